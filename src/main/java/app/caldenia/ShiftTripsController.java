/*
 * A JavaFX form controller that lists the tours returned by getAbgesagteTouren for the session's
 * company and device, and lets the user drive one now or reserve it. initialize binds the table
 * columns and starts a ClockUpdater. loadTrips fetches the tours on a background thread and builds
 * one TripRow per tour. Each row works out its times, its buffer to the current time and its
 * button text, then resolves the matching local Trip through statusAnzeigen, holding the static
 * mapLock. UI changes are posted with Platform.runLater, and the form stays disabled while a load
 * or a button action is running.
 */
package app.caldenia;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import app.bus.DepotController;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Trip;

import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import beldeno.Comparators;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.Tabellenklasse;
import system.SessionState;

import qualaTor.Socket;

import rallevel.BelegterTripDto;
import rallevel.OmsiTripDto;

public class ShiftTripsController implements Initializable {

    /**
     * One table row built from a BelegterTripDto; the constructor computes every displayed value,
     * and the getters feed the columns through the property names bound in initialize.
     */
    public class TripRow implements Tabellenklasse {

	private long id;

	private String datum;
	private Label start;
	private String ende;
	private String tour;
	private short haltestellen;
	private double km;
	private short min;

	private String vp;

	private Label karte;
	private Button annehmen = new Button("Test");
	private Label status;

	private Trip trip = null;
	/**
	 * Milliseconds between the trip's start today and the adjusted current time plus five minutes;
	 * a positive value means time to spare.
	 */
	private long puffer;
	private boolean heutigesDatum;
	
	private String betrieb;

	public TripRow(BelegterTripDto belegterTripDto, boolean neu) {
	    id = belegterTripDto.getId();
	    betrieb = belegterTripDto.getBetrieb();
	    OmsiTripDto omsiTrip = belegterTripDto.getOmsiTrip();

	    Calendar startZeit = DateTimeUtils.copyDateTime((Calendar) SessionState.getAdjustedCalendar());

	    // Startzeit auf 00:00 Uhr setzen:
	    startZeit.add(Calendar.MINUTE, (-startZeit.get(Calendar.HOUR_OF_DAY) * 60));
	    startZeit.set(Calendar.MINUTE, 0);
	    startZeit.set(Calendar.SECOND, 0);

	    // The start is given in seconds after midnight. For example, an adjusted time of 14:37:20
	    // is first moved back 840 minutes and then zeroed to 00:00:00, so a start of 27000 s gives
	    // 07:30.
	    startZeit.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());

	    start = new Label(DateTimeUtils.formatHourMinute(startZeit));

	    // Reference point is the adjusted current time plus five minutes; puffer is measured
	    // against it.
	    Calendar zeitDieInOMSIZuBeginnWaere = DateTimeUtils.copyDateTime((Calendar) SessionState.getAdjustedCalendar());
	    zeitDieInOMSIZuBeginnWaere.add(Calendar.MINUTE, 5);

	    // Both dates are compared as formatted date strings, so the time of day plays no part.
	    heutigesDatum = DateTimeUtils
		    .formatGermanDate(new Date(belegterTripDto.getDatum().toGregorianCalendar().getTimeInMillis()))
		    .equals(DateTimeUtils
			    .formatGermanDate(new Date(SessionState.getAdjustedCalendar().getTimeInMillis())));
	    // Example: start 07:30 and current time 07:10 give a reference of 07:15, so puffer is
	    // 900000 ms, which is above 300000 and colours the start green.
	    puffer = (startZeit.getTimeInMillis() - zeitDieInOMSIZuBeginnWaere.getTimeInMillis());

