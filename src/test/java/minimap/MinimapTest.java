package minimap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.ComboBox;
import javafx.scene.control.CustomMenuItem;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.Slider;
import javafx.scene.layout.HBox;
import javafx.scene.transform.Rotate;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.Window;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import standin.Minimap;
import system.MapDisplaySettings;
import system.SessionState;
import system.StateHolder;
import system.UiTexts;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Peer;
import testsupport.Server;
import testsupport.Session;
import webservices.SpielerPositionDto;

/**
 * The live minimap of a drive, opened from the in-game menu: the stand-in map's tile and stops,
 * the trip's route, the own bus from the plugin peer, other drivers from the server.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class MinimapTest {

    private static final String ANDERER = "geraet-anderer";

    private static Minimap server() {
        return (Minimap) Server.get().handlers.stream().filter(h -> h instanceof Minimap).findFirst().get();
    }

    /** A drive on Musterstadt with a trip between its two stops, as the trip start leaves it, and the minimap's tiles. */
    @BeforeAll
    static void fahrt() throws IOException {
        Session.login();
        Path spiel = GameFolder.copy();
        Path ttdata = spiel.resolve("maps/Musterstadt/TTData");
        Files.write(ttdata.resolve("Linie 5.ttl"), List.of("[userallowed]", "", "[newtour]", "Umlauf 1", "Marktplatz", "127",
                "  Dep.: 08:00:00", "", "5_01", "0", ""), StandardCharsets.ISO_8859_1);
        Files.write(ttdata.resolve("5_01.ttp"), List.of("[trip]", "5_01", "Musterstadt", "", "        Stations", "   0 - Marktplatz;",
                "   1 - Schulzentrum;", "", "", "", "", "", "", "        Profiles", "[profile]", "Profil 1", "10.0", "",
                "[station]", "101", "1", "[station]", "102", "2", ""), StandardCharsets.ISO_8859_1);
        Files.write(ttdata.resolve("5_01.ttr"), List.of("1:", "[track_entry]", "1001", "0", "2:", "[track_entry]", "1002", "0", ""));
        GameFolder.use(spiel);
        kacheln("Musterstadt");
        Files.deleteIfExists(Paths.get(Formatter.resolvePath("minimap.cfg")));
        ContentLoader loader = ContentLoader.getInstance();
        loader.loadMaps();
        loader.loadBuses();
        MapSchedule karte = loader.getMapByName("Musterstadt");
        SessionState.setGameMode(SessionState.MODE_FREE_PLAY);
        SessionState.setSelectedDate(new Date());
        SessionState.setCard(karte);
        karte.updateRoutes(new Date());
        SessionState.setTrip(karte.getRouteByName("Linie 5").getTrips().get(0));
        SessionState.getTrip().loadStopOrder();
        SessionState.setVehicle(loader.getBusesInFolder("Musterbus").get(0));
        Peer.get().antworten.put("koordinaten", "50.0#250.0#0#0.5#0.5");
        Fx.start();
        // as the launch of a drive starts it
        MinimapUpdater.sendingEnabled.set(true);
        MinimapUpdater.leitstelleMode.set(false);
        MinimapUpdater.getInstance().start();
    }

    /** The tile images of the map in the program folder, as the tile update leaves them. */
    public static void kacheln(String karte) throws IOException {
        Path quelle = Paths.get(System.getProperty("basedir"), "stubs", "program", "res", karte);
        Path ziel = Paths.get(Formatter.resolvePath("res/" + karte));
        Files.createDirectories(ziel);
        try (var dateien = Files.list(quelle)) {
            for (Path datei : (Iterable<Path>) dateien::iterator) {
                Files.copy(datei, ziel.resolve(datei.getFileName().toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    @AfterAll
    static void ende() {
        MinimapUpdater.restart();
        BusAnimator.stopAnimator();
        Fx.closeDialogs();
        Fx.run(() -> MinimapController.minimapStage.close());
        FileUtils.deleteFile(Formatter.resolvePath("minimap.cfg"));
    }

    /** The menu entry (or the slider in it) with this fx:id in the minimap's menu; on the FX thread. */
    @SuppressWarnings("unchecked")
    private static <T> T feld(String fxId) {
        MenuBar leiste = (MenuBar) MinimapController.minimapStage.getScene().lookup("#menuBar");
        List<MenuItem> offen = new java.util.ArrayList<>(leiste.getMenus());
        while (!offen.isEmpty()) {
            MenuItem eintrag = offen.remove(0);
            if (fxId.equals(eintrag.getId())) {
                return (T) eintrag;
            }
            if (eintrag instanceof CustomMenuItem && fxId.equals(((CustomMenuItem) eintrag).getContent().getId())) {
                return (T) ((CustomMenuItem) eintrag).getContent();
            }
            if (eintrag instanceof Menu) {
                offen.addAll(((Menu) eintrag).getItems());
            }
        }
        throw new AssertionError(fxId);
    }

    private static String text(HBox zeile) {
        return Fx.call(() -> BusMapView.findTextLabel(zeile).getText());
    }

    @Test
    @Order(1)
    void theDriveMenuShowsTheMapItsStopsTheRouteTheOwnBusAndAnotherDriver() throws InterruptedException {
        server().neuePosition3(ANDERER, "anderer", "Musterstadt", (short) 0, 250f, 50f, 90f, false);
        server().logoAktualisieren(ANDERER, "Musterstadt", "lss");
        server().tripAktualisieren(ANDERER, "Musterstadt", "Linie 7 Rathaus");
        Stage menue = Fx.call(() -> {
            Stage stage = FormManager.getInstance().createPopupStage("omsigui/MenueForm", true, StageStyle.TRANSPARENT);
            stage.show();
            return stage;
        });

        Fx.run(() -> ((Button) menue.getScene().lookup("#buttonMinimapEinblenden")).fire());

        Fx.waitFor(() -> MinimapController.getInstance() != null && Fx.call(() -> MinimapController.minimapStage.isShowing()), 15000);
        assertFalse(Fx.call(menue::isShowing));
        Fx.waitFor(() -> BusMapView.tileNodesById.containsKey("_0_0") && BusMapView.getRouteLines().size() == 1, 15000);
        assertTrue(Fx.call(() -> MinimapController.getInstance().getPanel().getChildren().contains(BusMapView.findNodeById("_0_0"))));
        Fx.waitFor(() -> Fx.call(() -> BusMapView.stationLabelsByName.keySet()).equals(Set.of("Marktplatz", "Schulzentrum")), 10000);
        // the own bus from the plugin peer, its position sent to the server, the other driver from the server
        String eigene = SessionState.readDeviceId(false);
        Fx.waitFor(() -> BusMapView.getPlayerRow(eigene) != null && BusMapView.getPlayerRow(ANDERER) != null, 15000);
        assertEquals("anderer", text(BusMapView.getPlayerRow(ANDERER)));
        // the player details come from a background thread
        Fx.waitFor(() -> Fx.call(() -> BusMapView.findLogoLabel(BusMapView.getPlayerRow(ANDERER)).getTooltip() != null), 5000);
        assertEquals("Linie 7 Rathaus", Fx.call(() -> BusMapView.findLogoLabel(BusMapView.getPlayerRow(ANDERER)).getTooltip().getText()));
        Fx.waitFor(() -> server().positionen.get("Musterstadt").containsKey(eigene), 10000);
        SpielerPositionDto gesendet = server().positionen.get("Musterstadt").get(eigene);
        assertEquals(SessionState.getAccount().getUsername(), gesendet.getUsername());
        assertEquals(50f, gesendet.getX());
        assertEquals(250f, gesendet.getY());
        Fx.waitFor(() -> server().getSpielerDetails("Musterstadt", eigene) != null
                && server().getSpielerDetails("Musterstadt", eigene).getTrip().endsWith("Musterbus"), 10000);
        assertEquals(UiTexts.mapInDetachedWindow(), Fx.call(() -> ((CheckMenuItem) feld("menuItemEigenesFenster")).getText()));
        // the menu entries answer from 1 s after the window opened
        Thread.sleep(1200);
    }

    @Test
    @Order(2)
    void driversTheServerNoLongerListsAndControlCentreDrivesAreNotShown() {
        server().neuePosition2("Leitstellenfahrt7", "disponent", "Musterstadt", (short) 0, 150f, 150f, 0f);
        Fx.waitFor(() -> BusMapView.getPlayerRow(ANDERER) != null, 15000);

        server().positionen.get("Musterstadt").remove(ANDERER);

        Fx.waitFor(() -> BusMapView.getPlayerRow(ANDERER) == null, 10000);
        assertNull(BusMapView.getPlayerRow("Leitstellenfahrt7"));
        assertTrue(BusMapView.getPlayerRow(SessionState.readDeviceId(false)) != null);
        server().positionen.get("Musterstadt").remove("Leitstellenfahrt7");
    }

    @Test
    @Order(3)
    void rotationTurnsTheMapAgainstTheOwnBusAndSwitchedOffLeavesItStraight() {
        Fx.waitFor(() -> Fx.call(() -> MinimapController.getInstance().getPanel().getTransforms().size()) == 1, 10000);
        // the plugin peer's heading 0.5/0.5 is 60 degrees
        assertEquals(-60.0, Fx.call(() -> ((Rotate) MinimapController.getInstance().getPanel().getTransforms().get(0)).getAngle()), 0.01);

        Fx.run(() -> ((CheckMenuItem) feld("menuItemRotation")).setSelected(false));

        assertFalse(MapDisplaySettings.getRotation());
        Fx.waitFor(() -> Fx.call(() -> MinimapController.getInstance().getPanel().getTransforms().isEmpty()), 5000);
        Fx.run(() -> ((CheckMenuItem) feld("menuItemRotation")).setSelected(true));
    }

    @Test
    @Order(4)
    void theHornOfTheOwnBusIsShownAndSentOnlyWithPremium() throws InterruptedException {
        String eigene = SessionState.readDeviceId(false);
        try {
            StateHolder.setHupe(true);
            Thread.sleep(1000);
            assertNull(Fx.call(() -> BusMapView.findHornLabel(BusMapView.getPlayerRow(eigene))));
            assertFalse(server().positionen.get("Musterstadt").get(eigene).isHupe());

            SessionState.getAccount().setPremium(System.currentTimeMillis() + 3_600_000L);

            Fx.waitFor(() -> Fx.call(() -> BusMapView.findHornLabel(BusMapView.getPlayerRow(eigene))) != null, 5000);
            Fx.waitFor(() -> server().positionen.get("Musterstadt").get(eigene).isHupe(), 5000);
        } finally {
            StateHolder.setHupe(false);
            SessionState.getAccount().setPremium(0);
        }
    }

    /** Chooses the stop in the open choice dialog and confirms it. */
    private static void halteWaehlen(String halt) {
        Platform.runLater(() -> ((MenuItem) feld("menuItemZeigeHaltestelle")).fire());
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        Fx.run(() -> {
            for (Window fenster : Window.getWindows().toArray(new Window[0])) {
                if (fenster.getScene() != null && fenster.getScene().getRoot() instanceof DialogPane) {
                    DialogPane pane = (DialogPane) fenster.getScene().getRoot();
                    @SuppressWarnings("unchecked")
                    ComboBox<String> auswahl = (ComboBox<String>) pane.lookup(".combo-box");
                    auswahl.getSelectionModel().select(halt);
                    ((Button) pane.lookupButton(ButtonType.OK)).fire();
                }
            }
        });
        Fx.waitFor(() -> Fx.dialogText().isEmpty(), 5000);
    }

    @Test
    @Order(5)
    void jumpingToAStopMovesTheViewThereWithRotationAndAutoScrollOff() {
        halteWaehlen("Marktplatz");
        double[] markt = Fx.call(() -> new double[] {BusMapView.scrollPane.getHvalue(), BusMapView.scrollPane.getVvalue()});
        assertFalse(MapDisplaySettings.getRotation());
        assertFalse(Fx.call(() -> MinimapController.getInstance().menuItemAutoScroll.isSelected()));

        halteWaehlen("Schulzentrum");

        assertNotEquals(markt[0], Fx.call(() -> BusMapView.scrollPane.getHvalue()));
        assertNotEquals(markt[1], Fx.call(() -> BusMapView.scrollPane.getVvalue()));
        // the next change of auto-scroll turns rotation back on
        Fx.run(() -> MinimapController.getInstance().menuItemAutoScroll.setSelected(true));
        assertTrue(MapDisplaySettings.getRotation());
    }

    @Test
    @Order(6)
    void transparencyIsSavedAndTheDetachedWindowIsOpaque() {
        Fx.run(() -> ((Slider) feld("transparentSlider")).setValue(40));

        assertEquals(0.4, Fx.call(() -> MinimapController.getInstance().getForm().getOpacity()), 0.001);
        Fx.waitFor(() -> FileUtils.readLines(Formatter.resolvePath("minimap.cfg"), false).size() > 8, 10000);
        assertEquals("0.4", FileUtils.readLines(Formatter.resolvePath("minimap.cfg"), false).get(3));
        Stage overlay = MinimapController.minimapStage;
        assertEquals(StageStyle.TRANSPARENT, overlay.getStyle());

        Fx.run(() -> ((CheckMenuItem) feld("menuItemEigenesFenster")).setSelected(true));

        Fx.waitFor(() -> MinimapController.minimapStage != overlay && Fx.call(() -> MinimapController.getInstance().getForm().getOpacity()) == 1, 10000);
        assertEquals(StageStyle.DECORATED, MinimapController.minimapStage.getStyle());
        assertFalse(Fx.call(overlay::isShowing));
        assertFalse(Fx.call(() -> ((Slider) feld("transparentSlider")).isVisible()));
        // read while the program writes it, the file can be empty for a moment
        Fx.waitFor(() -> FileUtils.readLines(Formatter.resolvePath("minimap.cfg"), false).stream().findFirst().orElse("").equals("1"), 10000);
    }
}
