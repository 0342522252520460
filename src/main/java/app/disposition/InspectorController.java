/*
 * Staff screen for the company's ticket inspectors: it binds table columns to InspectorRow
 * properties, loads the inspector list from the active server and offers hire, rename, train and
 * dismiss actions. Each action runs its server call on a new thread with the form disabled, and on
 * success reloads the whole table through loadInspectors on the JavaFX thread. Rename and training
 * first record the affected inspector's id in selectedId, so the reload can select that row again.
 * InspectorRow turns one FahrkartenkontrolleurDto into display values, storing raw numbers in
 * label ids beside the formatted text.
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
import javafx.scene.control.ProgressBar;
import javafx.scene.control.Separator;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import system.Tabellenklasse;

import rallevel.FahrkartenkontrolleurDto;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.DateTimeUtils;
import beldeno.FormManager;
import beldeno.Comparators.GroupedNumberComparator;
import beldeno.Comparators.LabelNumericIdComparator;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class InspectorController implements Initializable {

    private static long counter = 0;
    /**
     * Id of the row to reselect after the next reload; it stays -1 until a rename or training sets
     * it, and loadInspectors selects the row whose id equals it, if any.
     */
    private int selectedId = -1;

    @FXML private AnchorPane form;
    @FXML private VBox vboxMain;
    @FXML private Label label;
    @FXML private Separator separator;
    @FXML private TableView<InspectorRow> tabelle;
    @FXML private TableColumn spalteName;
    @FXML private TableColumn spalteLevel;
    @FXML private TableColumn spalteFortschritt;
    @FXML private TableColumn spalteErfolgsquote;
    @FXML private TableColumn spalteEingestelltVon;
    @FXML private TableColumn spalteEinnahmen;
    @FXML private TableColumn spalteAusgaben;
    @FXML private TableColumn spalteGehalt;
    @FXML private TableColumn spalteZuletztImEinsatz;
    @FXML private TableColumn spalteLetzteGehaltszahlung;
    @FXML private VBox vbox;
    @FXML private Button buttonNeu;
    @FXML private Button buttonName;
    @FXML private Button buttonEntlassen;
    @FXML private Button buttonFortbilden;

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        // Each string names an InspectorRow property that has a matching getter further down, for
        // example "stufe" and getStufe, so renaming a getter means changing the string here as
        // well.
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        FormManager.getInstance().setColumnProperty(spalteLevel, "stufe");
        FormManager.getInstance().setColumnProperty(spalteFortschritt, "fortschritt");
        FormManager.getInstance().setColumnProperty(spalteErfolgsquote, "erfolgsquote");
        FormManager.getInstance().setColumnProperty(spalteEingestelltVon, "eingestelltVon");
        FormManager.getInstance().setColumnProperty(spalteEinnahmen, "einnahmen");
        FormManager.getInstance().setColumnProperty(spalteAusgaben, "ausgaben");
        FormManager.getInstance().setColumnProperty(spalteGehalt, "gehalt");
        FormManager.getInstance().setColumnProperty(spalteZuletztImEinsatz, "zuletztImEinsatz");
        FormManager.getInstance().setColumnProperty(spalteLetzteGehaltszahlung, "letzteGehaltszahlung");
        FormManager.getInstance().disableColumnReordering(tabelle);

        // Columns whose cells are Labels get LabelNumericIdComparator, and the row constructor
        // puts a raw number in each such label's id; the three money columns hold formatted
        // strings ending in " €" and use GroupedNumberComparator instead.
        spalteLevel.setComparator(new LabelNumericIdComparator());
        spalteEinnahmen.setComparator(new GroupedNumberComparator());
        spalteAusgaben.setComparator(new GroupedNumberComparator());
        spalteGehalt.setComparator(new GroupedNumberComparator());
        spalteZuletztImEinsatz.setComparator(new LabelNumericIdComparator());
        spalteLetzteGehaltszahlung.setComparator(new LabelNumericIdComparator());
        spalteErfolgsquote.setComparator(new LabelNumericIdComparator());

        // When SessionState.hasPsmsSupport() is true, the rename, hire and dismiss buttons are
        // disabled from the start.
        buttonName.setDisable(SessionState.hasPsmsSupport());
        buttonNeu.setDisable(SessionState.hasPsmsSupport());
        buttonEntlassen.setDisable(SessionState.hasPsmsSupport());
        // Training starts disabled and the listener enables it only when a row is selected, its
        // level is below 100 and hasPsmsSupport is false; for example, selecting a level-100
        // inspector keeps it disabled.
        buttonFortbilden.setDisable(true);
        tabelle.getSelectionModel().selectedItemProperty().addListener(
                (observable, oldValue, newValue) -> buttonFortbilden.setDisable(
                        newValue == null || BbsMain.getControllerLevel(newValue.fahrkartenkontrolleurDto) >= 100 ||
                                SessionState.hasPsmsSupport()));
        BbsMain.styleNodes(form);
        BbsMain.showForm(form, LocalizedStrings.staffManagement(), "multiplayer.chef/Personal");
        updateTexts();
        loadInspectors();
    }

    private void updateTexts() {
        label.setText(LocalizedStrings.describeTicketInspectors());
        spalteName.setText(LocalizedStrings.name());
        spalteEingestelltVon.setText(LocalizedStrings.hiredByLabel());
        spalteEinnahmen.setText(LocalizedStrings.getRevenue() + "\n(" + LocalizedStrings.companyLabel() + "+" + LocalizedStrings.employee() + ")");
        spalteAusgaben.setText(LocalizedStrings.expenses());
        spalteZuletztImEinsatz.setText(LocalizedStrings.lastInUseLabel());
        spalteLetzteGehaltszahlung.setText(LocalizedStrings.lastSalaryPaymentLabel());
        spalteLevel.setText(LocalizedStrings.getLevelLabel());
        spalteErfolgsquote.setText(LocalizedStrings.successRateLabel());
        spalteGehalt.setText(LocalizedStrings.salaryPerWeekLabel());
        buttonNeu.setText(LocalizedStrings.hireNewInspectorLabel());
        buttonName.setText(LocalizedStrings.changeNameLabel());
        buttonEntlassen.setText(LocalizedStrings.getDismissVerb());
        // The training price in the caption is fixed text, not a value read from the server.
        buttonFortbilden.setText(LocalizedStrings.trainLabel() + " (" + "600" + "€)");
        // An empty label replaces JavaFX's default placeholder text, so an empty table shows
        // nothing.
        tabelle.setPlaceholder(new Label(""));
    }

    /**
     * The table is cleared on the JavaFX thread before the request, so the old rows disappear even
     * if the request then fails. New rows are built and added inside runLater because the table's
     * items may only change on the JavaFX application thread.
     */
    private void loadInspectors() {
        form.setDisable(true);
        tabelle.getItems().clear();
        new Thread(() -> {
            try {
                List<FahrkartenkontrolleurDto> kontrolleure = BbsMain.getActiveBbs().getFahrkartenkontrolleure(SessionState.getCompanyId(),
                        SessionState.getDeviceId());
                Platform.runLater(() -> {
                    InspectorRow fahrkartenkontrolleurSelect = null;
                    for (FahrkartenkontrolleurDto fahrkartenkontrolleurDto : kontrolleure) {

                        InspectorRow fahrkartenkontrolleurTabelle = new InspectorRow(fahrkartenkontrolleurDto);
                        tabelle.getItems().add(fahrkartenkontrolleurTabelle);
                        // Keeps the row whose id equals selectedId; if none matches, nothing is
                        // selected, and if several did, the last one would win.
                        if (fahrkartenkontrolleurTabelle.getId() == selectedId) {
                            fahrkartenkontrolleurSelect = fahrkartenkontrolleurTabelle;
                        }
                    }
                    if (fahrkartenkontrolleurSelect != null) {
                        tabelle.getSelectionModel().select(fahrkartenkontrolleurSelect);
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
     * Renaming requires premium and a selected row. A cancelled or empty input aborts; longer
     * names are cut to their first 20 characters, so a 25-character name keeps characters 0 to 19.
     */
    @FXML
    void nameAendern(ActionEvent event) {
        if (!SessionState.hasPremium()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPremiumOnlyFeatureText());
            return;
        }
        InspectorRow fahrkartenkontrolleur = tabelle.getSelectionModel().getSelectedItem();
        if (fahrkartenkontrolleur != null) {
            String neu = DialogHelper.showTextInput(LocalizedStrings.changeNameLabel(), LocalizedStrings.newNameLabel(), "");
            if (neu == null || neu.isEmpty()) {
                return;
            }
            if (neu.length() > 20) {
                neu = neu.substring(0, 20);
            }
            form.setDisable(true);
            // Stored before the request so that the reload following success selects this
            // inspector again.
            this.selectedId = fahrkartenkontrolleur.getId();
            // A separate local is needed because neu may be reassigned by the truncation, and a
            // lambda may only capture effectively final locals.
            String neuerName = neu;
            new Thread(() -> {
                try {
                    BbsMain.getActiveBbs().fahrkartenkontrolleurNameAnpassen(fahrkartenkontrolleur.getId(), neuerName, SessionState.getCompanyId(),
                            SessionState.getDeviceId());
                    // The reload is queued only when the server call returns without an exception;
                    // on failure the table keeps its current rows.
                    Platform.runLater(this::loadInspectors);
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    /**
     * Like renaming, training requires premium and a selected row; the level limit of 100 is
     * enforced only by the button's selection listener, not here.
     */
    @FXML
    void fortbilden(ActionEvent event) {
        if (!SessionState.hasPremium()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPremiumOnlyFeatureText());
            return;
        }
        InspectorRow fahrkartenkontrolleur = tabelle.getSelectionModel().getSelectedItem();
        if (fahrkartenkontrolleur != null) {
            form.setDisable(true);
            this.selectedId = fahrkartenkontrolleur.getId();
            new Thread(() -> {
                try {
                    BbsMain.getActiveBbs().fahrkartenkontrolleurFortbilden(fahrkartenkontrolleur.getId(), SessionState.getCompanyId(),
                            SessionState.getDeviceId());
                    Platform.runLater(this::loadInspectors);
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    /**
     * Dismissal needs no premium, only a selected row and a confirmed dialog. selectedId is not
     * updated here, so the reload reselects the row last renamed or trained, if it is still
     * present.
     */
    @FXML
    void entlassen(ActionEvent event) {
        InspectorRow fahrkartenkontrolleur = tabelle.getSelectionModel().getSelectedItem();
        if (fahrkartenkontrolleur != null && DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings.confirmAction())) {
            form.setDisable(true);
            new Thread(() -> {
                try {
                    BbsMain.getActiveBbs().fahrkartenkontrolleurEntlassen(fahrkartenkontrolleur.getId(), SessionState.getCompanyId(),
                            SessionState.getDeviceId());
                    Platform.runLater(this::loadInspectors);
                } catch (Exception e) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    /**
     * Hiring asks the server and maps its byte reply: 0 hire limit reached, 1 success and reload,
     * 2 BbsMain.showWarningMessage, 3 company lacks money; any other value does nothing.
     */
    @FXML
    void neuerKontrolleur(ActionEvent event) {
        if (!SessionState.hasPremium()) {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getPremiumOnlyFeatureText());
            return;
        }
        form.setDisable(true);
        new Thread(() -> {
            try {
                byte antwort = BbsMain.getActiveBbs().fahrkartenkontrolleurEinstellen(SessionState.getCompanyId(), SessionState.getDeviceId());
                Platform.runLater(() -> {
                    switch (antwort) {
                    case 0 -> DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getHireLimitReachedText());
                    case 1 -> loadInspectors();
                    case 2 -> BbsMain.showWarningMessage();
                    case 3 -> DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getCompanyNotEnoughMoneyMessage());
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
     * Table row for one inspector. All values are computed once in the constructor from the DTO;
     * the setters only replace the stored field and leave the DTO unchanged.
     */
    public class InspectorRow implements Tabellenklasse {

        /**
         * Kept so the selection listener in initialize can recompute the level from the DTO.
         */
        private FahrkartenkontrolleurDto fahrkartenkontrolleurDto;
        private int id;
        private String name;
        private Label stufe;
        private HBox fortschritt = new HBox();
        private Label erfolgsquote;
        private String eingestelltVon;
        private String einnahmen;
        private String ausgaben;
        private String gehalt;
        private Label zuletztImEinsatz;
        private Label letzteGehaltszahlung;

        public InspectorRow(FahrkartenkontrolleurDto fahrkartenkontrolleurDto) {
            this.fahrkartenkontrolleurDto = fahrkartenkontrolleurDto;
            id = fahrkartenkontrolleurDto.getId();
            name = fahrkartenkontrolleurDto.getName();
            // The level appears as text and again in the id, which the level column's
            // LabelNumericIdComparator is given to work with.
            stufe = new Label("" + BbsMain.getControllerLevel(fahrkartenkontrolleurDto));
            stufe.setFont(Font.font("System", FontWeight.BOLD, 14));
            stufe.setId(String.valueOf(BbsMain.getControllerLevel(fahrkartenkontrolleurDto)));
            // Progress is shown only below level 100 and is the share of the current block of 300
            // checked passengers; for example, 450 checked gives 450 % 300 = 150, so 150 / 300 =
            // 0.5.
            if (BbsMain.getControllerLevel(fahrkartenkontrolleurDto) < 100) {
                float progress = (fahrkartenkontrolleurDto.getFahrgaesteKontrolliert() % 300) / (float) 300;
                ProgressBar progressBar = new ProgressBar();
                // The bar receives the fraction passed through Formatter.scaleProgress with 0.12
                // and 1 rather than the raw value, so bar and percentage label may differ.
                progressBar.setProgress(Formatter.scaleProgress(0.12f, 1, progress));
                progressBar.setPrefWidth(50);
                fortschritt.getChildren().add(progressBar);
                // Subtracting 0.005 before rounding lowers values near the end of a block: 299
                // checked gives 0.9967, (0.9967 - 0.005) * 100 = 99.17, shown as 99% instead of
                // 100%; 0 checked gives Math.round(-0.5) = 0, shown as 0%.
                Label labelProzent = new Label("(" + Math.round((progress - 0.005) * 100) + "%)");
                labelProzent.setFont(Font.font("System", FontWeight.NORMAL, 7));
                fortschritt.getChildren().add(labelProzent);
            }
            // Spacing and alignment are set even when the HBox stays empty for level 100 and
            // above.
            fortschritt.setSpacing(5);
            fortschritt.setAlignment(Pos.CENTER);
            erfolgsquote = new Label(Formatter.formatNumber(BbsMain.getControllerSuccessRate(fahrkartenkontrolleurDto), 1) + "%");
            // The id is the rate times 100, rounded, so 87.35 becomes 8735 and two decimals
            // survive as an integer.
            erfolgsquote.setId(String.valueOf(Math.round(BbsMain.getControllerSuccessRate(fahrkartenkontrolleurDto) * 100.0)));
            this.eingestelltVon = fahrkartenkontrolleurDto.getEingestelltVon();
            einnahmen = Formatter.formatNumber(fahrkartenkontrolleurDto.getEinnahmen(), 0) + " €";
            ausgaben = Formatter.formatNumber(fahrkartenkontrolleurDto.getAusgaben(), 0) + " €";
            gehalt = Formatter.formatNumber(BbsMain.getControllerSalary(fahrkartenkontrolleurDto), 0) + " €";
            // A last-use value of 0 or below shows "-", yet the id still holds the raw number, for
            // example "0".
            if (fahrkartenkontrolleurDto.getZuletztImEinsatz() > 0) {
                zuletztImEinsatz = new Label(DateTimeUtils.formatDateTime(fahrkartenkontrolleurDto.getZuletztImEinsatz()));
            } else {
                zuletztImEinsatz = new Label("-");
            }
            zuletztImEinsatz.setId(String.valueOf(fahrkartenkontrolleurDto.getZuletztImEinsatz()));
            // Unlike last use, the last salary payment is always formatted as a date and time,
            // with no fallback for 0.
            letzteGehaltszahlung = new Label(DateTimeUtils.formatDateTime(fahrkartenkontrolleurDto.getLetzteZahlung()));
            letzteGehaltszahlung.setId(String.valueOf(fahrkartenkontrolleurDto.getLetzteZahlung()));
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEingestelltVon() {
            return eingestelltVon;
        }

        public void setEingestelltVon(String eingestelltVon) {
            this.eingestelltVon = eingestelltVon;
        }

        public String getEinnahmen() {
            return einnahmen;
        }

        public void setEinnahmen(String einnahmen) {
            this.einnahmen = einnahmen;
        }

        public String getAusgaben() {
            return ausgaben;
        }

        public void setAusgaben(String ausgaben) {
            this.ausgaben = ausgaben;
        }

        public Label getZuletztImEinsatz() {
            return zuletztImEinsatz;
        }

        public void setZuletztImEinsatz(Label zuletztImEinsatz) {
            this.zuletztImEinsatz = zuletztImEinsatz;
        }

        public Label getLetzteGehaltszahlung() {
            return letzteGehaltszahlung;
        }

        public void setLetzteGehaltszahlung(Label letzteGehaltszahlung) {
            this.letzteGehaltszahlung = letzteGehaltszahlung;
        }

        public HBox getFortschritt() {
            return fortschritt;
        }

        public void setFortschritt(HBox fortschritt) {
            this.fortschritt = fortschritt;
        }

        public Label getErfolgsquote() {
            return erfolgsquote;
        }

        public void setErfolgsquote(Label erfolgsquote) {
            this.erfolgsquote = erfolgsquote;
        }

        public String getGehalt() {
            return gehalt;
        }

        public void setGehalt(String gehalt) {
            this.gehalt = gehalt;
        }

        public Label getStufe() {
            return stufe;
        }

        public void setStufe(Label stufe) {
            this.stufe = stufe;
        }
    }
}
