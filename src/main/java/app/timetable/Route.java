/*
 * Represents one timetable line file and parses its trips lazily. The constructor only stores the
 * path, the raw content and the owning map. The first getTrips call reads the lines, builds a Trip
 * for each departure under a tour header, filters the trips by map and clears Trip's shared stop
 * caches. The lookups search the parsed trips by name, by label, by exact times and stops, or for
 * the shortest matching trip. getTripsForDate keeps the trips that run on a date and have enough
 * stops.
 */
package app.timetable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.FileUtils;

/**
 * Linie / Fahrzeugumlauf Klasse
 */
public class Route {
    private final String name;
    private final int type;
    private final List<Trip> trips = new ArrayList<>();
    /**
     * Reset to 0 at each [newtour] header and raised after each departure line, so while a Trip is
     * being built it is that departure's index within its tour; being static, it is shared by
     * every Route.
     */
    private static int tripCounter = 0;
    private MapSchedule map;
    private boolean loaded = false;
    private final String path;
    /**
     * Passed to FileUtils.readLines when the trips are first loaded.
     */
    private final String content;
    private String firstStop = "";

    protected Route(String aPfad, String aInhalt, MapSchedule aKarte) {
        this(aPfad, 0, aInhalt, aKarte);
    }

    protected Route(String aPfad, int aTyp, String aInhalt, MapSchedule aKarte) {
        String nameTemp = FileUtils.getFileName(aPfad);
        if (nameTemp.endsWith(".ttl"))
            nameTemp = nameTemp.replace(".ttl", "");
        name = nameTemp;
        type = aTyp;
        map = aKarte;
        path = aPfad;
        content = aInhalt;
    }

    /**
     * Die Fahrten einlesen
     */
    private void parseTrips(List<String> inhalt, String pfadOrdner) {
        String wochentage = null;
        String umlauf = null;
        int tageVerzoegert = 0, profilNummer;
        // The loop stops one line early because each header reads the lines after it: a [newtour]
        // line is followed by the circulation, the first stop and a weekday bitmask.
        for (int i = 0; i < inhalt.size() - 1; i++) {
            if (inhalt.get(i).startsWith("[newtour]")) {
                wochentage = daysToString(Integer.parseInt(inhalt.get(i + 3)));
                umlauf = inhalt.get(i + 1);
                if (firstStop.isEmpty())
                    firstStop = inhalt.get(i + 2);
                tripCounter = 0;
            }

            // The time is taken from character 8 on; a time containing "-" builds no trip but
            // still raises tripCounter.
            if (inhalt.get(i).contains("Dep.: ")) {
                tageVerzoegert = 0;
                String s = inhalt.get(i).substring(8);
                if (!s.contains("-")) {
                    try {//Fehlerabfrage für ungültige Zeiten
                        // Flags hours past midnight by digits, e.g. "25:10:00" gives 2 > 1 and 5 >
                        // 3, so the day count comes from DateTimeUtils.durationInDays, while
                        // "23:10:00" fails the second test and keeps 0. A non-digit character
                        // throws and is only logged.
                        if (Integer.parseInt(s.substring(0, 1)) > 1 && !s.substring(1, 2).equals(":") && Integer.parseInt(s.substring(1, 2)) > 3)
                            tageVerzoegert = DateTimeUtils.durationInDays(s);
                    } catch (NumberFormatException e) {
                        System.err.println(e);
                    }
                    DayTime startzeit = new DayTime(s);
                    // The profile number comes from the third line after the departure and stays
                    // -1 if that line is missing or not an integer.
                    profilNummer = -1;
                    try {
                        profilNummer = Integer.parseInt(inhalt.get(i + 3));
                    } catch (Exception e) {

                    }
                    Trip trip = new Trip(inhalt.get(i + 2), startzeit, wochentage, umlauf, this, pfadOrdner, tageVerzoegert, profilNummer);
                    // Filtering applies only without isOmniNavigation and outside the map named
                    // Ruhrgebiet. It then keeps only valid trips, and on maps whose name starts
                    // with Winsenburg it also drops trips that start or end at a stop beginning
                    // with "Depot". Otherwise every trip is kept.
                    if (!ContentLoader.isOmniNavigation() && !getMap().getName().equals("Ruhrgebiet")) {
                        if (trip.isValid() && (!getMap().getName().startsWith("Winsenburg") || (!trip.getEndStop().startsWith("Depot") && !trip.getStartStop().startsWith("Depot"))))
                            trips.add(trip);
                    } else
                        trips.add(trip);
                    // Clears each trip's ordered stop list after the filter, whether or not the
                    // trip was kept.
                    if (trip.getOrderedStops() != null)
                        trip.getOrderedStops().clear();
                }
                tripCounter++;
            }
        }
        // Empties the caller's list and Trip's shared stop caches after each parse, so entries
        // built for this route do not carry over to the next parse.
        inhalt.clear();
        Trip.getBusStopLists().clear();
        Trip.getBusStopCache().clear();
        loaded = true;
    }

