/*
 * Shows a table of proposals that the user can rate, loading them from the active backend on a
 * worker thread and applying the results on the JavaFX thread. initialize wires column bindings,
 * comparators and the selection listener, then calls reloadProposals; later reloads come after a
 * rating is sent through bewertungBestaetigen. Rows are kept in rowsById so each reload updates
 * existing ProposalRow objects instead of recreating the table. The selected row feeds the
 * description area, the slider and the confirm button, and selectedId keeps that choice across
 * reloads.
 */
package app.controller;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

import app.text.LocalizedStrings;
import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.VorschlagDeadlineDto;
import rallevel.VorschlagDto;

public class ProposalsController implements Initializable {

    @FXML private AnchorPane form;
    @FXML private ImageView zurueckPfeil;
    @FXML private Label labelHinweise;
    @FXML private TableView<ProposalRow> tabelle;
    @FXML private TableColumn spalteBereich;
    @FXML private TableColumn spalteTitel;
    @FXML private TableColumn spalteAufwand;
    @FXML private TableColumn spalteBewertung;
    @FXML private TableColumn spalteDurchschnittsBewertung;
    @FXML private TableColumn spalteStatus;
    @FXML private TextArea textarea;
    @FXML private Label labelDeadlines;
    @FXML private Label labelBewertung;
    @FXML private Slider slider;
    @FXML private Button buttonBestaetigen;
    @FXML private Button buttonForum;

    @FXML private TableColumn spalteDeineBewertung;
    @FXML private HBox hbox;
    /**
     * Id of the last proposal shown by showSelected; -1 means none yet, which makes
     * reloadProposals select the first row instead of searching for a match.
     */
    private long selectedId = -1;
    /**
     * Maps proposal id to its table row so a reload updates rows in place; rows are only added or
     * updated here, never removed. Its emptiness also marks the first load.
     */
    private Map<Long, ProposalRow> rowsById = new HashMap();

    public ProposalsController() {
    }

    public void initialize(URL url, ResourceBundle rb) {

        // Pressing Escape anywhere in the form is routed to a handler built for the main menu.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_MAIN), form);
        BbsMain.styleNodes(form);
        FormManager.getInstance().disableColumnReordering(tabelle);
        // The property strings match the getter names of ProposalRow (getBereich, getTitel and so
        // on), so each column shows the node a row returns.
        FormManager.getInstance().setColumnProperty(spalteBereich, "bereich");
        FormManager.getInstance().setColumnProperty(spalteTitel, "titel");
        FormManager.getInstance().setColumnProperty(spalteAufwand, "aufwand");
        FormManager.getInstance().setColumnProperty(spalteBewertung, "bewertung");
        FormManager.getInstance().setColumnProperty(spalteDurchschnittsBewertung, "durchschnittsBewertung");
        FormManager.getInstance().setColumnProperty(spalteDeineBewertung, "deineBewertung");
        FormManager.getInstance().setColumnProperty(spalteStatus, "status");
        // Each cell holds a Text or Label node, so sorting goes by the ids that
        // ProposalRow.datenAktualisieren writes onto those nodes rather than by the text shown.
        spalteBereich.setComparator(new Comparators.NodeIdComparator());
        spalteBewertung.setComparator(new Comparators.LabelNumericIdComparator());
        spalteDurchschnittsBewertung.setComparator(new Comparators.LabelNumericIdComparator());
        spalteAufwand.setComparator(new Comparators.NodeNumericIdComparator());
        spalteDeineBewertung.setComparator(new Comparators.LabelNumericIdComparator());
        spalteStatus.setComparator(new Comparators.NodeNumericIdComparator());
        // Only the sort direction is set here; the column joins the sort order on the first
        // successful load in reloadProposals.
        spalteDeineBewertung.setSortType(TableColumn.SortType.DESCENDING);
        // Any selection change, including the one made by code after a reload, refreshes the
        // detail controls and updates selectedId.
        tabelle.getSelectionModel().selectedItemProperty().addListener((observable, oldValue, newValue) -> showSelected());
        tabelle.getItems().clear();
        applyTexts();
        reloadProposals();
    }

    private void applyTexts() {
        spalteTitel.setText(LocalizedStrings.getSuggestionLabel());
        // Spaces become line breaks so a multi-word header stacks in the narrow column, e.g. a
        // two-word label turns into two lines.
        spalteDeineBewertung.setText(LocalizedStrings.getYourRatingText().replace(" ", "\n"));
        spalteBewertung.setText(LocalizedStrings.getTotalRatingLabel());
        spalteDurchschnittsBewertung.setText(LocalizedStrings.averageRatingLabel());
        spalteStatus.setText(LocalizedStrings.getStatusLabel());
        spalteBereich.setText(LocalizedStrings.getSectionLabel());
        spalteAufwand.setText(LocalizedStrings.getEffortLabel());
        labelHinweise.setText(LocalizedStrings.getPremiumNoticeText());
        labelBewertung.setText(LocalizedStrings.getYourRatingText());
        buttonBestaetigen.setText(LocalizedStrings.confirm());
        tabelle.setPlaceholder(new Label());
        buttonForum.setText(LocalizedStrings.moreInfoLabel());
    }

