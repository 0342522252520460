package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.bus.BusDamageController;
import app.bus.DamageCheckController;
import app.text.LocalizedStrings;
import rallevel.Konfiguration;
import rallevel.MBusDto;
import rallevel.MSchadensmeldungDto;
import standin.Multiplayer;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/**
 * Damage, inspection with its mini-game, maintenance and repaint of a company bus (maintenance
 * intervals of the configuration set so the bus is not due).
 */
class WerkstattTest {

    private MBusDto bus;

    @BeforeEach
    void imBetrieb() {
        Angestellter.anmelden();
        Angestellter.spiel();
        Konfiguration konfiguration = Server.get().startChain.konfiguration;
        konfiguration.setUeberpruefungTage((byte) 100);
        konfiguration.setReifenwechselKm((short) 20000);
        konfiguration.setOelwechselKm((short) 20000);
        konfiguration.setKeilriemenwechselKm((short) 20000);
        BusSimulatorUtils.configuration = BbsMain.getActiveBbs().getKonfiguration();
        Multiplayer.Betrieb betrieb = Angestellter.betriebMitMir("Werkstattbetrieb " + System.nanoTime());
        Angestellter.betreten(betrieb);
        SessionState.setEmployeeCompany(Angestellter.server().getBetriebDtoFuerMitarbeiter(SessionState.getDeviceId(), betrieb.id));
        SessionState.setPlayerAtPc(false);
        bus = Angestellter.bus(betrieb, (short) 4);
        bus.setStellplatzWerkstatt((byte) 1);
        MSchadensmeldungDto schaden = new MSchadensmeldungDto();
        schaden.setArt((byte) 3);
        schaden.setKaputt(true);
        schaden.setSpieler("");
        schaden.setVerantwortlicher("");
        schaden.setZeit(System.currentTimeMillis());
        bus.getGemeldeteSchaeden().add(schaden);
        SessionState.setMBus(bus);
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        AppSettings.setColorBlind(false);
        Konfiguration konfiguration = Server.get().startChain.konfiguration;
        konfiguration.setUeberpruefungTage((byte) 0);
        konfiguration.setReifenwechselKm((short) 0);
        konfiguration.setOelwechselKm((short) 0);
        konfiguration.setKeilriemenwechselKm((short) 0);
    }

    @Test
    void aReportedDamageIsRepairedInTheWorkshop() {
        Angestellter.zeige("multiplayer.busse/BusDetails");
        Angestellter.klick("buttonSchaedenDetails");
        Angestellter.warte("multiplayer.busse/BusSchaeden");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        BusDamageController.DamageRow zeile = (BusDamageController.DamageRow) Fx.call(() -> tabelle.getItems().get(0));
        Button reparieren = (Button) Fx.call(() -> zeile.getReparieren().getChildren().get(0));
        Angestellter.klickeOhneWarten(reparieren);
        Fx.answerDialog(null);
        Fx.waitFor(() -> bus.getGemeldeteSchaeden().isEmpty(), 10000);
    }

    @Test
    void anInspectionPassedInTheLetterGameIsReported() {
        SessionState.getCareerDetails().getFortbildungen().setLichterErkennen((byte) 4);
        AppSettings.setColorBlind(true);
        DamageCheckController.setPendingCheckId((byte) -1);
        Angestellter.zeige("multiplayer.busse/BusUeberpruefen");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        DamageCheckController.DamageRow licht = (DamageCheckController.DamageRow) Fx.call(() -> tabelle.getItems().get(2));
        Fx.run(licht.getUeberpruefen()::fire);
        Angestellter.warte("multiplayer.minispiele/BuchstabeDruecken");
        for (int runde = 0; runde < 2; runde++) {
            Label buchstabe = Fx.node("labelBuchstabe");
            TextField feld = Fx.node("textfield");
            Fx.run(() -> feld.setText(buchstabe.getText()));
        }
        Angestellter.warte("multiplayer.busse/BusUeberpruefen");
        Fx.waitFor(() -> bus.getGemeldeteSchaeden().get(0).isUeberprueft(), 10000);
    }

    @Test
    void withoutTheTrainingNoInspectionStartsAndAWrongLetterFails() {
        DamageCheckController.setPendingCheckId((byte) -1);
        Angestellter.zeige("multiplayer.busse/BusUeberpruefen");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        DamageCheckController.DamageRow licht = (DamageCheckController.DamageRow) Fx.call(() -> tabelle.getItems().get(2));
        Fx.run(licht.getUeberpruefen()::fire);
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getTrainingRequiredText()), 10000);
        Fx.closeDialogs();

        SessionState.getCareerDetails().getFortbildungen().setLichterErkennen((byte) 1);
        AppSettings.setColorBlind(true);
        Fx.run(licht.getUeberpruefen()::fire);
        Angestellter.warte("multiplayer.minispiele/BuchstabeDruecken");
        Label buchstabe = Fx.node("labelBuchstabe");
        TextField feld = Fx.node("textfield");
        Fx.run(() -> feld.setText(buchstabe.getText().equals("Q") ? "W" : "Q"));
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getInspectionFailedText()), 10000);
        assertFalse(bus.getGemeldeteSchaeden().get(0).isUeberprueft());
    }

    @Test
    void aTyreChangeDueWithin100KmIsHadDoneFromThePc() {
        SessionState.setPlayerAtPc(true);
        bus.setKilometerstand(19950f);
        Angestellter.zeige("multiplayer.busse/BusWartung");
        Angestellter.klick("buttonReifenwechsel");
        Angestellter.warte("multiplayer.busse/WartungMachenLassen");
        Angestellter.klick("button");
        Fx.waitFor(() -> bus.getLetzterReifenwechsel() == 19950f, 10000);
        Angestellter.warte("multiplayer.busse/BusWartung");
    }

    @Test
    void aBusInUseBySomeoneCannotHaveItsDueTyreChangeDone() {
        SessionState.setPlayerAtPc(true);
        bus.setKilometerstand(19950f);
        bus.setInGebrauchVon("Kollege");
        Angestellter.zeige("multiplayer.busse/BusWartung");
        assertTrue(Fx.call(((Button) Fx.node("buttonReifenwechsel"))::isDisabled));
    }

    @Test
    void aNewRepaintIsChosenForTheBusInTheWorkshop() {
        Angestellter.zeige("multiplayer.busse/BusDetails");
        Angestellter.klick("buttonRepaintAendern");
        Angestellter.warte("multiplayer.busse/NeuesRepaint");
        Angestellter.klick("button");
        Fx.waitFor(() -> !"Standard".equals(bus.getRepaint()) || "-".equals(bus.getUnrealRepaint()), 10000);
        assertEquals("-", bus.getUnrealRepaint(), "no 3D model known for the bus here");
    }
}
