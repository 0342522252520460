/*
 * Lists the shift plans held in a shared static list, lets the user pick one and accepts it on a
 * background thread. On load the list is deduplicated by description off the FX thread, then
 * numbered entries are added on the FX thread and the first is selected, which shows its
 * description. Accepting splits the chosen plan's trips into today's and tomorrow's ids through
 * the shared trip-to-DTO map, so ShiftPlanSetup must fill both static collections before this form
 * loads.
 */
package app.caldenia;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TextArea;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.bus.DepotController;
import app.timetable.Trip;
import app.timetable.TripSummary;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.DayTime;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import qualaTor.Socket;

import rallevel.OmsiTripDto;

public class ShiftPlanChoice implements Initializable
{
	/**
	 * Shared across instances; ShiftPlanSetup clears and refills it. List entry n shows the plan
	 * at index n-1.
	 */
	private static final List<TripSummary> shiftPlans = new ArrayList<>();
	/**
	 * Maps each collected Trip to the server DTO it came from; weiter needs an entry for every
	 * trip of the chosen plan and reads ids, stop count, length and duration from it.
	 */
	public static final Map<Trip, OmsiTripDto> tripDtos = new HashMap<>();

	@FXML private AnchorPane form;
	@FXML private Label labelUeberschrift;
	@FXML private Label labelHinweis;
	@FXML private ListView<String> liste;
	@FXML private TextArea textarea;
	@FXML private Button buttonWeiter;
	@FXML private ImageView zurueckPfeil;

	public static List<TripSummary> getShiftPlans()
	{
		return ShiftPlanChoice.shiftPlans;
	}

	@Override
	public void initialize(URL url, ResourceBundle rb)
	{
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
		BbsMain.styleNodes((Pane)form);
		this.applyTexts();

		// Any selection change, including the initial select(0), shows the description of the plan
		// at the selected index, so list order must match shiftPlans order.
		this.liste.getSelectionModel().selectedItemProperty().addListener((ChangeListener)(ChangeListener<String>)(observable, oldValue, newValue) -> ShiftPlanChoice.this.showShiftPlan(ShiftPlanChoice.this.liste.getSelectionModel().getSelectedIndex()));

		this.populateList();
	}

	private void applyTexts()
	{
		this.labelUeberschrift.setText(LocalizedStrings.getShiftScheduleHint());
		this.labelHinweis.setText(LocalizedStrings.getHintLabel() + LocalizedStrings.getLabelSeparator() + LocalizedStrings.getEndTourReminderText());
		this.buttonWeiter.setText(LocalizedStrings.nextButtonText());
	}

	private void populateList()
	{
		this.liste.getItems().clear();
		// The form stays disabled until the worker's finally block re-enables it.
		this.form.setDisable(true);
		(new Thread(() -> {
			try
			{
				// Doppelte Schichtpläne entfernen
				for(int i = 0; i < ShiftPlanChoice.shiftPlans.size(); ++i)
				{
					for(int j = i + 1; j < ShiftPlanChoice.shiftPlans.size(); ++j)
					{
						try
						{
							// Plans with equal descriptions count as duplicates, and only the
							// first is kept. j steps back after a removal so the element that
							// moved into slot j is checked too: descriptions A, B, A, A shrink to
							// A, B.
							if(ShiftPlanChoice.shiftPlans.get(j).getDescription().equals(ShiftPlanChoice.shiftPlans.get(i).getDescription()))
							{
								ShiftPlanChoice.shiftPlans.remove(j--);
							}
						}
						catch(Exception e)
						{
							Logger.getLogger(ShiftPlanChoice.this.getClass().getName()).log(Level.SEVERE, null, e);
						}
					}
				}

				Platform.runLater(() -> {
					for(int i = 0; i < ShiftPlanChoice.shiftPlans.size(); ++i)
					{
						// Entries carry only a label and a 1-based number; the text area shows the
						// description.
						ShiftPlanChoice.this.liste.getItems().add(LocalizedStrings.shiftScheduleLabel() + " " + (i + 1));
					}

					ShiftPlanChoice.this.liste.getSelectionModel().select(0);
				});
			}
			catch(Exception e)
			{
				DialogHelper.showError(LocalizedStrings.getErrorTitle(), e.getMessage(), "");
			}
			finally
			{
				BbsMain.enableForm(ShiftPlanChoice.this.form);
			}

		})).start();
	}

	private void showShiftPlan(int index)
	{
		TripSummary schichtplan = ShiftPlanChoice.shiftPlans.get(index);
		this.textarea.setText(schichtplan.getDescription());
	}

