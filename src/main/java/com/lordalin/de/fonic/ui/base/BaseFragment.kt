/*
 * Shared base for fragments: it passes loading-indicator calls to a hosting BaseActivity, toggles
 * form visibility, shows error and info dialogs, reports screens, events and exceptions through an
 * injected SentryHelper, and creates files in the app's external pictures and documents folders.
 * The two listener fields are filled from the host context in onAttach, and again in onViewCreated
 * if either is still unset, so they must not be read before attach. createImageFile stores the new
 * file's path in currentPhotoPath, which subclasses can read.
 */
package com.lordalin.de.fonic.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.fragment.app.Fragment

import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.tracking.Events
import com.lordalin.de.fonic.data.tracking.ScreenViews
import com.lordalin.de.fonic.data.tracking.SentryHelper
import com.lordalin.de.fonic.getFormattedDate
import com.lordalin.de.fonic.ui.helper.DialogHelper.Companion.showDialog
import com.lordalin.de.fonic.ui.main.MainActivityInteractionListener

import org.joda.time.DateTime
import org.joda.time.Instant
import org.koin.android.ext.android.inject

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

abstract class BaseFragment : Fragment() {

    /**
     * Empty until createImageFile runs, then the absolute path of the latest image file it
     * created.
     */
    protected var currentPhotoPath = ""

    protected val sentryHelper: SentryHelper by inject()

    /**
     * Reading either listener before assignment throws UninitializedPropertyAccessException, and
     * each is set only when the host context implements that interface.
     */
    lateinit var mainActivityInteractionListener: MainActivityInteractionListener
    lateinit var linkInteractionListener: LinkInteractionListener

    /**
     * JvmName keeps this apart from the getter the property already generates, which has the same
     * JVM signature.
     */
    @JvmName("mainActivityInteractionListenerOf")
    fun getMainActivityInteractionListener() = mainActivityInteractionListener

    @JvmName("linkInteractionListenerOf")
    fun getLinkInteractionListener() = linkInteractionListener

    fun showLoadingIndicator() {
        // Inside run, the smart-cast activity is the innermost receiver, so this calls the
        // activity's method, not this fragment's; nothing happens when detached or when the host
        // is not a BaseActivity.
        activity?.run {
            if (this is BaseActivity) {
                showLoadingIndicator()
            }
        }
    }

    fun hideLoadingIndicator() {
        activity?.run {
            if (this is BaseActivity) {
                hideLoadingIndicator()
            }
        }
    }

    fun showForm(form: View?) {
        form?.visibility = View.VISIBLE
    }

    fun hideForm(form: View?) {
        // INVISIBLE keeps the form's layout space, unlike the GONE used by fadeViewInOut.
        form?.visibility = View.INVISIBLE
    }

    /**
     * Both the extension and the member compile to a method taking a View, so JvmName separates
     * them.
     */
    @JvmName("showFormOf")
    fun View.showForm() = showForm(this)

    @JvmName("hideFormOf")
    fun View.hideForm() = hideForm(this)

    fun showLoadingIndicatorHideForm(form: View) {
        hideForm(form)
        showLoadingIndicator()
    }

    fun hideLoadingIndicatorShowForm(form: View) {
        showForm(form)
        hideLoadingIndicator()
    }

    protected fun showDefaultErrorDialog(
        message: String,
        completion: (() -> Unit)? = null
    ) {
        // Without a completion the dialog uses showDialog's defaults; with one, an OK button is
        // added that calls it.
        if (completion == null) {
            showDialog(
                requireContext(),
                getString(R.string.dialog_title_error),
                message
            )
        } else {
            showDialog(
                requireContext(),
                getString(R.string.dialog_title_error),
                message,
                getString(R.string.general_action_ok)
            ) { _, _ -> completion() }
        }
    }

    protected fun showDefaultInfoDialog(message: String) {
        showDialog(
            requireContext(),
            getString(R.string.dialog_title_info),
            message
        )
    }

    /**
     * Skipped while detached or when screenView is null.
     */
    protected fun trackScreenView(screenView: ScreenViews?) {
        activity?.let {
            screenView?.let { sentryHelper.setCurrentScreen(it) }
        }
    }

    /**
     * Overload for ScreenViews.Links values, with the same detach and null checks.
     */
    protected fun trackScreenView(screenView: ScreenViews.Links?) {
        activity?.let {
            screenView?.let { sentryHelper.setCurrentScreen(it) }
        }
    }

    protected fun logException(ex: Throwable, message: String? = null) {
        sentryHelper.logException(ex, message)
    }

    protected fun trackEvent(event: Events) {
        sentryHelper.logEvent(event, null)
    }

    protected fun createImageFile(): File {
        val fileName = Instant.now().getMillis().toString()
        // getExternalFilesDir returns null when external storage is unavailable, which becomes an
        // IOException.
        val storageFile = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: throw IOException("couldnt create file")
        // createTempFile adds a random part between the epoch-millisecond prefix and .png, so
        // names stay unique.
        return File.createTempFile(
            "scan_${fileName}_",
            ".png",
            storageFile
        ).also { currentPhotoPath = it.absolutePath }
    }

    protected fun createDocumentCacheFile(tariffName: String): File {
        // Today's date as yyyy-MM-dd plus the random temp-file suffix keep same-day files for one
        // tariff distinct.
        val fileName =
            "Vertragszusammenfassung_${tariffName}_${DateTime.now().getFormattedDate("yyyy-MM-dd")}_"

        val storageFile = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            ?: throw IOException("couldnt create file")

        return File.createTempFile(fileName, ".pdf", storageFile)
    }

    protected fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        // use closes both streams even when reading or writing throws; outputFile's old contents
        // are replaced.
        inputStream.use { input ->
            FileOutputStream(outputFile).use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = input.read(buffer)
                    // read returns -1 at end of stream; a count of zero just loops again.
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }

    /**
     * Animates alpha over 300 ms and applies the matching visibility only when the animation ends;
     * setListener replaces any listener already on the view's animator.
     */
    fun fadeViewInOut(view: View?, hide: Boolean) {
        val endAlpha = if (hide) 0.0F else 1.0F
        val visibility = if (hide) View.GONE else View.VISIBLE
        view?.animate()?.alpha(endAlpha)?.setDuration(300)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = visibility
                }
            })
    }

    @JvmName("fadeViewInOutOf")
    fun View?.fadeViewInOut(inDirection: Boolean) = fadeViewInOut(this, inDirection)

    /**
     * A context implementing neither interface leaves both fields unset.
     */
    private fun setListeners(context: Context) {
        if (context is MainActivityInteractionListener) {
            mainActivityInteractionListener = context
        }
        if (context is LinkInteractionListener) {
            linkInteractionListener = context
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setListeners(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retries with the activity when the attach context did not supply both listeners.
        if (!::mainActivityInteractionListener.isInitialized || !::linkInteractionListener.isInitialized) {
            activity?.let {
                setListeners(it)
            }
        }
    }

}
