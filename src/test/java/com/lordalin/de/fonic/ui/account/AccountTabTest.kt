/*
 * Robolectric tests that run the real MainActivity through AppDriver and check the account area
 * both on screen and in the shared backend's stored data. They cover email and bank data on the
 * user-data screen, the SEPA mandate preview across recreation, postbox documents and logout. Each
 * test logs in, starts MainActivity and opens fragments with the open helper, which waits until
 * the fragment is on top with a view before the test touches its widgets. Rejected input is
 * checked two ways: an error on the field, and a backend value equal to the one read before the
 * attempt.
 */
package com.lordalin.de.fonic.ui.account

import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.google.android.material.textfield.TextInputLayout
import com.lordalin.de.fonic.AppDriver
import com.lordalin.de.fonic.AppDriver.MSISDN
import com.lordalin.de.fonic.AppDriver.logIn
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.postbox.PostboxUsecase
import com.lordalin.de.fonic.ui.account.postbox.PostboxFragment
import com.lordalin.de.fonic.ui.login.LoginActivity
import com.lordalin.de.fonic.ui.main.MainActivity
import com.lordalin.de.fonic.ui.userdata.UserDataFragment
import com.lordalin.de.fonic.ui.userdata.sepamandatepreview.SepaMandatePreviewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** The account tab and the screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    @get:Rule val cleanup = AppDriver.Cleanup()
    private val backend = BackendStandIn.shared()

    private fun startMain(): MainActivity {
        val main = AppDriver.launchMain()
        // The condition never holds, so this runs for the whole 2 000 ms and gives the start-up
        // work time to settle before a fragment is opened.
        AppDriver.runUntil(2_000) { false }
        return main
    }

    private fun MainActivity.current(): Fragment? = AppDriver.top(this)

    private fun MainActivity.open(fragment: Fragment): Fragment {
        openFragment(fragment)
        // Both checks are needed because the fragment can be on top before its view exists, and
        // requireView in type and in the tests would then throw.
        AppDriver.runUntil(5_000) { current() === fragment && fragment.view != null }
        return fragment
    }

    /**
     * The !! turns a missing id into an immediate failure of the test.
     */
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id)!!.setText(text)

    @Test
    fun validEmailIsStoredAndInvalidOneIsCaughtByTheApp() {
        logIn(MSISDN)
        val main = startMain()
        val userData = main.open(UserDataFragment.newInstance(true, false, UserDataFragment.SOURCE_TARIFF_BOOKING))
        val storedEmail = backend.email(MSISDN)

        // An address without an @ must be refused by the app itself: after a fixed 1 s wait the
        // field shows an error and the backend still holds the earlier address.
        userData.type(R.id.edittext_email, "kein-at-zeichen")
        userData.requireView().findViewById<android.view.View>(R.id.button_submit_email)!!.performClick()
        AppDriver.runUntil(1_000) { false }
        assertNotNull(userData.requireView().findViewById<TextInputLayout>(R.id.til_email)!!.error)
        assertEquals(storedEmail, backend.email(MSISDN))

        userData.type(R.id.edittext_email, "neu@example.org")
        userData.requireView().findViewById<android.view.View>(R.id.button_submit_email)!!.performClick()
        assertTrue(AppDriver.runUntil(15_000) { backend.email(MSISDN) == "neu@example.org" })
        // A newly stored address is reported by the backend as unverified.
        assertEquals("unverified", backend.emailStatus(MSISDN))
    }

    @Test
    fun validBankDataShowsTheMandatePreviewAndIsStoredButAnInvalidIbanIsRefused() {
        logIn(MSISDN)
        val main = startMain()
        val userData = main.open(UserDataFragment.newInstance(false, true, UserDataFragment.SOURCE_DIRECT_DEBIT))
        val storedMandate = backend.mandate(MSISDN)

        // This IBAN differs from the accepted one below only in its last digit and is expected to
        // fail the app's own check, leaving the stored mandate as it was.
        userData.type(R.id.edittext_account_id, "DE02120300000000202052")
        userData.requireView().findViewById<android.view.View>(R.id.button_bankdata_submit)!!.performClick()
        AppDriver.runUntil(1_000) { false }
        assertNotNull(userData.requireView().findViewById<TextInputLayout>(R.id.til_iban)!!.error)
        assertEquals(storedMandate, backend.mandate(MSISDN))

        userData.type(R.id.edittext_account_id, "DE02120300000000202051")
        // With the valid IBAN the preview must open; pressing back must then return to the same
        // userData instance with a view, so the submit that follows uses the field typed above.
        userData.requireView().findViewById<android.view.View>(R.id.text_show_sepa_mandate)!!.performClick()
        assertTrue(AppDriver.runUntil(15_000) { main.current() is SepaMandatePreviewFragment })
        main.onBackPressed()
        AppDriver.runUntil(2_000) { main.current() === userData && userData.view != null }

        userData.requireView().findViewById<android.view.View>(R.id.button_bankdata_submit)!!.performClick()
        assertTrue(AppDriver.runUntil(15_000) { backend.mandate(MSISDN) != storedMandate })
        assertEquals("DE02120300000000202051", backend.mandate(MSISDN)!!["accountId"])
    }

    @Test
    fun storedDocumentAppearsInThePostboxAndIsGoneAfterASwipe() {
        logIn(MSISDN)
        val main = startMain()
        // The document is stored through the app's own PostboxUsecase before the postbox opens,
        // and runBlocking waits until it is stored.
        runBlocking {
            KoinJavaComponent.get<PostboxUsecase>(PostboxUsecase::class.java)
                .addOrReplace("Allnet Flat", "doc-1", "%PDF-1.4".toByteArray())
        }
        val postbox = main.open(PostboxFragment.newInstance())
        val list = postbox.requireView().findViewById<RecyclerView>(R.id.postbox_list)!!
        // A laid-out child is waited for as well as the adapter count, because the swipe below
        // needs that child's view holder.
        assertTrue(AppDriver.runUntil(10_000) { list.adapter?.itemCount == 1 && list.childCount == 1 })

        // the end of a swipe: ItemTouchHelper hands the row to its callback
        val helper = (postbox as PostboxFragment).let { f ->
            PostboxFragment::class.java.getDeclaredField("itemTouchHelper").apply { isAccessible = true }.get(f) as ItemTouchHelper
        }
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(list.getChildViewHolder(list.getChildAt(0)), ItemTouchHelper.LEFT)

        // Removal is checked in the adapter and again in the stored posts, so the swipe has to
        // delete the document, not just hide its row.
        assertTrue(AppDriver.runUntil(10_000) { list.adapter?.itemCount == 0 })
        runBlocking {
            assertTrue(KoinJavaComponent.get<PostboxUsecase>(PostboxUsecase::class.java).getForUser().isEmpty())
        }
    }

    @Test
    fun mandatePreviewIsShownAgainWhenTheScreenIsRecreated() {
        logIn(MSISDN)
        val main = startMain()
        val userData = main.open(UserDataFragment.newInstance(false, true, UserDataFragment.SOURCE_DIRECT_DEBIT))
        userData.type(R.id.edittext_account_id, "DE02120300000000202051")
        userData.requireView().findViewById<android.view.View>(R.id.text_show_sepa_mandate)!!.performClick()
        assertTrue(AppDriver.runUntil(15_000) { main.current() is SepaMandatePreviewFragment && main.current()!!.view != null })
        // The row count is kept to compare after recreation: the same count shows the preview was
        // rebuilt without losing or repeating rows.
        val rows = main.findViewById<ViewGroup>(R.id.container_mandate)!!.childCount
        assertTrue(rows > 0)

        // rotated: the system builds the screen again from its saved state
        val controller = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(main), "controller")
        // recreate() needs the ActivityController, read from the shadow's private controller
        // field; from here on the test works only with the new MainActivity it returns.
        val recreated = controller.recreate().get() as MainActivity
        assertTrue(AppDriver.runUntil(5_000) { recreated.current() is SepaMandatePreviewFragment && recreated.current()!!.view != null })
        assertEquals(rows, recreated.findViewById<ViewGroup>(R.id.container_mandate)!!.childCount)
    }

    @Test
    fun openedPdfIsNotOpenedAgainWhenTheUserComesBackToThePostbox() {
        logIn(MSISDN)
        backend.declineCampaigns(MSISDN)
        val main = startMain()
        main.findViewById<android.view.View>(R.id.menu_account)!!.performClick()
        runBlocking {
            KoinJavaComponent.get<PostboxUsecase>(PostboxUsecase::class.java)
                .addOrReplace("Allnet Flat", "doc-1", "%PDF-1.4".toByteArray())
        }
        val postbox = main.open(PostboxFragment.newInstance())
        val list = postbox.requireView().findViewById<RecyclerView>(R.id.postbox_list)!!
        assertTrue(AppDriver.runUntil(10_000) { list.childCount == 1 })
        list.getChildAt(0).performClick()
        // Tapping the row has to start an ACTION_VIEW intent within 5 s.
        assertEquals(Intent.ACTION_VIEW, AppDriver.nextStarted(5_000)?.action)

        // another tab and back: the postbox builds its view again
        main.findViewById<android.view.View>(R.id.menu_status)!!.performClick()
        // Waits for the postbox's view to be destroyed, so that returning to the tab has to
        // rebuild it.
        AppDriver.runUntil(2_000) { postbox.view == null }
        main.findViewById<android.view.View>(R.id.menu_account)!!.performClick()
        assertTrue(AppDriver.runUntil(5_000) { main.current() === postbox && postbox.view != null })
        // No second intent may start within 2 s after the rebuilt view appears, so rebuilding must
        // not replay the earlier tap.
        assertNull(AppDriver.nextStarted(2_000))
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToTheLoginScreen() {
        logIn(MSISDN)
        val main = startMain()
        main.findViewById<android.view.View>(R.id.menu_account)!!.performClick()
        assertTrue(AppDriver.runUntil(5_000) { main.current() is AccountFragment && main.current()!!.view != null })
        // Exactly one session is open before logout, so the drop to zero below shows the session
        // being ended.
        assertEquals(1L, backend.openSessions(MSISDN))

        main.current()!!.requireView().findViewById<android.view.View>(R.id.button_logout)!!.performClick()

        // Logout has to start LoginActivity as the next activity; the failure message names
        // whatever started instead.
        val next = AppDriver.followNextActivity(10_000)
        assertTrue("opened $next", next is LoginActivity)
        assertTrue(AppDriver.runUntil(10_000) { backend.openSessions(MSISDN) == 0L })
    }
}
