/*
 * Backs a JavaFX form that creates or edits one add-on record. initialize fills the controls from
 * a freshly fetched AddonDto, or starts a blank one with id -1. The pick, add and remove handlers
 * then change the controls, and speichern copies every control back into the static currentAddon
 * and sends it to the active BBS backend. Picking an archive in dateiUeberpruefen extracts it into
 * the local "Add-on" folder and sets fileReady. speichern then walks that folder, following the
 * rule table, and sends a second save that carries the list of target file paths. Server and file
 * work runs on background threads while the form is disabled.
 */
package ui.support;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.DirectoryChooser;
import javafx.stage.FileChooser;

import os.system.Labels;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import beldeno.SevenZipUtils;

import system.AppSettings;
import system.BbsMain;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.AddonDto;

public class AddonEditController implements Initializable {

    /**
     * Set by whoever opens the form: null means a new add-on; otherwise initialize reads only its
     * id and replaces it with the record fetched from the server. speichern may replace it again
     * with a reloaded copy.
     */
    public static AddonDto currentAddon = null;
    /**
     * Set to true on the FX thread once dateiUeberpruefen has finished with a chosen file,
     * whatever its type. speichern rebuilds the installed-file list only when this is true.
     */
    private boolean fileReady = false;
    @FXML
    private AnchorPane form;
    @FXML
    private ScrollPane scrollpane;
    @FXML
    private VBox vbox;
    @FXML
    private TextField textfieldName;
    @FXML
    private TextField textfieldDatei;
    @FXML
    private RadioButton radioButtonSichtbar;
    @FXML
    private ToggleGroup sichtbar;
    @FXML
    private RadioButton radioButtonUnsichtbar;
    @FXML
    private TextField textfieldDownloadlink;
    @FXML
    private RadioButton radioButtonBrowserExtern;
    @FXML
    private RadioButton radioButtonKarte;
    @FXML
    private ToggleGroup addon;
    @FXML
    private RadioButton radioButtonBus;
    @FXML
    private RadioButton radioButtonZusatz;
    @FXML
    private TextArea textareaBeschreibungDE;
    @FXML
    private TextArea textareaBeschreibungEN;
    @FXML
    private TextField textfieldVersion;
    @FXML
    private ListView<AddonListItem> liste;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private RadioButton radioButtonArchiv;
    @FXML
    private ToggleGroup installation;
    @FXML
    private RadioButton radioButtonExe;
    @FXML
    private HBox hboxArchivOrdner;
    @FXML
    private TextField textfieldArchivOrdner;
    @FXML
    private HBox hboxOmsiOrdner;
    @FXML
    private TextField textfieldOMSIOrdner;
    @FXML
    private Label labelDateigroesse;
    @FXML
    private TextField textfieldDownloadHinweisDE;
    @FXML
    private TextField textfieldDownloadHinweisEN;
    @FXML
    private HBox hboxBrowser;
    @FXML
    private ToggleGroup browser;
    @FXML
    private RadioButton radioButtonDirektdownload;
    @FXML
    private RadioButton radioButtonUpdate;
    @FXML
    private ListView<AddonListItem> listeUpdates;
    @FXML
    private TableView<AddonRule> tabelle;
    @FXML
    private TableColumn spalteOrdner;
    @FXML
    private TableColumn spalteMussEingefuegtWerden;
    @FXML
    private TableColumn spalteLoeschen;
    @FXML
    private RadioButton radioButtonRepaint;
    @FXML
    private RadioButton radioButtonMod;
    @FXML
    private TextField textfieldBild;
    @FXML
    private ListView<String> listeDateienInstalliert;
    @FXML
    private TextField textfieldPDF;
    @FXML
    private ListView<AddonListItem> listeModsRepaints;

