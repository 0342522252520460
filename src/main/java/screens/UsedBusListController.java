package screens;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;

import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.Vehicle;
import beldeno.FormManager;
import beldeno.Formatter;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Screen for browsing installed buses by folder in pages of nine, with up to nine random buses
 * shown when no bus was preselected.
 */
public class UsedBusListController implements Initializable {

	/**
	 * Hierin liegen die aktuell angezeigten Fahrzeuge, z.B. nach Auswahl eines Ordners. Das Feld ist noetig,
	 * um beim Blaettern zwischen den Seiten die gefilterte Busliste anzuzeigen.
	 */
	private static List<Vehicle> currentBuses;
	// Start mit der ersten Seite
	private static int currentPage = 1;
	// Anzahl der Seiten
	private static int pageCount = 1;
	@FXML
	private AnchorPane form;
	@FXML
	private Label labelGeld;
	@FXML
	private ListView<String> liste;
	@FXML
	private ImageView image1;
	@FXML
	private VBox vbox1;
	@FXML
	private Label label1Name;
	@FXML
	private Label label1Preis;
	@FXML
	private VBox vbox2;
	@FXML
	private ImageView image2;
	@FXML
	private Label label2Name;
	@FXML
	private Label label2Preis;
	@FXML
	private VBox vbox3;
	@FXML
	private ImageView image3;
	@FXML
	private Label label3Name;
	@FXML
	private Label label3Preis;
	@FXML
	private VBox vbox4;
	@FXML
	private ImageView image4;
	@FXML
	private Label label4Name;
	@FXML
	private Label label4Preis;
	@FXML
	private VBox vbox5;
	@FXML
	private ImageView image5;
	@FXML
	private Label label5Name;
	@FXML
	private Label label5Preis;
	@FXML
	private VBox vbox6;
	@FXML
	private ImageView image6;
	@FXML
	private Label label6Name;
	@FXML
	private Label label6Preis;
	@FXML
	private VBox vbox7;
	@FXML
	private ImageView image7;
	@FXML
	private Label label7Name;
	@FXML
	private Label label7Preis;
	@FXML
	private VBox vbox8;
	@FXML
	private ImageView image8;
	@FXML
	private Label label8Name;
	@FXML
	private Label label8Preis;
	@FXML
	private VBox vbox9;
	@FXML
	private ImageView image9;
	@FXML
	private Label label9Name;
	@FXML
	private Label label9Preis;
	@FXML
	private ImageView zurueckPfeil;
	@FXML
	private Label labelSeite;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
		// Stile auf Nodes anwenden
		BbsMain.styleNodes((Pane) form);

		// Icon für Geld setzen
		FormManager.getInstance().loadLabeledImage(labelGeld, "geld", 48, 48);

		// Selektion auf Liste lesen
		liste.getSelectionModel().selectedItemProperty()
				.addListener((ChangeListener<String>)(observable, oldValue, newValue) -> {
					// Seite nur zuruecksetzen, wenn kein Bus vorausgewaehlt wurde
					if (BusPurchaseController.getSelectedBus() == null) {
						// When returning with a preselected bus, the stored page is kept so the
						// user lands where they left off.
						currentPage = 1;
					}
					// Vorauswahl zuruecksetzen
					BusPurchaseController.setSelectedBus(null);
					// The preselection is cleared before filtering, so later list clicks reset to
					// page 1.
					filterByFolder();
				});

		updateMoneyLabel();
		fillFolderList();

