/*
 * Shows compensation requests from a backend in a filterable, sortable table and lets permitted
 * accounts approve or reject open ones. initialize binds the columns, puts the static filter
 * strings back into the input fields, attaches listeners and calls reload. reload fetches the list
 * on a background thread and sorts it by id, newest first. It then hands over to refreshTable on
 * the JavaFX thread, which turns every entry into a CompensationRow and keeps only the rows that
 * pass all filters. The approve and reject buttons in a row call the backend and then run reload
 * again. The filter strings are static, so they outlive one controller instance, and the static
 * instance reference is set in initialize and cleared in zurueck.
 */
package ui.support;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.stage.StageStyle;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.EntschaedigungDto;

/**
 * Holds the last loaded list, the FXML controls and the filter logic. The instance is registered
 * statically while the form is shown.
 */
public class CompensationController2 implements Initializable {

    /**
     * Wraps one DTO as ready-made display nodes for the table. It is an inner class, so its
     * buttons use the enclosing controller's form and reload. The Labels carry a numeric value in
     * their id so the columns can sort by number rather than by the shown text.
     */
    public class CompensationRow implements Tabellenklasse {

        private int id;
        private Label account;
        private Label betrieb;
        private Text beschreibung;
        private String beantragtVon;
        private Text grund;
        private String bearbeitetVon;
        private Text abgelehntGrund;
        private Label status;
        private Label zeitBeantragt;
        private Label zeitBearbeitet;
        /**
         * Stays empty unless the request is open and the current account may process it; otherwise
         * it holds the approve and reject buttons.
         */
        private VBox bearbeiten;

