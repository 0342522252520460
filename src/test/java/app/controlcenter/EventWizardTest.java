package app.controlcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Calendar;

import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import rallevel.LLeitstellenfahrtDto;
import rallevel.OmsiKarteDto;
import standin.Company;
import standin.ControlCentre;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/** Creating an event: the wizard from the type through the link, date and map to the code or the timeline. */
class EventWizardTest {

    private ControlCentre.Lizenz ich;
    private OmsiKarteDto karte;

    @BeforeEach
    void behindTheLicenceCheck() throws ReflectiveOperationException {
        ich = Leitstelle.freigeschaltet();
        SessionState.setPrivateControlCenterAllowed(true);
        karte = new OmsiKarteDto();
        karte.setName(Leitstelle.karte());
        karte.setLeitstellenfahrtMoeglich(true);
        karte.setPreis(300);
        company().kartenpreise.add(karte);
        kartenpreiseNeuLaden();
    }

    @AfterEach
    void reset() throws ReflectiveOperationException {
        company().kartenpreise.remove(karte);
        kartenpreiseNeuLaden();
        Leitstelle.server().freieTermine.clear();
        Leitstelle.server().maxTeilnehmer = 0;
        SessionState.setPrivateControlCenterAllowed(false);
        TerminController.vorauswahl = "";
        Leitstelle.verlassen();
    }

    private static Company company() {
        return (Company) Server.get().handlers.stream().filter(h -> h instanceof Company).findFirst().orElseThrow();
    }

    /** The program keeps the map prices once loaded; the next form asks the server again. */
    private static void kartenpreiseNeuLaden() throws ReflectiveOperationException {
        Field feld = BbsMain.class.getDeclaredField("kartenpreise");
        feld.setAccessible(true);
        feld.set(null, null);
    }

    private static void klicke(String fxId) {
        Button button = Fx.node(fxId);
        Fx.run(button::fire);
    }

    /** On the map form: waits for the map list and chooses the map. */
    private void karteWaehlen() {
        ListView<Object> liste = Fx.node("listview");
        Fx.waitFor(() -> !Fx.call(liste.getItems()::isEmpty), 10000);
        Fx.run(() -> liste.getSelectionModel().select(0));
    }

    @Test
    void aPrivateEventIsCreatedAndItsInviteCodeShown() {
        Leitstelle.zeige("formulareL/NeueLeitstellenfahrtAuswahl");
        klicke("buttonPrivat");
        assertEquals("formulareL/NeueLeitstellenfahrtBetriebVerknuepfung", Fx.currentForm());
        klicke("buttonNein");
        assertEquals("formulareL/NeueLeitstellenfahrtKarte", Fx.currentForm());
        karteWaehlen();

        Leitstelle.druecke("buttonBestaetigen");
        Leitstelle.bestaetigen();

        Fx.waitFor(() -> "formulareL/NeueLeitstellenfahrtCode".equals(Fx.currentForm()), 10000);
        TextField code = Fx.node("textfieldCode");
        Fx.waitFor(() -> !Fx.call(code::getText).isEmpty(), 10000);
        LLeitstellenfahrtDto fahrt = SessionState.getControlCenterTrip();
        assertFalse(fahrt.isOeffentlich());
        assertTrue(fahrt.isUserIstVeranstalter());
        assertEquals(Leitstelle.karte(), fahrt.getKartenName());
        assertEquals(BbsMain.getActiveBbs().lgetCode(fahrt.getId(), ich.geraet), Fx.call(code::getText));
    }

    @Test
    void aPublicEventTakesAFreeDateAndShowsItsTimeline() {
        Calendar morgen = DateTimeUtils.getCalendar(true);
        morgen.add(Calendar.DATE, 1);
        morgen.set(Calendar.HOUR_OF_DAY, 18);
        morgen.set(Calendar.MINUTE, 0);
        morgen.set(Calendar.SECOND, 0);
        morgen.set(Calendar.MILLISECOND, 0);
        Leitstelle.server().freieTermine.add(morgen.getTimeInMillis());
        Leitstelle.server().maxTeilnehmer = 12;

        Leitstelle.zeige("formulareL/NeueLeitstellenfahrtAuswahl");
        klicke("buttonOeffentlich");
        klicke("buttonNein");
        assertEquals("formulareL/NeueLeitstellenfahrtTermin", Fx.currentForm());
        DatePicker tag = Fx.node("datepicker");
        ListView<String> zeiten = Fx.node("listview");
        Fx.run(() -> tag.setValue(LocalDate.now().plusDays(1)));
        Fx.waitFor(() -> Fx.call(() -> zeiten.getItems().contains("18:00")), 10000);
        Fx.run(() -> zeiten.getSelectionModel().select("18:00"));
        klicke("buttonWeiter");
        assertEquals("formulareL/NeueLeitstellenfahrtKarte", Fx.currentForm());
        karteWaehlen();
        Label teilnehmer = Fx.node("labelTeilnehmer");
        Button bestaetigen = Fx.node("buttonBestaetigen");
        Fx.waitFor(() -> !Fx.call(bestaetigen::isDisabled), 10000);
        assertEquals(LocalizedStrings.maxTeilnehmer() + LocalizedStrings.trenner() + 12, Fx.call(teilnehmer::getText));

        Fx.run(bestaetigen::fire);

        Fx.waitFor(() -> "formulareL/NeueLeitstellenfahrtZeitplan".equals(Fx.currentForm()), 10000);
        LLeitstellenfahrtDto fahrt = SessionState.getControlCenterTrip();
        assertTrue(fahrt.isOeffentlich());
        assertEquals(morgen.getTimeInMillis(), fahrt.getStart());
        assertEquals(12, fahrt.getMaxTeilnehmer());
    }

    @Test
    void aMapWithoutRoomForParticipantsCannotBeConfirmed() {
        Leitstelle.server().freieTermine.add(System.currentTimeMillis() + 24 * 3600 * 1000L);
        Leitstelle.zeige("formulareL/NeueLeitstellenfahrtAuswahl");
        klicke("buttonOeffentlich");
        klicke("buttonNein");
        ListView<String> zeiten = Fx.node("listview");
        DatePicker tag = Fx.node("datepicker");
        Fx.run(() -> tag.setValue(LocalDate.now().plusDays(1)));
        Fx.waitFor(() -> !Fx.call(zeiten.getItems()::isEmpty), 10000);
        Fx.run(() -> zeiten.getSelectionModel().select(0));
        klicke("buttonWeiter");
        karteWaehlen();

        Label teilnehmer = Fx.node("labelTeilnehmer");
        String keinPlatz = LocalizedStrings.maxTeilnehmer() + LocalizedStrings.trenner() + 0;
        Fx.waitFor(() -> keinPlatz.equals(Fx.call(teilnehmer::getText)), 10000);
        Button bestaetigen = Fx.node("buttonBestaetigen");
        assertTrue(Fx.call(bestaetigen::isDisabled));
    }
}
