/*
 * Downloads and installs the queued update items while showing progress, then either restarts the
 * application or opens the next form. Callers fill the static task queue and version data through
 * the static setters and addTask before the form loads. initialize then starts a worker thread
 * that runs either the single minimap download or every queued task in order. downloadFile streams
 * each file to disk and feeds shared counters, which a 250 ms display thread and throttled
 * runLater calls turn into labels and progress values. After each versioned file is replaced,
 * saveVersionsCfg rewrites version.cfg from the static version strings.
 */
package app.text;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import quarania.OmsiInterface;

import beldeno.FileUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import beldeno.SevenZipUtils;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;

import webservices.MinimapVersionDto;

import lanroria.VersionDto;

public class UpdateScreenController implements Initializable {

    /**
     * Static queue of task names shared with the static methods. addTask appends to it,
     * runUpdateTasks works through it in insertion order and clears it at the end, and
     * downloadMinimapUpdate replaces its contents with one entry.
     */
    private static final List<String> pendingTasks = new ArrayList<>();
    private int completedTasks = 0;
    private int fileProgressBytes = 0;
    private int downloadedBytes = 0;
    /**
     * Sum of the sizes given to addTask, in the unit the download counters use (one count per read
     * of up to 1024 bytes), so the display divides it by 1024 to show MB. It is reset to zero
     * after all tasks finish.
     */
    private static int totalBytes = 0;
    /**
     * Reads counted during the last closed one-second window in downloadFile. It stays zero until
     * the first window closes, and no speed is shown while it is zero.
     */
    private int speedKbPerSec = 0;
    private int bytesInSpeedWindow = 0;
    /**
     * Start time of the current speed window. It is zero only before the first read, which is what
     * makes downloadFile set the window up.
     */
    private long speedWindowStart = 0;

    /**
     * Version list from setCurrentVersions, searched by name in findVersion; it must be set before
     * runUpdateTasks reaches a versioned task.
     */
    private static List<VersionDto> currentVersions;
    /**
     * Last known versions of the installed files. They stay "?" until setVersions or a finished
     * task sets them, and are written to version.cfg in the fixed order of saveVersionsCfg.
     */
    private static String omsiVersion = "?";
    private static String omniNavVersion = "?";
    private static String bbsDllVersion = "?";
    public static String bbsOplVersion = "?";
    private static String musicVersion = "?";
    private static String mainMenuVersion = "?";

    /**
     * Read once in initialize to choose between the minimap download and the queued tasks.
     */
    private static boolean minimapUpdate = false;
    /**
     * Form shown after the minimap archive is unpacked; it stays empty unless
     * setFormularAfterFinish is called first.
     */
    private static String formularAfterFinish = "";
    private static MinimapVersionDto minimapVersion = null;

    @FXML
    private AnchorPane form;

    @FXML
    private Label label;

    @FXML
    private Label labelEntpacken;

    @FXML
    private ProgressIndicator progressIndicator;

    @FXML
    private ProgressBar progressbar;

    /**
     * Installs the escape key filter, styles the form, sets the starting texts and an
     * indeterminate indicator (-1), then hands all network and file work to a new thread so the FX
     * thread stays free. The static flags and queue must already be set, since they are read here.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);

        BbsMain.styleNodes((Pane)form);
        updateStatusLabel();
        progressIndicator.setProgress(-1);

        new Thread(() -> {
            if (minimapUpdate) {
                downloadMinimapUpdate();
            }
            else {
                runUpdateTasks();
            }
        }).start();
    }

    /**
     * Clears the progress/unpacking label and picks the heading text for the current mode.
     */
    private void updateStatusLabel() {
        labelEntpacken.setText("");
        if (minimapUpdate) {
            label.setText(LocalizedStrings.minimapDownloadText());
        }
        else {
            label.setText(LocalizedStrings.updateDownloadText());
        }
    }

