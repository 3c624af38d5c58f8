/*
 * Keeps home screen widgets filled with the latest logged-in user's name or number, balance, data
 * counter and days left in the cycle. Every broadcast passes through onReceive, which starts Koin
 * if needed, fetches the dependencies, reads the force flag and then runs onUpdate for all current
 * widget ids. Each widget's data is loaded in a GlobalScope coroutine kept in updateJobs, and the
 * broadcast stays open until every job ends. Each onUpdate also sets a one-shot alarm two hours
 * ahead that sends the next update broadcast, and onDisabled cancels it. Tapping a widget opens
 * StartupActivity, and its refresh button sends a forced update for that widget only.
 */
package com.lordalin.de.fonic.ui.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.formatAsCurrency
import com.lordalin.de.fonic.formatMsisdn
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.tracking.Events
import com.lordalin.de.fonic.data.tracking.SentryHelper
import com.lordalin.de.fonic.data.user.FonicUser
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.data.widget.WidgetUseCase
import com.lordalin.de.fonic.di.Modules
import com.lordalin.de.fonic.ui.startup.StartupActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

import timber.log.Timber

class HomeScreenWidget : AppWidgetProvider(), KoinComponent {

    /**
     * Assigned only in onReceive, so every callback that logs depends on onReceive having run
     * first in this instance.
     */
    private lateinit var trackingHelper: SentryHelper
    /**
     * 3,600,000 ms per hour times 2 gives 7,200,000 ms between scheduled refreshes.
     */
    private val widgetUpdateHoursInMs = DateTimeConstants.MILLIS_PER_HOUR * 2
    /**
     * Derived from the class name, so scheduleUpdates and cancelUpdates rebuild a PendingIntent
     * with the same request code and the alarm can be found again.
     */
    private val alarmManagerRequestCode = this::class.java.name.hashCode()

    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    lateinit var userSessionManager: UserSessionManager
    private lateinit var widgetUseCase: WidgetUseCase
    /**
     * Set once per broadcast in onReceive and read later by the coroutines that it starts.
     */
    private var isForceUpdate: Boolean = false
    /**
     * Filled synchronously by updateAppWidget during onUpdate, then joined in onReceive before the
     * async broadcast result is finished.
     */
    private val updateJobs = mutableListOf<Job>()

    /**
     * Re-arms the alarm with the ids that remain; scheduleUpdates sets nothing once no widget is
     * left.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        scheduleUpdates(context)
    }

    /**
     * Runs when the last widget is removed; AlarmManager matches PendingIntents while ignoring
     * extras, so the rebuilt intent cancels the alarm set earlier.
     */
    override fun onDisabled(context: Context) {
        trackingHelper.logEvent(Events.WIDGET_REMOVE)
        cancelUpdates(context)
        super.onDisabled(context)
    }

