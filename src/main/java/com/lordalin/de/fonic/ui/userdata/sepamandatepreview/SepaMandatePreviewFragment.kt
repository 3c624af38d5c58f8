/*
 * Shows a preview of a SEPA mandate built from a SepaMandatePreviewResponse passed in through the
 * fragment arguments. newInstance stores the response in a Bundle, and the lazy preview property
 * reads it back. After the view is created, setupView sets the toolbar, records a screen view and
 * writes today's date into the intro text. It then appends one key/value row per field to
 * containerMandate, skipping email when it is empty and skipping the mandate rows when there is no
 * sepaMandate. The binding exists only between onCreateView and onDestroyView.
 */
package com.lordalin.de.fonic.ui.userdata.sepamandatepreview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandatePreviewResponse
import com.lordalin.de.fonic.data.tracking.ScreenViews
import com.lordalin.de.fonic.databinding.FragmentSepaMandantPreviewBinding
import com.lordalin.de.fonic.getDefaultLocale
import com.lordalin.de.fonic.getFormattedDate
import com.lordalin.de.fonic.ui.base.FragmentWithToolbar

import org.joda.time.DateTime

class SepaMandatePreviewFragment : FragmentWithToolbar() {

    /**
     * Format pattern that setupView fills with today's date; the key strings below are the row
     * labels. Each is lazy, so getString runs only on first use, once the fragment is attached.
     */
    private val sepaMandateInfoWithDate by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_info_with_date)
    }

    private val keyId by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_id)
    }

    private val keyReference by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_reference)
    }

    private val keyDate by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_title_date)
    }

    private val keyOwner by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_owner)
    }

    private val keyStreet by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_street)
    }

    private val keyZipCity by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_zip_city)
    }

    private val keyEmail by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_email)
    }

    private val keyBank by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_bank)
    }

    private val keyBic by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_BIC)
    }

    private val keyIban by lazy {
        getString(R.string.userdata_bank_sepa_mandate_preview_IBAN)
    }

    /**
     * Inflates one row with no parent, so the item root's own layout attributes are not applied
     * and addView gives it default params. A missing id throws through !!. noSeperator hides the
     * divider with INVISIBLE, which keeps its space.
     */
    private fun createItem(key: String?, value: String?, noSeperator: Boolean): View {
        val itemView =
            (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.my_sepa_mandate_stack_item,
                null
            )
        val itemKey = itemView.findViewById<TextView>(R.id.details_stack_key)!!
        val itemValue = itemView.findViewById<TextView>(R.id.details_stack_value)!!
        itemKey.text = key
        itemValue.text = value
        if (noSeperator) {
            itemView.findViewById<View>(R.id.details_stack_seperator)!!.visibility =
                View.INVISIBLE
        }
        return itemView
    }

    /**
     * Throws if the arguments lack ARG_PREVIEW, as happens when the fragment is not created
     * through newInstance.
     */
    val preview by lazy { requireArguments().getParcelable<SepaMandatePreviewResponse>(ARG_PREVIEW)!! }

    companion object {
        private const val ARG_PREVIEW = "ARG_PREVIEW"

        fun newInstance(preview: SepaMandatePreviewResponse): SepaMandatePreviewFragment {
            val instance = SepaMandatePreviewFragment()
            // Kept in the arguments, so a fragment that the system recreates after process death
            // or a config change gets the preview back.
            instance.arguments = Bundle().apply { putParcelable(ARG_PREVIEW, preview) }
            return instance
        }
    }

    // Binding for this Fragment after inflating in onCreateView
    private var _binding: FragmentSepaMandantPreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Optimizes display of toolbar, like visibility of buttons,
     * displayed text etc.
     *
     */
    private fun optimizeToolbar() {
        // Hosts that are not an AppCompatActivity keep their own action bar untouched.
        if (this.activity is AppCompatActivity) {
            (activity as AppCompatActivity).also {
                it.setSupportActionBar(binding.mandateToolbar.defaultToolbar)
                it.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowHomeEnabled(true)
                    setTitle(R.string.title_bank)
                }
            }
        }
    }

    private fun setupView() {
        optimizeToolbar()
        trackScreenView(ScreenViews.BANKDATA_MANDAT)

        // Computed once, so the intro text and the date row always show the same date.
        val currentDateFormatted =
            DateTime.now().getFormattedDate()

        binding.textMandateDate.text =
            String.format(
                getDefaultLocale(),
                sepaMandateInfoWithDate,
                currentDateFormatted
            )

        // Row order is ID, reference, date, owner, street, city, email, bank, BIC, IBAN. The date
        // and IBAN rows hide their separator. With a null sepaMandate, the reference, bank, BIC
        // and IBAN rows are left out, so the last row is email or city.
        val mandate = preview.sepaMandate
        binding.containerMandate.addView(createItem(keyId, preview.creditorId, false))
        mandate?.let { binding.containerMandate.addView(createItem(keyReference, it.mandateReference, false)) }
        binding.containerMandate.addView(createItem(keyDate, currentDateFormatted, true))
        binding.containerMandate.addView(createItem(keyOwner, preview.fullName, false))
        binding.containerMandate.addView(createItem(keyStreet, preview.street, false))
        binding.containerMandate.addView(createItem(keyZipCity, preview.city, false))
        // isNullOrEmpty skips both null and "" addresses. The other fields are added even when
        // null, which leaves an empty value text.
        if (!preview.emailAddress.isNullOrEmpty()) binding.containerMandate.addView(
            createItem(keyEmail, preview.emailAddress, false)
        )
        if (mandate != null) {
            binding.containerMandate.addView(createItem(keyBank, mandate.bankName, false))
        }
        if (mandate != null) {
            binding.containerMandate.addView(createItem(keyBic, mandate.bankId, false))
        }
        if (mandate != null) {
            binding.containerMandate.addView(createItem(keyIban, mandate.accountId, true))
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSepaMandantPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, holds no reference to
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are appended with addView each time the view is created, starting from the freshly
        // inflated container.
        setupView()
    }
}