    /**
     * Runs on the worker thread started by initialize and handles each queued task by name, in
     * queue order. Progress counters are shared with downloadFile and with the display thread
     * started here. A jar update returns right after restartForUpdate, so later tasks in the queue
     * are not handled in that run.
     */
    private void runUpdateTasks() {
        boolean bbsJarAktualisiert = false;
        downloadedBytes = 0;

        // While this is false, the display thread keeps looping but leaves the label alone, so the
        // unpacking text set by stopProgressDisplay stays visible.
        AtomicBoolean fortschrittZeigen = new AtomicBoolean(true);
        Thread mbFortschrittThread = new Thread(() -> {
            while (!Thread.interrupted()) {
                if (fortschrittZeigen.get()) {
                    // Dividing the counters by 1024 gives MB; for example, a totalBytes of 204800
                    // shows as 200 MB. The downloaded value is capped at the total, so the label
                    // never shows more than planned.
                    float gesamt = (float)totalBytes / 1024;
                    float value = Math.min((float)downloadedBytes / 1024, gesamt);
                    String s1 = Formatter.formatNumber(value, 1) + " / " + Formatter.formatNumber(gesamt, 1) + " MB";
                    if (speedKbPerSec > 0) {
                        // Speed is in reads per second, about KB/s. From 1024 upward it is divided
                        // by 1024 and shown in MB/s, so 2048 becomes 2 MB/s.
                        if (speedKbPerSec >= 1024) {
                            s1 += "   (" + Formatter.formatNumber((double)speedKbPerSec / 1024, 1) + " MB/s)";
                        }
                        else {
                            s1 += "   (" + Formatter.formatNumber((double)speedKbPerSec, 0) + " KB/s)";
                        }
                    }
                    final String sFinal = s1;
                    // Label changes must run on the FX thread, hence runLater from this background
                    // loop.
                    Platform.runLater(() -> labelEntpacken.setText(sFinal));
                }

                try {
                    // Refreshes four times a second. An interrupt ends the thread, either during
                    // the sleep or at the loop test, which is how the end of runUpdateTasks stops
                    // it.
                    Thread.sleep(250);
                }
                catch (InterruptedException e) {
                    return;
                }
            }
        });
        mbFortschrittThread.start();

        for (String aufgabe : pendingTasks) {
            try {
                // Resets the per-file bar to 0 at the start of each task unless the bar is in
                // indeterminate mode (-1).
                if (progressbar.getProgress() > -1) {
                    Platform.runLater(() -> progressbar.setProgress(0));
                }
                // The per-file counter restarts for each task, since updateDownloadProgress
                // divides it by the size of the current file only.
                fileProgressBytes = 0;
                VersionDto version;

                switch (aufgabe) {
                    case "busbetrieb-simulator.jar":
                        // Only the jar matching the configured mode is updated; the other jar task
                        // is skipped. The file is saved under the same name plus an .update
                        // suffix, and the application restarts right away.
                        if (!AppSettings.getDispatchStandalone()) {
                            version = findVersion("busbetrieb-simulator.jar");
                            downloadFile(version.getUrl(), Formatter.resolvePath(aufgabe + ".update"), version.getGroesse());
                            bbsJarAktualisiert = true;
                            BbsMain.restartForUpdate();
                            return;
                        }
                        break;

                    case "leitstellen-simulator.jar":
                        if (AppSettings.getDispatchStandalone()) {
                            version = findVersion("leitstellen-simulator.jar");
                            downloadFile(version.getUrl(), Formatter.resolvePath(aufgabe + ".update"), version.getGroesse());
                            bbsJarAktualisiert = true;
                            BbsMain.restartForUpdate();
                            return;
                        }
                        break;

                    // Stops the running interface through OmsiInterface.killOmsi before deleting
                    // the old executable, as Windows does not allow a running executable's file to
                    // be deleted.
                    case "omsiSchnittstelle.exe":
                        OmsiInterface.killOmsi();
                        version = findVersion("omsiSchnittstelle.exe");
                        FileUtils.deleteFile(Formatter.resolvePath("omsiSchnittstelle.exe"));
                        downloadFile(version.getUrl(), Formatter.resolvePath("omsiSchnittstelle.exe"), version.getGroesse());
                        omsiVersion = version.getVersion();
                        // Writing version.cfg right after each file means the versions of tasks
                        // already done stay recorded even if a later task fails.
                        saveVersionsCfg();
                        break;

                    case "OmniNavigationSchnittstelle.exe":
                        try {
                            // Ends the process by image name with force; an exception from
                            // starting taskkill is ignored, so the update goes on.
                            Runtime.getRuntime().exec("taskkill /F /IM OmniNavigationSchnittstelle.exe");
                        }
                        catch (Exception e) { }

                        version = findVersion("OmniNavigationSchnittstelle.exe");
                        FileUtils.deleteFile(Formatter.resolvePath("OmniNavigationSchnittstelle.exe"));
                        downloadFile(version.getUrl(), Formatter.resolvePath("OmniNavigationSchnittstelle.exe"), version.getGroesse());
                        omniNavVersion = version.getVersion();
                        saveVersionsCfg();
                        break;

                    case "bbs.dll":
                        version = findVersion("bbs.dll");
                        // The plugin files go into the plugins folder under the path from
                        // AppSettings.getOmsiPath(). That path is joined directly, so it must end
                        // with a separator.
                        FileUtils.deleteFile(AppSettings.getOmsiPath() + "plugins\\bbs.dll");
                        downloadFile(version.getUrl(), AppSettings.getOmsiPath() + "plugins\\bbs.dll", version.getGroesse());
                        bbsDllVersion = version.getVersion();
                        saveVersionsCfg();
                        break;

                    case "bbs.opl":
                        version = findVersion("bbs.opl");
                        FileUtils.deleteFile(AppSettings.getOmsiPath() + "plugins\\bbs.opl");
                        downloadFile(version.getUrl(), AppSettings.getOmsiPath() + "plugins\\bbs.opl", version.getGroesse());
                        bbsOplVersion = version.getVersion();
                        saveVersionsCfg();
                        break;

                    case "musik2.mp3":
                        version = findVersion("musik2.mp3");
                        FileUtils.deleteFile(Formatter.resolvePath("sounds\\musik2.mp3"));
                        downloadFile(version.getUrl(), Formatter.resolvePath("sounds\\musik2.mp3"), version.getGroesse());
                        musicVersion = version.getVersion();
                        saveVersionsCfg();
                        break;

                    case "mainMenu.data":
                        version = findVersion("mainMenu.data");
                        FileUtils.deleteFile(Formatter.resolvePath("sounds\\LSS\\mainMenu.data"));
                        downloadFile(version.getUrl(), Formatter.resolvePath("sounds\\LSS\\mainMenu.data"), version.getGroesse());
                        mainMenuVersion = version.getVersion();
                        saveVersionsCfg();
                        break;

                    case "Mobiler_Blitzer.sco":
                        // These archives come from fixed addresses, with fixed sizes (50, 21, 58)
                        // that only drive the progress bar. Each is unpacked into Sceneryobjects
                        // and then deleted.
                        downloadFile("https://downloads.example/files/321mobile.rar", Formatter.resolvePath("321mobile.rar"), 50);
                        SevenZipUtils.extractArchive(Formatter.resolvePath("321mobile.rar"), AppSettings.getOmsiPath() + "Sceneryobjects");
                        FileUtils.deleteFile(Formatter.resolvePath("321mobile.rar"));
                        break;

                    case "Blitzer.sco":
                        downloadFile("https://downloads.example/files/blitzer.rar", Formatter.resolvePath("blitzer.rar"), 21);
                        SevenZipUtils.extractArchive(Formatter.resolvePath("blitzer.rar"), AppSettings.getOmsiPath() + "Sceneryobjects");
                        FileUtils.deleteFile(Formatter.resolvePath("blitzer.rar"));
                        break;

                    case "Blitzer_Saeule.sco":
                        // Uses the same temporary name blitzer.rar as the task above, which works
                        // only because each task deletes the file after unpacking.
                        downloadFile("https://downloads.example/files/blitzer_saeule.rar", Formatter.resolvePath("blitzer.rar"), 58);
                        SevenZipUtils.extractArchive(Formatter.resolvePath("blitzer.rar"), AppSettings.getOmsiPath() + "Sceneryobjects");
                        FileUtils.deleteFile(Formatter.resolvePath("blitzer.rar"));
                        break;

                    case "unreal":
                        // The part count is the size divided by 102400, plus one, and the last
                        // part takes the remainder. For example, a size of 250000 gives
                        // 250000/100/1024 + 1 = 3 parts of 102400, 102400 and 45200 KB.
                        version = findVersion("unreal");
                        // Das Archiv liegt in Teilen zu je 102400 KB vor; vollständig vorhandene Teile werden übersprungen
                        int anzahlParts = version.getGroesse() / 100 / 1024 + 1;
                        // Parts already on disk within 1 KB of the expected size are not
                        // downloaded again, and their size is added to the overall counter. The
                        // first skip waits 500 ms and later ones 50 ms, giving the 250 ms display
                        // thread time to show the advance.
                        boolean sleep = true;
                        for (int i = 1; i <= anzahlParts; i++) {
                            String part = Formatter.padNumber(String.valueOf(i), 3);
                            String dateiname = "unreal.update.7z." + part;
                            int groesse = 102400;
                            if (i == anzahlParts) {
                                groesse = version.getGroesse() % 102400;
                            }

                            if (FileUtils.fileExists(Formatter.resolvePath(dateiname)) && Math.abs(FileUtils.getFileSizeKb(Formatter.resolvePath(dateiname)) - groesse) <= 1) {
                                downloadedBytes += groesse;
                                if (sleep) {
                                    sleep = false;
                                    Thread.sleep(500);
                                }
                                else {
                                    Thread.sleep(50);
                                }
                            }
                            else {
                                // Each part gets its own per-file progress, measured against that
                                // part's size.
                                this.fileProgressBytes = 0;
                                downloadFile(version.getUrl() + "." + part, Formatter.resolvePath(dateiname), groesse);
                            }
                        }
                        // With the downloads done, the progress text is replaced by the unpacking
                        // text while the parts are joined and extracted; it is turned back on
                        // afterwards.
                        stopProgressDisplay(fortschrittZeigen);
                        mergeUnrealParts(anzahlParts);

                        // The joined file is extracted into the application folder, and then the
                        // parts and the joined file are deleted.
                        SevenZipUtils.extractArchive(Formatter.resolvePath("unreal.update"), Formatter.resolvePath(""));
                        fortschrittZeigen.set(true);

                        for (int i = 1; i <= anzahlParts; i++) {
                            String part = Formatter.padNumber(String.valueOf(i), 3);
                            FileUtils.deleteFile(Formatter.resolvePath("unreal.update.7z." + part));
                        }
                        FileUtils.deleteFile(Formatter.resolvePath("unreal.update"));
                        // The port.cfg from the BBS folder, when it exists, is copied into the
                        // Multiplayer folder, so both folders use the same file.
                        if (FileUtils.fileExists(Formatter.resolvePath("UE4\\BBS\\port.cfg"))) {
                            FileUtils.copyFile(Formatter.resolvePath("UE4\\BBS\\port.cfg"), Formatter.resolvePath("UE4\\Multiplayer\\port.cfg"));
                        }
                        break;

                    case "voicechat":
                        version = findVersion("voicechat");
                        // The whole Voice Chat folder is removed before the full package is
                        // unpacked into it.
                        FileUtils.deleteRecursively(Formatter.resolvePath("Voice Chat"));
                        downloadFile(version.getUrl(), Formatter.resolvePath("voicechat.full.rar"), version.getGroesse());

                        stopProgressDisplay(fortschrittZeigen);
                        SevenZipUtils.extractArchive(Formatter.resolvePath("voicechat.full.rar"), Formatter.resolvePath("Voice Chat"));
                        fortschrittZeigen.set(true);

                        FileUtils.deleteFile(Formatter.resolvePath("voicechat.full.rar"));
                        break;

                    case "voicechatupdate":
                        version = findVersion("voicechatupdate");
                        // Here the version string holds a count N, and the files 0.txt to N-1.txt
                        // are removed; for example, "3" deletes 0.txt, 1.txt and 2.txt. A
                        // non-numeric value throws and goes to the error path below.
                        for (int i = 0; i < Integer.parseInt(version.getVersion()); i++) {
                            FileUtils.deleteFile(Formatter.resolvePath("Voice Chat\\" + i + ".txt"));
                        }
                        downloadFile(version.getUrl(), Formatter.resolvePath("voicechat.update.rar"), version.getGroesse());

                        stopProgressDisplay(fortschrittZeigen);
                        SevenZipUtils.extractArchive(Formatter.resolvePath("voicechat.update.rar"), Formatter.resolvePath("Voice Chat"));
                        fortschrittZeigen.set(true);

                        FileUtils.deleteFile(Formatter.resolvePath("voicechat.update.rar"));
                        break;

                    default:
                        // Image tasks carry their data in the name, split on "#####" into url,
                        // target path and size. For example, "Busbild#####u#####p#####120"
                        // downloads u to p with size 120, and the path is used as given, not
                        // resolved. Any other unknown name is skipped.
                        if (aufgabe.startsWith("Busbild") || aufgabe.startsWith("Menuebild") || aufgabe.startsWith("Charakterbild")) {
                            String[] s = aufgabe.split("#####");
                            downloadFile(s[1], s[2], Integer.parseInt(s[3]));
                        }
                        break;
                }
            }
            catch (Exception ex) {
                // Any failure in a task, including a null from findVersion, is logged to both logs
                // and shows a connection error; after two seconds the application quits.
                Logger.getLogger(UpdateScreenController.class.getName()).log(Level.SEVERE, null, ex);
                FileLog.getMainLog().log("EXIT: Update Fehler");
                FileLog.getMainLog().addEntry(ex.getLocalizedMessage(), true, false);
                DialogHelper.showConnectionError();
                try {
                    Thread.sleep(2000);
                }
                catch (InterruptedException ex1) {
                    Logger.getLogger(UpdateScreenController.class.getName()).log(Level.SEVERE, null, ex1);
                }
                finally {
                    BbsMain.quitApp();
                }
            }
            completedTasks++;
        }
        // Stops the display thread, empties the queue and the total so a later run starts fresh,
        // and shows both progress values as complete.
        try { mbFortschrittThread.interrupt(); } catch (Exception e) { }
        pendingTasks.clear();
        totalBytes = 0;
        Platform.runLater(() -> {
            progressIndicator.setProgress(1);
            progressbar.setProgress(1);
        });
        try {
            // The short pause leaves the finished state visible before the next form or the
            // restart.
            Thread.sleep(500);
        }
        catch (InterruptedException ex) {
            Logger.getLogger(UpdateScreenController.class.getName()).log(Level.SEVERE, null, ex);
        }
        finally {
            if (bbsJarAktualisiert) {
                BbsMain.restartForUpdate();
            }
            else {
                Platform.runLater(() -> {
                    // Without a restart, the next form depends on the standalone mode.
                    if (AppSettings.getDispatchStandalone()) {
                        FormManager.getInstance().showForm("formulareL/standalone/InhalteLaden");
                    }
                    else {
                        FormManager.getInstance().showForm("bbs/Main");
                    }
                });
            }
        }
    }

