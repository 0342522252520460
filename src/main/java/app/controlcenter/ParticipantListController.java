/*
 * Lists the participants of the current control-center trip in a table, with per-row buttons to
 * write a message, ban the participant or open a disposition view. Rows are fetched from the
 * active backend on a worker thread, added on the FX thread and sorted by name. The ban, message
 * and disposition columns are hidden unless the user is the organizer, and the disposition column
 * is hidden in every case. Banning asks for confirmation, calls the backend on a worker thread and
 * then reloads the whole list. The static previous form path is passed to the home-bar setup.
 */
package app.controlcenter;

import app.multiplayer.MailComposeController;
import app.disposition.DispositionController2;
import app.text.LocalizedStrings;
import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;

import system.Tabellenklasse;

import rallevel.LTeilnehmerDto;

//** TeilnehmerListFormular ***///
public class ParticipantListController implements Initializable {

    /**
     * Set through setPreviousFormular before the form loads and read once in initialize.
     */
    private static String previousFormular = "";

    @FXML
    private AnchorPane form;
    @FXML
    private VBox vbox;
    @FXML
    private TableView<ParticipantRow> tabelle;
    @FXML
    private TableColumn spalteName;
    @FXML
    private TableColumn spalteLP;
    @FXML
    private TableColumn spalteAngemeldetSeit;
    @FXML
    private TableColumn spalteNachricht;
    @FXML
    private TableColumn spalteSperren;
    @FXML
    private TableColumn spalteDisposition;

    public static void setPreviousFormular(String letztesFormular) {
        previousFormular = letztesFormular;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {

        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);

        BbsMain.styleNodes(form);
        BbsMain.showFormHome(form, LocalizedStrings.getParticipantsLabel(), previousFormular, null);

        // Property names match ParticipantRow getters, for example "lp" with getLp and "sperren"
        // with getSperren.
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        FormManager.getInstance().setColumnProperty(spalteLP, "lp");
        FormManager.getInstance().setColumnProperty(spalteAngemeldetSeit, "angemeldetSeit");
        FormManager.getInstance().setColumnProperty(spalteNachricht, "nachrichtSchreiben");
        FormManager.getInstance().setColumnProperty(spalteSperren, "sperren");
        FormManager.getInstance().setColumnProperty(spalteDisposition, "disposition");

        FormManager.getInstance().disableColumnReordering(tabelle);
        // Cells hold Labels rather than raw values, so a custom comparator is set; each row also
        // puts the raw timestamp into its label's id.
        spalteAngemeldetSeit.setComparator(new Comparators.LabelNumericIdComparator());

        if (!SessionState.getControlCenterTrip().isUserIstVeranstalter()) {
            spalteSperren.setVisible(false);
            spalteDisposition.setVisible(false);
            spalteNachricht.setVisible(false);
        }

        // Runs after the organizer check, so the disposition column never shows.
        spalteDisposition.setVisible(false);

        applyColumnTexts();
        loadParticipants();
    }

    private void applyColumnTexts() {
        spalteName.setText(LocalizedStrings.name());
        spalteLP.setText(LocalizedStrings.leaguePointsLabel() + " (" + LocalizedStrings.getTotalLabel() + ")");
        spalteAngemeldetSeit.setText(LocalizedStrings.getRegisteredSinceLabel());
        spalteNachricht.setText(LocalizedStrings.getNewMessageLabel());
        spalteSperren.setText(LocalizedStrings.banLabel());
        // An empty table shows "0" followed by the participants label.
        tabelle.setPlaceholder(new Label("0 " + LocalizedStrings.getParticipantsLabel()));
    }

