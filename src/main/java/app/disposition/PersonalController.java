/*
 * Runs the staff management screen: a table of employees, a detail panel for the chosen one, and
 * buttons that act on that employee through the active BBS backend. initialize sets up columns and
 * comparators and shows the form, then loadTable fetches the staff list on a worker thread and
 * fills the table on the FX thread via Platform.runLater. Picking a row fires the selection
 * listener, which calls loadDetails to fetch that employee's figures the same way. The static
 * selectedId carries the chosen employee across table reloads and into other forms, while selected
 * holds the current row object. Action handlers send a request on a worker thread, branch on the
 * returned byte code on the FX thread and often reload the table.
 */
package app.disposition;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.Rights;
import system.SessionState;
import system.Tabellenklasse;

import app.text.LocalizedStrings;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import app.training.TrainingController;
import app.multiplayer.MailComposeController;
import app.multiplayer.MailboxController;
import ui.support.TripOverviewController;

import rallevel.MitarbeiterDto;
import rallevel.MitarbeiterInfoDto;
import rallevel.PersonalDto;

public class PersonalController implements Initializable {

    /**
     * Id of the employee to select, shared by all instances because it is static; -1 means none
     * yet, and loadTable selects the first row for any value below 1.
     */
    private static long selectedId = -1;
    /**
     * Row last reported by the selection listener; stays null until the first row is selected,
     * which is why several handlers check it first.
     */
    private MitarbeiterRow selected = null;
    private long previousId = -1;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelBewerbungen;
    @FXML
    private Button buttonBewerbungen;
    @FXML
    private TableView<MitarbeiterRow> tabelle;
    @FXML
    private TableColumn spalteMitarbeiter;
    @FXML
    private TableColumn spalteAngestelltSeit;
    @FXML
    private TableColumn spalteReparaturkosten;
    @FXML
    private TableColumn spalteEinnahmen;
    @FXML
    private Button buttonBezeichnung;
    @FXML
    private Button buttonRechteverwaltung;
    @FXML
    private Label labelRang;
    @FXML
    private Label labelRangWert;
    @FXML
    private Label labelAbgeschlosseneFahrten;
    @FXML
    private Label labelAbgeschlosseneFahrtenWert;
    @FXML
    private Label labelGefahreneStrecke;
    @FXML
    private Label labelGefahreneStreckeWert;
    @FXML
    private Label labelLetzteAbgeschlosseneFahrt;
    @FXML
    private Label labelLetzteAbgeschlosseneFahrtWert;
    @FXML
    private Label labelAngefahreneHaltestellen;
    @FXML
    private Label labelAngefahreneHaltestellenWert;
    @FXML
    private Label labelPuenktlich;
    @FXML
    private Label labelPuenktlichWert;
    @FXML
    private Label labelVerfrueht;
    @FXML
    private Label labelVerfruehtWert;
    @FXML
    private Label labelVerspaetet;
    @FXML
    private Label labelVerspaetetWert;
    @FXML
    private Label labelFahrgastkomfort;
    @FXML
    private Label labelFahrgastkomfortWert;
    @FXML
    private Label labelFahrscheinverkauf;
    @FXML
    private Label labelFahrscheinverkaufWert;
    @FXML
    private Button buttonEntlassen;
    @FXML
    private Button buttonBonuszahlung;
    @FXML
    private TextArea textarea;
    @FXML
    private TableColumn spalteBezeichnung;
    @FXML
    private Button buttonNotizen;
    @FXML
    private VBox vbox;
    @FXML
    private Button buttonStatistiken;
    @FXML
    private HBox hbox;
    @FXML
    private Separator separator;
    @FXML
    private VBox vboxMain;
    @FXML
    private Button buttonFortbildung;
    @FXML
    private TableColumn spalteEinnahmenLetzte30Tage;
    @FXML
    private Button buttonKontrolleure;
    @FXML
    private Label labelKontrolleure;
    @FXML
    private VBox vboxAktionen;
    @FXML
    private Button buttonNachricht;
    @FXML
    private Button buttonTouren;
    
