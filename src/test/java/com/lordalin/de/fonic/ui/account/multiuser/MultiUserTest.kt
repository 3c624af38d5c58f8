/*
 * Exercises several stored logins side by side. It covers adding one by hand or from the phone
 * book, a refused password, switching between logins, renaming, setting a cropped avatar, removing
 * one, the logout dialog that hands over to another login, and renewing a login whose token the
 * backend revoked. Logins are created through the app's AuthUseCase, then the main activity is
 * launched. Every step waits with AppDriver.runUntil for the UI or the session manager to reach
 * the expected state. The backend comes from the Cleanup rule.
 */
package com.lordalin.de.fonic.ui.account.multiuser

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.lordalin.de.fonic.AppDriver
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.auth.domain.AuthResponse
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.ui.account.AccountFragment
import com.lordalin.de.fonic.ui.account.multiuser.addaccount.AddAccountFragment
import com.lordalin.de.fonic.ui.account.multiuser.addressbook.ContactsFragment
import com.lordalin.de.fonic.ui.account.multiuser.confirmlogin.ConfirmAccountFragment
import com.lordalin.de.fonic.ui.account.multiuser.editaccount.EditAccountFragment
import com.lordalin.de.fonic.ui.account.multiuser.logoutdialog.LogoutDialogFragment
import com.lordalin.de.fonic.ui.account.multiuser.selection.AddAccountSelectionFragment
import com.lordalin.de.fonic.ui.error.renewsession.RenewSessionFragment
import com.lordalin.de.fonic.ui.home.HomeFragment
import com.lordalin.de.fonic.ui.main.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Several logins side by side, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MultiUserTest {

    @get:Rule val cleanup = AppDriver.Cleanup()
    private val backend = cleanup.backend

    /**
     * A getter rather than a stored value, so each read asks Koin again instead of keeping the
     * instance from construction time.
     */
    private val sessions get() = KoinJavaComponent.get<UserSessionManager>(UserSessionManager::class.java)

    /** The device's phone book: phone rows in display-name order, paged by the LIMIT/OFFSET the app puts in the sort order. */
    class PhoneBook : ContentProvider() {
        // Two phone rows in name order. The second row's number is in international form with
        // spaces, so the app's conversion of a picked number can be checked.
        private val rows = listOf(
            mapOf(Phone._ID to 1L, Phone.DISPLAY_NAME to "Anna", Phone.NUMBER to "0176 1111111", Phone.PHOTO_URI to null),
            mapOf(Phone._ID to 2L, Phone.DISPLAY_NAME to "Bernd", Phone.NUMBER to "+49 176 9876543", Phone.PHOTO_URI to null),
        )

        override fun onCreate() = true

        // Paging is read back with regexes from sortOrder, and selection and args are ignored. For
        // example, a sort order ending in LIMIT 1 OFFSET 1 returns only the second row; with
        // neither clause, both rows come back.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            // A null projection falls back to the four columns the rows hold. A requested column
            // that no row holds yields null cells.
            val columns = projection ?: arrayOf(Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_URI)
            val limit = Regex("LIMIT (\\d+)").find(sortOrder.orEmpty())?.groupValues?.get(1)?.toInt() ?: rows.size
            val offset = Regex("OFFSET (\\d+)").find(sortOrder.orEmpty())?.groupValues?.get(1)?.toInt() ?: 0
            return MatrixCursor(columns).apply {
                // Drop then take: an offset past the end gives an empty cursor rather than an
                // error.
                rows.drop(offset).take(limit).forEach { row -> addRow(columns.map { row[it] }) }
            }
        }

        // The phone book is read-only here: writes change nothing and report no rows affected.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Stores a login through the app's AuthUseCase, as the login screen does; no campaign is offered to it. */
    private fun logIn(msisdn: String, password: String, name: String? = null) {
        backend.declineCampaigns(msisdn)
        var response: AuthResponse? = null
        KoinJavaComponent.get<AuthUseCase>(AuthUseCase::class.java).login(msisdn, password, true, name)
            .subscribe({ response = it }, { })
        AppDriver.runUntil(15_000) { response != null }
        assertEquals(AuthResponse.SUCCESS, response)
    }

    private fun startMain(): MainActivity {
        val main = AppDriver.launchMain()
        AppDriver.runUntil(2_000) { false }
        return main
    }

    /** The first login is active; with secondStored the second one is stored beside it. */
    private fun startLoggedIn(secondStored: Boolean = false): MainActivity {
        // Campaigns are declined for the second number even when it is not stored here, because
        // the add-login tests store it later through the UI.
        backend.declineCampaigns(SECOND)
        // no e-mail verification screen over the second number's home tab
        backend.verifyEmail(SECOND)
        // The second login is stored first and the first one last, so the first is the active
        // login when the activity starts.
        if (secondStored) logIn(SECOND, SECOND_PASSWORD, "Zweitnummer")
        logIn(FIRST, FIRST_PASSWORD)
        return startMain()
    }

    /**
     * Fills the add-login dialog and submits it without waiting for the result. Callers wait on
     * the home screen, a dialog or the session manager instead.
     */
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

    /**
     * Picks the last fragment of type T that has a view, so fragments without a view are skipped.
     * The assertion names the type when none appears within five seconds.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        var found: T? = null
        assertTrue("${T::class.simpleName} not shown", AppDriver.runUntil(5_000) {
            found = supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }
            found != null
        })
        return found!!
    }

    /** Opens the list of logins as the header of the home and account tabs does; returns its rows by number. */
    private fun MainActivity.openLogins(): Map<String, View> {
        val logins = MultiUserFragment.newInstance()
        openDialogFragment(logins)
        // A lambda because the list does not exist until the dialog fragment has created its view.
        val list = { logins.view?.findViewById<RecyclerView>(R.id.list_multiuser) }
        // Waits until every adapter item has a laid-out row, so the map built below covers all
        // logins.
        assertTrue(AppDriver.runUntil(5_000) { (list()?.childCount ?: 0) > 0 && list()!!.childCount == list()!!.adapter!!.itemCount })
        // Rows are keyed by the text of their number field, and getValue throws when a number has
        // no row.
        return (0 until list()!!.childCount).map { list()!!.getChildAt(it) }.associateBy { it.text(R.id.login_item_msisdn) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    /** Taps the login in the list and confirms the app's switch dialog. */
    private fun MainActivity.switchTo(msisdn: String) {
        openLogins().getValue(msisdn).performClick()
        // The switch is confirmed only once an AlertDialog is the latest dialog and is showing;
        // then its positive button is pressed.
        assertTrue(AppDriver.runUntil(5_000) { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The switch counts as done only when the session manager reports the tapped number as
        // current.
        assertTrue(AppDriver.runUntil(5_000) { sessions.currentUser?.msisdn == msisdn })
    }

    /**
     * Only the digits and commas of the balance text are compared, so currency sign and spacing
     * don't matter: a label such as "12,50 €" becomes 12,50. All three conditions must hold in the
     * same poll.
     */
    private fun MainActivity.homeShows(balance: String, header: String): Boolean = AppDriver.runUntil(15_000) {
        AppDriver.top(this) is HomeFragment
            && findViewById<TextView>(R.id.text_balance)?.text.toString().filter { it.isDigit() || it == ',' } == balance
            && findViewById<TextView>(R.id.header_user_data_title)?.text.toString() == header
    }

    private fun MainActivity.editLogin(msisdn: String): EditAccountFragment {
        openLogins().getValue(msisdn).click(R.id.login_item_edit)
        return shown()
    }

    @Test
    fun pickedContactsNumberArrivesInTheAddAccountScreen() {
        // Registers PhoneBook under the contacts authority and grants the read permission, so the
        // app's contact picker lists its two rows.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = startLoggedIn()

        main.openDialogFragment(MultiUserFragment.newInstance())
        main.shown<MultiUserFragment>().requireView().findViewById<View>(R.id.button_add_user)!!.performClick()
        main.shown<AddAccountSelectionFragment>().requireView().findViewById<View>(R.id.button_add_address_book)!!.performClick()

        val list = main.shown<ContactsFragment>().requireView().findViewById<RecyclerView>(R.id.list_contacts)!!
        // Position 1 is the second row. Waiting for its view holder means the list has been bound.
        assertTrue("contacts not listed", AppDriver.runUntil(10_000) { list.findViewHolderForAdapterPosition(1) != null })
        val bernd = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("+49 176 9876543", bernd.findViewById<TextView>(R.id.contact_item_msisdn)!!.text.toString())
        bernd.findViewById<View>(R.id.contact_container)!!.performClick()

        val msisdn = main.shown<AddAccountFragment>().requireView().findViewById<EditText>(R.id.edittext_aa_msisdn)!!
        // The picked number arrives in national form: the +49 prefix becomes a leading 0 and the
        // spaces are dropped, so the rest of the digits stay in order.
        assertEquals("01769876543", msisdn.text.toString())
    }

    @Test
    fun wrongPasswordWhenAddingIsRefusedWithTheAppsMessage() {
        val main = startLoggedIn()
        main.addLogin(SECOND, "falsch")

        // A lambda, so each poll looks up the latest dialog afresh and accepts only one that is
        // showing.
        val messageView = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message) }
        assertTrue(AppDriver.runUntil(15_000) { messageView() != null })
        val message = messageView()!!.text.toString()
        assertEquals("Rufnummer oder Passwort ist falsch.", message)
        // The refused login is not stored, and the first login stays active.
        assertEquals(1, sessions.getLoginCount())
        assertEquals(FIRST, sessions.currentUser!!.msisdn)
    }

    @Test
    fun addedLoginIsListedBesideTheFirstAndSwitchingToItShowsItsData() {
        val main = startLoggedIn()
        main.addLogin(SECOND, SECOND_PASSWORD)
        // the app makes an added login the active one
        assertTrue(main.homeShows("0,50", "Zweitnummer"))

        // Once the added login is active, the list holds both numbers.
        assertEquals(setOf(FIRST, SECOND), main.openLogins().keys)
        main.switchTo(FIRST)
        // Each login shows its own balance and header. The first has no stored name, so its header
        // is its number in spaced form.
        assertTrue(main.homeShows("12,50", "0176 1234567"))
        main.switchTo(SECOND)
        assertTrue(main.homeShows("0,50", "Zweitnummer"))
    }

    @Test
    fun renamedLoginShowsItsNewNameInTheList() {
        val main = startLoggedIn(secondStored = true)
        val edit = main.editLogin(SECOND)
        edit.requireView().findViewById<EditText>(R.id.edittext_ea_name)!!.setText("Olgas Handy")
        edit.requireView().click(R.id.button_ea_submit)
        // The edit dialog's view going away marks the end of the submit.
        assertTrue(AppDriver.runUntil(5_000) { edit.view == null })

        assertEquals("Olgas Handy", main.openLogins().getValue(SECOND).text(R.id.login_item_name))
    }

    @Test
    fun croppedAvatarIsStoredForTheEditedLogin() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = startLoggedIn(secondStored = true)
        val edit = main.editLogin(SECOND)
        edit.requireView().click(R.id.button_ea_edit)

        // Tapping edit must start the cropper for a result, and the request's component names the
        // cropper activity.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, request.intent.component?.className)
        // answered as the cropper does: the cropped image's uri inside an ActivityResult
        val image = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        val cropped = File(app.cacheDir, "cropped.png").apply { writeBytes(image) }
        // The result carries the cropped file's uri with empty crop data. It is delivered for the
        // same request intent so that the app's result handling matches it.
        val result = CropImage.ActivityResult(null, Uri.fromFile(cropped), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        edit.requireView().click(R.id.button_ea_submit)
        assertTrue(AppDriver.runUntil(5_000) { edit.view == null })

        // the cropper's getUriFilePath hands the app a copy of the image in the cache dir
        val stored = File(KoinJavaComponent.get<SharedPreferencesHelper>(SharedPreferencesHelper::class.java).getAvatarPathForMsisdn(SECOND)!!)
        // The avatar path is looked up for the edited number, not for the active one.
        assertEquals(app.cacheDir, stored.parentFile)
        assertTrue(image.contentEquals(stored.readBytes()))
    }

    @Test
    fun removedLoginIsGoneFromTheList() {
        val main = startLoggedIn(secondStored = true)
        val edit = main.editLogin(SECOND)
        // Logging out the non-active login from its edit dialog removes only that login.
        edit.requireView().click(R.id.button_ea_logout)
        assertTrue(AppDriver.runUntil(5_000) { edit.view == null })

        assertEquals(setOf(FIRST), main.openLogins().keys)
        assertEquals(FIRST, sessions.currentUser!!.msisdn)
    }

    @Test
    fun logoutDialogOffersTheOtherLoginAndTappingItLeavesTheActiveOne() {
        val main = startLoggedIn(secondStored = true)
        main.findViewById<View>(R.id.menu_account)!!.performClick()
        main.shown<AccountFragment>().requireView().click(R.id.button_logout)

        // the app lists the stored logins other than the active one
        val list = main.shown<LogoutDialogFragment>().requireView().findViewById<RecyclerView>(R.id.list_logout_accounts)!!
        assertTrue(AppDriver.runUntil(5_000) { list.childCount == 1 && list.adapter!!.itemCount == 1 })
        val row = list.getChildAt(0)
        // The expected row text is built from the app's own string resource with the stored name,
        // so the assertion follows changes to that resource.
        assertEquals(main.getString(R.string.dialog_logout_item_text, "Zweitnummer"), row.text(R.id.logout_dialog_item_text))
        row.performClick()

        // the active login is dropped and the app carries on with the tapped one
        assertTrue(AppDriver.runUntil(5_000) { sessions.currentUser?.msisdn == SECOND })
        // Only the tapped login remains stored, and the backend holds one open session for it.
        assertEquals(setOf(SECOND), sessions.getAllLogins().map { it.msisdn }.toSet())
        assertEquals(1L, backend.openSessions(SECOND))
    }

    @Test
    fun loginWithInvalidTokenIsUsableAgainAfterThePasswordIsConfirmed() {
        logIn(FIRST, FIRST_PASSWORD)
        // Revoking the sessions after login makes the stored token invalid, so the started app
        // shows the renew screen instead of home.
        backend.revokeSessions(FIRST)
        val main = startMain()
        assertTrue(AppDriver.runUntil(15_000) { AppDriver.top(main) is RenewSessionFragment })

        main.findViewById<View>(R.id.button_renew_submit)!!.performClick()
        val confirm = main.shown<ConfirmAccountFragment>()
        confirm.requireView().findViewById<EditText>(R.id.edittext_ca_password)!!.setText(FIRST_PASSWORD)
        confirm.requireView().click(R.id.button_ca_submit)

        assertTrue(main.homeShows("12,50", "0176 1234567"))
        // After the password is confirmed, the login is no longer flagged invalid and the backend
        // holds one session for it.
        assertFalse(sessions.currentUser!!.tokenInvalid)
        assertEquals(1L, backend.openSessions(FIRST))
    }

    /**
     * Logins the backend accepts; a different password, as in the refusal test, is rejected.
     */
    companion object {
        const val FIRST = "01761234567"
        const val FIRST_PASSWORD = "Sommer2024!"
        const val SECOND = "01760000001"
        const val SECOND_PASSWORD = "Herbst2024!"
    }
}
