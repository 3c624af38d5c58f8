/*
 * Collects a user's bank data (account id and BIC), e-mail address, or both, and submits each
 * through an injected presenter. The arguments built by newInstance decide in setupInitialView
 * which form shows first. A step that was not requested is marked done up front, so
 * checkForFinishView waits only for the requested ones. The presenter answers through the
 * UserDataView callbacks, which hide the loading indicator and then swap the forms, show the
 * finish dialog or show an error dialog. An account id watcher, added in onResume and removed in
 * onPause, enables the submit button and switches the BIC field's state.
 */
package com.lordalin.de.fonic.ui.userdata

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.rating.RatingUseCase
import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandatePreviewResponse
import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandateResponse
import com.lordalin.de.fonic.data.tracking.ScreenViews
import com.lordalin.de.fonic.databinding.FragmentUserDataBinding
import com.lordalin.de.fonic.gone
import com.lordalin.de.fonic.clearTextInputError
import com.lordalin.de.fonic.enableOrDisableWithColorizing
import com.lordalin.de.fonic.getErrorMessageForKind
import com.lordalin.de.fonic.getString
import com.lordalin.de.fonic.hideKeyboard
import com.lordalin.de.fonic.isEmailValid
import com.lordalin.de.fonic.removeSpaces
import com.lordalin.de.fonic.removeSpecialCharactersWhitespacesAndUppercase
import com.lordalin.de.fonic.showOrClearError
import com.lordalin.de.fonic.tintDrawable
import com.lordalin.de.fonic.visible
import com.lordalin.de.fonic.ui.base.BaseFragment
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.error.ErrorMessage
import com.lordalin.de.fonic.ui.helper.BankUtil
import com.lordalin.de.fonic.ui.helper.DialogHelper
import com.lordalin.de.fonic.ui.userdata.sepamandatepreview.SepaMandatePreviewFragment
import org.koin.android.ext.android.inject
import kotlin.math.abs

class UserDataFragment : BaseFragment(), UserDataView {

  /**
   * Set when the presenter confirms the bank data, or up front when only the e-mail is requested;
   * the finish dialog needs this flag and emailAddressUpdated to both be true.
   */
  private var bankDataUpdated = false

  private var emailAddressUpdated = false

  private var inputEmailAddress = false

  private var inputSepaMandate = false

  private var sepaMandate: SepaMandateResponse? = null
  /**
   * Holds SOURCE_TARIFF_BOOKING or SOURCE_DIRECT_DEBIT in practice and only picks the finish
   * dialog's title and text.
   */
  private var source = 0

  /**
   * Kept so onPause removes the same instance that onResume added; each resume builds a new
   * watcher.
   */
  private var textWatcherAccountId: TextWatcher? = null

  private val validationErrorAccountId by lazy { getString(R.string.validation_account_id) }
  private val validationErrorBankId by lazy { getString(R.string.validation_bank_id) }
  private val validationErrorEmail by lazy { getString(R.string.validation_email) }

  private val presenter: UserDataPresenter by inject()
  private val ratingUseCase: RatingUseCase by inject()

  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val binding get() = _binding!!
  private var _binding: FragmentUserDataBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.apply {
      inputSepaMandate = getBoolean(BANK_DATA_REQUIRED, false)
      inputEmailAddress = getBoolean(EMAIL_REQUIRED, false)
      source = getInt(SOURCE_TYPE, SOURCE_TARIFF_BOOKING)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentUserDataBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The presenter is bound here but unbound only in onDestroy; onDestroyView just forwards
    // presenter.onDestroyView.
    presenter.bindView(this)
    setupInitialView()
  }

  override fun onDestroy() {
    presenter.unbindView()
    super.onDestroy()
  }

  override fun onDestroyView() {
    presenter.onDestroyView()
    super.onDestroyView()
    _binding = null
  }

  override fun onPause() {
    binding.edittextAccountId.removeTextChangedListener(textWatcherAccountId)
    textWatcherAccountId = null

    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    setTextWatchers()

    // Runs on every resume, so returning to this screen counts as another view.
    ratingUseCase.increaseViewsOpenedCounter()
  }

  override fun sepaMandatePreviewLoaded(preview: SepaMandatePreviewResponse) {
    hideLoadingIndicator()
    // The preview is given the mandate held by this fragment, if any, before it is handed to the
    // next screen.
    sepaMandate?.let { preview.sepaMandate = it }
    mainActivityInteractionListener.openFragment(SepaMandatePreviewFragment.newInstance(preview))
  }

  override fun sepaMandatePreviewNotLoaded(errorMessage: ErrorMessage) {
    showErrorDialog(errorMessage)
  }

  override fun bankDataNotSet(errorMessage: ErrorMessage) {
    showErrorDialog(errorMessage)
  }

