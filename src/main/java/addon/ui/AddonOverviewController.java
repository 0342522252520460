/*
 * Shows the add-on catalogue for one add-on type in a main table. For the selected add-on it shows
 * the name, description and preview picture, plus a second table of related extra content. Server
 * calls and image downloads run on worker threads and hand their results back through
 * Platform.runLater. The static addonType and lastSelectedId are set by other forms before this
 * one is shown and outlive each controller instance, so the last chosen add-on is reselected after
 * a reload or filter. Each row carries its AddonDto, so the install and rating forms can be opened
 * for it.
 */
package addon.ui;

import app.controller.MainMenuController;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.embed.swing.SwingFXUtils;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.Cursor;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextArea;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import javax.imageio.ImageIO;

import app.text.LocalizedStrings;

import beldeno.Comparators;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.Formatter;

import system.AppSettings;
import system.BbsMain;
import system.SessionState;
import system.Tabellenklasse;

import rallevel.AddonDto;

public class AddonOverviewController implements Initializable {
    /**
     * Add-on category sent to the server when the catalogue loads; static so setAddonType can set
     * it before FXML creates this controller.
     */
    private static byte addonType = 0;
    /**
     * Id of the add-on last selected in the main table, kept across form instances; any value of 0
     * or below means none, and the first row is selected instead.
     */
    private static long lastSelectedId = -1;
    /**
     * Full result of the last server load; filtern and refreshInstallStatus both read it, so they
     * rely on loadAddons having finished first.
     */
    private List<AddonDto> addons;
    
    @FXML private AnchorPane form;
    @FXML private RadioButton radioButtonAlle;
    @FXML private ToggleGroup art;
    @FXML private RadioButton radioButtonFreeware;
    @FXML private RadioButton radioButtonPayware;
    @FXML private TableView<AddonRow> tabelle;
    @FXML private TableColumn spalteName;
    @FXML private TableColumn spalteVersion;
    @FXML private TableColumn spalteBewertung;
    @FXML private TableColumn spalteInstalliert;
    @FXML private VBox vbox;
    @FXML private Label labelName;
    @FXML private ImageView imageview;
    @FXML private TextArea textarea;
    @FXML private Button buttonInstallieren;
    @FXML private ImageView zurueckPfeil;
    @FXML private Label labelBewertungen;
    @FXML private TableView<ExtraAddonRow> tabelleZusatz;
    @FXML private TableColumn spalteName2;
    @FXML private TableColumn spalteInstallieren;
    @FXML private TableColumn spalteBewertung2;

