/*
 * Holds the program's global settings in static fields: the OMSI install path and the paths built
 * from it, the language, the selected date and times, the current map and trip, whether a schedule
 * is active, and the tile size. Only getMap and setMap are synchronized, so the map reference is
 * the one value read and written under the class lock. The date, times, map and trip stay null
 * until they are set.
 */
package app.timetable;

import java.util.Date;

import beldeno.DayTime;

/**
 * Einstellungsklasse
 */
public class Settings {
  /**
   * Must end with a backslash, because getVehiclesPath and MapLoader append folder names directly;
   * this default gives ...\OMSI 2\vehicles\.
   */
  private static String omsiPath = "C:\\Program Files (x86)\\Steam\\steamapps\\common\\OMSI 2\\";
  private static String language = "deu";
  private static Date selectedDate = null;
  private static String startTime = null;
  private static DayTime wishTime = null;
  private static MapSchedule map = null;
  private static Trip trip = null;
  private static boolean scheduleActive = false;
  private static float kachelSize = 300f;

  public static String getOmsiPath() {
    return omsiPath;
  }

  public static void setOmsiPath(String aOMSIPfad) {
    omsiPath = aOMSIPfad;
  }

  public static String getLanguage() {
    return language;
  }

  public static void setLanguage(String aSprache) {
    language = aSprache;
  }

  public static String getVehiclesPath() {
    return omsiPath + "vehicles\\";
  }

  public static Date getSelectedDate() {
    return selectedDate;
  }

  public static void setSelectedDate(Date aAusgewaehltesDatum) {
    selectedDate = aAusgewaehltesDatum;
  }

  public static String getStartTime() {
    return startTime;
  }

  public static void setStartTime(String aStartzeit) {
    startTime = aStartzeit;
  }

  public static DayTime getWishTime() {
    return wishTime;
  }

  public static void setWishTime(DayTime aWunschzeit) {
    wishTime = aWunschzeit;
  }

  public static synchronized MapSchedule getMap() {
    return map;
  }
  
  public static synchronized void setMap(MapSchedule aKarte) {
    map = aKarte;
  }

  public static Trip getTrip() {
    return trip;
  }

  public static void setTrip(Trip aTrip) {
    trip = aTrip;
  }

  public static boolean isScheduleActive() {
    return scheduleActive;
  }

  public static void setScheduleActive(boolean aFahrplanAktiv) {
    scheduleActive = aFahrplanAktiv;
  }

  public static float getKachelSize() {
    return kachelSize;
  }

  public static void setKachelSize(float aKachelSize) {
    kachelSize = aKachelSize;
  }
}
