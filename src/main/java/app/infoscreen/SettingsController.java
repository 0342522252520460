/*
 * Edits the overlay shown by MainScreenController. Two sliders move its window live, checkboxes
 * switch single readouts on and off, and the colour, shadow and temperature-unit controls write to
 * AppSettings. initialize reads the window's current size and position, so the main screen must
 * already be shown in a window when this form loads. Only speichern stores the slider position and
 * calls AppSettings.saveConfig before closing the form.
 */
package app.infoscreen;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Rectangle2D;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ColorPicker;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Slider;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Screen;

import app.text.LocalizedStrings;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;

public class SettingsController implements Initializable {

    @FXML
    private AnchorPane form;

    @FXML
    private Label labelPosition;

    @FXML
    private Slider sliderX;

    @FXML
    private Slider sliderY;

    @FXML
    private CheckBox checkboxUhrzeit;

    @FXML
    private CheckBox checkboxGeschwindigkeit;

    @FXML
    private CheckBox checkboxVerspaetung;

    @FXML
    private CheckBox checkboxFahrgaeste;

    @FXML
    private CheckBox checkboxNaechsteHaltestelle;

    @FXML
    private CheckBox checkboxZielhaltestelle;

    @FXML
    private CheckBox checkboxInnentemperatur;

    @FXML
    private CheckBox checkboxAussentemperatur;

    @FXML
    private CheckBox checkboxHaltewunsch;

    @FXML
    private Button buttonSpeichern;

    @FXML
    private Label labelSchriftfarbe;

    @FXML
    private ColorPicker colorpicker;

    @FXML
    private Label labelSchattenfarbe;

    @FXML
    private RadioButton radiobuttonSchwarz;

    @FXML
    private ToggleGroup schattenfarbe;

    @FXML
    private RadioButton radiobuttonWeiss;

    @FXML
    private Label labelTemperatur;

    @FXML
    private RadioButton radiobuttonCelsius;

    @FXML
    private ToggleGroup temperatur;

    @FXML
    private RadioButton radiobuttonFahrenheit;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.applyDarkTheme(form);
        // The bounds are set before the listeners are added, so the initial setValue calls do not
        // move the window.
        updateSliderBounds();

        sliderX.valueProperty().addListener((ChangeListener<Number>) (ov, old_val, new_val) -> {
            // Every change of the X slider moves the main-screen window at once, before anything
            // is saved.
            MainScreenController.getInstance().getForm().getScene().getWindow().setX(new_val.doubleValue());
        });
        // The Y slider is inverted: window Y is the maximum minus the slider value, so dragging
        // the slider up moves the window up.
        sliderY.valueProperty().addListener((ChangeListener<Number>) (ov, old_val, new_val) -> {
            MainScreenController.getInstance().getForm().getScene().getWindow().setY(sliderY.getMax() - new_val.doubleValue());
        });

        // The nine checkboxes mirror the nine toggle properties in order, from time in the first
        // to stop request in the ninth.
        checkboxUhrzeit.setSelected(AppSettings.getFirstToggle().get());
        checkboxGeschwindigkeit.setSelected(AppSettings.getSecondToggle().get());
        checkboxVerspaetung.setSelected(AppSettings.getThirdToggle().get());
        checkboxFahrgaeste.setSelected(AppSettings.getFourthToggle().get());
        checkboxNaechsteHaltestelle.setSelected(AppSettings.getFifthToggle().get());
        checkboxZielhaltestelle.setSelected(AppSettings.getSixthToggle().get());
        checkboxInnentemperatur.setSelected(AppSettings.getSeventhToggle().get());
        checkboxAussentemperatur.setSelected(AppSettings.getEighthToggle().get());
        checkboxHaltewunsch.setSelected(AppSettings.getNinthToggle().get());
        colorpicker.setValue(AppSettings.getFontColor());
        // Each radio pair gets complementary selections from one boolean, matching its toggle
        // group.
        radiobuttonSchwarz.setSelected(AppSettings.getShadowBlack());
        radiobuttonWeiss.setSelected(!AppSettings.getShadowBlack());
        radiobuttonCelsius.setSelected(AppSettings.getGradCelsius());
        radiobuttonFahrenheit.setSelected(!AppSettings.getGradCelsius());