    private void reloadProposals() {

        // The form stays disabled while the request runs so no rating can be sent against stale
        // rows.
        form.setDisable(true); // re-enabled in the finally block of the loading thread
        labelDeadlines.setText("");
        // Read before the thread starts so it reflects the table as it was when the reload began.
        boolean firstRefresh = rowsById.isEmpty();

        new Thread(() -> {

            try {

                // Both backend calls run on the worker thread; if either throws, the catch shows
                // an error and nothing in the table changes.
                List<VorschlagDto> vorschlaege = BbsMain.getActiveBbs().getVorschlaege(SessionState.getDeviceId());
                List<VorschlagDeadlineDto> deadlines = BbsMain.getActiveBbs().getVorschlagDeadlines();

                // Table, selection and label updates must happen on the JavaFX thread, so all
                // results are applied inside runLater.
                Platform.runLater(() -> {

                    for (VorschlagDto vorschlag : vorschlaege) {

                        // A known id updates its existing row object, which keeps that row's
                        // position and selection; an unknown id gets a new row appended and
                        // registered.
                        if (this.rowsById.containsKey(vorschlag.getId())) {

                            this.rowsById.get(vorschlag.getId()).datenAktualisieren(vorschlag);

                        } else {

                            ProposalRow vorschlagTabelle = new ProposalRow();
                            vorschlagTabelle.datenAktualisieren(vorschlag);
                            tabelle.getItems().add(vorschlagTabelle);
                            rowsById.put(vorschlag.getId(), vorschlagTabelle);
                        }
                    }

                    // The sort order is added only once, because adding the columns again on every
                    // reload would list them twice; later reloads only redraw cells, since
                    // datenAktualisieren replaces the row's nodes.
                    if (firstRefresh) {

                        tabelle.getSortOrder().add(spalteDeineBewertung);
                        tabelle.getSortOrder().add(spalteBereich);
                    } else {

                        tabelle.refresh();
                    }

                    // With no earlier choice the first row is selected; otherwise the row whose id
                    // equals selectedId is selected again, and ids are unique because rowsById
                    // holds one row each.
                    if (selectedId < 0) {

                        tabelle.getSelectionModel().select(0);
                    } else {

                        for (int i = 0; i <= tabelle.getItems().size() - 1; i++) {
                            if (tabelle.getItems().get(i).getDto().getId().equals(selectedId)) {
                                tabelle.getSelectionModel().select(i);
                            }
                        }
                    }

                    // Builds one line per deadline, then cuts the final newline, e.g. two
                    // deadlines give "A\nB\n" trimmed to "A\nB"; with none the label stays empty.
                    String deadlinesText = "";
                    for (VorschlagDeadlineDto dto : deadlines) {

                        deadlinesText += LocalizedStrings.getSuggestionSelectionText(DateTimeUtils.formatDateTime(dto.getZeit()), aufwandText(dto.getKategorie())) + "\n";
                    }
                    if (deadlinesText.length() > 0) deadlinesText = deadlinesText.substring(0, deadlinesText.length() - 1);
                    labelDeadlines.setText(deadlinesText);
                });
            } catch (Exception e) {

                DialogHelper.showConnectionError();
            } finally {

                BbsMain.enableForm(form);
            }
        }).start();
    }

    private void showSelected() {

        // A selected index of -1 means nothing is selected, and the detail controls are then left
        // as they were.
        if (tabelle.getSelectionModel().getSelectedIndex() > -1) {

            VorschlagDto dto = tabelle.getSelectionModel().getSelectedItem().getDto();
            textarea.setText(dto.getBeschreibung());
            if (AppSettings.getDarkMode()) textarea.setStyle("-fx-fill: white;");
            // Own ratings above 5 cannot be shown on the slider and are shown as 0, e.g. 99 shows
            // 0 while -3 shows -3.
            slider.setValue(dto.getDeineWertung() > 5 ? 0 : dto.getDeineWertung());
            // Any status above 0 (pending or implemented in datenAktualisieren) locks the slider
            // and hides the confirm button, so only open proposals can be rated.
            slider.setDisable(dto.getStatus() > 0);
            buttonBestaetigen.setVisible(dto.getStatus() < 1);
            selectedId = dto.getId();
        }
    }

