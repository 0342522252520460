/*
 * Shows the entry menu where the player chooses a new or a used bus; both choices open the same
 * buy form. The new-bus path only clears the shared BusPickerController.offerBuses map before
 * opening it. The used path needs premium and fetches offers on a worker thread. Each offer is
 * paired with the locally loaded vehicle of the same name and folder, and offers without a match
 * are dropped. The buy form opens only if at least one pair remains. Both paths clear the map
 * first so no offers from an earlier fetch remain.
 */
package app.disposition;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import rallevel.MBusAngebotDto;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import app.bus.DepotController;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class BusShopController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private VBox vboxNeu;
    @FXML
    private Label labelNeuerBus;
    @FXML
    private Label labelNeuerBusDetails;
    @FXML
    private Button buttonNeuenBusKaufen;
    @FXML
    private VBox vboxGebraucht;
    @FXML
    private Label labelGebrauchterBus;
    @FXML
    private Label labelGebrauchterBusDetails;
    @FXML
    private Button buttonGebrauchtenBusKaufen;

    @Override
    public void initialize(URL location, ResourceBundle resources) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);
        // The callback passed with the depot form path resets the workshop bus id to 0.
        BbsMain.showForm(form, LocalizedStrings.buyRentBusLabel(), "multiplayer.busse/Betriebshof", () -> DepotController.setWorkshopBusId(0L));
        populateLabels();
    }

    private void populateLabels() {
        labelNeuerBus.setText(LocalizedStrings.newBusLabel());
        labelGebrauchterBus.setText(LocalizedStrings.secondHandBusLabel());
        buttonNeuenBusKaufen.setText(LocalizedStrings.getBuyBusLabel());
        buttonGebrauchtenBusKaufen.setText(LocalizedStrings.buySecondHandBusLabel());
        labelGebrauchterBusDetails.setText(LocalizedStrings.usedBusDescription());
        labelNeuerBusDetails.setText(LocalizedStrings.newBusDetailsText());
    }

    @FXML
    private void neuenBusKaufen(ActionEvent event) {
        BusPickerController.offerBuses.clear();
        FormManager.getInstance().showForm("multiplayer.chef/BusKaufen");
    }

    @FXML
    private void gebrauchtenBusKaufen(ActionEvent event) {

        // Used buses need premium; without it only a hint is shown and nothing is fetched.
        if (!SessionState.hasPremium()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPremiumOnlyFeatureText());
        } else {
            // The form stays disabled while the offers load; the finally block re-enables it.
            form.setDisable(true);

            BusPickerController.offerBuses.clear();
            new Thread(() -> {
                try {
                    List<MBusAngebotDto> gebrauchtangebote = BbsMain.getActiveBbs().getVerkaufsangebote(SessionState.getCompanyId(), SessionState.getDeviceId());
                    // The map is filled on the JavaFX thread, and the form is opened from there.
                    Platform.runLater(() -> {

                        for (MBusAngebotDto angebotDto : gebrauchtangebote) {
                            // An offer whose bus is not found locally by name and folder is
                            // skipped.
                            Vehicle bus = ContentLoader.getInstance().findBusByNameAndFolder(angebotDto.getBusDto().getName(), angebotDto.getBusDto().getOrdnername());
                            if (bus != null) {
                                BusPickerController.offerBuses.put(angebotDto, bus);
                            }
                        }

                        // With no matching offers, a hint is shown and the form stays where it is.
                        if (BusPickerController.offerBuses.isEmpty()) {
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.noOffersMessage());
                        } else {
                            FormManager.getInstance().showForm("multiplayer.chef/BusKaufen");
                        }
                    });
                } catch (Exception ex) {
                    // A failed fetch shows the connection error and leaves the map empty.
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }
}
