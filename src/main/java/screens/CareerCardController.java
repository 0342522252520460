package screens;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Trip;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import rallevel.Karte;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Driving exams of the career (form singleplayer/Pruefungen): the player picks one of the career's
 * maps and a line on it; the exam is a tour of that line today, its fee is charged when the tour
 * starts (BbsMain.startTrip) and its result becomes the line bonus (TourResultController).
 */
public class CareerCardController implements Initializable {

    /**
     * Fee per stop of the line's longest trip, in euros.
     */
    private static final int GEBUEHR_PRO_HALTESTELLE = 10;

    private final List<MapSchedule> karten = new ArrayList<>();
    private final List<Route> linien = new ArrayList<>();

    @FXML private AnchorPane form;
    @FXML private ImageView zurueckPfeil;
    @FXML private Label labelGeld;
    @FXML private ListView<String> listeKarten;
    @FXML private ListView<String> listeLinien;
    @FXML private Label labelGebuehr;
    @FXML private Button buttonStarten;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);
        BbsMain.styleNodes(form);
        labelGeld.setText(Formatter.formatNumber(SessionState.getCareer().getGeld(), 0) + " €");
        buttonStarten.setText(LocalizedStrings.getDrivingExamLabel());
        buttonStarten.setDisable(true);
        listeKarten.getSelectionModel().selectedIndexProperty().addListener((observable, alt, neu) -> loadLinien(neu.intValue()));
        listeLinien.getSelectionModel().selectedIndexProperty().addListener((observable, alt, neu) -> showGebuehr(neu.intValue()));
        form.setDisable(true);
        new Thread(() -> {
            try {
                SessionState.setCareerCards(BbsMain.getActiveBbs().getKarriereKartenSP(SessionState.getCareer().getId()));
                karten.addAll(SessionState.getPlayableCards());
                Platform.runLater(() -> karten.forEach(karte -> listeKarten.getItems().add(karte.getName())));
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Lists the lines of the chosen map that run today, each with the line bonus of its best exam.
     */
    private void loadLinien(int index) {
        listeLinien.getItems().clear();
        linien.clear();
        if (index < 0) {
            return;
        }
        MapSchedule karte = karten.get(index);
        Karte karriereKarte = SessionState.findCareerCard(karte.getName());
        form.setDisable(true);
        new Thread(() -> {
            try {
                karte.updateRoutes(SessionState.getCurrentCalendar().getTime());
                List<String> eintraege = new ArrayList<>();
                for (Route linie : karte.getRoutes()) {
                    if (!linie.getTripsForDate(SessionState.getCurrentCalendar().getTime()).isEmpty()) {
                        byte bonus = 0;
                        for (Karte.LinienBonus.Entry entry : karriereKarte.getLinienBonus().getEntry()) {
                            if (entry.getKey().equals(linie.getName())) {
                                bonus = entry.getValue();
                            }
                        }
                        linien.add(linie);
                        eintraege.add(linie.getName() + " (" + bonus + " % " + LocalizedStrings.bonus() + ")");
                    }
                }
                Platform.runLater(() -> {
                    listeLinien.getItems().setAll(eintraege);
                    form.setDisable(false);
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
                BbsMain.enableForm(form);
            }
        }).start();
    }

    private void showGebuehr(int index) {
        buttonStarten.setDisable(index < 0);
        labelGebuehr.setText(index < 0 ? "" : LocalizedStrings.getExamFeeLabel() + LocalizedStrings.getLabelSeparator() + calculatePruefungsgebuehr(linien.get(index)) + " €");
    }

    /**
     * Starts the exam on a trip of the chosen line today, drawn like a substitute tour (with stops,
     * starting today), and lets the player pick the bus in the depot.
     */
    @FXML
    private void starten(ActionEvent event) {
        Route linie = linien.get(listeLinien.getSelectionModel().getSelectedIndex());
        List<Trip> trips = new ArrayList<>();
        for (Trip trip : linie.getTripsForDate(SessionState.getCurrentCalendar().getTime())) {
            if (trip.getStopCount() > 0 && trip.getDayOffset() == 0) {
                trips.add(trip);
            }
        }
        if (trips.isEmpty()) {
            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.noTourAvailable(), "");
            return;
        }
        SessionState.setSubstituteTour(null);
        SessionState.setCard(karten.get(listeKarten.getSelectionModel().getSelectedIndex()));
        SessionState.setSelectedDate(SessionState.getCurrentCalendar().getTime());
        SessionState.setTrip(trips.get(Formatter.randomInRange(0, trips.size() - 1)));
        SessionState.setExamLine(linie);
        FormManager.getInstance().showForm("singleplayer/Betriebshof");
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("singleplayer/KarriereUebersicht");
    }

    /**
     * The exam fee of a line grows with its length: GEBUEHR_PRO_HALTESTELLE per stop of its longest
     * trip.
     */
    public static short calculatePruefungsgebuehr(Route linie) {
        int haltestellen = 0;
        for (Trip trip : linie.getTrips()) {
            haltestellen = Math.max(haltestellen, trip.getStopCount());
        }
        return (short) Math.min(Short.MAX_VALUE, haltestellen * GEBUEHR_PRO_HALTESTELLE);
    }
}