    /**
     * Switches both progress controls to indeterminate (-1) with the unpacking text; callers set
     * the flag back to true after extracting.
     */
    private void stopProgressDisplay(AtomicBoolean fortschrittAnzeigen) {
        fortschrittAnzeigen.set(false);  // Download-Fortschritt ausblenden, während entpackt wird
        Platform.runLater(() -> {
            progressIndicator.setProgress(-1);
            progressbar.setProgress(-1);
            labelEntpacken.setText(LocalizedStrings.unpackingText());
        });
    }

    /**
     * Joins the downloaded parts into unreal.update. The paths are kept in a TreeSet, so they come
     * out in string order, which matches the part order as long as padNumber gives every number
     * the same width. Each part is read into one buffer sized by available(), written out, and
     * flushed.
     */
    private void mergeUnrealParts(int numberOfFiles) throws IOException {
        FileOutputStream fos = new FileOutputStream(new File(Formatter.resolvePath("unreal.update")));
        FileInputStream fis = null;
        Set<String> files = new TreeSet<>();
        for (int i = 1; i <= numberOfFiles; i++) {
            String part = Formatter.padNumber(String.valueOf(i), 3);
            files.add(Formatter.resolvePath("unreal.update.7z." + part));
        }
        for (String fname : files) {
            try {
                fis = new FileInputStream(new File(fname));
                byte[] b = new byte[fis.available()];
                fis.read(b);

                fos.write(b);
            }
            finally {
                if (fis != null) {
                    fis.close();
                }
                fos.flush();
            }
        }
        fos.close();
    }

