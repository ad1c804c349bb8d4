/*
 * Maps the display name of each supported webmail provider to the web address for that provider.
 * The keys are the same 27 strings, in the same order, as the names in Email_Fragment.emails.
 */
package com.elnelin.login.allemailaccess

object EmailUriProvider {
    /**
     * mapOf keeps insertion order, so iteration follows the listing below. Lookup is exact and
     * case-sensitive, and get returns null for a name that is not a key.
     */
    val emailUrls: Map<String, String> = mapOf(
        "Gmail" to "https://mail.google.com",
        "Yahoo Mail" to "https://mail.yahoo.com",
        "AOL Mail" to "https://mail.aol.com",
        "Zoho" to "https://www.zoho.com/mail",
        "Office 365" to "https://www.office.com",
        "Hush Mail" to "https://www.hushmail.com",
        "Outlook/Hotmail" to "https://www.outlook.com",
        "Inbox Mail" to "https://www.inbox.com",
        "Yandex Mail" to "https://mail.yandex.com",
        "GoDaddy" to "https://email.godaddy.com",
        "iiNet Mail" to "https://webmail.iinet.net.au",
        "Rackspace Mail" to "https://apps.rackspace.com",
        "BT Mail" to "https://www.bt.com/email",
        "One Mail" to "https://www.one.com/email",
        "Centrum Mail" to "https://www.centrum.cz",
        "Sapo Mail" to "https://mail.sapo.pt",
        "Online.nl.Mail" to "https://www.online.nl/webmail",
        "OptusZoo Mail" to "https://webmail.optusnet.com.au/",
        "au.com" to "https://www.au.com/",
        "Daum Mail" to "https://mail.daum.net",
        "Protonmail" to "https://mail.protonmail.com",
        "Tutabota" to "https://tutanota.com",
        "Lycos" to "https://mail.lycos.com",
        "Fastmail" to "https://www.fastmail.com",
        "T-Online DE" to "https://www.t-online.de",
        "DSL mail" to "https://www.1und1.de/login-webdesk",
        "vodafone.de" to "https://www.vodafone.de"
    )
}
