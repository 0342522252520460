package minimap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;

import javafx.stage.StageStyle;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import app.timetable.Settings;
import aod.minimap.Main;
import beldeno.FileUtils;
import beldeno.Formatter;
import system.AppSettings;
import testsupport.Fx;
import testsupport.GameFolder;

/** The minimap as its own program (aod.minimap.Main), started as the JavaFX launcher starts it. */
class MinimapProgrammTest {

    @AfterAll
    static void ende() {
        Fx.run(() -> MinimapController.minimapStage.close());
    }

    @Test
    void theProgramOpensTheMinimapOfTheMapItNamesFromTheGameFolderOfTheSettings() throws Exception {
        Path spiel = GameFolder.copy();
        Path grundorf = Paths.get(System.getProperty("basedir"), "stubs", "minimap", "maps", "Grundorf");
        try (var dateien = Files.walk(grundorf)) {
            for (Path datei : (Iterable<Path>) dateien::iterator) {
                Files.copy(datei, spiel.resolve("maps/Grundorf").resolve(grundorf.relativize(datei).toString()));
            }
        }
        GameFolder.use(spiel);
        AppSettings.setOmsiPath(Files.createTempDirectory("anderswo").toString());
        MinimapTest.kacheln("Grundorf");
        FileUtils.deleteFile(Formatter.resolvePath("minimap.cfg"));
        // the launcher starts the toolkit, then calls main
        Fx.start();

        Main.main(new String[0]);

        Fx.waitFor(() -> MinimapController.minimapStage != null && Fx.call(() -> MinimapController.minimapStage.isShowing()), 10000);
        assertEquals("Grundorf", Settings.getMap().getName());
        assertEquals(StageStyle.DECORATED, MinimapController.minimapStage.getStyle());
        Fx.waitFor(() -> BusMapView.tileNodesById.containsKey("_0_0")
                && Fx.call(() -> BusMapView.stationLabelsByName.keySet()).equals(Set.of("Dorfplatz")), 10000);
    }
}
