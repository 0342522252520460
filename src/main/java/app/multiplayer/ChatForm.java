/*
 * Runs a floating, always-on-top chat window that lists the messages of a chosen channel and sends
 * new ones. When FXML initializes the controller, it stores itself in a static instance, so the
 * static methods and other forms can reach the live window. The window switches between two modes.
 * Collapsed shows only the messages and a new-message button and hides the cursor; expanded shows
 * the channel choice, the input field and the scroll bar. Channels are fetched on a worker thread,
 * polling runs through ChatPoller, and addMessageElement builds each message into a row of
 * chatVbox.
 */
package app.multiplayer;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.Window;

import rallevel.ChatNachrichtDto;
import rallevel.KanalDto;

import app.text.LocalizedStrings;
import quarania.OmsiInterface;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.WindowPositioner;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class ChatForm implements Initializable {

    /**
     * Set in initialize and cleared only by closeWindow and schliessen2; several static callers
     * check it for null before use.
     */
    private static ChatForm instance = null;
    /**
     * Name labels of every added message, kept so collapsing and expanding can switch their cursor
     * between NONE and HAND.
     */
    private final List<Node> chatElements = new ArrayList<>();
    @FXML
    private AnchorPane form;
    @FXML
    private ChoiceBox<ChatChannel> choicebox;
    @FXML
    private Button buttonSchliessen;
    @FXML
    private AnchorPane chatPane;
    @FXML
    private TextField textfield;
    @FXML
    private VBox chatVbox;
    @FXML
    private ScrollPane scrollpane;
    @FXML
    private CheckBox checkboxAutoscroll;
    @FXML
    private HBox hboxOben;
    @FXML
    private Button buttonNeueNachricht;


    public static ChatForm getInstance() {
        return instance;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        instance = this;
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        // Starts fully transparent, matching the collapsed look; chatZeugEinblenden switches to a
        // light tint.
        form.setStyle("-fx-background-color: rgba(0, 0, 0, 0)");
        // Registers this window with WindowPositioner under the key "chat", with title lists and
        // the saved chat position from AppSettings. Each close path removes the same key, and
        // chatOnlineOeffnen reads its width and left edge back.
        WindowPositioner.addOrder("chat",
                new WindowPositioner.FocusOrder(form,
                        new String[]{"Multiplayer ", LocalizedStrings.getAppTitle() + "(2)"},
                        new String[]{"Omsi.exe"},
                        new String[]{"Multiplayer "},
                        null, null,
                        new String[]{"Omsi.exe"},
                        AppSettings.getChatX(), AppSettings.getChatY()));
        initNewMessageButton();
        loadChannels(form, choicebox);
        setupChannelBox();
    }

    /**
     * Can be called from any thread because all work is posted to the JavaFX thread. The stage
     * opens at the saved chat position. A close request from the window system removes the focus
     * order and stops polling, and any error from stopping is ignored.
     */
    public static void showChat(final boolean eingeblendet) {
        Platform.runLater(() -> {
            final Stage stage = FormManager.getInstance().createPopupStage("multiplayer/Chat", true, StageStyle.TRANSPARENT);
            stage.setX(AppSettings.getChatX());
            stage.setY(AppSettings.getChatY());
            stage.setOnCloseRequest(event -> {
                WindowPositioner.removeOrder("chat");
                try {
                    ChatPoller.requestStop();
                } catch (Exception e) {
                }
            });
            // Both the owner stage and the chat stage get the title ending in "(2)", the title the
            // focus order lists and chatZeugEinblenden passes to focus.bat.
            FormManager.getOwnerStage().setTitle(LocalizedStrings.getAppTitle() + "(2)");
            stage.setTitle(LocalizedStrings.getAppTitle() + "(2)");
            stage.setAlwaysOnTop(true);
            stage.show();
            // To expand, a separate thread waits 500 ms and then switches back to the JavaFX
            // thread, so the JavaFX thread itself never sleeps; collapsing runs at once.
            if (eingeblendet) {
                new Thread(() -> {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(ChatForm.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    Platform.runLater(() -> getInstance().chatZeugEinblenden());
                }).start();
            } else {
                getInstance().collapseChat();
            }
        });
    }

    /**
     * Stops polling even when no window exists; the null check guards only the closing of the
     * window, and instance stays set.
     */
    public static void closeChat() {
        WindowPositioner.removeOrder("chat");
        ChatPoller.requestStop();
        if (getInstance() != null) {
            FormManager.getInstance().closeWindowOf(getInstance().form);
        }
    }

    /**
     * The " (T)" suffix serves as a hint and as a state flag: nachrichtAbschicken checks for it to
     * decide which program gets focus after sending.
     */
    private void initNewMessageButton() {
        buttonNeueNachricht.setText(LocalizedStrings.getNewMessageLabel() + " (T)");
    }

    /**
     * Drops the suffix, so the next nachrichtAbschicken hands focus to focusOmsi instead of the
     * BBS program.
     */
    public void resetNewMessageButton() {
        buttonNeueNachricht.setText(LocalizedStrings.getNewMessageLabel());
    }

    public void showNewMessageButtonHint() {
        buttonNeueNachricht.setText(LocalizedStrings.getNewMessageLabel() + " (T)");
    }

    /**
     * Static so other forms can fill their own choice box the same way. It clears the list on the
     * calling thread, which must therefore be the JavaFX thread. After the server call the list is
     * refilled on the JavaFX thread, and the first channel is selected only if nothing is selected
     * yet.
     */
    public static void loadChannels(final AnchorPane form, ChoiceBox<ChatChannel> choicebox) {
        form.setDisable(true);
        choicebox.getItems().clear();
        new Thread(() -> {
            try {
                final List<KanalDto> kanaele = BbsMain.getActiveBbs().getChatKanaele(SessionState.getCompanyId(), SessionState.getDeviceId());
                Platform.runLater(() -> {
                    for (KanalDto kanal : kanaele) {
                        choicebox.getItems().add(new ChatChannel(kanal));
                    }
                    if (choicebox.getSelectionModel().getSelectedIndex() < 0) {
                        choicebox.getSelectionModel().select(0);
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    private void setupChannelBox() {
        // Polling gets the same choice box and message box; ChatPoller.requestStop on the close
        // paths ends it.
        ChatPoller.startPolling(choicebox, chatVbox);
    }

    public void addMessage(final ChatNachrichtDto dto) {
        addMessageElement(dto, textfield, chatElements, chatVbox, checkboxAutoscroll, scrollpane);
    }

    /**
     * Builds one message: an HBox with the coloured name and the time, the wrapped text below it,
     * both inside a VBox appended to chatVbox. The name label's id holds the user id as text so
     * the click handler can parse it back.
     */
    public static void addMessageElement(final ChatNachrichtDto dto, TextField textfield, List<Node> chatElemente, VBox chatVbox, CheckBox checkboxAutoscroll, ScrollPane scrollpane) {
        final HBox hbox = new HBox();
        hbox.setSpacing(10);
        hbox.setAlignment(Pos.CENTER_LEFT);
        hbox.setPrefWidth(400);
        hbox.setPrefHeight(25);
        hbox.setCursor(Cursor.NONE);
        final Label name = new Label(dto.getUsername());
        name.setId(String.valueOf(dto.getUserid()));
        // -1, 1 and 2 each have their own name colour, and every other value uses the default; -1
        // also marks messages whose text is localized below.
        switch (dto.getFarbe()) {
            case -1:
                name.setStyle("-fx-text-fill: #E6E6E6");
                break;
            case 1:
                name.setStyle("-fx-text-fill: #E1F5A9");
                break;
            case 2:
                name.setStyle("-fx-text-fill: #F78181");
                break;
            default:
                name.setStyle("-fx-text-fill: #CEF6EC");
                break;
        }
        name.setFont(Font.font("System", FontWeight.BOLD, 15));
        // The hand cursor shows only while the input field is visible, which is the expanded mode.
        if (textfield.isVisible()) {
            name.setCursor(Cursor.HAND);
        } else {
            name.setCursor(Cursor.NONE);
        }
        // Appended rather than set, so the colour chosen above is kept.
        name.setStyle(name.getStyle() + "; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.4, 0, 0);");
        // A click closes any open details window first, then opens details for this user and
        // centres them on the "chat" focus-order entry.
        name.setOnMouseClicked(event -> {
            if (ChatDetailsForm.getInstance() != null) {
                ChatDetailsForm.getInstance().schliessen(null);
            }
            ChatDetailsForm.setChatUserId(Long.parseLong(name.getId()));
            final Stage stage = FormManager.getInstance().createPopupStage("multiplayer/ChatDetails", true, StageStyle.TRANSPARENT);
            FormManager.getInstance().centerStageOn(stage, "chat");
        });
        chatElemente.add(name);
        // Server time plus the session offset in hours: with an offset of 2, 2 × 3,600,000 =
        // 7,200,000 ms are added before formatting.
        final Label zeit = new Label(DateTimeUtils.formatDateTimeWithSeconds(dto.getZeit() + SessionState.getTimeOffset() * 3600000L));
        zeit.setFont(Font.font("System", FontWeight.BOLD, 13));
        zeit.setTextFill(Paint.valueOf("#000000"));
        zeit.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(255, 255, 255, 1), 10, 0.4, 0, 0);");
        hbox.getChildren().add(name);
        hbox.getChildren().add(zeit);
        final Text text = new Text();
        // Colour values from 0 upward show the text as sent; -1 entries go through
        // localizeTourMessage.
        if (dto.getFarbe() > -1) {
            text.setText(dto.getNachricht());
        } else {
            text.setText(LocalizedStrings.localizeTourMessage(dto.getNachricht()));
        }
        text.setWrappingWidth(330);
        text.setFont(Font.font("System", FontWeight.BOLD, 13));
        text.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.4, 0, 0);");
        text.setFill(Paint.valueOf("#ffffff"));
        text.setTextAlignment(TextAlignment.JUSTIFY);
        text.setCursor(Cursor.NONE);
        final VBox vbox = new VBox();
        vbox.setSpacing(5);
        vbox.getChildren().add(hbox);
        vbox.getChildren().add(text);
        vbox.setMaxHeight(Double.MAX_VALUE);
        vbox.setCursor(Cursor.NONE);
        chatVbox.getChildren().add(vbox);
        chatVbox.setCursor(Cursor.NONE);
        // On a later JavaFX pulse, grows chatVbox's preferred height by the new row's preferred
        // height plus 10. After a further 100 ms on another thread, it scrolls to the bottom if
        // autoscroll is ticked.
        Platform.runLater(() -> {
            chatVbox.setPrefHeight(chatVbox.getPrefHeight() + vbox.getPrefHeight() + 10);
            new Thread(() -> {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    Logger.getLogger(ChatForm.class.getName()).log(Level.SEVERE, null, ex);
                }
                Platform.runLater(() -> {
                    if (checkboxAutoscroll.isSelected()) {
                        scrollpane.setVvalue(1);
                    }
                });
            }).start();
        });
    }

    /**
     * Collapsed mode shows no background, top bar, input field or scroll bar, only the new-message
     * button. Every cursor inside the chat becomes NONE, and focus goes back to the BBS program.
     */
    public void collapseChat() {
        form.setStyle("-fx-background-color: rgba(0, 0, 0, 0)");
        hboxOben.setVisible(false);
        textfield.setVisible(false);
        textfield.setPrefWidth(0);
        scrollpane.setVbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
        buttonNeueNachricht.setVisible(true);
        buttonNeueNachricht.setPrefWidth(200);
        for (final Node node : chatElements) {
            node.setCursor(Cursor.NONE);
        }
        hboxOben.setCursor(Cursor.NONE);
        scrollpane.setCursor(Cursor.NONE);
        chatPane.setCursor(Cursor.NONE);
        chatVbox.setCursor(Cursor.NONE);
        // Each child of chatVbox is cast to VBox, which matches the rows addMessageElement
        // appends.
        for (final Node node : chatVbox.getChildren()) {
            final VBox vboxTemp = (VBox) node;
            for (final Node node2 : vboxTemp.getChildren()) {
                node2.setCursor(Cursor.NONE);
            }
        }
        BbsMain.focusProgram("BBS");
    }

    /**
     * Expanded mode reverses collapseChat, with a light tint and a 300-wide input field.
     */
    @FXML
    public void chatZeugEinblenden() {
        form.setStyle("-fx-background-color: rgba(0, 0, 0, 0.1)");
        hboxOben.setVisible(true);
        textfield.setVisible(true);
        textfield.setPrefWidth(300);
        buttonNeueNachricht.setVisible(false);
        buttonNeueNachricht.setPrefWidth(0);
        scrollpane.setVbarPolicy(ScrollPane.ScrollBarPolicy.AS_NEEDED);
        for (final Node node : chatElements) {
            node.setCursor(Cursor.HAND);
        }
        hboxOben.setCursor(Cursor.DEFAULT);
        scrollpane.setCursor(Cursor.DEFAULT);
        chatPane.setCursor(Cursor.DEFAULT);
        chatVbox.setCursor(Cursor.DEFAULT);
        for (final Node node : chatVbox.getChildren()) {
            final VBox vboxTemp = (VBox) node;
            for (final Node node2 : vboxTemp.getChildren()) {
                node2.setCursor(Cursor.DEFAULT);
            }
        }
        Stage stage = (Stage) form.getScene().getWindow();
        stage.hide();
        stage.show();
        // bring the chat window to the foreground via the focus script, then focus the input field
        new Thread(() -> {
            try {
                Thread.sleep(100);
                // Runs focus.bat through cmd with the title set in showChat and waits for it to
                // finish. After short pauses it hides and shows the stage again on the JavaFX
                // thread and puts the cursor in the input field. Errors are only logged.
                ProcessBuilder pb = new ProcessBuilder("cmd", "/c", "focus.bat", LocalizedStrings.getAppTitle() + "(2)", "''");
                Process process = pb.start();
                try {
                    process.waitFor();
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    Logger.getLogger(BbsMain.class.getName()).log(Level.SEVERE, null, ex);
                }
                Thread.sleep(50);
                Platform.runLater(() -> {
                    Stage stage1 = (Stage) form.getScene().getWindow();
                    stage1.hide();
                    stage1.show();
                    textfield.requestFocus();
                });
            } catch (Exception ex) {
                Logger.getLogger(ChatForm.class.getName()).log(Level.SEVERE, null, ex);
            }
        }).start();
    }

    @FXML
    private void nachrichtAbschicken() {
        // An empty field sends nothing, but the chat still collapses.
        if (textfield.getText().length() > 0) {
            sendMessage(textfield, choicebox);
        }
        collapseChat();
        // With the "T)" suffix, focus goes to the BBS program; without it, to focusOmsi.
        if (buttonNeueNachricht.getText().endsWith("T)")) {
            BbsMain.focusProgram("BBS");
        } else {
            OmsiInterface.focusOmsi();
        }
    }

    /**
     * Static and parameterised so other forms can send from their own field and choice box.
     * Nothing happens without a selected channel. A blacklisted account gets an error with the
     * stored reason, and text over 255 characters gets a warning; both checks run before any
     * request.
     */
    public static void sendMessage(TextField textfield, ChoiceBox<ChatChannel> choicebox) {
        if (choicebox.getSelectionModel().getSelectedIndex() >= 0) {
            if (SessionState.getAccount() != null && (SessionState.getAccount().isBlacklist())) {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getFeatureDisabledText() + "\n" + SessionState.getAccount().getBlacklistGrund());
                return;
            }
            final ChatChannel kanalItem = choicebox.getSelectionModel().getSelectedItem();
            if (textfield.getText().length() > 255) {
                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.maxCharacters(255), LocalizedStrings.invalidInputText());
                return;
            }
            // The field stays disabled until an answer or an exception arrives; every outcome
            // re-enables it.
            textfield.setDisable(true);
            new Thread(() -> {
                try {
                    final byte antwort = BbsMain.getActiveBbs().neueChatNachricht(textfield.getText(), kanalItem.getChannelId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                    Platform.runLater(() -> {
                        textfield.setDisable(false);
                        // 1 means sent, so the field is cleared. 0 builds a local notice with
                        // colour -1, id 0 and the current time, and shows it in this window and
                        // the session screen. Other answers keep the text in the field.
                        if (antwort == 1) {
                            textfield.setText("");
                        } else if (antwort == 0) {
                            final ChatNachrichtDto dto = new ChatNachrichtDto();
                            dto.setFarbe((byte) -1);
                            dto.setId(0L);
                            dto.setNachricht(LocalizedStrings.getBlacklistChatMessage());
                            dto.setUserid(SessionState.getAccount().getId());
                            dto.setUsername(SessionState.getAccount().getUsername());
                            dto.setZeit(System.currentTimeMillis());
                            if (getInstance() != null) {
                                getInstance().addMessage(dto);
                            }
                            if (SessionScreen.getInstance() != null) {
                                SessionScreen.getInstance().showChatMessage(dto);
                            }
                        }
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                    Platform.runLater(() -> textfield.setDisable(false));
                }
            }).start();
        }
    }

    /**
     * Close path that also clears instance, so getInstance returns null afterwards, and then
     * refocuses the BBS program.
     */
    private void closeWindow(final ActionEvent event) {
        WindowPositioner.removeOrder("chat");
        ChatPoller.requestStop();
        instance = null;
        FormManager.getInstance().closeWindowOf(form);
        BbsMain.focusProgram("BBS");
    }

    /**
     * Choice-box item for a channel. ChoiceBox displays toString, so the name is the visible text,
     * while the id is sent with each message.
     */
    public static class ChatChannel {

        private long channelId;
        private String channelName;

        public ChatChannel(KanalDto kanalDto) {
            channelId = kanalDto.getId();
            channelName = kanalDto.getName();
        }

        public long getChannelId() {
            return channelId;
        }

        public void setChannelId(long id) {
            channelId = id;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String name) {
            channelName = name;
        }

        @Override
        public String toString() {
            return channelName;
        }
    }

    @FXML
    private void chatEingabeAbbruch(KeyEvent event) {
        // Escape collapses the chat without sending and keeps the typed text.
        if (event.getCode() == KeyCode.ESCAPE) {
            collapseChat();
        }
    }

    /**
     * Replaces any open online list with a new popup at the chat window's height, then places it
     * to the right or left of the chat.
     */
    @FXML
    public void chatOnlineOeffnen(MouseEvent event) {
        if (ChatOnlineForm.getInstance() != null) {
            ChatOnlineForm.getInstance().schliessen(null);
        }
        final Stage stageNeu = FormManager.getInstance().createPopupStage("multiplayer/ChatOnline", true, StageStyle.TRANSPARENT);
        final Window stage = form.getScene().getWindow();
        // Y is set before showing, and X only after show, because the left-side placement
        // subtracts the new stage's width.
        stageNeu.setY(stage.getY());
        stageNeu.show();
        Integer parentWidth = WindowPositioner.getWidth("chat");
        Integer parentX = WindowPositioner.getLeft("chat");
        // Without a stored width or left edge for "chat", the primary screen's visual width and 0
        // are used.
        if (parentWidth == null) {
            Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
            parentWidth = (int) Math.round(primScreenBounds.getWidth());
        }
        if (parentX == null) {
            parentX = 0;
        }
        // open the online list on the side of the chat that has more room
        if (stage.getX() - parentX < parentWidth / 2) {
            // Example: parentX 0, parentWidth 1920 and the chat at x 300 with width 400 give 300 <
            // 960, so the list opens at x 701. A chat at x 1200 instead puts the list at 1200
            // minus its width minus 10.
            stageNeu.setX(stage.getX() + stage.getWidth() + 1);
        } else {
            stageNeu.setX(stage.getX() - stageNeu.getWidth() - 10);
        }
    }

    /**
     * Same steps as closeWindow: remove the focus order, stop polling, clear instance, close the
     * window and refocus the BBS program.
     */
    @FXML
    private void schliessen2(ActionEvent event) {
        WindowPositioner.removeOrder("chat");
        ChatPoller.requestStop();
        instance = null;
        FormManager.getInstance().closeWindowOf(form);
        BbsMain.focusProgram("BBS");
    }

    public AnchorPane getForm() {
        return form;
    }

}
