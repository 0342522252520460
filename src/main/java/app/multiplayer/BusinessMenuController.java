/*
 * Controller for a menu with three routes to a company: start a blank application, open pending
 * applications fetched from the active BBS server, or import an AOD company from a file in the
 * path held by AppSettings. Server calls run on a new thread while the form is disabled. Their
 * results are posted back to the JavaFX thread with Platform.runLater, and the form is re-enabled
 * in a finally block. A chosen application is handed to LocalBusinessCreationController or
 * PublicBusinessCreationController through the static setAntrag before the matching form is shown.
 */
package app.multiplayer;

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
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import beldeno.DialogHelper;
import beldeno.FormManager;
import beldeno.FileUtils;
import system.AppSettings;
import system.BbsMain;
import system.SessionState;
import rallevel.BetriebAntragDto;

public class BusinessMenuController implements Initializable
{
	/**
	 * Set in initialize, so getInstance returns null until the form has been loaded at least once,
	 * and after that the most recently loaded controller.
	 */
	private static BusinessMenuController instance = null;
	
	@FXML private AnchorPane form;
	
	@FXML private Label labelUeberschrift;
	@FXML private Label labelNeuerBetrieb;
	@FXML private Button buttonNeuerBetrieb;
	@FXML private Label labelEinladungen;
	@FXML private Button buttonEinladungen;
	@FXML private Label labelAOD;
	@FXML private Button buttonAOD;
	@FXML private ImageView zurueckPfeil;
	
	public static BusinessMenuController getInstance()
	{
		return instance;
	}
	
	@Override
	public void initialize(URL url, ResourceBundle rb)
	{
		instance = this;
		
		BbsMain.styleNodes((Pane)form);
		FormManager.getInstance().loadLabeledImage(labelUeberschrift, "koffer", 48, 48);
		FormManager.getInstance().loadLabeledImage(buttonAOD, "AOD32", 32, 32);
		FormManager.getInstance().loadLabeledImage(buttonEinladungen, "account-multiple", 32, 32);
		FormManager.getInstance().loadLabeledImage(buttonNeuerBetrieb, "auswertung", 32, 32);
		updateLabels();
	}
	
	private void updateLabels()
	{
		labelUeberschrift.setText(LocalizedStrings.getFoundCompanyLabel());
		labelNeuerBetrieb.setText(LocalizedStrings.getFoundCompanyInvite());
		buttonNeuerBetrieb.setText(LocalizedStrings.getCompanyApplicationLabel());
		labelEinladungen.setText(LocalizedStrings.getCompanyInviteQuestion());
		buttonEinladungen.setText(LocalizedStrings.getShowInvitationsLabel());
		labelAOD.setText(LocalizedStrings.getAodLifetimeLicenseQuestion());
		buttonAOD.setText(LocalizedStrings.getTransferFromAodLabel());
	}
	
	@FXML
	private void neuerBetrieb(ActionEvent event)
	{
		// Clearing the static application first makes the creation form start empty rather than
		// reuse one set by an earlier invitation.
		PublicBusinessCreationController.setAntrag(null);
		FormManager.getInstance().showForm("multiplayer/NeuerBetriebLokalAuswahl");
	}
	
