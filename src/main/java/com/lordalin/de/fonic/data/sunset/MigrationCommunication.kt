package com.lordalin.de.fonic.data.sunset

/**
 * Migration content of both brands as read from the sunset JSON.
 */
data class MigrationCommunication(
    val fonic: MigrationCommunicationContent,
    val lidl: MigrationCommunicationContent
)

/**
 * One brand's migration content. The JSON names the button lists in the singular.
 */
data class MigrationCommunicationContent(
    val body: String,
    val headline: String,
    val image: String,
    val portalLink: String?,
    val primaryButton: List<Button>,
    val secondaryButton: List<Button>
)