  /**
   * If the e-mail step is still open, the bank form is faded and the e-mail form brought in;
   * otherwise both steps are done.
   */
  override fun bankDataUpdated() {
    hideLoadingIndicator()
    bankDataUpdated = true
    if (!emailAddressUpdated) {
      binding.udBankdataContainer.fadeViewInOut(inDirection = true)
      binding.udEmailContainer.fadeViewInOut(inDirection = false)
    }
    else {
      checkForFinishView()
    }
  }

  override fun showErrorView(errorKind: ErrorKind) {
  }

  override fun emailAddressNotUpdated(errorMessage: ErrorMessage) {
    showErrorDialog(errorMessage)
  }

  override fun emailAddressUpdated() {
    hideLoadingIndicator()
    emailAddressUpdated = true
    binding.udEmailContainer.fadeViewInOut(inDirection = true)
    if (!bankDataUpdated) {
      binding.udBankdataContainer.fadeViewInOut(inDirection = false)
    }
    else {
      checkForFinishView()
    }
  }

  /**
   * Runs once per view creation, before onResume attaches the text watcher, so the submit button
   * starts disabled even if the field already holds text.
   */
  private fun setupInitialView() {
    binding.buttonBankdataSubmit.enableOrDisableWithColorizing(context, enable = false)

    val drawableEndIcon = tintDrawable(requireContext(), R.drawable.ic_close, R.color.cc_text)
    val iconPadding = resources.getDimension(R.dimen.margin_16).toInt()
    binding.textUdHeader.apply {
      setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEndIcon, null)
      compoundDrawablePadding = iconPadding
      setOnClickListener { requireActivity().onBackPressed() }
    }
    binding.textShowSepaMandate.setOnClickListener { onSepaMandateClicked() }
    binding.buttonBankdataSubmit.setOnClickListener { onBankDataSubmitClicked() }
    binding.buttonSubmitEmail.setOnClickListener { onEmailSubmitClicked() }
    binding.textShowSepaMandate.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
    binding.textDsgvo2.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
    binding.textDsgvo.setOnClickListener { onDsgvoInfoClicked() }
    binding.textDsgvo2.setOnClickListener { onDsgvoInfoClicked() }