        /**
         * Every node starts with a placeholder ("-" or empty) and is then filled from the DTO, so
         * a missing value keeps its placeholder instead of producing a null node.
         */
        public CompensationRow(EntschaedigungDto dto) {
            // Label init.
            this.account = new Label("-");
            this.betrieb = new Label("-");
            this.beschreibung = new Text("");
            this.abgelehntGrund = new Text("");
            this.status = new Label();
            this.zeitBeantragt = new Label("");
            this.zeitBearbeitet = new Label("-");
            this.bearbeiten = new VBox();

            // ID
            this.id = dto.getId();

            // Account
            if (dto.getAccount() != null) {
                // The text is what the user sees, and the id carries the same value as a string
                // for LabelNumericIdComparator. A missing account keeps the text "-" and gets id
                // "0".
                this.account.setText(dto.getAccount().toString());
                this.account.setId(String.valueOf(dto.getAccount()));
            } else
                this.account.setId("0");

            // Betrieb
            if (dto.getBetrieb() != null) {
                this.betrieb.setText(dto.getBetrieb().toString());
                this.betrieb.setId(String.valueOf(dto.getBetrieb()));
            } else
                this.betrieb.setId("0");

            // Beschreibung
            this.beschreibung.setText(dto.getBeschreibung());
            // The wrapping width keeps long text inside its column, and a click opens the first
            // link found in the text. The other two Text nodes below are set up the same way with
            // their own widths.
            this.beschreibung.setWrappingWidth(189);
            this.beschreibung.setTextAlignment(TextAlignment.CENTER);
            this.beschreibung.setOnMouseClicked(event -> urlOeffnenWennTextUrlEnthaelt(this.beschreibung));
            this.beschreibung.setStyle("-fx-font-size: 8");

            // Beantragt von
            this.beantragtVon = dto.getBeantragtVon();

            // Grund
            this.grund = new Text(dto.getGrund());
            this.grund.setWrappingWidth(199);
            this.grund.setTextAlignment(TextAlignment.CENTER);
            this.grund.setOnMouseClicked(event -> urlOeffnenWennTextUrlEnthaelt(this.grund));
            this.grund.setStyle("-fx-font-size: 8");

            // Bearbeitet von
            this.bearbeitetVon = dto.getBearbeitetVon();

            // Abgelehnter Grund
            this.abgelehntGrund.setText(dto.getAbgelehntGrund());
            this.abgelehntGrund.setWrappingWidth(139);
            this.abgelehntGrund.setTextAlignment(TextAlignment.CENTER);
            this.abgelehntGrund.setOnMouseClicked(event -> urlOeffnenWennTextUrlEnthaelt(this.abgelehntGrund));
            this.abgelehntGrund.setStyle("-fx-font-size: 8");

            // Status
            this.status.setId(String.valueOf(dto.getStatus()));
            // Status codes: 0 shows the text "offen", 1 shows the "gueltig" image and 2 shows the
            // "ungueltig" image. Any other code leaves the label empty, but the id above still
            // holds the code, so sorting by status stays numeric.
            switch (dto.getStatus()) {
                case 0: // Offen
                    this.status.setText("offen");
                    break;
                case 1: // Genehmigt
                    FormManager.getInstance().loadLabeledImageSized(this.status, "gueltig", 32, 32, 256, 256);
                    break;
                case 2: // Abgelehnt
                    FormManager.getInstance().loadLabeledImageSized(this.status, "ungueltig", 32, 32, 96, 96);
                    break;
                default:
                    break;
            }

            // Beantragt um
            this.zeitBeantragt.setText(DateTimeUtils.formatDateTime(dto.getZeitBeantragt()).replace(" ", "\n"));
            this.zeitBeantragt.setId(String.valueOf(dto.getZeitBeantragt()));

            // Bearbeitet um
            if (dto.getZeitBearbeitet() > 0) {
                this.zeitBearbeitet.setText(DateTimeUtils.formatDateTime(dto.getZeitBearbeitet()).replace(" ", "\n"));
                this.zeitBearbeitet.setId(String.valueOf(dto.getZeitBearbeitet()));
            } else
                this.zeitBearbeitet.setId("0");

            // Bearbeiten
            if (dto.getStatus() == 0) { // Offen
                // Genehmigen
                Button buttonGenehmigen = new Button("Genehmigen");
                buttonGenehmigen.setStyle("-fx-font-size: 8; -fx-padding: 2 2 2 2");
                FormManager.getInstance().loadLabeledImageSized(buttonGenehmigen, "gueltig", 12, 12, 256, 256);
                buttonGenehmigen.setOnAction(event -> {
                    // Nothing happens unless the user confirms. The whole form is disabled before
                    // the thread starts, which blocks further clicks while the backend call runs
                    // off the UI thread. reload is posted with runLater because it changes
                    // controls, and finally re-enables the form whether the call succeeded or
                    // failed.
                    if(DialogHelper.showConfirmation("Entschädigung genehmigen", "Soll diese Entschädigung genehmigt werden?", "")) {
                        form.setDisable(true);
                        new Thread(() -> {
                            try {
                                BbsMain.getPsms().entschaedigungGenehmigen(SessionState.getDeviceId(), dto.getId());
                                Platform.runLater(() -> reload());
                            } catch (Exception e) {
                                DialogHelper.showConnectionError();
                            } finally {
                                BbsMain.enableForm(form);
                            }
                        }).start();
                    }
                });

                // Ablehnen
                Button buttonAblehnen = new Button("Ablehnen");
                buttonAblehnen.setStyle("-fx-font-size: 8; -fx-padding: 2 2 2 2");
                FormManager.getInstance().loadLabeledImageSized(buttonAblehnen, "ungueltig", 12, 12, 96, 96);
                buttonAblehnen.setOnAction(event -> {
                    // The reason is required: a cancelled dialog (null) or an empty entry skips
                    // the backend call. Otherwise the reason is sent along with the id, under the
                    // same disable, thread and reload pattern as approving.
                    String ablehnungsgrund = DialogHelper.showTextInput("Entschädigung ablehnen", "Warum soll diese Entschädigung abgelehnt werden?", "");
                    if(ablehnungsgrund != null && !ablehnungsgrund.isEmpty()) {
                        form.setDisable(true);
                        new Thread(() -> {
                        try {
                            BbsMain.getPsms().entschaedigungAblehnen(SessionState.getDeviceId(), dto.getId(), ablehnungsgrund);
                            Platform.runLater(() -> reload());
                        } catch (Exception e) {
                            DialogHelper.showConnectionError();
                        } finally {
                            BbsMain.enableForm(form);
                        }
                        }).start();
                    }
                });

                // Buttons anzeigen
                if (SessionState.getAccount().getSupporter().isAdmin() || SessionState.getAccount().getId().equals(1)
                        || SessionState.getAccount().getId().equals(2)) // Admins und Accounts 1 und 2
                    this.bearbeiten.getChildren().addAll(buttonGenehmigen, buttonAblehnen);
            }

            // Dark mode
            if (AppSettings.getDarkMode()) {
                if (this.beschreibung != null) {
                    this.beschreibung.setFill(Paint.valueOf("#ffffff"));
                }
                if (this.grund != null) {
                    this.grund.setFill(Paint.valueOf("#ffffff"));
                }
                if (this.abgelehntGrund != null) {
                    this.abgelehntGrund.setFill(Paint.valueOf("#ffffff"));
                }
            }
        }

