/*
 * Collects a map, a desired shift length and a circulation-change option, then builds candidate
 * shift plans on a background thread and shows the form SchichtplanAuswahl when any exist. Maps
 * come from the server, filtered to those ContentLoader can resolve locally. Building fetches
 * today's trips starting after now plus ten minutes and all of tomorrow's, converts them with
 * collectTrips, which also fills ShiftPlanChoice.tripDtos and TripSummary.distances, then asks the
 * map for up to ten plans. The static fields keep the user's choices for the next time the form
 * opens.
 */
package app.caldenia;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.ProgressBar;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.timetable.ContentLoader;
import app.timetable.Route;
import app.timetable.Trip;
import app.timetable.TripSummary;

import app.text.FileLog;
import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import rallevel.MKarteDto;
import rallevel.OmsiTripDto;

public class ShiftPlanSetup implements Initializable
{
	// Maske merken: Dauer, Kartenauswahl, Checkbox
	private static int durationIndex = 3;
	/**
	 * Empty means no map is remembered; otherwise the name is reselected after the map list loads.
	 * The default durationIndex of 3 selects the fourth entry, 60 minutes.
	 */
	private static String selectedMap = "";
	/**
	 * Passed to every buildShiftPlan call as the circulation-change option.
	 */
	private static boolean checkboxChecked = true;

	@FXML private AnchorPane form;
	@FXML private Label labelUeberschrift;
	@FXML private ListView<String> listeMaps;
	@FXML private Button buttonWeiter;
	@FXML private ProgressBar progressbar;
	@FXML private ImageView zurueckPfeil;
	@FXML private ChoiceBox<String> choicebox;
	@FXML private Label labelDauer;
	@FXML private CheckBox checkbox;

