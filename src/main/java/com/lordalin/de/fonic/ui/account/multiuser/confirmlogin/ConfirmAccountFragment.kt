/*
 * Shows a bottom-sheet login form for one account whose phone number comes in through the fragment
 * arguments, and hands the entered password to the injected presenter. onCreateView reads the
 * number and inflates the binding, then onViewCreated attaches this fragment to the presenter and
 * passes it the number. After that, the ConfirmAccountView callbacks drive the screen: prepareView
 * fills the fields and wires the listeners, and the result callbacks close the sheet or show
 * dialogs. Every password edit re-runs the length checks that enable the submit button and set the
 * inline error. The binding is only usable between onCreateView and onDestroyView.
 */
package com.lordalin.de.fonic.ui.account.multiuser.confirmlogin

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.clearTextInputError
import com.lordalin.de.fonic.enableOrDisableWithColorizing
import com.lordalin.de.fonic.getTrimmedString
import com.lordalin.de.fonic.hideKeyboard
import com.lordalin.de.fonic.isMsisdnValid
import com.lordalin.de.fonic.setSafeOnClickListener
import com.lordalin.de.fonic.setupShowAndStateChangeListener
import com.lordalin.de.fonic.showOrClearError
import com.lordalin.de.fonic.tintDrawable
import com.lordalin.de.fonic.data.auth.domain.AuthResponse
import com.lordalin.de.fonic.databinding.FragmentConfirmAccountBinding
import com.lordalin.de.fonic.ui.account.multiuser.logoutdialog.LogoutDialogFragment
import com.lordalin.de.fonic.ui.base.BaseBottomDialogSheetFragment
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.helper.DialogHelper

import org.koin.android.ext.android.inject

class ConfirmAccountFragment : BaseBottomDialogSheetFragment(), ConfirmAccountView {

    private val presenter by inject<ConfirmAccountPresenter>()
    /**
     * Set in onCreateView; showLogoutDialog and onViewCreated read it, so touching it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var msisdn: String

    private var _binding: FragmentConfirmAccountBinding? = null
    /**
     * Throws a NullPointerException outside the view lifetime, because onDestroyView sets the
     * backing field back to null.
     */
    private val binding: FragmentConfirmAccountBinding
        get() = _binding!!

    companion object {
        const val BUNDLE_MSISDN = "BUNDLE_MSISDN"

        /**
         * The number goes into the arguments bundle rather than a field, so it is still there when
         * the framework recreates the fragment.
         */
        fun newInstance(msisdn: String) =
            ConfirmAccountFragment().apply {
                val bundle = Bundle()
                bundle.putString(BUNDLE_MSISDN, msisdn)
                arguments = bundle
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireActivity(), theme)
        dialog.setupShowAndStateChangeListener()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing key yields an empty string rather than null, so the lateinit is always
        // assigned here.
        msisdn = requireArguments().getString(BUNDLE_MSISDN, "")

        _binding = FragmentConfirmAccountBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is told first, while the binding is still set; the binding is cleared
        // last.
        presenter.onDestroyView()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is attached before onViewCreated(msisdn) is handled, so the presenter has
        // something to call back into.
        presenter.bindView(this)
        presenter.onViewCreated(msisdn)
    }

    override fun prepareView(msisdn: String, name: String?, avatarPath: String?) {
        // While the password field is empty, simpleValidateForm returns false, so the submit
        // button starts disabled.
        enableOrDisableLoginButton()

        val backgroundDrawable = tintDrawable(requireContext(), R.drawable.ic_close, R.color.grey_light)

        binding.tilCaMsisdn.clearTextInputError()
        binding.buttonConfirmAccountClose.background = backgroundDrawable

        binding.textConfirmAccountHeader.setOnClickListener { dismiss() }
        binding.buttonConfirmAccountClose.setOnClickListener { dismiss() }
        binding.buttonCaForgotPassword.setSafeOnClickListener { forgotPasswordButtonClicked() }

        binding.buttonCaLogout.setOnClickListener { presenter.onLogoutClick() }

        // attemptLogin reads the number back from this field, not from the msisdn property.
        binding.edittextCaMsisdn.setText(msisdn, TextView.BufferType.EDITABLE)

        // A null or empty name falls back to a placeholder string, so the field is never left
        // blank.
        if (name.isNullOrEmpty()) {
            binding.edittextCaName.setText(R.string.generic_string_placeholder, TextView.BufferType.EDITABLE)
        } else {
            binding.edittextCaName.setText(name, TextView.BufferType.EDITABLE)
        }

        binding.buttonCaSubmit.setOnClickListener { attemptLogin() }

        binding.edittextCaPassword.setOnFocusChangeListener { v, hasFocus ->
            onInputFocusChange(v, hasFocus)
        }

        // Without an avatar path no request is made and the image view keeps its layout default.
        if (avatarPath != null) {
            loadAvatar(avatarPath)
        }

        // Each edit re-evaluates both the submit button state and the inline password error.
        binding.edittextCaPassword.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    afterCredentialInputChange()
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )

