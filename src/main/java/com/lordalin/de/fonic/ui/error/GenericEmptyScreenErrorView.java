/*
 * Full-screen error panel that starts hidden and shows a message chosen by ErrorKind. A retry
 * button hands clicks to an optional listener. Every constructor creates the two lazy view lookups
 * before calling init, because init inflates the layout and then reaches the button through one of
 * those lookups. show fades the panel in and hide removes it from layout.
 */
package com.lordalin.de.fonic.ui.error;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.lordalin.de.fonic.R;

import kotlin.jvm.internal.Intrinsics;

public final class GenericEmptyScreenErrorView extends LinearLayout {
    /**
     * Both lookups run findViewById on first access, so they must not be read before init has
     * inflated the layout into this view.
     */
    private final Lazy buttonRetryLazy;
    private final Lazy textContentLazy;
    /**
     * Stays null until setRetryListener is called, and retry clicks before then are dropped.
     */
    private GenericEmptyScreenErrorViewListener retryListener;

    public GenericEmptyScreenErrorView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.buttonRetryLazy = LazyKt.lazy(() -> buttonRetryLazy$lambda$0(this));
        this.textContentLazy = LazyKt.lazy(() -> textContentLazy$lambda$1(this));
        init();
    }

    private static final AppCompatButton buttonRetryLazy$lambda$0(GenericEmptyScreenErrorView genericEmptyScreenErrorView) {
        return (AppCompatButton) genericEmptyScreenErrorView.findViewById(R.id.buttonRetry);
    }

    private final AppCompatButton getButtonRetry() {
        Object value = this.buttonRetryLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (AppCompatButton) value;
    }

    private final AppCompatTextView getTextContent() {
        Object value = this.textContentLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (AppCompatTextView) value;
    }

    /**
     * Hides first so the panel is GONE before any content exists. Orientation 1 is
     * LinearLayout.VERTICAL. The inflate call attaches the themed layout directly to this view,
     * and that makes the later findViewById lookups succeed.
     */
    private final void init() {
        hide();
        setOrientation(1);
        View.inflate(new ContextThemeWrapper(getContext(), R.style.FullScreenTheme), R.layout.layout_generic_empty_screen_error_view, this);
        getButtonRetry().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GenericEmptyScreenErrorView.init$lambda$2(GenericEmptyScreenErrorView.this, view);
            }
        });
    }

    private static final void init$lambda$2(GenericEmptyScreenErrorView genericEmptyScreenErrorView, View view) {
        genericEmptyScreenErrorView.onRetryButtonClicked();
    }

    /**
     * Forwards the click only when a listener was registered.
     */
    private final void onRetryButtonClicked() {
        GenericEmptyScreenErrorViewListener genericEmptyScreenErrorViewListener = this.retryListener;
        if (genericEmptyScreenErrorViewListener != null) {
            genericEmptyScreenErrorViewListener.onRetryButtonClicked();
        }
    }

    private static final AppCompatTextView textContentLazy$lambda$1(GenericEmptyScreenErrorView genericEmptyScreenErrorView) {
        return (AppCompatTextView) genericEmptyScreenErrorView.findViewById(R.id.textErrorText);
    }

    /**
     * 8 is View.GONE, so the hidden panel takes no layout space.
     */
    public final void hide() {
        setVisibility(8);
    }

    public final void setRetryListener(GenericEmptyScreenErrorViewListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.retryListener = listener;
    }

    /**
     * Starts from the unexpected-error text and replaces it only for MAINTENANCE, NETWORK or
     * MIGRATION, so HTTP and UNEXPECTED both show the default. MIGRATION uses a fixed German
     * literal instead of a string resource.
     */
    public final void show(ErrorKind errorKind) {
        Intrinsics.checkNotNullParameter(errorKind, "errorKind");
        String string = getContext().getString(R.string.error_view_content_unexpected_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        if (errorKind == ErrorKind.MAINTENANCE) {
            string = getContext().getString(R.string.error_view_content_maintenance);
        }
        if (errorKind == ErrorKind.NETWORK) {
            String string2 = getContext().getString(R.string.error_view_content_network);
            string = string2;
        }
        if (errorKind == ErrorKind.MIGRATION) {
            string = "Ihr Benutzerkonto wird gerade migriert. Bitte versuchen Sie es in 1 Stunde wieder.";
        }
        getTextContent().setText(string);
        // Sets alpha to 0 before making the view visible, so it fades in over 30 ms instead of
        // flashing. 0 is View.VISIBLE.
        setAlpha(0.0f);
        setVisibility(0);
        animate().alpha(1.0f).setDuration(30L).start();
    }

    /**
     * Unlike the one-argument constructor, this one rejects a null attribute set.
     */
    public GenericEmptyScreenErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.buttonRetryLazy = LazyKt.lazy(() -> buttonRetryLazy$lambda$0(this));
        this.textContentLazy = LazyKt.lazy(() -> textContentLazy$lambda$1(this));
        init();
    }

    /**
     * Same setup as the two-argument constructor, with a default style attribute passed to
     * LinearLayout.
     */
    public GenericEmptyScreenErrorView(Context context, AttributeSet attributeSet, int i5) {
        super(context, attributeSet, i5);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.buttonRetryLazy = LazyKt.lazy(() -> buttonRetryLazy$lambda$0(this));
        this.textContentLazy = LazyKt.lazy(() -> textContentLazy$lambda$1(this));
        init();
    }

    public interface GenericEmptyScreenErrorViewListener {
        void onRetryButtonClicked();
    }
}
