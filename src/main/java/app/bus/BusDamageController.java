/*
 * Shows the reported damages of the bus held in SessionState and lets the player start a repair
 * for each one. initialize sets up the columns and texts, adapts the layout when a control-centre
 * trip is active, then calls loadDamages. loadDamages fetches a fresh bus record on a worker
 * thread, stores it back into SessionState and fills the table on the JavaFX thread. Each
 * DamageRow builds its own repair cell, whose button runs the server repair call on another worker
 * thread and calls loadDamages again on the success code. The form is disabled during each server
 * round trip and re-enabled in a finally block.
 */
package app.bus;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import app.text.LocalizedStrings;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.MSchadensmeldungDto;

public class BusDamageController implements Initializable
{
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelHersteller;
    @FXML
    private Label labelBusname;
    @FXML
    private Label labelGemeldeteSchaeden;
    @FXML
    private TableView<DamageRow> tabelle;
    @FXML
    private TableColumn spalteArt;
    @FXML
    private TableColumn spalteGemeldetVon;
    @FXML
    private TableColumn spalteVerantwortlicher;
    @FXML
    private TableColumn spalteUeberprueft;
    @FXML
    private TableColumn spalteZeit;
    @FXML
    private TableColumn spalteReparieren;
    @FXML
    private Button buttonSchaedenPruefen;
    @FXML
    private Label labelTipp;


    public void initialize(URL url, ResourceBundle rb)
    {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes(form);

        // A control-centre trip selects the other presentation path: showFormHome with the
        // formulareL form path instead of showForm with the multiplayer one.
        if (SessionState.getControlCenterTrip() == null)
        {
            BbsMain.showForm(form, LocalizedStrings.getDamagesLabel(), "multiplayer.busse/BusDetails");
        }
        else
        {
            BbsMain.showFormHome(form, LocalizedStrings.getDamagesLabel(), "formulareL.busse/BusDetails");
        }

        FormManager.getInstance().disableColumnReordering(tabelle);
        // These property strings match the names of DamageRow's getters (art with getArt, and so
        // on), so renaming either side needs the other changed too.
        FormManager.getInstance().setColumnProperty(spalteArt, "art");
        FormManager.getInstance().setColumnProperty(spalteGemeldetVon, "gemeldetVon");
        FormManager.getInstance().setColumnProperty(spalteVerantwortlicher, "verantwortlicher");
        FormManager.getInstance().setColumnProperty(spalteUeberprueft, "ueberprueft");
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().setColumnProperty(spalteReparieren, "reparieren");
        // Überprüft cells are Label nodes whose id is set to their text in DamageRow, which gives
        // this comparator a value to sort on.
        spalteUeberprueft.setComparator(new Comparators.LabelIdComparator());
        // updateTexts must run before the control-centre block below, because that block
        // overwrites the responsible column header that updateTexts sets.
        this.updateTexts();

        if (SessionState.getControlCenterTrip() != null)
        {
            // The reporter column is hidden and its width handed to the repair column, so the
            // table keeps its overall width; for example, widths of 150 and 120 give a 270-wide
            // repair column.
            spalteReparieren.setPrefWidth(spalteReparieren.getPrefWidth() + spalteGemeldetVon.getPrefWidth());
            spalteGemeldetVon.setVisible(false);
            spalteVerantwortlicher.setText(LocalizedStrings.getReasonText());
        }

        // Loading runs last, so columns, comparators and headers are ready before any rows arrive.
        this.loadDamages();
    }

    private void updateTexts()
    {
        this.labelGemeldeteSchaeden.setText(LocalizedStrings.reportedDamagesTitle());
        this.buttonSchaedenPruefen.setText(LocalizedStrings.getBusDamageCheckText());
        this.tabelle.setPlaceholder(new Label(LocalizedStrings.noReportedDamagesLabel()));
        this.spalteArt.setText(LocalizedStrings.getTypeLabel());
        this.spalteGemeldetVon.setText(LocalizedStrings.reportedByLabel());
        this.spalteZeit.setText(LocalizedStrings.getTimeText());
        this.spalteReparieren.setText("");
        this.spalteVerantwortlicher.setText(LocalizedStrings.responsiblePersonLabel());
        this.spalteUeberprueft.setText(LocalizedStrings.getInspectedLabel());
        // Manufacturer and name come from the bus cached before loadDamages replaces it, and these
        // labels are not set again after the reload.
        this.labelHersteller.setText(SessionState.getMBus().getMarke());
        this.labelBusname.setText(SessionState.getMBus().getName());
        // The tip starts hidden; loadDamages decides whether to show it once the rows are known.
        this.labelTipp.setVisible(false);
        this.labelTipp.setText(LocalizedStrings.mechanicRepairHint());
    }

