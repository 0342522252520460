package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javafx.application.Platform;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import beldeno.FileUtils;
import beldeno.Formatter;
import qualaTor.UnrealThread;
import standin.Multiplayer;
import system.AppSettings;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/**
 * Entering a company from multiplayer/Main: a hosted company runs until the 3D client is started,
 * which fails here with the code's own error path; a local company goes on to its session form;
 * maintenance of the premises leads to the emergency overview.
 */
class BetretenTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        Fx.run(ChatForm::closeChat);
        UnrealThread.threadAbbrechen();
        SessionState.setEmergencyMode(false);
        EmergencyStatusController.warningActive = false;
        Server.get().startChain.versionen.clear();
    }

    static void betreten() {
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        BusinessListController.BusinessRow zeile = (BusinessListController.BusinessRow) Fx.call(() -> tabelle.getItems().get(0));
        Fx.run(((javafx.scene.control.Button) zeile.getBetreten())::fire);
    }

    @Test
    void anEmployeeEntersUntilTheStartOfThe3dClientFails() {
        Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = Angestellter.betriebMitMir("Hafenbus");
        Angestellter.server().laufendeServer.add(betrieb.id);
        Angestellter.zeige("multiplayer/Main");
        betreten();
        Angestellter.warte("multiplayer/Unreal");
        Fx.waitFor(() -> betrieb.anwesend.contains(SessionState.getAccount().getId()) && SessionState.getEmployeeCompany() != null, 20000);
        assertEquals("Hafenbus", SessionState.getEmployeeCompany().getName(), "entered as an employee");
        assertEquals(null, SessionState.getChiefCompany());
        Fx.waitFor(() -> ChatForm.getInstance() != null, 10000);
        assertFalse(FileUtils.fileExists(Formatter.resolvePath("UE4\\Multiplayer\\port.txt")), "Multiplayer.exe could not be started");
    }

    @Test
    void anEmployeeWhoJoinedInGermanEntersAsAnEmployeeInEnglish() {
        String sprache = AppSettings.getLanguage();
        Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = Angestellter.betriebMitMir("Talbus");
        betrieb.mitglieder.put(SessionState.getAccount().getId(), "Mitarbeiter");
        Angestellter.server().laufendeServer.add(betrieb.id);
        AppSettings.setLanguage("eng");
        try {
            Angestellter.zeige("multiplayer/Main");
            betreten();
            Angestellter.warte("multiplayer/Unreal");
            Fx.waitFor(() -> betrieb.anwesend.contains(SessionState.getAccount().getId()) && SessionState.getEmployeeCompany() != null, 20000);
            assertEquals(null, SessionState.getChiefCompany());
            assertFalse(SessionState.isPlayerChief());
        } finally {
            AppSettings.setLanguage(sprache);
        }
    }

    @Test
    void aLocalCompanyGoesToItsSessionWhereStartingTheServerFails() {
        Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = Angestellter.betriebMitMir("Dorfbus");
        betrieb.lokal = true;
        betrieb.ip = "192.0.2.7:7777";
        Angestellter.zeige("multiplayer/Main");
        betreten();
        Angestellter.warte("multiplayer/LokalenBetriebBetreten");
        TextField beitreten = Fx.node("textfieldIpBeitreten");
        assertEquals("192.0.2.7", Fx.call(beitreten::getText));
        TextField extern = Fx.node("textfieldExterneIp");
        TextField port = Fx.node("textfieldPort");
        TextField intern = Fx.node("textfieldInterneIp");
        TextField port2 = Fx.node("textfieldPort2");
        List<Boolean> aufFxThread = new CopyOnWriteArrayList<>();
        Fx.run(() -> {
            extern.setText("198.51.100.4");
            port.setText("7788");
            beitreten.textProperty().addListener((o, alt, neu) -> aufFxThread.add(Platform.isFxApplicationThread()));
            port2.textProperty().addListener((o, alt, neu) -> aufFxThread.add(Platform.isFxApplicationThread()));
        });
        Angestellter.klick("buttonSitzungStarten");
        Fx.waitFor(() -> Fx.dialogText().contains("No server connection!"), 15000);
        assertEquals("198.51.100.4:7788", betrieb.ip, "the address was saved for the others");
        String internIp = Fx.call(intern::getText);
        assertEquals(internIp, Fx.call(beitreten::getText), "the own session is joined at the internal address");
        assertEquals("7788", Fx.call(port2::getText));
        assertFalse(aufFxThread.contains(false), "the join fields are filled on the FX thread");
    }

    @Test
    void underMaintenanceThePremisesGiveWayToTheEmergencyOverview() {
        Angestellter.anmelden();
        Angestellter.betriebMitMir("Nachtbus");
        Server.get().startChain.addVersion("wartungUnreal;1;-;0");
        Angestellter.zeige("multiplayer/Main");
        betreten();
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getMaintenanceMessage()), 10000);
        Fx.closeDialogs();
        Angestellter.warte("multiplayer/NotfallUebersicht");
        Angestellter.klick("buttonSchichtplan");
        Angestellter.warte("multiplayer.schicht/SchichtWaehlen");
    }
}
