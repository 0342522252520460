package app.disposition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import rallevel.HaftnotizDto;
import standin.Company;
import standin.Multiplayer;
import testsupport.Fx;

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

    @Test
    void theShopOfTheLpTileRefusesAnLpKeyAsInvalid() {
        Chef.inhaber();
        Chef.computer();
        Chef.zeige("multiplayer.chef/LPBetriebForm");
        Chef.klick("buttonShop");
        Chef.warte("multiplayer.chef/LPShop");
        TextField key = Fx.node("textfield");
        Fx.run(() -> key.setText("LP-KEY-1234-5678"));
        Chef.klick("buttonBestaetigen");
        Fx.waitFor(() -> Fx.dialogText().contains(app.text.LocalizedStrings.getInvalidKeyMessage()), 10000);
        assertEquals("multiplayer.chef/LPShop", Fx.currentForm());
    }
}
