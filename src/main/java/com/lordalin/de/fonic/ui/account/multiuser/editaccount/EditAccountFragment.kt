/*
 * Shows a bottom-sheet dialog for editing one stored login, named by the msisdn in its arguments,
 * and acts as the passive view of an EditAccountPresenter. The arguments are read in onCreateView.
 * The view is bound to the presenter in onViewCreated, and the presenter then calls prepareView
 * back to wire the buttons and load the stored name and avatar. Cropped images and the save,
 * logout and close actions go to the presenter. The presenter answers through dismissFragment,
 * onChangesSaved, loadAvatar or goToLoginScreen, and the binding exists only between onCreateView
 * and onDestroyView.
 */
package com.lordalin.de.fonic.ui.account.multiuser.editaccount

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.clearTextInputError
import com.lordalin.de.fonic.loadAvatarWithGlide
import com.lordalin.de.fonic.setupShowAndStateChangeListener
import com.lordalin.de.fonic.tintDrawable
import com.lordalin.de.fonic.data.postbox.PostboxUsecase
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.databinding.FragmentEditAccountBinding
import com.lordalin.de.fonic.ui.base.BaseBottomDialogSheetFragment
import com.lordalin.de.fonic.ui.error.ErrorKind

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import timber.log.Timber

class EditAccountFragment : BaseBottomDialogSheetFragment(), EditAccountView {

