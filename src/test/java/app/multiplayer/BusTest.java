package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.bus.DepotController;
import app.text.LocalizedStrings;
import rallevel.Konfiguration;
import rallevel.MBusDto;
import standin.Multiplayer;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/**
 * The depot and the bus administration (maintenance intervals of the configuration set so the bus is not due) at multiplayer.busse/BusDetails: parking, the workshop and
 * refuelling, the licence plate, paying off, the private owner; notes and statistics stay premium,
 * a private bus needs its owner with premium, and a bus is only taken for a shift.
 */
class BusTest {

    private Multiplayer.Betrieb betrieb;
    private MBusDto bus;

    @BeforeEach
    void imBetrieb() {
        Angestellter.anmelden();
        Angestellter.spiel();
        Konfiguration konfiguration = Server.get().startChain.konfiguration;
        konfiguration.setUeberpruefungTage((byte) 100);
        konfiguration.setReifenwechselKm((short) 20000);
        konfiguration.setOelwechselKm((short) 20000);
        konfiguration.setKeilriemenwechselKm((short) 20000);
        BusSimulatorUtils.configuration = BbsMain.getActiveBbs().getKonfiguration();
        betrieb = Angestellter.betriebMitMir("Busbetrieb " + System.nanoTime());
        Angestellter.betreten(betrieb);
        SessionState.setEmployeeCompany(Angestellter.server().getBetriebDtoFuerMitarbeiter(SessionState.getDeviceId(), betrieb.id));
        SessionState.setPlayerAtPc(false);
        SessionState.setShiftId(0);
        bus = Angestellter.bus(betrieb, (short) 3);
        SessionState.setMBus(bus);
        DepotController.setWorkshopBusId(0);
        DepotController.setDepotNumber((byte) 1);
        DepotController.setPreviousForm("multiplayer.busse/BusDetails");
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        Konfiguration konfiguration = Server.get().startChain.konfiguration;
        konfiguration.setUeberpruefungTage((byte) 0);
        konfiguration.setReifenwechselKm((short) 0);
        konfiguration.setOelwechselKm((short) 0);
        konfiguration.setKeilriemenwechselKm((short) 0);
    }

    private void rechte(byte... rechte) {
        List<Byte> liste = new java.util.concurrent.CopyOnWriteArrayList<>();
        for (byte recht : rechte) {
            liste.add(recht);
        }
        betrieb.rechte.put(SessionState.getAccount().getId(), liste);
        SessionState.setChiefCompany(null);
    }

    static Button knopf(String text) {
        Pane pane = Fx.node("pane");
        Fx.waitFor(() -> Fx.call(() -> pane.getChildren().stream().anyMatch(n -> n instanceof Button && text.equals(((Button) n).getText()))), 10000);
        return (Button) Fx.call(() -> pane.getChildren().stream().filter(n -> n instanceof Button && text.equals(((Button) n).getText())).findFirst().orElseThrow());
    }

    @Test
    void aBusOfTheDepotIsParkedOnAnotherStall() {
        Angestellter.zeige("multiplayer.busse/Betriebshof");
        Pane pane = Fx.node("pane");
        Fx.waitFor(() -> Fx.call(() -> pane.getChildren().size() > 1), 10000);
        Node busPane = Fx.call(() -> pane.getChildren().stream().filter(n -> n instanceof Pane).findFirst().orElseThrow());
        Angestellter.klick(Fx.call(() -> ((Pane) busPane).getChildren().get(1)));
        Angestellter.warte("multiplayer.busse/BusDetails");
        Angestellter.klick("buttonStellplatz");
        Angestellter.warte("multiplayer.busse/Betriebshof");
        Fx.run(knopf(LocalizedStrings.parkBusHereLabel())::fire);
        Fx.waitFor(() -> bus.getStellplatz() != 3, 10000);
        assertTrue(bus.getStellplatz() >= 1 && bus.getStellplatz() <= 20);
    }

