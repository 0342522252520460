/*
 * Drives the JavaFX form for writing and sending an in-game mail, where the recipient comes from a
 * company, company-management, username or broadcast tab, or, in control-center mode, from
 * participants or control-center trips. Callers set static state (reply template, quoted text,
 * return form, mode flags) before the FXML is loaded, and initialize reads and partly resets it
 * before scheduling the matching list loader. Loaders and the username search query the BBS
 * service on background threads and pass results to the FX thread through Platform.runLater.
 * senden builds an EmailDto from the active tab and mode, checks lengths and recipient, sends on a
 * worker thread and then leaves through zurueck.
 */
package app.multiplayer;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.ChoiceBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

import app.multiplayer.MailboxController.EmailPreview;
import app.text.LocalizedStrings;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.OperatingRelation;
import system.Rights;
import system.SessionState;
import rallevel.BBS;
import rallevel.BetriebschefEmpfaenger;
import rallevel.Betriebsverhaeltnis;
import rallevel.EmailDto;
import rallevel.EmpfaengerDto;
import rallevel.LLeitstellenfahrtDto;
import rallevel.LTeilnehmerDto;

public class MailComposeController implements Initializable
{
    /**
     * Captured once when the controller is constructed; loadTeilnehmer, loadLeitstellenfahrten and
     * the autocomplete call fetch BbsMain.getActiveBbs() again instead of using this field.
     */
    private final BBS bbsService = BbsMain.getActiveBbs();

    /**
     * Most recent delayed lookup started by refreshUsername; a newer call interrupts it, and its
     * UI callback compares itself against this field so only the latest search may update the
     * form.
     */
    private Thread searchThread = null;
    /**
     * Lookup result for the typed or chosen username; null means no valid user, which updateFlagge
     * shows as a "no user" text and which leaves the account recipient unset in senden.
     */
    public EmpfaengerDto recipient = null;
    /**
     * Static and set through setReplyTemplate before the FXML loads; when non-null the form
     * becomes a reply that prefills subject and quote, preselects the sender and, in
     * control-center mode, addresses the sender's account and company ids directly.
     */
    private static EmailPreview replyTemplate = null;
    private static String quotedText = "";
    public static long draftId = -1;
    /**
     * Switches to the control-center variant: initialize removes the management and username tabs,
     * lists participants or trips, and senden fills the sender from the remote device id.
     */
    public static boolean leitstellenMode = false;
    /**
     * Participant licence id to preselect in loadTeilnehmer; a value above 0 also makes zurueck
     * return to the participant form and reset it to -1.
     */
    public static int teilnehmerId = -1;
    /**
     * Label matched against trip entries in loadLeitstellenfahrten; when non-null, zurueck also
     * picks its target from it and clears it.
     */
    public static String preselectedName = null;
    /**
     * Form path to show when leaving; empty means the default mailbox. It is consumed, reset to
     * "", wherever it is used in initialize or zurueck.
     */
    private static String returnForm = "";
    /**
     * True when the form is opened in a separate window; initialize copies it into embedded and
     * useVeranstalterBetrieb and then resets it, so the next load starts as a standalone form
     * again.
     */
    private static boolean externalForm = false;
    /**
     * When set in control-center mode with a private mailbox, the company tab sends to the current
     * trip's organizer company instead of the chosen list entry.
     */
    private boolean useVeranstalterBetrieb = false;
    /**
     * One-shot flag that skips the default tab selection and loadBetriebe outside control-center
     * mode; initialize clears it right after using it.
     */
    public static boolean suppressTabSelect = false;

    @FXML
    private AnchorPane form;
    @FXML
    private ChoiceBox<OperatingRelation> choiceboxBetrieb;
    @FXML
    private ChoiceBox<ChiefRecipient> choiceboxBetriebschef;
    @FXML
    private Label labelEmpfaenger;
    @FXML
    private Tab tabUsername;
    @FXML
    private ImageView zurueckPfeil;
    @FXML
    private Label labelFlagge;
    @FXML
    private Button buttonSenden;
    @FXML
    private TextArea textarea;
    @FXML
    private Label labelBetreff;
    @FXML
    private TextField textfieldBetreff;
    @FXML
    private TabPane tabPane;
    @FXML
    private Tab tabBetriebschef;
    @FXML
    private Tab tabBetrieb;
    @FXML
    private ChoiceBox<OperatingRelation> choiceboxBetriebe;
    @FXML
    private Label labelHinweis;
    @FXML
    private ComboBox<String> combobox;
    @FXML
    private Tab tabRundnachricht;
    @FXML
    private Label labelRundnachricht;
    @FXML
    private HBox hbox;
    
    /**
     * Last controller that ran initialize, so static callers can reach the live form, for example
     * to call selectUser.
     */
    private static MailComposeController instance = null;

		/**
		 * @return the instance
		 */
		public static MailComposeController getInstance() {
			return instance;
		}

        /**
         * When true, zurueck closes the hosting window instead of switching forms.
         */
        private boolean embedded = false;
        /**
         * Set by selectUser to pin a recipient; the loaders and refreshUsername return early while
         * it is true, and nothing in this class resets it.
         */
        private boolean locked = false;

    public static void setReturnForm(String letztesFormular)
    {
        returnForm = letztesFormular;
    }
    
    public static void setExternalForm(boolean externesFormular)
    {
        externalForm = externesFormular;
    }
    
