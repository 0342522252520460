/*
 * Shows an in-game incident as a ControlsFX PopOver beside a parent node and follows it until
 * teams are assigned, the timer runs out or the incident is cancelled. The constructor picks a
 * sound, the required team type codes, state flags and a countdown for the event type, queues the
 * popup on the JavaFX thread and starts a worker thread running runTimer, which drives the
 * progress bar. Callers read getRequiredTeamTypes, update the text through onArrivalUpdate and
 * resetMessage, and end the incident with onTeamsAssigned or onCancelled. The shared atomics
 * countdown and finished are how those calls stop the worker loops, and each ending calls
 * scheduleHide, which closes the popup after ten seconds and clears the BusEventWatcher state.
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
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;
import javafx.stage.Screen;
import javafx.stage.Window;

import org.controlsfx.control.PopOver;

import app.infoscreen.MainScreenController;
import app.text.LocalizedStrings;
import audio.SoundManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusEventWatcher;
import system.SessionState;
import system.StateHolder;

import rallevel.LTeamDto;

public class EventPopup implements EventPopupView {
    private final VBox contentBox;
    private final PopOver popOver;
    private final Label messageLabel;
    private final Label valueLabel;
    private final Label detailLabel;
    private final ProgressBar progressBar;
    private final HBox infoRow;
    private final int eventType;
    private final Thread worker;
    /**
     * For types up to 5 this holds the seconds left; for types 6 and 7 it is the pause in seconds
     * between counter steps. It starts at 600 unless the constructor draws another value.
     * onTeamsAssigned sets it to -2, and only a value of exactly -1 counts as a timeout.
     */
    private final AtomicInteger countdown = new AtomicInteger(600);
    /**
     * Team type codes this incident needs, matched against LTeamDto.getArt in onTeamsAssigned. For
     * types 1 to 5 and 20 it is filled only after a delayed background thread runs, so it can
     * still be empty right after construction.
     */
    private final List<Byte> requiredTeamTypes = new ArrayList<>();
    /**
     * Set when the incident ends by team assignment or cancellation. It stops the loops for types
     * 6 and 7, makes resetMessage do nothing and makes later end calls do nothing.
     */
    private final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * Random threshold for types 6 and 7: onCancelled ends the incident only once the passenger
     * count has fallen to this value or below.
     */
    private int maxValue = 0;
    /**
     * Damage amount in euros built up by the type 7 loop, capped at 1000 and reported by
     * onCancelled when positive.
     */
    private final AtomicInteger earnings = new AtomicInteger(0);

    /**
     * A null parent skips all type-specific setup, so nothing is shown and no team types are
     * required. The layout is still built, and the worker still starts with the default countdown
     * of 600.
     */
    public EventPopup(int ereignis, Node parent) {
        contentBox = new VBox();
        popOver = new PopOver(contentBox);
        valueLabel = new Label("");
        detailLabel = new Label("");
        eventType = ereignis;
        contentBox.setAlignment(Pos.CENTER);
        contentBox.setSpacing(10);
        contentBox.setStyle("-fx-background-color: transparent; -fx-padding: 16px");
        Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
        Window window = MainScreenController.getInstance().getForm().getScene().getWindow();
        // When the window's horizontal center lies left of half the primary screen width, the
        // arrow goes on the popup's left side; otherwise it goes on the right. Example: x 100 and
        // width 800 give a center of 500, which is below 960 on a 1920-wide screen, so LEFT_CENTER
        // is used.
        if (window.getX() + window.getWidth() / 2 < primScreenBounds.getWidth() / 2)
            popOver.setArrowLocation(PopOver.ArrowLocation.LEFT_CENTER);
        else
            popOver.setArrowLocation(PopOver.ArrowLocation.RIGHT_CENTER);
        popOver.setDetachable(false);
        popOver.setAutoHide(false);
        popOver.setTitle("");
        popOver.setCloseButtonEnabled(false);
        // Clears the PopOver's style classes and its inline style, so the look comes from the
        // content box's own inline styles.
        popOver.getStyleClass().clear();
        popOver.setStyle("");
        // buildMessage reads eventType, so this call must come after the assignment above.
        messageLabel = new Label(buildMessage());
        messageLabel.setWrapText(true);
        messageLabel.setStyle("-fx-font-size: 14; -fx-text-fill: white; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 11, 0.8, 0, 0);");
        messageLabel.setTextAlignment(TextAlignment.CENTER);
        valueLabel.setStyle("-fx-font-weight: BOLD; -fx-font-size: 20; -fx-text-fill: red");
        detailLabel.setStyle("-fx-text-fill: white; -fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 11, 0.8, 0, 0);");
        progressBar = new ProgressBar();
        progressBar.setProgress(0);
        progressBar.setPrefWidth(250);
        if (parent != null) {
            switch (ereignis) {

                case 1 -> {
                    // The countdown is drawn before the worker starts, because runTimer reads its
                    // first value as the full span of the bar.
                    countdown.set(Formatter.randomInRange(550, 850));
                    // The sound and the two-second wait run on a separate thread so the JavaFX
                    // thread is not held up. The team type is added on the JavaFX thread, and
                    // showing the popup is queued as a further task after that.
                    new Thread(() -> {
                        SoundManager.getInstance().playScream();
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                        Platform.runLater(() -> {
                            requiredTeamTypes.add((byte) 3);
                            Platform.runLater(() -> popOver.show(parent));
                        });
                    }).start();
                }
                case 2 -> {
                    countdown.set(Formatter.randomInRange(550, 850));
                    new Thread(() -> {
                        SoundManager.getInstance().playScream();
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                        Platform.runLater(() -> {
                            requiredTeamTypes.add((byte) 3);
                            Platform.runLater(() -> popOver.show(parent));
                        });
                    }).start();
                }
                case 3 -> {
                    countdown.set(Formatter.randomInRange(550, 850));
                    new Thread(() -> {
                        SoundManager.getInstance().playScream();
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                        Platform.runLater(() -> {
                            requiredTeamTypes.add((byte) 3);
                            Platform.runLater(() -> popOver.show(parent));
                        });
                    }).start();
                }
                // Follows the same steps as types 1 to 3, but plays the falling sound and draws
                // the countdown from 600 to 900.
                case 4 -> {
                    countdown.set(Formatter.randomInRange(600, 900));
                    new Thread(() -> {
                        SoundManager.getInstance().playFalling();
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                        Platform.runLater(() -> {
                            requiredTeamTypes.add((byte) 3);
                            Platform.runLater(() -> popOver.show(parent));
                        });
                    }).start();
                }
                // Needs two team types and uses the widest countdown range.
                case 5 -> {
                    countdown.set(Formatter.randomInRange(550, 950));
                    new Thread(() -> {
                        SoundManager.getInstance().playScream();
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                        Platform.runLater(() -> {
                            requiredTeamTypes.add((byte) 2);
                            requiredTeamTypes.add((byte) 3);
                            Platform.runLater(() -> popOver.show(parent));
                        });
                    }).start();
                }
                case 6 -> {
                    SoundManager.getInstance().playDisturbing();
                    // For this type the countdown is the pause in seconds between counter steps in
                    // runTimer, not a time limit.
                    countdown.set(Formatter.randomInRange(45, 75));
                    requiredTeamTypes.add((byte) 2);
                    detailLabel.setText(LocalizedStrings.getAnnoyedPassengersLabel() + LocalizedStrings.getLabelSeparator());
                    // Example: with 35 passengers, 35 / 1.75 rounds to 20, so maxValue comes from
                    // Formatter.randomInRange(0, 20).
                    maxValue = Formatter.randomInRange(0, Math.round(StateHolder.getPassengerCount() / 1.75f));
                    progressBar.setPrefWidth(100);
                    Platform.runLater(() -> popOver.show(parent));
                }
                case 7 -> {
                    SoundManager.getInstance().playAggressive();
                    // A shorter pause than type 6, so the damage grows every 15 to 25 seconds.
                    countdown.set(Formatter.randomInRange(15, 25));
                    requiredTeamTypes.add((byte) 2);
                    detailLabel.setText(LocalizedStrings.getMaterialDamageLabel() + LocalizedStrings.getLabelSeparator());
                    maxValue = Formatter.randomInRange(0, Math.round(StateHolder.getPassengerCount() / 1.75f));
                    progressBar.setPrefWidth(100);
                    Platform.runLater(() -> popOver.show(parent));
                }
                case 8 -> {
                    SoundManager.getInstance().playBusFailure();
                    requiredTeamTypes.add((byte) 4);
                    // The engine flag stays set until onTeamsAssigned clears it after the repair
                    // wait. Damage code 12 is reported in the background, with retries.
                    StateHolder.setEngineBroken(true);
                    reportDamage((byte) 12);
                    Platform.runLater(() -> popOver.show(parent));
                }
                case 9 -> {
                    SoundManager.getInstance().playBusFailure();
                    requiredTeamTypes.add((byte) 4);
                    // Same as type 8, with the electronics flag and damage code 11.
                    StateHolder.setElectronicsBroken(true);
                    reportDamage((byte) 11);
                    Platform.runLater(() -> popOver.show(parent));
                }
                case 10 -> {
                    requiredTeamTypes.add((byte) 4);
                    StateHolder.setDoorVBroken(true);
                    Platform.runLater(() -> popOver.show(parent));
                }
                // Unlike types 1 to 5, the team types are added on this background thread, not on
                // the JavaFX thread. The team dialog's blocked flag is set first, and any failure
                // to reach the dialog is ignored.
                case 20 -> new Thread(() -> {
                    SoundManager.getInstance().playScream();
                    try {
                        BusEventWatcher.getInstance().getTeamDialog().blocked.set(true);
                    } catch (Exception e) {
                    }
                    try {
                        Thread.sleep(2100);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    requiredTeamTypes.add((byte) 2);
                    requiredTeamTypes.add((byte) 3);
                    Platform.runLater(() -> popOver.show(parent));
                }).start();
                // Sets the same blocked flag as type 20. onTeamsAssigned clears it again for types
                // 20 and 21.
                case 21 -> {
                    requiredTeamTypes.add((byte) 2);
                    try {
                        BusEventWatcher.getInstance().getTeamDialog().blocked.set(true);
                    } catch (Exception e) {
                    }
                    Platform.runLater(() -> popOver.show(parent));
                }
            }
        }
        infoRow = new HBox();
        infoRow.setAlignment(Pos.CENTER);
        infoRow.setSpacing(10);
        // Layout by type: up to 5 shows the bar and a hidden value label that later shows the
        // reward; 6 and 7 put the detail text in front; 8 to 10 show only the value label; 11 to
        // 19 leave the row empty; 20 and above keep only a hidden value label.
        if (ereignis <= 5) {
            valueLabel.setVisible(false);
            valueLabel.setText("");
            infoRow.getChildren().addAll(progressBar, valueLabel);
        } else if (ereignis <= 7) {
            infoRow.getChildren().addAll(detailLabel, progressBar, valueLabel);
        } else if (ereignis <= 10) {
            infoRow.getChildren().addAll(valueLabel);
        } else if (ereignis == 11 || ereignis < 20) {
            // nothing to show for these event types
        } else {
            valueLabel.setVisible(false);
            valueLabel.setText("");
            infoRow.getChildren().addAll(valueLabel);
        }
        contentBox.getChildren().addAll(messageLabel, infoRow);
        // The worker starts for every type. For types with no loop in runTimer, it returns at
        // once.
        worker = new Thread(this::runTimer);
        worker.start();
    }

    private void runTimer() {
        // The first value is the denominator for the bar, which counts down from full. Example:
        // starting at 600, after 150 ticks the bar shows 450 / 600 = 0.75.
        double zeitMax = countdown.get();
        if (eventType <= 5) {
            // Runs about once per second. The finally block decrements even after an interrupted
            // sleep, so the loop always moves on.
            while (countdown.get() >= 0) {
                Platform.runLater(() -> progressBar.setProgress(countdown.get() / zeitMax));
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {

                } finally {
                    countdown.decrementAndGet();
                }
            }
            // Only exactly -1 means the time ran out. When onTeamsAssigned has set -2, the value
            // ends at -2 or lower, so the timeout message and hide are skipped.
            if (countdown.get() == -1) {
                Platform.runLater(() -> messageLabel.setText(LocalizedStrings.passengerNotHelpedMessage()));
                scheduleHide();
            }
        }
        if (eventType == 6) {
            // Counts one more passenger per interval, and the bar shows that count as a share of
            // all passengers. Example: 4 of 20 passengers gives 0.2.
            AtomicInteger belaestigteFahrgaeste = new AtomicInteger(0);
            Platform.runLater(() -> valueLabel.setText("0"));
            while (!finished.get()) {
                try {
                    Thread.sleep(countdown.get() * 1000);
                } catch (InterruptedException e) {
                }
                // Capped at the current passenger count, because that count can change while the
                // loop runs.
                if (belaestigteFahrgaeste.addAndGet(1) > StateHolder.getPassengerCount())
                    belaestigteFahrgaeste.set(StateHolder.getPassengerCount());
                // The finished check keeps a late tick from overwriting the end text and the value
                // label set by an end handler.
                if (!finished.get())
                    Platform.runLater(() -> {
                        progressBar.setProgress(belaestigteFahrgaeste.get() / (double) StateHolder.getPassengerCount());
                        valueLabel.setText("" + belaestigteFahrgaeste.get());
                    });
            }
        }
        if (eventType == 7) {
            Platform.runLater(() -> valueLabel.setText("0 €"));
            while (!finished.get()) {
                try {
                    Thread.sleep(countdown.get() * 1000);
                } catch (InterruptedException e) {
                }
                // Each tick adds 1 and then a random 1 to 10. Example: from 0, a draw of 7 gives
                // 8. Totals above 1000 are cut to 1000, so the bar is full at 1000 euros.
                earnings.addAndGet(1);
                SoundManager.getInstance().playDestroy();
                if (earnings.addAndGet(Formatter.randomInRange(1, 10)) > 1000)
                    earnings.set(1000);
                if (!finished.get())
                    Platform.runLater(() -> {
                        progressBar.setProgress(earnings.get() / 1000.0);
                        valueLabel.setText(earnings.get() + " €");
                    });
            }
        }
    }

    @Override
    public void onArrivalUpdate(long ankunft, boolean omsiPause) {
        if (omsiPause) {
            Platform.runLater(() -> messageLabel.setText(LocalizedStrings.getPauseWarningMessage()));
        } else {
            // The arithmetic treats ankunft as milliseconds and adds half a minute before rounding
            // to minutes. Example: 90000 gives 120000 / 60000 = 2.
            Platform.runLater(() -> messageLabel.setText(LocalizedStrings.getHelpArrivalMessage(Math.round((ankunft + 30000) / 60000f))));
        }
    }

    @Override
    public void resetMessage() {
        if (!finished.get()) {
            Platform.runLater(() -> messageLabel.setText(buildMessage()));
        }
    }

    @Override
    public void onTeamsAssigned(List<LTeamDto> teams) {
        // Acts only if the type 1 to 5 timer has not expired and the incident has not ended.
        // Setting -2 and finished stops the worker loops before any end text is written.
        if (countdown.get() > -1 && !finished.get()) {
            countdown.set(-2);
            finished.set(true);
            List<Long> teamIds = new ArrayList<>();
            // Each required type takes the first team whose art matches. A type with no matching
            // team adds no id, so the list can be shorter than requiredTeamTypes.
            for (Byte benoetigtesTeam : requiredTeamTypes) {
                for (LTeamDto teamDto : teams) {
                    if (teamDto.getArt() == benoetigtesTeam.byteValue()) {
                        teamIds.add(teamDto.getId());
                        break;
                    }
                }
            }
            // Reports the result in the background, with at most ten attempts spaced ten seconds
            // apart. After the tenth failure it stops without any notice.
            new Thread(() -> {
                int versuche = 0;
                while (versuche++ < 10) {
                    try {
                        BbsMain.getActiveBbs().leventAbschliessen(teamIds, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                        return;
                    } catch (Exception e) {
                        try {
                            Thread.sleep(10000);
                        } catch (InterruptedException e1) {
                        }
                    }
                }
            }).start();
            // These sleeps run on whichever thread called this method. The call therefore returns
            // only after the 30 to 60 second repair wait or the 13-second siren.
            if (eventType >= 8 && eventType <= 10) {
                Platform.runLater(() -> messageLabel.setText(LocalizedStrings.getRepairTeamArrivedText()));
                SoundManager.getInstance().playRepair();
                try {
                    Thread.sleep(Formatter.randomInRange(30000, 60000));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                SoundManager.getInstance().stopSound();
            } else {
                try {
                    SoundManager.getInstance().playSiren();
                    Thread.sleep(13000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The end text and the +2 LP label are written in one JavaFX task after the wait.
            // Types 8 to 10 clear their broken flags here, and types 20 and 21 clear the team
            // dialog's blocked flag set in the constructor.
            Platform.runLater(() -> {
                infoRow.getChildren().remove(progressBar);
                if (eventType <= 5)
                    messageLabel.setText(LocalizedStrings.passengerHelpedMessage());
                else if (eventType == 6) {
                    messageLabel.setText(LocalizedStrings.getPassengersArrestedMessage());
                    infoRow.getChildren().remove(detailLabel);
                } else if (eventType == 7) {
                    messageLabel.setText(LocalizedStrings.passengerArrestedMessage() + "\n" + LocalizedStrings.mustPayForDamageMessage());
                    infoRow.getChildren().remove(detailLabel);
                } else if (eventType <= 9) {
                    messageLabel.setText(LocalizedStrings.damageRepairedTemporarilyMessage());
                    if (eventType == 8)
                        StateHolder.setEngineBroken(false);
                    if (eventType == 9)
                        StateHolder.setElectronicsBroken(false);
                } else if (eventType == 10) {
                    messageLabel.setText(LocalizedStrings.getDoorRepairedMessage());
                    StateHolder.setDoorVBroken(false);
                } else if (eventType == 20) {
                    try {
                        BusEventWatcher.getInstance().getTeamDialog().blocked.set(false);
                    } catch (Exception e) {
                    }
                    messageLabel.setText(LocalizedStrings.passengerArrestedMessage());
                } else if (eventType == 21) {
                    try {
                        BusEventWatcher.getInstance().getTeamDialog().blocked.set(false);
                    } catch (Exception e) {
                    }
                    messageLabel.setText(LocalizedStrings.passengerDetainedMessage());
                }
                valueLabel.setVisible(true);
                valueLabel.setText("+2 LP");
                valueLabel.setStyle("-fx-font-weight: BOLD; -fx-font-size: 22; -fx-text-fill: #0edb0e");
                SoundManager.getInstance().stopSound();
                scheduleHide();
            });
        }
    }

    @Override
    public void onCancelled() {
        // Only types 6 and 7 can be cancelled, and only once the passenger count is at or below
        // maxValue. In every other case the call has no effect.
        if (eventType == 6 || eventType == 7) {
            if (StateHolder.getPassengerCount() <= maxValue && !finished.get()) {
                Platform.runLater(() -> {
                    messageLabel.setText(LocalizedStrings.culpritEscapedMessage());
                    infoRow.getChildren().removeAll(progressBar);
                });
                finished.set(true);
                // A positive damage amount is reported once in a background thread, without the
                // retries used by the other reports.
                if (earnings.get() > 0) {
                    new Thread(() -> BbsMain.getActiveBbs().lsachschaden(earnings.get(), SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId())).start();
                }
                scheduleHide();
            }
        }
    }

    /**
     * Stops any sound first and ignores failures. The finally block runs even when the sleep is
     * interrupted, so an interrupt hides the popup at once instead of after ten seconds. The
     * watcher state is cleared in both cases.
     */
    private void scheduleHide() {
        try {
            SoundManager.getInstance().stopSound();
        } catch (Exception e) {
        }
        new Thread(() -> {
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                return;
            } finally {
                Platform.runLater(() -> popOver.hide());
                BusEventWatcher.getInstance().clearState();
            }
        }).start();
    }

    /**
     * Retries every ten seconds until the report call succeeds, with no limit on the number of
     * attempts.
     */
    private void reportDamage(byte schadensnummerFinal) {
        new Thread(() -> {
            while (true) {
                try {
                    BbsMain.getActiveBbs().neuerSchadenDurchVerschleiss(schadensnummerFinal, SessionState.getMBus().getId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                    return;
                } catch (Exception e) {
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException e1) {
                    }
                }
            }
        }).start();
    }

    /**
     * Types 1 to 7 add the request-help hint on a second line. Types without a case get an empty
     * message.
     */
    private String buildMessage() {
        return switch (eventType) {
            case 1 -> LocalizedStrings.getHeartAttackMessage() + "\n" + LocalizedStrings.getRequestHelpHint();
            case 2 -> LocalizedStrings.getApoplexyMessage() + "\n" + LocalizedStrings.getRequestHelpHint();
            case 3 -> LocalizedStrings.getCirculatoryCollapseMessage() + "\n" + LocalizedStrings.getRequestHelpHint();
            case 4 -> LocalizedStrings.getPassedOutMessage() + "\n" + LocalizedStrings.getRequestHelpHint();
            case 5 -> LocalizedStrings.getPassengerInjuredMessage() + "\n" + LocalizedStrings.getRequestHelpHint();
            case 6 -> LocalizedStrings.getDrunkenPassengersMessage() + "\n" + LocalizedStrings.getRequestHelpHint();
            case 7 -> LocalizedStrings.getPassengerRiotMessage() + "\n" + LocalizedStrings.getRequestHelpHint();
            case 8 -> LocalizedStrings.getEngineBrokenMessage();
            case 9 -> LocalizedStrings.getElectronicsBrokenMessage();
            case 10 -> LocalizedStrings.getFrontDoorBrokenMessage();
            case 20 -> LocalizedStrings.getInspectorAttackedMessage();
            case 21 -> LocalizedStrings.getPassengerNoIdentityMessage();
            default -> "";
        };
    }

    @Override
    public List<Byte> getRequiredTeamTypes() {
        return requiredTeamTypes;
    }

    @Override
    public int getEventType() {
        return eventType;
    }

    @Override
    public PopOver getPopOver() {
        return popOver;
    }
}
