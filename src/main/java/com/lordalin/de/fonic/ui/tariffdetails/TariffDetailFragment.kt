/*
 * Shows one tariff or tariff option and lets the user book it or, for an active option, cancel it.
 * newInstance puts the setup data into the arguments, onViewCreated reads it and wires the
 * listeners, and onResume asks the presenter for the tariff. The presenter answers through the
 * TariffDetailView callbacks: tariffLoaded fills the screen and starts the precondition check and
 * the contract document lookup, and the booking callbacks show result dialogs. Fields carry state
 * between these steps: the loaded tariff, the document settings, and flags that decide whether
 * onResume re-renders and whether the app bar starts collapsed. The buy and disable buttons are
 * disabled while a request runs; failure callbacks re-enable them, while success dialogs leave the
 * screen by clearing the stack.
 */
package com.lordalin.de.fonic.ui.tariffdetails

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.lifecycleScope
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.tariffdetails.api.BookingDeniedReason
import com.lordalin.de.fonic.data.tariffdetails.api.DisableTariffOptionResponse
import com.lordalin.de.fonic.data.tariffdetails.api.Status
import com.lordalin.de.fonic.data.tariffdetails.api.Tariff
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDocument
import com.lordalin.de.fonic.databinding.FragmentTariffDetailBinding
import com.lordalin.de.fonic.databinding.TariffDetailFeatureItemBinding
import com.lordalin.de.fonic.ui.account.postbox.PostboxFragment
import com.lordalin.de.fonic.ui.base.FragmentWithToolbar
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.error.ErrorMessage
import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView
import com.lordalin.de.fonic.ui.helper.DialogHelper
import com.lordalin.de.fonic.ui.tariffdetails.furtherdetails.FurtherTariffDetailsFragment
import com.lordalin.de.fonic.ui.userdata.UserDataFragment
import com.lordalin.de.fonic.getDefaultLocale
import com.lordalin.de.fonic.enableOrDisableWithColorizing
import com.lordalin.de.fonic.getErrorMessageForKind
import com.lordalin.de.fonic.getFormattedDate
import com.lordalin.de.fonic.gone
import com.lordalin.de.fonic.loadImageWithFallbackCallback
import com.lordalin.de.fonic.setSafeOnClickListener
import com.lordalin.de.fonic.visible
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Locale

/**
 * Serves both as the presenter's view and as the retry listener of the embedded error view.
 */
class TariffDetailFragment : FragmentWithToolbar(), TariffDetailView, GenericEmptyScreenErrorView.GenericEmptyScreenErrorViewListener {

    /**
     * Bound in every onViewCreated but unbound only in onDestroy, so the same presenter instance
     * spans view recreation.
     */
    private val presenter: TariffDetailPresenter by inject()
    /**
     * Assigned only in onViewCreated, and only when the arguments hold setup data.
     */
    private lateinit var setupData: TariffDetailSetupData
    /**
     * Null until the first tariffLoaded; onResume uses null to pick a fresh load over a re-render,
     * and many handlers use !! on the assumption that loading already happened.
     */
    private var tariff: Tariff? = null
    /**
     * Backing field for binding; it is null between onDestroyView and the next onCreateView, and
     * reading binding then throws.
     */
    private var _binding: FragmentTariffDetailBinding? = null
    /**
     * Set just before another fragment is pushed; when this view is rebuilt on return,
     * optimizeToolbar reads it, clears it and starts with the app bar collapsed.
     */
    private var comingFromPushedFragment: Boolean = false
    /**
     * Cleared before an external link opens so the next onResume skips re-rendering; onResume sets
     * it back to true, so it affects only one resume.
     */
    private var reloadOnResume: Boolean = true
    /**
     * Set when buy is tapped while the terms switch is off. The next time the switch is turned on,
     * the terms text turns green once instead of gray.
     */
    private var textviewAgbNextColorGreen = false

    private val binding: FragmentTariffDetailBinding
        get() = _binding!!

