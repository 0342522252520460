/*
 * Asks whether a company event is open to everyone or to employees only. Each button writes the
 * answer into the session settings' company-internal flag, then both open the appointment screen.
 * The back arrow returns to the company link screen.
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
import beldeno.FormManager;
import system.BbsMain;
import system.LeitstellenSession;

public class EmployeeFilterController implements Initializable {

	@FXML
	private AnchorPane form;
	@FXML
	private Button buttonAlle;
	@FXML
	private Label labelAlle;
	@FXML
	private Button buttonNurMitarbeiter;
	@FXML
	private Label labelNurMitarbeiter;
	@FXML
	private ImageView zurueckPfeil;
	@FXML
	private Label labelInsolvenz;
	@FXML
	private Label labelUeberschrift;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// init
		BbsMain.styleNodes((Pane) form);
		setTexts();
	}
	
	private void setTexts(){
		labelUeberschrift.setText(LocalizedStrings.getParticipantsQuestion());
		buttonAlle.setText(LocalizedStrings.getEveryoneLabel());
		buttonNurMitarbeiter.setText(LocalizedStrings.getEmployeesOnlyLabel());
		labelAlle.setText(LocalizedStrings.getOpenEventRules());
		labelNurMitarbeiter.setText(LocalizedStrings.getEmployeesOnlyEventRules());
	}

	@FXML
	private void alle(ActionEvent event) {
		// false means open to all participants, true means employees only.
		LeitstellenSession.getSettings().setBetriebsintern(false);

		// navigate
		navigateNext();
	}

	@FXML
	private void nurMitarbeiter(ActionEvent event) {
		LeitstellenSession.getSettings().setBetriebsintern(true);

		// navigate
		navigateNext();
	}
	
	/**
	 * returnForm is set before the appointment screen opens so that its back action leads to this
	 * screen.
	 */
	private void navigateNext(){
		// navigate
		TerminController.returnForm = "formulareL/NeueLeitstellenfahrtBetriebsinternAuswahl";
		FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtTermin");
	}

	@FXML
	private void zurueck(MouseEvent event) {
		// navigate back
		FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtBetriebVerknuepfung");
	}
}
