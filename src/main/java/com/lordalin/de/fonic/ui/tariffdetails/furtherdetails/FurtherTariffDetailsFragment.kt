/*
 * Shows a headline and a list of tariff footnotes, both taken from the fragment arguments that
 * newInstance writes. The view binding exists only from onCreateView until onDestroyView. While it
 * exists, setupView sets the header text and its tinted icon, connects both the header and the
 * button to the activity's back press, and attaches an adapter over the footnotes.
 */
package com.lordalin.de.fonic.ui.tariffdetails.furtherdetails

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.databinding.FragmentFurtherTariffDetailsBinding
import com.lordalin.de.fonic.tintDrawable
import com.lordalin.de.fonic.ui.base.BaseFragment

class FurtherTariffDetailsFragment : BaseFragment() {

    companion object {

        /**
         * Keys shared by newInstance and the footnotes and headline getters, so both sides must
         * use the same key.
         */
        private const val ARG_FOOTNOTES = "ARG_FOOTNOTES"
        private const val ARG_HEADLINE = "ARG_HEADLINE"

        /**
         * Footnotes and headline go into the arguments, so a fragment that the system recreates
         * gets them back.
         */
        fun newInstance(tariffFootNotes: List<String>, @StringRes headline: Int = R.string.msisdn_details_footnote_header) = FurtherTariffDetailsFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(ARG_FOOTNOTES, ArrayList(tariffFootNotes))
                putInt(ARG_HEADLINE, headline)
            }
        }
    }

    private var _binding: FragmentFurtherTariffDetailsBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Read once per instance, and throws if the arguments hold no footnote list, as when the
     * fragment is built without newInstance.
     */
    val footnotes: List<String> by lazy { requireArguments().getStringArrayList(ARG_FOOTNOTES)!! }
    /**
     * Read from the arguments on each access rather than cached.
     */
    @get:StringRes val headline: Int get() = requireArguments().getInt(ARG_HEADLINE)

    private fun setupView() {

        val context: Context = requireContext()
        val drawableHeader: Drawable = tintDrawable(requireContext(), R.drawable.ic_double_arrow_left, R.color.tfu_items_background_color)
        val imageMargin: Int = resources.getDimension(R.dimen.further_tariffs_back_icon_margin).toInt()

        binding.textTfuHeader.apply {

            text = getString(headline)
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawableHeader, null)
            compoundDrawablePadding = imageMargin

            setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        binding.buttonTfu.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.listTfu.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = FurtherTariffDetailsAdapter(footnotes)
            isNestedScrollingEnabled = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFurtherTariffDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the fragment keeps no reference to views that have been destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the listeners and a new adapter are set again each time.
        setupView()
    }
}
