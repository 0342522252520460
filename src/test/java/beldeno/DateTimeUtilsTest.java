package beldeno;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class DateTimeUtilsTest {

    /** A Sunday belongs to the German calendar week that began on the Monday before, under an English locale too. */
    @Test
    void aSundayIsTheLastDayOfItsGermanCalendarWeek() {
        Locale vorher = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            GregorianCalendar sonntag = DateTimeUtils.getParisCalendar();
            sonntag.set(2026, Calendar.DECEMBER, 13, 12, 0);
            assertEquals(50, sonntag.get(Calendar.WEEK_OF_YEAR));
            sonntag.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            assertEquals("07.12.2026", DateTimeUtils.formatGermanDate(sonntag.getTime()));
        } finally {
            Locale.setDefault(vorher);
        }
    }
}
