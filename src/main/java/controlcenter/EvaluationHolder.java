/*
 * Runs the control-center screen: a zoomable map of stops, teams and players inside a scroll pane,
 * a participant list, and toolbar buttons that open other forms. initialize wires mouse and
 * keyboard input, fetches the trip and chief company on a background thread, then calls loadMap
 * and startUpdateThreads in that order. loadMap either reuses map nodes that are already built or
 * starts building them. The update loop waits until the map's loading flag is set and then polls
 * live info and participants. All UI changes from background threads go through Platform.runLater.
 * Every loop watches the shared stopped flag, which stopThreads sets before each navigation away;
 * teamsById and lastMapName are static and outlive the instance.
 */
package controlcenter;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.ScrollEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import org.controlsfx.control.PopOver;
import org.controlsfx.control.ToggleSwitch;

import rallevel.BelegterTripDto;
import rallevel.LAktuelleInfosDto;
import rallevel.LTeamDto;
import rallevel.LTeilnehmerDto;
import rallevel.MBusDto;
import rallevel.OmsiTripDto;

import app.text.LocalizedStrings;
import app.bus.DepotController;
import app.controlcenter.BusinessSettingsController;
import app.controlcenter.ParticipantListController;
import app.disposition.DispositionController2;
import app.disposition.FinanceScreen;
import app.infoscreen.DamageReportController;
import app.multiplayer.MailComposeController;
import app.multiplayer.MailboxController;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Settings;
import app.timetable.StopPoint;
import app.timetable.Trip;
import audio.SoundManager;
import event.ControllerHirePopup;
import event.InfoButtonHandler;
import event.NewTeamPopup;
import event.Popup;
import event.TeamPopup;
import minimap.BusMapView;
import minimap.MinimapController;
import minimap.MinimapUpdater;
import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.LeitstellenSession;
import system.MapDisplaySettings;
import system.SessionState;
import system.UiTexts;

