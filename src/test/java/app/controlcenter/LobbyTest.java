package app.controlcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import org.controlsfx.control.Rating;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.controlcenter.LeitstellenfahrtController.LeitstellenfahrtRow;
import app.text.LocalizedStrings;
import rallevel.LBewertungDto;
import rallevel.LFreundDto;
import rallevel.LLeitstellenfahrtDto;
import standin.ControlCentre;
import system.BbsMain;
import testsupport.Fx;

/** The lobby: the events, signing up and withdrawing, a private event by its code, friends and ratings. */
class LobbyTest {

    private static final long TAG = 24 * 3600 * 1000L;

    private ControlCentre.Lizenz ich;
    private ControlCentre.Lizenz veranstalterin;

    @BeforeEach
    void behindTheLicenceCheck() {
        Leitstelle.server().maxTeilnehmer = 20;
        ich = Leitstelle.freigeschaltet();
        veranstalterin = Leitstelle.anderer("Veranstalterin" + ich.id);
    }

    @AfterEach
    void reset() {
        Leitstelle.server().maxTeilnehmer = 0;
        Leitstelle.verlassen();
    }

    /** Opens the lobby and waits for its event list. */
    private static TableView<LeitstellenfahrtRow> lobby() {
        Leitstelle.zeige("formulareL/Hauptmenue");
        TableView<LeitstellenfahrtRow> tabelle = Fx.node("tabelle");
        Node form = Fx.node("form");
        Node vbox = Fx.node("vbox");
        Fx.waitFor(() -> !Fx.call(form::isDisabled) && Fx.call(vbox::isVisible), 10000);
        return tabelle;
    }

    private static LeitstellenfahrtRow zeile(TableView<LeitstellenfahrtRow> tabelle, int id) {
        return Fx.call(() -> tabelle.getItems().stream().filter(z -> z.getDto().getId() == id).findFirst().orElse(null));
    }

    @Test
    void theLobbyListsThePublicEventsWithUnreadMailAndLp() {
        int id = Leitstelle.fahrt(veranstalterin, false, System.currentTimeMillis() + TAG, Leitstelle.karte());
        int privat = Leitstelle.fahrt(veranstalterin, true, System.currentTimeMillis(), Leitstelle.karte());

        TableView<LeitstellenfahrtRow> tabelle = lobby();

        Fx.waitFor(() -> zeile(tabelle, id) != null, 10000);
        Label veranstalter = zeile(tabelle, id).getVeranstalter();
        assertEquals(veranstalterin.username, Fx.call(veranstalter::getText));
        assertEquals(null, zeile(tabelle, privat));
        Label ungelesen = Fx.node("labelUngeleseneNachrichten");
        Label lp = Fx.node("labelLp");
        Fx.waitFor(() -> "0".equals(Fx.call(ungelesen::getText)) && "0 LP".equals(Fx.call(lp::getText)), 5000);
    }

