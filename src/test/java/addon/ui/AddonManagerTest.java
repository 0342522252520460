package addon.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;
import javafx.stage.Window;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.controller.MainMenuController;
import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.MapItem;
import beldeno.FileUtils;
import beldeno.Formatter;
import rallevel.AddonDto;
import rallevel.StimmeDto;
import standin.Addons;
import system.AppSettings;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Server;
import testsupport.Session;

/**
 * The add-on manager from the main menu: the lists by type, installing with the required add-ons from
 * archives in the download folder, payware, ratings, the check of maps and buses for missing files and
 * the rewrite of a map's AI list.
 */
class AddonManagerTest {

    private static Path spiel;
    private static Path downloads;
    private static String downloadPfadVorher;

    @BeforeAll
    static void spielordner() throws IOException {
        spiel = GameFolder.copy();
        // a map whose tile places an object no folder has and whose AI list names a vehicle that is missing
        Path karte = spiel.resolve("maps/Fehlstadt");
        schreiben(karte.resolve("global.cfg"), "[name]", "Fehlstadt", "", "[friendlyname]", "Fehlstadt", "", "[map]", "0", "0", "tile_0_0.map", "");
        schreiben(karte.resolve("tile_0_0.map"), "[object]", "0", "Sceneryobjects\\Fehlt\\haus.sco", "1", "0.0", "0.0", "0.0", "");
        schreiben(karte.resolve("ailists.cfg"), "[ailist]", "Linienbusse", "Fehlstadt", "1", "vehicles\\Fehlbus\\Fehlbus.bus", "");
        Files.createDirectories(karte.resolve("TTData"));
        downloads = Files.createTempDirectory("downloads");
        downloadPfadVorher = AppSettings.getDownloadPath();
        // the content as the program loads it on its start
        GameFolder.use(spiel);
        ContentLoader.getInstance().loadMaps();
        ContentLoader.getInstance().loadBuses();
    }

    @BeforeEach
    void anmelden() {
        Session.login();
        SessionState.setAgbAccepted(true);
        GameFolder.use(spiel);
        AppSettings.setDownloadPath(downloads + "\\");
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        MainMenuController.stopAnimations();
        HeartbeatThread.stopHeartbeat();
        MainMenuController.reloadPending.set(false);
        AppSettings.setDownloadPath(downloadPfadVorher);
        addons().katalog.clear();
        addons().installiert.clear();
        addons().stimmen.clear();
    }

    static Addons addons() {
        return (Addons) Server.get().handlers.stream().filter(h -> h instanceof Addons).findFirst().orElseThrow();
    }

    private static void schreiben(Path datei, String... zeilen) throws IOException {
        Files.createDirectories(datei.getParent());
        Files.write(datei, List.of(zeilen), StandardCharsets.ISO_8859_1);
    }

    private static AddonDto addon(String name, byte art, String... dateien) {
        AddonDto addon = new AddonDto();
        addon.setName(name);
        addon.setArt(art);
        addon.setVersion("1.0");
        addon.setBewertung(-1);
        addon.setBeschreibungDE(name + " (Beschreibung)");
        addon.setBeschreibungEN(name + " (description)");
        addon.setBild("");
        addon.setPdfOeffnen("");
        addon.setDownloadlink("https://downloads.example/" + name);
        addon.setDownloadHinweiseDE("Hinweis zu " + name);
        addon.setDownloadHinweiseEN("Hint for " + name);
        addon.setDateiname(name.toLowerCase() + ".zip");
        addon.setArchivOrdner("");
        addon.setOmsiOrdner("");
        addon.getDateien().addAll(List.of(dateien));
        addon.getDateienInstalliert().addAll(List.of(dateien));
        addons().addonEintragen(addon, "");
        return addon;
    }

    /** Names the archive in the download folder as the add-on's file, with its size in KB. */
    private static void archiv(AddonDto addon, Path datei) {
        addon.setDateiname(datei.getFileName().toString());
        addon.setDateigroesse(FileUtils.getFileSizeKb(datei.toString()));
    }

