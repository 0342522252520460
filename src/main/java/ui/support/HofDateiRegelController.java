/*
 * Shows the map-to-hof-file rules from the active BBS service in a table and lets the user add,
 * edit and delete them through text and confirmation dialogs. The full rule list is fetched into
 * the regeln field and mirrored as HofDateiRegelRow objects. A row carries only display strings
 * plus the rule id, and findRegel maps a selected row back to its cached rule object. Every
 * successful change is sent to the service with the session's device id and is followed by
 * loadRegeln, so the table and the cache are rebuilt from the service rather than patched locally.
 */
package ui.support;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import os.system.Tabellenklasse;

import rallevel.BBS;
import rallevel.KarteHofDateiRegel;

import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.SessionState;

public class HofDateiRegelController implements Initializable
{

	/**
	 * Taken once when the controller is created; every read and write of this form goes through
	 * this handle, so a later change of the active BBS is not seen by an open form.
	 */
	private final BBS								bbsService	= BbsMain.getActiveBbs();

	/**
	 * Cache of the last fetched rules, replaced as a whole by loadRegeln. It serves both the
	 * duplicate check on add and the lookup from table rows back to rule objects, so it is only as
	 * fresh as the last reload.
	 */
	private List<KarteHofDateiRegel>	regeln;

	@FXML
	private AnchorPane								form;
	@FXML
	private TableView<HofDateiRegelRow>	tabelle;
	@FXML
	private TableColumn							spalteKarte;
	@FXML
	private TableColumn							spalteHofDatei;
	@FXML
	private TableColumn							spalteZuletztGeandertVon;
	@FXML
	private TableColumn							spalteZuletztGeandert;
	@FXML
	private Button									buttonRegelHinzufuegen;
	@FXML
	private Button									buttonRegelBearbeiten;
	@FXML
	private Button									buttonRegelLoeschen;
	@FXML
	private ImageView								zurueckPfeil;

	@Override
	public void initialize(final URL url, final ResourceBundle rb)
	{
		BbsMain.styleNodes((Pane) this.form);

		// The strings name the HofDateiRegelRow properties karte, hofDatei, zuletztGeandertVon and
		// zuletztGeandert, each of which has a matching getter there.
		FormManager.getInstance().setColumnProperty(this.spalteKarte, "karte");
		FormManager.getInstance().setColumnProperty(this.spalteHofDatei, "hofDatei");
		FormManager.getInstance().setColumnProperty(this.spalteZuletztGeandertVon, "zuletztGeandertVon");
		FormManager.getInstance().setColumnProperty(this.spalteZuletztGeandert, "zuletztGeandert");

		FormManager.getInstance().disableColumnReordering(this.tabelle);

		// The table is filled once here; after that it is reloaded only after a change.
		this.loadRegeln();
	}

	/**
	 * Clears the table, replaces the regeln cache with a fresh service result and wraps each rule
	 * in a row in the service's order. setItems swaps in a new list instead of adding to the old
	 * one, and an empty result leaves an empty table.
	 */
	private void loadRegeln()
	{
		this.tabelle.getItems().clear();
		this.regeln = this.bbsService.getAlleHofDateiRegeln();

		final ObservableList<HofDateiRegelRow> data = FXCollections.observableArrayList();
		for (final KarteHofDateiRegel karteHofDateiRegel : this.regeln)
			data.add(new HofDateiRegelRow(karteHofDateiRegel));

		this.tabelle.setItems(data);
	}

	/**
	 * Linear search of the cache, comparing the boxed Long id by value; returns null when no
	 * cached rule has that id.
	 */
	private KarteHofDateiRegel findRegel(final long id)
	{
		for (final KarteHofDateiRegel karteHofDateiRegel : this.regeln)
			if (karteHofDateiRegel.getId().longValue() == id)
				return karteHofDateiRegel;

		return null;
	}

	@FXML
	private void regelHinzufuegen(final ActionEvent event)
	{
		// A null or empty answer ends the action with no message and no service call.
		final String karte = DialogHelper.showTextInput("Neue Regel", "Name der Karte\n\n(zu finden in der global.cfg unter [name])", "");
		if (karte != null && !karte.isEmpty())
		{
			// Prüfen, ob die Karte bereits eine Regel besitzt
			for (final KarteHofDateiRegel karteHofDateiRegel : this.regeln)
				if (karteHofDateiRegel.getKarte().equals(karte))
				{
					// Runs before the hof file prompt, so a duplicate map name never reaches the
					// service. The match uses String.equals on the cached list and is
					// case-sensitive: "Gladbeck" and "gladbeck" count as different maps.
					DialogHelper.showError(LocalizedStrings.getErrorTitle(), "Für diese Karte existiert bereits eine Regel!", "");
					return;
				}

			// The second prompt is reached only after the duplicate check; the rule is built and
			// sent only when both answers are non-empty.
			final String hofDatei = DialogHelper.showTextInput("Neue Regel", "Name der Hof-Datei\n\nMuss im gleichen Format angegeben werden, wie sie der BBS im Auswahl-Formular vorschlägt.\nBeispiel: Gladbeck (Gladbeck.hof)", "");
			if (hofDatei != null && !hofDatei.isEmpty())
				try
				{
					// Only map and hof file are set here, not the id or the last-change fields;
					// after the reload the row shows whatever the service returns for them.
					final KarteHofDateiRegel regel = new KarteHofDateiRegel();
					regel.setKarte(karte);
					regel.setHofDatei(hofDatei);
					this.bbsService.hofDateiRegelHinzufuegen(regel, SessionState.getDeviceId());
					this.loadRegeln();
				}
				catch (final Exception e)
				{
					// Any exception from sending or reloading is shown as a connection error. If
					// the reload fails after loadRegeln has cleared the items, the table stays
					// empty.
					DialogHelper.showConnectionError();
				}
		}
	}

