/*
 * Edits the chief company's welcome text as two fields of at most 100 and 50 characters, 150 in
 * total. A listener on both fields updates a progress bar and trims overlong input. The stored
 * text is split at the first line breaks for loading. Saving joins the fields with a newline and
 * sends the result to the server.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class WelcomeTextController implements Initializable {

	@FXML
	private Label labelZeile1;

	@FXML
	private TextField textfieldZeile1;

	@FXML
	private Label labelZeile2;

	@FXML
	private Button buttonSpeichern;

	@FXML
	private AnchorPane form;

	@FXML
	private ProgressBar progressbar;

	@FXML
	private Label labelHinweis;

	@FXML
	private Label labelMaxZeichen;

	@FXML
	private TextField textfieldZeile2;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// init
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(
				BusSimulatorUtils.MENU_ROLE), form);
		BbsMain.styleNodes((Pane) form);
		BbsMain.showFormHome(form, LocalizedStrings.getSettingsTitle(), "formulareL/LeitstellenfahrtEinstellungen");

		setTexts();
		loadWelcomeText();

		// listeners
		textfieldZeile1.textProperty().addListener((ChangeListener) (observable, oldValue, newValue) -> {
			updateCounters();
		});

		textfieldZeile2.textProperty().addListener((ChangeListener) (observable, oldValue, newValue) -> {
			updateCounters();
		});

		updateCounters();
	}

	private void setTexts() {
		labelHinweis.setText(LocalizedStrings.getPlayerEntryMessage());
		labelMaxZeichen.setText(LocalizedStrings.maxCharacters(150));
		buttonSpeichern.setText(LocalizedStrings.getSaveLabel());
	}

	private void loadWelcomeText() {
		// line break char was set in welcome text
		if (SessionState.getChiefCompany().getWillkommenstext().contains("\n")) {
			String[] text = SessionState.getChiefCompany().getWillkommenstext().split("\n");
			textfieldZeile1.setText(text[0]);
			if(text.length > 1){
				textfieldZeile2.setText(text[1]);
			}
		} else {
			// no line break char set
			textfieldZeile1.setText(SessionState.getChiefCompany().getWillkommenstext());
			textfieldZeile2.setText("");
		}
	}

	private void updateCounters() {
		// Progress is total length / 150, so 100 + 50 characters gives 1.0. It is computed before
		// trimming: pasting 120 characters into the first field shows 0.8 at first, then the
		// setText below fires the listener again and the bar settles at 100/150.
		progressbar.setProgress((textfieldZeile1.getText().length() + textfieldZeile2.getText().length()) / 150d);
		
		// limit written text
		if (textfieldZeile1.getText().length() > 100) {
			// Setting the trimmed text fires this listener again, which recomputes the bar with
			// the trimmed length.
			textfieldZeile1.setText(textfieldZeile1.getText().substring(0, 100));
		}
		
		if (textfieldZeile2.getText().length() > 50) {
			textfieldZeile2.setText(textfieldZeile2.getText().substring(0, 50));
		}
	}

	@FXML
	private void speichern(ActionEvent event) {
		// Two full fields join to 100 + 1 + 50 = 151 characters, so cutting to 150 drops the last
		// character of the second line.
		String textTemp = textfieldZeile1.getText() + "\n" + textfieldZeile2.getText();
		if(textTemp.length() > 150){
			textTemp = textTemp.substring(0, 150);
		}
		final String text = textTemp;
		
		form.setDisable(true);
		
		new Thread(() -> {
			try {
				byte antwort = BbsMain.getActiveBbs().leitstellenfahrtNeuerWillkommenstext(text,
						SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
				
				Platform.runLater(() -> {
					// Reply 2 means missing access rights. Any other reply returns to the settings
					// screen.
					if (antwort == 2) {
						// access rights
						BbsMain.showWarningMessage();
					} else {
						FormManager.getInstance().showForm("formulareL/LeitstellenfahrtEinstellungen");
					}
				});
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				// The form is re-enabled after every outcome, including a connection error.
				Platform.runLater(() -> form.setDisable(false));
			}
		}).start();
	}
}
