package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.control.ChoiceBox;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Session;

/** Free play: map and bus (MapBusAuswahl), line, circulation and trip (FreiesSpiel) of the game folder's timetable, then the trip start set-up and the start. */
class FreiesSpielTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
    }

    /** On the game folder as it ships: its hof file and a plate of its map are offered, and the trip goes on to the start. */
    @Test
    void aTripOfTheInstalledMapIsDrivenWithTheInstalledBus() {
        Session.login();
        Karriere.laden(GameFolder.copy());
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
        Fx.run(() -> fahrten.getSelectionModel().select(1));
        Karriere.klicken("buttonWeiter");

        Karriere.warteAufForm("singleplayer/StartpunktForm");
        assertEquals("Musterstadt", SessionState.getCard().getName());
        assertEquals("Musterbus", SessionState.getVehicle().getName());
        assertEquals("08:20:00", SessionState.getTrip().getStartTime().toString().substring(0, 8));
        ChoiceBox<String> startpunkt = Fx.node("choiceboxStartpunkt");
        Fx.waitFor(() -> Fx.call(() -> startpunkt.getSelectionModel().getSelectedIndex()) >= 0, 5000);
        ChoiceBox<String> hof = Fx.node("choiceboxHofDatei");
        assertEquals("Musterstadt (Musterstadt.hof)", Fx.call(() -> hof.getSelectionModel().getSelectedItem()));
        TextField kennzeichen = Fx.node("textfieldKennzeichen");
        assertTrue(List.of("M-KB 123", "M-KB 456").contains(Fx.call(kennzeichen::getText)));

        Karriere.klicken("buttonWeiter");

        Karriere.warteAufForm("formulare/Start");
        assertEquals("Musterstadt", SessionState.getHofFile().getName());
        assertEquals(Fx.call(kennzeichen::getText), SessionState.getLicensePlate());
    }

    @Test
    void withoutABusFreePlayDoesNotGoOn() {
        Session.login();
        Karriere.spielordner();
        SessionState.setGameMode(SessionState.MODE_FREE_PLAY);
        beldeno.FileUtils.deleteFile(beldeno.Formatter.resolvePath("auswahl.cfg"));
        Fx.open("singleplayer/MapBusAuswahl");
        Karriere.waehlen("listeMaps", "Musterstadt");

        Karriere.klicken("buttonWeiter");

        assertEquals("singleplayer/MapBusAuswahl", Fx.currentForm());
        assertEquals(false, ((javafx.scene.Node) Fx.node("form")).isDisabled());
    }
}
