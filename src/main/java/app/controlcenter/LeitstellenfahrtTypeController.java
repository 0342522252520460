/*
 * First step in creating an event: choose public or private. Opening the screen resets the session
 * settings so each new event starts from defaults. Both choices set the private flag and open the
 * company link screen. A private event is refused before a fixed instant or when the session does
 * not allow it.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.LeitstellenSession;
import system.SessionState;

public class LeitstellenfahrtTypeController implements Initializable {

	@FXML
	private AnchorPane form;
	@FXML
	private Button buttonOeffentlich;
	@FXML
	private Label labelOeffentlich;
	@FXML
	private Button buttonPrivat;
	@FXML
	private Label labelPrivat;
	@FXML
	private ImageView zurueckPfeil;
	@FXML
	private Label labelInsolvenz;
	@FXML
	private Label labelUeberschrift;

	/**
	 * Besides loading images and texts, initialize resets the session settings each time the
	 * screen opens, which clears values that later screens stored.
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// init
		FormManager.getInstance().loadLabeledImageSized(buttonOeffentlich, "public",
				32, 32, 48, 48);
		FormManager.getInstance().loadLabeledImageSized(buttonPrivat, "key",
				32, 32, 48, 48);
		BbsMain.styleNodes((Pane) form);

		setTexts();
		
		// reset info
		LeitstellenSession.resetSettings();
	}
	
	private void setTexts(){
		labelUeberschrift.setText(LocalizedStrings.organizeOwnEventLabel());
		buttonOeffentlich.setText(LocalizedStrings.getPublicEventTitle());
		buttonPrivat.setText(LocalizedStrings.getPrivateEventTitle());
		labelOeffentlich.setText(LocalizedStrings.getEventRules());
		labelPrivat.setText(LocalizedStrings.getEventDescription());
	}

	@FXML
	private void oeffentlicheLeitstellenfahrt(ActionEvent event) {
		// The company link screen reads this flag for its labels, its filter and its next step.
		LeitstellenSession.getSettings().setPrivat(false);
		FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtBetriebVerknuepfung");
	}

	@FXML
	private void privateLeitstellenfahrt(ActionEvent event) {
		// The current calendar time in milliseconds is compared with a fixed millisecond value.
		// Any earlier time only shows a warning.
		if (SessionState.getCurrentCalendar().getTimeInMillis() < 1576245600000L) {
			DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "",
					LocalizedStrings.getPrivateStartRestriction());
		} else if (SessionState.isPrivateControlCenterAllowed()) {
			LeitstellenSession.getSettings().setPrivat(true);
			FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtBetriebVerknuepfung");
		} else {
			DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
					LocalizedStrings.getPrivateUnavailableText());
		}
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm("formulareL/Hauptmenue");
	}
}
