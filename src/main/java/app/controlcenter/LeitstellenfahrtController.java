/*
 * Controller for the control-centre main menu: it lists scheduled control-centre trips from the
 * server in a table, features one upcoming or running trip in an info box, and links to mail,
 * friends, settings, rating and trip-start screens. `initialize` resets the shared `SessionState`,
 * sets up the table, then `updateActivationView` either locks the screen for an unactivated device
 * or starts the background loads. `leitstellenfahrtenAktualisieren` fetches and sorts trips on a
 * worker thread. It then builds one `LeitstellenfahrtRow` per visible trip on the FX thread, where
 * each row creates its own cell nodes and action handlers. The featured box reuses a row's action
 * button through `findJoinButton`, and most navigation calls `FriendsPanel.stopRefreshing` before
 * `showForm` so friend polling does not outlive this screen.
 */
package app.controlcenter;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Cursor;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.Separator;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableRow;
import javafx.scene.control.TableView;
import javafx.scene.control.Toggle;
import javafx.scene.control.ToggleButton;
import javafx.scene.control.ToggleGroup;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.TextAlignment;
import javafx.stage.Screen;

import org.controlsfx.control.Rating;

import app.multiplayer.MailComposeController;
import app.multiplayer.MailboxController;
import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import audio.SoundManager;
import app.text.FileLog;
import app.text.LocalizedStrings;
import event.RatingListPopOver;
import event.ParticipantListPopOver;
import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FileUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import system.AppSettings;
import system.BbsMain;
import system.FriendsPanel;
import system.HeartbeatThread;
import system.InputValidator;
import system.LeitstellenSession;
import system.SessionState;
import system.Tabellenklasse;
import system.TripStatusThread;

import rallevel.LLeitstellenfahrtDto;

public class LeitstellenfahrtController implements Initializable
{
    // --------------------------------------------------------------------------------
    // FXML
    // --------------------------------------------------------------------------------
    @FXML    private AnchorPane form;
    /**
     * Top area for the activation state; for activated devices this label, `hboxAktivierung` and
     * `separatorAktivierung` are removed from `vbox` in `updateActivationView`.
     */
    @FXML    private Label labelAktivierung;
    @FXML    private Button buttonProduktAktivieren;
    @FXML    private Button buttonLizenzErwerben;
    @FXML    private Button buttonEinstellungen;
    @FXML    private ImageView imageview;
    @FXML    private HBox hboxEinstellungen;
    @FXML    private HBox hboxAktivierung;
    @FXML    private VBox vbox;
    /**
     * The labels `labelVeranstalter`, `labelZeit` and `labelKarte` plus `buttonAnmelden` form the
     * featured-trip box, filled at the end of `leitstellenfahrtenAktualisieren` and blanked by
     * `clearInfoLabels`.
     */
    @FXML    private Label labelVeranstalter;
    @FXML    private Label labelZeit;
    @FXML    private Label labelKarte;
    @FXML    private Label labelLp;
    @FXML    private Button buttonAnmelden;
    @FXML    private Button buttonEigeneLeitstellenfahrt;
    /**
     * Raw `TableColumn` types are used, so the comparators and property bindings set in
     * `initialize` are not checked against the row type at compile time.
     */
    @FXML    private TableView<LeitstellenfahrtRow> tabelle;
    @FXML    private TableColumn spalteDatum;
    @FXML    private TableColumn spalteZeit;
    @FXML    private TableColumn spalteVeranstalter;
    @FXML    private TableColumn spalteNachricht;
    @FXML    private TableColumn spalteBewertung;
    @FXML    private TableColumn spalteSprache;
    @FXML    private TableColumn spalteKarte;
    @FXML    private TableColumn spalteTeilnehmer;
    @FXML    private TableColumn spalteAnmeldungen;
    @FXML    private TableColumn spalteAnmelden;
    @FXML    private HBox hboxAktuelleLeitstellenfahrt;
    /**
     * Container that shows either the trip table or the friends scroll pane;
     * `leitstellenfahrtenAktualisieren` and `freundeAktualisieren` each clear it and insert their
     * own content.
     */
    @FXML    private HBox hboxTabelle;
    @FXML    private ToggleButton buttonMeineLeitstellenfahrten;
    @FXML    private ToggleButton buttonOeffentlicheLeitstellenfahrten;
    @FXML    private ToggleButton buttonFreunde;
    @FXML    private ToggleButton buttonFreundHinzufuegen;
    @FXML    private Button buttonMail;
    @FXML    private Label labelUngeleseneNachrichten;
    @FXML    private Button buttonPrivateLeitstellenfahrt;
    @FXML    private Separator separatorAktivierung;
    /**
     * Its handler `beenden` either returns to the splash screen or exits the application,
     * depending on whether an account is signed in.
     */
    @FXML    private Button buttonBeenden;
    @FXML    private Button buttonLP;
    @FXML    private Button buttonApp;
    @FXML    private Button buttonRefresh;
    @FXML    private BorderPane tabBorderPane;
    @FXML    private Button buttonAgb;

    // --------------------------------------------------------------------------------
    // Felder
    // --------------------------------------------------------------------------------
    private ToggleGroup filterGroup = new ToggleGroup();

    /**
     * One-shot request from other screens to open with the "my trips" filter selected;
     * `initialize` consumes it and resets it to false so later openings use the default selection.
     */
    static public boolean showMyFahrten = false;
    /**
     * Set by `setupTexts` when the terms button has been turned into an event banner; `agbOeffnen`
     * checks it to choose between opening the external page and the terms form.
     */
    private boolean agbHighlighted = false;

    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        // With this feature flag on, the friends filter and the add-friend button are hidden, but
        // they are still bound to `FriendsPanel` below.
        if (AppSettings.featureFlagK)
        {
            buttonFreunde.setVisible(false);
            buttonFreundHinzufuegen.setVisible(false);
        }

        // Clears trip-related session state left over from a previous trip or chief view, so the
        // row handlers here start from a clean company id (-1), no trip and no chief company.
        SessionState.setChiefCompany(null);
        SessionState.setUnrealActive(false);
        SessionState.setGameMode(SessionState.MODE_CONTROL_CENTRE);
        SessionState.setControlCenterTrip(null);
        SessionState.setCompanyId(-1L);
        // Leaving a trip back into this menu stops voice chat and pauses the trip status polling
        // before anything else loads.
        LeitstellenSession.stopVoiceChat();
        TripStatusThread.pause();
        FriendsPanel.stopped.set(false);
        // `FriendsPanel` gets a throwaway `VBox` here; the friends list itself is shown later
        // through `FriendsPanel.getFriendsBox()` in `freundeAktualisieren`.
        FriendsPanel.bindControls(new VBox(), buttonFreundHinzufuegen, tabBorderPane, form);


        // --------------------------------------------------------------------------------
        // Icons
        // --------------------------------------------------------------------------------
        FormManager.getInstance().loadLabeledImageSized(buttonEinstellungen, "einstellungen-pc", 24, 24, 50, 50);
        FormManager.getInstance().loadLabeledImageSized(buttonEigeneLeitstellenfahrt, "plus", 32, 32, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonApp, "cellphone", 32, 32, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonMail, "mail-white", 24, 24, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonPrivateLeitstellenfahrt, "key-weiss", 32, 32, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonBeenden, "schliessen-weiss", 32, 32, 64, 64);
        FormManager.getInstance().loadLabeledImageSized(buttonLP, "stern-weiss", 32, 32, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonRefresh, "refresh", 24, 24, 48, 48);
        FormManager.getInstance().loadLabeledImageSized(buttonFreundHinzufuegen, "plus", 20, 20, 48, 48);


        // --------------------------------------------------------------------------------
        // Styles
        // --------------------------------------------------------------------------------
        BbsMain.styleNodes((Pane)form);
        FormManager.getInstance().disableColumnReordering(tabelle);

