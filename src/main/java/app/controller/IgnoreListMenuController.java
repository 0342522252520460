/*
 * Builds the menu that leads into ignore-list editing. Each of the four list buttons passes a mode
 * to IgnoreListSelectionController through its static setMode and then opens the shared IgnoreList
 * form. The back button leads toward the settings form. The mode must be set before showForm,
 * because the selection form reads it in its own initialize.
 */
package app.controller;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.layout.AnchorPane;

import app.text.FormSwitchController;
import app.text.LocalizedStrings;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;

public class IgnoreListMenuController implements Initializable
{

    @FXML
    private AnchorPane form;
    @FXML
    private Button buttonKartenIgnoreList;
    @FXML
    private Button buttonLinienIgnoreList;
    @FXML
    private Button buttonBusseIgnoreList;
    @FXML
    private Button buttonModellIgnoreList;
    @FXML
    private Button buttonZurueck;

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        FormManager.getInstance().loadLabeledImage(buttonKartenIgnoreList, "karte", 32, 32);
        FormManager.getInstance().loadLabeledImage(buttonLinienIgnoreList, "linie", 32, 32);
        FormManager.getInstance().loadLabeledImage(buttonBusseIgnoreList, "bus-dark", 32, 32);
        FormManager.getInstance().loadLabeledImage(buttonModellIgnoreList, "bus-dark", 32, 32);
        FormManager.getInstance().loadLabeledImage(buttonZurueck, "speichern", 32, 32);

        // Styling and captions are applied on every load, after the icons have been attached to
        // the buttons.
        BbsMain.styleNodes(form);
        setButtonTexts();
    }

    /**
     * Takes all five captions from LocalizedStrings. It is called only from initialize.
     */
    private void setButtonTexts()
    {
        buttonKartenIgnoreList.setText(LocalizedStrings.getEditMapIgnoreListLabel());
        buttonLinienIgnoreList.setText(LocalizedStrings.getEditLineIgnoreListLabel());
        buttonBusseIgnoreList.setText(LocalizedStrings.getEditBusIgnoreListLabel());
        buttonModellIgnoreList.setText(LocalizedStrings.getEditBusModelIgnoreListLabel());
        buttonZurueck.setText(LocalizedStrings.backButtonText());
    }

    @FXML
    private void kartenIgnoreListVerwalten(ActionEvent event)
    {
        // The static mode outlives this call and stays in place for every later opening of the
        // selection form until it is set again.
        IgnoreListSelectionController.setMode(IgnoreListSelectionController.MODUS_KARTEN);
        FormManager.getInstance().showForm("formulare/IgnoreList");
    }

    @FXML
    private void linienIgnoreListVerwalten(ActionEvent event)
    {
        IgnoreListSelectionController.setMode(IgnoreListSelectionController.MODUS_LINIEN);
        FormManager.getInstance().showForm("formulare/IgnoreList");
    }

    @FXML
    private void busseIgnoreListVerwalten(ActionEvent event)
    {
        // Buses and models open the same form as maps and lines. Only the mode differs, and the
        // mode decides what the list shows and what saving writes.
        IgnoreListSelectionController.setMode(IgnoreListSelectionController.MODUS_BUSSE);
        FormManager.getInstance().showForm("formulare/IgnoreList");
    }

    @FXML
    private void modellIgnoreListVerwalten(ActionEvent event)
    {
        IgnoreListSelectionController.setMode(IgnoreListSelectionController.MODUS_MODELLE);
        FormManager.getInstance().showForm("formulare/IgnoreList");
    }

    @FXML
    private void zurueck(ActionEvent event)
    {
        // Settings is not opened directly. The target is handed to FormSwitchController and the
        // bbs/Leer form is shown, so the next form has to be set before showForm runs.
        FormSwitchController.setNextForm("formulare/Einstellungen");
        FormManager.getInstance().showForm("bbs/Leer");
    }

}
