/*
 * Lets the user pick a map and send its upcoming holidays and holiday ranges to the active BBS.
 * Map names come from ContentLoader and fill a list on a worker thread. Selecting a map fills two
 * preview lists through updateDetails, and synchronisieren sends the same filtered data to the
 * service, then reloads the map list. Both preview and upload keep only dates no older than 24
 * hours before now: 1000 * 60 * 60 * 24 = 86,400,000 ms.
 */
package ui.support;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import rallevel.OmsiFeiertagDto;
import rallevel.OmsiFerienDto;

import app.timetable.ContentLoader;
import app.timetable.MapSchedule;
import app.timetable.NamedTime;
import app.timetable.TimeRange;
import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.Formatter;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

public class KartenSyncController implements Initializable
{

	@FXML
	private AnchorPane			form;
	@FXML
	private Label					label;
	@FXML
	private ListView<Label>		listeKarten;
	@FXML
	private ListView<String>	listeFeiertage;
	@FXML
	private ListView<String>	listeFerien;
	@FXML
	private Button					button;
	@FXML
	private ImageView				zurueckPfeil;

	@Override
	public void initialize(URL url, ResourceBundle rb)
	{
		BbsMain.styleNodes((Pane) this.form);

		this.loadKarten();

		// Each selection change, including a cleared selection, calls updateDetails.
		this.listeKarten.getSelectionModel().selectedItemProperty().addListener((ChangeListener<Label>) (observable, oldValue, newValue) -> this.updateDetails());
	}

	private void loadKarten()
	{
		this.listeKarten.getItems().clear();
		// initAllMaps runs on the calling thread before the worker starts; only reading the sorted
		// names happens on the worker thread.
		ContentLoader.getInstance().initAllMaps();

		new Thread(() -> {
			final List<MapSchedule> karten = ContentLoader.getInstance().getSortedMapNames();

			Platform.runLater(() -> {
				for (final MapSchedule karte : karten)
				{
					final Label label = new Label(karte.getName());
					KartenSyncController.this.listeKarten.getItems().add(label);
				}

				// Re-enables the form once the names are in. This is also how the form disabled by
				// synchronisieren comes back, through the reload in its finally block.
				BbsMain.enableForm(KartenSyncController.this.form);
			});

		}).start();
	}

	private void updateDetails()
	{
		// Index -1 means no selection, for example after loadKarten cleared the list; both
		// previews then keep their old content.
		if (this.listeKarten.getSelectionModel().getSelectedIndex() > -1)
		{
			final MapSchedule karte = ContentLoader.getInstance().getMapByName(this.listeKarten.getSelectionModel().getSelectedItem().getText());
			this.listeFeiertage.getItems().clear();

			for (final NamedTime feiertag : karte.getHolidays())
				if (feiertag.getTime().getTime() >= System.currentTimeMillis() - 1000 * 60 * 60 * 24)
				{
					// Example at noon today: a holiday yesterday at 13:00 is 23 hours old and is
					// kept, one yesterday at 11:00 is 25 hours old and is dropped. The contains
					// check shows a date only once, even when two holidays fall on the same day.
					if (!this.listeFeiertage.getItems().contains(DateTimeUtils.formatGermanDate(feiertag.getTime())))
						this.listeFeiertage.getItems().add(DateTimeUtils.formatGermanDate(feiertag.getTime()));
				}

			this.listeFerien.getItems().clear();
			// A range is kept while its end lies no more than 24 hours in the past; identical
			// "begin - end" strings appear only once.
			for (final TimeRange ferien : karte.getHolidayRanges())
				if (ferien.getEnd().getTime() >= System.currentTimeMillis() - 1000 * 60 * 60 * 24 && !this.listeFerien.getItems().contains(DateTimeUtils.formatGermanDate(ferien.getBegin()) + " - " + DateTimeUtils.formatGermanDate(ferien.getEnd())))
					this.listeFerien.getItems().add(DateTimeUtils.formatGermanDate(ferien.getBegin()) + " - " + DateTimeUtils.formatGermanDate(ferien.getEnd()));
		}
	}

	@FXML
	private void synchronisieren(final ActionEvent event)
	{
		this.form.setDisable(true);

		new Thread(() -> {
			try
			{
				// The selection is read on the worker thread, and the map is looked up by the
				// label's text.
				final MapSchedule karte = ContentLoader.getInstance().getMapByName(this.listeKarten.getSelectionModel().getSelectedItem().getText());

				final List<OmsiFeiertagDto> feiertage = new ArrayList<>();
				for (final NamedTime feiertag : karte.getHolidays())
				{
					// Same 24-hour cut as the preview but with no de-duplication, so two holidays
					// on one day are both sent.
					if (feiertag.getTime().getTime() >= System.currentTimeMillis() - 1000 * 60 * 60 * 24)
					{
						final OmsiFeiertagDto dto = new OmsiFeiertagDto();
						dto.setName(feiertag.getName());
						dto.setZeit(feiertag.getTime().getTime());

						feiertage.add(dto);
					}
				}

				final List<OmsiFerienDto> omsiFerien = new ArrayList<>();
				for (final TimeRange ferien : karte.getHolidayRanges())
				{
					if (ferien.getEnd().getTime() >= System.currentTimeMillis() - 1000 * 60 * 60 * 24)
					{
						final OmsiFerienDto of = new OmsiFerienDto();
						of.setBeginn(ferien.getBegin().getTime());
						of.setEnde(ferien.getEnd().getTime());
						of.setName(ferien.getName());

						omsiFerien.add(of);
					}
				}

				BbsMain.getActiveBbs().ferienSynchronisieren(karte.getName(), omsiFerien, feiertage, SessionState.getDeviceId());
			}
			catch (final Exception e)
			{
				// Errors show the full stack trace text, not the connection-error dialog used on
				// the other support forms.
				DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", Formatter.stackTraceToString(e), true);
			}
			finally
			{
				// The reload runs whether the upload worked or failed, and it is what re-enables
				// the form.
				Platform.runLater(() -> KartenSyncController.this.loadKarten());
			}
		}).start();
	}

	@FXML
	private void zurueck(final MouseEvent event)
	{
		FormManager.getInstance().showForm("support/MultiplayerKarten");
	}
}
