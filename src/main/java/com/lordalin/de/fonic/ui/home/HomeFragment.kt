/*
 * Shows the user's account state on the home screen as a stack of cards and passes the user's
 * actions to HomePresenter. onViewCreated binds this view to the presenter and lays the content
 * out invisible. Each onResume calls loadData, which shows the refresh spinner and asks the
 * presenter for home info. The presenter answers through the HomeView callbacks, chiefly
 * homeInfoLoaded, which runs one setup method per card. Each setup method sets its card's
 * visibility from the response and wires its click listeners, and then the visible cards are
 * re-spaced. The binding only exists between onCreateView and onDestroyView, so the main callbacks
 * check view for null before they touch it.
 */
package com.lordalin.de.fonic.ui.home

import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.addTintedBackground
import com.lordalin.de.fonic.clearTextInputError
import com.lordalin.de.fonic.enableOrDisableWithColorizing
import com.lordalin.de.fonic.formatAsCurrency
import com.lordalin.de.fonic.formatMsisdn
import com.lordalin.de.fonic.getAsFormattedDate
import com.lordalin.de.fonic.getErrorMessageForKind
import com.lordalin.de.fonic.getFormattedDate
import com.lordalin.de.fonic.getViewsByType
import com.lordalin.de.fonic.getString as getEditTextString
import com.lordalin.de.fonic.gone
import com.lordalin.de.fonic.hideKeyboard
import com.lordalin.de.fonic.isNotNullOrZero
import com.lordalin.de.fonic.loadAvatarWithGlide
import com.lordalin.de.fonic.parseAsDate
import com.lordalin.de.fonic.showOrClearError
import com.lordalin.de.fonic.tintBackground
import com.lordalin.de.fonic.visible
import com.lordalin.de.fonic.data.campaign.CampaignUseCase
import com.lordalin.de.fonic.data.emailverification.EmailVerificationDataHolder
import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.homeinfo.api.Counter
import com.lordalin.de.fonic.data.homeinfo.api.EmailVerificationStatus
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse
import com.lordalin.de.fonic.data.homeinfo.api.QuotaUpgradeTariffOption
import com.lordalin.de.fonic.data.rating.RatingUseCase
import com.lordalin.de.fonic.data.spinwheel.GameStatusResponse
import com.lordalin.de.fonic.data.tariff.RankedFeature
import com.lordalin.de.fonic.data.tariff.TariffElement
import com.lordalin.de.fonic.data.tariff.toRankedFeatures
import com.lordalin.de.fonic.data.tracking.Events
import com.lordalin.de.fonic.data.tracking.ScreenViews
import com.lordalin.de.fonic.data.user.FonicUser
import com.lordalin.de.fonic.databinding.FragmentHomeBinding
import com.lordalin.de.fonic.databinding.HomeAdditionalPackItemBinding
import com.lordalin.de.fonic.ui.auth
import com.lordalin.de.fonic.ui.isBiometricAuthSupported
import com.lordalin.de.fonic.ui.account.multiuser.MultiUserFragment
import com.lordalin.de.fonic.ui.account.weakpassword.WeakPasswordFragment
import com.lordalin.de.fonic.ui.alert.Alert
import com.lordalin.de.fonic.ui.alert.AlertType
import com.lordalin.de.fonic.ui.alert.AlertView
import com.lordalin.de.fonic.ui.base.FragmentWithBottomBar
import com.lordalin.de.fonic.ui.campaign.CampaignFragment
import com.lordalin.de.fonic.ui.emailverification.EmailVerificationFragment
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.error.ErrorMessage
import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView
import com.lordalin.de.fonic.ui.helper.BookableContentHelper
import com.lordalin.de.fonic.ui.helper.DialogHelper
import com.lordalin.de.fonic.ui.rating.RatingDialogFragment
import com.lordalin.de.fonic.ui.tariffdetails.TariffDetailSetupData
import com.lordalin.de.fonic.ui.tariffdetails.furtherdetails.FurtherTariffDetailsFragment
import com.lordalin.de.fonic.ui.userdata.UserDataFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Implements HomeView so the presenter can push results and errors back, and the error view's
 * retry listener so its retry button can call onRetryButtonClicked.
 */
