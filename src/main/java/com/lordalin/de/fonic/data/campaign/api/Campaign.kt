/*
 * Holds one campaign offer as fetched by CampaignApi: optional title, text and image, a display
 * count, and the actions a user can choose from.
 */
package com.lordalin.de.fonic.data.campaign.api

class Campaign(
    val id: String,
    val type: String,
    val title: String?,
    val text: String?,
    val imageUrl: String?,
    val displayCount: Int,
    val actions: List<CampaignAction>
) {
    override fun toString(): String {
        return "Campaign(id='$id', type='$type', title='$title', text='$text', " +
                "imageUrl='$imageUrl', displayCount=$displayCount, actions=$actions)"
    }
}
