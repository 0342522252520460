/*
 * Shows a login code for the companion mobile app. On load it styles the form, sets the texts and
 * at once requests a code from the active server connection on a worker thread. The result, or a
 * connection error, is written back through Platform.runLater. The refresh button reruns the same
 * request, the link opens the store page in the browser, and the arrow returns to the main menu
 * form.
 */
package app.controlcenter;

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

import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import app.text.LocalizedStrings;

public class AppLoginController implements Initializable {

	@FXML
	private ImageView zurueckPfeil;

	@FXML
	private AnchorPane form;

	@FXML
	private Label label1;

	@FXML
	private Label labelCode;

	@FXML
	private Label labeliOS;

	@FXML
	private TextField textfieldCode;

	@FXML
	private Button buttonRefresh;

	/**
	 * Lädt Logo im Speicher, initialisiert Formular
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN), form);
		BbsMain.styleNodes((Pane) form);
		FormManager.getInstance().loadLabeledImageSized(buttonRefresh, "refresh", 24, 24, 48, 48);
		refreshLabels();
		// The handler never reads its event, so passing null fetches the first code without a
		// click.
		appLoginCodeAbrufen(null);
	}

	private void refreshLabels() {
		label1.setText(LocalizedStrings.getDownloadPrompt());
		labelCode.setText(LocalizedStrings.getLoginCodePrompt() + LocalizedStrings.getLabelSeparator());
		labeliOS.setText(LocalizedStrings.getCodeValidityNotice());
	}

	/**
	 * Schickt Anfrage zur Generierung eines Logincodes zum zentralen Server
	 */
	@FXML
	private void appLoginCodeAbrufen(ActionEvent event) {
		textfieldCode.setText("");
		// The button stays disabled until the worker finishes and then waits another 5 s, so
		// clicks cannot start overlapping requests.
		buttonRefresh.setDisable(true);

		new Thread(() -> {
			try {
				String code = BbsMain.getActiveBbs().lgeneriereAppCode(SessionState.getRemoteDeviceId(), false);
				Platform.runLater(() -> {
					// Groups the code for reading, with everything from index 8 going into the
					// last group: a 12-character code 123456789012 is shown as 1234 5678 9012.
					textfieldCode.setText(code.substring(0, 4) + " " + code.substring(4, 8) + " " + code.substring(8));
				});
			} catch (Exception e) {
				Platform.runLater(() -> {
					textfieldCode.setText(LocalizedStrings.getNoServerConnectionMessage());
				});
			} finally {
				// Verhindern, dass der Button sofort danach nochmals gedrückt wird
				try {
					Thread.sleep(5000L);
				} catch (InterruptedException e) {
				} finally {
					// This runs in the inner finally, so the button comes back even when the sleep
					// is interrupted.
					Platform.runLater(() -> {
						buttonRefresh.setDisable(false);
					});
				}
			}
		}).start();
	}

	/**
	 * Öffnet die App-Seite im Standardbrowser
	 */
	@FXML
	void appLinkOeffnen(MouseEvent event) {
		String link = "https://play.google.com/store/apps/details?id=com.example.app&hl=de";

		Formatter.openInBrowser(link);
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm("formulareL/Hauptmenue");
	}

}
