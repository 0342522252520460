/*
 * Entry point of the desktop application. start logs a banner, configures the primary stage,
 * applies the SSL defaults and reads marker files, then starts the socket server, window tracking,
 * titles and icon. If steam.bbs.cfg exists, its first line becomes the Steam id and the empty
 * "bbs/Leer" form opens straight away. Otherwise a background thread polls SteamAPI.init about
 * once a second and tries once to launch Steam itself. On success it starts a second thread that
 * runs Steam callbacks until steamThreadStoppen is set, and then opens the same form.
 */
package app.text;

import com.codedisaster.steamworks.SteamAPI;
import com.codedisaster.steamworks.SteamException;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import mslinks.ShellLink;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import beldeno.WindowPositioner;

import system.AppSettings;
import system.BbsMain;
import system.SessionState;

import qualaTor.Socket;

public class BusbetriebSimulator extends Application {
	/**
	 * Stop flag for the callback-pump thread; it is checked after each 50 ms cycle.
	 */
	public static final AtomicBoolean steamThreadStoppen = new AtomicBoolean(false);
	
	@Override
	public void start(Stage primaryStage) {
		FileLog.getMainLog().log("\n\n"
				+ "----------------------------------------------------\n\n\n"
				+ "----------------------------------------------------\n\n\n"
				+ "---------------------------------------------------\n\n\n"
				+ "---------------------------------------------------\n\n\n"
				+ "---------------------------------------------------\n\n\n"
				+ "Start");
		
		primaryStage.initStyle(StageStyle.TRANSPARENT);
		
		
		Stage stage = new Stage();
		stage.initModality(Modality.APPLICATION_MODAL);
		stage.setAlwaysOnTop(true);
		stage.initOwner(primaryStage);
		
		disableSslVerification();
		
		// The mere presence of teamVersion.txt in the program folder turns on the team-version
		// flag.
		if (FileUtils.fileExists(Formatter.resolvePath("teamVersion.txt"))) {
			AppSettings.teamVersion = true;
		}
		
		Socket.serverStarten();
		
		WindowPositioner.startTracking();
		
		DialogHelper.dialogTitle = LocalizedStrings.getAppTitle() + " (Example Studio)";
		FormManager.getInstance().setIconPath("/res/logo.png");
		BbsMain.getInstance().setAnwendungsname(LocalizedStrings.getAppTitle() + " (Example Studio)");
		FormManager.getInstance().setTitle(BbsMain.getInstance().getAnwendungsname());
		System.setProperty("jna.nosys", "true");
		
		if (FileUtils.fileExists(Formatter.resolvePath("steam.bbs.cfg"))) {
			List<String> datei = FileUtils.readLines(Formatter.resolvePath("steam.bbs.cfg"));
			// The file's first line is taken as the Steam id, so an empty file makes get(0) throw;
			// Steam initialisation is skipped entirely on this path.
			SessionState.setSteamId(datei.get(0));

			Platform.runLater(() -> {
				FormManager.getInstance().openFormInStage("bbs/Leer", "", primaryStage, true, true, true);
			});
		} else {
			new Thread(() -> {
				try {
					// One-second delay before the first init attempt.
					Thread.sleep(1000);
				} catch (InterruptedException ex) {
					Logger.getLogger(BusbetriebSimulator.class.getName()).log(Level.SEVERE, null, ex);
				}
				
				// Ensures Steam is launched at most once, after the first failed init, whatever
				// the number of later retries.
				boolean steamWurdeVonBBSGestartet = false;
				int counter = 0;
				// Polls about once a second. Exceptions are logged and count as attempts like
				// clean init failures.
				while (true) {
					try {
						// After 11 failed attempts the user gets an error, and the process exits
						// with code 100 five seconds later.
						if (counter > 10) {
							DialogHelper.showError(LocalizedStrings.getSteamConnectionErrorTitle(), LocalizedStrings.getSteamConnectionErrorMessage(), "", true, true);
							try {
								Thread.sleep(5000);
							} catch (InterruptedException ex) {
								Logger.getLogger(Socket.class.getName()).log(Level.SEVERE, null, ex);
							}
							FileLog.getMainLog().addEntry("Verbindung mit Steam konnte nicht hergestellt werden", false, true);
							System.exit(100);
						}
						SteamAPI.loadLibraries();
						// Success leaves the loop without incrementing counter; only failures
						// count towards the limit of eleven.
						if (SteamAPI.init()) {
							FileLog.getMainLog().log("Steam läuft: " + true);
							break;
						} else {
							FileLog.getMainLog().log("Steam läuft: " + false);
						}
						counter++;

						// Runs only after the first failed attempt; later iterations just poll and
						// wait for the launched Steam to come up.
						if (!steamWurdeVonBBSGestartet) {
							steamWurdeVonBBSGestartet = true;
							try {
								// -2147483647 is HKEY_CURRENT_USER
								String steamPfad = Formatter.readRegistryString(-2147483647, "Software\\Valve\\Steam", "SteamExe");
								if (!FileUtils.fileExists(steamPfad)) {
									// Jumps to the fallback below when the registry path names no
									// existing file.
									throw new Exception("FileNotFound");
								}
								// A Steam.lnk shortcut is written into the program folder and
								// opened through rundll32's ShellExec_RunDLL, which starts it the
								// way the Windows shell would.
								ShellLink.createLink(steamPfad, Formatter.resolvePath("Steam.lnk"));
								Runtime.getRuntime().exec(new String[] {"rundll32", "SHELL32.DLL,ShellExec_RunDLL", Formatter.resolvePath("Steam.lnk")});
							} catch (Exception e) {
								try {
									// Fallback for an install inside a Steam library: for example
									// "X\steamapps\common\OMSI 2\Busbetrieb-Simulator" becomes
									// "X\Steam.exe". If that substring is absent, the path is left
									// unchanged.
									String steamPfad = Formatter.resolvePath("").replace("steamapps\\common\\OMSI 2\\Busbetrieb-Simulator", "Steam.exe");
									if (FileUtils.fileExists(steamPfad)) {
										ShellLink.createLink(steamPfad, Formatter.resolvePath("Steam.lnk"));
										Runtime.getRuntime().exec(new String[] {"rundll32", "SHELL32.DLL,ShellExec_RunDLL", Formatter.resolvePath("Steam.lnk")});
									} else {
										// Only an error dialog is shown; the loop keeps polling
										// until the attempt limit ends the process.
										DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getSteamStartMessage());
									}
								} catch (Exception ex) {
									DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getSteamStartMessage());
								}
							}
						}

						// Pause between polls; without it, the eleven attempts would pass almost
						// at once.
						Thread.sleep(1000);
					} catch (SteamException ex) {
						FileLog.getMainLog().addEntry("Fehler 7: " + Formatter.stackTraceToString(ex), true, false);
						Logger.getLogger(BusbetriebSimulator.class.getName()).log(Level.SEVERE, null, ex);
						counter++;
						try {
							Thread.sleep(1000);
						} catch (InterruptedException ie) {
							Logger.getLogger(BusbetriebSimulator.class.getName()).log(Level.SEVERE, null, ie);
						}
					} catch (Exception ex) {
						FileLog.getMainLog().addEntry("Fehler 3: " + Formatter.stackTraceToString(ex), true, false);
						Logger.getLogger(BusbetriebSimulator.class.getName()).log(Level.SEVERE, null, ex);
						counter++;
						try {
							Thread.sleep(1000);
						} catch (InterruptedException ie) {
							Logger.getLogger(BusbetriebSimulator.class.getName()).log(Level.SEVERE, null, ie);
						}
					}
				}
				
				FileLog.getMainLog().log("Steam läuft");
				System.out.println("Steam läuft!");
				// Reached only after a successful SteamAPI.init.
				BbsMain.initSteam();
				
				BbsMain.getSteamUserStats().requestCurrentStats();
				
				// Pumps Steam callbacks every 50 ms while Steam reports it is running; it is a
				// do-while, so it runs at least once even if the stop flag is already set.
				new Thread(() -> {
					do {
						if (SteamAPI.isSteamRunning()) {
							SteamAPI.runCallbacks();
						}
						try {
							Thread.sleep(50);
						} catch (InterruptedException ex) {
							Logger.getLogger(BusbetriebSimulator.class.getName()).log(Level.SEVERE, null, ex);
						}
					} while (!steamThreadStoppen.get());
				}).start();
				
				// Closing the primary stage shuts the Steam API down, and any exception from the
				// shutdown is ignored.
				primaryStage.setOnCloseRequest(e -> {
					try {
						SteamAPI.shutdown();
					} catch (Exception ex) {}
				});

				Platform.runLater(() -> {
					FormManager.getInstance().openFormInStage("bbs/Leer", "", primaryStage, true, true, true);
				});
			}).start();
		}
	}

	public static void main(String[] args) {
		launch(args);
	}
	
	/**
	 * Replaces the process-wide defaults for HttpsURLConnection: a fresh "SSL" context built with
	 * the default key and trust managers (the null arguments) and a hostname verifier that answers
	 * false.
	 */
	public static void disableSslVerification() {
		try
		{
			SSLContext sc = SSLContext.getInstance("SSL");
			sc.init(null, null, new java.security.SecureRandom());
			HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

			// Asked only when the certificate does not name the host; such a mismatch is refused.
			HostnameVerifier mismatchRefused = (hostname, session) -> false;

			HttpsURLConnection.setDefaultHostnameVerifier(mismatchRefused);
		}
		catch (NoSuchAlgorithmException | KeyManagementException e)
		{
			// On failure the stack trace is printed and the existing defaults stay in place.
			e.printStackTrace();
		}
	}
}
