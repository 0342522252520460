/*
 * Shows and edits one employee's rights as checkboxes, each tied to a numeric byte code.
 * initialize styles and shows the form, sets texts via applyTexts, then calls loadRights.
 * loadRights fetches the employee's codes on a worker thread and, back on the JavaFX thread, ticks
 * the checkbox of each code present and disables those the current user may not grant. speichern
 * collects the codes of all ticked checkboxes and sends them to the server on another worker
 * thread. The static mitarbeiterId, set by setMitarbeiterId before the form loads, picks the
 * employee; each Alle or Keine handler ticks or clears one group's enabled checkboxes and saves
 * the whole form.
 */
package app.disposition;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;

import app.text.LocalizedStrings;
import event.InfoButtonHandler;
import beldeno.DialogHelper;
import beldeno.FormManager;
import system.BbsMain;
import system.BusSimulatorUtils;
import system.Rights;
import system.SessionState;
import rallevel.Betriebsverhaeltnis;

public class PersonalRightsController implements Initializable {

    /**
     * Id of the employee whose rights are shown. It is static, so one value is shared by every
     * instance, and it must be set through setMitarbeiterId before the form loads because
     * loadRights and speichern both read it. It starts at -1 and keeps the last value set, so
     * opening the form again without a new call edits the same employee.
     */
    private static long mitarbeiterId = -1;
    @FXML
    private Label labelPersonal;
    /**
     * Carries code 1, the right to manage rights. Unlike every other checkbox, it is enabled only
     * when the current user is found to be the company owner, not through Rights.hasRight.
     */
    @FXML
    private CheckBox checkboxRechte;
    @FXML
    private Label labelRechte;
    @FXML
    private CheckBox checkboxPersonal;
    @FXML
    private CheckBox checkboxBewerbungen;
    @FXML
    private Label labelBewerbungen;
    @FXML
    private CheckBox checkboxBezeichnung;
    @FXML
    private CheckBox checkboxBonuszahlung;
    @FXML
    private CheckBox checkboxMitarbeiter;
    @FXML
    private CheckBox checkboxNotizen;
    @FXML
    private Label labelFinanzen;
    @FXML
    private CheckBox checkboxFinanzen;
    @FXML
    private CheckBox checkboxRechnungen;
    @FXML
    private CheckBox checkboxKreditangebote;
    @FXML
    private CheckBox checkboxKrediteAnnehmen;
    @FXML
    private CheckBox checkboxKrediteZurueckzahlen;
    @FXML
    private CheckBox checkboxVersicherungAbschliessen;
    @FXML
    private CheckBox checkboxVersicherungKuendigen;
    @FXML
    private CheckBox checkboxSteuererklaerung;
    @FXML
    private CheckBox checkboxSteuerruecklagen;
    @FXML
    private Label labelSteuerruecklagen;
    @FXML
    private Label labelFuhrpark;
    @FXML
    private CheckBox checkboxDepotKaufen;
    @FXML
    private CheckBox checkboxDepotUmbenennen;
    @FXML
    private CheckBox checkboxPrivatenBusKaufen;
    @FXML
    private CheckBox checkboxBusseKaufen;
    @FXML
    private CheckBox checkboxBusseMieten;
    @FXML
    private CheckBox checkboxBusseVerkaufen;
    @FXML
    private CheckBox checkboxKennzeichen;
    @FXML
    private CheckBox checkboxRepaints;
    @FXML
    private CheckBox checkboxBusseTanken;
    @FXML
    private CheckBox checkboxBusraten;
    @FXML
    private CheckBox checkboxBusseWerkstatt;
    @FXML
    private CheckBox checkboxStellplatz;
    @FXML
    private Label labelWartung;
    @FXML
    private CheckBox checkboxReifenwechsel;
    @FXML
    private Label labelReifenwechsel;
    @FXML
    private CheckBox checkboxOelwechsel;
    @FXML
    private Label labelOelwechsel;
    @FXML
    private CheckBox checkboxKeilriemenwechsel;
    @FXML
    private Label labelKeilriemenwechsel;
    @FXML
    private CheckBox checkboxHauptuntersuchung;
    @FXML
    private CheckBox checkboxReparatur;
    @FXML
    private CheckBox checkboxBusNotizen;
    @FXML
    private Label labelReparatur;
    @FXML
    private Label labelDienstplaene;
    @FXML
    private CheckBox checkboxDispositionSehen;
    @FXML
    private CheckBox checkboxDispositionBearbeiten;
    @FXML
    private Label labelKarten;
    @FXML
    private CheckBox checkboxKartenKaufen;
    @FXML
    private Label labelPostfach;
    @FXML
    private CheckBox checkboxPostfach;
    @FXML
    private CheckBox checkboxRundnachrichten;
    @FXML
    private Label labelStatistiken;
    @FXML
    private CheckBox checkboxStatistiken;
    @FXML
    private Label labelBetriebseinstellungen;
    @FXML
    private CheckBox checkboxName;
    @FXML
    private CheckBox checkboxLohnabgabe;
    @FXML
    private CheckBox checkboxReparaturanteil;
    @FXML
    private CheckBox checkboxVerbindung;
    @FXML
    private CheckBox checkboxZeitverschiebung;
    @FXML
    private CheckBox checkboxBetriebsbeschreibung;
    @FXML
    private CheckBox checkboxBetriebsart;
    @FXML
    private Label labelBetriebsart;
    @FXML
    private CheckBox checkboxBewerbungslink;
    @FXML
    private Label labelBewerbungslink;
    @FXML
    private CheckBox checkboxLogo;
    @FXML
    private CheckBox checkboxBlacklistSehen;
    @FXML
    private CheckBox checkboxBlacklistBearbeiten;
    /**
     * Root pane of the form: initialize attaches the escape key filter to it, casts it to Pane to
     * style its nodes, and shows it.
     */
    @FXML
    private AnchorPane form;
    @FXML
    private Label labelFinanzenSehen;
    /**
     * Disabled at the start of loadRights and enabled again only after every checkbox has been
     * filled, so its contents can't be used while rights are loading; on the owner, null and error
     * paths it stays disabled.
     */
    @FXML
    private HBox hbox;
    @FXML
    private Button buttonPersonalAlle;
    @FXML
    private Button buttonPersonalKeine;
    @FXML
    private Button buttonFinanzenAlle;
    @FXML
    private Button buttonFinanzenKeine;
    @FXML
    private Button buttonFuhrparkAlle;
    @FXML
    private Button buttonFuhrparkKeine;
    @FXML
    private Button buttonWartungAlle;
    @FXML
    private Button buttonWartungKeine;
    @FXML
    private Button buttonBetriebseinstellungenAlle;
    @FXML
    private Button buttonBetriebseinstellungenKeine;
    @FXML
    private CheckBox checkboxBewerbungsnachrichten;
    @FXML
    private Label labelBewerbungsnachrichten;
    @FXML
    private CheckBox checkboxBenoetigterRang;
    @FXML
    private CheckBox checkboxFortbildungen;
    @FXML
    private CheckBox checkboxKartenVerlaengern;
    @FXML
    private CheckBox checkboxSchwarzesBrett;
    @FXML
    private CheckBox checkboxLss;
    @FXML
    private Label labelLss;
    /**
     * Holds the bus notes option; applyTexts shows it only for premium sessions, while speichern
     * reads checkboxBusNotizen either way.
     */
    @FXML
    private HBox hboxBusNotizen;
    /**
     * Info button beside the private bus option; initialize gives it an image and an
     * InfoButtonHandler, and applyTexts clears its caption.
     */
    @FXML
    private Button buttonInfoPrivateBusse;

    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {

        // The escape handler built for MENU_ROLE is added as a key filter on the form root, so it
        // sees key events before the form's own controls handle them.
        FormManager.getInstance().setKeyFilter(BusSimulatorUtils.createEscapeHandler(BusSimulatorUtils.MENU_ROLE), form);
        BbsMain.styleNodes((Pane) form);
        // The same id string is later passed to FormManager.showForm when loadRights leaves this
        // form after an owner or a null rights result.
        BbsMain.showForm(form, LocalizedStrings.manageRightsLabel(), "multiplayer.chef/Personal");
        // Loads the blue info image onto the button; the handler created next ties the private bus
        // message to that same button.
        FormManager.getInstance().loadLabeledImageSized(buttonInfoPrivateBusse, "info-blue", 32, 32, 48, 48);
        new InfoButtonHandler(buttonInfoPrivateBusse, LocalizedStrings.privateBusInfoMessage());
        // Texts are set before loadRights starts, and loadRights only launches a worker thread;
        // checkbox states arrive later through Platform.runLater, so the form first shows the FXML
        // defaults with hbox disabled.
        applyTexts();
        loadRights();
    }

