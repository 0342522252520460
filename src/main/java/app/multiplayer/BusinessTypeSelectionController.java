/*
 * Lets the player choose between founding a public and a local company. initialize styles the form
 * and fills the button and label texts, and the handlers switch to other forms through
 * FormManager. The local route asks for confirmation first and clears the application stored in
 * LocalBusinessCreationController, so the next form requests a fresh one. The public route and the
 * back arrow switch forms directly.
 */
package app.multiplayer;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;

public class BusinessTypeSelectionController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private Button buttonOeffentlich;
    @FXML
    private Label labelOeffentlich;
    @FXML
    private Button buttonLokal;
    @FXML
    private Label labelLokal;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label labelInsolvenz;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {

        // styleNodes takes a Pane, and the AnchorPane root qualifies because AnchorPane extends
        // Pane.
        BbsMain.styleNodes((Pane) form);

        updateTexts();

    }

    private void updateTexts() {

        buttonLokal.setText(LocalizedStrings.localCompanyLabel());
        buttonOeffentlich.setText(LocalizedStrings.publicCompanyLabel());

        // The local description joins two texts with a blank line between them.
        labelLokal.setText(LocalizedStrings.canBeFoundedDirectly() + "\n\n"
                + LocalizedStrings.friendsGameDescription());
        labelOeffentlich.setText(LocalizedStrings.ingameRequirements());

        labelInsolvenz.setText(LocalizedStrings.getInsolvencyWarning());

    }

    @FXML
    private void oeffentlicherBetrieb(ActionEvent event) {
        FormManager.getInstance().showForm("multiplayer/NeuerBetrieb");
    }

    @FXML
    private void lokalerBetrieb(ActionEvent event) {

        // When the confirmation returns false, the user stays on this form and nothing is reset.
        if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(),
                LocalizedStrings.getHintLabel(),
                LocalizedStrings.getLocalCompanyWarning())) {

            // Clearing the static application makes refreshAntragView in
            // LocalBusinessCreationController request a new one from the server instead of reusing
            // an earlier one.
            LocalBusinessCreationController.setAntrag(null);
            FormManager.getInstance().showForm("multiplayer/NeuerBetriebLokal");

        }

    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("multiplayer/NeuerBetriebVorauswahl");
    }

}
