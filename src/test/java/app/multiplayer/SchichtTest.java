package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.caldenia.BonusTourController;
import app.caldenia.CaldeNiaController;
import app.caldenia.PermitFormController;
import app.caldenia.ShiftScreen;
import app.caldenia.ShiftTripsController;
import app.controller.EvaluationController;
import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import beldeno.DateTimeUtils;
import rallevel.AccountDto;
import rallevel.BelegterTripDto;
import rallevel.BonusTourDto;
import rallevel.CaldeNia;
import rallevel.CaldeNiaBelohnungDto;
import rallevel.CaldeNiaDto;
import rallevel.MBusDto;
import rallevel.MKarteDto;
import rallevel.OmsiTripDto;
import standin.Company;
import standin.Multiplayer;
import system.AppSettings;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;

/**
 * The shift board multiplayer.schicht/SchichtWaehlen: a tour on the board is cancelled and shows
 * up among a colleague's substitute tours, free to take; the shift plan stays premium; spontaneous
 * tours need a map the company holds a concession for, and list the trips the server offers on it;
 * the bonus mission and the bonus tours the server offers; the permit form of a new career; the
 * shift evaluation reporting the finished tour.
 */
class SchichtTest {

    private static final String KARTE = "Musterstadt";

    private Multiplayer.Betrieb betrieb;
    private AccountDto ich;

    static Company company() {
        return (Company) Server.get().handlers.stream().filter(h -> h instanceof Company).findFirst().orElseThrow();
    }

    @BeforeEach
    void imBetrieb() {
        ich = Angestellter.anmelden();
        Angestellter.spiel();
        betrieb = Angestellter.betriebMitMir("Schichtbetrieb " + System.nanoTime());
        // the company's time shift (a chief's setting) puts its clock at 10 o'clock, so today's tours lie ahead at any hour of the run
        company().firma(betrieb.id).dto.setZeitverschiebung((byte) (10 - SessionState.getCurrentCalendar().get(java.util.Calendar.HOUR_OF_DAY)));
        Angestellter.betreten(betrieb);
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        company().trips.remove(KARTE);
        Angestellter.server().caldeNia = null;
        Angestellter.server().bonusTouren.clear();
    }

