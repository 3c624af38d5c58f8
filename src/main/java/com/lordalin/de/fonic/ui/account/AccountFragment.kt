/*
 * Shows the account screen: a user header and a list of rows, each of which either opens a web
 * link and records a screen view, or opens the multi-user dialog or the postbox screen. Lifecycle
 * callbacks drive the presenter in order: it is bound in onViewCreated, asked in onResume to push
 * the current user into setUserInfo, told in onDestroyView to drop its account subscription before
 * the binding is cleared, and unbound in onDestroy. Logout is left to the presenter, which answers
 * through showLogoutDialog or gotoLoginActivity.
 */
package com.lordalin.de.fonic.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.tracking.ScreenViews
import com.lordalin.de.fonic.data.user.FonicUser
import com.lordalin.de.fonic.databinding.FragmentAccountBinding
import com.lordalin.de.fonic.formatMsisdn
import com.lordalin.de.fonic.loadAvatarWithGlide
import com.lordalin.de.fonic.ui.account.multiuser.MultiUserFragment
import com.lordalin.de.fonic.ui.account.multiuser.logoutdialog.LogoutDialogFragment
import com.lordalin.de.fonic.ui.account.postbox.PostboxFragment
import com.lordalin.de.fonic.ui.base.FragmentWithBottomBar
import com.lordalin.de.fonic.ui.error.ErrorKind
import org.koin.android.ext.android.inject

/**
 * Provides a list of all possible actions and settings an user may perform
 */
class AccountFragment : FragmentWithBottomBar(), AccountView {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; setting it to null in
     * onDestroyView releases the view hierarchy while the fragment instance lives on.
     */
    private var _binding: FragmentAccountBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so anything
     * that touches views, such as setUserInfo, must run inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Resolved by Koin on first access; the fragment talks to it only through the AccountPresenter
     * interface.
     */
    private val presenter: AccountPresenter by inject()

    /**
     * The presenter decides between showing the logout dialog and logging out directly; the
     * fragment only reacts to the callback it then receives.
     */
    private fun logoutClicked() {
        presenter.logout()
    }

    /**
     * Each link handler here follows the same pattern: open the URL from a string resource through
     * the inherited link listener, then record the matching screen view.
     */
    private fun onBankdataClick() {
        linkInteractionListener.openLink(getString(R.string.link_bankdata))
        trackScreenView(ScreenViews.Links.BANKDATA)
    }

    private fun onCashoutClick() {
        linkInteractionListener.openLink(getString(R.string.link_cashout))
        trackScreenView(ScreenViews.Links.GUTHABENAUSBEZAHLEN)
    }

    private fun onChangePasswordClick() {
        linkInteractionListener.openLink(getString(R.string.link_changePassword))
        trackScreenView(ScreenViews.Links.KENNTWORTAENDERN)
    }

    private fun onChangeUserClick() {
        linkInteractionListener.openLink(getString(R.string.link_changeUser))
        trackScreenView(ScreenViews.Links.CHANGEOWNER)
    }

    private fun onDatenverbrauchClick() {
        linkInteractionListener.openLink(getString(R.string.link_datenverbrauch))
        trackScreenView(ScreenViews.Links.DATENVERBRAUCH)
    }

    private fun onDownloadDataClick() {
        linkInteractionListener.openLink(getString(R.string.link_downloadData))
        trackScreenView(ScreenViews.Links.DOWNLOADDATA)
    }

    private fun onEntgeltnachweiseClick() {
        linkInteractionListener.openLink(getString(R.string.link_entgeltnachweise))
        trackScreenView(ScreenViews.Links.ENTGELTNACHWEISE)
    }

    private fun onLockNumbersClick() {
        linkInteractionListener.openLink(getString(R.string.link_lockNumbers))
        trackScreenView(ScreenViews.Links.NUMMERNSPERREN)
    }

    private fun onLockSimCardClick() {
        linkInteractionListener.openLink(getString(R.string.link_lockSimCard))
        trackScreenView(ScreenViews.Links.SIMKARTESPERREN)
    }

    private fun onManageSessionsClick() {
        linkInteractionListener.openLink(getString(R.string.link_manageSessions))
        trackScreenView(ScreenViews.Links.MANAGESESSIONS)
    }

    private fun onNumberPortabilityClick() {
        linkInteractionListener.openLink(getString(R.string.link_numberPortability))
        trackScreenView(ScreenViews.Links.RUFNUMMERUEBERNAHME)
    }

    /**
     * Unlike the link handlers, this opens an in-app dialog and records no screen view; tapping
     * the user header opens the same dialog.
     */
    private fun onOtherLoginsClick() {
        mainActivityInteractionListener.openDialogFragment(MultiUserFragment.newInstance())
    }

    private fun onPaymentRecordClick() {
        linkInteractionListener.openLink(getString(R.string.link_paymentRecord))
        trackScreenView(ScreenViews.Links.ENTGELTNACHWEIS)
    }

    private fun onPersonalDataClick() {
        linkInteractionListener.openLink(getString(R.string.link_personalData))
        trackScreenView(ScreenViews.Links.ACCOUNT_PERSONAL_DATA)
    }

    private fun onPhoneBookRecordClick() {
        linkInteractionListener.openLink(getString(R.string.link_phoneBook))
        trackScreenView(ScreenViews.Links.TELEFONBUCHEINTRAG)
    }

