/*
 * Backs a small screen that offers three exits: return to whatever form was stored through
 * setReturnTarget, go to one of two main menus depending on the session's game mode, or log the
 * exit and quit the application. The return target is a static field, so a caller must set it
 * before this screen's back button is pressed.
 */
package app.controller;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.FileLog;
import app.text.LocalizedStrings;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class ScreenLogger implements Initializable {

    /**
     * Shared by all instances and empty until setReturnTarget is called; zurueck passes it to
     * showForm unchecked.
     */
    private static String returnTarget = "";
    @FXML
    private AnchorPane form;    
    @FXML
    private Button buttonZurueck;
    @FXML
    private Button buttonZumHauptmenue;
    @FXML
    private Button buttonBeenden;

    public static void setReturnTarget(String target) {
        returnTarget = target;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {        
        // The key filter goes on the root pane, so it reacts to keys anywhere on this screen.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) form);
        refreshTexts();        
    }

    private void refreshTexts() {
        buttonBeenden.setText(LocalizedStrings.getQuitLabel());
        buttonZumHauptmenue.setText(LocalizedStrings.getMainMenuLabel());
        buttonZurueck.setText(LocalizedStrings.getBackButtonText());
    }

    @FXML
    private void zurueck(ActionEvent event) {
        FormManager.getInstance().showForm(returnTarget);
    }

    @FXML
    private void zumHauptmenue(ActionEvent event) {
        // Multiplayer processes are stopped before leaving for either main menu.
        BbsMain.killMultiplayerProcesses();
        // Control-centre mode uses the menu under formulareL; every other mode uses the one under
        // formulare.
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            FormManager.getInstance().showForm("formulareL/Hauptmenue");
        } else {
            FormManager.getInstance().showForm("formulare/Hauptmenue");
        }
    }

    @FXML
    private void beenden(ActionEvent event) {
        // The exit is logged before the processes are killed and the app quits, so the entry is
        // written while the app is still running.
        FileLog.getMainLog().addEntry("EXIT: Escape", false, true);
        BbsMain.killMultiplayerProcesses();
        BbsMain.quitApp();
    }    
}
