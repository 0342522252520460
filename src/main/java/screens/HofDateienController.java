/*
 * Lists the hof file profiles that the currently selected card accepts, one table row per profile,
 * each with its own choose button. Pressing a button stores that profile in SessionState, sets a
 * static flag on SetupController and opens the start-point form. The folder of that form depends
 * on the game mode: control-centre mode uses formulareL, and every other mode uses singleplayer.
 * The back arrow opens the same form without choosing a file.
 */
package screens;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import system.Tabellenklasse;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.Profile;
import beldeno.FileUtils;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Diese Klasse steuert den Bildschirm zur Auswahl der Hofdateien.
 *
 */
public class HofDateienController implements Initializable {
    @FXML private ImageView zurueckPfeil;
    @FXML private AnchorPane form;
    @FXML private Label label;
    /**
     * Each row is a HofDateiRow, and the raw-typed columns read it through the property names set
     * in initialize.
     */
    @FXML private TableView<HofDateiRow> tabelle;
    @FXML private TableColumn spalteName;
    @FXML private TableColumn spalteDateiname;
    @FXML private TableColumn spalteOrdner;
    @FXML private TableColumn spalteAuswaehlen;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Hintergrund setzen
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        
        // Stylen
        BbsMain.styleNodes((Pane) form);
        
        // The column headers and the instruction text are set before the rows are loaded.
        fillLabels();
        
        // Spalten 
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        // These names match the getters of HofDateiRow; the choose column displays the Button that
        // getAuswaehlen returns.
        FormManager.getInstance().setColumnProperty(spalteDateiname, "dateiname");
        FormManager.getInstance().setColumnProperty(spalteOrdner, "ordner");
        FormManager.getInstance().setColumnProperty(spalteAuswaehlen, "auswaehlen");
        FormManager.getInstance().disableColumnReordering(tabelle);

        // Hofdateien anzeigen
        loadDateien();
    }
    
    /**
     * Fügt die Texte in die Labels auf der Form ein.
     */
    private void fillLabels() {
        spalteName.setText(LocalizedStrings.getSettingsTitle());
        spalteDateiname.setText(LocalizedStrings.getFileLabel());
        spalteOrdner.setText(LocalizedStrings.getFolderLabel());
        spalteAuswaehlen.setText(LocalizedStrings.chooseLabel());
        // The instruction label joins two localized messages with ". " between them.
        label.setText(LocalizedStrings.chooseHofFile() + ". " + LocalizedStrings.hofCopyNote());
    }

    /**
     * Zeigt alle Hofdateien an.
     */
    private void loadDateien() {
        // Clearing first keeps a repeated call from adding the same profiles twice.
        tabelle.getItems().clear();
        
        // Alle Hofdateien laden
        List<Profile> hofDateien = ContentLoader.getInstance().getHofFiles();

        // Nur die Hofdateien anzeigen, die auch zur Karte passen
        hofDateien = SessionState.getCard().filterByProfiles(ContentLoader.getInstance().getHofFiles(), null);
        
        // Hofdateien alle anzeigen
        for (Profile hofDatei : hofDateien) {
            // Adds one row per profile that the card filter kept, in the order the filter returns
            // them.
            tabelle.getItems().add(new HofDateiRow(hofDatei));
        }
    }

    /**
     * Lädt den Startpunkt der Einsätze (gleiche Form, jedoch andere Methode).
     */
    @FXML private void zurueck(MouseEvent event) {
        // Any mode other than control centre goes to the singleplayer start-point form.
        if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
            FormManager.getInstance().showForm("singleplayer/StartpunktForm");
        }
        else {
            FormManager.getInstance().showForm("formulareL/StartpunktForm");
        }
    }

    /**
     * Diese Klasse repräsentiert eine Zeile in der Tabelle mit den Hofdateien.
     *
     */
    public class HofDateiRow implements Tabellenklasse {
        /**
         * The Profile object itself is kept so the choose button can store it in SessionState.
         */
        private Profile hofDatei;
        private String name;
        private String dateiname;
        private String ordner;
        private Button auswaehlen;

        public HofDateiRow(Profile hofDatei) {
            this.hofDatei = hofDatei;
            this.name = hofDatei.getName();
            // The file-name column shows the profile's description, not a value taken from its
            // path.
            this.dateiname = hofDatei.getDescription();
            // Removes the configured base path from the parent directory: with a base of "/sim"
            // and a file in "/sim/maps/a", the folder column shows "/maps/a".
            this.ordner = FileUtils.getParentDirectory(hofDatei.getPath()).replace(AppSettings.getOmsiPath(), "");
            auswaehlen = new Button(LocalizedStrings.chooseLabel());
            // The handler captures the constructor's hofDatei argument, not the field, so a later
            // setHofDatei call does not change what the button stores.
            auswaehlen.setOnAction(event -> {
                // The selection is stored and the flag is set before the form switch, so both are
                // in place when the start-point form loads.
                SessionState.setHofFile(hofDatei);

                // Start der Einsätze
                SetupController.hofDateiFixed = true;
                if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
                    FormManager.getInstance().showForm("singleplayer/StartpunktForm");
                }
                else {
                    FormManager.getInstance().showForm("formulareL/StartpunktForm");
                }
            });
        }

        /**
         * The table columns read these getters by property name.
         */
        public Profile getHofDatei() {
            return hofDatei;
        }

        public void setHofDatei(Profile hofDatei) {
            this.hofDatei = hofDatei;
        }
        
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDateiname() {
            return dateiname;
        }

        public void setDateiname(String dateiname) {
            this.dateiname = dateiname;
        }

        public String getOrdner() {
            return ordner;
        }

        public void setOrdner(String ordner) {
            this.ordner = ordner;
        }

        public Button getAuswaehlen() {
            return auswaehlen;
        }

        public void setAuswaehlen(Button auswaehlen) {
            this.auswaehlen = auswaehlen;
        }
    }
}