    @Test
    void signingUpAndWithdrawingAreKeptByTheServer() {
        int id = Leitstelle.fahrt(veranstalterin, false, System.currentTimeMillis() + TAG, Leitstelle.karte());
        TableView<LeitstellenfahrtRow> tabelle = lobby();
        Fx.waitFor(() -> zeile(tabelle, id) != null, 10000);

        VBox spalte = zeile(tabelle, id).getAnmelden();
        Button anmelden = (Button) Fx.call(() -> spalte.getChildren().get(0));
        Fx.run(anmelden::fire);
        assertEquals("formulareL/LeitstellenfahrtAnmeldung", Fx.currentForm());
        TextField karte = Fx.node("textfieldKarte");
        Fx.waitFor(() -> Leitstelle.karte().equals(Fx.call(karte::getText)), 5000);
        Leitstelle.druecke("buttonAnmelden");

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getRegistrationSuccessMessage()), 10000);
        Fx.closeDialogs();
        Fx.waitFor(() -> "formulareL/Hauptmenue".equals(Fx.currentForm()), 5000);
        assertTrue(BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet).isUserIstAngemeldet());

        TableView<LeitstellenfahrtRow> neu = lobby();
        Fx.waitFor(() -> zeile(neu, id) != null, 10000);
        VBox zelle = zeile(neu, id).getAnmelden();
        Button abmelden = Fx.call(() -> {
            HBox knoepfe = (HBox) zelle.getChildren().get(zelle.getChildren().size() - 1);
            return (Button) knoepfe.getChildren().get(0);
        });
        Platform.runLater(abmelden::fire);
        Leitstelle.bestaetigen();
        Fx.waitFor(() -> !BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet).isUserIstAngemeldet(), 10000);
    }

    @Test
    void aPrivateEventIsFoundByItsCodeAndAWrongCodeIsRefused() {
        int id = Leitstelle.fahrt(veranstalterin, true, System.currentTimeMillis(), Leitstelle.karte());
        String code = BbsMain.getActiveBbs().lgetCode(id, veranstalterin.geraet);
        lobby();

        Leitstelle.druecke("buttonPrivateLeitstellenfahrt");
        Leitstelle.eingeben("FALSCH");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getInvalidKeyMessage()), 10000);
        Fx.closeDialogs();

        Leitstelle.druecke("buttonPrivateLeitstellenfahrt");
        Leitstelle.eingeben(code);
        Fx.waitFor(() -> "formulareL/LeitstellenfahrtAnmeldung".equals(Fx.currentForm()), 10000);
        assertEquals(id, EventSignupController.selectedEvent.getId());
    }

    @Test
    void aFriendRequestReachesTheOtherPlayer() {
        lobby();

        Leitstelle.druecke("buttonFreundHinzufuegen");
        Leitstelle.eingeben(veranstalterin.username);

        Fx.waitFor(() -> !BbsMain.getActiveBbs().lgetFreunde(veranstalterin.geraet).isEmpty(), 10000);
        LFreundDto anfrage = BbsMain.getActiveBbs().lgetFreunde(veranstalterin.geraet).get(0);
        assertEquals(ich.username, anfrage.getFreundUsername());
        assertEquals(0, anfrage.getStatus());
        assertEquals(ich.id, anfrage.getLizenz1());
    }

    @Test
    void aParticipantRatesTheCompletedEventFromTheLobby() {
        int id = Leitstelle.fahrt(veranstalterin, false, System.currentTimeMillis() - TAG, Leitstelle.karte());
        BbsMain.getActiveBbs().lanmelden(id, ich.geraet);
        BbsMain.getActiveBbs().lalleRechnungenBezahlen(id, veranstalterin.geraet);
        TableView<LeitstellenfahrtRow> tabelle = lobby();
        javafx.scene.control.ToggleButton meine = Fx.node("buttonMeineLeitstellenfahrten");
        Fx.run(meine::fire);
        Fx.waitFor(() -> zeile(tabelle, id) != null, 10000);
        VBox spalte = zeile(tabelle, id).getAnmelden();
        Button bewerten = Fx.call(() -> (Button) spalte.getChildren().stream()
                .filter(n -> n instanceof Button && LocalizedStrings.rateLabel().equals(((Button) n).getText())).findFirst().orElseThrow());
        Fx.run(bewerten::fire);
        assertEquals("formulareL/Bewertung", Fx.currentForm());
        VBox sterne = Fx.node("vbox");
        TextField kommentar = Fx.node("textfield");
        Fx.run(() -> {
            ((Rating) sterne.getChildren().get(sterne.getChildren().size() - 1)).setRating(4);
            kommentar.setText("Gut organisiert");
        });

        Button speichern = Fx.node("buttonSpeichern");
        Fx.run(speichern::fire);

        Fx.waitFor(() -> "formulareL/Hauptmenue".equals(Fx.currentForm()), 10000);
        List<LBewertungDto> bewertungen = BbsMain.getActiveBbs().lgetBewertungen(null, veranstalterin.username, ich.geraet);
        assertEquals(1, bewertungen.size());
        assertEquals(4, bewertungen.get(0).getWertung());
        assertEquals("Gut organisiert", bewertungen.get(0).getKommentar());
    }

    @Test
    void aParticipantEntersTheRunningEventWhileItsOrganiserIsOnline() {
        int id = Leitstelle.fahrt(veranstalterin, false, System.currentTimeMillis(), Leitstelle.karte());
        BbsMain.getActiveBbs().lanmelden(id, ich.geraet);
        BbsMain.getActiveBbs().onlineZeichenLeitstelle(id, veranstalterin.geraet, (short) 0, 0f, 0L, 0L);
        TableView<LeitstellenfahrtRow> tabelle = lobby();
        Fx.waitFor(() -> zeile(tabelle, id) != null, 10000);
        VBox zelle = zeile(tabelle, id).getAnmelden();
        Button betreten = Fx.call(() -> (Button) ((HBox) zelle.getChildren().get(zelle.getChildren().size() - 1)).getChildren().get(0));

        Platform.runLater(betreten::fire);

        Fx.waitFor(() -> "formulareL/WeitereTour".equals(Fx.currentForm()), 10000);
        assertEquals(id, system.SessionState.getControlCenterTrip().getId());
        assertFalse(Fx.dialogText().contains(LocalizedStrings.getControlCenterNotStaffedMessage()));
        // the program goes on to start the 3D client, which fails here; its link is stopped as it comes up
        Fx.waitFor(() -> qualaTor.UnrealThread.getInstance() != null, 30000);
        qualaTor.UnrealThread.threadAbbrechen();
        system.TripStatusThread.pause();
    }

    @Test
    void aSignupForAFullOrClosedEventIsRefusedWithTheCodesMessage() {
        int id = Leitstelle.fahrt(veranstalterin, false, System.currentTimeMillis() + TAG, Leitstelle.karte());
        BbsMain.getActiveBbs().lstatusAendern("", id, veranstalterin.geraet);
        LLeitstellenfahrtDto abgesagt = BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet);
        EventSignupController.selectedEvent = abgesagt;
        Leitstelle.zeige("formulareL/LeitstellenfahrtAnmeldung");
        Button anmelden = Fx.node("buttonAnmelden");
        Fx.waitFor(() -> !Fx.call(anmelden::isDisabled), 5000);

        Leitstelle.druecke("buttonAnmelden");

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getEventEndedMessage()), 10000);
        assertFalse(BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet).isUserIstAngemeldet());
    }

    @Test
    void withoutAUsernameTheLobbyAsksForOneUntilTheServerTakesIt() throws ReflectiveOperationException {
        Leitstelle.anderer("Vergeben" + ich.id);
        java.lang.reflect.Field code = system.LeitstellenSession.class.getDeclaredField("leitstelleCode");
        code.setAccessible(true);
        code.set(null, "");

        Leitstelle.zeige("formulareL/Hauptmenue");
        Leitstelle.eingeben("Vergeben" + ich.id);
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getUsernameTakenMessage()), 10000);
        Leitstelle.bestaetigen();
        Leitstelle.eingeben("Neu" + ich.id);

        Fx.waitFor(() -> ("Neu" + ich.id).equals(ich.username), 10000);
    }

    @Test
    void theSettingsAreSavedAndLeadBackToTheLobby() {
        testsupport.GameFolder.use(testsupport.GameFolder.copy());
        lobby();
        Button einstellungen = Fx.node("buttonEinstellungen");
        Fx.run(einstellungen::fire);
        assertEquals("formulareL/Einstellungen", Fx.currentForm());
        javafx.scene.control.CheckBox funk = Fx.node("checkboxVoiceChat");
        boolean vorher = system.AppSettings.getVoiceChatAutoOpen();
        Fx.run(funk::fire);

        Button bestaetigen = Fx.node("buttonFortfahren");
        Fx.run(bestaetigen::fire);

        assertEquals("formulareL/Hauptmenue", Fx.currentForm());
        assertEquals(!vorher, system.AppSettings.getVoiceChatAutoOpen());
        system.AppSettings.setVoiceChatAutoOpen(vorher);
        system.AppSettings.saveConfig();
    }
}
