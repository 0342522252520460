/*
 * Shows an overlay with the active trip's line, circulation and start time, plus IBIS codes read
 * from the hof file that fit that trip. initialize closes any earlier overlay, registers this
 * controller as the static instance, and fills both labels, header first. updateIbisLabel parses
 * every trip block of the hof file into IbisCode entries and hands them to buildIbisText in up to
 * four ever looser attempts. schliessen closes this window and two related ones, then hands focus
 * on after a short delay on a background thread.
 */
package app.infoscreen;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import quarania.OmsiInterface;
import os.system.StationMatcher;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BusSimulatorUtils;
import system.SessionState;
import system.StateHolder;
import system.Tabellenklasse;

/**
 * FXML-Controller-Klasse
 *
 */
public class IbisOverlayController implements Initializable {

    /**
     * Set in initialize to the most recently loaded controller; getInstance returns null until the
     * first initialize has run.
     */
    private static IbisOverlayController instance;

    public static IbisOverlayController getInstance() {
        return instance;
    }

    public static AtomicBoolean busy = new AtomicBoolean(false);
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Label labelText;
    @FXML
    private ImageView schliessen;
    @FXML
    private Label labelIBIS;
    /**
     * Set to true by schliessen before the windows are closed; public and static so other code can
     * read it.
     */
    public static boolean closing = false;

    /**
     * One trip entry from the hof file; start and ziel are filled in later from the following bus
     * stop list block, while line, route and target code come from the constructor.
     */
    public class IbisCode implements Tabellenklasse {

        private String linie;

        private IbisCode(String linie, String route, int zielcode) {
            // Only one leading zero is removed, so "052" becomes "52" and "007" becomes "07";
            // buildIbisText compares this value with equals against the trip's line name.
            if (linie.startsWith("0")) {
                linie = linie.substring(1);
            }
            this.linie = linie;
            this.route = route;
            this.zielcode = zielcode;
        }

        public String getLinie() {
            return linie;
        }

