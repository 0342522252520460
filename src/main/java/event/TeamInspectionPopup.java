/*
 * Shows a popover that tracks a ticket inspection by one team and reports its result. The
 * constructor builds the text and size from game mode and team mode, and shows the popover when
 * given an anchor. startInspection, once its bus-state conditions hold, runs a worker that steps
 * through passengers. It uses rollNextEvader to set the gap to the next fare evader and pushes
 * progress to the JavaFX thread. hideWithDelay reports the result with the nearest stop and then
 * hides. finishInspection runs on every hide and reports the result only if no report was sent
 * yet. The lock and the finalized flag keep that to one report.
 */
package event;

import java.util.concurrent.atomic.AtomicBoolean;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Separator;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;
import javafx.stage.Screen;

import org.controlsfx.control.PopOver;
import org.controlsfx.control.PopOver.ArrowLocation;

import app.text.LocalizedStrings;
import app.infoscreen.MainScreenController;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusEventWatcher;
import system.SessionState;
import system.StateHolder;

import rallevel.LTeamDto;

public class TeamInspectionPopup {

    private final VBox contentBox = new VBox();
    private final PopOver popOver = new PopOver(contentBox);
    private final Label messageLabel;
    private final Label statusLabel = new Label("");
    private final ProgressBar progressBar;
    private final HBox buttonRow;
    private final Button closeButton = new Button(LocalizedStrings.getCancelInspectionLabel());
    /**
     * Set by hideWithDelay; the worker loop returns at its next check after the sleep.
     */
    private final AtomicBoolean stopped = new AtomicBoolean(false);
    private final LTeamDto team;
    private final long lastControlTime;
    private boolean started = false;
    /**
     * Holds the stop id the watcher reported when this popup was built; returned by getSessionId.
     */
    private final int sessionId = BusEventWatcher.getInstance().getHaltestelleId();
    private int checkedPassengers = 0;
    private int fareEvaderCount = 0;
    private int passengersUntilEvader = -1; // -1 bedeutet ungültig
    /**
     * Guards the check-and-send of the finish report, which both the hide thread and the hiding
     * handler can reach.
     */
    private final Object lock = new Object();
    private AtomicBoolean finalized = new AtomicBoolean(false);
    /**
     * Set from outside. While it is true, the worker repeats the same passenger index and the
     * close button shows a warning instead of closing.
     */
    public AtomicBoolean blocked = new AtomicBoolean(false);
    /**
     * Makes a second hideWithDelay call return while a close thread is still running.
     */
    private final AtomicBoolean closing = new AtomicBoolean(false);

    public TeamInspectionPopup(final LTeamDto team, final Node parent, final long letzteKontrolle) {
        this.team = team;
        this.lastControlTime = letzteKontrolle;
        contentBox.setAlignment(Pos.CENTER);
        contentBox.setSpacing(7.0);
        contentBox.setStyle("-fx-background-color: transparent; -fx-padding: 5px");
        Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
        final var window = MainScreenController.getInstance().getForm().getScene().getWindow();
        // If the main window's vertical centre is in the upper half of the primary screen, the
        // arrow points up; otherwise it points down.
        if (window.getY() + (window.getHeight() / 2) < primScreenBounds.getHeight() / 2) {
            popOver.setArrowLocation(ArrowLocation.TOP_CENTER);
        } else {
            popOver.setArrowLocation(ArrowLocation.BOTTOM_CENTER);
        }

        popOver.setDetachable(false);
        // Auto-hide is off, so the popover closes only through code. Any hide fires
        // finishInspection.
        popOver.setAutoHide(false);
        popOver.setOnHiding(event -> finishInspection());

        popOver.getStyleClass().clear();
        popOver.setStyle("");

        // In control-centre mode the text depends on team size and team mode; otherwise it names
        // the controller.
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            if (team.getPersonen() == 1) {
                messageLabel = new Label(LocalizedStrings.getInspectorBoardedMessage() + "\n");
            } else {
                messageLabel = new Label(LocalizedStrings.maxCharacters(team.getPersonen()) + "\n");
            }
            if (team.getModus() == 1) {
                messageLabel.setText(messageLabel.getText() + LocalizedStrings.getWaitAtStopMessage());
            } else {
                messageLabel.setText(messageLabel.getText() + LocalizedStrings.getInspectionDuringRideMessage());
            }
        } else {
            messageLabel = new Label(LocalizedStrings.inspectionStartedMessage(SessionState.getControllerName()));
        }
        messageLabel.setWrapText(true);
        messageLabel.setStyle("-fx-font-size: 14; -fx-font-weight: bold; -fx-text-fill: white; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 11, 0.8, 0, 0);");
        messageLabel.setTextAlignment(TextAlignment.CENTER);
        statusLabel.setStyle("-fx-font-size: 15; -fx-text-fill: white; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 11, 0.8, 0, 0);");

