/*
 * Draws a counter's remaining share as a filled, rounded bar into a bitmap. init stores the share;
 * toBitmap paints a grey track and a primary-color fill whose width follows that share.
 */
package com.lordalin.de.fonic.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.homeinfo.api.Counter

/**
 * A horizontal bar filled by the share of a counter's units that is left; the widget shows it as
 * a bitmap, since RemoteViews can't host custom views.
 */
class LinearGauge(context: Context) : View(context) {

    private var leftShare = 0f

    fun init(counter: Counter) {
        val total = counter.unitsTotal?.value ?: 0
        val left = counter.unitsLeft?.value ?: 0
        // Missing values count as 0, and the share is clamped to the range 0 to 1. For example, 3
        // left of 10 gives 0.3, 12 left of 10 gives 1, and a total of 0 gives 0.
        leftShare = if (total > 0) (left.toFloat() / total).coerceIn(0f, 1f) else 0f
    }

    fun toBitmap(): Bitmap {
        val density = resources.displayMetrics.density
        // Sizes are given in dp and turned into pixels. At density 2 the bar is 480 by 16 pixels,
        // with a corner radius of 8, so the ends are fully round.
        val width = (WIDTH_DP * density).toInt()
        val height = (HEIGHT_DP * density).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val radius = height / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(context, R.color.grey_light)
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        // The fill is drawn over the track from the left; a share of 0.3 on 480 pixels ends at
        // 144.
        canvas.drawRoundRect(RectF(0f, 0f, width * leftShare, height.toFloat()), radius, radius, paint)
        return bitmap
    }

    private companion object {
        const val WIDTH_DP = 240
        const val HEIGHT_DP = 8
    }
}
