package testsupport;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Platform;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.Window;

import app.text.FormSwitchController;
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
            // The program's popups share an invisible owner window that has no scene. Monocle's
            // headless renderer fails on a shown window without a scene once another window is
            // shown, and rendering then stops; so the owner is made here and given an empty scene.
            run(() -> {
                FormManager.getInstance().createPopupStage("omsigui/Rahmen", false, StageStyle.TRANSPARENT);
                FormManager.getOwnerStage().setScene(new Scene(new Group()));
            });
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

    /**
     * Opens the form as the program's main form in a new stage. The forms scale their nodes to the
     * main scene, so the first time an empty main form (test resource testsupport/Leer) comes first.
     */
    public static void open(String form) {
        run(() -> {
            if (FormManager.getInstance().getMainStage() == null) {
                FormManager.getInstance().openFormInStage("testsupport/Leer", "", new Stage(), false, false, true);
            }
            FormManager.getInstance().openFormInStage(form, "", new Stage(), false, false, true);
        });
    }

    /**
     * Shows the form as the program does, the first one through the transition form bbs/Leer, the
     * next ones by switching, and waits until it is shown.
     */
    public static void show(String form) {
        if (FormManager.getInstance().getMainStage() == null) {
            FormSwitchController.setNextForm(form);
            open("bbs/Leer");
            waitFor(() -> form.equals(currentForm()), 10000);
            FormSwitchController.setNextForm("bbs/Main");
        } else {
            run(() -> FormManager.getInstance().showForm(form));
            waitFor(() -> form.equals(currentForm()), 10000);
        }
    }

    /** The node with this fx:id in the program's main form. */
    @SuppressWarnings("unchecked")
    public static <T extends Node> T node(String fxId) {
        return (T) call(() -> {
            Parent root = FormManager.getInstance().getMainStage().getScene().getRoot();
            // creates the skins, so that nodes inside scroll panes and tabs can be found
            root.applyCss();
            return root.lookup("#" + fxId);
        });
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

    /** Waits for a dialog and answers it with OK, typing the text into its input field first if given. */
    public static void answerDialog(String text) {
        waitFor(() -> !dialogText().isEmpty(), 10000);
        run(() -> {
            for (Window window : Window.getWindows().toArray(new Window[0])) {
                if (window.getScene() != null && window.getScene().getRoot() instanceof DialogPane) {
                    DialogPane pane = (DialogPane) window.getScene().getRoot();
                    if (text != null) {
                        ((TextField) pane.lookup(".text-field")).setText(text);
                    }
                    ((Button) pane.lookupButton(ButtonType.OK)).fire();
                }
            }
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
