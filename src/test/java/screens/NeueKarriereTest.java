package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import javafx.scene.control.ChoiceBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import rallevel.KarriereDto;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/** Game mode choice and a new career: KarriereLaden → NeueKarriere → ErsteMapBus → KarriereUebersicht. */
class NeueKarriereTest {

    @AfterEach
    void dialogeSchliessen() throws InterruptedException {
        Fx.closeDialogs();
        // the office lists its tasks 200 ms after it opened, from the session's career
        Thread.sleep(300);
    }

    @Test
    void aNewCareerStartsOnTheChosenInstalledMapWithTheDaysSubstituteTours() {
        Session.login();
        Karriere.spielordner();
        Fx.open("singleplayer/SpielmodusAuswahl");

        Karriere.klicken("buttonKarrieremodus");

        assertEquals(1, SessionState.getGameMode());
        Karriere.warteAufForm("singleplayer/NeueKarriere");
        Karriere.warteAufForm("singleplayer/ErsteMapBus");
        ChoiceBox<String> standort = Fx.node("choiceboxStandort");
        Fx.waitFor(() -> Fx.call(() -> standort.getItems().contains("Musterstadt")), 5000);
        Fx.run(() -> standort.getSelectionModel().select("Musterstadt"));
        Karriere.klicken("buttonWeiter");

        Karriere.warteAufForm("singleplayer/KarriereUebersicht");
        KarriereDto karriere = SessionState.getCareer();
        assertEquals("Musterstadt", Karriere.server().getKarriereKartenSP(karriere.getId()).get(0).getName());
        assertEquals(1, karriere.getAnzahlKarten());
        // three trips a day on the map's one line: three substitute tours, each a different trip
        assertEquals(3, Karriere.server().vertretungstourenSP(karriere.getId()).size());
        assertEquals(3, Karriere.server().vertretungstourenSP(karriere.getId()).stream().map(t -> t.getTour()).distinct().count());
    }

    @Test
    void withoutAChosenMapTheFirstDepotIsNotSet() {
        Session.login();
        Karriere.spielordner();
        Fx.open("singleplayer/SpielmodusAuswahl");
        Karriere.klicken("buttonKarrieremodus");
        Karriere.warteAufForm("singleplayer/ErsteMapBus");
        Fx.waitFor(() -> !((javafx.scene.Node) Fx.node("form")).isDisabled(), 5000);

        Karriere.klicken("buttonWeiter");

        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 5000);
        assertEquals("singleplayer/ErsteMapBus", Fx.currentForm());
        assertFalse(SessionState.getCareer() != null && SessionState.getCareer().getAnzahlKarten() > 0);
    }

    @Test
    void theOtherModesOpenFreePlayAndTheLeaderboard() {
        Session.login();
        Karriere.spielordner();
        Fx.open("singleplayer/SpielmodusAuswahl");
        Karriere.klicken("buttonFreiesSpiel");
        assertEquals(0, SessionState.getGameMode());
        assertEquals("singleplayer/MapBusAuswahl", Fx.currentForm());

        Fx.open("singleplayer/SpielmodusAuswahl");
        Karriere.klicken("buttonRanglisten");
        assertEquals("singleplayer/Rangliste", Fx.currentForm());
    }
}
