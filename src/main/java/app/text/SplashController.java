/*
 * Drives the startup splash screen. initialize styles the form, shows the version and queues work
 * on the JavaFX thread that loads settings, validates the game path from config.cfg and starts one
 * background init thread. That thread checks admin rights and versions, then sets up the web
 * service pool and configuration and checks the path again. It fetches missing helper files,
 * removes obsolete ones, waits until SessionState holds a Steam id, and then tries auto-login. The
 * result picks the next form: settings, login, privacy policy or content loading. Label changes
 * from the worker are posted back with Platform.runLater.
 */
package app.text;

import java.net.URL;
import java.util.ArrayList;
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
import javafx.scene.image.ImageView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.InputValidator;
import system.LoginService;
import system.SessionState;

public class SplashController implements Initializable {
    /**
     * Stays null until the first start, so the check before creating it allows at most one init
     * thread per controller.
     */
    private Thread initThread = null;
    @FXML
    private Button xButton;
    @FXML
    private AnchorPane form;
    @FXML
    private ImageView bild2;
    @FXML
    private Label status;
    @FXML
    private Label labelVersion;
    @FXML
    private Label labelTitel;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) form);

        System.out.println("Schriftart: " + labelTitel.getFont().getName());
        System.out.println("Schriftgröße: " + labelTitel.getFont().getSize());

        // If the image fails to load, the exception is swallowed and the button keeps its text,
        // because the text is cleared only after a successful load.
        try {
            FormManager.getInstance().loadLabeledImage(xButton, "schliessen", 64, 64);
            xButton.setText("");
        } catch (Exception ex) {
        }

        try {
            // Deletion is attempted on every start, and any exception is ignored so the splash
            // still opens.
            FileUtils.deleteFile(Formatter.resolvePath("startet.aod"));
        } catch (Exception ex) {
        }

        labelVersion.setText("Version " + AppSettings.getVersion());

        // Deferring to runLater lets initialize return first; config loading, folder creation and
        // the path check then run on the FX thread before the init thread exists.
        Platform.runLater(() -> {
            AppSettings.loadConfig();

            BbsMain.createFolders();

            if (FileUtils.fileExists(Formatter.resolvePath("OmniNavigationSchnittstelle.exe"))) {
                FileUtils.deleteFile(Formatter.resolvePath("OmniNavigationSchnittstelle.exe"));
            }

            try {
                if (FileUtils.fileExists(Formatter.resolvePath("config.cfg"))) {
                    // The first line of config.cfg is the game path and the second the language,
                    // e.g. lines "C:\Game\" and "de" set language "de" and then validate
                    // "C:\Game\".
                    List<String> pfadCfg = FileUtils.readLines(Formatter.resolvePath("config.cfg"));
                    if (pfadCfg.size() > 1) {
                        AppSettings.setLanguage(pfadCfg.get(1));
                    }
                    if (pfadCfg.size() > 0) {
                        String pfad = pfadCfg.get(0);
                        // A non-empty result from findMissingGameFile queues the settings form,
                        // and the return leaves this lambda before the init thread is created, so
                        // startup stops here.
                        if (!InputValidator.findMissingGameFile(pfad).isEmpty()) {
                            Platform.runLater(() -> FormManager.getInstance().showForm("formulare/Einstellungen"));
                            return;
                        } else {
                            AppSettings.setOmsiPath(pfad);

                        }
                    }
                }
            } catch (Exception ex) {
                // Any failure while reading the file is only reported, and startup continues to
                // the init thread with whatever settings were already applied.
                System.err.println("Sprache/Pfad konnte nicht geladen werden.");
            }

            if (initThread == null) {
                initThread = new Thread(() -> {
                    // JavaFX nodes may only be changed on the FX Application Thread, so every
                    // label or form change from this worker goes through runLater.
                    Platform.runLater(() -> {
                        status.setText("    " + LocalizedStrings.searchingForUpdates());
                        labelTitel.setText(LocalizedStrings.getAppTitle());
                    });
                    // Without admin rights the warning shows, the thread waits 5 s, and the
                    // finally block logs with directSave true so the entry is written on this
                    // thread before quitApp runs.
                    if (!Formatter.hasAdminRights()) {
                        DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.adminRequiredMessage(), "");
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(SplashController.class.getName()).log(Level.SEVERE, null, ex);
                        } finally {
                            FileLog.getMainLog().addEntry("EXIT: Keine Admin Rechte", false, true);
                            BbsMain.quitApp();
                        }
                    }

                    long start = System.currentTimeMillis();
                    System.out.println("Updates prüfen");
                    // All remaining startup steps run only when checkVersions returns true;
                    // otherwise the thread ends and no further form is shown.
                    if (BbsMain.checkVersions()) {
                        System.out.println("Dauer Updates prüfen: " + (System.currentTimeMillis() - start) + " ms");

                        Platform.runLater(() -> status.setText("    " + LocalizedStrings.initializingText()));

                        if (FileUtils.fileExists(Formatter.resolvePath("steam_appid.txt"))) {
                            List<String> steam_appid = FileUtils.readLines(Formatter.resolvePath("steam_appid.txt"));
                            // When the first line of steam_appid.txt does not start with the
                            // expected value, it is overwritten with that value, a restart message
                            // is shown for 3 s, and restartForUpdate is called.
                            if (!steam_appid.get(0).startsWith("YOUR_STEAM_APP_ID")) {
                                steam_appid.set(0, "YOUR_STEAM_APP_ID");
                                FileUtils.writeLines(steam_appid, Formatter.resolvePath("steam_appid.txt"));

                                Platform.runLater(() -> status.setText("    " + LocalizedStrings.getRestartMessage()));
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException ex) {
                                }

                                BbsMain.restartForUpdate();
                            }
                        }

                        start = System.currentTimeMillis();
                        // Each step is timed separately with a fresh start value; getActiveBbs is
                        // reached only after initBbsPool has run.
                        BbsMain.getInstance().initBbsPool();
                        System.out.println("Dauer Webservice Initialisierung: " + (System.currentTimeMillis() - start) + " ms");

                        start = System.currentTimeMillis();
                        // Stores the active configuration in a static field of BusSimulatorUtils.
                        BusSimulatorUtils.configuration = BbsMain.getActiveBbs().getKonfiguration();
                        System.out.println("Dauer Konfiguration: " + (System.currentTimeMillis() - start) + " ms");

                        if (FileUtils.fileExists(Formatter.resolvePath("config.cfg"))) {
                            // The path is checked again here; an empty file leaves pfad as "" and
                            // that value is validated. A failed check queues the settings form,
                            // and the return ends the worker, skipping downloads and login.
                            List<String> pfadCfg = FileUtils.readLines(Formatter.resolvePath("config.cfg"));
                            String pfad = "";
                            if (pfadCfg.size() > 0) {
                                pfad = pfadCfg.get(0);
                            }
                            if (!InputValidator.findMissingGameFile(pfad).isEmpty()) {
                                Platform.runLater(() -> FormManager.getInstance().showForm("formulare/Einstellungen"));
                                return;
                            } else {
                                AppSettings.setOmsiPath(pfad);

                            }
                        }

                        // Each helper file is downloaded only when missing, so existing copies are
                        // kept as they are; focus.bat goes to two places.
                        if (!FileUtils.fileExists(Formatter.resolvePath("cyggcc_s-seh-1.dll"))) {
                            Formatter.downloadFile("https://download.example/files/cyggcc_s-seh-1.dll", Formatter.resolvePath("cyggcc_s-seh-1.dll"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("cygstdc++-6.dll"))) {
                            Formatter.downloadFile("https://download.example/files/cygstdc++-6.dll", Formatter.resolvePath("cygstdc++-6.dll"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("cygwin1.dll"))) {
                            Formatter.downloadFile("https://download.example/files/cygwin1.dll", Formatter.resolvePath("cygwin1.dll"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("license.txt"))) {
                            Formatter.downloadFile("https://download.example/files/license.txt", Formatter.resolvePath("license.txt"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("agb.txt"))) {
                            Formatter.downloadFile("https://download.example/files/agb.txt", Formatter.resolvePath("agb.txt"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("agb_en.txt"))) {
                            Formatter.downloadFile("https://download.example/files/agb_en.txt", Formatter.resolvePath("agb_en.txt"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("focus.bat"))) {
                            Formatter.downloadFile("https://download.example/files/focus.bat", Formatter.resolvePath("focus.bat"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("UE4\\Multiplayer\\focus.bat"))) {
                            Formatter.downloadFile("https://download.example/files/focus.bat", Formatter.resolvePath("UE4\\Multiplayer\\focus.bat"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("res\\lss.bmp"))) {
                            Formatter.downloadFile("https://download.example/files/lss.bmp", Formatter.resolvePath("res\\lss.bmp"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("res\\bbs.bmp"))) {
                            Formatter.downloadFile("https://download.example/files/bbs.bmp", Formatter.resolvePath("res\\bbs.bmp"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("Winter_BBS.owt"))) {
                            Formatter.downloadFile("https://download.example/files/Winter_BBS.owt", Formatter.resolvePath("Winter_BBS.owt"));
                        }
                        // These two batch files are removed from UE4\Multiplayer whenever they are
                        // found.
                        if (FileUtils.fileExists(Formatter.resolvePath("UE4\\Multiplayer\\focusDE.bat"))) {
                            FileUtils.deleteFile(Formatter.resolvePath("UE4\\Multiplayer\\focusDE.bat"));
                        }
                        if (FileUtils.fileExists(Formatter.resolvePath("UE4\\Multiplayer\\focusEN.bat"))) {
                            FileUtils.deleteFile(Formatter.resolvePath("UE4\\Multiplayer\\focusEN.bat"));
                        }

                        // The old server executable and the Server\BBS folder, with all its
                        // contents, are removed if present.
                        if (FileUtils.fileExists(Formatter.resolvePath("Server\\BBSServer.exe"))) {
                            FileUtils.deleteFile(Formatter.resolvePath("Server\\BBSServer.exe"));
                        }
                        if (FileUtils.fileExists(Formatter.resolvePath("Server\\BBS"))) {
                            FileUtils.deleteRecursively(Formatter.resolvePath("Server\\BBS"));
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("NOTICE.txt"))) {
                            Formatter.downloadFile("https://download.example/files/NOTICE.txt", Formatter.resolvePath("NOTICE.txt"));
                        }
                        try {
                            // getOmsiPath is joined by plain concatenation, so it must end with a
                            // separator. The copy runs only when the target spline is missing, and
                            // errors are ignored.
                            if (!FileUtils.fileExists(AppSettings.getOmsiPath() + "Splines\\invis_sidewalk.sli")) {
                                FileUtils.copyFile(AppSettings.getOmsiPath() + "Splines\\Mustermann\\invis_sidewalk.sli", AppSettings.getOmsiPath() + "Splines\\invis_sidewalk.sli");
                            }
                        } catch (Exception e) {
                        }
                        if (!FileUtils.fileExists(Formatter.resolvePath("Server\\Run_Dedicated-Server.bat"))) {
                            try {
                                Formatter.downloadFile("https://download.example/files/Run_Dedicated-Server.bat", Formatter.resolvePath("Server\\Run_Dedicated-Server.bat"));
                            } catch (Exception ex) {
                            }
                        }
                        // Each start rewrites the batch file with one line that launches the
                        // dedicated server on port 50063, whether or not it was just downloaded;
                        // write errors are ignored.
                        try {
                            List<String> runDedicatedServerBat = new ArrayList<>();
                            runDedicatedServerBat.add("Multiplayer\\Binaries\\Win64\\MultiplayerServer-Win64-Shipping.exe -log -port=50063");
                            FileUtils.writeLines(runDedicatedServerBat, Formatter.resolvePath("Server\\Run_Dedicated-Server.bat"));
                        } catch (Exception ex) {
                        }
                        Platform.runLater(() -> {
                            status.setText("    " + LocalizedStrings.getSteamIdPrompt());

                            // The same title goes to pendingLogMessage, the FormManager title and
                            // the main stage.
                            DialogHelper.pendingLogMessage = LocalizedStrings.getAppTitle() + " (Sample Games)";
                            FormManager.getInstance().setTitle(LocalizedStrings.getAppTitle() + " (Sample Games)");
                            FormManager.getInstance().getMainStage().setTitle(LocalizedStrings.getAppTitle() + " (Sample Games)");
                        });

                        // Polls every 500 ms with no timeout; the loop ends only when a callback
                        // such as SteamStatsListener.onUserStatsReceived stores a non-empty id.
                        while (SessionState.getSteamId().isEmpty()) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException ex) {
                            }
                        }

                        Platform.runLater(() -> status.setText("    " + LocalizedStrings.login()));

                        // Auto-login runs on this worker thread; on failure the login form is
                        // queued instead.
                        boolean autoLoginErfolgreich = LoginService.getInstance().tryAutoLogin();
                        if (autoLoginErfolgreich) {
                            boolean akzeptiert = false;
                            // A mode above 0 turns on the privacy-policy check. The server query
                            // runs here off the FX thread, and an exception is logged and leaves
                            // the policy as not accepted.
                            if (PrivacyPolicyController.mode > 0) {
                                try {
                                    akzeptiert = BbsMain.getActiveBbs().datenschutzerklaerungAkzeptiert(SessionState.getDeviceId());
                                } catch (Exception ex) {
                                    Logger.getLogger(SplashController.class.getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                            // A final copy is needed because the lambda below can only capture
                            // effectively final locals.
                            final boolean datenschutzAkzeptiert = akzeptiert;
                            Platform.runLater(() -> {
                                if (PrivacyPolicyController.mode > 0) {
                                    if (datenschutzAkzeptiert) {
                                        try {
                                            // The form is queued for a later FX pulse rather than
                                            // shown within this one.
                                            Platform.runLater(() -> FormManager.getInstance().showForm("formulare/InhalteLaden"));
                                        } catch (Exception ex) {
                                            Platform.runLater(() -> FormManager.getInstance().showForm("formulare/InhalteLaden"));
                                        }
                                    } else {
                                        // Set before showing the form so the policy opens editable
                                        // for acceptance, not read-only.
                                        PrivacyPolicyController.readOnly = false;
                                        FormManager.getInstance().showForm("bbs/Datenschutz");
                                    }
                                } else {
                                    FormManager.getInstance().showForm("formulare/InhalteLaden");
                                }
                            });
                        } else {
                            Platform.runLater(() -> FormManager.getInstance().showForm("formulare/Login"));
                        }
                    }
                });
                initThread.start();
            }
        });
    }

    /**
     * directSave true writes the exit entry synchronously, so it reaches the file before quitApp
     * runs.
     */
    @FXML
    private void schliessen(ActionEvent event) {
        FileLog.getMainLog().addEntry("EXIT: BBS beenden 1", false, true);
        BbsMain.quitApp();
    }

}
