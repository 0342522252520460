/*
 * Shows the add-on management table. On load, it fetches all add-ons from the active BBS on a
 * worker thread into the static addons list, wraps each in an AddonRow and sorts by type, then
 * name. The radio filters rebuild the rows from that cached list without fetching again. Each
 * row's edit button stores its dto in the static field of the matching editor and switches forms:
 * payware goes to AddonEditController2, everything else to AddonEditController.
 * AddonEditController2 also reads the addons list to resolve mod/repaint names.
 */
package ui.support;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;

import system.Tabellenklasse;

import rallevel.AddonDto;

import system.BbsMain;
import system.AppSettings;
import system.SessionState;
import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import app.text.LocalizedStrings;

public class AddonListController implements Initializable
{

    /**
     * Replaced on each successful load; the editors receive dtos from this list and edit them in
     * place.
     */
    public static List<AddonDto> addons = new ArrayList<>();
    
    @FXML
    private AnchorPane form;

    @FXML
    private ImageView zurueckPfeil;

    @FXML
    private TableView<AddonRow> tabelle;

    @FXML
    private TableColumn spalteName;

    @FXML
    private TableColumn spalteArt;

    @FXML
    private TableColumn spalteSichtbar;

    @FXML
    private TableColumn spalteInstallationen;

    @FXML
    private TableColumn spalteBearbeiten;

    @FXML
    private TableColumn spalteZuletztGeaendertVon;

    @FXML
    private TableColumn spalteZuletztGeaendert;

    @FXML
    private Button buttonPayware;

    @FXML
    private RadioButton radioButtonAlle;

    @FXML
    private ToggleGroup addon;

    @FXML
    private RadioButton radioButtonKarte;

    @FXML
    private RadioButton radioButtonBus;

    @FXML
    private RadioButton radioButtonZusatz;

    @FXML
    private RadioButton radioButtonUpdate;

    @FXML
    private RadioButton radioButtonRepaint;

    @FXML
    private RadioButton radioButtonMod;

    @FXML
    private TableColumn spalteFreeware;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        BbsMain.styleNodes(form);
        
        FormManager.getInstance().disableColumnReordering(tabelle);
        
        // Each property string matches a getter of AddonRow (getName, getArt and so on), so
        // renaming a getter means changing the string here.
        FormManager.getInstance().setColumnProperty(spalteName, "name");
        FormManager.getInstance().setColumnProperty(spalteArt, "art");
        FormManager.getInstance().setColumnProperty(spalteSichtbar, "sichtbar");
        FormManager.getInstance().setColumnProperty(spalteFreeware, "freeware");
        FormManager.getInstance().setColumnProperty(spalteInstallationen, "installationen");
        FormManager.getInstance().setColumnProperty(spalteBearbeiten, "bearbeiten");
        FormManager.getInstance().setColumnProperty(spalteZuletztGeaendertVon, "zuletztGeaendertVon");
        FormManager.getInstance().setColumnProperty(spalteZuletztGeaendert, "zuletztGeaendert");

        // Both columns hold Labels whose id AddonRow sets to a number (the art code and the change
        // time), not just the display text.
        spalteZuletztGeaendert.setComparator(new Comparators.LabelNumericIdComparator());
        spalteArt.setComparator(new Comparators.LabelNumericIdComparator());

