/*
 * Runs as a single background thread that, every 5 seconds, tracks the shift id from SessionState
 * and sends two kinds of heartbeat to the server: one for the session's bus on every fifth pass,
 * and one for the controller while a controller id is set. When the shift id has not changed for
 * more than 12 hours, it stops itself and clears the controller id. restart replaces the running
 * instance by way of a helper thread.
 */
package system;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Sendet regelmäßig "Lebenszeichen" der Session. Beendet sich, wenn sich der beobachtete Wert seit 12 Stunden nicht
 * geändert hat.
 */
public class SessionKeepAlive extends Thread {

    private final static AtomicBoolean stopRequested = new AtomicBoolean(false);
    /**
     * Created when the class loads, but only running after restart starts a replacement.
     */
    private static SessionKeepAlive instance = new SessionKeepAlive();

    /**
     * -2 makes the first pass record a change time unless the shift id is itself -2; a change time
     * of 0 means none has been recorded yet.
     */
    private long lastActivityValue = -2;
    private long lastChangeTime = 0l;

    public static void restart() {
        new Thread(() -> {
            SessionKeepAlive.requestStop();
            try {
                // Waits up to 10 seconds for the old loop to end and ignores exceptions from the
                // wait; the flag is then cleared for the new instance.
                instance.join(10000);
            } catch (Exception e) {
            }
            stopRequested.set(false);
            instance = new SessionKeepAlive();
            instance.start();
        }).start();
    }

    public static void requestStop() {
        stopRequested.set(true);
    }

    @Override
    public void run() {
        int zaehler1 = 0;
        int zaehler2 = 0;

        while (!stopRequested.get()) {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException ex) {
                Logger.getLogger(SessionKeepAlive.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Aktivitaetszeit pruefen und speichern:
            if (SessionState.getShiftId() != lastActivityValue) {
                lastActivityValue = SessionState.getShiftId();
                lastChangeTime = System.currentTimeMillis();
            }

            // Wenn seit mehr als 12 Stunden nichts gemacht wurde:
            if (lastChangeTime > 0l
                    && lastChangeTime < System.currentTimeMillis() - 43200000l) {
                // 43200000 ms is 12 hours; clearing the controller id also ends the controller
                // heartbeats.
                requestStop();
                SessionState.setControllerId(0);
            }

            // Session-Lebenszeichen:
            if (++zaehler1 > 4 && !stopRequested.get() && SessionState.getMBus() != null) {
                // Es wird ein Lebenszeichen gesendet:
                try {
                    BbsMain.getActiveBbs().lebenszeichen(SessionState.getMBus().getId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                    // Reset only on success, so a failed send is retried on the next 5-second pass
                    // instead of five passes later.
                    zaehler1 = 0;
                } catch (Exception e) {
                }
            }

            // Kontrolleur-Lebenszeichen:
            if (SessionState.getControllerId() > 0 && ++zaehler2 > 4 && !stopRequested.get()) {
                // Es wird ein Lebenszeichen gesendet:
                if (SessionState.getControllerId() > 0) {
                    try {
                        int level = BbsMain.getActiveBbs().kontrolleurBehalten(SessionState.getControllerId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        if (level > 0) {
                            // A level of 0 or less leaves the stored level unchanged.
                            SessionState.setControllerLevel(level);
                        }
                        zaehler2 = 0;
                    } catch (Exception e) {
                    }
                }
            }

        }

        instance = null;
    }

}