    @Test
    void aBusInTheWorkshopIsRefuelledWithTheRightToDoSo() {
        rechte((byte) 26);
        bus.setStellplatzWerkstatt((byte) 1);
        Angestellter.zeige("multiplayer.busse/BusDetails");
        Button tanken = Fx.node("buttonTanken");
        Fx.waitFor(() -> Fx.call(tanken::isVisible), 10000);
        Fx.run(tanken::fire);
        // stopped once the level shown has risen
        Label tank = Fx.node("labelTankWert");
        Fx.waitFor(() -> !Fx.call(tank::getText).equals("50 %"), 10000);
        Fx.run(tanken::fire);
        Fx.waitFor(() -> bus.getTank() > 50, 10000);
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
    }

    @Test
    void theRefuelButtonStaysHiddenWithoutTheRight() throws InterruptedException {
        bus.setStellplatzWerkstatt((byte) 1);
        Angestellter.zeige("multiplayer.busse/BusDetails");
        Thread.sleep(1000);
        Node tanken = Fx.node("buttonTanken");
        Node kennzeichen = Fx.node("buttonKennzeichenAendern");
        assertFalse(Fx.call(tanken::isVisible));
        assertFalse(Fx.call(kennzeichen::isVisible), "no plate without right 24");
    }

    @Test
    void aValidPlateIsSavedAndAnInvalidOneRefused() {
        rechte((byte) 24);
        Angestellter.zeige("multiplayer.busse/BusDetails");
        Button kennzeichen = Fx.node("buttonKennzeichenAendern");
        Angestellter.klickeOhneWarten(kennzeichen);
        Fx.answerDialog("X!");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.invalidInputText()), 10000);
        Fx.closeDialogs();
        Angestellter.klickeOhneWarten(kennzeichen);
        Fx.answerDialog("B-XY 123");
        Fx.waitFor(() -> "B-XY 123".equals(bus.getKennzeichen()), 10000);
    }

    @Test
    void theRemainingInstalmentsArePaidOffAtOnce() {
        bus.setRestbetrag(40000);
        Angestellter.zeige("multiplayer.busse/BusDetails");
        Angestellter.klickeOhneWarten(Fx.node("buttonAllesBezahlen"));
        Fx.answerDialog(null);
        Fx.waitFor(() -> bus.getRestbetrag() == 0, 10000);
    }

    @Test
    void theBusIsMadePrivateForAnEmployee() {
        Angestellter.zeige("multiplayer.busse/BusDetails");
        Angestellter.klickeOhneWarten(Fx.node("buttonBesitzer"));
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        Fx.answerDialog(null);
        Fx.waitFor(bus::isPrivat, 10000);
    }

    @Test
    void notesAndStatisticsStayPremiumAndAPrivateBusNeedsPremiumToo() {
        Angestellter.zeige("multiplayer.busse/BusDetails");
        Angestellter.klick("buttonStatistiken");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getPremiumOnlyFeatureText()), 10000);
        Fx.closeDialogs();
        Angestellter.klick("buttonNotizen");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getPremiumOnlyFeatureText()), 10000);
        Fx.closeDialogs();
        assertEquals("multiplayer.busse/BusDetails", Fx.currentForm());
        bus.setPrivat(true);
        bus.setBesitzerId(SessionState.getAccount().getId().intValue());
        SessionState.getMBus().setPrivat(true);
        SessionState.getMBus().setBesitzerId(SessionState.getAccount().getId().intValue());
        Angestellter.klick("buttonMitDiesemBusFahren");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.privateBusPremiumNeededMessage()), 10000);
    }

    @Test
    void withoutAShiftTheBusIsNotTaken() {
        Angestellter.zeige("multiplayer.busse/BusDetails");
        Angestellter.klick("buttonMitDiesemBusFahren");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.noActiveShiftMessage()), 10000);
        assertEquals("", bus.getInGebrauchVon());
    }
}