    /**
     * Sets every label, checkbox and button caption from LocalizedStrings and shows or hides
     * controls by session flags. It reads no rights data, so it can run before loadRights has any.
     */
    private void applyTexts() {
        labelLss.setText(LocalizedStrings.getSimulatorTitle());
        checkboxLss.setText(LocalizedStrings.getControlCenterEventsLabel());

        labelPersonal.setText(LocalizedStrings.staff());
        checkboxRechte.setText(LocalizedStrings.manageRightsButton());
        // Hint labels beside a checkbox wrap their text in parentheses, here and in the other
        // bracketed label lines of this method.
        labelRechte.setText("(" + LocalizedStrings.editOtherPermissionsHint() + ")");
        checkboxPersonal.setText(LocalizedStrings.viewStaffLabel());
        // labelPersonal is assigned twice in this method; this bracketed text is the one the label
        // keeps, because it is set after the heading text.
        labelPersonal.setText("(" + LocalizedStrings.allEmployeeDataLabel() + ")");
        checkboxBewerbungen.setText(LocalizedStrings.processApplicationsLabel());
        labelBewerbungen.setText("(" + LocalizedStrings.privateCompanyOnlyNote() + ")");
        checkboxBezeichnung.setText(LocalizedStrings.editEmployeeTitle());
        checkboxBonuszahlung.setText(LocalizedStrings.executeBonusPayment());
        checkboxMitarbeiter.setText(LocalizedStrings.getDismissEmployeeLabel());
        checkboxNotizen.setText(LocalizedStrings.editEmployeeNotes());
        checkboxFortbildungen.setText(LocalizedStrings.getTrainEmployeesLabel());

        labelFinanzen.setText(LocalizedStrings.financesLabel());
        checkboxFinanzen.setText(LocalizedStrings.viewFinances());
        // Builds one bracketed list from five localized terms joined by comma and space, for
        // example "(A, B, C, D, E)" for terms A to E.
        labelFinanzenSehen.setText("(" + LocalizedStrings.accountStatements() + ", " + LocalizedStrings.billsLabel() + ", " + LocalizedStrings.creditsLabel() + ", " + LocalizedStrings.getInsurancesText() + ", " + LocalizedStrings.taxDeclarationsLabel() + ")");
        checkboxRechnungen.setText(LocalizedStrings.payBills());
        checkboxKreditangebote.setText(LocalizedStrings.requestCreditOffersLabel());
        checkboxKrediteAnnehmen.setText(LocalizedStrings.acceptLoans());
        checkboxKrediteZurueckzahlen.setText(LocalizedStrings.getPayBackLoansText());
        checkboxVersicherungAbschliessen.setText(LocalizedStrings.getCloseInsuranceText());
        checkboxVersicherungKuendigen.setText(LocalizedStrings.getTerminateInsuranceText());
        checkboxSteuererklaerung.setText(LocalizedStrings.getSubmitLabel());
        checkboxSteuerruecklagen.setText(LocalizedStrings.getChangeTaxReserves());
        labelSteuerruecklagen.setText("(" + LocalizedStrings.askTaxReservePercent() + ")");

        labelFuhrpark.setText(LocalizedStrings.depotLabel());
        checkboxDepotKaufen.setText(LocalizedStrings.buyDepot());
        checkboxDepotUmbenennen.setText(LocalizedStrings.renameDepot());
        checkboxPrivatenBusKaufen.setText(LocalizedStrings.buyPrivateBusLabel());
        checkboxBusseKaufen.setText(LocalizedStrings.getBuyBusesText());
        checkboxBusseMieten.setText(LocalizedStrings.rentBusesLabel());
        checkboxBusseVerkaufen.setText(LocalizedStrings.sellBusesLabel());
        checkboxKennzeichen.setText(LocalizedStrings.changeBusLicensePlate());
        checkboxRepaints.setText(LocalizedStrings.changeBusRepaint());
        checkboxBusseTanken.setText(LocalizedStrings.getRefuelBusesText());
        checkboxBusraten.setText(LocalizedStrings.repayBusRates());
        checkboxBusseWerkstatt.setText(LocalizedStrings.getTakeBusesToGarageText());
        checkboxStellplatz.setText(LocalizedStrings.changeBusParkingPositionsLabel());
        checkboxBusNotizen.setText(LocalizedStrings.getEditBusNotesTitle());

        labelWartung.setText(LocalizedStrings.getMaintenanceLabel());
        checkboxReifenwechsel.setText(LocalizedStrings.getReplaceTiresByThirdParty());
        // The same external mechanic suffix is reused for the tire, oil, belt and repair labels.
        labelReifenwechsel.setText("(" + LocalizedStrings.externalMechanicSuffix() + ")");
        checkboxOelwechsel.setText(LocalizedStrings.oilChangeByThirdPartyTitle());
        labelOelwechsel.setText("(" + LocalizedStrings.externalMechanicSuffix() + ")");
        checkboxKeilriemenwechsel.setText(LocalizedStrings.beltChangeByThirdPartyTitle());
        labelKeilriemenwechsel.setText("(" + LocalizedStrings.externalMechanicSuffix() + ")");
        checkboxHauptuntersuchung.setText(LocalizedStrings.getThirdPartyInspectionLabel());
        checkboxReparatur.setText(LocalizedStrings.executeRepair());
        labelReparatur.setText("(" + LocalizedStrings.externalMechanicSuffix() + ")");

        labelDienstplaene.setText(LocalizedStrings.rosters());
        checkboxDispositionSehen.setText(LocalizedStrings.getViewDispositionLabel());
        checkboxDispositionBearbeiten.setText(LocalizedStrings.getEditDispositionLabel());

        labelKarten.setText(LocalizedStrings.mapConcessionsLabel());
        checkboxKartenKaufen.setText(LocalizedStrings.buyConcessionsLabel());
        checkboxKartenVerlaengern.setText(LocalizedStrings.extendConcessionsLabel());

        labelPostfach.setText(LocalizedStrings.mailboxLabel());
        checkboxPostfach.setText(LocalizedStrings.companyInboxAccess());
        checkboxRundnachrichten.setText(LocalizedStrings.getSendRoundMailsLabel());
        checkboxSchwarzesBrett.setText(LocalizedStrings.noticeBoardAccessLabel());

        labelStatistiken.setText(LocalizedStrings.getStatisticsLabel());
        checkboxStatistiken.setText(LocalizedStrings.getViewStatisticsLabel());

        labelBetriebseinstellungen.setText(LocalizedStrings.companySettingsLabel());
        checkboxName.setText(LocalizedStrings.changeCompanyNameText());
        checkboxLohnabgabe.setText(LocalizedStrings.changeWageLevyText());
        checkboxReparaturanteil.setText(LocalizedStrings.getChangeRepairShareLabel());
        checkboxVerbindung.setText(LocalizedStrings.getChangeCompanyLinkLabel());
        checkboxZeitverschiebung.setText(LocalizedStrings.getTimeShiftLabel());
        checkboxBetriebsbeschreibung.setText(LocalizedStrings.getChangeDescriptionLabel());
        checkboxBetriebsart.setText(LocalizedStrings.getChangeOperatingModeLabel());
        // Joins the private and public labels with " / " inside one pair of parentheses.
        labelBetriebsart.setText("(" + LocalizedStrings.getPrivateLabel() + " / " + LocalizedStrings.getPublicLabel() + ")");
        checkboxBenoetigterRang.setText(LocalizedStrings.getChangeRequiredRankLabel());
        checkboxBewerbungslink.setText(LocalizedStrings.changeApplicationHints());
        labelBewerbungslink.setText("(" + LocalizedStrings.privateCompanyOnlyNote() + ")");
        checkboxBewerbungsnachrichten.setText(LocalizedStrings.changeApplicationMessages());
        labelBewerbungsnachrichten.setText("(" + LocalizedStrings.getSentAutomaticallyText() + ")");
        checkboxLogo.setText(LocalizedStrings.changeCompanyLogoLabel());
        checkboxBlacklistSehen.setText(LocalizedStrings.viewBlacklistLabel());
        checkboxBlacklistBearbeiten.setText(LocalizedStrings.editBlacklistLabel());

        // All five Alle buttons share one select-all caption and all five Keine buttons share one
        // clear caption; the FXML handler each one calls tells them apart, not the text.
        buttonBetriebseinstellungenAlle.setText(LocalizedStrings.getSelectAllLabel());
        buttonBetriebseinstellungenKeine.setText(LocalizedStrings.getClearSelectionLabel());
        buttonFinanzenAlle.setText(LocalizedStrings.getSelectAllLabel());
        buttonFinanzenKeine.setText(LocalizedStrings.getClearSelectionLabel());
        buttonFuhrparkAlle.setText(LocalizedStrings.getSelectAllLabel());
        buttonFuhrparkKeine.setText(LocalizedStrings.getClearSelectionLabel());
        buttonPersonalAlle.setText(LocalizedStrings.getSelectAllLabel());
        buttonPersonalKeine.setText(LocalizedStrings.getClearSelectionLabel());
        buttonWartungAlle.setText(LocalizedStrings.getSelectAllLabel());
        buttonWartungKeine.setText(LocalizedStrings.getClearSelectionLabel());
        // When SessionState.hasPsmsSupport() is true, all ten group buttons are hidden, matching
        // loadRights, which disables every checkbox in that case.
        buttonBetriebseinstellungenAlle.setVisible(!SessionState.hasPsmsSupport());
        buttonBetriebseinstellungenKeine.setVisible(!SessionState.hasPsmsSupport());
        buttonFinanzenAlle.setVisible(!SessionState.hasPsmsSupport());
        buttonFinanzenKeine.setVisible(!SessionState.hasPsmsSupport());
        buttonFuhrparkAlle.setVisible(!SessionState.hasPsmsSupport());
        buttonFuhrparkKeine.setVisible(!SessionState.hasPsmsSupport());
        buttonPersonalAlle.setVisible(!SessionState.hasPsmsSupport());
        buttonPersonalKeine.setVisible(!SessionState.hasPsmsSupport());
        buttonWartungAlle.setVisible(!SessionState.hasPsmsSupport());
        buttonWartungKeine.setVisible(!SessionState.hasPsmsSupport());
        // The bus notes box is shown only when the session has premium.
        hboxBusNotizen.setVisible(SessionState.hasPremium());
        buttonInfoPrivateBusse.setText("");
    }

