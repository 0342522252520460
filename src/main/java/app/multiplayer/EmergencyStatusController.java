/*
 * Controller for the emergency-mode screen, which shows the company name, a hint and buttons to
 * the staff computer and shift schedule. Other code sets the static fields before loading:
 * businessName fills the label and warningActive chooses the hint. Loading switches SessionState
 * into emergency mode. The firstLoad flag makes the server report run once per stay in that mode,
 * and the back arrow resets it.
 */
package app.multiplayer;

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
import system.BusSimulatorUtils;
import system.SessionState;

public class EmergencyStatusController implements Initializable
{
	public static String businessName = "";
	/**
	 * True shows the maintenance message; false shows the connection error message.
	 */
	public static boolean warningActive = false;
	public static boolean firstLoad = true;
	
	@FXML private AnchorPane form;
	@FXML private Label labelBetrieb;
	@FXML private Button buttonComputer;
	@FXML private Button buttonSchichtplan;
	@FXML private ImageView zurueckPfeil;
	@FXML private Label labelHinweis;
	
	@Override
	public void initialize(URL url, ResourceBundle rb)
	{
		FormManager.getInstance().setKeyFilter( BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form );
		BbsMain.styleNodes((Pane)form);
		updateLabels();
		
		SessionState.setEmergencyMode(true);
		// Reloading the form, for example after returning from the shift schedule, sends no second
		// report.
		if(firstLoad)
		{
			reportEmergencyMode();
		}
	}
	
	private void updateLabels()
	{
		labelBetrieb.setText(businessName);
		buttonSchichtplan.setText(LocalizedStrings.getShiftScheduleLabel());
		if(warningActive)
		{
			labelHinweis.setText(LocalizedStrings.getMaintenanceMessage());
		}
		else 
		{
			labelHinweis.setText(LocalizedStrings.getConnectionErrorMessage());
		}
	}

	private void reportEmergencyMode()
	{
		// Cleared before the check, so a first load without an account or company also counts, and
		// later loads do not retry.
		firstLoad = false;
		if(SessionState.getAccount() != null && SessionState.getCompanyId() > 0)
		{
			// Sent on its own thread so the UI does not wait; the reply is not used.
			new Thread(() ->
			{
				BbsMain.getActiveBbs().unrealNotfallmodusMelden(SessionState.getCompanyId(), SessionState.getDeviceId());
			}).start();
		}
	}
	
	@FXML
	private void computerOeffnen(ActionEvent event)
	{
		FormManager.getInstance().showForm("multiplayer.mitarbeiter/MitarbeiterComputer");
	}
	
	@FXML
	private void schichtplanOeffnen(ActionEvent event)
	{
		FormManager.getInstance().showForm("multiplayer.schicht/SchichtWaehlen");
	}
	
	@FXML
	private void zurueck(MouseEvent event)
	{
		// Leaving restores normal mode and re-arms firstLoad so the next entry reports again.
		SessionState.setEmergencyMode(false);
		firstLoad = true;
		ChatForm.closeChat();
		FormManager.getInstance().showForm("multiplayer/Main");
		BbsMain.focusProgram(BbsMain.getInstance().getAnwendungsname());
	}
}
