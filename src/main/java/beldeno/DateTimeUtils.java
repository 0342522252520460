/*
 * Converts between instants, Calendar and Date objects and text: German dates (DD.MM.YYYY), ISO
 * and compact YYYYMMDD dates, HH:mm[:ss] times, and second or millisecond counts. Formatting of
 * millisecond and Date values goes through getCalendar, which by default pins the calendar to
 * Europe/Paris with Monday-first weeks, so an instant renders as Paris wall-clock time unless the
 * caller asks for the user's default zone. The long-based formatters build such a calendar, set
 * its time and delegate to the Calendar overloads, which read the fields and pad them with
 * Formatter.padNumber. Several parsers instead build calendars in the JVM default zone, so parsing
 * and formatting can use different zones.
 */
package beldeno;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class DateTimeUtils {

    /**
     * Only static helpers; no instances are created.
     */
    private DateTimeUtils() {
    }

    // Kalender in der Zeitzone "Europe/Paris"
    public static GregorianCalendar getParisCalendar() {
        // Passing false applies the Paris zone and the week rules set in getCalendar.
        return getCalendar(false);
    }

    // gibt einen Kalender in der Zeitzone "Europe/Paris" oder in der Zeitzone des Users zurück
    public static GregorianCalendar getCalendar(boolean zeitzoneDesUsers) {
        // A new GregorianCalendar starts at the current instant in the JVM default zone and
        // locale; with zeitzoneDesUsers true it is returned as is, so its week rules follow the
        // default locale.
        GregorianCalendar calendar = new GregorianCalendar();
        if (!zeitzoneDesUsers) {
            calendar.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
            // German calendar weeks (KW: Monday first, as weeksInYear counts them), whatever the user's locale
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            // With a four-day minimum, a 1 January that falls on a Friday belongs to the last week
            // of the previous year.
            calendar.setMinimalDaysInFirstWeek(4);
        }
        return calendar;
    }

    public static Calendar copyDateTime(Calendar calendar) {
        // Copies wall-clock fields, not the instant: 10:00 read from a New York calendar becomes
        // 10:00 Paris time, which is a different instant. The result's milliseconds stay those of
        // the current time, because getParisCalendar starts at now.
        Calendar result = getParisCalendar();
        result.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        result.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        result.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        result.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
        result.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
        result.set(Calendar.SECOND, calendar.get(Calendar.SECOND));
        return result;
    }

    public static String formatDate(Calendar calendar) {
        // 9 Feb 2020 gives day 9, month index 1 (+1 below) and year 2020, each passed through
        // Formatter.padNumber and joined with dots.
        String tag = Formatter.padNumber(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        String monat = Formatter.padNumber(String.valueOf(calendar.get(Calendar.MONTH) + 1));
        String jahr = Formatter.padNumber(String.valueOf(calendar.get(Calendar.YEAR)));
        return tag + "." + monat + "." + jahr;
    }

    public static String formatDateTime(Calendar calendar) {
        String datum = formatDate(calendar);
        String hh = Formatter.padNumber(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
        String mm = Formatter.padNumber(String.valueOf(calendar.get(Calendar.MINUTE)));
        return datum + " " + hh + ":" + mm;
    }

    public static String formatHourMinute(long millis) {
        return formatHourMinute(millis, false);
    }

    /**
     * Builds a Paris or default-zone calendar, sets the instant and delegates to the Calendar
     * overload; formatDate(long, boolean) and formatDateTime(long, boolean) follow the same
     * pattern.
     */
    public static String formatHourMinute(long millis, boolean zeitzoneDesUsers) {
        Calendar calendar = getCalendar(zeitzoneDesUsers);
        calendar.setTimeInMillis(millis);
        return formatHourMinute(calendar);
    }

    public static String formatHourMinute(Calendar calendar) {
        String hh = Formatter.padNumber(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
        String mm = Formatter.padNumber(String.valueOf(calendar.get(Calendar.MINUTE)));
        return hh + ":" + mm;
    }

    public static String formatTimeWithSeconds(Calendar calendar) {
        String hh = Formatter.padNumber(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
        String mm = Formatter.padNumber(String.valueOf(calendar.get(Calendar.MINUTE)));
        String ss = Formatter.padNumber(String.valueOf(calendar.get(Calendar.SECOND)));
        return hh + ":" + mm + ":" + ss;
    }

    public static String formatDateTimeWithSeconds(Calendar calendar) {
        String datum = formatDate(calendar);
        String hh = Formatter.padNumber(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
        String mm = Formatter.padNumber(String.valueOf(calendar.get(Calendar.MINUTE)));
        String ss = Formatter.padNumber(String.valueOf(calendar.get(Calendar.SECOND)));
        return datum + " " + hh + ":" + mm + ":" + ss;
    }

    public static String formatDateTimeWithMillis(Calendar calendar) {
        String datum = formatDate(calendar);
        String hh = Formatter.padNumber(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
        String mm = Formatter.padNumber(String.valueOf(calendar.get(Calendar.MINUTE)));
        String ss = Formatter.padNumber(String.valueOf(calendar.get(Calendar.SECOND)));
        // Milliseconds are joined with a colon and padded by the same padNumber as the two-digit
        // fields.
        String ms = Formatter.padNumber(String.valueOf(calendar.get(Calendar.MILLISECOND)));
        return datum + " " + hh + ":" + mm + ":" + ss + ":" + ms;
    }

    public static int secondsOfDay(Calendar calendar) {
        // 13:56:35 gives 46800 + 3360 + 35 = 50195; milliseconds are ignored.
        return calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
    }

    public static String formatDate(long timeInMillis) {
        return formatDate(timeInMillis, false);
    }
    
    public static String formatDate(long timeInMillis, boolean zeitzoneDesUsers) {
        Calendar calendar = getCalendar(zeitzoneDesUsers);
        calendar.setTimeInMillis(timeInMillis);
        return formatDate(calendar);
    }

    public static String formatDateTime(long timeInMillis) {
        return formatDateTime(timeInMillis, false);
    }
    
    public static String formatDateTime(long timeInMillis, boolean zeitzoneDesUsers) {
        Calendar calendar = getCalendar(zeitzoneDesUsers);
        calendar.setTimeInMillis(timeInMillis);
        return formatDateTime(calendar);
    }

    public static String formatDateTimeWithSeconds(long timeInMillis) {
        // Always Paris time; unlike formatDate and formatDateTime there is no user-zone variant.
        Calendar calendar = getParisCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return formatDateTimeWithSeconds(calendar);
    }

    public static String formatDateTimeWithMillis(long timeInMillis) {
        Calendar calendar = getParisCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return formatDateTimeWithMillis(calendar);
    }

    // erwartet HH:mm:ss
    public static long parseTimeToMillis(String s) {
        // Splits at the first two colons and takes the rest as seconds: "01:02:03" gives 3723
        // seconds, 3723000 ms. Fields are not range-checked, so "25:00:00" yields 90000000, and a
        // string with fewer than two colons makes indexOf return -1 and substring throw.
        String hh = s.substring(0, s.indexOf(":"));
        s = s.substring(s.indexOf(":") + 1);
        String mm = s.substring(0, s.indexOf(":"));
        s = s.substring(s.indexOf(":") + 1);
        String ss = s;
        long l = Integer.parseInt(hh) * 3600 + Integer.parseInt(mm) * 60 + Integer.parseInt(ss);
        return l * 1000L;
    }

    
    public static double absoluteMinutesBetween(DayTime t1, DayTime t2) {
        // The millisecond difference is divided as a double, so 90000 ms gives 1.5 minutes.
        double dif = Math.abs(t1.getMillis() - t2.getMillis());
        return dif / 60000;
    }
    
    public static double minutesBetween(DayTime t1, DayTime t2) {
        // Signed: positive when t1.getMillis() is larger than t2.getMillis().
        double dif = t1.getMillis() - t2.getMillis();
        return dif / 60000;
    }

    public static boolean isBefore(DayTime t1, DayTime t2) {
        return t1.getMillis() < t2.getMillis();
    }

    public static long countDaysInclusive(Calendar startDate, Calendar endDate) {
        // Each calendar becomes a date in its own zone, dropping the time of day; with the abs
        // below the argument order does not matter, so 1 to 3 March gives 2 + 1 = 3.
        LocalDate end = endDate.toInstant().atZone(endDate.getTimeZone().toZoneId()).toLocalDate();
        LocalDate start = startDate.toInstant().atZone(startDate.getTimeZone().toZoneId()).toLocalDate();
        // Start- und Endtag werden beide mitgezählt
        return Math.abs(ChronoUnit.DAYS.between(start, end)) + 1;
    }
    

    public static String isoToGermanDate(String datenbankDatum) {
        // datenbankDatum = 2020-02-09

        String s = datenbankDatum.substring(8);
        // Relies on fixed positions: "2020-02-09" gives "09" + ".02" + ".2020" = "09.02.2020".
        s = s + "." + datenbankDatum.substring(5, 7);
        s = s + "." + datenbankDatum.substring(0, 4);
        return s;
    }

    // wandelt DD.MM.YYYY in YYYY-MM-DD um
    public static String germanToIsoDate(String deutschesDatum) {

        // Everything from index 6 is the year: "09.02.2020" gives "2020" + "-02" + "-09".
        String s = deutschesDatum.substring(6);
        s = s + "-" + deutschesDatum.substring(3, 5);
        s = s + "-" + deutschesDatum.substring(0, 2);
        return s;
    }
 
    public static String getWeekdayName(String date) {
        try {
            String result = "";
            // Parsing uses the default zone and a lenient SimpleDateFormat, so "31.02.2020" rolls
            // into March; an unparseable string ends in the catch and returns "?".
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("dd.MM.yyyy").parse(date));
            int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK numbers Sunday as 1 through Saturday as 7, independent of the
            // first-day-of-week setting.
            switch (dayOfWeek) {
                case 1:
                    result = "Sonntag";
                    break;
                case 2:
                    result = "Montag";
                    break;
                case 3:
                    result = "Dienstag";
                    break;
                case 4:
                    result = "Mittwoch";
                    break;
                case 5:
                    result = "Donnerstag";
                    break;
                case 6:
                    result = "Freitag";
                    break;
                case 7:
                    result = "Samstag";
                    break;
            }
            return result;
        } catch (ParseException ex) {
            return "?";
        }
    }

    public static Date parseCompactDate(String date) {
        // YYYYMMDD
        int year = Integer.parseInt(date.substring(0, 4));
        // "20200209" gives year 2020, month 2 - 1 = 1 (Calendar months are 0-based) and day 9; the
        // calendar uses the JVM default zone, not Paris.
        int month = Integer.parseInt(date.substring(4, 6)) - 1;
        int day = Integer.parseInt(date.substring(6, 8));
        GregorianCalendar c = new GregorianCalendar();
        // The milliseconds are cleared, so the result is exactly midnight.
        c.set(year, month, day, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static String formatGermanDate(Date date) {
        GregorianCalendar c = DateTimeUtils.getParisCalendar();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        String s = String.valueOf(day) + "." + String.valueOf(month) + "." + String.valueOf(year);
        // Pads by position: 5 March 2020 gives "5.3.2020", then "05.3.2020", then "05.03.2020";
        // the day check must run first because its insert moves the month's dot to index 4.
        if (s.charAt(1) == '.') {
            s = "0" + s;
        }
        if (s.charAt(4) == '.') {
            s = s.substring(0, 3) + "0" + s.substring(3);
        }
        return s;
    }

    public static String formatCompactDate(long zeit) {
        Calendar c = getCalendar(false);
        c.setTimeInMillis(zeit);
        // The year is appended as an unpadded int: 9 Feb 2020 gives "2020" + "02" + "09" =
        // "20200209", the layout parseCompactDate reads.
        return c.get(Calendar.YEAR) + Formatter.padNumber(String.valueOf(c.get(Calendar.MONTH) + 1)) + Formatter.padNumber(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
    }

    public static Date addDays(Date date, int days) {
        // Uses the default zone; adding to DAY_OF_MONTH carries into month and year, so 30 Jan + 3
        // gives 2 Feb and negative values go back.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        date = c.getTime();
        return date;
    }

    
    public static Date parseGermanDate(String date) {
        // DD.MM.YYYY
        int year = Integer.parseInt(date.substring(6));
        // The time is set to 12:00:00 in the JVM default zone.
        int month = Integer.parseInt(date.substring(3, 5));
        int day = Integer.parseInt(date.substring(0, 2));
        GregorianCalendar c = new GregorianCalendar();
        c.set(year, month - 1, day, 12, 0, 0);
        return c.getTime();
    }

    public static Date parseDateTime(String date) {
        // 2020-10-22 13:54:11
        int year = Integer.parseInt(date.substring(0, 4));
        int month = Integer.parseInt(date.substring(5, 7));
        int day = Integer.parseInt(date.substring(8, 10));
        int hour = Integer.parseInt(date.substring(11, 13));
        int minute = Integer.parseInt(date.substring(14, 16));
        int second = Integer.parseInt(date.substring(17, 19));
        GregorianCalendar c = new GregorianCalendar();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTime();
    }

    public static Date toDate(LocalDate localDate) {
        // The conversion in both directions uses the system zone, so toLocalDate(toDate(d))
        // returns d again.
        return Date.from(Instant.from(localDate.atStartOfDay(ZoneId.systemDefault())));
    }

    public static LocalDate toLocalDate(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
    
    public static String formatToday() {
        // Today's date as seen in Paris, formatted as DD.MM.YYYY.
        return formatGermanDate(new Date());
    }

    public static XMLGregorianCalendar toXmlCalendar(GregorianCalendar c) {
        try {
                // Returns null when no DatatypeFactory can be created, so callers must handle a
                // null result.
                DatatypeFactory factory = DatatypeFactory.newInstance();
                return factory.newXMLGregorianCalendar(c);
        } catch (DatatypeConfigurationException ex) {
          return null;
        }
    }

    public static int parseTimeToSeconds(String uhrzeit) {
        // 13:56
        // 13:56:35
        String[] s = uhrzeit.split(":");
        // "13:56" gives 46800 + 3360 = 50160 and "13:56:35" gives 50195; a string without a colon
        // makes s[1] throw.
        int hh = Integer.parseInt(s[0]);
        int mm = Integer.parseInt(s[1]);

        int ss = 0;
        if (s.length > 2) {
            ss = Integer.parseInt(s[2]);
        }

        return hh * 3600 + mm * 60 + ss;
    }

    // Anzahl der Sekunden nach 00:00:00 in HH:mm:ss umwandeln, zB 1.1.2020 00:12:47 = 767
    
    public static String formatSecondsOfDay(int sekundenNachMitternacht) {
        // The output depends only on the argument: 767 gives 00:12:47.
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // Moves back to midnight of the current UTC day. UTC has no daylight saving, so the
        // elapsed minutes always lead exactly to midnight.
        calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Values of a day or more wrap into the next day, so 90000 gives 01:00:00; negative values
        // reach the previous day, so -1 gives 23:59:59.
        calendar.add(Calendar.SECOND, sekundenNachMitternacht);
        String hh = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        if (hh.length() < 2) {
            hh = "0" + hh;
        }

        String mm = String.valueOf(calendar.get(Calendar.MINUTE));
        if (mm.length() < 2) {
            mm = "0" + mm;
        }

        String ss = String.valueOf(calendar.get(Calendar.SECOND));
        if (ss.length() < 2) {
            ss = "0" + ss;
        }

        return hh + ":" + mm + ":" + ss;
    }
    
    // wandelt Anzahl der Sekunden in MM:SS um
     public static String formatMinutesAndSeconds(int sekunden) {
       // Minutes are not capped at 59: 3725 gives minutes 62 and seconds 5; negative input yields
       // negative parts because Java division and remainder truncate toward zero.
       return Formatter.padNumber(String.valueOf(sekunden/60))+ ":" + Formatter.padNumber(String.valueOf(sekunden % 60));
    }
     
    // gibt Anzahl der WOchen im uebergebenen Jahr zurueck
    // fuer 2020 das Ergebnis zB  53
    public static int weeksInYear(int jahr) {
        int result;
        // Only the five listed years return 53; every other year returns 52, without any calendar
        // calculation.
        switch (jahr) {
            case 2020:
            case 2026:
            case 2032:
            case 2037:
            case 2043:
                result = 53;
                break;
            default:
                result = 52;
        }
        return result;
    }

    public static int durationInDays(String s) {
    	// Das Ergebnis TRUNCATED den Time-Teil 
    	long l = parseTimeToMillis(s);
        // 86400000 ms make one day and integer division truncates, so "47:59:59" gives 1; negative
        // durations are clamped to 0.
        int i = (int) (l / (86400000));
        if (i < 0) {
            i = 0;
        }
        return i;
    }
    
}
