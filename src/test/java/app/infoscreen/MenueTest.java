package app.infoscreen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import rallevel.MBusDto;
import system.SessionState;
import testsupport.Fx;

/** The in-game menu (omsigui/MenueForm), opened as the overlay's menu button opens it. */
class MenueTest {

    @AfterAll
    static void ende() {
        Fahrt.beenden();
    }

    @AfterEach
    void aufraeumen() throws Exception {
        Fx.closeDialogs();
        SessionState.setCollisionsDisabled(false);
        Files.deleteIfExists(Paths.get("nc"));
    }

    private static void klicken(String fxId) {
        Button knopf = Fahrt.knoten(fxId);
        Fx.run(knopf::fire);
    }

    @Test
    void finishingTheTripAsksTheGameForItsDriverRecordAndStopsAsTheGameIsNotRunningHere() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.verbinden();
        Fahrt.hauptanzeige();
        Fahrt.zeigen("omsigui/MenueForm");
        Fahrt.peer().befehle.clear();

        klicken("buttonFahrtAbschliessen");

        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getOmsiNotRunningMessage()), 20000);
        assertTrue(Fahrt.gesendet("fahrerakte"));
    }

    @Test
    void cancellingTheTripAfterConfirmingReturnsToTheMainMenu() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fx.open("omsigui/Rahmen");
        Fahrt.zeigen("omsigui/MenueForm");

        Fahrt.spaeterKlicken(Fahrt.knoten("buttonBeenden"));
        Fahrt.antworten(ButtonType.OK);

        Fx.waitFor(() -> "formulare/Hauptmenue".equals(Fx.currentForm()), 20000);
        assertEquals(null, SessionState.getTrip());
    }

    @Test
    void theMenuShowsTheTimetableOfTheGameAndTheDutyPlanOfTheTrip() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Files.createDirectories(Fahrt.OMSI.resolve("Texture"));
        Files.copy(MenueTest.class.getResourceAsStream("/res/gueltig.png"), Fahrt.OMSI.resolve("Texture/Fahrplan.png"));
        Fahrt.verbinden();
        Fahrt.peer().dllAntwort = Fahrt.DLL.replace("#####Markt", "Fahrplan.png#####Markt");
        Fahrt.zeigen("omsigui/MenueForm");

        klicken("buttonFahrplanAnzeigen");
        ImageView fahrplan = Fahrt.knoten("imageview");
        Fx.waitFor(() -> Fx.call(() -> fahrplan.getImage() != null), 10000);

        klicken("buttonDienstplanAnzeigen");
        String dienstplan = Fx.call(((Label) Fahrt.knoten("labelDienstplan"))::getText);
        assertTrue(dienstplan.contains("Testtal") && dienstplan.contains("Testbus"), dienstplan);
        assertTrue(dienstplan.contains(LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + "1"), dienstplan);
        Fahrt.peer().dllAntwort = Fahrt.DLL;
    }

    @Test
    void destinationAndIbisCodesAreReadFromTheHofFile() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.zeigen("omsigui/MenueForm");

        for (String knopf : new String[] {"buttonZielcodes", "buttonIbisCodes"}) {
            klicken(knopf);
            TableView<RouteTableController.RouteEntry<?>> tabelle = Fahrt.knoten("tabelle");
            assertEquals("1 01 Hauptbahnhof Rathaus 7", Fx.call(() -> tabelle.getItems().stream()
                    .map(e -> e.getLinie() + " " + e.getRoute() + " " + e.getStart() + " " + e.getZiel() + " " + e.getZielcode())
                    .collect(Collectors.joining("|"))));
        }
    }

    @Test
    void collisionsOffTellsTheGameAndLeavesItsMarker() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fx.open("omsigui/Rahmen");
        Fahrt.peer();
        Fahrt.zeigen("omsigui/MenueForm");

        Fahrt.spaeterKlicken(Fahrt.knoten("buttonKollisionen"));
        Fahrt.antworten(ButtonType.OK);

        Fx.waitFor(() -> Fahrt.gesendet("kollisionaus") && Files.exists(Paths.get("nc")), 10000);
        assertTrue(SessionState.isCollisionsDisabled());
    }

    @Test
    void defectsAreReportedForTheCompanyBusInMultiplayerOnly() throws Exception {
        Fahrt.vorbereiten((byte) 0);
        Fahrt.zeigen("omsigui/MenueForm");
        assertFalse(Fx.call(((Button) Fahrt.knoten("buttonDefekteMelden"))::isVisible));

        NetworkService.getInstance().requestStop();
        Fahrt.vorbereiten((byte) 2);
        MBusDto bus = new MBusDto();
        bus.setId(4711L);
        SessionState.setMBus(bus);
        Fahrt.zeigen("omsigui/MenueForm");
        klicken("buttonDefekteMelden");
        CheckBox blinker = Fahrt.knoten("checkboxBlinkerLinks");
        CheckBox motor = Fahrt.knoten("checkboxMotor");
        Fx.run(() -> {
            blinker.setSelected(true);
            motor.setSelected(true);
        });
        klicken("buttonSenden");

        Fx.waitFor(() -> Fahrt.server().getBusSchaeden(4711L, 0).size() == 2, 10000);
        assertEquals("1 12", Fahrt.server().getBusSchaeden(4711L, 0).stream().map(s -> String.valueOf(s.getArt())).collect(Collectors.joining(" ")));
        Fx.waitFor(() -> !Fahrt.zuSehen(blinker), 10000);
    }

    @Test
    void defectsReportedEarlierStayCheckedWhenTheFormOpensAgain() throws Exception {
        NetworkService.getInstance().requestStop();
        Fahrt.vorbereiten((byte) 2);
        MBusDto bus = new MBusDto();
        bus.setId(4712L);
        SessionState.setMBus(bus);
        Fahrt.zeigen("omsigui/MenueForm");
        klicken("buttonDefekteMelden");
        CheckBox blinker = Fahrt.knoten("checkboxBlinkerLinks");
        Fx.run(() -> blinker.setSelected(true));
        klicken("buttonSenden");
        Fx.waitFor(() -> !Fahrt.zuSehen(blinker), 10000);

        klicken("buttonDefekteMelden");
        CheckBox wieder = Fahrt.knoten("checkboxBlinkerLinks");
        CheckBox motor = Fahrt.knoten("checkboxMotor");
        assertTrue(wieder != blinker && Fx.call(wieder::isSelected) && Fx.call(wieder::isDisabled), "reported earlier");
        assertFalse(Fx.call(motor::isSelected) || Fx.call(motor::isDisabled), "not reported");
    }
}
