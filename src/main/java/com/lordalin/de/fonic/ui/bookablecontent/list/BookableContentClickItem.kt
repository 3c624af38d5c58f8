/*
 * Bundles an id with tariff-option, offer, active and pending flags as one value.
 */
package com.lordalin.de.fonic.ui.bookablecontent.list

data class BookableContentClickItem(
        val id: String,
        val isTariffOption: Boolean,
        val isTariffOptionOffer: Boolean,
        val isActive: Boolean,
        val isPending: Boolean
)
