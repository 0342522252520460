/*
 * Builds the support menu, whose buttons stay hidden until the account's supporter rights are
 * known. initialize hides every button, then refreshes the session account through autoLogin on a
 * background thread. Back on the FX thread, it shows each button according to the matching
 * supporter flag. Most handlers only switch to another form through FormManager. tourSuchen first
 * asks for a numeric id, and pedepeUsername toggles a fixed prefix in the username and saves it
 * through benutzernameAktualisieren, which then reloads the account.
 */
package ui.support;

import java.net.URL;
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
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

public class SupportMenuController implements Initializable {
    
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelBegruessung;
    @FXML
    private Button buttonHofDateien;
    @FXML
    private Button buttonStartpunkte;
    @FXML
    private Button buttonKartenpreise;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Button buttonMultiplayerKarten;
    @FXML
    private Button buttonIgnoreListe;
    @FXML
    private Button buttonAddonManager;
    @FXML
    private Button buttonBlitzer;
    @FXML
    private Button buttonPeDePe;
    @FXML
    private Button buttonBetriebe;
    @FXML
    private Button buttonTouren;
    @FXML
    private Button buttonUser;
    @FXML
    private Button buttonEntschaedigungen;
       
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Support mode is switched off each time this menu opens, before anything else runs.
        SessionState.setSupportMode(false);
        BbsMain.styleNodes((Pane) form);
        
        // All twelve buttons start hidden, so none can be clicked before the refreshed rights
        // arrive.
        buttonHofDateien.setVisible(false);
        buttonStartpunkte.setVisible(false);
        buttonKartenpreise.setVisible(false);
        buttonIgnoreListe.setVisible(false);
        buttonMultiplayerKarten.setVisible(false);
        buttonAddonManager.setVisible(false);
        buttonBlitzer.setVisible(false);
        buttonPeDePe.setVisible(false);
        buttonBetriebe.setVisible(false);
        buttonTouren.setVisible(false);
        buttonUser.setVisible(false);
        buttonEntschaedigungen.setVisible(false);
        