    /**
     * Heartbeat thread that keeps the server-side notes lock alive while notes are being edited;
     * null until the first lock is granted, and interrupted by the form's close callback and by a
     * save.
     */
    private Thread notesThread = null;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Escape key handling for the whole form comes from the shared helper with the menu role.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);

        // The property names given here must match the getters of MitarbeiterRow, e.g.
        // "einnahmenLetzte30Tage" pairs with getEinnahmenLetzte30Tage.
        FormManager.getInstance().setColumnProperty(spalteMitarbeiter, "mitarbeiter");
        FormManager.getInstance().setColumnProperty(spalteAngestelltSeit, "angestelltSeit");
        FormManager.getInstance().setColumnProperty(spalteReparaturkosten, "reparaturkosten");
        FormManager.getInstance().setColumnProperty(spalteEinnahmen, "einnahmen");
        FormManager.getInstance().setColumnProperty(spalteEinnahmenLetzte30Tage, "einnahmenLetzte30Tage");
        FormManager.getInstance().setColumnProperty(spalteBezeichnung, "bezeichnung");
        FormManager.getInstance().disableColumnReordering(tabelle);

        // The money columns hold preformatted strings such as "1.234 €" and the date column holds
        // Label objects, so each column gets an explicit comparator instead of the default
        // ordering.
        spalteMitarbeiter.setComparator(new Comparators.CaseInsensitiveComparator());
        spalteEinnahmen.setComparator(new Comparators.GroupedNumberComparator());
        spalteEinnahmenLetzte30Tage.setComparator(new Comparators.GroupedNumberComparator());
        spalteReparaturkosten.setComparator(new Comparators.GroupedNumberComparator());
        spalteAngestelltSeit.setComparator(new Comparators.LabelNumericIdComparator());
        spalteBezeichnung.setComparator(new Comparators.EmptyLastComparator());
        
        // Training and bonus payment are hidden for a local company; loadDetails applies the same
        // rule again when it shows or hides buttons.
        buttonFortbildung.setVisible(!SessionState.isLocalCompany());
        buttonBonuszahlung.setVisible(!SessionState.isLocalCompany());

        BbsMain.styleNodes((Pane) form);
        
        // The close callback stops the notes heartbeat so the lock renewal does not keep running
        // after the form is gone.
        BbsMain.showForm(form, LocalizedStrings.staffManagement(), "multiplayer.chef/ChefComputer", () -> {
            if (notesThread != null) {
                notesThread.interrupt();
            }
        });

        // fillTexts runs before loadTable because it may remove labelBewerbungen from the layout,
        // which loadTable then writes to.
        fillTexts();
        loadTable(getSelectedId());

        // Registered after loadTable starts, yet still in time: the table is filled and its row
        // selected inside a runLater, which runs only after initialize returns. A null newValue,
        // as when the items are cleared, is ignored so the detail panel keeps its last content.
        tabelle.getSelectionModel().selectedItemProperty().addListener((ObservableValue<? extends MitarbeiterRow> observable, MitarbeiterRow oldValue, MitarbeiterRow newValue) -> {
            if (newValue != null) {
                selected = newValue;
                loadDetails();
            }
        });
    }

    /**
     * Setzt die Texte der Schaltflächen, Überschriften, Spalten usw. und
     * passt die Sichtbarkeit der Elemente an.
     */
    private void fillTexts() {
        // The column header uses the last completed journey text, with its spaces turned into line
        // breaks so a header of several words wraps.
        spalteMitarbeiter.setText(LocalizedStrings.employee());
        spalteAngestelltSeit.setText(LocalizedStrings.getLastCompletedJourney().replace(" ", "\n"));
        spalteReparaturkosten.setText(LocalizedStrings.getRepairCostsByEmployee());
        spalteEinnahmen.setText(LocalizedStrings.getIncomeByEmployee());
        spalteEinnahmenLetzte30Tage.setText(LocalizedStrings.getIncomeLast30DaysLabel());
        spalteBezeichnung.setText(LocalizedStrings.titleLabel());

        buttonBewerbungen.setText(LocalizedStrings.getApplicationsLabel());
        buttonBezeichnung.setText(LocalizedStrings.changeTitleLabel());
        buttonBonuszahlung.setText(LocalizedStrings.bonusPayment());
        buttonEntlassen.setText(LocalizedStrings.getDismissVerb());
        buttonRechteverwaltung.setText(LocalizedStrings.manageRightsLabel());
        buttonFortbildung.setText(LocalizedStrings.trainingLabel());
        buttonStatistiken.setText(LocalizedStrings.getStatisticsLabel());
        buttonNotizen.setText(LocalizedStrings.getEditNotesLabel());
        buttonKontrolleure.setText(LocalizedStrings.getManageLabel());
        buttonNachricht.setText(LocalizedStrings.sendMessageLabel());
        buttonTouren.setText(LocalizedStrings.getToursLabel());

        labelRang.setText(LocalizedStrings.getRankLabel() + LocalizedStrings.getLabelSeparator());
        labelAbgeschlosseneFahrten.setText(LocalizedStrings.getCompletedJourneys() + LocalizedStrings.getLabelSeparator());
        labelGefahreneStrecke.setText(LocalizedStrings.getCoveredDistance() + LocalizedStrings.getLabelSeparator());
        labelLetzteAbgeschlosseneFahrt.setText(LocalizedStrings.getHiredSince() + LocalizedStrings.getLabelSeparator());
        labelAngefahreneHaltestellen.setText(LocalizedStrings.getApproachedStopsLabel() + LocalizedStrings.getLabelSeparator());
        labelPuenktlich.setText(LocalizedStrings.getOnTimeLabel() + LocalizedStrings.getLabelSeparator());
        labelVerfrueht.setText(LocalizedStrings.getTooEarlyLabel() + LocalizedStrings.getLabelSeparator());
        labelVerspaetet.setText(LocalizedStrings.getTooLateLabel() + LocalizedStrings.getLabelSeparator());
        labelFahrgastkomfort.setText(LocalizedStrings.getPassengerComfort() + LocalizedStrings.getLabelSeparator());
        labelFahrscheinverkauf.setText(LocalizedStrings.getTicketSellingLabel() + LocalizedStrings.getLabelSeparator());

        // Three layouts for the applications area: a local company gets an add-employee button,
        // 300 wide and visible only without PSMS support; a non-private company with no open
        // applications loses both controls; otherwise button and count label stay.
        if (SessionState.isLocalCompany()) {
            hbox.getChildren().remove(labelBewerbungen);
            buttonBewerbungen.setText(LocalizedStrings.addEmployeeLabel());
            buttonBewerbungen.setPrefWidth(300);
            buttonBewerbungen.setVisible(!SessionState.hasPsmsSupport());
        } else if (!SessionState.getChiefCompany().isPrivat() && SessionState.getChiefCompany().getOffeneBewerbungen() < 1) {
            hbox.getChildren().remove(buttonBewerbungen);
            hbox.getChildren().remove(labelBewerbungen);
        }
        
        // Rights are checked by numeric code; without right 50 the message button is removed from
        // the layout, not just hidden.
        if (!Rights.hasRight((byte) 50)) {
            vboxAktionen.getChildren().remove(buttonNachricht);
        }
        
        // The whole applications row is shown only with right 2 or PSMS support, the same
        // condition loadDetails uses for the management buttons.
        hbox.setVisible(Rights.hasRight((byte) 2) || SessionState.hasPsmsSupport());
        buttonKontrolleure.setDisable(!Rights.hasRight((byte) 9) && !SessionState.hasPsmsSupport());
        buttonBewerbungen.setDisable(SessionState.hasPsmsSupport());

        // An empty label as placeholder keeps the empty table blank while the list is still
        // loading.
        tabelle.setPlaceholder(new Label(""));
    }

    /**
     * Reloads the staff list and reselects aMitarbeiterid if it is present. The form is disabled
     * and the detail box hidden until the new data arrives; the inspector count comes from the
     * session's company, not from the request.
     */
    private void loadTable(final long aMitarbeiterid) {
        form.setDisable(true);
        tabelle.getItems().clear();
        vbox.setVisible(false);
        labelBewerbungen.setText("");
        int kontrolleure = SessionState.getChiefCompany().getAnzahlKontrolleure();
        // Singular or plural title by count, e.g. 1 gives the singular title and 0 or 3 give the
        // plural.
        labelKontrolleure.setText(kontrolleure + " " + (kontrolleure == 1 ? LocalizedStrings.getTicketInspectorTitle() : LocalizedStrings.getTicketInspectorsTitle()));

        new Thread(() -> {
            try {
                // The request runs off the FX thread; only the runLater block below touches
                // controls.
                PersonalDto personal = BbsMain.getActiveBbs().getPersonal(SessionState.getCompanyId(), SessionState.getDeviceId());

                Platform.runLater(() -> {
                    short offeneBewerbungen = personal.getOffeneBewerbungen();
                    // Exactly one open application gets the singular text; 0 and every other count
                    // get the plural form.
                    if (offeneBewerbungen == 1) {
                        labelBewerbungen.setText("1 " + LocalizedStrings.openApplication());
                    } else {
                        labelBewerbungen.setText(personal.getOffeneBewerbungen() + " " + LocalizedStrings.openApplications());
                    }

                    for (MitarbeiterDto mitarbeiterDto : personal.getMitarbeiter()) {
                        tabelle.getItems().add(new MitarbeiterRow(mitarbeiterDto));
                    }

                    // Sorting by the employee column uses the case-insensitive comparator set in
                    // initialize.
                    tabelle.getSortOrder().add(spalteMitarbeiter);

                    // An id below 1 (the initial -1, or the 0 passed after a dismissal) selects
                    // the first row. Otherwise the row with that id is selected; if it is no
                    // longer in the list, no row is selected and the detail box stays hidden.
                    if (aMitarbeiterid < 1) {
                        tabelle.getSelectionModel().select(0);
                    } else {
                        for (MitarbeiterRow mitarbeiterTabelle : tabelle.getItems()) {
                            if (mitarbeiterTabelle.getId() == aMitarbeiterid) {
                                tabelle.getSelectionModel().select(mitarbeiterTabelle);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Any failure of the fetch, including an error in the response, ends in the
                // generic connection error dialog.
                DialogHelper.showConnectionError();
            } finally {
                // Re-enabling runs on the worker thread once the fill has been queued with
                // runLater.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Fetches and shows the figures for the selected row. It also writes the row's id into the
     * static selectedId, so later reloads and the buttons that read getSelectedId work on this
     * employee.
     */
    private void loadDetails() {
        int selectedIndex = tabelle.getSelectionModel().getSelectedIndex();
        if (selectedIndex > -1) {
            form.setDisable(true);
            selectedId = tabelle.getSelectionModel().getSelectedItem().getId();
            previousId = selectedId;
            new Thread(() -> {
                try {
                    // A null response leaves the detail panel as it was and only re-enables the
                    // form.
                    final MitarbeiterInfoDto dto = BbsMain.getActiveBbs().getMitarbeiterInfo(getSelectedId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                    if (dto != null) {
                        Platform.runLater(() -> {

                            // With right 2 or PSMS support the notes and management buttons
                            // appear, each still subject to the local-company or PSMS rule;
                            // without them all of these are hidden and only the figures are shown.
                            if (Rights.hasRight((byte) 2) || SessionState.hasPsmsSupport()) {
                                textarea.setVisible(true);
                                textarea.setText(dto.getNotizen());
                                buttonBezeichnung.setVisible(!SessionState.hasPsmsSupport());
                                buttonFortbildung.setVisible(!SessionState.isLocalCompany());
                                buttonBonuszahlung.setVisible(!SessionState.isLocalCompany());
                                buttonEntlassen.setVisible(!SessionState.hasPsmsSupport());
                                buttonNotizen.setVisible(!SessionState.hasPsmsSupport());
                                buttonTouren.setVisible(true);
                                buttonRechteverwaltung.setVisible(true);
                            } else {
                                textarea.setVisible(false);
                                buttonBezeichnung.setVisible(false);
                                buttonFortbildung.setVisible(false);
                                buttonBonuszahlung.setVisible(false);
                                buttonEntlassen.setVisible(false);
                                buttonNotizen.setVisible(false);
                                buttonRechteverwaltung.setVisible(false);
                                buttonTouren.setVisible(false);
                            }

                            labelRangWert.setText(String.valueOf(dto.getRang()));
                            labelAbgeschlosseneFahrtenWert.setText(String.valueOf(dto.getAbgeschlosseneFahrten()));
                            labelLetzteAbgeschlosseneFahrtWert.setText(DateTimeUtils.formatDateTime(dto.getAngestelltSeit()));
                            // Distance is shown with one decimal and a km suffix.
                            labelGefahreneStreckeWert.setText(Formatter.formatNumber(dto.getGefahreneStrecke(), 1) + " km");
                            labelAngefahreneHaltestellenWert.setText(String.valueOf(dto.getAngefahreneHaltestellen()));
                            labelPuenktlichWert.setText(dto.getDavonPuenktlich() + " %");
                            labelVerfruehtWert.setText(dto.getDavonVerfrueht() + " %");
                            labelVerspaetetWert.setText(dto.getDavonVerspaetet() + " %");
                            // The dot is replaced by a comma, so a value formatted as 87.5 is
                            // shown as "87,5 %".
                            labelFahrgastkomfortWert.setText(Formatter.formatNumber(dto.getFahrgastkomfort(), 1).replace(".", ",") + " %");
                            labelFahrscheinverkaufWert.setText(Formatter.formatNumber(dto.getFahrscheinverkauf(), 1).replace(".", ",") + " %");

                            vbox.setVisible(dto != null);

                            // A second runLater moves focus back to the table and reselects the
                            // stored index after the panel update has been applied.
                            Platform.runLater(() -> {
                                tabelle.requestFocus();
                                tabelle.getSelectionModel().select(selectedIndex);
                            });

                        });
                    }
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    @FXML
    private void bezeichnungAendern(ActionEvent event) {
        if (selected != null) {
            String neu = DialogHelper.showTextInput(LocalizedStrings.changeTitleLabel(), LocalizedStrings.newTitlePrompt(), LocalizedStrings.maxCharacters(20));
            if (neu != null) {
                if (neu.length() > 20) {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.invalidInputText());
                    return;
                }

                form.setDisable(true);
                // selectedId is set before the request so the reload in finally reselects this
                // employee.
                selectedId = selected.getId();

                new Thread(() -> {
                    try {
                        byte antwort = BbsMain.getActiveBbs().neueBezeichnung(neu, getSelectedId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                        Platform.runLater(() -> {
                            // Code 1 needs no message, code 2 shows the warning, and any other
                            // code is ignored.
                            switch (antwort) {
                                case 1:
                                    break;
                                case 2:
                                    BbsMain.showWarningMessage();
                                    break;
                            }
                        });
                    } catch (Exception e) {
                        DialogHelper.showConnectionError();
                    } finally {
                        // The reload runs whatever the outcome, so the table always shows the
                        // title the server holds.
                        Platform.runLater(() -> {
                            loadTable(getSelectedId());
                        });
                    }
                }).start();
            }
        }
    }

    @FXML
    private void rechteverwaltung(ActionEvent event) {
        if (Rights.hasRight((byte) 1) || SessionState.hasPsmsSupport()) {
            if (selected != null) {
                selectedId = selected.getId();
                if (selected.getMitarbeiter().equals(SessionState.getAccount().getUsername())) {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getOwnPermissionChangeMessage());
                } else {
                    // The target id is handed over through a static setter before the form is
                    // shown.
                    PersonalRightsController.setMitarbeiterId(selectedId);
                    FormManager.getInstance().showForm("multiplayer.chef/Rechteverwaltung");
                }
            }
        } else {
            BbsMain.showWarningMessage();
        }
    }

    @FXML
    private void entlassen(ActionEvent event) {
        if (selected != null) {
            buttonEntlassen.setDisable(true);
            selectedId = selected.getId();
            // Name and id are taken before the dialog and the thread, so later selection changes
            // do not affect this request.
            String name = selected.getMitarbeiter();

            String grund = DialogHelper.showTextInput(LocalizedStrings.getDismissVerb(), LocalizedStrings.getDismissalNotice(), LocalizedStrings.getReasonText() + LocalizedStrings.getLabelSeparator());

            final long mitarbeiterIdFinal = selectedId;

            // A cancelled dialog (null) or an empty reason sends nothing.
            if (grund == null || grund.isEmpty()) {
                buttonEntlassen.setDisable(false);
            } else {
                new Thread(() -> {
                    try {
                        byte antwort = BbsMain.getActiveBbs().entlassen(mitarbeiterIdFinal, grund, SessionState.getCompanyId(), SessionState.getDeviceId());
                        Platform.runLater(() -> {
                            // Code 1 reloads with id 0, selecting the first row since the
                            // dismissed employee is gone, then offers to blacklist the name; code
                            // 2 shows the warning and code 3 means the owner cannot be dismissed.
                            switch (antwort) {
                                case 1:
                                    loadTable(0);
                                    addToBlacklist(name);
                                    break;
                                case 2:
                                    BbsMain.showWarningMessage();
                                    break;
                                case 3:
                                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getOwnerCannotBeDismissedMessage());
                                    break;

                            }
                            // The notes button label is reset to edit mode after any response.
                            buttonNotizen.setText(LocalizedStrings.getEditNotesLabel());
                        });
                    } catch (Exception e) {
                        DialogHelper.showConnectionError();
                    } finally {
                        buttonEntlassen.setDisable(false);
                    }
                }).start();
            }
        }
    }

    /**
     * Asks for confirmation on the calling thread, which here is the FX thread, then sends the
     * blacklist request by username on a worker thread. The table is not reloaded afterwards.
     */
    private void addToBlacklist(String name) {
        if (DialogHelper.showConfirmation(LocalizedStrings.blacklistLabel(), LocalizedStrings.getBlacklistPlayerQuestion(), LocalizedStrings.getBlacklistPlayerInfo())) {
            new Thread(() -> {
                try {
                    BbsMain.getActiveBbs().blacklistHinzufuegen(name, SessionState.getCompanyId(), SessionState.getDeviceId());
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                }
            }).start();
        }
    }

    @FXML
    private void bonuszahlung(ActionEvent event) {
        if (Rights.hasRight((byte) 5) || SessionState.hasPsmsSupport()) {
            BonusPaymentController.setMitarbeiterId(getSelectedId());
            BonusPaymentController.setBetriebId(0);
            BonusPaymentController.setUsername(selected.getMitarbeiter());
            FormManager.getInstance().showForm("multiplayer.chef/Bonuszahlung");
        } else {
            BbsMain.showWarningMessage();
        }
    }

    @FXML
    private void statistiken(ActionEvent event) {
        EmployeeStatisticsController.setMitarbeiterId(getSelectedId());
        EmployeeStatisticsController.setUsername(selected.getMitarbeiter());
        FormManager.getInstance().showForm("multiplayer.chef/PersonalStatistik");
    }

    @FXML
    private void notizenBearbeiten(ActionEvent event) {
        if (selected == null) {
            return;
        }

        buttonNotizen.setDisable(true);
        selectedId = selected.getId();

        new Thread(() -> {
            try {
                // The edit label means no lock is held yet, so this branch asks the server for
                // one.
                if (buttonNotizen.getText().equals(LocalizedStrings.getEditNotesLabel())) {
                    byte antwort = BbsMain.getActiveBbs().notizenBearbeiten(getSelectedId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                    Platform.runLater(() -> {
                        switch (antwort) {
                            // Code 0 means the notes are locked elsewhere, code 1 grants the lock
                            // and code 2 shows the warning.
                            case 0:
                                DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNotesLockedMessage());
                                break;
                            case 1:
                                textarea.setEditable(true);
                                tabelle.setDisable(true);
                                buttonNotizen.setText(LocalizedStrings.getSaveNotesLabel());

                                // Renews the lock every 10 seconds. An interrupt during the sleep
                                // ends the thread through the catch; one arriving during the
                                // renewal call is caught by Thread.interrupted at the loop check.
                                notesThread = new Thread(() -> {
                                    while (!Thread.interrupted()) {
                                        try {
                                            Thread.sleep(10000);
                                        } catch (InterruptedException ex) {
                                            return;
                                        }

                                        try {
                                            BbsMain.getActiveBbs().notizenImmerNochBearbeiten(getSelectedId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                                        } catch (Exception e) {
                                            //keine Fehlermeldung, die nächste Iteration versucht es erneut
                                        }
                                    }
                                });
                                notesThread.start();
                                break;
                            case 2:
                                BbsMain.showWarningMessage();
                                break;
                        }
                    });
                } else {
                    // Save mode: sends the text area content and releases the editing state.
                    byte antwort = BbsMain.getActiveBbs().neueNotiz(textarea.getText(), getSelectedId(), SessionState.getCompanyId(), SessionState.getDeviceId());
                    Platform.runLater(() -> {
                        switch (antwort) {
                            case 1:
                                textarea.setEditable(false);
                                // This assumes the lock branch has already started notesThread. A
                                // save is only reached after the button text changed, which
                                // happens in the lock branch.
                                notesThread.interrupt();
                                break;
                            case 2:
                                BbsMain.showWarningMessage();
                                textarea.setEditable(false);
                                notesThread.interrupt();
                                break;
                        }
                        // The table is re-enabled and the button returns to edit mode after any
                        // response code.
                        tabelle.setDisable(false);
                        buttonNotizen.setText(LocalizedStrings.getEditNotesLabel());
                    });

                }
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                // Runs on the worker thread after the response handling has been queued.
                buttonNotizen.setDisable(false);
            }
        }).start();
    }

    @FXML
    private void fortbildung(ActionEvent event) {
        TrainingController.setPreviousForm("multiplayer.chef/Personal");
        TrainingController.setReturnEnabled(false);
        TrainingController.setExternalWindow(true);
        FormManager.getInstance().showForm("multiplayer.mitarbeiter/Fortbildungen");
    }

    @FXML
    private void bewerbungenAnzeigen(ActionEvent event) {
        // A local company adds an employee by typed name instead of reviewing applications. Code 1
        // reloads the table keeping the current selection, 2 shows the warning, 3 means the player
        // limit is reached and 4 means the player was not found.
        if (SessionState.isLocalCompany()) {
            String s = DialogHelper.showTextInput(LocalizedStrings.getHintLabel(), LocalizedStrings.getAddEmployeePrompt(), "");
            if (s != null && !s.isEmpty()) {
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        byte antwort = BbsMain.getActiveBbs().mitarbeiterHinzufuegen(s, SessionState.getCompanyId(), SessionState.getDeviceId());
                        Platform.runLater(() -> {
                            switch (antwort) {
                                case 1:
                                    loadTable(getSelectedId());
                                    break;
                                case 2:
                                    BbsMain.showWarningMessage();
                                    break;
                                case 3:
                                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.maxPlayersError());
                                    break;
                                case 4:
                                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getPlayerNotFoundMessage());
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
        } else {
            // Any other company opens the applications form.
            FormManager.getInstance().showForm("multiplayer.chef/BewerbungenForm");
        }
    }

    @FXML
    private void kontrolleureAnzeigen(ActionEvent event) {
        FormManager.getInstance().showForm("multiplayer.chef/Fahrkartenkontrolleure");
    }

    @FXML
    private void nachrichtSchreiben(ActionEvent event) {
        MailComposeController.leitstellenMode = false;
        MailComposeController.setReplyTemplate((MailboxController.EmailPreview) null);
        MailComposeController.setQuotedText("");
        MailboxController.setPrivateMailbox(false);
        MailComposeController.suppressTabSelect = true;
        FormManager.getInstance().showForm("multiplayer/PostfachNeueNachricht");
        final String mitarbeiter = selected.getMitarbeiter();
        // Deferred with runLater so it runs after this handler has returned and showForm has been
        // processed, then sets the return form and preselects the employee as recipient.
        Platform.runLater(() -> {
            MailComposeController.setReturnForm("multiplayer.chef/Personal");
            MailComposeController.getInstance().selectUser(mitarbeiter);
        });
    }
    
    @FXML
    private void touren(ActionEvent event) {
        if (!SessionState.hasPremium()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPremiumOnlyFeatureText());
        } else {
            TripOverviewController.betriebId = selected.getId();
            TripOverviewController.supportUserId = 0;
            FormManager.getInstance().showForm("support/UserTouren");
        }
    }

    /**
     * Lets other code choose which employee the next loadTable selects; values below 1 fall back
     * to the first row.
     */
    public static void setSelectedId(long aMitarbeiterid) {
        selectedId = aMitarbeiterid;
    }

    public static long getSelectedId() {
        return selectedId;
    }

    /**
     * One table row built from a MitarbeiterDto, with money values turned into display strings
     * when the row is created. The column setup in initialize reads its fields through these
     * getters by property name.
     */
    public class MitarbeiterRow implements Tabellenklasse {

        private long id;
        private String mitarbeiter;
        private String bezeichnung;
        private Label angestelltSeit;
        private String reparaturkosten;
        private String einnahmen;
        private String einnahmenLetzte30Tage;

        public MitarbeiterRow(MitarbeiterDto mitarbeiterDto) {
            this.id = mitarbeiterDto.getId();
            this.mitarbeiter = mitarbeiterDto.getUsername();
            this.bezeichnung = mitarbeiterDto.getBezeichnung();
            // Amounts are formatted with no decimals and a euro suffix, so the table sorts and
            // shows text, not numbers.
            this.einnahmen = Formatter.formatNumber(mitarbeiterDto.getEinnahmen(), 0) + " €";
            this.einnahmenLetzte30Tage = Formatter.formatNumber(mitarbeiterDto.getEinnahmenDerLetzten30Tage(), 0) + " €";
            this.reparaturkosten = Formatter.formatNumber(mitarbeiterDto.getReparaturkosten(), 0) + " €";

            // in den Labels ist die eigentliche Anzeige
            if (mitarbeiterDto.getLetzteAbgeschlosseneFahrt() > 0) {
                this.angestelltSeit = new Label(DateTimeUtils.formatDateTime(mitarbeiterDto.getLetzteAbgeschlosseneFahrt()));
            } else {
                this.angestelltSeit = new Label("-");
            }
            //in der ID steht der unformatierte Zeitstempel
            this.angestelltSeit.setId(String.valueOf(mitarbeiterDto.getLetzteAbgeschlosseneFahrt()));
        }

        public String getMitarbeiter() {
            return mitarbeiter;
        }

        public void setMitarbeiter(String mitarbeiter) {
            this.mitarbeiter = mitarbeiter;
        }

        public Label getAngestelltSeit() {
            return angestelltSeit;
        }

        public void setAngestelltSeit(Label angestelltSeit) {
            this.angestelltSeit = angestelltSeit;
        }

        public String getReparaturkosten() {
            return reparaturkosten;
        }

        public void setReparaturkosten(String reparaturkosten) {
            this.reparaturkosten = reparaturkosten;
        }

        public String getEinnahmen() {
            return einnahmen;
        }

        public void setEinnahmen(String einnahmen) {
            this.einnahmen = einnahmen;
        }

        public String getBezeichnung() {
            return bezeichnung;
        }

        public void setBezeichnung(String bezeichnung) {
            this.bezeichnung = bezeichnung;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getEinnahmenLetzte30Tage() {
            return einnahmenLetzte30Tage;
        }

        public void setEinnahmenLetzte30Tage(String einnahmenLetzte30Tage) {
            this.einnahmenLetzte30Tage = einnahmenLetzte30Tage;
        }

    }

}
