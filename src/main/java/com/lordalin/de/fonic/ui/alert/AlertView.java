/*
 * Card that shows one alert: a header, a body text, an optional underlined sub-text and a
 * background colour taken from an Alert. It starts hidden, and show() fades it in. Callers can
 * attach a click listener to the whole card or to the sub-text, and a close listener that also
 * reveals the close button. The loading methods swap the texts for a progress indicator and back,
 * and they rely on the sub-text's current content to decide whether to restore it.
 */
package com.lordalin.de.fonic.ui.alert;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.R;

public final class AlertView extends MaterialCardView {
    // Child views are looked up lazily, once the layout has been inflated
    private final Lazy viewRoot = LazyKt.lazy(() -> findViewById(R.id.root));
    private final Lazy buttonClose = LazyKt.lazy(() -> findViewById(R.id.buttonClose));
    private final Lazy textHeader = LazyKt.lazy(() -> findViewById(R.id.textAlertHeader));
    private final Lazy textContent = LazyKt.lazy(() -> findViewById(R.id.textAlertContent));
    private final Lazy subTextContent = LazyKt.lazy(() -> findViewById(R.id.textAlertSubContent));
    private final Lazy loadingIndicator = LazyKt.lazy(() -> findViewById(R.id.loadingIndicator));

    /**
     * Both setClickListener and setSubTextClickListener store into this one field. Whichever was
     * called last is the listener that both the root and the sub-text invoke.
     */
    private AlertViewClickListener clickListener;
    private AlertViewCloseListener closeClickListener;

    public interface AlertViewClickListener {
        void onClick();
    }

    public interface AlertViewCloseListener {
        void onAlertCloseButtonClicked();
    }

    public AlertView(Context context) {
        super(context);
        init();
    }

    public AlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View getViewRoot() {
        return (View) viewRoot.getValue();
    }

    private AppCompatImageButton getButtonClose() {
        return (AppCompatImageButton) buttonClose.getValue();
    }

    private AppCompatTextView getTextHeader() {
        return (AppCompatTextView) textHeader.getValue();
    }

    private AppCompatTextView getTextContent() {
        return (AppCompatTextView) textContent.getValue();
    }

    private AppCompatTextView getSubTextContent() {
        return (AppCompatTextView) subTextContent.getValue();
    }

    private ProgressBar getLoadingIndicator() {
        return (ProgressBar) loadingIndicator.getValue();
    }

    private void init() {
        // Set to GONE first so nothing appears until show() is called. The layout is then inflated
        // under the themed wrapper and attached to this card, which is why the lazy lookups
        // succeed afterwards.
        hide();
        View.inflate(
            new ContextThemeWrapper(getContext(), R.style.FonicTheme_AlertView),
            R.layout.view_alert,
            this
        );
    }

    public final void setClickListener(AlertViewClickListener listener) {
        clickListener = listener;

        // The handler reads the field when the click happens, so a listener set later replaces
        // this one without re-registering.
        getViewRoot().setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick();
            }
        });
    }

    public final void setCloseListener(AlertViewCloseListener listener) {
        closeClickListener = listener;

        View closeButton = getButtonClose();
        closeButton.setOnClickListener(v -> {
            // The card hides itself before the listener is notified, so the listener sees it
            // already gone.
            hide();
            if (closeClickListener != null) {
                closeClickListener.onAlertCloseButtonClicked();
            }
        });
        ExtensionsKt.tintBackground(closeButton, R.color.cyan_link);
        // The close button is made visible only when a close listener is set here.
        ExtensionsKt.visible(closeButton);
    }

    public final void setMessageText(int alertMessageId) {
        getTextContent().setText(getContext().getString(alertMessageId));
    }

    public final void setSubTextClickListener(AlertViewClickListener listener) {
        clickListener = listener;

        getSubTextContent().setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick();
            }
        });
    }

    public final void show(Alert alert) {
        getTextHeader().setText(alert.getHeader());
        getTextContent().setText(alert.getText());

        CharSequence subText = alert.getSubText();
        // A null or empty sub-text collapses the row, for example "" leads to GONE. Any other
        // value is shown with the underline flag added to its paint flags.
        if (subText != null && subText.length() != 0) {
            ExtensionsKt.visible(getSubTextContent());
            getSubTextContent().setPaintFlags(getSubTextContent().getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            getSubTextContent().setText(alert.getSubText());
        } else {
            ExtensionsKt.gone(getSubTextContent());
        }

        // getBackgroundColor() is treated as a colour resource id and resolved to a colour value
        // for the current context.
        setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), alert.getBackgroundColor()));

        // Fades from fully transparent to opaque over 30 ms each time show() runs.
        setAlpha(0.0f);
        setVisibility(View.VISIBLE);
        animate().alpha(1.0f).setDuration(30L).start();
    }

    public final void showOrHideSubText(boolean shouldShow) {
        getSubTextContent().setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    public final void hide() {
        setVisibility(View.GONE);
    }

    public final void showLoadingIndicator() {
        ExtensionsKt.gone(getTextContent());
        ExtensionsKt.gone(getSubTextContent());
        ExtensionsKt.visible(getLoadingIndicator());
    }

    public final void hideLoadingIndicator() {
        ExtensionsKt.visible(getTextContent());
        // The sub-text is restored only if it holds text, so an alert shown without sub-text keeps
        // it hidden. The main text is always restored.
        if (getSubTextContent().getText().length() > 0) {
            ExtensionsKt.visible(getSubTextContent());
        }
        ExtensionsKt.gone(getLoadingIndicator());
    }
}
