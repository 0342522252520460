/*
 * In control-centre mode, polls the active BBS every 5555 ms for the player's info. It shows the
 * unread-message count on the mail button and turns changes in the assigned tour or bus into to-do
 * messages sent through Socket. Across passes, lastTripId holds the last announced tour: -2 means
 * none seen yet, -1 means "no tour" was already announced, and -999 is reported as an extended
 * event. A local bus id stored between passes makes sure each change is announced once. For a
 * newly assigned tour it finds the map, route and trip locally and stores the tour data in
 * SessionState. startMonitoring starts the thread once and resets the tracking; pause stops the
 * polling without ending the loop.
 */
package system;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;

import app.infoscreen.MainScreenController;
import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.Route;
import app.timetable.Trip;
import audio.SoundManager;
import beldeno.DateTimeUtils;
import beldeno.DayTime;

import qualaTor.Socket;

import rallevel.BelegterTripDto;
import rallevel.LLeitstellenfahrtSpielerInfos;

public class TripStatusThread extends Thread
{
    /**
     * The thread is started at most once; its loop has no exit, so later calls to startMonitoring
     * only reset the state.
     */
    private static TripStatusThread instance = new TripStatusThread();
    private static AtomicBoolean paused = new AtomicBoolean(false);
    /**
     * -2 differs from every real id and from -1, so the first pass with a tour always announces
     * it.
     */
    private static AtomicLong lastTripId = new AtomicLong(-2);
    private static AtomicBoolean endNotified = new AtomicBoolean(false);

    public static void startMonitoring() {
        if (!instance.isAlive()) {
            instance.start();
        }
        paused.set(false);
        // After a reset, the current tour is announced again even if its id has not changed.
        lastTripId.set(-2);
        endNotified.set(false);
    }

    public static void pause()
    {
        // Only skips the polling body; the loop keeps sleeping until startMonitoring clears the
        // flag.
        paused.set(true);
    }
    
