/*
 * Shows a table of booked trips that a background call loads from the remote service, and lets the
 * user narrow it with five filter text fields. The public static fields carry the query context
 * (company, support user) and the filter texts between openings of the form: initialize writes the
 * filters into the fields, and each field's listener writes changes back and refilters.
 * reloadTrips fetches on a worker thread and hands the result to the FX thread, which rebuilds
 * rows and calls applyFilters. TripRow turns each transfer object into display nodes whose node
 * ids hold numeric sort keys for the column comparators. Row buttons start further background
 * calls for compensation and for evaluation popups.
 */
package ui.support;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.stage.StageStyle;

import system.BbsMain;
import system.SessionState;
import system.AppSettings;
import system.Tabellenklasse;

import beldeno.FormManager;
import beldeno.DialogHelper;
import beldeno.DateTimeUtils;
import beldeno.Comparators;

import app.text.LocalizedStrings;

import rallevel.AuswertungDto;
import rallevel.BelegterTripPto;

/**
 * Diese Klasse stellt die Logik für die Tourübersicht dar.
 */
public class TripOverviewController implements Initializable {

	/**
	 * Set in initialize and cleared in zurueck, so getInstance returns null while this form is not
	 * shown.
	 */
	private static TripOverviewController current = null;

	/**
	 * Unfiltered rows from the last load. applyFilters copies the matching subset into the table
	 * items. It is only changed inside Platform.runLater.
	 */
	private List<TripRow> rows = new ArrayList<TripRow>();

	/**
	 * Passed to the service call in reloadTrips. supportUserId also picks the back target in
	 * zurueck. Being static, both outlive the controller instance.
	 */
	public static long supportUserId = 0;
	public static long betriebId = 0;
	public static boolean autoRefresh = false;
	/**
	 * Filter texts kept across controller instances. initialize restores them into the text
	 * fields, and the listeners store every edit back here.
	 */
	public static String filterId = "";
	public static String filterBetrieb = "";
	public static String filterKarte = "";
	public static String filterTrip = "";
	public static String filterDatum = "";

	@FXML private AnchorPane form;
	@FXML private TextField textfieldId;
	@FXML private TextField textfieldBetrieb;
	@FXML private TextField textfieldKarte;
	@FXML private TextField textfieldTrip;
	@FXML private TextField textfieldDatum;
	@FXML private TableView<TripRow> tabelle;
	@FXML private TableColumn spalteId;
	@FXML private TableColumn spalteUser;
	@FXML private TableColumn spalteBetrieb;
	@FXML private TableColumn spalteKarte;
	@FXML private TableColumn spalteTrip;
	@FXML private TableColumn spalteDatum;
	@FXML private TableColumn spalteDisponent;
	@FXML private TableColumn spalteSpontan;
	@FXML private TableColumn spalteGestartet;
	@FXML private TableColumn spalteAbgeschlossen;
	@FXML private TableColumn spalteAbgesagt;
	@FXML private TableColumn spalteVertretung;
	@FXML private TableColumn spalteBestraft;
	@FXML private TableColumn spalteBonus;
	@FXML private TableColumn spalteHinzugefuegt;
	@FXML private TableColumn spalteAuswertung;
	@FXML private Label labelErgebnisse;
	
	public static TripOverviewController getInstance() {
		return current;
	}
	
