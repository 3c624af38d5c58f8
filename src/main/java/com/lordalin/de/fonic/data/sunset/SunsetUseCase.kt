/*
 * Turns the repository's sunset status into a SunsetModel that holds only the content for the
 * running app's brand, picked by EnvironmentHelper.isFonicApplication(). getSunset fetches the
 * status once, maps it, stores the chosen migration content in migrationCommunication and returns
 * the model. migrationCommunication is null until getSunset has finished at least once, so callers
 * should read it only after that.
 */
package com.lordalin.de.fonic.data.sunset

import com.lordalin.de.fonic.EnvironmentHelper

class SunsetUseCase(private val sunsetRepository: SunsetRepository) {

    /**
     * Only this class writes it, and each getSunset call overwrites it; if getStatus throws, it
     * keeps its previous value because the assignment comes after the fetch.
     */
    var migrationCommunication: MigrationBrandContent? = null
        private set

    /**
     * Copies the chosen brand's fields unchanged, except button lists, which pass through
     * mapButtons.
     */
    private fun map(sunsetResponse: SunsetResponse): SunsetModel {
        return SunsetModel(
            active = sunsetResponse.active,
            brandContent = when {
                // True selects the fonic content; any other result falls to lidl, so exactly one
                // brand is always picked.
                EnvironmentHelper.isFonicApplication() -> {
                    BrandContent(
                        body = sunsetResponse.fonic.body,
                        buttons = mapButtons(sunsetResponse.fonic.buttons),
                        headline = sunsetResponse.fonic.headline,
                        image = sunsetResponse.fonic.image
                    )
                }
                else -> {
                    BrandContent(
                        body = sunsetResponse.lidl.body,
                        buttons = mapButtons(sunsetResponse.lidl.buttons),
                        headline = sunsetResponse.lidl.headline,
                        image = sunsetResponse.lidl.image
                    )
                }
            },
            migrationCommunication = when {
                // Evaluated separately from the brandContent check, using the same fonic-or-lidl
                // rule.
                EnvironmentHelper.isFonicApplication() -> {
                    MigrationBrandContent(
                        body = sunsetResponse.migrationCommunication.fonic.body,
                        headline = sunsetResponse.migrationCommunication.fonic.headline,
                        image = sunsetResponse.migrationCommunication.fonic.image,
                        portalLink = sunsetResponse.migrationCommunication.fonic.portalLink,
                        primaryButtons = mapButtons(sunsetResponse.migrationCommunication.fonic.primaryButton),
                        secondaryButtons = mapButtons(sunsetResponse.migrationCommunication.fonic.secondaryButton)
                    )
                }
                else -> {
                    MigrationBrandContent(
                        body = sunsetResponse.migrationCommunication.lidl.body,
                        headline = sunsetResponse.migrationCommunication.lidl.headline,
                        image = sunsetResponse.migrationCommunication.lidl.image,
                        portalLink = sunsetResponse.migrationCommunication.lidl.portalLink,
                        primaryButtons = mapButtons(sunsetResponse.migrationCommunication.lidl.primaryButton),
                        secondaryButtons = mapButtons(sunsetResponse.migrationCommunication.lidl.secondaryButton)
                    )
                }
            }
        )

    }

    /**
     * Keeps buttons whose type is exactly "android" or "web" (case-sensitive), in their original
     * order; e.g. types [ios, android, web] give [android, web], and an empty list stays empty.
     */
    private fun mapButtons(buttons: List<Button>): List<Button> {
        return buttons.filter { it.type == "android" || it.type == "web" }
    }

    /**
     * Exceptions from getStatus propagate to the caller unchanged, with no model returned and no
     * state changed.
     */
    suspend fun getSunset(): SunsetModel {
        // set migrationCommunication state
        val sunsetResponse = sunsetRepository.getStatus()
        // Stored before returning, so the migration content is readable as soon as getSunset
        // completes.
        migrationCommunication = map(sunsetResponse).migrationCommunication
        return map(sunsetResponse)
    }

}
