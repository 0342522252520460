package app.disposition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import rallevel.BewerbungDto;
import rallevel.KarteMitarbeiterStatistik;
import standin.Multiplayer;
import system.BbsMain;
import testsupport.Fx;
import testsupport.Server;
import testsupport.Session;

/** Staff: the list of employees, their statistics, rights and bonus payments, and the applications. */
class StaffTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
    }

    /** Opens the staff form and selects the employee, as the chief does from the dashboard's staff tile. */
    private static void personal(String username) {
        Chef.computer();
        Chef.zeige("multiplayer.chef/Personal");
        TableView<PersonalController.MitarbeiterRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size() > 1), 10000);
        Fx.run(() -> tabelle.getItems().stream().filter(r -> r.getMitarbeiter().equals(username)).findFirst().ifPresent(r -> tabelle.getSelectionModel().select(r)));
        Chef.warte("multiplayer.chef/Personal");
    }

    @Test
    void theOwnerGrantsAnEmployeeARightInTheRightsEditor() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        AccountDto kollege = Chef.mitglied(betrieb, "Fahrer");
        personal(kollege.getUsername());
        Chef.klick("buttonStatistiken");
        Chef.warte("multiplayer.chef/PersonalStatistik");
        personal(kollege.getUsername());
        Chef.klick("buttonRechteverwaltung");
        Chef.warte("multiplayer.chef/Rechteverwaltung");
        javafx.scene.layout.HBox rechteBox = Fx.node("hbox");
        Fx.waitFor(() -> !Fx.call(rechteBox::isDisabled), 10000);
        CheckBox finanzen = Fx.node("checkboxFinanzen");
        assertFalse(Fx.call(finanzen::isDisable));
        Chef.klick("checkboxFinanzen");
        Fx.waitFor(() -> betrieb.rechte.getOrDefault(kollege.getId(), List.of()).contains((byte) 10), 10000);
    }

    @Test
    void aChiefMayGrantOnlyTheRightsHeHoldsAndOnlyTheOwnerTheRightsEditor() {
        Multiplayer.Betrieb betrieb = Chef.mitarbeiter((byte) 1, (byte) 10);
        AccountDto kollege = Chef.mitglied(betrieb, "Fahrer");
        personal(kollege.getUsername());
        Chef.klick("buttonRechteverwaltung");
        Chef.warte("multiplayer.chef/Rechteverwaltung");
        javafx.scene.layout.HBox rechteBox = Fx.node("hbox");
        Fx.waitFor(() -> !Fx.call(rechteBox::isDisabled), 10000);
        CheckBox finanzen = Fx.node("checkboxFinanzen");
        CheckBox postfach = Fx.node("checkboxPostfach");
        CheckBox rechte = Fx.node("checkboxRechte");
        assertFalse(Fx.call(finanzen::isDisable), "right 10 held");
        assertTrue(Fx.call(postfach::isDisable), "right 50 not held");
        assertTrue(Fx.call(rechte::isDisable), "right 1 only for the owner");
    }

    @Test
    void aBonusIsPaidAndListedAndTheNextOnlyAfterTheWait() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        AccountDto kollege = Chef.mitglied(betrieb, "Fahrer");
        personal(kollege.getUsername());
        Chef.klick("buttonBonuszahlung");
        Chef.warte("multiplayer.chef/Bonuszahlung");
        TextField betrag = Fx.node("textfieldBetrag");
        TextField gesamt = Fx.node("textfieldBonus");
        Fx.run(() -> betrag.setText("100"));
        assertEquals("116", Fx.call(gesamt::getText), "16 % fee");
        Chef.klick("buttonBonuszahlung");
        Fx.answerDialog("Gute Arbeit");
        Fx.waitFor(() -> !Chef.server().firmen.get(betrieb.id).bonuszahlungen.getOrDefault(kollege.getId(), List.of()).isEmpty(), 10000);
        Fx.waitFor(() -> Fx.dialogText().contains("Bonus") || !Fx.dialogText().isEmpty(), 10000);
        Fx.closeDialogs();
        TableView<?> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size() == 1), 10000);
        Chef.klick("buttonBonuszahlung");
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        assertEquals(1, Chef.server().firmen.get(betrieb.id).bonuszahlungen.get(kollege.getId()).size(), "no second payment within 45 s");
    }

    @Test
    void anAcceptedApplicantBecomesAnEmployee() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        betrieb.privat = true;
        AccountDto bewerber = Chef.mitglied(betrieb, "x");
        betrieb.mitglieder.remove(bewerber.getId());
        BewerbungDto bewerbung = new BewerbungDto();
        bewerbung.setId(4711L);
        bewerbung.setUsername(bewerber.getUsername());
        bewerbung.setText("Hallo");
        bewerbung.setVorherigerUsername("");
        betrieb.bewerbungen.add(bewerbung);
        Chef.computer();
        Chef.zeige("multiplayer.chef/Personal");
        Chef.klick("buttonBewerbungen");
        Chef.warte("multiplayer.chef/BewerbungenForm");
        Chef.waehle("tabelle", 0);
        Chef.klick("buttonAnnehmen");
        Fx.waitFor(() -> betrieb.mitglieder.containsKey(bewerber.getId()), 10000);
        assertTrue(betrieb.bewerbungen.isEmpty());
    }

    @Test
    void theChiefOpensTheDriverRecordOfAnApplication() {
        AccountDto bewerber = Session.login();
        Server.get().accounts.byId.get(bewerber.getId()).getFahrerakte().setHaltestellen(60);
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        betrieb.privat = true;
        BbsMain.getActiveBbs().bewerbungBeiPrivatemBetrieb("Hallo", bewerber.getGeraeteId(), betrieb.id);
        Chef.computer();
        Chef.zeige("multiplayer.chef/Personal");
        Chef.klick("buttonBewerbungen");
        Chef.warte("multiplayer.chef/BewerbungenForm");
        Chef.waehle("tabelle", 0);
        Chef.klick("buttonFahrerakte");
        Fx.waitFor(() -> Fx.call(() -> javafx.stage.Window.getWindows().stream().map(w -> w.getScene() == null ? null : w.getScene().lookup("#labelHaltestellenWert"))
                .anyMatch(n -> n instanceof Label && "60".equals(((Label) n).getText()))), 10000);
    }

    @Test
    void theOwnerCannotDismissHimself() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        Chef.mitglied(betrieb, "Fahrer");
        personal(Chef.konto().getUsername());
        Chef.klick("buttonEntlassen");
        Fx.answerDialog("Aufraeumen");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getOwnerCannotBeDismissedMessage()), 10000);
        assertTrue(betrieb.mitglieder.containsKey(Chef.konto().getId()));
        // a refused dismissal leaves the notes button for editing
        Button notizen = Fx.node("buttonNotizen");
        assertEquals(LocalizedStrings.getEditNotesLabel(), Fx.call(notizen::getText));
    }

    @Test
    void theStatisticsOfAnEmployeeShowTheMapsTheServerKeeps() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        AccountDto kollege = Chef.mitglied(betrieb, "Fahrer");
        KarteMitarbeiterStatistik statistik = new KarteMitarbeiterStatistik();
        statistik.setKartenname("Musterstadt");
        statistik.setAbgeschlosseneFahrten(3);
        Chef.server().firma(betrieb.id).mitarbeiterStatistiken.put(kollege.getId(), List.of(statistik));
        personal(kollege.getUsername());
        Chef.klick("buttonStatistiken");
        Chef.warte("multiplayer.chef/PersonalStatistik");
        TableView<EmployeeStatisticsController.EmployeeStatisticRow> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size() == 1 && "Musterstadt".equals(tabelle.getItems().get(0).getKartenname())), 10000);
    }
}
