/*
 * Lets the user file a compensation of one of eight kinds against an entity ID in two steps: a
 * preview request, then a confirmed request. Other code can fill the static preset fields before
 * the form opens; initialize copies them into the controls and then resets them. The combo box
 * index decides which inputs artAusgewaehlt shows, and senden sends that index as the kind byte.
 * senden runs the remote call on a worker thread and switches to confirm mode after a valid
 * preview; abbrechen leaves that mode again.
 */
package ui.support;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;

import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;
import rallevel.Entschaedigung;

public class CompensationController implements Initializable {

    /**
     * These are presets for the next opened form, and a negative value means no preset. initialize
     * reads them once and sets them back to -1, so a later opening starts empty.
     */
    public static int presetType = -1;
    public static long presetEntityId = -1;
    public static int presetAmount = -1;
    @FXML
    private AnchorPane form;
    @FXML
    private ComboBox<String> combobox;
    @FXML
    private Label labelEntityId;
    @FXML
    private TextField textfieldEntityId;
    @FXML
    private Label labelBetrag;
    @FXML
    private TextField textfieldBetrag;
    @FXML
    private TextArea textareaGrund;
    @FXML
    private Button button;
    @FXML
    private Button buttonAbbrechen;
    @FXML
    private Label labelInfos;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        combobox.getItems().clear();
        // The order of these entries is the kind code: artAusgewaehlt switches on the index and
        // senden sends it as a byte, so reordering or inserting entries changes what is requested.
        combobox.getItems().addAll(new String[]{"Geld f\u00fcr Betrieb",
            "Geld f\u00fcr Spieler (Multiplayer)", "Geld f\u00fcr Spieler (Singleplayer)", "Rechnung l\u00f6schen", 
            "Tour als gefahren markieren", "KP f\u00fcr Spieler (Singleplayer)", 
            "EP f\u00fcr Spieler (Multiplayer)", "VP f\u00fcr Spieler (Multiplayer)"});
        buttonAbbrechen.setVisible(false);
        if (presetType >= 0) {
            combobox.getSelectionModel().select(presetType);
            // Applies the preset kind's labels right away; that method does not use its event
            // argument, so null is fine.
            artAusgewaehlt(null);
        }
        if (presetEntityId >= 0) {
            textfieldEntityId.setText(String.valueOf(presetEntityId));
        }
        if (presetAmount >= 0) {
            textfieldBetrag.setText(String.valueOf(presetAmount));
        }
        presetType = -1;
        presetEntityId = -1;
        presetAmount = -1;
    }

    @FXML
    void artAusgewaehlt(ActionEvent event) {
        // With no selection the index is -1 and no case matches, so the labels stay as they were
        // and the amount field follows whatever labelBetrag currently shows.
        switch (combobox.getSelectionModel().getSelectedIndex()) {
            case 0:
                labelEntityId.setText("Betrieb ID");
                labelBetrag.setVisible(true);
                labelBetrag.setText("Betrag:");
                break;
            case 1:
            case 2:
                labelEntityId.setText("Account ID");
                labelBetrag.setVisible(true);
                labelBetrag.setText("Betrag:");
                break;
            case 3:
                labelEntityId.setText("Rechnung ID");
                labelBetrag.setVisible(false);
                break;
            case 4:
                labelEntityId.setText("Tour ID");
                labelBetrag.setVisible(false);
                break;
            case 5:
            case 6:
            case 7:
                labelEntityId.setText("Account ID");
                labelBetrag.setVisible(true);
                labelBetrag.setText("Menge:");
                break;
        }
        textfieldBetrag.setVisible(labelBetrag.isVisible());
    }

    @FXML
    void senden(ActionEvent event) {
        int entityId, betrag;
        try {
            entityId = Integer.parseInt(textfieldEntityId.getText());
            // A hidden amount field (invoice or tour kinds) sends 0, so stale text left in it is
            // ignored. An empty or non-numeric ID throws and ends in the invalid-input message.
            if (textfieldBetrag.isVisible()) {
                betrag = Integer.parseInt(textfieldBetrag.getText());
            } else {
                betrag = 0;
            }
        } catch (Exception ex) {
            labelInfos.setText("Ung\u00fcltige Eingabe!");
            return;
        }
        // Only the upper bound is checked here: 1000000 passes, while 1000001 is stopped before
        // any request is made.
        if (betrag > 1_000_000) {
            labelInfos.setText("Der Betrag darf nicht gr\u00f6\u00dfer als 1 Million sein.");
            return;
        }
        form.setDisable(true);
        // The button text holds the mode: Prüfen means preview only. After a valid preview the
        // button reads Bestätigen, so the next click sends the real request.
        final boolean vorschau = button.getText().equals("Pr\u00fcfen");
        // Math.max maps no selection (-1) to kind 0.
        final byte art = (byte) Math.max(0, combobox.getSelectionModel().getSelectedIndex());
        // The remote call runs off the FX thread, and every control change inside it goes through
        // Platform.runLater.
        new Thread(() -> {
            try {
                Entschaedigung entschaedigung = BbsMain.getPsms().neueEntschaedigung(SessionState.getDeviceId(), entityId,
                    art, betrag, textareaGrund.getText(), vorschau);
                Platform.runLater(() -> {
                    if (vorschau) {
                        // Line breaks are shown as dashes so the whole description fits the
                        // one-line label.
                        labelInfos.setText(entschaedigung.getBeschreibung().replace("\n", " - "));
                        // An invalid preview leaves the form in preview mode, so the user can
                        // correct the input and check again.
                        if (entschaedigung.getBeschreibung().contains("Ung\u00fcltig")) {
                            return;
                        }
                        button.setText("Best\u00e4tigen");
                        // The checked inputs are locked so the confirmed request carries the
                        // values that were previewed; the reason text area stays editable.
                        textfieldEntityId.setDisable(true);
                        combobox.setDisable(true);
                        textfieldBetrag.setDisable(true);
                        button.setDisable(true);
                        buttonAbbrechen.setVisible(true);
                        // Confirm button becomes usable again after a short delay
                        new Thread(() -> {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException ex) {
                            }
                            Platform.runLater(() -> {
                                button.setDisable(false);
                            });
                        }).start();
                    } else {
                        // A confirmed entry closes this window and refreshes
                        // CompensationController2 if it currently has an instance.
                        FormManager.getInstance().closeWindowOf(form);
                        if (CompensationController2.getInstance() != null) {
                            CompensationController2.getInstance().reload();
                        }
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                // This runs after the result has been queued with runLater and also after a
                // failure, so the form is handed back to enableForm in both cases.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Undoes the locking done after a preview and sets the button back to Prüfen, so the next send
     * is a preview again.
     */
    @FXML
    void abbrechen(ActionEvent event) {
        buttonAbbrechen.setVisible(false);
        button.setText("Pr\u00fcfen");
        textfieldEntityId.setDisable(false);
        combobox.setDisable(false);
        textfieldBetrag.setDisable(false);
        button.setDisable(false);
    }
}
