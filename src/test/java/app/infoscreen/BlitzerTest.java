package app.infoscreen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.controller.PreparationController;
import app.text.LocalizedStrings;
import app.timetable.SpeedSegment;
import quarania.OmsiInterface;
import rallevel.Schaden;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.StateHolder;
import testsupport.Fx;

/** What the game plugin reports during a career drive: speed cameras, crashes, the clock. */
class BlitzerTest {

    @AfterAll
    static void ende() {
        Fahrt.beenden();
    }

    /** The plugin's fields with speed, collision (x, y, z, speed) and clock replaced. */
    private static String dll(String tempo, String kollision, String sekunden) {
        String[] felder = Fahrt.DLL.split("#####", -1);
        felder[0] = tempo;
        felder[1] = tempo;
        String[] k = kollision.split(";");
        System.arraycopy(k, 0, felder, 18, 4);
        felder[17] = sekunden;
        return String.join("#####", felder);
    }

    private static long karriere() throws Exception {
        Fahrt.vorbereiten((byte) 1);
        long karriere = Fahrt.karriere();
        SessionState.getSpeedCameras().clear();
        PreparationController.getInstance().applyBusLimits();
        OmsiInterface.resetDamageFlags();
        Fahrt.verbinden();
        return karriere;
    }

    private static List<Byte> busSchaeden(long karriere) {
        return BbsMain.getActiveBbs().getKarriereBusse(karriere).get(0).getSchaeden().stream().map(Schaden::getArt).collect(Collectors.toList());
    }

    @AfterEach
    void aufraeumen() {
        Fahrt.peer().dllAntwort = Fahrt.DLL;
        SessionState.getSpeedCameras().clear();
        Fx.closeDialogs();
    }

    @Test
    void speedingThroughACameraBoxFlashesAndTheFineIsBookedOnTheCareer() throws Exception {
        long karriere = karriere();
        SessionState.getSpeedCameras().add(new SpeedSegment(10, 20, 20, 30, 0, 50, 5));
        Fahrt.peer().dllAntwort = dll("60", "0;0;0;0", "30125");

        String grund = LocalizedStrings.speedCameraBillText("60", "50") + "5";
        Fx.waitFor(() -> BbsMain.getActiveBbs().karriereFinanzenSP(karriere).stream().anyMatch(e -> grund.equals(e.getGrund())), 10000);
        assertEquals(-BusSimulatorUtils.getSpeedingFine(60 - 3 - 50), BbsMain.getActiveBbs().getKarriereSingleplayer(SessionState.getDeviceId()).getGeld());
    }

    @Test
    void withinFiveKilometresOverTheLimitNoFineIsSent() throws Exception {
        long karriere = karriere();
        SessionState.getSpeedCameras().add(new SpeedSegment(10, 20, 20, 30, 0, 50, 6));
        Fahrt.peer().dllAntwort = dll("55", "0;0;0;0", "30125");

        Thread.sleep(2000);
        String grund = LocalizedStrings.speedCameraBillText("55", "50") + "6";
        assertTrue(BbsMain.getActiveBbs().karriereFinanzenSP(karriere).stream().noneMatch(e -> grund.equals(e.getGrund())));
    }

    @Test
    void aCrashAtFaultBreaksPartsThatAreReportedForTheCareerBus() throws Exception {
        long karriere = karriere();
        Fahrt.peer().dllAntwort = dll("0", "0,8;3,0;0,1;100", "30125");

        Fx.waitFor(() -> !busSchaeden(karriere).isEmpty(), 10000);
        // Front right at 100 km/h: lights, indicator, wiper, door; heating, electronics and engine anywhere.
        assertTrue(List.of((byte) 2, (byte) 4, (byte) 7, (byte) 8, (byte) 9, (byte) 11, (byte) 12).containsAll(busSchaeden(karriere)));
        assertTrue(StateHolder.getRightLightBroken() || StateHolder.getRightBlinkerBroken() || StateHolder.getEngineBroken());
    }

    @Test
    void aPartBrokenAgainAfterItsRepairAndTheNextStartIsReportedAgain() throws Exception {
        long karriere = karriere();
        rechtsHintenAnfahren();
        Fx.waitFor(() -> busSchaeden(karriere).contains((byte) 6), 10000);
        BbsMain.getActiveBbs().busReparierenSP2(karriere, SessionState.getCareerBus().getId(), (byte) 6, "Reparatur");
        Fahrt.verbinden();
        Fx.waitFor(() -> !StateHolder.getRightHeadlightBroken(), 10000);

        rechtsHintenAnfahren();
        Fx.waitFor(() -> busSchaeden(karriere).contains((byte) 6), 10000);
    }

    /** Rear right at about 4 km/h only the right tail light can break, nine times in ten: crashes until it has. */
    private static void rechtsHintenAnfahren() throws InterruptedException {
        for (int versuch = 1; versuch < 20 && !StateHolder.getRightHeadlightBroken(); versuch++) {
            Fahrt.peer().dllAntwort = dll("0", "0,8;-3,0;0,1;4," + versuch, "30125");
            Thread.sleep(1000);
        }
    }

    @Test
    void aCrashWithoutFaultPausesTheGameAndCountsAsUncaused() throws Exception {
        long karriere = karriere();
        Fahrt.peer().befehle.clear();
        Fahrt.peer().dllAntwort = dll("0", "1,0;1,0;0,1;0,2", "30125");

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.accidentNotFaultMessage()), 10000);
        assertTrue(Fahrt.gesendet("pauseMachen"));
        assertEquals(1, StateHolder.getUncausedAccidents());
        assertTrue(busSchaeden(karriere).isEmpty());
    }

    @Test
    void settingTheGameClockBackWarnsAndPausesTheGame() throws Exception {
        karriere();
        Fx.waitFor(() -> StateHolder.getSecondsSinceMidnight() == 30125, 5000);
        Fahrt.peer().befehle.clear();
        Fahrt.peer().dllAntwort = dll("0", "0;0;0;0", "20000");

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.setTimeWarning("08:22:05")), 10000);
        assertTrue(SessionState.isTimeReset());
        assertTrue(Fahrt.gesendet("pauseMachen"));
    }
}