    @FXML
    private void zurueck(MouseEvent event) {

        FormManager.getInstance().showForm("formulare/Hauptmenue");
    }

    @FXML
    private void bewertungBestaetigen(ActionEvent event) {

        // Without a selected row the click does nothing.
        if (tabelle.getSelectionModel().getSelectedIndex() > -1) {

            VorschlagDto dto = tabelle.getSelectionModel().getSelectedItem().getDto();
            form.setDisable(true); // re-enabled in the finally block of the rating thread

            new Thread(() -> {

                try {

                    // The slider value is rounded to the nearest whole number before the byte
                    // cast, e.g. 3.6 sends 4 and -2.4 sends -2.
                    BbsMain.getActiveBbs().vorschlagBewerten(dto.getId(), (byte) Math.round(slider.getValue()), SessionState.getDeviceId());
                    Platform.runLater(() -> {

                        // After a successful rating the whole list is fetched again so totals,
                        // averages and the user's own value reflect the new vote.
                        reloadProposals();
                    });
                } catch (Exception e) {

                    DialogHelper.showConnectionError();
                } finally {

                    BbsMain.enableForm(form);
                }
            }).start();
        }
    }

    @FXML
    private void forumOeffnen(ActionEvent event) {

        Formatter.openInBrowser("https://forum.example/community/forum/index.php?thread/6537-offizielle-ank%C3%BCndigung-der-bbs-premium-version/");
    }

    /**
     * Maps an effort level to its localized word: 1 to 4 give little, medium, high and very high;
     * any other value, 0 included, gives an empty string.
     */
    private String aufwandText(int aufwand) {

        switch (aufwand) {

            case 1:
                return LocalizedStrings.little();
            case 2:
                return LocalizedStrings.mediumLabel();
            case 3:
                return LocalizedStrings.getHighLabel();
            case 4:
                return LocalizedStrings.veryHigh();
            default:
                return "";
        }
    }

    /**
     * One table row per proposal; the dto is swapped on each reload, and the display nodes are
     * rebuilt from it each time.
     */
    public class ProposalRow implements Tabellenklasse {

        private VorschlagDto dto;
        private Text bereich;
        private Text titel;
        private Text aufwand;
        private Label deineBewertung;
        private Label bewertung;
        private Label durchschnittsBewertung;
        /**
         * Unlike the other nodes, this Text is created once per row and reused, so only the
         * branches of the status switch change its text, style and font.
         */
        private Text status = new Text("");

        public ProposalRow() {

        }

