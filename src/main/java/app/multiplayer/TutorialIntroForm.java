/*
 * Shows three localized hint labels and a next button. The button creates an empty file named
 * tutorial.bbs at the path Formatter resolves, then shows "multiplayer/Main".
 */
package app.multiplayer;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import system.BusSimulatorUtils;
import system.BbsMain;

import app.text.LocalizedStrings;

import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;

public class TutorialIntroForm implements Initializable {

    @FXML
    private Label label1;
    
    @FXML
    private Label label2;
    
    @FXML
    private Label label3;
    
    @FXML
    private Button button;
    
    @FXML
    private AnchorPane form;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        
        BbsMain.styleNodes((Pane) form);
        applyTexts();
    }
    
    private void applyTexts() {
        label1.setText(LocalizedStrings.getManagementPcHint());
        label2.setText(LocalizedStrings.getShiftScheduleHint2());
        label3.setText(LocalizedStrings.getBusInteractionHint());
        button.setText(LocalizedStrings.nextButtonText());
    }

    @FXML
    private void weiter(ActionEvent event) {
        // Any exception from creating the file is ignored, so the form switch below happens
        // whether or not the file was written.
        try {
            FileUtils.createEmptyFile(Formatter.resolvePath("tutorial.bbs"));
        } catch (Exception ex) {
        }
        
        FormManager.getInstance().showForm("multiplayer/Main");
    }

}