    /**
     * Gibt die Anzahl der Tage der Woche in einem String als Liste an
     *
     * @return z.B. Mo,Di,Fr,Sa,
     */
    private String daysToString(int zahl) {
        // Decodes the bitmask from the highest bit down: 512 holidays, 256 noHolidays, 128
        // feiertag, 64 So, 32 Sa, 16 Fr, 8 Do, 4 Mi, 2 Di, 1 Mo. E.g. 97 = 64 + 32 + 1 gives
        // "So,Sa,Mo,".
        String zeitraum = "";
        if (zahl - 512 >= 0) {
            zeitraum += "holidays,";
            zahl -= 512;
        }
        if (zahl - 256 >= 0) {
            zeitraum += "noHolidays,";
            zahl -= 256;
        }
        if (zahl - 128 >= 0) {
            zeitraum += "feiertag,";
            zahl -= 128;
        }
        if (zahl - 64 >= 0) {
            zeitraum += "So,";
            zahl -= 64;
        }
        if (zahl - 32 >= 0) {
            zeitraum += "Sa,";
            zahl -= 32;
        }
        if (zahl - 16 >= 0) {
            zeitraum += "Fr,";
            zahl -= 16;
        }
        if (zahl - 8 >= 0) {
            zeitraum += "Do,";
            zahl -= 8;
        }
        if (zahl - 4 >= 0) {
            zeitraum += "Mi,";
            zahl -= 4;
        }
        if (zahl - 2 >= 0) {
            zeitraum += "Di,";
            zahl -= 2;
        }
        if (zahl - 1 >= 0) {
            zeitraum += "Mo,";
            zahl -= 1;
        }
        return zeitraum;
    }

    protected static int getTripCounter() {
        return tripCounter;
    }

    public Trip findTrip(String name) {
        // loadTrips(false) never starts parsing, so this returns null until the trips have been
        // loaded; the first trip whose name matches wins.
        List<Trip> tripsTemp = loadTrips(false);
        for (int i = 0; i < tripsTemp.size(); i++)
            if (tripsTemp.get(i).getName().equals(name))
                return tripsTemp.get(i);
        return null;
    }

    /**
     * Umwandeln in Format HH:mm
     */
    private String trimSeconds(String zeit) {
        // Cuts at the last colon: "07:15:00" becomes "07:15", but "07:15" becomes "07", and a
        // string without ":" throws because lastIndexOf returns -1.
        return zeit.substring(0, zeit.lastIndexOf(":"));
    }