    // With both flags the e-mail form shows first, and emailAddressUpdated later brings in the
    // bank form. With only bank data, the e-mail step is preset done and no screen view is
    // tracked. If neither flag is set, no visibility changes and both done flags stay false.
    if (inputEmailAddress && inputSepaMandate) {
      binding.udEmailContainer.visible()
      binding.udBankdataContainer.gone()
      trackScreenView(ScreenViews.EMAIL_ADDRESS)
    }
    else {
      if (inputSepaMandate) {
        binding.udEmailContainer.gone()
        binding.udBankdataContainer.visible()
        emailAddressUpdated = true
      }
      if (inputEmailAddress) {
        bankDataUpdated = true
        binding.udEmailContainer.visible()
        binding.udBankdataContainer.gone()
        trackScreenView(ScreenViews.EMAIL_ADDRESS)
      }
    }
  }

  private fun setTextWatchers() {
    textWatcherAccountId = object : TextWatcher {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The submit button is enabled exactly while the field is non-empty.
        binding.edittextAccountId.getString().apply {
          length.let { binding.buttonBankdataSubmit.enableOrDisableWithColorizing(context, it > 0) }
        }
        // Reformat only when several characters change at once, e.g. on paste or autocomplete
        if (abs(count - before) > 2) {
          // Pasting a 22-character IBAN into an empty field gives count 22 and before 0, a
          // difference of 22, so it is normalized; typing one character gives 1. setText calls
          // this watcher again, and reformatting already normalized text keeps its length, so the
          // nested calls stop.
          setAccountIdText(s.toString().removeSpecialCharactersWhitespacesAndUppercase())
        }
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun afterTextChanged(s: Editable) {
        // The German check runs first, so input that matches both checks takes the BIC-not-needed
        // branch.
        when {
          BankUtil.couldBeGermanIban(s) -> {
            binding.edittextBic.setText("")
            setBankDataBicNotNeeded()
          }
          BankUtil.couldBeIban(s) -> {
            setBankDataBicNeeded()
          }
          else -> {
            resetBankDataBicInput()
          }
        }
      }
    }
    binding.edittextAccountId.addTextChangedListener(textWatcherAccountId)
  }

  /**
   * Inside the outer check bankDataUpdated is always true, so the choice depends only on source.
   * Direct debit uses the bank update title and message. Tariff booking keeps the information
   * title with the e-mail message. Any other value keeps the combined message.
   */
  private fun checkForFinishView() {
    if (bankDataUpdated && emailAddressUpdated) {
      var message = getString(R.string.message_bankdata_and_email_updated)
      var title = getString(R.string.information_title)

      when {
        bankDataUpdated && source == SOURCE_DIRECT_DEBIT -> {
          title = getString(R.string.bankdata_update_title)
          message = getString(R.string.bankdata_update_message)
        }
        bankDataUpdated && source == SOURCE_TARIFF_BOOKING -> {
          message = getString(R.string.message_email_updated)
        }
      }

      val buttonText = getString(R.string.back_button)
      DialogHelper.showDialog(requireContext(), title, message, buttonText, { _, _ ->
        activity?.let { requireActivity().onBackPressed() }
      })
    }
  }

  private fun onBankDataSubmitClicked() {

    binding.rootUd.hideKeyboard()

    // Normalizing first means validation and submission see the same uppercased id without spaces;
    // the BIC is validated as typed but sent with spaces removed.
    setAccountIdText(binding.edittextAccountId.getString().removeSpecialCharactersWhitespacesAndUppercase())
    if (!validateBankData()) return
    showLoadingIndicator()
    presenter.setBankData(binding.edittextAccountId.getString(), binding.edittextBic.removeSpaces())
  }

  private fun onDsgvoInfoClicked() {
    val title = getString(R.string.information_title)
    val message = getString(R.string.dsgvo_info_message)
    DialogHelper.showDialog(requireContext(), title, message)
  }

  private fun onEmailSubmitClicked() {

    binding.rootUd.hideKeyboard()

    if (!validateEmail()) return
    showLoadingIndicator()
    presenter.submitEmailAddress(binding.edittextEmail.getString())
  }

  private fun onSepaMandateClicked() {
    showLoadingIndicator()
    presenter.getSepaMandatePreview()
  }

  private fun resetBankDataBicInput() {

    binding.tilBic.hint = getString(R.string.bic_hint)
    binding.edittextBic.isEnabled = true
  }

  /**
   * Moves the cursor to the end so a replaced text does not leave it at the start.
   */
  private fun setAccountIdText(text: String) {
    binding.edittextAccountId.setText(text)
    binding.edittextAccountId.text?.let { binding.edittextAccountId.setSelection(it.length) }
  }

  private fun setBankDataBicNeeded() {

    binding.tilBic.hint = getString(R.string.bic_needed_hint)
    binding.edittextBic.isEnabled = true
  }

  /**
   * Clearing before disabling leaves no stale BIC that would be submitted with a German IBAN.
   */
  private fun setBankDataBicNotNeeded() {

    binding.edittextBic.setText("")
    binding.tilBic.hint = getString(R.string.bic_not_needed_hint)
    binding.edittextBic.isEnabled = false
  }

  /**
   * Hides the loading indicator first, so every failure callback stops it before the dialog
   * appears.
   */
  private fun showErrorDialog(error: ErrorMessage) {
    hideLoadingIndicator()
    val message = requireContext().getErrorMessageForKind(error)
    showDefaultErrorDialog(message)
  }

  /**
   * Both error hints are cleared before each check, so a hint left from an earlier attempt does
   * not stay. When the combined check fails, each field is checked on its own and only the failing
   * ones get a hint. The result is then the AND of those two checks.
   */
  private fun validateBankData(): Boolean {
    val isIbanAccountIdValid: Boolean
    val isBicBlzValid: Boolean
    val accountId = binding.edittextAccountId.getString()
    val blz = binding.edittextBic.getString()

    binding.tilBic.clearTextInputError()
    binding.tilIban.clearTextInputError()
    if (BankUtil.isBankDataValid(accountId, blz)) {
      return true
    }

    isIbanAccountIdValid = BankUtil.isIbanAccountIdValid(accountId)
    isBicBlzValid = BankUtil.isBicBlzValid(blz)

    if (!isIbanAccountIdValid) {
      binding.tilIban.showOrClearError(false, validationErrorAccountId)
    }
    if (!isBicBlzValid) {
      binding.tilBic.showOrClearError(false, validationErrorBankId)
    }
    return isIbanAccountIdValid && isBicBlzValid
  }

  private fun validateEmail(): Boolean {
    val isEmailValid = binding.edittextEmail.getString().isEmailValid()
    // Passing the validity makes the same call show the hint on failure and clear it on success.
    binding.tilEmail.showOrClearError(isEmailValid, validationErrorEmail)
    return isEmailValid
  }

  companion object {

    private const val EMAIL_REQUIRED = "EMAIL_REQUIRED"
    private const val BANK_DATA_REQUIRED = "BANK_DATA_REQUIRED"
    private const val SOURCE_TYPE = "SOURCE_TYPE"
    const val SOURCE_TARIFF_BOOKING = 1
    const val SOURCE_DIRECT_DEBIT = 2

    /**
     * The source is stored unchecked; any value other than 1 or 2 leads to the combined finish
     * message.
     */
    fun newInstance(emailRequired: Boolean, bankDataRequired: Boolean, source: Int): UserDataFragment {

      val fragment = UserDataFragment()

      val args = Bundle()
      args.putBoolean(EMAIL_REQUIRED, emailRequired)
      args.putInt(SOURCE_TYPE, source)
      args.putBoolean(BANK_DATA_REQUIRED, bankDataRequired)
      fragment.arguments = args

      return fragment
    }
  }
}
