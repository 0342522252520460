package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import javafx.scene.control.Label;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import beldeno.Formatter;
import qualaTor.UnrealThread;
import rallevel.MBusDto;
import standin.ClientPeer;
import standin.Multiplayer;
import system.SessionState;
import testsupport.Depot;
import testsupport.Fx;

/**
 * The 3D depot of a multiplayer company through the stand-in 3D client: the program's socket
 * server takes the client, answers its clock and initialisation, keeps the client's buses in step
 * with the server's, opens the forms the client's tasks name and acts on the server for them.
 */
class Depot3DTest {

    private Multiplayer.Betrieb betrieb;
    private MBusDto bus;
    private ClientPeer peer;

    @BeforeEach
    void imDepot() {
        Angestellter.anmelden();
        Angestellter.spiel();
        Angestellter.karriere().setCharakter((short) 2);
        SessionState.setCareerDetails(Angestellter.karriere());
        betrieb = Angestellter.betriebMitMir("Depotbus " + System.nanoTime());
        Angestellter.betreten(betrieb);
        SessionState.setEmployeeCompany(Angestellter.server().getBetriebDtoFuerMitarbeiter(SessionState.getDeviceId(), betrieb.id));
        SessionState.setPlayerAtPc(false);
        bus = Angestellter.bus(betrieb, (short) 3);
        Angestellter.zeige("multiplayer/Unreal");
        peer = Depot.verbinden();
    }

    @AfterEach
    void aufraeumen() throws IOException {
        peer.close();
        UnrealThread.threadAbbrechen();
        Fx.closeDialogs();
        SessionState.setPlayerChief(false);
        LoadingForm.hofName = "";
    }

    @Test
    void theLinkTakesTheClientAnswersItsClockAndInitialisationAndSpawnsTheBuses() throws IOException {
        String uhrzeit = peer.aufruf("Uhrzeit");
        assertTrue(uhrzeit.matches("\\d{4}\\.\\d{1,2}\\.\\d{1,2}-\\d{1,2}\\.\\d{1,2}\\.\\d{1,2}"), uhrzeit);
        List<String> init = Formatter.split(peer.aufruf("Initialisierung"), "||||");
        assertEquals(12, init.size(), init.toString());
        assertEquals(SessionState.getAccount().getUsername(), init.get(0));
        assertEquals("2", init.get(1), "the character");
        assertEquals(betrieb.name, init.get(8), "without a welcome text the company's name");
        assertEquals("false", init.get(10), "owns no control centre");
        assertEquals("false", init.get(11), "not the chief");
        Depot.aufgabenMit(peer, 15000, "BusSpawnen####Musterbus####Musterbus****S####1####3####" + bus.getId() + "####");
    }

    @Test
    void aSecondInitialisationSoonAfterTheFirstLeavesOneLinkThatEndsWithTheDepot() throws IOException {
        peer.aufruf("Initialisierung");
        peer.aufruf("Initialisierung");
        long zweite = System.currentTimeMillis();
        // the link's worker starts 2 s after each initialisation
        Fx.waitFor(() -> UnrealThread.getInstance() != null && System.currentTimeMillis() - zweite > 3000, 10000);
        peer.aufgaben("Hauptmenue");
        Angestellter.warte("multiplayer/Main");
        Fx.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof UnrealThread && t.isAlive()), 15000);
    }

    @Test
    void changesOfTheBusesOnTheServerReachTheClient() throws IOException {
        MBusDto zweiter = Angestellter.bus(betrieb, (short) 4);
        peer.aufruf("Initialisierung");
        Depot.aufgabenMit(peer, 15000, "####" + bus.getId() + "####", "####" + zweiter.getId() + "####");
        MBusDto werkstatt = Angestellter.bus(betrieb, (short) 5);
        werkstatt.setStellplatzWerkstatt((byte) 2);
        bus.setStellplatz((short) 45);
        bus.setKennzeichen("M-B 2");
        betrieb.busse.remove(zweiter);
        Depot.aufgabenMit(peer, 20000, "BusVerschieben####" + bus.getId() + "####3####5", "KennzeichenAendern####" + bus.getId() + "####M-B 2",
                "BusLoeschen####" + zweiter.getId(), "####0####2####" + werkstatt.getId() + "####");
    }

    @Test
    void tasksOpenThePcTheShiftBoardABusAndTheBulletinBoard() throws IOException {
        peer.aufgaben("PCOeffnenMitarbeiter");
        Angestellter.warte("multiplayer.mitarbeiter/MitarbeiterComputer");
        peer.aufgaben("SchichtplanOeffnen");
        Angestellter.warte("multiplayer.schicht/SchichtWaehlen");
        peer.aufgaben("BusOeffnen####" + bus.getId());
        Angestellter.warte("multiplayer.busse/BusDetails");
        assertEquals(bus.getId(), SessionState.getMBus().getId());
        peer.aufgaben("SchwarzesBrettOeffnen");
        Angestellter.warte("multiplayer.chef/HaftnotizenUebersicht");
    }

    @Test
    void theChiefsPcIsTheChiefsComputer() throws IOException {
        betrieb = Angestellter.gegruendetVon(SessionState.getAccount(), "Chefbus");
        Angestellter.betreten(betrieb);
        SessionState.setPlayerChief(true);
        assertEquals("true", Formatter.split(peer.aufruf("Initialisierung"), "||||").get(11));
        peer.aufgaben("PCOeffnenChef");
        Angestellter.warte("multiplayer.chef/ChefComputer");
    }

    @Test
    void aBusNotBoughtYetSendsBackToTheWaitingFormWithANote() throws IOException {
        bus.setKaufpreis(0);
        peer.aufgaben("PCOeffnenMitarbeiter");
        Angestellter.warte("multiplayer.mitarbeiter/MitarbeiterComputer");
        SessionState.setPlayerAtPc(false);
        peer.aufgaben("BusOeffnen####" + bus.getId());
        Fx.waitFor(() -> "multiplayer/Unreal".equals(Fx.currentForm()), 10000);
        Label hof = Fx.node("labelBetriebshof");
        assertEquals(LocalizedStrings.busAvailabilityText(), Fx.call(hof::getText));
    }

    @Test
    void theCashMachineAndTheMainMenuActOnTheServer() throws IOException {
        Angestellter.server().betriebsgelaendeBetreten(betrieb.id, SessionState.getDeviceId());
        peer.aufgaben("Geld####1");
        long ich = SessionState.getAccount().getId();
        Fx.waitFor(() -> Depot.server().abbuchungen.getOrDefault(betrieb.id, List.of()).contains(ich), 10000);
        peer.aufgaben("Hauptmenue");
        Fx.waitFor(() -> !betrieb.anwesend.contains(ich), 10000);
        Angestellter.warte("multiplayer/Main");
        assertFalse(SessionState.getShutdownFlag().get(), "left before logging off");
    }
}
