package app.text;

import system.AppSettings;

/**
 * The program's translated texts: German when the language is "deu", English for any other
 * language.
 */
public class LocalizedStrings {

    private static String text(String deutsch, String englisch) {
        return "deu".equals(AppSettings.getLanguage()) ? deutsch : englisch;
    }

    public static String acceptLabel() {
        return text("Annehmen", "Accept");
    }

    public static String acceptLoans() {
        return text("Kredite annehmen", "Accept loans");
    }

    public static String accidentFreeDrivingLabel() {
        return text("Unfallfreies Fahren", "Accident-free driving");
    }

    public static String accidentFreeDrivingRating(String x) {
        return text("Erreiche " + x + "-mal die Bestnote für unfallfreies Fahren", "Achieve the top rating for accident-free driving " + x + " times");
    }

    public static String accidentNotFaultMessage() {
        return text("Du hast einen Unfall gehabt, bist aber nicht schuld daran.", "You had an accident, but it was not your fault.");
    }

    public static String accidentsLabel() {
        return text("Unfälle", "Accidents");
    }

    public static String accountStatements() {
        return text("Kontoauszüge", "Account statements");
    }

    public static String achieveCpHintText() {
        return text("Sammle weitere Karrierepunkte, um das Limit zu erhöhen.", "Collect more career points to raise the limit.");
    }

    public static String addEmployeeLabel() {
        return text("Mitarbeiter hinzufügen", "Add employee");
    }

    public static String addFriendLabel() {
        return text("Freund hinzufügen", "Add friend");
    }

    public static String addFriendsHint() {
        return text("Du hast noch keine Freunde. Füge Freunde über ihren Benutzernamen hinzu.", "You have no friends yet. Add friends by their username.");
    }

    public static String addFriendsHint2() {
        return text("Füge Freunde hinzu, um mit ihnen zu chatten und zu sehen, wann sie online sind.", "Add friends to chat with them and see when they are online.");
    }

    public static String addUser() {
        return text("Benutzer hinzufügen", "Add user");
    }

    public static String addonFileNotFoundMessage() {
        return text("Die Datei des Add-ons wurde nicht gefunden.", "The add-on file was not found.");
    }

    public static String addonFoundMessage() {
        return text("Das Add-on ist installiert und einsatzbereit.", "The add-on is installed and ready to use.");
    }

    public static String addonInstalledPrompt() {
        return text("Dieses Add-on ist kostenpflichtig. Bitte installiere es zuerst und klicke dann auf Weiter.", "This add-on is payware. Please install it first, then click Next.");
    }

    public static String adminRequiredMessage() {
        return text("Bitte starte das Programm als Administrator.", "Please run the program as administrator.");
    }

    public static String advancedChoiceLabel() {
        return text("Erweitert", "Advanced");
    }

    public static String allBuses() {
        return text("Alle Busse", "All buses");
    }

    public static String allEmployeeDataLabel() {
        return text("alle Mitarbeiterdaten", "all employee data");
    }

    public static String allMaps() {
        return text("Alle Karten", "All maps");
    }

    public static String alreadyFriendsMessage() {
        return text("Ihr seid bereits befreundet.", "You are already friends.");
    }

    public static String amountLabel() {
        return text("Betrag", "Amount");
    }

    public static String applicantFileLabel() {
        return text("Fahrerakte", "Driver record");
    }

    public static String applicantTrainingLabel() {
        return text("Fortbildungen", "Trainings");
    }

    public static String applicationAcceptedMessage() {
        return text("Die Bewerbung wurde angenommen.", "The application has been accepted.");
    }

    public static String applicationHints() {
        return text("Hinweise für Bewerber", "Hints for applicants");
    }

    public static String askStartTime() {
        return text("Wann möchtest du starten?", "When do you want to start?");
    }

    public static String askTaxReservePercent() {
        return text("Wie viel Prozent der Einnahmen sollen als Steuerrücklage zurückgelegt werden?", "What percentage of the revenue should be set aside as tax reserve?");
    }

    public static String assignLabel() {
        return text("Zuweisen", "Assign");
    }

    public static String assignPrivateBusLabel() {
        return text("Privatbus\nzuweisen", "Assign\nprivate bus");
    }

    public static String assignedAtLabel() {
        return text("Zugeteilt am", "Assigned on");
    }

    public static String assignedShifts() {
        return text("Zugewiesene Touren", "Assigned tours");
    }

    public static String atInspectionLabel() {
        return text("In der Hauptuntersuchung", "At inspection");
    }

    public static String averageRatingLabel() {
        return text("Durchschnittliche Bewertung", "Average rating");
    }

    public static String backButtonText() {
        return text("Zurück", "Back");
    }

    public static String backToOfficeText() {
        return text("Zurück ins Büro", "Back to the office");
    }

    public static String banLabel() {
        return text("Sperren", "Ban");
    }

    public static String beginn() {
        return text("Beginn", "Start");
    }

    public static String beginnJetzt() {
        return text("Beginn (jetzt)", "Start (now)");
    }

    public static String beltChangeByThirdPartyTitle() {
        return text("Keilriemenwechsel beauftragen", "Order V-belt change");
    }

    public static String beltChangeTitle() {
        return text("Keilriemenwechsel", "V-belt change");
    }

    public static String bestaetigen() {
        return text("Bestätigen", "Confirm");
    }

    public static String bestaetigenPrivatfahrt() {
        return text("Möchtest du die private Leitstellenfahrt jetzt starten?", "Do you want to start the private control center session now?");
    }

    public static String billLabel() {
        return text("Rechnung", "Bill");
    }

    public static String billsLabel() {
        return text("Rechnungen", "Bills");
    }

    public static String billsPaymentDeadlineNote() {
        return text("Offene Rechnungen müssen innerhalb der Zahlungsfrist bezahlt werden.", "Open bills must be paid within the payment deadline.");
    }

    public static String black() {
        return text("Schwarz", "Black");
    }

    public static String blacklistLabel() {
        return text("Schwarze Liste", "Blacklist");
    }

    public static String bonus() {
        return text("Bonus", "Bonus");
    }

    public static String bonusPayment() {
        return text("Bonuszahlung", "Bonus payment");
    }

    public static String bonusPaymentSentMessage() {
        return text("Die Bonuszahlung wurde überwiesen.", "The bonus payment has been sent.");
    }

    public static String bonusPaymentTo() {
        return text("Bonuszahlung an", "Bonus payment to");
    }

    public static String bonusTours() {
        return text("Bonustouren", "Bonus tours");
    }

    public static String borrowedStatus() {
        return text("Aufgenommen", "Borrowed");
    }

    public static String broadcastNotice() {
        return text("Die Nachricht wird an alle Mitarbeiter des Betriebs gesendet.", "The message is sent to all employees of the company.");
    }

    public static String brokenPartsHint() {
        return text("Beschreibe, welche Teile am Bus beschädigt sind.", "Describe which parts of the bus are damaged.");
    }

    public static String busAssignedMessage() {
        return text("Dir wurde ein Bus zugewiesen", "A bus has been assigned to you");
    }

    public static String busAvailabilityText() {
        return text("Dieser Bus steht derzeit nicht zur Verfügung.", "This bus is currently not available.");
    }

    public static String busInspectableLocallyNotice() {
        return text("Die Schäden können nur direkt am Bus überprüft werden.", "The damage can only be inspected directly at the bus.");
    }

    public static String busLimitReachedText() {
        return text("Du hast die maximale Anzahl an Bussen erreicht.", "You have reached the maximum number of buses.");
    }

    public static String busNeededByOtherMessage() {
        return text("Dieser Bus wird bereits von einem anderen Fahrer benötigt.", "This bus is already needed by another driver.");
    }

    public static String busOnlySelectedEmployeeMessage() {
        return text("Diesen Bus darf nur folgender Mitarbeiter fahren", "Only this employee may drive the bus");
    }

    public static String busParkedMessage() {
        return text("Der Bus steht abholbereit vor der Werkstatt.", "The bus is ready for pick-up in front of the garage.");
    }

    public static String busRentalRightHint() {
        return text("Erlaubt dem Teilnehmer, Busse zu mieten.", "Allows the participant to rent buses.");
    }

    public static String busReturnMessage() {
        return text("Die gemieteten Busse werden zurückgegeben ...", "Returning the rented buses ...");
    }

    public static String busSelectionHint() {
        return text("Wähle die Busse aus, die ignoriert werden sollen.", "Select the buses to be ignored.");
    }

    public static String busSoldMessage() {
        return text("Bus verkauft:", "Bus sold:");
    }

    public static String busStillWorkingMessage() {
        return text("Der Bus wird noch in der Werkstatt bearbeitet.", "The bus is still being worked on in the garage.");
    }

    public static String busUnavailableMessage() {
        return text("Der Bus ist nicht verfügbar.", "The bus is not available.");
    }

    public static String buses() {
        return text("Busse", "Buses");
    }

    public static String busesLoaded() {
        return text("Busse geladen", "buses loaded");
    }

    public static String buyConcessionsLabel() {
        return text("Konzessionen kaufen", "Buy concessions");
    }

    public static String buyDepot() {
        return text("Betriebshof kaufen", "Buy depot");
    }

    public static String buyNewConcession() {
        return text("Neue Konzession kaufen", "Buy new concession");
    }

    public static String buyPrivateBusLabel() {
        return text("Privaten Bus kaufen", "Buy private bus");
    }

    public static String buyRentBusLabel() {
        return text("Bus kaufen / mieten", "Buy / rent bus");
    }

    public static String buySecondHandBusLabel() {
        return text("Gebrauchten Bus kaufen", "Buy second-hand bus");
    }

    public static String buyableByOthersMessage() {
        return text("Der Bus kann danach von anderen Betrieben gekauft werden.", "The bus can then be bought by other companies.");
    }

    public static String caldeNiaCompletedMessage() {
        return text("Du hast alle Punkte dieser Mission gesammelt. Herzlichen Glückwunsch!", "You have collected all points of this mission. Congratulations!");
    }

    public static String caldeNiaLabel() {
        return text("CaldeNia", "CaldeNia");
    }

    public static String caldeNiaOverMessage() {
        return text("Diese Mission ist beendet.", "This mission has ended.");
    }

    public static String calendarWeekLabel() {
        return text("KW", "CW");
    }

    public static String canBeFoundedDirectly() {
        return text("Kann sofort gegründet werden.", "Can be founded right away.");
    }

    public static String canChooseAnyBusMessage() {
        return text("Du kannst jetzt einen beliebigen Bus wählen.", "You can now choose any bus.");
    }

    public static String cancel() {
        return text("Abbrechen", "Cancel");
    }

    public static String cancelLabel() {
        return text("Kündigen", "Cancel");
    }

    public static String cancelSaleLabel() {
        return text("Verkauf abbrechen", "Cancel sale");
    }

    public static String cancelTourLabel() {
        return text("Tour abbrechen", "Cancel tour");
    }

    public static String canceled() {
        return text("Abgesagt", "Canceled");
    }

    public static String canceledTours() {
        return text("Abgesagte Touren", "Canceled tours");
    }

    public static String capacityLabel() {
        return text("Kapazität", "Capacity");
    }

    public static String careerModeLabel() {
        return text("Karrieremodus", "Career mode");
    }

    public static String careerPointsGainedMessage(String punkte) {
        return text("Du hast " + punkte + " Karrierepunkte erhalten!", "You have received " + punkte + " career points!");
    }

    public static String changeAnytime() {
        return text("Diese Einstellung kann jederzeit geändert werden.", "This setting can be changed at any time.");
    }

    public static String changeApplicationHints() {
        return text("Bewerbungshinweise ändern", "Change application hints");
    }

    public static String changeApplicationMessages() {
        return text("Bewerbungsnachrichten ändern", "Change application messages");
    }

    public static String changeBusLicensePlate() {
        return text("Kennzeichen ändern", "Change license plates");
    }

    public static String changeBusParkingPositionsLabel() {
        return text("Stellplätze der Busse ändern", "Change parking positions of buses");
    }

    public static String changeBusRepaint() {
        return text("Repaints ändern", "Change repaints");
    }

    public static String changeCompanyLogoLabel() {
        return text("Betriebslogo ändern", "Change company logo");
    }

    public static String changeCompanyNameText() {
        return text("Betriebsname ändern", "Change company name");
    }

    public static String changeEveryDaysMessage(String tage) {
        return text("Diese Einstellung kann nur alle " + tage + " Tage geändert werden.", "This setting can only be changed every " + tage + " days.");
    }

    public static String changeNameLabel() {
        return text("Name ändern", "Change name");
    }

    public static String changeParkingPositionLabel() {
        return text("Stellplatz ändern", "Change parking position");
    }

    public static String changeTitleLabel() {
        return text("Bezeichnung ändern", "Change title");
    }

    public static String changeWageLevyText() {
        return text("Lohnabgabe ändern", "Change wage levy");
    }

    public static String checkMapForErrors() {
        return text("Karte auf Fehler prüfen", "Check map for errors");
    }

    public static String checkingForErrorsMessage(String karte) {
        return text("Karte " + karte + " wird auf Fehler geprüft ...", "Checking map " + karte + " for errors ...");
    }

    public static String chooseCreditLabel() {
        return text("Wähle dein gewünschtes Kreditangebot", "Choose the credit offer you want");
    }

    public static String chooseHofFile() {
        return text("Wähle eine Hof-Datei", "Choose a hof file");
    }

    public static String chooseInspectorAfterwardsMessage() {
        return text("Wähle danach einen Kontrolleur.", "Then choose an inspector.");
    }

    public static String chooseInspectorLabel() {
        return text("Kontrolleur wählen", "Choose inspector");
    }

    public static String chooseLabel() {
        return text("Auswählen", "Choose");
    }

    public static String chooseMapPrompt() {
        return text("Bitte wähle eine Karte aus.", "Please choose a map.");
    }

    public static String choosePlate() {
        return text("Kennzeichen wählen", "Choose license plate");
    }

    public static String chooseRepaint() {
        return text("Repaint wählen", "Choose repaint");
    }

    public static String chooseStartPoint() {
        return text("Startpunkt wählen", "Choose starting point");
    }

    public static String chooseWeather() {
        return text("Wetter wählen", "Choose weather");
    }

    public static String closeInsuranceText() {
        return text("Versicherung abschließen", "Take out insurance");
    }

    public static String collisionLabel() {
        return text("Kollision", "Collision");
    }

    public static String colourBlindLabel() {
        return text("Farbenblind-Modus", "Colour-blind mode");
    }

    public static String companyChiefLabel() {
        return text("Betriebschef", "Company chief");
    }

    public static String companyCreditNotice() {
        return text("Dieser Anteil wird dem Konto des Betriebs gutgeschrieben.", "This share is credited to the company's account.");
    }

    public static String companyInboxAccess() {
        return text("Zugriff auf das Betriebspostfach", "Access to the company inbox");
    }

    public static String companyLabel() {
        return text("Betrieb", "Company");
    }

    public static String companyLogoLabel() {
        return text("Betriebslogo", "Company logo");
    }

    public static String companyMailbox() {
        return text("Postfach des Betriebs", "Company mailbox");
    }

    public static String companyManagementLabel() {
        return text("Betriebsleitung", "Company management");
    }

    public static String companyOwnerLabel() {
        return text("Betriebsinhaber", "Company owner");
    }

    public static String companyReceivesImmediatelyLabel() {
        return text("Der Betrieb erhält sofort", "The company immediately receives");
    }

    public static String companySettingsLabel() {
        return text("Betriebseinstellungen", "Company settings");
    }

    public static String compareAllCompaniesLabel() {
        return text("Alle Betriebe vergleichen", "Compare all companies");
    }

    public static String completeExamsAtLeast25(String x) {
        return text("Bestehe auf " + x + " Karten mindestens 25 % der Fahrprüfungen", "Pass at least 25% of the driving exams on " + x + " maps");
    }

    public static String completeExamsAtLeast50(String x) {
        return text("Bestehe auf " + x + " Karten mindestens 50 % der Fahrprüfungen", "Pass at least 50% of the driving exams on " + x + " maps");
    }

    public static String completeExamsAtLeast75(String x) {
        return text("Bestehe auf " + x + " Karten mindestens 75 % der Fahrprüfungen", "Pass at least 75% of the driving exams on " + x + " maps");
    }

    public static String completeTrainingLabel() {
        return text("Absolvieren", "Complete");
    }

    public static String confirm() {
        return text("Bestätigen", "Confirm");
    }

    public static String confirmAction() {
        return text("Bist du sicher?", "Are you sure?");
    }

    public static String confirmBanParticipant() {
        return text("Möchtest du diesen Teilnehmer wirklich sperren?", "Do you really want to ban this participant?");
    }

    public static String confirmButtonLabel() {
        return text("Einlösen", "Redeem");
    }

    public static String confirmCancelRideMessage() {
        return text("Möchtest du die Fahrt wirklich abbrechen?", "Do you really want to cancel the ride?");
    }

    public static String confirmRepairPrompt() {
        return text("Der Bus wurde noch nicht auf Schäden überprüft. Trotzdem reparieren?", "The bus has not been checked for damage yet. Repair anyway?");
    }

    public static String confirmReturnBus() {
        return text("Möchtest du den Bus jetzt zurückgeben?", "Do you want to return the bus now?");
    }

    public static String confirmationTitle() {
        return text("Bestätigung", "Confirmation");
    }

    public static String connectedCompaniesDescription() {
        return text("Verbundene Betriebe können ihre Busse gegenseitig nutzen.", "Connected companies can use each other's buses.");
    }

    public static String connectedCompaniesLabel() {
        return text("Verbundene Betriebe", "Connected companies");
    }

    public static String contactControlCenterText() {
        return text("Bitte wende dich an die Leitstelle.", "Please contact the control center.");
    }

    public static String continueShiftSchedule() {
        return text("Dienstplan fortsetzen", "Continue shift schedule");
    }

    public static String controlCenterEventStatus() {
        return text("Nimmt an einer Leitstellenfahrt teil", "Taking part in a control center session");
    }

    public static String controlCenterManagerRoleText() {
        return text("Du leitest die Leitstelle", "You are managing the control center");
    }

    public static String convertMapIntro() {
        return text("So bereitest du eine Karte für die Verwendung vor:", "How to prepare a map for use:");
    }

    public static String convertMapStep1() {
        return text("1. Öffne die Karte im Karteneditor.", "1. Open the map in the map editor.");
    }

    public static String creditManagementLabel() {
        return text("Kredite verwalten", "Manage credits");
    }

    public static String creditOfferExpired() {
        return text("Dieses Kreditangebot ist abgelaufen.", "This credit offer has expired.");
    }

    public static String creditOffersDescription() {
        return text("Fordere Kreditangebote an und wähle das passende aus. Angebote sind nur begrenzt gültig.", "Request credit offers and choose the right one. Offers are only valid for a limited time.");
    }

    public static String creditOffersLabel() {
        return text("Kreditangebote", "Credit offers");
    }

    public static String creditsLabel() {
        return text("Kredite", "Credits");
    }

    public static String culpritEscapedMessage() {
        return text("Der Täter ist entkommen.", "The culprit has escaped.");
    }

    public static String currentCreditLabel() {
        return text("Aktueller Kredit", "Current credit");
    }

    public static String damageRepairedTemporarilyMessage() {
        return text("Der Schaden wurde vorläufig behoben. Du kannst weiterfahren.", "The damage has been repaired temporarily. You can continue driving.");
    }

    public static String darkModeFeatureText() {
        return text("Dunkler Modus für alle Formulare", "Dark mode for all forms");
    }

    public static String delayWarning() {
        return text("Achtung: Diese Tour beginnt in weniger als 5 Minuten. Du wirst wahrscheinlich verspätet abfahren.", "Attention: this tour starts in less than 5 minutes. You will probably depart late.");
    }

    public static String depotLabel() {
        return text("Fuhrpark", "Fleet");
    }

    public static String describeTicketInspectors() {
        return text("Fahrkartenkontrolleure kontrollieren in den Bussen deines Betriebs die Fahrscheine der Fahrgäste.", "Ticket inspectors check the passengers' tickets on your company's buses.");
    }

    public static String destinationCodeLabel() {
        return text("Zielcode", "Destination code");
    }

    public static String destinationLabel() {
        return text("Ziel", "Destination");
    }

    public static String dispositionAvailableFrom(String uhrzeit) {
        return text("Die Disposition ist ab " + uhrzeit + " Uhr verfügbar.", "The dispatch is available from " + uhrzeit + ".");
    }

    public static String distributionNotice() {
        return text("Das erspielte Geld wird nach den erreichten Leitstellenpunkten auf die Teilnehmer verteilt.", "The earned money is distributed among the participants according to the league points they reached.");
    }

    public static String doesNotExistLabel() {
        return text("Der Ordner existiert nicht", "The folder does not exist");
    }

    public static String drawCompleted() {
        return text("Ausgelost", "Drawn");
    }

    public static String drawPending() {
        return text("Auslosung ausstehend", "Draw pending");
    }

    public static String driveAnotherTourMessage() {
        return text("Möchtest du eine weitere Tour fahren?", "Do you want to drive another tour?");
    }

    public static String driveKilometersText(String x) {
        return text("Fahre " + x + " Kilometer", "Drive " + x + " kilometers");
    }

    public static String driveNextTour() {
        return text("Nächste Tour fahren", "Drive next tour");
    }

    public static String drivenDistanceLabel() {
        return text("Gefahrene Strecke", "Driven distance");
    }

    public static String driverRecordExplanation() {
        return text("In der Fahrerakte werden deine Leistungen aus allen gefahrenen Touren festgehalten.", "The driver record keeps track of your performance in all tours you have driven.");
    }

    public static String driverRecordTitle() {
        return text("Fahrerakte", "Driver record");
    }

    public static String drivingStyleRatingLabel() {
        return text("Bewertung Fahrstil", "Driving style rating");
    }

    public static String drivingStyleText(String x) {
        return text("Erreiche " + x + "-mal die Bestnote für den Fahrstil", "Achieve the top rating for driving style " + x + " times");
    }

    public static String dueLabel() {
        return text("Anteil", "Share");
    }

    public static String duplicateLicenseMessage() {
        return text("Deine Lizenz wird bereits auf einem anderen Gerät verwendet. Das Programm wird beendet.", "Your license is already in use on another device. The program will be closed.");
    }

    public static String earlyReturnLabel() {
        return text("Vorzeitige Rückgabe", "Early return");
    }

    public static String earnLpDescriptionText() {
        return text("Leitstellenpunkte verdienst du, indem du an Leitstellenfahrten teilnimmst und deine Touren gut fährst.", "You earn league points by taking part in control center sessions and driving your tours well.");
    }

    public static String earnedMoneyLabel() {
        return text("Erspieltes Geld", "Earned money");
    }

    public static String editBlacklistLabel() {
        return text("Schwarze Liste bearbeiten", "Edit blacklist");
    }

    public static String editEmployeeNotes() {
        return text("Notizen zu Mitarbeitern bearbeiten", "Edit employee notes");
    }

    public static String editEmployeeTitle() {
        return text("Bezeichnung von Mitarbeitern ändern", "Change employee titles");
    }

    public static String editOtherPermissionsHint() {
        return text("Rechte anderer Mitarbeiter bearbeiten", "edit other employees' rights");
    }

    public static String electronicsLabel() {
        return text("Elektronik", "Electronics");
    }

    public static String employee() {
        return text("Mitarbeiter", "Employee");
    }

    public static String ende() {
        return text("Ende", "End");
    }

    public static String entries() {
        return text("Einträge", "entries");
    }

    public static String entry() {
        return text("Eintrag", "entry");
    }

    public static String errorsFoundIn(String anzahl, String karte) {
        return text(anzahl + " Fehler in " + karte + " gefunden", anzahl + " errors found in " + karte);
    }

    public static String evaluationLabel() {
        return text("Auswertung", "Evaluation");
    }

    public static String everybodyLabel() {
        return text("Alle", "Everybody");
    }

    public static String executeBonusPayment() {
        return text("Bonuszahlungen ausführen", "Make bonus payments");
    }

    public static String executeRepair() {
        return text("Reparaturen durchführen", "Carry out repairs");
    }

    public static String expandLabel() {
        return text("Erweitern", "Expand");
    }

    public static String expandRatingRequirement(String bewertung) {
        return text("Für die Erweiterung ist eine Betriebsbewertung von mindestens " + bewertung + " nötig.", "The expansion requires a company rating of at least " + bewertung + ".");
    }

    public static String expenses() {
        return text("Ausgaben", "Expenses");
    }

    public static String experienceBonus(String x) {
        return text("Erreiche einen Erfahrungsbonus von " + x + " %", "Reach an experience bonus of " + x + "%");
    }

    public static String experienceBonusLabel() {
        return text("Erfahrungsbonus", "Experience bonus");
    }

    public static String experiencePointsGainedMessage(String punkte) {
        return text("Du hast " + punkte + " Erfahrungspunkte erhalten!", "You have received " + punkte + " experience points!");
    }

    public static String experiencePointsLabel() {
        return text("Erfahrungspunkte", "Experience points");
    }

    public static String extendConcessionsLabel() {
        return text("Konzessionen verlängern", "Extend concessions");
    }

    public static String extendLabel() {
        return text("Verlängern", "Extend");
    }

    public static String externalMechanicSuffix() {
        return text("durch externe Werkstatt", "by external garage");
    }

    public static String fehler() {
        return text("Fehler", "Error");
    }

    public static String fehlerAuslastung(String anzahl) {
        return text("Zu diesem Zeitpunkt sind die Server stark ausgelastet. Eine Leitstellenfahrt ist derzeit nur mit mindestens " + anzahl + " Teilnehmern möglich.", "The servers are very busy at this time. A control center session is currently only possible with at least " + anzahl + " participants.");
    }

    public static String fehlerCodeMinus2() {
        return text("Zu diesem Termin hast du bereits eine Leitstellenfahrt geplant. Bitte wähle einen anderen Termin.", "You have already planned a control center session at this time. Please choose another date.");
    }

    public static String fehlerCodeMinus4() {
        return text("Zu diesem Termin finden bereits zu viele öffentliche Leitstellenfahrten statt. Bitte wähle einen anderen Termin.", "Too many public control center sessions are already taking place at this time. Please choose another date.");
    }

    public static String fehlerCodeMinus5() {
        return text("Du hast bereits die maximale Anzahl an geplanten Leitstellenfahrten erreicht.", "You have already reached the maximum number of planned control center sessions.");
    }

    public static String fehlerCodeMinus5Privat() {
        return text("Du hast bereits eine private Leitstellenfahrt gestartet.", "You have already started a private control center session.");
    }

    public static String fehlerCodeMinus7() {
        return text("Du hast keine Berechtigung, für diesen Betrieb eine Leitstellenfahrt zu gründen.", "You are not allowed to create a control center session for this company.");
    }