    /**
     * The context may be null here; updateWidgets then does nothing.
     */
    override fun onEnabled(context: Context?) {
        Timber.d("Widget Enabled Called")
        super.onEnabled(context)
        trackingHelper.logEvent(Events.WIDGET_ADD)
        updateWidgets(context)
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onReceive(context: Context?, intent: Intent?) {
        // With no context, the broadcast is ignored completely.
        val contextSafe = context ?: return
        try {
            // If another start wins a race between the check and startKoin, the exception is only
            // logged and the existing container is used.
            if (GlobalContext.getOrNull() == null) {
                startKoin {
                    this.androidContext(contextSafe)
                    this.modules(Modules.getAllModules())
                }
            }
        } catch (e: Exception) {
            Timber.e(e,"Koin already initialized")
        }
        try {
            // These must be set before super.onReceive, because it dispatches to onEnabled,
            // onDisabled and onUpdate, which use them.
            userSessionManager = get()
            sharedPreferencesHelper = get()
            widgetUseCase = get()
            trackingHelper = get()
            isForceUpdate = isForceUpdate(intent)
            super.onReceive(context, intent)
            // Runs onUpdate for every id the manager reports, whatever the broadcast's action.
            updateWidgets(context)
            // The fetches finish after onReceive returns; goAsync keeps the broadcast, and with it
            // the process, alive until they are done.
            val pendingResult = goAsync()
            // joinAll returns even if a job failed. The list is complete by now because every
            // launch happened synchronously above. An empty list, for example when logged out,
            // finishes at once.
            GlobalScope.launch {
                updateJobs.joinAll()
                pendingResult.finish()
            }
        } catch (e: Exception) {
            // If this catch is reached before goAsync, the broadcast ends normally when onReceive
            // returns.
            Timber.e(e, "onReceive Widget")
        }
    }

    /**
     * Calling scheduleUpdates after the loop replaces any pending alarm, because set with an equal
     * PendingIntent supersedes the earlier one.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Timber.d("Widget onUpdate Called")
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }

        scheduleUpdates(context)
    }

    /**
     * Request code 0 means all widgets share one PendingIntent. The extra tells the activity that
     * it was launched from the widget. FLAG_IMMUTABLE exists only from API 23.
     */
    private fun createPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, StartupActivity::class.java)
        intent.putExtra("extra_opened_from_widget", true)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Using the widget id as the request code gives each widget a distinct PendingIntent. With one
     * shared PendingIntent, FLAG_UPDATE_CURRENT would overwrite the ids extra, and every button
     * would refresh only the last widget, e.g. widget 7 instead of 5.
     */
    private fun createRefreshPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        val intent = Intent(context, HomeScreenWidget::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
        intent.putExtra(KEY_FORCE_UPDATE, true)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * The click handlers are set before branching so the login, error and data layouts all keep
     * them. Without a token the login layout is pushed synchronously. Otherwise the layout is
     * built and pushed from a coroutine.
     */
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val accessToken = sharedPreferencesHelper.getAccessTokenForLatestLoggedInUser()
        val views = RemoteViews(context.packageName, R.layout.widget_layout)
        val pendingIntent = createPendingIntent(context)
        val refreshPendingIntent = createRefreshPendingIntent(context, appWidgetId)
        views.setOnClickPendingIntent(R.id.widget_layout, pendingIntent)
        views.setOnClickPendingIntent(R.id.widget_update_button, refreshPendingIntent)

        if (accessToken.isNullOrEmpty()) {
            updateViewsForLogin(views, appWidgetManager, context, appWidgetId)
            return
        }

        // Only scheduled or system updates are logged as loads; refresh button presses are not.
        if (!isForceUpdate) {
            trackingHelper.logEvent(Events.WIDGET_LOAD)
        }

        updateJobs += GlobalScope.launch {
            try {
                val homeInfo = widgetUseCase.getHomeInfoWidget(accessToken, isForceUpdate)
                val user = getUser()
                // Falls back to the formatted msisdn when the user has no name; a missing value
                // becomes an empty string.
                val name = if (user.hasName()) {
                    user.name ?: ""
                } else {
                    (user.msisdn ?: "").formatMsisdn()
                }
                views.setTextViewText(R.id.widget_number, name)
                views.setInt(R.id.widget_update_button, "setColorFilter",
                    ContextCompat.getColor(context, R.color.black))
                // A negative count hides the row, e.g. -1 hides it while 0 shows "0".
                if (homeInfo.cycleDaysLeft < 0 ) {
                    views.setViewVisibility(R.id.widget_days_left, View.GONE)
                } else {
                    views.setViewVisibility(R.id.widget_days_left, View.VISIBLE)
                    val refreshString = context.getString(R.string.homeView_widget_days_left_caption,
                        homeInfo.cycleDaysLeft.toString())
                    views.setViewVisibility(R.id.widget_days_left, View.VISIBLE)
                    views.setTextViewText(R.id.widget_days_left, refreshString)
                }

                // Without a data counter, only the balance layout is pushed and the coroutine ends
                // here.
                if (!homeInfo.hasDataCounter()) {
                    updateViewsForOnlyBalance(views, appWidgetManager, appWidgetId, homeInfo.balance)
                    return@launch
                }

                updateViewsForCounter(views, appWidgetManager, context, appWidgetId, homeInfo)
            } catch (e: Exception) {
                Timber.e(e,"Widget loading error")
                if (isForceUpdate) {
                    updateViewsForNoData(views, appWidgetManager, context, appWidgetId)
                }
            }
        }
    }

