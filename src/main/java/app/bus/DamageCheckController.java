/*
 * Shows one table row for each of the twelve damage types of the session's current bus, with the
 * reported state, the inspected condition and a button to inspect that type. initialize sets the
 * headers and column bindings, disables the form and calls reloadTable. reloadTable rebuilds all
 * rows from SessionState.getMBus() on the FX thread and then re-enables the form. An inspect click
 * reads the player's training level for that damage type. Level 0 shows an error, levels 1 to 4
 * open one of two minigame forms, and higher levels set the static pendingCheckId and call
 * reloadTable, which first sends that check to the server and stores the returned bus before
 * rebuilding.
 */
package app.bus;

import java.net.URL;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import app.text.LocalizedStrings;
import app.multiplayer.inspection.InspectionState;

import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.MSchadensmeldungDto;

public class DamageCheckController implements Initializable {

    /**
     * Damage type id that the next reloadTable sends to the server as a check. -1 means none, and
     * reloadTable tests the value with > -1. The field is static, so it outlives this controller
     * instance and can be set from outside through setPendingCheckId.
     */
    private static byte pendingCheckId = -1;

    @FXML
    private AnchorPane form;
    @FXML
    private TableView<DamageRow> tabelle;
    @FXML
    private TableColumn spalteArt;
    @FXML
    private TableColumn spalteGemeldeterSchaden;
    @FXML
    private TableColumn spalteZustand;
    @FXML
    private TableColumn spalteUeberpruefen;
    @FXML
    private HBox hboxMain;

    /**
     * Row model for the table. Each instance covers one damage type id and owns the Label and
     * Button that the condition and inspection columns show. Rows are rebuilt rather than updated
     * on every reload, so the constructor reads all state from SessionState.getMBus() at that
     * moment.
     */
    public class DamageRow implements Tabellenklasse {
        private byte schadenId;
        private String art;
        private String gemeldeterSchaden;
        private Label zustand;
        private Button ueberpruefen;