	@Override
    public void initialize(URL url, ResourceBundle rb) {
		current = this;
		BbsMain.styleNodes(form);
		
		// An empty label replaces the table's default placeholder text, so an empty result shows
		// nothing.
		tabelle.setPlaceholder(new Label(""));
		FormManager.getInstance().disableColumnReordering(tabelle);
		
		// Each property name corresponds to a TripRow accessor, e.g. omsiKarte to getOmsiKarte,
		// spontan to isSpontan and zeit to getZeit, so keep both sides in step when renaming.
		FormManager.getInstance().setColumnProperty(spalteId, "id");
		FormManager.getInstance().setColumnProperty(spalteUser, "user");
		FormManager.getInstance().setColumnProperty(spalteBetrieb, "betrieb");
		FormManager.getInstance().setColumnProperty(spalteKarte, "omsiKarte");
		FormManager.getInstance().setColumnProperty(spalteTrip, "omsiTrip");
		FormManager.getInstance().setColumnProperty(spalteDatum, "datum");
		FormManager.getInstance().setColumnProperty(spalteDisponent, "disponent");
		FormManager.getInstance().setColumnProperty(spalteSpontan, "spontan");
		FormManager.getInstance().setColumnProperty(spalteGestartet, "gestartet");
		FormManager.getInstance().setColumnProperty(spalteAbgeschlossen, "abgeschlossen");
		FormManager.getInstance().setColumnProperty(spalteAbgesagt, "abgesagt");
		FormManager.getInstance().setColumnProperty(spalteVertretung, "vertretung");
		FormManager.getInstance().setColumnProperty(spalteBestraft, "bestraft");
		FormManager.getInstance().setColumnProperty(spalteBonus, "bonus");
		FormManager.getInstance().setColumnProperty(spalteHinzugefuegt, "zeit");
		FormManager.getInstance().setColumnProperty(spalteAuswertung, "auswertung");
		
		// These columns hold nodes, not values. The comparators sort by the node id, which TripRow
		// fills with numeric strings. For example, a bonus of -2 displays as "0 %" but has id
		// "-2", so it sorts below a real 0.
		spalteDatum.setComparator(new Comparators.LabelNumericIdComparator());
		spalteHinzugefuegt.setComparator(new Comparators.LabelNumericIdComparator());
		spalteBonus.setComparator(new Comparators.LabelNumericIdComparator());
		spalteAbgeschlossen.setComparator(new Comparators.NodeNumericIdComparator());
		spalteAbgesagt.setComparator(new Comparators.NodeNumericIdComparator());
		spalteVertretung.setComparator(new Comparators.NodeNumericIdComparator());
		spalteBestraft.setComparator(new Comparators.NodeNumericIdComparator());
		
		// Texts are restored before the listeners are attached, so these setText calls do not
		// trigger applyFilters on the still empty rows list.
		textfieldId.setText(filterId);
		textfieldBetrieb.setText(filterBetrieb);
		// For a positive company id the company filter is invisible and disabled. Any restored
		// filterBetrieb text is still applied by applyFilters.
		textfieldBetrieb.setOpacity(SessionState.getCompanyId() > 0 ? 0 : 1);
		textfieldBetrieb.setDisable(SessionState.getCompanyId() > 0);
		textfieldKarte.setText(filterKarte);
		textfieldTrip.setText(filterTrip);
		textfieldDatum.setText(filterDatum);
		
		// The added-time and penalty columns appear only for a negative company id, so they are
		// hidden both at 0 and for positive ids. The neighbouring columns' widths change with
		// them: the evaluation column is 75 with the added-time column shown and 150 without, and
		// the spontaneous column is 35 or 75.
		spalteHinzugefuegt.setVisible(SessionState.getCompanyId() < 0);
		spalteAuswertung.setPrefWidth(spalteHinzugefuegt.isVisible()?75:150);
		
		spalteBestraft.setVisible(SessionState.getCompanyId() < 0);
		spalteSpontan.setPrefWidth(spalteBestraft.isVisible()?35:75);
		
		// Every keystroke stores the text and refilters the whole rows list. No new server request
		// is made.
		textfieldId.textProperty().addListener((ChangeListener<String>)(observable, oldValue, newValue) -> {
			filterId = newValue;
			applyFilters();
	    });
		
		textfieldBetrieb.textProperty().addListener((ChangeListener<String>)(observable, oldValue, newValue) -> {
			filterBetrieb = newValue;
			applyFilters();
	    });
		
		textfieldKarte.textProperty().addListener((ChangeListener<String>)(observable, oldValue, newValue) -> {
			filterKarte = newValue;
			applyFilters();
	    });
		
		textfieldTrip.textProperty().addListener((ChangeListener<String>)(observable, oldValue, newValue) -> {
			filterTrip = newValue;
			applyFilters();
	    });
		
		textfieldDatum.textProperty().addListener((ChangeListener<String>)(observable, oldValue, newValue) -> {
			filterDatum = newValue;
			applyFilters();
	    });
		
		// spalteId, spalteBestraft and spalteHinzugefuegt keep the titles given outside this
		// method. The user column gets an empty title.
		setColumnTitles();
		reloadTrips();
	}
	
