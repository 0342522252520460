package app.training;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;
import os.system.Tabellenklasse;
import rallevel.Fortbildung;
import rallevel.Fortbildungen;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Controller of multiplayer.mitarbeiter/Fortbildungen: the trainings of the configuration with the
 * levels reached. For the own career a training can be taken; another player's trainings (set by
 * the caller) are only shown. The static fields are set by the caller before the form is shown.
 */
public class TrainingController implements Initializable {

    private static String previousForm = "multiplayer.mitarbeiter/MitarbeiterComputer";
    /** Trainings of another player to show, or null for the own career. */
    private static Fortbildungen fortbildungen = null;
    /** Also list the trainings above the player's rank. */
    private static boolean showAll = false;
    /** Whether trainings can be taken here. */
    private static boolean returnEnabled = true;
    /** The form is shown for another window, so it keeps its own style. */
    private static boolean externalWindow = false;

    @FXML
    private AnchorPane form;
    @FXML
    private TableView<TrainingRow> tabelle;
    @FXML
    private TableColumn spalteName, spalteRang, spalteKosten, spalteDauer, spalteAbsolviert;

    private Fortbildungen angezeigt;
    private boolean eigene;

    public static void setPreviousForm(String form) {
        previousForm = form;
    }

    public static void setFortbildungen(Fortbildungen aFortbildungen) {
        fortbildungen = aFortbildungen;
    }

    public static void setShowAll(boolean alle) {
        showAll = alle;
    }

    public static void setReturnEnabled(boolean aktiv) {
        returnEnabled = aktiv;
    }

    public static void setExternalWindow(boolean extern) {
        externalWindow = extern;
    }

    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        if (!externalWindow) {
            BbsMain.styleNodes(form);
        }
        BbsMain.showForm(form, LocalizedStrings.applicantTrainingLabel(), previousForm);
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        FormManager.getInstance().setColumnProperty(spalteRang, "rang");
        FormManager.getInstance().setColumnProperty(spalteKosten, "kosten");
        FormManager.getInstance().setColumnProperty(spalteDauer, "dauer");
        FormManager.getInstance().setColumnProperty(spalteAbsolviert, "absolviert");
        FormManager.getInstance().disableColumnReordering(tabelle);
        spalteName.setText(LocalizedStrings.getNameLabel());
        spalteRang.setText(LocalizedStrings.getRankLabel());
        spalteKosten.setText(LocalizedStrings.getCostsLabel());
        spalteDauer.setText(LocalizedStrings.getDurationLabel());
        spalteAbsolviert.setText(LocalizedStrings.getCompleted());
        eigene = fortbildungen == null && returnEnabled;
        angezeigt = fortbildungen != null ? fortbildungen : SessionState.getCareerDetails().getFortbildungen();
        boolean alle = showAll;
        fortbildungen = null;
        showAll = false;
        returnEnabled = true;
        externalWindow = false;
        loadTrainings(alle);
    }

    private void loadTrainings(boolean alle) {
        form.setDisable(true);
        tabelle.getItems().clear();
        new Thread(() -> {
            try {
                List<Fortbildung> konfiguration = BbsMain.getActiveBbs().getKonfiguartionFortbildungen();
                Platform.runLater(() -> {
                    for (Fortbildung fortbildung : konfiguration) {
                        if (alle || fortbildung.getRang() <= SessionState.getCareerDetails().getRang()) {
                            tabelle.getItems().add(new TrainingRow(fortbildung));
                        }
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    private void takeTraining(Fortbildung fortbildung) {
        form.setDisable(true);
        new Thread(() -> {
            try {
                byte antwort = BbsMain.getActiveBbs().fortbildungDurchfuehren(fortbildung.getId(), SessionState.getDeviceId());
                if (antwort == 1) {
                    SessionState.setCareerDetails(BbsMain.getActiveBbs().getMKarriere(SessionState.getDeviceId()));
                    angezeigt = SessionState.getCareerDetails().getFortbildungen();
                    Platform.runLater(() -> loadTrainings(false));
                } else {
                    DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", String.valueOf(antwort));
                }
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * The level reached in the area of a training: "Lichter Reparatur 2" belongs to
     * getLichterReparieren, "Ölwechsel 1" to getOelwechsel.
     */
    private static int level(Fortbildungen f, String name) {
        String bereich = name.replaceAll("\\s*\\d+$", "").toLowerCase().replace("ä", "ae").replace("ö", "oe").replace("ü", "ue")
                .replace("reparatur", "reparieren").replace("erkennung", "erkennen").replaceAll("[^a-z]", "");
        try {
            for (Method m : Fortbildungen.class.getMethods()) {
                if (m.getName().equalsIgnoreCase("get" + bereich) && m.getReturnType() == byte.class) {
                    return (byte) m.invoke(f);
                }
            }
        } catch (ReflectiveOperationException e) {
            return 0;
        }
        return 0;
    }

    private static int stufe(String name) {
        String zahl = name.replaceAll("^.*?(\\d+)$", "$1");
        return zahl.equals(name) ? 1 : Integer.parseInt(zahl);
    }

    /** One row per training of the configuration. */
    public class TrainingRow implements Tabellenklasse {

        private final String name;
        private final byte rang;
        private final String kosten;
        private final short dauer;
        private final Node absolviert;

        public TrainingRow(Fortbildung fortbildung) {
            name = fortbildung.getName();
            rang = fortbildung.getRang();
            kosten = Formatter.formatNumber(fortbildung.getKosten(), 0) + " €";
            dauer = fortbildung.getDauer();
            if (angezeigt != null && level(angezeigt, name) >= stufe(name)) {
                Label label = new Label("");
                FormManager.getInstance().loadLabeledImage(label, "gueltig", 32, 32);
                absolviert = label;
            } else if (eigene && fortbildung.getRang() <= SessionState.getCareerDetails().getRang()) {
                Button button = new Button(LocalizedStrings.completeTrainingLabel());
                button.setOnAction(event -> takeTraining(fortbildung));
                absolviert = button;
            } else {
                Label label = new Label("");
                FormManager.getInstance().loadLabeledImage(label, "ungueltig", 32, 32);
                absolviert = label;
            }
        }

        public String getName() {
            return name;
        }

        public byte getRang() {
            return rang;
        }

        public String getKosten() {
            return kosten;
        }

        public short getDauer() {
            return dauer;
        }

        public Node getAbsolviert() {
            return absolviert;
        }
    }
}