    /**
     * Runs on the worker thread when minimapUpdate is set. The queue is replaced by the single
     * minimap name and the old folder under res is removed. The archive is then downloaded and
     * unpacked on a further thread.
     */
    private void downloadMinimapUpdate() {
        try {
            pendingTasks.clear();
            pendingTasks.add(minimapVersion.getName());
            FileUtils.deleteRecursively(Formatter.resolvePath("res\\" + minimapVersion.getName()));

            downloadFile(minimapVersion.getUrl(), Formatter.resolvePath(minimapVersion.getName() + ".rar"), minimapVersion.getGroesse());

            AtomicBoolean fertigEntpackt = new AtomicBoolean(false);
            // The finally block sets the flag and opens formularAfterFinish whether extraction
            // succeeded or threw; the archive is deleted only on success.
            new Thread(() -> {
                try {
                    SevenZipUtils.extractArchive(Formatter.resolvePath(minimapVersion.getName() + ".rar"), Formatter.resolvePath("res\\"));
                    FileUtils.deleteFile(Formatter.resolvePath(minimapVersion.getName() + ".rar"));
                }
                finally {
                    fertigEntpackt.set(true);
                    Platform.runLater(() -> FormManager.getInstance().showForm(formularAfterFinish));
                }
            }).start();

            // After one second, if unpacking is still running, the screen switches to the
            // unpacking text with the bar hidden; a quick extraction skips this change.
            Thread.sleep(1000);
            if (!fertigEntpackt.get()) {
                Platform.runLater(() -> {
                    label.setText(LocalizedStrings.minimapUnpackingText());
                    progressbar.setVisible(false);
                    progressIndicator.setProgress(-1);
                });
            }
        }
        catch (Exception e) {
            // A failure before the extraction thread starts shows a connection error, and
            // formularAfterFinish is not opened.
            DialogHelper.showConnectionError();
        }
    }

