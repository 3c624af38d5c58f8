/*
 * Top-level helpers shared by screens and presenters: view visibility, keyboard and tinting, Glide
 * image loading, intents, Rx disposal, mapping failed calls to ErrorKind and messages, MSISDN and
 * voucher rules, and German money and date formats. The text helpers build on each other.
 * cleanMsisdn relies on parseNumbers, and isMsisdnValid, isMsisdnTooLong and formatMsisdn all
 * clean first, so they accept spaces, plus signs and an international 49 prefix.
 */
package com.lordalin.de.fonic

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spanned
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.lordalin.de.fonic.data.error.RetrofitException
import com.lordalin.de.fonic.ui.SafeClickListener
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.error.ErrorMessage
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat
import java.io.File
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Locale

/**
 * Lengths of a cleaned number including its leading 0; isMsisdnValid subtracts 2 for the "01"
 * prefix, which leaves 8 to 10 further digits.
 */
private const val MSISDN_MIN_LENGTH = 10
private const val MSISDN_MAX_LENGTH = 12
private const val VOUCHER_CODE_LENGTH = 16
private const val SAFE_CLICK_INTERVAL_MS = 500

// ---- views ----

fun View.gone() {
    visibility = View.GONE
}

/**
 * An extension and a plain function taking the same type share one JVM signature, so the plain
 * twin needs its own JVM name.
 */
@JvmName("goneView")
fun gone(view: View) = view.gone()

fun View.visible() {
    visibility = View.VISIBLE
}

@JvmName("visibleView")
fun visible(view: View) = view.visible()

/**
 * INVISIBLE hides the view but keeps its space in the layout, unlike gone.
 */
fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}

fun View.hideKeyboard() {
    // The safe cast turns an unexpected service object into null, so the hide call is skipped
    // instead of throwing.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Flags 0 hide the keyboard even when it was shown explicitly, not only when it was shown
    // implicitly.
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Nothing is shown for a null message.
 */
fun View.showSnackBar(message: String?) {
    message ?: return
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

/**
 * Clicks within half a second of the last accepted one are ignored.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(SAFE_CLICK_INTERVAL_MS, onSafeClick))
}

/**
 * Enables or disables the view and gives it the call-to-action or the disabled colour.
 */
fun View?.enableOrDisableWithColorizing(context: Context?, enable: Boolean) {
    // A null view does nothing. With a null context the view is still enabled or disabled, and
    // only its tint stays as it was.
    this ?: return
    isEnabled = enable
    context ?: return
    val color = if (enable) R.color.button_call_to_action else R.color.disabled_ctr
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

fun View.tintBackground(@ColorRes color: Int = R.color.colorAccent) {
    // Views without a background are left untouched.
    val drawable = background ?: return
    background = drawable.tint(context, color)
}

fun View.addTintedBackground(@DrawableRes backgroundRes: Int, @ColorRes color: Int) {
    background = tintDrawable(context, backgroundRes, color)
}

/**
 * Every view of the given type below this group, searched depth first.
 */
fun <T : View> ViewGroup.getViewsByType(type: Class<T>): List<T> {
    val views = mutableListOf<T>()
    for (index in 0 until childCount) {
        val child = getChildAt(index)
        // isInstance guards the cast, so the non-null assertion cannot fail. A matching group is
        // added before its own matches and is searched as well.
        if (type.isInstance(child)) views.add(type.cast(child)!!)
        if (child is ViewGroup) views.addAll(child.getViewsByType(type))
    }
    return views
}

fun TextView.applySpacingToTextView() {
    // No extra spacing and a 1.2 multiplier, so each line is 120 percent of its normal height.
    setLineSpacing(0f, 1.2f)
}

fun TextInputLayout.clearTextInputError() {
    error = null
    // Turning the error off after clearing it also removes the space the layout keeps for the
    // error text.
    isErrorEnabled = false
}

fun TextInputLayout?.showOrClearError(valid: Boolean, error: String?) {
    // A null layout is ignored. A valid field clears the error, and an invalid one shows the given
    // text.
    this ?: return
    if (valid) {
        clearTextInputError()
    } else {
        isErrorEnabled = true
        this.error = error
    }
}

fun EditText.getString(): String = text.toString()

fun EditText.getTrimmedString(): String = text.toString().trim()

/**
 * Only the plain space character is removed; tabs and line breaks stay.
 */
fun EditText.removeSpaces(): String = text.toString().replace(" ", "")

/**
 * Checks the raw text, so a field holding only spaces is not empty.
 */
fun EditText.isEmpty(): Boolean = text.toString().isEmpty()

/**
 * The sheet opens fully expanded and skips the collapsed state, so dragging it down dismisses it.
 */
fun Dialog.setupShowAndStateChangeListener() {
    setOnShowListener {
        // design_bottom_sheet is the sheet container of Material bottom sheet dialogs; any other
        // dialog has none and is left as it is.
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return@setOnShowListener
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // With skipCollapsed set, hiding the sheet goes straight from expanded to hidden.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheet: View, newState: Int) {
                // Cancelling when the sheet is hidden closes the dialog and runs its cancel
                // listener; a dialog that is not a BottomSheetDialog stays open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) (this@setupShowAndStateChangeListener as? BottomSheetDialog)?.cancel()
            }

            override fun onSlide(sheet: View, slideOffset: Float) {
                // nothing to do while sliding
            }
        })
    }
}