        public void datenAktualisieren(VorschlagDto dto) {

            this.dto = dto;

            // A row that is no longer open and carries an own rating of 99 or more has that rating
            // reset to 0 on the dto itself, so the code below and showSelected treat it as 0.
            if (dto.getStatus() != 0 && dto.getDeineWertung() >= 99) {

                dto.setDeineWertung((byte) 0);
            }

            // The shown text localizes the raw "Allgemein" section name while the id keeps the raw
            // value for sorting.
            bereich = new Text(dto.getBereich().replace("Allgemein", LocalizedStrings.getGeneralLabel()));
            bereich.setId(dto.getBereich());

            titel = new Text(dto.getBetreff());
            // Wraps the title just inside the column's preferred width, e.g. 300 gives 295.
            titel.setWrappingWidth(spalteTitel.getPrefWidth() - 5);
            titel.setFont(Font.font("System", FontWeight.NORMAL, 13.0));

            bewertung = new Label(Formatter.formatNumber(dto.getWertungGesamt(), 0));
            bewertung.setFont(Font.font("System", FontWeight.BOLD, 18.0));

            // Own ratings of 99 or more hide the totals behind "?" and give both labels the fixed
            // id 70000 in place of a scaled value.
            if (dto.getDeineWertung() < 99) {

                if (dto.getWertung() > 0) {

                    // The colour of the total follows the sign of the average, not of the total
                    // itself.
                    bewertung.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#ffffff" : "#000000"));
                } else if (dto.getWertung() < 0) {

                    bewertung.setStyle("-fx-text-fill: #FE3838");
                }
                // The sort id scales the value by 10000 and rounds, e.g. 2.35 gives 23500 and -1.5
                // gives -15000, keeping up to four decimal places for ordering.
                bewertung.setId(String.valueOf(Math.round(dto.getWertungGesamt() * 10000.0f)));
            } else {

                bewertung.setId("70000");
                bewertung.setText("?");
            }

            durchschnittsBewertung = new Label(Formatter.formatNumber(dto.getWertung(), 1));
            durchschnittsBewertung.setFont(Font.font("System", FontWeight.BOLD, 15.0));

            if (dto.getDeineWertung() < 99) {

                // Only averages beyond ±2 are coloured; values from -2 to 2 keep the default
                // colour.
                if (dto.getWertung() > 2) {

                    durchschnittsBewertung.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                } else if (dto.getWertung() < -2) {

                    durchschnittsBewertung.setStyle("-fx-text-fill: #FE3838");
                }
                durchschnittsBewertung.setId(String.valueOf(Math.round(dto.getWertung() * 10000.0f)));
            } else {

                durchschnittsBewertung.setId("70000");
                durchschnittsBewertung.setText("?");
            }

            deineBewertung = new Label(Formatter.formatNumber(dto.getDeineWertung(), 0));
            deineBewertung.setFont(Font.font("System", FontWeight.BOLD, 15.0));

            if (dto.getDeineWertung() < 99) {

                if (dto.getDeineWertung() > 0) {

                    deineBewertung.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                } else if (dto.getDeineWertung() < 0) {

                    deineBewertung.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#FE3838" : "#FE3838"));
                }
                // The byte is widened to int before scaling, e.g. -2 gives -20000.
                deineBewertung.setId(String.valueOf(Math.round(dto.getDeineWertung() * 10000)));
            } else {

                // An own rating of 99 or more shows "-" and gets the fixed id 60000.
                deineBewertung.setId("60000");
                deineBewertung.setText("-");
            }

            aufwand = new Text(aufwandText(dto.getAufwand()));
            // Effort sorts by its numeric level held in the id, not by the localized word.
            aufwand.setId(String.valueOf(dto.getAufwand()));

            // Only statuses 0, 1 and 2 set text and style; any other value leaves the text and
            // style from the previous update or the empty initial text.
            switch (dto.getStatus()) {

                case 0:
                    status.setText(LocalizedStrings.getOpenLabel());
                    status.setStyle("-fx-fill: " + (AppSettings.getDarkMode() ? "#ffffff" : "#000000"));
                    break;
                case 1:
                    status.setText(LocalizedStrings.getPendingImplementationText());
                    status.setStyle("-fx-fill: " + (AppSettings.getDarkMode() ? "#58ACFA" : "#434fd1"));
                    break;
                case 2:
                    status.setText(LocalizedStrings.getImplementedText());
                    status.setStyle("-fx-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                    status.setFont(Font.font("System", FontWeight.BOLD, 12.0));
                    break;
            }
            // The id feeds the numeric status comparator set in initialize.
            status.setId(String.valueOf(dto.getStatus()));
            // Title, effort and section copy the status style and font, so the 13pt font set on
            // the title earlier is replaced by the status font.
            titel.setStyle(status.getStyle());
            titel.setFont(status.getFont());
            aufwand.setStyle(titel.getStyle());
            aufwand.setFont(status.getFont());
            bereich.setStyle(titel.getStyle());
            bereich.setFont(status.getFont());
        }

        private Paint blau() {

            return AppSettings.getDarkMode() ? Paint.valueOf("#58ACFA") : Paint.valueOf("#434fd1");
        }

        private Paint standard() {

            return AppSettings.getDarkMode() ? Paint.valueOf("#ffffff") : Paint.valueOf("#000000");
        }

        /**
         * Read by showSelected, bewertungBestaetigen and the selection search in reloadProposals;
         * it holds whatever dto datenAktualisieren received last.
         */
        public VorschlagDto getDto() {

            return dto;
        }

        public void setDto(VorschlagDto dto) {

            this.dto = dto;
        }

        public Text getTitel() {

            return titel;
        }

        public void setTitel(Text titel) {

            this.titel = titel;
        }

        public Label getBewertung() {

            return bewertung;
        }

        public void setBewertung(Label bewertung) {

            this.bewertung = bewertung;
        }

        public Label getDeineBewertung() {

            return deineBewertung;
        }

        public void setDeineBewertung(Label deineBewertung) {

            this.deineBewertung = deineBewertung;
        }

        public Text getBereich() {

            return bereich;
        }

        public void setBereich(Text bereich) {

            this.bereich = bereich;
        }

        public Text getAufwand() {

            return aufwand;
        }

        public void setAufwand(Text aufwand) {

            this.aufwand = aufwand;
        }

        public Label getDurchschnittsBewertung() {

            return durchschnittsBewertung;
        }

        public void setDurchschnittsBewertung(Label durchschnittsBewertung) {

            this.durchschnittsBewertung = durchschnittsBewertung;
        }

        public Text getStatus() {

            return status;
        }

        public void setStatus(Text status) {

            this.status = status;
        }
    }
}