        /**
         * Takes the text from the first "http" up to the first space, then cuts again at the first
         * line break. For example, "abc httpxyz\ndef" opens "httpxyz". Text without "http" does
         * nothing.
         */
        private void urlOeffnenWennTextUrlEnthaelt(Text text) {
            if (text.getText().contains("http")) {
                String url = (text.getText().substring(text.getText().indexOf("http")));
                if (url.contains(" "))
                    url = url.substring(0, url.indexOf(" "));
                if (url.contains("\n"))
                    url = url.substring(0, url.indexOf("\n"));
                Formatter.openInBrowser(url);
            }
        }

        // Getter & Setters
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Label getAccount() {
            return account;
        }

        public void setAccount(Label account) {
            this.account = account;
        }

        public Label getBetrieb() {
            return betrieb;
        }

        public void setBetrieb(Label betrieb) {
            this.betrieb = betrieb;
        }

        public Text getBeschreibung() {
            return beschreibung;
        }

        public void setBeschreibung(Text beschreibung) {
            this.beschreibung = beschreibung;
        }

        public String getBeantragtVon() {
            return beantragtVon;
        }

        public void setBeantragtVon(String beantragtVon) {
            this.beantragtVon = beantragtVon;
        }

        public Text getGrund() {
            return grund;
        }

        public void setGrund(Text grund) {
            this.grund = grund;
        }

        public String getBearbeitetVon() {
            return bearbeitetVon;
        }

        public void setBearbeitetVon(String bearbeitetVon) {
            this.bearbeitetVon = bearbeitetVon;
        }

        public Text getAbgelehntGrund() {
            return abgelehntGrund;
        }

        public void setAbgelehntGrund(Text abgelehntGrund) {
            this.abgelehntGrund = abgelehntGrund;
        }

        public Label getStatus() {
            return status;
        }

        public void setStatus(Label status) {
            this.status = status;
        }

        public Label getZeitBeantragt() {
            return zeitBeantragt;
        }

        public void setZeitBeantragt(Label zeitBeantragt) {
            this.zeitBeantragt = zeitBeantragt;
        }

        public Label getZeitBearbeitet() {
            return zeitBearbeitet;
        }

        public void setZeitBearbeitet(Label zeitBearbeitet) {
            this.zeitBearbeitet = zeitBearbeitet;
        }

        public VBox getBearbeiten() {
            return bearbeiten;
        }

        public void setBearbeiten(VBox bearbeiten) {
            this.bearbeiten = bearbeiten;
        }
    }

    /**
     * Set in initialize and cleared in zurueck, so getInstance returns null before the form loads
     * and after leaving it.
     */
    private static CompensationController2 instance = null;

    // Variables & Objects
    private List<EntschaedigungDto> entschaedigungen = Collections.emptyList();

    public static boolean reloadPending = false;

