/*
 * Shows the terms of use, in German or English, and sends the user's acceptance or rejection to
 * the server. Which server call runs and which device id it needs depend on
 * AppSettings.getDispatchStandalone(): the remote device id with the l-prefixed calls in
 * standalone mode, the local device id otherwise. Each request runs on a worker thread with the
 * form disabled, and openNextForm then picks the follow-up form by the same mode. A rejection also
 * stores its time in agbTime.cfg.
 */
package app.text;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class TermsOfUseController implements Initializable {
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
	private Button buttonAkzpetieren;
	
	@FXML
	private Button buttonAblehnen;
	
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
		
		fillLabels();
		
		loadTermsText();
		
		// In standalone mode, rejecting is offered only outside the Steam version; otherwise only
		// to accounts with an id below 19600, so id 19599 sees the button and 19600 does not.
		if (AppSettings.getDispatchStandalone()) {
			buttonAblehnen.setVisible(!AppSettings.getSteamVersion());
		} else {
			buttonAblehnen.setVisible(SessionState.getAccount().getId() < 19600);
		}
	}
	
	private void fillLabels() {
		labelUeberschrift.setText(LocalizedStrings.getAgbUpdateNotice());
		buttonAkzpetieren.setText(LocalizedStrings.getAcceptButtonLabel());
		buttonAblehnen.setText(LocalizedStrings.rejectLabel());
	}
	
	private void loadTermsText() {
		List<String> datei;
		// Only the language code "deu" selects the German file; every other language gets
		// agb_en.txt.
		if (AppSettings.getLanguage().equals("deu"))
			datei = FileUtils.readLines(Formatter.resolvePath("agb.txt"), "UTF-8");
		else
			datei = FileUtils.readLines(Formatter.resolvePath("agb_en.txt"), "UTF-8");
		String text = "";

		for (String s : datei)
			text = text + s + "\n";
		
		textarea.setText(text);
	}
	
	@FXML
	private void akzeptieren(ActionEvent event) {
		// True only when the id needed for the current mode is non-empty; otherwise the click does
		// nothing.
		if ((!SessionState.getDeviceId().isEmpty() && !AppSettings.getDispatchStandalone()) || (!SessionState.getRemoteDeviceId().isEmpty() && AppSettings.getDispatchStandalone())) {
			form.setDisable(true);
			new Thread(() -> {
				try {
					if (!AppSettings.getDispatchStandalone()) {
						BbsMain.getActiveBbs().akzeptiereAgb(SessionState.getDeviceId());
					} else {
						BbsMain.getActiveBbs().lakzeptiereAgb(SessionState.getRemoteDeviceId());
					}
					// Reached only if the server call did not throw; the form is not re-enabled on
					// success, since it is replaced.
					openNextForm();
				} catch (Exception e) {
					DialogHelper.showConnectionError();
					// The form is re-enabled on the FX thread, so the user can retry after a
					// connection error.
					Platform.runLater(() -> form.setDisable(false));
				}
			}).start();
		}
	}
	
	@FXML
	private void ablehnen(ActionEvent event) {
		// Nothing happens unless the user confirms the rejection.
		if (DialogHelper.showConfirmation(LocalizedStrings.rejectLabel(), "", LocalizedStrings.getAgbRejectConfirmation())) {
			if ((!SessionState.getDeviceId().isEmpty() && !AppSettings.getDispatchStandalone()) || (!SessionState.getRemoteDeviceId().isEmpty() && AppSettings.getDispatchStandalone())) {
				form.setDisable(true);
				new Thread(() -> {
					try {
						if (!AppSettings.getDispatchStandalone()) {
							BbsMain.getActiveBbs().agbAblehnen(SessionState.getDeviceId());
						} else {
							BbsMain.getActiveBbs().lagbAblehnen(SessionState.getRemoteDeviceId());
						}

						List<String> agbTimeDatei = new ArrayList<>();
						// Stores the current epoch milliseconds as the only line of agbTime.cfg,
						// written only after the server accepted the rejection.
						agbTimeDatei.add(String.valueOf(System.currentTimeMillis()));
						FileUtils.writeLines(agbTimeDatei, Formatter.resolvePath("agbTime.cfg"));

						openNextForm();
					} catch (Exception e) {
						DialogHelper.showConnectionError();
						Platform.runLater(() -> form.setDisable(false));
					}
				}).start();
			}
		}
	}
	
	/**
	 * Standalone mode continues to the content-loading form, every other setup to "bbs/Main"; both
	 * are scheduled on the FX thread, because callers run on worker threads.
	 */
	private void openNextForm() {
		if (AppSettings.getDispatchStandalone()) {
			Platform.runLater(() -> {
				FormManager.getInstance().showForm("formulareL/standalone/InhalteLaden");
			});
		} else {
			Platform.runLater(() -> {
				FormManager.getInstance().showForm("bbs/Main");
			});

		}

	}

	@FXML
	private void schliessen(ActionEvent event) {
		// Unlike the privacy form, closing here quits without writing a log entry.
		BbsMain.quitApp();
	}
}
