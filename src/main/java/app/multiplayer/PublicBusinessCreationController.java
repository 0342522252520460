/*
 * Drives the screen for a public company application: players are invited by username, each
 * participant agrees, and the first participant founds the company once all have agreed. The
 * application sits in the static antrag field, which the inner row classes share and setAntrag can
 * replace. Every server action disables the form, runs the BBS call on a new thread, hands UI work
 * back to the JavaFX thread with Platform.runLater, and re-enables the form through
 * BbsMain.enableForm in a finally block. refreshAntragView fills the participant table, both cost
 * labels, the training table and the label of buttonGruenden, and betriebGruenden later reads that
 * label to decide its action.
 */
package app.multiplayer;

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
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.BetriebAntragDto;

public class PublicBusinessCreationController implements Initializable {

    /**
     * Current application, also read by PublicFortbildungRow when it builds its text. Null makes
     * refreshAntragView request a new public application.
     */
    private static BetriebAntragDto antrag = null;

    @FXML
    private AnchorPane form;
    @FXML
    private Label labelWelcheSpieler;
    @FXML
    private Label labelHinweis;
    @FXML
    private Label labelBenutzername;
    @FXML
    private TextField textfield;
    @FXML
    private Button buttonEinladen;
    /**
     * Holds one PublicPlayerRow per participant, each with money, rank and accepted images.
     */
    @FXML
    private TableView<PublicPlayerRow> tabelleSpieler;
    @FXML
    private TableColumn spalteUsername;
    @FXML
    private TableColumn spalteGeld;
    @FXML
    private TableColumn spalteAngenommen;
    @FXML
    private Label labelVoraussetzungen;
    @FXML
    private Label labelKostenBetrieb;
    @FXML
    private Label labelKostenProSpieler;
    @FXML
    private Label labelFortbildungen;
    /**
     * Holds the four fixed PublicFortbildungRow entries built in refreshAntragView.
     */
    @FXML
    private TableView<PublicFortbildungRow> tabelleFortbildungen;
    @FXML
    private TableColumn spalteFortbildung;
    @FXML
    private TableColumn spalteRang;
    @FXML
    private TableColumn spalteAbsolviert;
    @FXML
    private Button buttonLoeschen;
    @FXML
    private Button buttonGruenden;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label labelRang;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {

        BbsMain.styleNodes((Pane) form);
        FormManager.getInstance().loadLabeledImageSized(buttonGruenden, "gueltig", 48, 48, 256, 256);
        FormManager.getInstance().loadLabeledImageSized(buttonLoeschen, "ungueltig", 48, 48, 96, 96);

        FormManager.getInstance().disableColumnReordering(tabelleSpieler);
        FormManager.getInstance().setColumnProperty(spalteUsername, "username");
        // Column property names match the PublicPlayerRow getters getUsername, getGeld and
        // getAngenommen.
        FormManager.getInstance().setColumnProperty(spalteGeld, "geld");
        // The field spalteRang is declared next to the tabelleFortbildungen columns, but the
        // column is in tabelleSpieler (NeuerBetrieb.fxml), so "rang" is a PublicPlayerRow getter.
        FormManager.getInstance().setColumnProperty(spalteRang, "rang");
        FormManager.getInstance().setColumnProperty(spalteAngenommen, "angenommen");

        FormManager.getInstance().disableColumnReordering(tabelleFortbildungen);
        // These names match getFortbildung and getAbsolviert of PublicFortbildungRow.
        FormManager.getInstance().setColumnProperty(spalteFortbildung, "fortbildung");
        FormManager.getInstance().setColumnProperty(spalteAbsolviert, "absolviert");

        // Texts come first, so buttonGruenden holds the agree label until refreshAntragView sets
        // the actual one.
        updateTexts();
        refreshAntragView();


    }

