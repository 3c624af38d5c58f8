/*
 * Paints R.drawable.divider over the RecyclerView. Each divider spans the width inside the
 * horizontal padding and sits just under a visible child's bottom margin.
 */
package com.lordalin.de.fonic.ui

import android.annotation.SuppressLint
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lordalin.de.fonic.R

/*
 * Draws a divider below every item except the last one.
 */
class DividerItemDecorator(): RecyclerView.ItemDecoration() {

    @SuppressLint("DrawAllocation")
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerDrawable = ContextCompat.getDrawable(parent.context, R.drawable.divider)
        val dividerLeft = parent.paddingLeft + 0
        val dividerRight = parent.width - parent.paddingRight

        // Only attached children are visited; with 0 or 1 children the range is 0..-2 or 0..-1,
        // which is empty, so nothing is drawn.
        for (i in 0..parent.childCount-2) {

            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val dividerTop = child.bottom + params.bottomMargin
            // A null drawable gives height 0, and the ?. calls then skip setting bounds and
            // drawing.
            val dividerBottom = dividerTop + (dividerDrawable?.intrinsicHeight ?: 0)

            dividerDrawable?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            dividerDrawable?.draw(canvas)
        }

    }
}
