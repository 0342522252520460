package screens;

import app.timetable.Route;
import app.timetable.Trip;

/**
 * Driving exams of the career (form singleplayer/Pruefungen): an exam is a tour on one line of the
 * career's map, and its fee is charged when the tour starts.
 */
public class CareerCardController {

    /**
     * Fee per stop of the line's longest trip, in euros.
     */
    private static final int GEBUEHR_PRO_HALTESTELLE = 10;

    /**
     * The exam fee of a line grows with its length: GEBUEHR_PRO_HALTESTELLE per stop of its longest
     * trip.
     */
    public static short calculatePruefungsgebuehr(Route linie) {
        int haltestellen = 0;
        for (Trip trip : linie.getTrips()) {
            haltestellen = Math.max(haltestellen, trip.getStopCount());
        }
        return (short) Math.min(Short.MAX_VALUE, haltestellen * GEBUEHR_PRO_HALTESTELLE);
    }
}
