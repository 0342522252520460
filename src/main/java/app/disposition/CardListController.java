/*
 * Shows the company's map concessions in a table and lets a user extend a concession, either by 31
 * days or to a month end. initialize binds each column to a CardRow property, sets sort
 * comparators and localized headers, then calls loadCards. loadCards fetches the cards on a
 * background thread and adds one CardRow per card on the JavaFX thread. Each CardRow builds its
 * display cells in its constructor, including the extension buttons, whose actions call
 * karteVerlaengern. A successful extension calls loadCards again, so the table shows the new
 * licence dates.
 */
package app.disposition;

import java.net.URL;
import java.util.Calendar;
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
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.TextAlignment;

import system.Tabellenklasse;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.Rights;
import system.SessionState;

import app.text.LocalizedStrings;
import beldeno.Comparators.DecimalPrefixComparator;
import beldeno.Comparators.LabelNumericIdComparator;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import rallevel.MKarteDto;
import rallevel.OmsiKarteDto;

public class CardListController implements Initializable {

	@FXML
	private AnchorPane form;
	@FXML
	private TableView<CardRow> tabelle;
	@FXML
	private TableColumn spalteKarte;
	@FXML
	private TableColumn spalteGestarteteSchichten;
	@FXML
	private TableColumn spalteAbgeschlosseneSchichten;
	@FXML
	private Button buttonNeueKarteKaufen;
	@FXML
	private TableColumn spaltePuenktlichkeit;
	@FXML
	private TableColumn spalteUnfaelle;
	@FXML
	private TableColumn spalteUmsatz;
	@FXML
	private TableColumn spalteLizenzBis;
	@FXML
	private TableColumn spalteVerlaengern;
	@FXML
	private TableColumn spalteVerlaengernEndeMonat;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
		// The strings are CardRow property names matching its getters (kartenname →
		// getKartenname), so a getter and its string must be renamed together.
		FormManager.getInstance().setColumnProperty(spalteKarte, "kartenname");
		FormManager.getInstance().setColumnProperty(spalteLizenzBis, "lizenzBis");
		FormManager.getInstance().setColumnProperty(spalteGestarteteSchichten, "gestarteteSchichten");
		FormManager.getInstance().setColumnProperty(spalteAbgeschlosseneSchichten, "abgeschlosseneSchichten");
		FormManager.getInstance().setColumnProperty(spalteUmsatz, "umsatz");
		FormManager.getInstance().setColumnProperty(spaltePuenktlichkeit, "puenktlichkeit");
		FormManager.getInstance().setColumnProperty(spalteUnfaelle, "unfaelle");
		FormManager.getInstance().setColumnProperty(spalteVerlaengern, "verlaengern");
		FormManager.getInstance().setColumnProperty(spalteVerlaengernEndeMonat, "verlaengernEndeMonat");

		FormManager.getInstance().disableColumnReordering(tabelle);

		tabelle.setPlaceholder(new Label(""));

		// These columns show Labels whose ids hold the raw timestamp, count or amount set in
		// CardRow while the visible text is formatted; punctuality is a string starting with a
		// decimal number followed by " %".
		spalteLizenzBis.setComparator(new LabelNumericIdComparator());
		spalteAbgeschlosseneSchichten.setComparator(new LabelNumericIdComparator());
		spalteUmsatz.setComparator(new LabelNumericIdComparator());
		spaltePuenktlichkeit.setComparator(new DecimalPrefixComparator());

