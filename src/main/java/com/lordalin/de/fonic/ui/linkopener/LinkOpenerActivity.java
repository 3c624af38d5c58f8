/*
 * Hosts the help screen in an otherwise empty layout and opens links for its fragments. onCreate
 * inflates the layout, sets up the action bar and then adds the help fragment, which needs the
 * binding that onCreate stores first. openLink sends each URL to one of three places. PDFs and
 * reused links go to the default browser, license pages go to an in-app web view, and all other
 * URLs go to a custom tab that opens after a web access token is fetched.
 */
package com.lordalin.de.fonic.ui.linkopener;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.auth.api.WebAccessToken;
import com.lordalin.de.fonic.data.auth.domain.WebAccessTokenUseCase;
import com.lordalin.de.fonic.databinding.ActivityEmptyBinding;
import com.lordalin.de.fonic.ui.base.BaseActivity;
import com.lordalin.de.fonic.ui.base.LinkInteractionListener;
import com.lordalin.de.fonic.ui.help.HelpFragment;
import com.lordalin.de.fonic.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public class LinkOpenerActivity extends BaseActivity implements LinkInteractionListener {

    /**
     * The use case is built on the first getValue and then reused. SYNCHRONIZED makes concurrent
     * first accesses build it only once. The null qualifier and parameters ask Koin for its
     * default, unqualified definition.
     */
    private final Lazy webAccessTokenUseCaseDelegate = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new WebAccessTokenProvider(this, null, null)
    );

    public static final Companion Companion = new Companion(null);

    private ActivityEmptyBinding binding;

    public static LinkOpenerActivity newInstance() {
        return Companion.newInstance();
    }

    public static final class Companion {
        /**
         * The marker is ignored, and construction goes to the private no-argument constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final LinkOpenerActivity newInstance() {
            return new LinkOpenerActivity();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding is kept in a field because openHelpFragment reads it, so it must be set
        // before that call.
        ActivityEmptyBinding binding = ActivityEmptyBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());

        // getSupportActionBar returns null when the theme has no action bar, so the title and up
        // button are set only when there is one.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.menu_help);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        if (this instanceof MainActivity) {
            // no help fragment for MainActivity, which extends this activity
        } else {
            openHelpFragment();
        }
    }

    private WebAccessTokenUseCase getWebAccessTokenUseCase() {
        return (WebAccessTokenUseCase) webAccessTokenUseCaseDelegate.getValue();
    }

    @Override
    public void openLink(final String urlString, final boolean reusing) {

        final String url = urlString;
        // Matching is case-sensitive because ignoreCase is false. For example, "doc.PDF" is not
        // treated as a PDF and takes the token path. A PDF, or reusing set to true, skips the
        // token fetch and opens the default browser below.
        if (!kotlin.text.StringsKt.contains(url, ".pdf", false) && !reusing) {
            // License pages open in the in-app web view with no token and no loading indicator.
            if (kotlin.text.StringsKt.contains(url, "licenses.html", false)) {
                final Uri uri = Uri.parse(url);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                openUrlInWebView(uri);
                return;
            }
            showLoadingIndicator();

            // The loading indicator is hidden on both outcomes. On failure the custom tab still
            // opens, with a null token, and the error is logged after it opens.
            getWebAccessTokenUseCase().getWebAccessToken().subscribe(
                    responseToken -> {
                        hideLoadingIndicator();
                        showChromeCustomTab(url, ((WebAccessToken) responseToken).getWebAccessToken());
                    }, throwable -> {
                        showChromeCustomTab(url, null);
                        hideLoadingIndicator();
                        Timber.Forest.e((Throwable) throwable, "Error loading webaccesstoken");
                    }
            );

            // Returning here means the default-browser code below runs only for PDFs or reused
            // links.
            return;
        }
        final Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        openUrlInDefaultBrowser(uri);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void openHelpFragment() {

        HelpFragment helpFragment = HelpFragment.Companion.newInstance(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");

        ActivityEmptyBinding binding = null;
        ActivityEmptyBinding binding2 = this.binding;
        // Reached only if this runs before onCreate has stored the binding, in which case the
        // Kotlin helper throws.
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding = binding2;
        }
        transaction.add(binding.fragmentContainer.getId(), helpFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