    /**
     * Lädt die Rechte
     */
    private void loadRights() {
        // Disabled before the worker thread starts, so the controls in hbox can't act on checkbox
        // states that haven't been loaded yet; only the full success path below enables it again.
        hbox.setDisable(true);
        // The three server calls run on a plain worker thread so the JavaFX thread stays free.
        // They run one after another, and an exception in any of them skips the UI update
        // entirely.
        new Thread(() -> {
            try {
                // Fetches the rights of the employee in mitarbeiterId as a list of byte codes for
                // the current company and device; a null result is handled inside runLater, not
                // here.
                final List<Byte> rechte = BbsMain.getActiveBbs().getRechte(mitarbeiterId, SessionState.getCompanyId(), SessionState.getDeviceId());
                // Refreshes the chief company in SessionState. This must come before the ownership
                // loop below, which compares against getChiefCompany().getName().
                SessionState.setChiefCompany(BbsMain.getActiveBbs().getBetriebDTOFuerChef(SessionState.getDeviceId(), SessionState.getCompanyId()));
                // Lists the current device's company relations, used only to decide whether the
                // current user owns this company.
                final List<Betriebsverhaeltnis> betriebsverhaeltnisse = BbsMain.getActiveBbs().getBetriebsverhaeltnisse(SessionState.getDeviceId());
                // All checkbox and dialog work is handed to the JavaFX application thread, because
                // controls may only be changed there; the lists are captured by this lambda, hence
                // final.
                Platform.runLater(() -> {
                    // A null rights list takes the else branch, while an empty list passes the
                    // owner check below and leaves every checkbox unticked.
                    if (rechte != null) {
                        // a negative first entry marks the company owner, whose rights cannot be edited
                        if (rechte.size() > 0 && rechte.get(0) < 0) {
                            // The owner case shows an info dialog when hasPsmsSupport() is true
                            // and an error dialog otherwise; both then leave this form.
                            if (SessionState.hasPsmsSupport())
                                DialogHelper.showInfo(LocalizedStrings.getHintLabel(), "", "Dieser Spieler ist Betriebsinhaber und hat alle Rechte.");
                            else
                                DialogHelper.showError(LocalizedStrings.getErrorTitle(), "", LocalizedStrings.getOwnerPermissionChangeMessage());
                            // Switches away without enabling hbox, and the return skips all
                            // checkbox setup.
                            FormManager.getInstance().showForm("multiplayer.chef/Personal");
                            return;
                        }

                        // Set when any relation names the chief company and has the designation
                        // "Betriebsinhaber". The loop has no break, so one match anywhere is
                        // enough and duplicates change nothing.
                        boolean istInhaber = false;
                        for (final Betriebsverhaeltnis betriebsverhaeltnis : betriebsverhaeltnisse) {
                            if (betriebsverhaeltnis.getBetriebsname().equals(SessionState.getChiefCompany().getName()) && betriebsverhaeltnis.getBezeichnung().equals("Betriebsinhaber"))
                                istInhaber = true;
                        }

                        // Each right follows the same two steps: setDisable when the current user
                        // lacks the code per Rights.hasRight or hasPsmsSupport() is true, then
                        // setSelected when the employee's list contains it. Example: with list [2,
                        // 80], if the user holds 80, checkboxLss is enabled and ticked. If the
                        // user lacks 80, it is still ticked but disabled, so it can't be changed
                        // yet is saved as shown.
                        checkboxLss.setDisable(!Rights.hasRight((byte) 80) || SessionState.hasPsmsSupport());
                        // The (byte) cast matters: rechte holds Byte objects, and contains((byte)
                        // 80) boxes to a Byte that equals the entries, while a plain 80 would box
                        // to an Integer and never match.
                        checkboxLss.setSelected(rechte.contains((byte) 80));
                        // Unlike the rest, this is gated by istInhaber instead of
                        // Rights.hasRight((byte) 1).
                        checkboxRechte.setDisable(!istInhaber || SessionState.hasPsmsSupport());
                        checkboxPersonal.setDisable(!Rights.hasRight((byte) 2) || SessionState.hasPsmsSupport());
                        checkboxBewerbungen.setDisable(!Rights.hasRight((byte) 3) || SessionState.hasPsmsSupport());
                        checkboxBezeichnung.setDisable(!Rights.hasRight((byte) 4) || SessionState.hasPsmsSupport());
                        checkboxBonuszahlung.setDisable(!Rights.hasRight((byte) 5) || SessionState.hasPsmsSupport());
                        checkboxMitarbeiter.setDisable(!Rights.hasRight((byte) 6) || SessionState.hasPsmsSupport());
                        checkboxNotizen.setDisable(!Rights.hasRight((byte) 7) || SessionState.hasPsmsSupport());
                        checkboxFortbildungen.setDisable(!Rights.hasRight((byte) 8) || SessionState.hasPsmsSupport());

                        // Code 1 is still ticked from the employee's list, even though its enabled
                        // state came from ownership above.
                        checkboxRechte.setSelected(rechte.contains((byte) 1));
                        checkboxPersonal.setSelected(rechte.contains((byte) 2));
                        checkboxBewerbungen.setSelected(rechte.contains((byte) 3));
                        checkboxBezeichnung.setSelected(rechte.contains((byte) 4));
                        checkboxBonuszahlung.setSelected(rechte.contains((byte) 5));
                        checkboxMitarbeiter.setSelected(rechte.contains((byte) 6));
                        checkboxNotizen.setSelected(rechte.contains((byte) 7));
                        checkboxFortbildungen.setSelected(rechte.contains((byte) 8));


                        // Finance group: codes 10 to 18, one per checkbox in order.
                        checkboxFinanzen.setDisable(!Rights.hasRight((byte) 10) || SessionState.hasPsmsSupport());
                        checkboxRechnungen.setDisable(!Rights.hasRight((byte) 11) || SessionState.hasPsmsSupport());
                        checkboxKreditangebote.setDisable(!Rights.hasRight((byte) 12) || SessionState.hasPsmsSupport());
                        checkboxKrediteAnnehmen.setDisable(!Rights.hasRight((byte) 13) || SessionState.hasPsmsSupport());
                        checkboxKrediteZurueckzahlen.setDisable(!Rights.hasRight((byte) 14) || SessionState.hasPsmsSupport());
                        checkboxVersicherungAbschliessen.setDisable(!Rights.hasRight((byte) 15) || SessionState.hasPsmsSupport());
                        checkboxVersicherungKuendigen.setDisable(!Rights.hasRight((byte) 16) || SessionState.hasPsmsSupport());
                        checkboxSteuererklaerung.setDisable(!Rights.hasRight((byte) 17) || SessionState.hasPsmsSupport());
                        checkboxSteuerruecklagen.setDisable(!Rights.hasRight((byte) 18) || SessionState.hasPsmsSupport());

                        // Ticks mirror the codes the employee holds, whether or not the box was
                        // just disabled.
                        checkboxFinanzen.setSelected(rechte.contains((byte) 10));
                        checkboxRechnungen.setSelected(rechte.contains((byte) 11));
                        checkboxKreditangebote.setSelected(rechte.contains((byte) 12));
                        checkboxKrediteAnnehmen.setSelected(rechte.contains((byte) 13));
                        checkboxKrediteZurueckzahlen.setSelected(rechte.contains((byte) 14));
                        checkboxVersicherungAbschliessen.setSelected(rechte.contains((byte) 15));
                        checkboxVersicherungKuendigen.setSelected(rechte.contains((byte) 16));
                        checkboxSteuererklaerung.setSelected(rechte.contains((byte) 17));
                        checkboxSteuerruecklagen.setSelected(rechte.contains((byte) 18));

                        // Depot and bus group: codes 20 to 29 plus 35, 36 and 37, which sit among
                        // them in the form but are numbered apart.
                        checkboxDepotKaufen.setDisable(!Rights.hasRight((byte) 20) || SessionState.hasPsmsSupport());
                        checkboxDepotUmbenennen.setDisable(!Rights.hasRight((byte) 21) || SessionState.hasPsmsSupport());
                        // The private bus checkbox is gated by 37 though it sits between the codes
                        // 21 and 22.
                        checkboxPrivatenBusKaufen.setDisable(!Rights.hasRight((byte) 37) || SessionState.hasPsmsSupport());
                        checkboxBusseKaufen.setDisable(!Rights.hasRight((byte) 22) || SessionState.hasPsmsSupport());
                        checkboxBusseMieten.setDisable(!Rights.hasRight((byte) 36) || SessionState.hasPsmsSupport());
                        checkboxBusseVerkaufen.setDisable(!Rights.hasRight((byte) 23) || SessionState.hasPsmsSupport());
                        checkboxKennzeichen.setDisable(!Rights.hasRight((byte) 24) || SessionState.hasPsmsSupport());
                        checkboxRepaints.setDisable(!Rights.hasRight((byte) 25) || SessionState.hasPsmsSupport());
                        checkboxBusseTanken.setDisable(!Rights.hasRight((byte) 26) || SessionState.hasPsmsSupport());
                        checkboxBusraten.setDisable(!Rights.hasRight((byte) 27) || SessionState.hasPsmsSupport());
                        checkboxBusseWerkstatt.setDisable(!Rights.hasRight((byte) 28) || SessionState.hasPsmsSupport());
                        checkboxStellplatz.setDisable(!Rights.hasRight((byte) 29) || SessionState.hasPsmsSupport());
                        checkboxBusNotizen.setDisable(!Rights.hasRight((byte) 35) || SessionState.hasPsmsSupport());

                        checkboxDepotKaufen.setSelected(rechte.contains((byte) 20));
                        checkboxDepotUmbenennen.setSelected(rechte.contains((byte) 21));
                        checkboxPrivatenBusKaufen.setSelected(rechte.contains((byte) 37));
                        checkboxBusseKaufen.setSelected(rechte.contains((byte) 22));
                        checkboxBusseMieten.setSelected(rechte.contains((byte) 36));
                        checkboxBusseVerkaufen.setSelected(rechte.contains((byte) 23));
                        checkboxKennzeichen.setSelected(rechte.contains((byte) 24));
                        checkboxRepaints.setSelected(rechte.contains((byte) 25));
                        checkboxBusseTanken.setSelected(rechte.contains((byte) 26));
                        checkboxBusraten.setSelected(rechte.contains((byte) 27));
                        checkboxBusseWerkstatt.setSelected(rechte.contains((byte) 28));
                        checkboxStellplatz.setSelected(rechte.contains((byte) 29));
                        checkboxBusNotizen.setSelected(rechte.contains((byte) 35));

                        // Maintenance group: codes 30 to 34.
                        checkboxReifenwechsel.setDisable(!Rights.hasRight((byte) 30) || SessionState.hasPsmsSupport());
                        checkboxOelwechsel.setDisable(!Rights.hasRight((byte) 31) || SessionState.hasPsmsSupport());
                        checkboxKeilriemenwechsel.setDisable(!Rights.hasRight((byte) 32) || SessionState.hasPsmsSupport());
                        checkboxHauptuntersuchung.setDisable(!Rights.hasRight((byte) 33) || SessionState.hasPsmsSupport());
                        checkboxReparatur.setDisable(!Rights.hasRight((byte) 34) || SessionState.hasPsmsSupport());

                        checkboxReifenwechsel.setSelected(rechte.contains((byte) 30));
                        checkboxOelwechsel.setSelected(rechte.contains((byte) 31));
                        checkboxKeilriemenwechsel.setSelected(rechte.contains((byte) 32));
                        checkboxHauptuntersuchung.setSelected(rechte.contains((byte) 33));
                        checkboxReparatur.setSelected(rechte.contains((byte) 34));

                        // Disposition pair: codes 40 and 41.
                        checkboxDispositionSehen.setDisable(!Rights.hasRight((byte) 40) || SessionState.hasPsmsSupport());
                        checkboxDispositionBearbeiten.setDisable(!Rights.hasRight((byte) 41) || SessionState.hasPsmsSupport());

                        checkboxDispositionSehen.setSelected(rechte.contains((byte) 40));
                        checkboxDispositionBearbeiten.setSelected(rechte.contains((byte) 41));

                        // Concessions use 45 and 47; no checkbox in this form uses 46.
                        checkboxKartenKaufen.setDisable(!Rights.hasRight((byte) 45) || SessionState.hasPsmsSupport());
                        checkboxKartenVerlaengern.setDisable(!Rights.hasRight((byte) 47) || SessionState.hasPsmsSupport());

                        checkboxKartenKaufen.setSelected(rechte.contains((byte) 45));
                        checkboxKartenVerlaengern.setSelected(rechte.contains((byte) 47));

                        // Mailbox codes 50 to 52 follow the same pattern, as does statistics code
                        // 55 below.
                        checkboxPostfach.setDisable(!Rights.hasRight((byte) 50) || SessionState.hasPsmsSupport());
                        checkboxRundnachrichten.setDisable(!Rights.hasRight((byte) 51) || SessionState.hasPsmsSupport());
                        checkboxSchwarzesBrett.setDisable(!Rights.hasRight((byte) 52) || SessionState.hasPsmsSupport());

                        checkboxPostfach.setSelected(rechte.contains((byte) 50));
                        checkboxRundnachrichten.setSelected(rechte.contains((byte) 51));
                        checkboxSchwarzesBrett.setSelected(rechte.contains((byte) 52));

                        checkboxStatistiken.setDisable(!Rights.hasRight((byte) 55) || SessionState.hasPsmsSupport());

                        checkboxStatistiken.setSelected(rechte.contains((byte) 55));

                        // Company settings use 60 to 72, but 72 and 71 are placed among the lower
                        // codes, so display order and code order differ in this group.
                        checkboxName.setDisable(!Rights.hasRight((byte) 60) || SessionState.hasPsmsSupport());
                        checkboxLohnabgabe.setDisable(!Rights.hasRight((byte) 61) || SessionState.hasPsmsSupport());
                        checkboxReparaturanteil.setDisable(!Rights.hasRight((byte) 62) || SessionState.hasPsmsSupport());
                        checkboxVerbindung.setDisable(!Rights.hasRight((byte) 63) || SessionState.hasPsmsSupport());
                        checkboxZeitverschiebung.setDisable(!Rights.hasRight((byte) 64) || SessionState.hasPsmsSupport());
                        checkboxBetriebsbeschreibung.setDisable(!Rights.hasRight((byte) 65) || SessionState.hasPsmsSupport());
                        checkboxBetriebsart.setDisable(!Rights.hasRight((byte) 66) || SessionState.hasPsmsSupport());
                        checkboxBenoetigterRang.setDisable(!Rights.hasRight((byte) 72) || SessionState.hasPsmsSupport());
                        checkboxBewerbungslink.setDisable(!Rights.hasRight((byte) 67) || SessionState.hasPsmsSupport());
                        checkboxBewerbungsnachrichten.setDisable(!Rights.hasRight((byte) 71) || SessionState.hasPsmsSupport());
                        checkboxLogo.setDisable(!Rights.hasRight((byte) 68) || SessionState.hasPsmsSupport());
                        checkboxBlacklistSehen.setDisable(!Rights.hasRight((byte) 69) || SessionState.hasPsmsSupport());
                        checkboxBlacklistBearbeiten.setDisable(!Rights.hasRight((byte) 70) || SessionState.hasPsmsSupport());

                        checkboxName.setSelected(rechte.contains((byte) 60));
                        checkboxLohnabgabe.setSelected(rechte.contains((byte) 61));
                        checkboxReparaturanteil.setSelected(rechte.contains((byte) 62));
                        checkboxVerbindung.setSelected(rechte.contains((byte) 63));
                        checkboxZeitverschiebung.setSelected(rechte.contains((byte) 64));
                        checkboxBetriebsbeschreibung.setSelected(rechte.contains((byte) 65));
                        checkboxBetriebsart.setSelected(rechte.contains((byte) 66));
                        checkboxBenoetigterRang.setSelected(rechte.contains((byte) 72));
                        checkboxBewerbungslink.setSelected(rechte.contains((byte) 67));
                        checkboxBewerbungsnachrichten.setSelected(rechte.contains((byte) 71));
                        checkboxLogo.setSelected(rechte.contains((byte) 68));
                        checkboxBlacklistSehen.setSelected(rechte.contains((byte) 69));
                        checkboxBlacklistBearbeiten.setSelected(rechte.contains((byte) 70));
                        // Reached only after every checkbox has its state; enabling hbox last
                        // keeps it blocked until then.
                        hbox.setDisable(false);
                    } else {
                        // Null rights: warns, then leaves the form the same way as the owner case,
                        // with hbox still disabled.
                        BbsMain.showWarningMessage();
                        FormManager.getInstance().showForm("multiplayer.chef/Personal");
                    }
                });
            } catch (Exception e) {
                // Any exception from the three server calls ends here. runLater was never
                // scheduled, so no checkbox is filled and hbox stays disabled.
                DialogHelper.showConnectionError();
            }
        }).start();
    }

