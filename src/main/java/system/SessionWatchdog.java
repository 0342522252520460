/*
 * Monitors the running game session on a background thread. After a 180-second start delay it
 * checks every 2 seconds whether OMSI is running, whether the interface process is running,
 * whether the current trip has changed, and whether an "ncc" marker file exists. restart is the
 * way to start it: it asks any old instance to stop and then starts a new one, which getInstance
 * returns. When OMSI disappears after having run, the user is asked on the JavaFX thread either to
 * restart, which closes the windows, kills OMSI and relaunches services, or to quit. In free play,
 * with the overlay closing and the minimap open, trip changes are pushed to Settings, the route
 * map and, in online mode, the server.
 */
package system;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;

import app.text.FileLog;
import app.text.LocalizedStrings;
import app.controller.PreparationController;
import app.infoscreen.BusState;
import app.infoscreen.IbisOverlayController;
import app.infoscreen.LoadingController;
import app.infoscreen.MainScreenController;
import app.infoscreen.RightPane;
import minimap.BusMapView;
import minimap.MinimapController;
import minimap.MinimapUpdater;
import quarania.OmsiInterface;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import app.timetable.ContentLoader;
import app.timetable.Settings;
import app.timetable.Trip;

public class SessionWatchdog extends Thread {
	/**
	 * Stays null until the first restart call.
	 */
	private static SessionWatchdog instance = null;
	public static SessionWatchdog getInstance() {
		return instance;
	}
	
	/**
	 * When set, a warning is shown if the interface executable is not running.
	 */
	public boolean checkInterface = false;
	
	/**
	 * Stops the current SessionWatchdog thread (if any) and starts a new one.
	 */
	public static void restart() {
		// On the first call the instance is null, so the exception is caught and ignored, which
		// lets restart also serve as the first start.
		try {
			instance.stopRequested.set(true);
			instance.interrupt();
		} catch (Exception ex) {
		}
		instance = new SessionWatchdog();
		instance.start();
	}
	
	private SessionWatchdog() {
	}

	/**
	 * Becomes true once OMSI has been seen running. The crash dialog is offered only after that,
	 * so an OMSI that has not started yet is not treated as closed.
	 */
	private boolean omsiWasRunning = false;
	private String lastSentTrip = "";
	private boolean tripPending = false;
	
	public AtomicBoolean stopRequested = new AtomicBoolean(false);
	
