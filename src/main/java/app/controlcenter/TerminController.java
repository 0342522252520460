package app.controlcenter;

import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.AppSettings;
import system.BbsMain;
import system.LeitstellenSession;
import system.SessionState;

/**
 * Date step of creating a trip: a day, then one of the start times the server still has free on
 * that day; the chosen start leads on to the map.
 */
public class TerminController implements Initializable {

	/** Form the back arrow opens. */
	public static String returnForm = "formulareL/NeueLeitstellenfahrtBetriebVerknuepfung";
	/** Start chosen last ("dd.MM.yyyy HH:mm"), selected again when the form opens; "" for none. */
	public static String vorauswahl = "";

	@FXML
	private AnchorPane form;
	@FXML
	private Label labelUeberschrift;
	@FXML
	private DatePicker datepicker;
	@FXML
	private ListView<String> listview;
	@FXML
	private Button buttonWeiter;
	@FXML
	private ImageView zurueckPfeil;

	private final List<Long> termine = new ArrayList<>();

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		BbsMain.styleNodes((Pane) form);
		labelUeberschrift.setText(LocalizedStrings.getChooseDatePrompt());
		buttonWeiter.setText(LocalizedStrings.nextButtonText());
		buttonWeiter.disableProperty().bind(listview.getSelectionModel().selectedItemProperty().isNull());

		datepicker.valueProperty().addListener((observable, oldValue, newValue) -> loadTermine(newValue));
		LocalDate tag = LocalDate.now();
		if (vorauswahl.length() > 10) {
			tag = DateTimeUtils.toLocalDate(DateTimeUtils.parseGermanDate(vorauswahl.substring(0, 10)));
		}
		datepicker.setValue(tag);
	}

	/** Asks the server for the free start times of the day and lists them as "HH:mm". */
	private void loadTermine(LocalDate tag) {
		listview.getItems().clear();
		termine.clear();
		if (tag == null) {
			return;
		}
		form.setDisable(true);
		LeitstellenSession.TripSettings settings = LeitstellenSession.getSettings();
		new Thread(() -> {
			try {
				List<Long> freieTermine = BbsMain.getActiveBbs().lfreieTermine2((byte) tag.getDayOfMonth(),
						(byte) tag.getMonthValue(), (short) tag.getYear(), settings.getDauer(),
						settings.getBetriebsintern(), AppSettings.getLanguage().equals("deu"),
						SessionState.getRemoteDeviceId());
				Platform.runLater(() -> {
					for (Long termin : freieTermine) {
						termine.add(termin);
						listview.getItems().add(DateTimeUtils.formatHourMinute(termin, true));
						if (DateTimeUtils.formatDateTime(termin, true).equals(vorauswahl)) {
							listview.getSelectionModel().selectLast();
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

	@FXML
	private void weiter(ActionEvent event) {
		long start = termine.get(listview.getSelectionModel().getSelectedIndex());
		LeitstellenSession.getSettings().setStart(start);
		vorauswahl = DateTimeUtils.formatDateTime(start, true);

		LeitstellenfahrtController2.backScreen = "formulareL/NeueLeitstellenfahrtTermin";
		FormManager.getInstance().showForm("formulareL/NeueLeitstellenfahrtKarte");
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm(returnForm);
	}
}