    public static void setMinimapVersion(MinimapVersionDto aMinimapVersion) {
        minimapVersion = aMinimapVersion;
    }

    public static void setCurrentVersions(List<VersionDto> aAktuelleVersionen) {
        currentVersions = aAktuelleVersionen;
    }

    public static boolean hasPendingTasks() {
        return pendingTasks.size() > 0;
    }

    /**
     * Queues a task and adds its size to the total used by the overall indicator and the MB label;
     * sizes use the unit of downloadFile's counters. Adding a name twice runs it twice.
     */
    public static void addTask(String aufgabe, int size) {
        pendingTasks.add(aufgabe);
        totalBytes += size;
    }

    /**
     * The parameter order differs from the line order that saveVersionsCfg writes.
     */
    public static void setVersions(String omsiSchnittstelleExe, String omniNavigationSchnittstelleExe, String aodDll,
                                   String aodOpl, String musikMp3, String mainMenuMusic) {
        omsiVersion = omsiSchnittstelleExe;
        omniNavVersion = omniNavigationSchnittstelleExe;
        bbsDllVersion = aodDll;
        bbsOplVersion = aodOpl;
        musicVersion = musikMp3;
        mainMenuVersion = mainMenuMusic;
    }

    /**
     * Writes the six versions one per line, in this order: interface, dll, opl, music, navigation
     * interface, main menu. The order is the file's format, so changing it changes what each line
     * means.
     */
    public static void saveVersionsCfg() {
        List<String> versionsCfg = new ArrayList<>();
        versionsCfg.add(omsiVersion);
        versionsCfg.add(bbsDllVersion);
        versionsCfg.add(bbsOplVersion);
        versionsCfg.add(musicVersion);
        versionsCfg.add(omniNavVersion);
        versionsCfg.add(mainMenuVersion);
        FileUtils.writeLines(versionsCfg, Formatter.resolvePath("version.cfg"));
    }

