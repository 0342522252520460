/*
 * Lists the companies a player can join or apply to in three tables (public, private and
 * recommended) and shows details of the chosen one. initialize wires every table and the tab pane
 * so that each non-null selection ends in showCompany. showCompany fills the detail pane and loads
 * the company's maps on a worker thread. loadCompanies fetches the list off the FX thread,
 * downloads missing logos in parallel, then fills and sorts the tables on the FX thread and
 * restores the company kept in the static selectedCompany. bewerben and fuhrparkAnsehen act on
 * that selection and switch to other forms.
 */
package app.multiplayer;

import java.net.URL;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.BBS;
import rallevel.BetriebBewerbungAuswahl;
import rallevel.MKarteDto;

import app.bus.DepotController;
import app.text.LocalizedStrings;
import event.InfoButtonHandler;
import beldeno.Comparators.LabelIdComparator;
import beldeno.DialogHelper;
import beldeno.DateTimeUtils;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;

public class JobApplicationController implements Initializable {

    @FXML
    private AnchorPane form;

    @FXML
    private TableView<CompanyRow> tabelle;

    @FXML
    private TableColumn spalteName;

    @FXML
    private Label labelNameDesBetriebs;

    @FXML
    private Label labelLohnabgabe;

    @FXML
    private Label labelLohnabgabeWert;

    @FXML
    private Label labelMitAnderenBetriebenVerbunden;

    @FXML
    private TextArea textarea;

    @FXML
    private Button buttonBewerben;

    @FXML
    private Button buttonFuhrpark;

    @FXML
    private Tab tabOeffentlich;

    @FXML
    private Tab tabPrivat;
    
    @FXML
    private Tab tabEmpfohlen;

    @FXML
    private Label labelReparaturanteil;

    @FXML
    private Label labelReparaturanteilWert;

    @FXML
    private ImageView zurueckPfeil;

    @FXML
    private TableView<CompanyRow> tabellePrivat;
    
    @FXML
    private TableView<CompanyRow> tabelleEmpfohlen;

    @FXML
    private TableColumn spalteNamePrivat;
    
    @FXML
    private TableColumn spalteNameEmpfohlen;

    @FXML
    private Label labelDeinRang;

    @FXML
    private TableColumn spalteBenoetigterRang;

    @FXML
    private TableColumn spalteBenoetigterRangPrivat;
    
    @FXML
    private TableColumn spalteBenoetigterRangEmpfohlen;

    @FXML
    private Label labelUhrzeit;

    @FXML
    private Label labelUhrzeitWert;

    @FXML
    private VBox vbox;

    /**
     * Static, so it outlives this controller instance. It is written by showCompany and read by
     * fuhrparkAnsehen and loadCompanies. When the form is opened again, loadCompanies uses it to
     * reselect the same company by name.
     */
    private static CompanyRow selectedCompany = null;
    
    @FXML
    private TableColumn spalteSprache;
    
    @FXML
    private TableColumn spalteSprachePrivat;
    
    @FXML
    private TableColumn spalteSpracheEmpfohlen;
    
    @FXML
    private TabPane tabpane;
    
    @FXML
    private HBox hboxAbzeichen;

    @FXML
    private Button buttonInfoReparatur;

    /**
     * Resolved once, when the controller is constructed; loadCompanies and bewerben use it, while
     * showCompany asks BbsMain again.
     */
    private final BBS bbsService = BbsMain.getActiveBbs();
    
