package app.controlcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.LLeitstellenfahrtDto;
import standin.ControlCentre;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;

/** Configuring an own event: status, welcome text, English speakers, co-managers; others may not. */
class EventSettingsTest {

    private ControlCentre.Lizenz ich;
    private int id;

    @BeforeEach
    void anOwnEvent() {
        ich = Leitstelle.freigeschaltet();
        id = Leitstelle.fahrt(ich, false, System.currentTimeMillis() + 24 * 3600 * 1000L, Leitstelle.karte());
        SessionState.setControlCenterTrip(BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet));
        BusinessSettingsController.setReturnForm("formulareL/ChefComputer");
    }

    @AfterEach
    void reset() {
        BusinessSettingsController.setReturnForm("");
        Leitstelle.verlassen();
    }

    private static LLeitstellenfahrtDto fahrt(int id, ControlCentre.Lizenz lizenz) {
        return BbsMain.getActiveBbs().getLeitstellenfahrt(id, lizenz.geraet);
    }

    /** Opens the settings form and waits until it shows the event's values. */
    private static void einstellungen() {
        Leitstelle.zeige("formulareL/LeitstellenfahrtEinstellungen");
        Node form = Fx.node("form");
        Node vbox = Fx.node("vbox");
        Fx.waitFor(() -> Fx.call(vbox::isVisible) && !Fx.call(form::isDisabled), 10000);
    }

    private static void klicke(String fxId) {
        Button button = Fx.node(fxId);
        Fx.run(button::fire);
    }

    @Test
    void theSettingsShowTheEventAndTheWelcomeTextIsSaved() {
        einstellungen();
        Label status = Fx.node("labelStatusWert");
        assertEquals(LocalizedStrings.rideTakesPlaceText(), Fx.call(status::getText));

        klicke("buttonWillkommenstext");
        assertEquals("formulareL/LeitstellenfahrtWillkommenstext", Fx.currentForm());
        TextField zeile1 = Fx.node("textfieldZeile1");
        TextField zeile2 = Fx.node("textfieldZeile2");
        Fx.run(() -> {
            zeile1.setText("Willkommen in der Leitstelle");
            zeile2.setText("Viel Spass");
        });
        klicke("buttonSpeichern");

        Fx.waitFor(() -> "formulareL/LeitstellenfahrtEinstellungen".equals(Fx.currentForm()), 10000);
        Label text = Fx.node("labelWillkommenstextWert");
        Fx.waitFor(() -> "Willkommen in der Leitstelle Viel Spass".equals(Fx.call(text::getText)), 10000);
        assertEquals("Willkommen in der Leitstelle\nViel Spass", BbsMain.getActiveBbs()
                .getBetriebDTOFuerLeitstellenChef(ich.geraet, id).getWillkommenstext());
    }

    @Test
    void cancellingTheEventAtStatusOneLeadsToTheSettlement() {
        einstellungen();
        klicke("buttonStatusAendern");
        assertEquals("formulareL/LeitstellenfahrtStatus", Fx.currentForm());
        RadioButton nein = Fx.node("radiobuttonNein");
        Fx.run(nein::fire);

        Leitstelle.druecke("button");
        Leitstelle.bestaetigen();

        Fx.waitFor(() -> "formulareL/Auswertung".equals(Fx.currentForm()), 10000);
        assertEquals(3, fahrt(id, ich).getStatus());
    }

    @Test
    void englishSpeakersAreWelcomedOnAGermanEvent() {
        einstellungen();
        klicke("buttonSprache");
        assertEquals("formulareL/LeitstelleSpracheEnglisch", Fx.currentForm());
        Label englisch = Fx.node("flaggeEnglisch");

        Fx.run(() -> englisch.getOnMouseClicked().handle(null));

        Fx.waitFor(() -> "formulareL/LeitstellenfahrtEinstellungen".equals(Fx.currentForm()), 10000);
        assertTrue(fahrt(id, ich).isEnglisch());
    }

    @Test
    void aCoManagerIsAddedByUsernameAndAnUnknownNameIsRefused() {
        ControlCentre.Lizenz kollege = Leitstelle.anderer("Kollege" + ich.id);
        einstellungen();
        ListView<Label> leiter = Fx.node("listview");
        assertEquals(1, Fx.call(leiter.getItems()::size));

        Leitstelle.druecke("buttonLeiterHinzufügen");
        Leitstelle.eingeben("Niemand" + ich.id);
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getNoUserText()), 10000);
        Fx.closeDialogs();

        Leitstelle.druecke("buttonLeiterHinzufügen");
        Leitstelle.eingeben(kollege.username);
        Fx.waitFor(() -> Fx.call(leiter.getItems()::size) == 2, 10000);
        assertTrue(fahrt(id, kollege).isUserIstVeranstalter());
    }

    @Test
    void aParticipantMayNotChangeTheEvent() {
        ControlCentre.Lizenz teilnehmer = Leitstelle.anderer("Teilnehmer" + ich.id);
        SessionState.setRemoteDeviceId(teilnehmer.geraet);
        SessionState.setControlCenterTrip(fahrt(id, teilnehmer));
        Leitstelle.zeige("formulareL/LeitstellenfahrtWillkommenstext");
        TextField zeile1 = Fx.node("textfieldZeile1");
        Fx.run(() -> zeile1.setText("Fremder Text"));

        klicke("buttonSpeichern");

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getNoPermissionMessage()), 10000);
        assertEquals("", BbsMain.getActiveBbs().getBetriebDTOFuerLeitstellenChef(ich.geraet, id).getWillkommenstext());
        assertFalse(fahrt(id, teilnehmer).isUserIstVeranstalter());
    }
}