        new Thread(() -> {
            
            // Account 4 skips the automatic re-login
            if (SessionState.getAccount().getId() != 4) {
                // The session account is replaced with the one autoLogin returns, so the
                // visibility checks below use fresh rights.
                SessionState.setAccount(BbsMain.getActiveBbs().autoLogin(SessionState.getAccount().getId(), SessionState.getDeviceId(), SessionState.getSteamId()));
            }
            
            // Visibility is set on the FX thread, after the account refresh is done.
            Platform.runLater(() -> {
                buttonHofDateien.setVisible(SessionState.getAccount().getSupporter().isHofDateien());
                buttonStartpunkte.setVisible(SessionState.getAccount().getSupporter().isStartpunkte());
                buttonKartenpreise.setVisible(SessionState.getAccount().getSupporter().isKartenpreise());
                buttonMultiplayerKarten.setVisible(SessionState.getAccount().getSupporter().isTripManager());
                buttonIgnoreListe.setVisible(SessionState.getAccount().getSupporter().isIgnoreList());
                buttonAddonManager.setVisible(SessionState.getAccount().getSupporter().isAddonManager());
                buttonBlitzer.setVisible(SessionState.getAccount().getSupporter().isBlitzer());
                // One isPsms flag controls three buttons; the compensation button below also shows
                // for trip managers.
                buttonBetriebe.setVisible(SessionState.getAccount().getSupporter().isPsms());
                buttonTouren.setVisible(SessionState.getAccount().getSupporter().isPsms());
                buttonUser.setVisible(SessionState.getAccount().getSupporter().isPsms());
                buttonEntschaedigungen.setVisible(SessionState.getAccount().getSupporter().isPsms() || SessionState.getAccount().getSupporter().isTripManager());
                
                // The check ignores case, so the button offers removal when the marker appears in
                // the username in any casing.
                if (SessionState.getAccount().getUsername().toLowerCase().contains("acme")) {
                    buttonPeDePe.setText("\"Acme\" im Usernamen entfernen");
                } else {
                    buttonPeDePe.setText("\"Acme\" im Usernamen hinzufügen");
                }
                // The button shows if the account has any one of four flags: admin, psms, trip
                // manager or hof files.
                buttonPeDePe.setVisible(SessionState.getAccount().getSupporter().isAdmin() || SessionState.getAccount().getSupporter().isPsms() || SessionState.getAccount().getSupporter().isTripManager() || SessionState.getAccount().getSupporter().isHofDateien());
            });
        }).start();
    }
    
    @FXML
    private void hofDateienFormularOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("support/HofDateienVerwalten");
    }
    
    @FXML
    private void startpunkteFormularOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("support/StartpunkteVerwalten");
    }
    
    @FXML
    private void kartenpreiseFormularOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("support/Kartenpreise");
    }
    
    private void kartenLinienTripsOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("support/KartenLinienTrips");
    }
    
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }

    private void ferienVerwaltenOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("support/FerienVerwalten");
    }
    
    @FXML
    private void multiplayerKartenOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("support/MultiplayerKarten");
    }
    
    @FXML
    private void ignoreListeOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("support/GlobaleIgnoreList");
    }

    @FXML
    private void addonManagerOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("support/AddonManagerUebersicht");
    }

    @FXML
    private void blitzerOeffnen(ActionEvent event) {
        FormManager.getInstance().showForm("support/BlitzerUebersicht");
    }

    @FXML
    private void betriebSuchen(ActionEvent event) {
        FormManager.getInstance().showForm("support/BetriebSuche");
    }

    @FXML
    private void tourSuchen(ActionEvent event) {
        String eingabe = DialogHelper.showTextInput("Tour ID", "Tour ID: ", "");
        
        // Null or empty input does nothing.
        if (eingabe != null && !eingabe.isEmpty()) {
            try {
                // The id is passed through a static field of TripOverviewController before the
                // form opens. Long.parseLong throws for text such as "abc", and the catch then
                // shows an invalid-input error instead.
                TripOverviewController.supportUserId = Long.parseLong(eingabe);
                FormManager.getInstance().showForm("support/UserTouren");
            } catch (Exception e) {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), "");
            }
        }
    }
    
    @FXML
    private void userSuchen(ActionEvent event) {
        FormManager.getInstance().showForm("support/UserSuche");
    }

    @FXML
    private void entschaedigungenAnzeigen(ActionEvent event) {
        FormManager.getInstance().showForm("support/Entschaedigungen");
    }

    @FXML
    private void pedepeUsername(ActionEvent event) {
        // Disabled at once to block a second click; benutzernameAktualisieren re-enables it, or
        // the catch below does if the toggle itself throws.
        form.setDisable(true);
        
        new Thread(() -> {
            try {
                // The old name is kept because the backend call needs both the old and the new
                // name.
                String alt = SessionState.getAccount().getUsername();
                if (SessionState.getAccount().getUsername().toLowerCase().contains("acme")) {
                    // Removal strips only the exact bracketed prefix with its trailing space; a
                    // name that holds the marker in any other form stays unchanged.
                    SessionState.getAccount().setUsername(alt.replace("[Acme] ", ""));
                } else {
                    // Adding puts the bracketed prefix and one space in front of the current name.
                    SessionState.getAccount().setUsername("[Acme] " + alt);
                }

                // This starts its own thread and returns at once; that thread re-enables the form
                // once the rename and the refetch of the account have finished.
                benutzernameAktualisieren(alt);
                // The button text follows the locally changed name at once, before the background
                // save has finished.
                Platform.runLater(() -> {
                    if (SessionState.getAccount().getUsername().toLowerCase().contains("acme")) {
                        buttonPeDePe.setText("\"Acme\" im Usernamen entfernen");
                    } else {
                        buttonPeDePe.setText("\"Acme\" im Usernamen hinzufügen");
                    }
                });
            } catch (Exception e) {
                // A connection error is shown, then the form is re-enabled on the FX thread.
                DialogHelper.showConnectionError();
                Platform.runLater(() -> {
                    form.setDisable(false);
                });
            }
        }).start();
    }

    /**
     * Sends the old and the new username to the backend, then reloads the account through
     * autoLogin so that SessionState holds the stored state.
     */
    private void benutzernameAktualisieren(String alt) {
        form.setDisable(true);
        new Thread(() -> {

            try {
                BbsMain.getActiveBbs().neuerBenutzername(alt, SessionState.getAccount().getUsername(), SessionState.getDeviceId());
                SessionState.setAccount(BbsMain.getActiveBbs().autoLogin(SessionState.getAccount().getId(), SessionState.getDeviceId(), SessionState.getSteamId()));
            } catch (Exception e) {
                // Any failure of the rename or of the refetch only shows a connection error.
                DialogHelper.showConnectionError();
            } finally {
                // Re-enables the form whether the rename and refetch succeeded or failed.
                Platform.runLater(() -> {
                    form.setDisable(false);
                });
            }
        }).start();
    }
   
}
