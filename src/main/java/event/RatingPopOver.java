/*
 * Shows a pop-over under a node that asks the user to rate the organizer of an event they took
 * part in and to leave an optional comment. The constructor fills in the labels from the event
 * data, wires a listener on the star rating that enables the send button, and shows the pop-over.
 * Send disables the button, trims the comment, and calls the server on a background thread. The
 * pop-over closes only after that call succeeds.
 */
package event;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

import org.controlsfx.control.PopOver;
import org.controlsfx.control.Rating;

import beldeno.DateTimeUtils;
import beldeno.DialogHelper;

import system.BbsMain;
import system.SessionState;

import app.text.LocalizedStrings;

import rallevel.LLeitstellenfahrtDto;

public class RatingPopOver
{
	private final VBox contentBox = new VBox();
	private final PopOver popOver = new PopOver(contentBox);
	
	private final Label infoLabel = new Label();
	private final Label veranstalterLabel = new Label();
	private final Label hintLabel = new Label("Bitte bewerte den Veranstalter, damit auch die anderen Spieler wissen, ob dieser Veranstalter gute Leitstellenfahrten veranstaltet.");
	private final Label commentHintLabel = new Label("Wenn du willst, kannst du einen Kommentar hinterlassen (max. 500 Zeichen).");
	private final Rating rating = new Rating();
	private final TextField commentField = new TextField("");
	private final Button sendButton = new Button(LocalizedStrings.getSendLabel());
	
	private final Integer bewertung;
	
	public RatingPopOver(LLeitstellenfahrtDto leitstellenfahrtDto, Node parent)
	{
		// The rounded value is kept and sent as the first argument of the rating update call.
		this.bewertung = Math.round(leitstellenfahrtDto.getBewertung());
		this.contentBox.setAlignment(Pos.CENTER);
		this.contentBox.setSpacing(10);
		this.contentBox.setStyle("-fx-background-color: rgba(48, 58, 61, 0.8); -fx-padding: 8px");
		this.popOver.setDetachable(false);
		this.popOver.setArrowLocation(PopOver.ArrowLocation.TOP_CENTER);
		// With auto-hide off, clicking elsewhere does not close the pop-over; only a successful
		// send hides it.
		this.popOver.setAutoHide(false);
		
		this.infoLabel.setText("Du hast an folgender Leitstellenfahrt teilgenommen" + LocalizedStrings.getLabelSeparator() + "\n" + leitstellenfahrtDto.getKartenName() + "\n" + DateTimeUtils.formatDateTime(leitstellenfahrtDto.getStart()) + " - " + DateTimeUtils.formatHourMinute(leitstellenfahrtDto.getEnde()));
		this.infoLabel.setStyle("-fx-font-size: 17");
		this.infoLabel.setTextAlignment(TextAlignment.CENTER);
		this.veranstalterLabel.setText(LocalizedStrings.getOrganizerLabel() + LocalizedStrings.getLabelSeparator() + leitstellenfahrtDto.getVeranstalterName());
		this.veranstalterLabel.setStyle("-fx-font-size: 22; -fx-font-weight: BOLD");
		this.hintLabel.setWrapText(true);
		this.hintLabel.setStyle("-fx-font-size: 15");
		
		this.rating.setPartialRating(false);
		this.rating.setRating(0);
		this.rating.setUpdateOnHover(false);
		// The send button starts disabled, and any non-null new rating value enables it, so it
		// becomes usable once a star is picked.
		this.rating.ratingProperty().addListener(((ChangeListener) (observable, oldValue, newValue) -> {
			if (newValue != null)
			{
				sendButton.setDisable(false);
			}
		}));
		this.commentHintLabel.setStyle("-fx-font-size: 15");
		this.commentField.setStyle("-fx-font-size: 18");
		this.commentField.setAlignment(Pos.CENTER);
		this.sendButton.setDisable(true);
		this.sendButton.setOnAction(event -> {
			this.submitRating();
		});
		
		this.contentBox.getChildren().addAll(this.infoLabel, this.veranstalterLabel, new Separator(), this.hintLabel, this.rating, new Separator(), this.commentHintLabel, this.commentField, this.sendButton);
		this.contentBox.setSpacing(10);
		
		// show the pop-over, then focus the comment field
		Platform.runLater(() -> {
			this.popOver.show(parent);
			this.popOver.requestFocus();
			// The nested runLater moves focus to the comment field on a later pulse, after the
			// pop-over has been shown and focused.
			Platform.runLater(() -> this.commentField.requestFocus());
		});
	}
	
	
	private void submitRating()
	{
		// Disabling the button blocks a second submit until the finally block re-enables it.
		this.sendButton.setDisable(true);
		
		String kommentar;
		// Comments longer than 499 characters are cut to their first 499; a 600-character comment
		// is sent as its first 499.
		if (this.commentField.getText().length() > 499)
		{
			kommentar = this.commentField.getText().substring(0, 499);
		}
		else
		{
			kommentar = this.commentField.getText();
		}
		
		new Thread(() -> {
			try
			{
				// Partial rating is off, so the value is a whole star count and rounding it to a
				// byte keeps it exact.
				BbsMain.getActiveBbs().lbewertungAktualisieren(this.bewertung, (byte) Math.round(this.rating.getRating()), kommentar, SessionState.getRemoteDeviceId());
				Platform.runLater(() -> {
					this.popOver.hide();
				});
			}
			catch (Exception e)
			{
				// On failure the pop-over stays open and the button is re-enabled, so the user can
				// send again.
				DialogHelper.showConnectionError();
			}
			finally
			{
				Platform.runLater(() -> {
					this.sendButton.setDisable(false);
				});
			}
		}).start();
	}
}
