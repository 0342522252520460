/*
 * Plays back, on one background thread, queues of intermediate positions for buses shown on the
 * JavaFX map. Producers call queueMoves to replace a bus's queue. About every 30 ms, run takes the
 * head of each non-empty queue through drainMoves and posts that batch to the FX thread, which
 * moves each row, adds or removes its horn label and sets its rotation. The pendingMoves map is
 * the only shared state and is guarded by its own monitor. startAnimator and stopAnimator replace
 * the static instance, so a reference fetched through getInstance before either call points to the
 * old thread.
 */
package minimap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.transform.Rotate;

import beldeno.FormManager;

public class BusAnimator extends Thread {

    /**
     * Swapped for a fresh object on every stop, so start is always called on a thread that has not
     * run yet.
     */
    private static BusAnimator instance = new BusAnimator();
    private AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Maps each bus row to its remaining intermediate positions, which are consumed front-first.
     */
    private Map<HBox, List<BusPosition>> pendingMoves = new HashMap<>();

    private BusAnimator() {
    }

    public static BusAnimator getInstance() {
        return instance;
    }

    public static void startAnimator() {
        // Stopping first installs a new, unstarted instance, so the start below does not reuse a
        // Thread object.
        BusAnimator.stopAnimator();

        instance.start();
    }

    public static void stopAnimator() {
        try {
            instance.stopped.set(true);
            instance.interrupt();
        } catch (Exception ex) {
            return;
        } finally {
            // Runs even if signalling the old thread fails, so the next startAnimator still gets a
            // new thread.
            instance = new BusAnimator();
        }
    }

    @Override
    public void run() {

        while (!stopped.get()) {

            // Taken on every tick even when all queues are empty; the posted job then has nothing
            // to do.
            Map<HBox, BusPosition> aktuelleAuftraege = this.drainMoves();

            // Scene graph nodes are changed on the JavaFX application thread, so the whole batch
            // is posted there.
            Platform.runLater(() -> {

                for (Map.Entry<HBox, BusPosition> entry : aktuelleAuftraege.entrySet()) {
                    HBox hBox = entry.getKey();
                    BusPosition busPosition = entry.getValue();

                    hBox.setLayoutX(busPosition.getX());
                    hBox.setLayoutY(busPosition.getY());

                    try {
                        Node hupe = BusMapView.findHornLabel(hBox);
                        // Keeps the horn label in line with the frame's flag. It is removed when
                        // the flag is off, and created with id "hupe" when the flag is on, so
                        // findHornLabel finds it on the next tick.
                        if (hupe != null && !busPosition.isHorn()) {
                            hBox.getChildren().remove(hupe);
                        } else if (hupe == null && busPosition.isHorn()) {
                            Label labelHupe = new Label("");
                            FormManager.getInstance().loadLabeledImageSized(labelHupe, "hupe", 32, 32, 256, 256);
                            labelHupe.setId("hupe");
                            hBox.getChildren().add(labelHupe);
                        }
                    } catch (Exception exd) {
                        Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, exd);
                    }

                    Node node;
                    // In overlay mode only the logo label turns; otherwise the whole row turns.
                    if (BusMapView.overlayMode)
                        node = BusMapView.findLogoLabel(hBox);
                    else
                        node = hBox;
                    
                    // Reuses the first transform, assumed to be a Rotate, so repeated ticks do not
                    // pile up transforms. The first time, a Rotate pivoting at (16,16), the centre
                    // of a 32 by 32 area, is added.
                    if (node.getTransforms().size() > 0) {
                        Rotate rotate = (Rotate) node.getTransforms().get(0);
                        rotate.setAngle(busPosition.getRotation());
                    } else {
                        node.getTransforms().add(new Rotate(busPosition.getRotation(), 16, 16));
                    }
                }

            });

            try {
                // At 30 ms per tick, each bus advances one queued frame roughly 33 times a second.
                Thread.sleep(30);
            } catch (InterruptedException ex) {
            }
        }
    }

    // Ersetzt die ausstehenden Zwischenpositionen eines Busses.
    public void queueMoves(HBox spielerId, List<BusPosition> busPosition) {

        // Replacing rather than appending drops frames not yet shown, so a new update continues
        // from wherever the row currently is.
        synchronized (pendingMoves) {
            if (!pendingMoves.containsKey(spielerId)) {
                pendingMoves.put(spielerId, new ArrayList<>());
            } else {
                pendingMoves.get(spielerId).clear();
            }

            pendingMoves.get(spielerId).addAll(busPosition);
        }

    }

    /**
     * Returns at most one frame per bus. For queues [a,b] and [c], the result is {bus1:a, bus2:c}
     * and the queues become [b] and [].
     */
    private Map<HBox, BusPosition> drainMoves() {
        Map<HBox, BusPosition> result = new HashMap<>();

        synchronized (pendingMoves) {
            for (Map.Entry<HBox, List<BusPosition>> entry : pendingMoves.entrySet()) {
                if (entry.getValue().size() > 0) {
                    result.put(entry.getKey(), entry.getValue().get(0));
                    entry.getValue().remove(0);
                }
            }
        }

        return result;
    }
}
