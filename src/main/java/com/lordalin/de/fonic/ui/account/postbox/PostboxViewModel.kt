package com.lordalin.de.fonic.ui.account.postbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lordalin.de.fonic.data.Result
import com.lordalin.de.fonic.data.postbox.PostEntity
import com.lordalin.de.fonic.data.postbox.PostboxUsecase

import java.io.File

import kotlinx.coroutines.launch

class PostboxViewModel(private val postboxUsecase: PostboxUsecase) : ViewModel() {

    // region properties

    private val _postbox = MutableLiveData<Result<Postbox>>()
    val postbox: LiveData<Result<Postbox>> = _postbox

    private val _navigateToPdf = MutableLiveData<Result<File>?>()
    val navigateToPdf: LiveData<Result<File>?> = _navigateToPdf

    // endregion

    // region public methods

    /**
     * Loads all PostEntities of user.
     */
    fun load() {
        _postbox.setValue(Result.Loading(null))

        // Runs in the view model's scope, so the work is dropped if the view model is cleared
        // first.
        viewModelScope.launch {

            try {
                val list = postboxUsecase.getForUser()
                _postbox.setValue(Result.Success(Postbox(list)))
            } catch (e: Throwable) {
                _postbox.setValue(Result.Error(e))
            }

        }
    }

    /**
     * Downloads Pdf file to show it in an external viewer app.
     * @param item PostEntity
     */
    fun onItemClick(item: PostEntity) {
        // Loading is published before the download starts so the fragment can show its indicator.
        _navigateToPdf.setValue(Result.Loading(null))

        viewModelScope.launch {

            try {
                val file = postboxUsecase.getPdfFile(item)
                _navigateToPdf.setValue(Result.Success(file))
            } catch (e: Throwable) {
                _navigateToPdf.setValue(Result.Error(e))
            }
        }
    }

    /**
     * Called once the fragment has shown a PDF or its error, so a view created again later is not
     * sent the same result.
     */
    fun onPdfResultHandled() {
        _navigateToPdf.setValue(null)
    }

    /**
     * Deletes a PostEntity and reloads the postbox.
     */
    fun onItemDelete(item: PostEntity) {

        viewModelScope.launch {
            // Wrapped in try, so a failed delete skips the reload and an Error result is
            // published.
            try {
                postboxUsecase.deleteEntity(item)
                // load publishes Loading and then a fresh list, so the deleted row disappears only
                // after the reload finishes.
                load()
            } catch (e: Throwable) {
                _postbox.setValue(Result.Error(e))
            }
        }
    }
    // endregion

}