		// Busse im Hintergrund auswaehlen
		new Thread(() -> {
			// The preselection is read on a background thread; the else branch reads it again on
			// the FX thread, where the listener above also clears it.
			if (BusPurchaseController.getSelectedBus() == null) {
				// Ohne Vorauswahl 9 zufaellige Busse anzeigen
				List<Vehicle> zufaelligeBusseBeimErstenOeffnen = new ArrayList<>();

				// Hoechstens 1000 Versuche, um 9 Busse zu finden
				short anzahlVersuche = 0;
				// Up to 1000 random draws in total, shared by both loops, look for buses that are
				// not coupled and have an image. The result can hold fewer than nine buses, can
				// repeat a bus, and is empty when every draw fails. An empty bus list makes get
				// throw.
				do {
					Vehicle bus = null;
					// Verhindert Busse, fuer die kein Bild vorhanden ist
					do {
						bus = ContentLoader.getInstance().getBuses().get(Formatter.randomInRange(0, ContentLoader.getInstance().getBuses().size() - 1));
						anzahlVersuche++;
					} while ((bus.isCoupled() || BusSimulatorUtils.getBusImageFile(bus.getName(), bus.getFolderName()).equals(".jpg")) && (anzahlVersuche < 1000));
					// A draw that used up the limit is left out, since it may still be coupled or
					// have no image.
					if (anzahlVersuche < 1000) {
						zufaelligeBusseBeimErstenOeffnen.add(bus);
					}
				} while (((zufaelligeBusseBeimErstenOeffnen.size() < 9) && (anzahlVersuche < 1000)));
				// pageCount is not changed here, so the random selection always shows as a single
				// page.
				Platform.runLater(() -> showPage(zufaelligeBusseBeimErstenOeffnen));
			} else {
				// Ordner des vorausgewaehlten Busses in der Liste auswaehlen
				Platform.runLater(() -> {
					// Selecting the folder triggers the selection listener, which filters the
					// buses while the preselection is still set, so currentPage is kept.
					liste.getSelectionModel().select(BusPurchaseController.getSelectedBus().getFolderName());
					// Vorauswahl zuruecksetzen
					BusPurchaseController.setSelectedBus(null);
				});
			}
		}).start();
	}

	/**
	 * Diese Methode aktualisiert das Anzeigelabel mit dem aktuellen Geldbetrag des Spielers.
	 */
	private void updateMoneyLabel() {
		// Geld anzeigen
		labelGeld.setText(Formatter.formatNumber(SessionState.getCareer().getGeld(), 0) + " €");
	}

	/**
	 * Diese Methode fuellt die Auswahlliste mit den Ordnernamen aller vorhandenen Busse.
	 */
	private void fillFolderList() {
		// Zurücksetzen, wenn Liste gefüllt wird
		liste.getItems().clear();
		List<Vehicle> busse = ContentLoader.getInstance().getBuses();
		// Namen aller Ordner auslesen
		List<String> busnamen = new ArrayList<>();
		for (Vehicle bus : busse) {
			// Wenn noch nicht vorhanden, zu den Namen hinzufuegen
			// Keine angekoppelten Fahrzeuge
			if (!bus.isCoupled()) {
				// contains on a list makes this quadratic in the number of buses, but it keeps
				// each folder name only once.
				if (!busnamen.contains(bus.getFolderName())) {
					busnamen.add(bus.getFolderName());
				}
			}
		}
		// Busnamen alphabetisch sortieren
		Collections.sort(busnamen);
		
		// Ordnerliste durchgehen und der Liste hinzufuegen
		for (String busname : busnamen) {
			liste.getItems().add(busname);
		}
	}

	/**
	 * Diese Methode zeigt nur die Busse des in der Liste ausgewaehlten Ordners an.
	 */
	private void filterByFolder() {
		// Ausgewaehlter Ordnername
		String ordnername = liste.getSelectionModel().getSelectedItem();
		List<Vehicle> passendeBusse = new ArrayList<>();

		List<Vehicle> busse = ContentLoader.getInstance().getBuses();
		for (Vehicle bus : busse) {
			// Gleichheit der Ordnernamen muss zutreffen
			if (!bus.getFolderName().equals(ordnername)) {
				continue;
			}
			if (bus.isCoupled()) {
				continue;
			}
			passendeBusse.add(bus);
		}
		// Seitenanzahl fuer das Blaettern berechnen
		pageCount = (passendeBusse.size() + 8) / 9;
		showPage(passendeBusse);
	}

	/**
	 * Looks nodes up in the main stage scene, so it only finds this form's widgets while this form
	 * is the one shown.
	 */
	public Node findNode(String name) {
		if (!name.startsWith("#")) {
			name = "#" + name;
		}
		return FormManager.getInstance().getMainStage().getScene().lookup(name);
	}

	/**
	 * Diese Methode zeigt auf dieser Seite die im Parameter angegebenen Busse an.
	 * @param busse Dies ist die Liste der Busse, die angezeigt werden sollen.
	 */
	private void showPage(List<Vehicle> busse) {
		// Busliste merken
		currentBuses = busse;
		labelSeite.setText(LocalizedStrings.getPageLabel() + " " + currentPage + " / " + pageCount);
		// Alle Busse ausblenden
		for (byte i = 1; i <= 9; i++) {
			// Widget auf aktuellem Frame anhand von ID finden
			VBox vbox = (VBox) findNode("#vbox" + i);
			vbox.setVisible(false);
		}
		// Neun Busse der aktuellen Seite anzeigen
		for (byte i = 1; i <= 9; i++) {
			// Prüfen, damit keine IndexOutOfBounds-Exception entsteht
			if (busse.size() < (i + ((currentPage - 1) * 9))) {
				// Keine weiteren Busse vorhanden
				break;
			}
			// Busliste nach Seite auslesen, Index geht hier bei 0 los
			Vehicle bus = busse.get((i - 1) + ((currentPage - 1) * 9));

			// Widget anhand von ID finden
			ImageView image = (ImageView) findNode("#image" + i);
			// Busbild darstellen
			String bild = BusSimulatorUtils.getBusImageFile(bus.getName(), bus.getFolderName());
			if (bild.startsWith(".jpg")) {
				// Platzhalterbild anzeigen
				FormManager.getInstance().loadImageView(image, "bus", 256, 256);
			} else {
				String busBild = Formatter.resolvePath("Busse\\" + bild);
				FormManager.getInstance().loadImageView(image, busBild, 320, 192);
			}

			// Widget anhand von ID finden
			Label labelName = (Label) findNode("#label" + i + "Name");
			// Busname setzen
			labelName.setText(bus.getName());
			labelName.setTooltip(new Tooltip(labelName.getText()));
			// Widget anhand von ID finden
			Label labelPreis = (Label) findNode("#label" + i + "Preis");
			// Preis auf Label setzen
			labelPreis.setText(BbsMain.getBusPrice(bus.getName(), bus.getTotalSeats(), bus.getBuildYear()) + " €");
			// VBox des Busses sichtbar machen
			VBox vbox = (VBox) findNode("#vbox" + i);
			// The click handler is replaced each time a page is shown, so it opens the detail
			// form with the bus shown on this page.
			vbox.setVisible(true);
			// Bild kann nun geklickt werden
			image.setOnMouseClicked(new EventHandler<MouseEvent>() {

				private void selectBus(MouseEvent event) {
					BusPurchaseController.setSelectedBus(bus);
					// False marks a purchase from the catalogue, as opposed to the server offers
					// screen.
					BusPurchaseController.getUsedFlag().set(false);
					FormManager.getInstance().showForm("singleplayer/BusKaufenNeuDetails");
				}

				@Override
				public void handle(MouseEvent event) {
					selectBus(event);
				}
			});
		}
	}

	@FXML
	private void zurueck(MouseEvent event) {
		// Seitenreset
		currentPage = 1;
		pageCount = 1;
		FormManager.getInstance().showForm("singleplayer/BusKaufenGebrauchtNeuAuswahl");
	}

	@FXML
	private void seiteZurueck(MouseEvent event) {
		if (currentPage > 1) {
			currentPage--;
			showPage(currentBuses);
		}
	}

	@FXML
	private void seiteVor(MouseEvent event) {
		// With pageCount 0 or 1, paging forward does nothing.
		if (currentPage < pageCount) {
			currentPage++;
			showPage(currentBuses);
		}
	}
}
