/*
 * Starts the minimap window on its own: it loads the config and the maps, selects the map
 * "Grundorf" and today's date, and then, on the JavaFX thread, builds a decorated, resizable popup
 * stage from "minimap/Minimap". The stage is stored in MinimapController.minimapStage and centred
 * before MinimapController's scene listeners are added.
 */
package aod.minimap;

import minimap.MinimapController;

import java.util.Date;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.paint.Color;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import app.timetable.ContentLoader;
import app.timetable.Settings;

import beldeno.FormManager;

import system.AppSettings;

public class Main extends Application {
	
	@Override
	public void start(Stage primaryStage) {
		
	}
	
	public static void main(String[] args) {
		// The game folder comes from config.cfg, as in the program.
		AppSettings.loadConfig();
		ContentLoader.getInstance().loadMaps();
		Settings.setMap(ContentLoader.getInstance().getMapByName("Grundorf"));
		Settings.setSelectedDate(new Date());
		
		Platform.runLater(() -> {
			Stage stage = FormManager.getInstance().createPopupStage("minimap/Minimap", true, StageStyle.DECORATED);
			Color hindergrundFarbe = Color.rgb(0, 0, 0);
			stage.setResizable(true);
			MinimapController.minimapStage = stage;
			FormManager.getInstance().centerStage(stage);
			MinimapController.getInstance().addSceneListeners();
		});
	}
}
