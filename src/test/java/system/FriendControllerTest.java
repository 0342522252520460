package system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Labeled;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import app.controller.MainMenuController;
import app.text.FormSwitchController;
import app.text.LocalizedStrings;
import beldeno.FormManager;
import rallevel.AccountDto;
import standin.AccountMenu;
import testsupport.Fx;
import testsupport.Server;
import testsupport.Session;

/** Friends in the main menu: a request, its acceptance, a gift sent and opened, a friend removed. */
class FriendControllerTest {

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        MainMenuController.stopAnimations();
        HeartbeatThread.stopHeartbeat();
    }

    private static AccountMenu menu() {
        return (AccountMenu) Server.get().handlers.stream().filter(h -> h instanceof AccountMenu).findFirst().orElseThrow();
    }

    /** The main menu of this account, as after its login. */
    private static void menueVon(AccountDto konto) {
        MainMenuController.stopAnimations();
        SessionState.setAccount(konto);
        SessionState.setDeviceId(konto.getGeraeteId());
        SessionState.setAgbAccepted(true);
        if (FormManager.getInstance().getMainStage() == null) {
            FormSwitchController.setNextForm("formulare/Hauptmenue");
            Fx.open("bbs/Leer");
            Fx.waitFor(() -> "formulare/Hauptmenue".equals(Fx.currentForm()), 10000);
            FormSwitchController.setNextForm("bbs/Main");
        } else {
            Fx.run(() -> FormManager.getInstance().showForm("formulare/Hauptmenue"));
            Fx.waitFor(() -> "formulare/Hauptmenue".equals(Fx.currentForm()), 10000);
        }
    }

    /** The node of the friends list that shows this text, once it is there. */
    private static <T extends Labeled> T warteAuf(String text, Class<T> art) {
        VBox freunde = Fx.node("vboxFreunde");
        VBox liste = Fx.call(() -> (VBox) ((ScrollPane) freunde.lookup(".scroll-pane")).getContent());
        Fx.waitFor(() -> finde(liste, text, art).isPresent(), 10000);
        return finde(liste, text, art).get();
    }

    private static <T extends Labeled> Optional<T> finde(VBox liste, String text, Class<T> art) {
        return Fx.call(() -> liste.lookupAll("*").stream().filter(art::isInstance).map(art::cast)
                .filter(n -> n.getText() != null && n.getText().startsWith(text)).findFirst());
    }

    private static void klicke(Button button) {
        Platform.runLater(button::fire);
        Fx.run(() -> { });
    }

    @Test
    void requestAcceptedGiftSentAndOpenedFriendRemoved() {
        AccountDto b = Session.login();
        AccountDto a = Session.login();
        menueVon(a);
        TextField name = Fx.node("textfieldFreund");
        Fx.run(() -> name.setText(" " + b.getUsername() + " "));
        klicke(Fx.node("buttonFreundHinzufuegen"));
        warteAuf(LocalizedStrings.getFriendRequestSent(), Label.class);
        assertEquals(1, menu().freundschaften.stream().filter(f -> f.getAccount1() == a.getId() && f.getAccount2() == b.getId()).count());

        menueVon(b);
        klicke(warteAuf(LocalizedStrings.acceptLabel(), Button.class));
        klicke(warteAuf(LocalizedStrings.sendGiftLabel(), Button.class));
        warteAuf(LocalizedStrings.giftSentMessage(), Label.class);

        menueVon(a);
        Label geschenke = Fx.node("labelGeschenke");
        Fx.waitFor(() -> Fx.call(geschenke::getText).startsWith("1 / 10"), 10000);
        klicke(Fx.node("buttonGeschenke"));
        warteAuf(LocalizedStrings.getGiftsOpenedMessage(1), Label.class);
        klicke(warteAuf(LocalizedStrings.confirm(), Button.class));

        klicke(warteAuf("X", Button.class));
        Fx.answerDialog(null);
        warteAuf(LocalizedStrings.addFriendsHint2(), Label.class);
        assertTrue(menu().freundschaften.stream().noneMatch(f -> f.getAccount1() == a.getId()));
    }

    @Test
    void requestsToOneselfOrToNobodyAreRefused() {
        AccountDto a = Session.login();
        menueVon(a);
        TextField name = Fx.node("textfieldFreund");
        Button hinzufuegen = Fx.node("buttonFreundHinzufuegen");

        Fx.run(() -> name.setText(a.getUsername()));
        klicke(hinzufuegen);
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getSelfFriendError()), 10000);
        Fx.closeDialogs();

        Fx.waitFor(() -> !Fx.call(hinzufuegen::isDisabled), 5000);
        Fx.run(() -> name.setText("niemand" + System.nanoTime()));
        klicke(hinzufuegen);
        Fx.waitFor(() -> Fx.dialogText().contains(LocalizedStrings.getPlayerNotFoundMessage()), 10000);
        assertFalse(menu().freundschaften.stream().anyMatch(f -> f.getAccount1() == a.getId()));
    }
}
