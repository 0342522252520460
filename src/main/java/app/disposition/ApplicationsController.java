/*
 * Shows a company's open job applications in a table and lets the user read an applicant's text,
 * previous username and rank, open their trainings or driver record, and accept or reject the
 * application. initialize sets up the columns and a selection listener, then loadApplications
 * fetches the list on a background thread and fills the table on the FX thread. The static
 * selectedId outlives this controller: fortbildungenAnzeigen stores it before switching to the
 * training form, and the next load reselects that row. answerApplication sends the decision on a
 * worker thread and reloads the list unless the server answers 2.
 */
package app.disposition;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import system.Tabellenklasse;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import app.text.LocalizedStrings;
import app.controller.DriverRecordController;
import app.training.TrainingController;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;

import rallevel.BewerbungDto;
import rallevel.Fahrerakte;
import rallevel.FahrerakteDto;

public class ApplicationsController implements Initializable {
    
    /**
     * Id of the application whose trainings were last opened. It is static, so it survives the new
     * controller instance created when this form is shown again. It stays null until a training
     * view is opened, and while null, loading selects the first row.
     */
    private static Long selectedId = null;

    @FXML
    private AnchorPane form;
    @FXML
    private TableView<ApplicationRow> tabelle;
    @FXML
    private TableColumn spalteName;
    @FXML
    private TableColumn spalteEhemaligerMitarbeiter;
    @FXML
    private TableColumn spalteZeit;
    @FXML
    private TextArea textarea;
    @FXML
    private Button buttonFortbildungen;
    @FXML
    private Button buttonFahrerakte;
    @FXML
    private Label labelVorherigerUsername;
    @FXML
    private Label labelVorherigerUsernameWert;
    @FXML
    private Label labelRang;
    @FXML
    private Label labelRangWert;
    @FXML
    private Button buttonAnnehmen;
    @FXML
    private Button buttonAblehnen;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Escape handling for this form is installed through FormManager, with the menu role
        // passed to the shared handler factory.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);
        // The third argument is the same personnel form path that loadApplications switches to
        // when no applications are open.
        BbsMain.showForm(form, LocalizedStrings.getApplicationsLabel(), "multiplayer.chef/Personal");

        // These strings match the ApplicationRow getters getName, getEhemaligerMitarbeiter and
        // getZeit, so renaming either side means changing both.
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        FormManager.getInstance().setColumnProperty(spalteEhemaligerMitarbeiter, "ehemaligerMitarbeiter");
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().disableColumnReordering(tabelle);

        // The time cells are Labels that carry the raw time value as their id, set in the
        // ApplicationRow constructor. This comparator is installed to order the column by those
        // Labels.
        spalteZeit.setComparator(new Comparators.LabelNumericIdComparator());

