package app.disposition;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller of the forms multiplayer.chef/DispositionTourHinzufuegen and
 * formulareL/DispositionTourHinzufuegen (add a tour to a driver's disposition). The disposition
 * form hands over the driver, the licence and the driver's possible times before it opens them.
 */
public class DispositionTourController {

    private static long spielerId;
    private static int lizenzId;
    private static List<String> moeglicheZeiten = new ArrayList<>();

    public static void setSpielerId(long aSpielerId) {
        spielerId = aSpielerId;
    }

    public static void setLizenzId(int aLizenzId) {
        lizenzId = aLizenzId;
    }

    public static void setMoeglicheZeiten(List<String> aMoeglicheZeiten) {
        moeglicheZeiten = new ArrayList<>(aMoeglicheZeiten);
    }
}