// ---- drawables and images ----

fun tintDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorRes color: Int): Drawable =
    ContextCompat.getDrawable(context, drawableRes)!!.tint(context, color)

fun Drawable.tint(context: Context, @ColorRes color: Int): Drawable {
    // mutate keeps the tint from spreading to other drawables loaded from the same resource, which
    // share state.
    val wrapped = DrawableCompat.wrap(this).mutate()
    DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, color))
    return wrapped
}

/**
 * Nothing is loaded without a context.
 */
fun Context?.loadAvatarWithGlide(view: ImageView, path: String?) {
    this ?: return
    Glide.with(this).load(path).into(view)
}

/**
 * onFail runs when the image cannot be loaded, for example to show a fallback.
 */
fun loadImageWithFallbackCallback(view: ImageView, url: String?, onFail: () -> Unit) {
    Glide.with(view).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onFail()
            // Returning false lets Glide go on with its own failure handling, such as an error
            // drawable, after onFail has run.
            return false
        }

        // Returning false lets Glide put the image into the view as usual.
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean =
            false
    }).into(view)
}

// ---- context ----

fun Context.getUriForFile(file: File): Uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)

/**
 * Lets the user pick a mail app; throws ActivityNotFoundException when there is none.
 */
fun openMailbox(context: Context, chooserTitle: String) {
    // ACTION_MAIN with the email category opens a mail app's main screen, not a compose screen.
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
    // NEW_TASK allows starting from a context that is not an activity, such as the application.
    context.startActivity(Intent.createChooser(intent, chooserTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Only the night bits of uiMode are compared, so an undefined night mode counts as light.
 */
fun isDarkModeSystemWideEnabled(context: Context): Boolean =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * The arguments are inserted before the HTML is parsed, so markup inside them is interpreted too.
 */
fun getFormattedTextWithArguments(resources: Resources, @StringRes id: Int, vararg args: Any): CharSequence =
    resources.getString(id, *args).getHtmlText()

/**
 * The path a deep link points to, e.g. "tariffs/5g"; for a custom scheme the host is the first
 * segment.
 */
fun Intent.getDeepLink(): String? = data?.run {
    // For http and https the host is dropped, e.g. a link with path "/tariffs/5g/" gives
    // "tariffs/5g" after trimming. Query and fragment never take part, and an intent without data
    // gives null.
    val path = if (scheme == "http" || scheme == "https") path.orEmpty() else host.orEmpty() + path.orEmpty()
    path.trim('/')
}

// ---- presenters ----

fun Disposable?.disposeIfNecessary() {
    // Null and already disposed values are skipped, so repeated calls do nothing more.
    if (this != null && !isDisposed) dispose()
}

@JvmName("disposeIfNecessaryOf")
fun disposeIfNecessary(disposable: Disposable?) = disposable.disposeIfNecessary()

/**
 * True only while the referent is still reachable; a null reference counts as no view.
 */
fun WeakReference<*>?.hasViewReference(): Boolean = this?.get() != null

@JvmName("hasViewReferenceOf")
fun hasViewReference(reference: WeakReference<*>?) = reference.hasViewReference()

fun WeakReference<*>?.clearViewReference() {
    this?.clear()
}

// ---- errors ----

fun getRetrofitException(throwable: Throwable): RetrofitException? = throwable as? RetrofitException

/**
 * A throwable that is not a RetrofitException gives null here, which never equals a code, so all
 * the checks below are false for it.
 */
private fun Throwable.hasResponseCode(code: Int) = getRetrofitException(this)?.responseCode == code

fun Throwable.isUnauthorizedException(): Boolean = hasResponseCode(401)

fun Throwable.is418Exception(): Boolean = hasResponseCode(418)

fun Throwable.isLegalReasonsErrorException(): Boolean = hasResponseCode(451)

fun Throwable.isApiInternalErrorException(): Boolean = hasResponseCode(500)

fun Throwable.isApiUnavailableException(): Boolean = hasResponseCode(503)

/**
 * Only a RetrofitException whose kind is NETWORK counts; any other throwable gives false.
 */
fun Throwable.isRetrofitExceptionTypeIoException(): Boolean = getRetrofitException(this)?.kind == ErrorKind.NETWORK

fun Throwable.getErrorMessage(): ErrorMessage = ErrorMessage.fromThrowable(this)

/**
 * The error screen for a failure: 503 is maintenance and 418 the migration, other failures keep
 * the kind of their RetrofitException.
 */
fun getErrorKind(throwable: Throwable): ErrorKind = when {
    // 503 and 418 override the exception's own kind. A throwable that is not a RetrofitException,
    // or has no kind, gives UNEXPECTED.
    throwable.isApiUnavailableException() -> ErrorKind.MAINTENANCE
    throwable.is418Exception() -> ErrorKind.MIGRATION
    else -> getRetrofitException(throwable)?.kind ?: ErrorKind.UNEXPECTED
}

/**
 * A null message never matches, because its null errorCode differs from any type.
 */
fun ErrorMessage?.isOfType(type: String): Boolean = this?.errorCode == type

/**
 * A network failure gets the connection hint; otherwise the backend's user message is shown, or
 * the fallback when there is none.
 */
fun Context.getErrorMessageForKind(errorMessage: ErrorMessage, @StringRes fallback: Int = R.string.generic_error): String =
    when {
        // Checked first, so a network failure shows the connection hint even when a user message
        // is present.
        errorMessage.kind == ErrorKind.NETWORK -> getString(R.string.check_network_connection)
        !errorMessage.userMessage.isNullOrEmpty() -> errorMessage.userMessage
        else -> getString(fallback)
    }

// ---- msisdn, voucher and other text ----

/**
 * Keeps the digits and turns an international 49 prefix into the national 0, e.g.
 * "+49 176 1234567" gives "01761234567".
 */
fun String.cleanMsisdn(): String = parseNumbers().replaceFirst(Regex("^(00)?49"), "0")

/**
 * Example: "+49 176 1234567" cleans to "01761234567", which is "01" plus 9 digits, within the 8 to
 * 10 allowed, so it is valid. A cleaned number not starting with 01 is invalid.
 */
fun String.isMsisdnValid(): Boolean = cleanMsisdn().matches(Regex("^01\\d{${MSISDN_MIN_LENGTH - 2},${MSISDN_MAX_LENGTH - 2}}$"))

/**
 * Compares the cleaned length, so spaces and a 49 prefix do not count toward the maximum of 12.
 */
fun String.isMsisdnTooLong(): Boolean = cleanMsisdn().length > MSISDN_MAX_LENGTH

/**
 * Splits the network prefix off, e.g. "01761234567" gives "0176 1234567".
 */
fun String.formatMsisdn(): String {
    val msisdn = cleanMsisdn()
    // Cleaned numbers of up to four characters come back without a space.
    return if (msisdn.length > 4) msisdn.substring(0, 4) + " " + msisdn.substring(4) else msisdn
}

/**
 * Surrounding whitespace is trimmed before the match, so leading or trailing spaces do not fail
 * it.
 */
fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

/**
 * A voucher code is exactly 16 digits.
 */
fun CharSequence?.isVoucherValid(): Boolean =
    this != null && length == VOUCHER_CODE_LENGTH && all { it.isDigit() }

fun String.parseNumbers(): String = filter { it.isDigit() }

/**
 * Example: "ab-12 c" gives "AB12C". Locale.ROOT keeps the upper-casing the same whatever the
 * device language.
 */
fun String.removeSpecialCharactersWhitespacesAndUppercase(): String =
    replace(Regex("[^A-Za-z0-9]"), "").uppercase(Locale.ROOT)

/**
 * A run of whitespace gives one replacement, e.g. "a  b\tc" gives "a_b_c".
 */
fun String.replaceWhitespaceWith(replacement: String = "_"): String = replace(Regex("\\s+"), replacement)

/**
 * Legacy mode separates block elements such as paragraphs with blank lines.
 */
fun String.getHtmlText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Links stay as plain text: the a tags go, their text stays.
 */
fun removeHtmlATags(message: String): String = message.replace(Regex("</?a\\b[^>]*>", RegexOption.IGNORE_CASE), "")

/**
 * Drops a zero fraction, e.g. "2,0 GB" gives "2 GB".
 */
fun formatUnitsLeft(unitsLeft: String): String = unitsLeft.replace(Regex("(?<=\\d)[.,]0(?!\\d)"), "")

fun isNotNullOrZero(value: Int?): Boolean = value != null && value != 0

// ---- money, dates and locale ----

fun getDefaultLocale(): Locale = Locale.GERMANY

fun Int.formatAsCurrency(): String = toDouble().formatAsCurrency()

fun Float.formatAsCurrency(): String = toDouble().formatAsCurrency()

/**
 * German euro format, e.g. 12.5 gives "12,50 €".
 */
fun Double.formatAsCurrency(): String = NumberFormat.getCurrencyInstance(getDefaultLocale()).format(this)

/**
 * The locale only matters for patterns with text fields such as month names; the default pattern
 * is all numbers.
 */
fun DateTime.getFormattedDate(pattern: String = "dd.MM.yyyy"): String =
    DateTimeFormat.forPattern(pattern).withLocale(getDefaultLocale()).print(this)

/**
 * Uses Joda's ISO parser; text in another format throws IllegalArgumentException.
 */
fun String.parseAsDate(): DateTime = DateTime.parse(this)

/**
 * Null or empty gives an empty string.
 */
fun String?.getAsFormattedDate(): String = if (isNullOrEmpty()) "" else parseAsDate().getFormattedDate()

/**
 * Whole days from today to the date, negative when it lies in the past.
 */
fun DateTime.getDaysDiff(): Int = Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), withTimeAtStartOfDay()).days
