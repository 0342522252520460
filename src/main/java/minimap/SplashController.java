/*
 * Controller and static helpers for a transparent loading popup. showSplash builds the popup on
 * the JavaFX thread, places it at (10,500) and records its stage. closeSplash, also on that
 * thread, closes every recorded stage and clears the list. Because runLater runs jobs in the order
 * they are submitted, a close requested after a show also closes that popup.
 */
package minimap;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import beldeno.FormManager;

import system.UiTexts;

/**
 * FXML Controller class
 *
 * 
 */
public class SplashController implements Initializable {

    @FXML
    private AnchorPane form;

    @FXML
    private Label labelLaedt;
		
	/**
	 * Speichert alle von der Funktion showSplash geöffneten Fenster.
	 */
	private static final List<Stage> openStages = new ArrayList<>();

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
		this.updateLabel();
        // A transparent pane on the transparent stage leaves only the loading label visible.
        this.form.setStyle("-fx-background-color: rgba(0, 0, 0, 0)");
    }
	
	private void updateLabel()
	{
		this.labelLaedt.setText(UiTexts.loadingMinimap());
	}
	
	public static void showSplash()
	{
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				Stage stage = FormManager.getInstance().createPopupStage("minimap/MinimapWirdGeladen", true, StageStyle.TRANSPARENT);
				
				stage.setResizable(false);
				stage.show();

				// The position is set after show so it applies to the window as shown.
				stage.setX(10);
				stage.setY(500);
				
				stage.toFront();
				
				// Recorded under the list's lock so closeSplash can find and close it later.
				synchronized(openStages) {
					openStages.add(stage);
				}
			}
		});
	}

	public static void closeSplash()
	{
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				synchronized (openStages) {
					for (Stage stage : openStages)
						try {
							if (stage != null)
								stage.close();
						} catch (Exception sx) {}
					
					openStages.clear();
				}
			}
		});
	}
}
