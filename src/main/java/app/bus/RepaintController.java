/*
 * Lets the player pick a new repaint from the locally installed repaints, in two lists. One list
 * is for the bus stored in the session, the other for the vehicle that the static modelName maps
 * to. populateChoices fills and enables the lists during initialize, so modelName must be set
 * through setModelName before the form loads; otherwise the previous value, initially empty, is
 * used. bestaetigen sends both choices to the server on a background thread, sending "-" for a
 * disabled list, and handles the returned code on the FX thread.
 */
package app.bus;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;

import app.timetable.ContentLoader;
import app.timetable.Vehicle;

import beldeno.DialogHelper;
import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;

public class RepaintController implements Initializable {

    private static String modelName = "";

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelKostenDauer;
    @FXML
    private Label labelNeuOMSI;
    @FXML
    private ChoiceBox<String> choiceboxOMSI;
    @FXML
    private Label labelModelBeschreibung;
    @FXML
    private Label labelModel;
    @FXML
    private ChoiceBox<String> choiceboxUnreal;
    @FXML
    private Button button;
    @FXML
    private Label labelNeuUnreal;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // The escape handler menu differs: MENU_ROLE when the player is at the PC,
        // MENU_CLOSE_SHIFT otherwise.
        if (SessionState.isPlayerAtPc()) {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        } else {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);
        }

        BbsMain.styleNodes((Pane) this.form);
        if (SessionState.getControlCenterTrip() == null) {
            BbsMain.showForm(form, LocalizedStrings.getDetailsLabel(), "multiplayer.busse/BusDetails");
        } else {
            BbsMain.showFormHome(form, LocalizedStrings.getDetailsLabel(), "formulareL.busse/BusDetails");
        }
        updateCaptions();
        populateChoices();
    }

    private void updateCaptions() {
        // Cost and duration come from the configuration, and the button caption repeats the same
        // price followed by the euro sign.
        labelKostenDauer.setText(LocalizedStrings.repaintCostAndDuration(BusSimulatorUtils.configuration.getPreisNeuesRepaintMP(), BusSimulatorUtils.configuration.getDauerRepaintwechsel()));
        labelNeuOMSI.setText(LocalizedStrings.newRepaintTitle() + LocalizedStrings.getLabelSeparator());
        labelModelBeschreibung.setText(LocalizedStrings.getBusDisplayNotice() + LocalizedStrings.getLabelSeparator());
        labelNeuUnreal.setText(LocalizedStrings.newRepaintDepotTitle() + LocalizedStrings.getLabelSeparator());
        button.setText(LocalizedStrings.getChangeRepaintLabel() + " (" + BusSimulatorUtils.configuration.getPreisNeuesRepaintMP() + " €)");
    }

    private void populateChoices() {
        choiceboxOMSI.getItems().clear();
        choiceboxUnreal.getItems().clear();

        //Einsetzbare Repaints in der Karte eintragen
        String ordnername = BusSimulatorUtils.mapUnrealModelToFolder(modelName);
        String busname = BusSimulatorUtils.mapUnrealModelToName(modelName);
        // The mapped folder name Platzhalter yields no vehicle lookup. The label shows the
        // placeholder text, and the list stays empty and disabled.
        if (ordnername.equals("Platzhalter")) {
            labelModel.setText(LocalizedStrings.placeholderLabel());
            choiceboxUnreal.setDisable(true);
        } else {
            labelModel.setText(ordnername + " - " + busname);
            Vehicle bus = ContentLoader.getInstance().findBusByNameAndFolder(busname, ordnername);
            // A mapped vehicle that is not installed also disables the list and marks it as not
            // installed.
            if (bus == null) {
                choiceboxUnreal.setDisable(true);
                labelNeuUnreal.setText("(" + LocalizedStrings.getNotInstalledLabel() + ")");
            } else {
                List<String> repaints = bus.getRepaintNames();
                for (String repaint : repaints) {
                    choiceboxUnreal.getItems().add(repaint);
                }
                // The first repaint is preselected, so confirming without touching the list sends
                // it.
                choiceboxUnreal.getSelectionModel().select(0);
            }
        }

        //Installierte Repaints des OMSI-Busses eintragen, wenn der Bus installiert ist
        Vehicle bus = ContentLoader.getInstance().findBusByNameAndFolder(SessionState.getMBus().getName(), SessionState.getMBus().getOrdnername());
        // The session bus is looked up by its name and folder; if it is not installed, its list is
        // disabled the same way.
        if (bus == null) {
            choiceboxOMSI.setDisable(true);
            labelNeuOMSI.setText("(" + LocalizedStrings.getNotInstalledLabel() + ")");
        } else {
            List<String> repaints = bus.getRepaintNames();
            for (String repaint : repaints) {
                choiceboxOMSI.getItems().add(repaint);
            }
            choiceboxOMSI.getSelectionModel().select(0);
        }
    }

    @FXML
    private void bestaetigen(ActionEvent event) {
        form.setDisable(true);
        final String repaintOMSI;
        // A disabled list sends "-" instead of a selection.
        if (!choiceboxOMSI.isDisable()) {
            repaintOMSI = choiceboxOMSI.getSelectionModel().getSelectedItem();
        } else {
            repaintOMSI = "-";
        }
        final String repaintUnreal;
        if (!choiceboxUnreal.isDisable()) {
            repaintUnreal = choiceboxUnreal.getSelectionModel().getSelectedItem();
        } else {
            repaintUnreal = "-";
        }
        new Thread(() -> {
            try {
                // Runs on a background thread, and the answer is handled on the FX thread. 0 shows
                // the info message, 1 reloads the bus and reopens the details form, and 2 shows a
                // warning. Any other value only re-enables the form.
                byte antwort = BbsMain.getActiveBbs().neuesRepaint(repaintOMSI, repaintUnreal, SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                Platform.runLater(() -> {
                    switch (antwort) {
                        case 0:
                            BbsMain.showInfoMessage();
                            break;
                        case 1:
                            // Fetching the bus is another server call, so it runs off the FX
                            // thread. The fetched bus replaces the session bus first, and only the
                            // form switch goes back to the FX thread through runLater.
                            new Thread(() -> {
                                SessionState.setMBus(BbsMain.getActiveBbs().getBusDto(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getControlCenterTrip() != null));
                                if (SessionState.getControlCenterTrip() == null) {
                                    Platform.runLater(() -> FormManager.getInstance().showForm("multiplayer.busse/BusDetails"));
                                } else {
                                    Platform.runLater(() -> FormManager.getInstance().showForm("formulareL.busse/BusDetails"));
                                }
                            }).start();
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
                BbsMain.enableForm(form);
            }
        }).start();

    }

    /**
     * initialize reads this value once, through populateChoices, so it must be set before the form
     * loads.
     */
    public static void setModelName(String aModell) {
        modelName = aModell;
    }
}
