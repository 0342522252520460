package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

import os.system.Tabellenklasse;

import rallevel.FinanzlogEintragDto;
import rallevel.LpFinanzenDto;

import app.text.LocalizedStrings;
import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;
import app.welrevia.RanglisteController;

/**
 * Diese Klasse bildet die Controller-Klasse fuer das Formulare LPForm.fxml
 * Der Controller enthaelt alle Methoden, welche zur Steuerung des Formulars
 * vonnoeten sind.
 *
 */

public class LpRankingController implements Initializable {

   /**
    * An empty value means return to the main menu; see zurueck.
    */
   public static  String previousScreen = "";

   @FXML
   private AnchorPane form;
   @FXML
   private TableView<LogEntry> tabelleLog;
   @FXML
   private TableColumn spalteZeit;
   @FXML
   private TableColumn spalteBeschreibung;
   @FXML
   private TableColumn spalteTransaktion;
   @FXML
   private Label labelPlatz;
   @FXML
   private Button buttonRangliste;
   @FXML
   private Label labelLP;
   @FXML
   private Label labelVerdieneLp;
   @FXML
   private HBox hboxRang;

   @Override
   public void initialize(URL url,
                          ResourceBundle rb) {

      FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN),
            form);
      FormManager.getInstance().loadLabeledImage(labelLP, "stern-weiss", 48, 48);

      FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
      FormManager.getInstance().setColumnProperty(spalteBeschreibung, "beschreibung");
      FormManager.getInstance().setColumnProperty(spalteTransaktion, "transaktion");
      FormManager.getInstance().disableColumnReordering(tabelleLog);

      // The transaction text carries its unit, so it sorts on its numeric prefix.
      spalteTransaktion.setComparator(new Comparators.DecimalPrefixComparator());
      // Sorts on each label's id, which holds the raw timestamp.
      spalteZeit.setComparator(new Comparators.LabelNumericIdComparator());

      // sorge dafür, dass keine dummen Überschriften bei leeren Tabellen stehen
      tabelleLog.setPlaceholder(new Label(""));

      BbsMain.styleNodes((Pane) form);

      applyTexts();
      loadData();
   }

   /**
    * Setzt alle GUI-Elemente des Formulars in der gewaehlten Sprache.
    */

   private void applyTexts() {
      spalteZeit.setText(LocalizedStrings.getTimeText());
      spalteBeschreibung.setText(LocalizedStrings.getDescriptionText());
      spalteTransaktion.setText(LocalizedStrings.leaguePointsLabel());
      buttonRangliste.setText(LocalizedStrings.getLeaderboardTitle());
      // The daily bonus note is only appended when no control center session is active.
      if (LeitstellenSession.isSessionActive()) {
         labelVerdieneLp.setText(LocalizedStrings.earnLpDescriptionText());
      } else {
         labelVerdieneLp.setText(LocalizedStrings.earnLpDescriptionText() +
               "\n\n" + LocalizedStrings.getDailyLpBonusText());
      }
   }

   /**
    * Laedt synchron und asynchron die Inhalte des Formulars.
    */

   private void loadData() {
      form.setDisable(true);
      labelLP.setText("");
      // The rank prefix is shown as a placeholder until the data arrives.
      labelPlatz.setText(LocalizedStrings.rankLabel() + " ");
      
      new Thread(() -> {
         try {
            // The log is fetched by remote device only, with no company id, unlike the dashboard.
            LpFinanzenDto dto = BbsMain.getActiveBbs().getLpLog(SessionState.getRemoteDeviceId());
            // das Ergebnis dieser Anfrage wird hier nicht ausgewertet
            BbsMain.getActiveBbs().uebertragbareLP(1L, SessionState.getRemoteDeviceId());

            Platform.runLater(() -> {
               labelLP.setText(Formatter.formatNumber(dto.getLp(), 0) +
                     " " + LocalizedStrings.leaguePointsLabel());

               // The LP balance is stored in the session as well as shown.
               LeitstellenSession.setModus(dto.getLp());

               // setze gegebenenfalls das Rang-Label, wenn der Nutzer schon einen Rang besitzt
               if (dto.getRang() >= 0) {
                  labelPlatz.setText(LocalizedStrings.rankLabel() + " " + dto.getRang());
               } else {
                  // habe ich keinen Rang, entferne ich das Label aus der Box
                  labelPlatz.setText("");
                  // The label is removed from its box so it leaves no space; a later load in this
                  // same form instance cannot show it again.
                  hboxRang.getChildren().remove(labelPlatz);
               }

               // jetzt muss die Tabelle gefuellt werden
               tabelleLog.getItems().clear();

               for (FinanzlogEintragDto finanzlogEintrag : dto.getLpLog()) {
                  tabelleLog.getItems().add(new LogEntry(DateTimeUtils.formatDateTime(finanzlogEintrag.getZeit()),
                        finanzlogEintrag.getZeit(),
                        finanzlogEintrag.getGrund(),
                        finanzlogEintrag.getTransaktion()));
               }

               // sortiere nach Zeit, damit es schoener aussieht
               tabelleLog.getSortOrder().add(spalteZeit);
            });
         } catch (Exception e) {
            // This runs on the worker thread, not through Platform.runLater.
            DialogHelper.showConnectionError();
         } finally {
            Platform.runLater(() -> {
               form.setDisable(false);
            });
         }
      }).start();

      // starte einen weiteren Thread, der nach kurzer Zeit die Eintraege nochmal
      // durchgeht, damit deren Hoehe richtig berechnet wird
      new Thread(() -> {
         try {
            // This resize only reaches rows that exist after 100 ms; slower responses keep the
            // default height.
            Thread.sleep(100);
         } catch (InterruptedException e) {
            return; // ich will nix machen
         } finally {
            Platform.runLater(() -> {
               for (LogEntry finanzlog : tabelleLog.getItems()) {
                  finanzlog.getBeschreibung().setPrefHeight(finanzlog.getBeschreibung().getText().
                        split("\n").length * 16 + 8);
               }
            });
         }
      }).start();
   }


   /**
    * Oeffnet das UI fuer die Rangliste.
    *
    * @param event empfangenes Event
    */

   @FXML
   private void ranglisteOeffnen(ActionEvent event) {
      // Mode 2 picks which list the leaderboard form shows.
      RanglisteController.setModus(RanglisteController.MODUS_LP);
      FormManager.getInstance().showForm("formulareL/Rangliste");
   }

   /**
    * Oeffnet den LP-Shop.
    */
   @FXML
   private void openShop(ActionEvent event) {
      LpKeyController.previousScreen = "formulareL/LPForm";
      // kein Betrieb angegeben
      LpKeyController.accountId = null;
      FormManager.getInstance().showForm("formulareL/LPShop");
   }

   /**
    * Kehrt zum vorherigen Formular zurück, ohne eines zum Hauptmenü.
    *
    * @param event das auslösende Event
    */

   @FXML
   private void zurueck(MouseEvent event) {
      // previousScreen is reset after use, so a later return with no new value goes to the main
      // menu.
      if (previousScreen.isEmpty()) {
         FormManager.getInstance().showForm("formulareL/Hauptmenue");
      } else {
         FormManager.getInstance().showForm(previousScreen);
         previousScreen = "";
      }
   }

   /**
    * Eine Klasse für Objekte, welche als Zeilen in der Finance-Log-Tabelle dienen.
    *
    * @param zeit           Zeitpunkt des Eintretens der Bewegung als String
    * @param timeInMillies  Zeitpunkt des Eintretens der Bewegung als Timestamp
    * @param beschreibung   Beschreibung der Bewegung
    * @param transaktion    Betrag der Bewegung
    */

   public class LogEntry implements Tabellenklasse {

      private Label zeit;
      private Label beschreibung;
      private String transaktion;

      public LogEntry(String zeit, long timeInMillies, String beschreibung, int transaktion) {
         this.zeit = new Label(zeit);
         // Stores the timestamp as the id for the time comparator.
         this.zeit.setId(String.valueOf(timeInMillies));
         this.beschreibung = new Label(LocalizedStrings.localizeEventMessage(beschreibung));
         this.transaktion = transaktion + " " + LocalizedStrings.leaguePointsLabel();

         // Eintraege mit "->" werden nicht farblich markiert
         if (!beschreibung.contains("->")) {
            // wenn positiv, einnahme -> grün. negativ bedeutet demnach ausgabe -> rot
            if (transaktion > 0) {
               this.beschreibung.setStyle("-fx-text-fill: #27ae60");
            } else if (transaktion < 0) {
               this.beschreibung.setStyle("-fx-text-fill: #FE3838");
            }
         }
      }

      public Label getZeit() {
         return zeit;
      }

      public void setZeit(Label zeit) {
         this.zeit = zeit;
      }

      public Label getBeschreibung() {
         return beschreibung;
      }

      public void setBeschreibung(Label beschreibung) {
         this.beschreibung = beschreibung;
      }

      public String getTransaktion() {
         return transaktion;
      }

      public void setTransaktion(String transaktion) {
         this.transaktion = transaktion;
      }
   }
}
