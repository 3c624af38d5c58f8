/*
 * Response model carrying fonic and lidl content, activity flag, name, version and migration
 * content.
 */
package com.lordalin.de.fonic.data.sunset

data class SunsetResponse(
    val active: Boolean,
    val fonic: BrandContent,
    val lidl: BrandContent,
    val name: String,
    val version: String,
    val migrationCommunication: MigrationCommunication
)
