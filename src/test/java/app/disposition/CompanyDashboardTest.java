package app.disposition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javafx.scene.Node;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.FlowPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import eu.hansolo.tilesfx.Tile;
import testsupport.Fx;

/** The chief's computer: its tiles, shown as the company rights and the trainings allow, open their forms. */
class CompanyDashboardTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
    }

    static List<Node> kacheln(String flowPane) {
        FlowPane pane = Fx.node(flowPane);
        Fx.waitFor(() -> Fx.call(() -> pane.getChildren().size() == 4), 10000);
        return Fx.call(() -> pane.getChildren().stream().collect(Collectors.toList()));
    }

    static void klick(Node kachel) {
        Fx.run(() -> kachel.getOnMouseClicked().handle(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null)));
    }

    @Test
    void ownerSeesEveryTileAndTheFinanceTileOpensTheFinances() {
        Chef.inhaber();
        Chef.zeige("multiplayer.chef/ChefComputer");
        List<Node> reihe1 = kacheln("flowPane");
        assertTrue(reihe1.stream().allMatch(n -> n instanceof Tile), "clock, gold, finances, fleet");
        assertTrue(kacheln("flowPane2").stream().allMatch(n -> n instanceof Tile), "LP, staff, rosters, mailbox");
        klick(reihe1.get(2));
        Chef.warte("multiplayer.chef/BetriebFinanzen");
    }

    @Test
    void withoutRightsOnlyTheFreeTilesAreShown() {
        Chef.mitarbeiter();
        Chef.zeige("multiplayer.chef/ChefComputer");
        List<Node> reihe1 = kacheln("flowPane");
        List<Node> reihe2 = kacheln("flowPane2");
        assertTrue(reihe1.get(2) instanceof Tile == false, "no finance tile without right 10");
        assertEquals(List.of(true, true, false, false), reihe2.stream().map(n -> n instanceof Tile).collect(Collectors.toList()),
                "LP and staff, no rosters without right 40, no mailbox without right 50");
    }
}
