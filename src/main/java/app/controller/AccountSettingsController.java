/*
 * Shows the logged-in account's profile and lets the user edit the username and email, open the
 * password form, log out, or reset the singleplayer or multiplayer career. Each edit button acts
 * as a two-step toggle: its current text decides whether a click unlocks the field or confirms it,
 * so the change and confirm labels must differ. A confirmed edit is written into the SessionState
 * account first and then saved on a worker thread through saveUsernameChange, which keeps the form
 * disabled until the BBS call ends. Career resets ask for confirmation twice and call the BBS
 * service off the FX thread.
 */
package app.controller;

import java.io.File;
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
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaView;

import rallevel.BBS;
import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import beldeno.DateTimeUtils;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.HeartbeatThread;
import system.InputValidator;
import system.SessionState;

public class AccountSettingsController implements Initializable {

	/**
	 * Fetched once, when the controller is constructed.
	 */
	private final BBS bbsService = BbsMain.getActiveBbs();

	@FXML
	private AnchorPane form;
	@FXML
	private Label labelUeberschrift;
	@FXML
	private VBox vbox;
	@FXML
	private HBox hboxBenutzername;
	@FXML
	private Label labelBenutzername;
	@FXML
	private TextField textfieldBenutzername;
	@FXML
	private Button buttonBenutzernameAendern;
	@FXML
	private HBox hboxEmail;
	@FXML
	private Label labelEmail;
	@FXML
	private TextField textfieldEmail;
	@FXML
	private Button buttonEmailAendern;
	@FXML
	private HBox hboxAODCoins;
	@FXML
	private HBox hboxAODCoins1;
	@FXML
	private Button buttonPasswortAendern;
	@FXML
	private ImageView zurueckPfeil;
	@FXML
	private MediaView mediaview;
	@FXML
	private Button buttonLogout;
	@FXML
	private Button buttonSingleplayerZuruecksetzen;
	@FXML
	private Button buttonMultiplayerZuruecksetzen;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// Escape is handled through BusSimulatorUtils' handler for MENU_MAIN, registered on this
		// form.
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN),
				form);
		FormManager.getInstance().loadLabeledImageSized(labelUeberschrift, "account", 32, 32, 96, 96);
		FormManager.getInstance().loadLabeledImage(buttonBenutzernameAendern, "bearbeiten", 32, 32);
		FormManager.getInstance().loadLabeledImage(buttonEmailAendern, "bearbeiten", 32, 32);
		FormManager.getInstance().loadLabeledImage(buttonPasswortAendern, "bearbeiten", 32, 32);
		BbsMain.styleNodes((Pane) form);
		applyTexts();
		// Both fields start filled from the session account and stay locked until their edit
		// button is clicked.
		textfieldBenutzername.setText(SessionState.getAccount().getUsername());
		textfieldBenutzername.setDisable(true);
		textfieldEmail.setText(SessionState.getAccount().getEmail());
		textfieldEmail.setDisable(true);
	}

	private void applyTexts() {
		labelUeberschrift.setText(LocalizedStrings.getProfileLabel());
		labelBenutzername.setText(LocalizedStrings.getUsernameLabel());
		labelEmail.setText(LocalizedStrings.getEmailLabel());
		buttonBenutzernameAendern.setText(LocalizedStrings.getChangeButtonLabel());
		buttonEmailAendern.setText(LocalizedStrings.getChangeButtonLabel());
		buttonPasswortAendern.setText(LocalizedStrings.getChangePasswordLabel());
		buttonSingleplayerZuruecksetzen.setText(LocalizedStrings.getResetSingleplayerCareerLabel());
		buttonMultiplayerZuruecksetzen.setText(LocalizedStrings.getResetMultiplayerCareerLabel());
	}

	/**
	 * The first click checks the rename cooldown and unlocks the field. The second click, once the
	 * button reads the confirm label, trims and validates the input, checks whether the name is
	 * free and saves it.
	 */
	@FXML
	private void benutzernameAendern(ActionEvent event) {
		// Minimum interval between username changes: 180 days, 60 days with premium
		long grenze = 2592000000l * 6;
		// For premium accounts the limit becomes 2592000000 * 6 / 3 = 5184000000 ms.
		if (SessionState.hasPremium())
			grenze /= 3;

		if (buttonBenutzernameAendern.getText().equals(LocalizedStrings.getChangeButtonLabel())) {
			// The change is blocked while the last change lies within grenze of the server time
			// and the account has no supporter value. For example, a change made 100 days ago
			// without premium is blocked, and the message shows the last change plus 180 days.
			// Supporter accounts skip both this check and the hint.
			if (SessionState.getAccount().getLetzteUsernameAenderung() >= bbsService.zeitstempel()
					.toGregorianCalendar().getTimeInMillis() - grenze && SessionState.getAccount().getSupporter() == null) {
				DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings
						.nextChangeMessage(DateTimeUtils.formatDateTime(SessionState.getAccount().getLetzteUsernameAenderung() + grenze)));
			} else {
				if (SessionState.getAccount().getSupporter() == null)
					DialogHelper.showInfo(LocalizedStrings.getHintLabel(),
							LocalizedStrings.getHintLabel(), LocalizedStrings
									.changeEveryDaysMessage(SessionState.hasPremium() ? "60" : "180"));
				textfieldBenutzername.setDisable(false);
				FormManager.getInstance().loadLabeledImageSized(buttonBenutzernameAendern, "gueltig", 32, 32, 256, 256);
				buttonBenutzernameAendern.setText(LocalizedStrings.confirm());
			}
		} else if (buttonBenutzernameAendern.getText().equals(LocalizedStrings.confirm())) {
			textfieldBenutzername.setDisable(true);
			String eingabe = textfieldBenutzername.getText();
			// Only space characters are stripped from both ends, so "  bob " becomes "bob". Tabs
			// are kept, and input made only of spaces ends up empty.
			while (eingabe.endsWith(" "))
				eingabe = eingabe.substring(0, eingabe.length() - 1);
			while (eingabe.startsWith(" "))
				eingabe = eingabe.substring(1);
			final String eingabeFinal = eingabe;
			if (InputValidator.isValidUsername(eingabe)) {
				// When the name is taken, the field is unlocked again and the button stays in
				// confirm mode for another try.
				if (bbsService.usernameVergeben(eingabe)) {
					textfieldBenutzername.setDisable(false);
					DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getUsernameTakenMessage());
					return;
				}
				final String alt = SessionState.getAccount().getUsername();
				// The session account is updated before saving because saveUsernameChange reads
				// the new name from it. Only the old name is passed in.
				SessionState.getAccount().setLetzteUsernameAenderung(bbsService.zeitstempel().toGregorianCalendar().getTimeInMillis());
				SessionState.getAccount().setUsername(eingabe);
				buttonBenutzernameAendern.setText(LocalizedStrings.getChangeButtonLabel());
				FormManager.getInstance().loadLabeledImage(buttonBenutzernameAendern, "bearbeiten", 32, 32);
				saveUsernameChange(alt);
			} else {
				// On invalid input a placeholder text shows for 1.5 s. Then the trimmed input is
				// restored and the field unlocked on the FX thread, with the button still in
				// confirm mode.
				textfieldBenutzername.setText(LocalizedStrings.invalidInputText());
				(new Thread(() -> {
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
					}
					Platform.runLater(() -> {
						textfieldBenutzername.setText(eingabeFinal);
						textfieldBenutzername.setDisable(false);
					});
				})).start();
			}
		}
	}

	// An empty old name saves the whole account instead of renaming it
	private void saveUsernameChange(String alt) {
		// The worker's finally re-enables the form on the FX thread whatever the outcome. A rename
		// is also routed to the full account save if the old username is empty.
		form.setDisable(true);
		(new Thread(() -> {
			try {
				if (!alt.isEmpty()) {
					bbsService.neuerBenutzername(alt, SessionState.getAccount().getUsername(), SessionState.getDeviceId());
				} else {
					bbsService.aenderungenSpeichernAccount(SessionState.getAccount());
				}
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				Platform.runLater(() -> {
					form.setDisable(false);
				});
			}
		})).start();
	}

	@FXML
	private void emailAendern(ActionEvent event) {
		// This follows the same toggle as the username, without a cooldown or trimming. A valid
		// address is stored in the session account and then saved in full through
		// saveUsernameChange("").
		if (buttonEmailAendern.getText().equals(LocalizedStrings.getChangeButtonLabel())) {
			textfieldEmail.setDisable(false);
			buttonEmailAendern.setText(LocalizedStrings.confirm());
			FormManager.getInstance().loadLabeledImageSized(buttonEmailAendern, "gueltig", 32, 32, 256, 256);
		} else if (buttonEmailAendern.getText().equals(LocalizedStrings.confirm())) {
			textfieldEmail.setDisable(true);
			final String eingabe = textfieldEmail.getText();
			if (InputValidator.isValidEmail(eingabe)) {
				SessionState.getAccount().setEmail(eingabe);
				buttonEmailAendern.setText(LocalizedStrings.getChangeButtonLabel());
				FormManager.getInstance().loadLabeledImage(buttonEmailAendern, "bearbeiten", 32, 32);
				saveUsernameChange("");
			} else {
				textfieldEmail.setText(LocalizedStrings.invalidInputText());
				(new Thread(() -> {
					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
					}
					Platform.runLater(new Runnable() {
						@Override
						public void run() {
							textfieldEmail.setText(eingabe);
							textfieldEmail.setDisable(false);
						}
					});
				})).start();
			}
		}
	}

	private void playIntroVideo(ActionEvent event) {
		Media media = new Media(new File("C:\\Users\\demo\\Desktop\\betriebshof.mp4")
				.toURI().toString());
		final MediaPlayer mediaPlayer = new MediaPlayer(media);
		mediaPlayer.setAutoPlay(true);
		mediaview.setMediaPlayer(mediaPlayer);
		mediaPlayer.setOnReady(new Runnable() {
			@Override
			public void run() {
				mediaPlayer.play();
			}
		});
	}

	@FXML
	private void passwortAendern(ActionEvent event) {
		FormManager.getInstance().showForm("formulare/PasswortAendern");
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm("formulare/Hauptmenue");
	}

	@FXML
	private void logout(ActionEvent event) {
		// Stops the heartbeat and creates an empty noAutoLogin.bbs file at the resolved path
		// before showing the login form.
		HeartbeatThread.stopHeartbeat();
		FileUtils.createEmptyFile(Formatter.resolvePath("noAutoLogin.bbs"));
		FormManager.getInstance().showForm("formulare/Login");
	}

	@FXML
	private void singleplayerKarriereZuruecksetzen(ActionEvent event) {
		// Both dialogs must be accepted; if the user refuses the first, && skips the second.
		if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings
				.getRestartCareerWarning()) && DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(),
						LocalizedStrings.confirmAction(), "")) {
			form.setDisable(true);
			(new Thread(() -> {
				try {
					bbsService.karriereZuruecksetzenSP(SessionState.getDeviceId());
					// Local career cards are cleared only after the server reset returns without
					// an exception.
					SessionState.getCareerCards().clear();
					Platform.runLater(() -> {
						FormManager.getInstance().showForm("singleplayer/NeueKarriere");
					});
				} catch (Exception e) {
					DialogHelper.showConnectionError();
				} finally {
					// This runs in finally, so the form is re-enabled after success and failure
					// alike.
					BbsMain.enableForm(form);
				}
			})).start();
		}
	}

	@FXML
	private void multiplayerKarriereZuruecksetzen(ActionEvent event) {
		if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings
				.getRestartCareerWarning()) && DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(),
						LocalizedStrings.confirmAction(), "")) {
			form.setDisable(true);
			(new Thread(() -> {
				try {
					BbsMain.getActiveBbs().karriereZuruecksetzen(
							String.valueOf(SessionState.getAccount().getId() * 362l), SessionState.getDeviceId());
					Platform.runLater(() -> {
						// After a multiplayer reset the user lands in the main menu, while a
						// singleplayer reset opens the new-career form.
						FormManager.getInstance().showForm("formulare/Hauptmenue");
					});
				} catch (Exception e) {
					DialogHelper.showConnectionError();
				} finally {
					BbsMain.enableForm(form);
				}
			})).start();
		}
	}

}
