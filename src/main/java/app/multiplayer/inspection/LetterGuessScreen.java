/*
 * Runs a typing inspection game: a random letter is shown and the player must type it. This
 * repeats until enough correct letters are typed, which stores the damage id as
 * DamageCheckController's pending id. Any wrong letter stores -1 instead and shows a warning, and
 * both outcomes return to the bus check form. The text field's listener drives each step, and
 * pickLetter clears the field for the next letter.
 */
package app.multiplayer.inspection;

import app.bus.DamageCheckController;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.beans.value.ObservableValue;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;

import beldeno.Formatter;
import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;

import app.text.LocalizedStrings;

import beldeno.DialogHelper;

public class LetterGuessScreen implements Initializable {

    //<editor-fold defaultstate="collapsed" desc="Vars">
    private static String currentLetter = "";
    private static byte remainingTries = 5;
    /**
     * 'Z' is not in alphabet, so the first pick is never rejected as a repeat.
     */
    private static char previousLetter = 'Z';

    private final String alphabet = "ABCDEFGHJKLMNOPQRSTUVWX";

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelErklaerung;
    @FXML
    private Label labelBuchstabe;
    @FXML
    private TextField textfield;
    //</editor-fold>

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        //<editor-fold defaultstate="collapsed" desc="Init">
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);

        BbsMain.styleNodes(form);
        BbsMain.showForm(form, LocalizedStrings.inspectionTitle() + " " + InspectionState.getDamageName(), "multiplayer.busse/BusUeberpruefen");

        setDescription();
        startRound();
        //</editor-fold>
    }

    private void setDescription() {
        //<editor-fold defaultstate="collapsed" desc="SetDescription">
        labelErklaerung.setText(LocalizedStrings.getPressLabel());
        //</editor-fold>
    }

    private void startRound() {
        //<editor-fold defaultstate="collapsed" desc="StartRound">
        remainingTries = (byte) (6 - InspectionState.getTrainingLevel());
        previousLetter = 'Z';

        textfield.textProperty().addListener((ObservableValue<? extends String> o, String oldValue, String newValue) -> {
            onLetterTyped(o, oldValue, newValue);
        });

        pickLetter();
        //</editor-fold>
    }

    private void pickLetter() {
        //<editor-fold defaultstate="collapsed" desc="PickLetter">
        char buchstabe;

        // Redraws until the letter differs from the previous one, so the same letter never appears
        // twice in a row.
        do {
            buchstabe = alphabet.charAt(Formatter.randomInRange(0, alphabet.length() - 1));
        } while (buchstabe == previousLetter);

        currentLetter = String.valueOf(buchstabe);

        labelBuchstabe.setText(currentLetter);
        // Clearing the field fires the listener with an empty value, which onLetterTyped ignores.
        textfield.setText("");
        textfield.requestFocus();

        previousLetter = buchstabe;
        //</editor-fold>
    }

    private void onLetterTyped(ObservableValue o, String oldValue, String newValue) {
        //<editor-fold defaultstate="collapsed" desc="LetterTyped">
        if (newValue.length() > 0) {
            // Case is ignored, but the whole field is compared, so anything other than exactly the
            // shown letter fails.
            if (textfield.getText().toUpperCase().equals(currentLetter)) {
                // The count drops before the check. At level 0 the first correct letter takes it
                // from 6 to 5, and the sixth brings it to 0 and ends the game successfully.
                if (--remainingTries > 0) {
                    pickLetter();
                } else {
                    DamageCheckController.setPendingCheckId(InspectionState.getDamageId());
                    FormManager.getInstance().showForm("multiplayer.busse/BusUeberpruefen");
                }
            } else {
                DamageCheckController.setPendingCheckId((byte) -1);
                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), ":(", LocalizedStrings.getInspectionFailedText());
                FormManager.getInstance().showForm("multiplayer.busse/BusUeberpruefen");
            }
        }
        //</editor-fold>
    }
}
