/*
 * Closes a control-center trip. After styling and texts it stops the multiplayer processes, then
 * on worker threads asks the server to return all rented buses and afterwards to pay all invoices,
 * animating the balance label toward each new balance. The invoice step only starts after the bus
 * return succeeded, and the next button stays disabled until both are done. Any failure sets
 * retryPending, enables the button and shows a connection error; pressing the button then restarts
 * the chain.
 */
package app.controlcenter;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;
import app.text.LocalizedStrings;

public class SettlementController implements Initializable {

	/**
	 * Wenn auf true gesetzt, zeigt stattdessen "abgebrochen" an statt "beendet"
	 */
	public static boolean showSettledTitle = false;

	// Zunächst den Anfangsbetrag anzeigen, die Animation damit beginnen lassen:
	private int displayedMoney = SessionState.getChiefCompany().getGeld();
	/**
	 * Set by showError and checked by weiter to choose between retrying and leaving the form.
	 */
	boolean retryPending = false;

	@FXML
	private AnchorPane form;

	@FXML
	private Label labelKontostand;

	@FXML
	private Label labelHinweis;

	@FXML
	private Label labelUeberschrift;

	@FXML
	private Button buttonWeiter;

	/**
	 * Initialisiert das Formular und führt den Abschluss aus
	 */
	@Override
	public void initialize(URL url, ResourceBundle rb) {
		BbsMain.styleNodes((Pane) form);
		refreshTexts();
		BbsMain.killMultiplayerProcesses();
		returnRentedBuses();
	}

	private void refreshTexts() {
		// One-shot static flag: it is reset on first read, so the next opening falls back to the
		// completed title.
		if (showSettledTitle) {
			showSettledTitle = false;
			labelUeberschrift.setText(LocalizedStrings.getCanceledMessage());
		} else {
			labelUeberschrift.setText(LocalizedStrings.getCompletedMessage());
		}
		labelHinweis.setText("");
		labelKontostand.setText(Formatter.formatNumber(displayedMoney, 0) + " €");
		buttonWeiter.setText(LocalizedStrings.nextButtonText());
	}

	private void returnRentedBuses() {
		retryPending = false;
		buttonWeiter.setDisable(true);
		labelHinweis.setText(LocalizedStrings.busReturnMessage());

		new Thread(() -> {
			try {
				long start = System.currentTimeMillis();
				int neuerKontostand = BbsMain.getActiveBbs()
						.lalleGemietetenBusseZurueckgeben(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
				// Pads each server step to at least 2 s so the hint stays readable. A call taking
				// 500 ms is followed by 1500 ms of sleep, and a call over 2 s adds none.
				long sleep = 2000 - (System.currentTimeMillis() - start);
				if (sleep > 0) {
					Thread.sleep(sleep);
				}
				animateBalance(neuerKontostand);
				Platform.runLater(() -> {
					// Chained on the FX thread because it writes labelHinweis before spawning its
					// own worker.
					payAllInvoices();
				});
			} catch (Exception e) {
				showError();
			}
		}).start();
	}

	private void payAllInvoices() {
		labelHinweis.setText(LocalizedStrings.getPayAllBillsLabel() + " . . .");

		new Thread(() -> {
			try {
				long start = System.currentTimeMillis();
				int neuerKontostand = BbsMain.getActiveBbs()
						.lalleRechnungenBezahlen(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId());
				long sleep = 2000 - (System.currentTimeMillis() - start);
				if (sleep > 0) {
					Thread.sleep(sleep);
				}
				animateBalance(neuerKontostand);
				Platform.runLater(() -> {
					labelHinweis.setText("");
					buttonWeiter.setDisable(false);
				});
			} catch (Exception e) {
				showError();
			}
		}).start();
	}

	private void showError() {
		retryPending = true;
		Platform.runLater(() -> {
			buttonWeiter.setDisable(false);
		});
		DialogHelper.showConnectionError();
	}

	/**
	 * Zeichnet die Kontostand-Veränderung grafisch auf
	 */
	private void animateBalance(int neuerKontostand) {
		try {
			if (neuerKontostand != displayedMoney) {
				long start = System.currentTimeMillis();
				while (displayedMoney != neuerKontostand && System.currentTimeMillis() - start < 5000) {
					int differenz = Math.abs(displayedMoney - neuerKontostand);
					// Moves 1/50 of the remaining gap per 15 ms tick, clamped to 1..100. A gap of
					// 6000 gives 120, so it moves 100 per tick; a gap of 30 gives 0, so it moves
					// 1.
					int schritte = Math.min(100, Math.max(1, differenz / 50));
					for (int i = 0; i < schritte; i++) {
						if (displayedMoney < neuerKontostand) {
							displayedMoney++;
						}
						if (displayedMoney > neuerKontostand) {
							displayedMoney--;
						}
					}

					Thread.sleep(15);
					Platform.runLater(() -> {
						labelKontostand.setText(Formatter.formatNumber(displayedMoney, 0) + " €");
					});
				}
			}
		} catch (Exception e) {
		} finally {
			// After the loop ends, the 5 s limit runs out or an exception occurs, the field snaps
			// to the target and the label shows the exact value.
			displayedMoney = neuerKontostand;
			Platform.runLater(() -> {
				labelKontostand.setText(Formatter.formatNumber(displayedMoney, 0) + " €");
			});
		}
	}

	/**
	 * Nach einem Fehler erneuter Versuch, sonst Formular "AuswertungDetail" öffnen
	 */
	@FXML
	private void weiter(ActionEvent event) {
		if (retryPending) {
			// Retries the whole chain from the bus return, even when only the invoice step failed.
			returnRentedBuses();
		} else {
			// Resets the static flag of the detail form before that form is shown.
			AuswertungDetailController.weiterGewaehlt = false;
			FormManager.getInstance().showForm("formulareL/AuswertungDetail");
		}
	}

}
