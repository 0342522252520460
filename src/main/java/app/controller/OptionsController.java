/*
 * Backs the settings form where the player chooses ticket selling, graphics, sound and AI traffic
 * levels, and edits the options.cfg file in the configured install folder line by line. On load,
 * initialize registers key handling, button images, styling and localized texts, then preselects
 * the ticket option from options.cfg and the other three levels from numeric codes stored on the
 * session account. On save, the whole file is read into a list of lines, and the value lines after
 * each known bracketed marker are rewritten from the chosen levels. Flag markers are then added or
 * removed, a one-time backup preset is copied, and the file is written back. The level codes go
 * onto the account, which is persisted on a background thread while the main menu is shown; cancel
 * only returns to the main menu.
 */
package app.controller;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import app.text.LocalizedStrings;
import beldeno.FileUtils;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import rallevel.BBS;

public class OptionsController implements Initializable {
    
    /**
     * Fetched once at construction and used only by the background thread in
     * einstellungenUebernehmen to persist the account; the account itself is read separately from
     * SessionState.
     */
    private final BBS account;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private HBox hboxFahrscheinverkauf;
    @FXML
    private Label labelFahrscheinverkauf;
    @FXML
    private RadioButton radiobuttonFahrscheinverkaufKeiner;
    /**
     * Each ToggleGroup makes its radio buttons mutually exclusive, so at most one button per group
     * is selected. The chains of independent if statements below rely on this, since only one
     * branch in each chain can then fire.
     */
    @FXML
    private ToggleGroup fahrscheinverkauf;
    @FXML
    private RadioButton radiobuttonFahrscheinverkaufVereinfacht;
    @FXML
    private RadioButton radiobuttonFahrscheinverkaufRealistisch;
    @FXML
    private Label labelGrafik;
    @FXML
    private RadioButton radiobuttonGrafikNiedrig;
    @FXML
    private ToggleGroup grafik;
    @FXML
    private RadioButton radiobuttonGrafikNormal;
    @FXML
    private RadioButton radiobuttonGrafikHoch;
    @FXML
    private RadioButton radiobuttonGrafikSehrHoch;
    @FXML
    private RadioButton radiobuttonGrafikUltra;
    @FXML
    private Label labelSound;
    @FXML
    private RadioButton radiobuttonSoundNiedrig;
    @FXML
    private ToggleGroup sound;
    @FXML
    private RadioButton radiobuttonSoundNormal;
    @FXML
    private RadioButton radiobuttonSoundHoch;
    @FXML
    private Label labelKIVerkehr;
    @FXML
    private RadioButton radiobuttonKIVerkehrWenig;
    @FXML
    private ToggleGroup verkehr;
    @FXML
    private RadioButton radiobuttonKIVerkehrNormal;
    @FXML
    private RadioButton radiobuttonKIVerkehrViel;
    @FXML
    private RadioButton radiobuttonKIVerkehrSehrViel;
    @FXML
    private Button buttonEinstellungenUebernehmen;
    @FXML
    private Button buttonAbbrechen;
    @FXML
    private VBox vboxOMSIEinstellungen;
    @FXML
    private HBox hboxGrafik;
    @FXML
    private HBox hboxSound;
    @FXML
    private HBox hboxKIVerkehr;

