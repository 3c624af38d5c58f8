/*
 * Holds one nullable footnote id for a tariff.
 */
package com.lordalin.de.fonic.data.tariff

data class Legal(val footnoteId: Int?)
