package app.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import standin.StartChain;
import system.AppSettings;
import system.BusSimulatorUtils;
import system.InputValidator;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Server;

/** The program's start: splash, configuration, update check, transition form, settings on a wrong game path. */
class StartChainTest {

    private static Path spiel;
    private static StartChain server;

    @BeforeAll
    static void standIns() {
        server = Server.get().startChain;
        spiel = GameFolder.copy();
        if (SessionState.getSteamId() == null || SessionState.getSteamId().isEmpty()) {
            SessionState.setSteamId("76561190000000001");
        }
    }

    @BeforeEach
    void programFolder() {
        FormSwitchController.setNextForm("bbs/Main");
        GameFolder.use(spiel);
    }

    @AfterEach
    void reset() {
        server.versionen.clear();
        FileUtils.deleteFile(Formatter.resolvePath("sounds\\musik2.mp3"));
        GameFolder.use(spiel);
    }

    /** Opens the transition form as the program's start does and records the forms shown until the login. */
    private static List<String> startUntilLogin() {
        List<String> formulare = new ArrayList<>();
        Fx.open("bbs/Leer");
        Fx.waitFor(() -> {
            String form = Fx.currentForm();
            if (formulare.isEmpty() || !formulare.get(formulare.size() - 1).equals(form)) {
                formulare.add(form);
            }
            return "formulare/Login".equals(form);
        }, 60000);
        return formulare;
    }

    @Test
    void withoutPendingUpdateTheStartGoesStraightOnToTheLogin() {
        BusSimulatorUtils.configuration = null;

        List<String> formulare = startUntilLogin();

        assertEquals(List.of("bbs/Main", "formulare/Login"), formulare.subList(formulare.indexOf("bbs/Main"), formulare.size()));
        assertNotNull(BusSimulatorUtils.configuration);
        assertEquals(spiel + "\\", AppSettings.getOmsiPath());
    }

    @Test
    void aNewerVersionOpensTheUpdateFormWhichLoadsItAndStartsAgain() throws Exception {
        Path datei = Files.createTempFile("musik", ".mp3");
        Files.write(datei, new byte[] {1, 2, 3});
        server.addVersion("musik2.mp3;2;" + datei.toUri() + ";1");

        List<String> formulare = startUntilLogin();

        assertEquals(List.of("bbs/Main", "bbs/UpdatesForm", "bbs/Main", "formulare/Login"), formulare.subList(formulare.indexOf("bbs/Main"), formulare.size()));
        assertEquals(3, Files.size(Paths.get(Formatter.resolvePath("sounds\\musik2.mp3"))));
        assertEquals("2", FileUtils.readLines(Formatter.resolvePath("version.cfg"), false).get(3));
    }

    @Test
    void aWrongGamePathOpensTheSettingsWhichRefuseItAndSaveTheRightOne() throws Exception {
        GameFolder.use(Files.createTempDirectory("leer"));
        Fx.open("bbs/Leer");
        Fx.waitFor(() -> "formulare/Einstellungen".equals(Fx.currentForm()), 30000);
        TextField pfad = Fx.node("textfieldPfad");
        Button bestaetigen = Fx.node("buttonFortfahren");
        Label gueltig = Fx.node("labelPfadGueltig");

        assertTrue(Fx.call(bestaetigen::isDisabled));
        assertTrue(Fx.call(gueltig::getText).contains("Omsi.exe"));

        Fx.run(() -> {
            pfad.setText(spiel.toString());
            pfad.fireEvent(new KeyEvent(KeyEvent.KEY_RELEASED, "", "", KeyCode.ENTER, false, false, false, false));
        });
        assertFalse(Fx.call(bestaetigen::isDisabled));
        Fx.run(bestaetigen::fire);

        assertEquals(spiel + "\\", FileUtils.readLines(Formatter.resolvePath("config.cfg"), false).get(0));
        List<String> formulare = new ArrayList<>();
        Fx.waitFor(() -> {
            formulare.add(Fx.currentForm());
            return "formulare/Login".equals(Fx.currentForm());
        }, 60000);
        assertTrue(formulare.contains("bbs/Main"));
    }

    @Test
    void theTransitionFormAppliesAWindowModeOnceThroughTheEmptyFormThenShowsTheNextForm() {
        FormSwitchController.setNextForm("formulare/Einstellungen");
        FormSwitchController.setWindowedMode(true);
        Fx.open("bbs/Leer");
        Object erstesFenster = Fx.call(() -> FormManager.getInstance().getMainStage());
        try {
            Fx.waitFor(() -> "formulare/Einstellungen".equals(Fx.currentForm()), 10000);
            assertTrue(FormManager.getInstance().isWindowMode());
            assertTrue(erstesFenster != Fx.call(() -> FormManager.getInstance().getMainStage()));
        } finally {
            FormManager.getInstance().setWindowMode(false);
            FormManager.getInstance().setWasWindowMode(false);
        }
    }

    @Test
    void theGamePathCheckNamesTheFirstMissingItem() throws Exception {
        Path kopie = GameFolder.copy();
        assertEquals("", InputValidator.findMissingGameFile(kopie.toString()));
        Files.delete(kopie.resolve("options.cfg"));
        assertEquals("options.cfg " + LocalizedStrings.missingLabel(), InputValidator.findMissingGameFile(kopie.toString()));
        Files.delete(kopie.resolve("Omsi.exe"));
        assertEquals("Omsi.exe " + LocalizedStrings.missingLabel(), InputValidator.findMissingGameFile(kopie + "\\"));
    }
}
