/*
 * Returns user-facing label text picked by the language code from Settings, which is read again on
 * every call. "deu" gives German, some labels also have a "cz" branch, and any other code falls
 * back to English.
 */
package os.system;

import app.timetable.Settings;

public class Labels {

	public static String getRouteLabel() {
		// Exact, case-sensitive match; "cz" and every other code get the English text here.
		if (Settings.getLanguage().equals("deu")) {
			return "Zeile";
		} else {
			return "Line";
		}
	}

	public static String getSeparator() {
		if (Settings.getLanguage().equals("deu")) {
			return ": ";
		} else if (Settings.getLanguage().equals("cz")) {
			return ": ";
		} else {
			return ": ";
		}
	}

	public static String getLinieLabel() {
		if (Settings.getLanguage().equals("deu")) {
			return "Linie";
		} else {
			return "Line";
		}
	}

	public static String getCirculationLabel() {
		if (Settings.getLanguage().equals("deu")) {
			return "Umlauf";
		} else {
			return "Circulation";
		}

	}

	/**
	 * Only German is capitalised; the other languages return lowercase words.
	 */
	public static String getMinutesLabel() {
		if (Settings.getLanguage().equals("deu")) {
			return "Minuten";
		} else if (Settings.getLanguage().equals("cz")) {
			return "minut";
		} else {
			return "minutes";
		}
	}

	public static String getBusStopsLabel() {
		if (Settings.getLanguage().equals("deu")) {
			return "Haltestellen";
		} else if (Settings.getLanguage().equals("cz")) {
			return "Zast\u00c3\u00a1vky";
		} else {
			return "Bus stops";
		}

	}

	public static String getHelpLabel() {
		if (Settings.getLanguage().equals("deu")) {
			return "Hilfe";
		} else {
			return "Help";
		}
	}

	public static String getMissingFileTitle() {
		if (Settings.getLanguage().equals("deu")) {
			return "Fehlende Datei";
		} else {
			return "Missing file";
		}
	}

	/**
	 * Both texts ask the user to reinstall the bus first and then to contact its author.
	 */
	public static String getMissingFileMessage() {
		if (Settings.getLanguage().equals("deu")) {
			return "Versuche bei fehlenden Dateien eine Neuinstallation des Busses. Wenn der Fehler trotzdem bestehen bleibt, wende dich an den Autor des Busses.";
		} else {
			return "Try a reinstall of the bus if files are missing. If the error remains, contact the author of the bus.";
		}
	}

	/**
	 * One of the few labels with a Czech branch, which returns "Tip".
	 */
	public static String getHintLabel() {
		if (Settings.getLanguage().equals("deu")) {
			return "Hinweis";
		} else if (Settings.getLanguage().equals("cz")) {
			return "Tip";
		} else {
			return "Hint";
		}
	}

}