    /**
     * Static so the filters survive leaving the form and coming back. The listeners keep them up
     * to date, while refreshTable reads the text fields themselves.
     */
    public static String filterId = "", filterUser = "", filterBetrieb = "", filterBeschreibung = "",
            filterBeantragtVon = "", filterBeantragtUm = "", filterGrund = "", filterBearbeitetVon = "",
            filterBearbeitetUm = "", filterAblehnungsgrund = "", filterStatus = "";

    // FXML
    @FXML
    private AnchorPane form;
    @FXML
    private TextField textfieldId;
    @FXML
    private TextField textfieldUser;
    @FXML
    private TextField textfieldBetrieb;
    @FXML
    private TextField textfieldBeschreibung;
    @FXML
    private TextField textfieldBeantragtVon;
    @FXML
    private TextField textfieldBeantragtUm;
    @FXML
    private TextField textfieldGrund;
    @FXML
    private TextField textfieldBearbeitetVon;
    @FXML
    private TextField textfieldBearbeitetUm;
    @FXML
    private TextField textfieldAblehnungsgrund;
    @FXML
    private ComboBox<String> comboboxStatus;
    @FXML
    private TableView<CompensationRow> tabelle;
    @FXML
    private TableColumn spalteId;
    @FXML
    private TableColumn spalteUser;
    @FXML
    private TableColumn spalteBetrieb;
    @FXML
    private TableColumn spalteBeschreibung;
    @FXML
    private TableColumn spalteBeantragtVon;
    @FXML
    private TableColumn spalteBeantragtUm;
    @FXML
    private TableColumn spalteGrund;
    @FXML
    private TableColumn spalteBearbeitetVon;
    @FXML
    private TableColumn spalteBearbeitetUm;
    @FXML
    private TableColumn spalteAbgelehntGrund;
    @FXML
    private TableColumn spalteStatus;
    @FXML
    private TableColumn spalteBearbeiten;
    @FXML
    private Label labelErgebnisse;
    @FXML
    private Button buttonNeu;

