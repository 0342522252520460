package screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Button;
import javafx.scene.control.TableView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.KarriereDto;
import testsupport.Fx;

/** Career finances and loans (FinanzenKarriere), and the career-point shop (KPShop). */
class FinanzenTest {

    @AfterEach
    void zuruecksetzen() {
        Fx.closeDialogs();
    }

    @Test
    void aLoanIsTakenAndRepaidAndBothAreInTheFinanceLog() {
        KarriereDto karriere = Karriere.neu(1000, 1, 1);
        Fx.open("singleplayer/KarriereUebersicht");
        Karriere.klicken("buttonFinanzen");
        assertEquals("singleplayer/FinanzenKarriere", Fx.currentForm());
        Button zurueckzahlen = Fx.node("buttonKreditZurueckzahlen");
        Fx.waitFor(() -> Fx.call(() -> !zurueckzahlen.isVisible()), 5000);

        Karriere.klicken("buttonKredit2");

        Fx.waitFor(() -> Fx.call(zurueckzahlen::isVisible), 5000);
        assertEquals(41000, karriere.getGeld());
        assertTrue(((Button) Fx.node("buttonKredit1")).isDisabled());
        assertTrue(Karriere.text("labelAktuellerKreditDetails").contains("40000 €"));
        TableView<?> log = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> log.getItems().size()) == 1, 5000);

        Karriere.klicken("buttonKreditZurueckzahlen");

        Fx.waitFor(() -> Fx.call(() -> !zurueckzahlen.isVisible()), 5000);
        assertEquals(1000, karriere.getGeld());
        assertNull(Karriere.server().getKreditSP(karriere.getId()));
        assertFalse(((Button) Fx.node("buttonKredit1")).isDisabled());
        Fx.waitFor(() -> Fx.call(() -> log.getItems().size()) == 2, 5000);
        assertEquals("1.000 €", Karriere.text("labelGeld"));
    }

    @Test
    void careerPointsBuyOnlyWhatTheyCover() {
        KarriereDto karriere = Karriere.neu(0, 3, 4);
        // map limit 3 costs 10 points, bus limit 4 costs 4, a bonus of 0 % costs 20
        karriere.setKp(9);
        system.SessionState.setCareer(Karriere.server().getKarriereSingleplayer(system.SessionState.getDeviceId()));
        Fx.open("singleplayer/KarriereUebersicht");
        Karriere.klicken("buttonShop");
        assertEquals("singleplayer/KPShop", Fx.currentForm());

        assertTrue(((Button) Fx.node("buttonKarten")).isDisabled());
        assertFalse(((Button) Fx.node("buttonBusse")).isDisabled());
        assertTrue(((Button) Fx.node("buttonErfahrungsbonus")).isDisabled());
        assertTrue(((Button) Fx.node("buttonWerkstattbonus")).isDisabled());
        // money into points only after 100 points earned in all
        assertTrue(((Button) Fx.node("buttonGeldUmwandeln")).isDisabled());

        Karriere.klicken("buttonBusse");

        Fx.waitFor(() -> Karriere.server().karriereFinanzenSP(karriere.getId()).stream().anyMatch(e -> e.getGrund().equals(LocalizedStrings.mapLimitIncreasedText())), 5000);
    }
}
