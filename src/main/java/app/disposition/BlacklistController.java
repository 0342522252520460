/*
 * Lists and edits a username blacklist in one of two modes chosen by the static flag
 * leitstelleModus: banned players of a control-center trip, keyed by trip id and remote device id,
 * or the company blacklist, keyed by company and device id. The flag has to be set before the form
 * loads, because initialize, loadBlacklist, userHinzufuegen and every BlacklistEntry read it.
 * loadBlacklist fetches on a background thread and fills the table on the FX thread. Adding
 * prompts for a username, and each row's button removes that row's entry. In both cases a server
 * reply of 1 reloads the whole list.
 */
package app.disposition;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import system.Tabellenklasse;

import rallevel.LTeilnehmerDto;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class BlacklistController implements Initializable {
    
    // true: banned players of a control-center trip, false: blacklist of the company
    public static boolean leitstelleModus = false;
    
    @FXML
    private AnchorPane form;
    @FXML
    private TableView<BlacklistEntry> tabelle;
    @FXML
    private TableColumn spalteUsername;
    @FXML
    private TableColumn spalteEntfernen;
    
    @FXML
    private Button buttonHinzufuegen;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);
        // The flag selects both the display call and the settings form that is passed along with
        // the title.
        if (leitstelleModus) {
            BbsMain.showFormHome(form, LocalizedStrings.getBlacklistTitle(), "formulareL/LeitstellenfahrtEinstellungen");
        } else {
            BbsMain.showForm(form, LocalizedStrings.getBlacklistTitle(), "multiplayer.chef/BetriebEinstellungen");
        }
        // These property names correspond to the getters getUsername and getEntfernen of
        // BlacklistEntry.
        FormManager.getInstance().setColumnProperty(spalteUsername, "username");
        FormManager.getInstance().setColumnProperty(spalteEntfernen, "entfernen");
        FormManager.getInstance().disableColumnReordering(tabelle);
        refreshTexts();
        loadBlacklist();
    }
    
    private void refreshTexts() {
        buttonHinzufuegen.setText(LocalizedStrings.getAddUserLabel());
        // With PSMS support the list is read-only: this button and every row's remove button are
        // hidden.
        buttonHinzufuegen.setVisible(!SessionState.hasPsmsSupport());
        spalteUsername.setText(LocalizedStrings.usernameLabel());
        spalteEntfernen.setText(LocalizedStrings.remove());
    }
    
    private void loadBlacklist() {
        tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
        // Clearing before each fetch keeps a reload from duplicating rows.
        tabelle.getItems().clear();
        new Thread(() -> {
            try {
                if (leitstelleModus) {
                    // Trip mode receives DTOs carrying a licence id, which unbanning needs later.
                    // Company mode gets plain usernames, so its rows have a null id and are
                    // removed by name.
                    List<LTeilnehmerDto> blacklist = BbsMain.getActiveBbs().lgebannteSpieler(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                    Platform.runLater(() -> {
                        for (LTeilnehmerDto dto : blacklist) {
                            tabelle.getItems().add(new BlacklistEntry(dto.getLizenz(), dto.getUsername()));
                        }
                    });
                } else {
                    List<String> blacklist = BbsMain.getActiveBbs().getBlacklist(SessionState.getCompanyId(), SessionState.getDeviceId());
                    Platform.runLater(() -> {
                        for (String s : blacklist) {
                            tabelle.getItems().add(new BlacklistEntry(s));
                        }
                    });
                }
                // This is queued after the row-adding runnable, and runLater runs tasks in
                // submission order, so sorting by username happens after the rows exist.
                Platform.runLater(() -> {
                    tabelle.getSortOrder().add(spalteUsername);
                    tabelle.setPlaceholder(new Label(""));
                });
            } catch (Exception e) {
                // After a failure the placeholder still shows the loading label.
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    @FXML
    private void userHinzufuegen(ActionEvent event) {
        final String username = DialogHelper.showTextInput(LocalizedStrings.getHintLabel(), LocalizedStrings.getAddToListPrompt(), LocalizedStrings.usernameLabel() + LocalizedStrings.getLabelSeparator());
        // A cancelled (null) or empty input returns before any server call, so the form stays
        // enabled.
        if (username == null || username.isEmpty()) {
            return;
        }
        form.setDisable(true);
        new Thread(() -> {
            try {
                byte antwort;
                if (leitstelleModus) {
                    antwort = BbsMain.getActiveBbs().luserSperren(username, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                } else {
                    antwort = BbsMain.getActiveBbs().blacklistHinzufuegen(username, SessionState.getCompanyId(), SessionState.getDeviceId());
                }
                Platform.runLater(() -> {
                    // Reply 0 reports user not found, 1 reloads the list, and 2 shows the warning.
                    // Any other value only re-enables the form.
                    switch (antwort) {
                        case 0:
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), username,
                                    LocalizedStrings.getUserNotFoundMessage());
                            break;
                        case 1:
                            loadBlacklist();
                            // Returning skips setDisable(false) here; the reload's finally block
                            // re-enables the form instead.
                            return;
                        case 2:
                            BbsMain.showWarningMessage();
                            break;
                    }
                    form.setDisable(false);
                });
            } catch (Exception e) {
                // The form is re-enabled here and not in a finally block, because on success it is
                // re-enabled inside the runLater callback.
                DialogHelper.showConnectionError();
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    /**
     * One table row. It is an inner class so its button handler can reach form and loadBlacklist.
     */
    public class BlacklistEntry implements Tabellenklasse {
        
        private Integer id;
        private String username;
        private Button entfernen;
        
        public BlacklistEntry(String username) {
            // Company-mode rows have no id, only a username.
            this(null, username);
        }
        
        public BlacklistEntry(Integer id, String username) {
            this.id = id;
            this.username = username;
            // Trip mode shows a 24x24 "minus" icon styled as a table button, while company mode
            // shows the localized "remove" text.
            if (leitstelleModus) {
                entfernen = new Button();
                FormManager.getInstance().loadLabeledImageSized(entfernen, "minus", 24, 24, 48, 48);
                entfernen.getStyleClass().add("table-button");
            } else {
                entfernen = new Button(LocalizedStrings.remove());
            }
            entfernen.setVisible(!SessionState.hasPsmsSupport());
            entfernen.setOnAction(event -> {
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        byte antwort;
                        // Trip mode unbans by the row's licence id and company mode removes by
                        // username, matching what loadBlacklist stored in each mode.
                        if (leitstelleModus) {
                            antwort = BbsMain.getActiveBbs().lspielerEntbannen(id, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                        } else {
                            antwort = BbsMain.getActiveBbs().blacklistEntfernen(username, SessionState.getCompanyId(), SessionState.getDeviceId());
                        }
                        Platform.runLater(() -> {
                            switch (antwort) {
                                // Only reply 1 reloads the list and reply 2 shows a warning; any
                                // other reply leaves the list unchanged without a message.
                                case 1:
                                    loadBlacklist();
                                    return;
                                case 2:
                                    BbsMain.showWarningMessage();
                                    break;
                            }
                        });
                    } catch (Exception e) {
                        DialogHelper.showConnectionError();
                    } finally {
                        // The form is re-enabled regardless of outcome, including when a reload
                        // has been queued.
                        BbsMain.enableForm(form);
                    }
                }).start();
            });
        }
        
        public String getUsername() {
            return username;
        }
        
        public void setUsername(String username) {
            this.username = username;
        }
        
        public Button getEntfernen() {
            return entfernen;
        }
        
        public void setEntfernen(Button entfernen) {
            this.entfernen = entfernen;
        }
        
    }
    
}
