package app.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.Node;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import beldeno.FormManager;
import rallevel.AccountDto;
import rallevel.VorschlagDto;
import standin.AccountMenu;
import system.HeartbeatThread;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;
import testsupport.Session;

/** The main menu: its buttons reach their forms, the multiplayer ban, the proposal badge, the escape menu. */
class MainMenuControllerTest {

    private AccountDto konto;

    static AccountMenu menu() {
        return (AccountMenu) Server.get().handlers.stream().filter(h -> h instanceof AccountMenu).findFirst().orElseThrow();
    }

    /** Shows the form as the program does: the first through the transition form, the next by switching. */
    static void zeige(String form) {
        Fx.show(form);
    }

    /** Clicks the image, e.g. the back arrow, as the user does. */
    static void klickeBild(String fxId) {
        Node bild = Fx.node(fxId);
        Fx.run(() -> bild.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, MouseButton.PRIMARY, 1,
                false, false, false, false, true, false, false, true, false, false, null)));
    }

    @BeforeEach
    void login() {
        konto = Session.login();
        SessionState.setAgbAccepted(true);
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        MainMenuController.stopAnimations();
        HeartbeatThread.stopHeartbeat();
        menu().vorschlaege.clear();
    }

    @Test
    void eachButtonReachesItsForm() {
        Map<String, String> ziele = new LinkedHashMap<>();
        ziele.put("buttonAccountVerwalten", "formulare/AccountVerwalten");
        ziele.put("buttonAODEinstellungen", "formulare/Einstellungen");
        ziele.put("buttonOMSIEinstellungen", "formulare/OMSIEinstellungen");
        ziele.put("buttonFahrerakte", "formulare/FahrerakteForm");
        ziele.put("buttonFreundeWerben", "formulare/FreundeWerben");
        ziele.put("buttonCommunityUmfrage", "formulare/App");
        ziele.put("buttonAbstimmen", "formulare/ZukuenftigeFeatures");
        ziele.put("buttonGewinnspiel", "formulare/Gewinnspiel");
        ziele.put("buttonBbsPremium", "formulare/PremiumKaufen");
        // without a control-centre licence the key activation opens
        ziele.put("buttonLss", "formulareL/ProduktAktivieren");
        for (Map.Entry<String, String> ziel : ziele.entrySet()) {
            zeige("formulare/Hauptmenue");
            Button button = Fx.node(ziel.getKey());
            Fx.run(button::fire);
            assertEquals(ziel.getValue(), Fx.currentForm(), ziel.getKey());
            assertEquals("", Fx.dialogText(), ziel.getKey());
        }
    }

    @Test
    void bannedAccountIsKeptOutOfMultiplayer() {
        SessionState.getAccount().setGesperrt(true);
        SessionState.getAccount().setGesperrtGrund("Test");
        zeige("formulare/Hauptmenue");
        Button button = Fx.node("buttonMultiplayer");

        Fx.run(button::fire);

        Fx.waitFor(() -> Fx.dialogText().contains("Test"), 5000);
        assertEquals("formulare/Hauptmenue", Fx.currentForm());
    }

    @Test
    void withoutAcceptedTermsPremiumCannotBeBoughtAndTheNoticeLeadsToTheTerms() {
        SessionState.setAgbAccepted(false);
        zeige("formulare/Hauptmenue");

        Button kaufen = Fx.node("buttonBbsPremium");
        assertTrue(Fx.call(kaufen::isDisabled));
        VBox mitte = Fx.node("vboxMitte");
        Button hinweis = (Button) Fx.call(() -> mitte.getChildren().get(1));
        Fx.run(hinweis::fire);
        assertEquals("bbs/AGB", Fx.currentForm());
    }

    @Test
    void badgeCountsOpenProposalsTheUserHasNotRated() {
        menu().vorschlaege.add(vorschlag(1L, (byte) 0));
        menu().vorschlaege.add(vorschlag(2L, (byte) 0));
        menu().vorschlaege.add(vorschlag(3L, (byte) 2));
        menu().wertungen.put(2L, new java.util.concurrent.ConcurrentHashMap<>(java.util.Map.of(konto.getId(), (byte) 3)));

        zeige("formulare/Hauptmenue");

        Label badge = Fx.node("labelOffeneVorschlaege");
        assertEquals("1", Fx.call(badge::getText));
    }

    @Test
    void escapeOpensTheEscapeMenuWhoseButtonsLeadBack() {
        zeige("formulare/Hauptmenue");

        Fx.run(() -> FormManager.getInstance().getMainStage().getScene().getRoot()
                .fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.ESCAPE, false, false, false, false)));
        assertEquals("formulare/EscapeMenue", Fx.currentForm());
        Button zurueck = Fx.node("buttonZurueck");
        Fx.run(zurueck::fire);
        assertEquals("formulare/Hauptmenue", Fx.currentForm());

        // from a form whose escape key leads to the main menu, the escape menu's own button does too
        ScreenLogger.setReturnTarget("formulare/AccountVerwalten");
        zeige("formulare/EscapeMenue");
        Button hauptmenue = Fx.node("buttonZumHauptmenue");
        Fx.run(hauptmenue::fire);
        assertEquals("formulare/Hauptmenue", Fx.currentForm());
        assertTrue(Fx.dialogText().isEmpty());
    }

    static VorschlagDto vorschlag(long id, byte status) {
        VorschlagDto dto = new VorschlagDto();
        dto.setId(id);
        dto.setStatus(status);
        dto.setBereich("Allgemein");
        dto.setBetreff("Vorschlag " + id);
        dto.setBeschreibung("Beschreibung " + id);
        dto.setAufwand((byte) 2);
        return dto;
    }
}
