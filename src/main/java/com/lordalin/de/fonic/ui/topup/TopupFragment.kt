/*
 * Shows the top-up screen and connects it to a presenter that loads the top-up preconditions and
 * runs each top-up request. The screen offers voucher codes (typed, spoken or read from a camera
 * photo), direct debit amounts, comfort payment, and monthly or balance auto top-up. Each time
 * preconditions arrive, setPreconditions rebuilds four slot containers in an order chosen from
 * those preconditions, looks up every child view again, and then fills the form and wires its
 * listeners. Each submit disables the action buttons and shows a loading indicator, and the
 * presenter's matching Ok or Failed callback undoes both. The waitingForActivityResult flag stops
 * onResume from reloading, and so rebuilding, the form when control returns from the voice or
 * camera activity.
 */
package com.lordalin.de.fonic.ui.topup

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.topup.api.AutoTopup
import com.lordalin.de.fonic.data.topup.api.TopupPreconditions
import com.lordalin.de.fonic.data.tracking.Events
import com.lordalin.de.fonic.data.tracking.ScreenViews
import com.lordalin.de.fonic.data.user.FonicUser
import com.lordalin.de.fonic.databinding.FragmentTopupBinding
import com.lordalin.de.fonic.getDefaultLocale
import com.lordalin.de.fonic.enableOrDisableWithColorizing
import com.lordalin.de.fonic.formatAsCurrency
import com.lordalin.de.fonic.formatMsisdn
import com.lordalin.de.fonic.getErrorMessageForKind
import com.lordalin.de.fonic.getString
import com.lordalin.de.fonic.getUriForFile
import com.lordalin.de.fonic.gone
import com.lordalin.de.fonic.hideKeyboard
import com.lordalin.de.fonic.isVoucherValid
import com.lordalin.de.fonic.loadAvatarWithGlide
import com.lordalin.de.fonic.parseNumbers
import com.lordalin.de.fonic.setSafeOnClickListener
import com.lordalin.de.fonic.showOrClearError
import com.lordalin.de.fonic.tintDrawable
import com.lordalin.de.fonic.visible
import com.lordalin.de.fonic.ui.account.multiuser.MultiUserFragment
import com.lordalin.de.fonic.ui.base.FragmentWithBottomBar
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.error.ErrorMessage
import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView
import com.lordalin.de.fonic.ui.helper.DialogHelper
import com.lordalin.de.fonic.ui.userdata.UserDataFragment
import java.io.File
import java.io.IOException
import java.util.Locale
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Implements the TopupView callbacks that the presenter calls, and the retry listener of the
 * full-screen error view.
 */
