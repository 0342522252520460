package app.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.scene.control.RadioButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import system.AppSettings;
import system.HeartbeatThread;
import testsupport.Fx;
import testsupport.Session;
import testsupport.GameFolder;
import testsupport.Server;

/** The game options: the simulator's options.cfg edited, its first state kept as a preset, the levels saved in the account. */
class OptionsControllerTest {

    private static final List<String> OPTIONEN = List.of("", "[ticketselling]", "1", "", "[maxFPS]", "30", "",
            "[performance_maxObjDist]", "500", "", "[smokesystems]", "0", "1", "1", "1", "", "[sound_stereo]", "50", "",
            "[sound_noreverb]", "", "[AIMaxCountRandom]", "200", "200", "", "[no_bumpmap]", "");

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        MainMenuController.stopAnimations();
        HeartbeatThread.stopHeartbeat();
    }

    private static void waehle(String fxId) {
        RadioButton button = Fx.node(fxId);
        Fx.run(() -> button.setSelected(true));
    }

    @Test
    void chosenLevelsAreWrittenToTheGameOptionsAndTheAccount() throws Exception {
        Path spiel = GameFolder.copy();
        Files.write(spiel.resolve("options.cfg"), OPTIONEN);
        Files.createDirectories(spiel.resolve("option_presets"));
        AppSettings.setOmsiPath(spiel.toString());
        AccountDto konto = Session.login();
        MainMenuControllerTest.zeige("formulare/Hauptmenue");

        AccountSettingsControllerTest.klicke("buttonOMSIEinstellungen");
        assertEquals("formulare/OMSIEinstellungen", Fx.currentForm());
        RadioButton vereinfacht = Fx.node("radiobuttonFahrscheinverkaufVereinfacht");
        assertTrue(Fx.call(vereinfacht::isSelected));
        waehle("radiobuttonFahrscheinverkaufRealistisch");
        waehle("radiobuttonGrafikUltra");
        waehle("radiobuttonSoundHoch");
        waehle("radiobuttonKIVerkehrViel");
        AccountSettingsControllerTest.klicke("buttonEinstellungenUebernehmen");

        assertEquals("formulare/Hauptmenue", Fx.currentForm());
        List<String> neu = Files.readAllLines(spiel.resolve("options.cfg"));
        assertEquals("2", neu.get(neu.indexOf("[ticketselling]") + 1));
        assertEquals("50", neu.get(neu.indexOf("[maxFPS]") + 1));
        assertEquals("1500", neu.get(neu.indexOf("[performance_maxObjDist]") + 1));
        assertEquals(List.of("1", "1000", "0", "0"), neu.subList(neu.indexOf("[smokesystems]") + 1, neu.indexOf("[smokesystems]") + 5));
        assertEquals("100", neu.get(neu.indexOf("[sound_stereo]") + 1));
        assertEquals(List.of("500", "500"), neu.subList(neu.indexOf("[AIMaxCountRandom]") + 1, neu.indexOf("[AIMaxCountRandom]") + 3));
        assertFalse(neu.contains("[no_bumpmap]"));
        assertFalse(neu.contains("[sound_noreverb]"));
        assertTrue(neu.contains("[sound_ai]") && neu.contains("[sound_scenery]"));
        Path sicherung = spiel.resolve("option_presets").resolve(LocalizedStrings.getAppTitle() + " Backup.oop");
        assertEquals(OPTIONEN, Files.readAllLines(sicherung));
        Fx.waitFor(() -> Server.get().accounts.byId.get(konto.getId()).getEinstellungGrafik() == 5, 10000);
        assertEquals(3, Server.get().accounts.byId.get(konto.getId()).getEinstellungSound());
        assertEquals(3, Server.get().accounts.byId.get(konto.getId()).getEinstellungKIVerkehr());

        // the form reads the levels back from the account; a second save keeps the first preset
        AccountSettingsControllerTest.klicke("buttonOMSIEinstellungen");
        RadioButton ultra = Fx.node("radiobuttonGrafikUltra");
        assertTrue(Fx.call(ultra::isSelected));
        waehle("radiobuttonGrafikNiedrig");
        AccountSettingsControllerTest.klicke("buttonEinstellungenUebernehmen");
        assertTrue(Files.readAllLines(spiel.resolve("options.cfg")).contains("[no_bumpmap]"));
        assertEquals(OPTIONEN, Files.readAllLines(sicherung));
    }

    @Test
    void cancelLeavesTheGameOptionsAlone() throws Exception {
        Path spiel = GameFolder.copy();
        Files.write(spiel.resolve("options.cfg"), OPTIONEN);
        AppSettings.setOmsiPath(spiel.toString());
        Session.login();
        MainMenuControllerTest.zeige("formulare/OMSIEinstellungen");

        waehle("radiobuttonFahrscheinverkaufKeiner");
        AccountSettingsControllerTest.klicke("buttonAbbrechen");

        assertEquals("formulare/Hauptmenue", Fx.currentForm());
        assertEquals(OPTIONEN, Files.readAllLines(spiel.resolve("options.cfg")));
    }
}