    public static String fehlerCodeMinus8() {
        return text("Dein Guthaben reicht für diese Leitstellenfahrt nicht aus.", "Your balance is not sufficient for this control center session.");
    }

    public static String fehlerCodeMinus9() {
        return text("Der gewählte Termin liegt in der Vergangenheit. Bitte wähle einen neuen Termin.", "The chosen date lies in the past. Please choose a new date.");
    }

    public static String fileLabel() {
        return text("Datei", "File");
    }

    public static String fileSizeLimitText() {
        return text("Die Datei ist zu groß.", "The file is too large.");
    }

    public static String financesLabel() {
        return text("Finanzen", "Finances");
    }

    public static String folderLabel() {
        return text("Ordner", "folder");
    }

    public static String fontColorLabel() {
        return text("Schriftfarbe", "Font colour");
    }

    public static String forSaleForLabel() {
        return text("Zum Verkauf für", "For sale for");
    }

    public static String freeChoiceLabel() {
        return text("Freie Wahl", "Free choice");
    }

    public static String friendLimitMessage() {
        return text("Die maximale Anzahl an Freunden ist erreicht.", "The maximum number of friends has been reached.");
    }

    public static String friendRequestPendingText() {
        return text("Freundschaftsanfrage gesendet", "Friend request sent");
    }

    public static String friendRequestReceivedMessage() {
        return text("Dieser Spieler hat dir bereits eine Freundschaftsanfrage geschickt.", "This player has already sent you a friend request.");
    }

    public static String friendRequestRejectedMessage() {
        return text("Dieser Spieler hat deine Freundschaftsanfrage abgelehnt.", "This player has rejected your friend request.");
    }

    public static String friendRequestSentMessage() {
        return text("Du hast diesem Spieler bereits eine Freundschaftsanfrage geschickt.", "You have already sent this player a friend request.");
    }

    public static String friendsGameDescription() {
        return text("Ideal, um mit Freunden gemeinsam einen Betrieb zu führen.", "Ideal for running a company together with friends.");
    }

    public static String garageBonus(String x) {
        return text("Erreiche einen Werkstattbonus von " + x + " %", "Reach a garage bonus of " + x + "%");
    }

    public static String getAboveAverageLabel() {
        return text("Überdurchschnittlich", "Above average");
    }

    public static String getAcceptButtonLabel() {
        return text("Akzeptieren", "Accept");
    }

    public static String getAcceptedJourneys() {
        return text("Angenommene Fahrten", "Accepted journeys");
    }

    public static String getAcceptedMessageText() {
        return text("Diese Nachricht erhalten Bewerber, deren Bewerbung angenommen wurde.", "Applicants whose application has been accepted receive this message.");
    }

    public static String getAccessDisabledMessage(String bis, String grund) {
        return text("Dein Zugang ist bis " + bis + " gesperrt.\nGrund: " + grund, "Your access is blocked until " + bis + ".\nReason: " + grund);
    }

    public static String getAccident() {
        return text("Unfall", "Accident");
    }

    public static String getAccountBalanceLabel() {
        return text("Kontostand", "Account balance");
    }

    public static String getActivateButtonLabel() {
        return text("Aktivieren", "Activate");
    }

    public static String getActivateProductLabel() {
        return text("Produkt aktivieren", "Activate product");
    }

    public static String getActivateProfileText() {
        return text("Aktiviere dein Profil", "Activate your profile");
    }

    public static String getActivatedForLabel() {
        return text("Aktiviert für: ", "Activated for: ");
    }

    public static String getActivationFailedMessage() {
        return text("Die Aktivierung ist fehlgeschlagen.", "The activation has failed.");
    }

    public static String getActiveInsuranceText() {
        return text("Aktive Versicherung", "Active insurance");
    }

    public static String getActiveLabel() {
        return text("Aktiv", "Active");
    }

    public static String getActivityLabel() {
        return text("Aktivität", "Activity");
    }

    public static String getAddEmployeePrompt() {
        return text("Gib den Benutzernamen des Spielers ein, den du als Mitarbeiter hinzufügen möchtest.", "Enter the username of the player you want to add as an employee.");
    }

    public static String getAddFriendLabel() {
        return text("Freund hinzufügen", "Add friend");
    }

    public static String getAddManagerPrompt() {
        return text("Gib den Benutzernamen des neuen Leiters ein.", "Enter the username of the new manager.");
    }

    public static String getAddOnManagerTitle() {
        return text("Add-on-Manager", "Add-on manager");
    }

    public static String getAddOnRatingPrompt() {
        return text("Wie gefällt dir dieses Add-on? Gib eine Bewertung ab.", "How do you like this add-on? Leave a rating.");
    }

    public static String getAddOwnerLabel() {
        return text("Inhaber hinzufügen", "Add owner");
    }

    public static String getAddOwnerPrompt() {
        return text("Gib den Benutzernamen des neuen Inhabers ein.", "Enter the username of the new owner.");
    }

    public static String getAddTimePeriodLabel() {
        return text("Zeitraum hinzufügen", "Add time period");
    }

    public static String getAddToListPrompt() {
        return text("Welchen Spieler möchtest du zur Liste hinzufügen?", "Which player do you want to add to the list?");
    }

    public static String getAddTourLabel() {
        return text("Tour hinzufügen", "Add tour");
    }

    public static String getAddUserLabel() {
        return text("Benutzer hinzufügen", "Add user");
    }

    public static String getAdditionalContent() {
        return text("Zusatzinhalte", "Additional content");
    }

    public static String getAddonErrorCheckLabel() {
        return text("Add-ons auf Fehler prüfen", "Check add-ons for errors");
    }

    public static String getAdvancedInspectionLabel() {
        return text("Erweiterte Prüfung", "Advanced inspection");
    }

    public static String getAgbRejectConfirmation() {
        return text("Wenn du die Nutzungsbedingungen ablehnst, kannst du das Programm nicht weiter nutzen. Möchtest du wirklich ablehnen?", "If you reject the terms of use, you can no longer use the program. Do you really want to reject them?");
    }

    public static String getAgbUpdateNotice() {
        return text("Die Nutzungsbedingungen wurden aktualisiert. Bitte lies sie durch und akzeptiere sie.", "The terms of use have been updated. Please read and accept them.");
    }

    public static String getAgeConfirmationText() {
        return text("Ich bestätige, dass ich mindestens 16 Jahre alt bin.", "I confirm that I am at least 16 years old.");
    }

    public static String getAgreeButtonLabel() {
        return text("Zustimmen", "Agree");
    }

    public static String getAgreedLabel() {
        return text("Zugestimmt", "Agreed");
    }

    public static String getAgreedNotice() {
        return text("Du hast der Gründung zugestimmt.", "You have agreed to the founding.");
    }

    public static String getAiTrafficLabel() {
        return text("KI-Verkehr", "AI traffic");
    }

    public static String getAllLabel() {
        return text("Alle", "All");
    }

    public static String getAllPlayersTrainingNotice() {
        return text("Alle Spieler müssen die folgenden Fortbildungen abgeschlossen haben:", "All players must have completed the following trainings:");
    }

    public static String getAllToursCompletedMessage() {
        return text("Du hast alle Touren abgeschlossen.", "You have completed all tours.");
    }

    public static String getAllToursLabel() {
        return text("Alle Touren", "All tours");
    }

    public static String getAllowCirculationChangesText() {
        return text("Umlaufänderungen erlauben", "Allow circulation changes");
    }

    public static String getAllowNewRegistrationsLabel() {
        return text("Neue Anmeldungen erlauben", "Allow new registrations");
    }

    public static String getAlreadyAcceptedText() {
        return text("Dieser Dienstplan wurde bereits von einem anderen Fahrer angenommen.", "This shift plan has already been accepted by another driver.");
    }

    public static String getAlreadyAppliedMessage() {
        return text("Du hast dich bei diesem Betrieb bereits beworben.", "You have already applied to this company.");
    }

    public static String getAlreadyEmployedMessage() {
        return text("Du bist bereits in einem Betrieb angestellt.", "You are already employed by a company.");
    }

    public static String getAlreadyExtendedMessage() {
        return text("Die Leitstellenfahrt wurde bereits verlängert.", "The control center session has already been extended.");
    }

    public static String getAlreadyInsuredMessage() {
        return text("Der Betrieb hat bereits eine aktive Versicherung.", "The company already has an active insurance.");
    }

    public static String getAlreadyRegisteredText() {
        return text("Du bist bereits angemeldet.", "You are already registered.");
    }

    public static String getAlreadySubmittedMessage() {
        return text("Die Steuererklärung wurde bereits abgegeben.", "The tax return has already been submitted.");
    }

    public static String getAlternativeTaskText(String arbeit, String preis) {
        return text("Alternativ kann ein Fahrer den " + arbeit + " selbst für " + preis + " € durchführen.", "Alternatively, a driver can do the " + arbeit + " manually for " + preis + " €.");
    }

    public static String getAmbulanceLabel() {
        return text("Rettungsdienst", "Ambulance");
    }

    public static String getAmountLabel2() {
        return text("Anzahl", "Number");
    }

    public static String getAnnoyedPassengersLabel() {
        return text("Verärgerte Fahrgäste", "Annoyed passengers");
    }

    public static String getAnswerLabel() {
        return text("Antworten", "Reply");
    }

    public static String getAnsweredLabel() {
        return text("Beantwortet", "Answered");
    }

    public static String getAodLifetimeLicenseQuestion() {
        return text("Du besitzt eine lebenslange AOD-Lizenz?", "Do you own a lifetime AOD license?");
    }

    public static String getApiKeyInvalidationWarning() {
        return text("Achtung: Wenn du einen neuen API-Schlüssel anforderst, wird der bisherige ungültig.", "Attention: if you request a new API key, the previous one becomes invalid.");
    }

    public static String getApiKeyLabel() {
        return text("API-Schlüssel", "API key");
    }

    public static String getApoplexyMessage() {
        return text("Ein Fahrgast hat einen Schlaganfall erlitten!", "A passenger has suffered a stroke!");
    }

    public static String getAppNotRunningText() {
        return text("Die Spielschnittstelle läuft nicht.", "The game interface is not running.");
    }

    public static String getAppPlatformLabel() {
        return text("App für dein Smartphone", "App for your smartphone");
    }

    public static String getAppTitle() {
        return text("Busbetrieb-Simulator", "Bus company simulator");
    }

    public static String getApplicationAcceptedMessage() {
        return text("Herzlich willkommen in unserem Betrieb! Deine Bewerbung wurde angenommen.", "Welcome to our company! Your application has been accepted.");
    }

    public static String getApplicationAcceptedText() {
        return text("Deine Bewerbung wurde angenommen.", "Your application has been accepted.");
    }

    public static String getApplicationErrorHint() {
        return text("Treten beim Start Fehler auf, werden sie unten aufgelistet.", "If errors occur during start-up, they are listed below.");
    }

    public static String getApplicationHintText() {
        return text("Diese Hinweise sehen Spieler, bevor sie sich bei deinem Betrieb bewerben.", "Players see these hints before they apply to your company.");
    }

    public static String getApplicationLabel() {
        return text("Bewerbung", "Application");
    }

    public static String getApplicationSentMessage() {
        return text("Deine Bewerbung wurde abgeschickt.", "Your application has been sent.");
    }

    public static String getApplicationsLabel() {
        return text("Bewerbungen", "Applications");
    }

    public static String getApplyBlockedText() {
        return text("Bei negativem Kontostand kannst du keine Touren annehmen.", "You cannot accept tours while your account balance is negative.");
    }

    public static String getApplyForCreditText() {
        return text("Kredit aufnehmen", "Take out a credit");
    }

    public static String getApplyNewCompanyLabel() {
        return text("Neuen Betrieb beantragen", "Apply for a new company");
    }

    public static String getApproachedStopsLabel() {
        return text("Angefahrene Haltestellen", "Approached stops");
    }

    public static String getApril() {
        return text("April", "April");
    }

    public static String getArsonExplanation() {
        return text("Ein Fahrgast hat im Bus Feuer gelegt. Die Polizei ermittelt.", "A passenger has set fire to the bus. The police are investigating.");
    }

    public static String getArticulatedBusPlacementWarning() {
        return text("Der Bus kann nicht auf diesen Stellplatz verschoben werden. Gelenkbusse benötigen einen passenden Stellplatz.", "The bus cannot be moved to this parking position. Articulated buses need a suitable parking position.");
    }

    public static String getAssignBusToAllToursText() {
        return text("Bus allen Touren zuweisen", "Assign bus to all tours");
    }

    public static String getAssignLabel() {
        return text("Disponieren", "Assign");
    }

    public static String getAtLeastOnePlayerNoMoneyMessage() {
        return text("Mindestens ein Spieler hat nicht genug Geld.", "At least one player does not have enough money.");
    }

    public static String getAtLeastOnePlayerTrainingNotice() {
        return text("Mindestens einem Spieler fehlen die nötigen Fortbildungen.", "At least one player is missing the required trainings.");
    }

    public static String getAugust() {
        return text("August", "August");
    }

    public static String getAutoOpenVoiceChatLabel() {
        return text("Sprachchat automatisch öffnen", "Open voice chat automatically");
    }

    public static String getAutoRenewalText() {
        return text("Die Versicherung verlängert sich automatisch, wenn sie nicht gekündigt wird.", "The insurance renews automatically unless it is cancelled.");
    }

    public static String getAvailableLabel() {
        return text("Verfügbar", "Available");
    }

    public static String getAverageLabel() {
        return text("Durchschnittlich", "Average");
    }

    public static String getBackButtonText() {
        return text("Zurück", "Back");
    }

    public static String getBadLabel() {
        return text("Schlecht", "Bad");
    }

    public static String getBannedMessage() {
        return text("Du wurdest gesperrt.", "You have been banned.");
    }

    public static String getBelowAverageLabel() {
        return text("Unterdurchschnittlich", "Below average");
    }

    public static String getBeltChangeTitle() {
        return text("Keilriemenwechsel", "V-belt change");
    }

    public static String getBenefitLabel() {
        return text("Leistung", "Benefit");
    }

    public static String getBestExperienceSlogan() {
        return text("Für das beste Spielerlebnis", "For the best gaming experience");
    }

    public static String getBlacklistChatMessage() {
        return text("Du kannst in diesem Chat keine Nachrichten schreiben, da du auf der schwarzen Liste stehst.", "You cannot write messages in this chat because you are on the blacklist.");
    }

    public static String getBlacklistPlayerInfo() {
        return text("Spieler auf der schwarzen Liste können sich nicht mehr bei deinem Betrieb bewerben.", "Players on the blacklist can no longer apply to your company.");
    }

    public static String getBlacklistPlayerQuestion() {
        return text("Möchtest du den Spieler auf die schwarze Liste setzen?", "Do you want to put the player on the blacklist?");
    }

    public static String getBlacklistTitle() {
        return text("Schwarze Liste", "Blacklist");
    }

    public static String getBoardNextBusMessage() {
        return text("In den nächsten Bus einsteigen", "Board the next bus");
    }

    public static String getBonusPaymentWarning() {
        return text("Der Betrieb hat nicht genug Geld für diese Bonuszahlung.", "The company does not have enough money for this bonus payment.");
    }

    public static String getBonusTourDescription() {
        return text("Bonustouren sind zusätzliche Touren, für die du eine Prämie erhältst.", "Bonus tours are additional tours for which you receive a bonus.");
    }

    public static String getBonusTourLimitMessage() {
        return text("Du hast die maximale Anzahl an Bonustouren erreicht.", "You have reached the maximum number of bonus tours.");
    }

    public static String getBorrowText(String betrag) {
        return text(betrag + " leihen", "Borrow " + betrag);
    }

    public static String getBoughtLabel() {
        return text("Gekauft", "Bought");
    }

    public static String getBroadcastMessageNote() {
        return text("Die Nachricht wird an alle Mitarbeiter gesendet.", "The message is sent to all employees.");
    }

    public static String getBusAssignedMessage() {
        return text("Dieser Bus ist bereits einer anderen Tour zugewiesen.", "This bus is already assigned to another tour.");
    }

    public static String getBusAssignmentRemovedMessage() {
        return text("Die Buszuweisung wurde aufgehoben", "The bus assignment has been removed");
    }

    public static String getBusCompanyStartHint() {
        return text("Das Programm ist nicht in deiner Steam-Bibliothek installiert. Bitte installiere und starte es über Steam.", "The program is not installed in your Steam library. Please install and start it via Steam.");
    }

    public static String getBusConditionNotice() {
        return text("Bei der Hauptuntersuchung wird der Zustand des Busses überprüft.", "The main inspection checks the condition of the bus.");
    }

    public static String getBusDamageCheckText() {
        return text("Schäden prüfen", "Check damage");
    }

    public static String getBusDisplayNotice() {
        return text("Im 3D-Betriebshof wird der Bus dargestellt als", "In the 3D depot the bus is shown as");
    }

    public static String getBusInGarageText() {
        return text("In der Werkstatt", "In the garage");
    }

    public static String getBusInstalledText() {
        return text("Bus installiert", "Bus installed");
    }

    public static String getBusInteractionHint() {
        return text("Am Bus kannst du mit der Maus interagieren, zum Beispiel um einzusteigen.", "You can interact with the bus using the mouse, for example to get in.");
    }

    public static String getBusLabel() {
        return text("Bus", "Bus");
    }

    public static String getBusNotInstalledText() {
        return text("Bus nicht installiert", "Bus not installed");
    }

    public static String getBusRepairInsuranceName() {
        return text("Busreparaturversicherung", "Bus repair insurance");
    }

    public static String getBusRules() {
        return text("Möchtest du die Leitstellenfahrt mit einem deiner Betriebe verknüpfen?", "Do you want to link the control center session to one of your companies?");
    }

    public static String getBusSoldMessage() {
        return text("Bus verkaufen", "Sell bus");
    }

    public static String getBusStops() {
        return text("Haltestellen", "Bus stops");
    }

    public static String getBusUsageLabel() {
        return text("Welcher Bus soll für welche Tour eingesetzt werden?", "Which bus should be used for which tour?");
    }

    public static String getBusinessMapsLabel() {
        return text("Karten des Betriebs", "Maps of the company");
    }

    public static String getBusyUntilMessage(String uhrzeit) {
        return text("Du bist noch bis " + uhrzeit + " mit einer anderen Arbeit beschäftigt.", "You are still busy with other work until " + uhrzeit + ".");
    }

    public static String getBuyBusFullPriceText() {
        return text("Kaufen (voller Preis)", "Buy (full price)");
    }

    public static String getBuyBusLabel() {
        return text("Neuen Bus kaufen", "Buy new bus");
    }

    public static String getBuyBusText() {
        return text("Bus kaufen", "Buy bus");
    }

    public static String getBuyBusesText() {
        return text("Busse kaufen", "Buy buses");
    }

    public static String getBuyLabel() {
        return text("Kaufen", "Buy");
    }

    public static String getBuyLicenseLabel() {
        return text("Lizenz erwerben", "Buy license");
    }

    public static String getBuyNewDepotLabel() {
        return text("Neuen Betriebshof kaufen", "Buy new depot");
    }

    public static String getBuyPremiumLabel() {
        return text("Premium kaufen", "Buy Premium");
    }

    public static String getCaldeNiaLabel() {
        return text("CaldeNia", "CaldeNia");
    }

    public static String getCallLabel() {
        return text("Anrufen", "Call");
    }

    public static String getCallingLabel() {
        return text("Wird angerufen ...", "Calling ...");
    }

    public static String getCameraVoiceHint() {
        return text("Mit der Taste V schaltest du den Sprachchat ein, mit C wechselst du die Kamera.", "Press V to switch on voice chat and C to change the camera.");
    }

    public static String getCancelInspectionLabel() {
        return text("Kontrolle abbrechen", "Cancel inspection");
    }

    public static String getCancelLabel() {
        return text("Absagen", "Cancel");
    }

    public static String getCancelTourCostMessage(String punkte, String strafe) {
        return text("Wenn du diese Tour absagst, verlierst du " + punkte + " Punkte und zahlst eine Strafe von " + strafe + " €. Möchtest du die Tour wirklich absagen?", "If you cancel this tour, you lose " + punkte + " points and pay a penalty of " + strafe + " €. Do you really want to cancel the tour?");
    }

    public static String getCanceled() {
        return text("Abgesagt", "Canceled");
    }

    public static String getCanceledJourneys() {
        return text("Abgebrochene Fahrten", "Canceled journeys");
    }

    public static String getCanceledLabel() {
        return text("Gekündigt", "Canceled");
    }

    public static String getCanceledMessage() {
        return text("Die Leitstellenfahrt wurde abgebrochen", "The control center session has been canceled");
    }

    public static String getCannotDriveMessage() {
        return text("Dieser Bus ist nicht installiert und kann deshalb nicht gefahren werden.", "This bus is not installed and therefore cannot be driven.");
    }

    public static String getCareerBonusDescription() {
        return text("Für jede abgeschlossene Tour erhältst du Geld und Karrierepunkte.", "For every completed tour you receive money and career points.");
    }

    public static String getCareerLoadingText() {
        return text("Karriere wird geladen ...", "Loading career ...");
    }

    public static String getCareerModeLabel() {
        return text("Karrieremodus", "Career mode");
    }

    public static String getCareerPointsAbbreviation() {
        return text("KP", "CP");
    }

    public static String getChangeButtonLabel() {
        return text("Ändern", "Change");
    }

    public static String getChangeCompanyLanguageLabel() {
        return text("In welcher Sprache soll dein Betrieb angezeigt werden?", "In which language should your company be shown?");
    }

    public static String getChangeCompanyLinkLabel() {
        return text("Betriebsverbindung ändern", "Change company link");
    }

    public static String getChangeDepotLabel() {
        return text("Betriebshof ändern", "Change depot");
    }

    public static String getChangeDescriptionLabel() {
        return text("Betriebsbeschreibung ändern", "Change company description");
    }

    public static String getChangeEuroToCpText() {
        return text("Euro in KP umwandeln", "Convert euros into CP");
    }

    public static String getChangeOperatingModeLabel() {
        return text("Betriebsart ändern", "Change operating mode");
    }

    public static String getChangePasswordLabel() {
        return text("Passwort ändern", "Change password");
    }

    public static String getChangeRepaintLabel() {
        return text("Repaint ändern", "Change repaint");
    }

    public static String getChangeRepairShareLabel() {
        return text("Reparaturanteil ändern", "Change repair share");
    }

    public static String getChangeRequiredRankLabel() {
        return text("Benötigten Rang ändern", "Change required rank");
    }

    public static String getChangeTaxReserves() {
        return text("Steuerrücklagen ändern", "Change tax reserves");
    }

    public static String getCheckLicenseLabel() {
        return text("Lizenz wird überprüft ...", "Checking license ...");
    }

    public static String getChooseCharacterText() {
        return text("Wähle deinen Charakter", "Choose your character");
    }

    public static String getChooseDatePrompt() {
        return text("Wähle ein Datum", "Choose a date");
    }

    public static String getChooseDepotPrompt() {
        return text("Wähle einen Betriebshof", "Choose a depot");
    }

    public static String getChooseDownloadDirHint() {
        return text("Wähle den Ordner, in den das Add-on heruntergeladen werden soll.", "Choose the folder to download the add-on to.");
    }

    public static String getChooseGameDirHint() {
        return text("Wähle den Installationsordner des Spiels", "Choose the installation folder of the game");
    }

    public static String getChooseImageMessage() {
        return text("Wähle ein Bild aus, das hochgeladen werden soll.", "Choose an image to upload.");
    }

    public static String getChooseOmniNavDirHint() {
        return text("Wähle den Installationsordner der Navigation", "Choose the installation folder of the navigation");
    }

    public static String getChooseRecipientMessage() {
        return text("Wähle einen Empfänger.", "Choose a recipient.");
    }

    public static String getChooseShiftScheduleHint() {
        return text("Wähle einen Schichtplan aus, um die Touren dieses Plans zu fahren.", "Choose a shift schedule to drive the tours of this plan.");
    }

    public static String getChooseUsernamePrompt() {
        return text("Wähle einen Benutzernamen", "Choose a username");
    }

    public static String getCirculationLabel() {
        return text("Umlauf", "Circulation");
    }

    public static String getCirculatoryCollapseMessage() {
        return text("Ein Fahrgast hat einen Kreislaufzusammenbruch erlitten!", "A passenger has suffered a circulatory collapse!");
    }

    public static String getClearSelectionLabel() {
        return text("Keine", "None");
    }

    public static String getClickStartWarning() {
        return text("Bitte klicke im Spiel noch nicht auf Start, bis das Laden abgeschlossen ist.", "Please do not click Start in the game until loading has finished.");
    }

    public static String getClockSetBackMessage() {
        return text("Die Uhrzeit im Spiel wurde zurückgestellt. Die Fahrt kann nicht ausgewertet werden.", "The game clock has been set back. The ride cannot be evaluated.");
    }

    public static String getCloseInsuranceText() {
        return text("Versicherungen abschließen", "Take out insurances");
    }

    public static String getCodeValidityNotice() {
        return text("Der Code ist nur wenige Minuten gültig.", "The code is only valid for a few minutes.");
    }

    public static String getCollectLabel() {
        return text("Einsammeln", "Collect");
    }

    public static String getCollisionSurveyAnswer() {
        return text("Kollisionen sollen wie bisher eine Gebühr kosten.", "Collisions should cost a fee as before.");
    }

    public static String getCollisionSurveyText() {
        return text("Wie sollen Kollisionen mit dem Bus künftig gehandhabt werden?", "How should collisions with the bus be handled in the future?");
    }

    public static String getCollisionWearText() {
        return text("Kollisionen sollen stattdessen den Verschleiß des Busses erhöhen.", "Collisions should increase the wear of the bus instead.");
    }

    public static String getCommunitySurveyTitle() {
        return text("Community-Umfrage", "Community survey");
    }

    public static String getCompanyApplicationLabel() {
        return text("Betrieb beantragen", "Apply for a company");
    }

    public static String getCompanyCostsLabel() {
        return text("Kosten für den Betrieb", "Costs for the company");
    }

    public static String getCompanyDescriptionHint() {
        return text("Beschreibe deinen Betrieb. Diese Beschreibung sehen alle Spieler, die sich bewerben möchten.", "Describe your company. All players who want to apply see this description.");
    }

    public static String getCompanyDescriptionLabel() {
        return text("Betriebsbeschreibung", "Company description");
    }

    public static String getCompanyFoundedByMessage(String spieler) {
        return text("Nur " + spieler + " kann den Betrieb gründen.", "Only " + spieler + " can found the company.");
    }

    public static String getCompanyFoundingRule() {
        return text("Ein Spieler kann höchstens zwei Betriebe gründen.", "A player can found at most two companies.");
    }

