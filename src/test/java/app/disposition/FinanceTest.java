package app.disposition;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.GregorianCalendar;

import javafx.application.Platform;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import rallevel.MKreditangebot;
import rallevel.Rechnung;
import rallevel.Steuersatz;
import rallevel.Versicherungsangebot;
import standin.Company;
import standin.Multiplayer;
import testsupport.Fx;

/** Finances: loans, insurance and taxes, reached from the finance tile. */
class FinanceTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        Chef.server().steuersaetze.clear();
    }

    static XMLGregorianCalendar inTagen(int tage) throws Exception {
        GregorianCalendar zeit = new GregorianCalendar();
        zeit.add(GregorianCalendar.DAY_OF_MONTH, tage);
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(zeit);
    }

    private static Company.Firma finanzen() {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        Chef.computer();
        Chef.zeige("multiplayer.chef/BetriebFinanzen");
        return Chef.server().firma(betrieb.id);
    }

    @Test
    void theChiefTakesALoanOffered() throws Exception {
        Company.Firma firma = finanzen();
        MKreditangebot angebot = new MKreditangebot();
        angebot.setId(77L);
        angebot.setGeld(50000);
        angebot.setLaufzeitTage((short) 30);
        angebot.setZinssatz(5f);
        angebot.setAngebotVom(inTagen(0));
        angebot.setAngebotGueltigBis(inTagen(1));
        firma.kreditangebote.add(angebot);
        Chef.klick("buttonKredit");
        Chef.warte("multiplayer.chef/Kredite");
        Chef.klick("buttonNeuerKredit");
        Chef.warte("multiplayer.chef/KreditAufnehmen");
        TableView<CreditListController.CreditOfferRow> angebote = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> angebote.getItems().size() == 1), 10000);
        Chef.klick("buttonAnfordern");
        javafx.scene.control.Button anfordern = Fx.node("buttonAnfordern");
        Fx.waitFor(() -> Fx.call(() -> !anfordern.isDisable() && angebote.getItems().size() == 1), 10000);
        assertEquals("1750 €", Fx.call(() -> angebote.getItems().get(0).getTaeglicheRueckzahlung()), "50000 € plus 5 % over 30 days");
        Platform.runLater(() -> angebote.getItems().get(0).getAnnehmen().fire());
        Fx.answerDialog(null);
        Chef.warte("multiplayer.chef/Kredite");
        TableView<?> kredite = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> kredite.getItems().size() == 1), 10000);
        assertEquals(50000, firma.kredite.get(0).getGeld());
    }

    @Test
    void theChiefPaysABill() throws Exception {
        Company.Firma firma = finanzen();
        Rechnung rechnung = new Rechnung();
        rechnung.setId(31L);
        rechnung.setBetrag(250);
        rechnung.setGrund("Reparatur");
        rechnung.setZeit(inTagen(0));
        firma.rechnungen.add(rechnung);
        Chef.klick("buttonRechnung");
        Chef.warte("multiplayer/Rechnungen");
        TableView<app.multiplayer.UnpaidInvoicesForm.InvoiceRow> rechnungen = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> rechnungen.getItems().size() == 1), 10000);
        Platform.runLater(() -> rechnungen.getItems().get(0).getBezahlen().fire());
        Fx.waitFor(() -> firma.rechnungen.isEmpty(), 10000);
        Fx.waitFor(() -> Fx.call(() -> rechnungen.getItems().isEmpty()), 10000);
    }

    @Test
    void withoutOffersTheRequestSaysThereAreNoMore() {
        finanzen();
        Chef.zeige("multiplayer.chef/KreditAufnehmen");
        Chef.klick("buttonAnfordern");
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        assertTrue(Fx.dialogText().contains(app.text.LocalizedStrings.noMoreCreditOffers()));
    }

    @Test
    void theChiefTakesOutAnInsuranceOffered() throws Exception {
        Company.Firma firma = finanzen();
        Versicherungsangebot angebot = new Versicherungsangebot();
        angebot.setId(5L);
        angebot.setLeistung((byte) 80);
        angebot.setKosten((byte) 10);
        angebot.setLaufzeitTage((byte) 30);
        angebot.setAngebotVom(inTagen(0));
        angebot.setAngebotGueltigBis(inTagen(30));
        firma.versicherungsangebote.add(angebot);
        Chef.klick("buttonVersicherung");
        Chef.warte("multiplayer.chef/Versicherung");
        Chef.klick("buttonNeueVersicherung");
        Chef.warte("multiplayer.chef/VersicherungAbschliessen");
        TableView<InsuranceOfferController.InsuranceOfferRow> angebote = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> angebote.getItems().size() == 1), 10000);
        Platform.runLater(() -> angebote.getItems().get(0).getAbschliessen().fire());
        Fx.answerDialog(null);
        Chef.warte("multiplayer.chef/Versicherung");
        Label leistung = Fx.node("labelLeistungText");
        Fx.waitFor(() -> Fx.call(leistung::getText).contains("80"), 10000);
        assertEquals(80, firma.dto.getVersicherung().getLeistung());
    }

    @Test
    void aTaxReturnIsFiledOnlyWhenOneIsDueWithTheTaxOfItsBracket() {
        Company.Firma firma = finanzen();
        Steuersatz satz = new Steuersatz();
        satz.setUntergrenze(0);
        satz.setObergrenze(100000);
        satz.setSteuersatz(20);
        Chef.server().steuersaetze.add(satz);
        Chef.klick("buttonSteuern");
        Chef.warte("multiplayer.chef/Steuerverwaltung");
        Chef.klick("buttonNeu");
        Chef.warte("multiplayer.chef/NeueSteuererklaerung");
        TextField umsatz = Fx.node("textfieldUmsatz");
        TextField ausgaben = Fx.node("textfieldAusgaben");
        TextField steuern = Fx.node("textfieldSteuern");
        Fx.run(() -> {
            ausgaben.setText("400");
            umsatz.setText("1000");
        });
        assertEquals("160", Fx.call(steuern::getText), "20 % of 1000 less half the expenses");
        Chef.klick("button");
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        Fx.closeDialogs();
        assertTrue(firma.steuer.getSteuererklaerungen().isEmpty(), "no return is due");

        firma.finanzen.setSteuererklaerungErforderlich(true);
        Chef.zeige("multiplayer.chef/BetriebFinanzen");
        Chef.zeige("multiplayer.chef/NeueSteuererklaerung");
        TextField umsatz2 = Fx.node("textfieldUmsatz");
        TextField ausgaben2 = Fx.node("textfieldAusgaben");
        Fx.run(() -> {
            ausgaben2.setText("400");
            umsatz2.setText("1000");
        });
        Chef.klick("button");
        Chef.warte("multiplayer.chef/Steuerverwaltung");
        assertEquals(1000, firma.steuer.getSteuererklaerungen().get(0).getUmsatz());
    }
}
