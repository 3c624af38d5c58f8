package com.lordalin.de.fonic.data.sunset

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class SunsetUseCaseTest {

    private val api = FakeSunsetApi()
    private val useCase = SunsetUseCase(SunsetRepository(api))

    private val buttons = listOf(
        Button("android", "App", "https://play.example/app"),
        Button("ios", "iPhone", "https://apps.example/app"),
        Button("Android", "Wrong case", "https://play.example/other"),
        Button("web", "Web", "https://web.example")
    )

    private fun response(prefix: String) = SunsetResponse(
        active = true,
        fonic = BrandContent("fonic body", buttons, "fonic headline", "fonic.png"),
        lidl = BrandContent("lidl body", buttons, "lidl headline", "lidl.png"),
        name = "sunset",
        version = "1",
        migrationCommunication = MigrationCommunication(
            fonic = MigrationCommunicationContent("$prefix fonic move", "fonic new", "m.png", "https://portal.example", buttons, emptyList()),
            lidl = MigrationCommunicationContent("$prefix lidl move", "lidl new", "l.png", null, emptyList(), buttons)
        )
    )

    @Test
    fun keepsOnlyTheBuildsBrandAndItsAndroidAndWebButtons() = runBlocking {
        api.response = response("first")
        val model = useCase.getSunset()

        // this build's brand flavour is "fonic"
        val kept = listOf(buttons[0], buttons[3])
        assertEquals(BrandContent("fonic body", kept, "fonic headline", "fonic.png"), model.brandContent)
        assertEquals(true, model.active)
        assertEquals(
            MigrationBrandContent("first fonic move", "fonic new", "m.png", "https://portal.example", kept, emptyList()),
            model.migrationCommunication
        )
        assertEquals(model.migrationCommunication, useCase.migrationCommunication)
    }

    @Test
    fun failedStatusReachesTheCallerAndKeepsTheLastMigrationContent() = runBlocking {
        api.response = response("first")
        val earlier = useCase.getSunset().migrationCommunication
        api.failure = IllegalStateException("status host down")
        try {
            useCase.getSunset()
            fail("expected the status error")
        } catch (e: IllegalStateException) {
            assertEquals("status host down", e.message)
        }
        assertEquals(earlier, useCase.migrationCommunication)
    }
}
