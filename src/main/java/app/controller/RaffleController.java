/*
 * Shows the current raffle and the player's raffle tickets, and lets the player enter the raffle.
 * initialize binds the four table columns to RaffleTicketRow, sets the texts, and calls
 * loadRaffles. loadRaffles fetches the raffle and the ticket list on a worker thread and fills the
 * form on the FX thread. The raffle id travels to teilnehmen as the participate button's id
 * string. Successful entries trigger loadRaffles again, and each ticket DTO becomes one
 * RaffleTicketRow of display nodes.
 */
package app.controller;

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
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

import system.Tabellenklasse;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import rallevel.GewinnspielDto;
import rallevel.GewinnspielLosDto;

public class RaffleController implements Initializable {

    @FXML
    private AnchorPane form;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label labelGewinnspiel;
    /**
     * Each row is a RaffleTicketRow built from one GewinnspielLosDto.
     */
    @FXML
    private TableView<RaffleTicketRow> tabelle;
    @FXML
    private TableColumn spalteGewinnspiel;
    @FXML
    private TableColumn spalteLosnummer;
    @FXML
    private TableColumn spalteGewinner;
    @FXML
    private TableColumn spalteStatus;
    @FXML
    private Label labelName;
    @FXML
    private Label labelDauer;
    @FXML
    private Button buttonTeilnehmen;
    
 /**
     * Initialisiert den Controller.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Escape returns to the main menu, as the back arrow does.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN), form);

        BbsMain.styleNodes((Pane) form);
        
        //Spaltenumziehung deaktivieren.
        FormManager.getInstance().disableColumnReordering(tabelle);
        
        //Spalten an die gleichnamigen Eigenschaften der Zeilenklasse binden
        FormManager.getInstance().setColumnProperty(spalteGewinnspiel, "gewinnspiel");
        // Each name matches a getter of RaffleTicketRow, for example "losnummer" and getLosnummer,
        // so renaming one side means renaming the other.
        FormManager.getInstance().setColumnProperty(spalteLosnummer, "losnummer");
        FormManager.getInstance().setColumnProperty(spalteGewinner, "gewinner");
        FormManager.getInstance().setColumnProperty(spalteStatus, "status");

        applyTexts();
        
        loadRaffles();
    }
    
    private void applyTexts() {
        // The name and duration stay empty until loadRaffles receives an answer.
        labelName.setText("");
        labelDauer.setText("");
        labelGewinnspiel.setText(LocalizedStrings.raffleTitle());
        spalteGewinnspiel.setText(LocalizedStrings.raffleTitle());
        spalteLosnummer.setText(LocalizedStrings.ticketNumberColumn());
        spalteGewinner.setText(LocalizedStrings.winnerColumn());
        spalteStatus.setText(LocalizedStrings.statusColumn());
        
        // An empty Label replaces JavaFX's default placeholder text, so an empty table shows
        // nothing.
        tabelle.setPlaceholder(new Label());
        
        buttonTeilnehmen.setText(LocalizedStrings.participateButton());
        // Hidden until loadRaffles finds an active raffle the player has not yet entered.
        buttonTeilnehmen.setVisible(false);
    }
    
    private void loadRaffles() {
        form.setDisable(true);
        new Thread(() -> {
            try {
                // The two calls run one after the other. If either throws, the form is not updated
                // and a connection error is shown instead.
                GewinnspielDto gewinnspielDto = BbsMain.getActiveBbs().getAktuellesGewinnspiel(SessionState.getDeviceId()); //Webservice-Aufruf
                List<GewinnspielLosDto> lose = BbsMain.getActiveBbs().getGewinnspielTeilnahmen(SessionState.getDeviceId()); //Webservice-Aufruf
                Platform.runLater(() -> {
                    // A null DTO means there is no active raffle; the button stays hidden and the
                    // duration label shows a notice instead.
                    if (gewinnspielDto == null) {
                        labelName.setText("");
                        buttonTeilnehmen.setVisible(false);
                        labelDauer.setText(LocalizedStrings.noActiveRaffle());
                    } else {
                        labelName.setText(gewinnspielDto.getName());
                        labelDauer.setText(LocalizedStrings.raffleEndsPrefix() + " " + DateTimeUtils.formatDateTime(gewinnspielDto.getEnde()) + ".");
                        buttonTeilnehmen.setVisible(!gewinnspielDto.isTeilgenommen());
                        // The raffle id is stored as the button's id string; teilnehmen reads it
                        // back with Integer.valueOf.
                        buttonTeilnehmen.setId(String.valueOf(gewinnspielDto.getId()));                        
                    }
                    // Cleared first so that a reload after entering does not duplicate rows.
                    tabelle.getItems().clear();
                    for (GewinnspielLosDto gewinnspielLosDto : lose) {
                        tabelle.getItems().add(new RaffleTicketRow(gewinnspielLosDto));
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    /**
     * Klick auf den Zurück-Pfeil führt zurück zum Hauptmenü.
     *
     * @param event Die Mausklick-Event, welche das Ereignis ausgelöst hat.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }
    
    @FXML
    private void teilnehmen(ActionEvent event) {
        form.setDisable(true);
        new Thread(() -> {
            try {
                // The raffle id is read from the button's id, which loadRaffles set while the
                // button was visible.
                byte result = BbsMain.getActiveBbs().gewinnspielTeilnahme(Integer.valueOf(buttonTeilnehmen.getId()), SessionState.getDeviceId()); //Webservice-Aufruf
                Platform.runLater(() -> {
                    // Codes 1 and 3 reload the form, which disables it again and starts a new
                    // worker thread. Codes 0 and 2 show an error dialog, and any other value does
                    // nothing.
                    switch (result) {
                        case 0:
                            DialogHelper.showError(LocalizedStrings.noticeTitle(), "", LocalizedStrings.participationFailedMessage());
                            break;
                        case 1:
                            loadRaffles();
                            break;
                        case 2:
                            DialogHelper.showError(LocalizedStrings.noticeTitle(), "", LocalizedStrings.participationRejectedMessage());
                            break;
                        case 3:
                            loadRaffles();
                            break;
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    /**
     * Diese Klasse beschreibt in der Tabelle [Gewinnspiele]
     * pro Los eine Zeile.
     */
    public class RaffleTicketRow implements Tabellenklasse {

