/*
 * Runs the startup sequence on one background thread: it checks the game files, downloads missing
 * resources, checks versions, checks the license, stops at the DLC, activation and terms gates,
 * loads content and then opens the main menu. Each finished step swaps its row's progress
 * indicator for a result icon through showResult, always on the FX thread. Early returns hand
 * control to the settings, activation or terms form instead. checkLicense holds the shared static
 * licenseLock write lock while the device is verified and the session activated. A device id
 * cleared by checkLicense sends a Steam build to the activation form.
 */
package app.forms;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.HBox;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import audio.SoundManager;

import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.HeartbeatThread;
import system.InputValidator;
import system.LeitstellenSession;
import system.SessionState;

public class StartupController implements Initializable {

    /**
     * Static and public, so one lock is shared by every instance; only checkLicense takes its
     * write lock here.
     */
    public static final ReadWriteLock licenseLock = new ReentrantReadWriteLock();

    @FXML
    private javafx.scene.layout.AnchorPane form;
    @FXML
    private javafx.scene.control.Label labelLizenz;
    @FXML
    private javafx.scene.control.Label labelAktualisierungen;
    @FXML
    private javafx.scene.control.ProgressIndicator progress4;
    @FXML
    private javafx.scene.control.Label labelKarten;
    @FXML
    private javafx.scene.control.ProgressIndicator progress3;
    @FXML
    private javafx.scene.control.ProgressIndicator progress2;
    @FXML
    private javafx.scene.control.ProgressIndicator progress1;
    @FXML
    private javafx.scene.control.Label labelBusse;
    @FXML
    private javafx.scene.control.Label labelHofDateien;
    @FXML
    private javafx.scene.control.ProgressIndicator progress5;
    @FXML
    private javafx.scene.layout.HBox hbox1;
    @FXML
    private javafx.scene.layout.HBox hbox2;
    @FXML
    private javafx.scene.layout.HBox hbox3;
    @FXML
    private javafx.scene.layout.HBox hbox4;
    @FXML
    private javafx.scene.layout.HBox hbox5;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);
        refreshLabels();
        // Runs after the labels are set, so the thread's later label updates overwrite the initial
        // texts rather than racing them.
        runStartup();
    }

    private void refreshLabels() {
        labelAktualisierungen.setText(LocalizedStrings.searchingForUpdates());
        labelLizenz.setText(LocalizedStrings.getCheckLicenseLabel());
        labelKarten.setText(LocalizedStrings.loadingMaps());
        labelBusse.setText(LocalizedStrings.loadingBuses());
        labelHofDateien.setText(LocalizedStrings.getHofFilesSearchingText());
    }

    private void runStartup() {
        (new Thread(() -> {
            // Prüfen, ob und wo die Simulator-Daten liegen
            try {
                // If any game file is missing, control goes to the settings form and none of the
                // later steps run.
                if (!InputValidator.findMissingGameFile(AppSettings.getOmsiPath()).isEmpty()) {
                    Platform.runLater(() -> {
                        FormManager.getInstance().showForm("formulareL/Einstellungen");
                    });
                    return;
                }

                // Auf Updates prüfen
                BbsMain.createFolders();
                // focus.bat is fetched only when the Multiplayer folder already exists and lacks
                // it.
                if (beldeno.FileUtils.fileExists(Formatter.resolvePath("UE4\\Multiplayer")) && !beldeno.FileUtils.fileExists(Formatter.resolvePath("UE4\\Multiplayer\\focus.bat"))) {
                    Formatter.downloadFile("https://downloads.example/files/focus.bat", Formatter.resolvePath("UE4\\Multiplayer\\focus.bat"));
                }
                // Each resource is downloaded only when it is absent, so files that are already
                // present are never refreshed.
                if (!beldeno.FileUtils.fileExists(Formatter.resolvePath("res\\lss.bmp"))) {
                    Formatter.downloadFile("https://downloads.example/files/lss.bmp", Formatter.resolvePath("res\\lss.bmp"));
                }
                if (!beldeno.FileUtils.fileExists(Formatter.resolvePath("res\\bbs.bmp"))) {
                    Formatter.downloadFile("https://downloads.example/files/bbs.bmp", Formatter.resolvePath("res\\bbs.bmp"));
                }
                if (!beldeno.FileUtils.fileExists(Formatter.resolvePath("agb.txt"))) {
                    Formatter.downloadFile("https://downloads.example/files/agb.txt", Formatter.resolvePath("agb.txt"));
                }
                if (!beldeno.FileUtils.fileExists(Formatter.resolvePath("agb_en.txt"))) {
                    Formatter.downloadFile("https://downloads.example/files/agb_en.txt", Formatter.resolvePath("agb_en.txt"));
                }
                if (!beldeno.FileUtils.fileExists(Formatter.resolvePath("Winter_BBS.owt"))) {
                    Formatter.downloadFile("https://downloads.example/files/Winter_BBS.owt", Formatter.resolvePath("Winter_BBS.owt"));
                }
                // If the version check fails, the thread just stops here without switching forms.
                if (!BbsMain.checkVersions()) {
                    return;
                }
                Platform.runLater(() -> {
                    SoundManager.getInstance().fadeInMenuMusic();
                });

                BbsMain.getInstance().initBbsPool();

                // Lizenz prüfen
                Platform.runLater(() -> {
                    // The first row counts as done once the version check has passed.
                    showResult(hbox1, progress1, true);
                    labelAktualisierungen.setText(LocalizedStrings.versionLabel() + " " + AppSettings.getVersion());
                });
                checkLicense();

                // A Steam build with no steam.bbs.cfg and without that DLC installed gets a
                // warning and then exits with -1; the exit runs on the FX thread right after the
                // dialog.
                if (AppSettings.getSteamVersion() && !beldeno.FileUtils.fileExists(Formatter.resolvePath("steam.bbs.cfg")) && !BbsMain.getSteamApps().isDlcInstalled(1471520)) {
                    Platform.runLater(() -> {
                        DialogHelper.showWarning(LocalizedStrings.getSimulatorTitle(), "", LocalizedStrings.getControlCenterStartHint(), false, true);
                        System.exit(-1);
                    });
                    return;
                }

                // checkLicense empties the remote device id when the license check fails, so a
                // Steam build ends up in product activation.
                if (SessionState.getRemoteDeviceId().isEmpty() && AppSettings.getSteamVersion()) {
                    Platform.runLater(() -> {
                        FormManager.getInstance().showForm("formulareL/standalone/ProduktAktivierenSteam");
                    });
                    return;
                }

                // Loads the lists only when none are held yet, so repeated startups reuse them.
                if (LeitstellenSession.getBbsBetriebe().isEmpty()) {
                    LeitstellenSession.loadBbsBetriebe();
                }
                byte agbAkzeptiert = BbsMain.getActiveBbs().lagbAkzeptiert(SessionState.getRemoteDeviceId());
                // The accepted flag is set from the raw server value, so the grace period below
                // never marks it as accepted.
                SessionState.setAgbAccepted(agbAkzeptiert == 1);
                // A negative answer falls back to the time stored in agbTime.cfg.
                if (agbAkzeptiert < 0) {
                    try {
                        // The first line of agbTime.cfg is read as epoch milliseconds. 6 * 24 * 60
                        // * 60 * 1000 = 518,400,000 ms, so a time five days ago still counts as
                        // accepted and one seven days ago does not. Any read or parse error leaves
                        // the value negative.
                        long c = Long.parseLong(beldeno.FileUtils.readLines(Formatter.resolvePath("agbTime.cfg")).get(0));
                        if (c + 6 * 24 * 60 * 60 * 1000 > System.currentTimeMillis()) {
                            agbAkzeptiert = 1;
                        }
                    } catch (Exception ex) {
                    }
                }
                // An empty device id also loads content, which after the Steam check above only
                // happens on non-Steam builds.
                if (agbAkzeptiert == 1 || SessionState.getRemoteDeviceId().isEmpty()) {
                    ContentLoader.getInstance().loadMaps();
                    Platform.runLater(() -> {
                        showResult(hbox3, progress3, true);
                        labelKarten.setText(ContentLoader.getInstance().getMaps().size() + " " + LocalizedStrings.mapsLoaded());
                    });
                    ContentLoader.getInstance().loadBuses();
                    Platform.runLater(() -> {
                        showResult(hbox4, progress4, true);
                        labelBusse.setText(ContentLoader.getInstance().getBuses().size() + " " + LocalizedStrings.busesLoaded());
                    });

                    // Weathers are loaded after the vehicle files, before the third row is marked
                    // done.
                    ContentLoader.getInstance().loadHofFiles(AppSettings.getOmsiPath() + "vehicles", true);
                    ContentLoader.getInstance().loadWeathers();
                    Platform.runLater(() -> {
                        showResult(hbox5, progress5, true);
                        labelHofDateien.setText(ContentLoader.getInstance().getHofFiles().size() + " " + LocalizedStrings.hofFilesLoaded());
                    });

                    long start = System.currentTimeMillis();
                    BusSimulatorUtils.configuration = BbsMain.getActiveBbs().getKonfiguration();

                    // The configuration fetch is padded to at least 2000 ms: a fetch of 500 ms
                    // sleeps 1500 ms, and one over 2000 ms does not sleep.
                    long sleep = 2000 - (System.currentTimeMillis() - start);
                    if (sleep > 0) {
                        Thread.sleep(sleep);
                    }

                    Platform.runLater(() -> {
                        FormManager.getInstance().showForm("formulareL/Hauptmenue");
                    });
                } else {
                    Platform.runLater(() -> {
                        FormManager.getInstance().showForm("formulareL/AGB");
                    });
                }

            } catch (Exception ex) {
                // Any failure in the sequence is logged and its message is shown as an error; the
                // finally block prints its marker on every path, including the early returns.
                Logger.getLogger(ContentLoadingController.class.getName()).log(Level.SEVERE, null, ex);
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", ex.getMessage());
            } finally {
                System.out.println("Hauptmenü");
            }
        })).start();
    }

    private void checkLicense() {
        // The heartbeat starts before the lock is taken and whether or not the license check
        // succeeds.
        HeartbeatThread.startHeartbeat();

        try {
            try {
                // Waits at most 10 seconds for the write lock; an interrupt while waiting is
                // ignored.
                licenseLock.writeLock().tryLock(10, TimeUnit.SECONDS);
            } catch (InterruptedException ex) {
            }
            if (LeitstellenSession.verifyDevice()) {
                try {
                    // Only when both the device check and the session activation succeed is the
                    // row marked valid; the early return skips the failure handling below, while
                    // the outer finally still releases the lock.
                    if (LeitstellenSession.activateSession()) {
                        Platform.runLater(() -> {
                            showResult(hbox2, progress2, true);
                            labelLizenz.setText(LocalizedStrings.getActivatedForLabel() + LeitstellenSession.getLeitstelleName());
                        });
                        return;
                    }
                } catch (Exception ex) {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                    // After a connection error the method falls through to the failure handling
                    // below, like a failed check.
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoServerConnectionMessage(), "", true);
                } finally {
                    Platform.runLater(() -> {
                        // Re-enables the form on every path through the activation attempt.
                        form.setDisable(false);
                    });
                }
            }
        } finally {
            licenseLock.writeLock().unlock();
        }

        // Clearing the device id marks the device as not activated for the gates in runStartup.
        SessionState.setRemoteDeviceId("");
        Platform.runLater(() -> {
            showResult(hbox2, progress2, false);
            labelLizenz.setText(LocalizedStrings.getNotActivatedLabel());
        });
    }

    private void showResult(HBox hbox, ProgressIndicator progressIndicator, boolean erfolgreich) {
        // Replaces the row's progress indicator with an icon label; it changes the scene graph, so
        // every caller runs it through Platform.runLater.
        hbox.getChildren().remove(progressIndicator);
        Label label = new Label("");
        if (erfolgreich) {
            // Success and failure use different image names and different size arguments.
            FormManager.getInstance().loadLabeledImageSized(label, "gueltig-hell", 48, 48, 256, 256);
        } else {
            FormManager.getInstance().loadLabeledImageSized(label, "ungueltig", 48, 48, 96, 96);
        }
        hbox.getChildren().add(label);
    }

}
