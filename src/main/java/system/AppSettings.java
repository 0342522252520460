/*
 * Keeps the program's user settings in static fields behind getters and setters, and stores many
 * of them in config.cfg with one value per line. saveConfig writes the values in a fixed order and
 * loadConfig reads them back by position, so both methods must list the fields in the same
 * sequence. Some setters also pass the new value on to Settings or DialogHelper, so those classes
 * stay in step whether a value comes from the file or from a caller. The final constants at the
 * top never change, and the AtomicBoolean toggles are shared objects that callers change in place.
 */
package system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.timetable.Settings;
import javafx.scene.paint.Color;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;

/**
 * Has only static members and a private constructor, so every caller reads and writes the same
 * single set of values for the whole process.
 */
public class AppSettings {

    private final static String version = "4.1.3.1";
    private final static int fixedValue = 23;
    public final static int sizeSmall = 8;
    public final static int sizeLarge = 14;
    public final static boolean featureFlagK = false;
    public final static boolean featureFlagL = false;
    public final static boolean heartbeatDisabled = false;
    public final static boolean inspectionEventsDisabled = false;
    public final static String extraText = "";
    public final static long extraCounter = 0;
    public final static boolean reducedMode = false;
    public final static boolean localCompaniesAllowed = false;
    public final static boolean testversion = false;
    public final static String additionalText = "";
    /**
     * These four non-final flags are not part of saveConfig, so they start as false on each run
     * and hold only what code sets while the program runs.
     */
    private static boolean dispatchStandalone = false;
    private static boolean steamVersion = false;
    public static boolean teamVersion = false;
    public static boolean specialAccount = false;

    /**
     * Used as-is when config.cfg is absent or when the saved path fails the InputValidator check
     * in loadConfig; it already ends with a backslash, which getVehiclesPath relies on.
     */
    private static String omsiPath = "C:\\Program Files (x86)\\Steam\\steamapps\\common\\OMSI 2\\";
    private static String omniNavigationPath = "C:\\Acme Tools\\OmniNavigation\\";
    private static String language = "deu";
    private static int minutesBeforeDeparture = 5;
    private static int weatherSetting = 1;
    private static int drivingWithCollision = 0;
    /**
     * Built from the user.home system property when the class loads, for example "/home/a" gives
     * "/home/a/Downloads/"; unlike the two path setters, setDownloadPath adds no trailing
     * separator.
     */
    private static String downloadPath = System.getProperty("user.home") + "/Downloads/";
    private static boolean onlyMatchingBuses = true;
    private static boolean onlyMatchingBusesAlt = true;
    private static String lastMpSelection = "keine";
    private static boolean windowed = false;
    private static double musicVolume = 0.15;
    private static double soundVolume = 0.5;
    private static double musicDispatch = 0.2;
    private static double soundDispatch = 0.5;
    private static boolean invisibleRadars = false;
    private static String internalIp = "";
    private static boolean invisibleFlash = false;
    private static boolean voiceChatAutoOpen = true;
    private static boolean checkMapOnStart = true;
    private static boolean colorBlind = false;
    private static boolean darkMode = true;
    private static boolean disableRandomEvents = false;
    /**
     * Public mutable lists. loadConfig appends the parsed IDs to whatever they already hold, and
     * saveConfig writes them in List.toString form such as "[12, 34]".
     */
    public static List<Long> eventTourIds = new ArrayList<>();
    public static List<Long> eventMapIds = new ArrayList<>();
    private static long eventTourTimestamp = 0L;

    /**
     * The references are final, so every getter hands out the same object; a caller's set() on it
     * is what saveConfig later reads with get(). All nine start as true.
     */
    private static final AtomicBoolean firstToggle = new AtomicBoolean(true);
    private static final AtomicBoolean secondToggle = new AtomicBoolean(true);
    private static final AtomicBoolean thirdToggle = new AtomicBoolean(true);
    private static final AtomicBoolean fourthToggle = new AtomicBoolean(true);
    private static final AtomicBoolean fifthToggle = new AtomicBoolean(true);
    private static final AtomicBoolean sixthToggle = new AtomicBoolean(true);
    private static final AtomicBoolean seventhToggle = new AtomicBoolean(true);
    private static final AtomicBoolean eighthToggle = new AtomicBoolean(true);
    private static final AtomicBoolean ninthToggle = new AtomicBoolean(true);

