/*
 * Immutable named time span with a begin and an end Date, stored as given without checking that
 * begin comes before end.
 */
package app.timetable;

import java.util.Date;

/**
 * Repräsentiert einen Zeitbereich von - bis
 */
public class TimeRange {
  private final Date begin;
  private final Date end;
  private final String name;

  protected TimeRange(Date aBegin, Date aEnd, String aName) {
    begin = aBegin;
    end = aEnd;
    name = aName;
  }

  public Date getBegin() {
    return begin;
  }

  public Date getEnd() {
    return end;
  }

  public String getName() {
    return name;
  }
}