    public static String getCompanyInfoUrlHint() {
        return text("Mit dem API-Schlüssel kannst du die Informationen deines Betriebs über eine URL abrufen.", "With the API key you can retrieve your company's information via a URL.");
    }

    public static String getCompanyInviteQuestion() {
        return text("Wurdest du in einen Betrieb eingeladen?", "Have you been invited to a company?");
    }

    public static String getCompanyLabel() {
        return text("Betrieb", "Company");
    }

    public static String getCompanyLimitText() {
        return text("Die maximale Anzahl an Leitern ist erreicht.", "The maximum number of managers has been reached.");
    }

    public static String getCompanyLinkDescription() {
        return text("Die Leitstellenfahrt wird mit einem deiner Betriebe verknüpft. Es werden die Busse dieses Betriebs verwendet.", "The control center session is linked to one of your companies. The buses of that company are used.");
    }

    public static String getCompanyNamePrompt() {
        return text("Wie soll dein Betrieb heißen?", "What should your company be called?");
    }

    public static String getCompanyNotEnoughMoneyMessage() {
        return text("Der Betrieb hat nicht genug Geld.", "The company does not have enough money.");
    }

    public static String getCompanyRatingLabel() {
        return text("Betriebsbewertung", "Company rating");
    }

    public static String getCompanyRevenueLabel() {
        return text("Umsatz für den Betrieb", "Revenue for the company");
    }

    public static String getCompanySetupHint() {
        return text("Dein Betrieb wird eingerichtet ...", "Your company is being set up ...");
    }

    public static String getCompanyShare() {
        return text("Anteil des Betriebs", "Company share");
    }

    public static String getCompanyTimeLabel() {
        return text("Uhrzeit im Betrieb", "Company time");
    }

    public static String getCompleteTourMessage() {
        return text("Fahre die Tour bis zur Endhaltestelle, um sie abzuschließen.", "Drive the tour to the last stop to complete it.");
    }

    public static String getCompleted() {
        return text("Abgeschlossen", "Completed");
    }

    public static String getCompletedJourneys() {
        return text("Abgeschlossene Fahrten", "Completed journeys");
    }

    public static String getCompletedMessage() {
        return text("Die Leitstellenfahrt ist beendet", "The control center session has ended");
    }

    public static String getConcessionUntilLabel() {
        return text("Konzession bis", "Concession until");
    }

    public static String getConditionLabel() {
        return text("Zustand", "Condition");
    }

    public static String getConfirmSettingsLabel() {
        return text("Einstellungen übernehmen", "Apply settings");
    }

    public static String getConfirmationTitle() {
        return text("Bestätigung", "Confirmation");
    }

    public static String getConnectionErrorMessage() {
        return text("Es besteht keine Verbindung zum Server. Bitte prüfe deine Internetverbindung.", "There is no connection to the server. Please check your internet connection.");
    }

    public static String getControlCenterEventsLabel() {
        return text("Leitstellenfahrten verwalten", "Manage control center sessions");
    }

    public static String getControlCenterExtendNote() {
        return text("Nur ein Leiter des Betriebs kann diese Leitstellenfahrt verlängern.", "Only a manager of the company can extend this control center session.");
    }

    public static String getControlCenterInboxLabel() {
        return text("Postfach der Leitstelle", "Control center inbox");
    }

    public static String getControlCenterNotStaffedMessage() {
        return text("Die Leitstelle ist derzeit nicht besetzt. Die Fahrt kann erst beginnen, wenn die Leitstelle besetzt ist.", "The control center is currently not staffed. The session can only start once the control center is staffed.");
    }

    public static String getControlCenterStartHint() {
        return text("Das Programm ist nicht in deiner Steam-Bibliothek installiert. Bitte installiere und starte es über Steam.", "The program is not installed in your Steam library. Please install and start it via Steam.");
    }

    public static String getCostPerPlayer() {
        return text("Kosten pro Spieler", "Cost per player");
    }

    public static String getCostsLabel() {
        return text("Kosten", "Costs");
    }

    public static String getCoveredDistance() {
        return text("Gefahrene Strecke", "Covered distance");
    }

    public static String getCrashLabel() {
        return text("Unfälle", "Crashes");
    }

    public static String getCrashedTourMessage() {
        return text("Das Spiel muss neu gestartet werden. Bitte kehre zuerst ins Büro zurück.", "The game has to be restarted. Please return to the office first.");
    }

    public static String getCrashes() {
        return text("Unfälle", "Crashes");
    }

    public static String getCreditAmountText() {
        return text("Kreditbetrag", "Credit amount");
    }

    public static String getCreditRateText() {
        return text("Kreditrate", "Credit rate");
    }

    public static String getCreditText() {
        return text("Kredit", "Credit");
    }

    public static String getDailyLpBonusText() {
        return text("Jeden Tag erhältst du zusätzlich Leitstellenpunkte für deine erste Teilnahme an einer Leitstellenfahrt.", "Every day you receive extra league points for your first participation in a control center session.");
    }

    public static String getDailyLpGiftNote() {
        return text("Der Betrieb erhält jeden Tag Leitstellenpunkte geschenkt, die er an Spieler übertragen kann.", "The company receives free league points every day, which it can transfer to players.");
    }

    public static String getDailyRepaymentText() {
        return text("Tägliche Rückzahlung", "Daily repayment");
    }

    public static String getDamageCheckText() {
        return text("Welche Schäden hast du am Bus festgestellt?", "Which damage have you found on the bus?");
    }

    public static String getDamageLabel() {
        return text("Schaden", "Damage");
    }

    public static String getDamagesLabel() {
        return text("Schäden", "Damages");
    }

    public static String getDateLabel() {
        return text("Datum", "Date");
    }

    public static String getDayLabel() {
        return text("Tag", "Day");
    }

    public static String getDaysLabel() {
        return text("Tage", "days");
    }

    public static String getDaysLabel2() {
        return text("Tage", "Days");
    }

    public static String getDecember() {
        return text("Dezember", "December");
    }

    public static String getDeclineText() {
        return text("Nein, danke", "No, thanks");
    }

    public static String getDefectiveLabel() {
        return text("Defekt", "Defective");
    }

    public static String getDeleteApplicationLabel() {
        return text("Antrag löschen", "Delete application");
    }

    public static String getDeleteLabel() {
        return text("Löschen", "Delete");
    }

    public static String getDepotChoiceHint() {
        return text("In welchen Betriebshof soll der Bus umziehen?", "Which depot should the bus move to?");
    }

    public static String getDepotExpansionText(String x) {
        return text("Erweitere deine Betriebshöfe auf " + x + " Stellplätze", "Expand your depots to " + x + " parking positions");
    }

    public static String getDepotLabel() {
        return text("Betriebshof", "Depot");
    }

    public static String getDepotLabelOrNoDrive() {
        return text("Die Karte dieser Leitstellenfahrt ist nicht installiert. Ohne die Karte kannst du nicht mitfahren.", "The map of this control center session is not installed. Without the map you cannot take part.");
    }

    public static String getDepotLocationPrompt() {
        return text("Wähle den Standort deines Betriebshofs", "Choose the location of your depot");
    }

    public static String getDepotName() {
        return text("Betriebshof", "Depot");
    }

    public static String getDepotRenameHint() {
        return text("Neuer Name des Betriebshofs", "New name of the depot");
    }

    public static String getDepotTitle() {
        return text("Betriebshof", "Depot");
    }

    public static String getDepotTotalParkingLabel() {
        return text("Stellplätze gesamt", "Total parking positions");
    }

    public static String getDeregisterConfirmMessage() {
        return text("Möchtest du dich wirklich von dieser Leitstellenfahrt abmelden?", "Do you really want to deregister from this control center session?");
    }

    public static String getDescriptionHint() {
        return text("Beschreibe die Leitstellenfahrt für die Teilnehmer.", "Describe the control center session for the participants.");
    }

    public static String getDescriptionText() {
        return text("Beschreibung", "Description");
    }

    public static String getDesiredDurationLabel() {
        return text("Gewünschte Dauer", "Desired duration");
    }

    public static String getDesiredTimesLabel() {
        return text("Mögliche Zeiten", "Possible times");
    }

    public static String getDestinationCodesLabel() {
        return text("Zielcodes", "Destination codes");
    }

    public static String getDetailsLabel() {
        return text("Details", "Details");
    }

    public static String getDisableCollisionsLabel() {
        return text("Kollisionen deaktivieren", "Disable collisions");
    }

    public static String getDisableCollisionsWarning() {
        return text("Ohne Kollisionen wird diese Fahrt nicht gewertet. Möchtest du die Kollisionen trotzdem deaktivieren?", "Without collisions this ride will not be rated. Do you still want to disable collisions?");
    }

    public static String getDisableRandomEventsLabel() {
        return text("Zufällige Ereignisse deaktivieren", "Disable random events");
    }

    public static String getDisableRepaintsLabel() {
        return text("Repaints deaktivieren", "Disable repaints");
    }

    public static String getDiscountText(int prozent) {
        return text(prozent + " % Rabatt", prozent + "% discount");
    }

    public static String getDismissEmployeeLabel() {
        return text("Mitarbeiter entlassen", "Dismiss employees");
    }

    public static String getDismissVerb() {
        return text("Entlassen", "Dismiss");
    }

    public static String getDismissalNotice() {
        return text("Bitte gib einen Grund für die Entlassung an.", "Please give a reason for the dismissal.");
    }

    public static String getDismissalReason() {
        return text("Grund der Entlassung", "Reason for dismissal");
    }

    public static String getDismissedLabel() {
        return text("Entlassen", "Dismissed");
    }

    public static String getDispatchNotice(int stunden) {
        return text("Die Touren werden " + stunden + " Stunden vor Beginn disponiert.", "Tours are dispatched " + stunden + " hours before they start.");
    }

    public static String getDispositionBonusLabel() {
        return text("Dispositionsbonus", "Dispatch bonus");
    }

    public static String getDispositionTitle() {
        return text("Disposition", "Dispatch");
    }

    public static String getDoorRepairedMessage() {
        return text("Die Tür wurde repariert. Du kannst weiterfahren.", "The door has been repaired. You can continue driving.");
    }

    public static String getDownloadDirLabel() {
        return text("Download-Ordner", "Download folder");
    }

    public static String getDownloadPrompt() {
        return text("Lade dir die App herunter:", "Download the app:");
    }

    public static String getDriveBusLabel() {
        return text("Mit diesem Bus fahren", "Drive this bus");
    }

    public static String getDriveCanceledToursHelpText() {
        return text("Diese Touren wurden von anderen Fahrern abgesagt. Übernimm sie als Vertretung.", "These tours have been canceled by other drivers. Take them over as a substitute.");
    }

    public static String getDriveLabel() {
        return text("Fahren", "Drive");
    }

    public static String getDriveShiftScheduleLabel() {
        return text("Schichtplan fahren", "Drive shift schedule");
    }

    public static String getDriveTimeQuestion() {
        return text("Wann möchtest du fahren?", "When do you want to drive?");
    }

    public static String getDriveTourLabel() {
        return text("Tour fahren", "Drive tour");
    }

    public static String getDriveTourLabel2() {
        return text("Einzelne Tour fahren", "Drive single tour");
    }

    public static String getDriveTourNowMessage() {
        return text("Fahre eine Tour sofort, ohne sie vorher zu planen.", "Drive a tour right away without planning it first.");
    }

    public static String getDriveWithCollisionsPrompt() {
        return text("Mit Kollisionen fahren?", "Drive with collisions?");
    }

    public static String getDriverBonusLabel() {
        return text("Fahrerbonus", "driver bonus");
    }

    public static String getDriverFileTitle() {
        return text("Fahrerakte", "Driver record");
    }

    public static String getDriverNote() {
        return text("Anmerkungen des Fahrers", "Driver's notes");
    }

    public static String getDrivingExamLabel() {
        return text("Fahrprüfung", "Driving exam");
    }

    public static String getDrivingInLabel() {
        return text("Fährt in", "Driving in");
    }

    public static String getDrivingStyleLabel() {
        return text("Fahrstil", "Driving style");
    }

    public static String getDrunkenPassengersMessage() {
        return text("Betrunkene Fahrgäste randalieren im Bus!", "Drunken passengers are rioting on the bus!");
    }

    public static String getDuplicateEmailMessage() {
        return text("Diese E-Mail-Adresse wird bereits verwendet.", "This e-mail address is already in use.");
    }

    public static String getDurationLabel() {
        return text("Dauer", "Duration");
    }

    public static String getEarlinessDelayText() {
        return text("Verfrühungen und Verspätungen", "early departures and delays");
    }

    public static String getEarlyStops() {
        return text("Verfrühte Haltestellen", "Early stops");
    }

    public static String getEarnCareerPointsMessage() {
        return text("Mit Karrierepunkten (KP) schaltest du neue Karten, Busse und Betriebshöfe frei. Du erhältst sie für abgeschlossene Aufgaben und Touren.", "With career points (CP) you unlock new maps, buses and depots. You receive them for completed tasks and tours.");
    }

    public static String getEarnExtraEpMessage() {
        return text("Mit Bonustouren verdienst du zusätzliche Erfahrungspunkte.", "With bonus tours you earn extra experience points.");
    }

    public static String getEarnMoneyByDrivingMessage() {
        return text("Verdiene Geld, indem du Touren fährst.", "Earn money by driving tours.");
    }

    public static String getEarnMoneyByToursMessage() {
        return text("Fahre Touren, um Geld zu verdienen.", "Drive tours to earn money.");
    }

    public static String getEarnVpHelpText() {
        return text("Punkte verdienst du, indem du Touren fährst und Aufgaben erfüllst.", "You earn points by driving tours and completing tasks.");
    }

    public static String getEasyLabel() {
        return text("Vereinfacht", "Simplified");
    }

    public static String getEditBusIgnoreListLabel() {
        return text("Ignorierte Busse bearbeiten", "Edit ignored buses");
    }

    public static String getEditBusModelIgnoreListLabel() {
        return text("Ignorierte Busmodelle bearbeiten", "Edit ignored bus models");
    }

    public static String getEditBusNotesTitle() {
        return text("Notizen zu Bussen bearbeiten", "Edit bus notes");
    }

    public static String getEditDispositionLabel() {
        return text("Disposition bearbeiten", "Edit dispatch");
    }

    public static String getEditIgnoreListsLabel() {
        return text("Ignorierlisten bearbeiten", "Edit ignore lists");
    }

    public static String getEditLabel() {
        return text("Bearbeiten", "Edit");
    }

    public static String getEditLineIgnoreListLabel() {
        return text("Ignorierte Linien bearbeiten", "Edit ignored lines");
    }

    public static String getEditMapIgnoreListLabel() {
        return text("Ignorierte Karten bearbeiten", "Edit ignored maps");
    }

    public static String getEditNotesLabel() {
        return text("Notizen bearbeiten", "Edit notes");
    }

    public static String getEffortLabel() {
        return text("Aufwand", "Effort");
    }

    public static String getElectronicsBrokenMessage() {
        return text("Die Elektronik des Busses ist ausgefallen!", "The electronics of the bus have failed!");
    }

    public static String getEmailAddressLabel() {
        return text("E-Mail-Adresse", "E-mail address");
    }

    public static String getEmailInUseMessage() {
        return text("Diese E-Mail-Adresse wird bereits verwendet.", "This e-mail address is already in use.");
    }

    public static String getEmailKeyHint() {
        return text("Gib die E-Mail-Adresse und den Key ein, den du beim Kauf erhalten hast.", "Enter the e-mail address and the key you received with your purchase.");
    }

    public static String getEmailLabel() {
        return text("E-Mail", "E-mail");
    }

    public static String getEmailMismatchMessage() {
        return text("Die E-Mail-Adressen stimmen nicht überein.", "The e-mail addresses do not match.");
    }

    public static String getEmployeesOnlyEventRules() {
        return text("Nur Mitarbeiter deines Betriebs können sich für die Leitstellenfahrt anmelden.", "Only employees of your company can register for the control center session.");
    }

    public static String getEmployeesOnlyLabel() {
        return text("Nur Mitarbeiter", "Employees only");
    }

    public static String getEmployeesOnlyNotice() {
        return text("An dieser Leitstellenfahrt können nur Mitarbeiter des Betriebs teilnehmen.", "Only employees of the company can take part in this control center session.");
    }

    public static String getEmptySubjectMessage() {
        return text("Bitte gib einen Betreff ein.", "Please enter a subject.");
    }

    public static String getEndEventConfirmation() {
        return text("Möchtest du die Leitstellenfahrt jetzt beenden und auswerten?", "Do you want to end and evaluate the control center session now?");
    }

    public static String getEndTourReminderText() {
        return text("Fahre jede Tour bis zur Endhaltestelle, damit sie gewertet wird.", "Drive every tour to the last stop so that it is counted.");
    }

    public static String getEngineBrokenMessage() {
        return text("Der Motor des Busses ist ausgefallen!", "The bus engine has failed!");
    }

    public static String getEngineName() {
        return text("Motor", "Engine");
    }

    public static String getEnglishPlayersQuestion() {
        return text("Sollen auch englischsprachige Spieler teilnehmen können?", "Should English-speaking players be able to take part as well?");
    }

    public static String getEnterEmailHint() {
        return text("Bitte gib deine E-Mail-Adresse ein.", "Please enter your e-mail address.");
    }

    public static String getEnterLabel() {
        return text("Betreten", "Enter");
    }

    public static String getEntryPointErrorMessage() {
        return text("Der Startpunkt konnte nicht ausgewählt werden.", "The starting point could not be selected.");
    }

    public static String getErrorTitle() {
        return text("Fehler", "Error");
    }

    public static String getEventCompletedActionMessage() {
        return text("Die Leitstellenfahrt ist bereits beendet. Diese Aktion ist nicht mehr möglich.", "The control center session has already ended. This action is no longer possible.");
    }

    public static String getEventConfirmationQuestion() {
        return text("Findet die Leitstellenfahrt statt?", "Will the control center session take place?");
    }

    public static String getEventCreatedMessage() {
        return text("Die Leitstellenfahrt wurde erstellt!", "The control center session has been created!");
    }

    public static String getEventDescription() {
        return text("Eine private Leitstellenfahrt beginnt sofort. Teilnehmen können nur Spieler, denen du den Einladungscode gibst.", "A private control center session starts immediately. Only players you give the invitation code to can take part.");
    }

    public static String getEventEndedMessage() {
        return text("Die Leitstellenfahrt ist beendet", "The control center session has ended");
    }

    public static String getEventExtendedMessage() {
        return text("Die Leitstellenfahrt wurde verlängert.", "The control center event has been extended.");
    }

    public static String getEventInProgressMessage() {
        return text("In diesem Betrieb läuft gerade eine Leitstellenfahrt. Möchtest du zum Leitstellen-Simulator wechseln oder im Busbetrieb bleiben?", "A control center event is currently running in this company. Do you want to switch to the Control Center Simulator or stay in the bus company?");
    }

    public static String getEventLabel() {
        return text("Leitstellenfahrt", "Control center event");
    }

    public static String getControlCenterLabel() {
        return text("Leitstelle", "Control center");
    }

    public static String getEventPreparationDescription() {
        return text("Bis zum Beginn kannst du die Leitstellenfahrt in Ruhe vorbereiten und Einstellungen vornehmen.", "Until it starts, you can prepare the control center event and change its settings.");
    }

    public static String getEventRules() {
        return text("Jeder Spieler kann sich für eine öffentliche Leitstellenfahrt anmelden.", "Every player can register for a public control center event.");
    }

    public static String getEventStartLabel() {
        return text("Beginn", "Start");
    }

    public static String getEventStartMessage() {
        return text("Zum Beginn der Leitstellenfahrt starten die angemeldeten Spieler ihre Touren.", "When the control center event starts, the registered players start their tours.");
    }

    public static String getEveryoneLabel() {
        return text("Alle", "Everyone");
    }

    public static String getExamFeeLabel() {
        return text("Prüfungsgebühr", "Exam fee");
    }

    public static String getExamLine() {
        return text("Auswertung", "Evaluation");
    }

    public static String getExcellentLabel() {
        return text("Ausgezeichnet", "Excellent");
    }

    public static String getExecutionRewardText() {
        return text("Für die Durchführung erhältst du eine Belohnung.", "You receive a reward for carrying it out.");
    }

    public static String getExpansionLabel() {
        return text("Erweiterung", "Expansion");
    }

    public static String getExpenses() {
        return text("Ausgaben", "Expenses");
    }

    public static String getExperienceBonusText() {
        return text("Der Erfahrungsbonus erhöht dein Gehalt für jede gefahrene Tour.", "The experience bonus increases your salary for every tour you drive.");
    }

    public static String getExtendEventPrompt() {
        return text("Möchtest du die Leitstellenfahrt verlängern?", "Do you want to extend the control center event?");
    }

    public static String getExtendEventTitle() {
        return text("Verlängern", "Extend");
    }

    public static String getExtendNotPossibleMessage() {
        return text("Die Leitstellenfahrt kann nicht mehr verlängert werden.", "The control center event can no longer be extended.");
    }

    public static String getExtendPremiumLabel() {
        return text("Premium verlängern", "Extend premium");
    }

    public static String getExtendSuccessMessage() {
        return text("Die Leitstellenfahrt wurde erfolgreich verlängert.", "The control center event was extended successfully.");
    }

    public static String getExtensionUnavailableMessage() {
        return text("Eine Erweiterung ist für diese Karte nicht verfügbar.", "An expansion is not available for this map.");
    }

    public static String getExternalIpHint() {
        return text("Andere Spieler verbinden sich über deine externe IP-Adresse. Dafür muss der Port in deinem Router freigegeben sein.", "Other players connect via your external IP address. The port must be forwarded in your router for this.");
    }

    public static String getExternalIpLabel() {
        return text("Externe IP-Adresse", "External IP address");
    }

    public static String getFailedLabel() {
        return text("Fehlgeschlagen", "Failed");
    }

    public static String getFareDodgersCaught() {
        return text("Schwarzfahrer erwischt", "fare dodgers caught");
    }

    public static String getFaultlessAtLabel() {
        return text("Mängelfrei am", "Faultless on");
    }

    public static String getFaultlessLabel() {
        return text("Mängelfrei", "Faultless");
    }

    public static String getFeatureDisabledText() {
        return text("Diese Funktion wurde für dein Profil gesperrt. Grund:", "This feature has been disabled for your profile. Reason:");
    }

    public static String getFebruary() {
        return text("Februar", "February");
    }

    public static String getFeeLabel() {
        return text("Gebühr", "Fee");
    }

    public static String getFeeTooHighText() {
        return text("Die Gebühr ist zu hoch.", "The fee is too high.");
    }

    public static String getFeedbackThanks() {
        return text("Danke für deine Rückmeldung!", "Thank you for your feedback!");
    }

    public static String getFemaleLabel() {
        return text("Weiblich", "Female");
    }

    public static String getFileFoundInstallPrompt() {
        return text("Die fehlende Datei wurde in folgenden Add-ons gefunden. Welches möchtest du installieren?", "The missing file was found in the following add-ons. Which one do you want to install?");
    }

    public static String getFileLabel() {
        return text("Datei", "File");
    }

    public static String getFileNotFoundMessage() {
        return text("Die Datei wurde in keinem Add-on gefunden.", "The file was not found in any add-on.");
    }

    public static String getFinanceTitle() {
        return text("Finanzen", "Finances");
    }

    public static String getFinancesLabel() {
        return text("Finanzen", "Finances");
    }

    public static String getFinishedToursLabel() {
        return text("Abgeschlossene Touren", "Finished tours");
    }

    public static String getFinishedToursTitle() {
        return text("abgeschlossene Touren", "finished tours");
    }

    public static String getFireBrigadeLabel() {
        return text("Feuerwehr", "Fire brigade");
    }

    public static String getFleetHintText() {
        return text("Hier findest du alle Busse der Leitstellenfahrt.", "Here you can find all buses of the control center event.");
    }

    public static String getFleetNotes() {
        return text("Die Leitstellenfahrt wird ohne Betrieb mit einem eigenen Fuhrpark durchgeführt.", "The control center event runs with its own fleet, without a company.");
    }

    public static String getFolderLabel() {
        return text("Ordner", "Folder");
    }

    public static String getForgotPasswordLabel() {
        return text("Passwort vergessen", "Forgot password");
    }

    public static String getFormerEmployeeLabel() {
        return text("Ehemaliger Mitarbeiter", "Former employee");
    }

    public static String getFoundButtonLabel() {
        return text("Gründen", "Found");
    }

    public static String getFoundCompanyInstructionsText() {
        return text("Es wurde keine Übertragungsdatei gefunden. Starte die Übertragung deines Betriebs zuerst im anderen Programm und versuche es dann erneut.", "No transfer file was found. First start the transfer of your company in the other program, then try again.");
    }

    public static String getFoundCompanyInvite() {
        return text("Gründe einen eigenen Betrieb und lade andere Spieler ein.", "Found your own company and invite other players.");
    }

    public static String getFoundCompanyLabel() {
        return text("Betrieb gründen", "Found company");
    }

    public static String getFoundingRequirementsTitle() {
        return text("Voraussetzungen für die Gründung", "Founding requirements");
    }

    public static String getFreePlayLabel() {
        return text("Freies Spiel", "Free play");
    }

    public static String getFridayLabel() {
        return text("Freitag", "Friday");
    }

    public static String getFriendLimitMessage(String name) {
        return text(name + " hat bereits die maximale Anzahl an Freunden erreicht.", name + " has already reached the maximum number of friends.");
    }

    public static String getFriendRequestSent() {
        return text("Anfrage gesendet", "Request sent");
    }

    public static String getFriendsLabel() {
        return text("Freunde", "Friends");
    }

    public static String getFromLabel() {
        return text("Von", "From");
    }

    public static String getFrontDoorBrokenMessage() {
        return text("Die vordere Tür lässt sich nicht mehr schließen. Der Pannendienst ist verständigt.", "The front door no longer closes. The breakdown service has been notified.");
    }

    public static String getFrontDoorName() {
        return text("Vordere Tür", "Front door");
    }

    public static String getFuelText() {
        return text("Tank", "Fuel");
    }

    public static String getFundingSupportText() {
        return text("Unterstützung der Weiterentwicklung und der Server", "Support for further development and the servers");
    }

    public static String getGameLocationText() {
        return text("Die Spielwelt wird geladen . . .", "Loading the game world . . .");
    }

    public static String getGameModeHint() {
        return text("Wähle einen Spielmodus", "Choose a game mode");
    }

    public static String getGarageBonusLabel() {
        return text("Werkstattbonus", "Garage bonus");
    }

    public static String getGarageLabel() {
        return text("Werkstatt", "Garage");
    }

    public static String getGeneralCompanyInfoTitle() {
        return text("Allgemeine Betriebsinformationen", "General company information");
    }

    public static String getGeneralLabel() {
        return text("Allgemein", "General");
    }