    companion object {

        /**
         * Argument keys written by newInstance and read back in onCreateView.
         */
        const val BUNDLE_MSISDN = "BUNDLE_MSISDN"
        const val BUNDLE_NAME = "BUNDLE_NAME"

        /**
         * Creates a new instance of [EditAccountFragment].
         *
         * @param msisdn    the msisdn of user, must not be null
         * @param name    the name of user, may be null
         *
         * @return a new [EditAccountFragment]
         */
        fun newInstance(msisdn: String, name: String? = null): EditAccountFragment =
            EditAccountFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_MSISDN, msisdn)
                    putString(BUNDLE_NAME, name)
                }
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null binding accessor throws if
     * used outside that window.
     */
    private var _binding: FragmentEditAccountBinding? = null
    private val binding get() = _binding!!
    private val presenter by inject<EditAccountPresenter>()
    private val sharedPreferencesHelper by inject<SharedPreferencesHelper>()
    private val postboxUsecase by inject<PostboxUsecase>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var msisdn: String
    var name: String? = null

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment starts; pickFromGallery launches it. On success the cropped file path
     * goes to the presenter, which keeps it for saveChanges and shows it.
     */
    private val cropImage =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                // use the returned uri
                val uriContent = result.getUriFilePath(requireContext())
                presenter.onImageUrlReceived(uriContent)
            } else {
                // an error occurred
                val exception = result.error
                Timber.d(exception, "Something went wrong trying to get user avatar")
                activity?.let {
                    Toast.makeText(
                        it,
                        R.string.something_went_wrong_try_again,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    /**
     * Runs when the sheet is cancelled by back press or an outside touch; the close buttons call
     * presenter.onDismiss themselves because dismiss() does not go through onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        presenter.onDismiss()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireActivity(), theme).also {
            it.setupShowAndStateChangeListener()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // A missing msisdn becomes an empty string instead of failing; a missing name stays null,
        // so prepareView leaves the name field unfilled.
        msisdn = requireArguments().getString(BUNDLE_MSISDN) ?: ""
        name = requireArguments().getString(BUNDLE_NAME, null)

        _binding = FragmentEditAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come first because the presenter reaches this view only through that
        // reference when it calls prepareView back.
        presenter.bindView(this)
        presenter.onViewCreated()
    }

    override fun prepareView() {
        val closeIcon: Drawable =
            tintDrawable(requireContext(),
                R.drawable.ic_plusico_cross,
                R.color.white
            )

        binding.tilEaMsisdn.clearTextInputError()
        binding.tilEaMsisdn.clearTextInputError()
        binding.buttonEaClose.background = closeIcon

        binding.textEaHeader.setOnClickListener {
            presenter.onDismiss()
            dismiss()
        }

        binding.buttonEaClose.setOnClickListener {
            presenter.onDismiss()
            dismiss()
        }

        binding.buttonEaEdit.setOnClickListener {
            onImageEditClicked()
        }

        binding.edittextEaMsisdn.setText(
            msisdn,
            TextView.BufferType.EDITABLE
        )

        name?.let {
            binding.edittextEaName.setText(it, TextView.BufferType.EDITABLE)
        }

        // The stored avatar path goes through the presenter rather than straight to Glide, so it
        // becomes the presenter's avatarPath; saving without picking a new image writes the same
        // path back.
        if (context != null) {
            val avatarPath = sharedPreferencesHelper.getAvatarPathForMsisdn(msisdn)
            presenter.onImageUrlReceived(avatarPath)
        }

        binding.buttonEaSubmit.setOnClickListener {
            // Trimming turns a blank name into an empty string, which the presenter treats as no
            // change.
            presenter.saveChanges(msisdn, binding.edittextEaName.text.toString().trim())
        }

        binding.buttonEaLogout.setOnClickListener {
            onLogoutClick()
        }

        binding.buttonForgotPassword.setOnClickListener {
            forgotPasswordButtonClicked()
        }

        binding.buttonActivateSim.setOnClickListener {
            activateSimButtonClicked()
        }
    }

    /**
     * Both links come from string resources and are opened through the host activity's listener.
     */
    private fun activateSimButtonClicked() {
        mainActivityInteractionListener.openLink(resources.getString(R.string.activation_url))
    }

    private fun forgotPasswordButtonClicked() {
        mainActivityInteractionListener.openLink(resources.getString(R.string.forgot_password_url))
    }

    override fun dismissFragment() {
        dismiss()
    }

    /**
     * The camera permission is checked before the cropper opens; only onGranted goes on to
     * pickFromGallery.
     */
    private fun onImageEditClicked() {

        val rationale: String = getString(R.string.rationale_camera)
        val options = Permissions.Options()
            .setRationaleDialogTitle(getString(R.string.rationale_camera_message))

        Permissions.check(
            requireContext(),
            arrayOf(Manifest.permission.CAMERA),
            rationale,
            options,
            object : PermissionHandler() {
                override fun onGranted() {
                    pickFromGallery()
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {

                }
            })
    }

    /**
     * The postbox data for this msisdn is deleted in a coroutine on the fragment's lifecycleScope.
     * The presenter is asked to remove the login without waiting for it, and then closes the sheet
     * or opens the login screen.
     */
    private fun onLogoutClick() {
        lifecycleScope.launch {
            postboxUsecase.deleteForUser(msisdn)
        }
        presenter.onRemoveLogin(msisdn)
    }

    private fun pickFromGallery() {
        // With no uri given, the cropper starts from its own image source picker, and guidelines
        // are shown while cropping.
        val cropImageOptions = CropImageOptions(guidelines = CropImageView.Guidelines.ON)
        cropImage.launch(
            CropImageContractOptions(
                uri = null,
                cropImageOptions = cropImageOptions
            )
        )
    }

    override fun goToLoginScreen() {
        mainActivityInteractionListener.gotoLoginActivity()
    }

    /**
     * The presenter calls this only with a non-null path.
     */
    override fun loadAvatar(imageUrl: String) {
        context.loadAvatarWithGlide(binding.imgEaProfile, imageUrl)
    }

    override fun onChangesSaved() {
        dismiss()
    }

    override fun showErrorView(errorKind: ErrorKind) {
    }

    /**
     * The presenter is told while the binding still exists; clearing _binding afterwards releases
     * the view hierarchy.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
        _binding = null
    }
}
