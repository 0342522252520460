package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import javafx.scene.control.TableView;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import rallevel.Fortbildungen;
import rallevel.MKarriere;
import rallevel.Rechnung;
import standin.Company;
import standin.Multiplayer;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;

/**
 * The unpaid bills multiplayer/Rechnungen, opened from the company finances: paid all at once; without the right the server
 * refuses; an employee's own bills are paid from the career's money.
 */
class RechnungenTest {

    private Company.Firma firma;

    @BeforeEach
    void alsChef() throws DatatypeConfigurationException {
        AccountDto chef = Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = Angestellter.gegruendetVon(chef, "Rechnungsbetrieb " + System.nanoTime());
        Angestellter.betreten(betrieb);
        SessionState.setPlayerChief(true);
        SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerChef(SessionState.getDeviceId(), betrieb.id));
        Fortbildungen fortbildungen = new Fortbildungen();
        fortbildungen.setFinanzen((byte) 1);
        SessionState.getCareerDetails().setFortbildungen(fortbildungen);
        firma = SchichtTest.company().firmen.get(betrieb.id);
        firma.rechnungen.add(rechnung(77L, 1200));
    }

    static Rechnung rechnung(long id, int betrag) throws DatatypeConfigurationException {
        Rechnung rechnung = new Rechnung();
        rechnung.setId(id);
        rechnung.setBetrag(betrag);
        rechnung.setGrund("Reparatur");
        rechnung.setZeit(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
        return rechnung;
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        SchichtTest.company().antworten.remove("rechnungBezahlen");
    }

    @Test
    void theBillsAreReachedFromTheFinancesAndPaidAllAtOnce() {
        Angestellter.zeige("multiplayer.chef/BetriebFinanzen");
        Angestellter.klick("buttonRechnung");
        Angestellter.warte("multiplayer/Rechnungen");
        BetriebeTest.tabelle("tabelle");
        Angestellter.klick("buttonAlleRechnungen");
        Fx.waitFor(() -> firma.rechnungen.isEmpty(), 10000);
    }

    @Test
    void withoutThePermissionTheBillStaysOpen() {
        SchichtTest.company().antworten.put("rechnungBezahlen", (byte) 2);
        UnpaidInvoicesForm.setLastFormular("multiplayer.chef/BetriebFinanzen");
        Angestellter.zeige("multiplayer/Rechnungen");
        Angestellter.klick("buttonAlleRechnungen");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getNoPermissionMessage()), 10000);
        assertEquals(1, firma.rechnungen.size());
        assertTrue(SessionState.getEmployeeCompany() == null);
    }

    @Test
    void anEmployeesOwnBillIsPaidFromTheCareersMoneyOnlyWhileItSuffices() throws DatatypeConfigurationException {
        Angestellter.anmelden();
        Multiplayer.Betrieb betrieb = Angestellter.betriebMitMir("Arbeitgeber " + System.nanoTime());
        Angestellter.betreten(betrieb);
        SessionState.setEmployeeCompany(BbsMain.getActiveBbs().getBetriebDtoFuerMitarbeiter(SessionState.getDeviceId(), betrieb.id));
        MKarriere karriere = Angestellter.karriere();
        karriere.setGeld(1000);
        karriere.getRechnungen().addAll(List.of(rechnung(81L, 1200), rechnung(82L, 300)));
        Angestellter.zeige("multiplayer.mitarbeiter/MitarbeiterComputer");
        Angestellter.klick(MitarbeiterComputerTest.kacheln("flowPane").get(1));
        Angestellter.warte("multiplayer.chef/BetriebFinanzen");
        Angestellter.klick("buttonRechnung");
        Angestellter.warte("multiplayer/Rechnungen");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size() == 2), 10000);
        Angestellter.klick("buttonAlleRechnungen");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getNotEnoughMoneyMessage()), 10000);
        Fx.closeDialogs();
        Angestellter.warte("multiplayer/Rechnungen");
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size() == 2), 10000);
        UnpaidInvoicesForm.InvoiceRow zeile = (UnpaidInvoicesForm.InvoiceRow) Fx.call(() -> tabelle.getItems().stream()
                .filter(z -> ((UnpaidInvoicesForm.InvoiceRow) z).getId() == 82L).findFirst().orElseThrow());
        Fx.run(zeile.getBezahlen()::fire);
        Fx.waitFor(() -> Fx.call(() -> tabelle.getItems().size() == 1), 10000);
        assertEquals(700, karriere.getGeld());
        assertEquals(81L, ((UnpaidInvoicesForm.InvoiceRow) Fx.call(() -> tabelle.getItems().get(0))).getId());
    }
}
