package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import rallevel.Fortbildungen;
import rallevel.Rechnung;
import standin.Company;
import standin.Multiplayer;
import system.BbsMain;
import system.SessionState;
import testsupport.Fx;

/** The unpaid bills multiplayer/Rechnungen, opened from the company finances: paid all at once; without the right the server refuses. */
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
        Rechnung rechnung = new Rechnung();
        rechnung.setId(77L);
        rechnung.setBetrag(1200);
        rechnung.setGrund("Reparatur");
        rechnung.setZeit(DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar()));
        firma.rechnungen.add(rechnung);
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
}