        progressBar = new ProgressBar();
        progressBar.setProgress(0.0);
        progressBar.setPrefWidth(350);

        FormManager.getInstance().loadLabeledImageSized(closeButton, "ungueltig", 24, 24, 96, 96);
        closeButton.setOnAction(event -> {
            if (!blocked.get()) {
                hideWithDelay(1, true);
            } else {
                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.getInspectionCancelMessage(), "");
            }
        });

        buttonRow = new HBox();
        buttonRow.setAlignment(Pos.CENTER);
        buttonRow.setSpacing(10.0);
        // Only mode 1 gets a manual cancel button; mode 2 ends through the worker or external
        // calls.
        if (team.getModus() == 1) {
            buttonRow.getChildren().add(closeButton);
        }

        contentBox.getChildren().add(messageLabel);
        contentBox.getChildren().add(new Separator());
        contentBox.getChildren().add(statusLabel);
        contentBox.getChildren().add(progressBar);
        if (team.getModus() == 1) {
            contentBox.getChildren().add(new Separator());
            contentBox.getChildren().add(buttonRow);
        }

        // Modes other than 1 and 2 keep the box's default size.
        switch (team.getModus()) {
            case 1:
                contentBox.setPrefSize(550.0, 220.0);
                break;

            case 2:
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    contentBox.setPrefSize(550.0, 160.0);
                } else {
                    contentBox.setPrefSize(450.0, 100.0);
                }
                break;
        }

        // With a null parent the popover is built but not shown. Showing is queued on the JavaFX
        // thread.
        if (parent != null) {
            Platform.runLater(() -> {
                popOver.show(parent);
            });
        }
    }

    public void startInspection() {
        // Makes repeated calls do nothing once a run has started. It is reset only when the setup
        // thread fails.
        if (started) {
            return;
        }
        // Mode 1 needs both flag checks to hold, mode 2 needs them not to, and multiplayer skips
        // the test. Otherwise nothing starts and a later call can try again.
        final var busStehtAnHaltestelle = BbsMain.isFlagZero() && BbsMain.anyFlagSet();
        if ((team.getModus() == 1 && busStehtAnHaltestelle) || (team.getModus() == 2 && !busStehtAnHaltestelle) || SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER) {
            started = true;
            Platform.runLater(() -> {
                progressBar.setProgress(0.0);
                statusLabel.setText("0 " + LocalizedStrings.getFareDodgersCaught() + " (0 €)");
                new Thread(() -> {
                    try {
                        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                            // In control-centre mode the team is linked to the player's trip
                            // before counting begins.
                            BbsMain.getActiveBbs().lteamMitSpielerVerknuepfen(team.getId(), SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                        }

                        if (team.getModus() == 2) {
                            // Mode 2 waits 5 seconds before the first passenger.
                            Thread.sleep(5000);
                        }

                        Platform.runLater(() -> {
                            new Thread(() -> {
                                // At most 100 passengers are checked. The bound is re-read after
                                // each sleep, so the loop follows the live passenger count.
                                var fahrgaeste = Math.min(100, StateHolder.getPassengerCount());
                                for (var i = 0; i < fahrgaeste; i++) {
                                    if (blocked.get()) {
                                        // While blocked, the index steps back so no passenger is
                                        // skipped; the sleep below still runs.
                                        i--;
                                    } else {
                                        if (!BusEventWatcher.getInstance().clockStalled.get()) {
                                            if (passengersUntilEvader <= 0) {
                                                rollNextEvader();
                                            }
                                            passengersUntilEvader--;
                                            checkedPassengers++;
                                            // An evader is counted when the gap counter reaches 0
                                            // or below, up to 17 in total.
                                            if (passengersUntilEvader <= 0 && fareEvaderCount < 17) {
                                                fareEvaderCount++;
                                            }

                                            final var iFinal = i + 1;
                                            final var schwarzfahrerFinal = fareEvaderCount;
                                            final float fahrgaesteFinal = fahrgaeste;
                                            Platform.runLater(() -> {
                                                progressBar.setProgress(iFinal / fahrgaesteFinal);
                                                // Each evader is shown as 60 €, so 3 evaders read
                                                // 180 €.
                                                statusLabel.setText(schwarzfahrerFinal + " " + LocalizedStrings.getFareDodgersCaught() + " (" + schwarzfahrerFinal * 60 + " €)");
                                            });
                                        } else {
                                            i--;
                                        }
                                    }

                                    // Warten
                                    try {
                                        // Division binds tighter than the conditional.
                                        // Control-centre mode always waits 4000 ms; otherwise the
                                        // wait is 2500 ms divided by team size, for example 1250
                                        // ms for two persons.
                                        Thread.sleep(SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE ? 4000 : 2500 / team.getPersonen());
                                    } catch (InterruptedException ex) {
                                        // Thread wurde unterbrochen, aber was solls
                                    }

                                    fahrgaeste = Math.min(100, StateHolder.getPassengerCount());
                                    // Returning here skips the completion block, so a stopped or
                                    // emptied bus gets no completion text or automatic hide.
                                    if (stopped.get() || fahrgaeste < 1) {
                                        return;
                                    }
                                }

                                // Abschluss der Kontrolle
                                Platform.runLater(() -> {
                                    buttonRow.getChildren().remove(closeButton);
                                    progressBar.setProgress(1.0);
                                    messageLabel.setText(LocalizedStrings.getInspectionCompletedMessage());
                                    if (team.getModus() == 1) {
                                        // Only mode 1 hides itself, 5 seconds later. Progress was
                                        // just set to 1.0, so the isComplete check in
                                        // hideWithDelay passes.
                                        hideWithDelay(5000, false);
                                    }
                                });
                            }).start();
                        });
                    } catch (Exception ex1) {
                        // Clearing the flag lets a later startInspection call try the run again.
                        started = false;
                    }
                }).start();
            });
        }
    }

    public boolean isComplete() {
        // The last update sets progress to count over count, which is 1.0; the small margin still
        // accepts float rounding.
        return progressBar.getProgress() >= 0.999;
    }

    /**
     * Runs on every hide. Under the lock it sends the finish report only if none was sent, with no
     * stop in control-centre mode and with the checked-passenger count in other modes.
     */
    private void finishInspection() {
        synchronized (lock) {
            if (!finalized.get()) {
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    BbsMain.getActiveBbs().lfahrkartenkontrolleAbschliessen(fareEvaderCount, team.getId(), SessionState.getControlCenterTrip().getId(), null, SessionState.getRemoteDeviceId());
                } else {
                    BbsMain.getActiveBbs().fahrkartenkontrolleAbschliessen(SessionState.getControllerId(), checkedPassengers, fareEvaderCount, SessionState.getCompanyId(), SessionState.getDeviceId());
                }
                finalized.set(true);
            }
        }

        // Reports -1 on every hide, even when the report was already sent by hideWithDelay.
        BusEventWatcher.getInstance().onHaltestelleReached(-1);
    }

    public void hideWithDelay(final int hideTime, final boolean manuell) {
        // Automatic calls are ignored until the run is complete; manual calls always continue.
        if (!isComplete() && !manuell) {
            return;
        }
        // Setting progress to 1.0 makes isComplete true from here on.
        progressBar.setProgress(1.0);

        stopped.set(true);
        closeButton.setDisable(true);
        // The close thread starts only when both flag checks hold or outside control-centre mode.
        // Otherwise the method ends after stopping the worker and disabling the button.
        if ((BbsMain.isFlagZero() && BbsMain.anyFlagSet()) || SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE) {
            if (closing.get()) {
                return;
            }
            new Thread(() -> {
                try {
                    closing.set(true);
                    // Looks up the nearest stop; its id goes into the finish report and the stop
                    // notification, or -1 when there is none.
                    final var haltestelle = BbsMain.findNearestStop();
                    Integer neueHaltestelle = null;
                    if (haltestelle != null) {
                        neueHaltestelle = haltestelle.getId();
                    }

                    synchronized (lock) {
                        if (!finalized.get()) {
                            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                                BbsMain.getActiveBbs().lfahrkartenkontrolleAbschliessen(fareEvaderCount, team.getId(), SessionState.getControlCenterTrip().getId(), neueHaltestelle, SessionState.getRemoteDeviceId());
                            } else {
                                BbsMain.getActiveBbs().fahrkartenkontrolleAbschliessen(SessionState.getControllerId(), checkedPassengers, fareEvaderCount, SessionState.getCompanyId(), SessionState.getDeviceId());
                            }
                            finalized.set(true);
                            // The count of available controls drops only on this path, not in
                            // finishInspection.
                            SessionState.setControlsAvailable((short) (SessionState.getControlsAvailable() - 1));
                        }
                    }

                    if (neueHaltestelle == null) {
                        neueHaltestelle = -1;
                    }
                    BusEventWatcher.getInstance().onHaltestelleReached(neueHaltestelle);

                    try {
                        Thread.sleep(hideTime);
                    } catch (InterruptedException ex) {
                        // Thread wurde unterbrochen, aber was solls
                    } finally {
                        // Hiding sits in finally so it also runs after an interrupted sleep. The
                        // hide then triggers finishInspection, which finds finalized set and only
                        // reports -1.
                        Platform.runLater(() -> {
                            popOver.hide();
                        });
                    }
                } catch (Exception ex) {
                    DialogHelper.showConnectionError();
                } finally {
                    Platform.runLater(() -> {
                        closeButton.setDisable(false);
                    });
                    // Cleared last, so a later hideWithDelay call can start a new close thread.
                    closing.set(false);
                }
            }).start();
        }
    }

    public int getSessionId() {
        return sessionId;
    }

    public byte getTeamMode() {
        return team.getModus();
    }

    private void rollNextEvader() {
        // Sets the gap before the next evader. The gap is passengers divided by 9 with a minimum
        // of 9, plus up to 14 more the sooner the last control was. This is scaled by 100 and
        // divided by the rate over 66.7. Example: 90 passengers and a control 5 minutes ago give
        // 10 + 10 = 20, then 2000; a rate of 133.4 halves that to 1000.
        final var erfolgsquote = BbsMain.computeRate(SessionState.getControllerLevel());

        // Basiswahrscheinlichkeit erzeugen
        var wahrscheinlichkeit = Math.max(9, StateHolder.getPassengerCount() / 9);

        // Wahrscheinlichkeit anpassen auf Ende der letzten Kontrolle (maximal 15 Minuten lag die zurück)
        int minutenLetzteKontrolle = (int) Math.min(15, Math.max(1, (System.currentTimeMillis() - lastControlTime) / 60000));
        // Minutes since the last control are clamped to 1 to 15, so the bonus ranges from 14 down
        // to 0.
        wahrscheinlichkeit = wahrscheinlichkeit + (15 - minutenLetzteKontrolle);

        // Komma-Versatz für Berechnung
        wahrscheinlichkeit = wahrscheinlichkeit * 100;

        // Erfolgsquote anwenden (normiert auf 66.7)
        wahrscheinlichkeit = (int) Math.round(wahrscheinlichkeit / (erfolgsquote / 66.7));

        // Dann den Würfel nutzen
        var grenze = 30;
        // Each random draw above 100 adds one passenger to the gap. A larger value makes such
        // draws likelier, and the limit stops the growth after 30 additions.
        while (Formatter.randomInRange(1, wahrscheinlichkeit) > 100) {
            if (grenze-- > 0) {
                passengersUntilEvader++;
            } else {
                break;
            }
        }
    }

}
