/*
 * Builds the JavaFX screen where a player picks the next bus trip after the current one, with one
 * table of open spontaneous trips from the server and one of trips already assigned to the player.
 * initialize sets up both tables, does a full load, then starts a ClockUpdater that merges fresh
 * data on each interval and fully reloads on a day change. loadTrips fetches on a short-lived
 * background thread and hands results to the FX thread with Platform.runLater, guarded by the
 * static loading flag. Each TripRow's accept button books the trip or bus on the server and then
 * switches to the driving window. zurueckInsBuero instead returns the bus and restarts the game
 * client.
 */
package app.caldenia;

import app.multiplayer.ChatForm;
import app.multiplayer.LoadingForm;
import app.timetable.Route;
import app.timetable.Trip;

import app.text.FileLog;
import app.text.LocalizedStrings;

import app.controller.EvaluationController;

import app.infoscreen.IbisOverlayController;
import app.infoscreen.LoadingController;
import app.infoscreen.MainScreenController;
import app.infoscreen.NetworkService;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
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
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.ToggleGroup;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import minimap.BusMapView;

import quarania.OmsiInterface;

import os.system.StationMatcher;

import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import beldeno.Comparators.LabelTextComparator;
import beldeno.Comparators.TimeLabelComparator;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.Tabellenklasse;
import system.SessionKeepAlive;
import system.SessionState;

import qualaTor.Socket;
import qualaTor.UnrealThread;

import rallevel.BelegterTripDto;
import rallevel.OmsiTripDto;

public class TripSelectionController implements Initializable {

    /**
     * Shared by every instance because it is static. loadTrips returns at once while it is set.
     * tripsAuflisten clears it first so that a manual refresh is never blocked. It is cleared
     * again in the background thread's finally and in the assigned-trips runLater's finally.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelZugewiesen;
    @FXML
    private TableView<TripRow> tabelleZugewiesen;
    @FXML
    private TableColumn spalteStartZugewiesen;
    @FXML
    private TableColumn spalteEndeZugewiesen;
    @FXML
    private TableColumn spalteTourZugewiesen;
    @FXML
    private TableColumn spalteHaltestellenZugewiesen;
    @FXML
    private TableColumn spalteKmZugewiesen;
    @FXML
    private TableColumn spalteMinZugewiesen;
    @FXML
    private TableColumn spalteStatusZugewiesen;
    @FXML
    private TableColumn spalteAnnehmenZugewiesen;
    @FXML
    private Label labelSpontan;
    @FXML
    private TableView<TripRow> tabelle;
    @FXML
    private TableColumn spalteStart;
    @FXML
    private TableColumn spalteEnde;
    @FXML
    private TableColumn spalteTour;
    @FXML
    private TableColumn spalteHaltestellen;
    @FXML
    private TableColumn spalteKm;
    @FXML
    private TableColumn spalteMin;
    @FXML
    private TableColumn spalteStatus;
    @FXML
    private TableColumn spalteAnnehmen;
    @FXML
    private RadioButton radioButtonEmpfohlen;
    @FXML
    private ToggleGroup group;
    @FXML
    private RadioButton radioButtonAlle;
    @FXML
    private Button buttonAktualisieren;
    @FXML
    private Label labelUhrzeit;
    @FXML
    private Button buttonZurueckInsBuero;

    /**
     * Created after the first load in initialize. Stopped before leaving the screen and when no
     * card is loaded, so no further reloads fire.
     */
    private ClockUpdater clockTimer;