    /**
     * Shows the balance, remaining and total data, the days left and the gauge, and hides the
     * balance-only row.
     */
    @Suppress("LongParameterList")
    private fun updateViewsForCounter(
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        context: Context,
        appWidgetId: Int,
        homeInfo: HomeInfoResponse
    ) {
        views.setViewVisibility(R.id.widget_balance, View.VISIBLE)
        views.setViewVisibility(R.id.widget_data_data, View.VISIBLE)
        views.setViewVisibility(R.id.widget_data_total, View.VISIBLE)
        views.setViewVisibility(R.id.widget_days_left, View.VISIBLE)
        views.setViewVisibility(R.id.widget_data_gauge, View.VISIBLE)
        views.setViewVisibility(R.id.widget_data_balance, View.GONE)
        views.setTextViewText(
            R.id.widget_balance,
            context.getString(R.string.homeView_widget_balance_caption, homeInfo.balance.formatAsCurrency())
        )
        // The caller reaches this method only after hasDataCounter() returned true, and the
        // non-null assertion relies on that.
        val counter = homeInfo.dataCounter!!
        views.setTextViewText(R.id.widget_data_data, counter.unitsLeft.humanReadable)
        val refreshString =
            context.getString(R.string.homeView_widget_data_total_caption, counter.unitsTotal.humanReadable)
        views.setTextViewText(R.id.widget_data_total, refreshString)
        // Checked again because the row was made visible above, so a negative count must hide it
        // again.
        if (homeInfo.cycleDaysLeft < 0 ) {
            views.setViewVisibility(R.id.widget_days_left, View.GONE)
        } else {
            views.setViewVisibility(R.id.widget_days_left, View.VISIBLE)
            val refreshString = context.getString(R.string.homeView_widget_days_left_caption,
                homeInfo.cycleDaysLeft.toString())
            views.setTextViewText(R.id.widget_days_left, refreshString)
        }

        // RemoteViews cannot host custom views, so the gauge is drawn into a bitmap and sent as an
        // image.
        val linearGauge = LinearGauge(context)
        linearGauge.init(counter)
        views.setImageViewBitmap(R.id.widget_data_gauge, linearGauge.toBitmap())
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Hides the figures and reuses the number and days rows for error text in black.
     */
    @Suppress("LongParameterList")
    private fun updateViewsForNoData(
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        context: Context,
        appWidgetId: Int
    ) {
        views.setViewVisibility(R.id.widget_balance, View.GONE)
        views.setViewVisibility(R.id.widget_data_data, View.GONE)
        views.setViewVisibility(R.id.widget_data_total, View.GONE)
        views.setViewVisibility(R.id.widget_data_gauge, View.GONE)
        views.setViewVisibility(R.id.widget_days_left, View.VISIBLE)
        views.setTextViewText(R.id.widget_number, context.getText(R.string.widget_nodata_loading_error_number))
        views.setTextViewText(R.id.widget_days_left, context.getText(R.string.widget_nodata_loading_error_days))
        views.setTextColor(R.id.widget_days_left, ContextCompat.getColor(context, R.color.black))
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Shown when no access token is stored. It hides every figure, including the balance-only row,
     * and puts login prompts in the number and days rows.
     */
    @Suppress("LongParameterList")
    private fun updateViewsForLogin(
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        context: Context,
        appWidgetId: Int
    ) {
        views.setViewVisibility(R.id.widget_balance, View.GONE)
        views.setViewVisibility(R.id.widget_data_balance, View.GONE)
        views.setViewVisibility(R.id.widget_data_data, View.GONE)
        views.setViewVisibility(R.id.widget_data_total, View.GONE)
        views.setViewVisibility(R.id.widget_data_gauge, View.GONE)
        views.setViewVisibility(R.id.widget_days_left, View.VISIBLE)
        views.setTextViewText(R.id.widget_number, context.getText(R.string.widget_not_loggedin_number))
        views.setTextViewText(R.id.widget_days_left, context.getText(R.string.widget_not_loggedin_days))
        views.setTextColor(R.id.widget_days_left, ContextCompat.getColor(context, R.color.black))
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Only the large balance text stays visible, formatted as currency.
     */
    @Suppress("LongParameterList")
    private fun updateViewsForOnlyBalance(
        views: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        balance: Float
    ) {
        views.setViewVisibility(R.id.widget_data_balance, View.VISIBLE)
        views.setViewVisibility(R.id.widget_data_data, View.GONE)
        views.setViewVisibility(R.id.widget_data_gauge, View.GONE)
        views.setViewVisibility(R.id.widget_data_total, View.GONE)
        views.setViewVisibility(R.id.widget_days_left, View.GONE)
        views.setViewVisibility(R.id.widget_balance, View.GONE)
        views.setTextViewText(R.id.widget_data_balance_text, balance.formatAsCurrency())
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun getAlarmManager(context: Context): AlarmManager {
        return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    private fun getActiveWidgetIds(context: Context): IntArray {
        return AppWidgetManager.getInstance(
            context
        ).getAppWidgetIds(ComponentName(context, HomeScreenWidget::class.java))
    }

    /**
     * The ids are captured when this is called. FLAG_CANCEL_CURRENT drops the previous
     * PendingIntent, so the alarm carries the current id list.
     */
    private fun getUpdatePendingIntent(context: Context): PendingIntent {
        val activeIds = getActiveWidgetIds(context)
        val updateIntent = Intent(context, HomeScreenWidget::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, activeIds)
        return PendingIntent.getBroadcast(
            context, alarmManagerRequestCode, updateIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    // Sets a one-shot alarm that sends the next update broadcast while widgets exist
    private fun scheduleUpdates(context: Context) {
        val activeIds = getActiveWidgetIds(context)
        if (activeIds.isNotEmpty()) {
            // For example, now plus 7,200,000 ms. RTC_WAKEUP wakes the device, and the next alarm
            // is set only when that broadcast reaches onUpdate again.
            val triggerTime = DateTime.now().millis + widgetUpdateHoursInMs
            getAlarmManager(context).set(AlarmManager.RTC_WAKEUP, triggerTime, getUpdatePendingIntent(context))
        }
    }

    private fun cancelUpdates(context: Context) {
        getAlarmManager(context).cancel(getUpdatePendingIntent(context))
    }

    private fun getUser(): FonicUser {
        return userSessionManager.getLatestLoggedInUser()
    }

    /**
     * Returns false for a null intent or a missing extra, so only the refresh button's intent
     * forces a reload.
     */
    private fun isForceUpdate(intent: Intent?): Boolean {
        if (intent != null) {
            return intent.getBooleanExtra(KEY_FORCE_UPDATE, false)
        }
        return false
    }

    /**
     * Uses the same id lookup as getActiveWidgetIds, so onUpdate covers every placed widget.
     */
    private fun updateWidgets(context: Context?) {
        context?.let {
            val manager = AppWidgetManager.getInstance(it)
            val ids = manager.getAppWidgetIds(
                ComponentName(it, HomeScreenWidget::class.java)
            )
            onUpdate(it, manager, ids)
        }
    }

    companion object {
        /**
         * Extra key set by createRefreshPendingIntent and read by isForceUpdate.
         */
        const val KEY_FORCE_UPDATE = "KEY_FORCE_UPDATE"
        /**
         * Sends an update broadcast with all current widget ids, so other parts of the app can
         * trigger a refresh without holding a provider instance. It names the provider, as an
         * implicit broadcast no longer reaches a receiver declared in the manifest.
         */
        fun updateWidgets(context: Context) {
            // The ids are read when the broadcast is sent. onReceive refreshes every current
            // widget anyway through updateWidgets.
            val manager = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, context, HomeScreenWidget::class.java).apply {
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    AppWidgetManager.getInstance(context).getAppWidgetIds(
                        ComponentName(context, HomeScreenWidget::class.java)
                    )
                )
            }
            context.sendBroadcast(manager)
        }
    }
}
