/*
 * Lets the player pick a map and a date and, in free play, a bus (first a folder in listeBusse1,
 * then a bus name in listeBusse2), then preloads the timetable and opens the driving screen.
 * initialize sizes the screen for the game mode, fills the lists, registers selection listeners
 * and restores the last choice from auswahl.cfg. weiter stores the choice in SessionState and
 * auswahl.cfg. A background thread then loads every route's trips in parallel into
 * LinienController's shared map while updateProgress moves the progress bar. It finally switches
 * to FreiesSpiel.
 */
package screens;

import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.ProgressBar;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Trip;
import app.timetable.TripSummary;
import app.timetable.Vehicle;
import beldeno.DateTimeUtils;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * FXML Controller class
 *
 */
public class MapSelectionController2 implements Initializable {

    @FXML
    private Label labelUeberschrift;
    @FXML
    private ListView<String> listeMaps;
    @FXML
    private ListView<String> listeBusse1;
    @FXML
    private ListView<String> listeBusse2;
    @FXML
    private Label labelDatum;
    @FXML
    private DatePicker datepicker;
    @FXML
    private Button buttonWeiter;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private AnchorPane form;
    @FXML
    private ProgressBar progressbar;
    @FXML
    private HBox hbox;
    @FXML
    private ImageView vorschau;

