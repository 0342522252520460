package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.control.TableView;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AufgabeDto;
import rallevel.BusAngebotDto;
import rallevel.KarriereDto;
import rallevel.Konfiguration;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/** The career office (KarriereUebersicht): its figures, the claim of a completed task (KPErhalten) and the used-bus offers. */
class KarriereBueroTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
        Konfiguration konfiguration = Server.get().startChain.konfiguration;
        konfiguration.setMinimaleAnzahlAngeboteKarriere((byte) 0);
        konfiguration.setMaximaleAnzahlAngeboteKarriere((byte) 0);
        konfiguration.setMaximaleAnzahlAngeboteProSpieler((byte) 0);
        Karriere.server().angebote.clear();
    }

    @Test
    void theOfficeShowsMoneyPointsDepotsAndTasks() {
        KarriereDto karriere = Karriere.neu(12500, 3, 4);
        karriere.setKp(17);
        karriere.getAufgaben().add(aufgabe(1, 100, 40, (byte) 5));
        SessionState.setCareer(karriere);

        Fx.open("singleplayer/KarriereUebersicht");

        assertEquals("12.500 €", Karriere.text("labelGeld"));
        assertEquals("17 " + LocalizedStrings.getCareerPointsAbbreviation(), Karriere.text("labelKP"));
        assertTrue(Karriere.text("labelKarten").endsWith("1 / 3"));
        assertTrue(Karriere.text("labelBusse").endsWith("0 / 4"));
        TableView<?> aufgaben = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> aufgaben.getItems().size()) == 1, 5000);
        assertEquals("singleplayer/KarriereUebersicht", Fx.currentForm());
    }

    @Test
    void aCompletedTaskIsClaimedAndItsPointsCredited() {
        KarriereDto karriere = Karriere.neu(0, 1, 1);
        karriere.setKp(10);
        AufgabeDto aufgabe = aufgabe(2, 50, 50, (byte) 8);
        karriere.getAufgaben().add(aufgabe);
        SessionState.setCareer(Karriere.server().getKarriereSingleplayer(SessionState.getDeviceId()));

        Fx.open("singleplayer/KarriereUebersicht");

        Karriere.warteAufForm("singleplayer/KPErhalten");
        assertEquals(LocalizedStrings.careerPointsGainedMessage("8"), Karriere.text("labelKarrierepunkteErhalten"));
        assertEquals(KarriereOverview.translateAufgabe((byte) 2, "50"), Karriere.text("labelVertretungstourAbsolviert"));
        Karriere.warteAufForm("singleplayer/KarriereUebersicht");
        assertEquals(18, karriere.getKp());
        assertTrue(karriere.getAufgaben().isEmpty());
        assertEquals(18, SessionState.getCareer().getKp());
    }

    @Test
    void theOfficeOffersUsedBusesOfTheInstalledBusesUpToTheConfiguredNumber() {
        Konfiguration konfiguration = Server.get().startChain.konfiguration;
        konfiguration.setMinimaleAnzahlAngeboteKarriere((byte) 2);
        konfiguration.setMaximaleAnzahlAngeboteKarriere((byte) 2);
        konfiguration.setMaximaleAnzahlAngeboteProSpieler((byte) 2);
        Karriere.neu(0, 1, 1);

        Fx.open("singleplayer/KarriereUebersicht");

        List<BusAngebotDto> angebote = Karriere.server().angebote;
        Fx.waitFor(() -> angebote.size() == 2, 10000);
        for (BusAngebotDto angebot : angebote) {
            assertEquals("Musterbus", angebot.getBus().getName());
            assertEquals(SessionState.getAccount().getId(), angebot.getAccount());
            assertTrue(angebot.getBus().getKaufpreis() > 0);
        }
        Fx.open("singleplayer/BusKaufenGebraucht");
        Fx.waitFor(() -> Fx.node("vbox") != null, 5000);
        VBox liste = Fx.node("vbox");
        // one row and one separator an offer
        Fx.waitFor(() -> Fx.call(() -> liste.getChildren().size()) == 4, 5000);
    }

    @Test
    void aTourNeedsADepot() {
        KarriereDto karriere = Karriere.neu(0, 1, 1);
        Karriere.server().karteVerkaufenSP2(karriere.getId(), "Musterstadt", null, 0);
        SessionState.setCareer(Karriere.server().getKarriereSingleplayer(SessionState.getDeviceId()));
        Fx.open("singleplayer/KarriereUebersicht");

        Karriere.klicken("buttonDienstplan");

        assertTrue(Fx.dialogText().startsWith(LocalizedStrings.getMapInstallRequirement()));
        assertEquals("singleplayer/KarriereUebersicht", Fx.currentForm());
    }

    static AufgabeDto aufgabe(long id, int wert, int fortschritt, byte kp) {
        AufgabeDto aufgabe = new AufgabeDto();
        aufgabe.setId(id);
        aufgabe.setArt((byte) 2);
        aufgabe.setWert(wert);
        aufgabe.setFortschritt(fortschritt);
        aufgabe.setKp(kp);
        return aufgabe;
    }
}
