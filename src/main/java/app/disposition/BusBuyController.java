/*
 * Shows the purchase or rental form for one bus picked on an earlier screen and sends the order to
 * the server. The static fields hold the picked bus, an optional used-sale offer, the used-offer
 * flag and the parking spot. Callers set them through the static members before the FXML form
 * loads, because initialize reads them at once. populateDetails follows the used-offer flag: a
 * used offer shows its fixed price, mileage, plate and condition, while a new bus offers full
 * price, two instalment plans and a rental. kaufen either builds an MBusDto or hands off to
 * buyUsedOffer; both call the server on a worker thread and handle its byte reply on the JavaFX
 * thread.
 */
package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import qualaTor.Socket;

import rallevel.MBusAngebotDto;
import rallevel.MBusDto;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import app.bus.BusController;
import app.bus.DepotController;
import audio.SoundManager;
import screens.BusPurchaseChoiceController;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.InputValidator;
import system.Rights;
import system.SessionState;

public class BusBuyController implements Initializable {

    /**
     * Must be non-null before the form loads, because populateDetails and kaufen dereference it
     * without a check.
     */
    private static Vehicle selectedBus = null;
    /**
     * Read only while usedOffer is true; its bus data, price, seller and id fill the form and
     * identify the offer to accept.
     */
    private static MBusAngebotDto selectedOffer = null;
    /**
     * Decides between the used-offer path and the new-bus path in both populateDetails and kaufen.
     * Callers set it through the instance returned by getUsedOffer.
     */
    private static final AtomicBoolean usedOffer = new AtomicBoolean(false);
    /**
     * Passed unchanged as the target spot in both server calls, setStellplatz for a new bus and
     * verkaufsangebotAnnehmen for a used one.
     */
    private static short parkingSpot = 0;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelGeld;
    @FXML
    private ImageView image;
    @FXML
    private Label labelHersteller;
    @FXML
    private Label labelBusname;
    @FXML
    private Label labelPreis;
    @FXML
    private Label labelPreisWert;
    @FXML
    private Label labelKapazitaet;
    @FXML
    private Label labelKapazitaetWert;
    @FXML
    private Label labelRepaint3D;
    @FXML
    private Label labelRepaint3DHinweis;
    @FXML
    private Label labelKilometerstand;
    @FXML
    private Label labelKilometerstandWert;
    @FXML
    private Label labelKennzeichen;
    @FXML
    private TextField textfieldKennzeichen;
    @FXML
    private Label labelRepaint;
    @FXML
    private ChoiceBox<String> choiceboxRepaint;
    @FXML
    private ChoiceBox<String> choiceboxRepaint3D;
    @FXML
    private Button buttonKaufen;
    @FXML
    private ChoiceBox<String> choiceboxZahlungsart;
    @FXML
    private Label labelZahlungsart;
    @FXML
    private VBox vbox;
    @FXML
    private HBox hboxZustand;
    @FXML
    private HBox hboxWartung;
    @FXML
    private Label labelZustand;
    @FXML
    private Label labelZustandWert;
    @FXML
    private Label labelWartung;
    @FXML
    private Label labelWartungWert;
    @FXML
    private Label labelMiethinweise;
    @FXML
    private Label labelVerfuegbar;
    @FXML
    private RadioButton radioButtonPrivat;
    @FXML
    private RadioButton radioButtonAlle;
    @FXML
    private HBox hboxVerfuegbarFuer;

    public static MBusAngebotDto getSelectedOffer() {
        return selectedOffer;
    }

    public static void setSelectedOffer(MBusAngebotDto offer) {
        BusBuyController.selectedOffer = offer;
    }

    @Override
    public void initialize(URL location, ResourceBundle resources) {

        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);