    /** A trip of the map, as the server would offer it, starting in two hours (the board shows today's tours). */
    private OmsiTripDto trip() {
        OmsiTripDto trip = new OmsiTripDto();
        trip.setId(System.nanoTime() % 1000000);
        trip.setStartHaltestelle("Bahnhof");
        trip.setEndHaltestelle("Markt");
        trip.setLinie("1");
        trip.setUmlauf("1");
        int jetzt = SessionState.getAdjustedCalendar().get(java.util.Calendar.HOUR_OF_DAY) * 3600;
        trip.setStartUhrzeit(jetzt + 7200);
        trip.setEndUhrzeit(jetzt + 9000);
        trip.setDauer((short) 30);
        trip.setBereitsBelegt("");
        company().trips.computeIfAbsent(KARTE, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(trip);
        return trip;
    }

    /** The map's timetable with the trip as its line 1 (the stand-in map has none), read again as the start chain reads the maps. */
    private static void fahrplan(OmsiTripDto trip) throws Exception {
        Path ordner = Paths.get(AppSettings.getOmsiPath().replace('\\', '/'), "maps", KARTE, "TTData");
        String start = String.format("%02d:%02d:00", trip.getStartUhrzeit() / 3600, trip.getStartUhrzeit() / 60 % 60);
        Files.write(ordner.resolve("1.ttl"), List.of("[userallowed]", "", "[newtour]", "1", "Bahnhof", "127", "  Dep.: " + start, "", "Fahrt1", "0", ""), StandardCharsets.ISO_8859_1);
        Files.write(ordner.resolve("Fahrt1.ttp"), List.of("[trip]", "Fahrt1", KARTE, "", "        Stations", "   0 - Bahnhof;", "", "", "", "", "", "",
                "   1 - Markt;", "", "", "", "", "", "", "        Profiles", "[profile]", "Profil 1", "30.0", "", "[station]", "1", "[station]", "2", "[station]", "3", ""),
                StandardCharsets.ISO_8859_1);
        ContentLoader.getInstance().loadMaps();
    }

    @Test
    void aTourOnTheBoardIsCancelledAndOfferedToAColleague() throws Exception {
        OmsiTripDto trip = trip();
        Angestellter.server().tripAnnehmen(trip.getId(), true, false, -1, betrieb.id, SessionState.getDeviceId());
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        ShiftScreen.TripRow zeile = (ShiftScreen.TripRow) Fx.call(() -> tabelle.getItems().get(0));
        Button absagen = (Button) Fx.call(() -> zeile.getButton().getChildren().stream()
                .filter(n -> n instanceof Button && LocalizedStrings.getCancelLabel().equals(((Button) n).getText())).findFirst().orElseThrow());
        Angestellter.klickeOhneWarten(absagen);
        Fx.answerDialog(null);
        Fx.waitFor(() -> Angestellter.server().touren.get(betrieb.id).get(0).isAbgesagt(), 10000);

        AccountDto kollege = Angestellter.anmelden();
        Angestellter.server().bewerbungBeiOeffentlichemBetrieb(SessionState.getDeviceId(), betrieb.id);
        Angestellter.betreten(betrieb);
        fahrplan(trip);
        Angestellter.zeige("multiplayer.schicht/Vertretungstouren");
        TableView<?> vertretungen = BetriebeTest.tabelle("tabelle");
        ShiftTripsController.TripRow vertretung = (ShiftTripsController.TripRow) Fx.call(() -> vertretungen.getItems().get(0));
        assertEquals(KARTE, Fx.call(() -> vertretung.getKarte().getText()));
        assertTrue(vertretung.getTour().endsWith(LocalizedStrings.companyLabel() + LocalizedStrings.getLabelSeparator() + betrieb.name), vertretung.getTour());
        Fx.waitFor(() -> !Fx.call(vertretung.getAnnehmen()::isDisabled), 10000);
        assertTrue(Angestellter.server().getAbgesagteTouren(betrieb.id, SessionState.getDeviceId()).stream()
                .anyMatch(t -> ich.getUsername().equals(t.getSpieler())), "cancelled by the other player");
        assertTrue(kollege.getId() != ich.getId());
    }

    /** The row of the tour on the board, as it is shown now. */
    private static ShiftScreen.TripRow zeile(long tour) {
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        return (ShiftScreen.TripRow) Fx.call(() -> tabelle.getItems().stream().filter(z -> ((ShiftScreen.TripRow) z).getId() == tour).findFirst().orElse(null));
    }

    private static boolean zeigt(ShiftScreen.TripRow zeile, String text) {
        return zeile != null && Fx.call(() -> zeile.getButton().getChildren().stream().anyMatch(n -> n instanceof javafx.scene.control.Labeled && text.equals(((javafx.scene.control.Labeled) n).getText())));
    }

    @Test
    void ofTwoToursTheOneCancelledStaysOnTheBoardMarkedCancelled() {
        long abgesagt = Angestellter.server().tripAnnehmen(trip().getId(), true, false, -1, betrieb.id, SessionState.getDeviceId());
        long bleibt = Angestellter.server().tripAnnehmen(trip().getId(), true, false, -1, betrieb.id, SessionState.getDeviceId());
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Fx.waitFor(() -> zeile(abgesagt) != null, 10000);
        ShiftScreen.TripRow zeile = zeile(abgesagt);
        Button absagen = (Button) Fx.call(() -> zeile.getButton().getChildren().stream()
                .filter(n -> n instanceof Button && LocalizedStrings.getCancelLabel().equals(((Button) n).getText())).findFirst().orElseThrow());
        Angestellter.klickeOhneWarten(absagen);
        Fx.answerDialog(null);
        Fx.waitFor(() -> zeigt(zeile(abgesagt), LocalizedStrings.canceled()), 10000);
        assertTrue(zeigt(zeile(bleibt), LocalizedStrings.getCancelLabel()), "the other tour can still be cancelled");
    }

    @Test
    void aColleaguesBoardCountsTheToursOthersCancelled() {
        String geraet = SessionState.getDeviceId();
        for (OmsiTripDto trip : List.of(trip(), trip())) {
            Angestellter.server().tripAbsagen(Angestellter.server().tripAnnehmen(trip.getId(), true, false, -1, betrieb.id, geraet), betrieb.id, geraet);
        }
        Angestellter.anmelden();
        Angestellter.server().bewerbungBeiOeffentlichemBetrieb(SessionState.getDeviceId(), betrieb.id);
        Angestellter.betreten(betrieb);
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Button vertretungen = Fx.node("buttonVertretungstouren");
        Fx.waitFor(() -> (LocalizedStrings.getSubstituteToursLabel() + " (2)").equals(Fx.call(vertretungen::getText)), 10000);
    }

    @Test
    void aTourOfTodayOffersDriveWhateverTheServersMachineZone() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // a machine zone whose day differs from the Paris day now (as UTC's does from 23:00 to 24:00 UTC)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(DateTimeUtils.getParisCalendar().get(java.util.Calendar.HOUR_OF_DAY) < 12 ? "Etc/GMT+12" : "Pacific/Kiritimati"));
        try {
            OmsiTripDto trip = trip();
            java.util.Calendar jetzt = SessionState.getAdjustedCalendar();
            trip.setStartUhrzeit(jetzt.get(java.util.Calendar.HOUR_OF_DAY) * 3600 + jetzt.get(java.util.Calendar.MINUTE) * 60 + 600);
            long tour = Angestellter.server().tripAnnehmen(trip.getId(), true, false, -1, betrieb.id, SessionState.getDeviceId());
            Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
            Fx.waitFor(() -> zeile(tour) != null, 10000);
            assertTrue(zeigt(zeile(tour), LocalizedStrings.getDriveLabel()), "starts in ten minutes, today");
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    void theShiftPlanStaysPremium() {
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Angestellter.klick("buttonSchichtplan");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getPremiumOnlyFeatureText()), 10000);
        assertEquals("multiplayer.schicht/SchichtWaehlen", Fx.currentForm());
    }

