package beldeno;

import java.util.List;
import java.util.Optional;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonBase;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ChoiceDialog;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TextInputDialog;
import javafx.scene.effect.BoxBlur;
import javafx.scene.effect.Effect;
import javafx.scene.effect.GaussianBlur;
import javafx.scene.paint.Color;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * Klasse zum Anzeigen von Dialogen
 */
public class DialogHelper {
    /**
     * Merker für eine Log-Nachricht, die nach dem Dialog verarbeitet werden soll
     */
    public static String pendingLogMessage = "";
    /**
     * Titel der Anwendung für Dialoge, wird beim Start gesetzt
     */
    public static String dialogTitle = "";
    /**
     * Variable zum Speichern, ob der Leitstellen-Modus aktiviert ist
     */
    private static boolean istLeitstellenModus = false;
    /**
     * Variable zum Speichern, ob der Dark-Modus aktiviert ist
     */
    private static boolean istDarkModus = true;

    /**
     * Anzeigen eines Standard-Verbindungsfehlers
     */
    public static void showConnectionError() {
        showConnectionError(true);
    }

    /**
     * Anzeigen eines Standard-Verbindungsfehlers
     *
     * @param runLater Ob die Methode im JavaFX-Thread ausgeführt werden soll
     */
    public static void showConnectionError(boolean runLater) {
        showError("Error", null, "No server connection!", runLater);
    }

    /**
     * Darstellen eines Fehlerdialogs
     * Wird im JavaFX-Thread ausgeführt
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     */
    public static void showError(String kopfzeile, String headerText, String meldung) {
        showError(kopfzeile, headerText, meldung, true);
    }

    /**
     * Darstellen eines Fehlerdialogs
     * Je nach Variante wird im JavaFX-Thread ausgeführt oder nicht
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     * @param runLater Ob die Methode im JavaFX-Thread ausgeführt werden soll
     */
    public static void showError(String kopfzeile, String headerText, String meldung, boolean runLater) {
        showAlert(kopfzeile, headerText, meldung, Alert.AlertType.ERROR, runLater, false);
    }

    /**
     * Darstellen eines Fehlerdialogs
     * Je nach Variante wird im JavaFX-Thread ausgeführt oder nicht
     *
     * @param kopfzeile   Kopfzeile des Dialogs
     * @param headerText  Header-Text des Dialogs
     * @param meldung     Anzuzeigender Text
     * @param runLater    Ob die Methode im JavaFX-Thread ausgeführt werden soll
     * @param alwaysOnTop Ob der Dialog immer im Vordergrund stehen soll
     */
    public static  void showError(String kopfzeile, String headerText, String meldung, boolean runLater, boolean alwaysOnTop) {
        showAlert(kopfzeile, headerText, meldung, Alert.AlertType.ERROR, runLater, alwaysOnTop);
    }

    /**
     * Darstellen eines Informationsdialogs
     * Wird im JavaFX-Thread ausgeführt
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     */
    public static void showInfo(String kopfzeile, String headerText, String meldung) {
        showInfo(kopfzeile, headerText, meldung, true);
    }

    /**
     * Darstellen eines Informationsdialogs
     * Je nach Variante wird im JavaFX-Thread ausgeführt oder nicht
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     * @param runLater Ob die Methode im JavaFX-Thread ausgeführt werden soll
     */
    public static void showInfo(String kopfzeile, String headerText, String meldung, boolean runLater) {
        showAlert(kopfzeile, headerText, meldung, Alert.AlertType.INFORMATION, runLater, false);
    }

    /**
     * Darstellen eines Informationsdialogs
     * Je nach Variante wird im JavaFX-Thread ausgeführt oder nicht
     *
     * @param kopfzeile   Kopfzeile des Dialogs
     * @param headerText  Header-Text des Dialogs
     * @param meldung     Anzuzeigender Text
     * @param runLater    Ob die Methode im JavaFX-Thread ausgeführt werden soll
     * @param alwaysOnTop Ob der Dialog immer im Vordergrund stehen soll
     */
    public static  void showInfo(String kopfzeile, String headerText, String meldung, boolean runLater, boolean alwaysOnTop) {
        showAlert(kopfzeile, headerText, meldung, Alert.AlertType.INFORMATION, runLater, alwaysOnTop);
    }

