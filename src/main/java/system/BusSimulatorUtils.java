/*
 * Static helper class shared across the game. It picks the save file for the active map from the
 * active BBS rules, falling back to a local entry if asked, and builds fixed save-situation
 * templates whose vehicle sections depend on how the current vehicle is linked. It also creates
 * Escape-key handlers that switch forms according to the MENU_ constants and the session state.
 * The rest maps vehicle names and folders to image files and model codes to folders and display
 * names, computes fines, bonuses and required ratings, and caches the configuration ranges of the
 * active BBS on first use.
 */
package system;

import java.util.List;

import javafx.event.EventHandler;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import app.text.FileLog;
import app.controller.ScreenLogger;
import beldeno.FormManager;
import beldeno.Formatter;
import qualaTor.Socket;

import rallevel.KarteHofDateiRegel;
import rallevel.Konfiguration;
import rallevel.MRang;

/**
 * Stellt allgemeine Funktionen und Konstanten für globalen spielweiten Gebrauch bereit.
 */
public class BusSimulatorUtils {
	/**
	 * Basisadresse der Dateien auf dem Server.
	 */
	public static final String FILES_URL = "https://downloads.example/files/";
	/**
	 * Der Prozentbonus auf am Ende gutgeschriebenes Kapital für die Teilname am Multiplayer.
	 */
	public static final byte MULTIPLAYER_BONUS = 20;
	/** Dies wird zum Start auf <code>1</code> gesetzt. */
	private static short maxMaleCharacter = 1;
	/** Dies wird zum Start auf <code>1</code> gesetzt. */
	private static short maxFemaleCharacter = 1;

	/**
	 * Starts as null and nothing here assigns it, so any reader must handle null until other code
	 * sets it.
	 */
	public static Konfiguration configuration = null;
	/**
	 * Cache for getConfigurationRanges; it stays null until that method first runs and gets a
	 * non-null list.
	 */
	private static List<MRang> configurationRanges = null;
	
	/**
	 * Die Menüart wird nicht geändert.
	 */
	public static final byte MENU_NONE = -1;
	/**
	 * Das Hauptmenü wird angezeigt.
	 */
	public static final byte MENU_MAIN = 1;
	/**
	 * Es wird zur Seite zum Laden von erzwungenen Inhalten navigiert.
	 */
	public static final byte MENU_RELOAD_CONTENT = 2;
	/**
	 * Öffnet das Pause-Menü.
	 */
	public static final byte MENU_ESCAPE = 3;
	/**
	 * Schließt das Hauptfenster.
	 */
	public static final byte MENU_CLOSE_GAME = 4;
	/**
	 * Schließt den globalen Schichtplan.
	 */
	public static final byte MENU_CLOSE_SHIFT = 5;
	/**
	 * Wechselt in das Menü der aktuellen Rolle.
	 */
	public static final byte MENU_ROLE = 6;
	/**
	 * Beendet das Programm.
	 */
	public static final byte MENU_EXIT = 7;
	
	/**
	 * Holt die Hof-Datei für die aktive Karte aus den Regeln des BBS.
	 * @param auchLokal Legt fest, ob - falls keine BBS-Regel existiert - der lokale Eintrag als Fallback-Wert verwendet werden soll.
	 * @return Der Name der Datei, in die gespeichert werden soll.
	 */
	public static String getHofFile(boolean auchLokal) {
		// The rule list is fetched before the card check, so an active BBS must exist even when no
		// card is set or no rule will match.
		List<KarteHofDateiRegel> regeln = BbsMain.getActiveBbs().getAlleHofDateiRegeln();
		/* Ermittle zuerst, in welche Datei es für die aktive Karte gespeichert werden soll. */
		if (SessionState.getCard() != null) {
			// Returns on the first rule whose map name equals the active card's name, so with
			// duplicate entries the list order decides which file wins.
			for (KarteHofDateiRegel regel : regeln)
				if (regel.getKarte().equals(SessionState.getCard().getName()))
					return regel.getHofDatei();
		}
		
		// Only reached when there is no card or no rule matched. The local entry is then returned
		// as is, and it may also be null.
		if (auchLokal) {
			/* Sonst fahr mit der nächstbesten Datei fort. */
			return BbsMain.findHofEntry();
		}
		
		// With no match and no fallback the caller gets null and must check for it before saving.
		return null;
	}
	
