/*
 * Prepares the simulator's files for the selected session and then launches it and follows it
 * until its start menu appears. initialize sets up the view and starts a worker thread on
 * runStartup, which edits options.cfg, the last-situation file, the driver file, the depot file,
 * registrations, weather, holidays, vehicle scripts and speed cameras. It then calls
 * omsiJetztStarten and startErrorCheck. omsiJetztStarten calls launchServices on the FX thread,
 * which starts the executable, background services and the watcher thread from watchOmsiWindow.
 * The worker, watcher and FX threads share the cancelled and launching flags and SessionState.
 * abbrechen returns any online bus and navigates back to the menu.
 */
package app.controller;

import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Robot;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import qualaTor.Socket;

import rallevel.AccountDto;
import rallevel.Blitzer;
import rallevel.Fahrerakte;
import rallevel.HolidaysDto;

import app.infoscreen.LoadingController;
import app.infoscreen.NetworkService;
import app.multiplayer.ChatForm;
import app.timetable.ContentLoader;
import app.timetable.MapItem;
import app.timetable.SpeedSegment;
import app.timetable.Vehicle;
import audio.SoundManager;
import app.text.FileLog;
import app.text.LocalizedStrings;
import mslinks.ShellLink;
import quarania.OmsiInterface;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FileUtils;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusEventWatcher;
import system.BusSimulatorUtils;
import system.DeviceStatusPoller;
import system.LeitstellenSession;
import system.SessionKeepAlive;
import system.SessionState;
import system.SessionWatchdog;
import system.StateHolder;
import beldeno.DateTimeUtils;

/**
 * JavaFX controller for the preparation screen. Most work happens on background threads, and UI
 * changes are posted with Platform.runLater where the code does so.
 */
public class PreparationController implements Initializable
{
	/**
	 * Shared reference handed out by getInstance; it is not the instance the FXML loader creates
	 * for the view.
	 */
	private static PreparationController instance;
	
	public static PreparationController getInstance()
	{
		if (instance == null) {
			instance = new PreparationController();
		}
		
		return instance;
	}
	
	/**
	 * Progress log that receives the short numeric markers written through runStartup and its
	 * helpers, so the last marker shows how far preparation got.
	 */
	private static final FileLog log = new FileLog("vorbereitung.log");
	
	/**
	 * Worker running runStartup; abbrechen waits up to 5 s for it to finish before navigating
	 * away.
	 */
	private Thread mainThread;
	/**
	 * Created on every startErrorCheck call but only started when map checking is enabled in the
	 * settings.
	 */
	private Thread errorCheckThread;
	/**
	 * Watcher from watchOmsiWindow; omsiJetztStarten interrupts and briefly joins the previous one
	 * before a new launch.
	 */
	private Thread closeWatchThread;
	
	/**
	 * True when the last map check found at least one missing item.
	 */
	private final AtomicBoolean errorsFound = new AtomicBoolean(false);
	/**
	 * Set when the user declines replacing the executable or the copy fails. runStartup then
	 * aborts, and the runLater block in omsiJetztStarten skips launching services.
	 */
	private final AtomicBoolean cancelled = new AtomicBoolean(false);
	/**
	 * While true, the inner waiting loops of the watcher return at their next check.
	 * omsiJetztStarten sets it for about a second around a relaunch, and the error-check path sets
	 * it after killing the process.
	 */
	private final AtomicBoolean launching = new AtomicBoolean(false);
	
	/**
	 * Static so that one tile-logging thread runs per JVM, however many times preparation is
	 * repeated; runStartup starts it only when this is still null.
	 */
	private static Thread kachelLogThread = null;
	
	// FXML Felder
	@FXML private AnchorPane form;
	@FXML private Label labelUeberschrift;
	@FXML private Label labelHinweis;
	@FXML private ProgressBar progressbar;
	@FXML private Label labelAufFehlerUeberpruefen;
	/**
	 * Rows are the MapItem results of checkMapFiles, filled only when the map check finds missing
	 * content before the simulator started.
	 */
	@FXML private TableView<MapItem> tabelle;
	@FXML private TableColumn spalteKachel;
	@FXML private TableColumn spalteMapDatei;
	@FXML private TableColumn spalteArt;
	@FXML private TableColumn spalteFehlendesObjekt;
	@FXML private HBox hboxTabelle;
	/**
	 * Both buttons stay hidden and disabled until the error check fills the table. They are also
	 * FXML action targets for omsiJetztStarten and abbrechen.
	 */
	@FXML private Button buttonTrotzdemStarten;
	@FXML private Button buttonAbbrechen;
	@FXML private Label labelHinweis2;
	
	/**
	 * Called by the FXML loader on the FX thread after field injection. It configures the view and
	 * hands all slow work to a separate thread.
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb)
	{
		BbsMain.applyDarkTheme(form);

		// Escape key handling on this form uses the menu escape handler from BusSimulatorUtils.
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), getForm());
		FormManager.getInstance().scaleNodes((Pane) getForm());
		
		// Ausgabetexte
		setupLabels();
		
		FormManager.getInstance().disableColumnReordering(tabelle);
		
		// Tabellenspalten initialisieren
		FormManager.getInstance().setColumnProperty(spalteArt, "art");
		// Each column is bound through FormManager to a MapItem property given by name, so
		// renaming a MapItem property means changing these strings too.
		FormManager.getInstance().setColumnProperty(spalteKachel, "kachel");
		FormManager.getInstance().setColumnProperty(spalteMapDatei, "mapDatei");
		FormManager.getInstance().setColumnProperty(spalteFehlendesObjekt, "datei");
		
		// The table is hidden and its container collapsed to zero height until startErrorCheck
		// finds missing content and expands it to 190.
		tabelle.setVisible(false);
		hboxTabelle.setPrefHeight(0);

		// Fenster nicht mehr im Vordergrund halten
		try {
			((Stage)form.getScene().getWindow()).setAlwaysOnTop(false);
		} catch (Exception ex) {
		}
		
		// File preparation, network calls and waiting run off the FX thread so the window keeps
		// repainting during startup.
		mainThread = new Thread(() -> runStartup());
		mainThread.start();
	}
	
	/**
	 * Fills every visible text from LocalizedStrings and puts the action buttons in their hidden,
	 * disabled initial state.
	 */
	private void setupLabels()
	{
		labelUeberschrift.setText(LocalizedStrings.startingOmsiMessage());
		
		// The "checking for errors" text appears only when map checking is enabled, matching the
		// condition under which startErrorCheck actually starts its thread.
		if (AppSettings.getCheckMapOnStart()) {
			labelAufFehlerUeberpruefen.setText(LocalizedStrings.checkingForErrorsMessage(SessionState.getCard().getName()));
		} else {
			labelAufFehlerUeberpruefen.setText("");
		}
		
		labelHinweis.setText(LocalizedStrings.getOmsiStartupWaitMessage());
		
		// In standalone dispatch mode the second hint is hidden; its text is still set below but
		// not shown.
		if (AppSettings.getDispatchStandalone()) {
			labelHinweis2.setVisible(false);
		}
		
		labelHinweis2.setText(LocalizedStrings.getApplicationErrorHint());
		
		spalteKachel.setText(LocalizedStrings.getTileLabel());
		spalteArt.setText(LocalizedStrings.getTypeLabel());
		spalteMapDatei.setText(LocalizedStrings.fileLabel());
		spalteFehlendesObjekt.setText(LocalizedStrings.getMissingObjectLabel());
		
		buttonAbbrechen.setText(LocalizedStrings.cancel());
		buttonTrotzdemStarten.setText(LocalizedStrings.getStartAnywayLabel());
		// Hidden and disabled here; only the error-check path with missing content makes them
		// visible and enabled again.
		buttonTrotzdemStarten.setVisible(false);
		buttonTrotzdemStarten.setDisable(true);
		buttonAbbrechen.setVisible(false);
		buttonAbbrechen.setDisable(true);
	}
	
	/**
	 * Last tile seen by the tile logger, with -1 meaning none yet. runStartup resets it to -1 on
	 * each run so the first positive tile of the new session becomes the baseline.
	 */
	private AtomicInteger lastCounter = new AtomicInteger(-1);
	
