/*
 * Lets the organizer extend the current event. On open, a three-value list is fetched from the
 * server. Index 0 is an LP amount shown in the extend button's text, index 1 is an LP amount shown
 * beside the star button, and index 2 is 1 when extending is allowed. Extending sends a request
 * and maps the reply byte to a message. The star button opens the fleet or company LP screen,
 * chosen by whether the event has a main company.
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
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.LeitstellenSession;
import system.SessionState;

public class LeitstellenfahrtExtendController implements Initializable {

	@FXML
	private Button buttonLP;
	@FXML
	private Label labelLp;
	@FXML
	private AnchorPane form;
	@FXML
	private ImageView zurueckPfeil;
	@FXML
	private Button buttonVerlaengern;
	@FXML
	private Label labelUeberschrift;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// init
		BbsMain.styleNodes((Pane) form);
		FormManager.getInstance().loadLabeledImageSized(buttonLP, "stern-weiss",
				32, 32, 48, 48);

		setTexts();

		loadExtensionInfo();
	}

	private void setTexts() {
		labelUeberschrift.setText(LocalizedStrings.getExtendEventPrompt());
		// The controls start empty and disabled until loadExtensionInfo fills them.
		buttonVerlaengern.setText("");
		buttonVerlaengern.setDisable(true);
		labelLp.setText("");
		buttonLP.setVisible(false);
	}

	private void loadExtensionInfo() {
		form.setDisable(true);

		new Thread(() -> {
			try {
				List<Integer> result = BbsMain.getActiveBbs().verlaengernInfos(
						SessionState.getControlCenterTrip().getId(),
						SessionState.getRemoteDeviceId());

				Platform.runLater(() -> {
					// A positive first value adds the LP amount to the button and shows the second
					// value with no decimals. For example, [50, 1200, 1] gives "(50 LP)" on the
					// button and the formatted 1200 followed by "LP" on the label.
					if (result.get(0).intValue() > 0) {
						buttonVerlaengern.setText(
								LocalizedStrings.getExtendEventTitle() + " (" + result.get(0) + " LP)");

						labelLp.setText(Formatter.formatNumber(result.get(1).intValue(), 0) + " LP");
						buttonLP.setVisible(true);
					} else {
						buttonVerlaengern.setText(LocalizedStrings.getExtendEventTitle());
					}

					// Only a third value of 1 enables extending. Otherwise the heading explains
					// why, depending on whether the event has a main company.
					if (result.get(2).intValue() == 1) {
						// enabled
						buttonVerlaengern.setDisable(false);
					} else {
						buttonVerlaengern.setDisable(true);
						if (SessionState.getControlCenterTrip().getHauptBetrieb() == null) {
							// fleet event
							labelUeberschrift.setText(LocalizedStrings.getPermissionMessage());
						} else {
							// company event
							labelUeberschrift.setText(LocalizedStrings.getControlCenterExtendNote());
						}
					}
				});
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				Platform.runLater(() -> form.setDisable(false));
			}
		}).start();
	}

	@FXML
	void lpLogOeffnen(ActionEvent event) {
		// A null main company selects the fleet LP form. Both branches set previousScreen so the
		// LP screen returns here.
		if (SessionState.getControlCenterTrip().getHauptBetrieb() == null) {
			LpRankingController.previousScreen = "formulareL/LeitstellenfahrtVerlaengern";
			FormManager.getInstance().showForm("formulareL/LPForm");
		} else {
			LpDashboardController.previousScreen = "formulareL/LeitstellenfahrtVerlaengern";
			FormManager.getInstance().showForm("formulareL/LPBetriebForm");
		}
	}

	@FXML
	void verlaengern(ActionEvent event) {
		form.setDisable(true);
		new Thread(() -> {
			try {
				byte antwort = BbsMain.getActiveBbs().leitstellenfahrtVerlaengern(
						SessionState.getControlCenterTrip().getId(),
						SessionState.getRemoteDeviceId());

				Platform.runLater(() -> {
					// Reply 1 (extended) and reply 2 (already extended) show info and leave the
					// screen. Replies 3 and 4 show errors and stay. Any other value shows a
					// message chosen by whether a session is active.
					if (antwort == 1) {
						DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "",
								LocalizedStrings.getExtendSuccessMessage(), false, true);
						// The event argument is not used by zurueck, so null is passed.
						zurueck(null);
					} else if (antwort == 2) {
						DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "",
								LocalizedStrings.getAlreadyExtendedMessage(), false, true);
						zurueck(null);
					} else if (antwort == 3) {
						DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
								LocalizedStrings.notEnoughLpMessage());
					} else if (antwort == 4) {
						DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
								LocalizedStrings.getExtendNotPossibleMessage());
					} else {
						if (LeitstellenSession.isSessionActive()) {
							DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
									LocalizedStrings.getPermissionMessage());
						} else {
							DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
									LocalizedStrings.getControlCenterExtendNote());
						}
					}
				});
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				// The form is re-enabled after every outcome, including a connection error.
				Platform.runLater(() -> form.setDisable(false));
			}
		}).start();
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm("formulareL/LeitstellenleiterMain");
	}
}
