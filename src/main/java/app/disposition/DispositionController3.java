/*
 * Drives a form with three tables: a one-row table holding the seven days of a calendar week, a
 * player table for the selected day, and an overview of the trips booked on that day.
 * aktualisieren fetches the whole week's dispositions on a background thread, fills the day row on
 * the FX thread and then selects a column, whose id holds that day's formatted date. Selecting a
 * column calls loadPlayers, which always ends by calling loadTrips, and each TripRow built there
 * can append extra player rows for drivers who have no disposition. The week, year and selected
 * date are static, so they survive reopening the form. A player row's button passes the date and
 * player to DispositionController2 before switching forms.
 */
package app.disposition;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.Label;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TablePosition;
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

import app.text.LocalizedStrings;
import event.InfoButtonHandler;
import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.BelegterTripDto;
import rallevel.DispositionDto;
import rallevel.OmsiTripDto;

public class DispositionController3 implements Initializable
{
	/**
	 * Dispositions for all seven days of the shown week, replaced on each aktualisieren;
	 * formatDayCell and loadPlayers filter it by date string.
	 */
	private List<DispositionDto> dispositions;
	/**
	 * -1 marks that no week has been chosen yet, so the first aktualisieren derives the current
	 * week; after that, zurueck and vor step it. Being static, the chosen week is kept when the
	 * form is opened again.
	 */
	private static int week = -1;
	private static int year;
	/**
	 * Holds a day column's id, which formatDayCell sets to that day's formatted date. It is the
	 * key for loadPlayers, loadTrips and the Assign button. It is set to "" on the first load, and
	 * "" matches the Monday column in the startsWith chain.
	 */
	private static String selectedDate;
	
	/**
	 * True while aktualisieren rebuilds the day row, so focus changes caused by clearing and
	 * refilling the table do not trigger loadPlayers with stale data.
	 */
	private AtomicBoolean loading = new AtomicBoolean(false);
	
	@FXML private AnchorPane form;
	@FXML private ImageView zurueckPfeil;
	@FXML private TableView<DayRow> tabelleDatum;
	@FXML private TableColumn spalteMontag;
	@FXML private TableColumn spalteDienstag;
	@FXML private TableColumn spalteMittwoch;
	@FXML private TableColumn spalteDonnerstag;
	@FXML private TableColumn spalteFreitag;
	@FXML private TableColumn spalteSamstag;
	@FXML private TableColumn spalteSonntag;
	@FXML private TableView<PlayerRow> tabelleSpieler;
	@FXML private TableColumn spalteUsername;
	@FXML private TableColumn spalteDisponiert;
	@FXML private TableColumn spalteDisponieren;
	@FXML private Button buttonAktualisieren;
	@FXML private TableView<TripRow> tabelleUebersicht;
	@FXML private TableColumn spalteKarte;
	@FXML private TableColumn spalteTour;
	@FXML private TableColumn spalteBus;
	@FXML private TableColumn spalteSpieler;
	@FXML private TableColumn spalteStatus;
	@FXML private ImageView vorPfeil;
	
	/**
	 * Guards loadTrips against overlapping fetches; a call made during a fetch is dropped, and the
	 * fetch's finally block reloads if selectedDate has moved on.
	 */
	private static AtomicBoolean tripsLoading = new AtomicBoolean(false);
	