	private void setColumnTitles() {
		spalteUser.setText("");
		spalteBetrieb.setText(LocalizedStrings.getCompanyLabel());
		spalteKarte.setText(LocalizedStrings.getMapLabel());
		spalteTrip.setText(LocalizedStrings.getTripLabel());
		spalteDatum.setText(LocalizedStrings.getDateLabel());
		spalteDisponent.setText(LocalizedStrings.getSchedulerRoleLabel());
		spalteSpontan.setText(LocalizedStrings.spontaneously());
		spalteGestartet.setText(LocalizedStrings.getStartedLabel());
		spalteAbgeschlossen.setText(LocalizedStrings.getCompleted());
		spalteAbgesagt.setText(LocalizedStrings.canceled());
		spalteVertretung.setText(LocalizedStrings.getSubstituteLabel());
		spalteBonus.setText(LocalizedStrings.bonus());
		spalteAuswertung.setText(LocalizedStrings.evaluationLabel());
	}
	
	/**
	 * Disables the form and empties the table, then queries the service off the FX thread. The
	 * finally block re-enables the form on the worker thread once the UI update is queued or the
	 * call has failed.
	 */
	public void reloadTrips() {
		form.setDisable(true);
		tabelle.getItems().clear();
		
		new Thread(() -> {
			try {
				// Sends the device id, the static betriebId and supportUserId, and the session's
				// company id.
				List<BelegterTripPto> belegterTripPtos = BbsMain.getPsms().getSpielerTripsVonBetrieb(SessionState.getDeviceId(), betriebId, supportUserId, SessionState.getCompanyId());
				
				// Rows are built inside runLater because TripRow creates nodes and reads current
				// column widths.
				Platform.runLater(() -> {
					rows.clear();
					
					for(BelegterTripPto pto : belegterTripPtos) {
						// A trip that is not completed and has bonus -2 is left out, unless the
						// session has support rights. A trip that is not completed with bonus 0 is
						// still shown.
						if(pto.isAbgeschlossen() || pto.getBonus() != -2 || SessionState.hasPsmsSupport()) {
							rows.add(new TripRow(pto));
						}
					}
					
					applyFilters();
					// After filling, the table is sorted by the id column.
					tabelle.getSortOrder().add(spalteId);
				});
			} catch (Exception e) {
				DialogHelper.showConnectionError();
				return;
			} finally {
				BbsMain.enableForm(form);
			}
		}).start();
	}
	
	/**
	 * Keeps a row only if all five filters match, then shows the count of the displayed items
	 * after the results label and separator.
	 */
	private void applyFilters() {
		tabelle.getItems().clear();
		
		for(TripRow tourTabelle : rows) {
			BelegterTripPto pto = tourTabelle.belegterTripPto;
			if(!matchesId(pto.getId(), textfieldId)) continue;
			if(!matchesText(pto.getBetrieb(), textfieldBetrieb)) continue;
			if(!matchesText(pto.getOmsiKarte(), textfieldKarte)) continue;
			if(!matchesText(pto.getOmsiTrip(), textfieldTrip)) continue;
			if(!matchesText(pto.getDatum(), textfieldDatum)) continue;
			
			tabelle.getItems().add(tourTabelle);
		}
		
		labelErgebnisse.setText(LocalizedStrings.resultsLabel() + LocalizedStrings.getLabelSeparator() + tabelle.getItems().size());
	}
	
	/**
	 * Substring test on the decimal id. For example, filter "12" keeps ids 12, 112 and 1203. An
	 * empty field keeps every row.
	 */
	private boolean matchesId(long id, TextField textField) {
		return String.valueOf(id).contains(textField.getText()) || textField.getText().isEmpty();
	}
	
	/**
	 * Case-insensitive substring test against the raw transfer-object value. The trip filter
	 * therefore sees the original German fragments, not the localized text shown in the column.
	 */
	private boolean matchesText(String text, TextField textField) {
		return text.toLowerCase().contains(textField.getText().toLowerCase()) || textField.getText().isEmpty();
	}
	
    @FXML
    void zurueck(MouseEvent event) {
    	current = null;
    	
    	if(SessionState.getCompanyId() > 0 || SessionState.getAccount().getSupporter() == null) {
    		FormManager.getInstance().showForm("multiplayer.chef/Personal");
    	} else {
    		if(supportUserId > 0) {
    			FormManager.getInstance().showForm("support/SupportUebersicht");
    		} else {
    			FormManager.getInstance().showForm("support/UserSuche");
    		}
    	}
    }

