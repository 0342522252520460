/*
 * Shows the synchronisation status of every multiplayer map in a table and lets support staff fix
 * individual entries. ladeKarten fetches the status objects on a background thread, then builds
 * one KartenStatusZeile per object on the JavaFX thread. Each row constructor adds to the shared
 * statusPunkte counter, which ladeKarten resets first and afterwards turns into the progress
 * indicator value. The buttons inside the rows change a map's weather, which reloads the whole
 * table, or open the line pack configuration. The other handlers switch forms or download holidays
 * for every map listed in the table.
 */
package ui.support;

import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Comparators.LabelTextComparator;

import system.AppSettings;
import system.BbsMain;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.HolidaysDto;
import rallevel.MultiplayerKartenStatusDto;

/**
 * Diese Klasse steuert das Formular mit dem Status der Multiplayer-Karten.
 * 
 */
public class KartenStatusController implements Initializable {
    /**
     * Running score across all rows of the current load: 2 for synced trips, 2 for synced holidays
     * and 1 for non-empty weather, so at most 5 per map. Only row constructors add to it, and only
     * ladeKarten resets it.
     */
    private int statusPunkte = 0;
    
    @FXML
    private AnchorPane form;
    
    @FXML
    private Button buttonTrips;
    
    @FXML
    private Button buttonFerien;
    
    @FXML
    private ImageView zurueckPfeil;
    
    @FXML
    private TableView<KartenStatusZeile> tabelle;
    
    @FXML
    private TableColumn spalteKarte;
    
    @FXML
    private TableColumn spalteTrips;
    
    @FXML
    private TableColumn spalteTripsVon;
    
    @FXML
    private TableColumn spalteFerien;
    
    @FXML
    private TableColumn spalteFerienVon;
    
    @FXML
    private ProgressIndicator progressIndicator;
    
    @FXML
    private TableColumn spalteWetter;
    
    @FXML
    private TableColumn spalteWetterVon;
    
    @FXML
    private TableColumn spalteLinienpacks;

    @FXML
    private TableColumn spalteKonzessionen;
    
    @FXML
    private TableColumn spalteLss;
    
    @FXML
    private Button buttonFerien1;
    
    @FXML
    private Button buttonNeueMPKarte;
    
    /**
     * Das ist die Klasse fuer die Zeilen in der Tabelle.
     * 
     */
    public class KartenStatusZeile implements Tabellenklasse {
        private Text name;
        
        private Label trips = new Label("");
        
        private Text tripsVon;
        
        private Label ferien = new Label("");
        
        private Text ferienVon;
        
        private VBox wetter = new VBox();
        
        private Text wetterVon;
                
        private Button linienpacks = new Button("");
        
        private int konzessionen;
        
        private String lss;
        
