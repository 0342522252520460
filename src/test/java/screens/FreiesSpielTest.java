package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.scene.control.ListView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/** Free play: map and bus (MapBusAuswahl), line, circulation and trip (FreiesSpiel) of the game folder's timetable, then the trip start set-up. */
class FreiesSpielTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
    }

    @Test
    void aTripOfTheInstalledMapIsDrivenWithTheInstalledBus() {
        Session.login();
        Karriere.spielordner();
        Fx.open("singleplayer/SpielmodusAuswahl");
        Karriere.klicken("buttonFreiesSpiel");
        Karriere.waehlen("listeMaps", "Musterstadt");
        Karriere.waehlen("listeBusse1", "Musterbus");
        Karriere.waehlen("listeBusse2", "Musterbus");

        Karriere.klicken("buttonWeiter");

        Karriere.warteAufForm("singleplayer/FreiesSpiel");
        ListView<LinienController.LinienItem> linien = Fx.node("listeLinie");
        Fx.waitFor(() -> Fx.call(() -> linien.getItems().size()) == 1, 5000);
        // not in the career: no line bonus
        assertEquals(-1, (int) Fx.call(() -> linien.getItems().get(0).getBonus()));
        Fx.run(() -> linien.getSelectionModel().select(0));
        Karriere.waehlen("listeUmlauf", "Umlauf 1");
        ListView<String> fahrten = Fx.node("listeTour");
        Fx.run(() -> fahrten.getSelectionModel().select(2));
        Karriere.klicken("buttonWeiter");

        Karriere.warteAufForm("singleplayer/StartpunktForm");
        assertEquals("Musterstadt", SessionState.getCard().getName());
        assertEquals("Musterbus", SessionState.getVehicle().getName());
        assertEquals("16:00:00", SessionState.getTrip().getStartTime().toString().substring(0, 8));
    }

    @Test
    void withoutABusFreePlayDoesNotGoOn() {
        Session.login();
        Karriere.spielordner();
        SessionState.setGameMode((byte) 0);
        beldeno.FileUtils.deleteFile(beldeno.Formatter.resolvePath("auswahl.cfg"));
        Fx.open("singleplayer/MapBusAuswahl");
        Karriere.waehlen("listeMaps", "Musterstadt");

        Karriere.klicken("buttonWeiter");

        assertEquals("singleplayer/MapBusAuswahl", Fx.currentForm());
        assertEquals(false, ((javafx.scene.Node) Fx.node("form")).isDisabled());
    }
}
