package app.controller;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.scene.control.Label;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import beldeno.FileUtils;
import rallevel.IgnoreListDto;
import standin.StartChain;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Server;
import testsupport.Session;

/** Content loading (formulare/InhalteLaden): terms accepted, then the DLC check, then maps, buses and hof files. */
class ContentLoadingTest {

    private static Path spiel;
    private static StartChain server;

    @BeforeAll
    static void loggedInWithTermsAccepted() {
        server = Server.get().startChain;
        spiel = GameFolder.copy();
        Session.login();
        BbsMain.getActiveBbs().akzeptiereAgb(SessionState.getDeviceId());
    }

    @BeforeEach
    void gameFolder() {
        GameFolder.use(spiel);
        server.ladezeiten.clear();
    }

    @AfterEach
    void reset() {
        Fx.closeDialogs();
        SessionState.getAccount().setSteamAusnahme(false);
        server.globaleIgnoreListe.clear();
        GameFolder.use(spiel);
    }

    private static String text(String fxId) {
        Label label = Fx.node(fxId);
        return Fx.call(label::getText);
    }

    /** Opens the form and waits until it reported its load data to the server. */
    private static Label[] load() {
        Fx.open("formulare/InhalteLaden");
        Label[] labels = {Fx.node("labelKartenLaden"), Fx.node("labelBusseLaden"), Fx.node("labelHofDateienLaden")};
        Fx.waitFor(() -> server.ladezeiten.containsKey(SessionState.getDeviceId()), 30000);
        return labels;
    }

    @Test
    void mapsBusesAndHofFilesOfTheGameFolderAreRead() throws Exception {
        Files.write(spiel.resolve("bbsTemp2.cfg"), List.of("spielstand-1"));
        SessionState.getAccount().setSteamAusnahme(true);

        Label[] labels = load();

        assertEquals("1 " + LocalizedStrings.mapsLoaded(), Fx.call(labels[0]::getText));
        assertEquals("1 " + LocalizedStrings.busesLoaded(), Fx.call(labels[1]::getText));
        assertEquals("1 " + LocalizedStrings.hofFilesLoaded(), Fx.call(labels[2]::getText));
        assertEquals("Musterstadt", ContentLoader.getInstance().getMaps().get(0).getFriendlyName());
        assertEquals("Musterstadt", ContentLoader.getInstance().getHofFiles().get(0).getName());
        // no DLC, no Steam to count DLCs, no manifest of the game in its Steam library
        assertArrayEquals(new int[] {-10, -1, 2}, server.ladezeiten.get(SessionState.getDeviceId()));
        Fx.waitFor(() -> SessionState.getDeviceId().equals(server.spielfortschritte.get("spielstand-1")), 5000);
        Fx.waitFor(() -> !Files.exists(spiel.resolve("bbsTemp2.cfg")), 5000);
    }

    @Test
    void withoutSteamTheDlcCheckEndsTheStartBeforeAnythingIsRead() throws Exception {
        Files.write(spiel.resolve("bbsTemp2.cfg"), List.of("spielstand-2"));
        Fx.open("formulare/InhalteLaden");

        Fx.waitFor(() -> server.spielfortschritte.containsKey("spielstand-2"), 10000);
        Thread.sleep(1500);

        assertEquals(LocalizedStrings.loadingMaps(), text("labelKartenLaden"));
        assertEquals("formulare/InhalteLaden", Fx.currentForm());
        assertNull(server.ladezeiten.get(SessionState.getDeviceId()));
    }

    @Test
    void aBusFolderOnTheGlobalIgnoreListIsLeftOut() {
        IgnoreListDto eintrag = new IgnoreListDto();
        eintrag.setOrdnername("Musterbus");
        eintrag.setName("*");
        server.globaleIgnoreListe.add(eintrag);
        SessionState.getAccount().setSteamAusnahme(true);

        Label[] labels = load();

        assertEquals("1 " + LocalizedStrings.mapsLoaded(), Fx.call(labels[0]::getText));
        assertEquals("0 " + LocalizedStrings.busesLoaded(), Fx.call(labels[1]::getText));
        assertEquals("0 " + LocalizedStrings.hofFilesLoaded(), Fx.call(labels[2]::getText));
    }

    @Test
    void aGameFolderWithoutMapsOpensTheSettings() throws Exception {
        Path ohneKarten = GameFolder.copy();
        FileUtils.deleteRecursively(ohneKarten.resolve("maps").resolve("Musterstadt").toString());
        GameFolder.use(ohneKarten);
        SessionState.getAccount().setSteamAusnahme(true);

        Fx.open("formulare/InhalteLaden");

        Fx.waitFor(() -> "formulare/Einstellungen".equals(Fx.currentForm()), 30000);
        assertFalse(server.ladezeiten.containsKey(SessionState.getDeviceId()));
    }
}
