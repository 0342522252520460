/*
 * Lists the company's sticky notes in a sortable table and mirrors each note to Socket, while
 * users holding right 52 can create, edit or delete notes. loadHaftnotizen fetches the notes on a
 * background thread into the static UnrealThread.haftnotizen field, then on the FX thread clears
 * the Socket entries and rebuilds both the table rows and the Socket entries from that field.
 * Creating or editing sets the static HaftnotizEditController.selectedHaftnotiz, to null or to the
 * chosen note, before opening the HaftnotizNeu form, and the editor uses that value to decide
 * whether to start empty or prefilled. Each HaftnotizRow carries its own edit and delete buttons,
 * and deleting reloads the whole list.
 */
package app.disposition;

import java.net.URL;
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

import system.Tabellenklasse;

import qualaTor.Socket;
import qualaTor.UnrealThread;

import rallevel.HaftnotizDto;

import app.text.LocalizedStrings;
import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.Rights;
import system.SessionState;

/**
 * Controller for the sticky note overview; each table row is a HaftnotizRow whose getters feed the
 * columns.
 */
public class HaftnotizUebersichtController implements Initializable {

    //Formular-Elemente
    @FXML
    private AnchorPane form;

    @FXML
    private Button buttonNeu;

    @FXML
    private TableView<HaftnotizRow> tabelle;
    
    /**
     * The columns are raw TableColumn types, and their values come from the property names set in
     * initialize.
     */
    @FXML
    private TableColumn spalteAutor;

    @FXML
    private TableColumn spalteHaftnotiz;

    @FXML
    private TableColumn spalteZeit;

    @FXML
    private TableColumn spalteBearbeiten;

