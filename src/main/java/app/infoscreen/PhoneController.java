package app.infoscreen;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.FormManager;
import quarania.OmsiInterface;
import system.BbsMain;
import system.BusEventWatcher;
import system.BusSimulatorUtils;

/**
 * The phone of the in-game overlay, opened from an event popup: it calls the police, the
 * ambulance or the fire brigade, or dials a number, and the event watcher takes the call as the
 * help the open event waits for.
 */
public class PhoneController implements Initializable {

    @FXML
    private AnchorPane form;

    @FXML
    private Button buttonPolizei, buttonRettungsdienst, buttonFeuerwehr, buttonAnrufen;

    @FXML
    private TextField textfieldNummer;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.applyDarkTheme(form);
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        buttonPolizei.setText(LocalizedStrings.getPoliceLabel());
        buttonRettungsdienst.setText(LocalizedStrings.getAmbulanceLabel());
        buttonFeuerwehr.setText(LocalizedStrings.getFireBrigadeLabel());
        buttonAnrufen.setText(LocalizedStrings.getCallLabel());
    }

    @FXML
    private void polizeiRufen(ActionEvent event) {
        BusEventWatcher.getInstance().requestPolice();
        auflegen();
    }

    @FXML
    private void rettungsdienstRufen(ActionEvent event) {
        BusEventWatcher.getInstance().requestAmbulance();
        auflegen();
    }

    @FXML
    private void feuerwehrRufen(ActionEvent event) {
        BusEventWatcher.getInstance().requestFireBrigade();
        auflegen();
    }

    @FXML
    private void anrufen(ActionEvent event) {
        BusEventWatcher.getInstance().confirmRadioNumber(textfieldNummer.getText().replace(" ", ""));
        auflegen();
    }

    private void auflegen() {
        FormManager.getInstance().closeWindowOf(form);
        OmsiInterface.focusOmsi();
    }
}
