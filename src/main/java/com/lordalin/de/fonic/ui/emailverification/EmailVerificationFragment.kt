/*
 * Shows an email verification screen for a status passed in through the fragment arguments.
 * newInstance stores the status in the arguments bundle, onCreate reads it back to build the view
 * model, and onViewCreated observes the view model's state and starts the first load. Each Result
 * either shows the loading indicator, shows an error view with retry, or shows one of three
 * content states: mail resent, no email on file, or an unconfirmed email. Views are reached
 * through a binding that exists only between onCreateView and onDestroyView.
 */
package com.lordalin.de.fonic.ui.emailverification

import android.content.ActivityNotFoundException
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.Result
import com.lordalin.de.fonic.data.homeinfo.api.EmailVerificationStatus
import com.lordalin.de.fonic.databinding.FragmentEmailVerificationBinding
import com.lordalin.de.fonic.gone
import com.lordalin.de.fonic.getFormattedTextWithArguments
import com.lordalin.de.fonic.openMailbox
import com.lordalin.de.fonic.tintDrawable
import com.lordalin.de.fonic.ui.base.BaseFragment
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView
import com.lordalin.de.fonic.ui.helper.DialogHelper
import com.lordalin.de.fonic.visible
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class EmailVerificationFragment : BaseFragment() {

    companion object {
        private const val BUNDLE_EMAIL_VERIFICATION_STATE = "BUNDLE_EMAIL_VERIFICATION_STATE"

        /**
         * Callers should create the fragment here so the status sits under the key
         * createViewModelOrDie reads; a fragment built without it closes itself in onCreate.
         */
        fun newInstance(state: EmailVerificationStatus): EmailVerificationFragment {
            val emailVerificationFragment = EmailVerificationFragment()
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_EMAIL_VERIFICATION_STATE, state)
            emailVerificationFragment.arguments = bundle
            return emailVerificationFragment
        }
    }

    /**
     * Cleared in onDestroyView so the fragment holds no views after they are destroyed.
     */
    private var _binding: FragmentEmailVerificationBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding: FragmentEmailVerificationBinding
        get() = _binding!!

    /**
     * Shortcut into the included bullets layout; it goes through binding, so it may only be read
     * while the view exists.
     */
    private val tvEmailVerificationTop get() = binding.tvEmailVerificationBullets.tvEmailverificationTop

    /**
     * Assigned only in createViewModelOrDie during onCreate; later uses rely on that having
     * succeeded.
     */
    private lateinit var viewModel: EmailVerificationViewModel

    private fun createViewModelOrDie() {
        // Missing or invalid arguments close the screen instead of crashing.
        try {
            // API 33 and newer use the typed overload, older versions the deprecated untyped one,
            // so the value is cast when the view model parameters are built.
            val emailVerificationStatus =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(
                        BUNDLE_EMAIL_VERIFICATION_STATE,
                        EmailVerificationStatus::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getSerializable(BUNDLE_EMAIL_VERIFICATION_STATE)
                }
            viewModel = getViewModel {
                parametersOf(emailVerificationStatus as EmailVerificationStatus)
            }
        } catch (e: Exception) {
            // Leaves the screen through the normal back navigation rather than showing a broken
            // view.
            requireActivity().onBackPressed()
        }
    }

    private fun isLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoadingIndicator()
        } else {
            hideLoadingIndicator()
        }
    }

    /**
     * Hides the content and shows the generic error; retry calls load again, and its new results
     * reach the observer set up in onViewCreated.
     */
    private fun onError() = with(binding) {
        isLoading(false)
        gone(clEmailverification)
        errorViewEmailVerification.show(ErrorKind.UNEXPECTED)
        errorViewEmailVerification.setRetryListener(
            object : GenericEmptyScreenErrorView.GenericEmptyScreenErrorViewListener {
                override fun onRetryButtonClicked() {
                    viewModel.load()
                }
            }
        )
    }

    /**
     * The resend flag wins over the email check: with isVerificationEmailSentAgain true and email
     * "", the resend state is shown, not the empty one.
     */
    private fun onResult(viewState: ViewState) = with(binding) {
        isLoading(false)
        errorViewEmailVerification.hide()
        visible(clEmailverification)
        if (viewState.isVerificationEmailSentAgain) {
            setupEmailVerificationResendState()
        } else if (viewState.email.isEmpty()) {
            setupEmptyEmailState()
        } else {
            setupEmailVerificationState(viewState.email)
        }
    }

    /**
     * After a resend only the confirmation text and the open-mail button stay visible; if no app
     * can handle the mailbox intent, an ActivityNotFoundException becomes a dialog.
     */
    private fun setupEmailVerificationResendState() = with(binding) {
        visible(tvEmailverificationResendDone)
        gone(btnEmailverificationResendVerifyEmail)
        gone(btnEmailverificationChangeEmail)
        gone(tvEmailVerificationBullets.root)

        visible(btnEmailverificationOpenEmail)
        btnEmailverificationOpenEmail.setOnClickListener {
            try {
                openMailbox(requireContext(), getString(R.string.e_mail_verification_EMail_manual))
            } catch (e: ActivityNotFoundException) {
                DialogHelper.showDialog(
                    requireContext(),
                    getString(R.string.no_app),
                    getString(R.string.no_email_client)
                )
            }
        }
    }

    /**
     * The address is inserted into the description string, and both the change and resend actions
     * are shown; resend goes to the view model, whose next state flows back through onResult.
     */
    private fun setupEmailVerificationState(email: String) = with(binding) {
        tvEmailVerificationTop.text = getFormattedTextWithArguments(
            tvEmailVerificationTop.resources,
            R.string.e_mail_verification_description_non_confirmed,
            email
        )
        visible(tvEmailVerificationTop)
        setupHeaderText(getString(R.string.e_mail_verification_headline))
        visible(tvEmailVerificationBullets.root)

        visible(btnEmailverificationChangeEmail)
        btnEmailverificationChangeEmail.setOnClickListener {
            linkInteractionListener.openLink(getString(R.string.e_mail_verification_kundencenter))
        }

        visible(btnEmailverificationResendVerifyEmail)
        btnEmailverificationResendVerifyEmail.setOnClickListener {
            viewModel.resendEmailVerification()
        }
    }

    /**
     * With no email on file the change and resend buttons are hidden and only the add button is
     * offered, which opens the same link as the change button.
     */
    private fun setupEmptyEmailState() = with(binding) {
        visible(tvEmailVerificationBullets.root)
        setupHeaderText(getString(R.string.e_mail_verification_headline_empty))
        tvEmailVerificationTop.text = getString(R.string.e_mail_verification_description_empty)
        visible(tvEmailVerificationTop)
        gone(btnEmailverificationChangeEmail)
        gone(btnEmailverificationResendVerifyEmail)

        visible(btnEmailverificationAddEmail)
        btnEmailverificationAddEmail.setOnClickListener {
            linkInteractionListener.openLink(getString(R.string.e_mail_verification_kundencenter))
        }
    }

    /**
     * Sets the tinted lock icon at the end of the header and makes the header act as a back
     * button; it runs for the loading header and again for each content state.
     */
    private fun setupHeaderText(headerText: String) = with(binding) {
        val lockDrawable = tintDrawable(requireContext(), R.drawable.ic_lock_outline, R.color.fonicOrange)
        val iconPadding = resources.getDimension(R.dimen.icon_default_padding).toInt()
        textEmailverificationHeader.let {
            it.setCompoundDrawablesWithIntrinsicBounds(null, null, lockDrawable, null)
            it.compoundDrawablePadding = iconPadding
            it.setOnClickListener {
                requireActivity().onBackPressed()
            }
            it.text = headerText
        }
    }

    /**
     * Creating the view model here, not in onViewCreated, makes it available before any view
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModelOrDie()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmailVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding is dropped before the superclass call, so nothing touches the old views
     * afterwards.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so callbacks stop once the view is destroyed, when binding
        // would throw.
        viewModel.viewState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> onError()
                is Result.Loading -> isLoading(true)
                is Result.Success -> onResult(result.data)
            }
        }
        // The loading headline stays until the first result swaps in another header.
        setupHeaderText(getString(R.string.e_mail_verification_headline_loading))
        viewModel.load()
    }
}
