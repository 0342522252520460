/*
 * Controls the settings screen: it loads flag images, tries to find a valid game directory, binds
 * volume sliders and checkboxes to AppSettings, and switches the UI language. Language flags and
 * the game path take effect in AppSettings at once, and volume sliders write on every change.
 * Window mode, the extra paths and the checkbox flags are stored only when the user confirms.
 * pfadGueltig is the single gate: it reads the path text field, updates the status label, stores a
 * valid path and enables or disables the confirm button. Confirming saves the config, switches
 * forms and, if someone is logged in, saves the account's language on a background thread.
 */
package app.controller;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.stage.DirectoryChooser;

import app.text.FormSwitchController;
import app.text.LocalizedStrings;
import audio.SoundManager;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.InputValidator;
import system.SessionState;

public class SettingsController implements Initializable {

	@FXML
	private AnchorPane form;
	@FXML
	private ImageView flaggeDeutschland;
	@FXML
	private ImageView flaggeEnglisch;
	@FXML
	private ImageView flaggeTschechien;
	@FXML
	private HBox hbox;
	@FXML
	private HBox hbox2;
	@FXML
	private Label labelUeberschrift;
	@FXML
	private Label labelWaehlePfad;
	@FXML
	private Button buttonPfadWaehlen;
	@FXML
	private Label labelPfadGueltig;
	@FXML
	private TextField textfieldPfad;
	@FXML
	private Button buttonFortfahren;
	@FXML
	private Button buttonIgnoreList;
	@FXML
	private Label labelSounds;
	@FXML
	private Slider sliderSounds;
	@FXML
	private Label labelMusik;
	@FXML
	private Slider sliderMusik;
	@FXML
	private CheckBox checkboxFenstermodus;
	@FXML
	private CheckBox checkboxDirectX;
	@FXML
	private CheckBox checkboxFehlerPruefen;
	@FXML
	private CheckBox checkboxDarkMode;
	@FXML
	private CheckBox checkboxFarbenblind;
	@FXML
	private HBox hbox21;
	@FXML
	private Label labelOmniNavigation;
	@FXML
	private TextField textfieldPfadOmniNavigation;
	@FXML
	private Button buttonPfadWaehlenOmniNavigation;
	@FXML
	private ImageView flaggeFrankreich;
	@FXML
	private ImageView flaggePortugal;
	@FXML
	private ImageView flaggePolen;
	@FXML
	private ImageView flaggeUngarn;
	@FXML
	private ImageView flaggeNiederlande;
	@FXML
	private ImageView flaggeRussland;
	@FXML
	private ImageView flaggeTuerkei;
	@FXML
	private ImageView flaggeChina;
	@FXML
	private ImageView flaggeSpanien;
	@FXML
	private HBox hbox211;
	@FXML
	private Label labelDownloadPfad;
	@FXML
	private TextField textfieldDownloadPfad;
	@FXML
	private Button buttonPfadWaehlenDownloadPfad;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		// Escape on this form uses the MENU_RELOAD_CONTENT handler instead of MENU_NONE.
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_RELOAD_CONTENT), form);
		FormManager.getInstance().loadImageView(flaggeDeutschland, "deutschland", 500, 300);
		FormManager.getInstance().loadImageView(flaggeEnglisch, "englisch", 500, 300);
		FormManager.getInstance().loadImageView(flaggeTschechien, "tschechien", 500, 300);
		FormManager.getInstance().loadImageView(flaggeFrankreich, "frankreich", 500, 300);
		FormManager.getInstance().loadImageView(flaggePortugal, "portugal", 500, 300);
		FormManager.getInstance().loadImageView(flaggePolen, "polen", 500, 300);
		FormManager.getInstance().loadImageView(flaggeUngarn, "ungarn", 500, 300);
		FormManager.getInstance().loadImageView(flaggeNiederlande, "niederlande", 500, 300);
		FormManager.getInstance().loadImageView(flaggeRussland, "russland", 500, 300);
		FormManager.getInstance().loadImageView(flaggeTuerkei, "tuerkei", 500, 300);
		FormManager.getInstance().loadImageView(flaggeChina, "china", 500, 300);
		FormManager.getInstance().loadImageView(flaggeSpanien, "spanien", 500, 300);
		hbox2.setSpacing(25.0);
		BbsMain.styleNodes((Pane) form);
		refreshTexts();
		// Try the configured game path on other drives and outside "Program Files (x86)";
		// the last entry restores the configured path if none is valid
		List<String> moeglichePfade = new ArrayList<String>();
		moeglichePfade.add(AppSettings.getOmsiPath());
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "D:\\"));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "E:\\"));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "F:\\"));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "G:\\"));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "H:\\"));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "I:\\"));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "J:\\"));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "K:\\"));
		// Each candidate is built from the configured path by plain string replacement. For
		// example, C:\Program Files (x86)\Game gives D:\Program Files (x86)\Game and C:\Game here,
		// and D:\Game in the next line. A path without C:\ or that folder yields copies equal to
		// the original.
		moeglichePfade.add(AppSettings.getOmsiPath().replace("Program Files (x86)\\", ""));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "D:\\").replace("Program Files (x86)\\", ""));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "E:\\").replace("Program Files (x86)\\", ""));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "F:\\").replace("Program Files (x86)\\", ""));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "G:\\").replace("Program Files (x86)\\", ""));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "H:\\").replace("Program Files (x86)\\", ""));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "I:\\").replace("Program Files (x86)\\", ""));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "J:\\").replace("Program Files (x86)\\", ""));
		moeglichePfade.add(AppSettings.getOmsiPath().replace("C:\\", "K:\\").replace("Program Files (x86)\\", ""));
		moeglichePfade.add(AppSettings.getOmsiPath());
		// The candidate is written into the text field first because pfadGueltig reads the field,
		// not an argument. A valid candidate is also stored in AppSettings by pfadGueltig, and the
		// loop stops at the first one.
		for (String pfad : moeglichePfade) {
			textfieldPfad.setText(pfad);
			boolean gueltig = pfadGueltig();
			if (gueltig) {
				break;
			}
		}
		this.textfieldPfadOmniNavigation.setText(AppSettings.getOmniNavigationPath());
		textfieldDownloadPfad.setText(AppSettings.getDownloadPath());
		// Sliders work on a 0 to 100 scale, while AppSettings stores 0 to 1, so a slider value of
		// 75 is saved as 0.75.
		sliderSounds.valueProperty().addListener((observable, oldValue, newValue) -> {
			AppSettings.setSoundVolume(newValue.doubleValue() / 100.0);
		});
		// Any exception from either call is swallowed. If setMusicVolume throws, resetMusicVolume
		// is skipped. resetMusicVolume receives the raw 0 to 100 value, not the divided one.
		sliderMusik.valueProperty().addListener((observable, oldValue, newValue) -> {
			try {
				AppSettings.setMusicVolume(newValue.doubleValue() / 100.0);
				SoundManager.getInstance().resetMusicVolume(newValue.doubleValue());
			} catch (Exception ex) {
			}
		});
		// The listeners are attached before these setValue calls. Loading a stored volume that
		// differs from the slider's current value therefore fires a listener, which writes the
		// same volume back.
		sliderSounds.setValue(AppSettings.getSoundVolume() * 100.0);
		sliderMusik.setValue(AppSettings.getMusicVolume() * 100.0);
		// The checkboxes only show the stored state here. Changing them has no effect until
		// einstellungenBestaetigen runs.
		checkboxFenstermodus.setSelected(FormManager.getInstance().isWindowMode());
		checkboxDirectX.setSelected(AppSettings.getDisableRepaints());
		checkboxFehlerPruefen.setSelected(AppSettings.getCheckMapOnStart());
		checkboxDarkMode.setSelected(AppSettings.getDarkMode());
		checkboxFarbenblind.setSelected(AppSettings.getColorBlind());
	}

	public void openMainMenu() {
		FormManager.getInstance().showForm("bbs/Main");
	}

	/**
	 * Runs at start and after every language change, so every label is re-read in the current
	 * language.
	 */
	private void refreshTexts() {
		labelUeberschrift.setText(LocalizedStrings.getSettingsTitle());
		labelWaehlePfad.setText(LocalizedStrings.getChooseGameDirHint());
		labelDownloadPfad.setText(LocalizedStrings.getDownloadDirLabel() + LocalizedStrings.getLabelSeparator());
		labelOmniNavigation
				.setText(LocalizedStrings.getOmniNavigationLabel() + LocalizedStrings.getLabelSeparator());
		// The path check is run again so its valid or invalid message also appears in the newly
		// chosen language.
		this.pfadGueltig();
		buttonIgnoreList.setText(LocalizedStrings.getEditIgnoreListsLabel());
		buttonFortfahren.setText(LocalizedStrings.getConfirmSettingsLabel());
		labelSounds.setText(LocalizedStrings.getSoundLabel());
		labelMusik.setText(LocalizedStrings.getMusicLabelText());
		checkboxFenstermodus.setText(LocalizedStrings.windowedModeLabel());
		checkboxDirectX.setText(LocalizedStrings.getDisableRepaintsLabel());
		checkboxFehlerPruefen.setText(LocalizedStrings.checkMapForErrors());
		checkboxFarbenblind.setText(LocalizedStrings.colourBlindLabel());
		// With nobody logged in there is no account to update. The change here stays in memory and
		// is sent to the server only on confirm.
		if (SessionState.getAccount() != null) {
			SessionState.getAccount().setSprache(AppSettings.getLanguage());
		}
	}

	@FXML
	private boolean pfadGueltig() {
		// An empty result from findMissingGameFile counts as valid. Any other result is shown in
		// parentheses after the invalid message.
		String pfadGueltig = InputValidator.findMissingGameFile(textfieldPfad.getText());
		if (pfadGueltig.isEmpty()) {
			labelPfadGueltig.setText(LocalizedStrings.getPathValidMessage());
			// The green shade is brighter in dark mode.
			labelPfadGueltig.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
			FormManager.getInstance().loadLabeledImageSized(labelPfadGueltig, "gueltig", 48, 48, 256, 256);
			// Only a valid path reaches AppSettings, and only then is the confirm button enabled,
			// so the settings cannot be confirmed with a failing path.
			AppSettings.setOmsiPath(textfieldPfad.getText());
			buttonFortfahren.setDisable(false);
			return true;
		} else {
			labelPfadGueltig.setText(LocalizedStrings.getPathInvalidMessage() + " (" + pfadGueltig + ")");
			labelPfadGueltig.setStyle("-fx-text-fill: #d70f0f");
			FormManager.getInstance().loadLabeledImageSized(labelPfadGueltig, "ungueltig", 48, 48, 96, 96);
			buttonFortfahren.setDisable(true);
			return false;
		}
	}

	@FXML
	private void spracheAnwendenDeutsch(MouseEvent event) {
		// Each flag handler follows the same two steps: set the language code in AppSettings, then
		// refresh every text.
		AppSettings.setLanguage("deu");
		refreshTexts();
	}

	@FXML
	private void spracheAnwendenEnglisch(MouseEvent event) {
		AppSettings.setLanguage("eng");
		refreshTexts();
	}

	@FXML
	private void spracheAnwendenTschechisch(MouseEvent event) {
		AppSettings.setLanguage("cz");
		refreshTexts();
	}

	@FXML
	private void windowsPfadWaehlen(ActionEvent event) {
		DirectoryChooser directoryChooser = new DirectoryChooser();
		directoryChooser.setTitle(LocalizedStrings.getChooseGameDirHint());
		// showDialog blocks until the chooser closes and returns null on cancel, which leaves the
		// field unchanged.
		File file = directoryChooser.showDialog(FormManager.getInstance().getMainStage());
		if (file != null) {
			textfieldPfad.setText(file.getAbsolutePath());
			// The new directory is checked at once, so the status label and confirm button follow
			// it.
			this.pfadGueltig();
		}
	}

	@FXML
	private void einstellungenBestaetigen(ActionEvent event) {
		// These values are written into AppSettings before saveConfig. The game path and language
		// were already stored earlier by pfadGueltig and the flag handlers, so the save includes
		// them too.
		FormManager.getInstance().setWindowMode(checkboxFenstermodus.isSelected());
		AppSettings.setOmniNavigationPath(this.textfieldPfadOmniNavigation.getText());
		AppSettings.setDownloadPath(this.textfieldDownloadPfad.getText());
		AppSettings.setDisableRepaints(checkboxDirectX.isSelected());
		AppSettings.setCheckMapOnStart(checkboxFehlerPruefen.isSelected());
		AppSettings.setColorBlind(checkboxFarbenblind.isSelected());
		AppSettings.setDarkMode(checkboxDarkMode.isSelected());
		AppSettings.saveConfig();
		// The follow-up form is registered before the switch, so it is already set when bbs/Leer
		// is shown.
		FormSwitchController.setNextForm("bbs/Main");
		FormManager.getInstance().showForm("bbs/Leer");
		if (SessionState.getAccount() != null) {
			SessionState.getAccount().setSprache(AppSettings.getLanguage());
			// The account save runs off the JavaFX thread so the UI does not wait for it. Its
			// outcome is neither awaited nor reported here.
			new Thread(() -> {
				BbsMain.getActiveBbs().aenderungenSpeichernAccount(SessionState.getAccount());
			}).start();
		}
	}

	@FXML
	private void ignoreListBearbeiten(ActionEvent event) {
		FormManager.getInstance().showForm("formulare/IgnoreListAuswahl");
	}

	@FXML
	private void windowsPfadWaehlenOmniNavigation(ActionEvent event) {
		DirectoryChooser directoryChooser = new DirectoryChooser();
		directoryChooser.setTitle(LocalizedStrings.getChooseOmniNavDirHint());
		// Unlike the game path, the chosen directory is not checked. It is stored only on confirm.
		File file = directoryChooser.showDialog(FormManager.getInstance().getMainStage());
		if (file != null) {
			textfieldPfadOmniNavigation.setText(file.getAbsolutePath());
		}
	}

	@FXML
	private void spracheAnwendenFranzoesisch(MouseEvent event) {
		AppSettings.setLanguage("frz");
		refreshTexts();
	}

	@FXML
	private void spracheAnwendenPortugiesisch(MouseEvent event) {
		AppSettings.setLanguage("prt");
		refreshTexts();
	}

	@FXML
	private void spracheAnwendenPolnisch(MouseEvent event) {
		AppSettings.setLanguage("pol");
		refreshTexts();
	}

	@FXML
	private void spracheAnwendenUngarisch(MouseEvent event) {
		AppSettings.setLanguage("hun");
		refreshTexts();
	}

	@FXML
	private void spracheAnwendenNiederlaendisch(MouseEvent event) {
		AppSettings.setLanguage("nl");
		refreshTexts();
	}

	@FXML
	private void spracheAnwendenRussisch(MouseEvent event) {
		AppSettings.setLanguage("rus");
		refreshTexts();
	}

	@FXML
	private void spracheAnwendenTuerkisch(MouseEvent event) {
		AppSettings.setLanguage("tur");
		refreshTexts();
	}

	@FXML
	private void spracheAnwendenChinesisch(MouseEvent event) {
		AppSettings.setLanguage("cn");
		refreshTexts();
	}

	@FXML
	private void spracheAnwendenSpanisch(MouseEvent event) {
		AppSettings.setLanguage("es");
		refreshTexts();
	}

	@FXML
	private void windowsPfadWaehlenDownloadPfad(ActionEvent event) {
		DirectoryChooser directoryChooser = new DirectoryChooser();
		// The download-directory label text also serves as the chooser's title.
		directoryChooser.setTitle(LocalizedStrings.getDownloadDirLabel());
		File file = directoryChooser.showDialog(FormManager.getInstance().getMainStage());
		if (file != null) {
			textfieldDownloadPfad.setText(file.getAbsolutePath());
		}
	}

	@FXML
	void darkModeAktivieren(ActionEvent event) {
		// Dark mode needs premium. Ticking it without premium reverts the box and shows a warning,
		// while unticking is always allowed. The choice is stored only on confirm.
		if (checkboxDarkMode.isSelected() && !SessionState.hasPremium()) {
			checkboxDarkMode.setSelected(false);
			DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "",
					LocalizedStrings.getPremiumOnlyFeatureText());
		}
	}
}