    /**
     * Sets up the rule table, then either prepares a new blank add-on or loads the existing one
     * and copies each of its fields into the matching control.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);

        // The property names correspond to AddonRule's getters getOrdner, getEntfernen and
        // getMussEingefuegtWerdenIn.
        FormManager.getInstance().setColumnProperty(spalteOrdner, "ordner");
        FormManager.getInstance().setColumnProperty(spalteLoeschen, "entfernen");
        FormManager.getInstance().setColumnProperty(spalteMussEingefuegtWerden, "mussEingefuegtWerdenIn");

        tabelle.getItems().clear();

        // Id -1 marks an add-on not yet stored; speichern runs its file-list pass only for ids
        // above zero.
        if (currentAddon == null) {
            currentAddon = new AddonDto();
            currentAddon.setId(-1L);
        } else {
            try {
                // If the fetch fails, the error dialog is shown and the controls are still filled
                // from the object that was passed in.
                currentAddon = BbsMain.getActiveBbs().getAddonDto(currentAddon.getId(), SessionState.getDeviceId());
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            }

            // Matches speichern, which leaves file name and size untouched when the file field is
            // empty.
            labelDateigroesse.setText("(Dateifeld leer lassen, wenn Dateiname und Dateigröße nicht geändert werden sollen)");

            textfieldName.setText(currentAddon.getName());
            radioButtonArchiv.setSelected(!currentAddon.isExeDatei());
            radioButtonExe.setSelected(currentAddon.isExeDatei());
            if (currentAddon.isExeDatei()) {
                // Called with null to hide the archive and target folder rows, just as clicking
                // the exe radio button would.
                exeAusfuehren(null);
            }

            // Archive folders and target folders are stored as two separator-joined strings
            // written pairwise by speichern, so index i of one list belongs to index i of the
            // other.
            List<String> archivOrdner = Formatter.split(currentAddon.getArchivOrdner(), "<#-<#-");
            List<String> omsiOrdner = Formatter.split(currentAddon.getOmsiOrdner(), "<#-<#-");

            for (int i = 0; i < archivOrdner.size(); i++) {
                // Pieces of length 0 or 1 are skipped except at index 0, which drops empty pieces
                // such as one after a trailing separator. Example: pieces "Maps\",
                // "Sceneryobjects\", "" give two rows. The first row is kept even when empty.
                if (archivOrdner.get(i).length() > 1 || i == 0) {
                    tabelle.getItems().add(new AddonRule(archivOrdner.get(i), omsiOrdner.get(i)));
                }
            }

            textfieldBild.setText(currentAddon.getBild());

            radioButtonSichtbar.setSelected(currentAddon.isSichtbar());
            radioButtonUnsichtbar.setSelected(!currentAddon.isSichtbar());

            textfieldDownloadlink.setText(currentAddon.getDownloadlink());
            radioButtonDirektdownload.setSelected(currentAddon.isInternerBrowser());
            // Art codes map to radio buttons: 0 Karte, 1 Bus, 2 Zusatz, 3 Update, 4 Repaint, 5
            // Mod; any other code leaves all six unselected.
            radioButtonKarte.setSelected(currentAddon.getArt() == 0);
            radioButtonBus.setSelected(currentAddon.getArt() == 1);
            radioButtonZusatz.setSelected(currentAddon.getArt() == 2);
            radioButtonUpdate.setSelected(currentAddon.getArt() == 3);
            radioButtonRepaint.setSelected(currentAddon.getArt() == 4);
            radioButtonMod.setSelected(currentAddon.getArt() == 5);
            textareaBeschreibungDE.setText(currentAddon.getBeschreibungDE());
            textareaBeschreibungEN.setText(currentAddon.getBeschreibungEN());
            textfieldVersion.setText(currentAddon.getVersion());

            textfieldDownloadHinweisDE.setText(currentAddon.getDownloadHinweiseDE());
            textfieldDownloadHinweisEN.setText(currentAddon.getDownloadHinweiseEN());

            textfieldPDF.setText(currentAddon.getPdfOeffnen());

            // Ids are turned into display names through AddonListController.addons; an id missing
            // there gets no list item, so speichern, which rebuilds from the items, drops it on
            // the next save.
            for (Long addonID : currentAddon.getBenoetigteAddons()) {
                for (AddonDto addonDto : AddonListController.addons) {
                    if (addonDto.getId().equals(addonID)) {
                        liste.getItems().add(new AddonListItem(addonID, addonDto.getName()));
                    }
                }
            }

            for (Long addonID : currentAddon.getUpdates()) {
                for (AddonDto addonDto : AddonListController.addons) {
                    if (addonDto.getId().equals(addonID)) {
                        listeUpdates.getItems().add(new AddonListItem(addonID, addonDto.getName()));
                    }
                }
            }

            for (Long addonID : currentAddon.getModRepaints()) {
                for (AddonDto addonDto : AddonListController.addons) {
                    if (addonDto.getId().equals(addonID)) {
                        listeModsRepaints.getItems().add(new AddonListItem(addonID, addonDto.getName()));
                    }
                }
            }

            // Plain path strings, shown as stored, with no lookup.
            for (String datei : currentAddon.getDateienInstalliert()) {
                listeDateienInstalliert.getItems().add(datei);
            }
        }
    }

    @FXML
    private void dateiManuellWaehlen(ActionEvent event) {
        // After a pick, dateiUeberpruefen is called directly so extraction and size display happen
        // without a key press.
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("Wähle die heruntergeladene Datei aus.");
        File file = fileChooser.showOpenDialog(FormManager.getInstance().getMainStage());
        if (file != null) {
            textfieldDatei.setText(file.getAbsolutePath());
            dateiUeberpruefen(null);
        }
    }

    @FXML
    private void zusatzAddonHinzufuegen(ActionEvent event) {
         // Offers every add-on whose art is -1, 0, 1, 2, 4 or 5, tagged with its kind; art 3
         // (updates) has its own picker and is left out.
         List<String> auswahl = new ArrayList<>();
        for (AddonDto addonDto : AddonListController.addons) {
            switch (addonDto.getArt()) {
                case -1:
                    auswahl.add("[Karte&Bus] " + addonDto.getName());
                    break;
                case 0:

                    auswahl.add("[Karte] " + addonDto.getName());

                    break;
                case 1:

                    auswahl.add("[Bus] " + addonDto.getName());

                    break;
                case 2:

                    auswahl.add("[Zusatz Add-on] " + addonDto.getName());

                    break;
                case 4:

                    auswahl.add("[Repaint] " + addonDto.getName());

                    break;
                case 5:
                    auswahl.add("[Mod] " + addonDto.getName());

                    break;
                default:
                    break;
            }
        }

        // Sorting the tagged strings groups the choices by tag first, then by name.
        Collections.sort(auswahl);

        String addonName = DialogHelper.showChoice("Add-on Auswahl", "Welches Add-on wird für dieses Add-on vorausgesetzt?", "", auswahl);
        if (addonName != null && !addonName.isEmpty()) {
            // Drops the tag: the index of "]" plus 2 skips the bracket and the following space, so
            // "[Bus] Example" becomes "Example".
            addonName = addonName.substring(addonName.indexOf("]") + 2);

            for (AddonDto addonDto : AddonListController.addons) {
                // Matching is by name only, so every add-on sharing that name is added, one item
                // each.
                if (addonDto.getName().equals(addonName)) {
                    liste.getItems().add(new AddonListItem(addonDto.getId(), addonDto.getName()));
                }
            }
        }

    }

    @FXML
    private void zusatzAddonEntfernen(ActionEvent event) {
        // Removes the selected item; with nothing selected the index is -1 and a hint is shown
        // instead.
        if (liste.getSelectionModel().getSelectedIndex() > -1) {
            liste.getItems().remove(liste.getSelectionModel().getSelectedIndex());
        } else {
            DialogHelper.showInfo(Labels.getHintLabel(), "",
                    "Wähle aus der Liste das Add-on aus, das du entfernen möchtest.");
        }
    }

    @FXML
    private void loeschen(ActionEvent event) {
        form.setDisable(true);

        // The server call runs off the FX thread; the result text from the server is shown as is,
        // and finally re-enables the form on success or failure.
        new Thread(() -> {
            try {
                String result = BbsMain.getActiveBbs().addonLoeschen(currentAddon.getId(), SessionState.getDeviceId());
                DialogHelper.showInfo(Labels.getHintLabel(), "", result, true, true);
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void speichern(ActionEvent event) {
        // Disabled until the worker's finally block calls BbsMain.enableForm, so the user cannot
        // edit controls while they are being read.
        form.setDisable(true);

        new Thread(() -> {
            try {
                currentAddon.setName(textfieldName.getText());

                // An empty file field keeps the stored name and size. Size is rounded to whole KB:
                // 1536 bytes gives 1.5, which rounds to 2.
                if (!textfieldDatei.getText().isEmpty()) {
                    currentAddon.setDateiname(FileUtils.getFileName(textfieldDatei.getText()));
                    File file = new File(textfieldDatei.getText());
                    currentAddon.setDateigroesse(Math.round(file.length() / 1024f));
                }

                currentAddon.setExeDatei(radioButtonExe.isSelected());
                String archivOrdner = "";
                String omsiOrdner = "";
                // Each rule appends its folder plus the separator, so two rules give
                // "a<sep>b<sep>", with a trailing separator that initialize's length filter
                // removes again.
                for (AddonRule installationsRegel : tabelle.getItems()) {
                    archivOrdner += installationsRegel.getOrdner() + "<#-<#-";
                    omsiOrdner += installationsRegel.getMussEingefuegtWerdenIn() + "<#-<#-";
                }
                currentAddon.setArchivOrdner(archivOrdner);
                currentAddon.setOmsiOrdner(omsiOrdner);

                // Every save from this form sets payware to false.
                currentAddon.setPayware(false);

                currentAddon.setBild(textfieldBild.getText());

                currentAddon.setSichtbar(radioButtonSichtbar.isSelected());

                currentAddon.setDownloadlink(textfieldDownloadlink.getText());
                currentAddon.setInternerBrowser(radioButtonDirektdownload.isSelected());
                // If no art radio button is selected, art keeps the value it already had.
                if (radioButtonKarte.isSelected()) {
                    currentAddon.setArt((byte) 0);
                }

                if (radioButtonBus.isSelected()) {
                    currentAddon.setArt((byte) 1);
                }

                if (radioButtonZusatz.isSelected()) {
                    currentAddon.setArt((byte) 2);
                }

                if (radioButtonUpdate.isSelected()) {
                    currentAddon.setArt((byte) 3);
                }

                if (radioButtonRepaint.isSelected()) {
                    currentAddon.setArt((byte) 4);
                }

                if (radioButtonMod.isSelected()) {
                    currentAddon.setArt((byte) 5);
                }

                currentAddon.setBeschreibungDE(textareaBeschreibungDE.getText());
                currentAddon.setBeschreibungEN(textareaBeschreibungEN.getText());
                currentAddon.setVersion(textfieldVersion.getText());

                currentAddon.setDownloadHinweiseDE(textfieldDownloadHinweisDE.getText());
                currentAddon.setDownloadHinweiseEN(textfieldDownloadHinweisEN.getText());

                currentAddon.setPdfOeffnen(textfieldPDF.getText());

                // Each id and path list is cleared and refilled from the controls, so removals
                // made in the form reach the record.
                currentAddon.getDateienInstalliert().clear();
                for (String datei : listeDateienInstalliert.getItems()) {
                    currentAddon.getDateienInstalliert().add(datei);
                }

                currentAddon.getBenoetigteAddons().clear();
                for (AddonListItem zusatzAddonListe : liste.getItems()) {
                    currentAddon.getBenoetigteAddons().add(zusatzAddonListe.getAddonId());
                }

                currentAddon.getUpdates().clear();
                for (AddonListItem zusatzAddonListe : listeUpdates.getItems()) {
                    currentAddon.getUpdates().add(zusatzAddonListe.getAddonId());
                }

                currentAddon.getModRepaints().clear();
                for (AddonListItem zusatzAddonListe : listeModsRepaints.getItems()) {
                    currentAddon.getModRepaints().add(zusatzAddonListe.getAddonId());
                }

                BbsMain.getActiveBbs().addonEintragen(currentAddon, SessionState.getDeviceId());

                // Waits 500 ms after the first save before the optional reload.
                Thread.sleep(500);

                //Wenn die Datei bereits von uns bearbeitet wurde
                if (fileReady && currentAddon.getId() > 0) {
                    //Lade das Add-on vom Server neu
                    currentAddon = BbsMain.getActiveBbs().getAddonDto(currentAddon.getId(), SessionState.getDeviceId());
                    //Erstelle die Liste mit Dateien neu
                    currentAddon.getDateien().clear();

                    // For each rule, every file under Add-on\<archive folder> becomes a target
                    // path. Example: rule "Maps\" to "maps\", file ...\Add-on\Maps\A\b.map;
                    // removing the resolved folder leaves "A\b.map", and the result is
                    // "maps\A\b.map".
                    for (AddonRule installationsRegel : tabelle.getItems()) {
                        archivOrdner = installationsRegel.getOrdner();
                        omsiOrdner = installationsRegel.getMussEingefuegtWerdenIn();

                        List<String> addonDateien = new ArrayList<>();
                        //Liste alle Dateien auf
                        List<File> dateien = FileUtils.listFilesRecursive(Formatter.resolvePath("Add-on\\" + archivOrdner), true, "", false);
                        for (File datei : dateien) {
                            String s = datei.getAbsolutePath().replace(Formatter.resolvePath("Add-on\\" + archivOrdner), "");
                            //Führenden "\" entfernen
                            if (s.startsWith("\\")) {
                                s = s.substring(1);
                            }
                            s = omsiOrdner + s;
                            addonDateien.add(s);
                        }
                        //Wenn sich im Ordner wenigstens eine Datei befindet
                        if (addonDateien.size() > 0) {
                            // The limit counts across all rules together: once 20000 paths are
                            // collected, later files are skipped without notice.
                            for (String addonDatei : addonDateien) {
                                if (currentAddon.getDateien().size() < 20000) {
                                    currentAddon.getDateien().add(addonDatei);
                                }
                            }
                        }

                    }

                    //Sende die Liste mit allen Dateien
                    BbsMain.getActiveBbs().addonEintragen(currentAddon, SessionState.getDeviceId());

                    // The second save carries the reloaded record plus the rebuilt file list,
                    // followed by a one-second pause before returning to the overview.
                    Thread.sleep(1000);
                }

                // Navigation touches the scene graph and so is handed to the FX thread; it is
                // reached only when no step above threw.
                Platform.runLater(() -> {
                    FormManager.getInstance().showForm("support/AddonManagerUebersicht");
                });
            } catch (Exception e) {
                // Any failure in either save is logged and reported as a connection error, and the
                // form stays open with its entries.
                Logger.getLogger(AddonEditController.class.getName()).log(Level.SEVERE, null, e);
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("support/AddonManagerUebersicht");
    }

    @FXML
    private void archivEntpackenUndDateienEinfuegen(ActionEvent event) {
        // Shows the archive folder and target folder inputs used to build install rules.
        hboxArchivOrdner.setVisible(true);
        hboxOmsiOrdner.setVisible(true);
    }

    @FXML
    private void exeAusfuehren(ActionEvent event) {
        hboxArchivOrdner.setVisible(false);
        hboxOmsiOrdner.setVisible(false);
    }

    @FXML
    private void ordnerManuellWaehlen(ActionEvent event) {
        // Turns the chosen folder into a path relative to the Add-on folder with one trailing and
        // no leading backslash. Example: ...\Add-on\Maps\Foo becomes "\Maps\Foo", then
        // "\Maps\Foo\", then "Maps\Foo\". Choosing Add-on itself gives "" then "\" then "". A
        // folder outside Add-on stays absolute, which regelHinzufuegen rejects.
        DirectoryChooser directoryChooser = new DirectoryChooser();
        directoryChooser.setTitle("Wähle den Ordner aus, in dem die zu installierenden Dateien liegen.");
        directoryChooser.setInitialDirectory(new File(Formatter.resolvePath("Add-on")));
        File file = directoryChooser.showDialog(FormManager.getInstance().getMainStage());
        if (file != null) {
            String neu = file.getAbsolutePath();

            neu = neu.replace(Formatter.resolvePath("Add-on"), "");
            if (!neu.endsWith("\\")) {
                neu += "\\";
            }
            if (neu.startsWith("\\")) {
                neu = neu.substring(1);
            }

            textfieldArchivOrdner.setText(neu);
        }
    }

    @FXML
    private void omsiOrdnerManuellWaehlen(ActionEvent event) {
        // Stores the chosen folder relative to AppSettings.getOmsiPath() with a trailing
        // backslash; a leading backslash remains if that path has no trailing one.
        DirectoryChooser directoryChooser = new DirectoryChooser();
        directoryChooser.setTitle("Wähle aus, in welchen OMSI Ordner die Dateien installiert werden müssen.");
        directoryChooser.setInitialDirectory(new File(AppSettings.getOmsiPath()));
        File file = directoryChooser.showDialog(FormManager.getInstance().getMainStage());
        if (file != null) {
            String neu = file.getAbsolutePath();

            if (!neu.endsWith("\\")) {
                neu += "\\";
            }

            textfieldOMSIOrdner.setText(neu.replace(AppSettings.getOmsiPath(), ""));
        }
    }

    /**
     * Runs on key events in the file field and from dateiManuellWaehlen. The size is read on the
     * FX thread before extraction starts.
     */
    @FXML
    private void dateiUeberpruefen(KeyEvent event) {
        if (FileUtils.fileExists(textfieldDatei.getText())) {
            labelDateigroesse.setText("Bitte warten...");
            form.setDisable(true);
            File file = new File(textfieldDatei.getText());
            final int groesseKB = Math.round(file.length() / 1024f);

            new Thread(() -> {
                try {
                    String typ = FileUtils.getExtension(file.getAbsolutePath()).toLowerCase();

                    // Only these four extensions are unpacked: the Add-on folder is emptied first,
                    // then 7z files go through extractArchiveEntries and the others through
                    // extractArchive. Other types are not unpacked, the folder keeps its earlier
                    // contents, and fileReady is still set.
                    if (typ.equals("ams")
                            || typ.equals("7z")
                            || typ.equals("rar")
                            || typ.equals("zip")) {
                        //Lösche aktuellen Inhalt des Ordners Add-on
                        FileUtils.deleteRecursively(Formatter.resolvePath("Add-on"));
                        //Entpacke in Ordner Add-on
                        if (FileUtils.getExtension(file.getAbsolutePath()).toLowerCase().equals("7z")) {
                            SevenZipUtils.extractArchiveEntries(file.getAbsolutePath(), Formatter.resolvePath("Add-on"));
                        } else {
                            SevenZipUtils.extractArchive(file.getAbsolutePath(), Formatter.resolvePath("Add-on"));
                        }
                    }

                    Platform.runLater(() -> {
                        fileReady = true;
                        // From 1000 KB the size is shown in MB with two decimals and a decimal
                        // comma: 1536 KB gives 1.5, shown as "1,5 MB".
                        if (groesseKB > 999) {
                            double groesseMB = Formatter.roundToDecimals(groesseKB / 1024f, 2);
                            labelDateigroesse.setText("Dateigröße: " + String.valueOf(groesseMB).replace(".", ",") + " MB");
                        } else {
                            labelDateigroesse.setText("Dateigröße: " + groesseKB + " KB");
                        }
                    });
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        } else {
            // A path that does not exist only updates the label; fileReady is left as it was.
            labelDateigroesse.setText("Noch keine Datei ausgewählt!");
        }
    }

    @FXML
    private void updateHinzufuegen(ActionEvent event) {
        // Only art 3 entries are offered, as plain names with no tag to strip.
        List<String> auswahl = new ArrayList<>();
        for (AddonDto addonDto : AddonListController.addons) {
            if (addonDto.getArt() == 3) {
                auswahl.add(addonDto.getName());
            }
        }

        Collections.sort(auswahl);

        String addonName = DialogHelper.showChoice("Update Auswahl", "Welches Update wird für dieses Add-on benötigt?", "", auswahl);
        if (addonName != null && !addonName.isEmpty()) {
            // Like the other pickers it matches by name across all add-ons, so a same-named add-on
            // of another art would be added too.
            for (AddonDto addonDto : AddonListController.addons) {
                if (addonDto.getName().equals(addonName)) {
                    listeUpdates.getItems().add(new AddonListItem(addonDto.getId(), addonDto.getName()));
                }
            }
        }
    }

    @FXML
    private void updateEntfernen(ActionEvent event) {
        if (listeUpdates.getSelectionModel().getSelectedIndex() > -1) {
            listeUpdates.getItems().remove(listeUpdates.getSelectionModel().getSelectedIndex());
        } else {
            DialogHelper.showInfo(Labels.getHintLabel(), "",
                    "Wähle aus der Liste das Update aus, das du entfernen möchtest.");
        }
    }

    @FXML
    private void regelHinzufuegen(ActionEvent event) {
        // A second character ':' marks a drive-letter path such as "C:\Games", which is rejected;
        // "Maps\" passes, and so do empty fields.
        if (textfieldArchivOrdner.getText().length() > 1 && textfieldArchivOrdner.getText().charAt(1) == ':') {
            DialogHelper.showError("Fehler", "Der Ordner Pfad darf nicht absolut sein!", "Wähle zuerst die Installationsdatei aus und setze danach den Pfad mit dem '...' Button.");
            return;
        }

        tabelle.getItems().add(new AddonRule(textfieldArchivOrdner.getText(), textfieldOMSIOrdner.getText()));
    }

    /**
     * Static, so ids stay unique across every rule created in this run; the remove button relies
     * on that uniqueness.
     */
    private static int idCounter = 0;
    /**
     * Non-static inner class, so its remove button can reach the enclosing controller's table.
     */
    public class AddonRule implements Tabellenklasse {

        private int id;
        private String ordner;
        private String mussEingefuegtWerdenIn;
        /**
         * Shown in the spalteLoeschen column; one button per row.
         */
        private Button entfernen = new Button("X");

        public AddonRule(String archivOrdner, String omsiOrdner) {
            id = idCounter++;
            ordner = archivOrdner;
            mussEingefuegtWerdenIn = omsiOrdner;

            entfernen.setOnAction(new EventHandler<ActionEvent>() {
                public void removeRule(ActionEvent event) {
                    // Removes the row whose id matches; because ids are unique, at most one row
                    // matches, so the index shift after removal skips nothing that matters.
                    for (int i = 0; i < tabelle.getItems().size(); i++) {
                        if (tabelle.getItems().get(i).getId() == id) {
                            tabelle.getItems().remove(i);
                        }
                    }
                }

                @Override
                public void handle(ActionEvent event) {
                    removeRule(event);
                }
            });

            entfernen.setStyle("-fx-padding: 1 1 1 1");
        }

        public String getOrdner() {
            return ordner;
        }

        public void setOrdner(String ordner) {
            this.ordner = ordner;
        }

        public String getMussEingefuegtWerdenIn() {
            return mussEingefuegtWerdenIn;
        }

        public void setMussEingefuegtWerdenIn(String mussEingefuegtWerdenIn) {
            this.mussEingefuegtWerdenIn = mussEingefuegtWerdenIn;
        }

        public Button getEntfernen() {
            return entfernen;
        }

        public void setEntfernen(Button entfernen) {
            this.entfernen = entfernen;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }

    /**
     * Entry type for the three add-on list views; toString supplies the displayed text, e.g. "12
     * Example".
     */
    public class AddonListItem {

        private long addonId;
        private String addonName;

        public AddonListItem(long id, String name) {
            addonId = id;
            addonName = name;
        }

        @Override
        public String toString() {
            return addonId + "   " + addonName;
        }

        public long getAddonId() {
            return addonId;
        }

        public void setAddonId(long id) {
            addonId = id;
        }

        public String getAddonName() {
            return addonName;
        }

        public void setAddonName(String name) {
            addonName = name;
        }

    }

    @FXML
    private void dateiInstalliertHinzufuegen(ActionEvent event) {
        // Records a file whose presence marks the add-on as installed.
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("Wähle aus, welche Datei in OMSI installiert sein muss, damit das Add-on als 'installiert' angezeigt wird.");
        fileChooser.setInitialDirectory(new File(AppSettings.getOmsiPath()));
        File file = fileChooser.showOpenDialog(FormManager.getInstance().getMainStage());
        if (file != null) {
            String neu = file.getAbsolutePath();
            // Keeps the part after the eight-character folder segment it searches for. If the
            // segment is absent, indexOf gives -1 and the substring starts at index 7.
            listeDateienInstalliert.getItems().add(neu.substring(neu.indexOf("\\OMSI 2\\") + 8));
        }
    }

    @FXML
    private void dateiInstalliertEntfernen(ActionEvent event) {
        // Unlike the other remove handlers, no hint is shown when nothing is selected.
        if (listeDateienInstalliert.getSelectionModel().getSelectedIndex() > -1) {
            listeDateienInstalliert.getItems().remove(listeDateienInstalliert.getSelectionModel().getSelectedIndex());
        }
    }

    @FXML
    private void pdfWaehlen(ActionEvent event) {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("Wähle aus, welche Datei nach der Installation geöffnet werden soll.");
        // Stored relative to the Add-on folder; a file picked elsewhere keeps its absolute path.
        fileChooser.setInitialDirectory(new File(Formatter.resolvePath("Add-on")));
        File file = fileChooser.showOpenDialog(FormManager.getInstance().getMainStage());
        if (file != null) {
            String neu = file.getAbsolutePath();
            textfieldPDF.setText(neu.replace(Formatter.resolvePath("Add-on\\"), ""));
        }
    }

    @FXML
    private void modRepaintHinzufuegen(ActionEvent event) {
        // Offers art 4 and 5 entries by plain name; selection then adds every add-on with that
        // name.
        List<String> auswahl = new ArrayList<>();
        for (AddonDto addonDto : AddonListController.addons) {
            if (addonDto.getArt() == 4 || addonDto.getArt() == 5) {
                auswahl.add(addonDto.getName());
            }
        }

        Collections.sort(auswahl);

        String addonName = DialogHelper.showChoice("Mod / Repaint Auswahl", "Welche Mod / welches Repaint gehört zu diesem Add-on?", "", auswahl);
        if (addonName != null && !addonName.isEmpty()) {
            for (AddonDto addonDto : AddonListController.addons) {
                if (addonDto.getName().equals(addonName)) {
                    listeModsRepaints.getItems().add(new AddonListItem(addonDto.getId(), addonDto.getName()));
                }
            }
        }
    }

    @FXML
    private void modRepaintEntfernen(ActionEvent event) {
        // Same pattern as the other remove handlers: an index of -1 means no selection, and a hint
        // is shown.
        if (listeModsRepaints.getSelectionModel().getSelectedIndex() > -1) {
            listeModsRepaints.getItems().remove(listeModsRepaints.getSelectionModel().getSelectedIndex());
        } else {
            DialogHelper.showInfo(Labels.getHintLabel(), "",
                    "Wähle aus der Liste aus, was du entfernen möchtest.");
        }
    }

}
