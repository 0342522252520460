/*
 * Shows the cost, duration and a hint for one maintenance job on the session's current bus, and
 * carries that job out on request. The static service type picks the job, so setServiceType must
 * be called before the form is loaded, because initialize reads it at once. updateContent fills
 * the labels and the button text. When the player sits at the PC it offers a third-party job at
 * company cost; otherwise it offers a manual job whose duration comes from the training that
 * findTraining matches. tuEs sends the matching server call on a worker thread, reloads bus and
 * career data on success, and shows the outcome back on the FX thread.
 */
package app.bus;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;

import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import rallevel.Fortbildung;

public class BusMaintenanceController implements Initializable   {
    
    /**
     * Static, so the value set through setServiceType before loading carries into the controller
     * instance that FXML creates. It defaults to 0, the tire change, and only setServiceType
     * changes it, so a later load reuses the last value.
     */
    private static byte serviceType=0;
    /**
     * Training levels from the active configuration, reloaded on each updateContent and searched
     * by findTraining; null until updateContent has run.
     */
    private List<Fortbildung> trainings;
    /**
     * These four values select the branch in both updateContent and tuEs.
     */
    public static final byte TIRE_CHANGE=0;
    public static final byte OIL_CHANGE=1;
    public static final byte BELT_CHANGE=2;
    public static final byte INSPECTION=3;
    @FXML private AnchorPane form;
    @FXML private Label labelKosten;
    @FXML private Label labelDauer;
    @FXML private Button button;
    @FXML private Label labelHinweis;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane)form);
        // Reads the static service type once, so a later setServiceType call does not change an
        // already shown form.
        updateContent();
    }
    
    private void updateContent () {
        // Default heading, kept only when serviceType matches none of the four cases. The final
        // heading becomes both the button caption and the form title.
        String kopfzeile=LocalizedStrings.getMaintenanceLabel();
        trainings = BbsMain.getActiveBbs().getKonfiguartionFortbildungen();
        switch (serviceType) {
            case TIRE_CHANGE:
                //Prüfen, ob Mitspieler am PC sitzt damit Reifenwechsel oder manuelle Reifenwechsel ausgeführt werden
                if (SessionState.isPlayerAtPc()) {
                    // Third-party job: cost and duration come from the configuration, and the hint
                    // offers the manual job at its manual price as the alternative.
                    kopfzeile=LocalizedStrings.getReplaceTiresByThirdParty();
                    labelKosten.setText(LocalizedStrings.getCompanyCostsLabel() +LocalizedStrings.getLabelSeparator()+ BusSimulatorUtils.configuration.getPreisReifenwechsel() + " €");
                    labelDauer.setText(LocalizedStrings.getDurationLabel()+LocalizedStrings.getLabelSeparator()+ BusSimulatorUtils.configuration.getDauerReifenwechsel() + " "+LocalizedStrings.getMinutesLabel());
                    labelHinweis.setText(LocalizedStrings.getAlternativeTaskText(LocalizedStrings.getTireReplacement(), String.valueOf(BusSimulatorUtils.configuration.getPreisReifenwechselManuell())));
                } else {
                    // Manual job: it costs the manual price, and its duration comes from the
                    // training that matches the player's career level for this job.
                    kopfzeile=LocalizedStrings.tireChangeTitle();
                    labelKosten.setText(LocalizedStrings.getCompanyCostsLabel() +LocalizedStrings.getLabelSeparator()+BusSimulatorUtils.configuration.getPreisReifenwechselManuell() + " €");
                    // With a career tire level of 2 this looks for a training named exactly
                    // "Reifenwechsel 2".
                    Fortbildung fortbildung=findTraining("Reifenwechsel", SessionState.getCareerDetails().getFortbildungen().getReifenwechsel());
                    if (fortbildung!=null) {
                        labelDauer.setText(LocalizedStrings.getDurationLabel() +LocalizedStrings.getLabelSeparator()+ fortbildung.getDauer() + " "+LocalizedStrings.getMinutesLabel());
                        labelHinweis.setText(LocalizedStrings.getExecutionRewardText());
                    }
                    else
                    {
                        // No training matches the player's level, so no duration is shown and the
                        // button is disabled; nothing in this form enables it again.
                        labelDauer.setText("");
                        labelHinweis.setText(LocalizedStrings.getTrainingRequiredText());
                        button.setDisable(true);
                    }
                }
                break;
            case OIL_CHANGE:
                // Same pattern as the tire change, using the oil change prices, duration and
                // training level.
                if (SessionState.isPlayerAtPc()) {
                    kopfzeile=LocalizedStrings.oilChangeByThirdPartyTitle();
                    labelKosten.setText(LocalizedStrings.getCompanyCostsLabel() +LocalizedStrings.getLabelSeparator() + BusSimulatorUtils.configuration.getPreisOelwechsel() + " €");
                    labelDauer.setText(LocalizedStrings.getDurationLabel()+LocalizedStrings.getLabelSeparator() + BusSimulatorUtils.configuration.getDauerOelwechsel() + " "+LocalizedStrings.getMinutesLabel());
                    labelHinweis.setText(LocalizedStrings.getAlternativeTaskText(LocalizedStrings.oilChangeTitle(), String.valueOf(BusSimulatorUtils.configuration.getPreisOelwechselManuell())));
                } else {
                    kopfzeile=LocalizedStrings.replaceOilTitle();
                    labelKosten.setText(LocalizedStrings.getCompanyCostsLabel() +LocalizedStrings.getLabelSeparator()+ BusSimulatorUtils.configuration.getPreisOelwechselManuell() + " €");
                    Fortbildung fortbildung=findTraining("Ölwechsel", SessionState.getCareerDetails().getFortbildungen().getOelwechsel());
                    if (fortbildung!=null) {
                        labelDauer.setText(LocalizedStrings.getDurationLabel() +LocalizedStrings.getLabelSeparator()+ fortbildung.getDauer() + " "+LocalizedStrings.getMinutesLabel());
                        labelHinweis.setText(LocalizedStrings.getExecutionRewardText());
                    }
                    else
                    {
                        labelDauer.setText("");
                        labelHinweis.setText(LocalizedStrings.getTrainingRequiredText());
                        button.setDisable(true);
                    }
                }
                break;
            case BELT_CHANGE:
                // Same pattern again, using the belt change prices, duration and training level.
                if (SessionState.isPlayerAtPc()) {
                    kopfzeile=LocalizedStrings.beltChangeByThirdPartyTitle();
                    labelKosten.setText(LocalizedStrings.getCompanyCostsLabel() +LocalizedStrings.getLabelSeparator()+ BusSimulatorUtils.configuration.getPreisKeilriemenwechsel() + " €");
                    labelDauer.setText(LocalizedStrings.getDurationLabel()+LocalizedStrings.getLabelSeparator() + BusSimulatorUtils.configuration.getDauerKeilriemenwechsel() + " "+LocalizedStrings.getMinutesLabel());
                    labelHinweis.setText(LocalizedStrings.getAlternativeTaskText(LocalizedStrings.beltChangeTitle(), String.valueOf(BusSimulatorUtils.configuration.getPreisKeilriemenwechselManuell())));
                } else {
                    kopfzeile=LocalizedStrings.replaceBeltTitle();
                    labelKosten.setText(LocalizedStrings.getCompanyCostsLabel() +LocalizedStrings.getLabelSeparator()+ BusSimulatorUtils.configuration.getPreisKeilriemenwechselManuell() + " €");
                    Fortbildung fortbildung=findTraining("Keilriemenwechsel", SessionState.getCareerDetails().getFortbildungen().getKeilriemenwechsel());
                    if (fortbildung!=null) {
                        labelDauer.setText(LocalizedStrings.getDurationLabel() +LocalizedStrings.getLabelSeparator()+ fortbildung.getDauer() + " "+LocalizedStrings.getMinutesLabel());
                        labelHinweis.setText(LocalizedStrings.getExecutionRewardText());
                    }
                    else
                    {
                        labelDauer.setText("");
                        labelHinweis.setText(LocalizedStrings.getTrainingRequiredText());
                        button.setDisable(true);
                    }
                }
                break;
            case INSPECTION:
                //Fremdvergabe ist pflicht
                kopfzeile=LocalizedStrings.getThirdPartyInspectionLabel();
                labelKosten.setText(LocalizedStrings.getCompanyCostsLabel() +LocalizedStrings.getLabelSeparator()+ BusSimulatorUtils.configuration.getPreisHauptuntersuchung() + " €");
                // The duration is a fixed range of text, not a configured value.
                labelDauer.setText(LocalizedStrings.getDurationLabel()+LocalizedStrings.getLabelSeparator() + "20 - 60 " +LocalizedStrings.getMinutesLabel());
                labelHinweis.setText(LocalizedStrings.getBusConditionNotice());
                break;
        }
        // The heading doubles as the button caption, so the button names the chosen job.
        button.setText(kopfzeile);
        BbsMain.showForm(form, kopfzeile, "multiplayer.busse/BusWartung");
    }
    
    @FXML
    private void tuEs (ActionEvent event) {
        // Disabling the whole form blocks a second click while the request runs. The finally block
        // enables it again, and so does the FX-thread code for every result except 1.
        form.setDisable(true);
        // The server call runs off the FX thread; widget updates after the call are posted back
        // through Platform.runLater.
        new Thread (() -> {
            try {
                // Server result code: 1 is success, 0, 2, 3 and 4 lead to the messages below, and
                // -1 stands for an unknown service type.
                byte antwort;
                switch (serviceType) {
                    case TIRE_CHANGE:
                        //Prüfen, ob Mitspieler am PC sitzt damit Reifenwechsel oder manuelle Reifenwechsel ausgeführt werden
                        if (SessionState.isPlayerAtPc()) 
                        {
                            // The calls ending in Lassen order the job from a third party, and the
                            // other variants perform it manually; each sends the bus, company and
                            // device ids.
                            antwort=BbsMain.getActiveBbs().reifenwechselDurchfuehrenLassen(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        } else 
                        {
                            antwort=BbsMain.getActiveBbs().reifenwechselDurchfuehren(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        }
                        break;
                    case OIL_CHANGE:
                        if (SessionState.isPlayerAtPc()) 
                        {
                            antwort=BbsMain.getActiveBbs().oelwechselDurchfuehrenLassen(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        } else 
                        {
                            antwort=BbsMain.getActiveBbs().oelwechselDurchfuehren(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        }
                        break;
                    case BELT_CHANGE:
                        if (SessionState.isPlayerAtPc()) 
                        {
                            antwort=BbsMain.getActiveBbs().keilriemenwechselDurchfuehrenLassen(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        } else 
                        {
                            antwort=BbsMain.getActiveBbs().keilriemenwechselDurchfuehren(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        }
                        break;
                    case INSPECTION:
                        // An inspection always goes to a third party, whatever the player's
                        // location.
                        antwort=BbsMain.getActiveBbs().hauptuntersuchungDurchfuehrenLassen(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        break;
                    default:
                        // -1 matches no case in the FX-thread switch, so the form is only enabled
                        // again.
                        antwort=-1;
                        break;
                }
                //Busdaten und Karrieredaten neu laden wenn erfolgreich
                if (antwort==1) {
                    // Both reloads happen so that the next form sees the new bus state and repair
                    // time. The third argument is true only while a control-center trip is active.
                    SessionState.setMBus(BbsMain.getActiveBbs().getBusDto(SessionState.getMBus().getId(), SessionState.getCompanyId(), SessionState.getControlCenterTrip()!=null));
                    SessionState.setCareerDetails(BbsMain.getActiveBbs().getMKarriere(SessionState.getDeviceId()));
                }
                // The lambda below needs an effectively final copy of the result.
                final byte antwort1=antwort;
                Platform.runLater(() -> {
                    // Converts the career repair end to epoch milliseconds. This runs for every
                    // result, although only results 1 and 4 use the value.
                    long reparaturBis=SessionState.getCareerDetails().getReparaturBis().toGregorianCalendar().getTimeInMillis();
                    // Adds the session's time offset in hours; an offset of 2 adds 2 × 3,600,000 =
                    // 7,200,000 ms before the value is formatted as hour and minute.
                    reparaturBis+=SessionState.getTimeOffset()*3600000L;
                    switch (antwort1) {
                        case 0:
                            BbsMain.showInfoMessage();
                            break;
                        case 1:
                            if (serviceType!=INSPECTION) { //Wenn nicht Hauptuntersuchung gemacht wurde, zur Wartung
                                // The end time is shown only for the manual job done while the
                                // player is away from the PC.
                                if (!SessionState.isPlayerAtPc()) {
                                    DialogHelper.showInfo(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.maintenanceUntilMessage(DateTimeUtils.formatHourMinute(reparaturBis)), false);
                                }
                                // The form path depends on whether a control-center trip is
                                // active. The form is replaced, so the return below skips
                                // re-enabling this one.
                                if (SessionState.getControlCenterTrip()==null) {
                                    FormManager.getInstance().showForm("multiplayer.busse/BusWartung");
                                } else {
                                    FormManager.getInstance().showForm("formulareL.busse/BusWartung");
                                }
                            } else { //Bei Hauptuntersuchung
                                if (SessionState.getControlCenterTrip()==null) {
                                    FormManager.getInstance().showForm("multiplayer.busse/BusDetails");
                                } else {
                                    FormManager.getInstance().showForm("formulareL.busse/BusDetails");
                                }
                            }
                            return;
                        case 2:
                            BbsMain.showWarningMessage();
                            break;
                        case 3:
                            // Result 3: the required training is missing.
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTrainingRequiredText());
                            break;
                        case 4:
                            // Result 4: the player is busy until the computed repair end.
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getBusyUntilMessage(DateTimeUtils.formatHourMinute(reparaturBis)));
                            break;
                    }
                    // Reached for every result except 1, including -1.
                    form.setDisable(false);
                });
            } catch (Exception e) {
                // Any exception in the calls above ends here, and the finally block still enables
                // the form.
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Call this with one of the four constants before loading the form. Any other value leaves the
     * labels as loaded, and tuEs then only re-enables the form.
     */
    public static void setServiceType(byte aArt) {
        serviceType=aArt;
    }

    //Finde Fortbildung
    private Fortbildung findTraining (String name, int stufe) {
        for (Fortbildung fortbildung:trainings) {
            if (fortbildung.getName().equals(name+" "+stufe)) {
                return fortbildung;
            }
        }
        return null;
    }
}
