/*
 * Drives a mailbox screen: it fetches mails from the active BBS service, lists them as table rows
 * and shows the selected mail's body. It also starts writing, replying and deleting. Static fields
 * (last form, private or company mailbox, external window, pending selection) are set before the
 * form loads and steer the next initialize. initialize calls emailsAbrufen, which fetches on a
 * worker thread, then filters with isInboxMail or isOutboxMail and builds EmailPreview rows on the
 * FX thread. Selecting a row runs loadMessage. MailComposeController.leitstellenMode chooses the
 * l-prefixed service calls with the remote device id over the plain calls with the local device
 * id.
 */
package app.multiplayer;

import java.net.URL;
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
import javafx.scene.control.TextArea;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Pane;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import os.system.Tabellenklasse;

import beldeno.Comparators;
import beldeno.DateTimeUtils;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.LeitstellenSession;
import system.SessionState;
import app.text.LocalizedStrings;

import rallevel.BBS;
import rallevel.EmailDto;

public class MailboxController implements Initializable {

	/**
	 * Taken once when the controller is constructed; every server request in this controller goes
	 * through this instance.
	 */
	private final BBS bbsService = BbsMain.getActiveBbs();
	/**
	 * Form path that the back arrow opens and that is handed to BbsMain.showForm; it is static, so
	 * it must be set through setLastForm before this form is loaded.
	 */
	private static String lastForm = "";
	/**
	 * Chooses personal mails (getEmails/getLEmails) or company mails
	 * (getEmailsBetrieb/getEmailsLBetrieb), and switches the inbox and outbox filters and the
	 * window title with them.
	 */
	private static boolean privateMailbox = true;
	/**
	 * -1 means no preselection; emailsAbrufen uses the index after the rows are loaded and sorted,
	 * then resets it to -1, so it applies only once.
	 */
	private static int pendingSelection = -1; // diese Mail wird beim nächsten Anzeigen vorselektiert
	/**
	 * One-shot flag: initialize reads it and clears it at its end, so it affects only the instance
	 * loaded right after setExternalWindow(true).
	 */
	private static boolean externalWindow = false;

	public static String getLastForm() {
		return lastForm;
	}
	@FXML
	private AnchorPane form;
	@FXML
	private Button buttonNeueNachricht;
	@FXML
	private RadioButton radiobuttonPosteingang;
	@FXML
	private ToggleGroup posteinausgang;
	@FXML
	private RadioButton radiobuttonPostausgang;
	@FXML
	private TableView<EmailPreview> tabelle;
	@FXML
	private Button buttonAntworten;
	@FXML
	private Button buttonLoeschen;
	@FXML
	private TableColumn spalteAbsender,  spalteBetreff, spalteZeit, spalteId, spalteAntworten, spalteLoeschen;
	@FXML
	private ImageView zurueckPfeil;
	@FXML
	private TextArea nachricht;

	/**
	 * Per-instance copy of externalWindow, kept because the static flag is already cleared;
	 * neueNachricht and reply use it to open the compose form as a popup and close this window.
	 */
	private boolean standaloneWindowOpen = false;

