/*
 * Keeps the state of one user session in static fields, read and written through static accessors,
 * so every screen sees the same selections, account, career, company and mode flags. Some
 * accessors (date, start time, desired time, map, trip) only forward to Settings and store nothing
 * here. Several setters change other state too: setCompanyId resets the shift and sets the main
 * company, setShiftId turns off event and bonus modes, setTrip resets the midnight counters, and
 * setDuration sets the ticket-check count. The clock caches one server timestamp, counts elapsed
 * time from it, and adds the company time offset. Career details use a private lock, and the bus
 * record and steamId use the class monitor.
 */
package system;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.text.FileLog;
import app.infoscreen.DamageReportController;
import quarania.OmsiInterface;
import screens.TourListController;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.NamedPath;
import app.timetable.Profile;
import app.timetable.Route;
import app.timetable.Settings;
import app.timetable.SpeedSegment;
import app.timetable.StopPoint;
import app.timetable.Trip;
import app.timetable.TripSummary;
import app.timetable.Vehicle;

import rallevel.AccountDto;
import rallevel.AuswertungDto;
import rallevel.BetriebDTOFuerChef;
import rallevel.BetriebDTOFuerMitarbeiter;
import rallevel.Bus;
import rallevel.Fahrerakte;
import rallevel.Fortbildungen;
import rallevel.Genehmigung;
import rallevel.KarriereDto;
import rallevel.Karte;
import rallevel.LLeitstellenfahrtDto;
import rallevel.MBusDto;
import rallevel.MKarriere;
import rallevel.Umfrage;

/**
 * Zentrale Klasse für die Verwaltung des App-Zustands für die Dauer der Sitzung.
 *
 * Speichert aktuelle Auswahlen (z.B. Karte, Fahrt, Fahrzeug), Konto- und Karrieredaten, Zeit sowie verschiedene Modi und Flags.
 */
public class SessionState {

    /** Freies Spiel. */
    public static final byte MODE_FREE_PLAY = 0;

    /** Karrieremodus (Einzelspieler). */
    public static final byte MODE_CAREER = 1;

    /** Mehrspielermodus. */
    public static final byte MODE_MULTIPLAYER = 2;

    /** Leitstellenfahrt (Leitstellenmodus). */
    public static final byte MODE_CONTROL_CENTRE = 3;


    /** Konto des angemeldeten Nutzers. */
    private static AccountDto konto = null;


    /** Geräte-Identifikationszeichenfolge. */
    private static String geraeteID = "";


    /** Gerätekennung, ggf. aus der omninavigation.cfg gelesen. */
    private static String geraeteIDCache = UUID.randomUUID().toString();


    /** Weitere Gerätekennung. */
    private static String LGeraeteID = "";


    /** Karrieredaten des Spielers. */
    private static KarriereDto karriere = null;


    /** Detaillierte Karriereinformationen (Fortbildungen, Genehmigungen usw.). */
    private static MKarriere karriereDetails = null;


    /** Zuletzt abgerufene Serverzeit (in ms). */
    private static long cachedServerTime = 0;


    /** Zeitpunkt des letzten Abrufs der Serverzeit (in ms). */
    private static long timeFetchedAt = 0;


    /** Ausgewählte Vertretungstour. */
    private static TourListController.TourRow vertretungstour = null;


    /** Aktuell ausgewählte Pruefungslinie. */
    private static Route pruefungslinie = null;


    /** Aktueller Spielmodus. */
    private static byte spielmodus = 0;


    /** Ausgewählter Omsi-Fahrzeugeintrag. */
    private static Vehicle fahrzeug = null;


    /** Ausgewählter Bus im Karrieremodus. */
    private static Bus karriereBus = null;


    /** Aktuell ausgewählter MitarbeiterBus. */
    private static MBusDto mBus = null;


    /** Ausgewählte Hof-Datei. */
    private static Profile hofDatei = null;


    /** Ausgewählter Startpunkt. */
    private static StopPoint startpunkt = null;


    /** ID des ausgewählten Repaints. */
    private static int repaintID = 0;


    /** Aktuelle Wetter-Konfiguration. */
    private static NamedPath wetter = null;


    /** Wagennummer des Fahrzeugs. */
    private static String wagennummer = "";


    /** Kennzeichen des Fahrzeugs. */
    private static String kennzeichen = "";


    /** Schäden des aktuellen Busses. */
    private static List<String> schaedenVonAktuellemBus = new ArrayList<>();


    /** Aktuelle Auswertung. */
    private static AuswertungDto auswertung = null;


    /** Aktueller Schichtplan. */
    private static TripSummary schichtplan = null;


    /** Fortschrittszähler für den aktuellen Schichtplan. */
    private static int schichtplanFortschritt = 0;


    /** ID des ausgewählten Betriebs. */
    private static long betriebId = -1;


    /** ID des Hauptbetriebs. */
    private static long hauptBetriebId = -1;


    /** ID der aktuellen Schicht. */
    private static long schichtId = -1;


    /** Mitarbeiter-Ansicht des Betriebs. */
    private static BetriebDTOFuerMitarbeiter mBetrieb = null;


    /** Chef-Ansicht desselben Betriebs. */
    private static BetriebDTOFuerChef cBetrieb = null;


    /** Blitzer. */
    private static List<SpeedSegment> blitzer = new ArrayList<>();


    /** Ob der Spieler am PC sitzt. */
    private static boolean spielerIstAmPC = true;


    /** Ob der aktuelle Benutzer Chef im Betrieb ist. */
    private static boolean spielerIstChef = false;


