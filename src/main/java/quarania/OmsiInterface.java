/*
 * Connects the app to a running bus simulator over two local TCP sockets and keeps shared state in
 * step with it. Port 4041 takes raw command bytes and returns whatever reply bytes are buffered;
 * port 4040 is line-based, one line out and one line back. syncGameState is the repeated exchange:
 * it packs damage flags and one-shot button flags into a "#####"-joined frame, writes the reply
 * fields into StateHolder, and then runs the collision-damage, speed-camera and clock-rollback
 * checks. Other calls query position, the current trip and the driver record, or pause, restart
 * and configure the remote side. All state is static: the stream fields set by connectTo are
 * guarded by one lock per connection, and timestamps and guard flags carry over from one call to
 * the next.
 */
package quarania;

import app.text.FileLog;
import app.text.LocalizedStrings;

import app.infoscreen.BlitzScreen;
import app.infoscreen.MainScreenController;

import app.multiplayer.ChatForm;

import app.timetable.DriverStats;
import app.timetable.LineFinder;
import app.timetable.Route;
import app.timetable.Settings;
import app.timetable.SpeedSegment;
import app.timetable.Trip;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;

import minimap.BusState;

import mslinks.ShellLink;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.SessionWatchdog;
import system.StateHolder;

import rallevel.Fahrerakte;
import rallevel.MSchaden;
import rallevel.Schaden;

/**
 * Everything here is static and is reached through the class name, so every caller shares the same
 * two connections and the same collision, camera and clock bookkeeping.
 */
public class OmsiInterface {

    // Sockets
    private static PrintWriter schnittstelleWriter = null;
    /**
     * Streams for port 4041: commands are written through schnittstelleOutput, and replies are
     * read through schnittstelleReader. connectTo builds both wrappers on the same socket, so a
     * reconnect replaces all of them together.
     */
    private static BufferedReader schnittstelleReader = null;
    /**
     * Streams for port 4040; sendDllCommand writes through dllWriter and reads through dllReader,
     * both built on one socket by connectTo.
     */
    private static PrintWriter dllWriter = null;
    private static BufferedReader dllReader = null;
    private static DataOutputStream schnittstelleOutput = null;
    private static DataOutputStream dllOutput = null;
    private static DataInputStream schnittstelleInput = null;

    /**
     * Each lock covers one full request and reply on its connection, so a second thread cannot
     * write a command before the first thread has read its reply, which would mix up the replies.
     */
    private static final Object schnittstelleLock = new Object();
    private static final Object dllLock = new Object();

    /**
     * These are the localized names of damages already reported to the server since the damage
     * flags were last reset. Access is guarded by the list itself.
     */
    private static final List<String> reportedDamages = new ArrayList<>();
    /**
     * Time in milliseconds of the last speed-camera fine. A new fine is only raised once the
     * cooldown chosen in syncGameState has passed since this moment.
     */
    private static long blitzzeitstempel = 0;
    /**
     * Speed string of the last fine. If the same string is measured again, the cooldown grows from
     * 15 s to 90 s.
     */
    private static String letzteGeblitzteGeschwindigkeit = "";
    /**
     * Last accepted seconds-since-midnight, used as the reference for the clock-rollback check.
     * The value 0 means not seeded yet, and the next syncGameState then seeds it.
     */
    private static int sekundenSeitMitternachtDavor = 0;
    /**
     * Counts syncGameState calls since a rollback warning was raised. It is 0 while no rollback is
     * in progress; once it passes 300 the warning is shown again.
     */
    private static int zaehlwertUhrzeit = 0;
    /**
     * Collision speed that was last taken up. A collision only counts as new when the reported
     * speed differs from this value; the starting value -1 lets the first nonzero collision
     * through.
     */
    private static float letzteKollisionsgeschwindigkeit = -1;
    /**
     * Set while one collision is being handled. Later collisions are then dropped, not queued,
     * until the handler clears the flag again.
     */
    private static boolean kollisionsAbfangVorgangAktiv = false;
    /**
     * Atomic because it is set on the polling thread and cleared on a separate thread 10 s after
     * the no-fault dialog has resumed the game.
     */
    private static AtomicBoolean crashPauseActive = new AtomicBoolean(false);
    /**
     * Time of the last position hand-off to BbsMain.addShiftValue; it limits that hand-off to once
     * per second.
     */
    private static long lastSendTime = 0;
    /**
     * Set by the loading screen once the simulator has loaded the session's map.
     */
    private static volatile boolean mapLoaded = false;

    public static void connectDll() {
        connectTo("Dll");
    }

    public static void connectSchnittstelle() {
        connectTo("Schnittstelle");
    }

    /**
     * Opens a fresh socket on each call. If the connect fails, the method returns early and leaves
     * the old stream fields as they were, so callers that check for null either keep the old
     * streams or still find null. A target other than the two known names leaves the port at 0.
     */
    private static void connectTo(String aTarget) {
        Socket clientSocket = new Socket();
        try {
            // A 5 s read timeout: a blocking readLine on the line-based connection throws
            // SocketTimeoutException after 5 s, and sendDllCommand answers that by reconnecting.
            clientSocket.setSoTimeout(5000);
        } catch (SocketException ex) {
            Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, ex);
        }
        int port = 0;
        if (aTarget.equals("Schnittstelle")) {
            port = 4041;
        } else if (aTarget.equals("Dll")) {
            port = 4040;
        }
        try {
            // Both endpoints are on the loopback address, and the connect itself gives up after 5
            // s as well.
            clientSocket.connect(new InetSocketAddress("127.0.0.1", port), 5000);
        } catch (Exception e) {
            return;
        }

