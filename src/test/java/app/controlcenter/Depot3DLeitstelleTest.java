package app.controlcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.multiplayer.LoadingForm;
import beldeno.FileUtils;
import beldeno.Formatter;
import qualaTor.UnrealThread;
import rallevel.LLeitstellenfahrtDto;
import rallevel.MBusDto;
import standin.ControlCentre;
import standin.ClientPeer;
import system.BbsMain;
import system.SessionState;
import system.TripStatusThread;
import testsupport.Depot;
import testsupport.Fx;

/**
 * The 3D depot of a control-centre event: the organiser's client is greeted with the event's
 * welcome text, its PC is the live control centre and shifts and the cash machine stay shut; a
 * participant going back to the office gets the waiting form while the 3D client's start fails
 * here on the code's own error path.
 */
class Depot3DLeitstelleTest {

    private ControlCentre.Lizenz ich;
    private LLeitstellenfahrtDto fahrt;

    @BeforeEach
    void imEvent() {
        ich = Leitstelle.freigeschaltet();
        int id = Leitstelle.fahrt(ich, false, System.currentTimeMillis(), Leitstelle.karte());
        fahrt = BbsMain.getActiveBbs().getLeitstellenfahrt(id, ich.geraet);
        SessionState.setControlCenterTrip(fahrt);
        SessionState.setCompanyId(fahrt.getVeranstalterBetrieb());
    }

    @AfterEach
    void aufraeumen() {
        UnrealThread.threadAbbrechen();
        TripStatusThread.pause();
        LoadingForm.unrealStarting.set(false);
        SessionState.setPlayerChief(false);
        Leitstelle.verlassen();
    }

    @Test
    void theOrganisersClientIsGreetedAndItsPcIsTheLiveControlCentre() throws IOException {
        BbsMain.getActiveBbs().leitstellenfahrtNeuerWillkommenstext("Willkommen\nzur Nachtfahrt", fahrt.getId(), ich.geraet);
        SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerLeitstellenChef(ich.geraet, fahrt.getId()));
        SessionState.setPlayerChief(true);
        Leitstelle.zeige("formulareL/Unreal");
        try (ClientPeer peer = Depot.verbinden()) {
            List<String> init = Formatter.split(peer.aufruf("Initialisierung"), "||||");
            assertEquals(List.of(ich.username, "1"), init.subList(0, 2), "the control centre's name and character");
            assertEquals(List.of("Willkommen", "zur Nachtfahrt"), init.subList(7, 9));
            assertEquals(List.of("true", "true"), init.subList(10, 12), "owns the control centre, is its chief");
            peer.aufgaben("PCOeffnenChef");
            Fx.waitFor(() -> "formulareL/LeitstellenleiterMain".equals(Fx.currentForm()), 15000);
            peer.aufgaben("SchichtplanOeffnen", "Geld####1");
            Fx.run(() -> { });
            assertEquals("formulareL/LeitstellenleiterMain", Fx.currentForm(), "the shift board stays shut");
            peer.aufgaben("SchwarzesBrettOeffnen");
            Fx.waitFor(() -> "formulareL/HaftnotizenUebersicht".equals(Fx.currentForm()), 15000);
            javafx.scene.Node board = Fx.node("form");
            Fx.waitFor(() -> !Fx.call(board::isDisabled), 10000);
            Fx.run(() -> { });
            assertFalse(Fx.dialogText().contains("No server connection!"), "the event's board loads, with no notes");
            assertNull(Depot.server().abbuchungen.get((long) fahrt.getVeranstalterBetrieb()), "no cash machine");
        }
    }

    @Test
    void backToTheOfficeShowsTheWaitingFormWhileTheStartOfThe3dClientFails() {
        MBusDto bus = new MBusDto();
        bus.setId(7L);
        SessionState.setMBus(bus);
        Leitstelle.zeige("formulareL/WeitereTour");
        Fx.waitFor(() -> "formulareL/WeitereTour".equals(Fx.currentForm()), 10000);
        Leitstelle.druecke("buttonZurueckInsBuero");
        Fx.waitFor(() -> "formulareL/Unreal".equals(Fx.currentForm()), 10000);
        assertNull(SessionState.getMBus(), "the bus was handed back");
        Fx.waitFor(() -> UnrealThread.getInstance() != null, 10000);
        assertFalse(FileUtils.fileExists(Formatter.resolvePath("UE4\\Multiplayer\\port.txt")), "Multiplayer.exe could not be started");
    }
}
