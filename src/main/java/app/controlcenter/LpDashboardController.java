/*
 * Shows the company's LP balance with its transaction log, and a table of players allowed to
 * transfer the company's LP, with actions to add such a player, open the transfer form and open
 * the key shop. initialize binds columns and comparators and sets texts, then starts loadData and
 * loadRights. Each of these fetches from BbsMain.getActiveBbs() on its own worker thread and fills
 * the controls inside Platform.runLater. The form is disabled only while the log loads, and the
 * transfer button stays disabled unless a listed right carries the account's licence value.
 * Navigation relies on static previousScreen fields shared with the target controllers, so they
 * must be set before a form is shown.
 */
package app.controlcenter;

import java.net.URL;
import java.util.Comparator;
import java.util.List;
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

import app.text.LocalizedStrings;
import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.Rights;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.FinanzlogEintragDto;
import rallevel.LpFinanzenDto;
import rallevel.LpRechteDto;

/**
 * Diese Klasse bildet die Controller-Klasse fuer das Formulare LPBetriebForm.fxml
 * Der Controller enthaelt alle Methoden, welche zur Steuerung des Formulars
 * vonnoeten sind.
 *
 */

public class LpDashboardController implements Initializable {

   /**
    * Target of zurueck; being static, it is shared by every instance and has to be assigned by
    * whichever screen opens this form.
    */
   public static String previousScreen = "";

   @FXML
   private AnchorPane form;
   /**
    * Log table whose rows are LogEntry objects built in loadData.
    */
   @FXML
   private TableView<LogEntry> tabelleLog;
   @FXML
   private TableColumn spalteZeit;
   @FXML
   private TableColumn spalteBeschreibung;
   @FXML
   private TableColumn spalteTransaktion;
   @FXML
   private Label labelLP;
   @FXML
   private Label labelVerdieneLp;
   @FXML
   private Button buttonLpUebertragen;

   /**
    * Rights table whose rows are RightEntry objects; loadRights pads it to at least six rows.
    */
   @FXML
   private TableView<RightEntry> tabelle;
   @FXML
   private TableColumn spalteNummer;
   @FXML
   private TableColumn spalteSpieler;
   @FXML
   private TableColumn spalteGueltigBis;
   @FXML
   private Label labelRechte;
   @FXML
   private Button buttonRechte;