	    // Only today's rows are coloured: more than five minutes of buffer is green (lighter in
	    // dark mode), zero to five minutes is yellow, and zero or less is red.
	    if (heutigesDatum) {
		if (puffer > 5 * 60000)
		    start.setStyle(
			    "-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
		else if (puffer > 0)
		    start.setStyle("-fx-text-fill: #AEB404");
		else
		    start.setStyle("-fx-text-fill: #FE3838");
	    }

	    // Only hour and minute are formatted, so the fixed base date does not show. An end of
	    // 90000 s runs past midnight and shows as 01:00.
	    Calendar endZeit = new GregorianCalendar(2000, 1, 1, 0, 0, 0);

	    endZeit.add(Calendar.SECOND, omsiTrip.getEndUhrzeit());

	    ende = DateTimeUtils.formatHourMinute(endZeit);

	    // Three display lines: start and end stop, then line and circulation, then the company.
	    tour = omsiTrip.getStartHaltestelle() + " - " + omsiTrip.getEndHaltestelle() + "\n"
		    + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getLinie() + "; "
		    + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getUmlauf()
		    + "\n" + LocalizedStrings.companyLabel() + LocalizedStrings.getLabelSeparator()
		    + belegterTripDto.getBetrieb();
	    haltestellen = omsiTrip.getAnzahlHaltestellen();
	    // Divided by 1000 and rounded to one decimal, so 12345 gives 12.3.
	    km = Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000.0, 1);
	    min = omsiTrip.getDauer();
	    karte = new Label(belegterTripDto.getKarte());
	    karte.setWrapText(true);

	    // Datum ohne Jahr, bis einschließlich des letzten Punkts
	    datum = DateTimeUtils.formatGermanDate(
		    new Date(belegterTripDto.getDatum().toGregorianCalendar().getTimeInMillis()));
	    // Keeps everything up to and including the last dot, so day.month.year becomes day.month.
	    datum = datum.substring(0, datum.lastIndexOf(".") + 1);

	    vp = BbsMain.getTripKp(min) + " VP";

	    annehmen = new Button(LocalizedStrings.getDriveLabel());
	    // More than 32 minutes before the start, or on any other date, the button reserves instead
	    // of driving.
	    if (puffer > 32 * 60 * 1000
		    || !heutigesDatum)
		annehmen.setText(LocalizedStrings.reserveLabel());