    private static double guiX = -10000;
    private static double guiY = 0;
    /**
     * saveConfig stores this as four 0–1 components, so the default white is written as
     * "1.0#1.0#1.0#1.0".
     */
    private static Color fontColor = Color.rgb(255, 255, 255);
    private static boolean shadowBlack = true;
    private static boolean gradCelsius = true;

    private static boolean directX12 = false;
    private static boolean disableRepaints = false;
    private static double chatX = 5;
    private static double chatY = 70;

    /**
     * Calendar.MONTH is zero-based, with JANUARY at 0 and DECEMBER at 11, so this is true only for
     * those two months; a February calendar gives false. The current calendar is fetched
     * separately for each comparison.
     */
    public static boolean isWinterMonth(){
        return SessionState.getCurrentCalendar().get(Calendar.MONTH) == Calendar.JANUARY || SessionState.getCurrentCalendar().get(Calendar.MONTH) == Calendar.DECEMBER;
    }
    public  static boolean getOnlyMatchingBuses() {
        return onlyMatchingBuses;
    }
    public  static void setOnlyMatchingBuses(boolean aNurPassendeBusse) {
        onlyMatchingBuses = aNurPassendeBusse;
    }
    public  static boolean getOnlyMatchingBusesAlt() {
        return onlyMatchingBusesAlt;
    }
    public  static void setOnlyMatchingBusesAlt(boolean aNurPassendeBusse) {
        onlyMatchingBusesAlt = aNurPassendeBusse;
    }
    public static String getLastMpSelection() {
        return lastMpSelection;
    }
    public static void setLastMpSelection(String aLetzteMPAuswahl) {
        lastMpSelection = aLetzteMPAuswahl;
    }
    public static boolean getWindowed() {
        return windowed;
    }
    public static void setWindowed(boolean aWindowed) {
        windowed = aWindowed;
    }
    /**
     * Returns the shared toggle itself rather than its value, so a set(false) by any holder is
     * seen by all others and by the next saveConfig.
     */
    public static AtomicBoolean getFirstToggle() {
        return firstToggle;
    }
    public static AtomicBoolean getSecondToggle() {
        return secondToggle;
    }
    public static AtomicBoolean getThirdToggle() {
        return thirdToggle;
    }
    public static AtomicBoolean getFourthToggle() {
        return fourthToggle;
    }
    public static AtomicBoolean getFifthToggle() {
        return fifthToggle;
    }
    public static AtomicBoolean getSixthToggle() {
        return sixthToggle;
    }
    public static AtomicBoolean getSeventhToggle() {
        return seventhToggle;
    }
    public static AtomicBoolean getEighthToggle() {
        return eighthToggle;
    }
    public static AtomicBoolean getNinthToggle() {
        return ninthToggle;
    }
    public static double getGuiX() {
        return guiX;
    }
    public static void setGuiX(double aGuiX) {
        guiX = aGuiX;
    }
    public static double getGuiY() {
        return guiY;
    }
    public static void setGuiY(double aGuiY) {
        guiY = aGuiY;
    }
    public static Color getFontColor() {
        return fontColor;
    }
    public static void setFontColor(Color aSchriftfarbe) {
        fontColor = aSchriftfarbe;
    }
    public static boolean getShadowBlack() {
        return shadowBlack;
    }
    public static void setShadowBlack(boolean aSchattenSchwarz) {
        shadowBlack = aSchattenSchwarz;
    }
    public static boolean getGradCelsius() {
        return gradCelsius;
    }
    public static void setGradCelsius(boolean aGradCelsius) {
        gradCelsius = aGradCelsius;
    }
    public static double getMusicVolume() {
        return musicVolume;
    }
    public static void setMusicVolume(double aMusik) {
        musicVolume = aMusik;
    }
    public static double getSoundVolume() {
        return soundVolume;
    }
    public static void setSoundVolume(double aSound) {
        soundVolume = aSound;
    }

