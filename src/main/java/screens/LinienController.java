package screens;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.util.Callback;

import rallevel.Karte;

import app.text.LocalizedStrings;
import app.timetable.Route;
import app.timetable.Trip;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Diese Klasse steuert die Ansicht, bei welcher der Benutzer eine Linie, einen Umlauf und
 * eine Tour aus seiner ausgewählten Karte auswählen muss, um anschließend zum Betriebshof gelangen
 * zu können.
 *
 */
public class LinienController implements Initializable {
    /**
     * Static and shared by every instance: maps each route to its trips. This class only reads it,
     * and lookups use the Route returned by getLinie, so that object must match a key in this map.
     */
    private static final Map<Route, List<Trip>> linienFahrten = new HashMap<Route, List<Trip>>();
    /**
     * Trips of the selected circulation, kept in the same order as the texts in listeTour, so a
     * tour index is also an index into this list.
     */
    private final List<Trip> ausgewaehlteFahrten = new ArrayList<Trip>();
    @FXML private AnchorPane form;
    @FXML private Label labelLinie;
    @FXML private Label labelUmlauf;
    @FXML private Label labelTour;
    @FXML private ListView<LinienItem> listeLinie;
    @FXML private ListView<String> listeUmlauf;
    @FXML private ListView<String> listeTour;
    @FXML private Button buttonZurueck;
    @FXML private Button buttonWeiter;
    @FXML private ImageView zurueckPfeil;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Tabellenstyle anpassen
        BbsMain.styleNodes((Pane) form);
        
        // Hintergrund setzen
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        
        // UI vorbereiten
        fillLabels();
        // Re-enables the form, which weiter disables before switching screens.
        form.setDisable(false);

        // Cell Factory für ListView
        listeLinie.setCellFactory(new Callback<ListView<LinienItem>, ListCell<LinienItem>>() {
            @Override
            public ListCell<LinienItem> call(ListView<LinienItem> lv) {
                ListCell<LinienItem> cell = new ListCell<LinienItem>() {
                    @Override
                    public void updateItem(LinienItem row, boolean noItem) {
                        super.updateItem(row, noItem);

                        // List cells are reused, so an empty cell must reset its content.
                        if (row == null) {
                            setText(null);
                        }
                        else {                     
                            // Linie anzeigen
                            HBox hBox = new HBox(10.0);
                            hBox.setAlignment(Pos.CENTER_LEFT);
                            Label label = new Label(row.getLinienName());
                            label.setFont(Font.font("System", FontWeight.BOLD, 15));

                            // Bonus anzeigen
                            Label labelBonus = new Label("(" + row.getBonus() + " % " + LocalizedStrings.bonus() + ")");
                            labelBonus.setFont(Font.font("System", FontWeight.NORMAL, 10));

                            hBox.getChildren().add(label);

                            // A bonus of -1 marks modes other than career and leaves the bonus
                            // label out; a bonus of 0 is still shown.
                            if (row.getBonus() > -1) {
                                hBox.getChildren().add(labelBonus);
                            }

                            setGraphic(hBox);
                        }                    
                    }
                };

                return cell;
            }
        });

        // Linien der Karte laden
        loadLinien();

        // Umläufe der Linie laden, wenn der Benutzer eine Linie auswählt
        listeLinie.getSelectionModel().selectedItemProperty().addListener(
                (ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
                    loadUmlaeufe();
                });