    public static String getGiftSentMessage() {
        return text("Geschenk gesendet", "Gift sent");
    }

    public static String getGiftsLabel() {
        return text("Geschenke", "gifts");
    }

    public static String getGiftsOpenedMessage(int anzahl) {
        return text("Du hast " + anzahl + " Geschenke geöffnet und erhalten", "You opened " + anzahl + " gifts and received");
    }

    public static String getGiveawayLinkText() {
        return text("Zum Gewinnspiel", "Go to the giveaway");
    }

    public static String getGoToBusMessage() {
        return text("Begib dich zu deinem Bus.", "Go to your bus.");
    }

    public static String getGoToBusPrompt() {
        return text("Begib dich jetzt zu deinem Bus und starte die Tour.", "Go to your bus now and start the tour.");
    }

    public static String getGoToBusRequiredPrompt() {
        return text("Du musst zuerst zu deinem Bus gehen.", "You have to go to your bus first.");
    }

    public static String getGoldBadgeText() {
        return text("Goldenes Abzeichen für deinen Betrieb", "Gold badge for your company");
    }

    public static String getGoldUpgradePrompt() {
        return text("Mache deinen Betrieb jetzt zum Gold-Betrieb!", "Upgrade your company to a gold company now!");
    }

    public static String getGraphicLabel() {
        return text("Grafik", "Graphics");
    }

    public static String getHeartAttackMessage() {
        return text("Ein Fahrgast hat einen Herzinfarkt erlitten!", "A passenger has suffered a heart attack!");
    }

    public static String getHeavyDamageLabel() {
        return text("Stark beschädigt", "Heavily damaged");
    }

    public static String getHelpArrivalMessage(int minuten) {
        return text("Die Hilfe trifft in etwa " + minuten + " Minuten ein.", "Help will arrive in about " + minuten + " minutes.");
    }

    public static String getHelpLabel() {
        return text("Hilfe", "Help");
    }

    public static String getHelpOnTheWayMessage() {
        return text("Die Hilfe ist unterwegs. Bitte warte an Ort und Stelle.", "Help is on the way. Please wait where you are.");
    }

    public static String getHideLabel() {
        return text("Ausblenden", "Hide");
    }

    public static String getHideMinimapLabel() {
        return text("Minimap ausblenden", "Hide minimap");
    }

    public static String getHighLabel() {
        return text("Hoch", "High");
    }

    public static String getHintLabel() {
        return text("Hinweis", "Notice");
    }

    public static String getHireInspectorsText() {
        return text("Stelle Kontrolleure ein, um Schwarzfahrer zu erwischen.", "Hire inspectors to catch fare dodgers.");
    }

    public static String getHireLabel() {
        return text("Einstellen", "Hire");
    }

    public static String getHireLimitReachedText() {
        return text("Du hast bereits die maximale Anzahl an Kontrolleuren eingestellt.", "You have already hired the maximum number of inspectors.");
    }

    public static String getHiredSince() {
        return text("Angestellt seit", "Employed since");
    }

    public static String getHitAndRun() {
        return text("Fahrerflucht", "Hit and run");
    }

    public static String getHofFilesLoadError() {
        return text("Die Hof-Dateien konnten nicht geladen werden.", "The hof files could not be loaded.");
    }

    public static String getHofFilesSearchingText() {
        return text("Hof-Dateien werden gesucht . . .", "Searching hof files . . .");
    }

    public static String getHourlyUpdateText() {
        return text("wird stündlich aktualisiert", "updated hourly");
    }

    public static String getHoursLabel() {
        return text("Stunden", "hours");
    }

    public static String getIbisCodesLabel() {
        return text("IBIS-Codes", "IBIS codes");
    }

    public static String getImageFormatHint() {
        return text("Erlaubte Formate: JPG, PNG und BMP", "Allowed formats: JPG, PNG and BMP");
    }

    public static String getImageLabel() {
        return text("Bild", "Image");
    }

    public static String getImplementedText() {
        return text("Umgesetzt", "Implemented");
    }

    public static String getImplementedWishesText() {
        return text("Bereits umgesetzte Wünsche", "Wishes already implemented");
    }

    public static String getImprintLabel() {
        return text("Impressum", "Imprint");
    }

    public static String getInboxAccessNotice() {
        return text("Die Nachricht kann von allen Mitarbeitern mit Zugriff auf das Postfach gelesen werden.", "The message can be read by all employees with access to the mailbox.");
    }

    public static String getInboxLabel() {
        return text("Posteingang", "Inbox");
    }

    public static String getIncomeByEmployee() {
        return text("Einnahmen", "Income");
    }

    public static String getIncomeLast30DaysLabel() {
        return text("Einnahmen (30 Tage)", "Income (30 days)");
    }

    public static String getIncreaseLimitByText(String anzahl) {
        return text("Limit um " + anzahl + " erhöhen", "Increase limit by " + anzahl);
    }

    public static String getIncreaseToPercentText(String prozent) {
        return text("Auf " + prozent + " % erhöhen", "Increase to " + prozent + " %");
    }

    public static String getIndependentCompanyText() {
        return text("Der Betrieb ist mit keinem anderen Betrieb verbunden.", "The company is not connected to any other company.");
    }

    public static String getInjuredPedestriansLabel() {
        return text("Verletzte Fußgänger", "Injured pedestrians");
    }

    public static String getInsolvencyProtectionText() {
        return text("Schutz vor Insolvenz", "Protection against insolvency");
    }

    public static String getInsolvencyWarning() {
        return text("Achtung: Ein Betrieb mit zu hohen Schulden kann insolvent werden.", "Warning: a company with too much debt can become insolvent.");
    }

    public static String getInsolventLabel() {
        return text("Insolvent", "Insolvent");
    }

    public static String getInspectVerb() {
        return text("Überprüfen", "Inspect");
    }

    public static String getInspectedLabel() {
        return text("Überprüft", "Inspected");
    }

    public static String getInspectionCancelMessage() {
        return text("Die laufende Kontrolle kann nicht abgebrochen werden.", "The running inspection cannot be cancelled.");
    }

    public static String getInspectionCompletedMessage() {
        return text("Die Fahrscheinkontrolle ist abgeschlossen.", "The ticket inspection is completed.");
    }

    public static String getInspectionDuringRideMessage() {
        return text("Die Kontrolle findet während der Fahrt statt.", "The inspection takes place during the ride.");
    }

    public static String getInspectionFailedText() {
        return text("Die Überprüfung ist fehlgeschlagen.", "The inspection has failed.");
    }

    public static String getInspectorAttackedMessage() {
        return text("Ein Kontrolleur wurde von einem Fahrgast angegriffen!", "An inspector has been attacked by a passenger!");
    }

    public static String getInspectorBoardedMessage() {
        return text("Ein Kontrolleur ist zugestiegen.", "An inspector has boarded.");
    }

    public static String getInspectorHintText() {
        return text("Hier kannst du Kontrolleure einsetzen.", "Here you can deploy inspectors.");
    }

    public static String getInspectorStandingMessage(int minuten) {
        return text("Hier steht ein Kontrolleur. Da dein Bus erst vor " + minuten + " Minuten kontrolliert wurde, steigt er nicht zu.", "An inspector is waiting here. As your bus was inspected only " + minuten + " minutes ago, he does not board.");
    }

    public static String getInspectorsStandingMessage(int personen, int minuten) {
        return text("Hier stehen " + personen + " Kontrolleure. Da dein Bus erst vor " + minuten + " Minuten kontrolliert wurde, steigen sie nicht zu.", personen + " inspectors are waiting here. As your bus was inspected only " + minuten + " minutes ago, they do not board.");
    }

    public static String getInstallLabel() {
        return text("Installieren", "Install");
    }

    public static String getInstallRateAddonsLabel() {
        return text("Add-ons installieren und bewerten", "Install and rate add-ons");
    }

    public static String getInsufficientFundsMessage() {
        return text("Der Betrieb hat nicht genug Geld für diese Zahlung.", "The company does not have enough money for this payment.");
    }

    public static String getInsufficientLabel() {
        return text("Ungenügend", "Insufficient");
    }

    public static String getInsufficientRankText() {
        return text("Dein Rang reicht für diesen Betrieb nicht aus.", "Your rank is not high enough for this company.");
    }

    public static String getInsuranceNotCompletedText() {
        return text("Die Versicherung wurde nicht abgeschlossen.", "The insurance was not taken out.");
    }

    public static String getInsuranceText() {
        return text("Versicherungsschutz", "insurance coverage");
    }

    public static String getInsurancesText() {
        return text("Versicherungen", "insurances");
    }

    public static String getIntroStoryText() {
        return text("Du übernimmst einen kleinen Busbetrieb. Fahre Touren, verdiene Geld und baue deinen Betrieb Schritt für Schritt aus.", "You take over a small bus company. Drive tours, earn money and expand your company step by step.");
    }

    public static String getInvalidEmailError() {
        return text("Die E-Mail-Adresse ist ungültig.", "The email address is invalid.");
    }

    public static String getInvalidFileMessage() {
        return text("Die Datei ist ungültig.", "The file is invalid.");
    }

    public static String getInvalidInputText() {
        return text("Ungültige Eingabe. Bitte prüfe die E-Mail-Adresse und den Schlüssel.", "Invalid input. Please check the email address and the key.");
    }

    public static String getInvalidKeyMessage() {
        return text("Der Schlüssel ist ungültig.", "The key is invalid.");
    }

    public static String getInvisibleFlashlightLabel() {
        return text("Blitzlicht unsichtbar", "Invisible camera flash");
    }

    public static String getInvisibleRadarsLabel() {
        return text("Blitzer unsichtbar", "Invisible speed cameras");
    }

    public static String getInvitationCodeLabel() {
        return text("Einladungscode", "Invitation code");
    }

    public static String getInviteLabel() {
        return text("Einladen", "Invite");
    }

    public static String getJanuary() {
        return text("Januar", "January");
    }

    public static String getJoinLabel() {
        return text("Beitreten", "Join");
    }

    public static String getJoinOwnSessionLabel() {
        return text("Eigener Sitzung beitreten", "Join own session");
    }

    public static String getJuly() {
        return text("Juli", "July");
    }

    public static String getJune() {
        return text("Juni", "June");
    }

    public static String getKeyAlreadyRedeemedMessage() {
        return text("Dieser Schlüssel wurde bereits eingelöst.", "This key has already been redeemed.");
    }

    public static String getKeyRedeemNotice() {
        return text("Dieser Schlüssel kann derzeit nicht eingelöst werden. Bitte wende dich an den Support.", "This key cannot be redeemed at the moment. Please contact support.");
    }

    public static String getKeyRedeemedMessage() {
        return text("Der Schlüssel wurde erfolgreich eingelöst.", "The key was redeemed successfully.");
    }

    public static String getLabelSeparator() {
        return ": ";
    }

    public static String getLanguageLabel() {
        return text("Sprache", "Language");
    }

    public static String getLanguageSettingTitle() {
        return text("Lege die Sprache für die Leitstellenfahrt fest.", "Set the language of the control center event.");
    }

    public static String getLastCompletedJourney() {
        return text("Letzte abgeschlossene Fahrt", "Last completed journey");
    }

    public static String getLastMainInspection() {
        return text("Letzte Hauptuntersuchung", "Last main inspection");
    }

    public static String getLastPaymentText() {
        return text("Letzte Zahlung", "Last payment");
    }

    public static String getLastTireReplacement() {
        return text("Letzter Reifenwechsel", "Last tire change");
    }

    public static String getLateStops() {
        return text("Haltestellen verspätet", "Stops late");
    }

    public static String getLeaderboardTitle() {
        return text("Rangliste", "Leaderboard");
    }

    public static String getLeaguePointsLabel() {
        return text("LP", "LP");
    }

    public static String getLeaveCommentMessage() {
        return text("Hinterlasse einen Kommentar (optional):", "Leave a comment (optional):");
    }

    public static String getLeaveCompanyWarning() {
        return text("Möchtest du den Betrieb wirklich verlassen?", "Do you really want to leave the company?");
    }

    public static String getLevelLabel() {
        return text("Stufe", "Level");
    }

    public static String getLicenseAlreadyLinkedMessage() {
        return text("Die Lizenz ist bereits mit deinem Profil verknüpft.", "The license is already linked to your profile.");
    }

    public static String getLicenseInUseMessage() {
        return text("Diese Lizenz wird bereits verwendet.", "This license is already in use.");
    }

    public static String getLicenseLinkedMessage() {
        return text("Diese Lizenz ist bereits mit einem Profil verknüpft. Bitte melde dich mit diesem Profil an.", "This license is already linked to a profile. Please log in with that profile.");
    }

    public static String getLicensePlateLoadError() {
        return text("Das Kennzeichen konnte nicht geladen werden.", "The license plate could not be loaded.");
    }

    public static String getLineBonusLabel() {
        return text("Linienbonus", "Line bonus");
    }

    public static String getLineLabel() {
        return text("Linie", "Line");
    }

    public static String getLineSelectionHint() {
        return text("Wähle die Linien aus, die ignoriert werden sollen.", "Select the lines to be ignored.");
    }

    public static String getLinkEventsHint() {
        return text("Im eigenständigen Leitstellenmodus kann die Leitstellenfahrt nicht mit einem Betrieb verknüpft werden.", "In standalone control center mode, the event cannot be linked to a company.");
    }

    public static String getLoadingLabel() {
        return text("Wird geladen . . .", "Loading . . .");
    }

    public static String getLocalCompanyRequirementText() {
        return text("Für einen lokalen Betrieb werden mindestens 3 Mitspieler benötigt.", "A local company needs at least 3 players.");
    }

    public static String getLocalCompanyWarning() {
        return text("Ein lokaler Betrieb wird nur mit deinen Freunden gespielt und erscheint nicht in der öffentlichen Betriebsliste. Fortfahren?", "A local company is played only with your friends and does not appear in the public company list. Continue?");
    }

    public static String getLocationMessage() {
        return text("Zum Einsatzort", "Go to location");
    }

    public static String getLoggedInLabel() {
        return text("Angemeldet als", "Logged in as");
    }

    public static String getLoginCodePrompt() {
        return text("Anmeldecode", "Login code");
    }

    public static String getLoginFailedMessage() {
        return text("Die Anmeldung ist fehlgeschlagen. Bitte prüfe Benutzername und Passwort.", "Login failed. Please check your username and password.");
    }

    public static String getLoginLabel() {
        return text("Anmelden", "Log in");
    }

    public static String getLoginUnavailableMessage() {
        return text("Die Anmeldung ist derzeit nicht möglich. Bitte versuche es später erneut.", "Logging in is not possible at the moment. Please try again later.");
    }

    public static String getLogoPromptText() {
        return text("Wähle ein Logo für deinen Betrieb aus.", "Choose a logo for your company.");
    }

    public static String getLoserMessage() {
        return text("Leider hast du diesmal nicht gewonnen.", "Unfortunately you did not win this time.");
    }

    public static String getLostKeyLabel() {
        return text("Schlüssel verloren?", "Lost your key?");
    }

    public static String getLowFuelWarningText() {
        return text("Der Tank deines Busses ist fast leer. Möchtest du trotzdem losfahren?", "Your bus is almost out of fuel. Do you want to start anyway?");
    }

    public static String getLowLabel() {
        return text("Niedrig", "Low");
    }

    public static String getLpEvaluationNote() {
        return text("Gewertet werden alle LP, die in Leitstellenfahrten verdient wurden.", "All LP earned in control center events are counted.");
    }

    public static String getLpInfoMessage() {
        return text("Löse hier einen Schlüssel für LP ein.", "Redeem a key for LP here.");
    }

    public static String getMailboxLabel() {
        return text("Postfach", "Mailbox");
    }

    public static String getMainInspectionLabel() {
        return text("Hauptuntersuchung", "Main inspection");
    }

    public static String getMainMenuLabel() {
        return text("Zum Hauptmenü", "To main menu");
    }

    public static String getMaintenanceAndRepairLabel() {
        return text("Wartung und Reparatur", "Maintenance and repair");
    }

    public static String getMaintenanceLabel() {
        return text("Wartung", "Maintenance");
    }

    public static String getMaintenanceMessage() {
        return text("Auf Grund von Wartungsarbeiten kann das Betriebsgelände derzeit nicht betreten werden. Vielen Dank für deine Geduld.", "Due to maintenance work, the premises cannot be entered at the moment. Thank you for your patience.");
    }

    public static String getMaleLabel() {
        return text("Männlich", "Male");
    }

    public static String getManageDepotsTitle() {
        return text("Betriebshöfe verwalten", "Manage depots");
    }

    public static String getManageInsuranceText() {
        return text("Versicherung verwalten", "Manage insurance");
    }

    public static String getManageLabel() {
        return text("Verwalten", "Manage");
    }

    public static String getManageProfileLabel() {
        return text("Profil verwalten", "Manage profile");
    }

    public static String getManagementPcHint() {
        return text("Am Computer im Büro verwaltest du deinen Betrieb.", "You manage your company at the computer in the office.");
    }

    public static String getManagerRoleName() {
        return text("Leiter", "Manager");
    }

    public static String getManagersLabel() {
        return text("Leiter", "Managers");
    }

    public static String getMapCheckWarning() {
        return text("Fehlende Objekte können zu Abstürzen führen. Installiere sie vor der Fahrt.", "Missing objects can cause crashes. Install them before driving.");
    }

    public static String getMapConcessionCostsLabel() {
        return text("Kosten der Kartenkonzessionen", "Map concession costs");
    }

    public static String getMapInstallRequirement() {
        return text("Du musst zuerst mindestens eine passende Karte installieren.", "You have to install at least one suitable map first.");
    }

    public static String getMapLabel() {
        return text("Karte", "Map");
    }

    public static String getMapLimitReachedMessage() {
        return text("Du hast die maximale Anzahl an Karten erreicht.", "You have reached the maximum number of maps.");
    }

    public static String getMapNotFoundMessage() {
        return text("Die Karte wurde nicht gefunden.", "The map was not found.");
    }

    public static String getMapNotInstalledMessage() {
        return text("Die Karte dieser Leitstellenfahrt ist nicht installiert.", "The map of this control center event is not installed.");
    }

    public static String getMapsLabel() {
        return text("Karten", "Maps");
    }

    public static String getMarch() {
        return text("März", "March");
    }

    public static String getMaterialDamageLabel() {
        return text("Sachschaden", "Material damage");
    }

    public static String getMaxCharactersHint() {
        return text("Bitte wähle zuerst eine Karte aus.", "Please select a map first.");
    }

    public static String getMaxDriveDurationQuestion() {
        return text("Wie lange möchtest du höchstens am Stück fahren?", "What is the longest you want to drive in one go?");
    }

    public static String getMaxOwnersMessage() {
        return text("Die Anzahl der Inhaber eines Betriebs ist begrenzt.", "The number of owners of a company is limited.");
    }

    public static String getMaxParticipantsLabel() {
        return text("Maximale Teilnehmerzahl", "Maximum participants");
    }

    public static String getMaxPlayersHint() {
        return text("Lege fest, wie viele Spieler höchstens an der Leitstellenfahrt teilnehmen können.", "Set the maximum number of players who can take part in the control center event.");
    }

    public static String getMaxPlayersLabel() {
        return text("Teilnehmer", "Participants");
    }

    public static String getMay() {
        return text("Mai", "May");
    }

    public static String getMessageToAllEmployeesLabel() {
        return text("Nachricht an alle Mitarbeiter", "Message to all employees");
    }

    public static String getMessageToAllLabel() {
        return text("Nachricht an alle", "Message to all");
    }

    public static String getMileageLabel() {
        return text("Kilometerstand", "Mileage");
    }

    public static String getMinParticipantsLabel() {
        return text("Minimale Teilnehmerzahl", "Minimum participants");
    }

    public static String getMinPlayersHint() {
        return text("Lege fest, wie viele Spieler mindestens an der Leitstellenfahrt teilnehmen müssen.", "Set the minimum number of players who must take part in the control center event.");
    }

    public static String getMinRankControlText() {
        return text("Mindestrang für Bewerbungen festlegen", "Set a minimum rank for applications");
    }

    public static String getMinimumPeriodMessage() {
        return text("Der Zeitraum muss mindestens 15 Minuten lang sein.", "The period must be at least 15 minutes long.");
    }

    public static String getMinimumRankDescription() {
        return text("Nur Spieler mit mindestens diesem Rang können sich bei deinem Betrieb bewerben.", "Only players with at least this rank can apply to your company.");
    }

    public static String getMinutesLabel() {
        return text("Minuten", "minutes");
    }

    public static String getMissingAssignmentLabel() {
        return text("fehlende Zuweisung", "missing assignment");
    }

    public static String getMissingAssignmentsLabel() {
        return text("fehlende Zuweisungen", "missing assignments");
    }

    public static String getMissingObjectLabel() {
        return text("Fehlendes Objekt", "Missing object");
    }

    public static String getMissingVehicleMessage() {
        return text("Ein Fahrzeug aus der KI-Liste der Karte ist nicht installiert.", "A vehicle from the AI list of the map is not installed.");
    }

    public static String getMissingVehicleOptionOne() {
        return text("Möglichkeit 1: Installiere das Add-on mit dem fehlenden Fahrzeug.", "Option 1: Install the add-on containing the missing vehicle.");
    }

    public static String getMissingVehicleOptionTwo() {
        return text("Möglichkeit 2: Ersetze das Fahrzeug in der KI-Liste durch ein installiertes Fahrzeug.", "Option 2: Replace the vehicle in the AI list with an installed vehicle.");
    }

    public static String getModeratelyDamagedLabel() {
        return text("Mäßig beschädigt", "Moderately damaged");
    }

    public static String getMondayLabel() {
        return text("Montag", "Monday");
    }

    public static String getMoneyLabel() {
        return text("Geld", "Money");
    }

    public static String getMonthLabel() {
        return text("Monat", "Month");
    }

    public static String getMonthlyDlcRaffleText() {
        return text("Jeden Monat verlosen wir Add-ons unter allen Premium-Spielern.", "Every month we raffle add-ons among all premium players.");
    }

    public static String getMonthsLabel() {
        return text("Monate", "months");
    }

    public static String getMultiplayerLabel() {
        return text("Mehrspieler", "Multiplayer");
    }

    public static String getMultiplayerLoadingText() {
        return text("Deine Mehrspieler-Karriere wird geladen . . .", "Loading your multiplayer career . . .");
    }

    public static String getMusicLabelText() {
        return text("Musik", "Music");
    }

    public static String getMyEventsLabel() {
        return text("Meine Leitstellenfahrten", "My events");
    }

    public static String getNameChangeText() {
        return text("Namensänderung für Profil und Betrieb", "Name change for profile and company");
    }

    public static String getNameLabel() {
        return text("Name", "Name");
    }

    public static String getNameTakenMessage() {
        return text("Dieser Name ist bereits vergeben.", "This name is already taken.");
    }

    public static String getNewCareerMessage() {
        return text("Starte eine neue Karriere als Busfahrer und baue dir deinen eigenen Busbetrieb auf.", "Start a new career as a bus driver and build up your own bus company.");
    }

    public static String getNewFeaturesText() {
        return text("Neue Funktionen", "New features");
    }

    public static String getNewInsuranceText() {
        return text("Neue Versicherung", "New insurance");
    }

    public static String getNewLineBonusLabel() {
        return text("Neuer Linienbonus", "New line bonus");
    }

    public static String getNewMessageLabel() {
        return text("Neue Nachricht", "New message");
    }

    public static String getNewPasswordLabel() {
        return text("Neues Passwort", "New password");
    }

    public static String getNewPasswordSentMessage() {
        return text("Ein neues Passwort wurde an deine E-Mail-Adresse gesendet.", "A new password has been sent to your email address.");
    }

    public static String getNewProfileLabel() {
        return text("Neues Profil", "New profile");
    }

    public static String getNewRanksText() {
        return text("Zusätzliche Ränge", "Additional ranks");
    }

    public static String getNewTaxDeclarationLabel() {
        return text("Neue Steuererklärung", "New tax declaration");
    }

    public static String getNewVersionMessage() {
        return text("Eine neue Version ist verfügbar. Bitte aktualisiere das Programm.", "A new version is available. Please update the program.");
    }

    public static String getNextButtonText() {
        return text("Weiter", "Next");
    }

    public static String getNoAssignedTourText() {
        return text("Dir ist keine Tour zugewiesen.", "No tour is assigned to you.");
    }

    public static String getNoBusPermissionText() {
        return text("Du hast keine Genehmigung für diesen Bus.", "You have no permit for this bus.");
    }

    public static String getNoDamageMessage() {
        return text("Keine Schäden vorhanden", "No damage");
    }

    public static String getNoDriveMapMessage() {
        return text("Die Karte dieser Tour ist nicht installiert.", "The map of this tour is not installed.");
    }

    public static String getNoErrorsMessage() {
        return text("Keine Fehler gefunden", "No errors found");
    }

    public static String getNoFurtherInspectionMessage() {
        return text("Es sind keine weiteren Kontrollen möglich.", "No further inspections are possible.");
    }

    public static String getNoInspectorWithYouMessage() {
        return text("Es ist kein Kontrolleur in deinem Bus.", "There is no inspector on your bus.");
    }

    public static String getNoInsuranceLabel() {
        return text("Keine Versicherung", "No insurance");
    }

    public static String getNoInviteNotice() {
        return text("Es liegt keine Einladung für dich vor.", "There is no invitation for you.");
    }

    public static String getNoLabel() {
        return text("Nein", "No");
    }

    public static String getNoLicenseMessage() {
        return text("Für den Leitstellen-Simulator benötigst du eine Lizenz.", "You need a license for the Control Center Simulator.");
    }

    public static String getNoMapConcessionMessage() {
        return text("Du besitzt für keine installierte Karte eine Konzession.", "You do not own a concession for any installed map.");
    }

    public static String getNoMapPermissionText() {
        return text("Du hast keine Genehmigung für diese Karte.", "You have no permit for this map.");
    }

    public static String getNoMessagesText() {
        return text("Keine Nachrichten vorhanden", "No messages");
    }

    public static String getNoMissingContentMessage() {
        return text("Keine fehlenden Inhalte gefunden", "No missing content found");
    }

    public static String getNoPassengersMessage() {
        return text("Es befinden sich keine Fahrgäste im Bus.", "There are no passengers on the bus.");
    }

    public static String getNoPermissionMessage() {
        return text("Dazu hast du keine Berechtigung.", "You do not have permission to do this.");
    }

    public static String getNoPublicEventsMessage() {
        return text("Zurzeit gibt es keine öffentlichen Leitstellenfahrten.", "There are no public control center events at the moment.");
    }

    public static String getNoRankingAvailableMessage() {
        return text("Keine Rangliste verfügbar", "No ranking available");
    }

    public static String getNoServerConnectionMessage() {
        return text("Keine Verbindung zum Server.", "No connection to the server.");
    }

