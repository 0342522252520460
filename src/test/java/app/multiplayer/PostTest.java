package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import rallevel.EmailDto;
import standin.Multiplayer;
import system.SessionState;
import testsupport.Fx;

/** Mail at multiplayer/Postfach: write to a player, read and delete it; a broadcast to the staff; the blacklist refuses writing. */
class PostTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
    }

    static void betreffUndText(String betreff, String text) {
        TextField feldBetreff = Fx.node("textfieldBetreff");
        TextArea feldText = Fx.node("textarea");
        Fx.run(() -> {
            feldBetreff.setText(betreff);
            feldText.setText(text);
        });
    }

    @Test
    void aMailToAPlayerIsReadAndDeletedByThem() {
        AccountDto empfaenger = Angestellter.anmelden();
        AccountDto absender = Angestellter.anmelden();
        MailboxController.setLastForm("multiplayer/Main");
        MailboxController.setPrivateMailbox(true);
        MailComposeController.leitstellenMode = false;
        Angestellter.zeige("multiplayer/Postfach");
        Angestellter.klick("buttonNeueNachricht");
        Angestellter.warte("multiplayer/PostfachNeueNachricht");
        TabPane reiter = Fx.node("tabPane");
        Fx.waitFor(() -> Fx.call(() -> reiter.getSelectionModel().getSelectedIndex() == 2), 10000);
        ComboBox<String> name = Fx.node("combobox");
        Fx.run(() -> {
            name.getEditor().setText(empfaenger.getUsername());
            name.getOnKeyReleased().handle(new KeyEvent(KeyEvent.KEY_RELEASED, "", "", KeyCode.A, false, false, false, false));
        });
        Fx.waitFor(() -> MailComposeController.getInstance().recipient != null, 10000);
        betreffUndText("Dienstplan", "Kannst du morgen die Frühschicht fahren?");
        Angestellter.klick("buttonSenden");
        Angestellter.warte("multiplayer/Postfach");
        EmailDto mail = Angestellter.server().emails.stream().filter(e -> e.getAbsenderAccountId() == absender.getId()).findFirst().orElseThrow();
        assertEquals(empfaenger.getId(), mail.getEmpfaengerAccountId());

        Angestellter.alsKonto(empfaenger);
        Angestellter.zeige("multiplayer/Main");
        Label ungelesen = Fx.node("labelUngeleseneNachrichten");
        Fx.waitFor(() -> Fx.call(ungelesen::getText).equals("1 " + LocalizedStrings.getUnreadMessageLabel()), 10000);
        Angestellter.klick("buttonPostfach");
        Angestellter.warte("multiplayer/Postfach");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        Fx.run(() -> tabelle.getSelectionModel().select(0));
        TextArea nachricht = Fx.node("nachricht");
        Fx.waitFor(() -> Fx.call(nachricht::getText).equals("Kannst du morgen die Frühschicht fahren?"), 10000);
        Fx.waitFor(mail::isGesehenVonJemandem, 10000);
        Angestellter.klick("buttonLoeschen");
        Fx.waitFor(() -> Angestellter.server().emails.stream().noneMatch(e -> e.getId().equals(mail.getId())), 10000);
    }

    @Test
    void aChiefWritesToAllEmployees() {
        AccountDto mitarbeiter = Angestellter.anmelden();
        AccountDto chef = Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = Angestellter.gegruendetVon(chef, "Rundbetrieb " + System.nanoTime());
        Angestellter.alsKonto(mitarbeiter);
        Angestellter.server().bewerbungBeiOeffentlichemBetrieb(SessionState.getDeviceId(), betrieb.id);
        Angestellter.alsKonto(chef);
        Angestellter.betreten(betrieb);
        SessionState.setChiefCompany(null);
        SessionState.setChiefCompany(system.BbsMain.getActiveBbs().getBetriebDTOFuerChef(SessionState.getDeviceId(), betrieb.id));
        MailboxController.setLastForm("multiplayer.chef/ChefComputer");
        MailboxController.setPrivateMailbox(false);
        MailComposeController.leitstellenMode = false;
        Angestellter.zeige("multiplayer/Postfach");
        Angestellter.klick("buttonNeueNachricht");
        Angestellter.warte("multiplayer/PostfachNeueNachricht");
        TabPane reiter = Fx.node("tabPane");
        Tab rund = Fx.call(() -> reiter.getTabs().get(3));
        Fx.waitFor(() -> Fx.call(() -> !rund.isDisable()), 10000);
        Fx.run(() -> reiter.getSelectionModel().select(rund));
        betreffUndText("Betriebsfeier", "Am Freitag feiern wir.");
        Angestellter.klick("buttonSenden");
        Angestellter.warte("multiplayer/Postfach");
        assertTrue(Angestellter.server().emails.stream().anyMatch(e -> e.getEmpfaengerAccountId() == mitarbeiter.getId() && "Betriebsfeier".equals(e.getBetreff())));
        assertTrue(Angestellter.server().emails.stream().anyMatch(e -> e.getEmpfaengerAccountId() == chef.getId() && "Betriebsfeier".equals(e.getBetreff())));
    }

    @Test
    void anAccountOnTheBlacklistCannotWrite() {
        Angestellter.anmelden();
        SessionState.getAccount().setBlacklist(true);
        SessionState.getAccount().setBlacklistGrund("Spam");
        MailboxController.setLastForm("multiplayer/Main");
        MailboxController.setPrivateMailbox(true);
        Angestellter.zeige("multiplayer/Postfach");
        Angestellter.klick("buttonNeueNachricht");
        Fx.waitFor(() -> Fx.dialogText().contains("Spam"), 10000);
        assertEquals("multiplayer/Postfach", Fx.currentForm());
    }
}