    /**
     * Saves the form by building the list of codes of every ticked checkbox, read on the JavaFX
     * thread where the handler runs, and then sending it on a worker thread. The event is never
     * read, so the group handlers call this with null. Disabled checkboxes count too, so rights
     * the current user can't change are sent back as they were loaded.
     */
    @FXML
    private void speichern(ActionEvent event) {
        // Starts empty, so an empty list is sent if nothing is ticked. Codes are added in form
        // order, not sorted; for example, ticking only checkboxPrivatenBusKaufen and
        // checkboxBusseKaufen gives [37, 22].
        final List<Byte> rechte = new ArrayList<>();
        if (checkboxLss.isSelected())
            rechte.add((byte) 80);
        if (checkboxRechte.isSelected())
            rechte.add((byte) 1);
        if (checkboxPersonal.isSelected())
            rechte.add((byte) 2);
        if (checkboxBewerbungen.isSelected())
            rechte.add((byte) 3);
        if (checkboxBezeichnung.isSelected())
            rechte.add((byte) 4);
        if (checkboxBonuszahlung.isSelected())
            rechte.add((byte) 5);
        if (checkboxMitarbeiter.isSelected())
            rechte.add((byte) 6);
        if (checkboxNotizen.isSelected())
            rechte.add((byte) 7);
        if (checkboxFortbildungen.isSelected())
            rechte.add((byte) 8);
        if (checkboxFinanzen.isSelected())
            rechte.add((byte) 10);
        if (checkboxRechnungen.isSelected())
            rechte.add((byte) 11);
        if (checkboxKreditangebote.isSelected())
            rechte.add((byte) 12);
        if (checkboxKrediteAnnehmen.isSelected())
            rechte.add((byte) 13);
        if (checkboxKrediteZurueckzahlen.isSelected())
            rechte.add((byte) 14);
        if (checkboxVersicherungAbschliessen.isSelected())
            rechte.add((byte) 15);
        if (checkboxVersicherungKuendigen.isSelected())
            rechte.add((byte) 16);
        if (checkboxSteuererklaerung.isSelected())
            rechte.add((byte) 17);
        if (checkboxSteuerruecklagen.isSelected())
            rechte.add((byte) 18);
        if (checkboxDepotKaufen.isSelected())
            rechte.add((byte) 20);
        if (checkboxDepotUmbenennen.isSelected())
            rechte.add((byte) 21);
        // 37 and 36 are added amid the 20s, mirroring where their checkboxes sit in loadRights.
        if (checkboxPrivatenBusKaufen.isSelected())
            rechte.add((byte) 37);
        if (checkboxBusseKaufen.isSelected())
            rechte.add((byte) 22);
        if (checkboxBusseMieten.isSelected())
            rechte.add((byte) 36);
        if (checkboxBusseVerkaufen.isSelected())
            rechte.add((byte) 23);
        if (checkboxKennzeichen.isSelected())
            rechte.add((byte) 24);
        if (checkboxRepaints.isSelected())
            rechte.add((byte) 25);
        if (checkboxBusseTanken.isSelected())
            rechte.add((byte) 26);
        if (checkboxBusraten.isSelected())
            rechte.add((byte) 27);
        if (checkboxBusseWerkstatt.isSelected())
            rechte.add((byte) 28);
        if (checkboxStellplatz.isSelected())
            rechte.add((byte) 29);
        if (checkboxReifenwechsel.isSelected())
            rechte.add((byte) 30);
        if (checkboxOelwechsel.isSelected())
            rechte.add((byte) 31);
        if (checkboxKeilriemenwechsel.isSelected())
            rechte.add((byte) 32);
        if (checkboxHauptuntersuchung.isSelected())
            rechte.add((byte) 33);
        if (checkboxReparatur.isSelected())
            rechte.add((byte) 34);
        // Read whether or not hboxBusNotizen is visible, so the loaded value of code 35 is kept
        // when it is hidden.
        if (checkboxBusNotizen.isSelected())
            rechte.add((byte) 35);
        if (checkboxDispositionSehen.isSelected())
            rechte.add((byte) 40);
        if (checkboxDispositionBearbeiten.isSelected())
            rechte.add((byte) 41);
        if (checkboxKartenKaufen.isSelected())
            rechte.add((byte) 45);
        if (checkboxKartenVerlaengern.isSelected())
            rechte.add((byte) 47);
        if (checkboxPostfach.isSelected())
            rechte.add((byte) 50);
        if (checkboxRundnachrichten.isSelected())
            rechte.add((byte) 51);
        if (checkboxSchwarzesBrett.isSelected())
            rechte.add((byte) 52);
        if (checkboxStatistiken.isSelected())
            rechte.add((byte) 55);
        if (checkboxName.isSelected())
            rechte.add((byte) 60);
        if (checkboxLohnabgabe.isSelected())
            rechte.add((byte) 61);
        if (checkboxReparaturanteil.isSelected())
            rechte.add((byte) 62);
        if (checkboxVerbindung.isSelected())
            rechte.add((byte) 63);
        if (checkboxZeitverschiebung.isSelected())
            rechte.add((byte) 64);
        if (checkboxBetriebsbeschreibung.isSelected())
            rechte.add((byte) 65);
        if (checkboxBetriebsart.isSelected())
            rechte.add((byte) 66);
        // 72 comes before 67, and 71 before 68, the same order the checkboxes use in loadRights.
        if (checkboxBenoetigterRang.isSelected())
            rechte.add((byte) 72);
        if (checkboxBewerbungslink.isSelected())
            rechte.add((byte) 67);
        if (checkboxBewerbungsnachrichten.isSelected())
            rechte.add((byte) 71);
        if (checkboxLogo.isSelected())
            rechte.add((byte) 68);
        if (checkboxBlacklistSehen.isSelected())
            rechte.add((byte) 69);
        if (checkboxBlacklistBearbeiten.isSelected())
            rechte.add((byte) 70);
        // The list is complete before the thread starts, so the worker never reads a control.
        new Thread(() -> {
            try {
                // Sends the full set for mitarbeiterId, company and device. The call's result
                // isn't read, and nothing is shown on success.
                BbsMain.getActiveBbs().setRechte(mitarbeiterId, rechte, SessionState.getCompanyId(), SessionState.getDeviceId());
            } catch (Exception ex) {
                // Failures are logged at SEVERE with no message, then a connection error dialog is
                // shown; the checkboxes keep the user's edits.
                Logger.getLogger(PersonalRightsController.class.getName()).log(Level.SEVERE, null, ex);
                DialogHelper.showConnectionError();
            }
        }).start();
    }