    /**
     * Disables the form and clears the table on the calling thread, then fetches on a new thread
     * so the UI is not blocked. Rows are added back on the JavaFX thread through
     * Platform.runLater. Called from initialize and again after a successful repair.
     */
    private void loadDamages()
    {
        this.form.setDisable(true);
        this.tabelle.getItems().clear();

        (new Thread(() ->
        {
            try
            {
                // The last argument tells the server whether a control-centre trip is active. The
                // returned bus replaces SessionState's bus, so later getMBus reads, including
                // those in the DamageRow constructors, see this copy.
                SessionState.setMBus(BbsMain.getActiveBbs().getBusDto(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getControlCenterTrip() != null));

                Platform.runLater(() ->
                {
                    for (final MSchadensmeldungDto mSchadensmeldungDto : SessionState.getMBus().getGemeldeteSchaeden())
                    {
                        // Only reports still flagged as broken become rows; the other reports in
                        // the list are skipped.
                        if (mSchadensmeldungDto.isKaputt())
                        {
                            this.tabelle.getItems().add(new DamageRow(mSchadensmeldungDto));
                        }
                    }

                    // The repair tip shows only with at least one row, the player at the PC
                    // outside emergency mode, and no control-centre trip.
                    this.labelTipp.setVisible(this.tabelle.getItems().size() > 0 && SessionState.isPlayerAtPc() && !SessionState.isEmergencyMode() && SessionState.getControlCenterTrip() == null);
                });
            }
            catch (final Exception ex)
            {
                // Any failure in the fetch ends in the generic connection error dialog, and the
                // table stays as it was cleared.
                DialogHelper.showConnectionError();

            }
            finally
            {
                // Runs whether the fetch succeeded or failed, so an exception cannot leave the
                // form locked.
                BbsMain.enableForm(this.form);
            }
        })).start();
    }

