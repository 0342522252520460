/*
 * Supplies raw Comparator classes for sorting strings, JavaFX labels and nodes. Each compare casts
 * its arguments and delegates to a typed method, so a wrong element type throws
 * ClassCastException. Null or malformed values mostly throw as well, except in the time and date
 * comparators, which handle null themselves.
 */
package beldeno;

import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javafx.scene.Node;
import javafx.scene.control.Label;

public class Comparators {

    public static class CaseInsensitiveComparator implements Comparator {

        /**
         * Lowercases with the default locale, so results can vary by system locale, unlike
         * NodeIdComparator.
         */
        public int compareIgnoreCase(String u1, String u2) {
            return u1.toLowerCase().compareTo(u2.toLowerCase());
        }

        @Override
        public int compare(Object o, Object o1) {
            return compareIgnoreCase((String) o, (String) o1);
        }
    }

    public static class LabelTextComparator implements Comparator {

        /**
         * Case-sensitive, so "b" sorts after "A".
         */
        public int compareTexts(Label o1, Label o2) {
            Label l1 = o1;
            Label l2 = o2;
            return l1.getText().compareTo(l2.getText());
        }

        @Override
        public int compare(Object o, Object o1) {
            return compareTexts((Label) o, (Label) o1);
        }
    }

    public static class LabelIdComparator implements Comparator {

        public int compareIds(Label o1, Label o2) {
            Label l1 = o1;
            Label l2 = o2;
            return l1.getId().compareTo(l2.getId());
        }

        @Override
        public int compare(Object o, Object o1) {
            return compareIds((Label) o, (Label) o1);
        }
    }

    public static class LabelNumericIdComparator implements Comparator {

        /**
         * Compares ids as numbers, so "9" sorts before "10", where LabelIdComparator would put
         * "10" first. A non-numeric id throws NumberFormatException.
         */
        public int compareNumericIds(Label o1, Label o2) {
            Long l1 = Long.parseLong(o1.getId());
            Long l2 = Long.parseLong(o2.getId());
            return l1.compareTo(l2);
        }

        @Override
        public int compare(Object o, Object o1) {
            return compareNumericIds((Label) o, (Label) o1);
        }
    }

    public static class NodeIdComparator implements Comparator {

        public int compareNodeIds(Node o1, Node o2) {
            // Uppercasing with Locale.ROOT makes the order the same on every system.
            return o1.getId().toUpperCase(Locale.ROOT).compareTo(o2.getId().toUpperCase(Locale.ROOT));
        }

        @Override
        public int compare(Object o, Object o1) {
            return compareNodeIds((Node) o, (Node) o1);
        }
    }

    public static class NodeNumericIdComparator implements Comparator {

        public int compareNumericNodeIds(Node o1, Node o2) {
            Long l1 = Long.parseLong(o1.getId());
            Long l2 = Long.parseLong(o2.getId());
            return l1.compareTo(l2);
        }

        @Override
        public int compare(Object o, Object o1) {
            return compareNumericNodeIds((Node) o, (Node) o1);
        }
    }
    
    public static class TimeLabelComparator implements Comparator {
        private boolean crossesMidnight=true;
        /**
         * When false, times compare as plain strings and "00:10" sorts before "23:50".
         */
        public TimeLabelComparator(boolean tagesuebergreifend) {
            crossesMidnight=tagesuebergreifend;
        }

        public int compareTimes(Label o1, Label o2) {

            // A null label is replaced by an empty one and so sorts before any non-empty time.
            if (o1==null) o1=new Label("");
            if (o2==null) o2=new Label("");
            Label l1=o1;
            Label l2=o2;

            // Lets a day's last hour sort before the next day's first, e.g. "23:50" before
            // "00:10". Hour "00" is ranked after all other hours, so the order stays total.
            String t1=l1.getText();
            String t2=l2.getText();
            if (crossesMidnight) {
                if (t1.startsWith("00")) t1="24"+t1.substring(2);
                if (t2.startsWith("00")) t2="24"+t2.substring(2);
            }

            return t1.compareTo(t2);
        }
        
        @Override
        public int compare(Object o, Object o1) {
            return compareTimes((Label) o,(Label) o1);
        }
    }
    
    public static class DateStringComparator implements Comparator {
        public int compareDates(String s1, String s2) {
            Calendar calendar1=parseDate(s1);
            Calendar calendar2=parseDate(s2);
            Long l1=calendar1.getTimeInMillis();
            Long l2=calendar2.getTimeInMillis();
            return l1.compareTo(l2);
        }
        
        /**
         * A null string maps to the current time. Text is read as "day.month", and only day and
         * month are set on the calendar; the other fields keep the values from getParisCalendar. A
         * parse failure is swallowed and leaves any fields already set. As an example, if the
         * current date is in April, "20.01" moves to next year and sorts after "15.06".
         */
        private Calendar parseDate(String s) {
            if (s==null) return new GregorianCalendar();
            final long aktuelleZeit=System.currentTimeMillis();
            Calendar calendar=DateTimeUtils.getParisCalendar();
                        
            List<String> temp=Formatter.split(s,".");
            try {
                calendar.set(Calendar.DAY_OF_MONTH,Integer.parseInt(temp.get(0)));
                // Calendar.MONTH counts from 0, so the 1-based month is shifted down by one.
                calendar.set(Calendar.MONTH,Integer.parseInt(temp.get(1))-1);
                // dates already passed this year belong to next year
                if (aktuelleZeit>calendar.getTimeInMillis()) calendar.add(Calendar.YEAR,1);
            } catch (Exception e) {
                
            }

            return calendar;
        }

        @Override
        public int compare(Object o, Object o1) {
            return compareDates((String) o,(String) o1);
        }
    }
    
    public static class DecimalPrefixComparator implements Comparator {
        
        public int compareDecimals(String s1, String s2) {            
            // Only the text before the first space is parsed, with a comma taken as the decimal
            // point, so "3,5 km" gives 3.5. A string without a space throws
            // StringIndexOutOfBoundsException.
            Double d1=Double.parseDouble(s1.substring(0,s1.indexOf(" ")).replace(",","."));
            Double d2=Double.parseDouble(s2.substring(0,s2.indexOf(" ")).replace(",","."));
            return d1.compareTo(d2);
        }

        @Override
        public int compare(Object o, Object o1) {
            return compareDecimals((String) o,(String) o1);
        }    
    }

    public static class GroupedNumberComparator implements Comparator {
        
        public int compareGroupedNumbers(String s1, String s2) {            
            // Both commas and dots are removed as group separators, so "1.234 x" gives 1234. A
            // decimal such as "1,5 x" becomes 15.
            Double d1=Double.parseDouble(s1.substring(0,s1.indexOf(" ")).replaceAll("[,.]",""));
            Double d2=Double.parseDouble(s2.substring(0,s2.indexOf(" ")).replaceAll("[,.]",""));
            return d1.compareTo(d2);
        }

        @Override
        public int compare(Object o, Object o1) {
            return compareGroupedNumbers((String) o,(String) o1);
        }    
    }

    public static class EmptyLastComparator implements Comparator {

        public int compareEmptyLast(String s1, String s2) {
            // Empty strings go after all non-empty ones. Two empty or two non-empty strings keep
            // their natural order.
            if (s1.isEmpty() && s2.isEmpty() || !s1.isEmpty() && !s2.isEmpty()) return s1.compareTo(s2);
            else if (s1.isEmpty()) return 1;
            else return -1;
        }

        @Override
        public int compare(Object o, Object o1) {
            return compareEmptyLast((String) o,(String) o1);
        }
    }
    
}
