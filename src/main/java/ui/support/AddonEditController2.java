/*
 * Provides the form for creating or editing a payware add-on entry. Callers put the add-on in the
 * static editedAddon before showing the form, and initialize copies it into the controls.
 * speichern copies the controls back into that same object on a worker thread, submits it through
 * the active BBS and returns to the overview. analyse1 and analyse2 produce the add-on's file
 * list: the first saves a snapshot of every file under the OMSI path, and the second later
 * collects the paths that are new since then into newFiles. Saving writes those paths into the
 * add-on. backupFiles carries the snapshot between the two steps, and dateienBackup.bbs keeps it
 * when the form is reopened.
 */
package ui.support;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.stage.FileChooser;

import rallevel.AddonDto;

import system.BbsMain;
import system.AppSettings;
import system.SessionState;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import os.system.Labels;

public class AddonEditController2 implements Initializable
{

    /**
     * Set before the form loads: null starts a new entry, otherwise the given dto is edited in
     * place. When opened from the list, that is the same object held in
     * AddonListController.addons.
     */
    public static AddonDto editedAddon = null;
    /**
     * Relative paths that analyse2 found missing from the snapshot; speichern replaces the
     * add-on's file list with them only when there is at least one.
     */
    private final List<String> newFiles = new ArrayList<>();
    /**
     * Snapshot of relative paths from analyse1, or read back from dateienBackup.bbs by analyse2;
     * it is reassigned there, so it is not final.
     */
    private List<String> backupFiles = new ArrayList<>();

    @FXML
    private AnchorPane form;

    @FXML
    private ScrollPane scrollpane;

    @FXML
    private VBox vbox;

    @FXML
    private TextField textfieldName;

    @FXML
    private RadioButton radioButtonKarte;

    @FXML
    private ToggleGroup addon;

    @FXML
    private RadioButton radioButtonBus;

    @FXML
    private TextField textfieldVersion;

    @FXML
    private RadioButton radioButtonSichtbar;

    @FXML
    private ToggleGroup sichtbar;

    @FXML
    private RadioButton radioButtonUnsichtbar;

    @FXML
    private TextField textfieldBild;

    @FXML
    private TextField textfieldDownloadlink;

    @FXML
    private TextArea textareaBeschreibungDE;
    
    @FXML
    private TextArea textareaBeschreibungEN;

    @FXML
    private ImageView zurueckPfeil;

    @FXML
    private Button buttonAnalyse1;

    @FXML
    private Button buttonAnalyse2;

    @FXML
    private RadioButton radioButtonKarteUndBus;

    @FXML
    private ListView<String> listeDateienInstalliert;

    @FXML
    private ListView<ModRepaintEntry> listeModsRepaints;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        BbsMain.styleNodes(form);