	@FXML
	public void einladungenAufrufen(ActionEvent event)
	{
		// Disabled so the request cannot be started twice while the thread runs;
		// BbsMain.enableForm in the finally block turns it back on after success or failure.
		form.setDisable(true);
		new Thread(() ->
		{
			try
			{
				List<BetriebAntragDto> antraege = BbsMain.getActiveBbs().getBetriebAntraege(SessionState.getDeviceId());
				// The count decides the route: exactly one application opens directly, several go
				// through a choice dialog, and none shows a notice.
				if(antraege.size() > 0)
				{
					if(antraege.size() == 1)
					{
						Platform.runLater(() ->
						{
							// isLokalerBetrieb decides which creation controller receives the
							// application and which form is opened.
							if(antraege.get(0).isLokalerBetrieb())
							{
								LocalBusinessCreationController.setAntrag(antraege.get(0));
								FormManager.getInstance().showForm("multiplayer/NeuerBetriebLokal");
							}
							else 
							{
								PublicBusinessCreationController.setAntrag(antraege.get(0));
								FormManager.getInstance().showForm("multiplayer/NeuerBetrieb");
							}
						});
					}
					else 
					{
						List<String> auswahl = new ArrayList<>();
						for(BetriebAntragDto dto : antraege)
						{
							// Each entry starts with the id and separator, which the handler later
							// uses as a prefix to find the chosen dto. A 250-character entry
							// becomes its first 200 characters plus "...", so 203 in all.
							String s = dto.getId() + LocalizedStrings.getLabelSeparator() + dto.getTeilnehmer();
							// Keep the entries of the selection dialog short
							if(s.length() > 200)
							{
								s = s.substring(0, 200) + "...";
							}
							auswahl.add(s);
						}
						Platform.runLater(() ->
						{
							String wahl = DialogHelper.showChoice(LocalizedStrings.chooseLabel(), "", "", auswahl);
							for(BetriebAntragDto dto2 : antraege)
							{
								// The prefix test still matches after truncation, because the id
								// and separator sit at the start of the string.
								if(wahl.startsWith(dto2.getId() + LocalizedStrings.getLabelSeparator()))
								{
									if(dto2.isLokalerBetrieb())
									{
										LocalBusinessCreationController.setAntrag(dto2);
										FormManager.getInstance().showForm("multiplayer/NeuerBetriebLokal");
									}
									else 
									{
										PublicBusinessCreationController.setAntrag(dto2);
										FormManager.getInstance().showForm("multiplayer/NeuerBetrieb");
									}
								}
							}
						});
					}
				}
				else 
				{
					DialogHelper.showWarning(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getNoInviteNotice(), true);
				}
			}
			catch (Exception e)
			{
				DialogHelper.showConnectionError();
			}
			finally
			{
				BbsMain.enableForm(form);
			}
		}).start();
	}

	@FXML
	private void aodBetriebImportieren(ActionEvent event)
	{
		// The import only starts when the file exists; otherwise a hint with the instructions text
		// is shown and no thread is created.
		if(FileUtils.fileExists(AppSettings.getOmsiPath() + "bbsTemp.cfg"))
		{
			form.setDisable(true);
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						List<String> datei = FileUtils.readLines(AppSettings.getOmsiPath() + "bbsTemp.cfg");
						// Only the first line of the file is sent, together with the device id.
						final byte antwort = BbsMain.getActiveBbs().aodBetriebGruenden(datei.get(0), SessionState.getDeviceId());
						Platform.runLater(new Runnable()
						{
							@Override
							public void run()
							{
								// A reply of 1 counts as success: the file is deleted and the
								// waiting form is shown. Any other reply is shown as its number in
								// an error dialog.
								if(antwort == 1)
								{
									FileUtils.deleteFile(AppSettings.getOmsiPath() + "bbsTemp.cfg");
									FormManager.getInstance().showForm("multiplayer.WarteAufBetrieb");
								}
								else
								{
									DialogHelper.showError(LocalizedStrings.getErrorTitle(), 
											LocalizedStrings.getErrorTitle(), 
											antwort + " "
									);
								}
							}
						});
					}
					catch (Exception e)
					{
						DialogHelper.showConnectionError();
					}
					finally
					{
						BbsMain.enableForm(form);
					}
				}
			}).start();
		}
		else
		{
			DialogHelper.showInfo(LocalizedStrings.getHintLabel(), LocalizedStrings.getTransferFromAodLabel(), 
					LocalizedStrings.getFoundCompanyInstructionsText());
		}
	}
	
	@FXML
	private void zurueck(MouseEvent event)
	{
		FormManager.getInstance().showForm("multiplayer/Main");
	}
}