    /**
     * Erneuert alle Beschriftungen.
     *
     */
    private void updateTexts() {
        labelWelcheSpieler.setText(LocalizedStrings.getSelectPlayersPrompt());
        labelHinweis.setText(LocalizedStrings.getOwnerWarning());
        labelBenutzername.setText(LocalizedStrings.usernameLabel() + LocalizedStrings.getLabelSeparator());
        buttonEinladen.setText(LocalizedStrings.getInviteLabel());
        spalteUsername.setText(LocalizedStrings.usernameLabel());
        spalteGeld.setText(LocalizedStrings.getMoneyLabel());
        spalteAngenommen.setText(LocalizedStrings.getAgreedLabel());
        labelVoraussetzungen.setText(LocalizedStrings.getFoundingRequirementsTitle());
        // refreshAntragView overwrites this fixed total with the application's own cost once it
        // has loaded.
        labelKostenBetrieb.setText(LocalizedStrings.getPremisesTotalCost() +  LocalizedStrings.getLabelSeparator() + "100.000 €");
        // The per-player amount stays empty until the participant count is known in
        // refreshAntragView.
        labelKostenProSpieler.setText(LocalizedStrings.getCostPerPlayer() +  LocalizedStrings.getLabelSeparator());
        labelFortbildungen.setText(LocalizedStrings.getAllPlayersTrainingNotice());
        buttonLoeschen.setText(LocalizedStrings.getDeleteApplicationLabel());
        buttonGruenden.setText(LocalizedStrings.getAgreeButtonLabel());
        labelRang.setText(LocalizedStrings.getCompanyFoundingRule());

    }

