/*
 * Lets the organizer of a new event choose whether to link it to a company. The yes button does
 * two jobs: while the choice box has no selection, a press loads the device's company relations on
 * a worker thread, filters them, fills the box and relabels the button as confirm. The next press
 * stores the selected company id in the session settings. The no button stores 0 instead. Both
 * then call navigateNext, which picks the next form from the private flag and the stored id.
 */
package app.controlcenter;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.LeitstellenSession;
import system.OperatingRelation;
import system.SessionState;

import rallevel.Betriebsverhaeltnis;

/**
 * Betriebsverknüpfung für neue Leitstellenfahrten
 *
 */
public class BetriebLinkController implements Initializable {

	@FXML
	private AnchorPane form;
	@FXML
	private Button buttonJa;
	@FXML
	private Label labelJa;
	@FXML
	private Button buttonNein;
	@FXML
	private Label labelNein;
	@FXML
	private ImageView zurueckPfeil;
	@FXML
	private Label labelInsolvenz;
	@FXML
	private Label labelUeberschrift;
	@FXML
	private ChoiceBox<OperatingRelation> choicebox;

	/**
	 * Loads the button images and styles the form. The choice box stays hidden until a list has
	 * been loaded.
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// init
		FormManager.getInstance().loadLabeledImageSized(buttonJa, "gueltig",
				32, 32, 256, 256);
		FormManager.getInstance().loadLabeledImageSized(buttonNein, "ungueltig",
				32, 32, 96, 96);
		BbsMain.styleNodes((Pane) form);

		// While hidden and empty, the box's selected index is -1, so the first yes press takes the
		// loading branch.
		choicebox.setVisible(false);

		setTexts();
	}
	
	private void setTexts(){
		labelUeberschrift.setText(LocalizedStrings.getBusRules());
		buttonJa.setText(LocalizedStrings.getYesLabel());
		buttonNein.setText(LocalizedStrings.getNoLabel());
		// The hint about which LP is used is appended only when no session is active and the event
		// is not private.
		if(!LeitstellenSession.isSessionActive() && !LeitstellenSession.getSettings().getPrivat()){
			buttonJa.setText(buttonJa.getText() + " (" + LocalizedStrings.getUseCompanyLpLabel() + ")");
			buttonNein.setText(buttonNein.getText() + " (" + LocalizedStrings.getUsePrivateLpLabel() + ")");
		}
		labelJa.setText(LocalizedStrings.getCompanyLinkDescription());
		labelNein.setText(LocalizedStrings.getFleetNotes());
	}

	@FXML
	private void mitBetriebVerknuepfen(ActionEvent event) {
		// A selected index below 0 means no list has been loaded and selected yet. Once select(0)
		// has run, the same button confirms instead of loading.
		if (choicebox.getSelectionModel().getSelectedIndex() < 0) {
			// get operations
			form.setDisable(true);
			new Thread(() -> {
				try {
					// This blocking server call runs on the worker thread so the UI stays
					// responsive.
					List<Betriebsverhaeltnis> betriebsverhaeltnisse = BbsMain.getActiveBbs()
							.getBetriebsverhaeltnisse(SessionState.getDeviceId());

					for (int i = 0; i < betriebsverhaeltnisse.size(); i++) {
						// Java evaluates this as (not owner and lacks right byte 80) or insolvent
						// or (local company while the event is public and local companies are not
						// allowed). For example, an owner entry that is insolvent is still
						// removed.
						if (!betriebsverhaeltnisse.get(i).getBezeichnung().equals("Betriebsinhaber")
								&& !betriebsverhaeltnisse.get(i).getRechte().contains((byte) 80)
								|| betriebsverhaeltnisse.get(i).isInsolvent()
								|| (betriebsverhaeltnisse.get(i).isLokalerBetrieb() && !LeitstellenSession.getSettings().getPrivat() &&
										!AppSettings.localCompaniesAllowed)) {
							// The post-decrement keeps i on the same slot, so the element that
							// shifts into it after removal is checked on the next pass.
							betriebsverhaeltnisse.remove(i--);
						}
					}

					// All control updates go back onto the JavaFX thread.
					Platform.runLater(() -> {
						if (betriebsverhaeltnisse.size() > 0) {
							choicebox.setVisible(true);

							// The items are cleared so a reload does not add to earlier entries.
							choicebox.getItems().clear();

							// add operations
							for (Betriebsverhaeltnis betriebsverhaeltnis : betriebsverhaeltnisse) {
								OperatingRelation betriebIdName = new OperatingRelation(betriebsverhaeltnis.getId(),
										betriebsverhaeltnis.getBetriebsname());
								choicebox.getItems().add(betriebIdName);
							}

							// select first item
							choicebox.getSelectionModel().select(0);

							// button is used to confirm operation now
							buttonJa.setText(LocalizedStrings.confirm());
						} else {
							// The warning text depends on standalone dispatch mode first, then on
							// whether the event is private.
							if (AppSettings.getDispatchStandalone()) {
								DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "",
										LocalizedStrings.getLinkEventsHint());
							} else if (LeitstellenSession.getSettings().getPrivat()) {
								DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.noOwnedCompanyMessage(), "");
							} else {
								DialogHelper.showWarning(LocalizedStrings.getErrorTitle(),
										LocalizedStrings.notPublicCompanyOwnerMessage(), "");
							}

							// option cannot be used
							buttonJa.setDisable(true);
						}

						form.setDisable(false);
					});
				} catch (Exception e) {
					DialogHelper.showConnectionError();
					form.setDisable(false);
				}
			}).start();
		} else {
			// get selected operation
			LeitstellenSession.getSettings().setBetrieb(choicebox.getSelectionModel().getSelectedItem().getId());

			navigateNext();
		}
	}
	
	@FXML
	private void nichtVerknuepfen(ActionEvent event) {
		// 0 marks "no company", which navigateNext detects with its check for values below 1.
		LeitstellenSession.getSettings().setBetrieb(0L);
		navigateNext();
	}
	
	private void navigateNext(){
		// Private events go straight to the map. Public events without a company go to the
		// appointment screen. Public company events go to the employee filter screen.
		if(LeitstellenSession.getSettings().getPrivat()) {
			// The map screen's back target is set before the form is shown.
			LeitstellenfahrtController2.backScreen = "formulareL/Hauptmenue";
			FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtKarte");
		} else if(LeitstellenSession.getSettings().getBetrieb() < 1L){
			// fleet event
			TerminController.returnForm = "formulareL/NeueLeitstellenfahrtBetriebVerknuepfung";
			// Before this, returnForm is set to this screen so the appointment screen can return
			// here.
			FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtTermin");
		} else {
			FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtBetriebsinternAuswahl");
		}
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm("formulareL/Hauptmenue");
	}
}