	@Override
	public void initialize(URL url, ResourceBundle rb) {
		FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_NONE), form);
		FormManager.getInstance().loadLabeledImage(buttonNeueNachricht, "plus", 48, 48);

		// Shared node styling is applied only when the form is embedded, not in a standalone
		// window.
		if (!externalWindow) {
			BbsMain.styleNodes((Pane) form);
		} else {
			standaloneWindowOpen = true;
		}

		FormManager.getInstance().disableColumnReordering(tabelle);
		// Each property name matches a getter of EmailPreview (getId, getAbsender, getBetreff,
		// getZeit, getAntworten, getLoeschen).
		FormManager.getInstance().setColumnProperty(spalteId, "id");
		FormManager.getInstance().setColumnProperty(spalteAbsender, "absender");
		FormManager.getInstance().setColumnProperty(spalteBetreff, "betreff");
		FormManager.getInstance().setColumnProperty(spalteZeit, "zeit");
		FormManager.getInstance().setColumnProperty(spalteAntworten, "antworten");
		FormManager.getInstance().setColumnProperty(spalteLoeschen, "loeschen");
		// Time cells are Labels with formatted text; EmailPreview also stores the raw timestamp as
		// each label's id, and this comparator replaces the column's default one.
		spalteZeit.setComparator(new Comparators.LabelNumericIdComparator());

		localizeControls();

		// First load on opening; the same method is also an FXML handler and reloads the list from
		// scratch.
		emailsAbrufen();

		// A null selection, for example when the items are cleared during a reload, is ignored, so
		// the message area keeps the empty text set by emailsAbrufen.
		tabelle.getSelectionModel().selectedItemProperty().addListener((observable, oldSelection, newSelection) -> {
			if (newSelection != null) {
				loadMessage(newSelection);
			}
		});

		// Only an embedded control-centre form is shown through BbsMain.showForm with a title; the
		// last argument is false when returning to "formulareL/WeitereTour".
		if (MailComposeController.leitstellenMode && !externalWindow) {
			if (privateMailbox == true) {
				BbsMain.showForm(form, LocalizedStrings.privateMailbox(), lastForm, !lastForm.equals("formulareL/WeitereTour"));
			} else {
				BbsMain.showForm(form, LocalizedStrings.getControlCenterInboxLabel(), lastForm, !lastForm.equals("formulareL/WeitereTour"));
			}
		}

		externalWindow = false;
	}

	private void localizeControls() {
		buttonNeueNachricht.setText(LocalizedStrings.getNewMessageLabel());
		radiobuttonPostausgang.setText(LocalizedStrings.getOutboxLabel());
		radiobuttonPosteingang.setText(LocalizedStrings.getInboxLabel());
		buttonAntworten.setText(LocalizedStrings.getAnswerLabel());
		buttonLoeschen.setText(LocalizedStrings.getDeleteLabel());
		spalteAbsender.setText(LocalizedStrings.getSenderLabel());
		spalteBetreff.setText(LocalizedStrings.getSubjectLabel());
		spalteZeit.setText(LocalizedStrings.getTimeText());
		spalteAntworten.setText(LocalizedStrings.getAnswerLabel());
		spalteLoeschen.setText(LocalizedStrings.getDeleteLabel());
		tabelle.setPlaceholder(new Label(LocalizedStrings.getNoMessagesText()));
	}

	/**
	 * Disables Antworten until the body is in. The body is fetched on a worker thread and applied
	 * only if the same row is still selected: if the user selects A then B and A's reply arrives
	 * late, A's text is dropped. In the inbox view the mail is then marked read on the server and
	 * the subject font is reset.
	 */
	private void loadMessage(EmailPreview emailVorschau) {
		buttonAntworten.setDisable(true);
		new Thread(() -> {
			String mail;
			if (MailComposeController.leitstellenMode) {
				mail = bbsService.lemailNachrichtAnfordern(SessionState.getRemoteDeviceId(), emailVorschau.getId());
			} else {
				mail = bbsService.emailNachrichtAnfordern(SessionState.getDeviceId(), emailVorschau.getId());
			}
			Platform.runLater(() -> {
				if (tabelle.getSelectionModel().getSelectedItem() != emailVorschau) {
					return;
				}
				nachricht.setText(mail);
				buttonAntworten.setDisable(false);
			});
			if (radiobuttonPosteingang.isSelected()) {
				if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
					bbsService.lemailGelesen(SessionState.getRemoteDeviceId(), emailVorschau.getId());
				} else {
					bbsService.emailGelesen(SessionState.getDeviceId(), emailVorschau.getId());
				}
				// Undoes the bold 14 font that EmailPreview gives unseen mails.
				Platform.runLater(() -> emailVorschau.getBetreff().setFont(Font.font("System", FontWeight.NORMAL, 12)));
			}
		}).start();
	}

	@FXML
	private void emailsAbrufen() {
		tabelle.getItems().clear();
		nachricht.setText("");
		if (radiobuttonPosteingang.isSelected()) {
			// In the outbox view the same column lists recipients, matching how EmailPreview fills
			// absender.
			spalteAbsender.setText(LocalizedStrings.getSenderLabel());
		} else {
			spalteAbsender.setText(LocalizedStrings.getRecipientLabel());
		}
		new Thread(() -> {
			List<EmailDto> emails;
			if (isPrivateMailbox()) {
				if (MailComposeController.leitstellenMode) {
					emails = bbsService.getLEmails(SessionState.getRemoteDeviceId());
				} else {
					emails = bbsService.getEmails(SessionState.getDeviceId());
				}
			} else {
				if (MailComposeController.leitstellenMode) {
					emails = bbsService.getEmailsLBetrieb(SessionState.getCompanyId(), SessionState.getRemoteDeviceId());
				} else {
					emails = bbsService.getEmailsBetrieb(SessionState.getCompanyId(), SessionState.getDeviceId());
				}
			}
			Platform.runLater(() -> {
				for (EmailDto email : emails) {
					// && binds tighter than ||, so a mail is kept if the inbox is shown and it is
					// an inbox mail, or the outbox is shown and it is an outbox mail.
					if (radiobuttonPosteingang.isSelected() && isInboxMail(email) || radiobuttonPostausgang.isSelected() && isOutboxMail(email)) {
						EmailPreview emailVorschau = new EmailPreview(email);
						tabelle.getItems().add(emailVorschau);
					}
				}
				tabelle.getSortOrder().clear();
				// The sort order is replaced, not appended, so rows always sort by the id column
				// after a reload.
				tabelle.getSortOrder().add(spalteId);
				if (pendingSelection > -1) {
					tabelle.getSelectionModel().select(pendingSelection);
					tabelle.scrollTo(pendingSelection);
					pendingSelection = -1;
				}
				form.setDisable(false);
			});
		}).start();
	}

	/**
	 * Private control-centre mode: the recipient account is the session id, the mail is a
	 * control-centre mail and there is no recipient company (id below 1). Private normal mode: the
	 * recipient account is the player's account and it is not a control-centre mail. Company mode:
	 * the recipient company is the chief company; false when there is none.
	 */
	private boolean isInboxMail(EmailDto email) {
		if (isPrivateMailbox()) {
			if (MailComposeController.leitstellenMode) {
				if (email.getEmpfaengerAccountId() == LeitstellenSession.getSessionId() && email.isLeitstellenMail() && email.getEmpfaengerBetriebId() < 1) {
					return true;
				}
			} else {
				if (email.getEmpfaengerAccountId() == SessionState.getAccount().getId() && !email.isLeitstellenMail()) {
					return true;
				}
			}
		} else {
			if (SessionState.getChiefCompany() != null && email.getEmpfaengerBetriebId() == SessionState.getChiefCompany().getId()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Mirrors isInboxMail on the sender side; normal private mode also requires no sender company,
	 * so mails sent on behalf of a company appear only in the company mailbox.
	 */
	private boolean isOutboxMail(EmailDto email) {
		if (isPrivateMailbox()) {
			if (MailComposeController.leitstellenMode) {
				if (email.isLeitstellenMail() && email.getAbsenderAccountId() == LeitstellenSession.getSessionId() && email.getAbsenderBetriebId() < 1) {
					return true;
				}
			} else {
				if (email.getAbsenderAccountId() == SessionState.getAccount().getId() && email.getAbsenderBetriebId() < 1 && !email.isLeitstellenMail()) {
					return true;
				}
			}
		} else {
			if (SessionState.getChiefCompany() != null && email.getAbsenderBetriebId() == SessionState.getChiefCompany().getId()) {
				return true;
			}
		}
		return false;
	}

	@FXML
	private void neueNachricht(ActionEvent event) {
		if (SessionState.getAccount() != null && SessionState.getAccount().isBlacklist()) {
			DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getFeatureDisabledText() + "\n" + SessionState.getAccount().getBlacklistGrund());
			return;
		}
		MailComposeController.setReplyTemplate(null);
		if (!MailComposeController.leitstellenMode) {
			FormManager.getInstance().showForm("multiplayer/PostfachNeueNachricht");
		} else {
			if (SessionState.getControlCenterTrip() != null && !SessionState.isPlayerChief()) {
				MailComposeController.preselectedName = SessionState.getControlCenterTrip().getVeranstalterName() + " ("
						+ DateTimeUtils.formatDate(SessionState.getControlCenterTrip().getStart().longValue()) + ", " + SessionState.getControlCenterTrip().getKartenName() + ")";
			}
			if (standaloneWindowOpen) {
				MailComposeController.setExternalForm(true);
				Stage stage = FormManager.getInstance().createPopupStage("formulareL/PostfachNeueNachricht", false, StageStyle.DECORATED);
				FormManager.getInstance().centerStage(stage);
				FormManager.getInstance().closeWindowOf(form);
			} else {
				FormManager.getInstance().showForm("formulareL/PostfachNeueNachricht");
			}
		}
	}

	@FXML
	private void zurueck(MouseEvent event) {
		FormManager.getInstance().showForm(lastForm);
	}

	@FXML
	private void antworten(ActionEvent event) {
		// Does nothing when no row is selected.
		EmailPreview auswahl = tabelle.getSelectionModel().getSelectedItem();
		if (auswahl != null) {
			reply(auswahl);
		}
	}

	/**
	 * Rows whose shown sender is the system label cannot be answered and only raise a warning.
	 * Unlike loadMessage, the body is fetched here on the calling thread before the compose form
	 * opens. The row object itself is passed as the template and may be changed below.
	 */
	private void reply(EmailPreview emailVorschau) {
		if (!emailVorschau.getAbsender().equals(LocalizedStrings.getSystemLabel())) {
			if (SessionState.getAccount() != null && SessionState.getAccount().isBlacklist()) {
				DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getFeatureDisabledText() + "\n" + SessionState.getAccount().getBlacklistGrund());
				return;
			}
			MailComposeController.setReplyTemplate(emailVorschau);
			String mail;
			if (MailComposeController.leitstellenMode) {
				mail = bbsService.lemailNachrichtAnfordern(SessionState.getRemoteDeviceId(), emailVorschau.getId());
			} else {
				mail = bbsService.emailNachrichtAnfordern(SessionState.getDeviceId(), emailVorschau.getId());
			}
			// Overwrites the row's sender fields with its recipient fields, so that the compose
			// form addresses the original recipient.
			if (radiobuttonPostausgang.isSelected()) { // Absender und Empfänger in umgekehrter Reihenfolge
				emailVorschau.setAbsenderAccount(emailVorschau.getEmpfaengerAccount());
				emailVorschau.setAbsenderAccountId(emailVorschau.getEmpfaengerAccountId());
				emailVorschau.setAbsenderBetrieb(emailVorschau.getEmpfaengerBetrieb());
				emailVorschau.setAbsenderBetriebId(emailVorschau.getEmpfaengerBetriebId());
			}
			MailComposeController.setQuotedText(mail);
			// Cleared so that the reply target comes from the template rather than a name left by
			// neueNachricht.
			MailComposeController.preselectedName = null;
			if (!MailComposeController.leitstellenMode) {
				FormManager.getInstance().showForm("multiplayer/PostfachNeueNachricht");
			} else {
				if (standaloneWindowOpen) {
					MailComposeController.setExternalForm(true);
					Stage stage = FormManager.getInstance().createPopupStage("formulareL/PostfachNeueNachricht", false, StageStyle.DECORATED);
					FormManager.getInstance().centerStage(stage);
					FormManager.getInstance().closeWindowOf(form);
				} else {
					FormManager.getInstance().showForm("formulareL/PostfachNeueNachricht");
				}
			}
		} else {
			DialogHelper.showWarning(LocalizedStrings.getHintLabel(), "", LocalizedStrings.systemMessageReplyMessage());
		}
	}

	@FXML
	private void loeschen(ActionEvent event) {
		// The selected index is -1 when nothing is selected, which deleteEmail ignores.
		deleteEmail(tabelle.getSelectionModel().getSelectedItem(), tabelle.getSelectionModel().getSelectedIndex());
	}

	/**
	 * Only a negative index stops the deletion; row delete buttons pass 0. The form stays disabled
	 * until the reload in emailsAbrufen finishes.
	 */
	private void deleteEmail(EmailPreview emailVorschau, int index) {
		if (index > -1) {
			form.setDisable(true);
			new Thread(() -> {
				// The server call is chosen by game mode here, not by leitstellenMode as in
				// loading.
				if (SessionState.getGameMode() == SessionState.MODE_CONTROL_CENTRE) {
					bbsService.lemailLoeschen(SessionState.getRemoteDeviceId(), emailVorschau.getId());
				} else {
					bbsService.emailLoeschen(SessionState.getDeviceId(), emailVorschau.getId());
				}
				Platform.runLater(() -> emailsAbrufen());
			}).start();
		}
	}

	public static void setLastForm(String aLetztesFormular) {
		lastForm = aLetztesFormular;
		// Also writes each new value to standard error.
		System.err.println(lastForm);
	}

	public static void setPrivateMailbox(boolean aPrivatesPostfach) {
		privateMailbox = aPrivatesPostfach;
	}

	public static boolean isPrivateMailbox() {
		return privateMailbox;
	}

	public static void setExternalWindow(boolean externesFenster) {
		externalWindow = externesFenster;
	}

	/**
	 * One table row built from an EmailDto. It is an inner class because it reads the controller's
	 * radio buttons and its buttons call the controller's reply and deleteEmail. Rows are created
	 * in emailsAbrufen's FX-thread block.
	 */
	public class EmailPreview implements Tabellenklasse {

		private long id;
		private String absender = "";
		private Label betreff;
		private Label zeit;
		private String absenderAccount, absenderBetrieb, empfaengerAccount, empfaengerBetrieb;
		private long absenderAccountId, absenderBetriebId, empfaengerAccountId, empfaengerBetriebId;
		private Button antworten = new Button("");
		private Button loeschen = new Button("");

		/**
		 * absender holds the sender in the inbox view and the recipient in the outbox view. A
		 * company and an account are shown on two lines ("X\nY"), collapsed to "X" when both are
		 * equal. Recipient companies starting with "#LID#" count as no company, and an empty
		 * result becomes the system label, which reply refuses.
		 */
		private EmailPreview(EmailDto emailDto) {
			this.id = emailDto.getId();
			if (radiobuttonPosteingang.isSelected()) {
				if (!emailDto.getAbsenderBetrieb().isEmpty()) {
					absender = emailDto.getAbsenderBetrieb() + "\n" + emailDto.getAbsenderAccount();
					if (emailDto.getAbsenderBetrieb().equals(emailDto.getAbsenderAccount())) {
						absender = emailDto.getAbsenderBetrieb();
					}
				} else {
					absender = emailDto.getAbsenderAccount();
				}
			} else {
				if (!emailDto.getEmpfaengerBetrieb().isEmpty() && !emailDto.getEmpfaengerBetrieb().startsWith("#LID#")) {
					absender = emailDto.getEmpfaengerBetrieb() + "\n" + emailDto.getEmpfaengerAccount();
					if (emailDto.getEmpfaengerBetrieb().equals(emailDto.getEmpfaengerAccount())) {
						absender = emailDto.getEmpfaengerBetrieb();
					}
				} else {
					absender = emailDto.getEmpfaengerAccount();
				}
			}
			if (absender.isEmpty()) {
				absender = LocalizedStrings.getSystemLabel();
			}
			// All raw address fields are kept no matter which view built the row, so reply can
			// swap them.
			absenderAccount = emailDto.getAbsenderAccount();
			absenderBetrieb = emailDto.getAbsenderBetrieb();
			absenderAccountId = emailDto.getAbsenderAccountId();
			absenderBetriebId = emailDto.getAbsenderBetriebId();
			empfaengerAccount = emailDto.getEmpfaengerAccount();
			empfaengerAccountId = emailDto.getEmpfaengerAccountId();
			empfaengerBetrieb = emailDto.getEmpfaengerBetrieb();
			empfaengerBetriebId = emailDto.getEmpfaengerBetriebId();
			betreff = new Label(emailDto.getBetreff());
			// Unseen mails get a bold 14 subject; answered ones get a localized prefix, for
			// example "(answered) Subject".
			if (!emailDto.isGesehenVonJemandem()) {
				betreff.setFont(Font.font("System", FontWeight.BOLD, 14));
			}
			if (emailDto.isBeantwortet()) {
				betreff.setText("(" + LocalizedStrings.getAnsweredLabel() + ") " + betreff.getText());
			}
			zeit = new Label(DateTimeUtils.formatDateTime(emailDto.getZeit()));
			// The raw timestamp as a string, read back through the label id for the time column.
			zeit.setId(String.valueOf(emailDto.getZeit()));
			FormManager.getInstance().loadLabeledImageSized(getAntworten(), "antworten-weiss", 20, 20, 48, 48);
			FormManager.getInstance().loadLabeledImageSized(getLoeschen(), "loeschen-weiss", 20, 20, 48, 48);
			getAntworten().getStyleClass().add("table-button");
			getLoeschen().getStyleClass().add("table-button");
			getAntworten().setOnAction(event -> reply(EmailPreview.this));
			// Index 0 only passes deleteEmail's check; the id to delete comes from this row.
			getLoeschen().setOnAction(event -> deleteEmail(EmailPreview.this, 0));
		}

		/**
		 * @return the absender
		 */
		public String getAbsender() {
			return absender;
		}

		/**
		 * @param absender the absender to set
		 */
		public void setAbsender(String absender) {
			this.absender = absender;
		}

		public Label getBetreff() {
			return betreff;
		}

		public void setBetreff(Label betreff) {
			this.betreff = betreff;
		}

		/**
		 * @return the zeit
		 */
		public Label getZeit() {
			return zeit;
		}

		/**
		 * @param zeit the zeit to set
		 */
		public void setZeit(Label zeit) {
			this.zeit = zeit;
		}

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getAbsenderAccount() {
			return absenderAccount;
		}

		public void setAbsenderAccount(String absenderAccount) {
			this.absenderAccount = absenderAccount;
		}

		public String getAbsenderBetrieb() {
			return absenderBetrieb;
		}

		public void setAbsenderBetrieb(String absenderBetrieb) {
			this.absenderBetrieb = absenderBetrieb;
		}

		public long getAbsenderAccountId() {
			return absenderAccountId;
		}

		public void setAbsenderAccountId(long absenderAccountId) {
			this.absenderAccountId = absenderAccountId;
		}

		public long getAbsenderBetriebId() {
			return absenderBetriebId;
		}

		public void setAbsenderBetriebId(long absenderBetriebId) {
			this.absenderBetriebId = absenderBetriebId;
		}

		/**
		 * Returned to the reply column; its action was bound in the constructor.
		 */
		public Button getAntworten() {
			return antworten;
		}

		public void setAntworten(Button antworten) {
			this.antworten = antworten;
		}

		/**
		 * Returned to the delete column; its action was bound in the constructor.
		 */
		public Button getLoeschen() {
			return loeschen;
		}

		public void setLoeschen(Button loeschen) {
			this.loeschen = loeschen;
		}

		public String getEmpfaengerAccount() {
			return empfaengerAccount;
		}

		public void setEmpfaengerAccount(String empfaengerAccount) {
			this.empfaengerAccount = empfaengerAccount;
		}

		public long getEmpfaengerAccountId() {
			return empfaengerAccountId;
		}

		public void setEmpfaengerAccountId(long empfaengerAccountId) {
			this.empfaengerAccountId = empfaengerAccountId;
		}

		public String getEmpfaengerBetrieb() {
			return empfaengerBetrieb;
		}

		public void setEmpfaengerBetrieb(String empfaengerBetrieb) {
			this.empfaengerBetrieb = empfaengerBetrieb;
		}

		public long getEmpfaengerBetriebId() {
			return empfaengerBetriebId;
		}

		public void setEmpfaengerBetriebId(long empfaengerBetriebId) {
			this.empfaengerBetriebId = empfaengerBetriebId;
		}
	}
}
