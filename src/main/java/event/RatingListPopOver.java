/*
 * Shows a pop-over beside a node listing the ratings an organizer received, newest first, each
 * with its time, optional username, comment and organizer reply. The constructor builds the scroll
 * pane and VBox with a spinning progress indicator, queues the pop-over to be shown, and starts a
 * background thread that fetches and sorts the ratings. On the FX thread it replaces the indicator
 * with one group per rating, or with a message when there are none. Ratings that carry a username
 * get a button that sends a reply on another background thread.
 */
package event;

import java.util.List;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import org.controlsfx.control.PopOver;
import org.controlsfx.control.Rating;

import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;

import system.BbsMain;
import system.SessionState;

import app.text.LocalizedStrings;

import rallevel.LBewertungDto;

public class RatingListPopOver
{
	private final ScrollPane scrollPane = new ScrollPane();
	private final PopOver popOver = new PopOver(scrollPane);
	
	private final ProgressIndicator progressIndicator = new ProgressIndicator();
	
	private final Pane contentPane = new AnchorPane();
	private final VBox listBox = new VBox();
	
	public RatingListPopOver(Integer betrieb, String veranstalterName, Node parent)
	{
		this.listBox.setAlignment(Pos.CENTER_LEFT);
		this.listBox.setSpacing(15);
		this.listBox.setStyle("-fx-background-color: rgba(48, 58, 61, 0.8); -fx-padding: 8px");
		this.popOver.setDetachable(false);
		this.popOver.setArrowLocation(PopOver.ArrowLocation.LEFT_CENTER);
		this.progressIndicator.setProgress(-1);
		
		this.scrollPane.setContent(this.contentPane);
		this.scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
		
		this.contentPane.getChildren().add(this.listBox);
		this.contentPane.setPrefSize(425, 700);
		
		this.listBox.setPrefSize(425, 700);
		this.listBox.getChildren().add(this.progressIndicator);
		
		Platform.runLater(() -> this.popOver.show(parent));
		
		this.loadRatings(betrieb, veranstalterName);
	}
	
	
	private void loadRatings(Integer betrieb, String veranstalterName)
	{
		new Thread(() -> {
			List<LBewertungDto> bewertungen = BbsMain.getActiveBbs().lgetBewertungen(betrieb, veranstalterName, SessionState.getRemoteDeviceId());
			// Comparing o2 to o1 sorts descending by time, so ratings at times 100 and 200 are
			// listed as 200, then 100.
			bewertungen.sort((o1, o2) -> Long.compare(o2.getZeit(), o1.getZeit()));
			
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
				if (bewertungen.size() > 0)
				{
					// -1 is USE_COMPUTED_SIZE, so the box grows with the ratings and the scroll
					// pane can scroll, while the minimum keeps short lists at least 400 pixels
					// high.
					this.listBox.setPrefHeight(-1);
					this.listBox.setMinHeight(400);
					for (LBewertungDto bewertungDto : bewertungen)
					{
						Rating rating = new Rating();
						rating.setPartialRating(true);
						rating.setRating(bewertungDto.getWertung());
						rating.setUpdateOnHover(false);
						// Disabled and without hover updates, the stars only show the stored
						// score, and partial rating lets fractional scores show partly filled
						// stars.
						rating.setDisable(true);
						rating.setMaxHeight(16);
						rating.setMaxWidth(80);
						// Scaling shrinks the stars only on screen and leaves their layout bounds
						// full size, so the negative spacings and the -53 shift below pull the
						// time label and button back beside the visible stars.
						rating.setScaleX(0.4);
						rating.setScaleY(0.4);
						Label labelZeit = new Label(DateTimeUtils.formatDateTime(bewertungDto.getZeit()));
						labelZeit.setStyle("-fx-font-size: 13");
						// The username is appended only when it is non-empty; the same test
						// decides below whether the reply button is added.
						if (!bewertungDto.getUsername().isEmpty())
						{
							labelZeit.setText(labelZeit.getText() + ", " + bewertungDto.getUsername());
						}
						HBox hBox = new HBox(rating, labelZeit);
						hBox.setSpacing(-45);
						hBox.setAlignment(Pos.CENTER_LEFT);
						hBox.setTranslateX(-53);
						hBox.setPrefWidth(400);
						HBox hBoxParent = new HBox(hBox);
						hBoxParent.setSpacing(-40);
						hBoxParent.setAlignment(Pos.CENTER_LEFT);
						hBoxParent.setPrefWidth(425);
						
						if (bewertungDto.getKommentar().length() > 0)
						{
							Label label = new Label(bewertungDto.getKommentar());
							label.setStyle("-fx-font-size: 15; -fx-word-wrap: break-word; -fx-wrap-text: true; -fx-max-width: 380; -fx-pref-width: 380px; -fx-min-width: 380px");
							this.listBox.getChildren().addAll(hBoxParent, label);
						}
						else
						{
							this.listBox.getChildren().addAll(hBoxParent);
						}
						// The reply is shown in yellow only when it is non-null and non-empty.
						if (bewertungDto.getAntwort() != null && bewertungDto.getAntwort().length() > 0)
						{
							Label label = new Label(LocalizedStrings.organizerReplyLabel() + LocalizedStrings.getLabelSeparator() + "\n" + bewertungDto.getAntwort());
							label.setStyle("-fx-text-fill: #ffff4a; -fx-font-size: 15; -fx-word-wrap: break-word; -fx-wrap-text: true; -fx-max-width: 380; -fx-pref-width: 380px; -fx-min-width: 380px");
							this.listBox.getChildren().addAll(label);
						}
						// The reply button is placed in the same row as the stars and time, after
						// them.
						if (!bewertungDto.getUsername().isEmpty())
						{
							Button buttonAntwort = new Button("");
							FormManager.getInstance().loadLabeledImageSized(buttonAntwort, "antworten-weiss", 16, 16, 48, 48);
							buttonAntwort.getStyleClass().add("table-button");
							hBoxParent.getChildren().add(buttonAntwort);
							buttonAntwort.setOnAction(event -> {
								String antwort = DialogHelper.showTextInput(LocalizedStrings.getAnswerLabel(), LocalizedStrings.getAnswerLabel(), LocalizedStrings.maxCharacters(500));
								// A null result from the input dialog means it was cancelled, so
								// nothing is sent.
								if (antwort != null)
								{
									// The whole list stays disabled while the reply is sent,
									// blocking further replies; finally re-enables it on the FX
									// thread whether the call succeeded or failed.
									this.listBox.setDisable(true);
									new Thread(() -> {
										try
										{
											BbsMain.getActiveBbs().lBewertungAntwort(bewertungDto.getId(), antwort, SessionState.getRemoteDeviceId());
										}
										catch (Exception e)
										{
											DialogHelper.showConnectionError();
										}
										finally
										{
											Platform.runLater(() -> this.listBox.setDisable(false));
										}
									}).start();
								}
							});
						}
						// A separator closes each rating's group of rows.
						this.listBox.getChildren().add(new Separator());
					}
				}
				else
				{
					// An empty result shows a single centered message instead of the list.
					Label label = new Label(LocalizedStrings.getNotEnoughRatingsMessage());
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