    public static String getNoShiftScheduleMessage() {
        return text("Für diese Karte konnte kein Schichtplan erstellt werden.", "No shift schedule could be created for this map.");
    }

    public static String getNoStartPointsMessage() {
        return text("Für diese Karte sind keine Startpunkte vorhanden.", "There are no start points for this map.");
    }

    public static String getNoTourAssignedText() {
        return text("Diesem Bus ist keine Tour zugewiesen.", "No tour is assigned to this bus.");
    }

    public static String getNoTourAvailable() {
        return text("Keine Tour verfügbar", "No tour available");
    }

    public static String getNoTripFoundMessage() {
        return text("Die Fahrt wurde nicht gefunden.", "The trip was not found.");
    }

    public static String getNoUserText() {
        return text("Spieler nicht gefunden", "Player not found");
    }

    public static String getNoneLabel() {
        return text("Keiner", "None");
    }

    public static String getNoneLabel2() {
        return text("Keine", "None");
    }

    public static String getNormalLabel() {
        return text("Normal", "Normal");
    }

    public static String getNotActivatedLabel() {
        return text("Nicht aktiviert", "Not activated");
    }

    public static String getNotAvailableText() {
        return text("nicht verfügbar", "not available");
    }

    public static String getNotDrivenToursText() {
        return text("nicht gefahrene Touren", "tours not driven");
    }

    public static String getNotEnoughInspectorsText() {
        return text("Es sind nicht genügend Kontrolleure verfügbar.", "Not enough inspectors are available.");
    }

    public static String getNotEnoughMoneyMessage() {
        return text("Du hast nicht genug Geld.", "You do not have enough money.");
    }

    public static String getNotEnoughRatingsMessage() {
        return text("Es liegen noch nicht genügend Bewertungen vor.", "There are not enough ratings yet.");
    }

    public static String getNotInstalledLabel() {
        return text("nicht installiert", "not installed");
    }

    public static String getNotesLockedMessage() {
        return text("Die Notizen werden gerade von einem anderen Spieler bearbeitet.", "The notes are currently being edited by another player.");
    }

    public static String getNotesTitle() {
        return text("Notizen", "Notes");
    }

    public static String getNovember() {
        return text("November", "November");
    }

    public static String getOctober() {
        return text("Oktober", "October");
    }

    public static String getOfficeDirections() {
        return text("Begib dich ins Büro an den Computer.", "Go to the computer in the office.");
    }

    public static String getOfflineLabel() {
        return text("Offline", "Offline");
    }

    public static String getOilChangeTitle() {
        return text("Ölwechsel", "Oil change");
    }

    public static String getOilSlickMessage() {
        return text("Auf der Fahrbahn befindet sich eine Ölspur. Melde sie der Leitstelle!", "There is an oil slick on the road. Report it to the control center!");
    }

    public static String getOmniNavigationLabel() {
        return text("OmniNavigation-Pfad", "OmniNavigation path");
    }

    public static String getOmsiClosedText() {
        return text("OMSI wurde beendet.", "OMSI has been closed.");
    }

    public static String getOmsiNotRunningMessage() {
        return text("OMSI läuft nicht. Bitte starte OMSI zuerst.", "OMSI is not running. Please start OMSI first.");
    }

    public static String getOmsiPathLabel() {
        return text("Wähle den Installationsordner von OMSI", "Choose the OMSI installation folder");
    }

    public static String getOmsiStartupWaitMessage() {
        return text("Bitte warte, bis OMSI vollständig gestartet ist.", "Please wait until OMSI has started completely.");
    }

    public static String getOmsiVersionRequiredMessage() {
        return text("Für die Fahrt wird die aktuelle OMSI-Version benötigt. Soll sie jetzt eingerichtet werden?", "The current OMSI version is required for the trip. Should it be set up now?");
    }

    public static String getOnTimeLabel() {
        return text("Pünktlich", "On time");
    }

    public static String getOnTimeStops() {
        return text("Haltestellen pünktlich", "Stops on time");
    }

    public static String getOnlineLabel() {
        return text("Online", "Online");
    }

    public static String getOpenAllGiftsLabel() {
        return text("Alle Geschenke öffnen", "Open all gifts");
    }

    public static String getOpenApplicationsWarning() {
        return text("Du hast bereits einen offenen Antrag auf Gründung eines Betriebs.", "You already have an open application to found a company.");
    }

    public static String getOpenEventRules() {
        return text("Alle Spieler können an der Leitstellenfahrt teilnehmen.", "All players can take part in the control center event.");
    }

    public static String getOpenLabel() {
        return text("Offen", "Open");
    }

    public static String getOpenPhoneLabel() {
        return text("Telefon öffnen", "Open phone");
    }

    public static String getOperatingModeDescription() {
        return text("Ein privater Betrieb nimmt nur eingeladene Spieler auf. Bei einem öffentlichen Betrieb kann sich jeder Spieler bewerben.", "A private company only accepts invited players. Every player can apply to a public company.");
    }

    public static String getOperatingModeLabel() {
        return text("Betriebsart", "Operating mode");
    }

    public static String getOrganizerCodePrompt() {
        return text("Gib den Code des Veranstalters ein:", "Enter the organizer's code:");
    }

    public static String getOrganizerCreditInfo() {
        return text("Da die Leitstellenfahrt keinem Betrieb zugeordnet ist, wird dieser Anteil dem Veranstalter gutgeschrieben.", "As the control center event is not assigned to a company, this share is credited to the organizer.");
    }

    public static String getOrganizerLabel() {
        return text("Veranstalter", "Organizer");
    }

    public static String getOrganizerShareLabel() {
        return text("Anteil Veranstalter", "Organizer's share");
    }

    public static String getOtherFactorsFootnote() {
        return text("Weitere Faktoren fließen zusätzlich in die Betriebsbewertung ein.", "Other factors are also included in the company rating.");
    }

    public static String getOtherFactorsLabel() {
        return text("Weitere Faktoren", "Other factors");
    }

    public static String getOtherVehicleText() {
        return text("Die Fahrt wurde mit einem anderen Fahrzeug beendet. Die Auszahlung wird daher gekürzt.", "The trip was finished with a different vehicle. The payout is therefore reduced.");
    }

    public static String getOutboxLabel() {
        return text("Postausgang", "Outbox");
    }

    public static String getOutdatedAssignmentLabel() {
        return text("veraltete Zuweisung", "outdated assignment");
    }

    public static String getOutdatedAssignmentsLabel() {
        return text("veraltete Zuweisungen", "outdated assignments");
    }

    public static String getOutdatedLabel() {
        return text("veraltet", "outdated");
    }

    public static String getOverwriteFilesLabel() {
        return text("Vorhandene Dateien überschreiben", "Overwrite existing files");
    }

    public static String getOwnEventRegistrationMessage() {
        return text("Für deine eigene Leitstellenfahrt kannst du dich nicht anmelden.", "You cannot register for your own control center event.");
    }

    public static String getOwnPermissionChangeMessage() {
        return text("Du kannst deine eigenen Rechte nicht ändern.", "You cannot change your own rights.");
    }

    public static String getOwnerCannotBeDismissedMessage() {
        return text("Ein Betriebsinhaber kann nicht entlassen werden.", "A company owner cannot be dismissed.");
    }

    public static String getOwnerListHeader() {
        return text("Inhaber", "Owners");
    }

    public static String getOwnerPermissionChangeMessage() {
        return text("Dieser Spieler ist Betriebsinhaber und hat alle Rechte. Seine Rechte können nicht geändert werden.", "This player is a company owner and has all rights. His rights cannot be changed.");
    }

    public static String getOwnerRightsNote() {
        return text("Inhaber haben alle Rechte im Betrieb.", "Owners have all rights in the company.");
    }

    public static String getOwnerWarning() {
        return text("Alle eingeladenen Spieler werden Inhaber des neuen Betriebs.", "All invited players become owners of the new company.");
    }

    public static String getPageLabel() {
        return text("Seite", "Page");
    }

    public static String getParkingOccupiedMessage() {
        return text("Belegt", "Occupied");
    }

    public static String getParkingPositionLabel() {
        return text("Stellplatz", "Parking position");
    }

    public static String getParticipantListHint() {
        return text("Hier siehst du alle Teilnehmer der Leitstellenfahrt.", "Here you can see all participants of the control center event.");
    }

    public static String getParticipantsLabel() {
        return text("Teilnehmer", "Participants");
    }

    public static String getParticipantsQuestion() {
        return text("Wer darf an der Leitstellenfahrt teilnehmen?", "Who may take part in the control center event?");
    }

    public static String getParticipationMessage() {
        return text("Danke für deine Teilnahme an der Leitstellenfahrt!", "Thank you for taking part in the control center event!");
    }

    public static String getPassedOutMessage() {
        return text("Ein Fahrgast ist bewusstlos geworden!", "A passenger has passed out!");
    }

    public static String getPassengerComfort() {
        return text("Fahrgastkomfort", "Passenger comfort");
    }

    public static String getPassengerInjuredMessage() {
        return text("Ein Fahrgast hat sich verletzt!", "A passenger has been injured!");
    }

    public static String getPassengerLoadRequest() {
        return text("Die Leitstelle bittet um eine Rückmeldung zum Fahrgastaufkommen.", "The control center asks for a report on the passenger volume.");
    }

    public static String getPassengerNoIdentityMessage() {
        return text("Ein Fahrgast ohne Fahrschein kann sich nicht ausweisen.", "A passenger without a ticket cannot identify himself.");
    }

    public static String getPassengerRiotMessage() {
        return text("Fahrgäste randalieren im Bus!", "Passengers are rioting on the bus!");
    }

    public static String getPassengerSatisfaction() {
        return text("Fahrgastzufriedenheit", "Passenger satisfaction");
    }

    public static String getPassengerVolumeQuestion() {
        return text("Wie hoch ist das Fahrgastaufkommen in deinem Bus?", "How high is the passenger volume on your bus?");
    }

    public static String getPassengersArrestedMessage() {
        return text("Die Polizei hat die Fahrgäste aus dem Bus geholt.", "The police have removed the passengers from the bus.");
    }

    public static String getPasswordLabel() {
        return text("Passwort", "Password");
    }

    public static String getPasswordMinLengthMessage() {
        return text("Das Passwort muss mindestens 8 Zeichen lang sein.", "The password must be at least 8 characters long.");
    }

    public static String getPasswordMismatchMessage() {
        return text("Die Passwörter stimmen nicht überein.", "The passwords do not match.");
    }

    public static String getPasswordResetLimitMessage() {
        return text("Du hast dein Passwort bereits zu oft zurückgesetzt. Bitte versuche es später erneut.", "You have reset your password too often. Please try again later.");
    }

    public static String getPathInvalidMessage() {
        return text("Der Pfad ist ungültig", "The path is invalid");
    }

    public static String getPathValidMessage() {
        return text("Der Pfad ist gültig.", "The path is valid.");
    }

    public static String getPauseWarningMessage() {
        return text("OMSI ist pausiert. Die Hilfe kommt erst, wenn du weiterfährst.", "OMSI is paused. Help will only come when you continue.");
    }

    public static String getPayAllBillsLabel() {
        return text("Alle Rechnungen bezahlen", "Pay all bills");
    }

    public static String getPayBackLoanText() {
        return text("Kredit zurückzahlen", "Pay back loan");
    }

    public static String getPayBackLoansText() {
        return text("Kredite zurückzahlen", "Pay back loans");
    }

    public static String getPaymentDeadlineText() {
        return text("zahlbar bei Erteilung", "payable when granted");
    }

    public static String getPaymentSentMessage() {
        return text("Die Zahlung wurde gesendet.", "The payment has been sent.");
    }

    public static String getPaymentToLabel() {
        return text("Zahlung an", "Payment to");
    }

    public static String getPendingImplementationText() {
        return text("In Umsetzung", "In progress");
    }

    public static String getPerBusText() {
        return text("pro Bus", "per bus");
    }

    public static String getPerDayText() {
        return text("und Tag", "per day");
    }

    public static String getPermissionConditionsText() {
        return text("Mit der Genehmigung darfst du diese Touren fahren. Die Kosten werden von deinem Konto abgebucht.", "With the permit you may drive these tours. The costs are debited from your account.");
    }

    public static String getPermissionLabel() {
        return text("Genehmigung", "Permit");
    }

    public static String getPermissionMessage() {
        return text("Nur der Veranstalter kann diese Leitstellenfahrt verlängern.", "Only the organizer can extend this control center event.");
    }

    public static String getPermissionsLabel() {
        return text("Genehmigungen", "Permits");
    }

    public static String getPermitLimitErrorMessage() {
        return text("Du hast bereits die maximale Anzahl an Genehmigungen für deinen Rang.", "You already have the maximum number of permits for your rank.");
    }

    public static String getPlayerAlreadyFoundedTwoCompaniesMessage() {
        return text("Ein Spieler hat bereits zwei Betriebe gegründet.", "A player has already founded two companies.");
    }

    public static String getPlayerApplicationLimitMessage() {
        return text("Dieser Spieler kann keinem weiteren Gründungsantrag beitreten.", "This player cannot join another founding application.");
    }

    public static String getPlayerEntryMessage() {
        return text("Dieser Begrüßungstext wird jedem Spieler beim Betreten der Leitstellenfahrt angezeigt.", "This welcome text is shown to every player on entering the control center event.");
    }

    public static String getPlayerNotFoundMessage() {
        return text("Der Spieler wurde nicht gefunden.", "The player was not found.");
    }

    public static String getPlayersLabel() {
        return text("Spieler", "players");
    }

    public static String getPlayersLabel2() {
        return text("Spieler", "players");
    }

    public static String getPoliceLabel() {
        return text("Polizei", "Police");
    }

    public static String getPoorLabel() {
        return text("Mangelhaft", "Poor");
    }

    public static String getPortInUseMessage(String port) {
        return text("Der Port " + port + " wird bereits von einem anderen Programm verwendet.", "Port " + port + " is already used by another program.");
    }

    public static String getPossibleAfterEarning100CpText() {
        return text("Möglich, sobald du 100 KP verdient hast.", "Possible once you have earned 100 CP.");
    }

    public static String getPosterDisplayMessage() {
        return text("Das Bild wird auf den Plakaten in deinem Betriebshof angezeigt.", "The image is shown on the posters in your depot.");
    }

    public static String getPremisesAccessDescription() {
        return text("Die Teilnehmer fahren vom Betriebshof der Leitstellenfahrt aus.", "The participants start from the depot of the control center event.");
    }

    public static String getPremisesTotalCost() {
        return text("Gesamtkosten des Betriebs", "Total cost of the company");
    }

    public static String getPremiumName() {
        return text("Premium", "Premium");
    }

    public static String getPremiumNoticeText() {
        return text("Nur Premium-Spieler können Vorschläge bewerten.", "Only premium players can rate proposals.");
    }

    public static String getPremiumOnlyFeatureText() {
        return text("Diese Funktion steht nur Premium-Spielern zur Verfügung.", "This feature is only available to premium players.");
    }

    public static String getPremiumRaffleText() {
        return text("Teilnahme an monatlichen Verlosungen", "Participation in monthly raffles");
    }

    public static String getPressLabel() {
        return text("Drücke die angezeigte Taste auf deiner Tastatur.", "Press the key shown on your keyboard.");
    }

    public static String getPriceLabel() {
        return text("Preis", "Price");
    }

    public static String getPrivacyDeclarationTitle() {
        return text("Datenschutzerklärung", "Privacy policy");
    }

    public static String getPrivacyUpdateNotice() {
        return text("Unsere Datenschutzerklärung wurde aktualisiert. Bitte lies sie und stimme ihr zu.", "Our privacy policy has been updated. Please read it and accept it.");
    }

    public static String getPrivateBusEqualsLabel() {
        return text("= Privater Bus", "= Private bus");
    }

    public static String getPrivateCompaniesLabel() {
        return text("Private Betriebe", "Private companies");
    }

    public static String getPrivateControlCenterEventLabel() {
        return text("Private Leitstellenfahrt", "Private event");
    }

    public static String getPrivateEventTitle() {
        return text("Private Leitstellenfahrt", "Private event");
    }

    public static String getPrivateLabel() {
        return text("Privat", "Private");
    }

    public static String getPrivateModeLabel() {
        return text("Privatmodus", "Private mode");
    }

    public static String getPrivateStartRestriction() {
        return text("Private Leitstellenfahrten sind erst ab dem 13.12.2019 möglich.", "Private events are only possible from 13/12/2019.");
    }

    public static String getPrivateUnavailableText() {
        return text("Private Leitstellenfahrten sind für dich nicht freigeschaltet.", "Private events are not unlocked for you.");
    }

    public static String getProceedsLabel() {
        return text("Erlös", "Proceeds");
    }

    public static String getProfileLabel() {
        return text("Profil", "Profile");
    }

    public static String getProfileLinkLimitMessage() {
        return text("Die maximale Anzahl an verknüpften Profilen ist erreicht.", "The maximum number of linked profiles has been reached.");
    }

    public static String getProfileLinkedMessage() {
        return text("Dein Konto ist bereits mit einem Profil verknüpft.", "Your account is already linked to a profile.");
    }

    public static String getProfileRequiredMessage() {
        return text("Melde dich mit deinem Profil an oder lege ein neues Profil an.", "Log in with your profile or create a new profile.");
    }

    public static String getProfitLabel() {
        return text("Gewinn", "Profit");
    }

    public static String getProgressLabel() {
        return text("Fortschritt", "Progress");
    }

    public static String getPromotionDeniedMessage() {
        return text("Du erfüllst noch nicht alle Voraussetzungen für den nächsten Rang.", "You do not yet meet all requirements for the next rank.");
    }

    public static String getPublicCompaniesLabel() {
        return text("Öffentliche Betriebe", "Public companies");
    }

    public static String getPublicEventTitle() {
        return text("Öffentliche Leitstellenfahrt", "Public event");
    }

    public static String getPublicEventsLabel() {
        return text("Öffentliche Leitstellenfahrten", "Public events");
    }

    public static String getPublicLabel() {
        return text("Öffentlich", "Public");
    }

    public static String getPunctualityLabel() {
        return text("Pünktlichkeit", "Punctuality");
    }

    public static String getPurchaseDateLabel() {
        return text("Kaufdatum", "Purchase date");
    }

    public static String getPurchasePriceLabel() {
        return text("Kaufpreis", "Purchase price");
    }

    public static String getPurchaseSuccessText() {
        return text("Der Kauf war erfolgreich.", "The purchase was successful.");
    }

    public static String getPurchasedLpRankingNote() {
        return text("Gekaufte LP zählen nicht für die Rangliste.", "Purchased LP do not count for the leaderboard.");
    }

    public static String getQuickReactionThanks() {
        return text("Danke für deine schnelle Reaktion!", "Thank you for your quick reaction!");
    }

    public static String getQuitEditorStep() {
        return text("3. Beende den Editor.", "3. Close the editor.");
    }

    public static String getQuitLabel() {
        return text("Beenden", "Quit");
    }

    public static String getQuitReasonPrompt() {
        return text("Warum verlässt du den Betrieb?", "Why are you leaving the company?");
    }

    public static String getQuitSimulatorLabel() {
        return text("Busbetrieb-Simulator beenden", "Quit Bus Company Simulator");
    }

    public static String getQuitSimulatorLabel2() {
        return text("Leitstellen-Simulator beenden", "Quit Control Center Simulator");
    }

    public static String getRadioContestMessage() {
        return text("Ein Radiosender veranstaltet ein Gewinnspiel. Rufe jetzt an und gewinne!", "A radio station is holding a contest. Call now and win!");
    }

    public static String getRandomText() {
        return text("Zufällig", "Random");
    }

    public static String getRank30UnlockMessage() {
        return text("Ränge über 30 sind Premium-Spielern vorbehalten.", "Ranks above 30 are reserved for premium players.");
    }

    public static String getRankLabel() {
        return text("Rang", "Rank");
    }

    public static String getRankRequiredMessage() {
        return text("Für weitere Genehmigungen benötigst du einen höheren Rang.", "You need a higher rank for further permits.");
    }

    public static String getRankRequirementsLabel() {
        return text("Voraussetzungen für Rang", "Requirements for rank");
    }

    public static String getRankUpPermissionsLabel() {
        return text("Mögliche Genehmigungen", "Possible permits");
    }

    public static String getRateOrganizerMessage() {
        return text("Wie hat dir die Leitstellenfahrt gefallen? Bewerte den Veranstalter.", "How did you like the control center event? Rate the organizer.");
    }

    public static String getRatesLabel() {
        return text("Raten zu je", "rates of");
    }

    public static String getRatingLabel() {
        return text("Gesamtbewertung", "Overall rating");
    }

    public static String getRatingLabel2() {
        return text("Bewertung", "Rating");
    }

    public static String getRatingThanks() {
        return text("Danke für deine Bewertung!", "Thank you for your rating!");
    }

    public static String getRealWeatherLabel() {
        return text("Echtes Wetter", "Real weather");
    }

    public static String getRealisticLabel() {
        return text("Realistisch", "Realistic");
    }

    public static String getRearDoorName() {
        return text("Hintere Tür", "Rear door");
    }

    public static String getReasonText() {
        return text("Grund", "Reason");
    }

    public static String getRecipientLabel() {
        return text("Empfänger", "Recipient");
    }

    public static String getRecommendedHighlightText() {
        return text("Hervorhebung als empfohlener Betrieb", "Highlighted as a recommended company");
    }

    public static String getRecruitFriendsLabel() {
        return text("Freunde werben", "Recruit friends");
    }

    public static String getRedeemKeyInstructions() {
        return text("Hast du einen Schlüssel? Gib ihn hier ein und löse ihn ein.", "Do you have a key? Enter it here to redeem it.");
    }

    public static String getRedeemKeyTitle() {
        return text("Schlüssel einlösen", "Redeem key");
    }

    public static String getReenterEmailMessage() {
        return text("Bitte gib deine E-Mail-Adresse zur Bestätigung erneut ein:", "Please enter your email address again to confirm:");
    }

    public static String getRefreshLabel() {
        return text("Aktualisieren", "Refresh");
    }

    public static String getRefuelBusesText() {
        return text("Busse tanken", "Refuel buses");
    }

    public static String getRefueledMessage(String prozent, String kosten) {
        return text("Der Bus wurde um " + prozent + " % betankt. Kosten: " + kosten + " €", "The bus was refueled by " + prozent + " %. Cost: " + kosten + " €");
    }

    public static String getRefueledMessage(String einheit, int bonus) {
        return text("Während des Events erhältst du für jede Tour " + bonus + " % Bonus auf deine " + einheit + ".", "During the event, every tour earns you a " + bonus + " % bonus on your " + einheit + ".");
    }

    public static String getRefuelingText() {
        return text("Tanken", "Refuel");
    }

    public static String getRegisterLabel() {
        return text("Anmelden", "Register");
    }

    public static String getRegisteredLabel() {
        return text("Angemeldet", "Registered");
    }

    public static String getRegisteredSinceLabel() {
        return text("Angemeldet seit", "Registered since");
    }

    public static String getRegistrationClosedMessage() {
        return text("Die Anmeldung für diese Leitstellenfahrt ist geschlossen.", "Registration for this control center event is closed.");
    }

    public static String getRegistrationConsentText() {
        return text("Ich stimme der Speicherung meiner Daten gemäß der Datenschutzerklärung zu.", "I agree to the storage of my data in accordance with the privacy policy.");
    }

    public static String getRegistrationRefusedMessage() {
        return text("Der Veranstalter hat deine Anmeldung abgelehnt.", "The organizer has refused your registration.");
    }

    public static String getRegistrationSuccessMessage() {
        return text("Du hast dich erfolgreich angemeldet.", "You have registered successfully.");
    }

    public static String getRegistrationTitle() {
        return text("Anmeldung", "Registration");
    }

    public static String getRegistrationsLabel() {
        return text("Anmeldungen", "Registrations");
    }

    public static String getRejectedMessageText() {
        return text("Diese Nachricht erhalten Bewerber, deren Bewerbung abgelehnt wurde.", "Applicants whose application was rejected receive this message.");
    }

    public static String getRejectedMessageTitle() {
        return text("Leider müssen wir deine Bewerbung ablehnen.", "Unfortunately we have to reject your application.");
    }

    public static String getRemainingDurationLabel() {
        return text("Verbleibende Dauer", "Remaining duration");
    }

    public static String getRemoveFriendConfirm() {
        return text("Möchtest du diesen Freund wirklich entfernen?", "Do you really want to remove this friend?");
    }

    public static String getRemoveOwnerNote() {
        return text("Entfernen", "Remove");
    }

    public static String getRemoveTourDeadlineMessage(int stunden) {
        return text("Touren können nur bis " + stunden + " Stunden vor der Abfahrt entfernt werden.", "Tours can only be removed up to " + stunden + " hours before departure.");
    }

    public static String getRentedUntilLabel() {
        return text("Gemietet bis", "Rented until");
    }

    public static String getRepaintChangedLabel() {
        return text("Repaint geändert", "Repaint changed");
    }

    public static String getRepaintTitle() {
        return text("Repaint", "Repaint");
    }

    public static String getRepaintsLoadError() {
        return text("Die Repaints konnten nicht geladen werden.", "The repaints could not be loaded.");
    }

    public static String getRepairCostsByEmployee() {
        return text("Reparaturkosten", "Repair costs");
    }

    public static String getRepairCoverageText(String leistung, String zahlungAb) {
        return text(leistung + " % der Reparaturkosten ab " + zahlungAb + " €", leistung + " % of the repair costs from " + zahlungAb + " €");
    }

    public static String getRepairLabel() {
        return text("Reparatur", "repair");
    }

    public static String getRepairServiceLabel() {
        return text("Pannendienst", "Breakdown service");
    }

    public static String getRepairShareDescription() {
        return text("Der Reparaturanteil ist der Teil der Reparaturkosten, den ein Mitarbeiter für von ihm verursachte Schäden selbst trägt.", "The repair share is the part of the repair costs that an employee pays himself for damage he caused.");
    }

    public static String getRepairShareHint() {
        return text("Lege fest, welchen Anteil der Reparaturkosten deine Mitarbeiter für selbst verursachte Schäden tragen.", "Set the share of the repair costs your employees pay for damage they caused.");
    }

    public static String getRepairShareLabel() {
        return text("Reparaturanteil", "Repair share");
    }

    public static String getRepairTeamArrivedText() {
        return text("Der Pannendienst ist eingetroffen und repariert den Bus.", "The breakdown service has arrived and is repairing the bus.");
    }

    public static String getReplaceTiresByThirdParty() {
        return text("Reifenwechsel durch Dritte", "Tire change by a third party");
    }

    public static String getReplaceVehicleHint() {
        return text("Wähle Ordner und Fahrzeug, das stattdessen verwendet werden soll:", "Choose the folder and vehicle to be used instead:");
    }

