/*
 * Runs the loading screen shown while the simulator loads a map, and decides when to hand over to
 * the main window. initialize closes any earlier instance's window, fills the labels, then starts
 * a thread that rereads the simulator's logfile every second until it finds the newest map-loading
 * line. If that line names a folder other than the session card's, an error is shown and the
 * program restarts itself and exits. Otherwise the map is marked loaded and startBackgroundTasks
 * waits until StateHolder reports a time, then closes this screen and shows the main window, timed
 * popups and the navigation stages.
 */
package app.infoscreen;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import org.controlsfx.control.PopOver;

import audio.SoundManager;
import app.text.FileLog;
import app.text.LocalizedStrings;
import event.Popup;
import minimap.MinimapController;
import minimap.MinimapUpdater;
import quarania.OmsiInterface;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.WindowPositioner;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.StateHolder;

public class LoadingController implements Initializable {

    /**
     * Most recently initialized controller: initialize replaces it after closing the old one's
     * window, and close resets it to null.
     */
    private static LoadingController current = null;

    @FXML
    private AnchorPane form;

    @FXML
    private Label ueberschrift;

    @FXML
    private Label labelText;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), getForm());
        // Control-centre mode loads the "logoLss" image and every other mode loads "logo", both
        // with the same size arguments.
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) FormManager.getInstance().loadLabeledImageSized(ueberschrift, "logoLss", 64, 64, 500, 500);
        else FormManager.getInstance().loadLabeledImageSized(ueberschrift, "logo", 64, 64, 500, 500);

        // Closing the earlier instance's window first leaves one loading screen open; any failure
        // while closing it is ignored.
        if (current != null) {
            try {
                FormManager.getInstance().closeWindowOf(current.form);
            } catch (Exception ex) {
            }
        }
        current = this;

        getForm().setStyle("-fx-background-color: rgba(0, 0, 0, 0)");

        updateTexts();

        // Runs after updateTexts, so the initial warning text is in place before the poll thread
        // can replace it with the waiting message.
        watchLogFile();
    }

    /**
     * Control-centre mode gets the simulator title in white with a blue drop shadow; other modes
     * get the app title with the label's default style.
     */
    private void updateTexts() {
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            ueberschrift.setText(LocalizedStrings.getSimulatorTitle());
            ueberschrift.setStyle("-fx-text-fill: white; -fx-effect: dropshadow(three-pass-box, rgba(1, 89, 126, 0.8), 10, 0.28, 0, 0);");
        } else {
            ueberschrift.setText(LocalizedStrings.getAppTitle());
        }
        labelText.setText(LocalizedStrings.getClickStartWarning());
    }

    private void watchLogFile() {
        Thread t = new Thread(() -> {
            // Only this thread reads the flag; it becomes false once a matching map line with the
            // expected folder is found, which ends the outer loop.
            AtomicBoolean warte = new AtomicBoolean(true);
            while (warte.get()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(LoadingController.class.getName()).log(Level.SEVERE, null, ex);
                    return;
                }
                // The settings path is joined directly to the file name, so it must end with a
                // separator.
                List<String> log = FileUtils.readLines(AppSettings.getOmsiPath() + "logfile.txt");
                // Scans from the last line backwards, so the newest map load decides: with loads
                // of folders A then B in the log, only B's line is checked.
                for (int i = log.size() - 1; i >= 0; i--) {
                    String s = log.get(i);
                    // A line such as "Loading Situation maps\X\laststn.osn..." matches, and X is
                    // then compared with the card's folder name.
                    if (s.contains("Loading Situation maps\\") && s.endsWith("laststn.osn...")) {
                        // The loaded map does not match the expected one: warn, restart and exit
                        if (!s.contains("\\" + SessionState.getCard().getFolderName() + "\\")) {

                            Platform.runLater(() -> {
                                DialogHelper.showError(
                                        LocalizedStrings.getErrorTitle(),
                                        "",
                                        LocalizedStrings.getWrongMapMessage(),
                                        true,
                                        true);

                                // The five-second wait runs on its own thread so the FX thread
                                // stays free to show the error; the finally block makes the exit
                                // happen even if the sleep is interrupted.
                                new Thread(() -> {
                                    try {
                                        Thread.sleep(5000);
                                    } catch (InterruptedException ex) {
                                        Logger.getLogger(LoadingController.class.getName()).log(Level.SEVERE, null, ex);
                                    } finally {
                                        Platform.runLater(() -> {
                                            BbsMain.exitGame();

                                            try {
                                                // Launches start.bat through cmd, and the 200 ms
                                                // pause gives it time to start before the exit;
                                                // failures here are ignored, and the finally block
                                                // always logs and exits with status 5.
                                                Runtime.getRuntime().exec("cmd /c start.bat");
                                                Thread.sleep(200);
                                            } catch (Exception ex2) {
                                            } finally {
                                                FileLog.getMainLog().addEntry("EXIT: Falsche Karte", false, true);
                                                System.exit(5);
                                            }
                                        });
                                    }
                                }).start();
                            });

                            // Ends the poll thread without clearing the flag, so nothing below
                            // runs for a wrong map.
                            return;
                        }
                        warte.set(false);
                        Platform.runLater(() -> {
                            FormManager.getInstance().closeWindowOf(BusState.getInstance().getForm());
                            FormManager.getInstance().closeWindowOf(RightPane.getInstance().getForm());

                            labelText.setText(LocalizedStrings.getWaitForLoadingMessage());

                        });
                        try {
                            // Waits 2222 ms before flagging the map as loaded; an interrupt ends
                            // the thread, so the map is then never flagged and the background
                            // tasks never start.
                            Thread.sleep(2222);
                        } catch (InterruptedException ex) {

                            return;
                        }
                        OmsiInterface.setMapLoaded(true);
                        SoundManager.getInstance().fadeOutMusic();

                        // Runs on the poll thread; the break then stops the scan, and the cleared
                        // flag stops the outer loop.
                        startBackgroundTasks();

                        break;
                    }
                }
            }
        });
        t.start();
    }

    private void startBackgroundTasks() {
        new Thread(() -> {
            // Clearing first means the wait loop below only reacts to a time stored after this
            // point.
            StateHolder.clearTime();

            try {
                // Minimap sending is switched on with the control-centre mode flag off before the
                // updater starts; any exception from this block is dropped.
                MinimapUpdater.sendingEnabled.set(true);
                MinimapUpdater.leitstelleMode.set(false);
                MinimapUpdater.getInstance().start();
            } catch (Exception e) {
            }

            // Only when OmniNavigation.jar is missing: a logged-in account with a positive id gets
            // a standalone minimap reload, and two seconds later the simulator window is focused.
            if (!FileUtils.fileExists(AppSettings.getOmniNavigationPath() + "OmniNavigation.jar")) {
                Platform.runLater(() -> {
                    if (SessionState.getAccount() != null && SessionState.getAccount().getId() > 0) {
                        MinimapController.setStandaloneMode(true);
                        MinimapController.reload();
                    }
                    new Thread(() -> {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException ex) {
                        }
                        OmsiInterface.focusOmsi();
                    }).start();
                });
            }

            MinimapController.setStandaloneMode(true);

            AtomicBoolean warte = new AtomicBoolean(true);
            // Checks once per second; an interrupted sleep is only logged, so polling continues
            // until a time exists.
            while (warte.get()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(LoadingController.class.getName()).log(Level.SEVERE, null, ex);
                }
                if (StateHolder.hasTime()) {
                    warte.set(false);
                    Platform.runLater(() -> {
                        FormManager.getInstance().closeWindowOf(getForm());
                        try {
                            if (HiddenPanelController.getInstance() != null) {
                                FormManager.getInstance().closeWindowOf(HiddenPanelController.getInstance().getForm());
                            }
                        } catch (Exception ex) {
                        }

                        MainScreenController.showMainWindow();
                        // Because finally still runs after the catch's return, the menu popup
                        // appears about 5 s after the main window even on interrupt, and the
                        // ticket hint follows about 12 s later only when the controller id is
                        // positive.
                        new Thread(() -> {
                            try {
                                Thread.sleep(5000);
                            } catch (InterruptedException ex) {
                                return;
                            } finally {
                                Platform.runLater(() -> {
                                    new Popup(MainScreenController.getInstance().getButtonMenue(), LocalizedStrings.getCompleteTourMessage(), 10, PopOver.ArrowLocation.TOP_RIGHT, false);
                                });
                                if (SessionState.getControllerId() > 0) {
                                    try {
                                        Thread.sleep(12000);
                                    } catch (InterruptedException ex2) {
                                    } finally {
                                        Platform.runLater(() -> {
                                            new Popup(MainScreenController.getInstance().getButtonFahrkartenkontrolle(), LocalizedStrings.getTicketInspectionHint(), 10, PopOver.ArrowLocation.TOP_RIGHT, false);
                                        });
                                    }
                                }

                            }
                        }).start();
                        showNavigationStages();
                    });
                }
            }
        }).start();
    }

     /**
      * Shows the schedule stage and an arrow stage only when the session has a trip; each stage is
      * shown before being placed because its size is read afterwards. On a 1920x1080 screen a
      * 600x400 stage lands at x 660, y 190 (centred, then 150 px up); a 100 px wide arrow lands at
      * x 1376, y 910.
      */
     public static void showNavigationStages() {
        try {
            if (SessionState.getTrip() != null) {
                Stage stage = FormManager.getInstance().createPopupStage("omsigui/FahrplanEinstellen", true, StageStyle.TRANSPARENT);

                Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
                Toolkit.getDefaultToolkit().getScreenResolution();

                stage.show();
                stage.setX((screen.getWidth() / 2d) - (stage.getWidth() / 2d));
                stage.setY((screen.getHeight() / 2d) - (stage.getHeight() / 2d) - 150);
                stage.toFront();

                Stage stage2 = FormManager.getInstance().createPopupStage("omsigui/Pfeil", true, StageStyle.TRANSPARENT);
                // Owned by the schedule stage, so the arrow stage belongs to that window.
                stage2.initOwner(stage);
                stage2.show();
                stage2.setX(screen.getWidth() - 444 - stage2.getWidth());
                stage2.setY(screen.getHeight() - 170);
                stage2.toFront();

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Removes the "klickestart" window order, closes this form and clears the static reference so
     * getCurrent returns null afterwards.
     */
    public void close() {
        WindowPositioner.removeOrder("klickestart");
        FormManager.getInstance().closeWindowOf(form);
        current = null;
    }

    public static LoadingController getCurrent() {
        return current;
    }

    public AnchorPane getForm() {
        return form;
    }
}