    /**
     * Outside the PC-without-emergency case, this sets DamageCheckController's pending check id to
     * -1 and then opens the check form, choosing the form path by whether a control-centre trip is
     * active. At the PC outside emergency mode it shows a notice instead.
     */
    @FXML
    private void schaedenPruefen(final ActionEvent event)
    {
        if (SessionState.isPlayerAtPc() && !SessionState.isEmergencyMode())
        {
            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.busInspectableLocallyNotice());
        }
        else
        {
            DamageCheckController.setPendingCheckId((byte) -1);

            if (SessionState.getControlCenterTrip() == null)
            {
                FormManager.getInstance().showForm("multiplayer.busse/BusUeberpruefen");
            }
            else
            {
                FormManager.getInstance().showForm("formulareL.busse/BusUeberpruefen");
            }
        }
    }

    /**
     * One table row for a single damage report. Its getters feed the columns by name, and the
     * constructor also builds the interactive repair cell from SessionState values read at
     * construction time.
     */
    public class DamageRow implements Tabellenklasse
    {
        private long id;
        private String art;
        private String gemeldetVon;
        private String verantwortlicher;
        private Label ueberprueft = new Label("");
        private String zeit;
        private VBox reparieren;


        public DamageRow(final MSchadensmeldungDto mSchadensmeldungDto)
        {
            this.id = mSchadensmeldungDto.getId();
            this.art = BbsMain.getRepairName(mSchadensmeldungDto.getArt());
            this.gemeldetVon = mSchadensmeldungDto.getSpieler();
            this.verantwortlicher = mSchadensmeldungDto.getVerantwortlicher();

            // An empty responsible name is replaced: inspected reports show the wear-and-tear
            // label, and uninspected ones show a question mark.
            if (this.verantwortlicher.isEmpty())
            {
                if (mSchadensmeldungDto.isUeberprueft())
                {
                    this.verantwortlicher = LocalizedStrings.getWearAndTearLabel();
                }
                else
                {
                    this.verantwortlicher = "?";
                }
            }

            this.ueberprueft.setText(LocalizedStrings.getVariant(mSchadensmeldungDto.isUeberprueft()));
            // Bold 18-point text; only uninspected reports also get the brown text colour below.
            this.ueberprueft.setFont(Font.font("System", FontWeight.BOLD, 18));

            if (!mSchadensmeldungDto.isUeberprueft())
            {
                this.ueberprueft.setStyle("-fx-text-fill: #8A4B08");
            }

            // The id copies the displayed text, which is what the column's LabelIdComparator sorts
            // on.
            this.ueberprueft.setId(this.ueberprueft.getText());
            this.zeit = DateTimeUtils.formatDateTime(mSchadensmeldungDto.getZeit());

            this.reparieren = new VBox();
            this.reparieren.setAlignment(Pos.CENTER);
            this.reparieren.setSpacing(2D);

            final Button button = new Button(LocalizedStrings.repair());
            // With hasPsmsSupport the button is hidden but keeps its place, while the price and
            // duration labels still show.
            button.setVisible(!SessionState.hasPsmsSupport());

            // At the PC outside emergency mode the button gets the let-repair caption, a 15-point
            // font and tighter padding, matching the reparierenLassen branch used below.
            if (SessionState.isPlayerAtPc() && !SessionState.isEmergencyMode())
            {
                button.setText(LocalizedStrings.letRepair());
                button.setFont(Font.font("System", FontWeight.NORMAL, 15));
                button.setStyle("-fx-padding: 5 5 5 5");
            }

            // A bus under main inspection, or one listed as in use by anyone, gets a disabled
            // button with no handler attached.
            if (SessionState.getMBus().isBeiHauptuntersuchung() || !SessionState.getMBus().getInGebrauchVon().isEmpty())
            {
                button.setDisable(true);
            }
            else
            {
                button.setOnAction(event ->
                {
                    // A workshop parking slot above zero is required; otherwise the garage-first
                    // error is shown and nothing is sent.
                    if (SessionState.getMBus().getStellplatzWerkstatt() > 0)
                    {
                        // Inspected damage proceeds at once; uninspected damage needs the player
                        // to confirm first, and declining stops here.
                        if (mSchadensmeldungDto.isUeberprueft() || DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings.confirmRepairPrompt()))
                        {
                            // This is the outer controller's pane; it stays disabled until the
                            // worker thread's finally block re-enables it.
                            form.setDisable(true);

                            (new Thread(() ->
                            {
                                try
                                {
                                    final byte antwort;

                                    // reparierenLassen is used at the PC outside emergency mode or
                                    // in control-centre game mode, and selbstReparieren in every
                                    // other case. Both take the same arguments and return a byte
                                    // result code handled below.
                                    if ((SessionState.isPlayerAtPc() && !SessionState.isEmergencyMode()) || SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
                                    {
                                        antwort = BbsMain.getActiveBbs().reparierenLassen(mSchadensmeldungDto.getArt(), SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());
                                    }
                                    else
                                    {
                                        antwort = BbsMain.getActiveBbs().selbstReparieren(mSchadensmeldungDto.getArt(), SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId(), LeitstellenSession.getActiveTripId());

                                        // After a successful self-repair outside a control-centre
                                        // trip, the career record is fetched again, because the UI
                                        // block reads its repair-until time.
                                        if (antwort == 1 && SessionState.getControlCenterTrip() == null)
                                        {
                                            SessionState.setCareerDetails(BbsMain.getActiveBbs().getMKarriere(SessionState.getDeviceId()));
                                        }
                                    }

                                    Platform.runLater(() ->
                                    {
                                        // This stays 0 during a control-centre trip, where the
                                        // career record is not read.
                                        long reparaturBis = 0L;

                                        if (SessionState.getControlCenterTrip() == null)
                                        {
                                            reparaturBis = SessionState.getCareerDetails().getReparaturBis().toGregorianCalendar().getTimeInMillis();
                                            // The time offset is treated as hours and converted to
                                            // milliseconds: an offset of 2 adds 2 × 3,600,000 =
                                            // 7,200,000 ms.
                                            reparaturBis += SessionState.getTimeOffset() * 3600000L;
                                        }

                                        switch (antwort)
                                        {
                                            // Code 1 shows the repair-until message only for a
                                            // self-repair outside a control-centre trip. Every
                                            // code-1 result reloads the list, which drops reports
                                            // no longer flagged as broken.
                                            case 1:
                                                if ((!SessionState.isPlayerAtPc() || SessionState.isEmergencyMode()) && SessionState.getControlCenterTrip() == null)
                                                {
                                                    DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.repairUntilMessage(DateTimeUtils.formatDateTime(reparaturBis)));
                                                }

                                                loadDamages();
                                                break;
                                            // Codes 2 to 5 each show one dialog: a general
                                            // warning, required training, the busy-until time from
                                            // reparaturBis, and event completed. Any other code
                                            // shows nothing, and none of these codes reloads the
                                            // list.
                                            case 2:
                                                BbsMain.showWarningMessage();
                                                break;
                                            case 3:
                                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getTrainingRequiredText(), "");
                                                break;
                                            case 4:
                                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getBusyUntilMessage(DateTimeUtils.formatDateTime(reparaturBis)));
                                                break;
                                            case 5:
                                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getEventCompletedActionMessage());
                                                break;
                                            default:
                                                // Do nothing
                                                break;
                                        }
                                    });
                                }
                                catch (final Exception ex)
                                {
                                    // A failed server call shows the connection error, and no
                                    // result dialog follows.
                                    DialogHelper.showConnectionError();

                                }
                                finally
                                {
                                    BbsMain.enableForm(form);
                                }
                            })).start();
                        }
                    }
                    else
                    {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTakeBusToGarageFirstText());
                    }
                });
            }

            // The price is looked up per damage type. At the PC outside emergency mode, and not in
            // control-centre mode, it is doubled: a price of 150 shows as 300 €.
            short preis = BbsMain.getRepairPrice(mSchadensmeldungDto.getArt());

            if (SessionState.isPlayerAtPc() && !SessionState.isEmergencyMode() && SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE)
            {
                preis *= 2;
            }

            final Label label = new Label(LocalizedStrings.priceLabel() + LocalizedStrings.getLabelSeparator() + preis + " €");
            // The second argument is true only for self-repair (away from the PC, or in emergency
            // mode) without a control-centre trip.
            short dauer = BbsMain.getRepairDuration(mSchadensmeldungDto.getArt(), (!SessionState.isPlayerAtPc() || SessionState.isEmergencyMode()) && SessionState.getControlCenterTrip() == null);

            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE)
            {
                // In control-centre mode the duration is divided by three, rounded and capped at
                // 60: 90 gives 30, 100 gives 33, and 240 gives 80, capped to 60.
                dauer = (short) Math.min(60, Math.round(dauer / 3F));
            }

            final Label label2 = new Label(LocalizedStrings.getDurationLabel() + LocalizedStrings.getLabelSeparator() + dauer + " " + LocalizedStrings.getMinutesLabel());
            // The cell stacks top to bottom: button, price, duration.
            this.reparieren.getChildren().add(button);
            this.reparieren.getChildren().add(label);
            this.reparieren.getChildren().add(label2);
        }

        /**
         * The getter names must match the property strings set in initialize; the table reads
         * cells through them.
         */
        public long getId()
        {
            return this.id;
        }

        public void setId(final long id)
        {
            this.id = id;
        }

        public String getArt()
        {
            return this.art;
        }

        public void setArt(final String art)
        {
            this.art = art;
        }

        public String getGemeldetVon()
        {
            return this.gemeldetVon;
        }

        public void setGemeldetVon(final String gemeldetVon)
        {
            this.gemeldetVon = gemeldetVon;
        }

        public String getZeit()
        {
            return this.zeit;
        }

        public void setZeit(final String zeit)
        {
            this.zeit = zeit;
        }

        public VBox getReparieren()
        {
            return this.reparieren;
        }

        public void setReparieren(final VBox reparieren)
        {
            this.reparieren = reparieren;
        }

        public String getVerantwortlicher()
        {
            return this.verantwortlicher;
        }

        public void setVerantwortlicher(final String verantwortlicher)
        {
            this.verantwortlicher = verantwortlicher;
        }

        public Label getUeberprueft()
        {
            return this.ueberprueft;
        }

        public void setUeberprueft(final Label ueberprueft)
        {
            this.ueberprueft = ueberprueft;
        }

    }

}
