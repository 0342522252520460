/*
 * Runs a paged, two-language questionnaire inside a JavaFX form and sends the answers to the
 * server at the end. The user starts on a welcome page. Each press of the next button does three
 * things in order: it runs the current page's stored onNext callback to copy answers into the
 * session's survey object, it increments page, and it rebuilds the vbox through showQuestion. Once
 * page passes totalPages, finishSurvey submits. Each case in showQuestion builds its controls with
 * the create* helpers, which add them to vbox and decide when the next button is enabled (a
 * countdown thread, a radio selection, or a minimum text length). Several cases read answers saved
 * on earlier pages and jump page forward, so the page order depends on those answers. Submission
 * runs on background threads, and every UI change from those threads goes back to the FX thread
 * through Platform.runLater.
 */
package app.controller;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.control.RadioButton;
import javafx.scene.control.Slider;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class SurveyController implements Initializable {

    /**
     * Set in initialize, so the duration that submitSurvey reports also counts time spent reading
     * the welcome page.
     */
    private long startTime;
    /**
     * Page 1 is the welcome page and pages 2 to 35 are questions; weiter increments this before
     * showing a page, and the skip branches in showQuestion overwrite it directly so that the next
     * increment continues from the jumped-to page.
     */
    private int page = 1;
    /**
     * Holds a closure over the controls of the page currently shown and writes their values into
     * the survey object; it is null on the welcome page and on the final page, so weiter has
     * nothing to evaluate there.
     */
    private Runnable onNext = null;
    /**
     * A single group is shared by every radio button the controller ever creates, so at most one
     * of them is selected at any time; buttons from earlier pages are not removed from it.
     */
    private ToggleGroup toggleGroup = new ToggleGroup();
    /**
     * Used as the denominator of the progress fraction and as the last page number before weiter
     * switches to finishSurvey.
     */
    private final int totalPages = 35;

    /**
     * Root pane of the form; it receives the key filter and the styling in initialize.
     */
    @FXML
    private AnchorPane form;
    /**
     * Container that showQuestion clears and the create* helpers fill; the order of helper calls
     * is the on-screen order of the answers.
     */
    @FXML
    private VBox vbox;
    /**
     * Shows the welcome text first and then each question; its preferred height is reduced on the
     * first press of the next button.
     */
    @FXML
    private Label label;
    /**
     * Labelled "no" on the welcome page and "cancel" afterwards; it is hidden on the final page.
     */
    @FXML
    private Button buttonAbbrechen;
    /**
     * Labelled "yes" on the welcome page and "next" afterwards; most pages start with it disabled
     * until their gate releases it.
     */
    @FXML
    private Button buttonWeiter;
    /**
     * Hidden on the welcome page and made visible together with the switch to question mode in
     * weiter.
     */
    @FXML
    private ProgressBar progressbar;

    /**
     * Sets up the welcome page: it styles the form, puts images on both buttons, adds a spacer,
     * starts the timer and fills the text in German or English.
     */
    @Override
    public void initialize(URL location, ResourceBundle resources) {
        // Installs a key filter on the form root that is built from the escape handler helper, so
        // the key handling applies to the whole form and not only to the focused control.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        BbsMain.styleNodes((Pane) form);
        // Buttons mit Bild ausstatten
        FormManager.getInstance().loadLabeledImage(buttonAbbrechen, "ungueltig", 32, 32);
        FormManager.getInstance().loadLabeledImage(buttonWeiter, "gueltig", 32, 32);
        // Abstand zwischen Label und Vbox
        HBox hBox = new HBox();
        // The spacer lives only on the welcome page, because the first showQuestion call clears
        // vbox and removes it.
        hBox.setPrefHeight(100.0);
        vbox.getChildren().add(hBox);
        // Fortschrittsbalken
        progressbar.setVisible(false);
        // Zeit messen
        startTime = System.currentTimeMillis();
        // Begruessungstext
        if(AppSettings.getLanguage().equals("deu")) {
            label.setText("Wir führen eine Umfrage über unsere Produkte bzgl. Zufriedenheit und Weiterentwicklung durch. Mit deiner Teilnahme an dieser Umfrage leistest du einen wichtigen Beitrag.\n" +
                    "\n" +
                    "Du erhältst am Ende der Umfrage 1.000 € für dein Multiplayer Konto!\n" +
                    "\n" +
                    "Die Umfrage dauert nur ein paar Minuten. Möchtest du teilnehmen?");
        }else {
            label.setText("We conduct a survey about our products regarding satisfaction and further development. Your participation in this survey is an important contribution.\n" +
                    "\n" +
                    "At the end of the survey you will receive 1.000 € for your multiplayer account!\n" +
                    "\n" +
                    "The survey only takes a few minutes. Would you like to participate?");
        }
        // On the welcome page the two buttons answer the participation question, so they read no
        // and yes; weiter relabels them on its first press.
        buttonAbbrechen.setText(LocalizedStrings.getNoLabel());
        buttonWeiter.setText(LocalizedStrings.getYesLabel());
    }

    /**
     * Handles the cancel/no button: on the welcome page it leaves at once, and on later pages it
     * asks for confirmation first because the reward would be lost.
     */
    @FXML
    void abbrechen(ActionEvent event) {
        // Page 1 is the welcome page, where this button means declining, so there is nothing to
        // lose and no dialog is needed.
        if(page > 1) {
            String text = "Bist du sicher, dass du die Umfrage abbrechen möchtest? Deine Belohnung geht dadurch verloren!";
            if(!AppSettings.getLanguage().equals("deu")) {
                text = "Are you sure you want to cancel the survey? Your reward will be lost!";
            }
            // The choices are offered in the order no, then yes; only the returned label decides,
            // not its position.
            List<String> auswahl = new ArrayList<>();
            auswahl.add(LocalizedStrings.getNoLabel());
            auswahl.add(LocalizedStrings.getYesLabel());
            // Only a result equal to the localized yes label ends the survey; any other result
            // leaves the current page and its answers untouched.
            if(DialogHelper.showChoice(LocalizedStrings.getHintLabel(), text, "", auswahl).equals(LocalizedStrings.getYesLabel())) {
                exitSurvey();
            }
        }else {
            exitSurvey();
        }
    }

    /**
     * Leaves the survey without participation, but still sends the survey object with the
     * participation flag false and the time spent so far.
     */
    private void exitSurvey() {
        // Disabled before the thread starts so that a second click cannot start another submission
        // while the first one is still running.
        buttonAbbrechen.setDisable(true);
        // The network send runs off the FX thread so the form stays responsive while the server is
        // contacted.
        new Thread(() -> {
            try {
                // Any failure of the send is ignored here, because the user is leaving either way.
                submitSurvey(false);
            } catch (Exception e) {
            } finally {
                // The navigation sits in finally, so it happens whether or not sending worked; it
                // is wrapped in runLater because showForm changes the scene, which must happen on
                // the FX thread.
                Platform.runLater(() -> FormManager.getInstance().showForm("formulare/InhalteLaden"));
            }
        }).start();
    }

    /**
     * Handles the next/yes button: it saves the current page's answers, moves page forward, and
     * then either shows the next question or finishes.
     */
    @FXML
    void weiter(ActionEvent event) {
        // This is true only on the welcome page, where the press means "yes, take part"; from here
        // on the buttons read next and cancel and the progress bar appears.
        if(page < 2) {
            buttonWeiter.setText(LocalizedStrings.nextButtonText());
            buttonAbbrechen.setText(LocalizedStrings.cancel());
            progressbar.setVisible(true);
            label.setPrefHeight(75.0);
        }
        // Aktuelle Seite auswerten
        if(onNext != null) {
            // This must run before page++ and before showQuestion, because showQuestion clears
            // vbox and replaces onNext; the skip tests on later pages read the values this call
            // stores.
            onNext.run();
        }
        // Seite vor
        this.page++;
        // Wenn letzte Seite, dann Umfrage abschliessen, ansonsten Seite anzeigen
        if(page > totalPages) {
            // Example: on page 35, onNext is null, page becomes 36, and 36 > 35 leads here instead
            // of to another question.
            finishSurvey();
        }else {
            showQuestion();
        }
    }

    /**
     * Beendet die Umfrage erfolgreich
     */
    private void finishSurvey() {
        // Blocks repeated presses while the background submission is running.
        buttonWeiter.setDisable(true);
        new Thread(() -> {
            try {
                // Sends with the participation flag true; the form moves on only if this call
                // returns without throwing.
                submitSurvey(true);
                // The navigation is queued only after a successful send, so after a failure the
                // user stays on the final page.
                Platform.runLater(() -> FormManager.getInstance().showForm("formulare/InhalteLaden"));
            } catch (Exception e) {
                // On any exception a connection error dialog is shown on the FX thread; the
                // finally block below then re-enables the next button so the user can retry.
                Platform.runLater(() -> DialogHelper.showConnectionError());
            } finally {
                // This runs on the FX thread through Platform.runLater.
                Platform.runLater(() -> buttonWeiter.setDisable(false));
            }
        }).start();
    }

    /**
     * Copies the participation flag and the elapsed seconds into the shared survey object and
     * hands that object to the active session for sending. Exceptions are not caught here; each
     * caller decides how to react to them.
     */
    private void submitSurvey(boolean teilnahme) {
        SessionState.getSurvey().setTeilnahme(teilnahme);
        // The elapsed milliseconds are divided as a float and rounded to whole seconds; for
        // example, 125,400 ms gives 125.4 and is stored as 125.
        SessionState.getSurvey().setDauer(Math.round((System.currentTimeMillis()-startTime)/1000.0f));
        // The whole survey object is sent, including every answer the onNext callbacks wrote
        // before this call.
        BbsMain.getActiveBbs().umfrageSenden(SessionState.getSurvey());
    }

    /**
     * Zeigt die aktuelle Frage in der Umfrage an
     */
    private void showQuestion() {
        // Prints the page number to standard output each time a page is built, including pages
        // reached through a skip.
        System.out.println("Frage " + page);
        // The cast to float avoids integer division; page 7 gives 7/35 = 0.2, whereas int division
        // would give 0 for every page before the last.
        progressbar.setProgress((float)page / (float)totalPages);
        // Removes the previous page's controls (and, on the first call, the welcome spacer) before
        // the new ones are added.
        vbox.getChildren().clear();
        // The page stays locked until its own gate enables the button: a countdown thread, a radio
        // selection, or at least five characters of text.
        buttonWeiter.setDisable(true);
        // These local arrays are filled mostly from index 1; index 0 is used for "no" or "not
        // specified" answers. Each onNext closure captures the arrays of its own call.
        String[] antwort = new String[12];
        CheckBox[] checkBox = new CheckBox[12];
        RadioButton[] radioButton = new RadioButton[12];
        switch (page) {
            // Product ownership page: the first product is ticked and greyed out, so its code is
            // always stored; the other boxes start unticked.
            case 2:
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Welche Produkte von Examplesoft besitzt du?");
                    antwort[1] = "Busbetrieb-Simulator";
                    antwort[2] = "Busbetrieb-Simulator App";
                }else {
                    label.setText("Which Examplesoft products do you own?");
                    antwort[1] = "Bus Company Simulator";
                    antwort[2] = "Bus Company Simulator App";
                }
                antwort[3] = "OmniNavigation";
                antwort[4] = "Advanced Omnibus Driver";
                checkBox[1] = createCheckBox(antwort[1], false, true);
                checkBox[2] = createCheckBox(antwort[2]);
                checkBox[3] = createCheckBox(antwort[3]);
                checkBox[4] = createCheckBox(antwort[4]);
                // Each ticked product adds a code with a trailing comma; for example, ticking the
                // second and fourth boxes stores "bbs,app,aod,". Later pages test membership with
                // contains on these comma-terminated codes.
                onNext = () -> {
                    String produkte = "";
                    if(checkBox[1].isSelected()) produkte += "bbs,";
                    if(checkBox[2].isSelected()) produkte += "app,";
                    if(checkBox[3].isSelected()) produkte += "on,";
                    if(checkBox[4].isSelected()) produkte += "aod,";
                    SessionState.getSurvey().setProdukteBesitz(produkte);
                };
                break;
            case 3:
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Welche Produkte von Examplesoft benutzt du momentan regelmäßig?");
                    antwort[1] = "Busbetrieb-Simulator";
                    antwort[2] = "Busbetrieb-Simulator App";
                }else {
                    label.setText("Which Examplesoft products do you currently use regularly?");
                    antwort[1] = "Bus Company Simulator";
                    antwort[2] = "Bus Company Simulator App";
                }
                antwort[3] = "OmniNavigation";
                antwort[4] = "Advanced Omnibus Driver";
                // Only products ticked on the ownership page are enabled here; products not owned
                // are greyed out. Every box starts unticked either way.
                checkBox[1] = createCheckBox(antwort[1], SessionState.getSurvey().getProdukteBesitz().contains("bbs,"), false);
                checkBox[2] = createCheckBox(antwort[2], SessionState.getSurvey().getProdukteBesitz().contains("app,"), false);
                checkBox[3] = createCheckBox(antwort[3], SessionState.getSurvey().getProdukteBesitz().contains("on,"), false);
                checkBox[4] = createCheckBox(antwort[4], SessionState.getSurvey().getProdukteBesitz().contains("aod,"), false);
                onNext = () -> {
                    String produkte = "";
                    if(checkBox[1].isSelected()) produkte += "bbs,";
                    if(checkBox[2].isSelected()) produkte += "app,";
                    if(checkBox[3].isSelected()) produkte += "on,";
                    if(checkBox[4].isSelected()) produkte += "aod,";
                    SessionState.getSurvey().setProdukteNutzung(produkte);
                };
                break;
            case 4:
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie zufrieden bist du insgesamt mit unseren Produkten?\n1: sehr unzufrieden, 10: sehr zufrieden");
                }else {
                    label.setText("How satisfied are you overall with our products?\n1: very dissatisfied, 10: very satisfied");
                }
                // The slider starts at 5, so an untouched slider stores 5; the value is rounded
                // and cast to byte when the page is left.
                Slider slider = createSlider();
                onNext = () -> {
                    SessionState.getSurvey().setGesamtzufriedenheit((byte) Math.round(slider.getValue()));
                };
                break;
            case 5:
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie wahrscheinlich ist es, dass du zukünftige Produkte von Examplesoft kaufen wirst?\n1: sehr unwahrscheinlich, 10: sehr wahrscheinlich");
                }else {
                    label.setText("How likely is it that you will buy future products from Examplesoft?\n1: very unlikely, 10: very likely");
                }
                Slider slider1 = createSlider();
                onNext = () -> {
                    SessionState.getSurvey().setZukuenftigeKaeufe((byte) Math.round(slider1.getValue()));
                };
                break;
            case 6:
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie zufrieden bist du mit dem Busbetrieb-Simulator?\n1: sehr unzufrieden, 10: sehr zufrieden");
                }else {
                    label.setText("How satisfied are you with the Bus Company Simulator?\n1: very dissatisfied, 10: very satisfied");
                }
                Slider slider2 = createSlider();
                onNext = () -> {
                    SessionState.getSurvey().setBbsZufriedenheit((byte) Math.round(slider2.getValue()));
                };
                break;
            case 7:
                // Branch on the rating from page 6: a value of 8, 9 or 10 skips the criticism
                // question and shows page 8. Setting page first makes the next press continue at
                // 9, and the break ends this call after the nested one has built page 8.
                if(SessionState.getSurvey().getBbsZufriedenheit() > 7) {
                    page = 8;
                    showQuestion();
                    break;
                }
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Was gefällt dir am Busbetrieb-Simulator nicht?");
                }else {
                    label.setText("What don't you like about the Bus Company Simulator?");
                }
                // There is no countdown on this page; the text field alone gates the next button,
                // through its five-character rule.
                TextField textField = createTextField();
                onNext = () -> {
                    // The answer is cut to fewer than 5000 characters before it is stored in the
                    // survey.
                    SessionState.getSurvey().setBbsKritik(truncate(textField.getText(), 5000));
                };
                break;
            case 8:
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie wahrscheinlich ist es, dass du den Busbetrieb-Simulator einem Freund empfehlen würdest?\n1: sehr unwahrscheinlich, 10: sehr wahrscheinlich");
                }else {
                    label.setText("How likely is it that you would recommend the Bus Company Simulator to a friend?\n1: very unlikely, 10: very likely");
                }
                Slider slider3 = createSlider();
                onNext = () -> {
                    SessionState.getSurvey().setBbsWeiterempfehlung((byte) Math.round(slider3.getValue()));
                };
                break;
            case 9:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie bist du auf den Busbetrieb-Simulator aufmerksam geworden?");
                    radioButton[1] = createRadioButton("Offizielle Webseite");
                    radioButton[2] = createRadioButton("YouTube");
                    radioButton[3] = createRadioButton("Facebook");
                    radioButton[4] = createRadioButton("Suchmaschine (z.B. Google)");
                    radioButton[5] = createRadioButton("Forum");
                    radioButton[6] = createRadioButton("Werbung innerhalb unserer Software");
                    radioButton[7] = createRadioButton("Sonstiges");
                }else {
                    label.setText("How did you hear about the Bus Company Simulator?");
                    radioButton[1] = createRadioButton("Official webseite");
                    radioButton[2] = createRadioButton("YouTube");
                    radioButton[3] = createRadioButton("Facebook");
                    radioButton[4] = createRadioButton("Search engine (z.B. Google)");
                    radioButton[5] = createRadioButton("Forum");
                    radioButton[6] = createRadioButton("Advertising within our software");
                    radioButton[7] = createRadioButton("Other");
                }
                // Stores the 1-based position of the selected option rather than its label, so the
                // value is the same in both languages; the next button cannot be pressed until one
                // option is selected.
                onNext = () -> {
                    for(byte i=1; i<=7; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setBbsAufmerksam(i);
                        }
                    }
                };
                break;
            case 10:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Welchen Spielmodus nutzt du am meisten?");
                }else {
                    label.setText("Which game mode do you use the most?");
                }
                radioButton[1] = createRadioButton("Singleplayer");
                radioButton[2] = createRadioButton("Multiplayer");
                // Stores 1 for the first mode option and 2 for the second.
                onNext = () -> {
                    for(byte i=1; i<=2; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setBbsSpielmodus(i);
                        }
                    }
                };
                break;
            case 11:
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Welche Funktionen gefallen dir am meisten?");
                    antwort[1] = "OMSI Overlay";
                    antwort[2] = "Add-on Manager";
                    antwort[3] = "Auswertung";
                    antwort[4] = "vereinfachte OMSI Einstellungen";
                    antwort[5] = "Blitzer";
                    antwort[6] = "Minimap";
                    antwort[7] = "Ranglisten";
                    antwort[8] = "Singleplayer Karrieremodus";
                    antwort[9] = "Multiplayer Karrieremodus";
                    antwort[10] = "Werkstatt / Wartung / Schäden";
                    antwort[11] = "Disposition";
                }else {
                    label.setText("Which features do you like the most?");
                    antwort[1] = "OMSI overlay";
                    antwort[2] = "Add-on manager";
                    antwort[3] = "Evaluation";
                    antwort[4] = "simplified OMSI settings";
                    antwort[5] = "Speed cameras";
                    antwort[6] = "Minimap";
                    antwort[7] = "Rankings";
                    antwort[8] = "Singleplayer career mode";
                    antwort[9] = "Multiplayer career mode";
                    antwort[10] = "Garage / Maintenance / Damages";
                    antwort[11] = "Disposition";
                }
                // Builds eleven boxes from antwort[1] to antwort[11], all enabled and unticked;
                // index 0 is not used.
                for(int i=1; i<=11; i++) {
                    checkBox[i] = createCheckBox(antwort[i]);
                }
                onNext = () -> {
                    String lieblingsFunktionen = "";
                    for(int i=1; i<=11; i++) {
                        // Feature choices are stored as their indexes; for example, ticking boxes
                        // 1, 3 and 7 stores "1,3,7,".
                        if(checkBox[i].isSelected()) lieblingsFunktionen += i + ",";
                    }
                    SessionState.getSurvey().setBbsLieblingsfunktionen(lieblingsFunktionen);
                };
                break;
            case 12:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Welche Funktionen fehlen dir noch? Nenne uns gerne deine Ideen.");
                }else {
                    label.setText("Which features are still missing? Tell us your ideas.");
                }
                // Free-text page, gated only by the five-character rule of createTextField.
                TextField textField1 = createTextField();
                onNext = () -> {
                    SessionState.getSurvey().setBbsFehlendeFunktionen(truncate(textField1.getText(), 5000));
                };
                break;
            case 13:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Was ist deiner Meinung nach das Wichtigste, das derzeit am Busbetrieb-Simulator verbessert werden muss?");
                }else {
                    label.setText("What do you think is the most important thing that needs to be improved on the Bus Company Simulator at the moment?");
                }
                // Free-text page, stored truncated like the other text answers.
                TextField textField2 = createTextField();
                onNext = () -> {
                    SessionState.getSurvey().setBbsWichtigsteAufgabe(truncate(textField2.getText(), 5000));
                };
                break;
            case 14:
                // When the app code is absent from the ownership string, pages 14 to 20 are
                // skipped and page 21 is built instead; that page may skip further.
                if(!SessionState.getSurvey().getProdukteBesitz().contains("app,")) {
                    page = 21;
                    showQuestion();
                    break;
                }
                radioButton[1] = createRadioButton("iOS");
                radioButton[2] = createRadioButton("Android");
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Nutzt du die iOS oder Android App?");
                    // Only the label of the third option differs between the languages; the stored
                    // values stay 1 to 3.
                    radioButton[3] = createRadioButton("Beide");
                }else {
                    label.setText("Do you use the iOS or Android App?");
                    radioButton[3] = createRadioButton("Both");
                }
                onNext = () -> {
                    for(byte i=1; i<=3; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setAppBetriebssystem(i);
                        }
                    }
                };
                break;
            case 15:
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie zufrieden bist du mit der Busbetrieb-Simulator App?\n1: sehr unzufrieden, 10: sehr zufrieden");
                }else {
                    label.setText("How satisfied are you with the Bus Company Simulator App?\n1: very dissatisfied, 10: very satisfied");
                }
                Slider slider4 = createSlider();
                onNext = () -> {
                    SessionState.getSurvey().setAppZufriedenheit((byte) Math.round(slider4.getValue()));
                };
                break;
            case 16:
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie wahrscheinlich ist es, dass du die Busbetrieb-Simulator App einem Freund empfehlen würdest?\n1: sehr unwahrscheinlich, 10: sehr wahrscheinlich");
                }else {
                    label.setText("How likely is it that you would recommend the Bus Company Simulator App to a friend?\n1: very unlikely, 10: very likely");
                }
                Slider slider5 = createSlider();
                onNext = () -> {
                    SessionState.getSurvey().setAppWeiterempfehlung((byte) Math.round(slider5.getValue()));
                };
                break;
            case 17:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie häufig nutzt du die Busbetrieb-Simulator App beim Spielen?");
                    radioButton[1] = createRadioButton("Immer");
                    radioButton[2] = createRadioButton("Meistens");
                    radioButton[3] = createRadioButton("Gelegentlich");
                    radioButton[4] = createRadioButton("Nie");
                }else {
                    label.setText("How often do you use the Bus Company Simulator app when playing?");
                    radioButton[1] = createRadioButton("Always");
                    radioButton[2] = createRadioButton("Mostly");
                    radioButton[3] = createRadioButton("Sometimes");
                    radioButton[4] = createRadioButton("Never");
                }
                onNext = () -> {
                    for(byte i=1; i<=4; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setAppNutzungOmsi(i);
                        }
                    }
                };
                break;
            case 18:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie häufig nutzt du die Busbetrieb-Simulator App unterwegs (z.B. Statistiken anschauen, Chat)?");
                    radioButton[1] = createRadioButton("Täglich");
                    radioButton[2] = createRadioButton("Mehrmals pro Woche");
                    radioButton[3] = createRadioButton("Mehrmals pro Monat");
                    radioButton[4] = createRadioButton("Seltener");
                }else {
                    label.setText("How often do you use the Bus Company Simulator app outside (e.g. view statistics, chat)?");
                    radioButton[1] = createRadioButton("Daily");
                    radioButton[2] = createRadioButton("Several times a week");
                    radioButton[3] = createRadioButton("Several times a month");
                    radioButton[4] = createRadioButton("Rarer");
                }
                onNext = () -> {
                    for(byte i=1; i<=4; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setAppNutzungUnterwegs(i);
                        }
                    }
                };
                break;
            case 19:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Hast du dir die Premium Version der Busbetrieb-Simulator App gekauft?");
                }else {
                    label.setText("Did you buy the premium version of the Bus Company Simluator App?");
                }
                // Yes sits at index 1 and no at index 0, and the loop below stores 1 or 0
                // accordingly.
                radioButton[1] = createRadioButton(LocalizedStrings.getYesLabel());
                radioButton[0] = createRadioButton(LocalizedStrings.getNoLabel());
                onNext = () -> {
                    for(byte i=0; i<=1; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setAppPremium(i);
                        }
                    }
                };
                break;
            case 20:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie bist du auf die Busbetrieb-Simulator App aufmerksam geworden?");
                    radioButton[1] = createRadioButton("Offizielle Webseite");
                    radioButton[2] = createRadioButton("YouTube");
                    radioButton[3] = createRadioButton("Facebook");
                    radioButton[4] = createRadioButton("Suchmaschine (z.B. Google)");
                    radioButton[5] = createRadioButton("Forum");
                    radioButton[6] = createRadioButton("Werbung innerhalb unserer Software");
                    radioButton[7] = createRadioButton("Sonstiges");
                }else {
                    // The same seven options as the earlier source question, stored by index into
                    // a separate field.
                    label.setText("How did you hear about the Bus Company Simulator App?");
                    radioButton[1] = createRadioButton("Official webseite");
                    radioButton[2] = createRadioButton("YouTube");
                    radioButton[3] = createRadioButton("Facebook");
                    radioButton[4] = createRadioButton("Search engine (z.B. Google)");
                    radioButton[5] = createRadioButton("Forum");
                    radioButton[6] = createRadioButton("Advertising within our software");
                    radioButton[7] = createRadioButton("Other");
                }
                onNext = () -> {
                    for(byte i=1; i<=7; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setAppAufmerksam(i);
                        }
                    }
                };
                break;
            case 21:
                // Without the "on," code, pages 21 to 26 are skipped. Example: owning only the
                // first product leads from page 13 to 14, which jumps to 21, which jumps to 27,
                // and the progress bar shows 27/35.
                if(!SessionState.getSurvey().getProdukteBesitz().contains("on,")) {
                    page = 27;
                    showQuestion();
                    break;
                }
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie zufrieden bist du mit OmniNavigation?\n1: sehr unzufrieden, 10: sehr zufrieden");
                }else {
                    label.setText("How satisfied are you with OmniNavigation?\n1: very dissatisfied, 10: very satisfied");
                }
                Slider slider6 = createSlider();
                onNext = () -> {
                    SessionState.getSurvey().setOnZufriedenheit((byte) Math.round(slider6.getValue()));
                };
                break;
            case 22:
                // A rating above 7 on page 21 skips the criticism page and goes straight to the
                // recommendation slider on page 23.
                if(SessionState.getSurvey().getOnZufriedenheit() > 7) {
                    page = 23;
                    showQuestion();
                    break;
                }
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Was gefällt dir an OmniNavigation nicht?");
                }else {
                    label.setText("What don't you like about OmniNavigation?");
                }
                // The criticism text is truncated to at most 4999 characters like the other text
                // answers.
                TextField textField3 = createTextField();
                onNext = () -> {
                    SessionState.getSurvey().setOnKritik(truncate(textField3.getText(), 5000));
                };
                break;
            case 23:
                startCountdown();
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie wahrscheinlich ist es, dass du OmniNavigation einem Freund empfehlen würdest?\n1: sehr unwahrscheinlich, 10: sehr wahrscheinlich");
                }else {
                    label.setText("How likely is it that you would recommend OmniNavigation to a friend?\n1: very unlikely, 10: very likely");
                }
                Slider slider7 = createSlider();
                onNext = () -> {
                    SessionState.getSurvey().setOnWeiterempfehlung((byte) Math.round(slider7.getValue()));
                };
                break;
            case 24:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Nutzt du OmniNavigation ... ?");
                    // Stores 1 for the first choice and 2 for the second.
                    radioButton[1] = createRadioButton("nur zusammen mit dem Busbetrieb-Simulator");
                    radioButton[2] = createRadioButton("auch ohne den Busbetrieb-Simulator");
                }else {
                    label.setText("Do you use OmniNavigation ... ?");
                    radioButton[1] = createRadioButton("only together with the Bus Company Simulator");
                    radioButton[2] = createRadioButton("also without the Bus Company Simulator");
                }
                onNext = () -> {
                    for(byte i=1; i<=2; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setOnNutzungBBS(i);
                        }
                    }
                };
                break;
            case 25:
                if(AppSettings.getLanguage().equals("deu")) {
                    // Four frequency options stored as 1 to 4.
                    label.setText("Wie häufig nutzt du OmniNavigation beim OMSI spielen?");
                    radioButton[1] = createRadioButton("Immer");
                    radioButton[2] = createRadioButton("Meistens");
                    radioButton[3] = createRadioButton("Gelegentlich");
                    radioButton[4] = createRadioButton("Selten");
                }else {
                    label.setText("How often do you use OmniNavigation when playing OMSI?");
                    radioButton[1] = createRadioButton("Always");
                    radioButton[2] = createRadioButton("Mostly");
                    radioButton[3] = createRadioButton("Sometimes");
                    radioButton[4] = createRadioButton("Rare");
                }
                onNext = () -> {
                    for(byte i=1; i<=4; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setOnNutzungOmsi(i);
                        }
                    }
                };
                break;
            case 26:
                if(AppSettings.getLanguage().equals("deu")) {
                    // The same seven source options again, stored by index.
                    label.setText("Wie bist du auf OmniNavigation aufmerksam geworden?");
                    radioButton[1] = createRadioButton("Offizielle Webseite");
                    radioButton[2] = createRadioButton("YouTube");
                    radioButton[3] = createRadioButton("Facebook");
                    radioButton[4] = createRadioButton("Suchmaschine (z.B. Google)");
                    radioButton[5] = createRadioButton("Forum");
                    radioButton[6] = createRadioButton("Werbung innerhalb unserer Software");
                    radioButton[7] = createRadioButton("Sonstiges");
                }else {
                    label.setText("How did you hear about OmniNavigation?");
                    radioButton[1] = createRadioButton("Official webseite");
                    radioButton[2] = createRadioButton("YouTube");
                    radioButton[3] = createRadioButton("Facebook");
                    radioButton[4] = createRadioButton("Search engine (z.B. Google)");
                    radioButton[5] = createRadioButton("Forum");
                    radioButton[6] = createRadioButton("Advertising within our software");
                    radioButton[7] = createRadioButton("Other");
                }
                onNext = () -> {
                    for(byte i=1; i<=7; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setOnAufmerksam(i);
                        }
                    }
                };
                break;
            case 27:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie alt bist du?");
                }else {
                    label.setText("How old are you?");
                }
                // The age ranges are shared by both languages; the index 1 to 9 of the chosen
                // range is stored.
                radioButton[1] = createRadioButton("0-13");
                radioButton[2] = createRadioButton("14-17");
                radioButton[3] = createRadioButton("18-24");
                radioButton[4] = createRadioButton("25-30");
                radioButton[5] = createRadioButton("31-39");
                radioButton[6] = createRadioButton("40-49");
                radioButton[7] = createRadioButton("50-59");
                radioButton[8] = createRadioButton("60-69");
                radioButton[9] = createRadioButton("70-99");
                onNext = () -> {
                    for(byte i=1; i<=9; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setAlter(i);
                        }
                    }
                };
                break;
            case 28:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wo wohnst du?");
                    radioButton[1] = createRadioButton("Europa");
                    radioButton[2] = createRadioButton("Amerika");
                    radioButton[3] = createRadioButton("Asien");
                    radioButton[4] = createRadioButton("Australien");
                    radioButton[5] = createRadioButton("Afrika");
                    radioButton[6] = createRadioButton("Sonstiges");
                }else {
                    label.setText("Where do you live?");
                    radioButton[1] = createRadioButton("Europe");
                    radioButton[2] = createRadioButton("America");
                    radioButton[3] = createRadioButton("Asia");
                    radioButton[4] = createRadioButton("Australia");
                    radioButton[5] = createRadioButton("Africa");
                    radioButton[6] = createRadioButton("Other");
                }
                onNext = () -> {
                    for(byte i=1; i<=6; i++) {
                        if(radioButton[i].isSelected()) {
                            // This page stores the label text, not the index, so the stored value
                            // is in the display language; page 29 relies on that text.
                            SessionState.getSurvey().setLand(radioButton[i].getText());
                        }
                    }
                };
                break;
            case 29:
                // The prefix "Europ" matches both "Europa" and "Europe", so the test works in
                // either language; any other continent jumps to page 30.
                if(!SessionState.getSurvey().getLand().startsWith("Europ")) {
                    page = 30;
                    showQuestion();
                    break;
                }
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wo wohnst du?");
                    radioButton[1] = createRadioButton("Deutschland, Schweiz, Österreich");
                    radioButton[2] = createRadioButton("Niederlande, Belgien, Luxemburg");
                    radioButton[3] = createRadioButton("Frankreich");
                    radioButton[4] = createRadioButton("Vereinigtes Königreich, Irland");
                    radioButton[5] = createRadioButton("Spanien");
                    radioButton[6] = createRadioButton("Italien");
                    radioButton[7] = createRadioButton("Dänemark, Schweden, Norwegen");
                    radioButton[8] = createRadioButton("Polen");
                    radioButton[9] = createRadioButton("Tschechien");
                    radioButton[10] = createRadioButton("Russland");
                    radioButton[11] = createRadioButton("Sonstiges");
                }else {
                    label.setText("Where do you live?");
                    radioButton[1] = createRadioButton("Germany, Switzerland, Austria");
                    radioButton[2] = createRadioButton("Netherlands, Belgium, Luxembourg");
                    radioButton[3] = createRadioButton("France");
                    radioButton[4] = createRadioButton("United Kingdom, Ireland");
                    radioButton[5] = createRadioButton("Spain");
                    radioButton[6] = createRadioButton("Italy");
                    radioButton[7] = createRadioButton("Denmark, Sweden, Norway");
                    radioButton[8] = createRadioButton("Poland");
                    radioButton[9] = createRadioButton("Czechia");
                    radioButton[10] = createRadioButton("Russia");
                    radioButton[11] = createRadioButton("Other");
                }
                onNext = () -> {
                    for(byte i=1; i<=11; i++) {
                        if(radioButton[i].isSelected()) {
                            // Overwrites the continent stored by page 28 with the label of the
                            // chosen region, again in the display language.
                            SessionState.getSurvey().setLand(radioButton[i].getText());
                        }
                    }
                };
                break;
            case 30:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie viele Stunden spielst du mit dem Busbetrieb-Simulator durchschnittlich pro Woche?");
                }else {
                    label.setText("How many hours do you play with the Bus Company Simulator on average per week?");
                }
                radioButton[1] = createRadioButton("0-5");
                radioButton[2] = createRadioButton("5-10");
                radioButton[3] = createRadioButton("10-20");
                radioButton[4] = createRadioButton("20-30");
                radioButton[5] = createRadioButton("30-40");
                radioButton[6] = createRadioButton("40-50");
                radioButton[7] = createRadioButton("50-168");
                onNext = () -> {
                    for(byte i=1; i<=7; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setSpielstundenProWoche(i);
                        }
                    }
                };
                break;
            case 31:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Welchen Berufsstatus hast du?");
                    radioButton[1] = createRadioButton("Hausfrau, Hausmann");
                    radioButton[2] = createRadioButton("Arbeitslos");
                    radioButton[3] = createRadioButton("Schüler, Student, Auszubildender");
                    radioButton[4] = createRadioButton("Kriegs-, Zivildienstleistender, Soldat");
                    radioButton[5] = createRadioButton("Selbständig");
                    radioButton[6] = createRadioButton("Angestellter");
                    radioButton[7] = createRadioButton("Arbeiter");
                    radioButton[8] = createRadioButton("Beamter");
                    radioButton[9] = createRadioButton("Rentner, Pensionär");
                }else {
                    label.setText("What's your job status?");
                    radioButton[1] = createRadioButton("Housewife, Househusband");
                    radioButton[2] = createRadioButton("Unemployed");
                    radioButton[3] = createRadioButton("Pupil, Student, Trainee");
                    radioButton[4] = createRadioButton("War veteran, Civilian, Soldier");
                    radioButton[5] = createRadioButton("Independent");
                    radioButton[6] = createRadioButton("Employee");
                    radioButton[7] = createRadioButton("Worker");
                    radioButton[8] = createRadioButton("Civil servant");
                    radioButton[9] = createRadioButton("Pensioner, Retiree");
                }
                onNext = () -> {
                    for(byte i=1; i<=9; i++) {
                        if(radioButton[i].isSelected()) {
                            // The index is stored as a string; for example, the sixth option
                            // stores "6".
                            SessionState.getSurvey().setBeruf(i+"");
                        }
                    }
                };
                break;
            case 32:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie hoch ist dein jährliches Brutto Einkommen?");
                    // Index 0 stands for declining to answer, and the income ranges follow at
                    // indexes 1 to 7.
                    radioButton[0] = createRadioButton("keine Angabe");
                }else {
                    label.setText("What's your annual gross income?");
                    radioButton[0] = createRadioButton("I don't want to specify");
                }
                radioButton[1] = createRadioButton("< 10.000 €");
                radioButton[2] = createRadioButton("10.001 - 20.000 €");
                radioButton[3] = createRadioButton("20.001 - 30.000 €");
                radioButton[4] = createRadioButton("30.001 - 40.000 €");
                radioButton[5] = createRadioButton("41.001 - 50.000 €");
                radioButton[6] = createRadioButton("50.001 - 60.000 €");
                radioButton[7] = createRadioButton("> 60.000 €");
                onNext = () -> {
                    // Stores 0 to 7 depending on the selected option.
                    for(byte i=0; i<=7; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setEinkommen(i);
                        }
                    }
                };
                break;
            case 33:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Welchen Schulabschluss hast du?");
                    // The German branch fills indexes 0 to 6; the English branch fills indexes 0,
                    // 1, 5, 6 and 7, so the slots that are filled depend on the language.
                    radioButton[0] = createRadioButton("keine Angabe");
                    radioButton[1] = createRadioButton("kein Abschluss");
                    radioButton[2] = createRadioButton("Hauptschulabschluss");
                    radioButton[3] = createRadioButton("Realschulabschluss");
                    radioButton[4] = createRadioButton("Abitur");
                    radioButton[5] = createRadioButton("Hochschulabschluss");
                    radioButton[6] = createRadioButton("Berufsausbildung");
                }else {
                    label.setText("What's your graduation?");
                    radioButton[0] = createRadioButton("I don't want to specify");
                    radioButton[1] = createRadioButton("no graduation");
                    radioButton[7] = createRadioButton("School-leaving qualification");
                    radioButton[5] = createRadioButton("University degree");
                    radioButton[6] = createRadioButton("Vocational Training");
                }
                onNext = () -> {
                    for(byte i=0; i<=7; i++) {
                        // The loop walks 0 to 7 in both languages; the try lets it continue past
                        // any slot that holds no button for the language shown.
                        try {
                            if(radioButton[i].isSelected()) {
                                SessionState.getSurvey().setBildung(i);
                            }
                        }catch(Exception ex) {}
                    }
                };
                break;
            case 34:
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Wie häufig besuchst du unser Forum?");
                    radioButton[1] = createRadioButton("Täglich");
                    radioButton[2] = createRadioButton("Mehrmals pro Woche");
                    radioButton[3] = createRadioButton("Mehrmals pro Monat");
                    radioButton[4] = createRadioButton("Selten");
                    radioButton[5] = createRadioButton("Nie");
                }else {
                    label.setText("How often do you visit our forum?");
                    radioButton[1] = createRadioButton("Daily");
                    radioButton[2] = createRadioButton("Several times a week");
                    radioButton[3] = createRadioButton("Several times a month");
                    radioButton[4] = createRadioButton("Rare");
                    radioButton[5] = createRadioButton("Never");
                }
                onNext = () -> {
                    // Five frequency options stored as 1 to 5.
                    for(byte i=1; i<=5; i++) {
                        if(radioButton[i].isSelected()) {
                            SessionState.getSurvey().setForum(i);
                        }
                    }
                };
                break;
            case 35:
                // Final page: the cancel button is hidden, and the next button unlocks after the
                // countdown. Both the next button and the page's own button lead to finishSurvey.
                startCountdown();
                buttonAbbrechen.setVisible(false);
                if(AppSettings.getLanguage().equals("deu")) {
                    label.setText("Vielen Dank für deine Teilnahme!\nLike gerne unsere neue Facebook Seite, um immer auf dem Laufenden zu bleiben.");
                    createButton("Facebook Seite öffnen");
                }else {
                    label.setText("Thank you very much for your participation!\nLike our new Facebook page to stay up to date.");
                    createButton("Open Facebook page");
                }
                // With no callback, the next press only increments page past totalPages and
                // submits.
                onNext = null;
                break;
        }
    }

    /**
     * Kuerzt einen Text mit mindestens max Zeichen auf max-1 Zeichen
     * @param text der Text
     * @param max Grenze der Zeichenanzahl
     * @return Gekuerzter Text
     */
    private String truncate(String text, int max) {
        // Example: with max 5000, a 5000-character text becomes 4999 characters, while a
        // 4999-character text is returned unchanged.
        if(text.length() >= max) {
            text = text.substring(0, max-1);
        }
        return text;
    }

    /**
     * Wartezeit am Weiter-Button anzeigen und ihn danach freigeben, damit der Benutzer auf die naechste Seite wechseln darf
     */
    private void startCountdown() {
        // Three one-second steps; after them the finally block unlocks the button.
        final int SLEEP_TIME = 3;
        new Thread(() -> {
            try {
                // The button shows (3), then (2), then (1), one second apart; for example, i = 0
                // gives 3 - 0 = 3.
                for(int i=0; i<SLEEP_TIME; i++) {
                    // A fresh final copy is made per step, because the runLater lambda can only
                    // capture effectively final values.
                    final int secondsToWait = SLEEP_TIME-i;
                    Platform.runLater(() -> {
                        buttonWeiter.setText(LocalizedStrings.nextButtonText() + " (" + secondsToWait + ")");
                    });
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                // If the thread is interrupted, the loop stops early, but the finally block still
                // runs and unlocks the button.
                return;
            } finally {
                // Re-enabling and relabelling happen on the FX thread, because this code runs on
                // the background thread.
                Platform.runLater(() -> {
                    buttonWeiter.setDisable(false);
                    buttonWeiter.setText(LocalizedStrings.nextButtonText());
                });
            }
        }).start();
    }

    /**
     * Erstellt ein CheckBox Objekt
     * @param text Beschriftung der CheckBox
     * @return Erzeugtes Objekt
     */
    private CheckBox createCheckBox(String text) {
        // Shorthand for an enabled, unticked box; note the argument order text, enabled, selected.
        return createCheckBox(text, true, false);
    }

    /**
     * Erstellt ein CheckBox Objekt
     * @param text Beschriftung der CheckBox
     * @param enabled true: CheckBox ist klickbar, false: CheckBox ist ausgegraut
     * @param selected true: CheckBox ist ausgewaehlt, false: CheckBox ist nicht ausgewaehlt
     * @return Erzeugtes Objekt
     */
    private CheckBox createCheckBox(String text, boolean enabled, boolean selected) {
        CheckBox checkBox = new CheckBox(text);
        checkBox.setPrefWidth(840.0);
        // The translation shifts the box only visually and does not change the space the vbox
        // assigns to it.
        checkBox.setTranslateX(300.0);
        checkBox.setFont(javafx.scene.text.Font.font("System", FontWeight.NORMAL, 16.0));
        // A disabled box can be ticked only by code, not by the user, which is how page 2 fixes
        // its first choice.
        if(!enabled) checkBox.setDisable(true);
        if(selected) checkBox.setSelected(true);
        // The box is appended at the end of vbox, so the order of calls is the order on screen.
        vbox.getChildren().add(checkBox);
        return checkBox;
    }

    /**
     * Erstellt ein RadioButton Objekt
     * @param text Beschriftung des RadioButtons
     * @return Erzeugtes Objekt
     */
    private RadioButton createRadioButton(String text) {
        RadioButton radioButton = new RadioButton(text);
        radioButton.setPrefWidth(840.0);
        radioButton.setTranslateX(300.0);
        radioButton.setFont(javafx.scene.text.Font.font("System", FontWeight.NORMAL, 16.0));
        // Joining the shared group makes the options mutually exclusive: selecting one clears any
        // other selection.
        radioButton.setToggleGroup(toggleGroup);
        // Creating any radio button locks the next button again, so a radio page always requires a
        // selection before moving on.
        buttonWeiter.setDisable(true);
        // Only a change to selected unlocks the button; within the group, a deselection always
        // comes with another option becoming selected.
        radioButton.selectedProperty().addListener((observable, oldValue, newValue) -> {
            if(newValue) {
                buttonWeiter.setDisable(false);
            }
        });
        vbox.getChildren().add(radioButton);
        return radioButton;
    }

    /**
     * Erstellt ein Slider Objekt
     * @return Erzeugtes Objekt
     */
    private Slider createSlider() {
        // The slider runs from 1 to 10 and starts at 5.
        Slider slider = new Slider();
        slider.setMin(1);
        slider.setMax(10);
        slider.setValue(5);
        // With a major tick unit of 1, no minor ticks and snapping, the knob rests on whole
        // numbers; the value is still a double, so the onNext callbacks round it.
        slider.setMajorTickUnit(1f);
        slider.setMinorTickCount(0);
        slider.setSnapToTicks(true);
        slider.setShowTickLabels(true);
        slider.setShowTickMarks(true);
        slider.setPrefWidth(600);
        // The slider is wrapped in a centred HBox so that it sits in the middle of the vbox
        // instead of against its left edge.
        HBox hBox = new HBox();
        hBox.setPrefWidth(840.0);
        hBox.getChildren().add(slider);
        hBox.setAlignment(Pos.CENTER);
        vbox.getChildren().add(hBox);
        return slider;
    }

    /**
     * Erstellt ein TextField Objekt
     * @return Erzeugtes Objekt
     */
    private TextField createTextField() {
        TextField textField = new TextField();
        textField.setPrefWidth(700.0);
        textField.setFont(javafx.scene.text.Font.font("System", FontWeight.NORMAL, 16.0));
        HBox hBox = new HBox();
        hBox.setPrefWidth(840.0);
        hBox.getChildren().add(textField);
        hBox.setAlignment(Pos.CENTER);
        vbox.getChildren().add(hBox);
        // The button stays locked until the text reaches five characters.
        buttonWeiter.setDisable(true);
        textField.textProperty().addListener((observableValue, oldValue, newValue) -> {
            // The lock is re-checked on every edit; for example, "abcd" keeps the button disabled,
            // "abcde" enables it, and deleting back to four characters disables it again.
            buttonWeiter.setDisable(newValue.length() < 5);
        });
        return textField;
    }

    /**
     * Erstellt einen Button, der die Facebook Seite oeffnet und die Umfrage abschliesst
     * @param text Beschriftung des Buttons
     * @return Erzeugter Button
     */
    private Button createButton(String text) {
        Button button = new Button(text);
        button.setPrefHeight(100.0);
        button.setPrefWidth(400.0);
        // A click first opens the external page in the browser and then submits the survey with
        // participation, the same way the next button does on the last page.
        button.setOnAction(event -> {
            Formatter.openInBrowser("https://facebook.com/Examplesoft");
            finishSurvey();
        });
        // The bold 24-point font and the 400×100 size make this button larger than the answer
        // controls on the other pages.
        button.setFont(javafx.scene.text.Font.font("System", FontWeight.BOLD, 24.0));
        vbox.getChildren().add(button);
        return button;
    }
}