    public static String getRequestHelpHint() {
        return text("Fordere über das Telefon Hilfe an!", "Request help by phone!");
    }

    public static String getRequestLabel() {
        return text("Anfordern", "Request");
    }

    public static String getRequestNewApiKeyLabel() {
        return text("Neuen API-Schlüssel anfordern", "Request new API key");
    }

    public static String getRequiredRankForApplicationLabel() {
        return text("Benötigter Rang für Bewerbungen", "Required rank for applications");
    }

    public static String getRequiredRankLabel() {
        return text("Benötigter Rang", "Required rank");
    }

    public static String getReserveHint() {
        return text("Lege fest, wie viel Prozent der Einnahmen als Rücklage für die Steuern zurückgelegt werden.", "Set the percentage of revenue to be put aside as a reserve for taxes.");
    }

    public static String getResetMultiplayerCareerLabel() {
        return text("Mehrspieler-Karriere zurücksetzen", "Reset multiplayer career");
    }

    public static String getResetSingleplayerCareerLabel() {
        return text("Einzelspieler-Karriere zurücksetzen", "Reset singleplayer career");
    }

    public static String getRestartAsAdminMessage() {
        return text("Bitte starte das Programm als Administrator neu.", "Please restart the program as administrator.");
    }

    public static String getRestartCareerWarning() {
        return text("Deine Karriere wird vollständig gelöscht und beginnt von vorne. Dies kann nicht rückgängig gemacht werden!", "Your career will be deleted completely and start over. This cannot be undone!");
    }

    public static String getRestartMessage() {
        return text("Das Programm wird neu gestartet . . .", "The program is restarting . . .");
    }

    public static String getRestartQuestion() {
        return text("Möchtest du OMSI neu starten?", "Do you want to restart OMSI?");
    }

    public static String getReturnLabel() {
        return text("Zurückgeben", "Return");
    }

    public static String getReturnToHeadquartersLabel() {
        return text("Zurück zur Zentrale", "Return to headquarters");
    }

    public static String getRevenue() {
        return text("Einnahmen", "Revenue");
    }

    public static String getRevenueBonusText() {
        return text("Bonus auf deine Einnahmen", "Bonus on your revenue");
    }

    public static String getRevenueExpensesHint() {
        return text("Die Steuern werden auf den Umsatz abzüglich der Ausgaben berechnet.", "Taxes are calculated on revenue minus expenses.");
    }

    public static String getRevenueLabel() {
        return text("Umsatz", "Revenue");
    }

    public static String getRevenueShareHint() {
        return text("Lege fest, welchen Anteil ihrer Einnahmen deine Mitarbeiter an den Betrieb abgeben.", "Set the share of their revenue your employees pay to the company.");
    }

    public static String getRunningTimeLabel() {
        return text("Laufzeit", "Term");
    }

    public static String getSameColorClickText() {
        return text("Klicke auf das Feld mit derselben Farbe.", "Click the field with the same colour.");
    }

    public static String getSatisfactionSummary() {
        return text("Die Zufriedenheit ergibt sich aus den Bewertungen der Teilnehmer.", "Satisfaction results from the participants' ratings.");
    }

    public static String getSaturdayLabel() {
        return text("Samstag", "Saturday");
    }

    public static String getSaveLabel() {
        return text("Speichern", "Save");
    }

    public static String getSaveMapStep() {
        return text("2. Speichere die Karte.", "2. Save the map.");
    }

    public static String getSaveNotesLabel() {
        return text("Notizen speichern", "Save notes");
    }

    public static String getScheduledLabel() {
        return text("Geplant", "Scheduled");
    }

    public static String getSchedulerNote() {
        return text("Der Disponent berücksichtigt deine Angaben bei der Einteilung der Touren.", "The scheduler takes your details into account when assigning tours.");
    }

    public static String getSchedulerRoleLabel() {
        return text("Disponent", "Scheduler");
    }

    public static String getSearchLabel() {
        return text("Suche", "Search");
    }

    public static String getSectionLabel() {
        return text("Bereich", "Section");
    }

    public static String getSelectAllLabel() {
        return text("Alle auswählen", "Select all");
    }

    public static String getSelectMapAndBusPrompt() {
        return text("Wähle eine Karte und einen Bus", "Choose a map and a bus");
    }

    public static String getSelectMapPrompt() {
        return text("Wähle eine Karte", "Choose a map");
    }

    public static String getSelectPlayersPrompt() {
        return text("Welche Spieler sollen den Betrieb mit dir gründen?", "Which players should found the company with you?");
    }

    public static String getSelfFriendError() {
        return text("Du kannst dich nicht selbst als Freund hinzufügen.", "You cannot add yourself as a friend.");
    }

    public static String getSelfRemovalError() {
        return text("Du kannst dich nicht selbst entfernen.", "You cannot remove yourself.");
    }

    public static String getSellDepotHint() {
        return text("Möchtest du diesen Betriebshof wirklich verkaufen?", "Do you really want to sell this depot?");
    }

    public static String getSellLabel() {
        return text("Verkaufen", "Sell");
    }

    public static String getSendLabel() {
        return text("Senden", "Send");
    }

    public static String getSendRoundMailsLabel() {
        return text("Rundnachrichten senden", "Send circular messages");
    }

    public static String getSenderLabel() {
        return text("Absender", "Sender");
    }

    public static String getSentAutomaticallyText() {
        return text("werden automatisch versendet", "sent automatically");
    }

    public static String getSentByLabel() {
        return text("Gesendet von", "Sent by");
    }

    public static String getSeptember() {
        return text("September", "September");
    }

    public static String getServerFinancingText() {
        return text("Du unterstützt die Finanzierung der Server.", "You help finance the servers.");
    }

    public static String getSettingsTitle() {
        return text("Einstellungen", "Settings");
    }

    public static String getSevereCrashes() {
        return text("Schwere Unfälle", "Severe crashes");
    }

    public static String getShiftDurationPrompt() {
        return text("Dauer der Schicht", "Shift duration");
    }

    public static String getShiftFailuresLabel() {
        return text("Schichtausfälle", "Shift failures");
    }

    public static String getShiftScheduleDescription() {
        return text("Fahre einen ganzen Schichtplan mit mehreren Touren hintereinander.", "Drive a whole shift schedule with several tours in a row.");
    }

    public static String getShiftScheduleHint() {
        return text("Wähle einen Schichtplan", "Choose a shift schedule");
    }

    public static String getShiftScheduleHint2() {
        return text("Im Schichtplan siehst du, welche Touren dir zugewiesen wurden.", "The shift schedule shows which tours have been assigned to you.");
    }

    public static String getShiftScheduleLabel() {
        return text("Schichtplan", "Shift schedule");
    }

    public static String getShopLabel() {
        return text("Shop", "Shop");
    }

    public static String getShowAllToursLabel() {
        return text("Alle Touren anzeigen", "Show all tours");
    }

    public static String getShowChatLabel() {
        return text("Chat einblenden", "Show chat");
    }

    public static String getShowDelayLabel() {
        return text("Verspätung anzeigen", "Show delay");
    }

    public static String getShowDestinationLabel() {
        return text("Zielhaltestelle anzeigen", "Show destination stop");
    }

    public static String getShowIndoorTemperatureLabel() {
        return text("Innentemperatur anzeigen", "Show indoor temperature");
    }

    public static String getShowInstructionsLabel() {
        return text("Dienstplan anzeigen", "Show duty roster");
    }

    public static String getShowInvitationsLabel() {
        return text("Einladungen anzeigen", "Show invitations");
    }

    public static String getShowLabel() {
        return text("Einblenden", "Show");
    }

    public static String getShowMinimapLabel() {
        return text("Minimap einblenden", "Show minimap");
    }

    public static String getShowNextStopLabel() {
        return text("Nächste Haltestelle anzeigen", "Show next stop");
    }

    public static String getShowOutdoorTemperatureLabel() {
        return text("Außentemperatur anzeigen", "Show outdoor temperature");
    }

    public static String getShowPassengerCountLabel() {
        return text("Fahrgastzahl anzeigen", "Show passenger count");
    }

    public static String getShowRecommendedToursLabel() {
        return text("Empfohlene Touren anzeigen", "Show recommended tours");
    }

    public static String getShowSpeedLabel() {
        return text("Geschwindigkeit anzeigen", "Show speed");
    }

    public static String getShowTimeLabel() {
        return text("Uhrzeit anzeigen", "Show time");
    }

    public static String getShowTimetableLabel() {
        return text("Fahrplan anzeigen", "Show timetable");
    }

    public static String getShowVoiceChatLabel() {
        return text("Funk einblenden", "Show radio");
    }

    public static String getShownDataPositionLabel() {
        return text("Position der Anzeige", "Display position");
    }

    public static String getSimulatorTitle() {
        return text("Leitstellen-Simulator", "Control Center Simulator");
    }

    public static String getSinceLabel() {
        return text("Seit", "Since");
    }

    public static String getSinglePlayerLabel() {
        return text("Einzelspieler", "Singleplayer");
    }

    public static String getSlightlyDamagedLabel() {
        return text("Leicht beschädigt", "Slightly damaged");
    }

    public static String getSmokeSmellMessage() {
        return text("Im Bus riecht es nach Rauch. Melde dich bei der Leitstelle!", "There is a smell of smoke in the bus. Contact the control center!");
    }

    public static String getSoldTickets() {
        return text("Verkaufte Fahrkarten", "Sold tickets");
    }

    public static String eventTourHint() {
        return text("Die Event-Touren werden ab Beginn des Events angezeigt.", "The event tours are shown once the event has started.");
    }

    public static String getAllRewardsEarnedMessage(int stufen) {
        return text("Du hast alle " + stufen + " Belohnungsstufen erreicht!\nDein Betrieb kann weiterhin Event-Punkte sammeln.", "You have reached all " + stufen + " reward levels!\nYour company can still collect event points.");
    }

    public static String getCompanyEventPointsMessage() {
        return text("Alle Mitarbeiter deines Betriebs sammeln gemeinsam Event-Punkte. Erreicht der Betrieb das Ziel, erhält er eine Belohnung.", "All employees of your company collect event points together. If the company reaches the goal, it receives a reward.");
    }

    public static String getCompanyRewardLabel() {
        return text("Belohnung für den Betrieb", "Company reward");
    }

    public static String getEventOverMessage() {
        return text("Das Event ist beendet.", "The event is over.");
    }

    public static String getEventPointsMessage(int abzeichenStufe) {
        return text("Fahre Event-Touren und sammle Event-Punkte (Ev.P.). Ab Stufe " + abzeichenStufe + " erhältst du das Event-Abzeichen.", "Drive event tours and collect event points (Ev.P.). From level " + abzeichenStufe + " on you receive the event badge.");
    }

    public static String getLevelCompletedMessage(int abzeichenStufe) {
        return text("Du hast Stufe " + abzeichenStufe + " abgeschlossen und das Event-Abzeichen erhalten!", "You have completed level " + abzeichenStufe + " and received the event badge!");
    }

    public static String getMaxLevelMessage(int stufen) {
        return text("Die letzten " + stufen + " Stufen kannst du nur mit Premium erreichen.", "You can only reach the last " + stufen + " levels with Premium.");
    }

    public static String getRewardLabel() {
        return text("Belohnung", "Reward");
    }

    public static String getSoundLabel() {
        return text("Sound", "Sound");
    }

    public static String getSpecialOfferText() {
        return text("Sonderangebot!", "Special offer!");
    }

    public static String getSpeedsUpBusRepairsText() {
        return text("Beschleunigt die Reparaturen deiner Busse in der Werkstatt.", "Speeds up the repairs of your buses in the workshop.");
    }

    public static String getSpontaneousTourLabel() {
        return text("Spontane Tour fahren", "Drive a spontaneous tour");
    }

    public static String getSpontaneousToursLabel() {
        return text("Spontane Touren", "Spontaneous tours");
    }

    public static String getStaffingRequirementMessage() {
        return text("Ab diesem Zeitpunkt muss die Leitstelle besetzt sein.", "From this time on, the control center must be staffed.");
    }

    public static String getStartAnywayLabel() {
        return text("Trotzdem starten", "Start anyway");
    }

    public static String getStartButtonLabel() {
        return text("Start", "Start");
    }

    public static String getStartConfirmationNotice() {
        return text("Falls beim Start eine Sicherheitsabfrage erscheint, bestätige sie bitte, damit die Schnittstelle laufen kann.", "If a security prompt appears at startup, please confirm it so that the interface can run.");
    }

    public static String getStartEditorLabel() {
        return text("OMSI-Editor starten", "Start OMSI editor");
    }

    public static String getStartInspectionLabel() {
        return text("Prüfung starten", "Start inspection");
    }

    public static String getStartTimeLabel() {
        return text("Abfahrt", "Departure");
    }

    public static String getStartTourLabel() {
        return text("Tour starten", "Start tour");
    }

    public static String getStartedLabel() {
        return text("Gestartet", "Started");
    }

    public static String getStartedToursLabel() {
        return text("Gestartete Touren", "Started tours");
    }

    public static String getStartingMessage() {
        return text("Der Start kann einige Minuten dauern.", "Starting may take a few minutes.");
    }

    public static String getStatisticsLabel() {
        return text("Statistiken", "Statistics");
    }

    public static String getStatisticsTitle() {
        return text("Betriebsstatistiken", "Company statistics");
    }

    public static String getStatusLabel() {
        return text("Status", "Status");
    }

    public static String getStayAtStopMessage() {
        return text("An der Haltestelle warten", "Wait at the stop");
    }

    public static String getStayInBusCompanyLabel() {
        return text("Im Busbetrieb bleiben", "Stay in the bus company");
    }

    public static String getSteamAccountWarning() {
        return text("Dieses Profil ist mit einem anderen Steam-Konto verknüpft. Bitte melde dich mit dem richtigen Steam-Konto an.", "This profile is linked to another Steam account. Please log in with the correct Steam account.");
    }

    public static String getSteamConnectionErrorMessage() {
        return text("Die Verbindung zu Steam konnte nicht hergestellt werden. Bitte starte Steam und danach das Programm erneut.", "Could not connect to Steam. Please start Steam and then restart the program.");
    }

    public static String getSteamConnectionErrorTitle() {
        return text("Keine Verbindung zu Steam", "No connection to Steam");
    }

    public static String getSteamEmailMismatchMessage() {
        return text("Die E-Mail-Adresse passt nicht zu dem Profil, das mit diesem Steam-Konto verknüpft ist.", "The email address does not match the profile linked to this Steam account.");
    }

    public static String getSteamIdPrompt() {
        return text("Warte auf Steam …", "Waiting for Steam …");
    }

    public static String getSteamLoginRestartMessage() {
        return text("Keine Steam-Anmeldung gefunden. Bitte melde dich bei Steam an und starte das Programm neu.", "No Steam login found. Please log in to Steam and restart the program.");
    }

    public static String getSteamStartMessage() {
        return text("Steam konnte nicht gestartet werden. Bitte starte Steam selbst.", "Steam could not be started. Please start Steam yourself.");
    }

    public static String getStickyNotesLabel() {
        return text("Haftnotizen", "Sticky notes");
    }

    public static String getStopText() {
        return text("Stopp", "Stop");
    }

    public static String getSubjectLabel() {
        return text("Betreff", "Subject");
    }

    public static String getSubjectTooLongText() {
        return text("Der Betreff ist zu lang.", "The subject is too long.");
    }

    public static String getSubmitLabel() {
        return text("Steuererklärung einreichen", "Submit tax return");
    }

    public static String getSubstituteLabel() {
        return text("Vertretung", "Substitute");
    }

    public static String getSubstitutePointsLabel() {
        return text("Vertretungspunkte", "Substitute points");
    }

    public static String getSubstitutePointsMessage() {
        return text("Übernimm abgesagte Touren deiner Kollegen und erhalte dafür Vertretungspunkte.", "Take over tours cancelled by your colleagues and earn substitute points.");
    }

    public static String getSubstituteSearchDescription() {
        return text("Für diese Touren wird eine Vertretung gesucht.", "A substitute is wanted for these tours.");
    }

    public static String getSubstituteToursLabel() {
        return text("Vertretungstouren", "Substitute tours");
    }

    public static String getSuggestionLabel() {
        return text("Vorschlag", "Suggestion");
    }

    public static String getSuggestionSelectionText(String zeit, String aufwand) {
        return text("Am " + zeit + " wird ein Vorschlag mit Aufwand „" + aufwand + "“ zur Umsetzung ausgewählt.", "On " + zeit + " a suggestion with effort \"" + aufwand + "\" will be selected for implementation.");
    }

    public static String getSundayLabel() {
        return text("Sonntag", "Sunday");
    }

    public static String getSuperLabel() {
        return text("Super", "Great");
    }

    public static String getSupportContactText() {
        return text("Gib deinen Aktivierungscode ein. Falls du keinen erhalten hast, wende dich bitte an den Support.", "Enter your activation code. If you have not received one, please contact support.");
    }

    public static String getSupportLabel() {
        return text("Support", "Support");
    }

    public static String getSurveyFeaturesText() {
        return text("Mit Premium stimmst du in Umfragen darüber ab, welche Funktionen als Nächstes umgesetzt werden.", "With Premium you vote in surveys on which features are implemented next.");
    }

    public static String getSwitchToSimulatorLabel() {
        return text("Zum Leitstellensimulator wechseln", "Switch to the control center simulator");
    }

    public static String getSystemLabel() {
        return text("System", "System");
    }

    public static String getTabKeyHint() {
        return text("Mit der Tab-Taste wechselst du zwischen OMSI und diesem Programm.", "Use the Tab key to switch between OMSI and this program.");
    }

    public static String getTakeBusToGarageFirstText() {
        return text("Bitte bringe den Bus zuerst in die Werkstatt.", "Please take the bus to the workshop first.");
    }

    public static String getTakeBusToGarageText() {
        return text("In die Werkstatt bringen", "Take to workshop");
    }

    public static String getTakeBusesToGarageText() {
        return text("Busse in die Werkstatt bringen", "Take buses to the workshop");
    }

    public static String getTaskLabel() {
        return text("Aufgabe", "Task");
    }

    public static String getTaxDeclarationLabel() {
        return text("Steuererklärung", "Tax return");
    }

    public static String getTaxManagementLabel() {
        return text("Steuerverwaltung", "Tax management");
    }

    public static String getTaxRateLabel() {
        return text("Steuersatz", "Tax rate");
    }

    public static String getTaxReserves() {
        return text("Steuerrücklagen", "Tax reserves");
    }

    public static String getTaxableRevenueLabel() {
        return text("Zu versteuernder Umsatz", "Taxable revenue");
    }

    public static String getTaxes() {
        return text("Steuern", "Taxes");
    }

    public static String getTerminateEventLabel() {
        return text("Leitstellenfahrt abschließen", "Finish control center event");
    }

    public static String getTerminateInsuranceText() {
        return text("Versicherungen kündigen", "Cancel insurances");
    }

    public static String getTerminateTourLabel() {
        return text("Fahrt abschließen", "Finish trip");
    }

    public static String getTermsUpdateNotice() {
        return text("Die Nutzungsbedingungen wurden aktualisiert. Bitte lies und akzeptiere sie.", "The terms of use have been updated. Please read and accept them.");
    }

    public static String getTestSkillsMessage() {
        return text("Teste dein Können in Fahrprüfungen und verdiene Karrierepunkte.", "Test your skills in driving exams and earn career points.");
    }

    public static String getTextTooLongMessage() {
        return text("Der Text ist zu lang.", "The text is too long.");
    }

    public static String getTextureRepaintInspectionNote() {
        return text("Prüft zusätzlich Texturen und Repaints. Das kann deutlich länger dauern.", "Also checks textures and repaints. This can take considerably longer.");
    }

    public static String getThankYouForParticipatingMessage() {
        return text("Vielen Dank für deine Teilnahme!", "Thank you for taking part!");
    }

    public static String getThankYouMessage() {
        return text("Vielen Dank fürs Mitfahren!", "Thank you for taking part!");
    }

    public static String getThirdPartyInspectionLabel() {
        return text("Hauptuntersuchung durch Fremdfirma", "Main inspection by a third party");
    }

    public static String getThursdayLabel() {
        return text("Donnerstag", "Thursday");
    }

    public static String getTicketInspectionHint() {
        return text("Hier kannst du eine Fahrkartenkontrolle starten.", "Here you can start a ticket inspection.");
    }

    public static String getTicketInspectorLabel() {
        return text("Fahrkartenkontrolleur", "Ticket inspector");
    }

    public static String getTicketInspectorTitle() {
        return text("Kontrolleur", "inspector");
    }

    public static String getTicketInspectorsLabel() {
        return text("Fahrkartenkontrolleure", "Ticket inspectors");
    }

    public static String getTicketInspectorsTitle() {
        return text("Kontrolleure", "inspectors");
    }

    public static String getTicketRevenue() {
        return text("Einnahmen aus Fahrscheinen", "Ticket revenue");
    }

    public static String getTicketSellingLabel() {
        return text("Fahrscheinverkauf", "Ticket sales");
    }

    public static String getTileLabel() {
        return text("Kachel", "Tile");
    }

    public static String getTimeShiftLabel() {
        return text("Zeitverschiebung", "Time shift");
    }

    public static String getTimeText() {
        return text("Zeit", "Time");
    }

    public static String getTimetableModLabel() {
        return text("Fahrplan-Mod", "Timetable mod");
    }

    public static String getTireReplacement() {
        return text("Reifenwechsel", "Tire change");
    }

    public static String getTodayLabel() {
        return text("Heute", "Today");
    }

    public static String getTomorrowLabel() {
        return text("Morgen", "Tomorrow");
    }

    public static String getTooEarlyLabel() {
        return text("Zu früh", "Too early");
    }

    public static String getTooLateLabel() {
        return text("Zu spät", "Too late");
    }

    public static String getTotalLabel() {
        return text("Gesamt", "Total");
    }

    public static String getTotalRatingLabel() {
        return text("Gesamtbewertung", "Total rating");
    }

    public static String getTourAssignedMessage() {
        return text("Dir wurde eine Tour zugewiesen", "A tour has been assigned to you");
    }

    public static String getTourEndDescription() {
        return text("Fahre eine frei gewählte Tour bis zur Endhaltestelle.", "Drive a tour of your choice to its final stop.");
    }

    public static String getTourLabel() {
        return text("Tour", "Tour");
    }

    public static String getTourNoLongerExistsDispatcherMessage() {
        return text("Diese Tour gibt es im aktuellen Fahrplan nicht mehr. Bitte wende dich an deinen Disponenten.", "This tour no longer exists in the current timetable. Please contact your dispatcher.");
    }

    public static String getTourNoLongerExistsPlayerMessage() {
        return text("Diese Tour gibt es im aktuellen Fahrplan nicht mehr. Der Spieler kann sie nicht fahren.", "This tour no longer exists in the current timetable. The player cannot drive it.");
    }

    public static String getTourNotDrivenMessage() {
        return text("Die Tour wurde nicht ordnungsgemäß gefahren und kann nicht gewertet werden.", "The tour was not driven properly and cannot be counted.");
    }

    public static String getTourPaymentWarning() {
        return text("Diese Tour ist sehr lang. Bezahlt wird sie nur, wenn du sie vollständig fährst. Möchtest du sie trotzdem fahren?", "This tour is very long. It is only paid if you drive it completely. Do you still want to drive it?");
    }

    public static String getTourRemovedMessage() {
        return text("Deine Tour wurde entfernt", "Your tour has been removed");
    }

    public static String getTourTakenMessage() {
        return text("Diese Tour wurde bereits von jemand anderem übernommen.", "This tour has already been taken by someone else.");
    }

    public static String getTourTerminationMessage(int minuten) {
        return text("Die Fahrt kann erst in " + minuten + " Minuten abgeschlossen werden.", "The trip can only be finished in " + minuten + " minutes.");
    }

    public static String getToursConnectedText() {
        return text("Dieser Betrieb ist mit anderen Betrieben verbunden und teilt mit ihnen die Touren.", "This company is linked to other companies and shares its tours with them.");
    }

    public static String getToursLabel() {
        return text("Touren", "Tours");
    }

    public static String getTrafficNumberChangedLabel() {
        return text("Kennzeichenänderung", "License plate change");
    }

    public static String getTrainEmployeesLabel() {
        return text("Mitarbeiter fortbilden", "Train employees");
    }

    public static String getTrainingRequiredText() {
        return text("Dafür benötigst du zuerst die passende Fortbildung.", "You need the matching training for this first.");
    }

    public static String getTransferAmountPrompt() {
        return text("Wie viele LP möchtest du übertragen?", "How many LP do you want to transfer?");
    }

    public static String getTransferFailedMessage() {
        return text("Die Übertragung ist fehlgeschlagen.", "The transfer failed.");
    }

    public static String getTransferFromAodLabel() {
        return text("Aus AOD übertragen", "Transfer from AOD");
    }

    public static String getTransferPrivateLpLabel() {
        return text("Private LP übertragen", "Transfer private LP");
    }

    public static String getTransferSuccessMessage() {
        return text("Die LP wurden erfolgreich übertragen.", "The LP have been transferred successfully.");
    }

    public static String getTransferUndoWarning() {
        return text("Achtung: Die Übertragung kann nicht rückgängig gemacht werden!", "Attention: The transfer cannot be undone!");
    }

    public static String getTransferableLpRules() {
        return text("Übertragen werden können nur deine privaten LP. Sie werden dem Betrieb gutgeschrieben.", "Only your private LP can be transferred. They are credited to the company.");
    }

    public static String getTrashCanFireMessage() {
        return text("An einer Haltestelle brennt ein Mülleimer!", "A trash can is on fire at a stop!");
    }

    public static String getTripLabel() {
        return text("Fahrt", "Trip");
    }

    public static String getTripNotFoundMessage() {
        return text("Die Fahrt wurde im Fahrplan nicht gefunden.\nBitte prüfe, ob die Karte und der Fahrplan aktuell sind.", "The trip was not found in the timetable.\nPlease check that the map and timetable are up to date.");
    }

    public static String getTuesdayLabel() {
        return text("Dienstag", "Tuesday");
    }

    public static String getTypeLabel() {
        return text("Art", "Type");
    }

    public static String getUnavailableToursText() {
        return text("Für diese Karte hast du keine Genehmigung. Die Touren sind nicht verfügbar.", "You have no permit for this map. The tours are not available.");
    }

    public static String getUnknownLabel() {
        return "?";
    }

    public static String getUnreadMessageLabel() {
        return text("ungelesene Nachricht", "unread message");
    }

    public static String getUnreadMessagesLabel() {
        return text("ungelesene Nachrichten", "unread messages");
    }

    public static String getUntilLabel() {
        return text("bis", "until");
    }

    public static String getUpcomingMaintenanceText() {
        return text("Bald fällige Wartungen:", "Maintenance due soon:");
    }