    /**
     * Listeners are registered before loadCompanies starts, so the row selections made after
     * loading fire showCompany like a user click.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        // Taste ESC
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes(form);
        FormManager.getInstance().disableColumnReordering(tabelle);
        // The property names match the CompanyRow getters getName, getBenoetigterRang and
        // getSprache.
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        FormManager.getInstance().setColumnProperty(spalteBenoetigterRang, "benoetigterRang");
        FormManager.getInstance().setColumnProperty(spalteSprache, "sprache");
        FormManager.getInstance().disableColumnReordering(tabellePrivat);
        FormManager.getInstance().setColumnProperty(spalteNamePrivat, "name");
        FormManager.getInstance().setColumnProperty(spalteBenoetigterRangPrivat, "benoetigterRang");
        FormManager.getInstance().setColumnProperty(spalteSprachePrivat, "sprache");
        FormManager.getInstance().disableColumnReordering(tabelleEmpfohlen);
        FormManager.getInstance().setColumnProperty(spalteNameEmpfohlen, "name");
        FormManager.getInstance().setColumnProperty(spalteBenoetigterRangEmpfohlen, "benoetigterRang");
        FormManager.getInstance().setColumnProperty(spalteSpracheEmpfohlen, "sprache");
        FormManager.getInstance().loadLabeledImageSized(buttonFuhrpark, "bus32", 32, 32, 32, 32);
        FormManager.getInstance().loadLabeledImageSized(buttonBewerben, "login", 32, 32, 256, 256);
        // Name and language cells hold Label objects rather than text. These comparators sort on
        // the label ids that CompanyRow sets: the trimmed company name and the language value.
        spalteSprache.setComparator(new LabelIdComparator());
        spalteSprachePrivat.setComparator(new LabelIdComparator());
        spalteSpracheEmpfohlen.setComparator(new LabelIdComparator());
        spalteName.setComparator(new LabelIdComparator());
        spalteNamePrivat.setComparator(new LabelIdComparator());
        spalteNameEmpfohlen.setComparator(new LabelIdComparator());
        tabelle.getSelectionModel().selectedItemProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
            // The listener also fires with null when items are cleared or the selection is
            // dropped, so null is ignored and the detail pane keeps its last company.
            if (newValue != null) {
                showCompany((CompanyRow) newValue);
            }
        });
        // Empty placeholder until loadCompanies swaps in the loading text.
        tabelle.setPlaceholder(new Label(""));
        tabellePrivat.getSelectionModel().selectedItemProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
            if (newValue != null) {
                showCompany((CompanyRow) newValue);
            }
        });
        tabellePrivat.setPlaceholder(new Label(""));
        tabelleEmpfohlen.getSelectionModel().selectedItemProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
            if (newValue != null) {
                showCompany((CompanyRow) newValue);
            }
        });
        tabelleEmpfohlen.setPlaceholder(new Label(""));
        // Switching tabs redisplays the selection of the newly visible table, so the detail pane
        // and selectedCompany follow the visible tab. If that table has nothing selected, the
        // previous company stays shown.
        tabpane.getSelectionModel().selectedItemProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) -> {
            if (newValue != null) {
                CompanyRow nameFreiePlaetze = null;
                if (newValue == tabOeffentlich) {
                    nameFreiePlaetze = tabelle.getSelectionModel().getSelectedItem();
                }
                if (newValue == tabPrivat) {
                    nameFreiePlaetze = tabellePrivat.getSelectionModel().getSelectedItem();
                }
                if (newValue == tabEmpfohlen) {
                    nameFreiePlaetze = tabelleEmpfohlen.getSelectionModel().getSelectedItem();
                }
                if (nameFreiePlaetze != null) {
                    showCompany(nameFreiePlaetze);
                }
            }
        });
        FormManager.getInstance().loadLabeledImageSized(buttonInfoReparatur, "info-blue", 32, 32, 48, 48);
        // The blue info button shows the localized description of the repair share.
        new InfoButtonHandler(buttonInfoReparatur, LocalizedStrings.getRepairShareDescription());
        
        // Texte anwenden
        applyTexts();
        
        // Betriebe laden
        loadCompanies();
    }
    
    /**
     * Sets all visible texts from LocalizedStrings; the rank label uses the career rank at the
     * moment this runs.
     */
    private void applyTexts() {
        buttonInfoReparatur.setText("");
        tabOeffentlich.setText(LocalizedStrings.getPublicCompaniesLabel());
        tabPrivat.setText(LocalizedStrings.getPrivateCompaniesLabel());
        tabEmpfohlen.setText(LocalizedStrings.recommendedCompaniesLabel());
        labelLohnabgabe.setText(LocalizedStrings.getWageLevyLabel() + LocalizedStrings.getLabelSeparator());
        labelReparaturanteil.setText(LocalizedStrings.getRepairShareLabel() + LocalizedStrings.getLabelSeparator());
        buttonBewerben.setText(LocalizedStrings.getJoinLabel());
        buttonFuhrpark.setText(LocalizedStrings.depotLabel());
        spalteName.setText(LocalizedStrings.name());
        spalteNamePrivat.setText(LocalizedStrings.name());
        spalteNameEmpfohlen.setText(LocalizedStrings.name());
        // Spaces become line breaks so the header wraps, e.g. a two-word label is shown on two
        // lines.
        spalteBenoetigterRang.setText(LocalizedStrings.getRequiredRankLabel().replace(" ", "\n"));
        spalteBenoetigterRangPrivat.setText(LocalizedStrings.getRequiredRankLabel().replace(" ", "\n"));
        spalteBenoetigterRangEmpfohlen.setText(LocalizedStrings.getRequiredRankLabel().replace(" ", "\n"));
        spalteSprache.setText(LocalizedStrings.getLanguageLabel());
        spalteSprachePrivat.setText(LocalizedStrings.getLanguageLabel());
        spalteSpracheEmpfohlen.setText(LocalizedStrings.getLanguageLabel());
        labelDeinRang.setText(LocalizedStrings.getYourRankLabel() + LocalizedStrings.getLabelSeparator() + SessionState.getCareerDetails().getRang());
        labelUhrzeit.setText(LocalizedStrings.getCompanyTimeLabel() + LocalizedStrings.getLabelSeparator());
        // The detail box stays hidden until showCompany makes it visible.
        vbox.setVisible(false);
    }
    
