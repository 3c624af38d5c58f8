/*
 * Migration overlay. Once its view exists, it takes the migration content from SunsetUseCase,
 * fetching the sunset answer first if that content isn't known yet. It then fills the title, HTML
 * body, image and up to three link buttons. A button without a URL is hidden, and a tap hands the
 * URL to the system, with a dialog when nothing can open it. If no content can be had, the layout
 * stays as it was inflated.
 */
package com.lordalin.de.fonic.ui.migration

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lordalin.de.fonic.data.sunset.MigrationBrandContent
import com.lordalin.de.fonic.data.sunset.SunsetUseCase
import com.lordalin.de.fonic.databinding.FragmentMigrationOverlayBinding
import com.lordalin.de.fonic.getHtmlText
import com.lordalin.de.fonic.gone
import com.lordalin.de.fonic.loadImageWithFallbackCallback
import com.lordalin.de.fonic.ui.helper.DialogHelper
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Tells the user to move to the new brand, with the content of the sunset answer's migration
 * part; every button opens its link.
 */
class MigrationFragment : Fragment() {

    private val sunsetUseCase: SunsetUseCase by inject()

    private var _binding: FragmentMigrationOverlayBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMigrationOverlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so this work is cancelled along with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // the content is known once the sunset check ran; otherwise it is fetched here
            if (sunsetUseCase.migrationCommunication == null) {
                try {
                    sunsetUseCase.getSunset()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            sunsetUseCase.migrationCommunication?.let { showContent(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showContent(content: MigrationBrandContent) {
        binding.textMigrationTitle.text = content.headline
        binding.textMigrationBody.text = content.body.getHtmlText()
        // The content has no subtitle field, so the subtitle is always hidden.
        binding.textMigrationSubtitle.gone()
        loadImageWithFallbackCallback(binding.imgMigration, content.image) { _binding?.imgMigration?.gone() }
        // Only the first primary and the first secondary button of the content are used. An empty
        // list gives a null URL, which hides the button.
        showButton(binding.buttonMigrationPrimary, content.primaryButtons.firstOrNull()?.text, content.primaryButtons.firstOrNull()?.url)
        showButton(binding.buttonMigrationSecondary, content.secondaryButtons.firstOrNull()?.text, content.secondaryButtons.firstOrNull()?.url)
        // The portal button keeps its label from the layout.
        showButton(binding.buttonMigrationLink, null, content.portalLink)
    }

    private fun showButton(button: Button, text: String?, url: String?) {
        // A null or empty URL hides the button, since a tap would have nowhere to go. A null text
        // keeps the layout's label.
        if (url.isNullOrEmpty()) {
            button.gone()
            return
        }
        text?.let { button.text = it }
        button.setOnClickListener { openUrl(url) }
    }

    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // Shown when no installed app can handle the view intent for this URL.
            DialogHelper.openNoBrowserFoundDialog(requireContext())
        }
    }

    companion object {
        fun newInstance(): Fragment = MigrationFragment()
    }
}