    /**
     * Darstellen eines Warnungsdialogs
     * Wird im JavaFX-Thread ausgeführt
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     */
    public static void showWarning(String kopfzeile, String headerText, String meldung) {
        showWarning(kopfzeile, headerText, meldung, true);
    }

    /**
     * Darstellen eines Warnungsdialogs
     * Je nach Variante wird im JavaFX-Thread ausgeführt oder nicht
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     * @param runLater Ob die Methode im JavaFX-Thread ausgeführt werden soll
     */
    public static void showWarning(String kopfzeile, String headerText, String meldung, boolean runLater) {
        showAlert(kopfzeile, headerText, meldung, Alert.AlertType.WARNING, runLater, false);
    }

    /**
     * Darstellen eines Warnungsdialogs
     * Je nach Variante wird im JavaFX-Thread ausgeführt oder nicht
     *
     * @param kopfzeile   Kopfzeile des Dialogs
     * @param headerText  Header-Text des Dialogs
     * @param meldung     Anzuzeigender Text
     * @param runLater    Ob die Methode im JavaFX-Thread ausgeführt werden soll
     * @param alwaysOnTop Ob der Dialog immer im Vordergrund stehen soll
     */
    public static  void showWarning(String kopfzeile, String headerText, String meldung, boolean runLater, boolean alwaysOnTop) {
        showAlert(kopfzeile, headerText, meldung, Alert.AlertType.WARNING, runLater, alwaysOnTop);
    }

    /**
     * Anzeigen eines Alerts
     * Je nach Variante wird im JavaFX-Thread ausgeführt oder nicht
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     * @param art Art des Dialogs
     * @param runLater Ob die Methode im JavaFX-Thread ausgeführt werden soll
     * @param alwaysOnTop Ob der Dialog immer im Vordergrund stehen soll
     */
    private static void showAlert(String kopfzeile, String headerText, String meldung, Alert.AlertType art, boolean runLater, boolean alwaysOnTop) {
        // With runLater false the caller must already be on the FX thread, because showAndWait is
        // only allowed there.
        if (runLater) {
            // Dialog im JavaFX-Thread anzeigen
            Platform.runLater(() -> showStyledAlert(kopfzeile, headerText, meldung, art, alwaysOnTop));
        } else {
            // Dialog im aufrufenden Thread anzeigen
            showStyledAlert(kopfzeile, headerText, meldung, art, alwaysOnTop);
        }
    }

