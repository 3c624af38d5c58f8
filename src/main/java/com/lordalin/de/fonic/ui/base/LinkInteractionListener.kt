/*
 * Host callback that opens a link, optionally in a new tab.
 */
package com.lordalin.de.fonic.ui.base

interface LinkInteractionListener {

    fun openLink(link: String, newTab: Boolean = false)
}
