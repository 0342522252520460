/*
 * Runs as a background thread that polls the game state about every 30 ms and turns the reported
 * speed into one speed sample per second while a trip runs. Every tenth pass it also refreshes the
 * position. A trip is marked started once the speed first goes above 4, and each pass with a game
 * clock refreshes the main screen labels on the FX thread. tripStarted and connected are static,
 * so they carry over when requestStop swaps in a fresh instance.
 */
package app.infoscreen;

import app.text.FileLog;
import quarania.OmsiInterface;
import system.BbsMain;
import system.StateHolder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;

/*
*
* Background loop that polls the game state and records speed data while a trip is running.
*/

public class NetworkService extends Thread
{

    /**
     * Created eagerly but not started here; the caller must start it.
     */
    private static NetworkService instance = new NetworkService();

    public static NetworkService getInstance()
    {
        return instance;
    }

    /**
     * Static so it survives requestStop's replacement instance; setTripStarted(false) also clears
     * the recorded speed data.
     */
    public static AtomicBoolean tripStarted = new AtomicBoolean(false);
    /**
     * Whether the game delivered its clock at the last checkConnection, i.e. the plugin link is up.
     */
    public static final AtomicBoolean connected = new AtomicBoolean(false);
    private AtomicBoolean stopRequested = new AtomicBoolean(false);

    private long lastGaUpdate = 0;
    private long lastDebugLog = 0;

    private NetworkService()
    {
        stopRequested.set(false);
    }

    @Override
    public void run()
    {
        // Counts passes so the position is refreshed every tenth pass, roughly every 300 ms plus
        // the time the calls take.
        int zaehler = 0;

        while (!stopRequested.get())
        {
            zaehler++;
            if (zaehler >= 10)
            {
                zaehler = 0;

                try
                {
                    OmsiInterface.updatePosition();
                }
                catch (Exception theEx) // Should never actually throw an exception...
                {
                    Logger.getLogger(NetworkService.class.getName()).log(Level.SEVERE, null, theEx);
                }
            }

            try
            {
                OmsiInterface.syncGameState();
            }
            catch (Exception theEx) // Should never actually throw an exception...
            {
                Logger.getLogger(NetworkService.class.getName()).log(Level.SEVERE, null, theEx);
            }

            try
            {
                // Samples, trip detection and label refresh happen only once the game reports a
                // clock. Otherwise only the short "E" debug line is written, at most every 30
                // seconds.
                if (StateHolder.hasTime())
                {
                    if (lastDebugLog < System.currentTimeMillis() - 30000)
                    {
                        FileLog.getMainLog().log("Debug Info W " + BbsMain.getSpeedCount() + "; " + BbsMain.countSpeedChanges() + "; " + BbsMain.getShiftCount() + "; " + BbsMain.countShiftChanges());
                        lastDebugLog = System.currentTimeMillis();
                    }

                    try
                    {
                        if (!tripStarted.get())
                        {
                            // The speed may use a decimal comma. For example, "12,7" parses as
                            // 12.7, which is above 4 and starts the trip. A speed that cannot be
                            // parsed is ignored until the next pass.
                            if (Double.parseDouble(StateHolder.getSpeed().replace(",", ".")) > 4)
                            {
                                // Setting the last update 2 s back puts it past the 1 s gap, so
                                // the first sample is taken in this same pass.
                                lastGaUpdate = System.currentTimeMillis() - 2000;
                                setTripStarted(true);
                                BbsMain.startTrip();
                            }
                        }
                    }
                    catch (Exception ignored)
                    {
                    }

                    try
                    {
                        if (tripStarted.get())
                        {
                            if (lastGaUpdate < System.currentTimeMillis() - 1000)
                            {
                                lastGaUpdate = System.currentTimeMillis();
                                // One sample per second, rounded to a whole number; 12.7 is stored
                                // as 13. A parse failure is logged with the raw speed string.
                                BbsMain.addSpeed(Math.round(Float.parseFloat(StateHolder.getSpeed().replace(",", "."))));
                            }
                        }
                    }
                    catch (Exception theEx)
                    {
                        FileLog.getMainLog().log("GA " + StateHolder.getSpeed() + "; " + theEx.getMessage());
                    }

                    // MainScreenController may not exist; the null check runs on the FX thread,
                    // where the instance is read.
                    Platform.runLater(() -> {
                        MainScreenController w = MainScreenController.getInstance();
                        if (w != null)
                        {
                            w.refreshLabels();
                        }
                    });
                }
                else
                {
                    if (lastDebugLog < System.currentTimeMillis() - 30000)
                    {
                        FileLog.getMainLog().log("Debug Info E " + BbsMain.getSpeedCount() + "; " + BbsMain.getShiftCount());
                        lastDebugLog = System.currentTimeMillis();
                    }
                }
            }
            catch (Exception theEx)
            {
                Logger.getLogger(NetworkService.class.getName()).log(Level.SEVERE, null, theEx);
            }
            
            try
            {
                // The 30 ms sleep sets the polling rate. An interrupt only shortens one sleep; the
                // loop stops only through stopRequested.
                Thread.sleep(30);
            }
            catch (InterruptedException ex)
            {
            }
        }
    }

    /**
     * Turning the trip off also clears the stored speed data, so the next trip starts its samples
     * from empty.
     */
    public void setTripStarted(boolean b)
    {
        tripStarted.set(b);

        if (!b)
        {
            BbsMain.clearSpeedData();
        }
    }

    /**
     * Updates connected from the game state that this loop receives.
     */
    public static void checkConnection()
    {
        // Reads the same clock check the loop uses, so connected is true exactly when StateHolder
        // has a game time at the moment of the call.
        connected.set(StateHolder.hasTime());
    }

    /**
     * Ends this thread's loop after its current pass. It then replaces the singleton with a new,
     * unstarted instance, because a Java Thread can be started only once.
     */
    public void requestStop()
    {
        stopRequested.set(true);
        instance = new NetworkService();
    }
}