	@Override
	public void run() {
		// Stops a second dialog from being queued while one is still pending; it is cleared at the
		// end of the runLater body.
		AtomicBoolean wirdAusgefuehrt = new AtomicBoolean(false);
		boolean meldungSchnittstelleAngezeigt = false;
		try {
			// An interrupt during the 3-minute start delay, such as from restart, ends the thread.
			Thread.sleep(180 * 1000);
		} catch (InterruptedException ex) {
			return;
		}
		while (!stopRequested.get()) {
			// Check if omsi is running
			if (!ContentLoader.getInstance().isOmsiRunning(false)) {
				if (!isInterrupted() && !stopRequested.get() && omsiWasRunning && !wirdAusgefuehrt.get()) {
					wirdAusgefuehrt.set(true);
					Platform.runLater(() -> {
						MinimapUpdater.restart();
						if (DialogHelper.showConfirmation(LocalizedStrings.getOmsiClosedText(), LocalizedStrings.getOmsiClosedText(), LocalizedStrings.getRestartQuestion())) {
							// Each window close is wrapped in its own try, so one failing close
							// does not skip the others. After that, OMSI is killed, both midnight
							// counters are zeroed and services are relaunched.
							checkInterface = false;
							omsiWasRunning = false;
							SessionState.setOmsiRestartNeeded(true);
							try {
								MainScreenController.getInstance().reset();
							} catch (Exception e) {}
							try {
								FormManager.getInstance().closeWindowOf(RightPane.getInstance().getForm());
							} catch (Exception e2) {}
							try {
								FormManager.getInstance().closeWindowOf(BusState.getInstance().getForm());
							} catch (Exception e3) {}
							try {
								FormManager.getInstance().closeWindowOf(IbisOverlayController.getInstance().getForm());
							} catch (Exception e4) {}
							try {
								LoadingController.getCurrent().close();
							} catch (Exception e5) {}
							OmsiInterface.killOmsi();
							OmsiInterface.setMidnightSeconds(0);
							StateHolder.setSecondsSinceMidnight(0);
							PreparationController.getInstance().launchServices();
						} else {
							FileLog.getMainLog().addEntry("EXIT: Abbruch wegen OMSI Absturz", false, true);
							BbsMain.quitApp();
						}
						wirdAusgefuehrt.set(false);
					});
				}
			} else {
				// Save, that Omsi was running - needed for the next process
				omsiWasRunning = true;
			}
			
			// Display a message, if the OmsiSchnittstelle.exe is not running, but it should
			if (checkInterface) {
				// The warning appears once per outage. The flag is cleared when the interface runs
				// again or OMSI is no longer running.
				if (!ContentLoader.getInstance().isExecutableRunning("omsiSchnittstelle.exe") && ContentLoader.getInstance().isOmsiRunning(false)) {
					if (!meldungSchnittstelleAngezeigt) {
						meldungSchnittstelleAngezeigt = true;
						DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.getAppNotRunningText(), LocalizedStrings.getStartConfirmationNotice());
					}
				} else {
					meldungSchnittstelleAngezeigt = false;
				}
			}
			
			// Automatic trip update
			Trip trip = OmsiInterface.getCurrentTrip();
			
			// Trips are compared by their toString text, and a null trip compares as "".
			String tripString = "";
			if (trip != null)
				tripString = trip.toString();
			
			String schnittstelleTrip = "";
			if (Settings.getTrip() != null)
				schnittstelleTrip = Settings.getTrip().toString();
			// Update trip if new trip was detected
			if (!schnittstelleTrip.equals(tripString)) {
				// With a schedule active, every trip not sent before is pushed. Without one, a
				// non-null trip is pushed once; while it cannot be pushed, tripPending is cleared.
				if ((!tripString.equals(lastSentTrip) && Settings.isScheduleActive()) || (!Settings.isScheduleActive() && !tripPending && trip != null)) {
					// With a schedule active, tripPending is set and then cleared right away.
					// Without a schedule it stays true after the push, so later passes skip this
					// branch until a pass outside free play with the overlay closing clears it.
					tripPending = true;
					if (!tripString.equals(lastSentTrip) && Settings.isScheduleActive())
						tripPending = false;
					// Settings is updated whenever this condition holds, but the map, refocus and
					// server steps also need the minimap stage to exist.
					if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY && IbisOverlayController.closing) {
						Settings.setTrip(trip);
						if (MinimapController.minimapStage != null) {
							Platform.runLater(() -> {
								if (SessionState.getAccount() != null && SessionState.getAccount().getId() > 0) {
									BusMapView.showRoute();
								}
								// Refocus OMSI after a short delay
								new Thread(() -> {
									try {
										Thread.sleep(1000);
									} catch (InterruptedException ex) {
										Logger.getLogger(SessionWatchdog.class.getName()).log(Level.SEVERE, null, ex);
									}
									OmsiInterface.focusOmsi();
								}).start();
							});
							// With a schedule, the pushed trip is remembered so it is not sent
							// again. Without one it is reset to "", so the server text begins with
							// an empty trip line.
							if (Settings.isScheduleActive())
								lastSentTrip = tripString;
							else
								lastSentTrip = "";
							// The server receives the map name, the trip text, and the vehicle
							// name with the bus number.
							if (MapDisplaySettings.getOnlineMode())
								NavigationHolder.getInstance().getSecondary().tripAktualisieren(SessionState.getDeviceId(), Settings.getMap().getName(), lastSentTrip + "\n" + SessionState.getVehicle().getName() + " - " + SessionState.getBusno());
						}
					} else
						tripPending = false;
				}
			}
			
			// Disable collision check if the ncc file exists
			if (FileUtils.fileExists(Formatter.resolvePath("ncc"))) {
				// The marker file disables collisions and is then deleted, so the switch happens
				// once each time the file appears.
				SessionState.setCollisionsDisabled(true);
				FileUtils.deleteFile("ncc");
			}
			
			try {
				// This sets the 2-second polling interval; an interrupt, such as from restart,
				// ends the thread.
				Thread.sleep(2000);
			} catch (InterruptedException ex) {
				return;
			}
		}
	}
}
