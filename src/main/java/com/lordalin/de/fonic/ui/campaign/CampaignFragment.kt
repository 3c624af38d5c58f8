/*
 * Campaign overlay screen: the campaign comes in the fragment arguments and fills the title, HTML
 * body, image and optional button texts. Each button first reports its outcome through
 * CampaignViewModel, then goes back. Accept also opens the campaign's link when it has one. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.lordalin.de.fonic.ui.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lordalin.de.fonic.data.campaign.Campaign
import com.lordalin.de.fonic.databinding.FragmentCampaignOverlayBinding
import com.lordalin.de.fonic.getHtmlText
import com.lordalin.de.fonic.gone
import com.lordalin.de.fonic.loadImageWithFallbackCallback
import com.lordalin.de.fonic.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows a campaign over the home screen; accepting opens its link, declining or closing just
 * leaves it. The backend is told which of these happened.
 */
class CampaignFragment : BaseFragment() {

    /**
     * Read once, on first use. newInstance is what puts the campaign there, so a fragment created
     * without it fails here with a null assertion.
     */
    private val campaign by lazy { requireArguments().getParcelable<Campaign>(ARG_CAMPAIGN)!! }
    /**
     * The campaign is handed to the ViewModel as a Koin parameter, so the ViewModel reports on the
     * same object the screen shows.
     */
    private val viewModel: CampaignViewModel by viewModel { parametersOf(campaign) }

    private var _binding: FragmentCampaignOverlayBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCampaignOverlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textCampaignTitle.text = campaign.title
        binding.textCampaignBody.text = campaign.body.getHtmlText()
        binding.imgCampaign.contentDescription = campaign.altText
        // The fallback can run after the view is gone, so it goes through the nullable binding. It
        // hides the image when loading fails.
        loadImageWithFallbackCallback(binding.imgCampaign, campaign.imageLarge) { _binding?.imgCampaign?.gone() }
        // Without a text from the campaign, the layout's own button labels stay.
        campaign.buttonText?.let { binding.buttonCampaignAccept.text = it }
        campaign.cancelText?.let { binding.buttonCampaignDecline.text = it }
        binding.buttonCampaignAccept.setOnClickListener {
            viewModel.accepted()
            campaign.buttonLink?.let { linkInteractionListener.openLink(it, false) }
            close()
        }
        binding.buttonCampaignDecline.setOnClickListener {
            viewModel.declined()
            close()
        }
        binding.buttonCampaignClose.setOnClickListener {
            viewModel.hidden()
            close()
        }
        // Reported only on first creation. A view recreated with saved state, e.g. after rotation,
        // does not count as a second showing.
        if (savedInstanceState == null) viewModel.shown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Leaves the overlay the same way the back key would.
     */
    private fun close() {
        requireActivity().onBackPressed()
    }

    companion object {
        private const val ARG_CAMPAIGN = "ARG_CAMPAIGN"

        fun newInstance(campaign: Campaign): Fragment = CampaignFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CAMPAIGN, campaign) }
        }
    }
}
