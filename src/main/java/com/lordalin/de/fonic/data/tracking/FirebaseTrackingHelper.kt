package com.lordalin.de.fonic.data.tracking

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper

class FirebaseTrackingHelper(
    private val tracker: FirebaseAnalytics,
    private val sharedPreferencesHelper: SharedPreferencesHelper
) {

    /**
     * Starts false, so calls made before the preferences are read are not dropped.
     */
    private var isTrackingDisabled = false

    init {
        // Runs before any public method can be called, so the user id, theme property and
        // collection flag are set up first.
        setupTrackingOptions()
    }

    private fun logScreenEvent(screenName: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        tracker.logEvent("screen_view", bundle)
    }

    /**
     * Keeps the local flag and the SDK collection switch in step; both follow the stored user
     * preference.
     */
    private fun setTrackingDisabledByUserFlags() {
        val isEnabled = sharedPreferencesHelper.getUserTrackingEnabled()
        this.isTrackingDisabled = !isEnabled
        tracker.setAnalyticsCollectionEnabled(isEnabled)
    }

    private fun setupTrackingOptions() {
        val guid = sharedPreferencesHelper.getTrackingGuid()
        tracker.setUserId(guid)

        // stored theme id: 0 = light, 2 = system, anything else = dark
        val theme = when (sharedPreferencesHelper.getSelectedTheme()) {
            0 -> "light"
            2 -> "system"
            else -> "dark"
        }

        tracker.setUserProperty("selected_theme", theme)

        setTrackingDisabledByUserFlags()
    }

    /**
     * Logs an event in the tracking service.
     * @param[event] The event to log.
     */
    fun logEvent(event: Events) {
        logEvent(event, null)
    }

    /**
     * The single value is sent under the "extra" key and goes through the same disabled check as
     * other events.
     */
    fun logEvent(event: Events, singleExtra: String) {
        val param = Bundle()
        param.putString("extra", singleExtra)
        logEvent(event, param)
    }

    /**
     * Tells the tracking service that the user has enabled or disabled DNT.
     */
    fun refreshDntStatus() {
        // Must be called after the stored preference changes; otherwise the cached flag keeps the
        // old value.
        setTrackingDisabledByUserFlags()
    }

    /**
     * Sends a notification to the tracking service whenever a new screen is viewed.
     * @param[screenName] An identifier for the screen being shown.
     */
    fun setCurrentScreen(screenName: ScreenViews) {
        if (isTrackingDisabled) {
            return
        }
        logScreenEvent(screenName.toString())
    }

    fun setCurrentScreenCampaign(campaignId: String) {
        if (isTrackingDisabled) {
            return
        }
        // The campaign screen name is a format string with the campaign id filled in.
        val screenName = String.format(ScreenViews.CAMPAIGN_SHOW.toString(), campaignId)
        logScreenEvent(screenName)
    }

    /**
     * Picks one of four screen name formats from the booked and option flags, e.g. booked and
     * option gives TARIFF_OPTION_BOOKED with the id inserted.
     */
    fun setCurrentScreenTariff(tariffId: String, isBooked: Boolean, isOption: Boolean) {
        if (isTrackingDisabled) {
            return
        }
        val screenName: String
        if (isBooked) {
            if (isOption) {
                screenName = String.format(ScreenViews.TARIFF_OPTION_BOOKED.toString(), tariffId)
            } else {
                screenName = String.format(ScreenViews.TARIFF_BOOKED.toString(), tariffId)
            }
        } else {
            if (isOption) {
                screenName = String.format(ScreenViews.TARIFF_OPTION.toString(), tariffId)
            } else {
                screenName = String.format(ScreenViews.TARIFF.toString(), tariffId)
            }
        }
        logScreenEvent(screenName)
    }

    fun setCurrentScreenTariffOptionCanceled(tariffOptionId: String) {
        if (isTrackingDisabled) {
            return
        }

        val screenName = String.format(ScreenViews.TARIFF_OPTION_CANCELED.toString(), tariffOptionId)
        logScreenEvent(screenName)
    }

    fun setCurrentScreen(link: ScreenViews.Links) {
        if (isTrackingDisabled) {
            return
        }
        logScreenEvent(link.toString())
    }

    /**
     * Sends a log event to the tracking service.
     * @param[event] An identifier for the event being logged.
     * @param[extra] An optional Bundle of arguments for the event.
     */
    fun logEvent(event: Events, extra: Bundle?) {
        // Every public tracking entry point checks this flag, so nothing is sent while the user
        // has opted out.
        if (isTrackingDisabled) {
            return
        }
        tracker.logEvent(event.toString(), extra)
    }

}