    /**
     * Runs the steps in order: key handler and styling, texts, column bindings, comparators, the
     * first full load, and last the clock timer. The timer is built after the first load, so that
     * load sees clockTimer as null.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Escape-Tastenkombination aktivieren
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);

        BbsMain.styleNodes((Pane) form);
        applyTexts();

        // Each property name must match a TripRow getter (start to getStart, annehmen to
        // getAnnehmen, and so on). The assigned table below uses the same names, so both tables
        // show the same row type.
        FormManager.getInstance().setColumnProperty(spalteStart, "start");
        FormManager.getInstance().setColumnProperty(spalteEnde, "ende");
        FormManager.getInstance().setColumnProperty(spalteTour, "tour");
        FormManager.getInstance().setColumnProperty(spalteHaltestellen, "haltestellen");
        FormManager.getInstance().setColumnProperty(spalteKm, "km");
        FormManager.getInstance().setColumnProperty(spalteMin, "min");
        FormManager.getInstance().setColumnProperty(spalteStatus, "status");
        FormManager.getInstance().setColumnProperty(spalteAnnehmen, "annehmen");

        FormManager.getInstance().setColumnProperty(spalteStartZugewiesen, "start");
        FormManager.getInstance().setColumnProperty(spalteEndeZugewiesen, "ende");
        FormManager.getInstance().setColumnProperty(spalteTourZugewiesen, "tour");
        FormManager.getInstance().setColumnProperty(spalteHaltestellenZugewiesen, "haltestellen");
        FormManager.getInstance().setColumnProperty(spalteKmZugewiesen, "km");
        FormManager.getInstance().setColumnProperty(spalteMinZugewiesen, "min");
        FormManager.getInstance().setColumnProperty(spalteStatusZugewiesen, "status");
        FormManager.getInstance().setColumnProperty(spalteAnnehmenZugewiesen, "annehmen");

        // Empty placeholders stay until a load decides between the "no tour" and the "no
        // permission" texts.
        tabelle.setPlaceholder(new Label(""));
        tabelleZugewiesen.setPlaceholder(new Label(""));

        // Start, end and status cells hold Labels rather than strings, so the default ordering
        // would not sort them by their text. Time comparators sort the start and end columns, and
        // a text comparator sorts the status column.
        spalteStart.setComparator(new TimeLabelComparator(true));
        spalteEnde.setComparator(new TimeLabelComparator(true));
        spalteStatus.setComparator(new LabelTextComparator());
        spalteStartZugewiesen.setComparator(new TimeLabelComparator(true));
        spalteEndeZugewiesen.setComparator(new TimeLabelComparator(true));
        spalteStatusZugewiesen.setComparator(new LabelTextComparator());
        // Each table gets its own "H" label because a JavaFX Node can have only one parent.
        // Reusing one label would move it out of the first header.
        final Label labelH1 = new Label("H");
        labelH1.setStyle("-fx-text-fill: #FFFF00; -fx-effect: dropshadow(three-pass-box, rgba(19, 95, 19, 1), 10, 0.9, 0, 0);");
        spalteHaltestellen.setGraphic(labelH1);
        final Label labelH2 = new Label("H");
        labelH2.setStyle("-fx-text-fill: #FFFF00; -fx-effect: dropshadow(three-pass-box, rgba(19, 95, 19, 1), 10, 0.9, 0, 0);");
        spalteHaltestellenZugewiesen.setGraphic(labelH2);

        FormManager.getInstance().disableColumnReordering(tabelle);
        FormManager.getInstance().disableColumnReordering(tabelleZugewiesen);

        // Full load (neu = true) before the timer exists. That is why the no-card branch in
        // loadTrips null-checks clockTimer.
        tripsAuflisten();

        // Periodic ticks merge rows in place by id so the table keeps its state. A day change
        // clears and rebuilds both tables, because start times are computed relative to the
        // current day.
        clockTimer = new ClockUpdater(labelUhrzeit) {
            @Override
            public void onInterval() {
                loadTrips(false);
            }

            @Override
            public void onDayChange() {
                loadTrips(true);
            }
        };
        clockTimer.start();
    }

    /**
     * Stop-count headers are set to empty text because the yellow "H" graphic from initialize
     * labels those columns.
     */
    private void applyTexts() {
        spalteStart.setText(LocalizedStrings.getFromLabel());
        spalteEnde.setText(LocalizedStrings.toLabel());
        spalteTour.setText(LocalizedStrings.getTourLabel());
        spalteStatus.setText(LocalizedStrings.getStatusLabel());
        spalteHaltestellen.setText("");
        spalteAnnehmen.setText(LocalizedStrings.acceptLabel());
        spalteStartZugewiesen.setText(LocalizedStrings.getFromLabel());
        spalteEndeZugewiesen.setText(LocalizedStrings.toLabel());
        spalteTourZugewiesen.setText(LocalizedStrings.getTourLabel());
        spalteStatusZugewiesen.setText(LocalizedStrings.getStatusLabel());
        spalteAnnehmenZugewiesen.setText(LocalizedStrings.acceptLabel());
        spalteHaltestellenZugewiesen.setText("");
        buttonAktualisieren.setText(LocalizedStrings.getRefreshLabel());
        buttonZurueckInsBuero.setText(LocalizedStrings.backToOfficeText());
        radioButtonAlle.setText(LocalizedStrings.getShowAllToursLabel());
        radioButtonEmpfohlen.setText(LocalizedStrings.getShowRecommendedToursLabel());
        labelZugewiesen.setText(LocalizedStrings.assignedShifts());
        labelSpontan.setText(LocalizedStrings.getSpontaneousToursLabel());
    }


