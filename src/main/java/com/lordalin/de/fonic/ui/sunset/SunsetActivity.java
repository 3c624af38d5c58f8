/*
 * Shows a full-screen notice built from a SunsetModel that the launching intent carries under
 * MODEL_EXTRA_KEY. onCreate reads the model, ends the task if it is absent, inflates the layout,
 * makes back press end the task as well, and then hands over to setupView. setupView fills the
 * optional image, the headline, the HTML-converted body and two buttons. Each button is matched by
 * type ("android" or "web") against the model's button list: a match shows the button and opens
 * its URL in the default browser, and no match hides it.
 */
package com.lordalin.de.fonic.ui.sunset;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.sunset.SunsetModel;
import com.lordalin.de.fonic.databinding.ActivitySunsetBinding;
import com.lordalin.de.fonic.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class SunsetActivity extends BaseActivity {
    /**
     * The caller must put a Parcelable SunsetModel under this key; without it onCreate ends the
     * task before any view is built.
     */
    public static final String MODEL_EXTRA_KEY = "SunsetActivityModel";
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreate before setupView runs; each access goes through a guard that throws if
     * it is still unset.
     */
    private ActivitySunsetBinding binding;
    /**
     * Null until onCreate reads the intent extra; getModel asserts it is non-null, so only code
     * that runs after a successful read may call getModel.
     */
    private SunsetModel _model;

    private final SunsetModel getModel() {
        SunsetModel sunsetModel = this._model;
        Intrinsics.checkNotNull(sunsetModel);
        return sunsetModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getParcelableExtra yields null when the extra is missing, which the next check turns
        // into an early exit.
        this._model = (SunsetModel) getIntent().getParcelableExtra(MODEL_EXTRA_KEY);
        if (this._model == null) {
            // finishAffinity also finishes the activities below this one in the task that share
            // its affinity. Returning here keeps setupView from calling getModel on a null model.
            finishAffinity();
            return;
        }
        ActivitySunsetBinding inflate = ActivitySunsetBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        // The callback is added with a null lifecycle owner and enabled set to true, so it stays
        // registered and handles every back press on this screen.
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // Back closes the whole app instead of returning to a previous screen
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public Unit invoke(OnBackPressedCallback onBackPressedCallback) {
                closeApp(onBackPressedCallback);
                return Unit.INSTANCE;
            }

            public final void closeApp(OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                SunsetActivity.this.finishAffinity();
            }
        });
        // Must come last, because setupView reads both the binding and the model set above.
        setupView();
    }

    private final void setupView() {
        ActivitySunsetBinding activitySunsetBinding = null;
        // The image is configured only for a non-empty image string. For "" the length is 0, the
        // block is skipped, and the image view keeps whatever visibility the layout gives it.
        if (getModel().getBrandContent().getImage().length() > 0) {
            ActivitySunsetBinding activitySunsetBinding2 = this.binding;
            if (activitySunsetBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activitySunsetBinding2 = null;
            }
            ImageView imageView = activitySunsetBinding2.sunsetImg;
            Intrinsics.checkNotNullExpressionValue(imageView, "sunsetImg");
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
            ActivitySunsetBinding activitySunsetBinding3 = this.binding;
            if (activitySunsetBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activitySunsetBinding3 = null;
            }
            ImageView imageView2 = activitySunsetBinding3.sunsetImg;
            Intrinsics.checkNotNullExpressionValue(imageView2, "sunsetImg");
            // The lambda passed as the fallback callback sets the image view back to GONE, so a
            // failed load leaves no empty image area.
            ExtensionsKt.loadImageWithFallbackCallback(imageView2, getModel().getBrandContent().getImage(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    hideImage();
                    return Unit.INSTANCE;
                }

                public final void hideImage() {
                    ActivitySunsetBinding activitySunsetBinding4 = SunsetActivity.this.binding;
                    if (activitySunsetBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activitySunsetBinding4 = null;
                    }
                    ImageView imageView3 = activitySunsetBinding4.sunsetImg;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "sunsetImg");
                    // 8 is View.GONE, which also frees the layout space the image took.
                    imageView3.setVisibility(8);
                }
            });
        }
        ActivitySunsetBinding activitySunsetBinding4 = this.binding;
        if (activitySunsetBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySunsetBinding4 = null;
        }
        activitySunsetBinding4.sunsetTitle.setText(getModel().getBrandContent().getHeadline());
        ActivitySunsetBinding activitySunsetBinding5 = this.binding;
        if (activitySunsetBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySunsetBinding5 = null;
        }
        // The body is run through getHtmlText rather than set as the raw string, so markup in the
        // model's body is not shown as literal text.
        activitySunsetBinding5.sunsetBody.setText(ExtensionsKt.getHtmlText(getModel().getBrandContent().getBody()));
        ActivitySunsetBinding activitySunsetBinding6 = this.binding;
        if (activitySunsetBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySunsetBinding6 = null;
        }
        Button sunsetButtonAndroid = activitySunsetBinding6.sunsetButtonAndroid;
        Intrinsics.checkNotNullExpressionValue(sunsetButtonAndroid, "sunsetButtonAndroid");
        // The type strings are compared exactly, including case, with each Button's getType by
        // getButton.
        addButton("android", sunsetButtonAndroid);
        ActivitySunsetBinding activitySunsetBinding7 = this.binding;
        if (activitySunsetBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activitySunsetBinding = activitySunsetBinding7;
        }
        Button sunsetButtonWeb = activitySunsetBinding.sunsetButtonWeb;
        Intrinsics.checkNotNullExpressionValue(sunsetButtonWeb, "sunsetButtonWeb");
        addButton("web", sunsetButtonWeb);
    }

    /**
     * Binds one layout button to the first model button of the given type. With a match it sets
     * the label, the click handler and VISIBLE (0); with none it sets GONE (8).
     */
    private final void addButton(String type, Button sunsetButton) {
        final com.lordalin.de.fonic.data.sunset.Button button = getButton(type);
        if (button != null) {
            sunsetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SunsetActivity.openButtonUrl(SunsetActivity.this, button, view);
                }
            });
            sunsetButton.setText(button.getText());
            sunsetButton.setVisibility(0);
            return;
        }
        sunsetButton.setVisibility(8);
    }

    /**
     * The model's URL string is parsed to a Uri and passed to openUrlInDefaultBrowser, which this
     * class inherits. The View argument is not used.
     */
    private static final void openButtonUrl(SunsetActivity sunsetActivity, com.lordalin.de.fonic.data.sunset.Button button, View view) {
        Uri uri = Uri.parse(button.getUrl());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        sunsetActivity.openUrlInDefaultBrowser(uri);
    }

    /**
     * Linear search of the brand content's button list for the first entry whose type equals the
     * argument; areEqual is null-safe. If several entries share a type, only the first counts, and
     * null is returned when none match.
     */
    private final com.lordalin.de.fonic.data.sunset.Button getButton(String type) {
        Object obj;
        Iterator<com.lordalin.de.fonic.data.sunset.Button> it = getModel().getBrandContent().getButtons().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((com.lordalin.de.fonic.data.sunset.Button) obj).getType(), type)) {
                break;
            }
        }
        return (com.lordalin.de.fonic.data.sunset.Button) obj;
    }

    /**
     * Holds no members; the public constructor with the marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