	/**
	 * Diese Hilfsklasse stellt eine Zeile aus der Tourtabelle dar und wird für die Anzeige beziehungsweise für Filterzwecke verwendet.
	 */
	public class TripRow implements Tabellenklasse {

		/**
		 * The source object, kept so applyFilters can test raw values instead of node text.
		 */
		private BelegterTripPto belegterTripPto;
		
		/**
		 * Every cell is a node created per row, so every row owns its own icons and buttons.
		 */
		private Long id;
		private Text user = new Text("");
		private Text betrieb = new Text("");
		private Text omsiKarte = new Text("");
		private Text omsiTrip = new Text("");
		private Label datum = new Label("");
		private Label spontan = new Label("");
		private Label gestartet = new Label("");
		private VBox abgeschlossen = new VBox();
		private Label abgesagt = new Label("");
		private Label vertretung = new Label("");
		private Label bestraft = new Label("");
		private Text disponent = new Text("");
		private Label bonus = new Label("");
		private Label zeit = new Label("");
		private Button auswertung = new Button(LocalizedStrings.evaluationLabel());
		
		/**
		 * Builds all cell nodes once. Wrapping widths use each column's width at construction
		 * minus 5, so later column resizing does not rewrap the text.
		 */
		public TripRow(BelegterTripPto pto) {
			// Only the Text nodes get an explicit white fill in dark mode. Labels are left to the
			// shared styling.
			if(AppSettings.getDarkMode()) {
				user.setFill(Paint.valueOf("#ffffff"));
				betrieb.setFill(Paint.valueOf("#ffffff"));
				omsiKarte.setFill(Paint.valueOf("#ffffff"));
				omsiTrip.setFill(Paint.valueOf("#ffffff"));
				disponent.setFill(Paint.valueOf("#ffffff"));
			}
			
			belegterTripPto = pto;
			
			id = pto.getId();
			
			user.setText(pto.getFahrer());
			user.setWrappingWidth(spalteUser.getWidth() - 5);
			user.setTextAlignment(TextAlignment.CENTER);
			
			betrieb.setText(pto.getBetrieb());
			betrieb.setWrappingWidth(spalteBetrieb.getWidth() - 5);
			betrieb.setTextAlignment(TextAlignment.CENTER);
			
			omsiKarte.setText(pto.getOmsiKarte());
			omsiKarte.setWrappingWidth(spalteKarte.getWidth() - 5);
			omsiKarte.setTextAlignment(TextAlignment.CENTER);
			
			// Replaces the German fragments of the trip description with localized ones, for
			// display only.
			omsiTrip.setText(pto.getOmsiTrip()
					.replaceAll(", Linie: ", ", "+LocalizedStrings.getLineLabel()+": ")
					.replaceAll(", Umlauf: ", ", "+LocalizedStrings.getCirculationLabel()+": ")
					.replaceAll(" Haltestellen, ", " "+LocalizedStrings.getBusStops()+", ")
					.replaceAll("veraltet / nicht mehr verfügbar", LocalizedStrings.getNotAvailableText()));
			omsiTrip.setWrappingWidth(spalteTrip.getWidth() - 5);
			omsiTrip.setTextAlignment(TextAlignment.CENTER);
			
			datum.setText(pto.getDatum());
			// The node id is the parsed date in epoch milliseconds, so the date column sorts
			// chronologically, not alphabetically.
			datum.setId(String.valueOf(DateTimeUtils.parseGermanDate(pto.getDatum()).getTime()));
			
			disponent.setText(pto.getDisponent());
			disponent.setWrappingWidth(spalteDisponent.getWidth() - 5);
			disponent.setTextAlignment(TextAlignment.CENTER);
			
			// Negative bonus values are shown as 0 % while the id keeps the raw value. For
			// example, -2 gives the text "0 %" and the id "-2", and 15 gives "15 %" and "15".
			bonus.setText(Math.max(0, pto.getBonus()) + " %");
			bonus.setId(String.valueOf(pto.getBonus()));
			
			// The space between date and time becomes a line break, so the cell shows two lines.
			// The id keeps the raw time value for sorting.
			zeit.setText(DateTimeUtils.formatDateTime(pto.getZeit()).replace(" ", "\n"));
			zeit.setId(String.valueOf(pto.getZeit()));

			// Each flag column shows a 24x24 icon loaded from a 192 or 96 source. The id "1" or
			// "0" is what NodeNumericIdComparator sorts on.
			if(pto.isSpontan()) {
				FormManager.getInstance().loadLabeledImageSized(spontan, "gueltig", 24, 24, 192, 192);
				spontan.setId("1");
			} else {
				FormManager.getInstance().loadLabeledImageSized(spontan, "ungueltig", 24, 24, 96, 96);
				spontan.setId("0");
			}
			
			if(pto.isGestartet()) {
				FormManager.getInstance().loadLabeledImageSized(gestartet, "gueltig", 24, 24, 192, 192);
				gestartet.setId("1");
			} else {
				FormManager.getInstance().loadLabeledImageSized(gestartet, "ungueltig", 24, 24, 96, 96);
				gestartet.setId("0");
			}
			
			// A VBox holds the icon and possibly a compensation button. The sort id is set on the
			// VBox itself because it is the cell node.
			Label labelAbgeschlossen = new Label("");
			abgeschlossen.getChildren().add(labelAbgeschlossen);
			abgeschlossen.setSpacing(3);
			abgeschlossen.setAlignment(Pos.CENTER);
			if(pto.isAbgeschlossen()) {
				FormManager.getInstance().loadLabeledImageSized(labelAbgeschlossen, "gueltig", 24, 24, 192, 192);
				abgeschlossen.setId("1");
			} else {
				FormManager.getInstance().loadLabeledImageSized(labelAbgeschlossen, "ungueltig", 24, 24, 96, 96);
				abgeschlossen.setId("0");
				
				// The compensation button appears only on trips that are not completed, for a
				// supporter whose company id is negative.
				if(SessionState.getAccount().getSupporter() != null && SessionState.getCompanyId() < 0) {
					Button button = new Button("Entschädigung");
					abgeschlossen.getChildren().add(button);
					button.setStyle("-fx-padding: 1 1 1 1");
					button.setOnAction(event -> {
						// A confirmation is asked first, then a reason. Cancelling or entering an
						// empty reason returns before the form is disabled.
						if(DialogHelper.showConfirmation("Entschädigung Tour " + pto.getId(),
								"Soll für den Spieler und den Betrieb eine Entschädigung für diese Tour erstellt werden und Tour " + pto.getId() + " als abgeschlossen markiert werden?", "")) {
							
							String grund = DialogHelper.showTextInput("Entschädigung Tour " + pto.getId(), "Gib den Grund für die Entschädigung ein (am besten mit Link zum Forum)", "");
							if(grund == null || grund.isEmpty()) return;
							
							form.setDisable(true);
							
							// On success, only the button is removed from this row. The
							// not-completed icon stays until the next reload.
							new Thread(() -> {
								try {
									BbsMain.getPsms().neueTourEntschaedigung(SessionState.getDeviceId(), pto.getId().intValue(), grund);
									
									Platform.runLater(() -> {
										DialogHelper.showInfo("Hinweis", "Die Entschäidungen wurden erfolgreich gestellt!", "");
										abgeschlossen.getChildren().remove(button);
									});
								} catch(Exception e) {
									DialogHelper.showConnectionError();
									return;
								} finally {
									BbsMain.enableForm(form);
								}
							}).start();
						}
					});
				}
			}
			
			if(pto.isAbgesagt()) {
				FormManager.getInstance().loadLabeledImageSized(abgesagt, "gueltig", 24, 24, 192, 192);
				abgesagt.setId("1");
			} else {
				FormManager.getInstance().loadLabeledImageSized(abgesagt, "ungueltig", 24, 24, 96, 96);
				abgesagt.setId("0");
			}
			
			if(pto.isVertretung()) {
				FormManager.getInstance().loadLabeledImageSized(vertretung, "gueltig", 24, 24, 192, 192);
				vertretung.setId("1");
			} else {
				FormManager.getInstance().loadLabeledImageSized(vertretung, "ungueltig", 24, 24, 96, 96);
				vertretung.setId("0");
			}
			
			if(pto.isBestraft()) {
				FormManager.getInstance().loadLabeledImageSized(bestraft, "gueltig", 24, 24, 192, 192);
				bestraft.setId("1");
			} else {
				FormManager.getInstance().loadLabeledImageSized(bestraft, "ungueltig", 24, 24, 96, 96);
				bestraft.setId("0");
			}
			
			// The evaluation button is created for every row but visible only for completed trips.
			auswertung.setVisible(pto.isAbgeschlossen());
			auswertung.setStyle("-fx-padding: 5 5 5 5");
			auswertung.setOnAction(event -> {
				form.setDisable(true);
				
				new Thread(() -> {
					try {
						// A null result shows a no-data hint. Otherwise the evaluation goes
						// through the static AuswertungController.auswertung field, which is set
						// before the popup stage is created and centred.
						AuswertungDto auswertungDto = BbsMain.getPsms().getAuswertungVonTour(SessionState.getDeviceId(), pto.getId());
						
						Platform.runLater(() -> {
							if(auswertungDto == null) {
								DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", LocalizedStrings.noEvaluationDataMessage());
							} else {
								AuswertungController.auswertung = auswertungDto;
								FormManager.getInstance().centerStage(FormManager.getInstance().createPopupStage("support/TourAuswertung", false, StageStyle.DECORATED));
							}
						});
					} catch(Exception e) {
						DialogHelper.showConnectionError();
						return;
					} finally {
						BbsMain.enableForm(form);
					}
				}).start();
			});
		}
		