    private static Path zip(String name, String... eintraege) throws IOException {
        Path datei = downloads.resolve(name);
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(datei))) {
            for (String eintrag : eintraege) {
                zip.putNextEntry(new ZipEntry(eintrag));
                zip.write(("Inhalt von " + eintrag).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return datei;
    }

    private static Path siebenZip(String name, String... eintraege) throws IOException {
        Path datei = downloads.resolve(name);
        try (SevenZOutputFile archiv = new SevenZOutputFile(datei.toFile())) {
            for (String eintrag : eintraege) {
                SevenZArchiveEntry e = new SevenZArchiveEntry();
                e.setName(eintrag);
                archiv.putArchiveEntry(e);
                archiv.write(("Inhalt von " + eintrag).getBytes(StandardCharsets.UTF_8));
                archiv.closeArchiveEntry();
            }
        }
        return datei;
    }

    /** Shows the form as the program does: the first through the transition form, the next by switching. */
    private static void zeige(String form) {
        Fx.show(form);
    }

    /** Fires the button once it is enabled: the overview disables its form while it loads an add-on's mods. */
    private static void druecke(String fxId) {
        ButtonBase button = Fx.node(fxId);
        Fx.waitFor(() -> !Fx.call(button::isDisabled), 5000);
        Fx.run(button::fire);
    }

    private static void klicke(Node node) {
        Fx.run(() -> node.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null)));
    }

    private static String text(String fxId) {
        Label label = Fx.node(fxId);
        return Fx.call(label::getText);
    }

    /** The add-on manager from the main menu, then the list of the maps. */
    private static TableView<AddonOverviewController.AddonRow> kartenliste(int zeilen) {
        zeige("formulare/Hauptmenue");
        druecke("buttonAddonManager");
        assertEquals("addonManager/Uebersicht", Fx.currentForm());
        druecke("buttonKarten1");
        assertEquals("addonManager/AddonUebersicht", Fx.currentForm());
        TableView<AddonOverviewController.AddonRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == zeilen && !Fx.call(((Node) Fx.node("form"))::isDisabled), 10000);
        return tabelle;
    }

    private static List<String> namen(TableView<AddonOverviewController.AddonRow> tabelle) {
        return Fx.call(() -> tabelle.getItems().stream().map(AddonOverviewController.AddonRow::getName).collect(Collectors.toList()));
    }

    private static void waehle(TableView<AddonOverviewController.AddonRow> tabelle, String name) {
        int zeile = namen(tabelle).indexOf(name);
        Fx.run(() -> tabelle.getSelectionModel().select(zeile));
        Fx.waitFor(() -> name.equals(text("labelName")), 5000);
    }

    private static void warteAufFund() {
        Fx.waitFor(() -> LocalizedStrings.addonFoundMessage().equals(text("labelInstallation")), 15000);
    }

    /** The installation of the one listed map add-on, opened from the list, with its file found. */
    private static void installationMitFund(String name) {
        waehle(kartenliste(1), name);
        druecke("buttonInstallieren");
        warteAufFund();
    }

    @Test
    void theMenuOpensFromTheMainMenuAndLeadsToTheListsAndTheChecks() {
        String[][] ziele = {{"buttonKarten1", "addonManager/AddonUebersicht"}, {"buttonBusse1", "addonManager/AddonUebersicht"},
            {"buttonObjekte1", "addonManager/AddonUebersicht"}, {"buttonKarten2", "addonManager/Ueberpruefung"},
            {"buttonBusse2", "addonManager/Ueberpruefung"}};
        for (String[] ziel : ziele) {
            zeige("formulare/Hauptmenue");
            druecke("buttonAddonManager");
            assertEquals("addonManager/Uebersicht", Fx.currentForm());
            assertEquals(LocalizedStrings.getAddOnManagerTitle(), text("labelUeberschrift"));
            druecke(ziel[0]);
            assertEquals(ziel[1], Fx.currentForm(), ziel[0]);
            Fx.waitFor(() -> !Fx.call(((Node) Fx.node("form"))::isDisabled), 10000);
        }
        klicke(Fx.node("zurueckPfeil"));
        assertEquals("addonManager/Uebersicht", Fx.currentForm());
        klicke(Fx.node("zurueckPfeil"));
        assertEquals("formulare/Hauptmenue", Fx.currentForm());
    }

    @Test
    void theListShowsTheAddonsOfOneTypeFilteredWithDescriptionAndMods() {
        AddonDto dorf = addon("Grunddorf", (byte) 0, "maps\\Grunddorf\\global.cfg");
        dorf.setBewertung(4.2f);
        AddonDto stadt = addon("Bergstadt", (byte) 0);
        stadt.setPayware(true);
        addon("Stadtbus", (byte) 1);
        AddonDto repaint = addon("Grunddorf Winter", (byte) 2);
        dorf.getModRepaints().add(repaint.getId());

        TableView<AddonOverviewController.AddonRow> tabelle = kartenliste(2);

        assertEquals(List.of("Bergstadt", "Grunddorf"), namen(tabelle));
        waehle(tabelle, "Grunddorf");
        TextArea beschreibung = Fx.node("textarea");
        assertEquals(AppSettings.getLanguage().equals("deu") ? dorf.getBeschreibungDE() : dorf.getBeschreibungEN(), Fx.call(beschreibung::getText));
        assertEquals("4,2", Fx.call(() -> tabelle.getItems().get(1).getBewertung().getText()));
        TableView<AddonOverviewController.ExtraAddonRow> zusatz = Fx.node("tabelleZusatz");
        Fx.waitFor(() -> Fx.call(() -> zusatz.getItems().size()) == 1, 5000);
        assertEquals("Grunddorf Winter", Fx.call(() -> zusatz.getItems().get(0).getName().getText()));

        druecke("radioButtonPayware");
        Fx.waitFor(() -> namen(tabelle).equals(List.of("Bergstadt")), 5000);
        druecke("radioButtonFreeware");
        Fx.waitFor(() -> namen(tabelle).equals(List.of("Grunddorf")), 5000);
        druecke("radioButtonAlle");
        Fx.waitFor(() -> namen(tabelle).size() == 2, 5000);
    }

    @Test
    void anAddonIsInstalledAfterItsRequiredAddonFromTheArchivesInTheDownloadFolder() throws IOException {
        AddonDto grund = addon("Grundpaket", (byte) 0, "maps\\Grunddorf\\global.cfg");
        grund.setArchivOrdner("Grundpaket\\maps\\Grunddorf");
        grund.setOmsiOrdner("maps\\Grunddorf");
        archiv(grund, zip("grundpaket.zip", "Grundpaket/maps/Grunddorf/global.cfg", "Grundpaket/maps/Grunddorf/TTData/1.ttl"));
        AddonDto stadt = addon("Stadtpaket", (byte) 0, "maps\\Grunddorf\\Chrono\\Sommer\\chrono.cfg");
        stadt.getBenoetigteAddons().add(grund.getId());
        stadt.setArchivOrdner("Stadtpaket\\Chrono<#-<#-Stadtpaket\\liesmich.txt<#-<#-");
        stadt.setOmsiOrdner("maps\\Grunddorf\\Chrono<#-<#-<#-<#-");
        archiv(stadt, siebenZip("stadtpaket.7z", "Stadtpaket/Chrono/Sommer/chrono.cfg", "Stadtpaket/liesmich.txt"));
        TableView<AddonOverviewController.AddonRow> tabelle = kartenliste(2);
        waehle(tabelle, "Stadtpaket");

        druecke("buttonInstallieren");

        assertEquals("addonManager/Installation", Fx.currentForm());
        warteAufFund();
        assertEquals("Grundpaket", text("labelAddonName"));
        assertTrue(text("labelUeberschrift").endsWith("(1 / 2)"));
        druecke("buttonInstallation");
        Fx.waitFor(() -> "Stadtpaket".equals(text("labelAddonName")), 15000);
        warteAufFund();
        druecke("buttonInstallation");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.installationCompletedText()), 15000);
        Fx.closeDialogs();
        Fx.waitFor(() -> "addonManager/AddonUebersicht".equals(Fx.currentForm()), 5000);

        Fx.waitFor(() -> addons().installiert.equals(List.of(grund.getId(), stadt.getId())), 5000);
        assertEquals("Inhalt von Grundpaket/maps/Grunddorf/TTData/1.ttl", Files.readString(spiel.resolve("maps/Grunddorf/TTData/1.ttl")));
        assertTrue(Files.exists(spiel.resolve("maps/Grunddorf/Chrono/Sommer/chrono.cfg")));
        assertTrue(Files.exists(spiel.resolve("liesmich.txt")));
    }

    @Test
    void aRequiredAddonWhoseFilesAreThereIsSkippedAndAWaitedForArchiveIsFoundOnceDownloaded() throws IOException {
        AddonDto vorhanden = addon("Musterstadt", (byte) 0, "maps\\Musterstadt\\global.cfg");
        AddonDto linie = addon("Linie 5", (byte) 0, "maps\\Musterstadt\\TTData\\5.ttl");
        linie.getBenoetigteAddons().add(vorhanden.getId());
        linie.setArchivOrdner("TTData");
        linie.setOmsiOrdner("maps\\Musterstadt\\TTData");
        // the archive to come, made aside to know its size
        Path teil = zip("linie5.part", "TTData/5.ttl");
        archiv(linie, teil);
        linie.setDateiname("linie5.zip");
        TableView<AddonOverviewController.AddonRow> tabelle = kartenliste(2);
        waehle(tabelle, "Linie 5");
        druecke("buttonInstallieren");

        Fx.waitFor(() -> "Linie 5".equals(text("labelAddonName")), 15000);
        assertTrue(text("labelUeberschrift").endsWith("(2 / 2)"));
        Button download = Fx.node("buttonDownload");
        assertTrue(Fx.call(download::isVisible));
        // not downloaded yet: the installation refuses
        druecke("buttonInstallation");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.addonFileNotFoundMessage()), 5000);
        Fx.closeDialogs();
        // the download arrives with the size the catalogue names
        Files.move(teil, downloads.resolve("linie5.zip"));
        warteAufFund();
        assertFalse(Fx.call(download::isVisible));
        druecke("buttonInstallation");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.installationCompletedText()), 15000);

        Fx.waitFor(() -> addons().installiert.equals(List.of(linie.getId())), 5000);
        assertTrue(Files.exists(spiel.resolve("maps/Musterstadt/TTData/5.ttl")));
    }

    @Test
    void aCorruptArchiveIsReportedAndDeletedAndNothingIsInstalled() throws IOException {
        AddonDto kaputt = addon("Kaputt", (byte) 0, "maps\\Kaputt\\global.cfg");
        Path datei = downloads.resolve("kaputt.zip");
        Files.write(datei, "kein Archiv".getBytes(StandardCharsets.UTF_8));
        archiv(kaputt, datei);
        installationMitFund("Kaputt");

        druecke("buttonInstallation");

        Fx.waitFor(() -> Fx.dialogText().contains("corrupt"), 15000);
        Fx.waitFor(() -> !Files.exists(datei), 5000);
        Fx.waitFor(() -> !Fx.call(((Node) Fx.node("form"))::isDisabled), 5000);
        assertEquals(LocalizedStrings.startInstallationNowText(), Fx.call(((Button) Fx.node("buttonInstallation"))::getText));
        assertTrue(addons().installiert.isEmpty());
    }

    @Test
    void aFileThatCannotBeCopiedIsReportedAndTheAddonIsOfferedAgainNotMarkedInstalled() throws IOException {
        AddonDto sperr = addon("Sperrdorf", (byte) 0, "maps\\Sperrdorf\\global.cfg");
        sperr.setArchivOrdner("Sperrdorf");
        sperr.setOmsiOrdner("maps\\Sperrdorf");
        archiv(sperr, zip("sperrdorf.zip", "Sperrdorf/global.cfg"));
        // a file stands where the map's folder goes, so nothing can be written into it
        Path imWeg = spiel.resolve("maps/Sperrdorf");
        Files.write(imWeg, "im Weg".getBytes(StandardCharsets.UTF_8));
        try {
            installationMitFund("Sperrdorf");

            druecke("buttonInstallation");

            Fx.waitFor(() -> Fx.dialogText().contains("Sperrdorf"), 15000);
            assertFalse(Fx.dialogText().contains(LocalizedStrings.installationCompletedText()));
            Fx.closeDialogs();
            warteAufFund();
            assertEquals("Sperrdorf", text("labelAddonName"));
            assertEquals(LocalizedStrings.startInstallationNowText(), Fx.call(((Button) Fx.node("buttonInstallation"))::getText));
            assertTrue(addons().installiert.isEmpty());
        } finally {
            Files.delete(imWeg);
        }
    }

    @Test
    void anInstallerAddonIsStartedAndTheNextButtonGoesOnOnceTheFormIsBack() throws IOException {
        AddonDto setup = addon("Setupdorf", (byte) 0, "maps\\Setupdorf\\global.cfg");
        setup.setExeDatei(true);
        Path datei = downloads.resolve("setupdorf.exe");
        Files.write(datei, "Installer".getBytes(StandardCharsets.UTF_8));
        archiv(setup, datei);
        installationMitFund("Setupdorf");

        // queued as a user's click: the shortcut to the installer is only made on Windows, elsewhere
        // mslinks fails on the path and that error stays in the FX thread's log
        Button installation = Fx.node("buttonInstallation");
        javafx.application.Platform.runLater(installation::fire);
        Fx.waitFor(() -> LocalizedStrings.nextButtonText().equals(Fx.call(installation::getText)), 5000);
        // the form comes back after the installer's start, with the next button
        Fx.waitFor(() -> Fx.call(((Node) Fx.node("vbox"))::isVisible) && !Fx.call(((Node) Fx.node("form"))::isDisabled), 10000);
        druecke("buttonInstallation");

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.installationCompletedText()), 15000);
        Fx.waitFor(() -> addons().installiert.equals(List.of(setup.getId())), 5000);
    }

    @Test
    void paywareOnlyLinksToTheShopAndGoesOnWhenTheUserHasIt() {
        AddonDto kauf = addon("Kaufkarte", (byte) 0, "maps\\Kaufkarte\\global.cfg");
        kauf.setPayware(true);
        TableView<AddonOverviewController.AddonRow> tabelle = kartenliste(1);
        waehle(tabelle, "Kaufkarte");
        druecke("buttonInstallieren");
        Fx.waitFor(() -> LocalizedStrings.addonInstalledPrompt().equals(text("labelInstallation")), 15000);
        assertFalse(Fx.call(((Node) Fx.node("vbox2"))::isVisible));
        assertEquals(LocalizedStrings.nextButtonText(), Fx.call(((Button) Fx.node("buttonInstallation"))::getText));

        // the shop opens in the browser (there is none here: its error is logged) and the hint stays on screen
        druecke("buttonDownload");
        String hinweis = AppSettings.getLanguage().equals("deu") ? kauf.getDownloadHinweiseDE() : kauf.getDownloadHinweiseEN();
        Fx.waitFor(() -> Fx.call(() -> Window.getWindows().stream().anyMatch(w -> w.isShowing() && w.getScene() != null
                && w.getScene().lookup("#label") instanceof Label && hinweis.equals(((Label) w.getScene().lookup("#label")).getText()))), 5000);

        druecke("buttonInstallation");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.installationCompletedText()), 15000);
        Fx.waitFor(() -> addons().installiert.equals(List.of(kauf.getId())), 5000);
    }

    @Test
    void aRatingIsSentWithTheOwnVoteReadBackAndTheOthersListed() {
        AddonDto dorf = addon("Grunddorf", (byte) 0);
        StimmeDto andere = new StimmeDto();
        andere.setWertung((byte) 4);
        andere.setKommentar("Schoene Karte");
        andere.setZeit(System.currentTimeMillis());
        addons().stimmen.computeIfAbsent(dorf.getId(), k -> new java.util.concurrent.ConcurrentHashMap<>()).put("anderes-geraet", andere);
        TableView<AddonOverviewController.AddonRow> tabelle = kartenliste(1);
        klicke(Fx.call(() -> tabelle.getItems().get(0).getBewertung()));
        assertEquals("addonManager/Bewertung", Fx.currentForm());
        // the list is inside a scroll pane, in the scene once laid out
        Fx.waitFor(() -> Fx.node("vbox") != null, 5000);
        VBox liste = Fx.node("vbox");
        Fx.waitFor(() -> Fx.call(() -> liste.getChildren().size()) == 1, 5000);
        Slider slider = Fx.node("slider");
        assertEquals(5.0, Fx.call(slider::getValue));

        TextArea kommentar = Fx.node("textarea");
        Fx.run(() -> {
            slider.setValue(2);
            kommentar.setText("Zu wenig Busse");
        });
        druecke("button");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getRatingThanks()), 5000);
        Fx.closeDialogs();
        Fx.waitFor(() -> "addonManager/AddonUebersicht".equals(Fx.currentForm()), 5000);

        StimmeDto eigene = addons().stimmen.get(dorf.getId()).get(SessionState.getDeviceId());
        assertEquals(2, eigene.getWertung());
        assertEquals("Zu wenig Busse", eigene.getKommentar());
        RatingController.setAddon(dorf);
        zeige("addonManager/Bewertung");
        Slider wieder = Fx.node("slider");
        Fx.waitFor(() -> Fx.call(wieder::getValue) == 2.0, 5000);
        assertEquals("Zu wenig Busse", Fx.call(((TextArea) Fx.node("textarea"))::getText));
    }

    /** The check of the maps from the add-on manager menu, run on the map Fehlstadt. */
    private static TableView<MapItem> pruefeFehlstadt() {
        zeige("addonManager/Uebersicht");
        druecke("buttonKarten2");
        ChoiceBox<String> karten = Fx.node("choicebox");
        Fx.run(() -> karten.getSelectionModel().select("Fehlstadt"));
        druecke("buttonStart");
        TableView<MapItem> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size()) == 2 && !Fx.call(((Node) Fx.node("form"))::isDisabled), 10000);
        return tabelle;
    }

    private static MapItem zeile(TableView<MapItem> tabelle, String art) {
        return Fx.call(() -> tabelle.getItems().stream().filter(f -> f.getArt().equals(art)).findFirst().orElseThrow());
    }

    @Test
    void theMapCheckListsTheMissingFilesAndFindsTheAddonThatHasOne() throws IOException {
        AddonDto haus = addon("Hauspaket", (byte) 2, "Sceneryobjects\\Fehlt\\haus.sco");
        // already downloaded, so the installation form finds it at once
        archiv(haus, zip("hauspaket.zip", "Fehlt/haus.sco"));
        TableView<MapItem> tabelle = pruefeFehlstadt();
        assertEquals("Sceneryobjects\\Fehlt\\haus.sco", zeile(tabelle, "[object]").getDatei());
        assertEquals("vehicles\\Fehlbus\\Fehlbus.bus", zeile(tabelle, "[ailist]").getDatei());

        Fx.run(zeile(tabelle, "[object]").getHilfe()::fire);
        Fx.answerDialog(null);

        Fx.waitFor(() -> "addonManager/Installation".equals(Fx.currentForm()), 5000);
        warteAufFund();
        assertEquals("Hauspaket", text("labelAddonName"));
    }

    @Test
    void aMissingFileNoAddonHasIsReportedAndTheBusCheckListsTheBusesMissingFiles() {
        TableView<MapItem> tabelle = pruefeFehlstadt();
        Fx.run(zeile(tabelle, "[object]").getHilfe()::fire);
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getFileNotFoundMessage()), 5000);
        Fx.closeDialogs();

        zeige("addonManager/Uebersicht");
        druecke("buttonBusse2");
        druecke("buttonStart");
        TableView<MapItem> busse = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> busse.getItems().size()) == 2 && !Fx.call(((Node) Fx.node("form"))::isDisabled), 10000);
        assertEquals(List.of("Sound\\sound.cfg", "Model\\model.cfg"), Fx.call(() -> busse.getItems().stream().map(MapItem::getDatei).sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList())));
        assertFalse(Fx.call(() -> busse.getColumns().get(1).isVisible()));
    }

    @Test
    void aMissingAiVehicleIsReplacedInTheAiListWhichIsBackedUpFirst() throws IOException {
        Path ailists = spiel.resolve("maps/Fehlstadt/ailists.cfg");
        List<String> vorher = Files.readAllLines(ailists, StandardCharsets.ISO_8859_1);
        Files.createDirectories(Paths.get(Formatter.resolvePath("Backup")));
        Path backup = Paths.get(Formatter.resolvePath("Backup\\Fehlstadt.ailists.cfg"));
        Files.deleteIfExists(backup);
        TableView<MapItem> tabelle = pruefeFehlstadt();
        try {
            Fx.run(zeile(tabelle, "[ailist]").getHilfe()::fire);
            Fx.waitFor(() -> "addonManager/HilfeAilist".equals(Fx.currentForm()), 5000);
            Fx.waitFor(() -> LocalizedStrings.getVehicleNotFoundMessage().equals(text("labelAddonManager")), 5000);
            assertTrue(Fx.call(((Button) Fx.node("buttonInstallieren"))::isDisabled));
            ChoiceBox<String> bus = Fx.node("choiceboxBus");
            Fx.waitFor(() -> "Musterbus.bus".equals(Fx.call(() -> bus.getSelectionModel().getSelectedItem())), 5000);
            ChoiceBox<String> ordner = Fx.node("choiceboxOrdner");
            assertEquals("Musterbus", Fx.call(() -> ordner.getSelectionModel().getSelectedItem()));

            druecke("buttonBestaetigen");

            assertEquals("addonManager/Ueberpruefung", Fx.currentForm());
            assertEquals(vorher, Files.readAllLines(backup, StandardCharsets.ISO_8859_1));
            assertEquals("vehicles\\Musterbus\\Musterbus.bus", Files.readAllLines(ailists, StandardCharsets.ISO_8859_1).get(4));
            // the row fixed is gone, the other stays
            TableView<MapItem> danach = Fx.node("tabelle");
            assertEquals(List.of("[object]"), Fx.call(() -> danach.getItems().stream().map(MapItem::getArt).collect(Collectors.toList())));
        } finally {
            Files.write(ailists, vorher, StandardCharsets.ISO_8859_1);
            FileUtils.clearCache();
        }
    }

    @Test
    void aMissingFileStaysListedWhenItsAddonIsSkippedAfterTheAiVehicleWasReplaced() throws IOException {
        Path ailists = spiel.resolve("maps/Fehlstadt/ailists.cfg");
        List<String> vorher = Files.readAllLines(ailists, StandardCharsets.ISO_8859_1);
        AddonDto haus = addon("Hauspaket", (byte) 2, "Sceneryobjects\\Fehlt\\haus.sco");
        archiv(haus, zip("hauspaket.zip", "Fehlt/haus.sco"));
        TableView<MapItem> tabelle = pruefeFehlstadt();
        try {
            Fx.run(zeile(tabelle, "[ailist]").getHilfe()::fire);
            Fx.waitFor(() -> "addonManager/HilfeAilist".equals(Fx.currentForm()), 5000);
            ChoiceBox<String> bus = Fx.node("choiceboxBus");
            Fx.waitFor(() -> "Musterbus.bus".equals(Fx.call(() -> bus.getSelectionModel().getSelectedItem())), 5000);
            druecke("buttonBestaetigen");
            TableView<MapItem> danach = Fx.node("tabelle");
            Fx.run(zeile(danach, "[object]").getHilfe()::fire);
            Fx.answerDialog(null);
            Fx.waitFor(() -> "addonManager/Installation".equals(Fx.currentForm()), 5000);
            warteAufFund();

            druecke("buttonSkip");
            Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.installationCompletedText()), 5000);
            Fx.closeDialogs();

            Fx.waitFor(() -> "addonManager/Ueberpruefung".equals(Fx.currentForm()), 5000);
            TableView<MapItem> wieder = Fx.node("tabelle");
            Fx.waitFor(() -> Fx.call(() -> wieder.getItems().size()) == 1 && !Fx.call(((Node) Fx.node("form"))::isDisabled), 10000);
            assertEquals(List.of("[object]"), Fx.call(() -> wieder.getItems().stream().map(MapItem::getArt).collect(Collectors.toList())));
        } finally {
            Files.write(ailists, vorher, StandardCharsets.ISO_8859_1);
            FileUtils.clearCache();
        }
    }
}
