/*
 * Lets the user redeem an activation key. aktivieren disables the form and starts a worker thread,
 * which sends the device id and typed key to the BBS service, stores the returned account in
 * SessionState and checks its license bytes. A license equal to the hash computed from the account
 * id shows a success message. About two seconds later it closes this window and its owner and
 * opens the main menu through an intermediate form. Every attempt ends in the finally block, which
 * re-enables the form but keeps the button disabled for a delay that grows with each rejected key.
 */
package app.controller;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;

import rallevel.BBS;
import app.text.LocalizedStrings;
import app.text.FormSwitchController;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.SessionState;

public class AccountActivationController implements Initializable {

	private final BBS bbsService = BbsMain.getActiveBbs();
	/**
	 * Counts rejected keys for as long as this controller lives. Only the invalid-key path
	 * increments it; connection errors and already-redeemed keys do not.
	 */
	private int failedAttempts = 0;

	@FXML
	private AnchorPane form;
	@FXML
	private Label labelAktiviereAccount;
	@FXML
	private Label labelGibKeyEin;
	@FXML
	private TextField textfield;
	@FXML
	private Button buttonAktivieren;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		applyTexts();
		// The size change is queued on the FX thread, so it runs after initialize has returned.
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				form.setPrefWidth(786d);
				form.setPrefHeight(460d);
			}
		});
	}

	private void applyTexts() {
		labelAktiviereAccount.setText(LocalizedStrings.getActivateProfileText());
		labelGibKeyEin.setText(LocalizedStrings.getSupportContactText());
		buttonAktivieren.setText(LocalizedStrings.nextButtonText());
	}

	@FXML
	private void aktivieren(ActionEvent event) {
		form.setDisable(true);
		new Thread(() -> {
			try {
				SessionState.setAccount(bbsService.accountAktivieren(SessionState.getDeviceId(), textfield.getText()));
				if (SessionState.getAccount().getLizenz() != null) {
					// A one-byte license is treated as a key that was already redeemed. The return
					// here still runs the finally block.
					if (SessionState.getAccount().getLizenz().length == 1) {
						DialogHelper.showWarning(LocalizedStrings.getErrorTitle(),
								LocalizedStrings.getKeyAlreadyRedeemedMessage(), "");
						return;
					}
					try {
						// The license is valid if it matches the hash derived from the account id
						if (Arrays.equals(SessionState.getAccount().getLizenz(),
								Formatter.computeHash("ea" + SessionState.getAccount().getId() + "ruf"))) {
							Platform.runLater(() -> {
								labelAktiviereAccount.setText(LocalizedStrings.getKeyRedeemedMessage());
								labelGibKeyEin.setVisible(false);
								textfield.setVisible(false);
								buttonAktivieren.setVisible(false);
								form.setDisable(false);
							});
							Thread.sleep(2222);
							Platform.runLater(() -> {
								FormManager.getInstance().closeWindowOf(form);
								FormManager.getInstance().closeOwner();
								FormSwitchController.setNextForm("formulare/Hauptmenue");
								FormManager.getInstance().openFormWindowed("bbs/Leer", true, true);
							});
							return;
						}
					} catch (NoSuchAlgorithmException e) {}
				}
				// Reached when the license is null, when it does not match the hash, or when
				// hashing threw NoSuchAlgorithmException, which the empty catch above swallows.
				DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getInvalidKeyMessage(), "");
				++failedAttempts;
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				try {
					Thread.sleep(500);
				} catch (InterruptedException ex) {
					java.util.logging.Logger.getLogger(AccountActivationController.class.getName()).log(Level.SEVERE,
							null, ex);
				}
				// On success the button is already hidden, so this only re-enables the form.
				Platform.runLater(() -> {
					buttonAktivieren.setDisable(true);
					form.setDisable(false);
				});
				try {
					// The button stays disabled for 2 s plus 1 s per rejected key, e.g. after two
					// rejected keys it waits 2000 + 2 * 1000 = 4000 ms.
					Thread.sleep(2000 + failedAttempts * 1000);
				} catch (InterruptedException ex) {
					java.util.logging.Logger.getLogger(AccountActivationController.class.getName()).log(Level.SEVERE,
							null, ex);
				}
				Platform.runLater(() -> buttonAktivieren.setDisable(false));
			}
		}).start();
	}

}
