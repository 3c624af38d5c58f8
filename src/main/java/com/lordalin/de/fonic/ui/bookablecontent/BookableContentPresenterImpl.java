/*
 * Drives the tariffs screen. It loads bookable content through the use case and pushes either the
 * response or an error kind to a weakly held view. While the screen is active, it also listens for
 * account switches to redraw the user header and reload. bindView must run first: loadTariffs,
 * onFragmentActive and the callbacks throw through throwUninitializedPropertyAccessException when
 * view was never set. Two subscriptions are kept, one per concern, and each is disposed before it
 * is replaced, so a new load or listener never runs beside an old one.
 */
package com.lordalin.de.fonic.ui.bookablecontent;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentResponse;
import com.lordalin.de.fonic.data.bookablecontent.domain.BookableContentUseCase;
import com.lordalin.de.fonic.data.rating.RatingUseCase;
import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.data.user.UserSessionManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import timber.log.Timber;

import io.reactivex.Observable;

public final class BookableContentPresenterImpl implements BookableContentPresenter {
    private final BookableContentUseCase btUseCase;
    private final UserSessionManager userSessionManager;
    /**
     * Current tariff load. It is replaced on each loadTariffs and disposed in onDestroyView and
     * unbindView.
     */
    private Disposable btSubscription;
    /**
     * Account-change listener created in onFragmentActive. It is disposed before each
     * resubscription and in onDestroyView.
     */
    private Disposable accountChangedDisposable;
    private final AuthUseCase authUseCase;
    private final RatingUseCase ratingUseCase;
    /**
     * Set only by bindView. Holding the view weakly means the presenter does not keep a fragment
     * reachable; the field stays null until bindView, and reading it earlier throws.
     */
    private WeakReference<BookableContentView> view;

    public BookableContentPresenterImpl(UserSessionManager userSessionManager, BookableContentUseCase btUseCase, AuthUseCase authUseCase, RatingUseCase ratingUseCase) {
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(btUseCase, "btUseCase");
        Intrinsics.checkNotNullParameter(authUseCase, "authUseCase");
        Intrinsics.checkNotNullParameter(ratingUseCase, "ratingUseCase");
        this.userSessionManager = userSessionManager;
        this.btUseCase = btUseCase;
        this.authUseCase = authUseCase;
        this.ratingUseCase = ratingUseCase;
    }

    private final Consumer getBookableContentConsumer() {
        return response -> getBookableContentConsumer$lambda$7(this, (BookableContentResponse) response);
    }

    /**
     * Success path: the response reaches the view only when hasViewReference accepts the
     * reference. After that check, checkNotNull throws if get() returns null.
     */
    private static final void getBookableContentConsumer$lambda$7(BookableContentPresenterImpl bookableContentPresenterImpl, BookableContentResponse bookableContentResponse) {
        WeakReference weakReference = bookableContentPresenterImpl.view;
        WeakReference weakReference2 = null;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        if (ExtensionsKt.hasViewReference(weakReference)) {
            WeakReference weakReference3 = bookableContentPresenterImpl.view;
            if (weakReference3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            } else {
                weakReference2 = weakReference3;
            }
            BookableContentView bookableContentView = (BookableContentView) weakReference2.get();
            Intrinsics.checkNotNull(bookableContentView);
            Intrinsics.checkNotNull(bookableContentResponse);
            bookableContentView.dataLoaded(bookableContentResponse);
        }
    }

    private final Consumer getBookableContentLoadErrorConsumer() {
        return error -> getBookableContentLoadErrorConsumer$lambda$8(this, (Throwable) error);
    }

    /**
     * Error path: the throwable is logged at debug level and mapped through getErrorKind for the
     * view's error panel. When hasViewReference rejects the reference, nothing happens, not even
     * logging.
     */
    private static final void getBookableContentLoadErrorConsumer$lambda$8(BookableContentPresenterImpl bookableContentPresenterImpl, Throwable th) {
        WeakReference weakReference = bookableContentPresenterImpl.view;
        WeakReference weakReference2 = null;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        if (ExtensionsKt.hasViewReference(weakReference)) {
            Timber.Forest.d((Throwable) th, "Error getting bookable tariffs", new Object[0]);
            WeakReference weakReference3 = bookableContentPresenterImpl.view;
            if (weakReference3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            } else {
                weakReference2 = weakReference3;
            }
            BookableContentView bookableContentView = (BookableContentView) weakReference2.get();
            Intrinsics.checkNotNull(bookableContentView);
            Intrinsics.checkNotNull(th);
            bookableContentView.showErrorView(ExtensionsKt.getErrorKind(th));
        }
    }

