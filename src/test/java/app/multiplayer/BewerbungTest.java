package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Button;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import standin.Multiplayer;
import system.SessionState;
import testsupport.Fx;
import testsupport.Session;

/** Applying at multiplayer/BewerbungForm: a public company takes the player on, a private one gets the written application, once. */
class BewerbungTest {

    @AfterEach
    void aufraeumen() throws ReflectiveOperationException {
        Fx.closeDialogs();
        // the form keeps the company last chosen and selects it again on the next opening
        java.lang.reflect.Field gewaehlt = JobApplicationController.class.getDeclaredField("selectedCompany");
        gewaehlt.setAccessible(true);
        gewaehlt.set(null, null);
    }

    static Multiplayer.Betrieb betriebVonAnderem(boolean privat) {
        AccountDto ich = SessionState.getAccount();
        Multiplayer.Betrieb betrieb = Angestellter.gegruendetVon(Session.login(), "Bewerbungsbetrieb " + System.nanoTime());
        betrieb.privat = privat;
        Angestellter.alsKonto(ich);
        return betrieb;
    }

    /** Selects the company in the table of the tab. */
    @SuppressWarnings("unchecked")
    static void waehle(String tab, String tabelle, Multiplayer.Betrieb betrieb) {
        TabPane reiter = Fx.node("tabpane");
        Fx.run(() -> reiter.getSelectionModel().select(reiter.getTabs().stream().filter(t -> tab.equals(t.getId())).findFirst().orElseThrow()));
        TableView<?> liste = Fx.node(tabelle);
        Fx.waitFor(() -> Fx.call(() -> liste.getItems().stream().anyMatch(z -> ((JobApplicationController.CompanyRow) z).getBetriebBewerbungAuswahl().getId() == betrieb.id)), 10000);
        Fx.run(() -> liste.getItems().stream().filter(z -> ((JobApplicationController.CompanyRow) z).getBetriebBewerbungAuswahl().getId() == betrieb.id)
                .findFirst().ifPresent(z -> ((TableView<Object>) liste).getSelectionModel().select(z)));
    }

    @Test
    void aPublicCompanyTakesThePlayerOnAtOnce() {
        Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = betriebVonAnderem(false);
        Angestellter.zeige("multiplayer/BewerbungForm");
        waehle("tabOeffentlich", "tabelle", betrieb);
        Angestellter.warte("multiplayer/BewerbungForm");
        Angestellter.klick("buttonBewerben");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getApplicationAcceptedText()), 10000);
        Fx.closeDialogs();
        Angestellter.warte("multiplayer/Main");
        assertEquals("Mitarbeiter", betrieb.mitglieder.get(SessionState.getAccount().getId()));
    }

    @Test
    void aPrivateCompanyGetsTheWrittenApplicationOnlyOnce() {
        Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = betriebVonAnderem(true);
        Angestellter.zeige("multiplayer/BewerbungForm");
        waehle("tabPrivat", "tabellePrivat", betrieb);
        Angestellter.warte("multiplayer/BewerbungForm");
        Angestellter.klick("buttonBewerben");
        Angestellter.warte("multiplayer/BewerbungPrivat");
        TextArea text = Fx.node("textareaBewerbung");
        Fx.run(() -> text.setText("Ich fahre seit zehn Jahren Bus."));
        Angestellter.klick("buttonSenden");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getApplicationSentMessage()), 10000);
        Fx.closeDialogs();
        assertEquals("Ich fahre seit zehn Jahren Bus.", betrieb.bewerbungen.get(0).getText());

        Angestellter.zeige("multiplayer/BewerbungForm");
        waehle("tabPrivat", "tabellePrivat", betrieb);
        Angestellter.warte("multiplayer/BewerbungForm");
        Angestellter.klick("buttonBewerben");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getAlreadyAppliedMessage()), 10000);
        assertEquals(1, betrieb.bewerbungen.size());
    }

    @Test
    void aCompanyAskingAHigherRankCannotBeJoined() {
        Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = betriebVonAnderem(false);
        SchichtTest.company().getKarten(betrieb.id, null, false, true);
        SchichtTest.company().firmen.get(betrieb.id).dto.setBenoetigterRang((byte) 5);
        Angestellter.zeige("multiplayer/BewerbungForm");
        waehle("tabOeffentlich", "tabelle", betrieb);
        Button bewerben = Fx.node("buttonBewerben");
        Fx.waitFor(() -> Fx.call(bewerben::isDisabled), 10000);
        assertTrue(!betrieb.mitglieder.containsKey(SessionState.getAccount().getId()));
    }
}