    private void loadParticipants() {
        // Items are cleared before fetching so a reload does not duplicate rows.
        form.setDisable(true);
        tabelle.getItems().clear();
        new Thread(() -> {
            try {
                // Blocking backend call with the trip id, remote device id, byte 1 and false,
                // which is why it runs off the FX thread.
                List<LTeilnehmerDto> teilnehmer = BbsMain.getActiveBbs().lgetTeilnehmer(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId(), (byte) 1, false);
                Platform.runLater(() -> {
                    for (LTeilnehmerDto teilnehmerDto : teilnehmer) {
                        tabelle.getItems().add(new ParticipantRow(teilnehmerDto));
                    }
                    // Adding the name column to the sort order sorts the rows by name once they
                    // are filled.
                    tabelle.getSortOrder().add(spalteName);
                });
            } catch (Exception ex) {
                // On failure the table stays empty and only the connection error is shown.
                DialogHelper.showConnectionError();
            } finally {
                // Runs on the worker thread, possibly before the runLater that fills the table;
                // re-enabling is left to BbsMain.enableForm.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Row model: name and points are plain fields, while the date and the three action buttons are
     * JavaFX controls the table renders directly. It is an inner class so its handlers can reach
     * form and loadParticipants.
     */
    public class ParticipantRow implements Tabellenklasse {

        private final int id;
        private String name;
        private int lp;
        private Label angemeldetSeit = new Label();
        private Button nachrichtSchreiben = new Button("");
        private Button sperren = new Button("");
        private Button disposition = new Button("");

        public ParticipantRow(LTeilnehmerDto dto) {
            super();
            // The row id is the participant's licence number and is the target of message, ban and
            // disposition.
            this.id = dto.getLizenz();
            this.name = dto.getUsername();
            this.lp = dto.getLp();
            this.angemeldetSeit.setText(DateTimeUtils.formatDateTime(dto.getAngemeldetSeit(), true));
            // The id holds the raw timestamp as text next to the formatted display text.
            this.angemeldetSeit.setId(String.valueOf(dto.getAngemeldetSeit()));

            FormManager.getInstance().loadLabeledImageSized(nachrichtSchreiben, "mail-white", 24, 24, 48, 48);
            FormManager.getInstance().loadLabeledImageSized(sperren, "minus", 24, 24, 48, 48);
            FormManager.getInstance().loadLabeledImageSized(disposition, "clock-gelb", 24, 24, 48, 48);
            sperren.getStyleClass().add("table-button");
            nachrichtSchreiben.getStyleClass().add("table-button");
            disposition.getStyleClass().add("table-button");

            nachrichtSchreiben.setOnAction((event) -> {
                // "formulareL/Teilnehmer" is passed as the form to return to after composing.
                MailComposeController.openNewMessage(Integer.valueOf(id), "formulareL/Teilnehmer");
            });
            sperren.setOnAction((event) -> {
                // Cancelling the confirmation leaves the list and form unchanged.
                if (!DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings.confirmBanParticipant())) {
                    return;
                }

                form.setDisable(true);
                new Thread(() -> {
                    try {
                        // On success the list reloads, which disables and re-enables the form
                        // again; on failure only the form is re-enabled.
                        BbsMain.getActiveBbs().lteilnehmerSperren(id, SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
                        Platform.runLater(() -> {
                            loadParticipants();
                        });
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                        Platform.runLater(() -> {
                            form.setDisable(false);
                        });
                    }
                }).start();
            });
            disposition.setOnAction((event) -> {
                DispositionController2.openDisposition(Integer.valueOf(id), name, "formulareL/Teilnehmer");
            });
        }

        public Button getSperren() {
            return sperren;
        }

        public void setSperren(Button sperren) {
            this.sperren = sperren;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLp() {
            return lp;
        }

        public void setLp(int lp) {
            this.lp = lp;
        }

        public Label getAngemeldetSeit() {
            return angemeldetSeit;
        }

        public void setAngemeldetSeit(Label angemeldetSeit) {
            this.angemeldetSeit = angemeldetSeit;
        }

        public Button getNachrichtSchreiben() {
            return nachrichtSchreiben;
        }

        public void setNachrichtSchreiben(Button nachrichtSchreiben) {
            this.nachrichtSchreiben = nachrichtSchreiben;
        }

        public int getId() {
            return id;
        }

        public Button getDisposition() {
            return disposition;
        }

        public void setDisposition(Button disposition) {
            this.disposition = disposition;
        }

    }

}
