/*
 * Lists the company's credit offers and lets the user request new offers for an amount chosen on a
 * slider, or accept an offer. initialize binds columns to CreditOfferRow properties, sets
 * comparators and texts, then calls loadOffers. loadOffers fetches the offers on a background
 * thread and adds the rows on the JavaFX thread. kreditangeboteAnfordern sends the slider amount
 * and reloads the list on success. Each row's accept button asks for confirmation, sends the
 * acceptance and then either reopens the credit form or reports why it failed.
 */
package app.disposition;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import system.Tabellenklasse;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

import app.text.LocalizedStrings;
import beldeno.Comparators.DecimalPrefixComparator;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;

import rallevel.MKreditangebot;

public class CreditListController implements Initializable {

	@FXML
	private AnchorPane form;
	@FXML
	private Label labelWaehleWunsch;
	@FXML
	private Slider slider;
	@FXML
	private Button buttonAnfordern;
	@FXML
	private Label labelKreditangebote;
	@FXML
	private TableView<CreditOfferRow> tabelle;
	@FXML
	private TableColumn spalteBetrag;
	@FXML
	private TableColumn spalteLaufzeit;
	@FXML
	private TableColumn spalteZinssatz;
	@FXML
	private TableColumn spalteTaeglicheRueckzahlung;
	@FXML
	private TableColumn spalteAngebotVon;
	@FXML
	private TableColumn spalteGueltigBis;
	@FXML
	private TableColumn spalteAnnehmen;
	@FXML
	private TableColumn spalteId;
	@FXML
	private Label labelHinweis;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
		BbsMain.styleNodes((Pane) form);
		BbsMain.showForm(form, LocalizedStrings.creditOffersLabel(), "multiplayer.chef/Kredite");
		// The strings are CreditOfferRow property names matching its getters, e.g.
		// taeglicheRueckzahlung → getTaeglicheRueckzahlung, so renames must stay in step.
		FormManager.getInstance().setColumnProperty(spalteId, "id");
		FormManager.getInstance().setColumnProperty(spalteBetrag, "betrag");
		FormManager.getInstance().setColumnProperty(spalteLaufzeit, "laufzeit");
		FormManager.getInstance().setColumnProperty(spalteTaeglicheRueckzahlung, "taeglicheRueckzahlung");
		FormManager.getInstance().setColumnProperty(spalteZinssatz, "zinssatz");
		FormManager.getInstance().setColumnProperty(spalteAngebotVon, "angebotVon");
		FormManager.getInstance().setColumnProperty(spalteGueltigBis, "gueltigBis");
		FormManager.getInstance().setColumnProperty(spalteAnnehmen, "annehmen");

		FormManager.getInstance().disableColumnReordering(tabelle);

		tabelle.setPlaceholder(new Label(""));

		// These columns hold strings such as "10000 €", "30 Tage" or "4,5 %" that begin with a
		// number and end with a unit.
		spalteBetrag.setComparator(new DecimalPrefixComparator());
		spalteLaufzeit.setComparator(new DecimalPrefixComparator());
		spalteTaeglicheRueckzahlung.setComparator(new DecimalPrefixComparator());
		spalteZinssatz.setComparator(new DecimalPrefixComparator());

