/*
 * Guides the user through converting the current map in the external editor, then moves on to
 * choosing a start point. Starting the editor writes a situation file built from the last
 * situation template. In it the map path and center tile are set from the current card's folder,
 * and the editor is launched with "-editor" through a shell link. The next step reloads the card's
 * stop points and opens the start point form that fits the game mode, while the back action ends
 * multiplayer processes and returns to the main menu.
 */
package screens;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import mslinks.ShellLink;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class EditorStart implements Initializable
{
    @FXML
    private AnchorPane form;

    @FXML
    private Label labelUeberschrift;

    @FXML
    private Label labelSchritt1;

    @FXML
    private Button buttonOMSIEditor;

    @FXML
    private Label labelSchritt2;

    @FXML
    private Label labelSchritt3;

    @FXML
    private Button buttonWeiter;

    @FXML
    private Label labelStartKannDauern;

    @FXML
    private ImageView zurueckPfeil;

    @Override
    public void initialize(URL aUrl, ResourceBundle aRb)
    {
        // Setup
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes(form);

        updateTexts();
    }

    private void updateTexts()
    {
        // Update labels
        labelUeberschrift.setText(LocalizedStrings.convertMapIntro());
        labelSchritt1.setText(LocalizedStrings.convertMapStep1());
        labelSchritt2.setText(LocalizedStrings.getSaveMapStep());
        labelSchritt3.setText(LocalizedStrings.getQuitEditorStep());
        buttonOMSIEditor.setText(LocalizedStrings.getStartEditorLabel());
        labelStartKannDauern.setText(LocalizedStrings.getStartingMessage());
        buttonWeiter.setText(LocalizedStrings.nextButtonText());
    }

    @FXML
    private void omsiEditorStarten(ActionEvent aEvent)
    {
        // Situationsvorlage laden
        List<String> vorlage = BusSimulatorUtils.getLastSituationTemplates();

        // Neue Situation aus der Vorlage erzeugen
        for (int i = 0; i < vorlage.size() - 1; i++)
        {
            if (vorlage.get(i).startsWith("[map]"))
            {
                // The line after "[map]" becomes the relative path of the current card's
                // global.cfg.
                vorlage.set(i + 1, "maps\\" + SessionState.getCard().getFolderName() + "\\global.cfg");
            }
            else if (vorlage.get(i).startsWith("[centerkachel]"))
            {
                // Tile-Namen lesen
                List<File> dateien = FileUtils.listFilesRecursive(AppSettings.getOmsiPath() + "maps\\" + SessionState.getCard().getFolderName(), false, "map", false);
                if (dateien.size() > 0)
                {
                    // For example "tile_3_-2.map" becomes "3_-2" and splits into "3" and "-2",
                    // which go into the two lines after the header.
                    String name = dateien.get(0).getName();
                    name = name.replace("tile_", "");
                    name = name.replace(".map", "");
                    String[] tiles = name.split("_");

                    // Kachel-Positionen eintragen
                    vorlage.set(i + 1, tiles[0]);
                    vorlage.set(i + 2, tiles[1]);
                }
            }
        }

        // Neue Situation in den Situation-Ordner exportieren
        FileUtils.writeLines(vorlage, AppSettings.getOmsiPath() + "Situations\\laststn_editor.osn");

        // Any failure while creating the file, the shell link or the process shows an error with
        // the exception message; the button is disabled either way.
        try
        {
            FileUtils.createEmptyFile(AppSettings.getOmsiPath() + "lasttn.osn");

            // Verknüpfung zu Omsi.exe erzeugen
            ShellLink.createLink(AppSettings.getOmsiPath() + "Omsi.exe", Formatter.resolvePath("Omsi.lnk"));

            // Editor starten
            Runtime.getRuntime().exec(new String[] {"rundll32", "SHELL32.DLL,ShellExec_RunDLL", Formatter.resolvePath("Omsi.lnk"), "-editor"});
        }
        catch (final Exception e)
        {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.omsiStartFailed(), e.getLocalizedMessage());
        }

        // Button stays disabled for 20 seconds to stop repeated launches while the editor starts;
        // the timer thread then has it re-enabled on the FX thread.
        buttonOMSIEditor.setDisable(true);

        new Thread(() ->
        {
            try
            {
                Thread.sleep(20000L);
            }
            catch (final InterruptedException e)
            {
                // On interruption the sleep ends early, but the finally block still posts the
                // re-enable.
                return;
            }
            finally
            {
                Platform.runLater(() -> buttonOMSIEditor.setDisable(false));
            }
        }).start();
    }

    @FXML
    private void weiter(ActionEvent aEvent)
    {
        // Stop points are loaded from the card before they are checked.
        SessionState.getCard().loadStopPoints();

        if (SessionState.getCard().getStopPoints().size() > 0)
        {
            // Control-centre mode uses the formulareL forms and every other mode uses the
            // singleplayer forms; each branch records the conversion form as the last form first.
            if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE)
            {
                SetupController.setLetztesFormular("singleplayer/Konvertierung");
                FormManager.getInstance().showForm("singleplayer/StartpunktForm");
            }
            else
            {
                SetupController.setLetztesFormular("formulareL/Konvertierung");
                FormManager.getInstance().showForm("formulareL/StartpunktForm");
            }
        }
        else
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoStartPointsMessage(), "");
    }

    @FXML
    private void zurueck(MouseEvent aEvent)
    {
        BbsMain.killMultiplayerProcesses();

        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }
}
