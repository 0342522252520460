/*
 * Searches user accounts by ID, username and email and shows one table row per result. Each row
 * carries buttons that open other support forms or popups for that account. The last search terms
 * are kept in static fields, so a fresh controller for the same form fills the text fields and
 * reruns the query. Server calls run on background threads while the form is disabled, and table
 * and form changes are posted back to the FX thread. Data for the next form is handed over through
 * static fields on the target controllers, which are set before that form is opened.
 */
package ui.support;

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
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import app.text.LocalizedStrings;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;

import system.BbsMain;
import system.SessionState;
import system.Tabellenklasse;

import app.controller.DriverRecordController;

import rallevel.AccountPto;
import rallevel.Betriebsverhaeltnis;
import rallevel.Fahrerakte;
import rallevel.FahrerakteDto;

public class AccountSearchController implements Initializable {

    /**
     * These are static so they outlive the controller instance that the form is shown with, and
     * they start empty so the first showing runs no search.
     */
    private static String searchId = "";
    private static String searchUsername = "";
    private static String searchEmail = "";
    @FXML
    private AnchorPane form;
    @FXML
    private TextField textfieldId;
    @FXML
    private TextField textfieldUsername;
    @FXML
    private TextField textfieldEmail;
    @FXML
    private TableView<AccountRow> tabelle;
    @FXML
    private TableColumn spalteId;
    @FXML
    private TableColumn spalteName;
    @FXML
    private TableColumn spalteEmail;
    @FXML
    private TableColumn spalteSprache;
    @FXML
    private TableColumn spalteAGB;
    @FXML
    private TableColumn spalteRegistration;
    @FXML
    private TableColumn spalteBlacklist;
    @FXML
    private TableColumn spalteBlacklistGrund;
    @FXML
    private TableColumn spalteGesperrt;
    @FXML
    private TableColumn spalteGesperrtGrund;
    @FXML
    private TableColumn spalteButtons;
    @FXML
    private Label labelErgebnisse;

