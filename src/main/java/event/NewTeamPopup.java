/*
 * Attaches a popover to a map label that lets the user request a new team for the stops linked to
 * that label. The user picks one of four team types with toggle buttons and, for the first type
 * only, a team size of one to four. The submit button stays disabled until a type is chosen.
 * createTeam turns the selection into type, size and mode codes, looks up the label's stop ids and
 * sends lneuesTeam on a background thread. It then hides the popover on the JavaFX thread and
 * shows an error when the reply is 0.
 */
package event;

import java.util.ArrayList;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.util.Duration;

import org.controlsfx.control.PopOver;
import org.controlsfx.control.PopOver.ArrowLocation;

import app.text.LocalizedStrings;
import minimap.BusMapView;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

public class NewTeamPopup {

    private final VBox contentBox = new VBox();
    private final Button submitButton = new Button(LocalizedStrings.getRequestLabel());
    private final PopOver popOver = new PopOver(contentBox);
    private final Button closeButton = new Button("");
    private final HBox headerRow;
    private final ToggleGroup typeGroup = new ToggleGroup();
    /**
     * Keeps the four type buttons mutually exclusive. Toggle buttons in a group can also all be
     * unselected, which updateForArt checks for.
     */
    private final ToggleGroup artGroup = new ToggleGroup();
    private final RadioButton onePersonRadio = new RadioButton("1");
    private final RadioButton twoPersonRadio = new RadioButton("2");
    private final RadioButton threePersonRadio = new RadioButton("3");
    private final RadioButton fourPersonRadio = new RadioButton("4");
    private final HBox personRow = new HBox(new Label(LocalizedStrings.getAmountLabel2() + LocalizedStrings.getLabelSeparator()), onePersonRadio,
            twoPersonRadio, threePersonRadio, fourPersonRadio);
    private final ToggleButton cashButton = new ToggleButton();
    private final ToggleButton policeButton = new ToggleButton();
    private final ToggleButton ambulanceButton = new ToggleButton();
    private final ToggleButton toolsButton = new ToggleButton();
    private final HBox artRow = new HBox(cashButton, policeButton, ambulanceButton, toolsButton);
    /**
     * Key into BusMapView.stopIdsByLabel when a team is requested. The popover only opens when
     * this label is clicked.
     */
    private final Label targetLabel;