		/**
		 * The accessors return the display nodes that the columns show. The setters replace a node
		 * but do not touch belegterTripPto.
		 */
		public Long getId() {
			return id;
		}
		
		public void setId(Long id) {
			this.id = id;
		}

		public Text getBetrieb() {
			return betrieb;
		}

		public void setBetrieb(Text betrieb) {
			this.betrieb = betrieb;
		}

		public Text getOmsiKarte() {
			return omsiKarte;
		}

		public void setOmsiKarte(Text omsiKarte) {
			this.omsiKarte = omsiKarte;
		}

		public Text getOmsiTrip() {
			return omsiTrip;
		}

		public void setOmsiTrip(Text omsiTrip) {
			this.omsiTrip = omsiTrip;
		}

		public Label getDatum() {
			return datum;
		}

		public void setDatum(Label datum) {
			this.datum = datum;
		}

		/**
		 * Accessors named with "is" return the icon Label. The spontan column property refers to
		 * this accessor, as do the other flag columns to their "is" accessors.
		 */
		public Label isSpontan() {
			return spontan;
		}

		public void setSpontan(Label spontan) {
			this.spontan = spontan;
		}

		public Label isGestartet() {
			return gestartet;
		}

		public void setGestartet(Label gestartet) {
			this.gestartet = gestartet;
		}

