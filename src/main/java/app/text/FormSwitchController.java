package app.text;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.fxml.Initializable;

import beldeno.FormManager;

/**
 * Loading form that moves on to another form. Callers set the static nextForm and, optionally,
 * windowedMode before this form is shown. initialize defers to the FX thread, waits 50 ms on a
 * worker thread, applies any pending window mode, then schedules showForm(nextForm) back on the FX
 * thread.
 */
public class FormSwitchController implements Initializable {
	private static String nextForm = "bbs/Main";
	/**
	 * Null means the window mode is left as it is.
	 */
	private static Boolean windowedMode = null;
	
	public static void setNextForm(String aNaechstesFormular) {
		nextForm = aNaechstesFormular;
	}

	public static void setWindowedMode(boolean fenstermodus) {
		windowedMode = fenstermodus;
	}

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		Platform.runLater(() -> {
			new Thread(() -> {
				try {
					Thread.sleep(50);
				} catch (InterruptedException ex) {
					Logger.getLogger(FormSwitchController.class.getName()).log(Level.SEVERE, null, ex);
				}

				if (windowedMode != null) {
					FormManager.getInstance().setWindowMode(windowedMode);
					// Cleared after use, so a window-mode request applies only to the next switch.
					windowedMode = null;
				}

				Platform.runLater(() -> {
					FormManager.getInstance().showForm(nextForm);
				});
			}).start();
		});
	}
}
