/*
 * Shows a form where the user writes free text and sends it, with the device id and a company id,
 * through the active server connection. Other code fills the static headline, hints and company id
 * through the setters before the form is loaded, and initialize copies headline and hints into the
 * controls once. Sending checks the length, runs the server call on a worker thread and reports
 * the returned code on the JavaFX thread. The form stays disabled until that call ends.
 */
package app.multiplayer;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class ApplicationForm implements Initializable {

    /**
     * Static so the setters work while no controller exists; only updateLabels reads these fields,
     * so a change after the form is loaded is not shown until the form is loaded again.
     */
    private static String headline = "";
    private static String hints = "";
    /**
     * Sent with the text; stays 0 unless setCompanyId is called first.
     */
    private static long companyId = 0;
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private TextArea textareaHinweise;
    @FXML
    private TextArea textareaBewerbung;
    @FXML
    private Button buttonSenden;
    @FXML
    private ImageView zurueckPfeil;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes((Pane) form);
        updateLabels();
    }

    private void updateLabels() {
        labelUeberschrift.setText(headline);
        textareaHinweise.setText(hints);
        buttonSenden.setText(LocalizedStrings.getSendLabel());
    }

    public static void setHeadline(String text) {
        headline = text;
    }

    public static void setHints(String text) {
        hints = text;
    }

    @FXML
    private void senden(ActionEvent event) {
        // Texts over 2000 characters are rejected before any request, while exactly 2000 passes;
        // the form stays enabled so the user can shorten the text.
        if (textareaBewerbung.getText().length() > 2000) {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.maxCharacters(2000), LocalizedStrings.invalidInputText());
            return;
        }
        // Blocks a second send while the request runs; the finally block re-enables the form after
        // both success and failure.
        form.setDisable(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final byte antwort = BbsMain.getActiveBbs().bewerbungBeiPrivatemBetrieb(textareaBewerbung.getText(), SessionState.getDeviceId(), companyId);
                    Platform.runLater(new Runnable() {
                        @Override
                        public void run() {
                            // 1 confirms the send and returns to multiplayer/Main, 2 and 3 show
                            // warnings and keep this form open, and any other code shows nothing.
                            switch (antwort) {
                                case 1:
                                    DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getApplicationSentMessage());
                                    FormManager.getInstance().showForm("multiplayer/Main");
                                    break;
                                case 2:
                                    DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getInsufficientRankText(), false);
                                    break;
                                case 3:
                                    DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getAlreadyAppliedMessage());
                                    break;
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception from the request shows the connection error dialog, and the
                    // form is still re-enabled.
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }
        }).start();
    }

    public static void setCompanyId(long id) {
        companyId = id;
    }

    @FXML
    private void zurueck(final MouseEvent event) {
        FormManager.getInstance().showForm("multiplayer/BewerbungForm");
    }
    
}
