package app.infoscreen;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import event.EventPopup2;
import event.TeamInspectionPopup;
import rallevel.AccountDto;
import standin.Multiplayer;
import system.BusEventWatcher;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/**
 * In-drive incidents and ticket inspections of a multiplayer drive (game mode 2) on the overlay of
 * a drive against the plugin-peer stand-in: what the driver settles is reported to the server for
 * the company.
 */
class EreignisImBetriebTest {

    static Multiplayer multiplayer() {
        return (Multiplayer) Server.get().handlers.stream().filter(h -> h instanceof Multiplayer).findFirst().orElseThrow();
    }

    @AfterEach
    void aufraeumen() {
        Fahrt.beenden();
    }

    @Test
    void aSettledIncidentIsReportedForTheCompany() throws Exception {
        AccountDto konto = Fahrt.vorbereiten((byte) 2);
        SessionState.setCompanyId(4711L);
        Fahrt.verbinden();
        MainScreenController anzeige = Fahrt.hauptanzeige();
        EventPopup2 ereignis = Fx.call(() -> new EventPopup2(30, anzeige.getForm()));
        Fx.waitFor(() -> Fx.call(() -> ereignis.getPopOver().isShowing()), 10000);
        ereignis.onTeamsAssigned(null);
        Fx.waitFor(() -> multiplayer().ereignisse.contains(konto.getId() + ":30:4711"), 10000);
        Fx.run(() -> ereignis.getPopOver().hide());
    }

    @Test
    void aTicketInspectionIsReportedWhenItEnds() throws Exception {
        Fahrt.vorbereiten((byte) 2);
        SessionState.setCompanyId(4712L);
        SessionState.setControllerId(3);
        SessionState.setControllerName("Kontrolleur Krause");
        Fahrt.verbinden();
        Fahrt.hauptanzeige();
        Fx.run(() -> BusEventWatcher.getInstance().createTestTeam());
        TeamInspectionPopup kontrolle = BusEventWatcher.getInstance().getTeamDialog();
        kontrolle.hideWithDelay(1, true);
        Fx.waitFor(() -> multiplayer().kontrollen.stream().anyMatch(k -> k.startsWith("4712:3:")), 15000);
        assertTrue(multiplayer().kontrollen.stream().anyMatch(k -> k.startsWith("4712:3:")));
    }
}
