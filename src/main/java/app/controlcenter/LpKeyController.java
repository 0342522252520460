package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.LeitstellenSession;

/**
 * Diese Klasse bildet die Controller-Klasse fuer das Formulare LPShop.fxml
 * Der Controller hinter der Form enthaelt alle Methoden, welche zur Steuerung des Formulars
 * vonnoeten sind.
 *
 */

public class LpKeyController implements Initializable {

   public static String previousScreen = "";
   // wird beim Einloesen eines Keys mitgegeben, kann null sein
   public static Long accountId = null;

   @FXML
   private AnchorPane form;
   @FXML
   private TextField textfield;
   @FXML
   private Label labelUeberschrift;
   @FXML
   private Label labelHinweis;
   @FXML
   private Label labelKey;
   @FXML
   private Button buttonBestaetigen;

   @Override
   public void initialize(URL url,
                          ResourceBundle rb) {

      BbsMain.styleNodes((Pane) form);

      applyTexts();
   }

   private void applyTexts() {
      labelUeberschrift.setText(LocalizedStrings.getLpInfoMessage());
      labelHinweis.setText(LocalizedStrings.getPurchasedLpRankingNote());
   }

   /**
    * Oeffnet Shop zum Kauf von Spielkeys.
    * @param event     das Event
    */

   @FXML
   private void lpKauf1(ActionEvent event) {
      openPackageUrl(20);
   }

   /**
    * Oeffnet Shop zum Kauf von Spielkeys.
    * @param event     das Event
    */

   @FXML
   private void lpKauf2(ActionEvent event) {
      openPackageUrl(21);
   }

   /**
    * Oeffnet Shop zum Kauf von Spielkeys.
    * @param event     das Event
    */

   @FXML
   private void lpKauf3(ActionEvent event) {
      openPackageUrl(22);
   }

   private void openPackageUrl(int paket) {
      Formatter.openInBrowser("https://shop.example/onlineshop/warenkorb/" + paket);
   }

   /**
    * Löse den spezifizierten Game Key ein
    *
    * @param event das Event
    */

   @FXML
   void keyEinloesen(ActionEvent event) {
      // zur Sicherheit checke mal nach, dass der Key eine zulaessige Laenge hat
      if (textfield.getText().length() > 51) {
         textfield.setText(textfield.getText().substring(0, 50));
      }

      form.setDisable(true);
      new Thread(() -> {
         try {
            // Reads the text field from the worker thread; the form is disabled, so it cannot
            // change meanwhile.
            byte antwort = BbsMain.getActiveBbs().lpKeyEinloesen(
                  textfield.getText(), accountId, Integer.parseInt(String.valueOf(
                  LeitstellenSession.getSessionId())));

            Platform.runLater(() -> {
               switch (antwort) {
                  case 0:
                     DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getInvalidKeyMessage(), "");
                     break;
                  case 1:
                     DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getKeyRedeemedMessage(), "", false, false);
                     // Only a successful redeem leaves the form; other responses keep the entered
                     // key for another try.
                     zurueck(null);
                     break;
                  case 2:
                     DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.getKeyAlreadyRedeemedMessage(), "");
                     break;
               }
            });

         } catch (Exception e) {
            DialogHelper.showConnectionError();
         } finally {
            // Re-enables the form after any outcome, including a failed request.
            BbsMain.enableForm(form);
         }
      }).start();
   }

   /**
    * Kehrt zum vorherigen Formular zurück.
    *
    * @param event das auslösende Event
    */

   @FXML
   private void zurueck(MouseEvent event) {
      FormManager.getInstance().showForm(previousScreen);
   }
}
