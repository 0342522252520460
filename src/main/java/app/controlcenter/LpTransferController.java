/*
 * Shows how many LP may be transferred, lets the user choose an amount on a slider and submits
 * that amount. initialize sets the texts, adds a listener that shows the slider value as whole LP,
 * and then calls loadSliderLimits. That method fetches the transferable amount on a worker thread,
 * using one of two server calls chosen by game mode. bestaetigen sends the rounded slider value
 * through the matching transfer call and turns the result code into a dialog. The static
 * previousScreen must be set by the opening form, since both the back action and a successful
 * transfer show it.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import rallevel.LpUebertragDto;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.LeitstellenSession;
import system.SessionState;

/**
 * Diese Klasse bildet die Controller-Klasse fuer das Formulare LPUebertragen.fxml
 * Der Controller enthaelt alle Methoden, welche zur Steuerung des Formulars
 * vonnoeten sind.
 *
 */

public class LpTransferController implements Initializable {

   public static  String previousScreen = "";
   public static long transferLimit = -1L;

   @FXML
   private AnchorPane form;
   @FXML
   private Label labelOben;
   @FXML
   private Slider slider;
   @FXML
   private Label labelLP;
   @FXML
   private Label labelHinweis;
   @FXML
   private Label labelWarnung;
   @FXML
   private Button button;

   @Override
   public void initialize(URL url,
                          ResourceBundle rb) {

      BbsMain.styleNodes((Pane) form);

      applyTexts();

      // zeige den gewaehlten Wert als ganze LP an
      slider.valueProperty().addListener((observable, oldValue, newValue) ->
            labelLP.setText(Math.round(newValue.doubleValue()) + " " + LocalizedStrings.leaguePointsLabel()));

      loadSliderLimits();
   }

   /**
    * Setzt alle GUI-Elemente des Formulars in der gewaehlten Sprache.
    */

   private void applyTexts() {
      // Left blank until the slider gets a value or the zero case writes "0 LP".
      labelLP.setText("");
      labelOben.setText(LocalizedStrings.getTransferAmountPrompt());
      labelHinweis.setText(LocalizedStrings.getTransferableLpRules());
      labelWarnung.setText(LocalizedStrings.getTransferUndoWarning());
      button.setText(LocalizedStrings.confirm());
   }

   /**
    * Laedt synchron und asynchron die Inhalte des Formulars.
    */

   private void loadSliderLimits() {
      // The form is disabled for the request and re-enabled by BbsMain.enableForm in the finally
      // block, on success or failure.
      form.setDisable(true);

      new Thread(() -> {
         try {
            int lp;
            // Control-centre mode queries by main company id and remote device id; any other mode
            // uses the company id and device id.
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
               lp = BbsMain.getActiveBbs().uebertragbareLP(LeitstellenSession.getMainBetriebId(),
                     SessionState.getRemoteDeviceId());
            } else {
               lp = BbsMain.getActiveBbs().uebertragbareLPBBS(SessionState.getCompanyId(), SessionState.getDeviceId());
            }

            Platform.runLater(() -> {
               // A positive amount gives a range of 1 to lp starting at the maximum, e.g. lp = 250
               // gives 1..250 at 250 and the label "250 LP".
               if (lp > 0) {
               slider.setMin(1);
               slider.setMax(lp);
               slider.setValue(lp);
               } else { // ansonsten kann ich hier nicht weitermachen, da der User keine LP besitzt
                  // With nothing to transfer, the slider is hidden and the confirm button
                  // disabled, so bestaetigen cannot be triggered from the form.
                  slider.setVisible(false);
                  button.setDisable(true);
                  labelLP.setText("0 " + LocalizedStrings.leaguePointsLabel());
                  labelOben.setText(LocalizedStrings.noTransferableLp());
               }
            });
         } catch (Exception e) {
            DialogHelper.showConnectionError();
         } finally {
            BbsMain.enableForm(form);
         }
      }).start();
   }

   /**
    * Uebertraegt die gewaehlte Anzahl LP.
    *
    * @param event das auslösende Event
    */

   @FXML
   void bestaetigen(ActionEvent event) {
      form.setDisable(true);

      new Thread(() -> {
         try {
            LpUebertragDto dto;
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
               // The slider value is rounded before sending, e.g. 99.5 becomes 100; the call pair
               // follows the same game-mode split as loadSliderLimits.
               dto = BbsMain.getActiveBbs().lpUebertragen((int)Math.round(slider.getValue()), LeitstellenSession.getMainBetriebId(),
                     SessionState.getRemoteDeviceId());
            } else {
               dto = BbsMain.getActiveBbs().lpUebertragenBBS((int)Math.round(slider.getValue()), SessionState.getCompanyId(),
                     SessionState.getDeviceId());
            }

            Platform.runLater(() -> {
               // Result codes: 0 means failure, 1 success, 2 missing permission, and 3 and 4 share
               // the not-enough-LP message; any other code shows no dialog.
               switch (dto.getResult()) {
                  case 0:
                     DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTransferFailedMessage());
                     break;
                  case 1:
                     DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getTransferSuccessMessage(), false, true);
                     // The event argument is unused, so null is passed; on success the user goes
                     // back to previousScreen.
                     zurueck(null);
                     break;
                  case 2:
                     DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoPermissionMessage());
                     break;
                  case 3:
                  case 4:
                     DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.notEnoughLpMessage());
                     break;
               }
            });
         } catch (Exception e) {
            DialogHelper.showConnectionError();
         } finally {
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
      // Shows whatever previousScreen the opening form assigned.
      FormManager.getInstance().showForm(previousScreen);
   }

}