    /**
     * Must run before the form is loaded; the value stays for later openings of the form until the
     * next call.
     */
    public static void setMitarbeiterId(final long mitarbeiterid) {
        mitarbeiterId = mitarbeiterid;
    }

    /**
     * Ticks each enabled checkbox of the staff group, codes 1 to 8, then saves at once; disabled
     * ones keep the state loadRights gave them. The Lss, disposition, concession, mailbox,
     * statistics and private bus checkboxes have no group handler in this class.
     */
    @FXML
    private void personalAlle(ActionEvent event) {
        // Each isDisable check keeps the button from ticking a right the current user couldn't
        // tick by hand.
        if (!checkboxRechte.isDisable())
            checkboxRechte.setSelected(true);
        if (!checkboxPersonal.isDisable())
            checkboxPersonal.setSelected(true);
        if (!checkboxBewerbungen.isDisable())
            checkboxBewerbungen.setSelected(true);
        if (!checkboxBezeichnung.isDisable())
            checkboxBezeichnung.setSelected(true);
        if (!checkboxBonuszahlung.isDisable())
            checkboxBonuszahlung.setSelected(true);
        if (!checkboxMitarbeiter.isDisable())
            checkboxMitarbeiter.setSelected(true);
        if (!checkboxNotizen.isDisable())
            checkboxNotizen.setSelected(true);
        if (!checkboxFortbildungen.isDisable())
            checkboxFortbildungen.setSelected(true);
        // Saves the whole form, not just this group, so other unsaved edits are sent too.
        speichern(null);
    }