        // Touren des Umlaufs laden, wenn der Benutzer einen Umlauf auswählt
        listeUmlauf.getSelectionModel().selectedItemProperty().addListener(
                (ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
                    loadTouren();
        });
    }
    
    /**
     * Fügt die Texte in die Labels auf der Form ein.
     */
    private void fillLabels() {
        labelLinie.setText(LocalizedStrings.getLineLabel());
        labelUmlauf.setText(LocalizedStrings.getCirculationLabel());
        // Fixed text, not taken from LocalizedStrings.
        labelTour.setText("Tour");
        buttonZurueck.setText(LocalizedStrings.getBackButtonText());
        buttonWeiter.setText(LocalizedStrings.getNextButtonText());
    }

    /**
     * Lädt alle Linien aus der momentan ausgewählten Karte und fügt diese in die Linienliste ein.
     */
    private void loadLinien() {
        // Listen zurücksetzen
        listeLinie.getItems().clear();
        listeUmlauf.getItems().clear();
        listeTour.getItems().clear();
        
        // Alle Linien der Karte laden und durchlaufen
        List<Route> linien = SessionState.getCard().getRoutes();

        for (Route linie : linien) {
            // Career mode (game mode 1) reads the bonus from the career card; any other mode uses
            // -1, which hides the bonus in the list.
            byte bonus = 0;
            if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
                // Bonus laden
                for (Karte.LinienBonus.Entry entry : SessionState.findCareerCard(SessionState.getCard().getName()).getLinienBonus().getEntry()) {
                    // Matched by line name; if several entries match, the last one wins, and no
                    // match leaves the bonus at 0.
                    if (entry.getKey().equals(linie.getName())) {
                        bonus = entry.getValue();
                    }
                }
            }
            else {
                bonus = -1;
            }
            listeLinie.getItems().add(new LinienItem(linie.getName(), bonus));
        }
    }

    /**
     * Läd alle verfügbaren Umläufe für die ausgewählte Linie und fügt diese in die Umlaufliste ein.
     */
    private void loadUmlaeufe() {
        // Listen zurücksetzen
        listeUmlauf.getItems().clear();
        listeTour.getItems().clear();

        // Die zur ausgewählten Linie assoziierte Route finden
        Route linie = SessionState.getCard().getRouteByName(listeLinie.getSelectionModel().getSelectedItem().getLinienName());

        // Alle Umläufe für diese Linie laden und durchlaufen
        List<Trip> trips = linienFahrten.get(linie);

        for (Trip trip : trips) {
            // Each circulation is listed once in first-seen order, e.g. trips in circulations A,
            // B, A give A, B.
            if (!listeUmlauf.getItems().contains(trip.getCirculation())) {
                listeUmlauf.getItems().add(trip.getCirculation());
            }
        }

        // Wenn kein Umlauf vorhanden ist, eine Meldung anzeigen
        if (listeUmlauf.getItems().size() < 1) {
            // The placeholder is an ordinary item and can be selected; loadTouren then finds no
            // trip with that name and shows the no-tour text.
            listeUmlauf.getItems().add(LocalizedStrings.noCirculationAvailable());
        }
    }

    /**
     * Lädt alle Touren für den ausgewählten Umlauf und fügt diese in die Tourliste ein.
     */
    private void loadTouren() {
        // Liste zurücksetzen
        listeTour.getItems().clear();
        
        // This is null when no circulation is selected; equals(null) is false, so no trip matches
        // and the placeholder appears.
        String umlauf = listeUmlauf.getSelectionModel().getSelectedItem();
        Route linie = SessionState.getCard().getRouteByName(listeLinie.getSelectionModel().getSelectedItem().getLinienName());
        List<Trip> trips = linienFahrten.get(linie);

        // Rebuilt together with listeTour so both keep the same indices.
        ausgewaehlteFahrten.clear();
        for (Trip trip : trips) {
            if (trip.getCirculation().equals(umlauf)) {
                listeTour.getItems().add(trip.describeDetailed());
                ausgewaehlteFahrten.add(trip);
            }
        }
        
        // Wenn keine Tour für den Umlauf zur Verfügung steht, eine Meldung anzeigen
        if (listeTour.getItems().size() < 1) {
            // The placeholder has no entry in ausgewaehlteFahrten, which weiter checks before
            // using the index.
            listeTour.getItems().add(LocalizedStrings.noTourAvailable());
        }
    }

    /**
     * Wird ausgelöst, wenn der Benutzer die "Weiter"-Schaltfläche auswählt. Dabei wird, sofern eine Tour ausgewählt wurde,
     * zum Startpunkt bzw. in den Betriebshof gewechselt.
     */
    @FXML
    private void weiter(ActionEvent event) {
        // Both checks are needed: a selected placeholder row has index 0 while ausgewaehlteFahrten
        // is empty.
        if (listeTour.getSelectionModel().getSelectedIndex() > -1 && ausgewaehlteFahrten.size() > 0) {
            form.setDisable(true);
            
            // Tour festlegen
            SessionState.setTrip(ausgewaehlteFahrten.get(listeTour.getSelectionModel().getSelectedIndex()));
        
            Platform.runLater(() -> {
                    });

            // Warten
            new Thread(() -> {
                try {
                    // The screen change happens 50 ms later on the FX thread; the finally block
                    // switches screens even if the wait is interrupted.
                    Thread.sleep(50);
                } catch (InterruptedException ex) {
                    Logger.getLogger(LinienController.class.getName()).log(Level.SEVERE, null, ex);
                }
                finally {
                    Platform.runLater(() -> {
                        // Im freien Spiel zum Startpunkt wechseln, sonst in den Betriebshof
                        if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY) {
                            // Free game (mode 0) goes to the start point and records the form to
                            // return to; other modes go to the depot.
                            SetupController.setLetztesFormular("singleplayer/FreiesSpiel");
                            FormManager.getInstance().showForm("singleplayer/StartpunktForm");
                        }
                        else {
                            FormManager.getInstance().showForm("singleplayer/Betriebshof");
                        }
                    });
                }
            }).start();
            
        }
    }

    /**
     * Gibt alle Linien mit Fahrten zurück, wobei die Linien als Schlüssel dienen und die Fahrten als Wert.
     */
    public static Map<Route, List<Trip>> getLinienFahrten() {
        // Returns the shared map itself; changes made through it are seen by every instance.
        return linienFahrten;
    }
    
    /**
     * Wechselt zum Kartenformular, woraufhin sich der Benutzer eine andere Karte auswählen kann.
     */
    @FXML private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("singleplayer/MapBusAuswahl");
    }

    /**
     * Wechselt zum Kartenformular, woraufhin sich der Benutzer eine andere Karte auswählen kann.
     */
    @FXML
    private void zurueckButton(ActionEvent event) {
        FormManager.getInstance().showForm("singleplayer/MapBusAuswahl");
    }

    /**
     * Ein Eintrag der Linienliste mit Linienname und Bonus.
     */
    public class LinienItem {
        private String linienName;
        private byte bonus;

        public LinienItem (String linie, byte bonus) {
            this.linienName = linie;
            this.bonus = bonus;
        }

        public String getLinienName() {
            return linienName;
        }

        public void setLinienName(String linie) {
            this.linienName = linie;
        }

        public byte getBonus() {
            return bonus;
        }

        public void setBonus(byte bonus) {
            this.bonus = bonus;
        }
    }
}
