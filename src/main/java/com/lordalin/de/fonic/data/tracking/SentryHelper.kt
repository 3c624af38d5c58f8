/*
 * Records navigation breadcrumbs, named event breadcrumbs and exceptions in Sentry, but only while
 * the user's stored tracking preference allows it. The constructor first starts the SDK and then
 * calls refreshTrackingOptions. That method attaches the selected theme and last known tariff id
 * as user data, then reads the preference. If tracking is off, the SDK is closed and
 * isTrackingDisabled makes every public logging method return at once. refreshDntStatus re-reads
 * only the preference.
 */
package com.lordalin.de.fonic.data.tracking

import kotlin.Pair

import kotlin.collections.mapOf

import android.app.Application

import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper

import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.Sentry
import io.sentry.Breadcrumb
import io.sentry.protocol.User

class SentryHelper(private val application: Application,
				   private val sharedPreferencesHelper: SharedPreferencesHelper) {

	/**
	 * Inverse of the stored tracking preference, written only by setTrackingDisabledByUserFlags
	 * and checked first by every public logging method.
	 */
	private var isTrackingDisabled = false

	private fun initTracking() {
		SentryAndroid
			.init(application) { options: SentryAndroidOptions ->
				options.enableTracing = true
				options.isEnableUserInteractionTracing = true
				options.dsn = "https://SENTRY_PUBLIC_KEY@sentry.example/6"
				options.environment = "Production"
				options.isDebug = false
			}
	}

	private fun logScreenEvent(screen: String) {
		val event = Breadcrumb()
			.apply {
				setType("navigation")
				setCategory("navigation")
				setMessage(screen)
				setLevel(SentryLevel.INFO)
				setData("to", screen)
			}
		Sentry.addBreadcrumb(event)
	}

	private fun setTrackingDisabledByUserFlags() {
		isTrackingDisabled = !sharedPreferencesHelper.getUserTrackingEnabled()
		if (isTrackingDisabled) {
			Sentry.close()
		}
	}

	/**
	 * The SDK must be started before refreshTrackingOptions, which sets the user and may close the
	 * SDK again.
	 */
	init {
		initTracking()
		refreshTrackingOptions()
	}

	fun setCurrentScreen(screenName: ScreenViews) {
		if (isTrackingDisabled) return
		logScreenEvent(screenName.toString())
	}

	fun setCurrentScreen(link: ScreenViews.Links) {
		if (isTrackingDisabled) return
		logScreenEvent(link.toString())
	}

	fun setCurrentScreenTariff(tariffId: String, isTariffBooked: Boolean, isOptionBooked: Boolean) {
		if (isTrackingDisabled) return
		// Picks one of four ScreenViews templates from the two flags and fills in tariffId with
		// String.format; for example, booked true and option false uses TARIFF_BOOKED.
		val name = if (isTariffBooked) {
			if (isOptionBooked) ScreenViews.TARIFF_OPTION_BOOKED.toString().format(tariffId)
			else ScreenViews.TARIFF_BOOKED.toString().format(tariffId)
		} else {
			if (isOptionBooked) ScreenViews.TARIFF_OPTION.toString().format(tariffId)
			else ScreenViews.TARIFF.toString().format(tariffId)
		}
		logScreenEvent(name)
	}

	fun setCurrentScreenTariffOptionCanceled(tariffOptionId: String) {
		if (isTrackingDisabled) return
		logScreenEvent(ScreenViews.TARIFF_OPTION_CANCELED.toString().format(tariffOptionId))
	}

	fun logEvent(event: Events) {
		logEvent(event, null)
	}

	fun logEvent(event: Events, id: String?) {
		if (isTrackingDisabled) return
		val sentryEvent = Breadcrumb()
			.apply {
				setCategory("event")
				setMessage(event.name)
				setLevel(SentryLevel.INFO)
				// The "extra" entry is added only for a non-null, non-empty id; logEvent(event)
				// always omits it.
				if (!id.isNullOrEmpty()) {
					setData("extra", id)
				}
			}
		Sentry.addBreadcrumb(sentryEvent)
	}

	fun logException(exception: Throwable, tag: String? = null) {
		if (isTrackingDisabled) return
		if (!tag.isNullOrEmpty()) {
			// The tag is added as a breadcrumb before the capture, so it is already recorded when
			// the exception is sent.
			Sentry.addBreadcrumb(tag)
		}
		Sentry.captureException(exception)
	}

	fun refreshTrackingOptions() {
		// Stored value 0 maps to "light" and 2 to "system"; every other value, 1 included, maps to
		// "dark".
		val theme = sharedPreferencesHelper.getSelectedTheme().let {
			when(it) {
				0 -> "light"
				2 -> "system"
				else -> "dark"
			}
		}
		val themeMap = Pair("selected_theme", theme)
		// A missing tariff id is sent as an empty string, not null.
		val tariffIdMap = Pair("active_tariff_id", sharedPreferencesHelper.getLastKnownActiveTariffId() ?: "")
		val contexts = User().apply {
			// No user id is set; only the data map identifies context.
			setId(null)
			setData(mapOf(themeMap, tariffIdMap))
		}
		Sentry.setUser(contexts)
		// The user data is set before the flag is read, so it is sent even when tracking is then
		// closed.
		setTrackingDisabledByUserFlags()
	}

	fun refreshDntStatus() {
		setTrackingDisabledByUserFlags()
	}
}
