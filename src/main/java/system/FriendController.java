/*
 * Drives a JavaFX friends panel. bindViews must run before anything else, because every other
 * method writes to the container, buttons, text field and gift label it stores in static fields.
 * loadFriends fetches the list from the active server connection on a worker thread, sorts it, and
 * rebuilds the container on the JavaFX thread; startPolling repeats this every 30 seconds until
 * stopPolling. Sending a request, deleting a friend, accepting or rejecting a request, and sending
 * a gift each call the server off the UI thread and then reload the list. While showReceivedGifts
 * has its result on screen, the giftsLoading flag keeps polling from replacing it.
 */
package system;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import rallevel.FreundDto;

public class FriendController {
	private static Thread pollingThread = null;
	/**
	 * Read by the polling loop on every pass; setting it to true ends the loop once the thread
	 * wakes from its sleep.
	 */
	public static final AtomicBoolean pollingStopped = new AtomicBoolean(false);
	/**
	 * True while the redeemed-gift summary is displayed; polling skips reloads until the confirm
	 * button or a failed redeem clears it.
	 */
	private static final AtomicBoolean giftsLoading = new AtomicBoolean(false);
	
	// UI elements injected via bindViews
	private static VBox container;
	private static Button buttonAddFriend;
	private static TextField textfieldFriend;
	private static Button buttonGifts;
	private static Label labelGifts;
	
	/**
	 * Binds UI elements to this controller.
	 */
	public static void bindViews(VBox vbox, Button buttonFreundHinzufuegen, TextField textfieldFreund, 
			Button buttonGeschenke, Label labelGeschenke) {
		container = vbox;
		buttonAddFriend = buttonFreundHinzufuegen;
		textfieldFriend = textfieldFreund;
		buttonGifts = buttonGeschenke;
		labelGifts = labelGeschenke;
	}
	
	/**
	 * Starts a background thread that refreshes the friends list every 30 seconds.
	 */
	public static void startPolling() {
		// Cleared so that polling can start again after stopPolling; the stored thread reference
		// is simply replaced by the new thread.
		pollingStopped.set(false);
		pollingThread = new Thread(() -> {
			// An interrupt during the sleep is caught and swallowed, which also clears the
			// interrupt status, so after stopPolling the loop ends through the pollingStopped
			// check.
			while (!Thread.interrupted() && !pollingStopped.get()) {
				if (!giftsLoading.get()) {
					// The first reload runs as soon as the thread starts, and later ones follow
					// every 30000 ms.
					Platform.runLater(() -> loadFriends());
				}
				try {
					Thread.sleep(30000);
				} catch (InterruptedException e) {}
			}
		});
		pollingThread.start();
	}
	
	public static void stopPolling() {
		try {
			// The flag is set before the interrupt, so the woken thread already sees it at the
			// loop condition.
			pollingStopped.set(true);
			if (pollingThread != null) 
				pollingThread.interrupt();
		} catch (Exception e) {}
	}
	