    /**
     * Runs the network work on a plain thread and hands every UI change to the FX thread through
     * Platform.runLater. The tables are cleared first, so a reload never appends to old rows.
     */
    private void loadCompanies() {
        tabelle.getItems().clear();
        tabellePrivat.getItems().clear();
        tabelleEmpfohlen.getItems().clear(); // Gold
        tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
        tabellePrivat.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
        tabelleEmpfohlen.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
        Thread thread = new Thread(() -> {
            try {
                // One request returns all candidate companies, public and private together; the
                // split happens later by isPrivat.
                List<BetriebBewerbungAuswahl> betriebe = bbsService.getBetriebeFuerMoeglicheBewerbungen(SessionState.getDeviceId());
                // Up to eight logo downloads run at once.
                ExecutorService executor = Executors.newFixedThreadPool(8);
                AtomicInteger geladeneLogos = new AtomicInteger(0);
                AtomicInteger zuLadendeLogos = new AtomicInteger(0);
                // Randomizes the insertion order of the rows. The sort by required rank added
                // after filling decides the visible primary order.
                Collections.shuffle(betriebe);
                // Fehlende Logos parallel herunterladen
                for (int i = 0; i < betriebe.size(); i++) {
                    final BetriebBewerbungAuswahl betriebBewerbungAuswahl = betriebe.get(i);
                    // Only plain file names, checked by isLogoFileName, whose file is not yet in
                    // the logo folder are queued. Everything else falls back to the default image
                    // in CompanyRow.
                    if (isLogoFileName(betriebBewerbungAuswahl.getLogo())
                            && !FileUtils.fileExists(Formatter.resolvePath("res\\logos\\" + betriebBewerbungAuswahl.getLogo()))) {
                        // The total is raised before the task is queued, so a running task never
                        // divides by zero.
                        zuLadendeLogos.addAndGet(1);
                        executor.execute(() -> {
                            Formatter.downloadFile("https://assets.example/files/logos/" + betriebBewerbungAuswahl.getLogo(), Formatter.resolvePath("res\\logos\\" + betriebBewerbungAuswahl.getLogo()));
                            // Progress in percent of the downloads queued so far, e.g. 3 of 8 done
                            // gives round(37.5) = 38.
                            int prozent = Math.round((float) (geladeneLogos.addAndGet(1) * 100) / (float) zuLadendeLogos.get());
                            // Only the private table's placeholder label gets the new text; that
                            // same Label is then set as placeholder of the other two tables, so
                            // all three show one progress line.
                            Platform.runLater(() -> {
                                ((Label) tabellePrivat.getPlaceholder()).setText(LocalizedStrings.initializingText() + " (" + prozent + " %)");
                                tabelle.setPlaceholder(tabellePrivat.getPlaceholder());
                                tabelleEmpfohlen.setPlaceholder(tabellePrivat.getPlaceholder());
                            });                            
                        });
                    }
                }
                // shutdown lets the queued downloads finish. The polling loop blocks only this
                // worker thread until every task is done, so the logo files exist on disk before
                // CompanyRow checks for them.
                executor.shutdown();
                // With nothing queued the pool ends at once and no waiting is needed.
                if (zuLadendeLogos.get() > 0) {
                    while(executor.isTerminated() == false) {
                        try {
                            Thread.sleep(50L);
                        } catch (InterruptedException ex) {
                            
                        }
                    }
                }
                // Table changes and selection must happen on the FX thread.
                Platform.runLater(() -> {
                    for (BetriebBewerbungAuswahl betriebBewerbungAuswahl : betriebe) {
                        // private Betriebe
                        if (betriebBewerbungAuswahl.isPrivat()) {
                            tabellePrivat.getItems().add(new CompanyRow(betriebBewerbungAuswahl));
                        } else { // öffentliche Betriebe
                            tabelle.getItems().add(new CompanyRow(betriebBewerbungAuswahl));
                        }
                        // Betriebe im Menü "Empfohlen" anzeigen, wenn sie Gold haben
                        if (betriebBewerbungAuswahl.getGold() >= System.currentTimeMillis()) {
                            tabelleEmpfohlen.getItems().add(new CompanyRow(betriebBewerbungAuswahl));
                        }
                    }
                    // Added after filling, so each table is sorted by required rank once all rows
                    // are present.
                    tabelle.getSortOrder().add(spalteBenoetigterRang);
                    tabellePrivat.getSortOrder().add(spalteBenoetigterRangPrivat);
                    tabelleEmpfohlen.getSortOrder().add(spalteBenoetigterRangEmpfohlen);
                    // Entferne Tab mit empfohlenen Betrieben, wenn kein Betrieb enthalten ist
                    if (tabelleEmpfohlen.getItems().size() < 1) {
                        tabpane.getTabs().remove(tabEmpfohlen);
                    }
                    // Standardmäßig Betrieb im Menü "Empfohlen" ausgewählt anzeigen
                    if (selectedCompany == null && tabpane.getTabs().contains(tabEmpfohlen)) {
                        if (tabelleEmpfohlen.getItems().size() > 0) {
                            tabelleEmpfohlen.getSelectionModel().select(0);
                        }
                    }
                    // Hinweis: Wenn im Menü "Empfohlen" nur empfohlenen Betriebe anzeigen
                    // sind, müssen die Betriebe auch in den anderen Tabs vorhanden sein
                    else if (selectedCompany != null) {
                        // In Menü "Empfohlen"
                        if (selectedCompany.betriebBewerbungAuswahl.getGold() >= System.currentTimeMillis()) {
                            selectCompanyRow(tabEmpfohlen, tabelleEmpfohlen);
                        } // Nicht in Menü "Empfohlen", in anderem Menü
                        else {
                            // Aktuellen Betrieb ausgewählt anzeigen
                            if (selectedCompany.betriebBewerbungAuswahl.isPrivat()) {
                                selectCompanyRow(tabPrivat, tabellePrivat);
                            } else {
                                selectCompanyRow(tabOeffentlich, tabelle);
                            }
                        }
                    }
                });
            } catch (Exception ex) {
                // Any failure, including the list request, shows the connection error. The tables
                // then stay empty with the loading placeholder.
                DialogHelper.showConnectionError();
            }
        });
        thread.start();
    }
    