    public static String getUpgradeLabel() {
        return text("Stufe aufsteigen", "Level up");
    }

    public static String getUploadErrorMessage() {
        return text("Das Hochladen ist fehlgeschlagen.", "The upload failed.");
    }

    public static String getUseCompanyLpLabel() {
        return text("LP des Betriebs verwenden", "use company LP");
    }

    public static String getUsePrivateLpLabel() {
        return text("eigene LP verwenden", "use own LP");
    }

    public static String getUserNotFoundMessage() {
        return text("Der Benutzer wurde nicht gefunden.", "The user was not found.");
    }

    public static String getUsernameLabel() {
        return text("Benutzername", "Username");
    }

    public static String getUsernameLengthError() {
        return text("Der Benutzername muss 3 bis 20 Zeichen lang sein.", "The username must be 3 to 20 characters long.");
    }

    public static String getUsernameTakenMessage() {
        return text("Dieser Benutzername ist bereits vergeben.", "This username is already taken.");
    }

    public static String getVariant(boolean ja) {
        return ja ? text("Ja", "Yes") : text("Nein", "No");
    }

    public static String getVehicleFoundMessage() {
        return text("Das Fahrzeug wurde im Addon-Manager gefunden.", "The vehicle was found in the add-on manager.");
    }

    public static String getVehicleNotFoundMessage() {
        return text("Das Fahrzeug wurde im Addon-Manager nicht gefunden.", "The vehicle was not found in the add-on manager.");
    }

    public static String getViewDispositionLabel() {
        return text("Disposition ansehen", "View disposition");
    }

    public static String getViewStatisticsLabel() {
        return text("Statistiken ansehen", "View statistics");
    }

    public static String getVoiceChatButtonHint() {
        return text("Hier öffnest du den Funk, um per Sprachchat mit deinen Fahrern zu sprechen.", "Here you open the radio to talk to your drivers by voice chat.");
    }

    public static String getVoiceChatHelpText() {
        return text("Hier kannst du deinen Fahrern Nachrichten schreiben.", "Here you can write messages to your drivers.");
    }

    public static String getVotesWord() {
        return text("Stimmen", "votes");
    }

    public static String getWageLevyLabel() {
        return text("Lohnabgabe", "Wage levy");
    }

    public static String getWaitAtStopMessage() {
        return text("Bitte warte an der nächsten Haltestelle, bis die Kontrolle beendet ist.", "Please wait at the next stop until the inspection is finished.");
    }

    public static String getWaitForLoadingMessage() {
        return text("Bitte warte, bis OMSI fertig geladen hat.", "Please wait until OMSI has finished loading.");
    }

    public static String getWearAndTearLabel() {
        return text("Verschleiß", "Wear and tear");
    }

    public static String getWeatherLoadError() {
        return text("Das Wetter konnte nicht geladen werden.", "The weather could not be loaded.");
    }

    public static String getWeatherLoadingText() {
        return text("Fehler beim Laden des Wetters", "Error while loading the weather");
    }

    public static String getWednesdayLabel() {
        return text("Mittwoch", "Wednesday");
    }

    public static String getWeekLabel() {
        return text("Woche", "Week");
    }

    public static String getWeeksLabel() {
        return text("Wochen", "Weeks");
    }

    public static String getWelcomeMessage() {
        return text("Willkommenstext", "Welcome text");
    }

    public static String getWhichDepotToBuyQuestion() {
        return text("Welches Depot möchtest du kaufen?", "Which depot do you want to buy?");
    }

    public static String getWinnerCongratulation() {
        return text("Herzlichen Glückwunsch, du hast gewonnen!", "Congratulations, you have won!");
    }

    public static String getWinterLabel() {
        return text("Winter", "Winter");
    }

    public static String getWithdrawCancellationLabel() {
        return text("Kündigung zurücknehmen", "Withdraw cancellation");
    }

    public static String getWrongCredentialsMessage() {
        return text("Benutzername oder Passwort ist falsch.", "Wrong username or password.");
    }

    public static String getWrongInformationWarning() {
        return text("Leider waren deine Angaben nicht richtig.", "Unfortunately your information was not correct.");
    }

    public static String getWrongMapMessage() {
        return text("In OMSI wurde eine andere Karte geladen als die ausgewählte. Die Fahrt wird beendet.", "A different map than the selected one was loaded in OMSI. The trip is being ended.");
    }

    public static String getYearLabel() {
        return text("Baujahr", "Year of manufacture");
    }

    public static String getYesLabel() {
        return text("Ja", "Yes");
    }

    public static String getYesterdayLabel() {
        return text("Gestern", "Yesterday");
    }

    public static String getYourCommentText() {
        return text("Dein Kommentar:", "Your comment:");
    }

    public static String getYourRankLabel() {
        return text("Dein Rang", "Your rank");
    }

    public static String getYourRatingText() {
        return text("Deine Bewertung", "Your rating");
    }

    public static String giftSentMessage() {
        return text("Geschenk gesendet", "Gift sent");
    }

    public static String goToComputerHintText() {
        return text("Gehe zum Computer, um die Leitstelle zu öffnen.", "Go to the computer to open the control center.");
    }

    public static String goldCompanyKeyText() {
        return text("Dieser Schlüssel gilt für den Gold-Status eines Betriebs und kann hier nicht eingelöst werden.", "This key is for the gold status of a company and cannot be redeemed here.");
    }

    public static String goldStatusLabel() {
        return text("Gold-Status", "Gold status");
    }

    public static String granted() {
        return text("Erhalten", "Granted");
    }

    public static String halfOfExpenses() {
        return text("50 % der Ausgaben", "50 % of expenses");
    }

    public static String headingPrefix() {
        return text("Digitale", "Digital");
    }

    public static String heaterLabel() {
        return text("Heizung", "Heating");
    }

    public static String highestLevelReachedMessage() {
        return text("Du hast den höchsten Rang erreicht.", "You have reached the highest rank.");
    }

    public static String hinweis() {
        return text("Hinweis", "Note");
    }

    public static String hireNewInspectorLabel() {
        return text("Neuen Kontrolleur einstellen", "Hire new inspector");
    }

    public static String hiredByLabel() {
        return text("Eingestellt von", "Hired by");
    }

    public static String hitAndRunLabel() {
        return text("Fahrerflucht", "Hit and run");
    }

    public static String hofCopyNote() {
        return text("Die gewählte Datei wird in den Ordner der Karte kopiert.", "The chosen file is copied into the map folder.");
    }

    public static String hofFilesLoaded() {
        return text("Hof-Dateien geladen", "hof files loaded");
    }

    public static String immediately() {
        return text("Sofort", "Immediately");
    }

    public static String inLastDaysText(int tage) {
        return text("in den letzten " + tage + " Tagen", "in the last " + tage + " days");
    }

    public static String inProcess() {
        return text("In Bearbeitung", "In process");
    }

    public static String inUseBy() {
        return text("In Benutzung von", "In use by");
    }

    public static String inactiveLabel() {
        return text("Inaktiv", "Inactive");
    }

    public static String informationLabel() {
        return text("Informationen", "Information");
    }

    public static String ingameRequirements() {
        return text("Für die Gründung eines öffentlichen Betriebs musst du im Spiel die nötigen Voraussetzungen erfüllen (Rang und Kapital).", "To found a public company you must meet the in-game requirements (rank and capital).");
    }

    public static String initializingText() {
        return text("Initialisiere …", "Initializing …");
    }

    public static String injuredPedestriansLabel() {
        return text("Verletzte Fußgänger", "Injured pedestrians");
    }

    public static String inspectSoundsNote() {
        return text("Prüft zusätzlich die Sounds. Das kann deutlich länger dauern.", "Also checks the sounds. This can take considerably longer.");
    }

    public static String inspectionStartedMessage(String kontrolleur) {
        return text(kontrolleur + " hat eine Fahrkartenkontrolle in deinem Bus gestartet.", kontrolleur + " has started a ticket inspection on your bus.");
    }

    public static String inspectionTitle() {
        return text("Überprüfen", "Inspect");
    }

    public static String installSimulatorMessage() {
        return text("Bitte installiere zuerst den Leitstellensimulator.", "Please install the control center simulator first.");
    }

    public static String installationCompletedText() {
        return text("Die Installation ist abgeschlossen.", "The installation is complete.");
    }

    public static String installationText() {
        return text("Installation von", "Installation of");
    }

    public static String installedText() {
        return text("Installiert", "Installed");
    }

    public static String interestNotice() {
        return text("Für einen Kredit fallen Zinsen an. Die Raten werden automatisch von deinem Konto abgebucht.", "A loan bears interest. The instalments are debited from your account automatically.");
    }

    public static String interestRateLabel() {
        return text("Zinssatz", "Interest rate");
    }

    public static String internalIpLabel() {
        return text("Interne IP", "Internal IP");
    }

    public static String invalidFileFormatText() {
        return text("Ungültiges Dateiformat.", "Invalid file format.");
    }

    public static String invalidInputText() {
        return text("Ungültige Eingabe.", "Invalid input.");
    }

    public static String invisibleWallsWarning() {
        return text("Ohne Kollisionen gibt es unsichtbare Wände nicht, du kannst aber auch nicht mit anderen Fahrzeugen zusammenstoßen.", "Without collisions there are no invisible walls, but you also cannot collide with other vehicles.");
    }

    public static String inviteMessage() {
        return text("Lade mit diesem Code andere Spieler zu deiner Leitstellenfahrt ein:", "Invite other players to your control center event with this code:");
    }

    public static String joinSessionLabel() {
        return text("Sitzung beitreten", "Join session");
    }

    public static String karteNichtGefunden() {
        return text("Die gewählte Karte ist bei dir nicht installiert. Möchtest du trotzdem fortfahren?", "The chosen map is not installed on your computer. Do you want to continue anyway?");
    }

    public static String kmIncludedText(int km) {
        return text(km + " km inklusive", km + " km included");
    }

    public static String labelSuffix() {
        return ": ";
    }

    public static String lastBeltChangeTitle() {
        return text("Letzter Keilriemenwechsel", "Last V-belt change");
    }

    public static String lastDriverLabel() {
        return text("Letzter Fahrer", "Last driver");
    }

    public static String lastInUseLabel() {
        return text("Zuletzt im Einsatz", "Last in use");
    }

    public static String lastOilChangeTitle() {
        return text("Letzter Ölwechsel", "Last oil change");
    }

    public static String lastSalaryPaymentLabel() {
        return text("Letzte Gehaltszahlung", "Last salary payment");
    }

    public static String lateJoinAdviceText() {
        return text("Erlaubst du spätere Anmeldungen, können Spieler auch nach dem Start noch spontan einsteigen.", "If you allow late registrations, players can still join spontaneously after the start.");
    }

    public static String lateReturnLabel() {
        return text("Verspätete Rückgabe", "Late return");
    }

    public static String leaguePointsLabel() {
        return "LP";
    }

    public static String leftHeadlightLabel() {
        return text("Scheinwerfer links", "Left headlight");
    }

    public static String leftIndicator() {
        return text("Blinker links", "Left indicator");
    }

    public static String leftTaillightLabel() {
        return text("Rücklicht links", "Left tail light");
    }

    public static String letRepair() {
        return text("Reparieren lassen", "Have it repaired");
    }

    public static String levelCompletedText(int stufe) {
        return text("Stufe " + stufe + " abgeschlossen!", "Level " + stufe + " completed!");
    }

    public static String licenseActivationMessage() {
        return text("Die Lizenz konnte nicht aktiviert werden. Bitte wende dich an den Support.", "The licence could not be activated. Please contact support.");
    }

    public static String licensePlate() {
        return text("Kennzeichen", "License plate");
    }

    public static String little() {
        return text("Wenig", "Little");
    }

    public static String loadingBuses() {
        return text("Busse werden geladen …", "Loading buses …");
    }

    public static String loadingMaps() {
        return text("Karten werden geladen …", "Loading maps …");
    }

    public static String loadingText() {
        return text("Lade …", "Loading …");
    }

    public static String localCompanyFoundationLabel() {
        return text("Einen lokalen Betrieb kannst du sofort gründen. Lade dazu Freunde ein, die mit dir spielen.", "You can found a local company right away. Invite friends to play with you.");
    }

    public static String localCompanyLabel() {
        return text("Lokaler Betrieb", "Local company");
    }

    public static String localeCode() {
        return text("de", "en");
    }

    public static String localizeEventMessage(String nachricht) {
        if ("deu".equals(AppSettings.getLanguage())) {
            return nachricht;
        }
        String[][] uebersetzungen = {
            {"Erhöhung im Karriere-Shop", "Upgrade in the career shop"},
            {"Karte entfernt", "Map removed"},
            {"Kennzeichenänderung", "License plate change"},
            {"Neuer Bus", "New bus"},
            {"Vertretungstour abgeschlossen", "Substitute tour completed"},
            {"Blitzer: ", "Speed camera: "},
            {" km/h statt ", " km/h instead of "}
        };
        String text = nachricht;
        for (String[] paar : uebersetzungen) {
            text = text.replace(paar[0], paar[1]);
        }
        return text;
    }

    public static String localizeTourMessage(String nachricht) {
        return localizeEventMessage(nachricht);
    }

    public static String login() {
        return text("Anmeldung …", "Logging in …");
    }

    public static String mailboxLabel() {
        return text("Postfach", "Mailbox");
    }

    public static String maintenanceRequiredLabel() {
        return text("Wartung erforderlich", "Maintenance required");
    }

    public static String maintenanceUntilMessage(String uhrzeit) {
        return text("Du bist bis " + uhrzeit + " Uhr mit der Wartung beschäftigt.", "You are busy with the maintenance until " + uhrzeit + ".");
    }

    public static String manageBillsLabel() {
        return text("Rechnungen verwalten", "Manage bills");
    }

    public static String manageDepotLabel() {
        return text("Fuhrpark verwalten", "Manage fleet");
    }

    public static String manageMaps() {
        return text("Karten verwalten", "Manage maps");
    }

    public static String manageRightsButton() {
        return text("Rechte verwalten", "Manage rights");
    }

    public static String manageRightsLabel() {
        return text("Rechteverwaltung", "Rights management");
    }

    public static String mapConcessionsLabel() {
        return text("Kartenkonzessionen", "Map concessions");
    }

    public static String mapLimitIncreasedText() {
        return text("Erhöhung im Karriere-Shop", "Upgrade in the career shop");
    }

    public static String mapSelectionHint() {
        return text("Wähle die Karten, die beim Laden ignoriert werden sollen.", "Choose the maps to be ignored when loading.");
    }

    public static String mapsLoaded() {
        return text("Karten geladen", "maps loaded");
    }

    public static String maxCharacters(int anzahl) {
        return text("Maximal " + anzahl + " Zeichen", "At most " + anzahl + " characters");
    }

    public static String maxLevelLabel() {
        return text("Höchste Stufe", "Highest level");
    }

    public static String maxOwnersReached() {
        return text("Die maximale Anzahl an Inhabern ist bereits erreicht.", "The maximum number of owners has already been reached.");
    }

    public static String maxPlayersError() {
        return text("Die maximale Anzahl an Spielern ist bereits erreicht.", "The maximum number of players has already been reached.");
    }

    public static String maxTeilnehmer() {
        return text("Max. Teilnehmer", "Max. participants");
    }

    public static String mechanicRepairHint() {
        return text("Tipp: Schäden kannst du auch von einem Mechaniker reparieren lassen.", "Tip: You can also have damages repaired by a mechanic.");
    }

    public static String mediumLabel() {
        return text("Mittel", "Medium");
    }

    public static String menu() {
        return text("Menü", "Menu");
    }

    public static String minimapDownloadText() {
        return text("Die Minimap wird heruntergeladen …", "Downloading the minimap …");
    }

    public static String minimapFehlerhaft() {
        return text("Die Minimap dieser Karte ist fehlerhaft und wird möglicherweise nicht richtig angezeigt.", "The minimap of this map is faulty and may not be displayed correctly.");
    }

    public static String minimapUnpackingText() {
        return text("Die Minimap wird entpackt …", "Unpacking the minimap …");
    }

    public static String minutesBeforeDepLabel() {
        return text("Minuten vor Abfahrt", "minutes before departure");
    }

    public static String missingLabel() {
        return text("fehlt", "missing");
    }

    public static String moreInfoLabel() {
        return text("Mehr Infos", "More info");
    }

    public static String much() {
        return text("Viel", "Much");
    }

    public static String mustPayForDamageMessage() {
        return text("Er muss für den entstandenen Schaden aufkommen.", "He has to pay for the damage caused.");
    }

    public static String name() {
        return text("Name", "Name");
    }

    public static String nameLabel() {
        return text("Name", "Name");
    }

    public static String necessaryUntilLabel() {
        return text("Fällig bis", "Due by");
    }

    public static String newBusDetailsText() {
        return text("Ein fabrikneuer Bus ohne Kilometer und Schäden, mit freier Wahl von Repaint und Kennzeichen.", "A brand-new bus with no mileage or damage, with free choice of repaint and license plate.");
    }

    public static String newBusLabel() {
        return text("Neuer Bus", "New bus");
    }

    public static String newCredit() {
        return text("Neuer Kredit", "New loan");
    }

    public static String newForPremiumLabel() {
        return text("Neu für Premium-Spieler:", "New for Premium players:");
    }

    public static String newNameLabel() {
        return text("Neuer Name", "New name");
    }

    public static String newRepaintDepotTitle() {
        return text("Neues Repaint im Betriebshof", "New repaint in the depot");
    }

    public static String newRepaintTitle() {
        return text("Neues Repaint in OMSI", "New repaint in OMSI");
    }

    public static String newStickyNoteTitle() {
        return text("Neue Haftnotiz", "New sticky note");
    }

    public static String newTitlePrompt() {
        return text("Neue Bezeichnung", "New title");
    }

    public static String newToursIntervalText() {
        return text("Alle 5 Minuten werden neue Touren angeboten.", "New tours are offered every 5 minutes.");
    }

    public static String nextButtonText() {
        return text("Weiter", "Next");
    }

    public static String nextChangeMessage(String zeitpunkt) {
        return text("Nächste Änderung möglich ab " + zeitpunkt, "Next change possible from " + zeitpunkt);
    }

    public static String nextTourLabel() {
        return text("Deine nächste Tour", "Your next tour");
    }

    public static String nextTourLabelText() {
        return text("Nächste Tour", "Next tour");
    }

    public static String noActiveRaffle() {
        return text("Derzeit läuft kein Gewinnspiel.", "There is no raffle at the moment.");
    }

    public static String noActiveShiftMessage() {
        return text("Du hast derzeit keine aktive Schicht.", "You have no active shift at the moment.");
    }

    public static String noActiveTimetable() {
        return text("Kein aktiver Fahrplan", "No active timetable");
    }

    public static String noAssignedTourAvailable() {
        return text("Keine zugewiesenen Touren vorhanden", "No assigned tours available");
    }

    public static String noAssignedTourYet() {
        return text("Noch keine Tour zugewiesen", "No tour assigned yet");
    }

    public static String noCirculationAvailable() {
        return text("Kein Umlauf verfügbar", "No circulation available");
    }

    public static String noCredits() {
        return text("Keine Kredite vorhanden", "No loans");
    }

    public static String noEvaluationDataMessage() {
        return text("Für diese Fahrt liegt keine Auswertung vor.", "There is no evaluation for this trip.");
    }

    public static String noHofFileMessage() {
        return text("Bitte wähle eine Hof-Datei aus.", "Please choose a hof file.");
    }

    public static String noMissingContentMessage(String karte) {
        return text("Keine fehlenden Inhalte gefunden. Die Karte „" + karte + "“ ist startbereit.", "No missing content found. The map \"" + karte + "\" is ready to start.");
    }

    public static String noMoreCreditOffers() {
        return text("Derzeit sind keine weiteren Kreditangebote verfügbar.", "No further credit offers are available at the moment.");
    }

    public static String noOffersMessage() {
        return text("Derzeit gibt es keine Angebote.", "There are no offers at the moment.");
    }

    public static String noOwnedCompanyMessage() {
        return text("Du besitzt keinen Betrieb, mit dem du die Leitstellenfahrt verbinden kannst.", "You own no company that you could link the control center event with.");
    }

    public static String noParticipantsOnlineText() {
        return text("Derzeit sind keine Teilnehmer online.", "No participants are online at the moment.");
    }

    public static String noPermissionForMap() {
        return text("Du hast keine Genehmigung für diese Karte.", "You have no permit for this map.");
    }

    public static String noPermissionForMapOrBus() {
        return text("Dir fehlt die Genehmigung für diese Karte oder diesen Bus.", "You lack the permit for this map or this bus.");
    }

    public static String noReportedDamagesLabel() {
        return text("Keine gemeldeten Schäden", "No reported damages");
    }

    public static String noServerConnectionMessage() {
        return text("Keine Verbindung zum Server.", "No connection to the server.");
    }

    public static String noTaxDeclarationMessage() {
        return text("Derzeit ist keine Steuererklärung erforderlich", "No tax return is required at the moment");
    }

    public static String noTourAvailable() {
        return text("Keine Tour verfügbar", "No tour available");
    }

    public static String noTransferableLp() {
        return text("Du hast keine übertragbaren LP.", "You have no transferable LP.");
    }

    public static String notEnoughLpMessage() {
        return text("Du hast nicht genügend LP.", "You do not have enough LP.");
    }

    public static String notGranted() {
        return text("Nicht erhalten", "Not granted");
    }

    public static String notPaidOff() {
        return text("Noch offen", "Outstanding");
    }

    public static String notPublicCompanyOwnerMessage() {
        return text("Nur Inhaber eines öffentlichen Betriebs können eine öffentliche Leitstellenfahrt mit ihrem Betrieb verbinden.", "Only owners of a public company can link a public control center event with their company.");
    }

    public static String notYetRepaid() {
        return text("Noch nicht zurückgezahlt", "Not yet repaid");
    }

    public static String noticeBoardAccessLabel() {
        return text("Schwarzes Brett bearbeiten", "Edit notice board");
    }

    public static String noticeTitle() {
        return text("Hinweis", "Notice");
    }

    public static String ofYourLabel() {
        return text("von deinem Umsatz von", "of your revenue of");
    }

    public static String offerLabel() {
        return text("Angebot", "Offer");
    }

    public static String offerOfLabel() {
        return text("Angebot vom", "Offer of");
    }

    public static String offerUnavailableMessage() {
        return text("Dieses Angebot ist nicht mehr verfügbar.", "This offer is no longer available.");
    }

    public static String oilChangeByThirdPartyTitle() {
        return text("Ölwechsel durch Fremdfirma", "Oil change by a third party");
    }

    public static String oilChangeTitle() {
        return text("Ölwechsel", "Oil change");
    }

    public static String omsiStartFailed() {
        return text("OMSI konnte nicht gestartet werden.", "OMSI could not be started.");
    }

    public static String onlyForMeLabel() {
        return text("Nur für mich", "Only for me");
    }

    public static String openApplication() {
        return text("offene Bewerbung", "open application");
    }

    public static String openApplications() {
        return text("offene Bewerbungen", "open applications");
    }

    public static String openDownloadPageLabel() {
        return text("Downloadseite öffnen", "Open download page");
    }

    public static String openStatus() {
        return text("Offen", "Outstanding");
    }

    public static String openWebsiteExternally() {
        return text("Im Browser öffnen", "Open in browser");
    }

    public static String optionalSettings() {
        return text("Optionale Einstellungen", "Optional settings");
    }

    public static String organizeOwnEventLabel() {
        return text("Eigene Leitstellenfahrt veranstalten", "Organize your own control center event");
    }

    public static String organizerReplyLabel() {
        return text("Antwort des Veranstalters", "Reply of the organizer");
    }

    public static String originalPriceLabel() {
        return text("Neupreis", "Price when new");
    }

    public static String othersLabel() {
        return text("Sonstiges", "Other");
    }

    public static String overallRatingLabel() {
        return text("Gesamtbewertung", "Overall rating");
    }

    public static String overlapWith() {
        return text("Überschneidung mit ", "Overlap with ");
    }

    public static String ownBuses(String anzahl) {
        return text("Besitze " + anzahl + " Busse", "Own " + anzahl + " buses");
    }

    public static String ownerLeavesCompanyText() {
        return text("Verlässt ein Inhaber den Betrieb, ist er auch kein Inhaber mehr.", "If an owner leaves the company, they are no longer an owner.");
    }

    public static String ownerRemovalWarning() {
        return text("Nur der Hauptinhaber kann andere Inhaber entfernen.", "Only the main owner can remove other owners.");
    }

    public static String owners() {
        return text("Inhaber", "Owners");
    }

    public static String pageLabel() {
        return text("Seite", "Page");
    }

    public static String parkBusHereLabel() {
        return text("Bus hier parken", "Park bus here");
    }

    public static String parkingPositionLabel() {
        return text("Stellplatz", "Parking position");
    }

    public static String participantShareLabel() {
        return text("Anteil der Teilnehmer", "Share of the participants");
    }

    public static String participateButton() {
        return text("Teilnehmen", "Participate");
    }

    public static String participationFailedMessage() {
        return text("Die Teilnahme ist fehlgeschlagen.", "Participation failed.");
    }

    public static String participationRejectedMessage() {
        return text("Du nimmst an diesem Gewinnspiel bereits teil oder erfüllst die Teilnahmebedingungen nicht.", "You are already taking part in this raffle or do not meet the conditions of participation.");
    }

    public static String passengerArrestedMessage() {
        return text("Der Fahrgast wurde von der Polizei festgenommen.", "The passenger was arrested by the police.");
    }

    public static String passengerComfortRating(String wert) {
        return text("Erreiche eine Fahrgastkomfort-Bewertung von " + wert + " %", "Reach a passenger comfort rating of " + wert + " %");
    }

    public static String passengerComfortRatingLabel() {
        return text("Bewertung Fahrgastkomfort", "Passenger comfort rating");
    }

    public static String passengerDetainedMessage() {
        return text("Der Fahrgast wurde festgehalten, bis die Polizei eingetroffen ist.", "The passenger was detained until the police arrived.");
    }

    public static String passengerHelpedMessage() {
        return text("Dem Fahrgast wurde geholfen. Vielen Dank!", "The passenger has been helped. Thank you!");
    }

    public static String passengerNotHelpedMessage() {
        return text("Dem Fahrgast wurde nicht rechtzeitig geholfen.", "The passenger was not helped in time.");
    }

    public static String passengerSatisfactionLabel() {
        return text("Fahrgastzufriedenheit", "Passenger satisfaction");
    }

    public static String passengerSatisfactionRating(String wert) {
        return text("Erreiche eine Fahrgastzufriedenheit von " + wert + " %", "Reach a passenger satisfaction of " + wert + " %");
    }

    public static String payAllLabel() {
        return text("Alles bezahlen", "Pay all");
    }

