/*
 * Shows the results of the community survey and lets the user vote again. On load, the form is
 * disabled while a background thread fetches a list of four integers. On the JavaFX thread, the
 * first three values become vote counts, percentages and progress bars, and the fourth selects the
 * radio button of the user's own answer. Voting sends the selected answer the same way the answer
 * form does, then loads the results again. The back arrow returns to the main menu.
 */
package app.multiplayer;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

public class PollResultController implements Initializable {
    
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
    private Label labelStimmen1;
    @FXML
    private ProgressBar progressbar1;
    @FXML
    private Label labelProzent1;
    @FXML
    private Label labelStimmen2;
    @FXML
    private ProgressBar progressbar2;
    @FXML
    private Label labelProzent2;
    @FXML
    private Label labelStimmen3;
    @FXML
    private ProgressBar progressbar3;
    @FXML
    private Label labelProzent3;
    @FXML
    private ImageView zurueckPfeil;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);
        fillTexts();
        loadResults();
    }
    
    private void fillTexts() {
        labelUeberschrift.setText(LocalizedStrings.getCommunitySurveyTitle());
        labelText.setText(LocalizedStrings.getCollisionSurveyText());
        radioButton1.setText(LocalizedStrings.getCollisionSurveyAnswer());
        radioButton2.setText(LocalizedStrings.getFeeTooHighText());
        radioButton3.setText(LocalizedStrings.getCollisionWearText());
    }
    
    private void loadResults() {
        form.setDisable(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // votes of the three answers, followed by the user's own answer
                    final List<Integer> result = BbsMain.getActiveBbs().communityUmfrageErgebnisse(SessionState.getDeviceId());
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            // The total of the three answers; each share is divided by it.
                            int anzahlStimmen = result.get(0) + result.get(1) + result.get(2);
                            labelStimmen1.setText(result.get(0) + " " + LocalizedStrings.getVotesWord());
                            labelStimmen2.setText(result.get(1) + " " + LocalizedStrings.getVotesWord());
                            labelStimmen3.setText(result.get(2) + " " + LocalizedStrings.getVotesWord());
                            // The count is multiplied by 100 as an int and then divided as a
                            // float: 3 of 8 votes give 37.5, so the bar is set to 0.375.
                            float ergebnis1 = (float) (result.get(0) * 100) / anzahlStimmen;
                            progressbar1.setProgress(ergebnis1 / 100);
                            // Rounds to one decimal by scaling by 10: 33.333 becomes 333 and is
                            // shown as 33.3 %.
                            labelProzent1.setText((((float) Math.round(ergebnis1 * 10)) / 10) + " %");
                            float ergebnis2 = (float) (result.get(1) * 100) / anzahlStimmen;
                            progressbar2.setProgress(ergebnis2 / 100);
                            labelProzent2.setText((((float) Math.round(ergebnis2 * 10)) / 10) + " %");
                            float ergebnis3 = (float) (result.get(2) * 100) / anzahlStimmen;
                            progressbar3.setProgress(ergebnis3 / 100);
                            labelProzent3.setText((((float) Math.round(ergebnis3 * 10)) / 10) + " %");
                            // Any value other than 1, 2 or 3 leaves the radio buttons unchanged.
                            switch (result.get(3)) {
                                case 1:
                                    radioButton1.setSelected(true);
                                    break;
                                case 2:
                                    radioButton2.setSelected(true);
                                    break;
                                case 3:
                                    radioButton3.setSelected(true);
                                    break;
                            }
                        }
                    });
                } catch(Exception e) {
                    DialogHelper.showConnectionError();
                    return;
                } finally {
                    // The finally block passes the form to BbsMain.enableForm after success and
                    // after a failure alike.
                    BbsMain.enableForm(form);
                }
            }
        }).start();
    }
    
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }
    
    @FXML
    private void abstimmen(ActionEvent event) {
        form.setDisable(true);
        // The selection maps to 1, 2 or 3 with 1 as the default, the same numbering the fourth
        // result value uses.
        byte antwort = 1;
        if(radioButton2.isSelected()) {
            antwort = 2;
        }
        if(radioButton3.isSelected()) {
            antwort = 3;
        }
        final byte antwortFinal = antwort;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    BbsMain.getActiveBbs().communityUmfrageAntwortEintragen(antwortFinal, SessionState.getDeviceId());
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            // Reloading fetches the counts again and reselects the answer that the
                            // server returns as the user's own.
                            loadResults();
                        }
                    });
                } catch(Exception e) {
                    DialogHelper.showConnectionError();
                    return;
                } finally {
                    BbsMain.enableForm(form);
                }
            }
        }).start();
    }
}