    @Test
    void spontaneousToursNeedAConcessionForAnInstalledMap() {
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Angestellter.klick("buttonFahreTour");
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getNoMapConcessionMessage()), 10000);
        Angestellter.warte("multiplayer.schicht/SchichtWaehlen");
    }

    @Test
    void allTripsOfTheConcessionMapAreListed() {
        trip();
        company().getKarten(betrieb.id, SessionState.getDeviceId(), false, true);
        MKarteDto karte = new MKarteDto();
        karte.setId(1L);
        karte.setName(KARTE);
        company().firmen.get(betrieb.id).karten.add(karte);
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Angestellter.klick("buttonFahreTour");
        Angestellter.warte("multiplayer.schicht/SpontaneSchicht");
        ListView<String> karten = Fx.node("liste");
        Fx.waitFor(() -> Fx.call(() -> karten.getItems().equals(List.of(KARTE))), 10000);
        RadioButton alle = Fx.node("radioButtonAlle");
        Fx.run(alle::fire);
        Fx.run(() -> karten.getSelectionModel().select(0));
        BetriebeTest.tabelle("tabelle");
    }

    @Test
    void theBonusMissionIsOfferedOnTheBoardItsRewardCollectedAndATourOfItBegun() throws Exception {
        OmsiTripDto trip = trip();
        trip.setAnzahlHaltestellen((short) 3);
        fahrplan(trip);
        SessionState.setAgbAccepted(true);
        CaldeNia mission = new CaldeNia();
        mission.setId(5);
        mission.setMultiplayer(true);
        mission.setBeginn(EventTest.zeit(-86400000L));
        mission.setEnde(EventTest.zeit(86400000L));
        mission.setMaxPunkte((short) 100);
        mission.setStandardTouren((byte) 2);
        Angestellter.server().caldeNia = mission;
        CaldeNiaDto fortschritt = new CaldeNiaDto();
        fortschritt.setGesammeltePunkte(30);
        CaldeNiaBelohnungDto belohnung = new CaldeNiaBelohnungDto();
        belohnung.setStufe((byte) 1);
        belohnung.setWert(500);
        belohnung.setArt("EUR");
        fortschritt.getCaldeNiaBelohnungen().add(belohnung);
        Angestellter.server().caldeNiaDaten.put(ich.getId(), fortschritt);

        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Fx.waitFor(() -> {
            Button caldeNia = Fx.node("buttonCaldeNia");
            return caldeNia != null && Fx.call(() -> caldeNia.getParent() != null && "hboxOben".equals(caldeNia.getParent().getId()));
        }, 10000);
        Angestellter.klick("buttonCaldeNia");
        Angestellter.warte("multiplayer.schicht/CaldeNia");
        Label punkte = Fx.node("labelPunkte");
        assertEquals("30 / 100", Fx.call(punkte::getText));
        Angestellter.klick("buttonEinsammeln1");
        Fx.waitFor(belohnung::isEingesammelt, 10000);
        Angestellter.warte("multiplayer.schicht/CaldeNia");
        TableView<?> touren = BetriebeTest.tabelle("tabelle");
        CaldeNiaController.TripRow zeile = (CaldeNiaController.TripRow) Fx.call(() -> touren.getItems().get(0));
        Fx.run(zeile.getAnnehmen()::fire);
        Angestellter.warte("multiplayer/Unreal");
        assertEquals(-2, Angestellter.server().getSpielerTrips(betrieb.id, SessionState.getDeviceId()).get(0).getBonus(), "a tour of the mission");
    }

    @Test
    void theBonusToursOnOfferAreListed() {
        BonusTourDto bonus = new BonusTourDto();
        bonus.setKarte(KARTE);
        bonus.setEp((byte) 7);
        bonus.setOmsiTripDto(trip());
        Angestellter.server().bonusTouren.add(bonus);
        Angestellter.zeige("multiplayer.schicht/SchichtWaehlen");
        Angestellter.klick("buttonBonusTouren");
        Angestellter.warte("multiplayer.schicht/BonusTouren");
        TableView<?> tabelle = BetriebeTest.tabelle("tabelle");
        BonusTourController.BonusTourRow zeile = (BonusTourController.BonusTourRow) Fx.call(() -> tabelle.getItems().get(0));
        assertEquals("7 EP", zeile.getEp());
        assertEquals(KARTE, Fx.call(() -> zeile.getKarte().getText()));
    }

    @Test
    void aNewCareerConfirmsThePermitFormAndGoesToTheBus() {
        SessionState.setCard(ContentLoader.getInstance().getMapByName(KARTE));
        PermitFormController.setMode((byte) 0);
        Angestellter.zeige("multiplayer.schicht/GenehmigungErforderlich");
        Angestellter.klick("buttonBestaetigen");
        Angestellter.warte("multiplayer/Unreal");
    }

    @Test
    void theShiftEvaluationKeepsTheFinishedTourWithItsPointsAndBus() {
        long schicht = Angestellter.server().tripAnnehmen(trip().getId(), true, false, -1, betrieb.id, SessionState.getDeviceId());
        MBusDto bus = Angestellter.bus(betrieb, (short) 1);
        SessionState.setShiftId(schicht);
        SessionState.setMBus(bus);
        SessionState.setCard(ContentLoader.getInstance().getMapByName(KARTE));
        EvaluationController.getPunktePuenktlichkeit().set(74);
        EvaluationController.getMaxPunktePuenktlichkeit().set(200);
        Angestellter.zeige("multiplayer.schicht/AuswertungMultiplayer");
        BelegterTripDto tour = Angestellter.server().getSpielerTrips(betrieb.id, SessionState.getDeviceId()).get(0);
        Fx.waitFor(tour::isAbgeschlossen, 20000);
        // 74 points, times 1.3 with collisions on
        assertEquals(96, Angestellter.server().punkte.get(schicht));
        assertEquals(bus.getId(), tour.getBus().getId());
    }
}
