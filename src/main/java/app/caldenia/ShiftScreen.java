/*
 * JavaFX controller for the shift screen. It lists the player's assigned trips in a table, lets
 * each trip be started or cancelled, and opens the other shift forms. initialize sets up the
 * columns and texts. It then starts background threads that fetch the current event, the CaldeNia
 * mission, the assigned trips and the cancelled-tour count, each handing its UI changes back
 * through Platform.runLater. A static AtomicBoolean keeps trip reloads from overlapping, and the
 * cancel action holds it while its server call runs. Each inner TripRow turns one BelegterTripDto
 * into display nodes and builds Drive/Cancel buttons that write into SessionState before switching
 * forms.
 */
package app.caldenia;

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
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

import app.bus.DepotController;

import app.text.LocalizedStrings;

import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Trip;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import event.InfoButtonHandler;

import qualaTor.Socket;

import rallevel.BelegterTripDto;
import rallevel.CaldeNia;
import rallevel.Event;
import rallevel.OmsiTripDto;

public class ShiftScreen implements Initializable {

    /**
     * Drives labelUhrzeit and reloads the table when the day changes. Each handler that leaves
     * this screen calls requestStop before showing the next form, so the ticker does not keep
     * reloading a table that is no longer shown.
     */
    private ClockUpdater clockTicker;
    /**
     * Set while a trip load or a cancellation is in progress; loadTrips polls it before starting.
     * It is static, so its value outlives a screen instance and is shared with every ShiftScreen.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    @FXML
    private AnchorPane form;
    @FXML
    private Button buttonFahreTour;
    @FXML
    private Label labelZugewieseneTouren;
    @FXML
    private Label labelErklaerungSchichtplan;
    @FXML
    private Label labelErklaerungZugewiesen;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Button buttonBonusTouren;
    @FXML
    private TableColumn spalteDatum;
    @FXML
    private TableColumn spalteBonus;
    @FXML
    private Button buttonSchichtplan;
    @FXML
    private Button buttonVertretungstouren;
    @FXML
    private TableView<TripRow> tabelle;
    @FXML
    private TableColumn spalteKarte;
    @FXML
    private TableColumn spalteBus;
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
    private Label labelErklaerungVertretung;
    @FXML
    private TableColumn spalteButton;
    @FXML
    private Label labelUhrzeit;
    @FXML
    private Label labelErklaerungSpontan;
    @FXML
    private Label labelErklaerungBonus;
    @FXML
    private Button buttonEvent;
    @FXML
    private Button buttonCaldeNia;
    @FXML
    private VBox vboxSchichtplan;
    @FXML
    private HBox hbox;
    @FXML
    private HBox hboxOben;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Escape on the root pane runs the shared handler with the close-shift menu code.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);
        FormManager.getInstance().loadLabeledImageSized(buttonFahreTour, "bus-dark", 48, 48, 96, 96);
        FormManager.getInstance().loadLabeledImageSized(buttonSchichtplan, "calendar-clock", 48, 48, 96, 96);
        FormManager.getInstance().loadLabeledImageSized(buttonBonusTouren, "stern", 48, 48, 96, 96);
        FormManager.getInstance().loadLabeledImageSized(buttonVertretungstouren, "account-multiple", 48, 48, 96, 96);

        buttonFahreTour.setWrapText(true);
        buttonSchichtplan.setWrapText(true);
        buttonBonusTouren.setWrapText(true);
        buttonVertretungstouren.setWrapText(true);

        // Each key matches a TripRow getter (start → getStart, button → getButton and so on), so
        // renaming a getter means changing its key here too.
        FormManager.getInstance().setColumnProperty(spalteStart, "start");
        FormManager.getInstance().setColumnProperty(spalteEnde, "ende");
        FormManager.getInstance().setColumnProperty(spalteTour, "tour");
        FormManager.getInstance().setColumnProperty(spalteHaltestellen, "haltestellen");
        FormManager.getInstance().setColumnProperty(spalteKm, "km");
        FormManager.getInstance().setColumnProperty(spalteMin, "min");
        FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
        FormManager.getInstance().setColumnProperty(spalteBus, "bus");
        FormManager.getInstance().setColumnProperty(spalteBonus, "bonus");
        FormManager.getInstance().setColumnProperty(spalteDatum, "datum");
        FormManager.getInstance().setColumnProperty(spalteButton, "button");

        // The stops column shows only this yellow "H" graphic; applyTexts sets that column's text
        // to an empty string.
        Label labelH = new Label("H");
        labelH.setStyle("-fx-text-fill: #FFFF00; -fx-effect: dropshadow(three-pass-box, rgba(19, 95, 19, 1), 10, 0.9, 0, 0);");
        spalteHaltestellen.setGraphic(labelH);

        // Date cells hold formatted day-month strings and start cells hold Label nodes, so neither
        // would sort chronologically without these comparators.
        spalteDatum.setComparator(new Comparators.DateStringComparator());
        spalteStart.setComparator(new Comparators.TimeLabelComparator(false));
        spalteEnde.setComparator(new Comparators.TimeLabelComparator(false));

        BbsMain.styleNodes((Pane) form);
        applyTexts();

        // Cleared before the first load so a flag left set by an earlier instance cannot keep
        // loadTrips polling forever.
        loading.set(false);
        // These four loads run on separate threads with no ordering between them, so the event,
        // CaldeNia button, table and count can appear in any order.
        loadEvent();
        loadCaldeNia();
        loadTrips(true);
        loadReplacementCount();

        // onInterval does nothing; only a day change triggers work, a full reload that clears the
        // table and refetches the cancelled count.
        clockTicker = new ClockUpdater(labelUhrzeit) {
            @Override
            public void onInterval() {
            }

            @Override
            public void onDayChange() {
                loadTrips(true);
                loadReplacementCount();
            }
        };
        clockTicker.start();
    }

    /**
     * Sets every caption from the localized strings. The substitute-tours caption is later
     * overwritten by loadReplacementCount with the count appended. The loading placeholder stays
     * until loadTrips finds the table empty and replaces it.
     */
    private void applyTexts() {
        buttonFahreTour.setText(LocalizedStrings.getSpontaneousTourLabel());
        buttonBonusTouren.setText(LocalizedStrings.bonusTours());
        buttonVertretungstouren.setText(LocalizedStrings.getSubstituteToursLabel());
        buttonSchichtplan.setText(LocalizedStrings.shiftScheduleLabel());
        buttonCaldeNia.setText(LocalizedStrings.caldeNiaLabel());

        spalteDatum.setText(LocalizedStrings.getDateLabel());
        spalteStart.setText(LocalizedStrings.getFromLabel());
        spalteEnde.setText(LocalizedStrings.toLabel());
        spalteKarte.setText(LocalizedStrings.getMapLabel());
        spalteTour.setText(LocalizedStrings.getTourLabel());
        spalteHaltestellen.setText("");
        spalteBonus.setText(LocalizedStrings.bonus());
        spalteBus.setText(LocalizedStrings.getBusLabel());

        labelZugewieseneTouren.setText(LocalizedStrings.assignedShifts());
        labelErklaerungSchichtplan.setText(LocalizedStrings.getChooseShiftScheduleHint());
        labelErklaerungZugewiesen.setText(LocalizedStrings.realTimeTourWarning());

        tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));

        labelErklaerungSpontan.setText(LocalizedStrings.getDriveTourNowMessage());
        labelErklaerungBonus.setText(LocalizedStrings.getEarnExtraEpMessage());
        labelErklaerungVertretung.setText(LocalizedStrings.getSubstitutePointsMessage());
    }

    /**
     * Removes the button first so it is shown only when an event exists. The fetch runs off the FX
     * thread and stores the event in EventScreen.event for the event form. The button is added
     * back only if the terms were accepted. Any exception is swallowed, leaving the button hidden.
     */
    private void loadEvent() {
        hboxOben.getChildren().remove(buttonEvent);
        new Thread(() -> {
            try {
                Event event = BbsMain.getActiveBbs().getAktuellesEvent(true);
                if (event != null) {
                    EventScreen.event = event;
                    Platform.runLater(() -> {
                        // Event-Titel je nach Sprache setzen
                        buttonEvent.setText(AppSettings.getLanguage().equals("deu") ? event.getNameDe() : event.getNameEn());
                        if (SessionState.isAgbAccepted()) {
                            hboxOben.getChildren().add(buttonEvent);
                        }
                    });
                }
            } catch (Exception ex) {
            }
        }).start();
    }

    /**
     * Same pattern as loadEvent. The mission stored in CaldeNiaController.mission is also read by
     * TripRow when it resolves a bonus of -2, so rows built before this thread finishes show that
     * bonus as 0 %.
     */
    private void loadCaldeNia() {
        hboxOben.getChildren().remove(buttonCaldeNia);
        new Thread(() -> {
            try {
                CaldeNia caldeNia = BbsMain.getActiveBbs().getAktuelleCaldeNia(true);
                if (caldeNia != null) {
                    CaldeNiaController.mission = caldeNia;
                    Platform.runLater(() -> {
                        if (SessionState.isAgbAccepted()) {
                            hboxOben.getChildren().add(buttonCaldeNia);
                        }
                    });
                }
            } catch (Exception ex) {
            }
        }).start();

    }

    /**
     * With neu true the table is cleared and refilled. With neu false each fetched row replaces
     * any existing row with the same id or is appended, so rows the server no longer returns stay
     * in place. For example, after trip 42 is cancelled, its row is swapped for a fresh one
     * showing the cancelled state.
     */
    private void loadTrips(final boolean neu) {

        new Thread() {
            @Override
            public void run() {

                // Polls every 500 ms until no other load or cancellation holds the flag, then
                // claims it.
                while (loading.get()) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                    }
                }
                loading.set(true);

                if (neu) {
                    // Queued before the fetch, so the table empties while the server call is still
                    // running.
                    Platform.runLater(() -> {
                        tabelle.getItems().clear();
                    });
                }
                List<BelegterTripDto> trips;
                // On a RuntimeException the flag is released before rethrowing. Otherwise every
                // later load would wait forever. The thread then ends with no table update.
                try {
                    trips = BbsMain.getActiveBbs().getSpielerTrips(SessionState.getCompanyId(), SessionState.getDeviceId());
                } catch (RuntimeException ex) {
                    loading.set(false);
                    throw ex;
                }
                final List<TripRow> tripTabellen = new ArrayList<>();
                // Rows are built on this background thread. Entries without an OMSI trip are
                // skipped, and a row whose constructor throws is logged and dropped, so one bad
                // entry does not empty the table.
                for (BelegterTripDto trip : trips) {
                    if (trip.getOmsiTrip() != null) {
                        try {
                            TripRow tripTabelle = new TripRow(trip);
                            tripTabellen.add(tripTabelle);
                        } catch (Exception ex) {
                            Logger.getLogger(ShiftScreen.this.getClass().getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
                Platform.runLater(() -> {
                    try {
                        for (TripRow tripTabelle : tripTabellen) {
                            if (neu) {
                                tabelle.getItems().add(tripTabelle);
                            } else {
                                boolean aktualisiert = false;
                                for (int i = 0; i < tabelle.getItems().size(); i++) {
                                    TripRow tr = tabelle.getItems().get(i);
                                    // Compares primitive long ids, so equal shift ids match. Every
                                    // matching index is replaced, not only the first.
                                    if (tr.getId() == tripTabelle.getId()) {
                                        tabelle.getItems().set(i, tripTabelle);
                                        aktualisiert = true;
                                    }
                                }
                                if (!aktualisiert) {
                                    tabelle.getItems().add(tripTabelle);
                                }
                            }
                        }
                        // Status, falls Tabelle leer ist
                        if (tabelle.getItems().size() < 1) {
                            tabelle.setPlaceholder(new Label(LocalizedStrings.noAssignedTourAvailable()));
                        }

                        // Adds date then start time as sort keys, giving day order with start time
                        // as tie-break.
                        tabelle.getSortOrder().add(spalteDatum);
                        tabelle.getSortOrder().add(spalteStart);
                    } catch (Exception ignored) {
                    } finally {
                        // Released in finally on the FX thread, so the next load waits until this
                        // table update has actually been applied, even if it failed.
                        loading.set(false);
                    }
                });

            }
        }.start();
    }

    /**
     * Appends the number of cancelled tours open for substitution to the button text, for example
     * "(3)". There is no try block, so a failed call ends the thread and the caption keeps the
     * text from applyTexts.
     */
    private void loadReplacementCount() {
        new Thread(() -> {
            int vertretungstouren = BbsMain.getActiveBbs().anzahlAbgesagteTouren(SessionState.getCompanyId(), SessionState.getDeviceId());

            Platform.runLater(() -> {
                buttonVertretungstouren.setText(LocalizedStrings.getSubstituteToursLabel() + " ("
                        + vertretungstouren + ")");
            });
        }).start();
    }

    @FXML
    private void vertretungstourenAnzeigen() {
        // Stopped before the form switch so the ticker's day-change reload does not fire for a
        // hidden screen.
        clockTicker.requestStop();
        FormManager.getInstance().showForm("multiplayer.schicht/Vertretungstouren");
    }

    @FXML
    private void spontaneTourFahren(ActionEvent event) {
        // Marks the session as free play with no dispatched tour before the spontaneous-shift form
        // reads it.
        SessionState.setGameMode(SessionState.MODE_FREE_PLAY);
        SessionState.setDispatchedTour(false);
        clockTicker.requestStop();
        FormManager.getInstance().showForm("multiplayer.schicht/SpontaneSchicht");
    }

    @FXML
    private void zurueck(MouseEvent event) {
        clockTicker.requestStop();
        // Emergency mode returns to the control-centre form; otherwise to the Unreal form.
        if (SessionState.isEmergencyMode()) {
            BbsMain.openLeitstelleForm();
        } else {
            BbsMain.openUnrealForm();
        }
    }

    @FXML
    private void schichtplanFahren(ActionEvent event) {
        // Checked before the ticker is stopped, so when premium is missing the warning appears and
        // the clock keeps running on this screen.
        if (!SessionState.hasPremium()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPremiumOnlyFeatureText());
            return;
        }
        clockTicker.requestStop();
        FormManager.getInstance().showForm("multiplayer.schicht/SchichtplanEinstellungen");
    }

    @FXML
    private void bonusTourFahren(ActionEvent event) {
        clockTicker.requestStop();
        FormManager.getInstance().showForm("multiplayer.schicht/BonusTouren");
    }

    @FXML
    private void eventOeffnen(ActionEvent event) {
        clockTicker.requestStop();
        // Resets the further-tour flag so the event form opens in its initial state.
        EventScreen.setWeitereTour(false);
        FormManager.getInstance().showForm("multiplayer.schicht/Event");
    }

    @FXML
    private void caldeNiaOeffnen(ActionEvent event) {
        clockTicker.requestStop();
        // Same reset as eventOeffnen, for the CaldeNia form.
        CaldeNiaController.setFurtherTour(false);
        FormManager.getInstance().showForm("multiplayer.schicht/CaldeNia");
    }

    /**
     * Does nothing without a selection. With one, it reports an error when that row's trip could
     * not be matched in the local map content.
     */
    private void warnIfNoTrip(ActionEvent event) {
        if (tabelle.getSelectionModel().getSelectedIndex() > -1) {
            TripRow tripRow = tabelle.getSelectionModel().getSelectedItem();
            Trip trip = tripRow.getTrip();
            if (trip == null) {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoTripFoundMessage(), "");
            }
        }
    }

    /**
     * One table row. The column bindings read its getters; the nodes are built once in the
     * constructor and keep the sizes and time windows computed then.
     */
    public class TripRow implements Tabellenklasse {

        private long id;
        private String datum;
        private Label start;
        private String ende;
        private VBox tour = new VBox();
        private short haltestellen;
        private double km;
        private short min;
        private Label bonus;
        private String karte;
        /**
         * Shows the free-choice caption unless the DTO names a bus, in which case folder name and
         * bus name replace it.
         */
        private Text bus = new Text(LocalizedStrings.freeChoiceLabel());
        private HBox button = new HBox();
        /**
         * Stays null when the map, the line or a matching trip is not found locally. The Drive
         * button and warnIfNoTrip treat null as "no trip found".
         */
        private Trip trip = null;

        public TripRow(BelegterTripDto belegterTripDto) {
            this.id = belegterTripDto.getId();
            final OmsiTripDto omsiTrip = belegterTripDto.getOmsiTrip();

            // Moves a copy of the adjusted "now" back to today's midnight, then adds the trip's
            // start seconds. For example, 14:37:12 minus 14×60 minutes gives 00:37:12. Zeroing
            // minutes and seconds gives 00:00:00, and start 28800 s then gives 08:00. Milliseconds
            // are not reset. The trip's own date is ignored here, which is why the action checks
            // below also test datumPasst.
            Calendar startZeit = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
            startZeit.add(Calendar.MINUTE, -startZeit.get(Calendar.HOUR_OF_DAY) * 60);
            startZeit.set(Calendar.MINUTE, 0);
            startZeit.set(Calendar.SECOND, 0);
            startZeit.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());
            this.start = new Label(DateTimeUtils.formatHourMinute(startZeit));

            // A fixed base date is used only so that HH:mm formatting works. Values of 86400 s or
            // more roll into the next day, so 88200 s shows as 00:30.
            Calendar endZeit = new GregorianCalendar(2000, 1, 1, 0, 0, 0);
            endZeit.add(Calendar.SECOND, omsiTrip.getEndUhrzeit());
            this.ende = DateTimeUtils.formatHourMinute(endZeit);

            Text text = new Text(omsiTrip.getStartHaltestelle()
                    + " - "
                    + omsiTrip.getEndHaltestelle()
                    + "\n"
                    + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator()
                    + omsiTrip.getLinie()
                    + "; "
                    + LocalizedStrings.getCirculationLabel()+
                    LocalizedStrings.getLabelSeparator()
                    + omsiTrip.getUmlauf());
            // Uses the column width at construction time, so later column resizes do not re-wrap
            // existing rows.
            text.setWrappingWidth(spalteTour.getWidth() - 5);

            // The Text node does not follow the dark stylesheet, so its fill is set here
            // explicitly.
            if (AppSettings.getDarkMode()){
                text.setStyle("-fx-fill: white;");
            }
            this.tour.getChildren().add(text);
            this.tour.setAlignment(Pos.CENTER_LEFT);
            // The id carries the start time in seconds as text.
            this.tour.setId(String.valueOf(omsiTrip.getStartUhrzeit()));

            // Outdated trips get a red "(outdated)" note and an info icon whose popup explains
            // that the tour no longer exists.
            if (omsiTrip.isVeraltet()) {
                Label label = new Label("(" + LocalizedStrings.getOutdatedLabel() + ")");
                label.setFont(Font.font("System", FontWeight.THIN, 12));
                label.setStyle("-fx-text-fill: #610d0d");

                Label info = new Label("");
                FormManager.getInstance().loadLabeledImageSized(info, "info-blue", 20, 20, 48, 48);
                new InfoButtonHandler(info, LocalizedStrings.getTourNoLongerExistsDispatcherMessage());

                HBox hBox = new HBox(label, info);
                hBox.setSpacing(5);
                hBox.setAlignment(Pos.CENTER_LEFT);

                this.tour.getChildren().add(hBox);
            }

            this.haltestellen = omsiTrip.getAnzahlHaltestellen();
            // Length comes in metres. For example, 12345 m becomes 12.345 and is rounded to 12.3
            // km.
            this.km = Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000.0, 1);
            this.min = omsiTrip.getDauer();

            // A bonus of -2 takes the current CaldeNia mission's bonus when a mission is loaded.
            // Any remaining negative value is shown as 0 %.
            int bonus = belegterTripDto.getBonus();
            if (bonus == -2 && CaldeNiaController.mission != null) {
                bonus = CaldeNiaController.mission.getBonus();
            }
            this.bonus = new Label(Math.max(0, bonus) + " %");
            this.bonus.setFont(Font.font("System", FontWeight.BOLD, 14));

            if (belegterTripDto.getBus() != null) {
                bus.setText(belegterTripDto.getBus().getOrdnername() + "\n" + belegterTripDto.getBus().getName());
            }
            bus.setWrappingWidth(spalteBus.getWidth() - 5);
            bus.setTextAlignment(TextAlignment.CENTER);

            if (AppSettings.getDarkMode()){
                bus.setStyle("-fx-fill: white;");
            }
            // Keeps everything up to and including the last dot, dropping the year from a d.m.y
            // result. A string with no dot becomes empty, since lastIndexOf returns -1.
            datum = DateTimeUtils.formatDate(belegterTripDto.getDatum().toGregorianCalendar());
            datum = datum.substring(0, datum.lastIndexOf(".") + 1);

            // Resolves the local trip via map name, then line name. It first tries an exact match
            // on start time, end time, end stops and circulation, built from the second values
            // converted to milliseconds. If that fails, it falls back to the earliest trip from
            // the same start time and circulation.
            karte = belegterTripDto.getKarte();
            MapSchedule k = ContentLoader.getInstance().getMapByName(karte);
            if (k != null) {
                Route linie = k.getRouteByName(omsiTrip.getLinie());
                if (linie != null) {
                    DayTime startzeit = new DayTime(omsiTrip.getStartUhrzeit() * 1000);
                    DayTime endzeit = new DayTime(omsiTrip.getEndUhrzeit() * 1000);
                    trip = linie.findExactTrip(startzeit.toString(), endzeit.toString(), omsiTrip.getStartHaltestelle(), omsiTrip.getEndHaltestelle(), omsiTrip.getUmlauf());
                    if (trip == null) {
                        // Ersatzweise ohne Endzeit im gleichen Umlauf suchen
                        trip = linie.findEarliestTrip(startzeit.toString(), omsiTrip.getStartHaltestelle(), omsiTrip.getEndHaltestelle(), omsiTrip.getUmlauf());
                    }
                }
            }

            button.setAlignment(Pos.CENTER_LEFT);
            button.setSpacing(2);

            Button fahrenButton = new Button(LocalizedStrings.getDriveLabel());
            fahrenButton.setStyle("-fx-font-size: 11");
            // Sets the session date to today, then looks the map up again at click time. A missing
            // map or unmatched trip aborts with an error; the trip case also clears card and trip
            // so no partial selection remains in SessionState.
            fahrenButton.setOnAction(event -> {
                SessionState.setSelectedDate(DateTimeUtils.parseGermanDate(DateTimeUtils.formatDate(SessionState.getAdjustedCalendar())));
                SessionState.setCard(ContentLoader.getInstance().getMapByName(karte));
                if (SessionState.getCard() == null) {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getMapNotFoundMessage());
                    return;
                }
                if (trip == null) {
                    SessionState.setCard(null);
                    SessionState.setTrip(null);
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoTripFoundMessage());
                    return;
                }

                // Everything the driving form needs is stored before any form switch. The
                // dispatched flag is the inverse of the DTO's spontaneous flag.
                SessionState.setTrip(trip);
                SessionState.setShiftId(id);
                SessionState.setDispatchedTour(!belegterTripDto.isSpontan());
                SessionState.setRepaintId(belegterTripDto.getBonus());
                SessionState.setMaxStops(haltestellen);
                SessionState.setMaxKm(km);
                SessionState.setDuration(belegterTripDto.getOmsiTrip().getDauer());
                SessionState.setEventMode(belegterTripDto.isEvent());

                // Clears the HUD, then either shows the free-choice message or directs the player
                // to a fixed bus.
                Socket.loescheNachrichtInUnrealHud();
                if (belegterTripDto.getBus() == null) {
                    // Freie Wahl
                    Socket.showGoToBusMessages();
                } else {
                    // Bus vorgegeben
                    int depot = (belegterTripDto.getBus().getStellplatz() - 1) / 20 + 1;
                    int stellplatz = belegterTripDto.getBus().getStellplatz() - (depot - 1) * 20;
                    if (stellplatz == 0) {
                        stellplatz = 20;
                    }
                    Socket.schreibeNachrichtInUnrealHud(LocalizedStrings.getGoToBusRequiredPrompt()
                            + " " + LocalizedStrings.getDepotLabel() + LocalizedStrings.getLabelSeparator()
                            + depot + "; " + LocalizedStrings.getParkingPositionLabel() + LocalizedStrings.getLabelSeparator() + stellplatz);
                    Socket.showToDoMessageInUnreal(LocalizedStrings.getStartTourLabel(),LocalizedStrings.getGoToBusMessage() + " "
                            + LocalizedStrings.getDepotLabel() + LocalizedStrings.getLabelSeparator()
                            + depot + "; " + LocalizedStrings.getParkingPositionLabel() + LocalizedStrings.getLabelSeparator() + stellplatz, 2);
                }

                clockTicker.requestStop();
                // Prüfe, ob Genehmigung erforderlich
                if (SessionState.hasCardPermission(SessionState.getCard())) {
                    if (SessionState.isEmergencyMode()) {
                        DepotController.setPreviousForm("multiplayer.schicht/SchichtWaehlen");
                        SessionState.setPlayerAtPc(false);
                        DepotController.setWorkshopBusId(0);
                        FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                    } else {
                        BbsMain.openUnrealForm();
                    }
                } else {
                    PermitFormController.setMode((byte) 0);
                    FormManager.getInstance().showForm("multiplayer.schicht/GenehmigungErforderlich");
                }
            });

            Button absagenButton = new Button(LocalizedStrings.getCancelLabel());
            absagenButton.setStyle("-fx-font-size: 10; -fx-background-color: linear-gradient(#8E1717, #8E1717), linear-gradient(#AB1E1E 0%, #A41111 50%, #AB1E1E 100%), linear-gradient(from 0% 0% to 5% 50%, rgba(255,255,255,0.9), rgba(255,255,255,0)); -fx-text-fill:  #FFFFFF");
            // Cost text is derived from the trip minutes: penalty is minutes × 10, so 25 min gives
            // 250. If getTripKp throws, both values show "?". Outdated trips get a plain
            // confirmation instead of the cost message.
            absagenButton.setOnAction(event -> {
                String vpString = "?";
                String strafe = "?";
                try {
                    byte vp = BbsMain.getTripKp(min);
                    vpString = String.valueOf(vp);
                    strafe = String.valueOf(min * 10);
                } catch (Exception e) {
                }

                if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), ""
                        , omsiTrip.isVeraltet()
                        ? LocalizedStrings.confirmAction()
                        : LocalizedStrings.getCancelTourCostMessage(vpString, strafe))) {
                    // Disables the whole form and holds the loading flag while the server call
                    // runs, so a concurrent loadTrips waits until the cancellation is done.
                    form.setDisable(true);
                    loading.set(true);
                    new Thread(() -> {
                        try {
                            BbsMain.getActiveBbs().tripAbsagen(id, SessionState.getCompanyId(), SessionState.getDeviceId());

                            // These node updates run on the FX thread.
                            Platform.runLater(() -> {
                                absagenButton.setDisable(true);
                                fahrenButton.setDisable(true);
                            });
                            // Clears the session trip after cancelling. After a 250 ms pause the
                            // flag is released and a merge reload runs on the FX thread, replacing
                            // this row by id.
                            SessionState.setTrip(null);
                            Thread.sleep(250);
                            Platform.runLater(() -> {
                                loading.set(false);
                                loadTrips(false);
                            });
                        } catch (Exception ex) {
                            DialogHelper.showConnectionError();
                            loading.set(false);
                        } finally {
                            // Runs whether or not the call succeeded, so the form is always
                            // re-enabled. It is queued after the reload request on success.
                            Platform.runLater(() -> form.setDisable(false));
                        }
                    }).start();

                }
            });

            Label label = new Label("");
            // Completed trips show a valid icon and cancelled trips an invalid icon with text.
            // Only open trips get action buttons.
            if (belegterTripDto.isAbgeschlossen()) {
                FormManager.getInstance().loadLabeledImageSized(label, "gueltig", 32, 32, 256, 256);
                button.getChildren().add(label);
            } else if (belegterTripDto.isAbgesagt()) {
                FormManager.getInstance().loadLabeledImageSized(label, "ungueltig", 32, 32, 96, 96);
                label.setText(LocalizedStrings.canceled());
                button.getChildren().add(label);
            } else {
                // Starten zeigen, falls heute und Start höchstens 33 Minuten entfernt bzw. höchstens 15 Minuten her;
                // Absagen bis 10 Minuten nach Start oder an anderen Tagen
                String tag = String.valueOf(SessionState.getAdjustedCalendar().get(Calendar.DAY_OF_MONTH));
                String monat = String.valueOf(SessionState.getAdjustedCalendar().get(Calendar.MONTH) + 1);
                boolean datumPasst = (datum.startsWith(tag + ".") || datum.startsWith("0" + tag + ".")) && (datum.endsWith(monat + ".") || datum.endsWith("0" + monat + "."));
                // Drive appears today from 33 minutes before start to 15 minutes after. At 10:00,
                // a 10:20 start shows Drive and Cancel. A 09:48 start shows only Drive, since -12
                // min is past the -10 min cancel limit.
                if (startZeit.getTimeInMillis() - SessionState.getAdjustedCalendar().getTimeInMillis() < 33 * 60 * 1000
                        && startZeit.getTimeInMillis() - SessionState.getAdjustedCalendar().getTimeInMillis() > -15 * 60 * 1000
                        && datumPasst) {
                    button.getChildren().add(fahrenButton);
                }
                // On other days startZeit still refers to today's clock, so !datumPasst alone
                // offers Cancel there.
                if (startZeit.getTimeInMillis() - SessionState.getAdjustedCalendar().getTimeInMillis() > -10 * 60 * 1000
                        || !datumPasst) {
                    button.getChildren().add(absagenButton);
                }
                // Today's unstarted trip past both windows, for example started 20 minutes ago,
                // gets the invalid icon instead of buttons.
                if (button.getChildren().size() < 1 && datumPasst && !belegterTripDto.isGestartet()) {
                    FormManager.getInstance().loadLabeledImageSized(label, "ungueltig", 32, 32, 96, 96);
                    button.getChildren().add(label);
                }
            }
        }

        /**
         * The getters are what the column keys set in initialize read. Replacing a node through a
         * setter does not refresh a row already shown until the table re-renders it.
         */
        public Label getStart() {
            return start;
        }

        public void setStart(Label start) {
            this.start = start;
        }

        public String getEnde() {
            return ende;
        }

        public void setEnde(String ende) {
            this.ende = ende;
        }

        public VBox getTour() {
            return tour;
        }

        public void setTour(VBox tour) {
            this.tour = tour;
        }

        public double getKm() {
            return km;
        }

        public void setKm(double km) {
            this.km = km;
        }

        public short getMin() {
            return min;
        }

        public void setMin(short min) {
            this.min = min;
        }

        public short getHaltestellen() {
            return haltestellen;
        }

        public void setHaltestellen(short haltestellen) {
            this.haltestellen = haltestellen;
        }

        public Trip getTrip() {
            return trip;
        }

        public void setTrip(Trip trip) {
            this.trip = trip;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getDatum() {
            return datum;
        }

        public void setDatum(String datum) {
            this.datum = datum;
        }

        public Label getBonus() {
            return bonus;
        }

        public void setBonus(Label bonus) {
            this.bonus = bonus;
        }

        public String getKarte() {
            return karte;
        }

        public void setKarte(String karte) {
            this.karte = karte;
        }

        public Text getBus() {
            return bus;
        }

        public void setBus(Text bus) {
            this.bus = bus;
        }

        public HBox getButton() {
            return button;
        }

        public void setButton(HBox button) {
            this.button = button;
        }
    }
}