	/**
	 * Picks one of three fixed templates from the current vehicle's links. An empty linked name
	 * gives one vehicle section, a link without a second link gives two coupled sections, and a
	 * second link gives three. The vehicle and its linked name must not be null, because equals is
	 * called on them.
	 */
	public static List<String> getDefaultSaveTemplates() {
		if (SessionState.getVehicle().getLinkedName().equals("")) {
			// Single-vehicle template: only "Fahrzeug Nr. 0" is written, followed by the myvehicle
			// and view sections. Formatter.splitTemplate turns the text into the returned list.
			return Formatter.splitTemplate("[name]\n"
					+ "BBS Vorlage 1\n"
					+ "[description]\n"
					+ "Standard Bus\n"
					+ "[end]\n"
					+ "\n"
					+ "[map]\n"
					+ "maps\\AM AddOn 1\\global.cfg\n"
					+ "\n"
					+ "[time]\n"
					+ "2014\n"
					+ "360\n"
					+ "13\n"
					+ "38\n"
					+ "2.79634840922358\n"
					+ "\n"
					+ "[centerkachel]\n"
					+ "0\n"
					+ "0\n"
					+ "\n"
					+ "[mapcam]\n"
					+ "81.3539579788263\n"
					+ "0.176617627966243\n"
					+ "97.3247079696564\n"
					+ "6.55757530898629\n"
					+ "-28.2857148726116\n"
					+ "49.9999992153375\n"
					+ "[egopos]\n"
					+ "9.99999984306749\n"
					+ "0\n"
					+ "9.99999984306749\n"
					+ "0\n"
					+ "0\n"
					+ "[TT_active]\n"
					+ "\n"
					+ "\n"
					+ "----------------------------------------------\n"
					+ "\n"
					+ "Fahrzeug Nr. 0:\n"
					+ "\n"
					+ "[vehicle]\n"
					+ "vehicles\\PeDePe\\MAN_SD83.bus\n"
					+ "81.354\n"
					+ "0.177\n"
					+ "97.325\n"
					+ "-0.001\n"
					+ "0.962\n"
					+ "0.001\n"
					+ "0.275\n"
					+ "0.000\n"
					+ "0.001\n"
					+ "0.000\n"
					+ "0\n"
					+ "0\n"
					+ "141814.807\n"
					+ "AM-AddOn-1\n"
					+ "\n"
					+ "[ismyVehicle]\n"
					+ "\n"
					+ "[vars]\n"
					+ "2\n"
					+ "Colorscheme\n"
					+ "0\n"
					+ "\n"
					+ "[stringvars]\n"
					+ "1\n"
					+ "ident\n"
					+ "AB-CD 123\n"
					+ "number\n"
					+ "1234\n"
					+ "\n"
					+ "----------------------------------------------\n"
					+ "\n"
					+ "[myvehicle]\n"
					+ "0\n"
					+ "\n"
					+ "[view]\n"
					+ "0");
		} else if (!SessionState.getVehicle().hasSecondLink()) {
			// Two-section template: "Fahrzeug Nr. 1" uses the trailer file and has its own
			// coupledwith, vars and stringvars blocks after the first vehicle.
			return Formatter.splitTemplate("[name]\n"
					+ "BBS Vorlage 2\n"
					+ "[description]\n"
					+ "Standard Bus\n"
					+ "[end]\n"
					+ "\n"
					+ "[map]\n"
					+ "maps\\AM AddOn 1\\global.cfg\n"
					+ "\n"
					+ "[time]\n"
					+ "2014\n"
					+ "360\n"
					+ "13\n"
					+ "38\n"
					+ "2.79634840922358\n"
					+ "\n"
					+ "[centerkachel]\n"
					+ "0\n"
					+ "0\n"
					+ "\n"
					+ "[mapcam]\n"
					+ "81.3539579788263\n"
					+ "0.176617627966243\n"
					+ "97.3247079696564\n"
					+ "6.55757530898629\n"
					+ "-28.2857148726116\n"
					+ "49.9999992153375\n"
					+ "[egopos]\n"
					+ "9.99999984306749\n"
					+ "0\n"
					+ "9.99999984306749\n"
					+ "0\n"
					+ "0\n"
					+ "[TT_active]\n"
					+ "\n"
					+ "\n"
					+ "----------------------------------------------\n"
					+ "\n"
					+ "Fahrzeug Nr. 0:\n"
					+ "\n"
					+ "[vehicle]\n"
					+ "vehicles\\PeDePe\\MAN_SD83.bus\n"
					+ "81.354\n"
					+ "0.177\n"
					+ "97.325\n"
					+ "-0.001\n"
					+ "0.962\n"
					+ "0.001\n"
					+ "0.275\n"
					+ "0.000\n"
					+ "0.001\n"
					+ "0.000\n"
					+ "0\n"
					+ "0\n"
					+ "141814.807\n"
					+ "AM-AddOn-1\n"
					+ "\n"
					+ "[ismyVehicle]\n"
					+ "\n"
					+ "[vars]\n"
					+ "2\n"
					+ "Colorscheme\n"
					+ "0\n"
					+ "\n"
					+ "[stringvars]\n"
					+ "2\n"
					+ "ident\n"
					+ "AB-CD 123\n"
					+ "number\n"
					+ "1234\n"
					+ "\n"
					+ "----------------------------------------------\n"
					+ "\n"
					+ "Fahrzeug Nr. 1:\n"
					+ "\n"
					+ "[vehicle]\n"
					+ "vehicles\\MAN_NL_NG\\MAN_GN92_trail.bus\n"
					+ "76.982\n"
					+ "0.073\n"
					+ "104.554\n"
					+ "-0.007\n"
					+ "0.964\n"
					+ "-0.003\n"
					+ "0.266\n"
					+ "0.002\n"
					+ "-0.031\n"
					+ "-0.002\n"
					+ "0\n"
					+ "0\n"
					+ "486485.242\n"
					+ "AM-AddOn-1\n"
					+ "\n"
					+ "[coupledwith]\n"
					+ "-1\n"
					+ "\n"
					+ "[vars]\n"
					+ "0\n"
					+ "\n"
					+ "[stringvars]\n"
					+ "1\n"
					+ "ident\n"
					+ "AB-CD 123\n"
					+ "number\n"
					+ "1234\n"
					+ "----------------------------------------------\n"
					+ "\n"
					+ "[myvehicle]\n"
					+ "0\n"
					+ "\n"
					+ "[view]\n"
					+ "0");
		} else {
			// Three-section template for the second-link case: a mid section and a trailer section
			// follow the first vehicle, and the first vehicle's vars block carries an extra km
			// counter entry.
			return Formatter.splitTemplate("[name]\n"
					+ "BBS Vorlage 3\n"
					+ "[description]\n"
					+ "Doppel-Gelenk-Bus\n"
					+ "[end]\n"
					+ "\n"
					+ "[map]\n"
					+ "maps\\AM AddOn 1\\global.cfg\n"
					+ "\n"
					+ "[time]\n"
					+ "2014\n"
					+ "360\n"
					+ "13\n"
					+ "38\n"
					+ "2.79634840922358\n"
					+ "\n"
					+ "[centerkachel]\n"
					+ "0\n"
					+ "0\n"
					+ "\n"
					+ "[mapcam]\n"
					+ "81.3539579788263\n"
					+ "0.176617627966243\n"
					+ "97.3247079696564\n"
					+ "6.55757530898629\n"
					+ "-28.2857148726116\n"
					+ "49.9999992153375\n"
					+ "[egopos]\n"
					+ "9.99999984306749\n"
					+ "0\n"
					+ "9.99999984306749\n"
					+ "0\n"
					+ "0\n"
					+ "[TT_active]\n"
					+ "\n"
					+ "\n"
					+ "----------------------------------------------\n"
					+ "\n"
					+ "Fahrzeug Nr. 0:\n"
					+ "\n"
					+ "[vehicle]\n"
					+ "vehicles\\PeDePe\\MAN_SD83.bus\n"
					+ "81.354\n"
					+ "0.177\n"
					+ "97.325\n"
					+ "-0.001\n"
					+ "0.962\n"
					+ "0.001\n"
					+ "0.275\n"
					+ "0.000\n"
					+ "0.001\n"
					+ "0.000\n"
					+ "0\n"
					+ "0\n"
					+ "141814.807\n"
					+ "AM-AddOn-1\n"
					+ "\n"
					+ "[ismyVehicle]\n"
					+ "\n"
					+ "[vars]\n"
					+ "2\n"
					+ "Colorscheme\n"
					+ "0\n"
					+ "kmcounter_km\n"
					+ "15531.04528835\n"
					+ "\n"
					+ "[stringvars]\n"
					+ "2\n"
					+ "ident\n"
					+ "AB-CD 123\n"
					+ "number\n"
					+ "1234\n"
					+ "\n"
					+ "----------------------------------------------\n"
					+ "\n"
					+ "Fahrzeug Nr. 1:\n"
					+ "\n"
					+ "[vehicle]\n"
					+ "vehicles\\MAN_NL_NG\\MAN_GN92_mid.bus\n"
					+ "76.982\n"
					+ "0.073\n"
					+ "104.554\n"
					+ "-0.007\n"
					+ "0.964\n"
					+ "-0.003\n"
					+ "0.266\n"
					+ "0.002\n"
					+ "-0.031\n"
					+ "-0.002\n"
					+ "0\n"
					+ "0\n"
					+ "486485.242\n"
					+ "AM-AddOn-1\n"
					+ "\n"
					+ "[coupledwith]\n"
					+ "-1\n"
					+ "\n"
					+ "[vars]\n"
					+ "0\n"
					+ "\n"
					+ "[stringvars]\n"
					+ "1\n"
					+ "ident\n"
					+ "AB-CD 123\n"
					+ "number\n"
					+ "1234\n"
					+ "----------------------------------------------\n"
					+ "\n"
					+ "Fahrzeug Nr. 2:\n"
					+ "\n"
					+ "[vehicle]\n"
					+ "vehicles\\MAN_NL_NG\\MAN_GN92_trail.bus\n"
					+ "76.982\n"
					+ "0.073\n"
					+ "104.554\n"
					+ "-0.007\n"
					+ "0.964\n"
					+ "-0.003\n"
					+ "0.266\n"
					+ "0.002\n"
					+ "-0.031\n"
					+ "-0.002\n"
					+ "0\n"
					+ "0\n"
					+ "486485.242\n"
					+ "AM-AddOn-1\n"
					+ "\n"
					+ "[coupledwith]\n"
					+ "-1\n"
					+ "\n"
					+ "[vars]\n"
					+ "0\n"
					+ "\n"
					+ "[stringvars]\n"
					+ "1\n"
					+ "ident\n"
					+ "AB-CD 123\n"
					+ "number\n"
					+ "1234\n"
					+ "----------------------------------------------\n"
					+ "\n"
					+ "[myvehicle]\n"
					+ "0\n"
					+ "\n"
					+ "[view]\n"
					+ "0");
		}
	}
	
