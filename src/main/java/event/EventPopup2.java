/*
 * Shows a timed incident popover beside a parent node for one numbered event and drives it from
 * background threads and from the EventPopupView callbacks. The constructor builds the labels,
 * progress bar and button row, picks the arrow side from the main window's position, schedules the
 * popover to show, and starts runCountdown on its own thread. Events up to 5 and from 30 count
 * secondsLeft down to a time-out, while events 6 and 7 raise a counter at each interval until
 * finished is set. onTeamsAssigned reports completion to the backend and shows the reward, and
 * onCancelled ends events 6 and 7 early; both end in hideLater. secondsLeft, finished and counter
 * are atomics because worker threads and the FX thread both touch them.
 */
package event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.Window;

import org.controlsfx.control.PopOver;
import org.controlsfx.control.PopOver.ArrowLocation;

import app.infoscreen.MainScreenController;
import app.text.LocalizedStrings;
import audio.SoundManager;
import quarania.OmsiInterface;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusEventWatcher;
import system.SessionState;
import system.StateHolder;

import rallevel.LTeamDto;

public class EventPopup2 implements EventPopupView {

	private final VBox content = new VBox();
	private final PopOver popOver = new PopOver(content);
	private final Label messageLabel;
	private final Label countLabel = new Label("");
	private final Label infoLabel = new Label("");
	private final ProgressBar progressBar;
	private final HBox buttonRow;
	private final Button actionButton = new Button(LocalizedStrings.getOpenPhoneLabel());
	private final Button firstChoiceButton = new Button(LocalizedStrings.getLowLabel());
	private final Button secondChoiceButton = new Button(LocalizedStrings.mediumLabel());
	private final Button thirdChoiceButton = new Button(LocalizedStrings.getHighLabel());
	
	private final int eventId;
	private final Thread timerThread;
	/**
	 * Starts at 60 and is overwritten per event. The value -1 means the countdown ran out, and -2
	 * is set by onTeamsAssigned to stop the countdown loop without a time-out. For events 6 and 7
	 * it holds the seconds between escalation steps instead.
	 */
	private final AtomicInteger secondsLeft = new AtomicInteger(60);
	/**
	 * Receives one team-type code per event case and is handed out as-is by getRequiredTeamTypes.
	 */
	private final List<Byte> effects = new ArrayList<>();
	
	/**
	 * Set by onTeamsAssigned or onCancelled; it ends the escalation loops and blocks a second
	 * resolution or cancellation.
	 */
	private final AtomicBoolean finished = new AtomicBoolean(false);
	/**
	 * Passenger count at or below which onCancelled ends events 6 and 7; stays 0 for other events.
	 */
	private int limit = 0;
	private final AtomicInteger counter = new AtomicInteger(0);
	private String eventCode = "";
	/**
	 * Rolled in onArrivalUpdate; for event 33, false means completion is never reported and the
	 * loser text is shown.
	 */
	private boolean bonusHit = false;
	/**
	 * Set once a choice button is pressed, so later arrival updates stop re-raising the pending
	 * code.
	 */
	private boolean answered = false;
	private boolean choicesShown = false;
	/**
	 * Result of chooseOption for event 34; if false, completion is not reported.
	 */
	private boolean successful = false;
	private Stage phoneStage = null;