    @Override
    public void initialize(URL url, ResourceBundle rb)
    {
        // Assigned before any early return so getInstance works even when the blacklist path below
        // leaves the form at once.
        instance = this;
        
		// Registers an Escape key handler on the form through FormManager.
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
        // Only a standalone form gets the application styling; an embedded one just records that
        // it is embedded.
        if (!externalForm)
        {
            BbsMain.styleNodes((Pane) form);
        }
        else
        {
            this.embedded = true;
        }

			// applyTexts reads leitstellenMode and the mailbox privacy, so callers must set both
			// before loading the form.
			this.applyTexts();
			
        // A blacklisted account sees the error with its reason, and about 500 ms later the form is
        // left; the finally block schedules zurueck even if the sleep is interrupted, and the
        // early return skips all listener and loader setup.
        if (SessionState.getAccount() != null && SessionState.getAccount().isBlacklist())
        {
            DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getFeatureDisabledText()+"\n"+SessionState.getAccount().getBlacklistGrund());
            new Thread(() -> {
                try
                {
                    Thread.sleep(500);
                }
                catch (InterruptedException e)
                {
                    return;
                }
                finally
                {
                    Platform.runLater(() ->
                    {
                        zurueck(null);
                    });
                }
            }).start();
            return;
        }
        
        // A reply starts with two blank lines and a dashed separator above the quoted original, so
        // the user types above the quote; the sender account goes into the username box only if it
        // is not empty.
        if (replyTemplate != null)
        {
            textfieldBetreff.setText(replyTemplate.getBetreff().getText());
            textarea.setText("\n\n----------------------------------------\n" + quotedText);
            if (!replyTemplate.getAbsenderAccount().isEmpty())
            {
                combobox.setValue(replyTemplate.getAbsenderAccount());
            }
        }
        addSelectionListeners();

