/*
 * Runs a three-screen rating dialog inside one inflated binding: an initial good/bad question
 * leads to either a store-rating screen or a feedback-mail screen, switched by toggling the
 * visibility of three included containers. Every final choice logs a tracking event, records a
 * true or false result through ratingUseCase and then dismisses the dialog. Only the two "yes"
 * paths record true. The binding exists only between onCreateView and onDestroyView, so all setup
 * methods must run inside that window.
 */
package com.lordalin.de.fonic.ui.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.lordalin.de.fonic.BuildConfig
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.customerdata.CustomerDataUseCase
import com.lordalin.de.fonic.data.rating.RatingUseCase
import com.lordalin.de.fonic.data.tracking.Events
import com.lordalin.de.fonic.data.tracking.SentryHelper
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.databinding.FragmentRatingDialogBinding
import com.jaredrummler.android.device.DeviceName
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class RatingDialogFragment : DialogFragment() {

    private val ratingUseCase: RatingUseCase by inject()
    private val trackingHelper: SentryHelper by inject()
    private val userSessionManager: UserSessionManager by inject()
    private val customerDataUseCase: CustomerDataUseCase by inject()

    private var _binding: FragmentRatingDialogBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private fun onBadViewNoClicked() {
        Timber.d("rating bad no")
        trackingHelper.logEvent(Events.RATING_FEEDBACK_DIALOG_NO_CLICKED)
        // Declining feedback records false, just as cancel and declining the store rating do.
        ratingUseCase.setUserHasRated(false)
        dismiss()
    }

    private fun onBadViewYesClicked() {
        Timber.d("rating bad yes")
        // The coroutine is scoped to the view lifecycle, so it is cancelled at onDestroyView and
        // never resumes against a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Nothing is logged or recorded until the email lookup returns. If the dialog stops
            // being resumed meanwhile, this path records nothing and does not dismiss.
            val customerEmail = customerDataUseCase.getCustomerEmailAddress()
            // ensure, that the fragment is still active and has not navigated away
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                trackingHelper.logEvent(Events.RATING_FEEDBACK_DIALOG_YES_CLICKED)
                ratingUseCase.setUserHasRated(true)
                // The mail is opened before dismiss because it still needs the attached fragment
                // for getString and activity.
                openFeedbackMail(customerEmail)
                dismiss()
            }
        }
    }

    private fun onCancelButtonClicked() {
        Timber.d("rating close clicked")
        trackingHelper.logEvent(Events.RATING_DIALOG_CANCELLED)
        ratingUseCase.setUserHasRated(false)
        dismiss()
    }

    private fun onGoodViewNoClicked() {
        Timber.d("rating good no")
        trackingHelper.logEvent(Events.RATING_STORE_DIALOG_NO_CLICKED)
        ratingUseCase.setUserHasRated(false)
        dismiss()
    }

    private fun onGoodViewYesClicked() {
        Timber.d("rating good yes")
        trackingHelper.logEvent(Events.RATING_STORE_DIALOG_YES_CLICKED)
        ratingUseCase.setUserHasRated(true)
        openPlayStore()
        dismiss()
    }

    private fun onInitialViewRatingBadClicked() {
        trackingHelper.logEvent(Events.RATING_DIALOG_BAD_CLICKED)
        setupBadView()
    }

    private fun onInitialViewRatingGoodClicked() {
        trackingHelper.logEvent(Events.RATING_DIALOG_GOOD_CLICKED)
        setupGoodView()
    }

    private fun openFeedbackMail(customerEmail: String) {
        // The mailto selector limits the chooser to apps that handle mail addresses, while the
        // ACTION_SEND intent below carries the recipient, subject and body extras.
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }

        // With no signed-in user, the number is inserted as an empty string.
        val msisdn = userSessionManager.currentUser?.msisdn.orEmpty()
        val deviceType = DeviceName.getDeviceName()
        val osVersion = "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
        // An empty email gives the generic intro. Otherwise the email is formatted into the
        // alternative intro text.
        val intro: String = if (customerEmail.isEmpty()) getString(R.string.email_body_user_data_intro) else getString(R.string.email_body_user_data_intro_user_provided_email, customerEmail)
        val userDesc: String = getString(R.string.feedback_type_nature_of_feedback)
        // Arguments fill the template in this order: number, app version name, OS text (for
        // example "Android 13 (33)"), device name.
        val userData: String = getString(R.string.email_body_user_data, msisdn, BuildConfig.VERSION_NAME, osVersion, deviceType)

        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.app_support_email)))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject))
            // The three parts are joined with no separator, so any spacing must come from the
            // string resources.
            putExtra(Intent.EXTRA_TEXT, intro + userDesc + userData)
            selector = selectorIntent
        }
        Timber.d(intro + userDesc + userData)
        // If the fragment has no activity, nothing is started.
        activity?.startActivity(Intent.createChooser(emailIntent, "Feedback senden..."))
    }

    private fun openPlayStore() {
        val playstoreIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(getString(R.string.rating_dialog_app_store_link))
        }
        // If no app can open the store link, the exception is only logged. By then the caller has
        // already recorded true, and it still dismisses afterwards.
        try {
            startActivity(playstoreIntent)
        } catch (exception: ActivityNotFoundException) {
            Timber.e("No playstore found")
        }
    }

    private fun setupBadView() {
        trackingHelper.logEvent(Events.RATING_FEEDBACK_DIALOG_OPENED)
        binding.apply {
            // The other two containers are hidden explicitly. The buttons get their listeners only
            // when this screen is shown.
            ratingContainerInitial.root.visibility = View.GONE
            ratingContainerGood.root.visibility = View.GONE
            ratingContainerBad.root.visibility = View.VISIBLE
            ratingContainerBad.ratingBadButtonNo.setOnClickListener { onBadViewNoClicked() }
            ratingContainerBad.ratingBadButtonYes.setOnClickListener { onBadViewYesClicked() }
        }
    }

    private fun setupGoodView() {
        trackingHelper.logEvent(Events.RATING_STORE_DIALOG_OPENED)
        binding.apply {
            // Same pattern as setupBadView, with the roles of the good and bad containers swapped.
            ratingContainerInitial.root.visibility = View.GONE
            ratingContainerBad.root.visibility = View.GONE
            ratingContainerGood.root.visibility = View.VISIBLE
            ratingContainerGood.ratingGoodButtonNo.setOnClickListener { onGoodViewNoClicked() }
            ratingContainerGood.ratingGoodButtonYes.setOnClickListener { onGoodViewYesClicked() }
        }
    }

    private fun setupInitialView() {
        binding.apply {
            // Only the initial container is made visible here. The good and bad containers are
            // left as the layout defines them.
            ratingContainerInitial.root.visibility = View.VISIBLE
            ratingContainerInitial.ratingButtonClose.setOnClickListener {
                onCancelButtonClicked()
            }
            ratingContainerInitial.ratingButtonGood.setOnClickListener {
                onInitialViewRatingGoodClicked()
            }
            ratingContainerInitial.ratingButtonBad.setOnClickListener {
                onInitialViewRatingBadClicked()
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so no state is passed through the fragment's arguments bundle.
         */
        fun newInstance(): RatingDialogFragment = RatingDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        _binding = FragmentRatingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding to drop view references. Any binding access after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding was set in onCreateView, so the initial screen can be wired before the super
        // call.
        setupInitialView()
        super.onViewCreated(view, savedInstanceState)
    }
}
