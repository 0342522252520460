/*
 * Controller for a dialog shown when the player lacks a permit, either for the map (mode 0) or for
 * a bus (other modes). initialize registers an escape-key filter, styles the nodes, then fills the
 * labels and the cost line. Cost lookup, bus return and map loading run on new threads. While a
 * thread runs the form is disabled, and UI changes are posted back through Platform.runLater. The
 * form path fields and the mode are static, so they are shared by every instance and must be set
 * through the setters before the FXML is loaded.
 */
package app.caldenia;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;

import app.text.LocalizedStrings;
import app.bus.DepotController;

import beldeno.DialogHelper;
import beldeno.FormManager;

import system.AsyncLoader;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionKeepAlive;
import system.SessionState;

import qualaTor.Socket;

import rallevel.MRang;
import rallevel.OmsiKarteDto;

public class PermitFormController implements Initializable {

    private static String                       lastForm                   = "";
    private static String                       nextForm                   = "";
    /**
     * 0 selects the map-permit texts and flows; refreshCosts alone gives 1 its own branch, so any
     * other value gets bus texts but the map cost lookup.
     */
    private static byte                         mode                       = 0;

    @FXML
    private AnchorPane                          form;
    @FXML
    private Label                               labelKeineGenehmigung;
    @FXML
    private Label                               labelKosten;
    @FXML
    private Label                               labelKontostandMinus;
    @FXML
    private Label                               labelBedingungen;
    @FXML
    private Button                              buttonAbbrechen;
    @FXML
    private Button                              buttonBestaetigen;
    @FXML
    private HBox                                hbox;

