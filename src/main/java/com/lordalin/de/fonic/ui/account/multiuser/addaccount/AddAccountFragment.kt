/*
 * A bottom-sheet dialog collects a name, phone number (MSISDN) and password, checks them, and
 * hands them to the presenter to add an account, with an optional avatar picked and cropped by the
 * user. onCreateView creates the view binding. onViewCreated binds the presenter and forwards any
 * avatar argument. The presenter then answers through the AddAccountView overrides such as
 * prepareView, loadAvatar, loginSuccessful and loginFailed. Each edit re-runs a soft check that
 * enables or disables the submit button, and submitting runs the strict check, shows a loading
 * indicator and calls presenter.onLoginClick. On success, the credential saving client offers to
 * store the password, and the sheet is dismissed once that prompt ends.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addaccount

import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.canhub.cropper.CropImageView
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.clearTextInputError
import com.lordalin.de.fonic.cleanMsisdn
import com.lordalin.de.fonic.enableOrDisableWithColorizing
import com.lordalin.de.fonic.getTrimmedString
import com.lordalin.de.fonic.hideKeyboard
import com.lordalin.de.fonic.isMsisdnTooLong
import com.lordalin.de.fonic.isMsisdnValid
import com.lordalin.de.fonic.loadAvatarWithGlide
import com.lordalin.de.fonic.setupShowAndStateChangeListener
import com.lordalin.de.fonic.showOrClearError
import com.lordalin.de.fonic.tintDrawable
import com.lordalin.de.fonic.data.auth.domain.AuthResponse
import com.lordalin.de.fonic.databinding.FragmentAddAccountBinding
import com.lordalin.de.fonic.ui.base.BaseBottomDialogSheetFragment
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.helper.DialogHelper

import java.util.ArrayList

import timber.log.Timber

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions

import org.koin.android.ext.android.inject

/**
 * Add account dialog fragment.
 */
class AddAccountFragment : BaseBottomDialogSheetFragment(), AddAccountView {

    /**
     * Resolved by Koin on first access, which is the bindView call in onViewCreated.
     */
    private val presenter by inject<AddAccountPresenter>()

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared there so the fragment
     * does not hold destroyed views.
     */
    private var _binding: FragmentAddAccountBinding? = null

