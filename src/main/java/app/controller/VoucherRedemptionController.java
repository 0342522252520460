/*
 * Redeems a voucher code. codeEinloesen disables the button and starts a worker thread, which
 * sends the typed code and device id to the active BBS service and maps the returned byte to a
 * dialog on the FX thread. The finally block re-enables the button after any outcome. Escape and
 * the back arrow both lead to the main menu.
 */
package app.controller;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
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

public class VoucherRedemptionController implements Initializable {

	@FXML
	private ImageView zurueckPfeil;
	@FXML
	private AnchorPane form;
	@FXML
	private Label label1;
	@FXML
	private Label labeliOS;
	@FXML
	private Label labelCode;
	@FXML
	private TextField textfieldCode;
	@FXML
	private Button button;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN),
				form);
		BbsMain.styleNodes((Pane) form);
		applyTexts();
	}

	private void applyTexts() {
		label1.setText(LocalizedStrings.getDownloadPrompt());
		// The iOS label is cleared rather than filled with localized text.
		labeliOS.setText("");
		labelCode.setText(LocalizedStrings.redeemCodePrompt());
		button.setText(LocalizedStrings.confirmButtonLabel());
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm("formulare/Hauptmenue");
	}

	@FXML
	private void codeEinloesen(ActionEvent event) {
		button.setDisable(true);
		(new Thread(() -> {
			try {
				byte antwort = BbsMain.getActiveBbs().gutscheinEinloesen(textfieldCode.getText(),
						SessionState.getDeviceId());
				// Codes are -1 invalid, 0 already redeemed, 1 success (which also clears the
				// field) and 2 redemption limit reached. Any other value shows no dialog.
				Platform.runLater(() -> {
					switch (antwort) {
					case -1:
						DialogHelper.showError(LocalizedStrings.getErrorTitle(),
								LocalizedStrings.getInvalidKeyMessage(), "");
						break;
					case 0:
						DialogHelper.showWarning(LocalizedStrings.getErrorTitle(),
								LocalizedStrings.getKeyAlreadyRedeemedMessage(), "");
						break;
					case 1:
						textfieldCode.setText("");
						DialogHelper.showInfo(LocalizedStrings.getHintLabel(),
								LocalizedStrings.getKeyRedeemedMessage(), "");
						break;
					case 2:
						DialogHelper.showWarning(LocalizedStrings.getErrorTitle(),
								LocalizedStrings.redeemLimitMessage(), "");
						break;
					}
				});
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				// This is queued after the result runnable, so the FX thread handles the dialog
				// before re-enabling the button. After a connection error only this step runs.
				Platform.runLater(() -> {
					button.setDisable(false);
				});
			}
		})).start();
	}

}
