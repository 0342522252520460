/*
 * Builds a dashboard screen from TilesFX tiles once FXML has injected the form and its two flow
 * panes. initialize registers an Escape key filter, derives a locale from AppSettings and builds
 * each tile with fixed figures and a localized title. Click handlers first set static state on the
 * target controllers, then ask the FormManager singleton to show another form by its path. Tiles
 * are added to the panes in order, and the panes' spacing is set last.
 */
package app.text;

import app.bus.DepotController;
import app.multiplayer.MailComposeController;
import app.multiplayer.MailboxController;
import app.training.TrainingController;
import eu.hansolo.tilesfx.Tile;
import eu.hansolo.tilesfx.TileBuilder;
import beldeno.FormManager;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.chart.XYChart;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.FlowPane;

import system.AppSettings;
import system.BusSimulatorUtils;

/**
 * Carries no state beyond the FXML-injected nodes, so every shown figure and target form is fixed
 * in initialize.
 */
public class DashboardController implements Initializable
    {
    
    /**
     * Every tile is built with this preferred width and height, so the number of tiles per row in
     * a FlowPane depends on these sizes together with the 25-pixel gaps set at the end of
     * initialize.
     */
    private final static double TILE_WIDTH  = 718.75;
    private final static double TILE_HEIGHT = 587.50;
    
    /**
     * Root pane that receives the key filter. It must be injected before initialize runs, or the
     * filter is registered on null.
     */
    @FXML
    private AnchorPane form;
    /**
     * First row container. Its children are added in order, and the pane wraps them by its width.
     */
    @FXML
    private FlowPane flowPane;
    /**
     * Second row container, filled with seven tiles, which wrap when the width runs out.
     */
    @FXML
    private FlowPane flowPane2;
    
    @Override
    public void initialize(URL url, ResourceBundle resources)
    	{

		// The filter is attached to the root form, so Escape is handled for the whole screen and
		// not per tile.
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);

    // The locale follows the language setting: "deu" selects Locale.GERMANY, anything else
    // Locale.UK.
    Locale locale;
    if ("deu".equals(AppSettings.getLanguage())) 
        {locale = Locale.GERMANY;}
    else 
        {locale = Locale.UK;}
    
    // Create few series of data for the LineChart
    XYChart.Series<String, Number> series1 = new XYChart.Series<>();
    // The chart series reuses the statistics label as its name, the same text as the statistics
    // tile's title.
    series1.setName(LocalizedStrings.getStatisticsLabel());
    // The category axis takes string labels from "-30" to "0" in steps of five, and the order of
    // adds fixes their order on the chart.
    series1.getData().add(new XYChart.Data<String, Number>("-30", 15000));
    series1.getData().add(new XYChart.Data<String, Number>("-25", 1500));
    series1.getData().add(new XYChart.Data<String, Number>("-20", 12100));
    series1.getData().add(new XYChart.Data<String, Number>("-15", 9000));
    series1.getData().add(new XYChart.Data<String, Number>("-10", 20000));
    series1.getData().add(new XYChart.Data<String, Number>("-5", 25000));
    series1.getData().add(new XYChart.Data<String, Number>("0", 35000));
    
    // Only the clock tile takes the locale. It is built and started here but is never added to a
    // pane.
    final Tile clockTile = TileBuilder.create()
        .skinType(Tile.SkinType.CLOCK)
        .title(LocalizedStrings.getTimeText())
        .textVisible(true)
        .dateVisible(true)
        .locale(locale)
        .running(true)
        .prefSize(TILE_WIDTH, TILE_HEIGHT)
        .build();
    // Sets a fixed time in milliseconds on the running clock. The meaning of the value is not
    // given here.
    clockTile.setTime(5251513L);
    
    // With decimals(0), the value 23.0 is shown as 23.
    final Tile personalTile = TileBuilder.create()
        .skinType(Tile.SkinType.NUMBER)        
        .title(LocalizedStrings.staff())
        .decimals(0)
        .value(23.0)
        .description(LocalizedStrings.employee())
        .descriptionAlignment(Pos.TOP_LEFT)
        .prefSize(TILE_WIDTH, TILE_HEIGHT)
        .build();
    
    // A high/low tile shows the value 35000 against the reference 20000, with the euro sign added
    // as the unit text.
    final Tile finanzenTile = TileBuilder.create()
    	.skinType(Tile.SkinType.HIGH_LOW)	
    	.title(LocalizedStrings.getFinancesLabel())
    	.unit(" €")
    	.value(35000.0)
    	.decimals(0)
    	.referenceValue(20000.0)
    	.prefSize(TILE_WIDTH, TILE_HEIGHT)
    	.build();
    
    // JavaFX keeps one onMouseClicked handler per node, so setting another handler later would
    // replace this one.
    finanzenTile.setOnMouseClicked(new EventHandler<MouseEvent>(){
    	@Override
    	public void handle(MouseEvent event){
    		FormManager.getInstance().showForm("multiplayer.chef/BetriebFinanzen");
    	}
    										});
    
    // open depot from dashboard 
    final Tile fuhrparkTile = TileBuilder.create()
        .skinType(Tile.SkinType.NUMBER)
        .title(LocalizedStrings.depotLabel())
        .decimals(0)
        .value(16.0)
        .description(LocalizedStrings.buses())
        .descriptionAlignment(Pos.TOP_LEFT)
        .prefSize(TILE_WIDTH, TILE_HEIGHT)
        .build();
    
    	fuhrparkTile.setOnMouseClicked(new EventHandler<MouseEvent>(){
    		@Override
    		public void handle(MouseEvent event){
    			// These two static setters run before showForm, so they are already in place if
    			// the depot screen reads them while it opens.
    			DepotController.setPreviousForm("multiplayer.chef/ChefComputer");
				DepotController.setWorkshopBusId(0L);
    			// The bus id of 0 is passed to the depot, and the previous form is set to the chef
    			// computer screen.
    			FormManager.getInstance().showForm("multiplayer.busse/Betriebshof");
    			}
    	});
    
    // The description here is a literal English string and not a LocalizedStrings value, so it
    // stays English when the German locale is in use.
    final Tile dienstplanTile = TileBuilder.create()
    	.skinType(Tile.SkinType.NUMBER)
    	.title(LocalizedStrings.rosters())
    	.decimals(0)
    	.value(7.0)
    	.description("missing assignments")
    	.descriptionAlignment(Pos.TOP_LEFT)
    	.prefSize(TILE_WIDTH, TILE_HEIGHT)
    	.build();
    
    	dienstplanTile.setOnMouseClicked(new EventHandler<MouseEvent>(){
    		@Override
    		public void handle(MouseEvent event){
    			FormManager.getInstance().showForm("multiplayer.schicht/SchichtWaehlen");
    		}
    	});
    
    // The world map tile gets a click handler even though it is never placed in a pane, so the
    // handler can only fire if the tile is added elsewhere.
    final Tile kartenTile = TileBuilder.create()
        .skinType(Tile.SkinType.WORLDMAP)
        .title(LocalizedStrings.getMapsLabel())
        .text(LocalizedStrings.manageMaps())
        .textVisible(true)
        .prefSize(TILE_WIDTH, TILE_HEIGHT)
        .build();
    
    	kartenTile.setOnMouseClicked(new EventHandler<MouseEvent>(){
    		@Override
    		public void handle(MouseEvent event){
    			FormManager.getInstance().showForm("multiplayer.chef/KartenVerwaltung");
    		}
    	});
    
    // Mail notifications
    String un = LocalizedStrings.getUnreadMessagesLabel();
    
    // The unread count is fixed at 3, and its label comes from the local variable un.
    final Tile postfachTile = TileBuilder.create()
        .skinType(Tile.SkinType.NUMBER)
        .title(LocalizedStrings.getMailboxLabel())
        .decimals(0)
        .value(3.0)
        .description(un)
        .descriptionAlignment(Pos.TOP_LEFT)
        .prefSize(TILE_WIDTH, TILE_HEIGHT)
        .prefSize(TILE_WIDTH, TILE_HEIGHT)
        .build();
    
    postfachTile.setOnMouseClicked(event -> 
    	{
		// All three settings are applied before the mailbox form opens. Private mailbox mode and
		// leitstellenMode are reset on every click, so a value left over from another screen does
		// not carry into this one.
		MailboxController.setLastForm("multiplayer.chef/ChefComputer");
	    MailboxController.setPrivateMailbox(false);
	    MailComposeController.leitstellenMode = false;
	    FormManager.getInstance().showForm("multiplayer/Postfach");
    	});
    
    // The smoothed chart draws series1, which is built at the top of initialize.
    final Tile statistikTile = TileBuilder.create()
        .skinType(Tile.SkinType.SMOOTHED_CHART)
        .title(LocalizedStrings.getStatisticsLabel())
        .series(series1)
        .prefSize(TILE_WIDTH, TILE_HEIGHT)
        .build();
    
    // The total of 138 appears in the unit text as " / 138" after the value 7.
    final int trainingsGesamt = 138;
    // 7 of 138 is 5.07 percent, so the displayed text is set to the whole number 5. It is not
    // derived from the two figures, so changing either one means updating it by hand.
    int trainingsProzent = 5;
    // The threshold is 7 divided by 138, times 100, which gives 5.072463768115942.
    final Tile fortbildungsTile = TileBuilder.create()
    	.skinType(Tile.SkinType.NUMBER)
    	.title(LocalizedStrings.applicantTrainingLabel())
    	.decimals(0)
    	.value(7.0)
    	.description(LocalizedStrings.getCompleted())
    	.descriptionAlignment(Pos.TOP_LEFT)
    	.unit(" / " + trainingsGesamt)
    	.text(trainingsProzent + " %")
    	// 7 of 138 in percent
    	.threshold(5.072463768115942)
    	.prefSize(TILE_WIDTH, TILE_HEIGHT)
    	.build();
    
    fortbildungsTile.setOnMouseClicked(new EventHandler<MouseEvent>()
    	{
    	@Override
    	public void handle(MouseEvent event)
    		{
    		TrainingController.setPreviousForm("multiplayer.mitarbeiter/MitarbeiterComputer");
    		FormManager.getInstance().showForm("multiplayer.mitarbeiter/Fortbildungen");		
    		}
    	});
    
    // 35 of 350 is 10 percent, which agrees with genehmigungenProzent. These values are entered
    // separately and are not computed from each other.
    int mitarbeiterAnzahl = 350;
    double qualifizierte = 35.0;
    int genehmigungenProzent = 10;
    final Tile genehmigungenTile = TileBuilder.create()
    	.skinType(Tile.SkinType.NUMBER)
    	.title(LocalizedStrings.getPermissionsLabel())
    	.decimals(0)
    	.value(qualifizierte)
    	.text(genehmigungenProzent + " %")
    	.description(LocalizedStrings.getPermissionsLabel())
    	.descriptionAlignment(Pos.TOP_LEFT)
    	.unit(" / " + mitarbeiterAnzahl)
    	.prefSize(TILE_WIDTH, TILE_HEIGHT)
    	.build();
    
    genehmigungenTile.setOnMouseClicked(new EventHandler<MouseEvent>()
    	{
    	@Override
    	public void handle(MouseEvent event)
    		{
    		FormManager.getInstance().showForm("multiplayer.mitarbeiter/Genehmigungen");		
    		}
    	});
    
    // The three TEXT tiles carry only a title and a target form, with no value.
    final Tile vertretungspunkteTile = TileBuilder.create()
    	.skinType(Tile.SkinType.TEXT)
    	.title(LocalizedStrings.getSubstitutePointsLabel())
    	.prefSize(TILE_WIDTH, TILE_HEIGHT)
    	.build();
    
    vertretungspunkteTile.setOnMouseClicked(new EventHandler<MouseEvent>()
    	{
    	@Override
    	public void handle(MouseEvent event)
    		{
    		FormManager.getInstance().showForm("multiplayer.mitarbeiter/VPForm");
    		}
    	});
    
    final Tile rangTile = TileBuilder.create()
    	.skinType(Tile.SkinType.TEXT)
    	.title(LocalizedStrings.getRankLabel())
    	.prefSize(TILE_WIDTH, TILE_HEIGHT)
    	.build();
    
    rangTile.setOnMouseClicked(new EventHandler<MouseEvent>()
    	{
    	@Override
    	public void handle(MouseEvent event)
    		{
    		FormManager.getInstance().showForm("multiplayer.mitarbeiter/RangKarriere");
    		}
    	});
    
    final Tile zeiteinteilungTile = TileBuilder.create()
    	.skinType(Tile.SkinType.TEXT)
    	.title(LocalizedStrings.timeManagement())
    	.prefSize(TILE_WIDTH, TILE_HEIGHT)
    	.build();
    
    zeiteinteilungTile.setOnMouseClicked(new EventHandler<MouseEvent>()
    	{
    	@Override
    	public void handle(MouseEvent event)
    		{
    		FormManager.getInstance().showForm("multiplayer.mitarbeiter/Zeiteinteilung");
    		}
    	});
    
    // Tiles are placed in insertion order. The first row holds personnel, finances, depot and
    // roster; the second holds training, approvals, statistics and mailbox, then substitute
    // points, rank and time management. clockTile and kartenTile are built but never added to
    // either pane.
    flowPane.getChildren().add(personalTile);
    flowPane.getChildren().add(finanzenTile);
    flowPane.getChildren().add(fuhrparkTile);
    flowPane.getChildren().add(dienstplanTile);
    
    flowPane2.getChildren().add(fortbildungsTile);
    flowPane2.getChildren().add(genehmigungenTile);
    flowPane2.getChildren().add(statistikTile);
    flowPane2.getChildren().add(postfachTile);
    flowPane2.getChildren().add(vertretungspunkteTile);
    flowPane2.getChildren().add(rangTile);
    flowPane2.getChildren().add(zeiteinteilungTile);
    
    // FlowPane gaps are in pixels: 25 between tiles, both horizontally and vertically.
    flowPane.setHgap(25);
    flowPane.setVgap(25);
    flowPane.setPadding(new Insets(0,0,0,0));
  
    flowPane2.setHgap(25);
    flowPane2.setVgap(25);
    // The second row has a 1-pixel padding on every side, unlike the first row, which has no
    // padding.
    flowPane2.setPadding(new Insets(1,1,1,1));
    	}
    
	}