    /**
     * Clears each enabled staff checkbox, then saves; disabled ones, such as checkboxRechte for a
     * non-owner, stay as loaded.
     */
    @FXML
    private void personalKeine(ActionEvent event) {
        if (!checkboxRechte.isDisable())
            checkboxRechte.setSelected(false);
        if (!checkboxPersonal.isDisable())
            checkboxPersonal.setSelected(false);
        if (!checkboxBewerbungen.isDisable())
            checkboxBewerbungen.setSelected(false);
        if (!checkboxBezeichnung.isDisable())
            checkboxBezeichnung.setSelected(false);
        if (!checkboxBonuszahlung.isDisable())
            checkboxBonuszahlung.setSelected(false);
        if (!checkboxMitarbeiter.isDisable())
            checkboxMitarbeiter.setSelected(false);
        if (!checkboxNotizen.isDisable())
            checkboxNotizen.setSelected(false);
        if (!checkboxFortbildungen.isDisable())
            checkboxFortbildungen.setSelected(false);
        speichern(null);
    }

    /**
     * Ticks the enabled finance checkboxes, codes 10 to 18, plus checkboxBusraten with code 27,
     * then saves the whole form.
     */
    @FXML
    private void finanzenAlle(ActionEvent event) {
        if (!checkboxFinanzen.isDisable())
            checkboxFinanzen.setSelected(true);
        if (!checkboxRechnungen.isDisable())
            checkboxRechnungen.setSelected(true);
        // checkboxBusraten belongs to the finance buttons here, and the depot and bus buttons
        // leave it alone.
        if (!checkboxBusraten.isDisable())
            checkboxBusraten.setSelected(true);
        if (!checkboxKreditangebote.isDisable())
            checkboxKreditangebote.setSelected(true);
        if (!checkboxKrediteAnnehmen.isDisable())
            checkboxKrediteAnnehmen.setSelected(true);
        if (!checkboxKrediteZurueckzahlen.isDisable())
            checkboxKrediteZurueckzahlen.setSelected(true);
        if (!checkboxVersicherungAbschliessen.isDisable())
            checkboxVersicherungAbschliessen.setSelected(true);
        if (!checkboxVersicherungKuendigen.isDisable())
            checkboxVersicherungKuendigen.setSelected(true);
        if (!checkboxSteuererklaerung.isDisable())
            checkboxSteuererklaerung.setSelected(true);
        if (!checkboxSteuerruecklagen.isDisable())
            checkboxSteuerruecklagen.setSelected(true);
        speichern(null);
    }