    public static CompensationController2 getInstance() {
        return instance;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Registered first so other code can reach this controller as soon as it is initialized.
        instance = this;

        BbsMain.styleNodes((Pane) this.form);

        // An empty label replaces the table's default empty-table text.
        this.tabelle.setPlaceholder(new Label(""));

        // Buttons
        FormManager.getInstance().loadLabeledImageSized(this.buttonNeu, "plus", 24, 24, 48, 48);

        // Tabelle
        FormManager.getInstance().disableColumnReordering(this.tabelle);
        // Each name must match a getter of CompensationRow; see the getters at the end of that
        // class.
        FormManager.getInstance().setColumnProperty(this.spalteId, "id");
        FormManager.getInstance().setColumnProperty(this.spalteUser, "account");
        FormManager.getInstance().setColumnProperty(this.spalteBetrieb, "betrieb");
        FormManager.getInstance().setColumnProperty(this.spalteBeschreibung, "beschreibung");
        FormManager.getInstance().setColumnProperty(this.spalteBeantragtVon, "beantragtVon");
        FormManager.getInstance().setColumnProperty(this.spalteBeantragtUm, "zeitBeantragt");
        FormManager.getInstance().setColumnProperty(this.spalteGrund, "grund");
        FormManager.getInstance().setColumnProperty(this.spalteBearbeitetVon, "bearbeitetVon");
        FormManager.getInstance().setColumnProperty(this.spalteBearbeitetUm, "zeitBearbeitet");
        FormManager.getInstance().setColumnProperty(this.spalteAbgelehntGrund, "abgelehntGrund");
        FormManager.getInstance().setColumnProperty(this.spalteStatus, "status");
        FormManager.getInstance().setColumnProperty(this.spalteBearbeiten, "bearbeiten");
        // These columns hold Labels, and the comparator orders them by the numeric id set in the
        // row constructor. Timestamps and status therefore sort by value, not by their display
        // text.
        this.spalteUser.setComparator(new Comparators.LabelNumericIdComparator());
        this.spalteBetrieb.setComparator(new Comparators.LabelNumericIdComparator());
        this.spalteBeantragtUm.setComparator(new Comparators.LabelNumericIdComparator());
        this.spalteBearbeitetUm.setComparator(new Comparators.LabelNumericIdComparator());
        this.spalteStatus.setComparator(new Comparators.LabelNumericIdComparator());

        // Combobox
        this.comboboxStatus.getItems().clear();
        // The order matters: matchesStatus uses the index, so 0 shows all, 1 shows status 0, 2
        // shows status 1 and 3 shows status 2.
        this.comboboxStatus.getItems().addAll("alle", "offen", "genehmigt", "abglehnt");

        // Filter
        this.textfieldId.setText(filterId);
        this.textfieldUser.setText(filterUser);
        this.textfieldBetrieb.setText(filterBetrieb);
        this.textfieldBeschreibung.setText(filterBeschreibung);
        this.textfieldBeantragtVon.setText(filterBeantragtVon);
        this.textfieldBeantragtUm.setText(filterBeantragtUm);
        this.textfieldGrund.setText(filterGrund);
        this.textfieldBearbeitetVon.setText(filterBearbeitetVon);
        this.textfieldBearbeitetUm.setText(filterBearbeitetUm);
        this.textfieldAblehnungsgrund.setText(filterAblehnungsgrund);
        // An empty saved status means "alle" (index 0); otherwise the saved string is selected
        // again.
        if (filterStatus.isEmpty())
            this.comboboxStatus.getSelectionModel().select(0);
        else
            this.comboboxStatus.getSelectionModel().select(filterStatus);
        this.textfieldId.textProperty().addListener((observable, oldValue, newValue) -> {
            filterId = newValue;
            refreshTable();
        });
        this.textfieldUser.textProperty().addListener((observable, oldValue, newValue) -> {
            filterUser = newValue;
            refreshTable();
        });
        this.textfieldBetrieb.textProperty().addListener((observable, oldValue, newValue) -> {
            filterBetrieb = newValue;
            refreshTable();
        });
        this.textfieldBeschreibung.textProperty().addListener((observable, oldValue, newValue) -> {
            filterBeschreibung = newValue;
            refreshTable();
        });
        this.textfieldBeantragtVon.textProperty().addListener((observable, oldValue, newValue) -> {
            filterBeantragtVon = newValue;
            refreshTable();
        });
        this.textfieldBeantragtUm.textProperty().addListener((observable, oldValue, newValue) -> {
            filterBeantragtUm = newValue;
            refreshTable();
        });
        this.textfieldGrund.textProperty().addListener((observable, oldValue, newValue) -> {
            filterGrund = newValue;
            refreshTable();
        });
        this.textfieldBearbeitetVon.textProperty().addListener((observable, oldValue, newValue) -> {
            filterBearbeitetVon = newValue;
            refreshTable();
        });
        this.textfieldBearbeitetUm.textProperty().addListener((observable, oldValue, newValue) -> {
            filterBearbeitetUm = newValue;
            refreshTable();
        });
        this.textfieldAblehnungsgrund.textProperty().addListener((observable, oldValue, newValue) -> {
            filterAblehnungsgrund = newValue;
            refreshTable();
        });
        // Stores the selected string, which is later restored by string, while filtering itself
        // uses the selected index.
        this.comboboxStatus.getSelectionModel().selectedItemProperty().addListener((observable, oldValue, newValue) -> {
            filterStatus = newValue;
            refreshTable();
        });

        // Starts the first fetch; the table fills once the background thread is done.
        reload();
    }