	@FXML
	private void zurueck(MouseEvent event)
	{
		FormManager.getInstance().showForm("multiplayer.schicht/SchichtplanEinstellungen");
	}

	@FXML
	private void weiter(ActionEvent event)
	{
		// Without a selection nothing happens.
		if (this.liste.getSelectionModel().getSelectedIndex() < 0)
		{
			return;
		}
		SessionState.setShiftPlan(ShiftPlanChoice.shiftPlans.get(this.liste.getSelectionModel().getSelectedIndex()));
		this.form.setDisable(true);

		List<Long> tripsHeute = new ArrayList<>();
		List<Long> tripsMorgen = new ArrayList<>();
		// Current time with no offset, used to decide whether the first trip already belongs to
		// the next day.
		DayTime betriebszeit = SessionState.getTimeAfterMinutes(0);
		boolean tripMorgen = false;

		for(int i = 0; i < SessionState.getShiftPlan().getTrips().size(); ++i)
		{
			Trip trip = SessionState.getShiftPlan().getTrips().get(i);
			if (!ShiftPlanChoice.tripDtos.containsKey(trip))
			{
				// A trip with no DTO entry cannot be sent by id, so acceptance stops here and the
				// form is re-enabled.
				DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getErrorTitle() + " 22", "");
				this.form.setDisable(false);
				return;
			}
			// Once a trip counts as tomorrow, every later trip does too. The first trip counts
			// when it starts before now and now is past noon (43,200,000 ms), so at 22:00 a trip
			// at 00:30 qualifies. For later trips that result is replaced by whether the trip
			// starts earlier than the one before it, as when 23:50 is followed by 00:10.
			if (!tripMorgen)
			{
			    tripMorgen = (trip.getStartTime().getMillis() < betriebszeit.getMillis() && betriebszeit.getMillis() > 12*60*60*1000);
			    if (i > 0) tripMorgen = (trip.getStartTime().getMillis() < SessionState.getShiftPlan().getTrips().get(i-1).getStartTime().getMillis());
			}

			if (tripMorgen)
			{
				tripsMorgen.add(ShiftPlanChoice.tripDtos.get(trip).getId());
			}
			else
			{
				tripsHeute.add(ShiftPlanChoice.tripDtos.get(trip).getId());
			}
		}

        // The first trip's DTO supplies the stop count, length and duration stored for the session
        // below.
        final OmsiTripDto omsiTripDto = ShiftPlanChoice.tripDtos.get(SessionState.getShiftPlan().getTrips().get(0));
		(new Thread(() -> {
			try
			{
				// Blocking server call kept off the FX thread; a positive result is the id of the
				// first accepted shift, anything else is reported as already accepted.
				Long ersteSchichtId = BbsMain.getActiveBbs().schichtplanAnnehmen(tripsHeute, tripsMorgen, SessionState.getCompanyId(), SessionState.getDeviceId());
				SessionState.setMaxStops(omsiTripDto.getAnzahlHaltestellen());
				// Length divided by 1000, so 12500 becomes 12.5.
				SessionState.setMaxKm((float)omsiTripDto.getLaenge() / 1000.0F);
				SessionState.setDesiredTime(new DayTime(DateTimeUtils.formatTimeWithSeconds(SessionState.getAdjustedCalendar())));
				SessionState.setDuration(omsiTripDto.getDauer());

				Platform.runLater(() -> {
					if (ersteSchichtId > 0L)
					{
						// The session's trip, shift id and progress are set before either branch
						// leaves this form.
						SessionState.setTrip(SessionState.getShiftPlan().getTrips().get(0));
						SessionState.setShiftId(ersteSchichtId);
						SessionState.setShiftProgress(0);
						// In emergency mode the player goes to the depot form with no workshop
						// bus, and the previous form is recorded for returning.
						if (SessionState.isEmergencyMode())
						{
							DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getGoToBusPrompt(), "", false);
							DepotController.setPreviousForm("multiplayer.schicht/SpontaneSchicht");
							SessionState.setPlayerAtPc(false);
							DepotController.setWorkshopBusId(0L);

							FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
						}
						else
						{
							Socket.showGoToBusMessages();
							BbsMain.openUnrealForm();
						}
					}
					else
					{
						DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getAlreadyAcceptedText());
					}
				});
			}
			catch(Exception e)
			{
				// Any exception from the call or the session updates is reported as a connection
				// error.
				DialogHelper.showConnectionError();
			}
			finally
			{
				BbsMain.enableForm(ShiftPlanChoice.this.form);
			}
		})).start();
	}
}