class TopupFragment : FragmentWithBottomBar(),
    TopupView,
    GenericEmptyScreenErrorView.GenericEmptyScreenErrorViewListener {

    /**
     * Injected through Koin. It is bound in onViewCreated and unbound in onDestroy, so it stays
     * bound while only the view is torn down.
     */
    private val presenter: TopupPresenter by inject()

    private var _binding: FragmentTopupBinding? = null
    /**
     * Reading binding while _binding is null, before onCreateView has run, throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * These view references point into layouts inflated by setupSortOrderOfContainers, not into
     * the binding, so findViewsAgain reassigns them after every rebuild. Any view whose layout was
     * not placed in a slot stays null, which is why the code reaches them through safe calls.
     */
    private var editTextVoucher: EditText? = null
    private var textInputLayoutVoucher: TextInputLayout? = null
    private var textViewBalance: TextView? = null
    private var textViewComfortInfo: TextView? = null
    private var textViewComfortVerificationInfo: TextView? = null
    private var textViewDirectDebitAmountInfo: TextView? = null
    private var textViewDirectDebitVerificationInfo: TextView? = null
    private var buttonVoucherVoiceInput: AppCompatTextView? = null
    private var buttonVoucherCameraInput: AppCompatImageButton? = null
    private var buttonVoucherSubmit: Button? = null
    private var checkAutoTopupBalanceSwitch: SwitchCompat? = null
    private var textViewAutoTopupHeader: TextView? = null
    private var buttonAutoTopupBalanceBack: AppCompatImageButton? = null
    private var buttonAutoTopupSetup: Button? = null
    private var buttonAutoTopupSetupBankData: Button? = null
    private var buttonAutoTopupCancel: Button? = null
    private var buttonDirectDebitSetup: Button? = null
    private var buttonDirectDebitSubmit: Button? = null
    private var textViewDirectDebitHeader: TextView? = null
    private var containerDirectDebit: MaterialCardView? = null
    private var constraintLayoutDirectDebitAmounts: ConstraintLayout? = null
    private var buttonDirectDebitLeft: Button? = null
    private var buttonDirectDebitMiddle: Button? = null
    private var buttonDirectDebitRight: Button? = null
    private var textViewComfortTopupHeader: TextView? = null
    private var buttonComfortTopupSetup: Button? = null
    private var buttonComfortTopupSubmit: Button? = null
    private var buttonComfortDeactivate: Button? = null
    private var buttonAutoTopupSubmit: Button? = null
    private var containerAutoTopupSetup: View? = null
    private var containerAutoTopupInit: View? = null
    private var containerAutoTopupCancel: View? = null
    private var containerAutoTopupBankDataVerification: View? = null
    private var containerAutoTopupNoBankData: View? = null

    /**
     * Assigned in setViewListener, which creates a new watcher on each setupForm.
     */
    private lateinit var voucherTextWatcher: TextWatcher

    /**
     * Set by setPreconditions. setupForm, setupAutoTopupForm and setupSortOrderOfContainers use it
     * with !!, so they must only run after it is set.
     */
    private var preconditions: TopupPreconditions? = null

    /**
     * Set before launching the permission check, the voice recognizer or the camera. The next
     * onResume then skips the reload, which would otherwise rebuild the containers and replace the
     * voucher field that the result is about to fill.
     */
    private var waitingForActivityResult = false
    /**
     * Zeroed each time the flag is set. onResume sets it to 1 just before
     * resetWaitingForActivityResult puts it back to 0.
     */
    private var waitingForActivityResultCounter = 0

    private val startVoiceResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Returns without touching the field when the recognizer sent back no result list.
            val res = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?: return@registerForActivityResult
            // Only the first recognition candidate is used, reduced to its numbers by
            // parseNumbers. Setting the text fires the voucher text watcher, which re-checks the
            // submit button.
            editTextVoucher?.setText((res[0].toString()).parseNumbers())
            presenter.successfulUsageVoicePrompt()
        } else {
            // A cancelled or failed recognition clears the flag itself, then lets the presenter
            // decide whether to show the voice error dialog.
            resetWaitingForActivityResult()
            presenter.checkVoiceErrorDialog()
        }
    }

    private val startCameraResult =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                // A true result means the picture was written to the URI given at launch. The
                // loading indicator stays up until a scan callback hides it.
                showLoadingIndicator()
                // currentPhotoPath is the path kept across recreation by onSaveInstanceState, so
                // the analysis can still find the photo after the fragment was rebuilt.
                presenter.analyzeTakenImage(requireContext(), currentPhotoPath)
            } else {
                resetWaitingForActivityResult()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopupBinding.inflate(inflater, container, false)
        binding.topupErrorView.setRetryListener(this)
        // Pull-to-refresh reloads the preconditions, which rebuilds the whole form.
        binding.topupSwipeRefreshContainer.setOnRefreshListener { getDirectDebitPreconditions() }
        return binding.root
    }

    override fun onDestroy() {
        presenter.unbindView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // When returning from voice or camera, only the flag is cleared: no reload, no presenter
        // activation and no screen-view tracking.
        if (waitingForActivityResult) {
            waitingForActivityResultCounter = 1
            resetWaitingForActivityResult()
        } else {
            presenter.onFragmentActive()
            getDirectDebitPreconditions()
            trackScreenView(ScreenViews.TOPUP)
        }
    }

    /**
     * Reverses showErrorView's hiding of the form parts, then reloads. The error view is hidden
     * first so the refresh spinner shows over the form.
     */
    override fun onRetryButtonClicked() {
        binding.topupErrorView.hide()
        with(binding) {
            topupBgCircle.visibility = VISIBLE
            topupSwipeRefreshContainer.visibility = VISIBLE
            topupScrollview.visible()
            topupUserHeader.root.visible()
        }
        getDirectDebitPreconditions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The path is kept only when one was set, so that a fragment recreated while the camera
        // app is open can still hand the photo to analyzeTakenImage.
        if (currentPhotoPath.isNotEmpty()) {
            outState.putString(BUNDLE_PHOTO_PATH_URI, currentPhotoPath)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
        // Restores the photo path saved in onSaveInstanceState. An absent key leaves the current
        // value as it is.
        if (savedInstanceState != null && savedInstanceState.containsKey(
                BUNDLE_PHOTO_PATH_URI
            )
        ) {
            currentPhotoPath = savedInstanceState.getString(BUNDLE_PHOTO_PATH_URI, "")
        }
    }

    /**
     * The order matters. setupSortOrderOfContainers inflates the slot layouts and refreshes the
     * view references, and setupForm relies on them. Only then does the refresh spinner stop.
     */
    override fun setPreconditions(preconditions: TopupPreconditions) {
        this.preconditions = preconditions
        setupSortOrderOfContainers()
        setupForm()
        binding.topupSwipeRefreshContainer.isRefreshing = false
    }

    /**
     * Shows the spinner and hides the form while the presenter loads the preconditions.
     */
    override fun setRefreshing() {
        binding.topupSwipeRefreshContainer.isRefreshing = true
        binding.topupScrollview.hideForm()
    }

    /**
     * The header title is the user's name when one exists, otherwise the formatted MSISDN. The !!
     * means one of the two must be present.
     */
    override fun setUserInfo(fonicUser: FonicUser) {
        // Set text
        val title =
            if (fonicUser.hasName()) fonicUser.name!! else fonicUser.msisdn!!.formatMsisdn()
        binding.topupUserHeader.headerUserDataTitle.text = title
        // Set listener
        binding.topupUserHeader.root.setOnClickListener {
            // Tapping the user header opens the multi-user dialog fragment.
            mainActivityInteractionListener.openDialogFragment(MultiUserFragment.newInstance())
        }
        // Set avatar
        if (fonicUser.hasAvatar()) {
            context.loadAvatarWithGlide(
                binding.topupUserHeader.headerUserProfileImage,
                fonicUser.avatarPath
            )
        } else {
            // Without an avatar, the image view is hidden rather than left blank.
            binding.topupUserHeader.headerUserProfileImage.gone()
        }
    }

    override fun showErrorView(errorKind: ErrorKind) {
        // The presenter may report after the view has been destroyed, so this returns before
        // touching binding.
        view ?: return
        hideLoadingIndicator()
        binding.topupUserHeader.root.gone()
        binding.topupSwipeRefreshContainer.isRefreshing = false
        // Swaps the form for the error view. onRetryButtonClicked and hideErrorView reverse each
        // of these visibility changes.
        binding.topupErrorView.show(errorKind)
        binding.topupBgCircle.gone()
        binding.topupScrollview.gone()
        binding.topupSwipeRefreshContainer.visibility = GONE
    }

    override fun showScanErrorMessage() {
        hideLoadingIndicator()
        // Clears any partly filled code, so the field does not keep a stale value after a failed
        // scan.
        editTextVoucher?.setText("")
        // The retry action in this dialog restarts the whole camera flow through
        // onCameraInputClicked, permission check included.
        showScanRetryDialog(getString(R.string.voucher_recognition_failure))
    }

    override fun showScanErrorMessageTooManyResults(barcodes: String) {
        hideLoadingIndicator()
        editTextVoucher?.setText("")
        // The barcodes string is inserted into the message resource.
        showScanRetryDialog(getString(R.string.voucher_recognition_too_many, barcodes))
    }

    override fun showVoiceErrorDialog() {
        // Shows the error the presenter chose to report after a failed voice recognition.
        showDefaultInfoDialog(getString(R.string.voucher_voice_input_error))
    }

    /**
     * Like every failure callback, this re-enables the buttons that the submit disabled and hides
     * the indicator. The error text comes from getErrorMessageForKind, with the given resource as
     * its fallback.
     */
    override fun topupAutoCancelFailed(errorMessage: ErrorMessage) {
        setButtonEnabledState(true)
        hideLoadingIndicator()
        showDefaultErrorDialog(
            requireContext().getErrorMessageForKind(
                errorMessage, R.string.topup_auto_cancel_error
            )
        )
    }

    override fun topupAutoCancelOk() {
        // true selects the "auto top-up deactivated" message in handleAutoTopupSuccessCases.
        handleAutoTopupSuccessCases(true)
    }

    override fun topupAutoSetupFailed(errorMessage: ErrorMessage) {
        setButtonEnabledState(true)
        hideLoadingIndicator()
        showDefaultErrorDialog(
            requireContext().getErrorMessageForKind(
                errorMessage, R.string.topup_auto_setup_error
            )
        )
    }

    override fun topupAutoSetupOk() {
        // false selects the "auto top-up activated" message.
        handleAutoTopupSuccessCases(false)
    }

    override fun topupComfortCancelFailed(errorMessage: ErrorMessage) {
        setButtonEnabledState(true)
        hideLoadingIndicator()
        showDefaultErrorDialog(
            requireContext().getErrorMessageForKind(
                errorMessage, R.string.topup_comfort_cancel_error
            )
        )
    }

    override fun topupComfortCancelOk() {
        // true selects the "comfort deactivated" message.
        handleComfortTopupSuccessCases(true)
    }

    override fun topupComfortSetupOk() {
        // false selects the "comfort activated" message.
        handleComfortTopupSuccessCases(false)
    }

    override fun topupDirectDebitFailed(errorMessage: ErrorMessage) {
        setButtonEnabledState(true)
        hideLoadingIndicator()
        showDefaultErrorDialog(
            requireContext().getErrorMessageForKind(errorMessage, R.string.error_topup_process)
        )
    }

    /**
     * Unlike the auto and comfort successes, this does not reload the preconditions. It only asks
     * the activity to refresh its widgets before showing the success dialog.
     */
    override fun topupDirectDebitOk() {
        setButtonEnabledState(true)
        hideLoadingIndicator()
        mainActivityInteractionListener.updateWidgets()
        DialogHelper.showDialog(
            requireContext(),
            getString(R.string.topup_success_title),
            getString(R.string.topup_submit_success)
        )
    }

    override fun topupSetupComfortFailed(errorMessage: ErrorMessage) {
        setButtonEnabledState(true)
        hideLoadingIndicator()
        showDefaultErrorDialog(
            requireContext().getErrorMessageForKind(
                errorMessage, R.string.topup_comfort_setup_error
            )
        )
    }

    override fun topupVoucherFailed(errorMessage: ErrorMessage) {
        setButtonEnabledState(true)
        hideLoadingIndicator()
        showDefaultErrorDialog(
            requireContext().getErrorMessageForKind(errorMessage, R.string.voucher_error)
        )
    }

    /**
     * Besides the success dialog, this drops focus from the voucher field and hides the keyboard.
     * The voucher text itself is not cleared here.
     */
    override fun topupVoucherOk() {
        setButtonEnabledState(true)
        hideLoadingIndicator()
        editTextVoucher?.clearFocus()
        binding.topupRootView.hideKeyboard()
        mainActivityInteractionListener.updateWidgets()
        DialogHelper.showDialog(
            requireContext(),
            getString(R.string.topup_success_title),
            getString(R.string.voucher_success)
        )
    }

    override fun voucherCodeScanFound(voucherCode: String) {
        hideLoadingIndicator()
        editTextVoucher?.setText(voucherCode)
    }

    /**
     * Runs on every voucher text change and at the end of setupForm. The submit button's enabled
     * state follows isVoucherValid alone. The length check below only drives the error hint: 17
     * characters shows error_invalid_input, and 16 clears it.
     */
    private fun enableOrDisableTopupVoucherButton() {
        buttonVoucherSubmit.enableOrDisableWithColorizing(
            context,
            editTextVoucher!!.text.isVoucherValid()
        )
        // show error when length > 16
        if (editTextVoucher!!.text.length > 16) {
            textInputLayoutVoucher?.showOrClearError(false, getString(R.string.error_invalid_input))
        } else {
            textInputLayoutVoucher?.showOrClearError(true, null)
        }
    }

    /**
     * With no amount selected yet, direct debit submit starts disabled. selectDebitButton enables
     * it once an amount is tapped.
     */
    private fun fillDebitButtons() {
        // deselect
        buttonDirectDebitSubmit.enableOrDisableWithColorizing(context, false)
        with(preconditions) {
            // This return leaves fillDebitButtons itself, because the with block is inline.
            if (this == null) return
            val amounts = this.allowedAmounts
            // A null amount list leaves the buttons and container exactly as inflated.
            if (amounts != null) {
                // An empty list hides the whole direct debit card, and the chain and sizing steps
                // are skipped.
                if (amounts.size == 0) {
                    containerDirectDebit!!.visibility = GONE
                    return
                }
                val set = ConstraintSet()
                set.clone(constraintLayoutDirectDebitAmounts)
                // Have different style depending on number of Amounts
                if (amounts.size < 3) {
                    set.setHorizontalChainStyle(R.id.topup_left_button, ConstraintSet.CHAIN_PACKED)
                } else {
                    set.setHorizontalChainStyle(R.id.topup_left_button, ConstraintSet.CHAIN_SPREAD_INSIDE)
                }
                set.applyTo(constraintLayoutDirectDebitAmounts)

                // Resizes the buttons to squares before they are shown, so the chain lays out
                // final sizes.
                updateRoundButtonSize()

                // Fill maximum three buttons
                listOf(
                    buttonDirectDebitLeft,
                    buttonDirectDebitMiddle,
                    buttonDirectDebitRight
                ).forEachIndexed { index, button ->
                    this@TopupFragment.preconditions?.allowedAmounts?.getOrNull(index)?.let { amount ->
                        button?.visibility = VISIBLE
                        button?.text = amount.formatAsCurrency()
                    } ?: run { button?.visibility = GONE }
                }
            }
        }
    }

    /**
     * Must run after the slot layouts are added to the binding containers. findViewById returns
     * null for any id whose layout was not inflated in the current arrangement.
     */
    private fun findViewsAgain() {
        containerAutoTopupBankDataVerification = requireView().findViewById(
            R.id.container_auto_topup_bank_data_verification
        )
        containerAutoTopupNoBankData = requireView().findViewById(R.id.container_auto_topup_no_bank_data)
        containerAutoTopupCancel = requireView().findViewById(R.id.container_auto_topup_cancel)
        containerAutoTopupInit = requireView().findViewById(R.id.container_auto_topup_init)
        containerAutoTopupSetup = requireView().findViewById(R.id.container_auto_topup_setup)
        buttonAutoTopupSetupBankData = requireView().findViewById(R.id.button_auto_topup_setup_bank_data)
        buttonAutoTopupSubmit = requireView().findViewById(R.id.button_auto_topup_submit)
        buttonAutoTopupCancel = requireView().findViewById(R.id.button_auto_topup_cancel)
        checkAutoTopupBalanceSwitch = requireView().findViewById(R.id.check_auto_topup_balance)
        textViewAutoTopupHeader = requireView().findViewById(R.id.checkbox_auto_topup_header)
        buttonAutoTopupBalanceBack = requireView().findViewById(R.id.button_auto_topup_balance_back)
        buttonAutoTopupSetup = requireView().findViewById(R.id.button_auto_topup_setup)
        editTextVoucher = requireView().findViewById(R.id.edit_text_voucher)
        buttonVoucherSubmit = requireView().findViewById(R.id.submit_voucher_button)
        textInputLayoutVoucher = requireView().findViewById(R.id.voucher_text_input_layout)
        buttonVoucherVoiceInput = requireView().findViewById(R.id.voice_input_button)
        buttonVoucherCameraInput = requireView().findViewById(R.id.camera_input_button)
        textViewBalance = requireView().findViewById(R.id.balance_text_view)
        textViewDirectDebitAmountInfo = requireView().findViewById(R.id.direct_debit_amounts_info)
        textViewDirectDebitVerificationInfo = requireView().findViewById(
            R.id.direct_debit_check_text_view
        )
        buttonDirectDebitSetup = requireView().findViewById(R.id.setup_direct_debit_button)
        buttonDirectDebitSubmit = requireView().findViewById(R.id.submit_direct_debit_button)
        textViewDirectDebitHeader = requireView().findViewById(R.id.direct_debit_header)

        containerDirectDebit = requireView().findViewById(R.id.container_direct_debit)
        constraintLayoutDirectDebitAmounts = requireView().findViewById(R.id.topup_amounts_linear_layout)
        buttonDirectDebitLeft = requireView().findViewById(R.id.topup_left_button)
        buttonDirectDebitMiddle = requireView().findViewById(R.id.topup_middle_button)
        buttonDirectDebitRight = requireView().findViewById(R.id.topup_right_button)
        buttonComfortDeactivate = requireView().findViewById(R.id.comfort_deactivate_payment)
        textViewComfortTopupHeader = requireView().findViewById(R.id.comfort_payment_header)
        buttonComfortTopupSetup = requireView().findViewById(R.id.setup_comfort_topup_button)
        buttonComfortTopupSubmit = requireView().findViewById(R.id.submit_comfort_topup_button)
        textViewComfortVerificationInfo = requireView().findViewById(
            R.id.comfort_topup_check_text_view
        )
        textViewComfortInfo = requireView().findViewById(R.id.comfort_payment_header_text_view)
    }

    /**
     * Maps the selected button back by its index. For example, a selected middle button returns
     * allowedAmounts[1]. Returns null when no button is selected.
     */
    private fun getAmountFromDebitButtons(): Int? {
        for ((index, button) in listOf(
            buttonDirectDebitLeft,
            buttonDirectDebitMiddle,
            buttonDirectDebitRight
        ).withIndex()) {
            if (button != null && button.isSelected) {
                return preconditions?.allowedAmounts!![index]
            }
        }
        return null
    }

    /**
     * Shows the spinner, then asks the presenter to load. setPreconditions and showErrorView are
     * the callbacks here that stop the spinner again.
     */
    private fun getDirectDebitPreconditions() {
        setRefreshing()
        presenter.getTopupPreconditions()
    }

    /**
     * The success flag chooses between the deactivated and activated texts. Confirming the dialog
     * reloads the preconditions, so the containers are rebuilt in the new order and state.
     */
    private fun handleAutoTopupSuccessCases(success: Boolean) {
        setButtonEnabledState(true)
        hideLoadingIndicator()
        val message = if (success) {
            getString(R.string.topup_auto_deactivated)
        } else {
            getString(R.string.topup_auto_activated)
        }
        DialogHelper.showDialog(
            requireContext(),
            getString(R.string.topup_auto_header),
            message,
            getString(R.string.generic_ok)
        ) { _, _ ->
            getDirectDebitPreconditions()
        }
    }

    /**
     * Same flow as handleAutoTopupSuccessCases, with the comfort texts under the auto top-up
     * header title.
     */
    private fun handleComfortTopupSuccessCases(success: Boolean) {
        setButtonEnabledState(true)
        hideLoadingIndicator()
        val message = if (success) {
            getString(R.string.topup_comfort_deactivated)
        } else {
            getString(R.string.topup_comfort_activated)
        }
        DialogHelper.showDialog(
            requireContext(),
            getString(R.string.topup_auto_header),
            message,
            getString(R.string.generic_ok)
        ) { _, _ ->
            getDirectDebitPreconditions()
        }
    }

    private fun hideErrorView() {
        // Also skips when the view is gone. This is the inverse of showErrorView, called from
        // setupForm before the form is shown.
        view ?: return
        hideLoadingIndicator()
        with(binding) {
            topupUserHeader.root.visible()
            topupSwipeRefreshContainer.isRefreshing = false
            topupErrorView.hide()
            topupBgCircle.visible()
            topupScrollview.visible()
            topupSwipeRefreshContainer.visible()
        }
    }

    /**
     * Submits a balance-driven auto top-up. topupAutoSetupOk or topupAutoSetupFailed undo the
     * disabled buttons and the indicator.
     */
    private fun onAutoTopupBalanceSetupClicked() {
        setButtonEnabledState(false)
        showLoadingIndicator()
        presenter.submitBalanceDrivenTopup()
    }

    private fun onAutoTopupSetupBackClicked() {
        // Leaves the setup panel and shows the init panel again. Here true is passed for the
        // container being left and false for the one being shown.
        containerAutoTopupSetup.fadeViewInOut(true)
        containerAutoTopupInit.fadeViewInOut(false)
    }

    private fun onAutoTopupSetupClicked() {
        // set checkbox accordingly
        checkAutoTopupBalanceSwitch?.isChecked = false // reset
        preconditions?.activeAutoTopup?.let {
            if (it.type == "balance") {
                checkAutoTopupBalanceSwitch?.isChecked = true
            }
        }

        // Swaps the init panel for the setup panel, the reverse of onAutoTopupSetupBackClicked.
        containerAutoTopupInit.fadeViewInOut(true)
        containerAutoTopupSetup.fadeViewInOut(false)
    }

    private fun onAutoTopupSubmitClicked() {
        // An on switch submits a balance auto top-up, and an off switch cancels the existing one.
        // A missing switch does nothing.
        checkAutoTopupBalanceSwitch?.let {
            if (it.isChecked) {
                onAutoTopupBalanceSetupClicked()
            } else if (!it.isChecked) {
                onCancelAutoTopupClicked()
            }
        }
    }

    private fun onCameraInputClicked() {
        // Set before the permission check, so a resume caused by the permission prompt does not
        // reload the form.
        waitingForActivityResult = true
        waitingForActivityResultCounter = 0

        Permissions.reset()
        Permissions.check(
            requireContext(),
            arrayOf(Manifest.permission.CAMERA),
            getString(R.string.dialog_permission_rationale_camera),
            Permissions.Options()
                .setRationaleDialogTitle(getString(R.string.permissions_dialog_title))
                .setSettingsDialogTitle(getString(R.string.permissions_dialog_title))
                .setSettingsDialogMessage(getString(R.string.dialog_permission_rationale_camera_details))
                .setSettingsText(
                    getString(R.string.dialog_permission_dialog_settings_details)
                ),
            object : PermissionHandler() {
                override fun onGranted() {
                    promptCameraInput()
                }

                // On denial nothing else happens. The waiting flag stays set until onResume clears
                // it.
                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                    // do nothing
                }
            }
        )
    }

    /**
     * Results arrive through topupAutoCancelOk or topupAutoCancelFailed.
     */
    private fun onCancelAutoTopupClicked() {
        setButtonEnabledState(false)
        showLoadingIndicator()
        presenter.cancelAutoTopup()
    }

    /**
     * Results arrive through topupComfortCancelOk or topupComfortCancelFailed.
     */
    private fun onCancelComfortTopupClicked() {
        setButtonEnabledState(false)
        showLoadingIndicator()
        presenter.cancelComfortTopup()
    }

    /**
     * Explains comfort payment in a dialog. The header opens it whether bank data exists or not.
     */
    private fun onComfortHeaderClicked() {
        DialogHelper.showDialog(
            requireContext(),
            true,
            getString(R.string.topup_comfort_give_bank_data_popup_title),
            getString(R.string.topup_comfort_give_bank_data_popup_message),
            null,
            null
        )
    }

    /**
     * The event is tracked right after the request is sent, not after it succeeds.
     */
    private fun onComfortSubmitClicked() {
        setButtonEnabledState(false)
        showLoadingIndicator()
        presenter.submitComfortTopup()
        trackEvent(
            Events.TOPUP_COMFORT
        )
    }

    private fun onDirectDebitClicked(id: Int) {
        selectDebitButton(id)
    }

    /**
     * Does nothing without bank data or loaded preconditions. With bank data, the SEPA mandate
     * text is filled with account id and bank name, and the positive button opens the deactivation
     * link. The auto top-up header uses this same handler.
     */
    private fun onDirectDebitHeaderClicked() {
        preconditions?.let {
            if (it.hasBankData()) {
                val message = String.format(
                    getDefaultLocale(),
                    getString(R.string.topup_sepa_mandate_collapsed),
                    preconditions?.bankData!!.accountId,
                    preconditions?.bankData!!.bankName
                )

                DialogHelper.showDialog(
                    requireContext(),
                    true,
                    getString(R.string.topup_deactivate),
                    message,
                    getString(R.string.topup_deactivate_now)
                ) { dialog, _ ->
                    dialog.dismiss()
                    mainActivityInteractionListener.openLink(getString(R.string.deactivate_url))
                }
            }
        }
    }

    /**
     * The direct debit, comfort and auto top-up bank data setup buttons all lead here: a user data
     * form that asks for bank data but not an email address.
     */
    private fun onDirectDebitSetupClicked() {
        mainActivityInteractionListener.openFragment(
            UserDataFragment.newInstance(
                emailRequired = false,
                bankDataRequired = true,
                source = 2
            )
        )
    }

    /**
     * The amount is only submitted when a button is selected. The submit button is only enabled
     * after selectDebitButton has run.
     */
    private fun onDirectDebitSubmitClicked() {
        setButtonEnabledState(false)
        showLoadingIndicator()
        getAmountFromDebitButtons()?.let { amount ->
            presenter.submitDirectDebit(amount)
            trackEvent(
                Events.TOPUP_BANKACCOUNT
            )
        }
    }

    /**
     * Hides the keyboard once the voucher field loses focus. Gaining focus is left alone.
     */
    private fun onFocusChange(hasFocus: Boolean) {
        if (hasFocus) return
        binding.topupRootView.hideKeyboard()
    }

    /**
     * Sends the field's current text as is. Validity is checked only through the enabled state of
     * the submit button.
     */
    private fun onVoucherSubmitClicked() {
        setButtonEnabledState(false)
        showLoadingIndicator()
        presenter.submitVoucher(editTextVoucher!!.getString())
        trackEvent(
            Events.TOPUP_VOUCHER
        )
    }

    /**
     * Same flow as onCameraInputClicked, for the microphone permission and then the speech prompt.
     */
    private fun onVoucherVoiceInputClicked() {
        waitingForActivityResult = true
        waitingForActivityResultCounter = 0

        Permissions.reset()
        Permissions.check(
            requireContext(),
            arrayOf(Manifest.permission.RECORD_AUDIO),
            getString(R.string.dialog_permission_rationale_recorder),
            Permissions.Options()
                .setRationaleDialogTitle(getString(R.string.permissions_dialog_title))
                .setSettingsDialogTitle(getString(R.string.permissions_dialog_title))
                .setSettingsDialogMessage(getString(R.string.dialog_permission_rationale_recorder_details))
                .setSettingsText(
                    getString(R.string.dialog_permission_dialog_settings_details)
                ),
            object : PermissionHandler() {
                override fun onGranted() {
                    promptSpeechInput()
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                    // do nothing
                }
            }
        )
    }

    private fun promptCameraInput() {
        // Returns when detached, since the intent resolution and the file creation need the
        // activity and context.
        activity ?: return
        trackEvent(Events.VOUCHER_CAMERA_SCAN_INPUT)

        waitingForActivityResult = true
        waitingForActivityResultCounter = 0

        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // When no app can take pictures, nothing is launched and no toast is shown.
            if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                // An IOException while creating the image file is logged and leaves photoFile
                // null, so the camera is not started.
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    Timber.e(ex, "Error taking image")
                    null
                }
                photoFile?.also {
                    // The camera app writes the photo through this content URI. The result lands
                    // in startCameraResult.
                    val uri = requireContext().getUriForFile(it)
                    startCameraResult.launch(uri)
                }
            }
        } catch (e: ActivityNotFoundException) {
            resetWaitingForActivityResult()
            Toast.makeText(
                requireContext(),
                getString(R.string.error_in_scan),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Requests free-form recognition in the device's default locale, with the voucher hint as the
     * prompt. The result lands in startVoiceResult.
     */
    private fun promptSpeechInput() {
        trackEvent(Events.VOUCHER_VOICE_INPUT)

        waitingForActivityResult = true
        waitingForActivityResultCounter = 0

        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voucher_voice_hint))
        }

        try {
            startVoiceResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            resetWaitingForActivityResult()
            Toast.makeText(requireContext(), getString(R.string.error_voice), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun resetWaitingForActivityResult() {
        waitingForActivityResultCounter = 0
        waitingForActivityResult = false
    }

    /**
     * Enables submit and marks only the button with the given id as selected. Tapping the middle
     * button, for example, gives it white text and gives left and right the valentine colour.
     * Selection state is what getAmountFromDebitButtons reads later.
     */
    private fun selectDebitButton(id: Int) {
        buttonDirectDebitSubmit.enableOrDisableWithColorizing(context, true)

        for (button in listOf(
            buttonDirectDebitLeft,
            buttonDirectDebitMiddle,
            buttonDirectDebitRight
        )) {
            if (button != null) {
                button.isSelected = (button.id == id)
            }
            if (button != null && button.isSelected) {
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.fonic_white))
            } else {
                button?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.fonic_valentine))
            }
        }
    }

    /**
     * Used to lock the buttons during a request and unlock them on every callback. The camera
     * input and comfort deactivate buttons are not part of this set.
     */
    private fun setButtonEnabledState(enabled: Boolean) {
        buttonAutoTopupSetup?.isEnabled = enabled
        buttonVoucherSubmit?.isEnabled = enabled
        buttonDirectDebitSubmit?.isEnabled = enabled
        buttonDirectDebitSetup?.isEnabled = enabled
        buttonAutoTopupSetupBankData?.isEnabled = enabled
        buttonComfortTopupSetup?.isEnabled = enabled
        buttonComfortTopupSubmit?.isEnabled = enabled
        buttonVoucherVoiceInput?.isEnabled = enabled
        buttonAutoTopupCancel?.isEnabled = enabled
        buttonAutoTopupSubmit?.isEnabled = enabled
    }

    /**
     * Runs from setupForm after each rebuild, because the views it wires are new each time. Submit
     * and cancel actions use setSafeOnClickListener, and navigation and selection use plain
     * listeners.
     */
    private fun setViewListener() {
        buttonVoucherCameraInput?.setOnClickListener { onCameraInputClicked() }
        buttonVoucherVoiceInput?.setOnClickListener { onVoucherVoiceInputClicked() }
        buttonComfortTopupSubmit?.setSafeOnClickListener {
            onComfortSubmitClicked()
        }
        buttonComfortDeactivate?.setSafeOnClickListener {
            onCancelComfortTopupClicked()
        }
        textViewComfortTopupHeader?.setOnClickListener {
            onComfortHeaderClicked()
        }
        textViewDirectDebitHeader?.setOnClickListener {
            onDirectDebitHeaderClicked()
        }
        // The auto top-up header opens the same SEPA mandate dialog as the direct debit header.
        textViewAutoTopupHeader?.setOnClickListener {
            onDirectDebitHeaderClicked()
        }
        buttonAutoTopupBalanceBack?.setOnClickListener {
            onAutoTopupSetupBackClicked()
        }
        buttonAutoTopupSubmit?.setSafeOnClickListener {
            onAutoTopupSubmitClicked()
        }
        buttonAutoTopupCancel?.setSafeOnClickListener {
            onCancelAutoTopupClicked()
        }
        buttonDirectDebitSetup?.setOnClickListener {
            onDirectDebitSetupClicked()
        }
        // Comfort and auto top-up bank data setup share the direct debit bank data form.
        buttonComfortTopupSetup?.setOnClickListener {
            onDirectDebitSetupClicked()
        }
        buttonAutoTopupSetupBankData?.setOnClickListener {
            onDirectDebitSetupClicked()
        }
        buttonVoucherSubmit?.setSafeOnClickListener {
            onVoucherSubmitClicked()
        }
        buttonDirectDebitSubmit?.setSafeOnClickListener {
            onDirectDebitSubmitClicked()
        }
        buttonDirectDebitLeft?.setOnClickListener {
            onDirectDebitClicked(it.id)
        }
        buttonDirectDebitMiddle?.setOnClickListener {
            onDirectDebitClicked(it.id)
        }
        buttonDirectDebitRight?.setOnClickListener {
            onDirectDebitClicked(it.id)
        }
        editTextVoucher?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onFocusChange(hasFocus)
        }

        voucherTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableOrDisableTopupVoucherButton()
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }
        }
        // Removes the watcher instance just created, then registers it. The voucher field is a
        // fresh view after each rebuild.
        editTextVoucher?.removeTextChangedListener(voucherTextWatcher)
        editTextVoucher?.addTextChangedListener(voucherTextWatcher)
    }

    /**
     * Hides every auto top-up panel, then shows exactly one, checked in this order: an active
     * monthly top-up shows its details; an active balance top-up shows the init panel marked as
     * set; a required SEPA mandate shows the no-bank-data panel; a mandate in verification shows
     * the verification panel; no top-up or type "none" shows the init panel to enable it. Any
     * other case leaves all panels hidden.
     */
    private fun setupAutoTopupForm() {
        // hide all MON and BAL MAIN containers
        containerAutoTopupBankDataVerification?.visibility = GONE
        containerAutoTopupNoBankData?.visibility = GONE

        // hide all MON BOTTOM containers
        containerAutoTopupCancel?.visibility = GONE
        containerAutoTopupInit?.visibility = GONE
        containerAutoTopupSetup?.visibility = GONE

        val tv: TextView?
        with(preconditions!!) {
            // first check MON bank data and conditions
            when {
                activeAutoTopup != null && preconditions?.activeAutoTopup?.type == "monthly" -> {
                    // show "your auto topup details" box
                    containerAutoTopupCancel.fadeViewInOut(false)
                    val activeAutoTopup = preconditions!!.activeAutoTopup!!
                    tv = containerAutoTopupCancel?.findViewById(R.id.monthly_details_info)

                    // For example, a monthly top-up at BEGIN with amount 20 shows
                    // topup_monthly_info filled with the start-of-month text and 20 formatted as
                    // currency.
                    val timeDesc = if (activeAutoTopup.timeOfMonth == AutoTopup.TimeOfMonth.BEGIN) {
                        getString(R.string.topup_monthly_payment)
                    } else {
                        getString(R.string.topup_monthly_payment_end)
                    }
                    val amount = activeAutoTopup.amount.toDouble().formatAsCurrency()
                    val pattern = getString(R.string.topup_monthly_info)
                    tv?.text = String.format(getDefaultLocale(), pattern, timeDesc, amount)

                    // Returns after each shown panel, so later branches never show a second panel.
                    return
                }
                activeAutoTopup != null && preconditions?.activeAutoTopup?.type == "balance" -> {
                    setupAutoTopupSetupContainer("balance")
                    return
                }
                isSepaMandateRequired -> {
                    containerAutoTopupNoBankData.fadeViewInOut(false)
                    return
                }
                isSepaMandateInVerification -> {
                    containerAutoTopupBankDataVerification.fadeViewInOut(false)
                    return
                }
                activeAutoTopup == null || activeAutoTopup?.type == "none" -> setupAutoTopupSetupContainer(
                    null
                )
            }
        }
    }

    /**
     * Shows the init panel and wires its setup button. A null type gets the enable text with the
     * info icon, and "balance" gets the currently-set text with the check icon. Any other type
     * keeps the layout's text.
     */
    private fun setupAutoTopupSetupContainer(activeTopupType: String?) {
        val tv: TextView? = containerAutoTopupInit?.findViewById(R.id.already_chosen_text_view)

        containerAutoTopupInit.fadeViewInOut(false)
        buttonAutoTopupSetup?.setOnClickListener {
            onAutoTopupSetupClicked()
        }

        // modify text,  button text and correspondingly colors
        if (activeTopupType == null) {
            tv?.text = getString(R.string.topup_auto_enable_text)
            tv?.let { showAutoTopupTextViewActiveIndicator(it, false) }
            buttonAutoTopupSetup?.text = getString(R.string.topup_auto_submit)
        }
        if (activeTopupType == "balance") {
            tv?.text = getString(R.string.topup_currently_set)
            tv?.let { showAutoTopupTextViewActiveIndicator(it, true) }
            buttonAutoTopupSetup?.text = getString(R.string.edit_previously_set)
        }
    }

    private fun setupForm() {
        // Skips when the view is gone, so a late setPreconditions does not touch a missing view.
        view ?: return

        hideErrorView()
        binding.topupScrollview.showForm()

        // Needs the references from findViewsAgain, which is why setPreconditions runs this after
        // the container rebuild.
        fillDebitButtons()
        binding.topupBalance.text = preconditions!!.balance.formatAsCurrency()
        setupAutoTopupForm()

        // header logos
        if (preconditions!!.hasBankData()) {
            val arrowRight = tintDrawable(requireContext(),
                R.drawable.ic_fonic_arrow_single,
                R.color.fonic_valentine
            )
            val additionalPadding = resources.getDimension(R.dimen.small_margin)
            textViewDirectDebitHeader?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, arrowRight, null
            )
            textViewDirectDebitHeader?.compoundDrawablePadding = additionalPadding.toInt()

            textViewAutoTopupHeader?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, arrowRight, null
            )
            textViewAutoTopupHeader?.compoundDrawablePadding = additionalPadding.toInt()

            textViewComfortTopupHeader?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, arrowRight, null
            )
            textViewComfortTopupHeader?.compoundDrawablePadding = additionalPadding.toInt()
        } else {
            textViewDirectDebitHeader?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
            textViewAutoTopupHeader?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }

        // Show/hide stuff
        var accountFound = false

        // check directDebit
        if (!preconditions!!.hasErrors()) {
            textViewDirectDebitAmountInfo?.visibility = VISIBLE
            containerDirectDebit?.visibility = VISIBLE
            textViewDirectDebitVerificationInfo?.visibility = GONE
            buttonDirectDebitSetup?.visibility = GONE
            buttonDirectDebitSubmit?.visibility = VISIBLE

            // check comfort stuff
            buttonComfortTopupSetup?.visibility = GONE
            buttonComfortTopupSubmit?.visibility = VISIBLE
            textViewComfortVerificationInfo?.visibility = GONE
            textViewComfortInfo?.visibility = VISIBLE

            accountFound = true
        }

        if (preconditions!!.isSepaMandateRequired && !accountFound) {
            textViewDirectDebitAmountInfo?.visibility = GONE
            containerDirectDebit?.visibility = GONE
            textViewDirectDebitVerificationInfo?.visibility = GONE
            buttonDirectDebitSetup?.visibility = VISIBLE
            buttonDirectDebitSubmit?.visibility = GONE

            // check comfort stuff
            buttonComfortTopupSetup?.visibility = VISIBLE
            buttonComfortTopupSubmit?.visibility = GONE
            textViewComfortVerificationInfo?.visibility = GONE
            textViewComfortInfo?.visibility = GONE

            accountFound = true
        }
        if (preconditions!!.isSepaMandateInVerification && !accountFound) {
            textViewDirectDebitVerificationInfo?.visibility = VISIBLE
            containerDirectDebit?.visibility = GONE
            textViewDirectDebitAmountInfo?.visibility = GONE
            buttonDirectDebitSetup?.visibility = GONE
            buttonDirectDebitSubmit?.visibility = GONE
            buttonDirectDebitSetup?.visibility = GONE
            buttonDirectDebitSubmit?.visibility = GONE

            // check comfort stuff
            textViewComfortVerificationInfo?.visibility = VISIBLE
            textViewComfortInfo?.visibility = GONE
        }

        setViewListener()
        setButtonEnabledState(true)

        // Sets the voucher submit state for whatever text the new field holds.
        enableOrDisableTopupVoucherButton()
        // deselect
        buttonDirectDebitSubmit.enableOrDisableWithColorizing(context, false)
    }

    /**
     * Clears all four slots and fills them by the first matching case. Comfort enabled and shown
     * gives voucher, direct debit, monthly, balance. An active auto top-up gives direct debit,
     * comfort if shown, monthly, balance. Bank data gives comfort if shown, direct debit, monthly,
     * balance. Otherwise the order is balance, comfort if shown, monthly, direct debit.
     */
    private fun setupSortOrderOfContainers() {
        // Needs both view and context, because it inflates layouts into the binding containers.
        view ?: return
        context ?: return

        with(binding) {
            topupContainerOne.removeAllViews()
            topupContainerTwo.removeAllViews()
            topupContainerThree.removeAllViews()
            topupContainerFour.removeAllViews()
        }

        var containerOne: View? = null
        var containerTwo: View? = null
        var containerThree: View? = null
        var containerFour: View? = null

        var containersDefined = false

        // check if comfort is relevant
        if (preconditions!!.isComfortPaymentEnabled && preconditions!!.showComfortPayment) {
            // Only this case inflates the voucher layout, and it places no comfort payment layout.
            containerOne = layoutInflater.inflate(R.layout.fragment_topup_voucher, binding.topupContainerOne, false)
            containerTwo = layoutInflater.inflate(R.layout.fragment_topup_direct_debit_container, binding.topupContainerTwo, false)
            containerThree = layoutInflater.inflate(R.layout.fragment_topup_monthly_container, binding.topupContainerThree, false)
            containerFour = layoutInflater.inflate(R.layout.fragment_topup_balance_container, binding.topupContainerFour, false)

            containersDefined = true
        }

        // comfort not enabled, check whether auto topup monthly or balanced is activated
        if (!containersDefined) {
            if (preconditions!!.activeAutoTopup != null) {
                containerOne = layoutInflater.inflate(R.layout.fragment_topup_direct_debit_container, binding.topupContainerOne, false)

                if (preconditions!!.showComfortPayment) {
                    containerTwo = layoutInflater.inflate(R.layout.fragment_topup_comfort_payment, binding.topupContainerTwo, false)
                }
                containerThree = layoutInflater.inflate(R.layout.fragment_topup_monthly_container, binding.topupContainerThree, false)
                containerFour = layoutInflater.inflate(R.layout.fragment_topup_balance_container, binding.topupContainerFour, false)

                containersDefined = true
            }
        }

        // comfort and auto topup not enabled, in this case only check if SEPA bank data is available
        if (!containersDefined) {
            if (preconditions!!.hasBankData()) {
                if (preconditions!!.showComfortPayment) {
                    containerOne = layoutInflater.inflate(R.layout.fragment_topup_comfort_payment, binding.topupContainerOne, false)
                }
                containerTwo = layoutInflater.inflate(R.layout.fragment_topup_direct_debit_container, binding.topupContainerTwo, false)
                containerThree = layoutInflater.inflate(R.layout.fragment_topup_monthly_container, binding.topupContainerThree, false)
                containerFour = layoutInflater.inflate(R.layout.fragment_topup_balance_container, binding.topupContainerFour, false)
                containersDefined = true
            }
        }

        // if none of the above fulfilled, let direct debit offer lead to bank data
        if (!containersDefined) {
            containerOne = layoutInflater.inflate(R.layout.fragment_topup_balance_container, binding.topupContainerOne, false)
            if (preconditions!!.showComfortPayment) {
                containerTwo = layoutInflater.inflate(R.layout.fragment_topup_comfort_payment, binding.topupContainerTwo, false)
            }
            containerThree = layoutInflater.inflate(R.layout.fragment_topup_monthly_container, binding.topupContainerThree, false)
            containerFour = layoutInflater.inflate(R.layout.fragment_topup_direct_debit_container, binding.topupContainerFour, false)
        }

        // Slots one and two may stay empty, depending on the case and on showComfortPayment. An
        // empty slot is hidden.
        if (containerOne != null) {
            binding.topupContainerOne.visibility = VISIBLE
            binding.topupContainerOne.addView(containerOne)
        } else {
            binding.topupContainerOne.visibility = GONE
        }

        if (containerTwo != null) {
            binding.topupContainerTwo.visibility = VISIBLE
            binding.topupContainerTwo.addView(containerTwo)
        } else {
            binding.topupContainerTwo.visibility = GONE
        }
        // Every case fills slots three and four, so they are always shown.
        binding.topupContainerThree.visibility = VISIBLE
        binding.topupContainerThree.addView(containerThree)

        binding.topupContainerFour.visibility = VISIBLE
        binding.topupContainerFour.addView(containerFour)

        // Runs last, so the view references point into the layouts just added.
        findViewsAgain()
    }

    /**
     * An active type gets the check icon on the left, and an inactive one gets the info icon. The
     * right drawable is cleared in both cases.
     */
    private fun showAutoTopupTextViewActiveIndicator(tv: TextView, isActive: Boolean) {
        val (drawableLeft, drawableRight) =
            if (isActive) {
                Pair(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_fonic_check_circle),
                    null
                )
            } else {
                Pair(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_fonic_info_circled),
                    null
                )
            }

        tv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null)
    }

    /**
     * Retry restarts the camera flow, and cancel only dismisses the dialog.
     */
    private fun showScanRetryDialog(message: String) {
        DialogHelper.showDialog(
            requireContext(),
            true,
            getString(R.string.topup_voucher_header),
            message,
            getString(R.string.retry_button), // Title positive
            { _, _ ->
                onCameraInputClicked()
            },
            getString(R.string.generic_cancel),
            { dialog, _ -> dialog.dismiss() }
        )
    }

    /**
     * Sets the same width and height, so the amount buttons stay square.
     */
    private fun updateRoundButtonLayoutParams(button: Button?, buttonSize: Int) {
        button?.layoutParams?.let {
            it.height = buttonSize
            it.width = buttonSize
            button.layoutParams = it
        }
    }

    /**
     * Splits slot three's measured width, less the horizontal margins, into three squares. For
     * example, 1080 wide with amount margins 32+32, middle button margins 16+16 and card margins
     * 24+24 gives (1080-64-32-48)/3 = 312. Before slot three is measured, its width is 0 and the
     * result is 0 or less.
     */
    private fun updateRoundButtonSize() {
        val totalWidth = this.binding.topupContainerThree.measuredWidth
        val amountsParams = constraintLayoutDirectDebitAmounts?.layoutParams as? ViewGroup.MarginLayoutParams
        val hMarginOfAmounts = (amountsParams?.marginStart ?: 0) + (amountsParams?.marginEnd ?: 0)
        val directDebitParams = containerDirectDebit?.layoutParams as? ViewGroup.MarginLayoutParams
        val hDirectDebitMargins = (directDebitParams?.marginStart ?: 0) + (directDebitParams?.marginEnd ?: 0)
        val middleParams = buttonDirectDebitMiddle?.layoutParams as? ViewGroup.MarginLayoutParams
        val leftRightMiddle =
            (middleParams?.marginStart ?: 0) + (middleParams?.marginEnd ?: 0)

        val buttonSize = (totalWidth - hMarginOfAmounts - leftRightMiddle - hDirectDebitMargins) / 3

        updateRoundButtonLayoutParams(this.buttonDirectDebitLeft, buttonSize)
        updateRoundButtonLayoutParams(this.buttonDirectDebitMiddle, buttonSize)
        updateRoundButtonLayoutParams(this.buttonDirectDebitRight, buttonSize)
    }

    companion object {
        /**
         * Bundle key for the camera photo path.
         */
        const val BUNDLE_PHOTO_PATH_URI = "photo_path_uri"

        fun newInstance() = TopupFragment()
    }
}