    /**
     * Anzeigen eines Alerts
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     * @param art Art des Dialogs
     * @param alwaysOnTop Ob der Dialog immer im Vordergrund stehen soll
     */
    private static void showStyledAlert(String kopfzeile, String headerText, String meldung, Alert.AlertType art, boolean alwaysOnTop) {
        // Formular zum Anzeigen des Dialogs erzeugen
        Alert alert = new Alert(art);
        alert.setTitle(kopfzeile);
        alert.setHeaderText(headerText);
        alert.setContentText(meldung);
        // The alert is tied to the main stage, so it stays in front of it and follows it when
        // minimised.
        alert.initOwner(FormManager.getInstance().getMainStage());

        // Wurzelelement des Hauptfensters und dessen aktuellen Effekt ermitteln
        Parent rootPane;
        Effect previousEffect;
        try {
            // The main stage or its scene may be missing, for example before the first window is
            // built. Any exception then leaves rootPane null. That turns off the blur and the
            // later restore, and the alert is still shown.
            rootPane = FormManager.getInstance().getMainStage().getScene().getRoot();
            previousEffect = rootPane.getEffect();
        } catch (Exception ignored) {
            rootPane = null;
            previousEffect = null;
        }

        // Leitstellen-Modus anwenden
        if (getLeitstellenModus()) {
            alert.initStyle(StageStyle.UNDECORATED);
            DialogPane dialogPane = alert.getDialogPane();
            // The stylesheet is looked up relative to the beldeno package. If the file is
            // missing, getResource returns null and toExternalForm throws.
            dialogPane.getStylesheets().add(DialogHelper.class.getResource("Dialoge.css").toExternalForm());
            // Hintergrund des Hauptfensters verwischen
            if (rootPane != null) {
                // A blur radius of 5 pixels is used, the same value as in the other dialog
                // methods, so all dialogs frost the background alike.
                GaussianBlur blurEffect = new GaussianBlur(5);
                rootPane.setEffect(blurEffect);
            }
        }

        // Dunkelmodus anwenden
        if (getDarkMode()) {
            // Dark mode is on by default, and both modes can be active at once. In that case both
            // stylesheets are added, and the dark one comes later, so it wins on rules of equal
            // specificity. The blur is simply set twice.
            alert.initStyle(StageStyle.UNDECORATED);
            DialogPane dialogPane = alert.getDialogPane();
            dialogPane.getStylesheets().add(DialogHelper.class.getResource("Dialoge_Dark.css").toExternalForm());
            // Hintergrund des Hauptfensters verwischen
            if (rootPane != null) {
                GaussianBlur blurEffect = new GaussianBlur(5);
                rootPane.setEffect(blurEffect);
            }
        }

        // Anzeige des Alerts mittig über dem Hauptfenster ausrichten
        if (FormManager.getInstance().getMainStage() != null) {
            // This is queued on the FX thread and runs once showAndWait has started the nested
            // event loop. By then the alert has a measured size. Example: main stage x=100, width
            // 800, alert width 400 gives 100 + 400 - 200 = 300.
            Platform.runLater(() -> {
                alert.setX(FormManager.getInstance().getMainStage().getX() + FormManager.getInstance().getMainStage().getWidth() / 2 - alert.getWidth() / 2);
                alert.setY(FormManager.getInstance().getMainStage().getY() + FormManager.getInstance().getMainStage().getHeight() / 2 - alert.getHeight() / 2);
            });
        }

        // Dialog anzeigen
        if (!alwaysOnTop) {
            // Dialog synchron anzeigen
            alert.showAndWait();
            // Hintergrund ohne Effekt anzeigen, falls Leitstellen-Modus oder Dunkel-Modus aktiviert
            if ((getLeitstellenModus() || getDarkMode()) && rootPane != null) {
                // The saved effect is put back rather than cleared, so an effect the main window
                // already had before the dialog survives.
                rootPane.setEffect(previousEffect);
            }
        } else {
            // Inhalt des Alerts herauskopieren
            DialogPane root = alert.getDialogPane();
            Stage dialogStage = new Stage(StageStyle.UTILITY);

            // Event-Handler erstellen, der dafür zuständig ist, den Alert zu beenden
            for(ButtonType buttonType : root.getButtonTypes()){
                // Each standard button gets its action replaced, so it closes the new stage
                // instead of the unshown alert. The chosen ButtonType is kept in the pane's user
                // data, which is the only record of which button was pressed.
                ButtonBase button = (ButtonBase) root.lookupButton(buttonType);
                button.setOnAction(event -> {
                    root.setUserData(buttonType);
                    dialogStage.close();
                });
            }

            // Clean the dialog for custom use
            root.getScene().setRoot(new Group());
            root.setPadding(new Insets(10, 0 ,10 ,0));

            // Create new scene for the dialog
            Scene scene = new Scene(root);

            // Set final stage parameter
            dialogStage.setScene(scene);
            // Application modality blocks input to every other window of the program until this
            // stage is closed. Together with always-on-top, the message cannot be hidden behind
            // the main window.
            dialogStage.initModality(Modality.APPLICATION_MODAL);
            dialogStage.setAlwaysOnTop(true);
            dialogStage.setResizable(false);
            dialogStage.setTitle(alert.getTitle());
            if (rootPane != null) {
                Parent rootPaneFinal = rootPane;
                Platform.runLater(() -> {
                    // The position is taken from the root's layout offset plus half the main stage
                    // size. It is not based on the stage's screen coordinates as in the other
                    // branch. The alert's size is read from the original alert, not from
                    // dialogStage.
                    dialogStage.setX(rootPaneFinal.getLayoutX() + FormManager.getInstance().getMainStage().getWidth() / 2 - alert.getWidth() / 2);
                    dialogStage.setY(rootPaneFinal.getLayoutY() + FormManager.getInstance().getMainStage().getHeight() / 2 - alert.getHeight() / 2);
                });
            }
            // Dialog anzeigen und auf Schließen warten
            dialogStage.showAndWait();

            // Hintergrund ohne Effekt anzeigen, falls Leitstellen-Modus oder Dunkel-Modus aktiviert
            if ((getLeitstellenModus() || getDarkMode()) && rootPane != null) {
                rootPane.setEffect(previousEffect);
            }
        }

        // Log-Eintrag hinzufügen, falls nötig
        if (!pendingLogMessage.isEmpty()) {
            // The message is logged after every dialog but never cleared here. It is logged again
            // after each later dialog until the caller resets it to "".
            Formatter.log(pendingLogMessage);
        }
    }

