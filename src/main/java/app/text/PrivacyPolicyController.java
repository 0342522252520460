/*
 * Shows the privacy policy from datenschutz.txt and records acceptance with the server. The static
 * mode and readOnly, set before the form loads, decide which controls appear. In read-only mode
 * the accept button reads "OK" and only opens nextFormName; otherwise accepting sends the device
 * id on a worker thread and then opens "bbs/Main". Closing logs a refusal and quits the app.
 */
package app.text;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class PrivacyPolicyController implements Initializable {
	/**
	 * Mode 1 hides the age checkbox and enables accept at once; any other value requires ticking
	 * the checkbox.
	 */
	public static int mode = 0;
	public static boolean readOnly = false;
	public static String nextFormName = "bbs/Main";
	
	@FXML
	private AnchorPane form;
	
	@FXML
	private Label labelUeberschrift;
	
	@FXML
	private TextArea textarea;
	
	@FXML
	private CheckBox checkbox;
	
	@FXML
	private Button buttonAkzpetieren;
	
	@FXML
	private Button xButton;
	
	
	
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
		BbsMain.styleNodes((Pane)form);
		
		try {
			FormManager.getInstance().loadLabeledImage(xButton, "schliessen", 64, 64);
			xButton.setText("");
		} catch (Exception ex) {}
		
		
		if (mode == 1) {
			checkbox.setVisible(false);
			buttonAkzpetieren.setDisable(false);
		}
		
		fillLabels();
		
		// Must run after fillLabels, which would otherwise overwrite the "OK" text that
		// akzeptieren later checks for.
		if (readOnly) {
			labelUeberschrift.setVisible(false);
			checkbox.setVisible(false);
			buttonAkzpetieren.setDisable(false);
			buttonAkzpetieren.setText("OK");
			xButton.setVisible(false);
		}
		
		loadPrivacyText();
	}
	
	private void fillLabels() {
		labelUeberschrift.setText(LocalizedStrings.getPrivacyUpdateNotice());
		checkbox.setText(LocalizedStrings.getAgeConfirmationText());
		buttonAkzpetieren.setText(LocalizedStrings.getAcceptButtonLabel());
	}
	
	private void loadPrivacyText() {
		// Reads the text as UTF-8 and puts a newline after every line, so the text also ends with
		// one.
		List<String> datei = FileUtils.readLines(Formatter.resolvePath("datenschutz.txt"), "UTF-8");
		String text = "";
		for (String s : datei)
			text += s + "\n";
		
		textarea.setText(text);
	}
	
	@FXML
	private void checkboxClick(ActionEvent event) {
		// Accept is enabled exactly while the checkbox is ticked.
		buttonAkzpetieren.setDisable(!checkbox.isSelected());
	}
	
	@FXML
	private void akzeptieren(ActionEvent event) {
		// The "OK" label marks the read-only path; nothing is sent to the server there.
		if (buttonAkzpetieren.getText().equals("OK"))
			FormManager.getInstance().showForm(nextFormName);
		else if (!SessionState.getDeviceId().isEmpty()) {
			// Disabling the form blocks further clicks while the request runs; it is re-enabled
			// only if the request fails.
			form.setDisable(true);
			new Thread(() -> {
				try {
					BbsMain.getActiveBbs().akzeptiereDatenschutzerklaerung(SessionState.getDeviceId());
					Platform.runLater(() -> {
						// Success always leads to "bbs/Main", not to nextFormName.
						FormManager.getInstance().showForm("bbs/Main");
					});
				} catch (Exception e) {
					Platform.runLater(() -> {
						DialogHelper.showConnectionError();
						form.setDisable(false);
					});
				}
			}).start();
		}
	}

	@FXML
	private void schliessen(ActionEvent event) {
		FileLog.getMainLog().addEntry("EXIT: Datenschutz abgelehnt", false, true);

		BbsMain.quitApp();
	}
}
