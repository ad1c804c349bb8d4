/*
 * Supplies the Danish values for a StringSet. The init block runs when an instance is built and
 * assigns literal text to each inherited property, so the object holds only data and has no
 * methods of its own. Most values are plain translations. Several keep placeholder tokens such as
 * #APP_NAME, ###, xxx or %s inside the text, and a few near the end are English rather than
 * Danish.
 */
package unnamed

import unnamed.StringSet

/**
 * Kotlin runs the StringSet constructor before this init block, so these assignments overwrite
 * whatever StringSet sets. Any property not listed here keeps the value StringSet gives it.
 */
class DanishStrings : StringSet() {
  init {
    labelThisCall = "Dette opkald"
    labelIAccept = "Jeg accepterer"
    // This message names the app with the lowercase token app_name, unlike the #APP_NAME token
    // used further down. Keep each token exactly as it is written.
    policyUpdateMessage =
        "app_name er blevet opdateret – accepter opdateret fortrolighedspolitik og slutbrugerlicensaftale."
    realtimeCallInfoTitle = "Opkaldsoplysninger i realtid"
    afterCallRequiresFeatureMessage =
        "Efteropkald kan kun være aktivt, hvis mindst én anden efteropkaldsfunktion er aktiveret."
    permissionsRequiredMessage =
        "Hvis du vil aktivere efteropkaldsfunktioner, skal alle tilladelser gives. Vil du ændre indstillinger for tilladelser?"
    overlayPermissionMessage =
        "For at bruge den gratis efteropkaldsfunktion, skal vi bede dig om overlapningstilladelsen. Når du har aktiveret tilladelsen, så bare tryk på tilbage"
    freeAfterCallTitle = "Gratis efteropkald"
    // The three hints share one sentence and differ only in the quoted settings label. The inner
    // quotes are escaped, so the text shows them literally.
    autostartHint =
        "En sidste ting! Rul ned til denne app, og aktiver \"Autostart\" i indstillinger. Så kører appen perfekt."
    startupAppsHint =
        "En sidste ting! Rul ned til denne app, og aktiver \"Opstarts-apps\" i indstillinger. Så kører appen perfekt."
    automaticStartHint =
        "En sidste ting! Rul ned til denne app, og aktiver \"Automatisk start\" i indstillinger. Så kører appen perfekt."
    // Unlike the three hints above, this one asks to add the app to a list rather than to scroll
    // down and enable an option.
    protectedAppsHint =
        "En sidste ting! Føj denne app til \"Beskyttede apps\" i indstillinger. Så kører appen perfekt."
    // #APP_NAME is kept literally in these strings, so leave the token unchanged when editing the
    // Danish wording around it.
    getMostOutOfAppTitle = "Få mest muligt ud af #APP_NAME"
    completeSetupButton = "Gennemfør opsætning"
    setupIncompleteMessage =
        "#APP_NAME kan ikke identificere og hjælpe med at beskytte dig mod spamopkald, hvis du ikke gennemfører opsætningen af appen."
    activateButton = "Aktiver"
    settingsNotActivatedMessage =
        "#APP_NAME kan ikke identificere og hjælpe med at beskytte dig mod spamopkald, hvis du ikke aktiverer indstillingerne."
    callLogPermissionMessage =
        "Ved at give denne tilladelse får appen adgang til din telefons Opkaldslog for at kunne identificere numre."
    callLogTitle = "Opkaldslog"
    continueButton = "Fortsæt"
    greetingMorning = "God morgen"
    greetingAfternoon = "God eftermiddag"
    greetingEvening = "God aften"
    addCallerToContacts = "Tilføj opkaldsperson til kontakter"
    // XX:XX and YY:YY are literal placeholders for the sunrise and sunset times within the
    // sentence.
    sunTimesText = "I dag står solen op kl. XX:XX og går ned kl. YY:YY"
    overviewTitle = "Oversigt"
    lastCallsTitle = "Sidste opkald"
    editContactTitle = "Rediger kontakt"
    alternativeBusinessLabel = "Alternativ forretning"
    deleteDataTitle2 = "Slet dine data og indhold"
    deleteDataConfirmMessage =
        "Er du sikker? Hvis du fortsætter, slettes alle data og alt indhold. Vi kan ikke længere levere vores tjenester til dig. Hvis du vil fortsætte med at bruge appen, ville du være nødt til at tilmelde dig igen."
    deleteButton = "SLET"
    licensesTitle = "Licenser"
    // Each of these labels contains the token xxx and ends in a colon followed by a space. Both
    // must stay when the wording changes.
    callCountTodayText = "Antal opkald med xxx i dag: "
    callCountWeekText = "Antal opkald med xxx i denne uge: "
    callCountMonthText = "Antal opkald med xxx i denne måned: "
    minuteCallsTodayText = "Minutters opkald med xxx i dag: "
    minuteCallsWeekText = "Minutters opkald med xxx i denne uge: "
    minuteCallsMonthText = "Minutters opkald med xxx i denne måned: "
    minuteCallsTotalText = "Minutters opkald med xxx i alt: "
    spamNumberLabel = "Spam-nummer"
    spamNumberCapsLabel = "SPAM-nummer"
    searchResultLabel = "Søgeresultat"
    unknownContactLabel = "Ukendt kontakt"
    setReminderLabel = "Indstil en påmindelse"
    noMoreAdsLabel = "Slut med reklamer"
    searchOnGoogleLabel = "Søg på Google"
    warnFriendsLabel = "Advar dine venner"
    // missedCallLabel and missedCallTitle hold the same text but are separate properties, so
    // changing one leaves the other as it is. The same holds for noAnswerLabel and noAnswerTitle.
    missedCallLabel = "Ubesvaret opkald"
    identifyContactLabel = "Identificer kontakt"
    enterNameLabel = "Indtast navn"
    cancelButton = "Annuller"
    // ### is a literal token inside the text; it appears again in spamWarningMessage below.
    callBackLabel = "Ring tilbage ###"
    avoidSpamCallsLabel = "Undgå Spam-opkald"
    // The \n\n leaves a blank line before the second sentence. That sentence ends with a colon and
    // a space after the words for caller ID.
    spamWarningMessage =
        "Hej, jeg ville bare sige, at jeg modtager spam-opkald fra dette nummer: ###\n\nHvis du ønsker at modtage alarmer om spam, download denne app med opkalds-id: "
    undoButton = "Fortryd"
    numberBlockedMessage = "Nummeret er blokeret"
    numberUnblockedMessage = "Nummeret er ikke længere blokeret"
    chooseTimeLabel = "Vælg et tidspunkt"
    fiveMinutesOption = "5 minutter"
    thirtyMinutesOption = "30 minutter"
    oneHourOption = "1 time"
    customTimeOption = "Brugerindstillet tid"
    cannotTalkCallLaterText = "Kan ikke snakke nu, ringer senere"
    cannotTalkTextMeText = "Kan ikke snakke nu, skriv til mig"
    onMyWayText = "Er på vej..."
    customMessageOption = "Brugerindstillet besked"
    smsOption = "SMS"
    declineButton = "Afvis"
    seeMoreLabel = "Se mere"
    confirmBlockContactMessage = "Er du sikker på, at du vil blokere denne kontakt?"
    privateNumberLabel = "Privat nummer..."
    searchingLabel = "Søger..."
    noAnswerLabel = "Intet svar"
    saveButton = "Gem"
    // ##1 is a different token from ###, so keep it exactly as written.
    missedCallAtText = "Ubesvaret opkald hos: ##1"
    contactSavedMessage = "Kontakt gemt"
    sendButton = "Send"
    reasonHintText = "Skriv en bedømmelse (ikke obligatorisk)"
    reasonLabel = "Skriv en bedømmelse"
    requestBusinessButton = "Bedøm denne virksomhed"
    missedCallTitle = "Ubesvaret opkald"
    completedCallTitle = "Gennemført opkald"
    noAnswerTitle = "Intet svar"
    identifyNumbersDescription = "Identificér numre - selv dem som ikke er på din kontaktliste."
    versionLabel = "Version"
    // %s is a standard format specifier, so this value expects exactly one argument when
    // formatted. Adding another %s or a lone % would change what formatting needs.
    welcomeFormat = "Velkommen til %s"
    goToAppButton = "Gå til app'en"
    blockButton = "Bloker"
    helpIdentifyNumberText = "Hjælp andre med at identificere dette nummer"
    thanksForHelpMessage = "Tak for hjælpen!"
    // This is a separate uppercase variant of saveButton's text, alongside deleteButton and
    // spamNumberCapsLabel.
    saveUpperButton = "GEM"
    overlayPermissionTitle = "Overlapningstilladelse"
    okayButton = "Okay"
    dontAskAgainButton = "Spørg ikke igen"
    callBlockingTitle = "Opkaldsblokering"
    manageBlockedNumbersButton = "Administrer blokerede numre"
    callHistoryTitle = "Opkaldshistorik"
    whatToBlockTitle = "Hvad skal blokeres"
    howToBlockTitle = "Sådan blokeres"
    myBlockedNumbersTitle = "Mine blokerede numre"
    hiddenNumbersOption = "Skjulte numre"
    internationalNumbersOption = "Internationale numre"
    addManuallyOption = "Tilføj manuelt"
    unknownNumberCallersOption = "Opkaldspersoner, som viser deres numre som ukendt"
    differentPrefixCallersOption = "Opkaldspersoner med et landepræfiks, som er forskelligt fra dit eget nummer"
    myListTab = "Min liste"
    myContactsTab = "Mine kontakter"
    blockPrefixTitle = "Bloker præfiks"
    blockNumbersStartingWithLabel = "Bloker numre, som starter med:"
    enterPrefixHint = "Angiv præfiks"
    filterCountryOrNumberHint = "Filtrer land eller nummer"
    blockNumberTitle = "Bloker nummer"
    enterNumberHint = "Angiv nummer"
    waitMomentMessage = "Vent et øjeblik..."
    prefixLabel = "Præfiks"
    manualOption = "Manuel"
    contactOption = "Kontakt"
    yourLocationLabel = "Din position"
    noTitleLabel = "Ingen titel"
    writePersonalMessageOption = "Skriv personlig besked"
    todayOption = "I dag"
    tomorrowOption = "I morgen"
    messagesOption = "Beskeder"
    sendEmailOption = "Send e-mail"
    calendarOption = "Kalender"
    webOption = "Web"
    durationLabel = "Varighed"
    // These values are English sentences rather than Danish, as the En suffix on two of the
    // property names also shows. The last assignment switches back to Danish.
    termsUpdateMessageEn =
        "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions"
    appUpdateMessageEn =
        "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen."
    appUpdatedTitle = "App Updated"
    acceptButtonEn = "Yes - Accept"
    readMoreButton = "Read More"
    weatherAttributionText = "Vejrdata er stillet til rådighed af OpenWeather"
  }
}
