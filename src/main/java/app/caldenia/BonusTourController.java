/*
 * Shows the bonus tours currently on offer in a sortable table and lets the player drive or
 * reserve one. initialize binds the columns, loads the list once and starts a ClockUpdater. The
 * updater's interval callback refreshes rows already shown, and its day-change callback reloads
 * everything. loadTours fetches tour DTOs on a worker thread, turns each into a BonusTourRow and
 * applies the rows on the JavaFX thread. The form's disabled flag is set during a full load and
 * while a booking runs, and loadTours skips any call made in the meantime. Each row computes its
 * own time buffer, colours and button from the session time, and both ways out of the form stop
 * the countdown.
 */
package app.caldenia;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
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
import beldeno.Formatter;
import beldeno.FormManager;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import qualaTor.Socket;

import rallevel.BonusTourDto;
import rallevel.OmsiTripDto;

public class BonusTourController implements Initializable {

    /**
     * Drives the clock label and the periodic reloads. It is created in initialize and stopped in
     * zurueck or when a tour is started.
     */
    private ClockUpdater countdown;
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelSpontan;
    @FXML
    private TableView<BonusTourRow> tabelle;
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
    private ImageView zurueckPfeil;
    @FXML
    private TableColumn spalteKarte;
    @FXML
    private TableColumn spalteEp;
    @FXML
    private Label labelErklaerung;
    @FXML
    private Label labelUhrzeit;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);
        BbsMain.styleNodes((Pane) form);

        fillTexts();

        // The property names match the getters of BonusTourRow, e.g. "start" to getStart and
        // "karte" to getKarte, so keep the strings and getters in step when renaming.
        FormManager.getInstance().setColumnProperty(spalteStart, "start");
        FormManager.getInstance().setColumnProperty(spalteEnde, "ende");
        FormManager.getInstance().setColumnProperty(spalteTour, "tour");
        FormManager.getInstance().setColumnProperty(spalteHaltestellen, "haltestellen");
        FormManager.getInstance().setColumnProperty(spalteKm, "km");
        FormManager.getInstance().setColumnProperty(spalteMin, "min");
        FormManager.getInstance().setColumnProperty(spalteStatus, "status");
        FormManager.getInstance().setColumnProperty(spalteAnnehmen, "annehmen");
        FormManager.getInstance().setColumnProperty(spalteEp,"ep");
        FormManager.getInstance().setColumnProperty(spalteKarte,"karte");

        // Start, end, status and map cells hold Label nodes rather than plain values, so they get
        // comparators working on label text. The EP column holds strings such as "25 EP", built in
        // BonusTourRow.
        spalteStart.setComparator(new Comparators.TimeLabelComparator(false));
        spalteEnde.setComparator(new Comparators.TimeLabelComparator(false));
        spalteStatus.setComparator(new Comparators.LabelTextComparator());
        spalteKarte.setComparator(new Comparators.LabelTextComparator());
        spalteEp.setComparator(new Comparators.DecimalPrefixComparator());

        // The stop-count column has an empty text header, and this yellow "H" label with a green
        // shadow serves as its header graphic.
        Label labelH = new Label("H");
        labelH.setStyle("-fx-text-fill: #FFFF00;" + " -fx-effect: dropshadow(three-pass-box, rgba(19, 95, 19, 1), 10, 0.9, 0, 0);");
        spalteHaltestellen.setGraphic(labelH);

        FormManager.getInstance().disableColumnReordering(tabelle);

        // The first load runs on another thread, so timer ticks can arrive before it ends.
        // loadTours skips them then, because the form is still disabled.
        loadTours(true);

        // The interval argument is 60. Interval ticks only update rows already in the table. A day
        // change clears the table and reloads, because start times are computed against the
        // current date.
        countdown = new ClockUpdater(labelUhrzeit, 60) {
            @Override
            public void onInterval() {
                loadTours(false);
            }

            @Override
            public void onDayChange() {
                loadTours(true);
            }
        };
        countdown.start();
    }

    /**
     * The stop-count and accept columns get empty headers. The placeholder and clock label start
     * empty until loadTours or the clock fill them.
     */
    private void fillTexts(){
        spalteStart.setText(LocalizedStrings.getFromLabel());
        spalteEnde.setText(LocalizedStrings.toLabel());
        spalteTour.setText(LocalizedStrings.getTourLabel());
        spalteStatus.setText(LocalizedStrings.getStatusLabel());
        spalteHaltestellen.setText("");
        spalteAnnehmen.setText("");
        spalteKarte.setText(LocalizedStrings.getMapLabel());
        labelSpontan.setText(LocalizedStrings.bonusTours());
        labelErklaerung.setText(LocalizedStrings.getBonusTourDescription());
        tabelle.setPlaceholder(new Label(""));
        labelUhrzeit.setText("");
    }

    /**
     * neu chooses a full reload, which clears the table and appends every row, or a refresh, which
     * only replaces rows whose id is already in the table. In a refresh, newly offered tours are
     * not added and vanished ones stay until the next full reload.
     */
    private void loadTours(boolean neu){
        // do not reload while the form is disabled
        if (!form.isDisable()){
            // A full reload empties the table and disables the form at once, blocking input and
            // further loadTours calls until the load ends.
            if (neu) {
                System.out.println("Neu");
                tabelle.getItems().clear();
                form.setDisable(true);
            }
            new Thread(() -> {
                try {
                    System.currentTimeMillis();
                    // The server call runs on the worker thread so the UI does not block. An
                    // exception from it lands in the outer catch.
                    java.util.List<BonusTourDto> bonusTouren = BbsMain.getActiveBbs().getAktuelleBonusTouren(SessionState.getCompanyId(), SessionState.getDeviceId());
                    List<BonusTourRow> tableItems = new ArrayList<>();
                    // Rows without a trip DTO are dropped. So are rows whose puffer is zero or
                    // negative, i.e. whose start is no more than five minutes away. A DTO that
                    // fails to convert is skipped alone rather than aborting the whole list.
                    for (BonusTourDto bonusTourDto : bonusTouren) {
                        try {
                            if (bonusTourDto.getOmsiTripDto() != null) {
                                BonusTourRow tripTabelle = new BonusTourRow(bonusTourDto);
                                if (tripTabelle.getPuffer() > 0) {
                                    tableItems.add(tripTabelle);
                                }
                            }
                        } catch (Exception e) {
                            // continue to next dto
                        }
                    }
                    // Table changes must happen on the JavaFX thread, so the finished list is
                    // applied there in one step.
                    Platform.runLater(() -> {
                        // add new rows or replace existing ones
                        for (BonusTourRow tripTabelle : tableItems) {
                            if (neu) {
                                tabelle.getItems().add(tripTabelle);
                            } else {
                                for (int i = 0; i < tabelle.getItems().size(); i++) {
                                    // Ids are long primitives, so == compares their values. Every
                                    // matching row is replaced, which picks up status, colour and
                                    // button text recomputed from the current time.
                                    if (tabelle.getItems().get(i).getId() == tripTabelle.getId()) {
                                        tabelle.getItems().set(i, tripTabelle);
                                    }
                                }
                            }
                        }

                        // An empty table after loading shows the no-tour message instead of the
                        // blank placeholder set in fillTexts.
                        if (tabelle.getItems().size() < 1) {
                            tabelle.setPlaceholder(new Label(LocalizedStrings.noTourAvailable()));
                        }
                        // The table is sorted by start time, then the form is enabled again after
                        // a full reload.
                        tabelle.getSortOrder().add(spalteStart);
                        form.setDisable(false);
                    });
                } catch (Exception e) {
                    // Failures are logged. Only a full reload shows the no-connection placeholder,
                    // since a refresh leaves the current rows in place.
                    Logger.getLogger(BonusTourController.class.getName()).log(Level.SEVERE, null, e);
                    if (neu){
                        Platform.runLater(() -> tabelle.setPlaceholder(new Label(LocalizedStrings.getNoServerConnectionMessage())));
                    }
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    /**
     * Switches back to shift selection, then stops the countdown so no further reloads run against
     * this form.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("multiplayer.schicht/SchichtWaehlen");
        countdown.stop();
    }

    /**
     * One table row built from a bonus tour DTO. Start colour, button text and status are computed
     * once, at construction, from the session time. As an inner class it uses the controller's
     * form, countdown and loadTours in its button handler.
     */
    public class BonusTourRow implements Tabellenklasse {
        /**
         * This is the trip id from the DTO. loadTours matches refreshed rows by it, and the accept
         * button sends it to the server.
         */
        private long id;
        private Label karte;
        private Label start;
        private Label ende;
        private String tour;
        private short haltestellen;
        private double km;
        private short min;
        private String ep;
        private Label status;
        private Button annehmen;
        private Trip trip = null;
        /**
         * Milliseconds between today's start time and five minutes from now. A positive value
         * keeps the row in the table.
         */
        private long puffer;

        public BonusTourRow(BonusTourDto bonusTourDto) {

            OmsiTripDto omsiTripDto = bonusTourDto.getOmsiTripDto();

            id = omsiTripDto.getId();
            ep = bonusTourDto.getEp() + " EP";
            karte = new Label(bonusTourDto.getKarte());
            karte.setPrefWidth(160);
            karte.setWrapText(true);

            //calendar to adjust onset in case of time offset
            Calendar calendar = DateTimeUtils.copyDateTime((Calendar) SessionState.getAdjustedCalendar());
            //calendar Uhrzeit auf 00:00 Uhr setzen
            calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
            // Together with the step above, this yields midnight of the adjusted day. Milliseconds
            // are not reset.
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            // The start is given in seconds after midnight, e.g. 30600 s gives 08:30 on the
            // adjusted day.
            calendar.add(Calendar.SECOND, omsiTripDto.getStartUhrzeit());

            start = new Label(DateTimeUtils.formatHourMinute(calendar));
            Calendar startzeitMitZeitverschiebung = DateTimeUtils.copyDateTime((Calendar) SessionState.getAdjustedCalendar());
            Calendar zeitDieInOMSIZuBeginnWaere = DateTimeUtils.copyDateTime(startzeitMitZeitverschiebung);
            zeitDieInOMSIZuBeginnWaere.add(Calendar.MINUTE, 5);
            // puffer is the start minus (now + 5 min). With now at 08:00, a start at 08:30 gives
            // 1,500,000 ms, 08:08 gives 180,000 ms and 08:04 gives -60,000 ms.
            puffer = calendar.getTimeInMillis() - zeitDieInOMSIZuBeginnWaere.getTimeInMillis();

            // 300000 ms is five minutes. With now at 08:00, starts after 08:10 turn green, starts
            // after 08:05 up to 08:10 yellow, and starts at or before 08:05 red.
            if (puffer > 300000L) {
                start.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B")); //grün dunkel
            } else {
                if (puffer <= 0) {
                    start.setStyle("-fx-text-fill: #FE3838"); //rot hell
                    // the row is not shown, so the remaining fields are not filled
                    return;
                } else {
                    start.setStyle("-fx-text-fill: #AEB404"); //gelb dunkel
                }
            }

            // calendar is reset to a fixed reference date
            calendar = new GregorianCalendar(2000, 1, 1, 0, 0, 0);
            // The end is given in seconds after midnight, and only hour and minute are printed.
            // Values past 86400 s wrap, e.g. 95400 s prints 02:30.
            calendar.add(Calendar.SECOND, omsiTripDto.getEndUhrzeit());
            ende = new Label(DateTimeUtils.formatHourMinute(calendar));
            // Builds two-line tour text: start and end stop, then line and circulation with
            // localized labels.
            tour = omsiTripDto.getStartHaltestelle() + " - " + omsiTripDto.getEndHaltestelle() + "\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + omsiTripDto.getLinie() + "; " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + omsiTripDto.getUmlauf();
            haltestellen = omsiTripDto.getAnzahlHaltestellen();
            // Converts the length from metres to kilometres with one decimal, e.g. 12345 gives
            // 12.3.
            km = Formatter.roundToDecimals(omsiTripDto.getLaenge() / 1000.0, 1);
            min = omsiTripDto.getDauer();
            annehmen = new Button(LocalizedStrings.getDriveLabel());
            // check if the bonus tour can be reserved -> 32 minutes in advance
            if (puffer > 1920000L) {
                // 1920000 ms is 32 minutes of puffer, i.e. a start more than 37 minutes after now.
                // The text is fixed at construction, and a refresh that builds a new row later
                // shows the drive label instead.
                annehmen.setText(LocalizedStrings.reserveLabel());
            }
            // button active from -30 min on
            if (puffer > -1800000L) {
                // The handler runs on the FX thread. It disables the form and moves the permission
                // check and booking to a worker thread.
                annehmen.setOnAction(e -> {
                    // trip stays null when the local timetable lookup below fails.
                    if (getTrip() != null){
                        form.setDisable(true); //muss Form nur kurz disablen bis Task durch ist
                        new Thread(() -> {
                            try {
                                MapSchedule karteTemp = ContentLoader.getInstance().getMapByName(karte.getText());
                                // The booking is sent only if the session has permission for the
                                // map looked up by the row's map name.
                                if(SessionState.hasCardPermission(karteTemp)){
                                    // The branches below treat a positive antwort as the shift id,
                                    // a negative one as reaching the bonus tour limit and zero as
                                    // the tour already being taken.
                                    long antwort = BbsMain.getActiveBbs().tripAnnehmen(id, false, false, -1L, SessionState.getCompanyId(), SessionState.getDeviceId());
                                    // store data of selected course in session
                                    SessionState.setMaxStops(omsiTripDto.getAnzahlHaltestellen());
                                    SessionState.setMaxKm(Formatter.roundToDecimals(omsiTripDto.getLaenge() / 1000.0, 1));
                                    // Sets the selected date by formatting the adjusted calendar
                                    // and parsing it back.
                                    SessionState.setSelectedDate(DateTimeUtils.parseGermanDate(DateTimeUtils.formatDate(SessionState.getAdjustedCalendar())));
                                    SessionState.setDuration(omsiTripDto.getDauer());
                                    Platform.runLater(() -> {
                                        if (antwort > 0) {
                                            // The button text tells driving from reserving: only
                                            // the drive label starts the tour, and any other text
                                            // is treated as a reservation.
                                            if (annehmen.getText().equals(LocalizedStrings.getDriveLabel())) {

                                                // Session-Attribute des Multiplayer-Modus befüllen
                                                SessionState.setCard(karteTemp);
                                                SessionState.setTrip(getTrip());
                                                SessionState.setShiftId(antwort);
                                                // close Countdown
                                                countdown.stop();
                                                // In emergency mode the player goes to the depot
                                                // form first, with this form registered as the way
                                                // back. Otherwise the game form opens directly.
                                                if (SessionState.isEmergencyMode()) {
                                                    DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getGoToBusPrompt(), "", false);
                                                    DepotController.setPreviousForm("multiplayer.schicht/BonusTouren");
                                                    SessionState.setPlayerAtPc(false);
                                                    DepotController.setWorkshopBusId(0L);
                                                    FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
                                                } else {
                                                    Socket.showGoToBusMessages();
                                                    BbsMain.openUnrealForm();
                                                }
                                            } else {
                                                // tour reserved
                                                status.setText(SessionState.getAccount().getUsername());
                                                status.setStyle("-fx-text-fill: #1e1eff"); // Blau
                                                annehmen.setDisable(true);
                                            }
                                        } else if (antwort < 0) {
                                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getBonusTourLimitMessage());
                                        } else { // Tour schon vergeben
                                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTourTakenMessage());
                                            // Someone else has the tour, so a refresh updates
                                            // status and buttons of the rows shown.
                                            loadTours(false);
                                        }
                                    });
                                } else {
                                    DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.noPermissionForMap());
                                }
                            } catch (Exception ex) {
                                // Any exception from the lookup or booking is printed and shown as
                                // a connection error.
                                System.out.println(Formatter.stackTraceToString(ex));
                                DialogHelper.showConnectionError();
                            } finally {
                                BbsMain.enableForm(form);
                            }
                        }).start();
                    } else {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getTripNotFoundMessage(), "");
                    }
                });
            } else {
                annehmen.setDisable(true);
            }

            Label label = new Label();
            status = label;

            // if another player has taken the tour
            if (!omsiTripDto.getBereitsBelegt().isEmpty() && !omsiTripDto.getBereitsBelegt().equals(SessionState.getAccount().getUsername())) {
                // The status shows the other player's name in red, and the tour cannot be
                // accepted.
                label.setText(omsiTripDto.getBereitsBelegt());
                label.setStyle("-fx-text-fill: #FE3838"); // Rot
                annehmen.setDisable(true);
            } else {
                // Resolves the trip in the local timetable: map by name, line by name, then the
                // earliest trip from the start time with the same start stop, end stop and
                // circulation.
                MapSchedule karteTemp = ContentLoader.getInstance().getMapByName(bonusTourDto.getKarte());
                if (karteTemp != null) {
                    Route linie = karteTemp.getRouteByName(omsiTripDto.getLinie());
                    if (linie != null) {
                        // The start seconds are scaled by 1000 before building the DayTime, whose
                        // string form is passed to the lookup.
                        DayTime startzeit = new DayTime(omsiTripDto.getStartUhrzeit() * 1000);
                        trip = linie.findEarliestTrip(startzeit.toString(), omsiTripDto.getStartHaltestelle(), omsiTripDto.getEndHaltestelle(), omsiTripDto.getUmlauf());
                        if (trip != null){

                            // reserved?
                            if (omsiTripDto.getBereitsBelegt().equals(SessionState.getAccount().getUsername())) {
                                label.setText(omsiTripDto.getBereitsBelegt());
                                label.setStyle("-fx-text-fill: #4949ff");
                                annehmen.setDisable(true);
                            } else {
                                label.setText(LocalizedStrings.getAvailableLabel());
                                label.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B")); //grün dunkel
                            }

                            return; // succesfully set
                        }
                    }
                }

                // if still here, tour was not successfully set
                label.setText(LocalizedStrings.getNotInstalledLabel());
                try {
                    // If the session data for this map lists the line, a timetable-mod hint is
                    // appended to the status.
                    if (SessionState.getDataByKey().get(bonusTourDto.getKarte()).contains(omsiTripDto.getLinie())) {
                        label.setText(label.getText() + "\n(" + LocalizedStrings.getTimetableModLabel() + ")");
                    }
                } catch (Exception ignored) {
                    // variable not set yet
                }
                label.setStyle("-fx-text-fill: #AEB404"); // Gelb
                annehmen.setDisable(true);
            }

        }

        public Label getStart() {
            return start;
        }

        public void setStart(Label start) {
            this.start = start;
        }

        public Label getEnde() {
            return ende;
        }

        public void setEnde(Label ende) {
            this.ende = ende;
        }

        public String getTour() {
            return tour;
        }

        public void setTour(String tour) {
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

        public Label getStatus() {
            return status;
        }

        public void setStatus(Label status) {
            this.status = status;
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

        /**
         * loadTours uses this to match refreshed rows to existing ones.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Button getAnnehmen() {
            return annehmen;
        }

        public void setAnnehmen(Button annehmen) {
            this.annehmen = annehmen;
        }

        public Label getKarte() {
            return karte;
        }

        public void setKarte(Label karte) {
            this.karte = karte;
        }

        public String getEp() {
            return ep;
        }

        public void setEp(String ep) {
            this.ep = ep;
        }

        /**
         * loadTours reads this to drop tours whose start is too close or already past.
         */
        public long getPuffer() {
            return puffer;
        }

        public void setPuffer(long puffer) {
            this.puffer = puffer;
        }
    }
}