		setColumnTexts();
		loadOffers();
	}

	private void setColumnTexts() {
		spalteBetrag.setText(LocalizedStrings.amountLabel());
		spalteTaeglicheRueckzahlung.setText(LocalizedStrings.getDailyRepaymentText());
		spalteLaufzeit.setText(LocalizedStrings.getRunningTimeLabel());
		spalteZinssatz.setText(LocalizedStrings.interestRateLabel());
		spalteAngebotVon.setText(LocalizedStrings.offerOfLabel());
		spalteGueltigBis.setText(LocalizedStrings.validUntilLabel());
		labelWaehleWunsch.setText(LocalizedStrings.chooseCreditLabel());
		labelKreditangebote.setText(LocalizedStrings.creditOffersLabel());
		buttonAnfordern.setText(LocalizedStrings.requestCreditOffersLabel());
		labelHinweis.setText(LocalizedStrings.creditOffersDescription());
		spalteAnnehmen.setText(LocalizedStrings.acceptLabel());
	}

	/**
	 * Clears the table at once, then adds one row per fetched offer on the JavaFX thread once the
	 * background fetch returns.
	 */
	private void loadOffers() {
		tabelle.getItems().clear();
		new Thread(new Runnable() {
			public void run() {
				List<MKreditangebot> kreditangebote = BbsMain.getActiveBbs().getKreditangebote(
						SessionState.getCompanyId(), SessionState.getDeviceId());
				Platform.runLater(new Runnable() {
					public void run() {
						for (MKreditangebot kreditangebot : kreditangebote) {
							tabelle.getItems().add(new CreditOfferRow(kreditangebot));
						}
					}
				});
			}
		}).start();
	}

	/**
	 * Requests new offers for the slider value rounded to a whole number (2500.4 → 2500). Answer 0
	 * warns that no more offers are available, 2 reports missing permission, 1 reloads the list,
	 * and other values show nothing.
	 */
	@FXML
	private void kreditangeboteAnfordern(ActionEvent event) {
		buttonAnfordern.setDisable(true);
		new Thread(new Runnable() {
			public void run() {
				try {
					byte antwort = BbsMain.getActiveBbs().kreditangeboteAnfordern(
							(int) Math.round(slider.getValue()), SessionState.getCompanyId(),
							SessionState.getDeviceId());
					javafx.application.Platform.runLater(new Runnable() {
						public void run() {
							switch (antwort) {
							case 0:
								DialogHelper.showWarning(LocalizedStrings.getHintLabel(), LocalizedStrings.noMoreCreditOffers(), "",
										false);
								break;
							case 2:
								DialogHelper.showError(LocalizedStrings.getErrorTitle(), LocalizedStrings.getNoPermissionMessage(),
										"", false);
								break;
							case 1:
								loadOffers();
								break;
							}
						}
					});
				} catch (Exception e) {
					DialogHelper.showConnectionError();
				} finally {
					// The button is re-enabled on the JavaFX thread whatever the outcome,
					// including after a connection error.
					javafx.application.Platform.runLater(new Runnable() {
						public void run() {
							buttonAnfordern.setDisable(false);
						}
					});
				}
			}
		}).start();
	}

	/**
	 * One offer row; it keeps the source MKreditangebot because accepting sends that whole object
	 * to the server, and it formats every cell once in the constructor.
	 */
	public class CreditOfferRow implements Tabellenklasse {

		private final MKreditangebot kreditangebot;
		private long id;
		private String betrag;
		private String laufzeit;
		private String zinssatz;
		private String taeglicheRueckzahlung;
		private String angebotVon;
		private String gueltigBis;
		private Button annehmen;

		public CreditOfferRow(MKreditangebot kreditangebot) {
			this.kreditangebot = kreditangebot;
			id = kreditangebot.getId();
			betrag = kreditangebot.getGeld() + " €";
			laufzeit = kreditangebot.getLaufzeitTage() + " Tage";
			// The rate's decimal point becomes a comma, so 4.5 is shown as "4,5 %".
			zinssatz = String.valueOf(kreditangebot.getZinssatz()).replace(".", ",") + " %";
			// The daily repayment is the amount plus interest spread over the term, then rounded:
			// 10000 € at 5 % over 30 days gives 10000 * 105 / 100 / 30 = 350 €.
			taeglicheRueckzahlung = Math.round((float) kreditangebot.getGeld() * ((kreditangebot.getZinssatz() + 100f) / 100f)
					/ (float) kreditangebot.getLaufzeitTage()) + " €";
			// Both dates are turned into a GregorianCalendar and then epoch milliseconds, which
			// formatDateTime takes.
			angebotVon = DateTimeUtils.formatDateTime(kreditangebot.getAngebotVom().toGregorianCalendar().getTime().getTime());
			gueltigBis = DateTimeUtils.formatDateTime(
					kreditangebot.getAngebotGueltigBis().toGregorianCalendar().getTime().getTime());
			annehmen = new Button(LocalizedStrings.acceptLabel());
			// handle delegates to acceptOffer, which acts only when the confirmation dialog
			// returns true.
			annehmen.setOnAction(new EventHandler<ActionEvent>() {
				public void acceptOffer(ActionEvent e) {
					if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "",
							LocalizedStrings.confirmAction())) {
						// The form stays disabled while the request runs and is re-enabled on the
						// JavaFX thread after the answer is handled, whatever its value.
						form.setDisable(true);
						new Thread(new Runnable() {
							public void run() {
								byte antwort = BbsMain.getActiveBbs().kreditAnnehmen(kreditangebot,
										SessionState.getCompanyId(), SessionState.getDeviceId());
								Platform.runLater(new Runnable() {
									public void run() {
										switch (antwort) {
										// Answer 1 reopens the whole credit form rather than
										// refreshing the table; answer 3 means the offer expired,
										// so only the list is reloaded after the error.
										case 1:
											FormManager.getInstance().showForm("multiplayer.chef/Kredite");
											break;
										case 2:
											DialogHelper.showError(LocalizedStrings.getErrorTitle(),
													LocalizedStrings.getNoPermissionMessage(), "", false);
											break;
										case 3:
											DialogHelper.showError(LocalizedStrings.getErrorTitle(),
													LocalizedStrings.creditOfferExpired(), "");
											loadOffers();
											break;
										}
										form.setDisable(false);
									}
								});
							}
						}).start();
					}
				}

				@Override
				public void handle(ActionEvent event) {
					acceptOffer(event);
				}
			});
		}

		/**
		 * The getters serve the column bindings; the setters replace a field only and leave the
		 * stored offer unchanged.
		 */
		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getBetrag() {
			return betrag;
		}

		public void setBetrag(String betrag) {
			this.betrag = betrag;
		}

		public String getLaufzeit() {
			return laufzeit;
		}

		public void setLaufzeit(String laufzeit) {
			this.laufzeit = laufzeit;
		}

		public String getZinssatz() {
			return zinssatz;
		}

		public void setZinssatz(String zinssatz) {
			this.zinssatz = zinssatz;
		}

		public String getTaeglicheRueckzahlung() {
			return taeglicheRueckzahlung;
		}

		public void setTaeglicheRueckzahlung(String taeglicheRueckzahlung) {
			this.taeglicheRueckzahlung = taeglicheRueckzahlung;
		}

		public String getAngebotVon() {
			return angebotVon;
		}

		public void setAngebotVon(String angebotVon) {
			this.angebotVon = angebotVon;
		}

		public String getGueltigBis() {
			return gueltigBis;
		}

		public void setGueltigBis(String gueltigBis) {
			this.gueltigBis = gueltigBis;
		}

		public Button getAnnehmen() {
			return annehmen;
		}

		public void setAnnehmen(Button annehmen) {
			this.annehmen = annehmen;
		}

	}

}
