/*
 * Picks one built-in set of call screen texts. getStrings takes a language from the Calldorado
 * configs or from the device locale, and turns Spanish, Portuguese and Chinese into a regional
 * key. It then looks the key up in a fixed map of StringSet instances and falls back to English.
 * The map is built once when the object initializes and cannot change afterwards, and each
 * language has one StringSet instance that every caller shares. StringSet holds the English
 * defaults as public mutable fields, and some of these hold markers that the caller must fill in.
 */
package unnamed

import android.content.Context
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Configs
import java.util.Collections
import java.util.Locale

/**
 * Built-in call screen strings, selected by the configured or device language.
 */
object LocalizedStrings {
    /**
     * Keys are plain language codes or a language plus a -r region suffix. There are no plain es,
     * pt or zh keys, so getStrings builds the suffixed forms for those itself. The map uses the
     * codes iw and in, so a lookup with he or id falls back to English.
     */
    @JvmField
    val stringsByLanguage: Map<String, StringSet> = Collections.unmodifiableMap(object : HashMap<String, StringSet>() {
        init {
            put("ar", ArabicStrings())
            put("cs", CzechStrings())
            put("da", DanishStrings())
            put("de", GermanStrings())
            put("el", GreekStrings())
            put("en", EnglishStrings())
            put("es-rES", SpainSpanishStrings())
            put("es-rLA", LatinAmericanSpanishStrings())
            put("fi", FinnishStrings())
            put("fr", FrenchStrings())
            put("iw", HebrewStrings())
            put("hi", HindiStrings())
            put("hu", HungarianStrings())
            put("in", IndonesianStrings())
            put("it", ItalianStrings())
            put("ja", JapaneseStrings())
            put("ko", KoreanStrings())
            put("nb", NorwegianStrings())
            put("nl", DutchStrings())
            put("pl", PolishStrings())
            put("pt-rBR", BrazilianPortugueseStrings())
            put("pt-rPT", PortugalPortugueseStrings())
            put("ro", RomanianStrings())
            put("ru", RussianStrings())
            put("sk", SlovakStrings())
            put("sl", SlovenianStrings())
            put("sv", SwedishStrings())
            put("th", ThaiStrings())
            put("fil", FilipinoStrings())
            put("tr", TurkishStrings())
            put("uk", UkrainianStrings())
            put("vi", VietnameseStrings())
            put("ms", MalayStrings())
            put("zh-rCN", SimplifiedChineseStrings())
            put("zh-rTW", TraditionalChineseStrings())
        }
    })

    /**
     * Resolves the language to a map key and returns that key's StringSet. English is the fallback
     * and the map cannot change, so the result is never null even though the return type allows
     * it. For example, device locale de_AT gives de, and fr_CA gives fr, because the region counts
     * only for three languages.
     */
    @JvmStatic
    fun getStrings(context: Context?): StringSet? {
        // The configs are fetched on each call, so a new value in configs.d().p takes effect on
        // the next lookup.
        val configs: Configs = CalldoradoApplication.r(context).a
        var language: String
        var country: String?
        if (configs.d().p == null) {
            language = Locale.getDefault().language
            country = Locale.getDefault().country
        } else {
            language = configs.d().p
            // A null country makes every equals check below false, so a configured es always
            // becomes es-rLA, pt becomes pt-rBR and zh becomes zh-rCN. A configured value that is
            // already a full key, such as pt-rPT, matches no hash branch and is used as it is.
            country = null
        }
        // The branches switch on String.hashCode and then confirm with equals, which guards
        // against other strings that share a hash. 3246 is the hash of es (101 * 31 + 115), 3588
        // is the hash of pt and 3886 is the hash of zh.
        when (language.hashCode()) {
            3246 -> if (language == "es") {
                // Only country ES picks the Spain set; es_MX, es_AR and a null country all get
                // es-rLA.
                language = if ("ES".equals(country, ignoreCase = true)) {
                    "es-rES"
                } else {
                    "es-rLA"
                }
            }
            3588 -> if (language == "pt") {
                // Only country PT picks the Portugal set; any other region, and a null country,
                // gets pt-rBR.
                language = if ("PT".equals(country, ignoreCase = true)) {
                    "pt-rPT"
                } else {
                    "pt-rBR"
                }
            }
            3886 -> if (language == "zh") {
                // Only TW picks traditional Chinese; zh_HK, zh_CN and a null country all map to
                // zh-rCN.
                language = if ("TW".equals(country, ignoreCase = true)) {
                    "zh-rTW"
                } else {
                    "zh-rCN"
                }
            }
            else -> {}
        }
        // If the language is not supported, default to English
        if (!stringsByLanguage.containsKey(language)) {
            // Reached for unknown codes such as xx or sw. The en entry always exists in the
            // unmodifiable map, so the lookup below always finds a value.
            language = "en"
        }
        return stringsByLanguage.get(language)
    }