	/**
	 * Runs on mainThread and performs the preparation steps in a fixed order. Each config writer
	 * assumes the earlier deletes and restores are done, and the launch plus error check come
	 * last. An early return without abbrechen leaves the screen as it is.
	 */
	private void runStartup()
	{
		log.log("Start");
		
		// Leitstellenfahrt (Modus 3): Steam starten, falls nicht bereits schon gestartet
		if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
		{
			// Opening the control-centre window runs on its own thread so the client check below
			// does not wait for it.
			new Thread(() -> LeitstellenSession.showSimulatorWindow()).start();
			
			// The Steam client is started only if its process is not already running. First it
			// tries the path from the registry, then a path derived from the application folder.
			if (!ContentLoader.getInstance().isExecutableRunning("steam.exe")) {
				try {
					// -2147483647 = HKEY_CURRENT_USER
					String steamExe = Formatter.readRegistryString(-2147483647, "Software\\Valve\\Steam", "SteamExe");
					
					// Throwing here sends control to the fallback branch, which derives the client
					// location from the application folder.
					if (!FileUtils.fileExists(steamExe)) {
						throw new Exception("FileNotFound");
					}
					
					// A shortcut is created and opened through rundll32 ShellExec_RunDLL, so the
					// client starts as if the shortcut had been double-clicked, without holding a
					// child process.
					ShellLink.createLink(steamExe, Formatter.resolvePath("Steam.lnk"));
					Runtime.getRuntime().exec(new String[] {"rundll32", "SHELL32.DLL,ShellExec_RunDLL", Formatter.resolvePath("Steam.lnk")});
				} catch (Exception ex) {
					try {
						// Fallback: the install sub-path in the application folder is replaced by
						// the client executable name, so the client is looked for at the root of
						// the library that contains this installation. Failures here are silently
						// ignored.
						String steamExe = Formatter.resolvePath("").replace("steamapps\\common\\OMSI 2\\Busbetrieb-Simulator", "Steam.exe");
						
						if (FileUtils.fileExists(steamExe)) {
							ShellLink.createLink(steamExe, Formatter.resolvePath("Steam.lnk"));
							Runtime.getRuntime().exec(new String[] {"rundll32", "SHELL32.DLL,ShellExec_RunDLL", Formatter.resolvePath("Steam.lnk")});
						}
					} catch (Exception exc) {
					}
				}
			}
		}
		
		// Per-run state is reset before anything else: debug mode off, uncaused accidents cleared,
		// no restart pending, tile baseline cleared.
		BbsMain.debugMode.set(false);
		StateHolder.clearUncausedAccidents();
		SessionState.setOmsiRestartNeeded(false);
		lastCounter.set(-1);
		
		// The tile logger is started once and loops forever. It writes the current tile every 5 s
		// and ignores interrupts, so it keeps running after preparation ends.
		if (kachelLogThread == null) {
			kachelLogThread = new Thread(() -> {
				FileLog log = new FileLog("kachelLog.txt");
				
				while (true) {
					try {
						Thread.sleep(5000);
					} catch (InterruptedException ex) {
					}
					
					log.logNumber(StateHolder.getTile());

					// The first positive tile becomes the baseline. Any later tile that differs
					// switches debug mode on. Example: readings 0, 0, 37 set the baseline to 37,
					// and a later reading of 38 sets debugMode to true.
					if (lastCounter.get() < 0 && StateHolder.getTile() > 0) {
						lastCounter.set(StateHolder.getTile());
					} else if (StateHolder.getTile() != lastCounter.get() && lastCounter.get() > 0) {
						BbsMain.debugMode.set(true);
					}
				}
			});

			kachelLogThread.start();
		}

		// Prüfen, ob die Omsi.exe die erwartete Größe hat, sonst auf Wunsch die aktuelle Version kopieren
		File file = new File(AppSettings.getOmsiPath() + "Omsi.exe");
		// Size in kilobytes, rounded: a file of 5,242,880 bytes gives 5120.
		int groesseKB = Math.round(file.length() / 1024f);
		AtomicBoolean fertig = new AtomicBoolean(false);
		
		// A difference of up to 2 KB from the configured expected size is accepted. Example:
		// expected 5120 and actual 5123 differ by 3, so the user is asked to copy the current
		// executable over it.
		if (Math.abs(groesseKB - BusSimulatorUtils.configuration.getOmsiGroesse()) > 2) {
			// The dialog must run on the FX thread, so it is posted there and this worker waits on
			// the fertig flag below. The finally block guarantees the flag is set whichever way
			// the dialog ends.
			Platform.runLater(() -> {
				try {
					if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getOmsiVersionRequiredMessage()))
					{
						try {
							FileUtils.copyFile(AppSettings.getOmsiPath() + "_Straßenbahn\\Omsi_current.exe", AppSettings.getOmsiPath() + "Omsi.exe");
						} catch (Exception exc) {
							// A failed copy cancels the whole preparation; the error dialog shows
							// the stack trace.
							cancelled.set(true);
							fertig.set(true);

							DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", Formatter.stackTraceToString(exc), false);
						}
					} else {
						// Declining the replacement cancels too, because the code does not launch
						// with an executable of unexpected size.
						cancelled.set(true);
					}
				} finally {
					fertig.set(true);
				}
			});
		} else {
			fertig.set(true);
		}
		
		// Blocks the worker in 100 ms steps until the confirmation posted above has finished; if
		// no dialog was needed the flag is already true.
		while (fertig.get() == false)
		{
			try {
				Thread.sleep(100);
			} catch (InterruptedException ex) {
			}
		}
		
		// A cancellation from the executable check ends preparation here, before any simulator
		// file is changed.
		if (cancelled.get()) {
			abbrechen();
			return;
		}
		
		if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
		{
			// Online modes (multiplayer and control centre) save the current position through the
			// socket before files change.
			Socket.positionSpeichern();
		}

		// If the minimap update fails, preparation stops without calling abbrechen, so navigation
		// is left to whatever updateMinimap did.
		if (!BbsMain.updateMinimap(false)) {
			return;
		}
		
		// Alte Dateien und die letzte Situation auf der Zielmap löschen
		FileUtils.deleteFile(AppSettings.getOmsiPath() + "closecheck");
		FileUtils.deleteFile(AppSettings.getOmsiPath() + "closenow");
		FileUtils.deleteFile(AppSettings.getOmsiPath() + "tank.cfg");
		FileUtils.deleteFile(AppSettings.getOmsiPath() + "auftragInfos.cfg");
		// The previous situation's weather file is removed; copyOwtFile may write a fresh one
		// later.
		FileUtils.deleteFile(AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName() + "\\laststn.osn.owt");
		
		// Texture files of the last saved situation are cleared from the target map folder so they
		// do not carry over into the new laststn.osn.
		List<File> ddsFiles = FileUtils.listFilesRecursive(AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName(), false,
			"dds", false);
		
		for (File ddsFile : ddsFiles) {
			if (ddsFile.getName().startsWith("laststn.osn_")) {
				ddsFile.delete();
			}
		}

		// A map-specific timezone file is moved out of the way by renaming it with a backup
		// suffix.
		if (FileUtils.fileExists(AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName() + "\\timezone.txt")) {
			FileUtils.renameFile(AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName() + "\\timezone.txt",
				AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName() + "\\timezone.txt.backup.txt");
		}
		
		// Map backups are restored on a separate thread that nothing waits for, so it runs at the
		// same time as the file edits that follow.
		new Thread(() -> {
			ContentLoader.getInstance().restoreMapBackups(SessionState.getCard().getFolderName());
		}).start();
		
		// options.cfg aktualisieren (lokale Pfade auf neue Map anpassen, usw.)
		updateOptionsCfg();

		// letzte Situation aktualisieren (Name, Beschreibung)
		updateSituationFile();

		// Fahrerakte-Datei schreiben
		writeDriverFile();

		// Hof-Datei kopieren und in hofDateien.cfg eintragen
		updateHofFile();
		
		// Backups in the vehicle folder are restored before updateBusRegistration and
		// patchBusScripts edit files there again.
		if (SessionState.getVehicle() != null) {
			ContentLoader.getInstance().restoreVehicleFolderBackups(SessionState.getVehicle().getFolderName());
		}
		
		// Busregistrierung anpassen
		updateBusRegistration();

		// Wetterdatei (owt) kopieren
		copyOwtFile();

		// Feiertage aktualisieren
		try {
			// A failure while loading holidays is reported in a dialog, but preparation continues.
			loadHolidays();
		} catch (Exception ex) {
			DialogHelper.showError(LocalizedStrings.getErrorTitle(), "Holiday error", ex.getMessage());
		}

		// When true, the damage-model and chat changes are written into the vehicle scripts; one
		// specific account id turns this off.
		boolean schadensmodellUndChatEinbauen = true;
		
		if (SessionState.getAccount() != null) {
			if (SessionState.getAccount().getId() == 66) {
				log.log("41.5");
				schadensmodellUndChatEinbauen = false;
			}
		}
		
		// Das Schadensmodell und den Chat an die Gegebenheiten vom Bus anpassen
		if (schadensmodellUndChatEinbauen)
		{
			patchBusScripts();
		}

		log.log("42");
		// The midnight offset is reset to 0 before the new session starts.
		OmsiInterface.setMidnightSeconds(0);

		// Blitzer aktualisieren
		log.log("43");
		
		try {
			// Both network steps share one handler: any failure in loading cameras or submitting
			// the evaluation shows a connection error and starts the cancel flow in abbrechen.
			loadSpeedCameras();
			log.log("44");

			BbsMain.submitEvaluation();

			log.log("45");
		} catch (Exception ex) {
			Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
			
			DialogHelper.showConnectionError();
			abbrechen();
			
			Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		// Sobald alle Dinge erledigt sind, Omsi starten
		log.log("46");
		
		// The launch and the map check run concurrently. If the check finds missing content before
		// the simulator reports it has started, it kills the process again.
		omsiJetztStarten();
		startErrorCheck();
	}
	
	/**
	 * Used both by runStartup and as the handler of the "start anyway" button. The button path
	 * reaches it after the error check has killed the process and set launching.
	 */
	@FXML
	private void omsiJetztStarten()
	{
		buttonTrotzdemStarten.setVisible(false);
		buttonAbbrechen.setVisible(false);
		// A progress value of -1 puts the bar in indeterminate mode while the simulator starts.
		progressbar.setProgress(-1);
		tabelle.setVisible(false);
		
		// Raising launching makes any earlier watcher leave its inner waiting loops. It is lowered
		// again about a second later so the new watcher started by launchServices is not stopped.
		launching.set(true);
		
		// Waits 1 s, then interrupts the previous watcher and gives it up to 1 s to end. On the
		// first launch closeWatchThread has not been created yet, and the resulting exception is
		// absorbed by the empty catch.
		new Thread(() -> {
			try {
				Thread.sleep(1000);
				closeWatchThread.interrupt();
				closeWatchThread.join(1000);
			} catch (Exception ex) {
			} finally {
				launching.set(false);
			}
			
			Platform.runLater(() -> {
				// Control-centre mode has no break and falls through into the multiplayer case, so
				// it logs its own line plus the multiplayer line with shift and company ids.
				switch (SessionState.getGameMode()) {
					case SessionState.MODE_FREE_PLAY:
						FileLog.getMainLog().log("Spielmodus: FREIES_SPIEL");
						break;
					case SessionState.MODE_CAREER:
						FileLog.getMainLog().log("Spielmodus: KARRIEREMODUS");
						break;
					case SessionState.MODE_CONTROL_CENTRE:
						FileLog.getMainLog().log("LEITSTELLENFAHRT");
					case SessionState.MODE_MULTIPLAYER:
						FileLog.getMainLog().log("Spielmodus: MULTIPLAYER");
						FileLog.getMainLog().log("Schicht ID: " + SessionState.getShiftId());
						FileLog.getMainLog().log("Betrieb ID: " + SessionState.getCompanyId());
						break;
					default:
						break;
				}

				FileLog.getMainLog().log("Auswertungs ID: " + SessionState.getEvaluation().getId());
				FileLog.getMainLog().log("Karte: " + SessionState.getCard().getName());
				FileLog.getMainLog().log("Tour: " + SessionState.getTrip().getName());
				FileLog.getMainLog().log("Startpunkt: " + SessionState.getStartPoint().getName());

				// A cancellation set while the thread was waiting skips launching, but the session
				// details above are still logged.
				if (!cancelled.get()) {
					BbsMain.exitWithPositionSave();
					launchServices();
					
					SessionWatchdog.restart();
					NetworkService.getInstance().setTripStarted(false);
					BusEventWatcher.launch();
				}
			});
		}).start();
	}

	/**
	 * Starts the executable first, then sets vehicle dimensions, then starts the services and the
	 * window watcher. In omsiJetztStarten this runs inside Platform.runLater, so it executes on
	 * the FX thread.
	 */
	public void launchServices()
	{
		// Resetting the chat button is queued on the FX thread; any failure, for example if the
		// chat form cannot be reached, is ignored.
		Platform.runLater(() -> {
			try {
				ChatForm.getInstance().resetNewMessageButton();
			} catch (Exception e) {
			}
		});
		
		startOmsi();
		applyBusLimits();
		startBackgroundServices();

		try {
			// Damage flags are cleared for every mode but synchronised only outside free play.
			OmsiInterface.resetDamageFlags();
			
			if (SessionState.getGameMode() != SessionState.MODE_FREE_PLAY) {
				OmsiInterface.syncDamageFlags();
			}
		} catch (Exception ex) {
			Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	/**
	 * The check thread is always built, but it is started only when map checking is enabled;
	 * otherwise errorsFound keeps its previous value.
	 */
	private void startErrorCheck()
	{
		errorCheckThread = new Thread(() ->
		{
			long start = System.currentTimeMillis();
			
			// Dateien der Karte überprüfen, ob alles da ist
			List<MapItem> fehler = SessionState.getCard().checkMapFiles(false);
			
			// Any missing item counts as an error; an empty result means the map is ready.
			errorsFound.set(fehler.size() > 0);
			
			// Sicherstellen, dass die Statusanzeige mindestens 2 Sekunden angezeigt wird
			if (System.currentTimeMillis() - start < 2000)
			{
				try {
					Thread.sleep(2000 - (System.currentTimeMillis() - start));
				} catch (Exception ex) {
					Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
			
			Platform.runLater(() -> {
				// With no missing content only the label changes. Control-centre mode uses the
				// light variant of the success icon.
				if (fehler.size() < 1) // Keine fehlenden Inhalte gefunden -> Map ist startbereit
				{
					labelAufFehlerUeberpruefen.setText(LocalizedStrings.noMissingContentMessage(SessionState.getCard().getName()));
					
					if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
					{
						FormManager.getInstance().loadLabeledImage(labelAufFehlerUeberpruefen, "gueltig-hell", 48, 48);
					} else {
						FormManager.getInstance().loadLabeledImage(labelAufFehlerUeberpruefen, "gueltig", 48, 48);
					}
				}
				else if (SessionState.isOmsiStarted() == false)
				{
					try {
						// The process is killed twice, once by image name and once through the
						// interface, before the user decides. Setting launching makes the running
						// watcher return.
						Runtime.getRuntime().exec("taskkill /F /IM Omsi.exe");
					} catch (IOException ex) {
						Logger.getLogger(BbsMain.class.getName()).log(Level.SEVERE, null, ex);
					}
					
					OmsiInterface.killOmsi();
					launching.set(true);
					
					buttonTrotzdemStarten.setVisible(true);
					buttonAbbrechen.setVisible(true);
					labelAufFehlerUeberpruefen.setText(LocalizedStrings.errorsFoundIn(String.valueOf(fehler.size()), SessionState.getCard().getName()));

					// Signed-in accounts (id greater than 0) get an extra warning line under the
					// error count.
					if (SessionState.getAccount() != null && SessionState.getAccount().getId() > 0) {
						labelAufFehlerUeberpruefen.setText(labelAufFehlerUeberpruefen.getText() + "\n" + LocalizedStrings.getMapCheckWarning());
					}

					FormManager.getInstance().loadLabeledImage(labelAufFehlerUeberpruefen, "ungueltig", 48, 48);

					tabelle.getItems().clear();

					for (MapItem f : fehler) {
						tabelle.getItems().add(f);
					}

					tabelle.setVisible(true);
					// Expanding the container from 0 to 190 makes room for the now visible table.
					hboxTabelle.setPrefHeight(190);
					buttonTrotzdemStarten.setDisable(false);
					buttonAbbrechen.setDisable(false);
					// Progress 0 stops the indeterminate animation while the app waits for the
					// user.
					progressbar.setProgress(0);
				}
			});
		});
		
		if (AppSettings.getCheckMapOnStart()) {
			errorCheckThread.start();
		}
	}
	
	/**
	 * Rewrites options.cfg in place. Each key line is followed by its value on the next line, and
	 * a value is replaced by writing to i+1.
	 */
	private void updateOptionsCfg() 
	{
		// Thread.interrupted() also clears the flag, so an interrupt skips only the first step
		// that checks it, unless the thread is interrupted again.
		if (Thread.interrupted()) {
			return;
		}
		
		// options.cfg einlesen und anpassen
		List<String> optionscfg = FileUtils.readLines(AppSettings.getOmsiPath() + "options.cfg");
		log.log("1");

		boolean fahrerakteEingetragen = false;
		boolean noCollisionTerrainExistiert = false;

		for (int i = 0; i < optionscfg.size(); i++)
		{
			if (optionscfg.get(i).startsWith("[last_map]")) {
				// Points the last map entry at this map's global.cfg. Like every set(i + 1, …)
				// here, it assumes the key is not the file's last line; otherwise the index is out
				// of range.
				optionscfg.set(i + 1, "maps\\" + SessionState.getCard().getFolderName() + "\\global.cfg");
			}
			
			if (optionscfg.get(i).startsWith("[last_driver]")) {
				optionscfg.set(i + 1, "Drivers\\bbs.odr");
				fahrerakteEingetragen = true;
			}
			
			if (optionscfg.get(i).startsWith("[currWeather_ICAO]"))
			{
				String wetter;
				
				try {
					// The weather code comes from the server for this map name. An empty answer
					// falls back to a fixed default, and an exception leaves the existing value
					// untouched and only logs.
					wetter = BbsMain.getActiveBbs().wetter(SessionState.getCard().getName());
					
					if (wetter.isEmpty()) {
						wetter = "EDDT - Berlin"; // Fallback auf Berlin
					}
					
					optionscfg.set(i + 1, wetter);
				} catch (Exception ex) {
					FileLog.getMainLog().addEntry("Passendes Wetter konnte nicht geladen werden!\n" + Formatter.stackTraceToString(ex), true, false);
				}
			}

			// Minimale Objektgröße und Komplexität festlegen
			if (SessionState.isCollisionsDisabled() == false)
			{
				if (optionscfg.get(i).startsWith("[performance_minObjSize]")) {
					optionscfg.set(i + 1, "0.000");
				}
				
				if (optionscfg.get(i).startsWith("[maxcomplexity]")) {
					optionscfg.set(i + 1, "3");
				}
			}
			
			// Prüfen, ob [no_collision_terrain in der options.cfg existiert
			if (optionscfg.get(i).startsWith("[no_collision_terrain")) {
				noCollisionTerrainExistiert = true;
			}
		}
		
		// If the file had no driver key, the section is appended so the simulator loads bbs.odr
		// written by writeDriverFile.
		if (fahrerakteEingetragen == false)
		{
			optionscfg.add("");
			optionscfg.add("[last_driver]");
			optionscfg.add("Drivers\\bbs.odr");
			optionscfg.add("");
		}
		
		// The terrain-collision key is appended without a value line, only as a section marker
		// followed by a blank line.
		if (noCollisionTerrainExistiert == false)
		{
			optionscfg.add("");
			optionscfg.add("[no_collision_terrain]");
			optionscfg.add("");
		}

		log.log("2");
		FileUtils.writeLines(optionscfg, AppSettings.getOmsiPath() + "options.cfg");
		log.log("3");
	}
	
	/**
	 * Builds laststn.osn from the application's template rather than from the map's previous file.
	 * Values sit at fixed offsets after each key line, so the template layout decides which
	 * indices are safe to set.
	 */
	private void updateSituationFile()
	{
		if (Thread.interrupted()) {
			return;
		}
		
		// App-interne Vorlage der Situationsdatei hernehmen
		List<String> vorlage = BusSimulatorUtils.getDefaultSaveTemplates();
		
		log.log("10");
		
		boolean varsGesetzt = false;
		boolean erstesVehicle = true;
		boolean zweitesVehicle = true;
		// The folder prefix checked here switches the tank key to the generator variable, so the
		// tank lookups below match that vehicle's own key.
		String enginetankcontent = "engine_tank_content";

		if (SessionState.getVehicle().getFolderName().startsWith("HH_EBus2019")) {
			enginetankcontent = "elec_V_generator";
		}
		
		for (int i = 0; i < vorlage.size(); i++)
		{
			if (vorlage.get(i).startsWith("[name]")) {
				log.log("11");
				vorlage.set(i + 1, LocalizedStrings.getAppTitle());
			}
			
			if (vorlage.get(i).startsWith("[description]")) {
				log.log("12");
				vorlage.set(i + 1, "Situation wurde beim letzten Schließen von Omsi gespeichert.");
			}
			
			if (vorlage.get(i).startsWith("[map]")) {
				log.log("13");
				vorlage.set(i + 1, "maps\\" + SessionState.getCard().getFolderName() + "\\global.cfg");
			}
			
			if (vorlage.get(i).startsWith("[time]"))
			{
				log.log("14");
				// Year goes to i+1 and day-of-year (1–366) to i+2, both taken from the selected
				// session date.
				Calendar c = GregorianCalendar.getInstance();
				c.setTime(SessionState.getSelectedDate());
				vorlage.set(i + 1, String.valueOf(c.get(c.YEAR)));
				vorlage.set(i + 2, String.valueOf(c.get(c.DAY_OF_YEAR)));
				
				// Uhrzeit holen
				log.log("15");
				
				// Start time is parsed as HH:mm:ss into the same calendar. Example: "07:45:00"
				// writes 7 and 45, and the seconds line is always 0. A parse failure keeps the
				// calendar on the selected date, so hour and minute come from that date's time
				// part.
				String zeit = SessionState.getStartTime();
				SimpleDateFormat fmt2 = new SimpleDateFormat("HH:mm:ss");

				try {
					c.setTime(fmt2.parse(zeit));
				} catch (ParseException ex) {
				}
				
				log.log("16");
				vorlage.set(i + 3, String.valueOf(c.get(c.HOUR_OF_DAY)));
				vorlage.set(i + 4, String.valueOf(c.get(c.MINUTE)));
				vorlage.set(i + 5, "0");
			}
			
			// The two lines after the key get the start point's start and end tile.
			if (vorlage.get(i).startsWith("[centerkachel]"))
			{
				log.log("17");
				vorlage.set(i + 1, String.valueOf(SessionState.getStartPoint().getStartTile()));
				vorlage.set(i + 2, String.valueOf(SessionState.getStartPoint().getEndTile()));
			}
			
			// The first [vehicle] block gets the main vehicle file and the second the linked file
			// name. Any later block gets the linked name of the vehicle found by that linked file
			// name, and is left unchanged if the lookup returns null.
			if (vorlage.get(i).startsWith("[vehicle]"))
			{
				if (erstesVehicle)
				{
					log.log("18");
					erstesVehicle = false;
					vorlage.set(i + 1, "vehicles\\" + SessionState.getVehicle().getFolderName() + "\\" + SessionState.getVehicle().getFileName());
				}
				else if (zweitesVehicle)
				{
					log.log("19");
					zweitesVehicle = false;
					vorlage.set(i + 1, "vehicles\\" + SessionState.getVehicle().getFolderName() + "\\" + SessionState.getVehicle().getLinkedName());
				}
				else
				{
					Vehicle gelenk = ContentLoader.getInstance().getBusByFileName(SessionState.getVehicle().getLinkedName());
					
					if (gelenk != null) {
						vorlage.set(i + 1, "vehicles\\" + SessionState.getVehicle().getFolderName() + "\\" + gelenk.getLinkedName());
					}
				}
				
				// Coordinates are written from i+2 onward, one per line. With 10 values they fill
				// i+2 to i+11, just below the tile lines set at i+12 and i+13.
				for (int j = 0; j < SessionState.getStartPoint().getCoordinates().size(); j++) {
					vorlage.set(i + 2 + j, String.valueOf(SessionState.getStartPoint().getCoordinates().get(j)));
				}
				
				log.log("20");
				vorlage.set(i + 12, String.valueOf(SessionState.getStartPoint().getStartTile()));
				vorlage.set(i + 13, String.valueOf(SessionState.getStartPoint().getEndTile()));

				// Kilometerstand
				if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
					// Odometer at i+14 comes from the career bus in career mode and from the
					// online bus in online modes; free play keeps the template value.
					vorlage.set(i + 14, String.valueOf(SessionState.getCareerBus().getKilometerstand()));
				} else if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
					vorlage.set(i + 14, String.valueOf(SessionState.getMBus().getKilometerstand()));
				}

				// Hof-Datei
				vorlage.set(i + 15, String.valueOf(SessionState.getHofFile().getName()));
			}
			
			// The tank value is the percentage times capacity. Example: 40 % of a 250 capacity
			// writes 100.0. Free play keeps the template value.
			if (vorlage.get(i).startsWith(enginetankcontent))
			{
				log.log("28");

				// Tankinhalt
				if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
					// Prozentuale Tankfüllung * verfügbare Kapazität
					vorlage.set(i + 1, String.valueOf((SessionState.getCareerBus().getTank() / 100.0) * SessionState.getVehicle().getTankCapacity()));
				} if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
					vorlage.set(i + 1, String.valueOf((SessionState.getMBus().getTank() / 100.0) * SessionState.getVehicle().getTankCapacity()));
				}
			}
			
			// The repaint id goes on the line after the colour-scheme key.
			if (vorlage.get(i).startsWith("Colorscheme")) {
				log.log("23");
				vorlage.set(i + 1, String.valueOf(SessionState.getRepaintId()));
			}
			
			// Wetter
			if (vorlage.get(i).startsWith("[TT_active]"))
			{
				// Live weather is written two lines below the key when no weather was chosen, or
				// in an online mode for a company that is not local outside the winter months. For
				// a chosen weather, copyOwtFile copies the weather file in exactly the other
				// cases, counting the four modes handled here.
				if (SessionState.getWeather() == null || ((
						SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER
								|| SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) && !SessionState
						.isLocalCompany()
						&& !AppSettings.isWinterMonth())) {
					vorlage.set(i + 2, "[actuWeather]");
					log.log("24");
				}
			}
			
			// Kennzeichen und Wagennummer eintragen
			if (vorlage.get(i).startsWith("ident")) {
				log.log("25");
				vorlage.set(i + 1, String.valueOf(SessionState.getLicensePlate()));
			}
			
			if (vorlage.get(i).startsWith("number")) {
				log.log("26");
				vorlage.set(i + 1, String.valueOf(SessionState.getBusno()));
			}
			
			// Situationsdatei Ticketdrucker anpassen
			if (SessionState.getVehicle().getName().equals("Solobus") || SessionState.getVehicle().getName().equals("Gelenkbus"))
			{
				// The checks are prefix matches, so shorter prefixes also catch longer keys:
				// ticketprinter_standby covers ticketprinter_standby_zeit, and print covers any
				// line starting with print.
				if (vorlage.get(i).startsWith("ticketprinter_on") ||
					vorlage.get(i).startsWith("ticketprinter_standby") ||
					vorlage.get(i).startsWith("ticketprinter_standby_zeit") ||
					vorlage.get(i).startsWith("ticketprinter_driver_active") ||
					vorlage.get(i).startsWith("ticketprinter_unlock_route") ||
					vorlage.get(i).startsWith("ticketprinter_menu") ||
					vorlage.get(i).startsWith("ticketprinter_reqmenu") ||
					vorlage.get(i).startsWith("ticketprinter_lastmenu") ||
					vorlage.get(i).startsWith("ticketprinter_menutimer") ||
					vorlage.get(i).startsWith("ticketprinter_routeactive") ||
					vorlage.get(i).startsWith("ticketprinter_stop") ||
					vorlage.get(i).startsWith("ticketprinter_stop_off") ||
					vorlage.get(i).startsWith("ticketprinter_stop_manu") ||
					vorlage.get(i).startsWith("ticketprinter_laststop") ||
					vorlage.get(i).startsWith("tickets_all") ||
					vorlage.get(i).startsWith("ticketcount") ||
					vorlage.get(i).startsWith("print") ||
					vorlage.get(i).startsWith("anim_ticket")) {
					vorlage.set(i + 1, "0");
				}
				
				if (vorlage.get(i).startsWith("ticketprinter_updater")) {
					vorlage.set(i + 1, "0.557160028268659");
				}
				
				
				if (vorlage.get(i).startsWith("ticketprinter_update_seq")) {
					vorlage.set(i + 1, "1");
				}
				
				if (vorlage.get(i).startsWith("tickettyp")) {
					vorlage.set(i + 1, "-1");
				}
			}
		}
		
		// indexOf matches a whole line exactly, unlike the startsWith checks above. If no exact
		// tank key line exists, the key and its value are inserted two lines after Colorscheme,
		// that is after its value: with Colorscheme at 120, the key goes to 122 and the value to
		// 123.
		if (vorlage.indexOf(enginetankcontent) < 0) {
			int index = vorlage.indexOf("Colorscheme");
			
			// Tankinhalt
			if (SessionState.getGameMode() != SessionState.MODE_FREE_PLAY) {
				vorlage.add(index + 2, enginetankcontent);
				
				if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
					vorlage.add(index + 3, String.valueOf((SessionState.getCareerBus().getTank() / 100.0) * SessionState.getVehicle().getTankCapacity()));
				}
				
				if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
					vorlage.add(index + 3, String.valueOf((SessionState.getMBus().getTank() / 100.0) * SessionState.getVehicle().getTankCapacity()));
				}
			}
		}
		
		// Applies only to vehicles without a second link (not a tram).
		if (!SessionState.getVehicle().hasSecondLink()) // Nicht Tramfahrt
		{
			int anzahlVehicle = 0;

			for (String v : vorlage) {
				if (v.startsWith("[vehicle]")) {
					anzahlVehicle++;
				}
			}

			// With more than two [vehicle] lines, the loop stops at the third one. It calls remove
			// four times at i-4 to i-1, and each call shifts the later lines down. It then removes
			// at i until the line there starts with [myvehicle] or i reaches the last index, and
			// breaks.
			if (anzahlVehicle > 2) {
				int vehicleVorkommen = 0;

				for (int i = 0; i < vorlage.size(); i++) {
					if (vorlage.get(i).startsWith("[vehicle]")) {
						vehicleVorkommen++;

						if (vehicleVorkommen > 2) {
							vorlage.remove(i - 4);
							vorlage.remove(i - 3);
							vorlage.remove(i - 2);
							vorlage.remove(i - 1);

							do {
								vorlage.remove(i);
							} while (vorlage.get(i).startsWith("[myvehicle]") == false && i < vorlage.size() - 1);

							break;
						}
					}
				}
			}
		}
		
		// Written as laststn.osn in the map folder, next to the weather file that copyOwtFile may
		// add.
		FileUtils.writeLines(vorlage, AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName() + "\\laststn.osn");
		log.log("27");
	}
	
	/**
	 * Writes Drivers\bbs.odr from the session account's driver record, the driver that
	 * updateOptionsCfg selects, and moves other driver files aside.
	 */
	private void writeDriverFile()
	{
		if (Thread.interrupted()) {
			System.out.println("Abbruch Fahrerakte");
			return;
		}
		
		boolean neuenFakeAccountAnlegen = true;
		
		if (SessionState.getAccount() != null) {
			if (SessionState.getAccount().getId() > 0) {
				neuenFakeAccountAnlegen = false;
			}
		}
		
		// In control-centre mode without a signed-in account (null or id 0 or lower), a
		// placeholder account with id -1, zeroed statistics and full driving style is installed in
		// the session.
		if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE && neuenFakeAccountAnlegen)
		{
			AccountDto accountDto = new AccountDto();
			accountDto.setId(-1L);
			accountDto.setBlacklist(false);
			accountDto.setUsername(LeitstellenSession.getLeitstelleCode());
			SessionState.setAccount(accountDto);
			
			Fahrerakte fahrerakte = new Fahrerakte();
			fahrerakte.setGefahreneStrecke(0.0f);
			fahrerakte.setHaltestellen(0);
			fahrerakte.setHaltestellenPuenktlich(0);
			fahrerakte.setHaltestellenVerfrueht(0);
			fahrerakte.setHaltestellenVerspaetet(0);
			fahrerakte.setFahrkarten(0);
			fahrerakte.setEinnahmen(0.0f);
			fahrerakte.setUnfaelle(0);
			fahrerakte.setFahrerflucht(0);
			fahrerakte.setSchwereUnfaelle(0);
			fahrerakte.setVerletzteFussgaenger(0);
			fahrerakte.setFahrstil(100.0f);
			fahrerakte.setFahrscheinverkauf(0.0f);
			fahrerakte.setFahrgastkomfort(0.0f);
			SessionState.getAccount().setFahrerakte(fahrerakte);
		}
		
		// For control-centre mode, a copy of the account's driver record is stored as the session
		// driver file. It is a separate object built value by value, so later changes to either do
		// not affect the other.
		if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
		{
			Fahrerakte fahrerakte = new Fahrerakte();
			fahrerakte.setGefahreneStrecke(SessionState.getAccount().getFahrerakte().getGefahreneStrecke());
			fahrerakte.setHaltestellen(SessionState.getAccount().getFahrerakte().getHaltestellen());
			fahrerakte.setHaltestellenPuenktlich(SessionState.getAccount().getFahrerakte().getHaltestellenPuenktlich());
			fahrerakte.setHaltestellenVerfrueht(SessionState.getAccount().getFahrerakte().getHaltestellenVerfrueht());
			fahrerakte.setHaltestellenVerspaetet(SessionState.getAccount().getFahrerakte().getHaltestellenVerspaetet());
			fahrerakte.setFahrkarten(SessionState.getAccount().getFahrerakte().getFahrkarten());
			fahrerakte.setEinnahmen(SessionState.getAccount().getFahrerakte().getEinnahmen());
			fahrerakte.setUnfaelle(SessionState.getAccount().getFahrerakte().getUnfaelle());
			fahrerakte.setFahrerflucht(SessionState.getAccount().getFahrerakte().getFahrerflucht());
			fahrerakte.setSchwereUnfaelle(SessionState.getAccount().getFahrerakte().getSchwereUnfaelle());
			fahrerakte.setVerletzteFussgaenger(SessionState.getAccount().getFahrerakte().getVerletzteFussgaenger());
			fahrerakte.setFahrstil(SessionState.getAccount().getFahrerakte().getFahrstil());
			fahrerakte.setFahrscheinverkauf(SessionState.getAccount().getFahrerakte().getFahrscheinverkauf());
			fahrerakte.setFahrgastkomfort(SessionState.getAccount().getFahrerakte().getFahrgastkomfort());
			SessionState.setDriverFile(fahrerakte);
		}
		
		String pfadFahrerakten = AppSettings.getOmsiPath() + "Drivers\\";
		String aodFahrerakte = "bbs.odr";

		// Every listed .odr other than bbs.odr is renamed with a .backup suffix, so bbs.odr is the
		// only driver file left in the folder.
		List<File> dateien = FileUtils.listFilesRecursive(pfadFahrerakten, true, "odr", false);
		
		for (File f : dateien)
		{
			if (f.getName().equals(aodFahrerakte) == false)
			{
				FileUtils.renameFile(f.getAbsolutePath(), f.getAbsolutePath() + ".backup");
			}
		}
		
		List<String> aodOdr = new ArrayList<String>();
		aodOdr.add("-----------------------");
		aodOdr.add("Driver File");
		aodOdr.add("-----------------------");
		aodOdr.add("");
		aodOdr.add("Created by Example Studio");
		aodOdr.add("Date: " + DateTimeUtils.formatToday());
		aodOdr.add("");
		aodOdr.add("[ident]");

		if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
		{
			aodOdr.add(LocalizedStrings.getSimulatorTitle());

			// The driver picture depends on the mode. A missing source is skipped and a copy
			// failure is ignored.
			if (FileUtils.fileExists(Formatter.resolvePath("res\\lss.bmp")))
			{
				try {
					FileUtils.copyFile(Formatter.resolvePath("res\\lss.bmp"), AppSettings.getOmsiPath() + "Drivers\\bbs.bmp");
				} catch (Exception ex) {
				}
			}
		} else {
			aodOdr.add(LocalizedStrings.getAppTitle());

			if (FileUtils.fileExists(Formatter.resolvePath("res\\bbs.bmp")))
			{
				try {
					FileUtils.copyFile(Formatter.resolvePath("res\\bbs.bmp"), AppSettings.getOmsiPath() + "Drivers\\bbs.bmp");
				} catch (Exception ex) {
				}
			}
		}
		
		aodOdr.add("M");
		aodOdr.add("19000101");
		// Today's date turned into an ISO date with the dashes removed, giving the eight-digit
		// form used by the line above.
		aodOdr.add(DateTimeUtils.germanToIsoDate(DateTimeUtils.formatToday()).replace("-", ""));
		aodOdr.add("");
		aodOdr.add("[busstops]");
		// The counts for stops, late stops and early stops are written in that order after the
		// busstops key.
		aodOdr.add(String.valueOf(SessionState.getAccount().getFahrerakte().getHaltestellen()));
		aodOdr.add(String.valueOf(SessionState.getAccount().getFahrerakte().getHaltestellenVerspaetet()));
		aodOdr.add(String.valueOf(SessionState.getAccount().getFahrerakte().getHaltestellenVerfrueht()));
		aodOdr.add("");
		aodOdr.add("[hektom]");
		// Distance is stored in hectometres: 12.34 km × 10 rounds to 123.
		aodOdr.add(String.valueOf(Math.round(SessionState.getAccount().getFahrerakte().getGefahreneStrecke() * 10.0f)));
		aodOdr.add("");
		aodOdr.add("[crashs]");
		aodOdr.add(String.valueOf(SessionState.getAccount().getFahrerakte().getUnfaelle()));
		aodOdr.add(String.valueOf(SessionState.getAccount().getFahrerakte().getFahrerflucht()));
		aodOdr.add(String.valueOf(SessionState.getAccount().getFahrerakte().getSchwereUnfaelle()));
		aodOdr.add(String.valueOf(SessionState.getAccount().getFahrerakte().getVerletzteFussgaenger()));
		aodOdr.add("");
		aodOdr.add("[tickets]");
		aodOdr.add(String.valueOf(SessionState.getAccount().getFahrerakte().getFahrkarten()));
		aodOdr.add(String.valueOf(SessionState.getAccount().getFahrerakte().getEinnahmen()));
		aodOdr.add("");
		aodOdr.add("[rating]");
		aodOdr.add("0");
		aodOdr.add("0");
		aodOdr.add("0");
		aodOdr.add("0");
		// The last rating value is 1 − style/100: a style of 100 writes 0.0 and a style of 75
		// writes 0.25.
		aodOdr.add(String.valueOf(1d - (SessionState.getAccount().getFahrerakte().getFahrstil() / 100d)));
		aodOdr.add("");
		aodOdr.add("");
		
		FileUtils.writeLines(aodOdr, pfadFahrerakten + aodFahrerakte);
		
		// savePlugin.cfg löschen
		if (FileUtils.fileExists(Formatter.resolvePath("savePlugin.cfg"))) {
			// savePlugin.cfg is removed if present, so no saved plugin state from an earlier
			// session remains.
			FileUtils.deleteFile(Formatter.resolvePath("savePlugin.cfg"));
		}
	}

	/**
	 * Root pane of this view, used for the key filter, scaling and closing the window once the
	 * simulator is up.
	 */
	public AnchorPane getForm()
	{
		return this.form;
	}

	/**
	 * Copies the chosen depot file into the vehicle folder under its description name and records
	 * the vehicle–map–depot triple in hofDateien.cfg.
	 */
	private void updateHofFile()
	{
		if (Thread.interrupted()) {
			return;
		}
		
		try
		{
			log.log("28");
			
			String hofOrt = SessionState.getHofFile().getPath();
			FileLog.getMainLog().log("Hof-Datei: " + hofOrt);
			
			log.log("29");
			
			String hofZiel = AppSettings.getOmsiPath() + "vehicles\\" + SessionState.getVehicle().getFolderName() + "\\" + SessionState.getHofFile().getDescription();
			FileLog.getMainLog().log("Zielpfad Hof-Datei: " + hofZiel);
			
			log.log("30");
			
			// Paths are compared case-insensitively with separators made the same, so copying is
			// skipped when the depot file already is the target file. An existing different target
			// is first renamed with a .backup suffix.
			if (hofOrt.replace('\\', '/').equalsIgnoreCase(hofZiel.replace('\\', '/')) == false)
			{
				if (FileUtils.fileExists(hofZiel)) {
					FileUtils.renameFile(hofZiel, hofZiel + ".backup");
				}
				
				FileUtils.copyFile(hofOrt, hofZiel);
			}
			
			log.log("31");
			
			if (FileUtils.fileExists(Formatter.resolvePath("hofDateien.cfg")) == false) {
				FileUtils.createEmptyFile(Formatter.resolvePath("hofDateien.cfg"));
			}

			// hofDateien.cfg holds triples of lines: vehicle folder\file, map name, then "name
			// (description)". A matching pair of lines gets its third line replaced, otherwise a
			// new triple is appended.
			String hofDatei = SessionState.getHofFile().getName() + " (" + SessionState.getHofFile().getDescription() + ")";
			List<String> inhalt = FileUtils.readLines(Formatter.resolvePath("hofDateien.cfg"), "Unicode");
			boolean hofDateiKorrigiert = false;

			for (int i = 0; i < inhalt.size(); i++)
			{
				// Reading i+1 assumes the file is a whole number of triples; a matching vehicle
				// line at the end would throw and take the error branch below.
				if (inhalt.get(i).equals(SessionState.getVehicle().getFolderName() + "\\" + SessionState.getVehicle().getFileName()) && inhalt.get(i+1).equals(SessionState.getCard().getName()))
				{
					inhalt.set(i+2, hofDatei);
					hofDateiKorrigiert = true;
				}
			}

			if (hofDateiKorrigiert == false) {
				inhalt.add(SessionState.getVehicle().getFolderName() + "\\" + SessionState.getVehicle().getFileName());
				inhalt.add(SessionState.getCard().getName());
				inhalt.add(hofDatei);
			}

			FileUtils.writeLines(inhalt, Formatter.resolvePath("hofDateien.cfg"), "Unicode");
		} catch (Exception ex) {
			// Any failure shows the error title and message, then starts the cancel flow.
			labelUeberschrift.setText(LocalizedStrings.getErrorTitle());
			labelHinweis.setText(ex.getLocalizedMessage());

			abbrechen();
		}
	}
	
	/**
	 * Removes the vehicle's own registration settings from its bus file and saves a backup copy of
	 * that file. It also works out the plate text and registration-list path for the session
	 * plate.
	 */
	private void updateBusRegistration()
	{
		if (Thread.interrupted()) {
			return;
		}
		
		// Buskennzeichen festlegen          
		String kodierungBusDatei = FileUtils.getEncoding(SessionState.getVehicle().getBusFilePath());
		System.out.println("Kodierung: " + kodierungBusDatei);
		List<String> busDatei;
		
		// Files detected as UNICODE are read in that encoding; anything else is read as
		// ISO-8859-15.
		if (kodierungBusDatei.toUpperCase().equals("UNICODE"))
		{
			busDatei = FileUtils.readLines(SessionState.getVehicle().getBusFilePath(), kodierungBusDatei);
		}
		else
		{
			kodierungBusDatei = "ISO-8859-15";
			busDatei = FileUtils.readLines(SessionState.getVehicle().getBusFilePath(), "ISO-8859-15");
		}

		log.log("32");

		// The string "null" marks that the vehicle has no registration list of its own; it is
		// replaced below if one is found.
		SessionState.getVehicle().setOriginalFile("null");
		

		for (int i = 0; i < busDatei.size(); i++)
		{
			// Matching keys and their value lines are blanked rather than removed, so line
			// positions stay the same while scanning by index.
			if (busDatei.get(i).startsWith("[registration_automatic]")) {
				busDatei.set(i, "");
				busDatei.set(i + 1, "");
			}
			
			if (busDatei.get(i).contains("[registration_free]")) {
				busDatei.set(i, "");
			}
			
			if (busDatei.get(i).startsWith("[number]")) {
				busDatei.set(i, "");
				busDatei.set(i + 1, "");
			}

			// The vehicle's own list file name is kept before its lines are blanked.
			if (busDatei.get(i).startsWith("[registration_list]")) {
				SessionState.getVehicle().setOriginalFile(busDatei.get(i + 1));
				
				busDatei.set(i, "");
				busDatei.set(i + 1, "");
			}
		}

		// A registration-list key pointing at regs_bbs.org is appended at the end of the lines in
		// memory.
		busDatei.add("");
		busDatei.add("[registration_list]");
		busDatei.add("regs_bbs.org");
		
		try
		{
			// The backup is made only once, so it keeps the first version of the bus file even
			// after repeated runs.
			if (!FileUtils.fileExists(SessionState.getVehicle().getBusFilePath() + ".backup")) {
				FileUtils.copyFile(SessionState.getVehicle().getBusFilePath(), SessionState.getVehicle().getBusFilePath() + ".backup");
			}
		} catch (IOException ex) {
			FileLog.getMainLog().addEntry("Kennzeichen konnte nicht eingebaut werden: " + ex.getLocalizedMessage(), true, false);
		}
		
		String pfadOrgDatei = AppSettings.getOmsiPath() + "vehicles\\" + SessionState.getVehicle().getFolderName() + "\\regs_bbs.org";
		ArrayList<String> neueOrgDatei = new ArrayList<>();
		neueOrgDatei.add("");
		neueOrgDatei.add(SessionState.getLicensePlate());
		
		// Bus mit eigener Kennzeichenliste
		if (SessionState.getVehicle().getOriginalFile().equals("null") == false) {
			pfadOrgDatei = AppSettings.getOmsiPath() + "vehicles\\" + SessionState.getVehicle().getFolderName() + "\\" + SessionState.getVehicle().getOriginalFile();
			
			log.log("38");
			
			try {
				if (!FileUtils.fileExists(pfadOrgDatei + ".backup")) {
					FileUtils.copyFile(pfadOrgDatei, pfadOrgDatei + ".backup");
				}
			} catch (Exception ex) {
				log.log("Fehler beim Kopieren der org Datei: " + ex.getLocalizedMessage());
			}
			
			log.log("39");
			neueOrgDatei = new ArrayList<>();
			neueOrgDatei.add(SessionState.getLicensePlate().substring(SessionState.getLicensePlate().indexOf(" ") + 1));
		}
	}

	/**
	 * Copies the chosen weather file as the situation's weather file. The conditions mirror the
	 * [TT_active] branch in updateSituationFile.
	 */
	private void copyOwtFile()
	{
		log.log("40");
		
		if (SessionState.getWeather() != null)
		{
			if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY || SessionState.getGameMode() == SessionState.MODE_CAREER
				|| SessionState.isLocalCompany() || AppSettings.isWinterMonth())
			{
				try {
					FileUtils.copyFile(SessionState.getWeather().getPath(), AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName()
						+ "\\laststn.osn.owt");

					log.log("41");
				} catch (Exception ex) {
					// This runs on the worker thread, so the error display is posted to the FX
					// thread.
					Platform.runLater(() -> {
						labelUeberschrift.setText(LocalizedStrings.getErrorTitle());
						labelHinweis.setText(ex.getLocalizedMessage());
						DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getWeatherLoadingText(),
							Formatter.stackTraceToString(ex));
					});
				}
			}
		}
	}
	
	/**
	 * Online modes fetch holidays for this map name and write only the first entry; an empty list
	 * writes nothing. Other modes back up the map's holiday files. Exceptions go up to runStartup,
	 * which shows a dialog.
	 */
	private void loadHolidays()
	{
		if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
		{
			List<String> karten = new ArrayList<String>();
			karten.add(SessionState.getCard().getName());

			List<HolidaysDto> holidays = BbsMain.getActiveBbs().getHolidays(karten);

			if (holidays.size() > 0) {
				BbsMain.writeHolidays(holidays.get(0));
			}
		}
		else
		{
			BbsMain.backupHolidayFiles(AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName() + "\\");
		}
	}
	
	/**
	 * Cancel handler, also called from runStartup and updateHofFile. Buttons are disabled at once
	 * so a second click cannot start a second cancel thread.
	 */
	@FXML
	private void abbrechen()
	{
		buttonTrotzdemStarten.setDisable(true);
		buttonAbbrechen.setDisable(true);
		
		new Thread(() -> {
			try {
				// Online modes stop the keep-alive, wait 1 s, then hand the bus back with company
				// and device ids.
				if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
				{
					SessionKeepAlive.requestStop();
					Thread.sleep(1000);
					
					BbsMain.getActiveBbs().busZurueckgeben(SessionState.getMBus().getId(), SessionState.getCompanyId(),
						SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
				}
				
				// Waits up to 5 s for the preparation thread. When runStartup itself called this
				// method, that thread returns right after, so the wait is short.
				mainThread.join(5000);
			} catch (Exception ex) {
				// The finally block still runs after this return, so navigation back happens even
				// when returning the bus fails.
				return;
			} finally {
				Platform.runLater(() -> {
					if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
					{
						BbsMain.openUnrealForm();
					} else {
						FormManager.getInstance().showForm("formulare/Hauptmenue");
					}
				});
			}
		}).start();
	}
	
	/**
	 * Kills any running simulator, marks it as not started, writes marker files and a shortcut,
	 * and launches it. Any failure is shown in a dialog and is not rethrown.
	 */
	private void startOmsi()
	{
		try
		{
			try {
				Runtime.getRuntime().exec("taskkill /F /IM Omsi.exe");
			} catch (IOException ex) {
				Logger.getLogger(BbsMain.class.getName()).log(Level.SEVERE, null, ex);
			}
			
			// The started flag stays false until the watcher detects the start menu;
			// startErrorCheck reads it to decide whether to kill the process.
			SessionState.setOmsiStarted(false);
			
			FileUtils.createEmptyFile(AppSettings.getOmsiPath() + "lasttn.osn");
			FileUtils.createEmptyFile(AppSettings.getOmsiPath() + "bbs.start");
			ShellLink.createLink(AppSettings.getOmsiPath() + "Omsi.exe", Formatter.resolvePath("Omsi.lnk"));

			// OmniNavigation-Plugin deaktivieren, wenn mit Account gespielt wird und OmniNavigation.jar fehlt
			boolean spielerSpieltMitBBS = false;
			
			if (SessionState.getAccount() != null) {
				if (SessionState.getAccount().getId() > 0) {
					spielerSpieltMitBBS = true;
				}
			}

			// The plugin is turned off only for signed-in accounts (id greater than 0) when its
			// jar is missing and the plugin file exists. The watcher renames it back 5 s after the
			// start menu appears.
			if (!FileUtils.fileExists(AppSettings.getOmniNavigationPath() + "OmniNavigation.jar") &&
				spielerSpieltMitBBS &&
				FileUtils.fileExists(AppSettings.getOmsiPath() + "plugins\\OmniNavigation.opl")) {
				FileUtils.renameFile(AppSettings.getOmsiPath() + "plugins\\OmniNavigation.opl", AppSettings.getOmsiPath() + "plugins\\OmniNavigation.opl.bbs");
			}
			
			// OMSI über Steam starten
			if (FileUtils.fileExists(Formatter.resolvePath("omsiStartSteam.txt")))
			{
				Runtime.getRuntime().exec("explorer steam://rungameid/252530");
			}
			else
			{
				// Fenstermodus
				if (AppSettings.getWindowed())
				{
					Runtime.getRuntime().exec(new String[] {"rundll32", "SHELL32.DLL,ShellExec_RunDLL", Formatter.resolvePath("Omsi.lnk"), "-windowed"});
					
					System.out.println("Fenstermodus");
				} else {
					Runtime.getRuntime().exec(new String[] {"rundll32", "SHELL32.DLL,ShellExec_RunDLL", Formatter.resolvePath("Omsi.lnk")});
					
					System.out.println("Vollbild");
				}
			}
			System.out.println("OMSI starten");
		} catch (Exception ex) {
			// Starten fehlgeschlagen
			DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.omsiStartFailed(), ex.getLocalizedMessage());
		}
	}
	
	/**
	 * Restarts the network service, polls device status on its own thread, then starts the window
	 * watcher. Failures when stopping the service are ignored, failures when starting are logged.
	 */
	private void startBackgroundServices()
	{
		try {
			NetworkService.getInstance().requestStop();
		} catch (Exception ex) {
		}
		
		try {
			NetworkService.getInstance().start();

			new Thread(() -> {
				DeviceStatusPoller.restart();
			}).start();
		} catch (Exception ex) {
			Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
		}

		watchOmsiWindow();
	}
	
	/**
	 * Watcher thread with three waiting stages, in order: closecheck appears, the simulator log
	 * contains the marker line, then the start-menu colours appear on screen or the time limit
	 * runs out. It then shows the overlay windows.
	 */
	private void watchOmsiWindow()
	{
		closeWatchThread = new Thread(() -> {
			AtomicBoolean warte = new AtomicBoolean(true);
			
			try {
				Thread.sleep(5000);
			} catch (InterruptedException ex) {
				Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
			}
			
			// Menu music fades out 5 s after the watcher starts, whether or not the simulator is
			// up yet.
			SoundManager.getInstance().fadeOutMusic();
			
			// Polls every 500 ms for closecheck, which runStartup deleted at the start. In this
			// outer loop an interrupt is only logged; the inner waits return on interrupt or when
			// launching is set.
			while (warte.get())
			{
				try {
					Thread.sleep(500);
				} catch (InterruptedException ex) {
					Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
				}
				
				if (FileUtils.fileExists(AppSettings.getOmsiPath() + "closecheck"))
				{
					// Auf Laden warten
					AtomicBoolean warte2 = new AtomicBoolean(true);
					
					while (warte2.get())
					{
						try {
							Thread.sleep(500);
						} catch (InterruptedException ex) {
							Logger.getLogger(LoadingController.class.getName()).log(Level.SEVERE,
								null, ex);
							
							return;
						}
						
						// The whole logfile is read again every 500 ms until a line contains the
						// marker text.
						List<String> log = FileUtils.readLines(AppSettings.getOmsiPath() + "logfile.txt");
						
						for (String s : log) {
							if (s.contains("Spline-Helper initialisieren")) {
								warte2.set(false);
							}
						}
						
						if (launching.get()) {
							return;
						}
					}
					
					// Warten, bis das Startmenü von OMSI anhand der Pixelfarben erkannt wird (maximal ca. 60 Sekunden)
					AtomicBoolean warte3 = new AtomicBoolean(true);
					
					try {
						Robot robot = new Robot();
						WinDef.HWND hwnd = User32.INSTANCE.FindWindow(null, "OMSI 2");

						// Counts 500 ms steps. The loop ends after 121 steps at most, about 60 s,
						// even if no colour matched.
						int maximaleEinblendungsTimer = 0;
						
						while (warte3.get())
						{
							try {
								Thread.sleep(500);
							} catch (InterruptedException ex) {
								Logger.getLogger(LoadingController.class.getName()).log(Level.SEVERE,
									null, ex);
								
								return;
							}

							if (launching.get()) {
								return;
							}
							
							// The window is restored and brought to the front on each step so the
							// sampled pixels belong to it.
							if (hwnd != null) {
								User32.INSTANCE.ShowWindow(hwnd, User32.SW_RESTORE);
								User32.INSTANCE.SetForegroundWindow(hwnd);
							}
							
							Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

							// Samples the screen centre, the quarter point and two fixed
							// coordinates against fixed colours. On a 1920×1080 screen the first
							// two points are (960, 540) and (480, 270).
							Color color = robot
								.getPixelColor((int) Math.round(screen.getWidth() / 2), (int) Math
									.round(screen.getHeight() / 2));
							
							if (color.getRed() == 255 && color.getGreen() == 126 && color.getBlue() == 21) {
								warte3.set(false);
							}
							
							color = robot.getPixelColor((int) Math.round(screen.getWidth() / 4), (int) Math
									.round(screen.getHeight() / 4));
							
							if (color.getRed() == 255 && color.getGreen() == 170 && color.getBlue() == 0) {
								warte3.set(false);
							}
							
							color = robot.getPixelColor(2000, 500);
							
							if (color.getRed() == 255 && color.getGreen() == 170 && color.getBlue() == 0) {
								warte3.set(false);
							}
							
							color = robot.getPixelColor(1000, 250);
							
							if (color.getRed() == 255 && color.getGreen() == 170 && color.getBlue() == 0) {
								warte3.set(false);
							}
							
							maximaleEinblendungsTimer++;
							
							if (maximaleEinblendungsTimer > 120) {
								warte3.set(false);
							}
						}
					} catch (AWTException ex) {
						Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
					}
					
					if (Thread.interrupted()) {
						return;
					}
					
					// On the FX thread: closes the preparation window, marks the simulator as
					// started and shows three transparent overlays placed relative to the screen
					// centre.
					Platform.runLater(() -> {
						try {
							FormManager.getInstance().closeWindowOf(form);
						} catch (Exception ex) {
						}
						
						Stage stage = FormManager.getInstance().createPopupStage("omsigui/KlickeAufStart", true,
								StageStyle.TRANSPARENT);
						SessionState.setOmsiStarted(true);

						Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
						
						// Auflösung protokollieren
						int resolution = Toolkit.getDefaultToolkit().getScreenResolution();
						FileLog.getMainLog().log("Auflösung: " + screen.getWidth() + " x "
								+ screen.getHeight());
						FileLog.getMainLog().log("Resolution: " + resolution);

						stage.show();

						// Example on a 1920×1080 screen: the first overlay's x is 960 − 500 = 460,
						// and the arrow is placed directly to the left of it.
						stage.setX(screen.getWidth() / 2 - 500);
						stage.setY(screen.getHeight() / 2 - stage.getHeight()
								- 384);
						

						stage.toFront();
						FileLog.getMainLog().log("Stage Klicke auf Start Koordinaten: "
								+ stage.getX() + " x " + stage.getY());

						Stage stage2 = FormManager.getInstance().createPopupStage("omsigui/Pfeil", true,
								StageStyle.TRANSPARENT);
						stage2.show();

						stage2.setX(screen.getWidth() / 2 - 500 - stage2.getWidth());
						stage2.setY(screen.getHeight() / 2 + 365 - stage2.getHeight() / 2);
						stage2.toFront();
						FileLog.getMainLog().log("Stage Pfeil Koordinaten: " + stage2
								.getX() + " x " + stage2.getY());

						Stage stage3 = FormManager.getInstance().createPopupStage("omsigui/Rahmen", true,
								StageStyle.TRANSPARENT);
						stage3.show();

						stage3.setX(screen.getWidth() / 2 - 515);
						stage3.setY(screen.getHeight() / 2 + 368
								- stage3.getHeight() / 2);
								

						stage3.toFront();
						FileLog.getMainLog().log("Stage Rahmen Koordinaten: " + stage3.getX() + " x " + stage3
								.getY());
					});
					
					// Clearing the flag ends the outer loop after this pass, so the overlays
					// appear once per watcher.
					warte.set(false);
					
					try {
						Thread.sleep(500);
					} catch (InterruptedException ex) {
						Logger.getLogger(LoadingController.class.getName()).log(Level.SEVERE, null, ex);
						return;
					}
					
					// After a short pause the simulator window is brought to the front again,
					// above the overlays that were just created.
					WinDef.HWND hwnd = User32.INSTANCE.FindWindow(null, "OMSI 2");
					
					if (hwnd != null) {
						User32.INSTANCE.ShowWindow(hwnd, User32.SW_RESTORE);
						User32.INSTANCE.SetForegroundWindow(hwnd);
					}
					
					// OmniNavigation Plugin reaktivieren
					new Thread(() -> {
						try {
							Thread.sleep(5000);
						} catch (InterruptedException ex) {
						}
						
						if (FileUtils.fileExists(AppSettings.getOmsiPath() + "plugins\\OmniNavigation.opl.bbs")) {
							FileUtils.renameFile(AppSettings.getOmsiPath() + "plugins\\OmniNavigation.opl.bbs",
								AppSettings.getOmsiPath() + "plugins\\OmniNavigation.opl");
						}
					}).start();
				}
			}
		});
		
		closeWatchThread.start();
	}
	
	/**
	 * Rebuilds the session's speed-camera segments from the server for this map. Unless the map or
	 * the setting calls for invisible cameras, it also appends a visible object for each camera to
	 * its tile file.
	 */
	private void loadSpeedCameras() throws IOException
	{
		SessionState.getSpeedCameras().clear();
		List<Blitzer> blitzer = BbsMain.getActiveBbs().getAlleBlitzerAufKarte(SessionState.getCard().getName());
		
		for (Blitzer b : blitzer)
		{
			try {
				// Coordinates are a '#'-separated string. Fields 0, 1, 4 and 5 form the segment;
				// an entry that is too short or not numeric is logged and skipped.
				String[] koordinaten = b.getKoordinaten().split("#");
				
				FileLog.getMainLog().log(b.getId() + ", " + b.getTyp() + ", Kachel: " + b.getKachel() + ", Koordinaten: " + b.getKoordinaten());
				
				SessionState.getSpeedCameras().add(new SpeedSegment(
					Float.parseFloat(koordinaten[0]),
					Float.parseFloat(koordinaten[1]),
					Float.parseFloat(koordinaten[4]),
					Float.parseFloat(koordinaten[5]),
					b.getKachel(),
					b.getErlaubteGeschwindigkeit(),
					b.getId()));
			} catch (Exception ex) {
				FileLog.getMainLog().log("Blitzer Fehler: " + ex.getLocalizedMessage());
			}
		}
		
		// Optisch sichtbare Blitzer
		if (SessionState.getCard().getName().equals("Gladbeck") || SessionState.getCard().getName()
			.equals("Ruhrgebiet") || AppSettings.getInvisibleRadars()) {
			FileLog.getMainLog().log("Unsichtbare Blitzer");
		} else {
			FileLog.getMainLog().log("Sichtbare Blitzer");

			for (int i = 0; i < blitzer.size(); i++)
			{
				Blitzer b = blitzer.get(i);
				// If getTileMapFile finds no file, the path ends in "null", the existence check
				// fails and that camera gets no object.
				String kachelpfad = AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName()
					+ "\\" + getTileMapFile(b.getKachel(), SessionState.getCard().getFolderName());

				if (FileUtils.fileExists(kachelpfad))
				{
					List<String> kachelDatei = FileUtils.readLines(kachelpfad, "Unicode");
					
					// The tile file is backed up only once, so the backup keeps its state from
					// before any camera object was appended.
					if (!FileUtils.fileExists(kachelpfad + ".backup")) {
						FileUtils.copyFile(kachelpfad, kachelpfad + ".backup");
					}
					
					String objekt = "Sceneryobjects\\MAK-Software\\GladbeckObjects by Example Author\\Blitzer.sco";

					// Object choice: probability below 100 picks the mobile object, otherwise type
					// 1 picks the pillar, otherwise the default camera object.
					if (b.getWahrscheinlichkeit() < 100) {
						objekt = "Sceneryobjects\\exampleuser\\Mobiler_Blitzer.sco";
					} else if (b.getTyp() == 1) {
						objekt = "Sceneryobjects\\Blitzer\\Blitzer_Saeule.sco";
					}
					
					String[] koordinaten = b.getKoordinaten().split("#");
					// The object id is "99991" followed by the camera's list index, so index 3
					// gives 999913. Fields 0 to 3 of the coordinates are the position lines.
					kachelDatei.add("\nObject Nr. 99991" + String.valueOf(i) + "\n[object]\n0\n" + objekt 
						+ "\n99991" + String.valueOf(i) + "\n" + koordinaten[0] + "\n" + koordinaten[1] + "\n"
						+ koordinaten[2] + "\n" + koordinaten[3] + "\n0\n0\n0");
					FileUtils.writeLines(kachelDatei, kachelpfad, "Unicode");
				}
			}
		}
	}
	
	/**
	 * Returns the tile file name for a zero-based tile index by counting [map] entries in
	 * global.cfg and taking the line three below the matching one. Example: tile 2 is read from
	 * the third [map] entry. Returns null when there are fewer entries.
	 */
	private String getTileMapFile(int kachel, String map)
	{
		List<String> globalCfg = FileUtils.readLines(AppSettings.getOmsiPath() + "maps\\" + map + "\\global.cfg", "Unicode");
		int zaehler = 0;
		
		for (int i = 0; i < globalCfg.size(); i++)
		{
			if (globalCfg.get(i).contains("[map]")) {
				if (zaehler == kachel) {
					return globalCfg.get(i + 3);
				}
				
				zaehler++;
			}
		}
		
		return null;
	}

	/**
	 * Backs up and edits the vehicle's script and variable-list files to add the chat toggle and
	 * the defect locks for lights, indicators, wiper and heating. bereitsAngepasstesZeugs records
	 * what was patched in this run, and later branches check it.
	 */
	public void patchBusScripts()
	{
		String busOrdnerName = AppSettings.getOmsiPath() + "vehicles\\" + SessionState.getVehicle().getFolderName() + "\\";
		List<File> busScripts = FileUtils.listFilesRecursive(busOrdnerName, true, "osc", true);
		
		ArrayList<String> bereitsAngepasstesZeugs = new ArrayList<>();
		
		for (int i = 0; i < busScripts.size(); i++)
		{
			// Each script is handled by the first name match in the order cockpit, lights, wiper,
			// heizung; a file matching several names gets only the first patch.
			if (busScripts.get(i).getName().contains("cockpit"))
			{
				// Chat-Trigger hinzufügen
				try {
					FileUtils.copyFile(busScripts.get(i).getAbsolutePath(), busScripts.get(i).getAbsolutePath() + ".backup");
				} catch (IOException ex) {
					Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
						ex);
				}
				
				List<String> cockpit = FileUtils.readLines(busScripts.get(i).getAbsolutePath());
				// Appends a trigger that reads the chat variable and stores 0 if it was 1,
				// otherwise 1, which toggles it.
				cockpit.add("{trigger:BBS_Chat}");
				cockpit.add("(L.L.BBS_Chat_Offen) 1 = ");
				cockpit.add("{if}");
				cockpit.add("0");
				cockpit.add("{else}");
				cockpit.add("1");
				cockpit.add("{endif}");
				cockpit.add("(S.L.BBS_Chat_Offen)");
				cockpit.add("{end}");
				
				if (bereitsAngepasstesZeugs.contains("{trigger:BBS_Chat}") == false) {
					bereitsAngepasstesZeugs.add("{trigger:BBS_Chat}");
				}
				
				FileUtils.writeLines(cockpit, busScripts.get(i).getAbsolutePath());
			}
			else if (busScripts.get(i).getName().contains("lights"))
			{
				// Licht und Blinker bei Defekt sperren
				try {
					FileUtils.copyFile(busScripts.get(i).getAbsolutePath(), busScripts.get(i).getAbsolutePath() + ".backup");
				} catch (IOException ex) {
					Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
						ex);
				}
				
				List<String> lights = FileUtils.readLines(busScripts.get(i).getAbsolutePath());
				
				// Fernlicht
				for (int j = 0; j < lights.size(); j++)
				{
					// After the trigger line a condition and {if} are inserted, and {endif} goes
					// in before the next {end}. Example: trigger at 10 and {end} at 15 — the
					// inserts land at 11 and 12, {end} moves to 17, {endif} is inserted at 17 and
					// {end} ends up at 18.
					if (lights.get(j).contains("{trigger:kw_fernlicht_toggle}")) {
						lights.add(j+1, "\t(L.L.LichtLV_Defekt) 1 = ! (L.L.LichtRV_Defekt) 1 = ! &&");
						lights.add(j+2, "{if}");
						
						for (int k = j; k < lights.size(); k++) {
							if (lights.get(k).contains("{end}")) {
								lights.add(k, "{endif}");
								break;
							}
						}
						
						if (bereitsAngepasstesZeugs.contains("{trigger:kw_fernlicht_toggle}") == false) {
							bereitsAngepasstesZeugs.add("{trigger:kw_fernlicht_toggle}");
						}
					}
					
					// Blinker
					if (lights.get(j).contains("{trigger:blinker_left_move}")) {
						lights.add(j+1, "\t(L.L.BlinkerL_Defekt) 1 = !");
						lights.add(j+2, "{if}");

						for (int k = j; k < lights.size(); k++) {
							if (lights.get(k).contains("{end}")) {
								lights.add(k, "{endif}");
								break;
							}
						}
						
						if (bereitsAngepasstesZeugs.contains("{trigger:blinker_left_move}") == false) {
							bereitsAngepasstesZeugs.add("{trigger:blinker_left_move}");
						}
					}

					if (lights.get(j).contains("{trigger:blinker_right_move}")) {
						lights.add(j+1, "(L.L.BlinkerR_Defekt) 1 = !");
						lights.add(j+2, "{if}");
						
						for (int k = j; k < lights.size(); k++) {
							if (lights.get(k).contains("{end}")) {
								lights.add(k, "{endif}");
								break;
							}
						}
						
						if (bereitsAngepasstesZeugs.contains("{trigger:blinker_right_move}") == false) {
							bereitsAngepasstesZeugs.add("{trigger:blinker_right_move}");
						}
					}

					if (lights.get(j).contains("{trigger:blinker_left_set}")) {
						lights.add(j+1, "(L.L.BlinkerL_Defekt) 1 = !");
						lights.add(j+2, "{if}");
						
						for (int k = j; k < lights.size(); k++) {
							if (lights.get(k).contains("{end}")) {
								lights.add(k, "{endif}");
								break;
							}
						}
						
						if (bereitsAngepasstesZeugs.contains("{trigger:blinker_left_set}") == false) {
							bereitsAngepasstesZeugs.add("{trigger:blinker_left_set}");
						}
					}

					if (lights.get(j).contains("{trigger:blinker_right_set}")) {
						lights.add(j+1, "(L.L.BlinkerR_Defekt) 1 = !");
						lights.add(j+2, "{if}");
						
						for (int k = j; k < lights.size(); k++) {
							if (lights.get(k).contains("{end}")) {
								lights.add(k, "{endif}");
								break;
							}
						}
						
						if (bereitsAngepasstesZeugs.contains("{trigger:blinker_right_set}") == false) {
							bereitsAngepasstesZeugs.add("{trigger:blinker_right_set}");
						}
					}
				}
				
				FileUtils.writeLines(lights, busScripts.get(i).getAbsolutePath());
			}
			else if (busScripts.get(i).getName().contains("wiper"))
			{
				// Scheibenwischer sperren
				try {
					FileUtils.copyFile(busScripts.get(i).getAbsolutePath(), busScripts.get(i).getAbsolutePath() + ".backup");
				} catch (IOException ex) {
					Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
						ex);
				}
				
				List<String> wiper = FileUtils.readLines(busScripts.get(i).getAbsolutePath());
				
				// Frame
				for (int j = 0; j < wiper.size(); j++)
				{
					if (wiper.get(j).contains("{macro:wiper_frame}")) {
						wiper.add(j+1, "(L.L.Scheibenwischer_Defekt) 1 = !");
						wiper.add(j+2, "{if}");
						
						for (int k = j; k < wiper.size(); k++) {
							if (wiper.get(k).contains("{end}")) {
								wiper.add(k, "{endif}");
								break;
							}
						}
						
						if (bereitsAngepasstesZeugs.contains("{macro:wiper_frame}") == false) {
							bereitsAngepasstesZeugs.add("{macro:wiper_frame}");
						}
					}
				}
				
				FileUtils.writeLines(wiper, busScripts.get(i).getAbsolutePath());
			}
			else if (busScripts.get(i).getName().contains("heizung"))
			{
				// Heizung sperren
				try {
					FileUtils.copyFile(busScripts.get(i).getAbsolutePath(), busScripts.get(i).getAbsolutePath() + ".backup");
				} catch (IOException ex) {
					Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
						ex);
				}
				
				List<String> heizung = FileUtils.readLines(busScripts.get(i).getAbsolutePath());
				
				// Frame
				for (int j = 0; j < heizung.size(); j++)
				{
					if (heizung.get(j).contains("{macro:heizung_frame}")) {
						heizung.add(j+1, "(L.L.Heizung_Defekt) 1 = !");
						heizung.add(j+2, "{if}");
						
						for (int k = j; k < heizung.size(); k++) {
							if (heizung.get(k).contains("{end}")) {
								heizung.add(k, "{endif}");
								break;
							}
						}
						
						if (bereitsAngepasstesZeugs.contains("{macro:heizung_frame}") == false) {
							bereitsAngepasstesZeugs.add("{macro:heizung_frame}");
						}
					}
				}
				
				// Ohne heizung_frame den cabinair_frame verwenden
				if (bereitsAngepasstesZeugs.contains("{macro:heizung_frame}") == false)
				{
					for (int j = 0; j < heizung.size(); j++)
					{
						if (heizung.get(j).contains("{macro:cabinair_frame}")) {
							heizung.add(j+1, "(L.L.Heizung_Defekt) 1 = !");
							heizung.add(j+2, "{if}");
							
							for (int k = j; k < heizung.size(); k++) {
								if (heizung.get(k).contains("{end}")) {
									heizung.add(k, "{endif}");
									break;
								}
							}
							
							if (bereitsAngepasstesZeugs.contains("{macro:heizung_frame}") == false) {
								bereitsAngepasstesZeugs.add("{macro:heizung_frame}");
							}
						}
					}
				}
				
				FileUtils.writeLines(heizung, busScripts.get(i).getAbsolutePath());
			}
		}
		
		// The second pass goes over .txt variable lists and adds the variable names used by the
		// conditions above, so the scripts can refer to them.
		busScripts = FileUtils.listFilesRecursive(busOrdnerName, true, "txt", true);
		
		for (int i = 0; i < busScripts.size(); i++)
		{
			if (busScripts.get(i).getName().contains("lights") && busScripts.get(i).getName().contains("varlist"))
			{
				// Variablen für defekte Lichter und Blinker ergänzen
				try {
					FileUtils.copyFile(busScripts.get(i).getAbsolutePath(), busScripts.get(i).getAbsolutePath() + ".backup");
				} catch (IOException ex) {
					Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
						ex);
					}
				
				List<String> lights = FileUtils.readLines(busScripts.get(i).getAbsolutePath());
				lights.add("LichtLV_Defekt");
				lights.add("LichtRV_Defekt");
				lights.add("LichtLH_Defekt");
				lights.add("LichtRH_Defekt");
				lights.add("BlinkerL_Defekt");
				lights.add("BlinkerR_Defekt");
				FileUtils.writeLines(lights, busScripts.get(i).getAbsolutePath());
				
				if (bereitsAngepasstesZeugs.contains("lights_varlist.txt") == false) {
					bereitsAngepasstesZeugs.add("lights_varlist.txt");
				}
			}
			else if (busScripts.get(i).getName().contains("wiper") 
				&& busScripts.get(i).getName().contains("varlist") 
				&& busScripts.get(i).getName().contains("string") == false)
			{
				// Scheibenwischer sperren
				try {
					FileUtils.copyFile(busScripts.get(i).getAbsolutePath(), busScripts.get(i).getAbsolutePath() + ".backup");
				} catch (IOException ex) {
					Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
						ex);
				}
				
				List<String> wiper = FileUtils.readLines(busScripts.get(i).getAbsolutePath());
				wiper.add("Scheibenwischer_Defekt");
				FileUtils.writeLines(wiper, busScripts.get(i).getAbsolutePath());

				if (bereitsAngepasstesZeugs.contains("wiper_varlist.txt") == false) {
					bereitsAngepasstesZeugs.add("wiper_varlist.txt");
				}
			}
			else if (busScripts.get(i).getName().contains("heizung") 
				&& busScripts.get(i).getName().contains("varlist") 
				&& busScripts.get(i).getName().contains("string") == false)
			{
				// Heizung sperren
				try {
					FileUtils.copyFile(busScripts.get(i).getAbsolutePath(), busScripts.get(i).getAbsolutePath() + ".backup");
				} catch (IOException ex) {
					Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
						ex);
				}
				
				List<String> heizung = FileUtils.readLines(busScripts.get(i).getAbsolutePath());
				heizung.add("Heizung_Defekt");
				FileUtils.writeLines(heizung, busScripts.get(i).getAbsolutePath());

				if (bereitsAngepasstesZeugs.contains("heizung_varlist.txt") == false) {
					bereitsAngepasstesZeugs.add("heizung_varlist.txt");
				}
			}
			else if (busScripts.get(i).getName().contains("cockpit") && busScripts.get(i).getName().contains("varlist") && busScripts.get(i).getName().contains("string") == false)
			{
				// Chat-Variable hinzufügen
				try {
					FileUtils.copyFile(busScripts.get(i).getAbsolutePath(), busScripts.get(i).getAbsolutePath() + ".backup");
				} catch (IOException ex) {
					Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
						ex);
				}

				List<String> cockpit = FileUtils.readLines(busScripts.get(i).getAbsolutePath());
				cockpit.add("BBS_Chat_Offen");
				FileUtils.writeLines(cockpit, busScripts.get(i).getAbsolutePath());

				if (bereitsAngepasstesZeugs.contains("cockpit_varlist.txt") == false) {
					bereitsAngepasstesZeugs.add("cockpit_varlist.txt");
				}
			}
		}
		
		// Chat bei der NF6D-Tram hinzufügen
		if (busOrdnerName.contains("Tram_NF6D"))
		{
			try {
				FileUtils.copyFile(AppSettings.getOmsiPath() + "vehicles\\Tram_NF6D\\script\\NF6D_A_varlist.txt",
					AppSettings.getOmsiPath() + "vehicles\\Tram_NF6D\\script\\NF6D_A_varlist.txt.backup");
			} catch (IOException ex) {
				Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
			}

			List<String> cockpit = FileUtils.readLines(AppSettings.getOmsiPath()
				+ "vehicles\\Tram_NF6D\\script\\NF6D_A_varlist.txt");
			cockpit.add("BBS_Chat_Offen");
			FileUtils.writeLines(cockpit, AppSettings.getOmsiPath()
				+ "vehicles\\Tram_NF6D\\script\\NF6D_A_varlist.txt");

			if (bereitsAngepasstesZeugs.contains("cockpit_varlist.txt") == false) {
				bereitsAngepasstesZeugs.add("cockpit_varlist.txt");
			}

			try {
				FileUtils.copyFile(AppSettings.getOmsiPath()
					+ "vehicles\\Tram_NF6D\\script\\NF6D_A_Kopf.osc", AppSettings.getOmsiPath()
						+ "vehicles\\Tram_NF6D\\script\\NF6D_A_Kopf.osc.backup");
			} catch (IOException ex) {
				Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
			}
			
			cockpit = FileUtils.readLines(AppSettings.getOmsiPath() + "vehicles\\Tram_NF6D\\script\\NF6D_A_Kopf.osc");
			cockpit.add("{trigger:BBS_Chat}");
			cockpit.add("(L.L.BBS_Chat_Offen) 1 = ");
			cockpit.add("{if}");
			cockpit.add("0");
			cockpit.add("{else}");
			cockpit.add("1");
			cockpit.add("{endif}");
			cockpit.add("(S.L.BBS_Chat_Offen)");
			cockpit.add("{end}");

			if (bereitsAngepasstesZeugs.contains("{trigger:BBS_Chat}") == false) {
				bereitsAngepasstesZeugs.add("{trigger:BBS_Chat}");
			}

			FileUtils.writeLines(cockpit, AppSettings.getOmsiPath() + "vehicles\\Tram_NF6D\\script\\NF6D_A_Kopf.osc");
		}
		
		// Busse, die die Skripte aus dem MB_O305-Ordner verwenden
		if (busOrdnerName.contains("MB_O407") || busOrdnerName.contains("MAN_UEL") || busOrdnerName.contains("MB_O307"))
		{
			try {
				FileUtils.copyFile(AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\lights_varlist.txt",
					AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\lights_varlist.txt.backup");
			} catch (IOException ex) {
				Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
					ex);
				}
			
			List<String> lights = FileUtils.readLines(AppSettings.getOmsiPath()
				+ "vehicles\\MB_O305\\Script\\lights_varlist.txt");
			lights.add("LichtLV_Defekt");
			lights.add("LichtRV_Defekt");
			lights.add("LichtLH_Defekt");
			lights.add("LichtRH_Defekt");
			lights.add("BlinkerL_Defekt");
			lights.add("BlinkerR_Defekt");
			FileUtils.writeLines(lights, AppSettings.getOmsiPath()
				+ "vehicles\\MB_O305\\Script\\lights_varlist.txt");
			
			if (bereitsAngepasstesZeugs.contains("lights_varlist.txt") == false) {
				bereitsAngepasstesZeugs.add("lights_varlist.txt");
			}
		}
		
		if (busOrdnerName.contains("MAN_UEL") || busOrdnerName.contains("MB_O307"))
		{
			try {
				FileUtils.copyFile(AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\heizung_varlist.txt",
					AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\heizung_varlist.txt.backup");
			} catch (IOException ex) {
				Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
					ex);
				}
			
			List<String> heizung = FileUtils.readLines(AppSettings.getOmsiPath()
				+ "vehicles\\MB_O305\\Script\\heizung_varlist.txt");
			heizung.add("Heizung_Defekt");
			FileUtils.writeLines(heizung, AppSettings.getOmsiPath()
				+ "vehicles\\MB_O305\\Script\\heizung_varlist.txt");
			
			if (bereitsAngepasstesZeugs.contains("heizung_varlist.txt") == false) {
				bereitsAngepasstesZeugs.add("heizung_varlist.txt");
			}
		}
		
		if (busOrdnerName.contains("MAN_UEL") || busOrdnerName.contains("MB_O307"))
		{
			// Heizung sperren
			try {
				FileUtils.copyFile(AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\heizung.osc",
					AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\heizung.osc.backup");
			} catch (IOException ex) {
				Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null,
				ex);
			}
			
			List<String> heizung = FileUtils.readLines(AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\heizung.osc");
			
			for (int j = 0; j < heizung.size(); j++)
			{
				if (heizung.get(j).contains("{macro:heizung_frame}")) {
					// The shared heating script is changed only if no heating frame was patched
					// earlier in this run, which keeps the condition from being added twice.
					if (bereitsAngepasstesZeugs.contains("{macro:heizung_frame}") == false) {
						heizung.add(j+1, "(L.L.Heizung_Defekt) 1 = !");
						heizung.add(j+2, "{if}");
						
						for (int k = j+2; k < heizung.size(); k++) {
							if (heizung.get(k).contains("{end}")) {
								heizung.add(k, "{endif}");
								break;
							}
						}
						
						if (bereitsAngepasstesZeugs.contains("{macro:heizung_frame}") == false) {
							bereitsAngepasstesZeugs.add("{macro:heizung_frame}");
						}
					}
				}
			}
			
			FileUtils.writeLines(heizung, AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\heizung.osc");
		}
		
		if (busOrdnerName.contains("MB_O307"))
		{
			// Scheibenwischer sperren
			try {
				FileUtils.copyFile(AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\wiper.osc",
					AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\wiper.osc.backup");
			} catch (IOException ex) {
				Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
			}

			List<String> wiper = FileUtils.readLines(AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\wiper.osc");

			// Frame
			for (int j = 0; j < wiper.size(); j++)
			{
				if (wiper.get(j).contains("{macro:wiper_frame}")) {
					wiper.add(j+1, "(L.L.Scheibenwischer_Defekt) 1 = !");
					wiper.add(j+2, "{if}");

					for (int k = j; k < wiper.size(); k++) {
						if (wiper.get(k).contains("{end}")) {
							wiper.add(k, "{endif}");
							break;
						}
					}

					if (bereitsAngepasstesZeugs.contains("{macro:wiper_frame}") == false) {
						bereitsAngepasstesZeugs.add("{macro:wiper_frame}");
					}
				}
			}

			FileUtils.writeLines(wiper, AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\wiper.osc");
		}
		
		if (busOrdnerName.contains("MB_O307"))
		{
			// Scheibenwischer sperren
			try {
				FileUtils.copyFile(AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\wiper_varlist.txt",
					AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\wiper_varlist.txt.backup");
			} catch (IOException ex) {
				Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, ex);
			}

			List<String> wiper = FileUtils.readLines(AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\wiper_varlist.txt");
			wiper.add("Scheibenwischer_Defekt");
			FileUtils.writeLines(wiper, AppSettings.getOmsiPath() + "vehicles\\MB_O305\\Script\\wiper_varlist.txt");

			if (bereitsAngepasstesZeugs.contains("wiper_varlist.txt") == false) {
				bereitsAngepasstesZeugs.add("wiper_varlist.txt");
			}
		}
		
		// Tastenbelegung für den Chat eintragen, alte Belegung (26/4) entfernen
		List<String> inputs = FileUtils.readLines(AppSettings.getOmsiPath() + "Inputs\\keyboard.cfg");
		boolean bbsChatTriggerGesetzt = false;
		
		for (int i = 0; i < inputs.size(); i++)
		{
			if (inputs.get(i).equals("BBS_Chat")) {
				if (inputs.get(i + 1).equals("26") && inputs.get(i + 2).equals("4")) {
					inputs.remove(i - 1);
					inputs.remove(i - 1);
					inputs.remove(i - 1);
					inputs.remove(i - 1);
				} else {
					bbsChatTriggerGesetzt = true;
				}
			}
		}
		
		// The file is written only when the chat entry is appended. When the only change was
		// removing the old binding, that removal is not saved.
		if (bbsChatTriggerGesetzt == false) {
			inputs.add("\n");
			inputs.add("[entry]");
			inputs.add("BBS_Chat");
			inputs.add("24");
			inputs.add("4");
			FileUtils.writeLines(inputs, AppSettings.getOmsiPath() + "Inputs\\keyboard.cfg");
		}
	}
	
	/**
	 * Sets the vehicle length and width in StateHolder from three fixed sets of values: no linked
	 * vehicle, a second link (tram), or a linked vehicle without a second link. Only entries 1 and
	 * 2 are parsed, so the first case gives length 11675 and width 2500.
	 */
	public void applyBusLimits()
	{
		try {
			ArrayList<String> busDaten = new ArrayList<>();

			if (SessionState.getVehicle().getLinkedName().isEmpty()) {
				busDaten.add("10200");
				busDaten.add("11675");
				busDaten.add("2500");
			} else {
				if (SessionState.getVehicle().hasSecondLink()) {
					// Tram
					busDaten.add("20200");
					busDaten.add("25000");
					busDaten.add("2500");
				} else {
					busDaten.add("16200");
					busDaten.add("17940");
					busDaten.add("2500");
				}
			}

			StateHolder.setBusLength(Float.parseFloat(busDaten.get(1)));
			StateHolder.setBusWidth(Float.parseFloat(busDaten.get(2)));

		} catch (Exception e) {
			Logger.getLogger(PreparationController.class.getName()).log(Level.SEVERE, null, e);
		}
	}
}