        updateLabelTexts();
    }

    /**
     * Texts come from LocalizedStrings and are set after the values; the colour picker and the
     * Celsius and Fahrenheit buttons get no text here.
     */
    private void updateLabelTexts() {
        labelPosition.setText(LocalizedStrings.getShownDataPositionLabel() + ":");
        checkboxUhrzeit.setText(LocalizedStrings.getShowTimeLabel());
        checkboxGeschwindigkeit.setText(LocalizedStrings.getShowSpeedLabel());
        checkboxVerspaetung.setText(LocalizedStrings.getShowDelayLabel());
        checkboxFahrgaeste.setText(LocalizedStrings.getShowPassengerCountLabel());
        checkboxNaechsteHaltestelle.setText(LocalizedStrings.getShowNextStopLabel());
        checkboxZielhaltestelle.setText(LocalizedStrings.getShowDestinationLabel());
        checkboxInnentemperatur.setText(LocalizedStrings.getShowIndoorTemperatureLabel());
        checkboxAussentemperatur.setText(LocalizedStrings.getShowOutdoorTemperatureLabel());
        checkboxHaltewunsch.setText(LocalizedStrings.showStopRequestLabel());
        labelSchriftfarbe.setText(LocalizedStrings.fontColorLabel());
        labelSchattenfarbe.setText(LocalizedStrings.shadowColorLabel());
        labelTemperatur.setText(LocalizedStrings.temperatureLabel());
        buttonSpeichern.setText(LocalizedStrings.getSaveLabel());
        radiobuttonSchwarz.setText(LocalizedStrings.black());
        radiobuttonWeiss.setText(LocalizedStrings.white());
    }

    private void updateSliderBounds() {
        Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
        // X runs from minus the window width plus 100, which leaves the window's right 100 px on
        // screen, up to screen width minus window width plus 45. For example, a 1920x1080 visual
        // area and a 400x200 window give X from -300 to 1565 and a Y maximum of 925.
        sliderX.setMax(primScreenBounds.getWidth() - MainScreenController.getInstance().getForm().getScene().getWindow().getWidth() + 45);
        sliderX.setValue(MainScreenController.getInstance().getForm().getScene().getWindow().getX());
        sliderX.setMin(-MainScreenController.getInstance().getForm().getScene().getWindow().getWidth() + 100);
        sliderY.setMax(primScreenBounds.getHeight() - MainScreenController.getInstance().getForm().getScene().getWindow().getHeight() + 45);
        // With that maximum of 925, a window at Y = 100 puts the slider at 825.
        sliderY.setValue(sliderY.getMax() - MainScreenController.getInstance().getForm().getScene().getWindow().getY());
    }

    @FXML
    private void uhrzeitAnzeigen(ActionEvent event) {
        // Each display handler writes its toggle at once. Turning a readout off blanks the
        // matching label on the main screen straight away; turning it on redraws nothing here.
        AppSettings.getFirstToggle().set(checkboxUhrzeit.isSelected());
        if (!checkboxUhrzeit.isSelected()) {
            MainScreenController.getInstance().getLabelUhrzeit().setText("");
        }
    }

    @FXML
    private void geschwindigkeitAnzeigen(ActionEvent event) {
        AppSettings.getSecondToggle().set(checkboxGeschwindigkeit.isSelected());
        if (!checkboxGeschwindigkeit.isSelected()) {
            MainScreenController.getInstance().getLabelGeschwindigkeit().setText("");
        }
    }

    @FXML
    private void verspaetungAnzeigen(ActionEvent event) {
        AppSettings.getThirdToggle().set(checkboxVerspaetung.isSelected());
        // Delay, passengers, next stop, destination and both temperatures have an icon as well as
        // a label, so both are cleared; time, speed and stop request have only a label.
        if (!checkboxVerspaetung.isSelected()) {
            MainScreenController.getInstance().getImageVerspaetung().setImage(null);
            MainScreenController.getInstance().getLabelVerspaetung().setText("");
        }
    }

    @FXML
    private void fahrgaesteAnzeigen(ActionEvent event) {
        AppSettings.getFourthToggle().set(checkboxFahrgaeste.isSelected());
        if (!checkboxFahrgaeste.isSelected()) {
            MainScreenController.getInstance().getImageFahrgaeste().setImage(null);
            MainScreenController.getInstance().getLabelFahrgaeste().setText("");
        }
    }

    @FXML
    private void naechsteHaltestelleAnzeigen(ActionEvent event) {
        AppSettings.getFifthToggle().set(checkboxNaechsteHaltestelle.isSelected());
        if (!checkboxNaechsteHaltestelle.isSelected()) {
            MainScreenController.getInstance().getImageNaechsteHaltestelle().setImage(null);
            MainScreenController.getInstance().getLabelNaechsteHaltestelle().setText("");
        }
    }

    @FXML
    private void zielhaltestelleAnzeigen(ActionEvent event) {
        AppSettings.getSixthToggle().set(checkboxZielhaltestelle.isSelected());
        if (!checkboxZielhaltestelle.isSelected()) {
            MainScreenController.getInstance().getImageZielhaltestelle().setImage(null);
            MainScreenController.getInstance().getLabelZielhaltestelle().setText("");
        }
    }

    @FXML
    private void innentemperaturAnzeigen(ActionEvent event) {
        AppSettings.getSeventhToggle().set(checkboxInnentemperatur.isSelected());
        if (!checkboxInnentemperatur.isSelected()) {
            MainScreenController.getInstance().getImageTemperaturInnen().setImage(null);
            MainScreenController.getInstance().getLabelTemperaturInnen().setText("");
        }
    }

    @FXML
    private void aussentemperaturAnzeigen(ActionEvent event) {
        AppSettings.getEighthToggle().set(checkboxAussentemperatur.isSelected());
        if (!checkboxAussentemperatur.isSelected()) {
            MainScreenController.getInstance().getImageTemperaturAussen().setImage(null);
            MainScreenController.getInstance().getLabelTemperaturAussen().setText("");
        }
    }

    @FXML
    private void haltewunschAnzeigen(ActionEvent event) {
        AppSettings.getNinthToggle().set(checkboxHaltewunsch.isSelected());
        if (!checkboxHaltewunsch.isSelected()) {
            MainScreenController.getInstance().getLabelHaltewunsch().setText("");
        }
    }

    @FXML
    private void schattenfarbeAendern(ActionEvent event) {
        // The shadow setting is true only when the black button is selected, and the label styles
        // are reapplied straight away.
        AppSettings.setShadowBlack(radiobuttonSchwarz.isSelected());
        MainScreenController.getInstance().applyLabelStyles();
    }

    @FXML
    private void schriftfarbeAnpassen(ActionEvent event) {
        // The new font colour is stored and applied to the main-screen labels at once.
        AppSettings.setFontColor(colorpicker.getValue());
        MainScreenController.getInstance().applyLabelColors();
    }

    @FXML
    private void speichern(ActionEvent event) {
        // Y is saved converted back to a window coordinate, the maximum minus the slider value,
        // matching the inverted Y slider.
        AppSettings.setGuiX(sliderX.getValue());
        AppSettings.setGuiY(sliderY.getMax() - sliderY.getValue());
        AppSettings.saveConfig();
        // If the form is left without this handler, the window stays where the sliders moved it,
        // but guiX and guiY keep their old values.
        FormManager.getInstance().closeWindowOf(form);
    }

    @FXML
    private void temperaturEinheitAendern(ActionEvent event) {
        // Only the unit setting changes; nothing is redrawn here.
        AppSettings.setGradCelsius(radiobuttonCelsius.isSelected());
    }
}
