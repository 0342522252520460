/*
 * Sends a periodic online signal to the active BBS service and shuts the app down when the reply
 * reports a duplicate login or a ban. A signal is sent only while a device id is known, or in
 * control-centre mode while a remote device id is known. startHeartbeat stops the current loop,
 * waits up to 10 s for it, clears the shared stop flag and starts a fresh instance, so a restart
 * replaces the loop instead of adding one; stopHeartbeat sets the flag and interrupts. Each pass
 * records the call's round-trip time and then sleeps 8888 ms. In control-centre mode the signal
 * also carries the trip id, the shift id and an estimated arrival time, and it is sent while
 * holding the license write lock.
 */
package system;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.forms.StartupController;
import app.infoscreen.NetworkService;
import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.DialogHelper;
import app.text.FileLog;
import app.text.LocalizedStrings;

public class HeartbeatThread extends Thread
{
    /**
     * Static, so it is shared by the old and the new instance; it must stay true until the old
     * loop has seen it, which is why startHeartbeat clears it only after the join.
     */
    private static final AtomicBoolean stopRequested = new AtomicBoolean(false);
    /**
     * Round-trip time in milliseconds of each sent signal, appended after every call; the cast to
     * short wraps any duration above 32767 ms.
     */
    private static final AtomicReference<List<Short>> responseTimes = new AtomicReference<>(new ArrayList<>());
    /**
     * Created here but not started; startHeartbeat replaces it with a fresh instance, because a
     * Thread object can be started only once.
     */
    private static HeartbeatThread instance = new HeartbeatThread();
    
    public static void startHeartbeat() {
        // When disabled, nothing is started and any loop that is already running keeps running.
        if (AppSettings.heartbeatDisabled) {
            return;
        }
        
        // Runs on a helper thread so the caller does not block for the join of up to 10 s.
        new Thread(() -> {
            stopHeartbeat();
            // A join bounded to 10 s; if the old loop does not end in time, the restart goes ahead
            // anyway. The empty catches also absorb the NullPointerException when run has already
            // set instance to null.
            try { instance.join(10000); } catch (Exception ex) { }
            // Cleared only after the old loop had its chance to see true; clearing it earlier
            // could let the old loop keep running beside the new one.
            stopRequested.set(false);
            instance = new HeartbeatThread();
            instance.start();
        }).start();
    }
    
    public static void stopHeartbeat() {
        stopRequested.set(true);
        // The interrupt cuts short the 8888 ms sleep, so the loop re-checks the flag at once
        // instead of after the full interval.
        try { instance.interrupt(); } catch (Exception ex) { }
    }
    
