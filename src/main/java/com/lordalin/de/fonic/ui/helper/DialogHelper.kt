/*
 * Builds and shows AlertDialogs in the app's DefaultDialogStyle and keeps a reference to the most
 * recent one in a shared field. Before a new dialog is shown, any tracked dialog that is still
 * showing is dismissed, so at most one dialog opened through this helper stays on screen at a
 * time. Two fixed dialogs offer a Play Store link when no browser or PDF reader is available.
 * Every showDialog overload forwards, directly or through another overload, to the last one, which
 * builds the positive button, the optional negative button and the message.
 */
package com.lordalin.de.fonic.ui.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.removeHtmlATags
import timber.log.Timber

/**
 * Helper class to display dialogs on the screen
 */
class DialogHelper {
    companion object {
        /**
         * Shared by every method here and replaced on each show, so it points only to the last
         * dialog created through this helper.
         */
        var dialog: AlertDialog? = null

        fun openNoBrowserFoundDialog(context: Context) {
            // Only a showing dialog is dismissed; a dismissed or never-created one is left as is.
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }

            dialog = AlertDialog.Builder(context, R.style.DefaultDialogStyle)
                    .setTitle(R.string.general_information)
                    .setMessage(R.string.general_error_no_browser_found)
                    .setNegativeButton(context.getString(R.string.general_dialog_button_cancel), null)
                    .setPositiveButton(R.string.general_go_to_playstore) { dialogInterface, i ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The Play Store target comes from a string resource and is opened with
                        // ACTION_VIEW.
                        intent.data = Uri.parse(context.getString(R.string.play_store_mozilla_url))
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, R.string.general_could_not_connect_play_store, Toast.LENGTH_LONG).show()
                        }
                    }
                    .show()
        }

        fun openNoPdfReaderFoundDialog(context: Context) {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }

            dialog = AlertDialog.Builder(context, R.style.DefaultDialogStyle)
                .setTitle(R.string.general_information)
                .setMessage(R.string.general_error_no_pdf_reader_found)
                .setNegativeButton(
                    context.getString(R.string.general_dialog_button_cancel),
                    null
                )
                .setPositiveButton(R.string.general_go_to_playstore) { dialogInterface, i ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Same pattern as the browser dialog, but the Play Store target is the PDF
                    // resource string.
                    intent.data = Uri.parse(context.getString(R.string.play_store_pdf))
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            R.string.general_could_not_connect_play_store,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                .show()
        }

        fun showDialog(context: Context, isCancelable: Boolean, title: String,
                       message: String, positiveButtonText: String?,
                       onClickListener: DialogInterface.OnClickListener?) {
            // Named arguments with an empty negative text resolve to the seven-parameter overload,
            // so this dialog gets no negative button.
            showDialog(context = context,
                isCancelable = isCancelable,
                title = title,
                message = message,
                positiveButtonText = positiveButtonText,
                onClickListener = onClickListener,
                negativeButtonText = "")
        }

        fun showDialog(context: Context, isPositiveBtnLightTheme: Boolean = false, title: String, body: String,
                       positiveBtnText: String? = null, positiveBtnClickListener: (DialogInterface, Int) -> Unit = { _, _ -> }) {
            // Always non-cancelable with no negative button. The lambda is wrapped as a non-null
            // listener, so the caller's text is used whenever it is non-empty; if it is null or
            // empty, the fallback cancel button replaces both the text and the listener.
            showDialog(context, false, title, body, positiveBtnText, DialogInterface.OnClickListener(positiveBtnClickListener), "", null)
        }

        fun showDialog(activity: Activity, cancelable: Boolean, dialogTitle: String, dialogMessage: String,
                       buttonText: String, positiveButtonClickListener: DialogInterface.OnClickListener) {
            showDialog(context = activity, isCancelable = cancelable, title = dialogTitle, message = dialogMessage,
                positiveButtonText = buttonText, onClickListener = positiveButtonClickListener)
        }

        fun showDialog(context: Context, title: String, message: String, isCancelable: Boolean = false) {
            // The cancel string is passed with a null listener, which the final overload turns
            // into a plain cancel button.
            showDialog(context, isCancelable, title, message, context.getString(R.string.general_dialog_button_cancel), null)
        }

        fun showDialog(context: Context, title: String, message: String,
                       positiveButtonText: String, onClickListener: DialogInterface.OnClickListener?) {
            // The empty negative text means no negative button is added.
            showDialog(context, false, title, message, positiveButtonText, onClickListener, "")
        }

        fun showDialog(context: Context, title: String, message: String,
                       positiveButtonText: String, onClickListener: DialogInterface.OnClickListener,
                       negativeButtonText: String) {
            showDialog(context, false, title, message, positiveButtonText, onClickListener, negativeButtonText)
        }

        fun showDialog(context: Context, isCancelable: Boolean, title: String,
                       message: String, positiveButtonText: String?,
                       onClickListener: DialogInterface.OnClickListener?, negativeButtonText: String? = "") {
            showDialog(context, isCancelable, title, message, positiveButtonText, onClickListener, negativeButtonText, null)
        }

        @JvmOverloads
        fun showDialog(context: Context, isCancelable: Boolean, title: String,
                       message: String, positiveButtonText: String?,
                       onClickListener: DialogInterface.OnClickListener?, negativeButtonText: String? = "",
                       negativeButtonOnClickListener: DialogInterface.OnClickListener?) {
            // An IllegalArgumentException from dismiss is logged so that the new dialog is still
            // shown.
            try {
                if (dialog != null && dialog!!.isShowing) {
                    dialog?.dismiss()
                }
            } catch (iae: IllegalArgumentException) {
                Timber.e(iae, "Error dismissing dialog")
            }

            val builder = AlertDialog.Builder(
                context, R.style.DefaultDialogStyle)
                .setCancelable(isCancelable).setTitle(title)
                .setMessage(removeHtmlATags(message))

            // Both a listener and non-empty text are needed for a custom positive button;
            // otherwise a cancel button with no listener is shown, so for example a text without a
            // listener is dropped.
            if (onClickListener != null && !positiveButtonText.isNullOrEmpty()) {
                builder.setPositiveButton(positiveButtonText, onClickListener)
            } else {
                builder.setPositiveButton(context.getString(R.string.general_dialog_button_cancel), null)
            }

            // Null or empty text adds no negative button, which is how the overloads passing ""
            // suppress it.
            if (!negativeButtonText.isNullOrEmpty()) {
                // The dialog is cancelled before the optional caller listener runs.
                builder.setNegativeButton(negativeButtonText) { di, i ->
                    di.cancel()
                    negativeButtonOnClickListener?.onClick(di, i)
                }
            }

            // show() both builds and displays the dialog, and storing it lets the next call
            // dismiss it.
            dialog = builder.show()
        }
    }
}