	/**
	 * Gibt die Vorlage für die beim letzten Schließen gespeicherte Situation zurück.
	 * @return Die Zeilen der Vorlage.
	 */
	public static List<String> getLastSituationTemplates() {
		// Does not depend on session state. The template has no vehicle sections between the
		// separator and the myvehicle block, unlike the three default save templates.
		return Formatter.splitTemplate("[name]\n"
                + "Letzte Situation\n"
                + "[description]\n"
                + "Situation wurde beim letzten Schließen von Omsi gespeichert.\n"
                + "[end]\n"
                + "\n"
                + "[map]\n"
                + "maps\\AM AddOn 1\\global.cfg\n"
                + "\n"
                + "[time]\n"
                + "2014\n"
                + "210\n"
                + "13\n"
                + "12\n"
                + "9.89517858922824\n"
                + "\n"
                + "[centerkachel]\n"
                + "0\n"
                + "0\n"
                + "\n"
                + "[mapcam]\n"
                + "123.068559835267\n"
                + "0\n"
                + "134.803149222314\n"
                + "3.14159265516356\n"
                + "-9.99999984306749\n"
                + "49.9999992153375\n"
                + "[egopos]\n"
                + "9.99999984306749\n"
                + "0\n"
                + "9.99999984306749\n"
                + "0\n"
                + "0\n"
                + "\n"
                + "----------------------------------------------\n"
                + "\n"
                + "[myvehicle]\n"
                + "-1\n"
                + "\n"
                + "[view]\n"
                + "3");
	}
	
