/*
 * Prepares a microphone test form: it styles the nodes, calls BbsMain.showForm with the title
 * "Test" and the "formulareL/ChefComputer" path, and then sets the hint, button and volume label
 * texts, most of them fixed German strings.
 */
package app.controlcenter;

import app.text.LocalizedStrings;
import system.BbsMain;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Slider;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;

public class MicrophoneTestController implements Initializable {

    @FXML
    private Button button;
    @FXML
    private Slider slider;
    @FXML
    private AnchorPane form;
    @FXML
    private ProgressBar progressbar;
    @FXML
    private Label labelHinweis;
    @FXML
    private HBox hboxGrund;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Label labelLautstaerke;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);
        // Called before applyTexts, so the labels are filled after BbsMain.showForm has run.
        BbsMain.showForm(form, "Test", "formulareL/ChefComputer");
        applyTexts();

    }

    private void applyTexts() {
        labelHinweis.setText("Hier kannst du dein Mikrofon testen und die Lautstärke anpassen.");
        button.setText("Verbinden");
        // A fixed German word is joined with the localized separator.
        labelLautstaerke.setText("Lautstärke" + LocalizedStrings.getLabelSeparator());
    }

    @FXML
    public void verbinden(ActionEvent actionEvent) {
    }
}