        // Any change of the selected company reloads its management list, deferred to the next FX
        // pulse.
        choiceboxBetrieb.getSelectionModel().selectedIndexProperty().addListener((observable, oldValue, newValue)
                -> Platform.runLater(() -> loadBetriebschefs()));
        if (leitstellenMode)
        {
            // With these two tabs removed, select(0) below picks whatever tab is now first.
            tabPane.getTabs().remove(tabBetriebschef);
            tabPane.getTabs().remove(tabUsername);
            // For a non-private mailbox the company tab lists participants, so it is relabelled.
            if (!MailboxController.isPrivateMailbox())
            {
                tabBetrieb.setText(LocalizedStrings.getParticipantsLabel());
            }
            labelHinweis.setText("");
            labelRundnachricht.setText(LocalizedStrings.broadcastNotice());
            // Runs after initialize returns; a private mailbox lists control-center trips, any
            // other lists the participants of the current trip.
            Platform.runLater(() ->
            {
                tabPane.getSelectionModel().select(0);
                if (replyTemplate != null)
                {
                    textarea.requestFocus();
                }
                if (!MailboxController.isPrivateMailbox())
                {
                    loadTeilnehmer();
                }
                else
                {
                    loadLeitstellenfahrten();
                }
            });
            // A standalone form is shown through BbsMain with either the default mailbox or the
            // consumed returnForm as target; the last argument is false only when the mailbox's
            // last form was "formulareL/WeitereTour".
            if (!externalForm)
            {
                if (returnForm.isEmpty())
                {
                    BbsMain.showForm(form, LocalizedStrings.getMailboxLabel(), "formulareL/Postfach", !MailboxController.getLastForm().equals("formulareL/WeitereTour"));
                }
                else
                {
                    BbsMain.showForm(form, LocalizedStrings.getMailboxLabel(), returnForm, !MailboxController.getLastForm().equals("formulareL/WeitereTour"));
                    returnForm = "";
                }
            }
            else
            {
                // Embedded windows hide the hbox and the flag label.
                hbox.setVisible(false);
                labelFlagge.setVisible(false);
            }
        }
        else if (!suppressTabSelect)
        {
            // Outside control-center mode the tab at index 2 is selected before the company lists
            // are loaded.
            Platform.runLater(() ->
            {
                tabPane.getSelectionModel().select(2);
                if (replyTemplate != null)
                {
                    textarea.requestFocus();
                }
                loadBetriebe();
            });
        }
        else
        {
            suppressTabSelect = false;
        }
        // Copied before the reset so senden still knows the form was opened externally after
        // externalForm is cleared.
        useVeranstalterBetrieb = externalForm;
        externalForm = false;
    }

    /**
     * The username box and the management list both feed onBetriebschefChanged, so either change
     * refreshes the flag.
     */
    private void addSelectionListeners()
    {
        combobox.getSelectionModel().selectedIndexProperty().addListener((observable, oldValue, newValue)
                -> onBetriebschefChanged(observable, oldValue, newValue));
        choiceboxBetriebschef.getSelectionModel().selectedIndexProperty().addListener((observable, oldValue, newValue)
                -> onBetriebschefChanged(observable, oldValue, newValue));
    }

    /**
     * Acts only when a management entry is selected and the username box is enabled, which
     * selectUser disables; it asks for the flag only, without an autocomplete list.
     */
    private void onBetriebschefChanged(ObservableValue observable, Number oldValue, Number newValue)
    {
        if (choiceboxBetriebschef.getSelectionModel().getSelectedIndex() > -1 && !combobox.isDisable())
        {
            Platform.runLater(() ->
            {
                refreshUsername(true);
            });
        }
    }

    /**
     * Sets the localized labels; the broadcast tab starts disabled for a private mailbox and is
     * enabled again in control-center mode for a non-private mailbox, or otherwise when the player
     * has a company id above 0 and passes the rights check with code 51.
     */
    private void applyTexts()
    {     
			this.labelEmpfaenger.setText(LocalizedStrings.getRecipientLabel()+LocalizedStrings.getLabelSeparator());
			this.tabBetrieb.setText(LocalizedStrings.companyLabel());
			this.tabRundnachricht.setDisable(MailboxController.isPrivateMailbox());
			
        if (leitstellenMode)
        {
            labelFlagge.setText("");
            if (MailboxController.isPrivateMailbox())
            {
                tabBetrieb.setText(LocalizedStrings.getOrganizerLabel());
            }
            else
            {
                tabRundnachricht.setDisable(false);
            }
            tabRundnachricht.setText(LocalizedStrings.getMessageToAllLabel());
        }
        else
        {
						this.labelFlagge.setText(
							LocalizedStrings.getChooseRecipientMessage()
						);
						
            
            if (SessionState.getCompanyId()>0 && Rights.hasRight((byte) 51))
            {
                this.tabRundnachricht.setDisable(false);
            }
					this.tabRundnachricht.setText(LocalizedStrings.getMessageToAllEmployeesLabel());
        }
    
		this.buttonSenden.setText(LocalizedStrings.getSendLabel());
		this.labelBetreff.setText(LocalizedStrings.getSubjectLabel()+LocalizedStrings.getLabelSeparator());
		// In control-center mode initialize later overwrites labelHinweis and labelRundnachricht
		// with its own texts.
		this.labelHinweis.setText(LocalizedStrings.getInboxAccessNotice());
		this.labelRundnachricht.setText(LocalizedStrings.getBroadcastMessageNote());
		
			this.tabBetriebschef.setText(LocalizedStrings.companyManagementLabel());
			this.tabUsername.setText(LocalizedStrings.usernameLabel());
	}

    @FXML
    private void zurueck(MouseEvent event)
    {
    		// Navigation order for a standalone form: returnForm, then preselectedName, then
    		// teilnehmerId, then the multiplayer or default mailbox; each flag used is reset so
    		// the next opening starts clean.
    		if (this.embedded)
    		{
    			  FormManager.getInstance().closeWindowOf(this.form);
    		} else
    		{
    			if (!returnForm.isEmpty())
    	        {
    	            FormManager.getInstance().showForm(returnForm);
    	            returnForm = "";
    	        }
    	        else if (preselectedName != null)
    	        {
    	            preselectedName = null;
    	            // With preselectedName set, the target is the further-tour form if the mailbox
    	            // came from there, the control-center main form if a trip exists and the
    	            // player is at the PC, else the main menu.
    	            if (MailboxController.getLastForm().equals("formulareL/WeitereTour"))
    	            {
    	                FormManager.getInstance().showForm("formulareL/WeitereTour");
    	            }
    	            else if (SessionState.getControlCenterTrip() != null  && SessionState.isPlayerAtPc())
    	            {
    	                FormManager.getInstance().showForm("formulareL/LeitstellenleiterMain");
    	            }
    	            else
    	            {
    	                FormManager.getInstance().showForm("formulareL/Hauptmenue");
    	            }
    	        }
    	        else if (teilnehmerId > 0)
    	        {
    	            teilnehmerId = -1;
    	            FormManager.getInstance().showForm("formulareL/Teilnehmer");
    	        }
    	        else if (SessionState.getGameMode() == SessionState.MODE_MULTIPLAYER)
    	        {
    	            FormManager.getInstance().showForm("multiplayer/Postfach");
    	        }
    	        else
    	        {
    	            FormManager.getInstance().showForm("formulareL/Postfach");
    	        }
    		}
    }

    private void loadBetriebe()
    {
        // The three lists are cleared before the locked check, so a locked form keeps them empty.
        choiceboxBetrieb.getItems().clear();
        choiceboxBetriebschef.getItems().clear();
        choiceboxBetriebe.getItems().clear();
        if (locked)
        {
            return;
        }
        // Both lists come from the BBS on a worker thread; the company names are sorted
        // alphabetically before they reach the UI.
        new Thread(() -> 
        {
            List<Betriebsverhaeltnis> betriebsverhaeltnisse = bbsService.getBetriebsverhaeltnisse(SessionState.getDeviceId());
            List<String> betriebe = bbsService.getBetriebeAlsMoeglicheEmpfaenger(SessionState.getDeviceId());
            Collections.sort(betriebe);
            Platform.runLater(() ->
            {
                for (String betrieb : betriebe)
                {
                    // Recipient companies get id 0 because outside control-center mode senden uses
                    // only the entry's name.
                    choiceboxBetriebe.getItems().add(new OperatingRelation(0L, betrieb));
                }

                // A reply selects the sender's company in the recipient list and switches to tab
                // 0; if no name matches, that list keeps no selection.
                if (replyTemplate != null)
                {
                    if (!replyTemplate.getAbsenderBetrieb().isEmpty())
                    {
                        for (int i = 0; i < choiceboxBetriebe.getItems().size(); i++)
                        {
                            if (choiceboxBetriebe.getItems().get(i).getName().equals(replyTemplate.getAbsenderBetrieb()))
                            {
                                choiceboxBetriebe.getSelectionModel().select(i);
                                break;
                            }
                        }
                        tabPane.getSelectionModel().select(0);
                    }
                    else
                    {
                        choiceboxBetriebe.getSelectionModel().select(0);
                    }
                }
                else
                {
                    choiceboxBetriebe.getSelectionModel().select(0);
                }

                // Relations are deduplicated by company name, so the first relation with a given
                // name is the one kept.
                for (Betriebsverhaeltnis betriebsverhaeltnis : betriebsverhaeltnisse)
                {
                    boolean betriebGibtEsSchonInListe = false;
                    for (OperatingRelation betriebIdName : choiceboxBetrieb.getItems())
                    {
                        if (betriebIdName.getName().equals(betriebsverhaeltnis.getBetriebsname()))
                        {
                            betriebGibtEsSchonInListe = true;
                        }
                    }
                    if (!betriebGibtEsSchonInListe)
                    {
                        choiceboxBetrieb.getItems().add(new OperatingRelation(betriebsverhaeltnis));
                    }
                }

                // A reply from a company selects that relation, loads its management and then, one
                // pulse later, picks the entry whose username equals the sender account; the
                // return skips the default selection even when nothing matched.
                if (replyTemplate != null && !replyTemplate.getAbsenderBetrieb().isEmpty())
                {
                    for (OperatingRelation betriebIdName : choiceboxBetrieb.getItems())
                    {
                        if (betriebIdName.getName().equals(replyTemplate.getAbsenderBetrieb()))
                        {
                            choiceboxBetrieb.getSelectionModel().select(betriebIdName);
                            loadBetriebschefs();
                            Platform.runLater(() ->
                            {
                                for (ChiefRecipient bec : choiceboxBetriebschef.getItems())
                                {
                                    if (bec.getUsername().equals(replyTemplate.getAbsenderAccount()))
                                    {
                                        choiceboxBetriebschef.getSelectionModel().select(bec);
                                    }
                                }
                                updateFlagge();
                            });
                        }
                    }
                    return;
                }
                // Without any relation the management tab is disabled, since there is no company
                // to list.
                if (choiceboxBetrieb.getItems().size() > 0)
                {
                    choiceboxBetrieb.getSelectionModel().select(0);
                }
                else
                {
                    tabBetriebschef.setDisable(true); // Keine sonstigen Mitarbeitervertragsverhältnisse
                }
                loadBetriebschefs();
            });
        }).start();
    }

    private void loadBetriebschefs()
    {
        if (locked)
        {
            return;
        }
        try
        {
            // Does nothing until a company is selected; its id is read on the FX thread before the
            // worker starts.
            if (choiceboxBetrieb.getSelectionModel().getSelectedIndex() >= 0)
            {
                long betriebid = choiceboxBetrieb.getSelectionModel().getSelectedItem().getId();
                // The company box stays disabled while the request runs and is enabled again when
                // the result arrives.
                choiceboxBetrieb.setDisable(true);
                choiceboxBetriebschef.getItems().clear();
                new Thread(() -> 
                {
                    List<BetriebschefEmpfaenger> moeglicheEmpfaenger = bbsService.getBetriebschefEmpfaenger(betriebid);
                    Platform.runLater(() ->
                    {
                        // Cleared again on arrival so the list holds only this response's entries
                        // even if another load overlapped.
                        choiceboxBetriebschef.getItems().clear();
                        for (BetriebschefEmpfaenger betriebschefEmpfaenger : moeglicheEmpfaenger)
                        {
                            choiceboxBetriebschef.getItems().add(new ChiefRecipient(betriebschefEmpfaenger));
                        }
                        choiceboxBetriebschef.getSelectionModel().select(0);
                        choiceboxBetrieb.setDisable(false);
                        
                        // After 500 ms the flag of the first management entry is looked up.
                        new Thread(() ->
                        {
                            try
                            {
                                Thread.sleep(500);
                            }
                            catch (InterruptedException ex)
                            {
                                Logger.getLogger(MailComposeController.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            Platform.runLater(() ->
                            {
                                refreshUsername(true);
                            });
                        }).start();
                    });
                }).start();
            }
        }
        catch (Exception e)
        {
        }
    }

    private void loadTeilnehmer()
    {
        if (locked)
        {
            return;
        }
        // A reply in control-center mode shows the sender account in a bold 22-pt label, hides the
        // list and disables the company and broadcast tabs, so only the sender can be addressed.
        if (replyTemplate != null)
        {
            tabBetrieb.setDisable(true);
            tabRundnachricht.setDisable(true);
            choiceboxBetriebe.setVisible(false);
            labelHinweis.setText(replyTemplate.getAbsenderAccount());
            labelHinweis.setFont(Font.font("System", FontWeight.BOLD, 22));
        }
        else
        {
            choiceboxBetriebe.getItems().clear();
            new Thread(() -> 
            {
                // Fetches the participants of the current control-center trip for the remote
                // device.
                List<LTeilnehmerDto> teilnehmer = BbsMain.getActiveBbs().lgetTeilnehmer(SessionState.getControlCenterTrip().getId(), SessionState.getRemoteDeviceId(), (byte) 0, false);
                Platform.runLater(() ->
                {
                    for (LTeilnehmerDto teilnehmerDto : teilnehmer)
                    {
                        // Each entry's id is the participant's licence number as an int, which
                        // senden sends as the recipient account id.
                        choiceboxBetriebe.getItems().add(new OperatingRelation(teilnehmerDto.getLizenz().intValue(), teilnehmerDto.getUsername()));
                    }
                    if (replyTemplate != null)
                    {
                        for (int i = 0; i < choiceboxBetriebe.getItems().size(); i++)
                        {
                            if (choiceboxBetriebe.getItems().get(i).getName().equals(replyTemplate.getAbsender()))
                            {
                                choiceboxBetriebe.getSelectionModel().select(i);
                            }
                        }
                    }
                    else if (teilnehmerId > 0)
                    {
                        for (int i = 0; i < choiceboxBetriebe.getItems().size(); i++)
                        {
                            if (choiceboxBetriebe.getItems().get(i).getId() == teilnehmerId)
                            {
                                choiceboxBetriebe.getSelectionModel().select(i);
                            }
                        }
                    }
                    else if (choiceboxBetriebe.getItems().size() > 0)
                    {
                        choiceboxBetriebe.getSelectionModel().select(0);
                    }
                    else
                    {
                        // With no participants there is no one to send to, so the send button is
                        // disabled.
                        buttonSenden.setDisable(true);
                    }
                });
            }).start();
        }
    }

    private void loadLeitstellenfahrten()
    {
        // In a reply the label shows the sender company, or the sender account when the mail had
        // no company.
        if (replyTemplate != null)
        {
            tabBetrieb.setDisable(true);
            tabRundnachricht.setDisable(true);
            choiceboxBetriebe.setVisible(false);
            if (replyTemplate.getAbsenderBetrieb().isEmpty())
            {
                labelHinweis.setText(replyTemplate.getAbsenderAccount());
            }
            else
            {
                labelHinweis.setText(replyTemplate.getAbsenderBetrieb());
            }
            labelHinweis.setFont(Font.font("System", FontWeight.BOLD, 22));
        }
        else
        {
            choiceboxBetriebe.getItems().clear();
            new Thread(() -> 
            {
                // Fetches every control-center trip for the remote device and the BBS companies,
                // sorted by organizer name so entries of one organizer appear together.
                List<LLeitstellenfahrtDto> leitstellenfahrten = BbsMain.getActiveBbs().getAlleLeitstellenfahrten(SessionState.getRemoteDeviceId(), LeitstellenSession.getBbsBetriebe());
                Collections.sort(leitstellenfahrten, Comparator.comparing(LLeitstellenfahrtDto::getVeranstalterName));
                Platform.runLater(() ->
                {
                    List<String> veranstalterNamen = new ArrayList<>();
                    for (LLeitstellenfahrtDto leitstellenfahrtDto : leitstellenfahrten)
                    {
                        // Trips with status 3 or 5 are not offered.
                        if (leitstellenfahrtDto.getStatus() == 3 || leitstellenfahrtDto.getStatus() == 5)
                        {
                            continue;
                        }
                        // The label is the organizer name followed by start time and map name in
                        // parentheses; the space in the formatted start time becomes a comma and
                        // space.
                        String bezeichnung = leitstellenfahrtDto.getVeranstalterName() + " (" + DateTimeUtils.formatDateTime(leitstellenfahrtDto.getStart(), true).replace(" ", ", ") + ", " + leitstellenfahrtDto.getKartenName() + ")";
                        // Identical labels are added once, so trips with the same organizer, start
                        // and map collapse to one entry whose id is the organizer company id.
                        if (!veranstalterNamen.contains(bezeichnung))
                        {
                            choiceboxBetriebe.getItems().add(new OperatingRelation(leitstellenfahrtDto.getVeranstalterBetrieb().intValue(), bezeichnung));
                            veranstalterNamen.add(bezeichnung);
                        }
                    }
                    // In a reply a matching company name wins and returns at once; only without
                    // one is the sender account matched.
                    if (replyTemplate != null)
                    {
                        for (int i = 0; i < choiceboxBetriebe.getItems().size(); i++)
                        {
                            if (choiceboxBetriebe.getItems().get(i).getName().equals(replyTemplate.getAbsenderBetrieb()))
                            {
                                choiceboxBetriebe.getSelectionModel().select(i);
                                return;
                            }
                        }
                        for (int i = 0; i < choiceboxBetriebe.getItems().size(); i++)
                        {
                            if (choiceboxBetriebe.getItems().get(i).getName().equals(replyTemplate.getAbsenderAccount()))
                            {
                                choiceboxBetriebe.getSelectionModel().select(i);
                            }
                        }
                    }
                    else if (choiceboxBetriebe.getItems().size() > 0)
                    {
                        // A preselected name picks the matching entry, and if none matches nothing
                        // is selected; otherwise the first entry is used.
                        if (preselectedName != null)
                        {
                            for (int i = 0; i < choiceboxBetriebe.getItems().size(); i++)
                            {
                                if (choiceboxBetriebe.getItems().get(i).getName().equals(preselectedName))
                                {
                                    choiceboxBetriebe.getSelectionModel().select(i);
                                }
                            }
                        }
                        else
                        {
                            choiceboxBetriebe.getSelectionModel().select(0);
                        }
                    }
                });
            }).start();
        }
    }

    private void updateFlagge()
    {
        // Company and broadcast recipients have no language flag, so the label is emptied.
        if (tabRundnachricht.isSelected() || tabBetrieb.isSelected())
        {
            labelFlagge.setGraphic(null);
            labelFlagge.setText("");
        }
        else if (recipient == null)
        {
        			labelFlagge.setText(LocalizedStrings.getNoUserText());
            labelFlagge.setGraphic(null);
        }
        else
        {
            labelFlagge.setText("");
            // The flag shown follows the recipient's language.
            BbsMain.setFlagImage(recipient.getSprache(), labelFlagge);
        }
    }

    /**
     * startet sofort eine Suche nach dem exakten Namen. Wird bei einer
     * bestimmten Person gestartet.
     */
    public void selectUser(String username)
    {
        tabPane.getSelectionModel().select(tabUsername);
        combobox.getEditor().setText(username);
        combobox.setDisable(true);

        // Locking stops the loaders and refreshUsername from replacing the fixed user, and
        // disabling the tab pane and form blocks sending until the lookup ends.
        locked = true;
        tabPane.setDisable(true);
        form.setDisable(true); // solange die Suche aktiv ist, Senden verhindern
        labelFlagge.setText("");
        labelFlagge.setGraphic(null);
        new Thread(()
                -> 
        {
            try
            {
                // The lookup runs on a worker thread; on failure the connection error is shown
                // from that thread.
                recipient = bbsService.getEmpfaengerInfos(username);
                Platform.runLater(()
                        -> 
                {
                    updateFlagge();
                    textfieldBetreff.requestFocus();
                });
            }
            catch (Exception e)
            {
                DialogHelper.showConnectionError();
            }
            finally
            {
                // Runs in finally, so the form is enabled again whether or not the lookup failed;
                // the tab pane and username box stay disabled.
                BbsMain.enableForm(form);
            }
        }).start();
    }

    /**
     * Fragt den Stand der Eingabe erneut ab. Es wird immer gleich die Flagge
     * des exakten Namens erfragt. Es kann optional noch eine Liste der
     * Usernames angefragt werden, die die eingegebenen Buchstaben enthalten.
     *
     * @param nurFlagge wenn nur die Flagge in Frage kommt, muss keine Liste
     * angezeigt werden.
     */
    private void refreshUsername(boolean nurFlagge)
    {
        // A user fixed by selectUser is never replaced by a search.
        if (this.locked)
        {
            return;
        }
        labelFlagge.setText("");
        labelFlagge.setGraphic(null);
        // Only the newest input counts, so any running search is interrupted first.
        if (searchThread != null)
        {
            searchThread.interrupt();
        }
        // Stays empty on the company and broadcast tabs; if no management entry is selected, the
        // exception is swallowed and it stays empty too.
        String username = "";
        recipient = null;
        try
        {
            if (tabUsername.isSelected())
            {
                username = combobox.getEditor().getText();
            }
            else if (tabBetriebschef.isSelected())
            {
                username = choiceboxBetriebschef.getSelectionModel().getSelectedItem().getUsername();
            }
        }
        catch (Exception e)
        {
        }
        if (username != null)
        {
            // On a personal tab an empty name only shows the prompt and starts no search.
            if (username.isEmpty() && !tabRundnachricht.isSelected() && !tabBetrieb.isSelected()) // Empfänger ungültig
            {
							labelFlagge.setText(
								LocalizedStrings
									.getChooseRecipientMessage()
							);
            }
            else
            {
                String usernameFinal = username;
                // The raw box text is captured for autocomplete even when the name came from the
                // management list.
                String teil = combobox.getEditor().getText();
                searchThread = new Thread(()
                        -> 
                {
                    try
                    {
                        // Waits 600 ms as a debounce; a keystroke within that time interrupts the
                        // sleep and this thread ends without a request, so typing four letters
                        // quickly leads to one lookup after the pause.
                        Thread.sleep(600);
                    }
                    catch (InterruptedException ex)
                    {
                        return;
                    }
                    Thread self = Thread.currentThread();
                    EmpfaengerDto gefunden = bbsService.getEmpfaengerInfos(usernameFinal);
                    List<String> usernamen;
                    if (nurFlagge)
                    {
                        usernamen = null;
                    }
                    else if (teil.length() > 2)
                    {
                        usernamen = BbsMain.getActiveBbs().autoComplete(teil, SessionState.getDeviceId());
                    }
                    else
                    {
                        usernamen = null;
                    }
                    // Thread.interrupted also clears the flag, skipping results that were
                    // overtaken during the network calls.
                    if (!Thread.interrupted())
                    {
                        Platform.runLater(()
                                -> 
                        {
                            // Checked again on the FX thread, because a newer search may have
                            // started after the worker's check.
                            if (searchThread != self || self.isInterrupted())
                            {
                                return;
                            }
                            recipient = gefunden;
                            updateFlagge();
                            // zuvor (eventuell für eine anderen Eingabe) vorgeschlagene Nutzer löschen (nicht aber den markierten Eintrag)

                            if (combobox.getSelectionModel().getSelectedIndex() < 0)
                            {
                                combobox.getItems().clear();
                            }
                            else
                            {
                                for (int i = 0; i < combobox.getItems().size(); i++)
                                {
                                    if (i != combobox.getSelectionModel().getSelectedIndex())
                                    {
                                        combobox.getItems().remove(i--);
                                    }
                                }
                            }
                            // neu vorgeschlagene Nutzer hinzufügen
                            if (usernamen != null)
                            {
                                for (String username1 : usernamen)
                                {
                                    // New suggestions are appended only if not already listed, so
                                    // the kept selection is not duplicated.
                                    if (!combobox.getItems().contains(username1))
                                    {
                                        combobox.getItems().add(username1);
                                    }
                                }
                                // Liste erneut anzeigen
                                int rowCount = combobox.getItems().size();
                                if (rowCount < 1)
                                {
                                    rowCount = 1;
                                }
                                else if (rowCount > 10)
                                {
                                    rowCount = 10;
                                }
                                combobox.hide();
                                combobox.setVisibleRowCount(rowCount);
                                combobox.show();
                            }
                        });
                    }
                });
                searchThread.start();
            }
        }
    }

    /**
     * Sendet eine neue E-Mail
     */
    @FXML
    private void senden(ActionEvent event)
    {
        EmailDto emailDto = new EmailDto();
        // The mode decides the sender: the remote device id in control-center mode, the own device
        // id otherwise.
        emailDto.setLeitstellenMail(leitstellenMode);
        if (leitstellenMode)
        {
            if (SessionState.getControlCenterTrip() != null)
            {
                // The control-center mail carries the trip id, converted through its string form
                // to a long.
                emailDto.setId(Long.parseLong(SessionState.getControlCenterTrip().getId().toString()));
            }
            emailDto.setAbsenderAccount(SessionState.getRemoteDeviceId());
        }
        else
        {
            emailDto.setAbsenderAccount(SessionState.getDeviceId());
        }
        emailDto.setBetreff(textfieldBetreff.getText());
        // The account recipient is set only outside control-center mode, and only when a user was
        // resolved.
        emailDto.setEmpfaengerAccount(null);
        if (replyTemplate != null && leitstellenMode)
        {
            emailDto.setEmpfaengerAccountId(replyTemplate.getAbsenderAccountId());
        }
        else if (leitstellenMode)
        {
            if (!tabRundnachricht.isSelected() && !MailboxController.isPrivateMailbox())
            {
                // A control-center mail to a participant uses the licence id of the selected
                // entry.
                emailDto.setEmpfaengerAccountId(choiceboxBetriebe.getSelectionModel().getSelectedItem().getId());
            }
        }
        else
        {
            if (recipient != null)
            {
                emailDto.setEmpfaengerAccount(recipient.getUsername());
            }
        }
        emailDto.setNachricht(textarea.getText());
        // The sender company name is added unless the mailbox is private, or for a broadcast when
        // the player has a company.
        if (!MailboxController.isPrivateMailbox() || (SessionState.getCompanyId() > 0 && tabRundnachricht.isSelected()))
        {
            emailDto.setAbsenderBetrieb(SessionState.getChiefCompany().getName());
        }
        if (leitstellenMode && !MailboxController.isPrivateMailbox())
        {
            emailDto.setAbsenderBetriebId(SessionState.getChiefCompany().getId());
        }
        // Recipient company: in a control-center reply the sender's company id; on the company tab
        // the organizer company id for a private mailbox, or the selected company name outside
        // control-center mode.
        if (replyTemplate != null && leitstellenMode)
        {
            emailDto.setEmpfaengerBetriebId(replyTemplate.getAbsenderBetriebId());
        }
        else if (tabBetrieb.isSelected())
        {
            if (leitstellenMode)
            {
                if (MailboxController.isPrivateMailbox())
                {
                    if (useVeranstalterBetrieb)
                    {
                        emailDto.setEmpfaengerBetriebId(SessionState.getControlCenterTrip().getVeranstalterBetrieb().intValue());
                    }
                    else
                    {
                        emailDto.setEmpfaengerBetriebId(choiceboxBetriebe.getSelectionModel().getSelectedItem().getId());
                    }
                }
            }
            else
            {
                emailDto.setEmpfaengerBetrieb(choiceboxBetriebe.getSelectionModel().getSelectedItem().getName());
            }
        }
        else
        {
            emailDto.setEmpfaengerBetrieb(null);
        }
        // A subject over 100 characters or a text over 50000 characters gets a warning, and
        // nothing is sent.
        if (emailDto.getBetreff().length() > 100)
        {
						DialogHelper.showWarning(
							LocalizedStrings.getHintLabel(), 
							"", 
							LocalizedStrings.getSubjectTooLongText()
						);
						
            return;
        }
        if (emailDto.getNachricht().length() > 50000)
        {
            DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.getTextTooLongMessage());
            return;
        }
        // Without any recipient and without broadcast, the send does nothing and shows no message.
        if (emailDto.getEmpfaengerAccount() == null && emailDto.getEmpfaengerBetrieb() == null
                && emailDto.getEmpfaengerAccountId() < 1 && emailDto.getEmpfaengerBetriebId() < 1
                && !tabRundnachricht.isSelected()) // keine Bestimmung des Empfängers
        {
            return;
        }
        // Subject and text must both be non-empty; in a reply the quote already makes the text
        // non-empty.
        if (!emailDto.getBetreff().isEmpty() && !emailDto.getNachricht().isEmpty())
        {
            // The form is disabled during the send; success leaves the form, failure shows the
            // connection error and enables the form again.
            form.setDisable(true);
            new Thread(() -> 
            {
                try
                {
                    if (tabRundnachricht.isSelected())
                    {
                        bbsService.rundmailSchicken(emailDto);
                    }
                    else
                    {
                        bbsService.emailSchicken(emailDto);
                        if (replyTemplate != null)
                        {
                            // After a successful reply the original mail is marked as answered.
                            bbsService.emailBeantwortet(replyTemplate.getId());
                        }
                    }
                    Platform.runLater(()
                            -> 
                    {
                        zurueck(null); // erfolgreich gesendet
                    });
                }
                catch (Exception e)
                {
                    DialogHelper.showConnectionError();
                    Platform.runLater(() ->
                    {
                        form.setDisable(false);
                    });
                }
            }).start();
        }
        else
        {
            DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), LocalizedStrings.invalidInputText(), LocalizedStrings.getEmptySubjectMessage());
        }
    }

    /**
     * Wenn ein andere Spieler eine Nachricht an mich gesendet hat, kann ich
     * diesen direkt antworten. Die Mail enthält sämtliche
     * notwendigen Informationen, um den Absender per einfachem Befehl direkt
     * wieder anzuschreiben. Diese Voreinstellung muss daher hier in dieses
     * Formular geladen werden.
     *
     * ACHTUNG: Dieser Befehl muss vor dem Laden des FXML-Formulars ausgeführt
     * werden!
     *
     * @param aVorlageEmailZumAntworten null, wenn ins Leere geantwortet werden
     * soll.
     */
    public static void setReplyTemplate(EmailPreview aVorlageEmailZumAntworten)
    {
        // Static, so the template stays for later openings until replaced; openNewMessage resets
        // it to null.
        replyTemplate = aVorlageEmailZumAntworten;
    }

    /**
     * Wenn ein "Postfach" geöffnet wurde, wird immer eine Email des Postfachs
     * angezeigt. Durch die Bestätigung der Antwort-Funktion wird an dieser
     * Email geantwortet und das Textfeld mit dem vorherigen Email-Text gefüllt.
     * Damit der Benutzer weiß, um welche Email es sich handelte, muss diese
     * kopiert werden.
     *
     * ACHTUNG: Dieser Befehl muss vor dem Laden des FXML-Formulars ausgeführt
     * werden!
     *
     * @param aEmailTextDenManBeantwortenMoechte im Prinzip der Text der Mail,
     * die beantwortet wird.
     */
    public static void setQuotedText(String aEmailTextDenManBeantwortenMoechte)
    {
        // initialize uses this text only when a reply template is set.
        quotedText = aEmailTextDenManBeantwortenMoechte;
    }

    @FXML
    private void usernamePruefen(KeyEvent event)
    {
        // Clearing the selection makes refreshUsername drop every old suggestion, then a full
        // search with autocomplete runs.
        combobox.getSelectionModel().select(-1); // Nutzer kommt nun nicht mehr aus Vorschlagsliste, sondern ist ein SPIELERname
        this.refreshUsername(false);
    }

    @FXML
    private void rundnachrichtSelection(Event event)
    {
        // Switching tabs re-evaluates whether a flag or the "no user" text applies.
        updateFlagge();
    }

    @FXML
    private void betriebSelection(Event event)
    {
        if (tabBetrieb.isSelected())
        {
            try
            {
                labelFlagge.setGraphic(null);
                labelFlagge.setText("");
            }
            catch (Exception e)
            {
            }
        }
    }

    @FXML
    private void usernameSelection(Event event)
    {
        // Choosing a suggestion needs only the flag of that exact name, with no new list.
        refreshUsername(true);
    }

    @FXML
    private void betriebschefSelection(Event event)
    {
        // Deferred so isSelected reflects the tab just chosen, then the management of the current
        // company is reloaded.
        Platform.runLater(() ->
        {
            if (tabBetriebschef.isSelected())
            {
                loadBetriebschefs();
            }
        });
    }
    
    /**
     * Öffnet eine neue Nachricht an einen Teilnehmer
     */
    public static void openNewMessage(Integer id, String letztesFormular)
    {
        // The static state is set before showForm so initialize of the new form sees
        // control-center mode, no reply and the participant id; id must not be null, as unboxing
        // it would throw.
        leitstellenMode = true;
        setReplyTemplate((EmailPreview) null);
        teilnehmerId = id;
        setQuotedText("");
        MailboxController.setPrivateMailbox(false);
        MailboxController.setLastForm(letztesFormular);
        FormManager.getInstance().showForm("formulareL/PostfachNeueNachricht");
        Platform.runLater(() ->
        {
            // returnForm is set only in a later FX pulse, where zurueck finds it to return to the
            // calling form.
            setReturnForm(letztesFormular);
        });
    }
