package app.multiplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.text.LocalizedStrings;
import rallevel.AccountDto;
import standin.Multiplayer;
import system.SessionState;
import testsupport.Fx;

/** The chat overlay of the premises: sending and receiving, the online list and a player's profile; the blacklist refuses sending. */
class ChatTest {

    private Multiplayer.Betrieb betrieb;
    private AccountDto kollege;

    @BeforeEach
    void aufDemGelaende() {
        kollege = Angestellter.anmelden();
        AccountDto ich = Angestellter.anmelden();
        betrieb = Angestellter.gegruendetVon(kollege, "Chatbetrieb " + System.nanoTime());
        Angestellter.alsKonto(ich);
        Angestellter.server().bewerbungBeiOeffentlichemBetrieb(SessionState.getDeviceId(), betrieb.id);
        Angestellter.betreten(betrieb);
        betrieb.anwesend.add(kollege.getId());
        Angestellter.zeige("multiplayer/Unreal");
        ChatForm.showChat(true);
        Fx.waitFor(() -> ChatForm.getInstance() != null, 10000);
    }

    @AfterEach
    void aufraeumen() {
        Fx.closeDialogs();
        Fx.run(() -> {
            if (ChatOnlineForm.getInstance() != null) {
                ChatOnlineForm.getInstance().schliessen(null);
            }
            ChatForm.closeChat();
        });
    }

    @Test
    void messagesAreSentAndTheColleaguesArrive() {
        TextField eingabe = Angestellter.knoten("textfield");
        ChoiceBox<?> kanal = Angestellter.knoten("choicebox");
        // a message goes out only once the channels have come from the server
        Fx.waitFor(() -> Fx.call(() -> kanal.getSelectionModel().getSelectedIndex() >= 0), 10000);
        Fx.run(() -> {
            eingabe.setText("Wer fährt heute die 7?");
            eingabe.getOnAction().handle(null);
        });
        Fx.waitFor(() -> betrieb.chat.stream().anyMatch(n -> n.getNachricht().equals("Wer fährt heute die 7?")), 10000);
        String geraet = SessionState.getDeviceId();
        Angestellter.server().neueChatNachricht("Ich!", betrieb.id, betrieb.id, Angestellter.konto(kollege).getGeraeteId());
        VBox verlauf = Angestellter.knoten("chatVbox");
        Fx.waitFor(() -> Fx.call(() -> verlauf.getChildren().size() == 2), 10000);
        assertEquals(geraet, SessionState.getDeviceId());
    }

    @Test
    void theOnlineListOpensAColleaguesProfile() {
        javafx.scene.layout.HBox oben = Angestellter.knoten("hboxOben");
        Node online = Fx.call(() -> oben.getChildren().get(1));
        Angestellter.klick(online);
        Fx.waitFor(() -> ChatOnlineForm.getInstance() != null, 10000);
        VBox liste = Angestellter.knoten("chatVbox");
        Fx.waitFor(() -> Fx.call(() -> liste.getChildren().stream().anyMatch(n -> ((Label) n).getText().equals(kollege.getUsername()))), 10000);
        Label name = (Label) Fx.call(() -> liste.getChildren().stream().filter(n -> ((Label) n).getText().equals(kollege.getUsername())).findFirst().orElseThrow());
        Angestellter.klick(name);
        Fx.waitFor(() -> ChatDetailsForm.getInstance() != null, 10000);
        Label titel = Angestellter.knoten("labelBezeichnung");
        Fx.waitFor(() -> "Betriebsinhaber".equals(Fx.call(titel::getText)), 10000);
        Fx.run(() -> ChatDetailsForm.getInstance().schliessen(null));
    }

    @Test
    void anAccountOnTheBlacklistSendsNothing() {
        SessionState.getAccount().setBlacklist(true);
        SessionState.getAccount().setBlacklistGrund("Beleidigung");
        TextField eingabe = Angestellter.knoten("textfield");
        Fx.run(() -> {
            eingabe.setText("Hallo");
            eingabe.getOnAction().handle(null);
        });
        Fx.waitFor(() -> Fx.dialogText().contains("Beleidigung"), 10000);
        assertTrue(betrieb.chat.isEmpty());
        assertTrue(Fx.dialogText().contains(LocalizedStrings.getFeatureDisabledText()));
    }
}
