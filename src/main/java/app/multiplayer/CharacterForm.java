/*
 * Lets the user step through character pictures by index and saves the chosen index on the server.
 * The sign of characterIndex follows the selected gender, negative for the female radio button,
 * and 0 counts as unset. Whenever the arrows or the gender buttons change the index, updatePicture
 * wraps it into range and shows the matching image. In control-centre mode the value is kept in
 * LeitstellenSession and sent with the remote device id; in the other mode the session stores the
 * career details the server returns. After saving, the next form depends on the mode and on
 * BusinessListController.pendingRelations.
 */
package app.multiplayer;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.stage.Screen;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;

public class CharacterForm implements Initializable {

    /**
     * Current picture index, 1 by default; initialize replaces it with the stored value when one
     * exists.
     */
    private short characterIndex = 1;
    @FXML
    private AnchorPane form;
    @FXML
    private ToggleGroup geschlecht;
    @FXML
    private ImageView rueckwaertsPfeil;
    @FXML
    private ImageView vorwaertsPfeil;
    @FXML
    private Button button;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label labelUeberschrift;
    @FXML
    private RadioButton radiobuttonMaennlich;
    @FXML
    private RadioButton radiobuttonWeiblich;
    @FXML
    private ImageView imageview;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes((Pane) form);
        updateTexts();

        // A negative stored value selects the female button. A stored 0 counts as unset:
        // control-centre mode then starts at 20, and the other mode keeps the default 1.
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            if (LeitstellenSession.getCharakter() < 0) {
                radiobuttonWeiblich.setSelected(true);
            }
            if (LeitstellenSession.getCharakter() != 0) {
                characterIndex = LeitstellenSession.getCharakter();
            } else {
                characterIndex = 20;
            }
        } else {
            if (SessionState.getCareerDetails().getCharakter() < 0) {
                radiobuttonWeiblich.setSelected(true);
            }
            if (SessionState.getCareerDetails().getCharakter() != 0) {
                characterIndex = SessionState.getCareerDetails().getCharakter();
            }
        }
        updatePicture();
    }

    private void updateTexts() {
        button.setText(LocalizedStrings.confirm());
        radiobuttonMaennlich.setText(LocalizedStrings.getMaleLabel());
        radiobuttonWeiblich.setText(LocalizedStrings.getFemaleLabel());
        labelUeberschrift.setText(LocalizedStrings.getChooseCharacterText());
    }

    @FXML
    private void rueckwaerts(final MouseEvent event) {
        // No bounds check here; updatePicture wraps the stepped index.
        characterIndex--;
        updatePicture();
    }

    @FXML
    private void vorwaerts(final MouseEvent event) {
        characterIndex++;
        updatePicture();
    }

    @FXML
    private void bestaetigen(ActionEvent event) {
        // Disabled for the duration of the request; the finally block re-enables it on success or
        // error.
        form.setDisable(true);
        new Thread(() -> {
            try {
                // Control-centre mode saves the index on the server and keeps a local copy in
                // LeitstellenSession. The other mode replaces the session's career details with
                // the result of neuerCharakter, so later reads of getCharakter see the new value.
                if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                    BbsMain.getActiveBbs().lneuerCharakter(characterIndex, SessionState.getRemoteDeviceId());
                    LeitstellenSession.setCharakter(characterIndex);
                } else {
                    SessionState.setCareerDetails(BbsMain.getActiveBbs().neuerCharakter(characterIndex, SessionState.getDeviceId()));
                }
                Platform.runLater(() -> {
                    if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                        FormManager.getInstance().showForm("formulareL/Hauptmenue");
                    } else {
                        // With no pendingRelations list, or with a non-empty one, the next form is
                        // multiplayer/Main; only an empty list leads to multiplayer/BewerbungForm.
                        if (BusinessListController.pendingRelations == null) {
                            FormManager.getInstance().showForm("multiplayer/Main");
                        } else if (BusinessListController.pendingRelations.size() < 1) {
                            FormManager.getInstance().showForm("multiplayer/BewerbungForm");
                        } else {
                            FormManager.getInstance().showForm("multiplayer/Main");
                        }
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    private void updatePicture() {
        // 0 is not used as a picture index. Stepping onto it jumps to the end value for the
        // selected gender: stepping back from 1 with the male button selected gives
        // getMaxMaleCharacter().
        if (characterIndex == 0) {
            if (radiobuttonMaennlich.isSelected()) {
                characterIndex = BusSimulatorUtils.getMaxMaleCharacter();
            } else {
                characterIndex = BusSimulatorUtils.getMaxFemaleCharacter();
            }
        }
        // wrap around at the ends of the available character range
        if (characterIndex < BusSimulatorUtils.getMaxFemaleCharacter()
                || ((characterIndex < -6) && SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE)) {
            // Outside control-centre mode, -7 and below also count as out of range, so stepping
            // back from -6 gives -1. In control-centre mode only the getMaxFemaleCharacter() bound
            // applies.
            characterIndex = -1;
        }
        if (characterIndex > BusSimulatorUtils.getMaxMaleCharacter()
                || ((characterIndex > 19) && SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE)) {
            // The same rule applies at the upper end. Outside control-centre mode anything above
            // 19 wraps to 1, so stepping forward from 19 gives 1; control-centre mode is bounded
            // only by getMaxMaleCharacter().
            characterIndex = 1;
        }
        // The file name is built from the index, so a negative index looks for a name such as
        // Charakter\-3.jpg. Without that file the view is emptied rather than keeping the previous
        // picture.
        if (FileUtils.fileExists(Formatter.resolvePath("Charakter\\" + characterIndex + ".jpg"))) {
            Screen.getPrimary().getVisualBounds();
            // The view is fitted to 300 by 300, while loadImageView receives 1000 for both size
            // arguments.
            double bildGroesse = 300;
            imageview.setFitHeight(bildGroesse);
            imageview.setFitWidth(bildGroesse);
            bildGroesse = 1000;
            FormManager.getInstance().loadImageView(imageview, Formatter.resolvePath("Charakter\\" + characterIndex + ".jpg"), (int) bildGroesse, (int) bildGroesse);
        } else {
            imageview.setImage(null);
        }
    }

    @FXML
    private void zurueck(final MouseEvent event) {
        // Control-centre mode always returns to its own main menu. In the other mode, a stored
        // character of 0 means none has been chosen yet, so the user goes to formulare/Hauptmenue
        // instead of the multiplayer main form.
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            FormManager.getInstance().showForm("formulareL/Hauptmenue");
        } else if (SessionState.getCareerDetails().getCharakter() == 0) {
            FormManager.getInstance().showForm("formulare/Hauptmenue");
        } else {
            FormManager.getInstance().showForm("multiplayer/Main");
        }
    }

    @FXML
    private void geschlechtGeaendert(final ActionEvent event) {
        // Switching gender jumps to the first index on that side: 20 or -8 in control-centre mode,
        // 1 or -1 otherwise. updatePicture then applies the wrap rules.
        if (radiobuttonMaennlich.isSelected()) {
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                characterIndex = 20;
            } else {
                characterIndex = 1;
            }
        } else {
            if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
                characterIndex = -8;
            } else {
                characterIndex = -1;
            }
        }
        updatePicture();
    }
    
}
