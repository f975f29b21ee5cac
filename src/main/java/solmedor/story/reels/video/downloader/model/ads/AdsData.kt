/*
 * Holds one immutable set of 45 ad-related settings as plain string values, with no behaviour
 * beyond what a Kotlin data class generates.
 */
package solmedor.story.reels.video.downloader.model.ads

/**
 * Every property is a non-null String with no default, so Kotlin callers must supply all 45 values
 * and cannot pass null. Values such as isfloor, priority and the native_*_color entries are also
 * Strings, so any numeric, boolean or colour use needs parsing elsewhere. Because this is a data
 * class, equals, hashCode, toString and copy cover all these properties.
 */
data class AdsData(
    val ads_click: String,
    val ads_first_click_interstitial: String,
    val adx_app_open: String,
    val adx_app_open_splash: String,
    val adx_banner: String,
    val adx_intertitial: String,
    val adx_intertitial_back: String,
    val adx_intertitial_splash: String,
    val adx_native: String,
    val adx_native_banner: String,
    val applovin_banner: String,
    val applovin_interstitial: String,
    val applovin_interstitial_splash: String,
    val applovin_native: String,
    val applovin_native_banner: String,
    val dialog: String,
    val facebook_banner: String,
    val facebook_interstitial: String,
    val facebook_interstitial_splash: String,
    val facebook_native: String,
    val facebook_native_banner: String,
    val floor_google_app_open: String,
    val floor_google_app_open_splash: String,
    val floor_google_banner: String,
    val floor_google_inter: String,
    val floor_google_inter_splash: String,
    val floor_google_native: String,
    val floor_google_native_banner: String,
    val google_app_open: String,
    val google_app_open_splash: String,
    val google_banner: String,
    val google_interstitial: String,
    val google_interstitial_splash: String,
    val google_native: String,
    val google_native_banner: String,
    val isfloor: String,
    val native_bg_color: String,
    val native_button_color: String,
    val native_button_text_color: String,
    val native_text_color: String,
    val native_title_color: String,
    val priority: String,
    val privacypolicy: String,
    val redirect: String,
    val splash_google_type: String

) {
}