    @Override
    public void initialize(URL url, ResourceBundle rb) {

        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);
        BbsMain.styleNodes(form);
        // Labels come first because refreshLabels blanks labelKosten, and refreshCosts may then
        // overwrite the warning labels and disable confirm from its thread.
        refreshLabels();
        refreshCosts();

    }

    private void refreshLabels() {

        if (mode == 0) {
            labelKeineGenehmigung.setText(LocalizedStrings.getNoMapPermissionText());
        } else {
            labelKeineGenehmigung.setText(LocalizedStrings.getNoBusPermissionText());
        }
        labelKosten.setText("");

        // A zero balance still counts as allowed; any negative balance blocks confirm before the
        // permit limit is checked.
        if (SessionState.getCareerDetails().getGeld() >= 0) {
            labelKontostandMinus.setText("");
            labelBedingungen.setText(LocalizedStrings.getPermissionConditionsText());
        } else {
            labelKontostandMinus.setText(LocalizedStrings.getApplyBlockedText());
            labelBedingungen.setText("");
            buttonBestaetigen.setDisable(true);
        }

        buttonAbbrechen.setText(LocalizedStrings.cancel());
        buttonBestaetigen.setText(LocalizedStrings.confirm());

    }

    private void refreshCosts() {

        // The bus permit has a fixed price, so no server lookup or thread is needed.
        if (mode == 1) {
            labelKosten.setText(LocalizedStrings.getCostsLabel() + LocalizedStrings.getLabelSeparator() + "300 €" + " (" + LocalizedStrings.getPaymentDeadlineText() + ")");
        } else {

            // Re-enabled in the worker's finally block, so the form comes back even when the
            // lookup throws.
            form.setDisable(true);

            Runnable runnable = () -> {
                try {
                    List<MRang> rangKonfiguration = BusSimulatorUtils.getConfigurationRanges();
                    // Ranks are 1-based: rank 1 reads index 0. A rank of 0 or past the list
                    // throws, and the catch reports it as a connection error.
                    int moeglicheGenehmigungen = rangKonfiguration.get(SessionState.getCareerDetails().getRang() - 1).getMoeglicheGenehmigungen();

                    // The limit applies only outside a dispatched tour; hitting it clears the
                    // shift id and trip before the UI is told.
                    if ((SessionState.getCareerDetails().getGenehmigungen().size() >= moeglicheGenehmigungen) && !SessionState.isDispatchedTour()) {
                        SessionState.setShiftId(0);
                        SessionState.setTrip(null);

                        Platform.runLater(() -> {
                            labelKontostandMinus.setText(LocalizedStrings.getRankRequiredMessage());
                            labelBedingungen.setText("");
                            buttonBestaetigen.setDisable(true);
                        });
                    } else {

                        // Prices are fetched on the worker thread, and only the label update is
                        // posted to the FX thread.
                        List<OmsiKarteDto> preise = BbsMain.getActiveBbs().getKartenpreise();

                        Platform.runLater(() -> {
                            for (OmsiKarteDto karte : preise) {
                                // Matching is by card name; each match overwrites the label, and
                                // with no match it stays blank from refreshLabels. Example: price
                                // 1000 gives 1000/3f = 333.33, rounded to 333; price 500 gives
                                // 166.67, rounded to 167.
                                if (karte.getName().equals(SessionState.getCard().getName())) {
                                    // The permit costs a third of the map price
                                    labelKosten.setText(LocalizedStrings.getCostsLabel() + LocalizedStrings.getLabelSeparator()
                                            + (Math.round(karte.getPreis() / 3f)) + " €" + " (" + LocalizedStrings.getPaymentDeadlineText() + ")");
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            };

            new Thread(runnable).start();
        }
    }

    public static void setLastForm(String aLetztesFormular) {
        lastForm = aLetztesFormular;
    }

    public static void setNextForm(String aNaechstesFormular) {
        nextForm = aNaechstesFormular;
    }

    @FXML
    private void abbruch(ActionEvent event) {

        // Cancelling the map permit just navigates back, with no server call.
        if(mode == 0) {
            FormManager.getInstance().showForm("multiplayer.schicht/SpontaneSchicht");
        } else {
            form.setDisable(true);

            Runnable runnable = () -> {
                try {
                    if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                        SessionKeepAlive.requestStop();

                        // Pauses one second after the keep-alive stop request, before the bus is
                        // handed back with bus, company, device and remote device ids.
                        Thread.sleep(1000);

                        BbsMain.getActiveBbs().busZurueckgeben(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                    }

                    // Navigation runs in single player too, where the bus return is skipped.
                    Platform.runLater(()->FormManager.getInstance().showForm("multiplayer.busse/BusDetails"));

                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            };

            new Thread(runnable).start();
        }
    }

    @FXML
    private void bestaetigen(ActionEvent event) {
        // Same permit-limit check as refreshCosts, done here on the FX thread at click time.
        if (SessionState.getCareerDetails().getGenehmigungen().size() >= BusSimulatorUtils.getConfigurationRanges().get(SessionState.getCareerDetails().getRang() - 1).getMoeglicheGenehmigungen() && !SessionState.isDispatchedTour()) {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getPermitLimitErrorMessage());
        } else {
            if(mode == 0) {
                if(SessionState.isEmergencyMode()) {
                    DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getGoToBusPrompt(), "", false);
                    // Passes this form's path as the depot's previous form and clears the workshop
                    // bus id before switching to the depot view.
                    DepotController.setPreviousForm("multiplayer.schicht/GenehmigungErforderlich");
                    SessionState.setPlayerAtPc(false);
                    DepotController.setWorkshopBusId(0);
                    FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                } else {
                    // Outside emergency mode the player is sent to the bus instead of the depot.
                    Socket.showGoToBusMessages();
                    BbsMain.openUnrealForm();
                }
            } else {
                form.setDisable(true);

                Runnable runnable = () -> {
                    try {
                        // Order matters: stop points load first, the async result is awaited, and
                        // only then are AI group names loaded.
                        SessionState.getVehicle().reset();
                        SessionState.getCard().loadStopPoints();

                        AsyncLoader.awaitLoadResult();

                        SessionState.getCard().loadAiGroupNames();
                    } catch (Exception ex) {
                        // Errors while loading are ignored; the start point form is shown anyway
                    } finally {

                        // Runs from finally, so the start point form opens even if loading failed;
                        // the form is re-enabled directly here rather than through
                        // BbsMain.enableForm.
                        Platform.runLater(() -> {
                            try {
                                FormManager.getInstance().showForm("singleplayer/StartpunktForm");
                            } catch (Exception ex1) {
                                Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex1);
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", ex1.getMessage());
                            } finally {
                                form.setDisable(false);
                            }
                        });
                    }
                };

                new Thread(runnable).start();
            }
        }
    }

    /**
     * Read by initialize and the button handlers, so it must be set before the form is shown.
     */
    public static void setMode(byte aArt) {
        mode = aArt;
    }

}
