/*
 * Builds a popover for one assigned team that opens when the given label is clicked. It shows the
 * team type, offers mode radios for type 1 only, and has a button that sends the team back. The
 * team is read from EvaluationHolder at construction and again on each click, so the radio
 * selection matches current data. Delete and mode changes run the backend call on a new thread
 * with their controls disabled, show a connection error on failure, and re-enable the controls on
 * the FX thread.
 */
package event;

import controlcenter.EvaluationHolder;
import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.util.Duration;

import org.controlsfx.control.PopOver;
import org.controlsfx.control.PopOver.ArrowLocation;

import rallevel.LTeamDto;

public class TeamPopup {

	private final VBox content = new VBox();
	private final PopOver popOver = new PopOver(content);
	private final Button closeButton = new Button("");
	private final HBox titleRow;
	private final Button deleteButton = new Button(LocalizedStrings.getReturnToHeadquartersLabel());
	private final Label teamTypeLabel;
	private final ToggleGroup modeGroup = new ToggleGroup();
	private final RadioButton firstModeRadio = new RadioButton(LocalizedStrings.getStayAtStopMessage());
	private final RadioButton secondModeRadio = new RadioButton(LocalizedStrings.getBoardNextBusMessage());
	private final Label anchorLabel;
	private final Long teamId;
	
	public TeamPopup(Label label, Long teamId) {
		anchorLabel = label;
		this.teamId = teamId;
		
		content.setAlignment(Pos.CENTER);
		content.setSpacing(10);
		content.setStyle("-fx-background-color: rgba(48, 58, 61, 0.8); -fx-padding: 6px");

		popOver.setDetachable(false);
		popOver.setArrowLocation(ArrowLocation.RIGHT_CENTER);
		
		closeButton.setStyle("-fx-background-color: transparent; -fx-padding: 0 0 0 0");
		closeButton.setPrefSize(20, 20);
		FormManager.getInstance().loadLabeledImageSized(closeButton, "ungueltig", 16, 16, 96, 96);
		closeButton.setOnAction(value -> popOver.hide(new Duration(100)));
		
		LTeamDto team = EvaluationHolder.getTeam(teamId);
		String teamArt = "";
		// Types 1 to 4 map to their labels; any other value leaves the title empty.
		switch (team.getArt()) {
			case 1:
				teamArt = LocalizedStrings.ticketInspectionLabel();
				break;
			case 2:
				teamArt = LocalizedStrings.getPoliceLabel();
				break;
			case 3:
				teamArt = LocalizedStrings.getAmbulanceLabel();
				break;
			case 4:
				teamArt = LocalizedStrings.getRepairServiceLabel();
				break;
			default: break;
		}
		teamTypeLabel = new Label(teamArt);
		
		Region region1 = new Region();
		HBox.setHgrow(region1, Priority.ALWAYS);
		
		Region region2 = new Region();
		HBox.setHgrow(region2, Priority.ALWAYS);

		// This 20×20 spacer matches the close button's size, so the growing regions keep the type
		// label centred.
		HBox leer = new HBox();
		leer.setPrefSize(20, 20);
		
		titleRow = new HBox(leer, region1, teamTypeLabel, region2, closeButton);
		titleRow.setAlignment(Pos.CENTER);

		deleteButton.setOnAction(e -> deleteTeam());
		
		content.getChildren().add(titleRow);
		
		if (team.getArt() == 1) {
			// Mode byte 1 selects the first radio and any other value selects the second.
			if (team.getModus() == (byte) 1)
				firstModeRadio.setSelected(true);
			else
				secondModeRadio.setSelected(true);
			
			firstModeRadio.setToggleGroup(modeGroup);
			secondModeRadio.setToggleGroup(modeGroup);
			
			firstModeRadio.setOnAction(e -> changeMode((byte) 1));
			secondModeRadio.setOnAction(e -> changeMode((byte) 2));
	
			VBox vboxModus = new VBox(firstModeRadio, secondModeRadio);
			vboxModus.setSpacing(5);
			vboxModus.setAlignment(Pos.CENTER_LEFT);
			
			content.getChildren().add(vboxModus);
		}
		
		content.getChildren().add(deleteButton);
		
		label.setCursor(Cursor.HAND);
		label.setOnMouseClicked(event -> { 
			// Re-reads the team on every click so the selection reflects mode changes made since
			// construction.
			LTeamDto teamNeu = EvaluationHolder.getTeam(teamId);
			if (teamNeu.getModus() == (byte) 1)
				firstModeRadio.setSelected(true);
			else
				secondModeRadio.setSelected(true);
			popOver.show(label);
		});
	}
	
	private void deleteTeam() {
		// The button is disabled to prevent repeat requests. The popover hides only on success,
		// and finally re-enables the button either way.
		deleteButton.setDisable(true);
		(new Thread(() -> {
			try {
				BbsMain.getActiveBbs().lteamLoeschen(teamId, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
				Platform.runLater(() -> popOver.hide(new Duration(100)));
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				Platform.runLater(() -> deleteButton.setDisable(false));
			}
		})).start();
	}
	
	private void changeMode(byte neu) {
		// Both radios stay disabled until the backend call returns or fails, so only one mode
		// change is in flight at a time.
		firstModeRadio.setDisable(true);
		secondModeRadio.setDisable(true);
		(new Thread(() -> {
			try {
				BbsMain.getActiveBbs().lteamModusAendern(neu, teamId, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				Platform.runLater(() -> {
					firstModeRadio.setDisable(false);
					secondModeRadio.setDisable(false);
				});
			}
		})).start();
	}
	
}