	/**
	 * Loads friends from the server and renders them into the VBox container.
	 */
	public static void loadFriends() {
		// The network call and the sort run on a fresh thread, and only the container changes are
		// posted to the JavaFX thread; any exception here replaces the list with the red offline
		// label.
		new Thread(() -> {
			try {
				List<FreundDto> freunde = BbsMain.getActiveBbs().getFreunde(SessionState.getDeviceId());
				// A null map name becomes empty, so the comparator and the status text can call
				// isEmpty without null checks.
				for (FreundDto dto : freunde) {
					if (dto.getKarte() == null)
						dto.setKarte("");
				}
				// Sort: accepted friends first, then online, then those on a map, then by name
				Collections.sort(freunde, (o1, o2) -> {
					// Sort keys in order: status 1, then online, then a non-empty map name, then
					// the lowercased username. For example, an offline friend with status 1 sorts
					// ahead of an online friend with status 0, because status is compared first.
					if (o1.getStatus() == 1 && o2.getStatus() != 1)
						return -1;
					else if (o1.getStatus() != 1 && o2.getStatus() == 1)
						return 1;
					else if (o1.isOnline() && !o2.isOnline())
						return -1;
					else if (o2.isOnline() && !o1.isOnline())
						return 1;
					else if (o1.getKarte().isEmpty() && !o2.getKarte().isEmpty())
						return 1;
					else if (o2.getKarte().isEmpty() && !o1.getKarte().isEmpty())
						return -1;
					else
						return o1.getFreundUsername().toLowerCase().compareTo(o2.getFreundUsername().toLowerCase());
				});
				Platform.runLater(() -> {
					container.getChildren().clear();
					List<VBox> freundschaftsanfragen = new ArrayList<VBox>();
					// When the list is empty, the hint is shown and the gift label is reset to 0 /
					// 10, but buttonGifts keeps its previous disabled state.
					if (freunde.size() < 1) {
						Label label = new Label(LocalizedStrings.addFriendsHint2());
						label.setTextFill(Color.rgb(255, 255, 255));
						label.setFont(Font.font("System", FontWeight.BOLD, 18));
						label.setWrapText(true);
						labelGifts.setText("0 / 10 " + LocalizedStrings.getGiftsLabel());
						container.getChildren().add(label);
					} else {
						// Counts friends whose gift flag is set on the current account's side. The
						// count is capped at 10 after the loop.
						int anzahlGeschenke = 0;
						for (FreundDto dto : freunde) {
							// Each entry is a VBox with two rows: the top hBox holds the name and
							// the action buttons, and the bottom hboxUnten holds the status text
							// or the accept and reject buttons.
							VBox vBox = new VBox();
							vBox.setAlignment(Pos.CENTER_LEFT);
							HBox hboxUnten = new HBox();
							hboxUnten.setSpacing(5);
							Label labelStatus = new Label("");
							labelStatus.setTextFill(Color.rgb(255, 255, 255));
							labelStatus.setFont(Font.font("System", FontWeight.NORMAL, FontPosture.ITALIC, 10));
							labelStatus.setPrefWidth(260);
							hboxUnten.getChildren().add(labelStatus);
							HBox hBox = new HBox();
							hBox.setAlignment(Pos.CENTER_LEFT);
							hBox.setSpacing(5);
							Button buttonLoeschen = new Button("X");
							buttonLoeschen.setStyle("-fx-background-radius: 5; -fx-text-fill: white; -fx-padding: -3 1 -3 1; -fx-background-color:  linear-gradient(#8E1717, #8E1717),        linear-gradient(#AB1E1E 0%, #A41111 50%, #AB1E1E 100%),        linear-gradient(from 0% 0% to 5% 50%, rgba(255,255,255,0.9), rgba(255,255,255,0))");
							buttonLoeschen.setFont(Font.font("System", FontWeight.BOLD, 14));
							// Deleting asks for confirmation first and then calls the server on
							// its own thread. On success the list is reloaded; loadFriends starts
							// its own thread, so it can be called from here. The finally block
							// re-enables the button whether or not the call succeeded.
							buttonLoeschen.setOnAction(event -> {
								if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.getRemoveFriendConfirm(), "")) {
									buttonLoeschen.setDisable(true);
									new Thread(() -> {
										try {
											BbsMain.getActiveBbs().freundEntfernen(dto.getId(), SessionState.getDeviceId());
											loadFriends();
										} catch (Exception e) {
											DialogHelper.showConnectionError();
										} finally {
											Platform.runLater(() -> buttonLoeschen.setDisable(false));
										}
									}).start();
								}
							});
							Label label = new Label(dto.getFreundUsername());
							label.setTextFill(Color.rgb(255, 255, 255));
							label.setFont(Font.font("System", FontWeight.BOLD, 11));
							label.setPrefWidth(130);
							// The online icon needs both online and status 1, so a pending request
							// always shows the offline icon.
							if (dto.isOnline() && dto.getStatus() == 1)
								FormManager.getInstance().loadLabeledImageSized(label, "online", 16, 16, 48, 48);
							else
								FormManager.getInstance().loadLabeledImageSized(label, "offline", 16, 16, 48, 48);
							hBox.getChildren().add(label);
							boolean istFreundschaftsanfrage = false;
							// Status 0 is a pending request. If account1 is the current user, the
							// user sent it and only a text is shown. Otherwise the user received
							// it: accept and reject buttons replace the status label in the bottom
							// row, and the entry is marked as a request.
							if (dto.getStatus() == 0) {
								if (dto.getAccount1() == SessionState.getAccount().getId()) {
									labelStatus.setText(LocalizedStrings.getFriendRequestSent());
								} else {
									Button buttonAnnehmen = new Button(LocalizedStrings.acceptLabel());
									buttonAnnehmen.setStyle("-fx-padding: 1 8 1 8; -fx-font-size: 11");
									FormManager.getInstance().loadLabeledImageSized(buttonAnnehmen, "gueltig", 18, 18, 96, 96);
									Button buttonAblehnen = new Button(LocalizedStrings.rejectLabel());
									buttonAblehnen.setStyle(buttonAnnehmen.getStyle());
									FormManager.getInstance().loadLabeledImageSized(buttonAblehnen, "ungueltig", 18, 18, 96, 96);
									buttonAnnehmen.setOnAction(event -> answerRequest(buttonAnnehmen, buttonAblehnen, true, dto.getId().intValue()));
									buttonAblehnen.setOnAction(event -> answerRequest(buttonAnnehmen, buttonAblehnen, false, dto.getId().intValue()));
									hboxUnten.getChildren().clear();
									hboxUnten.getChildren().add(buttonAnnehmen);
									hboxUnten.getChildren().add(buttonAblehnen);
									istFreundschaftsanfrage = true;
								}
								// This spacer is added for both sent and received requests and
								// fills the space a gift button would take.
								HBox lueckenfueller = new HBox();
								lueckenfueller.setPrefWidth(140);
								hBox.getChildren().add(lueckenfueller);
							}
							if (dto.getStatus() == 1) {
								Button buttonGeschenk = new Button(LocalizedStrings.sendGiftLabel());
								buttonGeschenk.setStyle("-fx-background-radius: 15; -fx-padding: 1 3 1 3; -fx-font-size: 8");
								buttonGeschenk.setPrefWidth(105);
								buttonGeschenk.setPrefHeight(20);
								// Checks the gift-possible flag of the current user's side:
								// isGeschenkMoeglich2 when the user is account1, and
								// isGeschenkMoeglich1 when the user is account2. If neither holds,
								// the "gift sent" label appears at once instead of the button.
								if ((dto.getAccount1() == SessionState.getAccount().getId() && dto.isGeschenkMoeglich2())
								  || (dto.getAccount2() == SessionState.getAccount().getId() && dto.isGeschenkMoeglich1())) {
									FormManager.getInstance().loadLabeledImageSized(buttonGeschenk, "gift", 15, 15, 48, 48);
									hBox.getChildren().add(buttonGeschenk);
									buttonGeschenk.setOnAction(event -> {
										buttonGeschenk.setDisable(true);
										new Thread(() -> {
											// When the server call returns, the disabled button is
											// replaced by the gift-sent label.
											BbsMain.getActiveBbs().neuesGeschenk(dto.getId(), SessionState.getDeviceId());
											Platform.runLater(() -> showGiftSent(hBox, buttonGeschenk));
										}).start();
									});
								} else {
									showGiftSent(hBox, buttonGeschenk);
								}
								// Checks the received-gift flag on the user's own side. A match
								// adds to the gift count and sets the status text, and a non-empty
								// status text then blocks the map and online texts below.
								if ((dto.isGeschenkAccount1() && dto.getAccount1() == SessionState.getAccount().getId())
								  || (dto.isGeschenkAccount2() && dto.getAccount2() == SessionState.getAccount().getId())) {
									anzahlGeschenke++;
									labelStatus.setText(LocalizedStrings.getGiftSentMessage());
									FormManager.getInstance().loadLabeledImageSized(labelStatus, "gift2", 13, 13, 48, 48);
								}
							}
							// Received requests get no delete button, because they are answered
							// with accept or reject.
							if (!istFreundschaftsanfrage)
								hBox.getChildren().add(buttonLoeschen);
							// The status text is filled in priority order: a request or gift text,
							// then "driving in <map> (multiplayer or single player)", then
							// lowercase online or offline.
							if (labelStatus.getText().isEmpty() && !dto.getKarte().isEmpty()) {
								String s = LocalizedStrings.getDrivingInLabel() + " " + dto.getKarte() + " (";
								if (dto.isMultiplayer())
									s += LocalizedStrings.getMultiplayerLabel();
								else
									s += LocalizedStrings.getSinglePlayerLabel();
								s += ")";
								labelStatus.setText(s);
							}
							if (labelStatus.getText().isEmpty()) {
								if (dto.isOnline())
									labelStatus.setText(LocalizedStrings.getOnlineLabel().toLowerCase());
								else
									labelStatus.setText(LocalizedStrings.getOfflineLabel().toLowerCase());
							}
							vBox.getChildren().add(hBox);
							vBox.getChildren().add(hboxUnten);
							// Received requests are held back and inserted at the top after the
							// loop.
							if (!istFreundschaftsanfrage)
								container.getChildren().add(vBox);
							else
								freundschaftsanfragen.add(vBox);
						}
						// For example, 12 counted gifts show as "10 / 10", and the gifts button is
						// enabled only when the count is at least 1.
						anzahlGeschenke = Math.min(anzahlGeschenke, 10);
						labelGifts.setText(anzahlGeschenke + " / 10 " + LocalizedStrings.getGiftsLabel());
						buttonGifts.setDisable(anzahlGeschenke < 1);
						// Each insert at index 0 pushes the earlier ones down, so sorted requests
						// R1, R2 end up above the friends in the order R2, R1.
						for (VBox vBox : freundschaftsanfragen) {
							container.getChildren().add(0, vBox);
						}
					}
				});
			} catch (Exception e) {
				Platform.runLater(() -> {
					container.getChildren().clear();
					Label label = new Label(LocalizedStrings.getOfflineLabel());
					label.setTextFill(Color.rgb(255, 0, 0));
					label.setFont(Font.font("System", FontWeight.BOLD, 16));
					container.getChildren().add(label);
				});
			}
		}).start();
	}
	
	/**
	 * Puts the label at index 1, right after the name label. When called from the else branch the
	 * button was never added, so the remove changes nothing.
	 */
	private static void showGiftSent(HBox hBox, Button buttonGeschenk) {
		Label labelGeschenkGesendet = new Label(LocalizedStrings.giftSentMessage());
		labelGeschenkGesendet.setTextFill(Color.rgb(255, 255, 255));
		labelGeschenkGesendet.setFont(Font.font("System", FontWeight.NORMAL, 9));
		labelGeschenkGesendet.setPrefWidth(100);
		labelGeschenkGesendet.setPrefHeight(20);
		FormManager.getInstance().loadLabeledImageSized(labelGeschenkGesendet, "gueltig-hell", 14, 14, 256, 256);
		hBox.getChildren().remove(buttonGeschenk);
		hBox.getChildren().add(1, labelGeschenkGesendet);
	}
	
	/**
	 * Both buttons stay disabled during the call and are re-enabled in finally. After a successful
	 * answer the list is reloaded.
	 */
	private static void answerRequest(Button button1, Button button2, boolean annehmen, int freundId) {
		button1.setDisable(true);
		button2.setDisable(true);
		new Thread(() -> {
			try {
				BbsMain.getActiveBbs().freundschaftsanfrageBearbeiten(freundId, annehmen);
				loadFriends();
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				Platform.runLater(() -> {
					button1.setDisable(false);
					button2.setDisable(false);
				});
			}
		}).start();
	}
	
	/**
	 * Sends a friend request to the name typed in the textfieldFriend.
	 */
	public static void sendFriendRequest() {
		// Only space characters are stripped, one at a time from each end: "  Max " becomes "Max".
		// Input made only of spaces becomes empty and shows the invalid-input error without
		// contacting the server.
		String name = textfieldFriend.getText();
		while (name.startsWith(" "))
			name = name.substring(1);
		while (name.endsWith(" "))
			name = name.substring(0, name.length() - 1);
		if (name.length() > 0) {
			buttonAddFriend.setDisable(true);
			String nameFinal = name;
			new Thread(() -> {
				try {
					// The server answers with a byte code. The switch maps 0 to 8 to dialogs, code
					// 1 reloads the list, and any other value shows nothing.
					byte antwort = BbsMain.getActiveBbs().neueFreundschaftsanfrage(nameFinal, SessionState.getDeviceId());
					Platform.runLater(() -> {
						switch (antwort) {
							case 0: DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getPlayerNotFoundMessage(), ""); break;
							case 1: loadFriends(); break;
							case 2: DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.friendRequestSentMessage(), ""); break;
							case 3: DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.alreadyFriendsMessage(), ""); break;
							case 4: DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.friendRequestRejectedMessage(), ""); break;
							case 5: DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.friendRequestReceivedMessage(), ""); break;
							case 6: DialogHelper.showError(LocalizedStrings.getHintLabel(), LocalizedStrings.friendLimitMessage(), ""); break;
							case 7: DialogHelper.showError(LocalizedStrings.getHintLabel(), LocalizedStrings.getSelfFriendError(), ""); break;
							case 8: DialogHelper.showError(LocalizedStrings.getHintLabel(), LocalizedStrings.getFriendLimitMessage(nameFinal), ""); break;
						}
					});
				} catch (Exception e) {
					DialogHelper.showConnectionError();
				} finally {
					Platform.runLater(() -> buttonAddFriend.setDisable(false));
				}
			}).start();
		} else {
			DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), "");
		}
	}
	
	/**
	 * Redeems received gifts from the server and shows the result.
	 */
	public static void showReceivedGifts() {
		// The container is re-enabled in finally. The gifts button stays disabled until a later
		// loadFriends render sets it again.
		container.setDisable(true);
		buttonGifts.setDisable(true);
		new Thread(() -> {
			try {
				// Set before the server call, so a polling pass that falls during the request does
				// not render over the result.
				giftsLoading.set(true);
				List<Integer> antwort = BbsMain.getActiveBbs().geschenkeAngenommen(SessionState.getDeviceId());
				Platform.runLater(() -> {
					container.getChildren().clear();
					// Reads six entries: index 0 is the opened-gift count, followed by multiplayer
					// money, EP, VP, single-player money and career points.
					Label label = new Label(LocalizedStrings.getGiftsOpenedMessage(antwort.get(0)) + LocalizedStrings.getLabelSeparator() + "\n\n"
							+ antwort.get(1) + " € (" + LocalizedStrings.getMultiplayerLabel() + ")\n"
							+ antwort.get(2) + " EP\n"
							+ antwort.get(3) + " VP\n\n"
							+ antwort.get(4) + " € (" + LocalizedStrings.getSinglePlayerLabel() + ")\n"
							+ antwort.get(5) + " " + LocalizedStrings.getCareerPointsAbbreviation());
					label.setTextFill(Color.rgb(255, 255, 255));
					label.setFont(Font.font("System", FontWeight.BOLD, 10));
					container.getChildren().add(label);
					Button button = new Button(LocalizedStrings.confirm());
					// Confirming clears the summary, drops the flag so polling resumes, and
					// reloads the list.
					button.setOnAction(event -> {
						container.getChildren().clear();
						giftsLoading.set(false);
						loadFriends();
					});
					button.setStyle("-fx-padding: 2 10 2 10");
					container.getChildren().add(button);
				});
			} catch (Exception e) {
				// A failure clears the flag at once, so polling is not left blocked.
				giftsLoading.set(false);
				DialogHelper.showConnectionError();
			} finally {
				Platform.runLater(() -> container.setDisable(false));
			}
		}).start();
	}
}
