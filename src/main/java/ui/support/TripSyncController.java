/*
 * Shows the maps, their routes and the trips of a chosen route in three linked lists, and uploads
 * a map's trips and chrono events through the active Bbs. Selecting a map reloads the route list,
 * and selecting a route reloads the trip list; each load runs on a background thread and fills its
 * list on the FX thread. Synchronising asks on the FX thread which route to send. A worker then
 * turns the chosen routes' trips, plus every chrono event with the trips of its routes, into
 * OmsiTrip and OmsiChrono objects, reports progress, and uploads them either for the whole map or
 * for one route.
 */
package ui.support;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Timetable;
import app.timetable.Trip;

import app.text.LocalizedStrings;

import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;

import system.BbsMain;
import system.SessionState;

import rallevel.OmsiChrono;
import rallevel.OmsiTrip;

public class TripSyncController implements Initializable {

    @FXML
    private ListView<String> listeKarten;
    @FXML
    private ListView<LineItem> listeLinien;
    @FXML
    private ListView<String> listeTrips;
    @FXML
    private Button button;
    @FXML
    private AnchorPane form;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private ProgressIndicator progress;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // The session's selected date is cleared before the maps are loaded.
        SessionState.setSelectedDate((Date) null);
        loadKarten();
        // Changing the map reloads the routes and changing the route reloads the trips, so the
        // three lists stay in step.
        listeKarten.getSelectionModel().selectedItemProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
            loadLinien();
        });
        listeLinien.getSelectionModel().selectedItemProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
            loadTrips();
        });
    }

    private void loadKarten() {
        listeKarten.getItems().clear();
        new Thread(() -> {
            // loadMaps is called off the FX thread before the sorted list is read.
            ContentLoader.getInstance().loadMaps();
            List<MapSchedule> karten = ContentLoader.getInstance().getSortedMapNames();
            Platform.runLater(() -> {
                for (MapSchedule karte : karten) {
                    listeKarten.getItems().add(karte.getName());
                }
            });
        }).start();
    }

    private void loadLinien() {
        if (listeKarten.getSelectionModel().getSelectedIndex() > -1) {
            listeLinien.getItems().clear();
            form.setDisable(true);
            new Thread(() -> {
                // The map is looked up by the name shown in the list.
                MapSchedule karte = ContentLoader.getInstance().getMapByName(listeKarten.getSelectionModel().getSelectedItem());
                List<Route> linien = karte.getRoutes();
                Platform.runLater(() -> {
                    for (Route linie : linien) {
                        // Each route is wrapped in a LineItem, so the list shows the route's name
                        // while the Route itself stays available to loadTrips.
                        listeLinien.getItems().add(new LineItem(linie));
                    }
                    // The form is re-enabled only after the routes are in the list.
                    form.setDisable(false);
                });
            }).start();
        }
    }

    private void loadTrips() {
        // Clearing the route list in loadLinien clears its selection and fires this method with
        // index -1; the guard then returns and leaves the trip list as it was.
        if (listeLinien.getSelectionModel().getSelectedIndex() > -1) {
            listeTrips.getItems().clear();
            form.setDisable(true);
            new Thread(() -> {
                try {
                    MapSchedule karte = ContentLoader.getInstance().getMapByName(listeKarten.getSelectionModel().getSelectedItem());
                    // The chosen map is stored in the session before the route's trips are read.
                    SessionState.setCard(karte);
                    Route linie = listeLinien.getSelectionModel().getSelectedItem().getLinie();
                    List<Trip> trips = linie.getTrips();
                    Platform.runLater(() -> {
                        for (Trip trip : trips) {
                            // Each trip is listed by its describeWithLine text; the list holds
                            // strings only.
                            listeTrips.getItems().add(trip.describeWithLine());
                        }
                    });
                } catch (Exception ex) {
                    Logger.getLogger(TripSyncController.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    // Runs once the trip strings have been queued or the lookup has failed.
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    @FXML
    private void synchronisieren(ActionEvent event) {
        progress.setProgress(-1);
        form.setDisable(true);
        // The file cache is emptied and switched on and the trip cache is reset, so this run reads
        // current data; the cache is cleared again when the run ends.
        FileUtils.clearCache();
        FileUtils.enableCache();
        Trip.resetCache();
        new Thread(() -> {
            try {
                MapSchedule karte = ContentLoader.getInstance().getMapByName(listeKarten.getSelectionModel().getSelectedItem());
                SessionState.setCard(karte);
                List<OmsiTrip> omsiTrips = new ArrayList<>();
                final AtomicInteger eingeleseneTrips = new AtomicInteger(0);
                final AtomicInteger angezeigterFortschritt = new AtomicInteger(0);
                List<Thread> threads = new ArrayList<>();
                final AtomicInteger zuSynchronisierendeTrips = new AtomicInteger(0);
                List<Route> alleLinien = karte.getRoutes();
                // The first choice stands for the whole map; the rest are route names in the order
                // returned by getRoutes.
                List<String> auswahl = new ArrayList<>();
                auswahl.add("Alle Linien");
                for (Route linieTemp : alleLinien) {
                    auswahl.add(linieTemp.getName());
                }
                // The dialog is shown on the FX thread, and the actual work moves to a new worker
                // started after the user has answered.
                Platform.runLater(() -> {
                    final String zuSynchronisierendeLinie = DialogHelper.showChoice("Linienauswahl", "Welche Linie soll synchronisiert werden?\nNoch aktuelle Chrono-Events und dazugehoerige Linien werden IMMER synchronisiert.", "", auswahl);
                    new Thread(() -> {
                        try {
                        // Counts the trips of the routes being sent, to size the progress bar.
                        for (Route linie : alleLinien) {
                            if (!linie.getName().equals(zuSynchronisierendeLinie) && !zuSynchronisierendeLinie.equals("Alle Linien")) {
                                continue;
                            }
                            List<Trip> trips = linie.getTrips();
                            zuSynchronisierendeTrips.set(zuSynchronisierendeTrips.get() + trips.size());
                        }

                        List<OmsiChrono> omsiChronos = new ArrayList<>();
                        List<Timetable> chronos = karte.getChronos();
                        // For a single route, the trips of every chrono route are added to the
                        // total because they are always sent; for the whole map they are not
                        // counted.
                        if(!zuSynchronisierendeLinie.equals("Alle Linien")) {
                            for (Timetable chrono : chronos) {
                                for (Route linie : chrono.getLines()) {
                                    List<Trip> trips = linie.getTrips();
                                    zuSynchronisierendeTrips.set(zuSynchronisierendeTrips.get() + trips.size());
                                }
                            }
                        }

                        List<Route> linien = karte.getRoutes();
                        for (Route linie : linien) {
                            if (!linie.getName().equals(zuSynchronisierendeLinie) && !zuSynchronisierendeLinie.equals("Alle Linien")) {
                                continue;
                            }
                            List<Trip> trips = linie.getTrips();
                            for (Trip trip : trips) {
                                // OmsiTrip erstellen
                                OmsiTrip omsiTrip = createOmsiTrip(trip, linie, null);
                                // isValidTrip is checked again on the finished object; an
                                // exception from it drops the trip without a message, and progress
                                // still advances.
                                try {
                                    if (isValidTrip(omsiTrip)) {
                                        omsiTrips.add(omsiTrip);
                                    }
                                } catch (Exception ex) {}
                                updateProgress(eingeleseneTrips, angezeigterFortschritt, zuSynchronisierendeTrips);
                            }
                        }

                        // OmsiChronos erstellen
                        for (Timetable chrono : chronos) {
                            // Every chrono event of the map is sent, whatever route was chosen.
                            OmsiChrono omsiChrono = createOmsiChrono(chrono);
                            omsiChronos.add(omsiChrono);

                            // Linienfahrten all dieser Linien hinzufügen
                            for (Route linieTemp : chrono.getLines()) {
                                Route linie = linieTemp;
                                List<Trip> trips = linie.getTrips();
                                for (Trip trip : trips) {
                                    // OmsiTrip erstellen
                                    OmsiTrip omsiTrip = createOmsiTrip(trip, linie, chrono);
                                    // These trips carry the chrono period; unlike the loop above,
                                    // an exception here ends the run before the upload.
                                    if (isValidTrip(omsiTrip)) {
                                        omsiTrips.add(omsiTrip);
                                    }
                                    updateProgress(eingeleseneTrips, angezeigterFortschritt, zuSynchronisierendeTrips);
                                }
                            }
                        }
                        // The whole-map call takes only the map name, and the single-route call
                        // adds the route's name; both receive the same trip and chrono lists.
                        if (zuSynchronisierendeLinie.equals("Alle Linien")) {
                            BbsMain.getActiveBbs().tripsSynchronisieren(karte.getName(), omsiTrips, omsiChronos, SessionState.getDeviceId());
                        } else {
                            BbsMain.getActiveBbs().tripsSynchronisierenLinie(karte.getName(), zuSynchronisierendeLinie, omsiTrips, omsiChronos, SessionState.getDeviceId());
                        }
                        Platform.runLater(() -> {
                            // Full progress is set only after the upload call returns.
                            progress.setProgress(1);
                        });
                        } finally {
                            // The form is re-enabled on the FX thread only after the upload has ended.
                            Platform.runLater(() -> form.setDisable(false));
                            // The file cache is emptied after each run, successful or not.
                            FileUtils.clearCache();
                        }
                    }).start();
                });
            } catch (Exception ex) {
                Logger.getLogger(TripSyncController.class.getName()).log(Level.SEVERE, null, ex);
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "Fehler!", Formatter.stackTraceToString(ex));
                // The outer thread ends once the dialog has been scheduled; the upload thread
                // re-enables the form itself, so only a failure here re-enables it.
                Platform.runLater(() -> form.setDisable(false));
                FileUtils.clearCache();
            }
        }).start();
    }

    /**
     * Reads only the line name and stop count, plus the map selected in the list. On Ruhrgebiet
     * every trip passes; the lines ALX, E_Werkverkehr and Corona Impfshuttle need at least one
     * stop, and all other lines need at least two. So on any other map, a one-stop trip passes on
     * ALX but not on other lines.
     */
    private boolean isValidTrip(OmsiTrip omsiTrip) {
        if (listeKarten.getSelectionModel().getSelectedItem().equals("Ruhrgebiet")) {
            return true;
        }
        if (omsiTrip.getLinie() != null && (omsiTrip.getLinie().equals("ALX") || omsiTrip.getLinie().equals("E_Werkverkehr") || omsiTrip.getLinie().equals("Corona Impfshuttle"))) {
            return omsiTrip.getAnzahlHaltestellen() >= 1;
        } else {
            return omsiTrip.getAnzahlHaltestellen() > 1;
        }
    }

    /**
     * Sets the stop count and line name first because isValidTrip reads them. A trip failing that
     * check is returned with only those two fields, while a valid one gets its times, stops,
     * length, block and chrono period.
     */
    private OmsiTrip createOmsiTrip(Trip trip, Route linie, Timetable chrono) {
        OmsiTrip omsiTrip = new OmsiTrip();
        omsiTrip.setAnzahlHaltestellen((short) trip.getStopCount());
        omsiTrip.setLinie(linie.getName());

        // Nur gültige Fahrten werden vollständig befüllt
        if (isValidTrip(omsiTrip)) {
            omsiTrip.setDauer((short) trip.getDuration());
            omsiTrip.setEndHaltestelle(trip.getEndStop());
            // The int cast binds before the division, so the millisecond value is narrowed to int
            // and then divided by 1000: 3600000 ms becomes 3600 seconds.
            omsiTrip.setEndUhrzeit((int) trip.getEndTime().getMillis() / 1000);
            omsiTrip.setLaenge(Math.round(trip.getLength()));
            omsiTrip.setName(trip.getName());
            omsiTrip.setStartHaltestelle(trip.getStartStop());
            omsiTrip.setStartUhrzeit((int) trip.getStartTime().getMillis() / 1000);
            // The day offset is narrowed to a byte.
            omsiTrip.setTageVerzoegert((byte) trip.getDayOffset());
            omsiTrip.setUmlauf(trip.getCirculation());
            // Every uploaded trip is marked as current.
            omsiTrip.setVeraltet(false);
            omsiTrip.setWochentage(trip.getWeekdays());

            // Zeitraum des Chrono-Events übernehmen
            if (chrono != null) {
                if (chrono.getStart() != null) {
                    // Start and end are set on the calendar from DateTimeUtils.getParisCalendar
                    // before conversion to an XML calendar.
                    GregorianCalendar calendar = DateTimeUtils.getParisCalendar();
                    calendar.setTimeInMillis(chrono.getStart().getTime());
                    omsiTrip.setChronoBeginn(DateTimeUtils.toXmlCalendar(calendar));
                }
                if (chrono.getEnd() != null) {
                    GregorianCalendar calendar = DateTimeUtils.getParisCalendar();
                    calendar.setTimeInMillis(chrono.getEnd().getTime());
                    omsiTrip.setChronoEnde(DateTimeUtils.toXmlCalendar(calendar));
                }
            }
        }

        return omsiTrip;
    }

    /**
     * Copies the chrono's name and deactivated route names. Begin and end stay null unless the
     * chrono has them, and each is converted through the same calendar steps as in createOmsiTrip.
     */
    private OmsiChrono createOmsiChrono(Timetable chrono) {
        OmsiChrono omsiChrono = new OmsiChrono();
        omsiChrono.setName(chrono.getName());
        for (String deaktivierteLinie : chrono.getDeactivatedLines()) {
            omsiChrono.getDeaktivierteLinien().add(deaktivierteLinie);
        }
        omsiChrono.setBeginn(null);
        omsiChrono.setEnde(null);

        if (chrono.getStart() != null) {
            GregorianCalendar calendar = DateTimeUtils.getParisCalendar();
            calendar.setTimeInMillis(chrono.getStart().getTime());
            omsiChrono.setBeginn(DateTimeUtils.toXmlCalendar(calendar));
        }
        if (chrono.getEnd() != null) {
            GregorianCalendar calendar = DateTimeUtils.getParisCalendar();
            calendar.setTimeInMillis(chrono.getEnd().getTime());
            omsiChrono.setEnde(DateTimeUtils.toXmlCalendar(calendar));
        }
        return omsiChrono;
    }

    /**
     * Counts one processed trip and scales it to 0..98 percent, leaving the rest for the upload.
     * An update is posted only when the percentage exceeds the shown counter, which then rises by
     * one: with 200 trips, the first trip rounds to 0 and posts nothing, and the second gives 1
     * and posts 1%. A total of zero makes the float division infinite, which rounds to
     * Integer.MAX_VALUE and fails the < 100 test, so nothing is posted.
     */
    private void updateProgress(AtomicInteger eingeleseneTrips, AtomicInteger angezeigterFortschritt, AtomicInteger zuSynchronisierendeTrips) {
        int eingelesen = eingeleseneTrips.addAndGet(1);
        int prozent = Math.round(eingelesen * 98f / zuSynchronisierendeTrips.get()); // höchstens 98%, 100% erst nach dem Hochladen
        if (prozent > angezeigterFortschritt.get() && prozent < 100) {
            angezeigterFortschritt.addAndGet(1);
            Platform.runLater(() -> {
                progress.setProgress(prozent / 100.0);
            });
        }
    }

    @FXML
    private void zurueck(MouseEvent event) {
    }

    /**
     * Wraps a Route for the route list: toString gives the shown name, and getLinie hands the
     * Route back to loadTrips.
     */
    public class LineItem {

        private Route linie;

        public LineItem(Route linie) {
            this.linie = linie;
        }

        @Override
        public String toString() {
            return linie.getName();
        }

        public Route getLinie() {
            return linie;
        }

        public void setLinie(Route linie) {
            this.linie = linie;
        }

    }
}
