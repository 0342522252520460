/*
 * Shows a popup with the profile of one chat user. The id must be set through the static setter
 * before the form loads. Initialization registers this instance as the current one, adds a focus
 * order for the window and starts a background request for the user's data for the current company
 * and device. The result fills the labels on the JavaFX thread, and the value box stays hidden
 * until then. Closing clears the instance and the focus order, closes the window, moves focus back
 * and collapses the chat.
 */
package app.multiplayer;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;

import rallevel.ChatUserDto;

import app.text.LocalizedStrings;
import quarania.OmsiInterface;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.WindowPositioner;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class ChatDetailsForm implements Initializable {

    /**
     * Holds the open details form so the chat list can close it before opening a new one; null
     * while none is open.
     */
    private static ChatDetailsForm instance;
    /**
     * Static, so it has to be set before the FXML loader creates the form; each new form reads the
     * last id set.
     */
    private static long chatUserId;
    @FXML
    private Label labelFlagge;
    @FXML
    private Label labelUsername;
    @FXML
    private Label labelBezeichnung;
    @FXML
    private Label labelRang;
    @FXML
    private Label labelRangWert;
    @FXML
    private Label labelEP;
    @FXML
    private Label labelEPWert;
    @FXML
    private Label labelVP;
    @FXML
    private Label labelVPWert;
    @FXML
    private Label labelAngestelltSeit;
    @FXML
    private Label labelAngestelltSeitWert;
    @FXML
    private VBox vbox;
    @FXML
    private AnchorPane form;

    public static ChatDetailsForm getInstance() {
        return instance;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        instance = this;
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        form.setStyle("-fx-background-color: rgba(255, 255, 255, 0.8)");
        // The window is registered under the key chatdetails, and schliessen removes that same
        // key.
        WindowPositioner.addOrder("chatdetails", new WindowPositioner.FocusOrder(form, new String[] {"Multiplayer ", LocalizedStrings.getAppTitle() + "(2)"}, new String[] {"Omsi.exe"}));
        fillLabels();
        loadChatUser();
    }

    private void fillLabels() {
        labelRang.setText(LocalizedStrings.getRankLabel() + LocalizedStrings.getLabelSeparator());
        labelEP.setText(LocalizedStrings.experiencePointsLabel() + LocalizedStrings.getLabelSeparator());
        labelVP.setText(LocalizedStrings.getSubstitutePointsLabel() + LocalizedStrings.getLabelSeparator());
        labelAngestelltSeit.setText(LocalizedStrings.getHiredSince() + LocalizedStrings.getLabelSeparator());
    }

    private void loadChatUser() {
        // The box stays hidden so the empty value labels are not seen while the request runs.
        vbox.setVisible(false);
        new Thread(() -> {
            try {
                final ChatUserDto dto = BbsMain.getActiveBbs().getChatUserInfo(chatUserId, SessionState.getCompanyId(), SessionState.getDeviceId());
                Platform.runLater(() -> {
                    // A hire date of 0 or less shows a dash instead of a date.
                    if(dto.getAngestelltSeit() > 0L) {
                        labelAngestelltSeitWert.setText(DateTimeUtils.formatDate(dto.getAngestelltSeit()));
                    } else {
                        labelAngestelltSeitWert.setText("-");
                    }
                    labelBezeichnung.setText(dto.getBezeichnung());
                    // a negative value means the points are not known
                    if(dto.getEp() > -1) {
                        labelEPWert.setText(dto.getEp() + " EP");
                    } else {
                        labelEPWert.setText("? EP");
                    }
                    BbsMain.setFlagImage(dto.getSprache(), labelFlagge);
                    labelRangWert.setText(String.valueOf(dto.getRang()));
                    labelUsername.setText(dto.getUsername());
                    // Follows the same rule as the experience points: a value of -1 or below shows
                    // a question mark.
                    if(dto.getVp() > -1) {
                        labelVPWert.setText(dto.getVp() + " VP");
                    } else {
                        labelVPWert.setText("? VP");
                    }
                    vbox.setVisible(true);
                });
            } catch(Exception e) {
                DialogHelper.showConnectionError();
                // On failure the error dialog is shown and the popup window is closed on the
                // JavaFX thread.
                Platform.runLater(() -> FormManager.getInstance().closeWindowOf(form));
            }
        }).start();
    }

    public static void setChatUserId(long aId) {
        chatUserId = aId;
    }

    @FXML
    public void schliessen(ActionEvent event) {
        // Clearing the instance lets the chat list see that no details window is open.
        instance = null;
        WindowPositioner.removeOrder("chatdetails");
        FormManager.getInstance().closeWindowOf(form);
        BbsMain.focusProgram("BBS");
        OmsiInterface.focusOmsi();
        ChatForm.getInstance().collapseChat();
    }
}