    /**
     * isDocumentDownloadNeeded decides whether buying waits for the document to be saved,
     * documentId goes along with every booking call, and isDocumentDownloaded records a completed
     * save.
     */
    data class ViewTariffDocument (
        var isDocumentDownloadNeeded: Boolean,
        var documentId: String? = null,
        var isDocumentDownloaded: Boolean = false) {

        /**
         * Declared in the body, so the generated equals, hashCode and copy leave it out.
         */
        var pdf: ByteArray? = null

        /**
         * Written by hand so that pdf appears in the log line of onButtonBuyClicked; a ByteArray
         * prints as a type and hash reference, not as its contents.
         */
        override fun toString(): String {
            return "ViewTariffDocument(isDocumentDownloadNeeded=$isDocumentDownloadNeeded, documentId=$documentId, isDocumentDownloaded=$isDocumentDownloaded, pdf=$pdf)"
        }
    }
    /**
     * Created in getDocumentIdIfNeeded during tariffLoaded; the buy handlers read it and so rely
     * on a tariff having rendered first.
     */
    private lateinit var documentSettings: ViewTariffDocument

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTariffDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // bindView runs in every onViewCreated, but unbinding happens only here when the fragment
        // itself ends.
        presenter.unbindView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
        // Released after super so no view references survive while the fragment sits on the back
        // stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // A null tariff means nothing has loaded yet, so the presenter is asked; otherwise the
        // stored tariff is drawn again without a request.
        if(tariff == null) {
            loadTariff()
        } else if(reloadOnResume) {
            // Re-rendering calls resetViews and rebuilds the feature rows in llFeatureContainer
            // after clearing it.
            tariffLoaded(tariff!!)
        }
        // Restored here so a cleared flag suppresses exactly one re-render.
        reloadOnResume = true
    }

    override fun onRetryButtonClicked() {
        // A successful reload reaches tariffLoaded, whose resetViews hides the error view again.
        loadTariff()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.bindView(this)

        // Without arguments there is no tariff to show, so the host activity is closed.
        if (arguments == null) {
            activity?.finish()
            return
        }

        // On API 33 and above the typed getParcelable overload is used; older releases only offer
        // the untyped, now deprecated one.
        @Suppress("DEPRECATION")
        val safeSetupData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(BUNDLE_SETUP_DATA, TariffDetailSetupData::class.java)
        } else {
            requireArguments().getParcelable<TariffDetailSetupData>(BUNDLE_SETUP_DATA)
        }

        // Arguments exist but carry no setup data: the app returns to the root of its stack
        // instead of closing.
        if(safeSetupData==null) {
            getMainActivityInteractionListener().clearStack()
            return
        }
        setupData = safeSetupData

        optimizeToolbar()
        prepareView()

        // INVISIBLE keeps the layout measured while content is missing; resetViews makes it
        // visible once a tariff arrives.
        binding.scrollview.visibility = View.INVISIBLE
    }

    /**
     * true is the first dialog button, which re-runs the precondition check with comfort payment
     * enabled using the loaded tariff id; false is the account-balance button, which books
     * setupData.tariffId directly and skips the check.
     */
    private fun buyComfortTariff(useComfortPayment: Boolean) {
        // Hidden again by whichever presenter callback answers.
        showLoadingIndicator()
        if(useComfortPayment) {
            presenter.checkPreconditionsAndBookTariff(tariff!!.id, setupData.offerId, setupData.isTariffOption, true, documentSettings.documentId)
        } else {
            presenter.bookTariffWithoutPreconditionsCheck(setupData.tariffId, false, documentSettings.documentId)
        }
    }

    private fun createFeatureView(key: String, value: String, isLast: Boolean): View {
        // Inflated without a parent; tariffLoaded adds the root to llFeatureContainer.
        val binding = TariffDetailFeatureItemBinding.inflate(requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        binding.tariffDetailFeatureItemKey.text = key
        binding.tariffDetailFeatureItemValue.text = value

        // The last row hides its divider with INVISIBLE, so the row keeps the same height as the
        // others.
        if (isLast) {
            binding.tariffDetailFeatureItemDivider.visibility = View.INVISIBLE
        }

        return binding.root
    }

    /**
     * Adds up the top offsets from stopView up to the child of scrollview, checking at most ten
     * ancestors. Example: a view with top 40 inside a container with top 300 that sits directly in
     * scrollview gives 40 + 300 = 340. If scrollview is not reached, it logs and returns 0.
     */
    private fun findDistanceToScroll(stopView: View): Int {
        val maxTries = 10
        var res = stopView.top
        var currentView = stopView.parent
        for (i in 0 until maxTries) {
            if ((currentView as View).id == R.id.scrollview) {
                return res
            } else {
                res += currentView.top
                currentView = currentView.parent
            }
        }
        Timber.w("scrollview not found")
        return 0
    }

    /**
     * Three cases: a document saved earlier keeps its saved state across re-renders; options and
     * active or pending tariffs need no document; anything else needs one, so its id is requested
     * and the answer arrives in documentDataLoaded.
     */
    private fun getDocumentIdIfNeeded() {
        // The isInitialized check covers the first render, before any settings exist.
        if(this::documentSettings.isInitialized && documentSettings.isDocumentDownloaded) {
            updateViewForDocument(true)
            setDocumentIsDownloaded(true)
        } else {
            if (setupData.isTariffOption
                || setupData.isTariffIsActive
                || setupData.isTariffBookingIsPending) {
                // Download not needed, so the buy check skips the document gate.
                documentSettings = ViewTariffDocument(false)
                updateViewForDocument(false)
            } else {
                // documentId stays null until documentDataLoaded fills it, and buying stays
                // blocked until the document is saved.
                documentSettings = ViewTariffDocument(true)
                presenter.loadTariffDocumentId(setupData.tariffId)
            }
        }
    }

    private fun hideViewsForActiveTariff() {
        // Applies only to active or pending tariffs, which hide the terms block, the SMS note, the
        // activation date and the buy button.
        if (setupData.isTariffBookingIsPending || setupData.isTariffIsActive) {
            gone(binding.llAgbContainer)
            gone(binding.textSmsinfo)
            hideActivationDate()
            adjustButtonVisibility()
        }
    }

    /**
     * Active or pending tariffs can't be booked again; only an active option can be cancelled.
     */
    private fun adjustButtonVisibility() {
        val activeOrPending = setupData.isTariffIsActive || setupData.isTariffBookingIsPending
        binding.buttonBuy.visibility = if (activeOrPending) View.GONE else View.VISIBLE
        binding.buttonDisableTariffOption.visibility =
            if (setupData.isTariffIsActive && setupData.isTariffOption) View.VISIBLE else View.GONE
    }

    /**
     * An empty tariff id leaves nothing to load, so widgets are refreshed and the stack is
     * cleared.
     */
    private fun loadTariff() {
        if (setupData.tariffId.isEmpty()) {
            updateHomeAndClearStack()
        } else {
            showLoadingIndicator()
            // Buttons and app bar stay hidden until resetViews or showErrorView decides what to
            // show.
            gone(binding.buttonBuy)
            gone(binding.buttonDisableTariffOption)
            gone(binding.defaultAppbar)
            presenter.loadTariff(setupData.tariffId, setupData.isTariffOption)
        }
    }

    private fun onAgbClicked() {
        reloadOnResume = false
        getMainActivityInteractionListener().openLink(getString(R.string.URL_AGB))
    }

    private fun onAgbSwitchCheckedChange(isChecked: Boolean) {
        // Example: with the switch off, tapping buy turns the text red and sets the flag. Turning
        // the switch on gives green and clears the flag, turning it off gives dark gray, and
        // turning it on again gives gray.
        fun getAgbTextColor(): Int = when {
            isChecked -> when {
                textviewAgbNextColorGreen -> {
                    textviewAgbNextColorGreen = false
                    ContextCompat.getColor(requireContext(), R.color.green)
                }
                else -> ContextCompat.getColor(requireContext(), R.color.gray)
            }
            else -> ContextCompat.getColor(requireContext(), R.color.darkGray)
        }

        // Important remark: The check listener will be called whileas the switch state already changed
        binding.textAgbInfo.setTextColor(getAgbTextColor())
    }

    @Synchronized
    private fun onButtonBuyClicked() {

        Timber.d("DocumentSettings %s", documentSettings)

        // First gate: the terms switch must be on; otherwise the view scrolls to it and marks the
        // text red.
        if (!binding.switchAgb.isChecked) {
            scrollToView(binding.switchAgb)
            val red = ContextCompat.getColor(requireContext(), R.color.red)
            binding.textAgbInfo.setTextColor(red)
            textviewAgbNextColorGreen = true
        } else if (documentSettings.isDocumentDownloadNeeded && !documentSettings.isDocumentDownloaded) {
            scrollToView(binding.textDocumentInfo)
            setDocumentIsDownloaded(false)
        } else {
            // Both gates passed; the buttons stay disabled until a failure callback re-enables
            // them.
            toggleButtonStates(false)
            showLoadingIndicator()
            // Only main tariffs with comfort payment ask the user how to pay; options and other
            // tariffs go straight to the precondition check with comfort payment off.
            if (tariff!!.isComfortPaymentEnabled && !setupData.isTariffOption) {
                showComfortPaymentDialog()
            } else {
                presenter.checkPreconditionsAndBookTariff(setupData.tariffId, setupData.offerId, setupData.isTariffOption, false, documentSettings.documentId)
            }
        }
    }

    @Synchronized
    private fun onButtonDisableTariffOptionClicked() {
        toggleButtonStates(false)
        showLoadingIndicator()
        // The outcome arrives in tariffOptionDisabled or tariffOptionNotDisabled.
        presenter.disableTariffOption(setupData.tariffId)
    }

    private fun onCancellationPolicyClicked() {
        reloadOnResume = false
        getMainActivityInteractionListener().openLink(getString(R.string.URL_CANCELLATION_POLICY))
    }

    private fun onImportantDetailsClicked() {
        // reloadOnResume stays true, so the tariff is drawn again when the user comes back, with
        // the app bar collapsed.
        comingFromPushedFragment = true
        // The !! relies on tariffLoaded showing this row only when footnoteParagraphs is
        // non-empty.
        getMainActivityInteractionListener().openFragment(FurtherTariffDetailsFragment.newInstance(tariff!!.footnoteParagraphs!!))
    }

    private fun onPerformanceDescriptionClicked() {
        reloadOnResume = false
        getMainActivityInteractionListener().openLink(getString(R.string.URL_PERFORMANCE_DESCRIPTION))
    }

    private fun onPriceListClick() {
        reloadOnResume = false
        getMainActivityInteractionListener().openLink(getString(R.string.URL_PRICE_LIST))
    }

    private fun onRoamingPriceListClick() {
        reloadOnResume = false
        getMainActivityInteractionListener().openLink(getString(R.string.URL_ROAMING_PRICE_LIST))
    }

    private fun onTariffInformationClicked() {
        // Nothing happens when the tariff has no pipUrl; the row is also hidden in that case.
        if (!tariff!!.pipUrl.isNullOrEmpty()) {
            reloadOnResume = false
            getMainActivityInteractionListener().openLink(tariff!!.pipUrl!!)
        }
    }

    private fun optimizeToolbar() {
        (activity as? AppCompatActivity)?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)
            // Without a support action bar the method returns early and the collapsing toolbar
            // keeps its layout defaults.
            val actionBar = activity.supportActionBar ?: return
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)

            binding.collapsingToolbar.expandedTitleMarginBottom = resources.getDimension(R.dimen.view_detail_collapsing_toolbar_title_margin_bottom).toInt()
            binding.collapsingToolbar.expandedTitleMarginStart = resources.getDimension(R.dimen.view_detail_collapsing_toolbar_title_margin_start).toInt()
            binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(activity, R.color.transparent_pure_white))
            binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(activity, R.color.gray_two))

            // Consumed once, so later view creations start expanded again.
            if (comingFromPushedFragment) {
                comingFromPushedFragment = false
                binding.defaultAppbar.setExpanded(false)
            }
        }
    }

    private fun prepareView() {
        // Retry taps on the error view reach onRetryButtonClicked.
        binding.errorTariff.setRetryListener(this)
        gone(binding.errorTariff)

        binding.switchAgb.setOnCheckedChangeListener { _, isChecked -> onAgbSwitchCheckedChange(isChecked) }
        // performClick toggles the switch, so tapping the text also runs the checked-change
        // listener.
        binding.textAgbInfo.setOnClickListener { binding.switchAgb.performClick() }

        binding.buttonBuy.setSafeOnClickListener { onButtonBuyClicked() }
        binding.buttonDisableTariffOption.setSafeOnClickListener { onButtonDisableTariffOptionClicked() }

        binding.llTariffInformation.setOnClickListener { onTariffInformationClicked() }
        binding.llAgb.setOnClickListener { onAgbClicked() }
        binding.llPerformanceDetails.setOnClickListener { onPerformanceDescriptionClicked() }
        binding.llCancellationPolicy.setOnClickListener { onCancellationPolicyClicked() }
        binding.llImportantDetails.setOnClickListener { onImportantDetailsClicked() }
        binding.llPrices.setOnClickListener { onPriceListClick() }
        binding.llPricesRoaming.setOnClickListener { onRoamingPriceListClick() }
    }

    private fun resetViews() {
        // Called first in tariffLoaded; it undoes what loadTariff and showErrorView hid.
        binding.errorTariff.hide()

        // Restores the buttons from the setup flags before hideViewsForActiveTariff adjusts the
        // rest.
        adjustButtonVisibility()

        visible(binding.scrollview)

        visible(binding.defaultAppbar)
        hideLoadingIndicator()
    }

    private fun saveDocumentToDatabase() {

        // Saves only when a tariff, a document id and the PDF bytes are all present; otherwise
        // nothing happens and no message is shown.
        if (tariff!= null
            && documentSettings.documentId != null
            && documentSettings.pdf != null) {

            // Runs in the view lifecycle's scope, so the work is tied to the current view.
            viewLifecycleOwner.lifecycleScope.launch {
                presenter.saveDocumentToPersistence(
                    tariff!!.title,
                    documentSettings.documentId!!,
                    documentSettings.pdf!!)

                // Marked saved only after the save call returns; the flag lifts the buy gate and
                // lets getDocumentIdIfNeeded keep the saved state on re-render.
                setDocumentIsDownloaded(true)
                documentSettings.isDocumentDownloaded = true
            }
        }
    }

    private fun scrollToView(stopView: View) {
        // Collapses the app bar at once, without animation, before the offset is measured.
        binding.defaultAppbar.setExpanded(false, false)
        val distanceToScroll = findDistanceToScroll(stopView)
        // Zero is also the "not found" result, so in that case the view does not scroll.
        if (distanceToScroll > 0) {
            binding.scrollview.scrollTo(0, distanceToScroll)
        }
    }


    /**
     * Red text marks a document that must still be saved. Once saved, the link to the postbox
     * appears and the save button turns gray.
     */
    private fun setDocumentIsDownloaded(isDownloaded: Boolean) {
        val textcolor = if (isDownloaded) {
            ContextCompat.getColor(requireContext(), R.color.darkGray)
        }
        else {
            ContextCompat.getColor(requireContext(), R.color.red)
        }
        binding.textDocumentInfo.setTextColor(textcolor)
        binding.textDocumentSaved.visibility = if (isDownloaded) View.VISIBLE else View.GONE
        // Opening the postbox sets the flag so the app bar starts collapsed on return.
        binding.textDocumentSaved.setOnClickListener {
            comingFromPushedFragment = true
            getMainActivityInteractionListener().openFragment(PostboxFragment())
        }

        if(isDownloaded) {
            val btn = binding.buttonDocumentSave
            val grayedOutButtonColor = Color.LTGRAY
            // SRC_IN replaces the button background's colour with light gray while keeping its
            // shape.
            btn.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                grayedOutButtonColor, BlendModeCompat.SRC_IN)
            btn.setTextColor(Color.GRAY)
        } else {
            binding.buttonDocumentSave.enableOrDisableWithColorizing(requireContext(), true)
        }
    }

    /**
     * Used both when no image path exists and when loading the remote image fails.
     */
    private fun setFallbackHeaderImage() {
        binding.headerImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.gradient_green_left_to_right)
        visible(binding.imgFonicSim)
    }

    private fun setHeaderImage(path: String?) {
        if (path.isNullOrEmpty()) {
            setFallbackHeaderImage()
        } else {
            gone(binding.imgFonicSim)
            // The SIM image is hidden only while the remote image is tried; the fallback callback
            // shows it again.
            loadImageWithFallbackCallback(binding.headerImage, HostHelper.getTariffHeaderImageUrl(path)) { setFallbackHeaderImage() }
        }
    }

    private fun showComfortPaymentDialog() {
        // The indicator shown by onButtonBuyClicked is hidden while the dialog waits;
        // buyComfortTariff shows it again.
        hideLoadingIndicator()
        DialogHelper.showDialog(requireContext(),
            false,
            getString(R.string.dialogview_use_account_balance_title),
            getString(R.string.dialogview_use_account_balance_message),
            getString(R.string.dialogview_button_billed_cell),
            { _, _ -> buyComfortTariff(true) },
            getString(R.string.dialogview_button_use_account_balance),
            { _, _ -> buyComfortTariff(false) })
    }

    private fun updateHomeAndClearStack() {
        // Widgets are refreshed before the stack is cleared.
        getMainActivityInteractionListener().updateWidgets()
        getMainActivityInteractionListener().clearStack()
    }

    private fun toggleButtonStates(isEnabled: Boolean) {
        binding.buttonBuy.isEnabled = isEnabled
        binding.buttonDisableTariffOption.isEnabled = isEnabled
    }

    private fun updateViewForDocument(visible: Boolean) {
        binding.textDocumentInfo.visibility = if (visible) View.VISIBLE else View.GONE
        binding.buttonDocumentSave.visibility = if (visible) View.VISIBLE else View.GONE
        binding.dividerDocumentDownload.root.visibility = if (visible) View.VISIBLE else View.GONE

        // The save listener is attached only when PDF bytes exist; without them the button is
        // shown but gets no listener here.
        if(visible && documentSettings.pdf!=null) {
            binding.buttonDocumentSave.setOnClickListener {
                showLoadingIndicator()
                // On an exception an error dialog appears and the document counts as not saved, so
                // buying stays blocked.
                try {
                    saveDocumentToDatabase()
                } catch (ex: Exception) {
                    DialogHelper.showDialog(requireContext(),
                        getString(R.string.dialog_error_title),
                        getString(R.string.document_not_saved))
                    documentSettings.isDocumentDownloaded = false
                }
                finally {
                    hideLoadingIndicator()
                }
            }
        }
    }

    /** TariffDetailView **/

    override fun documentDataLoaded(tariffDocument: TariffDocument) {
        // deactivateLogic drops the document requirement entirely, so buying no longer waits for a
        // save.
        if(tariffDocument.deactivateLogic) {
            documentSettings.isDocumentDownloadNeeded = false
            updateViewForDocument(false)
            return
        }

        // An erroneous document replaces the whole screen with the error view; retry reloads the
        // tariff from scratch.
        if(tariffDocument.isErroneous) {
            // Show error
            showErrorView(ErrorKind.UNEXPECTED)
            return
        }

        documentSettings.documentId = tariffDocument.documentId
        // The PDF is read fully into memory; a missing PDF leaves pdf null, and the save button
        // then has no listener.
        documentSettings.pdf = tariffDocument.pdf?.readBytes()
        documentSettings.isDocumentDownloaded = false
        updateViewForDocument(true)
    }

    /**
     * Re-enables both buttons so the user can try again after the error dialog.
     */
    override fun errorCheckingPreconditions(error: ErrorMessage) {
        hideLoadingIndicator()
        toggleButtonStates(true)

        showDefaultErrorDialog(requireContext().getErrorMessageForKind(error, R.string.dialog_error_preconditions))
    }

    override fun hideActivationDate() {
        if(binding.textActivation.visibility == View.VISIBLE) {
            gone(binding.textActivation)
        }
    }
    override fun showBookingErrorAlert(bookingDeniedReason: BookingDeniedReason?) {
        // Null reason, null message and empty message all give the default text. Example:
        // appMessage "" becomes default_tariff_booking_error through ifEmpty, and a null reason is
        // caught by the elvis.
        val safeError = bookingDeniedReason?.appMessage?.ifEmpty {
            getString(R.string.default_tariff_booking_error)
        } ?: getString(R.string.default_tariff_booking_error)

        hideLoadingIndicator()
        toggleButtonStates(true)
        // Only an insufficient balance offers a second button, which clears the stack and then
        // opens the top-up view.
        if (bookingDeniedReason?.status == Status.BALANCE_INSUFFICIENT) {
            DialogHelper.showDialog(requireContext(),
                getString(R.string.dialog_booking_error_title),
                safeError,
                getString(R.string.error_dialog_insufficient_balance_btn_more_apps),
                { _, _ ->
                    getMainActivityInteractionListener().clearStack()
                    getMainActivityInteractionListener().gotoTopupView()
                },
                getString(R.string.dialog_btn_back))
        } else {
            DialogHelper.showDialog(requireContext(),
                getString(R.string.dialog_booking_error_title),
                safeError)
        }
    }

    /**
     * Hides all content and buttons; a later tariffLoaded restores them through resetViews.
     */
    override fun showErrorView(errorKind: ErrorKind) {
        hideLoadingIndicator()

        gone(binding.buttonBuy)
        gone(binding.buttonDisableTariffOption)
        gone(binding.scrollview)
        gone(binding.defaultAppbar)
        binding.errorTariff.show(errorKind)
    }

    override fun showInputUserDataDialog(sepaMandateRequired: Boolean, emailAddressRequired: Boolean) {
        // UserDataFragment takes the email flag first and the SEPA flag second, the reverse of
        // this method's parameters.
        getMainActivityInteractionListener().openFragment(UserDataFragment.newInstance(emailAddressRequired, sepaMandateRequired, 1))
    }

    /**
     * Runs after each load and on each re-render from onResume; the stored tariff is replaced by
     * the one passed in.
     */
    override fun tariffLoaded(tariff: Tariff) {
        resetViews()
        this.tariff = tariff

        setHeaderImage(tariff.appTariffImagePath)

        // The precondition check runs only for main tariffs, not options.
        if(!setupData.isTariffOption) {
            presenter.checkPreconditions(setupData.tariffId, setupData.isTariffOption)
        }
        getDocumentIdIfNeeded()

        // A null or empty label falls back to the default buy text.
        if (!tariff.bookingButtonLabel.isNullOrEmpty()) {
            binding.buttonBuy.text = tariff.bookingButtonLabel
        } else {
            binding.buttonBuy.setText(R.string.view_tariff_booking_buy)
        }
        binding.textTitle.text = tariff.title
        binding.collapsingToolbar.title = tariff.title
        if (tariff.subtitle.isEmpty()) {
            binding.textSubtitle.visibility = View.GONE
        } else {
            binding.textSubtitle.visibility = View.VISIBLE
            binding.textSubtitle.text = tariff.subtitle
        }

        binding.textSubtitle.text = tariff.subtitle

        if (!tariff.footnoteParagraphs.isNullOrEmpty()) {
            visible(binding.llImportantDetails)
            visible(binding.dividerImportantDetails.root)
        } else {
            gone(binding.llImportantDetails)
            gone(binding.dividerImportantDetails.root)
        }

        if (!tariff.pipUrl.isNullOrEmpty()) {
            visible(binding.llTariffInformation)
            visible(binding.dividerTariffInformation.root)
        } else {
            gone(binding.llTariffInformation)
            gone(binding.dividerTariffInformation.root)
        }

        hideViewsForActiveTariff()

        // Cleared first so a re-render does not stack duplicate feature rows.
        binding.llFeatureContainer.removeAllViews()

        // A null map ends rendering here, so the sentryHelper call at the end is skipped as well.
        if(tariff.features==null) {
            return
        }

        // Rows follow the map's iteration order, and only the entry at index size - 1 is marked
        // last; with three features, index 2 hides its divider. Keys and values must be non-null
        // because of the !! casts.
        for (i in tariff.features!!.entries.indices) {
            val (key, value) = tariff.features!!.entries.toTypedArray()[i]

            binding.llFeatureContainer.addView(createFeatureView(
                key!!,
                value!!,
                i == tariff.features!!.size - 1
            ))
        }


        sentryHelper.setCurrentScreenTariff(tariff.id, false, setupData.isTariffOption)
    }

    override fun tariffNotBooked(error: ErrorMessage) {
        hideLoadingIndicator()
        toggleButtonStates(true)

        showDefaultErrorDialog(requireContext().getErrorMessageForKind(error))
    }

    override fun tariffNotBookedBalanceInsufficient() {
        hideLoadingIndicator()
        toggleButtonStates(true)

        DialogHelper.showDialog(requireContext(),
            getString(R.string.dialog_error_title),
            getString(R.string.dialog_error_booking_tariff_balance))
    }

    override fun tariffOptionDisabled(response: DisableTariffOptionResponse) {
        hideLoadingIndicator()

        sentryHelper.setCurrentScreenTariffOptionCanceled(setupData.tariffId)

        // A deactivation date in yyyy-MM-dd form is parsed and put into the extended text; without
        // one, the short text is used.
        val firstPart = if (response.deactivationDate != null) {
            val date = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(response.deactivationDate)
            String.format(getDefaultLocale(), getString(R.string.view_tariff_option_cancelled_apptext_extended), date.getFormattedDate())
        } else {
            getString(R.string.view_tariff_option_cancelled_apptext)
        }

        // Confirming with OK refreshes the widgets and returns to the root of the stack.
        DialogHelper.showDialog(requireContext(),
            getString(R.string.dialog_title_errors_occurred),
            firstPart,
            getString(R.string.dialog_btn_ok),
            { _, _ -> updateHomeAndClearStack() })
    }

    override fun tariffOptionEnabled() {
        hideLoadingIndicator()

        sentryHelper.setCurrentScreenTariff(tariff!!.id, true, setupData.isTariffOption)

        var firstPart = getString(R.string.view_tariff_booked_apptext)

        // Two specific tariff ids, compared without regard to case, get the extended option text
        // instead of the general one.
        if(tariff!!.id.equals("FONIC_BOOSTER_PACK_DATA", ignoreCase = true)
            || tariff!!.id.equals("FONIC_SURF_UPGRADE_1000_RECURRING", ignoreCase = true)) {
            firstPart = getString(R.string.view_tariff_option_booked_apptext_extended)
        }

        DialogHelper.showDialog(requireContext(),
            getString(R.string.view_tariff_booked_apptitle),
            firstPart,
            getString(R.string.dialog_btn_ok),
            { _, _ -> updateHomeAndClearStack() })
    }

    override fun tariffOptionNotDisabled(error: ErrorMessage) {
        hideLoadingIndicator()
        toggleButtonStates(true)

        showDefaultErrorDialog(requireContext().getErrorMessageForKind(error))
    }

    override fun tariffSwitched(bookingDate: DateTime) {
        hideLoadingIndicator()

        sentryHelper.setCurrentScreenTariff(tariff!!.id, true, setupData.isTariffOption)

        var firstPart = getString(R.string.view_tariff_booked_apptext)

        // Only a future booking date adds a second line; for example, a switch effective later
        // gets a line with that date as dd.MM.yyyy.
        if (bookingDate.isAfterNow) {
            firstPart += "\n" + getString(R.string.view_tariff_booked_apptext_extended, bookingDate.toString("dd.MM.yyyy"))
        }

        DialogHelper.showDialog(requireContext(),
            getString(R.string.view_tariff_booked_apptitle),
            firstPart,
            getString(R.string.dialog_btn_ok),
            { _, _ -> updateHomeAndClearStack() })
    }

    override fun updateCycleDescription(cycleDescription: String?) {
        // A null description hides the activation line; otherwise the first character is
        // capitalized using the default locale.
        if(cycleDescription==null) {
            gone(binding.textActivation)
        } else {
            visible(binding.textActivation)
            @Suppress("DEPRECATION")
            binding.textActivation.text = cycleDescription.capitalize(Locale.getDefault())
        }
    }

    companion object {
        /**
         * The same key is used to write the arguments in newInstance and to read them in
         * onViewCreated.
         */
        const val BUNDLE_SETUP_DATA = "setup_data"

        /**
         * The fragment expects its setup data in the arguments; onViewCreated closes or clears the
         * screen when it is missing.
         */
        fun newInstance(setupData: TariffDetailSetupData): TariffDetailFragment {
            return TariffDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_SETUP_DATA, setupData)
                }
            }
        }
    }
}
