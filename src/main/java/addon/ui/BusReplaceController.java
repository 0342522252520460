/*
 * Offers two ways to resolve a vehicle reference that could not be found in an ai list file:
 * install an addon that contains it, or substitute a vehicle file that is already installed.
 * Callers set the static ai list path and missing entry before the form loads. initialize fills
 * the labels, starts a background addon lookup and fills the folder choice box, whose selection
 * changes reload the file choice box. Confirming backs the ai list up once, rewrites every line
 * holding the missing entry, marks the error fixed and returns to the check form.
 */
package addon.ui;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;

import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import rallevel.AddonDto;

public class BusReplaceController implements Initializable {

	/**
	 * Static so setAilistPath and setMissingBus can run before FXML creates the controller;
	 * initialize and the handlers read them later.
	 */
	private static String ailistPath = "";
	private static String missingBus = "";
	/**
	 * First addon returned by the lookup; stays null when nothing was found or the lookup has not
	 * finished, and installieren then does nothing.
	 */
	private AddonDto selectedAddon = null;

	@FXML
	private AnchorPane form;
	@FXML
	private Label labelUeberschrift, label1Moeglichkeit, labelAddonManager, label2Moeglichkeit, labelAustauschen;
	@FXML
	private Button buttonInstallieren, buttonBestaetigen;
	@FXML
	private ChoiceBox<String> choiceboxOrdner, choiceboxBus;
	@FXML
	private ImageView zurueckPfeil;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
		BbsMain.styleNodes((Pane) form);

		updateLabels();
		loadAddons();
		loadBusFolders();

