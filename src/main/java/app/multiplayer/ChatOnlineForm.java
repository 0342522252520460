/*
 * Shows the list of online chat users and lets the user move the chat window and manage friends
 * and gifts. Initialization binds the friend views to FriendController, registers a focus order,
 * sets up two sliders that position the chat stage, fills the user list in the background and
 * starts friend polling. Slider values are relative to the parent window that WindowPositioner
 * reports under the key chat when it knows one, and are absolute on the primary screen otherwise.
 * Each slider change is saved in AppSettings and passed to WindowPositioner. Closing stops the
 * polling, saves the config and collapses the chat.
 */
package app.multiplayer;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.scene.Cursor;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import rallevel.ChatOnlineDto;

import app.text.LocalizedStrings;
import quarania.OmsiInterface;
import beldeno.FormManager;
import beldeno.WindowPositioner;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.FriendController;
import system.SessionState;

public class ChatOnlineForm implements Initializable {
    
    /**
     * Set while the form is open; schliessen resets it to null.
     */
    private static ChatOnlineForm instance;
    /**
     * This is the stage of the chat form, not this form's own window; the sliders move that stage.
     */
    private Stage stage;
    @FXML
    private AnchorPane form;
    @FXML
    private HBox hboxOben;
    @FXML
    private Button buttonSchliessen;
    @FXML
    private ScrollPane scrollpane;
    @FXML
    private AnchorPane chatPane;
    @FXML
    private VBox chatVbox;
    @FXML
    private Label labelOnline;
    @FXML
    private HBox hboxOben1;
    @FXML
    private Label labelChatPosition;
    @FXML
    private Slider sliderX;
    @FXML
    private Slider sliderY;
    @FXML
    private VBox vboxPosition;
    @FXML
    private VBox vbox;
    @FXML
    private TextField textfieldFreund;
    @FXML
    private Button buttonGeschenke;
    @FXML
    private Button buttonFreundHinzufuegen;
    @FXML
    private Label labelLade;
    @FXML
    private Label labelGeschenke;

