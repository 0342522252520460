/*
 * Keeps map display options in static fields with plain getters and setters. Nothing here reads or
 * writes a file, so changes last only while the program runs.
 */
package system;

public class MapDisplaySettings {
    //standardkarte einstellungen
    private static boolean rotation = true; //Karte in Fahrtrichtung drehen
    private static int refreshRate = 100;
    /**
     * Both colors are held as hex strings, and their setters store any string without checking it.
     */
    private static String backgroundColor = "#BEFFB9";
    private static String routeColor = "#FF0000";
    private static boolean onlineMode = true; //Buskarte im Online Modus anzeigen.

    public static boolean getRotation() {
        return rotation;
    }

    public static void setRotation(boolean aRotation) {
        rotation = aRotation;
    }

    public static int getRefreshRate() {
        return refreshRate;
    }

    public static void setRefreshRate(int aAktualisierungsrate) {
        refreshRate = aAktualisierungsrate;
    }

    public static String getBackgroundColor() {
        return backgroundColor;
    }

    public static void setBackgroundColor(String aHintergrundfarbe) {
        backgroundColor = aHintergrundfarbe;
    }

    public static String getRouteColor() {
        return routeColor;
    }

    public static void setRouteColor(String aRoutenfarbe) {
        routeColor = aRoutenfarbe;
    }

    public static boolean getOnlineMode() {
        return onlineMode;
    }

    public static void setOnlineMode(boolean aOnlineModus) {
        onlineMode = aOnlineModus;
    }
}
