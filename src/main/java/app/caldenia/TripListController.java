/*
 * Controls a screen that lists open spontaneous tours per map and lets the user accept one.
 * initialize starts loadMaps, which fetches maps on a worker thread and fills the map list.
 * Selecting a map runs tripsAuflisten, which fetches the trips off the FX thread and then builds a
 * TripRow for each trip on the FX thread. It filters the rows into the table, records them in
 * tripRows for the line/circulation combobox filter, and reports permit status for the map. A
 * row's accept button calls selectTrip, which asks the server for the trip and moves to the next
 * form. A ClockUpdater shows the time and reloads the tours at day change.
 */
package app.caldenia;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

import app.multiplayer.BusinessListController;
import app.bus.DepotController;
import app.text.LocalizedStrings;
import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.Route;
import app.timetable.Trip;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DayTime;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;

import system.AppSettings;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;
import system.Tabellenklasse;

import qualaTor.Socket;

import rallevel.Genehmigung;
import rallevel.MKarteDto;
import rallevel.OmsiTripDto;

public class TripListController implements Initializable {

	/**
	 * Started in initialize. zurueck and a successful accept call requestStop on it before
	 * switching forms; otherwise its thread would keep updating the label.
	 */
	private ClockUpdater clock;
	/**
	 * Holds the rows that passed the list filter in tripsAuflisten. The combobox listener rebuilds
	 * the table from this list, so the combobox narrows that set further and never widens it.
	 */
	private List<TripRow> tripRows = new ArrayList<TripListController.TripRow>();

	@FXML
	private AnchorPane form;

	@FXML
	private ImageView zurueckPfeil;

	@FXML
	private ListView<String> liste;

	@FXML
	private TableView<TripRow> tabelle;

	@FXML
	private TableColumn spalteStart;

	@FXML
	private TableColumn spalteEnde;

	@FXML
	private TableColumn spalteTour;

	@FXML
	private TableColumn spalteKm;

	@FXML
	private TableColumn spalteMin;

	@FXML
	private TableColumn spalteStatus;

	@FXML
	private Label label;

	@FXML
	private TableColumn spalteHaltestellen;

	@FXML
	private RadioButton radioButtonEmpfohlen;

	@FXML
	private ToggleGroup group;

	@FXML
	private RadioButton radioButtonAlle;

	@FXML
	private Button buttonAktualisieren;

	@FXML
	private Label labelUhrzeit;

