/*
 * Loads the multiplayer career when the loading screen opens, then picks the next screen. A
 * background thread fetches the career for the device id, creates one if the server returns null,
 * and refills the shared badge name map in SessionState for the current language. Back on the
 * JavaFX thread, a task whose progress has reached its target sends the user to the reward form,
 * which later returns to this loading form. Otherwise a second thread stores the company relations
 * in BusinessListController.pendingRelations, downloads missing logo files and opens character
 * selection or the multiplayer main form. Any exception shows a connection error and returns to
 * the main menu.
 */
package app.multiplayer;

import java.net.URL;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;

import rallevel.Aufgabe;
import rallevel.BBS;
import rallevel.Betriebsverhaeltnis;
import rallevel.GetAbzeichenNamenResponse;
import rallevel.LLeitstellenfahrtDto;

import app.text.LocalizedStrings;
import screens.KarriereOverview;
import app.welrevia.EmployeeForm;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class CareerLoadingController implements Initializable {

    /**
     * The service is read once, when the controller is created, so every call made by this
     * instance goes to that same BBS object.
     */
    private final BBS service = BbsMain.getActiveBbs();
    @FXML
    private AnchorPane form;
    @FXML
    private Label label;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes(form);
        fillLabel();
        // The label text is set before loading starts, so it shows while the network calls run.
        loadCareer();
    }

    private void fillLabel() {
        label.setText(LocalizedStrings.getMultiplayerLoadingText());
    }

    private void loadCareer() {
        new Thread(() -> {
            try {
                SessionState.setCareerDetails(service.getMKarriere(SessionState.getDeviceId()));
                // The stored control center trip is reset to null each time a career is loaded
                // here.
                SessionState.setControlCenterTrip((LLeitstellenfahrtDto) null);
                if (SessionState.getCareerDetails() == null) {
                    SessionState.setCareerDetails(service.neueMKarriere(SessionState.getDeviceId()));
                }
                // The map is cleared before it is refilled, so badge ids missing from the new list
                // keep no old names.
                SessionState.getIdNames().clear();
                List<GetAbzeichenNamenResponse.Return.Entry> entryList = service.getAbzeichenNamen(AppSettings.getLanguage()).getEntry();
                for (GetAbzeichenNamenResponse.Return.Entry entry : entryList) {
                    SessionState.getIdNames().put(entry.getKey(), entry.getValue());
                }
                // Form switches and the shared EmployeeForm fields are handled on the JavaFX
                // thread.
                Platform.runLater(() -> {
                    SessionState.setGameMode(SessionState.MODE_MULTIPLAYER);
                    final String naechstesFormular;
                    // A character value of 0 leads to the character selection form; any other
                    // value leads to the multiplayer main form.
                    if (SessionState.getCareerDetails().getCharakter() == 0) {
                        naechstesFormular = "multiplayer/CharakterAuswahl";
                    } else {
                        naechstesFormular = "multiplayer/Main";
                    }
                    // a finished task is rewarded first; loading continues afterwards from this form
                    for (Aufgabe aufgabe : SessionState.getCareerDetails().getAufgaben()) {
                        // A task counts as done when progress is at least its value: progress 10
                        // against value 10 qualifies, 9 does not. Only the first such task in list
                        // order is handled on each pass.
                        if (aufgabe.getFortschritt() >= aufgabe.getWert()) {
                            EmployeeForm.currentTask = aufgabe;
                            EmployeeForm.nextForm.set("multiplayer/KarriereLaden");
                            EmployeeForm.kp.set(aufgabe.getKp());
                            EmployeeForm.taskText.set(KarriereOverview.translateAufgabe(aufgabe.getArt(), String.valueOf(aufgabe.getWert())));
                            Platform.runLater(() -> FormManager.getInstance().showForm("multiplayer.mitarbeiter/EPErhalten"));
                            return;
                        }
                    }
                    // loads the company relations and downloads missing logos
                    new Thread(() -> {
                        try {
                            BusinessListController.pendingRelations = service.getBetriebsverhaeltnisse(SessionState.getDeviceId());
                            for(Betriebsverhaeltnis betriebsverhaeltnis : BusinessListController.pendingRelations) {
                                // Logo names that resolve outside the logo folder are skipped, so
                                // no file is checked or written for them.
                                if(!isInsideLogoFolder(betriebsverhaeltnis.getLogo())) {
                                    continue;
                                }
                                // Only missing files are fetched; a logo file that already exists
                                // is not downloaded again.
                                if(!FileUtils.fileExists(Formatter.resolvePath("res\\logos\\" + betriebsverhaeltnis.getLogo()))) {
                                    Formatter.downloadFile("https://downloads.example/files/logos/" + betriebsverhaeltnis.getLogo(),
                                            Formatter.resolvePath("res\\logos\\" + betriebsverhaeltnis.getLogo()));
                                }
                            }
                            // The next form opens only after every relation has been handled; if a
                            // download throws, the catch sends the user to the main menu instead.
                            Platform.runLater(() -> FormManager.getInstance().showForm(naechstesFormular));
                        } catch (Exception e) {
                            DialogHelper.showConnectionError();
                            Platform.runLater(() -> FormManager.getInstance().showForm("formulare/Hauptmenue"));
                        }
                        }).start();
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
                Platform.runLater(() -> FormManager.getInstance().showForm("formulare/Hauptmenue"));
            }
        }).start();
    }

    /**
     * Returns true only when the name is not null, forms a valid path, and lies strictly below the
     * logo folder once both paths are made absolute and normalized. A name that normalizes to a
     * path outside the folder, or to the folder itself, returns false.
     */
    private static boolean isInsideLogoFolder(String logo) {
        if (logo == null) {
            return false;
        }
        try {
            Path base = Paths.get(Formatter.resolvePath("res\\logos\\")).toAbsolutePath().normalize();
            Path target = Paths.get(Formatter.resolvePath("res\\logos\\" + logo)).toAbsolutePath().normalize();
            return target.startsWith(base) && !target.equals(base);
        } catch (InvalidPathException e) {
            return false;
        }
    }
}