    @FXML
    private TableColumn spalteLoeschen;
    
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {       
        //Keyfilter setzen
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);        
        //Styling uebernehmen
        BbsMain.styleNodes(form);
        //Formular einblenden
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) { 
            // In MODE_CONTROL_CENTRE the form is shown through showFormHome; in every other mode
            // it is shown through showForm.
            BbsMain.showFormHome(form, LocalizedStrings.getStickyNotesLabel(), "");
        } else {
            BbsMain.showForm(form, LocalizedStrings.getStickyNotesLabel(), "");
        }
        //Bildschirm-Elemente laden
        FormManager.getInstance().loadLabeledImageSized(buttonNeu, "plus", 48, 48, 48, 48);
        //Styling einheitlich setzen
        FormManager.getInstance().disableColumnReordering(tabelle);
        // These names match the HaftnotizRow getters getAutor, getHaftnotiz, getZeit,
        // getBearbeiten and getLoeschen, so renaming either side must keep them paired.
        FormManager.getInstance().setColumnProperty(spalteAutor, "autor");
        FormManager.getInstance().setColumnProperty(spalteHaftnotiz, "haftnotiz");
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().setColumnProperty(spalteBearbeiten, "bearbeiten");
        FormManager.getInstance().setColumnProperty(spalteLoeschen, "loeschen");        
        //Tabelle standardmaessig leeren
        tabelle.setPlaceholder(new Label(""));
        //Comparator hinzufuegen
        spalteZeit.setComparator(new Comparators.LabelNumericIdComparator());
        //Texte setzen
        updateLabels();
        //Daten in die Tabelle eintragen
        loadHaftnotizen();
    }    
    
    /**
     * The edit and delete columns get empty headers because their cells only hold buttons.
     */
    private void updateLabels() {
        buttonNeu.setText(LocalizedStrings.newStickyNoteTitle());
        spalteAutor.setText(LocalizedStrings.usernameLabel());
        spalteHaftnotiz.setText(LocalizedStrings.stickyNoteName());
        spalteZeit.setText(LocalizedStrings.getTimeText());
        spalteBearbeiten.setText("");
        spalteLoeschen.setText("");
        
        // The same right 52 also decides whether the edit and delete buttons in each row are
        // visible.
        buttonNeu.setVisible(Rights.hasRight((byte) 52));
    }
    
    /**
     * Clears the table at once, then refills it after the server answers. The Socket entries are
     * replaced as well, so the table and Socket hold the same notes.
     */
    private void loadHaftnotizen() {
        //Tabelle leeren
        tabelle.getItems().clear();
        //Formel disablen, da in einem neuen Thread Webservice-Methoden aufgerufen werden
        form.setDisable(true);
        //Neuen Thread starten, da im GUI-Thread keine Webservice-Methoden ausgefuehrt werden duerfen
        new Thread(() -> {
            // The result is stored in the static UnrealThread.haftnotizen, and the runLater block
            // reads it from there instead of from a local variable.
            try {
                //Haftnotizen aktualisieren
                UnrealThread.haftnotizen = BbsMain.getActiveBbs().getHaftnotizen(SessionState.getCompanyId());
                //Weitermachen, wenn die Daten auch wirklich da sind
                Platform.runLater(() -> {
                    //Haftnotizen loeschen
                    Socket.removeBlattSchwarzesBrett(-1l);
                    //Daten abarbeiten
                    for (HaftnotizDto haftnotiz : UnrealThread.haftnotizen) {
                        // The table row and the Socket entry are added in the same loop, so both
                        // get the same notes in the same order.
                        tabelle.getItems().add(new HaftnotizRow(haftnotiz));
                        //Haftnotiz fuer die Unrealanzeige speichern
                        Socket.addBlattSchwarzesBrett(haftnotiz.getId(), haftnotiz.getUeberschrift(), haftnotiz.getText());
                    }
                    //Nach Zeit sortieren
                    tabelle.getSortOrder().add(spalteZeit);
                });
            } catch (Exception exc) {
                //Verbindungsfehler Meldung zeigen
                DialogHelper.showConnectionError(true);
            } finally {
                //Formular wieder aktivieren
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    /**
     * Opens the editor for a new note only while fewer than 12 rows are listed. With 11 rows it
     * opens, and with 12 it shows the limit error.
     */
    @FXML
    private void neueHaftnotiz(ActionEvent event) {
        //Wenn bereits 12 Haftnotizen vorhanden sind,
        //sollten keine mehr dazu kommen
        if (tabelle.getItems().size() < 12) {
            //Blacklist pruefen
            if (SessionState.getAccount() != null && SessionState.getAccount().isBlacklist()) {
                // The blacklist reason from the account is shown on its own line under the
                // disabled-feature text.
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getFeatureDisabledText() + "\n" + SessionState.getAccount().getBlacklistGrund());
                return;
            }            
            //Loeschen der Selektion
            //Diese ist wichtig, damit der Editor bei einer Neuanlage einer Haftnotiz nicht denkt,
            //dass er eine vorhandene bearbeiten muss
            HaftnotizEditController.selectedHaftnotiz = null;
            //Die Detailseite einblenden
            openNeueHaftnotiz();
        } else {
            // Reached when the table already holds 12 or more notes.
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.stickyNoteLimitError());
        }
    }
    
    /**
     * Used both for new notes and for editing. The target form depends on the game mode, in the
     * same way as the form choice in initialize.
     */
    private void openNeueHaftnotiz() {
        if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
            FormManager.getInstance().showForm("formulareL/HaftnotizNeu");
        } else {
            FormManager.getInstance().showForm("multiplayer.chef/HaftnotizNeu");
        }
    }
    
    //Klasse fuer einen Eintrag in der Tabelle
    public class HaftnotizRow implements Tabellenklasse {
        /**
         * The id is captured by the delete handler to remove the note on the server and in Socket.
         */
        private long id;
        private String autor;
        private String haftnotiz;
        private Label zeit;
        /**
         * Each row creates its own buttons, so every handler below is bound to this row's note.
         */
        private Button bearbeiten = new Button(LocalizedStrings.getEditLabel());
        private Button loeschen = new Button(LocalizedStrings.getDeleteLabel());
        
        /**
         * Builds the display values from the DTO and wires the edit and delete buttons for this
         * note.
         */
        public HaftnotizRow(HaftnotizDto haftnotiz) {
            this.id = haftnotiz.getId();
            this.autor = haftnotiz.getAutor();
            //Text setzen
            this.haftnotiz = haftnotiz.getUeberschrift() + "\n" + haftnotiz.getText().replace("\n", "   ");
            // The label text is the formatted time, and the id below keeps the raw time value as a
            // string for the time column's comparator.
            this.zeit = new Label(DateTimeUtils.formatDateTime(haftnotiz.getZeit()));
            this.zeit.setId(String.valueOf(haftnotiz.getZeit()));
            //Buttons initialisieren
            bearbeiten.setVisible(Rights.hasRight((byte) 52));
            // Runs the same blacklist check as neueHaftnotiz, then hands this note to the editor
            // through the static field.
            bearbeiten.setOnAction((event) -> {
                //Blacklist pruefen
                if (SessionState.getAccount() != null && SessionState.getAccount().isBlacklist()) {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getFeatureDisabledText() + "\n" + SessionState.getAccount().getBlacklistGrund());
                    return;
                }                
                //Selektion speichern
                HaftnotizEditController.selectedHaftnotiz = haftnotiz;
                //Die Detailseite einblenden
                openNeueHaftnotiz();
            });
            // Both buttons depend on right 52, like buttonNeu.
            loeschen.setVisible(Rights.hasRight((byte) 52));
            loeschen.setOnAction((event) -> {
                // Declining the confirmation leaves the table and the form unchanged.
                if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings.confirmAction())) {
                    //Fenster disablen, da in einem neuen Thread Webservice-Methoden aufgerufen werden
                    form.setDisable(true);
                    //Neuen Thread starten, da im GUI-Thread keine Webservice-Methoden ausgefuehrt werden duerfen
                    new Thread(() -> {
                        try {
                            //Haftnotiz loeschen
                            BbsMain.getActiveBbs().haftnotizLoeschen(id, SessionState.getCompanyId(), SessionState.getDeviceId(), SessionState.getRemoteDeviceId());
                            //Haftnotiz aus der Unrealanzeige entfernen
                            Socket.removeBlattSchwarzesBrett(id);
                            //Tabelle neu fuellen
                            Platform.runLater(() -> {
                                // loadHaftnotizen clears the table and disables the form again, so
                                // it must run on the FX thread.
                                loadHaftnotizen();
                            });
                        } catch (Exception ex) {
                            //Verbindungsfehler Meldung zeigen
                            DialogHelper.showConnectionError(true);
                        } finally {
                            //Formular wieder aktivieren
                            BbsMain.enableForm(form);
                        }
                    }).start();
                }
            });
        }
        
        /**
         * The getters supply the column values by property name; the setters only replace the
         * stored values.
         */
        public long getId() {
            return id;
        }
        
        public void setId(long id) {
            this.id = id;
        }
        
        public String getAutor() {
            return autor;
        }
    
        public void setAutor(String autor) {
            this.autor = autor;
        }
        
        public String getHaftnotiz() {
            return haftnotiz;
        }
    
        public void setHaftnotiz(String haftnotiz) {
            this.haftnotiz = haftnotiz;
        }
        
        public Label getZeit() {
            return zeit;
        }

        public void setZeit(Label zeit) {
            this.zeit = zeit;
        }

        public Button getBearbeiten() {
            return bearbeiten;
        }
    
        public void setBearbeiten(Button bearbeiten) {
            this.bearbeiten = bearbeiten;
        }
    
        public Button getLoeschen() {
            return loeschen;
        }
    
        public void setLoeschen(Button loeschen) {
            this.loeschen = loeschen;
        }        
    }

}