        // A new add-on gets a fresh dto with id -1, so speichern always has an object to fill.
        if (editedAddon == null)
        {
            editedAddon = new AddonDto();
            editedAddon.setId(-1L);
        }
        else
        {
            textfieldName.setText(editedAddon.getName());
            textfieldBild.setText(editedAddon.getBild());
            radioButtonSichtbar.setSelected(editedAddon.isSichtbar());
            radioButtonUnsichtbar.setSelected(!editedAddon.isSichtbar());
            textfieldDownloadlink.setText(editedAddon.getDownloadlink());

            // Art codes 0, 1 and -1 are shown as Karte, Bus and Karte&Bus in the list screen; any
            // other code leaves all three buttons unselected.
            radioButtonKarte.setSelected(editedAddon.getArt() == 0);
            radioButtonBus.setSelected(editedAddon.getArt() == 1);
            radioButtonKarteUndBus.setSelected(editedAddon.getArt() == -1);

            textareaBeschreibungDE.setText(editedAddon.getBeschreibungDE());
            textareaBeschreibungEN.setText(editedAddon.getBeschreibungEN());
            textfieldVersion.setText(editedAddon.getVersion());
            
            for (String datei : editedAddon.getDateienInstalliert())
            {
                listeDateienInstalliert.getItems().add(datei);
            }

            // Each referenced mod/repaint id is looked up by id in the list screen's cached
            // add-ons to get its display name. Ids without a match are not shown, and because
            // speichern rebuilds modRepaints from this list, they are not kept on save.
            for (Long addonID : editedAddon.getModRepaints())
            {
                for (AddonDto addonDto : AddonListController.addons)
                {
                    if (addonDto.getId().equals(addonID))
                    {
                        listeModsRepaints.getItems().add(new ModRepaintEntry(addonID, addonDto.getName()));
                    }
                }
            }

        }
    }

    @FXML
    private void speichern(ActionEvent event)
    {

        // The form stays disabled while the worker runs; the finally block re-enables it whether
        // saving succeeds or fails.
        form.setDisable(true);

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {                    
                    editedAddon.setName(textfieldName.getText());
                    
                    // Payware entries carry no download archive details, so these fields are reset
                    // on every save. The payware flag set here is what makes the list screen's
                    // edit button reopen this form instead of the other editor.
                    editedAddon.setDateiname("");
                    editedAddon.setDateigroesse(0);
                    editedAddon.setArchivOrdner("");
                    editedAddon.setOmsiOrdner("");
                    editedAddon.setDownloadHinweiseDE("");
                    editedAddon.setDownloadHinweiseEN("");
                    editedAddon.setExeDatei(true);
                    editedAddon.setPayware(true);
                    editedAddon.setPdfOeffnen("");                                                           
                    
                    editedAddon.setBild(textfieldBild.getText());
                    editedAddon.setSichtbar(radioButtonSichtbar.isSelected());
                    editedAddon.setDownloadlink(textfieldDownloadlink.getText());
                    editedAddon.setInternerBrowser(false);

                    // If none of the three buttons is selected, art keeps whatever value the dto
                    // already had.
                    if (radioButtonKarte.isSelected())
                    {
                        editedAddon.setArt((byte) 0);
                    }
                    if (radioButtonBus.isSelected())
                    {
                        editedAddon.setArt((byte) 1);
                    }
                    if (radioButtonKarteUndBus.isSelected())
                    {
                        editedAddon.setArt((byte) -1);
                    }

                    editedAddon.setBeschreibungDE(textareaBeschreibungDE.getText());
                    editedAddon.setBeschreibungEN(textareaBeschreibungEN.getText());
                    editedAddon.setVersion(textfieldVersion.getText());

                    // Without a new analysis, the existing file list is kept. For example, three
                    // new paths clear the list and add exactly those three.
                    if (newFiles.size() > 0)
                    {
                        editedAddon.getDateien().clear();
                        for (String addonDatei : newFiles)
                        {
                            editedAddon.getDateien().add(addonDatei);
                            System.out.println(addonDatei);
                        }
                    }

                    // Installed files and mod/repaint ids are rebuilt entirely from the list
                    // views, so removals made in the form take effect.
                    editedAddon.getDateienInstalliert().clear();
                    for (String datei : listeDateienInstalliert.getItems())
                    {
                        editedAddon.getDateienInstalliert().add(datei);
                    }

                    editedAddon.getModRepaints().clear();
                    for (ModRepaintEntry zusatzAddonListe : listeModsRepaints.getItems())
                    {
                        editedAddon.getModRepaints().add(zusatzAddonListe.getId());
                    }  

                    // After the submit returns, navigation is posted to the FX thread because this
                    // code runs on the worker.
                    BbsMain.getActiveBbs().addonEintragen(editedAddon, SessionState.getDeviceId());
                    Platform.runLater(new Runnable() 
                    {
                        @Override
                        public void run() 
                        {
                            FormManager.getInstance().showForm("support/AddonManagerUebersicht");
                        }
                    });

                }
                catch (Exception e)
                {
                    // Any exception, including one from the submit, shows the connection error and
                    // skips navigation; the finally block still re-enables the form.
                    DialogHelper.showConnectionError();
                    
                    return;
                }
                finally
                {
                    BbsMain.enableForm(form);
                }
                
            }
        }).start();
        
    }

    @FXML
    private void zurueck(MouseEvent event)
    {
        FormManager.getInstance().showForm("support/AddonManagerUebersicht");
    }

    @FXML
    private void analyse1(ActionEvent event)
    {
        // Records every file under the OMSI path as a path relative to it and writes the list to
        // dateienBackup.bbs. analyse2 can then compare against it even after this form has been
        // reloaded.
        form.setDisable(true);

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {                    
                    backupFiles.clear();
                    List<File> omsiDateien;

                    omsiDateien = FileUtils.listFilesRecursive(AppSettings.getOmsiPath(), true, "", true, true, false);    

                    for (File file : omsiDateien)
                    {
                        // Removing the OMSI path turns an absolute path like C:\OMSI\maps\a.map,
                        // with OMSI path C:\OMSI, into \maps\a.map.
                        backupFiles.add(file.getAbsolutePath().replace(AppSettings.getOmsiPath(), ""));
                    }                    

                    FileUtils.writeLines(backupFiles, Formatter.resolvePath("dateienBackup.bbs"));
                            
                    Platform.runLater(new Runnable() 
                    {
                        @Override
                        public void run() 
                        {
                            // The dialog runs on the FX thread and reports the snapshot size.
                            DialogHelper.showInfo(Labels.getHintLabel(), "Analyse erfolgreich!", backupFiles.size() + " Dateien gefunden!", false, false);
                        }
                    });
                }
                finally
                {
                    BbsMain.enableForm(form);
                }

            }
        }).start();

    }

    @FXML
    private void analyse2(ActionEvent event)
    {
        form.setDisable(true);

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // If no snapshot is in memory, because analyse1 was not run since this
                    // controller was created, the one written to file is used.
                    if (backupFiles.isEmpty())
                    {
                        backupFiles = FileUtils.readLines(Formatter.resolvePath("dateienBackup.bbs"));
                    }

                    newFiles.clear();
                    // Current paths are made relative in the same way as in analyse1, so the two
                    // lists compare as equal strings.
                    List<String> alleDateienJetzt = new ArrayList<>();

                    List<File> omsiDateien;

                    omsiDateien = FileUtils.listFilesRecursive(AppSettings.getOmsiPath(), true, "", true, true, false);  

                    for (File file : omsiDateien)
                    {
                        alleDateienJetzt.add(file.getAbsolutePath().replace(AppSettings.getOmsiPath(), ""));
                    }

                    // Takes the set difference, current minus snapshot. Deleted files are not
                    // reported, and with n current and m snapshot paths this makes up to n×m
                    // string comparisons.
                    for (String s : alleDateienJetzt)
                    {
                        if (!backupFiles.contains(s))
                        {
                            newFiles.add(s);
                        }
                    }

                    Platform.runLater(new Runnable() 
                    {
                        @Override
                        public void run() 
                        {
                            DialogHelper.showInfo(Labels.getHintLabel(), "Analyse erfolgreich!", newFiles.size() + " neue Dateien im OMSI Verzeichnis gefunden!", false, false);
                        }
                    });
                }
                finally
                {
                    BbsMain.enableForm(form);
                }

            }
        }).start();

    }
    
    @FXML
    private void dateiInstalliertHinzufuegen(ActionEvent event)
    {
        // The chosen file is stored relative to the OMSI path, in the same form as the analysis
        // results.
        FileChooser directoryChooser = new FileChooser();
        directoryChooser.setTitle("Wähle aus, welche Datei in OMSI installiert sein muss, damit das Add-on als 'installiert' angezeigt wird.");
        directoryChooser.setInitialDirectory(new File(AppSettings.getOmsiPath()));
        File file = directoryChooser.showOpenDialog(FormManager.getInstance().getMainStage());
        
        if (file != null)
        {
            String neu = file.getAbsolutePath();
            listeDateienInstalliert.getItems().add(neu.replace(AppSettings.getOmsiPath(), ""));
        }         
        
    }

    @FXML
    private void dateiInstalliertEntfernen(ActionEvent event)
    {
        // Removes the selected row if there is one; without a selection nothing happens.
        if (listeDateienInstalliert.getSelectionModel().getSelectedIndex() > -1)
        {
            listeDateienInstalliert.getItems().remove(listeDateienInstalliert.getSelectionModel().getSelectedIndex());
        }
    }

    @FXML
    private void modRepaintHinzufuegen(ActionEvent event)
    {
        // Offers only add-ons with art 4 or 5, which the list screen labels Repaint and Mod für
        // Karte, sorted by name.
        List<String> auswahl = new ArrayList<>();
        
        for (AddonDto addonDto : AddonListController.addons)
        {
            if (addonDto.getArt() == 4 || addonDto.getArt() == 5)
            {
                auswahl.add(addonDto.getName());
            }
        }
        
        Collections.sort(auswahl);
        
        String addonName = DialogHelper.showChoice("Mod / Repaint Auswahl", "Welche Mod / welches Repaint gehört zu diesem Add-on?", "", auswahl);
        
        // A cancelled or empty choice adds nothing.
        if (addonName != null && !addonName.isEmpty())
        {
            // The choice is matched back by name, so if several add-ons share that name, each one
            // is added.
            for (AddonDto addonDto : AddonListController.addons)
            {
                if (addonDto.getName().equals(addonName))
                {
                    listeModsRepaints.getItems().add(new ModRepaintEntry(addonDto.getId(), addonDto.getName()));
                }
            }
        }
    }

    @FXML
    private void modRepaintEntfernen(ActionEvent event)
    {
        if (listeModsRepaints.getSelectionModel().getSelectedIndex() > -1)
        {
            listeModsRepaints.getItems().remove(listeModsRepaints.getSelectionModel().getSelectedIndex());
        }
        else
        {
            // Unlike dateiInstalliertEntfernen, a missing selection here produces a hint dialog.
            DialogHelper.showInfo(Labels.getHintLabel(), "", "Wähle aus der Liste aus, was du entfernen möchtest.");
        }
    }

    /**
     * List item pairing an add-on id with its name. The ListView shows its toString text, for
     * example "12   Name", and speichern reads back only the id.
     */
    public class ModRepaintEntry
    {

        private long id;
        private String name;

        public ModRepaintEntry(long id, String name)
        {
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString()
        {
            return id + "   " + name;
        }

        public long getId()
        {
            return id;
        }

        public void setId(long id)
        {
            this.id = id;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

    }

}