		BbsMain.styleNodes((Pane) form);
		BbsMain.showForm(form, LocalizedStrings.manageMaps(), "multiplayer.chef/ChefComputer");
		setColumnTexts();
		// Headers are set before the asynchronous load starts, so they appear even when fetching
		// fails.
		loadCards();
	}

	private void setColumnTexts() {
		spalteKarte.setText(LocalizedStrings.getMapLabel());
		spalteLizenzBis.setText(LocalizedStrings.getConcessionUntilLabel());
		spalteGestarteteSchichten.setText(LocalizedStrings.getStartedToursLabel());
		spalteAbgeschlosseneSchichten.setText(LocalizedStrings.getFinishedToursLabel());
		spaltePuenktlichkeit.setText(LocalizedStrings.getPunctualityLabel());
		spalteUnfaelle.setText(LocalizedStrings.getCrashLabel());
		spalteUmsatz.setText(LocalizedStrings.revenueLast90DaysLabel());
		buttonNeueKarteKaufen.setText(LocalizedStrings.buyNewConcession());
	}

	/**
	 * Reloads the table from scratch: the form and buy button are disabled and the list is
	 * cleared; the revenue column is shown only when Rights.hasRight returns true for 55.
	 */
	private void loadCards() {
		form.setDisable(true);
		tabelle.getItems().clear();
		buttonNeueKarteKaufen.setDisable(true);
		spalteUmsatz.setVisible(Rights.hasRight((byte) 55));
		// The server call runs off the JavaFX thread, and every table change is queued with
		// Platform.runLater because JavaFX nodes may only be changed on that thread.
		new Thread(() -> {
			try {
				List<MKarteDto> karten = BbsMain.getActiveBbs().getKarten(SessionState.getCompanyId(),
						SessionState.getDeviceId(), true, false);
				Platform.runLater(() -> {
					// Counts only rows built without an exception; a card whose CardRow
					// constructor throws is skipped and neither shown nor counted.
					short anzahlKarten = 0;
					for (MKarteDto mKarteDto : karten) {
						try {
							CardRow karteTabelle = new CardRow(mKarteDto);
							tabelle.getItems().add(karteTabelle);
							anzahlKarten++;
							// Also records each card's line pack lines in the session map under
							// the card name; Map.put replaces an earlier entry with the same name.
							SessionState.getDataByKey().put(mKarteDto.getName(), mKarteDto.getLinienpackLinien());
						} catch (Exception e) {
						}
					}
					// Handed over after the loop, so MapCardsController receives the number of
					// rows actually added.
					MapCardsController.setCardCount(anzahlKarten);
					tabelle.getSortOrder().add(spalteKarte);
					buttonNeueKarteKaufen.setDisable(false);
				});
			} catch (Exception e) {
				DialogHelper.showConnectionError();
			} finally {
				// Runs on the background thread as soon as the fetch returns or fails,
				// independently of the queued runLater block; on failure the buy button stays
				// disabled, because only that block enables it.
				BbsMain.enableForm(form);
			}
		}).start();
	}

	@FXML
	private void neueKarteKaufen(ActionEvent event) {
		FormManager.getInstance().showForm("multiplayer.chef/NeueKarte");
	}

	/**
	 * One table row built from an MKarteDto; every cell value is computed once in the constructor.
	 * Being an inner class, it can reach the controller's form and loadCards.
	 */
	public class CardRow implements Tabellenklasse {

		private long id;
		private String kartenname;
		private Label lizenzBis;
		private int gestarteteSchichten;
		private Label abgeschlosseneSchichten;
		private Label umsatz;
		private String puenktlichkeit;
		private int unfaelle;
		/**
		 * Both boxes stay empty unless the constructor adds extension controls, so the extension
		 * cells are blank for cards that are not eligible.
		 */
		private VBox verlaengern = new VBox();
		private VBox verlaengernEndeMonat = new VBox();

		public CardRow(MKarteDto mKarteDto) {
			id = mKarteDto.getId();
			kartenname = mKarteDto.getName();
			// Shifts the licence end by the chief company's time offset in hours (3600000 ms each)
			// before formatting; an offset of 2 adds 7200000 ms.
			lizenzBis = new Label(DateTimeUtils.formatDateTime(mKarteDto.getLizenzBis()
					+ SessionState.getChiefCompany().getZeitverschiebung() * 3600000L));
			// The id keeps the unshifted raw timestamp, not the displayed value.
			lizenzBis.setId(String.valueOf(mKarteDto.getLizenzBis()));
			gestarteteSchichten = mKarteDto.getGestarteteSchichten();
			// The completion percentage stays 0 when no shift was completed; 3 completed of 4
			// started gives 3 * 100 / 4 = 75, shown as "3" over "(75 %)".
			byte prozent = 0;
			if (mKarteDto.getAbgeschlosseneSchichten() > 0) {
				prozent = (byte) Math.round(
						mKarteDto.getAbgeschlosseneSchichten() * 100f / mKarteDto.getGestarteteSchichten());
			}
			abgeschlosseneSchichten = new Label(mKarteDto.getAbgeschlosseneSchichten() + "\n(" + prozent + " %)");
			abgeschlosseneSchichten.setId(String.valueOf(mKarteDto.getAbgeschlosseneSchichten()));
			abgeschlosseneSchichten.setTextAlignment(TextAlignment.CENTER);
			puenktlichkeit = Formatter.formatNumber(mKarteDto.getPuenktlichkeit(), 1) + " %";
			unfaelle = mKarteDto.getUnfaelle();
			umsatz = new Label(Formatter.formatNumber(mKarteDto.getUmsatz(), 0) + " €");
			umsatz.setId(String.valueOf(mKarteDto.getUmsatz()));

			verlaengern.setAlignment(Pos.CENTER);
			verlaengernEndeMonat.setAlignment(Pos.CENTER);

			// Verlängerung wird erst angeboten, wenn die Lizenz in weniger als 9,5 Tagen abläuft
			long grenze = SessionState.getCurrentCalendar().getTimeInMillis() + 820800000L;
			// Extension controls are added only when the user holds right 47 and the licence ends
			// before that limit.
			if (Rights.hasRight((byte) 47) && mKarteDto.getLizenzBis() < grenze) {
				Button button = new Button(LocalizedStrings.extendLabel());
				// The buttons are still added but hidden when the session has PSMS support.
				button.setVisible(!SessionState.hasPsmsSupport());
				// Fallback monthly price, used when no entry in getKartenpreise2 has this card's
				// name; if several entries match, the last one wins.
				int preis = 100000;
				List<OmsiKarteDto> mpKarten = BbsMain.getKartenpreise2();
				for (OmsiKarteDto dto : mpKarten) {
					if (dto.getName().equals(kartenname)) {
						preis = dto.getMonatspreis();
					}
				}  
				// The first offer is a fixed 31-day extension at the full monthly price.
				Label label = new Label("31 " + LocalizedStrings.getDaysLabel() + "\n" + LocalizedStrings.priceLabel()
						+ LocalizedStrings.getLabelSeparator() + Formatter.formatNumber(preis, 0) + " €");
				label.setTextAlignment(TextAlignment.CENTER);
				button.setOnAction(event -> karteVerlaengern(false));
				button.setStyle("-fx-font-size: 12; -fx-padding: 5 5 5 5");
				verlaengern.getChildren().add(button);
				verlaengern.getChildren().add(label);

				// Karte bis Ende des Monats verlängern ----------------------
				Calendar calendar = DateTimeUtils.getParisCalendar();
				calendar.setTimeInMillis(mKarteDto.getLizenzBis());
				// Adding two months, going to the 1st and stepping back one day gives the last day
				// of the month after the licence month; a licence ending 10 March becomes 30
				// April.
				calendar.add(Calendar.MONTH, 2);
				calendar.set(Calendar.DATE, 1);
				calendar.add(Calendar.DATE, -1);
				// Whole days are counted by truncating division by 86400000 ms; the calendar steps
				// keep the licence end's time of day.
				int anzahlTage = (int) ((calendar.getTimeInMillis() - mKarteDto.getLizenzBis()) / 86400000L);
				// At 45 days or more, the target falls back to the last day of the licence month
				// itself: 10 March gives 51 days, so 1 April minus a day is 31 March, 21 days. A
				// licence ending 25 March keeps 30 April (36 days).
				if (anzahlTage >= 45) {
					calendar.set(Calendar.DATE, 1);
					calendar.add(Calendar.DATE, -1);
					anzahlTage = (int) ((calendar.getTimeInMillis() - mKarteDto.getLizenzBis()) / 86400000L);
				}
				// The price is pro-rated from the 31-day price: a monthly price of 3100 over 21
				// days gives 3100 / 31 * 21 = 2100.
				preis = Math.round((float) preis / 31f * anzahlTage);

				Button button2 = new Button(LocalizedStrings.extendLabel());
				button2.setVisible(!SessionState.hasPsmsSupport());
				button2.setOnAction(event -> karteVerlaengern(true));
				button2.setStyle(button.getStyle());
				Label label2 = new Label(LocalizedStrings.getUntilLabel() + " " + DateTimeUtils.formatDate(calendar) + "\n"
						+ LocalizedStrings.priceLabel() + LocalizedStrings.getLabelSeparator()
						+ Formatter.formatNumber(preis, 0) + " €");
				label2.setTextAlignment(TextAlignment.CENTER);
				verlaengernEndeMonat.getChildren().add(button2);
				verlaengernEndeMonat.getChildren().add(label2);
			}
		}

		/**
		 * Sends the extension request for this row's card id on a background thread; the flag
		 * selects the month-end variant. Answer 1 reloads the table, 0 and 2 show the generic info
		 * and warning messages, 3 shows an extension-unavailable error, and any other value does
		 * nothing.
		 */
		private void karteVerlaengern(final boolean bisEndeDesMonats) {
			form.setDisable(true);
			(new Thread(() -> {
				try {
					byte antwort;
					if(bisEndeDesMonats) {
						antwort = BbsMain.getActiveBbs().karteVerlaengernBisEndeDesMonats(id, SessionState.getCompanyId(),
								SessionState.getDeviceId());
					} else {
						antwort = BbsMain.getActiveBbs().karteVerlaengern(id, SessionState.getCompanyId(),
								SessionState.getDeviceId());
					}
					Platform.runLater(() -> {
						switch (antwort) {
						case 1:
							loadCards();
							break;
						case 0:
							BbsMain.showInfoMessage();
							break;
						case 2:
							BbsMain.showWarningMessage();
							break;
						case 3:
							DialogHelper.showError(LocalizedStrings.getErrorTitle(),
									LocalizedStrings.getExtensionUnavailableMessage(), "");
							break;
						default:
						}

					});
				} catch (Exception e) {
					DialogHelper.showConnectionError();
				} finally {
					// Re-enables the form from the background thread once the call returns, ahead
					// of the queued answer handling; after answer 1, loadCards disables it again
					// while reloading.
					BbsMain.enableForm(form);
				}
			})).start();
		}

		/**
		 * The getters are what the column property names read; the setters only replace fields and
		 * rebuild no cell.
		 */
		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getKartenname() {
			return kartenname;
		}

		public void setKartenname(String kartenname) {
			this.kartenname = kartenname;
		}

		public int getGestarteteSchichten() {
			return gestarteteSchichten;
		}

		public void setGestarteteSchichten(int gestarteteSchichten) {
			this.gestarteteSchichten = gestarteteSchichten;
		}

		public Label getAbgeschlosseneSchichten() {
			return abgeschlosseneSchichten;
		}

		public void setAbgeschlosseneSchichten(Label abgeschlosseneSchichten) {
			this.abgeschlosseneSchichten = abgeschlosseneSchichten;
		}

		public String getPuenktlichkeit() {
			return puenktlichkeit;
		}

		public void setPuenktlichkeit(String puenktlichkeit) {
			this.puenktlichkeit = puenktlichkeit;
		}

		public int getUnfaelle() {
			return unfaelle;
		}

		public void setUnfaelle(int unfaelle) {
			this.unfaelle = unfaelle;
		}

		public Label getUmsatz() {
			return umsatz;
		}

		public void setUmsatz(Label umsatz) {
			this.umsatz = umsatz;
		}

		public Label getLizenzBis() {
			return lizenzBis;
		}

		public void setLizenzBis(Label lizenzBis) {
			this.lizenzBis = lizenzBis;
		}

		public VBox getVerlaengern() {
			return verlaengern;
		}

		public void setVerlaengern(VBox verlaengern) {
			this.verlaengern = verlaengern;
		}

		public VBox getVerlaengernEndeMonat() {
			return verlaengernEndeMonat;
		}

		public void setVerlaengernEndeMonat(VBox verlaengernEndeMonat) {
			this.verlaengernEndeMonat = verlaengernEndeMonat;
		}

	}

}