    /**
     * Runs before FXML injection, so it may only read static state; the active BBS fetched here is
     * kept for the whole lifetime of the form.
     */
    public OptionsController() {
        // Get account
        account = BbsMain.getActiveBbs();
    }

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Set background
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN),form);

        // Set button images
        FormManager.getInstance().loadLabeledImage(buttonEinstellungenUebernehmen, "speichern",32,32);
        // Both buttons get 32 by 32 pixel icons looked up by name; the key filter registered just
        // above on the form root is built for the main-menu target.
        FormManager.getInstance().loadLabeledImage(buttonAbbrechen, "ungueltig",32,32);

        // Styling runs after the images are attached and before texts are assigned; the cast works
        // because AnchorPane extends Pane.
        BbsMain.styleNodes((Pane) form);

        // Set label texts
        setLabelTexts();

            /* This part just loads selected options */
        loadSelections();
    }

    /**
     * Only sets display texts; the same low, normal and high strings are reused across the
     * graphics, sound and traffic groups, so changing one localized label changes it in every
     * group.
     */
    private void setLabelTexts() {
        labelUeberschrift.setText("OMSI " + LocalizedStrings.getSettingsTitle());

        labelFahrscheinverkauf.setText(LocalizedStrings.getTicketSellingLabel());
        labelGrafik.setText(LocalizedStrings.getGraphicLabel());
        labelSound.setText(LocalizedStrings.getSoundLabel());
        labelKIVerkehr.setText(LocalizedStrings.getAiTrafficLabel());
        
        radiobuttonFahrscheinverkaufKeiner.setText(LocalizedStrings.getNoneLabel());
        radiobuttonFahrscheinverkaufVereinfacht.setText(LocalizedStrings.getEasyLabel());
        radiobuttonFahrscheinverkaufRealistisch.setText(LocalizedStrings.getRealisticLabel());
        radiobuttonGrafikNiedrig.setText(LocalizedStrings.getLowLabel());
        radiobuttonGrafikNormal.setText(LocalizedStrings.getNormalLabel());
        radiobuttonGrafikHoch.setText(LocalizedStrings.getHighLabel());
        radiobuttonGrafikSehrHoch.setText(LocalizedStrings.veryHigh());
        radiobuttonGrafikUltra.setText(LocalizedStrings.ultra());
        radiobuttonSoundNiedrig.setText(LocalizedStrings.getLowLabel());
        radiobuttonSoundNormal.setText(LocalizedStrings.getNormalLabel());
        radiobuttonSoundHoch.setText(LocalizedStrings.getHighLabel());
        radiobuttonKIVerkehrWenig.setText(LocalizedStrings.little());
        radiobuttonKIVerkehrNormal.setText(LocalizedStrings.getNormalLabel());
        radiobuttonKIVerkehrViel.setText(LocalizedStrings.much());
        radiobuttonKIVerkehrSehrViel.setText(LocalizedStrings.veryMuch());
        
        buttonAbbrechen.setText(LocalizedStrings.cancel());
        buttonEinstellungenUebernehmen.setText(LocalizedStrings.saveSettings());
    }
    
    /**
     * Mixes two sources: the ticket option comes straight from options.cfg, while graphics, sound
     * and traffic come from the account's stored codes, so hand edits to the file's graphics or
     * traffic values are not reflected in the form.
     */
    private void loadSelections() {
        
        //Fahrscheinverkauf setzen
        List<String> optionscfg = FileUtils.readLines(AppSettings.getOmsiPath() + "options.cfg");
        // A line counts as the marker if it merely starts with "[ticketselling]", and its value is
        // the following line; the marker must be followed by a value line, otherwise get(i + 1)
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < optionscfg.size(); i++) {
            if (optionscfg.get(i).startsWith("[ticketselling]")) {
                // Only the first character is tested, so "2" and "20" both select realistic; any
                // other first character leaves the group with no selection.
                if (optionscfg.get(i + 1).startsWith("0")) radiobuttonFahrscheinverkaufKeiner.setSelected(true);
                if (optionscfg.get(i + 1).startsWith("1")) radiobuttonFahrscheinverkaufVereinfacht.setSelected(true);
                if (optionscfg.get(i + 1).startsWith("2")) radiobuttonFahrscheinverkaufRealistisch.setSelected(true);
            }
        }

        // Set quality options from the account settings
        switch (SessionState.getAccount().getEinstellungGrafik()) {
            // Codes 1 to 5 match the values written by einstellungenUebernehmen; 0, which is saved
            // when nothing was selected, and any other code fall to default and leave the group
            // empty.
            case 1: radiobuttonGrafikNiedrig.setSelected(true); break;
            case 2: radiobuttonGrafikNormal.setSelected(true); break;
            case 3: radiobuttonGrafikHoch.setSelected(true); break;
            case 4: radiobuttonGrafikSehrHoch.setSelected(true); break;
            case 5: radiobuttonGrafikUltra.setSelected(true); break;
            default: break;
        }

        // Set sound options from the account settings
        switch (SessionState.getAccount().getEinstellungSound()) {
            // Sound codes run 1 to 3, low to high; other values leave the group unselected.
            case 1: radiobuttonSoundNiedrig.setSelected(true); break;
            case 2: radiobuttonSoundNormal.setSelected(true); break;
            case 3: radiobuttonSoundHoch.setSelected(true); break;
            default: break;
        }

        // Set traffic options from the account settings
        switch (SessionState.getAccount().getEinstellungKIVerkehr()) {
            // Traffic codes run 1 to 4, little to very much; other values leave the group
            // unselected.
            case 1: radiobuttonKIVerkehrWenig.setSelected(true); break;
            case 2: radiobuttonKIVerkehrNormal.setSelected(true); break;
            case 3: radiobuttonKIVerkehrViel.setSelected(true); break;
            case 4: radiobuttonKIVerkehrSehrViel.setSelected(true); break;
            default: break;
        }
    }

    /**
     * Wired to the save button. Reads options.cfg fresh rather than reusing what loadSelections
     * read, so every marker this method does not touch keeps whatever the file holds at save time.
     */
    @FXML
    private void einstellungenUebernehmen(ActionEvent event) {

            /* This part just save selected options: */

            //Fahrscheinverkauf speichern
            List<String> optionscfg = FileUtils.readLines(AppSettings.getOmsiPath() + "options.cfg");
            // One pass over the lines: for each recognised marker, the following one to four lines
            // are overwritten in place by index, so the list length never changes inside this
            // loop. Additions and removals happen only afterwards, where shifting indices can no
            // longer disturb the i + n offsets.
            for (int i = 0; i < optionscfg.size(); i++) {
                if (optionscfg.get(i).startsWith("[ticketselling]")) {
                    // With one ticket button selected exactly one write happens; with none
                    // selected the value line stays as it was.
                    if (radiobuttonFahrscheinverkaufKeiner.isSelected()) optionscfg.set(i + 1, "0");
                    if (radiobuttonFahrscheinverkaufVereinfacht.isSelected()) optionscfg.set(i + 1, "1");
                    if (radiobuttonFahrscheinverkaufRealistisch.isSelected()) optionscfg.set(i + 1, "2");
                }
                // Raise maxFPS to at least 50
                if (optionscfg.get(i).startsWith("[maxFPS]")) {
                    try {
                        // Worked example: "30" becomes "50", while "60" or "144" is kept; text
                        // that does not parse as a short, such as "abc" or "40000", throws and is
                        // skipped, leaving the line unchanged.
                        short maxFPS = Short.parseShort(optionscfg.get(i + 1));
                        if (maxFPS < 50) optionscfg.set(i + 1, "50");
                    }
                    catch (Exception exception) { /* ignored */ }
                }
                // Grafikoptionen speichern
                if (optionscfg.get(i).startsWith("[performance_tiledistmax]")) {
                    // Low, normal and high all write 1; only very high and ultra raise this to 2
                    // and 3.
                    if (radiobuttonGrafikNiedrig.isSelected()) optionscfg.set(i + 1, "1");
                    if (radiobuttonGrafikNormal.isSelected()) optionscfg.set(i + 1, "1");
                    if (radiobuttonGrafikHoch.isSelected()) optionscfg.set(i + 1, "1");
                    if (radiobuttonGrafikSehrHoch.isSelected()) optionscfg.set(i + 1, "2");
                    if (radiobuttonGrafikUltra.isSelected()) optionscfg.set(i + 1, "3");
                }
                if (optionscfg.get(i).startsWith("[performance_maxObjDist]")) {
                    // Distances climb 250, 500, 750, 1000, 1500 from low to ultra.
                    if (radiobuttonGrafikNiedrig.isSelected()) optionscfg.set(i + 1, "250");
                    if (radiobuttonGrafikNormal.isSelected()) optionscfg.set(i + 1, "500");
                    if (radiobuttonGrafikHoch.isSelected()) optionscfg.set(i + 1, "750");
                    if (radiobuttonGrafikSehrHoch.isSelected()) optionscfg.set(i + 1, "1000");
                    if (radiobuttonGrafikUltra.isSelected()) optionscfg.set(i + 1, "1500");
                }
                // Written as "0.000" whatever the graphics level, even when no graphics button is
                // selected.
                if (optionscfg.get(i).startsWith("[performance_minObjSize]")) optionscfg.set(i + 1, "0.000");
                if (optionscfg.get(i).startsWith("[performance_minObjSizeRefl]")) {
                    // The threshold drops from 0.050 at low to 0.020 at normal and 0.000 from high
                    // upward.
                    if (radiobuttonGrafikNiedrig.isSelected()) optionscfg.set(i + 1, "0.050");
                    if (radiobuttonGrafikNormal.isSelected()) optionscfg.set(i + 1, "0.020");
                    if (radiobuttonGrafikHoch.isSelected()) optionscfg.set(i + 1, "0.000");
                    if (radiobuttonGrafikSehrHoch.isSelected()) optionscfg.set(i + 1, "0.000");
                    if (radiobuttonGrafikUltra.isSelected()) optionscfg.set(i + 1, "0.000");
                }
                if (optionscfg.get(i).startsWith("[performance_realreflexions]")) {
                    if (radiobuttonGrafikNiedrig.isSelected()) optionscfg.set(i + 1, "none");
                    if (radiobuttonGrafikNormal.isSelected()) optionscfg.set(i + 1, "economy");
                    if (radiobuttonGrafikHoch.isSelected()) optionscfg.set(i + 1, "economy");
                    if (radiobuttonGrafikSehrHoch.isSelected()) optionscfg.set(i + 1, "full");
                    if (radiobuttonGrafikUltra.isSelected()) optionscfg.set(i + 1, "full");
                }
                if (optionscfg.get(i).startsWith("[smokesystems]")) {
                    // This marker owns the four lines after it, which are rewritten together; for
                    // example, very high writes 1, 1000, 1, 0 into lines i + 1 to i + 4. The
                    // marker needs four following lines, or set throws IndexOutOfBoundsException.
                    // Low and normal write identical values.
                    if (radiobuttonGrafikNiedrig.isSelected()) {
                        optionscfg.set(i + 1, "0");
                        optionscfg.set(i + 2, "1");
                        optionscfg.set(i + 3, "1");
                        optionscfg.set(i + 4, "1");
                    }
                    if (radiobuttonGrafikNormal.isSelected()) {
                        optionscfg.set(i + 1, "0");
                        optionscfg.set(i + 2, "1");
                        optionscfg.set(i + 3, "1");
                        optionscfg.set(i + 4, "1");
                    }
                    if (radiobuttonGrafikHoch.isSelected()) {
                        optionscfg.set(i + 1, "1");
                        optionscfg.set(i + 2, "100");
                        optionscfg.set(i + 3, "1");
                        optionscfg.set(i + 4, "1");
                    }
                    if (radiobuttonGrafikSehrHoch.isSelected()) {
                        optionscfg.set(i + 1, "1");
                        optionscfg.set(i + 2, "1000");
                        optionscfg.set(i + 3, "1");
                        optionscfg.set(i + 4, "0");
                    }
                    if (radiobuttonGrafikUltra.isSelected()) {
                        optionscfg.set(i + 1, "1");
                        optionscfg.set(i + 2, "1000");
                        optionscfg.set(i + 3, "0");
                        optionscfg.set(i + 4, "0");
                    }
                }
                // Forced to 3 regardless of selection; "[maxcomplexity_map]" does not match this
                // prefix because the character after "maxcomplexity" there is an underscore, not
                // the closing bracket.
                if (optionscfg.get(i).startsWith("[maxcomplexity]")) {
                    optionscfg.set(i + 1, "3");
                }
                if (optionscfg.get(i).startsWith("[maxcomplexity_map]")) {
                    if (radiobuttonGrafikNiedrig.isSelected()) optionscfg.set(i + 1, "0");
                    if (radiobuttonGrafikNormal.isSelected()) optionscfg.set(i + 1, "1");
                    if (radiobuttonGrafikHoch.isSelected()) optionscfg.set(i + 1, "2");
                    if (radiobuttonGrafikSehrHoch.isSelected()) optionscfg.set(i + 1, "2");
                    if (radiobuttonGrafikUltra.isSelected()) optionscfg.set(i + 1, "2");
                }
                // Shadows switch on from the high level upward.
                if (optionscfg.get(i).startsWith("[shadow_stencil]")) {
                    if (radiobuttonGrafikNiedrig.isSelected()) optionscfg.set(i + 1, "off");
                    if (radiobuttonGrafikNormal.isSelected()) optionscfg.set(i + 1, "off");
                    if (radiobuttonGrafikHoch.isSelected()) optionscfg.set(i + 1, "on");
                    if (radiobuttonGrafikSehrHoch.isSelected()) optionscfg.set(i + 1, "on");
                    if (radiobuttonGrafikUltra.isSelected()) optionscfg.set(i + 1, "on");
                }
                // The value steps by one per level, from 7 at low to 11 at ultra.
                if (optionscfg.get(i).startsWith("[performance_reflTexSize]")) {
                    if (radiobuttonGrafikNiedrig.isSelected()) optionscfg.set(i + 1, "7");
                    if (radiobuttonGrafikNormal.isSelected()) optionscfg.set(i + 1, "8");
                    if (radiobuttonGrafikHoch.isSelected()) optionscfg.set(i + 1, "9");
                    if (radiobuttonGrafikSehrHoch.isSelected()) optionscfg.set(i + 1, "10");
                    if (radiobuttonGrafikUltra.isSelected()) optionscfg.set(i + 1, "11");
                }

                // Soundoptionen speichern
                if (optionscfg.get(i).startsWith("[sound_stereo]")) {
                    // Stereo value 0, 50 or 100 for low, normal and high.
                    if (radiobuttonSoundNiedrig.isSelected()) optionscfg.set(i + 1, "0");
                    if (radiobuttonSoundNormal.isSelected()) optionscfg.set(i + 1, "50");
                    if (radiobuttonSoundHoch.isSelected()) optionscfg.set(i + 1, "100");
                }
                if (optionscfg.get(i).startsWith("[sound_maxcount]")) {
                    if (radiobuttonSoundNiedrig.isSelected()) optionscfg.set(i + 1, "500");
                    if (radiobuttonSoundNormal.isSelected()) optionscfg.set(i + 1, "750");
                    if (radiobuttonSoundHoch.isSelected()) optionscfg.set(i + 1, "1000");
                }
                if (optionscfg.get(i).startsWith("[sound_doppler]")) {
                    if (radiobuttonSoundNiedrig.isSelected()) optionscfg.set(i + 1, "off");
                    if (radiobuttonSoundNormal.isSelected()) optionscfg.set(i + 1, "on");
                    if (radiobuttonSoundHoch.isSelected()) optionscfg.set(i + 1, "on");
                }

                // KI-Verkehrsoptionen speichern
                if (optionscfg.get(i).startsWith("[AIMaxCountRandom]")) {
                    // This marker owns two value lines, both set to the same count: 50, 200, 500
                    // or 1000 from little to very much.
                    if (radiobuttonKIVerkehrWenig.isSelected()) {
                        optionscfg.set(i + 1, "50");
                        optionscfg.set(i + 2, "50");
                    }
                    if (radiobuttonKIVerkehrNormal.isSelected()) {
                        optionscfg.set(i + 1, "200");
                        optionscfg.set(i + 2, "200");
                    }
                    if (radiobuttonKIVerkehrViel.isSelected()) {
                        optionscfg.set(i + 1, "500");
                        optionscfg.set(i + 2, "500");
                    }
                    if (radiobuttonKIVerkehrSehrViel.isSelected()) {
                        optionscfg.set(i + 1, "1000");
                        optionscfg.set(i + 2, "1000");
                    }
                }
                if (optionscfg.get(i).startsWith("[AIUnschedFactor]")) {
                    if (radiobuttonKIVerkehrWenig.isSelected()) optionscfg.set(i + 1, "25");
                    if (radiobuttonKIVerkehrNormal.isSelected()) optionscfg.set(i + 1, "100");
                    if (radiobuttonKIVerkehrViel.isSelected()) optionscfg.set(i + 1, "125");
                    if (radiobuttonKIVerkehrSehrViel.isSelected()) optionscfg.set(i + 1, "200");
                }
                if (optionscfg.get(i).startsWith("[AIMaxCountParked]")) {
                    if (radiobuttonKIVerkehrWenig.isSelected()) optionscfg.set(i + 1, "20");
                    if (radiobuttonKIVerkehrNormal.isSelected()) optionscfg.set(i + 1, "50");
                    if (radiobuttonKIVerkehrViel.isSelected()) optionscfg.set(i + 1, "70");
                    if (radiobuttonKIVerkehrSehrViel.isSelected()) optionscfg.set(i + 1, "90");
                }
                if (optionscfg.get(i).startsWith("[AIPassFactor]")) {
                    if (radiobuttonKIVerkehrWenig.isSelected()) optionscfg.set(i + 1, "50");
                    if (radiobuttonKIVerkehrNormal.isSelected()) optionscfg.set(i + 1, "100");
                    if (radiobuttonKIVerkehrViel.isSelected()) optionscfg.set(i + 1, "150");
                    if (radiobuttonKIVerkehrSehrViel.isSelected()) optionscfg.set(i + 1, "200");
                }
                // Scheduled counts range from 10 at little to 1000 at very much, a wider spread
                // than the factors above.
                if (optionscfg.get(i).startsWith("[AIMaxCountScheduled]")) {
                    if (radiobuttonKIVerkehrWenig.isSelected()) optionscfg.set(i + 1, "10");
                    if (radiobuttonKIVerkehrNormal.isSelected()) optionscfg.set(i + 1, "250");
                    if (radiobuttonKIVerkehrViel.isSelected()) optionscfg.set(i + 1, "500");
                    if (radiobuttonKIVerkehrSehrViel.isSelected()) optionscfg.set(i + 1, "1000");
                }
                if (optionscfg.get(i).startsWith("[AIPriorityScheduled]")) {
                    // Very much writes the same value as much, so the top two traffic levels
                    // differ here only through the other markers.
                    if (radiobuttonKIVerkehrWenig.isSelected()) optionscfg.set(i + 1, "1");
                    if (radiobuttonKIVerkehrNormal.isSelected()) optionscfg.set(i + 1, "3");
                    if (radiobuttonKIVerkehrViel.isSelected()) optionscfg.set(i + 1, "4");
                    if (radiobuttonKIVerkehrSehrViel.isSelected()) optionscfg.set(i + 1, "4");
                }
            }

            // Flag markers carry no value and work by presence alone, so each graphics level adds
            // or removes a fixed set after the loop. Low adds all ten flags, ultra removes all
            // ten, and the levels between drop them in stages; with no graphics button selected
            // the flags are left as they are.
            if (radiobuttonGrafikNiedrig.isSelected()) {
                addSettingIfMissing(optionscfg, "[no_stencilbuffer]");
                addSettingIfMissing(optionscfg, "[no_rain_refl]");
                addSettingIfMissing(optionscfg, "[no_humans_on_rain_refl]");

                addSettingIfMissing(optionscfg, "[texture_uselow]");
                addSettingIfMissing(optionscfg, "[texmax256]");
                addSettingIfMissing(optionscfg, "[no_lightmap_terr]");
                addSettingIfMissing(optionscfg, "[no_lightmap]");
                addSettingIfMissing(optionscfg, "[no_nightmap]");
                addSettingIfMissing(optionscfg, "[no_reflmap]");
                addSettingIfMissing(optionscfg, "[no_bumpmap]");
            }
            // Normal keeps the stencil, rain reflection, reflection map and bump map flags but
            // drops the low-texture and lighting flags.
            if (radiobuttonGrafikNormal.isSelected()) {
                addSettingIfMissing(optionscfg, "[no_stencilbuffer]");
                addSettingIfMissing(optionscfg, "[no_rain_refl]");
                addSettingIfMissing(optionscfg, "[no_humans_on_rain_refl]");

                removeSetting(optionscfg, "[texture_uselow]");
                removeSetting(optionscfg, "[texmax256]");
                removeSetting(optionscfg, "[no_lightmap_terr]");
                removeSetting(optionscfg, "[no_lightmap]");
                removeSetting(optionscfg, "[no_nightmap]");
                addSettingIfMissing(optionscfg, "[no_reflmap]");
                addSettingIfMissing(optionscfg, "[no_bumpmap]");
            }
            if (radiobuttonGrafikHoch.isSelected()) {
                removeSetting(optionscfg, "[no_stencilbuffer]");
                addSettingIfMissing(optionscfg, "[no_rain_refl]");
                addSettingIfMissing(optionscfg, "[no_humans_on_rain_refl]");

                removeSetting(optionscfg, "[texture_uselow]");
                removeSetting(optionscfg, "[texmax256]");
                removeSetting(optionscfg, "[no_lightmap_terr]");
                removeSetting(optionscfg, "[no_lightmap]");
                removeSetting(optionscfg, "[no_nightmap]");
                addSettingIfMissing(optionscfg, "[no_reflmap]");
                removeSetting(optionscfg, "[no_bumpmap]");
            }
            if (radiobuttonGrafikSehrHoch.isSelected()) {
                removeSetting(optionscfg, "[no_stencilbuffer]");
                removeSetting(optionscfg, "[no_rain_refl]");
                addSettingIfMissing(optionscfg, "[no_humans_on_rain_refl]");

                removeSetting(optionscfg, "[texture_uselow]");
                removeSetting(optionscfg, "[texmax256]");
                removeSetting(optionscfg, "[no_lightmap_terr]");
                removeSetting(optionscfg, "[no_lightmap]");
                removeSetting(optionscfg, "[no_nightmap]");
                removeSetting(optionscfg, "[no_reflmap]");
                removeSetting(optionscfg, "[no_bumpmap]");
            }
            if (radiobuttonGrafikUltra.isSelected()) {
                removeSetting(optionscfg, "[no_stencilbuffer]");
                removeSetting(optionscfg, "[no_rain_refl]");
                removeSetting(optionscfg, "[no_humans_on_rain_refl]");

                removeSetting(optionscfg, "[texture_uselow]");
                removeSetting(optionscfg, "[texmax256]");
                removeSetting(optionscfg, "[no_lightmap_terr]");
                removeSetting(optionscfg, "[no_lightmap]");
                removeSetting(optionscfg, "[no_nightmap]");
                removeSetting(optionscfg, "[no_reflmap]");
                removeSetting(optionscfg, "[no_bumpmap]");
            }

            // Low drops the AI and scenery sound markers and adds the no-reverb one, high does the
            // reverse, and normal adds all three.
            if (radiobuttonSoundNiedrig.isSelected()) {
                removeSetting(optionscfg, "[sound_ai]");
                removeSetting(optionscfg, "[sound_scenery]");
                addSettingIfMissing(optionscfg, "[sound_noreverb]");
            }
            if (radiobuttonSoundNormal.isSelected()) {
                addSettingIfMissing(optionscfg, "[sound_ai]");
                addSettingIfMissing(optionscfg, "[sound_scenery]");
                addSettingIfMissing(optionscfg, "[sound_noreverb]");
            }
            if (radiobuttonSoundHoch.isSelected()) {
                addSettingIfMissing(optionscfg, "[sound_ai]");
                addSettingIfMissing(optionscfg, "[sound_scenery]");
                removeSetting(optionscfg, "[sound_noreverb]");
            }
            
            // Sicherung der options.cfg als Preset anlegen, wenn nicht vorhanden
            if (!FileUtils.fileExists(AppSettings.getOmsiPath() + "option_presets\\" + LocalizedStrings.getAppTitle() + " Backup.oop")) {
                // The backup preset is created only when it does not already exist, so later saves
                // never overwrite it. Because the copy runs before writeLines, it takes the file's
                // contents before this save rather than the edited list. A failed copy is logged
                // and the save continues.
                try {
                    FileUtils.copyFile(AppSettings.getOmsiPath() + "options.cfg", AppSettings.getOmsiPath() + "option_presets\\" + LocalizedStrings.getAppTitle() + " Backup.oop");
                } catch (IOException ex) {
                    Logger.getLogger(OptionsController.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            
            // Replaces the whole file with the edited list, including markers appended at the end
            // by addSettingIfMissing.
            FileUtils.writeLines(optionscfg, AppSettings.getOmsiPath() + "options.cfg");
            
            //Optionen im Account speichern
            byte einstellungGrafik = 0;
            // Codes mirror the switches in loadSelections: graphics 1 to 5, sound 1 to 3, traffic
            // 1 to 4, and 0 when a group has no selection. With at most one selection per group,
            // at most one assignment in each chain runs.
            if (radiobuttonGrafikNiedrig.isSelected()) {
                einstellungGrafik = 1;
            }
            if (radiobuttonGrafikNormal.isSelected()) {
                einstellungGrafik = 2;
            }
            if (radiobuttonGrafikHoch.isSelected()) {
                einstellungGrafik = 3;
            }
            if (radiobuttonGrafikSehrHoch.isSelected()) {
                einstellungGrafik = 4;
            }
            if (radiobuttonGrafikUltra.isSelected()) {
                einstellungGrafik = 5;
            }
            byte einstellungSound = 0;
            if (radiobuttonSoundNiedrig.isSelected()) {
                einstellungSound = 1;
            }
            if (radiobuttonSoundNormal.isSelected()) {
                einstellungSound = 2;
            }
            if (radiobuttonSoundHoch.isSelected()) {
                einstellungSound = 3;
            }
            byte einstellungKIVerkehr = 0;
            if (radiobuttonKIVerkehrWenig.isSelected()) {
                einstellungKIVerkehr = 1;
            }
            if (radiobuttonKIVerkehrNormal.isSelected()) {
                einstellungKIVerkehr = 2;
            }
            if (radiobuttonKIVerkehrViel.isSelected()) {
                einstellungKIVerkehr = 3;
            }
            if (radiobuttonKIVerkehrSehrViel.isSelected()) {
                einstellungKIVerkehr = 4;
            }

            // The codes go onto the in-memory SessionState account first; persisting happens on
            // the thread below.
            SessionState.getAccount().setEinstellungGrafik(einstellungGrafik);
            SessionState.getAccount().setEinstellungSound(einstellungSound);
            SessionState.getAccount().setEinstellungKIVerkehr(einstellungKIVerkehr);

        // Persisting runs on a new thread, so the JavaFX thread is not blocked and the form switch
        // below proceeds without waiting; the thread reads SessionState.getAccount() when it runs,
        // not when it is created.
        new Thread(new Runnable() {
            @Override
            public void run() {
                account.aenderungenSpeichernAccount(SessionState.getAccount());
            }
        }).start();
        
        //Zurück zum Hauptmenü
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }

    /**
     * Wired to the cancel button; leaves options.cfg and the account untouched and shows the same
     * main-menu form as after a save.
     */
    @FXML
    private void abbrechen(ActionEvent event) {
        
        //Zurück zum Hauptmenü
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }

    /**
     * Matching uses startsWith, so the closing bracket in each key keeps keys that share a stem
     * apart, such as "[no_lightmap]" and "[no_lightmap_terr]".
     */
    private void removeSetting(List<String> optionscfg, String eintrag) {
        for (int i = 0; i < optionscfg.size(); i++) {
            if (optionscfg.get(i).startsWith(eintrag)) {
                optionscfg.remove(i--);
                optionscfg.remove(i--);
            }
        }
    }
    
    /**
     * Unlike the prefix tests elsewhere, List.contains compares whole lines with equals, so a
     * marker line with trailing spaces or text would not count as present. New markers are
     * appended at the end of the list, each followed by an empty value line.
     */
    private void addSettingIfMissing(List<String> optionscfg, String eintrag) {
        if (!optionscfg.contains(eintrag)) {
            optionscfg.add(eintrag);
            optionscfg.add("");
        }
    }
}