	public EventPopup2(int ereignis, Node parent) {
		eventId = ereignis;
		
		content.setAlignment(Pos.CENTER);
		content.setSpacing(10);
		content.setStyle("-fx-background-color: transparent; -fx-padding: 16px");
		
		Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
		Window stage = MainScreenController.getInstance().getForm().getScene().getWindow();
		// Compares the main window's horizontal centre with half the primary screen's visual
		// width. For example, x 100 and width 800 give a centre of 500, which is below 960 on a
		// 1920-wide screen, so the arrow goes on the left.
		if ((stage.getX() + (stage.getWidth() / 2)) < (primScreenBounds.getWidth()) / 2)
			popOver.setArrowLocation(ArrowLocation.LEFT_CENTER);
		else
			popOver.setArrowLocation(ArrowLocation.RIGHT_CENTER);
		popOver.setDetachable(false);
		// With auto-hide off, the popover stays up until hideLater hides it.
		popOver.setAutoHide(false);
		popOver.setTitle("");
		popOver.setCloseButtonEnabled(false);
		// Clearing the style classes drops the default popover look, so only the content's own
		// styling shows.
		popOver.getStyleClass().clear();
		popOver.setStyle("");
		
		if (ereignis == 33) {
			// Must run before messageLabel and the button row are built, because the row shows
			// this code. Draws such as 456 and 12345 give "0456 12345", and the watcher receives
			// "045612345".
			eventCode = "0" + Formatter.randomInRange(123, 987) + " " + Formatter.randomInRange(12345, 98765);
			BusEventWatcher.getInstance().setRadioNummer(eventCode.replace(" ", ""));
		}
		
		// messageFor reads eventId, which is why eventId is assigned first.
		messageLabel = new Label(messageFor());
		messageLabel.setWrapText(true);
		messageLabel.setStyle("-fx-font-size: 14; -fx-text-fill: white; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 11, 0.8, 0, 0);");
		messageLabel.setTextAlignment(TextAlignment.CENTER);
		
		countLabel.setStyle("-fx-font-weight: BOLD; -fx-font-size: 20; -fx-text-fill: red");
		
		infoLabel.setStyle("-fx-text-fill: white; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 11, 0.8, 0, 0);");
		
		progressBar = new ProgressBar();
		progressBar.setProgress(0.0);
		progressBar.setPrefWidth(250);
		
		// With a null parent nothing is shown, secondsLeft stays 60 and effects stays empty, but
		// the countdown thread still starts.
		if (parent != null)
			switch (ereignis) {
			case 1:
				// Events 1 to 4 play their sound on a new thread and wait two seconds before
				// showing. The show is queued twice on the FX thread, so it runs only after tasks
				// already queued at that point.
				secondsLeft.set(Formatter.randomInRange(55, 85));
				effects.add((byte) 3);
				(new Thread(() -> {
					SoundManager.getInstance().playScream();
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Platform.runLater(() -> Platform.runLater(() -> popOver.show(parent)));
				})).start();
				break;
			case 2:
				secondsLeft.set(Formatter.randomInRange(55, 85));
				effects.add((byte) 3);
				(new Thread(() -> {
					SoundManager.getInstance().playScream();
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Platform.runLater(() -> Platform.runLater(() -> popOver.show(parent)));
				})).start();
				break;
			case 3:
				secondsLeft.set(Formatter.randomInRange(55, 85));
				effects.add((byte) 3);
				(new Thread(() -> {
					SoundManager.getInstance().playScream();
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Platform.runLater(() -> Platform.runLater(() -> popOver.show(parent)));
				})).start();
				break;
			case 4:
				secondsLeft.set(Formatter.randomInRange(60, 90));
				effects.add((byte) 3);
				(new Thread(() -> {
					SoundManager.getInstance().playFalling();
					try {
						Thread.sleep(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					Platform.runLater(() -> Platform.runLater(() -> popOver.show(parent)));
				})).start();
				break;
			case 6:
				SoundManager.getInstance().playDisturbing();
				// Here secondsLeft is the pause between escalation steps in runCountdown, not a
				// countdown.
				secondsLeft.set(Formatter.randomInRange(5, 15));
				effects.add((byte) 2);
				infoLabel.setText(LocalizedStrings.getAnnoyedPassengersLabel() + LocalizedStrings.getLabelSeparator());
				// Picks a random limit from 0 up to passengers/1.75 rounded. For example, 35
				// passengers give 20, so the limit falls in 0..20.
				limit = Formatter.randomInRange(0, Math.round(StateHolder.getPassengerCount() / 1.75f));
				progressBar.setPrefWidth(100);
				Platform.runLater(() -> popOver.show(parent));
				break;
			case 7:
				SoundManager.getInstance().playAggressive();
				secondsLeft.set(Formatter.randomInRange(10, 20));
				effects.add((byte) 2);
				infoLabel.setText(LocalizedStrings.getMaterialDamageLabel() + LocalizedStrings.getLabelSeparator());
				limit = Formatter.randomInRange(0, Math.round(StateHolder.getPassengerCount() / 1.75f));
				progressBar.setPrefWidth(100);
				Platform.runLater(() -> popOver.show(parent));
				break;
			case 30:
				secondsLeft.set(Formatter.randomInRange(30, 40));
				effects.add((byte) 5);
				progressBar.setPrefWidth(100);
				Platform.runLater(() -> popOver.show(parent));
				break;
			case 31:
				secondsLeft.set(Formatter.randomInRange(40, 60));
				effects.add((byte) 5);
				progressBar.setPrefWidth(100);
				Platform.runLater(() -> popOver.show(parent));
				break;
			case 32:
				secondsLeft.set(Formatter.randomInRange(45, 60));
				effects.add((byte) 5);
				progressBar.setPrefWidth(100);
				Platform.runLater(() -> popOver.show(parent));
				break;
			case 33:
				SoundManager.getInstance().playRadioJingle();
				secondsLeft.set(Formatter.randomInRange(40, 45));
				effects.add((byte) 7);
				progressBar.setPrefWidth(100);
				Platform.runLater(() -> popOver.show(parent));
				break;
			case 34:
				secondsLeft.set(Formatter.randomInRange(55, 75));
				effects.add((byte) 6);
				progressBar.setPrefWidth(100);
				Platform.runLater(() -> popOver.show(parent));
				break;
		}
		
		buttonRow = new HBox();
		buttonRow.setAlignment(Pos.CENTER);
		buttonRow.setSpacing(10);
		// Picks the row layout by id range. Up to 5 gets the bar and a hidden count; 6 and 7 get
		// the info label, bar and count; 33 gets the bar and the radio code; other ids from 30 get
		// the bar and a hidden count. Ids 8 to 29 get an empty row.
		if (ereignis <= 5) {
			countLabel.setVisible(false);
			countLabel.setText("");
			buttonRow.getChildren().addAll(progressBar, countLabel);
		} else if (ereignis <= 7) {
			buttonRow.getChildren().addAll(infoLabel, progressBar, countLabel);
		} else if (ereignis == 33) {
			countLabel.setText(eventCode);
			buttonRow.getChildren().addAll(progressBar, countLabel);
		} else if (ereignis >= 30) {
			countLabel.setVisible(false);
			countLabel.setText("");
			buttonRow.getChildren().addAll(progressBar, countLabel);
		}
		
		actionButton.setOnAction(e -> showPhone());
		
		content.getChildren().addAll(messageLabel, buttonRow, actionButton);
		
		// Started last so the thread sees every field the constructor set.
		timerThread = new Thread(() -> runCountdown());
		
		timerThread.start();
	}
	
	private void showPhone() {
		// Closes any earlier phone stage, so at most one is open at a time.
		if (phoneStage != null)
			phoneStage.close();
		phoneStage = FormManager.getInstance().createPopupStage("omsigui/Telefon", true, StageStyle.DECORATED);
		FormManager.getInstance().centerStage(phoneStage);
		OmsiInterface.focusOmsi();
	}
	
	private void runCountdown() {
		// Subtracts 3 so the first ratios are above 1 and the bar reads full for the opening
		// ticks. For example, 60 gives a divisor of 57 and a first ratio of 60/57.
		double zeitMax = secondsLeft.get() - 3;
		
		if (eventId <= 5 || eventId >= 30) {
			while (secondsLeft.get() >= 0) {
				// The lambda reads secondsLeft when it runs on the FX thread, not when it is
				// queued.
				Platform.runLater(() -> progressBar.setProgress(secondsLeft.get() / zeitMax));
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ignored) {
					
				} finally {
					// The decrement sits in finally, so an interrupted sleep still counts down. A
					// value of -2 set by onTeamsAssigned also ends the loop.
					secondsLeft.decrementAndGet();
				}
			}
		
			// Only natural expiry lands exactly on -1; the -2 exit skips the time-out text.
			if (secondsLeft.get() == -1) {
				// Zeit abgelaufen
				Platform.runLater(() -> {
					if (eventId <= 5)
						messageLabel.setText(LocalizedStrings.passengerNotHelpedMessage());
					else
						messageLabel.setText(LocalizedStrings.timeIsUpText());
					content.getChildren().remove(actionButton);
				});
				hideLater();
			}
		}
		
		if (eventId == 6) {
			// Each interval adds one bothered passenger, capped at the current passenger count.
			AtomicInteger belaestigteFahrgaeste = new AtomicInteger(0);
			Platform.runLater(() -> countLabel.setText("0"));
			
			while (!finished.get()) {
				try {
					// Sleeps secondsLeft seconds; for events 6 and 7 this is the random interval
					// chosen in the constructor.
					Thread.sleep(secondsLeft.get() * 1000);
				} catch (InterruptedException ignored) {
				
				}
				
				if (belaestigteFahrgaeste.addAndGet(1) > StateHolder.getPassengerCount())
					belaestigteFahrgaeste.set(StateHolder.getPassengerCount());
				
				// Checked again after the sleep, so a popup that finished meanwhile keeps its
				// final text.
				if (!finished.get())
					Platform.runLater(() -> {
						progressBar.setProgress((double) belaestigteFahrgaeste.get() / StateHolder.getPassengerCount());
						countLabel.setText("" + belaestigteFahrgaeste.get());
					});
			}
		}
		
		if (eventId == 7) {
			Platform.runLater(() -> countLabel.setText("0 €"));
			
			while (!finished.get()) {
				try {
					Thread.sleep(secondsLeft.get() * 1000);
				} catch (InterruptedException ignored) {
				
				}
				counter.addAndGet(1);
				SoundManager.getInstance().playDestroy();
				
				// Each step adds 1, then a random 1..10, and caps the total at 1000. For example,
				// 0 becomes 1 and then 8 after a draw of 7, giving a bar of 0.08 and "8 €".
				if (counter.addAndGet(Formatter.randomInRange(1, 10)) > 1000)
					counter.set(1000);
				
				if (!finished.get())
					Platform.runLater(() -> {
						// Divides by 100, so the bar is full once damage reaches 100 while the
						// label keeps counting.
						progressBar.setProgress(counter.get() / 100.0);
						countLabel.setText("" + counter.get() + " €");
					});
			}
			
		}
	}
	
	@Override
	public void onArrivalUpdate(long ankunft, boolean omsiPause) {
		// Runs on the FX thread because it changes nodes and fields the button handlers also read.
		Platform.runLater(() -> {
			content.getChildren().remove(actionButton);
			// Events 30, 32, 33 and 34 take this branch, while 31 and ids below 30 get the
			// help-on-the-way text.
			if (eventId >= 30 && eventId != 31) {
				if (eventId == 34) {
					messageLabel.setText(LocalizedStrings.getPassengerVolumeQuestion());
					if (!answered)
						BusEventWatcher.getInstance().setPendingCode6();
					// The guard keeps repeated arrival updates from adding a second row of choice
					// buttons.
					if (!choicesShown) {
						choicesShown = true;
						HBox hboxButtons = new HBox(firstChoiceButton, secondChoiceButton, thirdChoiceButton);
						hboxButtons.setSpacing(5);
						hboxButtons.setAlignment(Pos.CENTER);
						content.getChildren().add(hboxButtons);
						firstChoiceButton.setOnAction(value -> chooseOption(1, hboxButtons));
						secondChoiceButton.setOnAction(value -> chooseOption(2, hboxButtons));
						thirdChoiceButton.setOnAction(value -> chooseOption(3, hboxButtons));
					}
				} else {
					// True unless the draw is divisible by 3; for example, 42 gives false. Only
					// event 33 reads it later.
					bonusHit = Formatter.randomInRange(1, 100) % 3 != 0;
					messageLabel.setText(LocalizedStrings.getCallingLabel());
				}
			} else
				messageLabel.setText(LocalizedStrings.getHelpOnTheWayMessage());
		});
	}

	private void chooseOption(int value, HBox hboxButtons) {
		answered = true;
		content.getChildren().remove(hboxButtons);
		successful = true;
		// Load is passengers divided by total seats. Low is wrong above 0.4, medium is wrong
		// outside 0.2–0.8, and high is wrong below 0.6. For example, 30 of 50 gives 0.6, so low is
		// wrong and medium and high are right. With zero seats the check is skipped and the answer
		// counts as successful.
		if (SessionState.getVehicle().getTotalSeats() > 0) {
			float fahrgastaufkommen = (float) StateHolder.getPassengerCount() / SessionState.getVehicle().getTotalSeats();
			if ((value == 1 && fahrgastaufkommen > 0.4f) || (value == 2 && (fahrgastaufkommen > 0.8f || fahrgastaufkommen < 0.2f)) || (value == 3 && fahrgastaufkommen < 0.6f))
				// wrong choice
				successful = false;
		}
		OmsiInterface.focusOmsi();
	}

	@Override
	public void resetMessage() {
		// Restores the event's base text unless the popup has already resolved.
		if (!finished.get())
			Platform.runLater(() -> messageLabel.setText(messageFor()));
	}
	
	@Override
	public void onTeamsAssigned(List<LTeamDto> teams) {
		// Resolves only once and only before time-out. Setting -2 stops the countdown loop, and
		// finished stops the escalation loops.
		if (secondsLeft.get() > -1 && !finished.get()) {
			secondsLeft.set(-2);
			finished.set(true);
			
			(new Thread(() -> {
				int versuche = 0;
				
				// Tries up to 10 times, 10 seconds apart, until a backend call returns without an
				// exception. It returns at once, without reporting, for event 33 without a bonus
				// or for event 34 with a wrong answer.
				while (versuche++ < 10)
					if (bonusHit || eventId != 33)
						if (successful || eventId != 34)
							try {
								if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER)
									BbsMain.getActiveBbs().eventAbschliessen(eventId, SessionState.getCompanyId(), SessionState.getDeviceId());
								else
									BbsMain.getActiveBbs().eventAbschliessenSp(eventId, SessionState.getDeviceId());
								return;
							} catch (Exception e) {
								try {
									Thread.sleep(10 * 1000);
								} catch (InterruptedException ignored) {
								
								}
							}
						else
							return;
					else
						return;
			})).start();

			// 13 Sekunden warten
			if (eventId < 8 || eventId == 31)
				try {
					SoundManager.getInstance().playSiren();
					Thread.sleep(13000);
				} catch (Exception e) {
					e.printStackTrace();
				}
			Platform.runLater(() -> {
				buttonRow.getChildren().remove(progressBar);
				countLabel.setVisible(true);
				
				// Sets a default +2 reward, which events 33 and 34 may overwrite. A losing 33 or a
				// wrong 34 clears it, and a winning 33 shows "+500 €".
				if (SessionState.getGameMode() == SessionState.MODE_CAREER)
					countLabel.setText("+2 " + LocalizedStrings.getCareerPointsAbbreviation());
				else
					countLabel.setText("+2 EP");
				
				countLabel.setStyle("-fx-font-weight: BOLD; -fx-font-size: 22; -fx-text-fill: #0edb0e");
				
				if (eventId <= 5)
					messageLabel.setText(LocalizedStrings.passengerHelpedMessage());
				else if (eventId == 6) {
					messageLabel.setText(LocalizedStrings.getPassengersArrestedMessage());
					buttonRow.getChildren().remove(infoLabel);
				} else if (eventId == 7) {
					messageLabel.setText(LocalizedStrings.passengerArrestedMessage() + "\n" + LocalizedStrings.mustPayForDamageMessage());
					buttonRow.getChildren().remove(infoLabel);
				} else if (eventId == 30) {
					messageLabel.setText(LocalizedStrings.getQuickReactionThanks());
					buttonRow.getChildren().remove(infoLabel);
				} else if (eventId == 31) {
					messageLabel.setText(LocalizedStrings.getArsonExplanation());
					buttonRow.getChildren().remove(infoLabel);
				} else if (eventId == 32) {
					messageLabel.setText(LocalizedStrings.getQuickReactionThanks());
					buttonRow.getChildren().remove(infoLabel);
				} else if (eventId == 33) {
					if (bonusHit) {
						messageLabel.setText(LocalizedStrings.getWinnerCongratulation());
						countLabel.setText("+500 €");
					} else {
						messageLabel.setText(LocalizedStrings.getLoserMessage());
						countLabel.setText("");
					}
					buttonRow.getChildren().remove(infoLabel);
				} else if (eventId == 34) {
					if (successful)
						messageLabel.setText(LocalizedStrings.getFeedbackThanks());
					else {
						messageLabel.setText(LocalizedStrings.getWrongInformationWarning());
						countLabel.setText("");
					}	
					buttonRow.getChildren().remove(infoLabel);
				}
				SoundManager.getInstance().stopSound();
				// The level-up sound plays only when a reward text is still shown.
				if (countLabel.getText().length() > 0)
					Platform.runLater(() -> SoundManager.getInstance().playLevelUp());
				
				hideLater();
			});
		}
	}
	
