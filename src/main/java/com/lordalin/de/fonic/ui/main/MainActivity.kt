/*
 * Hosts the app's main screen: five bottom-bar tabs, each with its own fragment stack managed by a
 * FragNavController, plus pushed detail screens and dialogs. Tab changes go from a menu item to
 * selectFragment, then to switchTab. The goto methods click the matching menu view so the bar
 * highlight follows. After every tab or fragment transaction, the listener callbacks decide
 * whether the bottom bar and default toolbar are shown. On resume, the activity checks the session
 * and the time spent away, and may restart the whole app. The presenter is bound in onCreate
 * before any presenter call and unbound in onDestroy.
 */
package com.lordalin.de.fonic.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.navigation.NavigationBarView
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.rating.RatingUseCase
import com.lordalin.de.fonic.data.sunset.SunsetModel
import com.lordalin.de.fonic.databinding.ActivityMainBinding
import com.lordalin.de.fonic.ui.account.AccountFragment
import com.lordalin.de.fonic.ui.base.BaseBottomDialogSheetFragment
import com.lordalin.de.fonic.ui.base.FragmentWithBottomBar
import com.lordalin.de.fonic.ui.base.FragmentWithToolbar
import com.lordalin.de.fonic.ui.bookablecontent.BookableContentFragment
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.error.renewsession.RenewSessionFragment
import com.lordalin.de.fonic.ui.help.HelpFragment
import com.lordalin.de.fonic.ui.home.HomeFragment
import com.lordalin.de.fonic.ui.linkopener.LinkOpenerActivity
import com.lordalin.de.fonic.ui.login.LoginActivity
import com.lordalin.de.fonic.ui.migration.MigrationFragment
import com.lordalin.de.fonic.ui.startup.StartupActivity
import com.lordalin.de.fonic.ui.sunset.SunsetActivity
import com.lordalin.de.fonic.ui.tariffdetails.TariffDetailFragment
import com.lordalin.de.fonic.ui.tariffdetails.TariffDetailSetupData
import com.lordalin.de.fonic.ui.topup.TopupFragment
import com.lordalin.de.fonic.ui.widget.HomeScreenWidget
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Instant
import org.joda.time.Seconds
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Acts as the view for MainPresenter and as the FragNavController's source of root fragments and
 * listener for its transactions.
 */
