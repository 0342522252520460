/*
 * Lists the second-hand bus offers returned by the active BBS server and lets the player open one
 * in the purchase detail form. After styling and showing the player's money, initialize calls
 * loadOffers. loadOffers fetches the offers on a background thread and drops any offer whose bus
 * is not found locally by name and folder, or is coupled. Each remaining offer is handed to the FX
 * thread, where addOfferRow appends a row and a separator to the vbox. Clicking a row stores the
 * choice in BusPurchaseController's static state and then opens the detail form.
 */
package screens;

import java.net.URL;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Orientation;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontPosture;
import javafx.scene.text.FontWeight;

import rallevel.BBS;
import rallevel.Bus;
import rallevel.BusAngebotDto;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import beldeno.DateTimeUtils;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

public class UsedBusOfferController implements Initializable {

	/**
	 * The field initializer runs when FXML creates the controller, before initialize, so
	 * loadOffers always uses the server that was active at that moment.
	 */
	private final BBS server = BbsMain.getActiveBbs();

	@FXML
	private AnchorPane form;
	@FXML
	private Label labelGeld;
	@FXML
	private VBox vbox;
	@FXML
	private ImageView zurueckPfeil;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
		// Stile auf Nodes anwenden
		BbsMain.styleNodes((Pane) form);
		
