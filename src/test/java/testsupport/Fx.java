package testsupport;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.DialogPane;
import javafx.stage.Stage;
import javafx.stage.Window;

import beldeno.FormManager;

/** Runs the program's forms on the headless JavaFX toolkit (Monocle) for the tests. */
public final class Fx {

    private static boolean started;

    private Fx() {
    }

    public static synchronized void start() {
        if (!started) {
            Platform.startup(() -> { });
            Platform.setImplicitExit(false);
            started = true;
        }
    }

    /** Runs the call on the JavaFX thread and waits for its result. */
    public static <T> T call(Callable<T> call) {
        start();
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable ex) {
                result.completeExceptionally(ex);
            }
        });
        try {
            return result.get(30, TimeUnit.SECONDS);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static void run(Runnable action) {
        call(() -> {
            action.run();
            return null;
        });
    }

    /** Opens the form as the program's main form in a new stage. */
    public static void open(String form) {
        run(() -> FormManager.getInstance().openFormInStage(form, "", new Stage(), false, false, true));
    }

    /** The node with this fx:id in the program's main form. */
    @SuppressWarnings("unchecked")
    public static <T extends Node> T node(String fxId) {
        return (T) call(() -> FormManager.getInstance().getMainStage().getScene().lookup("#" + fxId));
    }

    public static String currentForm() {
        return call(() -> FormManager.getInstance().getCurrentFormName());
    }

    /** Waits until the condition holds, or fails after the time. */
    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + millis + " ms");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Header and content of the open dialogs, or "" when none is open. */
    public static String dialogText() {
        return call(() -> {
            StringBuilder text = new StringBuilder();
            for (Window window : Window.getWindows()) {
                if (window.getScene() != null && window.getScene().getRoot() instanceof DialogPane) {
                    DialogPane pane = (DialogPane) window.getScene().getRoot();
                    text.append(pane.getHeaderText()).append('\n').append(pane.getContentText()).append('\n');
                }
            }
            return text.toString();
        });
    }

    /** Closes the open dialogs. */
    public static void closeDialogs() {
        run(() -> {
            for (Window window : Window.getWindows().toArray(new Window[0])) {
                if (window.getScene() != null && window.getScene().getRoot() instanceof DialogPane) {
                    ((Stage) window).close();
                }
            }
        });
    }
}
