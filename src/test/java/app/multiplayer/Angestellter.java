package app.multiplayer;

import javafx.scene.Node;
import javafx.scene.Parent;

import app.text.FormSwitchController;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import app.timetable.ContentLoader;
import rallevel.AccountDto;
import rallevel.MBusDto;
import rallevel.MKarriere;
import standin.Multiplayer;
import system.SessionState;
import testsupport.Fx;
import testsupport.GameFolder;
import testsupport.Server;
import testsupport.Session;

/**
 * The session of an employee as the tests begin it: a new stand-in account logged in with its
 * multiplayer career, companies of the stand-in it belongs to, and the forms shown as the program
 * shows them.
 */
final class Angestellter {

    private Angestellter() {
    }

    static Multiplayer server() {
        return (Multiplayer) Server.get().handlers.stream().filter(h -> h instanceof Multiplayer).findFirst().orElseThrow();
    }

    /** A new account logged in, with a career on the stand-in (created as KarriereLaden does) in the session. */
    static AccountDto anmelden() {
        AccountDto konto = Session.login();
        SessionState.setCareerDetails(server().neueMKarriere(SessionState.getDeviceId()));
        SessionState.setGameMode(SessionState.MODE_MULTIPLAYER);
        FileUtils.createEmptyFile(Formatter.resolvePath("tutorial.bbs"));
        FileUtils.createEmptyFile(Formatter.resolvePath("tut1"));
        besitzerFenster();
        return konto;
    }

    /** Acts as this logged-in account from now on (its device as the stand-in keeps it). */
    static void alsKonto(AccountDto konto) {
        SessionState.setAccount(konto);
        SessionState.setDeviceId(konto(konto).getGeraeteId());
    }

    private static boolean spielGeladen;

    /** The game-folder stand-in installed and its maps and buses loaded, as the start chain loads them. */
    static void spiel() {
        if (!spielGeladen) {
            GameFolder.use(GameFolder.copy());
            ContentLoader.getInstance().loadMaps();
            ContentLoader.getInstance().loadBuses();
            spielGeladen = true;
        }
    }

    /** A bus of the game folder bought by the company, parked on the stall. */
    static MBusDto bus(Multiplayer.Betrieb betrieb, short stellplatz) {
        MBusDto bus = new MBusDto();
        bus.setId(900L + betrieb.busse.size() + 100 * betrieb.id);
        bus.setName("Musterbus");
        bus.setOrdnername("Musterbus");
        bus.setMarke("Muster");
        bus.setRepaint("Standard");
        bus.setUnrealRepaint("");
        bus.setKennzeichen("M-B 1");
        bus.setLetzterFahrer("");
        bus.setNotizen("");
        bus.setInGebrauchVon("");
        bus.setStellplatz(stellplatz);
        bus.setTank((byte) 50);
        bus.setKaufpreis(100000);
        bus.setGekauft(System.currentTimeMillis());
        bus.setLetzteHauptuntersuchung(System.currentTimeMillis());
        betrieb.busse.add(bus);
        return bus;
    }

    static AccountDto konto(AccountDto konto) {
        return Server.get().accounts.byId.get(konto.getId());
    }

    static MKarriere karriere() {
        return server().karrieren.get(SessionState.getAccount().getId());
    }

    /** A company founded by another account, the session's account its employee (joined as a public company takes it). */
    static Multiplayer.Betrieb betriebMitMir(String name) {
        AccountDto ich = SessionState.getAccount();
        Multiplayer.Betrieb betrieb = gegruendetVon(Session.login(), name);
        alsKonto(ich);
        server().bewerbungBeiOeffentlichemBetrieb(SessionState.getDeviceId(), betrieb.id);
        return betrieb;
    }

    /** A company founded on the stand-in by this account alone, as the founding form leaves it. */
    static Multiplayer.Betrieb gegruendetVon(AccountDto gruender, String name) {
        String geraet = konto(gruender).getGeraeteId();
        long antrag = server().neuerAntrag(false, geraet).getId();
        server().betriebGruenden(antrag, geraet);
        Multiplayer.Betrieb betrieb = server().betriebe.values().stream().filter(b -> b.chefs.contains(gruender.getId())).reduce((a, b) -> b).orElseThrow();
        betrieb.name = name;
        return betrieb;
    }

