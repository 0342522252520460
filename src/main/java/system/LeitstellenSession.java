package system;

import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinDef;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.scene.layout.AnchorPane;

import rallevel.BetriebDTOFuerMitarbeiter;
import rallevel.LLeitstellenfahrtDto;

import lanroria.VersionDto;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import app.controlcenter.LeitstellenfahrtController;
import app.bus.DepotController;
import app.multiplayer.BusinessListController;
import app.multiplayer.EmergencyStatusController;
import clients.VersionClient;

/**
 * Zentrale Verwaltung der Leitstellen-Session.
 *
 * Übernimmt das Aktivieren und Überwachen der Leitstelle, das Anzeigen/Ausblenden des
 * Simulator-Fensters sowie das Starten und Positionieren des Voice-Chats.
 */
public class LeitstellenSession {

    private static String leitstelleName = "";
    private static String leitstelleCode = "";
    private static long sessionId = 0;
    private static int modus = -1;
    private static boolean sessionActive = false;
    private static short charakter = 0;
    private static boolean leitstellenChef = false;
    private static LeitstellenSession.TripSettings settings;
    private static String mobileDeviceId = "";
    private static List<Long> bbsBetriebe = new ArrayList<>();

    /**
     * Speichert die Leitstellen-Gerätekennung und ihren Prüfwert in den Konfigurationsdateien.
     *
     * @param geraeteId die zu speichernde Gerätekennung
     */
    public static void saveDeviceId(String geraeteId) {

        List<String> datei = new ArrayList<>();
        datei.add(geraeteId);
        FileUtils.writeLines(datei, Formatter.resolvePath("ldevice.cfg"));

        datei.clear();

        try {
            // The stored line is the Arrays.toString form of the hash bytes, such as "[12, -3,
            // ...]". verifyDevice compares against this text, so both places must build it the
            // same way.
            datei.add(Arrays.toString(Formatter.computeHash("omsi" + geraeteId + "leitstelle")));
            FileUtils.writeLines(datei, AppSettings.getOmsiPath() + "lfile.file");
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(LeitstellenSession.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The in-memory ID is updated only after both files are written. loadDeviceId then returns
        // it without reading the file again.
        SessionState.setRemoteDeviceId(geraeteId);

    }

    /**
     * Lädt die gespeicherte Leitstellen-Gerätekennung aus der lokalen Konfiguration.
     *
     * @return die zuletzt aktivierte Gerätekennung oder eine leere Zeichenfolge, wenn keine Kennung vorliegt
     */
    private static String loadDeviceId() {
        boolean trueFlag = true;
        boolean falseFlag = false;

        try {

            // The file is read only while no ID is held in memory. Once an ID is set, a later
            // change to ldevice.cfg is ignored in this run.
            if (SessionState.getRemoteDeviceId().isEmpty()) {

                if (FileUtils.fileExists(Formatter.resolvePath("ldevice.cfg")) && trueFlag != falseFlag) {
                    List<String> datei = FileUtils.readLines(Formatter.resolvePath("ldevice.cfg"));
                    // Only the first line is used. An empty file throws here, and the catch turns
                    // that into "".
                    SessionState.setRemoteDeviceId(datei.get(0));
                } else {
                    return "";
                }
            }
        } catch (Exception ex) {
            return "";
        }
        return SessionState.getRemoteDeviceId();
    }

    /**
     * Lädt den gespeicherten Prüfwert der Gerätekennung aus der Signaturdatei.
     *
     * @return der lokal gespeicherte Prüfwert oder eine leere Zeichenfolge, falls er nicht vorhanden ist
     */
    private static String readLocalDeviceId() {
        boolean trueFlag = true;
        boolean falseFlag = false;

        String geraeteId;

        if (FileUtils.fileExists(AppSettings.getOmsiPath() + "lfile.file") && falseFlag != trueFlag) {
            List<String> datei = FileUtils.readLines(AppSettings.getOmsiPath() + "lfile.file");
            geraeteId = datei.get(0);
        } else {
            return "";
        }

        return geraeteId;
    }

    /**
     * Prüft, ob eine gespeicherte Gerätekennung vorhanden und über die Signaturdatei bestätigt ist.
     *
     * @return true, wenn ein gültiges Leitstellen-Gerätekonto aktiviert ist
     */
    public static boolean verifyDevice() {
        boolean trueFlag = true;
        boolean falseFlag = false;

        String geraeteId = loadDeviceId();

        String geraeteIdHash;

        if (geraeteId.isEmpty() || falseFlag) {
            return false;
        } else {

            try {
                falseFlag = false;
                geraeteIdHash = readLocalDeviceId();
                // The check text must be built exactly as saveDeviceId builds it, Arrays.toString
                // over the hash of the same wrapped ID. Otherwise a correctly saved device never
                // verifies.
                if (!Arrays.toString(Formatter.computeHash("omsi" + geraeteId + "leitstelle")).equals(geraeteIdHash) || !trueFlag) {
                    return false;
                }
            } catch (NoSuchAlgorithmException ex) {
                Logger.getLogger(LeitstellenSession.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            }
            trueFlag = falseFlag;
            falseFlag = false;

        }
        return true;

    }

    /**
     * Aktiviert die Leitstellen-Sitzung gegenüber dem BBS-Server und lädt die Sitzungsdaten.
     *
     * @return true bei erfolgreicher Aktivierung, andernfalls false
     * @throws Exception wenn die Serververbindung nicht hergestellt werden kann
     */
    public static boolean activateSession() throws Exception {
        boolean trueFlag = true;
        boolean falseFlag = false;

        String geraeteId = loadDeviceId();

        if (geraeteId.isEmpty() || falseFlag) {
            return false;
        } else {

            falseFlag = false;
            // A reply with one element or none means not activated. A reply with more than one
            // element is read by position from index 0 to 8, and from 10 when index 8 is "1". A
            // shorter reply throws an IndexOutOfBoundsException to the caller.
            List<String> neueGeraeteId = BbsMain.getActiveBbs().listSoftwareAktiviert2(geraeteId, SessionState.getSteamId());
            if (neueGeraeteId.size() > 1) {
                // The server may return a changed device ID. It is saved first, so the hash file
                // always matches the ID used from now on.
                saveDeviceId(neueGeraeteId.get(0));

                leitstelleName = neueGeraeteId.get(1);
                leitstelleCode = neueGeraeteId.get(2);
                sessionActive = Boolean.parseBoolean(neueGeraeteId.get(3));
                sessionId = Long.parseLong(neueGeraeteId.get(4));
                modus = Integer.parseInt(neueGeraeteId.get(5));
                charakter = Short.parseShort(neueGeraeteId.get(6));
                leitstellenChef = Boolean.parseBoolean(neueGeraeteId.get(7));
                // A "1" at index 8 means access is disabled. Index 9 holds a time in milliseconds
                // and index 10 a text for the message. The method returns false at once, and the
                // separate thread ends the program after 6 seconds.
                if (neueGeraeteId.get(8).equals("1")) {
                    new Thread(() -> {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getAccessDisabledMessage(DateTimeUtils.formatDateTime(Long.parseLong(neueGeraeteId.get(9))), neueGeraeteId.get(10)));

                        try {
                            Thread.sleep(6000);
                        } catch (InterruptedException ex) {
                        }
                        exitApplication();
                    }).start();

                    return false;
                }

                falseFlag = true;
                falseFlag = true;
            } else {
                falseFlag = false;
            }
        }
        // True only after the full reply has been read without a block. All other paths return
        // false.
        return falseFlag;
    }

    /**
     * Beendet die Anwendung und stoppt dabei den Sprachchat, falls dieser aktiv ist.
     */
    public static void exitApplication() {
        System.out.println("Beenden");
        stopVoiceChat();
        // The exit status is always 1, even for this planned exit.
        System.exit(1);
    }

    /**
     * Liefert den Namen der aktuellen Leitstelle.
     *
     * @return Leitstellenname
     */
    public static String getLeitstelleName() {
        return leitstelleName;
    }

    /**
     * Liefert den Code der aktuellen Leitstelle.
     *
     * @return Leitstellencode
     */
    public static String getLeitstelleCode() {
        return leitstelleCode;
    }

    /**
     * Liefert die ID der aktuellen Sitzung.
     *
     * @return Sitzungs-ID
     */
    public static long getSessionId() {
        return sessionId;
    }

    /**
     * Formatiert ein Datum als „heute“, „morgen“, Wochentag oder allgemeines Datum.
     *
     * @param start Startzeitpunkt in Millisekunden
     * @param aktuelleZeitMillis aktuelle Zeit in Millisekunden
     * @return formatierte Datumsanzeige
     */
    public static String formatDayLabel(long start, long aktuelleZeitMillis) {
        Calendar aktuelleZeit = DateTimeUtils.getCalendar(true);
        aktuelleZeit.setTimeInMillis(aktuelleZeitMillis);
        String datum = DateTimeUtils.formatDate(start, true);
        // Each comparison is made on the formatted date text, not on timestamps, so the time of
        // day of start has no effect.
        if (datum.equals(DateTimeUtils.formatDate(aktuelleZeit))) {
            datum = LocalizedStrings.getTodayLabel();
        } else {
            aktuelleZeit.add(Calendar.DATE, 1);
            if (datum.equals(DateTimeUtils.formatDate(aktuelleZeit))) {
                datum = LocalizedStrings.getTomorrowLabel();
            } else {
                // This checks the next 5 days after tomorrow, so up to 6 days ahead gets a weekday
                // name. A later or past date keeps the plain date text.
                for (int i = 0; i < 5; i++) {
                    aktuelleZeit.add(Calendar.DATE, 1);
                    if (datum.equals(DateTimeUtils.formatDate(aktuelleZeit))) {
                        datum = getWeekdayName(aktuelleZeit);
                    }
                }
            }
        }
        return datum;
    }

    /**
     * Liefert den lokalisierten Wochentagsnamen für ein Kalenderdatum.
     *
     * @param calendar Kalenderobjekt mit dem Tag, dessen Name benötigt wird
     * @return lokalisierter Wochentagsname
     */
    public static String getWeekdayName(Calendar calendar) {
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return LocalizedStrings.getSundayLabel();
            case Calendar.MONDAY:
                return LocalizedStrings.getMondayLabel();
            case Calendar.TUESDAY:
                return LocalizedStrings.getTuesdayLabel();
            case Calendar.WEDNESDAY:
                return LocalizedStrings.getWednesdayLabel();
            case Calendar.THURSDAY:
                return LocalizedStrings.getThursdayLabel();
            case Calendar.FRIDAY:
                return LocalizedStrings.getFridayLabel();
            case Calendar.SATURDAY:
                return LocalizedStrings.getSaturdayLabel();
        }
        // This is reached only if DAY_OF_WEEK gives a value outside SUNDAY to SATURDAY.
        return "";
    }

    /**
     * Prüft, ob eine Leitstellenfahrt im aktuellen Zeitfenster aktiv ist.
     *
     * @param dto Leitstellenfahrt
     * @param aktuelleZeitMillis aktuelle Zeit in Millisekunden
     * @return true, wenn die Fahrt aktiv ist
     */
    public static boolean isTripActive(LLeitstellenfahrtDto dto, long aktuelleZeitMillis) {
        // A trip counts as active from one hour (3,600,000 ms) before its start until two hours
        // (7,200,000 ms) after its end. A non-public trip has no end limit. Status 3 or 5 always
        // makes it inactive. Example: a trip starting at 10:00 counts from 09:00.
        return (
            dto.getStart() - 3600000 < aktuelleZeitMillis &&
            (dto.getEnde() + 7200000 > aktuelleZeitMillis || !dto.isOeffentlich()) &&
            dto.getStatus() != 5 &&
            dto.getStatus() != 3
        );
    }

    /**
     * Startet eine Leitstellenfahrt ohne Rückkehr ins Hauptmenü bei Fehlern.
     *
     * @param dto gewählte Leitstellenfahrt
     * @param chef true, wenn der Spieler Leitstellenchef ist
     * @param form Formular, das nach dem Start aktiviert werden soll
     */
    public static void startTrip(LLeitstellenfahrtDto dto, boolean chef, AnchorPane form) {
        startTrip(dto, chef, form, false);
    }

    /**
     * Startet eine Leitstellenfahrt und bereitet den Zugriff auf die Leitstelle vor.
     *
     * @param dto gewählte Leitstellenfahrt
     * @param chef true, wenn der Spieler Leitstellenchef ist
     * @param form Formular, das nach dem Start aktiviert werden soll
     * @param insHauptmenueBeiFehler true, um bei Fehlern ins Hauptmenü zurückzukehren
     */
    public static void startTrip(LLeitstellenfahrtDto dto, boolean chef, AnchorPane form, boolean insHauptmenueBeiFehler) {
        // Only the chief may start a trip whose control center is not staffed. Everyone else gets
        // a warning and nothing is started.
        if (!chef && !dto.isLeitstelleBesetzt()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getControlCenterNotStaffedMessage());
            if (insHauptmenueBeiFehler) {
                LeitstellenfahrtController.showMyFahrten = true;
                FormManager.getInstance().showForm("formulareL/Hauptmenue");
            }
        } else {
            SessionState.setPlayerChief(chef);

            SessionState.setControlCenterTrip(dto);
            SessionState.setCompanyId(dto.getVeranstalterBetrieb());
            // This watcher checks every 5 seconds and stops once the trip is cleared or replaced.
            // After 20 minutes (1,200,000 ms) it tries to confirm presence, and repeats every 5
            // seconds until one call succeeds. It gives up after 30 minutes (1,800,000 ms).
            new Thread(() -> {
                int leitstellenfahrtId = dto.getId();
                long start = System.currentTimeMillis();
                do {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException ex) {
                    }
                    if (SessionState.getControlCenterTrip() == null) {
                        return;
                    }
                    if (SessionState.getControlCenterTrip().getId() != leitstellenfahrtId) {
                        return;
                    }
                    if (System.currentTimeMillis() - start > 1200000) {
                        try {
                            BbsMain.getActiveBbs().leitstellenfahrtAnwesenheitBestaetigen(leitstellenfahrtId, SessionState.getRemoteDeviceId());
                            return;
                        } catch (Exception ex) {
                        }
                    }

                } while (System.currentTimeMillis() - start <= 1800000);
            }).start();

            new Thread(() -> {
                try {

                    List<VersionDto> aktuelleVersionen = VersionClient.getVersions();
                    for (VersionDto version : aktuelleVersionen) {
                        // The "wartungUnreal" entry switches emergency mode. If its version
                        // matches, only the control center form opens and the normal main screen
                        // is skipped.
                        if (version.getName().equals("wartungUnreal")) {
                            if (BbsMain.isVersionOk(version)) {
                                EmergencyStatusController.warningActive = true;
                                SessionState.setEmergencyMode(true);
                                Platform.runLater(() -> {
                                    DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getMaintenanceMessage(), false);
                                    EmergencyStatusController.firstLoad = false;
                                    BbsMain.openLeitstelleForm();
                                    form.setDisable(false);
                                });
                                return;
                            } else {
                                EmergencyStatusController.warningActive = false;
                                SessionState.setEmergencyMode(false);
                            }
                        }
                    }

                    // The trip is set again on the FX thread, right before enterMainScreen reads
                    // it.
                    Platform.runLater(() -> {
                        SessionState.setControlCenterTrip(dto);
                        SessionState.setPlayerAtPc(false);
                        new Thread(() -> BbsMain.getActiveBbs().onlineZeichenLeitstelle(dto.getId(), SessionState.getRemoteDeviceId(), (short) 0, 0f, SessionState.getShiftId(), 0)).start();
                        enterMainScreen(chef, form, insHauptmenueBeiFehler);
                    });

                } catch (Exception ex) {
                    // This runs on the background thread, not the FX thread.
                    DialogHelper.showConnectionError();
                    BbsMain.enableForm(form);
                }
            }).start();

        }

    }

    /**
     * Lädt nach dem Start einer Fahrt den Hauptbildschirm und lädt notwendige Sitzungsdaten nach.
     *
     * @param chef true, wenn der Spieler Leitstellenchef ist
     * @param form Formular, das nach dem Laden aktiviert werden soll
     */
    public static void enterMainScreen(boolean chef, AnchorPane form) {
        enterMainScreen(chef, form, false);
    }

    /**
     * Lädt nach dem Start einer Fahrt den Hauptbildschirm und lädt notwendige Sitzungsdaten nach.
     *
     * @param chef true, wenn der Spieler Leitstellenchef ist
     * @param form Formular, das nach dem Laden aktiviert werden soll
     * @param insHauptmenueBeiFehler true, um bei Fehlern ins Hauptmenü zurückzukehren
     */
    public static void enterMainScreen(boolean chef, AnchorPane form, boolean insHauptmenueBeiFehler) {
        // The form stays disabled until the finally block below, or until the maintenance path
        // enables it.
        form.setDisable(true);
        SessionState.setPosition("");
        DepotController.setDepotNumber((byte) 1);
        SessionState.setPlayerChief(chef);
        if (SessionState.getControlCenterTrip() != null) {
            new Thread(() -> BbsMain.getActiveBbs().onlineZeichenLeitstelle(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId(), (short) 0, 0f, SessionState.getShiftId(), 0)).start();
        }
        new Thread(() -> {

            try {

                List<VersionDto> aktuelleVersionen = VersionClient.getVersions();
                for (VersionDto version : aktuelleVersionen) {
                    // Unlike startTrip, this keeps running after maintenance is detected.
                    // warningActive then keeps the Unreal client from starting below.
                    if (version.getName().equals("wartungUnreal")) {
                        if (BbsMain.isVersionOk(version)) {
                            EmergencyStatusController.warningActive = true;
                            SessionState.setEmergencyMode(true);
                            Platform.runLater(() -> {
                                EmergencyStatusController.firstLoad = false;

                                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getMaintenanceMessage(), false);
                                BbsMain.openLeitstelleForm();
                                form.setDisable(false);
                            });
                        } else {
                            EmergencyStatusController.warningActive = false;
                        }
                    }
                }

            } catch (Exception ex) {
                DialogHelper.showConnectionError();
                BbsMain.enableForm(form);
                if (insHauptmenueBeiFehler) {
                    LeitstellenfahrtController.showMyFahrten = true;
                    FormManager.getInstance().showForm("formulareL/Hauptmenue");
                }
                return;
            }

            BbsMain.loadDepotLogos();
            // These values set the session up for a control center trip. They must be set before
            // the client starts, because the client reads them.
            SessionState.setUnrealStartPoint((byte) 2);
            SessionState.setCompanyName(LocalizedStrings.getControlCenterLabel());
            EmergencyStatusController.businessName = SessionState.getCompanyName();

            try {
                // This needs a control center trip to be set. If none is set, the resulting
                // NullPointerException lands in the catch below.
                SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerLeitstellenChef(SessionState.getRemoteDeviceId(), SessionState.getControlCenterTrip().getId()));
                SessionState.setEmployeeCompany((BetriebDTOFuerMitarbeiter) null);
                SessionState.setLocalCompany(false);
                SessionState.setLocalCompanyIp("");
                if (!EmergencyStatusController.warningActive) {
                    SessionState.setPort(SessionState.getControlCenterTrip().getPort());
                    SessionState.setUnrealActive(true);
                    BusinessListController.startUnrealClient("", false);
                    if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                        BbsMain.openLeitstelleForm();
                    }

                }

            } catch (Exception ex) {
                Logger.getLogger(LeitstellenfahrtController.class.getName()).log(Level.SEVERE, null, ex);
                DialogHelper.showConnectionError();
                if (insHauptmenueBeiFehler) {
                    LeitstellenfahrtController.showMyFahrten = true;
                    FormManager.getInstance().showForm("formulareL/Hauptmenue");
                }

            } finally {
                // The form is always enabled again, whether loading succeeds or fails.
                BbsMain.enableForm(form);
            }

        }).start();

    }

    /**
     * Liefert die gespeicherten Leitstellen-Einstellungen.
     *
     * @return Einstellungen einer Leitstellenfahrt
     */
    public static LeitstellenSession.TripSettings getSettings() {
        return settings;
    }

    /**
     * Setzt die gespeicherten Leitstellen-Einstellungen auf einen neuen Satz zurück.
     */
    public static void resetSettings() {
        settings = new LeitstellenSession.TripSettings();
    }

    /**
     * Liefert den aktuellen Sitzungsmodus.
     *
     * @return Modusschlüssel
     */
    public static int getModus() {
        return modus;
    }

    /**
     * Setzt den Sitzungsmodus der Leitstellen-Session.
     *
     * @param modus1 neuer Modusschlüssel
     */
    public static void setModus(int modus1) {
        modus = modus1;
    }

    /**
     * Gibt an, ob die Leitstellen-Session aktiv ist.
     *
     * @return true, wenn aktiv
     */
    public static boolean isSessionActive() {
        return sessionActive;
    }

    /**
     * Liefert den Charakterwert der Session.
     *
     * @return Charakter
     */
    public static short getCharakter() {
        return charakter;
    }

    /**
     * Setzt den Charakterwert der Session.
     *
     * @param charakter1 neuer Charakter
     */
    public static void setCharakter(short charakter1) {
        charakter = charakter1;
    }

    /**
     * Findet das Fenster des Leitstellen-Simulators.
     *
     * @return Fensterhandle oder null, falls nicht gefunden
     */
    public static WinDef.HWND findSimulatorWindow() {
        return User32.INSTANCE.FindWindow(null, "Leitstellen-Simulator für OMSI 2");
    }

    /**
     * Blendet das Simulator-Fenster aus.
     */
    public static void hideSimulatorWindow() {
        WinDef.HWND hwnd = findSimulatorWindow();
        // If no window is found, hwnd is null and ShowWindow gets a null handle.
        User32.INSTANCE.ShowWindow(hwnd, User32.SW_HIDE);
    }

    /**
     * Zeigt das Simulator-Fenster wieder an.
     */
    public static void showSimulatorWindow() {
        WinDef.HWND hwnd = findSimulatorWindow();
        User32.INSTANCE.ShowWindow(hwnd, User32.SW_SHOW);
    }

    /**
     * Prüft, ob das Simulator-Fenster geöffnet ist.
     *
     * @return true, wenn das Fenster geöffnet ist
     */
    public static boolean isSimulatorOpen() {
        // The check looks only at the window title. Any window with exactly this title counts as
        // open.
        return findSimulatorWindow() != null;
    }

    /**
     * Schließt das Simulator-Fenster und beendet den Voice-Chat-Prozess.
     */
    public static void stopVoiceChat() {
        try {
            User32.INSTANCE.CloseWindow(findSimulatorWindow());
            // This ends every voicechat.exe process, not only the one this program started.
            Runtime.getRuntime().exec("taskkill /F /IM voicechat.exe");
        } catch (IOException | LinkageError ex) {
            Logger.getLogger(BbsMain.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Startet den Voice-Chat und richtet sein Fenster am Hauptfenster aus.
     *
     * <p>
     * Zusätzlich wird ein Hintergrundthread gestartet, der die letzte Fensterposition
     * in der Konfigurationsdatei speichert, damit diese beim nächsten
     * Öffnen wiederverwendet wird.
     * </p>
     */
    public static void startVoiceChat() {
        // A running instance is closed first, with a pause of 1 second, so the new process does
        // not start next to the old one.
        if (isSimulatorOpen()) {
            stopVoiceChat();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
            }
        }

        System.out.println("Start Voice Chat");
        try {
            // The argument is the mobile device ID and the session ID joined by "#", for example
            // "abc#42". getMobileDeviceId can block here until the server answers.
            new ProcessBuilder(Formatter.resolvePath("Voice Chat\\voicechat.exe"), getMobileDeviceId() + "#" + sessionId).start();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        new Thread(() -> {
            try {

                WinDef.HWND hwnd;
                // The first 2 seconds give the process time to create its window. After that it
                // polls every 100 ms with no time limit until the window exists.
                Thread.sleep(2000);
                do {
                    hwnd = findSimulatorWindow();
                    Thread.sleep(100);
                } while (hwnd == null);

                int startX = (int) Math.round(FormManager.getInstance().getMainStage().getX());
                if (FormManager.getInstance().getMainStage().isMaximized()) {
                    // When the main window is maximized, the x value is moved 10 pixels to the
                    // right.
                    startX += 10;
                }

                // The default position is the bottom edge of the main window minus the 500 pixel
                // window height.
                int startY = (int) Math.round(FormManager.getInstance().getMainStage().getY() + FormManager.getInstance().getMainStage().getHeight() - 500);

                //Letzte Position aus Datei holen
                if (FileUtils.fileExists(Formatter.resolvePath("voiceChat.cfg"))) {
                    List<String> datei = FileUtils.readLines(Formatter.resolvePath("voiceChat.cfg"));
                    if (datei.size() > 1) {
                        int x = Integer.parseInt(datei.get(0));
                        int y = Integer.parseInt(datei.get(1));
                        // A saved value of -10000 or less on either axis counts as invalid, and
                        // the default position is kept. A minimized window can report coordinates
                        // like these.
                        if (x > -10000 && y > -10000) {
                            startX = x;
                            startY = y;
                        }
                    }

                }

                // The window is always set to 400 by 500 pixels.
                User32.INSTANCE.MoveWindow(hwnd, startX, startY, 400, 500, false);

                System.out.println("Voice Chat Position Checker Thread started");
                // Every 10 seconds the top-left corner is saved to voiceChat.cfg as two lines, x
                // then y, which is the format read above. Nothing in this method interrupts this
                // thread.
                while (!Thread.interrupted()) {
                    hwnd = findSimulatorWindow();
                    if (hwnd != null) {
                        WinDef.RECT windowRect = new WinDef.RECT();
                        User32.INSTANCE.GetWindowRect(hwnd, windowRect);
                        //Zuletzt belegte Position in Datei speichern
                        List<String> currentPosition = new ArrayList<>();
                        currentPosition.add(String.valueOf(windowRect.left));
                        currentPosition.add(String.valueOf(windowRect.top));
                        FileUtils.writeLines(currentPosition, Formatter.resolvePath("voiceChat.cfg"));
                    }
                    Thread.sleep(10000);
                }

                System.out.println("Voice Chat Position Checker Thread finished");

            } catch (Exception e) {
                e.printStackTrace();
                System.err.println("Voice Chat Position Checker Thread finished");
            }
        }).start();

    }

    /**
     * Liefert die mobile Geräte-ID, die für die Nutzung des Sprachchats benötigt wird.
     *
     * @return mobile Geräte-ID
     */
    public static String getMobileDeviceId() {
        // This blocks the calling thread and retries every 5 seconds until the server returns a
        // non-empty ID. After that the ID is cached for the rest of the run.
        while (mobileDeviceId.isEmpty()) {
            try {
                mobileDeviceId = BbsMain.getActiveBbs().getMobileLDeviceId(SessionState.getRemoteDeviceId());
                System.err.println(mobileDeviceId);
            } catch (Exception e) {
                mobileDeviceId = "";
            }
            if (mobileDeviceId.isEmpty()) {
                try {
                    Thread.sleep(5000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(HeartbeatThread.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return mobileDeviceId;
    }

    /**
     * Liefert die ID der aktuell aktiven Leitstellenfahrt oder -1 ohne aktive Fahrt.
     *
     * @return ID der Leitstellenfahrt oder -1
     */
    public static int getActiveTripId() {
        // A trip ID is returned only in game mode 3. In other modes the result is -1, even if a
        // trip is set.
        if (SessionState.getControlCenterTrip() != null && SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            return SessionState.getControlCenterTrip().getId();
        }
        return -1;
    }

    /**
     * Liefert die Liste der dem Leitstellenbetreiber zugeordneten BBS-Betriebe.
     *
     * @return Liste von Betriebs-IDs
     */
    public static List<Long> getBbsBetriebe() {
        return bbsBetriebe;
    }

    /**
     * Lädt die Liste der zugeordneten BBS-Betriebe vom Server.
     */
    public static void loadBbsBetriebe() {
        try {
            bbsBetriebe = BbsMain.getActiveBbs().lgetBBSBetriebe(SessionState.getRemoteDeviceId());
            System.out.println("BBS Betriebe: " + bbsBetriebe);
        } catch (Exception e) {
            // On failure, an empty list is stored, so getBbsBetriebe never returns null after a
            // load.
            bbsBetriebe = new ArrayList<>();
        }
    }

    /**
     * Liefert die Betriebs-ID des Hauptbetriebs für die aktuelle Sitzung.
     *
     * @return Betriebs-ID
     */
    public static long getMainBetriebId() {
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            if (SessionState.getControlCenterTrip() == null) {
                // In mode 3 without a trip, this needs resetSettings to have run first. Otherwise
                // settings is null.
                return getSettings().getBetrieb();
            } else {
                return SessionState.getControlCenterTrip().getHauptBetrieb();
            }
        } else {
            return SessionState.getCompanyId();
        }
    }

    /**
     * Gibt an, ob der Spieler Leitstellenchef ist.
     *
     * @return true, wenn der Spieler Leitstellenchef ist
     */
    public static boolean isLeitstellenChef() {
        return leitstellenChef;
    }

    /**
     * Speichert nutzerdefinierte Einstellungen für eine neue Leitstellenfahrt.
     */
    public static class TripSettings {

        private boolean privat;
        private boolean betriebsintern;
        private long betrieb;
        private long start;
        /**
         * The default duration is 120. A fresh object from resetSettings starts with this value,
         * no time shift and an empty map.
         */
        private short dauer = 120;
        private byte zeitverschiebung = 0;
        private String karte = "";

        /**
         * Liefert, ob die Fahrt als privat gekennzeichnet ist.
         */
        public boolean getPrivat() {
            return privat;
        }

        /**
         * Setzt das Privat-Flag der neuen Leitstellenfahrt.
         *
         * @param privat1 true für private Sichtbarkeit
         */
        public void setPrivat(boolean privat1) {
            privat = privat1;
        }

        /**
         * Liefert die Betriebs-ID, für die die Fahrt erstellt wird.
         */
        public long getBetrieb() {
            return betrieb;
        }

        /**
         * Setzt die Betriebs-ID für die Leitstellenfahrt.
         *
         * @param betrieb1 Betriebs-ID
         */
        public void setBetrieb(long betrieb1) {
            betrieb = betrieb1;
        }

        /**
         * Liefert den geplanten Start der Fahrt.
         */
        public long getStart() {
            return start;
        }

        /**
         * Setzt den geplanten Start der Fahrt.
         *
         * @param start1 Startzeit
         */
        public void setStart(long start1) {
            start = start1;
        }

        /**
         * Liefert die Dauer der Fahrt.
         */
        public short getDauer() {
            return dauer;
        }

        /**
         * Setzt die Dauer der Fahrt.
         *
         * @param dauer1 Dauer der Fahrt
         */
        public void setDauer(short dauer1) {
            dauer = dauer1;
        }

        /**
         * Liefert die gewählte Zeitverschiebung.
         */
        public byte getZeitverschiebung() {
            return zeitverschiebung;
        }

        /**
         * Setzt die Zeitverschiebung der Leitstellenfahrt.
         *
         * @param zeitverschiebung1 Zeitverschiebung
         */
        public void setZeitverschiebung(byte zeitverschiebung1) {
            zeitverschiebung = zeitverschiebung1;
        }

        /**
         * Liefert den Kartennamen für die Leitstellenfahrt.
         */
        public String getKarte() {
            return karte;
        }

        /**
         * Setzt den Kartennamen für die Leitstellenfahrt.
         *
         * @param karte1 Kartenbezeichnung
         */
        public void setKarte(String karte1) {
            karte = karte1;
        }

        /**
         * Gibt an, ob die Fahrt betriebsintern ist.
         */
        public boolean getBetriebsintern() {
            return betriebsintern;
        }

        /**
         * Legt fest, ob die Fahrt betriebsintern ist.
         *
         * @param betriebsintern1 true, wenn die Fahrt betriebsintern sein soll
         */
        public void setBetriebsintern(boolean betriebsintern1) {
            betriebsintern = betriebsintern1;
        }
    }

}
