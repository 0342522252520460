/*
 * Keeps a friends list panel in step with the server: loadFriends fetches the entries on a
 * background thread, drops those without a username, sorts the rest, and rebuilds the rows of the
 * bound VBox on the JavaFX thread. Rows can offer delete, accept/reject, add-suggestion or
 * join-event buttons, and each button runs its server call on its own thread and then calls
 * loadFriends again. All state is static and shared, so bindControls must run before any loading
 * or request sending, because those paths read the bound controls. startRefreshing and
 * stopRefreshing drive a background loop that requests a reload every 15 seconds.
 */
package system;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;

import app.text.LocalizedStrings;
import app.controlcenter.EventSignupController;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import rallevel.LFreundDto;
import rallevel.LLeitstellenfahrtDto;

/**
 * Verwaltet die Freundesliste.
 */
public class FriendsPanel {

    /**
     * Loop thread from the latest startRefreshing call; stopRefreshing interrupts it to cut its
     * sleep short.
     */
    private static Thread refreshThread = null;
    /**
     * Public and shared; startRefreshing clears it, stopRefreshing sets it, and the refresh loop
     * exits once it is true.
     */
    public final static AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * While true, the refresh loop skips scheduling a reload; the loop only reads it.
     */
    private final static AtomicBoolean refreshing = new AtomicBoolean(false);

    private static VBox friendsBox;
    private static ButtonBase addFriendButton;
    private static BorderPane tabPane;
    private static AnchorPane formPane;

    /**
     * Setzt die Steuerelemente, mit denen die Freundesliste arbeitet.
     */
    public static void bindControls(VBox vbox, ButtonBase buttonFreundHinzufuegen, BorderPane tabBorderPane, AnchorPane form) {
        // Stores the controls in the static fields that loadFriends, sendFriendRequest and
        // getFriendsBox read; a later call replaces the earlier controls.
        friendsBox = vbox;
        addFriendButton = buttonFreundHinzufuegen;
        tabPane = tabBorderPane;
        formPane = form;
    }


    /**
     * Each call starts another loop thread that schedules loadFriends on the JavaFX thread and
     * then sleeps 15000 ms, so reloads follow about every 15 seconds; refreshThread keeps only the
     * newest thread, while the shared stopped flag ends every loop.
     */
    public static void startRefreshing() {
        // Cleared first so a loop started after stopRefreshing does not exit on its first check.
        stopped.set(false);
        refreshThread = new Thread(() -> {
            // Thread.sleep clears the interrupt flag when it throws, so after an interrupt the
            // loop ends through the stopped flag, which stopRefreshing sets before interrupting.
            while (!Thread.interrupted() && !stopped.get()) {
                if (!refreshing.get()) {
                    // loadFriends itself starts a worker thread, so the JavaFX thread only spends
                    // the time to spawn it.
                    Platform.runLater(() -> loadFriends());
                }
                try {
                    // An interrupt ends this sleep early, and the empty catch lets the loop
                    // re-check its condition right away.
                    Thread.sleep(15000);
                } catch (InterruptedException e1) {
                }
            }
        });
        refreshThread.start();
    }


    /**
     * Stoppt das regelmäßige Neuladen der Freundesliste.
     */
    public static void stopRefreshing() {
        try {
            // The flag is set before the interrupt so the woken loop sees stopped on its next
            // check; any exception here is ignored.
            stopped.set(true);
            if (refreshThread != null) {
                refreshThread.interrupt();
            }
        } catch (Exception e1) {
        }
    }