    /**
     * Clears the same ten checkboxes that finanzenAlle ticks, including checkboxBusraten, then
     * saves.
     */
    @FXML
    private void finanzenKeine(ActionEvent event) {
        if (!checkboxFinanzen.isDisable())
            checkboxFinanzen.setSelected(false);
        if (!checkboxRechnungen.isDisable())
            checkboxRechnungen.setSelected(false);
        if (!checkboxBusraten.isDisable())
            checkboxBusraten.setSelected(false);
        if (!checkboxKreditangebote.isDisable())
            checkboxKreditangebote.setSelected(false);
        if (!checkboxKrediteAnnehmen.isDisable())
            checkboxKrediteAnnehmen.setSelected(false);
        if (!checkboxKrediteZurueckzahlen.isDisable())
            checkboxKrediteZurueckzahlen.setSelected(false);
        if (!checkboxVersicherungAbschliessen.isDisable())
            checkboxVersicherungAbschliessen.setSelected(false);
        if (!checkboxVersicherungKuendigen.isDisable())
            checkboxVersicherungKuendigen.setSelected(false);
        if (!checkboxSteuererklaerung.isDisable())
            checkboxSteuererklaerung.setSelected(false);
        if (!checkboxSteuerruecklagen.isDisable())
            checkboxSteuerruecklagen.setSelected(false);
        speichern(null);
    }