		// Icon für Geld setzen
		FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);
		updateMoneyLabel();

		// Aktuelle Busangebote laden
		loadOffers();
	}

	/**
	 * Diese Methode aktualisiert das Anzeigelabel mit dem aktuellen Geldbetrag des Spielers.
	 */
	private void updateMoneyLabel() {
		// Geld anzeigen
		labelGeld.setText(Formatter.formatNumber(SessionState.getCareer().getGeld(), 0) + " €");
	}

	/**
	 * Diese Methode laedt aktuelle Busangebote vom Server und zeigt sie an.
	 */
	private void loadOffers() {
		// The server call runs off the JavaFX thread, so the screen can appear without waiting for
		// it; scene nodes are only changed inside Platform.runLater.
		new Thread(() -> {
			// Aktuelle Busangebote vom Server holen
			List<BusAngebotDto> angebote = server.getBusAngeboteSP();
			
			// Alle aktuellen Busangebote durchgehen, ...
			for (BusAngebotDto busAngebot : angebote) {
				// A null result means the offered bus is not installed locally, matched by both
				// its name and its folder name.
				Vehicle omsiBus = ContentLoader.getInstance().findBusByNameAndFolder(busAngebot.getBus().getName(), busAngebot.getBus().getOrdnername());
				if (omsiBus == null || omsiBus.isCoupled()) {
					// Angebotenen Bus ignorieren, wenn er nicht vorhanden oder angekoppelt ist
					continue;
				}
				// Runnables posted with Platform.runLater run in the order they are posted, so the
				// rows appear in the order the server returned the offers.
				Platform.runLater(() -> addOfferRow(busAngebot));
			}
		}).start();
	}
	
	private void addOfferRow(BusAngebotDto busAngebot) {
		Bus bus = busAngebot.getBus();
		// This lookup repeats the one in loadOffers, which only passes on offers whose lookup
		// returned a non-coupled vehicle, so omsiBus is used below without a null check.
		Vehicle omsiBus = ContentLoader.getInstance().findBusByNameAndFolder(bus.getName(), bus.getOrdnername());
		// Zeile mit Bus zu Liste hinzufuegen
		HBox hbox = new HBox();

		// Elemente mittig ausrichten
		hbox.setAlignment(Pos.CENTER);
		// 20 Pixel Abstand zwischen Elementen horizontal
		hbox.setSpacing(20);
		// The used flag is set to true here, whereas the used-bus list sets it to false. All four
		// values are stored before showForm is called.
		hbox.addEventHandler(MouseEvent.MOUSE_CLICKED, event -> {
			BusPurchaseController.setSelectedBus(omsiBus);
			BusPurchaseController.setUsedBusInfo(bus);
			BusPurchaseController.getUsedFlag().set(true);
			BusPurchaseController.setBusOffer(busAngebot);
			FormManager.getInstance().showForm("singleplayer/BusKaufenNeuDetails");
		});

		// Busbild darstellen
		ImageView image = new ImageView();
		image.setFitHeight(128);
		image.setFitWidth(240);
		hbox.getChildren().add(image);
		String bild = BusSimulatorUtils.getBusImageFile(omsiBus.getName(), omsiBus.getFolderName());
		// If the image file name starts with ".jpg", the generic "bus" image is shown at 256x256
		// instead of a file under Busse.
		if (bild.startsWith(".jpg")) {
			FormManager.getInstance().loadImageView(image, "bus", 256, 256);
		} else {
			String busBild = Formatter.resolvePath("Busse\\" + bild);
			FormManager.getInstance().loadImageView(image, busBild, 360, 192);
		}

		VBox vboxInfos = new VBox(10);
		vboxInfos.setAlignment(Pos.CENTER_LEFT);
		vboxInfos.setPrefWidth(371);
		vboxInfos.setPrefHeight(129);
		// Ordnername als Name des Busses anzeigen
		Label name = new Label(bus.getOrdnername());
		name.setFont(Font.font("System", FontWeight.BOLD, 16));
		vboxInfos.getChildren().add(name);
		// Hauptname anzeigen
		Label genauerName = new Label(bus.getName());
		genauerName.setFont(Font.font("System", FontWeight.NORMAL, 15));
		vboxInfos.getChildren().add(genauerName);
		
		// This empty child adds one more 10 px VBox gap, so the names and the detail line end up
		// 20 px apart instead of 10 px.
		HBox luecke = new HBox();
		luecke.setPrefHeight(0);
		vboxInfos.getChildren().add(luecke);
		
		HBox details = new HBox(30);
		details.setAlignment(Pos.CENTER_LEFT);
		Label kilometer = new Label(Formatter.formatNumber(bus.getKilometerstand(), 0) + " km");
		kilometer.setFont(Font.font("System", FontPosture.ITALIC, 14));
		kilometer.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(185, 179, 179, 1), 10, 1.0, 0, 0);");
		details.getChildren().add(kilometer);

		// Baujahr nur anzeigen, wenn es bekannt ist
		if (!omsiBus.getDisplayYear().equals(LocalizedStrings.getUnknownLabel())) {
			// The year is added only when it differs from the localized "unknown" text.
			Label baujahr = new Label(omsiBus.getDisplayYear());
			baujahr.setFont(Font.font("System", FontPosture.ITALIC, 14));
			baujahr.setStyle("-fx-effect: dropshadow(three-pass-box, rgba(185, 179, 179, 1), 10, 1.0, 0, 0);");
			details.getChildren().add(baujahr);
		}
		vboxInfos.getChildren().add(details);
		hbox.getChildren().add(vboxInfos);

		HBox hboxPreis = new HBox();
		hboxPreis.setAlignment(Pos.CENTER);
		hboxPreis.setPrefWidth(176);
		hboxPreis.setPrefHeight(129);
		Label labelPreis = new Label(Formatter.formatNumber(bus.getKaufpreis(), 0) + " €");
		labelPreis.setFont(Font.font("System", FontWeight.BOLD, 20));
		hboxPreis.getChildren().add(labelPreis);
		hbox.getChildren().add(hboxPreis);

		HBox hboxZeit = new HBox();
		hboxZeit.setAlignment(Pos.CENTER);
		hboxZeit.setPrefWidth(176);
		hboxZeit.setPrefHeight(129);

		// The "today" test is a prefix match of the full date-time string against the formatted
		// game date, so it relies on formatDateTime starting with formatDate's output. For
		// example, a purchase on the current game date becomes the today label plus hour and
		// minute.
		String zeit = DateTimeUtils.formatDateTime(bus.getGekauft().toGregorianCalendar());
		if (zeit.startsWith(DateTimeUtils.formatDate(SessionState.getCurrentCalendar()))) {
			zeit = LocalizedStrings.getTodayLabel() + ", " + DateTimeUtils.formatHourMinute(bus.getGekauft().toGregorianCalendar());
		} else {
			// The session calendar is copied field by field, so subtracting a day does not change
			// it. The add rolls over month and year, so on 1 March the copy becomes the last day
			// of February.
			GregorianCalendar calendarGestern = new GregorianCalendar(SessionState.getCurrentCalendar().get(Calendar.YEAR), SessionState.getCurrentCalendar().get(Calendar.MONTH), SessionState.getCurrentCalendar().get(Calendar.DAY_OF_MONTH), SessionState.getCurrentCalendar().get(Calendar.HOUR_OF_DAY), SessionState.getCurrentCalendar().get(Calendar.MINUTE), SessionState.getCurrentCalendar().get(Calendar.SECOND));
			calendarGestern.add(Calendar.DAY_OF_MONTH, -1);
			if (zeit.startsWith(DateTimeUtils.formatDate(calendarGestern))) {
				zeit = LocalizedStrings.getYesterdayLabel() + ", " + DateTimeUtils.formatHourMinute(bus.getGekauft().toGregorianCalendar());
			} else {
				zeit = DateTimeUtils.formatDateTime(bus.getGekauft().toGregorianCalendar());
			}
		}
		Label labelZeit = new Label(zeit);
		labelZeit.setFont(Font.font("System", FontPosture.ITALIC, 16));
		hboxZeit.getChildren().add(labelZeit);
		hbox.getChildren().add(hboxZeit);

		// Zeile und Trennlinie zur Liste hinzufuegen
		vbox.getChildren().add(hbox);
		// A separator follows every row, including the last one.
		vbox.getChildren().add(new Separator(Orientation.HORIZONTAL));
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm("singleplayer/BusKaufenGebrauchtNeuAuswahl");
	}
}
