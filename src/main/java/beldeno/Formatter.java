package beldeno;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.WinReg;

import javafx.scene.control.ListView;
import javafx.scene.control.SelectionMode;

/**
 * Static helpers: paths below the program folder, number formatting, rounding and padding, random
 * numbers, text splitting, downloads, the browser, the Windows registry and hashes.
 */
public class Formatter {

    private Formatter() {
    }

    /**
     * Path of a file below the program folder, which is the working directory, e.g. "res\\logo.png".
     * An empty name gives the folder itself with a trailing separator. Backslashes become the
     * separator of this system, so the Windows literals of the callers also work elsewhere.
     */
    public static String resolvePath(String pfad) {
        String ordner = System.getProperty("user.dir");
        if (!ordner.endsWith(File.separator)) ordner = ordner + File.separator;
        return ordner + pfad.replace('\\', File.separatorChar);
    }

    /**
     * The program writes into its own folder (on Windows below "Program Files", where this needs
     * administrator rights), so the rights are tested by creating a file there.
     */
    public static boolean hasAdminRights() {
        try {
            File test = File.createTempFile("rechte", ".tmp", new File(resolvePath("")));
            test.delete();
            return true;
        } catch (IOException ex) {
            return false;
        }
    }

    public static String formatNumber(double zahl) {
        return formatNumber(zahl, 2);
    }

    /**
     * German notation with a fixed number of decimals, e.g. 12345.678 with 1 decimal gives
     * "12.345,7".
     */
    public static String formatNumber(double zahl, int nachkommastellen) {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.GERMANY);
        format.setMinimumFractionDigits(nachkommastellen);
        format.setMaximumFractionDigits(nachkommastellen);
        return format.format(zahl);
    }

    /**
     * Rounds half up, e.g. 12.345 with 1 decimal gives 12.3.
     */
    public static double roundToDecimals(double zahl, int nachkommastellen) {
        double faktor = Math.pow(10, nachkommastellen);
        return Math.round(zahl * faktor) / faktor;
    }

    public static String padNumber(String zahl) {
        return padNumber(zahl, 2);
    }

    /**
     * Adds leading zeros up to the given length, e.g. "7" with 3 gives "007".
     */
    public static String padNumber(String zahl, int laenge) {
        while (zahl.length() < laenge) {
            zahl = "0" + zahl;
        }
        return zahl;
    }

    /**
     * Both bounds are included.
     */
    public static int randomInRange(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    /**
     * Maps a fraction from 0 to 1 onto the range from min to max, e.g. 0.5 with 0.12 and 1 gives
     * 0.56.
     */
    public static double scaleProgress(float min, float max, float anteil) {
        return min + (max - min) * anteil;
    }

    public static String toFahrenheit(double celsius) {
        return formatNumber(celsius * 9 / 5 + 32, 1);
    }

    /**
     * Splits at every occurrence of the literal separator. Empty parts are kept, also at the end,
     * so "a||||" with "||||" gives "a" and "".
     */
    public static List<String> split(String text, String trenner) {
        return new ArrayList<>(Arrays.asList(text.split(Pattern.quote(trenner), -1)));
    }

    public static List<String> splitTemplate(String text) {
        return split(text, "\n");
    }

    /**
     * The pattern is written in single quotes, e.g. "'[0-9]*'"; the whole text must match it.
     */
    public static boolean matches(String muster, String text) {
        return text.matches(muster.replaceAll("^'|'$", ""));
    }

    /**
     * A part of a stop name that holds only separators left over from splitting.
     */
    public static boolean isSkippable(String teil) {
        return teil.trim().isEmpty();
    }

    /**
     * Shortens long stop names for narrow lists: from 25 characters on, the first 21 are kept and
     * "..." is added.
     */
    public static String formatStopName(String name) {
        name = name.trim();
        return name.length() > 24 ? name.substring(0, 21).trim() + "..." : name;
    }

    /**
     * Several entries can be chosen at once.
     */
    public static void prepareList(ListView<?> liste) {
        liste.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);
    }

    /**
     * Saves the file of the URL under the given path. Errors are only logged; callers check
     * whether the file exists.
     */
    public static void downloadFile(String url, String pfad) {
        try {
            URLConnection verbindung = new URL(url.replace(" ", "%20")).openConnection();
            verbindung.addRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.0)");
            try (InputStream in = verbindung.getInputStream()) {
                Files.copy(in, Paths.get(pfad), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException ex) {
            Logger.getLogger(Formatter.class.getName()).log(Level.WARNING, url, ex);
        }
    }

    /**
     * Opens the page in the default browser; this runs on its own thread, because the desktop
     * call can block the FX thread.
     */
    public static void openInBrowser(String url) {
        new Thread(() -> {
            try {
                Desktop.getDesktop().browse(new URI(url));
            } catch (Exception ex) {
                Logger.getLogger(Formatter.class.getName()).log(Level.WARNING, url, ex);
            }
        }).start();
    }

    /**
     * Reads a string value from the Windows registry, e.g. hkey 0x80000001 for
     * HKEY_CURRENT_USER. Without a Windows registry an IllegalStateException is thrown, as for a
     * missing value, so the callers' error paths run.
     */
    public static String readRegistryString(int hkey, String schluessel, String wert) {
        try {
            return Advapi32Util.registryGetStringValue(new WinReg.HKEY(hkey), schluessel, wert);
        } catch (LinkageError ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * SHA-256 of the UTF-8 text. Callers compare the Arrays.toString form, so the algorithm must
     * stay the same.
     */
    public static byte[] computeHash(String text) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String stackTraceToString(Throwable fehler) {
        StringWriter text = new StringWriter();
        fehler.printStackTrace(new PrintWriter(text));
        return text.toString();
    }

    public static void log(String text) {
        Logger.getLogger(Formatter.class.getName()).info(text);
    }
}
