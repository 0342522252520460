/*
 * Runs a background worker that refreshes bus data and the notice board every 10 seconds, taking
 * its data from BbsMain.getActiveBbs() for the current SessionState company and device and passing
 * it to Socket. threadStarten cancels any running worker, waits 2 seconds and then registers and
 * starts a new one, unless another cancellation came during that wait. threadAbbrechen stops the
 * worker through the abbruch flag and an interrupt. Each pass sends the bus list to Socket. Every
 * fourth pass also reloads the notes, pushes them to Socket from a helper thread, reloads depot
 * logos and sets the nine depot posters.
 */
package qualaTor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import beldeno.Formatter;

import system.BbsMain;
import system.SessionState;

import rallevel.BusUto;
import rallevel.HaftnotizDto;

public class UnrealThread extends Thread
{

    /**
     * The registered worker. It is null during the start delay and after a cancellation, and
     * helper threads set and clear it.
     */
    private static UnrealThread instanz = null;

    /**
     * The loop checks this flag at its head and after each sleep, and threadAbbrechen sets it
     * together with an interrupt, so a sleeping worker ends within the current pass.
     */
    public AtomicBoolean abbruch = new AtomicBoolean(false);

    /**
     * Fetches replace this list as a whole rather than changing it, and helper threads go through
     * whichever list is current when they reach it.
     */
    public static List<HaftnotizDto> haftnotizen = new ArrayList<>();

    /**
     * Counts the cancellations. A delayed start registers its worker only if no cancellation came
     * after it, so a later restart or cancellation also stops a start that is still pending.
     */
    private static final AtomicInteger abbruchZaehler = new AtomicInteger();

    public static UnrealThread getInstance()
    {
        return instanz;
    }

    /**
     * The counter is read after threadAbbrechen has incremented it, so only a cancellation made
     * after this call stops the pending start; until then getInstance may return null.
     */
    public static void threadStarten()
    {
        threadAbbrechen();
        final int abbruchStand = abbruchZaehler.get();
        new Thread(() ->
        {
            try
            {
                Thread.sleep(2000);
            }
            catch (InterruptedException e)
            {
            }
            finally
            {
                // This runs in finally, so the new worker is created and started even if the delay
                // is interrupted, unless the worker was cancelled or restarted in the meantime.
                if (abbruchStand == abbruchZaehler.get())
                {
                    instanz = new UnrealThread();
                    getInstance().start();
                }
            }

        }).start();

    }

    /**
     * Stops the registered worker, and a start that is still pending, without blocking the caller.
     * If no worker is registered and no start is pending, nothing happens.
     */
    public static void threadAbbrechen()
    {
        abbruchZaehler.incrementAndGet();
        new Thread(() ->
        {
            if (instanz != null)
            {
                instanz.abbruch.set(true);
                instanz.interrupt();
                instanz = null;
            }
        }).start();

    }

    private UnrealThread()
    {
    }

    @Override
    public void run()
    {
        boolean mRun = true;
        // Captured once so that a later notice refresh is skipped if the session company has
        // changed since the worker started.
        long aktuelleBetriebId = SessionState.getCompanyId();
        // Fetched before the loop, so the first pass uses this list instead of fetching again.
        List<BusUto> neueBusUtoListe = BbsMain.getActiveBbs().getBusUtos(SessionState.getCompanyId(), SessionState.getDeviceId());

        // Loads the first notes 5 seconds after the worker starts; if the wait is interrupted,
        // that is logged and the load still runs.
        new Thread(() ->
        {

            try
            {
                Thread.sleep(5000L);
            }
            catch (InterruptedException ex1)
            {
                Logger.getLogger(UnrealThread.class.getName()).log(Level.SEVERE, null, ex1);
            }
            haftnotizen = BbsMain.getActiveBbs().getHaftnotizenOhneUsernamen(SessionState.getCompanyId());

            for (HaftnotizDto dto : haftnotizen)
            {
                Socket.addBlattSchwarzesBrett(dto.getId(), dto.getUeberschrift(), dto.getText());
            }

        }
        ).start();

        // Starting at 0, the else branch runs on pass 2 and then every fourth pass (6, 10, …),
        // which is about every 40 seconds.
        int zaehler = 0;
        while (!abbruch.get())
        {
            try
            {
                if (neueBusUtoListe == null)
                {
                    long start = System.currentTimeMillis();
                    neueBusUtoListe = BbsMain.getActiveBbs().getBusUtos(SessionState.getCompanyId(), SessionState.getDeviceId());
                    // Only fetches that take longer than 200 ms are printed.
                    if (System.currentTimeMillis() - start > 200)
                    {
                        System.out.println("Dauer Bus Utos: " + String.valueOf(System.currentTimeMillis() - start) + " ms");
                    }
                }
                Socket.aenderungenVergleichenUndUmsetzen(neueBusUtoListe);
                // The reset forces a fresh fetch on the next pass; the finally block also resets
                // it after an exception.
                neueBusUtoListe = null;
            }
            catch (Exception ex)
            {

                Logger.getLogger(UnrealThread.class.getName()).log(Level.SEVERE, null, ex);
                neueBusUtoListe = null;
            }
            finally
            {
                neueBusUtoListe = null;
            }
            if (zaehler >= 0)
            {
                zaehler--;
            }
            else
            {
                zaehler = 2;
                try
                {
                    haftnotizen = BbsMain.getActiveBbs().getHaftnotizenOhneUsernamen(SessionState.getCompanyId());
                }
                catch (Exception ex)
                {
                    Logger.getLogger(UnrealThread.class.getName()).log(Level.SEVERE, null, ex);
                }
                new Thread(() ->
                {

                    // Polls every 2 seconds until Socket.unrealGestartet is true and does not
                    // check abbruch while waiting.
                    while (!Socket.unrealGestartet)
                    {
                        try
                        {
                            Thread.sleep(2000L);
                        }
                        catch (InterruptedException ex1)
                        {
                            Logger.getLogger(UnrealThread.class.getName()).log(Level.SEVERE, null, ex1);
                        }
                    }
                    if (aktuelleBetriebId == SessionState.getCompanyId())
                    {
                        // removeBlattSchwarzesBrett(-1) is called before every note is added again
                        // from the current list.
                        Socket.removeBlattSchwarzesBrett(-1);
                        for (HaftnotizDto dto : haftnotizen)
                        {
                            Socket.addBlattSchwarzesBrett(dto.getId(), dto.getUeberschrift(), dto.getText());
                        }
                    }

                }).start();

                BbsMain.loadDepotLogos();

                // Sets depot slots 1 to 9. The byte i autoboxes to Byte, so the mode map must use
                // Byte keys to match, and a missing slot gets leer.jpg.
                for (byte i = 1; i <= 9; i++)
                {
                    if (SessionState.getModeNames().containsKey(i))
                    {
                        Socket.changeDepotPlakat(i, Formatter.resolvePath("res\\img\\" + SessionState.getModeNames().get(i)));

                    }
                    else
                    {
                        Socket.changeDepotPlakat(i, Formatter.resolvePath("res\\img\\leer.jpg"));

                    }
                }

            }

            try
            {
                // An interrupt from threadAbbrechen ends this 10-second wait early, and the
                // abbruch check below then returns.
                Thread.sleep(10000L);
            }
            catch (InterruptedException e)
            {
                mRun = false;
            }
            if (abbruch.get())
            {
                return;
            }

        }
    }

}
