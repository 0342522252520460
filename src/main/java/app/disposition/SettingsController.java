/*
 * Lets the user edit one company setting (name, levy share, repair share, connection flag, time
 * shift, operating mode, required rank) or one trip setting (minimum or maximum participants),
 * chosen by the static mode field. initialize styles and shows the form, then applyModeLayout
 * strips the controls the mode does not use and sets the slider range. For company modes it loads
 * the current company data on a background thread and shows the input box on the FX thread.
 * uebernehmen sends the edited value to the bbsService on another thread and reacts to the numeric
 * reply code.
 */
package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import rallevel.BBS;
import rallevel.LetzteAenderung;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * The FXML loader calls initialize, so mode must already hold the wanted TYPE_ constant before
 * this form is loaded; every later step switches on it.
 */
public class SettingsController implements Initializable {
    /**
     * Taken once when the controller is built; the load in applyModeLayout and the save in
     * uebernehmen both use this instance.
     */
    private final BBS bbsService = BbsMain.getActiveBbs();
/**
 * Static, so the value one caller sets stays in force for every later instance until someone
 * changes it. Values below 10 select company settings; 10 and above select participant settings.
 */
public static byte mode = 0;
    public static final byte TYPE_NAME=0;
    public static final byte TYPE_LOHNABGABE=1;
    public static final byte TYPE_REPARATURANTEIL =2;
    public static final byte TYPE_VERBUNDEN=3;
    public static final byte TYPE_ZEITVERSCHIEBUNG=4;
    public static final byte TYPE_BETRIEBSART=5;
    public static final byte TYPE_RANG=6;

