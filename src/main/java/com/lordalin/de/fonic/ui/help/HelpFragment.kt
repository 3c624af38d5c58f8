/*
 * Runs the help screen: it shows support links, dials customer service, offers a theme picker and
 * biometric and do-not-track switches, and keeps chat availability up to date. A Koin-injected
 * HelpPresenter is bound in onViewCreated and unbound in onDestroy. Between those calls the
 * presenter drives the screen through the HelpView callbacks, while click handlers send user
 * actions back to it. isOpenedFromLogin comes from the arguments or from a presenter callback, and
 * it picks the login or help variant of several links. The binding is only usable between
 * onCreateView and onDestroyView. onPause cancels the biometric signal and the chat poll, and
 * onResume restores the signal.
 */
package com.lordalin.de.fonic.ui.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.snackbar.Snackbar
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.tracking.Events
import com.lordalin.de.fonic.data.tracking.ScreenViews
import com.lordalin.de.fonic.data.user.FonicUser
import com.lordalin.de.fonic.databinding.FragmentHelpBinding
import com.lordalin.de.fonic.enableOrDisableWithColorizing
import com.lordalin.de.fonic.formatMsisdn
import com.lordalin.de.fonic.getDefaultLocale
import com.lordalin.de.fonic.gone
import com.lordalin.de.fonic.loadAvatarWithGlide
import com.lordalin.de.fonic.ui.ThemeExtensions
import com.lordalin.de.fonic.ui.account.multiuser.MultiUserFragment
import com.lordalin.de.fonic.ui.auth
import com.lordalin.de.fonic.ui.base.FragmentWithBottomBar
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.isBiometricAuthSupported
import com.lordalin.de.fonic.visible

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class HelpFragment : FragmentWithBottomBar(), HelpView {

    companion object {
        private const val BUNDLE_OPENED_FROM_LOGIN = "opened_from_login"

        /**
         * The flag travels in the arguments bundle rather than a constructor, so the framework
         * restores it when it recreates the fragment, and onCreateView reads it back.
         */
        fun newInstance(isOpenedFromLogin: Boolean = false) = HelpFragment().apply {
            arguments = bundleOf(BUNDLE_OPENED_FROM_LOGIN to isOpenedFromLogin)
        }
    }

    private val presenter: HelpPresenter by inject()
    private var isOpenedFromLogin = false
    private var _binding: FragmentHelpBinding? = null
    /**
     * Reading this outside the onCreateView to onDestroyView window throws on the !!, so callbacks
     * that can arrive later must check _binding themselves, as setChatState does.
     */
    private val binding: FragmentHelpBinding
        get() = _binding!!
    /**
     * A var because a cancelled CancellationSignal is replaced in onResume; auth calls use
     * whatever instance is current.
     */
    private var biometricAuthCancellationSignal = CancellationSignal()
    /**
     * Holds the one pending delayed chat reload; each non-error chat state cancels it and replaces
     * it.
     */
    private var chatPollJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument falls back to false, which means the in-app help layout with the
        // header and links.
        isOpenedFromLogin = requireArguments().getBoolean(BUNDLE_OPENED_FROM_LOGIN, false)
        _binding = FragmentHelpBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        // The presenter stays bound past onDestroyView until here, so its callbacks may arrive
        // while _binding is null.
        presenter.unbindView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
        // Cleared after super so the view hierarchy is not held once the fragment's view is gone.
        _binding = null
    }

    /**
     * Cancelling the signal aborts a biometric prompt that is still open when the screen leaves
     * the foreground. A cancelled CancellationSignal cannot be reused, so onResume replaces it with
     * a fresh one before any later auth call.
     */
    override fun onPause() {
        if (!biometricAuthCancellationSignal.isCanceled) {
            biometricAuthCancellationSignal.cancel()
        }
        super.onPause()

        // Stops the delayed reload; polling only starts again when the next setChatState call
        // launches a new job.
        chatPollJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Only a signal cancelled by onPause is replaced, so a signal that is still usable is
        // kept.
        if (biometricAuthCancellationSignal.isCanceled) {
            biometricAuthCancellationSignal = CancellationSignal()
        }
        // Runs on every resume, not once, so the presenter refreshes the screen each time it
        // returns to the foreground.
        presenter.onFragmentActive(isOpenedFromLogin)
        trackScreenView(ScreenViews.HELP)
    }

    override fun onRoamingCalculatorClicked(roamingUrl: String?) {
        trackScreenView(ScreenViews.Links.ROAMING)

        // A null URL from the presenter falls back to the roaming link resource.
        roamingUrl?.let { url ->
            getLinkInteractionListener().openLink(url)
        } ?: run {
            getLinkInteractionListener().openLink(getString(R.string.roaming_link))
        }
    }


    /**
     * Presenter callback for the login entry point. It sets the flag so later FAQ, imprint and
     * data-security taps use their login links, hides the user header and fingerprint rows, and
     * swaps the outer margins for a single padding_base top margin on the card.
     */
    override fun isOpenedFromLoginScreen() {
        isOpenedFromLogin = true
        binding.helpUserHeader.root.visibility = View.GONE
        binding.fingerprintContainer.visibility = View.GONE

        val params = binding.rootViewHelp.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)

        // getDimension returns pixels as a float, and toInt truncates, so 16.5 becomes 16.
        val topMargin = requireContext().resources.getDimension(R.dimen.padding_base).toInt()
        val cardParams = binding.cardHelp.layoutParams as ConstraintLayout.LayoutParams
        cardParams.setMargins(
            cardParams.marginStart,
            topMargin,
            cardParams.marginEnd,
            cardParams.bottomMargin
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)

        prepareView()
    }

    /**
     * Expression body with apply, so the binding is the receiver for every view reference here and
     * is also the return value.
     */
    private fun prepareView() = binding.apply {
        val context = requireContext()
        // The fingerprint row is shown and made clickable only when the device supports biometric
        // auth.
        if (!isBiometricAuthSupported(context)) {
            fingerprintContainer.visibility = View.GONE
        } else {
            fingerprintContainer.setOnClickListener { onFingerprintInfoClick() }
            fingerprintContainer.visibility = View.VISIBLE
        }

        buttonCall.setOnClickListener { onCustomerServiceCallClick() }
        llFaq.setOnClickListener { onFaqClick() }
        llAgb.setOnClickListener { onAgbClick() }
        llDataSecurity.setOnClickListener { onDataSecurityClick() }
        llLicences.setOnClickListener { onLicencesClick() }
        llCancellationPolicy.setOnClickListener { onCancellationPolicyClick() }
        llImprint.setOnClickListener { onImpressumClick() }
        llRoaming.setOnClickListener { presenter.onRoamingClick() }
        llCancelContract.setOnClickListener { onCancelContractClick() }

        dntContainer.setOnClickListener { onDntInfoClicked() }
        // This listener also fires when setDntStatus changes isChecked in code, so a value pushed
        // by the presenter is sent back through setUserDntStatus.
        switchDnt.setOnCheckedChangeListener { _, isChecked -> onDntSwitchClicked(isChecked) }

        themeContainer.visibility = View.VISIBLE
        buttonTheme.setOnClickListener { presenter.themeSelectionDialogShouldBeOpened() }
        themeContainer.setOnClickListener { presenter.themeSelectionDialogShouldBeOpened() }

        // Pull-to-refresh passes false, while the poll in setChatState passes true; setChatState
        // clears the spinner once a non-loading state arrives.
        helpSwipeRefreshContainer.setOnRefreshListener { presenter.loadChatAvailability(false) }
    }

    private fun startChat() {
        trackEvent(Events.CHAT_START)
        getLinkInteractionListener().openLink(getString(R.string.url_services))
    }

    private fun onAgbClick() {
        getLinkInteractionListener().openLink(getString(R.string.agb_link))
        trackScreenView(ScreenViews.Links.AGB)
    }

    private fun onCancelContractClick() {
        getLinkInteractionListener().openLink(getString(R.string.cancel_contract_link))
        trackScreenView(ScreenViews.Links.CANCEL_CONTRACT)
    }

    private fun onCancellationPolicyClick() {
        getLinkInteractionListener().openLink(getString(R.string.cancellation_policy_link))
        trackScreenView(ScreenViews.Links.WIDERRUFSBELEHRUNG)
    }

    private fun onCustomerServiceCallClick() {
        // Spaces are stripped before the tel: URI is built, so "12 34" becomes "tel:1234".
        val phoneNumber = getString(R.string.customer_service_phone_number).replace(" ", "")

        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        // resolveActivity returns null when no app handles ACTION_DIAL, and in that case a toast
        // is shown instead of starting the activity.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(
                context,
                "Keine Telefonfunktion verfügbar",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onDataSecurityClick() {
        if (isOpenedFromLogin) {
            getLinkInteractionListener().openLink(getString(R.string.data_security_link_login))
        } else {
            getLinkInteractionListener().openLink(getString(R.string.data_security_link_help))
        }
        trackScreenView(ScreenViews.Links.DATENSCHUTZ)
    }

    private fun onDntInfoClicked() {
        // performClick toggles the switch and runs its listener, so tapping the row acts like
        // tapping the switch.
        binding.switchDnt.performClick()
    }

    private fun onDntSwitchClicked(isChecked: Boolean) {
        presenter.setUserDntStatus(isChecked)
    }

    private fun onFaqClick() {
        if (isOpenedFromLogin) {
            getLinkInteractionListener().openLink(getString(R.string.faq_link_login))
        } else {
            getLinkInteractionListener().openLink(getString(R.string.faq_link_help))
        }

        trackScreenView(ScreenViews.Links.FAQ)
    }

    private fun onImpressumClick() {
        if (isOpenedFromLogin) {
            getLinkInteractionListener().openLink(getString(R.string.imprint_link_login))
        } else {
            getLinkInteractionListener().openLink(getString(R.string.imprint_link_help))
        }

        trackScreenView(ScreenViews.Links.IMPRESSUM)
    }

    private fun onLicencesClick() {
        // A bundled asset URL goes through the same link listener as the web links.
        getLinkInteractionListener().openLink("file:///android_asset/licenses.html")
        trackScreenView(ScreenViews.Links.OPENSOURCELIZENZEN)
    }

    override fun setVersionInfo() {
        // The version text is fixed here and formatted with the default locale, giving "v3.30.0".
        binding.textVersion.text =
            String.format(getDefaultLocale(), "v%s", "3.30.0")
    }

    override fun setUserInfo(fonicUser: FonicUser) {
        binding.helpUserHeader.apply {
            // Falls back to the formatted msisdn when there is no name; the !! requires a non-null
            // msisdn in that case.
            headerUserDataTitle.text = if (fonicUser.hasName()) {
                fonicUser.name!!
            } else {
                fonicUser.msisdn!!.formatMsisdn()
            }
            root.setOnClickListener {
                // Tapping the header opens the multi-user dialog through the main activity
                // listener.
                getMainActivityInteractionListener().openDialogFragment(MultiUserFragment.newInstance())
            }

            if (fonicUser.hasAvatar()) {
                context.loadAvatarWithGlide(headerUserProfileImage, fonicUser.avatarPath)
            } else {
                headerUserProfileImage.visibility = View.GONE
            }
        }
    }


    override fun showErrorView(errorKind: ErrorKind) {
    }


    override fun openSelectThemeDialog(theme: Int) {
        val themesList = resources.getStringArray(R.array.theme_list)
        // Values 0, 1 and 2 map to the same list index, and any other value picks index 1, so 5
        // preselects the second entry.
        var selectedItem = when (theme) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 1
        }
        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_DialogTheme)
        builder.setTitle(getString(R.string.theme_select_theme_dialog_title))
        // The captured var records the tapped row, but nothing is applied until OK passes it to
        // presenter.setTheme; Cancel drops it.
        builder.setSingleChoiceItems(themesList, selectedItem) { _, which ->
            selectedItem = which
        }
        builder.setPositiveButton(R.string.okay) { dialog, _ ->
            presenter.setTheme(selectedItem)
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.create()
        builder.show()
    }

    override fun setSelectedTheme(themeNameRes: Int) {
        // Fills the format string with the resolved theme name.
        binding.textThemeInfo.text = String.format(getString(R.string.theme_current_format), getString(themeNameRes))
    }

    override fun setBiometricAuthStatus(isEnabled: Boolean) {
        binding.switchFingerprint.apply {
            isChecked = isEnabled
            // On later calls the previous listener is still attached while isChecked changes, so a
            // changed value reaches onBiometricAuthSwitchClicked. For example, the reset to false
            // in onFingerprintFailure ends in presenter.setBiometricAuthState(false).
            setOnCheckedChangeListener { _, isChecked ->
                onBiometricAuthSwitchClicked(isChecked)
            }
        }
    }

    override fun setDntStatus(isActive: Boolean) {
        binding.switchDnt.isChecked = isActive
    }

    override fun themeHasChanged(theme: Int) {
        // Maps the stored theme int to an AppCompat night mode; setDefaultNightMode applies it to
        // the whole app.
        val nightModeTheme = ThemeExtensions.INSTANCE.fromThemeToNightMode(theme)
        AppCompatDelegate.setDefaultNightMode(nightModeTheme)

        // When opened from login, no activity recreation is requested here.
        if (!isOpenedFromLogin) {
            getMainActivityInteractionListener().recreateAfterThemeChange()

        }
    }

    override fun setChatState(state: ChatViewState) {
        // Presenter callbacks can land after onDestroyView, so this returns early rather than
        // touching the binding.
        if (_binding == null) return

        // Loading returns early, so it neither stops the refresh spinner nor schedules a poll.
        if (state == ChatViewState.Loading) {
            binding.textChatInfo.gone()
            binding.buttonChat.gone()
            binding.chatLoadingIndicator.root.visible()
            return
        }
        binding.chatLoadingIndicator.root.gone()
        binding.helpSwipeRefreshContainer.isRefreshing = false

        binding.textChatInfo.visible()
        binding.buttonChat.visible()
        binding.chatContainer.visible()

        // Unavailable and Error look the same, with unavailable text and a disabled button; only
        // Available enables the button and attaches the chat click handler.
        if (state == ChatViewState.Unavailable || state == ChatViewState.Error) {
            binding.textChatInfo.text =
                getText(R.string.chat_unavailable_text)
            binding.buttonChat.enableOrDisableWithColorizing(requireContext(), false)
        }
        if (state == ChatViewState.Available) {
            binding.textChatInfo.text = getText(R.string.chat_available_text)
            binding.buttonChat.enableOrDisableWithColorizing(requireContext(), true)
            binding.buttonChat.setOnClickListener { startChat() }
        }

        // Polling follows Unavailable and Available only, and the old job is cancelled first so at
        // most one reload is pending.
        if (state != ChatViewState.Error) {
            chatPollJob?.cancel()
            // Reload the chat availability after a short delay while the view is resumed
            chatPollJob = viewLifecycleOwner.lifecycleScope.launch {
                if (!isActive) return@launch
                // The wait is 2000 ms before the first reload.
                delay(2000)
                // Suspends until the view lifecycle is destroyed. It runs the block each time the
                // view reaches RESUMED and cancels the block when the view drops below that state.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    presenter.loadChatAvailability(true)
                }
            }
        }
    }

    private fun onFingerprintInfoClick() {
        binding.switchFingerprint.performClick()
    }

    private fun onBiometricAuthSwitchClicked(isChecked: Boolean) {
        // Turning the switch off saves directly, but turning it on needs a successful biometric
        // prompt first. The current signal is passed so onPause can abort the prompt.
        if (!isChecked) {
            presenter.setBiometricAuthState(isChecked)
        } else {
            auth(
                ::onFingerprintSuccess,
                ::onFingerprintFailure,
                biometricAuthCancellationSignal
            )
        }
    }

    /**
     * The enabled state is saved only after authentication succeeds.
     */
    private fun onFingerprintSuccess() {
        presenter.setBiometricAuthState(true)
    }

    private fun onFingerprintFailure(errorCode: Int, errorString: String) {
        // Any failure sets the switch back to off.
        setBiometricAuthStatus(false)

        // Error codes 10 and 13 are not shown to the user
        if (errorCode != 10 && errorCode != 13) {
            // A detached fragment has no activity and shows no snackbar; android.R.id.content is
            // the activity's content root.
            activity?.let {
                Snackbar.make(
                    it.findViewById<View>(android.R.id.content)!!,
                    errorString,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

}