    /**
     * Blocks instances, since all state is static.
     */
    private AppSettings() {
    }

    public static String getOmsiPath() {
        return omsiPath;
    }

    /**
     * Simple concatenation, so it depends on omsiPath ending with a backslash, which both the
     * default and setOmsiPath ensure; "D:\Game\" gives "D:\Game\vehicles\".
     */
    public static String getVehiclesPath() {
        return omsiPath + "vehicles\\";
    }

    /**
     * Adds a backslash only when one is missing, so "D:\Game" and "D:\Game\" both store
     * "D:\Game\". The normalised value is then passed to Settings. A null argument throws at
     * endsWith.
     */
    public static void setOmsiPath(String s) {
        if (!s.endsWith("\\")) {
            s = s + "\\";
        }
        omsiPath = s;
        Settings.setOmsiPath(omsiPath);
    }

    public static String getLanguage() {
        return language;
    }

    /**
     * Also passes the value to Settings, with no check of the code itself.
     */
    public static void setLanguage(String s) {
        language = s;
        Settings.setLanguage(language);
    }

    public static String getVersion() {
        return version;
    }

    public static int getMinutesBeforeDeparture() {
        return minutesBeforeDeparture;
    }

    public static void setMinutesBeforeDeparture(int minutenVorAbfahrt) {
        minutesBeforeDeparture = minutenVorAbfahrt;
    }

    public static int getWeatherSetting() {
        return weatherSetting;
    }

    public static void setWeatherSetting(int letzteWettereinstellung) {
        weatherSetting = letzteWettereinstellung;
    }

    public static String getDownloadPath() {
        return downloadPath;
    }

    public static void setDownloadPath(String aDownloadPfad) {
        downloadPath = aDownloadPfad;
    }

    /**
     * Builds 44 lines, from index 0 (omsiPath) to index 43 (darkMode). Position is the only key,
     * so inserting or moving a line shifts every later index that loadConfig reads. Numbers go
     * through String.valueOf, so 0.15 is written as "0.15" and booleans as "true" or "false".
     */
    public static void saveConfig() {
        ArrayList<String> inhalt = new ArrayList<>();
        inhalt.add(omsiPath);
        inhalt.add(language);
        inhalt.add(String.valueOf(minutesBeforeDeparture));
        inhalt.add(String.valueOf(weatherSetting));
        inhalt.add(downloadPath);
        inhalt.add(String.valueOf(getOnlyMatchingBuses()));
        inhalt.add(String.valueOf(getOnlyMatchingBusesAlt()));
        inhalt.add(getLastMpSelection());
        inhalt.add(String.valueOf(windowed));
        inhalt.add(String.valueOf(guiX));
        inhalt.add(String.valueOf(guiY));
        inhalt.add(String.valueOf(firstToggle.get()));
        inhalt.add(String.valueOf(secondToggle.get()));
        inhalt.add(String.valueOf(thirdToggle.get()));
        inhalt.add(String.valueOf(fourthToggle.get()));
        inhalt.add(String.valueOf(fifthToggle.get()));
        inhalt.add(String.valueOf(sixthToggle.get()));
        inhalt.add(String.valueOf(seventhToggle.get()));
        inhalt.add(String.valueOf(eighthToggle.get()));
        inhalt.add(String.valueOf(ninthToggle.get()));
        // Joins the four color components with '#'; loadConfig splits on '#' and rebuilds the
        // Color from four floats.
        inhalt.add(fontColor.getRed() + "#" + fontColor.getGreen() + "#" + fontColor.getBlue() + "#" + fontColor.getOpacity());
        inhalt.add(String.valueOf(shadowBlack));
        inhalt.add(String.valueOf(gradCelsius));
        inhalt.add(String.valueOf(soundVolume));
        inhalt.add(String.valueOf(musicVolume));
        // Index 25 holds the FormManager window mode, which is stored separately from the windowed
        // field at index 8.
        inhalt.add(String.valueOf(FormManager.getInstance().isWindowMode()));
        inhalt.add(omniNavigationPath);
        inhalt.add(String.valueOf(chatX));
        inhalt.add(String.valueOf(chatY));
        inhalt.add(String.valueOf(invisibleRadars));
        inhalt.add(String.valueOf(internalIp));
        inhalt.add(String.valueOf(drivingWithCollision));
        inhalt.add(String.valueOf(invisibleFlash));
        inhalt.add(String.valueOf(voiceChatAutoOpen));
        inhalt.add(String.valueOf(soundDispatch));
        inhalt.add(String.valueOf(musicDispatch));
        inhalt.add(String.valueOf(directX12));
        inhalt.add(String.valueOf(disableRepaints));
        inhalt.add(String.valueOf(checkMapOnStart));
        inhalt.add(String.valueOf(colorBlind));
        // An empty list is written as "[]", and loadConfig skips the blank entry it produces.
        inhalt.add(String.valueOf(eventTourIds));
        inhalt.add(String.valueOf(eventTourTimestamp));
        inhalt.add(String.valueOf(eventMapIds));
        inhalt.add(String.valueOf(darkMode));

        FileUtils.writeLines(inhalt, Formatter.resolvePath("config.cfg"));
    }

