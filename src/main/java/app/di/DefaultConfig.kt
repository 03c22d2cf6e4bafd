/*
 * Builds the app's default configuration as a string-keyed map by passing populateDefaults to
 * DefaultsBuilder's build, whose lambda receiver is the ConfigStore being filled. The defaults
 * cover ad unit IDs, per-placement enable flags for the app and for modules, notification wording
 * and interval, subscription and paywall settings, onboarding mode and the notification permission
 * page.
 */
package app.di

import k9.ConfigStore
import y5.DefaultsBuilder

object DefaultConfig {

    /**
     * Computed once, on first access to the object, since it is a property initializer of a Kotlin
     * object.
     */
    val defaults: HashMap<String, Any> = DefaultsBuilder.instance.build {
        populateDefaults(this)
    }

    private fun populateDefaults(config: ConfigStore) {

        // General

        config.put("admost_app_id", "YOUR_ADMOST_APP_ID")
        config.put("app_lovin_sdk_key", "YOUR_APPLOVIN_SDK_KEY")

        config.put("splash_text_color", "black")

        // General

        // Open Ad Units IDs

        config.put("applovin_app_open_id", "YOUR_APPLOVIN_APP_OPEN_ID")

        config.put("applovin_interstitial_id", "YOUR_APPLOVIN_INTERSTITIAL_ID")

        config.put("app_lovin_native_id", "YOUR_APPLOVIN_NATIVE_ID")

        config.put("app_lovin_native_large_id", "YOUR_APPLOVIN_NATIVE_LARGE_ID")

        // This key and rewarded_enabled below are the names RewardedAdDialog passes to
        // RewardedPlacement for its ad ID and its enable check.
        config.put("applovin_rewarded_id", "YOUR_APPLOVIN_REWARDED_ID")

        // Open Ad Units Placements Enabled State

        config.put("app_inters_enable", true)

        config.put("app_banner_enable", false)

        config.put("app_native_enable", false)

        config.put("app_lovin_native_enabled", true)

        config.put("app_lovin_native_large_enabled", true)

        config.put("rewarded_enabled", true)

        // Open Ad Units Placements Enabled State

        config.put("module_inters_enable", true)

        config.put("module_banner_enable", true)

        config.put("module_native_enable", true)

        // Notifications

        config.put("notification_title", " 📲 New Message Notification ")

        config.put("notification_text", "🔔 You have new messages! Check all your chats in one place ")

        config.put("notification_time_interval", 24)

        // Notifications

        // Adapty

        config.put("subscribe_enable", true)

        config.put("subscribe_api_key", "YOUR_ADAPTY_PUBLIC_API_KEY")

        config.put("show_paywall_after_tutor_inters", true)

        config.put("adapty_paywall_id", "placement")

        // Adapty

        // Onboarding

        config.put("on_boarding_launch_mode", "always")

        // Onboarding

        config.put("notif_perm_page", "mainactivity")
    }
}