        // Clears any selection immediately, so table rows never stay highlighted; only the buttons
        // and clickable nodes inside the cells react to the user.
        tabelle.getSelectionModel().selectedItemProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) ->
        {
            tabelle.getSelectionModel().clearSelection();
        });

        // Property names passed here match the getter names of `LeitstellenfahrtRow` (for example
        // "buttonNachricht" and `getButtonNachricht`); renaming a getter requires changing the
        // string here too.
        FormManager.getInstance().setColumnProperty(spalteDatum, "datum");
        FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
        FormManager.getInstance().setColumnProperty(spalteVeranstalter, "veranstalter");
        FormManager.getInstance().setColumnProperty(spalteNachricht, "buttonNachricht");
        FormManager.getInstance().setColumnProperty(spalteBewertung, "bewertung");
        FormManager.getInstance().setColumnProperty(spalteSprache, "sprache");
        FormManager.getInstance().setColumnProperty(spalteKarte, "karte");
        FormManager.getInstance().setColumnProperty(spalteTeilnehmer, "teilnehmer");
        FormManager.getInstance().setColumnProperty(spalteAnmeldungen, "anmeldungen");
        FormManager.getInstance().setColumnProperty(spalteAnmelden, "anmelden");

        // Betretbare Fahrten grün hinterlegen
        tabelle.setRowFactory(tableView -> new TableRow<LeitstellenfahrtRow>()
        {
            // Called from `updateItem` and itself calls `super.updateItem` first, so the cell's
            // item and empty state are updated before the style is chosen. A row is green when its
            // trip can be entered now and the control centre is occupied or the trip is private;
            // every other row, including empty ones, gets the grey style.
            public void updateRowStyle(LeitstellenfahrtRow item, boolean empty)
            {
                super.updateItem(item, empty);

                // Example: a public trip that is running (`kannBetretenWerden` true) stays grey
                // until `isLeitstelleBesetzt()` reports true, while an enterable private trip is
                // green right away.
                if ((item != null) && item.kannBetretenWerden && (item.dto.isLeitstelleBesetzt() || !item.dto.isOeffentlich()))
                {
                    setStyle("-fx-background-color: rgba(17,83,27,0.8);\n" +
                             "    -fx-background-insets: 0.0, 0.0 0.0 0.0 0.0;\n" +
                             "    -fx-padding: 0.0em;\n" +
                             "    -fx-table-cell-border-color: transparent;\n" +
                             "    -fx-cell-size: 60px;");
                }
                else
                {
                    setStyle("-fx-background-color: rgba(48, 58, 61, 0.8);\n" +
                             "    -fx-background-insets: 0.0, 0.0 0.0 0.0 0.0;\n" +
                             "    -fx-padding: 0.0em;\n" +
                             "    -fx-table-cell-border-color: transparent;\n" +
                             "    -fx-cell-size: 60px;");
                }
            }

            @Override
            public void updateItem(LeitstellenfahrtRow o1, boolean bln)
            {
                updateRowStyle(o1, bln);
            }
        });

        // The date and registration labels carry numeric ids (start millis and registration count,
        // set in the row constructor), so these columns can sort on those ids instead of the
        // displayed day text; the language label's id holds the language code.
        spalteDatum.setComparator(new Comparators.LabelNumericIdComparator());
        spalteAnmeldungen.setComparator(new Comparators.LabelNumericIdComparator());
        spalteKarte.setComparator(new Comparators.LabelTextComparator()); // Mit Fahrt-ID am Ende
        spalteVeranstalter.setComparator(new Comparators.LabelTextComparator());
        spalteSprache.setComparator(new Comparators.LabelIdComparator());


        // Selecting the toggle here happens before the group is attached below; the flag is reset
        // first so the request only affects this one screen opening.
        if (showMyFahrten)
        {
            showMyFahrten = false;
            buttonMeineLeitstellenfahrten.setSelected(true);
        }

        buttonOeffentlicheLeitstellenfahrten.setToggleGroup(this.filterGroup);
        buttonMeineLeitstellenfahrten.setToggleGroup(this.filterGroup);
        buttonFreunde.setToggleGroup(this.filterGroup);

        // A toggle group normally lets the user deselect the active button, which would leave no
        // filter; reselecting the old toggle when the new value is null prevents that.
        this.filterGroup.selectedToggleProperty().addListener((ChangeListener) (ObservableValue observable, Object oldValue, Object newValue) ->
        {
            if (newValue == null)
                ((Toggle)oldValue).setSelected(true);
        });


        // Deferred to a later FX pulse so the menu music fade starts after `initialize` has
        // returned.
        Platform.runLater(() ->
        {
            SoundManager.getInstance().fadeInMenuMusic();
        });
        // Texts are set before `updateActivationView`, which starts the first trip load, so
        // placeholders and labels exist before the async results replace parts of them.
        setupTexts();
        updateActivationView();
    }

    /**
     * Fills every localized label and the column headers, and decides what the terms button shows.
     * The info labels are blanked here and filled later by the trip load and the unread-count
     * load.
     */
    private void setupTexts()
    {
        tabelle.setPlaceholder(new Label(""));

        buttonLizenzErwerben.setText(LocalizedStrings.getBuyLicenseLabel());
        buttonProduktAktivieren.setText(LocalizedStrings.getActivateProductLabel());

        buttonAgb.setText(LocalizedStrings.getTermsUpdateNotice());
        // The terms notice only appears for an activated device (non-empty device id) that has not
        // yet accepted the terms.
        buttonAgb.setVisible(!SessionState.isAgbAccepted() && !SessionState.getRemoteDeviceId().isEmpty());

        // Builds a fixed cutoff moment in the calendar from `DateTimeUtils.getCalendar(false)`;
        // before that moment, and only if the terms notice is not already showing, the same button
        // is reused as an event banner.
        Calendar cal = DateTimeUtils.getCalendar(false);
        cal.set(Calendar.YEAR, 2023);
        cal.set(Calendar.MONTH, 8);
        cal.set(Calendar.DAY_OF_MONTH, 17);
        cal.set(Calendar.HOUR_OF_DAY, 21);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        if ((SessionState.getCurrentCalendar().getTimeInMillis() < cal.getTimeInMillis()) && !buttonAgb.isVisible())
        {
            // The banner text is chosen from the language code: "deu" gives German text, any other
            // code gives English.
            if (AppSettings.getLanguage().equals("deu"))
                buttonAgb.setText("Community Leitstellenwoche\nvom 11.09. bis 17.09.");
            else
                buttonAgb.setText("Community Control Center Week\nfrom 11.09. to 17.09.");

            buttonAgb.setStyle("-fx-font-size: 17; -fx-padding: 0 0 0 0; -fx-font-weight: BOLD; -fx-background-color: linear-gradient(#8E1717, #8E1717), linear-gradient(#AB1E1E 0%, #A41111 50%, #AB1E1E 100%), linear-gradient(from 0% 0% to 5% 50%, rgba(255,255,255,0.9), rgba(255,255,255,0))");
            buttonAgb.setVisible(true);

            // Marks the button as a banner so a click in `agbOeffnen` opens the external page
            // rather than the terms.
            agbHighlighted = true;
        }

        buttonOeffentlicheLeitstellenfahrten.setText(LocalizedStrings.getPublicEventsLabel());
        buttonMeineLeitstellenfahrten.setText(LocalizedStrings.getMyEventsLabel());
        buttonEigeneLeitstellenfahrt.setText(LocalizedStrings.organizeOwnEventLabel());
        buttonPrivateLeitstellenfahrt.setText(LocalizedStrings.getPrivateControlCenterEventLabel());
        buttonMail.setTooltip(new Tooltip(LocalizedStrings.privateMailbox()));
        buttonFreunde.setText(LocalizedStrings.getFriendsLabel());

        spalteDatum.setText(LocalizedStrings.getDayLabel());
        spalteZeit.setText(LocalizedStrings.getTimeText());
        spalteVeranstalter.setText(LocalizedStrings.getOrganizerLabel());
        spalteKarte.setText(LocalizedStrings.getMapLabel());
        spalteTeilnehmer.setText(LocalizedStrings.getMaxPlayersLabel());
        spalteAnmeldungen.setText(LocalizedStrings.getRegistrationsLabel());
        spalteSprache.setText(LocalizedStrings.getLanguageLabel());
        spalteBewertung.setText(LocalizedStrings.getRatingLabel2());

        // Start empty; `loadUnreadCount` writes the real count once the server answers.
        labelUngeleseneNachrichten.setText("");
        labelVeranstalter.setText("");
        labelKarte.setText("");
        labelZeit.setText("");
    }

    /**
     * Splits the screen into two paths by device id: unactivated devices get a read-only list with
     * most controls disabled, activated devices get the full set of background loads. In both
     * paths `leitstellenfahrtenAktualisieren` runs, and its `finally` block re-enables `form`.
     */
    private void updateActivationView()
    {
        HeartbeatThread.startHeartbeat();
        form.setDisable(true); // wird in leitstellenfahrtenAktualisieren wieder aktiviert
        labelAktivierung.setText("");
        labelLp.setText("");
        vbox.setVisible(false);

        String deviceId = SessionState.getRemoteDeviceId();
        // An empty remote device id means the product is not activated; the trip list is still
        // loaded, but the table and every action button stay disabled.
        if (deviceId.isEmpty())
        {
            labelAktivierung.setText(LocalizedStrings.getNotActivatedLabel() + ".");
            labelAktivierung.setStyle("-fx-text-fill: #d61010");
            buttonAnmelden.setDisable(true);
            tabelle.setDisable(true);
            buttonEigeneLeitstellenfahrt.setDisable(true);
            buttonMeineLeitstellenfahrten.setDisable(true);
            buttonPrivateLeitstellenfahrt.setDisable(true);
            tabBorderPane.setDisable(true);
            buttonMail.setDisable(true);
            buttonLP.setDisable(true);
            buttonApp.setDisable(true);

            leitstellenfahrtenAktualisieren();
        }
        else
        {
            // Shows the LP value held in the session right away; `syncInstalledBusses` replaces it
            // once the server returns an updated value.
            labelLp.setText(Formatter.formatNumber(LeitstellenSession.getModus(), 0) + " LP");
            vbox.getChildren().remove(hboxAktivierung);
            vbox.getChildren().remove(labelAktivierung);
            vbox.getChildren().remove(separatorAktivierung);
            // The removed activation row frees vertical space, so the table grows by 80 pixels to
            // fill it.
            hboxTabelle.setPrefHeight(hboxTabelle.getPrefHeight() + 80);

            HeartbeatThread.startHeartbeat();
            // Each of these starts its own thread or `runLater` and returns at once, so their
            // results can arrive in any order.
            leitstellenfahrtenAktualisieren();
            loadCharacterImage();
            loadUnreadCount();
            syncInstalledBusses();
            promptUsername();
            openPendingRating();
        }
    }

    /**
     * Runs on a worker thread: hashes each installed bus as folder name + "#-#-#" + bus name,
     * sends the list of hash strings with the device id, stores the returned value via
     * `LeitstellenSession.setModus` and shows it as LP on the FX thread.
     */
    private void syncInstalledBusses()
    {
        new Thread(() ->
        {
            ArrayList<String> installierteBusse = new ArrayList<>();
            for (Vehicle bus : ContentLoader.getInstance().getBuses())
            {
                try
                {
                    // `Arrays.toString` turns the hash bytes into text such as "[12, -5, ...]"; a
                    // bus whose hash throws `NoSuchAlgorithmException` is left out of the list
                    // without notice.
                    installierteBusse.add(Arrays.toString(Formatter.computeHash(bus.getFolderName() + "#-#-#" + bus.getName())));
                }
                catch (NoSuchAlgorithmException ex)
                {
                    // Ignorieren
                }
            }
            LeitstellenSession.setModus(BbsMain.getActiveBbs().lsetInstallierteBusse2(installierteBusse, SessionState.getRemoteDeviceId()));
            // The label must be changed on the FX thread, so only the UI update is posted back;
            // the server call above stays on the worker.
            Platform.runLater(() ->
            {
                labelLp.setText(Formatter.formatNumber(LeitstellenSession.getModus(), 0) + " LP");
            });
        }).start();
    }

    /**
     * Only when the session has no control-centre code does this ask for a user name. The dialog
     * repeats until the server accepts a name, so the user cannot leave with no name.
     */
    private void promptUsername()
    {
        // Benutzername-Prüfung
        if (LeitstellenSession.getLeitstelleCode().isEmpty())
        {
            Platform.runLater(() ->
            {
                boolean benutzernameAusgewaehlt = false;
                while (!benutzernameAusgewaehlt)
                {
                    String eingabe = DialogHelper.showTextInput(LocalizedStrings.usernameLabel(), "", LocalizedStrings.getChooseUsernamePrompt() + LocalizedStrings.getLabelSeparator());
                    // Cancelling the dialog gives null, which is treated as empty input and goes
                    // through the same validation, so cancel does not end the loop.
                    if (eingabe == null)
                        eingabe = "";
                    // Only ASCII spaces are trimmed, from the end and then from the start; tabs or
                    // other whitespace stay and are left to `isValidUsername`.
                    while (eingabe.endsWith(" "))
                        eingabe = eingabe.substring(0, eingabe.length() - 1);
                    while (eingabe.startsWith(" "))
                        eingabe = eingabe.substring(1);

                    if (InputValidator.isValidUsername(eingabe))
                    {
                        byte antwort = BbsMain.getActiveBbs().lneuerBenutzername(eingabe, SessionState.getRemoteDeviceId());
                        // A response of 1 means the server took the name; any other byte is
                        // reported as "name taken" and the dialog repeats. An exception from
                        // `activateSession` is ignored and still ends the loop.
                        if (antwort == 1)
                        {
                            try
                            {
                                LeitstellenSession.activateSession();
                            }
                            catch (Exception ex)
                            {
                                // Ignorieren
                            }
                            benutzernameAusgewaehlt = true;
                        }
                        else
                        {
                            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getUsernameTakenMessage());
                        }
                    }
                    else
                    {
                        DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.invalidInputText());
                    }
                }
            });
        }
    }

    /**
     * Asks the server on a worker thread whether a finished trip is still waiting for this user's
     * rating. If so, it opens the rating form for that trip with `neueBewertung` false, unlike the
     * row's rate button, which sets it true.
     */
    private void openPendingRating()
    {
        new Thread(() ->
        {
            LLeitstellenfahrtDto leitstellenfahrtDto = BbsMain.getActiveBbs().lgetOffeneBewertung(SessionState.getRemoteDeviceId());
            if (leitstellenfahrtDto != null)
            {
                Platform.runLater(() ->
                {
                    BewertungController.leitstellenfahrt = leitstellenfahrtDto;
                    BewertungController.neueBewertung = false;
                    FriendsPanel.stopRefreshing();
                    FormManager.getInstance().showForm("formulareL/Bewertung");
                });
            }
        }).start();
    }

    /**
     * Blanks the label, then fetches the unread count off the FX thread. A count below 1 is shown
     * in green and any positive count in red, for example 0 green and 3 red.
     */
    private void loadUnreadCount()
    {
        labelUngeleseneNachrichten.setText("");
        new Thread(() ->
        {
            short ungeleseneNachrichten = BbsMain.getActiveBbs().ungeleseneLNachrichten(SessionState.getRemoteDeviceId());

            Platform.runLater(() ->
            {
                labelUngeleseneNachrichten.setText(String.valueOf(ungeleseneNachrichten));

                if (ungeleseneNachrichten < 1)
                    labelUngeleseneNachrichten.setTextFill(Paint.valueOf("#0B610B"));
                else
                    labelUngeleseneNachrichten.setTextFill(Paint.valueOf("#d61010"));
            });
        }).start();
    }

    /**
     * A signed-in account (non-null with id above 0) goes back to the splash screen with
     * `fromLogin` set; without one, the exit is logged and the whole application closes.
     */
    @FXML
    void beenden(ActionEvent event)
    {
        // --------------------------------------------------------------------------------
        // Zurück zum SplashScreen
        // --------------------------------------------------------------------------------
        if ((SessionState.getAccount() != null) && (SessionState.getAccount().getId() > 0))
        {
            LoadingScreenController.fromLogin = true;
            FriendsPanel.stopRefreshing();
            FormManager.getInstance().showForm("formulareL/SplashScreen");
        }
        else // App beenden
        {
            FileLog.getMainLog().addEntry("EXIT: Leitstellen-Simulator beenden", false, true);
            LeitstellenSession.exitApplication();
        }
    }

    /**
     * Reloads the trip list. It swaps the table back into `hboxTabelle`, stops friend polling,
     * clears rows and disables refresh for five seconds. A worker then fetches and sorts trips,
     * and the FX thread applies the active filter, builds rows, updates the "my trips" counter and
     * fills the featured box. The `finally` block always re-enables the form, even after a failed
     * load.
     */
    @FXML
    private void leitstellenfahrtenAktualisieren()
    {
        // --------------------------------------------------------------------------------
        // Reset
        // --------------------------------------------------------------------------------
        hboxTabelle.getChildren().clear();
        hboxTabelle.getChildren().add(tabelle);
        FriendsPanel.stopRefreshing();
        tabelle.setPlaceholder(new Label(""));
        tabelle.getItems().clear();
        tabBorderPane.setDisable(true);
        buttonRefresh.setDisable(true);
        buttonRefresh.setVisible(true);
        // Resets the add-friend toggle, which acts as a push button, in case the friends view left
        // it pressed.
        this.buttonFreundHinzufuegen.setSelected(false);
        // Five-second cooldown on refresh: the button is re-enabled in `finally`, so an
        // interrupted sleep still re-enables it.
        new Thread(() -> {try{Thread.sleep(5000);}catch(InterruptedException e){return;}finally{Platform.runLater(() -> this.buttonRefresh.setDisable(false));}}).start();


        // --------------------------------------------------------------------------------
        // Leitstellenfahrten laden
        // --------------------------------------------------------------------------------
        new Thread(() ->
        {
            try
            {
                // The server call gets the device id and the session's company list; any exception
                // here or in the sort is caught below and shown as a connection error.
                List<LLeitstellenfahrtDto> leitstellenfahrten = BbsMain.getActiveBbs().getAlleLeitstellenfahrten(SessionState.getRemoteDeviceId(), LeitstellenSession.getBbsBetriebe());
                // Orders trips by start time ascending, then by fewer registrations first, then by
                // larger participant limit first. Example: two trips at the same start with 3 and
                // 5 registrations put the one with 3 first; with equal counts, a limit of 20 comes
                // before 12.
                Collections.sort(leitstellenfahrten, (LLeitstellenfahrtDto o1, LLeitstellenfahrtDto o2) ->
                {
                    if (!o1.getStart().equals(o2.getStart()))
                    {
                        return o1.getStart().compareTo(o2.getStart());
                    }
                    else if (o1.getAngemeldeteTeilnehmerAnzahl() != o2.getAngemeldeteTeilnehmerAnzahl())
                    {
                        return Short.compare(o1.getAngemeldeteTeilnehmerAnzahl(), o2.getAngemeldeteTeilnehmerAnzahl());
                    }
                    else // Leitstellen Mit mehr erlaubten Teilnehmern zuerst
                    {
                        return Short.compare(o2.getMaxTeilnehmer(), o1.getMaxTeilnehmer());
                    }
                });

                // The current time is read once, so the filter, every row's enter check and the
                // featured-trip rules all use the same instant.
                Calendar aktuelleZeit = SessionState.getCurrentCalendar();
                Platform.runLater(() ->
                {
                    for (LLeitstellenfahrtDto dto : leitstellenfahrten)
                    {
                        // --------------------------------------------------------------------------------
                        // Angezeigte Einträge filtern
                        // --------------------------------------------------------------------------------
                        if ((((buttonMeineLeitstellenfahrten.isSelected() && (dto.isUserIstVeranstalter() || dto.isUserIstAngemeldet())) || (buttonOeffentlicheLeitstellenfahrten.isSelected() && dto.getEnde() > aktuelleZeit.getTimeInMillis() && dto.isOeffentlich() && dto.getStatus() < 3 && dto.getSprache().length() > 1))
                                && ((dto.getEnde() > aktuelleZeit.getTimeInMillis()) || (dto.getStatus() != 3)))
                                && ((dto.getStart() > aktuelleZeit.getTimeInMillis()) || dto.isLeitstelleBesetzt() || dto.isUserIstAngemeldet() || dto.isUserIstVeranstalter()))
                        {
                            tabelle.getItems().add(new LeitstellenfahrtRow(dto, aktuelleZeit.getTimeInMillis()));
                        }
                    }

                    // --------------------------------------------------------------------------------
                    // Empty message
                    // --------------------------------------------------------------------------------
                    if (buttonOeffentlicheLeitstellenfahrten.isSelected())
                    {
                        tabelle.setPlaceholder(new Label(LocalizedStrings.getNoPublicEventsMessage()));

                        // Counts trips listed in the public view that the user organises or joined
                        // and that can be entered now. Example: two such running trips turn the
                        // label into "My trips (2)"; zero restores the plain label.
                        int anzahlAktiveMeineLeitstellenfahrten = 0;
                        for (LeitstellenfahrtRow leitstellenfahrtTabelle : tabelle.getItems())
                        {
                            if ((leitstellenfahrtTabelle.dto.isUserIstVeranstalter() || leitstellenfahrtTabelle.dto.isUserIstAngemeldet()) && leitstellenfahrtTabelle.kannBetretenWerden)
                                anzahlAktiveMeineLeitstellenfahrten++;
                                
                        }

                        if (anzahlAktiveMeineLeitstellenfahrten > 0)
                            buttonMeineLeitstellenfahrten.setText(LocalizedStrings.getMyEventsLabel() + " (" + anzahlAktiveMeineLeitstellenfahrten + ")");
                        else
                            buttonMeineLeitstellenfahrten.setText(LocalizedStrings.getMyEventsLabel());
                    }
                    else
                    {
                        tabelle.setPlaceholder(new Label("-"));
                    }

                    // The copy is taken before the date column joins the sort order, so the
                    // featured-trip loop below walks the rows in the server-sorted order (earliest
                    // start first), whatever direction the table shows.
                    List<LeitstellenfahrtRow> items = new ArrayList<>();
                    for (LeitstellenfahrtRow leitstellenfahrtTabelle : tabelle.getItems())
                    {
                        items.add(leitstellenfahrtTabelle); // Kopie
                    }

                    // "My trips" lists the newest dates first, the other views the soonest first.
                    if (buttonMeineLeitstellenfahrten.isSelected())
                        spalteDatum.setSortType(TableColumn.SortType.DESCENDING);
                    else
                        spalteDatum.setSortType(TableColumn.SortType.ASCENDING);

                    tabelle.getSortOrder().add(spalteDatum);

                    // --------------------------------------------------------------------------------
                    // aktuelle Veranstaltung
                    // --------------------------------------------------------------------------------
                    this.clearInfoLabels();

                    // Picks the first trip in start order that is not skipped and shows it in the
                    // featured box; `break` ends the loop after one.
                    for (LeitstellenfahrtRow leitstellenfahrtTabelle : items)
                    {
                        LLeitstellenfahrtDto dto = leitstellenfahrtTabelle.dto;

                        // A trip is skipped when its status is 3 or higher, or it is public and
                        // ends within the next hour (end ≤ now + 3,600,000 ms). It is also skipped
                        // when it ended, has a language code of one character or less, or is full
                        // without the user, and it is public or not yet started. Example: a public
                        // trip ending in 30 minutes is skipped even if it is still running.
                        if ((dto.getStatus() >= 3) ||
                            ((dto.getEnde() <= (aktuelleZeit.getTimeInMillis() + 60 * 60 * 1000)) && dto.isOeffentlich()) ||
                            ((dto.getEnde() <= aktuelleZeit.getTimeInMillis()) || (dto.getSprache().length() <= 1) || (dto.getAngemeldeteTeilnehmerAnzahl() >= dto.getMaxTeilnehmer() && !dto.isUserIstAngemeldet() && !dto.isUserIstVeranstalter())) && (dto.isOeffentlich() || (dto.getStart() >= aktuelleZeit.getTimeInMillis())))
                            continue;

                        hboxAktuelleLeitstellenfahrt.setVisible(true);
                        labelVeranstalter.setText(dto.getVeranstalterName());
                        labelKarte.setText(dto.getKartenName());
                        // A running trip shows the live player count in bold red, with "until" the
                        // end time for public trips and "since" the start time for private ones; a
                        // future trip shows its day label and time span in white.
                        if (aktuelleZeit.getTimeInMillis() >= dto.getStart())
                        {
                            if (dto.isOeffentlich())
                                labelZeit.setText(dto.getAktuelleTeilnehmerAnzahl() + " " + LocalizedStrings.getPlayersLabel2() + "\n" + LocalizedStrings.getUntilLabel() + " " + DateTimeUtils.formatHourMinute(dto.getEnde(), true));
                            else
                                labelZeit.setText(dto.getAktuelleTeilnehmerAnzahl() + " " + LocalizedStrings.getPlayersLabel2() + "\n" + LocalizedStrings.getSinceLabel() + " " + DateTimeUtils.formatHourMinute(dto.getStart(), true));

                            labelZeit.setStyle("-fx-text-fill: #FF0000; -fx-font-weight: BOLD; -fx-font-size: 18");
                        }
                        else
                        {
                            labelZeit.setText(LeitstellenSession.formatDayLabel(dto.getStart(), aktuelleZeit.getTimeInMillis()) + "\n" + DateTimeUtils.formatHourMinute(dto.getStart(), true) + " - " + DateTimeUtils.formatHourMinute(dto.getEnde(), true));
                            labelZeit.setStyle("-fx-text-fill: #FFFFFF; -fx-font-weight: NORMAL; -fx-font-size: 18");
                        }

                        // The featured button copies the row's own action handler, so both start
                        // the same action; if the row has no button (for example a "full" marker),
                        // the featured button is hidden.
                        Button tabellenButton = findJoinButton(dto);
                        if (tabellenButton != null)
                        {
                            if (dto.isUserIstVeranstalter())
                            {
                                // The label follows the role: organisers see "enter" or "manage",
                                // registered users "enter" or "cancel", everyone else "register".
                                // `canEnterFahrt` reads the flag the row computed.
                                if (this.canEnterFahrt(dto))
                                    buttonAnmelden.setText(LocalizedStrings.getEnterLabel());
                                else
                                    buttonAnmelden.setText(LocalizedStrings.getManageLabel());
                            }
                            else if (dto.isUserIstAngemeldet())
                            {
                                if (this.canEnterFahrt(dto))
                                    buttonAnmelden.setText(LocalizedStrings.getEnterLabel());
                                else
                                    buttonAnmelden.setText(LocalizedStrings.getCancelLabel());
                            }
                            else
                                buttonAnmelden.setText(LocalizedStrings.getRegisterLabel());

                            buttonAnmelden.setOnAction(tabellenButton.getOnAction());
                            buttonAnmelden.setVisible(true);
                        }
                        else
                        {
                            buttonAnmelden.setVisible(false);
                        }

                        break;
                    }

                    vbox.setVisible(true);
                    form.setDisable(false);
                });
            }
            catch (Exception ex)
            {
                // A load failure is logged and reported once; the `finally` block below still
                // unlocks the form so the user can press refresh again.
                Logger.getLogger(LeitstellenfahrtController.class.getName()).log(Level.SEVERE, null, ex);
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoServerConnectionMessage(), "", true);
            }
            finally
            {
                // Runs after the success `runLater` has been queued, so the form is always
                // re-enabled; the tab pane stays disabled only for an unactivated device.
                Platform.runLater(() -> {
                    if (!SessionState.getRemoteDeviceId().isEmpty())
                        tabBorderPane.setDisable(false);

                    vbox.setVisible(true);
                    form.setDisable(false);
                });
            }
        }).start();
    }

    /**
     * Replaces the table with a scroll pane showing the friends box, blanks the featured box and
     * hides refresh. It then loads friends and starts the periodic friend refresh, which
     * `leitstellenfahrtenAktualisieren` and every navigation handler stop again.
     */
    @FXML
    private void freundeAktualisieren()
    {
        this.tabBorderPane.setDisable(true);
        this.hboxTabelle.getChildren().clear();
        // Horizontal scrolling is turned off and the pane is moved down 8 pixels to line up with
        // the table area it replaces.
        ScrollPane scrollPane = new ScrollPane(FriendsPanel.getFriendsBox());
        scrollPane.setHbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
        scrollPane.setTranslateY(8);
        this.hboxTabelle.getChildren().add(scrollPane);
        this.clearInfoLabels();
        this.buttonRefresh.setVisible(false);
        FriendsPanel.loadFriends();
        FriendsPanel.startRefreshing();
    }

    /**
     * Blanks the featured-trip box and hides its button; called before the featured box is
     * refilled and when switching to the friends view.
     */
    private void clearInfoLabels()
    {
        labelKarte.setText("");
        labelVeranstalter.setText("");
        labelZeit.setText("");
        buttonAnmelden.setVisible(false);
    }

    @FXML
    private void freundHinzufuegen()
    {
        // The dialog result goes to `sendFriendRequest` unchanged, including null when cancelled;
        // the toggle is then reset because it is used as a one-shot button.
        FriendsPanel.sendFriendRequest(DialogHelper.showTextInput(LocalizedStrings.getAddFriendLabel(), LocalizedStrings.getAddFriendLabel(), LocalizedStrings.usernameLabel() + LocalizedStrings.getLabelSeparator()));
        this.buttonFreundHinzufuegen.setSelected(false);
    }

    @FXML
    private void charakterAendern(MouseEvent event)
    {
        FriendsPanel.stopRefreshing();
        FormManager.getInstance().showForm("formulareL/CharakterAuswahl");
    }

    /**
     * A character id of 0 means none was chosen, so the character selection form opens on the next
     * FX pulse instead of loading an image.
     */
    private void loadCharacterImage()
    {
        if (LeitstellenSession.getCharakter() == 0)
        {
            Platform.runLater(() ->
            {
                charakterAendern(null);
            });
        }
        else if (FileUtils.fileExists(Formatter.resolvePath("Charakter\\" + LeitstellenSession.getCharakter() + ".jpg")))
        {
            Rectangle2D primScreenBounds = Screen.getPrimary().getVisualBounds();
            // Default size is a tenth of the primary screen's visible height, for example 108
            // pixels on a 1080-pixel-high area. Because `initialize` sets the control-centre mode
            // before this runs, this screen always ends up in the fixed 64-pixel branches below.
            double bildGroesse = primScreenBounds.getHeight() / 10;

            if (FormManager.getInstance().isWindowMode())
            {
                // Outside control-centre mode the image is placed in the top-right corner: at a
                // fixed x of 1025 in window mode, or 20 pixels from the right screen edge in
                // full-screen mode.
                if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE)
                {
                    imageview.setLayoutY(2);
                    imageview.setLayoutX(1025);
                }
                else
                {
                    bildGroesse = 64.0;
                }
            }
            else
            {
                if (SessionState.getGameMode() != SessionState.MODE_CONTROL_CENTRE)
                {
                    imageview.setLayoutY(20);
                    imageview.setLayoutX(primScreenBounds.getWidth() - bildGroesse - 20);
                }
                else
                {
                    bildGroesse = 64.0;
                }
            }

            imageview.setFitHeight(bildGroesse);
            imageview.setFitWidth(bildGroesse);
            // The fit size is already applied to the view, so the variable is reused for the load
            // resolution: the image is loaded at 1000×1000 and scaled down to the fit size.
            bildGroesse = 1000.0;
            FormManager.getInstance().loadImageView(imageview, Formatter.resolvePath("Charakter\\" + LeitstellenSession.getCharakter() + ".jpg"), (int)bildGroesse, (int)bildGroesse);
        }
    }

    @FXML
    void appOeffnen(ActionEvent event)
    {
        FriendsPanel.stopRefreshing();
        FormManager.getInstance().showForm("formulareL/App");
    }

    @FXML
    void einstellungenOeffnen(ActionEvent event)
    {
        FriendsPanel.stopRefreshing();
        FormManager.getInstance().showForm("formulareL/Einstellungen");
    }

    @FXML
    void lizenzErwerben(ActionEvent event)
    {
        // The shop page's language parameter is "de" only for the "deu" setting; every other
        // language gets "en".
        String lang = "en";
        if (AppSettings.getLanguage().equals("deu"))
            lang = "de";

        Formatter.openInBrowser("https://vendor.example/leitstellen-simulator/kaufen.php?lang=" + lang);
    }

    @FXML
    void produktAktivieren(ActionEvent event)
    {
        FriendsPanel.stopRefreshing();
        FormManager.getInstance().showForm("formulareL/ProduktAktivieren");
    }

    @FXML
    void eigeneLeitstellenfahrt(ActionEvent event)
    {
        FriendsPanel.stopRefreshing();
        FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtAuswahl");
    }

    @FXML
    void teilnahmePrivateLeitstellenfahrt(ActionEvent event)
    {
        // Cancel (null) does nothing; an empty code shows an invalid-input error; any other code
        // is looked up on the server while the whole form is disabled.
        String code = DialogHelper.showTextInput(LocalizedStrings.getPrivateEventTitle(), LocalizedStrings.getOrganizerCodePrompt(), "");
        if (code != null)
        {
            if (!code.isEmpty())
            {
                form.setDisable(true);
                new Thread(() ->
                {
                    try
                    {
                        // The result is stored in a static field of the signup controller, which
                        // the signup form reads; a null result means no private trip has that
                        // code.
                        EventSignupController.selectedEvent = BbsMain.getActiveBbs().getPrivateLeitstellenfahrt(code);
                        Platform.runLater(() ->
                        {
                            if (EventSignupController.selectedEvent != null)
                            {
                                FriendsPanel.stopRefreshing();
                                FormManager.getInstance().showForm("formulareL/LeitstellenfahrtAnmeldung");
                            }
                            else
                            {
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getInvalidKeyMessage(), "");
                            }
                        });
                    }
                    catch (Exception ex)
                    {
                        Logger.getLogger(LeitstellenfahrtController.class.getName()).log(Level.SEVERE, null, ex);
                        DialogHelper.showConnectionError();
                    }
                    finally
                    {
                        // Re-enables the form whether the lookup succeeded, found nothing or
                        // failed.
                        Platform.runLater(() -> form.setDisable(false));
                    }
                }).start();
            }
            else
            {
                DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), "");
            }
        }
    }

    @FXML
    void postfachOeffnen(ActionEvent event)
    {
        // Sets where the mailbox returns to and opens it in private mode, unlike the organiser's
        // mailbox button in the rows, which opens it in non-private mode.
        MailboxController.setLastForm("formulareL/Hauptmenue");
        MailboxController.setPrivateMailbox(true);
        MailComposeController.leitstellenMode = true;
        FriendsPanel.stopRefreshing();
        FormManager.getInstance().showForm("formulareL/Postfach");
    }

    /**
     * Finds the row with the same trip id and returns its first action button inside the
     * `anmelden` box, checking direct `Button` children and buttons nested one level deep in an
     * `HBox`. Example: for a registered user whose trip cannot be entered yet, the box holds an
     * empty spacer `HBox`, a label and an `HBox` with the cancel button, so the cancel button is
     * returned. Returns null when no row matches or the box holds no button.
     */
    private Button findJoinButton(LLeitstellenfahrtDto dto)
    {
        for (LeitstellenfahrtRow leitstellenfahrtTabelle : tabelle.getItems())
        {
            if (leitstellenfahrtTabelle.dto.getId().equals(dto.getId()))
            {
                for (Node node : leitstellenfahrtTabelle.getAnmelden().getChildren())
                {
                    if (node instanceof HBox)
                    {
                        HBox hBox = (HBox) node;
                        for (Node node2 : hBox.getChildren())
                        {
                            if (node2 instanceof Button)
                                return (Button)node2;
                        }
                    }
                    
                    if (node instanceof Button)
                        return (Button)node;
                }
            }
        }
        return null;
    }
    
    /**
     * Reads the enter flag from the row already built for the same trip id, instead of recomputing
     * it; a trip without a row counts as not enterable.
     */
    private boolean canEnterFahrt(LLeitstellenfahrtDto dto)
    {
        for (LeitstellenfahrtRow leitstellenfahrtTabelle : tabelle.getItems())
        {
            if (leitstellenfahrtTabelle.dto.getId().equals(dto.getId()))
            {
                return leitstellenfahrtTabelle.kannBetretenWerden;
            }
        }
        return false;
    }
    
    /**
     * One table row per trip: the constructor builds every cell node and its click handlers from
     * the DTO and the given current time. It is an inner (non-static) class so its handlers can
     * use the controller's `form` and call `leitstellenfahrtenAktualisieren`. The `anmelden` box
     * is also searched by `findJoinButton`, so its child layout matters outside this class.
     */
    public class LeitstellenfahrtRow implements Tabellenklasse
    {
        private LLeitstellenfahrtDto dto;
        private Label           datum           = new Label(""); // id enthält millis für Sortierung
        private String          zeit;
        private Label           veranstalter    = new Label();
        private Button          buttonNachricht = new Button("");
        private HBox            bewertung       = new HBox();
        private Label           sprache         = new Label("");
        private Label           karte;
        private short           teilnehmer;
        private Label           anmeldungen     = new Label("");
        private VBox            anmelden        = new VBox();
        /**
         * Computed once per row from `LeitstellenSession.isTripActive` at the load's current time;
         * it drives the row colour, the featured-box label and which action buttons appear.
         */
        private boolean         kannBetretenWerden = false;

        LeitstellenfahrtRow(final LLeitstellenfahrtDto dto, long aktuelleZeitMillis)
        {
            this.setDto(dto);

            // The id holds the raw start millis so the date column sorts by time even though the
            // text is a day label.
            datum.setText(LeitstellenSession.formatDayLabel(dto.getStart(), aktuelleZeitMillis));
            datum.setId(String.valueOf(dto.getStart()));
            // Start and end less than one minute apart show only the start time, for example
            // "20:00" instead of "20:00 - 20:00".
            if (Math.abs(dto.getStart() - dto.getEnde()) < 60 * 1000)
                zeit = DateTimeUtils.formatHourMinute(dto.getStart(), true);
            else
                zeit = DateTimeUtils.formatHourMinute(dto.getStart(), true) + " - " + DateTimeUtils.formatHourMinute(dto.getEnde(), true);
            kannBetretenWerden = LeitstellenSession.isTripActive(dto, aktuelleZeitMillis);
            veranstalter.setText(dto.getVeranstalterName());
            veranstalter.setWrapText(true);
            veranstalter.setTextAlignment(TextAlignment.CENTER);

            // --------------------------------------------------------------------------------
            // Nachricht an den Veranstalter
            // --------------------------------------------------------------------------------
            if (dto.isUserIstVeranstalter() || dto.getStatus() >= 3)
            {
                buttonNachricht.setVisible(false);
            }
            else
            {
                FormManager.getInstance().loadLabeledImageSized(buttonNachricht, "message", 24, 24, 48, 48);
                buttonNachricht.setStyle("-fx-padding: 5 5 5 5");
                buttonNachricht.getStyleClass().add("table-button");
                buttonNachricht.setOnAction((ActionEvent event) ->
                {
                    // The preselected recipient text is the organiser name followed by the start
                    // date-time (its space replaced by ", ") and the map name in parentheses.
                    MailComposeController.preselectedName = dto.getVeranstalterName() + " (" + DateTimeUtils.formatDateTime(dto.getStart(), true).replace(" ", ", ") + ", " + dto.getKartenName() + ")";
                    MailComposeController.leitstellenMode = true;
                    MailComposeController.setReplyTemplate(null);
                    MailComposeController.setQuotedText("");
                    MailboxController.setPrivateMailbox(true);
                    MailComposeController.setReturnForm("formulareL/Hauptmenue");
                    FriendsPanel.stopRefreshing();
                    FormManager.getInstance().showForm("formulareL/PostfachNeueNachricht");
                });

                buttonNachricht.setTooltip(new Tooltip("Nachricht an den Veranstalter"));
            }

            // --------------------------------------------------------------------------------
            // Bewertung
            // --------------------------------------------------------------------------------
            Rating rating = new Rating();
            rating.setPartialRating(true);
            rating.setRating(dto.getBewertung());
            rating.setUpdateOnHover(false);
            rating.setDisable(true);
            rating.setMaxHeight(16);
            rating.setMaxWidth(80);
            rating.setScaleX(0.4);
            rating.setScaleY(0.4);

            Region region1 = new Region();
            HBox.setHgrow(region1, Priority.ALWAYS);
            bewertung.getChildren().add(region1);
            bewertung.getChildren().add(rating);
            bewertung.setAlignment(Pos.CENTER);
            bewertung.setSpacing(-40);

            // Ratings of -1 or higher get a text label with one decimal and a comma separator, and
            // any negative value among them shows "-"; values below -1 get an empty spacer of the
            // same 350-pixel width so the stars stay aligned.
            if (dto.getBewertung() >= -1.0f)
            {
                String bewertungsStr = String.valueOf(Formatter.formatNumber(dto.getBewertung(), 1)).replace(".", ",");
                Label label = new Label(bewertungsStr);
                if (dto.getBewertung() < 0.0)
                    label.setText("-");
                label.setStyle("-fx-font-weight: BOLD; -fx-font-size: 12");
                label.setPrefWidth(350);
                bewertung.getChildren().add(label);
            }
            else
            {
                HBox luecke = new HBox();
                luecke.setPrefWidth(350);
                bewertung.getChildren().add(luecke);
            }
            bewertung.setCursor(Cursor.HAND);
            // Clicking the rating box opens the organiser's rating list; the main company id is
            // converted through its string form and stays null when the trip has none.
            bewertung.setOnMouseClicked((MouseEvent event) ->
            {
                Integer betrieb = null;
                if (dto.getHauptBetrieb() != null)
                    betrieb = Integer.parseInt(dto.getHauptBetrieb().toString());

                new RatingListPopOver(betrieb, dto.getVeranstalterName(), bewertung);
            });


            // --------------------------------------------------------------------------------
            // Sprache
            // --------------------------------------------------------------------------------
            if (dto.getSprache().isEmpty())
                sprache.setText("?");
            else
                BbsMain.setFlagImage(dto.getSprache(), sprache, dto.isEnglisch());
            sprache.setId(dto.getSprache());

            // --------------------------------------------------------------------------------
            // Karte
            // --------------------------------------------------------------------------------
            karte = new Label(dto.getKartenName());
            // A positive bonus adds a second line such as "15% ..." under the map name; session
            // ids below 4 also get a line with the trip id and live player count.
            if (dto.getBonus() > 0)
                karte.setText(karte.getText() + "\n" + dto.getBonus() + "% " + LocalizedStrings.getDriverBonusLabel());
            if (LeitstellenSession.getSessionId() < 4)
                karte.setText(karte.getText() + "\nID: " + dto.getId() + " / Spieler: " + dto.getAktuelleTeilnehmerAnzahl());
            karte.setTextAlignment(TextAlignment.CENTER);

            // --------------------------------------------------------------------------------
            // Teilnehmer
            // --------------------------------------------------------------------------------
            this.teilnehmer = dto.getMaxTeilnehmer();

            // --------------------------------------------------------------------------------
            // Anmeldungen
            // --------------------------------------------------------------------------------
            anmeldungen.setText(" " + dto.getAngemeldeteTeilnehmerAnzahl() + " ");
            // Colour shows the fill level. Example with min 4 and max 10: 3 registrations are
            // black, 4 to 9 green, 10 or more red.
            anmeldungen.setId(String.valueOf(dto.getAngemeldeteTeilnehmerAnzahl())); // Id ist für Sortierung

            anmeldungen.setFont(Font.font("System", FontWeight.BOLD, 15));
            if (dto.getAngemeldeteTeilnehmerAnzahl() < dto.getMinTeilnehmer())
                anmeldungen.setTextFill(Paint.valueOf("#000000"));
            else if (dto.getAngemeldeteTeilnehmerAnzahl() >= dto.getMaxTeilnehmer())
                anmeldungen.setTextFill(Paint.valueOf("#FF0000"));
            else
                anmeldungen.setTextFill(Paint.valueOf("#0B610B"));

            anmeldungen.setCursor(Cursor.HAND);
            // Clicking the registration count opens the participant list for this trip, anchored
            // on the label.
            anmeldungen.setOnMouseClicked((MouseEvent event) ->
            {
                new ParticipantListPopOver(dto.getId(), anmeldungen);
            });


            // --------------------------------------------------------------------------------
            // Anmelden / Abmelden / Status
            // --------------------------------------------------------------------------------
            if (dto.getStatus() == 3)
            {
                Label voll = new Label(LocalizedStrings.getCanceled());
                FormManager.getInstance().loadLabeledImageSized(voll, "ungueltig", 24, 24, 96, 96);
                anmelden.getChildren().add(voll);
            }
            else if (dto.getStatus() == 5) // Auswertung
            {
                Button buttonAuswertung = new Button("");
                FormManager.getInstance().loadLabeledImageSized(buttonAuswertung, "auswertung-weiss", 24, 24, 48, 48);
                buttonAuswertung.setOnAction((ActionEvent event) ->
                {
                    // Opening the evaluation stores the trip in the session first, since the
                    // evaluation form is given no other reference to it.
                    SessionState.setControlCenterTrip(dto);
                    AuswertungDetailController.weiterGewaehlt = true;
                    FriendsPanel.stopRefreshing();
                    FormManager.getInstance().showForm("formulareL/AuswertungDetail");
                });
                buttonAuswertung.getStyleClass().add("table-button");
                anmelden.getChildren().add(buttonAuswertung);
            }
            else if (dto.isUserIstAngemeldet() && !dto.isUserIstVeranstalter())
            {
                Button buttonBetreten = null;
                // The enter button is only built while the trip can be entered; otherwise a
                // 10-pixel spacer takes its place.
                if (kannBetretenWerden)
                {
                    Label label = new Label(dto.getAktuelleTeilnehmerAnzahl() + " " + LocalizedStrings.getPlayersLabel2());
                    label.setStyle("-fx-text-fill: #FF0000; -fx-font-weight: BOLD; -fx-font-size: 15");
                    anmelden.getChildren().add(label);

                    buttonBetreten = new Button("");
                    buttonBetreten.getStyleClass().add("table-button");
                    FormManager.getInstance().loadLabeledImageSized(buttonBetreten, "enter", 24, 24, 48, 48);
                    buttonBetreten.setOnAction((ActionEvent event) ->
                    {
                        form.setDisable(true);

                        new Thread(() ->
                        {
                            try
                            {
                                // Fetches a fresh copy of the trip by id before starting it, so
                                // the trip starts with current server data rather than the list's
                                // copy.
                                LLeitstellenfahrtDto dtoAktuell = BbsMain.getActiveBbs().getLeitstellenfahrt(dto.getId(), SessionState.getRemoteDeviceId());
                                Platform.runLater(() ->
                                {
                                    LeitstellenSession.startTrip(dtoAktuell, false, form);
                                });
                            }
                            catch (Exception ex)
                            {
                                DialogHelper.showConnectionError();
                            }
                            finally
                            {
                                // Unlocks the form after the attempt whether the fetch worked or
                                // not.
                                Platform.runLater(() -> form.setDisable(false));
                            }
                        }).start();
                    });
                    anmelden.getChildren().add(buttonBetreten);
                }
                else
                {
                    HBox hBox = new HBox();
                    hBox.setPrefHeight(10);
                    anmelden.getChildren().add(hBox);
                }

                Label angemeldet = new Label(LocalizedStrings.getRegisteredLabel());
                FormManager.getInstance().loadLabeledImageSized(angemeldet, "gueltig-hell", 24, 24, 256, 256);
                angemeldet.setFont(Font.font("System", FontWeight.BOLD, 15));
                anmelden.getChildren().add(angemeldet);

                Button buttonAbmelden = new Button("");
                buttonAbmelden.setFont(Font.font("System", FontWeight.BOLD, 14));
                buttonAbmelden.setPrefWidth(150);
                buttonAbmelden.getStyleClass().add("table-button");
                FormManager.getInstance().loadLabeledImageSized(buttonAbmelden, "ungueltig-hell", 24, 24, 256, 256);
                buttonAbmelden.setOnAction((ActionEvent event) ->
                {
                    // Deregistration needs confirmation; afterwards the list is reloaded in
                    // `finally` whether or not the server call succeeded.
                    if (DialogHelper.showConfirmation(LocalizedStrings.getConfirmationTitle(), "", LocalizedStrings.getDeregisterConfirmMessage()))
                    {
                        form.setDisable(true);

                        new Thread(() ->
                        {
                            try
                            {
                                BbsMain.getActiveBbs().labmelden(dto.getId(), SessionState.getRemoteDeviceId());
                            }
                            catch (Exception ex)
                            {
                                DialogHelper.showConnectionError();
                            }
                            finally
                            {
                                Platform.runLater(() ->
                                {
                                    leitstellenfahrtenAktualisieren();
                                });
                            }
                        }).start();
                    }
                });

                // Adding `buttonBetreten` to this `HBox` moves it out of `anmelden`, where it was
                // added above, so it appears once, next to the cancel button. Cancel is offered
                // only before the start time.
                HBox hBox = new HBox();
                anmelden.getChildren().add(hBox);
                hBox.setAlignment(Pos.CENTER);
                hBox.setSpacing(10);
                if (kannBetretenWerden)
                    hBox.getChildren().add(buttonBetreten);
                if (dto.getStart() > aktuelleZeitMillis)
                    hBox.getChildren().add(buttonAbmelden);
            }
            else // nicht angemeldet
            {
                Button buttonAnmelden = new Button("");

                // For the organiser the same button either enters the running trip or opens the
                // chief computer to manage it, depending on `kannBetretenWerden`.
                if (dto.isUserIstVeranstalter())
                {
                    if (kannBetretenWerden)
                        FormManager.getInstance().loadLabeledImageSized(buttonAnmelden, "enter", 24, 24, 48, 48);
                    else
                        FormManager.getInstance().loadLabeledImageSized(buttonAnmelden, "einstellungen-weiss", 24, 24, 256, 256);

                    buttonAnmelden.setOnAction((ActionEvent event) ->
                    {
                        // The session gets the organiser's company and the trip before either
                        // branch, because both the trip start and the chief computer form read
                        // them from `SessionState`.
                        SessionState.setCompanyId(dto.getVeranstalterBetrieb());
                        SessionState.setControlCenterTrip(dto);
                        if (kannBetretenWerden)
                        {
                            SessionState.setPlayerAtPc(false);
                            LeitstellenSession.startTrip(dto, true, form);
                        }
                        else
                        {
                            SessionState.setPlayerAtPc(true);
                            FriendsPanel.stopRefreshing();
                            FormManager.getInstance().showForm("formulareL/ChefComputer");
                        }
                    });
                }
                else
                {
                    FormManager.getInstance().loadLabeledImageSized(buttonAnmelden, "bearbeiten-weiss", 24, 24, 32, 32);

                    // Non-organisers open the signup form with this trip preselected in the signup
                    // controller's static field.
                    buttonAnmelden.setOnAction((ActionEvent event) ->
                    {
                        EventSignupController.selectedEvent = dto;
                        FriendsPanel.stopRefreshing();
                        FormManager.getInstance().showForm("formulareL/LeitstellenfahrtAnmeldung");
                    });
                }
                buttonAnmelden.getStyleClass().add("table-button");
                buttonAnmelden.setFont(Font.font("System", FontWeight.BOLD, 14));
                buttonAnmelden.setPrefWidth(150);

                if (dto.getId().equals(872))
                {
                    System.out.println(dto.getStart());
                    System.out.println(SessionState.getCurrentCalendar().getTimeInMillis());
                }

                // A full marker replaces the button when registrations reached the limit, the user
                // is not the organiser, and the trip has not started or already has at least 85%
                // of its limit playing. Example with a limit of 20 on a running trip: 15 current
                // players is below 17, so the button stays; 18 players shows the marker.
                if (dto.getAngemeldeteTeilnehmerAnzahl() >= dto.getMaxTeilnehmer() && !dto.isUserIstVeranstalter() && 
                        (!(dto.getAktuelleTeilnehmerAnzahl() < dto.getMaxTeilnehmer() * 0.85) ||
                        dto.getStart() >= SessionState.getCurrentCalendar().getTimeInMillis()))
                {
                    Label voll = new Label("");
                    FormManager.getInstance().loadLabeledImageSized(voll, "ungueltig-hell", 24, 24, 256, 256);
                    anmelden.getChildren().add(voll);
                }
                else
                {
                    anmelden.getChildren().add(buttonAnmelden);
                }
            }

            // --------------------------------------------------------------------------------
            // Chefpostfach
            // --------------------------------------------------------------------------------
            if (dto.isUserIstVeranstalter())
            {
                Button buttonPostfach = new Button("");
                buttonPostfach.getStyleClass().add("table-button");
                buttonPostfach.setFont(Font.font("System", FontWeight.BOLD, 14));
                buttonPostfach.setPrefWidth(150);
                buttonPostfach.setTooltip(new Tooltip(LocalizedStrings.getControlCenterInboxLabel()));
                FormManager.getInstance().loadLabeledImageSized(buttonPostfach, "email-outline", 24, 24, 48, 48);
                buttonPostfach.setOnAction((ActionEvent event) ->
                {
                    // The button is disabled while the chief company loads, so repeated clicks do
                    // not start more requests; `finally` re-enables it.
                    buttonPostfach.setDisable(true);
                    SessionState.setPlayerChief(true);
                    SessionState.setControlCenterTrip(dto);
                    SessionState.setCompanyId(dto.getVeranstalterBetrieb());

                    new Thread(() ->
                    {
                        try
                        {
                            // The chief company is fetched for the trip id just stored in the
                            // session, so the two session setters above must run first.
                            SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerLeitstellenChef(SessionState.getRemoteDeviceId(), SessionState.getControlCenterTrip().getId()));

                            Platform.runLater(() ->
                            {
                                MailboxController.setLastForm("formulareL/Hauptmenue");
                                MailboxController.setPrivateMailbox(false);
                                MailComposeController.leitstellenMode = true;
                                FriendsPanel.stopRefreshing();
                                FormManager.getInstance().showForm("formulareL/Postfach");
                            });
                        }
                        catch (Exception ex)
                        {
                            DialogHelper.showConnectionError();
                        }
                        finally
                        {
                            Platform.runLater(() -> buttonPostfach.setDisable(false));
                        }
                    }).start();
                });

                if (dto.getStatus() == 3)
                {
                    // The new container takes the box's first child, which removes it from
                    // `anmelden`, and is then put back at index 0. Canceled trips stack marker and
                    // mailbox vertically; other statuses place them side by side.
                    VBox vBox = new VBox(anmelden.getChildren().get(0));
                    vBox.setAlignment(Pos.CENTER);
                    vBox.setSpacing(10);
                    vBox.getChildren().add(buttonPostfach);
                    anmelden.getChildren().add(0, vBox);
                }
                else
                {
                    HBox hBox = new HBox(anmelden.getChildren().get(0));
                    hBox.setAlignment(Pos.CENTER);
                    hBox.setSpacing(10);
                    hBox.getChildren().add(buttonPostfach);
                    anmelden.getChildren().add(0, hBox);
                }
            }
            // --------------------------------------------------------------------------------
            // Bewertungs-Button
            // --------------------------------------------------------------------------------
            else if (dto.isBewertungMoeglich())
            {
                Button buttonBewertung = new Button(LocalizedStrings.rateLabel());
                buttonBewertung.setFont(Font.font("System", FontWeight.BOLD, 14));
                buttonBewertung.setPrefWidth(250);
                anmelden.getChildren().add(buttonBewertung);
                buttonBewertung.setOnAction((ActionEvent event) ->
                {
                    BewertungController.leitstellenfahrt = dto;
                    BewertungController.neueBewertung = true;
                    FriendsPanel.stopRefreshing();
                    FormManager.getInstance().showForm("formulareL/Bewertung");
                });
            }
            anmelden.setAlignment(Pos.CENTER);
            anmelden.setSpacing(5);
        }

        /**
         * The getters below are the properties that the column names in `initialize` refer to;
         * each returns the node or value built in the constructor.
         */
        public Label getDatum()
        {
            return datum;
        }

        public void setDatum(Label datum)
        {
            this.datum = datum;
        }

        public String getZeit()
        {
            return zeit;
        }

        public void setZeit(String zeit)
        {
            this.zeit = zeit;
        }

        public Label getVeranstalter()
        {
            return veranstalter;
        }

        public void setVeranstalter(Label veranstalter)
        {
            this.veranstalter = veranstalter;
        }

        public Label getKarte()
        {
            return karte;
        }

        public void setKarte(Label karte)
        {
            this.karte = karte;
        }

        public short getTeilnehmer()
        {
            return teilnehmer;
        }

        public void setTeilnehmer(short teilnehmer)
        {
            this.teilnehmer = teilnehmer;
        }

        public Label getAnmeldungen()
        {
            return anmeldungen;
        }

        public void setAnmeldungen(Label anmeldungen)
        {
            this.anmeldungen = anmeldungen;
        }

        public VBox getAnmelden()
        {
            return anmelden;
        }

        public void setAnmelden(VBox anmelden)
        {
            this.anmelden = anmelden;
        }

        public LLeitstellenfahrtDto getDto()
        {
            return dto;
        }

        public void setDto(LLeitstellenfahrtDto dto)
        {
            this.dto = dto;
        }

        public Label getSprache()
        {
            return sprache;
        }

        public void setSprache(Label sprache)
        {
            this.sprache = sprache;
        }

        public HBox getBewertung()
        {
            return bewertung;
        }

        public void setBewertung(HBox bewertung)
        {
            this.bewertung = bewertung;
        }

        public Button getButtonNachricht()
        {
            return buttonNachricht;
        }

        public void setButtonNachricht(Button buttonNachricht)
        {
            this.buttonNachricht = buttonNachricht;
        }

        /**
         * Sets company, trip, chief company, PC flag, map and chief flag in the session, then
         * opens the control-centre leader screen. The chief company is fetched on the calling
         * thread, so the call blocks until the server answers.
         */
        private static void openLeitstellenleiterMain(LLeitstellenfahrtDto dto, MouseEvent event)
        {
            SessionState.setCompanyId(dto.getVeranstalterBetrieb());
            SessionState.setControlCenterTrip(dto);
            SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerLeitstellenChef(SessionState.getRemoteDeviceId(), SessionState.getControlCenterTrip().getId()));
            SessionState.setPlayerAtPc(true);
            SessionState.setCard(ContentLoader.getInstance().getMapByName(dto.getKartenName()));
            SessionState.setPlayerChief(dto.isUserIstVeranstalter());

            FriendsPanel.stopRefreshing();
            FormManager.getInstance().showForm("formulareL/LeitstellenleiterMain");
        }
    }

    @FXML
    void lpLogOeffnen(ActionEvent mouseEvent)
    {
        // The LP screen is told to return to the main menu form.
        LpRankingController.previousScreen = "formulareL/Hauptmenue";
        FriendsPanel.stopRefreshing();
        FormManager.getInstance().showForm("formulareL/LPForm");
    }

    @FXML
    void discordOeffnen(MouseEvent event)
    {
    }

    @FXML
    void facebookOeffnen(MouseEvent event)
    {
        // Opens a fixed social media page in the system browser.
        Formatter.openInBrowser("https://www.facebook.com/ExampleVendor");
    }

    @FXML
    void instagramOeffnen(MouseEvent event)
    {
        Formatter.openInBrowser("https://www.instagram.com/example_vendor/");
    }

	@FXML
	void agbOeffnen(ActionEvent mouseEvent)
	{
		// When `setupTexts` turned the button into an event banner, a click opens the external
		// event page. Otherwise it shows the terms: directly in standalone mode, or deferred to a
		// later FX pulse with the other terms form.
		if (this.agbHighlighted)
		{
			Formatter.openInBrowser("https://vendor.example/community/forum/index.php?thread/8305-community-leitstellenwoche-vol-2/");
		}
		else
		{
            if (AppSettings.getDispatchStandalone())
                FormManager.getInstance().showForm("formulareL/AGB");
            else
			    Platform.runLater(() -> FormManager.getInstance().showForm("bbs/AGB"));
		}
	}
}
