/*
 * Shows a hint text in a transparent popup near the lower middle of the primary screen. showHint
 * stores the text in a static field that initialize reads when the FXML form loads, then positions
 * the stage and shows it only for non-empty text. hide closes the most recently created stage on
 * the FX thread, so it can be called from any thread.
 */
package addon.ui;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import beldeno.FormManager;

import system.BusSimulatorUtils;

public class DownloadHintPopup implements Initializable {

	private static Stage popupStage = null;
	private static String shownHint = "";

	@FXML
	private Label label;
	@FXML
	private AnchorPane form;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
		form.setStyle("-fx-background-color: rgba(0, 0, 0, 0.2)");

		label.setText(shownHint);
	}

	public static void showHint(String text) {
		shownHint = text;

		popupStage = FormManager.getInstance().createPopupStage("addonManager/DownloadHinweis", true, StageStyle.TRANSPARENT);
		Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
		// On a 1920 by 1080 screen the popup's left edge is at 460 and its top at 918.
		popupStage.setX(primScreenBounds.getWidth() / 2 - 500);
		popupStage.setY(primScreenBounds.getHeight() * 0.85);
		if (!text.isEmpty())
			popupStage.show();
	}

	public static void hide() {
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				if (popupStage != null)
					popupStage.close();
			}
		});
	}

}
