package app.disposition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.controlcenter.LpDashboardController;
import app.text.LocalizedStrings;
import rallevel.HaftnotizDto;
import rallevel.LpRechteDto;
import standin.Company;
import standin.ControlCentre;
import standin.Multiplayer;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/** The bulletin board of the premises (opened by the 3D client's blackboard) and the company's league points. */
class BoardAndLpTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
    }

    @Test
    void aNoteIsPinnedWithoutHashesAndSurroundingBlankLines() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        Chef.computer();
        Chef.zeige("multiplayer.chef/HaftnotizenUebersicht");
        Chef.klick("buttonNeu");
        Chef.warte("multiplayer.chef/HaftnotizNeu");
        TextField titel = Fx.node("textfield");
        TextArea text = Fx.node("textarea");
        Fx.run(() -> {
            titel.setText("Dienstplan");
            text.setText("\n\nLinie #1 faellt aus\n");
        });
        Chef.klick("buttonBestaetigen");
        Chef.warte("multiplayer.chef/HaftnotizenUebersicht");
        Company.Firma firma = Chef.server().firma(betrieb.id);
        assertEquals("Linie -1 faellt aus", firma.haftnotizen.get(0).getText());
        TableView<?> notizen = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> notizen.getItems().size() == 1), 10000);
    }

    /** A real click at the centre of "Neu" (not fire()) reaches it: the navigation bar laid over the form leaves it free. */
    @Test
    void aClickOnNewAtTheTopOfTheBoardOpensTheNoteForm() {
        Chef.inhaber();
        Chef.computer();
        Chef.zeige("multiplayer.chef/HaftnotizenUebersicht");
        Button neu = Fx.node("buttonNeu");
        Fx.run(() -> {
            javafx.geometry.Bounds knopf = neu.localToScreen(neu.getLayoutBounds());
            javafx.scene.robot.Robot robot = new javafx.scene.robot.Robot();
            robot.mouseMove(knopf.getCenterX(), knopf.getCenterY());
            robot.mouseClick(javafx.scene.input.MouseButton.PRIMARY);
        });
        Chef.warte("multiplayer.chef/HaftnotizNeu");
    }

    @Test
    void withoutRight52NoNoteCanBeAddedAndTwelveAreTheLimit() {
        Multiplayer.Betrieb betrieb = Chef.mitarbeiter();
        Chef.computer();
        Chef.zeige("multiplayer.chef/HaftnotizenUebersicht");
        Button neu = Fx.node("buttonNeu");
        assertFalse(Fx.call(neu::isVisible));

        Chef.server().rechteGeben(betrieb.id, Chef.konto().getId(), (byte) 52);
        Company.Firma firma = Chef.server().firma(betrieb.id);
        for (long i = 1; i <= 12; i++) {
            HaftnotizDto notiz = new HaftnotizDto();
            notiz.setId(i);
            notiz.setUeberschrift("Notiz " + i);
            notiz.setText("");
            notiz.setAutor("");
            firma.haftnotizen.add(notiz);
        }
        system.SessionState.setChiefCompany(null);
        Chef.computer();
        Chef.zeige("multiplayer.chef/HaftnotizenUebersicht");
        TableView<?> notizen = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> notizen.getItems().size() == 12), 10000);
        Chef.klick("buttonNeu");
        Fx.waitFor(() -> Fx.dialogText().contains(app.text.LocalizedStrings.stickyNoteLimitError()), 10000);
        assertTrue("multiplayer.chef/HaftnotizenUebersicht".equals(Fx.currentForm()));
    }

    @Test
    void theLpTileShowsTheCompanysLeaguePoints() {
        Chef.inhaber();
        Chef.computer();
        CompanyDashboardTest.klick(CompanyDashboardTest.kacheln("flowPane2").get(0));
        Chef.warte("multiplayer.chef/LPBetriebForm");
        javafx.scene.control.Label lp = Fx.node("labelLP");
        Fx.waitFor(() -> Fx.call(lp::getText).endsWith(app.text.LocalizedStrings.leaguePointsLabel()), 10000);
    }

    private static ControlCentre leitstelle() {
        return (ControlCentre) Server.get().handlers.stream().filter(h -> h instanceof ControlCentre).findFirst().orElseThrow();
    }

    /** The control-centre licence linked to the chief's account, as a test's own step behind the licence check. */
    private static ControlCentre.Lizenz lizenz() {
        ControlCentre.Lizenz lizenz = leitstelle().lizenzVerknuepfen(Chef.konto().getId());
        lizenz.username = "Leitstelle" + lizenz.id;
        return lizenz;
    }

    /** The LP form, once its log and rights have loaded (the form and its buttons stay disabled until then). */
    private static void lpForm() {
        Chef.computer();
        CompanyDashboardTest.klick(CompanyDashboardTest.kacheln("flowPane2").get(0));
        Chef.warte("multiplayer.chef/LPBetriebForm");
        javafx.scene.Node form = Fx.node("form");
        Button rechte = Fx.node("buttonRechte");
        Fx.waitFor(() -> !Fx.call(form::isDisabled) && !Fx.call(rechte::isDisabled), 10000);
    }

    @Test
    void theOwnerGrantsTheLpTransferToALicenceByItsName() {
        Chef.inhaber();
        ControlCentre.Lizenz lizenz = lizenz();
        lpForm();
        Chef.klick("buttonRechte");
        Fx.answerDialog("Niemand" + lizenz.id);
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getUserNotFoundMessage()), 10000);
        Fx.closeDialogs();
        Chef.klick("buttonRechte");
        Fx.answerDialog(lizenz.username);
        TableView<LpDashboardController.RightEntry> rechte = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> rechte.getItems().stream().anyMatch(r -> lizenz.username.equals(r.getUsername()))), 10000);
    }

    /** The rights the server keeps are in the table as soon as the form opens, not only after a grant. */
    @Test
    void theLpFormShowsTheRightsTheServerKeepsWhenItOpens() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        List<LpRechteDto> rechte = new java.util.ArrayList<>();
        for (String name : List.of("Erster", "Zweiter")) {
            LpRechteDto recht = new LpRechteDto();
            recht.setUsername(name);
            rechte.add(recht);
        }
        leitstelle().lpRechte.put(betrieb.id, rechte);
        lpForm();
        TableView<LpDashboardController.RightEntry> tabelle = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().stream().map(LpDashboardController.RightEntry::getUsername).toList()
                .containsAll(List.of("Erster", "Zweiter"))), 10000);
    }

    @Test
    void theLicenceWithTheRightTransfersItsLpToTheCompany() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        ControlCentre.Lizenz lizenz = lizenz();
        Slider slider = uebertragungOeffnen(betrieb, lizenz);
        Fx.run(() -> slider.setValue(10));
        Chef.klick("button");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getTransferSuccessMessage()), 10000);
        Fx.closeDialogs();
        Chef.warte("multiplayer.chef/LPBetriebForm");
        Label lp = Fx.node("labelLP");
        Fx.waitFor(() -> ("10 " + LocalizedStrings.leaguePointsLabel()).equals(Fx.call(lp::getText)), 10000);
        assertEquals(15, lizenz.lp);
    }

    @Test
    void theLpShownBesideTheSliderAreTheLpTransferred() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        ControlCentre.Lizenz lizenz = lizenz();
        Slider slider = uebertragungOeffnen(betrieb, lizenz);
        Fx.run(() -> slider.setValue(9.6));
        Label lp = Fx.node("labelLP");
        assertEquals("10 " + LocalizedStrings.leaguePointsLabel(), Fx.call(lp::getText));
        Chef.klick("button");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getTransferSuccessMessage()), 10000);
        assertEquals(15, lizenz.lp);
    }

    /** The licence, with 25 LP and the company's transfer right, opens the transfer form from the LP form. */
    private static Slider uebertragungOeffnen(Multiplayer.Betrieb betrieb, ControlCentre.Lizenz lizenz) {
        lizenz.lp = 25;
        LpRechteDto recht = new LpRechteDto();
        recht.setLizenz(lizenz.id);
        recht.setUsername(lizenz.username);
        leitstelle().lpRechte.put(betrieb.id, List.of(recht));
        SessionState.getAccount().setLLizenz(lizenz.id);
        lpForm();
        Button uebertragen = Fx.node("buttonLpUebertragen");
        Fx.waitFor(() -> !Fx.call(uebertragen::isDisabled), 10000);
        Chef.klick("buttonLpUebertragen");
        Chef.warte("multiplayer.chef/LPUebertragen");
        Slider slider = Fx.node("slider");
        Fx.waitFor(() -> Fx.call(slider::getMax) == 25, 10000);
        return slider;
    }

    @Test
    void theShopOfTheLpTileRefusesAnLpKeyAsInvalid() {
        Chef.inhaber();
        lpForm();
        Chef.klick("buttonShop");
        Chef.warte("multiplayer.chef/LPShop");
        TextField key = Fx.node("textfield");
        Fx.run(() -> key.setText("LP-KEY-1234-5678"));
        Chef.klick("buttonBestaetigen");
        Fx.waitFor(() -> Fx.dialogText().contains(app.text.LocalizedStrings.getInvalidKeyMessage()), 10000);
        assertEquals("multiplayer.chef/LPShop", Fx.currentForm());
    }
}