	/**
	 * Erstellt einen Event-Handler, der bei Drücken der ESC-Taste die entsprechende Funktion ausführt.
	 * @param event Gibt die Art der Escape-Funktion an.
	 * @return Der Ereignis-Verarbeiter für das Drücken der ESC-Taste.
	 */
	public static EventHandler<KeyEvent> createEscapeHandler(final byte event) {
		// The lambda captures the menu constant, so each handler is bound to one action when it is
		// created. A handler made with MENU_NONE or any value without a case ignores Escape,
		// because no branch of the switch matches.
		return (keyEvent) -> {
			// Every other key is ignored, so the handler can sit on a scene or node without
			// blocking normal input.
			if (keyEvent.getCode() == KeyCode.ESCAPE) {
				// The case labels must stay compile-time byte constants. Giving two of the MENU_
				// fields the same value would not compile.
				switch (event) {
				case MENU_MAIN:
					// Die Hauptmenü-Taste oder ESCAPE wurde gedrückt
					if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
						FormManager.getInstance().showForm("formulareL/Hauptmenue");
					} else {
						FormManager.getInstance().showForm("formulare/Hauptmenue");
					}
					break;
				case MENU_RELOAD_CONTENT:
					// Unlike the main menu, this form is opened the same way in every game mode.
					FormManager.getInstance().showForm("formulare/InhalteLaden");
					break;
				case MENU_ESCAPE:
					// Pressing Escape while an Escape menu is shown does nothing. Without this
					// check the return target would be overwritten with the Escape menu itself.
					if (!FormManager.getInstance().getCurrentFormName().contains("EscapeMenue")) {
						// The current form name is stored before showForm runs, because after the
						// switch the current form is the Escape menu and the way back would be
						// lost.
						ScreenLogger.setReturnTarget(FormManager.getInstance().getCurrentFormName());
						// Die ESC-Taste wurde gedrückt.
						if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
							FormManager.getInstance().showForm("formulareL/EscapeMenue");
						} else {
							FormManager.getInstance().showForm("formulare/EscapeMenue");
						}
					}
					break;
				case MENU_CLOSE_GAME:
					// Verlasse das Hauptfenster.
					FormManager.getInstance().getMainStage().close();
					break;
				case MENU_CLOSE_SHIFT:
					// Both branches end by opening the Unreal form. The only difference is that
					// without a control-centre trip, a close-shift-plan task is queued on the
					// socket first.
					if (SessionState.getControlCenterTrip() != null) {
						BbsMain.openUnrealForm();
					} else {
						// Dem Unreal-Programm das Schließen des Schichtplans melden.
						Socket.aufgabenListeHinzufuegen("SchichtplanSchliessen");
						
						// Runs after the task is queued, so the task is already in the list when
						// the form opens.
						BbsMain.openUnrealForm();
					}
					break;
				// Company chiefs go to their own computer or, during a control-centre trip, to the
				// control-centre lead form. Players without a chief company always go to the
				// employee computer, whether or not there is a trip.
				case MENU_ROLE:
					// Identifiziere, in welches Menü der Spieler je nach Rolle zurückkehren muss.
					if (SessionState.getChiefCompany() != null) {
						// Für Chefs.
						if (SessionState.getControlCenterTrip() == null) {
							FormManager.getInstance().showForm("multiplayer.chef/ChefComputer");
						} else {
							// Ein Mitarbeiter bzw. Leitstellenleiter ist in der Leitstelle.
							FormManager.getInstance().showForm("formulareL/LeitstellenleiterMain");
						}
					} else {
						// Für Mitarbeiter.
						FormManager.getInstance().showForm("multiplayer.mitarbeiter/MitarbeiterComputer");
					}
					break;
				case MENU_EXIT:
					// Schreibe den Logeintrag, dass sich das Programm beendet.
					FileLog.getMainLog().addEntry("EXIT: Escape Event", false, true);
					// Beende das Programm.
					BbsMain.quitApp();
					break;
				}
			}
		};
	}

	/**
	 * Sucht passende Bilder für die darzustellenden Busse heraus.
	 * @param name Name des FahrzeugTyps
	 * @param ordnername Name des Ordners in dem das Fahrzeug liegt
	 * @return Der Dateiname des Bildes.
	*/
	public static String getBusImageFile(String name, String ordnername) {
		// Starts empty, so a name that no case or folder rule matches yields just ".jpg". Example:
		// name "DL05" in any folder not handled below gives "13.jpg".
		String bildDatei = "";
		// A switch on a null String throws NullPointerException, so name must not be null.
		// Matching is exact and case-sensitive.
		switch(name) {
					case "9900": bildDatei = "1";
					break;
					case "HHA": bildDatei = "2";
					break;
					case "Solo - HHA 1996": bildDatei = "3";
					break;
					case "Solo - HHA 1997": bildDatei = "4";
					break;
					case "HHA-Schnellbus": bildDatei = "5";
					break;
					case "VHH (Bonus)": bildDatei = "6";
					break;
					case "VHH PVG": bildDatei = "7";
					break;
					case "Gelenkbus (1992/1993)": bildDatei = "8";
					break;
					case "VHH (1997)": bildDatei = "9";
					break;
					case "VHH (1998)": bildDatei = "11";
					break;
					case "Gelenkbus (1999)": bildDatei = "12";
					break;
					case "DL05": bildDatei = "13";
					break;
					case "DL07": bildDatei = "14";
					break;
					case "DL08": bildDatei = "15";
					break;
					case "DL09": bildDatei = "16";
					break;
					case "Lion's City G (ORN)": bildDatei = "17";
					break;
					case "Lion's City G 2006 (MVG)": bildDatei = "18";
					break;
					case "Lion's City G 2007 (MVG)": bildDatei = "19";
					break;
					case "Lion's City G (NG363)": bildDatei = "20";
					break;
					case "Lion's City (MVG)": bildDatei = "21";
					break;
					case "Lion's City (NL323)": bildDatei = "22";
					break;
					case "NG262 Rheinbahn": bildDatei = "23";
					break;
					case "NL202 - EN92": bildDatei = "24";
					break;
					case "NL202 - EN92 (EUR cash desk)": bildDatei = "25";
					break;
					case "NG272 - GN92": bildDatei = "26";
					break;
					case "NG272 - GN92 (EUR cash desk)": bildDatei = "27";
					break;
					case "NG312_4door": bildDatei = "28";
					break;
					case "NG312_4door_VDV": bildDatei = "29";
					break;
					case "NG312_VDV": bildDatei = "30";
					break;
					case "NG312": bildDatei = "31";
					break;
					case "SD200 - SD77": bildDatei = "32";
					break;
					case "SD200 - SD80": bildDatei = "33";
					break;
					case "SD200 - SD80 (Fahrscheindrucker)": bildDatei = "34";
					break;
					case "SD200 - SD81": bildDatei = "35";
					break;
					case "SD200 - SD81 (Fahrscheindrucker)": bildDatei = "36";
					break;
					case "SD200 - SD82": bildDatei = "37";
					break;
					case "SD200 - SD82 (Fahrscheindrucker)": bildDatei = "38";
					break;
					case "SD200 - SD83": bildDatei = "39";
					break;
					case "SD200 - SD83 (Fahrscheindrucker)": bildDatei = "40";
					break;
					case "SD200 - SD83 Rollband": bildDatei = "41";
					break;
					case "SD200 - SD83 Rollband (Fahrscheindrucker)": bildDatei = "42";
					break;
					case "SD200 - SD84": bildDatei = "43";
					break;
					case "SD200 - SD84 (Fahrscheindrucker)": bildDatei = "44";
					break;
					case "SD200 - SD85": bildDatei = "45";
					break;
					case "SD200 - SD85 (Fahrscheindrucker)": bildDatei = "46";
					break;
					case "SD202 - D86": bildDatei = "47";
					break;
					case "SD202 - D86 (Fahrscheindrucker)": bildDatei = "48";
					break;
					case "SD202 - D87": bildDatei = "49";
					break;
					case "SD202 - D87 (Fahrscheindrucker)": bildDatei = "50";
					break;
					case "SD202 - D88": bildDatei = "51";
					break;
					case "SD202 - D88 (Fahrscheindrucker)": bildDatei = "52";
					break;
					case "SD202 - D89": bildDatei = "53";
					break;
					case "SD202 - D89 (Fahrscheindrucker)": bildDatei = "54";
					break;
					case "SD202 - D90": bildDatei = "55";
					break;
					case "SD202 - D90 (Fahrscheindrucker)": bildDatei = "56";
					break;
					case "SD202 - D91": bildDatei = "57";
					break;
					case "SD202 - D91 (Fahrscheindrucker)": bildDatei = "58";
					break;
					case "SD202 - D92": bildDatei = "59";
					break;
					case "ÜL 242": bildDatei = "60";
					break;
					case "ÜL 272": bildDatei = "61";
					break;
					case "ÜL 272 Doppeltür/Automatik": bildDatei = "62";
					break;
					case "ÜL 292": bildDatei = "63";
					break;
					case "ÜL 292 Doppeltür/Automatik": bildDatei = "64";
					break;
					case "ÜL 312": bildDatei = "65";
					break;
					case "ÜL 312 Facelift": bildDatei = "66";
					break;
					case "O305-E2H 85": bildDatei = "67";
					break;
					case "O305 Standard": bildDatei = "68";
					break;
					case "O405GN² Rheinbahn Vollmatrix": bildDatei = "69";
					break;
					case "O405GN² Rheinbahn Standard": bildDatei = "70";
					break;
					case "O405N² - Aussenschwenktüren - ": bildDatei = "71";
					break;
					case "O405N² - Aussenschwenktüren |": bildDatei = "72";
					break;
					case "O405N² - Innenschwenktüren |": bildDatei = "73";
					break;
					case "O405N² - Innenschwenktüren -": bildDatei = "74";
					break;
					case "O405N² - kompl. Vollmatrix": bildDatei = "75";
					break;
					case "O305G (Autom.-M-Tuer)": bildDatei = "76";
					break;
					case "O305G (StUeLB und Autom.-M-Tuer)": bildDatei = "77";
					break;
					case "O530 Facelift 2-D / A": bildDatei = "78";
					break;
					case "O530 Facelift 3-D / M": bildDatei = "79";
					break;
					case "O530G Facelift 3-D / M": bildDatei = "80";
					break;
					case "O530G Facelift 4-D / M": bildDatei = "81";
					break;
					case "O530GL Facelift 'CapaCity' 4-D / M": bildDatei = "82";
					break;
					case "O530K Facelift 2-D / M": bildDatei = "83";
					break;
					case "O530L Facelift 3-D / M": bildDatei = "84";
					break;
					case "O530 G Citaro (4 Doors)": bildDatei = "85";
					break;
					case "O530G|4D|EEV|EcoLife": bildDatei = "86";
					break;
					case "O530G|4D|EEV|Voith": bildDatei = "87";
					break;
					case "O530G|4D|EEV|ZF": bildDatei = "88";
					break;
					case "O530G|Automatic Door|E3|Voith": bildDatei = "89";
					break;
					case "O530G|m447hlag|E2|Voith": bildDatei = "90";
					break;
					case "O530G|m447hlag|E2|ZF": bildDatei = "91";
					break;
					case "O530G|EEV|ZF EcoLife": bildDatei ="92";
					break;
					case "O530G|EEV|Voith": bildDatei = "93";
					break;
					case "O530G|EEV|ZF": bildDatei = "94";
					break;
					case "O530G|KOER|EEV|Voith": bildDatei = "95";
					break;
					case "O530G|Rheinbahn|E2|Voith": bildDatei = "96";
					break;
					case "O530G|Rheinbahn|E3|Voith": bildDatei = "97";
					break;
					case "O530G|Rheinbahn|E3|ZF": bildDatei = "98";
					break;
					case "O530G|Rheinbahn|E2|ZF": bildDatei = "99";
					break;
					case "O530G|E3|ZF": bildDatei = "100";
					break;
					case "O530|2D-A|om906hLA|E3|Voith": bildDatei = "101";
					break;
					case "O530|3D-M|om906LA|E3|ZF": bildDatei = "102";
					break;
					case "O530|3D-A|om906LA|BVG EN02": bildDatei ="103";
					break;
					case "O530|2D-M|m447hLAG|E2|ZF": bildDatei = "104";
					break;
					case "O530|2D-M|m447hLAG|E2|Voith": bildDatei = "105";
					break;
					case "O530|2D-M|om457hLa|EEV|EcoLife": bildDatei = "106";
					break;
					case "O530|2D-M|om457hLA|EEV|ZF": bildDatei = "107";
					break;
					case "O530|2D-M|om457hLA|EEV|Voith": bildDatei = "108";
					break;
					case "O530|2D-M|om457hLA|E3|ZF": bildDatei = "109";
					break;
					case "O530|2D-M|om457hLA|E3|Voith": bildDatei = "110";
					break;
					case "O530|2D-S|KOER|EEV|Voith": bildDatei = "111";
					break;
					case "O530|2D-M|om906hLA|EEV|EcoLife": bildDatei = "112";
					break;
					case "O530|2D-M|om906hLA|E2|ZF": bildDatei ="113";
					break;
					case "O530|2D-M|om906hLA|EEV|ZF": bildDatei = "114";
					break;
					case "O530|2D-M|om906hLA|E3|Voith": bildDatei = "115";
					break;
					case "O530|2D-M|om906hLA|E2|Voith D851": bildDatei ="116";
					break;
					case "O530|2D-M|om457hLA|E2|Voith": bildDatei = "117";
					break;
					case "O530|2D-M|om457hLA|E2|ZF": bildDatei = "118";
					break;
					case "Standart E2": bildDatei = "119";
					break;
					case "Standart E3": bildDatei = "120";
					break;
					case "Holland E2": bildDatei = "121";
					break;
					case "Holland E3": bildDatei ="122";
					break;
					case "Ueberlandfront E2": bildDatei = "123";
					break;
					case "Ueberlandfront E3": bildDatei = "124";
					break;
					case "Vario 812D Automat": bildDatei = "125";
					break;
					case "Vario 812D Manual": bildDatei = "126";
					break;
					case "O405": bildDatei = "127";
					break;
					case "O405G": bildDatei = "128";
					break;
					case "Citywide GN14 ZF Ecomat": bildDatei = "129";
					break;
					case "Citywide GN14 ZF EcoLife": bildDatei ="130";
					break;
					case "S 319 UL": bildDatei = "131";
					break;
					case "S 319 UL ZF-Ecomat": bildDatei = "132";
					break;
					case "SG 219 SL": bildDatei = "133";
					break;
					case "S 215 SL": bildDatei = "134";
					break;
					case "O405G W4E": bildDatei = "135";
					break;
					case "O405G ZF-5HP": bildDatei = "136";
					break;
		}		
		// The folder rules below run after the switch and overwrite its result, and a later rule
		// overwrites an earlier one. The last matching rule decides the image.
		if (ordnername.equals("Gladbeck_Stadtbus") && name.equals("Solobus")) {
			bildDatei = "137";
		}		
		// Matches the names that mapUnrealModelToName and mapUnrealModelToFolder give for O530C2
		// and O530C2G. Example: "Solobus" in "Gladbeck_Stadtbus" gives "137.jpg".
		if (ordnername.equals("Gladbeck_Stadtbus")) {
			if (name.equals("Solobus")) {
				bildDatei = "137";
			}
			if (name.equals("Gelenkbus")) {
				bildDatei = "138";
			}
		}
		if (ordnername.equals("MAN_NL_NG")) {
			// startsWith also catches the cash-desk variant, so in this folder both "NL202 - EN92"
			// (case 24) and its EUR variant (case 25) become 139.
			if (name.startsWith("NL202 - EN92")) {
				bildDatei = "139";
			}
			if (name.startsWith("NG272 - GN92")) {
				bildDatei = "140";
			}
		}
		if (ordnername.equals("TD_Mercedes-Benz_O405N2")) {
			// Inside this folder every O405N² variant from cases 71 to 75 is reduced to image 141.
			if (name.startsWith("O405N² - ")) {
				bildDatei = "141";
			}
			if (name.startsWith("???")) {
				bildDatei = "142";
			}
		}
		if (ordnername.equals("MB_O530")) {
			// These two names have no switch case, so outside this folder they fall through to an
			// empty file name.
			if (name.equals("O530 Citaro (2 Doors)")) {
				bildDatei = "143";
			}	
			if (name.equals("O530 Citaro (3 Doors)")) {
				bildDatei = "144";
			}	
		}	
		if (ordnername.equals("HH109_Stadtgelenkbus2012_HHA")) {		
			// "Solo - HHA 2013" and "Gelenkbus (2012)" only get an image inside this folder. They
			// have no case in the switch.
			if (name.equals("Solo - HHA 2013")) {
				bildDatei = "145";
			}
			if (name.equals("Gelenkbus (2012)")) {
				bildDatei = "146";
			}
		}
		// Any folder starting with MB_O530_G sets 147, except for the 4-door Citaro name, which
		// keeps its switch value 85.
		if (ordnername.startsWith("MB_O530_G")) {
			if (!name.equals("O530 G Citaro (4 Doors)")) {
				bildDatei = "147";
			}	
		}						
		// Checked regardless of folder and as a substring, so the Urbino 12 and Urbino 18 names
		// from mapUnrealModelToName resolve to 148 and 149.
		if (name.contains("Urbino 12")) {
			bildDatei = "148";
		}	
		if (name.contains("Urbino 18")) {
			bildDatei = "149";
		}			
		// The two folder-prefix rules are checked last, so they override every earlier match,
		// including the Urbino checks.
		if (ordnername.startsWith("MB_O520")) {
			bildDatei = "150";
		}	
		if (ordnername.startsWith("MB_O305")) {
			bildDatei = "151";
		}
		// The numeric name is returned with a .jpg suffix. Callers get ".jpg" when nothing
		// matched.
		return bildDatei+".jpg";
	}

	/**
	 * Berechnet die Strafe für eine gewisse Überschreitung der zulässigen KmH.
	 * @param zuSchnell Die Geschwindigkeit, um die die zulässige KmH überschritten wurden.
	 * @return Die Strafe.
	 */
	public static int getSpeedingFine(int zuSchnell) {
		// Each bound is an inclusive upper limit. Examples: 10 gives 70, 11 gives 120, 45 gives
		// 800, and anything above 60 gives 950. Zero or negative excess gives 0.
		if (zuSchnell <= 0)
			return 0;
		else if (zuSchnell <= 10)
			return 70;
		else if (zuSchnell <= 15)
			return 120;
		else if (zuSchnell <= 20)
			return 320;
		else if (zuSchnell <= 25)
			return 360;
		else if (zuSchnell <= 30)
			return 480;
		else if (zuSchnell <= 40)
			return 640;
		else if (zuSchnell <= 50)
			return 800;
		else if (zuSchnell <= 60)
			return 900;
		else
			return 950;
	}
	
	/**
	 * Gibt den Bonus an Prozent-Punkten an, der am Ende der Schicht ausgezahlt wird, wenn der Spieler im Multiplayer-Modus aktiv war.
	 * @return Der Bonus in Prozent-Punkten des ausgezahlten Kapitals am Ende der Schicht.
	 */
	public static byte getMultiplayerBonus() {
		// Gives 20 percentage points only while a chief company is set, otherwise 0. Being in
		// multiplayer is not checked any other way.
		return SessionState.getChiefCompany() != null ? BusSimulatorUtils.MULTIPLAYER_BONUS : 0;
	}
	
	/**
	 * Berechnet die Betriebsbewertung, die für einen Schichtplan im Multiplayer-Modus benötigt wird.
	 * @param anzahlKarten Die Anzahl der Karten im Schichtplan.
	 * @return Die Punkte als Byte-Wert.
	 */
	public static byte getRequiredOperationRating(short anzahlKarten) {
		// Plans with at most two cards, or sessions without a chief company, need no rating.
		// Example: 3 cards gives 38 + 2·3 = 44, 16 cards gives 83, and from 17 cards on (86) the
		// cap of 85 applies.
		if (anzahlKarten > 2 && SessionState.getChiefCompany() != null) {
			/* Die notwendige Betriebsbewertung steigt mit der Kartenanzahl und ist auf 85 begrenzt. */
			int benoetigteBetriebsbewertung = 38 + (anzahlKarten - 1) * 3;
			if (benoetigteBetriebsbewertung > 85)
				benoetigteBetriebsbewertung = 85;
			// The cap keeps the value at most 85, so the byte cast cannot wrap. The int sum of a
			// large short cannot overflow either.
			return (byte) benoetigteBetriebsbewertung;
		}
		// 0 means no minimum rating for this plan.
		return 0;
	}

	/**
	 * Gibt die Konfigurationsränge zurück.
	 * @return Die Konfigurationsränge.
	 */
	public static java.util.List<MRang> getConfigurationRanges() {
		// After the first non-null load the cached list is returned without asking the BBS again,
		// so a later change of the active BBS is not reflected. A null result from the BBS is
		// fetched again on the next call.
		if (configurationRanges != null)
			return configurationRanges;
		
		configurationRanges = BbsMain.getActiveBbs().getKonfiguartionRaenge();
		
		return configurationRanges;
	}

	/**
	 * Both maxima start at 1 and change only through the setters below, which accept any short,
	 * including zero or negative values, without checking.
	 */
	public static short getMaxMaleCharacter() {
		return maxMaleCharacter;
	}
	
	public static void setMaxMaleCharacter(short aMaxMaennlicherCharakter) {
		maxMaleCharacter = aMaxMaennlicherCharakter;
	}

	public static short getMaxFemaleCharacter() {
		return maxFemaleCharacter;
	}
	
	public static void setMaxFemaleCharacter(short aMaxWeiblicherCharakter) {
		maxFemaleCharacter = aMaxWeiblicherCharakter;
	}
	
	/**
	 * Bildet Unreal-Systemnamen auf Unterordnernamen ab.
	 * @param unrealModell Das Systemmodell, das vom Unreal-Programm gesetzt wurde.
	 * @return Den Namen des entsprechenden Ordners.
	 */
	public static String mapUnrealModelToFolder(String unrealModell) {	
		// Several codes share a folder, for example NewFlyer and NewFlyerG or A20 to A26. Unknown
		// codes give "?" and null throws NullPointerException. New models must be added here and
		// in mapUnrealModelToName.
		switch (unrealModell) {
		case "A330": return "HH_Doppelgelenkbus";
		case "ACO530": return "AC O530";
		case "D77": return "MAN_SD200";
		case "D92": return "MAN_SD202";
		case "NewFlyer": return "DBC_Chicago_Citybus";
		case "NewFlyerG": return "DBC_Chicago_Citybus";
		case "O405": return "O405";
		case "O405G": return "O405";
		case "O530C2": return "Gladbeck_Stadtbus";
		case "O530C2G": return "Gladbeck_Stadtbus";
		case "Urbino12": return "Solaris BVG";
		case "Urbino18": return "Solaris BVG";
		case "A20": return "MAN_NL_NG_263";
		case "A21": return "MAN_NL_NG_263";
		case "A23": return "MAN_NL_NG_263";
		case "A26": return "MAN_NL_NG_263";
		case "Platzhalter": return "Platzhalter";
		case "PlatzhalterG": return "Platzhalter";
		// "?" is also returned by mapUnrealModelToName for unknown codes, so both lookups fail the
		// same way.
		default: return "?";
		}
	}
	
	/**
	 * Bildet Unreal-Systemnamen auf lesbare Namen ab, die im Bericht stehen sollen.
	 * @param unrealModell Das Systemmodell, das vom Unreal-Programm gesetzt wurde.
	 * @return Den lesbaren Namen des entsprechenden Modells.
	 */
	public static String mapUnrealModelToName(String unrealModell) {
		// Several names equal switch keys or folder rules in getBusImageFile. For example, D77
		// gives "SD200 - SD77" (image 32), D92 gives "SD202 - D92" (image 59), and O405 gives
		// "O405" (image 127). Renaming an entry here can therefore change which picture is shown.
		switch (unrealModell) {
		case "A330": return "A 330";
		case "ACO530": return "O 530";
		case "D77": return "SD200 - SD77";
		case "D92": return "SD202 - D92";
		case "NewFlyer": return "Diesel 40ft";
		case "NewFlyerG": return "Diesel-Electric Hybrid 60ft";
		case "O405": return "O405";
		case "O405G": return "O405G";
		case "O530C2": return "Solobus";
		case "O530C2G": return "Gelenkbus";
		case "Urbino12": return "Urbino 12";
		case "Urbino18": return "Urbino 18";
		case "A20": return "A20 - NUE 263 - Ueberlandbus";
		case "A21": return "A21 - NL263 - Solobus";
		case "A23": return "A23 - NG313 Gelenkbus";
		case "A26": return "A26 - NL313-15 - Stadtbus lang";
		case "Platzhalter": return "Platzhalter";
		case "PlatzhalterG": return "Platzhalter";
		default: return "?";
		}
	}
}