    /**
     * Also used as the refresh button action and after a failed booking. It clears the loading
     * flag and then forces a full reload.
     */
    @FXML
    private void tripsAuflisten() {
        loading.set(false);
        loadTrips(true);
    }

    /**
     * With neu = true both tables are cleared and the form is disabled until the background thread
     * re-enables it. With neu = false rows are replaced or appended by id, and rows the server no
     * longer returns stay in place.
     */
    private void loadTrips(final boolean neu) {
        if (loading.get()) return;
        loading.set(true);

        tabelle.setPlaceholder(new Label(""));
        tabelleZugewiesen.setPlaceholder(new Label(""));
        if (neu) {
            tabelle.getItems().clear();
            form.setDisable(true);
            tabelleZugewiesen.getItems().clear();
        }

        // Without a card no route lookups are possible, so the timer is stopped and the flag
        // released. The form is re-enabled only when this call disabled it.
        if (SessionState.getCard() == null) {
            if (clockTimer != null) {
                clockTimer.stop();
            }
            loading.set(false);
            if (neu) {
                form.setDisable(false);
            }
            return;
        }

        // Server-Verbindung in separatem, nicht dauerhaft im Hintergrund laufenden Thread herstellen
        new Thread(() -> {
            try {
                // Liste der verfügbaren Trips holen
                if (SessionState.hasChiefPermission() && SessionState.hasCardPermission(SessionState.getCard())) {
                    final List<OmsiTripDto> trips = system.BbsMain.getActiveBbs().getAktuelleSpontaneTrips(SessionState.getCard().getName(), SessionState.getCompanyId(), SessionState.getDeviceId());
                    final List<TripRow> alleTrips = new ArrayList();
                    for (final OmsiTripDto omsiTrip : trips) {
                        try {
                            if (!omsiTrip.getBereitsBelegt().equals(SessionState.getAccount().getUsername())) {
                                alleTrips.add(new TripRow(omsiTrip));
                            }
                        } catch (final Exception e) {
                        }
                    }

                    // Liste der verfügbaren Trips anzeigen
                    Platform.runLater(() -> {
                        for (final TripRow trip : alleTrips) {
                            // Keeps a row only if its timetable trip was resolved, it starts no
                            // earlier than one minute (60000 ms) before the current trip ends, and
                            // its start stop matches the current end stop unless "all" is
                            // selected. Example: the current trip ends at 14:30:00, so a trip at
                            // 14:29:30 passes and one at 14:28:59 does not.
                            if (trip.getTrip() != null && trip.getTrip().getStartTime().getMillis() >= SessionState.getTrip().getEndTime().getMillis() - 60000 && (StationMatcher.matchStations(SessionState.getTrip().getEndStop(), trip.getTrip().getStartStop()) || radioButtonAlle.isSelected())) {
                                if (neu) {
                                    tabelle.getItems().add(trip);
                                } else {
                                    // Every existing row with the same id is replaced. If there is
                                    // none, the row is appended, so a merge never drops rows.
                                    boolean aktualisiert = false;
                                    for (int i = 0; i < tabelle.getItems().size(); i++) {
                                        if (tabelle.getItems().get(i).getId() == trip.getId()) {
                                            tabelle.getItems().set(i, trip);
                                            aktualisiert = true;
                                        }
                                    }
                                    if (!aktualisiert) {
                                        tabelle.getItems().add(trip);
                                    }
                                }
                            }
                        }

                        // Checked after insertion, so in merge mode the placeholder only shows
                        // when the table was already empty.
                        if (tabelle.getItems().size() < 1) {
                            tabelle.setPlaceholder(new Label(LocalizedStrings.noTourAvailable()));
                        }
                        tabelle.getSortOrder().add(spalteStart);
                    });             // Runnable für Anzeige der Liste der verfügbaren Trips
                } else {
                    Platform.runLater(() -> tabelle.setPlaceholder(new Label(LocalizedStrings.noPermissionForMapOrBus())));
                }

                // Liste der belegten Trips holen
                final List<BelegterTripDto> trips2 = system.BbsMain.getActiveBbs().getSpielerTrips(SessionState.getCompanyId(), SessionState.getDeviceId());

                // Liste der belegten Trips anzeigen
                Platform.runLater(() -> {
                    try {
                        for (final BelegterTripDto trip : trips2) {
                            try {
                                // Skips finished and cancelled shifts and the shift currently
                                // being driven.
                                if (!trip.isAbgeschlossen() && !trip.isAbgesagt() && !trip.getId().equals(SessionState.getShiftId())) {
                                    // Moves back to midnight of the adjusted day by subtracting
                                    // hours and zeroing minutes and seconds, then adds the trip's
                                    // start in seconds of the day. Milliseconds are not reset.
                                    // Example: adjusted time 14:37:12 and start 51300 s gives
                                    // 14:15:00 on that day.
                                    final Calendar startZeit = DateTimeUtils.copyDateTime((Calendar) SessionState.getAdjustedCalendar());
                                    startZeit.add(Calendar.MINUTE, -startZeit.get(Calendar.HOUR_OF_DAY) * 60);
                                    startZeit.set(Calendar.MINUTE, 0);
                                    startZeit.set(Calendar.SECOND, 0);
                                    startZeit.add(Calendar.SECOND, trip.getOmsiTrip().getStartUhrzeit());
                                    boolean datumPasst = true;
                                    // The formatted date is cut after its last dot, and its start
                                    // and end are compared with today's day and month, each
                                    // written with or without a leading zero. If formatting
                                    // throws, datumPasst stays true and the trip is not filtered
                                    // by date.
                                    try {
                                        String datum = DateTimeUtils.formatDate(trip.getDatum().toGregorianCalendar());
                                        datum = datum.substring(0, datum.lastIndexOf(".") + 1);
                                        final String tag = String.valueOf(SessionState.getAdjustedCalendar().get(Calendar.DATE));
                                        final String monat = String.valueOf(SessionState.getAdjustedCalendar().get(Calendar.MONTH) + 1);
                                        datumPasst = (datum.startsWith(tag + ".") || datum.startsWith("0" + tag + ".")) && (datum.endsWith(monat + ".") || datum.endsWith("0" + monat + "."));
                                    } catch (final Exception e) {
                                    }
                                    // The limit is -2,000,000 ms, about 33 min 20 s. A shift that
                                    // started up to that long ago is still listed. Example: start
                                    // 14:15:00 at adjusted time 14:40:00 is -1,500,000 ms, so it
                                    // is shown; at 14:50:00 it is -2,100,000 ms and hidden.
                                    if (startZeit.getTimeInMillis() - SessionState.getAdjustedCalendar().getTimeInMillis() > -1000000 * 2 && datumPasst) {
                                        if (neu) {
                                            tabelleZugewiesen.getItems().add(new TripRow(trip));
                                        } else {
                                            final TripRow tripTabelle = new TripRow(trip);
                                            boolean aktualisiert = false;
                                            for (int i = 0; i < tabelleZugewiesen.getItems().size(); i++) {
                                                if (tabelleZugewiesen.getItems().get(i).getId() == trip.getId()) {
                                                    tabelleZugewiesen.getItems().set(i, tripTabelle);
                                                    aktualisiert = true;
                                                }
                                            }
                                            if (!aktualisiert) {
                                                tabelleZugewiesen.getItems().add(tripTabelle);
                                            }
                                        }
                                    }
                                }
                            } catch (final Exception e) {
                            }
                        }

                        if (tabelleZugewiesen.getItems().size() < 1) {
                            tabelleZugewiesen.setPlaceholder(new Label(LocalizedStrings.noAssignedTourAvailable()));
                        }
                        tabelleZugewiesen.getSortOrder().add(spalteStartZugewiesen);
                    } catch (final Exception e) {
                    } finally {
                        loading.set(false);
                    }
                });
            } catch (final Exception e) {
                // Reached when either server call fails. The spontaneous table may already have a
                // runLater update queued.
                DialogHelper.showConnectionError();
            } finally {
                // Runs as soon as the runLater tasks are queued, not after they have run, so the
                // flag and the form are freed before both tables have finished filling.
                loading.set(false);
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Stops the clock first so no reload runs behind the evaluation form. The form path depends on
     * whether the game mode is control centre.
     */
    private void openEvaluation(final MouseEvent event) {
        clockTimer.stop();

        if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
            FormManager.getInstance().showForm("multiplayer.schicht/AuswertungMultiplayer");
        } else {
            FormManager.getInstance().showForm("formulareL/AuswertungMultiplayer");
        }
    }

    @FXML
    private void aktualisieren(final ActionEvent event) {
        tripsAuflisten();
    }

    /**
     * Also called with a null event from the accept flow when the bus is needed elsewhere. The bus
     * is returned on a background thread. Only after that succeeds are the session bus and shift
     * cleared and the keep-alive told to stop.
     */
    @FXML
    private void zurueckInsBuero(final ActionEvent event) {
        form.setDisable(true);
        clockTimer.stop();

        // Server-Verbindung in separatem, nicht dauerhaft im Hintergrund laufenden Thread herstellen
        new Thread(() -> {
            try {
                system.BbsMain.getActiveBbs().busZurueckgeben(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                SessionState.setMBus(null);
                SessionState.setShiftId(0L);
                SessionKeepAlive.requestStop();

                // Leaves the game and opens the loading form on the FX thread before starting the
                // socket and its thread. The local company uses its configured IP, and every other
                // case passes an empty string.
                Platform.runLater(() -> {
                    system.BbsMain.exitGame();

                    FormManager.getInstance().setWindowMode(EvaluationController.isWasPaused());
                    LoadingForm.unrealStarting.set(true);
                    SessionState.setEmergencyMode(false);
                    ShiftResultController.openForm("multiplayer/Unreal");
                    try {
                        if (SessionState.isLocalCompany()) {
                            Socket.unrealStarten(SessionState.getLocalCompanyIp());
                        } else {
                            Socket.unrealStarten("");
                        }
                        UnrealThread.threadStarten();
                    } catch (final Exception ex) {
                        Logger.getLogger(ShiftResultController.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // Waits 5 s on its own thread so the FX thread is not blocked, then calls
                    // showChat(false). Exceptions from that call are ignored.
                    new Thread(() -> {
                        try {
                            Thread.sleep(5 * 1000);
                        } catch (final InterruptedException ex) {
                            Logger.getLogger(ShiftResultController.class.getName()).log(Level.SEVERE, null, ex);
                        }

                        try {
                            ChatForm.showChat(false);
                        } catch (final Exception e) {
                        }
                    }).start();
                });
            } catch (final Exception ex) {
                // On failure the session bus and shift id stay unchanged. The error text comes
                // from the exception, and the form is enabled again so the player can retry.
                Platform.runLater(() -> {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoServerConnectionMessage(), ex.getLocalizedMessage());
                    form.setDisable(false);
                });
            }
        }).start();
    }


    /**
     * One table row, built from either an open spontaneous trip or an assigned shift. Cells come
     * from the getters by property name. trip is the local timetable Trip found by line, stops and
     * circulation. It stays null when the card has no such route or trip, and then accepting shows
     * the trip-not-found error.
     */
    public class TripRow implements Tabellenklasse {

        private long id;
        private Label start;
        private Label ende;
        private String tour;
        private short haltestellen;
        private double km;
        private short min;
        private Label status;
        private Button annehmen;
        private Trip trip = null;

        /**
         * The start time is anchored to today's midnight (see loadTrips). The end time only needs
         * hour and minute, so seconds are added to a fixed base date. Example: end 55800 s gives
         * 15:30, and 90000 s wraps to 01:00.
         */
        public TripRow(final OmsiTripDto omsiTrip) {
            // Trip aus Omsi
            id = omsiTrip.getId();
            Calendar calendar = DateTimeUtils.copyDateTime((Calendar) SessionState.getAdjustedCalendar());
            calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());
            start = new Label(DateTimeUtils.formatHourMinute(calendar));
            calendar = new GregorianCalendar(2000, 1, 1, 0, 0, 0);
            calendar.add(Calendar.SECOND, omsiTrip.getEndUhrzeit());
            ende = new Label(DateTimeUtils.formatHourMinute(calendar));
            tour = omsiTrip.getStartHaltestelle() + " - " + omsiTrip.getEndHaltestelle() + "\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getLinie() + "; " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getUmlauf();
            haltestellen = omsiTrip.getAnzahlHaltestellen();
            // Length in metres shown in km to one decimal, e.g. 12345 m as 12.3.
            km = Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000d, 1);
            min = omsiTrip.getDauer();
            annehmen = new Button(LocalizedStrings.acceptLabel());
            // Two server calls in order: tripAnnehmen books the trip and returns a shift id i, and
            // busFuerSchichtAuswaehlen2 binds the session bus to that shift. Stop, km, start-time
            // and duration limits are written to the session before the result is checked.
            annehmen.setOnAction(event -> {
                if (trip != null) {
                    form.setDisable(true);

                    new Thread(() -> {
                        try {
                            // Trip annehmen
                            final long i = system.BbsMain.getActiveBbs().tripAnnehmen(id, true, false, SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());

                            // Bus für Trip auswählen
                            final long result = system.BbsMain.getActiveBbs().busFuerSchichtAuswaehlen2(SessionState.getMBus().getId(), i, SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), true);

                            SessionState.setMaxStops(omsiTrip.getAnzahlHaltestellen());
                            SessionState.setMaxKm(Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000d, 1));
                            SessionState.setStartTime(DateTimeUtils.formatTimeWithSeconds(SessionState.getAdjustedCalendar()));
                            SessionState.setDuration(omsiTrip.getDauer());

                            Platform.runLater(() -> {
                                // Wenn Bus schon anderweitig benötigt wird
                                if (result == 3L) {
                                    DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.busNeededByOtherMessage());
                                    zurueckInsBuero(null);
                                    return;
                                } else {
                                    // A positive shift id means the booking succeeded. Zero or
                                    // less is reported as "tour taken", and the tables are
                                    // reloaded.
                                    if (i > 0L) {
                                        // Normaler Start
                                        clockTimer.stop();
                                        SessionState.setTrip(trip);
                                        SessionState.setShiftId(i);
                                        try {
                                            BbsMain.submitEvaluation();
                                        } catch (final Exception e) {
                                            DialogHelper.showConnectionError();
                                            form.setDisable(false);
                                            return;
                                        }

                                        // Unpausing runs on its own thread so the FX thread is not
                                        // blocked before the main window is shown.
                                        new Thread(() -> OmsiInterface.setPaused(false)).start();

                                        MainScreenController.showMainWindow();
                                        IbisOverlayController.busy.set(true);
                                        LoadingController.showNavigationStages();

                                        NetworkService.getInstance().setTripStarted(false);
                                        FileLog.getMainLog().log("\n\n" +
                                            "----------------------------------------------------\n\n\n" +
                                            "----------------------------------------------------\n\n\n" +
                                            "---------------------------------------------------\n\n\n" +
                                            "---------------------------------------------------\n\n\n" +
                                            "---------------------------------------------------\n\n\n" +
                                            "Weitere Tour Multiplayer");

                                        try {
                                            // Only when the navigation jar is absent does the
                                            // built-in map show the route, with focus given back
                                            // to the game after 2 s. Any error in this check is
                                            // ignored, and the form is closed either way.
                                            if (!FileUtils.fileExists(AppSettings.getOmniNavigationPath() + "OmniNavigation.jar")) {
                                                // Anderenfalls direkt starten
                                                BusMapView.showRoute();
                                                new Thread(() -> {
                                                    try {
                                                        Thread.sleep(2000);
                                                    } catch (final InterruptedException ignored) {
                                                    }
                                                    OmsiInterface.focusOmsi();
                                                }).start();
                                            }
                                        } catch (final Exception ignored) {
                                        }
                                        FormManager.getInstance().closeWindowOf(form);
                                    } else {
                                        // Sonderfall abgefangen
                                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTourTakenMessage());
                                        tripsAuflisten();
                                    }
                                }
                            });
                        } catch (final Exception e) {
                            Logger.getLogger(TripSelectionController.class.getName()).log(Level.SEVERE, null, e);
                            DialogHelper.showConnectionError();
                        } finally {
                            // Runs once the runLater task is queued, so it can re-enable the form
                            // before the dialog or window switch happens.
                            BbsMain.enableForm(form);
                        }
                    }).start();
                } else {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getTripNotFoundMessage(), "");
                }
            });
            // An empty booked-by value or the current username counts as free. A free trip whose
            // timetable entry is found shows blue (own) or green (available, shade by dark mode)
            // and returns early. A free trip not found locally shows "not installed" in yellow. A
            // trip booked by another user shows that name in red.
            status = new Label();
            if (omsiTrip.getBereitsBelegt().isEmpty() || omsiTrip.getBereitsBelegt().equals(SessionState.getAccount().getUsername())) {
                final Route linie = SessionState.getCard().getRouteByName(omsiTrip.getLinie());
                if (linie != null) {
                    // The start is in seconds of the day, while DayTime takes milliseconds, hence
                    // the factor 1000.
                    final DayTime startzeit = new DayTime(omsiTrip.getStartUhrzeit() * 1000);
                    trip = linie.findEarliestTrip(startzeit.toString(), omsiTrip.getStartHaltestelle(), omsiTrip.getEndHaltestelle(), omsiTrip.getUmlauf());
                    // GUI für verfügbare Trips
                    if (trip != null) {
                        if (omsiTrip.getBereitsBelegt().equals(SessionState.getAccount().getUsername())) {
                            status.setText(omsiTrip.getBereitsBelegt());
                            status.setStyle("-fx-text-fill: #4949ff");
                        } else {
                            status.setText(LocalizedStrings.getAvailableLabel());
                            status.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                        }
                        return;
                    }
                }
                // GUI für nicht installierte/eingelesene Trips
                status.setText(LocalizedStrings.getNotInstalledLabel());
                try {
                    // The timetable-mod note is added only when the session data stored under the
                    // card name is a List that contains this line. Any other case, including a
                    // missing entry, is ignored.
                    if (((List) SessionState.getDataByKey().get(SessionState.getCard().getName())).contains(omsiTrip.getLinie())) {
                        status.setText(status.getText() + "\n(" + LocalizedStrings.getTimetableModLabel() + ")");
                    }
                } catch (final Exception e) {
                }
                status.setStyle("-fx-text-fill: #AEB404");
            } else {
                status.setText(omsiTrip.getBereitsBelegt());
                status.setStyle("-fx-text-fill: #FE3838");
            }
        }

        /**
         * The shift already exists on the server, so accepting only binds the session bus to it,
         * using this row's id as the shift id. The start time is computed as in loadTrips so the
         * accept button can be timed.
         */
        public TripRow(final BelegterTripDto belegterTripDto) {
            id = belegterTripDto.getId();
            // Trip aus Omsi
            final OmsiTripDto omsiTrip = belegterTripDto.getOmsiTrip();
            final Calendar startZeit = DateTimeUtils.copyDateTime((Calendar) SessionState.getAdjustedCalendar());
            startZeit.add(Calendar.MINUTE, -startZeit.get(Calendar.HOUR_OF_DAY) * 60);
            startZeit.set(Calendar.MINUTE, 0);
            startZeit.set(Calendar.SECOND, 0);
            startZeit.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());
            start = new Label(DateTimeUtils.formatHourMinute(startZeit));
            final Calendar endZeit = new GregorianCalendar(2000, 1, 1, 0, 0, 0);
            endZeit.add(Calendar.SECOND, omsiTrip.getEndUhrzeit());
            ende = new Label(DateTimeUtils.formatHourMinute(endZeit));
            tour = omsiTrip.getStartHaltestelle() + " - " + omsiTrip.getEndHaltestelle() + "\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getLinie() + "; " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getUmlauf();
            haltestellen = omsiTrip.getAnzahlHaltestellen();
            km = Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000d, 1);
            min = omsiTrip.getDauer();
            annehmen = new Button(LocalizedStrings.acceptLabel());
            annehmen.setOnAction(event -> {
                if (trip != null) {
                    form.setDisable(true);

                    new Thread(() -> {
                        try {
                            SessionState.setStartTime(DateTimeUtils.formatTimeWithSeconds(SessionState.getAdjustedCalendar()));
                            SessionState.setMaxStops(omsiTrip.getAnzahlHaltestellen());
                            SessionState.setMaxKm(Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000d, 1));
                            SessionState.setDuration(omsiTrip.getDauer());

                            // Unlike the spontaneous flow, this branch never sends the player back
                            // to the office and does not check for a non-positive result. Any
                            // value other than 3 starts the trip.
                            final byte result = system.BbsMain.getActiveBbs().busFuerSchichtAuswaehlen2(SessionState.getMBus().getId(), id, SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), true);

                            Platform.runLater(() -> {
                                // Wenn Bus schon anderweitig benötigt wird
                                if (result == 3) {
                                    DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.busNeededByOtherMessage());
                                } else {
                                    // Normaler Start
                                    SessionState.setTrip(trip);
                                    SessionState.setShiftId(id);
                                    // A shift that is not spontaneous counts as dispatched, and
                                    // its bonus is carried into the session.
                                    SessionState.setDispatchedTour(!belegterTripDto.isSpontan());
                                    SessionState.setDispositionBonus(belegterTripDto.getBonus());
                                    try {
                                        BbsMain.submitEvaluation();
                                    } catch (final Exception e) {
                                        DialogHelper.showConnectionError();
                                        form.setDisable(false);
                                        return;
                                    }

                                    new Thread(() -> OmsiInterface.setPaused(false)).start();
                                    MainScreenController.showMainWindow();
                                    IbisOverlayController.busy.set(true);
                                    LoadingController.showNavigationStages();

                                    FileLog.getMainLog().log("\n\n" +
                                        "----------------------------------------------------\n\n\n" +
                                        "----------------------------------------------------\n\n\n" +
                                        "---------------------------------------------------\n\n\n" +
                                        "---------------------------------------------------\n\n\n" +
                                        "---------------------------------------------------\n\n\n" +
                                        "Weitere Tour Multiplayer");

                                    if (!FileUtils.fileExists(AppSettings.getOmniNavigationPath() + "OmniNavigation.jar")) {
                                        BusMapView.showRoute();
                                        new Thread(() -> {
                                            try {
                                                Thread.sleep(2000);
                                            } catch (final InterruptedException e) {
                                            }
                                            OmsiInterface.focusOmsi();
                                        }).start();
                                    }

                                    FormManager.getInstance().closeWindowOf(form);
                                }
                            });
                        } catch (final Exception e) {
                            DialogHelper.showConnectionError();
                        } finally {
                            BbsMain.enableForm(form);
                        }
                    }).start();
                } else {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getTripNotFoundMessage(), "");
                }
            });
            // The button is disabled when the start is more than 44 minutes (2,640,000 ms) away.
            // Example: start 15:00, now 14:10 is 50 minutes, so disabled; at 14:20 it is 40
            // minutes, so enabled. The check runs once at construction, and a later merge with new
            // rows re-evaluates it.
            annehmen.setDisable(startZeit.getTimeInMillis() - SessionState.getAdjustedCalendar().getTimeInMillis() > 1000 * 60 * 44);
            // For assigned shifts the status column shows the bonus as a percentage in bold
            // instead of a booking state.
            status = new Label(belegterTripDto.getBonus() + " %");
            status.setFont(Font.font("System", FontWeight.BOLD, 14));
            // Trip in eigener Liste
            final Route linie = SessionState.getCard().getRouteByName(omsiTrip.getLinie());
            if (linie != null) {
                final DayTime startzeit = new DayTime(omsiTrip.getStartUhrzeit() * 1000);
                trip = linie.findEarliestTrip(startzeit.toString(), omsiTrip.getStartHaltestelle(), omsiTrip.getEndHaltestelle(), omsiTrip.getUmlauf());
            }
        }

        /**
         * Read by the table columns through the property names set in initialize. The setters only
         * replace field values and do not refresh rows already shown.
         */
        public Label getStart() {
            return start;
        }

        public void setStart(final Label start) {
            this.start = start;
        }

        public Label getEnde() {
            return ende;
        }

        public void setEnde(final Label ende) {
            this.ende = ende;
        }

        public String getTour() {
            return tour;
        }

        public void setTour(final String tour) {
            this.tour = tour;
        }

        public double getKm() {
            return km;
        }

        public void setKm(final double km) {
            this.km = km;
        }

        public short getMin() {
            return min;
        }

        public void setMin(final short min) {
            this.min = min;
        }

        public Label getStatus() {
            return status;
        }

        public void setStatus(final Label status) {
            this.status = status;
        }

        public short getHaltestellen() {
            return haltestellen;
        }

        public void setHaltestellen(final short haltestellen) {
            this.haltestellen = haltestellen;
        }

        public Trip getTrip() {
            return trip;
        }

        public void setTrip(final Trip trip) {
            this.trip = trip;
        }

        /**
         * Used as the merge key in loadTrips and, for assigned shifts, as the shift id sent to the
         * server.
         */
        public long getId() {
            return id;
        }

        public void setId(final long id) {
            this.id = id;
        }

        public Button getAnnehmen() {
            return annehmen;
        }

        public void setAnnehmen(final Button annehmen) {
            this.annehmen = annehmen;
        }

    }
}