        view?.hideKeyboard()
    }

    override fun showErrorView(errorKind: ErrorKind) {
        // Errors are shown as dialogs by the individual callbacks.
    }

    /**
     * Closes the sheet, then asks the host to clear its back stack.
     */
    override fun loginSuccessful() {
        dismiss()
        mainActivityInteractionListener.clearStack()
    }

    /**
     * Hides the loading indicator first, so it is hidden even when no activity is attached and no
     * dialog appears. MAINTENANCE_MODE and INTERNET_CONNECTION always show fixed texts and ignore
     * errorMessage. OTHER and every remaining value show errorMessage when it is non-empty, and
     * otherwise the generic internal-error text.
     */
    override fun loginFailed(result: AuthResponse, errorMessage: String) {
        binding.loadingIndicatorCa.root.visibility = View.GONE
        activity?.run {
            when (result) {
                AuthResponse.MAINTENANCE_MODE -> {
                    val title = getString(R.string.dialog_title_maintenance_mode)
                    val message = getString(R.string.error_string_technical_issues)
                    DialogHelper.showDialog(
                        this,
                        title,
                        message
                    )
                }
                AuthResponse.INTERNET_CONNECTION -> {
                    val title = getString(R.string.generic_string_error)
                    val message = getString(R.string.error_string_check_internet_connection)
                    DialogHelper.showDialog(
                        this,
                        title,
                        message
                    )
                }
                AuthResponse.OTHER -> {
                    if (errorMessage.isEmpty()) {
                        val title = getString(R.string.generic_string_error)
                        val message = getString(R.string.error_string_internal_error)
                        DialogHelper.showDialog(
                            this,
                            title,
                            message
                        )
                    } else {
                        val title = getString(R.string.generic_string_error)
                        DialogHelper.showDialog(
                            this,
                            title,
                            errorMessage
                        )
                    }
                }
                else -> {
                    if (errorMessage.isNotEmpty()) {
                        val title = getString(R.string.generic_string_error)
                        DialogHelper.showDialog(
                            this,
                            title,
                            errorMessage
                        )
                    } else {
                        val title = getString(R.string.generic_string_error)
                        val message = getString(R.string.error_string_internal_error)
                        DialogHelper.showDialog(
                            this,
                            title,
                            message
                        )
                    }
                }
            }
        }
    }

    /**
     * The positive button opens a Play Store URL with ACTION_VIEW. If no installed app can handle
     * the intent, a toast is shown instead of crashing.
     */
    override fun showWrongBrandDialog() {
        binding.loadingIndicatorCa.root.visibility = View.GONE
        activity?.let {
            DialogHelper.showDialog(
                activity = it,
                cancelable = true,
                dialogTitle = getString(R.string.generic_string_error),
                dialogMessage = getString(R.string.error_string_wrong_brand),
                buttonText = getString(R.string.button_text_adjust_brand),
                positiveButtonClickListener = { _, _ ->
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(getString(R.string.url_play_store_fonic))
                        }
                    try {
                        startActivity(intent)
                    } catch (error: ActivityNotFoundException) {
                        Toast.makeText(
                            it,
                            R.string.error_string_no_app_found,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            )
        }
    }

    /**
     * verificationPending only chooses between two message texts; in both cases the button opens
     * the support FAQ link through linkInteractionListener.
     */
    override fun showLoginVerificationDialog(verificationPending: Boolean) {
        binding.loadingIndicatorCa.root.visibility = View.GONE

        val dialogMessage =
            if (verificationPending) {
                getString(R.string.confirm_dialog_message_given_responded)
            } else {
                getString(R.string.confirm_dialog_message_given_not_responded)
            }

        activity?.let {
            DialogHelper.showDialog(
                activity = it,
                cancelable = true,
                dialogTitle = getString(R.string.generic_string_error),
                dialogMessage = dialogMessage,
                buttonText = getString(R.string.confirm_dialog_button_text),
                positiveButtonClickListener = { _, _ ->
                    linkInteractionListener.openLink(getString(R.string.url_support_faq_never_received_sms))
                }
            )
        }
    }

    override fun gotoLoginActivity() = mainActivityInteractionListener.gotoLoginActivity()
    /**
     * The logout dialog gets the number from the arguments, not the possibly edited text field.
     */
    override fun showLogoutDialog() = mainActivityInteractionListener.openDialogFragment(LogoutDialogFragment.newInstance(msisdn))

    /**
     * Colours and toggles the submit button from the lenient check, so no error is shown while the
     * user is still typing.
     */
    private fun enableOrDisableLoginButton() {
        val isFormValidated = simpleValidateForm()
        binding.buttonCaSubmit.enableOrDisableWithColorizing(activity, isFormValidated)
    }

    private fun afterCredentialInputChange() {
        enableOrDisableLoginButton()
        validatePassword()
    }

    private fun forgotPasswordButtonClicked() {
        val url = resources.getString(R.string.url_recover_password_overview)
        mainActivityInteractionListener.openLink(url)
    }

    private fun loadAvatar(url: String) {
        context?.run {
            Glide.with(this).load(Uri.parse(url))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .error(R.drawable.img_profile_placeholder)
                .into(binding.imgProfile)
        }
    }

    /**
     * Validates only when the password field loses focus and already has text, so leaving it empty
     * shows no error.
     */
    private fun onInputFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return

        when (view.id) {
            R.id.edittext_ca_password -> {
                if (binding.edittextCaPassword.text.toString().isNotEmpty()) {
                    validatePassword()
                }
            }
        }
    }

    /**
     * Stops only when prepareAndValidateForm fails, which happens when the trimmed password is
     * longer than 20 characters. Otherwise it sends the trimmed number and password. The loading
     * indicator stays visible until a failure callback hides it or the sheet is dismissed.
     */
    private fun attemptLogin() {
        view?.hideKeyboard()

        if (!prepareAndValidateForm()) return

        val msisdn = binding.edittextCaMsisdn.getTrimmedString()
        val password = binding.edittextCaPassword.getTrimmedString()

        binding.loadingIndicatorCa.root.visibility = View.VISIBLE
        presenter.onLoginClick(msisdn, password)
    }

    /**
     * Requires a valid number and an untrimmed password length from 4 to 20: "abc" (3) gives
     * false, 20 characters give true, 21 give false.
     */
    private fun simpleValidateForm(): Boolean {
        val password = binding.edittextCaPassword.text.toString()

        return binding.edittextCaMsisdn.text.toString().isMsisdnValid() &&
            (password.length > 3 && password.length <= 20)
    }

    /**
     * Clears the old error so that validatePassword decides anew. clearFocus then fires the focus
     * listener, which validates again if the field has text.
     */
    private fun prepareAndValidateForm(): Boolean {
        binding.tilCaPassword.clearTextInputError()
        val isValidPassword = validatePassword()

        binding.edittextCaPassword.clearFocus()

        return isValidPassword
    }

    /**
     * Checks only the upper bound on the trimmed text, so 21 trimmed characters set the error and
     * return false. A short password passes here; the minimum is enforced only through the
     * disabled submit button.
     */
    private fun validatePassword(): Boolean {
        val isPasswordValid = binding.edittextCaPassword.getTrimmedString().length <= 20

        binding.tilCaPassword.showOrClearError(isPasswordValid, getString(R.string.error_string_password_invalid))

        return isPasswordValid
    }
}