    /**
     * Reaction to an account switch: the header shows the new user, the spinner starts, then a
     * fresh load begins. Here a cleared view is skipped with a null test instead of failing.
     */
    private final void refreshBookableContent(final FonicUser fonicUser) {
        WeakReference weakReference = this.view;
        WeakReference weakReference2 = null;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        BookableContentView bookableContentView = (BookableContentView) weakReference.get();
        if (bookableContentView != null) {
            bookableContentView.setUserInfo(fonicUser);
        }
        WeakReference weakReference3 = this.view;
        if (weakReference3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        } else {
            weakReference2 = weakReference3;
        }
        BookableContentView bookableContentView2 = (BookableContentView) weakReference2.get();
        if (bookableContentView2 != null) {
            bookableContentView2.setRefreshing();
        }
        loadTariffs();
    }

    @Override
    public void loadTariffs() {
        WeakReference weakReference = this.view;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        BookableContentView bookableContentView = (BookableContentView) weakReference.get();
        if (bookableContentView != null) {
            bookableContentView.setRefreshing();
        }
        ExtensionsKt.disposeIfNecessary(this.btSubscription);
        this.btSubscription = this.btUseCase.getBookableContent().subscribe(getBookableContentConsumer(), getBookableContentLoadErrorConsumer());
    }

    @Override
    public void onDestroyView() {
        ExtensionsKt.disposeIfNecessary(this.btSubscription);
        ExtensionsKt.disposeIfNecessary(this.accountChangedDisposable);
    }

    @Override
    public void onFragmentActive() {
        FonicUser fonicUser = this.userSessionManager.getCurrentUser();
        WeakReference weakReference = this.view;
        WeakReference weakReference2 = null;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        if (ExtensionsKt.hasViewReference(weakReference) && fonicUser != null) {
            WeakReference weakReference3 = this.view;
            if (weakReference3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            } else {
                weakReference2 = weakReference3;
            }
            BookableContentView bookableContentView = (BookableContentView) weakReference2.get();
            Intrinsics.checkNotNull(bookableContentView);
            bookableContentView.setUserInfo(fonicUser);
            this.ratingUseCase.increaseViewsOpenedCounter();
            // Disposed first because resumes repeat. Without this, after three resumes one account
            // switch would trigger three reloads.
            ExtensionsKt.disposeIfNecessary(this.accountChangedDisposable);
            Observable accountChangedNotifier = this.authUseCase.getAccountChangedNotifier();
            // Reload the user header and tariffs whenever the active account changes
            Function1 onAccountChanged = user -> onFragmentActive$lambda$0(this, (FonicUser) user);
            Consumer accountChangedConsumer = obj -> onFragmentActive$lambda$1(onAccountChanged, obj);
            Function1 onAccountChangedError = error -> onFragmentActive$lambda$2((Throwable) error);
            // Errors on the notifier are only logged, and under Rx rules an error ends that
            // subscription until the next onFragmentActive.
            this.accountChangedDisposable = accountChangedNotifier.subscribe(accountChangedConsumer, obj -> onFragmentActive$lambda$3(onAccountChangedError, obj));
        }
    }

    /**
     * Unlike refreshBookableContent, checkNotNull here throws when the view has been cleared,
     * instead of skipping.
     */
    private static final Unit onFragmentActive$lambda$0(BookableContentPresenterImpl bookableContentPresenterImpl, FonicUser fonicUser) {
        WeakReference weakReference = bookableContentPresenterImpl.view;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        BookableContentView bookableContentView = (BookableContentView) weakReference.get();
        Intrinsics.checkNotNull(bookableContentView);
        Intrinsics.checkNotNull(fonicUser);
        bookableContentView.setUserInfo(fonicUser);
        bookableContentPresenterImpl.refreshBookableContent(fonicUser);
        return Unit.INSTANCE;
    }

    /**
     * Adapts the Kotlin Function1 to an Rx Consumer; the Unit result is discarded.
     */
    private static final void onFragmentActive$lambda$1(Function1 function, Object obj) {
        function.invoke(obj);
    }

    private static final Unit onFragmentActive$lambda$2(Throwable th) {
        Timber.Forest.e(th);
        return Unit.INSTANCE;
    }

    private static final void onFragmentActive$lambda$3(Function1 function, Object obj) {
        function.invoke(obj);
    }

    @Override
    public void unbindView() {
        ExtensionsKt.disposeIfNecessary(this.btSubscription);
        WeakReference weakRefrence = this.view;
        if (weakRefrence != null) {
            if (weakRefrence == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakRefrence = null;
            }
            ExtensionsKt.clearViewReference(weakRefrence);
        }
    }

    @Override
    public void bindView(BookableContentView bookableContentView) {
        Intrinsics.checkNotNullParameter(bookableContentView, "view");
        this.view = new WeakReference(bookableContentView);
    }
}
