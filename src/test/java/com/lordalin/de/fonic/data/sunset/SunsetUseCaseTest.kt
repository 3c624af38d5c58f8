/*
 * Checks how the sunset use case, taken from Koin, reads the status from the backend. An active
 * status keeps only this build's brand content with its android and web buttons. A failing request
 * raises the HTTP error to the caller, and the use case keeps its previously held migration
 * content. The Cleanup rule supplies the backend whose switches each test flips.
 */
package com.lordalin.de.fonic.data.sunset

import com.lordalin.de.fonic.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The sunset status as the app's SunsetUseCase reads it from the stand-in's status host. */
@RunWith(RobolectricTestRunner::class)
class SunsetUseCaseTest {

    @get:Rule val cleanup = AppDriver.Cleanup()
    private val useCase: SunsetUseCase = KoinJavaComponent.get(SunsetUseCase::class.java)

    @Test
    fun keepsOnlyTheBuildsBrandAndItsAndroidAndWebButtons() = runBlocking {
        cleanup.backend.setSunsetActive(true)
        val model = useCase.getSunset()

        // this build's brand flavour is "fonic"; the seed's fonic content also has an "ios" button
        assertEquals(true, model.active)
        assertEquals(listOf("android", "web"), model.brandContent.buttons.map { it.type })
        assertEquals("Ziehen Sie Ihr Konto jetzt in die neue App um.", model.migrationCommunication.body)
        assertEquals(model.migrationCommunication, useCase.migrationCommunication)
    }

    @Test
    fun failedStatusReachesTheCallerAndKeepsTheLastMigrationContent() = runBlocking {
        // The first call stores the migration content that the failed call must leave in place.
        val earlier = useCase.getSunset().migrationCommunication
        cleanup.backend.setMaintenance(true)
        try {
            useCase.getSunset()
            fail("expected the status error")
        } catch (e: HttpException) {
            // 503 is the code the backend answers with while maintenance is switched on.
            assertEquals(503, e.code())
        }
        assertEquals(earlier, useCase.migrationCommunication)
    }
}