	    annehmen.setOnAction(event -> {
		if (getTrip() != null) {
		    // The form stays disabled during the server call; the finally block below re-enables
		    // it even if the call throws.
		    form.setDisable(true);
		    new Thread(() -> {
			try {
			    MapSchedule karteTemp = ContentLoader.getInstance().getMapByName(karte.getText());
			    if (SessionState.hasCardPermission(karteTemp)) {
				// A drive label alone is not enough: the start must also be less than 30 minutes
				// in the past, otherwise the click falls through to a reservation.
				boolean jetztFahren = puffer > -30 * 60 * 1000
					&& annehmen.getText().equals(LocalizedStrings.getDriveLabel());

				long antwort;
				if (jetztFahren) {
				    // Accepting to drive now also stores the trip's stop count, length in km, the
				    // current time and the duration in SessionState for the drive that follows.
				    antwort = BbsMain.getActiveBbs().tripAnnehmen(
					    belegterTripDto.getOmsiTrip().getId(),
					    false, true,
					    -1,
					    SessionState.getCompanyId(),
					    SessionState.getDeviceId());
				    SessionState.setMaxStops(belegterTripDto.getOmsiTrip().getAnzahlHaltestellen());
				    SessionState.setMaxKm(Formatter
					    .roundToDecimals(belegterTripDto.getOmsiTrip().getLaenge() / 1000.0, 1));
				    SessionState.setStartTime(
					    DateTimeUtils.formatTimeWithSeconds(SessionState.getAdjustedCalendar()));
				    SessionState.setDuration(
					    belegterTripDto.getOmsiTrip().getDauer());
				} else {
				    // A reservation sends the tour's own date, formatted the same way as in the
				    // date comparison above.
				    antwort = BbsMain.getActiveBbs().tripReservieren(
					    belegterTripDto.getOmsiTrip().getId(),
					    -1,
					    SessionState.getCompanyId(),
					    SessionState.getDeviceId(),
					    DateTimeUtils.formatGermanDate(
						    new Date(belegterTripDto.getDatum().toGregorianCalendar().getTimeInMillis())));
				}
				// The answer decides the outcome: positive is success and is stored as the shift
				// id when driving, negative means the bonus tour limit was hit, and zero means the
				// tour was taken, which triggers a refresh.
				Platform.runLater(() -> {
				    if (antwort > 0) {
					if (jetztFahren) {
					    SessionState.setCard(karteTemp);
					    SessionState.setTrip(getTrip());
					    SessionState.setShiftId(antwort);
					    // The clock is stopped before leaving the form so that its refresh
					    // callbacks no longer run.
					    clock.stop();
					    // In emergency mode the user is sent to the depot form instead of straight
					    // to the bus.
					    if (SessionState.isEmergencyMode()) {
						DialogHelper.showInfo(LocalizedStrings.getHintLabel(),
							LocalizedStrings.getGoToBusPrompt(), "", false);

						DepotController.setPreviousForm("multiplayer.schicht/Vertretungstouren");
						SessionState.setPlayerAtPc(false);
						DepotController.setWorkshopBusId(0);
						FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
					    } else {
						Socket.showGoToBusMessages();
						FormManager.getInstance().showForm("multiplayer/Unreal");
					    }
					} else {
					    // A successful reservation marks the row with the user's own name in blue
					    // and blocks a second click.
					    status.setText(SessionState.getAccount().getUsername());
					    status.setStyle("-fx-text-fill: #4949ff");
					    getAnnehmen().setDisable(true);
					}
				    } else if (antwort < 0) {
					DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
						LocalizedStrings.getBonusTourLimitMessage());
				    } else {
					DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
						LocalizedStrings.getTourTakenMessage());
					// Refreshes the rows in place, so the taken tour shows its new holder.
					loadTrips(false);
					// After a 300 ms pause, the application window is given focus again, off the
					// UI thread.
					new Thread(() -> {
					    try {
						Thread.sleep(300);
					    } catch (InterruptedException ex) {
						Logger.getLogger(ShiftTripsController.class.getName()).log(Level.SEVERE, null,
							ex);
					    }
					    BbsMain.focusProgram(BbsMain.getInstance().getAnwendungsname());
					}).start();
				    }
				});
			    } else {
				DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "",
					LocalizedStrings.noPermissionForMap());
			    }
			} catch (Exception e) {
			    // Any failure, including one from the permission check or the server call, is
			    // printed and reported as a connection error.
			    System.out.println(Formatter.stackTraceToString(e));
			    DialogHelper.showConnectionError();
			} finally {
			    BbsMain.enableForm(form);
			}
		    }).start();
		} else
		    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getTripNotFoundMessage(),
			    "");
	    });

	    status = new Label();
	    Label label = status;
	    // Held by another user: their name is shown in red and the button stays disabled.
	    // getBereitsBelegt must not be null here, since isEmpty is called on it.
	    if (!omsiTrip.getBereitsBelegt().isEmpty() && !omsiTrip.getBereitsBelegt().equals(SessionState.getAccount().getUsername())) {
		label.setText(omsiTrip.getBereitsBelegt());
		label.setStyle("-fx-text-fill: #FE3838");
		annehmen.setDisable(true);
	    } else {
		// On a fresh load the lookup runs on its own thread behind a dot animation. On a refresh
		// it runs directly on the calling thread, which in loadTrips is already a background
		// thread.
		if (neu) {
		    annehmen.setDisable(true);
		    annehmen.setVisible(false);
		    status.setText(". . .");

		    // Shared between the animation thread and the lookup thread; clearing it ends the
		    // animation.
		    AtomicBoolean animation = new AtomicBoolean(true);

		    new Thread(() -> {
			int punkte = 3;

			// Cycles three, four, five dots and back to three: punkte starts at 3, two ticks
			// append a dot, and the third tick resets the text.
			while (true) {
			    try {
				Thread.sleep(700);
			    } catch (InterruptedException e) {
				e.printStackTrace();
			    }
			    // The flag is read only after each sleep, so the animation can tick once more
			    // after the lookup ends.
			    if (!animation.get())
				break;

			    if (punkte++ < 5) {
				Platform.runLater(() -> {
				    status.setText(status.getText() + " .");
				});
			    } else {
				punkte = 3;
				Platform.runLater(() -> {
				    status.setText(". . .");
				});
			    }
			}
		    }).start();

		    new Thread(() -> {
			try {
			    statusAnzeigen(omsiTrip, label);
			} catch (Exception e) {
			} finally {
			    // The animation stops even when the lookup throws, and that exception is
			    // swallowed.
			    animation.set(false);
			}
		    }).start();
		} else
		    statusAnzeigen(omsiTrip, label);
	    }
	    // The user's own booking starts disabled; statusAnzeigen may enable it again once the trip
	    // is found.
	    if (omsiTrip.getBereitsBelegt().equals(SessionState.getAccount().getUsername()))
		annehmen.setDisable(true);
	}

	// Dies muss in einem Thread ausgeführt werden
	private void statusAnzeigen(OmsiTripDto omsiTrip, Label label) {
	    // mapLock is static, so every row of every controller instance loads map data one at a
	    // time; with fresh loads many rows call this concurrently.
	    mapLock.writeLock().lock();
	    try {
		MapSchedule karteTemp = ContentLoader.getInstance().getMapByName(karte.getText());
		if (karteTemp != null) {
		    // Routes are updated for the current date and their trips loaded before the line is
		    // looked up.
		    karteTemp.updateRoutes(new Date(SessionState.getAdjustedCalendar().getTimeInMillis()));
		    for (Route linie : karteTemp.getRoutes())
			linie.loadTrips(true);
		    Route linie = karteTemp.getRouteByName(omsiTrip.getLinie());
		    if (linie != null) {
			// DayTime takes milliseconds, hence seconds times 1000; the trip is matched by start
			// time, first and last stop, and circulation.
			DayTime startzeit = new DayTime(omsiTrip.getStartUhrzeit() * 1000);
			trip = linie.findEarliestTrip(startzeit.toString(),
				omsiTrip.getStartHaltestelle(),
				omsiTrip.getEndHaltestelle(),
				omsiTrip.getUmlauf());
			if (trip != null) {
			    Platform.runLater(() -> {
				annehmen.setDisable(false);

				// For the user's own booking, the button stays enabled only when the row would
				// drive now and the tour's company matches the session's company.
				if (omsiTrip.getBereitsBelegt().equals(SessionState.getAccount().getUsername())) {
				    label.setText(omsiTrip.getBereitsBelegt());
				    label.setStyle("-fx-text-fill: #4949ff");
				    if (annehmen.getText().equals(LocalizedStrings.reserveLabel()))
					annehmen.setDisable(true);
				    else if (!betrieb.equals(SessionState.getCompanyName()))
					annehmen.setDisable(true);
				} else {
				    label.setText(LocalizedStrings.getAvailableLabel());
				    label.setStyle(
					    "-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60"
						    : "#0B610B"));
				}
				annehmen.setVisible(true);
			    });
			}
		    }
		}
		// This check runs on the worker thread, right after the lookup. Without a matching trip
		// the row is marked as not installed.
		if (trip == null) {
		    Platform.runLater(() -> {
			label.setText((LocalizedStrings.getNotInstalledLabel()));
			try {
			    // A suffix is added when the session data for this map lists the line. Any
			    // exception here, such as a null karteTemp or a missing key, leaves the label
			    // without it.
			    if (((List) SessionState.getDataByKey().get(karteTemp.getName())).contains(omsiTrip.getLinie()))
				label.setText(label.getText() + "\n(" + LocalizedStrings.getTimetableModLabel() + ")");
			} catch (Exception e) {
			}
			label.setStyle("-fx-text-fill: #AEB404");
			annehmen.setDisable(true);
			annehmen.setVisible(true);
		    });
		}
	    } finally {
		mapLock.writeLock().unlock();
	    }
	}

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

	public Label getKarte() {
	    return karte;
	}

	public void setKarte(Label karte) {
	    this.karte = karte;
	}

	public String getVp() {
	    return vp;
	}

	public void setVp(String vp) {
	    this.vp = vp;
	}

	public long getPuffer() {
	    return puffer;
	}

	public void setPuffer(long puffer) {
	    this.puffer = puffer;
	}

	public String getDatum() {
	    return datum;
	}

	public void setDatum(String datum) {
	    this.datum = datum;
	}

	public Button getAnnehmen() {
	    return annehmen;
	}

	public void setAnnehmen(Button annehmen) {
	    this.annehmen = annehmen;
	}

	/**
	 * Returned as Control, which is enough for the status column's cell.
	 */
	public Control getStatus() {
	    return status;
	}

	public void setStatus(Label status) {
	    this.status = status;
	}

	public boolean isHeutigesDatum() {
	    return heutigesDatum;
	}

	public void setHeutigesDatum(boolean heutigesDatum) {
	    this.heutigesDatum = heutigesDatum;
	}

    }

    /**
     * Periodic refresher created in initialize; it is stopped whenever the form is left.
     */
    private ClockUpdater clock;

    /**
     * Static and shared by all rows, because map loading runs on many threads at once.
     */
    private static final ReadWriteLock mapLock = new ReentrantReadWriteLock();

    @FXML
    private AnchorPane form;

    @FXML
    private Label labelZugewieseneTouren;

    @FXML
    private Label labelUhrzeit;

    @FXML
    private TableView<TripRow> tabelle;
    @FXML
    private TableColumn spalteStart;
    @FXML
    private TableColumn spalteEnde;
    @FXML
    private TableColumn spalteKarte;
    @FXML
    private TableColumn spalteTour;
    @FXML
    private TableColumn spalteHaltestellen;
    @FXML
    private TableColumn spalteKm;
    @FXML
    private TableColumn spalteMin;

    @FXML
    private TableColumn spalteVP;

    @FXML
    private Label labelErklaerung;

    @FXML
    private TableColumn spalteStatus;

    @FXML
    private TableColumn spalteDatum;

    @FXML
    private TableColumn spalteAnnehmen;

    @FXML
    private ImageView zurueckPfeil;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
	// Escape is mapped to the close-shift menu action for this form.
	FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);

	BbsMain.styleNodes((Pane) form);

	setLabelTexts();

	// These property names must match the TripRow getters, or the columns stay empty.
	FormManager.getInstance().setColumnProperty(spalteDatum, "datum");
	FormManager.getInstance().setColumnProperty(spalteStart, "start");
	FormManager.getInstance().setColumnProperty(spalteEnde, "ende");
	FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
	FormManager.getInstance().setColumnProperty(spalteTour, "tour");
	FormManager.getInstance().setColumnProperty(spalteHaltestellen, "haltestellen");
	FormManager.getInstance().setColumnProperty(spalteKm, "km");
	FormManager.getInstance().setColumnProperty(spalteMin, "min");
	FormManager.getInstance().setColumnProperty(spalteVP, "vp");
	FormManager.getInstance().setColumnProperty(spalteStatus, "status");
	FormManager.getInstance().setColumnProperty(spalteAnnehmen, "annehmen");

	// Spalten-Vergleichsoperationen
	spalteDatum.setComparator(new Comparators.DateStringComparator());
	// Start, end, status and VP cells hold labels or formatted text, so they need comparators that
	// read that text.
	spalteStart.setComparator(new Comparators.TimeLabelComparator(false));
	spalteEnde.setComparator(new Comparators.TimeLabelComparator(false));
	spalteStatus.setComparator(new Comparators.LabelTextComparator());
	spalteVP.setComparator(new Comparators.DecimalPrefixComparator());

	// A styled "H" graphic takes the place of the stop column's header text, which is cleared in
	// setLabelTexts.
	Label labelH = new Label("H");
	labelH.setStyle(
		"-fx-text-fill: #FFFF00; -fx-effect: dropshadow(three-pass-box, rgba(19, 95, 19, 1), 10, 0.9, 0, 0);");
	spalteHaltestellen.setGraphic(labelH);

	FormManager.getInstance().disableColumnReordering(tabelle);

	loadTrips(true);

	// Each interval refreshes rows in place; a day change rebuilds the whole table.
	clock = new ClockUpdater(labelUhrzeit) {
	    @Override
	    public void onInterval() {
		loadTrips(false);
	    }

	    @Override
	    public void onDayChange() {
		loadTrips(true);
	    }
	};
	clock.start();
    }

    private void setLabelTexts() {
	spalteDatum.setText(LocalizedStrings.getDateLabel());
	spalteStart.setText(LocalizedStrings.getFromLabel());
	spalteEnde.setText(LocalizedStrings.toLabel());
	spalteKarte.setText(LocalizedStrings.getMapLabel());
	spalteTour.setText(LocalizedStrings.getTourLabel());
	spalteStatus.setText(LocalizedStrings.getSubstituteLabel());
	spalteHaltestellen.setText("");
	labelZugewieseneTouren.setText(LocalizedStrings.canceledTours());
	labelErklaerung.setText(LocalizedStrings.getDriveCanceledToursHelpText());

	// The placeholder stays empty until a load finishes with no rows.
	tabelle.setPlaceholder(new Label(""));

	labelUhrzeit.setText("");
    }

    private void loadTrips(boolean neu) {
	// A disabled form means a load or button action is running, so overlapping loads are skipped.
	// A fresh load clears the table and disables the form until it completes.
	if (!form.isDisable()) {
	    if (neu) {
		tabelle.getItems().clear();

		form.setDisable(true);
	    }

	    new Thread(() -> {
		try {
		    List<BelegterTripDto> abgesagteTouren = BbsMain.getActiveBbs()
			    .getAbgesagteTouren(SessionState.getCompanyId(), SessionState.getDeviceId());

		    List<TripRow> tableItems = new ArrayList<>();

		    for (BelegterTripDto belegterTripDto : abgesagteTouren) {
			// Rows are built on this background thread. Today's tours whose buffer is ten minutes
			// or more overdue are dropped.
			TripRow tripTabelle = new TripRow(belegterTripDto, neu);
			// Heutige Touren, deren Puffer um 10 Minuten oder mehr überschritten ist, ausblenden
			if (!(tripTabelle.getPuffer() <= -10 * 60 * 1000 && tripTabelle.isHeutigesDatum())) 
			    tableItems.add(tripTabelle);
		    }

		    // A fresh load appends every row. A refresh only replaces rows whose id is already in
		    // the table, and fetched rows with new ids are not added.
		    Platform.runLater(() -> {
			for (TripRow tripTabelle : tableItems) {
			    if (neu)
				tabelle.getItems().add(tripTabelle);
			    else {
				for (int i = 0; i < tabelle.getItems().size(); i++)
				    if (tabelle.getItems().get(i).getId() == tripTabelle.getId())
					tabelle.getItems().set(i, tripTabelle);
			    }
			}

			// The "no tour" placeholder shows only when the table ends up empty.
			if (tabelle.getItems().size() < 1)
			    tabelle.setPlaceholder(new Label(LocalizedStrings.noTourAvailable()));

			tabelle.getSortOrder().add(spalteDatum);
			tabelle.getSortOrder().add(spalteStart);

			// Re-enables the form on the UI thread once the rows are in place.
			form.setDisable(false);
		    });
		} catch (Exception e) {
		    // Errors from fetching or building rows show a connection error; the finally block
		    // then re-enables the form.
		    DialogHelper.showConnectionError();
		} finally {
		    BbsMain.enableForm(form);
		}
	    }).start();
	}
    }

    @FXML
    private void zurueck(MouseEvent event) {
	// Returns to the shift selection form and stops the clock so that no more refreshes run.
	FormManager.getInstance().showForm("multiplayer.schicht/SchichtWaehlen");
	clock.stop();
    }

}