class HomeFragment : FragmentWithBottomBar(), HomeView,
    GenericEmptyScreenErrorView.GenericEmptyScreenErrorViewListener {

    /**
     * Koin resolves these dependencies lazily, on first access, not when the fragment is
     * constructed.
     */
    private val ratingUseCase by inject<RatingUseCase>()
    private val homePresenter: HomePresenter by inject()
    private val campaignUseCase by inject<CampaignUseCase>()

    /**
     * Set in onCreateView and cleared in onDestroyView, so view objects are not held after the
     * view is gone.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor for the view binding; reading it while _binding is null throws a
     * NullPointerException, so code that can run after onDestroyView must check view first.
     */
    private val binding get() = _binding!!

    /**
     * Last positive height measured for the gauge container that is left showing when the other
     * gauge is hidden; it starts at 0 and is reused while the view has not been measured yet.
     */
    private var visibleContainerHeight = 0
    /**
     * Created fresh for each biometric prompt in askForBiometricAuth and kept here so onPause can
     * cancel a prompt that is still open.
     */
    private var biometricAuthCancellationSignal: CancellationSignal? = null
    val alertId = 2
    /**
     * Read once by the next onResume to force a reload, then reset to false so later resumes use a
     * normal load.
     */
    private var forceRefreshAfterResume = false // set to true when user triggers navigation to external links
    /**
     * Set by loadData and consumed by homeInfoLoaded, so the scroll reset happens only for the
     * load that asked for it.
     */
    private var scrollToTopAfterReload: Boolean = false

    companion object {
        /**
         * Takes no arguments; all data the screen shows comes from the presenter after the view is
         * created.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound before prepareView wires the listeners, so any presenter callback
        // already finds a bound view.
        homePresenter.bindView(this)
        prepareView()
    }

    override fun onDestroy() {
        // The presenter is unbound only here, not in onDestroyView, so a callback can arrive while
        // _binding is already null; this is why homeInfoLoaded and the error view methods check
        // view first.
        homePresenter.unbindView()
        super.onDestroy()
    }

    override fun onPause() {
        // Cancels a biometric prompt that is still open so it does not stay on screen after the
        // fragment leaves the foreground; a signal that was already cancelled is left alone.
        biometricAuthCancellationSignal?.run {
            if (!this.isCanceled()) {
                this.cancel()
            }
        }
        // Stops the spinner and hides the error view so the screen does not show a stale state;
        // onResume starts a new load anyway.
        binding.swipeRefreshHome.isRefreshing = false
        binding.errorViewHome.hide()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told the fragment is active before the reload is requested.
        homePresenter.onFragmentActive()
        // Forces a full refresh only when the user left the app through an external link (see
        // forceRefreshAfterResume); otherwise the presenter may use its normal load.
        loadData(forcedRefresh = forceRefreshAfterResume)
        forceRefreshAfterResume = false
        trackScreenView(ScreenViews.HOME)

        // Check if we should show the rating dialog
        if (ratingUseCase.shouldShowRatingDialog()) {
            Timber.d("Show rating Dialog")
            trackEvent(Events.RATING_DIALOG_OPENED)
            mainActivityInteractionListener.openDialogFragment(RatingDialogFragment.newInstance())
            ratingUseCase.resetViewsOpenedCounter()
        }
    }

    override fun onDestroyView() {
        // The presenter is told before _binding is cleared, so anything it does at that point
        // still runs while the view exists.
        homePresenter.onDestroyView()
        super.onDestroyView()
        _binding = null
    }

    override fun onRetryButtonClicked() {
        // Undoes what showErrorView hid; loadData then shows the user header again and starts a
        // forced reload.
        binding.errorViewHome.hide()
        binding.bgHome.visible()
        loadData(true)
    }

    override fun setRefreshing() {
        // The swipe container is made visible first because showErrorView may have hidden it, and
        // a spinner inside a hidden container would not be seen.
        binding.swipeRefreshHome.visible()
        binding.swipeRefreshHome.isRefreshing = true
    }

    override fun askForBiometricAuthReEnable() {
        val context = requireContext()
        // Returns with no dialog when the device does not support biometric login; the positive
        // button starts the biometric prompt and cancel does nothing.
        context.takeIf { isBiometricAuthSupported(it) } ?: return
        DialogHelper.showDialog(requireContext(),
            true,
            getString(R.string.enable_biometric_login_dialog_title),
            getString(R.string.enable_biometric_login_dialog_text),
            getString(R.string.enable_biometric_login_dialog_ok),
            { _, _ ->
                askForBiometricAuth()
            },
            getString(R.string.button_cancel),
            null)
    }

    private fun askForBiometricAuth() {
        // A new signal is made for each attempt because a cancelled CancellationSignal cannot be
        // reused; failures are only logged and leave the setting unchanged.
        this.biometricAuthCancellationSignal = CancellationSignal()
        auth(
            ::onFingerprintSuccess, { id, message ->
                Timber.d("Fingerprint Reenable failed: %s %s", id, message)
            },
            biometricAuthCancellationSignal!!)
    }

    private fun onFingerprintSuccess() {
        // Only a successful biometric check tells the presenter to turn biometric login back on.
        homePresenter.setBiometricAuthEnabled()
    }

    /**
     * Sets the User Name
     * @param[fonicUser] user
     */
    override fun setUserInfo(fonicUser: FonicUser) {
        // Shows the name when the user has one, otherwise the formatted msisdn; the !! means a
        // user without a name must have an msisdn, or this throws.
        binding.userHeaderHome.headerUserDataTitle.text = if (fonicUser.hasName()) {
            fonicUser.name!!
        } else {
            fonicUser.msisdn!!.formatMsisdn()
        }

        // Start the MultiUserDialog if the header is clicked
        binding.userHeaderHome.root.setOnClickListener {
            mainActivityInteractionListener.openDialogFragment(MultiUserFragment.newInstance())
        }

        if (fonicUser.hasAvatar()) {
            // The avatar loads asynchronously through Glide into the header image; without an
            // avatar the image view is removed from the layout.
            context.loadAvatarWithGlide(binding.userHeaderHome.headerUserProfileImage,
                fonicUser.avatarPath)
        } else {
            binding.userHeaderHome.headerUserProfileImage.gone()
        }
    }

    override fun homeInfoLoaded(data: HomeViewData) {
        // Results that arrive after onDestroyView are dropped, because touching binding then would
        // throw.
        if (view == null) return

        // Only a reload started with scrollToTop true (after comfort payment was enabled) jumps
        // back to the top; ordinary refreshes keep the scroll position.
        if (scrollToTopAfterReload) {
            binding.scrollviewHome.scrollTo(0, 0)
            scrollToTopAfterReload = false
        }

        hideErrorView()

        binding.swipeRefreshHome.isRefreshing = false
        binding.scrollviewHome.visible()

        val homeInfoResponse = data.homeInfoResponse
        val spinWheelGameStatusResponse = data.spinWheelGameStatusResponse
        val featureFlags = data.featureFlags

        val activeTariff = homeInfoResponse.activeTariff
        val activeTariffOption = homeInfoResponse.activeTariffOptionForHome
        val pendingTariff = homeInfoResponse.pendingTariff
        // Only the first pending tariff option is shown on its own card; the full list is still
        // passed to setupActiveTariffCard.
        val pendingTariffOption = homeInfoResponse.pendingTariffOptions?.firstOrNull()

        // The order matters: setupTariffSwitchCard runs after setupActiveTariffCard and hides
        // cardActiveTariff whenever there is a pending tariff, so running them the other way round
        // would leave both cards showing.
        setupSpinWheelCard(spinWheelGameStatusResponse)
        setupVolumeCard(homeInfoResponse)
        setupTopupCard(homeInfoResponse.balance)
        setupActiveTariffCard(
            activeTariff,
            pendingTariff,
            homeInfoResponse.pendingTariffOptions
        )
        setupActiveTariffOptionCard(activeTariffOption)
        setupTariffSwitchCard(
            pendingTariff,
            activeTariff,
            homeInfoResponse.showTariffSwitchCustomerCareNotice
        )

        setupRttcCard(homeInfoResponse.quotaUpgradeTariffOptions)
        setupRoamingCard(featureFlags?.roamingPromo ?: false, homeInfoResponse.activeTariffId)

        // When both notices apply, setupComfortPaymentNoticeCard shows the comfort payment text,
        // because it checks that flag first.
        val showComfortPaymentNoticeCard = homeInfoResponse.showComfortPaymentNoticeCard()
        setupComfortPaymentNoticeCard(
            homeInfoResponse.showBankDataNoticeCard(),
            showComfortPaymentNoticeCard
        )
        setupPaymentCard()

        setupSimActivationCard(homeInfoResponse.isPendingReplacementSimActivation())

        setupPendingTariffCard(pendingTariffOption)
        setupInclusiveUnitsInfo(homeInfoResponse.countersUpdateMessage)

        // Days left in the current booking cycle
        val cycleDaysLeft = homeInfoResponse.cycleDaysLeft
        when {
            // A negative value hides the header line, while zero still shows it; for example
            // cycleDaysLeft 5 picks the plural form for 5 and passes 5 as the format argument.
            cycleDaysLeft < 0 -> binding.textBookingTime.gone()

            else -> with(binding.textBookingTime) {
                visible()
                text = resources.getQuantityString(R.plurals.homescreen_card_header_packing_cycle,
                    cycleDaysLeft,
                    cycleDaysLeft)
            }
        }

        binding.swipeRefreshHome.visible()

        // Runs after every card has set its visibility, because the first visible card gets a
        // different top margin than the ones after it.
        adjustMarginsOfFirstCards()
        // These follow-up steps run only after a successful load: the presenter checks whether to
        // offer biometric login again, widgets refresh, and the campaign check starts.
        homePresenter.checkBiometricAuthReEnable()
        mainActivityInteractionListener.updateWidgets()
        checkForCampaign()
    }

    private fun checkForCampaign() {
        // Launched in the view lifecycle scope, so the coroutine is cancelled if the view is
        // destroyed before getCampaign returns; a null campaign opens nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            val campaign = campaignUseCase.getCampaign()
            Timber.d("campaign $campaign")
            campaign?.let {
                mainActivityInteractionListener.openFragment(CampaignFragment.newInstance(it))
            }
        }
    }

    private fun setupSpinWheelCard(spinWheelGameStatusResponse: GameStatusResponse?) {
        // The card shows only for a non-null response with eligibility true; tariffData picks the
        // wheel image, so 6 and 12 get their own drawables and any other value, such as 3 or 9,
        // gets the 3 GB one.
        if (spinWheelGameStatusResponse != null && spinWheelGameStatusResponse.eligibility) {
            binding.spinwheelContainer.root.visible()
            val background = when (spinWheelGameStatusResponse.tariffData) {
                6 -> R.drawable.wheel_main_6gb
                12 -> R.drawable.wheel_main_12gb
                else -> R.drawable.wheel_main_3gb
            }
            binding.spinwheelContainer.homeSpinwheelImage.background =
                ContextCompat.getDrawable(requireContext(), background)
            binding.spinwheelContainer.homeSpinwheelButton.setOnClickListener {
                // The wheel opens in an external link, so the next onResume is forced to refresh
                // and picks up any change made there.
                forceRefreshAfterResume = true
                linkInteractionListener.openLink(getString(R.string.spinwheel_url))
            }
        } else {
            binding.spinwheelContainer.root.gone()
        }
    }

    /**
     * Show a warning dialog to deactivate a tariff option
     * @param[tariffElement] the chosen tariff option
     */
    private fun onDeactivateTariffOptionClicked(tariffElement: TariffElement) {
        // The positive button sends the option's tariff id to the presenter; its answer comes back
        // through tariffOptionDeactivated or showTariffOptionDeactivatedError.
        DialogHelper.showDialog(requireContext(),
            getString(R.string.home_card_tariff_optionen_dialog_deactivate_title),
            getString(R.string.home_card_tariff_optionen_dialog_deactivate_description),
            getString(R.string.home_card_tariff_optionen_dialog_deactivate_positive_button),
            { _, _ ->
                homePresenter.deactivateTariffOption(tariffElement.tariff.id)
            },
            getString(R.string.button_cancel))
    }

    /**
     * A successful deactivation forces a reload so the option card disappears or shows its new
     * state.
     */
    override fun tariffOptionDeactivated() = loadData(true)

    override fun showTariffOptionDeactivatedError(errorMessage: ErrorMessage) {
        // Uses the server's user message when it has one, otherwise the generic error text.
        val message = errorMessage.userMessage ?: getString(R.string.generic_error_text)

        DialogHelper.showDialog(requireContext(),
            getString(R.string.generic_error_title),
            message,
            true)

        // refresh the view
        loadData(true)
    }

    override fun showWeakPasswordDialog() {
        mainActivityInteractionListener.openDialogFragment(WeakPasswordFragment.newInstance {
            // An overlay may have replaced the home view meanwhile; it reloads when shown again.
            if (view != null) loadData(false)
        })
    }

    /**
     * The footnote is passed as a one-item list to the screen that shows further tariff details,
     * with the inclusive units title.
     */
    override fun showFootNoteDialog(footnote: String) {
        mainActivityInteractionListener.openFragment(FurtherTariffDetailsFragment.newInstance(
            listOf(footnote), R.string.home_card_av_inclusive_units_title))
    }

    override fun onComfortPaymentEnabled() {
        // Hides the loading indicator that the comfort payment button showed; pressing OK forces a
        // reload that also scrolls back to the top.
        hideLoadingIndicator()
        DialogHelper.showDialog(requireContext(),
            getString(R.string.home_card_comfort_payment_success_dialog_title),
            getString(R.string.home_card_comfort_payment_success_dialog_text),
            getString(R.string.button_ok)) { _, _ ->
            loadData(true, true)
        }
    }

    override fun showEnableComfortPaymentError(errorMessage: ErrorMessage) {
        // The indicator is hidden on failure too, then the error kind is mapped to a message, with
        // the comfort payment error text as the fallback.
        hideLoadingIndicator()
        showDefaultErrorDialog(requireContext().getErrorMessageForKind(errorMessage,
            R.string.home_card_comfort_payment_error_text))
    }

    override fun showEmailVerificationInfo(state: EmailVerificationStatus) {
        when (state) {

            // For NONE and UNVERIFIED the verification screen opens only while the shared holder's
            // flag is unset, and the flag is set before opening, so it shows once as long as the
            // holder keeps that value.
            EmailVerificationStatus.NONE, EmailVerificationStatus.UNVERIFIED -> {

                if (!EmailVerificationDataHolder.verificationDialogWasShown) {
                    EmailVerificationDataHolder.verificationDialogWasShown = true
                    mainActivityInteractionListener.openFragment(EmailVerificationFragment.newInstance(state))
                }
            }

            // PENDING shows an inline alert instead of a separate screen; VERIFIED shows nothing.
            EmailVerificationStatus.PENDING -> showEmailVerificationAlertView()

            EmailVerificationStatus.VERIFIED -> {}
        }
    }

    /**
     * Gives the first visible card on [HomeFragment] a different top margin than the following cards
     */
    private fun adjustMarginsOfFirstCards() {
        // The first visible card gets the home_layout_fragment_margin_top dimension and every
        // later one gets the list margin.
        val marginTopAlertView =
            requireContext().resources.getDimension(R.dimen.home_layout_fragment_margin_top)
                .toInt()
        val marginTopDefault =
            requireContext().resources.getDimension(R.dimen.home_fragment_card_margin_top_list)
                .toInt()

        try {
            // Only MaterialCardView children that are VISIBLE are counted, so if the first card in
            // the layout is GONE, the next visible card gets index 0 and the larger margin; any
            // error is logged and the margins stay as they were.
            binding.homeConstraintlayout.getViewsByType(MaterialCardView::class.java)
                .filter { (it as MaterialCardView).visibility == VISIBLE }.forEachIndexed { index, materialCardView ->
                    val topMargin = if (index == 0) marginTopAlertView else marginTopDefault

                    // Keeps the left, right and bottom margins and changes only the top one.
                    val marginLayoutParams = materialCardView.layoutParams as MarginLayoutParams
                    marginLayoutParams.setMargins(marginLayoutParams.leftMargin,
                        topMargin,
                        marginLayoutParams.rightMargin,
                        marginLayoutParams.bottomMargin)

                    // Assigning the layout params again makes the card request a new layout, so
                    // the new margin takes effect.
                    materialCardView.layoutParams = marginLayoutParams
                }
        } catch (ex: Throwable) {
            timber.log.Timber.d(ex, "Error while adjusting margings")
        }
    }
    //region Active Tariff

    /**
     * Prepares and shows the card contains the active tariff
     * @param[activeTariff] setup for the active tariff
     * @param[pendingTariff] setup for the pending tariff
     * @param[pendingTariffOptions] pending tariff options, the first one is used if there is no pending tariff
     */
    private fun setupActiveTariffCard(
        activeTariff: TariffElement?,
        pendingTariff: TariffElement?,
        pendingTariffOptions: List<TariffElement>?
    ) {
        // check if there is an active tariff to show
        if (pendingTariff == null && activeTariff == null && pendingTariffOptions?.isEmpty() == true) {
            binding.cardActiveTariff.gone()
            return
        }

        val tariffTitle = activeTariff?.tariff?.title
        // A pending tariff takes precedence over the first pending tariff option as the one whose
        // start date is shown.
        val renewingTariff = pendingTariff ?: pendingTariffOptions?.firstOrNull()

        binding.cardActiveTariff.visible()
        binding.textActiveTariff.text = tariffTitle ?: ""

        // Show Start-Date for pending tariffs
        if (renewingTariff != null && !renewingTariff.activationDate.isNullOrEmpty()) {
            val textId = R.string.tariffs_screen_av_active_date_message
            val date = renewingTariff.activationDate.getAsFormattedDate()
            binding.headerActiveTariffRenew.visible()
            binding.headerActiveTariffRenew.text = getString(textId, date)
            return
        }

        if (activeTariff != null) {
            binding.headerActiveTariffRenew.visible()

            // Show renewal text
            when {
                !activeTariff.renewalDate.isNullOrEmpty() -> {
                    val textId = R.string.tariffs_screen_av_renewal_date_message
                    val date = activeTariff.renewalDate.getAsFormattedDate()
                    binding.headerActiveTariffRenew.text = getString(textId, date)
                }

                !activeTariff.cycleEndDate.isNullOrEmpty() -> {
                    val textId = R.string.tariffs_screen_av_cycle_end_date_message
                    val date = activeTariff.cycleEndDate.getAsFormattedDate()
                    binding.headerActiveTariffRenew.text = getString(textId, date)
                }

                else -> {
                    binding.headerActiveTariffRenew.text =
                        getString(R.string.tariffs_screen_av_never_renewed_message)
                }
            }

            // Add features
            val ranking = activeTariff.tariff.rankedFeatures
            // The features and price are rebuilt from the active tariff on every load; the price
            // helper gets false as its last argument, while the option card leaves it at its
            // default.
            BookableContentHelper.generateFeatureViewForBookableContentTariff(requireContext(),
                ranking,
                binding.llActiveTariffFeatureContainer)

            // Set price info
            BookableContentHelper.preparePriceViewForHomeTariff(activeTariff.tariff,
                binding.textActiveTariffPrice,
                binding.textActiveTariffPricePeriod,
                false)

            binding.buttonActiveTariff.setOnClickListener {
                onActiveTariffClicked()
            }
        }
    }

    private fun onActiveTariffClicked() {
        // Opens the bookable content screen instead of the detail view of one tariff.
        mainActivityInteractionListener.gotoBookableContentView()
    }

    private fun setupActiveTariffOptionCard(tariffElement: TariffElement?) {
        // check if there is an active tariff option to show
        if (tariffElement == null) {
            // No active option hides the card, and none of its listeners are set.
            binding.cardActiveTariffOption.gone()
            return
        }
        binding.cardActiveTariffOption.visible()

        binding.textActiveTo.text = tariffElement.tariff.title

        // Show the renew info
        binding.headerActiveToRenew.visible()
        // Same order as the tariff card, except that the option's endDate is used as the second
        // choice in place of cycleEndDate.
        when {
            !tariffElement.renewalDate.isNullOrEmpty() -> {
                val textActiveToRenew = getString(R.string.tariffs_screen_av_renewal_date_message,
                    tariffElement.renewalDate.getAsFormattedDate())
                binding.headerActiveToRenew.text = textActiveToRenew
            }
            !tariffElement.endDate.isNullOrEmpty() -> {
                val textActiveToRenew = getString(R.string.tariffs_screen_av_cycle_end_date_message,
                    tariffElement.endDate.getAsFormattedDate())
                binding.headerActiveToRenew.text = textActiveToRenew
            }
            else -> {
                binding.headerActiveToRenew.text =
                    getString(R.string.tariffs_screen_av_never_renewed_message)
            }
        }

        // Add features
        val ranked = tariffElement.tariff.rankedFeatures
            ?: tariffElement.tariff.features.toRankedFeatures()
        BookableContentHelper.generateFeatureViewForBookableContentTariff(requireContext(),
            ranked,
            binding.llActiveToFeatureContainer)

        // Set price info
        BookableContentHelper.preparePriceViewForHomeTariff(tariffElement.tariff,
            binding.textActiveToPrice,
            binding.textActiveToPricePeriod)
        // The footnote is fetched by the presenter, and the result arrives through
        // showFootNoteDialog.
        binding.buttonActiveToPriceInfo.tintBackground()
        binding.buttonActiveToPriceInfo.setOnClickListener {
            Timber.d("get footnote")
            homePresenter.getFootnote(tariffElement.tariff.getFootnoteId())
        }
        binding.buttonDeactivateTo.setOnClickListener {
            onDeactivateTariffOptionClicked(tariffElement)
        }
    }
    //endregion

    /**
     * Show the home card volume container and reset the weights of both gauge containers
     */
    private fun resetGaugeViews() {
        binding.gaugeOuterContainer.visible()
        // A single LayoutParams object with weight 0.5 is assigned to both gauge containers, so
        // they sit side by side at half width each; this undoes the full-width layout
        // setupVolumeCard gives one container when the other is missing.
        val gaugeContainerWeight50 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 0.5f
        }

        binding.gaugeSmsminContainer.layoutParams = gaugeContainerWeight50
        binding.gaugeDataContainer.layoutParams = gaugeContainerWeight50
    }

    private fun setupTariffSwitchCard(
        pendingTariffElement: TariffElement?,
        activeTariffElement: TariffElement?,
        showCustomerCareNotice: Boolean
    ) {
        // check if there is a pending tariff to show
        if (pendingTariffElement == null) {
            // The card is reused across reloads, so each load first resets every view in it to its
            // default visibility before applying the current data.
            binding.cardTariffSwitch.gone()
            return
        }

        binding.textTariffSwitchNew.visible()
        binding.textTariffSwitchNewInfo.visible()
        binding.textTariffSwitchCurrent.visible()
        binding.textTariffSwitchCurrentInfo.visible()

        binding.dividerPendingTariff.gone()
        binding.imgTariffPendingSwitchDateIcon.gone()
        binding.textTariffPendingSwitchDate.gone()

        binding.textTariffSwitchNew.text = pendingTariffElement.tariff.title
        if (activeTariffElement == null) {
            // Without an active tariff only the new tariff's title stays; the current tariff title
            // and info are hidden.
            binding.textTariffSwitchCurrent.gone()
            binding.textTariffSwitchCurrentInfo.gone()
        } else {
            binding.textTariffSwitchCurrent.text = activeTariffElement.tariff.title
        }

        // The switch date comes from the active tariff's cycle end date, parsed and formatted; an
        // empty or unparsable value leaves the date row, icon and divider hidden.
        val cycleEndDate = activeTariffElement?.cycleEndDate?.parseAsDate()?.getFormattedDate()
        if (cycleEndDate.orEmpty().isNotEmpty()) {
            binding.textTariffPendingSwitchDate.visible()
            binding.dividerPendingTariff.visible()
            binding.imgTariffPendingSwitchDateIcon.visible()
            binding.textTariffPendingSwitchDate.text = getString(
                R.string.tariffs_screen_av_active_date_message, cycleEndDate)
        }

        // The customer care notice follows the server flag, and tapping it moves to the help tab.
        binding.textTariffPendingSwitchVorzeitig.visibility =
            if (showCustomerCareNotice) VISIBLE else GONE
        binding.textTariffPendingSwitchVorzeitig.setOnClickListener {
            mainActivityInteractionListener.switchToHelpTab()
        }
        binding.cardTariffSwitch.visible()
        // Hiding the active tariff card here overrides setupActiveTariffCard, which runs earlier
        // in homeInfoLoaded, so a pending switch replaces the active tariff card.
        binding.cardActiveTariff.gone()

        binding.textTariffSwitchCurrent.setOnClickListener {
            // With no active tariff the id is null and the click is ignored by
            // onTariffPendingContainerClicked.
            onTariffPendingContainerClicked(it, activeTariffElement?.tariff?.id)
        }
        binding.textTariffSwitchNew.setOnClickListener {
            onTariffPendingContainerClicked(it, pendingTariffElement.tariff.id)
        }
    }

    private fun onTariffPendingContainerClicked(view: View, tariffId: String?) {
        // A null id opens nothing. A tap on the new tariff title builds TariffDetailSetupData(id,
        // false, false, true); a tap on the current one builds (id, true, false, false).
        tariffId ?: return
        // These flags tell which title view was clicked, the current or the new tariff.
        val isActive = view.id == R.id.text_tariff_switch_current
        val showPending = view.id == R.id.text_tariff_switch_new
        val data = TariffDetailSetupData(tariffId, isActive, false, showPending)
        mainActivityInteractionListener.gotoTariffDetail(data)
    }

    /**
     * Setup the inclusive units value and click listeners
     * @param[countersUpdateMessage] influences the value behind the inclusive units
     */
    private fun setupInclusiveUnitsInfo(countersUpdateMessage: String?) {
        // Both the text and the info button open the same dialog; the message is captured when the
        // listeners are set, and each load sets them again.
        binding.textInclusiveUnitsLeft.setOnClickListener {
            onInclusiveUnitsLeftInfoClick(countersUpdateMessage)
        }
        binding.buttonInclusiveUnitsInfo.setOnClickListener {
            onInclusiveUnitsLeftInfoClick(countersUpdateMessage)
        }
    }

    /**
     * Show [DialogHelper] with the countersUpdateMessage as description
     * @param[countersUpdateMessage] description of the dialog
     */
    private fun onInclusiveUnitsLeftInfoClick(countersUpdateMessage: String?) {
        // Shows nothing when the server sent no update message; the dialog has only the title and
        // the message, with no extra button labels.
        if (countersUpdateMessage.isNullOrEmpty()) return
        DialogHelper.showDialog(requireContext(),
            true,
            getString(R.string.home_card_av_inclusive_units_title),
            countersUpdateMessage,
            null,
            null)
    }

    /**
     * Display an alert at the top of the Home screen about the pending e-mail verification
     */
    private fun showEmailVerificationAlertView() {
        val alertTitle = getString(R.string.email_verification_alert_title)
        val alertText =
            getString(R.string.email_verification_alert_text)
        // A NEUTRAL alert is shown in the alert view at the top of the screen.
        val alert = Alert(AlertType.NEUTRAL, alertTitle, alertText)
        binding.alertViewHome.apply {
            // The margins are recomputed both when the alert appears and when it is closed, since
            // the alert changes the spacing the first card needs.
            this.setCloseListener(object : AlertView.AlertViewCloseListener {
                override fun onAlertCloseButtonClicked() {
                    adjustMarginsOfFirstCards()
                }
            })
            show(alert)
        }
        adjustMarginsOfFirstCards()
    }

    //region Data Gauge
    /**
     * Prepare and show all views in volume card
     * @param[homeInfoResponse] contains the data and volume counters and the data usage prediction
     */
    private fun setupVolumeCard(
        homeInfoResponse: HomeInfoResponse,
    ) {
        val dataCounter = homeInfoResponse.dataCounter
        val inclusiveVolumeCounter = homeInfoResponse.inclusiveVolumeCounter

        // Resetting first means each load starts from two half-width gauges, whatever the previous
        // load hid or widened.
        resetGaugeViews()

        // Hide whole container if no counter is found
        if (dataCounter == null && inclusiveVolumeCounter == null) {
            binding.gaugeOuterContainer.gone()
            return
        }

        // show data gauge if there is a data counter
        var hideDataCounter = false
        // setupAdditionalPacks returns Unit, which is not null, so the run branch executes only
        // when dataCounter itself is null.
        dataCounter?.let {
            binding.gaugeDataContainer.visible()
            binding.gaugeData.setValues(it)
            setupAdditionalPacks(it)
        } ?: run {
            binding.gaugeDataContainer.gone()
            hideDataCounter = true
        }

        // show voice gauge if there is a volume counter
        var hideVoice = false
        inclusiveVolumeCounter?.let {
            binding.gaugeSmsminContainer.visible()
            binding.gaugeSmsmin.setValues(it)
        } ?: run {
            binding.gaugeSmsminContainer.gone()
            hideVoice = true
        }

        // Both counters null already returned above, so here exactly one gauge is hidden and the
        // remaining one is widened to full width.
        if (hideDataCounter || hideVoice) {
            val view = if (hideDataCounter) binding.gaugeSmsminContainer
            else binding.gaugeDataContainer

            view?.apply {
                // A height of 0 means the view has not been measured yet, so the last recorded
                // height is used instead, which is 0 if none was ever recorded.
                if (height > 0) {
                    visibleContainerHeight = height
                }
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, visibleContainerHeight)
            }
        }

        // Prediction Card
        if (homeInfoResponse.showDataUsagePrediction != true) {
            binding.gaugeRemainingDataContainer.gone()
            return
        }

        binding.gaugeRemainingDataInfoIcon.addTintedBackground(
            R.drawable.ic_icon_info, R.color.blue_fonic)
        binding.gaugeRemainingDataInfoIcon.setOnClickListener {
            DialogHelper.showDialog(requireContext(),
                getString(R.string.home_card_av_inclusive_units_title),
                getString(R.string.home_gauge_data_prediction_remaining_info_text),
                true
            )
        }

        // Enough data shows a green outline icon and hides the days line; otherwise an orange icon
        // is shown, and the days line appears only for a non-null, non-zero value, so 4 days is
        // shown through the reduced bandwidth string with "4".
        if (homeInfoResponse.hasSufficientDataUsageLeftForCycle == true) {
            binding.gaugeRemainingDataIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_outline_24dp)
            binding.gaugeRemainingDataIcon.tintBackground(R.color.green_fonic)
            binding.gaugeRemainingDataInfo.text =
                getString(R.string.home_gauge_data_prediction_sufficient_data)

            binding.gaugeRemainingDataInfoRemainingDays.gone()
        } else {
            binding.gaugeRemainingDataIcon.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_24dp)
            binding.gaugeRemainingDataIcon.tintBackground(R.color.orange_fonic)
            binding.gaugeRemainingDataInfo.text =
                getString(R.string.home_gauge_data_prediction_insufficient_data)
            if (isNotNullOrZero(homeInfoResponse.daysWithReducedBandwidth)) {
                binding.gaugeRemainingDataInfoRemainingDays.text = getString(
                    R.string.home_gauge_data_prediction_reduced_bandwidth_time,
                    homeInfoResponse.daysWithReducedBandwidth.toString())
                binding.gaugeRemainingDataInfoRemainingDays.visible()
            } else {
                binding.gaugeRemainingDataInfoRemainingDays.gone()
            }
        }

        binding.gaugeRemainingDataContainer.visible()
    }

    private fun setupAdditionalPacks(dataCounter: Counter) {
        // Old pack rows are removed first so a reload does not add them again.
        binding.gaugeDataPacksContainer.removeAllViews()

        if (!dataCounter.hasAdditionalPacks()) {
            binding.gaugeDataPacksContainer.gone()
            return
        }

        // Packs are ordered by days until cycle end; sortedBy puts null values before all numbers,
        // so packs without an end date come first.
        val packs = dataCounter.packs.sortedBy { it.daysFromCycleEndDate }
        packs.forEachIndexed { index, packCounter ->
                val lastItem = index == packs.size - 1
                // Each row is inflated without a parent and added to the packs container at the
                // end of this block.
                HomeAdditionalPackItemBinding.inflate(layoutInflater).also {
                    it.packTitle.text = packCounter.packTitle
                    it.packUnitsleft.text = packCounter.humanReadableUnitsLeft

                    // Set cycle end date
                    val daysFromCycleEndDate = packCounter.daysFromCycleEndDate
                    // Without days both cycle end labels are hidden, and the ConstraintSet ties
                    // the inner container's top and bottom to the pack container with zero margin,
                    // which centres it vertically in the row.
                    if (daysFromCycleEndDate == null) {
                        with(it) {
                            packCycleendDesc.gone()
                            packCycleend.gone()
                            val set = ConstraintSet().apply {
                                clone(homeAdditionalPackConstraintlayout)
                                connect(R.id.pack_inner_container,
                                    ConstraintSet.TOP,
                                    R.id.pack_container,
                                    ConstraintSet.TOP,
                                    0)
                                connect(R.id.pack_inner_container,
                                    ConstraintSet.BOTTOM,
                                    R.id.pack_container,
                                    ConstraintSet.BOTTOM,
                                    0)
                            }
                            set.applyTo(homeAdditionalPackConstraintlayout)
                        }
                    } else {
                        with(it) {
                            packCycleend.visible()
                            packCycleendDesc.visible()
                            // The count is converted with toInt to pick the plural form, while the
                            // original value is passed as the format argument; for example 1 picks
                            // the singular form.
                            packCycleend.text =
                                resources.getQuantityString(R.plurals.conditions_package_label_days,
                                    daysFromCycleEndDate.toInt(),
                                    daysFromCycleEndDate)
                        }
                    }

                    // Hide divider for last item
                    if (lastItem) {
                        it.packDivider.root.gone()
                    } else {
                        it.packDivider.root.visible()
                    }

                    binding.gaugeDataPacksContainer.addView(it.root)
                }
            }
    }
    //endregion

    //region SIM activation functions
    private fun setupSimActivationCard(isVisible: Boolean) {
        // The card shows only while a replacement SIM is waiting for activation.
        if (!isVisible) {
            binding.cardSimActivationContainer.root.visibility = GONE
            return
        }

        with(binding.cardSimActivationContainer) {
            // Each setup clears the input and disables submit, so a reload never shows an old
            // number with an enabled button.
            simActivationEdittext.text.clear()
            simActivationEdittext.clearFocus()
            this.simActivationSubmit.enableOrDisableWithColorizing(context, false)

            // Typing clears any earlier error, and the button is enabled only while the field is
            // not empty.
            simActivationEdittext.doAfterTextChanged {
                simActivationTil.clearTextInputError()
                simActivationSubmit.enableOrDisableWithColorizing(context, !it.isNullOrEmpty())
            }

            // The keyboard's send action submits the same way as the button and returns true to
            // consume the event; any other action is left to the default handling.
            simActivationEdittext.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitSimActivation()
                    true
                } else {
                    false
                }
            }
            root.visibility = VISIBLE
            simActivationSubmit.setOnClickListener {
                submitSimActivation()
            }
        }
    }

    /**
     * Remove all activation errors and check if a sim-card is entered
     */
    private fun submitSimActivation() {
        binding.cardSimActivationContainer.apply {
            simActivationTil.clearTextInputError()
            // An empty number shows the invalid-number message on the input layout without calling
            // the presenter; otherwise the presenter receives the entered text as it is.
            val simnumber = simActivationEdittext.getEditTextString()
            when {
                simnumber.isEmpty() -> simActivationTil.showOrClearError(false,
                    getString(R.string.home_card_sim_activation_error_text_invalid_sim_number))
                else -> homePresenter.submitSimCardActivation(simnumber)
            }
        }
    }

    /**
     * The submit button is disabled while the request runs so it cannot be sent twice, and enabled
     * again when the indicator is hidden.
     */
    override fun showOrHideSimActivationLoadingIndicator(isVisible: Boolean) {
        // Disable the sim activation button while loading
        binding.cardSimActivationContainer.simActivationSubmit.setEnabled(!isVisible)

        // Set visibility for sim activation loading indicator
        when {
            isVisible -> binding.cardSimActivationContainer.simActivationLoadingIndicator.root.visibility =
                VISIBLE
            else -> binding.cardSimActivationContainer.simActivationLoadingIndicator.root.visibility =
                GONE
        }
    }

    override fun showActivationError(errorMessage: ErrorMessage) {
        // An HTTP error is shown inline as an invalid SIM number; any other kind opens a dialog
        // whose positive button submits the current input again.
        if (errorMessage.kind == ErrorKind.HTTP) {
            binding.cardSimActivationContainer.simActivationTil.showOrClearError(false,
                getString(R.string.home_card_sim_activation_error_text_invalid_sim_number))
        } else {
            DialogHelper.showDialog(requireContext(),
                true,
                getString(R.string.generic_error_title),
                getString(R.string.home_card_sim_activation_error_dialog_text),
                getString(R.string.home_card_sim_activation_error_dialog_button_positive),
                { _, _ -> submitSimActivation() },
                getString(R.string.button_cancel))
        }
    }

    override fun showActivationSuccess() {
        // Hide keyboard if activation was successful
        view?.hideKeyboard()

        DialogHelper.showDialog(requireContext(),
            getString(R.string.home_card_sim_activation_success_dialog_title),
            getString(R.string.home_card_sim_activation_success_dialog_text))
        binding.cardSimActivationContainer.root.visibility = GONE
        // The card was removed, so the first visible card may have changed and the margins are
        // recomputed.
        adjustMarginsOfFirstCards()
    }
    //endregion End SIM activation functions

    //region Warning card functions
    /**
     * Setup comfort payment card for specific payment method
     */
    private fun setupComfortPaymentNoticeCard(showBankDataNotice: Boolean, showComfortPayment: Boolean) {
        // The comfort payment notice takes precedence over the bank data notice; both reuse the
        // same card views with different texts and listener.
        if (showComfortPayment) {
            binding.textComfortPaymentTitle.text =
                getString(R.string.home_card_comfort_payment_title)
            binding.textComfortPaymentInfo.text =
                getString(R.string.home_card_comfort_payment_text)
            binding.buttonComfortPayment.text =
                getString(R.string.home_card_comfort_payment_confirm_button)

            binding.buttonComfortPayment.setOnClickListener {
                // The loading indicator stays until the presenter calls onComfortPaymentEnabled or
                // showEnableComfortPaymentError, and both hide it.
                showLoadingIndicator()
                homePresenter.enableComfortPayment()
            }

            binding.cardComfortPayment.visibility = VISIBLE
        } else if (showBankDataNotice) {
            binding.textComfortPaymentTitle.text =
                getString(R.string.home_card_bank_data_title)
            binding.textComfortPaymentInfo.text =
                getString(R.string.home_card_bank_data_text)
            binding.buttonComfortPayment.text =
                getString(R.string.home_card_bank_data_confirm_button)

            binding.buttonComfortPayment.setOnClickListener {
                // The bank data notice opens the user data screen instead of calling the
                // presenter.
                val fragment = UserDataFragment.newInstance(false, true, 2)
                mainActivityInteractionListener.openFragment(fragment)
            }

            binding.cardComfortPayment.visibility = VISIBLE
        } else {
            binding.cardComfortPayment.visibility = GONE
        }
    }

    /**
     * Setup payment card click listener to open the payments link
     */
    private fun setupPaymentCard() {
        // The payments card only opens an external link.
        binding.buttonPayments.setOnClickListener {
            linkInteractionListener.openLink(getString(R.string.fonic_info_payments_url))
        }
    }

    /**
     * Shows the card of the pending tariff option
     */
    private fun setupPendingTariffCard(pendingTariff: TariffElement?) {
        // Shows the first pending tariff option with its activation date, or an "undefined" text
        // when no date is set.
        if (pendingTariff == null) {
            binding.pendingTariffContainer.root.gone()
            return
        }

        binding.pendingTariffContainer.tariffoptionPendingNew.text = pendingTariff.tariff.title
        binding.pendingTariffContainer.tariffoptionPendingActivationInfo.text =
            if (!pendingTariff.activationDate.isNullOrEmpty()) {
                getString(R.string.tariffs_pending_tariff_option_info_text,
                    pendingTariff.activationDate.getAsFormattedDate())
            } else {
                getString(R.string.tariffs_pending_tariff_option_info_text_undefined)
            }

        binding.pendingTariffContainer.root.visible()
    }

    private fun setupRttcButton(button: MaterialButton, option: QuotaUpgradeTariffOption?) {
        // A null option hides the button; otherwise the button shows the option's title and opens
        // its detail screen.
        option?.let {
            button.text = it.title
            button.setOnClickListener {
                onRttcBookingClick(option.id)
            }
        }
        button.visibility = if (option != null) VISIBLE else GONE
    }

    /**
     * Setup all required views to promote rttc tariffs
     * @param[quotaUpgradeTariffs] a list of up to three rttc tariffs
     */
    private fun setupRttcCard(quotaUpgradeTariffs: List<QuotaUpgradeTariffOption>?) {
        // Null or empty lists hide the whole offer container; otherwise both layouts are hidden
        // first so only the one matching the list size is shown.
        if (quotaUpgradeTariffs.isNullOrEmpty()) {
            binding.containerRttcOffer.gone()
            return
        } else {
            binding.containerOneRttc.root.gone()
            binding.containerMultipleRttc.root.gone()

            // Show container for one rttc tariff
            if (quotaUpgradeTariffs.size == 1) {
                val rttcOption = quotaUpgradeTariffs[0]

                with(binding.containerOneRttc) {
                    rttcFeatureContainer.removeAllViews()
                    root.visible()

                    // Generate rttc features
                    val ranking = mutableListOf<RankedFeature>()
                    rttcOption.features.forEach {
                        ranking.add(RankedFeature(it, 0))
                    }
                    BookableContentHelper.generateFeatureViewForBookableContentTariff(
                        requireContext(), ranking, this.rttcFeatureContainer)

                    // Add button listener
                    buttonRttcTariff.setOnClickListener {
                        onRttcBookingClick(rttcOption.id)
                    }
                }

                // Show container for multiple rttc tariffs
            } else {
                // Two or more offers use the button layout, which has room for three, so with five
                // offers only the first three appear and missing positions hide their buttons.
                val rttcOptionFirst = quotaUpgradeTariffs.getOrNull(0)
                val rttcOptionSecond = quotaUpgradeTariffs.getOrNull(1)
                val rttcOptionThird = quotaUpgradeTariffs.getOrNull(2)

                with(binding.containerMultipleRttc) {
                    setupRttcButton(this.buttonMultipleRttcTariffFirst, rttcOptionFirst)
                    setupRttcButton(this.buttonMultipleRttcTariffSecond, rttcOptionSecond)
                    setupRttcButton(this.buttonMultipleRttcTariffThird, rttcOptionThird)
                    if (rttcOptionFirst != null || rttcOptionSecond != null || rttcOptionThird != null) {
                        root.visible()
                    }
                }
            }
        }
    }

    /**
     * Open rttc tariffs in [TariffDetailFragment]
     * @param[tariffId] id of the rttc tariff
     */
    private fun onRttcBookingClick(tariffId: String?) {
        // Opens the tariff detail for the offer; a null id is passed through unchanged.
        val data = TariffDetailSetupData(tariffId, false, true, false)
        mainActivityInteractionListener.gotoTariffDetail(data)
    }

    private fun setupRoamingCard(isRoamingActivated: Boolean, activeTariffId: String?) {
        // Shown only when the feature flag is on and there is a non-empty active tariff id,
        // because the roaming link is built from that id.
        if (isRoamingActivated && !activeTariffId.isNullOrEmpty()) {

            // Add the close icon to the close button
            binding.buttonRoamingClose.addTintedBackground(
                R.drawable.ic_icon_close, R.color.blue_fonic)

            val link = HostHelper.getRoamingLink(activeTariffId)
            binding.buttonRoaming.setOnClickListener {
                linkInteractionListener.openLink(link)
            }

            binding.buttonRoamingClose.setOnClickListener {
                // Closing tells the presenter and hides the card right away instead of waiting for
                // a reload.
                homePresenter.roamingCardClosed()
                binding.cardRoaming.gone()
            }
        } else {
            binding.cardRoaming.gone()
        }
    }
    //endregion End warning card functions

    private fun setupTopupCard(accountBalance: Float) {
        // The balance is formatted as currency, and the top up button is shown on every successful
        // load.
        val balance = accountBalance.formatAsCurrency()
        with(binding.textBalance) {
            text = balance
        }

        with(binding.buttonTopup) {
            visible()
        }
    }

    override fun showErrorView(errorKind: ErrorKind) {
        // Dropped when the view is gone; otherwise the header, background and content are hidden
        // and the spinner stops, leaving only the error view for the given kind.
        if (view == null) return
        binding.userHeaderHome.root.gone()
        binding.bgHome.gone()
        binding.swipeRefreshHome.gone()
        binding.swipeRefreshHome.isRefreshing = false
        binding.errorViewHome.show(errorKind)
    }

    private fun hideErrorView() {
        // Reverses showErrorView; homeInfoLoaded calls it before filling the cards.
        if (view == null) return
        binding.userHeaderHome.root.visible()
        binding.bgHome.visible()
        binding.swipeRefreshHome.visible()
        binding.swipeRefreshHome.isRefreshing = false
        binding.errorViewHome.hide()
    }

    private fun loadData(
        forcedRefresh: Boolean,
        scrollToTop: Boolean = false
    ) {
        // The flag is stored before the request so homeInfoLoaded can read it when the result
        // comes back.
        scrollToTopAfterReload = scrollToTop
        binding.userHeaderHome.root.visible()
        this.setRefreshing()
        // The request is asynchronous: results arrive through homeInfoLoaded or showErrorView, and
        // the presenter decides how forcedRefresh is used.
        homePresenter.getHomeInfo(forcedRefresh)
    }

    private fun prepareView() {
        binding.errorViewHome.setRetryListener(this)
        // Content starts INVISIBLE, which keeps its layout space unlike GONE, and becomes visible
        // only once data has loaded or setRefreshing runs.
        binding.swipeRefreshHome.visibility = INVISIBLE
        binding.scrollviewHome.visibility = INVISIBLE

        // Pull-to-refresh always forces a reload, without scrolling to the top.
        binding.swipeRefreshHome.setOnRefreshListener {
            loadData(true)
        }
        binding.buttonTopup.setOnClickListener {
            onTopupClicked()
        }
        binding.buttonInclusiveUnitsInfo.addTintedBackground(
            R.drawable.ic_icon_info, R.color.blue_fonic)
    }

    private fun onTopupClicked() {
        // Navigation to the top up screen is handled by the activity.
        mainActivityInteractionListener.gotoTopupView()
    }
}