    abstract class StringSet {
        /**
         * This field and the relative time texts below cover just now, minutes, hours, yesterday
         * and days; only the plural forms hold the XXX marker.
         */
        @JvmField var seeFullArticle: String = "See full article"
        @JvmField var justNow: String = "just now"
        @JvmField var minuteAgo: String = "a minute ago"
        /**
         * XXX is a literal marker for the count, not a format specifier. This class never replaces
         * it, so the caller must do so, as with hoursAgo and daysAgo.
         */
        @JvmField var minutesAgo: String = "XXX minutes ago"
        @JvmField var hourAgo: String = "an hour ago"
        @JvmField var hoursAgo: String = "XXX hours ago"
        @JvmField var yesterday: String = "yesterday"
        @JvmField var daysAgo: String = "XXX days ago"
        @JvmField var darkMode: String = "Dark mode"
        @JvmField var darkModeDescription: String = "Switch between dark and light modes for the call information screen."
        /**
         * Has the same text as searchingAlt, but the two are separate fields, so changing one
         * leaves the other as it is. The same holds for the four Cancel fields and the other Alt
         * pairs.
         */
        @JvmField var searching: String = "Searching..."
        @JvmField var deletionSucceeded: String = "Deletion of data succeeded!"
        @JvmField var deletionFailed: String = "Deletion of data failed. Try again later"
        @JvmField var preferencesUsed: String = "We have used your app preferences to give you better performance"
        @JvmField var twoAppsRunning: String = "You have two apps running call information. The other app has priority"
        @JvmField var settingsUpdated: String = "The settings have been updated to give you better performance"
        @JvmField var eulaRequired: String = "This setting requires acceptance of EULA"
        @JvmField var missingPermission: String = "Missing Permission"
        /**
         * The two ### pairs mark the spans Privacy Policy and End User License Agreement inside
         * the text, and nothing in this class splits them out.
         */
        @JvmField var privacyPolicyPrompt: String = "Please accept our ###Privacy Policy### and ###End User License Agreement###"
        @JvmField var leave: String = "Leave"
        @JvmField var cancel: String = "Cancel"
        @JvmField var thisCall: String = "This call"
        @JvmField var accept: String = "I accept"
        /**
         * app_name is literal text here, and this class does not replace it.
         */
        @JvmField var policyUpdated: String = "The app_name has been updated – please accept updated Privacy Policy and EULA."
        @JvmField var calendar: String = "Calendar"
        @JvmField var cancelLabel: String = "Cancel"
        @JvmField var duration: String = "Duration"
        @JvmField var messages: String = "Messages"
        @JvmField var noTitle: String = "No title"
        @JvmField var save: String = "Save"
        @JvmField var sendMail: String = "Send Mail"
        @JvmField var today: String = "Today"
        @JvmField var tomorrow: String = "Tomorrow"
        @JvmField var web: String = "Web"
        @JvmField var writePersonalMessage: String = "Write personal message"
        @JvmField var remindMeAbout: String = "Remind me about"
        /**
         * callStarted and callDuration end with a colon but no space, unlike callEnded, so a
         * caller that adds a value must supply its own spacing.
         */
        @JvmField var callStarted: String = "Call Started:"
        @JvmField var callDuration: String = "Call Duration:"
        @JvmField var cantTalkNow: String = "Sorry, I can't talk right now"
        @JvmField var callYouLater: String = "Can I call you later?"
        @JvmField var onMyWay: String = "I'm on my way"
        @JvmField var messageSent: String = "Message sent"
        @JvmField var searchNumber: String = "Search Number"
        @JvmField var recent: String = "Recent"
        @JvmField var createReminder: String = "Create new reminder"
        @JvmField var quoteOfDay: String = "Quote of the day"
        @JvmField var privateNumber: String = "Private number"
        /**
         * Keeps a trailing space, as callsToday, feelsLike and humidity do; trimming it would join
         * any appended value directly to the label.
         */
        @JvmField var callEnded: String = "Call Ended: "
        @JvmField var incomingCall: String = "Incoming call"
        @JvmField var yourLocation: String = "Your location"
        @JvmField var adPersonalization: String = "Ad personalization"
        @JvmField var loading: String = "Loading…"
        @JvmField var settingsCall: String = "Settings - Call"
        @JvmField var missedCall: String = "Missed call"
        @JvmField var completedCall: String = "Completed call"
        @JvmField var noAnswer: String = "No answer"
        @JvmField var identifyCallers: String = "Identify callers - even the ones not in your contact list."
        @JvmField var version: String = "Version"
        @JvmField var realTimeCallInfo: String = "Real-time call info"
        @JvmField var aftercallRequiresFeature: String = "Aftercall can only be active with at least one other aftercall feature activated."
        @JvmField var aftercallPermissions: String = "In order to enable aftercall functions all permissions must be granted. Do you wish to change permissions settings?"
        @JvmField var aftercallOverlay: String = "In order to use the free aftercall feature, we must ask for the overlay permission. After enabling the permission just press back"
        @JvmField var freeAftercall: String = "Free aftercall"
        @JvmField var cantCallNumber: String = "Can't call this number"
        /**
         * The curly quotes in this hint and the three below are part of the text. The four hints
         * give the same request but name different settings screens.
         */
        @JvmField var autostartHint: String = "One last thing! Please scroll down to this app and enable “Autostart” in settings, for the app to run perfectly."
        @JvmField var startupAppsHint: String = "One last thing! Please scroll down to this app and enable “Startup apps” in settings, for the app to run perfectly."
        @JvmField var autoLaunchHint: String = "One last thing! Please scroll down to this app and enable “Auto Launch” in settings, for the app to run perfectly."
        @JvmField var protectedAppsHint: String = "One last thing! Please add this app to “Protected apps” in setting, for the app to run perfectly."
        /**
         * #APP_NAME is a literal marker for the caller to replace, as in setupIncomplete and
         * settingsIncomplete.
         */
        @JvmField var getMostOut: String = "Get the most out of #APP_NAME"
        @JvmField var completeSetup: String = "Complete Setup"
        @JvmField var setupIncomplete: String = "#APP_NAME cannot identify and help protect you from spam callers if you do not complete the setup of the app."
        @JvmField var activate: String = "Activate"
        @JvmField var settingsIncomplete: String = "#APP_NAME cannot identify and help protect you from spam callers if you do not enable the settings."
        @JvmField var callLogPermission: String = "By allowing this permission the app will have access to your phone's Call Log in order to identify numbers."
        @JvmField var callLog: String = "Call Log"
        @JvmField var proceed: String = "Proceed"
        @JvmField var licenses: String = "Licenses"
        @JvmField var addCallerToContacts: String = "Add caller to your contacts"
        @JvmField var goodMorning: String = "Good morning"
        @JvmField var goodAfternoon: String = "Good afternoon"
        @JvmField var goodEvening: String = "Good evening"
        /**
         * XX:XX and YY:YY are separate markers for the two times, so they must be replaced one at
         * a time rather than with a single format call.
         */
        @JvmField var sunTimes: String = "Today, the sun rises at XX:XX and sets at YY:YY"
        @JvmField var summary: String = "Summary"
        @JvmField var lastCall: String = "Last call"
        @JvmField var editContact: String = "Edit contact"
        @JvmField var alternativeBusiness: String = "Alternative business"
        /**
         * Lowercase xxx marks the other party in this group of seven call statistics labels,
         * unlike the uppercase XXX used for counts above.
         */
        @JvmField var callsToday: String = "Number of calls with xxx today: "
        @JvmField var callsThisWeek: String = "Number of calls with xxx this week: "
        @JvmField var callsThisMonth: String = "Number of calls with xxx this month: "
        @JvmField var minutesToday: String = "Minutes called with xxx today: "
        @JvmField var minutesThisWeek: String = "Minutes called with xxx this week: "
        @JvmField var minutesThisMonth: String = "Minutes called with xxx this month: "
        @JvmField var minutesTotal: String = "Minutes called with xxx total: "
        /**
         * This title and notApprovedMessage name Calldorado in the text itself and hold no app
         * name marker.
         */
        @JvmField var notApprovedTitle: String = "App not approved for Calldorado Release"
        @JvmField var notApprovedMessage: String = "This app has not yet been approved for release with Calldorado, please submit an APK on My Calldorado for review. You can still continue to test your app."
        @JvmField var spamCaller: String = "Spam caller"
        @JvmField var spamCallerUpper: String = "SPAM caller"
        @JvmField var searchResult: String = "Search result"
        @JvmField var unknownContact: String = "Unknown contact"
        @JvmField var setReminder: String = "Set a reminder"
        @JvmField var getRidOfAds: String = "Get rid of ads"
        @JvmField var searchOnGoogle: String = "Search on Google"
        @JvmField var warnFriends: String = "Warn your friends"
        @JvmField var unansweredCall: String = "Unanswered call"
        @JvmField var identifyContact: String = "Identify contact"
        @JvmField var enterName: String = "Enter name"
        /**
         * ### is a marker left unreplaced here, the same one spamShareMessage uses.
         */
        @JvmField var callBack: String = "Call back ###"
        @JvmField var avoidSpamCalls: String = "Avoid Spam Calls"
        /**
         * Holds \n\n line breaks and ends with a colon and a space, so any text appended after it
         * follows the colon on the same line.
         */
        @JvmField var spamShareMessage: String = "Hi I just wanted to let you know that I am receiving spam calls from this number: ### \n\nIf you want to receive spam alerts, download this app with caller ID: "
        @JvmField var confirmBlock: String = "Are you sure you want to block this contact?"
        @JvmField var undo: String = "Undo"
        @JvmField var numberBlocked: String = "The number is blocked"
        @JvmField var numberUnblocked: String = "The number is unblocked"
        @JvmField var pickTime: String = "Pick a time"
        @JvmField var fiveMinutes: String = "5 minutes"
        @JvmField var thirtyMinutes: String = "30 minutes"
        @JvmField var oneHour: String = "1 hour"
        @JvmField var customTime: String = "Custom time"
        @JvmField var cantTalkCallLater: String = "Can’t talk right now, I’ll call you later"
        @JvmField var cantTalkTextMe: String = "Can’t talk right now, text me"
        @JvmField var onMyWayEllipsis: String = "On my way…"
        @JvmField var customMessage: String = "Custom message"
        @JvmField var sms: String = "SMS"
        @JvmField var dismiss: String = "Dismiss"
        @JvmField var readMore: String = "Read more"
        @JvmField var privateNumberEllipsis: String = "Private number..."
        @JvmField var searchingAlt: String = "Searching..."
        @JvmField var noAnswerAlt: String = "No answer"
        @JvmField var saveAlt: String = "Save"
        @JvmField var missedCallAlt: String = "Missed call"
        @JvmField var contactSaved: String = "Contact saved"
        @JvmField var send: String = "Send"
        @JvmField var writeReviewOptional: String = "Write a review (optional)"
        @JvmField var writeReview: String = "Write a review"
        @JvmField var rateCompany: String = "Rate this company"
        /**
         * This is the only field that uses a Java format specifier. It needs String.format with
         * one argument, and that call will not fill the XXX or ### markers used elsewhere.
         */
        @JvmField var welcomeFormat: String = "Welcome to %s"
        @JvmField var block: String = "Block"
        @JvmField var helpIdentify: String = "Help others identify this number"
        @JvmField var shareExperience: String = "Share your experience"
        @JvmField var thanksForHelping: String = "Thanks for helping out!"
        @JvmField var submit: String = "Submit"
        @JvmField var goToApp: String = "Go to app"
        @JvmField var overlayPermission: String = "Overlay Permission"
        @JvmField var okay: String = "Okay"
        @JvmField var cancelOption: String = "Cancel"
        @JvmField var neverAskAgain: String = "Never ask again"
        @JvmField var callBlocking: String = "Call Blocking"
        @JvmField var manageBlocked: String = "Manage blocked numbers"
        @JvmField var callLogList: String = "Call log"
        @JvmField var whatToBlock: String = "What to block"
        @JvmField var howToBlock: String = "How to block"
        @JvmField var myBlockedNumbers: String = "My blocked numbers"
        @JvmField var hiddenNumbers: String = "Hidden numbers"
        @JvmField var internationalNumbers: String = "International numbers"
        @JvmField var addManually: String = "Add manually"
        @JvmField var unknownNumberCallers: String = "Callers that show their numbers as unknown"
        @JvmField var differentPrefixCallers: String = "Callers with a country prefix different from your own number"
        @JvmField var myList: String = "My list"
        @JvmField var myContacts: String = "My contacts"
        @JvmField var blockPrefix: String = "Block prefix"
        @JvmField var blockPrefixPrompt: String = "Block numbers that start with:"
        @JvmField var enterPrefix: String = "Enter prefix"
        @JvmField var blockNumber: String = "Block number"
        @JvmField var enterNumber: String = "Enter number"
        @JvmField var pleaseWait: String = "Please wait..."
        @JvmField var prefix: String = "Prefix"
        @JvmField var manual: String = "Manual"
        @JvmField var contact: String = "Contact"
        @JvmField var filterCountry: String = "Filter country name or code"
        @JvmField var sendingSms: String = "Sending sms..."
        /**
         * Ends with Error and a space, so a failure message appended after it reads on the same
         * line.
         */
        @JvmField var smsFailed: String = "Failed to send SMS. Error: "
        @JvmField var deleteData: String = "Delete your data & content"
        @JvmField var deleteDataWarning: String = "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to reoptin."
        @JvmField var deleteAction: String = "DELETE"
        @JvmField var contactInfoCallDescription: String = "Call information after a call from a number not in your contact list with multiple options to handle contact information"
        @JvmField var adPersonalizationAlt: String = "Ad personalization"
        /**
         * The escaped \n sequences in this text and in keepWarning become real line breaks in the
         * value.
         */
        @JvmField var featureDismissWarning: String = "This great feature will show you information on a caller not in your contact list. You will also have many options to easily handle the contact information. \n\nDismissing this great feature will stop you from seeing this useful information."
        @JvmField var proceedAlt: String = "Proceed"
        @JvmField var keepIt: String = "Keep it"
        @JvmField var keepWarning: String = "Are you sure? \nYou will not be able to see any call information."
        @JvmField var featureDescription: String = "This great feature gives you information on anybody who calls and helps you avoid spam callers."
        @JvmField var settings: String = "Settings"
        @JvmField var alwaysShowInfo: String = "Always show call information"
        @JvmField var callInfoSettings: String = "Call information settings"
        @JvmField var missedCallInfo: String = "Missed call"
        @JvmField var missedCallDescription: String = "Call information after a missed call with multiple options to handle contact information."
        @JvmField var completedCallInfo: String = "Completed call"
        @JvmField var completedCallDescription: String = "Call information after a call is completed with multiple options to handle contact information."
        @JvmField var noAnswerInfo: String = "No answer"
        @JvmField var noAnswerDescription: String = "Call information after an unanswered call with multiple options to handle contact information."
        @JvmField var unknownCaller: String = "Unknown caller"
        @JvmField var extras: String = "Extras"
        @JvmField var showInfoForContacts: String = "Show call info for contacts"
        @JvmField var showRemindersInNotifications: String = "Show reminders in notifications"
        @JvmField var other: String = "Other"
        @JvmField var deleteDataTitle: String = "Delete your data & content"
        @JvmField var customizeAdPersonalization: String = "Customize Ad Personalization?"
        @JvmField var customizeDescription: String = "By continuing you can customize your preferences for personalized ads."
        @JvmField var cancelDialog: String = "Cancel"
        @JvmField var continueLabel: String = "Continue"
        @JvmField var about: String = "About"
        @JvmField var usageAndPrivacy: String = "Read the usage and privacy terms"
        @JvmField var licensesAlt: String = "Licenses"
        @JvmField var reportIssues: String = "Report issues"
        @JvmField var emailIssue: String = "Email issue"
        @JvmField var emailIssueDescription: String = "By continuing you will be guided to your mail, in which a data file will be attached."
        @JvmField var crashFileDescription: String = "The file contains crash data related to the issue in your application. The data collected is only used to inform us of the crashes in your application in order for our developers to analyze reasons for the error and fix any issues in future updates.The file does not in any way identify users or collect any personal information and will only be used to solve the reported issue."
        @JvmField var crashConsent: String = "By proceeding you confirm that you agree for this service to have unrestricted rights to collect crash reporting data for the above-mentioned purposes."
        @JvmField var appearance: String = "Appearance"
        @JvmField var microphoneMuted: String = "Microphone muted"
        @JvmField var microphoneUnmuted: String = "Microphone unmuted"
        @JvmField var ringtoneMuted: String = "Ringtone muted"
        @JvmField var ringtoneUnmuted: String = "Ringtone unmuted"
        @JvmField var newFeature: String = "New feature"
        @JvmField var darkModeAvailable: String = "Dark mode is now available."
        @JvmField var tryIt: String = "Try it!"
        @JvmField var seeCallInfo: String = "See call information"
        @JvmField var enableCallInfo: String = "Enable call information for future calls"
        /**
         * Weather labels below keep a trailing space where a reading follows, such as Humidity and
         * Wind, while condition names such as Mist do not.
         */
        @JvmField var brokenClouds: String = "Broken clouds"
        @JvmField var chanceOfRain: String = "Chance of rain "
        @JvmField var clearSky: String = "Clear sky"
        @JvmField var currentWeather: String = "Current Weather"
        @JvmField var dailyForecast: String = "Daily Forecast"
        @JvmField var enable: String = "Enable"
        @JvmField var feelsLike: String = "Feels like: "
        @JvmField var fewClouds: String = "Few clouds"
        @JvmField var hourlyForecast: String = "Hourly Forecast"
        @JvmField var humidity: String = "Humidity "
        @JvmField var mist: String = "Mist"
        @JvmField var pressure: String = "Pressure "
        @JvmField var rain: String = "Rain"
        @JvmField var scatteredClouds: String = "Scattered clouds"
        @JvmField var showerRain: String = "Shower rain"
        @JvmField var snow: String = "Snow"
        @JvmField var sunrise: String = "Sunrise "
        @JvmField var sunset: String = "Sunset "
        @JvmField var thunderstorm: String = "Thunderstorm"
        @JvmField var wind: String = "Wind "
        @JvmField var weatherDetailsPrompt: String = "You can also enable detailed weather information for your current location."
        @JvmField var termsUpdateMessage: String = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions?"
        @JvmField var featuresUpdateMessage: String = "Dear valued user. The app has recently been updated, with added features like news and weather cards on this call information screen."
        @JvmField var appUpdated: String = "App Updated"
        @JvmField var acceptYes: String = "Yes - Accept"
        @JvmField var readMoreAlt: String = "Read More"
        /**
         * Last field. A new text needs its default here, since every StringSet instance starts
         * with these values unless they are assigned after construction.
         */
        @JvmField var weatherCredit: String = "Weather data provided by OpenWeather"
    }
}