		public VBox isAbgeschlossen() {
			return abgeschlossen;
		}

		public void setAbgeschlossen(VBox abgeschlossen) {
			this.abgeschlossen = abgeschlossen;
		}

		public Label isAbgesagt() {
			return abgesagt;
		}

		public void setAbgesagt(Label abgesagt) {
			this.abgesagt = abgesagt;
		}

		public Label isVertretung() {
			return vertretung;
		}

		public void setVertretung(Label vertretung) {
			this.vertretung = vertretung;
		}

		public Label isBestraft() {
			return bestraft;
		}

		public void setBestraft(Label bestraft) {
			this.bestraft = bestraft;
		}

		public Text getDisponent() {
			return disponent;
		}

		public void setDisponent(Text disponent) {
			this.disponent = disponent;
		}

		public Label getBonus() {
			return bonus;
		}

		public void setBonus(Label bonus) {
			this.bonus = bonus;
		}

		public Label getZeit() {
			return zeit;
		}

		public void setZeit(Label zeit) {
			this.zeit = zeit;
		}

		public Button getAuswertung() {
			return auswertung;
		}

		public void setAuswertung(Button auswertung) {
			this.auswertung = auswertung;
		}

		/**
		 * Returns the unmodified source object that this row was built from.
		 */
		public BelegterTripPto getBelegterTripPto() {
			return belegterTripPto;
		}

		public void setBelegterTripPto(BelegterTripPto belegterTripPto) {
			this.belegterTripPto = belegterTripPto;
		}

		public Text getUser() {
			return user;
		}

		public void setUser(Text user) {
			this.user = user;
		}
	}
}