    @Override
    public void run()
    {
        // The first poll comes 10 s after start.
        try { Thread.sleep(10000); } catch (InterruptedException ex) { }
                
        // tripTemp keeps the headline of the last announced tour, so it can be reused in
        // bus-change messages.
        String tripTemp = "", headline, description = "";
        // Kept across passes, so a later bus-change message still has the depot and position of
        // the last computation.
        int stellplatz = 0, depot = 0;
        long alteBusId = -2L, neueBusId;
        // Atomic because the value is read and written inside the FX lambda. -1 means unknown, so
        // the first count never plays a sound.
        AtomicInteger ungeleseneNachrichtenTemp = new AtomicInteger(-1);
                
        while (true)
        {
            description = "";
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
            {
                try
                {
                    if (!paused.get()) {
                        // Needs a non-null control-centre trip; any exception ends the pass in the
                        // logging catch.
                        LLeitstellenfahrtSpielerInfos info = BbsMain.getActiveBbs().lgetSpielerInfos(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());

                        Platform.runLater(() -> {
                            try {
                                if (info.getUngeleseneNachrichten() > 0) {
                                    MainScreenController.getInstance().getButtonMail().setText(String.valueOf(info.getUngeleseneNachrichten()));
                                }
                                else {
                                    MainScreenController.getInstance().getButtonMail().setText(""); 
                                }
                                
                                // Plays only when the count rises from a known value. For example,
                                // 2 to 3 plays a sound, while -1 to 3 or 3 to 1 does not.
                                if (ungeleseneNachrichtenTemp.get() >= 0 && ungeleseneNachrichtenTemp.get() < info.getUngeleseneNachrichten()) {
                                    SoundManager.getInstance().playNotification();
                                }

                                ungeleseneNachrichtenTemp.set(info.getUngeleseneNachrichten());
                            } catch (Exception ex) { }
                        });
                        
                        BelegterTripDto naechsteTour = info.getNaechsteTour();
                        Socket.changeLeitstellenleiter(info.isLeiter());
                        
                        if (naechsteTour == null)                       // keine Schicht zugeordnet
                        {
                            if (info.isLeitstellenfahrtZuEnde()) {
                                if (!endNotified.get()) {
                                    endNotified.set(true);
                                    Socket.finishToDoMessageInUnreal(LocalizedStrings.getEventEndedMessage(), LocalizedStrings.getThankYouMessage(), 3);
                                    Socket.showToDoMessageInUnreal(LocalizedStrings.getEventEndedMessage(), LocalizedStrings.getThankYouMessage(), 3);
                                }
                            }
                            else if (lastTripId.get() != -1L)
                            {
                                boolean leitstellenfahrtVerlaengert = false;

                                if (lastTripId.get() == -999L) {                                    // Schicht durch Verlängerung der Leitstellenfahrt beendet
                                    leitstellenfahrtVerlaengert = true;
                                }

                                lastTripId.set(-1L);

                                if (leitstellenfahrtVerlaengert) {
                                    Socket.finishToDoMessageInUnreal(LocalizedStrings.getEventExtendedMessage(), LocalizedStrings.contactControlCenterText(), 3);
                                }
                                else {
                                    Socket.finishToDoMessageInUnreal(LocalizedStrings.getTourRemovedMessage(), LocalizedStrings.contactControlCenterText(), 3);
                                }

                                // The chief is shown a different hint than other players.
                                if (SessionState.isPlayerChief()) {
                                    Socket.showToDoMessageInUnreal(LocalizedStrings.controlCenterManagerRoleText(), LocalizedStrings.goToComputerHintText(), 0);
                                }
                                else {
                                    Socket.showToDoMessageInUnreal(LocalizedStrings.getNoAssignedTourText(), LocalizedStrings.contactControlCenterText(), 1);
                                }
                            }
                        }

                        else {                                         // hat Schicht zugeordnet
                            // -1 stands for "no bus", and the comparison further down treats it
                            // that way.
                            neueBusId = -1L;
                            if (naechsteTour.getBus() != null) {
                                neueBusId = naechsteTour.getBus().getId();                                                // Bus für aktuelle/nächste Schicht
                            }

                            if (lastTripId.get() != naechsteTour.getId()) {                                    // neue Schicht wurde zugeordnet
                                lastTripId.set(naechsteTour.getId());

                                if (naechsteTour.getBus() != null) {
                                    // Splits a parking number into depots of 20 positions each.
                                    // For example, 47 gives depot 46/20+1 = 3 and position 47-40 =
                                    // 7; 40 gives depot 2 and position 20. A raw 0 gives depot 1
                                    // and position 0, which is then changed to 20.
                                    depot = (naechsteTour.getBus().getStellplatz() - 1) / 20 + 1;
                                    stellplatz = naechsteTour.getBus().getStellplatz() - (depot - 1) * 20;
                                    if (stellplatz == 0) {
                                        stellplatz = 20;
                                    }
                                } else {
                                    // 0/0 marks "no bus", which selects the generic prompt further
                                    // down.
                                    depot = 0;
                                    stellplatz = 0;
                                }

                                headline = DateTimeUtils.formatSecondsOfDay(naechsteTour.getOmsiTrip().getStartUhrzeit()) + " - " + DateTimeUtils.formatSecondsOfDay(naechsteTour.getOmsiTrip().getEndUhrzeit())
                                        + "  " + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + naechsteTour.getOmsiTrip().getLinie()
                                        + ", " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + naechsteTour.getOmsiTrip().getUmlauf();

                                // The trip is resolved only when the stored shift id differs. A
                                // re-announcement after startMonitoring keeps the trip found
                                // earlier.
                                if (SessionState.getShiftId() != naechsteTour.getId()) {                     // Karte und Fahrt ermitteln
                                    // Formats the adjusted calendar as a date string and parses it
                                    // back, so the selected date carries the day only.
                                    SessionState.setSelectedDate(DateTimeUtils.parseGermanDate(DateTimeUtils.formatDate(SessionState.getAdjustedCalendar())));
                                    SessionState.setCard(ContentLoader.getInstance().getMapByName(SessionState.getControlCenterTrip().getKartenName()));

                                    Trip trip = null;
                                    // When the map is missing, the trip stays null and the
                                    // description already explains why.
                                    if (SessionState.getCard() == null) {                  // Karte nicht installiert
                                        description = LocalizedStrings.getNoDriveMapMessage();
                                    } else {                                                                           // Karte installiert
                                        Route linie = SessionState.getCard().getRouteByName(naechsteTour.getOmsiTrip().getLinie());

                                        if (linie != null) {
                                            DayTime startzeit = new DayTime(naechsteTour.getOmsiTrip().getStartUhrzeit() * 1000);
                                            DayTime endzeit = new DayTime(naechsteTour.getOmsiTrip().getEndUhrzeit() * 1000);

                                            // Tries an exact match on times, stops and circulation
                                            // first, then falls back to the earliest trip with the
                                            // same stops and circulation.
                                            trip = linie.findExactTrip(startzeit.toString(), endzeit.toString(), naechsteTour.getOmsiTrip().getStartHaltestelle(), naechsteTour.getOmsiTrip().getEndHaltestelle(), naechsteTour.getOmsiTrip().getUmlauf());              // 100% gleiche Tour finden

                                            if (trip == null) {
                                                trip = linie.findEarliestTrip(startzeit.toString(), naechsteTour.getOmsiTrip().getStartHaltestelle(), naechsteTour.getOmsiTrip().getEndHaltestelle(), naechsteTour.getOmsiTrip().getUmlauf());              // nächste passende Tour finden
                                            }
                                        }
                                    }
                                    // Stored even when null; the other tour values are stored in
                                    // either case.
                                    SessionState.setTrip(trip);
                                    SessionState.setDispatchedTour(!naechsteTour.isSpontan());
                                    SessionState.setDispositionBonus(naechsteTour.getBonus());
                                    SessionState.setMaxStops(naechsteTour.getOmsiTrip().getAnzahlHaltestellen());
                                    SessionState.setMaxKm(naechsteTour.getOmsiTrip().getLaenge() / 1000d);
                                    SessionState.setDuration(naechsteTour.getOmsiTrip().getDauer());
                                }
                                SessionState.setShiftId(naechsteTour.getId());

                                Socket.finishToDoMessageInUnreal(LocalizedStrings.getTourAssignedMessage(), headline, 3);

                                // Tests the session trip, which may come from an earlier
                                // resolution when the shift id was already this tour's.
                                if (SessionState.getTrip() == null)     // Auftrag konnte nicht gefunden werden
                                {
                                    // Keeps the missing-map message if one was set.
                                    if (description.isEmpty()) {
                                        description += LocalizedStrings.getTripNotFoundMessage();
                                    }
                                } else {        // Auftrag gefunden

                                    // Only the "no bus" case reaches 0/0, because a raw parking
                                    // number of 0 yields depot 1.
                                    if (depot == 0 && stellplatz == 0) {
                                        description = LocalizedStrings.getGoToBusPrompt();
                                    } else {
                                        description = LocalizedStrings.getGoToBusMessage() + " " + LocalizedStrings.getDepotLabel() + LocalizedStrings.getLabelSeparator() + depot + "; " + LocalizedStrings.parkingPositionLabel() + LocalizedStrings.getLabelSeparator() + stellplatz;
                                    }
                                }

                                tripTemp = headline;
                                Socket.showToDoMessageInUnreal(headline, description, 2);
                            } else {                                                   // selbe Schicht

                                // Same tour: a message is sent only when the bus id differs from
                                // the last pass.
                                if (alteBusId != neueBusId) {
                                    // Bus removed: the player may take any bus.
                                    if (neueBusId < 0) {
                                        Socket.finishToDoMessageInUnreal(LocalizedStrings.getBusAssignmentRemovedMessage(), LocalizedStrings.canChooseAnyBusMessage(), 3);
                                        Socket.showToDoMessageInUnreal(tripTemp, LocalizedStrings.getGoToBusPrompt(), 2);
                                    } else {
                                        depot = (naechsteTour.getBus().getStellplatz() - 1) / 20 + 1;
                                        stellplatz = naechsteTour.getBus().getStellplatz() - (depot - 1) * 20;
                                        if (stellplatz == 0) {
                                            stellplatz = 20;
                                        }
                                        description = LocalizedStrings.getGoToBusMessage() + " " + LocalizedStrings.getDepotLabel() + LocalizedStrings.getLabelSeparator() + depot + "; " + LocalizedStrings.parkingPositionLabel() + LocalizedStrings.getLabelSeparator() + stellplatz;

                                        Socket.finishToDoMessageInUnreal(LocalizedStrings.busAssignedMessage(), naechsteTour.getBus().getName() + "\n" + LocalizedStrings.getDepotLabel() + LocalizedStrings.getLabelSeparator() + depot + "; " + LocalizedStrings.parkingPositionLabel() + LocalizedStrings.getLabelSeparator() + stellplatz, 3);
                                        Socket.showToDoMessageInUnreal(tripTemp, description, 2);
                                    }
                                }
                            }                                                   // Bus geändert
                            
                            // Updated only on passes with a tour, so each bus change is reported
                            // once.
                            alteBusId = neueBusId;
                        }                                           // hat Schicht zugeordnet
                    }
                }
                catch (Exception ex) {
                    // Errors are logged and the loop continues with the next pass.
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                }    
            }
            // Sleeps on every pass, including paused passes and passes outside control-centre
            // mode.
            try { Thread.sleep(5555); } catch (InterruptedException ex) { }
        }
    }
}
