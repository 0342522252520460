package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.scene.control.TableView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import rallevel.KarriereDto;
import system.SessionState;
import testsupport.Fx;

/** The career leaderboard (Rangliste): the careers by their points, the player's own row in bold. */
class RanglisteTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
    }

    @Test
    void theCareersAreRankedByTheirPoints() {
        KarriereDto andere = Karriere.neu(0, 1, 1);
        andere.setKp(1_000_000);
        String andererName = SessionState.getAccount().getUsername();
        KarriereDto eigene = Karriere.neu(0, 1, 1);
        eigene.setKp(999_999);
        Fx.open("singleplayer/SpielmodusAuswahl");

        Karriere.klicken("buttonRanglisten");

        TableView<RankingController.RankingEntry> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) >= 2, 5000);
        RankingController.RankingEntry erster = Fx.call(() -> tabelle.getItems().get(0));
        RankingController.RankingEntry zweiter = Fx.call(() -> tabelle.getItems().get(1));
        assertEquals(andererName, erster.getUsername().getText());
        assertEquals(SessionState.getAccount().getUsername(), zweiter.getUsername().getText());
        assertEquals(999_999, zweiter.getKp());
        assertEquals(2, zweiter.getPlatz());
        assertEquals(16, zweiter.getUsername().getFont().getSize());
    }
}