    @Override
    public void run()
    {
        byte antwort;
        float verspaetung;
        short anzahlFahrgaeste;
        long start, dauer;
                
        try { Thread.sleep(500); } catch (InterruptedException ex) { }
        while (!stopRequested.get())
        {
            // Gate for sending: either a local device id exists, or the session is in
            // control-centre mode with a remote device id. Otherwise the pass only sleeps.
            if (!SessionState.getDeviceId().isEmpty() || ((SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) && (!SessionState.getRemoteDeviceId().isEmpty())))
            {    
                try
                {
                    start = System.currentTimeMillis();         // Antwortzeit messen
                    verspaetung = StateHolder.getDelayMinutes();
                    
                    // -1 is sent when the passenger count cannot be read.
                    anzahlFahrgaeste = -1;
                    try {
                        anzahlFahrgaeste = StateHolder.getPassengerCount();                         // Anzahl der Fahrgäste
                    }
                    catch (Exception ex) { }
                
                    // Placeholder; both branches below assign antwort before it is tested.
                    antwort = -99;

                    if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)                    // Leitstellencode
                    {
                        int leitstellenfahrt = -1;
                        if (SessionState.getControlCenterTrip() != null) {
                            leitstellenfahrt = SessionState.getControlCenterTrip().getId();
                        }
                        // Stays -1 when there is no game clock (seconds since midnight is 0 or
                        // less) or no trip.
                        long EAT = -1;

                        if (StateHolder.getSecondsSinceMidnight() > 0 && SessionState.getTrip() != null) {                                         // ETA ermitteln
                            long aktuelleOmsiUhrzeit = new DayTime(StateHolder.getSecondsSinceMidnight() * 1000).getMillis();

                            long geplanteEndzeit = SessionState.getTrip().getEndTime().getMillis();
                            // Example: the planned end is 05:00 (18000000 ms) and the clock is
                            // 22:00 (79200000 ms). Since 18000000 < 79200000 - 43200000 =
                            // 36000000, a day is added, giving 104400000 ms, which is 7 hours
                            // ahead.
                            if (geplanteEndzeit < (aktuelleOmsiUhrzeit - 43200000)) {                   // 43200000 = 12 Stunden, also z.B. 5 Uhr zu 22 Uhr Sprung
                                geplanteEndzeit += 86400000;                   // 86400000 = 24 Stunden
                            }
                            
                            // Remaining time in whole seconds, rounded; it is negative when the
                            // planned end has passed.
                            int differenzZeitBisZumZiel = Math.round((geplanteEndzeit - aktuelleOmsiUhrzeit) / 1000f);

                            // Adds the remaining seconds to the adjusted calendar's current
                            // instant, giving EAT as epoch milliseconds.
                            Calendar calendar = DateTimeUtils.getCalendar(false);
                            calendar.setTimeInMillis(SessionState.getAdjustedCalendar().getTimeInMillis());
                            calendar.add(Calendar.SECOND, differenzZeitBisZumZiel);
                            EAT = calendar.getTimeInMillis();
                        }

                        if (SessionState.getTrip() != null) {                                         // nur wenn eine Fahrt zugeordnet ist
                            // If the nearest-stop lookup throws, the measured delay is sent
                            // unchanged.
                            try {
                                if (BbsMain.isLastStop(BbsMain.findNearestStop())) {
                                    // 9999 is sent as the delay whenever the nearest stop is the
                                    // last stop.
                                    verspaetung = 9999;
                                }
                            } catch (Exception ex) {
                                //ignorieren
                            }
                        }
                                            
                        NetworkService.checkConnection();
                        // Without a connection, the passenger count is sent as -1.
                        if (!NetworkService.connected.get()) {
                                anzahlFahrgaeste = -1;
                        }

                        StartupController.licenseLock.writeLock().tryLock(10, TimeUnit.SECONDS);
                        try {
                            antwort = BbsMain.getActiveBbs().onlineZeichenLeitstelle(leitstellenfahrt, SessionState.getRemoteDeviceId(), anzahlFahrgaeste, verspaetung, SessionState.getShiftId(), EAT);
                        }
                        catch (Exception ex) {
                            // A failed call counts as reply 1, which takes neither the
                            // duplicate-license path nor the ban path.
                            antwort = 1;
                        }
                        finally {
                            StartupController.licenseLock.writeLock().unlock();
                        }
                    }
                    else
                    {
                        if (!SessionState.hasPsmsSupport()) {
                            antwort = BbsMain.getActiveBbs().onlineZeichen2(SessionState.getCompanyId(), SessionState.getDeviceId(), anzahlFahrgaeste, verspaetung);
                        }
                        else {
                            // 1 also passes both checks below, so nothing further happens on this
                            // pass.
                            antwort = 1;      // kein Onlinezeichen versenden
                        }
                    }
                                        
                    dauer = System.currentTimeMillis() - start;     // Antwortzeit speichern
                    responseTimes.get().add((short)dauer);

                    // Any reply below 1 ends the app. It shows the error and waits 10 s, and the
                    // finally block then logs, kills the multiplayer processes and quits.
                    if (antwort < 1)                                                           // duplizierte Lizenz aufgetreten
                    {
                        System.err.println(LocalizedStrings.duplicateLicenseMessage() + " " + antwort);
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.duplicateLicenseMessage(), true, true);
                        
                        try {
                            Thread.sleep(10000);
                        } catch (InterruptedException ex) {
                            // When interrupted, for example by stopHeartbeat, it waits another 5
                            // s; the finally block still runs, so the app quits either way.
                            Thread.sleep(5000);
                            return;
                        }
                        finally {
                            FileLog.getMainLog().addEntry("EXIT: Mit anderem Gerät eingeloggt", false, true);
                            BbsMain.killMultiplayerProcesses();
                            BbsMain.quitApp();
                        }
                        // Leaves run without reaching the line that resets instance.
                        return;
                    }
                    else
                    {
                        // Reply 2 triggers the ban shutdown: it ends the game and voice chat,
                        // pauses trip monitoring, waits 5 s, logs and exits the application.
                        if (antwort == 2) {                                                     // Bann
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getBannedMessage(), true, true);

                            BbsMain.killMultiplayerProcesses();
                            try { BbsMain.exitGame(); } catch (Exception ex) { }                     // Spiel beenden
                            try { LeitstellenSession.stopVoiceChat(); } catch (Exception ex) { }
                            TripStatusThread.pause();
                            sleep(5000);
                            FileLog.getMainLog().addEntry("EXIT: Bann", false, true);
                            LeitstellenSession.exitApplication();
                        }
                    }
                }
                catch (Exception ex) { }
            }
            try {
                // The interval between signals; an interrupt ends it early.
                Thread.sleep(8888);
            } catch (InterruptedException ex) {
                //ignorieren
            }
        }
        // Reached only after a stop request, never after the shutdown returns above.
        instance = null;
    }
}
