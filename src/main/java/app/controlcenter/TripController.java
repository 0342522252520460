/*
 * Shows the next tour of a control-center session and lets the player start it, go back, open the
 * mailbox or start voice radio. On load it pauses TripStatusThread, then polls the server for the
 * player's next tour on a worker thread, repeating the poll on every ClockUpdater interval. A tour
 * whose id is not yet in SessionState's known ids is matched against the loaded timetable, and
 * only a match enables the next button. The tour found is kept in bookedTrip for weiter. The
 * handlers that leave the form stop clockTimer first.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import qualaTor.Socket;
import qualaTor.UnrealThread;

import rallevel.BelegterTripDto;
import rallevel.LLeitstellenfahrtSpielerInfos;
import rallevel.MBusDto;

import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusEventWatcher;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionKeepAlive;
import system.SessionState;
import system.TripStatusThread;
import app.text.FileLog;
import app.text.LocalizedStrings;
import app.controller.EvaluationController;
import app.timetable.ContentLoader;
import app.timetable.Route;
import app.timetable.Trip;
import app.multiplayer.LoadingForm;
import app.multiplayer.MailComposeController;
import app.multiplayer.MailboxController;
import app.bus.DepotController;
import app.caldenia.ClockUpdater;
import app.caldenia.ShiftResultController;
import app.infoscreen.IbisOverlayController;
import app.infoscreen.LoadingController;
import app.infoscreen.MainScreenController;
import app.infoscreen.NetworkService;
import minimap.BusMapView;
import quarania.OmsiInterface;

public class TripController implements Initializable {

	@FXML
	private AnchorPane form;
	@FXML
	private Button buttonWeiter;
	@FXML
	private Label labelUhrzeit;
	@FXML
	private Button buttonZurueckInsBuero;

	@FXML
	private Label label;

	@FXML
	private Button buttonMail;

	@FXML
	private Button buttonFunk;

	private ClockUpdater clockTimer;
	/**
	 * Latest tour from the server, written by the polling thread and read by weiter; null when
	 * there is none.
	 */
	private BelegterTripDto bookedTrip;

	/**
	 * Lädt die Symbole der Schaltflächen und initialisiert das Formular
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
		FormManager.getInstance().loadLabeledImageSized(buttonMail, "mail-white", 24, 24, 48, 48);
		FormManager.getInstance().loadLabeledImageSized(buttonFunk, "radio-handheld", 24, 24, 48, 48);
		BbsMain.styleNodes((Pane) form);

		refreshTexts();
		buttonWeiter.setDisable(true);

		// Status monitoring is paused while the form is shown; weiter and zurueckInsBuero start it
		// again.
		TripStatusThread.pause();
		loadNextTrip();

		// Each interval repeats the server poll, so a tour booked while the form is open appears
		// without reopening it; day changes need no action.
		clockTimer = new ClockUpdater(labelUhrzeit, 4) {

			@Override
			public void onInterval() {
				loadNextTrip();
			}

			@Override
			public void onDayChange() {
			}

		};
		clockTimer.start();

	}

	private void refreshTexts() {
		label.setText(LocalizedStrings.contactControlCenterText());

		// In emergency mode the back button leads to the main menu, so it gets an arrow icon and
		// plain back text.
		if (SessionState.isEmergencyMode()) {
			FormManager.getInstance().loadLabeledImageSized(buttonZurueckInsBuero, "zurueck-weiss", 24, 24, 256, 256);
			buttonZurueckInsBuero.setText(LocalizedStrings.backButtonText());
		} else {
			buttonZurueckInsBuero.setText(LocalizedStrings.backToOfficeText());
		}
		buttonWeiter.setText(LocalizedStrings.nextButtonText());
	}

	/**
	 * Ruft die nächste Tour vom zentralen Server ab
	 */
	private void loadNextTrip() {
		new Thread(() -> {
			LLeitstellenfahrtSpielerInfos spielerInfos = BbsMain.getActiveBbs()
					.lgetSpielerInfos(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
			bookedTrip = spielerInfos.getNaechsteTour();
			BelegterTripDto shift = bookedTrip;
			// Without a tour, or with one whose id is already known, control falls through to the
			// waiting text at the end with the button disabled.
			if (shift != null) {
				SessionState.setMaxStops(shift.getOmsiTrip().getAnzahlHaltestellen());
				// The length arrives in metres and is stored in km, e.g. 12345
				// becomes 12.345.
				SessionState.setMaxKm(shift.getOmsiTrip().getLaenge() / 1000.0);
				SessionState.setDuration(shift.getOmsiTrip().getDauer());

				if (!SessionState.getKnownIds().contains(bookedTrip.getId())) {
					// neue Tour
					SessionState.setSelectedDate(
							DateTimeUtils.parseGermanDate(DateTimeUtils.formatDate(SessionState.getAdjustedCalendar())));
					// The map is looked up by the name on the control-center trip; if no loaded
					// content matches, the tour cannot be driven and the method ends with the
					// button disabled.
					SessionState.setCard(
							ContentLoader.getInstance().getMapByName(SessionState.getControlCenterTrip().getKartenName()));
					Trip trip = null;
					if (SessionState.getCard() == null) {
						Platform.runLater(() -> {
							label.setText(LocalizedStrings.getDepotLabelOrNoDrive());
							buttonWeiter.setDisable(true);
						});
						return;
					}
					Route linie = SessionState.getCard().getRouteByName(shift.getOmsiTrip().getLinie());
					if (linie != null) {
						DayTime startzeit = new DayTime(shift.getOmsiTrip().getStartUhrzeit() * 1000);
						DayTime endzeit = new DayTime(shift.getOmsiTrip().getEndUhrzeit() * 1000);
						// The exact match compares the start and end times, the first and last
						// stops and the getUmlauf value.
						trip = linie.findExactTrip(startzeit.toString(), endzeit.toString(),
								shift.getOmsiTrip().getStartHaltestelle(), shift.getOmsiTrip().getEndHaltestelle(),
								shift.getOmsiTrip().getUmlauf());
						if (trip == null) {
							// Ersatzweise ohne Endzeit suchen
							trip = linie.findEarliestTrip(startzeit.toString(),
									shift.getOmsiTrip().getStartHaltestelle(), shift.getOmsiTrip().getEndHaltestelle(),
									shift.getOmsiTrip().getUmlauf());
						}
					}
					// Stored even when null, so the check below reads the value just set.
					SessionState.setTrip(trip);
					SessionState.setDispatchedTour(!shift.isSpontan());
					SessionState.setDispositionBonus(shift.getBonus());
					SessionState.setMaxStops(shift.getOmsiTrip().getAnzahlHaltestellen());
					SessionState.setMaxKm(shift.getOmsiTrip().getLaenge() / 1000.0);
					SessionState.setDuration(shift.getOmsiTrip().getDauer());
					if (SessionState.getTrip() == null) {
						Platform.runLater(() -> {
							label.setText(LocalizedStrings.getTripNotFoundMessage().replace("\n", " ") + "\n\n"
									+ LocalizedStrings.contactControlCenterText());
							buttonWeiter.setDisable(true);
						});
						return;
					}
					Platform.runLater(() -> {
						label.setText(LocalizedStrings.nextTourLabel() + LocalizedStrings.getLabelSeparator() + "\n\n"
								+ SessionState.getTrip().toString());
						// Only a resolved trip enables the next button.
						buttonWeiter.setDisable(false);
					});
					return;
				}
			}
			Platform.runLater(() -> {
				label.setText(LocalizedStrings.contactControlCenterText());
				buttonWeiter.setDisable(true);
			});
		}).start();
	}

	/**
	 * Im Notfallmodus zurück ins Hauptmenü, sonst wird der Bus beim Server
	 * zurückgegeben und Unreal gestartet
	 */
	@FXML
	private void zurueckInsBuero(ActionEvent event) {
		// Stops the polling clock before either path leaves the form.
		clockTimer.requestStop();
		if (SessionState.isEmergencyMode()) {
			FormManager.getInstance().showForm("formulareL/Hauptmenue");
		} else {
			// Disabled while the bus return runs so no second request starts. It is re-enabled
			// only on failure, because success leaves the form.
			form.setDisable(true);
			new Thread(() -> {
				try {
					BbsMain.getActiveBbs().busZurueckgeben(SessionState.getMBus().getId(), SessionState.getCompanyId(),
							SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
					// Local session state is cleared only after the server call returned without
					// throwing, so a failure leaves the bus assigned and the user can retry.
					SessionState.setMBus((MBusDto) null);
					SessionState.setShiftId(0L);
					SessionKeepAlive.requestStop();
					Platform.runLater(() -> {
						// Runs on the FX thread in this order: the game is exited, the window mode
						// restored, the starting flag raised and events reset. Only then does the
						// loading form appear and the launch and monitoring threads start.
						BbsMain.exitGame();
						FormManager.getInstance().setWindowMode(EvaluationController.isWasPaused());
						LoadingForm.unrealStarting.set(true);

						SessionState.setEmergencyMode(false);

						BusEventWatcher.getInstance().resetEvent();

						FormManager.getInstance().showForm("formulareL/Unreal");
						try {
							Socket.unrealStarten("");
							UnrealThread.threadStarten();
							TripStatusThread.startMonitoring();
						} catch (Exception ex1) {
							Logger.getLogger(ShiftResultController.class.getName()).log(Level.SEVERE, null, ex1);
						}
					});
				} catch (Exception ex) {
					Platform.runLater(() -> {
						DialogHelper.showError(LocalizedStrings.getErrorTitle(),
								LocalizedStrings.getNoServerConnectionMessage(), ex.getLocalizedMessage());
						form.setDisable(false);
					});
				}
			}).start();
		}
	}

	/**
	 * Übernimmt die nächste Tour: im Notfallmodus geht es zum Betriebshof, sonst
	 * wird der Bus für die Schicht ausgewählt und das Formular geschlossen
	 */
	@FXML
	private void weiter(ActionEvent event) {
		// Without a tour nothing happens; the button is only enabled once one was resolved.
		if (bookedTrip != null) {
			SessionState.setShiftId(bookedTrip.getId().longValue());
			SessionState.setSelectedDate(
					DateTimeUtils.parseGermanDate(DateTimeUtils.formatDate(SessionState.getAdjustedCalendar())));

			clockTimer.requestStop();
			if (SessionState.isEmergencyMode()) {
				if (bookedTrip.getBus() == null) {
					DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getGoToBusPrompt(), "",
							false);
				} else {
					// Bus slots are numbered across depots of 20 places each: slot 45 gives depot
					// 3, place 5, and slot 40 gives depot 2, place 20.
					int depot = ((bookedTrip.getBus().getStellplatz() - 1) / 20) + 1;
					int stellplatz = bookedTrip.getBus().getStellplatz() - ((depot - 1) * 20);
					// Slot 0 gives depot 1, because integer division of -1 by 20 is 0, and place
					// 0, which is shown as 20.
					if (stellplatz == 0) {
						stellplatz = 20;
					}
					DialogHelper.showInfo(LocalizedStrings.getHintLabel(),
							LocalizedStrings.getGoToBusMessage() + " " + LocalizedStrings.getDepotLabel()
									+ LocalizedStrings.getLabelSeparator() + depot + "; "
									+ LocalizedStrings.parkingPositionLabel() + LocalizedStrings.getLabelSeparator()
									+ stellplatz,
							"", false);
				}
				// Sets where the depot form returns to and reloads the control-center trip from
				// the server before showing the depot.
				DepotController.setPreviousForm("formulareL/WeitereTour");
				SessionState.setPlayerAtPc(false);
				SessionState.setControlCenterTrip(
						BbsMain.getActiveBbs().getLeitstellenfahrt(SessionState.getControlCenterTrip().getId(),
								SessionState.getRemoteDeviceId()));
				DepotController.setWorkshopBusId(0L);
				TripStatusThread.startMonitoring();
				FormManager.getInstance().showForm("formulareL.busse/Betriebshof");
			} else {
				try {
					// The evaluation is submitted first; if that throws, the method returns before
					// any bus is chosen or the simulator resumes.
					BbsMain.submitEvaluation();
				} catch (Exception e) {
					DialogHelper.showConnectionError();
					form.setDisable(false);
					return;
				}

				// Bus selection and unpausing run on separate threads that are not awaited, so the
				// form closes without waiting for them.
				new Thread(() -> {
					BbsMain.getActiveBbs().busFuerSchichtAuswaehlen2(SessionState.getMBus().getId(),
							SessionState.getShiftId(), -1L, SessionState.getDeviceId(), SessionState.getRemoteDeviceId(),
							true);
				}).start();
				new Thread(() -> {
					OmsiInterface.setPaused(false);
				}).start();

				MainScreenController.showMainWindow();
				IbisOverlayController.busy.set(true);
				LoadingController.showNavigationStages();
				NetworkService.getInstance().setTripStarted(false);

				// Separator lines in the main log mark the start of a further tour.
				FileLog.getMainLog().log(
						"\n\n----------------------------------------------------\n\n\n----------------------------------------------------\n\n\n---------------------------------------------------\n\n\n---------------------------------------------------\n\n\n---------------------------------------------------\n\n\nWeitere Tour Leitstellenfahrt");

				try {
					// Nur ohne installierte OmniNavigation
					if (!FileUtils.fileExists(AppSettings.getOmniNavigationPath() + "OmniNavigation.jar")) {
						if (SessionState.getAccount() != null && SessionState.getAccount().getId() > 0L) {
							BusMapView.showRoute();
						}

						// Focus goes to the simulator window after a 2 s delay on its own thread,
						// so the FX thread is not blocked.
						new Thread(() -> {
							try {
								Thread.sleep(2000L);
							} catch (InterruptedException e) {
							}
							OmsiInterface.focusOmsi();
						}).start();
					}
				} catch (Exception e) {
				}
				// Monitoring, paused in initialize, resumes just before this window closes.
				TripStatusThread.startMonitoring();
				FormManager.getInstance().closeWindowOf(form);
			}
		}
	}

	/**
	 * Methode bei Tastendruck von Schaltfläche "Mail", startet das Post-Formular
	 */
	@FXML
	void postfachOeffnen(ActionEvent event) {
		clockTimer.requestStop();
		// Both the mailbox and the compose form return here afterwards.
		MailboxController.setLastForm("formulareL/WeitereTour");
		MailComposeController.setReturnForm("formulareL/WeitereTour");
		MailboxController.setPrivateMailbox(true);
		MailComposeController.leitstellenMode = true;
		FormManager.getInstance().showForm("formulareL/Postfach");
	}

	/**
	 * Aktiviert eingebaute Sprechfunkfunktion
	 */
	@FXML
	void funkStarten(ActionEvent event) {
		// The radio button stays disabled for 10 s after the voice chat starts. If starting
		// throws, the sleep is skipped and finally enables the button at once.
		buttonFunk.setDisable(true);
		new Thread(() -> {
			try {
				LeitstellenSession.startVoiceChat();
				Thread.sleep(10000L);
			} catch (Exception e) {
			} finally {
				Platform.runLater(() -> {
					buttonFunk.setDisable(false);
				});
			}
		}).start();
	}

}
