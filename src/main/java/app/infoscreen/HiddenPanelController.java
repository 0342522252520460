/*
 * Small transparent panel whose button brings back the main window and then closes the panel.
 * initialize stores the controller in a static field, so getInstance returns the most recently
 * loaded panel, or null before any panel has loaded.
 */
package app.infoscreen;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class HiddenPanelController implements Initializable {

    @FXML
    private AnchorPane form;

    @FXML
    private Button buttonEinblenden;

    private static HiddenPanelController instance;

    public static HiddenPanelController getInstance() {
        return instance;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.applyDarkTheme(form);
        instance = this;
        // Escape is routed through the shared handler with MENU_NONE. In control-centre mode all
        // style classes are dropped before the background is made transparent.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            form.getStyleClass().clear();
        }
        form.setStyle("-fx-background-color: rgba(0, 0, 0, 0)"); // transparenter Hintergrund
        updateButtonText();
    }

    private void updateButtonText() {
        buttonEinblenden.setText(LocalizedStrings.getShowLabel());
    }

    @FXML
    private void einblenden(ActionEvent event) {
        MainScreenController.showMainWindow();
        FormManager.getInstance().closeWindowOf(form);
    }

    public AnchorPane getForm() {
        return form;
    }

}
