/*
 * Shows a bottom-sheet dialog that lists the stored logins other than the active one, so the user
 * can switch to one of them or log every account out. Lifecycle events and clicks are passed to an
 * injected presenter. The presenter calls back through prepareView, showLogins, switchAccounts and
 * gotoLoginActivity. The optional number given to newInstance is kept in the arguments bundle and
 * handed to presenter.getLogins once the view exists. The binding lives only from onCreateView to
 * onDestroyView, so presenter callbacks that touch it must arrive within that window.
 */
package com.lordalin.de.fonic.ui.account.multiuser.logoutdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.setupShowAndStateChangeListener
import com.lordalin.de.fonic.tintDrawable
import com.lordalin.de.fonic.databinding.FragmentLogoutDialogBinding
import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem
import com.lordalin.de.fonic.ui.base.BaseBottomDialogSheetFragment
import com.lordalin.de.fonic.ui.error.ErrorKind
import org.koin.android.ext.android.inject

class LogoutDialogFragment : BaseBottomDialogSheetFragment(), LogoutDialogView, LoginItemClickListener {


    private var _binding: FragmentLogoutDialogBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val presenter: LogoutDialogPresenter by inject()

    private lateinit var logoutAdapter: LogoutAdapter


    companion object {
        private const val MSISDN = "MSISDN"

        /**
         * The number is kept in the arguments so it survives the fragment being recreated; a null
         * is stored as null and read back as null, and the presenter then uses the current user's
         * number instead.
         */
        fun newInstance(msisdn: String? = null): LogoutDialogFragment {
            val logoutDialogFragment = LogoutDialogFragment()
            val logoutBundle = Bundle()
            logoutBundle.putString(MSISDN, msisdn)
            logoutDialogFragment.arguments = logoutBundle
            return logoutDialogFragment
        }
    }

    // region LIFECYCLE METHODS

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireActivity(), theme)
        dialog.setupShowAndStateChangeListener()
        return dialog
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        _binding = FragmentLogoutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the presenter's lateinit view reference must be set first, and
        // prepareView must install the layout manager before getLogins hands items to the list.
        presenter.bindView(this)
        presenter.onViewCreated()
        presenter.getLogins(arguments?.getString(MSISDN))
    }

    override fun onDestroy() {
        presenter.unbindView()
        super.onDestroy()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling by back press or an outside touch gets the same presenter handling as the
        // close buttons, so a current user with an invalid token is switched back.
        presenter.onDismiss()
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
        // Cleared after super so the fragment keeps no reference to the destroyed views; any
        // binding access after this throws.
        _binding = null
    }

    // endregion Lifecycle methods

    // region LISTENER

    override fun onLoginItemClicked(loginItem: LoginItem) {
        presenter.onLoginClicked(loginItem)
    }


    // endregion Listener

    // region LOGOUT DIALOG VIEW INTERFACE IMPLEMENTATIONS

    override fun prepareView() {
        binding.buttonLogoutClose.background = tintDrawable(requireContext(), R.drawable.ic_close, R.color.color_orange)

        // Tapping the header acts like the close button: the presenter runs its dismiss handling
        // while the current user is still set, and only then does the sheet close.
        binding.textLogoutHeader.setOnClickListener {
            presenter.onDismiss()
            dismiss()
        }

        binding.buttonLogoutClose.setOnClickListener {
            presenter.onDismiss()
            dismiss()
        }

        binding.buttonLogoutall.setOnClickListener {
            onLogoutAllClick()
        }

        setupRecyclerView()
    }

    override fun showLogins(items: List<LoginItem>) {
        // Each call builds a fresh adapter over a copy of the items, so later changes to the
        // presenter's list do not reach the screen.
        logoutAdapter = LogoutAdapter(ArrayList(items), this)
        binding.listLogoutAccounts.adapter = logoutAdapter
    }

    /**
     * The presenter has already switched the user; the sheet only has to close.
     */
    override fun switchAccounts() {
        dismiss()
    }

    override fun gotoLoginActivity() {
        mainActivityInteractionListener.gotoLoginActivity()
    }

    override fun showErrorView(errorKind: ErrorKind) {
    }

    // endregion LogoutDialog view interface implementations

    // region PRIVATE METHODS

    private fun setupRecyclerView() {
        // layout manager
        val layoutManager = LinearLayoutManager(activity)

        // recycler view
        binding.listLogoutAccounts.apply {
            // The divider takes the layout manager's orientation, so dividers always match the
            // direction the list scrolls.
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation))
        }
    }

    private fun onLogoutAllClick() {
        presenter.onLogoutAllClicked()
    }

    // endregion private methods

}