    /**
     * The jump to 10 lets the code split the two groups with mode<10 instead of listing each
     * constant.
     */
    public static final byte TYPE_MIN_TEILNEHMER=10;
    public static final byte TYPE_MAX_TEILNEHMER=11;
    @FXML
private AnchorPane form;
    @FXML
    private Label labelHinweisAenderung;
    @FXML
    private Label labelNameDerAenderung;
    @FXML
    private VBox vbox;
    @FXML
    private TextField textfield;
    @FXML
    private HBox hboxSlider;
    @FXML
    private HBox hboxRadioButtons;
    @FXML
    private RadioButton radiobutton1;
    @FXML
    private RadioButton radiobutton2;
    @FXML
    private Label labelNaechsteAenderung;
    @FXML
    private Button buttonUebernehmen;
    @FXML
    private Slider slider;
    @FXML
    private Label labelSlider;
    @FXML
    private Label labelBeschreibung;
    @FXML
    private ToggleGroup group;


/**
 * Registers the Escape key filter, applies styling, shows the form under the title that fits the
 * mode group, and installs the slider label listener before applyModeLayout sets ranges and
 * values, so those values are shown in the label.
 */
@Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(
                BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE),
                form        
        );
        
        BbsMain.styleNodes(form);

        // Company modes (0 to 6) open under the company settings form; participant modes open
        // under the trip settings form.
        if (mode<10) {
           BbsMain.showForm(form, "multiplayer.chef/BetriebEinstellungen");
        }
        else BbsMain.showFormHome(form, LocalizedStrings.getSettingsTitle(), "formulareL/LeitstellenfahrtEinstellungen");
        // Rounds the slider value and adds a unit by mode: a bare number for rank and
        // participants, hours for the time shift, and a percent sign otherwise. For example 37.6
        // in levy mode shows "38 %", and -2.4 in time shift mode shows "-2" and the hours label.
        slider.valueProperty().addListener((ObservableValue<? extends Number> observable, Number oldValue, Number newValue) -> {
            if (mode==TYPE_RANG || mode==TYPE_MIN_TEILNEHMER || mode==TYPE_MAX_TEILNEHMER)
                labelSlider.setText(String.valueOf(Math.round(newValue.doubleValue())));
            else if (mode!=TYPE_ZEITVERSCHIEBUNG)
                labelSlider.setText(Math.round(newValue.doubleValue()) + " %");
                else labelSlider.setText(Math.round(newValue.doubleValue()) + " " + LocalizedStrings.getHoursLabel());
        });
        setSubmitLabel();
        applyModeLayout();
    }

    private void setSubmitLabel() {
        buttonUebernehmen.setText(LocalizedStrings.submit());
    }

    /**
     * Sets up the controls for the current mode and then fills them. The form stays disabled and
     * the input box hidden until the values are in place.
     */
    private void applyModeLayout() {
        labelNaechsteAenderung.setText("");
        textfield.setText("");
        // Keeps the user from acting on empty fields while the company data is still loading on
        // the background thread.
        form.setDisable(true);
        vbox.setVisible(false);

        // Apply dark mode styling for radio buttons if enabled
        if (AppSettings.getDarkMode()) {
            radiobutton1.setStyle("-fx-fill: white;");
            radiobutton2.setStyle("-fx-fill: white;");
        }

        // Each case sets the texts and the waiting period hint, removes the unused input nodes
        // from the vbox, and sets the slider range. The name mode keeps only the text field, the
        // connection and operating mode cases keep only the radio buttons, and the others keep
        // only the slider.
        switch (mode) {
            case TYPE_NAME -> {
                labelBeschreibung.setText(LocalizedStrings.getCompanyNamePrompt());
                labelHinweisAenderung.setText(LocalizedStrings.changeEveryDaysMessage("30"));
                vbox.getChildren().remove(hboxRadioButtons);
                vbox.getChildren().remove(hboxSlider);
                labelNameDerAenderung.setText(LocalizedStrings.name() + LocalizedStrings.getLabelSeparator());
            }
            case TYPE_LOHNABGABE -> {
                labelBeschreibung.setText(LocalizedStrings.getRevenueShareHint());
                labelHinweisAenderung.setText(LocalizedStrings.changeEveryDaysMessage("7"));
                vbox.getChildren().remove(textfield);
                vbox.getChildren().remove(hboxRadioButtons);
                labelNameDerAenderung.setText(LocalizedStrings.wageLevyText() + LocalizedStrings.getLabelSeparator());
                // The range 1 to 99 keeps the later cast to byte in uebernehmen within bounds.
                slider.setMin(1);
                slider.setMax(99);
            }
            case TYPE_REPARATURANTEIL -> {
                labelBeschreibung.setText(LocalizedStrings.getRepairShareHint());
                labelHinweisAenderung.setText(LocalizedStrings.changeEveryDaysMessage("7"));
                vbox.getChildren().remove(textfield);
                vbox.getChildren().remove(hboxRadioButtons);
                labelNameDerAenderung.setText(LocalizedStrings.getRepairShareLabel() + LocalizedStrings.getLabelSeparator());
                slider.setMax(75);
            }
            case TYPE_VERBUNDEN -> {
                labelBeschreibung.setText(LocalizedStrings.connectedCompaniesDescription());
                labelHinweisAenderung.setText(LocalizedStrings.changeEveryDaysMessage("7"));
                vbox.getChildren().remove(textfield);
                vbox.getChildren().remove(hboxSlider);
                labelNameDerAenderung.setText(LocalizedStrings.connectedCompaniesLabel() + LocalizedStrings.getLabelSeparator());
                radiobutton1.setText(LocalizedStrings.getYesLabel());
                radiobutton2.setText(LocalizedStrings.getNoLabel());
            }
            case TYPE_ZEITVERSCHIEBUNG -> {
                labelBeschreibung.setText("");
                labelHinweisAenderung.setText(LocalizedStrings.changeEveryDaysMessage("30"));
                vbox.getChildren().remove(textfield);
                vbox.getChildren().remove(hboxRadioButtons);
                labelNameDerAenderung.setText(LocalizedStrings.getTimeShiftLabel() + LocalizedStrings.getLabelSeparator());
                // A shift of -12 to +12 hours. The live preview below multiplies this value by
                // 3600000 to get milliseconds.
                slider.setMin(-12);
                slider.setMax(12);
            }
            case TYPE_BETRIEBSART -> {
                labelBeschreibung.setText(LocalizedStrings.getOperatingModeDescription());
                labelHinweisAenderung.setText(LocalizedStrings.changeAnytime());
                vbox.getChildren().remove(textfield);
                vbox.getChildren().remove(hboxSlider);
                labelNameDerAenderung.setText(LocalizedStrings.getOperatingModeLabel() + LocalizedStrings.getLabelSeparator());
                radiobutton1.setText(LocalizedStrings.getPrivateLabel());
                radiobutton2.setText(LocalizedStrings.getPublicLabel());
            }
            case TYPE_RANG -> {
                // The label and the description are joined with a blank line between them in one
                // label text.
                labelBeschreibung.setText(LocalizedStrings.getRequiredRankForApplicationLabel() + LocalizedStrings.getLabelSeparator() + "\n\n" + LocalizedStrings.getMinimumRankDescription());
                labelHinweisAenderung.setText(LocalizedStrings.changeAnytime());
                vbox.getChildren().remove(textfield);
                vbox.getChildren().remove(hboxRadioButtons);
                labelNameDerAenderung.setText(LocalizedStrings.getRequiredRankLabel() + LocalizedStrings.getLabelSeparator());
                slider.setMin(1);
                slider.setMax(20);
            }
        case TYPE_MIN_TEILNEHMER -> {
                labelBeschreibung.setText(LocalizedStrings.getMinPlayersHint());
                labelHinweisAenderung.setText(LocalizedStrings.changeAnytime());
                vbox.getChildren().remove(textfield);
                vbox.getChildren().remove(hboxRadioButtons);
                labelNameDerAenderung.setText(LocalizedStrings.getMinParticipantsLabel() + LocalizedStrings.getLabelSeparator());
                slider.setMin(0);
                // The upper bound is the trip's current maximum, capped at 10. With a maximum of 8
                // the slider runs from 0 to 8, and with 25 it runs from 0 to 10.
                slider.setMax(Math.min(10, SessionState.getControlCenterTrip().getMaxTeilnehmer()));
            }
       case TYPE_MAX_TEILNEHMER -> {
                labelBeschreibung.setText(LocalizedStrings.getMaxPlayersHint());
                labelHinweisAenderung.setText(LocalizedStrings.changeAnytime());
                vbox.getChildren().remove(textfield);
                vbox.getChildren().remove(hboxRadioButtons);
                labelNameDerAenderung.setText(LocalizedStrings.getMaxParticipantsLabel() + LocalizedStrings.getLabelSeparator());
                slider.setMin(4);
                // The ceiling comes from the system limit on the trip, not from the current
                // maximum, which only sets the start value below.
                slider.setMax(SessionState.getControlCenterTrip().getMaxTeilnehmerSystem());
            }
        }

        // Only company modes need server data. The participant modes read the trip already held in
        // SessionState, so they skip the thread.
        if (mode<10) {
            new Thread(() -> {
              try {
                // The blocking server call runs off the FX thread. The result is stored in
                // SessionState, and both the FX code below and uebernehmen read it from there.
                SessionState.setChiefCompany(bbsService.getBetriebDTOFuerChef(SessionState.getDeviceId(), SessionState.getCompanyId()));
                // The lock checks compare against server time, not the local clock, so a wrong
                // local clock neither lifts nor extends a lock.
                long serverzeit = SessionState.getChiefCompany().getAktuelleServerzeit();
                LetzteAenderung letzteAenderungen = SessionState.getChiefCompany().getLetzteAenderungen();

                Platform.runLater(() -> {
                    // Each timed case adds its waiting period (30 days for the name and time
                    // shift, 7 for the others) to the last change time. While the server time is
                    // still before that moment, the input and the submit button are disabled and
                    // the next allowed time is shown.
                    long naechsteMoeglicheAenderung = 0;
                    switch (mode) {
                        case (TYPE_NAME) -> {
                            textfield.setText(SessionState.getChiefCompany().getName());
                            naechsteMoeglicheAenderung = BbsMain.addDays(letzteAenderungen.getName(), 30);
                            if (serverzeit < naechsteMoeglicheAenderung) {
                                textfield.setDisable(true);
                                buttonUebernehmen.setDisable(true);
                                labelNaechsteAenderung.setText(LocalizedStrings.nextChangeMessage(BbsMain.formatTime(naechsteMoeglicheAenderung)));
                            }
                        }
                        case (TYPE_LOHNABGABE) -> {
                            slider.setValue(SessionState.getChiefCompany().getLohnabgabe());
                            labelSlider.setText(SessionState.getChiefCompany().getLohnabgabe() + " %");
                            naechsteMoeglicheAenderung = BbsMain.addDays(letzteAenderungen.getLohnabgabe(), 7);
                            if (serverzeit < naechsteMoeglicheAenderung) {
                                slider.setDisable(true);
                                buttonUebernehmen.setDisable(true);
                                labelNaechsteAenderung.setText(LocalizedStrings.nextChangeMessage(BbsMain.formatTime(naechsteMoeglicheAenderung)));
                            }

                        }
                        case (TYPE_REPARATURANTEIL) -> {
                            slider.setValue(SessionState.getChiefCompany().getReparaturanteil());
                            labelSlider.setText(SessionState.getChiefCompany().getReparaturanteil() + " %");
                            naechsteMoeglicheAenderung = BbsMain.addDays(letzteAenderungen.getReparaturanteil(), 7);
                            if (serverzeit < naechsteMoeglicheAenderung) {
                                slider.setDisable(true);
                                buttonUebernehmen.setDisable(true);
                                labelNaechsteAenderung.setText(LocalizedStrings.nextChangeMessage(BbsMain.formatTime(naechsteMoeglicheAenderung)));
                            }

                        }
                        case (TYPE_VERBUNDEN) -> {
                            // Exactly one radio button is selected from the stored flag.
                            // uebernehmen later sends radiobutton1's state as the new value.
                            if (SessionState.getChiefCompany().isVerbunden()) radiobutton1.setSelected(true);
                            else radiobutton2.setSelected(true);
                            naechsteMoeglicheAenderung = BbsMain.addDays(letzteAenderungen.getVerbunden(), 7);
                            // The extra check companyId>2 means companies with an id of 2 or less
                            // are never locked here, whatever their last change time was.
                            if (serverzeit < naechsteMoeglicheAenderung && SessionState.getCompanyId()>2) {
                                radiobutton1.setDisable(true);
                                radiobutton2.setDisable(true);
                                buttonUebernehmen.setDisable(true);
                                labelNaechsteAenderung.setText(LocalizedStrings.nextChangeMessage(BbsMain.formatTime(naechsteMoeglicheAenderung)));
                            }
                        }
                        case (TYPE_ZEITVERSCHIEBUNG) -> {
                            slider.setValue(SessionState.getChiefCompany().getZeitverschiebung());
                            labelSlider.setText(SessionState.getChiefCompany().getZeitverschiebung() + " " + LocalizedStrings.getHoursLabel());
                            naechsteMoeglicheAenderung = BbsMain.addDays(letzteAenderungen.getZeiteinstellung(), 30);
                            if (serverzeit < naechsteMoeglicheAenderung && SessionState.getCompanyId()>2) {
                                slider.setDisable(true);
                                buttonUebernehmen.setDisable(true);
                                labelNaechsteAenderung.setText(LocalizedStrings.nextChangeMessage(BbsMain.formatTime(naechsteMoeglicheAenderung)));
                            }

                            // Live preview of the shifted server time while this form is open
                            new Thread(() -> {
                                // The thread loops for as long as the current form name contains
                                // the string below, and it stops by itself once another form is
                                // shown.
                                long start = System.currentTimeMillis();
                                while (FormManager.getInstance().getCurrentFormName().contains("BetriebEinstellungAendern")) {
                                    long zeitVergangen = System.currentTimeMillis() - start;
                                    Platform.runLater(() -> {
                                        // Adds the time passed since the loop started and the
                                        // chosen shift to the server time. With the slider at 3
                                        // the shift adds 10800000 ms, so moving the slider updates
                                        // the preview within half a second.
                                        String zeit = DateTimeUtils.formatDateTimeWithMillis(serverzeit + zeitVergangen + Math.round(slider.getValue()) * 3600000L);
                                        // Cuts the text at its last colon. For text that ends like
                                        // 14:05:09.123 this leaves 14:05.
                                        zeit = zeit.substring(0, zeit.lastIndexOf(":"));
                                        labelBeschreibung.setText(zeit);
                                    });

                                    try {
                                        // Refreshes the preview twice a second. An interrupt only
                                        // ends the current sleep and does not stop the loop.
                                        Thread.sleep(500);
                                    } catch (InterruptedException ignored) {

                                    }
                                }
                            }).start();
                        }
                        case (TYPE_BETRIEBSART) -> {
                            if (SessionState.getChiefCompany().isPrivat())
                                radiobutton1.setSelected(true);
                            else radiobutton2.setSelected(true);
                        }
                        // The operating mode and rank cases only load values and have no waiting
                        // period check.
                        case (TYPE_RANG) -> {
                                // Raises the lower bound to the system rank, so the user cannot
                                // pick a rank below it. The start value is the larger of the
                                // system rank and the stored rank.
                                slider.setMin(SessionState.getChiefCompany().getBenoetigterRangSystem());
                                slider.setValue(Math.max(SessionState.getChiefCompany().getBenoetigterRangSystem(),SessionState.getChiefCompany().getBenoetigterRang()));
                          }
                    }
                    // Reached only after the data has loaded, so the input box never shows default
                    // values.
                    form.setDisable(false);
                    vbox.setVisible(true);
                });
              } catch (Exception e) {
                // The input box stays hidden, because no values were loaded.
                Platform.runLater(() -> {
                    DialogHelper.showConnectionError();
                    form.setDisable(false);
                });
              }
            }).start();
        } 
        else { 
            // For the participant modes the start value comes straight from the trip in memory.
            // The slider range was already set in the layout switch.
            switch (mode) { 
                case TYPE_MIN_TEILNEHMER -> slider.setValue(SessionState.getControlCenterTrip().getMinTeilnehmer());
                case TYPE_MAX_TEILNEHMER -> slider.setValue(SessionState.getControlCenterTrip().getMaxTeilnehmer());
            }
            form.setDisable(false);
            vbox.setVisible(true);
        }

    }

    /**
     * Reads all inputs on the FX thread, checks the name length, and then sends only the value
     * that belongs to the current mode from a worker thread.
     */
    @FXML
    private void uebernehmen(ActionEvent event) {
        String text=textfield.getText();
        // The byte value serves every mode except the maximum participants. Rounding happens
        // before the cast, so 37.6 is sent as 38.
        byte sliderValue = (byte)Math.round(slider.getValue());
        // A short is needed where the slider can go above 127. A byte cast would wrap those
        // values, for example 200 would become -56.
        short sliderValueShort = (short)Math.round(slider.getValue());
        boolean radiobutton = radiobutton1.isSelected();
        // In name mode only names of 3 to 50 characters are sent. "AB" shows the error dialog and
        // does nothing else, and the form stays enabled.
        if ((text.length()<3 || text.length()>50) && mode==TYPE_NAME) DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), "");
        else {
            // Blocks a second submit while the request runs. The finally block enables the form
            // again.
            form.setDisable(true);
            new Thread(() -> {
                try {
                    byte antwort;
                    // Each service call returns a byte reply code. The company calls pass the
                    // company and device ids, and the trip calls pass the trip id and the remote
                    // device id.
                    switch (mode) {
                        case TYPE_NAME -> antwort = bbsService.betriebNeuerName(text, SessionState.getCompanyId(), SessionState.getDeviceId());
                        case TYPE_LOHNABGABE -> antwort = bbsService.betriebNeueLohnabgabe(sliderValue, SessionState.getCompanyId(), SessionState.getDeviceId());
                        case TYPE_REPARATURANTEIL -> antwort = bbsService.betriebNeuerReparaturanteil(sliderValue, SessionState.getCompanyId(), SessionState.getDeviceId());
                        case TYPE_VERBUNDEN -> antwort = bbsService.betriebNeuVerbunden(radiobutton, SessionState.getCompanyId(), SessionState.getDeviceId());
                        case TYPE_ZEITVERSCHIEBUNG -> antwort = bbsService.betriebNeueZeitverschiebung(sliderValue, SessionState.getCompanyId(), SessionState.getDeviceId());
                        case TYPE_BETRIEBSART -> antwort = bbsService.betriebNeueBetriebsart(radiobutton, SessionState.getCompanyId(), SessionState.getDeviceId());
                        // Sends the slider value only if it is above 1 and differs from the system
                        // rank, and otherwise sends 1. With a system rank of 3, a slider at 5
                        // sends 5, while a slider at 3 or at 1 sends 1.
                        case TYPE_RANG -> { if (sliderValue!= SessionState.getChiefCompany().getBenoetigterRangSystem()&&sliderValue>1) antwort = bbsService.betriebNeuerBenoetigterRang(sliderValue, SessionState.getCompanyId(), SessionState.getDeviceId());
                                            else antwort = bbsService.betriebNeuerBenoetigterRang((byte)1, SessionState.getCompanyId(), SessionState.getDeviceId());}
                        case TYPE_MIN_TEILNEHMER ->  antwort =  bbsService.leitstellenfahrtNeuMinTeilnehmer(sliderValue, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                        case TYPE_MAX_TEILNEHMER ->  antwort =  bbsService.leitstellenfahrtNeuMaxTeilnehmer(sliderValueShort, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                        // Gives a reply of -1 that matches neither error code, so an unknown mode
                        // leads to the navigation branch below.
                        default -> { 
                            antwort = -1;
                        }
                    }
                    // The lambda below needs an effectively final copy, because antwort is
                    // assigned in several branches.
                    final byte antwort1 = antwort;
                    Platform.runLater(() -> {
                        // Code 2 shows the warning and code 3 shows the name taken error, and in
                        // both cases the user stays on this form. Any other code returns to the
                        // overview form of the current mode group.
                        if (antwort1==2) BbsMain.showWarningMessage();
                        else if (antwort1==3) DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNameTakenMessage(), "");
                        else if (mode<10) FormManager.getInstance().showForm("multiplayer.chef/BetriebEinstellungen");
                        else FormManager.getInstance().showForm("formulareL/LeitstellenfahrtEinstellungen");
                    });
                } catch (Exception e) {
                    // A failed request shows the connection error and keeps the user on this form
                    // with the entered value.
                    DialogHelper.showConnectionError();
                } finally {
                    // Runs after success and failure alike, so the form is always usable again
                    // after the request ends.
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }


}