        //Die Bestandteile einer Zeile in der Tabelle [Gewinnspiele].
        private GewinnspielLosDto dto;
        /**
         * These Text nodes and the status VBox are what the table cells display, through the
         * getters below.
         */
        private Text gewinnspiel;
        private Text losnummer;
        private Text gewinner;
        private VBox status = new VBox();

        /**
         * Erzeuge neue Zeile.
         */
        public RaffleTicketRow(GewinnspielLosDto dto) {
            this.dto = dto;
            
            gewinnspiel = new Text(dto.getName());
            // The ticket number is shown in bold 16 pt, like the winner number.
            losnummer = new Text(""+dto.getLosnummer());
            losnummer.setFont(Font.font("System", FontWeight.BOLD, 16));
            gewinner = new Text(dto.getGewinner()<0 ? "?" : ""+dto.getGewinner()); //negative Zahlen sind "?"
            gewinner.setFont(Font.font("System", FontWeight.BOLD, 16));
            
            // In dark mode all three texts get a white fill, since Text nodes have no style-sheet
            // colour here.
            if (AppSettings.getDarkMode()) {
                gewinnspiel.setStyle("-fx-fill: white;");
                losnummer.setStyle("-fx-fill: white;");
                gewinner.setStyle("-fx-fill: white;");
            }
            
            final Label labelStatus = new Label("");
            status.getChildren().add(labelStatus);
            status.setSpacing(5);
            status.setAlignment(Pos.CENTER);
            // The same negative winner test chooses between "pending" and "completed". A completed
            // draw is upgraded to "prize won" when a code is present.
            if (dto.getGewinner() < 0) {
                labelStatus.setText(LocalizedStrings.drawPending());
            } else {
                labelStatus.setText(LocalizedStrings.drawCompleted());
                // A null or empty code means no prize, so no button is added.
                if (dto.getCode() != null && !dto.getCode().isEmpty()) {
                    labelStatus.setText(LocalizedStrings.prizeWon());
                    labelStatus.setFont(Font.font("System", FontWeight.BOLD, 15));
                    //Der Button wird beim Klick durch ein Textfeld mit dem Code ersetzt.
                    final Button button = new Button(LocalizedStrings.showCodeButton());
                    // One-shot action: the button removes itself and adds a TextField holding the
                    // code, so the code appears once and can be selected.
                    button.setOnAction((event) -> {
                        status.getChildren().remove(button);
                        final TextField textField = new TextField();
                        textField.setText(dto.getCode());
                        textField.setAlignment(Pos.CENTER);
                        status.getChildren().add(textField);
                    });
                    status.getChildren().add(button);
                }
            }
        }

        public Text getGewinnspiel() {
            return gewinnspiel;
        }

        public void setGewinnspiel(final Text gewinnspiel) {
            this.gewinnspiel = gewinnspiel;
        }

        public Text getLosnummer() {
            return losnummer;
        }

        public void setLosnummer(final Text losnummer) {
            this.losnummer = losnummer;
        }

        public Text getGewinner() {
            return gewinner;
        }

        public void setGewinner(final Text gewinner) {
            this.gewinner = gewinner;
        }
        
        public VBox getStatus() {
            return status;
        }

        public void setStatus(final VBox status) {
            this.status = status;
        }

    }
}
