/*
 * Shows the invite code for a freshly created event. The code is polled from the server until it
 * arrives, then a 20-second countdown runs before the next button unlocks. Next reloads the event
 * from the server and enters the main screen as organizer.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicInteger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import system.BbsMain;
import system.LeitstellenSession;
import system.SessionState;

public class LeitstellenfahrtCodeController implements Initializable {

	@FXML
	private AnchorPane form;
	@FXML
	private Label labelCode;
	@FXML
	private Label labelHinweis;
	@FXML
	private Label labelUeberschrift;
	@FXML
	private TextField textfieldCode;
	@FXML
	private Button buttonWeiter;
	
	public static long lastCheck = 0L;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// init
		BbsMain.styleNodes((Pane) form);

		setTexts();
		loadCode();
	}
	
	private void setTexts(){
		labelUeberschrift.setText(LocalizedStrings.getEventCreatedMessage());
		labelCode.setText(LocalizedStrings.inviteMessage());
		labelHinweis.setText(LocalizedStrings.preparingMessage());
		buttonWeiter.setText(LocalizedStrings.nextButtonText());
	}

	private void loadCode() {
		// The button stays disabled through both loading and the countdown. startCountdown
		// re-enables it at the end.
		buttonWeiter.setDisable(true);

		new Thread(() -> {
			String code = null;
			// The loop ends only once the server returns a non-null code. Each failed call is
			// followed by a 3-second pause.
			while (code == null) {
				try {
					code = BbsMain.getActiveBbs().lgetCode(
							SessionState.getControlCenterTrip().getId(),
							SessionState.getRemoteDeviceId());
				} catch (Exception e) {
					try {
						// wait 3 seconds and then retry
						Thread.sleep(3000L);
					} catch (InterruptedException e1) {
						// ignore
					}
				}
			}

			// An effectively final copy is needed to pass the code into the lambda.
			final String codeFinal = code;

			Platform.runLater(() -> {
				textfieldCode.setText(codeFinal);

				// The countdown starts only after the code is visible.
				startCountdown();
			});
		}).start();
	}

	private void startCountdown() {
		new Thread(() -> {
			// The counter is an AtomicInteger so the runLater lambdas can decrement it. The button
			// shows "(20)", then "(19)" and so on, and the loop stops when the counter reaches 0,
			// about 20 seconds later.
			AtomicInteger seconds = new AtomicInteger(20);
			while (seconds.get() > 0) {
				Platform.runLater(() -> buttonWeiter.setText(LocalizedStrings.nextButtonText() + " ("
						+ seconds.getAndAdd(-1) + ")"));

				try {
					Thread.sleep(1000L);
				} catch (InterruptedException e) {
				}
			}

			// After the countdown the plain label returns and the button is enabled.
			Platform.runLater(() -> {
				buttonWeiter.setDisable(false);
				buttonWeiter.setText(LocalizedStrings.nextButtonText());
			});
		}).start();
	}

	@FXML
	private void weiter(ActionEvent event) {		
		buttonWeiter.setDisable(true);

		// load event
		new Thread(() -> {
			try {
				// The trip is reloaded so the session holds the server's current state before the
				// main screen opens.
				SessionState.setControlCenterTrip(BbsMain.getActiveBbs().getLeitstellenfahrt(
						SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId()));
				
				Platform.runLater(() -> {
					// enter main screen as organizer
					LeitstellenSession.enterMainScreen(true, form);
				});
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				// The button is re-enabled whether the reload failed or succeeded.
				Platform.runLater(() -> buttonWeiter.setDisable(false));
			}
		}).start();
	}
}
