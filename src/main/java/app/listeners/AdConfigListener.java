/*
 * Parses the ad-configuration JSON returned to the splash screen and copies its values into
 * AdHelper's static fields, which then hold ad unit ids, interstitial counters, native-ad colors
 * and switches. A non-empty redirect sends the user to another package or its store page, blanks
 * the ids and stops there. Otherwise an ads_status of "on" fills ids from the data object, any
 * other status blanks them, and a missing ads_status blanks them and marks ads uninitialized.
 * Those three paths end in splash.startNextScreen(), while a JSONException calls
 * splash.loadAdByType() instead. Because AdHelper is shared static state, most fields that are
 * absent or empty in the response keep whatever they held before.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.android.volley.Response;
import com.safedk.android.utils.Logger;

import ad_utils.AdHelper;

import solmedor.story.reels.video.downloader.view.activity.Splash;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigListener implements Response.Listener {
    /**
     * Used only as the Context for the redirect toast; every other call goes through splash.
     */
    public final Activity activity;
    /**
     * Supplies the installed-package check, the package manager, the launch context, the
     * adClickPending flag that picks floor ids, and both exit calls.
     */
    public final Splash splash;

    public AdConfigListener(Splash splash, Activity activity) {
        this.splash = splash;
        this.activity = activity;
    }

    // Logs the call for SafeDK and skips a null intent.
    public static void startActivityWithLogging(Context context, Intent intent) {
        // A null intent comes from getLaunchIntentForPackage when the redirect package has no
        // launchable activity; the log line is written even in that case.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onResponse(Object obj) {
        try {
            // obj must be a String; any other type throws ClassCastException, which the
            // JSONException catch below does not handle.
            JSONObject json = new JSONObject((String) obj);
            // Chooses between the configuration path and the blanket clearing path at the bottom.
            if (json.has("ads_status")) {
                String status = json.getString("ads_status");
                json.getString("ads_status");
                // The value of ads_second is discarded. A missing or non-integer ads_second, or a
                // missing data object, throws JSONException and sends control to loadAdByType
                // before any field has changed.
                json.getInt("ads_second");
                JSONObject object = json.getJSONObject("data");
                // An empty redirect counts as absent, so the normal configuration path continues.
                if (object.has("redirect") && !Intrinsics.areEqual(object.getString("redirect"), "")) {
                    boolean isAppInstalled = splash.isAppInstalled(splash, object.getString("redirect"));
                    // The toast shows whether the installed app is launched or the store page is
                    // opened.
                    Toast.makeText(activity, "Please use our updated Application.", Toast.LENGTH_SHORT).show();
                    Intent launchIntent;
                    if (isAppInstalled) {
                        launchIntent = splash.getPackageManager().getLaunchIntentForPackage(object.getString("redirect"));
                    } else {
                        // The redirect value is concatenated into the store URL as the id query
                        // parameter without any encoding.
                        launchIntent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://play.google.com/store/apps/details?id=" + object.getString("redirect")));
                    }
                    // The launch happens before the ids are blanked. The return below skips
                    // startNextScreen, so the splash does not advance on this path.
                    startActivityWithLogging(splash, launchIntent);
                    AdHelper.admobNativeId = "";
                    AdHelper.admobBannerId = "";
                    AdHelper.admobInterstitialId = "";
                    AdHelper.admobRewardedId = "";
                    AdHelper.admobNativeMediumId = "";
                    AdHelper.placeholderAdId = "";
                    AdHelper.admobOpenId = "";
                    AdHelper.admobSplashId = "";
                    AdHelper.admobRewardedInterstitialId = "";
                    AdHelper.admobNativeAltId = "";
                    AdHelper.admobNativeMediumAltId = "";
                    AdHelper.admobInterstitialAltId = "";
                    AdHelper.admobBannerAltId = "";
                    AdHelper.applovinBannerId = "";
                    AdHelper.applovinNativeId = "";
                    AdHelper.applovinNativeMediumId = "";
                    AdHelper.applovinInterstitialId = "";
                    AdHelper.backupAdId = "";
                    AdHelper.facebookNativeId = "";
                    AdHelper.facebookNativeMediumId = "";
                    AdHelper.facebookInterstitialId = "";
                    AdHelper.extraAdId = "";
                    AdHelper.facebookBannerId = "";
                    // interstitialEnabled and adsInitialized keep the values they had before this
                    // response.
                    return;
                } else if (object.has("ads_click")) {
                    int i = object.getInt("ads_click");
                    AdHelper.interstitialInterval = i;
                    AdHelper.interstitialCounter = i + 1;
                }
                if (object.has("ads_first_click_interstitial") && !Intrinsics.areEqual(object.getString("ads_first_click_interstitial"), "")) {
                    // A non-empty, non-numeric value throws JSONException here. When the key is
                    // absent or empty, adCounter keeps its earlier value.
                    AdHelper.adCounter = object.getInt("ads_first_click_interstitial");
                }
                // Recomputed from whatever interval and adCounter now hold, replacing the value
                // set just above. For example, ads_click 3 and ads_first_click_interstitial 1 give
                // an interval of 3 and a counter of 3 - 1 = 2.
                AdHelper.interstitialCounter = AdHelper.interstitialInterval - AdHelper.adCounter;
                // Only the exact lowercase "on" enables ads; "On" or "ON" take the clearing
                // branch.
                if (Intrinsics.areEqual(status, "on")) {
                    AdHelper.interstitialEnabled = true;
                    // An absent or empty dialog leaves adsSwitch as it was.
                    if (object.has("dialog")) {
                        String dialog = object.getString("dialog");
                        if (!Intrinsics.areEqual(dialog, "")) {
                            // adsSwitch is checked near the end of this branch to decide whether
                            // an interstitial is preloaded, so it must be set before that check.
                            AdHelper.adsSwitch = dialog;
                        }
                    }
                    // "isfloor" selects the floor_* ids instead of the plain ones
                    if (object.has("isfloor")) {
                        // If isfloor is absent, adClickPending keeps whatever value the Splash
                        // already held. An empty string counts the same as "true", and any other
                        // text, "false" included, selects the plain ids.
                        String isFloor = object.getString("isfloor");
                        if (Intrinsics.areEqual(isFloor, "") || Intrinsics.areEqual(isFloor, "true")) {
                            splash.adClickPending = true;
                        } else {
                            splash.adClickPending = false;
                        }
                    }
                    // Both key sets write the same seven AdHelper fields, so only one set takes
                    // effect per response.
                    if (splash.adClickPending) {
                        if (object.has("floor_google_app_open")) {
                            String value = object.getString("floor_google_app_open");
                            if (!Intrinsics.areEqual(value, "")) {
                                // Key names and field names do not match one to one; the app-open
                                // key fills admobSplashId, and the app-open-splash key fills
                                // admobRewardedInterstitialId.
                                AdHelper.admobSplashId = value;
                            }
                        }
                        if (object.has("floor_google_app_open_splash")) {
                            String value2 = object.getString("floor_google_app_open_splash");
                            if (!Intrinsics.areEqual(value2, "")) {
                                AdHelper.admobRewardedInterstitialId = value2;
                            }
                        }
                        if (object.has("floor_google_banner")) {
                            String value3 = object.getString("floor_google_banner");
                            if (!Intrinsics.areEqual(value3, "")) {
                                AdHelper.admobBannerAltId = value3;
                            }
                        }
                        if (object.has("floor_google_inter")) {
                            String value4 = object.getString("floor_google_inter");
                            if (!Intrinsics.areEqual(value4, "")) {
                                AdHelper.admobInterstitialAltId = value4;
                            }
                        }
                        if (object.has("floor_google_inter_splash")) {
                            // Unlike its neighbours, this key has no empty-string check, so an
                            // empty value overwrites admobOpenId with an empty string.
                            AdHelper.admobOpenId = object.getString("floor_google_inter_splash");
                        }
                        if (object.has("floor_google_native")) {
                            String value5 = object.getString("floor_google_native");
                            if (!Intrinsics.areEqual(value5, "")) {
                                AdHelper.admobNativeAltId = value5;
                            }
                        }
                        if (object.has("floor_google_native_banner")) {
                            String value = object.getString("floor_google_native_banner");
                            if (!Intrinsics.areEqual(value, "")) {
                                AdHelper.admobNativeMediumAltId = value;
                            }
                        }
                    } else {
                        if (object.has("google_app_open")) {
                            String value6 = object.getString("google_app_open");
                            if (!Intrinsics.areEqual(value6, "")) {
                                AdHelper.admobSplashId = value6;
                            }
                        }
                        if (object.has("google_app_open_splash")) {
                            String value7 = object.getString("google_app_open_splash");
                            if (!Intrinsics.areEqual(value7, "")) {
                                AdHelper.admobRewardedInterstitialId = value7;
                            }
                        }
                        if (object.has("google_banner")) {
                            String value8 = object.getString("google_banner");
                            if (!Intrinsics.areEqual(value8, "")) {
                                AdHelper.admobBannerAltId = value8;
                            }
                        }
                        if (object.has("google_interstitial")) {
                            String value9 = object.getString("google_interstitial");
                            if (!Intrinsics.areEqual(value9, "")) {
                                AdHelper.admobInterstitialAltId = value9;
                            }
                        }
                        if (object.has("google_interstitial_splash")) {
                            // The same applies here: an empty value still replaces admobOpenId.
                            AdHelper.admobOpenId = object.getString("google_interstitial_splash");
                        }
                        if (object.has("google_native")) {
                            String value10 = object.getString("google_native");
                            if (!Intrinsics.areEqual(value10, "")) {
                                AdHelper.admobNativeAltId = value10;
                            }
                        }
                        if (object.has("google_native_banner")) {
                            String value = object.getString("google_native_banner");
                            if (!Intrinsics.areEqual(value, "")) {
                                AdHelper.admobNativeMediumAltId = value;
                            }
                        }
                    }
                    // The AppLovin, Facebook and adx keys from here on are read in both floor and
                    // plain modes.
                    if (object.has("applovin_banner")) {
                        String value11 = object.getString("applovin_banner");
                        if (!Intrinsics.areEqual(value11, "")) {
                            AdHelper.applovinBannerId = value11;
                        }
                    }
                    if (object.has("applovin_interstitial")) {
                        String value12 = object.getString("applovin_interstitial");
                        if (!Intrinsics.areEqual(value12, "")) {
                            AdHelper.applovinInterstitialId = value12;
                        }
                    }
                    if (object.has("applovin_interstitial_splash")) {
                        String value13 = object.getString("applovin_interstitial_splash");
                        if (!Intrinsics.areEqual(value13, "")) {
                            // The interstitial-splash key fills backupAdId, not an AppLovin-named
                            // field.
                            AdHelper.backupAdId = value13;
                        }
                    }
                    if (object.has("applovin_native")) {
                        String value14 = object.getString("applovin_native");
                        if (!Intrinsics.areEqual(value14, "")) {
                            AdHelper.applovinNativeId = value14;
                        }
                    }
                    if (object.has("applovin_native_banner")) {
                        String value15 = object.getString("applovin_native_banner");
                        if (!Intrinsics.areEqual(value15, "")) {
                            AdHelper.applovinNativeMediumId = value15;
                        }
                    }
                    if (object.has("facebook_banner")) {
                        String value16 = object.getString("facebook_banner");
                        if (!Intrinsics.areEqual(value16, "")) {
                            AdHelper.facebookBannerId = value16;
                        }
                    }
                    if (object.has("facebook_interstitial")) {
                        String value17 = object.getString("facebook_interstitial");
                        if (!Intrinsics.areEqual(value17, "")) {
                            AdHelper.facebookInterstitialId = value17;
                        }
                    }
                    if (object.has("facebook_interstitial_splash")) {
                        String value18 = object.getString("facebook_interstitial_splash");
                        if (!Intrinsics.areEqual(value18, "")) {
                            // The Facebook interstitial-splash key fills extraAdId.
                            AdHelper.extraAdId = value18;
                        }
                    }
                    if (object.has("facebook_native")) {
                        String value19 = object.getString("facebook_native");
                        if (!Intrinsics.areEqual(value19, "")) {
                            AdHelper.facebookNativeId = value19;
                        }
                    }
                    if (object.has("facebook_native_banner")) {
                        String value20 = object.getString("facebook_native_banner");
                        if (!Intrinsics.areEqual(value20, "")) {
                            AdHelper.facebookNativeMediumId = value20;
                        }
                    }
                    if (object.has("adx_app_open")) {
                        Intrinsics.areEqual(object.getString("adx_app_open"), "");
                    }
                    if (object.has("adx_app_open_splash")) {
                        String value21 = object.getString("adx_app_open_splash");
                        if (!Intrinsics.areEqual(value21, "")) {
                            // The adx app-open-splash key fills placeholderAdId.
                            AdHelper.placeholderAdId = value21;
                        }
                    }
                    if (object.has("adx_banner")) {
                        String value22 = object.getString("adx_banner");
                        if (!Intrinsics.areEqual(value22, "")) {
                            AdHelper.admobBannerId = value22;
                        }
                    }
                    // Keys are matched exactly as written, "intertitial" spelling included;
                    // changing the spelling changes which response field is read.
                    if (object.has("adx_intertitial")) {
                        String value23 = object.getString("adx_intertitial");
                        if (!Intrinsics.areEqual(value23, "")) {
                            AdHelper.admobInterstitialId = value23;
                        }
                    }
                    if (object.has("adx_intertitial_splash")) {
                        String value24 = object.getString("adx_intertitial_splash");
                        if (!Intrinsics.areEqual(value24, "")) {
                            // The splash variant fills admobRewardedId, not an interstitial-named
                            // field.
                            AdHelper.admobRewardedId = value24;
                        }
                    }
                    if (object.has("adx_native")) {
                        String value25 = object.getString("adx_native");
                        if (!Intrinsics.areEqual(value25, "")) {
                            AdHelper.admobNativeId = value25;
                        }
                    }
                    // This fills the medium native id, separate from the field "adx_native" sets.
                    if (object.has("adx_native_banner")) {
                        String value26 = object.getString("adx_native_banner");
                        if (!Intrinsics.areEqual(value26, "")) {
                            AdHelper.admobNativeMediumId = value26;
                        }
                    }
                    if (object.has("adx_intertitial_back")) {
                        Intrinsics.areEqual(object.getString("adx_intertitial_back"), "");
                    }
                    if (object.has("google_interstitial_back")) {
                        Intrinsics.areEqual(object.getString("google_interstitial_back"), "");
                    }
                    if (object.has("applovin_interstitial_back")) {
                        Intrinsics.areEqual(object.getString("applovin_interstitial_back"), "");
                    }
                    if (object.has("facebook_interstitial_back")) {
                        Intrinsics.areEqual(object.getString("facebook_interstitial_back"), "");
                    }
                    if (object.has("native_bg_color")) {
                        String bgColor = object.getString("native_bg_color");
                        if (!Intrinsics.areEqual(bgColor, "")) {
                            // Color values are stored as the raw strings received; nothing here
                            // checks their format.
                            AdHelper.mediaBackgroundColor = bgColor;
                        }
                    }
                    if (object.has("native_button_color")) {
                        String buttonColor = object.getString("native_button_color");
                        if (!Intrinsics.areEqual(buttonColor, "")) {
                            // native_button_color goes to cardBackgroundColor, while
                            // native_bg_color went to mediaBackgroundColor.
                            AdHelper.cardBackgroundColor = buttonColor;
                        }
                    }
                    if (object.has("native_button_text_color")) {
                        String buttonTextColor = object.getString("native_button_text_color");
                        if (!Intrinsics.areEqual(buttonTextColor, "")) {
                            AdHelper.ctaTextColor = buttonTextColor;
                        }
                    }
                    if (object.has("native_text_color")) {
                        String textColor = object.getString("native_text_color");
                        if (!Intrinsics.areEqual(textColor, "")) {
                            AdHelper.bodyTextColor = textColor;
                        }
                    }
                    if (object.has("native_title_color")) {
                        String titleColor = object.getString("native_title_color");
                        if (!Intrinsics.areEqual(titleColor, "")) {
                            AdHelper.headlineColor = titleColor;
                        }
                    }
                    if (object.has("ads_native_second")) {
                        String adNativeSecond = object.getString("ads_native_second");
                        if (!Intrinsics.areEqual(adNativeSecond, "")) {
                            Intrinsics.checkNotNullExpressionValue(adNativeSecond, "ads_native_second");
                            try {
                                Integer.parseInt(adNativeSecond);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                    if (object.has("splash_google_type")) {
                        String googleType = object.getString("splash_google_type");
                        if (!Intrinsics.areEqual(googleType, "")) {
                            // splash_google_type, priority and privacypolicy are copied verbatim
                            // into openMode, adNetwork and privacyUrl.
                            AdHelper.openMode = googleType;
                        }
                    }
                    if (object.has("priority")) {
                        String priority = object.getString("priority");
                        if (!Intrinsics.areEqual(priority, "")) {
                            AdHelper.adNetwork = priority;
                        }
                    }
                    if (object.has("privacypolicy")) {
                        String privacyPolicy = object.getString("privacypolicy");
                        if (!Intrinsics.areEqual(privacyPolicy, "")) {
                            AdHelper.privacyUrl = privacyPolicy;
                        }
                    }
                    // The interstitial is loaded here unless adsSwitch is "on", "On" or "ON". Any
                    // other casing or value, including one kept from before this response,
                    // triggers the load.
                    if (!Intrinsics.areEqual(AdHelper.adsSwitch, "on") && !Intrinsics.areEqual(AdHelper.adsSwitch, "On") && !Intrinsics.areEqual(AdHelper.adsSwitch, "ON")) {
                        AdHelper.loadInterstitial(splash);
                    }
                    // Set only after every id and color in this branch has been assigned.
                    AdHelper.adsInitialized = true;
                } else {
                    // A status other than "on" disables interstitials and blanks the ids but
                    // leaves adsInitialized unchanged. The flow still moves on to the next screen.
                    AdHelper.interstitialEnabled = false;
                    AdHelper.admobNativeId = "";
                    AdHelper.admobBannerId = "";
                    AdHelper.admobInterstitialId = "";
                    AdHelper.admobRewardedId = "";
                    AdHelper.admobNativeMediumId = "";
                    AdHelper.placeholderAdId = "";
                    AdHelper.admobOpenId = "";
                    AdHelper.admobSplashId = "";
                    AdHelper.admobRewardedInterstitialId = "";
                    AdHelper.admobNativeAltId = "";
                    AdHelper.admobNativeMediumAltId = "";
                    AdHelper.admobInterstitialAltId = "";
                    AdHelper.admobBannerAltId = "";
                    AdHelper.applovinBannerId = "";
                    AdHelper.applovinNativeId = "";
                    AdHelper.applovinNativeMediumId = "";
                    AdHelper.applovinInterstitialId = "";
                    AdHelper.backupAdId = "";
                    AdHelper.facebookNativeId = "";
                    AdHelper.facebookNativeMediumId = "";
                    AdHelper.facebookInterstitialId = "";
                    AdHelper.extraAdId = "";
                    AdHelper.facebookBannerId = "";
                }
            } else {
                // Without ads_status the ids are blanked and adsInitialized is cleared, while
                // interstitialEnabled keeps its previous value.
                AdHelper.admobNativeId = "";
                AdHelper.admobBannerId = "";
                AdHelper.admobInterstitialId = "";
                AdHelper.admobRewardedId = "";
                AdHelper.admobNativeMediumId = "";
                AdHelper.placeholderAdId = "";
                AdHelper.admobOpenId = "";
                AdHelper.admobSplashId = "";
                AdHelper.admobRewardedInterstitialId = "";
                AdHelper.admobNativeAltId = "";
                AdHelper.admobNativeMediumAltId = "";
                AdHelper.admobInterstitialAltId = "";
                AdHelper.admobBannerAltId = "";
                AdHelper.applovinBannerId = "";
                AdHelper.applovinNativeId = "";
                AdHelper.applovinNativeMediumId = "";
                AdHelper.applovinInterstitialId = "";
                AdHelper.backupAdId = "";
                AdHelper.facebookNativeId = "";
                AdHelper.facebookNativeMediumId = "";
                AdHelper.facebookInterstitialId = "";
                AdHelper.extraAdId = "";
                AdHelper.facebookBannerId = "";
                AdHelper.adsInitialized = false;
            }
            // Reached by every path except the redirect, once its fields are set.
            splash.startNextScreen();
        } catch (JSONException e) {
            // A parse failure skips startNextScreen and hands control to loadAdByType. Any fields
            // already assigned during this call keep the values they were given.
            splash.loadAdByType();
        }
    }
}
