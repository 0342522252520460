package screens;

import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import os.system.Tabellenklasse;

import rallevel.BBS;

import app.text.LocalizedStrings;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.SessionState;

/**
 * Fenster, welches die Nutzernamen und deren Karrierepunkte in einer Rangliste anzeigt. Ist der Spieler selbst nicht aufgelistet,
 * wird sein eigener Platz zusätzlich am Ende der Tabelle angezeigt.
 *
 */
public class RankingController implements Initializable {
    private final BBS bbsService = BbsMain.getActiveBbs();
    /*-----FXML-----*/
    @FXML
    private AnchorPane form;
    @FXML
    private TableView<RankingEntry> tabelle;
    @FXML
    private TableColumn spaltePlatz;
    @FXML
    private TableColumn spalteUsername;
    @FXML
    private TableColumn spalteKP;
    @FXML
    private ImageView zurueckPfeil;
    
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ESCAPE), form);
        BbsMain.styleNodes((Pane) form);
        FormManager.getInstance().disableColumnReordering(tabelle);
        FormManager.getInstance().setColumnProperty(spaltePlatz, "platz");
        FormManager.getInstance().setColumnProperty(spalteUsername, "username");
        FormManager.getInstance().setColumnProperty(spalteKP, "kp");
        setColumnHeaders();
        loadRanking();
    }
    
    private void setColumnHeaders() {
    	spaltePlatz.setText(LocalizedStrings.rankLabel());
    	spalteUsername.setText(LocalizedStrings.usernameLabel());
    	spalteKP.setText(LocalizedStrings.getCareerPointsAbbreviation());
    }
        
    /**
     * Ruft die Rangliste vom Server ab und fügt jeden Eintrag dynamisch in die Tabelle ein.
     */
    private void loadRanking() {
    	tabelle.getItems().clear();
    	tabelle.setPlaceholder(new Label(LocalizedStrings.getLoadingLabel()));
        //Ruft die Rangliste von der bbs ab und fügt für jeden Spieler ein RankingEntry Objekt in die Liste ein.
    	new Thread(new Runnable() {
    		@Override
    		public void run() {
		    	// The list alternates username and career points; the last two items are the
		    	// player's own rank and points.
		    	List<String> rangliste = bbsService.getRanglisteKp(SessionState.getAccount().getId());
		        int platz = 1;
		        boolean spielerIstAufgelistet = false;
		        // Stops before the final pair, so the player's own rank entry is never shown as a
		        // regular row. A list of 6 items yields 2 rows.
		        for(int i = 0; i < rangliste.size() - 2; i +=2) {
		        	Label username = new Label(rangliste.get(i));
		            // If the player appears in the ranking, their name is bold and the extra row
		            // at the end is skipped.
		            if(rangliste.get(i).equals(SessionState.getAccount().getUsername())) {
		                username.setFont(Font.font("System", FontWeight.BOLD, 16));
		                spielerIstAufgelistet = true;
		            }
		            // Copies into effectively final locals because the runLater lambda captures
		            // them after the loop has moved on.
		            int ifinal = i;
		            int platzFinal = platz++;
		            // Table items may only change on the FX thread, so each row is posted there
		            // instead of added from this worker thread.
		            javafx.application.Platform.runLater(new Runnable() {
		    			@Override
		    			public void run() {
		    				tabelle.getItems().add(
			                		new RankingEntry(platzFinal, username, Integer.parseInt(rangliste.get(ifinal+1)))
			                	);
		    			}
		    		});
		        }
		        
		        // Appends the player's own rank as a last row. A list with fewer than two items,
		        // or values that do not parse, are ignored by the empty catch.
		        if(!spielerIstAufgelistet) {
			        Label username = new Label(SessionState.getAccount().getUsername());
			        username.setFont(Font.font("System", FontWeight.BOLD, 16));
			        javafx.application.Platform.runLater(new Runnable() {
			        	@Override
			        	public void run() {
			        		try {
			        			tabelle.getItems().add(
			        					new RankingEntry(Integer.parseInt(rangliste.get(rangliste.size()-2)), username, Integer.parseInt(rangliste.get(rangliste.size()-1)))
			        				);
			        		} catch(Exception e) {
			        			
			        		}
			        	}
			        });
		        }
    		}
    	}).start();
    	
    	// Posted from the FX thread before the worker adds rows, so this usually runs first; rows
    	// arriving later are not re-sorted here.
    	javafx.application.Platform.runLater(new Runnable() {
			@Override
			public void run() {
				tabelle.getSortOrder().add(spaltePlatz);
			}
		});
    }
    
    //---------------------------Event-Handler-Methoden---------------------------
    @FXML
    private void zurueck(MouseEvent event) {
    	FormManager.getInstance().showForm("singleplayer/SpielmodusAuswahl");
    }

    //---------------------------Hilfsklasse für die Tabelle---------------------------
    public class RankingEntry implements Tabellenklasse {
        private int platz;
        private Label username;
        private int kp;
        
        public RankingEntry(int platz, Label username, int kp) { 
            this.platz = platz;
            this.username = username;
            this.kp = kp;
        }

        public int getPlatz() {
            return platz;
        }

        public void setPlatz(int platz) {
            this.platz = platz;
        }

        public Label getUsername() {
            return username;
        }

        public void setUsername(Label username) {
            this.username = username;
        }

        public int getKp() {
            return kp;
        }

        public void setKp(int kp) {
            this.kp = kp;
        }
    }
}