    public static String payBills() {
        return text("Rechnungen bezahlen", "Pay bills");
    }

    public static String payLabel() {
        return text("Bezahlen", "Pay");
    }

    public static String paymentCooldownText() {
        return text("Bitte warte einen Moment, bevor du die nächste Zahlung ausführst.", "Please wait a moment before making the next payment.");
    }

    public static String paymentMethod() {
        return text("Zahlungsart", "Payment method");
    }

    public static String personsLabel() {
        return text("Personen", "persons");
    }

    public static String placeholderLabel() {
        return text("Platzhalter (kein Repaint wählbar)", "Placeholder (no repaint available)");
    }

    public static String plateChangeCost(int kosten) {
        return text("Die Änderung des Kennzeichens kostet " + kosten + " €.", "Changing the license plate costs " + kosten + " €.");
    }

    public static String plateChangeCostAndDuration(int kosten, int minuten) {
        return text("Die Änderung des Kennzeichens kostet " + kosten + " € und dauert " + minuten + " Minuten.", "Changing the license plate costs " + kosten + " € and takes " + minuten + " minutes.");
    }

    public static String playerMustBeEmployeeText() {
        return text("Der Spieler muss Mitarbeiter deines Betriebs sein.", "The player must be an employee of your company.");
    }

    public static String playerOwnsTwoCompanies() {
        return text("Der Spieler ist bereits Inhaber von zwei Betrieben.", "The player already owns two companies.");
    }

    public static String playerOwnsTwoCompaniesError() {
        return text("Du bist bereits Inhaber von zwei Betrieben.", "You already own two companies.");
    }

    public static String points() {
        return text("Punkte", "points");
    }

    public static String pointsDeferredOfflineMessage() {
        return text("Deine Punkte werden gespeichert und übertragen, sobald wieder eine Verbindung besteht.", "Your points are saved and transferred as soon as there is a connection again.");
    }

    public static String portLabel() {
        return text("Port", "Port");
    }

    public static String premiumFeedbackQuestion() {
        return text("Welche Funktionen wünschst du dir für die Zukunft?", "Which features would you like to see in the future?");
    }

    public static String premiumKeyNotGoldText() {
        return text("Dies ist ein Premium-Schlüssel und kein Gold-Schlüssel für einen Betrieb.", "This is a Premium key and not a gold key for a company.");
    }

    public static String premiumLicenseExtendedMessage() {
        return text("Wenn du einen weiteren Schlüssel einlöst, wird deine Premium-Lizenz entsprechend verlängert.", "If you redeem another key, your Premium licence is extended accordingly.");
    }

    public static String premiumToursMessage(int premiumTouren, int standardTouren) {
        return text("Mit Premium kannst du täglich " + premiumTouren + " Touren fahren, ohne Premium " + standardTouren + ".", "With Premium you can drive " + premiumTouren + " tours a day, without Premium " + standardTouren + ".");
    }

    public static String premiumUnlockRanksMessage() {
        return text("Mit Premium schaltest du weitere Ränge frei.", "With Premium you unlock further ranks.");
    }

    public static String preparingMessage() {
        return text("Bereite jetzt deine Leitstellenfahrt vor.", "Now prepare your control center event.");
    }

    public static String previousUsername() {
        return text("Vorheriger Benutzername", "Previous username");
    }

    public static String priceLabel() {
        return text("Preis", "Price");
    }

    public static String priceUntilMonthEndLabel() {
        return text("Preis bis Monatsende", "Price until end of month");
    }

    public static String privateBusDrivingWarning() {
        return text("Dies ist ein privater Bus. Nur sein Besitzer darf mit ihm fahren.", "This is a private bus. Only its owner may drive it.");
    }

    public static String privateBusInfoMessage() {
        return text("Private Busse gehören einem Mitarbeiter und dürfen nur von ihm gefahren werden. Für private Busse ist Premium nötig.", "Private buses belong to an employee and may only be driven by them. Private buses require Premium.");
    }

    public static String privateBusLabel() {
        return text("Privater Bus", "Private bus");
    }

    public static String privateBusPremiumNeededMessage() {
        return text("Für private Busse benötigst du Premium.", "You need Premium for private buses.");
    }

    public static String privateCompanyOnlyNote() {
        return text("nur bei privaten Betrieben", "private companies only");
    }

    public static String privateEventStatus() {
        return text("Private Leitstellenfahrt", "Private control center event");
    }

    public static String privateMailbox() {
        return text("Privates Postfach", "Private mailbox");
    }

    public static String prizeWon() {
        return text("Gewonnen!", "Won!");
    }

    public static String processApplicationsLabel() {
        return text("Bewerbungen bearbeiten", "Process applications");
    }

    public static String publicCompanyLabel() {
        return text("Öffentlicher Betrieb", "Public company");
    }

    public static String punctualityLabel() {
        return text("Pünktlichkeit", "Punctuality");
    }

    public static String punctualityRating(String wert) {
        return text("Erreiche eine Pünktlichkeit von " + wert + " %", "Reach a punctuality of " + wert + " %");
    }

    public static String punishmentLabel() {
        return text("Strafe", "Penalty");
    }

    public static String quitLabel() {
        return text("Kündigen", "Quit");
    }

    public static String raffleEndsPrefix() {
        return text("Das Gewinnspiel endet am", "The raffle ends on");
    }

    public static String raffleTitle() {
        return text("Gewinnspiel", "Raffle");
    }

    public static String rankLabel() {
        return text("Platz", "Rank");
    }

    public static String rateLabel() {
        return text("Bewerten", "Rate");
    }

    public static String rateNow() {
        return text("Jetzt bewerten", "Rate now");
    }

    public static String rateOrganizerHint() {
        return text("Deine Bewertung hilft anderen Spielern, gute Leitstellenfahrten zu finden.", "Your rating helps other players find good control center events.");
    }

    public static String ratingExcellent() {
        return text("Hervorragend", "Excellent");
    }

    public static String ratingGood() {
        return text("Gut", "Good");
    }

    public static String ratingInsufficient() {
        return text("Ungenügend", "Insufficient");
    }

    public static String ratingLabel() {
        return text("Bewertung", "Rating");
    }

    public static String ratingPoor() {
        return text("Mangelhaft", "Poor");
    }

    public static String ratingSatisfactory() {
        return text("Befriedigend", "Satisfactory");
    }

    public static String ratingVeryGood() {
        return text("Sehr gut", "Very good");
    }

    public static String realTimeShiftHint() {
        return text("Die Schichten laufen in Echtzeit ab.", "Shifts take place in real time.");
    }

    public static String realTimeTourWarning() {
        return text("Zugewiesene Touren finden in Echtzeit statt. Bitte sei pünktlich zur Abfahrt bereit.", "Assigned tours take place in real time. Please be ready on time for departure.");
    }

    public static String recommendedCompaniesLabel() {
        return text("Empfohlene Betriebe", "Recommended companies");
    }

    public static String redeemCodePrompt() {
        return text("Gib hier deinen Code ein:", "Enter your code here:");
    }

    public static String redeemLimitMessage() {
        return text("Du hast bereits die maximale Anzahl an Codes eingelöst.", "You have already redeemed the maximum number of codes.");
    }

    public static String referralCodeDetails() {
        return text("Dein Freund gibt bei der Registrierung deinen Benutzernamen als Werbecode an.", "Your friend enters your username as referral code when registering.");
    }

    public static String referralCodeHint() {
        return text("So funktioniert es:", "How it works:");
    }

    public static String referralExplanation() {
        return text("Lade Freunde zum Busbetrieb-Simulator ein und erhalte eine Belohnung.", "Invite friends to the bus company simulator and receive a reward.");
    }

    public static String referralHeading() {
        return text("Freunde werben", "Recruit friends");
    }

    public static String referralRewardHeading() {
        return text("Deine Belohnung:", "Your reward:");
    }

    public static String registeredParticipantsText() {
        return text("Die angemeldeten Teilnehmer werden über deine Entscheidung informiert.", "The registered participants are informed about your decision.");
    }

    public static String registrationClosedMessage() {
        return text("Anmeldung geschlossen", "Registration closed");
    }

    public static String registrationOpenMessage() {
        return text("Anmeldung offen", "Registration open");
    }

    public static String reimbursementLabel() {
        return text("Erstattung", "Refund");
    }

    public static String rejectLabel() {
        return text("Ablehnen", "Reject");
    }

    public static String remove() {
        return text("Entfernen", "Remove");
    }

    public static String removeFriendConfirmation() {
        return text("Möchtest du diesen Freund wirklich entfernen?", "Do you really want to remove this friend?");
    }

    public static String removeMap() {
        return text("Karte entfernt:", "Map removed:");
    }

    public static String renameDepot() {
        return text("Depot umbenennen", "Rename depot");
    }

    public static String rentBusLabel() {
        return text("Bus mieten", "Rent bus");
    }

    public static String rentBusesLabel() {
        return text("Busse mieten", "Rent buses");
    }

    public static String rentedBusReturnWarning() {
        return text("Die Mietzeit dieses Busses ist abgelaufen. Er muss zurückgegeben werden.", "The rental period of this bus has expired. It must be returned.");
    }

    public static String rentedUntilLabel() {
        return text("Gemietet bis", "Rented until");
    }

    public static String repaint() {
        return text("Repaint", "Repaint");
    }

    public static String repaintCostAndDuration(int kosten, int minuten) {
        return text("Die Änderung des Repaints kostet " + kosten + " € und dauert " + minuten + " Minuten.", "Changing the repaint costs " + kosten + " € and takes " + minuten + " minutes.");
    }

    public static String repaintCostNotice(int kosten) {
        return text("Die Änderung des Repaints kostet " + kosten + " €.", "Changing the repaint costs " + kosten + " €.");
    }

    public static String repair() {
        return text("Reparieren", "Repair");
    }

    public static String repairUntilMessage(String zeitpunkt) {
        return text("Du bist bis " + zeitpunkt + " mit der Reparatur beschäftigt.", "You are busy with the repair until " + zeitpunkt + ".");
    }

    public static String repayBusRates() {
        return text("Busraten bezahlen", "Pay bus instalments");
    }

    public static String repayInFull() {
        return text("Komplett tilgen", "Repay in full");
    }

    public static String repaymentRuleNotice() {
        return text("Ein Kredit wird in täglichen Raten automatisch zurückgezahlt. Es kann immer nur ein Kredit gleichzeitig aufgenommen werden.", "A loan is repaid automatically in daily instalments. Only one loan can be taken at a time.");
    }

    public static String replaceBeltTitle() {
        return text("Keilriemen wechseln", "Replace V-belt");
    }

    public static String replaceOilTitle() {
        return text("Öl wechseln", "Change oil");
    }

    public static String reportDefects() {
        return text("Defekte melden", "Report defects");
    }

    public static String reportedByLabel() {
        return text("Gemeldet von", "Reported by");
    }

    public static String reportedDamageTitle() {
        return text("Gemeldeter Schaden", "Reported damage");
    }

    public static String reportedDamagesTitle() {
        return text("Gemeldete Schäden", "Reported damages");
    }

    public static String requestCreditOffersLabel() {
        return text("Kreditangebote anfordern", "Request credit offers");
    }

    public static String requirementLabel() {
        return text("Anforderung", "Requirement");
    }

    public static String reserveLabel() {
        return text("Reservieren", "Reserve");
    }

    public static String resetDriverRecordButton() {
        return text("Fahrerakte zurücksetzen", "Reset driver record");
    }

    public static String resetDriverRecordQuestion() {
        return text("Möchtest du deine Fahrerakte wirklich zurücksetzen? Alle Werte werden gelöscht.", "Do you really want to reset your driver record? All values will be deleted.");
    }

    public static String resetFailedMessage() {
        return text("Die Fahrerakte konnte nicht zurückgesetzt werden.", "The driver record could not be reset.");
    }

    public static String resetNotAllowedMessage() {
        return text("Die Fahrerakte kann derzeit nicht zurückgesetzt werden.", "The driver record cannot be reset at the moment.");
    }

    public static String responsiblePersonLabel() {
        return text("Verantwortlich", "Responsible");
    }

    public static String resultsLabel() {
        return text("Ergebnisse", "Results");
    }

    public static String revenueLabel() {
        return text("Umsatz", "Revenue");
    }

    public static String revenueLast90DaysLabel() {
        return text("Umsatz (90 Tage)", "Revenue (90 days)");
    }

    public static String revenueLastDays(int tage) {
        return text("Umsatz in den letzten " + tage + " Tagen", "Revenue in the last " + tage + " days");
    }

    public static String rewardQualifier() {
        return text("pro geworbenem Freund", "per recruited friend");
    }

    public static String rideCancelledText() {
        return text("Nein, die Leitstellenfahrt fällt aus", "No, the control center event is cancelled");
    }

    public static String rideTakesPlaceText() {
        return text("Findet statt", "Takes place");
    }

    public static String rightHeadlightLabel() {
        return text("Scheinwerfer rechts", "Right headlight");
    }

    public static String rightIndicator() {
        return text("Blinker rechts", "Right indicator");
    }

    public static String rightTaillightLabel() {
        return text("Rücklicht rechts", "Right tail light");
    }

    public static String rosters() {
        return text("Dienstpläne", "Rosters");
    }

    public static String routeLabel() {
        return text("Route", "Route");
    }

    public static String runningTimeLabel() {
        return text("Laufzeit", "Term");
    }

    public static String salaryPerWeekLabel() {
        return text("Gehalt pro Woche", "Salary per week");
    }

    public static String saleToCompanyLabel() {
        return text("An einen Betrieb verkaufen", "Sell to a company");
    }

    public static String saleToTraderLabel() {
        return text("An einen Händler verkaufen", "Sell to a dealer");
    }

    public static String saveSettings() {
        return text("Einstellungen übernehmen", "Apply settings");
    }

    public static String searchingForUpdates() {
        return text("Suche nach Aktualisierungen …", "Searching for updates …");
    }

    public static String secondHandBusDetailsText() {
        return text("Ein gebrauchter Bus ist günstiger, hat aber schon Kilometer auf dem Tacho.", "A second-hand bus is cheaper but already has some mileage.");
    }

    public static String secondHandBusLabel() {
        return text("Gebrauchter Bus", "Second-hand bus");
    }

    public static String selectedInspectorUnavailableMessage() {
        return text("Der gewählte Kontrolleur ist nicht mehr verfügbar. Bitte wähle einen anderen.", "The chosen inspector is no longer available. Please choose another one.");
    }

    public static String sellBusLabel() {
        return text("Bus verkaufen", "Sell bus");
    }

    public static String sellBusesLabel() {
        return text("Busse verkaufen", "Sell buses");
    }

    public static String sellTicketsText(String anzahl) {
        return text("Verkaufe " + anzahl + " Fahrscheine", "Sell " + anzahl + " tickets");
    }

    public static String sendGiftLabel() {
        return text("Geschenk senden", "Send gift");
    }

    public static String sendMessageLabel() {
        return text("Nachricht senden", "Send message");
    }

    public static String separator() {
        return ": ";
    }

    public static String setScheduleHint() {
        return text("Bitte stelle im IBIS folgende Werte ein:", "Please set the following values in the IBIS:");
    }

    public static String setTimeWarning(String uhrzeit) {
        return text("Die Uhrzeit in OMSI wurde zurückgestellt. Bitte stelle sie wieder auf " + uhrzeit + " Uhr ein.", "The time in OMSI has been set back. Please set it to " + uhrzeit + " again.");
    }

    public static String severeAccidentsLabel() {
        return text("Schwere Unfälle", "Severe accidents");
    }

    public static String shadowColorLabel() {
        return text("Schattenfarbe", "Shadow color");
    }

    public static String shiftScheduleLabel() {
        return text("Schichtplan", "Shift schedule");
    }

    public static String showCodeButton() {
        return text("Code anzeigen", "Show code");
    }

    public static String showStopRequestLabel() {
        return text("Haltewunsch anzeigen", "Show stop request");
    }

    public static String skipLabel() {
        return text("Überspringen", "Skip");
    }

    public static String speedCameraBillText(String gemessen, String erlaubt) {
        return text("Blitzer: " + gemessen + " km/h statt " + erlaubt + " km/h, ID ", "Speed camera: " + gemessen + " km/h instead of " + erlaubt + " km/h, ID ");
    }

    public static String spontaneousJoinQuestionText() {
        return text("Dürfen Spieler nach dem Start noch spontan einsteigen?", "May players still join spontaneously after the start?");
    }

    public static String spontaneously() {
        return text("Spontan", "Spontaneous");
    }

    public static String staff() {
        return text("Personal", "Staff");
    }

    public static String staffManagement() {
        return text("Personalverwaltung", "Staff management");
    }

    public static String startCompanyDescription() {
        return text("Gründe deinen eigenen Busbetrieb und fahre mit deinen Freunden im Mehrspielermodus.", "Found your own bus company and drive with your friends in multiplayer mode.");
    }

    public static String startInstallationNowText() {
        return text("Installation jetzt starten", "Start installation now");
    }

    public static String startSessionLabel() {
        return text("Sitzung starten", "Start session");
    }

    public static String startTicketInspectionLabel() {
        return text("Fahrkartenkontrolle starten", "Start ticket inspection");
    }

    public static String startTourLabel() {
        return text("Tour starten", "Start tour");
    }

    public static String startWindowedModeLabel() {
        return text("Im Fenstermodus starten", "Start in windowed mode");
    }

    public static String startingOmsiMessage() {
        return text("OMSI wird gestartet …", "Starting OMSI …");
    }

    public static String statusColumn() {
        return text("Status", "Status");
    }

    public static String stickyNoteLimitError() {
        return text("Du kannst höchstens 12 Haftnotizen anlegen.", "You can create at most 12 sticky notes.");
    }

    public static String stickyNoteLimitsHint() {
        return text("Haftnotizen sind für alle Mitarbeiter des Betriebs sichtbar.", "Sticky notes are visible to all employees of the company.");
    }

    public static String stickyNoteName() {
        return text("Haftnotiz", "Sticky note");
    }

    public static String stillMissing() {
        return text("Fehlt noch", "Still missing");
    }

    public static String stopAtStationsText(String anzahl) {
        return text("Halte an " + anzahl + " Haltestellen", "Stop at " + anzahl + " stops");
    }

    public static String stopPunctuallyText(String anzahl) {
        return text("Halte " + anzahl + "-mal pünktlich an einer Haltestelle", "Stop on time at a stop " + anzahl + " times");
    }

    public static String stopsEarlyLabel() {
        return text("Haltestellen zu früh", "Stops too early");
    }

    public static String stopsLabel() {
        return text("Angefahrene Haltestellen", "Stops served");
    }

    public static String stopsLateLabel() {
        return text("Haltestellen zu spät", "Stops too late");
    }

    public static String stopsOnTimeLabel() {
        return text("Haltestellen pünktlich", "Stops on time");
    }

    public static String submit() {
        return text("Übernehmen", "Apply");
    }

    public static String submittedByLabel() {
        return text("Eingereicht von", "Submitted by");
    }

    public static String substituteTourCompletedMessage() {
        return text("Vertretungstour abgeschlossen", "Substitute tour completed");
    }

    public static String successRateLabel() {
        return text("Erfolgsquote", "Success rate");
    }

    public static String suggestionLabel() {
        return text("Vorschlag", "Suggestion");
    }

    public static String systemMessageReplyMessage() {
        return text("Auf Systemnachrichten kannst du nicht antworten.", "You cannot reply to system messages.");
    }

    public static String takeBusToDepotText() {
        return text("Bus auf den Betriebshof bringen", "Take bus to the depot");
    }

    public static String taxAuthorityLabel() {
        return text("Finanzamt", "Tax office");
    }

    public static String taxDeclarationLabel() {
        return text("Steuererklärung", "Tax return");
    }

    public static String taxDeclarationRequiredMessage() {
        return text("Eine Steuererklärung ist fällig!", "A tax return is due!");
    }

    public static String taxDeclarationsLabel() {
        return text("Steuererklärungen", "tax returns");
    }

    public static String taxEvasionLabel() {
        return text("Steuerhinterziehung", "Tax evasion");
    }

    public static String taxReserveHint() {
        return text("50 % der Ausgaben", "50 % of expenses");
    }

    public static String taxableRevenueLabel() {
        return text("Zu versteuernder Umsatz", "Taxable revenue");
    }

    public static String temperatureLabel() {
        return text("Temperatur", "Temperature");
    }

    public static String ticketInspectionLabel() {
        return text("Fahrkartenkontrolle", "Ticket inspection");
    }

    public static String ticketNumberColumn() {
        return text("Losnummer", "Ticket number");
    }

    public static String ticketSalesRatingLabel() {
        return text("Bewertung Fahrscheinverkauf", "Ticket sales rating");
    }

    public static String ticketSellingRatingText(String wert) {
        return text("Erreiche eine Fahrscheinverkauf-Bewertung von " + wert + " %", "Reach a ticket sales rating of " + wert + " %");
    }

    public static String ticketsSoldLabel() {
        return text("Verkaufte Fahrscheine", "Tickets sold");
    }

    public static String timeIsUpText() {
        return text("Die Zeit ist abgelaufen.", "Time is up.");
    }

    public static String timeManagement() {
        return text("Zeiteinteilung", "Time management");
    }

    public static String timeSpanTooLong() {
        return text("Der Zeitraum ist zu lang: Das Ende muss am selben Tag nach dem Beginn liegen.", "The time span is too long: the end must be after the start on the same day.");
    }

    public static String tireChangeTitle() {
        return text("Reifen wechseln", "Change tires");
    }

    public static String titleLabel() {
        return text("Bezeichnung", "Title");
    }

    public static String toLabel() {
        return text("Bis", "To");
    }

    public static String tomorrowNextTourMessage() {
        return text("Für heute hast du alle Touren gefahren. Morgen geht es weiter!", "You have driven all tours for today. Come back tomorrow!");
    }

    public static String tooManyApplicationsError() {
        return text("Du hast bereits zu viele offene Anträge auf Gründung eines Betriebs.", "You already have too many open applications to found a company.");
    }

    public static String totalCostLabel() {
        return text("Gesamtkosten", "Total costs");
    }

    public static String totalRating(String bewertung) {
        return text("Erreiche die Gesamtbewertung „" + bewertung + "“", "Reach the overall rating \"" + bewertung + "\"");
    }

    public static String tourCompletedMessage() {
        return text("Tour abgeschlossen", "Tour completed");
    }

    public static String tourNotFinishedMessage() {
        return text("Die Tour ist noch nicht beendet. Bitte fahre sie bis zur Endhaltestelle.", "The tour is not finished yet. Please drive it to the final stop.");
    }

    public static String tourPointsMessage(int punkte) {
        return text("Für jede Tour erhältst du " + punkte + " Punkte.", "You receive " + punkte + " points for every tour.");
    }

    public static String toursWithoutAccidentText(String anzahl) {
        return text("Fahre " + anzahl + " Touren ohne Unfall", "Drive " + anzahl + " tours without an accident");
    }

    public static String toursWithoutDelayText(String anzahl) {
        return text("Fahre " + anzahl + " Touren ohne Verspätung", "Drive " + anzahl + " tours without delay");
    }

    public static String toursWithoutEarlyDeparturesText(String anzahl) {
        return text("Fahre " + anzahl + " Touren ohne verfrühte Abfahrt", "Drive " + anzahl + " tours without early departures");
    }

    public static String toursWithoutHitAndRunText(String anzahl) {
        return text("Fahre " + anzahl + " Touren ohne Fahrerflucht", "Drive " + anzahl + " tours without hit and run");
    }

    public static String toursWithoutHittingPedestriansText(String anzahl) {
        return text("Fahre " + anzahl + " Touren, ohne Fußgänger zu verletzen", "Drive " + anzahl + " tours without injuring pedestrians");
    }

    public static String trainLabel() {
        return text("Fortbilden", "Train");
    }

    public static String trainingLabel() {
        return text("Fortbildung", "Training");
    }

    public static String transferPermissionPrompt() {
        return text("Welcher Spieler soll die LP des Betriebs verwenden dürfen?", "Which player should be allowed to use the company LP?");
    }

    public static String transferPermissionsTitle() {
        return text("Spieler mit Zugriff auf die LP des Betriebs", "Players with access to the company LP");
    }

    public static String trenner() {
        return ": ";
    }

    public static String getChooseMapHeading() {
        return text("Wähle eine Karte", "Choose a map");
    }

    public static String getChooseDurationHeading() {
        return text("Wähle die Dauer", "Choose the duration");
    }

    public static String ultra() {
        return text("Ultra", "Ultra");
    }

    public static String unlimited() {
        return text("Unbegrenzt", "Unlimited");
    }

    public static String unlockMaps(String anzahl) {
        return text("Schalte " + anzahl + " Karten frei", "Unlock " + anzahl + " maps");
    }

    public static String unpackingText() {
        return text("Entpacken …", "Unpacking …");
    }

    public static String unpaidRatesSaleWarning() {
        return text("Der Bus kann erst verkauft werden, wenn alle Raten bezahlt sind.", "The bus can only be sold once all instalments have been paid.");
    }

    public static String updateDownloadText() {
        return text("Das Update wird heruntergeladen …", "Downloading the update …");
    }

    public static String upgradeRankLabel() {
        return text("Rang aufsteigen", "Rank up");
    }

    public static String uploadLabel() {
        return text("Hochladen", "Upload");
    }

    public static String usedBusDescription() {
        return text("Ein gebrauchter Bus ist günstiger, hat aber schon Kilometer auf dem Tacho.", "A second-hand bus is cheaper but already has some mileage.");
    }

    public static String usernameLabel() {
        return text("Benutzername", "Username");
    }

    public static String validUntilLabel() {
        return text("Gültig bis", "Valid until");
    }

    public static String versionLabel() {
        return text("Version", "Version");
    }

    public static String veryHigh() {
        return text("Sehr hoch", "Very high");
    }

    public static String veryMuch() {
        return text("Sehr viel", "Very much");
    }

    public static String viewBlacklistLabel() {
        return text("Blacklist ansehen", "View blacklist");
    }

    public static String viewFinances() {
        return text("Finanzen ansehen", "View finances");
    }

    public static String viewStaffLabel() {
        return text("Personal ansehen", "View staff");
    }

    public static String voteNowLabel() {
        return text("Jetzt abstimmen", "Vote now");
    }

    public static String wageLevyText() {
        return text("Lohnabgabe", "Wage levy");
    }

    public static String white() {
        return text("Weiß", "White");
    }

    public static String windowedModeLabel() {
        return text("Fenstermodus", "Windowed mode");
    }

    public static String windshieldWiperLabel() {
        return text("Scheibenwischer", "Windshield wiper");
    }

    public static String winnerColumn() {
        return text("Gewinner", "Winner");
    }

    public static String youHaveReached() {
        return text("Du hast", "You have");
    }
}
