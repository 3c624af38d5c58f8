/*
 * Fills tariff views from TariffItem and RankedFeature data. The feature builder empties the given
 * container, then hides it for a null or empty list, or appends one horizontal row per feature
 * made of a tinted tick icon and the feature title rendered from HTML. The two price methods
 * follow the same decision path and differ only in where the recommended flag comes from. Price
 * and period are hidden together when there is no price and the tariff is not recommended;
 * otherwise the price shows either the recommended label or the formatted amount, and the period
 * shows as "/period" when present.
 */
package com.lordalin.de.fonic.ui.helper

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.tariff.RankedFeature
import com.lordalin.de.fonic.data.tariff.TariffItem
import com.lordalin.de.fonic.getDefaultLocale
import com.lordalin.de.fonic.formatAsCurrency
import com.lordalin.de.fonic.getHtmlText
import com.lordalin.de.fonic.tintBackground

object BookableContentHelper {

    fun generateFeatureViewForBookableContentTariff(
        context: Context,
        features: List<RankedFeature>?,
        container: LinearLayout
    ) {
        // Clearing first means a repeated call on the same container replaces the rows rather than
        // appending a second set.
        container.removeAllViews()

        if (features.isNullOrEmpty()) {
            container.visibility = View.GONE
        } else {
            features.forEach { feature ->

                val res = context.resources

                // getDimension returns pixels as a float; toInt truncates, so a value of 7.8 px
                // becomes 7.
                val margin = res.getDimension(R.dimen.new_home_checkbox_contentarea_linearlayout_padding_vertical).toInt()
                val leftPadding = res.getDimension(R.dimen.new_home_checkbox_contentarea_linearlayout_padding_right).toInt()
                val rightPadding = res.getDimension(R.dimen.new_home_checkbox_contentarea_linearlayout_padding_left).toInt()
                val topPadding = res.getDimension(R.dimen.new_home_checkbox_contentarea_linearlayout_padding_top).toInt()

                val tableLayout = LinearLayout(context)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Equal top and bottom margins space consecutive feature rows apart.
                    setMargins(0, margin, 0, margin)
                }

                tableLayout.layoutParams = layoutParams
                tableLayout.orientation = LinearLayout.HORIZONTAL

                val imageView = ImageView(context)
                imageView.contentDescription = ""
                // The tick is set as the background rather than the image source, which is why the
                // tint below goes through tintBackground.
                imageView.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_buendelfeatures_tick)
                imageView.tintBackground(R.color.tarifflist_color_button_sidemodal_buchen_highlighted)
                imageView.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )

                tableLayout.addView(imageView)

                val textView = TextView(context)
                val textLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The margins place the text beside the icon, with a top offset and no bottom
                    // margin.
                    setMargins(leftPadding, topPadding, rightPadding, 0)
                }

                textView.layoutParams = textLayoutParams
                textView.setTextColor(ContextCompat.getColor(context, R.color.tarifflist_text_dark))
                // COMPLEX_UNIT_PX is used because getDimension has already converted the value to
                // pixels; a scaled unit would convert it a second time.
                textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    res.getDimension(R.dimen.home_margin_small_medium)
                )
                // The title is treated as HTML markup, not plain text.
                textView.text = feature.title.getHtmlText()

                tableLayout.addView(textView)

                container.addView(tableLayout)
            }
        }
    }

    /**
     * The recommended flag is read from the item itself.
     */
    fun preparePriceViewForBookableContentTariff(
        item: TariffItem,
        price: TextView,
        pricePeriod: TextView
    ) {
        // Example: no price and not recommended hides both views; recommended with no price shows
        // the label; any item with a price shows the amount, whether recommended or not.
        if (!item.hasPriceValue() && !item.isRecommended) {
            price.visibility = View.GONE
            pricePeriod.visibility = View.GONE
        } else {
            price.visibility = View.VISIBLE

            // A recommended tariff without a price shows the recommended label instead
            if (item.isRecommended && !item.hasPriceValue()) {
                price.setText(R.string.bookable_content_recommended)
            } else {
                price.text = item.price.value.formatAsCurrency()
            }

            val priceValue = item.price.period
            // A null or empty period hides only the period view; the price stays visible.
            if (priceValue.isNullOrEmpty()) {
                pricePeriod.visibility = View.GONE
            } else {
                pricePeriod.visibility = View.VISIBLE
                // A period of "month" is shown as "/month", formatted with the app's default
                // locale.
                pricePeriod.text = String.format(getDefaultLocale(), "/%s", item.price.period)
            }
        }
    }

    /**
     * Same logic as the bookable content version, but the recommended flag comes from the caller
     * and defaults to false, so item.isRecommended is never consulted here.
     */
    fun preparePriceViewForHomeTariff(
        item: TariffItem,
        price: TextView,
        pricePeriod: TextView,
        isRecommended: Boolean = false
    ) {
        if (!item.hasPriceValue() && !isRecommended) {
            price.visibility = View.GONE
            pricePeriod.visibility = View.GONE
        } else {
            price.visibility = View.VISIBLE

            // A recommended tariff without a price shows the recommended label instead
            if (isRecommended && !item.hasPriceValue()) {
                price.setText(R.string.bookable_content_recommended)
            } else {
                price.text = item.price.value.formatAsCurrency()
            }

            // A null or empty period hides only the period view, as in the method above.
            val priceValue = item.price.period
            if (priceValue.isNullOrEmpty()) {
                pricePeriod.visibility = View.GONE
            } else {
                pricePeriod.visibility = View.VISIBLE
                pricePeriod.text = String.format(getDefaultLocale(), "/%s", item.price.period)
            }
        }
    }
}
