package com.lordalin.de.fonic.data.spinwheel

/**
 * tariffData is the data volume in GB the wheel is played for; it picks the card artwork.
 */
data class GameStatusResponse(
    val eligibility: Boolean,
    val tariffData: Int
)