	/**
	 * Sets up shortcuts, styling and columns first, then the focus listener and only then
	 * aktualisieren, so the listener is already attached when the first selection is made.
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb)
	{
		// Tastatur-Kürzel festlegen
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
		
		// Inhalt anpassen
		BbsMain.styleNodes((Pane)form);
		
		// Inhalt anzeigen
		BbsMain.showForm(form, LocalizedStrings.getDispositionTitle(), "multiplayer.chef/ChefComputer");
		
		// Spaltentypen zuweisen
		FormManager.getInstance().disableColumnReordering(tabelleDatum);
		// Property names match the DayRow fields montag to sonntag; the other two tables bind to
		// fields of PlayerRow and TripRow the same way.
		FormManager.getInstance().setColumnProperty(spalteMontag, "montag");
		FormManager.getInstance().setColumnProperty(spalteDienstag, "dienstag");
		FormManager.getInstance().setColumnProperty(spalteMittwoch, "mittwoch");
		FormManager.getInstance().setColumnProperty(spalteDonnerstag, "donnerstag");
		FormManager.getInstance().setColumnProperty(spalteFreitag, "freitag");
		FormManager.getInstance().setColumnProperty(spalteSamstag, "samstag");
		FormManager.getInstance().setColumnProperty(spalteSonntag, "sonntag");

		FormManager.getInstance().disableColumnReordering(tabelleSpieler);
		FormManager.getInstance().setColumnProperty(spalteUsername, "username");
		FormManager.getInstance().setColumnProperty(spalteDisponiert, "disponiert");
		FormManager.getInstance().setColumnProperty(spalteDisponieren, "disponieren");

		FormManager.getInstance().disableColumnReordering(tabelleUebersicht);
		FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
		FormManager.getInstance().setColumnProperty(spalteTour, "tour");
		FormManager.getInstance().setColumnProperty(spalteBus, "bus");
		FormManager.getInstance().setColumnProperty(spalteSpieler, "spieler");
		FormManager.getInstance().setColumnProperty(spalteStatus, "status");
		
		// Sortierung der Touren
		spalteTour.setComparator(new Comparators.NodeNumericIdComparator());
		
		// Spaltenbeschriftungen anpassen, Platzhalter einfügen
		setHeaderTexts();
		
		// Tabelle mit Datum konfigurieren und füllen
		setupSelection();
		// Starts the asynchronous week load; the tables stay empty, showing their loading
		// placeholders, until it completes.
		aktualisieren();
	}

	/**
	 * Localizes headers and sets "loading" placeholders; loadPlayers and loadTrips later swap
	 * these for empty labels once data has arrived.
	 */
	private void setHeaderTexts()
	{
		spalteMontag.setText(LocalizedStrings.getMondayLabel());
		spalteDienstag.setText(LocalizedStrings.getTuesdayLabel());
		spalteMittwoch.setText(LocalizedStrings.getWednesdayLabel());
		spalteDonnerstag.setText(LocalizedStrings.getThursdayLabel());
		spalteFreitag.setText(LocalizedStrings.getFridayLabel());
		spalteSamstag.setText(LocalizedStrings.getSaturdayLabel());
		spalteSonntag.setText(LocalizedStrings.getSundayLabel());
				
		tabelleDatum.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));

		spalteKarte.setText(LocalizedStrings.getMapLabel());
		spalteTour.setText(LocalizedStrings.getTourLabel());
		spalteBus.setText(LocalizedStrings.getBusLabel());
		spalteSpieler.setText(LocalizedStrings.usernameLabel());
		spalteStatus.setText(LocalizedStrings.getStatusLabel());

		spalteUsername.setText(LocalizedStrings.usernameLabel());
		spalteDisponieren.setText(LocalizedStrings.getAssignLabel());

		buttonAktualisieren.setText(LocalizedStrings.getRefreshLabel());

		tabelleSpieler.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
	}
	
	/**
	 * Allows single-cell selection in the one-row day table, so choosing a day means focusing a
	 * column.
	 */
	private void setupSelection() 
	{
		tabelleDatum.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		tabelleDatum.getSelectionModel().setCellSelectionEnabled(true);
		// When a focused cell has a column and no reload is running, that column's id (the day's
		// date string) becomes selectedDate and the players and trips for it are loaded.
		tabelleDatum.getFocusModel().focusedCellProperty().addListener((ChangeListener)(obs, oldVal, newVal) -> 
		{
			TablePosition newPos = (TablePosition) newVal;

			if(newPos.getTableColumn() != null && !loading.get())
			{
				selectedDate = newPos.getTableColumn().getId();
				loadPlayers(selectedDate);
			}
		});
	}

	/**
	 * Reloads the day table for the current week and year and, when done, reselects a day and
	 * refreshes the players and trips. The form stays disabled until the background work finishes.
	 */
	@FXML
	private void aktualisieren()
	{	
		// Set before the table is cleared, so the focus listener ignores the focus change that
		// clearing causes; it is reset only once the new row has been added, or on failure.
		loading.set(true);
		tabelleDatum.getItems().clear();
		form.setDisable(true);
		
		new Thread(() -> 
		{
			try
			{
				boolean heutigesDatumMarkieren;
			
				// Beim ersten Laden die aktuelle Kalenderwoche ermitteln
				if (week < 0)
				{
					// On the first load only, the adjusted "now" is stepped back a day at a time
					// until it reaches Monday, and that Monday's week and year become the shown
					// week.
					Calendar calendar = SessionState.getAdjustedCalendar();

					// Auf den Montag dieser Woche zurückgehen
					while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY)
					{
						// Steps back 24 hours per loop; from a Sunday this takes six steps.
						calendar.add(Calendar.HOUR, -24);
					}
					
					week = calendar.get(Calendar.WEEK_OF_YEAR);
					year = calendar.get(Calendar.YEAR);

					selectedDate = "";
					
					// A week number above weeksInYear(year) is taken to belong to the previous
					// year's numbering, so the year is lowered to match.
					if (week > DateTimeUtils.weeksInYear(year))
						year--;
					// A Monday in late December can already report week 1 of the next year.
					else if (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER)
						year++;
										
					// Only the first load tries to preselect today; later loads keep the previous
					// selectedDate, or fall back to Monday.
					heutigesDatumMarkieren = true;
				}
				else
				{
					heutigesDatumMarkieren = false;
				}
				DayRow datumTabelle = new DayRow();
				
				// The calendar is set to the chosen year and week, then moved day by day to
				// collect the seven date strings the server query needs.
				Calendar calendarKw = DateTimeUtils.getParisCalendar();
				calendarKw.set(Calendar.YEAR, year);
				calendarKw.set(Calendar.WEEK_OF_YEAR, week);

				// Formatierte Daten der Tage in dieser KW
				List<String> dates = new ArrayList<>();
				calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
				// Seven formatted dates, Monday first; these strings are the keys that
				// DispositionDto.getDatum is compared against in formatDayCell and loadPlayers.
				dates.add(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
				calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
				dates.add(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
				calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
				dates.add(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
				calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
				dates.add(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
				calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
				dates.add(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
				calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
				dates.add(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
				calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
				dates.add(DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis())));
				
				// Blocking network call on the worker thread; any exception from here on jumps to
				// the catch block, which shows the connection error dialog.
				dispositions = BbsMain.getActiveBbs().getDispositionsuebersicht2(dates, SessionState.getCompanyId(), SessionState.getDeviceId());		
				
				// Year and week are set again before the same calendar object is reused on the FX
				// thread to label each column.
				calendarKw.set(Calendar.YEAR, year);
				calendarKw.set(Calendar.WEEK_OF_YEAR, week);
				
				// Builds each day cell on the FX thread; formatDayCell also sets that column's id
				// to its date, which later selection relies on.
				Platform.runLater(() -> 
				{
					calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
					datumTabelle.setMontag(formatDayCell(spalteMontag, DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis()))));

					calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY);
					datumTabelle.setDienstag(formatDayCell(spalteDienstag, DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis()))));

					calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY);
					datumTabelle.setMittwoch(formatDayCell(spalteMittwoch, DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis()))));

					calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY);
					datumTabelle.setDonnerstag(formatDayCell(spalteDonnerstag, DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis()))));

					calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
					datumTabelle.setFreitag(formatDayCell(spalteFreitag, DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis()))));

					calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
					datumTabelle.setSamstag(formatDayCell(spalteSamstag, DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis()))));

					calendarKw.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
					datumTabelle.setSonntag(formatDayCell(spalteSonntag, DateTimeUtils.formatGermanDate(new Date(calendarKw.getTimeInMillis()))));

					new Thread(() -> Platform.runLater(() -> 
					{
						// Adds the finished row and picks the column to select, as a separate task
						// on the FX thread.
						tabelleDatum.getItems().add(datumTabelle);

						// Beim ersten Laden: Heutiges Datum auswählen
						if (heutigesDatumMarkieren)
						{
							Calendar calendar1 = SessionState.getAdjustedCalendar();

							// Wenn die gewählte Woche die aktuelle Woche ist
							if (week == calendar1.get(Calendar.WEEK_OF_YEAR) && year == calendar1.getWeekYear())
							{
								selectedDate = DateTimeUtils.formatGermanDate(new Date(calendar1.getTimeInMillis()));
							}
						}

						// Spalte mit dem zu wählenden Datum ermitteln
						TableColumn selectedColumn = spalteMontag;
						// The row added just above is the table's only item, so index 0 is the row
						// that was just built.
						DayRow dt = tabelleDatum.getItems().get(0);

						// The first column whose text starts with selectedDate wins. An empty
						// selectedDate therefore matches Monday, and a date from another week
						// matches nothing, leaving Monday selected by default.
						if(dt.getMontag().startsWith(selectedDate))
							selectedColumn = spalteMontag;
						else if(dt.getDienstag().startsWith(selectedDate))
							selectedColumn = spalteDienstag;
						else if(dt.getMittwoch().startsWith(selectedDate))
							selectedColumn = spalteMittwoch;
						else if(dt.getDonnerstag().startsWith(selectedDate))
							selectedColumn = spalteDonnerstag;
						else if(dt.getFreitag().startsWith(selectedDate))
							selectedColumn = spalteFreitag;
						else if(dt.getSamstag().startsWith(selectedDate))
							selectedColumn = spalteSamstag;
						else if(dt.getSonntag().startsWith(selectedDate))
							selectedColumn = spalteSonntag;

						// Spalte auswählen und Spieler füllen
						try
						{
							if (selectedColumn != null)
							{
								final TableColumn selectedColumnFinal = selectedColumn;

								Platform.runLater(() -> 
								{
                                    // Cleared before selecting, so loading no longer blocks the
                                    // focus listener; loadPlayers is then also called directly
                                    // with the column's date.
                                    loading.set(false);
                                    tabelleDatum.getSelectionModel().selectRange(0, selectedColumnFinal, 0, selectedColumnFinal);
                                    // The column id is the date set by formatDayCell, so
                                    // selectedDate always ends up as a full date string, even when
                                    // it was "" before.
                                    selectedDate = selectedColumnFinal.getId();
                                    loadPlayers(selectedDate);
								});
							}
						} 
						catch (Exception e){}
					})).start();
				});
			}
			catch (Exception e)
			{
				// On a failed fetch the day table stays empty; loading is reset so later column
				// focus can load players again.
				Logger.getLogger(DispositionController3.class.getName()).log(Level.SEVERE, null, e);

				DialogHelper.showConnectionError();
				loading.set(false);
				return;
			}
			finally
			{
				// Re-enables the form on the worker thread whether the load succeeded or failed.
				BbsMain.enableForm(form);
			}
		}).start();
	}
	
	/**
	 * Loads the trips booked for selectedDate into the overview. It reads selectedDate when it is
	 * called, and loads again afterwards if the selected date has changed in the meantime.
	 */
	private void loadTrips()
	{
		// The date is captured once so the fetched trips can be checked against selectedDate,
		// which may change while the fetch runs.
		final String datum = selectedDate;

		// Wenn bereits Trips geladen werden, nicht erneut laden
		if (tripsLoading.get())
			return;
		
		// Set before clearing the overview so a second call made during this load returns early
		// instead of starting a parallel fetch.
		tripsLoading.set(true);

		tabelleUebersicht.getItems().clear();
		tabelleUebersicht.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));

		new Thread(() -> 
		{
			try
			{
				// Fetched on a worker thread for the captured date together with the session's
				// company and device ids.
				List<BelegterTripDto> belegteTrips = BbsMain.getActiveBbs().getBelegteTrips(datum, SessionState.getCompanyId(), SessionState.getDeviceId());
			
				Platform.runLater(() -> 
				{
					// Results for a day that is no longer selected are dropped; the retry in the
					// finally block loads the new day.
					if (!datum.equals(selectedDate))
						return;

					for (BelegterTripDto belegterTripDto : belegteTrips)
					{
						tabelleUebersicht.getItems().add(new TripRow(belegterTripDto));
					}
					
					tabelleUebersicht.setPlaceholder(new Label(""));
					// Adds the tour column to the sort order; each tour cell's id carries the trip
					// start time, and the column uses the comparator set in initialize.
					tabelleUebersicht.getSortOrder().add(spalteTour);
				});
			}
			catch (Exception e)
			{
				DialogHelper.showConnectionError();
			}
			finally
			{
				tripsLoading.set(false);
				// Queued after the task that fills the table; if selectedDate changed during the
				// fetch, for example because a dropped call was made meanwhile, the trips are
				// loaded again for the new date.
				Platform.runLater(() -> 
				{
					if (!datum.equals(selectedDate))
						loadTrips();
				});
			}
		}	
		).start();
	}

	/**
	 * Sets the column id to the date and returns the cell text: the date, a blank line, then "done
	 * / total players" for matching dispositions or "-" when none match. Example: three
	 * dispositions on that date, two of them disposed, gives "<date>\n\n2 / 3 " plus the players
	 * label.
	 */
	private String formatDayCell(TableColumn spalte, String datum)
	{
		spalte.setId(datum);
		
		String result = datum + "\n\n";
		int spieler = 0;
		int fertig = 0;

		// Counts each disposition whose date string equals this day; fertig counts only the ones
		// that are disposed.
		for (DispositionDto dto : dispositions)
		{
			if (dto.getDatum().equals(datum))
			{
				spieler++;
				
				if(dto.isDisponiert())
					fertig++;
			}
		}

		// Zero matches shows "-" rather than "0 / 0".
		if(spieler > 0)
			result += fertig + " / " + spieler + " " + LocalizedStrings.getPlayersLabel();
		else
			result += "-";
		
		return result;
	}
	
	/**
	 * Rebuilds the player table from the cached week dispositions for one date, without a server
	 * call, then always continues with loadTrips, even if building a row throws.
	 */
	private void loadPlayers(String datum)
	{
		try
		{
			tabelleSpieler.getItems().clear();

			for (DispositionDto dto : dispositions)
			{
				if (dto.getDatum().equals(datum))
				{
					// Rows from dispositions carry the real player id, which the Assign button
					// uses; placeholder rows added by TripRow use -1.
					PlayerRow spielerTabelle = new PlayerRow(dto.getSpielerId(), dto.getUsername());
					
					// Status der Disposition anzeigen
					if (dto.isDisponiert())
						FormManager.getInstance().loadLabeledImageSized(spielerTabelle.getDisponiert(), "gueltig", 32, 32, 256, 256);
					else
						FormManager.getInstance().loadLabeledImageSized(spielerTabelle.getDisponiert(), "ungueltig", 32, 32, 96, 96);

					tabelleSpieler.getItems().add(spielerTabelle);
				}
			}
			
			tabelleSpieler.setPlaceholder(new Label(""));
		}
		finally
		{
			// Runs in finally so the trip overview is refreshed even if building a player row
			// fails; TripRow can then add players who appear only in trips.
			loadTrips();
		}
	}
	
	/**
	 * Steps one week back; going back from week 1 lands on the last week of the previous year,
	 * using that year's week count (for example 52 or 53), then reloads.
	 */
	@FXML
	private void zurueck(MouseEvent event)
	{
		week--;
		
		if(week < 1)
		{
			year--;
			week = DateTimeUtils.weeksInYear(year);
		}

		aktualisieren();
	}

	/**
	 * Steps one week forward; after the last week of the year it wraps to week 1 of the next year,
	 * then reloads.
	 */
	@FXML
	private void vor(MouseEvent event)
	{
		week++;
		
		// Checked against the current year's week count before the year changes, so a 53-week year
		// shows week 53 before wrapping.
		if(week > DateTimeUtils.weeksInYear(year))
		{
			week = 1;
			year++;
		}

		aktualisieren();
	}

	/**
	 * One overview row per booked trip: map, tour time and route, bus, player with a booking-type
	 * note, and a status icon. Building it can add a player row to tabelleSpieler.
	 */
	public class TripRow implements Tabellenklasse
	{
		private BelegterTripDto belegterTripDto;
		private Text karte;
		private VBox tour = new VBox();
		private Text bus;
		private Text spieler = new Text("");
		private Label status = new Label();

		public TripRow(BelegterTripDto dto)
		{
			// Map eintragen
			karte = new Text(dto.getKarte());
			// Wraps to the column's current width minus 5, so the width is fixed when the row is
			// created and does not follow later resizing.
			karte.setWrappingWidth(spalteKarte.getWidth() - 5);
			
			if(AppSettings.getDarkMode())
				karte.setStyle("-fx-fill: white;");

			this.belegterTripDto = dto;
			OmsiTripDto omsiTrip = dto.getOmsiTrip();
			
			// Tageszeit ermitteln
			Calendar calendarStart = DateTimeUtils.copyDateTime((Calendar) SessionState.getAdjustedCalendar());
			// Subtracting hour*60 minutes and zeroing minutes and seconds gives midnight of the
			// adjusted today; start and end are then added as seconds after midnight. Example: a
			// start of 30600 seconds gives 08:30.
			calendarStart.add(Calendar.MINUTE, -calendarStart.get(Calendar.HOUR_OF_DAY) * 60);
			calendarStart.set(Calendar.MINUTE, 0);
			calendarStart.set(Calendar.SECOND, 0);
			calendarStart.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());

			Calendar calendarEnde = DateTimeUtils.copyDateTime((Calendar) SessionState.getAdjustedCalendar());
			calendarEnde.add(Calendar.MINUTE, -calendarEnde.get(Calendar.HOUR_OF_DAY) * 60);
			calendarEnde.set(Calendar.MINUTE, 0);
			calendarEnde.set(Calendar.SECOND, 0);
			calendarEnde.add(Calendar.SECOND, omsiTrip.getEndUhrzeit());

			// Tour eintragen
			Text text = new Text(DateTimeUtils.formatHourMinute(calendarStart)
					+ " - " 
					+ DateTimeUtils.formatHourMinute(calendarEnde)  + "; "
					+ LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator()
					+ omsiTrip.getLinie() + "; "
					+ LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator()
					+ omsiTrip.getUmlauf() 
					+ "\n"
					+ omsiTrip.getStartHaltestelle() 
					+ " - "
					+ omsiTrip.getEndHaltestelle());

			text.setWrappingWidth(spalteTour.getWidth() - 5);
			
			if(AppSettings.getDarkMode())
				text.setStyle("-fx-fill: white;");

			tour.setAlignment(Pos.CENTER_LEFT);
		    tour.getChildren().add(text);
			// The start time in seconds becomes the id of the tour cell; the tour column's
			// comparator receives these cell nodes when sorting.
			tour.setId(String.valueOf(dto.getOmsiTrip().getStartUhrzeit()));
				
			// Bus eintragen
			if (dto.getBus() == null)
			{
				// A trip with no bus shows the free-choice label instead of a bus name and license
				// plate.
				bus = new Text(LocalizedStrings.freeChoiceLabel());
			}
			else
			{
				bus = new Text(dto.getBus().getName() + "\n" + LocalizedStrings.licensePlate() + LocalizedStrings.getLabelSeparator()+ dto.getBus().getKennzeichen());
			}
			
			bus.setWrappingWidth(spalteBus.getWidth() - 5);
			
			if(AppSettings.getDarkMode())
				bus.setStyle("-fx-fill: white;");

			// Spieler eintragen
			spieler.setTextAlignment(TextAlignment.CENTER);
			// Only the first matching booking type below is appended as a note in brackets: shift
			// schedule, spontaneous, bonus -1, bonus -2, then a disponent of "-".
			spieler.setText(dto.getSpieler());
				
			if(AppSettings.getDarkMode())
				spieler.setStyle("-fx-fill: white;");
				
			// Art der Belegung kenntlich machen
			if (dto.isSchichtplan())
			{
				spieler.setText(spieler.getText() + "\n" + "(" + LocalizedStrings.shiftScheduleLabel() + ")");
			}
			else if (dto.isSpontan())
			{
				spieler.setText(spieler.getText() + "\n" + "(" + LocalizedStrings.spontaneously() + ")");
			}
			else if (dto.getBonus() == -1)
			{
				spieler.setText(spieler.getText() + "\n" + "(" + LocalizedStrings.getEventLabel() + ")");
			}
			else if (dto.getBonus() == -2)
			{
				spieler.setText(spieler.getText() + "\n" + "(" + LocalizedStrings.caldeNiaLabel() + ")");
			}
			else if (dto.getDisponent().equals("-"))
			{
				spieler.setText(spieler.getText() + "\n" + "(" + LocalizedStrings.getSubstituteLabel() + ")");
			}

			// Status eintragen
			status.setFont(Font.font("System", FontWeight.THIN, 6));
			status.setContentDisplay(ContentDisplay.TOP);
			status.setGraphicTextGap(0);
			
			// Wenn abgeschlossen
			if (dto.isAbgeschlossen())
			{
				// Completed trips show as completed. Otherwise a trip that is not penalized and is
				// dated today or later, or is already started, shows as started or scheduled.
				// Everything else shows as failed.
				FormManager.getInstance().loadLabeledImageSized(status, "gueltig", 24, 24, 256, 256);
				status.setText(LocalizedStrings.getCompleted());
			}
			// Wenn nicht bestraft und nicht in der Vergangenheit oder heute oder gestartet
			else if (!dto.isBestraft() &&
					(dto.getDatum().toGregorianCalendar().getTimeInMillis() >= SessionState.getAdjustedCalendar().getTimeInMillis() 
					|| DateTimeUtils.formatGermanDate(SessionState.getAdjustedCalendar().getTime()).equals(belegterTripDto.getDatumString()) || dto.isGestartet()))
			{
				if(dto.isGestartet())
				{
					FormManager.getInstance().loadLabeledImageSized(status, "ray-start-arrow", 24, 24, 48, 48);
					status.setText(LocalizedStrings.getStartedLabel());
				}
				else
				{
					FormManager.getInstance().loadLabeledImageSized(status, "scheduled", 24, 24, 48, 48);
					status.setText(LocalizedStrings.getScheduledLabel());
				}
			}
			// Sonst nicht gefahren
			else
			{
				FormManager.getInstance().loadLabeledImageSized(status, "ungueltig", 24, 24, 96, 96);
				status.setText(LocalizedStrings.getFailedLabel());
			}

			// Wenn der Tag noch nicht vergangen ist
			if(!dto.getDisponent().isEmpty() && DateTimeUtils.parseGermanDate(selectedDate).getTime() > SessionState.getAdjustedCalendar().getTimeInMillis())
			{
				// Tour veraltet?
				if(dto.getOmsiTrip().isVeraltet() && !dto.isSpontan())
				{
					// Marks an outdated tour on a future day for disposed, non-spontaneous trips,
					// with an info icon that explains the tour no longer exists.
					Label label = new Label("(" + LocalizedStrings.getOutdatedLabel() + ")");
					label.setFont(text.getFont());
					
					Label info = new Label("");
					FormManager.getInstance().loadLabeledImageSized(info, "info-blue", 16, 16, 48, 48);
					new InfoButtonHandler(info, LocalizedStrings.getTourNoLongerExistsPlayerMessage());
					HBox hBox = new HBox(label, info);
					hBox.setSpacing(5);
					hBox.setAlignment(Pos.CENTER_LEFT);
					
					tour.getChildren().add(hBox);
				}

				// Prüfen, ob in der Playertabelle dieser Spieler bereits vorhanden ist
				for (PlayerRow spielerTabelle : tabelleSpieler.getItems())
				{
					// This return only ends the constructor early; every cell of the row has
					// already been filled, so it just skips adding a duplicate player.
					if(spielerTabelle.getUsername().equals(dto.getSpieler()))
						return;
				}

				// Kein Spieler mit diesem Namen... einen neuen erstellen
				PlayerRow spielerTabelle = new PlayerRow(-1L, dto.getSpieler());
				// Placeholder rows use id -1, so the Assign button passes this player's trips
				// instead of a player id.
				FormManager.getInstance().loadLabeledImageSized(spielerTabelle.getDisponiert(), "bearbeiten", 32, 32, 32, 32);
				tabelleSpieler.getItems().add(spielerTabelle);
			}
		}

		// <editor-fold defaultstate="collapsed" desc="Getter/Setter">
		public Text getKarte()
		{
			return karte;
		}

		public void setKarte(Text karte)
		{
			this.karte = karte;
		}

		public VBox getTour()
		{
			return tour;
		}

		public void setTour(VBox tour)
		{
			this.tour = tour;
		}

		public Text getBus()
		{
			return bus;
		}

		public void setBus(Text bus)
		{
			this.bus = bus;
		}

		public Text getSpieler()
		{
			return spieler;
		}

		public void setSpieler(Text spieler)
		{
			this.spieler = spieler;
		}

		public Label getStatus()
		{
			return status;
		}

		public void setStatus(Label status)
		{
			this.status = status;
		}

		public BelegterTripDto getBelegterTripDto()
		{
			return belegterTripDto;
		}

		public void setBelegterTripDto(BelegterTripDto belegterTripDto)
		{
			this.belegterTripDto = belegterTripDto;
		}
		// </editor-fold>
	}
	
	/**
	 * Single row of the day table; each field holds one column's cell text, and empty strings
	 * until set keep the startsWith checks in aktualisieren free of nulls.
	 */
	public class DayRow implements Tabellenklasse
	{
		private String montag = "";
		private String dienstag = "";
		private String mittwoch = "";
		private String donnerstag = "";
		private String freitag = "";
		private String samstag = "";
		private String sonntag = "";

		// <editor-fold defaultstate="collapsed" desc="Getter/Setter">
		public String getMontag()
		{
			return montag;
		}

		public void setMontag(String montag)
		{
			this.montag = montag;
		}

		public String getDienstag()
		{
			return dienstag;
		}

		public void setDienstag(String dienstag)
		{
			this.dienstag = dienstag;
		}

		public String getMittwoch()
		{
			return mittwoch;
		}

		public void setMittwoch(String mittwoch)
		{
			this.mittwoch = mittwoch;
		}

		public String getDonnerstag()
		{
			return donnerstag;
		}

		public void setDonnerstag(String donnerstag)
		{
			this.donnerstag = donnerstag;
		}

		public String getFreitag()
		{
			return freitag;
		}

		public void setFreitag(String freitag)
		{
			this.freitag = freitag;
		}

		public String getSamstag()
		{
			return samstag;
		}

		public void setSamstag(String samstag)
		{
			this.samstag = samstag;
		}

		public String getSonntag()
		{
			return sonntag;
		}

		public void setSonntag(String sonntag)
		{
			this.sonntag = sonntag;
		}
		// </editor-fold>
	}
	
	/**
	 * Row of the player table, built either from a disposition with a real player id or by TripRow
	 * with -1 for drivers who only appear in trips.
	 */
	public class PlayerRow implements Tabellenklasse
	{
		/**
		 * A positive id is a player id passed on as is; any other value makes the button collect
		 * the player's trips from the overview instead.
		 */
		private long id;
		
		private String username;
		private Label disponiert = new Label();
		private Button disponieren = new Button(LocalizedStrings.getAssignLabel());

		public PlayerRow(long id, String username)
		{
			this.id = id;
			this.username = username;

			disponieren.setStyle("-fx-padding: 3 5 3 5");
			// Hands the selected date and player over through static setters on
			// DispositionController2, then opens the disposition form, which is told to come back
			// to the overview.
			disponieren.setOnAction(event ->
			{
				DispositionController2.setDatum(selectedDate);

				// Wenn kein Platzhalter (-1) geladen wurde, ist dies eine SpielerID
				if(id > 0)
				{
					DispositionController2.setSpielerId(id);
				}
				// Ansonsten die belegten Fahrten dieses Spielers übergeben
				else
				{
					DispositionController2.setSpielerId(-1L);

					// The shared trip list is cleared first so trips from an earlier handover do
					// not remain; only overview rows whose player name equals this row's username
					// are copied in.
					DispositionController2.belegteTrips.clear();

					// Durch alle Touren dieses Tages iterieren
					for (TripRow tripTabelle : tabelleUebersicht.getItems())
					{
						// Fahrten des Spielers dieser Zeile übernehmen
						if(tripTabelle.getBelegterTripDto().getSpieler().equals(username))
							DispositionController2.belegteTrips.add(tripTabelle.getBelegterTripDto());
					}
				}

				// The username is passed in both cases, so the next form has a name even when no
				// player id exists.
				DispositionController2.setMitarbeitername(username);
				DispositionController2.setLetztesFormular("multiplayer.chef/DispositionUebersicht");
				FormManager.getInstance().showForm("multiplayer.chef/Disposition");
			});
		}

		// <editor-fold defaultstate="collapsed" desc="Getter/Setter">
		public String getUsername()
		{
			return username;
		}

		public void setUsername(String username)
		{
			this.username = username;
		}

		public Label getDisponiert()
		{
			return disponiert;
		}

		public void setDisponiert(Label disponiert)
		{
			this.disponiert = disponiert;
		}

		public Button getDisponieren()
		{
			return disponieren;
		}

		public void setDisponieren(Button disponieren)
		{
			this.disponieren = disponieren;
		}
		// </editor-fold>
	}
}