	@Override
	public void initialize(URL url, ResourceBundle rb)
	{
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
		BbsMain.styleNodes((Pane)form);
		this.applyTexts();

		this.loadMaps();

		this.choicebox.getItems().clear();
		// Each entry is a number of minutes plus the label; weiter parses the number back by
		// stripping that suffix, so both must use the same label.
		this.choicebox.getItems().add("15 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("30 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("45 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("60 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("90 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("120 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("180 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("240 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("300 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("360 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("420 " + LocalizedStrings.getMinutesLabel());
		this.choicebox.getItems().add("480 " + LocalizedStrings.getMinutesLabel());
		// Restores the duration chosen last time.
		this.choicebox.getSelectionModel().select(ShiftPlanSetup.durationIndex);

		this.checkbox.setSelected(ShiftPlanSetup.checkboxChecked);
	}

	private void applyTexts()
	{
		this.labelUeberschrift.setText(LocalizedStrings.getSelectMapPrompt());
		this.labelDauer.setText(LocalizedStrings.getShiftDurationPrompt() + LocalizedStrings.getLabelSeparator());
		this.buttonWeiter.setText(LocalizedStrings.nextButtonText());
		this.checkbox.setText(LocalizedStrings.getAllowCirculationChangesText());
	}

	private void loadMaps()
	{
		this.listeMaps.getItems().clear();
		this.form.setDisable(true);
		(new Thread(() -> {
			try
			{
				List<MKarteDto> karten = BbsMain.getActiveBbs().getKarten(SessionState.getCompanyId(), SessionState.getDeviceId(), false, true);
				// Sorted by upper-cased name so the order ignores case.
				karten.sort(Comparator.comparing(o -> o.getName().toUpperCase()));
				Platform.runLater(() -> {
					// With no maps at all, warn and return to the previous form.
					if (karten.isEmpty())
					{
						DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getNoMapConcessionMessage(), true, true);
						ShiftPlanSetup.this.zurueck((MouseEvent)null);
						return;
					}

					for (MKarteDto karte : karten)
					{
						// Only maps ContentLoader can resolve by name are listed, since weiter
						// looks the map up by that name.
						if (ContentLoader.getInstance().getMapByName(karte.getName()) != null)
						{
							ShiftPlanSetup.this.listeMaps.getItems().add(karte.getName());
						}
					}

					// The server returned maps but none are available locally.
					if (ShiftPlanSetup.this.listeMaps.getItems().isEmpty())
					{
						DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getMapInstallRequirement(), true, true);
						ShiftPlanSetup.this.zurueck((MouseEvent)null);
					}
					else if (!ShiftPlanSetup.selectedMap.isEmpty())
					{
						ShiftPlanSetup.this.listeMaps.getSelectionModel().select(ShiftPlanSetup.selectedMap);
					}
				});
			}
			catch(Exception e)
			{
				DialogHelper.showConnectionError();
			}
			finally
			{
				BbsMain.enableForm(ShiftPlanSetup.this.form);
			}
		})).start();
	}

	@FXML
	private void weiter(ActionEvent event)
	{
		if (this.listeMaps.getSelectionModel().getSelectedIndex() > -1)
		{
			// The desired time is set before the map checks, so it is updated even when they fail.
			SessionState.setDesiredTime(new DayTime(DateTimeUtils.formatTimeWithSeconds(SessionState.getAdjustedCalendar())));
			SessionState.setCard(ContentLoader.getInstance().getMapByName(this.listeMaps.getSelectionModel().getSelectedItem()));
			if (SessionState.getCard() == null)
			{
				DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoDriveMapMessage());
			}
			else
			{
				if (!SessionState.hasCardPermission(SessionState.getCard()))
				{
					DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.noPermissionForMap());
					return;
				}

				this.form.setDisable(true);
				this.progressbar.setProgress(0.0);
				// The choices are saved only after validation passes, so a rejected attempt keeps
				// the previous ones.
				ShiftPlanSetup.durationIndex = this.choicebox.getSelectionModel().getSelectedIndex();
				ShiftPlanSetup.selectedMap = this.listeMaps.getSelectionModel().getSelectedItem();
				ShiftPlanSetup.checkboxChecked = this.checkbox.isSelected();

				(new Thread(() -> {
					try
					{
					int loops = 10;
					// Shared collections are emptied first so entries from an earlier run cannot
					// leak into the new plans or into the trip lookup done when a plan is
					// accepted.
					ShiftPlanChoice.getShiftPlans().clear();
					ShiftPlanChoice.tripDtos.clear();
					TripSummary.distances.clear();

					// Schichtpläne erstellen (benötigte Trips suchen)
					int gewuenschteDauer = Integer.parseInt(this.choicebox.getSelectionModel().getSelectedItem().replace(" " + LocalizedStrings.getMinutesLabel(), ""));

					List<OmsiTripDto> omsiTrips = BbsMain.getActiveBbs().getAlleTrips(SessionState.getCard().getName(), DateTimeUtils.formatGermanDate(SessionState.getSelectedDate()), SessionState.getCompanyId(), SessionState.getDeviceId());

					// Progress is measured in elevenths (loops + 1): 1/11 after the first fetch,
					// then 3/11, 4/11 and 6/11 after the next steps.
					Platform.runLater(() -> ShiftPlanSetup.this.progressbar.setProgress(1.0D / (loops + 1)));

					// Today's trips must start more than ten minutes from now.
					DayTime betriebszeit = SessionState.getTimeAfterMinutes(10);

					List<Trip> trips = this.collectTrips(omsiTrips, betriebszeit);

					Platform.runLater(() -> ShiftPlanSetup.this.progressbar.setProgress(3.0D / (loops + 1)));

					// Trips für den nächsten Tag holen
					GregorianCalendar datumMorgen = new GregorianCalendar();
					// Tomorrow is the adjusted calendar plus one day; its trips are taken without
					// a time limit.
					datumMorgen.setTimeInMillis(SessionState.getAdjustedCalendar().getTimeInMillis());
					datumMorgen.add(Calendar.DAY_OF_YEAR, 1);

					omsiTrips = BbsMain.getActiveBbs().getAlleTrips(SessionState.getCard().getName(), DateTimeUtils.formatDate(datumMorgen), SessionState.getCompanyId(), SessionState.getDeviceId());

					Platform.runLater(() -> ShiftPlanSetup.this.progressbar.setProgress(4.0D / (loops + 1)));

					// Trips filtern
					List<Trip> tripsMorgen = this.collectTrips(omsiTrips, null);

					Platform.runLater(() -> ShiftPlanSetup.this.progressbar.setProgress(6.0D / (loops + 1)));

					// Names of the lines that start each accepted plan, passed to later build
					// attempts.
					List<String> linienErsteTour = new ArrayList<>();
					int versuch = 0;
					int versuchMorgen = 0;
					for (int i = 0; i < loops; ++ i)
					{
						// Each attempt works on fresh copies so every call starts from the full
						// trip lists.
						List<Trip> tripsTemp = new ArrayList<>(trips);
						List<Trip> tripsMorgenTemp = new ArrayList<>(tripsMorgen);

						// versuch rises with every call and is passed along as the attempt number.
						TripSummary schichtplan = SessionState.getCard().buildShiftPlan(gewuenschteDauer, linienErsteTour, tripsTemp, tripsMorgenTemp, true, SessionState.getTimeAfterMinutes(0), ShiftPlanSetup.checkboxChecked, versuch++);
						int anzahlVersuche = 0;
						// If no plan results, up to ten more tries follow with an empty line list.
						while (schichtplan == null && (anzahlVersuche++ < loops))
						{
							tripsTemp = new ArrayList<>(trips);
							tripsMorgenTemp = new ArrayList<>(tripsMorgen);
							schichtplan = SessionState.getCard().buildShiftPlan(gewuenschteDauer, new ArrayList<>(), tripsTemp, tripsMorgenTemp, true, SessionState.getTimeAfterMinutes(0), ShiftPlanSetup.checkboxChecked, versuch++);
						}
						// After 23:30 (84,600,000 ms) a plan may instead be built from tomorrow's
						// trips alone, starting at midnight: one try with the line list, then up
						// to five without, counted by versuchMorgen.
						if (schichtplan == null && SessionState.getTimeAfterMinutes(0).getMillis() > 23*60*60*1000+30*60*1000)
						{
							tripsMorgenTemp = new ArrayList<>(tripsMorgen);
							schichtplan = SessionState.getCard().buildShiftPlan(gewuenschteDauer, linienErsteTour, tripsMorgenTemp, new ArrayList<>(), true, new DayTime(0L), ShiftPlanSetup.checkboxChecked, versuchMorgen++);
						}
						anzahlVersuche = 0;
						while (schichtplan == null && (SessionState.getTimeAfterMinutes(0).getMillis() > 23*60*60*1000+30*60*1000) && (anzahlVersuche++ < 5))
						{
							tripsMorgenTemp = new ArrayList<>(tripsMorgen);
							schichtplan = SessionState.getCard().buildShiftPlan(gewuenschteDauer, new ArrayList<>(), tripsMorgenTemp, new ArrayList<>(), true, new DayTime(0L), ShiftPlanSetup.checkboxChecked, versuchMorgen++);
						}

						// Plans shorter than 55 percent of the requested length are dropped, so a
						// 60-minute request needs at least 33 minutes.
						if (schichtplan != null && schichtplan.getDurationMinutes() >= 0.55f*gewuenschteDauer)
						{
							try
							{
								linienErsteTour.add(schichtplan.getTrips().get(0).getLine().getName());
								ShiftPlanChoice.getShiftPlans().add(schichtplan);
							}
							catch (Exception ex)
							{
								// An error while recording the plan is logged with the file and
								// line of its top stack frame and ends the outer loop by setting i
								// to loops.
								FileLog.getMainLog().addEntry(ex.getStackTrace()[0].getFileName() + "#" + ex.getStackTrace()[0].getLineNumber(), true, false);
								i = loops;
							}
						}

						final int index = i;
						// Integer division spreads the ten passes over 6/11 to 10/11; i = 9 gives
						// (4 + 6)/11. After the catch sets i to 10, it reaches 11/11.
						Platform.runLater(() -> ShiftPlanSetup.this.progressbar.setProgress((index / 2 + 6) / (double)(loops + 1)));
					}

					// With at least one plan, the selection form opens; otherwise the form is
					// re-enabled, progress is reset and an error is shown.
					if (ShiftPlanChoice.getShiftPlans().size() > 0)
					{
						Platform.runLater(() -> FormManager.getInstance().showForm("multiplayer.schicht/SchichtplanAuswahl"));
					}
					else
					{
						Platform.runLater(() -> {
							ShiftPlanSetup.this.form.setDisable(false);
							DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoShiftScheduleMessage(), "");
							ShiftPlanSetup.this.progressbar.setProgress(0.0D);
						});
					}
					}
					catch (Exception e)
					{
						// Any failure while fetching or building is shown as a connection error,
						// with the form re-enabled and progress reset.
						Platform.runLater(() -> {
							ShiftPlanSetup.this.form.setDisable(false);
							ShiftPlanSetup.this.progressbar.setProgress(0.0D);
							DialogHelper.showConnectionError();
						});
					}

				})).start();
			}
		}
		else
		{
			DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.chooseMapPrompt(), "");
		}
	}

	/**
	 * Turns server trip DTOs into the current map's Trip objects. A DTO is kept when it starts
	 * after betriebszeit, with no limit when that is null, and is either unassigned or assigned to
	 * the current account's username.
	 */
	private List<Trip> collectTrips(List<OmsiTripDto> omsiTrips, DayTime betriebszeit)
	{
		List<Trip> trips = new ArrayList<>();
		for(OmsiTripDto o : omsiTrips)
		{
			// The start time is multiplied by 1000, so 3600 becomes 3600000.
			DayTime startzeit = new DayTime(o.getStartUhrzeit() * 1000);
			if ((betriebszeit == null || startzeit.getMillis() > betriebszeit.getMillis()) && (o.getBereitsBelegt().isEmpty() || o.getBereitsBelegt().equals(SessionState.getAccount().getUsername())))
			{
				// DTOs whose line or trip cannot be found on the current map are skipped without
				// notice.
				Route linie = SessionState.getCard().getRouteByName(o.getLinie());
				if (linie != null)
				{
					Trip trip = linie.findEarliestTrip(startzeit.toString(), o.getStartHaltestelle(), o.getEndHaltestelle(), o.getUmlauf());
					if (trip != null)
					{
						trips.add(trip);
						ShiftPlanChoice.tripDtos.put(trip, o);
						// The distance key joins start stop, end stop, line, circulation and start
						// time with dashes; the length is stored divided by 1000, so 12500 becomes
						// 12.5.
						String key = o.getStartHaltestelle() + "-" + o.getEndHaltestelle() + "-" + o.getLinie() + "-" + o.getUmlauf() + "-" + startzeit;
						TripSummary.distances.put(key, (float)o.getLaenge() / 1000);
					}
				}
			}
		}
		return trips;
	}

	@FXML
	private void zurueck(MouseEvent event)
	{
		FormManager.getInstance().showForm("multiplayer.schicht/SchichtWaehlen");
	}
}
