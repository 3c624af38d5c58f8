/*
 * Bundles a user id, event name and property map with a context built from a view name, forming
 * one tracking request.
 */
package com.lordalin.de.fonic.data.attractify.api

import java.util.HashMap

class Track(
    val userId: String,
    val event: String,
    val properties: HashMap<String, Any>,
    val context: AttractifyContext
) {
    companion object {
        fun create(userId: String, event: String, params: HashMap<String, Any>, view: String): Track =
            Track(userId, event, params, AttractifyContext.create(view))
    }
}
