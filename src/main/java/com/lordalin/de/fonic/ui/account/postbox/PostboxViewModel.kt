package com.lordalin.de.fonic.ui.account.postbox

import androidx.lifecycle.B_2
import androidx.lifecycle.U_2
import androidx.lifecycle.V_2
import androidx.lifecycle.z_2

import com.lordalin.de.fonic.data.Result
import com.lordalin.de.fonic.data.postbox.PostEntity
import com.lordalin.de.fonic.data.postbox.PostboxUsecase

import java.io.File

import p3.f_2

class PostboxViewModel(private val postboxUsecase: PostboxUsecase) : U_2() {

    // region properties

    private val _postbox = B_2<Result<Postbox>>()
    val postbox: z_2<Result<Postbox>> = _postbox

    private val _navigateToPdf = B_2<Result<File>>()
    val navigateToPdf: z_2<Result<File>> = _navigateToPdf

    // endregion

    // region public methods

    /**
     * Loads all PostEntities of user.
     */
    fun load() {
        _postbox.n(Result.Loading(null))

        // Runs in the view model's scope, so the work is dropped if the view model is cleared
        // first.
        f_2.b(V_2.a(this)) {

            try {
                val list = postboxUsecase.getForUser()
                _postbox.n(Result.Success(Postbox(list)))
            } catch (e: Throwable) {
                _postbox.n(Result.Error(e))
            }

        }
    }

    /**
     * Downloads Pdf file to show it in an external viewer app.
     * @param item PostEntity
     */
    fun onItemClick(item: PostEntity) {
        // Loading is published before the download starts so the fragment can show its indicator.
        _navigateToPdf.n(Result.Loading(null))

        f_2.b(V_2.a(this)) {

            try {
                val file = postboxUsecase.getPdfFile(item)
                _navigateToPdf.n(Result.Success(file))
            } catch (e: Throwable) {
                _navigateToPdf.n(Result.Error(e))
            }
        }
    }

    /**
     * Deletes a PostEntity and reloads the postbox.
     */
    fun onItemDelete(item: PostEntity) {

        f_2.b(V_2.a(this)) {
            // Not wrapped in try, so a failed delete skips the reload and no Error result is
            // published.
            postboxUsecase.deleteEntity(item)
            // load publishes Loading and then a fresh list, so the deleted row disappears only
            // after the reload finishes.
            load()
        }
    }
    // endregion

}
