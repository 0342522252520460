/*
 * Runs a step-by-step add-on installation screen. A worker thread fetches the ordered ids to
 * install for the selected add-on, and processCurrentAddon then handles them one at a time using
 * the 1-based currentIndex: it skips those whose files already exist, or it waits until the
 * archive appears in the download folder. installationStarten then unpacks the archive into an
 * Add-on working folder and copies the listed folders below AppSettings.getOmsiPath(), or it
 * starts an executable through a shell link, and then moves the index on. setAddon must run before
 * the form loads, because initialize reads selectedAddon at once. Network and file work runs on
 * worker threads that hand UI changes back through Platform.runLater, and the installing flag
 * blocks a second install while one is running.
 */
package addon.ui;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.web.WebView;
import javafx.stage.DirectoryChooser;

import app.text.LocalizedStrings;

import app.controller.MainMenuController;

import mslinks.ShellLink;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import beldeno.SevenZipUtils;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import rallevel.AddonDto;

public class AddonInstallController implements Initializable {

    /**
     * Static so a caller can set it through setAddon before FXMLLoader creates the controller; it
     * is the add-on the user chose, while currentAddon is whichever entry of installOrder is being
     * handled.
     */
    private static AddonDto selectedAddon = null;
    /**
     * 1-based position in installOrder: processCurrentAddon reads installOrder.get(currentIndex -
     * 1) and ends once the value exceeds installOrder.size(). Skip, a copy without errors and the
     * Next button each raise it by one.
     */
    private int currentIndex = 1;
    /**
     * Replaced on a worker thread by loadInstallOrder with the ids to process in order, one step
     * per id.
     */
    private List<Long> installOrder = new ArrayList<>();
    private AddonDto currentAddon = null;
    /**
     * Set when an install starts and cleared whenever the panel returns to a clickable state;
     * installationStarten returns at once while it is true. It is atomic because worker threads
     * clear it as well.
     */
    private AtomicBoolean installing = new AtomicBoolean(false);
    /**
     * Form shown after the last add-on; static so setNextForm can set it before the controller
     * exists. It is read only in the final branch of processCurrentAddon.
     */
    private static String nextForm = "";