    /**
     * Anzeigen eines Bestätigungsdialogs, der wahr oder nicht wahr (= Abbrechen ODER x)zurückgibt
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     * @return Ob "OK" ausgewählt wurde
     */
    public static boolean showConfirmation(String kopfzeile, String headerText, String meldung) {
        // Formular zum Anzeigen des Dialogs erzeugen
        Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
        alert.setTitle(kopfzeile);
        alert.setHeaderText(headerText);
        alert.setContentText(meldung);
        // Unlike showStyledAlert, this method has no fallback. A missing main stage or scene
        // throws before the dialog appears.
        alert.initOwner(FormManager.getInstance().getMainStage());

        // Wurzelelement des Hauptfensters und dessen aktuellen Effekt ermitteln
        Parent rootPane = FormManager.getInstance().getMainStage().getScene().getRoot();
        Effect previousEffect = rootPane.getEffect();

        // Leitstellen-Modus anwenden
        if (getLeitstellenModus()) {
            alert.initStyle(StageStyle.UNDECORATED);
            DialogPane dialogPane = alert.getDialogPane();
            dialogPane.getStylesheets().add(DialogHelper.class.getResource("Dialoge.css").toExternalForm());
            // Hintergrund des Hauptfensters verwischen
            GaussianBlur blurEffect = new GaussianBlur(5);
            rootPane.setEffect(blurEffect);
        }

        // Dunkelmodus anwenden
        if (getDarkMode()) {
            alert.initStyle(StageStyle.UNDECORATED);
            DialogPane dialogPane = alert.getDialogPane();
            dialogPane.getStylesheets().add(DialogHelper.class.getResource("Dialoge_Dark.css").toExternalForm());
            // Hintergrund des Hauptfensters verwischen
            GaussianBlur blurEffect = new GaussianBlur(5);
            rootPane.setEffect(blurEffect);
        }

        // Anzeige des Alerts mittig über dem Hauptfenster ausrichten
        Platform.runLater(() -> {
            alert.setX(FormManager.getInstance().getMainStage().getX() + FormManager.getInstance().getMainStage().getWidth() / 2 - alert.getWidth() / 2);
            alert.setY(FormManager.getInstance().getMainStage().getY() + FormManager.getInstance().getMainStage().getHeight() / 2 - alert.getHeight() / 2);
            // This prints the final alert position to standard error each time a confirmation is
            // shown.
            System.err.println(alert.getX() + ", " + alert.getY());
        });

        // Dialog anzeigen
        Optional<ButtonType> result = alert.showAndWait();

        // Log-Eintrag hinzufügen, falls nötig
        if (!pendingLogMessage.isEmpty()) {
            Formatter.log(pendingLogMessage);
        }

        // Hintergrund ohne Effekt anzeigen, falls Leitstellen-Modus oder Dunkel-Modus aktiviert
        if (getLeitstellenModus() || getDarkMode()) {
            // The modes are read again after the dialog closes. Switching a mode while the dialog
            // is open changes whether the background is restored.
            rootPane.setEffect(previousEffect);
        }

        // Rückgabe, ob Button "OK" ausgewählt wurde
        return result.get() == ButtonType.OK;
    }