        public void setLinie(String linie) {
            this.linie = linie;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        private String route;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        private String start;

        public String getZiel() {
            return ziel;
        }

        public void setZiel(String ziel) {
            this.ziel = ziel;
        }

        private String ziel;

        public int getZielcode() {
            return zielcode;
        }

        public void setZielcode(int zielcode) {
            this.zielcode = zielcode;
        }

        private int zielcode;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // The earlier overlay's window is closed before the static reference is replaced, and any
        // exception from that close is ignored so it cannot stop this overlay from opening.
        if (instance != null) {
            try {
                FormManager.getInstance().closeWindowOf(instance.form);
            } catch (Exception ex) {

            }
        }
        instance = this;
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), getForm());
        getForm().setStyle("-fx-background-color: rgba(0, 0, 0, 0)");
        updateHeaderLabels();
        updateIbisLabel();
    }

    /**
     * Aktualisiert die Überschrift-Labels.
     */
    private void updateHeaderLabels() {
        labelUeberschrift.setText(LocalizedStrings.setScheduleHint());
        // Joins line name, circulation and start time of the current session trip, each after its
        // localized label and separator, with three spaces between the parts.
        labelText.setText(LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator()
                + SessionState.getTrip().getLine().getName()
                + "   " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator()
                + SessionState.getTrip().getCirculation()
                + "   " + LocalizedStrings.getStartTimeLabel() + LocalizedStrings.getLabelSeparator()
                + SessionState.getTrip().getStartTime());
    }

    /**
     * Liest die IBIS-Codes aus der Hof-Datei und zeigt die zur aktiven Fahrt
     * passenden an. Bei keinem Treffer wird das Label geleert.
     */
    private void updateIbisLabel() {
        // Cleared first so that if parsing throws before any text is set, the swallowed exception
        // leaves the label empty.
        labelIBIS.setText("");
        List<IbisCode> codes = new ArrayList<IbisCode>();
        IbisCode ic = null;
        try {
            List<String> hofDatei = FileUtils.readLines(SessionState.getHofFile().getPath(), FileUtils.getEncoding(SessionState.getHofFile().getPath()));
            for (int i = 0; i < hofDatei.size(); i++) {
                // The line after the header, with tabs removed, holds line and route: the last two
                // characters are the route, so "05201" gives line "052" (stored as "52") and route
                // "01". The target code is read from the third line after the header; a string
                // shorter than two characters or a missing line throws into the outer catch and
                // aborts the whole update.
                if (hofDatei.get(i).startsWith("[infosystem_trip]")) {
                    String s = hofDatei.get(i + 1).replace("\t", "");
                    String linie = s.substring(0, s.length() - 2);
                    String route = s.substring(s.length() - 2);
                    int zielcode = Integer.parseInt(hofDatei.get(i + 3).replace("\t", ""));
                    ic = new IbisCode(linie, route, zielcode);
                }
                // The first line after the header is the stop count n, the second is the first
                // stop and line i+n+1 is the last, e.g. n=5 puts the last stop at i+6. The stops
                // go to the most recently parsed trip; a bad block (no trip yet, bad count, too
                // few lines) is skipped alone.
                if (hofDatei.get(i).startsWith("[infosystem_busstop_list]")) {
                    try {
                        int zahl = Integer.parseInt(hofDatei.get(i + 1).replace("\t", ""));
                        String start = hofDatei.get(i + 2).replace("\t", "");
                        String ziel = hofDatei.get(i + zahl + 1).replace("\t", "");
                        ic.setStart(start);
                        ic.setZiel(ziel);
                        codes.add(ic);
                    } catch (Exception ex) {
                    }
                }
            }
            // Picks a two-character suffix from a letter at the start or end next to a digit. The
            // checks run in order and later ones override earlier ones: "E5N" first gets "01",
            // then "04"; "N12" gives "35"; a plain "12" keeps "00".
            String linie = SessionState.getTrip().getLine().getName();
            String letzteZweiZeichen = "00";
            if (linie.startsWith("E") && isSecondCharDigit(linie)) {
                letzteZweiZeichen = "01";
            }
            if (linie.endsWith("N") && isSecondLastCharDigit(linie)) {
                letzteZweiZeichen = "04";
            }
            if (linie.startsWith("S") && isSecondCharDigit(linie)) {
                letzteZweiZeichen = "05";
            }
            if (linie.startsWith("A") && isSecondCharDigit(linie)) {
                letzteZweiZeichen = "06";
            }
            if (linie.endsWith("E") && isSecondLastCharDigit(linie)) {
                letzteZweiZeichen = "10";
            }
            if (linie.startsWith("D") && isSecondCharDigit(linie)) {
                letzteZweiZeichen = "11";
            }
            if (linie.startsWith("C") && isSecondCharDigit(linie)) {
                letzteZweiZeichen = "12";
            }
            if (linie.startsWith("B") && isSecondCharDigit(linie)) {
                letzteZweiZeichen = "13";
            }

            if (linie.startsWith("U") && isSecondCharDigit(linie)) {
                letzteZweiZeichen = "25";
            }
            if (linie.startsWith("M") && isSecondCharDigit(linie)) {
                letzteZweiZeichen = "28";
            }
            if (linie.endsWith("S") && isSecondLastCharDigit(linie)) {
                letzteZweiZeichen = "30";
            }
            if (linie.endsWith("U") && isSecondLastCharDigit(linie)) {
                letzteZweiZeichen = "31";
            }
            if (linie.endsWith("M") && isSecondLastCharDigit(linie)) {
                letzteZweiZeichen = "32";
            }
            if (linie.startsWith("N") && isSecondCharDigit(linie)) {
                letzteZweiZeichen = "35";
            }
            if (linie.startsWith("X") && isSecondCharDigit(linie)) {
                letzteZweiZeichen = "36";
            }
            // "IBIS:\n" is six characters and any match line is far longer, so a total under 10
            // means this attempt found nothing.
            labelIBIS.setText("IBIS:\n" + buildIbisText(linie, codes, false, letzteZweiZeichen));
            if (labelIBIS.getText().length() < 10) {
                // Second attempt with only the digits of the line name, e.g. "N12" becomes "12";
                // replace removes every copy of the character at once.
                for (int i = 0; i < linie.length(); i++) {
                    if (!Character.isDigit(linie.charAt(i))) {
                        linie = linie.replace(String.valueOf(linie.charAt(i)), "");
                        // the string got shorter, so check the same position again
                        i--;
                    }
                }
                labelIBIS.setText("IBIS:\n" + buildIbisText(linie, codes, false, letzteZweiZeichen));
                if (labelIBIS.getText().length() < 10) {
                    // Third attempt: lists every entry whose line equals the digit-only name,
                    // without comparing stops.
                    String text = "";
                    for (IbisCode i : codes) {
                        if (i.getLinie().equals(linie)) {
                            text = text + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator()
                                    + Formatter.padNumber(i.getLinie(), 3) + letzteZweiZeichen + "   "
                                    + LocalizedStrings.routeLabel() + LocalizedStrings.getLabelSeparator()
                                    + Formatter.padNumber(i.getRoute(), 2) + " ("
                                    + i.getStart() + " - "
                                    + i.getZiel() + ")\n";

                        }
                    }
                    labelIBIS.setText("IBIS:\n" + text);
                    if (labelIBIS.getText().length() < 10) {
                        // Last attempt: ignores the line and matches on stops alone; if that also
                        // finds nothing, the label is cleared.
                        labelIBIS.setText("IBIS:\n" + buildIbisText(linie, codes, true, letzteZweiZeichen));
                        if (labelIBIS.getText().length() < 10) {
                            labelIBIS.setText("");
                        }
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Returns false for strings shorter than two characters, so a lone "N" never counts as a
     * prefixed line.
     */
    private boolean isSecondCharDigit(String s) {
        if (s.length() < 2) {
            return false;
        }
        if (Character.isDigit(s.charAt(1))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false for strings shorter than two characters.
     */
    private boolean isSecondLastCharDigit(String s) {
        if (s.length() < 2) {
            return false;
        }
        if (Character.isDigit(s.charAt(s.length() - 2))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds one text line per matching entry, with three ever looser stop comparisons: exact
     * ignoring case, then StationMatcher.matchStations, then matchStationsLenient. A looser pass
     * runs only if the earlier ones found nothing. When ohneLinienpruefung is true, the line
     * comparison is skipped. Each line shows the line number padded to width 3 plus the suffix,
     * and the route padded to width 2 with first and last stop.
     */
    private String buildIbisText(String linie,
            List<IbisCode> codes, boolean ohneLinienpruefung, String letzteZweiZeichen) {
        String result = "";
        for (IbisCode i : codes) {
            if ((i.getLinie().equals(linie) || ohneLinienpruefung)
                    && i.getStart().toLowerCase().equals(SessionState.getTrip().getStartStop().toLowerCase())
                    && i.getZiel().toLowerCase().equals(SessionState.getTrip().getEndStop().toLowerCase())) {
                result = result + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator()
                        + Formatter.padNumber(i.getLinie(), 3) + letzteZweiZeichen + "   "
                        + LocalizedStrings.routeLabel() + LocalizedStrings.getLabelSeparator()
                        + Formatter.padNumber(i.getRoute(), 2) + " ("
                        + i.getStart() + " - "
                        + i.getZiel() + ")\n";
            }
        }
        if (result.isEmpty()) {
            for (IbisCode i : codes) {
                if ((i.getLinie().equals(linie) || ohneLinienpruefung)
                        && StationMatcher.matchStations(i.getStart(), SessionState.getTrip().getStartStop())
                        && StationMatcher.matchStations(i.getZiel(), SessionState.getTrip().getEndStop())) {
                    result = result + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator()
                            + Formatter.padNumber(i.getLinie(), 3) + letzteZweiZeichen + "   "
                            + LocalizedStrings.routeLabel() + LocalizedStrings.getLabelSeparator()
                            + Formatter.padNumber(i.getRoute(), 2) + " ("
                            + i.getStart() + " - "
                            + i.getZiel() + ")\n";
                }
            }
        }
        if (result.isEmpty()) {
            for (IbisCode i : codes) {
                if ((i.getLinie().equals(linie) || ohneLinienpruefung)
                        && StationMatcher.matchStationsLenient(i.getStart(), SessionState.getTrip().getStartStop(), true)
                        && StationMatcher.matchStationsLenient(i.getZiel(), SessionState.getTrip().getEndStop(), true)) {
                    result = result + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator()
                            + Formatter.padNumber(i.getLinie(), 3) + letzteZweiZeichen + "   "
                            + LocalizedStrings.routeLabel() + LocalizedStrings.getLabelSeparator()
                            + Formatter.padNumber(i.getRoute(), 2) + " ("
                            + i.getStart() + " - "
                            + i.getZiel() + ")\n";
                }
            }
        }
        return result;
    }

    public AnchorPane getForm() {
        return form;
    }

    /**
     * The close calls run at once on the calling thread, while the background thread waits 250 ms
     * before calling focusOmsi, so focus is handed on after the windows are closed.
     */
    @FXML
    private void schliessen(MouseEvent event) {
        closing = true;
        new Thread(() -> {
            try {
                Thread.sleep(250);
            } catch (InterruptedException ex) {
                Logger.getLogger(IbisOverlayController.class.getName()).log(Level.SEVERE, null, ex);
            }
            OmsiInterface.focusOmsi();
        }).start();
        FormManager.getInstance().closeWindowOf(form);
        try {
            // Each related window is closed in its own try, so a failure on one does not keep the
            // other open.
            FormManager.getInstance().closeWindowOf(BusState.getInstance().getForm());
        } catch (Exception ex) {

        }
        try {
            FormManager.getInstance().closeWindowOf(RightPane.getInstance().getForm());
        } catch (Exception ex) {

        }
    }

    /**
     * Polls once a second on a background thread until the timetable bitmap exists, then closes
     * this window and the BusState window on the JavaFX thread with Platform.runLater.
     */
    private void awaitTexture() {
        new Thread(() -> {
            AtomicBoolean warte = new AtomicBoolean(true);
            while (warte.get()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    Logger.getLogger(IbisOverlayController.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Built with a backslash separator from the configured base path, the Texture
                // folder and the state holder's bitmap path.
                String pfad = AppSettings.getOmsiPath() + "Texture\\" + StateHolder.getTimetableBmpPath();
                // Needs both an existing file and a bitmap path longer than two characters before
                // the polling stops.
                if (FileUtils.fileExists(pfad) && StateHolder.getTimetableBmpPath().length() > 2) {
                    warte.set(false);
                    Platform.runLater(() -> {
                        FormManager.getInstance().closeWindowOf(form);
                        try {
                            FormManager.getInstance().closeWindowOf(BusState.getInstance().getForm());
                        } catch (Exception ex) {

                        }
                    });
                }
            }
        }).start();
    }

}
