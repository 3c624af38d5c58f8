/*
 * Request body for the actions call, pairing a user id and tags with a context built from a view
 * name.
 */
package com.lordalin.de.fonic.data.attractify.api

data class Actions(
        val userId: String,
        val tags: List<String>,
        val context: AttractifyContext
) {
    companion object {
        fun create(userId: String, tags: List<String>, view: String): Actions =
                Actions(userId, tags, AttractifyContext.create(view))
    }
}
