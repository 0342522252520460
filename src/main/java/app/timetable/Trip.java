/*
 * Builds one scheduled bus trip from a map's timetable files and answers questions about it:
 * whether it is usable, whether it runs on a given date, and which stops and track pieces it
 * covers. The constructor either copies the data of a same-named trip the route already holds or
 * finds and parses the trip's .ttp file, looking stop numbers up in a Busstops.cfg whose contents
 * are cached per folder in static maps. Duration, end time and the irregular flag are settled in
 * the constructor, while stop order, stop count and segments are read from the files on first use
 * unless copied. The day type that runsOn needs is static and shared by every trip, so it is
 * worked out once per date, and resetCache clears it along with the bus stop caches.
 */
package app.timetable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Trip
{
    /**
     * Day type of the date last checked, shared by all trips; -1 means not yet worked out, and
     * it is worked out again when a different date is checked.
     */
    private static int dayType = -1;
    /**
     * Date for which dayType was last worked out; runsOn compares the offset-shifted date with
     * Date.equals, so the same calendar day with a different time of day still forces a
     * recomputation.
     */
    private static Date dayTypeDate = null;
    /**
     * Possible dayType values; DAY_HOLIDAY_VACATION is chosen when the date is both a listed
     * holiday and strictly inside a vacation range.
     */
    public static final int DAY_REGULAR = 0, DAY_VACATION = 1,
            DAY_PUBLIC_HOLIDAY = 2, DAY_HOLIDAY_VACATION = 3;
    /**
     * Guards only the two cache lookups at the start of loadBusStops; the file read and the puts
     * that follow run outside it.
     */
    private static final Object lock = new Object();
    private final String name;
    private beldeno.DayTime startTime;
    private beldeno.DayTime endTime;
    private final String startStop;
    private final String endStop;
    private String weekdays;
    /**
     * Minutes from start to end, either taken from a same-named trip or parsed from this trip's
     * own [profile] blocks; it stays -1 when no .ttp content was found, which makes isValid return
     * false.
     */
    private final int durationMinutes;
    /**
     * Rounded minutes of each [profile] block in file order; the copying branch of the constructor
     * never fills it, so it starts empty for a copied trip.
     */
    private List<Integer> profileDurations = new ArrayList<>();
    private final int lineId;
    private final String circulation;
    private Route line;
    private List<String> busStops;
    /**
     * -1 means not loaded yet; getStopCount then calls loadStopOrder, which stores the number of
     * station entries minus one.
     */
    private int stopCount = -1;
    /**
     * Set while parsing and by the map-specific rules at the end of the constructor; isValid
     * rejects any trip where it is true.
     */
    private boolean irregular = false;
    /**
     * Stored as a byte, so constructor values outside -128..127 wrap, for example 200 becomes -56,
     * and runsOn ignores an offset that is not positive.
     */
    private final byte dayOffset;
    /**
     * Folder holding the trip's .ttp file, used as a prefix for the file names read later; it is
     * empty when the recursive search found no file.
     */
    private final String path;
    /**
     * null until getSegments first builds it, and set back to null when building throws.
     */
    private List<Connection> segments = null;

    private List<String> tiles = new ArrayList<>();

    /**
     * Map waypoints in the order of the trip's station entries; copied from a same-named trip or
     * filled by loadStopOrder.
     */
    private ArrayList<Waypoint> orderedStops;
    /**
     * Per folder path, whether its Busstops.cfg was found valid; false results are kept too, so
     * each folder is checked once until resetCache.
     */
    private static final Map<String, Boolean> busStopCache =
            new HashMap<>();
    /**
     * Per folder path, all lines of its valid Busstops.cfg, shared so trips from the same folder
     * reuse one read.
     */
    private static final Map<String, List<String>> busStopLists =
            new HashMap<>();

    /**
     * Creates a trip starting at startUhrzeit. profilNummer picks the [profile] block whose
     * duration is used, counted from 0; a negative value picks the longest one. tageVerzoegert
     * becomes dayOffset, which makes runsOn check the date that many days earlier.
     */
    protected Trip(String name, beldeno.DayTime startUhrzeit,
            String wochentage, String umlauf, Route linie, String pfad,
            int tageVerzoegert, int profilNummer)
    {
        this.name = name;
        startTime = startUhrzeit;
        weekdays = wochentage;
        lineId = Route.getTripCounter();
        circulation = umlauf;
        line = linie;
        dayOffset = (byte) tageVerzoegert;
        // A trip of the same name already held by the route is reused, so its file is not parsed
        // again; only the duration is chosen anew per profile number.
        Trip trip = linie.findTrip(name);
        if (trip != null)
        {
            int dauerTemp;
            // get throws for an index outside the source trip's durations, including any negative
            // number and the list of a copied trip, which the constructor leaves empty; the catch
            // then falls back to the source trip's single duration.
            try
            {
                dauerTemp = trip.getProfileDurations().get(profilNummer);
            } catch (Exception e)
            {
                dauerTemp = trip.getDuration();
            }
            durationMinutes = dauerTemp;
            startStop = trip.getStartStop();
            endStop = trip.getEndStop();
            path = trip.getPath();
            orderedStops = trip.getOrderedStops();
            stopCount = trip.getStopCount();
        } else
        {
            String startHaltestelleTemp = null;
            String endHaltestelleTemp = null;
            int dauerTemp = -1;
            List<String> inhalt = null;
                // Search order for the .ttp: the given folder, then the map's TTData folder under
                // the configured base path, then a recursive listing of the map's Chrono folder.
                if (beldeno.FileUtils.fileExists(pfad + name + ".ttp"))
                {
                    this.path = pfad;
                    inhalt = beldeno.FileUtils
                            .readLines(this.path + name + ".ttp");
                } else
                {
                    if (beldeno.FileUtils.fileExists(Settings.getOmsiPath() + "maps\\" + linie
                            .getMap().getFolderName() + "\\TTData\\" + name + ".ttp"))
                    {
                        this.path = Settings.getOmsiPath() + "maps\\" + linie
                                .getMap().getFolderName() + "\\TTData\\";
                        inhalt = beldeno.FileUtils
                                .readLines(this.path + name + ".ttp");
                    } else
                    {
                        List<File> ttpDatei = beldeno.FileUtils.listFilesRecursive(Settings.getOmsiPath()
                                + "maps\\" + linie.getMap().getFolderName() + "\\Chrono\\", true, "ttp",
                                true, true, false);
                        String pfadZurTtpDateiTemp = "";
                        // A later match overwrites an earlier one, so with several files of that
                        // name the last one listed wins; with none, inhalt stays null, path
                        // becomes empty and the start and end stops stay null.
                        for (File file : ttpDatei)
                        {
                            if (file.getName().equals(name + ".ttp"))
                            {
                                pfadZurTtpDateiTemp = file.getAbsolutePath();
                                inhalt = beldeno.FileUtils
                                        .readLines(pfadZurTtpDateiTemp);
                            }
                        }
                        this.path = pfadZurTtpDateiTemp.replace(name + ".ttp",
                                "");
                    }
                }
            if (inhalt != null)
            {
                boolean komischerDateiAufbau = false;
                // Bus stop names are looked up in the given folder first, not in the folder where
                // the .ttp was found, and in the map's TTData folder when that fails.
                boolean gueltigeBusstopsDatei = loadBusStops(pfad);
                if (!gueltigeBusstopsDatei)
                {
                    gueltigeBusstopsDatei = loadBusStops(Settings.getOmsiPath()
                            + "maps\\" + linie.getMap().getFolderName()
                            + "\\TTData\\");
                }
                // Index of the line holding the start stop number; if the end stop number turns
                // out to sit on that same line, the station list has one entry and the trip is
                // marked irregular.
                int zeilennummer = -1;
                int profileIndex = 0;
                for (int i = 0; i < inhalt.size(); i++)
                {
                    // A [trip] block whose line two below mentions Betriebsfahrt marks the trip
                    // irregular, whichever parsing mode is in use.
                    if (inhalt.get(i).startsWith("[trip]") && inhalt.get(i + 2)
                            .contains("Betriebsfahrt"))
                    {
                        irregular = true;
                    }
                    if (gueltigeBusstopsDatei)
                    {
                        // With a usable Busstops.cfg the start stop number sits four lines below
                        // the Stations header and is turned into a name by findStopName.
                        if (inhalt.get(i).contains("        Stations") && i
                                + 4 < inhalt.size())
                        {
                            String startHaltestellenNummer = inhalt
                                    .get(i + 4);
                            zeilennummer = i + 4;
                            startHaltestelleTemp = findStopName(startHaltestellenNummer);
                            if (startHaltestelleTemp.equals(""))
                            {
                                gueltigeBusstopsDatei = false;
                                i = 0;
                            }
                        }
                        // The end stop number sits four lines above the Profiles header, which
                        // follows the station list.
                        if (inhalt.get(i).contains("        Profiles") && i > 3)
                        {
                            String endHaltestellenNummer = inhalt
                                    .get(i - 4);
                            if (i - 4 == zeilennummer)
                            {
                                irregular = true;
                            } else
                            {
                                endHaltestelleTemp = findStopName(
                                        endHaltestellenNummer);
                                // When that number is unknown, the line nine above the header is
                                // taken as the name itself, the same offset the odd layout below
                                // uses.
                                if (endHaltestelleTemp.isEmpty() && i > 8)
                                {
                                    endHaltestelleTemp = inhalt.get(i - 9);
                                }
                            }
                        }
                    } else
                    {
                        // In this layout the start name is given as text six lines below the
                        // Stations header, and the flag makes the end name come from nine lines
                        // above Profiles.
                        if (inhalt.get(i).contains("        Stations") && inhalt
                                .get(i + 3).contains("[station]"))
                        {
                            if (i + 6 < inhalt.size())
                            {
                                startHaltestelleTemp = inhalt.get(i + 6);
                                komischerDateiAufbau = true;
                            }
                        } else
                        {
                            // Station lines starting with "   0 - " carry the start name:
                            // substring(7) drops that seven-character prefix and the last
                            // character is cut, so "   0 - Abc." gives "Abc".
                            if (inhalt.get(i).contains("   0 - "))
                            {
                                startHaltestelleTemp = inhalt.get(i)
                                        .substring(7);
                                startHaltestelleTemp = startHaltestelleTemp
                                        .substring(0, startHaltestelleTemp
                                                .length() - 1);
                            }
                            if (inhalt.get(i).contains("        Profiles"))
                            {
                                if (komischerDateiAufbau)
                                {
                                    if (i > 8)
                                    {
                                        endHaltestelleTemp = inhalt.get(i - 9);
                                    }
                                } else if (i > 6)
                                {
                                    // Otherwise the end name is on the line seven above Profiles,
                                    // taken after " - " with the last character cut, so "  4 -
                                    // Xyz." gives "Xyz"; a line still numbered 0 there, or an
                                    // exception while cutting, marks the trip irregular.
                                    endHaltestelleTemp = inhalt.get(i - 7);
                                    if (endHaltestelleTemp.contains(" 0 - "))
                                    {
                                        irregular = true;
                                    } else
                                    {
                                        try
                                        {
                                            endHaltestelleTemp = endHaltestelleTemp
                                                    .substring(endHaltestelleTemp
                                                            .indexOf(" - ")
                                                            + 3);
                                            endHaltestelleTemp = endHaltestelleTemp
                                                    .substring(0,
                                                            endHaltestelleTemp
                                                                    .length()
                                                                    - 1);
                                        } catch (Exception e)
                                        {
                                            irregular = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Each [profile] block gives its duration two lines below as a decimal number
                    // of minutes; a value that does not parse throws NumberFormatException out of
                    // the constructor.
                    if (inhalt.get(i).contains("[profile]"))
                    {
                        if (i + 2 < inhalt.size())
                        {
                            double dauerT = Double
                                    .parseDouble(inhalt.get(i + 2));
                            this.profileDurations.add(
                                    (int) Math.round(dauerT));
                            // Because && binds tighter than ||, a negative profile number keeps
                            // the longest duration seen, otherwise only the block whose index
                            // equals the profile number counts; for blocks of 12.4, 15.6 and 9.0
                            // minutes, -1 gives 16 and 2 gives 9.
                            if (dauerT > dauerTemp && profilNummer < 0 || profileIndex == profilNummer)
                            {
                                dauerTemp = (int) Math.round(dauerT);
                            }
                        }
                        profileIndex++;
                    }
                }
            }
            // Start and end names that begin with this prefix or end in " 25" are replaced by one
            // fixed string, so all such names compare equal in the start-equals-end check below.
            if (startHaltestelleTemp != null && (startHaltestelleTemp
                    .startsWith("Betriebshof Ermlandstra")
                    || startHaltestelleTemp.endsWith(" 25")))
            {
                startHaltestelleTemp = "Betriebshof Ermlandstra\u00c3\u009fe 25";
            }
            if (endHaltestelleTemp != null && (endHaltestelleTemp
                    .startsWith("Betriebshof Ermlandstra")
                    || endHaltestelleTemp.endsWith(" 25")))
            {
                endHaltestelleTemp = "Betriebshof Ermlandstra\u00c3\u009fe 25";
            }
            this.startStop = startHaltestelleTemp;
            this.endStop = endHaltestelleTemp;
            durationMinutes = dauerTemp;
        }
        // The end time is the start plus the duration in milliseconds, so 25 minutes adds
        // 1,500,000 ms, and a duration of -1 puts the end one minute before the start.
        this.endTime = new beldeno.DayTime(startUhrzeit.getMillis()
                + durationMinutes * 60000);
        // The irregular rules below apply only on the map with this name, and only when both stop
        // names are non-empty.
        if (linie.getMap().getName().equals("Ruhrgebiet"))
        {
            if (startStop != null && endStop != null && !startStop.isEmpty()
                    && !endStop.isEmpty())
            {
                if (startStop.contains("Leerfahrt") || endStop
                        .contains("Leerfahrt") || startStop.contains(
                                "Dienstfahrt") || endStop.contains(
                                        "Dienstfahrt"))
                {
                    irregular = true;
                }
                // Trips touching a stop whose name starts with Betriebs or contains Depot, or
                // whose own name contains Depot, count as irregular when shorter than 6 minutes.
                if ((startStop.startsWith("Betriebs") || endStop.startsWith(
                        "Betriebs") || name.contains("Depot") || startStop
                                .contains("Depot") || endStop.contains("Depot"))
                        && durationMinutes < 6)
                {
                    irregular = true;
                }
                // Trips that end where they start are irregular under 6 minutes, and on this map
                // any trip under 5 minutes is irregular as well.
                if (startStop.equals(endStop) && durationMinutes < 6)
                {
                    irregular = true;
                }
                if (durationMinutes < 5 && !line.getMap().getName()
                        .equals("AM AddOn 2"))
                {
                    irregular = true;
                }
            }
        } else
        {
            // On every other map the flag is forced to false, overriding what parsing set,
            // including the Betriebsfahrt rule.
            irregular = false;
        }
        tiles.clear();
    }

    /**
     * Must be called when the map files change, since all three caches outlive the trips.
     */
    public static void resetCache()
    {
        dayType = -1;
        busStopCache.clear();
        busStopLists.clear();
    }

    @Override
    public String toString()
    {
        // Builds its labels from Labels; matchesTrip compares against this exact text first.
        return startTime + " - " + endTime + " (" + os.system.Labels
                .getLinieLabel()
                + os.system.Labels.getSeparator() + line.getName() + ")\n"
                + startStop + " - " + endStop + " ("
                + os.system.Labels.getCirculationLabel()
                + os.system.Labels.getSeparator() + circulation + ")";
    }

    public String describeDetailed()
    {
        // getStopCount may read the .ttp file here when the count is not known yet.
        return startTime + " - " + endTime + " | " + durationMinutes + " "
                + os.system.Labels.getMinutesLabel() + " | "
                + getStopCount() + " " + os.system.Labels.getBusStopsLabel()
                + "\n" + startStop + " - " + endStop;
    }

    public String describeWithLine()
    {
        // Uses the fixed labels Linie and Umlauf instead of Labels, which is the form localizeName
        // turns other label words into for matchesTrip.
        return startTime + " - " + endTime + " (Linie: " + line.getName()
                + ")\n" + startStop + " - " + endStop
                + " (Umlauf: " + circulation + ")";
    }

    public static String localizeName(String trip)
    {
        // Each label word is replaced by its counterpart, so "(Line: 5)" becomes "(Linie: 5)" and
        // "Turnus" becomes "Umlauf".
        return trip.replace("Line", "Linie").replace("Circulation", "Umlauf")
                .replace("Linka", "Linie").replace("Turnus", "Umlauf");
    }

    /**
     * True when the text equals toString exactly, or, ignoring case, when it equals
     * describeWithLine after localizeName; a text reading "Circulation: 3" thus still matches this
     * trip's "Umlauf: 3".
     */
    public boolean matchesTrip(String andererTrip)
    {
        if (this.toString().equals(andererTrip))
        {
            return true;
        } else
        {
            String s1 = describeWithLine().toUpperCase();
            String s2 = localizeName(andererTrip).toUpperCase();
            return s1.equals(s2);
        }
    }

    /**
     * Loads the Busstops.cfg of folder pfad into busStops and returns whether it holds any
     * [busstop] line. When the list cache knows the folder, busStops is set from it before the
     * cached flag is returned, so repeated folders need no file read.
     */
    private boolean loadBusStops(String pfad)
    {
        synchronized (lock)
        {
            try
            {
                if (getBusStopLists().containsKey(pfad))
                {
                    busStops = getBusStopLists().get(pfad);
                }
                if (getBusStopCache().containsKey(pfad))
                {
                    return getBusStopCache().get(pfad);
                }
            } catch (Exception e)
            {
            }
        }
        boolean result = false;
        if (beldeno.FileUtils.fileExists(pfad + "Busstops.cfg"))
        {
            String kodierung = beldeno.FileUtils
                    .getEncoding(pfad + "Busstops.cfg");
            // A file detected as UTF-8 is read as ISO-8859-15 instead; other detected encodings
            // are used as they are.
            if (kodierung.equals("UTF-8"))
            {
                kodierung = "ISO-8859-15";
            }
            List<String> busStopsTemp = beldeno.FileUtils
                    .readLines(pfad + "Busstops.cfg", kodierung);
            for (int i = 0; i < busStopsTemp.size(); i++)
            {
                try
                {
                    // One [busstop] line anywhere is enough for all the file's lines to become
                    // busStops and be cached; a file without one leaves busStops as it was and
                    // yields false.
                    if (busStopsTemp.get(i).startsWith("[busstop]"))
                    {
                        busStops = busStopsTemp;
                        getBusStopLists().put(pfad, busStops);
                        result = true;
                    }
                } catch (Exception e)
                {
                }
            }
        }
        // The result is cached even when false or when the file is missing, so that folder is not
        // looked at again until resetCache.
        getBusStopCache().put(pfad, result);
        return result;
    }

    /**
     * Returns the line two above the first line equal to nummer, so a match at index 5 gives the
     * line at index 3, or an empty string when nothing matches.
     */
    private String findStopName(String nummer)
    {
        try
        {
            // Starting at 2 keeps i - 2 in range; a null busStops throws here, which the catch
            // turns into the reload below.
            for (int i = 2; i < busStops.size(); i++)
            {
                if (busStops.get(i).equals(nummer))
                {
                    return busStops.get(i - 2);
                }
            }
        } catch (Exception e)
        {
        }
        // With no match, the map's TTData Busstops.cfg replaces this trip's busStops, read with
        // its detected encoding rather than the substitution loadBusStops applies, and is searched
        // once more.
        String pfad = Settings.getOmsiPath() + "maps\\" + line.getMap().getFolderName()
                + "\\TTData\\Busstops.cfg";
        busStops = beldeno.FileUtils.readLines(pfad,
                beldeno.FileUtils.getEncoding(pfad));
        for (int i = 2; i < busStops.size(); i++)
        {
            try
            {
                if (!busStops.get(i).equals(nummer))
                {
                    continue;
                }
                return busStops.get(i - 2);
            } catch (Exception e)
            {
            }
        }
        return "";
    }
// Not valid if the start or end stop is null

    protected boolean isValid()
    {
        // A trip that starts and ends at the same stop needs at least two station entries;
        // getStopCount may read the .ttp file to find that out.
        if (startStop != null && endStop != null)
        {
            if (startStop.equals(endStop) && getStopCount() < 1)
            {
                return false;
            }
            return durationMinutes > 0 && !irregular && !startStop.isEmpty()
                    && !endStop.isEmpty();
        } else
        {
            return false;
        }
    }

    /**
     * True when the trip runs on the given date, judged by its weekday string against the date's
     * weekday code and the shared day type.
     */
    public boolean runsOn(Date datumParameter)
    {

        // Works on a copy of the caller's date.
        Date datum = new Date(datumParameter.getTime());
        // A positive offset checks the day the trip's schedule belongs to: with offset 1, a
        // Tuesday is judged as the Monday before.
        if (getDayOffset() > 0)
        {
            datum = beldeno.DateTimeUtils
                    .addDays(datum, -getDayOffset());
        }
        List<TimeRange> ferien = line.getMap().getHolidayRanges();
        List<NamedTime> feiertage = line.getMap()
                .getHolidays();
        // Two-letter code such as Mo or Di, taken from the German day name and matched against the
        // weekday string.
        String wochentag = weekdayName(datum).substring(0, 2);
        // The day type is worked out once per date and kept for every trip checking that date
        // until resetCache or another date comes in.
        if (dayType == -1 || !datum.equals(dayTypeDate))
        {
            dayTypeDate = datum;
            setDayType(Trip.DAY_REGULAR);
            boolean feiertag = false;
            // Holidays match on calendar day only, by comparing yyyyMMdd text, so their time of
            // day does not matter.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
            for (int j = 0; j < feiertage.size(); j++)
            {
                if (fmt.format(datum).equals(fmt
                        .format(feiertage.get(j).getTime())))
                {
                    feiertag = true;
                }
            }
            if (feiertag)
            {
                setDayType(Trip.DAY_PUBLIC_HOLIDAY);
            }
            // Ranges use strict after and before, so a date equal to a range's begin or end is not
            // inside it; once DAY_HOLIDAY_VACATION is set, later ranges cannot lower it.
            for (int i = 0; i < ferien.size(); i++)
            {
                if (datum.after(ferien.get(i).getBegin()) && datum
                        .before(ferien.get(i).getEnd()))
                {
                    if (feiertag)
                    {
                        setDayType(Trip.DAY_HOLIDAY_VACATION);
                    }
                    if (getDayType() != Trip.DAY_HOLIDAY_VACATION)
                    {
                        setDayType(Trip.DAY_VACATION);
                    }
                } else if (feiertag && getDayType() != Trip.DAY_HOLIDAY_VACATION)
                {
                    setDayType(Trip.DAY_PUBLIC_HOLIDAY);
                }
            }
        }
        // An empty weekday string becomes a comma, which contains no day code or keyword, so such
        // a trip never runs.
        if (this.weekdays.equals(""))
        {
            this.weekdays = ",";
        }
        // With holidays but not noHolidays in the string, the trip runs only inside vacation and
        // only on listed weekdays, so "Mo,Di,holidays" gives false on a regular Monday; contains
        // is case-sensitive, so noHolidays does not count as holidays.
        if (!this.weekdays.contains("noHolidays") && this.weekdays
                .contains("holidays"))
        {
            if (getDayType() != Trip.DAY_VACATION
                    && getDayType() != Trip.DAY_HOLIDAY_VACATION)
            {
                return false;
            }
            if (!this.weekdays.contains(wochentag.substring(0, 2)))
            {
                return false;
            }
        }
        // noHolidays without holidays excludes any date inside a vacation range, holiday or not.
        if (this.weekdays.contains("noHolidays") && !this.weekdays
                .contains("holidays") && (getDayType() == Trip.DAY_VACATION
                || getDayType() == Trip.DAY_HOLIDAY_VACATION))
        {
            return false;
        }
        // A feiertag token lets the trip run on any holiday date regardless of weekday; without
        // it, holiday dates never run. Other dates fall through to the weekday check.
        if (this.weekdays.contains("feiertag"))
        {
            if (getDayType() == Trip.DAY_PUBLIC_HOLIDAY || getDayType() == Trip.DAY_HOLIDAY_VACATION)
            {
                return true;
            }
        } else if (getDayType() == Trip.DAY_PUBLIC_HOLIDAY || getDayType() == Trip
                .DAY_HOLIDAY_VACATION)
        {
            return false;
        }
        // For example "Mo,Di,Mi,Do,Fr" on a regular Wednesday contains Mi and gives true.
        return this.weekdays.contains(wochentag.substring(0, 2));
    }

    public String getName()
    {
        return name;
    }

    public beldeno.DayTime getStartTime()
    {
        return startTime;
    }

    public String getStartTimeText()
    {
        return trimSeconds(startTime.toString());
    }

    public beldeno.DayTime getEndTime()
    {
        return endTime;
    }

    public String getEndTimeText()
    {
        return trimSeconds(endTime.toString());
    }

    /**
     * Drops a trailing :00 from texts longer than five characters, so 08:15:00 becomes 08:15,
     * while 08:15 and 08:15:30 are kept.
     */
    private String trimSeconds(String s)
    {
        if (s.endsWith(":00") && s.length() > 5)
        {
            return s.substring(0, s.length() - 3);
        } else
        {
            return s;
        }
    }

    public String getStartStop()
    {
        return startStop;
    }

    public String getEndStop()
    {
        return endStop;
    }

    public String getWeekdays()
    {
        return weekdays;
    }

    public int getDuration()
    {
        return durationMinutes;
    }

    public int getLineId()
    {
        return lineId;
    }

    public String getCirculation()
    {
        return circulation;
    }

    public Route getLine()
    {
        return line;
    }

    /**
     * Maps the date's day of week, in the default time zone, to a German day name; runsOn uses
     * only its first two letters.
     */
    public String weekdayName(Date date)
    {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        String wochentag = "";
        switch (dayOfWeek)
        {
            case Calendar.SUNDAY:
                wochentag = "Sonntag";
                break;
            case Calendar.MONDAY:
                wochentag = "Montag";
                break;
            case Calendar.TUESDAY:
                wochentag = "Dienstag";
                break;
            case Calendar.WEDNESDAY:
                wochentag = "Mittwoch";
                break;
            case Calendar.THURSDAY:
                wochentag = "Donnerstag";
                break;
            case Calendar.FRIDAY:
                wochentag = "Freitag";
                break;
            case Calendar.SATURDAY:
                wochentag = "Samstag";
                break;
        }
        return wochentag;
    }

    /**
     * Drops the references to the route and times; toString and runsOn dereference line, so they
     * throw NullPointerException after this call.
     */
    public void release()
    {
        this.line = null;
        this.startTime = null;
        this.endTime = null;

    }

    public int getDayOffset()
    {
        return dayOffset;
    }

    /**
     * Reads the station numbers of the trip's .ttp file in order, replaces orderedStops with the
     * map waypoints carrying those ids, and sets stopCount.
     */
    public void loadStopOrder()
    {
        ArrayList<Waypoint> reihenfolgeHaltestellen = new ArrayList<>();
        ArrayList<Integer> haltestelle = new ArrayList<>();

        String pfadZurTtpDateiTemp = getPath() ;

        // getPath normally holds a folder, so the file name is appended; a path already ending in
        // .ttp is used as is.
        if (!pfadZurTtpDateiTemp.endsWith(".ttp"))
        {
            pfadZurTtpDateiTemp = pfadZurTtpDateiTemp +  name + ".ttp";
        }
        
        List<String> ttpDatei = beldeno.FileUtils.readLines(pfadZurTtpDateiTemp,
                beldeno.FileUtils.getEncoding(pfadZurTtpDateiTemp));
        for (int i = 0; i < ttpDatei.size(); i++)
        {
            // The line after each [station] or [station_typ2] header must be an integer id;
            // anything else throws NumberFormatException to the caller.
            if (ttpDatei.get(i).equals("[station]") || ttpDatei.get(i)
                    .equals("[station_typ2]"))
            {
                haltestelle.add(Integer
                        .parseInt(ttpDatei.get(i + 1)));
            }
        }
        // Each waypoint with a matching id is added in station order: an id with no waypoint adds
        // nothing, and an id shared by two waypoints adds both.
        for (int j = 0; j < haltestelle.size(); j++)
        {
            for (int i = 0; i < line.getMap().getWaypoints().size(); i++)
            {
                if (line.getMap().getWaypoints().get(i).getId() == haltestelle
                        .get(j))
                {
                    reihenfolgeHaltestellen.add(line.getMap().getWaypoints()
                            .get(i));
                }
            }
        }
        this.orderedStops = reihenfolgeHaltestellen;
        // Counts station entries, not waypoints found, so four entries give 3 even if only two
        // waypoints matched.
        stopCount = haltestelle.size() - 1;
    }

    public String getPath()
    {
        return path;
    }

    /**
     * Fills the list returned by getSegments with one Connection per consecutive stop pair, using
     * StnLinks.cfg when the .ttp has no [station] entry and the trip's .ttr file otherwise.
     */
    private void loadSegments()
    {
        // loadStopOrder runs when orderedStops is missing or empty, so a trip copied with an empty
        // list reloads it too.
        if (getOrderedStops() == null)
        {
            loadStopOrder();
        }
        if (getOrderedStops().size() < 1)
        {
            loadStopOrder();
        }
        List<String> ttp = beldeno.FileUtils.readLines(getPath() + name + ".ttp");
        List<String> trackEntryId = new ArrayList<>();
        List<PathBase> paths = new ArrayList<>();
        boolean typ2 = true;
        String namettr = name;
        int i;
        // For each [station], the line two below is kept as a track entry id; the .ttr base name
        // comes from the line after the last [trip].
        for (i = 0; i < ttp.size(); i++)
        {
            if (ttp.get(i).equals("[station]"))
            {
                trackEntryId.add(ttp.get(i + 2));
                typ2 = false;
            }
            if (ttp.get(i).contains("[trip]"))
            {
                namettr = ttp.get(i + 1);
            }
        }
        if (typ2)
        {
            List<String> stnLinksCfg = beldeno.FileUtils.readLines(getPath() + "StnLinks.cfg");
            ArrayList<String> doppelteFiltern = new ArrayList<>();

            String s = "";
            // Each [StnLink] block of the trip's own file is recorded as the concatenation of its
            // lines, so identical blocks from the map's file can be skipped.
            for (i = 0; i < stnLinksCfg.size(); i++)
            {
                if (stnLinksCfg.get(i).equals("[StnLink]"))
                {
                    for (int j = i + 1; j < stnLinksCfg.size(); j++)
                    {
                        try
                        {
                            if (stnLinksCfg.get(j).equals("[StnLink]"))
                            {
                                doppelteFiltern.add(s);
                                s = "";
                                break;
                            }
                            s += stnLinksCfg.get(j);
                        } catch (Exception e)
                        {
                            Logger.getLogger(getClass().getName())
                                    .log(Level.SEVERE, null, e);
                        }
                    }
                }
            }
            List<String> nichtChronoStnLinksCfg = beldeno.FileUtils.readLines(Settings.getOmsiPath()
                    + "maps\\" + line.getMap().getFolderName()
                    + "\\TTData\\StnLinks.cfg");
            // Blocks of the map's TTData StnLinks.cfg are appended to the trip's list, header
            // included, unless their concatenated text was already recorded; a block running to
            // the end of the file is handled after the inner loop.
            for (i = 0; i < nichtChronoStnLinksCfg.size(); i++)
            {
                if (nichtChronoStnLinksCfg.get(i).equals("[StnLink]"))
                {
                    ArrayList<String> neuerEintrag = new ArrayList<>();
                    neuerEintrag.add("[StnLink]");
                    s = "";
                    int j = i + 1;
                    while (j < nichtChronoStnLinksCfg.size())
                    {
                        if (nichtChronoStnLinksCfg.get(j).equals("[StnLink]"))
                        {
                            if (!doppelteFiltern.contains(s))
                            {
                                stnLinksCfg.addAll(neuerEintrag);
                            }
                            s = "";
                            break;
                        } else
                        {
                            s += nichtChronoStnLinksCfg.get(j);
                            neuerEintrag.add(nichtChronoStnLinksCfg.get(j));
                            j++;
                        }
                    }
                    if (j == nichtChronoStnLinksCfg.size() && !doppelteFiltern.contains(s))
                    {
                        stnLinksCfg.addAll(neuerEintrag);
                    }
                }
            }
            // For each consecutive stop pair, a block matches when the lines two and three below
            // its header hold the from and to ids; its [StnLink_entry] lines, each followed by two
            // integers, become spline paths up to the next header or the last line.
            for (int j = 0; j < getOrderedStops().size() - 1; j++)
            {
                for (i = 0; i < stnLinksCfg.size(); i++)
                {
                    try
                    {
                        if (stnLinksCfg.get(i).equals("[StnLink]"))
                        {
                            if (stnLinksCfg.get(i + 2).equals(String
                                    .valueOf(getOrderedStops().get(j).getId()))
                                    && stnLinksCfg
                                            .get(i + 3)
                                            .equals(String.valueOf(
                                                    getOrderedStops().get(j + 1)
                                                            .getId())))
                            {
                                for (int k = i + 1; k < stnLinksCfg.size(); k++)
                                {
                                    if (stnLinksCfg.get(k).equals("[StnLink]") || k == stnLinksCfg
                                            .size() - 1)
                                    {
                                        Waypoint anfangsHaltestelle = getOrderedStops()
                                                .get(j);
                                        Waypoint endHaltestelle = getOrderedStops()
                                                .get(j + 1);
                                        // A pair whose two waypoints share a name gets no
                                        // Connection, though its collected paths are still
                                        // cleared.
                                        if (!anfangsHaltestelle.getName().equals(
                                                endHaltestelle.getName()))
                                        {
                                            getSegments().add(
                                                    new Connection(
                                                            anfangsHaltestelle,
                                                            endHaltestelle,
                                                            paths));
                                        }
                                        paths.clear();
                                        break;
                                    } else
                                    {
                                        if (stnLinksCfg.get(k).equals("[StnLink_entry]"))
                                        {
                                            paths.add(
                                                    ContentLoader
                                                            .getSplinePath(
                                                                    Integer.parseInt(
                                                                            stnLinksCfg
                                                                                    .get(k + 1)),
                                                                    Integer.parseInt(
                                                                            stnLinksCfg
                                                                                    .get(k + 2))));
                                        }
                                    }
                                }
                            } else
                            {
                                continue;
                            }

                        }
                    } catch (Exception e)
                    {
                        Logger.getLogger(getClass().getName())
                                .log(Level.SEVERE, null, e);
                    }
                }
            }
        } else if (getOrderedStops().size() > 0)
        {
            // Trips with [station] entries read the .ttr named after the trip's [trip] line,
            // retrying with spaces removed when the first read yields no lines.
            List<String> ttr = beldeno.FileUtils
                    .readLines(getPath() + namettr + ".ttr");
            if (ttr.isEmpty())
            {
                ttr = beldeno.FileUtils
                        .readLines(getPath() + namettr.replace(" ", "") + ".ttr");
            }
            paths.clear();
            for (i = 0; i < ttr.size(); i++)
            {
                // A line like "12 :" is reduced to 12; when that is the id of station index, the
                // scan from there gathers [track_entry] paths until the line of the next id
                // followed by [track_entry], whose path is included, and links stops index and
                // index + 1. With ids 12, 40 and 77, the line for 12 yields the segment from stop
                // 0 to stop 1.
                if (ttr.get(i).contains(":") && trackEntryId.contains(ttr
                        .get(i).replace(" ", "").replace(":", "")))
                {
                    int index = trackEntryId.indexOf(ttr.get(i)
                            .replace(" ", "").replace(":", ""));
                    // The last id has no following stop, so it starts no segment.
                    if (trackEntryId.size() - 1 > index)
                    {
                        for (int j = i; j < ttr.size() - 1; j++)
                        {
                            if ((ttr
                                    .get(j).replace(" ", "")
                                    .replace(":", "").equals(trackEntryId
                                            .get(index + 1))
                                    && ttr.get(j + 1).equals(
                                            "[track_entry]")) || j == ttr
                                    .size() - 1)
                            {
                                try
                                {
                                    if (ttr.get(j + 1).equals(
                                            "[track_entry]"))
                                    {
                                        paths.add(
                                                ContentLoader
                                                        .getSplinePath(
                                                                Integer.parseInt(ttr
                                                                        .get(j + 2)),
                                                                Integer.parseInt(ttr
                                                                        .get(j + 3))));
                                    }
                                    if (getOrderedStops().size() > index + 1)
                                    {
                                        Waypoint anfangsHaltestelle = getOrderedStops()
                                                .get(index);
                                        Waypoint endHaltestelle = getOrderedStops()
                                                .get(index + 1);
                                        if (!anfangsHaltestelle.getName().equals(
                                                endHaltestelle.getName()))
                                        {
                                            getSegments().add(
                                                    new Connection(
                                                            getOrderedStops()
                                                                    .get(index),
                                                            getOrderedStops().get(
                                                                    index + 1),
                                                            paths));
                                        }
                                        paths.clear();
                                        break;
                                    }
                                } catch (Exception e)
                                {
                                    Logger.getLogger(getClass().getName())
                                            .log(Level.SEVERE, null, e);
                                }
                            } else if (ttr.get(j + 1).equals("[track_entry]"))
                            {
                                paths.add(
                                        ContentLoader
                                                .getSplinePath(Integer.parseInt(ttr
                                                        .get(j + 2)), Integer.parseInt(ttr
                                                        .get(j + 3))));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the segments on the first call and returns the same list afterwards; null is returned
     * when building threw, and the next call tries again.
     */
    public List<Connection> getSegments()
    {
        if (segments == null)
        {
            // The empty list must exist before loadSegments runs, because loadSegments adds
            // through getSegments and would otherwise re-enter this branch without end.
            this.segments = new ArrayList<>();
            try
            {
                loadSegments();
            } catch (Exception e)
            {
                Logger.getLogger(Trip.class.getName()).log(Level.SEVERE, null,
                        e);
                this.segments = null;
            }
        }
        return segments;
    }

    /**
     * Returns the first segment whose start and end waypoint ids both match, or null when none
     * does.
     */
    public Connection findSegment(int anfangsHaltestellenID,
            int endhaltestellenID)
    {
        for (Connection s : getSegments())
        {
            if (s.getStart().getId() == anfangsHaltestellenID &&
                    s.getEnd().getId() == endhaltestellenID)
            {
                return s;
            }
        }
        return null;
    }

    public int getStopCount()
    {
        // The -1 sentinel triggers a file read through loadStopOrder; a count copied from a
        // same-named trip skips it.
        if (stopCount < 0)
        {
            loadStopOrder();
        }
        return stopCount;
    }

    /**
     * Sums the lengths of all segments, skipping any whose totalLength throws; -1 means the
     * segments could not be built, and 0 means none were found.
     */
    public float getLength()
    {
        float result = -1;
        if (getSegments() != null)
        {
            float laenge = 0;
            for (int i = 0; i < getSegments().size(); i++)
            {
                try
                {
                    laenge += getSegments().get(i).totalLength();
                } catch (Exception e)
                {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE,
                            null, e);
                }
            }
            result = laenge;
        }
        return result;
    }

    public ArrayList<Waypoint> getOrderedStops()
    {
        return orderedStops;
    }

    /**
     * Static and shared by all trips; it describes the date held in dayTypeDate, not any one trip.
     */
    public static int getDayType()
    {
        return dayType;
    }

    public static void setDayType(int aTagesArt)
    {
        dayType = aTagesArt;
    }

    public static Map<String, Boolean> getBusStopCache()
    {
        return busStopCache;
    }

    public static Map<String, List<String>> getBusStopLists()
    {
        return busStopLists;
    }

    public List<String> getTiles()
    {
        return tiles;
    }

    /**
     * Stores the given list itself, so later changes by the caller show through getTiles.
     */
    public void setTiles(List<String> endHaltestelleKacheln)
    {
        this.tiles = endHaltestelleKacheln;

    }

    /**
     * One rounded minute value per [profile] block in file order; a trip copied from this one
     * picks its duration from here by profile number.
     */
    public List<Integer> getProfileDurations()
    {
        return profileDurations;
    }
}
