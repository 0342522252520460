/*
 * Drives the screen where a local company application is built up: the player invites others by
 * username, agrees to the application and, once every participant has agreed, founds the company.
 * The application lives in the static antrag field, so it survives reloading this form and can be
 * reset from other controllers through setAntrag. Each action disables the form, calls the active
 * BBS on a new thread, hands table and label updates back to the JavaFX thread with
 * Platform.runLater, and re-enables the form through BbsMain.enableForm in a finally block. The
 * text of buttonGruenden, set in refreshAntragView, decides whether betriebGruenden agrees or
 * founds.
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
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.BetriebAntragDto;

public class LocalBusinessCreationController implements Initializable {

    /**
     * Current application, shared by every instance of this controller. Null means the next
     * refreshAntragView asks the server for a new one.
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
     * Holds one LocalPlayerRow per participant of the application.
     */
    @FXML
    private TableView<LocalPlayerRow> tabelleSpieler;
    @FXML
    private TableColumn spalteUsername;
    @FXML
    private TableColumn spalteAngenommen;
    @FXML
    private Label labelVoraussetzungen;
    @FXML
    private Button buttonLoeschen;
    @FXML
    private Button buttonGruenden;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label labelHinweise;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {

        BbsMain.styleNodes((Pane) form);

        FormManager.getInstance().loadLabeledImageSized(buttonGruenden, "gueltig", 48, 48, 256, 256);
        FormManager.getInstance().loadLabeledImageSized(buttonLoeschen, "ungueltig", 48, 48, 96, 96);

        FormManager.getInstance().disableColumnReordering(tabelleSpieler);
        // These property names match the getters getUsername and getAngenommen of LocalPlayerRow.
        FormManager.getInstance().setColumnProperty(spalteUsername, "username");
        FormManager.getInstance().setColumnProperty(spalteAngenommen, "angenommen");

        // Texts are set before the refresh, so buttonGruenden shows the agree label until the
        // application data arrives.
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
        spalteAngenommen.setText(LocalizedStrings.getAgreedLabel());
        labelVoraussetzungen.setText(LocalizedStrings.localCompanyFoundationLabel());
        labelHinweise.setText(LocalizedStrings.friendsGameDescription());
        buttonLoeschen.setText(LocalizedStrings.getDeleteApplicationLabel());
        buttonGruenden.setText(LocalizedStrings.getAgreeButtonLabel());

    }

    /**
     * Erneuert die Ansicht mit z.B. den neuesten Einladungsdaten.
     *
     */
    private void refreshAntragView() {

        // Stays disabled until the runLater block below has filled the table and enables it again.
        form.setDisable(true);

        new Thread(() -> {

            try {

                //////////////////////////////////////////
                // Den BBS nach einem neuen Antrag fragen.
                if (antrag == null) {

                    // The local controller passes true here, and the public controller passes
                    // false to the same call.
                    antrag = BbsMain.getActiveBbs().neuerAntrag(true, SessionState.getDeviceId());

                    // A null reply means no application could be opened. The user sees the warning
                    // and is sent back to the pre-selection form, and the return skips filling the
                    // table.
                    if (antrag == null) {
                        Platform.runLater(() -> {
                            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "",
                                    LocalizedStrings.getOpenApplicationsWarning());
                            FormManager.getInstance().showForm("multiplayer/NeuerBetriebVorauswahl");
                        });
                        return;
                    }
                }

                //////////////////////////////////////////
                // Tabellenzeilen hinzufügen.
                Platform.runLater(() -> {

                    // The table is rebuilt from scratch on each refresh, so removed or changed
                    // participants do not linger.
                    tabelleSpieler.getItems().clear();

                    // Starts true and turns false at the first participant missing from the
                    // accepted list. With no participants the loop does not run and the flag stays
                    // true. Example: participants A, B and C with only A and B accepted gives
                    // false, so the button keeps the agree label.
                    boolean betriebKannGegruendetWerden = true;
                    for (String username : antrag.getTeilnehmer()) {
                        tabelleSpieler.getItems().add(new LocalPlayerRow(username,
                                antrag.getGenugGeld().contains(username),
                                antrag.getAngenommen().contains(username)));
                        if (!antrag.getAngenommen().contains(username)) {
                            betriebKannGegruendetWerden = false;
                        }
                    }

                    // betriebGruenden compares against this label to choose between agreeing and
                    // founding.
                    if (betriebKannGegruendetWerden) {
                        buttonGruenden.setText(LocalizedStrings.getFoundButtonLabel());
                    } else {
                        buttonGruenden.setText(LocalizedStrings.getAgreeButtonLabel());
                    }

                    form.setDisable(false);

                });

            } catch (Exception e) {
                // Any failure in the server calls is reported as a connection error, and the
                // finally block still re-enables the form.
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();

    }

    /**
     * Lädt einen Spieler über ein Textfeld ein.
     */
    @FXML
    private void einladen(ActionEvent event) {

        form.setDisable(true);

        new Thread(() -> {

            try {

                // The typed name is checked with usernameVergeben first, and the player is added
                // to the application only when that returns true.
                if (BbsMain.getActiveBbs()
                        .usernameVergeben(textfield.getText())) {

                    // The server returns the updated application or null, and true marks the local
                    // variant as in refreshAntragView. This relies on antrag having been set by
                    // refreshAntragView when the form loaded.
                    BetriebAntragDto temp = BbsMain.getActiveBbs().betriebAntragSpielerHinzufuegen(textfield.getText(), antrag.getId(), SessionState.getDeviceId(), true);
                    if (temp != null) {
                        // The reply replaces the stored application, so the refresh below skips
                        // the new-application request and only redraws the table.
                        antrag = temp;
                        Platform.runLater(() -> {
                            refreshAntragView();
                        });
                    } else {
                        // A null reply is shown as the player application limit message.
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

                // Only an answer of 1 clears the stored application and leaves the form. Any other
                // answer keeps both as they are.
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
        }).start();
    }

    /**
     * Gründet den Betrieb wenn alle Conditions erfüllt sind.
     */
    @FXML
    private void betriebGruenden(ActionEvent event) {

        form.setDisable(true);

        new Thread(() -> {

            try {
                // The button text decides the action. The agree label means this player agrees to
                // the application, and any other label means everyone has agreed and the company
                // is founded.
                if (this.buttonGruenden.getText().equals(LocalizedStrings.getAgreeButtonLabel())) {
                    //Antrag annehmen.

                    //Mind. 3 Mitspieler für das Erstellen benötigt.
                    if (antrag.getTeilnehmer().size() > 2) {
                        // Reached only with three or more participants. With two, the requirement
                        // warning below is shown and no request is sent.
                        BetriebAntragDto antragTemp = BbsMain.getActiveBbs().betriebAntragAnnehmen(antrag.getId(), SessionState.getDeviceId(), true);
                        if (antragTemp != null) {
                            // The accepted application replaces the stored one, and the refresh
                            // then redraws and may switch the button to the found label.
                            antrag = antragTemp;
                            Platform.runLater(() -> {
                                DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "",
                                        LocalizedStrings.applicationAcceptedMessage(), true);
                                refreshAntragView();
                            });
                        } else {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getErrorTitle());
                        }
                    } else {
                        DialogHelper.showWarning(LocalizedStrings.getHintLabel(),
                                LocalizedStrings.getLocalCompanyRequirementText(), "");
                    }
                } else {
                    //Betrieb erstellen.
                    byte antwort = BbsMain.getActiveBbs()
                            .betriebGruenden(antrag.getId(), SessionState.getDeviceId());

                    Platform.runLater(() -> {
                        // Answer codes as handled here: 0 shows the max players error, 1 opens the
                        // career loading form, 3 shows the two-companies error, and any other
                        // value shows nothing.
                        switch (antwort) {
                            case 0:
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                        LocalizedStrings.maxPlayersError());
                                break;
                            case 1:
                                //Betrieb erfolgreich gegründet. Menu neu laden.
                                FormManager.getInstance().showForm("multiplayer/KarriereLaden");
                                break;
                            case 3:
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "",
                                        LocalizedStrings.playerOwnsTwoCompaniesError());
                            default:
                                break;
                        }
                    });

                }

            } catch (Exception e) {
                DialogHelper.showConnectionError();

            } finally {
                BbsMain.enableForm(form);
            }

        }).start();

    }

    @FXML
    private void zurueck(MouseEvent event) {
        FormManager.getInstance().showForm("multiplayer/NeuerBetriebVorauswahl");
    }

    /**
     * Table row for one participant. The accepted column holds a 32 by 32 'gueltig' or 'ungueltig'
     * image chosen by the angenommen flag.
     */
    public class LocalPlayerRow implements Tabellenklasse {

        private String username;
        private ImageView angenommen = new ImageView();

        public LocalPlayerRow(String name, boolean genugGeld, boolean angenommen) {

            username = name;

            if (angenommen) {
                FormManager.getInstance().loadImageView(this.angenommen, "gueltig", 32, 32);
            } else {
                FormManager.getInstance().loadImageView(this.angenommen, "ungueltig", 32, 32);
            }

        }

        /**
         * The getter names match the column property names 'username' and 'angenommen' set in
         * initialize.
         */
        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public ImageView getAngenommen() {
            return angenommen;
        }

        public void setAngenommen(ImageView angenommen) {
            this.angenommen = angenommen;
        }

    }

    /**
     * Replaces the stored application for all instances. Passing null makes the next
     * refreshAntragView request a new one, as BusinessTypeSelectionController does before opening
     * this form.
     */
    public static void setAntrag(BetriebAntragDto aAntragDto) {
        antrag = aAntragDto;
    }

}
