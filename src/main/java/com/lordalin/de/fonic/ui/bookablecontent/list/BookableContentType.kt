/*
 * Row sections with distinct RecyclerView view types 0 to 6, one for each kind of row.
 */
package com.lordalin.de.fonic.ui.bookablecontent.list

/**
 * Section of a bookable content row, with the RecyclerView view type that shows it.
 */
enum class BookableContentType(val viewType: Int) {
    ACTIVE_TARIFF(0),
    ACTIVE_TARIFF_OPTION(1),
    PENDING_TARIFF_OPTION(2),
    TARIFF_OPTION(3),
    TARIFF_OPTION_OFFER(4),
    TARIFF_SMART(5),
    TARIFF_SMART_5G(6)
}
