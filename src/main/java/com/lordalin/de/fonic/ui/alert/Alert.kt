/*
 * Holds an alert's type and texts and maps the type to a background color resource.
 */
package com.lordalin.de.fonic.ui.alert

import com.lordalin.de.fonic.R

data class Alert(val type: AlertType, val header: String, val text: CharSequence, val subText: CharSequence? = null) {
    /**
     * The when is exhaustive, so each new AlertType needs a color here.
     */
    val backgroundColor: Int
        get() = when(type) {
            AlertType.POSITIVE -> R.color.accent_lightest
            AlertType.NEGATIVE -> R.color.secondary
            AlertType.NEUTRAL -> R.color.primary
        }
}
