package app.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import javafx.scene.control.ComboBox;
import javafx.scene.control.ListView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.timetable.ContentLoader;
import beldeno.FileUtils;
import beldeno.Formatter;
import os.system.IgnoreListStore;
import system.AppSettings;
import system.HeartbeatThread;
import testsupport.Fx;
import testsupport.Session;
import testsupport.GameFolder;

/** The ignore lists, reached from the settings: maps, lines of a map, bus folders, each saved in its file. */
class IgnoreListTest {

    private static final List<String> DATEIEN = List.of("mapIgnoreList.cfg", "linienIgnoreList.cfg", "busIgnoreList.cfg", "modelIgnoreList.cfg");

    @BeforeEach
    void spiel() throws Exception {
        Path spiel = GameFolder.copy();
        AppSettings.setOmsiPath(spiel.toString());
        Session.login();
        ContentLoader.getInstance().loadMaps();
        ContentLoader.getInstance().loadBuses();
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        HeartbeatThread.stopHeartbeat();
        IgnoreListStore.getInstance().getMapIgnoreList().clear();
        IgnoreListStore.getInstance().getLineIgnoreList().clear();
        IgnoreListStore.getInstance().getBusIgnoreList().clear();
        IgnoreListStore.getInstance().getModelIgnoreList().clear();
        DATEIEN.forEach(d -> FileUtils.deleteFile(Formatter.resolvePath(d)));
        ContentLoader.getInstance().loadMaps();
        ContentLoader.getInstance().loadBuses();
    }

    private static List<String> datei(String name) {
        return FileUtils.readLines(Formatter.resolvePath(name), false);
    }

    private static List<String> eintraege() {
        ListView<String> liste = Fx.node("liste");
        return Fx.call(() -> List.copyOf(liste.getItems()));
    }

    private static void waehle(String... eintraege) {
        ListView<String> liste = Fx.node("liste");
        Fx.run(() -> {
            liste.getSelectionModel().clearSelection();
            for (String eintrag : eintraege) {
                liste.getSelectionModel().select(eintrag);
            }
        });
    }

    @Test
    void ignoredMapIsSavedAndLeftOutOfTheMapsUntilItIsTakenOffAgain() {
        MainMenuControllerTest.zeige("formulare/Einstellungen");
        AccountSettingsControllerTest.klicke("buttonIgnoreList");
        assertEquals("formulare/IgnoreListAuswahl", Fx.currentForm());

        AccountSettingsControllerTest.klicke("buttonKartenIgnoreList");
        assertEquals(List.of("Musterstadt"), eintraege());
        waehle("Musterstadt");
        AccountSettingsControllerTest.klicke("buttonSpeichern");

        assertEquals("formulare/IgnoreListAuswahl", Fx.currentForm());
        assertEquals(List.of("Musterstadt"), datei("mapIgnoreList.cfg"));
        assertTrue(ContentLoader.getInstance().getMaps().stream().noneMatch(k -> k.getFolderName().equals("Musterstadt")));

        AccountSettingsControllerTest.klicke("buttonKartenIgnoreList");
        ListView<String> liste = Fx.node("liste");
        assertEquals(List.of("Musterstadt"), Fx.call(() -> List.copyOf(liste.getSelectionModel().getSelectedItems())));
        waehle();
        AccountSettingsControllerTest.klicke("buttonSpeichern");
        assertEquals(List.of(), datei("mapIgnoreList.cfg"));
        assertTrue(ContentLoader.getInstance().getMaps().stream().anyMatch(k -> k.getFolderName().equals("Musterstadt")));

        AccountSettingsControllerTest.klicke("buttonZurueck");
        Fx.waitFor(() -> "formulare/Einstellungen".equals(Fx.currentForm()), 5000);
    }

    @Test
    void linesAreIgnoredPerMapAndBusFoldersOnTheirOwn() {
        MainMenuControllerTest.zeige("formulare/IgnoreListAuswahl");

        AccountSettingsControllerTest.klicke("buttonLinienIgnoreList");
        ComboBox<String> karten = Fx.node("combobox");
        assertTrue(Fx.call(karten::isVisible));
        assertTrue(eintraege().isEmpty());
        // the user picks the map once the form is drawn
        Fx.waitFor(() -> Fx.call(() -> karten.getSkin() != null), 5000);
        Fx.run(() -> karten.getSelectionModel().select("Musterstadt"));
        Fx.waitFor(() -> eintraege().equals(List.of("1")), 5000);
        waehle("1");
        AccountSettingsControllerTest.klicke("buttonSpeichern");
        assertEquals(List.of("Musterstadt#-#-1"), datei("linienIgnoreList.cfg"));

        AccountSettingsControllerTest.klicke("buttonBusseIgnoreList");
        ComboBox<String> ohne = Fx.node("combobox");
        assertFalse(Fx.call(ohne::isVisible));
        assertEquals(List.of("Musterbus"), eintraege());
        waehle("Musterbus");
        AccountSettingsControllerTest.klicke("buttonSpeichern");
        assertEquals(List.of("Musterbus"), datei("busIgnoreList.cfg"));
        assertTrue(ContentLoader.getInstance().getBuses().stream().noneMatch(b -> b.getFolderName().equals("Musterbus")));
        assertEquals(List.of("Musterstadt#-#-1"), datei("linienIgnoreList.cfg"));
    }
}
