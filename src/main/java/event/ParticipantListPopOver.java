/*
 * Shows a pop-over beside a given node listing the usernames registered for the event with the
 * given id. The constructor builds a scroll pane around a VBox that holds only a spinning progress
 * indicator. It queues the pop-over to be shown, then starts a background thread that fetches and
 * sorts the names. On the FX thread, that thread then swaps the indicator for the name labels or a
 * zero-count label.
 */
package event;

import java.util.Comparator;
import java.util.List;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import org.controlsfx.control.PopOver;

import system.BbsMain;
import system.SessionState;

import app.text.LocalizedStrings;

import rallevel.LTeilnehmerDto;

public class ParticipantListPopOver
{
	private final ScrollPane scrollPane = new ScrollPane();
	private final PopOver popOver = new PopOver(scrollPane);
	
	private final ProgressIndicator progressIndicator = new ProgressIndicator();
	
	private final Pane contentPane = new AnchorPane();
	private final VBox listBox = new VBox();
	
	public ParticipantListPopOver(Integer leitstellenfahrtId, Node parent)
	{
		this.listBox.setAlignment(Pos.CENTER_LEFT);
		this.listBox.setSpacing(15);
		this.listBox.setStyle("-fx-background-color: rgba(48, 58, 61, 0.8); -fx-padding: 8px");
		this.popOver.setDetachable(false);
		this.popOver.setArrowLocation(PopOver.ArrowLocation.RIGHT_CENTER);
		this.progressIndicator.setProgress(-1);
		
		this.scrollPane.setContent(this.contentPane);
		this.scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
		
		this.contentPane.getChildren().add(this.listBox);
		this.contentPane.setPrefSize(300, 400);
		
		this.listBox.setPrefSize(300, 400);
		this.listBox.getChildren().add(this.progressIndicator);
		
		// runLater puts the show call on the FX thread after construction, so loading starts in
		// parallel with it.
		Platform.runLater(() -> this.popOver.show(parent));
		
		this.loadParticipants(leitstellenfahrtId);
	}
	
	
	private void loadParticipants(Integer leitstellenfahrtId)
	{
		new Thread(() -> {
			List<LTeilnehmerDto> teilnehmer = BbsMain.getActiveBbs().lgetTeilnehmer(leitstellenfahrtId, SessionState.getRemoteDeviceId(), (byte) 0, false);
			// Sorting by the lowercased name makes the order ignore case, so "alice" comes before
			// "Bob".
			teilnehmer.sort(Comparator.comparing(o -> o.getUsername().toLowerCase()));
			
			try
			{
				// Results are held back one second before they are displayed; an interrupt only
				// prints its stack trace and the list is still shown.
				Thread.sleep(1000);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			
			Platform.runLater(() -> {
				this.listBox.getChildren().remove(this.progressIndicator);
				if (teilnehmer.size() > 0)
				{
					// -1 is USE_COMPUTED_SIZE, so the box grows with its labels and the scroll
					// pane can scroll, while the 400 pixel minimum keeps short lists at the
					// starting height.
					this.listBox.setPrefHeight(-1);
					this.listBox.setMinHeight(400);
					for (LTeilnehmerDto teilnehmerDto : teilnehmer)
					{
						Label label = new Label(teilnehmerDto.getUsername());
						label.setStyle("-fx-font-size: 15; -fx-word-wrap: break-word;");
						this.listBox.getChildren().addAll(label, new Separator());
					}
				}
				else
				{
					Label label = new Label("0 " + LocalizedStrings.getRegistrationsLabel());
					label.setStyle("-fx-font-size: 15; -fx-word-wrap: break-word;");
					label.setWrapText(true);
					label.setPrefWidth(380);
					label.setAlignment(Pos.CENTER);
					this.listBox.getChildren().add(label);
				}
			});
		}).start();
	}
}