    /**
     * Leaves every value unchanged if config.cfg does not exist. Lines are read by position. Any
     * exception, such as a short file, an unparsable number or a bad color, is caught and ends the
     * load at that step, so values set before it stay and later fields keep their current values.
     */
    public static void loadConfig() {
        if (FileUtils.fileExists(Formatter.resolvePath("config.cfg"))) {
            try{
                List<String> inhalt = FileUtils.readLines(Formatter.resolvePath("config.cfg"));
                // The saved path is applied only when findMissingGameFile returns an empty result;
                // otherwise the current path stays, and loading still goes on with the remaining
                // fields.
                if (InputValidator.findMissingGameFile(inhalt.get(0)).isEmpty()) {
                    setOmsiPath(inhalt.get(0));
                }
                setLanguage(inhalt.get(1));
                // Assigns the field directly without a setter. A non-integer line throws here and
                // ends the load.
                minutesBeforeDeparture = Integer.parseInt(inhalt.get(2));
                weatherSetting = Integer.parseInt(inhalt.get(3));
                downloadPath = inhalt.get(4);
                setOnlyMatchingBuses(Boolean.parseBoolean(inhalt.get(5)));
                setOnlyMatchingBusesAlt(Boolean.parseBoolean(inhalt.get(6)));
                // If the second bus flag is true it forces the first one to true, so a saved
                // "false" then "true" leaves both true.
                if (getOnlyMatchingBusesAlt()) {
                    setOnlyMatchingBuses(true);
                }
                setLastMpSelection(inhalt.get(7));
                setWindowed(Boolean.parseBoolean(inhalt.get(8)));
                setGuiX(Double.parseDouble(inhalt.get(9)));
                setGuiY(Double.parseDouble(inhalt.get(10)));
                getFirstToggle().set(Boolean.parseBoolean(inhalt.get(11)));
                getSecondToggle().set(Boolean.parseBoolean(inhalt.get(12)));
                getThirdToggle().set(Boolean.parseBoolean(inhalt.get(13)));
                getFourthToggle().set(Boolean.parseBoolean(inhalt.get(14)));
                getFifthToggle().set(Boolean.parseBoolean(inhalt.get(15)));
                getSixthToggle().set(Boolean.parseBoolean(inhalt.get(16)));
                getSeventhToggle().set(Boolean.parseBoolean(inhalt.get(17)));
                getEighthToggle().set(Boolean.parseBoolean(inhalt.get(18)));
                getNinthToggle().set(Boolean.parseBoolean(inhalt.get(19)));
                String[] farbe = inhalt.get(20).split("#");
                // JavaFX Color needs each component between 0 and 1 and throws otherwise; that
                // exception is caught like any other and stops the load at this point.
                setFontColor(new Color(Float.parseFloat(farbe[0]), Float.parseFloat(farbe[1]), Float.parseFloat(farbe[2]), Float.parseFloat(farbe[3])));
                setShadowBlack(Boolean.parseBoolean(inhalt.get(21)));
                setGradCelsius(Boolean.parseBoolean(inhalt.get(22)));
                setSoundVolume(Double.parseDouble(inhalt.get(23)));
                setMusicVolume(Double.parseDouble(inhalt.get(24)));
                FormManager.getInstance().setWindowMode(Boolean.parseBoolean(inhalt.get(25)));
                setOmniNavigationPath(inhalt.get(26));
                setChatX(Double.parseDouble(inhalt.get(27)));
                setChatY(Double.parseDouble(inhalt.get(28)));
                setInvisibleRadars(Boolean.parseBoolean(inhalt.get(29)));
                setInternalIp(inhalt.get(30));
                setDrivingWithCollision(Integer.parseInt(inhalt.get(31)));
                setInvisibleFlash(Boolean.parseBoolean(inhalt.get(32)));
                setVoiceChatAutoOpen(Boolean.parseBoolean(inhalt.get(33)));
                setSoundDispatch(Double.parseDouble(inhalt.get(34)));
                setMusicDispatch(Double.parseDouble(inhalt.get(35)));
                setDirectX12(Boolean.parseBoolean(inhalt.get(36)));
                setDisableRepaints(Boolean.parseBoolean(inhalt.get(37)));
                setCheckMapOnStart(Boolean.parseBoolean(inhalt.get(38)));
                setColorBlind(Boolean.parseBoolean(inhalt.get(39)));
                // Indexes 41 and 43 are read here, before the two lists at 40 and 42 are parsed
                // below; each index still matches its position in saveConfig.
                setEventTourTimestamp(Long.parseLong(inhalt.get(41)));
                setDarkMode(Boolean.parseBoolean(inhalt.get(43)));

                // an empty list is saved as "[]" and yields a single empty entry
                List<String> eventTourenTemp = Arrays.asList(inhalt.get(40).replace("[", "").replace("]", "").split(", "));
                // Each non-blank entry is parsed as a long and appended. For example "[12, 34]"
                // becomes "12, 34" once the brackets are removed, then splits into "12" and "34".
                for (String id : eventTourenTemp) {
                    if (!id.isEmpty()) {
                        eventTourIds.add(Long.parseLong(id));
                    }
                }

                // Index 42 is parsed the same way as the tour list, into eventMapIds.
                List<String> eventKartenTemp = Arrays.asList(inhalt.get(42).replace("[", "").replace("]", "").split(", "));
                for (String id : eventKartenTemp) {
                    if (!id.isEmpty()) {
                        eventMapIds.add(Long.parseLong(id));
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static String getOmniNavigationPath() {
        return omniNavigationPath;
    }

    /**
     * Adds a trailing backslash the same way setOmsiPath does, but the value is not passed on to
     * any other class.
     */
    public static void setOmniNavigationPath(String aOmniNavigationPfad) {
        if (!aOmniNavigationPfad.endsWith("\\")) {
            aOmniNavigationPfad = aOmniNavigationPfad + "\\";
        }
        omniNavigationPath = aOmniNavigationPfad;
    }

    public static int getFixedValue() {
        return fixedValue;
    }

    public static double getChatX() {
        return chatX;
    }

    public static void setChatX(double aChatX) {
        chatX = aChatX;
    }

    public static double getChatY() {
        return chatY;
    }

    public static void setChatY(double aChatY) {
        chatY = aChatY;
    }

    public static boolean getInvisibleRadars() {
        return invisibleRadars;
    }

    public static void setInvisibleRadars(boolean aUnsichtbareBlitzer) {
        invisibleRadars = aUnsichtbareBlitzer;
    }

    public static String getInternalIp() {
        return internalIp;
    }

    public static void setInternalIp(String aInterneIp) {
        internalIp = aInterneIp;
    }

    public static int getDrivingWithCollision() {
        return drivingWithCollision;
    }

    public static void setDrivingWithCollision(int aMitKollisionFahren) {
        drivingWithCollision = aMitKollisionFahren;
    }

    public static boolean getInvisibleFlash() {
        return invisibleFlash;
    }

    public static void setInvisibleFlash(boolean unsichtbaresBlitzlicht) {
        invisibleFlash = unsichtbaresBlitzlicht;
    }

    /**
     * Not part of saveConfig, so it only lasts for the running process.
     */
    public static boolean getDispatchStandalone() {
        return dispatchStandalone;
    }

    public static void setDispatchStandalone(boolean leitstelleStandalone) {
        dispatchStandalone = leitstelleStandalone;
    }

    public static boolean getVoiceChatAutoOpen() {
        return voiceChatAutoOpen;
    }

    public static void setVoiceChatAutoOpen(boolean voiceChatAutomatischOeffnen) {
        voiceChatAutoOpen = voiceChatAutomatischOeffnen;
    }

    public static double getMusicDispatch() {
        return musicDispatch;
    }

    public static void setMusicDispatch(double musikLeitstelle) {
        musicDispatch = musikLeitstelle;
    }

    public static double getSoundDispatch() {
        return soundDispatch;
    }

    public static void setSoundDispatch(double soundLeitstelle) {
        soundDispatch = soundLeitstelle;
    }

    public static boolean getDirectX12() {
        return directX12;
    }

    public static void setDirectX12(boolean directX12) {
        AppSettings.directX12 = directX12;
    }

    public static boolean getDisableRepaints() {
        return disableRepaints;
    }

    public static void setDisableRepaints(boolean repaintsDeaktivieren) {
        disableRepaints = repaintsDeaktivieren;
    }

    public static boolean getCheckMapOnStart() {
        return checkMapOnStart;
    }

    public static void setCheckMapOnStart(boolean karteBeimOMSIStartAufFehlerPruefen) {
        checkMapOnStart = karteBeimOMSIStartAufFehlerPruefen;
    }

    /**
     * Not part of saveConfig, so it starts as false on every run.
     */
    public static boolean getSteamVersion() {
        return steamVersion;
    }

    public static void setSteamVersion(boolean lssSteamVersion) {
        steamVersion = lssSteamVersion;
    }

    public static boolean getColorBlind() {
        return colorBlind;
    }

    public static void setColorBlind(boolean farbenblind) {
        colorBlind = farbenblind;
    }

    /**
     * Not part of saveConfig, so it starts as false on every run.
     */
    public static boolean getDisableRandomEvents() {
        return disableRandomEvents;
    }

    public static void setDisableRandomEvents(boolean zufaelligeEreignisseDeaktivieren) {
        disableRandomEvents = zufaelligeEreignisseDeaktivieren;
    }

    public static long getEventTourTimestamp() {
        return eventTourTimestamp;
    }

    public static void setEventTourTimestamp(long eventTourenTimestamp) {
        eventTourTimestamp = eventTourenTimestamp;
    }

    public static boolean getDarkMode() {
        return darkMode;
    }

    /**
     * Also updates DialogHelper, so both the value loaded from index 43 and any runtime change
     * reach the dialogs.
     */
    public static void setDarkMode(boolean darkMode) {
        AppSettings.darkMode = darkMode;
        DialogHelper.setDarkMode(darkMode);
    }
}
