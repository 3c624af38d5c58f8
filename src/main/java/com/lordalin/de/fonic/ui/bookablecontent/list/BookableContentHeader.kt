/*
 * A BookableContentItem carrying only its type, with no tariff data attached.
 */
package com.lordalin.de.fonic.ui.bookablecontent.list

data class BookableContentHeader(
        override val type: BookableContentType
) : BookableContentItem