/** Leitstelle: Hauptansicht mit Karte, Teilnehmerliste und Leitstellenfunktionen */
public class EvaluationHolder implements Initializable
{
	/** Initialisiert die Ansicht */
	@Override
	public void initialize(URL url, ResourceBundle rb)
	{
		//Im reduzierten Modus kein Sprung zu Haltestellen
		if(AppSettings.reducedMode)
		{
			// In reduced mode the jump-to-stop button is hidden, matching selectTrip and the
			// damage button, which also skip work in that mode.
			buttonGoToEntrypoint.setVisible(false);
		}
		
		// Top bar and side panel stay hidden and disabled until showMainView runs after the map is
		// ready, so no button works against a half-built map.
		hboxOben.setVisible(false);
		vbox.setVisible(false);
		hboxOben.setDisable(true);
		vbox.setDisable(true);
		// The registration checkbox and the end-event button start detached; the update loop
		// inserts them at index 0 of vbox only when the polled state calls for them.
		vbox.getChildren().remove(checkboxAnmeldungen);
		vbox.getChildren().remove(buttonAbschliessen);
		SessionState.setPreparationMode(false);
		
		//Icons auf den Menü-Buttons
		FormManager.getInstance().loadLabeledImageSized(buttonBusse, "bus-weiss", 40, 40, 256, 256);
		
		// The remaining toolbar icons use the same 40 by 40 display size; only the icon name and
		// the last pair of arguments differ per button.
		FormManager.getInstance().loadLabeledImageSized(buttonFinanzen, "geld", 40, 40, 48, 48);
		
		FormManager.getInstance().loadLabeledImageSized(buttonTeilnehmer, "account-multiple-weiss", 40, 40, 96, 96);
		
		FormManager.getInstance().loadLabeledImageSized(buttonKontrolleure, "account-cash", 40, 40, 48, 48);
		
		FormManager.getInstance().loadLabeledImageSized(buttonNachrichten, "mail-white", 40, 40, 48, 48);
		
		FormManager.getInstance().loadLabeledImageSized(buttonEinstellungen, "einstellungen-weiss", 40, 40, 256, 256);
		
		FormManager.getInstance().loadLabeledImageSized(buttonFunk, "radio-handheld", 40, 40, 48, 48);

		FormManager.getInstance().loadLabeledImageSized(buttonGoToEntrypoint, "map-marker-down", 40, 40, 48, 48);
		
		
		//Zooming per Mausrad
		scrollpane.addEventFilter(ScrollEvent.SCROLL, (event) ->
		{
			// zoom consumes the wheel event, so the scroll pane does not also scroll; on the map
			// skipped inside zoom the event is left unconsumed and scrolls normally.
			zoom(event);
		});
		
		//Beschränkung des Scrollens
		scrollpane.hvalueProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) ->
		{
			// The allowed scroll window widens with zoom. At scale 0.35 it is 0.45..0.55; at 0.5
			// the offset is 0.15/1.11 ≈ 0.135, giving 0.315..0.685; at scale 1.0 the offset 0.586
			// is capped at 0.3, giving 0.15..0.85.
			double minX = 0.45 - Math.min((panel.getScaleX()-0.35)/1.11, 0.3);
			double maxX = 0.55 + Math.min((panel.getScaleX()-0.35)/1.11, 0.3);

			if((Double)newValue < minX)
			{
				// Setting the value fires this listener again, but the clamped value lies inside
				// the window, so the second call changes nothing.
				scrollpane.setHvalue(minX);
			}
			if((Double)newValue > maxX)
			{
				scrollpane.setHvalue(maxX);
			}
		});
		// Same clamping for the vertical axis, driven by the vertical scale so both axes stay
		// consistent.
		scrollpane.vvalueProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) ->
		{
			double minY = 0.45 - Math.min((panel.getScaleY()-0.35)/1.11, 0.3);
			double maxY = 0.55 + Math.min((panel.getScaleY()-0.35)/1.11, 0.3);

			if((Double)newValue < minY)
			{
				scrollpane.setVvalue(minY);
			}
			if((Double)newValue > maxY)
			{
				scrollpane.setVvalue(maxY);
			}
		});
		
		//Scrollen mit WASD und Pfeiltasten
		scrollpane.setOnKeyPressed((event) ->
		{
			// Holding a key repeats KEY_PRESSED events; the set keeps one entry per key, and the
			// entry remains until release, which drives continuous scrolling in the loop below.
			if(!pressedKeys.contains(event.getCode()))
			{
				pressedKeys.add(event.getCode());
			}
		});
		
		scrollpane.setOnKeyReleased((event) ->
		{
			// Releasing a key removes it, which stops that direction in the keyboard loop on its
			// next tick.
			pressedKeys.remove(event.getCode());
		});
		
		//Einladungscode
		Label label = new Label("" + LocalizedStrings.getInvitationCodeLabel() + LocalizedStrings.getLabelSeparator());
		// Label and field together form codeBox, which the participant loop inserts only for
		// organizers of non-public events that have a non-empty invite code.
		label.setFont(Font.font("System", FontWeight.BOLD, 16));
		label.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");
		
		// The field shows the code without focus or background; the participant loop later updates
		// it through child index 1 of codeBox, so label then field must stay in that order.
		TextField textField = new TextField(SessionState.getInviteCode());
		textField.setFont(Font.font("System", FontWeight.BOLD, 20));
		textField.setMaxWidth(125);
		textField.setStyle("-fx-background-color: transparent");
		textField.setFocusTraversable(false); //TextField ohne Fokus darstellen
		codeBox = new HBox(label, textField);
		codeBox.setAlignment(Pos.CENTER_LEFT);
		codeBox.setPadding(new Insets(0, 0, 0, 10)); //Leichte Einrückung
		
		//Tastensteuerung für die Minimap
		new Thread(() ->
		{
			// Every 25 ms each held key moves the view 30 pixels, turned into a scroll fraction by
			// dividing by the panel size: with a panel 3000 pixels high, one tick moves 0.01,
			// about 0.4 per second.
			double pixel = 30.0;

			// The interrupt in the sleep below is swallowed, so this thread ends only when stopped
			// is set.
			while (!stopped.get())
			{
				//Kurz warten
				try
				{
					Thread.sleep(25L);
				}
				catch(InterruptedException e) {}

				//Tastendruck
				if(pressedKeys.size() > 0)
				{
					// The pressed-key set is read and changed on the FX thread here and in the key
					// handlers; this background thread only checks its size before scheduling a
					// tick.
					Platform.runLater(() ->
					{
						for(KeyCode keyCode : pressedKeys)
						{
							if(keyCode == KeyCode.W || keyCode == KeyCode.UP)
							{
								// Opposite keys held together cancel out, and every change passes
								// through the clamp listeners above.
								scrollpane.setVvalue(scrollpane.getVvalue() - pixel / panel.getHeight());
							}

							if(keyCode == KeyCode.S || keyCode == KeyCode.DOWN)
							{
								scrollpane.setVvalue(scrollpane.getVvalue() + pixel / panel.getHeight());
							}

							if(keyCode == KeyCode.A || keyCode == KeyCode.LEFT)
							{
								scrollpane.setHvalue(scrollpane.getHvalue() - pixel / panel.getWidth());
							}

							if(keyCode == KeyCode.D || keyCode == KeyCode.RIGHT)
							{
								scrollpane.setHvalue(scrollpane.getHvalue() + pixel / panel.getWidth());
							}
						}
					});
				}
			}
		}).start();

		//Infobutton
		new InfoButtonHandler(buttonZufriedenheit, LocalizedStrings.getSatisfactionSummary());

		// Finance and settings stay hidden until the role is known; the finally block below either
		// shows them or removes them.
		buttonFinanzen.setVisible(false);
		buttonEinstellungen.setVisible(false);
		// Refreshes the trip from the active Bbs backend, then fetches the chief company using the
		// id of the refreshed trip, so the two calls must stay in this order.
		new Thread(() ->
		{
			try
			{
				//Leitstellendaten holen
				SessionState.setControlCenterTrip(BbsMain.getActiveBbs().getLeitstellenfahrt(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId()));
				SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerLeitstellenChef(SessionState.getRemoteDeviceId(), SessionState.getControlCenterTrip().getId()));

				// Only the organizer sees bus count, money and the control-center inbox tooltip;
				// participants get the private mailbox tooltip.
				Platform.runLater(() ->
				{
					if(SessionState.getControlCenterTrip().isUserIstVeranstalter()) //Spieler ist Leitstellen-Leiter
					{
						buttonBusse.setText(String.valueOf(SessionState.getChiefCompany().getAnzahlBusse()));

						buttonFinanzen.setText(Formatter.formatNumber(SessionState.getChiefCompany().getGeld(), 0) + " €");
						
						buttonNachrichten.setTooltip(new Tooltip(LocalizedStrings.getControlCenterInboxLabel()));
					}
					else //Spieler ist Teilnehmer
					{
						buttonNachrichten.setTooltip(new Tooltip(LocalizedStrings.privateMailbox()));
					}
				});
			}
			catch (Exception e)
			{
				// After a failed fetch the finally block still runs and lays out the buttons from
				// whatever trip SessionState still holds.
				return;
			}
			finally
			{
				Platform.runLater(() ->
				{
					// Participants lose finance, settings and inspectors entirely by removal from
					// the bar, not just by hiding them.
					if(!SessionState.getControlCenterTrip().isUserIstVeranstalter())
					{
						//nicht benötigte Buttons entfernen
						hboxOben.getChildren().remove(buttonFinanzen);
						hboxOben.getChildren().remove(buttonEinstellungen);
						hboxOben.getChildren().remove(buttonKontrolleure);
					}
					else //Spieler ist Leitstellen-Leiter
					{
						buttonFinanzen.setVisible(true);
						buttonEinstellungen.setVisible(true);
					}

					// Focus goes back to the map panel once the layout is settled.
					panel.requestFocus();
					
					// The simulator window is shown only after the role-based layout is applied;
					// stopThreads hides it again.
					LeitstellenSession.showSimulatorWindow();
				});
			}
		}).start();
		
		//Texte für die Buttons
		updateButtonTexts();
		
		//Karte laden
		loadMap();

		// Runs after loadMap has begun; the update loop inside does not poll until the map's
		// loading flag is set.
		startUpdateThreads();
	}

	/** Beschriftet die Buttons mit dem richtigen Text */
	private void updateButtonTexts()
	{
		// Most buttons show icons only at first; the update loop later fills bus count, money,
		// message count and satisfaction.
		labelUhrzeit.setText("");
		
		buttonBusse.setText("");
		buttonBusse.setTooltip(new Tooltip(LocalizedStrings.depotLabel()));
		
		buttonFinanzen.setText("");
		buttonFinanzen.setTooltip(new Tooltip(LocalizedStrings.financesLabel()));
		
		// Initial count comes from the cached trip; the bus poll replaces it with the size of the
		// live participant list.
		buttonTeilnehmer.setText(String.valueOf(SessionState.getControlCenterTrip().getAktuelleTeilnehmerAnzahl()));
		buttonTeilnehmer.setTooltip(new Tooltip(LocalizedStrings.getParticipantsLabel()));
		
		// Left empty so the first parse of the message count in the update loop fails and no
		// notification sound plays on the first poll.
		buttonNachrichten.setText("");
		
		buttonEinstellungen.setText("");
		buttonEinstellungen.setTooltip(new Tooltip(LocalizedStrings.getSettingsTitle()));
		
		buttonZufriedenheit.setText("");
		
		buttonFunk.setText("");
		buttonFunk.setTooltip(new Tooltip(LocalizedStrings.getShowVoiceChatLabel()));

		buttonGoToEntrypoint.setText("");
		buttonGoToEntrypoint.setTooltip(new Tooltip(UiTexts.showBusStop()));
		
		buttonKontrolleure.setText("");
		buttonKontrolleure.setTooltip(new Tooltip(LocalizedStrings.getTicketInspectorsLabel()));
		
		// Default label; the participant loop may switch it to the extend label and sets the
		// button id that abschliessen reads.
		buttonAbschliessen.setText(LocalizedStrings.getTerminateEventLabel());
		
		checkboxAnmeldungen.setText(LocalizedStrings.getAllowNewRegistrationsLabel());
		checkboxAnmeldungen.setTooltip(new Tooltip(LocalizedStrings.lateJoinAdviceText()));
	}

	/** Stellt eine nächste Tour des Teilnehmers auf der Karte dar */
	private void selectTrip(BelegterTripDto belegterTripDto)
	{
		// Reduced mode draws no routes, so clicking a participant only resets the zoom and scrolls
		// to the player.
		if(AppSettings.reducedMode)
		{
			return;
		}

		// Clicking the same participant twice toggles the route: the first click draws it and
		// stores its description, the second sees the same description and clears it.
		Trip trip = findTrip(belegterTripDto);
		
		// A booking that cannot be matched to a timetable trip also clears any route already
		// shown.
		if(trip == null)
		{
			//Anzeige löschen
			BusMapView.clearRouteLines();
			BusMapView.setShownTrip("");
		}
		else if(Objects.equals(BusMapView.getShownTrip(), trip.describeWithLine())) //Tour war bereits in Anzeige
		{
			//Anzeige löschen
			BusMapView.clearRouteLines();
			BusMapView.setShownTrip("");
		}
		else //andere Tour soll angezeigt werden
		{
			// The description is stored before drawing so the next click can compare against it.
			BusMapView.setShownTrip(trip.describeWithLine()); //anzeige-namen speichern
			
			BusMapView.clearRouteLines();
			
			BusMapView.showTrip(trip);
		}
	}
	
	/**
	 * Resolves a booked trip to a timetable Trip by map name, then route by line name, then the
	 * earliest trip that matches start time, start stop, end stop and circulation; a miss at any
	 * step returns null.
	 */
	private Trip findTrip(BelegterTripDto belegterTripDto)
	{
		MapSchedule karteTemp = ContentLoader.getInstance().getMapByName(belegterTripDto.getKarte());
		OmsiTripDto omsiTripDto = belegterTripDto.getOmsiTrip();
		if(karteTemp != null)
		{
			Route linie = karteTemp.getRouteByName(omsiTripDto.getLinie());
			if(linie != null)
			{
				// The start time is multiplied by 1000 before going to DayTime; elsewhere it is
				// formatted as seconds of the day.
				DayTime startzeit = new DayTime(omsiTripDto.getStartUhrzeit()*1000);
				Trip trip = linie.findEarliestTrip(startzeit.toString(), omsiTripDto.getStartHaltestelle(), omsiTripDto.getEndHaltestelle(), omsiTripDto.getUmlauf());
				if(trip != null)
				{
					return trip;
				}
			}
		}
		return null;
	}

	/** Zoomt die Minimap */
	private void zoom(ScrollEvent event)
	{
		// Zooming is turned off for maps whose name starts with this prefix; the early return
		// comes before consume.
		if(SessionState.getCard() != null && SessionState.getCard().getName().startsWith("Kaiserstadt Aachen"))
		{
			return;
		}

		// Each wheel notch multiplies or divides the scale by 1.1.
		final double zoomStep = 1.1;

		//Zoomfaktor
		double scaleFactor;

		if(event != null)
		{
			// Consuming stops the scroll pane from scrolling on the same wheel event.
			event.consume();

			//Mit Mausrad
			if(event.getDeltaY() == 0)
			{
				// Events without vertical delta, such as horizontal wheel movement, change
				// nothing.
				return;
			}

			// Wheel up zooms in by 1.1 and wheel down zooms out by 1/1.1; a null event means
			// reset.
			scaleFactor = event.getDeltaY() > 0 ? zoomStep : 1 / zoomStep;
		}
		else
		{
			//Neuzeichnen
			scaleFactor = 1;
		}

		// The new scale must stay strictly between 0.35 and 1.5: 1.4 × 1.1 = 1.54 is refused and
		// so is 0.38 / 1.1 ≈ 0.345. A reset checks the current scale, which the wheel path keeps
		// inside this band.
		if(panel.getScaleY()*scaleFactor < 1.5 && panel.getScaleY()*scaleFactor > 0.35)
		{
			//Karte skalieren
			if(scaleFactor == 1)
			{
				// Reset goes back to exactly 1.0; it is used before jumping to a player or to a
				// stop.
				panel.setScaleX(1.0);
				panel.setScaleY(1.0);
			}
			else
			{
				//Skalierung
				panel.setScaleX(panel.getScaleX() * scaleFactor);
				panel.setScaleY(panel.getScaleY() * scaleFactor);
			}

			//Spieler und Haltestellen bei großem Zoom nach vorn darstellen
			double scaleFaktorPlayers = Math.max(1, 4.5 - panel.getScaleX()*5.0);
			// Markers grow when zoomed out: the factor is max(1, 4.5 − 5·scale), so 1.0 and 0.7
			// give 1, 0.5 gives 2 and 0.36 gives 2.7. Labels count as in front only from scale 0.7
			// up.
			BusMapView.labelsInFront = (scaleFaktorPlayers <= 1);
			// Team boxes at stops get the same factor so they stay readable when the map is small.
			for(HBox hBox : stopBoxes.values())
			{
				hBox.setScaleX(scaleFaktorPlayers);
				hBox.setScaleY(scaleFaktorPlayers);
			}
			// Team labels that follow a player sit to the right of that player's row: row x + row
			// width × row scale + 10, so a row at x 200, 80 wide at scale 2, puts the label at
			// 370.
			for(Map.Entry<Long, Label> entry : playerLabels.entrySet())
			{
				Label label = entry.getValue();
				label.setScaleX(scaleFaktorPlayers);
				label.setScaleY(scaleFaktorPlayers);
				// Every key in playerLabels also has a playerBoxes entry, because the update loop
				// puts both together.
				HBox zugehoerigerSpieler = playerBoxes.get(entry.getKey());
				//Position bei skalierung aktualisieren
				label.setLayoutX(zugehoerigerSpieler.getLayoutX() + zugehoerigerSpieler.getWidth()*zugehoerigerSpieler.getScaleX() + 10);
				label.setLayoutY(zugehoerigerSpieler.getLayoutY());
			}
			// Player rows scale with the same factor and, when enlarged, are drawn above stops.
			for(HBox label : BusMapView.getPlayerRowMap().values())
			{
				label.setScaleX(scaleFaktorPlayers);
				label.setScaleY(scaleFaktorPlayers);
				if(scaleFaktorPlayers > 1)
				{
					// toFront moves the row to the end of its parent's children, which draws it
					// last.
					label.toFront();
				}
			}
			// When zoomed in, stop names come to the front first and team boxes after them, so
			// team boxes end up on top of the names.
			if(scaleFaktorPlayers <= 1)
			{
				try
				{
					// Any exception while reordering is ignored and leaves the draw order as it
					// was.
					for(Set<Label> labels : BusMapView.stationLabelsByName.values())
					{
						for(Label label : labels)
						{
							label.toFront();
						}
					}
					for(HBox hBox : stopBoxes.values())
					{
						hBox.toFront();
					}
				}
				catch (Exception e){}
			}

			//Position beim Skalieren
			if(event != null)
			{
				// Zooming pushes the view away from the centre on the side where it already sits,
				// and zooming out pulls it back. With vvalue 0.3 and zoom in: 0.2/0.5 = 0.4, /1.1
				// ≈ 0.364, /(10 × 1.8) ≈ 0.020, giving 0.280. At exactly 0.5 the shift is zero.
				if (scrollpane.getVvalue() < 0.5)
				{
					if (event.getDeltaY() > 0)
					{
						// Every result passes through the clamp listeners, so the shift cannot
						// leave the zoom-dependent window.
						scrollpane.setVvalue(scrollpane.getVvalue() - ((0.5 - scrollpane.getVvalue()) / 0.5) / zoomStep / (10 *
								(2 - Math.abs(scrollpane.getVvalue() - 0.5))));
					} else
					{
						scrollpane.setVvalue(scrollpane.getVvalue() + ((0.5 - scrollpane.getVvalue()) / 0.5) / zoomStep / (10 *
								(2 - Math.abs(scrollpane.getVvalue() - 0.5))));
					}
				}
				else
				{
					if (event.getDeltaY() > 0)
					{
						scrollpane.setVvalue(scrollpane.getVvalue() + ((scrollpane.getVvalue() - 0.5) / 0.5) / zoomStep / (10 *
								(2 - Math.abs(scrollpane.getVvalue() - 0.5))));
					} else
					{
						scrollpane.setVvalue(scrollpane.getVvalue() - ((scrollpane.getVvalue() - 0.5) / 0.5) / zoomStep / (10 *
								(2 - Math.abs(scrollpane.getVvalue() - 0.5))));
					}
				}

				if (scrollpane.getHvalue() < 0.5)
				{
					if (event.getDeltaY() > 0)
					{
						scrollpane.setHvalue(scrollpane.getHvalue() - ((0.5 - scrollpane.getHvalue()) / 0.5) / zoomStep / (10 *
								(2 - Math.abs(scrollpane.getHvalue() - 0.5))));
					} else
					{
						scrollpane.setHvalue(scrollpane.getHvalue() + ((0.5 - scrollpane.getHvalue()) / 0.5) / zoomStep / (10 *
								(2 - Math.abs(scrollpane.getHvalue() - 0.5))));
					}
				} else
				{
					if (event.getDeltaY() > 0)
					{
						scrollpane.setHvalue(scrollpane.getHvalue() + ((scrollpane.getHvalue() - 0.5) / 0.5) / zoomStep / (10 *
								(2 - Math.abs(scrollpane.getHvalue() - 0.5))));
					} else
					{
						scrollpane.setHvalue(scrollpane.getHvalue() - ((scrollpane.getHvalue() - 0.5) / 0.5) / zoomStep / (10 *
								(2 - Math.abs(scrollpane.getHvalue() - 0.5))));
					}
				}
			}
		}
	}

	/** Startet die Updates der Busse, der Spielerliste, der Uhrzeit und der Spieler-Statistiken */
	private void startUpdateThreads()
	{
		// Cleared so that the loops started below and the keyboard loop run until the next
		// stopThreads.
		stopped.set(false);
		
		//Updates der Busse
		updateThread = new Thread(() ->
		{
			// Starting at 999 makes the first pass run both the bus branch (every 2nd tick) and
			// the participant branch (every 4th tick) at once, since 1000 reaches both thresholds.
			int zaehler1 = 999;
			int zaehler2 = 999;
			int teilnehmerAnzahlTemp = 0;
			// zaehler3 counts polls skipped by the participant-drop guard; the starting value has
			// no effect while teilnehmerAnzahlTemp is still 0.
			int zaehler3 = 10;
			int zaehler5 = 0;
			// zaehler4 counts organizer bus ticks and gates stop-list corrections to every third
			// tick; it is atomic because the FX-thread block changes it.
			AtomicInteger zaehler4 = new AtomicInteger(0);
			
			//Warten bis Karte geladen ist
			while(!MinimapController.getLoadingFlag().get())
			{
				// Waits in 500 ms steps until the map's loading flag is set; this wait does not
				// check stopped.
				try
				{
					Thread.sleep(500L);
				}
				catch(InterruptedException e){}
			}

			//Schleife bis Stopp
			while(!stopped.get())
			{
				//Updates der Busse
				if(++zaehler2 >= 2)
				{
					// Bus branch: runs once every two one-second ticks.
					zaehler2 = 0;
					try
					{
						//Falls Leitstellenfahrt nicht ermittelbar
						if(SessionState.getControlCenterTrip() == null)
						{
							// zaehler5 counts ticks with no trip in SessionState; after more than
							// ten the whole loop ends.
							zaehler5 ++;
						}
						// A break here leaves the loop for good, so neither bus nor participant
						// updates run again for this instance.
						if(zaehler5 > 10)
						{
							break;
						}

						// The team list is sorted by id before being handed to the FX thread, so
						// teams are handled and their labels created in ascending id order.
						final LAktuelleInfosDto dto = BbsMain.getActiveBbs().laktuelleInfos(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
						if(dto != null)
						{
							//Team-Liste nach ID sortieren
							if(dto.getTeams() != null)
								dto.getTeams().sort(Comparator.comparingLong(LTeamDto::getId));

							// All widget work is done on the FX thread, using the final dto
							// fetched on this background thread.
							Platform.runLater(() ->
							{
								//Buttontexte
								buttonBusse.setText(String.valueOf(dto.getAnzahlBusse()));
								
								// The participant button shows the size of the live list,
								// replacing the count set in updateButtonTexts.
								buttonTeilnehmer.setText(String.valueOf(dto.getTeilnehmer().size()));

								buttonKontrolleure.setText(String.valueOf(dto.getKontrolleure()));
								
								//Anmeldungsschranke auf veränderte Werte anpassen
								if(!checkboxAnmeldungen.isDisable())
								{
									// The checkbox follows the polled status (4 clears it, 2 sets
									// it) only while it is enabled; statusAktualisieren disables
									// it during a request, so a pending user change is not
									// overridden.
									if(dto.getStatus() == 4 && checkboxAnmeldungen.isSelected())
									{
										checkboxAnmeldungen.setSelected(false);
									}
									else if(dto.getStatus() == 2 && !checkboxAnmeldungen.isSelected())
									{
										checkboxAnmeldungen.setSelected(true);
									}
								}
																
								//Ausblenden der Anmeldungskontrollbox falls nötig
								boolean checkboxAnmeldungenVisible = (dto.getStatus() == 2 || dto.getStatus() == 4) && SessionState.getControlCenterTrip().isUserIstVeranstalter();
								// The checkbox is shown only to the organizer and only while the
								// status is 2 or 4; it goes in at index 0 and is removed again
								// when either condition fails.
								if(checkboxAnmeldungenVisible && !vbox.getChildren().contains(checkboxAnmeldungen))
								{
									vbox.getChildren().add(0, checkboxAnmeldungen);
								}
								if(!checkboxAnmeldungenVisible && vbox.getChildren().contains(checkboxAnmeldungen))
								{
									vbox.getChildren().remove(checkboxAnmeldungen);
								}
								
								//Fahrgastzufriedenheit
								if(dto.getFahrgastZufriedenheit() >= 0)
								{
									// A negative satisfaction value hides the button; otherwise
									// the icon follows the thresholds below.
									buttonZufriedenheit.setVisible(true);
									buttonZufriedenheit.setText(dto.getFahrgastZufriedenheit() + " %");
									
									// Thresholds run from the top down: 96 and more kiss, 75–95
									// excited, 55–74 happy, 35–54 neutral, 15–34 sad, below 15
									// angry; 80 gives excited and 95 still excited.
									if(dto.getFahrgastZufriedenheit() > 95)
									{
										FormManager.getInstance().loadLabeledImageSized(buttonZufriedenheit, "emoticon-kiss", 40, 40, 48, 48);
									}
									else if(dto.getFahrgastZufriedenheit() >= 75)
									{
										FormManager.getInstance().loadLabeledImageSized(buttonZufriedenheit, "emoticon-excited", 40, 40, 48, 48);
									}
									else if(dto.getFahrgastZufriedenheit() >= 55)
									{
										FormManager.getInstance().loadLabeledImageSized(buttonZufriedenheit, "emoticon-happy", 40, 40, 48, 48);
									}
									else if(dto.getFahrgastZufriedenheit() >= 35)
									{
										FormManager.getInstance().loadLabeledImageSized(buttonZufriedenheit, "emoticon-neutral", 40, 40, 48, 48);
									}
									else if(dto.getFahrgastZufriedenheit() >= 15)
									{
										FormManager.getInstance().loadLabeledImageSized(buttonZufriedenheit, "emoticon-sad", 40, 40, 48, 48);
									}
									else
									{
										FormManager.getInstance().loadLabeledImageSized(buttonZufriedenheit, "emoticon-angry", 40, 40, 48, 48);
									}
								}
								else
								{
									buttonZufriedenheit.setVisible(false);
								}
								
								// Money, messages and all team and player markers below are
								// handled only when the user is the organizer.
								if(SessionState.getControlCenterTrip().isUserIstVeranstalter())
								{
									//Anzeige Finanzen
									buttonFinanzen.setText(Formatter.formatNumber(dto.getGeld(), 0) + " €");									
									
									//Nachrichtenanzeigen und -neu-Ton
									try
									{
										// The old count is read back from the button text; on the
										// first poll the empty text fails to parse, the error is
										// swallowed, and no sound plays. After that a sound plays
										// only when the count rises.
										int nachrichtenAlt = Integer.parseInt(buttonNachrichten.getText());
										if(nachrichtenAlt < dto.getUngeleseneNachrichten())
										{
											SoundManager.getInstance().playNotification(); //Ton bei neuen Nachrichten
										}
									}
									catch(Exception e) {}
									
									buttonNachrichten.setText(String.valueOf(dto.getUngeleseneNachrichten()));
									// Unread messages turn the count red; zero turns it white.
									if(dto.getUngeleseneNachrichten() > 0)
									{
										buttonNachrichten.setTextFill(Paint.valueOf("#FE3838"));
									}
									else
									{
										buttonNachrichten.setTextFill(Paint.valueOf("#FFFFFF"));
									}									

									//aktuelle Zeit
									Calendar calendar = SessionState.getCurrentCalendar();

									//Spielerlabels löschen
									for(Label label : playerLabels.values())
									{
										// Player-bound team labels are rebuilt from scratch on
										// every organizer tick, so stale ones need no separate
										// cleanup.
										BusMapView.mapPane.getChildren().remove(label);
									}
									playerLabels.clear();

									// Corrections are allowed once this passes 2, that is on every
									// third tick, after which it is reset to 0.
									zaehler4.addAndGet(1);

									// Collects ids of stop-based teams that got at least one stop
									// label this tick; the cleanup below drops labels of every
									// team not in the set.
									Set<Long> teamIds = new HashSet<>();

									//Team suchen und Label dafür in der Karte erstellen/anpassen
									synchronized (teamsById)
									{
										// The map is cleared and refilled while holding its lock,
										// and getTeam takes the same lock, so readers never see a
										// half-filled map.
										teamsById.clear();
										for (LTeamDto team : dto.getTeams())
										{
											teamsById.put(team.getId(), team);
										}
									}
									// Each team is handled inside its own try, so one failing team
									// is logged and the others are still drawn.
									for(LTeamDto team : dto.getTeams())
									{
										//Bei nicht ermittelbaren Haltestellen sichern
										try
										{
											//Team an Haltestellen
											if (team.getSpieler() == null)
											{
												// A team without a player is placed at stops; its
												// stop list is turned into the matching map labels.
												Set<Label> haltestelleLabels = BusMapView.findBestStopLabels(team.getHaltestellen());

												System.out.println(team.getHaltestellen());

												for(Label haltestelleLabel : haltestelleLabels)
												{
													// The id is added only inside the label loop, so a
													// team with no matching stop label is treated as
													// gone and its label is removed below.
													teamIds.add(team.getId());

													//Haltestellen des Teams korrigieren
													if(zaehler4.get() > 2 && team.getArt() == 1 && BusMapView.stopIdsByLabel.get(haltestelleLabel).size() > team.getHaltestellen().size())
													{
														// For type 1 teams whose label covers more stop ids
														// than the team holds, the label's full id list is
														// sent to the backend; the call runs inside this
														// FX-thread block and failures are ignored.
														try
														{
															//Liste für neue Ids bilden
															List<Integer> haltestellenIds = new ArrayList<>();
															haltestellenIds.addAll(BusMapView.stopIdsByLabel.get(haltestelleLabel));

															//Korrigieren
															BbsMain.getActiveBbs().lteamHaltestellenKorrektur(team.getId(), SessionState.getControlCenterTrip().getId(), haltestellenIds, SessionState.getRemoteDeviceId());
														}
														catch(Exception e) {}
													}

													//Rechteck für Teamlabels
													if(!stopBoxes.containsKey(haltestelleLabel.getText()))
													{
														// One box per stop label text holds every team icon
														// and countdown for that stop, drawn 27 pixels above
														// the label.
														HBox hBox = new HBox();
														hBox.setSpacing(5);
														hBox.setAlignment(Pos.CENTER);
														hBox.setLayoutX(haltestelleLabel.getLayoutX());
														hBox.setLayoutY(haltestelleLabel.getLayoutY() - 27); //je nach Größe der Beschriftung anpassen
														// Keyed by label text, so labels with the same text
														// share one box.
														stopBoxes.put(haltestelleLabel.getText(), hBox);
														BusMapView.mapPane.getChildren().add(hBox);
														// Label and then box are brought forward so the box
														// draws above its stop name.
														haltestelleLabel.toFront();
														hBox.toFront();
													}
													else //Rechteck existiert bereits
													{
														// An existing box moves halfway toward the label's
														// current position on each tick: from y 100 toward
														// 80 it goes to 90, then 85, then 82.5.
														HBox hBox = stopBoxes.get(haltestelleLabel.getText());

														//Aus Karte entfernen
														BusMapView.mapPane.getChildren().remove(hBox);

														//Neue Position
														double xNeu = haltestelleLabel.getLayoutX();
														// Removing and re-adding the box puts it last among
														// the map's children, which draws it on top.
														double yNeu = haltestelleLabel.getLayoutY() - 27; //je nach Größe der Beschriftung anpassen

														//Durchschnitt neue und alte Position
														hBox.setLayoutX((hBox.getLayoutX() + xNeu) / 2.0);
														hBox.setLayoutY((hBox.getLayoutY() + yNeu) / 2.0);

														//Erneut hinzufügen um nach Vorne zu rücken
														BusMapView.mapPane.getChildren().add(hBox);
													}

													//Team-Label erstellen
													if(!teamLabels.containsKey(team.getId()))
													{
														// Created once per team id and then kept; the icon
														// follows the team type, and only type 1 also shows
														// the number of persons. Any other type gets no
														// icon.
														Label labelTeam = new Label();
														switch(team.getArt())
														{
															case 1: //Kontrolleure

																FormManager.getInstance().loadLabeledImageSized(labelTeam, "account-cash", 24, 24, 48, 48);
																labelTeam.setText(team.getPersonen() + " ");
																break;
															case 2: //Polizei
																FormManager.getInstance().loadLabeledImageSized(labelTeam, "police", 24, 24, 48, 48);
																break;
															case 3: //Rettungsdienst
																FormManager.getInstance().loadLabeledImageSized(labelTeam, "ambulance", 24, 24, 48, 48);
																break;
															case 4: //Werkstatt
																FormManager.getInstance().loadLabeledImageSized(labelTeam, "tools", 24, 24, 48, 48);
																break;
														}
														labelTeam.setFont(Font.font("System", FontWeight.BOLD, 18));
														labelTeam.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");
														// The label's id holds the team id as text.
														labelTeam.setId(String.valueOf(team.getId()));
														// TeamPopup is attached once, when the label is
														// created.
														bindTeamToLabel(labelTeam, team.getId());
														
														//Hinzufügen zur Rechteck-Leiste
														stopBoxes.get(haltestelleLabel.getText()).getChildren().add(labelTeam);
														// teamLabels tracks the label so the cleanup below
														// can remove it from every box.
														teamLabels.put(team.getId(), labelTeam);
													}

													// A countdown exists only while the team's arrival
													// time is ahead of the session clock; 90 500 ms
													// ahead gives 90 seconds.
													if (team.getAmEinsatzort() > calendar.getTimeInMillis())
													{
														// The millisecond difference is cast to int before
														// the division by 1000.
														int sekunden = (int) (team.getAmEinsatzort() - calendar.getTimeInMillis()) / 1000;

														// A new countdown label keeps its remaining seconds
														// as text in its id, which the clock thread
														// decrements each second.
														if(!countdownLabels.containsKey(team.getId()))
														{
															//Neuen Countdown erzeugen
															Label labelCountdown = new Label(DateTimeUtils.formatMinutesAndSeconds(sekunden));
															// The id holds the full seconds, while the clock
															// thread shows one less on its first tick.
															labelCountdown.setId(String.valueOf(sekunden));
															labelCountdown.setFont(Font.font("System", FontWeight.BOLD, 16));
															labelCountdown.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0); -fx-text-fill: #F3F781");
															countdownLabels.put(team.getId(), labelCountdown);
															
															//Hinzufügen zur Rechteck-Leiste
															stopBoxes.get(haltestelleLabel.getText()).getChildren().add(labelCountdown);
														}
														else if(Integer.parseInt(countdownLabels.get(team.getId()).getId()) < sekunden-1)
														{
															// The server value replaces the local one only when
															// it is more than one second higher: local 58 with
															// server 60 is raised to 60, local 59 with server 60
															// is kept.
															countdownLabels.get(team.getId()).setId(String.valueOf(sekunden));
														}
													} else
													{ //Countdown entfernen
														// Only the map entry is dropped, so the clock thread
														// stops ticking this label; the node stays in its
														// box until the team itself disappears.
														countdownLabels.remove(team.getId());
													}
												}
											}
											//Spieler Team
											else if(team.getArt() == 1) //Mobiles Team
											{
												//Label zur passenden Spieler-Zeile suchen
												HBox label = BusMapView.getPlayerRow("Leitstellenfahrt" + team.getSpieler());
												// A team tied to a player attaches to that player's
												// row on the map, found under the key built from the
												// fixed prefix and the player value.
												if(label != null)
												{
													//Label existiert noch nicht
													if(!playerLabels.containsKey(team.getId()))
													{
														// Because playerLabels was cleared above, this runs
														// on every tick for each such team whose player row
														// is found.
														Label labelTeam = new Label();
														FormManager.getInstance().loadLabeledImageSized(labelTeam, "account-cash", 24, 24, 48, 48);
														labelTeam.setText(team.getPersonen() + " ");
														labelTeam.setFont(Font.font("System", FontWeight.BOLD, 18));
														labelTeam.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");
														labelTeam.setId(String.valueOf(team.getId()));

														//Mit Spieler-Zeile verknüpfen
														playerLabels.put(team.getId(), labelTeam);
														// The row is stored so zoom can place the label next
														// to it when the scale changes.
														playerBoxes.put(team.getId(), label);

														//Position festlegen
														labelTeam.setLayoutX(label.getLayoutX() + label.getWidth() * label.getScaleX() + 10);
														// Placement follows the same formula as in zoom: row
														// x + row width × row scale + 10.
														labelTeam.setLayoutY(label.getLayoutY());
														labelTeam.setScaleX(label.getScaleX());
														labelTeam.setScaleY(label.getScaleY());

														//Einfügen
														BusMapView.mapPane.getChildren().add(labelTeam);
													}
												}
												else //Spieler nicht auf der Karte
												{
													//Kontrolle des Teams abschließen
													new Thread(() ->
													{
														// While the player's row is missing, each organizer
														// tick starts a background call that ends this
														// team's ticket check.
														BbsMain.getActiveBbs().lfahrkartenkontrolleAbschliessen(0, team.getId(), SessionState.getControlCenterTrip().getId(), null, SessionState.getRemoteDeviceId());
													}).start();
												}
											}
										}
										catch(Exception ex)
										{
											// The failure is logged and handling goes on with the
											// next team.
											Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
										}
									}

									if(zaehler4.get() > 2)
									{
										// Reset after the third tick so the next correction waits
										// another three ticks.
										zaehler4.set(0);
									}

									//Team-Label/Countdowns löschen, falls nicht mehr in der Liste
									Set<Long> toDelete = new HashSet<>();
									// Labels of teams not seen this tick are removed from every
									// box together with their countdowns.
									for(Map.Entry<Long, Label> entry : teamLabels.entrySet())
									{
										if(!teamIds.contains(entry.getKey()))
										{
											for(HBox hBox : stopBoxes.values())
											{
												hBox.getChildren().remove(entry.getValue());
												hBox.getChildren().remove(countdownLabels.get(entry.getKey()));
											}
											// Keys are collected first and removed after the loop,
											// because removing from teamLabels while iterating it
											// would throw ConcurrentModificationException.
											toDelete.add(entry.getKey());
										}
									}
									//Aus Team-Label-Liste und Countdown-Liste entfernen
									for(Long key : toDelete)
									{
										// The countdown entry goes too, so the clock thread stops
										// ticking a label that is no longer shown.
										teamLabels.remove(key);
										countdownLabels.remove(key);
									}
								}
							});
						}
					}
					catch (Exception e)
					{
						Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
					}
				}
				
				//Updates der Teilnehmer
				if(++zaehler1 >= 4)
				{
					// Participant branch: runs once every four one-second ticks.
					zaehler1 = 0;
					try
					{
						// The byte 2 and true are passed to the backend as given.
						final List<LTeilnehmerDto> teilnehmer = BbsMain.getActiveBbs().lgetTeilnehmer(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId(), (byte) 2, true);

						//Sortieren
						teilnehmer.sort((o1, o2) ->
						{
							//zuerst sich selbst
							int ich = Boolean.compare(o2.getLizenz() == LeitstellenSession.getSessionId(), o1.getLizenz() == LeitstellenSession.getSessionId());
							if (ich == 0)
							{
								//danach der Leiter
								int leiter = Boolean.compare(o2.isLeiter(), o1.isLeiter());
								if (leiter == 0)
								{
									//restliche nach Alphabet
									return o1.getUsername().toUpperCase().compareTo(o2.getUsername().toUpperCase());
								}
								return leiter;
							}
							return ich;
						});

						//Einladungscode bei eigenen Events
						try
						{
							// The invite code is fetched only while it is still empty; a failed
							// fetch is ignored and tried again on the next pass.
							if (SessionState.getInviteCode().isEmpty())
							{
								SessionState.setInviteCode(BbsMain.getActiveBbs().lgetCode(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId()));
							}
						}
						catch(Exception e){}

						//dem MinimapUpdater bekannten Spielernamen abgleichen
						AtomicInteger anzahlUserOnline = new AtomicInteger(0);
						// The name list shared with MinimapUpdater is replaced while holding its
						// lock, so its readers see either the old or the new full list.
						synchronized (MinimapUpdater.knownUsernames)
						{
							MinimapUpdater.knownUsernames.clear();
							for (LTeilnehmerDto teilnehmerDto : teilnehmer)
							{
								// A participant counts as online when live data is present; the
								// count decides between extend and terminate below.
								if (teilnehmerDto.getLiveDatenDto() != null)
								{
									anzahlUserOnline.addAndGet(1);
								}
								MinimapUpdater.knownUsernames.add(teilnehmerDto.getUsername());
							}
						}

						//Veranstaltung beenden
						if(SessionState.getControlCenterTrip().isUserIstVeranstalter())
						{
							// The end button shows only once the trip's start time has passed on
							// the session clock.
							Platform.runLater(() ->
							{
								buttonAbschliessen.setVisible(SessionState.getControlCenterTrip().getStart() < SessionState.getCurrentCalendar().getTimeInMillis());

								if (buttonAbschliessen.isVisible())
								{
									//Button-Text anpassen
									if (anzahlUserOnline.get() >= 1 && SessionState.getControlCenterTrip().isOeffentlich())
									{
										buttonAbschliessen.setText(LocalizedStrings.getExtendEventTitle());
										buttonAbschliessen.setId("2");

										buttonAbschliessen.setVisible(SessionState.getControlCenterTrip().getEnde() < SessionState.getCurrentCalendar().getTimeInMillis());
									} else
									{
										buttonAbschliessen.setText(LocalizedStrings.getTerminateEventLabel());
										buttonAbschliessen.setId("1");
									}
								}

								//zur Liste hinzufügen oder entfernen
								if (!vbox.getChildren().contains(buttonAbschliessen) && buttonAbschliessen.isVisible())
								{
									// Attached at the top of vbox when visible and detached when
									// hidden, so hidden buttons take no space.
									vbox.getChildren().add(0, buttonAbschliessen);
								}
								if (vbox.getChildren().contains(buttonAbschliessen) && !buttonAbschliessen.isVisible())
								{
									vbox.getChildren().remove(buttonAbschliessen);
								}
							});
						}

						//Liste nicht sofort leeren, wenn die Teilnehmerzahl plötzlich stark sinkt
						if(teilnehmerAnzahlTemp > 0 && teilnehmer.size() <= teilnehmerAnzahlTemp/2 && zaehler3 < 3)
						{
							// If the count falls to half or less of the last accepted one, up to
							// three polls are skipped before the smaller list is shown. Last 10
							// and now 4: zaehler3 goes 1, 2, 3, and the fourth poll accepts 4.
							zaehler3 ++;
						}
						else
						{
							// An accepted list becomes the new reference count and resets the skip
							// counter.
							teilnehmerAnzahlTemp = teilnehmer.size();
							zaehler3 = 0;

							Platform.runLater(() ->
							{
								// The list is rebuilt from scratch on every accepted poll, so row
								// nodes and their handlers are new each time.
								vboxTeilnehmer.getChildren().clear();

								//Einladungscode bei nicht-öffentlichen Veranstaltungen
								boolean einladungscodeVisible = SessionState.getControlCenterTrip().isUserIstVeranstalter() && !SessionState.getControlCenterTrip().isOeffentlich() && !SessionState.getInviteCode().isEmpty();
								// The field is refreshed before insertion so a code fetched later
								// is shown too.
								if(einladungscodeVisible)
								{
									((TextField)(codeBox.getChildren().get(1))).setText(SessionState.getInviteCode());
								}
								// The code box goes in just before vbox's last child.
								if(einladungscodeVisible && !vbox.getChildren().contains(codeBox))
								{
									//vor dem letzten Element einfügen
									vbox.getChildren().add(vbox.getChildren().size()-1, codeBox);
								}
								if(!einladungscodeVisible && vbox.getChildren().contains(codeBox))
								{
									vbox.getChildren().remove(codeBox);
								}

								// An empty list shows one placeholder label instead of rows.
								if(teilnehmer.size() < 1)
								{
									Label label = new Label(LocalizedStrings.noParticipantsOnlineText());
									label.setFont(Font.font("System", FontWeight.BOLD, 17));
									label.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");
									label.setWrapText(true);
									label.setPrefHeight(100);
									vboxTeilnehmer.getChildren().add(label);
								}

								//Cache für die nächsten Touren
								Map<String, Trip> tripCacheTemp = new HashMap<>();

								//Elemente zur Liste hinzufügen
								for(LTeilnehmerDto teilnehmerDto : teilnehmer)
								{
									//Username
									Label label = new Label(teilnehmerDto.getUsername());
									label.setFont(Font.font("System", FontWeight.BOLD, 18));
									label.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");
									label.setCursor(Cursor.HAND);

									//Klickbar machen
									if(mapReady.get())
									{
										// Names become clickable only once mapReady is set; before
										// that they are disabled until a later rebuild.
										label.setOnMouseClicked((event) ->
										{
											// Zoom reset, scroll to the player and route toggle
											// run in this order, because scrolling works on the
											// unscaled map.
											try
											{
												//Zoom zurücksetzen
												zoom(null);

												//Springe zum Spieler
												BusMapView.scrollToPlayer(teilnehmerDto.getUsername());

												//Tour anzeigen
												selectTrip(teilnehmerDto.getNaechsteTour());
											}
											finally
											{
												//Fokus wieder auf Panel setzen
												Platform.runLater(() ->
												{
													// Focus goes back to the map after the click,
													// whether or not the steps above threw.
													panel.requestFocus();
												});
											}
										});
									}
									else
									{
										label.setDisable(true);
									}

									//Zielkreuz-Icon wenn Spieler auf der Karte gefunden werden kann
									if (BusMapView.hasPlayer(teilnehmerDto.getUsername()))
									{
										// A filled crosshair marks players currently drawn on the
										// map; the other icon marks players who are not.
										FormManager.getInstance().loadLabeledImageSized(label, "crosshairs-gps", 16, 16, 48, 48);
									} else
									{
										FormManager.getInstance().loadLabeledImageSized(label, "crosshairs", 16, 16, 48, 48);
									}

									vboxTeilnehmer.getChildren().add(label);

									// A plate means the participant has a bus; depot number and
									// parking place are shown next to it.
									if (teilnehmerDto.getKennzeichen() != null)
									{
										Label labelKennzeichen = new Label(teilnehmerDto.getKennzeichen());
										FormManager.getInstance().loadLabeledImageSized(labelKennzeichen, "bus32-weiss", 20, 20, 32, 32);
										labelKennzeichen.setStyle("-fx-font-size: 14; -fx-font-weight: bold; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");

										Label labelDepot = new Label("(" + LocalizedStrings.getDepotLabel() + LocalizedStrings.getLabelSeparator() + teilnehmerDto.getDepotNummer() + " " + LocalizedStrings.parkingPositionLabel() + LocalizedStrings.getLabelSeparator() + teilnehmerDto.getDepotStellplatz() + ")");
										labelDepot.setStyle("-fx-font-size: 12; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");

										HBox hBox = new HBox(labelKennzeichen, labelDepot);
										hBox.setAlignment(Pos.CENTER_LEFT);
										hBox.setSpacing(10);
										vboxTeilnehmer.getChildren().add(hBox);
									}
									
									//Aktionsbuttons für den Leitstellenchef
									if(SessionState.getControlCenterTrip().isUserIstVeranstalter() && teilnehmerDto.getLizenz() != LeitstellenSession.getSessionId())
									{
										// Action buttons appear only for the organizer and never
										// on the organizer's own row.
										HBox hBox = new HBox();
										hBox.setSpacing(15);
										hBox.setPadding(new Insets(0, 21, 0, 21));
										hBox.setAlignment(Pos.CENTER_LEFT);
										vboxTeilnehmer.getChildren().add(hBox);

										Button buttonDisposition = new Button("");
										buttonDisposition.setTooltip(new Tooltip(LocalizedStrings.getDispositionTitle()));
										buttonDisposition.setStyle("-fx-padding: 1 1 1 1");
										FormManager.getInstance().loadLabeledImageSized(buttonDisposition, "clock-gelb", 24, 24, 48, 48);
										// Disposition opens from 45 minutes before start: with a
										// start at 18:00 it opens from 17:15. Earlier clicks show
										// that time shifted by the company's hour offset.
										buttonDisposition.setOnAction((event) ->
										{
											//Disposition erst ab 45 Minuten vor Beginn
											if((SessionState.getControlCenterTrip().getStart() - 45*60000) <= SessionState.getCurrentCalendar().getTimeInMillis())
											{
												// Each handler that leaves this form calls
												// stopThreads first, so the polling loops end.
												stopThreads();
												DispositionController2.openDisposition(teilnehmerDto.getLizenz(), teilnehmerDto.getUsername(), "formulareL/LeitstellenleiterMain");
											}
											else
											{
												DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.dispositionAvailableFrom(DateTimeUtils.formatHourMinute(SessionState.getControlCenterTrip().getStart() - 45*60000 + 3600000*SessionState.getChiefCompany().getZeitverschiebung())), "");
											}
										});
										hBox.getChildren().add(buttonDisposition);


										Button buttonNachricht = new Button("");
										buttonNachricht.setStyle("-fx-padding: 1 1 1 1");
										FormManager.getInstance().loadLabeledImageSized(buttonNachricht, "message", 24, 24, 48, 48);
										// Opens a new message to this participant and returns to
										// this form afterwards.
										buttonNachricht.setOnAction((event) ->
										{
											stopThreads();
											MailComposeController.openNewMessage(teilnehmerDto.getLizenz(), "formulareL/LeitstellenleiterMain");
										});
										hBox.getChildren().add(buttonNachricht);

										//wenn Spieler mit einem Bus unterwegs ist
										if(teilnehmerDto.getKennzeichen() != null && !AppSettings.reducedMode)
										{

											// Shown only for participants with a bus and outside
											// reduced mode.
											Button buttonDefekte = new Button("");
											buttonDefekte.setStyle("-fx-padding: 1 1 1 1");
											FormManager.getInstance().loadLabeledImageSized(buttonDefekte, "repair", 24, 24, 48, 48);
											buttonDefekte.setOnAction((event) ->
											{
												// Disabled while the bus list loads and re-enabled
												// in the finally block below.
												buttonDefekte.setDisable(true);

												new Thread(() ->
												{
													try
													{
														//Alle Busse abrufen
														List<MBusDto> busse = BbsMain.getActiveBbs().alleLBusse((byte) -1, Integer.parseInt(String.valueOf(SessionState.getMainCompanyId())));

														// The participant's bus is found by slot = place +
														// (depot − 1) × 20, so depot 2, place 5 looks for
														// slot 25. The first match with an id opens the
														// damage form; without a match nothing opens.
														Platform.runLater(() ->
														{
															for(MBusDto bus : busse)
															{
																//Ist dies der benötigte Bus
																if(bus.getStellplatz() == (teilnehmerDto.getDepotStellplatz() + (teilnehmerDto.getDepotNummer() - 1)*20) && bus.getId() != null)
																{
																	DamageReportController.reportId = bus.getId();
																	stopThreads();
																	FormManager.getInstance().showForm("formulareL/omsigui/DefekteMelden");

																	// return only leaves this runLater lambda, which
																	// ends the search.
																	return;
																}
															}
														});
													}
													catch(Exception ex)
													{
														// A failed fetch shows the connection error and
														// still reaches the finally block.
														DialogHelper.showConnectionError();
													}
													finally
													{
														Platform.runLater(() ->
														{
															buttonDefekte.setDisable(false);
														});
													}
												}).start();
											});
											hBox.getChildren().add(buttonDefekte);
										}

										if(!teilnehmerDto.isLeiter())
										{
											// Leaders get no bus rental switch; for the others it
											// starts from the right held in the fetched data.
											ToggleSwitch toggleSwitch = new ToggleSwitch();
											toggleSwitch.setSelected(teilnehmerDto.isRechtZumBusMieten());
											toggleSwitch.setCursor(Cursor.HAND);
											toggleSwitch.setMaxWidth(40);
											Label labelBusIcon = new Label("");
											// The white bus icon marks a granted right and the
											// plain one a missing right.
											FormManager.getInstance().loadLabeledImageSized(labelBusIcon, teilnehmerDto.isRechtZumBusMieten() ? "bus32-weiss" : "bus32", 30, 30, 32, 32);
											new InfoButtonHandler(labelBusIcon, LocalizedStrings.busRentalRightHint(), PopOver.ArrowLocation.TOP_RIGHT);
											labelBusIcon.setTranslateX(20);
											hBox.getChildren().addAll(labelBusIcon, toggleSwitch);

											//Zugriffsrecht
											toggleSwitch.selectedProperty().addListener((ChangeListener) (ObservableValue observableValue, Object oldValue, Object newValue) ->
											{
												// The switch stays disabled after a change until the
												// next list rebuild creates a new one.
												toggleSwitch.setDisable(true);

												new Thread(() ->
												{
													try
													{
														// The call follows the right in the fetched data
														// rather than the new switch value: a granted right
														// is revoked, a missing one is granted.
														if(teilnehmerDto.isRechtZumBusMieten())
														{
															BbsMain.getActiveBbs().busMietenVerbieten(SessionState.getControlCenterTrip().getId(), teilnehmerDto.getLizenz(), SessionState.getRemoteDeviceId());
														}
														else
														{
															BbsMain.getActiveBbs().busMietenErlauben(SessionState.getControlCenterTrip().getId(), teilnehmerDto.getLizenz(), SessionState.getRemoteDeviceId());
														}
													}
													catch(Exception ex)
													{
														DialogHelper.showConnectionError();
													}
												}).start();
											});
										}

									}


									if (teilnehmerDto.isLeiter())
									{
										Label labelLeiter = new Label(LocalizedStrings.getManagerRoleName());
										labelLeiter.setStyle("-fx-text-fill: red; -fx-font-size: 16");
										HBox hBox = new HBox(labelLeiter);
										hBox.setAlignment(Pos.CENTER_LEFT);
										hBox.setPadding(new Insets(0, 21, 0, 21));
										vboxTeilnehmer.getChildren().add(hBox);
									}

									//Tour-Anzeige
									Label labelTour = new Label("");
									// The tour label is added first and removed again at the end
									// if it stays empty.
									vboxTeilnehmer.getChildren().add(labelTour);

									//Falls Spieler aktuell unterwegs ist
									if(teilnehmerDto.getLiveDatenDto() != null && teilnehmerDto.getLiveDatenDto().getAktuelleTour() > 0 && teilnehmerDto.getNaechsteTour() != null)
									{
										// While a tour is running, line, circulation and stop
										// names are shown, followed by passengers, EAT and delay.
										OmsiTripDto omsiTrip = teilnehmerDto.getNaechsteTour().getOmsiTrip();
										labelTour.setText(LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getLinie() + ", " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getUmlauf() + "\n" + Formatter.formatStopName(omsiTrip.getStartHaltestelle()) + " - " + Formatter.formatStopName(omsiTrip.getEndHaltestelle()));

										HBox hBox = new HBox();
										hBox.setSpacing(20);
										vboxTeilnehmer.getChildren().add(hBox);

										Label labelFahrgaeste = new Label("" + teilnehmerDto.getLiveDatenDto().getFahrgaeste());
										labelFahrgaeste.setFont(Font.font("System", FontWeight.BOLD, 16));
										labelFahrgaeste.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");
										FormManager.getInstance().loadLabeledImageSized(labelFahrgaeste, "account-multiple", 24, 24, 96, 96);
										hBox.getChildren().add(labelFahrgaeste);

										Label labelEAT = new Label(DateTimeUtils.formatHourMinute(teilnehmerDto.getLiveDatenDto().getEAT()));
										labelEAT.setFont(Font.font("System", FontWeight.BOLD, 16));
										labelEAT.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");
										FormManager.getInstance().loadLabeledImageSized(labelEAT, "clock", 24, 24, 48, 48);
										hBox.getChildren().add(labelEAT);

										String verspaetung = "";
										// Delay shows only between −100 and 100, excluding 0: 3
										// gives "+3", −2 gives "-2", 150 gives nothing.
										if(teilnehmerDto.getLiveDatenDto().getVerspaetung() > 0 && teilnehmerDto.getLiveDatenDto().getVerspaetung() < 100)
										{
											verspaetung = "+" + teilnehmerDto.getLiveDatenDto().getVerspaetung();
										}
										if(teilnehmerDto.getLiveDatenDto().getVerspaetung() < 0 && teilnehmerDto.getLiveDatenDto().getVerspaetung() > -100)
										{
											verspaetung = verspaetung + teilnehmerDto.getLiveDatenDto().getVerspaetung();
										}
										if(!verspaetung.isEmpty())
										{
											Label labelVerspaetung = new Label(verspaetung);
											labelVerspaetung.setFont(Font.font("System", FontWeight.BOLD, 16));
											labelVerspaetung.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0); -fx-text-fill: #ff0000");
											labelVerspaetung.setTranslateX(-10);
											hBox.getChildren().add(labelVerspaetung);
										}
									}
									// When no running tour was shown, the next booked tour is
									// shown with its start and end time.
									if(teilnehmerDto.getNaechsteTour() != null && labelTour.getText().isEmpty())
									{
										OmsiTripDto omsiTrip = teilnehmerDto.getNaechsteTour().getOmsiTrip();
										labelTour.setText(LocalizedStrings.nextTourLabelText() + LocalizedStrings.getLabelSeparator() + DateTimeUtils.formatSecondsOfDay(omsiTrip.getStartUhrzeit()) + " - " + DateTimeUtils.formatSecondsOfDay(omsiTrip.getEndUhrzeit()) + "\n" + LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getLinie() + ", " + LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getUmlauf() + "\n" + Formatter.formatStopName(omsiTrip.getStartHaltestelle()) + " - " + Formatter.formatStopName(omsiTrip.getEndHaltestelle()));
									}
									if(!labelTour.getText().isEmpty())
									{
										labelTour.setWrapText(true);
										labelTour.setFont(Font.font("System", FontWeight.THIN, 14));
										labelTour.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");
									} else
									{
										vboxTeilnehmer.getChildren().remove(labelTour);
									}

									// A separator closes each participant's block.
									vboxTeilnehmer.getChildren().add(new Separator());

									// tripCache keeps results across polls, null misses included,
									// so findTrip runs once per booked trip id; tripCacheTemp maps
									// usernames to trips and is handed to BusMapView after the
									// loop.
									if (teilnehmerDto.getNaechsteTour() != null)
									{
										if (!tripCache.containsKey(teilnehmerDto.getNaechsteTour().getId()))
										{
											tripCache.put(teilnehmerDto.getNaechsteTour().getId(), findTrip(teilnehmerDto.getNaechsteTour()));
										}
										tripCacheTemp.put(teilnehmerDto.getUsername(), tripCache.get(teilnehmerDto.getNaechsteTour().getId()));
									}
								}

								//Cache setzen
								BusMapView.setTripsCache(tripCacheTemp);
							});
						}
					}
					catch(Exception e)
					{
						Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
					}
				}

				// Checked after the work as well, so a stop during the network calls ends the loop
				// before the sleep.
				if(stopped.get())
				{
					break;
				}

				try
				{
					// stopThreads interrupts this sleep, which ends the loop at once.
					Thread.sleep(1000L);
				}
				catch(InterruptedException e)
				{
					break;
				}
			}
		});
		updateThread.start();
		
		//Update von Uhrzeit und Countdowns
		new Thread(() -> 
		{
			// Remembers the last value shown per countdown label, so a value raised by the server
			// can be told apart from normal counting down.
			Map<Label, Integer> sekundenAlt = new HashMap<>();
			
			while(!stopped.get())
			{
				// Start of the tick, used to shorten the sleep by the time the work took.
				long dauer = System.currentTimeMillis();
				
				//Uhrzeit
				try
				{
					// The clock text is formatted on this thread and only set on the FX thread.
					String uhrzeit = DateTimeUtils.formatTimeWithSeconds(SessionState.getAdjustedCalendar());
					Platform.runLater(() ->
					{
						labelUhrzeit.setText(uhrzeit);
					});
				}
				catch(Exception e){}

				if(stopped.get())
				{
					break;
				}
				
				//Countdowns
				Platform.runLater(() ->
				{
					// Each tick lowers the seconds kept in each label's id by one. Text changes
					// only when the value falls below the last shown value, otherwise it turns
					// red. Shown 58 with the id raised to 60: 59 and 58 stay red, 57 shows in
					// yellow again.
					for(Label label : countdownLabels.values())
					{
						int sekunden = Integer.parseInt(label.getId()) - 1;
						// At zero or below the text is cleared, while the id keeps counting down.
						if(sekunden > 0)
						{
							if(sekundenAlt.containsKey(label))
							{
								if(sekundenAlt.get(label) > sekunden)
								{
									label.setText(DateTimeUtils.formatMinutesAndSeconds(sekunden));
									label.setStyle("-fx-text-fill: #F3F781; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");
									sekundenAlt.put(label, sekunden);
								}
								else
								{
									label.setStyle("-fx-text-fill: #FF0000; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.28, 0, 0);");
								}
							}
							else
							{
								// The first value seen for a label is only recorded; its text
								// stays as the update loop made it.
								sekundenAlt.put(label, sekunden);
							}
						}
						else
						{
							label.setText("");
						}
						label.setId(String.valueOf(sekunden));
					}
				});

				// The sleep is 999 ms minus the time worked: 30 ms of work gives 969 ms, about one
				// tick per second.
				dauer = System.currentTimeMillis() - dauer;
				
				//Warten
				long sleep = 999L - dauer;
				if(sleep > 0L)
				{
					try
					{
						Thread.sleep(sleep);
					} 
					catch (InterruptedException e)
					{
						break;
					}
				}
			}
		}).start();
	}

	/** @param id ID eines Teams
	@return Das Team mit dieser ID */
	public static LTeamDto getTeam(long id)
	{
		// Uses the same lock as the update loop; an unknown id returns null.
		synchronized (teamsById)
		{
			return teamsById.get(id);
		}
	}
	
	/** Zeigt die Karte an oder startet den Ladevorgang */
	private void loadMap()
	{
		//Overlay-Modus aktivieren
		BusMapView.overlayMode = true;

		//Karte bereits vollständig geladen
		if(MinimapController.getLoadingFlag().get() && lastMapName.equals(SessionState.getControlCenterTrip().getKartenName()))
		{
			// Reuse path: the map is already built for this map name, so tile nodes and stop
			// labels are moved into this panel instead of being loaded again.
			mapReady.set(true);
			//Größe an die Karte anpassen
			panel.setPrefWidth(BusMapView.mapPane.getPrefWidth());
			panel.setPrefHeight(BusMapView.mapPane.getPrefHeight());

			//Hinzufügen zum Pane
			for(int i = 0; i < BusMapView.tileNodes.size(); i++)
			{
				// Tiles are added in list order, which sets their draw order.
				panel.getChildren().add(BusMapView.tileNodes.get(i));
			}

			//Hinzufügen bereits vorhandener Labels zum Pane
			for(Set<Label> labels : BusMapView.stationLabelsByName.values())
			{
				for(Label label : labels)
				{
					// Stop labels already in the panel are skipped so no node is added twice.
					if(!panel.getChildren().contains(label))
					{
						panel.getChildren().add(label);
					}
				}
			}

			BusMapView.bindScrollPane(scrollpane);

			// BusMapView's pane and scroll pane are switched to this instance's nodes after the
			// nodes are moved over.
			BusMapView.mapPane = panel;
			BusMapView.scrollPane = scrollpane;

			//Hauptansicht anzeigen
			showMainView();

			//Label anpassen sobald diese angelegt wurden
			new Thread(() ->
			{
				try
				{
					Thread.sleep(1000L);
				}
				catch(InterruptedException ex){}
				// The label pass waits one second on a background thread; the loading flag below
				// is set right after scheduling, not after the pass has run.
				Platform.runLater(() ->
				{
					for(Label label1 : BusMapView.stopIdsByLabel.keySet())
					{
						//Größe und Klickbarkeit der Label
						try
						{
							setLabelClickable(label1);
							// Clearing transforms returns each label to its original size.
							label1.getTransforms().clear(); //Größe auf Ursprungsgröße setzen
						}
						catch(Exception ex)
						{
							Logger.getLogger(EvaluationHolder.class.getName()).log(Level.SEVERE, null, ex);
						}
					}
				});
				//Karte als geladen markieren
				MinimapController.getLoadingFlag().set(true);
			}).start();
		}
		else //Karte muss geladen werden
		{
			// Storing the name lets a later instance on the same map take the reuse path.
			lastMapName = SessionState.getControlCenterTrip().getKartenName();
			
			//Neues Map-Pane setzen
			BusMapView.mapPane = panel;
			// Set before loading starts so BusMapView draws into this panel, and the team boxes
			// map is shared through overlayRows.
			BusMapView.scrollPane = scrollpane;

			//Button-Map setzen
			BusMapView.overlayRows = stopBoxes;

			new Thread(() ->
			{
				// Map and date are set in Settings before the minimap is built; when the map name
				// is not found, nothing is drawn.
				Settings.setMap(ContentLoader.getInstance().getMapByName(SessionState.getControlCenterTrip().getKartenName()));
				Settings.setSelectedDate(SessionState.getAdjustedCalendar().getTime());

				MapDisplaySettings.setRefreshRate(150);
				if(Settings.getMap() != null)
				{
					BbsMain.updateMinimap(true);
					BusMapView.loadMap(160); //Karte laden
					BusMapView.drawStations(true, true); //Haltestellen anzeigen
				}
				// Loads the first trip's segments in the background; mapReady is set in finally
				// even if the map is missing or the loading throws.
				new Thread(() ->
				{
					try
					{
						MapSchedule karte = ContentLoader.getInstance().getMapByName(SessionState.getControlCenterTrip().getKartenName());
						if(karte != null)
						{
							karte.getRoutes().get(0).getTrips().get(0).getSegments(); //Segmente bereits vorladen
						}
					}
					finally
					{
						// Participant names become clickable at the next list rebuild after this
						// is set.
						mapReady.set(true);
					}
				}).start();

				//Label anpassen nachdem diese angelegt wurden
				new Thread(() ->
				{
					// Labels are adjusted one second after drawing, when they are expected to
					// exist.
					try
					{
						Thread.sleep(1000L);
					}
					catch (InterruptedException ex) {}
					// Every stop label gets its click behaviour and original size on the FX
					// thread.
					Platform.runLater(() ->
					{
						//Alle Label-Sets durchlaufen
						for (Set<Label> labels : BusMapView.stationLabelsByName.values())
						{
							//Von jedem Label
							for (Label label : labels)
							{
								//Größe und Klickbarkeit der Label
								setLabelClickable(label);
								label.getTransforms().clear(); //Größe auf Ursprungsgröße setzen
							}
						}
					});

					//Karte als geladen markieren
					MinimapController.getLoadingFlag().set(true);

					//Tutorial anzeigen
					showTutorial();

					// Setting the loading flag above releases the update loop; the main view is
					// shown after the tutorial has been scheduled.
					Platform.runLater(() -> showMainView());
				}).start();
			}).start();
		}
	}

	/** Macht das Label klickbar um Teams zu erzeugen
	@param label Haltestellen-Label */
	private void setLabelClickable(Label label)
	{
		// The organizer can create teams by clicking a stop label; for everyone else the label
		// loses its hand cursor and click handler.
		if(SessionState.getControlCenterTrip().isUserIstVeranstalter())
			new NewTeamPopup(label);
		else
		{
			label.setCursor(Cursor.DEFAULT);
			label.setOnMouseClicked(null);
		}
	}

	/** Bindet Popups an die Labels um Teams zu steuern
	@param label Haltestellen-Label
	@param teamId Unique id of the team */
	private void bindTeamToLabel(Label label, Long teamId)
	{
		// Each team label gets a popup tied to its team id.
		new TeamPopup(label, teamId);
	}

	/** Zeigt ein Tutorial zur Anzeige, sofern dieses noch nicht vorher aufgerufen wurde */
	private void showTutorial()
	{
		// The tutorial runs once: a marker file is created on first show, and its presence skips
		// it afterwards.
		if(!FileUtils.fileExists(Formatter.resolvePath("tut2")))
		{
			// The form is disabled until the last popup hides or 30 seconds pass, whichever comes
			// first.
			form.setDisable(true);
			
			new Thread(() ->
			{
				Platform.runLater(() ->
				{
					FileUtils.createEmptyFile(Formatter.resolvePath("tut2"));
					
					//Popups erstellen
					Popup tutorialPopOver1 = new Popup(vboxTeilnehmer, LocalizedStrings.getParticipantListHint(), 2, PopOver.ArrowLocation.RIGHT_TOP, true);
					//Position ermitteln
					Bounds bounds = vboxTeilnehmer.localToScreen(vboxTeilnehmer.getBoundsInLocal());
					// The first popup sits left of the participant list, halfway down plus 50
					// pixels.
					tutorialPopOver1.setPosition((int)Math.round(bounds.getMinX()-10), (int)Math.round(bounds.getMinY()+bounds.getHeight()/2)+50);
					
					Popup tutorialPopOver2 = new Popup(buttonFunk, LocalizedStrings.getVoiceChatButtonHint(), 1, PopOver.ArrowLocation.TOP_CENTER, true);
					Popup tutorialPopOver3 = new Popup(buttonNachrichten, LocalizedStrings.getVoiceChatHelpText(), 5, PopOver.ArrowLocation.TOP_CENTER, true);
					Popup tutorialPopOver4 = new Popup(buttonBusse, LocalizedStrings.getFleetHintText(), 2, PopOver.ArrowLocation.TOP_CENTER, true);
					Popup tutorialPopOver5 = new Popup(buttonKontrolleure, LocalizedStrings.getInspectorHintText(), 2, PopOver.ArrowLocation.TOP_CENTER, true);
					
					//Letztes Element Freigabe
					tutorialPopOver5.getPopOver().setOnHiding((event) ->
					{
						form.setDisable(false);
					});
					
					//Verkettung
					tutorialPopOver1.setNext(tutorialPopOver2);
					// Popups are chained so that each one leads to the next, ending with the
					// inspector hint.
					tutorialPopOver2.setNext(tutorialPopOver3);
					tutorialPopOver3.setNext(tutorialPopOver4);
					tutorialPopOver4.setNext(tutorialPopOver5);
				});
				
				//Warten
				try
				{
					// If this wait is interrupted the method returns, but the finally block still
					// enables the form.
					Thread.sleep(30000L);
				}
				catch(InterruptedException e)
				{
					return;
				}
				finally //Freigabe
				{
					Platform.runLater(() ->
					{
						form.setDisable(false);
					});
				}
			}).start();
		}
	}
	
	/** Anzeigen wenn Karte geladen */
	private void showMainView()
	{
		// Progress hidden and controls enabled, the reverse of what initialize set.
		hboxProgress.setVisible(false);
		vbox.setVisible(true);
		hboxOben.setVisible(true);
		vbox.setDisable(false);
		hboxOben.setDisable(false);

		//MinimapUpdater neustarten
		try
		{
			// MinimapUpdater is switched to control-center mode with sending off before it
			// restarts.
			MinimapUpdater.sendingEnabled.set(false);
			MinimapUpdater.leitstelleMode.set(true);
			MinimapUpdater.restart();
			MinimapUpdater.getInstance().start();
		}
		catch(Exception e) {}

		//Animationsthread für die Karte
		animationThread = new Thread(() ->
		{
			long sleep = 200L;
		});
		// The thread is kept in a field so stopThreads can interrupt it.
		animationThread.start();
	}
	
	/** Stoppt die Update-Threads beim Verlassen der Ansicht */
	private void stopThreads()
	{
		// Runs on a background thread, so the caller's form switch goes ahead at once and the
		// loops may finish one more tick before they see the flag.
		new Thread(() ->
		{
			try
			{
				MinimapUpdater.restart();
			}
			catch(Exception ex)
			{
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
			}
			
			// Setting the flag ends the keyboard loop, the update loop and the clock loop.
			stopped.set(true); //Updates beenden
			
			try
			{
				// Interrupting cuts the update loop's one-second sleep short so it exits sooner.
				updateThread.interrupt();
			}
			catch(Exception e) {}
			
			try
			{
				animationThread.interrupt();
			}
			catch(Exception e) {}
			
			// Hides the simulator window that initialize showed.
			LeitstellenSession.hideSimulatorWindow();		}).start();
	}

	/** Fuhrpark im Leitstellenchef-Modus */
	@FXML
	void fuhrparkOeffnen(ActionEvent event)
	{		
		stopThreads();
								
		// Each target form is told which form to return to before it opens.
		DepotController.setPreviousForm("formulareL/LeitstellenleiterMain");
		// The workshop bus id is reset to 0 before the depot opens.
		DepotController.setWorkshopBusId(0L);
		FormManager.getInstance().showForm("formulareL.busse/Betriebshof");
	}

	/** Unternehmensfinanzen im Leitstellenchef-Modus */
	@FXML
	void finanzenOeffnen(ActionEvent event)
	{
		stopThreads();

		FinanceScreen.setLastForm("formulareL/LeitstellenleiterMain");
		FormManager.getInstance().showForm("formulareL/LeitstelleFinanzen");
	}

	/** Teilnehmer */
	@FXML
	void teilnehmerOeffnen(ActionEvent event)
	{
		stopThreads();
		
		ParticipantListController.setPreviousFormular("formulareL/LeitstellenleiterMain");
		
		FormManager.getInstance().showForm("formulareL/Teilnehmer");
	}

	/** Personalverleih im Leitstellenchef-Modus */
	@FXML
	void kontrolleureOeffnen(ActionEvent event)
	{
		// The inspector hire popup opens over this view, so the loops keep running.
		new ControllerHirePopup(buttonKontrolleure);
	}

	@FXML
	void test(MouseEvent event)
	{
	}

	/** Nachrichten im Leitstellenchef-Modus */
	@FXML
	void nachrichtenOeffnen(ActionEvent event)
	{
		stopThreads();
		
		MailboxController.setLastForm("formulareL/LeitstellenleiterMain");
		// Participants open their private mailbox, the organizer opens the control-center inbox.
		MailboxController.setPrivateMailbox(!SessionState.getControlCenterTrip().isUserIstVeranstalter());
		
		MailComposeController.leitstellenMode = true;

		FormManager.getInstance().showForm("formulareL/Postfach");
	}

	/** Einstellungen im Leitstellenchef-Modus */
	@FXML
	void einstellungenOeffnen(ActionEvent event)
	{
		stopThreads();
		
		BusinessSettingsController.setReturnForm("formulareL/LeitstellenleiterMain");

		FormManager.getInstance().showForm("formulareL/LeitstellenfahrtEinstellungen");
	}

	/** Beendet das Event oder verlängert es */
	@FXML
	void abschliessen(ActionEvent event)
	{
		//Verlängern
		if(buttonAbschliessen.getId().equals("2"))
		{
			// An id of "2" means the event can only be extended, and no confirmation is asked.
			stopThreads();
			
			FormManager.getInstance().showForm("formulareL/LeitstellenfahrtVerlaengern");
		}
		//Auswertung
		else if(DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getEndEventConfirmation()))
		{
			// Ending is confirmed first; voice chat is left before the evaluation form opens.
			stopThreads();
			
			//Sprachchat verlassen
			LeitstellenSession.stopVoiceChat();
			
			FormManager.getInstance().showForm("formulareL/Auswertung");
		}
	}

	/** Steuert die Anmeldungen auf der Leitstelle */
	@FXML
	void statusAktualisieren(ActionEvent event)
	{
		// Disabling the checkbox also makes the update loop leave it alone until the request ends.
		checkboxAnmeldungen.setDisable(true);
		new Thread(() ->
		{
			try
			{
				// The trip is refreshed first, and the status change is sent only if it is still 2
				// or 4.
				SessionState.setControlCenterTrip(BbsMain.getActiveBbs().getLeitstellenfahrt(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId()));
				
				if (SessionState.getControlCenterTrip().getStatus() == 2 || SessionState.getControlCenterTrip().getStatus() == 4)
				{
					BbsMain.getActiveBbs().lstatusAendern("", SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
				}
			}
			catch (Exception e)
			{
				DialogHelper.showConnectionError();
			}
			finally
			{
				// Enabled again whether the request worked or failed.
				Platform.runLater(() -> { checkboxAnmeldungen.setDisable(false); });
			}
		}).start();
	}

	@FXML
	void funkOeffnen(ActionEvent event)
	{
		// The button stays disabled for ten seconds after voice chat starts; any exception, an
		// interrupt included, enables it at once.
		buttonFunk.setDisable(true);

		new Thread(() ->
		{
			try
			{
				LeitstellenSession.startVoiceChat();
				
				//Warten bis Button wieder freigegeben wird
				Thread.sleep(10000);
			}
			catch(Exception ex) {}
			finally
			{
				Platform.runLater(() ->
				{
					buttonFunk.setDisable(false);
				});
			}
		}).start();
	}

	/** Bewegt die Karte zu einer gewählten Haltestelle */
	@FXML
	void entrypointOeffnen(ActionEvent event)
	{
		List<String> choices = new ArrayList<>();
		// Choices keep stop-point order so indexOf maps a chosen name back to its stop; a repeated
		// name finds its first stop.
		for(StopPoint s : Settings.getMap().getStopPoints())
		{
			choices.add(s.getName());
		}

		String result = DialogHelper.showChoice(UiTexts.showBusStop(), UiTexts.chooseBusStop(), UiTexts.busStopLabel(), choices);
		// A cancelled dialog returns null and leaves the view unchanged.
		if(result != null)
		{
			zoom(null);
			// Zoom is reset before scrolling, as with jumping to a player.
			BusMapView.scrollToWaypoint(Settings.getMap().getStopPoints().get(choices.indexOf(result)));
		}
	}

	/** Zurück zum Hauptmenü */
	@FXML
	private void zurueck(MouseEvent event)
	{
		stopThreads();
		
		// With Unreal active and no emergency mode, back goes to the Unreal form; otherwise to the
		// main menu.
		if(SessionState.isUnrealActive() && !SessionState.isEmergencyMode())
		{
			BbsMain.openUnrealForm();
		}
		else
		{
			FormManager.getInstance().showForm("formulareL/Hauptmenue");
		}
	}
	
	//Immer gleicher Thread für Animationen
	private Thread animationThread = null;

	//Thread-Kontrolle 
	private final AtomicBoolean stopped = new AtomicBoolean(false);
	//Immer gleicher Thread für die Spielersuche und dem Abgleich der Busse
	private Thread updateThread = null;

	/**
	 * Static so a new instance can tell whether the map loaded earlier is the one it needs.
	 */
	private static String lastMapName = ""; //Name der zuletzt geladenen Karte

	private final double zoomStep = 1.1;
	private HBox codeBox;
	
	/**
	 * Team boxes per stop label text, shared with BusMapView through overlayRows and scaled and
	 * reordered by zoom.
	 */
	private final Map<String, HBox> stopBoxes = new HashMap<>();
	/**
	 * Stop-based team labels by team id, kept across ticks and dropped when their team disappears.
	 */
	private final Map<Long, Label> teamLabels = new HashMap<>();
	/**
	 * Labels of teams riding with a player, by team id; cleared and rebuilt on every organizer
	 * tick.
	 */
	private final Map<Long, Label> playerLabels = new HashMap<>();
	/**
	 * Player row for each player-bound team label, used by zoom to position the label.
	 */
	private final Map<Long, HBox> playerBoxes = new HashMap<>();
	/**
	 * Countdown labels by team id; each label's id holds its remaining seconds as text.
	 */
	private final Map<Long, Label> countdownLabels = new HashMap<>();

	/**
	 * Held movement keys, changed by the key handlers and read by the keyboard loop.
	 */
	private final Set<KeyCode> pressedKeys = new HashSet<>();

	/**
	 * Shared across instances and guarded by its own lock in both the update loop and getTeam.
	 */
	private static final Map<Long, LTeamDto> teamsById = new HashMap<>();

	/**
	 * Set once trip segments are preloaded or found already loaded; decides whether participant
	 * names are clickable.
	 */
	private AtomicBoolean mapReady = new AtomicBoolean(false);

	//Trip-ID und Trip
	private final Map<Long, Trip> tripCache = new HashMap<>();
	
	/**
	 * Root pane, disabled while the tutorial runs.
	 */
	@FXML
	private AnchorPane form;

	@FXML
	private ImageView zurueckPfeil;

	@FXML
	private ScrollPane scrollpane;

	@FXML
	private ScrollPane scrollpaneTeilnehmer;

	/**
	 * Map content; its scale drives zoom, the scroll window and marker sizes.
	 */
	@FXML
	private AnchorPane panel;

	@FXML
	private Button buttonBusse;

	@FXML
	private Button buttonTeilnehmer;

	@FXML
	private Button buttonFinanzen;

	@FXML
	private Button buttonNachrichten;

	@FXML
	private Button buttonEinstellungen;

	@FXML
	private Button buttonKontrolleure;

	@FXML
	private ProgressIndicator progressIndicator;

	@FXML
	private HBox hboxProgress;

	@FXML
	private HBox hboxOben;

	@FXML
	private VBox vboxTeilnehmer;

	@FXML
	private VBox vbox;

	@FXML
	private Label labelUhrzeit;

	/**
	 * Its id is "1" for ending and "2" for extending, set by the participant loop and read by
	 * abschliessen.
	 */
	@FXML
	private Button buttonAbschliessen;

	@FXML
	private Button buttonZufriedenheit;

	@FXML
	private Button buttonFunk;

	@FXML
	private Button buttonGoToEntrypoint;

	/**
	 * Registration switch, synced from the polled status and attached only while it applies.
	 */
	@FXML
	private CheckBox checkboxAnmeldungen;
}