		// Each change of the folder selection rebuilds the file list, deferred to a later run on
		// the FX thread.
		choiceboxOrdner.getSelectionModel().selectedIndexProperty()
				.addListener((ChangeListener<Number>) (ov, t, t1) -> Platform.runLater(() -> {
					loadBusFiles();
				}));

	}

	private void updateLabels() {
		labelAddonManager.setText("");
		labelUeberschrift.setText(LocalizedStrings.getMissingVehicleMessage());
		label1Moeglichkeit.setText(LocalizedStrings.getMissingVehicleOptionOne());
		labelAddonManager.setText(LocalizedStrings.getSearchLabel() + " . . .");
		buttonInstallieren.setText(LocalizedStrings.getInstallLabel());
		label2Moeglichkeit.setText(LocalizedStrings.getMissingVehicleOptionTwo());
		labelAustauschen.setText(LocalizedStrings.getReplaceVehicleHint());
		buttonBestaetigen.setText(LocalizedStrings.confirm());
	}

	private void loadAddons() {
		// The lookup runs off the FX thread, and its results are applied through Platform.runLater
		// because JavaFX nodes may only be changed on that thread.
		new Thread(() -> {
			try {
				List<AddonDto> addons = BbsMain.getActiveBbs().getAddonsDieDateiEnthalten(missingBus,
						SessionState.getDeviceId());

				Platform.runLater(() -> {
					if (addons.size() > 0) {
						buttonInstallieren.setDisable(false);
						labelAddonManager.setText(LocalizedStrings.getVehicleFoundMessage());
						selectedAddon = addons.get(0);
					} else {
						labelAddonManager.setText(LocalizedStrings.getVehicleNotFoundMessage());
						buttonInstallieren.setDisable(true);
					}
				});

			} catch (Exception e) {
				DialogHelper.showConnectionError();
			}
		}).start();
	}

	private void loadBusFolders() {
		choiceboxOrdner.getItems().clear();
		List<String> busseList = new ArrayList<String>();
		String fehlenderBusOrdnername = "";

		// Missingname auslesen
		try {
			// Takes the text between the first and last backslash, e.g.
			// "vehicles\MAN_SD200\SD200.bus" gives "MAN_SD200"; with fewer than two backslashes
			// substring throws, and the name stays empty.
			fehlenderBusOrdnername = missingBus.substring(missingBus.indexOf("\\") + 1, missingBus.lastIndexOf("\\"));
			System.out.println(fehlenderBusOrdnername);

		} catch (Exception e) {
		}

		List<File> ordner;

		// Train entries have no folder level, so the folder box gets a single empty, disabled
		// entry and files are read straight from the trains directory.
		if (!missingBus.startsWith("trains")) {
			ordner = FileUtils.listFiles(AppSettings.getOmsiPath() + "vehicles", true);
		} else {
			ordner = null;
		}

		if (ordner != null) {
			for (File file : ordner) {
				// Only file names are kept, so equal names appear once.
				if (!busseList.contains(file.getName())) {
					busseList.add(file.getName());
				}
			}
			Collections.sort(busseList);
			for (String bus : busseList) {
				choiceboxOrdner.getItems().add(bus);
			}

			// Versuch Missingname-Ordner zu finden
			if (!fehlenderBusOrdnername.isEmpty()) {
				// Preselects the folder named in the missing entry so the likely replacement is
				// shown first.
				for (int i = 0; i < choiceboxOrdner.getItems().size(); i++) {

					if (choiceboxOrdner.getItems().get(i).equals(fehlenderBusOrdnername)) {
						choiceboxOrdner.getSelectionModel().select(i);
					}

				}
			}
			// Wenn nicht gefunden, den ersten auswählen
			if (choiceboxOrdner.getSelectionModel().getSelectedIndex() < 0) {
				choiceboxOrdner.getSelectionModel().select(0);
			}

		} else {
			choiceboxOrdner.getItems().add("");
			choiceboxOrdner.getSelectionModel().select(0);
			choiceboxOrdner.setDisable(true);
		}

		// Fills the file list for the folder chosen above.
		Platform.runLater(() -> loadBusFiles());
	}

	private void loadBusFiles() {
		choiceboxBus.getItems().clear();
		if (choiceboxOrdner.getSelectionModel().getSelectedIndex() >= 0) {
			String ordner = choiceboxOrdner.getSelectionModel().getSelectedItem();
			List<File> busDateien;
			if (missingBus.startsWith("trains")) {
				busDateien = FileUtils.listFiles(AppSettings.getOmsiPath() + "trains\\", false, "zug");
			} else {
				busDateien = FileUtils.listFiles(AppSettings.getOmsiPath() + "vehicles\\" + ordner, false, "bus");
			}

			List<String> busseList = new ArrayList<String>();
			for (File file : busDateien) {
				if (!busseList.contains(file.getName())) {
					busseList.add(file.getName());
				}
			}
			Collections.sort(busseList);
			for (String bus : busseList) {
				choiceboxBus.getItems().add(bus);
			}

			// Preselecting the first file lets austauschen pass its index check without further
			// user input.
			choiceboxBus.getSelectionModel().select(0);
		}
	}

	@FXML
	private void installieren(ActionEvent event) {
		if (selectedAddon != null) {
			AddonInstallController.setAddon(selectedAddon);
			AddonInstallController.setNextForm("addonManager/Ueberpruefung");
			FormManager.getInstance().showForm("addonManager/Installation");
		}
	}

	@FXML
	private void austauschen(ActionEvent event) {
		// Does nothing unless the ai list exists and both a folder and a file are selected.
		if (FileUtils.fileExists(ailistPath) && choiceboxOrdner.getSelectionModel().getSelectedIndex() > -1
				&& choiceboxBus.getSelectionModel().getSelectedIndex() > -1) {
			// Backup
			String backupPfad = Formatter.resolvePath("Backup\\")
					+ ailistPath.replace(AppSettings.getOmsiPath() + "maps\\", "").replace("\\", ".");
			// The backup name is the ai list path relative to the maps folder with backslashes
			// turned into dots, e.g. "maps\Town\ailists.cfg" becomes "Town.ailists.cfg" under
			// Backup. It is only written when absent, so repeated replacements keep the first
			// copy.
			if (!FileUtils.fileExists(backupPfad)) {
				try {
					FileUtils.copyFile(ailistPath, backupPfad);
				} catch (IOException e) {
				}
			}

			// Encoding auslesen
			String kodierung = FileUtils.getEncoding(ailistPath);
			// Datei lesen
			System.out.println(kodierung);
			List<String> ailist = FileUtils.readLines(ailistPath);

			// Suchen und ersetzen
			for (int i = 0; i < ailist.size(); i++) {
				// A plain substring match, so every occurrence on every matching line is replaced.
				if (ailist.get(i).contains(missingBus)) {
					// Replace-String bestimmen
					String neu;
					if (missingBus.startsWith("trains")) {
						neu = "trains\\" + choiceboxBus.getSelectionModel().getSelectedItem();
					} else {
						// E.g. folder "MAN_SD200" and file "SD202.bus" give
						// "vehicles\MAN_SD200\SD202.bus", the same shape as the missing entry.
						neu = "vehicles\\" + choiceboxOrdner.getSelectionModel().getSelectedItem() + "\\"
								+ choiceboxBus.getSelectionModel().getSelectedItem();
					}
					neu = neu.replace("\\\\", "\\");

					// Replacen
					ailist.set(i, ailist.get(i).replace(missingBus, neu));
				}
			}

			// Speichern
			FileUtils.writeLines(ailist, ailistPath);
			// Set before returning so the check form drops the row that was fixed.
			ErrorListController.setErrorFixed(true);

			// zurueck ignores its event, so null is passed.
			zurueck(null);
		}
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm("addonManager/Ueberpruefung");
	}

	/**
	 * Must be called before the form is shown, since initialize reads the value.
	 */
	public static void setAilistPath(String ailistPfad) {
		ailistPath = ailistPfad;
	}

	public static void setMissingBus(String fehlenderBus) {
		missingBus = fehlenderBus;
	}

}