    /**
     * Erneuert die Ansicht mit z.B. den neuesten Einladungsdaten.
     *
     */
    private void refreshAntragView() {

        // Stays disabled until the runLater block below has filled both tables.
        form.setDisable(true);

        new Thread(() -> {

            try {

                //////////////////////////////////////////
                // Den BBS nach einem neuen Antrag fragen.

                if (antrag == null) {

                    // False selects the public variant of the request, and the local controller
                    // passes true.
                    antrag = BbsMain.getActiveBbs().neuerAntrag(false, SessionState.getDeviceId());

                    // Without an application, the user is warned and sent back to the
                    // pre-selection form, and the return skips all table work.
                    if (antrag == null) {
                        Platform.runLater(() -> {
                            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "",
                                    LocalizedStrings.tooManyApplicationsError(), false, true);
                            FormManager.getInstance().showForm("multiplayer/NeuerBetriebVorauswahl");
                            // This nested runLater is queued behind the running task, so the
                            // invitations view opens only after showForm has switched forms.
                            Platform.runLater(() -> {
                                BusinessMenuController.getInstance().einladungenAufrufen(null);
                            });
                        });
                        return;
                    }
                }

                //////////////////////////////////////////
                // Tabellenzeilen hinzufügen.

                Platform.runLater(() -> {

                    // Rebuilt on each refresh so the rows mirror the latest application.
                    tabelleSpieler.getItems().clear();

                    // Stays true only if every participant is in the accepted list. An empty
                    // participant list leaves it true.
                    boolean betriebKannGegruendetWerden = true;
                    for (String username : antrag.getTeilnehmer()) {
                        // Each participant's three images come from whether the name appears in
                        // the money, rank and accepted lists of the application.
                        tabelleSpieler.getItems().add(new PublicPlayerRow(username,
                                antrag.getGenugGeld().contains(username),
                                antrag.getRangErreicht().contains(username),
                                antrag.getAngenommen().contains(username)));
                        if (!antrag.getAngenommen().contains(username)) {
                            betriebKannGegruendetWerden = false;
                        }
                    }

                    // The cost is split evenly and rounded to whole euros. For example, 100000
                    // over 3 participants gives 33333.33, shown as 33333. With no participants,
                    // the float division gives infinity, which Math.round turns into
                    // Integer.MAX_VALUE.
                    int kosten = Math.round((float) antrag.getKosten() / antrag.getTeilnehmer().size());

                    labelKostenProSpieler.setText(LocalizedStrings.getCostPerPlayer()
                            +  LocalizedStrings.getLabelSeparator()
                            + Formatter.formatNumber(kosten, 0)
                            + " €");

                    // Replaces the fixed total from updateTexts with the application's actual
                    // cost.
                    labelKostenBetrieb.setText(LocalizedStrings.getPremisesTotalCost()
                            +  LocalizedStrings.getLabelSeparator()
                            + Formatter.formatNumber(antrag.getKosten(), 0)
                            + " €");

                    // betriebGruenden reads this label back to decide between agreeing and
                    // founding.
                    if (betriebKannGegruendetWerden) {
                        buttonGruenden.setText(LocalizedStrings.getFoundButtonLabel());
                    } else {
                        buttonGruenden.setText(LocalizedStrings.getAgreeButtonLabel());
                    }

                    // The first three rows pass -1, so they show a 'gueltig' or 'ungueltig' image
                    // from the application's flags. The fourth passes the training count and shows
                    // it as text instead.
                    tabelleFortbildungen.getItems().clear();
                    tabelleFortbildungen.getItems().add(new PublicFortbildungRow(LocalizedStrings.getDispositionTitle(),
                            -1, antrag.isFortbildungDisposition()));
                    tabelleFortbildungen.getItems().add(new PublicFortbildungRow(LocalizedStrings.staff(),
                            -1, antrag.isFortbildungPersonal()));
                    tabelleFortbildungen.getItems().add(new PublicFortbildungRow(LocalizedStrings.financesLabel(),
                            -1, antrag.isFortbildungFinanzen()));
                    tabelleFortbildungen.getItems().add(new PublicFortbildungRow(LocalizedStrings.getMaintenanceAndRepairLabel(), antrag.getAnzahlFortbildungen(),
                            true /*unbenutzt wenn wert > -1*/));

                    form.setDisable(false);
                });

            } catch (Exception e) {
                DialogHelper.showConnectionError();

            } finally {
                BbsMain.enableForm(form);
            }

        }
        ).start();

    }

    /**
     * Lädt einen Spieler über ein Textfeld ein.
     */
    @FXML
    private void einladen(ActionEvent event) {

        form.setDisable(true);

        new Thread(() -> {

            try {

                // The name must belong to an account according to usernameVergeben before it is
                // added to the application.
                if (BbsMain.getActiveBbs()
                        .usernameVergeben(textfield.getText())) {

                    // False marks the public variant, and the reply is the updated application or
                    // null.
                    BetriebAntragDto temp = BbsMain.getActiveBbs().betriebAntragSpielerHinzufuegen(textfield.getText(), antrag.getId(), SessionState.getDeviceId(), false);
                    if (temp != null) {
                        // With antrag now set, the refresh skips the new-application request and
                        // only redraws.
                        antrag = temp;
                        Platform.runLater(() -> {
                            refreshAntragView();
                        });
                    } else {
                        DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "",
                                LocalizedStrings.getPlayerApplicationLimitMessage(), true);
                    }
                } else {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                            LocalizedStrings.getPlayerNotFoundMessage());
                }

            } catch (Exception e) {
                DialogHelper.showConnectionError();

            } finally {
                BbsMain.enableForm(form);
            }

        }
        ).start();
    }

    /**
     * Lehnt den Antrag für den neuen Betrieb ab.
     */
    @FXML
    private void loeschen(ActionEvent event) {

        form.setDisable(true);

        new Thread(() -> {

            try {

                byte antwort = BbsMain.getActiveBbs()
                        .betriebAntragAblehnen(antrag.getId(), SessionState.getDeviceId());

                // Only an answer of 1 drops the stored application and returns to the
                // pre-selection form. Other answers change nothing.
                if (antwort == 1) {
                    antrag = null;
                    Platform.runLater(() -> {
                        FormManager.getInstance().showForm("multiplayer/NeuerBetriebVorauswahl");
                    });
                }

            } catch (Exception e) {
                DialogHelper.showConnectionError();

            } finally {
                BbsMain.enableForm(form);
            }

        }
        ).start();
    }

    /**
     * Gründet den Betrieb wenn alle Conditions erfüllt sind.
     */
    @FXML
    private void betriebGruenden(ActionEvent event) {

        // Runs on the JavaFX thread before any request. When the button shows the found label,
        // only the first participant may found, matched by username against the logged-in account.
        // Example: participants A, B and C with account B shows a warning naming A, and nothing is
        // sent.
        if (!buttonGruenden.getText().equals(LocalizedStrings.getAgreeButtonLabel()) && (!antrag.getTeilnehmer().get(0).equals(SessionState.getAccount().getUsername()))) {
            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "",
                    LocalizedStrings.getCompanyFoundedByMessage(antrag.getTeilnehmer().get(0))
            );

            return;
        }

        form.setDisable(true);

        new Thread(() -> {

            try {

                // The agree label means this player agrees. The reply is the updated application,
                // or null, which is reported as not enough money.
                if (this.buttonGruenden.getText().equals(LocalizedStrings.getAgreeButtonLabel())) {
                    BetriebAntragDto antragTemp = BbsMain.getActiveBbs().betriebAntragAnnehmen(antrag.getId(), SessionState.getDeviceId(), false);
                    if (antragTemp != null) {
                        // Replacing the stored application lets the refresh redraw with the new
                        // acceptance and possibly the found label.
                        antrag = antragTemp;
                        Platform.runLater(() -> {
                            DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getAgreedNotice(), true);
                            refreshAntragView();
                        });
                    } else {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                LocalizedStrings.getNotEnoughMoneyMessage());
                    }
                } else {
                    byte antwort = BbsMain.getActiveBbs()
                            .betriebGruenden(antrag.getId(), SessionState.getDeviceId());

                    Platform.runLater(() -> {
                        // Founding answers as handled here: 0, 2 and 3 each show their own error
                        // text, 1 opens the career loading form, and other values show nothing.
                        switch (antwort) {
                            case 0:
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                        LocalizedStrings.getAtLeastOnePlayerNoMoneyMessage());
                                break;
                            case 1:
                                //Betrieb erfolgreich gegründet. Menu neu laden.
                                FormManager.getInstance().showForm("multiplayer/KarriereLaden");
                                break;
                            case 2:
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                        LocalizedStrings.getAtLeastOnePlayerTrainingNotice());
                                break;
                            case 3:
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                        LocalizedStrings.getPlayerAlreadyFoundedTwoCompaniesMessage());
                                break;
                            default:
                        }
                    });
                }

            } catch (Exception e) {
                DialogHelper.showConnectionError();

            } finally {
                BbsMain.enableForm(form);
            }

        }
        ).start();
    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("multiplayer/NeuerBetriebVorauswahl");
    }

    /**
     * Table row for one participant with three 32 by 32 images, each 'gueltig' when its flag is
     * true and 'ungueltig' otherwise.
     */
    public class PublicPlayerRow implements Tabellenklasse {

        private String username;
        private ImageView geld = new ImageView();
        private ImageView rang = new ImageView();
        private ImageView angenommen = new ImageView();

        public PublicPlayerRow(String name, boolean genugGeld, boolean rangErreicht, boolean angenommen) {

            username = name;

            if (genugGeld) {
                FormManager.getInstance().loadImageView(this.geld, "gueltig", 32, 32);
            } else {
                FormManager.getInstance().loadImageView(this.geld, "ungueltig", 32, 32);
            }

            if (rangErreicht) {
                FormManager.getInstance().loadImageView(this.rang, "gueltig", 32, 32);
            } else {
                FormManager.getInstance().loadImageView(this.rang, "ungueltig", 32, 32);
            }

            if (angenommen) {
                FormManager.getInstance().loadImageView(this.angenommen, "gueltig", 32, 32);
            } else {
                FormManager.getInstance().loadImageView(this.angenommen, "ungueltig", 32, 32);
            }

        }

        /**
         * The getter names match the property names 'username', 'geld', 'rang' and 'angenommen'
         * set in initialize.
         */
        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public ImageView getGeld() {
            return geld;
        }

        public void setGeld(ImageView geld) {
            this.geld = geld;
        }

        public ImageView getAngenommen() {
            return angenommen;
        }

        public void setAngenommen(ImageView angenommen) {
            this.angenommen = angenommen;
        }

        public ImageView getRang() {
            return rang;
        }

        public void setRang(ImageView rang) {
            this.rang = rang;
        }

    }

    /**
     * Row of the training table. Its absolviert label shows either a count against a required
     * total or a 'gueltig' or 'ungueltig' image.
     */
    public class PublicFortbildungRow implements Tabellenklasse {

        private String fortbildung;
        private Label absolviert = new Label("");

        public PublicFortbildungRow(String name, int wert, boolean gueltig) {

            fortbildung = name;

            // A value of 0 or more is shown as text against 40 plus 30 per participant, so with 3
            // participants a value of 12 reads '12 / 130'. This reads the static antrag, so an
            // application must already be loaded. A value of -1 takes the image branch, where
            // gueltig picks the image.
            if (wert > -1) {
                absolviert.setText(wert + " / " + String.valueOf((40 + (PublicBusinessCreationController.antrag.getTeilnehmer().size() * 30))));
            } else if (gueltig) {
                FormManager.getInstance().loadLabeledImage(absolviert, "gueltig", 32, 32);
            } else {
                FormManager.getInstance().loadLabeledImage(absolviert, "ungueltig", 32, 32);
            }

        }

        public String getFortbildung() {
            return fortbildung;
        }

        public void setFortbildung(String fortbildung) {
            this.fortbildung = fortbildung;
        }

        public Label getAbsolviert() {
            return absolviert;
        }

        public void setAbsolviert(Label absolviert) {
            this.absolviert = absolviert;
        }

    }

    /**
     * Replaces the shared application. Passing null makes the next refreshAntragView ask the
     * server for a new one.
     */
    public static void setAntrag(BetriebAntragDto aAntragDto) {
        antrag = aAntragDto;
    }

}