    /**
     * Anzeigen eines Eingabedialogs
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     * @return Vom Benutzer eingegebener Text
     */
    public static String showTextInput(String kopfzeile, String headerText, String meldung) {
        // Formular zum Anzeigen des Dialogs erzeugen
        TextInputDialog dialog = new TextInputDialog("");
        dialog.setTitle(kopfzeile);
        dialog.setHeaderText(headerText);
        dialog.setContentText(meldung);
        dialog.initOwner(FormManager.getInstance().getMainStage());

        // Anzeige des Dialogs mittig über dem Hauptfenster ausrichten
        Parent rootPane = FormManager.getInstance().getMainStage().getScene().getRoot();
        // The position here is set before the dialog is shown, so it uses whatever size the dialog
        // reports at that point.
        dialog.setX(FormManager.getInstance().getMainStage().getX() + FormManager.getInstance().getMainStage().getWidth() / 2 - dialog.getWidth() / 2);
        dialog.setY(FormManager.getInstance().getMainStage().getY() + FormManager.getInstance().getMainStage().getHeight() / 2 - dialog.getHeight() / 2);

        // Bisherigen Effekt des Hauptfensters merken
        Effect previousEffect = rootPane.getEffect();

        // Leitstellen-Modus anwenden
        if (getLeitstellenModus()) {
            dialog.initStyle(StageStyle.UNDECORATED);
            DialogPane dialogPane = dialog.getDialogPane();
            dialogPane.getStylesheets().add(DialogHelper.class.getResource("Dialoge.css").toExternalForm());

            final double BLUR_AMOUNT = 5;
            // Three box-blur passes with 5 pixels in each direction give a smoother, gaussian-like
            // frost than a single pass.
            Effect frostEffect = new BoxBlur(BLUR_AMOUNT, BLUR_AMOUNT, 3);

            rootPane.setEffect(frostEffect);
        }

        // Dunkelmodus anwenden
        if (getDarkMode()) {
            dialog.initStyle(StageStyle.UNDECORATED);
            DialogPane dialogPane = dialog.getDialogPane();
            dialogPane.getStylesheets().add(DialogHelper.class.getResource("Dialoge_Dark.css").toExternalForm());

            final double BLUR_AMOUNT = 5;
            Effect frostEffect = new BoxBlur(BLUR_AMOUNT, BLUR_AMOUNT, 3);

            rootPane.setEffect(frostEffect);
        }

        // Hintergrundfarbe der Szene für etwaige Kanten an Dialog auf schwarz festlegen
        FormManager.getInstance().getMainStage().getScene().setFill(Color.BLACK);

        // Dialog anzeigen
        Optional<String> result = dialog.showAndWait();

        // Log-Eintrag hinzufügen, falls nötig
        if (!pendingLogMessage.isEmpty()) {
            Formatter.log(pendingLogMessage);
        }

        // Eingabe auswerten
        if (result.isPresent()) {
            // Prüfen, ob Leitstellen- oder Dunkelmodus aktiviert ist
            if (getLeitstellenModus() || getDarkMode()) {
                // Hintergrund ohne Effekt anzeigen
                rootPane.setEffect(previousEffect);
            }

            // An empty string is returned when the user confirms an empty field. Null is returned
            // only on cancel or close, so callers must tell the two apart.
            return result.get();
        }

        // Prüfen, ob Leitstellen- oder Dunkelmodus aktiviert ist
        if (getLeitstellenModus() || getDarkMode()) {
            // Hintergrund ohne Effekt anzeigen
            rootPane.setEffect(previousEffect);
        }

        // Abbruch zurückgeben
        return null;
    }

