/*
 * Lets the user add whole bus folders or single bus models to an ignore list. Folder names come
 * from the buses known to ContentLoader. Choosing a folder fills the second list with model names
 * found on disk under that folder, headed by an entry that stands for all models. Confirming turns
 * the selection into IgnoreListDto entries and sends them one by one on a worker thread. It then
 * shows the global ignore list form, which the back arrow also opens.
 */
package ui.support;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;

import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import os.system.StationMatcher;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.SessionState;
import rallevel.IgnoreListDto;

public class IgnoreListController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private ListView<String> listeOrdner;
    @FXML
    private ListView<String> listeModell;
    @FXML
    private Button button;
    @FXML
    private ImageView zurueckPfeil;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes(form);
        loadVehicleFolders();
        // Clearing the selection reports index -1, which is skipped; the model list then keeps its
        // last content.
        listeOrdner.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue<? extends Number> observable, Number oldValue, Number newValue) {
                if (newValue.intValue() > -1) {
                    loadVehicleModels();
                }
            }
        });
        Formatter.prepareList(listeModell);
    }

    private void loadVehicleFolders() {
        listeOrdner.getItems().clear();
        List<Vehicle> buses = ContentLoader.getInstance().getBuses();
        for (Vehicle bus : buses) {
            // Several buses can share one folder, so each folder name is added once; contains
            // scans the list, which costs linear time per bus.
            if (!listeOrdner.getItems().contains(bus.getFolderName())) {
                listeOrdner.getItems().add(bus.getFolderName());
            }
        }
    }

    private void loadVehicleModels() {
        listeModell.getItems().clear();
        if (listeOrdner.getSelectionModel().getSelectedIndex() > -1) {
            String ordnername = listeOrdner.getSelectionModel().getSelectedItem();
            // This entry always sits at index 0, which bestaetigen relies on to detect an
            // ignore-all choice.
            listeModell.getItems().add("--- Alle Modelle ignorieren ---");
            // The path is the configured game path followed directly by vehicles, a backslash and
            // the folder name, so the folder is found only if the setting ends with a separator.
            List<File> busModelle = FileUtils.listFilesRecursive(AppSettings.getOmsiPath()
                    + "vehicles\\" + ordnername, false, "bus", false);
            for (final File file : busModelle) {
                // A file is listed only if StationMatcher.getBusFiles returns non-null for its
                // parent directory.
                if (StationMatcher.getBusFiles(FileUtils.getParentDirectory(file.getAbsolutePath())) != null) {
                    // The model name is the file name with .bus removed, so a.bus gives a; equal
                    // names from different subfolders appear once.
                    String modellname = file.getName().replace(".bus", "");
                    if (!listeModell.getItems().contains(modellname)) {
                        listeModell.getItems().add(modellname);
                    }
                }
            }
        }
    }

    @FXML
    private void bestaetigen(ActionEvent event) {
        if (listeOrdner.getSelectionModel().getSelectedIndex() > -1) {
            String ordnername = listeOrdner.getSelectionModel().getSelectedItem();
            // Nothing happens unless both a folder and at least one model are selected.
            if (listeModell.getSelectionModel().getSelectedIndex() > -1) {
                final List<IgnoreListDto> liste = new ArrayList<>();
                // The first entry stands for all models of the folder
                if (listeModell.getSelectionModel().getSelectedIndices().contains(0)) {
                    IgnoreListDto dto = new IgnoreListDto();
                    dto.setName("*");
                    dto.setOrdnername(ordnername);
                    liste.add(dto);
                } else {
                    List<String> busnamen = listeModell.getSelectionModel().getSelectedItems();
                    for (String busname : busnamen) {
                        IgnoreListDto dto = new IgnoreListDto();
                        dto.setName(busname);
                        dto.setOrdnername(ordnername);
                        liste.add(dto);
                    }
                }
                form.setDisable(true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Entries are sent in order. If one call throws, the rest are not
                            // sent, earlier ones stay sent, and the connection error is shown
                            // instead of the list form.
                            for (IgnoreListDto dto : liste) {
                                BbsMain.getActiveBbs().neuerEintrag(dto, SessionState.getDeviceId());
                            }
                            Platform.runLater(new Runnable() {
                                @Override
                                public void run() {
                                    FormManager.getInstance().showForm("support/GlobaleIgnoreList");
                                }
                            });
                        } catch (Exception e) {
                            DialogHelper.showConnectionError();
                        } finally {
                            // This runs on success and on failure, so the form is handed back to
                            // enableForm either way.
                            BbsMain.enableForm(form);
                        }
                    }
                }).start();
            }
        }
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("support/GlobaleIgnoreList");
    }
}
