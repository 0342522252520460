/*
 * Lets the player buy one more bus depot from a fixed set of depot buttons. On start it picks the
 * escape handler and the form navigation from whether the player is at the PC and whether a
 * control-center trip is active. It then loads the company's bought depots on a background thread
 * while the form is disabled, and uses the result to show the price and disable the buttons for
 * owned depots. Each depot button calls buyDepot, which asks for confirmation, sends the purchase
 * and, on success, stores the depot in DepotController and goes back to the depot form. Both
 * server calls run off the FX thread, and their UI updates are posted back through
 * Platform.runLater.
 */
package app.disposition;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.bus.DepotController;
import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;

/**
 * FXML Controller class
 */
public class DepotPurchaseController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelWelchesDepotPreis;
    @FXML
    private Button button3;
    @FXML
    private Button button2;
    @FXML
    private Button button4;
    @FXML
    private Button button6;
    @FXML
    private Button button7;
    @FXML
    private Button button8;
    @FXML
    private Button button9;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Button button1;
    @FXML
    private Button button5;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);
        // The escape handler role and the navigation target depend on two things: whether the
        // player is at the PC, and whether SessionState holds a control-center trip.
        if (SessionState.isPlayerAtPc()) {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
            if (SessionState.getControlCenterTrip() == null) {
                BbsMain.showForm(form, LocalizedStrings.getBuyNewDepotLabel(), "multiplayer.chef/ChefComputer");
            } else {
                BbsMain.showFormHome(form, LocalizedStrings.getBuyNewDepotLabel(), DepotController.getPreviousForm());
            }
        } else {
            FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
            if (SessionState.getControlCenterTrip() == null) {
                BbsMain.showForm(form, LocalizedStrings.getBuyNewDepotLabel(), "multiplayer.busse/BusDetails");
            } else {
                BbsMain.showFormHome(form, LocalizedStrings.getBuyNewDepotLabel(), "formulareL.busse/BusDetails");
            }
        }

        // The label is hidden first so that no incomplete price text is visible before
        // loadBoughtDepots fills it.
        setupView();
        loadBoughtDepots();
    }

    private void setupView() {
        labelWelchesDepotPreis.setVisible(false);
        button5.setText(LocalizedStrings.getGarageLabel());
    }

    private void loadBoughtDepots() {
        // The form stays disabled until the bought depots have arrived, so no depot can be bought
        // before owned ones are greyed out.
        form.setDisable(true);
        new Thread(() -> {
            try {
                List<Byte> gekaufteDepots = BbsMain.getActiveBbs().getGekaufteDepots(SessionState.getMainCompanyId(), SessionState.getDeviceId());

                Platform.runLater(() -> {
                    // The price rises by 20.000 € for each depot already bought; for example, two
                    // bought depots give 20 + 20 * 2 = 60, shown as "60.000 €".
                    labelWelchesDepotPreis.setText(LocalizedStrings.getWhichDepotToBuyQuestion() + " " + LocalizedStrings.getPriceLabel() + LocalizedStrings.getLabelSeparator()
                            + (20 + 20 * gekaufteDepots.size()) + ".000 €");
                    labelWelchesDepotPreis.setVisible(true);

                    // Only ids 2, 3, 4, 6, 7, 8 and 9 have a purchase button here; any other id in
                    // the list matches no case and changes nothing.
                    for (Byte depot : gekaufteDepots) {
                        switch (depot) {
                            case 2:
                                button2.setDisable(true);
                                break;
                            case 3:
                                button3.setDisable(true);
                                break;
                            case 4:
                                button4.setDisable(true);
                                break;
                            case 6:
                                button6.setDisable(true);
                                break;
                            case 7:
                                button7.setDisable(true);
                                break;
                            case 8:
                                button8.setDisable(true);
                                break;
                            case 9:
                                button9.setDisable(true);
                                break;
                        }
                    }
                    // Seven is the number of depots buyable from this form, so at seven or more
                    // the price text is cleared.
                    if (gekaufteDepots.size() >= 7) {
                        labelWelchesDepotPreis.setText("");
                    }
                    form.setDisable(false);
                });
            } catch (Exception e) {
                // On a failed load the error dialog is shown and the player is sent straight back
                // to the depot form.
                Platform.runLater(() -> {
                    DialogHelper.showConnectionError(false);
                    zurueck(null);
                });
            }
        }).start();
        // This runs on the FX thread before any runLater task from the loader can run, so the text
        // with the price set there always replaces it.
        labelWelchesDepotPreis.setText(LocalizedStrings.getWhichDepotToBuyQuestion() + " " + LocalizedStrings.getPriceLabel() + LocalizedStrings.getLabelSeparator());
    }

    private void buyDepot(byte depotid) {
        // Nothing is sent unless the player confirms; declining leaves the form unchanged.
        if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.getBuyNewDepotLabel(), LocalizedStrings.confirmAction())) {
            form.setDisable(true);
            new Thread(() -> {
                try {
                    byte antwort = BbsMain.getActiveBbs().depotKaufen(depotid, SessionState.getMainCompanyId(), SessionState.getDeviceId(),
                            SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                    Platform.runLater(() -> {
                        // Answer 0 and answer 2 each show a message, then re-enable the form.
                        // Answer 1 records the new depot, resets the workshop bus id to 0 and
                        // leaves the form. Any other value only re-enables the form.
                        switch (antwort) {
                            case 0:
                                BbsMain.showInfoMessage();
                                break;
                            case 1:
                                DepotController.setDepotNumber(depotid);
                                DepotController.setWorkshopBusId(0L);
                                DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPurchaseSuccessText(), false);
                                zurueck(null);
                                // The return skips the re-enable below, because the form is being
                                // left anyway.
                                return;
                            case 2:
                                BbsMain.showWarningMessage();
                                break;
                        }
                        form.setDisable(false);
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    // Runs whether the request succeeded or threw.
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    /**
     * Each depot handler below only passes its fixed depot id to buyDepot.
     */
    @FXML
    private void depot3Kaufen(ActionEvent event) {
        buyDepot((byte) 3);
    }

    @FXML
    private void depot2Kaufen(ActionEvent event) {
        buyDepot((byte) 2);
    }

    @FXML
    private void depot4Kaufen(ActionEvent event) {
        buyDepot((byte) 4);
    }

    @FXML
    private void depot6Kaufen(ActionEvent event) {
        buyDepot((byte) 6);
    }

    @FXML
    private void depot7Kaufen(ActionEvent event) {
        buyDepot((byte) 7);
    }

    @FXML
    private void depot8Kaufen(ActionEvent event) {
        buyDepot((byte) 8);
    }

    @FXML
    private void depot9Kaufen(ActionEvent event) {
        buyDepot((byte) 9);
    }

    /**
     * Also called with null from the code above; the event is not read. The target form depends
     * only on whether a control-center trip is set.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        if (SessionState.getControlCenterTrip() == null) {
            FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
        } else {
            FormManager.getInstance().showForm("formulareL.busse/Betriebshof");
        }
    }

}