    /**
     * Each string given to setColumnProperty names a property that AccountRow exposes through a
     * getter of the same name, for example "hboxButtons" and getHboxButtons.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes((Pane) form);
        tabelle.setPlaceholder(new Label(""));

        FormManager.getInstance().disableColumnReordering(tabelle);
        FormManager.getInstance().setColumnProperty(spalteId, "id");
        FormManager.getInstance().setColumnProperty(spalteName, "username");
        FormManager.getInstance().setColumnProperty(spalteEmail, "email");
        FormManager.getInstance().setColumnProperty(spalteSprache, "sprache");
        FormManager.getInstance().setColumnProperty(spalteAGB, "agbAkzeptiert");
        FormManager.getInstance().setColumnProperty(spalteRegistration, "registration");
        FormManager.getInstance().setColumnProperty(spalteBlacklist, "blacklist");
        FormManager.getInstance().setColumnProperty(spalteBlacklistGrund, "blacklistGrund");
        FormManager.getInstance().setColumnProperty(spalteGesperrt, "gesperrt");
        FormManager.getInstance().setColumnProperty(spalteGesperrtGrund, "gesperrtGrund");
        FormManager.getInstance().setColumnProperty(spalteButtons, "hboxButtons");

        // Registration cells hold Label nodes whose text is a date split over two lines, so this
        // column gets its own comparator instead of sorting by that text.
        spalteRegistration.setComparator(new Comparators.LabelNumericIdComparator());

        // The saved terms must be put back into the text fields before the search is repeated,
        // because suche reads the fields, not the static values.
        textfieldId.setText(searchId);
        textfieldEmail.setText(searchEmail);
        textfieldUsername.setText(searchUsername);

        // Repeat the last search when returning to this form
        if (!searchId.isEmpty() || !searchEmail.isEmpty() || !searchUsername.isEmpty()) suche(null);
    }

    /**
     * Clears the table and stores the current field values for the next visit. It then runs the
     * lookup on a new thread so the FX thread stays responsive while the form is disabled.
     */
    @FXML
    void suche(ActionEvent event) {
        form.setDisable(true);
        tabelle.getItems().clear();
        searchId = textfieldId.getText();
        searchUsername = textfieldUsername.getText();
        searchEmail = textfieldEmail.getText();

        new Thread(() -> {
            try {
                // An empty or non-numeric ID field sends -1: "abc" or "" gives -1, while "42"
                // gives 42.
                long id = -1;
                try {id = Long.parseLong(textfieldId.getText());} catch (Exception e) {}
                List<AccountPto> accounts = BbsMain.getPsms().findeAccountsPsms(SessionState.getDeviceId(), id, textfieldUsername.getText(), textfieldEmail.getText());

                // Rows and the result label belong to the scene graph, so they are changed only
                // inside runLater on the FX thread.
                Platform.runLater(() -> {
                    for (AccountPto accountPto : accounts) tabelle.getItems().add(new AccountRow(accountPto));
                    // Putting the ID column into the sort order makes the table order the new rows
                    // by account ID.
                    tabelle.getSortOrder().add(spalteId);
                    // With three matching accounts, for example, the label reads "Ergebnisse: 3".
                    labelErgebnisse.setText("Ergebnisse: " + accounts.size());
                });
            } catch (Exception ex) {
                DialogHelper.showConnectionError();
            } finally {
                // Runs after both success and failure, so a failed lookup does not leave the form
                // disabled.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Only switches forms; the static search terms stay, so coming back reruns the same search.
     */
    @FXML
    void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("support/SupportUebersicht");
    }

    /**
     * One table row per account, built once from the server object. It is an inner class so the
     * button handlers can disable and re-enable the enclosing controller's form.
     */
    public class AccountRow implements Tabellenklasse {

        private int id;
        private String username;
        private String email;
        private String sprache;
        private String agbAkzeptiert;
        private Label registration;
        private String blacklist;
        private Text blacklistGrund;
        private String gesperrt;
        private Text gesperrtGrund;
        private HBox hboxButtons = new HBox();

        public AccountRow(AccountPto pto) {
            id = pto.getId();
            username = pto.getUsername();
            email = pto.getEmail();
            sprache = pto.getSprache();
            // A positive timestamp counts as accepted and is shown with each space replaced by a
            // line break, so date and time stack in the cell; zero or a negative value shows
            // "nein".
            if (pto.getAgbAkzeptiert() > 0) agbAkzeptiert = DateTimeUtils.formatDateTime(pto.getAgbAkzeptiert()).replace(" ", "\n");
            else agbAkzeptiert = "nein";
            registration = new Label(DateTimeUtils.formatDateTime(pto.getRegistrationszeit()).replace(" ", "\n"));
            // The raw timestamp is kept as the label id for sorting
            registration.setId(String.valueOf(pto.getRegistrationszeit()));
            blacklist = (pto.isBlacklist()) ? "ja" : "nein";
            // For accounts not on the blacklist, blacklistGrund stays null.
            if (pto.isBlacklist()) {
                blacklistGrund = new Text(pto.getBlacklistGrund());
                blacklistGrund.setWrappingWidth(95);
                blacklistGrund.setStyle("-fx-font-size: 8");
            }
            // A lock counts only while its end time lies in the future. An end time one hour from
            // now shows that time, while an end time in the past or zero shows "nein" and leaves
            // gesperrtGrund null.
            if (pto.getGesperrt() > System.currentTimeMillis()) {
                gesperrt = DateTimeUtils.formatDateTime(pto.getGesperrt()).replace(" ", "\n");
                gesperrtGrund = new Text(pto.getGesperrtGrund());
                gesperrtGrund.setWrappingWidth(95);
                gesperrtGrund.setStyle("-fx-font-size: 8");
            } else gesperrt = "nein";
            Button fahrerakteButton = new Button("Fahrerakte");
            fahrerakteButton.setStyle("-fx-font-size: 10; -fx-padding: 2 2 2 2");
            // The log call runs on its own thread, which is not awaited, so its outcome has no
            // effect on loading the record.
            fahrerakteButton.setOnAction(actionEvent -> {
                form.setDisable(true);
                new Thread(() -> BbsMain.getPsms().addLog(SessionState.getDeviceId(), (byte) 3, pto.getId())).start();
                new Thread(() -> {
                    try {
                        // Each DTO field is copied one by one, so a field added to both classes
                        // must also be copied here or the record form will not see it.
                        Fahrerakte fahrerakte = new Fahrerakte();
                        FahrerakteDto fahrerakteDto = BbsMain.getPsms().getFahrerakte(SessionState.getDeviceId(), pto.getId());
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

                        // The static fields on DriverRecordController are set first and the popup
                        // is created afterwards, so they are in place when its form loads.
                        Platform.runLater(() -> {
                            DriverRecordController.driverRecord = fahrerakte;
                            DriverRecordController.driverName = pto.getUsername();
                            DriverRecordController.dialogMode = false;
                            SessionState.setSupportMode(true);
                            Stage stage = FormManager.getInstance().createPopupStage("formulare/FahrerakteForm", true, StageStyle.DECORATED);
                            FormManager.getInstance().centerStage(stage);
                        });
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        BbsMain.enableForm(form);
                    }
                }).start();
            });
            Button multiplayerButton = new Button("Multiplayer");
            multiplayerButton.setStyle("-fx-font-size: 10; -fx-padding: 2 2 2 2");
            // Loads the multiplayer career into SessionState. A null result shows a hint dialog;
            // otherwise both support-mode flags are set before the employee form is shown.
            multiplayerButton.setOnAction(actionEvent -> {
                new Thread(() -> BbsMain.getPsms().addLog(SessionState.getDeviceId(), (byte) 2, pto.getId())).start();
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        SessionState.setCareerDetails(BbsMain.getPsms().getMKarrierePsms(SessionState.getDeviceId(), pto.getId()));
                        Platform.runLater(() -> {
                            if (SessionState.getCareerDetails() == null) DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", "Dieser User hat keine Multiplayer Karriere.");
                            else {
                                SessionState.setSupportMode(true);
                                SessionState.setSupportModeUser(true);
                                FormManager.getInstance().showForm("multiplayer.mitarbeiter/MitarbeiterComputer");
                            }
                        });
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        BbsMain.enableForm(form);
                    }
                }).start();
            });
            Button betriebeButton = new Button("Betriebe");
            betriebeButton.setStyle("-fx-font-size: 10; -fx-padding: 2 2 2 2");
            // The list and username are stored on UserBetriebsverhaeltnisseController before the
            // popup is created, because that controller's initialize iterates the list when the
            // form loads; a null list would fail there.
            betriebeButton.setOnAction(actionEvent -> {
                new Thread(() -> BbsMain.getPsms().addLog(SessionState.getDeviceId(), (byte) 4, pto.getId())).start();
                form.setDisable(true);
                new Thread(() -> {
                    try {
                        List<Betriebsverhaeltnis> betriebsverhaeltnisse = BbsMain.getPsms().getBetriebsverhaeltnissePsms(SessionState.getDeviceId(), pto.getId());
                        Platform.runLater(() -> {
                            UserBetriebsverhaeltnisseController.betriebsverhaeltnisse = betriebsverhaeltnisse;
                            UserBetriebsverhaeltnisseController.username = pto.getUsername();
                            Stage stage = FormManager.getInstance().createPopupStage("support/UserBetriebsverhaeltnisse", false, StageStyle.DECORATED);
                            FormManager.getInstance().centerStage(stage);
                        });
                    } catch (Exception ex) {
                        DialogHelper.showConnectionError();
                    } finally {
                        BbsMain.enableForm(form);
                    }
                }).start();
            });
            Button tourenButton = new Button("Touren");
            tourenButton.setStyle("-fx-font-size: 10; -fx-padding: 2 2 2 2");
            // This handler needs no fetch and does not disable the form. It stores the account ID
            // in betriebId and sets supportUserId to 0 before switching forms.
            tourenButton.setOnAction(event -> {
                new Thread(() -> BbsMain.getPsms().addLog(SessionState.getDeviceId(), (byte) 5, pto.getId())).start();
                TripOverviewController.betriebId = pto.getId();
                TripOverviewController.supportUserId = 0;
                FormManager.getInstance().showForm("support/UserTouren");
            });
            Button entschaedigungButton = new Button("Entschädigung");
            entschaedigungButton.setStyle("-fx-font-size: 10; -fx-padding: 2 2 2 2");
            // This button writes no log entry. It presets type 1 and the account ID on
            // CompensationController before opening the popup.
            entschaedigungButton.setOnAction(event -> {
                CompensationController.presetType = 1;
                CompensationController.presetEntityId = pto.getId();
                FormManager.getInstance().centerStage(FormManager.getInstance().createPopupStage("support/EntschaedigungBeantragen", false, StageStyle.DECORATED));
            });
            // The buttons appear in this order inside the single cell of the button column.
            hboxButtons.getChildren().addAll(fahrerakteButton, multiplayerButton, betriebeButton, tourenButton, entschaedigungButton);
            hboxButtons.setSpacing(5);
            hboxButtons.setAlignment(Pos.CENTER);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSprache() {
            return sprache;
        }

        public void setSprache(String sprache) {
            this.sprache = sprache;
        }

        public String getAgbAkzeptiert() {
            return agbAkzeptiert;
        }

        public void setAgbAkzeptiert(String agbAkzeptiert) {
            this.agbAkzeptiert = agbAkzeptiert;
        }

        public Label getRegistration() {
            return registration;
        }

        public void setRegistration(Label registration) {
            this.registration = registration;
        }

        public String getBlacklist() {
            return blacklist;
        }

        public void setBlacklist(String blacklist) {
            this.blacklist = blacklist;
        }

        public Text getBlacklistGrund() {
            return blacklistGrund;
        }

        public void setBlacklistGrund(Text blacklistGrund) {
            this.blacklistGrund = blacklistGrund;
        }

        public String getGesperrt() {
            return gesperrt;
        }

        public void setGesperrt(String gesperrt) {
            this.gesperrt = gesperrt;
        }

        public Text getGesperrtGrund() {
            return gesperrtGrund;
        }

        public void setGesperrtGrund(Text gesperrtGrund) {
            this.gesperrtGrund = gesperrtGrund;
        }

        public HBox getHboxButtons() {
            return hboxButtons;
        }

        public void setHboxButtons(HBox hboxButtons) {
            this.hboxButtons = hboxButtons;
        }

    }

}
