/*
 * Renders the counter widget from a HomeInfoResponse, drawing both when the widget is enabled and
 * on each update. renderWidget builds RemoteViews from the counter layout and fills in the
 * balance, the phone number and the remaining cycle days. bindGauges then either shows a
 * no-counter notice or draws the data and minutes gauges as bitmaps. Refresh and click intents are
 * bound last, just before the views go to AppWidgetManager, and the class is open so subclasses
 * inherit this rendering.
 */
package com.lordalin.de.fonic.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews

import com.lordalin.de.fonic.DateFormatter
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse
import com.lordalin.de.fonic.ui.Gauge

import de.fonic.meinfonic.R

import timber.log.Timber

open class CounterWidget : BaseWidget() {

    override fun getWidgetType(): String = "counter"

    /**
     * This widget draws when enabled and again on every update.
     */
    override fun updateWidget(
            context: Context,
            appWidgetId: Int,
            appWidgetManager: AppWidgetManager,
            homeInfo: HomeInfoResponse
    ) {
        renderWidget(context, homeInfo, appWidgetId, appWidgetManager)
    }

    override fun onWidgetEnabled(
            context: Context,
            appWidgetId: Int,
            appWidgetManager: AppWidgetManager,
            homeInfo: HomeInfoResponse
    ) {
        Timber.d("Widget onUpdateWidget Counter")
        // Unlike ClassicWidget, whose enable hook does nothing, this widget renders on enable as
        // well as in updateWidget.
        renderWidget(context, homeInfo, appWidgetId, appWidgetManager)
    }

    private fun renderWidget(context: Context,
            response: HomeInfoResponse,
            appWidgetId: Int,
            appWidgetManager: AppWidgetManager) {
        val views = RemoteViews(context.packageName, R.layout.widget_counter)

        showBalance(context, response.balance, views, false)
        views.setImageViewResource(R.id.widget_counter_refresh_button, R.drawable.baseline_refresh_white_24)

        showMsisdn(views)

        // A negative cycleDaysLeft hides the period line. Zero or more, for example 5, is shown
        // through widget_counter_period with the argument "5".
        if (response.cycleDaysLeft < 0) {
            views.setViewVisibility(R.id.widget_user_data_period, View.GONE)
        } else {
            // state is passed as true, so showCyclePeriod's hide branch is never taken from this
            // call.
            showCyclePeriod(context, response.cycleDaysLeft, views, true)
        }

        bindGauges(context, views, response)

        views.setOnClickPendingIntent(R.id.widget_counter_refresh_button,
                getRefreshIntent(context, appWidgetId, CounterWidget::class)
        )

        // show interactive and bind click listeners
        bindClickIntent(views, R.id.widget_counter_gauge_container, getClickIntent())
        bindClickIntent(views, R.id.widget_counter_header_container, getClickIntent())
        bindClickIntent(views, R.id.widget_counter_amount, getClickIntent())

        // Push update to manager
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun bindGauges(context: Context, views: RemoteViews, response: HomeInfoResponse) {
        // When there are no counters, the method shows the notice and returns early, leaving both
        // gauge images unset. Otherwise each counter below is handled on its own.
        if (response.hasNoCounters()) {
            // show no counter info and hide containers
            views.setViewVisibility(R.id.widget_no_counter_info, View.VISIBLE)
            views.setViewVisibility(R.id.widget_counter_gauge_container, View.GONE)
            return
        } else {
            // hide no counter info and show containers
            views.setViewVisibility(R.id.widget_no_counter_info, View.GONE)
            views.setViewVisibility(R.id.widget_counter_gauge_container, View.VISIBLE)
        }

        // data counter
        response.dataCounter?.also {
            // render gauge
            val gauge: Gauge = CounterGaugeView(context)
            // The gauge is drawn in a CounterGaugeView and turned into a bitmap, because
            // RemoteViews can only carry images, not custom views.
            gauge.setValues(it)

            // display image
            views.setImageViewBitmap(R.id.widget_counter_gauge_data,
                    DateFormatter.gaugeToBitmap(gauge)
            )
        } ?: also {
            // not set - hide gauge and description
            views.setViewVisibility(R.id.widget_counter_gauge_data, View.GONE)
            // A missing data counter hides both its image and its description, so the minutes
            // gauge can still show alone.
            views.setViewVisibility(R.id.widget_counter_gauge_data_desc, View.GONE)
        }

        // minutes counter
        response.inclusiveVolumeCounter?.also {
            // render gauge
            val gauge: Gauge = CounterGaugeView(context)
            // Same steps as the data gauge, but fed from inclusiveVolumeCounter.
            gauge.setValues(it)

            // display image
            views.setImageViewBitmap(R.id.widget_counter_gauge_minsms,
                    DateFormatter.gaugeToBitmap(gauge)
            )
        } ?: also {
            // not set - hide gauge and description
            views.setViewVisibility(R.id.widget_counter_gauge_minsms, View.GONE)
            // A missing minutes counter hides its image and description, leaving the data gauge
            // unaffected.
            views.setViewVisibility(R.id.widget_counter_gauge_minsms_desc, View.GONE)
        }
    }

    private fun showCyclePeriod(
            context: Context,
            cycleDaysLeft: Int,
            views: RemoteViews,
            state: Boolean
    ) {
        // state false hides the period line and skips setting its text.
        if (!state) {
            views.setViewVisibility(R.id.widget_user_data_period, View.GONE)
            return
        }

        // gather data
        val dataPeriodText = context.getString(R.string.widget_counter_period, cycleDaysLeft.toString())

        views.setViewVisibility(R.id.widget_user_data_period, View.VISIBLE)
        views.setTextViewText(R.id.widget_user_data_period, dataPeriodText)
    }

    private fun showMsisdn(views: RemoteViews) {
        // msisdn may be null. In that case null is set as the text, and otherwise the number is
        // formatted by DateFormatter.formatMsisdn first.
        val msisdn = getUserData().msisdn
        views.setTextViewText(R.id.widget_user_data_textview_msisdn,
                msisdn?.let { DateFormatter.formatMsisdn(it) })
    }

}