    private fun onPhoneSettingsClick() {
        linkInteractionListener.openLink(getString(R.string.link_phoneSettings))
        trackScreenView(ScreenViews.Links.HANDYEINSTELLUNGEN)
    }

    private fun onPinPukClick() {
        linkInteractionListener.openLink(getString(R.string.link_pinPuk))
        trackScreenView(ScreenViews.Links.PINPUK)
    }

    /**
     * Navigates inside the app instead of opening a link, and records no screen view here.
     */
    private fun onPostboxClick() {
        mainActivityInteractionListener.openFragment(PostboxFragment.newInstance())
    }

    private fun onReplacementSimClick() {
        linkInteractionListener.openLink(getString(R.string.link_replacementSim))
        trackScreenView(ScreenViews.Links.ERSATZSIM)
    }

    private fun onUmsatzSteuerBelegeClick() {
        linkInteractionListener.openLink(getString(R.string.link_taxReceipts))
        trackScreenView(ScreenViews.Links.UMSATZSTEUERBELEGE)
    }

    private fun onUsageDataClick() {
        linkInteractionListener.openLink(getString(R.string.link_usageData))
        trackScreenView(ScreenViews.Links.NUTZUNGSDATEN)
    }

    /**
     * Adds onClickListeners to views
     */
    private fun prepareView() {
        // Listeners are attached again for every newly created view, because onViewCreated runs
        // once per view and a recreated view starts without them.
        binding.run {
            buttonLogout.setOnClickListener { logoutClicked() }
            llChangePassword.setOnClickListener { onChangePasswordClick() }
            llNumberPortability.setOnClickListener { onNumberPortabilityClick() }
            llPaymentRecord.setOnClickListener { onPaymentRecordClick() }
            llPersonalData.setOnClickListener { onPersonalDataClick() }
            llReplacementSim.setOnClickListener { onReplacementSimClick() }
            llUsageData.setOnClickListener { onUsageDataClick() }
            llLogins.setOnClickListener { onOtherLoginsClick() }
            llLockSimCard.setOnClickListener { onLockSimCardClick() }
            llLockNumbers.setOnClickListener { onLockNumbersClick() }
            llCashout.setOnClickListener { onCashoutClick() }
            llBankdata.setOnClickListener { onBankdataClick() }
            llPinpuk.setOnClickListener { onPinPukClick() }
            llEntgeltnachweise.setOnClickListener { onEntgeltnachweiseClick() }
            llPostbox.setOnClickListener { onPostboxClick() }
            llManageSessions.setOnClickListener { onManageSessionsClick() }
            llChangeuser.setOnClickListener { onChangeUserClick() }
            llDownloaddata.setOnClickListener { onDownloadDataClick() }
            llUmsatzsteuerbelege.setOnClickListener { onUmsatzSteuerBelegeClick() }
            llPhonebookRecord.setOnClickListener { onPhoneBookRecordClick() }
            llDatenverbrauch.setOnClickListener { onDatenverbrauchClick() }
            llPhoneSettings.setOnClickListener { onPhoneSettingsClick() }
        }
    }

    /**
     * Called by the presenter when only one login exists and it has just been logged out.
     */
    override fun gotoLoginActivity() {
        mainActivityInteractionListener.gotoLoginActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The presenter's view reference is cleared only here; when a new view is created, bindView in
     * onViewCreated replaces it anyway.
     */
    override fun onDestroy() {
        presenter.unbindView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Disposing the presenter's subscription before the binding is nulled matters: a later
        // account-change event would call setUserInfo and fail on the null binding.
        presenter.onDestroyView()
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen refreshes the user header and
        // subscribes again to account changes.
        presenter.onFragmentActive()
        trackScreenView(ScreenViews.ACCOUNT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come before onResume, because onFragmentActive returns early when the
        // presenter has no view reference.
        presenter.bindView(this)
        prepareView()
    }

    override fun setUserInfo(fonicUser: FonicUser) {
        // Shows the name when hasName is true, otherwise the formatted msisdn; a user without a
        // name is therefore shown by number, and a null msisdn in that case throws.
        binding.userHeaderAccount.headerUserDataTitle.text =
            if (fonicUser.hasName()) fonicUser.name!! else fonicUser.msisdn!!.formatMsisdn()
        binding.userHeaderAccount.root.setOnClickListener {
            mainActivityInteractionListener.openDialogFragment(
                MultiUserFragment.newInstance()
            )
        }
        // Without an avatar the image view is set to GONE, so it takes no space in the header.
        if (fonicUser.hasAvatar()) {
            context.loadAvatarWithGlide(
                binding.userHeaderAccount.headerUserProfileImage,
                fonicUser.avatarPath
            )
        } else {
            binding.userHeaderAccount.headerUserProfileImage.visibility = View.GONE
        }
    }

    /**
     * Called by the presenter when more than one login exists, instead of logging out right away.
     */
    override fun showLogoutDialog() {
        mainActivityInteractionListener.openDialogFragment(LogoutDialogFragment.newInstance())
    }

    companion object {
        fun newInstance() = AccountFragment()
    }

    override fun showErrorView(errorKind: ErrorKind) {
        // errors are not displayed in this fragment
    }
}
