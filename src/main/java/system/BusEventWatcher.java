/*
 * Runs a background thread that polls the bus state every three seconds and drives inspection-team
 * dialogs and event popups from it. In control-centre mode each cycle asks the active backend for
 * the teams at the current stop. It may link a team to the player and open a TeamInspectionPopup,
 * and it passes arrival or assignment data to the open event popup. In multiplayer and career
 * modes it picks weighted random events and closes them through a pending code set by the request
 * methods. Event codes can also be read from a text file under the game path. The loop thread and
 * the JavaFX thread both assign popOver, and reset replaces the single shared instance.
 */
package system;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.application.Platform;
import javafx.scene.Node;

import org.controlsfx.control.PopOver;

import rallevel.LTeamDto;

import app.text.FileLog;
import app.text.LocalizedStrings;
import event.EventPopup;
import event.EventPopupView;
import event.EventPopup2;
import event.Popup;
import event.TeamInspectionPopup;
import app.infoscreen.HiddenPanelController;
import app.infoscreen.MainScreenController;
import app.infoscreen.NetworkService;
import beldeno.Formatter;
import beldeno.FileUtils;
import app.timetable.Waypoint;

public class BusEventWatcher extends Thread {

	/**
	 * The single shared watcher; reset swaps in a fresh, unstarted thread, so callers must call
	 * launch again and fetch getInstance anew.
	 */
	private static BusEventWatcher instance = new BusEventWatcher();
	private final AtomicBoolean stopRequested = new AtomicBoolean();
	/**
	 * True when the seconds-since-midnight value was the same before and after a cycle's sleep,
	 * e.g. 36000 both times; read by popups and used to report team delays.
	 */
	public final AtomicBoolean clockStalled = new AtomicBoolean();
	private int haltestelleId = -1;
	private long lastControlTime = 0;
	private long lastDialogTime = 0;
	private TeamInspectionPopup teamDialog = null;
	private EventPopupView popOver = null;
	/**
	 * Zero or less means no random event is scheduled; otherwise a millisecond timestamp at which
	 * the next event may fire.
	 */
	private long nextEventTime = 0;
	/**
	 * Zero means no event chosen; a chosen code is kept across cycles until its conditions hold
	 * and it is shown or resolved.
	 */
	private int eventCode = 0;
	private int lastHaltestelleId = -1;
	private Waypoint letzteHaltestelle = null;
	/**
	 * Team type the player requested, with pendingUntil as the end of the window in which it is
	 * shown as arriving.
	 */
	private byte pendingCode = 0;
	private long pendingUntil = 0;
	private String radioNummer = "";

	private BusEventWatcher() {
	}

	/**
	 * A second start on the same thread throws, which is caught here, so repeated calls have no
	 * effect.
	 */
	public static void launch() {
		try {
			instance.start();
		} catch (Exception e) {
		}
	}

	/**
	 * The interrupt cuts the sleep short; the old thread still finishes its current cycle before
	 * it sees the stop flag.
	 */
	public static void reset() {
		try {
			instance.stopRequested.set(true);
			instance.interrupt();
		} catch (Exception e1) {
		}
		instance = new BusEventWatcher();
	}

	public static BusEventWatcher getInstance() {
		return instance;
	}

