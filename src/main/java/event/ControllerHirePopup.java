/*
 * Builds and immediately shows a popover on a counter button that offers hiring one more
 * controller for the current control-centre trip, priced from the trip's start and end times. A
 * hire runs kontrolleurEinstellen on a background thread, then raises the number on the counter
 * button and re-checks the hire button on the JavaFX thread. The counter button's text is the
 * controller count itself, so it must always hold a plain integer.
 */
package event;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

import org.controlsfx.control.PopOver;
import org.controlsfx.control.PopOver.ArrowLocation;

import audio.SoundManager;
import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.Formatter;
import system.BbsMain;
import system.SessionState;

public class ControllerHirePopup {

    private final VBox contentBox = new VBox();
    private final PopOver popOver = new PopOver(contentBox);
    private final Label priceLabel = new Label(LocalizedStrings.getPriceLabel() + LocalizedStrings.getLabelSeparator());
    private final Label infoLabel = new Label(LocalizedStrings.getHireInspectorsText());
    private final Button hireButton = new Button(LocalizedStrings.getHireLabel());
    /**
     * Anchor button passed to the constructor; its text is parsed and rewritten as the current
     * controller count.
     */
    private final Button controllerCountButton;

    public ControllerHirePopup(final Button parent) {
        controllerCountButton = parent;

        contentBox.setAlignment(Pos.CENTER);
        contentBox.setSpacing(10.0);
        contentBox.setStyle("-fx-background-color: rgba(48, 58, 61, 0.8); -fx-padding: 6px");

        popOver.setDetachable(false);
        popOver.setArrowLocation(ArrowLocation.TOP_CENTER);

        final int PREIS_PRO_STUNDE = 180;
        // The price is 180 for a started hour plus 180 per hour left until the trip end, capped at
        // 180 times the trip length in hours plus one. Example: a 2-hour trip with 30 minutes left
        // gives 180 + 90 = 270 under a cap of 540. After the trip end, the remaining part is
        // clamped to 0, so the price is 180.
        final var preis = Math.min(PREIS_PRO_STUNDE + Math.max(0, Math.round((SessionState.getControlCenterTrip().getEnde() - System.currentTimeMillis()) / (3600.0f * 1000.0f) * PREIS_PRO_STUNDE)),
                Math.round(((SessionState.getControlCenterTrip().getEnde() - SessionState.getControlCenterTrip().getStart()) / (3600.0f * 1000.0f) + 1) * PREIS_PRO_STUNDE));
        priceLabel.setText(priceLabel.getText() + Formatter.formatNumber(preis, 0) + " €");
        priceLabel.setTextAlignment(TextAlignment.CENTER);
        priceLabel.setStyle("-fx-font-weight: bold");

        infoLabel.setStyle("-fx-font-size: 14; -fx-font-weight: normal");
        infoLabel.setWrapText(true);
        infoLabel.setTextAlignment(TextAlignment.CENTER);
        infoLabel.setPrefWidth(400.0);

        hireButton.setOnAction(event -> hireController());
        refreshHireButton();

        contentBox.getChildren().addAll(infoLabel, new Separator(), priceLabel, hireButton);

        popOver.show(parent);
    }

    private void hireController() {
        // Disabled before the request so a second click cannot send another hire while one is
        // pending.
        hireButton.setDisable(true);
        new Thread(() -> {
            try {
                BbsMain.getActiveBbs().kontrolleurEinstellen(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                SoundManager.getInstance().playSuccess();
                Platform.runLater(() -> controllerCountButton.setText(String.valueOf(Integer.parseInt(controllerCountButton.getText()) + 1)));
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                // Queued after the increment above, so the refresh reads the new count. It also
                // runs after a failure and re-enables the button unless the count is 50 or more.
                Platform.runLater(() -> refreshHireButton());
            }
        }).start();
    }

    private void refreshHireButton() {
        final var anzahlKontrolleure = Integer.parseInt(controllerCountButton.getText());
        hireButton.setDisable(anzahlKontrolleure >= 50);
    }

}