    /**
     * Binds the columns of both tables to row properties by name and installs the selection
     * listeners, then sets the localized texts and starts the catalogue load.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        BbsMain.styleNodes((Pane) form);
        
        // Haupttabelle
        FormManager.getInstance().disableColumnReordering(tabelle);
        // These property names must match the getters of AddonRow (getName, getVersion,
        // getBewertung, getInstalliert), or the cells stay empty.
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        FormManager.getInstance().setColumnProperty(spalteVersion, "version");
        FormManager.getInstance().setColumnProperty(spalteBewertung, "bewertung");
        FormManager.getInstance().setColumnProperty(spalteInstalliert, "installiert");
        
        tabelle.setPlaceholder(new Label(""));
        // Rating cells are Labels whose id holds a numeric sort key (see the AddonRow
        // constructor), so sorting compares those ids and not the shown text.
        spalteBewertung.setComparator(new Comparators.LabelNumericIdComparator());
        
        // Zusatztabelle
        FormManager.getInstance().disableColumnReordering(tabelleZusatz);
        // Property names here must match the getters of ExtraAddonRow (getName, getBewertung,
        // getInstallieren).
        FormManager.getInstance().setColumnProperty(spalteName2, "name");
        FormManager.getInstance().setColumnProperty(spalteBewertung2, "bewertung");
        FormManager.getInstance().setColumnProperty(spalteInstallieren, "installieren");
        
        tabelleZusatz.setPlaceholder(new Label(""));
        spalteBewertung2.setComparator(new Comparators.LabelNumericIdComparator());
        // The name column holds Labels rather than Strings, so sorting needs a comparator that
        // works on their text.
        spalteName2.setComparator(new Comparators.LabelTextComparator());
        
        imageview.setImage(null);
        
        // Each change of the selected row fills the detail area from that row's DTO, starts the
        // picture download and loads the related extra content.
        tabelle.getSelectionModel().selectedIndexProperty().addListener(new ChangeListener<Number>() {
            @Override
            public void changed(ObservableValue<? extends Number> observable, Number oldValue, Number newValue) {
                // When the selection is cleared the index is -1, and the detail area keeps its
                // previous content.
                if(tabelle.getSelectionModel().getSelectedIndex() > -1) {
                    AddonDto dto = tabelle.getSelectionModel().getSelectedItem().getDto(); //SELECTED ADDON
                    // Remembered so selectLastSelected can restore this row after a reload or a
                    // filter change.
                    lastSelectedId = dto.getId();
                    
                    labelName.setText(dto.getName());
                    
                    // Beschreibung
                    if(AppSettings.getLanguage().equals("deu")) {
                        textarea.setText(dto.getBeschreibungDE());
                    } else {
                        textarea.setText(dto.getBeschreibungEN());
                    }
                    
                    //Bild
                    imageview.setImage(null);
                    
                    // An empty picture URL means there is no picture, and no download thread is
                    // started.
                    if(!dto.getBild().isEmpty()) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Downloading and decoding happen on this worker thread, so a
                                    // slow server does not block the UI.
                                    BufferedImage bimg = ImageIO.read(new URL(dto.getBild())); //SWING IMAGE
                                    
                                    int width = bimg.getWidth();
                                    int height = bimg.getHeight();
                                    
                                    // Walks every pixel. Any pixel whose red, green and blue are
                                    // all 249 or above becomes white with alpha 1 of 255, so a
                                    // near-white background almost vanishes against the form. For
                                    // example, (250, 252, 249) is replaced, while (248, 255, 255)
                                    // is kept.
                                    for(int xx = 0; xx < width; xx++) {
                                        for(int yy = 0; yy < height; yy++) {
                                            Color originalColor = new Color(bimg.getRGB(xx, yy), true);
                                            
                                            // Nahezu weiße Pixel fast durchsichtig machen
                                            if(originalColor.getRed() >= 249 && originalColor.getBlue() >= 249 && originalColor.getGreen() >= 249) { bimg.setRGB(xx, yy, new Color(255, 255, 255, 1).getRGB());}
                                        }
                                    }
                                    
                                    Image image = SwingFXUtils.toFXImage(bimg, null); //FX IMAGE
                                    
                                    // The picture is only shown if its add-on is still selected.
                                    Platform.runLater(() -> {
                                        AddonRow selected = tabelle.getSelectionModel().getSelectedItem();
                                        if(selected != null && selected.getDto() == dto) {
                                            imageview.setImage(image);
                                        }
                                    });
                                } catch (IOException ex) {
                                    // A failed download or decode is only logged, and the picture
                                    // area stays empty.
                                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
                                }
                            }
                        }).start();
                    }
                    
                    // Zusatztabelle
                    tabelleZusatz.getItems().clear();
                    
                    // Only add-ons that list related content trigger a second server call, and the
                    // whole form is disabled until that call ends.
                    if(dto.getModRepaints().size() > 0) {
                        form.setDisable(true);
                        
                        new Thread(() -> {
                            try {
                                // Fetches the DTOs for the related ids listed on the selected
                                // add-on.
                                final List<AddonDto> modsRepaints = BbsMain.getActiveBbs().getAddons(dto.getModRepaints(), SessionState.getDeviceId());
                                
                                Platform.runLater(() -> {
                                    for(AddonDto addonDto : modsRepaints) {
                                       tabelleZusatz.getItems().add(new ExtraAddonRow(addonDto));
                                    }
                                    
                                    // Selects the row index that fired this listener again, once
                                    // the extra rows have been added.
                                    tabelle.getSelectionModel().select(newValue.intValue());
                                });
                            } catch (Exception e) {
                                DialogHelper.showConnectionError();
                            } finally {
                                // The form is re-enabled in finally, so a failed request also
                                // unlocks it.
                                BbsMain.enableForm(form);
                            }
                        }).start();
                    }
                    
                    // Queues a new selection of the same index, to run after the current change
                    // event has been handled.
                    Platform.runLater(() -> tabelle.getSelectionModel().select(newValue.intValue()));
                }
            }
        });
        
        // Any selection change in the extra table runs the same path as a mouse click and shows
        // that entry's description and picture.
        tabelleZusatz.getSelectionModel().selectedIndexProperty().addListener((observable, oldValue, newValue) -> zusatzTabelleKlick(null));
        
        updateTexts();
        loadAddons();
    }
    
    /**
     * Fills the column headers, labels and button from LocalizedStrings; the name and rating
     * headers of both tables use the same strings.
     */
    private void updateTexts() {
        radioButtonAlle.setText(LocalizedStrings.getAllLabel());
        spalteName.setText(LocalizedStrings.name());
        spalteVersion.setText(LocalizedStrings.versionLabel());
        spalteBewertung.setText(LocalizedStrings.getRatingLabel2());
        spalteInstalliert.setText(LocalizedStrings.installedText());
        spalteName2.setText(LocalizedStrings.name());
        spalteBewertung2.setText(LocalizedStrings.getRatingLabel2());
        spalteInstallieren.setText(LocalizedStrings.getInstallLabel());
        labelBewertungen.setText(LocalizedStrings.getAdditionalContent());
        buttonInstallieren.setText(LocalizedStrings.getInstallLabel());
    }
    