        tabelle.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<ApplicationRow>() {
            @Override
            public void changed(ObservableValue<? extends ApplicationRow> observable, ApplicationRow oldValue,
                    ApplicationRow newValue) {
                // The listener receives null when a reload clears the items. The detail fields
                // then keep showing the last applicant until a new row is selected.
                if (newValue != null) {
                    textarea.setText(newValue.getDto().getText());
                    labelVorherigerUsernameWert.setText(newValue.getDto().getVorherigerUsername());
                    labelRangWert.setText(String.valueOf(newValue.getDto().getRang()));
                }
            }
        });
        
        populateLabels();
        loadApplications();
    }
    
    private void populateLabels() {
        spalteName.setText(LocalizedStrings.name());
        spalteEhemaligerMitarbeiter.setText(LocalizedStrings.getFormerEmployeeLabel());
        spalteZeit.setText(LocalizedStrings.getTimeText());
        buttonAnnehmen.setText(LocalizedStrings.acceptLabel());
        // Accept and reject are hidden when the session reports PSMS support. The handlers
        // themselves check only that a row is selected.
        buttonAnnehmen.setVisible(!SessionState.hasPsmsSupport());
        buttonAblehnen.setText(LocalizedStrings.rejectLabel());
        buttonAblehnen.setVisible(!SessionState.hasPsmsSupport());
        buttonFortbildungen.setText(LocalizedStrings.applicantTrainingLabel());
        buttonFahrerakte.setText(LocalizedStrings.applicantFileLabel());
        labelVorherigerUsername.setText(LocalizedStrings.previousUsername() + LocalizedStrings.getLabelSeparator());
        labelRang.setText(LocalizedStrings.getRankLabel() + LocalizedStrings.getLabelSeparator());
    }
    
    private void loadApplications() {
        // The form stays disabled while fetching and is enabled again by BbsMain.enableForm in the
        // worker's finally block.
        form.setDisable(true);
        // Clearing the items fires the selection listener with null before the new rows arrive.
        tabelle.getItems().clear();

        new Thread(() -> {
            try {
                // The fetch runs off the FX thread and is scoped by the company and device ids
                // held in SessionState.
                List<BewerbungDto> bewerbungen = BbsMain.getActiveBbs().getOffeneBewerbungen(
                        SessionState.getCompanyId(), SessionState.getDeviceId());
                // Changes to the table must happen on the FX thread, so the fetched list is handed
                // over through runLater.
                Platform.runLater(() -> {
                    if (bewerbungen.size() > 0) {
                        for (BewerbungDto bewerbungDto : bewerbungen) {
                            tabelle.getItems().add(new ApplicationRow(bewerbungDto));
                        }
                        // Putting the time column into the sort order makes the table sort the new
                        // rows by it right away.
                        tabelle.getSortOrder().add(spalteZeit);
                        // Restore the previously selected application, or select the first one
                        Platform.runLater(() -> {
                            if (selectedId != null) {
                                // The scan compares every row's id with the stored one. If the
                                // application is no longer open, no row is selected and selectedId
                                // keeps its value. If several rows match, the last one found stays
                                // selected.
                                for (int i = 0; i < tabelle.getItems().size(); i++) {
                                    ApplicationRow bewerbungTabelle = tabelle.getItems().get(i);
                                    if (bewerbungTabelle.getId() == selectedId) {
                                        tabelle.getSelectionModel().select(i);
                                    }
                                }
                            } else {
                                tabelle.getSelectionModel().select(0);
                            }
                        });
                    } else {
                        // With no open applications left, for example after the last one was
                        // answered, the user is sent back to the personnel form.
                        FormManager.getInstance().showForm("multiplayer.chef/Personal");
                    }
                });
            } catch (Exception e) {
                // Any failure, including one inside getOffeneBewerbungen, ends up here on the
                // worker thread.
                DialogHelper.showConnectionError();
            } finally {
                // This runs after the fetch whether it succeeded or failed. It can run before the
                // queued FX update has filled the table.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void fortbildungenAnzeigen(ActionEvent event) {
        // An index of -1 means no row is selected, and then the click does nothing.
        if (tabelle.getSelectionModel().getSelectedIndex() > -1) {
            // The id is remembered so that the reload after returning from the training view
            // restores this selection.
            selectedId = tabelle.getSelectionModel().getSelectedItem().getId();
            // The training view is told which form to return to, to show all entries, and which
            // trainings belong to the selected applicant.
            TrainingController.setPreviousForm("multiplayer.chef/BewerbungenForm");
            TrainingController.setShowAll(true);
            TrainingController.setFortbildungen(tabelle.getSelectionModel().getSelectedItem().getDto().getFortbildungen());
            FormManager.getInstance().showForm("multiplayer.mitarbeiter/Fortbildungen");
        }
    }
    
    @FXML
    private void fahrerakteAnzeigen(ActionEvent event) {
        Fahrerakte fahrerakte = new Fahrerakte();
        // Like the other actions, this does nothing when no row is selected.
        if (tabelle.getSelectionModel().getSelectedItem() == null) {
            return;
        }
        // The driver record is copied field by field from the DTO into a new Fahrerakte for the
        // driver record view.
        FahrerakteDto fahrerakteDto = tabelle.getSelectionModel().getSelectedItem().getFahrerakteDto();
        fahrerakte.setFahrerflucht(fahrerakteDto.getFahrerflucht());
        fahrerakte.setEinnahmen(fahrerakteDto.getEinnahmen());
        fahrerakte.setFahrgastkomfort(fahrerakteDto.getFahrgastkomfort());
        fahrerakte.setFahrkarten(fahrerakteDto.getFahrkarten());
        fahrerakte.setFahrstil(fahrerakteDto.getFahrstil());
        fahrerakte.setFahrscheinverkauf(fahrerakteDto.getFahrscheinverkauf());
        fahrerakte.setGefahreneStrecke(fahrerakteDto.getGefahreneStrecke());
        fahrerakte.setHaltestellen(fahrerakteDto.getHaltestellen());
        fahrerakte.setHaltestellenPuenktlich(fahrerakteDto.getHaltestellenPuenktlich());
        fahrerakte.setHaltestellenVerfrueht(fahrerakteDto.getHaltestellenVerfrueht());
        fahrerakte.setHaltestellenVerspaetet(fahrerakteDto.getHaltestellenVerspaetet());
        fahrerakte.setSchwereUnfaelle(fahrerakteDto.getSchwereUnfaelle());
        fahrerakte.setUnfaelle(fahrerakteDto.getUnfaelle());
        fahrerakte.setVerletzteFussgaenger(fahrerakteDto.getVerletzteFussgaenger());
        fahrerakte.setId(fahrerakteDto.getId());

        // Static fields of DriverRecordController carry the record, the applicant's name and
        // dialog mode. They are set before the popup below is created.
        DriverRecordController.driverRecord = fahrerakte;
        DriverRecordController.driverName = tabelle.getSelectionModel().getSelectedItem().getName();
        DriverRecordController.dialogMode = true;
        DriverRecordController.dispose();

        // The driver record opens as a decorated popup stage, centered by FormManager.
        Stage stage = FormManager.getInstance().createPopupStage("formulare/FahrerakteForm", true, StageStyle.DECORATED);
        FormManager.getInstance().centerStage(stage);
    }
    
    @FXML
    private void annehmen(ActionEvent event) {
        answerApplication(true);
    }
    
    @FXML
    private void ablehnen(ActionEvent event) {
        answerApplication(false);
    }
    
    /**
     * Accept and reject share this method and differ only in the flag sent to bewerbungBearbeiten.
     */
    private void answerApplication(boolean annehmen) {
        if (tabelle.getSelectionModel().getSelectedIndex() > -1) {
            form.setDisable(true);
            new Thread(() -> {
                try {
                    // The selected row is read on the worker thread when the call starts. Its id
                    // identifies the application on the server.
                    byte antwort = BbsMain.getActiveBbs().bewerbungBearbeiten(
                            tabelle.getSelectionModel().getSelectedItem().getId(), annehmen, 
                            SessionState.getCompanyId(), SessionState.getDeviceId());
                    
                    Platform.runLater(() -> {
                        // Answer 2 shows the shared warning message. Every other byte reloads the
                        // list, and that reload disables the form again until its own fetch
                        // finishes.
                        switch (antwort) {
                            case 2:
                                BbsMain.showWarningMessage();
                                break;
                            default:
                                loadApplications();
                                break;
                        }
                        form.setDisable(false);
                    });
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    /**
     * Table row for one application. It shows the username, the former-employee flag as localized
     * text and the submission time. It keeps the full DTO and its driver record DTO for the detail
     * panel and the popups.
     */
    public class ApplicationRow implements Tabellenklasse {

        private long id;
        private String name;
        private String ehemaligerMitarbeiter;
        private Label zeit;
        private BewerbungDto dto;
        private FahrerakteDto fahrerakteDto;

        public ApplicationRow(BewerbungDto dto) {
            this.id = dto.getId();
            this.name = dto.getUsername();
            this.ehemaligerMitarbeiter = LocalizedStrings.getVariant(dto.isEhemaligerMitarbeiter());
            // The Label shows the formatted time, while its id holds the raw value used when the
            // time column is sorted.
            this.zeit = new Label(DateTimeUtils.formatDateTime(dto.getZeit()));
            this.zeit.setId(String.valueOf(dto.getZeit()));
            this.dto = dto;
            this.fahrerakteDto = dto.getFahrerakteDto();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEhemaligerMitarbeiter() {
            return ehemaligerMitarbeiter;
        }

        public void setEhemaligerMitarbeiter(String ehemaligerMitarbeiter) {
            this.ehemaligerMitarbeiter = ehemaligerMitarbeiter;
        }

        public Label getZeit() {
            return zeit;
        }

        public void setZeit(Label zeit) {
            this.zeit = zeit;
        }

        public BewerbungDto getDto() {
            return dto;
        }

        public void setDto(BewerbungDto dto) {
            this.dto = dto;
        }

        public FahrerakteDto getFahrerakteDto() {
            return fahrerakteDto;
        }

        public void setFahrerakteDto(FahrerakteDto fahrerakteDto) {
            this.fahrerakteDto = fahrerakteDto;
        }
    }
}
