/*
 * Shows the owners of the current company and lets the user add or remove owners, running every
 * server call on a background thread and applying UI changes through Platform.runLater. initialize
 * sets up key handling, styling and display, fills the fixed texts, then calls loadInhaber, which
 * rebuilds one row per owner. removeInhaber and inhaberHinzufuegen each ask for confirmation, call
 * the active Bbs with the company and device ids from SessionState, and call loadInhaber again
 * when the change succeeds. The form is disabled before each round trip and enabled again through
 * BbsMain.enableForm or setDisable(false).
 */
package app.disposition;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import rallevel.InhaberDto;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class BetriebEinstellungenController implements Initializable {

    //Formular-Elemente
    @FXML
    private Button button;

    /**
     * Root pane. It is disabled during each server call and handed to FormManager and BbsMain for
     * key handling, styling and display.
     */
    @FXML
    private AnchorPane form;

    @FXML
    private Label labelInhaber;

    @FXML
    private Label labelMax;

    @FXML
    private Label labelHinweis;
    
    @FXML
    private Label labelHinweis2;

    /**
     * loadInhaber clears this box and refills it with one HBox per owner, holding a name label and
     * a remove button.
     */
    @FXML
    private VBox vboxInhaber;
    
    /**
     * The escape handler uses the MENU_ROLE target. The fixed texts are set before the owner list
     * starts loading in the background.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        //Keyfilter setzen
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);        
        //Styling uebernehmen
        BbsMain.styleNodes(form);
        //Formular einblenden
        BbsMain.showForm(form, LocalizedStrings.owners(), "multiplayer.chef/BetriebEinstellungen");
        //Texte setzen
        updateLabels();
        //Inhaber holen
        loadInhaber();
    }    
    
    /**
     * The header gets the separator and a trailing newline, and the second hint joins two texts on
     * separate lines.
     */
    private void updateLabels() {
        labelInhaber.setText(LocalizedStrings.getOwnerListHeader() + LocalizedStrings.separator() + "\n");
        labelMax.setText(LocalizedStrings.getMaxOwnersMessage());
        labelHinweis.setText(LocalizedStrings.getOwnerRightsNote());
        labelHinweis2.setText(LocalizedStrings.ownerRemovalWarning() + "\n" + LocalizedStrings.ownerLeavesCompanyText());
        button.setText(LocalizedStrings.getAddOwnerLabel());
    }
    
    /**
     * Fetches the owner list for SessionState.getCompanyId() off the UI thread, then replaces the
     * rows on the FX thread. removeInhaber and a successful add both call it again to refresh the
     * view.
     */
    private void loadInhaber() {
        //Fenster disablen, da in einem neuen Thread Webservice-Methoden aufgerufen werden
        form.setDisable(true);
        //Neuen Thread starten, da im GUI-Thread keine Webservice-Methoden ausgefuehrt werden duerfen
        new Thread(() -> {
            try {
                // The returned list is only read inside the runLater block below, after the server
                // call has finished.
                List<InhaberDto> betriebsinhaber = BbsMain.getActiveBbs().getBetriebsinhaber(SessionState.getCompanyId());
                // Nodes in the scene may only be changed on the FX application thread, so the rows
                // are rebuilt there.
                Platform.runLater(() -> {
                    //Inhaberliste leeren
                    vboxInhaber.getChildren().clear();
                    //Daten abarbeiten und in die Liste einfuegen
                    for (InhaberDto inhaber : betriebsinhaber) {
                        Label label = new Label(inhaber.getUsername());
                        label.setFont(Font.font("System", FontWeight.BOLD, 15));
                        label.setAlignment(Pos.CENTER_RIGHT);
                        label.setPrefWidth(200);
                        Button buttonEntfernen = new Button(LocalizedStrings.getRemoveOwnerNote());
                        // The handler captures this owner's account id, not the username, and
                        // passes it to removeInhaber.
                        buttonEntfernen.setOnAction((event) -> {
                            removeInhaber(inhaber.getAccount());
                        });
                        HBox hBox = new HBox(label, buttonEntfernen);
                        hBox.setSpacing(10);
                        hBox.setAlignment(Pos.CENTER);
                        vboxInhaber.getChildren().add(hBox);
                        //Entfernen-Button sollte nicht da sein, wenn nicht selbst
                        //Hauptinhaber oder Inhaber dann nicht entfernt werden kann
                        if (!SessionState.getChiefCompany().isHauptInhaber() || inhaber.isHauptInhaber() || !inhaber.isKannEntferntWerden()) {
                            // Hiding leaves the button in the layout, so every row keeps the same
                            // width and alignment.
                            buttonEntfernen.setVisible(false);
                        }
                    }
                });
            } catch (Exception ex) {
                //Connection-Fehler Meldung zeigen
                DialogHelper.showConnectionError();
            } finally {
                //Formular wieder aktivieren
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    /**
     * The id is the owner's account id taken from InhaberDto.getAccount.
     */
    private void removeInhaber(long id) {
        // If the user declines, no server call is made and the form stays enabled.
        if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings.confirmAction())) {
            //Fenster disablen, da in einem neuen Thread Webservice-Methoden aufgerufen werden
            form.setDisable(true);
            //Neuen Thread starten, da im GUI-Thread keine Webservice-Methoden ausgefuehrt werden duerfen
            new Thread(() -> {
                try {
                    BbsMain.getActiveBbs().betriebsinhaberEntfernen(id, SessionState.getCompanyId(), SessionState.getDeviceId());
                    //Inhaberliste aktualisieren
                    Platform.runLater(() -> {
                        // loadInhaber disables the form again and starts its own thread, and it
                        // must run on the FX thread because it touches form and vboxInhaber.
                        loadInhaber();
                    });
                } catch (Exception ex) {
                    //Connection-Fehler Meldung zeigen
                    DialogHelper.showConnectionError();
                } finally {
                    //Formular wieder aktivieren
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }
    
    /**
     * Asks for a username, checks on the server that it exists, asks for confirmation, then adds
     * the owner in a second background thread. Null or empty input ends the handler without any
     * server call.
     */
    @FXML
    void inhaberHinzufuegen(ActionEvent event) {
        String username = DialogHelper.showTextInput(LocalizedStrings.getAddOwnerLabel(), LocalizedStrings.getAddOwnerPrompt(), "");
        if (username != null && !username.isEmpty()) {
            //Fenster disablen, da in einem neuen Thread Webservice-Methoden aufgerufen werden
            form.setDisable(true);
            //Neuer Thread wird gestartet, da im GUI-Thread keine Webservice-Methoden ausgefuehrt werden duerfen
            new Thread(() -> {
                try {
                    //Pruefen, ob es den Nutzer ueberhaupt gibt
                    boolean vergeben = BbsMain.getActiveBbs().usernameVergeben(username);
                    //GUI-Interaktionen wieder im UI-Thread ausloesen
                    Platform.runLater(() -> {
                        // vergeben is true when the username already exists on the server, which
                        // is the precondition for adding it as owner.
                        if (vergeben) {
                            //Nachfragen, ob der Nutzer als Inhaber hinzugefuegt werden soll
                            if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), LocalizedStrings.getAddOwnerLabel() + LocalizedStrings.separator() + username, LocalizedStrings.confirmAction())) {
                                //Inhaber eintragen, da es den Nutzer gibt und die Rückfrage bestätigt wurde
                                //In neuem Thread, weil Webservice-Methoden aufgerufen werden
                                new Thread(() -> {
                                    try {
                                    // A second server call is needed, so a new thread is started
                                    // from inside the UI callback rather than blocking the FX
                                    // thread.
                                    byte antwort = BbsMain.getActiveBbs().betriebsinhaberHinzufuegen(username, SessionState.getCompanyId(), SessionState.getDeviceId());
                                    Platform.runLater(() -> {
                                        // The server answer picks the reaction: 0 user not found,
                                        // 1 success, 2 a general warning, 3 owner limit reached, 4
                                        // invalid input, 5 player already owns two companies, 6
                                        // player must be an employee. Any other value shows no
                                        // dialog and just enables the form.
                                        switch (antwort) {
                                            case 0:
                                                //Nutzer nicht gefunden
                                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), username, LocalizedStrings.getUserNotFoundMessage());
                                                break;
                                            case 1:
                                                //Erfolgreich geaendert
                                                loadInhaber();
                                                // Returns without setDisable(false), because
                                                // loadInhaber disables the form itself and enables
                                                // it when the reload ends.
                                                return;
                                            case 2:
                                                BbsMain.showWarningMessage();
                                                break;
                                            case 3:
                                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getMaxOwnersMessage(), LocalizedStrings.maxOwnersReached());
                                                break;
                                            case 4:
                                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.invalidInputText());
                                                break;
                                            case 5:
                                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.playerOwnsTwoCompanies());
                                                break;
                                            case 6:
                                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.playerMustBeEmployeeText());
                                                break;
                                        }
                                        //Fenster wieder aktivieren
                                        form.setDisable(false);
                                    });
                                    } catch (Exception ex) {
                                        //Connection-Fehler Meldung zeigen
                                        DialogHelper.showConnectionError();
                                        //Formular wieder aktivieren
                                        BbsMain.enableForm(form);
                                    }
                                }).start();
                                //Fenster wird im neuen Thread wieder auf enabled gesetzt
                                return;
                            }
                        } else {
                            // The entered name is shown as the detail of the not-found error.
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), username, LocalizedStrings.getUserNotFoundMessage());
                        }
                        // Reached only when the username is unknown or the confirmation was
                        // declined. The confirmed path returns earlier and leaves enabling the
                        // form to the inner thread.
                        form.setDisable(false);
                    });
                } catch (Exception ex) {
                    //Connection-Fehler Meldung zeigen
                    DialogHelper.showConnectionError();
                    //Formular wieder aktivieren
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

}
