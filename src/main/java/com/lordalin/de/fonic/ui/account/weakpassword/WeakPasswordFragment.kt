/*
 * Shows a bottom-sheet dialog warning about a weak password, with buttons to close it or to open
 * an external link for changing the password. On dismissal, onDismiss tells the presenter the
 * dialog was shown and then runs the callback passed to newInstance. The change-password button
 * opens the link and sets a flag, so the sheet closes itself when the fragment resumes after the
 * user returns. The view binding exists only between onCreateView and onDestroyView.
 */
package com.lordalin.de.fonic.ui.account.weakpassword

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.addTintedBackground
import com.lordalin.de.fonic.data.tracking.ScreenViews
import com.lordalin.de.fonic.databinding.FragmentWeakPasswordBinding
import com.lordalin.de.fonic.setSafeOnClickListener
import com.lordalin.de.fonic.setupShowAndStateChangeListener
import com.lordalin.de.fonic.ui.base.BaseBottomDialogSheetFragment
import com.lordalin.de.fonic.ui.error.ErrorKind
import org.koin.android.ext.android.inject

class WeakPasswordFragment : BaseBottomDialogSheetFragment(), WeakPasswordView {

    private var _binding: FragmentWeakPasswordBinding? = null
    /**
     * Set once the change-password link opens; onResume reads it so that coming back from the link
     * closes the sheet.
     */
    private var onResumeDismiss = false
    /**
     * Supplied by newInstance; if the fragment is built another way it stays null and dismissal
     * skips it.
     */
    private var loadDataCallback: (() -> Unit)? = null
    private val presenter: WeakAccountPresenter by inject()

    /**
     * Valid only between onCreateView and onDestroyView, because the non-null assertion throws
     * while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireActivity(), theme)
        dialog.setupShowAndStateChangeListener()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWeakPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        presenter.setWeakPasswordDialogShown()
        // Runs after the presenter has recorded the dialog as shown and before super.onDismiss.
        loadDataCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        if (onResumeDismiss) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonPwClose.addTintedBackground(R.drawable.drawable_dialog_image_bg, R.color.white)

        binding.buttonCancelChange.setOnClickListener {
            dismiss()
        }

        binding.buttonPwClose.setOnClickListener {
            dismiss()
        }

        binding.buttonChangePassword.setSafeOnClickListener {
            linkInteractionListener.openLink(getString(R.string.web_link_myvodafone))
            trackLink(ScreenViews.Links.KENNTWORTAENDERN)

            // The sheet is not dismissed here, so it stays open until the user returns and
            // onResume closes it.
            onResumeDismiss = true
        }
    }

    override fun showErrorView(errorKind: ErrorKind) {
        // no error view needed
    }

    companion object {
        /**
         * Callback is called when dialog is dismissed
         */
        fun newInstance(function: () -> Unit) =
            WeakPasswordFragment().apply {
                this.loadDataCallback = function
            }
    }

}
