/*
 * Lets the player sell the current session bus, either at once to the dealer or by listing it for
 * other companies at a price picked on a slider. On load it works out the dealer price from
 * purchase price, age and remaining amount, then bounds the slider between that price and about
 * 95% of the new-vehicle price. Both sale actions disable the form, call the active BBS service on
 * a worker thread and handle its byte answer on the FX thread, where 1 means success and 2 shows a
 * warning. All bus data is read from SessionState.getMBus(), so it must be set before this form
 * loads.
 */
package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;

import app.bus.DepotController;
import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;

public class BusSaleController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private VBox vboxNeu;
    @FXML
    private Label labelTitel1;
    @FXML
    private Label labelHaendler;
    @FXML
    private Button buttonVerkaufen;
    @FXML
    private VBox vboxGebraucht;
    @FXML
    private Label labelTitel2;
    @FXML
    private Label labelMultiplayer;
    @FXML
    private Slider slider;
    @FXML
    private Label labelPreis;
    @FXML
    private Button buttonBestaetigen;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        // The close callback resets the depot's workshop bus id to 0, so the depot stops pointing
        // at this bus.
        BbsMain.showForm(form, LocalizedStrings.sellBusLabel(), "multiplayer.busse/BusDetails", () -> DepotController.setWorkshopBusId(0L));

        // The label shows the slider value rounded to a multiple of 50, the same rounding
        // busZumVerkaufStellen applies, so the listed price matches the one shown; e.g. 12,374
        // gives 247.48, rounded to 247, times 50 is 12,350.
        slider.valueProperty().addListener((ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {
            labelPreis.setText(Formatter.formatNumber(Math.round(newValue.doubleValue() / 50) * 50, 0) + " €"); // round to nearest 50 euros
        });
        // The listener is attached before loadPriceSlider runs, so its first setValue call already
        // triggers it and fills labelPreis.
        setLabelTexts();
        loadPriceSlider();
    }

    private void setLabelTexts() {
        labelTitel1.setText(LocalizedStrings.saleToTraderLabel());
        labelTitel2.setText(LocalizedStrings.saleToCompanyLabel());
        buttonVerkaufen.setText(LocalizedStrings.getSellLabel());
        buttonBestaetigen.setText(LocalizedStrings.confirm());
        labelMultiplayer.setText(LocalizedStrings.buyableByOthersMessage());
    }

    private void loadPriceSlider() {
        // A bus that already has a listing price cannot also be sold to the dealer.
        buttonVerkaufen.setDisable(SessionState.getMBus().getVerkaufspreis() > 0);
        // Age in whole days between the game calendar and the purchase time, both in milliseconds;
        // it is capped at one year so depreciation stops growing after 365 days.
        int alter = (int) ((SessionState.getCurrentCalendar().getTimeInMillis() - SessionState.getMBus().getGekauft()) / (24 * 60 * 60 * 1000));
        if (alter > 365) {
            alter = 365;
        }
        // Depreciation rises linearly toward 99% at 365 days and is then clamped: 0 days gives 0,
        // raised to 1%; 180 days gives round(48.8) = 49%; from 330 days on, the 90% cap applies.
        int wertverlust = Math.max(1, Math.min(Math.round(alter / 365f * 99), 90)); // min. 1%, max. 90%
        // With a purchase price of 100,000 and 49% loss this is 100,000 − 49,000 = 51,000, from
        // which the remaining amount is then subtracted; a large remainder can take the result
        // below zero.
        int preis = SessionState.getMBus().getKaufpreis() - Math.round(SessionState.getMBus().getKaufpreis() / 100f * wertverlust);
        preis -= SessionState.getMBus().getRestbetrag();
        labelHaendler.setText(LocalizedStrings.companyReceivesImmediatelyLabel() + " " + Formatter.formatNumber(preis, 0) + " €.");

        // When the model is not found in the loaded content, the new-price lookup uses 50 seats
        // and build year "?".
        int kapazitaet = 50, neupreis;
        Vehicle bus = ContentLoader.getInstance().findBusByNameAndFolder(SessionState.getMBus().getName(), SessionState.getMBus().getOrdnername());
        String baujahr = "?";
        if (bus != null) {
            kapazitaet = bus.getTotalSeats();
            baujahr = bus.getBuildYear();
        }
        neupreis = BbsMain.getBusPrice(SessionState.getMBus().getName(), kapazitaet, baujahr);
        // minimum = dealer price
        int minPreis = preis;
        // maximum is near new vehicle price
        int maxPreis = Math.round(neupreis * 0.95f);
        // make sure maximum price is larger than minimum price
        maxPreis = Math.max(maxPreis, minPreis + 50);
        // Example: a new price of 200,000 gives a maximum of 190,000; a dealer price of 195,000
        // would instead push the maximum to 195,050, so the range never collapses.
        slider.setMin(minPreis);
        slider.setMax(maxPreis);
        if (SessionState.getMBus().getVerkaufspreis() > 0) { // an existing sale
            slider.setValue(SessionState.getMBus().getVerkaufspreis());
        } else {    // no sale yet, choose value that is in middle of range (rounding to nearest 50 will be done anyway)
            slider.setValue((slider.getMin() + slider.getMax()) / 2);
        }
    }

    @FXML
    private void busVerkaufen(ActionEvent event) {
        sellBus(form, false);
    }

    /**
     * Sells the current bus to the dealer using the session's company and device ids and the
     * active control-center trip id; the pane stays disabled while the request runs.
     */
    public static void sellBus(AnchorPane form, boolean leitstelle) {
        form.setDisable(true);
        new Thread(() -> {
            try {
                byte antwort = BbsMain.getActiveBbs().busVerkaufen(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                // On answer 1 the session bus is cleared and the player goes to the multiplayer
                // depot when at the PC without a control-center trip, to the control-center depot
                // when a trip exists, or to the Unreal form when not at the PC; answer 2 shows a
                // warning, and any other value only re-enables the pane.
                Platform.runLater(() -> {
                    switch (antwort) {
                        case 1:
                            SessionState.setMBus(null);
                            if (SessionState.isPlayerAtPc()) {
                                if (SessionState.getControlCenterTrip() == null) {
                                    FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                                } else {
                                    FormManager.getInstance().showForm("formulareL.busse/Betriebshof");
                                }
                            } else {
                                BbsMain.openUnrealForm();
                            }
                            break;
                        case 2:
                            BbsMain.showWarningMessage();
                            break;
                    }
                    form.setDisable(false);
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                // Runs on the worker thread after both success and failure, so the pane is
                // re-enabled even when the request throws.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void busZumVerkaufStellen(ActionEvent event) {
        // Listing a bus for other companies needs premium; without it a hint is shown and nothing
        // is sent.
        if (!SessionState.hasPremium()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPremiumOnlyFeatureText());
            return;
        }
        int preis = (int) Math.round(slider.getValue() / 50) * 50; // round to nearest 50 euros
        form.setDisable(true);
        new Thread(() -> {
            try {
                byte antwort = BbsMain.getActiveBbs().busZumVerkaufStellen(SessionState.getMBus().getId(), preis, SessionState.getCompanyId(), SessionState.getDeviceId());
                Platform.runLater(() -> {
                    switch (antwort) {
                        case 1:
                            // On success BusDetails is shown again, now for a bus that has a
                            // listing price.
                            FormManager.getInstance().showForm("multiplayer.busse/BusDetails");
                            break;
                        case 2:
                            BbsMain.showWarningMessage();
                            break;
                    }
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

}