    /**
     * Ticks the eleven enabled depot and bus checkboxes and saves. checkboxPrivatenBusKaufen and
     * checkboxBusraten aren't part of this set, so they keep their state.
     */
    @FXML
    private void fuhrparkAlle(ActionEvent event) {
        if (!checkboxDepotKaufen.isDisable())
            checkboxDepotKaufen.setSelected(true);
        if (!checkboxDepotUmbenennen.isDisable())
            checkboxDepotUmbenennen.setSelected(true);
        if (!checkboxBusseKaufen.isDisable())
            checkboxBusseKaufen.setSelected(true);
        if (!checkboxBusseMieten.isDisable())
            checkboxBusseMieten.setSelected(true);
        if (!checkboxBusseVerkaufen.isDisable())
            checkboxBusseVerkaufen.setSelected(true);
        if (!checkboxKennzeichen.isDisable())
            checkboxKennzeichen.setSelected(true);
        if (!checkboxRepaints.isDisable())
            checkboxRepaints.setSelected(true);
        if (!checkboxBusseTanken.isDisable())
            checkboxBusseTanken.setSelected(true);
        if (!checkboxBusseWerkstatt.isDisable())
            checkboxBusseWerkstatt.setSelected(true);
        if (!checkboxStellplatz.isDisable())
            checkboxStellplatz.setSelected(true);
        if (!checkboxBusNotizen.isDisable())
            checkboxBusNotizen.setSelected(true);
        speichern(null);
    }

    /**
     * Clears the same eleven checkboxes that fuhrparkAlle ticks, then saves the whole form.
     */
    @FXML
    private void fuhrparkKeine(ActionEvent event) {
        if (!checkboxDepotKaufen.isDisable())
            checkboxDepotKaufen.setSelected(false);
        if (!checkboxDepotUmbenennen.isDisable())
            checkboxDepotUmbenennen.setSelected(false);
        if (!checkboxBusseKaufen.isDisable())
            checkboxBusseKaufen.setSelected(false);
        if (!checkboxBusseMieten.isDisable())
            checkboxBusseMieten.setSelected(false);
        if (!checkboxBusseVerkaufen.isDisable())
            checkboxBusseVerkaufen.setSelected(false);
        if (!checkboxKennzeichen.isDisable())
            checkboxKennzeichen.setSelected(false);
        if (!checkboxRepaints.isDisable())
            checkboxRepaints.setSelected(false);
        if (!checkboxBusseTanken.isDisable())
            checkboxBusseTanken.setSelected(false);
        if (!checkboxBusseWerkstatt.isDisable())
            checkboxBusseWerkstatt.setSelected(false);
        if (!checkboxStellplatz.isDisable())
            checkboxStellplatz.setSelected(false);
        if (!checkboxBusNotizen.isDisable())
            checkboxBusNotizen.setSelected(false);
        speichern(null);
    }

    /**
     * Ticks the enabled maintenance checkboxes, codes 30 to 34, then saves the whole form.
     */
    @FXML
    private void wartungAlle(ActionEvent event) {
        if (!checkboxReifenwechsel.isDisable())
            checkboxReifenwechsel.setSelected(true);
        if (!checkboxOelwechsel.isDisable())
            checkboxOelwechsel.setSelected(true);
        if (!checkboxKeilriemenwechsel.isDisable())
            checkboxKeilriemenwechsel.setSelected(true);
        if (!checkboxHauptuntersuchung.isDisable())
            checkboxHauptuntersuchung.setSelected(true);
        if (!checkboxReparatur.isDisable())
            checkboxReparatur.setSelected(true);
        speichern(null);
    }

    /**
     * Clears the same five maintenance checkboxes if enabled, then saves.
     */
    @FXML
    private void wartungKeine(ActionEvent event) {
        if (!checkboxReifenwechsel.isDisable())
            checkboxReifenwechsel.setSelected(false);
        if (!checkboxOelwechsel.isDisable())
            checkboxOelwechsel.setSelected(false);
        if (!checkboxKeilriemenwechsel.isDisable())
            checkboxKeilriemenwechsel.setSelected(false);
        if (!checkboxHauptuntersuchung.isDisable())
            checkboxHauptuntersuchung.setSelected(false);
        if (!checkboxReparatur.isDisable())
            checkboxReparatur.setSelected(false);
        speichern(null);
    }

    /**
     * Ticks the thirteen enabled company-settings checkboxes, codes 60 to 72, then saves the whole
     * form.
     */
    @FXML
    private void betriebseinstellungenAlle(ActionEvent event) {
        if (!checkboxName.isDisable())
            checkboxName.setSelected(true);
        if (!checkboxLohnabgabe.isDisable())
            checkboxLohnabgabe.setSelected(true);
        if (!checkboxReparaturanteil.isDisable())
            checkboxReparaturanteil.setSelected(true);
        if (!checkboxVerbindung.isDisable())
            checkboxVerbindung.setSelected(true);
        if (!checkboxZeitverschiebung.isDisable())
            checkboxZeitverschiebung.setSelected(true);
        if (!checkboxBetriebsbeschreibung.isDisable())
            checkboxBetriebsbeschreibung.setSelected(true);
        if (!checkboxBetriebsart.isDisable())
            checkboxBetriebsart.setSelected(true);
        if (!checkboxBenoetigterRang.isDisable())
            checkboxBenoetigterRang.setSelected(true);
        if (!checkboxBewerbungslink.isDisable())
            checkboxBewerbungslink.setSelected(true);
        if (!checkboxBewerbungsnachrichten.isDisable())
            checkboxBewerbungsnachrichten.setSelected(true);
        if (!checkboxLogo.isDisable())
            checkboxLogo.setSelected(true);
        if (!checkboxBlacklistSehen.isDisable())
            checkboxBlacklistSehen.setSelected(true);
        if (!checkboxBlacklistBearbeiten.isDisable())
            checkboxBlacklistBearbeiten.setSelected(true);
        speichern(null);
    }

    /**
     * Clears the same thirteen company-settings checkboxes if enabled, then saves.
     */
    @FXML
    private void betriebseinstellungenKeine(ActionEvent event) {
        if (!checkboxName.isDisable())
            checkboxName.setSelected(false);
        if (!checkboxLohnabgabe.isDisable())
            checkboxLohnabgabe.setSelected(false);
        if (!checkboxReparaturanteil.isDisable())
            checkboxReparaturanteil.setSelected(false);
        if (!checkboxVerbindung.isDisable())
            checkboxVerbindung.setSelected(false);
        if (!checkboxZeitverschiebung.isDisable())
            checkboxZeitverschiebung.setSelected(false);
        if (!checkboxBetriebsbeschreibung.isDisable())
            checkboxBetriebsbeschreibung.setSelected(false);
        if (!checkboxBetriebsart.isDisable())
            checkboxBetriebsart.setSelected(false);
        if (!checkboxBenoetigterRang.isDisable())
            checkboxBenoetigterRang.setSelected(false);
        if (!checkboxBewerbungslink.isDisable())
            checkboxBewerbungslink.setSelected(false);
        if (!checkboxBewerbungsnachrichten.isDisable())
            checkboxBewerbungsnachrichten.setSelected(false);
        if (!checkboxLogo.isDisable())
            checkboxLogo.setSelected(false);
        if (!checkboxBlacklistSehen.isDisable())
            checkboxBlacklistSehen.setSelected(false);
        if (!checkboxBlacklistBearbeiten.isDisable())
            checkboxBlacklistBearbeiten.setSelected(false);
        speichern(null);
    }

}
