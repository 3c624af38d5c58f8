/*
 * Common supertype of every row and container entry, exposing only its section.
 */
package com.lordalin.de.fonic.ui.bookablecontent.list

/**
 * A row of the bookable content list; its type decides the view holder.
 */
interface BookableContentItem {
    val type: BookableContentType
}
