package minimap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import app.timetable.ContentLoader;
import beldeno.FileUtils;
import beldeno.Formatter;
import standin.Minimap;
import system.BbsMain;
import system.SessionState;
import system.UiTexts;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Server;
import testsupport.Session;
import webservices.MinimapVersionDto;

/**
 * The tile update of a map before a drive (BbsMain.updateMinimap, OmniNavigation alleKarten2): the
 * download fails here and the code's own error paths run. A map is checked once per run of the
 * program, so the cases take turns between the two maps.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class KachelUpdateTest {

    @BeforeAll
    static void spiel() throws IOException {
        Session.login();
        Path spiel = GameFolder.copy();
        Path grundorf = Paths.get(System.getProperty("basedir"), "stubs", "minimap", "maps", "Grundorf");
        try (var dateien = Files.walk(grundorf)) {
            for (Path datei : (Iterable<Path>) dateien::iterator) {
                Files.copy(datei, spiel.resolve("maps/Grundorf").resolve(grundorf.relativize(datei).toString()));
            }
        }
        GameFolder.use(spiel);
        ContentLoader.getInstance().loadMaps();
        Minimap server = (Minimap) Server.get().handlers.stream().filter(h -> h instanceof Minimap).findFirst().get();
        server.karten.add(version("Musterstadt", 250f));
        server.karten.add(version("GRUNDORF", 200f));
        Fx.start();
    }

    private static MinimapVersionDto version(String karte, float kachelgroesse) {
        MinimapVersionDto version = new MinimapVersionDto();
        version.setName(karte);
        version.setVersion((byte) 3);
        version.setTileSize(kachelgroesse);
        version.setUrl("https://download.example/minimap/" + karte + ".rar");
        version.setGroesse((short) 1200);
        return version;
    }

    @AfterEach
    void dialoge() {
        Fx.closeDialogs();
    }

    @AfterAll
    static void ende() {
        BusMapView.applyTileSize(300f);
        if (MinimapController.minimapStage != null) {
            Fx.run(() -> MinimapController.minimapStage.close());
        }
    }

    private static void karte(String name) {
        SessionState.setCard(ContentLoader.getInstance().getMapByName(name));
        Fx.open("testsupport/Leer");
    }

    @Test
    @Order(1)
    void aMissingTileVersionOpensTheUpdateWhoseDownloadFailsHere() throws IOException {
        MinimapTest.kacheln("Musterstadt");
        karte("Musterstadt");

        assertFalse(BbsMain.updateMinimap(false));

        Fx.waitFor(() -> "bbs/UpdatesForm".equals(Fx.currentForm()), 10000);
        Fx.waitFor(() -> Fx.dialogText().contains("No server connection!"), 30000);
        assertEquals(250.0, BusMapView.getTileScale(), 0.001);
        // the old tiles are removed before the download
        assertFalse(FileUtils.fileExists(Formatter.resolvePath("res/Musterstadt")));
    }

    @Test
    @Order(2)
    void aMapAtTheServersTileVersionIsNotUpdated() throws IOException {
        MinimapTest.kacheln("Grundorf");
        Files.write(Paths.get(Formatter.resolvePath("res/Grundorf/3.txt")), new byte[0]);
        karte("Grundorf");

        assertTrue(BbsMain.updateMinimap(false));

        assertEquals(200.0, BusMapView.getTileScale(), 0.001);
        assertEquals("testsupport/Leer", Fx.currentForm());
        assertTrue(FileUtils.fileExists(Formatter.resolvePath("res/Grundorf/tile_0_0.map.roadmap.png")));
    }

    @Test
    @Order(3)
    void theSilentUpdateOfTheControlCentreOpensNoFormAndReportsTheArchiveItCouldNotGet() throws IOException {
        MinimapTest.kacheln("Musterstadt");
        karte("Musterstadt");

        assertFalse(BbsMain.updateMinimap(true));

        assertEquals("testsupport/Leer", Fx.currentForm());
        assertFalse(FileUtils.fileExists(Formatter.resolvePath("res/Musterstadt")));
        Fx.waitFor(() -> Fx.dialogText().contains("The file is corrupt!"), 10000);
    }

    @Test
    @Order(4)
    void withoutTileImagesTheMinimapSaysTheMapCannotBeShown() {
        karte("Musterstadt");
        MinimapController.setStandaloneMode(true);

        MinimapController.reload();

        Fx.waitFor(() -> Fx.dialogText().contains(UiTexts.mapIncompatible("Musterstadt")), 15000);
        assertTrue(BusMapView.tileNodes.isEmpty());
    }
}