        if (clientSocket != null && clientSocket.isConnected()) {
            try {
                if (aTarget.equals("Schnittstelle")) {
                    // The PrintWriter, the raw DataOutputStream and the readers all wrap the same
                    // socket streams. For port 4041 only the DataOutputStream and the
                    // BufferedReader are used to send and receive.
                    setSchnittstelleWriter(new PrintWriter(new BufferedWriter(new OutputStreamWriter(clientSocket.getOutputStream())), true));
                    setSchnittstelleReader(new BufferedReader(new InputStreamReader(clientSocket.getInputStream())));
                    setSchnittstelleOutput(new DataOutputStream(clientSocket.getOutputStream()));
                    setSchnittstelleInput(new DataInputStream(clientSocket.getInputStream()));
                } else if (aTarget.equals("Dll")) {
                    // The line-based connection gets no DataInputStream; its replies come only
                    // through dllReader.readLine.
                    setDllWriter(new PrintWriter(new BufferedWriter(new OutputStreamWriter(clientSocket.getOutputStream())), true));
                    setDllReader(new BufferedReader(new InputStreamReader(clientSocket.getInputStream())));
                    setDllOutput(new DataOutputStream(clientSocket.getOutputStream()));
                }
                System.out.println("Verbindung erfolgreich");
            } catch (IOException ex) {
                System.out.println("Fehler beim Verbinden mit omsiSchnittstelle.exe");
            }
        }
    }

    /**
     * Writes the command as bytes in the platform default charset, with no terminator. It then
     * polls every 10 ms until the reader has data, and keeps reading one char at a time while
     * ready() stays true. The reply is therefore whatever has arrived by the time ready() first
     * turns false. The polling wait ends only when data is buffered or an exception is thrown. On
     * any failure it reconnects and returns "", and callers treat "" as no data.
     */
    public static String sendSchnittstelleCommand(String aBefehl) {
        synchronized (schnittstelleLock) {
            // A lazy connect on first use, or after connectTo has never managed to set the
            // streams.
            if (getSchnittstelleWriter() == null || getSchnittstelleReader() == null) {
                connectSchnittstelle();
            }
            if (getSchnittstelleWriter() != null && getSchnittstelleReader() != null) {
                try {
                    getSchnittstelleOutput().write(aBefehl.getBytes());
                    StringBuilder inputLine = new StringBuilder();
                    // ready() does not block, so the socket's 5 s read timeout does not limit this
                    // wait.
                    while (!getSchnittstelleReader().ready()) {
                        Thread.sleep(10);
                    }
                    while (getSchnittstelleReader().ready()) {
                        inputLine.append(Character.toString((char) getSchnittstelleReader().read()));
                    }
                    return inputLine.toString();
                } catch (Exception e) {
                    // The reconnect replaces the stream fields for later calls; this call still
                    // falls through and returns "".
                    connectSchnittstelle();
                }
            }
            System.out.println("Befehl konnte nicht gesendet werden");
            return "";
        }
    }

    /**
     * Sends one newline-ended command and reads exactly one reply line. If the read fails, it
     * reconnects and returns the empty string already held in result. If the other side has closed
     * the stream, readLine gives null, and that null is what gets returned.
     */
    public static String sendDllCommand(String aBefehl) {
        synchronized (dllLock) {
            if (getDllWriter() == null || getDllReader() == null) {
                connectDll();
            }
            if (getDllWriter() != null && getDllReader() != null) {
                getDllWriter().println(aBefehl);
                getDllWriter().flush();
                String result = "";
                try {
                    result = getDllReader().readLine();
                } catch (Exception e) {
                    connectDll();
                }
                return result;
            }
            return "";
        }
    }

    /**
     * The focus command goes out on its own thread, because sendSchnittstelleCommand waits for a
     * reply while holding the lock. Meanwhile the caller brings the simulator window to the front
     * by its window title.
     */
    public static void focusOmsi() {
        new Thread(() -> {
            sendSchnittstelleCommand("omsiFokusieren");
        }).start();
        BbsMain.focusProgram("Omsi 2");
    }

    public static void syncGameState() {
        try {
            // Builds the outgoing frame, where each position has a fixed meaning for the receiver.
            // The first 12 entries are damage flags, which stay set. The remaining 47 are one-shot
            // input flags (fares, tickets, keys, doors and so on), 59 values in all. Adding,
            // removing or reordering an entry shifts every later position.
            List<String> sl = new ArrayList<>();

            if (StateHolder.getLeftLightBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getRightLightBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getLeftHeadlightBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getRightHeadlightBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getLeftBlinkerBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getRightBlinkerBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getDoorVBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getDoorHBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getWiperBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getElectronicsBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getEngineBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            if (StateHolder.getHeatingBroken()) {
                sl.add("1");
            } else {
                sl.add("0");
            }
            // From here on, each flag is cleared as soon as it is put into the frame, so a press
            // is sent only once. Because the clearing happens before the send, a press is used up
            // even if the send then fails.
            if (StateHolder.getTakeMoney()) {
                sl.add("1");
                StateHolder.setTakeMoney(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare05()) {
                sl.add("1");
                StateHolder.setFare05(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare10()) {
                sl.add("1");
                StateHolder.setFare10(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare15()) {
                sl.add("1");
                StateHolder.setFare15(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare30()) {
                sl.add("1");
                StateHolder.setFare30(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare50()) {
                sl.add("1");
                StateHolder.setFare50(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare100()) {
                sl.add("1");
                StateHolder.setFare100(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare150()) {
                sl.add("1");
                StateHolder.setFare150(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare200()) {
                sl.add("1");
                StateHolder.setFare200(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare400()) {
                sl.add("1");
                StateHolder.setFare400(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare500()) {
                sl.add("1");
                StateHolder.setFare500(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare800()) {
                sl.add("1");
                StateHolder.setFare800(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getFare1500()) {
                sl.add("1");
                StateHolder.setFare1500(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getTicket1()) {
                sl.add("1");
                StateHolder.setTicket1(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getTicket2()) {
                sl.add("1");
                StateHolder.setTicket2(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getTicket3()) {
                sl.add("1");
                StateHolder.setTicket3(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getTicket4()) {
                sl.add("1");
                StateHolder.setTicket4(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getTicket5()) {
                sl.add("1");
                StateHolder.setTicket5(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getTicketEnter()) {
                sl.add("1");
                StateHolder.setTicketEnter(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getTicketCancel()) {
                sl.add("1");
                StateHolder.setTicketCancel(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getGiveTicket()) {
                sl.add("1");
                StateHolder.setGiveTicket(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getChangeGive()) {
                sl.add("1");
                StateHolder.setChangeGive(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getIbisKey2()) {
                sl.add("1");
                StateHolder.setIbisKey2(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getIbisKey3()) {
                sl.add("1");
                StateHolder.setIbisKey3(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getIbisKey4()) {
                sl.add("1");
                StateHolder.setIbisKey4(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getIbisKey5()) {
                sl.add("1");
                StateHolder.setIbisKey5(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getIbisKey6()) {
                sl.add("1");
                StateHolder.setIbisKey6(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getIbisKey7()) {
                sl.add("1");
                StateHolder.setIbisKey7(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getIbisKey8()) {
                sl.add("1");
                StateHolder.setIbisKey8(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getIbisKey9()) {
                sl.add("1");
                StateHolder.setIbisKey9(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getIbisKey0()) {
                sl.add("1");
                StateHolder.setIbisKey0(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getDeleteFlag()) {
                sl.add("1");
                StateHolder.setDeleteFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getInputFlag()) {
                sl.add("1");
                StateHolder.setInputFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getLineFlag()) {
                sl.add("1");
                StateHolder.setLineFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getRouteFlag()) {
                sl.add("1");
                StateHolder.setRouteFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getDestFlag()) {
                sl.add("1");
                StateHolder.setDestFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getForwardFlag()) {
                sl.add("1");
                StateHolder.setForwardFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getReturnFlag()) {
                sl.add("1");
                StateHolder.setReturnFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getAdvanceFlag()) {
                sl.add("1");
                StateHolder.setAdvanceFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getDoor0Flag()) {
                sl.add("1");
                StateHolder.setDoor0Flag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getDoor1OpenFlag()) {
                sl.add("1");
                StateHolder.setDoor1OpenFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getDoor2OpenFlag()) {
                sl.add("1");
                StateHolder.setDoor2OpenFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getDoor3OpenFlag()) {
                sl.add("1");
                StateHolder.setDoor3OpenFlag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getDoor4Flag()) {
                sl.add("1");
                StateHolder.setDoor4Flag(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getDoor4OpenFlag()) {
                sl.add("1");
                StateHolder.setDoor4OpenFlag(false);
            } else {
                sl.add("0");
            }
            // Fare20 sits after the door flags, not next to the other fares; its place is set by
            // position and not by meaning.
            if (StateHolder.getFare20()) {
                sl.add("1");
                StateHolder.setFare20(false);
            } else {
                sl.add("0");
            }
            if (StateHolder.getStopBrake()) {
                sl.add("1");
                StateHolder.setStopBrake(false);
            } else {
                sl.add("0");
            }

            // Joins the values with "#####", so ["0","1","0"] becomes "0#####1#####0"; a list with
            // one value produces no separator.
            boolean ersterWert = true;
            String sendeString = "";
            for (int i = 0; i < sl.size(); i++) {
                if (ersterWert) {
                    sendeString = sl.get(i);
                    ersterWert = false;
                } else {
                    sendeString = sendeString + "#####" + sl.get(i);
                }
            }
            // The reply goes back over the same line-based connection and uses the same "#####"
            // separator.
            String empfangString = sendDllCommand(sendeString);
            List<String> empfangList = Formatter.split(empfangString, "#####");
            // At least 28 fields are required, but indices 28 and 29 are read as well. A 28- or
            // 29-field reply stores fields 0 to 27 and then throws at get(28) or get(29), and the
            // empty outer catch swallows that. Index 7 of the reply is never read.
            if (empfangList.size() > 27) {
                StateHolder.setSpeed(empfangList.get(0));
                StateHolder.setSpeedDecimal(empfangList.get(1));
                StateHolder.setInnerTemperature(empfangList.get(2).replace("C", ""));
                StateHolder.setPassengers(empfangList.get(3));
                StateHolder.setTimetable(empfangList.get(4));
                StateHolder.setTankPercent(empfangList.get(5));
                StateHolder.setStopRequest(empfangList.get(6));
                StateHolder.setDoor0Open(empfangList.get(8).equals("1"));
                StateHolder.setDoor1Open(empfangList.get(9).equals("1"));
                StateHolder.setDoor2Open(empfangList.get(10).equals("1"));
                StateHolder.setDoor3Open(empfangList.get(11).equals("1"));
                StateHolder.setDoor4Open(empfangList.get(12).equals("1"));
                StateHolder.setDoor5Open(empfangList.get(13).equals("1"));
                StateHolder.setDoor6Open(empfangList.get(14).equals("1"));
                StateHolder.setDoor7Open(empfangList.get(15).equals("1"));
                try {
                    if (!empfangList.get(16).equals("")) {
                        // Rounded to one decimal. A parse failure here is logged and caught
                        // locally, so the fields after it are still read.
                        StateHolder.setOutsideTemperature(String.valueOf(Formatter.roundToDecimals(Double.parseDouble(empfangList.get(16)), 1)));
                    }
                } catch (Exception ex) {
                    Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, ex);
                }

                // A value of 0 leaves the formatted time as it was. For example, 45296 gives
                // 45296/3600 = 12 hours, (45296%3600)/60 = 34 minutes and 45296%60 = 56 seconds,
                // written as "12:34:56" with each part padded to two digits.
                if (!empfangList.get(17).equals("")) {
                    StateHolder.setSecondsSinceMidnight(Integer.parseInt(empfangList.get(17)));
                    if (StateHolder.getSecondsSinceMidnight() != 0) {
                        int sekundenSeitMitternacht = StateHolder.getSecondsSinceMidnight();
                        final int stunden = sekundenSeitMitternacht / 3600;
                        final int minuten = (sekundenSeitMitternacht % 3600) / 60;
                        final int sekunden = (sekundenSeitMitternacht % 60);
                        String stundenS = "";
                        String minutenS = "";
                        String sekundenS = "";
                        if (stunden < 10) {
                            stundenS = "0";
                        }
                        stundenS = stundenS + String.valueOf(stunden);
                        if (minuten < 10) {
                            minutenS = "0";
                        }
                        minutenS = minutenS + String.valueOf(minuten);
                        if (sekunden < 10) {
                            sekundenS = "0";
                        }
                        sekundenS = sekundenS + String.valueOf(sekunden);
                        StateHolder.setTime(stundenS + ":" + minutenS + ":" + sekundenS);
                    }
                }

                // A decimal comma becomes a dot before parsing. An empty or non-numeric field
                // throws, which ends the reply parsing for this call; the collision, camera and
                // clock stages still run.
                StateHolder.setCollisionX(Float.parseFloat(empfangList.get(18).replace(",", ".")));

                StateHolder.setCollisionY(Float.parseFloat(empfangList.get(19).replace(",", ".")));

                StateHolder.setCollisionZ(Float.parseFloat(empfangList.get(20).replace(",", ".")));
                StateHolder.setCollisionSpeed(Float.parseFloat(empfangList.get(21).replace(",", ".")));
                StateHolder.setDelay(empfangList.get(22));
                StateHolder.setTargetStop(empfangList.get(23));
                StateHolder.setTimetablePath(empfangList.get(24));          // Fahrplanpfad
                StateHolder.setTimetableBmpPath(empfangList.get(25));       // Pfad der Fahrplan-BMP
                StateHolder.setNextStop(empfangList.get(26));               // Nächste Haltestelle
                StateHolder.setIbis(empfangList.get(27));                   // IBIS Konfiguration
                // A "1" in field 28 opens the chat overlay; any other value leaves it alone.
                if (empfangList.get(28).equals("1")) {
                    ChatForm.getInstance().chatZeugEinblenden();
                }
                StateHolder.setTicketPrinterDisplay(empfangList.get(29));  // Fahrkartendrucker-Anzeige
                // The horn field is optional, and a 30-field reply leaves the stored horn state
                // unchanged.
                if (empfangList.size() >= 31) {
                    StateHolder.setHupe(empfangList.get(30).equals("1"));
                }
            }
        } catch (Exception ex) {
        }

        if (!SessionState.isCollisionsDisabled()) {
            try {
                // A collision is taken up only when speed data is present, the collision speed
                // differs from the last one seen, and the collision point is not (0,0,0).
                if (StateHolder.getSpeed() != null && !StateHolder.getSpeedDecimal().equals("") && letzteKollisionsgeschwindigkeit != StateHolder.getCollisionSpeed() && (StateHolder.getCollisionX() != 0 || StateHolder.getCollisionY() != 0 || StateHolder.getCollisionZ() != 0)) {

                    // The value is recorded before the guard check, so a collision dropped because
                    // another one is still being handled is not picked up again on the next poll.
                    letzteKollisionsgeschwindigkeit = StateHolder.getCollisionSpeed();

                    //Verhindert, dass zuviele Kollisionen gleichzeitig verarbeitet werden.
                    if (!kollisionsAbfangVorgangAktiv) {
                        kollisionsAbfangVorgangAktiv = true;

                        // Collision speed minus the current decimal speed; a collision speed of 40
                        // at a current speed of 10.5 gives 29.5. chooseDamages compares this
                        // number with its per-part thresholds.
                        float kollisionenergie = StateHolder.getCollisionSpeed() - Float.parseFloat(StateHolder.getSpeedDecimal().replace(",", "."));

                        // A collision speed strictly between -0.5 and 0.5 takes the no-fault
                        // branch. This branch is skipped while crashPauseActive is set, which
                        // means until 10 s after the game was resumed from a previous no-fault
                        // collision.
                        if (StateHolder.getCollisionSpeed() < 0.5 && StateHolder.getCollisionSpeed() > -0.5 && !crashPauseActive.get()) {
                            crashPauseActive.set(true);
                            StateHolder.addUncausedAccidents(1);
                            setPaused(true);
                            // The dialog runs on the JavaFX thread. Only after showInfo returns
                            // does the lambda start the thread that resumes the game, and then it
                            // releases the collision guard.
                            Platform.runLater(() -> {
                                DialogHelper.showInfo(LocalizedStrings.getAccident(), LocalizedStrings.accidentNotFaultMessage(), "", false, true);

                                // Sleeping 10 s on a separate thread keeps the JavaFX thread free.
                                // The finally block clears crashPauseActive even if the sleep is
                                // interrupted.
                                new Thread(() -> {
                                    setPaused(false);
                                    focusOmsi();
                                    try { Thread.sleep(10000); } catch (InterruptedException ex) {
                                        Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, ex);
                                    } finally {
                                        crashPauseActive.set(false);
                                    }
                                }).start();
                                // Until JavaFX runs this lambda, the guard stays set and every
                                // further collision is ignored.
                                kollisionsAbfangVorgangAktiv = false;

                            });
                            //Der Spieler ist nicht am Crash Schuld und OMSI 2 muss pausiert werden.
                        } else {
                            //Der Spieler ist am Crash Schuld.
                            final String unfallPosition = getCollisionPosition(StateHolder.getCollisionX(), StateHolder.getCollisionY());
                            // chooseDamages both picks the parts and marks them broken in
                            // StateHolder, so the next frame already carries the new damage flags.
                            final List<String> schaeden = chooseDamages(unfallPosition, kollisionenergie);
                            try {
                                for (String schaden : schaeden) {
                                    // Damage codes 1 to 12 are the same codes that syncDamageFlags
                                    // reads back from the server. The local variable is then
                                    // replaced by the localized name, which is what
                                    // reportedDamages stores; an unknown name keeps code 0 and is
                                    // skipped.
                                    byte schadensnummer = 0;
                                    switch (schaden) {
                                        case "BlinkerL":
                                            schadensnummer = 1;
                                            schaden = LocalizedStrings.leftIndicator();
                                            break;
                                        case "BlinkerR":
                                            schadensnummer = 2;
                                            schaden = LocalizedStrings.rightIndicator();
                                            break;
                                        case "LichtLV":
                                            schadensnummer = 3;
                                            schaden = LocalizedStrings.leftHeadlightLabel();
                                            break;
                                        case "LichtRV":
                                            schadensnummer = 4;
                                            schaden = LocalizedStrings.rightHeadlightLabel();
                                            break;
                                        case "LichtLH":
                                            schadensnummer = 5;
                                            schaden = LocalizedStrings.leftTaillightLabel();
                                            break;
                                        case "LichtRH":
                                            schadensnummer = 6;
                                            schaden = LocalizedStrings.rightTaillightLabel();
                                            break;
                                        case "Scheibenwischer":
                                            schadensnummer = 7;
                                            schaden = LocalizedStrings.windshieldWiperLabel();
                                            break;
                                        case "Heizung":
                                            schadensnummer = 8;
                                            schaden = LocalizedStrings.heaterLabel();
                                            break;
                                        case "TuerV":
                                            schadensnummer = 9;
                                            schaden = LocalizedStrings.getFrontDoorName();
                                            break;
                                        case "TuerH":
                                            schadensnummer = 10;
                                            schaden = LocalizedStrings.getRearDoorName();
                                            break;
                                        case "Elektronik":
                                            schadensnummer = 11;
                                            schaden = LocalizedStrings.electronicsLabel();
                                            break;
                                        case "Engine":
                                            schadensnummer = 12;
                                            schaden = LocalizedStrings.getEngineName();
                                            break;
                                        default:
                                            break;
                                    }
                                    final byte schadensnummerFinal = schadensnummer;
                                    final String schadenFinal = schaden;
                                    if (schadensnummerFinal != 0) {

                                        // The contains check and the start of the thread happen
                                        // under the list lock, but the name is added only after
                                        // the server call has returned without an exception.
                                        synchronized (reportedDamages) {
                                            if (!reportedDamages.contains(schaden)) {
                                                // Retries every 5 s until no exception is thrown. In
                                                // a mode other than career, multiplayer or control
                                                // centre, no server call is made and the name is
                                                // recorded right away.
                                                new Thread(() -> {
                                                    boolean schadenHinzugefuegt = false;
                                                    while (!schadenHinzugefuegt) {
                                                        try {
                                                            if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
                                                                BbsMain.getActiveBbs().neuerSchadenDurchUnfallSP(SessionState.getCareer().getId(), SessionState.getCareerBus().getId(), schadensnummerFinal);
                                                            }
                                                            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                                                                BbsMain.getActiveBbs().neuerSchadenDurchUnfall(schadensnummerFinal, SessionState.getMBus().getId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                                                            }
                                                            synchronized (reportedDamages) {
                                                                reportedDamages.add(schadenFinal);
                                                                schadenHinzugefuegt = true;
                                                            }
                                                        } catch (Exception e) {
                                                            try {
                                                                Thread.sleep(5000);
                                                            } catch (InterruptedException ex) {
                                                                Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, ex);
                                                            }
                                                        }
                                                    }
                                                }).start();
                                            }
                                        }
                                    }
                                }
                                // The guard is released once all report threads have been started,
                                // not when they finish.
                                kollisionsAbfangVorgangAktiv = false;
                            } catch (Exception ex) {
                                kollisionsAbfangVorgangAktiv = false;
                            }

                        }

                    }
                }

            } catch (Exception e) {
                kollisionsAbfangVorgangAktiv = false;
                Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, e);
            }

        }
        try {
            //Position höchstens einmal pro Sekunde übergeben
            if (lastSendTime < System.currentTimeMillis() - 1000) {
                lastSendTime = System.currentTimeMillis();
                BbsMain.addShiftValue(StateHolder.getPosX(), StateHolder.getPosY());
            }
            //Blitzer Logik
            if (StateHolder.getSpeed() != null && !StateHolder.getPauseActive() && !StateHolder.getSpeed().equals("") && SessionState.getSpeedCameras() != null) {

                SpeedSegment geblitzterBlitzer = null;

                // A camera matches when the bus is on the same tile and strictly inside the
                // rectangle between its start and end corners. Either corner may be the larger
                // one, because both orderings are tested. If several cameras match, the last one
                // in the list wins.
                for (SpeedSegment speedCamera : SessionState.getSpeedCameras()) {
                    if ((StateHolder.getTile() == speedCamera.getTile())
                            && ((StateHolder.getPosX() > speedCamera.getStartX() && StateHolder.getPosX() < speedCamera.getEndX())
                                    || (StateHolder.getPosX() > speedCamera.getEndX() && StateHolder.getPosX() < speedCamera.getStartX()))
                            && ((StateHolder.getPosY() > speedCamera.getStartY() && StateHolder.getPosY() < speedCamera.getEndY())
                                    || (StateHolder.getPosY() > speedCamera.getEndY() && StateHolder.getPosY() < speedCamera.getStartY()))) {
                        geblitzterBlitzer = speedCamera;
                    }
                }

                if (geblitzterBlitzer != null) {
                    // Fines apply only when the camera has a positive limit and the speed is
                    // strictly between 3 and 200.
                    if (geblitzterBlitzer.getSpeedLimit() > 0
                            && (Float.valueOf(StateHolder.getSpeed()) > 3 && (Float.valueOf(StateHolder.getSpeed()) < 200))) {
                        // The bus must be more than 5.55 over the limit: at a limit of 50, a speed
                        // of 56 gives 50.45 > 50 and is fined, while 55 gives 49.45 and is not.
                        if (Float.valueOf(StateHolder.getSpeed()) - 5.55f > geblitzterBlitzer.getSpeedLimit()) {
                            final String geblitzteGeschwindigkeit = StateHolder.getSpeed();
                            final String erlaubteGeschwindigkeit = String.valueOf(geblitzterBlitzer.getSpeedLimit());
                            FileLog.getMainLog().log("Blitzer ID: " + geblitzterBlitzer.getId() + "\n"
                                    + "Spieler Kachel: " + StateHolder.getTile() + "\n"
                                    + "Spieler X: " + StateHolder.getPosX() + "\n"
                                    + "Spieler Y: " + StateHolder.getPosY() + "\n"
                                    + "Pause aktiv: " + StateHolder.getPauseActive()
                            );
                            // The excess passed to the fine table is the speed minus 3 minus the
                            // limit, so 56 at a limit of 50 gives 3. The speed string must be a
                            // whole number; otherwise parseInt throws, the outer catch logs it,
                            // and no fine is raised.
                            final int ueberschreitung = Integer.parseInt(geblitzteGeschwindigkeit) - 3 - Integer.parseInt(erlaubteGeschwindigkeit);
                            // After a fine, another fine needs 15 s to pass, or 90 s if the
                            // measured speed string is the same as the last fined one.
                            int cooldown = 15000;
                            if (letzteGeblitzteGeschwindigkeit.equals(geblitzteGeschwindigkeit)) {
                                cooldown = 90000;
                            }
                            //Blitzer slidet ein
                            if (blitzzeitstempel < System.currentTimeMillis() - cooldown) {
                                blitzzeitstempel = System.currentTimeMillis();
                                letzteGeblitzteGeschwindigkeit = geblitzteGeschwindigkeit;
                                //Slide
                                if (AppSettings.getInvisibleFlash()) {
                                    new Thread(() -> {
                                        Platform.runLater(() -> {
                                            MainScreenController.getInstance().getForm().setStyle("-fx-background-color:  rgba(200, 0, 0, 0.5)");
                                        });
                                        try {
                                            Thread.sleep(3000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        Platform.runLater(() -> {
                                            MainScreenController.getInstance().getForm().setStyle("-fx-background-color:  rgba(0, 0, 0, 0)");
                                        });
                                    }).start();
                                } else {
                                    BlitzScreen.showBlitzScreen();
                                }

                                //Strafe Abbuchen
                                final SpeedSegment geblitzterBlitzerFinal = geblitzterBlitzer;
                                // Retries every 10 s until the call for the current mode returns
                                // without an exception. In a mode that matches none of the three,
                                // the loop ends at once and nothing is charged. An interrupted
                                // sleep only logs, and then the loop carries on.
                                new Thread(() -> {
                                    boolean rechnungBezahlt = false;
                                    do {
                                        try {
                                            if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
                                                BbsMain.getActiveBbs().geldStrafe(SessionState.getCareer().getId(),
                                                        BusSimulatorUtils.getSpeedingFine(ueberschreitung),
                                                        LocalizedStrings.speedCameraBillText(geblitzteGeschwindigkeit, erlaubteGeschwindigkeit) + geblitzterBlitzerFinal.getId());
                                            }
                                            if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
                                                BbsMain.getActiveBbs().geblitztMultiplayer(Integer.parseInt(geblitzteGeschwindigkeit),
                                                        geblitzterBlitzerFinal.getId(), SessionState.getCard().getName(), SessionState.getCompanyId(), SessionState.getDeviceId());
                                            }
                                            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                                                BbsMain.getActiveBbs().geblitztLeitstellenfahrt(Integer.parseInt(geblitzteGeschwindigkeit), geblitzterBlitzerFinal.getId(),
                                                        SessionState.getControlCenterTrip().getId(), SessionState.getCompanyId(), SessionState.getRemoteDeviceId());
                                            }
                                            rechnungBezahlt = true;
                                        } catch (Exception ex) {
                                            try {
                                                Thread.sleep(10000);
                                            } catch (InterruptedException ex1) {
                                                FileLog.getMainLog().addEntry("Blitzer Rechnung konnte nicht übermittelt werden! " + ex.getLocalizedMessage(), true, false);
                                            }
                                        }
                                    } while (!rechnungBezahlt);
                                }).start();

                            }

                        } else {
                            //Nichts tun, ist nicht zu schnell
                        }
                    } else {
                        //Kein Tempolimit am Blitzer oder Geschwindigkeit außerhalb des gültigen Bereichs
                    }
                }
            }
        } catch (Exception e) {
            Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, e);
        }
        //Versuchen ob Uhr rückwärts stellt
        try {
            // Seeds the reference on the first call, or after setMidnightSeconds(0), so the first
            // reading cannot count as a rollback.
            if (sekundenSeitMitternachtDavor == 0) {
                setMidnightSeconds(StateHolder.getSecondsSinceMidnight());
            }
            // Once a warning is active, the counter goes up on every call whether or not the clock
            // is still behind.
            if (zaehlwertUhrzeit > 0) {
                zaehlwertUhrzeit++;
            }
            // A rollback is when the clock is behind the reference and past 600 seconds. Going
            // from 36000 to 35000 counts; going from 86390 to 5 (past midnight) does not, because
            // 5 is not above 600. While the rollback lasts, the reference is not moved, so
            // detection goes on until the clock passes the last good time again.
            if (sekundenSeitMitternachtDavor > StateHolder.getSecondsSinceMidnight() && StateHolder.getSecondsSinceMidnight() > 600) {
                // Warns on the first detection, then again only after the counter has passed 300
                // calls, so a lasting rollback is not reported on every poll.
                if (zaehlwertUhrzeit == 0 || zaehlwertUhrzeit > 300) {
                    zaehlwertUhrzeit = 1;

                    // Formats the last good time in the same padded way as before, for example
                    // 36000 becomes "10:00:00", so the warning can show it.
                    final int stunden = sekundenSeitMitternachtDavor / 3600;
                    final int minuten = (sekundenSeitMitternachtDavor % 3600) / 60;
                    final int sekunden = (sekundenSeitMitternachtDavor % 60);
                    String stundenS = "";
                    String minutenS = "";
                    String sekundenS = "";
                    if (stunden < 10) {
                        stundenS = "0";
                    }
                    stundenS = stundenS + stunden;
                    if (minuten < 10) {
                        minutenS = "0";
                    }
                    minutenS = minutenS + minuten;
                    if (sekunden < 10) {
                        sekundenS = "0";
                    }
                    sekundenS = sekundenS + sekunden;
                    final String uhrzeit = stundenS + ":" + minutenS + ":" + sekundenS;
                    FileLog.getMainLog().log("SekundenSeitMitternachtDavor: " + sekundenSeitMitternachtDavor + " ;" + "AktuelleSekundenSeitMitternacht: " + StateHolder.getSecondsSinceMidnight());
                    SessionState.setTimeReset(true);
                    // The game is paused before the error dialog, and the rollback state stays set
                    // in SessionState until the clock catches up.
                    setPaused(true);
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getHintLabel(),
                            LocalizedStrings.setTimeWarning(uhrzeit), true);
                }
            } else {
                // Normal progress clears the rollback state and moves the reference forward on
                // every call.
                SessionState.setTimeReset(false);
                zaehlwertUhrzeit = 0;
                setMidnightSeconds(StateHolder.getSecondsSinceMidnight());
            }
        } catch (Exception e) {
            Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Time of the last poll that saw the horn on; the "horn" marker file is kept for 1500 ms after
     * it.
     */
    private static long lastHornTime = 0;

    /**
     * The reply is '#'-separated: x, y, tile, then two numbers used for the heading. More than two
     * fields are needed, but indices 3 and 4 are read before anything is stored. A three- or
     * four-field reply throws into the empty catch and leaves BusState unchanged.
     */
    public static void updatePosition() {
        try {
            String s = sendSchnittstelleCommand("koordinaten");
            String[] temp = s.split("#");
            if (temp.length > 2) {
                String x = temp[0];
                String y = temp[1];
                String kachel = temp[2];

                // These two values feed only the heading calculation further down.
                double zeile45 = Double.parseDouble(temp[3]);
                double zeile47 = Double.parseDouble(temp[4]);

                BusState.setX(Float.parseFloat(x.replace(",", ".")));
                BusState.setY(Float.parseFloat(y.replace(",", ".")));
                BusState.setKachel(Integer.parseInt(kachel));

                // The horn state comes from the last syncGameState reply; it is shown as disabled
                // for sessions without premium.
                BusState.setHorn(StateHolder.getHupe());
                BusState.setHornOnDisplay(BusState.isHorn());
                BusState.setHornDisabled(!SessionState.hasPremium());

                // While the horn is on, both marker files are present in the simulator folder. On
                // release, "hornOn" goes at once, but "horn" stays until 1500 ms have passed since
                // the horn was last seen on.
                if (StateHolder.getHupe()) {
                    FileUtils.createEmptyFile(AppSettings.getOmsiPath() + "horn");
                    FileUtils.createEmptyFile(AppSettings.getOmsiPath() + "hornOn");
                    lastHornTime = System.currentTimeMillis();

                } else {
                    FileUtils.deleteFile(AppSettings.getOmsiPath() + "hornOn");
                    if ((System.currentTimeMillis() - lastHornTime) > 1500) {
                        FileUtils.deleteFile(AppSettings.getOmsiPath() + "horn");
                    }
                }

                // The same coordinates are also kept in StateHolder, where the speed-camera test
                // and the once-per-second position hand-off read them.
                StateHolder.setPosX(Float.parseFloat(temp[0].replace(",", ".")));
                StateHolder.setPosY(Float.parseFloat(temp[1].replace(",", ".")));
                StateHolder.setTile(Integer.parseInt(temp[2]));

                // Heading in degrees is twice |asin(first value)|, mirrored when the product of
                // the two values is not positive. For example, 0.5 and 0.8 give asin 30°, and a
                // positive product gives 60. With 0.5 and -0.8 the result is 360 - 60 = 300.
                float rotation = Math.abs((float) Math.toDegrees(Math.asin(zeile45)));
                double multiplikation = zeile45 * zeile47;

                if (multiplikation > 0) {
                    BusState.setRotation(rotation * 2);
                } else {
                    BusState.setRotation(360 - rotation * 2);
                }
                BusState.getRotation();
            } else {
                // Sentinels of -1 mark the position as unknown; an empty reply from a failed send
                // splits to one field and ends up here.
                BusState.setX(-1);
                BusState.setY(-1);
                BusState.setKachel(-1);
                BusState.setRotation(-1);
                BusState.setHorn(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks up to three times for the driver record. The first retry follows an empty reply or one
     * longer than 160 chars. If the second reply is also empty, too long or starts with "-1", the
     * interface process is killed and relaunched, the socket is reconnected after a 2 s wait, and
     * the third reply is used whatever it is. A parse failure is logged, and the partly filled
     * record is returned.
     */
    public static DriverStats getDriverRecord() {
        DriverStats fahrerakte = new DriverStats();

        String s = sendSchnittstelleCommand("fahrerakte");
        String[] inhalt;
        if (s.equals("") || s.length() > 160) {
            FileLog.getMainLog().log("Fehlerhafte Antwort von der OmsiSchnittstelle (" + s + "). 2. Versuch wird gestartet.");
            s = sendSchnittstelleCommand("fahrerakte");
            if (s.equals("") || s.length() > 160 || s.startsWith("-1")) {
                FileLog.getMainLog().log("2. Versuch fehlgeschlagen(" + s + "). OMSI Schnittstelle wird neugestartet");
                killOmsi();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, ex);
                } finally {
                    // restartOmsi kills the process a second time and starts it from a shortcut,
                    // and the 2 s sleep gives it time to listen before the reconnect.
                    restartOmsi(false);
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, ex);
                    } finally {
                        connectSchnittstelle();
                        s = sendSchnittstelleCommand("fahrerakte");
                    }
                }
            }
        }

        FileLog.getMainLog().log("Auswertungsdaten: " + s);

        // These replies use a four-'#' separator, unlike the five-'#' frames of the line-based
        // connection.
        inhalt = s.split("####");
        //ggf. Fahrerakte von OMSI einlesen.
        try {
            // Plugin values are used only for replies of 61 to 159 chars; any other length, 160
            // included, reads the driver file.
            if (s.length() < 160 && s.length() > 60) {
                // If the first nine fields are all "0", the positions are read from the lines of
                // savePlugin.cfg in the same layout, one value per line.
                if (inhalt[0].equals("0") && inhalt[1].equals("0") && inhalt[2].equals("0") && inhalt[3].equals("0")
                        && inhalt[4].equals("0") && inhalt[5].equals("0") && inhalt[6].equals("0") && inhalt[7].equals("0")
                        && inhalt[8].equals("0")) {
                    List<String> liste = FileUtils.readLines(Formatter.resolvePath("savePlugin.cfg"), false);
                    FileLog.getMainLog().log("savePlugin lesen");
                    inhalt = new String[liste.size()];
                    inhalt = liste.toArray(inhalt);
                }
                fahrerakte.setName("Busbetrieb-Simulator");
                fahrerakte.setStops(Integer.parseInt(inhalt[0]));
                //Sicherheitscheck, dass die stops aus dem Plugin nicht höher sind als in der Datenbank. Dann wird die bbs.odr eingelesen.
                Fahrerakte driverFile;
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    driverFile = SessionState.getDriverFile();
                } else {
                    driverFile = SessionState.getAccount().getFahrerakte();
                }
                // The plugin values are kept only when they report more stops than the stored
                // driver record. Otherwise the driver file is read, and its name and values
                // overwrite the placeholder name set above.
                if (fahrerakte.getStops() <= (driverFile.getHaltestellen())) {
                    loadDriverRecordFile(fahrerakte);
                } else {
                    fahrerakte.setLateStops(Integer.parseInt(inhalt[1]));
                    fahrerakte.setEarlyStops(Integer.parseInt(inhalt[2]));
                    // Punctual stops are derived, not read: 100 stops with 10 late and 5 early
                    // give 85.
                    fahrerakte.setPunctualStops(fahrerakte.getStops() - fahrerakte.getLateStops() - fahrerakte.getEarlyStops());
                    // The raw distance is divided by 10, so 1234 becomes 123.4.
                    fahrerakte.setDistance(Double.parseDouble(inhalt[3]) / 10);
                    fahrerakte.setAccidents(Integer.parseInt(inhalt[4]));
                    fahrerakte.setHitAndRun(Integer.parseInt(inhalt[5]));
                    fahrerakte.setSeriousAccidents(Integer.parseInt(inhalt[6]));
                    fahrerakte.setInjuredPedestrians(Integer.parseInt(inhalt[7]));
                    fahrerakte.setTickets(Integer.parseInt(inhalt[8]));
                    fahrerakte.setRevenue(Double.parseDouble(inhalt[9].replace(",", ".")));
                    // A numerator-over-denominator percentage: 45 over 60 gives 75.0. Double
                    // division by zero gives Infinity or NaN, not an exception.
                    fahrerakte.setPassengerComfort(100.0 * Double.parseDouble(inhalt[10].replace(",", ".")) / Double.parseDouble(inhalt[11].replace(",", ".")));
                    fahrerakte.setTicketSalesRating(100.0 * Double.parseDouble(inhalt[12].replace(",", ".")) / Double.parseDouble(inhalt[13].replace(",", ".")));
                    // A raw value of 0.8 gives a style of 20.0, 1.0 gives 0, and values above 1
                    // give negative scores.
                    fahrerakte.setDrivingStyle(-(Double.parseDouble(inhalt[14].replace(",", ".")) - 1) * 100);
                    FileLog.getMainLog().log("Auswertungsdaten Plugin: " + fahrerakte.toString());
                }
            } else {
                loadDriverRecordFile(fahrerakte);
            }
        } catch (Exception e) {
            Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, e);
            FileLog.getMainLog().addEntry(e.getLocalizedMessage(), true, false);
        }
        return fahrerakte;
    }

    /**
     * Reads the driver file in the "Unicode" charset and looks for section headers, taking each
     * value from the lines that follow the header. A header on the last line makes get(i+1) throw
     * out to the caller. Sections that are missing leave their fields at DriverStats defaults.
     */
    private static void loadDriverRecordFile(DriverStats aFahrerakte) {
        List<String> fahrerakte = FileUtils.readLines(AppSettings.getOmsiPath() + "Drivers\\bbs.odr", "Unicode", false);
        for (int i = 0; i < fahrerakte.size(); i++) {
            String s = fahrerakte.get(i);
            if (s.startsWith("[ident]")) {
                aFahrerakte.setName(fahrerakte.get(i + 1));
            } else if (s.startsWith("[busstops]")) {
                aFahrerakte.setStops(Integer.parseInt(fahrerakte.get(i + 1)));
                aFahrerakte.setLateStops(Integer.parseInt(fahrerakte.get(i + 2)));
                aFahrerakte.setEarlyStops(Integer.parseInt(fahrerakte.get(i + 3)));
                aFahrerakte.setPunctualStops(aFahrerakte.getStops() - aFahrerakte.getLateStops() - aFahrerakte.getEarlyStops());
            } else if (s.startsWith("[hektom]")) {
                aFahrerakte.setDistance(Double.parseDouble(fahrerakte.get(i + 1)) / 10);
            } else if (s.startsWith("[crashs]")) {
                aFahrerakte.setAccidents(Integer.parseInt(fahrerakte.get(i + 1)));
                aFahrerakte.setHitAndRun(Integer.parseInt(fahrerakte.get(i + 2)));
                aFahrerakte.setSeriousAccidents(Integer.parseInt(fahrerakte.get(i + 3)));
                aFahrerakte.setInjuredPedestrians(Integer.parseInt(fahrerakte.get(i + 4)));
            } else if (s.startsWith("[tickets]")) {
                aFahrerakte.setTickets(Integer.parseInt(fahrerakte.get(i + 1)));
                // Revenue is parsed without replacing a comma, unlike the rating values below.
                aFahrerakte.setRevenue(Double.parseDouble(fahrerakte.get(i + 2)));
            } else if (s.startsWith("[rating]")) {
                aFahrerakte.setPassengerComfort(100.0 * Double.parseDouble(fahrerakte.get(i + 2).replace(",", ".")) / Double.parseDouble(fahrerakte.get(i + 1).replace(",", ".")));
                aFahrerakte.setTicketSalesRating(100.0 * Double.parseDouble(fahrerakte.get(i + 4).replace(",", ".")) / Double.parseDouble(fahrerakte.get(i + 3).replace(",", ".")));
                aFahrerakte.setDrivingStyle(-(Double.parseDouble(fahrerakte.get(i + 5).replace(",", ".")) - 1) * 100);
            }
        }
        FileLog.getMainLog().log("Auswertungsdaten Datei: " + aFahrerakte.toString());
    }

    /**
     * Reads the damage codes of the current bus, either from the career bus or from the server in
     * multiplayer and control-centre modes, and sets the matching StateHolder flag for each one.
     * Flags are only ever set here, never cleared; resetDamageFlags does the clearing. In any
     * other mode the list stays empty and nothing changes.
     */
    public static void syncDamageFlags() {
        List<Schaden> schaedenListe;

        List<Byte> karriereSchaedenList = new ArrayList<>();
        List<MSchaden> mSchaedenList;

        if (SessionState.getGameMode() == SessionState.MODE_CAREER) {
            schaedenListe = SessionState.getCareerBus().getSchaeden();
            for (Schaden schaden : schaedenListe) {
                karriereSchaedenList.add(schaden.getArt());
            }
        } else if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            mSchaedenList = BbsMain.getActiveBbs().getBusSchaeden(SessionState.getMBus().getId(), SessionState.getCompanyId());
            for (MSchaden schaden : mSchaedenList) {
                karriereSchaedenList.add(schaden.getArt());
            }
        }

        // Uses the same code table as the collision handler: 1 and 2 are the blinkers, 3 to 6 the
        // lights, 7 the wiper, 8 the heater, 9 and 10 the doors, 11 the electronics and 12 the
        // engine. The Byte values are unboxed for comparison, and unknown codes are ignored.
        for (int i = 0; i < karriereSchaedenList.size(); i++) {
            if (karriereSchaedenList.get(i) == 3) {
                StateHolder.setLeftLightBroken(true);
            }
            if (karriereSchaedenList.get(i) == 4) {
                StateHolder.setRightLightBroken(true);
            }
            if (karriereSchaedenList.get(i) == 5) {
                StateHolder.setLeftHeadlightBroken(true);
            }
            if (karriereSchaedenList.get(i) == 6) {
                StateHolder.setRightHeadlightBroken(true);
            }
            if (karriereSchaedenList.get(i) == 1) {
                StateHolder.setLeftBlinkerBroken(true);
            }
            if (karriereSchaedenList.get(i) == 2) {
                StateHolder.setRightBlinkerBroken(true);
            }
            if (karriereSchaedenList.get(i) == 9) {
                StateHolder.setDoorVBroken(true);
            }
            if (karriereSchaedenList.get(i) == 10) {
                StateHolder.setDoorHBroken(true);
            }
            if (karriereSchaedenList.get(i) == 7) {
                StateHolder.setWiperBroken(true);
            }
            if (karriereSchaedenList.get(i) == 12) {
                StateHolder.setEngineBroken(true);
            }
            if (karriereSchaedenList.get(i) == 11) {
                StateHolder.setElectronicsBroken(true);
            }
            if (karriereSchaedenList.get(i) == 8) {
                StateHolder.setHeatingBroken(true);
            }
        }
    }

    /**
     * This clears every damage flag that syncDamageFlags can set, and the names of damages already
     * reported, so a part that breaks again after a repair is reported again.
     */
    public static void resetDamageFlags() {
        synchronized (reportedDamages) {
            reportedDamages.clear();
        }
        // These 12 flags are the first 12 fields of the next syncGameState frame, so clearing them
        // here also clears them on the receiving side at the next poll.
        StateHolder.setLeftLightBroken(false);
        StateHolder.setRightLightBroken(false);
        StateHolder.setLeftHeadlightBroken(false);
        StateHolder.setRightHeadlightBroken(false);
        StateHolder.setLeftBlinkerBroken(false);
        StateHolder.setRightBlinkerBroken(false);
        StateHolder.setDoorVBroken(false);
        StateHolder.setDoorHBroken(false);
        StateHolder.setWiperBroken(false);
        StateHolder.setEngineBroken(false);
        StateHolder.setElectronicsBroken(false);
        StateHolder.setHeatingBroken(false);
    }

    /**
     * Sends one of two fixed commands and blocks until the reply arrives, because it goes through
     * the locked request.
     */
    public static void setPaused(boolean pause) {
        String befehl = "pauseMachen";
        if (!pause) {
            befehl = "entpausieren";
        }
        sendSchnittstelleCommand(befehl);
    }

    /**
     * The weight, length and width are sent unchanged, '#'-joined, with the app language appended;
     * the reply is not used.
     */
    public static void sendBusData(String busgewicht, String buslaenge, String busbreite) {
        sendSchnittstelleCommand("busdaten#" + busgewicht + "#" + buslaenge + "#" + busbreite + "#" + AppSettings.getLanguage());
    }

    public static PrintWriter getSchnittstelleWriter() {
        return schnittstelleWriter;
    }

    public static void setSchnittstelleWriter(PrintWriter printWriter) {
        OmsiInterface.schnittstelleWriter = printWriter;
    }

    public static BufferedReader getSchnittstelleReader() {
        return schnittstelleReader;
    }

    public static void setSchnittstelleReader(BufferedReader in) {
        OmsiInterface.schnittstelleReader = in;
    }

    /**
     * Rounds the collision point to thousandths, then compares each axis with a quarter of the bus
     * width or length, giving one of nine zones. With a bus width of 2500, x = 0.8 gives 800 >
     * 625, so "R"; with a length of 12000, y = -5.0 gives -5000 < -3000, so "H", and the zone is
     * "RH".
     */
    private static String getCollisionPosition(float kollisionX, float kollisionY) {
        kollisionX = Math.round(kollisionX * 1000);
        kollisionY = Math.round(kollisionY * 1000);
        String unfallPosition = "";

        if (kollisionX > StateHolder.getBusWidth() / 4.0f) {
            unfallPosition = "R";
        } else if (kollisionX < -1 * (StateHolder.getBusWidth() / 4.0f)) {
            unfallPosition = "L";
        } else {
            unfallPosition = "M";
        }

        if (kollisionY > StateHolder.getBusLength() / 4.0f) {
            unfallPosition += "V";
        } else if (kollisionY < -1 * (StateHolder.getBusLength() / 4.0f)) {
            unfallPosition += "H";
        } else {
            unfallPosition += "M";
        }
        return unfallPosition;
    }

    /**
     * Each part in the zone's list can break when the energy is strictly above its threshold, the
     * roll meets its chance level, and the part is not already broken. Electronics, heater and
     * engine are checked for every zone. Zones without their own branch, such as "LM", "MM" or
     * "MH", can only lose those three. For example, energy 30 at "RV" allows the light, blinker
     * and wiper, but not the door (35) or the heater (needs more than 30).
     */
    private static List<String> chooseDamages(String position, float energie) {
        int lichtLVE = 3;
        int lichtRVE = 3;
        int lichtLHE = 3;
        int lichtRHE = 3;
        int blinkerLE = 5;
        int blinkerRE = 5;
        int tuerVE = 35;
        int tuerHE = 35;
        int scheibenwischerE = 25;
        int elektronikE = 60;
        int engineE = 80;
        int heizungE = 30;

        // Chance levels: a roll of randomInRange(1, 100) passes when it is at least 100 minus the
        // level, so at least 10 for high, 40 for medium and 80 for low.
        int wahrscheinlichkeitHoch = 90;
        int wahrscheinlichkeitMittel = 60;
        int wahrscheinlichkeitNiedrig = 20;

        List<String> schaeden = new ArrayList<String>();

        // The broken flags are set as each part is chosen, so the same part cannot appear twice in
        // one collision or be chosen again in later ones until resetDamageFlags runs.
        if (position.equals("LV")) {
            if (energie > lichtLVE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitHoch) && !StateHolder.getLeftLightBroken()) {
                schaeden.add("LichtLV");
                StateHolder.setLeftLightBroken(true);
            }
            if (energie > blinkerLE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitHoch) && !StateHolder.getLeftBlinkerBroken()) {
                schaeden.add("BlinkerL");
                StateHolder.setLeftBlinkerBroken(true);
            }
            if (energie > scheibenwischerE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitNiedrig) && !StateHolder.getWiperBroken()) {
                schaeden.add("Scheibenwischer");
                StateHolder.setWiperBroken(true);
            }
        } else if (position.equals("LH")) {
            if (energie > lichtLHE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitHoch) && !StateHolder.getLeftHeadlightBroken()) {
                schaeden.add("LichtLH");
                StateHolder.setLeftHeadlightBroken(true);
            }
            if (energie > blinkerLE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitHoch) && !StateHolder.getLeftBlinkerBroken()) {
                schaeden.add("BlinkerL");
                StateHolder.setLeftBlinkerBroken(true);
            }
        } else if (position.equals("RV")) {
            if (energie > lichtRVE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitHoch) && !StateHolder.getRightLightBroken()) {
                schaeden.add("LichtRV");
                StateHolder.setRightLightBroken(true);
            }

            if (energie > blinkerRE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitHoch) && !StateHolder.getRightBlinkerBroken()) {
                schaeden.add("BlinkerR");
                StateHolder.setRightBlinkerBroken(true);
            }

            if (energie > scheibenwischerE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitNiedrig) && !StateHolder.getWiperBroken()) {
                schaeden.add("Scheibenwischer");
                StateHolder.setWiperBroken(true);
            }

            if (energie > tuerVE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitMittel) && !StateHolder.getDoorVBroken()) {
                schaeden.add("TuerV");
                StateHolder.setDoorVBroken(true);
            }
        } else if (position.equals("RH")) {
            if (energie > lichtRHE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitHoch) && !StateHolder.getRightHeadlightBroken()) {
                schaeden.add("LichtRH");
                StateHolder.setRightHeadlightBroken(true);
            }

            if (energie > blinkerRE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitHoch) && !StateHolder.getRightBlinkerBroken()) {
                schaeden.add("BlinkerR");
                StateHolder.setRightBlinkerBroken(true);
            }

            if (energie > tuerHE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitMittel) && !StateHolder.getDoorHBroken()) {
                schaeden.add("TuerH");
                StateHolder.setDoorHBroken(true);
            }
        } else if (position.equals("RM")) {

            if (energie > tuerHE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitMittel) && !StateHolder.getDoorHBroken()) {
                schaeden.add("TuerH");
                StateHolder.setDoorHBroken(true);
            }
        } else if (position.equals("MV")) {
            if (energie > scheibenwischerE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitNiedrig) && !StateHolder.getWiperBroken()) {
                schaeden.add("Scheibenwischer");
                StateHolder.setWiperBroken(true);
            }
        }

        if (energie > elektronikE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitHoch) && !StateHolder.getElectronicsBroken()) {
            schaeden.add("Elektronik");
            StateHolder.setElectronicsBroken(true);
        }

        if (energie > heizungE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitNiedrig) && !StateHolder.getHeatingBroken()) {
            schaeden.add("Heizung");
            StateHolder.setHeatingBroken(true);
        }

        if (energie > engineE && Formatter.randomInRange(1, 100) >= (100 - wahrscheinlichkeitHoch) && !StateHolder.getEngineBroken()) {
            schaeden.add("Engine");
            StateHolder.setEngineBroken(true);
        }

        return schaeden;
    }

    public static PrintWriter getDllWriter() {
        return dllWriter;
    }

    public static void setDllWriter(PrintWriter aPrintWriterDll) {
        OmsiInterface.dllWriter = aPrintWriterDll;
    }

    public static BufferedReader getDllReader() {
        return dllReader;
    }

    public static void setDllReader(BufferedReader aInDll) {
        OmsiInterface.dllReader = aInDll;
    }

    public static DataOutputStream getSchnittstelleOutput() {
        return schnittstelleOutput;
    }

    public static void setSchnittstelleOutput(DataOutputStream aOut) {
        OmsiInterface.schnittstelleOutput = aOut;
    }

    public static DataInputStream getSchnittstelleInput() {
        return schnittstelleInput;
    }

    public static void setSchnittstelleInput(DataInputStream aInput) {
        OmsiInterface.schnittstelleInput = aInput;
    }

    public static DataOutputStream getDllOutput() {
        return dllOutput;
    }

    public static void setDllOutput(DataOutputStream aOutDll) {
        OmsiInterface.dllOutput = aOutDll;
    }

    /**
     * Setting 0 makes the next syncGameState seed the rollback reference again from the current
     * clock.
     */
    public static void setMidnightSeconds(int aSekundenSeitMitternachtDavor) {
        OmsiInterface.sekundenSeitMitternachtDavor = aSekundenSeitMitternachtDavor;
    }

    /**
     * Only writes the volatile field, so a value set on another thread is seen by any later read.
     */
    public static void setMapLoaded(boolean aMapLoaded) {
        OmsiInterface.mapLoaded = aMapLoaded;
    }

    /**
     * Force-kills the interface process by image name with taskkill, then clears the watchdog's
     * checkInterface flag. restartOmsi sets that flag back 10 s after the relaunch.
     */
    public static void killOmsi() {
        try {
            Runtime.getRuntime().exec("taskkill /F /IM " + "omsiSchnittstelle.exe");
            if (SessionWatchdog.getInstance() != null) {
                SessionWatchdog.getInstance().checkInterface = false;
            }
        } catch (Exception ex) {
            Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Kills the process and, if asked, waits 3 s. It then writes a shortcut to the executable and
     * opens it through rundll32 ShellExec_RunDLL. A failed launch shows an error dialog and logs
     * it, but the follow-up thread is still started.
     */
    public static void restartOmsi(boolean erstWarten) {
        killOmsi();
        if (erstWarten) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException ex) {
            }
        }
        try {
            ShellLink.createLink(Formatter.resolvePath("omsiSchnittstelle.exe"), Formatter.resolvePath("omsiSchnittstelle.lnk"));
            Runtime.getRuntime().exec(new String[] {"rundll32", "SHELL32.DLL,ShellExec_RunDLL", Formatter.resolvePath("omsiSchnittstelle.lnk")});
        } catch (Exception e) {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getErrorTitle(), e.getLocalizedMessage());
            FileLog.getMainLog().log(e.getLocalizedMessage());
        }
        // After 10 s the thread turns the watchdog check back on and sends the free-play and
        // collision-off commands. After another 30 s it sends them again, so a process that was
        // still starting on the first attempt gets them too.
        new Thread(() -> {
            try {
                Thread.sleep(10000);
            } catch (InterruptedException ex) {
                Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, ex);
            }
            SessionWatchdog.getInstance().checkInterface = true;
            if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY) {
                OmsiInterface.sendSchnittstelleCommand("FreiesSpiel");
            }
            if (SessionState.isCollisionsDisabled()) {
                stopCollisionMode();
            }
            try {
                Thread.sleep(30000);
            } catch (InterruptedException ex) {
                Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, ex);
            }
            if (SessionState.getGameMode() == SessionState.MODE_FREE_PLAY) {
                OmsiInterface.sendSchnittstelleCommand("FreiesSpiel");
            }
            if (SessionState.isCollisionsDisabled()) {
                stopCollisionMode();
            }
        }).start();
    }

    /**
     * Sends the collision-off command and also creates an empty "nc" marker file in the app's
     * folder.
     */
    public static void stopCollisionMode() {
        OmsiInterface.sendSchnittstelleCommand("kollisionaus");
        FileUtils.createEmptyFile(Formatter.resolvePath("nc"));
    }

    /**
     * Synchronized on the class, so two trip lookups cannot overlap. The reply is
     * line#tour#trip#schedule flag. Indices 3 and the line number are read before the try, so a
     * three-field reply or a non-numeric line throws out of this method. A line outside 0 to 9999,
     * a missing map or line, or no match all return null.
     */
    public static synchronized Trip getCurrentTrip() {
        String s = sendSchnittstelleCommand("getTrip");
        String[] temp = s.split("#");
        if (temp.length > 2) {
            String linie = temp[0];
            String umlauf = temp[1];
            String tripNummer = temp[2];

            Settings.setScheduleActive(temp[3].equals("1"));
            if (Integer.parseInt(linie) >= 0 && Integer.parseInt(linie) < 10000) {
                try {
                    if (Settings.getMap() != null) {
                        Route linieObjekt = LineFinder.findLine(Integer.parseInt(linie));
                        if (linieObjekt != null) {
                            List<String> umlaeufe = new ArrayList<>();
                            List<String> linienDatei = FileUtils.readLines(linieObjekt.getPath());
                            for (int i = 0; i < linienDatei.size(); i++) {
                                // The line after each "[newtour]" marker is a tour name, and the
                                // tour number in the reply is an index into that list. With three
                                // markers, tour 2 means the third name, and tour 3 returns null. A
                                // marker on the last line makes get(i+1) throw, which the outer
                                // catch turns into null.
                                if (linienDatei.get(i).contains("[newtour]")) {
                                    umlaeufe.add(linienDatei.get(i + 1));
                                }
                            }

                            try {
                                int umlaufnummer = Integer.parseInt(umlauf);
                                if (umlaeufe.size() > umlaufnummer) {
                                    String passenderUmlauf = umlaeufe.get(umlaufnummer);

                                    // Among the trips of this line for the selected date, it
                                    // returns the first whose circulation equals the tour name and
                                    // whose line id equals the trip number from the reply.
                                    for (Trip trip : linieObjekt.getTripsForDate(Settings.getSelectedDate())) {
                                        if (trip.getCirculation().equals(passenderUmlauf)) {
                                            if (trip.getLineId() == Integer.parseInt(tripNummer)) {
                                                return trip;
                                            }
                                        }
                                    }
                                } else {
                                    return null;
                                }
                            } catch (Exception e) {
                                Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, e);
                            }

                            return null;
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    Logger.getLogger(OmsiInterface.class.getName()).log(Level.SEVERE, null, e);
                    return null;
                }
            } else {
                return null;
            }
        }

        return null;
    }
}
