package ui.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javafx.scene.Node;
import javafx.scene.control.Button;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.controller.MainMenuController;
import app.text.LocalizedStrings;
import rallevel.AccountDto;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/** The support menu: reached from the user name in the main menu, its buttons by right, the tag in the user name, a tour by id. */
class SupportMenuTest {

    @AfterEach
    void aufraeumen() {
        Supporter.popupsSchliessen();
        MainMenuController.stopAnimations();
        HeartbeatThread.stopHeartbeat();
        TripOverviewController.supportUserId = 0;
    }

    private static boolean sichtbar(String fxId) {
        Button button = Supporter.knoten(fxId);
        return Fx.call(button::isVisible);
    }

    @Test
    void theUserNameInTheMainMenuOpensTheMenuOnlyForASupporter() {
        Supporter.anmelden();
        SessionState.setAgbAccepted(true);
        Supporter.zeige("formulare/Hauptmenue");
        Supporter.klickeBild("labelEingeloggtAls");
        assertEquals("formulare/Hauptmenue", Fx.currentForm());

        Supporter.anmelden("psms");
        Supporter.zeige("formulare/Hauptmenue");
        Supporter.klickeBild("labelEingeloggtAls");
        assertEquals("support/SupportUebersicht", Fx.currentForm());
    }

    @Test
    void eachButtonIsShownOnlyForItsRight() {
        Supporter.anmelden("psms");
        Supporter.zeige("support/SupportUebersicht");
        Fx.waitFor(() -> sichtbar("buttonUser"), 10000);
        assertTrue(sichtbar("buttonBetriebe") && sichtbar("buttonTouren") && sichtbar("buttonEntschaedigungen") && sichtbar("buttonPeDePe"));
        assertFalse(sichtbar("buttonHofDateien") || sichtbar("buttonStartpunkte") || sichtbar("buttonKartenpreise")
                || sichtbar("buttonMultiplayerKarten") || sichtbar("buttonIgnoreListe") || sichtbar("buttonAddonManager") || sichtbar("buttonBlitzer"));

        // the rights are read from the server each time the menu opens; the name tag needs one of four rights
        Supporter.anmelden("blitzer");
        Supporter.zeige("support/SupportUebersicht");
        Fx.waitFor(() -> sichtbar("buttonBlitzer"), 10000);
        assertFalse(sichtbar("buttonPeDePe") || sichtbar("buttonUser") || sichtbar("buttonEntschaedigungen"));
    }

    @Test
    void eachButtonOpensItsFormWhoseBackArrowLeadsBack() {
        // the maps are loaded at the program's start; the start-point rules list them
        Supporter.spielordner();
        Supporter.anmelden("admin", "psms", "tripManager", "addonManager", "blitzer", "hofDateien", "startpunkte", "kartenpreise", "ignoreList");
        Map<String, String> ziele = new LinkedHashMap<>();
        ziele.put("buttonUser", "support/UserSuche");
        ziele.put("buttonBetriebe", "support/BetriebSuche");
        ziele.put("buttonEntschaedigungen", "support/Entschaedigungen");
        ziele.put("buttonHofDateien", "support/HofDateienVerwalten");
        ziele.put("buttonStartpunkte", "support/StartpunkteVerwalten");
        ziele.put("buttonKartenpreise", "support/Kartenpreise");
        ziele.put("buttonMultiplayerKarten", "support/MultiplayerKarten");
        ziele.put("buttonIgnoreListe", "support/GlobaleIgnoreList");
        ziele.put("buttonAddonManager", "support/AddonManagerUebersicht");
        ziele.put("buttonBlitzer", "support/BlitzerUebersicht");
        for (Map.Entry<String, String> ziel : ziele.entrySet()) {
            Supporter.zeige("support/SupportUebersicht");
            Fx.waitFor(() -> sichtbar(ziel.getKey()), 10000);
            Supporter.klicke(ziel.getKey());
            Supporter.warte(ziel.getValue());
            Supporter.klickeBild("zurueckPfeil");
            assertEquals("support/SupportUebersicht", Fx.currentForm(), ziel.getKey());
            assertEquals("", Fx.dialogText(), ziel.getKey());
        }
    }

    @Test
    void theTagIsAddedToTheUserNameAndRemovedAgain() {
        AccountDto konto = Supporter.anmelden("hofDateien");
        String name = konto.getUsername();
        Supporter.zeige("support/SupportUebersicht");
        Fx.waitFor(() -> sichtbar("buttonPeDePe"), 10000);
        AccountDto vorher = SessionState.getAccount();
        // the session's account at the moment the form is enabled again, when the user may click once more
        AtomicReference<AccountDto> beimFreigeben = new AtomicReference<>();
        Node form = Supporter.knoten("form");
        Fx.run(() -> form.disableProperty().addListener((p, war, ist) -> {
            if (!ist) {
                beimFreigeben.set(SessionState.getAccount());
            }
        }));

        Supporter.klicke("buttonPeDePe");
        Supporter.warte("support/SupportUebersicht");
        // the form waits for the rename and for the account fetched again after it
        assertEquals("[Acme] " + name, Server.get().accounts.byId.get(konto.getId()).getUsername());
        assertNotSame(vorher, beimFreigeben.get());
        assertEquals("[Acme] " + name, beimFreigeben.get().getUsername());
        Button button = Supporter.knoten("buttonPeDePe");
        Fx.waitFor(() -> Fx.call(button::getText).contains("entfernen"), 10000);

        AccountDto markiert = beimFreigeben.get();
        Supporter.klicke("buttonPeDePe");
        Supporter.warte("support/SupportUebersicht");
        assertEquals(name, Server.get().accounts.byId.get(konto.getId()).getUsername());
        assertNotSame(markiert, beimFreigeben.get());
        assertEquals(name, beimFreigeben.get().getUsername());
    }

    @Test
    void aTourIdOpensTheTripsOfThatTourAndAnythingElseIsRefused() {
        Supporter.anmelden("psms");
        Supporter.zeige("support/SupportUebersicht");
        Fx.waitFor(() -> sichtbar("buttonTouren"), 10000);

        Supporter.spaeter(Supporter.knoten("buttonTouren"));
        Fx.answerDialog("zwölf");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.invalidInputText()), 10000);
        assertEquals("support/SupportUebersicht", Fx.currentForm());
        Fx.closeDialogs();

        Supporter.spaeter(Supporter.knoten("buttonTouren"));
        Fx.answerDialog("12");
        Supporter.warte("support/UserTouren");
        assertEquals(12, TripOverviewController.supportUserId);
        Supporter.klickeBild("zurueckPfeil");
        assertEquals("support/SupportUebersicht", Fx.currentForm());
    }
}