    /**
     * Anzeigen eines Auswahldialogs
     *
     * @param kopfzeile Kopfzeile des Dialogs
     * @param headerText Header-Text des Dialogs
     * @param meldung Anzuzeigender Text
     * @param auswahl Auswahlmöglichkeiten, die erste ist vorausgewählt
     * @return Ausgewählter Eintrag oder ein leerer Text bei Abbruch
     */
    public static String showChoice(String kopfzeile, String headerText, String meldung, List<String> auswahl) {
        // Formular zum Anzeigen des Dialogs erzeugen
        ChoiceDialog<String> dialog = new ChoiceDialog<>(auswahl.get(0), auswahl);
        // The constructor call above reads auswahl.get(0), so auswahl must hold at least one
        // entry. An empty list throws IndexOutOfBoundsException before any dialog is built.
        dialog.setTitle(kopfzeile);
        dialog.setHeaderText(headerText);
        dialog.setContentText(meldung);
        dialog.initOwner(FormManager.getInstance().getMainStage());

        // Wurzelelement des Hauptfensters ermitteln
        Parent rootPane = FormManager.getInstance().getMainStage().getScene().getRoot();

        // Bisherigen Effekt des Hauptfensters merken
        Effect previousEffect = rootPane.getEffect();

        // Leitstellen-Modus anwenden
        if (getLeitstellenModus()) {
            dialog.initStyle(StageStyle.UNDECORATED);
            DialogPane dialogPane = dialog.getDialogPane();
            dialogPane.getStylesheets().add(DialogHelper.class.getResource("Dialoge.css").toExternalForm());

            // Hintergrund des Hauptfensters verwischen
            GaussianBlur blurEffect = new GaussianBlur(5);
            rootPane.setEffect(blurEffect);
        }

        // Dunkelmodus anwenden
        if (getDarkMode()) {
            dialog.initStyle(StageStyle.UNDECORATED);
            DialogPane dialogPane = dialog.getDialogPane();
            dialogPane.getStylesheets().add(DialogHelper.class.getResource("Dialoge_Dark.css").toExternalForm());

            // Hintergrund des Hauptfensters verwischen
            GaussianBlur blurEffect = new GaussianBlur(5);
            rootPane.setEffect(blurEffect);
        }

        // Anzeige des Dialogs mittig über dem Hauptfenster ausrichten
        Platform.runLater(() -> {
            dialog.setX(FormManager.getInstance().getMainStage().getX() + FormManager.getInstance().getMainStage().getWidth() / 2 - dialog.getWidth() / 2);
            dialog.setY(FormManager.getInstance().getMainStage().getY() + FormManager.getInstance().getMainStage().getHeight() / 2 - dialog.getHeight() / 2);
        });

        // Dialog anzeigen
        Optional<String> result = dialog.showAndWait();

        // Log-Eintrag hinzufügen, falls nötig
        if (!pendingLogMessage.isEmpty()) {
            Formatter.log(pendingLogMessage);
        }

        // Eingabe bearbeiten
        if (result.isPresent()) {
            // Prüfen, ob Leitstellen- oder Dunkelmodus aktiviert ist
            if (getLeitstellenModus() || getDarkMode()) {
                // Hintergrund ohne Effekt anzeigen
                rootPane.setEffect(previousEffect);
            }

            // The selected entry is returned. On cancel the result is "", which cannot be told
            // apart from a choice list entry that is itself empty.
            return result.get();
        }

        // Prüfen, ob Leitstellen- oder Dunkelmodus aktiviert ist
        if (getLeitstellenModus() || getDarkMode()) {
            // Hintergrund ohne Effekt anzeigen
            rootPane.setEffect(previousEffect);
        }

        // Standardeingabe zurückgeben
        return "";
    }

    /**
     * Rückgabe, ob der Leitstellen-Modus aktiviert ist
     *
     * @return Ob der Leitstellen-Modus aktiviert ist
     */
    public static boolean getLeitstellenModus() {
        return istLeitstellenModus;
    }

    /**
     * Aktivieren oder Deaktivieren des Leitstellen-Modus
     *
     * @param istLeitstellenModus Ob der Leitstellen-Modus aktiviert werden soll
     */
    public static void setLeitstellenModus(boolean istLeitstellenModus) {
        // This is a static switch shared by every dialog of the program. It takes effect on the
        // next dialog, and it is also read when an open dialog closes.
        DialogHelper.istLeitstellenModus = istLeitstellenModus;
    }

    /**
     * Rückgabe, ob der Dunkel-Modus aktiviert ist
     *
     * @return Ob der Dunkel-Modus aktiviert ist
     */
    public static boolean getDarkMode() {
        return istDarkModus;
    }

    /**
     * Aktivieren oder Deaktivieren des Dunkel-Modus
     *
     * @param istDarkModus Ob der Dunkel-Modus aktiviert werden soll
     */
    public static void setDarkMode(boolean istDarkModus) {
        // This is read both when styling a dialog and when it closes. Both reads must agree, or
        // the blur is left on or the previous effect is reset without cause.
        DialogHelper.istDarkModus = istDarkModus;
    }
}
