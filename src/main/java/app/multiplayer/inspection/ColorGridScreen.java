/*
 * Runs a color-matching inspection game. Two reference buttons show a random target color, and a
 * pane is filled with randomly sized and placed buttons: some in the target color and some decoys
 * that differ from it in every channel. Clicking any decoy fails the check at once and stores -1
 * as DamageCheckController's pending id. Clicking every target stores InspectionState's damage id
 * instead. Both outcomes return to the bus check form, and the training level lowers both the
 * decoy and the target count.
 */
package app.multiplayer.inspection;

import app.bus.DamageCheckController;

import java.awt.Color;
import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Cursor;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;

import app.text.LocalizedStrings;

public class ColorGridScreen implements Initializable {

    //<editor-fold defaultstate="collapsed" desc="Vars">
    private int targetCount = 10;
    /**
     * Counts clicked target buttons; each one is hidden on its first click, so no button counts
     * twice.
     */
    private int foundCount = 0;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelErklaerung;
    @FXML
    private Pane pane;
    @FXML
    private Button buttonFarbe1;
    @FXML
    private Button buttonFarbe2;
    //</editor-fold>

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        //<editor-fold defaultstate="collapsed" desc="Init">
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);

        BbsMain.styleNodes(form);
        BbsMain.showForm(form, LocalizedStrings.inspectionTitle() + " " + InspectionState.getDamageName(), "multiplayer.busse/BusUeberpruefen");

        setDescription();
        buildGrid();
        //</editor-fold>
    }

    private void setDescription() {
        //<editor-fold defaultstate="collapsed" desc="SetDescription">
        labelErklaerung.setText(LocalizedStrings.getSameColorClickText());
        //</editor-fold>
    }

    private void buildGrid() {
        //<editor-fold defaultstate="collapsed" desc="BuildGrid">
        Color richtigeFarbe = new Color(Formatter.randomInRange(0, 222), Formatter.randomInRange(0, 222), Formatter.randomInRange(0, 222));
        // getRGB puts alpha in the top byte. Alpha is 255 here, so toHexString always gives eight
        // digits and substring(2) drops the alpha: Color(10, 20, 30) gives ff0a141e, then #0a141e.
        String hexRichtigeFarbe = "#" + Integer.toHexString(richtigeFarbe.getRGB()).substring(2);

        buttonFarbe1.setStyle("-fx-background-color: " + hexRichtigeFarbe);
        buttonFarbe2.setStyle("-fx-background-color: " + hexRichtigeFarbe);

        // The decoy count is 35 minus seven per training level: 35 at level 0, 21 at level 2 and
        // none from level 5 upward.
        for (int i = 0; i < 35 - InspectionState.getTrainingLevel() * 7; i++) {
            Button button = createButton();

            Color falscheFarbe = similarColor(richtigeFarbe);
            String hex = "#" + Integer.toHexString(falscheFarbe.getRGB()).substring(2);
            button.setStyle("-fx-background-color: " + hex);

            button.setOnAction(new EventHandler<ActionEvent>() {
                public void handleWrongClick(ActionEvent event) {
                    button.setVisible(false);

                    // A single decoy click fails the whole inspection: -1 is stored before the
                    // warning and the return to the check form.
                    DamageCheckController.setPendingCheckId((byte) -1);
                    DialogHelper.showWarning(LocalizedStrings.getHintLabel(), ":(", LocalizedStrings.getInspectionFailedText());
                    FormManager.getInstance().showForm("multiplayer.busse/BusUeberpruefen");
                }

                @Override
                public void handle(ActionEvent event) {
                    handleWrongClick(event);
                }
            });

            pane.getChildren().add(button);
        }

        // The target count is 10 minus round(level * 1.5): 10 at level 0, 8 at level 1, 7 at level
        // 2, 5 at level 3 (4.5 rounds up) and 2 at level 5.
        targetCount = 10 - Math.round(InspectionState.getTrainingLevel() * 1.5f);

        for (int i = 0; i < targetCount; i++) {
            Button button = createButton();

            button.setStyle("-fx-background-color: " + hexRichtigeFarbe);

            button.setOnAction(new EventHandler<ActionEvent>() {
                public void handleTargetClick(ActionEvent event) {
                    button.setVisible(false);
                    foundCount++;

                    if (foundCount >= targetCount) {
                        DamageCheckController.setPendingCheckId(InspectionState.getDamageId());
                        FormManager.getInstance().showForm("multiplayer.busse/BusUeberpruefen");
                    }
                }

                @Override
                public void handle(ActionEvent event) {
                    handleTargetClick(event);
                }
            });

            // Targets are added after all decoys, so a target that overlaps a decoy is drawn on
            // top of it.
            pane.getChildren().add(button);
        }
        //</editor-fold>
    }

    private Color similarColor(Color richtigeFarbe) {
        //<editor-fold defaultstate="collapsed" desc="SimilarColor">
        int rot = Math.round((float) richtigeFarbe.getRed());
        int blau = Math.round((float) richtigeFarbe.getBlue());
        int gruen = Math.round((float) richtigeFarbe.getGreen());

        // Each result channel lies at least 50 away from the target's matching channel, so a decoy
        // never shares any channel value with the target.
        return new Color(randomChannel(rot), randomChannel(gruen), randomChannel(blau));
        //</editor-fold>
    }

    // Mostly a channel value 55 to 111 away from the original, otherwise one at least 50 away
    private int randomChannel(int alt) {
        //<editor-fold defaultstate="collapsed" desc="RandomChannel">
        int aehnlicheFarbe = Formatter.randomInRange(1, 3);
        int neu;

        // This branch is taken when the draw above is greater than 1. The loop always ends: for
        // any alt from 0 to 222, the farther end of that range is at least 111 away, so alt 111
        // can still take 0 to 56 or 166 to 222.
        if (aehnlicheFarbe > 1) {
            do {
                neu = Formatter.randomInRange(0, 222);
            } while (Math.abs(alt - neu) < 55 || Math.abs(alt - neu) > 111);

            return neu;
        } else {
            do {
                neu = Formatter.randomInRange(0, 222);
            } while (Math.abs(alt - neu) < 50);

            return neu;
        }
        //</editor-fold>
    }

    private Button createButton() {
        //<editor-fold defaultstate="collapsed" desc="CreateButton">
        Button button = new Button("");
        // Sizes and positions are random and never checked against each other, so buttons may
        // overlap.
        button.setPrefWidth(Formatter.randomInRange(50, 200));
        button.setPrefHeight(Formatter.randomInRange(30, 100));
        button.setLayoutX(Formatter.randomInRange(0, 800));
        button.setLayoutY(Formatter.randomInRange(50, 400));
        button.setCursor(Cursor.HAND);

        return button;
        //</editor-fold>
    }
}