    /**
     * Clears the table and disables the form at once on the calling thread; the backend call then
     * runs on a new thread.
     */
    public void reload() {
        this.form.setDisable(true);
        this.tabelle.getItems().clear();
        new Thread(() -> {
            try {
                // Backend-Daten laden
                this.entschaedigungen = BbsMain.getPsms().getEntschaedigungen(SessionState.getDeviceId());
                // Sorts by id descending, so ids 3, 7, 5 become 7, 5, 3.
                this.entschaedigungen.sort((o1, o2) -> Integer.compare(o2.getId(), o1.getId()));

                // Table füllen
                Platform.runLater(() -> {
                    refreshTable();
                    this.tabelle.getSortOrder().add(this.spalteId);
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                // Runs after success or failure, so the form never stays disabled.
                BbsMain.enableForm(this.form);
            }
        }).start();
    }

    /**
     * Builds a row for every DTO, even ones filtered out, because some filters compare against the
     * row's shown text. All filters must match (AND). User, company and both time filters check
     * the Label text, so a missing value is matched as "-" and times are matched as two-line
     * strings. The other filters check DTO fields, with a null processor treated as "".
     */
    private void refreshTable() {
        this.tabelle.getItems().clear();
        for (EntschaedigungDto dto : entschaedigungen) {
            CompensationRow entschaedigungenTabelle = new CompensationRow(dto);

            // Filter
            if (matchesIdFilter(dto.getId(), this.textfieldId)
                    && matchesTextFilter(entschaedigungenTabelle.getAccount().getText(), this.textfieldUser)
                    && matchesTextFilter(entschaedigungenTabelle.getBetrieb().getText(), this.textfieldBetrieb)
                    && matchesTextFilter(dto.getBeschreibung(), this.textfieldBeschreibung)
                    && matchesTextFilter(dto.getBeantragtVon(), this.textfieldBeantragtVon)
                    && matchesTextFilter(entschaedigungenTabelle.getZeitBeantragt().getText(), this.textfieldBeantragtUm)
                    && matchesTextFilter(dto.getGrund(), this.textfieldGrund)
                    && matchesTextFilter(dto.getBearbeitetVon() != null ? dto.getBearbeitetVon() : "", this.textfieldBearbeitetVon)
                    && matchesTextFilter(entschaedigungenTabelle.getZeitBearbeitet().getText(), this.textfieldBearbeitetUm)
                    && matchesTextFilter(dto.getAbgelehntGrund(), this.textfieldAblehnungsgrund) && matchesStatus(dto))
                this.tabelle.getItems().add(entschaedigungenTabelle);
        }

        // Shows how many rows passed the filters, not how many were loaded.
        this.labelErgebnisse.setText("Ergebnisse: " + this.tabelle.getItems().size());
    }

    /**
     * Maps the combobox index to a status code; index 0 or nothing selected (-1) lets every row
     * pass.
     */
    private boolean matchesStatus(EntschaedigungDto dto) {
        switch (this.comboboxStatus.getSelectionModel().getSelectedIndex()) {
            case 1:
                return dto.getStatus() == 0;
            case 2:
                return dto.getStatus() == 1;
            case 3:
                return dto.getStatus() == 2;
            default:
                return true;
        }
    }

    /**
     * Matches when the filter is a substring of the decimal id, so "2" matches 2, 12 and 20. An
     * empty filter always matches.
     */
    private boolean matchesIdFilter(int i, TextField textField) {
        return (String.valueOf(i).contains(textField.getText())) || textField.getText().isEmpty();
    }

    /**
     * Case-insensitive substring match, so the filter "Ab" matches "kabel". An empty filter always
     * matches.
     */
    private boolean matchesTextFilter(String s, TextField textField) {
        return (s.toLowerCase().contains(textField.getText().toLowerCase())) || textField.getText().isEmpty();
    }

    @FXML
    void zurueck(MouseEvent event) {
        // The instance is cleared before switching forms so getInstance no longer returns this
        // controller.
        instance = null;
        FormManager.getInstance().showForm("support/SupportUebersicht");
    }

    @FXML
    void neu(ActionEvent event) {
        // Opens the request form as a centered, decorated popup. The table is not reloaded here.
        FormManager.getInstance().centerStage(FormManager.getInstance().createPopupStage("support/EntschaedigungBeantragen", false,
                StageStyle.DECORATED));
    }

}
