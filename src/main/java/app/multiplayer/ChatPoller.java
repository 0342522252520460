/*
 * Polls the server for new chat messages in the channel selected in a ChoiceBox and passes them to
 * the chat form and the session screen. A single polling thread is held in a static field.
 * startPolling stores the view references, asks the current thread to stop, waits up to ten
 * seconds for it, clears the stop flag and starts a fresh thread. Each round, about every 1.25
 * seconds plus the request time, asks for messages after the last id seen; that id is reset when
 * the channel changes or a request fails.
 */
package app.multiplayer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.scene.control.ChoiceBox;
import javafx.scene.layout.VBox;

import rallevel.ChatNachrichtDto;

import app.text.FileLog;
import beldeno.Formatter;
import system.BbsMain;
import system.SessionState;

public class ChatPoller extends Thread {
    
    /**
     * A thread is created here but not started, so the first startPolling has a thread to join;
     * joining a thread that was never started returns at once.
     */
    private static ChatPoller pollingThread = new ChatPoller();
    /**
     * Shared by all poller threads; a new thread starts only after the flag is set back to false.
     */
    private static final AtomicBoolean stopRequested = new AtomicBoolean(false);
    private static ChoiceBox<ChatForm.ChatChannel> channelChoice;
    private static VBox chatBox;

    public static void startPolling(ChoiceBox<ChatForm.ChatChannel> choicebox, VBox chatVbox) {
        channelChoice = choicebox;
        chatBox = chatVbox;
        // stops the running poller, waits for it to end and then starts a new one
        new Thread(new Runnable() {
            @Override
            public void run() {
                ChatPoller.requestStop();
                try {
                    ChatPoller.pollingThread.join(10000L);
                } catch(Exception e) {
                }
                ChatPoller.stopRequested.set(false);
                ChatPoller.pollingThread = new ChatPoller();
                ChatPoller.pollingThread.start();
            }
        }).start();
    }

    public static void requestStop() {
        stopRequested.set(true);
    }

    @Override
    public void run() {
        // Ids start at 0, so the first request asks from id 1. The channel starts at -1, so the
        // first selected channel counts as a change unless its id is -1.
        long letzteId = 0L;
        long letzterKanal = -1;
        while(!stopRequested.get()) {
            // While no channel is selected, nothing is requested and the loop only sleeps.
            if(channelChoice.getSelectionModel().getSelectedIndex() >= 0) {
                final ChatForm.ChatChannel kanalItem = channelChoice.getSelectionModel().getSelectedItem();
                // another channel was selected: clear the chat and load its messages from the start
                if(kanalItem.getChannelId() != letzterKanal) {
                    letzterKanal = kanalItem.getChannelId();
                    letzteId = 0L;
                    Platform.runLater(() -> {
                        chatBox.getChildren().clear();
                        chatBox.setPrefHeight(0d);
                    });
                }
                try {
                    long start = System.currentTimeMillis();
                    // Asks for messages starting after the last id seen: after id 42, the request
                    // starts at 43.
                    List<ChatNachrichtDto> neueChatNachrichten = BbsMain.getActiveBbs().getChatAbId(letzteId + 1, kanalItem.getChannelId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                    long ende = System.currentTimeMillis();
                    long dauer = ende - start;
                    if(neueChatNachrichten.size() > 0) {
                        // The last entry of the list is taken as the newest, so the next request
                        // starts after it.
                        letzteId = neueChatNachrichten.get(neueChatNachrichten.size() - 1).getId();
                        Platform.runLater(() -> {
                            for(ChatNachrichtDto dto : neueChatNachrichten) {
                                // Each target is checked for null, so messages go only to the
                                // forms that are open.
                                if(ChatForm.getInstance() != null) {
                                    ChatForm.getInstance().addMessage(dto);
                                }
                                if(SessionScreen.getInstance() != null) {
                                    SessionScreen.getInstance().showChatMessage(dto);
                                }
                            }
                        });
                    }
                } catch(Exception e) {
                    FileLog.getMainLog().addEntry(Formatter.stackTraceToString(e), true, false);
                    // After an error, the next round clears the chat and requests the channel again
                    // from id 1.
                    letzteId = 0L;
                    letzterKanal = -1;
                }
            }
            try {
                Thread.sleep(1250L);
            } catch(InterruptedException ex) {
                Logger.getLogger(ChatForm.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
