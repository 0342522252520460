/*
 * Static lookups that each return one UI string chosen by Settings.getLanguage(): "deu" gives
 * German, "pol" gives Polish, and any other value gives English. The setting is read on every
 * call, so a language change takes effect on the next lookup. Each method compares with equals, so
 * a language code must match exactly, including case, or the English text is returned.
 */
package system;

import app.timetable.Settings;

/**
 * Translated UI strings.
 */
public class UiTexts {

    /**
     * Returns the same English text as showBusStopAction, but the German and Polish texts differ
     * between the two.
     */
    public static String showBusStop() {
        if (Settings.getLanguage().equals("deu")) {
            return "Haltestelle anzeigen";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Przewiń do przystanku";
        }
        return "Show bus stop";
    }

    // ++++++++ Uebersetzte Strings ++++++++

    public static String chooseBusStop() {
        if (Settings.getLanguage().equals("deu")) {
            return "Wähle eine Haltestelle";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Wybierz przystanek";
        }
        return "Choose a bus stop";
    }

    /**
     * The German and English texts end with a space so a name can follow directly; the Polish text
     * has none.
     */
    public static String busStopLabel() {
        if (Settings.getLanguage().equals("deu")) {
            return "Haltestelle: ";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Przystanek:";
        }
        return "Bus stop: ";
    }

    public static String mapInDetachedWindow() {
        if (Settings.getLanguage().equals("deu")) {
            return "Karte in separatem Fenster";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Mapa w oddzielnym oknie";
        }
        return "Map in detached window";
    }

    public static String transparency() {
        if (Settings.getLanguage().equals("deu")) {
            return "Transparenz";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Przezroczystość";
        }
        return "Transparency";
    }

    /**
     * The English text matches showBusStop, so only the German and Polish texts tell the two
     * apart.
     */
    public static String showBusStopAction() {
        if (Settings.getLanguage().equals("deu")) {
            return "Zeige Haltestelle";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Pokaż przystanek";
        }
        return "Show bus stop";
    }

    public static String openSettings() {
        if (Settings.getLanguage().equals("deu")) {
            return "Einstellungen öffnen";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Otwórz ustawienia";
        }
        return "Open settings";
    }

    public static String closeOmniNavigation() {
        if (Settings.getLanguage().equals("deu")) {
            return "OmniNavigation beenden";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Zamknij OmniNavigation";
        }
        return "Close OmniNavigation";
    }

    public static String closeMinimap() {
        if (Settings.getLanguage().equals("deu")) {
            return "Karte schließen";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Zamknij minimapę";
        }
        return "Close minimap";
    }

    public static String showAllStops() {
        if (Settings.getLanguage().equals("deu")) {
            return "Alle Haltestellen anzeigen";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Pokaż wszystkie przystanki";
        }
        return "Show all stops";
    }

    public static String notInService() {
        if (Settings.getLanguage().equals("deu")) {
            return "Betriebsfahrt";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Wyłączony z eksploatacji";
        }
        return "Not in service";
    }

    public static String loadingMinimap() {
        if (Settings.getLanguage().equals("deu")) {
            return "Minimap lädt...";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Ładowanie minimapy...";
        }
        return "Loading minimap...";
    }

    /**
     * Polish and English return the same word.
     */
    public static String menu() {
        if (Settings.getLanguage().equals("deu")) {
            return "Menü";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Menu";
        }
        return "Menu";
    }

    public static String changeMapSizePosition() {
        if (Settings.getLanguage().equals("deu")) {
            return "Größe / Position der Karte ändern";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Zmień rozmiar / położenie mapy";
        }
        return "Change size / position of the map";
    }

    /**
     * Polish returns an abbreviated form.
     */
    public static String refreshRate() {
        if (Settings.getLanguage().equals("deu")) {
            return "Aktualisierungsrate";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Częst. odśw.";
        }
        return "Refresh rate";
    }

    public static String rotateAutomatically() {
        if (Settings.getLanguage().equals("deu")) {
            return "Automatische Rotation";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Obróć automatycznie";
        }
        return "Rotate automatically";
    }

    public static String onlineMode() {
        if (Settings.getLanguage().equals("deu")) {
            return "Online Modus";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Tryb online";
        }
        return "Online mode";
    }

    public static String error() {
        if (Settings.getLanguage().equals("deu")) {
            return "Fehler";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Błąd";
        }
        return "Error";
    }

    /**
     * Inserts mapname as given: with "X", English yields "The map X is not compatible."; the
     * Polish text puts two spaces on each side of the name.
     */
    public static String mapIncompatible(String mapname) {
        if (Settings.getLanguage().equals("deu")) {
            return "Die Karte " + mapname + " ist nicht kompatibel.";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Mapa  " + mapname + "  nie jest kompatybilna.";
        }
        return "The map " + mapname + " is not compatible.";
    }

    /**
     * Takes no parameters; the map name appears only in mapIncompatible.
     */
    public static String addToMainMenuHint() {
        if (Settings.getLanguage().equals("deu")) {
            return "Du kannst sie im OmniNavigation Hauptmenü hinzufügen.";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Możesz to dodać w menu głównym Omni Navigation.";
        }
        return "You can add it in the OmniNavigation main menu.";
    }

    public static String companyLogo() {
        if (Settings.getLanguage().equals("deu")) {
            return "Betriebs-Logo";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Logo firmy";
        }
        return "Logo of the company";
    }

    /**
     * German and English return the same text.
     */
    public static String autoScroll() {
        if (Settings.getLanguage().equals("deu")) {
            return "Auto Scroll";
        }
        if (Settings.getLanguage().equals("pol")) {
            return "Automatyczne przewijanie";
        }
        return "Auto Scroll";
    }

}