    /**
     * Throws a NullPointerException if read outside the onCreateView to onDestroyView window, for
     * example from a late async callback.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started. A successful crop hands the file path to the same presenter
     * method used for an avatar passed in the arguments.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            presenter.onImageUrlReceived(result.getUriFilePath(requireContext()))
        } else {
            val exception = result.error
            Timber.d(exception, "Something went wrong trying to get user avatar")
            // The toast is skipped when the fragment is no longer attached to an activity.
            activity?.run {
                Toast.makeText(this, R.string.addpicture_error_body, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Runs after the password save prompt closes, whether the user saved or declined, so the sheet
     * stays open until the prompt is finished.
     */
    private val passwordSaveResultHandler = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult()) {
        dismiss()
    }

    override fun loadAvatar(imageUrl: String) {
        context.loadAvatarWithGlide(binding.imgAaProfile, imageUrl)
    }

    /**
     * No error view is shown for any ErrorKind; login problems reach the user through loginFailed
     * and the dialog methods below.
     */
    override fun showErrorView(errorKind: ErrorKind) = Unit

    /**
     * Does not dismiss here; dismissal comes at the end of the password save flow.
     */
    override fun loginSuccessful() {
        askOneTapSignInSavePassword()
    }

    override fun loginFailed(code: AuthResponse, message: String) {
        // The indicator is hidden before the activity check, so it disappears even if no dialog
        // can be shown.
        binding.loadingIndicatorAa.root.visibility = View.GONE
        activity?.run {
            // Maintenance and no-internet use fixed texts and ignore message. OTHER and every
            // remaining code show the message when it is non-empty, else the generic body.
            // Example: OTHER with "" gives the generic text.
            when (code) {
                AuthResponse.MAINTENANCE_MODE -> {
                    DialogHelper.showDialog(
                        this,
                        getString(R.string.maintenance),
                        getString(R.string.maintenance_longtext)
                    )
                }
                AuthResponse.INTERNET_CONNECTION -> {
                    DialogHelper.showDialog(
                        this,
                        getString(R.string.general_error_headline),
                        getString(R.string.no_internet_text)
                    )
                }
                AuthResponse.OTHER -> {
                    if (message.isEmpty()) {
                        DialogHelper.showDialog(
                            this,
                            getString(R.string.general_error_headline),
                            getString(R.string.general_error_body_generic)
                        )
                    } else {
                        DialogHelper.showDialog(
                            this,
                            getString(R.string.general_error_headline),
                            message
                        )
                    }
                }
                else -> when {
                    message.isNotEmpty() -> DialogHelper.showDialog(
                        this,
                        getString(R.string.general_error_headline),
                        message
                    )
                    else -> DialogHelper.showDialog(
                        this,
                        getString(R.string.general_error_headline),
                        getString(R.string.general_error_body_generic)
                    )
                }
            }
        }
    }

    override fun showWrongBrandDialog() {
        // The dialog's button opens a string-resource URL in a browser.
        binding.loadingIndicatorAa.root.visibility = View.GONE
        activity?.run {
            DialogHelper.showDialog(
                this,
                true,
                getString(R.string.general_error_headline),
                getString(R.string.brand_doesnt_match_text),
                getString(R.string.download_text),
                onClickListener = { _, _ ->
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(getString(R.string.fonic_url))
                        }

                    try {
                        // Qualified because inside run, this is the Activity; the fragment starts
                        // the intent.
                        this@AddAccountFragment.startActivity(browserIntent)
                    } catch (e: ActivityNotFoundException) {
                        // Reached when no installed app handles ACTION_VIEW for the URL.
                        Toast.makeText(
                            this,
                            R.string.no_available_browser,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            )
        }
    }

    /**
     * verificationPending only picks which of the two not-verified texts is shown; both offer the
     * same activation link.
     */
    override fun showLoginVerificationDialog(verificationPending: Boolean) {
        binding.loadingIndicatorAa.root.visibility = View.GONE
        val msg =
            (
                if (verificationPending) R.string.login_failed_not_verified_active_simcard
                else R.string.login_failed_not_verified_nonactive_simcard
                ).let { getString(it) }

        activity?.run {
            DialogHelper.showDialog(
                this,
                true,
                getString(R.string.general_error_headline),
                msg,
                getString(R.string.show_information),
                onClickListener = { _, _ ->
                    linkInteractionListener.openLink(getString(R.string.activate_simcard_url))
                }
            )
        }
    }

    /**
     * Errors are cleared and a soft check runs before listeners are wired, so the submit button
     * matches the empty form. Arguments are applied last. Because setText runs after the text
     * watchers exist, the prefilled number triggers another soft check.
     */
    override fun prepareView() {
        val closeButtonDrawable =
            tintDrawable(requireContext(), R.drawable.ic_close, R.color.white)
        //clear errors
        binding.tilAaMsisdn.clearTextInputError()
        binding.tilAaPassword.clearTextInputError()

        softValidateForm()

        with(binding) {
            buttonAaClose.background = closeButtonDrawable

            // close this dialog by clicking
            textAaHeader.setOnClickListener { dismiss() }
            buttonAaClose.setOnClickListener { dismiss() }

            buttonAaEdit.setOnClickListener { onImageEditClicked() }

            // login with MSISDN & password
            buttonAaSubmit.setOnClickListener { attemptLogin() }
            // Both focus listeners share onInputFocusChange, which acts only when focus is lost.
            edittextAaMsisdn.setOnFocusChangeListener { view, hasFocus ->
                onInputFocusChange(
                    view,
                    hasFocus
                )
            }
            edittextAaPassword.setOnFocusChangeListener { view, hasFocus ->
                onInputFocusChange(
                    view,
                    hasFocus
                )
            }
            buttonForgotPassword.setOnClickListener { forgotPasswordButtonClicked() }
            buttonActivateSim.setOnClickListener { activateSimButtonClicked() }
            // Every edit re-evaluates the submit button and the too-long error.
            edittextAaMsisdn.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // on text change apply slight validation to be able to tell the user in
                    // advance that he won't be able to login ...
                    softValidateForm()
                }
            })
            edittextAaPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // on text change apply slight validation to be able to tell the user in
                    // advance that he won't be able to login ...
                    softValidateForm()
                }
            })
        }

        val msisdn = arguments?.getString(BUNDLE_MSISDN, null)
        val name = arguments?.getString(BUNDLE_NAME, null)
        // Spaces are removed before cleanMsisdn, e.g. "0176 123" becomes "0176123" before
        // cleaning.
        msisdn?.run { binding.edittextAaMsisdn.setText(replace(" ", "").cleanMsisdn()) }
        name?.run { binding.edittextAaName.setText(this) }
    }

    private fun activateSimButtonClicked() {
        mainActivityInteractionListener.openLink(resources.getString(R.string.activation_text_url))
    }

    private fun forgotPasswordButtonClicked() {
        val forgotPasswordUrl = resources.getString(R.string.manage_app_lock_password_forgot_password_url)
        mainActivityInteractionListener.openLink(forgotPasswordUrl)
    }

    /**
     * Reads the fields again rather than the values sent to the presenter, so the fields must
     * still hold the submitted input. Both the failure path and the save prompt end in dismiss.
     */
    private fun askOneTapSignInSavePassword() {
        // trigger one tap to save password
        val msisdn = binding.edittextAaMsisdn.getTrimmedString()
        val password = binding.edittextAaPassword.getTrimmedString()
        val signInPassword = SignInPassword(msisdn, password)
        val signInRequest = SavePasswordRequest.builder().setSignInPassword(signInPassword).build()

        Identity.getCredentialSavingClient(requireContext()).savePassword(signInRequest)
            .addOnSuccessListener { result -> passwordSaveResultHandler.launch(androidx.activity.result.IntentSenderRequest.Builder(result.getPendingIntent()).build()) }
            .addOnFailureListener { e ->
                Timber.e(e, "otsi Cant use one tap sign in")
                dismiss() // save password failed
            }
    }

    private fun onInputFocusChange(view: View, hasFocus: Boolean) {
        // Nothing runs when a field gains focus, and empty fields are skipped, so tabbing past a
        // blank field shows no error.
        if (hasFocus) return

        if (view.id == binding.edittextAaMsisdn.id && binding.edittextAaMsisdn.text.toString().isNotEmpty()) {
            validateMsisdn()
        }
        if (view.id == binding.edittextAaPassword.id && binding.edittextAaPassword.text.toString().isNotEmpty()) {
            validatePassword()
        }
    }

    /**
     * Only a too-long number shows an error while typing, so a number still being entered is not
     * flagged early. The button alone reflects the full soft check.
     */
    private fun softValidateForm() {
        val softValidateInput = softValidateInput()
        binding.buttonAaSubmit.enableOrDisableWithColorizing(activity, softValidateInput)

        val isMsisdnTooLong = binding.edittextAaMsisdn.text.toString().isMsisdnTooLong()
        binding.tilAaMsisdn.showOrClearError(
            !isMsisdnTooLong,
            getString(R.string.manage_forms_msisdn_invalid)
        )
    }

    /**
     * Both validators run before being combined, so a wrong number and a short password show their
     * errors together instead of stopping at the first.
     */
    private fun prepareAndValidateForm(): Boolean {
        // clear errors
        binding.tilAaMsisdn.clearTextInputError()
        binding.tilAaPassword.clearTextInputError()

        // validate form
        val isMsisdnValid = validateMsisdn()
        val isPasswordValid = validatePassword()

        // validate form
        val isFormInvalid = isMsisdnValid.not() || isPasswordValid.not()

        // remove focus of all fields
        binding.edittextAaMsisdn.clearFocus()
        binding.edittextAaPassword.clearFocus()

        return !isFormInvalid
    }

    /**
     * Writes the cleaned number back into the field; that setText fires the text watcher and
     * re-runs the soft check.
     */
    private fun validateMsisdn(): Boolean {
        val cleanMsisdn = binding.edittextAaMsisdn.text.toString().cleanMsisdn()
        binding.edittextAaMsisdn.setText(cleanMsisdn)

        val isMsisdnValid = cleanMsisdn.isMsisdnValid()
        binding.tilAaMsisdn.showOrClearError(
            isMsisdnValid,
            getString(R.string.manage_forms_msisdn_invalid)
        )

        return isMsisdnValid
    }

    private fun validatePassword(): Boolean {
        // The trimmed length must be at least 4, with no upper limit. Example: " abc " trims to
        // "abc", length 3, and is rejected.
        val isPasswordValid = binding.edittextAaPassword.getTrimmedString().length > 3
        binding.tilAaPassword.showOrClearError(
            isPasswordValid,
            getString(R.string.manage_forms_password_invalid)
        )

        return isPasswordValid
    }

    /**
     * Uses the untrimmed length limited to 4..20, unlike validatePassword. A 21-character password
     * keeps the button disabled, and "abc " with a trailing space passes here but fails the strict
     * check.
     */
    private fun softValidateInput(): Boolean {
        val passwordLength = binding.edittextAaPassword.text.toString().length
        val isMsisdnValid = binding.edittextAaMsisdn.text.toString().isMsisdnValid()
        return isMsisdnValid && passwordLength in 4..20
    }

    /**
     * The keyboard is hidden before validation so error texts are not covered.
     */
    private fun attemptLogin() {
        // hide soft keyboard
        view?.run { hideKeyboard() }

        // Validation also rewrites the number field with its cleaned form, so the MSISDN read
        // below is already cleaned.
        if (prepareAndValidateForm() == false) {
            return
        }

        val name = binding.edittextAaName.getTrimmedString()
        val msisdn = binding.edittextAaMsisdn.getTrimmedString()
        val password = binding.edittextAaPassword.getTrimmedString()

        // Shown before the presenter call; loginFailed, showWrongBrandDialog and
        // showLoginVerificationDialog hide it again.
        binding.loadingIndicatorAa.root.visibility = View.VISIBLE
        presenter.onLoginClick(name, msisdn, password)
    }

    private fun onImageEditClicked() {
        val cameraPermission = Manifest.permission.CAMERA
        // Asks for the camera permission through the permissions library and shows a rationale
        // dialog with this title when needed.
        val options = com.nabinbhandari.android.permissions.Permissions.Options().setRationaleDialogTitle(getString(R.string.general_of_permission))
        com.nabinbhandari.android.permissions.Permissions.check(
            requireContext(), arrayOf(cameraPermission), getString(R.string.general_need_permission),
            options,
            object : com.nabinbhandari.android.permissions.PermissionHandler() {
                // The cropper opens only after the permission is granted; a denial does nothing.
                override fun onGranted() = pickFromGallery()

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String?>?) = Unit
            }
        )
    }

    private fun pickFromGallery() {
        val cropImageOptions = CropImageOptions(
            guidelines = CropImageView.Guidelines.ON
        )
        // No source Uri is passed, so the cropper library first lets the user choose an image, and
        // then shows guidelines while cropping.
        cropImage.launch(
            CropImageContractOptions(null, cropImageOptions)
        )
    }

    override fun onDestroyView() {
        // The presenter is told first, while the binding still exists; the binding is nulled only
        // after super.
        presenter.onDestroyView()

        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindView must come before onViewCreated so the presenter's callbacks have a view to
        // reach.
        presenter.bindView(this)
        presenter.onViewCreated()

        val avatar = arguments?.getString(BUNDLE_AVATAR, "")
        // Only a non-empty avatar is forwarded; null or "" leaves the default image.
        if (!avatar.isNullOrEmpty()) presenter.onImageUrlReceived(avatar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the dialog adds the returned root itself.
        _binding = FragmentAddAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // Applies the shared show and state-change setup to the dialog created by the base
            // class.
            setupShowAndStateChangeListener()
        }

    companion object {

        const val BUNDLE_MSISDN = "BUNDLE_MSISDN"
        const val BUNDLE_NAME = "BUNDLE_NAME"
        const val BUNDLE_AVATAR = "BUNDLE_AVATAR"

        /**
         * Any of the three values may be null. getString then returns null and that prefill or
         * avatar is skipped.
         */
        fun newInstance(msisdn: String?, name: String?, avatar: String?) = AddAccountFragment().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_MSISDN, msisdn)
                putString(BUNDLE_NAME, name)
                putString(BUNDLE_AVATAR, avatar)
            }
        }

        /**
         * Without arguments the form starts empty and no avatar is loaded.
         */
        fun newInstance() = AddAccountFragment()
    }
}