        // In control-centre mode the form opens as a home form titled only for renting; every
        // other mode uses the buy-or-rent title.
        if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
            BbsMain.showForm(form, LocalizedStrings.buyRentBusLabel(), "multiplayer.chef/BusKaufen");
        } else {
            BbsMain.showFormHome(form, LocalizedStrings.rentBusLabel(), "formulareL.busse/BusMietenNeu");
        }
        FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);

        populateLabels();
        populateDetails();

        // Index 3 is the rental entry that populateDetails adds only for new buses. Renting needs
        // premium: without it the notice is shown and the button stays disabled until another
        // entry is picked. The listener is attached after populateDetails has already selected
        // index 0, so that first selection does not fire it.
        choiceboxZahlungsart.getSelectionModel().selectedIndexProperty().addListener((ChangeListener<Number>) (observable, oldValue, newValue) -> {
            buttonKaufen.setDisable(false);
            if (newValue.intValue() == 3) {
                if (SessionState.hasPremium()) {
                    // The per-kilometre fee is the evaluation factor times the multiplayer
                    // per-kilometre rental fee. The notice also states that 100 km are included.
                    String gebuehr = Formatter.formatNumber(BusSimulatorUtils.configuration.getAuswertungsfaktor() * BusSimulatorUtils.configuration.getBusLeihgebuehrProKilometerMultiplayer());
                    labelMiethinweise.setText(gebuehr + " \u20ac / km " + "(" + LocalizedStrings.kmIncludedText(100) + ")");
                } else {
                    labelMiethinweise.setText(LocalizedStrings.getPremiumOnlyFeatureText());
                    buttonKaufen.setDisable(true);
                }
            } else {
                labelMiethinweise.setText("");
            }
        });
    }

    private void populateLabels() {
        labelGeld.setText(Formatter.formatNumber(SessionState.getChiefCompany().getGeld(), 0) + " \u20ac");

        // With a control-centre trip and a chief company of art 2, the price label reads as a fee.
        // The same condition makes kaufen replace the purchase price with -32323.
        if ((SessionState.getControlCenterTrip() != null) && (SessionState.getChiefCompany().getArt() == 2)) {
            labelPreis.setText(LocalizedStrings.getFeeLabel() + LocalizedStrings.getLabelSeparator());
        } else {
            labelPreis.setText(LocalizedStrings.priceLabel() + LocalizedStrings.getLabelSeparator());
        }

        labelKapazitaet.setText(LocalizedStrings.capacityLabel() + LocalizedStrings.getLabelSeparator());
        // Left empty here; populateDetails fills it only when the bus maps to a 3D model.
        labelRepaint3DHinweis.setText("");
        labelKilometerstand.setText(LocalizedStrings.getMileageLabel() + LocalizedStrings.getLabelSeparator());
        labelKennzeichen.setText(LocalizedStrings.licensePlate() + LocalizedStrings.getLabelSeparator());
        labelRepaint.setText(LocalizedStrings.repaint() + LocalizedStrings.getLabelSeparator());
        labelRepaint3D.setText(LocalizedStrings.getRepaintTitle() + LocalizedStrings.getLabelSeparator());

        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            buttonKaufen.setText(LocalizedStrings.rentBusLabel());
        } else {
            buttonKaufen.setText(LocalizedStrings.getBuyLabel());
        }
        labelZahlungsart.setText(LocalizedStrings.paymentMethod() + LocalizedStrings.getLabelSeparator());
        labelZustand.setText(LocalizedStrings.getConditionLabel() + LocalizedStrings.getLabelSeparator());
        labelWartung.setText(LocalizedStrings.getMaintenanceLabel() + LocalizedStrings.getLabelSeparator());
        labelMiethinweise.setText("");
        labelVerfuegbar.setText(LocalizedStrings.getAvailableLabel() + LocalizedStrings.getLabelSeparator());
        radioButtonPrivat.setText(LocalizedStrings.onlyForMeLabel());
        radioButtonAlle.setText(LocalizedStrings.everybodyLabel());
    }


    private void populateDetails() {
        // A resolved file name starting with ".jpg" gets a generic 256×256 bus icon, the white
        // variant while a control-centre trip is set. Any other name is loaded from the Busse
        // folder at 480×320.
        String bild = BusSimulatorUtils.getBusImageFile(selectedBus.getName(), selectedBus.getFolderName());
        if (bild.startsWith(".jpg")) {
            if (SessionState.getControlCenterTrip() == null) {
                FormManager.getInstance().loadImageView(image, "bus", 256, 256);
            } else {
                FormManager.getInstance().loadImageView(image, "bus-weiss", 256, 256);
            }
        } else {
            String busBild = Formatter.resolvePath("Busse\\" + bild);
            FormManager.getInstance().loadImageView(image, busBild, 480, 320);
        }
        labelHersteller.setText(selectedBus.getFolderName());
        labelBusname.setText(selectedBus.getName());
        labelKapazitaetWert.setText(selectedBus.getTotalSeats() + " " + LocalizedStrings.personsLabel());

        // The 3D model lookup passes whether the bus is articulated, meaning it has a non-empty
        // linked name. If both mapped parts are "?", no model was found and the hint stays empty.
        String modell = Socket.getUnrealBusModell(selectedBus.getFolderName(), selectedBus.getName(), !selectedBus.getLinkedName().isEmpty());
        String ordnername = BusSimulatorUtils.mapUnrealModelToFolder(modell);
        String busname = BusSimulatorUtils.mapUnrealModelToName(modell);
        if ((busname.equals("?")) && (ordnername.equals("?"))) {
            labelRepaint3DHinweis.setText("");
        } else {
            labelRepaint3DHinweis.setText(LocalizedStrings.getBusDisplayNotice() + LocalizedStrings.getLabelSeparator() + ordnername + "-" + busname);
        }
        choiceboxRepaint.getItems().clear();

        // A used offer lists only the repaint it already has; a new bus lists all of its repaints.
        if (usedOffer.get()) {
            choiceboxRepaint.getItems().add(selectedOffer.getBusDto().getRepaint());
        } else {
            for (String s : selectedBus.getRepaintNames()) {
                choiceboxRepaint.getItems().add(s);
            }
        }

        choiceboxRepaint3D.getItems().clear();
        // The 3D repaints come from the vehicle matching the mapped model, and the first one is
        // preselected. If no vehicle matches, the box is disabled and has no selection, which
        // buyUsedOffer turns into an empty string.
        Vehicle unrealBus = ContentLoader.getInstance().findBusByNameAndFolder(busname, ordnername);
        if (unrealBus != null) {
            for (String s : unrealBus.getRepaintNames()) {
                choiceboxRepaint3D.getItems().add(s);
            }
            choiceboxRepaint3D.getSelectionModel().select(0);
        } else {
            choiceboxRepaint3D.setDisable(true);
        }

        // Index 0 is always full price. For new buses, indices 1 to 3 are appended below, and the
        // listener and the switch in kaufen depend on that order.
        choiceboxZahlungsart.getItems().clear();
        choiceboxZahlungsart.getItems().add(LocalizedStrings.getBuyBusFullPriceText());
        choiceboxZahlungsart.getSelectionModel().select(0);

        if (usedOffer.get()) {
            // A used offer shows its asking price next to the current new price for comparison.
            // Plate, repaint and payment are locked because they come from the offer, and the
            // header shows the bus name and the seller.
            int neupreis = BbsMain.getBusPrice(selectedBus.getName(), selectedBus.getTotalSeats(), selectedBus.getBuildYear());
            labelPreisWert.setText(Formatter.formatNumber(selectedOffer.getPreis(), 0) + " \u20ac (" + LocalizedStrings.originalPriceLabel() + LocalizedStrings.getLabelSeparator() + Formatter.formatNumber(neupreis, 0) + " \u20ac)");
            labelKilometerstandWert.setText(Formatter.formatNumber(selectedOffer.getBusDto().getKilometerstand(), 0) + " km");
            choiceboxRepaint.getSelectionModel().select(selectedOffer.getBusDto().getRepaint());
            textfieldKennzeichen.setText(selectedOffer.getBusDto().getKennzeichen());
            textfieldKennzeichen.setDisable(true);
            choiceboxRepaint.setDisable(true);
            choiceboxZahlungsart.setDisable(true);
            labelHersteller.setText(selectedBus.getName());
            labelBusname.setText(selectedOffer.getVerkaeufer());

            // Worst damage bands: below 1 means no damage, 1 to 6 slight, 7 to 10 moderate, 11 and
            // up heavy. For example, a worst damage of 8 fails the first two tests and passes "<
            // 11", so it shows as moderate.
            byte schlimmsterSchaden = BusController.getWorstDamage(selectedOffer.getBusDto());
            labelZustandWert.setStyle("-fx-text-fill: " + BusController.getDamageColor(selectedOffer.getBusDto()));
            if (schlimmsterSchaden < 1) {
                labelZustandWert.setText(LocalizedStrings.noReportedDamagesLabel());
            } else if (schlimmsterSchaden < 7) {
                labelZustandWert.setText(LocalizedStrings.getSlightlyDamagedLabel());
            } else if (schlimmsterSchaden < 11) {
                labelZustandWert.setText(LocalizedStrings.getModeratelyDamagedLabel());
            } else {
                labelZustandWert.setText(LocalizedStrings.getHeavyDamageLabel());
            }

            // A bus that needs maintenance is shown in red. A fault-free one is shown in green,
            // with a lighter shade in dark mode.
            if (BusController.needsMaintenance(selectedOffer.getBusDto())) {
                labelWartungWert.setText(LocalizedStrings.maintenanceRequiredLabel());
                labelWartungWert.setStyle("-fx-text-fill: #FE3838");
            } else {
                labelWartungWert.setText(LocalizedStrings.getFaultlessLabel());
                labelWartungWert.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0f770f"));
            }

        } else {
            // The 100 km shown matches the starting mileage kaufen sets for a new bus.
            int preis = BbsMain.getBusPrice(selectedBus.getName(), selectedBus.getTotalSeats(), selectedBus.getBuildYear());
            labelPreisWert.setText(Formatter.formatNumber(preis, 0) + " \u20ac");
            labelKilometerstandWert.setText("100 km");
            choiceboxRepaint.getSelectionModel().select(0);

            // A random plate from the depot's map is offered. Any failure leaves the field empty,
            // and the player must then type a plate that passes the check in kaufen.
            try {
                textfieldKennzeichen.setText(ContentLoader.getInstance().getMapByName(BusPurchaseChoiceController.getDepot()).getRandomRegistration());
            } catch (Exception ignored) {
            }

            // Instalments add 5 % over 15 rates or 10 % over 30 rates, and renting costs 5 % for
            // 30 days. For a price of 100000: 15 × 7000 = 105000, 30 × 3667 (from 110000 / 30) is
            // shown with a total of 110000, and the rent is 5000. kaufen repeats the same
            // rounding.
            choiceboxZahlungsart.getItems().add("15 " + LocalizedStrings.getRatesLabel() + " " + Formatter.formatNumber(Math.round(preis * 1.05f / 15.0f), 0) + " \u20ac (" + LocalizedStrings.getTotalLabel() + LocalizedStrings.getLabelSeparator() + Formatter.formatNumber(Math.round(preis * 1.05f), 0) + " \u20ac)");
            choiceboxZahlungsart.getItems().add("30 " + LocalizedStrings.getRatesLabel() + " " + Formatter.formatNumber(Math.round(preis * 1.1f / 30.0f), 0) + " \u20ac (" + LocalizedStrings.getTotalLabel() + LocalizedStrings.getLabelSeparator() + Formatter.formatNumber(Math.round(preis * 1.1f), 0) + " \u20ac)");
            choiceboxZahlungsart.getItems().add(LocalizedStrings.rentBusLabel() + " - " + "30 " + LocalizedStrings.getDaysLabel() + " - " + Formatter.formatNumber(Math.round(preis * 0.05f), 0) + " \u20ac");
            textfieldKennzeichen.setDisable(false);
            choiceboxRepaint.setDisable(false);
            choiceboxZahlungsart.setDisable(false);

            // The condition and maintenance rows apply only to used offers, so they are removed
            // from the layout for new buses.
            vbox.getChildren().remove(hboxZustand);
            vbox.getChildren().remove(hboxWartung);
        }

        // During a control-centre trip the payment choice is hidden, which leaves index 0
        // selected. The price gets a per-km suffix and the mileage is hidden.
        if (SessionState.getControlCenterTrip() != null) {
            labelZahlungsart.setVisible(false);
            choiceboxZahlungsart.setVisible(false);
            labelPreisWert.setText(labelPreisWert.getText() + " / km");
            labelKilometerstandWert.setText("0 km");
            labelKilometerstand.setVisible(false);
            labelKilometerstandWert.setVisible(false);
        }

        // The availability choice is offered only when no control-centre trip is set.
        hboxVerfuegbarFuer.setVisible(SessionState.getControlCenterTrip() == null);

        // Berechtigungen / Verfuegbarkeit
        if (Rights.hasRight((byte) 37) && !Rights.hasRight((byte) 22) && !Rights.hasRight((byte) 36)) {
            // The rules below run in order and each can override the one before. Private is
            // preselected only with right 37 and neither right 22 nor 36. Without premium, private
            // is disabled. Without right 22 or 36 and with no trip, "all" is disabled and private
            // forced. A non-premium player without right 22 or 36 ends up with both buttons
            // disabled, which kaufen refuses.
            radioButtonPrivat.setSelected(true);
        } else {
            radioButtonAlle.setSelected(true);
        }
        if (!SessionState.hasPremium()) {
            radioButtonPrivat.setDisable(true);
            radioButtonAlle.setSelected(true);
        }
        if (!Rights.hasRight((byte) 22) && !Rights.hasRight((byte) 36) && (SessionState.getControlCenterTrip() == null)) {
            radioButtonAlle.setDisable(true);
            radioButtonPrivat.setSelected(true);
        }
    }

    @FXML
    private void kaufen(ActionEvent event) {

        // Both buttons disabled is the case where neither availability option may be used, so no
        // order is sent.
        if (radioButtonAlle.isDisabled() && radioButtonPrivat.isDisabled()) {
            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.privateBusPremiumNeededMessage(), "");
            return;
        }

        if (usedOffer.get()) {
            buyUsedOffer();
            return;
        }
        // The price is recomputed from the bus data rather than read back from the label.
        int preis = BbsMain.getBusPrice(selectedBus.getName(), selectedBus.getTotalSeats(), selectedBus.getBuildYear());
        final int preisFinal = preis;

        // The plate is checked before any network work. A rejected plate turns the field red and
        // stops the purchase.
        if (!InputValidator.isValidLicensePlate(textfieldKennzeichen.getText())) {
            textfieldKennzeichen.setStyle("-fx-background-color: #F5A9A9");
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.licensePlate(), LocalizedStrings.invalidInputText());
            return;
        }

        // Disabling the form blocks a second order while the worker thread runs; the finally block
        // re-enables it.
        form.setDisable(true);

        new Thread(() -> {
            try {
                MBusDto mbus = new MBusDto();
                mbus.setGelenkbus(!selectedBus.getLinkedName().isEmpty());
                mbus.setKaufpreis(preisFinal);
                mbus.setKennzeichen(textfieldKennzeichen.getText());
                // A new bus starts at 100 km with tank set to 50. The rental case below sets the
                // mileage to 0.
                mbus.setKilometerstand(100.0f);
                mbus.setName(selectedBus.getName());
                mbus.setMarke(selectedBus.getBrand());
                mbus.setOrdnername(selectedBus.getFolderName());
                mbus.setRepaint(choiceboxRepaint.getSelectionModel().getSelectedItem());
                mbus.setUnrealRepaint(choiceboxRepaint3D.getSelectionModel().getSelectedItem());
                mbus.setStellplatz(parkingSpot);
                mbus.setTank((byte) 50);
                // The cases mirror the order of the payment box. Rate is one instalment cast to
                // short, and Restbetrag is the total owed with the surcharge. For example, 100000
                // on 15 rates gives rate 7000 and Restbetrag 105000. Rental replaces the purchase
                // price with -32322, stores the 5 % fee as Restbetrag and sets the mileage to 0.
                switch (choiceboxZahlungsart.getSelectionModel().getSelectedIndex()) {
                    case 0:
                        mbus.setRate((short) 0);
                        mbus.setRestbetrag(0);
                        break;
                    case 1:
                        mbus.setRate((short) (Math.round((preisFinal * 1.05f) / 15.0f)));
                        mbus.setRestbetrag(Math.round(preisFinal * 1.05f));
                        break;
                    case 2:
                        mbus.setRate((short) (Math.round((preisFinal * 1.1f) / 30.0f)));
                        mbus.setRestbetrag(Math.round(preisFinal * 1.1f));
                        break;
                    case 3:
                        mbus.setKaufpreis(-32322);
                        mbus.setRestbetrag(Math.round(preisFinal * 0.05f));
                        mbus.setKilometerstand(0f);
                        break;
                }
                // This overrides whatever the payment switch set: with a trip of an art 2 chief
                // company, or in control-centre mode with the rent right, the purchase price
                // becomes -32323 and the mileage 0.
                if (((SessionState.getControlCenterTrip() != null) && (SessionState.getChiefCompany().getArt() == 2)) || ((SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) && SessionState.isBusRentSpecialRight())) {
                    mbus.setKaufpreis(-32323);
                    mbus.setKilometerstand(0f);
                }


                // The trip id is sent only during a control-centre trip; otherwise null is passed.
                Integer leitstellenId = null;
                if (SessionState.getControlCenterTrip() != null) {
                    leitstellenId = SessionState.getControlCenterTrip().getId();
                }

                // The private flag decides whether the bus is private or available to all.
                byte antwort = BbsMain.getActiveBbs().busKaufen(mbus, SessionState.getMainCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), leitstellenId, radioButtonPrivat.isSelected());

                // The reply is handled on the JavaFX thread because every branch changes the UI or
                // navigates. Replies 0 to 3 map to info, success, warning and event-completed
                // error; other values do nothing.
                Platform.runLater(() -> {
                    switch (antwort) {
                        case 0: {
                            BbsMain.showInfoMessage();
                            break;
                        }
                        case 1: {
                            SoundManager.getInstance().playSuccess();

                            // On success the workshop bus id is reset, right 37 is removed from
                            // the chief company's local rights, and the depot form opens in the
                            // variant that matches the trip state.
                            DepotController.setWorkshopBusId(0L);

                            // Recht fuer private Busse wieder entziehen
                            SessionState.getChiefCompany().getRechte().remove(Byte.valueOf((byte) 37));
                            if (SessionState.getControlCenterTrip() == null) {
                                FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                            } else {
                                FormManager.getInstance().showForm("formulareL.busse/Betriebshof");
                            }
                            break;
                        }
                        case 2: {
                            BbsMain.showWarningMessage();
                            break;
                        }
                        case 3: {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getEventCompletedActionMessage());
                            break;
                        }
                    }
                });
            } catch (Exception ex) {
                // Any failure while building or sending the order shows the connection error. The
                // finally block re-enables the form on every outcome.
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }


    private void buyUsedOffer() {

        form.setDisable(true);
        // The 3D repaint is read on the JavaFX thread before the worker starts, and null is sent
        // as an empty string.
        final String unrealRepaint = choiceboxRepaint3D.getSelectionModel().getSelectedItem();


        new Thread(() -> {
            try {

                // Accepting an offer uses the offer id and getCompanyId, whereas kaufen uses the
                // main company id.
                byte antwort = BbsMain.getActiveBbs().verkaufsangebotAnnehmen(selectedOffer.getId(), SessionState.getCompanyId(), parkingSpot, (unrealRepaint == null) ? "" : unrealRepaint, SessionState.getDeviceId());

                Platform.runLater(() -> {
                    // Info and offer-unavailable replies return to the offer selection form.
                    // Success resets the workshop bus id and opens the depot. A warning also opens
                    // the depot.
                    switch (antwort) {
                        case 0: {
                            BbsMain.showInfoMessage();
                            FormManager.getInstance().showForm("multiplayer.chef/BusKaufenGebrauchtNeuAuswahl");
                            break;
                        }
                        case 1: {
                            SoundManager.getInstance().playSuccess();

                            DepotController.setWorkshopBusId(0L);

                            FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                            break;
                        }
                        case 2: {
                            BbsMain.showWarningMessage();
                            FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                            break;
                        }
                        case 3: {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.offerUnavailableMessage());
                            FormManager.getInstance().showForm("multiplayer.chef/BusKaufenGebrauchtNeuAuswahl");
                            break;
                        }
                    }
                });
            } catch (Exception ex) {
                // A failed call shows the connection error; the finally block re-enables the form
                // either way.
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    public static void setParkingSpot(short spot) {
        parkingSpot = spot;
    }

    public static void setSelectedBus(Vehicle bus) {
        BusBuyController.selectedBus = bus;
    }

    public static Vehicle getSelectedBus() {
        return selectedBus;
    }

    /**
     * Returns the shared instance itself, so callers switch between used and new mode by setting
     * it.
     */
    public static AtomicBoolean getUsedOffer() {
        return usedOffer;
    }
}