    /**
     * Clears the table and disables the form, then fetches every add-on of addonType on a worker
     * thread and builds the rows on the FX thread.
     */
    private void loadAddons() {
        form.setDisable(true);
        tabelle.getItems().clear();
        
        new Thread(() -> {
            try {
                addons = BbsMain.getActiveBbs().getAlleAddons(addonType, false, SessionState.getDeviceId());
                
                Platform.runLater(() -> {
                    for(AddonDto addonDto : addons) {
                        AddonRow addonTabelle = new AddonRow(addonDto);
                        tabelle.getItems().add(addonTabelle);
                        
                        // An add-on counts as installed when BbsMain.checkFilesExist accepts its
                        // list of installed files; the row icon becomes gueltig or ungueltig at 32
                        // by 32.
                        boolean addonIstInstalliert = BbsMain.checkFilesExist(addonDto.getDateienInstalliert());
                        
                        //Icon für installiert
                        if(addonIstInstalliert) {
                            FormManager.getInstance().loadImageView(addonTabelle.getInstalliert(), "gueltig", 32, 32);
                        } else {
                            FormManager.getInstance().loadImageView(addonTabelle.getInstalliert(), "ungueltig", 32, 32);
                        }
                    }
                    
                    // Sorts by the name column once all rows are in.
                    tabelle.getSortOrder().add(spalteName);
                    
                    BbsMain.enableForm(form);
                    
                    // Restores the remembered add-on if there is one, otherwise selects the first
                    // row.
                    if(lastSelectedId <= 0) {
                        tabelle.getSelectionModel().select(0);
                    } else {
                        selectLastSelected();
                    }
                });
            } catch (Exception e) {
                DialogHelper.showConnectionError();
            } finally {
                BbsMain.enableForm(form);
            }
        }).start();
    }
    
    /**
     * Re-checks the installed files for each cached add-on that has a row currently shown, and
     * swaps that row's icon. Matching is by id, so add-ons hidden by the filter are skipped. The
     * file checks run on a worker thread, and only the icon change goes to the FX thread.
     */
    private void refreshInstallStatus() {
        new Thread(() -> {
            for(AddonDto addonDto : addons) {
                for(AddonRow addonTabelle : tabelle.getItems()) {
                    if(addonTabelle.getId() == addonDto.getId()) {
                        System.out.println("Überprüfung: " + addonTabelle.getName());
                        
                        final boolean addonIstInstalliert = BbsMain.checkFilesExist(addonDto.getDateienInstalliert());
                        
                        Platform.runLater(() -> {
                            if(addonIstInstalliert) {
                                FormManager.getInstance().loadImageView(addonTabelle.getInstalliert(), "gueltig", 32, 32);
                            } else {
                                FormManager.getInstance().loadImageView(addonTabelle.getInstalliert(), "ungueltig", 32, 32);
                            }
                        });
                    }
                }
            }
        }).start();
    }
    