   @Override
   public void initialize(URL url,
                          ResourceBundle rb) {

      // Installs on the form the escape-key handler created for BusSimulatorUtils.MENU_MAIN.
      FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN),
            form);
      // The white star image is used in control-centre mode, the plain one otherwise.
      FormManager.getInstance().loadLabeledImageSized(labelLP, (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE ? "stern-weiss" : "stern"), 48, 48, 96, 96);
      FormManager.getInstance().loadLabeledImageSized(buttonRechte, "plus", 24, 24, 48, 48);

      // These property names correspond to the LogEntry getters getZeit, getBeschreibung and
      // getTransaktion and must change together with them.
      FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
      FormManager.getInstance().setColumnProperty(spalteBeschreibung, "beschreibung");
      FormManager.getInstance().setColumnProperty(spalteTransaktion, "transaktion");
      FormManager.getInstance().disableColumnReordering(tabelleLog);

      // Likewise these correspond to the RightEntry getters getGueltigBis, getNummer and
      // getUsername.
      FormManager.getInstance().setColumnProperty(spalteGueltigBis, "gueltigBis");
      FormManager.getInstance().setColumnProperty(spalteNummer, "nummer");
      FormManager.getInstance().setColumnProperty(spalteSpieler, "username");
      FormManager.getInstance().disableColumnReordering(tabelle);

      // The transaktion column holds strings such as "-20 LP" and the zeit column holds Labels, so
      // each gets a dedicated comparator.
      spalteTransaktion.setComparator(new Comparators.DecimalPrefixComparator());
      spalteZeit.setComparator(new Comparators.LabelNumericIdComparator());

      // sorge dafür, dass keine dummen Überschriften bei leeren Tabellen stehen
      tabelleLog.setPlaceholder(new Label(""));
      tabelle.setPlaceholder(new Label(""));

      // Applies the shared styling to every node of the form; AnchorPane is a Pane subclass, so
      // the cast holds.
      BbsMain.styleNodes((Pane) form);

      applyTexts();
      // loadData and loadRights run last so the columns, comparators and texts are all set before
      // any rows arrive.
      loadData();
      loadRights();
   }

   /**
    * Setzt alle GUI-Elemente des Formulars in der gewaehlten Sprache.
    */

   private void applyTexts() {
      spalteZeit.setText(LocalizedStrings.getTimeText());
      spalteBeschreibung.setText(LocalizedStrings.getDescriptionText());
      spalteTransaktion.setText(LocalizedStrings.leaguePointsLabel());
      buttonLpUebertragen.setText(LocalizedStrings.getTransferPrivateLpLabel());
      // The transfer button is hidden whenever SessionState.hasPsmsSupport() is true; whether it
      // is enabled is decided separately in loadRights.
      buttonLpUebertragen.setVisible(!SessionState.hasPsmsSupport());
      labelVerdieneLp.setText(LocalizedStrings.getDailyLpGiftNote());

      spalteSpieler.setText(LocalizedStrings.getPlayersLabel2());
      spalteGueltigBis.setText(LocalizedStrings.validUntilLabel());
      labelRechte.setText(LocalizedStrings.transferPermissionsTitle());
      // Empty text leaves the plus image loaded in initialize as the button's only content.
      buttonRechte.setText("");
   }

   /**
    * Laedt synchron und asynchron die Inhalte des Formulars.
    */

   private void loadData() {
      // The balance label is blanked and the whole form disabled until the log request ends; the
      // finally block below re-enables the form on the FX thread whether the request succeeded or
      // threw.
      labelLP.setText("");
      form.setDisable(true);

      // starte den Thread fuer das LP-Log
      new Thread(() -> {
         try {
            // Blocking network call, so it runs on this worker thread; an exception from it or
            // from turning the company id into an int ends in the catch below.
            LpFinanzenDto dto = BbsMain.getActiveBbs().getLpLogBetrieb(Integer.parseInt(String.valueOf(
                  LeitstellenSession.getMainBetriebId())), SessionState.getRemoteDeviceId());

            // jetzt setze alles mit den erhaltenen Daten in der GUI
            Platform.runLater(() -> {
               // The balance is shown with zero decimal places followed by the LP label.
               labelLP.setText(Formatter.formatNumber(dto.getLp(), 0) +
                     " " + LocalizedStrings.leaguePointsLabel());
               // The balance is also passed on to LeitstellenSession.setModus.
               LeitstellenSession.setModus(dto.getLp());

               // Clearing first keeps rows of an earlier load from being shown twice.
               tabelleLog.getItems().clear();
               for (FinanzlogEintragDto finanzlogEintrag : dto.getLpLog()) {
                  // Each row receives both the formatted time text and the raw timestamp, which
                  // LogEntry keeps as the time label's id.
                  tabelleLog.getItems().add(new LogEntry(DateTimeUtils.formatDateTime(finanzlogEintrag.getZeit()),
                        finanzlogEintrag.getZeit(),
                        finanzlogEintrag.getGrund(),
                        finanzlogEintrag.getTransaktion()));
               }

               // sortiere nach Zeit, damit es schoener aussieht
               tabelleLog.getSortOrder().add(spalteZeit);
            });
         } catch (Exception e) {
            // After a failure the balance label stays empty, as set before the thread started.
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
            // Waits 100 ms before adjusting row heights; the pass covers whatever rows the table
            // holds at that moment, independent of the log request above.
            Thread.sleep(100);
         } catch (InterruptedException e) {
            // On interruption the lambda returns, yet the finally block still queues the height
            // pass.
            return; // ich will nix machen
         } finally {
            Platform.runLater(() -> {
               // Each description label gets 16 per text line plus 8, e.g. a three-line text gets
               // 3 * 16 + 8 = 56; text without a line break counts as one line and gets 24.
               for (LogEntry finanzlog : tabelleLog.getItems()) {
                  finanzlog.getBeschreibung().setPrefHeight(finanzlog.getBeschreibung().getText().
                        split("\n").length * 16 + 8);
               }
            });
         }
      }).start();
   }

   /**
    * Laedt die Rechte-Tabelle.
    */

   private void loadRights() {
      // Clearing at once lets a reload, as after a right is granted, start from an empty table.
      tabelle.getItems().clear();

      // vor dem Start direkt keine Buttons hinzufuegen
      buttonRechte.setDisable(true);
      buttonRechte.setVisible(false);
      // The transfer button is only re-enabled by a matching licence below, so a failed request
      // leaves it disabled.
      buttonLpUebertragen.setDisable(true);

      new Thread(() -> {
         try {
            // Blocking network call on the worker thread, keyed by the main company id and the
            // remote device id.
            List<LpRechteDto> result = BbsMain.getActiveBbs().getLPRechte(
                  LeitstellenSession.getMainBetriebId(), SessionState.getRemoteDeviceId());
            // Ascending by gueltigBis, so an entry with 0, shown as unlimited, comes before every
            // dated entry.
            result.sort(Comparator.comparingLong(LpRechteDto::getGueltigBis));
            Platform.runLater(() -> {
               // Rows are numbered from 1 in sorted order; a gueltigBis above 0 is shown as a
               // date, anything else as the unlimited text.
               for (int i = 0; i < result.size(); i++) {
                  LpRechteDto dto = result.get(i);
                  tabelle.getItems().add(new RightEntry(String.valueOf(i + 1),
                        dto.getUsername(), (dto.getGueltigBis() > 0 ?
                        DateTimeUtils.formatDateTime(dto.getGueltigBis())
                        :
                        LocalizedStrings.unlimited())));

                  try {
                     // Fehler beim Lizenzvergleich werden ignoriert
                     if (dto.getLizenz() == SessionState.getAccount().getLLizenz().intValue()) {
                        // Any single matching right enables the button; later entries that do not
                        // match never disable it again.
                        buttonLpUebertragen.setDisable(false);
                     }
                  } catch (Exception e) {}
               }

               // fuelle die Tabelle mit leeren Zeilen auf, bis sie sechs Zeilen hat
               while (tabelle.getItems().size() < 6) {
                  // Padding rows continue the numbering, e.g. with two rights the rows 1 and 2 are
                  // filled and 3 to 6 are empty; with six or more rights nothing is added.
                  tabelle.getItems().add(new RightEntry(String.valueOf(tabelle.getItems().size() + 1),
                        "", ""));
               }

               // In control-centre mode the add button is never shown; otherwise only while fewer
               // than six rights exist, the user has Rights.ALL_RIGHTS and hasPsmsSupport() is
               // false.
               if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                  buttonRechte.setVisible(false);
               } else {
                  buttonRechte.setVisible(result.size() < 6 && Rights.hasRight(Rights.ALL_RIGHTS) &&
                        !SessionState.hasPsmsSupport());
               }
               // A hidden button is removed from its parent, which must be an HBox for the cast,
               // so it no longer takes space in the row; the shown code does not add it back.
               if (!buttonRechte.isVisible()) {
                  ((HBox) buttonRechte.getParent()).getChildren().remove(buttonRechte);
               }
            });
         } catch (Exception e) {
            // After a failure the table stays empty and the add button hidden, as set before the
            // thread started.
            DialogHelper.showConnectionError();
         } finally {
            Platform.runLater(() -> {
               // Enabling runs in every outcome, while visibility is decided only on success.
               buttonRechte.setDisable(false);
            });
         }
      }).start();
   }

   /**
    * Eine Klasse für Objekte, welche als Zeilen in der Finance-Log-Tabelle dienen.
    *
    * @param zeit           Zeitpunkt des Eintretens der Bewegung als String
    * @param timeInMillies  Zeitpunkt des Eintretens der Bewegung als Timestamp
    * @param beschreibung   Beschreibung der Bewegung
    * @param transaktion    Betrag der Bewegung
    */

   public class LogEntry implements os.system.Tabellenklasse {

      /**
       * Time cell: its text is the formatted time and its id the raw timestamp in milliseconds.
       */
      private Label zeit;
      private Label beschreibung;
      /**
       * Amount already joined with the LP label, e.g. -20 becomes "-20 LP"; the transaktion column
       * sorts these strings.
       */
      private String transaktion;

      /**
       * Builds one log row; the description is localized and coloured by the sign of the amount.
       */
      public LogEntry(String zeit, long timeInMillies,
                      String beschreibung, int transaktion) {
         this.zeit = new Label(zeit);
         this.zeit.setId(String.valueOf(timeInMillies));
         // The "->" test below is made on the raw description, not on the localized text.
         this.beschreibung = new Label(LocalizedStrings.localizeEventMessage(beschreibung));
         this.transaktion = transaktion + " " + LocalizedStrings.leaguePointsLabel();

         // Eintraege mit "->" werden nicht farblich markiert
         if (!beschreibung.contains("->")) {
            // wenn positiv, einnahme -> gruen. negativ bedeutet demnach ausgabe -> rot
            if (transaktion > 0) {
               // Green for amounts above 0 and red below; an amount of exactly 0 keeps the default
               // colour.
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

      /**
       * Also read by the delayed height pass in loadData, which sets this label's preferred
       * height.
       */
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

   /**
    * Öffnet das Untermenü zum Übertragen von LP.
    *
    * @param event das auslösende Event
    */

   @FXML
   void lpUebertragenOeffnen(ActionEvent event) {
      // Tells the transfer form where to return, with the path chosen by game mode, before that
      // form is shown.
      LpTransferController.previousScreen = SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE ?
            "formulareL/LPBetriebForm" : "multiplayer.chef/LPBetriebForm";
      FormManager.getInstance().showForm(SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE ?
            "formulareL/LPUebertragen" : "multiplayer.chef/LPUebertragen");
   }

   @FXML
   private void openShop(ActionEvent event) {
      // Tells the key form where to return, with the path chosen by game mode.
      LpKeyController.previousScreen = SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE ?
            "formulareL/LPBetriebForm" : "multiplayer.chef/LPBetriebForm";
      // uebergebe den eigenen Betrieb
      LpKeyController.accountId = LeitstellenSession.getMainBetriebId();
      FormManager.getInstance().showForm(SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE ?
            "formulareL/LPShop" : "multiplayer.chef/LPShop");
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

   /**
    * Eine Klasse für Objekte, welche als Zeilen in der Rechte-Tabelle dienen.
    */

   public class RightEntry implements Tabellenklasse {

      /**
       * Row number as text; padding rows keep a number but have an empty username and gueltigBis.
       */
      private String nummer;
      private String username;
      /**
       * Holds the formatted date or the unlimited text, not a timestamp.
       */
      private String gueltigBis;

      public RightEntry(String nummer, String username, String gueltigBis) {
         this.nummer = nummer;
         this.username = username;
         this.gueltigBis = gueltigBis;
      }

      public String getUsername() {
         return username;
      }

      public void setUsername(String username) {
         this.username = username;
      }

      public String getGueltigBis() {
         return gueltigBis;
      }

      public void setGueltigBis(String gueltigBis) {
         this.gueltigBis = gueltigBis;
      }

      public String getNummer() {
         return nummer;
      }

      public void setNummer(String nummer) {
         this.nummer = nummer;
      }
   }

   @FXML
   void rechtHinzufuegen(ActionEvent event) {
      // The dialog result is not trimmed here, so surrounding spaces count toward its length.
      String username = DialogHelper.showTextInput(LocalizedStrings.addUser(),
            LocalizedStrings.transferPermissionPrompt(),
            LocalizedStrings.usernameLabel() + LocalizedStrings.getLabelSeparator());
      // A null result ends the handler without any message.
      if (username != null) {
         // Names of fewer than three characters, e.g. "ab", get the invalid-input error and no
         // request is sent.
         if (username.length() > 2) {
            // The form stays disabled until the finally block below re-enables it on the FX
            // thread.
            form.setDisable(true);
            new Thread(() -> {
               try {
                  // The reply byte selects the outcome: 0 shows the user-not-found warning, 1
                  // reloads the rights table, 2 shows the no-permission error, and any other value
                  // shows nothing.
                  byte antwort = BbsMain.getActiveBbs().lpRechtVergeben(SessionState.getMainCompanyId(), username,
                        SessionState.getDeviceId());
                  Platform.runLater(() -> {
                     switch (antwort) {
                        case 0:
                           DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.getUserNotFoundMessage(), "");
                           break;
                        case 1:
                           // reloade, da jetzt ein neuer Eintrag in Tabelle zu erwarten ist
                           loadRights();
                           break;
                        case 2:
                           DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoPermissionMessage());
                           break;
                     }
                  });
               } catch (Exception e) {
                  DialogHelper.showConnectionError();
               } finally {
                  Platform.runLater(() -> {
                     form.setDisable(false);
                  });
               }
            }).start();
         } else {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), "");
         }
      }
   }
}
