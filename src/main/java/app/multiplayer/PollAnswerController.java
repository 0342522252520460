/*
 * Lets the user answer a three-choice community survey and sends the answer to the server.
 * Clicking any radio button enables the confirm button. Confirming disables the form, maps the
 * selection to 1, 2 or 3, and sends it on a background thread. It then shows the multiplayer main
 * form on success, or a connection error on failure.
 */
package app.multiplayer;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

public class PollAnswerController implements Initializable {
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Label labelText;
    @FXML
    private RadioButton radioButton1;
    @FXML
    private ToggleGroup group;
    @FXML
    private RadioButton radioButton2;
    @FXML
    private RadioButton radioButton3;
    @FXML
    private Button buttonBestaetigen;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);
        fillTexts();
    }

    private void fillTexts() {
        labelUeberschrift.setText(LocalizedStrings.getCommunitySurveyTitle());
        labelText.setText(LocalizedStrings.getCollisionSurveyText());
        radioButton1.setText(LocalizedStrings.getCollisionSurveyAnswer());
        radioButton2.setText(LocalizedStrings.getFeeTooHighText());
        radioButton3.setText(LocalizedStrings.getCollisionWearText());
        buttonBestaetigen.setText(LocalizedStrings.confirm());
    }
    
    @FXML
    private void radioButtonClicked(ActionEvent event) {
        // Any answer click enables confirm, and nothing here disables it again.
        buttonBestaetigen.setDisable(false);
    }

    @FXML
    private void bestaetigen(ActionEvent event) {
        form.setDisable(true);
        // Answer 1 is the default, so when neither the second nor the third button is selected,
        // the first answer is sent.
        byte antwort = 1;
        if(radioButton2.isSelected()) {
            antwort = 2;
        }
        if(radioButton3.isSelected()) {
            antwort = 3;
        }
        // The anonymous Runnable can only use a final variable, so the answer is copied into one.
        final byte antwortFinal = antwort;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BbsMain.getActiveBbs().communityUmfrageAntwortEintragen(antwortFinal, SessionState.getDeviceId());
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            FormManager.getInstance().showForm("multiplayer/Main");
                        }
                    });
                } catch(Exception e) {
                    DialogHelper.showConnectionError();
                    return;
                } finally {
                    // The finally block runs after success and after the error return, so the form
                    // disabled at the start is passed to BbsMain.enableForm in both cases.
                    BbsMain.enableForm(form);
                }
            }
        }).start();
    }
    
}