	@FXML
	private ComboBox<String> combobox;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_CLOSE_SHIFT), form);
		BbsMain.styleNodes((Pane) form);

		applyLabels();

		// Komboboxen mit Standardwerten füllen
		fillCombobox();

		// Returns immediately. The map list is filled later on the FX thread, and selecting an
		// entry there starts the trip loading.
		loadMaps();

		// EventHandler setzen
		liste.getSelectionModel().selectedItemProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {
			tripsAuflisten();
		});

		// EventHandler setzen SelectionModel
		tabelle.getSelectionModel().selectedItemProperty().addListener((ChangeListener<TripRow>) (observable, oldValue, newValue) -> {
			TripRow newTrip = newValue;
			// Warnhinweis bei knappem Puffer
			if (newTrip != null) {
				// 5 * 60 * 1000 = 300000 ms, which is five minutes of buffer between the trip
				// start and now plus five minutes. Tighter rows show the delay warning.
				if (newTrip.getPuffer() < 5 * 60 * 1000) {
					label.setText(LocalizedStrings.delayWarning());
				}
			}
		});

		// The property names match the TripRow getters (start → getStart, km → getKm, status →
		// getStatus).
		FormManager.getInstance().setColumnProperty(spalteStart, "start");
		FormManager.getInstance().setColumnProperty(spalteEnde, "ende");
		FormManager.getInstance().setColumnProperty(spalteTour, "tour");
		FormManager.getInstance().setColumnProperty(spalteHaltestellen, "haltestellen");
		FormManager.getInstance().setColumnProperty(spalteKm, "km");
		FormManager.getInstance().setColumnProperty(spalteMin, "min");
		FormManager.getInstance().setColumnProperty(spalteStatus, "status");

		// Start, end and status cells hold JavaFX nodes rather than plain values, so comparators
		// working on label content are supplied for sorting.
		spalteStart.setComparator(new Comparators.TimeLabelComparator(true));
		spalteEnde.setComparator(new Comparators.TimeLabelComparator(true));
		spalteStatus.setComparator(new Comparators.LabelTextComparator());

      Label labelH = new Label("H");
      labelH.setStyle("-fx-text-fill: #FFFF00; -fx-effect: dropshadow(three-pass-box, rgba(19, 95, 19, 1), 10, 0.9, 0, 0);");
      spalteHaltestellen.setGraphic(labelH);

		FormManager.getInstance().disableColumnReordering(tabelle);

		// Uhr starten
		clock = new ClockUpdater(labelUhrzeit) {

			@Override
			public void onInterval() {
				
			}

			@Override
			public void onDayChange() {
				tripsAuflisten();
			}
		};

		clock.start();

		// ComboBox Listener für das Filtern der Tabelle
		combobox.setVisible(false);
		// Items are either the all-tours label or "<line label> name" / "<circulation label> name"
		// as built in tripsAuflisten. The prefix plus one space is stripped to get the name; for
		// example, with line label L the item "L 42" gives linie "42". A row is shown if all tours
		// is chosen or its trip's line name or circulation equals the name.
		combobox.getSelectionModel().selectedItemProperty().addListener((ChangeListener<String>) (observable, oldValue, newValue) -> {
			String selectedItem = newValue;

			// With no recorded rows the table is left as it is. tripsAuflisten clears tripRows
			// before fillCombobox clears the items, so the null selection produced by that
			// clearing stops here.
			if (tripRows.size() > 0) {
				// Tabelle mit dem Filter erneut Füllen
				tabelle.getItems().clear();

				for (TripRow tripTabelle : tripRows) {
					String linie = "";
					if (selectedItem.startsWith(LocalizedStrings.getLineLabel() + " ")) {
						linie = selectedItem.substring(LocalizedStrings.getLineLabel().length() + 1);
					}

					String umlauf = "";
					if (selectedItem.startsWith(LocalizedStrings.getCirculationLabel() + " ")) {
						umlauf = selectedItem.substring(LocalizedStrings.getCirculationLabel().length() + 1);
					}

					boolean liniePasst = false;
					boolean umlaufPasst = false;

					// Rows without a locally matched Trip never match a line or circulation, so
					// they appear only under the all-tours entry.
					if (tripTabelle.getTrip() != null) {
						liniePasst = linie.length() > 0 && (tripTabelle.getTrip().getLine().getName().equals(linie));
						umlaufPasst = umlauf.length() > 0 && (tripTabelle.getTrip().getCirculation().equals(umlauf));
					}

					if (selectedItem.equals(LocalizedStrings.getAllToursLabel()) || liniePasst || umlaufPasst) {
						tabelle.getItems().add(tripTabelle);
					}
				}
			}
		});
	}

	private void applyLabels() {
		spalteStart.setText(LocalizedStrings.getFromLabel());
		spalteEnde.setText(LocalizedStrings.toLabel());
		spalteTour.setText(LocalizedStrings.getTourLabel());
		spalteStatus.setText("");
		spalteHaltestellen.setText("");
		label.setText("");
		tabelle.setPlaceholder(new Label(""));

		radioButtonAlle.setText(LocalizedStrings.getShowAllToursLabel());
		radioButtonEmpfohlen.setText(LocalizedStrings.getShowRecommendedToursLabel());
		buttonAktualisieren.setText(LocalizedStrings.getRefreshLabel());
	}

	/**
	 * Resets the box to the single all-tours entry and selects it. The one-row height is enlarged
	 * later in tripsAuflisten once the line and circulation entries are known.
	 */
	private void fillCombobox() {
		combobox.getItems().clear();
		combobox.getItems().add(LocalizedStrings.getAllToursLabel());
		combobox.getSelectionModel().select(0);
		combobox.setVisibleRowCount(1);
	}

	/**
	 * Disables the form, then fetches the maps on a new thread. The list is built inside
	 * Platform.runLater because JavaFX controls may only be changed on the FX thread.
	 */
	private void loadMaps() {
		form.setDisable(true);
		liste.getItems().clear();
		tabelle.getItems().clear();
		new Thread(() -> {
			try {
				List<MKarteDto> karten = BbsMain.getActiveBbs().getKarten(SessionState.getCompanyId(), SessionState.getDeviceId(), false, true);

				Platform.runLater(() -> {
					List<String> maps = new ArrayList<String>();

					boolean tripTeam = false;
					if (SessionState.getAccount().getSupporter() != null) {
						tripTeam = SessionState.getAccount().getSupporter().isTripManager();
					}

					for (MKarteDto karte : karten) {
						// A null id is treated as 0 so the numeric comparison below cannot fail on
						// unboxing.
						if (karte.getId() == null) {
							karte.setId(0L);
						}
						// Maps with id below 1 are skipped unless they are installed locally or
						// the account's supporter is a trip manager.
						if (karte.getId() < 1L && ContentLoader.getInstance().getMapByName(karte.getName()) == null && !tripTeam) {
							continue;
						}

						maps.add(karte.getName());
						// Stores the map's line-pack lines under the map name. TripRow reads this
						// entry later to add the timetable-mod hint for uninstalled lines.
						SessionState.getDataByKey().put(karte.getName(), karte.getLinienpackLinien());
					}

					// Sorted ignoring case, so "alpha" and "Beta" are listed in that order.
					maps.sort(Comparator.comparing(String::toUpperCase));

					for (String map : maps) {
						liste.getItems().add(map);
					}

					// With no usable map the user is warned and sent back to the previous form,
					// which also stops the clock.
					if (liste.getItems().size() < 1) {
						DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getNoMapConcessionMessage(), true, true);
						zurueck(null);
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
	private void tripsAuflisten() {
		tabelle.setPlaceholder(new Label(""));
		tabelle.getItems().clear();
		if (liste.getSelectionModel().getSelectedIndex() > -1) {
			String karte = liste.getSelectionModel().getSelectedItem();
			form.setDisable(true);

			new Thread(() -> {
				try {
		            /* Trips holen */
					List<OmsiTripDto> trips = BbsMain.getActiveBbs().getAktuelleSpontaneTrips(karte, SessionState.getCompanyId(), SessionState.getDeviceId());

					/* Laufenden Kartenthread ggf. beenden */
					try {
						// Interrupts the running map thread and waits for it to end before the
						// rows are built. Any failure here is ignored so the trip list still
						// loads.
						if (BusinessListController.mapThread != null) {
							BusinessListController.mapThread.interrupt();
							BusinessListController.mapThread.join();
						}
					} catch (Exception e) {
					}

					Platform.runLater(() -> {
						// Must run before fillCombobox: clearing the items fires the combobox
						// listener with a null selection, and an empty tripRows keeps that
						// listener from reading it.
						tripRows.clear();
						// Alte selektion der Combobox merken...
						String alteAuswahl = combobox.getSelectionModel().getSelectedItem();
						// ...dann noch mal füllen...
						fillCombobox();

						List<TripRow> alleTrips = new ArrayList<>();

						for (OmsiTripDto omsiTrip : trips) {
							try {
								// A trip whose row cannot be built is dropped without notice; the
								// rest still appear.
								alleTrips.add(new TripRow(omsiTrip));
							} catch (Exception e) {

							}
						}

						List<String> linienUmlaeufe = new ArrayList<>();

						for (TripRow trip : alleTrips) {
							String status = trip.getStatusText();

							// A row is shown if it has at least five minutes of buffer and is
							// either free or held by this user, if "all" is selected, or if its
							// buffer is still below -22 hours after TripRow's one-day correction.
							if ((trip.getPuffer() >= 5 * 60 * 1000 && (status.equals(LocalizedStrings.getAvailableLabel()) || status.equals(SessionState.getAccount().getUsername()))) || radioButtonAlle.isSelected()
									|| trip.getPuffer() < -22 * 60 * 60 * 1000) {
								tabelle.getItems().add(trip);
								// Linien und Umläufe sammeln
								if (trip.trip != null) {
									// Collects each distinct line and circulation once, in the
									// same "label name" form the combobox listener strips again.
									String linie = LocalizedStrings.getLineLabel() + " " + trip.trip.getLine().getName();
									String umlauf = LocalizedStrings.getCirculationLabel() + " " + trip.trip.getCirculation();
									if (!linienUmlaeufe.contains(linie)) {
										linienUmlaeufe.add(linie);
									}
									if (!linienUmlaeufe.contains(umlauf)) {
										linienUmlaeufe.add(umlauf);
									}
								}
							}
						}

						Collections.sort(linienUmlaeufe);

						// ...und hinten noch die gefundenen Linien dranhängen
						for (String s : linienUmlaeufe) {
							combobox.getItems().add(s);
						}

						if (tabelle.getItems().size() < 1) {
							tabelle.setPlaceholder(new Label(LocalizedStrings.getNoTourAvailable()));
						}

						// Makes the start column the initial sort key, using the time comparator
						// set in initialize.
						tabelle.getSortOrder().add(spalteStart);

						// The filter combobox is only shown to premium accounts; for others
						// tripRows is still filled but unused.
						combobox.setVisible(SessionState.hasPremium());

						// Copies the rows shown after filtering into tripRows, so the combobox
						// filter operates on this set.
						for (TripRow tripTabelle : tabelle.getItems()) {
							tripRows.add(tripTabelle);
						}

						// The nested runLater runs after the current update. Showing and hiding
						// the popup once applies the new row count of at most 20. Reselecting the
						// previous entry fires the listener, which re-applies the old filter to
						// the new rows.
						if (combobox.isVisible()) {
							// Combobox einmal auf- und zuklappen und alte Auswahl wiederherstellen
							Platform.runLater(() -> {
								combobox.hide();
								combobox.setVisibleRowCount(Math.min(20, combobox.getItems().size()));
								combobox.show();
								combobox.hide();

								if (combobox.getItems().contains(alteAuswahl)) {
									combobox.getSelectionModel().select(alteAuswahl);
								}
							});
						}
					});
				} catch (Exception e) {
					DialogHelper.showConnectionError();
				} finally {
					BbsMain.enableForm(form);
				}
			}).start();

			// A permit counts only when its type is 0 and its name equals the selected map name.
			// Without a locally installed map the no-drive-map message is shown instead.
			MapSchedule karteLokal = ContentLoader.getInstance().getMapByName(karte);
			if (karteLokal != null) {
				boolean genehmigungFuerDieseKarte = false;
				for (Genehmigung genehmigung : SessionState.getCareerDetails().getGenehmigungen()) {
					if (genehmigung.getArt() == 0
							&& genehmigung.getBezeichnung().equals(karte)) {
						genehmigungFuerDieseKarte = true;
					}
				}
				if (genehmigungFuerDieseKarte) {
					label.setText("");
				} else {
					label.setText(LocalizedStrings.getUnavailableToursText());
				}
			} else {
				label.setText(LocalizedStrings.getNoDriveMapMessage());
			}
		}
	}

	@FXML
	private void zurueck(MouseEvent event) {
		clock.requestStop();
		FormManager.getInstance().showForm("multiplayer.schicht/SchichtWaehlen");
	}

	/**
	 * Each rejecting branch re-enables the form itself; the worker thread branch re-enables it in
	 * its finally block. Tours over 60 km or over 150 stops need a confirmation first, and
	 * declining returns immediately.
	 */
	private void selectTrip(MapSchedule karte, TripRow tripTabelle) {
		form.setDisable(true);
		if (liste.getSelectionModel().getSelectedIndex() > -1) {
			if (karte != null) {
				Trip trip = tripTabelle.getTrip();
				if (trip != null) {

					if ((tripTabelle.getKm() > 60 || tripTabelle.getHaltestellen() > 150)) {
						// Bei langen Touren Bestätigung einholen

						if (!DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getTourPaymentWarning())) {
							form.setDisable(false);
							return;
						}
					}

					new Thread(() -> {
						try {
							// The request proceeds if the user holds permission for the map or
							// their money is not negative.
							if (SessionState.hasCardPermission(karte) || SessionState.getCareerDetails().getGeld() >= 0) {
								// A positive answer is taken as the shift id of the accepted trip.
								// The session limits below are stored before the answer is
								// checked.
								long antwort = BbsMain.getActiveBbs().tripAnnehmen(tripTabelle.getId(), true, false, -1L, SessionState.getCompanyId(), SessionState.getDeviceId());

								SessionState.setMaxStops(tripTabelle.getHaltestellen());
								SessionState.setMaxKm(tripTabelle.getKm());
								SessionState.setStartTime(DateTimeUtils.formatTimeWithSeconds(SessionState.getAdjustedCalendar()));
								SessionState.setDuration(tripTabelle.getMin());

								Platform.runLater(() -> {
									if (antwort > 0) {
										SessionState.setCard(karte);
										SessionState.setTrip(trip);
										SessionState.setShiftId(antwort);
										clock.requestStop();

										// With permission, emergency mode leads to the depot form
										// with no workshop bus; otherwise the go-to-bus messages
										// are shown and the game form opens.
										if (SessionState.hasCardPermission(karte)) {

											if (SessionState.isEmergencyMode()) {
												DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getGoToBusPrompt(), "", false);
												DepotController.setPreviousForm("multiplayer.schicht/SpontaneSchicht");
												SessionState.setPlayerAtPc(false);
												DepotController.setWorkshopBusId(0L);
												FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
											} else {
												Socket.showGoToBusMessages();

												BbsMain.openUnrealForm();
											}
										} else {
											// Erst muss ein Genehmigungsantrag gestellt werden - Weiterleiten auf die Fummelseite
											if (SessionState.getCareerDetails().getGenehmigungen().size() >= BusSimulatorUtils.getConfigurationRanges().get(SessionState.getCareerDetails().getRang() - 1).getMoeglicheGenehmigungen()) {
												DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getRankRequiredMessage());
												return;
											}
											PermitFormController.setMode((byte) 0);
											FormManager.getInstance().showForm("multiplayer.schicht/GenehmigungErforderlich");
										}
									} else {
										DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTourTakenMessage());
										// A non-positive answer means the tour could not be taken,
										// so the list is reloaded to show its current state.
										tripsAuflisten();
									}
								});
							} else {
								DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getApplyBlockedText());
							}

						} catch (Exception e) {
							DialogHelper.showConnectionError();
						} finally {
							BbsMain.enableForm(form);
						}
					}).start();
				} else {
					DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getTripNotFoundMessage());
					form.setDisable(false);
				}
			} else {
				DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNotInstalledLabel(), LocalizedStrings.getNoDriveMapMessage());
				form.setDisable(false);
			}
		} else {
			DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.chooseMapPrompt(), "");
			form.setDisable(false);
		}
	}

	@FXML
	private void aktualisieren(ActionEvent event) {
		tripsAuflisten();
	}

	/**
	 * An inner class so that each row can read the enclosing controller's map list and tour column
	 * and call selectTrip. All display values are computed once in the constructor.
	 */
	public class TripRow implements Tabellenklasse {

		private long id;
		private Label start;
		private Label ende;
		private Text tour;
		private short haltestellen;
		private double km;
		private short min;
		private long puffer;
		private Node status;
		private String statusText = "";
		private Trip trip = null;

		public TripRow(OmsiTripDto omsiTrip) {
			this.id = omsiTrip.getId();

			// Takes the adjusted session time back to midnight and adds the start seconds. For
			// example, 14:37:20 minus 14·60 minutes gives 00:37:20, minute and second are zeroed,
			// and 30600 s gives 08:30.
			Calendar calendar = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
			calendar.add(Calendar.MINUTE, -calendar.get(Calendar.HOUR_OF_DAY) * 60);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.add(Calendar.SECOND, omsiTrip.getStartUhrzeit());
			start = new Label(DateTimeUtils.formatHourMinute(calendar));

			Calendar zeitDieInOMSIZuBeginnWaere = DateTimeUtils.copyDateTime(SessionState.getAdjustedCalendar());
			zeitDieInOMSIZuBeginnWaere.add(Calendar.MINUTE, 5);
			// Buffer = start − (now + 5 min). For example, at 08:00 a start of 08:30 gives 25
			// minutes, or 1500000 ms.
			puffer = calendar.getTimeInMillis() - zeitDieInOMSIZuBeginnWaere.getTimeInMillis();
			// A start lying more than 22 hours before that reference belongs to the next day. At
			// 23:50, a start of 00:10 gives −23 h 45 min, plus 24 h gives 15 minutes.
			if (puffer < -22 * 60 * 60 * 1000) {
				puffer += 24 * 60 * 60 * 1000;
			}

			// More than five minutes is green, a positive but smaller buffer is yellow, and zero
			// or negative is red.
			if (puffer > 5 * 60 * 1000) {
				start.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
			} else if (puffer > 0) {
				start.setStyle("-fx-text-fill: #AEB404");
			} else {
				start.setStyle("-fx-text-fill: #FE3838");
			}

			// Only hour and minute of this fixed base date are shown. For example, 32400 end
			// seconds gives 09:00, and values past one day wrap around.
			calendar = new GregorianCalendar(2000, 1, 1, 0, 0, 0);
			calendar.add(Calendar.SECOND, omsiTrip.getEndUhrzeit());
			ende = new Label(DateTimeUtils.formatHourMinute(calendar));
			tour = new Text(omsiTrip.getStartHaltestelle() + " - " + omsiTrip.getEndHaltestelle() + "\n"
					+ LocalizedStrings.getLineLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getLinie() + "; "
					+ LocalizedStrings.getCirculationLabel() + LocalizedStrings.getLabelSeparator() + omsiTrip.getUmlauf());

			// Uses the column's width at construction time minus 5 pixels; later column resizing
			// does not rewrap the text.
			tour.setWrappingWidth(spalteTour.getWidth() - 5);
			tour.setFont(Font.font("System", FontWeight.NORMAL, 12));
          if (AppSettings.getDarkMode())
          {
            tour.setStyle("-fx-fill: white;");
          }
			haltestellen = omsiTrip.getAnzahlHaltestellen();
			// Divides the length by 1000 and rounds to one decimal for the km column; selectTrip
			// compares this value against 60.
			km = Formatter.roundToDecimals(omsiTrip.getLaenge() / 1000.0, 1);
			min = omsiTrip.getDauer();
			Label label = new Label();
			status = label;

			String kartenname = liste.getSelectionModel().getSelectedItem();
			// Free trips and trips held by this user are matched against the local timetable. If a
			// match is found, the status is the user's name in blue or the available label in
			// green, and the constructor returns early.
			if (omsiTrip.getBereitsBelegt().isEmpty() || omsiTrip.getBereitsBelegt().equals(SessionState.getAccount().getUsername())) {
				MapSchedule karte = ContentLoader.getInstance().getMapByName(kartenname);
				if (karte != null) {
					Route linie = karte.getRouteByName(omsiTrip.getLinie());
					if (linie != null) {
						// Start seconds are converted to milliseconds for DayTime. Its string form
						// is used to find the earliest local trip with the same stops and
						// circulation.
						DayTime startzeit = new DayTime(omsiTrip.getStartUhrzeit() * 1000);

						trip = linie.findEarliestTrip(startzeit.toString(), omsiTrip.getStartHaltestelle(),
								omsiTrip.getEndHaltestelle(), omsiTrip.getUmlauf());
						if (trip != null) {
							if (omsiTrip.getBereitsBelegt().equals(SessionState.getAccount().getUsername())) {
								label.setText(omsiTrip.getBereitsBelegt());
								label.setStyle("-fx-text-fill: #4949ff");
							} else {
								label.setText(LocalizedStrings.getAvailableLabel());
								label.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
							}
							AddFahrenButton(label);
							return;
						}
					}
				}

				label.setText(LocalizedStrings.getNotInstalledLabel());
				try {
					// Reads the line list stored by loadMaps for this map. A missing entry or any
					// other error is ignored and leaves the plain not-installed text.
					if (((List) SessionState.getDataByKey().get(kartenname)).contains(omsiTrip.getLinie())) {
						label.setText(label.getText() + "\n(" + LocalizedStrings.getTimetableModLabel() + ")");
					}
				} catch (Exception e) {

				}
				label.setStyle("-fx-text-fill: #AEB404");
			} else {
				// bereits belegt
				label.setText(omsiTrip.getBereitsBelegt());
				label.setStyle("-fx-text-fill: #FE3838");
			}

			AddFahrenButton(label);
		}

		/**
		 * Stores the label text for the filter in tripsAuflisten. Only rows showing the available
		 * label get an accept button in place of the label; rows held by this user keep their blue
		 * name.
		 */
		private void AddFahrenButton(Label label) {
			// Button "Fahren" nur für freie Touren hinzufügen
			statusText = label.getText();
			if (statusText.equals(LocalizedStrings.getAvailableLabel())) {
				Button buttonFahren = new Button(LocalizedStrings.acceptLabel());
				status = buttonFahren;

				buttonFahren.setOnAction((event) -> {
					// The map is looked up from the list selection at click time, not from the map
					// the row was built for.
					selectTrip(ContentLoader.getInstance().getMapByName(liste.getSelectionModel().getSelectedItem()), this);
				});

				buttonFahren.setStyle("-fx-font-size: 13");
			}
		}

		public Label getStart() {
			return start;
		}

		public void setStart(Label start) {
			this.start = start;
		}

		public Label getEnde() {
			return ende;
		}

		public void setEnde(Label ende) {
			this.ende = ende;
		}

		public Text getTour() {
			return tour;
		}

		public void setTour(Text tour) {
			this.tour = tour;
		}

		public double getKm() {
			return km;
		}

		public void setKm(double km) {
			this.km = km;
		}

		public short getMin() {
			return min;
		}

		public void setMin(short min) {
			this.min = min;
		}

		public Node getStatus() {
			return status;
		}

		public void setStatus(Node status) {
			this.status = status;
		}

		public short getHaltestellen() {
			return haltestellen;
		}

		public void setHaltestellen(short haltestellen) {
			this.haltestellen = haltestellen;
		}

		/**
		 * Milliseconds between the trip start and five minutes from now; the selection warning and
		 * the list filter both compare it with five minutes.
		 */
		public long getPuffer() {
			return puffer;
		}

		public void setPuffer(long puffer) {
			this.puffer = puffer;
		}

		public Trip getTrip() {
			return trip;
		}

		public void setTrip(Trip trip) {
			this.trip = trip;
		}

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		/**
		 * Equals the available label, a username or the not-installed text; tripsAuflisten filters
		 * on it.
		 */
		public String getStatusText() {
			return statusText;
		}

		public void setStatusText(String statusText) {
			this.statusText = statusText;
		}
	}
}
