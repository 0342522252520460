/*
 * Lists the global ignore list of the active BBS in a table, with an "X" button in each row that
 * removes that entry. Loading and removal both disable the form, run the service call on a new
 * thread and hand table updates back to the FX thread with Platform.runLater. The finally blocks
 * re-enable the form. A removal is followed by a reload of the whole list, and new entries are
 * added on a separate form.
 */
package ui.support;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import system.Tabellenklasse;

import rallevel.IgnoreListDto;

import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

public class IgnoreListController2 implements Initializable
{

	@FXML
	private AnchorPane						form;
	@FXML
	private TableView<IgnoreEntry>	tabelle;
	@FXML
	private TableColumn					spalteBusname;
	@FXML
	private TableColumn					spalteOrdnername;
	@FXML
	private TableColumn					spalteEingetragenVon;
	@FXML
	private TableColumn					spalteZeit;
	@FXML
	private TableColumn					spalteEntfernen;
	@FXML
	private Button							button;

	@FXML
	private ImageView zurueckPfeil;

	@Override
	public void initialize(URL url, ResourceBundle rb)
	{
		BbsMain.styleNodes((Pane) this.form);

		FormManager.getInstance().disableColumnReordering(this.tabelle);
		FormManager.getInstance().setColumnProperty(this.spalteBusname, "name");
		FormManager.getInstance().setColumnProperty(this.spalteOrdnername, "ordnername");
		FormManager.getInstance().setColumnProperty(this.spalteEingetragenVon, "eingetragenVon");
		FormManager.getInstance().setColumnProperty(this.spalteZeit, "zeit");
		// The entfernen property is the row's Button itself, so this column shows a live button
		// per row.
		FormManager.getInstance().setColumnProperty(this.spalteEntfernen, "entfernen");

		this.loadIgnoreList();
	}

	/**
	 * Disables the form and clears the table on the calling thread, then starts a new worker
	 * thread for the fetch, so the UI is not blocked while the service answers.
	 */
	private void loadIgnoreList()
	{
		this.form.setDisable(true);
		this.tabelle.getItems().clear();

		final Thread thread = new Thread(new Runnable() {

			@Override
			public void run()
			{
				try
				{
					// Runs off the FX thread; the result is only touched inside the runLater
					// block.
					final List<IgnoreListDto> result = BbsMain.getActiveBbs().getGlobaleIgnoreListe();

					Platform.runLater(new Runnable() {

						@Override
						public void run()
						{
							for (final IgnoreListDto dto : result)
								IgnoreListController2.this.tabelle.getItems().add(new IgnoreEntry(dto));

							// Rows are sorted by bus name, and ties by folder name.
							IgnoreListController2.this.tabelle.getSortOrder().add(IgnoreListController2.this.spalteBusname);
							IgnoreListController2.this.tabelle.getSortOrder().add(IgnoreListController2.this.spalteOrdnername);
						}
					});
				}
				catch (final Exception e)
				{
					// When the fetch fails the table stays empty, because it was cleared before
					// the thread started.
					DialogHelper.showConnectionError();
				}
				finally
				{
					// Runs on the worker thread right after the fill is only queued, so the form
					// can be enabled before the rows appear.
					BbsMain.enableForm(IgnoreListController2.this.form);
				}
			}
		});

		thread.start();
	}

	@FXML
	private void neuerEintrag(final ActionEvent event)
	{
		// New entries are created on the bus selection form, not here.
		FormManager.getInstance().showForm("support/BusWaehlen");
	}

	@FXML
	private void zurueck(final MouseEvent event)
	{
		FormManager.getInstance().showForm("support/SupportUebersicht");
	}

	/**
	 * Inner, not static, so each entry's button can reach the controller's form and
	 * loadIgnoreList. Holds display strings plus its own remove button.
	 */
	public class IgnoreEntry implements Tabellenklasse
	{

		private long		id;
		private String	name;
		private String	ordnername;
		private String	eingetragenVon;
		private String	zeit;
		private Button	entfernen = new Button("X");

		public IgnoreEntry(final IgnoreListDto dto)
		{
			this.id = dto.getId();
			this.name = dto.getName();
			this.ordnername = dto.getOrdnername();
			// A folder name of "*" is shown as "--- Alle ---". Only the display text changes;
			// removal uses the id.
			if (this.ordnername.equals("*"))
				this.ordnername = "--- Alle ---";
			this.eingetragenVon = dto.getEingetragenVon();
			this.zeit = DateTimeUtils.formatDateTime(dto.getZeit());

			// Small padding keeps the button compact inside the table cell.
			this.entfernen.setStyle("-fx-padding: 2 2 2 2");
			this.entfernen.setOnAction(new EventHandler<ActionEvent>() {

				@Override
				public void handle(final ActionEvent event)
				{
					this.onEntfernen(event);

				}

				// Disables the form and removes this entry by id on a worker thread. On success
				// the reload is queued on the FX thread, and that reload disables the form again
				// until the new list is in.
				public void onEntfernen(final ActionEvent event)
				{

					IgnoreListController2.this.form.setDisable(true);

					final Thread t = new Thread(new Runnable() {

						@Override
						public void run()
						{
							try
							{
								BbsMain.getActiveBbs().ignoreListeEintragEntfernen(IgnoreEntry.this.getId(), SessionState.getDeviceId());
								Platform.runLater(new Runnable() {

									@Override
									public void run()
									{
										IgnoreListController2.this.loadIgnoreList();
									}
								});
							}
							catch (final Exception e)
							{
								// After a failure there is no reload, so the row stays visible.
								DialogHelper.showConnectionError();
							}
							finally
							{
								// Re-enables the form whether or not the removal worked; a queued
								// reload disables it again.
								BbsMain.enableForm(IgnoreListController2.this.form);
							}
						}
					});

					t.start();
				}
			});
		}

		public long getId()
		{
			return this.id;
		}

		public void setId(final long id)
		{
			this.id = id;
		}

		public String getName()
		{
			return this.name;
		}

		public void setName(final String name)
		{
			this.name = name;
		}

		public String getOrdnername()
		{
			return this.ordnername;
		}

		public void setOrdnername(final String ordnername)
		{
			this.ordnername = ordnername;
		}

		public String getEingetragenVon()
		{
			return this.eingetragenVon;
		}

		public void setEingetragenVon(final String eingetragenVon)
		{
			this.eingetragenVon = eingetragenVon;
		}

		public String getZeit()
		{
			return this.zeit;
		}

		public void setZeit(final String zeit)
		{
			this.zeit = zeit;
		}

		public Button getEntfernen()
		{
			return this.entfernen;
		}

		public void setEntfernen(final Button entfernen)
		{
			this.entfernen = entfernen;
		}
	}
}