        /**
         * Der Konstruktor dieser Klasse.
         * 
         * @param dto Das Ausgangsobjekt zum Fuellen der Tabelle
         */
        public KartenStatusZeile(MultiplayerKartenStatusDto dto) {
            // Karte
            this.name = new Text(dto.getKartenname());
            // Wraps long map names at 150 pixels so that the map column keeps its width.
            this.name.setWrappingWidth(150);
            
            // Unlike the other columns, concessions and the LSS flag are plain values rather than
            // nodes, so the table shows them as ordinary text.
            this.konzessionen = dto.getAktiveKonzessionen();
            this.lss = (dto.isImLssFreigegeben() ? "ja" : "nein");
                        
            // TRIPS
            this.trips.setFont(Font.font("System", FontWeight.BOLD, 16));
            // A synced state adds 2 points to the outer controller's statusPunkte, because the row
            // is an inner class of that controller. An unsynced state is shown in red and adds
            // nothing.
            if (dto.isTrips()) {
                this.trips.setText("synchronisiert");
                this.trips.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                statusPunkte += 2;
            } else {
                this.trips.setText("fehlen noch");
                this.trips.setStyle("-fx-text-fill: #FE3838");
            }
            
            this.tripsVon = new Text(dto.getTripsVon());
            
            // FERIEN
            this.ferien.setFont(Font.font("System", FontWeight.BOLD, 16));
            if (dto.isFerien()) {
                this.ferien.setText("synchronisiert");
                this.ferien.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                statusPunkte += 2;
            } else {
                this.ferien.setText("fehlen noch");
                this.ferien.setStyle("-fx-text-fill: #FE3838");
            }
            
            this.ferienVon = new Text(dto.getFerienVon());

            // WETTER
            Label label = new Label(dto.getWetter());       
            
            // Only a non-empty weather string scores a point. An empty string is replaced by the
            // red text "fehlt", so the column never shows a blank cell.
            if (!dto.getWetter().isEmpty()) {                
                statusPunkte++;
            } else {
                label.setText("fehlt");
                label.setStyle("-fx-text-fill: #FE3838");
                this.ferien.setFont(Font.font("System", FontWeight.BOLD, 14));
            }
            
            // Each row has its own edit button, and its handler captures this row's dto, so it
            // always changes the weather of the map in this row.
            Button button = new Button("\u00c4ndern");
            button.setStyle("-fx-padding: 3 3 3 3");
            button.setOnAction((event) -> {
                String neuesWetter = DialogHelper.showTextInput("Neues Wetter", "Gib hier das neue Wetter f\u00fcr die Karte an.", "Neues Wetter: ");
                
                // A null result leaves everything unchanged, and the form is not disabled.
                if (neuesWetter != null) {
                    form.setDisable(true);
                    
                    // The web service call runs off the JavaFX thread. Only the reload is passed
                    // back with runLater, because ladeKarten touches table items and controls.
                    new Thread(() -> {
                        try {
                            BbsMain.getActiveBbs().neuesWetter(dto.getKartenname(), neuesWetter, SessionState.getDeviceId());
                            Platform.runLater(() -> {
                                // After a successful change, the whole table is rebuilt and
                                // statusPunkte is recalculated, not just this row.
                                ladeKarten();
                            });
                        } catch (Exception e) {
                            DialogHelper.showConnectionError();
                        } finally {
                            // This runs after a success and after a failure. On success,
                            // ladeKarten disables the form again when its queued runnable
                            // executes.
                            BbsMain.enableForm(form);
                        }
                    }).start();
                }
            });
            
            // The VBox id is set to the visible weather text, or "fehlt" when the weather is
            // empty. The weather column comparator in initialize sorts by this id.
            wetter.setId(label.getText());
            wetter.getChildren().add(label);
            wetter.getChildren().add(button);
            wetter.setAlignment(Pos.CENTER);
            wetter.setSpacing(0);
            
            this.wetterVon = new Text(dto.getWetterVon());
                        
            FormManager.getInstance().loadLabeledImageSized(this.linienpacks, "bearbeiten", 16, 16, 32, 32);
            this.linienpacks.setOnAction((ActionEvent event) -> {
                // The target controller reads these static fields, so they must be set before
                // showForm loads the configuration form.
                LinePackController.kartenname = dto.getKartenname();
                LinePackController.gespeicherteLinien = dto.getLinienPackLinien();
                FormManager.getInstance().showForm("support/LinienpackKonfiguration");
            });
            
            // Farben der Texte anpassen an den Darkmode
            if (AppSettings.getDarkMode()) {
                // Text nodes do not follow the label styling, so in dark mode each one is made
                // white by hand.
                this.name.setFill(Paint.valueOf("#ffffff"));
                this.tripsVon.setFill(Paint.valueOf("#ffffff"));
                this.ferienVon.setFill(Paint.valueOf("#ffffff"));
                this.wetterVon.setFill(Paint.valueOf("#ffffff"));
            }
        }

        public Text getName() {
            return name;
        }

        public void setName(Text name) {
            this.name = name;
        }

        public Label getTrips() {
            return trips;
        }

        public void setTrips(Label trips) {
            this.trips = trips;
        }

        public Text getTripsVon() {
            return tripsVon;
        }

        public void setTripsVon(Text tripsVon) {
            this.tripsVon = tripsVon;
        }

        public Label getFerien() {
            return ferien;
        }

        public void setFerien(Label ferien) {
            this.ferien = ferien;
        }

        public Text getFerienVon() {
            return ferienVon;
        }

        public void setFerienVon(Text ferienVon) {
            this.ferienVon = ferienVon;
        }

        public VBox getWetter() {
            return wetter;
        }

        public void setWetter(VBox wetter) {
            this.wetter = wetter;
        }
        
        public Text getWetterVon() {
            return wetterVon;
        }

        public void setWetterVon(Text wetterVon) {
            this.wetterVon = wetterVon;
        }

        public Button getLinienpacks() {
            return linienpacks;
        }

        public void setLinienpacks(Button linienpacks) {
            this.linienpacks = linienpacks;
        }
        
        public int getKonzessionen() {
            return konzessionen;
        }

        public void setKonzessionen(int konzessionen) {
            this.konzessionen = konzessionen;
        }

        public String getLss() {
            return lss;
        }

        public void setLss(String lss) {
            this.lss = lss;
        }
    }
    