class MainActivity : LinkOpenerActivity(), MainView, MainActivityInteractionListener,
    FragNavController.RootFragmentListener, FragNavController.TransactionListener {

    /**
     * Epoch milliseconds of the last tracked pause; it stays 0 until onPause records one, so the
     * first resume counts no time away.
     */
    private var activityWasPausedOn: Long = 0L

    private lateinit var binding: ActivityMainBinding

    /**
     * Assigned in setupNavigation from onCreate, so nothing may touch it before that call.
     */
    private lateinit var fragNavController: FragNavController

    private val ratingUseCase: RatingUseCase by inject()

    internal val presenter: MainPresenter by inject()

    /**
     * Must match the indices handled by getRootFragment, 0 through 4.
     */
    override val numberOfRootFragments: Int
        get() = 5

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        fragment ?: return
        hideOrShowBottomBarForFragment(fragment)
        hideOrShowToolbarForFragment(fragment)
    }

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        fragment ?: return
        hideOrShowBottomBarForFragment(fragment)
        hideOrShowToolbarForFragment(fragment)
    }

    /**
     * Returns true when no fragment is shown yet; otherwise a top RenewSessionFragment or an open
     * BaseBottomDialogSheetFragment makes onPause and onResume skip pause tracking and session
     * checks.
     */
    private fun shouldExecuteLifecycleEvents(): Boolean {
        // skip lifecycle handling while a session renewal screen or a bottom sheet dialog is shown
        return when {
            fragNavController.currentFrag == null -> true
            fragNavController.currentFrag is RenewSessionFragment -> false
            fragNavController.currentDialogFrag is BaseBottomDialogSheetFragment -> false
            else -> true
        }
    }

    /**
     * On a tab root, or on the migration screen, back never pops the stack. The migration screen
     * swallows it, Home or no fragment falls through to the default handling, and any other root
     * jumps to the Home tab. Deeper screens pop one fragment.
     */
    override fun onBackPressed() {
        if (fragNavController.isRootFragment || fragNavController.currentFrag is MigrationFragment) {
            when (fragNavController.currentFrag?.javaClass) {
                // fragments listed here do not navigate back to HomeFragment
                MigrationFragment::class.java -> return
                null -> super.onBackPressed()
                HomeFragment::class.java -> super.onBackPressed()
                else -> gotoHomeView()
            }
            return
        }
        fragNavController.popFragment()
    }

    /**
     * Maps bottom-bar item ids to tab indices; an unknown id is only logged and changes nothing.
     */
    private fun selectFragment(item: MenuItem) {
        when (item.itemId) {
            R.id.menu_account -> {
                fragNavController.switchTab(INDEX_ACCOUNT)
            }
            R.id.menu_settings -> {
                fragNavController.switchTab(INDEX_HELP)
            }
            R.id.menu_status -> {
                fragNavController.switchTab(INDEX_STATUS)
            }
            R.id.menu_tariffs -> {
                fragNavController.switchTab(INDEX_TARIFFS)
            }
            R.id.menu_topup -> {
                fragNavController.switchTab(INDEX_TOPUP)
            }
            else -> Timber.d("Not implemented menuitem %s", item.title)
        }
    }

    private fun setupNavigation(savedInstanceState: Bundle?) {
        val tag = FragNavController.TAG

        fragNavController = FragNavController(
            supportFragmentManager,
            R.id.container
        )

        fragNavController.rootFragmentListener = this
        fragNavController.transactionListener = this

        // Restores the saved tab stacks when savedInstanceState holds them (written in
        // onSaveInstanceState); otherwise it starts on defaultTab and calls getRootFragment.
        fragNavController.initialize(defaultTab, savedInstanceState)

        // always show labels on high-density screens
        binding.navigation.labelVisibilityMode =
            if (resources.displayMetrics.density > 2f) NavigationBarView.LABEL_VISIBILITY_LABELED
            else NavigationBarView.LABEL_VISIBILITY_AUTO

        // Returning true makes the bar show the tapped item as selected, even for ids that
        // selectFragment only logs.
        binding.navigation.setOnItemSelectedListener {
            this.selectFragment(it)
            true
        }

        setNavigationBackgroundColor()
        // Sets the bar visibility for the restored or initial fragment, since no transaction
        // callback has fired yet.
        hideOrShowBottomBarForFragment(fragNavController.currentFrag)
    }

    /**
     * Builds a new root fragment for a tab index; an index outside 0 to 4 throws
     * IllegalStateException.
     */
    override fun getRootFragment(index: Int): Fragment {
        when (index) {
            INDEX_STATUS -> return HomeFragment.newInstance()
            INDEX_TOPUP -> return TopupFragment.newInstance()
            INDEX_TARIFFS -> return BookableContentFragment.newInstance()
            INDEX_ACCOUNT -> return AccountFragment.newInstance()
            INDEX_HELP -> return HelpFragment.newInstance(false)
        }
        throw IllegalStateException("unknown index supplied $index")
    }

    private val defaultTab: Int
        get() = INDEX_STATUS

    override fun switchToHelpTab() {
        gotoHelpView()
    }

    private fun setupDefaultToolbar() {
        // the new toolbar
        this.supportActionBar?.apply {
            title = ""
            // The up arrow is shown only when the current fragment sits above a tab root.
            setDisplayHomeAsUpEnabled(!fragNavController.isRootFragment)
            setDisplayShowHomeEnabled(!fragNavController.isRootFragment)
        }

        // the old toolbar
        this.setSupportActionBar(null)
    }

    /**
     * The bottom bar is visible only for fragments that implement FragmentWithBottomBar; all
     * others hide it with GONE, so it takes no layout space. A null fragment leaves it unchanged.
     */
    private fun hideOrShowBottomBarForFragment(fragment: Fragment?) {
        fragment ?: return
        val hideBar = fragment is FragmentWithBottomBar
        if (hideBar) {
            binding.navigation.visibility = View.VISIBLE
        } else {
            binding.navigation.visibility = View.GONE
        }
    }

    /**
     * Fragments that implement FragmentWithToolbar keep their own toolbar; all others get the
     * default setup.
     */
    private fun hideOrShowToolbarForFragment(fragment: Fragment) {
        if (fragment !is FragmentWithToolbar) {
            setupDefaultToolbar()
        }
    }

    private fun setNavigationBackgroundColor() {
        binding.navigation.setBackgroundColor(ContextCompat.getColor(this, R.color.blue))
    }

    /**
     * If showing the dialog throws IllegalStateException, any current dialog is cleared and the
     * show is tried once more; a second failure propagates.
     */
    override fun openDialogFragment(dialogFragment: DialogFragment) {
        try {
            fragNavController.showDialogFragment(dialogFragment)
        } catch (e: IllegalStateException) {
            //try again
            Timber.d(e, "try to recreate dialog fragment")
            fragNavController.clearDialogFragment()
            fragNavController.showDialogFragment(dialogFragment)
        }
    }

    override fun openFragment(fragment: Fragment) {
        // Pushes onto the current tab's stack with an open transition, so the screen belongs to
        // that tab's history.
        val customOptions = FragNavTransactionOptions.newBuilder().transition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).build()
        fragNavController.pushFragment(fragment, customOptions)
    }

    override fun openMigrationView() {
        openFragment(MigrationFragment.newInstance())
    }

    override fun gotoBookableContentView() {
        // Clicking the menu view goes through the item-selected listener, which switches the tab
        // and highlights the item. The !! throws if the id is missing from the bar's layout.
        binding.navigation.findViewById<View>(R.id.menu_tariffs)!!.performClick()
    }

    override fun gotoTopupView() {
        binding.navigation.findViewById<View>(R.id.menu_topup)!!.performClick()
    }

    override fun gotoHomeView() {
        binding.navigation.findViewById<View>(R.id.menu_status)!!.performClick()
    }

    override fun gotoAccountView() {
        binding.navigation.findViewById<View>(R.id.menu_account)!!.performClick()
    }

    override fun gotoHelpView() {
        binding.navigation.findViewById<View>(R.id.menu_settings)!!.performClick()
    }

    override fun gotoLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        // The extra tells the login screen the user arrives from a logout; finish removes this
        // activity so back cannot return to it.
        intent.putExtras(Bundle().apply { putBoolean("BUNDLE_COMING_FROM_LOGOUT", true) })
        startActivity(intent)
        finish()
    }

    override fun openSunsetView(sunsetModel: SunsetModel) {
        val intent = Intent(this, SunsetActivity::class.java)
        // Finishing here keeps the user from navigating back into the main screen.
        intent.putExtra("SunsetActivityModel", sunsetModel)
        startActivity(intent)
        finish()
    }

    override fun gotoTariffDetail(setupData: TariffDetailSetupData) {
        // An empty tariff id is ignored; otherwise the detail is pushed with the controller's
        // default transition, unlike openFragment.
        if (setupData.tariffId.isEmpty()) return
        val tariffDetailFragment = TariffDetailFragment.newInstance(setupData)
        fragNavController.pushFragment(tariffDetailFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the tab stacks into the bundle that initialize reads back in setupNavigation.
        fragNavController.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow follows the same rules as the back key; the result from super is
        // still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun clearStack() {
        fragNavController.clearStack(FragNavTransactionOptions.newBuilder().transition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation(savedInstanceState = savedInstanceState)

        presenter.bindView(this)

        // Passes the app-specific external pictures folder; getExternalFilesDir can return null
        // when that storage is unavailable.
        presenter.deleteBarcodeScanImages(getExternalFilesDir(Environment.DIRECTORY_PICTURES))

        lifecycleScope.launch {
            // Runs checkSunset each time the activity reaches RESUMED; the block is cancelled when
            // it drops below that state and starts again on the next resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.checkSunset()
            }
        }
    }

    override fun onDestroy() {
        // Resets the counter that RatingUseCase keeps of opened views.
        ratingUseCase.resetViewsOpenedCounter()
        presenter.unbindView()
        super.onDestroy()
    }

    override fun onPause() {
        // only track the pause time while a regular fragment screen is shown
        if (shouldExecuteLifecycleEvents()) {
            // Recorded only when lifecycle events apply, so a pause behind the renewal screen or a
            // bottom sheet does not reset the stored time.
            activityWasPausedOn = DateTime.now().millis
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Returning early also skips presenter.onResume.
        if (!shouldExecuteLifecycleEvents()) return

        // A missing or empty access token, or no current user, restarts the app instead of showing
        // stale state.
        if (authTokenHolder.accessToken.isNullOrEmpty() || userSessionManager.currentUser == null) {
            restartApp()
        } else {
            val currentUser = userSessionManager.currentUser!!

            // handle shortcutPath if necessary, once: a later resume must not open it again.
            val shortcutPath = this.shortcutPath
            // The path is read before the extra is removed, so only this resume passes it on;
            // later resumes read it as null.
            intent?.removeExtra("extra_opened_from_shortcut")
            presenter.handleShortcutPath(shortcutPath)

            // do the 'relogin flow' check
            val timeSpentOutside = if (activityWasPausedOn > 0) Seconds.secondsBetween(Instant(activityWasPausedOn), Instant()).seconds else 0

            // Auto-login users get a fingerprint check based on whole minutes away: 150 seconds
            // gives 2 minutes, and 59 gives 0. Other users restart once 200 or more seconds have
            // passed.
            if (currentUser.isAutoLogin) {
                presenter.checkIsFingerprintAuthRequired(timeSpentOutside / 60)
            } else {
                if (timeSpentOutside >= 200) {
                    restartApp()
                }
            }
        }

        presenter.onResume()
    }

    /**
     * Function to retrieve the shortcutPath which has been used if this app got started by a shortcutArticleId.
     *
     * @return the shortcutPath that has been used to open this app, or null if there is no intent or no extras
     */
    private val shortcutPath: String?
        get() {
            // With extras present but no such key, this returns the empty-string default rather
            // than null.
            return intent?.extras?.getString("extra_opened_from_shortcut", "")

        }

    override fun openConfirmAccountDialog(msisdn: String) {
        openFragment(RenewSessionFragment.newInstance(msisdn))
    }

    override fun closeConfirmAccountDialog() {
        // Pops only when the renewal screen is on top, so a repeated call does not pop some other
        // screen.
        if (fragNavController.currentFrag is RenewSessionFragment) {
            fragNavController.popFragment()
        }
    }

    override fun fingerprintAuthIsRequired() {
        restartApp()
    }

    override fun showErrorView(errorKind: ErrorKind) {
    }

    /**
     * Starts StartupActivity in a new task, finishes this activity and then ends the process with
     * exit code 0, so in-memory state is discarded.
     */
    private fun restartApp() {
        val intent = Intent(this, StartupActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        this.finish()

        Runtime.getRuntime().exit(0)
    }

    override fun updateWidgets() {
        HomeScreenWidget.updateWidgets(this)
    }

    override fun recreateAfterThemeChange() {
        recreate()
        setNavigationBackgroundColor()
    }

    override fun onAccountSwitch() {
        HomeScreenWidget.updateWidgets(this)
        // Refreshes widgets for the switched account, then clears the current tab's stack with a
        // close transition.
        clearStack()
    }

    companion object {
        // note: the 'order' of indices represents the order of tabs in the ui from the left side to the right one.
        private const val INDEX_STATUS = 0

        private const val INDEX_TOPUP = 1

        private const val INDEX_TARIFFS = 2

        private const val INDEX_ACCOUNT = 3

        private const val INDEX_HELP = 4

        fun newInstance(): MainActivity {
            return MainActivity()
        }
    }
}
