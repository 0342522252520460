/*
 * Lists the lines of the map named in kartenname, preselects those also found in
 * gespeicherteLinien, and sends the chosen lines with the device id through the active Bbs.
 * Loading and saving each run on a background thread while the form is disabled. List changes and
 * navigation are posted to the FX thread, and a successful save shows the
 * support/MultiplayerKarten form.
 */
package ui.support;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;

import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import system.BbsMain;
import system.SessionState;

public class LinePackController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private ListView<String> listview;
    @FXML
    private ImageView zurueckPfeil;

    /**
     * Both are static and read when the form initializes, so they have to be set before it is
     * shown.
     */
    public static String kartenname = "";
    public static List<String> gespeicherteLinien = new ArrayList<>();

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes((Pane) form);
        Formatter.prepareList(listview);
        listview.setPlaceholder(new Label(""));
        loadLinien();
    }

    private void loadLinien() {
        form.setDisable(true);
        listview.getItems().clear();
        new Thread(() -> {
            try {
                List<String> linien = BbsMain.getActiveBbs().getAlleLinien(kartenname);
                // Sorted in place before the list is filled, so entries appear in natural String
                // order.
                Collections.sort(linien);
                Platform.runLater(() -> {
                    for (String linie : linien) {
                        // Entries already present are skipped, so a name returned twice is listed
                        // once.
                        if (!listview.getItems().contains(linie)) {
                            listview.getItems().add(linie);
                        }
                    }
                    // Runs after all lines are added; each entry also found in gespeicherteLinien
                    // is selected.
                    for (String s : listview.getItems()) {
                        if (gespeicherteLinien.contains(s)) {
                            listview.getSelectionModel().select(s);
                        }
                    }
                });
            } catch (Exception ex) {
                // Any exception from the lookup or the sort leads to this message, whatever its
                // cause.
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", "Du hast die Karte nicht installiert!");
            } finally {
                // Reached on both paths; it can run before the queued list update has been
                // applied.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    void speichern(ActionEvent event) {
        form.setDisable(true);
        // The selection is read on the FX thread before the worker starts, and the worker passes
        // it to the upload as it is.
        List<String> linien = listview.getSelectionModel().getSelectedItems();
        new Thread(() -> {
            try {
                BbsMain.getActiveBbs().linienpackLinienFestlegen(kartenname, linien, SessionState.getDeviceId());
                Platform.runLater(() -> {
                    // The form is left only after the upload returned without an exception.
                    zurueck(null);
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("support/MultiplayerKarten");
    }

}