/**
     * verpackt den Username des Chefs und seinen Job zu einem einzelnen Objekt,
     * um sie in einer ChoiceBox anzeigen zu können.
     */
    class ChiefRecipient
    {
        private String username, bezeichnung;

        public ChiefRecipient(BetriebschefEmpfaenger betriebschefEmpfaenger)
        {
            this.username = betriebschefEmpfaenger.getUsername();
            // The two role names from the service are replaced by localized labels, any other role
            // is shown as given; a null role would throw in the switch.
            switch (betriebschefEmpfaenger.getBezeichnung())
            {
                case "Betriebsinhaber":
                    this.bezeichnung = LocalizedStrings.companyOwnerLabel();
                    break;
                case "Betriebschef":
                    this.bezeichnung = LocalizedStrings.companyChiefLabel();
                    break;
                default:
                    this.bezeichnung = betriebschefEmpfaenger.getBezeichnung();
                    break;
            }
        }

        public String getUsername()
        {
            return this.username;
        }

        public void setUsername(String name)
        {
            this.username = name;
        }

        public String getBezeichnung()
        {
            return this.bezeichnung;
        }

        public void setBezeichnung(String bezeichnung)
        {
            this.bezeichnung = bezeichnung;
        }

        @Override
        public String toString()
        {
            // The ChoiceBox shows this text, the username followed by the role in parentheses.
            return this.username + " (" + this.bezeichnung + ")";
        }
    }
}
