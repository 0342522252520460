/*
 * Shows the company's API key together with an example request URL built from that key.
 * Initialization registers the escape handler, styles and shows the form, fills the labels and the
 * six request types in the combobox, then loads the current key on a background thread. The key
 * comes from getAPIKey on load, or from neuerAPIKey when the button fires. The result is written
 * to the text field on the FX thread and the URL is rebuilt from it. Changing the combobox
 * selection or toggling the JSON checkbox rebuilds the URL from the key currently in the text
 * field.
 */
package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class ApiKeyController implements Initializable {
    
    public static boolean leitstelleModus = false;
    
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelApiKey;
    @FXML
    private TextField textfieldApiKey;
    @FXML
    private Button buttonApiKey;
    @FXML
    private Label labelHinweis;
    @FXML
    private Label labelHinweis2;
    @FXML
    private TextArea textarea;
    @FXML
    private ComboBox<String> combobox;
    @FXML
    private CheckBox checkboxJson;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);
        BbsMain.showForm(form, "API", "multiplayer.chef/BetriebEinstellungen");
        // Labels and the combobox must be filled first, so that index 0 is already selected when
        // the fetch's FX-thread callback reads the selected index.
        refreshLabels();
        fetchApiKey(false);
    }
    
    private void refreshLabels() {
        labelApiKey.setText(LocalizedStrings.getApiKeyLabel());
        buttonApiKey.setText(LocalizedStrings.getRequestNewApiKeyLabel());
        labelHinweis.setText(LocalizedStrings.getCompanyInfoUrlHint());
        labelHinweis2.setText(LocalizedStrings.getApiKeyInvalidationWarning());
        // Clearing first keeps exactly six entries, and their order must match the switch cases in
        // updateRequestUrl: 0 company, 1 maps, 2 mapStatistics, 3 mapPrices, 4 buses, 5 staff.
        combobox.getItems().clear();
        combobox.getItems().add(LocalizedStrings.getGeneralCompanyInfoTitle());
        combobox.getItems().add(LocalizedStrings.getMapsLabel());
        combobox.getItems().add(LocalizedStrings.getMapsLabel() + " + " + LocalizedStrings.getStatisticsLabel());
        combobox.getItems().add(LocalizedStrings.getMapConcessionCostsLabel());
        combobox.getItems().add(LocalizedStrings.buses());
        combobox.getItems().add(LocalizedStrings.staff());
        // The index is selected before the listener is attached, so this initial selection does
        // not build a URL; that happens once the key arrives.
        combobox.getSelectionModel().select(0);
        combobox.getSelectionModel().selectedIndexProperty().addListener((ChangeListener<Number>) (observable, oldValue, newValue) -> updateRequestUrl(newValue));
    }
    
    // Builds the example request URL for the selected combobox entry
    private void updateRequestUrl(Number newValue) {
        // An index outside 0 to 5, such as -1 with nothing selected, leaves this empty and the URL
        // ends in "&request=".
        String request = "";
        switch (newValue.intValue()) {
            case 0:
                request = "company";
                break;
            case 1:
                request = "maps";
                break;
            case 2:
                request = "mapStatistics";
                break;
            case 3:
                request = "mapPrices";
                break;
            case 4:
                request = "buses";
                break;
            case 5:
                request = "staff";
                break;
        }
        // For key "abc" and index 4 this yields "...api.php?key=abc&request=buses".
        textarea.setText("https://bus-api.example/api/api.php?key=" + textfieldApiKey.getText() + "&request=" + request);
        if (checkboxJson.isSelected()) {
            // The suffix is appended directly to the request value, so index 4 becomes
            // "&request=busesjson".
            textarea.setText(textarea.getText() + "json");
        }
    }
    
    /**
     * neu true asks the server for a new key; false reads the existing one. Both calls use the
     * session's company and device ids.
     */
    private void fetchApiKey(boolean neu) {
        // Disabling the form blocks further input and requests while the server call runs.
        form.setDisable(true);
        new Thread(() -> {
            try {
                String apiKey;
                if (neu) {
                    apiKey = BbsMain.getActiveBbs().neuerAPIKey(SessionState.getCompanyId(), SessionState.getDeviceId());
                } else {
                    apiKey = BbsMain.getActiveBbs().getAPIKey(SessionState.getCompanyId(), SessionState.getDeviceId());
                }
                // The call runs on a worker thread, so the controls are only touched inside
                // Platform.runLater.
                Platform.runLater(() -> {
                    textfieldApiKey.setText(apiKey);
                    updateRequestUrl(combobox.getSelectionModel().getSelectedIndex());
                });
            } catch (Exception e) {
                // On failure the text field and URL keep their previous contents.
                DialogHelper.showConnectionError();
            } finally {
                // The form is re-enabled whether the call succeeded or threw.
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    @FXML
    void neuerApiKey(ActionEvent event) {
        fetchApiKey(true);
    }
    
    @FXML
    void updateJson(ActionEvent event) {
        // Handler for the JSON checkbox; it rebuilds the URL with the current selection so the
        // suffix is added or dropped.
        updateRequestUrl(combobox.getSelectionModel().getSelectedIndex());
    }
    
}
