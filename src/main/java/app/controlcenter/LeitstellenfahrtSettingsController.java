/*
 * Lets the organizer change the current event's status. With status up to 1, the screen asks for
 * confirmation and offers a cancel option with a reason field. With higher statuses, it asks
 * whether spontaneous joining is allowed, with the radio preset from the status. A server request
 * is sent only when the chosen option changes the status. Otherwise the settings screen is simply
 * shown again.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

public class LeitstellenfahrtSettingsController implements Initializable {
	
	@FXML
	private AnchorPane form;
	@FXML
	private Button button;
	@FXML
	private RadioButton radiobuttonNein;
	@FXML
	private Label labelGrund;
	@FXML
	private TextField textfield;
	@FXML
	private Label labelHinweis;
	@FXML
	private HBox hboxGrund;
	@FXML
	private Label labelUeberschrift;
	@FXML
	private RadioButton radiobuttonJa;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// init
		BbsMain.styleNodes((Pane) form);
		BbsMain.showFormHome(form, LocalizedStrings.getSettingsTitle(), "formulareL/LeitstellenfahrtEinstellungen");
		
		refreshLabels();
	}
	
	private void refreshLabels(){
		radiobuttonJa.setText(LocalizedStrings.getYesLabel());
		labelGrund.setText(LocalizedStrings.getReasonText() + LocalizedStrings.getLabelSeparator());
		
		// Status 0 or 1 takes the confirmation and cancel wording. Every other status takes the
		// join wording.
		byte status = SessionState.getControlCenterTrip().getStatus();
		if(status <= 1){
			labelUeberschrift.setText(LocalizedStrings.getEventConfirmationQuestion());
			labelHinweis.setText(LocalizedStrings.registeredParticipantsText());
			radiobuttonNein.setText(LocalizedStrings.rideCancelledText());
		} else {
			labelUeberschrift.setText(LocalizedStrings.spontaneousJoinQuestionText());
			labelHinweis.setText(LocalizedStrings.lateJoinAdviceText() + " " + LocalizedStrings.changeAnytime());
			radiobuttonNein.setText(LocalizedStrings.getNoLabel());
			// The reason field only applies to cancelling, so it is hidden here.
			hboxGrund.setVisible(false);
			
			// set default choice
			if(SessionState.getControlCenterTrip().getStatus() == 2){
				// Status 2 preselects yes. Any other status above 1, such as 4, preselects no.
				radiobuttonJa.setSelected(true);
			} else {
				radiobuttonNein.setSelected(true);
			}
		}
		
		button.setText(LocalizedStrings.confirm());
	}
	
	@FXML
	public void bestaetigen(ActionEvent ae){
		byte status = SessionState.getControlCenterTrip().getStatus();
		// This reads as (no selected with status 1 or 2) or (yes selected with status 4). For
		// example, yes with status 2 falls to the else branch and sends nothing.
		if(radiobuttonNein.isSelected() && (status == 1 || status == 2) || (radiobuttonJa.isSelected() && status == 4)){
			// Only status 1 asks for confirmation first. Declining leaves everything unchanged.
			if(status == 1 && !DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "",
					LocalizedStrings.confirmAction())){
				return;
			}
			
			// change status
			form.setDisable(true);
			
			new Thread(() -> {					
				try{
					// The reason text is sent as typed, including when its row is hidden.
					byte antwort = BbsMain.getActiveBbs().lstatusAendern(textfield.getText(),
							SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
					
					Platform.runLater(() -> {
						switch(antwort){
						case 1:
							// If the trip held in the session has status 1, multiplayer processes
							// are stopped and the evaluation screen opens with the settled title.
							if(SessionState.getControlCenterTrip().getStatus()
									== 1){
								BbsMain.killMultiplayerProcesses();
								SettlementController.showSettledTitle = true;
								FormManager.getInstance().showForm("formulareL/Auswertung");
							} else {
								// This branch is reached only when the status is not 1, so the
								// argument is false and the settings screen reloads.
								navigateAfterSubmit(SessionState.getControlCenterTrip().getStatus() == 1);
							}
							break;
						// Reply 2 means missing access rights. Any other reply only re-enables the
						// form.
						case 2:
							// access rights
							BbsMain.showWarningMessage();
							break;
						}							
					});
				} catch(Exception e){
					DialogHelper.showConnectionError();
				} finally {
					Platform.runLater(() -> form.setDisable(false));
				}							
			}).start();					
		} else {
			// status was not changed
			navigateAfterSubmit(false);
		}
	}
	
	/**
	 * true shows the main menu with the own-trips view flag set. false reloads the settings
	 * screen.
	 */
	private void navigateAfterSubmit(boolean zurueckInsHauptmenue){
		if(zurueckInsHauptmenue) {
			LeitstellenfahrtController.showMyFahrten = true;
			FormManager.getInstance().showForm("formulareL/Hauptmenue");
		} else {
			// settings were confirmed
			FormManager.getInstance().showForm("formulareL/LeitstellenfahrtEinstellungen");
		}
	}
}
