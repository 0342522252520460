/*
 * Drives the transparent in-game info overlay. showMainWindow opens its stage on the JavaFX
 * thread, initialize registers the loaded controller as the static instance and applies the look
 * from AppSettings, and refreshLabels copies the current StateHolder values into the labels and
 * icons each time it is called. Buttons open the drive menu, the mailbox and, in multiplayer, a
 * ticket inspection. A background thread shows the inspection's 900000 ms (15 minute) cooldown on
 * that button as minutes and seconds. reset clears the static stageOpening flag, which must happen
 * before the window can open again, and sets the stopped flag that ends that thread.
 */
package app.infoscreen;

import app.multiplayer.MailComposeController;
import app.multiplayer.MailboxController;
import app.text.LocalizedStrings;
import minimap.MinimapController;
import quarania.OmsiInterface;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BusEventWatcher;
import system.BusSimulatorUtils;
import system.SessionState;
import system.StateHolder;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * FXML controller of the overlay form; the FXML loader creates it and calls initialize once the
 * fields below are injected.
 */
public class MainScreenController implements Initializable {

    /**
     * Set in initialize, so it points at the most recently loaded overlay; static helpers such as
     * showMainWindow and applyLabelColors reach the form through it.
     */
    private static MainScreenController instance;

    public static MainScreenController getInstance() {
        return instance;
    }

