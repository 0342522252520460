package app.disposition;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Date;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.TableView;
import javafx.scene.layout.HBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import beldeno.DateTimeUtils;
import beldeno.Formatter;
import rallevel.AccountDto;
import rallevel.DispositionDto;
import rallevel.MBusDto;
import rallevel.MKarteDto;
import rallevel.OmsiTripDto;
import standin.Company;
import standin.Multiplayer;
import system.SessionState;
import testsupport.Fx;

/** Rosters: a tour added to a driver's day through the add-tour form, and a bus assigned to it. */
class DispositionTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        Chef.server().trips.clear();
    }

    /**
     * The owner at the chief's computer; a driver planned for today who reported the map
     * Musterstadt (and the bus if asked) installed; the company's concession for the map, one trip
     * of it, and one bus of the company in depot 1.
     */
    private static AccountDto planung(boolean busInstalliert) throws Exception {
        Multiplayer.Betrieb betrieb = Chef.inhaber();
        AccountDto fahrer = Chef.mitglied(betrieb, "Fahrer");
        fahrer.getInstallierteAddons().add(Arrays.toString(Formatter.computeHash("Musterstadt")));
        if (busInstalliert) {
            fahrer.getInstallierteAddons().add(Arrays.toString(Formatter.computeHash("MAN#-#-#SD202")));
        }
        Company.Firma firma = Chef.server().firma(betrieb.id);
        DispositionDto tag = new DispositionDto();
        tag.setDatum(DateTimeUtils.formatGermanDate(new Date(SessionState.getAdjustedCalendar().getTimeInMillis())));
        tag.setSpielerId(fahrer.getId());
        tag.setUsername(fahrer.getUsername());
        firma.dispositionen.add(tag);
        MKarteDto karte = new MKarteDto();
        karte.setId(1L);
        karte.setName("Musterstadt");
        firma.karten.add(karte);
        OmsiTripDto trip = new OmsiTripDto();
        trip.setId(501L);
        trip.setLinie("1");
        trip.setUmlauf("1");
        trip.setStartHaltestelle("Bahnhof");
        trip.setEndHaltestelle("Rathaus");
        trip.setStartUhrzeit(8 * 3600);
        trip.setEndUhrzeit(8 * 3600 + 1200);
        trip.setDauer((short) 20);
        Chef.server().trips.put("Musterstadt", new java.util.ArrayList<>(java.util.List.of(trip)));
        MBusDto bus = new MBusDto();
        bus.setId(601L);
        bus.setOrdnername("MAN");
        bus.setName("SD202");
        bus.setKennzeichen("B-MS 1");
        bus.setStellplatz((short) 3);
        betrieb.busse.add(bus);
        return fahrer;
    }

    /** From the dashboard's rosters tile to the driver's day, as the chief goes. */
    private static void disposition(String fahrer) {
        Chef.computer();
        CompanyDashboardTest.klick(CompanyDashboardTest.kacheln("flowPane2").get(2));
        Chef.warte("multiplayer.chef/DispositionUebersicht");
        TableView<DispositionController3.PlayerRow> spieler = Fx.node("tabelleSpieler");
        Fx.waitFor(() -> Fx.call(() -> spieler.getItems().stream().anyMatch(s -> s.getUsername().equals(fahrer))), 10000);
        Platform.runLater(() -> spieler.getItems().stream().filter(s -> s.getUsername().equals(fahrer)).findFirst().get().getDisponieren().fire());
        Chef.warte("multiplayer.chef/Disposition");
    }

    private static void tourHinzufuegen() {
        Chef.klick("buttonHinzufuegen");
        Chef.warte("multiplayer.chef/DispositionTourHinzufuegen");
        ListView<String> karten = Fx.node("liste");
        Fx.waitFor(() -> Fx.call(() -> karten.getItems().contains("Musterstadt")), 10000);
        Fx.run(() -> karten.getSelectionModel().select("Musterstadt"));
        Chef.waehle("tabelle", 0);
        Chef.klick("buttonHinzufuegen");
        Chef.warte("multiplayer.chef/Disposition");
    }

    @Test
    void theChiefAddsATourOfTheDriversMapToHisDay() throws Exception {
        AccountDto fahrer = planung(false);
        disposition(fahrer.getUsername());
        tourHinzufuegen();
        TableView<?> touren = Fx.node("tabelle");
        Fx.waitFor(() -> Fx.call(() -> touren.getItems().size() == 1), 10000);
        Company.Firma firma = Chef.server().firma(SessionState.getCompanyId());
        assertEquals(fahrer.getUsername(), firma.belegteTrips.get(0).getSpieler());
        assertEquals(501L, firma.belegteTrips.get(0).getOmsiTrip().getId());
    }

    @Test
    void aTourAlreadyAssignedIsRefusedAndAMapTheDriverLacksIsNotOffered() throws Exception {
        AccountDto fahrer = planung(false);
        Company.Firma firma = Chef.server().firma(SessionState.getCompanyId());
        MKarteDto fremd = new MKarteDto();
        fremd.setId(2L);
        fremd.setName("Nebenstadt");
        firma.karten.add(fremd);
        disposition(fahrer.getUsername());
        tourHinzufuegen();
        disposition(fahrer.getUsername());
        Chef.klick("buttonHinzufuegen");
        Chef.warte("multiplayer.chef/DispositionTourHinzufuegen");
        ListView<String> karten = Fx.node("liste");
        Fx.waitFor(() -> Fx.call(() -> karten.getItems().contains("Musterstadt")), 10000);
        assertEquals(java.util.List.of("Musterstadt"), Fx.call(() -> new java.util.ArrayList<>(karten.getItems())));
        Fx.run(() -> karten.getSelectionModel().select("Musterstadt"));
        Chef.waehle("tabelle", 0);
        TableView<DispositionTourController.TourRow> trips = Fx.node("tabelle");
        assertEquals(fahrer.getUsername(), Fx.call(() -> trips.getItems().get(0).getBelegt()));
        Chef.klick("buttonHinzufuegen");
        Fx.waitFor(() -> !Fx.dialogText().isEmpty(), 10000);
        assertEquals(1, firma.belegteTrips.size());
    }

    @Test
    void aBusIsAssignedOnlyWhenTheDriverHasItInstalled() throws Exception {
        for (boolean installiert : new boolean[] {false, true}) {
            AccountDto fahrer = planung(installiert);
            disposition(fahrer.getUsername());
            tourHinzufuegen();
            TableView<DispositionController2.DispositionRow> touren = Fx.node("tabelle");
            Fx.waitFor(() -> Fx.call(() -> touren.getItems().size() == 1), 10000);
            Platform.runLater(() -> ((Button) ((HBox) touren.getItems().get(0).getBus().getChildren().get(1)).getChildren().get(0)).fire());
            Chef.warte("multiplayer.chef/DispositionBusZuweisen");
            TableView<DispositionController.BusRow> busse = Fx.node("tabelle");
            Fx.waitFor(() -> Fx.call(() -> busse.getItems().size() == 1), 10000);
            Button zuweisen = Fx.call(() -> busse.getItems().get(0).getZuweisen());
            assertEquals(!installiert, Fx.call(zuweisen::isDisable));
            if (installiert) {
                Platform.runLater(zuweisen::fire);
                Chef.warte("multiplayer.chef/Disposition");
                Company.Firma firma = Chef.server().firma(SessionState.getCompanyId());
                assertEquals(601L, firma.belegteTrips.get(0).getBus().getId());
            }
        }
    }
}