    /**
     * Selects the tab first, then the first row whose name equals the stored company's name, so
     * with duplicate names the first row wins. Selecting the row fires showCompany, which replaces
     * selectedCompany with this new row. If no name matches, nothing is selected and the old
     * stored row remains.
     */
    private void selectCompanyRow(Tab tab, TableView<CompanyRow> tableView) {
        tabpane.getSelectionModel().select(tab);
        for (int i = 0; i < tableView.getItems().size(); i++) {
            if (tableView.getItems().get(i).betriebBewerbungAuswahl.getName().equals(selectedCompany.betriebBewerbungAuswahl.getName())) {
                tableView.requestFocus();
                tableView.getSelectionModel().select(i);
                tableView.getFocusModel().focus(i);
                tableView.scrollTo(i);
                break;
            }
        }
    }
    
    /**
     * Records the row as the current company, fills every detail field at once, and loads the map
     * list in the background while the form is disabled.
     */
    private void showCompany(CompanyRow nameFreiePlaetze) {
        selectedCompany = nameFreiePlaetze;
        final BetriebBewerbungAuswahl betriebBewerbungAuswahl = nameFreiePlaetze.betriebBewerbungAuswahl;
        vbox.setVisible(true);
        labelNameDesBetriebs.setText(betriebBewerbungAuswahl.getName());
        // The values are shown as they come, followed by " %", with no scaling.
        labelLohnabgabeWert.setText(betriebBewerbungAuswahl.getLohnabgabe() + " %");
        labelReparaturanteilWert.setText(betriebBewerbungAuswahl.getReparaturanteil() + " %");
        // Betrieb ist / betriebe sind mit anderen Betrieben verbunden
        if (betriebBewerbungAuswahl.isVerbunden()) {
            labelMitAnderenBetriebenVerbunden.setText(LocalizedStrings.getToursConnectedText());
        } else {
            labelMitAnderenBetriebenVerbunden.setText(LocalizedStrings.getIndependentCompanyText());
        }
        // Beim Betrieb bewerben / Annehmen
        if (betriebBewerbungAuswahl.isPrivat()) {
            buttonBewerben.setText(LocalizedStrings.getApplicationLabel());
        } else {
            buttonBewerben.setText(LocalizedStrings.getJoinLabel());
        }
        textarea.setText("");
        // A fresh empty 48x48 graphic replaces the previous company's logo, so a company without a
        // usable logo does not inherit it.
        ImageView imageView = new ImageView();
        imageView.setFitHeight(48);
        imageView.setFitWidth(48);
        labelNameDesBetriebs.setGraphic(imageView);
        // Joining is blocked only when the required rank is higher than the player's rank; e.g.
        // required 5 with rank 4 disables the button, and equal ranks are allowed.
        buttonBewerben.setDisable(betriebBewerbungAuswahl.getBenoetigterRang() > SessionState.getCareerDetails().getRang());
        // Local company time is the session clock shifted by Zeitverschiebung hours; e.g. -2
        // subtracts 7,200,000 ms. The 1000L keeps the product in long arithmetic.
        labelUhrzeitWert.setText(DateTimeUtils.formatHourMinute(SessionState.getCurrentCalendar().getTimeInMillis() + 1000L * 60 * 60 * betriebBewerbungAuswahl.getZeitverschiebung()));
        // Badges are rebuilt for each company; the gold badge comes first, then the company's own
        // badge ids in their listed order.
        hboxAbzeichen.getChildren().clear();
        // Gold
        if (betriebBewerbungAuswahl.getGold() >= SessionState.getCurrentCalendar().getTimeInMillis()) {
            final Label label = new Label("");
            FormManager.getInstance().loadLabeledImageSized(label, "badge-gold", 64, 64, 256, 256);
            label.setTooltip(new Tooltip(LocalizedStrings.goldStatusLabel()));
            hboxAbzeichen.getChildren().add(label);
        }
        // Zeige die Abzeichen an, die der Betrieb besitzt
        for (Integer abzeichenId : betriebBewerbungAuswahl.getAbzeichen()) {
            addBadge(abzeichenId, hboxAbzeichen);
        }
        // The explicit empty check is needed because isLogoFileName accepts an empty string: it
        // has no separator or colon and is neither "." nor "..".
        if (!betriebBewerbungAuswahl.getLogo().isEmpty() && isLogoFileName(betriebBewerbungAuswahl.getLogo())) {
            FormManager.getInstance().loadLabeledImage(labelNameDesBetriebs, Formatter.resolvePath("res\\logos\\" + betriebBewerbungAuswahl.getLogo()), 48, 48);
        }
        // The whole form stays disabled until the finally block re-enables it, on success as well
        // as on failure.
        form.setDisable(true);
        Thread thread = new Thread(() -> {
            try {
                final List<MKarteDto> karten = BbsMain.getActiveBbs().getKarten(betriebBewerbungAuswahl.getId(), SessionState.getDeviceId(), false, false);
                // Maps are listed alphabetically by name.
                Collections.sort(karten, Comparator.comparing(MKarteDto::getName));
                Platform.runLater(() -> {
                    // The text is built as: description, blank line, maps heading, one "- name"
                    // line per map, blank line, owners heading and founder.
                    String s = betriebBewerbungAuswahl.getBeschreibung() + "\n\n" +
                            LocalizedStrings.getBusinessMapsLabel() + LocalizedStrings.getLabelSeparator() + "\n";
                    for (MKarteDto dto : karten) {
                        s += "- " + dto.getName() + "\n";
                        // Each map's line-pack lines are stored in the session data under the map
                        // name; a later map with the same name overwrites an earlier one.
                        SessionState.getDataByKey().put(dto.getName(), dto.getLinienpackLinien());
                    }
                    s += "\n" + LocalizedStrings.owners() + LocalizedStrings.getLabelSeparator() + "\n" + betriebBewerbungAuswahl.getGruender();
                    textarea.setText(s);
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                // Queued after the text update, and FX runnables run in the order submitted, so
                // the form is enabled only after the description is set.
                Platform.runLater(() -> form.setDisable(false));
            }
        });
        thread.start();
    }
    
    /**
     * Default badge size used by the detail pane: 48 wide, 66 high.
     */
    public static void addBadge(Integer abzeichenId, HBox hboxAbzeichen) {
        addBadge(abzeichenId, hboxAbzeichen, 48, 66);
    }

    /* Logo muss ein einfacher Dateiname innerhalb des Logo-Ordners sein */
    private static boolean isLogoFileName(String logo) {
        // Rejects null, both path separators, the drive colon and the names "." and "..", so the
        // name cannot leave the logo folder. E.g. "bus.png" passes while "a/bus.png" and "..\\x"
        // fail.
        return logo != null
                && logo.indexOf('/') < 0
                && logo.indexOf('\\') < 0
                && logo.indexOf(':') < 0
                && !logo.equals(".")
                && !logo.equals("..");
    }
    
    /**
     * Loads the image named "badge" plus the id (id 7 gives "badge7") from a 658x914 source,
     * scaled to the given size. A tooltip is added only when the session's id-to-name map has that
     * id.
     */
    public static void addBadge(Integer abzeichenId, HBox hboxAbzeichen, int breite, int hoehe) {
        final Label label = new Label("");
        FormManager.getInstance().loadLabeledImageSized(label, "badge" + abzeichenId, breite, hoehe, 658, 914);
        if (SessionState.getIdNames().containsKey(abzeichenId)) {
            label.setTooltip(new Tooltip(SessionState.getIdNames().get(abzeichenId)));
        }
        hboxAbzeichen.getChildren().add(label);
    }
    
    /**
     * Applies only when the visible tab's own table has a selection; a selection left in a hidden
     * tab does not count.
     */
    @FXML
    private void bewerben(ActionEvent event) {
        // Wenn der private Tab ausgewählt ist und ein privater Betrieb ausgewählt ist oder
        // wenn der öffentliche Tab ausgewählt ist und ein öffentlicher Betrieb ausgewählt ist
        if ((tabellePrivat.getSelectionModel().getSelectedIndex() > -1 && tabPrivat.isSelected())
                || (tabelle.getSelectionModel().getSelectedIndex() > -1 && tabOeffentlich.isSelected())
                || (tabelleEmpfohlen.getSelectionModel().getSelectedIndex() > -1 && tabEmpfohlen.isSelected())) {
            // Disabled before the request; BbsMain.enableForm in the finally block turns it back
            // on after either outcome.
            form.setDisable(true);
            final BetriebBewerbungAuswahl betriebBewerbungAuswahl;
            // The recommended tab is checked first because its rows also appear in the public or
            // private tables.
            if (tabEmpfohlen.isSelected()) {
                betriebBewerbungAuswahl = tabelleEmpfohlen.getSelectionModel().getSelectedItem().getBetriebBewerbungAuswahl();
            } else if (tabOeffentlich.isSelected()) {
                betriebBewerbungAuswahl = tabelle.getSelectionModel().getSelectedItem().getBetriebBewerbungAuswahl();
            } else {
                betriebBewerbungAuswahl = tabellePrivat.getSelectionModel().getSelectedItem().getBetriebBewerbungAuswahl();
            }
            Thread thread = new Thread(() -> {
                try {
                    // Wenn der Betrieb kein privater Betrieb ist
                    if (!betriebBewerbungAuswahl.isPrivat()) {
                        // Bewerbung beim öffentlichen Betrieb
                        byte antwort = bbsService.bewerbungBeiOeffentlichemBetrieb(SessionState.getDeviceId(), betriebBewerbungAuswahl.getId());
                        Platform.runLater(() -> {
                            // Reply codes: 1 means accepted and leads back to the main form, 2
                            // means the rank is too low, and any other value means the player is
                            // already employed.
                            if (antwort == 1) {
                                DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getApplicationAcceptedText(), "", false);
                                FormManager.getInstance().showForm("multiplayer/Main");
                            } else if (antwort == 2) {
                                DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getInsufficientRankText(), false);
                            } else {
                                DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getAlreadyEmployedMessage());
                            }
                        });
                    } else {
                        // Prüfe ob beim privaten Betrieb beworben werden kann
                        boolean bewerbungMoeglich = bbsService.bewerbungMoeglich(SessionState.getDeviceId(), betriebBewerbungAuswahl.getId());
                        if (bewerbungMoeglich) {
                            ApplicationForm.setHints(betriebBewerbungAuswahl.getBewerbungshinweise());
                            ApplicationForm.setHeadline(LocalizedStrings.getApplicationLabel() + " " + betriebBewerbungAuswahl.getName());
                            ApplicationForm.setCompanyId(betriebBewerbungAuswahl.getId());
                            Platform.runLater(() -> {
                                FormManager.getInstance().showForm("multiplayer/BewerbungPrivat");
                            });
                        } else { // Bereits beworben
                            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getAlreadyAppliedMessage());
                        }
                    }
                } catch (Exception ex) {
                    DialogHelper.showConnectionError();
                } finally {
                    BbsMain.enableForm(form);
                }
            });
            thread.start();
        }
    }

    @FXML
    private void tabSelectionChanged(Event event) {

    }

    @FXML
    private void zurueck(MouseEvent event) {
        // The back arrow returns to the multiplayer main form without saving anything.
        FormManager.getInstance().showForm("multiplayer/Main");
    }
    
    @FXML
    private void fuhrparkAnsehen(ActionEvent event) {
        // Does nothing until some company has been shown, since the stored row supplies the
        // company id.
        if (selectedCompany != null) {
            SessionState.setCompanyId(selectedCompany.betriebBewerbungAuswahl.getId());
            // The depot form gets this form as its return target, gesperrt set to true and depot 1
            // as its start.
            DepotController.setPreviousForm("multiplayer/BewerbungForm");
            DepotController.gesperrt = true;
            DepotController.setDepotNumber((byte) 1);
            FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
        }
    }

    /* Eintrag für Tabelle der Betriebe (BetriebBewerbungAuswahl) */
    public class CompanyRow implements Tabellenklasse {

        /**
         * Package-visible to the outer class, which reads the wrapped company data directly
         * through this field.
         */
        private final BetriebBewerbungAuswahl betriebBewerbungAuswahl;
        
        private Label name;
        private byte benoetigterRang;
        private Label sprache = new Label();

        /**
         * Leading spaces are removed by changing the company object itself, so the detail pane and
         * the name matching in selectCompanyRow see the same trimmed name; e.g. "  Nord" becomes
         * "Nord".
         */
        public CompanyRow(BetriebBewerbungAuswahl betriebBewerbungAuswahl) {
            // Beseitige Leerzeichen am Anfang eines Betriebsnamens
            while (betriebBewerbungAuswahl.getName().startsWith(" "))
                betriebBewerbungAuswahl.setName(betriebBewerbungAuswahl.getName().substring(1));
            this.betriebBewerbungAuswahl = betriebBewerbungAuswahl;
            this.name = new Label(betriebBewerbungAuswahl.getName());
            // The id mirrors the name so the label-id comparator can sort the name column.
            this.name.setId(this.name.getText());
            this.benoetigterRang = betriebBewerbungAuswahl.getBenoetigterRang();
            final ImageView imageView = new ImageView();
            imageView.setFitHeight(32);
            imageView.setFitWidth(32);
            this.name.setGraphic(imageView);
            // The language value serves both as the sort key and as the input for the flag image.
            sprache.setId(betriebBewerbungAuswahl.getSprache());
            BbsMain.setFlagImage(betriebBewerbungAuswahl.getSprache(), sprache);
            // Logo
            if (isLogoFileName(betriebBewerbungAuswahl.getLogo())
                    && FileUtils.fileExists(Formatter.resolvePath("res\\logos\\" + betriebBewerbungAuswahl.getLogo()))) {
                FormManager.getInstance().loadImageView(imageView, Formatter.resolvePath("res\\logos\\" + betriebBewerbungAuswahl.getLogo()), 32, 32);
            } else {
                FormManager.getInstance().loadImageView(imageView, "karriere", 32, 32);
            }
        }

        @Override
        public String toString() {
            // Gives the visible company name, e.g. for text rendering of the row.
            return name.getText();
        }

        public Label getName() {
            return name;
        }

        public void setName(Label name) {
            this.name = name;
        }

        public BetriebBewerbungAuswahl getBetriebBewerbungAuswahl() {
            return betriebBewerbungAuswahl;
        }

        public byte getBenoetigterRang() {
            return benoetigterRang;
        }

        public void setBenoetigterRang(byte benoetigterRang) {
            this.benoetigterRang = benoetigterRang;
        }

        public Label getSprache() {
            return sprache;
        }

        public void setSprache(Label sprache) {
            this.sprache = sprache;
        }
    }

}