    /**
     * Static, so it guards across controller instances: once showMainWindow has run it stays true
     * until reset clears it, and further calls do nothing.
     */
    private static final AtomicBoolean stageOpening = new AtomicBoolean(false);
    /**
     * Per instance; startTicketCountdown clears it and its thread checks it about once a second,
     * so reset setting it ends a running countdown at the next check.
     */
    private final AtomicBoolean stopped = new AtomicBoolean(false);

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUhrzeit, labelGeschwindigkeit, labelVerspaetung, labelHaltewunsch, labelFahrgaeste, labelTemperaturInnen, labelTemperaturAussen, labelNaechsteHaltestelle, labelZielhaltestelle;
    @FXML
    private Button buttonMenue, buttonMail;
    @FXML
    private ImageView imageVerspaetung, imageFahrgaeste, imageNaechsteHaltestelle, imageZielhaltestelle, imageTemperaturInnen, imageTemperaturAussen;
    @FXML
    private Button buttonFahrkartenkontrolle;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Assigned first because applyLabelColors, called a few lines below, reads the labels
        // through getInstance() rather than this.
        instance = this;
        // Escape key handling for this form uses the MENU_NONE variant of the shared handler.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), getForm());
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            form.getStyleClass().clear();
        }
        // Fully transparent background so only labels, icons and buttons show over the simulator.
        form.setStyle("-fx-background-color: rgba(0, 0, 0, 0)");
        applyLabelStyles();
        applyLabelColors();
        setButtonTexts();
        // mail button
        buttonMail.setVisible(SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE);
        FormManager.getInstance().loadLabeledImageSized(buttonMail, "mail-white", 24, 24, 48, 48);
        // Fahrkartenkontrolle-Button anzeigen wenn möglich
        if (SessionState.getGameMode() != SessionState.MODE_MULTIPLAYER) {
            buttonFahrkartenkontrolle.setVisible(false);
            buttonFahrkartenkontrolle.setMinHeight(0);
            buttonFahrkartenkontrolle.setPrefHeight(0);
        } else if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER && BusEventWatcher.getInstance().getTeamDialog() != null) {
            buttonFahrkartenkontrolle.setDisable(true);
            startTicketCountdown();
        } else if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER && System.currentTimeMillis() - BusEventWatcher.getInstance().getLastControlTime() < 900000) {
            buttonFahrkartenkontrolle.setDisable(true);
            startTicketCountdown();
        }
    }

    private void setButtonTexts() {
        buttonMenue.setText(LocalizedStrings.menu());
        buttonFahrkartenkontrolle.setText(LocalizedStrings.startTicketInspectionLabel());
    }

    /**
     * Only the first call after start or after reset opens a window; the stage work is queued on
     * the JavaFX thread, so it may be called from other threads.
     */
    public static void showMainWindow() {
        if (!stageOpening.get()) {
            stageOpening.set(true);
            Platform.runLater(() -> {
                Stage stage;

                // The control-centre mode loads its form from the formulareL folder, all other
                // modes from omsigui.
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    stage = FormManager.getInstance().createPopupStage("formulareL/omsigui/Hauptanzeige", true, StageStyle.TRANSPARENT);
                } else {
                    stage = FormManager.getInstance().createPopupStage("omsigui/Hauptanzeige", true, StageStyle.TRANSPARENT);
                }

                stage.setFullScreen(false);
                Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
                // Shown before positioning because the stage width is needed to place it at the
                // right edge.
                stage.show();
                // A saved X below -2000 is treated as "no position": the window is then put flush
                // against the right edge of the primary screen's visual bounds, e.g. width 1920
                // and stage width 300 give X 1620.
                if (AppSettings.getGuiX() < -2000) {
                    stage.setX(primScreenBounds.getWidth() - stage.getWidth());
                } else {
                    stage.setX(AppSettings.getGuiX());
                }
                stage.setY(AppSettings.getGuiY());

                // A pending pop-over from BusEventWatcher is shown anchored to the new form; this
                // runs after show, when getInstance() refers to the freshly loaded controller.
                if (BusEventWatcher.getInstance().getPopOver() != null) {
                    BusEventWatcher.getInstance().getPopOver().getPopOver().show(getInstance().getForm());
                }
                // The right-hand pane is closed once the main overlay is visible; any exception
                // from this is ignored.
                try {
                    FormManager.getInstance().closeWindowOf(RightPane.getInstance().getForm());
                } catch (Exception e) {
                }
            });
        }
    }

    /**
     * Gives every label from getLabels a drop shadow: white unless the black-shadow setting is on.
     * labelHaltewunsch is not in that list and keeps its FXML style.
     */
    public void applyLabelStyles() {
        List<Label> labels = getLabels();
        for (Label label : labels) {
            if (!AppSettings.getShadowBlack()) {
                label.setStyle(
                        "-fx-effect: dropshadow(three-pass-box, rgba(255, 255, 255, 1), 10, 0.68, 0, 0);");
            } else {
                label.setStyle(
                        "-fx-effect: dropshadow(three-pass-box, rgba(0, 0, 0, 1), 10, 0.68, 0, 0);");
            }
        }
    }

    /**
     * Applies the configured font color to the same eight labels; labelHaltewunsch is not
     * recolored.
     */
    public void applyLabelColors() {
        List<Label> labels = getInstance().getLabels();
        for (Label label : labels) {
            label.setTextFill(AppSettings.getFontColor());
        }
    }

    /**
     * Each block below sits in its own try, so a missing or malformed value only blanks or skips
     * that one field and logs it, while the rest are still updated. A disabled toggle or empty
     * value clears the text and removes the icon; an icon is loaded only while its ImageView is
     * still empty, so repeated refreshes do not reload it.
     */
    public void refreshLabels() {
        //Uhrzeit
        try {
            if (AppSettings.getFirstToggle().get()) {
                getLabelUhrzeit().setText(StateHolder.getTime());
            } else {
                getLabelUhrzeit().setText("");
            }
        } catch (Exception e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        //Geschwindigkeit
        try {
            if (!StateHolder.getSpeed().isEmpty() && AppSettings.getSecondToggle().get()) {
                getLabelGeschwindigkeit().setText(StateHolder.getSpeed() + " km/h");
            } else {
                getLabelGeschwindigkeit().setText("");
            }
        } catch (Exception e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        //Verspätung
        try {
            if (!StateHolder.getDelay().isEmpty() && AppSettings.getThirdToggle().get()) {
                // A delay containing '#' is shown as "99+" instead of the raw value.
                if (StateHolder.getDelay().contains("#")) {
                    getLabelVerspaetung().setText("99+");
                } else {
                    getLabelVerspaetung().setText(StateHolder.getDelay());
                }
                if (imageVerspaetung.getImage() == null) {
                    getImageVerspaetung().setImage(new Image(this.getClass().getResourceAsStream(FormManager.getInstance().toResourcePath("timer"))));

                }
            } else {
                getLabelVerspaetung().setText("");
                getImageVerspaetung().setImage(null);
            }
        } catch (Exception e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        //Haltewunsch
        try {
            // The stop-request letter is always shown while its toggle is on; only the opacity
            // changes, 1 for "1" and 0.15 for any other value, so it appears dimmed rather than
            // hidden.
            if (AppSettings.getNinthToggle().get()) {
                getLabelHaltewunsch().setText("H");
                if (StateHolder.getStopRequest().equals("1")) {
                    getLabelHaltewunsch().setOpacity(1);
                } else {
                    getLabelHaltewunsch().setOpacity(0.15);
                }
            } else {
                getLabelHaltewunsch().setText("");
            }
        } catch (Exception e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        //Fahrgaeste
        try {
            if (AppSettings.getFourthToggle().get()) {
                // With a known vehicle the text is "passengers / seats", e.g. "23 / 40"; without
                // one only the passenger count is shown.
                if (SessionState.getVehicle() != null) {
                    getLabelFahrgaeste().setText(StateHolder.getPassengers() + " / " + SessionState.getVehicle().getTotalSeats());
                } else {
                    getLabelFahrgaeste().setText(StateHolder.getPassengers());
                }
                if (getImageFahrgaeste().getImage() == null) {
                    getImageFahrgaeste().setImage(new Image(this.getClass().getResourceAsStream(FormManager.getInstance().toResourcePath("fahrgaeste"))));
                }
            } else {
                getLabelFahrgaeste().setText("");
                getImageFahrgaeste().setImage(null);
            }
        } catch (Exception e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        //Innentemperatur
        try {
            if (AppSettings.getSeventhToggle().get()) {
                // Normalizes to a decimal comma and strips every character except digits, comma
                // and minus, e.g. "21.37°" becomes "21,37".
                String temparatur = StateHolder.getInnerTemperature().replace(".", ",");
                for (char c : temparatur.toCharArray()) {
                    if (!Character.isDigit(c) && c != ',' && c != '-') {
                        temparatur = temparatur.replace(String.valueOf(c), "");
                    }
                }
                try {
                    // Cuts to one decimal place: for "21,37" the comma is at 2 and the length 5
                    // exceeds 3, so substring(0, 4) gives "21,3"; "21," is left as it is.
                    if (temparatur.contains(",") && temparatur.length() > temparatur.indexOf(",") + 1) {
                        temparatur = temparatur.substring(0, temparatur.indexOf(",") + 2);
                    }
                } catch (Exception e) {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
                }
                if (AppSettings.getGradCelsius()) {
                    getLabelTemperaturInnen().setText(temparatur + " °C");
                } else {
                    // For Fahrenheit the comma is turned back into a dot so Double.parseDouble
                    // accepts it; a value left empty by the stripping throws here and is logged by
                    // the outer catch.
                    getLabelTemperaturInnen().setText(Formatter.toFahrenheit(Double.parseDouble(temparatur.replace(",", "."))) + " °F");
                }
                if (getImageTemperaturInnen().getImage() == null) {
                    getImageTemperaturInnen().setImage(new Image(this.getClass().getResourceAsStream(FormManager.getInstance().toResourcePath("bus32"))));
                }
            } else {
                getLabelTemperaturInnen().setText("");
                getImageTemperaturInnen().setImage(null);
            }
        } catch (Exception e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        //Außentemperatur
        try {
            if (AppSettings.getEighthToggle().get()) {
                // Same cleanup as the inner temperature, but without the one-decimal cut, so all
                // decimals are kept.
                String temparatur = StateHolder.getOutsideTemperature().replace(".", ",");
                for (char c : temparatur.toCharArray()) {
                    if (!Character.isDigit(c) && c != ',' && c != '-') {
                        temparatur = temparatur.replace(String.valueOf(c), "");
                    }
                }
                if (AppSettings.getGradCelsius()) {
                    getLabelTemperaturAussen().setText(temparatur + " °C");
                } else {
                    getLabelTemperaturAussen().setText(Formatter.toFahrenheit(Double.parseDouble(temparatur.replace(",", "."))) + " °F");
                }
                if (getImageTemperaturAussen().getImage() == null) {
                    getImageTemperaturAussen().setImage(new Image(this.getClass().getResourceAsStream(FormManager.getInstance().toResourcePath("baum"))));
                }
            } else {
                getLabelTemperaturAussen().setText("");
                getImageTemperaturAussen().setImage(null);
            }
        } catch (Exception e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        //Nächste Haltestelle
        try {
            if (!StateHolder.getNextStop().isEmpty() && AppSettings.getFifthToggle().get()) {
                // Encodes the stop name with the platform default charset and decodes the bytes as
                // UTF-8; when the default charset is UTF-8 the text comes out unchanged.
                byte ptext[] = StateHolder.getNextStop().getBytes();
                String value = new String(ptext, Charset.forName("UTF-8"));
                getLabelNaechsteHaltestelle().setText(value);
                if (imageNaechsteHaltestelle.getImage() == null) {
                    getImageNaechsteHaltestelle().setImage(new Image(this.getClass().getResourceAsStream(FormManager.getInstance().toResourcePath("nextstop"))));
                }
            } else {
                getLabelNaechsteHaltestelle().setText("");
                getImageNaechsteHaltestelle().setImage(null);
            }
        } catch (Exception e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        //Zielhaltestelle
        try {
            if (!StateHolder.getTargetStop().isEmpty() && AppSettings.getSixthToggle().get()) {
                byte ptext[] = StateHolder.getTargetStop().getBytes();
                String value = new String(ptext, Charset.forName("UTF-8"));
                getLabelZielhaltestelle().setText(value);
                if (getImageZielhaltestelle().getImage() == null) {
                    getImageZielhaltestelle().setImage(new Image(this.getClass().getResourceAsStream(FormManager.getInstance().toResourcePath("ziel"))));
                }
            } else {
                getLabelZielhaltestelle().setText("");
                getImageZielhaltestelle().setImage(null);
            }
        } catch (Exception e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
        try {
            // Brought to the front on every refresh so the overlay stays above other windows.
            getForm().toFront();
        } catch (Exception e) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
        }
    }

    public void handleAction(ActionEvent event) {

    }

    /**
     * Toggles the drive menu: with no DriveMenuController instance it opens the menu, otherwise it
     * closes that menu and clears the instance so the next click opens it again.
     */
    @FXML
    public void menueOeffnen(ActionEvent event) {
        if (DriveMenuController.getInstance() == null) {
            Stage stage;
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                stage = FormManager.getInstance().createPopupStage("formulareL/omsigui/MenueForm", true, StageStyle.TRANSPARENT);
            } else {
                stage = FormManager.getInstance().createPopupStage("omsigui/MenueForm", true, StageStyle.TRANSPARENT);
            }
            try {
                // The menu is owned by the overlay window when one exists; if the form has no
                // scene or window yet, the menu opens without an owner.
                stage.initOwner(form.getScene().getWindow());
            } catch (Exception ec) {
            }
            Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
            Toolkit.getDefaultToolkit().getScreenResolution();
            stage.show();
            // Placed flush against the right edge of the AWT screen size at Y 100, after show so
            // its width is known.
            stage.setX(screen.getWidth() - stage.getWidth());
            stage.setY(100);
            stage.toFront();
            // Keyboard focus is handed back to the simulator once the menu is up.
            OmsiInterface.focusOmsi();
        } else {
            FormManager.getInstance().closeWindowOf(DriveMenuController.getInstance().getForm());
            DriveMenuController.setInstance(null);
        }
    }
    /**
     * The mailbox stage opened last by postfachOeffnen; kept so a repeated click closes it before
     * opening a new one.
     */
    private Stage postfachStage = null;

    @FXML
    public void postfachOeffnen(ActionEvent event) {
        // The mailbox and compose controllers' static settings are put in place before the mailbox
        // stage is created: private mailbox, control-centre compose mode, and external-window mode
        // with "close" as the last form.
        MailboxController.setLastForm("close");
        MailboxController.setPrivateMailbox(true);
        MailComposeController.leitstellenMode = true;
        MailboxController.setExternalWindow(true);
        if (postfachStage != null) {
            try {
                postfachStage.close();
            } catch (Exception e) {
            }
        }
        // The mailbox opens as a decorated, centered window rather than a transparent overlay.
        postfachStage = FormManager.getInstance().createPopupStage("formulareL/Postfach", false, StageStyle.DECORATED);
        FormManager.getInstance().centerStage(postfachStage);
    }

    public AnchorPane getForm() {
        return form;
    }

    public Label getLabelUhrzeit() {
        return labelUhrzeit;
    }

    public Label getLabelGeschwindigkeit() {
        return labelGeschwindigkeit;
    }

    public Label getLabelVerspaetung() {
        return labelVerspaetung;
    }

    public Label getLabelHaltewunsch() {
        return labelHaltewunsch;
    }

    public Label getLabelFahrgaeste() {
        return labelFahrgaeste;
    }

    public Label getLabelTemperaturInnen() {
        return labelTemperaturInnen;
    }

    public Label getLabelTemperaturAussen() {
        return labelTemperaturAussen;
    }

    public Label getLabelNaechsteHaltestelle() {
        return labelNaechsteHaltestelle;
    }

    public Label getLabelZielhaltestelle() {
        return labelZielhaltestelle;
    }

    public ImageView getImageVerspaetung() {
        return imageVerspaetung;
    }

    public ImageView getImageFahrgaeste() {
        return imageFahrgaeste;
    }

    public ImageView getImageNaechsteHaltestelle() {
        return imageNaechsteHaltestelle;
    }

    public ImageView getImageZielhaltestelle() {
        return imageZielhaltestelle;
    }

    public ImageView getImageTemperaturInnen() {
        return imageTemperaturInnen;
    }

    public ImageView getImageTemperaturAussen() {
        return imageTemperaturAussen;
    }

    /**
     * Fresh list of the eight text labels used for styling; labelHaltewunsch is deliberately not
     * included.
     */
    public List<Label> getLabels() {
        List<Label> labels = new ArrayList<>();
        labels.add(labelUhrzeit);
        labels.add(labelFahrgaeste);
        labels.add(labelGeschwindigkeit);
        labels.add(labelNaechsteHaltestelle);
        labels.add(labelTemperaturAussen);
        labels.add(labelTemperaturInnen);
        labels.add(labelVerspaetung);
        labels.add(labelZielhaltestelle);
        return labels;
    }

    /**
     * Hover events on the overlay are forwarded to the minimap when one exists and ignored
     * otherwise.
     */
    @FXML
    private void mouseEnter(MouseEvent event) {
        if (MinimapController.getInstance() != null) {
            MinimapController.getInstance().mouseEntered(event);
        }
    }

    @FXML
    private void mouseExited(MouseEvent event) {
        if (MinimapController.getInstance() != null) {
            MinimapController.getInstance().mouseExited(event);
        }
    }

    /**
     * Clears the open guard so showMainWindow works again, closes this window and stops the
     * countdown thread.
     */
    public void reset() {
        stageOpening.set(false);
        FormManager.getInstance().closeWindowOf(form);
        stopped.set(true);
    }

    public Button getButtonMenue() {
        return buttonMenue;
    }

    public Button getButtonFahrkartenkontrolle() {
        return buttonFahrkartenkontrolle;
    }

    public Button getButtonMail() {
        return buttonMail;
    }

    /**
     * Checks run in order and the first failure shows a warning and stops: premium access, an
     * inspector assigned (controller id above 0), remaining inspections, then at least one
     * passenger. Only when all pass is the button disabled, a test team created, the countdown
     * started and focus returned to the simulator.
     */
    @FXML
    private void fahrkartenkontrolleStarten(ActionEvent event) {
        if (!SessionState.hasPremium()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPremiumOnlyFeatureText());
            return;
        }
        if (SessionState.getControllerId() > 0) {
            if (SessionState.getControlsAvailable() <= 0) {
                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoFurtherInspectionMessage());
                return;
            }
            if (StateHolder.getPassengerCount() <= 0) {
                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoPassengersMessage());
                return;
            }
            buttonFahrkartenkontrolle.setDisable(true);
            BusEventWatcher.getInstance().createTestTeam();
            startTicketCountdown();
            OmsiInterface.focusOmsi();
        } else {
            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoInspectorWithYouMessage());
        }
    }

    /**
     * Runs a new thread that updates the button roughly once per second via Platform.runLater,
     * since UI nodes may only be changed on the JavaFX thread.
     */
    private void startTicketCountdown() {
        stopped.set(false);
        new Thread(() -> {
            while (true) {
                if (stopped.get()) {
                    break;
                }
                // While a multiplayer team dialog is open the button is kept disabled and the
                // remaining time is not shown.
                if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER && BusEventWatcher.getInstance().getTeamDialog() != null) {
                    Platform.runLater(() -> {
                        buttonFahrkartenkontrolle.setDisable(true);
                    });
                } else {
                    // While BusEventWatcher reports a stalled clock, addControlTime(1000) is
                    // called once per tick, about every second.
                    if (BusEventWatcher.getInstance().clockStalled.get()) {
                        BusEventWatcher.getInstance().addControlTime(1000);
                    }
                    // Remaining time until the next inspection; at 0 or below the label is
                    // restored, the button enabled and the thread returns.
                    long millisBisZurNaechstenKontrolle = 900000 - (System.currentTimeMillis() - BusEventWatcher.getInstance().getLastControlTime());
                    if (millisBisZurNaechstenKontrolle <= 0) {
                        Platform.runLater(() -> {
                            buttonFahrkartenkontrolle.setText(LocalizedStrings.startTicketInspectionLabel());
                            buttonFahrkartenkontrolle.setDisable(false);
                        });
                        return;
                    }
                    // Minuten
                    int minuten = (int) millisBisZurNaechstenKontrolle / 60000;
                    // Sekunden
                    int sekunden = (int) (millisBisZurNaechstenKontrolle % 60000) / 1000;

                    String zeit = Formatter.padNumber(String.valueOf(minuten)) + ":" + Formatter.padNumber(String.valueOf(sekunden));

                    Platform.runLater(() -> {
                        buttonFahrkartenkontrolle.setText(zeit);
                        buttonFahrkartenkontrolle.setDisable(true);
                    });
                }
                try {
                    // Roughly one-second tick; an interrupt only cuts this wait short, and the
                    // loop keeps running until stopped is set or time runs out.
                    Thread.sleep(999);
                } catch (InterruptedException e) {
                }
            }
        }).start();
    }
}