        loadAddons();

    }

    private void loadAddons()
    {
        // The table is cleared right away on the FX thread, and the new rows arrive later through
        // runLater.
        tabelle.getItems().clear();
        
        form.setDisable(true);
        new Thread(() ->
        {
            try
            {
                addons = BbsMain.getActiveBbs().getAlleAddons((byte) -1, false, SessionState.getDeviceId());

                // Rows are built on the FX thread because AddonRow creates Text, Label and Button
                // nodes for a live table. The default sort is by type, then by name.
                Platform.runLater(() ->
                {
                    for (AddonDto dto : addons)
                    {
                        tabelle.getItems().add(new AddonRow(dto));
                    }

                    tabelle.getSortOrder().add(spalteArt);
                    tabelle.getSortOrder().add(spalteName);
                });
            }
            catch (Exception e)
            {
                // On failure the table stays empty and addons keeps its previous content.
                DialogHelper.showConnectionError();
                return;
            }
            finally
            {
                BbsMain.enableForm(form);
            }
        }).start();
    }

    @FXML
    private void neuesAddon(ActionEvent event)
    {
        AddonEditController.currentAddon = null;
        FormManager.getInstance().showForm("support/AddonManagerNeu");
    }

    @FXML
    private void zurueck(MouseEvent event)
    {
        FormManager.getInstance().showForm("support/SupportUebersicht");
    }

    @FXML
    private void neuesPaywareAddon(ActionEvent event)
    {
        // With null, AddonEditController2 starts a fresh dto with id -1.
        AddonEditController2.editedAddon = null;
        FormManager.getInstance().showForm("support/AddonManagerNeuPayware");
    }

    /**
     * Filters the cached addons without fetching again. Karte and Bus both include art -1
     * (Karte&Bus), so such an entry appears under Alle, Karte and Bus. The continue statements add
     * each dto at most once, and if no button is selected the table stays empty.
     */
    @FXML
    private void addonsFiltern(ActionEvent event)
    {
        tabelle.getItems().clear();

        for (AddonDto dto : addons)
        {
            if (radioButtonAlle.isSelected())
            {
                tabelle.getItems().add(new AddonRow(dto));
                continue;
            }

            if (radioButtonKarte.isSelected())
            {
                if (dto.getArt() == -1 || dto.getArt() == 0)
                {
                    tabelle.getItems().add(new AddonRow(dto));
                    continue;
                }
            }

            if (radioButtonBus.isSelected())
            {
                if (dto.getArt() == -1 || dto.getArt() == 1)
                {
                    tabelle.getItems().add(new AddonRow(dto));
                    continue;
                }
            }

            if (radioButtonZusatz.isSelected())
            {
                if (dto.getArt() == 2)
                {
                    tabelle.getItems().add(new AddonRow(dto));
                    continue;
                }
            }

            if (radioButtonUpdate.isSelected())
            {
                if (dto.getArt() == 3)
                {
                    tabelle.getItems().add(new AddonRow(dto));
                    continue;
                }
            }

            if (radioButtonRepaint.isSelected())
            {
                if (dto.getArt() == 4)
                {
                    tabelle.getItems().add(new AddonRow(dto));
                    continue;
                }
            }

            if (radioButtonMod.isSelected())
            {
                if (dto.getArt() == 5)
                {
                    tabelle.getItems().add(new AddonRow(dto));
                    continue;
                }
            }
        }

        // With Alle selected, rows sort by type and then name; under a single filter only the name
        // order applies.
        tabelle.getSortOrder().clear();

        if (radioButtonAlle.isSelected())
        {
            tabelle.getSortOrder().add(spalteArt);
        }

        tabelle.getSortOrder().add(spalteName);
    }

    /**
     * Row model whose getters supply the nodes and values shown in each column; every row builds
     * its own nodes from one dto.
     */
    public class AddonRow implements Tabellenklasse
    {

        private long id;
        private Text name;
        private Label art;
        private Text sichtbar;
        private Text freeware;
        private int installationen;
        private Button bearbeiten = new Button("Bearbeiten");
        private Text zuletztGeaendertVon;
        private Label zuletztGeaendert;
        
        public AddonRow(AddonDto dto)
        {
            this.id = dto.getId();
            
            this.name = new Text(dto.getName());
            this.name.setWrappingWidth(200.0);

            // Art codes outside -1 to 5 leave art null, so that cell is empty.
            switch (dto.getArt())
            {
                case -1:
                    this.art = new Label("Karte&Bus");
                    this.art.setId("-1");
                    break;
                case 0:
                    this.art = new Label("Karte");
                    this.art.setId("0");
                    break;
                case 1:
                    this.art = new Label("Bus");
                    this.art.setId("1");
                    break;
                case 2:
                    this.art = new Label("Zusatz Add-on");
                    this.art.setId("2");
                    break;
                case 3:
                    this.art = new Label("Update");
                    this.art.setId("3");
                    break;
                case 4:
                    this.art = new Label("Repaint");
                    this.art.setId("4");
                    break;
                case 5:
                    this.art = new Label("Mod für Karte");
                    this.art.setId("5");
                    break;
            }

            this.sichtbar = new Text(LocalizedStrings.getVariant(dto.isSichtbar()));
            // The freeware column shows the inverse of the payware flag.
            this.freeware = new Text(LocalizedStrings.getVariant(!dto.isPayware()));
            this.installationen = dto.getAnzahlInstallationen();
            this.zuletztGeaendertVon = new Text(dto.getUsername());
            this.zuletztGeaendert = new Label(DateTimeUtils.formatDateTimeWithSeconds(dto.getZeit()));
            // The raw time is kept as the Label id so the column can sort by it rather than by the
            // formatted text.
            this.zuletztGeaendert.setId(String.valueOf(dto.getZeit()));

            this.bearbeiten.setStyle("-fx-padding: 3 3 3 3");
            // The handler captures dto itself, so the editor changes the same object that is held
            // in addons.
            this.bearbeiten.setOnAction((ActionEvent event) ->
            {
                if (dto.isPayware())
                {
                    AddonEditController2.editedAddon = dto;
                    FormManager.getInstance().showForm("support/AddonManagerNeuPayware");
                }
                else
                {
                    AddonEditController.currentAddon = dto;
                    FormManager.getInstance().showForm("support/AddonManagerNeu");
                }
            });
            
            // In dark mode only the Text nodes are turned white; the Label cells are left as they
            // are here.
            if (AppSettings.getDarkMode())
            {
                this.sichtbar.setFill(Paint.valueOf("#ffffff"));
                this.freeware.setFill(Paint.valueOf("#ffffff"));
                this.zuletztGeaendertVon.setFill(Paint.valueOf("#ffffff"));
            }
        }

        public Text getName()
        {
            return name;
        }

        public void setName(Text name)
        {
            this.name = name;
        }

        public Label getArt()
        {
            return art;
        }

        public void setArt(Label art)
        {
            this.art = art;
        }

        public Text getSichtbar()
        {
            return sichtbar;
        }

        public void setSichtbar(Text sichtbar)
        {
            this.sichtbar = sichtbar;
        }

        public int getInstallationen()
        {
            return installationen;
        }

        public void setInstallationen(int installationen)
        {
            this.installationen = installationen;
        }

        public Button getBearbeiten()
        {
            return bearbeiten;
        }

        public void setBearbeiten(Button bearbeiten)
        {
            this.bearbeiten = bearbeiten;
        }

        public Text getZuletztGeaendertVon()
        {
            return zuletztGeaendertVon;
        }

        public void setZuletztGeaendertVon(Text zuletztGeaendertVon)
        {
            this.zuletztGeaendertVon = zuletztGeaendertVon;
        }

        public long getId()
        {
            return id;
        }

        public void setId(long id)
        {
            this.id = id;
        }

        public Label getZuletztGeaendert()
        {
            return zuletztGeaendert;
        }

        public void setZuletztGeaendert(Label zuletztGeaendert)
        {
            this.zuletztGeaendert = zuletztGeaendert;
        }

        public Text getFreeware()
        {
            return freeware;
        }

        public void setFreeware(Text freeware)
        {
            this.freeware = freeware;
        }
        
        

    }

}