    public static ChatOnlineForm getInstance() {
        return instance;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        form.setStyle("-fx-background-color: rgba(0, 0, 0, 0.1)");
        instance = this;
        FriendController.bindViews(vbox, buttonFreundHinzufuegen, textfieldFreund, buttonGeschenke, labelGeschenke);
        WindowPositioner.addOrder("chatonline", new WindowPositioner.FocusOrder(form, new String[] {"Multiplayer ", LocalizedStrings.getAppTitle() + "(2)"}, new String[] {"Omsi.exe"}));
        Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
        // The chat form must already be open, because its scene window is the stage being
        // positioned.
        stage = (Stage) ChatForm.getInstance().getForm().getScene().getWindow();
        // the sliders move the chat window inside the parent window if one is known, else on the primary screen
        Integer parentWidth = WindowPositioner.getWidth("chat");
        if(parentWidth != null) {
            // The maximum keeps the whole stage inside the area. For example, a parent 1920 wide
            // and a stage 400 wide give a range of 0 to 1520.
            sliderX.setMax(parentWidth - stage.getWidth());
        } else {
            sliderX.setMax(primScreenBounds.getWidth() - stage.getWidth());
        }
        Integer parentHeight = WindowPositioner.getHeight("chat");
        if(parentHeight != null) {
            sliderY.setMax(parentHeight - stage.getHeight());
        } else {
            sliderY.setMax(primScreenBounds.getHeight() - stage.getHeight());
        }
        Integer parentX = WindowPositioner.getLeft("chat");
        if(parentX != null) {
            // The start value is the stage's current offset from the parent's left edge: a stage
            // at x 600 and a parent at 100 give 500.
            sliderX.setValue(stage.getX() - parentX);
        } else {
            sliderX.setValue(stage.getX());
        }
        Integer parentY = WindowPositioner.getTop("chat");
        if(parentY != null) {
            sliderY.setValue(stage.getY() - parentY);
        } else {
            sliderY.setValue(stage.getY());
        }
        // The setting stores the relative value, and the parent offset is added only when placing
        // the stage. With a parent offset of 300 and a slider value of 100, the stage moves to x
        // 400 while 100 is saved.
        sliderX.valueProperty().addListener((ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {
            double xNeu = sliderX.getValue();
            AppSettings.setChatX(xNeu);
            Integer parentXTemp = WindowPositioner.getLeft("chat");
            if(parentXTemp != null) {
                xNeu += parentXTemp;
            }
            stage.setX(xNeu);
            WindowPositioner.updatePosition("chat", AppSettings.getChatX(), null);
        });
        // Works like the horizontal listener on the vertical axis, but reads the value from the
        // change event.
        sliderY.valueProperty().addListener((ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {
            double yNeu = newValue.doubleValue();
            AppSettings.setChatY(yNeu);
            Integer parentYTemp = WindowPositioner.getTop("chat");
            if(parentYTemp != null) {
                yNeu += parentYTemp;
            }
            stage.setY(yNeu);
            WindowPositioner.updatePosition("chat", null, AppSettings.getChatY());
        });
        loadOnlineUsers(chatVbox);
        FriendController.bindViews(vbox, buttonFreundHinzufuegen, textfieldFreund, buttonGeschenke, labelGeschenke);
        // The polling started here is stopped again in schliessen.
        FriendController.startPolling();
        fillButtonTexts();
    }

    private void fillButtonTexts() {
        buttonGeschenke.setText(LocalizedStrings.getOpenAllGiftsLabel());
        buttonFreundHinzufuegen.setText(LocalizedStrings.getAddFriendLabel());
    }

    /**
     * Static, so it can refill any given box. The box is cleared at once on the calling thread,
     * the list is fetched on a new thread, and the labels are added on the JavaFX thread, so the
     * box stays empty until the list arrives.
     */
    public static void loadOnlineUsers(VBox chatVbox) {
        chatVbox.getChildren().clear();
        new Thread(() -> {
            final List<ChatOnlineDto> onlineUser = BbsMain.getActiveBbs().getChatOnlineListe(SessionState.getCompanyId(), SessionState.getDeviceId());
            Platform.runLater(() -> {
                for(ChatOnlineDto dto : onlineUser) {
                    Label name = new Label(dto.getUsername());
                    // The user id is stored as the label's id so the click handler can parse it
                    // back into a long.
                    name.setId(String.valueOf(dto.getId()));
                    name.setStyle("-fx-text-fill: #CEF6EC; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.4, 0, 0);");
                    name.setFont(Font.font("System", FontWeight.BOLD, 15));
                    name.setCursor(Cursor.HAND);
                    // a click opens the details of this user, replacing an already open details window
                    name.setOnMouseClicked((event) -> {
                        // An open details window is closed first, so this handler never leaves two
                        // of them open.
                        if(ChatDetailsForm.getInstance() != null) {
                            ChatDetailsForm.getInstance().schliessen(null);
                        }
                        // The id is set before the popup is created because the details form reads
                        // it while it initializes.
                        ChatDetailsForm.setChatUserId(Long.parseLong(name.getId()));
                        Stage stage = FormManager.getInstance().createPopupStage("multiplayer/ChatDetails", true, StageStyle.TRANSPARENT);
                        FormManager.getInstance().centerStageOn(stage, "chat");
                    });
                    // Users flagged as in OMSI get a suffix after their name.
                    if(dto.isOmsi())
                        name.setText(name.getText() + " (OMSI)");
                    chatVbox.getChildren().add(name);
                }
            });
        }).start();
    }

    @FXML
    public void schliessen(ActionEvent event) {
        instance = null;
        WindowPositioner.removeOrder("chatonline");
        FriendController.stopPolling();
        // Writing the config here keeps the chat position set by the sliders.
        AppSettings.saveConfig();
        FormManager.getInstance().closeWindowOf(form);
        BbsMain.focusProgram("BBS");
        OmsiInterface.focusOmsi();
        ChatForm.getInstance().collapseChat();
    }

    @FXML
    void freundHinzufuegen(ActionEvent event) {
        FriendController.sendFriendRequest();
    }
    
    @FXML
    void geschenkeOeffnen(ActionEvent event) {
        FriendController.showReceivedGifts();
    }
}
