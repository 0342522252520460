/*
 * Fetches the singleplayer career for this device on a background thread while a localized loading
 * text is shown, then picks the next screen. With no valid career it opens new-career setup. With
 * a career but no maps it opens first-map selection, and otherwise the career overview. Before the
 * overview, createTours may build a random set of substitute tours for the current session day,
 * send them to the service and reload the career. Results travel through SessionState, and each
 * screen change is posted to the JavaFX thread with Platform.runLater.
 */
package screens;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import app.multiplayer.BusinessListController;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Trip;
import rallevel.BBS;
import rallevel.Vertretungstour;

public class KarriereLoader implements Initializable {
    /**
     * Captured once when the controller is built; loadKarriere uses this instance, while the
     * static createTours asks BbsMain.getActiveBbs() again.
     */
    private final BBS service = BbsMain.getActiveBbs();
    
    @FXML private AnchorPane form;
    @FXML private Label label;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes((Pane)form);
        showTitle();
        loadKarriere();
    }

    private void showTitle() {
        label.setText(LocalizedStrings.getCareerLoadingText());
    }

    /**
     * The service calls run off the FX thread so the loading label is not blocked; every form
     * switch is wrapped in Platform.runLater because this worker thread must not touch the scene
     * graph.
     */
    private void loadKarriere() {
        new Thread(() -> {
            final long start = System.currentTimeMillis();
            try {
                SessionState.setCareer(service.getKarriereSingleplayer(SessionState.getDeviceId()));
            }
            catch (Exception ex) {
                Platform.runLater(() -> {
                    DialogHelper.showConnectionError(false);
                    FormManager.getInstance().showForm("singleplayer/SpielmodusAuswahl");
                });
                return;
            }
            // Pads the load to at least 50 ms, e.g. a 20 ms fetch sleeps 30 ms more before the
            // next form opens.
            final long dauer = System.currentTimeMillis() - start;
            if (dauer < 50L) {
                try {
                    Thread.sleep(50L - dauer);
                }
                catch (InterruptedException ex) {
                    Logger.getLogger(KarriereLoader.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // A null career and an id below 1 are both treated as no career yet, so both lead to
            // career creation.
            if (SessionState.getCareer() == null) {
                Platform.runLater(() -> FormManager.getInstance().showForm("singleplayer/NeueKarriere"));
            }
            else if (SessionState.getCareer().getId() < 1L) {
                Platform.runLater(() -> FormManager.getInstance().showForm("singleplayer/NeueKarriere"));
            }
            else {
                // Tours are only generated when the career owns at least one map, since
                // createTours draws from the playable cards; it runs on this thread before the
                // form switch, so the overview sees the reloaded career.
                if (needsTourUpdate() && SessionState.getCareer().getAnzahlKarten() > 0) {
                    createTours();
                }
                if (SessionState.getCareer().getAnzahlKarten() > 0) {
                    Platform.runLater(() -> FormManager.getInstance().showForm("singleplayer/KarriereUebersicht"));
                }
                else {
                    // The career id is handed to MapSelectionController through its static field
                    // before the first-map form opens.
                    MapSelectionController.karriereId = SessionState.getCareer().getId();
                    Platform.runLater(() -> FormManager.getInstance().showForm("singleplayer/ErsteMapBus"));
                }
            }
        }).start();
    }
    
    /**
     * Compares the stored tour date with the session calendar as DateTimeUtils.formatDate strings,
     * so two moments that format alike count as the same day; a missing date always needs an
     * update. Requires a career in SessionState.
     */
    public static boolean needsTourUpdate() {
        if (SessionState.getCareer().getVertretungsfahrtenDatum() == null)
            return true;
        else {
            final Calendar letzterTag = SessionState.getCareer().getVertretungsfahrtenDatum().toGregorianCalendar();
            return !DateTimeUtils.formatDate(letzterTag).equals(DateTimeUtils.formatDate(SessionState.getCurrentCalendar()));
        }
    }
    
    /**
     * Builds each tour from a random playable map whose routes are refreshed for the session date,
     * then a random route with trips that day, then a random trip; the tour's KP come from
     * BbsMain.getTripKp on the trip duration. A failing tour is logged and skipped, and any other
     * error aborts the whole run with a log entry.
     */
    public static void createTours() {
        try {
            final List<Vertretungstour> touren = new ArrayList<>();
            SessionState.setCareerCards(BbsMain.getActiveBbs().getKarriereKartenSP(SessionState.getCareer().getId()));
            final List<MapSchedule> karten = SessionState.getPlayableCards();
            final int anzahlTouren = Formatter.randomInRange(3, 5);
            final List<String> vorhandeneTrips = new ArrayList<>();
            for (int i = 0; i < anzahlTouren; i++) {
                try {
                    final Vertretungstour tour = new Vertretungstour();
                    final MapSchedule zufaelligeKarte = karten.get(Formatter.randomInRange(0, karten.size() - 1));
                    tour.setKarte(zufaelligeKarte.getName());
                    zufaelligeKarte.updateRoutes(SessionState.getCurrentCalendar().getTime());
                    // The chosen map is set as the session card only while its routes and trips
                    // are searched; it is cleared again after the trip loop.
                    SessionState.setCard(zufaelligeKarte);
                    SessionState.setSelectedDate(new Date());
                    // One counter serves both retry loops and only grows on rejected picks. The
                    // route loop stops once it passes 50, and the trip loop continues from that
                    // count. E.g. a route found after 3 misses leaves the trip search 97 more
                    // misses before the count reaches 100 and the tour is dropped.
                    int anzahlVersuche = 0;
                    Route linie = null;
                    do {
                        linie = zufaelligeKarte.getRoutes().get(Formatter.randomInRange(0, zufaelligeKarte.getRoutes().size() - 1));
                    } while (linie.getTripsForDate(SessionState.getCurrentCalendar().getTime()).size() < 1 && anzahlVersuche++ < 50);
                    final List<Trip> trips = linie.getTripsForDate(SessionState.getCurrentCalendar().getTime());
                    Trip trip = null;
                    do {
                        trip = trips.get(Formatter.randomInRange(0, trips.size() - 1));
                    } while ((trip.getStopCount() < 1 || trip.getDayOffset() != 0 || vorhandeneTrips.contains(trip.toString())) && anzahlVersuche++ < 100);
                    SessionState.setCard((MapSchedule)null);
                    if (anzahlVersuche < 100) {
                        tour.setTour(trip.toString());
                        tour.setKp(BbsMain.getTripKp(trip.getDuration()));
                        touren.add(tour);
                        vorhandeneTrips.add(trip.toString());
                    }
                }
                catch (Exception ex) {
                    Logger.getLogger(BusinessListController.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Only sends tours and re-fetches the career when at least one tour was built, so the
            // session holds what the service stored.
            if (touren.size() > 0) {
                BbsMain.getActiveBbs().neueVertretungstourenSP(SessionState.getCareer().getId(), touren);
                SessionState.setCareer(BbsMain.getActiveBbs().getKarriereSingleplayer(SessionState.getDeviceId()));
            }
        }
        catch (Exception ex) {
            Logger.getLogger(BusinessListController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
