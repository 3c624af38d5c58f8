/*
 * Runs the login screen. It checks a phone number (MSISDN) and a password as the user types, sends
 * them to the injected LoginPresenter, and reacts to the presenter's callbacks through the
 * LoginView methods. On creation it also asks the Google Identity One Tap client for a saved
 * password and, if the user picks one, logs in with it. After a manual login succeeds it offers to
 * save the credentials and then opens the main screen, however that offer ends. The flag
 * showOneTapSignInSavePassword joins these paths: a One Tap login clears it and a manual login
 * sets it.
 */
package com.lordalin.de.fonic.ui.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.common.api.ApiException
import com.jaredrummler.android.device.DeviceName
import com.lordalin.de.fonic.EnvironmentHelper
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.applySpacingToTextView
import com.lordalin.de.fonic.cleanMsisdn
import com.lordalin.de.fonic.clearTextInputError
import com.lordalin.de.fonic.enableOrDisableWithColorizing
import com.lordalin.de.fonic.getTrimmedString
import com.lordalin.de.fonic.hideKeyboard
import com.lordalin.de.fonic.isEmpty
import com.lordalin.de.fonic.isMsisdnTooLong
import com.lordalin.de.fonic.isMsisdnValid
import com.lordalin.de.fonic.showOrClearError
import com.lordalin.de.fonic.showSnackBar
import com.lordalin.de.fonic.data.auth.domain.AuthResponse
import com.lordalin.de.fonic.data.tracking.ScreenViews
import com.lordalin.de.fonic.data.tracking.SentryHelper
import com.lordalin.de.fonic.databinding.ActivityLoginBinding
import com.lordalin.de.fonic.ui.base.BaseActivity
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.helper.DialogHelper
import com.lordalin.de.fonic.ui.linkopener.LinkOpenerActivity
import com.lordalin.de.fonic.ui.main.MainActivity
import com.lordalin.de.fonic.ui.migration.MigrationActivity
import com.lordalin.de.fonic.ui.startup.StartupActivity
import com.lordalin.de.fonic.ui.widget.HomeScreenWidget
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Implements LoginView, so the presenter reports login outcomes back through the override methods
 * below.
 */
class LoginActivity : BaseActivity(), LoginView {

    companion object {
        /**
         * Intent extra keys that onCreate reads from the launching intent.
         */
        const val BUNDLE_ERROR_MESSAGE = "ERROR_MESSAGE"
        const val BUNDLE_COMING_FROM_LOGOUT = "BUNDLE_COMING_FROM_LOGOUT"
        const val BUNDLE_OFFER_BIOMETRIC_LOGIN = "BUNDLE_OFFER_BIOMETRIC_LOGIN"

        /**
         * Used only by softValidateInput, where the allowed range starts at MIN_PASSWORD_LENGTH +
         * 1, so the submit button stays disabled until the password has at least 4 characters.
         */
        const val MIN_PASSWORD_LENGTH = 3
        /**
         * Upper bound checked both while typing and on submit: a 21-character password disables
         * the button and also fails validatePassword.
         */
        const val MAX_PASSWORD_LENGTH = 20

        fun newInstance() = LoginActivity()
    }

    private lateinit var binding: ActivityLoginBinding