    /**
     * Linear search by exact name; returns null when no entry matches.
     */
    private VersionDto findVersion(String name) {
        for (VersionDto version : currentVersions) {
            if (version.getName().equals(name)) {
                return version;
            }
        }
        return null;
    }

    /**
     * Streams the URL to the file at pfad, replacing any existing file, after encoding spaces in
     * the URL as %20. Each loop pass adds one to the counters whatever the read length, so with
     * the 1024-byte buffer a count stands for at most one KB, and groesse is compared in that
     * unit.
     */
    private void downloadFile(String url, String pfad, int groesse) throws Exception {
        url = url.replace(" ", "%20");
        URL urlu = new URL(url);
        URLConnection uc = urlu.openConnection();
        uc.addRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.0)");
        InputStream in = uc.getInputStream();
        OutputStream out = new FileOutputStream(pfad);

        byte[] buffer = new byte[1024];
        int n;
        long progressbarTimestamp = System.currentTimeMillis();
        while ((n = in.read(buffer)) != -1) {
            fileProgressBytes++;
            downloadedBytes++;
            // Sets up the first speed window. The start time is never zeroed again, so later
            // downloads continue the same rolling windows.
            if (speedWindowStart < 1) {
                speedWindowStart = System.currentTimeMillis();
                speedKbPerSec = 0;
                bytesInSpeedWindow = 0;
            }
            // Counts reads inside the current one-second window. Once a second has passed, the
            // count becomes the speed and a new window starts; for example, 3000 reads in a window
            // show as about 2.9 MB/s.
            if (System.currentTimeMillis() - 1000 < speedWindowStart) {
                bytesInSpeedWindow++;
            }
            else {
                speedKbPerSec = bytesInSpeedWindow;
                bytesInSpeedWindow = 0;
                speedWindowStart = System.currentTimeMillis();
            }
            // Sends progress to the FX thread only once more than 125 ms have passed since the
            // last update, rather than on every read.
            if (System.currentTimeMillis() - progressbarTimestamp > 125) {
                updateDownloadProgress(groesse);
                progressbarTimestamp = System.currentTimeMillis();
            }
            out.write(buffer, 0, n);
        }
        in.close();
        out.close();
    }

    /**
     * The per-file bar is reads divided by the file size, so 500 of 2000 gives 0.25; a size of
     * zero or less makes the bar indeterminate. The overall indicator changes only when both
     * counters are positive, so a zero total never reaches the division.
     */
    private void updateDownloadProgress(double groesse) {
        Platform.runLater(() -> {
            if (groesse > 0) {
                progressbar.setProgress((double) fileProgressBytes / groesse);
            }
            else {
                progressbar.setProgress(-1);
            }

            if (fileProgressBytes > 0 && totalBytes > 0) {
                progressIndicator.setProgress((double)downloadedBytes / totalBytes);
            }
        });
    }

    /**
     * Must be called before the update form loads, since initialize reads the flag then.
     */
    public static void setMinimapUpdate(boolean aMinimapUpdate) {
        minimapUpdate = aMinimapUpdate;
    }

    public static void setFormularAfterFinish(String aFormularOeffnenNachAbschluss) {
        formularAfterFinish = aFormularOeffnenNachAbschluss;
    }
}