    /** Position des Spielers. */
    private static String position = "";


    /** Dispositionsbonus des Spielers. */
    private static byte dispositionsbonus = 0;


    /** Ob Kollisionen deaktiviert sind. */
    private static boolean kollisionenDeaktiviert = false;


    /** aktueller Startpunkt in UnReal. */
    private static byte unrealStartpunkt = 0;


    /** Steam-ID des Nutzers (string). */
    private static String steamId = "";


    /** Global geteiltes Flag. */
    private static final AtomicBoolean shutdownFlag = new AtomicBoolean(false);


    /** Maximale Kilometer. */
    private static double maxKm = -1;


    /** Dauer der aktuellen Fahrt in Minuten. */
    private static short dauer = -1;


    /** Anzahl der erlaubten Fahrkartenkontrollen. */
    private static short verfuegbareFahrkartenkontrollen = 0;


    /** Maximale Haltestellenanzahl für Szenario. */
    private static int maxHaltestellen = -1;


    /** Ob OMSI wegen eines Absturzes neu gestartet werden musste. */
    private static boolean omsiMussteWegenAbsturzNeugestartetWerden = false;


    /** Ob die Uhrzeit zurückgestellt wurde. */
    private static boolean zeitWurdeZurueckGestellt = false;


    /** Karten der Karriere. */
    private static List<Karte> karriereKarten = new ArrayList<>();


    /** Busse der Karriere. */
    private static List<Bus> karriereBusse = new ArrayList<>();


    /** Ob ein lokaler Betrieb verwendet wird. */
    private static boolean lokalerBetrieb = false;


    /** IP-Adresse des lokalen Betriebs. */
    private static String lokalerBetriebIp = "";


    /** Ob der Notfallmodus aktiv ist. */
    private static boolean notfallModus = false;


    /** Ob die ausgewählte Tour disponiert ist. */
    private static boolean disponierteTour = false;


    /** Name des Betriebs, in dem die Fahrt stattfindet. */
    private static String betriebname = "";


    /** Port der Leitstellenfahrt. */
    private static int port = 0;


    /** Aktuelle Umfrage. */
    private static Umfrage umfrage = null;


    /** Startzeitstempel einer Leitstellenfahrt. */
    private static long startZeitstempel = 0;


    /** Aktuelle Leitstellenfahrt. */
    private static LLeitstellenfahrtDto leitstellenfahrt;


    /** Ob UnReal aktiv ist. */
    private static boolean unrealAktiv = false;


    /** UnReal-Vorbereitungsmodus. */
    private static boolean vorbereitungsmodus = false;


    /** Bezeichnungen der Spielmodi. */
    private static final Map<Byte, String> modeNames = new HashMap<>();


    /** Aktueller Einladungscode. */
    private static String einladungscode = "";


    /** Ob der aktuelle Spieler private Leitstellenfahrten gründen kann. */
    private static boolean privateLeitstellenfahrtenGruendenMoeglich = false;


    /** Aktive Fahrerakte. */
    private static Fahrerakte lssFahrerakte = new Fahrerakte();


    /** Listen von Texten je Schlüssel. */
    private static final Map<String, List<String>> dataByKey = new HashMap<>();


    /** Menge bekannter IDs. */
    private static final Set<Long> knownIds = new HashSet<>();


    /** Ob OMSI erfolgreich gestartet wurde. */
    private static boolean omsiGestartet = false;


    /** Deutsche Variante der Changelog. */
    private static String changelogDe = "";


    /** Englische Variante der Changelog. */
    private static String changelogEn = "";


    /** Ob die AGB akzeptiert wurden. */
    private static boolean agbAkzeptiert = false;


    /** Namen je ID. */
    private static final Map<Integer, String> idNames = new HashMap<>();


    /** Ob der Eventmodus aktiv ist. */
    private static boolean eventModus = false;


    /** DE-Zeile 1 des aktuellen CBM-Angebots. */
    private static String cbmAngebotZeile1De = "";


    /** DE-Zeile 2 des aktuellen CBM-Angebots. */
    private static String cbmAngebotZeile2De = "";


    /** EN-Zeile 1 des aktuellen CBM-Angebots. */
    private static String cbmAngebotZeile1En = "";


    /** EN-Zeile 2 des aktuellen CBM-Angebots. */
    private static String cbmAngebotZeile2En = "";


    /** Ob der Bonusmissionsmodus aktiv ist. */
    private static boolean caldeNiaModus = false;


    /** Ob der Support-Modus aktiv ist. */
    private static boolean supportModus = false;


    /** Ist im Support-Modus (als User). */
    private static boolean supportModusUser = false;


    /** Ob der aktuelle Benutzer ein Sonderrecht zum Mieten von Bussen hat. */
    private static boolean busMietenSonderrecht = false;


    /** ID des Fahrkartenkontrolleurs. */
    private static int kontrolleurId = 0;


    /** Name des Fahrkartenkontrolleurs. */
    private static String kontrolleurName = "";


    /** Level des Fahrkartenkontrolleurs. */
    private static int kontrolleurLevel = 0;

    /** Ob die Aktualisierung aktiv ist; der 3D-Betriebshof setzt es, gelesen wird es nicht. */
    private static boolean pendingFlag = false;

    /** Sperrobjekt für den Zugriff auf die Karrieredetails. */
    private static final Object lock = new Object();


    /**
     * A private constructor stops instances from being made, so all access goes through the static
     * members and each class loader has one shared copy of the state.
     */
    private SessionState() {

    }

    // -------------------------
    // Getter / Setter
    // -------------------------

