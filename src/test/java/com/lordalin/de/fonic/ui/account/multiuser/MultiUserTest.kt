package com.lordalin.de.fonic.ui.account.multiuser

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.lordalin.de.fonic.AppDriver
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.auth.domain.AuthResponse
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.ui.account.multiuser.addaccount.AddAccountFragment
import com.lordalin.de.fonic.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs 30-35: several logins side by side, against the backend stand-in (job 33 so far). */
@RunWith(RobolectricTestRunner::class)
class MultiUserTest {

    private val backend = BackendStandIn.shared()

    @After
    fun tearDown() {
        stopKoin()
        backend.reset()
    }

    private val sessions get() = KoinJavaComponent.get<UserSessionManager>(UserSessionManager::class.java)

    private fun startLoggedIn(): MainActivity {
        var response: AuthResponse? = null
        KoinJavaComponent.get<AuthUseCase>(AuthUseCase::class.java).login(FIRST, FIRST_PASSWORD, true)
            .subscribe({ response = it }, { })
        AppDriver.runUntil(15_000) { response != null }
        assertEquals(AuthResponse.SUCCESS, response)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.runUntil(2_000) { false }
        return main
    }

    private fun MainActivity.addLogin(msisdn: String, password: String): AddAccountFragment {
        val add = AddAccountFragment.newInstance()
        openDialogFragment(add)
        AppDriver.runUntil(5_000) { add.view != null }
        add.requireView().findViewById<EditText>(R.id.edittext_aa_name)!!.setText("Zweitnummer")
        add.requireView().findViewById<EditText>(R.id.edittext_aa_msisdn)!!.setText(msisdn)
        add.requireView().findViewById<EditText>(R.id.edittext_aa_password)!!.setText(password)
        add.requireView().findViewById<View>(R.id.button_aa_submit)!!.performClick()
        return add
    }

    @Test
    fun wrongPasswordWhenAddingIsRefusedWithTheAppsMessage() {
        val main = startLoggedIn()
        main.addLogin(SECOND, "falsch")

        assertTrue(AppDriver.runUntil(15_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals("Rufnummer oder Passwort ist falsch.", message)
        assertEquals(1, sessions.getLoginCount())
        assertEquals(FIRST, sessions.currentUser!!.msisdn)
    }

    companion object {
        const val FIRST = "01761234567"
        const val FIRST_PASSWORD = "Sommer2024!"
        const val SECOND = "01760000001"
    }
}
