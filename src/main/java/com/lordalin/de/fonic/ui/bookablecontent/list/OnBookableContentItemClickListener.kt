/*
 * Callback through which the bookable content list reports a tapped tariff item.
 */
package com.lordalin.de.fonic.ui.bookablecontent.list

interface OnBookableContentItemClickListener {
    fun onTariffClicked(item: BookableContentClickItem)
}