    private val loginPresenter: LoginPresenter by inject()
    private val firebaseTrackingHelper: SentryHelper by inject()
    /**
     * Message from the launching intent; onResume shows it once as a snackbar and then sets it to
     * null.
     */
    private var errorSnackString: String? = null
    /**
     * Replaced in onCreate by the shortcut extra, which may be null. It is handed to
     * getShortcutOrDeepLinkBundle when the main screen opens.
     */
    private var shortcutPath: String? = ""
    /**
     * When true, a successful login first offers to save the credentials before the main screen
     * opens.
     */
    private var showOneTapSignInSavePassword: Boolean = true
    /**
     * Set to false when the activity is started with the coming-from-logout extra;
     * requestOneTapSignIn then returns without showing the picker.
     */
    private var showOneTapSignInRequest: Boolean = true

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. It receives the outcome of the One Tap credential picker
     * that requestOneTapSignIn launches.
     */
    private val loginResultHandler = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result == null) {
            return@registerForActivityResult
        }
        try {
            // oneTapClient is already set here, because the picker is only launched after
            // createOneTapSignInObjects. Failures, including a picker the user dismissed, surface
            // as ApiException, which is logged and otherwise ignored.
            val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
            val id = credential.id
            val password = credential.password

            password?.let { userPassword ->
                Timber.d("otsi login with existing credentials %s", id)
                // Cleared because these credentials already came from the store, so
                // loginSuccessful goes straight to the main screen without offering to save them.
                showOneTapSignInSavePassword = false
                loginWith(id, userPassword)
            } ?: Timber.w("otsi No user and password")
        } catch (e: ApiException) {
            Timber.e(e, "otsi api client exception")
        }
    }

    /**
     * The result of the save dialog is ignored: the main screen opens whether the user saved or
     * declined.
     */
    private val passwordSaveResultHandler = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { openMainActivity() }

    // one tap sign in
    private lateinit var oneTapClient: SignInClient
    /**
     * Built in createOneTapSignInObjects and asks only for saved password credentials.
     */
    private lateinit var signInRequest: BeginSignInRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter is bound before anything else, so listener callbacks and presenter calls
        // into this view find a bound view.
        loginPresenter.bindView(this)

        prepareView()

        // Extras are read after prepareView because showBiometricLoginOption needs the inflated
        // binding.
        intent?.let {
            errorSnackString = it.getStringExtra(BUNDLE_ERROR_MESSAGE)
            shortcutPath = it.getStringExtra("extra_opened_from_shortcut")

            if (it.getBooleanExtra(BUNDLE_COMING_FROM_LOGOUT, false))  {
                showOneTapSignInRequest = false
            }

            if (it.getBooleanExtra(BUNDLE_OFFER_BIOMETRIC_LOGIN, false)) {
                showBiometricLoginOption()
            }
        }

        // Must run before requestOneTapSignIn, which reads the lateinit oneTapClient and
        // signInRequest.
        createOneTapSignInObjects()
        requestOneTapSignIn()
    }

    private fun prepareView() {
        setupInovexOatEnvLoginButton()

        binding.loginEdittextPassword.setOnEditorActionListener { _, actionId, _ ->
            // IME_NULL or the custom IME action id of the password field
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_NULL, R.integer.loginActionId -> {
                    executeManualLogin()
                    true
                }
                else -> false
            }
        }

        binding.textTitle.applySpacingToTextView()

        // Forwards the switch state to the presenter. setSaveCredentialsView sets the switch from
        // the presenter side, and that also fires this listener when the state changes.
        binding.switchSaveCredentials.setOnCheckedChangeListener { _, isChecked ->
            loginPresenter.updateSaveCredentialsValue(isChecked)
        }


        binding.buttonSubmit.setOnClickListener {
            executeManualLogin()
        }

        // Full validation of each field is deferred until the field loses focus; see
        // onInputFocusChange.
        binding.loginEdittextMsisdn.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            onInputFocusChange(view, hasFocus)
        }

        binding.loginEdittextPassword.setOnFocusChangeListener { view, hasFocus ->
            onInputFocusChange(view, hasFocus)
        }

        binding.textSaveCredentialsDescription.setOnClickListener {
            onSwitchTextClicked()
        }

        binding.buttonForgotPassword.setOnClickListener {
            forgotPasswordButtonClicked()
        }

        binding.buttonActivateSim.setOnClickListener {
            activateSimButtonClicked()
        }

        binding.buttonHelp.setOnClickListener {
            helpClicked()
        }

        // Every edit re-runs soft validation, which enables or disables the submit button as the
        // user types.
        binding.loginEdittextMsisdn.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                softValidateForm()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.loginEdittextPassword.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                softValidateForm()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Runs once at setup so the button starts disabled while the fields are empty.
        softValidateForm()
    }

    private fun helpClicked() {
        openAnotherActivity(LinkOpenerActivity.newInstance(), null, false)
    }

    private fun onInputFocusChange(view: View, hasFocused: Boolean) {
        // Only the loss of focus triggers validation.
        if (hasFocused) {
            return
        }

        if (view.id == R.id.login_edittext_msisdn) {
            // An empty field is skipped, so tabbing past an untouched field shows no error.
            if (binding.loginEdittextMsisdn.text.toString().isNotEmpty()) {
                validateMsisdn()
            }
        }

        if (view.id == R.id.login_edittext_password) {
            if (binding.loginEdittextPassword.text.toString().isNotEmpty()) {
                validatePassword()
            }
        }
    }

    private fun setupInovexOatEnvLoginButton() {
        val isInovexEnv = EnvironmentHelper.isOatInovexEnvironment()
        // The dummy login button exists only in that environment and is hidden everywhere else.
        if (!isInovexEnv) {
            binding.buttonDummyLogin.visibility = GONE
            return
        }

        binding.buttonDummyLogin.visibility = VISIBLE
        binding.buttonDummyLogin.setOnClickListener {
            showLoadingIndicator()
            // One string supplies both values, split at its first colon. loginWith then fills the
            // fields and logs in with saving on.
            val login = "x".substringBefore(':')
            val pwd = "x".substringAfter(':')
            loginWith(login, pwd)
            showLoadingIndicator()
        }
    }

    private fun showBiometricLoginOption() {
        binding.textUseBiometricLogin.apply {
            visibility = VISIBLE
            setOnClickListener {
                openAnotherActivity(StartupActivity(), null, true)
            }
        }
    }

    private fun executeManualLogin() {
        // Set back to true so a manual login made after a One Tap attempt still offers to save the
        // credentials.
        showOneTapSignInSavePassword = true

        binding.root.hideKeyboard()

        val canBeLoggedIn = prepareAndValidateForm()

        // The validators have already shown their errors on the input layouts, so nothing is sent.
        if (!canBeLoggedIn) {
            return
        }

        // Trimmed values are sent, matching the trimmed length that validatePassword checks.
        val msisdn = binding.loginEdittextMsisdn.getTrimmedString()
        val password = binding.loginEdittextPassword.getTrimmedString()
        showLoadingIndicator()

        // Disabled while the request runs. loginFailed, showWrongBrandDialog and
        // showLoginVerificationDialog turn it back on.
        binding.loginScrollView.isEnabled = false

        loginPresenter.login(msisdn, password, binding.switchSaveCredentials.isChecked)
    }

    private fun forgotPasswordButtonClicked() {
        val url = resources.getString(R.string.link_forgot_password)
        showChromeCustomTab(url, null)
    }

    private fun activateSimButtonClicked() {
        val url = resources.getString(R.string.link_activate_sim)
        showChromeCustomTab(url, null)
    }

    override fun setSaveCredentialsView(isChecked: Boolean) {
        binding.switchSaveCredentials.isChecked = isChecked
    }

    private fun validateMsisdn(): Boolean {
        val msisdn = binding.loginEdittextMsisdn.text.toString().cleanMsisdn()
        // Writing the cleaned text back fires the TextWatcher, which runs softValidateForm again
        // on the cleaned value.
        binding.loginEdittextMsisdn.setText(msisdn)

        val isValid = msisdn.isMsisdnValid()
        binding.loginTilMsisdn.showOrClearError(isValid, getString(R.string.error_login_msisdn))

        return isValid
    }

    private fun validatePassword(): Boolean {
        // Checks only the upper bound on the trimmed text. Short passwords pass here, but the soft
        // check keeps the submit button disabled for them.
        val isValid = binding.loginEdittextPassword.getTrimmedString().length <= MAX_PASSWORD_LENGTH
        binding.loginTilPassword.showOrClearError(isValid, getString(R.string.error_login_password))
        return isValid
    }

    private fun prepareAndValidateForm(): Boolean {
        binding.loginTilMsisdn.clearTextInputError()
        binding.loginTilPassword.clearTextInputError()
        binding.loginScrollView.hideKeyboard()

        // Both results are stored before they are combined, so both validators always run and both
        // fields show their errors together instead of && stopping after the first failure.
        val msisdnValidStatus = validateMsisdn()
        val passwordValidStatus = validatePassword()
        val displayValidationError = !(msisdnValidStatus && passwordValidStatus)

        binding.loginEdittextMsisdn.clearFocus()
        binding.loginEdittextPassword.clearFocus()
        return !displayValidationError
    }

    override fun loginSuccessful() {
        hideLoadingIndicator()
        // A One Tap login cleared this flag, so only manual and dummy logins reach the save
        // prompt.
        if (showOneTapSignInSavePassword) {
            askOneTapSignInSavePassword()
        } else {
            openMainActivity()
        }
    }

    override fun loginFailed(code: AuthResponse, message: String) {
        binding.loginScrollView.isEnabled = true
        hideLoadingIndicator()
        // MAINTENANCE_MODE and INTERNET_CONNECTION show fixed texts and ignore message. OTHER and
        // every remaining code show message, or the general error text when message is empty.
        when (code) {
            AuthResponse.MAINTENANCE_MODE -> DialogHelper.showDialog(
                    context = this,
                    title = getString(R.string.maintenance_dialog_title),
                    body = getString(R.string.maintenance_dialog_body_text)
            )
            AuthResponse.INTERNET_CONNECTION -> DialogHelper.showDialog(
                    context = this,
                    title = getString(R.string.dialog_network_error_title),
                    body = getString(R.string.dialog_network_error_text)
            )
            AuthResponse.OTHER -> {// Show default error
                if (message.isEmpty()) {
                    DialogHelper.showDialog(
                            context = this,
                            title = getString(R.string.dialog_network_error_title),
                            body = getString(R.string.dialog_general_error_message)
                    )
                } else {
                    DialogHelper.showDialog(
                            context = this,
                            title = getString(R.string.dialog_network_error_title),
                            body = message)
                }
            }
            else -> {
                if (message.isNotEmpty()) { // Show text error
                    DialogHelper.showDialog(
                            context = this,
                            title = getString(R.string.dialog_network_error_title),
                            body = message)
                } else { // Show default error
                    DialogHelper.showDialog(
                            context = this,
                            title = getString(R.string.dialog_network_error_title),
                            body = getString(R.string.dialog_general_error_message)
                    )
                }
            }
        }
    }

    override fun showWrongBrandDialog() {
        binding.loginScrollView.isEnabled = true
        hideLoadingIndicator()
        DialogHelper.showDialog(
                context = this,
                isPositiveBtnLightTheme = true,
                title = getString(R.string.dialog_network_error_title),
                body = getString(R.string.dialog_authentication_error_wrong_brand),
                positiveBtnText = getString(R.string.dialog_button_play_store),
                { _, _ ->
            val playStoreIntent = Intent(Intent.ACTION_VIEW)
            // If no app can handle the Play Store link, ActivityNotFoundException is caught and a
            // toast is shown instead.
            playStoreIntent.data = Uri.parse(getString(R.string.url_play_store))

            try {
                startActivity(playStoreIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(applicationContext, R.string.error_message_playstore, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun showLoginVerificationDialog(verificationPending: Boolean) {
        binding.loginScrollView.isEnabled = true
        hideLoadingIndicator()

        // verificationPending picks the body text. In both cases the button opens the mobile
        // verification link.
        val body = if (verificationPending) {
            getString(R.string.dialog_mobile_verification_web_text)
        } else {
            getString(R.string.dialog_authentication_error_verification)
        }

        DialogHelper.showDialog(
                context = this,
                isPositiveBtnLightTheme = true,
                title = getString(R.string.dialog_network_error_title),
                body = body,
                positiveBtnText = getString(R.string.dialog_ok_button),
                { _, _ ->
            showChromeCustomTab(getString(R.string.link_mobile_verification), null)
        })
    }

    private fun requestOneTapSignIn() {
        // This is skipped after a logout, so the picker does not pop up right after the user signs
        // out.
        if (!showOneTapSignInRequest) {
            return
        }
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(this) { result ->
                try {
                    // The picker's pending intent is started through loginResultHandler. If
                    // beginSignIn fails, the failure is only logged and the manual form stays
                    // usable.
                    val intentSenderRequest = IntentSenderRequest.Builder(result.pendingIntent).build()
                    loginResultHandler.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    Timber.d(e, "otsi Couldn't start One Tap UI: ${e.localizedMessage}")
                }
            }
            .addOnFailureListener { e ->
                Timber.e(e, "otsi error begin sign in")
            }
    }

    private fun createOneTapSignInObjects() {
        // Only password credentials are requested from the One Tap client.
        val passwordRequestOptions = BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build()
        oneTapClient = Identity.getSignInClient(this)
        signInRequest = BeginSignInRequest.builder().setPasswordRequestOptions(passwordRequestOptions).build()
    }

    private fun loginWith(msisdn: String, password: String) {
        showLoadingIndicator()
        // Filling the fields shows which account is used, and askOneTapSignInSavePassword reads
        // the credentials back from these fields.
        binding.loginEdittextMsisdn.setText(msisdn)
        binding.loginEdittextPassword.setText(password)
        // The save-credentials switch is bypassed here; this path always passes true.
        loginPresenter.login(msisdn, password, true)
    }

    private fun askOneTapSignInSavePassword() {
        // The credentials to save are read from the input fields, trimmed as in
        // executeManualLogin.
        val user = binding.loginEdittextMsisdn.getTrimmedString()
        val password = binding.loginEdittextPassword.getTrimmedString()

        val signInPassword = SignInPassword(user, password)

        val request = SavePasswordRequest.builder().setSignInPassword(signInPassword).build()

        Identity.getCredentialSavingClient(this).savePassword(request)
            .addOnSuccessListener { result ->
                val intentSenderRequest = IntentSenderRequest.Builder(result.pendingIntent).build()
                passwordSaveResultHandler.launch(intentSenderRequest)
            }
            .addOnFailureListener { e ->
                Timber.e(e, "otsi Cant use one tap sign in")
                // If saving cannot start, the main screen opens right away, so login is never
                // blocked by the save step.
                openMainActivity()
            }
    }

    private fun openMainActivity() {
        // shortcutPath carries the shortcut extra, or null, into the bundle for MainActivity.
        val bundle = getShortcutOrDeepLinkBundle(shortcutPath)
        openAnotherActivity(MainActivity.newInstance(), bundle,
            true)
    }

    override fun onResume() {
        super.onResume()

        // DeviceName is initialised on every resume, before the presenter is told the view is
        // active.
        DeviceName.init(this)

        loginPresenter.onViewActive()
        // Old errors are cleared. softValidateForm below then re-applies only the too-long MSISDN
        // error, if that still holds.
        binding.loginTilMsisdn.clearTextInputError()
        binding.loginTilPassword.clearTextInputError()

        softValidateForm()

        firebaseTrackingHelper.setCurrentScreen(ScreenViews.LOGIN)
        HomeScreenWidget.updateWidgets(this)

        // Runs last so the snackbar appears on the refreshed screen.
        showErrorMessageAndReset()
    }

    private fun showErrorMessageAndReset() {
        binding.root.showSnackBar(errorSnackString)
        // Cleared so later resumes do not show the same message again.
        errorSnackString = null
    }

    override fun onDestroy() {
        binding.loginTilMsisdn.clearTextInputError()
        binding.loginTilPassword.clearTextInputError()

        loginPresenter.unbindView()
        super.onDestroy()
    }

    private fun onSwitchTextClicked() {
        // performClick toggles the switch, which fires its change listener, so the presenter is
        // updated as if the switch itself had been tapped.
        binding.switchSaveCredentials.performClick()
    }

    override fun showLatestLoggedInMsisdn(latestLoggedInMsisdn: String) {
        // The field is filled only when empty, so input the user already typed is never
        // overwritten.
        if (binding.loginEdittextMsisdn.isEmpty()) {
            binding.loginEdittextMsisdn.setText(latestLoggedInMsisdn)
        }
    }

    private fun softValidateForm() {
        val softValidationSucceeded = softValidateInput()
        // The submit button follows soft validation: enabled only while both fields pass
        // softValidateInput.
        binding.buttonSubmit.enableOrDisableWithColorizing(this, softValidationSucceeded)

        // invalid case for MSISDN while typing: impossibly long
        val isSoftValidForLength = !(binding.loginEdittextMsisdn.text.toString().isMsisdnTooLong())
        binding.loginTilMsisdn.showOrClearError(
            isSoftValidForLength,
            getString(R.string.error_login_msisdn)
        )
    }

    private fun softValidateInput(): Boolean {
        val password = binding.loginEdittextPassword.text.toString()
        // Uses the untrimmed password. For example, 3 characters give false, 4 to 20 give true,
        // and 21 give false.
        return (binding.loginEdittextMsisdn.text.toString()).isMsisdnValid()
            && password.length in (MIN_PASSWORD_LENGTH + 1)..MAX_PASSWORD_LENGTH
    }

    override fun showMigrationView() {
        openAnotherActivity(MigrationActivity(), null, false)
    }

    override fun showErrorView(errorKind: ErrorKind) {
    }
}
