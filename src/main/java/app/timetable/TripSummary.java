package app.timetable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import os.system.Labels;

/**
 * Zusammenfassung von Linienfahrten
 */
public class TripSummary {
  /**
   * This is a static map shared by all summaries. The key is start-end-line-circulation-starttime,
   * as built in lookupDistance.
   */
  public static Map<String, Float> distances = new HashMap<>();// Entfernungsliste
  private final MapSchedule map; // Karte in der sich die Fahrten um drehen
  private final List<Trip> trips;  // Kollektion von Fahrten

  public TripSummary(List<Trip> aTrips, MapSchedule aKarte) {
    trips = aTrips;
    map = aKarte;
  }

  /**
   * @return Eine Beschreibung der Fahrten bestehend aus dem Name, der Entfernung und der Anzahl an Haltestellen
   */
  public String getDescription() {
    String beschreibung = "";
    float laenge;
    for (Trip trip : trips) {
      beschreibung += trip.toString() + "\n" + trip.getStopCount() + " " + Labels.getBusStopsLabel();
      laenge = lookupDistance(trip);
      // Distances below 0.1 km are left out. For example, 2.46 is shown as "2.5 km".
      if (laenge >= 0.1f)
        beschreibung += " - " + (float) Math.round(laenge * 10f) / 10f + " km";
      beschreibung += "\n\n";
    }
    // Removes the trailing "\n\n" added after the last trip.
    if (trips.size() > 0)
      beschreibung = beschreibung.substring(0, beschreibung.length() - 2);
    return beschreibung;
  }

  public List<Trip> getTrips() {
    return trips;
  }

  public MapSchedule getMap() {
    return map;
  }

  /**
   * @return Berechnete Dauer in Minuten
   */
  public int getDurationMinutes() {
    if (trips.size() < 1)
      return 0;
    // Assumes the trips are ordered, with the first trip starting first and the last one ending
    // last.
    long enduhrzeit = trips.get(trips.size() - 1).getEndTime().getMillis();
    long startuhrzeit = trips.get(0).getStartTime().getMillis();
    // An end before the start means the trips cross midnight. For example, 23:30 to 00:30 gives 60
    // minutes.
    if (enduhrzeit < startuhrzeit)
      enduhrzeit += 24 * 3600000;
    return Math.round((enduhrzeit - startuhrzeit) / 60000F);
  }

  /**
   * sucht die Entfernung für die übergebene Fahrt
   *
   * @return Entfernung als float
   */
  private float lookupDistance(Trip trip) {
    String key = trip.getStartStop() + "-" + trip.getEndStop() + "-" + trip.getLine().getName() + "-" + trip.getCirculation() + "-" + trip.getStartTime();
    if (distances.containsKey(key))
      return distances.get(key);
    else
      return 0;
  }
}
