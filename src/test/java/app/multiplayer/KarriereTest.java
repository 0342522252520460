package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import rallevel.Aufgabe;
import system.BusSimulatorUtils;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/** Loading the multiplayer career, the task reward on the way, choosing a portrait (5 portraits listed, as the update service lists them). */
class KarriereTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        BusSimulatorUtils.setMaxMaleCharacter((short) 1);
    }

    @Test
    void aNewPlayerGetsACareerChoosesAPortraitAndIsSentToApply() {
        Session.login();
        BusSimulatorUtils.setMaxMaleCharacter((short) 5);
        Angestellter.zeige("multiplayer/KarriereLaden");
        Angestellter.warte("multiplayer/CharakterAuswahl");
        assertNotNull(Angestellter.karriere(), "the career was created on the server");
        Angestellter.klick("vorwaertsPfeil");
        Angestellter.klick("button");
        Angestellter.warte("multiplayer/BewerbungForm");
        assertEquals(2, Angestellter.karriere().getCharakter(), "a player with no company goes on to apply");
    }

    @Test
    void aFinishedTaskIsHandedInBeforeTheCareerLoads() {
        Angestellter.anmelden();
        Angestellter.karriere().setCharakter((short) 3);
        Aufgabe aufgabe = new Aufgabe();
        aufgabe.setId(77L);
        aufgabe.setWert(5);
        aufgabe.setFortschritt(5);
        aufgabe.setKp((byte) 20);
        Angestellter.karriere().getAufgaben().add(aufgabe);
        Angestellter.zeige("multiplayer/KarriereLaden");
        Angestellter.warte("multiplayer.mitarbeiter/EPErhalten");
        Fx.waitFor(() -> Angestellter.karriere().getAufgaben().isEmpty(), 10000);
        Angestellter.warte("multiplayer/Main");
        assertEquals(3, SessionState.getCareerDetails().getCharakter());
    }
}
