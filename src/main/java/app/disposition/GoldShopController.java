/*
 * Controller for the gold membership screen: on start it fills the labels with localized text,
 * asks the active server for the chief's company data and shows whether gold is active and until
 * when. Key redemption sends the typed key to the server on a background thread and maps the byte
 * reply to a dialog, reloading the status after a successful redemption. Both server calls disable
 * the form first and re-enable it in a finally block, while the status label and result dialogs
 * are posted back with Platform.runLater onto the JavaFX application thread. The two buy buttons
 * only open shop pages in the browser.
 */
package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class GoldShopController implements Initializable {

    @FXML private AnchorPane form;
    @FXML private Label labelStatus;
    @FXML private Label labelVorteil1;
    @FXML private Label labelVorteil2;
    @FXML private Label labelVorteil3;
    @FXML private Label labelVorteil4;
    @FXML private Label labelVorteil5;
    @FXML private Button buttonCode;
    @FXML private Button buttonKaufen1;
    @FXML private Button buttonKaufen2;
    @FXML private TextField textfield;
    @FXML private Label labelKey;
    @FXML private Label labelRabatt;
    @FXML private Label label3Monate;
    @FXML private Label label12Monate;
    @FXML private Text labelPreisAlt;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes(form);
        BbsMain.showForm(form, LocalizedStrings.goldStatusLabel(), "multiplayer.chef/ChefComputer");
        updateTexts();
        loadStatus();
    }

    private void updateTexts() {
        buttonCode.setText(LocalizedStrings.getRedeemKeyTitle());
        labelKey.setText(LocalizedStrings.getRedeemKeyInstructions());
        labelRabatt.setText(LocalizedStrings.getDiscountText(16));
        label3Monate.setText("3 " + LocalizedStrings.getMonthsLabel());
        label12Monate.setText("12 " + LocalizedStrings.getMonthsLabel());
        labelVorteil1.setText(LocalizedStrings.getRecommendedHighlightText());
        labelVorteil2.setText(LocalizedStrings.getInsolvencyProtectionText());
        labelVorteil3.setText(LocalizedStrings.getMinRankControlText());
        labelVorteil4.setText(LocalizedStrings.getGoldBadgeText());
        labelVorteil5.setText(LocalizedStrings.getServerFinancingText());
        // Only dark mode recolours the old-price text; in light mode it keeps whatever fill the
        // FXML or stylesheet gives it.
        if (AppSettings.getDarkMode()) {
            labelPreisAlt.setFill(Paint.valueOf("#ffffff"));
        }
    }

    /**
     * Fetches the chief's company data off the UI thread and stores it in SessionState; the label
     * update is queued only after that store, so hasGold and getChiefCompany inside it read the
     * freshly loaded value.
     */
    private void loadStatus() {
        form.setDisable(true);
        new Thread(() -> {
            try {
                SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerChef(SessionState.getDeviceId(), SessionState.getCompanyId()));
                Platform.runLater(() -> {
                    // Active gold shows the expiry from getChiefCompany().getGold() formatted by
                    // DateTimeUtils; dark mode uses the brighter green rgb(3,169,67) and light
                    // mode the darker rgb(0,98,38), with the same split between two reds for the
                    // inactive state.
                    if (SessionState.hasGold()) {
                        labelStatus.setText(LocalizedStrings.getActiveLabel() + " " + LocalizedStrings.getUntilLabel() + " " + DateTimeUtils.formatDateTime(SessionState.getChiefCompany().getGold()));
                        labelStatus.setStyle(AppSettings.getDarkMode() ? "-fx-text-fill: rgb(3,169,67)" : "-fx-text-fill: rgb(0,98,38)");
                    } else {
                        labelStatus.setText(LocalizedStrings.inactiveLabel());
                        labelStatus.setStyle(AppSettings.getDarkMode() ? "-fx-text-fill: rgb(204,52,52)" : "-fx-text-fill: rgb(129,31,31)");
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                // The finally block runs whether the request succeeded or threw, so a failed
                // request does not leave the form disabled.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Opens a shop page in the system browser via Formatter; unlike key redemption, neither buy
     * button contacts the game server or locks the form.
     */
    @FXML
    private void kaufen1(ActionEvent event) {
        Formatter.openInBrowser("https://shop.example/onlineshop/warenkorb/37");
    }

    @FXML
    private void kaufen2(ActionEvent event) {
        Formatter.openInBrowser("https://shop.example/onlineshop/warenkorb/38");
    }

    /**
     * An empty key returns at once without contacting the server. Otherwise the server's byte
     * reply selects the dialog: 0 invalid key, 1 redeemed, 2 already redeemed, 3 a redeem notice,
     * 4 a premium key that is not gold; any other value shows nothing because the switch has no
     * default.
     */
    @FXML
    private void codeEinloesen(ActionEvent event) {
        String key = textfield.getText();
        if (key.length() < 1) {
            return;
        }
        form.setDisable(true);
        new Thread(() -> {
            try {
                byte antwort = BbsMain.getActiveBbs().goldKeyEinloesen(key, SessionState.getCompanyId(), SessionState.getDeviceId());
                Platform.runLater(() -> {
                    switch (antwort) {
                    case 0 -> DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getInvalidKeyMessage());
                    case 1 -> {
                        // Only success reloads the gold status, which disables the form again
                        // until the new expiry is fetched, and only success clears the key field.
                        loadStatus();
                        textfield.setText("");
                        DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getKeyRedeemedMessage());
                    }
                    case 2 -> DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getKeyAlreadyRedeemedMessage());
                    case 3 -> DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getKeyRedeemNotice());
                    case 4 -> DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.premiumKeyNotGoldText());
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }
}
