package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import javafx.scene.control.Button;
import javafx.scene.control.TableView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.caldenia.RankingController;
import rallevel.AccountDto;
import rallevel.Event;
import rallevel.EventBelohnung;
import rallevel.EventDto;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/**
 * The community event: offered on the shift board while it runs, its reward collected; levels from the premium level on stay
 * premium; its ranking lists the players by their points.
 */
class EventTest {

    private AccountDto ich;
    private EventDto daten;

    static XMLGregorianCalendar zeit(long verschiebung) throws Exception {
        GregorianCalendar kalender = new GregorianCalendar();
        kalender.setTimeInMillis(System.currentTimeMillis() + verschiebung);
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(kalender);
    }

    @BeforeEach
    void einEventLaeuft() throws Exception {
        ich = Angestellter.anmelden();
        Angestellter.spiel();
        Angestellter.betreten(Angestellter.betriebMitMir("Eventbetrieb " + System.nanoTime()));
        SessionState.setAgbAccepted(true);
        Event event = new Event();
        event.setId(8);
        event.setNameDe("Sommerfahrt");
        event.setNameEn("Summer drive");
        event.setMultiplayer(true);
        event.setBeginn(zeit(-86400000L));
        event.setEnde(zeit(86400000L));
        event.setAbzeichenStufe((byte) 3);
        event.setPremiumStufe((byte) 2);
        Angestellter.server().event = event;
        daten = new EventDto();
        daten.setStufe((byte) 1);
        daten.setGesammeltePunkte(120);
        for (int stufe = 1; stufe <= 3; stufe++) {
            EventBelohnung belohnung = new EventBelohnung();
            belohnung.setStufe((byte) stufe);
            belohnung.setBenoetigtePunkte(100 * stufe);
            belohnung.setBelohnungBetrag(500 * stufe);
            belohnung.setBelohnungArt("EUR");
            daten.getEventBelohnungen().add(belohnung);
        }
        Angestellter.server().eventDaten.put(ich.getId(), daten);
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        Angestellter.server().event = null;
        Angestellter.server().eventDaten.clear();
    }

    /** The event opened from the shift board, where its button shows once the server has it. */
    private static void zumEvent() {
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Fx.waitFor(() -> {
            Button event = Fx.node("buttonEvent");
            return event != null && Fx.call(() -> event.getParent() != null && "hboxOben".equals(event.getParent().getId()));
        }, 10000);
        assertEquals("Sommerfahrt", Fx.call(((Button) Fx.node("buttonEvent"))::getText));
        Angestellter.klick("buttonEvent");
        Angestellter.warte("multiplayer.schicht/Event");
    }

    @Test
    void theRewardOfAReachedLevelIsCollected() {
        zumEvent();
        Angestellter.klick("buttonAbholen");
        Angestellter.warte("multiplayer/schicht.EventBelohnungErhalten");
        assertTrue(Angestellter.server().abgeholteBelohnungen.contains(ich.getId() + ":8"));
        Angestellter.warte("multiplayer/schicht.Event");
    }

    @Test
    void aLevelFromThePremiumLevelOnIsNotCollectedWithoutPremium() {
        daten.setStufe((byte) 2);
        daten.setGesammeltePunkte(250);
        zumEvent();
        Angestellter.klick("buttonAbholen");
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        assertTrue(Angestellter.server().abgeholteBelohnungen.isEmpty() || !Angestellter.server().abgeholteBelohnungen.contains(ich.getId() + ":8"));
    }

    @Test
    void theRankingListsThePlayersByTheirPointsWithTheOwnEntry() {
        AccountDto andere = Session.login();
        Angestellter.alsKonto(ich);
        EventDto ihre = new EventDto();
        ihre.setGesammeltePunkte(300);
        Angestellter.server().eventDaten.put(andere.getId(), ihre);
        zumEvent();
        Angestellter.klick("buttonRangliste");
        Angestellter.warte("multiplayer.schicht/EventRangliste");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size() == 2), 10000);
        List<String> zeilen = Fx.call(() -> tabelle.getItems().stream().map(z -> (RankingController.RankingRow) z)
                .map(z -> z.getPlatz() + " " + z.getUsername().getText() + " " + z.getPunkte()).sorted().collect(Collectors.toList()));
        assertEquals(List.of("1 " + andere.getUsername() + " 300", "2 " + ich.getUsername() + " 120"), zeilen);
    }
}