	@Override
	public void onCancelled() {
		// Ends events 6 and 7 as escaped once passengers drop to the limit. For example, with a
		// limit of 12 and 10 passengers on board, the culprit escapes, provided the popup had not
		// already resolved.
		if (eventId == 6 || eventId == 7)
			if (StateHolder.getPassengerCount() <= limit)
				if (!finished.get()) {
					Platform.runLater(() -> {
						messageLabel.setText(LocalizedStrings.culpritEscapedMessage());
						buttonRow.getChildren().removeAll(progressBar);
						content.getChildren().remove(actionButton);
					});
					finished.set(true);
					if (counter.get() > 0) {
						
					}
					hideLater();
				}
	}
	
	/**
	 * Stops any sound, then after 10 seconds hides the popover and clears the watcher state. The
	 * finally block still runs these steps if the sleep is interrupted.
	 */
	private void hideLater() {
		try {
			SoundManager.getInstance().stopSound();
		} catch (Exception ignored) {
		}
		// nach 10 Sekunden Popup ausblenden
		(new Thread(() -> {
			try {
				Thread.sleep(10000);
			} catch (InterruptedException ignored) {
				
			} finally {
				Platform.runLater(() -> popOver.hide());
				BusEventWatcher.getInstance().clearState();
			}
		})).start();
	}
	
	/**
	 * Ids without a case, such as 5, get an empty message.
	 */
	private String messageFor() {
		switch (eventId) {
			case 1:
				return LocalizedStrings.getHeartAttackMessage();
			case 2:
				return LocalizedStrings.getApoplexyMessage();
			case 3:
				return LocalizedStrings.getCirculatoryCollapseMessage();
			case 4:
				return LocalizedStrings.getPassedOutMessage();
			case 6:
				return LocalizedStrings.getDrunkenPassengersMessage();
			case 7:
				return LocalizedStrings.getPassengerRiotMessage();
			case 30:
				return LocalizedStrings.getTrashCanFireMessage();
			case 31:
				return LocalizedStrings.getSmokeSmellMessage();
			case 32:
				return LocalizedStrings.getOilSlickMessage();
			case 33:
				return LocalizedStrings.getRadioContestMessage();
			case 34:
				return LocalizedStrings.getPassengerLoadRequest();
			default:
				return "";
		}
	}
	
	@Override
	public List<Byte> getRequiredTeamTypes() {
		// Returns the same list instance the constructor filled.
		return effects;
	}
	
	@Override
	public int getEventType() {
		return eventId;
	}
	
	@Override
	public PopOver getPopOver() {
		return popOver;
	}
	
}