	@Override
	public void run() {

		stopRequested.set(false);

		long sleep = 3000;

		// loop until the stop flag is set to true
		int uhrzeitAlt = 0;
		int uhrzeitNeu = 0;
		while (!this.stopRequested.get()) {

			// Sampling the game clock before and after the sleep detects a paused simulation.
			uhrzeitAlt = StateHolder.getSecondsSinceMidnight();

			try {
				Thread.sleep(3000);
			} catch (InterruptedException e1) {
			}

			uhrzeitNeu = StateHolder.getSecondsSinceMidnight();

			clockStalled.set(uhrzeitAlt == uhrzeitNeu);

			long start = System.currentTimeMillis();

			// Only when isFlagZero holds is the nearest stop looked up; a found stop is also
			// remembered so later cycles can reuse it.
			boolean stehtBusAnHaltestelle = BbsMain.isFlagZero();
			Waypoint haltestelle = null;
			if (stehtBusAnHaltestelle)
				haltestelle = BbsMain.findNearestStop();
			if (haltestelle != null)
				letzteHaltestelle = haltestelle;

			if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE && SessionState.getControlCenterTrip() != null) {
				try {
					List<Byte> anwesendeTeams = new ArrayList<Byte>();
					Map<Byte, Long> erwarteteTeams = new HashMap<Byte, Long>();
					List<LTeamDto> teams = null;

					// While a popup of type 8, 9 or 10 is open, the bus counts as still standing
					// at the remembered stop, so teams there keep being matched after departure.
					if (popOver != null && (stehtBusAnHaltestelle || popOver.getEventType() == 8
							|| popOver.getEventType() == 9 || popOver.getEventType() == 10)) {
						if (!stehtBusAnHaltestelle)
							haltestelle = letzteHaltestelle;
						stehtBusAnHaltestelle = true;
					}

					if (stehtBusAnHaltestelle) {
						if (haltestelle != null) {
							haltestelleId = haltestelle.getId();
							FileLog.getMainLog().log("Bus steht an Haltestelle " + haltestelle.getName() + " " + haltestelle.getId());
							System.out.println("Bus steht an Haltestelle " + haltestelle.getName() + " " + haltestelle.getId() + ", Kachel: " + StateHolder.getTile() + ", X: " + StateHolder.getPosX() + ", Y: " + StateHolder.getPosY());

							if (BbsMain.isLastStop(haltestelle))
								System.out.println("Endhaltestelle!");

							// Teams for the current trip, stop and remote device, as returned by
							// the backend.
							teams = BbsMain.getActiveBbs().lgetTeamsHaltestelle(SessionState.getControlCenterTrip().getId(), haltestelle.getId(), SessionState.getRemoteDeviceId());
							// execute server side request to link team and player
							for (LTeamDto team : teams) {
								// anwesende Kontrollteams ermitteln
								// vor Dialog prüfen, ob Zeit vergangen ist!
								if (team.getArt() == 1 && team.getSpieler() == null && team.getAmEinsatzort() < 1 && !BbsMain.isLastStop(haltestelle) && BbsMain.anyFlagSet() && canStartTeam(team) &&
										haltestelleId != lastHaltestelleId &&
										// Letzte Anmeldung älter als 60 Sekunden?
										lastDialogTime + 60000 < System.currentTimeMillis()) {
									// Reached for a type-1 team with no player that is already on
									// site, at a new stop that is not the last one, after
									// canStartTeam and a 60-second message throttle. The control
									// cooldown is 2 minutes with accepted terms, otherwise 15
									// minutes.
									if (lastControlTime + (SessionState.isAgbAccepted() ? 120000 : 900000) < System.currentTimeMillis()) {
										// The dialog opens only when the backend reports the link
										// as 1.
										byte verknuepfungErfolgreich = BbsMain.getActiveBbs().lteamMitSpielerVerknuepfen(team.getId(), SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
										if (verknuepfungErfolgreich == 1)
											startTeamDialog(team, MainScreenController.getInstance().getForm());
									} else {
										// Still in cooldown: show how long ago the last control
										// was instead; e.g. 90,000 ms since it gives
										// letzteKontrolleMin = 1. Updating lastDialogTime limits
										// this to once per minute.
										lastDialogTime = System.currentTimeMillis();
										String text;
										int letzteKontrolleMin = (int) ((System.currentTimeMillis() - lastControlTime) / 60000);
										if (team.getPersonen() > 1)
											text = LocalizedStrings.getInspectorsStandingMessage(team.getPersonen(), letzteKontrolleMin);
										else
											text = LocalizedStrings.getInspectorStandingMessage(letzteKontrolleMin);

										Platform.runLater(() -> {
											new Popup(MainScreenController.getInstance().getForm(), text, 10,
													PopOver.ArrowLocation.TOP_CENTER, false).show();
										});
									}
								}

								// A value below 1 marks a team already present; otherwise the
								// value is its expected arrival, stored per team type, so a later
								// team of the same type overwrites an earlier one.
								if (team.getAmEinsatzort() < 1L)
									anwesendeTeams.add(team.getArt());
								else {

									if (popOver != null && (popOver.getRequiredTeamTypes().contains(team.getArt())
											|| team.getArt() == 1) && clockStalled.get()) {
										// With the clock stalled, a delay of 3000 ms plus the time
										// spent in this cycle so far is reported for each en-route
										// team the popup needs. The call runs on its own thread so
										// the loop does not wait on the backend.
										new Thread(() -> {
											BbsMain.getActiveBbs().teamVerspaetetSichWegenOMSIPause(team.getId(), 3000
													+ (System.currentTimeMillis() - start));
										}).start();
									}

									erwarteteTeams.put(team.getArt(), team.getAmEinsatzort());
								}
							}

							if (popOver != null) {
								// If every required type is present, the teams are handed over. If
								// present plus en-route teams cover all required types, the latest
								// arrival is shown. Otherwise the message is reset.
								if (anwesendeTeams.containsAll(popOver.getRequiredTeamTypes()))
									popOver.onTeamsAssigned(teams);
								else {
									List<Byte> teamsUnterwegs = new ArrayList<Byte>();
									for (Byte team : erwarteteTeams.keySet())
										teamsUnterwegs.add(team);
									teamsUnterwegs.addAll(anwesendeTeams);

									if (teamsUnterwegs.containsAll(popOver.getRequiredTeamTypes())) {
										// ermittle längste Anfahrtszeit
										long spaetesteAnkunft = 0;
										for (Byte team : popOver.getRequiredTeamTypes()) {
											try {
												// A required type that is present but not en route
												// has no map entry; unboxing the null throws and is
												// skipped. E.g. with required {2,3}, type 2 present
												// and type 3 arriving at T, the result is T.
												if (erwarteteTeams.get(team) > spaetesteAnkunft)
													spaetesteAnkunft = erwarteteTeams.get(team);
											} catch (Exception e) {
											}
										}

										popOver.onArrivalUpdate(spaetesteAnkunft, clockStalled.get());
									} else
										popOver.resetMessage();
								}
							}
						} else {
							try {
								FileLog.getMainLog().log("Bus steht an unbekannter Haltestelle, Kachel: " + StateHolder.getTile() + ", X: " + StateHolder.getPosX() + ", Y: " + StateHolder.getPosY());
							} catch (Exception e) {
								FileLog.getMainLog().log("Bus steht an unbekannter Haltestelle, null");
							}
							System.out.println("Bus steht an unbekannter Haltestelle");
						}
					}

					// Only the first line of the file is used, after a 5-second wait. Codes up to
					// 7 need the bus moving with at least 5 passengers; codes 8 and up need it at
					// a stop. The file is emptied only once the event is shown, so an unmet code
					// is retried on the next cycle, and a non-numeric line is ignored.
					String ereignisDateiPfad = AppSettings.getOmsiPath() + "Busbetrieb-Simulator\\ee.txt";
					if (FileUtils.fileExists(ereignisDateiPfad)) {
						List<String> ereignisDatei = FileUtils.readLines(ereignisDateiPfad);
						if (ereignisDatei.size() > 0)
							try {
								Thread.sleep(5000);

								eventCode = Integer.parseInt(ereignisDatei.get(0));

								if (eventCode <= 7 && !stehtBusAnHaltestelle && StateHolder.getPassengerCount() >= 5
										|| eventCode >= 8 && stehtBusAnHaltestelle) {
									showEvent(eventCode);

									FileUtils.createEmptyFile(ereignisDateiPfad);
								}
							} catch (Exception e2) {
							}
					}

					if (nextEventTime < 1 && stehtBusAnHaltestelle && haltestelle != null && popOver == null) {
						// random event happening time
						nextEventTime = System.currentTimeMillis() + Formatter.randomInRange(1100000, 4678900);
					}

					// Fires once nextEventTime is positive and has passed.
					if ((System.currentTimeMillis() < nextEventTime || nextEventTime <= 0) ? false : true) {
						if (eventCode < 1) {
							// With an open team dialog and inspection events enabled, only codes
							// 20–21 are drawn, otherwise 1–10.
							if (hasTeamDialog() && !AppSettings.inspectionEventsDisabled)
								eventCode = Formatter.randomInRange(20, 21);
							else
								eventCode = Formatter.randomInRange(1, 10);
						}
						// If the conditions or the network check fail, both code and time are
						// kept, so the same event is tried again next cycle.
						if ((eventCode <= 7 || eventCode == 11) && !stehtBusAnHaltestelle && StateHolder.getPassengerCount() >= 4
								|| (eventCode >= 8 && eventCode <= 10 && stehtBusAnHaltestelle && haltestelle != null)
								|| (eventCode >= 20 && StateHolder.getPassengerCount() >= 4)) {
							NetworkService.checkConnection();
							if (NetworkService.connected.get()) {
								showEvent(eventCode);
								nextEventTime = 0;
								eventCode = 0;
							}
						}
					}

					if (hasTeamDialog()) {
						// When the dialog belongs to the current stop, the inspection starts.
						// Otherwise, once at a stop with a flag set, the dialog hides after 3
						// seconds.
						if (haltestelleId == teamDialog.getSessionId())
							teamDialog.startInspection();
						else if (BbsMain.isFlagZero() && BbsMain.anyFlagSet())
							teamDialog.hideWithDelay(3000, false);
					}

					if (popOver != null) {
						popOver.onCancelled();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CAREER) {
				// In these modes a finished dialog hides after 5 seconds and an unfinished one is
				// told to start its inspection.
				if (hasTeamDialog()) {
					if (teamDialog.isComplete())
						teamDialog.hideWithDelay(5000, false);
					else
						teamDialog.startInspection();
				}

				// This file is read only for accounts with an id below 3, and its code is shown
				// regardless of the bus state.
				String ereignisDateiPfad = AppSettings.getOmsiPath() + "Busbetrieb-Simulator\\e.txt";
				if (FileUtils.fileExists(ereignisDateiPfad) && SessionState.getAccount().getId() < 3)
				{
					List<String> ereignisDatei = FileUtils.readLines(ereignisDateiPfad);
					if (ereignisDatei.size() > 0)
						try {
							Thread.sleep(5000);

							eventCode = Integer.parseInt(ereignisDatei.get(0));
							showEvent(eventCode);

							FileUtils.createEmptyFile(ereignisDateiPfad);
						} catch (Exception e2) {
						}
				}

				// The window here ends at 3,678,900 ms, about 61 minutes, and uses the raw stop
				// flag from this cycle.
				if (nextEventTime < 1 && stehtBusAnHaltestelle && haltestelle != null && popOver == null) {
					// random event happening time
					nextEventTime = System.currentTimeMillis() + Formatter.randomInRange(1100000, 3678900);
				}

				// Random events in these modes also require premium.
				if ((System.currentTimeMillis() < nextEventTime || nextEventTime <= 0)
						|| !SessionState.hasPremium()
								? false : true) {
					if (eventCode < 1) {
						int[] ereignisse;
						// Weighted table: 33 and 34 each make up 5 of the 22 entries, 30–32 two
						// each, and codes 1–7 except 5 one each.
						ereignisse = new int[] { 1, 2, 3, 4, 6, 7, 30, 30, 31, 31, 32, 32, 33, 33, 33, 33, 33, 34, 34, 34, 34, 34 };
						eventCode = ereignisse[Formatter.randomInRange(0, ereignisse.length - 1)];
					}
					NetworkService.checkConnection();
					// Here eventCode is not cleared after showing. It stays set until the event
					// resolves or resetEvent is called, so no new code is drawn in between.
					if (NetworkService.connected.get() && !clockStalled.get() && !AppSettings.getDisableRandomEvents() && ((StateHolder.getPassengerCount() >= 4 && eventCode <= 7) ||
							(eventCode == 30 && stehtBusAnHaltestelle) ||
							(eventCode == 32 && !stehtBusAnHaltestelle) ||
							(eventCode == 31 && StateHolder.getPassengerCount() >= 2 && !stehtBusAnHaltestelle) ||
							eventCode > 32)) {
						showEvent(eventCode);
						nextEventTime = 0;
					}
				}

				if (popOver != null) {
					// A pending code set by requestPolice, requestAmbulance, requestFireBrigade,
					// setPendingCode6 or confirmRadioNumber is shown as an arrival time until
					// pendingUntil, then ends the event once its own condition holds.
					if (popOver.getRequiredTeamTypes().contains(pendingCode)) {
						if (pendingUntil >= System.currentTimeMillis())
							popOver.onArrivalUpdate(pendingUntil, clockStalled.get());
						else {
							float geschwindigkeit = 0;
							try {
								// Keeps only digits, dots and commas, then turns a comma into a
								// dot, e.g. "12,5 km/h" becomes 12.5; if parsing fails the speed
								// stays 0.
								geschwindigkeit = Float.parseFloat(StateHolder.getSpeed().replaceAll("[^\\d.,]", "").replace(",", "."));
							} catch (Exception e) {
							}

							// Codes up to 7 and code 31 end only when the bus nearly stands (below
							// 2) with a flag set; code 30 and codes from 32 end as soon as the
							// pending window has passed.
							if ((((eventCode <= 7 || eventCode == 31) && geschwindigkeit < 2 && BbsMain.anyFlagSet())) ||
									(eventCode == 30 || eventCode >= 32)) {
								popOver.onTeamsAssigned(null);
								eventCode = 0;
							}
						}
					}

					popOver.onCancelled();
				}
			}
		}
	}

	public void resetEvent() {
		nextEventTime = 0;
		eventCode = 0;
	}

	private void startTeamDialog(LTeamDto team, Node parent) {
		// Recording the stop keeps the same stop from opening a second dialog.
		teamDialog = new TeamInspectionPopup(team, parent, lastControlTime);
		lastHaltestelleId = haltestelleId;
	}

	/**
	 * Builds a one-person team with modus 2 and opens the dialog directly, without the checks used
	 * in the loop.
	 */
	public void createTestTeam() {
		LTeamDto teamDto = new LTeamDto();
		teamDto.setModus((byte) 2);
		teamDto.setPersonen((byte) 1);
		startTeamDialog(teamDto, MainScreenController.getInstance().getForm());
	}

	private boolean hasTeamDialog() {
		return teamDialog != null;
	}

	private boolean canStartTeam(LTeamDto team) {
		// No dialog may be open, the bus needs passengers unless the team's modus is 2, and at
		// least 2 minutes must have passed since the last control.
		return !hasTeamDialog() && (StateHolder.getPassengerCount() > 0 || team.getModus() == 2)
				&& lastControlTime + 120000 < System.currentTimeMillis();
	}

	private void showEvent(int ereignis) {
		// The popup goes on the main screen form if there is one, else on the hidden panel.
		// Control-centre mode uses EventPopup, the other modes EventPopup2, and the object is
		// built on the JavaFX thread.
		if (popOver == null && !stopRequested.get())
			Platform.runLater(() -> {
				try {
					if (MainScreenController.getInstance().getForm() != null) {
						if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
							popOver = new EventPopup(ereignis, MainScreenController.getInstance().getForm());
						else
							popOver = new EventPopup2(ereignis, MainScreenController.getInstance().getForm());
					}
					else if (HiddenPanelController.getInstance().getForm() != null) {
						if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
							popOver = new EventPopup(ereignis, HiddenPanelController.getInstance().getForm());
						else
							popOver = new EventPopup2(ereignis, HiddenPanelController.getInstance().getForm());
					}
				} catch (Exception e2) {
				}
			});
	}

	/**
	 * Clears the dialog and restarts the control cooldown from now; only a positive id replaces
	 * the last stop.
	 */
	public void onHaltestelleReached(int haltestellenId) {
		teamDialog = null;
		lastControlTime = System.currentTimeMillis();
		if (haltestellenId > 0)
			lastHaltestelleId = haltestellenId;
	}

	/**
	 * Each request method opens a 5-second window for its team type; the multiplayer branch shows
	 * it as an arrival until then.
	 */
	public void requestPolice() {
		pendingCode = 2;
		pendingUntil = System.currentTimeMillis() + 5000;
	}

	public void requestAmbulance() {
		pendingCode = 3;
		pendingUntil = System.currentTimeMillis() + 5000;
	}

	public void requestFireBrigade() {
		pendingCode = 5;
		pendingUntil = System.currentTimeMillis() + 5000;
	}

	public void setPendingCode6() {
		pendingCode = 6;
		pendingUntil = System.currentTimeMillis() + 5000;
	}

	public void confirmRadioNumber(String nummer) {
		// Accepts only a non-empty stored number that matches exactly, then opens a 3-second
		// window for code 7.
		if (radioNummer.length() > 0 && radioNummer.equals(nummer)) {
			pendingCode = 7;
			pendingUntil = System.currentTimeMillis() + 3000;
		}
	}

	/**
	 * Drops the popup and every pending request, so the next showEvent can open a new popup.
	 */
	public void clearState() {
		popOver = null;
		pendingCode = 0;
		radioNummer = "";
		pendingUntil = 0;
	}

	public int getHaltestelleId() {
		return haltestelleId;
	}

	public EventPopupView getPopOver() {
		return popOver;
	}

	public void setPopOver(EventPopup ereignisPopOver) {
		this.popOver = ereignisPopOver;
	}

	public TeamInspectionPopup getTeamDialog() {
		return teamDialog;
	}

	public long getLastControlTime() {
		return lastControlTime;
	}

	/**
	 * Shifting the last control time moves every cooldown measured from it by the same amount.
	 */
	public void addControlTime(long value) {
		lastControlTime += value;
	}

	public void setRadioNummer(String radioNummer) {
		this.radioNummer = radioNummer;
	}

}
