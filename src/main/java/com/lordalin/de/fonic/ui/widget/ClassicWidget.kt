/*
 * Renders the balance widget from a HomeInfoResponse. Enabling the widget draws nothing, and only
 * updateWidget renders. Each render builds new RemoteViews from the classic layout, shows the
 * balance, wires the refresh button and the logo and amount clicks, then pushes the views to
 * AppWidgetManager.
 */
package com.lordalin.de.fonic.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse

import de.fonic.meinfonic.R

import timber.log.Timber

class ClassicWidget : BaseWidget() {

    /**
     * Reports "balance" as this widget's type string to BaseWidget.
     */
    override fun getWidgetType(): String = "balance"

    override fun onWidgetEnabled(
            context: Context,
            appWidgetId: Int,
            appWidgetManager: AppWidgetManager,
            homeInfo: HomeInfoResponse
    ) {
        // noop
    }

    override fun updateWidget(
            context: Context,
            appWidgetId: Int,
            appWidgetManager: AppWidgetManager,
            homeInfo: HomeInfoResponse
    ) {
        Timber.d("Widget onUpdateWidget Classic")
        renderWidget(context, homeInfo, appWidgetId, appWidgetManager)
    }

    private fun renderWidget(
            context: Context,
            response: HomeInfoResponse,
            appWidgetId: Int,
            appWidgetManager: AppWidgetManager
    ) {
        // A new RemoteViews is built on every render, so every image, text and click intent must
        // be set again before the update call.
        val views = RemoteViews(context.packageName, R.layout.widget_classic)

        views.setImageViewResource(R.id.widget_classic_refresh_button, R.drawable.baseline_refresh_white_24)

        // Passes true here, where CounterWidget passes false in the same call.
        showBalance(context, response.balance, views, true)

        // The refresh intent gets this appWidgetId and ClassicWidget::class, tying the button to
        // this widget instance and class.
        views.setOnClickPendingIntent(R.id.widget_classic_refresh_button,
                getRefreshIntent(context, appWidgetId, ClassicWidget::class)
        )

        // show interactive and bind click listener
        bindClickIntent(views, R.id.widget_classic_logo, getClickIntent())
        bindClickIntent(views, R.id.widget_classic_amount, getClickIntent())

        // Push update to manager
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