    /**
     * Wird aufgerufen, wenn der Controller erzeugt wird.
     * 
     * @param url Nicht verwendet.
     * @param rb Nicht verwendet.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Applies the application's shared styling to every node under the form's root pane before
        // the table is set up.
        BbsMain.styleNodes((Pane)form);
        
        // TableView Initialisieren
        tabelle.setPlaceholder(new Label(""));
        
        // Properties setzen
        FormManager.getInstance().disableColumnReordering(tabelle);
        // Each property string must match a getter of KartenStatusZeile, for example "tripsVon"
        // for getTripsVon. A name that does not match leaves that column empty.
        FormManager.getInstance().setColumnProperty(spalteKarte, "name");
        FormManager.getInstance().setColumnProperty(spalteTrips, "trips");
        FormManager.getInstance().setColumnProperty(spalteTripsVon, "tripsVon");
        FormManager.getInstance().setColumnProperty(spalteFerien, "ferien");
        FormManager.getInstance().setColumnProperty(spalteFerienVon, "ferienVon");
        FormManager.getInstance().setColumnProperty(spalteWetter, "wetter");
        FormManager.getInstance().setColumnProperty(spalteWetterVon, "wetterVon");
        FormManager.getInstance().setColumnProperty(spalteLinienpacks, "linienpacks");
        FormManager.getInstance().setColumnProperty(spalteKonzessionen, "konzessionen");
        FormManager.getInstance().setColumnProperty(spalteLss, "lss");
        
        // Comparators setzen
        spalteWetter.setComparator(Comparator.comparing((o) -> ((VBox)o).getId()));
        // The trips and holidays cells are Label nodes, so they need an explicit comparator to be
        // sortable. The weather column sorts by VBox id instead.
        spalteFerien.setComparator(new LabelTextComparator());
        spalteTrips.setComparator(new LabelTextComparator());
        
        // The table is loaded once when the controller is created. Later reloads happen only after
        // a weather change.
        ladeKarten();
    }    
    
    /**
     * Laedt die Karten aus dem Webservice.
     * 
     */
    private void ladeKarten() {
        // Resetting statusPunkte here, before any rows are built, stops the scores of earlier
        // loads from adding up.
        statusPunkte = 0;
        // The form stays disabled until the finally block below re-enables it, which covers both
        // success and connection errors.
        form.setDisable(true);
        // The items are cleared right away on the JavaFX thread, so the table stays empty while
        // the request is running.
        tabelle.getItems().clear();
        
        new Thread(() -> {            
            try {
                // Only this blocking request runs on the background thread. Building the rows
                // happens inside runLater.
                List<MultiplayerKartenStatusDto> karten = BbsMain.getActiveBbs().multiplayerKartenStatus(SessionState.getDeviceId());                
                
                // The rows are built in this runnable, and their constructors fill statusPunkte
                // before the progress line below reads it.
                Platform.runLater(() -> {
                    for (MultiplayerKartenStatusDto karte : karten) {
                        tabelle.getItems().add(new KartenStatusZeile(karte));
                    }
                    
                    // Each map can reach 5 points, and every missing point lowers progress by
                    // 0.01. Example: 3 maps with 10 points give 1 - (15 - 10) / 100 = 0.95.
                    // Progress reaches 1.0 only when every map is fully synced.
                    progressIndicator.setProgress(1 - (((karten.size() * 5) - statusPunkte) / 100d));
                    
                    // Adding the map column to the sort order sorts the new rows by map name.
                    tabelle.getSortOrder().add(spalteKarte);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                // This can run before the runnable queued above, because runLater only schedules
                // that work.
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    /**
     * Oeffnet das Fenster mit den Linien und Trips der Karten.
     * 
     * @param event Nicht verwendet.
     */
    @FXML
    private void kartenLinienTripsOeffnen(ActionEvent event) {
        // Opens the trips window as a separate decorated popup, while this form stays in place,
        // and centres it on screen.
        Stage stage = FormManager.getInstance().createPopupStage("support/KartenLinienTrips", false, StageStyle.DECORATED);
        FormManager.getInstance().centerStage(stage);
    }

    /**
     * Oeffnet die Ferienverwaltung.
     * 
     * @param event Nicht verwendet.
     */
    @FXML
    private void ferienOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("support/FerienVerwalten");
    }

    /**
     * Wird aufgerufen, wenn der Benutzer auf den Zurueck-Pfeil klickt.
     * 
     * @param event Nicht verwendet.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("support/SupportUebersicht");
    }

    /**
     * Laedt die Ferien aller Karten der Tabelle herunter.
     * 
     * @param event Nicht verwendet.
     */
    @FXML
    private void ferienAllerKartenHerunterladen(ActionEvent event) {
        // The form stays disabled until the holidays of all maps have been fetched and written, or
        // until the request fails.
        form.setDisable(true);
        
        new Thread(() -> {
            try {
                List<String> karten = new ArrayList<>();
                
                // The map names are taken from the name Text node of each row, so only the maps
                // currently listed are requested.
                for (KartenStatusZeile kartenStatusTabelle : tabelle.getItems()) {
                    karten.add(kartenStatusTabelle.getName().getText());
                }
                
                // All holidays are requested in one call with the full list of names. Each
                // returned object is then written locally, one by one.
                List<HolidaysDto> holidays = BbsMain.getActiveBbs().getHolidays(karten);
                
                for (HolidaysDto dto : holidays) {
                    BbsMain.writeHolidays(dto);
                }
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Oeffnet das Formular zum Hinzufuegen einer neuen Multiplayer-Karte.
     * 
     * @param event Nicht verwendet.
     */
    @FXML
    private void neueMPKarte(ActionEvent event) {
        FormManager.getInstance().showForm("support/NeueKarteHinzufuegen");
    }
}