    /**
     * Hands the selected add-on to the install form and tells it to return to this overview
     * afterwards; without a selection it does nothing.
     */
    @FXML
    private void installieren(ActionEvent event) {
        //SELECTED ADDON
        if(tabelle.getSelectionModel().getSelectedIndex() > -1) {
            AddonInstallController.setAddon(tabelle.getSelectionModel().getSelectedItem().getDto());
            AddonInstallController.setNextForm("addonManager/AddonUebersicht");
            FormManager.getInstance().showForm("addonManager/Installation");
        }
    }
    
    /**
     * Goes to the main menu when the main menu's reload flag is set, otherwise back to the add-on
     * manager overview.
     */
    @FXML
    private void zurueck(MouseEvent event) {
        if(MainMenuController.reloadPending.get()) {
            FormManager.getInstance().showForm("formulare/Hauptmenue");
        } else {
            FormManager.getInstance().showForm("addonManager/Uebersicht");
        }
    }
    
    /**
     * Rebuilds the rows from the cached add-ons according to the chosen radio button: all, only
     * non-payware, or only payware. The new rows start with an empty installed icon, which
     * refreshInstallStatus fills in at the end.
     */
    @FXML
    private void filtern(ActionEvent event) {
        tabelle.getItems().clear();
        
        for(AddonDto dto : addons) {
            if(radioButtonAlle.isSelected()) {
                tabelle.getItems().add(new AddonRow(dto));
            } else if(radioButtonFreeware.isSelected() && !dto.isPayware()) {
                tabelle.getItems().add(new AddonRow(dto));
            } else if(radioButtonPayware.isSelected() && dto.isPayware()) {
                tabelle.getItems().add(new AddonRow(dto));
            }
        }
        
        tabelle.getSortOrder().add(spalteName);
        
        if(lastSelectedId <= 0) {
            tabelle.getSelectionModel().select(0);
        } else {
            selectLastSelected();
        }
        
        refreshInstallStatus();
    }
    
    /**
     * Selects and scrolls to the row whose DTO id equals lastSelectedId; if no row matches, the
     * selection is unchanged. The loop does not stop at the first match, so with duplicate ids the
     * last one wins.
     */
    private void selectLastSelected() {
        for(int i = 0; i < tabelle.getItems().size(); i++) {
            AddonRow addonTabelle = tabelle.getItems().get(i);
            
            if(addonTabelle.getDto().getId().equals(lastSelectedId)) {
                tabelle.getSelectionModel().select(i); //SELECTED
                tabelle.scrollTo(i);
            }
        }
    }
    
    /**
     * Puts the selected main-table add-on's description back into the text area, for example after
     * an extra-content entry replaced it.
     */
    @FXML
    private void beschreibungAnzeigen(MouseEvent event) {
        if(tabelle.getSelectionModel().getSelectedIndex() > -1) {
            //SELECTED
            if(AppSettings.getLanguage().equals("deu")) {
                textarea.setText(tabelle.getSelectionModel().getSelectedItem().getDto().getBeschreibungDE());
            } else {
                textarea.setText(tabelle.getSelectionModel().getSelectedItem().getDto().getBeschreibungEN());
            }
        }
    }
    