    /**
     * Findet die spezifische Fahrt über alle Eigenschaften
     *
     * @param start             Startzeit
     * @param ende              Endzeit
     * @param startHaltestelle  Startshaltestelle
     * @param endHaltestelle    Endhaltestelle
     * @param umlauf            Umlaufnummer
     * @return                  Trip
     */
    public Trip findExactTrip(String start, String ende, String startHaltestelle, String endHaltestelle, String umlauf) {
        // Start and end times are compared only to the minute, so "07:15:30" matches "07:15:00";
        // the first trip in list order that matches all five values is returned.
        for (Trip trip : getTrips())
            if (trip.getCirculation().equals(umlauf)
                    && trip.getStartStop().equals(startHaltestelle)
                    && trip.getEndStop().equals(endHaltestelle)
                    && trimSeconds(trip.getStartTime().toString()).equals(trimSeconds(start))
                    && trimSeconds(trip.getEndTime().toString()).equals(trimSeconds(ende)))
                return trip;
        return null;
    }

    /**
     * Findet die passende Fahrt mit der kürzesten Dauer ohne Endzeit-Vergleich
     */
    public Trip findEarliestTrip(String start, String startHaltestelle, String endHaltestelle, String umlauf) {
        List<Trip> passendeTrips = new ArrayList<>();
        // Unlike findExactTrip, this skips trips with a null start or end stop and ignores the end
        // time.
        for (Trip trip : getTrips())
            if (trip.getCirculation().equals(umlauf)
                    && trip.getStartStop() != null
                    && trip.getEndStop() != null
                    && trip.getStartStop().equals(startHaltestelle)
                    && trip.getEndStop().equals(endHaltestelle)
                    && trimSeconds(trip.getStartTime().toString()).equals(trimSeconds(start)))
                passendeTrips.add(trip);
        if (passendeTrips.size() > 0) {
            // The shortest getDuration wins, e.g. durations 40, 25 and 30 return the 25 trip; the
            // stable sort keeps list order among equal durations.
            passendeTrips.sort(Comparator.comparingInt(Trip::getDuration));
            return passendeTrips.get(0);
        }
        return null;
    }

  public Trip findTripByLabel(String s) {
    List<Trip> tripsTemp = getTrips();
    for (int i = 0; i < tripsTemp.size(); i++)
      if (tripsTemp.get(i).toString().equals(s))
        return tripsTemp.get(i);
    return null;
  }

  /**
   * @return Name der Route (Dateiname ohne .ttl)
   */
  public String getName() {
    return this.name;
  }

  public int getType() {
    return type;
  }

  public List<Trip> getTripsOn(String datum) {
    // If parseGermanDate yields null, getTripsForDate returns all trips unfiltered.
    return getTripsForDate(DateTimeUtils.parseGermanDate(datum));
  }

  /**
   * Fahrten der Linie
   */
  public List<Trip> getTrips() {
    return loadTrips(true);
  }

  public List<Trip> loadTrips(boolean einlesenWennNoetig) {
    // Parses when asked and either not yet loaded or still without trips, so a file that yields no
    // trips is read again on every getTrips call.
    if (einlesenWennNoetig && (!loaded || trips.size() < 1)) {
      List<String> inhaltList = FileUtils.readLines(content);
      parseTrips(inhaltList, FileUtils.getParentDirectory(getPath()));
      loaded = true;
    }
    return trips;
  }

  public List<Trip> getTripsForDate(Date datum) {
    if (datum == null)
      return getTrips();
    List<Trip> resultTrips = new ArrayList<>();
    // Resets Trip's day type to -1 before any runsOn check.
    Trip.setDayType(-1);
    List<Trip> tripsTemp = getTrips();
    for (int i = 0; i < tripsTemp.size(); i++) {
      // Keeps trips that run on the date and have at least 2 stops; the routes named ALX,
      // E_Werkverkehr and Corona Impfshuttle also keep trips with a single stop.
      if (tripsTemp.get(i).runsOn(datum))
        if (tripsTemp.get(i).getStopCount() > 1 || (
                (name.equals("ALX") || name.equals("E_Werkverkehr") || name.equals("Corona Impfshuttle")) && tripsTemp.get(i).getStopCount() > 0))
        resultTrips.add(tripsTemp.get(i));
    }
    return resultTrips;
  }

  public String getFirstStop() {
    return firstStop;
  }

  public String getPath() {
    return path;
  }

  public MapSchedule getMap() {
    return map;
  }
}