        // Konstruktor
        public DamageRow(byte art) {
            // The parameter art is the numeric damage type id, and reloadTable passes 1 to 12. The
            // field art holds its display name, while the later comparison with reports uses the
            // numeric parameter, which shadows the field.
            this.schadenId = art;
            this.art = BbsMain.getRepairName(art);
            this.gemeldeterSchaden = LocalizedStrings.getNoLabel();
            ueberpruefen = new Button(LocalizedStrings.getInspectVerb());
            // The button is hidden when SessionState.hasPsmsSupport() is true; a hidden row still
            // carries the button and its handler.
            ueberpruefen.setVisible(!SessionState.hasPsmsSupport());
            // While the bus is at its main inspection, the button is disabled and gets no handler
            // at all.
            if (SessionState.getMBus().isBeiHauptuntersuchung()) {
                ueberpruefen.setDisable(true);
            } else {
                ueberpruefen.setOnAction((ActionEvent event) -> {
                    InspectionState.setDamageId(schadenId);
                    if (SessionState.getControlCenterTrip() == null) {
                        // Reset to 0 first, so an id outside 1 to 12 matches no case and ends in
                        // the training-required error below.
                        InspectionState.setTrainingLevel((byte) 0);
                        // Several ids share one training field: 1 and 2 use getBlinkerErkennen, 3
                        // to 6 use getLichterErkennen, and 9 and 10 use getTuerErkennen. Ids 7, 8,
                        // 11 and 12 each have a field of their own.
                        switch (schadenId) {
                            case 1:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getBlinkerErkennen());
                                break;
                            case 2:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getBlinkerErkennen());
                                break;
                            case 3:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getLichterErkennen());
                                break;
                            case 4:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getLichterErkennen());
                                break;
                            case 5:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getLichterErkennen());
                                break;
                            case 6:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getLichterErkennen());
                                break;
                            case 7:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getScheibenwischerErkennen());
                                break;
                            case 8:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getHeizungErkennen());
                                break;
                            case 9:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getTuerErkennen());
                                break;
                            case 10:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getTuerErkennen());
                                break;
                            case 11:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getElektronikErkennen());
                                break;
                            case 12:
                                InspectionState.setTrainingLevel(SessionState.getCareerDetails().getFortbildungen().getMotorErkennen());
                                break;
                        }
                    } else {
                        // During a control-center trip the career training is ignored and level 5
                        // is forced, so the check always takes the direct path below.
                        InspectionState.setTrainingLevel((byte) 5);
                    }
                    // Cleared so that a stale id from an earlier click is not sent; only the
                    // direct path below sets it again.
                    pendingCheckId = -1;
                    // Wenn das Level 0 ist, also keine Fortbildung in diesem Bereich ist, gibt es keine Möglichkeit, den Schaden zu erkennen
                    if (InspectionState.getTrainingLevel() > 0) {
                        // Ab Stufe 5 wird die Überprüfung nach kurzer Verzögerung direkt durchgeführt, sonst über ein Minispiel
                        if (InspectionState.getTrainingLevel() > 4) {
                            // A 50 ms pause on a background thread before the check is queued, so
                            // the FX thread stays free meanwhile.
                            new Thread(() -> {
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException ex) {
                                    Logger.getLogger(DamageCheckController.class.getName()).log(Level.SEVERE, null, ex);
                                } finally {
                                    // Set in finally, so the check is queued even if the sleep is
                                    // interrupted; reloadTable then reads this id.
                                    pendingCheckId = schadenId;
                                    Platform.runLater(() -> {
                                        // Inside these lambdas this is still the DamageRow, so
                                        // indexOf gives this row's position, for example 2 for
                                        // damage type 3. The rebuilt row at that index is then
                                        // selected again. The table may only be changed on the FX
                                        // thread, hence runLater.
                                        reloadTable(tabelle.getItems().indexOf(this));
                                    });
                                }
                            }).start();

                        } else {
                            int zufall = Formatter.randomInRange(1, 2);
                            // With the color-blind setting the choice is forced to 2, so
                            // ButtonFarbe is never opened.
                            if (AppSettings.getColorBlind()) {
                                zufall = 2;
                            }
                            switch (zufall) {
                                case 1:
                                    FormManager.getInstance().showForm("multiplayer.minispiele/ButtonFarbe");
                                    break;
                                case 2:
                                    FormManager.getInstance().showForm("multiplayer.minispiele/BuchstabeDruecken");
                                    break;
                            }
                        }
                    } else {
                        // Wenn keine Fortbildung vorhanden ist, erfolgt eine Fehlermeldung
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTrainingRequiredText());
                    }
                });//Ende OnAction-Event

            }
            // The label stays unknown when the bus has no report of this type, or has one that is
            // broken but not yet inspected.
            zustand = new Label(LocalizedStrings.getUnknownLabel());

            // Every report matching this type is applied in list order, so with duplicates the
            // last one decides the texts. A button disabled by an inspected defect is never
            // re-enabled by a later report.
            for (MSchadensmeldungDto schadensmeldungDto : SessionState.getMBus().getGemeldeteSchaeden()) {
                if (schadensmeldungDto.getArt() == art) {
                    gemeldeterSchaden = LocalizedStrings.getVariant(schadensmeldungDto.isKaputt());
                    // An inspected, broken report shows the defect and disables the button.
                    if (schadensmeldungDto.isUeberprueft() && schadensmeldungDto.isKaputt()) {
                        zustand.setText(LocalizedStrings.getDefectiveLabel());
                        zustand.setStyle("-fx-text-fill: #FE2E2E");
                        zustand.setFont(Font.font("System", FontWeight.BOLD, 18));
                        ueberpruefen.setDisable(true);
                    } else if (!schadensmeldungDto.isKaputt()) {
                        zustand.setText(LocalizedStrings.getFaultlessAtLabel() + " " + DateTimeUtils.formatDateTime(schadensmeldungDto.getZeit()));
                        zustand.setStyle("-fx-text-fill: #088A08");
                        zustand.setFont(Font.font("System", FontWeight.BOLD, 16));
                    }
                }
            }
        }

        public String getArt() {
            return art;
        }

        public void setArt(String art) {
            this.art = art;
        }

        public String getGemeldeterSchaden() {
            return gemeldeterSchaden;
        }

        public void setGemeldeterSchaden(String gemeldeterSchaden) {
            this.gemeldeterSchaden = gemeldeterSchaden;
        }

        public Label getZustand() {
            return zustand;
        }

        public void setZustand(Label zustand) {
            this.zustand = zustand;
        }

        public Button getUeberpruefen() {
            return ueberpruefen;
        }

        public void setUeberpruefen(Button ueberpruefen) {
            this.ueberpruefen = ueberpruefen;
        }

        public byte getSchadenId() {
            return schadenId;
        }

        public void setSchadenId(byte schadenId) {
            this.schadenId = schadenId;
        }
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) this.form);
        // The back target of the shown form depends on whether a control-center trip is active.
        if (SessionState.getControlCenterTrip() == null) {
            BbsMain.showForm(form, LocalizedStrings.inspectionTitle(), "multiplayer.busse/BusSchaeden");
        } else {
            BbsMain.showFormHome(form, LocalizedStrings.inspectionTitle(), "formulareL.busse/BusSchaeden");
        }

        FormManager.getInstance().disableColumnReordering(tabelle);

        // The property names match the DamageRow getters getArt, getGemeldeterSchaden, getZustand
        // and getUeberpruefen.
        FormManager.getInstance().setColumnProperty(spalteArt, "art");
        FormManager.getInstance().setColumnProperty(spalteGemeldeterSchaden, "gemeldeterSchaden");
        FormManager.getInstance().setColumnProperty(spalteZustand, "zustand");
        FormManager.getInstance().setColumnProperty(spalteUeberpruefen, "ueberpruefen");
        // resetTable disables the form and clears the rows. reloadTable(-1) then fills them and
        // re-enables the form, with no row given for selection.
        resetTable();
        reloadTable(-1);
    }

    private void resetTable() {
        spalteGemeldeterSchaden.setText(LocalizedStrings.reportedDamageTitle());
        spalteZustand.setText(LocalizedStrings.getConditionLabel());
        spalteUeberpruefen.setText(LocalizedStrings.inspectionTitle());
        tabelle.setPlaceholder(new Label(""));
        tabelle.getItems().clear();

        form.setDisable(true);
    }

    private void reloadTable(int selectIndex) {
        // Disables every inspect button of the current rows, so no second check can start while
        // this reload runs. The rebuilt rows get fresh buttons.
        for (int i = 0; i < tabelle.getItems().size(); i++) {
            tabelle.getItems().get(i).ueberpruefen.setDisable(true);
        }
        new Thread(() -> {
            try {
                // Only a queued id triggers the server call; otherwise the rows are rebuilt from
                // the bus already held in SessionState.
                if (pendingCheckId > -1) {
                    // The server performs the check and returns the updated bus. That bus replaces
                    // the session bus before any row is rebuilt, so the new rows show the result.
                    SessionState.setMBus(BbsMain.getActiveBbs().schadensueberpruefungDurchfuehren(pendingCheckId, SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId()));
                }
                Platform.runLater(() -> {
                    // On the first load the table is empty, so twelve rows are added. Later the
                    // list already holds twelve, and each row is replaced in place at index art -
                    // 1, for example type 12 at index 11.
                    if (tabelle.getItems().size() != 12) {
                        tabelle.getItems().clear();
                        // Daten hinzufügen
                        for (byte art = 1; art <= 12; art++) {
                            tabelle.getItems().add(new DamageRow(art));
                        }
                    } else {
                        for (byte art = 1; art <= 12; art++) {
                            tabelle.getItems().set(art - 1, new DamageRow(art));
                        }
                    }
                    tabelle.getSelectionModel().select(selectIndex);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                // Re-enables the form that resetTable disabled, after success and failure alike.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Read and write the static pending id from outside this controller; a value above -1 makes
     * the next reloadTable send a check.
     */
    public static byte getPendingCheckId() {
        return pendingCheckId;
    }

    public static void setPendingCheckId(byte aNeueUeberpruefungDurchfuehren) {
        pendingCheckId = aNeueUeberpruefungDurchfuehren;
    }
}
