/*
 * Response of userCampaignToken, holding a single token string.
 */
package com.lordalin.de.fonic.data.attractify.api

class CampaignToken(
        val token: String
)
