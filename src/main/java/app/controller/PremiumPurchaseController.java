/*
 * Shows a premium offer with its benefit texts and two discount labels, and opens a shop cart in
 * the browser when a buy button is pressed. The public static discountActive flag is read on each
 * click and chooses between two carts per handler, so it has to be set before the buttons are
 * used. After asking the browser to open a cart, every handler shows the formulare/PremiumKaufen
 * form.
 */
package app.controller;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;

import app.text.LocalizedStrings;
import beldeno.FormManager;
import beldeno.Formatter;
import system.AppSettings;
import system.BbsMain;

public class PremiumPurchaseController implements Initializable
{

    /**
     * Public and static, so other code can switch the offer before this form is used. false
     * selects the regular carts.
     */
    public static boolean discountActive = false;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelTitel;
    @FXML
    private Label labelTitel2;
    @FXML
    private Label labelVorteil1;
    @FXML
    private Label labelVorteil2;
    @FXML
    private Label labelVorteil3;
    @FXML
    private Label labelVorteil4;
    @FXML
    private Label labelVorteil5;
    @FXML
    private Label label3Monate;
    @FXML
    private Label labelRabatt1;
    @FXML
    private Button buttonKaufen1;
    @FXML
    private Label labelRabatt2;
    @FXML
    private Button buttonKaufen2;
    @FXML
    private Label label12Monate;
    @FXML
    private Text labelPreisAlt1;
    @FXML
    private Text labelPreisAlt2;
    @FXML
    private Button buttonNeinDanke;

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        BbsMain.styleNodes(form);
        updateTexts();
    }

    private void updateTexts()
    {
        labelTitel.setText(LocalizedStrings.getSpecialOfferText());
        labelTitel2.setText(LocalizedStrings.getGoldUpgradePrompt());
        labelVorteil1.setText(LocalizedStrings.getRecommendedHighlightText());
        labelVorteil2.setText(LocalizedStrings.getInsolvencyProtectionText());
        labelVorteil3.setText(LocalizedStrings.getMinRankControlText());
        labelVorteil4.setText(LocalizedStrings.getGoldBadgeText());
        labelVorteil5.setText(LocalizedStrings.getServerFinancingText());
        // The percentages 10 and 25 are passed to getDiscountText, while the month counts 3 and 12
        // are put in front of the label as plain numbers.
        labelRabatt1.setText(LocalizedStrings.getDiscountText(10));
        labelRabatt2.setText(LocalizedStrings.getDiscountText(25));
        label3Monate.setText("3 " + LocalizedStrings.getMonthsLabel());
        label12Monate.setText("12 " + LocalizedStrings.getMonthsLabel());
        buttonNeinDanke.setText(LocalizedStrings.getDeclineText());

        // The old-price Text nodes are recolored white only in dark mode. Otherwise they keep the
        // fill they already have.
        if (AppSettings.getDarkMode())
        {
            labelPreisAlt1.setFill(Paint.valueOf("#ffffff"));
            labelPreisAlt2.setFill(Paint.valueOf("#ffffff"));
        }
    }

    @FXML
    private void kaufen1(ActionEvent event)
    {
        // The discount flag picks one of two cart addresses, and the form is shown afterwards in
        // either case.
        if (discountActive)
        {
            Formatter.openInBrowser("https://shop.example/onlineshop/warenkorb/41");
        } else
        {
            Formatter.openInBrowser("https://shop.example/onlineshop/warenkorb/39");
        }
        navigateToPremium();
    }

    @FXML
    private void kaufen2(ActionEvent event)
    {
        if (discountActive)
        {
            Formatter.openInBrowser("https://shop.example/onlineshop/warenkorb/42");
        } else
        {
            Formatter.openInBrowser("https://shop.example/onlineshop/warenkorb/40");
        }
        navigateToPremium();
    }

    /**
     * Follows the same pattern as the other two handlers, with its own pair of carts.
     */
    @FXML
    private void kaufen3(ActionEvent event)
    {
        if (discountActive)
        {
            Formatter.openInBrowser("https://shop.example/onlineshop/warenkorb/36");
        } else
        {
            Formatter.openInBrowser("https://shop.example/onlineshop/warenkorb/34");
        }
        navigateToPremium();
    }

    /**
     * Shared by all three buy handlers and called after the browser has been asked to open the
     * cart.
     */
    private void navigateToPremium()
    {
        FormManager.getInstance().showForm("formulare/PremiumKaufen");
    }

}
