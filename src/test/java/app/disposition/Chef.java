package app.disposition;

import java.util.concurrent.atomic.AtomicInteger;

import javafx.scene.Node;
import javafx.scene.Parent;

import beldeno.FormManager;
import rallevel.AccountDto;
import rallevel.Fortbildungen;
import rallevel.MKarriere;
import standin.Company;
import standin.Multiplayer;
import system.BusSimulatorUtils;
import system.SessionState;
import testsupport.Fx;
import testsupport.Server;
import testsupport.Session;

/**
 * The session at the chief's computer as the tests begin it: a new stand-in account logged in, a
 * company of the stand-in whose member it is with the rights given (-1 all rights, as its owner),
 * the career with the finance, personnel and disposition trainings the dashboard asks for, the
 * company chosen as the program does on entering it.
 */
final class Chef {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Chef() {
    }

    static Company server() {
        return (Company) Server.get().handlers.stream().filter(h -> h instanceof Company).findFirst().orElseThrow();
    }

    static Multiplayer multiplayer() {
        return (Multiplayer) Server.get().handlers.stream().filter(h -> h instanceof Multiplayer).findFirst().orElseThrow();
    }

    /** A new company of the stand-in with this account as its founding owner. */
    static Multiplayer.Betrieb gruenden(AccountDto inhaber) {
        Multiplayer.Betrieb betrieb = new Multiplayer.Betrieb();
        betrieb.name = "Betrieb " + COUNTER.incrementAndGet();
        betrieb.mitglieder.put(inhaber.getId(), "Betriebsinhaber");
        betrieb.chefs.add(inhaber.getId());
        multiplayer().betriebe.put(betrieb.id, betrieb);
        return betrieb;
    }

    /** The account logged in as the owner of a new company, with all rights granted. */
    static Multiplayer.Betrieb inhaber() {
        AccountDto konto = Session.login();
        Multiplayer.Betrieb betrieb = gruenden(konto);
        server().rechteGeben(betrieb.id, konto.getId(), (byte) -1);
        betreten(betrieb);
        return betrieb;
    }

    /** The account logged in as a member of a new company, with only these rights granted. */
    static Multiplayer.Betrieb mitarbeiter(byte... rechte) {
        Multiplayer.Betrieb betrieb = gruenden(Session.login());
        AccountDto konto = Session.login();
        betrieb.mitglieder.put(konto.getId(), "Disponent");
        server().rechteGeben(betrieb.id, konto.getId(), rechte);
        betreten(betrieb);
        return betrieb;
    }

    private static void betreten(Multiplayer.Betrieb betrieb) {
        SessionState.setGameMode(SessionState.MODE_MULTIPLAYER);
        SessionState.setCompanyId(betrieb.id);
        SessionState.setChiefCompany(null);
        SessionState.setLocalCompany(false);
        SessionState.setEmergencyMode(false);
        SessionState.setSupportMode(false);
        SessionState.setPlayerAtPc(true);
        BusSimulatorUtils.configuration = Server.get().startChain.konfiguration;
        Fortbildungen fortbildungen = new Fortbildungen();
        fortbildungen.setFinanzen((byte) 1);
        fortbildungen.setPersonalverwaltung((byte) 1);
        fortbildungen.setDisposition((byte) 1);
        MKarriere karriere = new MKarriere();
        karriere.setFortbildungen(fortbildungen);
        SessionState.setCareerDetails(karriere);
    }

    /** Shows the form as the program does: the first through the transition form, the next by switching. */
    static void zeige(String form) {
        Fx.show(form);
        warte(form);
    }

    /** Opens the chief's computer and waits until it has loaded the company, as every tile needs it. */
    static void computer() {
        zeige("multiplayer.chef/ChefComputer");
        Fx.waitFor(() -> SessionState.getChiefCompany() != null, 10000);
    }

    /** Waits until this form is shown and its loading is done (the program enables it again). */
    static void warte(String form) {
        Fx.waitFor(() -> form.equals(Fx.currentForm()), 10000);
        Fx.waitFor(() -> Fx.call(() -> {
            Parent root = FormManager.getInstance().getMainStage().getScene().getRoot();
            Node node = root.lookup("#form");
            return node != null && !node.isDisabled();
        }), 10000);
        Fx.run(() -> { });
    }

    /** A further player registered on the stand-in (not logged in) and taken on by the company. */
    static AccountDto mitglied(Multiplayer.Betrieb betrieb, String bezeichnung) {
        String name = "kollege" + System.nanoTime() % 100000 + COUNTER.incrementAndGet();
        Server.get().accounts.registrieren2(name, name + "@example.org", "geheim", "");
        AccountDto konto = Server.get().accounts.find(name + "@example.org");
        betrieb.mitglieder.put(konto.getId(), bezeichnung);
        return konto;
    }

    /** Fires the button (or other control) without waiting, as a click does; a dialog it opens stays open. */
    static void klick(String fxId) {
        javafx.scene.control.ButtonBase knopf = Fx.node(fxId);
        javafx.application.Platform.runLater(knopf::fire);
    }

    /** Selects the row of the table once it has that many rows. */
    @SuppressWarnings("unchecked")
    static void waehle(String tabelle, int zeile) {
        javafx.scene.control.TableView<Object> table = Fx.node(tabelle);
        Fx.waitFor(() -> Fx.call(() -> table.getItems().size() > zeile), 10000);
        Fx.run(() -> table.getSelectionModel().select(zeile));
    }

    /** The account of the session as the stand-in keeps it. */
    static AccountDto konto() {
        return Server.get().accounts.byId.get(SessionState.getAccount().getId());
    }
}
