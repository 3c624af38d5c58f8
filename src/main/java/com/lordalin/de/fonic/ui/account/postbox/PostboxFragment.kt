/*
 * Shows the user's postbox as a list, opens a tapped entry's PDF in an external viewer app, and
 * deletes an entry when its row is swiped. The fragment only renders Result values that
 * PostboxViewModel publishes: one LiveData for the list and one for the PDF download, both
 * observed from setupView. Observers and the RecyclerView are wired in onCreateView, and load()
 * runs afterwards in onViewCreated. The binding exists only between onCreateView and
 * onDestroyView. Each PDF result is cleared in the view model once handled.
 */
package com.lordalin.de.fonic.ui.account.postbox

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.Result
import com.lordalin.de.fonic.data.postbox.PostEntity
import com.lordalin.de.fonic.databinding.FragmentPostboxBinding
import com.lordalin.de.fonic.getUriForFile
import com.lordalin.de.fonic.ui.DividerItemDecorator
import com.lordalin.de.fonic.ui.base.BaseFragment
import com.lordalin.de.fonic.ui.helper.DialogHelper
import com.lordalin.de.fonic.ui.helper.SwipeToDeleteCallback

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class PostboxFragment : BaseFragment() {

    // region properties

    private var _binding: FragmentPostboxBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    private val viewModel by viewModel<PostboxViewModel>()

    /**
     * Replaced by a new helper each time setupRecyclerView runs, which happens once per created
     * view.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    // endregion

    // region private methods

    private fun isLoading() {
        showLoadingIndicator()
    }

    /**
     * A list failure hides the list, while a PDF failure leaves it as it is. Both dialogs close
     * the screen through onBackPressed when OK is tapped.
     */
    private fun onError(error: Throwable, isPdfError: Boolean) {
        hideLoadingIndicator()
        Timber.e(error)

        if (!isPdfError) {
            binding.postboxList.visibility = View.GONE
        }

        if (isPdfError) {
            DialogHelper.showDialog(requireContext(),
                    getString(R.string.popup_default_title),
                    getString(R.string.popup_default_msg),
                    getString(R.string.buttonOK)) { dialog, _ ->
                dialog.dismiss()
                requireActivity().onBackPressed() }
        } else {
            DialogHelper.showDialog(requireContext(),
                    getString(R.string.popup_default_title),
                    getString(R.string.message_error_load_postbox),
                    getString(R.string.buttonOK)) { dialog, _ -> dialog.dismiss()
                requireActivity().onBackPressed() }
        }
    }

    /**
     * The adapter always gets the entities, even an empty list. An empty list shows the
     * postboxEmpty placeholder instead of the list.
     */
    private fun onResult(data: Postbox) {
        hideLoadingIndicator()
        postboxAdapter.submitData(data.entities)
        if (data.entities.isEmpty()) {
            binding.postboxEmpty.visibility = View.VISIBLE
            binding.postboxList.visibility = View.GONE
        } else {
            binding.postboxEmpty.visibility = View.GONE
            binding.postboxList.visibility = View.VISIBLE
        }
    }

    private fun onItemClick(item: PostEntity) {
        viewModel.onItemClick(item = item)
    }

    /**
     * The file is shared as a content URI with a read grant, so the external viewer can open it.
     * ActivityNotFoundException must be caught before the general Exception, or the no-reader
     * dialog would never show.
     */
    private fun openPdf(file: File) {
        hideLoadingIndicator()
        try {
            val uri = requireContext().getUriForFile(file = file)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            DialogHelper.openNoPdfReaderFoundDialog(requireContext())
        } catch (exception: Exception) {
            DialogHelper.showDialog(requireContext(),
                    getString(R.string.popup_default_title),
                    getString(R.string.popup_default_msg))
        }
    }

    /**
     * Created once with the fragment instance, so the same adapter is attached again each time the
     * view is recreated.
     */
    private val postboxAdapter = PostboxAdapter {
        onItemClick(it)
    }

    private fun setupRecyclerView() {
        binding.postboxList.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecorator())

            itemTouchHelper = ItemTouchHelper(
                SwipeToDeleteDownloadCallback(
                    requireContext(),
                    deleteAction = deleteItemAction
                )
            )

            itemTouchHelper?.attachToRecyclerView(binding.postboxList)

            adapter = postboxAdapter
        }
    }

    /**
     * Declared below setupRecyclerView, but it is set during construction, before onCreateView can
     * call that method.
     */
    private val deleteItemAction: (PostEntity) -> Unit = { viewModel.onItemDelete(it) }

    private fun setupView() {

        binding.postboxHeader.setOnClickListener {
            requireActivity().onBackPressed()
        }

        setupRecyclerView()

        // Bound to viewLifecycleOwner, so a recreated view receives the last postbox result again
        // without waiting for a new load.
        viewModel.postbox.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> isLoading()
                is Result.Error -> onError(result.e, false)
                is Result.Success -> onResult(result.data)
            }
        }

        // Success and Error are reset to null after handling, so a recreated view does not reopen
        // the PDF or show the dialog again. Null is that reset state and does nothing. Loading is
        // not reset.
        viewModel.navigateToPdf.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> isLoading()
                is Result.Error -> {
                    onError(result.e, true)
                    viewModel.onPdfResultHandled()
                }
                is Result.Success -> {
                    openPdf(result.data)
                    viewModel.onPdfResultHandled()
                }
                null -> Unit
            }
        }
    }
    // endregion

    // region overridden methods

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Must be set before setupView, which reads binding.
        _binding = FragmentPostboxBinding.inflate(inflater, container, false)
        setupView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any later binding access throws until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every created view, so coming back to this screen fetches the list again. It
        // first publishes Loading, which shows the indicator.
        viewModel.load()
    }

    // endregion


    // region static

    companion object {
        fun newInstance() = PostboxFragment()
    }
    // endregion

    // region inner types

    class SwipeToDeleteDownloadCallback(
        context: Context,
        private val deleteAction: (PostEntity) -> Unit
    ) :
        SwipeToDeleteCallback(context) {

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Assumes every row holder is a PostboxAdapter.ViewHolder. The swiped entity goes to
            // onItemDelete, which deletes it and then reloads the list, or publishes an Error if
            // the delete fails.
            val entity = (viewHolder as PostboxAdapter.ViewHolder).entity
            deleteAction(entity)
        }
    }


    // endregion
}