    public static AccountDto getAccount() {
        // This is null until setAccount is called. Several checks below test for null before they
        // read the account.
        return konto;
    }

    /**
     * The account is stored before the side effects run. If one of the checks below throws, the
     * empty catch swallows it and the new account still stays set.
     */
    public static void setAccount(AccountDto aKonto) {
        konto = aKonto;

        try {
            // Account id 9668 raises the AppSettings.specialAccount flag. Nothing here ever clears
            // that flag, so it stays on for the rest of the session even if another account is set
            // later.
            if (konto.getId() == 9668) {
                AppSettings.specialAccount = true;
            }
            // The premium value is an epoch timestamp in milliseconds. An expiry before the
            // current time, including 0, turns dark mode off. An expiry equal to the current time
            // leaves it alone, which agrees with the >= test in hasPremium.
            if (konto.getPremium() < System.currentTimeMillis()) {
                AppSettings.setDarkMode(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The selected date lives in Settings. This method and its setter only pass it through, so
     * Settings owns the value.
     */
    public static java.util.Date getSelectedDate() {
        return Settings.getSelectedDate();
    }

    public static void setSelectedDate(java.util.Date aAusgewaehltesDatum) {
        Settings.setSelectedDate(aAusgewaehltesDatum);
    }

    /**
     * Like the date, the start time is held by Settings. Nothing is cached in this class.
     */
    public static String getStartTime() {
        return Settings.getStartTime();
    }

    public static void setStartTime(String aStartzeit) {
        Settings.setStartTime(aStartzeit);
    }

    /**
     * Gives the server time without asking the server on every call. For up to 120 seconds after a
     * fetch, it returns the cached timestamp plus the whole seconds that have passed. For example,
     * 90.9 s after a fetch it returns the cached time plus 90 s, and after 121 s it fetches again.
     * A cached value of 0 always triggers a fetch, so the first call after startup always asks the
     * server.
     */
    public static GregorianCalendar getCurrentCalendar() {
        long zeitAktualisiertSekunden = (System.currentTimeMillis() - timeFetchedAt) / 1000;

        // Zwischengespeicherte Serverzeit fortschreiben, solange der letzte Abruf höchstens 2 min her ist
        if (cachedServerTime != 0 && zeitAktualisiertSekunden <= 120) {
            GregorianCalendar jetzt = beldeno.DateTimeUtils.getCalendar(false);
            jetzt.setTimeInMillis(cachedServerTime);
            // The int cast cannot overflow here, because this branch only runs when the elapsed
            // time is at most 120 seconds.
            jetzt.add(Calendar.SECOND, (int) zeitAktualisiertSekunden);
            return jetzt;
        }

        // The timestamp is taken after the server call returns, so the 120-second window starts
        // from when the answer arrived. A fresh value is returned as it is, with nothing added.
        cachedServerTime = BbsMain.getActiveBbs().zeitstempel2();
        timeFetchedAt = System.currentTimeMillis();

        GregorianCalendar jetzt = beldeno.DateTimeUtils.getCalendar(false);
        jetzt.setTimeInMillis(cachedServerTime);
        return jetzt;
    }

    /**
     * Adds the company's offset in whole hours to the server clock. For example, a server time of
     * 10:00 with an offset of 2 gives 12:00. A negative offset goes back, and Calendar rolls the
     * date over when it has to.
     */
    public static GregorianCalendar getAdjustedCalendar() {
        GregorianCalendar jetzt = getCurrentCalendar();
        jetzt.add(Calendar.HOUR_OF_DAY, getTimeOffset());
        return jetzt;
    }

    /**
     * Copies the offset-adjusted time into a separate calendar, adds the minutes, and then keeps
     * only hour, minute and second. The date is dropped, so 23:50:00 plus 15 minutes gives 0:5:0.
     * The parts are joined without zero padding.
     */
    public static beldeno.DayTime getTimeAfterMinutes(int addMinutes) {
        GregorianCalendar startZeit = beldeno.DateTimeUtils.getCalendar(false);
        startZeit.setTimeInMillis(getAdjustedCalendar().getTimeInMillis()); // Lokale Zeit verwenden
        startZeit.add(Calendar.MINUTE, addMinutes);

        return new beldeno.DayTime(startZeit.get(Calendar.HOUR_OF_DAY) + ":" + startZeit.get(Calendar.MINUTE) + ":" + startZeit.get(Calendar.SECOND));
    }

    /**
     * The chief view of the company wins over the employee view when both are set. With neither
     * set, the offset is 0 and the adjusted time equals the server time.
     */
    public static int getTimeOffset() {
        if (cBetrieb != null) {
            return cBetrieb.getZeitverschiebung();
        }
        if (mBetrieb != null) {
            return mBetrieb.getZeitverschiebung();
        }
        return 0;
    }

    /**
     * Forwards to Settings.getWishTime. The desired time is stored in Settings, not in this class.
     */
    public static beldeno.DayTime getDesiredTime() {
        return Settings.getWishTime();
    }

    public static void setDesiredTime(beldeno.DayTime aWunschzeit) {
        Settings.setWishTime(aWunschzeit);
    }

    public static byte getGameMode() {
        return spielmodus;
    }

    /**
     * The dialog control-room mode is switched before the mode is stored, and it is on only for
     * control-centre mode.
     */
    public static void setGameMode(byte aSpielmodus) {
        beldeno.DialogHelper.setLeitstellenModus(aSpielmodus == MODE_CONTROL_CENTRE);
        spielmodus = aSpielmodus;
    }

    /**
     * The selected map is kept in Settings. This class only forwards to it.
     */
    public static MapSchedule getCard() {
        return Settings.getMap();
    }

    /**
     * Only a non-null map starts the background load. Clearing the selection with null just stores
     * null and loads nothing.
     */
    public static void setCard(MapSchedule aKarte) {
        Settings.setMap(aKarte);
        if (aKarte != null) {
            AsyncLoader.loadInBackground();
        }
    }

    public static Trip getTrip() {
        return Settings.getTrip();
    }

    /**
     * Every call resets both seconds-since-midnight counters to 0, whether or not the trip
     * changed. Clearing the trip also calls setDuration(-1), which clamps the value to 1 and so
     * leaves one ticket check available.
     */
    public static void setTrip(Trip aTrip) {
        Settings.setTrip(aTrip);
        OmsiInterface.setMidnightSeconds(0);
        StateHolder.setSecondsSinceMidnight(0);
        if (aTrip == null) {
            setDuration((short) -1);
        }
    }

    public static Vehicle getVehicle() {
        return fahrzeug;
    }

    public static void setVehicle(Vehicle aFahrzeug) {
        fahrzeug = aFahrzeug;
    }

    /**
     * The home file is only stored here. Nothing in this class checks it against the selected map
     * or vehicle.
     */
    public static Profile getHofFile() {
        return hofDatei;
    }

    public static void setHofFile(Profile aHofDatei) {
        hofDatei = aHofDatei;
    }

    public static StopPoint getStartPoint() {
        return startpunkt;
    }

    public static void setStartPoint(StopPoint aStartpunkt) {
        startpunkt = aStartpunkt;
    }

    public static int getRepaintId() {
        return repaintID;
    }

    public static void setRepaintId(int aRepaintID) {
        repaintID = aRepaintID;
    }

    public static NamedPath getWeather() {
        return wetter;
    }

    public static void setWeather(NamedPath aWetter) {
        wetter = aWetter;
    }

    /**
     * Returns the bus number set by setBusNumber. It starts as an empty string, never null, until
     * a caller stores something else.
     */
    public static String getBusno() {
        return wagennummer;
    }

    public static String getLicensePlate() {
        return kennzeichen;
    }

    public static void setLicensePlate(String aKennzeichen) {kennzeichen = aKennzeichen;}

    public static void setBusNumber(String aWagennummer) {
        wagennummer = aWagennummer;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up for every
     * other reader.
     */
    public static List<String> getDamages() {
        return schaedenVonAktuellemBus;
    }

    /**
     * Swaps in a new list reference. Callers that kept the old list will not see the new contents.
     */
    public static void setDamages(List<String> aSchaedenVonAktuellemBus) {
        schaedenVonAktuellemBus = aSchaedenVonAktuellemBus;
    }

    public static AuswertungDto getEvaluation() {
        return auswertung;
    }

    public static void setEvaluation(AuswertungDto aAuswertung) {
        auswertung = aAuswertung;
    }

    /**
     * Reads under the same private lock as the setter, so a value stored by another thread is seen
     * here.
     */
    public static MKarriere getCareerDetails() {
        synchronized (lock) {
            return karriereDetails;
        }
    }

    public static void setCareerDetails(MKarriere aKarriere) {
        synchronized (lock) {
            karriereDetails = aKarriere;
        }
    }

    // Utility
    public static List<MapSchedule> getPlayableCards() {
        // Loads the career maps lazily, only while the cached list is empty. A career must be set
        // by then, because its id is passed to the server call. If the server returns an empty
        // list, every later call asks again.
        if (getCareerCards().isEmpty()) {
            setCareerCards(BbsMain.getActiveBbs().getKarriereKartenSP(getCareer().getId()));
        }

        // Each career map is matched by name to a locally loaded map. Names with no local map are
        // skipped, so the result can be shorter than the career list. The order of the career list
        // is kept.
        List<MapSchedule> karten = new ArrayList<>();
        for (Karte karteTemp : getCareerCards()) {
            MapSchedule karte = ContentLoader.getInstance().getMapByName(karteTemp.getName());
            if (karte != null) {
                karten.add(karte);
            }
        }
        return karten;
    }

    /**
     * A linear search that compares names exactly and case-sensitively. It returns the first
     * match, or null when no career map has that name.
     */
    public static Karte findCareerCard(String name) {
        for (Karte karte : getCareerCards()) {
            if (karte.getName().equals(name)) {
                return karte;
            }
        }
        return null;
    }

    /**
     * Returns the substitute tour row chosen in the tour list screen. It is null until one is
     * chosen.
     */
    public static TourListController.TourRow getSubstituteTour() {
        return vertretungstour;
    }

    public static void setSubstituteTour(TourListController.TourRow aVertretungstour) {
        vertretungstour = aVertretungstour;
    }

    public static Bus getCareerBus() {
        return karriereBus;
    }

    public static void setCareerBus(Bus aKarriereBus) {
        karriereBus = aKarriereBus;
    }

    public static Route getExamLine() {
        return pruefungslinie;
    }

    public static void setExamLine(Route aPruefungslinie) {
        pruefungslinie = aPruefungslinie;
    }

    /**
     * The shift plan and its progress counter are set separately. setShiftPlan does not reset the
     * progress.
     */
    public static TripSummary getShiftPlan() {
        return schichtplan;
    }

    public static void setShiftPlan(TripSummary aSchichtplan) {
        schichtplan = aSchichtplan;
    }

    public static int getShiftProgress() {
        return schichtplanFortschritt;
    }

    public static void setShiftProgress(int aSchichtplanFortschritt) {
        schichtplanFortschritt = aSchichtplanFortschritt;
    }

    public static String getDeviceId() {
        return geraeteID;
    }

    public static long getCompanyId() {
        return betriebId;
    }

    /**
     * The shift id is reset to -1 only when the company id actually changes. Setting 5 and then 5
     * again keeps the shift, while setting 5 and then 7 clears it, which also turns off event and
     * bonus modes through setShiftId. The main company id is always copied from the company id
     * afterwards.
     */
    public static void setCompanyId(long aBetriebId) {
        if (betriebId != aBetriebId) {
            setShiftId(-1);
        }
        betriebId = aBetriebId;
        setMainCompanyId(betriebId);
    }

    public static BetriebDTOFuerMitarbeiter getEmployeeCompany() {
        return mBetrieb;
    }

    /**
     * The employee view is one of two inputs for getTimeOffset and hasGold. Both of those check
     * the chief view first.
     */
    public static void setEmployeeCompany(BetriebDTOFuerMitarbeiter aBetriebDTOFuerMitarbeiter) {
        mBetrieb = aBetriebDTOFuerMitarbeiter;
    }

    public static List<SpeedSegment> getSpeedCameras() {
        return blitzer;
    }

    /**
     * Replaces the list reference. getSpeedCameras returns that same list, not a copy.
     */
    public static void setSpeedCameras(List<SpeedSegment> aBlitzer) {
        blitzer = aBlitzer;
    }

    public static BetriebDTOFuerChef getChiefCompany() {
        return cBetrieb;
    }

    public static void setChiefCompany(BetriebDTOFuerChef aBetriebDTOFuerChef) {
        cBetrieb = aBetriebDTOFuerChef;
    }

    /**
     * Adds up the twenty training counters of the career details into one total. It returns 0 when
     * no career details are loaded.
     */
    public static int getTrainingTotal() {
        if (karriereDetails == null) {
            return 0;
        }

        Fortbildungen fortbildungen = karriereDetails.getFortbildungen();
        return fortbildungen.getBlinkerErkennen() + fortbildungen.getBlinkerReparieren() + fortbildungen.getDisposition() + fortbildungen.getElektronikErkennen()
                + fortbildungen.getElektronikReparieren() + fortbildungen.getFinanzen() + fortbildungen.getHeizungErkennen() + fortbildungen.getHeizungReparieren()
                + fortbildungen.getKeilriemenwechsel() + fortbildungen.getLichterErkennen() + fortbildungen.getLichterReparieren() + fortbildungen.getMotorErkennen()
                + fortbildungen.getMotorReparieren() + fortbildungen.getOelwechsel() + fortbildungen.getPersonalverwaltung() + fortbildungen.getReifenwechsel()
                + fortbildungen.getScheibenwischerErkennen() + fortbildungen.getScheibenwischerReparieren() + fortbildungen.getTuerErkennen()
                + fortbildungen.getTuerReparieren();
    }

    /**
     * Uses the class monitor, which is a different monitor from the private lock that guards the
     * career details.
     */
    public static synchronized MBusDto getMBus() {
        return mBus;
    }

    /**
     * Every call clears the damage-report checkboxes, even if the same bus or null is passed, so
     * ticks made for an earlier bus are not carried over.
     */
    public static synchronized void setMBus(MBusDto amBus) {
        mBus = amBus;

        // Schadensmeldungs-Checkboxen löschen
        DamageReportController.getDamagedCheckBoxes().clear();
    }

    public static boolean isPlayerAtPc() {
        return spielerIstAmPC;
    }

    public static void setPlayerAtPc(boolean aSpielerIstAmPC) {
        spielerIstAmPC = aSpielerIstAmPC;
    }

    public static long getShiftId() {
        return schichtId;
    }

    /**
     * A shift change always turns off event mode and bonus-mission mode. setCompanyId calls this
     * with -1 when the company changes.
     */
    public static void setShiftId(long aSchichtId) {
        schichtId = aSchichtId;
        setEventMode(false);
        setCaldeNiaMode(false);
    }

    /**
     * Control-centre mode and trip-manager supporters pass without any check on the map. Otherwise
     * a type-0 permission must name the map designation exactly. A null map, or no career details,
     * means no permission.
     */
    public static boolean hasCardPermission(MapSchedule karte) {
        if (getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            return true;
        }

        if (getAccount() != null) {
            if (getAccount().getSupporter() != null && getAccount().getSupporter().isTripManager()) {
                return true;
            }
            // Account id 914 also passes without any map check.
            if (getAccount().getId().equals(914L)) {
                return true;
            }
        }

        if (karte != null && getCareerDetails() != null) {
            for (Genehmigung genehmigung : getCareerDetails().getGenehmigungen()) {
                // The map name must match the permission's designation exactly, including case.
                // The vehicle check in hasChiefPermission ignores case.
                if (genehmigung.getArt() == 0 && genehmigung.getBezeichnung().equals(karte.getName())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Besides control-centre mode and the account check, this needs a selected vehicle and a
     * type-1 permission for that exact vehicle.
     */
    public static boolean hasChiefPermission() {
        if (getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            return true;
        }

        // Only the id 914 exemption applies here. Supporters get no bypass for vehicles, unlike in
        // the map check.
        if (getAccount() != null && getAccount().getId().equals(914L)) {
            return true;
        }

        if (getVehicle() != null && getCareerDetails() != null) {
            for (Genehmigung genehmigung : getCareerDetails().getGenehmigungen()) {
                // Builds the key from the folder name, three spaces and the vehicle name, and
                // compares it in upper case. A folder "A" with a name "b" must match a designation
                // reading "a   B" in any case.
                if (genehmigung.getArt() == 1 && genehmigung.getBezeichnung().toUpperCase().equals((getVehicle().getFolderName() + "   " + getVehicle().getName()).toUpperCase())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isPlayerChief() {
        return spielerIstChef;
    }

    public static void setPlayerChief(boolean aSpielerIstChef) {
        spielerIstChef = aSpielerIstChef;
    }

    public static String getPosition() {
        return position;
    }

    public static void setPosition(String aPosition) {
        position = aPosition;
    }

    /**
     * A negative stored bonus is reported as 0, so -3 reads as 0. The setter still stores the raw
     * value.
     */
    public static byte getDispositionBonus() {
        return (byte) Math.max(0, dispositionsbonus);
    }

    public static void setDispositionBonus(byte aDispositionsbonus) {
        dispositionsbonus = aDispositionsbonus;
    }

    public static boolean isCollisionsDisabled() {
        return kollisionenDeaktiviert;
    }

    public static void setCollisionsDisabled(boolean aKollisionenDeaktiviert) {
        kollisionenDeaktiviert = aKollisionenDeaktiviert;
    }

    public static byte getUnrealStartPoint() {
        return unrealStartpunkt;
    }

    public static void setUnrealStartPoint(byte aUnrealStartpunkt) {
        unrealStartpunkt = aUnrealStartpunkt;
    }

    /**
     * Uses the class monitor, like getMBus and setMBus, so a value written by another thread is
     * seen here.
     */
    public static synchronized String getSteamId() {
        return steamId;
    }

    public static synchronized void setSteamId(String aSteamid) {
        steamId = aSteamid;
    }

    /**
     * Returns the same AtomicBoolean instance every time. Callers share the flag by using its
     * atomic get and set methods, not through a setter.
     */
    public static java.util.concurrent.atomic.AtomicBoolean getShutdownFlag() {
        return shutdownFlag;
    }

    /**
     * Stores the device id used for the session. This value is separate from the cached id that
     * readDeviceId returns.
     */
    public static void setDeviceId(String aGeraeteID) {
        geraeteID = aGeraeteID;
    }

    public static double getMaxKm() {
        return maxKm;
    }

    public static void setMaxKm(double aMaxKm) {
        maxKm = aMaxKm;
    }

    /**
     * The initial -1 stays in place until a scenario sets a limit.
     */
    public static int getMaxStops() {
        return maxHaltestellen;
    }

    public static void setMaxStops(int aMaxHaltestellen) {
        maxHaltestellen = aMaxHaltestellen;
    }

    public static boolean isOmsiRestartNeeded() {
        return omsiMussteWegenAbsturzNeugestartetWerden;
    }

    public static void setOmsiRestartNeeded(boolean aOmsiMussteWegenAbsturzNeugestartetWerden) {
        omsiMussteWegenAbsturzNeugestartetWerden = aOmsiMussteWegenAbsturzNeugestartetWerden;
    }

    public static boolean isTimeReset() {
        return zeitWurdeZurueckGestellt;
    }

    public static void setTimeReset(boolean aZeitWurdeZurueckGestellt) {
        zeitWurdeZurueckGestellt = aZeitWurdeZurueckGestellt;
    }

    public static KarriereDto getCareer() {
        return karriere;
    }

    public static void setCareer(KarriereDto aKarriere) {
        karriere = aKarriere;
    }

    /**
     * Returns the cached list that getPlayableCards fills when it is empty. Replacing it with a
     * non-empty list stops that method from fetching.
     */
    public static List<Karte> getCareerCards() {
        return karriereKarten;
    }

    public static void setCareerCards(List<Karte> aKarriereKarten) {
        karriereKarten = aKarriereKarten;
    }

    public static List<Bus> getCareerBusses() {
        return karriereBusse;
    }

    public static void setCareerBusses(List<Bus> aKarriereBusse) {
        karriereBusse = aKarriereBusse;
    }

    /**
     * The file is read again only when asked to and only if it exists in the simulator folder. The
     * second line, index 1, becomes the cached id. A file with fewer than two lines keeps the old
     * value, so without the file the random UUID made when the class loaded is returned.
     */
    public static String readDeviceId(boolean neuAuslesen) {
        if (neuAuslesen && beldeno.FileUtils.fileExists(AppSettings.getOmsiPath() + "\\omninavigation.cfg")) {
            List<String> deviceDatei = beldeno.FileUtils.readLines(AppSettings.getOmsiPath() + "\\omninavigation.cfg");
            if (deviceDatei.size() > 1) {
                geraeteIDCache = deviceDatei.get(1);
            }
        }
        return geraeteIDCache;
    }

    public static boolean isLocalCompany() {
        return lokalerBetrieb;
    }

    public static void setLocalCompany(boolean aLokalerBetrieb) {
        lokalerBetrieb = aLokalerBetrieb;
    }

    public static String getLocalCompanyIp() {
        return lokalerBetriebIp;
    }

    public static void setLocalCompanyIp(String aLokalerBetriebIp) {
        lokalerBetriebIp = aLokalerBetriebIp;
    }

    public static boolean isEmergencyMode() {
        return notfallModus;
    }

    /**
     * Turning emergency mode on fades out the music and clears unrealAktiv. Turning it off does
     * neither, so neither effect is undone.
     */
    public static void setEmergencyMode(boolean notfallModus) {
        SessionState.notfallModus = notfallModus;

        if (notfallModus) {
            audio.SoundManager.getInstance().fadeOutMusic();

            setUnrealActive(false);
        }
    }

    public static boolean isDispatchedTour() {
        return disponierteTour;
    }

    public static void setDispatchedTour(boolean disponierteTour) {
        SessionState.disponierteTour = disponierteTour;
    }

    /**
     * The company name is kept separate from the company ids and is not changed by setCompanyId.
     */
    public static String getCompanyName() {
        return betriebname;
    }

    public static void setCompanyName(String betriebname) {
        SessionState.betriebname = betriebname;
    }

    public static int getPort() {
        return port;
    }

    /**
     * The port is printed to standard output each time it is set, including when
     * setControlCenterTrip sets it.
     */
    public static void setPort(int port) {
        System.out.println("Port: " + port);
        SessionState.port = port;
    }

    public static Umfrage getSurvey() {
        return umfrage;
    }

    public static void setSurvey(Umfrage umfrage) {
        SessionState.umfrage = umfrage;
    }

    public static long getStartTimestamp() {
        return startZeitstempel;
    }

    public static void setStartTimestamp(long startZeitstempel) {
        SessionState.startZeitstempel = startZeitstempel;
    }

    public static String getRemoteDeviceId() {
        return LGeraeteID;
    }

    public static void setRemoteDeviceId(String LGeraeteID) {
        SessionState.LGeraeteID = LGeraeteID;
    }

    public static LLeitstellenfahrtDto getControlCenterTrip() {
        return leitstellenfahrt;
    }

    /**
     * Every call clears the invite code, so set the invite code after the trip. A trip with a main
     * company uses that id as the main company. Without one, the organising company is used.
     * Clearing the trip with null makes the main company fall back to the current company id.
     */
    public static void setControlCenterTrip(LLeitstellenfahrtDto leitstellenfahrtDto) {
        leitstellenfahrt = leitstellenfahrtDto;
        setInviteCode("");

        if (leitstellenfahrtDto != null) {
            System.out.println("Leitstellenfahrt " + leitstellenfahrtDto.getId());

            if (leitstellenfahrtDto.getHauptBetrieb() != null) {
                setMainCompanyId(leitstellenfahrtDto.getHauptBetrieb());
            } else {
                // The organising company is converted through its string form, so that value must
                // print as a decimal number that fits in a long.
                setMainCompanyId(Long.parseLong(leitstellenfahrtDto.getVeranstalterBetrieb().toString()));
            }

            setPort(leitstellenfahrtDto.getPort());
        } else {
            setMainCompanyId(betriebId);
        }
    }

    public static long getMainCompanyId() {
        return hauptBetriebId;
    }

    /**
     * setCompanyId and setControlCenterTrip both overwrite this value, and the last call wins.
     * Calling setCompanyId after a control-centre trip replaces the trip's main company.
     */
    public static void setMainCompanyId(long hauptBetriebId) {
        SessionState.hauptBetriebId = hauptBetriebId;
    }

    public static boolean isUnrealActive() {
        return unrealAktiv;
    }

    public static void setUnrealActive(boolean unrealAktiv) {
        SessionState.unrealAktiv = unrealAktiv;
    }

    public static boolean isPreparationMode() {
        return vorbereitungsmodus;
    }

    public static void setPreparationMode(boolean vorbereitungsmodus) {
        SessionState.vorbereitungsmodus = vorbereitungsmodus;
    }

    /**
     * The returned map is the live, final instance and has no setter. Its contents are whatever
     * callers put into it.
     */
    public static Map<Byte, String> getModeNames() {
        return modeNames;
    }

    public static String getInviteCode() {
        return einladungscode;
    }

    /**
     * setControlCenterTrip sets this back to an empty string on every call.
     */
    public static void setInviteCode(String einladungscode) {
        SessionState.einladungscode = einladungscode;
    }

    public static boolean isPrivateControlCenterAllowed() {
        return privateLeitstellenfahrtenGruendenMoeglich;
    }

    public static void setPrivateControlCenterAllowed(boolean privateLeitstellenfahrtenGruendenMoeglich) {
        SessionState.privateLeitstellenfahrtenGruendenMoeglich = privateLeitstellenfahrtenGruendenMoeglich;
    }

    public static short getDuration() {
        return dauer;
    }

    /**
     * The duration is clamped to at least 1 minute, and then one ticket check is allowed per full
     * 15 minutes plus one. So 14 gives 1, 15 gives 2, 45 gives 4, and -1 becomes 1, which gives 1.
     * A stored duration is never below 1 once this has been called.
     */
    public static void setDuration(short dauer) {
        dauer = (short) Math.max(dauer, 1);

        SessionState.dauer = dauer;

        // Max Fahrkartenkontrollen bei 1 und dann alle 15 min
        setControlsAvailable((short) (dauer / 15 + 1));
    }

    public static Fahrerakte getDriverFile() {
        return lssFahrerakte;
    }

    public static void setDriverFile(Fahrerakte lssFahrerakte) {
        SessionState.lssFahrerakte = lssFahrerakte;
    }

    /**
     * Like the other final collections here, this is one live map for the whole session. Callers
     * add and remove entries directly.
     */
    public static Map<String, List<String>> getDataByKey() {
        return dataByKey;
    }

    /**
     * The set is shared and mutable. Adding an id that is already present leaves the set
     * unchanged, as with any HashSet.
     */
    public static Set<Long> getKnownIds() {
        return knownIds;
    }

    public static boolean isOmsiStarted() {
        return omsiGestartet;
    }

    /**
     * This only records a flag. It does not start or check the simulator process.
     */
    public static void setOmsiStarted(boolean omsiGestartet) {
        SessionState.omsiGestartet = omsiGestartet;
    }

    public static String getChangelogDe() {
        return changelogDe;
    }

    public static void setChangelogDe(String changelogDe) {
        SessionState.changelogDe = changelogDe;
    }

    public static String getChangelogEn() {
        return changelogEn;
    }

    public static void setChangelogEn(String changelogEn) {
        SessionState.changelogEn = changelogEn;
    }

    public static boolean isAgbAccepted() {
        return agbAkzeptiert;
    }

    public static void setAgbAccepted(boolean agbAkzeptiert) {
        SessionState.agbAkzeptiert = agbAkzeptiert;
    }

    /**
     * Returns the live map of names by id. There is no setter, so entries can only be changed
     * through the returned map.
     */
    public static Map<Integer, String> getIdNames() {
        return idNames;
    }

    public static boolean isEventMode() {
        return eventModus;
    }

    /**
     * setShiftId also turns this flag off on every shift change.
     */
    public static void setEventMode(boolean eventModus) {
        SessionState.eventModus = eventModus;
    }

    /**
     * The support flag is checked first, so the account is only read while support mode is on. The
     * result is true only if the account's supporter also has the psms right.
     */
    public static boolean hasPsmsSupport() {
        return supportModus && getAccount().getSupporter().isPsms();
    }

    public static void setSupportMode(boolean supportModus) {
        SessionState.supportModus = supportModus;
    }



    public static boolean isSupportModeUser() {
        return supportModusUser;
    }

    public static void setSupportModeUser(boolean supportModusUser) {
        SessionState.supportModusUser = supportModusUser;
    }

    public static void setRefreshActive(boolean aktualisierungAktiv) {
        pendingFlag = aktualisierungAktiv;
    }

    public static boolean isBusRentSpecialRight() {
        return busMietenSonderrecht;
    }

    public static void setBusRentSpecialRight(boolean busMietenSonderrecht) {
        SessionState.busMietenSonderrecht = busMietenSonderrecht;
    }

    /**
     * Premium is an expiry time in epoch milliseconds and stays valid up to and including the
     * current millisecond. Without an account the result is false.
     */
    public static boolean hasPremium() {
        if (konto == null) {
            return false;
        }

        return konto.getPremium() >= System.currentTimeMillis();
    }

    /**
     * The gold expiry is compared with the current time, in the same way as premium. The chief
     * view of the company wins over the employee view, and with neither set the result is false.
     */
    public static boolean hasGold() {
        if (getChiefCompany() != null) {
            return getChiefCompany().getGold() >= System.currentTimeMillis();
        } else if (getEmployeeCompany() != null) {
            return getEmployeeCompany().getGold() >= System.currentTimeMillis();
        } else {
            return false;
        }
    }

    public static int getControllerId() {
        return kontrolleurId;
    }

    public static void setControllerId(int kontrolleurId) {
        SessionState.kontrolleurId = kontrolleurId;
    }

    public static String getControllerName() {
        return kontrolleurName;
    }

    public static void setControllerName(String kontrolleurName) {
        SessionState.kontrolleurName = kontrolleurName;
    }

    public static short getControlsAvailable() {
        return verfuegbareFahrkartenkontrollen;
    }

    /**
     * Each call writes a log line, so every setDuration and every setTrip(null) also leaves an
     * entry with the new count.
     */
    public static void setControlsAvailable(short verfuegbareFahrkartenkontrollen) {
        SessionState.verfuegbareFahrkartenkontrollen = verfuegbareFahrkartenkontrollen;
        FileLog.getMainLog().log("Max Fahrkartenkontrollen: " + verfuegbareFahrkartenkontrollen);
    }

    public static String getCbmOfferLine1De() {
        return cbmAngebotZeile1De;
    }

    /**
     * The four offer lines are stored separately for German and English, and nothing here picks a
     * language.
     */
    public static void setCbmOfferLine1De(String cbmAngebotZeile1De) {
        SessionState.cbmAngebotZeile1De = cbmAngebotZeile1De;
    }

    public static String getCbmOfferLine2De() {
        return cbmAngebotZeile2De;
    }

    public static void setCbmOfferLine2De(String cbmAngebotZeile2De) {
        SessionState.cbmAngebotZeile2De = cbmAngebotZeile2De;
    }

    public static String getCbmOfferLine1En() {
        return cbmAngebotZeile1En;
    }

    public static void setCbmOfferLine1En(String cbmAngebotZeile1En) {
        SessionState.cbmAngebotZeile1En = cbmAngebotZeile1En;
    }

    public static String getCbmOfferLine2En() {
        return cbmAngebotZeile2En;
    }

    public static void setCbmOfferLine2En(String cbmAngebotZeile2En) {
        SessionState.cbmAngebotZeile2En = cbmAngebotZeile2En;
    }

    public static int getControllerLevel() {
        return kontrolleurLevel;
    }

    public static void setControllerLevel(int kontrolleurLevel) {
        SessionState.kontrolleurLevel = kontrolleurLevel;
    }

    public static boolean isCaldeNiaMode() {
        return caldeNiaModus;
    }

    /**
     * setShiftId also clears this flag, so bonus-mission mode ends with every shift change.
     */
    public static void setCaldeNiaMode(boolean caldeNiaModus) {
        SessionState.caldeNiaModus = caldeNiaModus;
    }
}