    /**
     * Lädt die Freundesliste neu vom Server.
     */
    public static void loadFriends() {

        // Laden in einem neuen Thread:
        new Thread(() -> {
            // Any failure while fetching or sorting lands in the catch below, which shows an
            // offline label instead of the list.
            try {
                List<LFreundDto> freunde;
                // Fetches the list for the remote device id held in SessionState; the network call
                // stays off the JavaFX thread because this runs in the new thread.
                freunde = BbsMain.getActiveBbs().lgetFreunde(SessionState.getRemoteDeviceId());

                // Null map and organizer become "" so the comparator and the status text can call
                // isEmpty and concatenate without a null; entries with a null username are
                // removed.
                for (int i = 0; i < freunde.size(); i++) {
                    LFreundDto dto = freunde.get(i);

                    if (dto.getKarte() == null) {
                        dto.setKarte("");
                    }

                    if (dto.getFreundUsername() == null) {
                        dto.setFreundUsername("");
                        // i-- keeps the index on the element that shifted into the removed slot:
                        // removing index 2 of 5 moves the old index 3 to 2, and the i++ that
                        // follows visits index 2 again.
                        freunde.remove(i--);
                    }

                    if (dto.getVeranstalter() == null) {
                        dto.setVeranstalter("");
                    }
                }

                // Sortierung:
                Collections.sort(freunde,
                        (LFreundDto o1, LFreundDto o2) -> {
                            // Order: non-suggestions before suggestions, then status 1 before any
                            // other status, then online before offline, then entries with a map
                            // before those without. For example, two non-suggestions with status 1
                            // where only one is online put the online one first.
                            if (o1.isVorschlag() && !o2.isVorschlag()) {
                                return 1;
                            }
                            if (!o1.isVorschlag() && o2.isVorschlag()) {
                                return -1;
                            } else if (o1.getStatus() == 1 && o2.getStatus() != 1) {
                                return -1;
                            } else if (o1.getStatus() != 1 && o2.getStatus() == 1) {
                                return 1;
                            } else if (o1.isOnline() && !o2.isOnline()) {
                                return -1;
                            } else if (o2.isOnline() && !o1.isOnline()) {
                                return 1;
                            } else if (o1.getKarte().isEmpty() && !o2.getKarte().isEmpty()) {
                                return 1;
                            } else if (o2.getKarte().isEmpty() && !o1.getKarte().isEmpty()) {
                                return -1;
                            }
                            // Entries tied on every earlier rule fall back to lower-cased
                            // usernames, so "anna" and "Bert" sort as anna, Bert.
                            return o1.getFreundUsername().toLowerCase().compareTo(o2.getFreundUsername().toLowerCase());
                        });


                // Anzeigen der Freunde:
                Platform.runLater(() -> {
                    // Every reload rebuilds the list from scratch, so the rows of the previous
                    // load and their buttons are discarded.
                    friendsBox.getChildren().clear();
                    friendsBox.setSpacing(10);
                    friendsBox.setStyle("-fx-background-color:  rgba(48, 58, 61, 0.6);");
                    friendsBox.setPadding(new Insets(15, 15, 15, 15));
                    // Requests addressed to this user are collected here and inserted at the top
                    // after the loop.
                    List<VBox> freundschaftsanfragen = new ArrayList<>();

                    // If the list is empty after removing entries without a username, only the
                    // add-friends hint is shown.
                    if (freunde.size() < 1) {
                        Label label = new Label(LocalizedStrings.addFriendsHint());
                        label.setTextFill(Color.rgb(255, 255, 255));
                        label.setFont(Font.font("System", FontWeight.BOLD, 18));
                        label.setWrapText(true);
                        friendsBox.getChildren().add(label);
                    } else {
                        for (final LFreundDto dto : freunde) {
                            VBox vBox = new VBox();
                            vBox.setAlignment(Pos.CENTER_LEFT);

                            HBox hboxUnten = new HBox();
                            hboxUnten.setSpacing(15);

                            // Starts empty; later steps fill it with request, suggestion or event
                            // text, and if it is still empty at the end it falls back to online or
                            // offline.
                            Label labelStatus = new Label("");
                            labelStatus.setTextFill(Color.rgb(255, 255, 255));
                            labelStatus.setFont(Font.font("System", FontWeight.NORMAL, FontPosture.ITALIC, 13));
                            labelStatus.setPrefWidth(260);
                            labelStatus.setWrapText(true);

                            hboxUnten.getChildren().add(labelStatus);

                            HBox hBox = new HBox();
                            hBox.setAlignment(Pos.CENTER_LEFT);
                            hBox.setSpacing(5);

                            Button buttonLoeschen = new Button("X");
                            buttonLoeschen.setStyle("-fx-background-radius: 5; -fx-text-fill: white; -fx-padding: -4 1 -4 1; -fx-background-color:  linear-gradient(#8E1717, #8E1717),        linear-gradient(#AB1E1E 0%, #A41111 50%, #AB1E1E 100%),        linear-gradient(from 0% 0% to 5% 50%, rgba(255,255,255,0.9), rgba(255,255,255,0))");
                            buttonLoeschen.setFont(Font.font("System", FontWeight.BOLD, 16));
                            // Asks for confirmation, then disables the button while the removal
                            // runs on its own thread; finally re-enables it whether the call
                            // succeeds or fails.
                            buttonLoeschen.setOnAction((ActionEvent event) -> {
                                if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.removeFriendConfirmation(), "")) {
                                    buttonLoeschen.setDisable(true);
                                    new Thread(() -> {
                                        try {
                                            BbsMain.getActiveBbs().lfreundEntfernen(dto.getId(), SessionState.getRemoteDeviceId());
                                            // loadFriends can be called from this worker thread
                                            // because it only starts another thread and touches
                                            // controls through Platform.runLater.
                                            loadFriends();
                                        } catch (Exception e) {
                                            DialogHelper.showConnectionError();
                                        } finally {
                                            Platform.runLater(() -> {
                                                buttonLoeschen.setDisable(false);
                                            });
                                        }
                                    }).start();
                                }
                            });

                            Label label = new Label(dto.getFreundUsername());
                            label.setTextFill(Color.rgb(255, 255, 255));
                            label.setFont(Font.font("System", FontWeight.BOLD, 16));
                            label.setPrefWidth(180);

                            // The online icon needs both online and status 1; a user who is online
                            // but not an accepted friend gets the offline icon.
                            if (dto.isOnline() && dto.getStatus() == 1) {
                                FormManager.getInstance().loadLabeledImageSized(label, "online", 16, 16, 48, 48);
                            } else {
                                FormManager.getInstance().loadLabeledImageSized(label, "offline", 16, 16, 48, 48);
                            }

                            // Button zum loeschen des Freundes, wenn es sich nicht um eine Freundschaftsanfrage handelt:
                            hBox.getChildren().add(label);
                            // Decides both whether the row gets a delete button and whether it
                            // joins the group shown at the top.
                            boolean istFreundschaftsanfrage = false;

                            // Status 0 on a non-suggestion marks a pending request; if getLizenz1
                            // matches the session id, this user sent it, so only a pending note is
                            // shown and the delete button stays.
                            if (dto.getStatus() == 0 && !dto.isVorschlag()) {
                                if (dto.getLizenz1() == LeitstellenSession.getSessionId()) {
                                    // Freundschaftsanfrage durch diesen Nutzer gesendet:
                                    labelStatus.setText(LocalizedStrings.friendRequestPendingText());
                                } else {
                                    // Freundschaftsanfrage wurde gesendet. Diese kann man jetzt bestätigen oder ablehnen:
                                    Button buttonAnnehmen = new Button(LocalizedStrings.acceptLabel());
                                    buttonAnnehmen.setStyle("-fx-padding: 5 10 5 10;");
                                    FormManager.getInstance().loadLabeledImageSized(buttonAnnehmen, "gueltig", 24, 24, 96, 96);

                                    Button buttonAblehnen = new Button(LocalizedStrings.rejectLabel());
                                    // Copies the padding style so both buttons look alike.
                                    buttonAblehnen.setStyle(buttonAnnehmen.getStyle());
                                    FormManager.getInstance().loadLabeledImageSized(buttonAblehnen, "ungueltig", 24, 24, 96, 96);

                                    buttonAnnehmen.setOnAction((ActionEvent event) -> {
                                        respondToRequest(buttonAnnehmen, buttonAblehnen, true, dto.getId());
                                    });

                                    buttonAblehnen.setOnAction((ActionEvent event) -> {
                                        respondToRequest(buttonAnnehmen, buttonAblehnen, false, dto.getId());
                                    });

                                    // Clearing removes the status label, so accept and reject take
                                    // its place instead of sitting beside it.
                                    hboxUnten.getChildren().clear();
                                    hboxUnten.getChildren().add(buttonAnnehmen);
                                    hboxUnten.getChildren().add(buttonAblehnen);

                                    istFreundschaftsanfrage = true;
                                }
                            }

                            // Only rows that are not incoming requests get the delete button,
                            // placed after a 200-pixel spacer that pushes it to the right.
                            if (!istFreundschaftsanfrage) {
                                HBox lueckenfueller = new HBox();
                                lueckenfueller.setPrefWidth(200);
                                hBox.getChildren().addAll(lueckenfueller, buttonLoeschen);
                            }

                            // Wenn es sich um einen Freundesvorschlag handelt:
                            if (dto.isVorschlag()) {
                                // Suggestions get a label, a grey italic name and an add button;
                                // setVisible(false) hides the delete button but keeps its space in
                                // the layout.
                                labelStatus.setText(LocalizedStrings.suggestionLabel());
                                labelStatus.setPrefWidth(150);
                                label.setStyle("-fx-text-fill: grey; -fx-font-style: italic");
                                buttonLoeschen.setVisible(false);

                                // Button, um den Freund hinzuzufügen:
                                Button buttonAdd = new Button(LocalizedStrings.addFriendLabel());
                                buttonAdd.setStyle("-fx-padding: 5 10 5 10;");
                                FormManager.getInstance().loadLabeledImageSized(buttonAdd, "plus", 24, 24, 48, 48);
                                hboxUnten.getChildren().add(buttonAdd);

                                buttonAdd.setOnAction((ActionEvent event) -> {
                                    // Goes through the same trimming and response handling as a
                                    // typed name, and reloads the list when the server answers 1.
                                    sendFriendRequest(dto.getFreundUsername());
                                });

                            }

                            // Wenn eine Leitstellenfahrt stattfindet:
                            if (dto.isLeitstellenfahrt()) {
                                // Equal begin and end mark a private event, shown without a time
                                // range; otherwise the control-center text gets the formatted
                                // begin and end on a third line.
                                String text;
                                if (dto.getBeginn() == dto.getEnde()) {
                                    text = LocalizedStrings.privateEventStatus();
                                } else {
                                    text = LocalizedStrings.controlCenterEventStatus();
                                }
                                // Map and organizer were normalized to "" earlier, so a missing
                                // value shows as an empty field rather than "null".
                                text += "\n"
                                        + LocalizedStrings.getMapLabel()
                                        + LocalizedStrings.getLabelSeparator()
                                        + dto.getKarte()
                                        + ", "
                                        + LocalizedStrings.getOrganizerLabel()
                                        + LocalizedStrings.getLabelSeparator()
                                        + dto.getVeranstalter();

                                // Zeitraum der Fahrt:
                                if (dto.getBeginn() != dto.getEnde()) {
                                    text += "\n"
                                            + DateTimeUtils.formatHourMinute(dto.getBeginn())
                                            + " - "
                                            + DateTimeUtils.formatHourMinute(dto.getEnde());
                                }
                                labelStatus.setText(text);

                                // The join button appears only when the entry carries an event id.
                                if (dto.getLeitstellenfahrtId() != null) {
                                    Button buttonBeitreten = new Button(LocalizedStrings.getJoinLabel());
                                    buttonBeitreten.setStyle("-fx-padding: 5 10 5 10;");
                                    FormManager.getInstance().loadLabeledImageSized(buttonBeitreten, "enter", 24, 24, 48, 48);
                                    hboxUnten.getChildren().add(buttonBeitreten);

                                    buttonBeitreten.setOnAction((ActionEvent event) -> {
                                        // Disables the whole form while the event is fetched;
                                        // finally re-enables it, even after an error.
                                        formPane.setDisable(true);
                                        new Thread(() -> {
                                            try {
                                                // Fetches the event fresh by its id rather than
                                                // reusing the list entry, and stores it in
                                                // EventSignupController.selectedEvent before the
                                                // signup form is shown.
                                                LLeitstellenfahrtDto dtoAktuell = BbsMain.getActiveBbs().getLeitstellenfahrt(dto.getLeitstellenfahrtId(), SessionState.getRemoteDeviceId());
                                                EventSignupController.selectedEvent = dtoAktuell;
                                                // Ends the 15-second reload loop before switching to
                                                // the signup form.
                                                stopRefreshing();
                                                Platform.runLater(() -> {
                                                    FormManager.getInstance().showForm("formulareL/LeitstellenfahrtAnmeldung");
                                                });
                                            } catch (Exception e) {
                                                DialogHelper.showConnectionError();
                                            } finally {
                                                Platform.runLater(() -> {
                                                    formPane.setDisable(false);
                                                });
                                            }
                                        }).start();
                                    });
                                }
                            }

                            // Rows that got no request, suggestion or event text show the
                            // lower-cased online or offline label.
                            if (labelStatus.getText().isEmpty()) {
                                if (dto.isOnline()) {
                                    labelStatus.setText(LocalizedStrings.getOnlineLabel().toLowerCase());
                                } else {
                                    labelStatus.setText(LocalizedStrings.getOfflineLabel().toLowerCase());
                                }
                            }

                            vBox.getChildren().add(hBox);
                            vBox.getChildren().add(hboxUnten);

                            // All other rows are appended in sorted order; incoming requests are
                            // held back for the loop below.
                            if (!istFreundschaftsanfrage) {
                                friendsBox.getChildren().add(vBox);
                            } else {
                                freundschaftsanfragen.add(vBox);
                            }
                        }
                        // Freundschaftsanfragen ganz oben anzeigen:
                        for (VBox vBox : freundschaftsanfragen) {
                            // Inserting each at index 0 reverses their order: requests A then B
                            // end up as B, A, above all other rows.
                            friendsBox.getChildren().add(0, vBox);
                        }
                    }
                });
            } catch (Exception ex) {
                // Logs the failure and replaces the list with a single red offline label.
                Logger.getLogger(FriendsPanel.class.getName()).log(Level.SEVERE, null, ex);
                Platform.runLater(() -> {
                    friendsBox.getChildren().clear();
                    Label label = new Label(LocalizedStrings.getOfflineLabel());
                    label.setTextFill(Color.rgb(255, 0, 0));
                    label.setFont(Font.font("System", FontWeight.BOLD, 16));
                    friendsBox.getChildren().add(label);
                });
            } finally {
                Platform.runLater(() -> {
                    // Re-enables the tab pane after every load attempt, whether it failed or not.
                    tabPane.setDisable(false);
                });
            }
        }).start();
        // Ende neuer Thread *******************************************************
    }


    /**
     * Nimmt eine Freundschaftsanfrage in einem neuen Thread an oder lehnt sie ab und lädt danach die Freundesliste neu.
     */
    private static void respondToRequest(Button button1, Button button2, boolean annehmen, int freundId) {
        // Both buttons are disabled so neither can be clicked again while the call runs; finally
        // re-enables them.
        button1.setDisable(true);
        button2.setDisable(true);
        new Thread(() -> {
            try {
                // annehmen true accepts and false rejects the request from the entry with this id;
                // the list is reloaded afterwards.
                BbsMain.getActiveBbs().lfreundschaftsanfrageBearbeiten(freundId, annehmen);
                loadFriends();
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                Platform.runLater(() -> {
                    button1.setDisable(false);
                    button2.setDisable(false);
                });
            }
        }).start();
    }

    /**
     * Sendet eine Freundschaftsanfrage an den angegebenen Benutzer.
     *
     * @param name Der Benutzername des Freundes.
     */
    public static void sendFriendRequest(String name) {
        // A null name is ignored without any message.
        if (name == null) {
            return;
        }

        // Only space characters are stripped from both ends, not tabs or other whitespace; for
        // example "  anna " becomes "anna".
        while (name.startsWith(" ")) {
            name = name.substring(1);
        }

        while (name.endsWith(" ")) {
            name = name.substring(0, name.length() - 1);
        }

        // Benutzername ist nicht leer:
        if (name.length() > 0) {
            // Disables the add button until the server call finishes; finally re-enables it on
            // success or failure.
            addFriendButton.setDisable(true);
            // Copied into an effectively final variable because name was reassigned and the lambda
            // needs a fixed value.
            String nameFinal = name;
            new Thread(() -> {
                try {
                    // Freundschaftsanfrage senden:
                    byte antwort = BbsMain.getActiveBbs().lneueFreundschaftsanfrage(nameFinal, SessionState.getRemoteDeviceId());
                    Platform.runLater(() -> {
                        // Maps the server's response code to an action on the JavaFX thread: 1
                        // reloads the list, 0 and 2 to 8 show a dialog, and any other value shows
                        // nothing.
                        switch (antwort) {
                            case 0:
                                // Benutzer nicht gefunden:
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getPlayerNotFoundMessage(), "");
                                break;
                            case 1:
                                // Anfrage gesendet:
                                loadFriends();
                                break;
                            case 2:
                                // Anfrage gesendet, wartet auf Bestätigung:
                                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.friendRequestSentMessage(), "");
                                break;
                            case 3:
                                // Sind schon befreundet:
                                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.alreadyFriendsMessage(), "");
                                break;
                            case 4:
                                // Anfrage wurde abgelehnt:
                                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.friendRequestRejectedMessage(), "");
                                break;
                            case 5:
                                // Anfrage des Freundes liegt schon vor:
                                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.friendRequestReceivedMessage(), "");
                                break;
                            case 6:
                                // Freunde-Limit erreicht
                                DialogHelper.showError(LocalizedStrings.getHintLabel(), LocalizedStrings.friendLimitMessage(), "");
                                break;
                            case 7:
                                DialogHelper.showError(LocalizedStrings.getHintLabel(), LocalizedStrings.getSelfFriendError(), "");
                                break;
                            case 8:
                                // Code 8 is the only case that puts the requested username into
                                // its message.
                                DialogHelper.showError(LocalizedStrings.getHintLabel(), LocalizedStrings.getFriendLimitMessage(nameFinal), "");
                                break;
                        }
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    Platform.runLater(() -> {
                        addFriendButton.setDisable(false);
                    });
                }
            }).start();
        } else {
            // An empty name, or one made only of spaces, shows the invalid-input error.
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), "");
        }
    }

    /**
     * Returns the box set by bindControls, or null if bindControls has not been called.
     */
    public static VBox getFriendsBox() {
        return friendsBox;
    }
}