    /** The company chosen as BusinessListController does on entering it. */
    static void betreten(Multiplayer.Betrieb betrieb) {
        SessionState.setCompanyId(betrieb.id);
        SessionState.setCompanyName(betrieb.name);
        SessionState.setChiefCompany(null);
        SessionState.setEmployeeCompany(null);
        SessionState.setPlayerChief(false);
        SessionState.setEmergencyMode(false);
    }

    /** Shows the form as the program does and waits until its loading is done. */
    static void zeige(String form) {
        oeffne(form);
        warte(form);
    }

    /** Shows the form as the program does: the first through the transition form, the next by switching. */
    static void oeffne(String form) {
        if (FormManager.getInstance().getMainStage() == null) {
            FormSwitchController.setNextForm(form);
            Fx.open("bbs/Leer");
            Fx.waitFor(() -> !"bbs/Leer".equals(Fx.currentForm()), 10000);
            FormSwitchController.setNextForm("bbs/Main");
        } else {
            Fx.run(() -> FormManager.getInstance().showForm(form));
        }
    }

    /** Waits until this form is shown and its loading is done (the program enables it again). */
    static void warte(String form) {
        try {
            Fx.waitFor(() -> form.equals(Fx.currentForm()), 10000);
        } catch (AssertionError e) {
            throw new AssertionError(form + " not shown, but " + Fx.currentForm() + " " + Fx.dialogText());
        }
        Fx.waitFor(() -> Fx.call(() -> {
            Parent root = FormManager.getInstance().getMainStage().getScene().getRoot();
            Node node = root.lookup("#form");
            return node != null && !node.isDisabled();
        }), 10000);
        Fx.run(() -> { });
    }

    /**
     * The program's popups (chat, online list, profile) share an invisible owner window without a
     * scene; Monocle's headless renderer hangs on a shown window without a scene, so the owner
     * gets an empty scene here (as app.infoscreen.Fahrt does); nothing of the program changes.
     */
    static void besitzerFenster() {
        Fx.run(() -> {
            if (FormManager.getOwnerStage() == null) {
                FormManager.getInstance().createPopupStage("testsupport/Leer", false, javafx.stage.StageStyle.TRANSPARENT).close();
            }
            if (FormManager.getOwnerStage().getScene() == null) {
                FormManager.getOwnerStage().setScene(new javafx.scene.Scene(new javafx.scene.Group()));
            }
        });
    }

    /** The node with this fx:id in the newest open window that has one (popups included). */
    @SuppressWarnings("unchecked")
    static <T extends Node> T knoten(String fxId) {
        return (T) Fx.call(() -> {
            Node gefunden = null;
            for (javafx.stage.Window fenster : javafx.stage.Window.getWindows()) {
                Node n = fenster.getScene() == null ? null : fenster.getScene().lookup("#" + fxId);
                if (n != null) {
                    gefunden = n;
                }
            }
            return gefunden;
        });
    }

    /** Fires the button without waiting, for a handler that opens a dialog and waits for it. */
    static void klickeOhneWarten(javafx.scene.control.ButtonBase button) {
        javafx.application.Platform.runLater(button::fire);
    }

    static void klick(Node node) {
        Fx.run(() -> node.getOnMouseClicked().handle(new javafx.scene.input.MouseEvent(javafx.scene.input.MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0,
                javafx.scene.input.MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, true, false, false, null)));
    }

    /** Clicks the node once it is enabled (a form disables itself while it loads). */
    static void klick(String fxId) {
        Node node = Fx.node(fxId);
        Fx.waitFor(() -> !Fx.call(node::isDisabled), 10000);
        if (node instanceof javafx.scene.control.ButtonBase) {
            Fx.run(((javafx.scene.control.ButtonBase) node)::fire);
        } else {
            klick(node);
        }
    }
}
