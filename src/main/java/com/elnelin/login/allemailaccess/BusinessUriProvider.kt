/*
 * Maps each service name to a web address; the twelve keys are exactly the bname values in
 * Business_Fragment.businesses. Lookup is case-sensitive, and any other name returns null.
 */
package com.elnelin.login.allemailaccess

object BusinessUriProvider {
    @JvmField
    val uris: Map<String, String> = buildMap {
        put("Facebook", "https://www.facebook.com")
        put("Instagram", "https://www.instagram.com")
        put("Linkedin", "https://www.linkedin.com")
        put("Skype", "https://www.skype.com")
        put("Slack", "https://slack.com")
        put("Snapchat", "https://www.snapchat.com")
        put("Telegram", "https://telegram.org")
        put("Twitter", "https://twitter.com")
        put("VKontakte", "https://vk.com")
        put("Weibo", "https://en.wikipedia.org/wiki/Weibo")
        put("Whatsapp", "https://www.whatsapp.com")
        put("Zoom", "https://zoom.us")
    }
}