    /**
     * Shows the description of the selected extra entry and, if the entry has a picture URL, loads
     * its picture on a worker thread. The selection listener calls it with a null event, which is
     * never read.
     */
    @FXML
    private void zusatzTabelleKlick(MouseEvent event) {
        //ZUSATZTABELLE
        if(tabelleZusatz.getSelectionModel().getSelectedIndex() > -1) {
            //SELECTED
            if(AppSettings.getLanguage().equals("deu")) {
                textarea.setText(tabelleZusatz.getSelectionModel().getSelectedItem().getDto().getBeschreibungDE());
            } else {
                textarea.setText(tabelleZusatz.getSelectionModel().getSelectedItem().getDto().getBeschreibungEN());
            }
            
            final AddonDto dto = tabelleZusatz.getSelectionModel().getSelectedItem().getDto();
            
            //Bild
            if(!dto.getBild().isEmpty()) {
                // The old picture is cleared only when a new one follows; an entry without a
                // picture leaves the previous one on screen.
                imageview.setImage(null);
                
                new Thread(() -> {
                    try {
                        BufferedImage bimg = ImageIO.read(new URL(dto.getBild()));
                        // The image is read once to get its width and height, then the URL and
                        // those dimensions are passed to FormManager.loadImageView.
                        FormManager.getInstance().loadImageView(imageview, dto.getBild(), bimg.getWidth(), bimg.getHeight());
                    } catch (IOException ex) {
                        Logger.getLogger(AddonOverviewController.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }).start();
            }
        }
    }
    
    /**
     * Must be called before this form is shown, because initialize reads the value at once.
     */
    public static void setAddonType(byte addonType) {
        AddonOverviewController.addonType = addonType;
    }
    
    /**
     * Takes an int, which is widened to long; a value of 0 or below makes the next load select the
     * first row.
     */
    public static void setLastSelectedId(int lastSelectedId) {
        AddonOverviewController.lastSelectedId = lastSelectedId;
    }
    
    //ADDONTABELLENKLASSE
    public class AddonRow implements Tabellenklasse {
        private long id;
        private String name;
        private String version;
        private Label bewertung;
        /**
         * Stays empty until loadAddons or refreshInstallStatus puts the installed icon in it.
         */
        private ImageView installiert = new ImageView();
        private AddonDto dto;

        /**
         * Copies the id, name and version from the DTO and builds the clickable rating label, with
         * the decimal point shown as a comma.
         */
        public AddonRow(AddonDto dto) {
            this.id = dto.getId();
            this.name = dto.getName();
            this.version = dto.getVersion();
            this.dto = dto;
            
            // Bewertung anzeigen
            this.bewertung = new Label(String.valueOf(Formatter.roundToDecimals(dto.getBewertung(), 1)).replace(".", ","));
            this.bewertung.setFont(Font.font("System", FontWeight.BOLD, 18));
            
            // A negative rating means there are no ratings yet. A rating above 3.45 is green (a
            // lighter green in dark mode), below 1.95 red, and anything in between orange.
            if(dto.getBewertung() >= 0) {
                if(dto.getBewertung() > 3.45) {
                    this.bewertung.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                } else if(dto.getBewertung() < 1.95) {
                    this.bewertung.setStyle("-fx-text-fill: #FE3838");
                } else {
                    this.bewertung.setStyle("-fx-text-fill: #DF7401");
                }

                // Sort key of 60000 minus ten thousand times the rating, rounded, so better
                // ratings give smaller keys: 4.2 gives 18000, and 0 gives 60000.
                this.bewertung.setId(String.valueOf(Math.round(60000 - (dto.getBewertung() * 10000))));
            } else {
                // Unrated add-ons get 60001, one above the key for a rating of 0. They show the
                // rate-now prompt in a smaller font, with each space turned into a line break.
                this.bewertung.setId("60001");
                this.bewertung.setText(LocalizedStrings.rateNow().replace(" ", "\n"));
                this.bewertung.setFont(Font.font("System", FontWeight.BOLD, 10));
            }
            
            this.bewertung.setCursor(Cursor.HAND);
            // Clicking the rating opens the rating form for this add-on.
            this.bewertung.setOnMouseClicked(event -> {
                RatingController.setAddon(dto);
                FormManager.getInstance().showForm("addonManager/Bewertung");
            });
            
            this.bewertung.setPrefHeight(32);
            this.bewertung.setPrefWidth(72);
            this.bewertung.setAlignment(Pos.CENTER);
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public Label getBewertung() {
            return bewertung;
        }

        public void setBewertung(Label bewertung) {
            this.bewertung = bewertung;
        }

        public ImageView getInstalliert() {
            return installiert;
        }

        public void setInstalliert(ImageView installiert) {
            this.installiert = installiert;
        }

        public AddonDto getDto() {
            return dto;
        }

        public void setDto(AddonDto dto) {
            this.dto = dto;
        }
    }
    
    //ZUSATZTABELLE
    public class ExtraAddonRow implements Tabellenklasse {
        private Label name;
        private Button installieren = new Button(LocalizedStrings.getInstallLabel()); //INSTALLIEREN
        private Label bewertung;
        private AddonDto dto;

        /**
         * Unlike AddonRow, the installed check runs while the row is built, and the icon is drawn
         * on the name label. loadLabeledImageSized gets 256 by 256 as its last two arguments for
         * gueltig and 96 by 96 for ungueltig.
         */
        public ExtraAddonRow(AddonDto dto) {
            this.dto = dto;
            
            this.name = new Label(dto.getName());
            
            if(BbsMain.checkFilesExist(dto.getDateienInstalliert())) {
                FormManager.getInstance().loadLabeledImageSized(name, "gueltig", 32, 32, 256, 256);
            } else {
                FormManager.getInstance().loadLabeledImageSized(name, "ungueltig", 32, 32, 96, 96);
            }
            
            // Runs the same install flow as installieren, but for this extra entry.
            installieren.setOnAction(new EventHandler<ActionEvent>() { //EVENT
                @Override
                public void handle(ActionEvent event) {
                    AddonInstallController.setAddon(dto);
                    AddonInstallController.setNextForm("addonManager/AddonUebersicht");
                    FormManager.getInstance().showForm("addonManager/Installation");
                }
            });
            
            // Bewertung anzeigen
            this.bewertung = new Label(Formatter.formatNumber(dto.getBewertung(), 1));
            this.bewertung.setFont(Font.font("System", FontWeight.BOLD, 18));
            
            // These thresholds differ from the main table: above 3.0 is green, below 1.5 red, and
            // values from 1.5 to 3.0 keep the default text color.
            if(dto.getBewertung() >= 0) {
                if(dto.getBewertung() > 3.0) {
                    this.bewertung.setStyle("-fx-text-fill: " + (AppSettings.getDarkMode() ? "#27ae60" : "#0B610B"));
                } else if(dto.getBewertung() < 1.5) {
                    this.bewertung.setStyle("-fx-text-fill: #FE3838");
                }

                // Uses the same sort key as AddonRow, so both rating columns sort the same way.
                this.bewertung.setId(String.valueOf(Math.round(60000 - (dto.getBewertung() * 10000))));
            } else {
                this.bewertung.setId("60001");
                this.bewertung.setText(LocalizedStrings.rateNow().replace(" ", "\n"));
                this.bewertung.setFont(Font.font("System", FontWeight.BOLD, 10));
            }
            
            this.bewertung.setCursor(Cursor.HAND);
            this.bewertung.setOnMouseClicked(new EventHandler<MouseEvent>() { //EVENT
                @Override
                public void handle(MouseEvent event) {
                    RatingController.setAddon(dto);
                    FormManager.getInstance().showForm("addonManager/Bewertung");
                }
            });
            
            this.bewertung.setPrefHeight(32);
            this.bewertung.setPrefWidth(72);
            this.bewertung.setAlignment(Pos.CENTER);
        }

        public Label getName() {
            return name;
        }

        public void setName(Label name) {
            this.name = name;
        }

        public Button getInstallieren() {
            return installieren;
        }

        public void setInstallieren(Button installieren) {
            this.installieren = installieren;
        }

        public AddonDto getDto() {
            return dto;
        }

        public void setDto(AddonDto dto) {
            this.dto = dto;
        }

        public Label getBewertung() {
            return bewertung;
        }

        public void setBewertung(Label bewertung) {
            this.bewertung = bewertung;
        }
    }
}
