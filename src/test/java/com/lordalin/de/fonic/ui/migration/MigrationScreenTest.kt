/*
 * Covers the two ways a 418 answer from the backend, switched on per number with setMustMigrate,
 * leads to the migration content. A fresh login opens MigrationActivity, and a session renewal
 * after the tokens expire puts MigrationFragment on top inside MainActivity. Both tests wait for
 * the title text, since the content appears only after the screen itself. The first test also
 * checks that the primary button starts a view intent with the link from the backend's content;
 * installBrowser is called so that such an intent can be started.
 */
package com.lordalin.de.fonic.ui.migration

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lordalin.de.fonic.AppDriver
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A login that the stand-in answers with 418 leads to the migration screen with the status host's content. */
@RunWith(RobolectricTestRunner::class)
class MigrationScreenTest {

    @get:Rule val cleanup = AppDriver.Cleanup()

    @Test
    fun loginAnsweredWith418OpensTheMigrationScreenWithItsContent() {
        // Migration is switched on before the login click, so the login call itself gets the 418.
        cleanup.backend.setMustMigrate(AppDriver.MSISDN, true)
        AppDriver.installBrowser()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.login_edittext_msisdn)!!.text = AppDriver.MSISDN
        login.findViewById<TextView>(R.id.login_edittext_password)!!.text = AppDriver.PASSWORD
        login.findViewById<View>(R.id.button_submit)!!.performClick()

        val migration = AppDriver.followNextActivity(15_000)
        assertTrue("opened $migration", migration is MigrationActivity)
        assertTrue(AppDriver.runUntil(15_000) {
            migration!!.findViewById<TextView>(R.id.text_migration_title)?.text?.toString() == "Ihr Konto zieht um"
        })
        val primary = migration!!.findViewById<TextView>(R.id.button_migration_primary)!!
        assertEquals("Neue App laden", primary.text.toString())
        primary.performClick()
        // The started intent's data string must equal the link from the migration content;
        // nextStarted is given 2 seconds to find it.
        assertEquals("https://play.example/neue-app", AppDriver.nextStarted(2_000)!!.dataString)
    }

    @Test
    fun sessionRenewalAnsweredWith418ShowsTheMigrationScreenInMainActivity() {
        // Campaigns are declined before logging in, because the test later checks which fragment
        // is on top of MainActivity.
        cleanup.backend.declineCampaigns(AppDriver.MSISDN)
        AppDriver.logIn(AppDriver.MSISDN)
        val main = AppDriver.launchMain()
        // A non-empty balance shows the first session works before anything is expired.
        assertTrue(AppDriver.runUntil(15_000) { AppDriver.text(main, R.id.text_balance).isNotEmpty() })

        // Tokens expire first and migration is switched on second, so the next request has to
        // renew the session and that renewal gets the 418. Switching to the top-up tab is what
        // sends the next request.
        cleanup.backend.expireAccessTokens()
        cleanup.backend.setMustMigrate(AppDriver.MSISDN, true)
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.menu_topup
        assertTrue(AppDriver.runUntil(15_000) { AppDriver.top(main) is MigrationFragment })
        assertTrue(AppDriver.runUntil(5_000) { AppDriver.text(main, R.id.text_migration_title) == "Ihr Konto zieht um" })
    }
}
