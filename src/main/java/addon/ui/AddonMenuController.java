/*
 * Drives the add-on manager's main menu, which has buttons for installing maps, buses and other
 * objects and for checking maps and buses. initialize styles the root pane, sets every visible
 * text from LocalizedStrings and loads an icon onto each of the five buttons. Each click handler
 * first writes static settings on the controller of the form it opens, then asks FormManager to
 * show that form. The target controller reads those settings when it loads, so the settings must
 * be set before showForm is called.
 */
package addon.ui;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;

import beldeno.FormManager;

import system.BbsMain;

public class AddonMenuController implements Initializable
{
    @FXML
    private Button buttonKarten1;
    @FXML
    private Button buttonBusse1;
    @FXML
    private Button buttonObjekte1;
    @FXML
    private Button buttonKarten2;
    @FXML
    private Button buttonBusse2;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private Label labelInstallieren;
    @FXML
    private Label labelUeberpruefen;

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        BbsMain.styleNodes(form);

        updateTexts();

        // Both map buttons use the "karte" image and both bus buttons use "bus-dark", so each pair
        // shows the same icon just as it shows the same text. All five buttons are loaded with the
        // same four size numbers.
        FormManager.getInstance().loadLabeledImageSized(buttonKarten1, "karte", 64, 64, 256, 256);
        FormManager.getInstance().loadLabeledImageSized(buttonBusse1, "bus-dark", 64, 64, 256, 256);
        FormManager.getInstance().loadLabeledImageSized(buttonKarten2, "karte", 64, 64, 256, 256);
        FormManager.getInstance().loadLabeledImageSized(buttonBusse2, "bus-dark", 64, 64, 256, 256);
        FormManager.getInstance().loadLabeledImageSized(buttonObjekte1, "file-find", 64, 64, 256, 256);
    }

    /**
     * Update UI labels
     *
     */
    private void updateTexts()
    {
        // The texts are applied here, after the root pane is styled and before the icons are
        // loaded. The two map buttons share one string and the two bus buttons share another.
        labelUeberschrift.setText(LocalizedStrings.getAddOnManagerTitle());
        labelInstallieren.setText(LocalizedStrings.getInstallRateAddonsLabel());
        labelUeberpruefen.setText(LocalizedStrings.getAddonErrorCheckLabel());
        buttonKarten1.setText(LocalizedStrings.getMapsLabel());
        buttonKarten2.setText(LocalizedStrings.getMapsLabel());
        buttonBusse1.setText(LocalizedStrings.buses());
        buttonBusse2.setText(LocalizedStrings.buses());
        buttonObjekte1.setText(LocalizedStrings.othersLabel());        
    }

    /**
     * Directly opens the add-on list for maps.
     *
     * @param event mouse click event
     */
    @FXML
    private void kartenInstallieren(ActionEvent event)
    {
        // Resets the remembered selection to -1 and sets add-on type 0. The bus handler uses type
        // 1 and the other-objects handler uses type 2; otherwise the three handlers do the same
        // thing.
        AddonOverviewController.setLastSelectedId(-1);
        AddonOverviewController.setAddonType((byte) 0);
        FormManager.getInstance().showForm("addonManager/AddonUebersicht");
    }

    /**
     * Directly opens the add-on list for vehicles.
     *
     * @param event mouse click event
     */
    @FXML
    private void busseInstallieren(ActionEvent event)
    {
        AddonOverviewController.setLastSelectedId(-1);
        AddonOverviewController.setAddonType((byte) 1);
        FormManager.getInstance().showForm("addonManager/AddonUebersicht");
    }

    /**
     * Directly opens the add-on list for other objects.
     *
     * @param event mouse click event
     */
    @FXML
    private void objekteInstallieren(ActionEvent event)
    {
        AddonOverviewController.setLastSelectedId(-1);
        AddonOverviewController.setAddonType((byte) 2);
        FormManager.getInstance().showForm("addonManager/AddonUebersicht");
    }

    /**
     * Directly opens the add-on check for maps.
     *
     * @param event mouse click event
     */
    @FXML
    private void kartenPruefen(ActionEvent event)
    {
        // Clearing the cached rows and the selected map sends ErrorListController.refreshContent
        // into its default branch. That branch selects the "all maps" entry and leaves the table
        // empty, so no earlier result is restored and no scan starts by itself. errorFixed is
        // reset so that no stale fix can remove a row later.
        ErrorListController.setCachedErrors(null);
        ErrorListController.setSelectedMap("");
        ErrorListController.setErrorFixed(false);
        ErrorListController.setMode(ErrorListController.MODE_MAPS);
        FormManager.getInstance().showForm("addonManager/Ueberpruefung");
    }

    /**
     * Directly opens the add-on check for vehicles.
     *
     * @param event mouse click event
     */
    @FXML
    private void busseUeberpruefen(ActionEvent event)
    {
        // This resets the same four settings as kartenPruefen, but with MODE_BUSSES. In that mode
        // the check form hides the tile column and lists vehicle folders instead of maps.
        ErrorListController.setCachedErrors(null);
        ErrorListController.setSelectedMap("");
        ErrorListController.setErrorFixed(false);
        ErrorListController.setMode(ErrorListController.MODE_BUSSES);
        FormManager.getInstance().showForm("addonManager/Ueberpruefung");
    }

    /**
     * Action to return to the main menu.
     *
     * @param event mouse click event
     */
    @FXML
    private void zurueck(MouseEvent event)
    {
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }
}
