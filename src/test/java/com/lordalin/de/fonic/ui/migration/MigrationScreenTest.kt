package com.lordalin.de.fonic.ui.migration

import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import com.lordalin.de.fonic.AppDriver
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.sunset.BrandContent
import com.lordalin.de.fonic.data.sunset.Button
import com.lordalin.de.fonic.data.sunset.FakeSunsetApi
import com.lordalin.de.fonic.data.sunset.MigrationCommunication
import com.lordalin.de.fonic.data.sunset.MigrationCommunicationContent
import com.lordalin.de.fonic.data.sunset.SunsetApi
import com.lordalin.de.fonic.data.sunset.SunsetResponse
import com.lordalin.de.fonic.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A login that the stand-in answers with 418 leads to the migration screen. Its content comes
 * from the sunset status host, which is outside and not reachable here, so only that host is
 * replaced by an answer of the same form.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationScreenTest {

    @get:Rule val cleanup = AppDriver.Cleanup()
    private val backend = BackendStandIn.shared()

    private val content = MigrationCommunicationContent(
        "Ihr Tarif zieht um.", "Jetzt umziehen", "", "https://portal.example/umzug",
        listOf(Button("android", "Neue App", "https://play.example/neu")), emptyList()
    )

    @Before
    fun setUp() {
        backend.reset()
        backend.setMustMigrate(AppDriver.MSISDN, true)
        val brand = BrandContent("", emptyList(), "", "")
        val status = SunsetResponse(false, brand, brand, "sunset", "1", MigrationCommunication(content, content))
        loadKoinModules(module(override = true) {
            single<SunsetApi> { FakeSunsetApi().apply { response = status } }
        })
    }

    @Test
    fun loginAnsweredWith418OpensTheMigrationScreenWithItsContent() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.login_edittext_msisdn)!!.text = AppDriver.MSISDN
        login.findViewById<TextView>(R.id.login_edittext_password)!!.text = AppDriver.PASSWORD
        login.findViewById<View>(R.id.button_submit)!!.performClick()

        val migration = AppDriver.followNextActivity(15_000)
        assertTrue("opened $migration", migration is MigrationActivity)
        assertTrue(AppDriver.runUntil(15_000) {
            migration!!.findViewById<TextView>(R.id.text_migration_title)?.text?.toString() == "Jetzt umziehen"
        })
        assertEquals("Neue App", migration!!.findViewById<TextView>(R.id.button_migration_primary)!!.text.toString())
    }
}
