package app.infoscreen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.TableView;
import rallevel.AuswertungDto;
import rallevel.Blitzer;
import rallevel.Konfiguration;
import system.BusSimulatorUtils;
import system.SessionState;
import testsupport.Fx;

/** Prepare and launch a drive (formulare/Start): the game's files, the server told, the launch. */
class StartTest {

    @AfterAll
    static void ende() {
        Fahrt.beenden();
    }

    @AfterEach
    void aufraeumen() throws Exception {
        Fx.closeDialogs();
        Fahrt.server().blitzer.clear();
        SessionState.getSpeedCameras().clear();
        Files.deleteIfExists(Fahrt.KARTE.resolve("tile_0_0.map"));
    }

    @Test
    void startWritesTheTripIntoTheGameFolderTellsTheServerAndTheLaunchFailsHere() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Blitzer blitzer = new Blitzer();
        blitzer.setId(9L);
        blitzer.setKachel((short) 0);
        blitzer.setKoordinaten("10#20#0#0#20#30");
        blitzer.setErlaubteGeschwindigkeit((byte) 50);
        Fahrt.server().blitzer.put("Testtal", List.of(blitzer));
        Fx.open("formulare/Start");

        // Omsi.exe cannot be started on this machine: the program's own error path shows it.
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.omsiStartFailed()), 30000);

        List<String> optionen = Files.readAllLines(Fahrt.OMSI.resolve("options.cfg"), StandardCharsets.ISO_8859_1);
        assertEquals("maps\\Testtal\\global.cfg", optionen.get(optionen.indexOf("[last_map]") + 1));
        assertEquals("Drivers\\bbs.odr", optionen.get(optionen.indexOf("[last_driver]") + 1));
        assertTrue(Files.readAllLines(Fahrt.OMSI.resolve("Drivers/bbs.odr"), StandardCharsets.ISO_8859_1).contains("[busstops]"));
        assertTrue(Files.readAllLines(Fahrt.KARTE.resolve("laststn.osn"), StandardCharsets.ISO_8859_1).contains("vehicles\\Testbus\\Testbus.bus"));
        assertTrue(Files.exists(Fahrt.OMSI.resolve("bbs.start")));

        assertEquals(1, SessionState.getSpeedCameras().size());
        assertEquals(50, SessionState.getSpeedCameras().get(0).getSpeedLimit());
        AuswertungDto fahrt = Fahrt.server().fahrten.get(SessionState.getEvaluation().getId());
        assertEquals("Testtal", fahrt.getKarte());
        assertEquals(SessionState.getAccount().getId(), fahrt.getAccount());
    }

    @Test
    void aMapWithMissingObjectsOffersToStartAnyway() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.schreiben(Fahrt.KARTE.resolve("tile_0_0.map"), "[object]", "0", "Sceneryobjects\\Fehlt\\fehlt.sco", "");
        Fx.open("formulare/Start");

        Button trotzdemStarten = Fx.node("buttonTrotzdemStarten");
        Fx.waitFor(() -> Fx.call(trotzdemStarten::isVisible), 30000);
        TableView<?> tabelle = Fx.node("tabelle");
        assertEquals(1, Fx.call(() -> tabelle.getItems().size()));
    }

    @Test
    void anOmsiExeOfAnotherSizeStopsTheStart() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Konfiguration konfiguration = new Konfiguration();
        konfiguration.setOmsiGroesse((short) 5000);
        BusSimulatorUtils.configuration = konfiguration;
        int fahrten = Fahrt.server().fahrten.size();
        Fx.open("formulare/Start");

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getOmsiVersionRequiredMessage()), 30000);
        Fahrt.antworten(ButtonType.CANCEL);

        Fx.waitFor(() -> "formulare/Hauptmenue".equals(Fx.currentForm()), 30000);
        assertEquals(fahrten, Fahrt.server().fahrten.size());
    }
}