    /** Initialisiert die Controller-Klasse. */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes((Pane) form);
        updateLabels();
        // The bus lists are only visible in free play; career mode selects a map alone.
        listeBusse1.setVisible(SessionState.getGameMode() == SessionState.MODE_FREE_PLAY);
        listeBusse2.setVisible(SessionState.getGameMode() == SessionState.MODE_FREE_PLAY);
        if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
            // In career mode the map list triples its width while the bus lists, the preview and
            // the spacing collapse to zero, so it fills the space they free.
            listeMaps.setPrefWidth(listeMaps.getPrefWidth() * 3);
            listeBusse1.setPrefWidth(0);
            listeBusse2.setPrefWidth(0);
            vorschau.setFitWidth(0);
            hbox.setSpacing(0);
        }
        // Any shift plan left in SessionState is cleared before a new selection is made.
        SessionState.setShiftPlan((TripSummary) null);
        loadLists();
        // The date picker defaults to today unless a date was stored in SessionState earlier.
        if (SessionState.getSelectedDate() == null)
            datepicker.setValue(LocalDate.now());
        else
            datepicker.setValue(DateTimeUtils.toLocalDate(SessionState.getSelectedDate()));

        // Listeners are registered before the saved selection is restored, so restoring also
        // refills the second list and the preview.
        listeBusse1.getSelectionModel().selectedItemProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            loadSecondBusList();
        });

        listeBusse2.getSelectionModel().selectedItemProperty().addListener((ObservableValue<? extends String> observable, String oldValue, String newValue) -> {
            updatePreview();
        });

        //Gespeicherte Auswahl laden
        try {
            // auswahl.cfg holds the three lines written by weiter: map name, bus folder and bus
            // name. Each value is selected only if it is still in its list, so stale entries are
            // skipped. Any exception, such as a file with fewer than three lines, silently ends
            // the restore.
            if (FileUtils.fileExists(Formatter.resolvePath("auswahl.cfg"))) {
                List<String> auswahl = FileUtils.readLines(Formatter.resolvePath("auswahl.cfg"));
                if (listeMaps.getItems().contains(auswahl.get(0))) {
                    listeMaps.getSelectionModel().select(auswahl.get(0));
                }

                if (listeBusse1.getItems().contains(auswahl.get(1))) {
                    listeBusse1.getSelectionModel().select(auswahl.get(1));
                    // Called here so listeBusse2 already holds the folder's buses before the third
                    // saved line is looked up in it.
                    loadSecondBusList();
                    if (listeBusse2.getItems().contains(auswahl.get(2))) {
                        listeBusse2.getSelectionModel().select(auswahl.get(2));
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    //text ändern
    private void updateLabels() {
        if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY)
            labelUeberschrift.setText(LocalizedStrings.getSelectMapAndBusPrompt());
        else
            labelUeberschrift.setText(LocalizedStrings.getSelectMapPrompt());
        labelDatum.setText(LocalizedStrings.getChooseDatePrompt());
        buttonWeiter.setText(LocalizedStrings.nextButtonText());
    }

    //neues Vorschaubild erzeugen
    private void updatePreview() {
        Vehicle bussi = ContentLoader.getInstance().findBusByNameAndFolder(listeBusse2.getSelectionModel().getSelectedItem(), listeBusse1.getSelectionModel().getSelectedItem());
        // If no bus matches, or getBusImageFile yields only ".jpg", the generic "bus" image at
        // 256x256 is shown instead of the bus picture at 486x225.
        if ((bussi != null) && (!BusSimulatorUtils.getBusImageFile(bussi.getName(), bussi.getFolderName()).equals(".jpg"))) {
            FormManager.getInstance().loadImageView(vorschau, Formatter.resolvePath("Busse\\" + BusSimulatorUtils.getBusImageFile(bussi.getName(), bussi.getFolderName())), 486, 225);
        } else {
            FormManager.getInstance().loadImageView(vorschau, "bus", 256, 256);
        }
    }

    //Maplist mit allen Karten befüllen
    //Herstellerliste (für 2.Busliste) mit Liste aller Hersteller befüllen
    private void loadLists() {
        listeBusse1.getItems().clear();
        listeMaps.getItems().clear();

        //Maps werden hier nur als Liste der Namen geladen
        //Nur beim Start der Map werden alle Trips und Linien geladen
        if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY) {
            // Free play offers every map in loader order. Career mode offers only the playable
            // cards, sorted by name.
            List<MapSchedule> karten = ContentLoader.getInstance().getMaps();
            for (MapSchedule karte : karten) {
                listeMaps.getItems().add(karte.getName());
            }
        } else {
            List<String> temp = new ArrayList<>();
            List<MapSchedule> maps = SessionState.getPlayableCards();
            for (MapSchedule karte : maps) {
                temp.add(karte.getName());
            }
            Collections.sort(temp);
            for (String s : temp) {
                listeMaps.getItems().add(s);
            }
        }

        if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY) {
            List<Vehicle> busse = ContentLoader.getInstance().getBuses();

            //Verschiedene Busnamen in zweite Liste einfügen
            List<String> busnamen = new ArrayList<>();
            // Each folder name is added once, however many buses share it, and the list is then
            // sorted: buses in folders "B", "A", "B" yield A, B.
            for (Vehicle bus : busse) {
                if (!busnamen.contains(bus.getFolderName())) {
                    busnamen.add(bus.getFolderName());
                }
            }
            Collections.sort(busnamen);
            for (String busname : busnamen) {
                listeBusse1.getItems().add(busname);
            }
        }
    }

    /**
     * Die Methode lädt die nicht gekoppelten Busse des Herstellers, der in der
     * ersten Busliste ausgewählt ist, und zeigt diese in der zweiten Liste an.
     */
    private void loadSecondBusList() {
        listeBusse2.getItems().clear();
        List<Vehicle> busse = ContentLoader.getInstance().getBuses();
        // Coupled vehicles are left out; only buses from the selected folder are listed.
        for (Vehicle bus : busse) {
            if (!bus.isCoupled() && listeBusse1.getSelectionModel().getSelectedItem().equals(bus.getFolderName()))
                listeBusse2.getItems().add(bus.getName());
        }
    }

    /**
     * Bei Klick auf den Zurück-Pfeil öffnet sich das vorherige
     * Fenster, je nach Spielmodus.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY) {
            FormManager.getInstance().showForm("singleplayer/SpielmodusAuswahl");
        } else {
            FormManager.getInstance().showForm("singleplayer/FahreEinenDienstplan");
        }
    }

    /**
     * Die nächste Stufe startet, wenn links eine Karte ausgewählt und rechts
     * der genutzte Bus festgelegt ist (im Spielmodus 1 genügt die Karte).
     */
    @FXML
    private void weiter(ActionEvent event) {
        SessionState.setSelectedDate(DateTimeUtils.toDate(datepicker.getValue()));
        // Continuing needs a selected map and, unless in career mode, a selected bus. Otherwise
        // the click only stores the date, which is saved first in every case.
        if ((listeMaps.getSelectionModel().getSelectedIndex() > -1) && ((listeBusse2.getSelectionModel().getSelectedIndex() > -1) || (SessionState.getGameMode() == SessionState.MODE_CAREER))) {
            SessionState.setCard(ContentLoader.getInstance().getMapByName(listeMaps.getSelectionModel().getSelectedItem()));
            if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY) {
                // Career mode sets no vehicle here.
                SessionState.setVehicle(ContentLoader.getInstance().findBusByNameAndFolder(listeBusse2.getSelectionModel().getSelectedItem(), listeBusse1.getSelectionModel().getSelectedItem()));
            }
            buttonWeiter.setText(LocalizedStrings.getLoadingLabel());
            // The form is disabled so no second load can start while this one runs.
            form.setDisable(true);
            progressbar.setProgress(0);
            //Auswahl speichern
            List<String> auswahl = new ArrayList<>();
            auswahl.add(listeMaps.getSelectionModel().getSelectedItem());
            auswahl.add(listeBusse1.getSelectionModel().getSelectedItem());
            auswahl.add(listeBusse2.getSelectionModel().getSelectedItem());
            // Saved in the same three-line layout that initialize reads back.
            FileUtils.writeLines(auswahl, Formatter.resolvePath("auswahl.cfg"));
            //Die Fahrten aller Linien der Karte für das gewählte Datum werden im Cache gespeichert
            new Thread(() -> {
                // Routes are refreshed for the chosen date before getRoutes is read below.
                SessionState.getCard().updateRoutes(SessionState.getSelectedDate());

                // The shared trip cache is emptied, so trips from an earlier map or date do not
                // remain.
                LinienController.getLinienFahrten().clear();

                Object lock = new Object();

                List<Thread> threads = new ArrayList<>();
                List<Route> linien = SessionState.getCard().getRoutes();
                // Progress counts one unit for the map plus one per route and starts at 1 because
                // the map is already loaded: with 4 routes the bar starts at 1/5 = 0.2.
                AtomicInteger progressMax = new AtomicInteger(linien.size() + 1);
                //+1 für Laden der Map
                AtomicInteger fertigGeleseneLinien = new AtomicInteger(1);

                updateProgress(fertigGeleseneLinien, progressMax.get());

                // Every 2 s this thread adds 1 to both counters, so the bar keeps creeping while
                // routes load but never reaches 1 on its own: 1/5 becomes 2/6, then 3/7.
                Thread fortschrittsFakeThread = new Thread(() -> {
                    while (!Thread.interrupted()) {
                        try {
                            Thread.sleep(2000);
                            fertigGeleseneLinien.addAndGet(1);
                            progressMax.addAndGet(1);
                            updateProgress(fertigGeleseneLinien, progressMax.get());
                        } catch (InterruptedException ex) {
                            // sleep clears the interrupt flag when it throws, so the flag is set
                            // again to let the while condition end the loop.
                            Thread.currentThread().interrupt();
                        }
                    }
                });
                fortschrittsFakeThread.start();

                for (Route linie : linien) {
                    // One thread per route loads that route's trips for the date and each trip's
                    // stop order, then counts itself as done.
                    Thread thread = new Thread(() -> {
                        List<Trip> trips = linie.getTripsForDate(SessionState.getSelectedDate());
                        for (Trip trip : trips) {
                            trip.loadStopOrder();
                        }

                        fertigGeleseneLinien.addAndGet(1);
                        updateProgress(fertigGeleseneLinien, progressMax.get());
                        // Writes to the shared map are serialized through the local lock, which
                        // only these route threads use.
                        synchronized (lock) {
                            LinienController.getLinienFahrten().put(linie, trips);
                        }
                    });
                    threads.add(thread);
                    thread.start();
                }

                for (Thread thread : threads) {
                    try {
                        // Each join waits at most 30 s, one after another. A route still loading
                        // after its timeout does not keep the player from the next screen.
                        thread.join(30000);
                    } catch (InterruptedException ex) {
                    }
                }
                fortschrittsFakeThread.interrupt();
                // The bar is set to full after the joins whatever the counters say, then held for
                // 500 ms before the switch.
                progressbar.setProgress(1);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    Logger.getLogger(MapSelectionController2.class.getName()).log(Level.SEVERE, null, ex);
                }
                Platform.runLater(() -> {
                    FormManager.getInstance().showForm("singleplayer/FreiesSpiel");
                });
            }).start();
        }
    }

    /**
     * progressMax is passed as a double so the division is floating point: 3 / 5.0 gives 0.6
     * rather than integer 0. The update is posted through runLater, so any thread may call this.
     */
    private void updateProgress(AtomicInteger fertigGeleseneLinien, double progressMax) {
        Platform.runLater(new Runnable() {
            public void run() {
                progressbar.setProgress(fertigGeleseneLinien.get() / progressMax);
            }
        });
    }

}