    public NewTeamPopup(final Label label) {
        targetLabel = label;

        contentBox.setAlignment(Pos.CENTER);
        contentBox.setSpacing(10.0);
        contentBox.setStyle("-fx-background-color: rgba(48, 58, 61, 0.8); -fx-padding: 6px");

        submitButton.setDisable(true);

        popOver.setDetachable(false);
        popOver.setArrowLocation(ArrowLocation.RIGHT_CENTER);

        closeButton.setStyle("-fx-background-color: transparent; -fx-padding: 0 0 0 0");
        closeButton.setPrefSize(20.0, 20.0);
        FormManager.getInstance().loadLabeledImageSized(closeButton, "ungueltig", 16, 16, 96, 96);
        // Hides with a 100 ms fade, the same delay createTeam uses after a reply.
        closeButton.setOnAction(event -> popOver.hide(new Duration(100.0)));

        final var region = new Region();
        HBox.setHgrow(region, Priority.ALWAYS);
        // The header copies the label text once; later changes to the label do not reach the
        // header.
        headerRow = new HBox(new Label(label.getText()), region, closeButton);
        headerRow.setSpacing(5.0);
        headerRow.setAlignment(Pos.CENTER);
        headerRow.setStyle("-fx-background-color: transparent");

        onePersonRadio.setSelected(true);
        onePersonRadio.setToggleGroup(typeGroup);
        twoPersonRadio.setToggleGroup(typeGroup);
        threePersonRadio.setToggleGroup(typeGroup);
        fourPersonRadio.setToggleGroup(typeGroup);
        personRow.setSpacing(10.0);
        personRow.setAlignment(Pos.CENTER);
        personRow.setStyle("-fx-background-color: transparent");
        // Hidden until the first type is chosen. An invisible node still takes its layout space,
        // so the popover does not change size when the row appears.
        personRow.setVisible(false);

        FormManager.getInstance().loadLabeledImageSized(cashButton, "account-cash", 24, 24, 48, 48);
        cashButton.setToggleGroup(artGroup);
        cashButton.setCursor(Cursor.HAND);
        cashButton.setTooltip(new Tooltip(LocalizedStrings.getTicketInspectorLabel()));
        // Codes 1 to 4 follow the button order. createTeam derives the same codes again from the
        // selection state.
        cashButton.setOnAction(event -> updateForArt((byte) 1));

        FormManager.getInstance().loadLabeledImageSized(policeButton, "police", 24, 24, 48, 48);
        policeButton.setToggleGroup(artGroup);
        policeButton.setCursor(Cursor.HAND);
        policeButton.setTooltip(new Tooltip(LocalizedStrings.getPoliceLabel()));
        policeButton.setOnAction(event -> updateForArt((byte) 2));

        FormManager.getInstance().loadLabeledImageSized(ambulanceButton, "ambulance", 24, 24, 48, 48);
        ambulanceButton.setToggleGroup(artGroup);
        ambulanceButton.setCursor(Cursor.HAND);
        ambulanceButton.setTooltip(new Tooltip(LocalizedStrings.getAmbulanceLabel()));
        ambulanceButton.setOnAction(event -> updateForArt((byte) 3));

        FormManager.getInstance().loadLabeledImageSized(toolsButton, "tools", 24, 24, 48, 48);
        toolsButton.setToggleGroup(artGroup);
        toolsButton.setCursor(Cursor.HAND);
        toolsButton.setTooltip(new Tooltip(LocalizedStrings.getRepairServiceLabel()));
        toolsButton.setOnAction(event -> updateForArt((byte) 4));

        artRow.setSpacing(5.0);
        artRow.setAlignment(Pos.CENTER);
        artRow.setStyle("-fx-background-color: transparent");

        submitButton.setOnAction(event -> createTeam());

        contentBox.getChildren().add(headerRow);
        contentBox.getChildren().add(artRow);
        contentBox.getChildren().add(personRow);
        contentBox.getChildren().add(submitButton);

        label.setCursor(Cursor.HAND);
        label.setOnMouseClicked(event -> popOver.show(label));
    }

    /**
     * Shows the size row only for type 1. Submit is enabled only while some type button is
     * selected. Clicking the selected button again unselects it, so submit becomes disabled again.
     */
    private void updateForArt(final byte art) {
        personRow.setVisible(art == 1);
        submitButton.setDisable(!(cashButton.isSelected() || policeButton.isSelected() || ambulanceButton.isSelected() || toolsButton.isSelected()));
    }

    private void createTeam() {
        // Disabled while the request runs. The finally block re-enables it whatever the outcome.
        submitButton.setDisable(true);
        new Thread(() -> {
            try {
                // Starts at type 1 and lets each selected button override it. The toggle group
                // allows at most one selection, so at most one check applies.
                byte art = 1;
                if (policeButton.isSelected()) {
                    art = 2;
                }
                if (ambulanceButton.isSelected()) {
                    art = 3;
                }
                if (toolsButton.isSelected()) {
                    art = 4;
                }

                byte personen = 1;
                // Only type 1 carries a size and uses mode 2. Example: cash with radio 3 gives
                // type 1, size 3, mode 2; police gives type 2, size 1, mode 1.
                byte modus = 1;
                if (art == 1) {
                    modus = 2;
                    if (twoPersonRadio.isSelected()) {
                        personen = 2;
                    }
                    if (threePersonRadio.isSelected()) {
                        personen = 3;
                    }
                    if (fourPersonRadio.isSelected()) {
                        personen = 4;
                    }
                }

                final var haltestellenIds = new ArrayList<Integer>();
                // A label with no entry in the map makes addAll throw, which ends in the
                // connection-error dialog instead of a request.
                haltestellenIds.addAll(BusMapView.stopIdsByLabel.get(targetLabel));
                final var antwort = BbsMain.getActiveBbs().lneuesTeam(art, personen, modus, haltestellenIds, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());

                Platform.runLater(() -> {
                    popOver.hide(new Duration(100.0));
                    // A reply of 0 means too few inspectors. The popover is hidden first in either
                    // case.
                    if (antwort == 0) {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNotEnoughInspectorsText());
                    }
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                Platform.runLater(() -> submitButton.setDisable(false));
            }
        }).start();
    }

}