	@FXML
	private void regelBearbeiten(final ActionEvent event)
	{
		final HofDateiRegelRow regelTabelle = this.tabelle.getSelectionModel().getSelectedItem();
		// Needs a selected row; with none, nothing happens.
		if (regelTabelle == null)
			return;
		// Resolves the row to the cached rule, so the edit changes the same object that is then
		// sent back.
		final KarteHofDateiRegel regel = this.findRegel(regelTabelle.getId());

		// The current hof file is prefilled as the default answer; the map name cannot be changed
		// in this dialog.
		final String hofDatei = DialogHelper.showTextInput("Regel bearbeiten", "Name der Hof-Datei\n\nMuss im gleichen Format angegeben werden, wie sie der AOD im Auswahl-Formular vorschlägt.\nBeispiel: Gladbeck (Gladbeck.hof)", regel.getHofDatei());
		if (hofDatei != null && !hofDatei.isEmpty())
			try
			{
				// The cached object is changed before the service call, so if the call throws, the
				// cache holds the new value while the table still shows the old one until the next
				// reload.
				regel.setHofDatei(hofDatei);
				this.bbsService.hofDateiRegelUebernehmen(regel, SessionState.getDeviceId());
				this.loadRegeln();
			}
			catch (final Exception e)
			{
				DialogHelper.showConnectionError();
			}
	}

	@FXML
	private void regelLoeschen(final ActionEvent event)
	{
		final HofDateiRegelRow regelTabelle = this.tabelle.getSelectionModel().getSelectedItem();
		if (regelTabelle == null)
			return;
		final KarteHofDateiRegel regel = this.findRegel(regelTabelle.getId());

		// The detail text shows map and hof file on two lines so the user sees which rule is
		// affected; only a positive answer deletes and reloads.
		if (DialogHelper.showConfirmation(LocalizedStrings.getHintLabel(), "Willst du die Regel wirklich löschen?", regel.getKarte() + "\n" + regel.getHofDatei()))
		{
			this.bbsService.hofDateiRegelLoeschen(regel, SessionState.getDeviceId());
			this.loadRegeln();
		}
	}

	@FXML
	private void zurueck(final MouseEvent event)
	{
		FormManager.getInstance().showForm("support/SupportUebersicht");
	}

	/**
	 * Flat display copy of one rule, taken at construction, with the editor reduced to a username
	 * and the change time to a formatted string. Setters change only this row, not the rule or the
	 * service. Being static, it keeps no link to the controller.
	 */
	public static class HofDateiRegelRow implements Tabellenklasse
	{
		private long		id;
		private String	karte;
		private String	hofDatei;
		private String	zuletztGeandertVon;
		private String	zuletztGeandert;

		/**
		 * Private, so only code inside HofDateiRegelController can create rows; here that is
		 * loadRegeln.
		 */
		private HofDateiRegelRow(final KarteHofDateiRegel karteHofDateiRegel)
		{
			this.id = karteHofDateiRegel.getId();
			this.karte = karteHofDateiRegel.getKarte();
			this.hofDatei = karteHofDateiRegel.getHofDatei();
			this.zuletztGeandertVon = karteHofDateiRegel.getZuletztGeandertVon().getUsername();
			// The time is formatted once, so the column holds text and any sorting on it compares
			// strings.
			this.zuletztGeandert = DateTimeUtils.formatDateTime(karteHofDateiRegel.getZuletztGeandert().toGregorianCalendar());
		}

		public String getKarte()
		{
			return this.karte;
		}

		public void setKarte(final String karte)
		{
			this.karte = karte;
		}

		public String getHofDatei()
		{
			return this.hofDatei;
		}

		public void setHofDatei(final String hofDatei)
		{
			this.hofDatei = hofDatei;
		}

		public String getZuletztGeandertVon()
		{
			return this.zuletztGeandertVon;
		}

		public void setZuletztGeandertVon(final String zuletztGeandertVon)
		{
			this.zuletztGeandertVon = zuletztGeandertVon;
		}

		public String getZuletztGeandert()
		{
			return this.zuletztGeandert;
		}

		public void setZuletztGeandert(final String zuletztGeandert)
		{
			this.zuletztGeandert = zuletztGeandert;
		}

		public long getId()
		{
			return this.id;
		}

		public void setId(final long id)
		{
			this.id = id;
		}
	}
}
