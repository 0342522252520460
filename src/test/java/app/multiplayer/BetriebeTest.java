package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import beldeno.FileUtils;
import beldeno.Formatter;
import app.text.LocalizedStrings;
import rallevel.AccountDto;
import standin.Multiplayer;
import system.AppSettings;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/** The companies at multiplayer/Main: the list, quitting, the tutorial on the first visit, founding, the AOD transfer. */
class BetriebeTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
    }

    static TableView<?> tabelle(String fxId) {
        TableView<?> tabelle = Fx.node(fxId);
        Fx.waitFor(() -> Fx.call(() -> !tabelle.getItems().isEmpty()), 10000);
        return tabelle;
    }

    @Test
    void theCompaniesAreListedAndOneCanBeQuitWithAReason() {
        Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = Angestellter.betriebMitMir("Stadtbus");
        Angestellter.zeige("multiplayer/Main");
        BusinessListController.BusinessRow zeile = (BusinessListController.BusinessRow) tabelle("tabelle").getItems().get(0);
        assertEquals("Stadtbus", Fx.call(() -> zeile.getName().getText()));
        Angestellter.klickeOhneWarten(zeile.getKuendigen());
        Fx.answerDialog(null);
        Fx.answerDialog("Ich ziehe in eine andere Stadt");
        Fx.waitFor(() -> !betrieb.mitglieder.containsKey(SessionState.getAccount().getId()), 10000);
        assertEquals("Ich ziehe in eine andere Stadt", betrieb.kuendigungen.get(SessionState.getAccount().getId()));
    }

    @Test
    void aQuitReasonShorterThanTenCharactersIsRefused() {
        Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = Angestellter.betriebMitMir("Landbus");
        Angestellter.zeige("multiplayer/Main");
        BusinessListController.BusinessRow zeile = (BusinessListController.BusinessRow) tabelle("tabelle").getItems().get(0);
        Angestellter.klickeOhneWarten(zeile.getKuendigen());
        Fx.answerDialog(null);
        Fx.answerDialog("weg");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.invalidInputText()), 10000);
        assertTrue(betrieb.mitglieder.containsKey(SessionState.getAccount().getId()));
    }

    @Test
    void theFirstVisitShowsTheTutorialOnce() {
        Angestellter.anmelden();
        FileUtils.deleteFile(Formatter.resolvePath("tutorial.bbs"));
        Angestellter.oeffne("multiplayer/Main");
        Angestellter.warte("multiplayer/Tutorial");
        Angestellter.klick("button");
        Angestellter.warte("multiplayer/Main");
        assertTrue(FileUtils.fileExists(Formatter.resolvePath("tutorial.bbs")));
    }

    @Test
    void twoPlayersFoundAPublicCompanyTogether() {
        AccountDto mitgruender = Angestellter.anmelden();
        AccountDto gruender = Angestellter.anmelden();
        Angestellter.karriere().setCharakter((short) 1);
        Angestellter.zeige("multiplayer/NeuerBetriebVorauswahl");
        Angestellter.klick("buttonNeuerBetrieb");
        Angestellter.warte("multiplayer/NeuerBetriebLokalAuswahl");
        Angestellter.klick("buttonOeffentlich");
        Angestellter.warte("multiplayer/NeuerBetrieb");
        TextField name = Fx.node("textfield");
        Fx.run(() -> name.setText(mitgruender.getUsername()));
        Angestellter.klick("buttonEinladen");
        TableView<?> spieler = Fx.node("tabelleSpieler");
        Fx.waitFor(() -> Fx.call(() -> spieler.getItems().size() == 2), 10000);

        Angestellter.alsKonto(mitgruender);
        Angestellter.zeige("multiplayer/NeuerBetriebVorauswahl");
        Angestellter.klick("buttonEinladungen");
        Angestellter.warte("multiplayer/NeuerBetrieb");
        Angestellter.klick("buttonGruenden");
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        Fx.closeDialogs();

        Angestellter.alsKonto(gruender);
        Angestellter.zeige("multiplayer/NeuerBetriebVorauswahl");
        Angestellter.klick("buttonEinladungen");
        Angestellter.warte("multiplayer/NeuerBetrieb");
        Angestellter.klick("buttonGruenden");
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        Fx.closeDialogs();
        Angestellter.warte("multiplayer/NeuerBetrieb");
        Button gruenden = Fx.node("buttonGruenden");
        assertEquals(LocalizedStrings.getFoundButtonLabel(), Fx.call(gruenden::getText), "everyone agreed");
        Angestellter.klick("buttonGruenden");
        Angestellter.warte("multiplayer/Main");
        Multiplayer.Betrieb betrieb = Angestellter.server().betriebe.values().stream().filter(b -> b.chefs.contains(gruender.getId())).findFirst().orElseThrow();
        assertEquals(List.of(gruender.getId(), mitgruender.getId()).stream().sorted().toList(), betrieb.chefs.stream().sorted().toList());
        assertFalse(betrieb.lokal);
    }

    @Test
    void theTransferFromAodIsRefusedWithoutItsLicence() throws IOException {
        Angestellter.anmelden();
        String spielordner = AppSettings.getOmsiPath();
        AppSettings.setOmsiPath(Files.createTempDirectory("spiel") + File.separator);
        String datei = AppSettings.getOmsiPath() + "bbsTemp.cfg";
        FileUtils.writeLines(List.of("aod-spielstand"), datei);
        try {
            Angestellter.zeige("multiplayer/NeuerBetriebVorauswahl");
            Angestellter.klick("buttonAOD");
            Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
            assertTrue(Fx.dialogText().contains("\n0 "), Fx.dialogText());
            assertTrue(FileUtils.fileExists(datei), "kept for another try");
        } finally {
            FileUtils.deleteFile(datei);
            AppSettings.setOmsiPath(spielordner);
        }
    }
}