    private WebView webView;

    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private AnchorPane form;
    @FXML
    private VBox vbox;
    @FXML
    private Label labelAddonName;
    @FXML
    private Button buttonDownload;
    @FXML
    private Label labelInstallation;
    @FXML
    private Button buttonInstallation;
    @FXML
    private Button buttonSkip;
    @FXML
    private ProgressIndicator progressIndicator;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private TextField textfield;
    @FXML
    private Button buttonPfad;
    @FXML
    private CheckBox checkbox;
    @FXML
    private VBox vbox2;
    @FXML
    private Label labelPfad;

    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);

        BbsMain.styleNodes((Pane) form);
        currentIndex = 1;
        installOrder = new ArrayList<>();
        currentAddon = null;
        refreshTexts();
        textfield.setText(AppSettings.getDownloadPath());
        loadInstallOrder();
    }

    /**
     * Dereferences selectedAddon, so setAddon must have been called first. The download box starts
     * hidden until processCurrentAddon decides what the current step shows.
     */
    private void refreshTexts() {
        labelUeberschrift.setText(LocalizedStrings.installationText() + " \"" + selectedAddon.getName() + "\"");
        vbox.setVisible(false);
        buttonDownload.setText(LocalizedStrings.openDownloadPageLabel());
        buttonInstallation.setText(LocalizedStrings.startInstallationNowText());
        labelInstallation.setText("");
        labelPfad.setText(LocalizedStrings.getChooseDownloadDirHint());
        checkbox.setText(LocalizedStrings.getOverwriteFilesLabel());
        buttonSkip.setText(LocalizedStrings.skipLabel());
    }

    /**
     * The server call runs off the FX thread so the screen stays responsive. The first
     * processCurrentAddon is queued only after installOrder is assigned, so its size check sees
     * the loaded list.
     */
    private void loadInstallOrder() {
        new Thread(() -> {
            installOrder = BbsMain.getActiveBbs().addonInstallierenReihenfolge(selectedAddon.getId());
            Platform.runLater(this::processCurrentAddon);
        }).start();
    }

    /**
     * Handles one step per call on the FX thread. It loads the details of the add-on at
     * currentIndex on a worker thread. If that add-on's files exist and its Art is not 3, it
     * advances and calls itself again. Otherwise it shows either the payware prompt or the
     * download and install panel. Past the end of the list it shows the completion dialog and
     * switches to nextForm.
     */
    private void processCurrentAddon() {
        this.vbox.setVisible(false);
        this.progressIndicator.setVisible(true);

        // Removes the archive that the program downloaded into its own folder for the previous
        // step, before the next one is loaded.
        if (currentAddon != null && currentAddon.isInternerBrowser()) {
            FileUtils.deleteFile(Formatter.resolvePath(currentAddon.getDateiname()));
        }

        // Undoes the disabling done by installationStarten while an install ran.
        form.setDisable(false);
        // Example: with three ids, values 1, 2 and 3 each get a step and 4 reaches the final
        // branch; an empty list goes straight to the final branch.
        if (currentIndex <= installOrder.size()) {
            new Thread(() -> {
                currentAddon = BbsMain.getActiveBbs().getAddonDto(installOrder.get(currentIndex - 1), SessionState.getDeviceId());

                System.out.println(currentAddon.getName());

                if (currentIndex <= installOrder.size()) {
                    // The index is copied because the lambda needs an effectively final value and
                    // currentIndex may change before the UI update runs; for the second of five
                    // ids the headline ends with "(2 / 5)".
                    int fortschrittFinal = currentIndex;
                    javafx.application.Platform.runLater(() -> labelUeberschrift.setText(LocalizedStrings.installationText() + " \"" + selectedAddon.getName() + "\" (" + fortschrittFinal + " / " + installOrder.size() + ")"));
                }

                // Art 3 add-ons are always offered even when their files exist. Other add-ons
                // whose files exist are skipped without markInstalled being called.
                if (BbsMain.checkFilesExist(currentAddon.getDateien()) && currentAddon.getArt() != 3) {
                    currentIndex++;
                    Platform.runLater(this::processCurrentAddon);
                } else {
                    javafx.application.Platform.runLater(() -> {
                        installing.set(false);
                        labelAddonName.setText(currentAddon.getName());
                        // Payware has no archive handling here: the button caption becomes Next,
                        // so the next click in installationStarten only marks it installed and
                        // moves on.
                        if (currentAddon.isPayware()) {
                            vbox2.setVisible(false);
                            labelInstallation.setText(LocalizedStrings.addonInstalledPrompt());
                            buttonInstallation.setText(LocalizedStrings.nextButtonText());
                            vbox.setVisible(true);
                            buttonDownload.setVisible(true);
                            progressIndicator.setVisible(false);
                            checkbox.setVisible(false);
                        } else {
                            vbox2.setVisible(true);
                            progressIndicator.setVisible(true);
                            checkbox.setVisible(true);
                            labelInstallation.setText("");
                            labelInstallation.setGraphic(null);
                            buttonInstallation.setText(LocalizedStrings.startInstallationNowText());

                            // For Art 3 overwriting is forced: the box is ticked and locked, so
                            // the copy loop replaces existing target files.
                            if (currentAddon.getArt() == 3) {
                                checkbox.setDisable(true);
                                checkbox.setSelected(true);
                            } else {
                                checkbox.setDisable(false);
                            }

                            String dateiname = textfield.getText() + currentAddon.getDateiname();

                            // No user download is awaited in two cases: the program fetches the
                            // file itself, or the archive is already in the download folder with a
                            // size in KB equal to getDateigroesse.
                            if (currentAddon.isInternerBrowser() || (FileUtils.fileExists(dateiname) && FileUtils.getFileSizeKb(dateiname) == currentAddon.getDateigroesse())) {
                                vbox.setVisible(false);
                                progressIndicator.setVisible(true);
                                new Thread(() -> {
                                    // Download im Hintergrund starten
                                    if ((!FileUtils.fileExists(dateiname) || FileUtils.getFileSizeKb(dateiname) != currentAddon.getDateigroesse())) {
                                        if (currentAddon.isInternerBrowser()) {
                                            Formatter.downloadFile(currentAddon.getDownloadlink(), Formatter.resolvePath(currentAddon.getDateiname()));
                                        }
                                    }

                                    showFinished();
                                }).start();
                            } else {
                                // The user must fetch the file through the download button, so the
                                // panel shows that button and a poller waits for the file.
                                this.vbox.setVisible(true);
                                this.buttonDownload.setVisible(true);
                                this.progressIndicator.setVisible(false);

                                new Thread(() -> {
                                    String dateipfad;
                                    File file;
                                    // Polls every 500 ms. The candidates are the name as given,
                                    // then with ".ams" replaced by ".zip", then with ´ replaced on
                                    // that second path, so the third candidate carries both
                                    // substitutions. getDownloadDir is read on each pass, so a
                                    // folder picked meanwhile takes effect. The loop ends only
                                    // when a candidate exists with the expected size; there is no
                                    // timeout.
                                    do {
                                        try {
                                            Thread.sleep(500);
                                        } catch (InterruptedException ex) {
                                            Logger.getLogger(AddonInstallController.class.getName()).log(Level.SEVERE, null, ex);
                                        }
                                        dateipfad = getDownloadDir() + currentAddon.getDateiname();
                                        file = new File(dateipfad);

                                        if (!file.exists()) {
                                            dateipfad = dateipfad.replace(".ams", ".zip");
                                            file = new File(dateipfad);
                                        }

                                        if (!file.exists()) { // URL-kodierte Variante des Dateinamens
                                            dateipfad = dateipfad.replace("´", "%C2%B4");
                                            file = new File(dateipfad);
                                        }
                                    } while (!file.exists() || FileUtils.getFileSizeKb(dateipfad) != currentAddon.getDateigroesse());

                                    showFinished();
                                }).start();
                            }
                        }
                    });
                }
            }).start();
        } else {
            javafx.application.Platform.runLater(() -> {
                this.vbox.setVisible(false);
                this.progressIndicator.setVisible(false);
                DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.installationCompletedText(), "", false);
                FormManager.getInstance().showForm(nextForm);
            });
        }
    }

    /**
     * Hides the hint popup and returns to the add-on overview; threads that are already running
     * are not stopped.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        DownloadHintPopup.hide();
        FormManager.getInstance().showForm("addonManager/AddonUebersicht");
    }

    /**
     * Must be called before the form is loaded, since refreshTexts and every headline use the
     * add-on's name.
     */
    public static void setAddon(AddonDto addon) {
        selectedAddon = addon;
    }

    /**
     * Opens the download link in the browser and shows the German hints when the configured
     * language code is "deu", otherwise the English ones.
     */
    @FXML
    private void downloadSeiteOeffnen(ActionEvent event) {
        Formatter.openInBrowser(currentAddon.getDownloadlink());
        if (AppSettings.getLanguage().equals("deu")) {
            DownloadHintPopup.showHint(currentAddon.getDownloadHinweiseDE());
        } else {
            DownloadHintPopup.showHint(currentAddon.getDownloadHinweiseEN());
        }
    }

    /**
     * Reports the add-on as installed on its own thread; callers do not wait for it and go on at
     * once.
     */
    private void markInstalled(long addonId) {
        new Thread(() -> {
            BbsMain.getActiveBbs().addonInstalliert(addonId);
        }).start();
    }

    /**
     * Called from worker threads: the popup is hidden directly, while the label, icon and box
     * changes are queued on the FX thread.
     */
    private void showFinished() {
        DownloadHintPopup.hide();
        javafx.application.Platform.runLater(() -> {
            buttonDownload.setVisible(false);
            labelInstallation.setText(LocalizedStrings.addonFoundMessage());
            FormManager.getInstance().loadLabeledImageSized(labelInstallation, "gueltig", 48, 48, 256, 256);
            vbox.setVisible(true);
            progressIndicator.setVisible(false);
        });
    }

    /**
     * Advances without marking the add-on installed.
     */
    @FXML
    private void skip(ActionEvent event) {
        currentIndex++;
        processCurrentAddon();
    }

    /**
     * Handles the main button. When its caption is Next, it marks the current add-on installed and
     * advances. Otherwise it finds the archive, runs applyAddonFixes, and then either starts an
     * executable through a shortcut or unpacks and copies on a worker thread, which calls
     * processCurrentAddon again when it is done.
     */
    @FXML
    private void installationStarten(ActionEvent event) {
        if (installing.get()) {
            return;
        }
        installing.set(true);
        DownloadHintPopup.hide();
        MainMenuController.reloadPending.set(true);

        // The mode is chosen by comparing captions, so both texts must come from the same
        // LocalizedStrings.nextButtonText().
        if (buttonInstallation.getText().equals(LocalizedStrings.nextButtonText())) {
            markInstalled(currentAddon.getId());
            currentIndex++;
            processCurrentAddon();
        } else {
            this.progressIndicator.setVisible(true);

            File file;
            // Internal downloads live under Formatter.resolvePath. Each fallback name here starts
            // from the original name, unlike the polling loop, where the substitutions stack.
            if (currentAddon.isInternerBrowser() && FileUtils.fileExists(Formatter.resolvePath(currentAddon.getDateiname()))) {
                file = new File(Formatter.resolvePath(currentAddon.getDateiname()));
                if (!file.exists()) {
                    file = new File(Formatter.resolvePath(currentAddon.getDateiname().replace(".ams", ".zip")));
                    if (!file.exists()) {
                        file = new File(Formatter.resolvePath(currentAddon.getDateiname().replace("´", "%C2%B4")));
                    }
                }
            } else {
                file = new File(getDownloadDir() + currentAddon.getDateiname());
                try {
                    if (!file.exists()) {
                        file = new File(getDownloadDir() + currentAddon.getDateiname().replace(".ams", ".zip"));
                        if (!file.exists()) {
                            file = new File(getDownloadDir() + currentAddon.getDateiname().replace("´", "%C2%B4"));
                        }
                    }
                } catch (Exception e) {

                }
            }

            if (file.exists()) {
                javafx.application.Platform.runLater(() -> {
                    this.vbox.setVisible(false);
                    try {
                        // The return in the catch block only ends this queued lambda; the finally
                        // block still brings the program to the front.
                        FormManager.getInstance().closeOwner();
                    } catch (Exception e) {
                        return;
                    } finally {
                        BbsMain.focusProgram(BbsMain.getInstance().getAnwendungsname());
                    }

                });

                // Blocks further clicks while the install runs; the timer below or the next
                // processCurrentAddon enables the form again.
                form.setDisable(true);

                // Runs before anything is copied, so the old files it removes are gone before the
                // new ones arrive.
                applyAddonFixes();

                if (currentAddon.isExeDatei()) {

                    // The caption becomes Next before the installer starts, so the following click
                    // marks the add-on installed and advances.
                    buttonInstallation.setText(LocalizedStrings.nextButtonText());

                    // Re-enables the form after 5000 ms whether or not the installer has finished;
                    // because this sits in finally, it also happens when the sleep is interrupted.
                    new Thread(() -> {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            return;
                        } finally {
                            Platform.runLater(() -> {
                                form.setDisable(false);
                                vbox.setVisible(true);
                                installing.set(false);
                            });
                        }
                    }).start();
                    try {
                        // Creates a .lnk shortcut through ShellLink and opens it through rundll32
                        // with ShellExec_RunDLL; an IOException here is only logged.
                        ShellLink.createLink(file.getAbsolutePath(), Formatter.resolvePath(currentAddon.getDateiname()) + ".lnk");
                        Runtime.getRuntime().exec(new String[] {"rundll32", "SHELL32.DLL,ShellExec_RunDLL", Formatter.resolvePath(currentAddon.getDateiname()) + ".lnk"});
                    } catch (IOException ex) {
                        Logger.getLogger(AddonInstallController.class.getName()).log(Level.SEVERE, null, ex);
                    }
                } else {

                    // Effectively final copy, so the worker lambda can use it.
                    File fileFinal = file;

                    new Thread(() -> {
                        try {
                            // Clears the working folder; if that throws, it waits 3 s and tries
                            // once more, and this second attempt is not caught here.
                            FileUtils.deleteRecursively(Formatter.resolvePath("Add-on"));
                        } catch (Exception e) {
                            try {
                                Thread.sleep(3000);
                            } catch (InterruptedException ex) {
                                Logger.getLogger(AddonInstallController.class.getName()).log(Level.SEVERE, null, ex);
                            } finally {
                                FileUtils.deleteRecursively(Formatter.resolvePath("Add-on"));
                            }
                        }

                        // Files with a "7z" extension, in any letter case, go through
                        // extractArchiveEntries and all others through extractArchive; an
                        // exception also counts as a failed unpack.
                        boolean problemlosEntpackt = true;
                        try {
                            if (FileUtils.getExtension(fileFinal.getAbsolutePath()).toLowerCase().equals("7z")) {
                                problemlosEntpackt = SevenZipUtils.extractArchiveEntries(fileFinal.getAbsolutePath(), Formatter.resolvePath("Add-on"));
                            } else {
                                problemlosEntpackt = SevenZipUtils.extractArchive(fileFinal.getAbsolutePath(), Formatter.resolvePath("Add-on"));
                            }
                        } catch (Exception e) {
                            problemlosEntpackt = false;
                        }

                        if (!problemlosEntpackt) { // Entpacken fehlgeschlagen
                            // Restores the panel to its state before the install so the user can
                            // try again. The working folder and the archive itself are deleted, so
                            // the file has to be fetched again.
                            installing.set(false);
                            Platform.runLater(() -> {
                                this.vbox.setVisible(true);
                                this.buttonDownload.setVisible(true);
                                vbox2.setVisible(true);
                                progressIndicator.setVisible(true);
                                checkbox.setVisible(true);
                                labelInstallation.setText("");
                                FormManager.getInstance().loadLabeledImageSized(labelInstallation, null, 48, 48, 256, 256);
                                buttonInstallation.setText(LocalizedStrings.startInstallationNowText());

                                if (currentAddon.getArt() == 3) {
                                    checkbox.setDisable(true);
                                    checkbox.setSelected(true);
                                } else {
                                    checkbox.setDisable(false);
                                }

                                form.setDisable(false);
                                progressIndicator.setVisible(false);
                            });

                            try {
                                FileUtils.deleteRecursively(Formatter.resolvePath("Add-on"));
                                FileUtils.deleteFile(fileFinal.getAbsolutePath());
                            } catch (Exception e) {

                            }
                            return;
                        }

                        // Removes any copy of the archive with the same file name in the program
                        // folder.
                        FileUtils.deleteFile(Formatter.resolvePath(FileUtils.getFileName(fileFinal.getAbsolutePath())));

                        // Both strings are split on "<#-<#-" and paired by index: entry i of the
                        // archive folders is copied to entry i of the target folders, so the
                        // target list needs at least as many entries as the loop reads.
                        List<String> archivOrdner = Formatter.split(currentAddon.getArchivOrdner(), "<#-<#-");
                        List<String> omsiOrdner = Formatter.split(currentAddon.getOmsiOrdner(), "<#-<#-");

                        String kopierFehler = null;
                        // The loop runs over one index fewer than there are archive entries, but
                        // at least one; for example, three entries copy indices 0 and 1, and one
                        // or two entries copy only index 0.
                        int max = archivOrdner.size() - 1;
                        if (max < 1) {
                            max = 1;
                        }

                        for (int i = 0; i < max; i++) {
                            String arOrdner = Formatter.resolvePath("Add-on\\" + archivOrdner.get(i));
                            // The entry is appended straight onto getOmsiPath(), so entries are
                            // relative to that path.
                            String omOrdner = AppSettings.getOmsiPath() + omsiOrdner.get(i);

                            File f = new File(arOrdner);
                            if (f.isDirectory()) // ganze Verzeichnisinhalte kopieren
                            {
                                try {
                                    List<File> dateien = FileUtils.listFilesRecursive(arOrdner, true, "", true, true);
                                    for (File sourceFile : dateien) {
                                        // The source path prefix is swapped for the target folder,
                                        // e.g. a file under Add-on\x\a\b lands under the OMSI path
                                        // plus y\a\b; missing parent folders are created first.
                                        String omDateiPfad = sourceFile.getAbsolutePath().replace(arOrdner, omOrdner);
                                        File omDateiPfadFile = new File(FileUtils.getParentDirectory(omDateiPfad).replace('\\', File.separatorChar));
                                        if (!omDateiPfadFile.exists()) {
                                            omDateiPfadFile.mkdirs();
                                        }

                                        // An existing target file is kept unless the overwrite box
                                        // is ticked.
                                        if (FileUtils.fileExists(omDateiPfad) && !checkbox.isSelected()) {
                                            continue;
                                        }
                                        try {
                                            FileUtils.copyFile(sourceFile.getAbsolutePath(), omDateiPfad);
                                        } catch (IOException e) {
                                            // Only the last error message is kept; copying goes on
                                            // with the next file.
                                            kopierFehler = e.getLocalizedMessage();
                                            continue;
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failure while listing is only logged and leaves
                                    // kopierFehler unset, so this add-on still counts as
                                    // installed.
                                    Logger.getLogger(AddonInstallController.class.getName()).log(Level.SEVERE, null, e);
                                }
                            } else {
                                // A single file is copied into omOrdner under its own name, and
                                // that name is appended to omOrdner directly.
                                String datei = FileUtils.getFileName(archivOrdner.get(i));
                                if (FileUtils.fileExists(omOrdner + datei) && !checkbox.isSelected()) {
                                    continue;
                                }
                                try {
                                    FileUtils.copyFile(arOrdner, omOrdner + datei);
                                } catch (IOException e) {
                                    kopierFehler = e.getLocalizedMessage();
                                    continue;
                                }
                            }
                        }

                        // If getPdfOeffnen names a file inside the working folder, it is opened
                        // with the desktop's default program; failures are only logged.
                        if (!currentAddon.getPdfOeffnen().isEmpty() && FileUtils.fileExists(Formatter.resolvePath("Add-on\\") + currentAddon.getPdfOeffnen())) {
                            try {
                                Desktop.getDesktop().open(new File(Formatter.resolvePath("Add-on\\") + currentAddon.getPdfOeffnen()));
                            } catch (Exception ex) {
                                Logger.getLogger(AddonInstallController.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        }

                        // The index advances only when kopierFehler stayed null, so the next
                        // processCurrentAddon either moves on or shows the same add-on again.
                        if (kopierFehler == null) {
                            markInstalled(currentAddon.getId());

                            currentIndex++;
                        } else { // nicht alles kopiert: Fehler zeigen, das Add-on wird erneut angeboten
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), null, kopierFehler);
                        }
                        Platform.runLater(this::processCurrentAddon);
                    }).start();
                }
            } else {
                // None of the candidate names exists, so the flag is cleared and the user can
                // fetch the file and click again.
                this.progressIndicator.setVisible(false);
                installing.set(false);
                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "",LocalizedStrings.addonFileNotFoundMessage());
            }
        }
    }

    /**
     * Starts the chooser at the saved path when that exists. The chosen folder gets a trailing
     * backslash, e.g. C:\dl becomes C:\dl\, and is written to the field and the saved config;
     * cancelling changes nothing.
     */
    @FXML
    private void pfadWaehlen(ActionEvent event) {
        DirectoryChooser directoryChooser = new DirectoryChooser();
        directoryChooser.setTitle("Download " + LocalizedStrings.folderLabel());
        if (FileUtils.fileExists(AppSettings.getDownloadPath())) {
            directoryChooser.setInitialDirectory(new File(AppSettings.getDownloadPath()));
        }

        File file = directoryChooser.showDialog(FormManager.getInstance().getMainStage());
        if (file != null) {
            String pfad = file.getAbsolutePath();
            if (!pfad.endsWith("\\")) {
                pfad += "\\";
            }

            textfield.setText(pfad);
            AppSettings.setDownloadPath(pfad);
            AppSettings.saveConfig();
        }
    }

    /**
     * Removes old files for three ids before their install. Id 80 deletes the files that
     * listFilesRecursive returns for "bus" in the MB_O530_Facelift folder, plus the Sound-Citaro,
     * Script and Model subfolders; id 81 deletes the same except Model. Each of these deletions
     * has its own try, so one failure does not stop the rest. getId() is compared with equals,
     * since == on a boxed Long compares references.
     */
    private void applyAddonFixes() {
        if (currentAddon.getId().equals(80L)) {
            try {
                List<File> busDateien = FileUtils.listFilesRecursive(AppSettings.getOmsiPath() + "vehicles\\MB_O530_Facelift\\", false, "bus", false, false, false);
                for (File file : busDateien) {
                    FileUtils.deleteFile(file.getAbsolutePath());
                }
            } catch (Exception e) {
            }
            try {
                FileUtils.deleteRecursively(AppSettings.getOmsiPath() + "vehicles\\MB_O530_Facelift\\Sound-Citaro");
            } catch (Exception e) {
            }
            try {
                FileUtils.deleteRecursively(AppSettings.getOmsiPath() + "vehicles\\MB_O530_Facelift\\Script");
            } catch (Exception e) {
            }
            try {
                FileUtils.deleteRecursively(AppSettings.getOmsiPath() + "vehicles\\MB_O530_Facelift\\Model");
            } catch (Exception e) {
            }
        }

        if (currentAddon.getId().equals(81L)) {
            try {
                List<File> busDateien = FileUtils.listFilesRecursive(AppSettings.getOmsiPath() + "vehicles\\MB_O530_Facelift\\", false, "bus", false, false, false);
                for (File file : busDateien) {
                    FileUtils.deleteFile(file.getAbsolutePath());
                }
            } catch (Exception e) {
            }
            try {
                FileUtils.deleteRecursively(AppSettings.getOmsiPath() + "vehicles\\MB_O530_Facelift\\Sound-Citaro");
            } catch (Exception e) {
            }
            try {
                FileUtils.deleteRecursively(AppSettings.getOmsiPath() + "vehicles\\MB_O530_Facelift\\Script");
            } catch (Exception e) {
            }
        }

        if (currentAddon.getId().equals(104L)) { // Ahlheim Fix
            // The backup is made only when none exists, so a repeated install keeps the first
            // backup; the delete then removes any TTData still left, for example when a backup was
            // already there.
            if (!FileUtils.fileExists(AppSettings.getOmsiPath() + "maps\\Ahlheim_Laurenzbach\\TTData (Backup)")) {
                FileUtils.renameFile(AppSettings.getOmsiPath() + "maps\\Ahlheim_Laurenzbach\\TTData",
                        AppSettings.getOmsiPath() + "maps\\Ahlheim_Laurenzbach\\TTData (Backup)");
            }
            FileUtils.deleteRecursively(AppSettings.getOmsiPath() + "maps\\Ahlheim_Laurenzbach\\TTData");
        }
    }

    /**
     * Read only once the last add-on is done, so it can be set at any time before then.
     */
    public static void setNextForm(String aNaechstesFormular) {
        nextForm = aNaechstesFormular;
    }

    /**
     * Always ends with a separator and converts backslashes to the platform separator, e.g.
     * /tmp/dl becomes /tmp/dl/ on Unix and D:\dl becomes D:\dl\ on Windows.
     */
    private String getDownloadDir() {
        if (textfield.getText().endsWith("\\")) { // Pfad kann ohne abschließenden Backslash eingegeben sein
            return textfield.getText().replace('\\', File.separatorChar);
        }
        return (textfield.getText() + "\\").replace('\\', File.separatorChar);
    }
}
