/*
 * Connects the view tree of the fragment_help layout to typed fields. inflate builds the tree from
 * R.layout.fragment_help, can add it to a parent, and hands the root to bind. bind searches under
 * that root for every required id in a fixed order and casts each hit to its widget type. It wraps
 * three of the found views in their own binding classes and passes everything to the private
 * constructor. If any id is not found, bind throws NullPointerException naming that id, so a
 * returned binding never has an empty field. The object holds view references and no other state.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lordalin.de.fonic.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * end in bind. Every field is final and set once, so a binding keeps pointing at the same views
 * for as long as it lives. Holding it keeps the whole inflated tree reachable.
 */
public final class FragmentHelpBinding {
    @NonNull
    public final MaterialButton buttonCall;
    @NonNull
    public final MaterialButton buttonChat;
    @NonNull
    public final AppCompatImageButton buttonTheme;
    @NonNull
    public final MaterialCardView cardHelp;
    @NonNull
    public final MaterialCardView cardRightInfo;
    @NonNull
    public final MaterialCardView cardService;
    @NonNull
    public final MaterialCardView cardSettings;
    @NonNull
    public final LinearLayout chatContainer;
    /**
     * Holds a nested binding rather than a raw view. bind finds the chat_loading_indicator view
     * and passes it to LoadingIndicatorBinding.bind, so views inside it are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final LoadingIndicatorBinding chatLoadingIndicator;
    /**
     * Also a nested binding, built the same way from the view with id cs_vertical_divider through
     * ViewVerticalDividerBinding.bind.
     */
    @NonNull
    public final ViewVerticalDividerBinding csVerticalDivider;
    @NonNull
    public final LinearLayout dntContainer;
    @NonNull
    public final LinearLayout fingerprintContainer;
    @NonNull
    public final SwipeRefreshLayout helpSwipeRefreshContainer;
    /**
     * Nested binding built from the help_user_header view through ViewHeaderUserDataBinding.bind.
     * Its inner views are reached through this object.
     */
    @NonNull
    public final ViewHeaderUserDataBinding helpUserHeader;
    /**
     * The ll fields are all typed LinearLayout. If the layout puts another view class under one of
     * these ids, the cast in bind fails with ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public final LinearLayout llAgb;
    @NonNull
    public final LinearLayout llCancelContract;
    @NonNull
    public final LinearLayout llCancellationPolicy;
    @NonNull
    public final LinearLayout llDataSecurity;
    @NonNull
    public final LinearLayout llFaq;
    @NonNull
    public final LinearLayout llImprint;
    @NonNull
    public final LinearLayout llLicences;
    @NonNull
    public final LinearLayout llRoaming;
    /**
     * The root handed to bind, stored as FrameLayout and kept private. Callers reach it through
     * getRoot and getRootView, and it is the same object as rootViewHelp.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Not found by id. bind casts the root itself to FrameLayout, so this field and rootView
     * always refer to one object.
     */
    @NonNull
    public final FrameLayout rootViewHelp;
    /**
     * Typed as SwitchCompat, so the view under switch_dnt must be a SwitchCompat or a subclass of
     * it for bind to succeed.
     */
    @NonNull
    public final SwitchCompat switchDnt;
    @NonNull
    public final SwitchCompat switchFingerprint;
    /**
     * The text fields from here on are AppCompatTextView. A plain TextView under one of these ids
     * would make the cast in bind throw.
     */
    @NonNull
    public final AppCompatTextView textChatInfo;
    @NonNull
    public final AppCompatTextView textCsCallInfo;
    @NonNull
    public final AppCompatTextView textCsHeader;
    @NonNull
    public final AppCompatTextView textCsMoFr;
    @NonNull
    public final AppCompatTextView textCsMoFrTime;
    @NonNull
    public final AppCompatTextView textCsPhone;
    @NonNull
    public final AppCompatTextView textCsPhoneNumber;
    @NonNull
    public final AppCompatTextView textCsSa;
    @NonNull
    public final AppCompatTextView textCsSaTime;
    @NonNull
    public final AppCompatTextView textDntInfo;
    @NonNull
    public final AppCompatTextView textFingerprintInfo;
    @NonNull
    public final AppCompatTextView textThemeInfo;
    @NonNull
    public final AppCompatTextView textVersion;
    /**
     * Last id that bind checks. It constructs the binding only once this view has also been found.
     */
    @NonNull
    public final LinearLayout themeContainer;

    /**
     * Only stores references, one argument per field, with no checks of its own. The non-null
     * guarantee rests on bind having tested each argument before the call. Arguments follow the
     * field order with the root first. A new view therefore needs a field, a parameter here, an
     * assignment below and an argument at the same position in the call in bind.
     */
    private FragmentHelpBinding(@NonNull final FrameLayout rootView,
            @NonNull final MaterialButton buttonCall, @NonNull final MaterialButton buttonChat,
            @NonNull final AppCompatImageButton buttonTheme,
            @NonNull final MaterialCardView cardHelp, @NonNull final MaterialCardView cardRightInfo,
            @NonNull final MaterialCardView cardService,
            @NonNull final MaterialCardView cardSettings, @NonNull final LinearLayout chatContainer,
            @NonNull final LoadingIndicatorBinding chatLoadingIndicator,
            @NonNull final ViewVerticalDividerBinding csVerticalDivider,
            @NonNull final LinearLayout dntContainer,
            @NonNull final LinearLayout fingerprintContainer,
            @NonNull final SwipeRefreshLayout helpSwipeRefreshContainer,
            @NonNull final ViewHeaderUserDataBinding helpUserHeader, @NonNull final LinearLayout llAgb,
            @NonNull final LinearLayout llCancelContract, @NonNull final LinearLayout llCancellationPolicy,
            @NonNull final LinearLayout llDataSecurity, @NonNull final LinearLayout llFaq,
            @NonNull final LinearLayout llImprint, @NonNull final LinearLayout llLicences,
            @NonNull final LinearLayout llRoaming, @NonNull final FrameLayout rootViewHelp, @NonNull final SwitchCompat switchDnt,
            @NonNull final SwitchCompat switchFingerprint, @NonNull final AppCompatTextView textChatInfo,
            @NonNull final AppCompatTextView textCsCallInfo, @NonNull final AppCompatTextView textCsHeader,
            @NonNull final AppCompatTextView textCsMoFr, @NonNull final AppCompatTextView textCsMoFrTime,
            @NonNull final AppCompatTextView textCsPhone, @NonNull final AppCompatTextView textCsPhoneNumber,
            @NonNull final AppCompatTextView textCsSa, @NonNull final AppCompatTextView textCsSaTime,
            @NonNull final AppCompatTextView textDntInfo, @NonNull final AppCompatTextView textFingerprintInfo,
            @NonNull final AppCompatTextView textThemeInfo, @NonNull final AppCompatTextView textVersion,
            @NonNull final LinearLayout themeContainer) {
        // The FrameLayout root goes into the private field; rootViewHelp below receives the same
        // object as a separate argument.
        this.rootView = rootView;
        this.buttonCall = buttonCall;
        this.buttonChat = buttonChat;
        this.buttonTheme = buttonTheme;
        this.cardHelp = cardHelp;
        this.cardRightInfo = cardRightInfo;
        this.cardService = cardService;
        this.cardSettings = cardSettings;
        this.chatContainer = chatContainer;
        this.chatLoadingIndicator = chatLoadingIndicator;
        this.csVerticalDivider = csVerticalDivider;
        this.dntContainer = dntContainer;
        this.fingerprintContainer = fingerprintContainer;
        this.helpSwipeRefreshContainer = helpSwipeRefreshContainer;
        this.helpUserHeader = helpUserHeader;
        this.llAgb = llAgb;
        this.llCancelContract = llCancelContract;
        this.llCancellationPolicy = llCancellationPolicy;
        this.llDataSecurity = llDataSecurity;
        this.llFaq = llFaq;
        this.llImprint = llImprint;
        this.llLicences = llLicences;
        this.llRoaming = llRoaming;
        this.rootViewHelp = rootViewHelp;
        this.switchDnt = switchDnt;
        this.switchFingerprint = switchFingerprint;
        this.textChatInfo = textChatInfo;
        this.textCsCallInfo = textCsCallInfo;
        this.textCsHeader = textCsHeader;
        this.textCsMoFr = textCsMoFr;
        this.textCsMoFrTime = textCsMoFrTime;
        this.textCsPhone = textCsPhone;
        this.textCsPhoneNumber = textCsPhoneNumber;
        this.textCsSa = textCsSa;
        this.textCsSaTime = textCsSaTime;
        this.textDntInfo = textDntInfo;
        this.textFingerprintInfo = textFingerprintInfo;
        this.textThemeInfo = textThemeInfo;
        this.textVersion = textVersion;
        this.themeContainer = themeContainer;
    }

    /**
     * Looks up every required child of rootView in the same order as the fields, nesting each next
     * lookup inside the null check of the one before. Only the innermost block returns. Every
     * failed check falls straight out to the single throw at the end, so the first missing id in
     * this order stops the work and later ids are never examined. Casts are unchecked until they
     * run, so a view of the wrong class ends the method with ClassCastException instead.
     */
    @NonNull
    public static FragmentHelpBinding bind(@NonNull final View rootView) {
        // Always holds the id of the lookup that ran last, because it is reassigned just before
        // each one. When the chain stops, id names the view that came back null. For example, if
        // button_call and button_chat exist but button_theme does not, id ends as
        // R.id.button_theme and the exception names that resource.
        int id;
        id = R.id.button_call;
        // findChildViewById searches the views under rootView and returns null when none carries
        // the id. Null fails the check below; any non-null hit is cast, whatever its real class.
        final MaterialButton buttonCall = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_call);
        if (buttonCall != null) {
            id = R.id.button_chat;
            final MaterialButton buttonChat = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_chat);
            if (buttonChat != null) {
                id = R.id.button_theme;
                final AppCompatImageButton buttonTheme = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.button_theme);
                if (buttonTheme != null) {
                    id = R.id.card_help;
                    final MaterialCardView cardHelp = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_help);
                    if (cardHelp != null) {
                        id = R.id.card_right_info;
                        final MaterialCardView cardRightInfo = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_right_info);
                        if (cardRightInfo != null) {
                            id = R.id.card_service;
                            final MaterialCardView cardService = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_service);
                            if (cardService != null) {
                                id = R.id.card_settings;
                                final MaterialCardView cardSettings = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_settings);
                                if (cardSettings != null) {
                                    id = R.id.chat_container;
                                    final LinearLayout chatContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.chat_container);
                                    if (chatContainer != null) {
                                        id = R.id.chat_loading_indicator;
                                        // Fetched as a plain View because its own views are bound
                                        // by LoadingIndicatorBinding, not here. No cast to a
                                        // specific widget class is needed.
                                        final View chatLoadingIndicator = ViewBindings.findChildViewById(rootView, R.id.chat_loading_indicator);
                                        if (chatLoadingIndicator != null) {
                                            // Runs before the next id is set. If
                                            // LoadingIndicatorBinding.bind throws, this method
                                            // exits here with that exception, and
                                            // cs_vertical_divider is never looked up.
                                            final LoadingIndicatorBinding chatLoadingIndicatorBinding = LoadingIndicatorBinding.bind(chatLoadingIndicator);
                                            id = R.id.cs_vertical_divider;
                                            final View csVerticalDivider = ViewBindings.findChildViewById(rootView, R.id.cs_vertical_divider);
                                            if (csVerticalDivider != null) {
                                                // Same pattern as the loading indicator: the found
                                                // view is wrapped right away, before the next
                                                // lookup.
                                                final ViewVerticalDividerBinding csVerticalDividerBinding = ViewVerticalDividerBinding.bind(csVerticalDivider);
                                                id = R.id.dnt_container;
                                                final LinearLayout dntContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dnt_container);
                                                if (dntContainer != null) {
                                                    id = R.id.fingerprint_container;
                                                    final LinearLayout fingerprintContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fingerprint_container);
                                                    if (fingerprintContainer != null) {
                                                        id = R.id.help_swipe_refresh_container;
                                                        final SwipeRefreshLayout helpSwipeRefreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.help_swipe_refresh_container);
                                                        if (helpSwipeRefreshContainer != null) {
                                                            id = R.id.help_user_header;
                                                            // Looked up as a plain View, like the other nested
                                                            // bindings, and wrapped on the next line only after
                                                            // the null check passes.
                                                            final View helpUserHeader = ViewBindings.findChildViewById(rootView, R.id.help_user_header);
                                                            if (helpUserHeader != null) {
                                                                // Wrapped before ll_agb is checked, so
                                                                // ViewHeaderUserDataBinding.bind runs even when a
                                                                // later id turns out to be missing.
                                                                final ViewHeaderUserDataBinding helpUserHeaderBinding = ViewHeaderUserDataBinding.bind(helpUserHeader);
                                                                id = R.id.ll_agb;
                                                                final LinearLayout llAgb = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_agb);
                                                                if (llAgb != null) {
                                                                    id = R.id.ll_cancel_contract;
                                                                    final LinearLayout llCancelContract = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_cancel_contract);
                                                                    if (llCancelContract != null) {
                                                                        id = R.id.ll_cancellation_policy;
                                                                        final LinearLayout llCancellationPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_cancellation_policy);
                                                                        if (llCancellationPolicy != null) {
                                                                            id = R.id.ll_data_security;
                                                                            final LinearLayout llDataSecurity = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_data_security);
                                                                            if (llDataSecurity != null) {
                                                                                id = R.id.ll_faq;
                                                                                final LinearLayout llFaq = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_faq);
                                                                                if (llFaq != null) {
                                                                                    id = R.id.ll_imprint;
                                                                                    final LinearLayout llImprint = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_imprint);
                                                                                    if (llImprint != null) {
                                                                                        id = R.id.ll_licences;
                                                                                        final LinearLayout llLicences = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_licences);
                                                                                        if (llLicences != null) {
                                                                                            id = R.id.ll_roaming;
                                                                                            final LinearLayout llRoaming = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_roaming);
                                                                                            if (llRoaming != null) {
                                                                                                // rootViewHelp is taken from the root itself, so id
                                                                                                // is not updated for it. If the root is not a
                                                                                                // FrameLayout, the cast throws ClassCastException
                                                                                                // here, before any of the switch and text ids are
                                                                                                // checked.
                                                                                                final FrameLayout rootViewHelp = (FrameLayout) rootView;
                                                                                                id = R.id.switch_dnt;
                                                                                                // From here the indentation stays flat, but each
                                                                                                // check is still nested inside the one before. All
                                                                                                // of them share the single exit at the throw below.
                                                                                                final SwitchCompat switchDnt = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_dnt);
                                                                                                if (switchDnt != null) {
                                                                                                id = R.id.switch_fingerprint;
                                                                                                final SwitchCompat switchFingerprint = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_fingerprint);
                                                                                                if (switchFingerprint != null) {
                                                                                                id = R.id.text_chat_info;
                                                                                                final AppCompatTextView textChatInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_chat_info);
                                                                                                if (textChatInfo != null) {
                                                                                                id = R.id.text_cs_call_info;
                                                                                                final AppCompatTextView textCsCallInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_cs_call_info);
                                                                                                if (textCsCallInfo != null) {
                                                                                                id = R.id.text_cs_header;
                                                                                                final AppCompatTextView textCsHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_cs_header);
                                                                                                if (textCsHeader != null) {
                                                                                                id = R.id.text_cs_mo_fr;
                                                                                                final AppCompatTextView textCsMoFr = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_cs_mo_fr);
                                                                                                if (textCsMoFr != null) {
                                                                                                id = R.id.text_cs_mo_fr_time;
                                                                                                final AppCompatTextView textCsMoFrTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_cs_mo_fr_time);
                                                                                                if (textCsMoFrTime != null) {
                                                                                                id = R.id.text_cs_phone;
                                                                                                final AppCompatTextView textCsPhone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_cs_phone);
                                                                                                if (textCsPhone != null) {
                                                                                                id = R.id.text_cs_phone_number;
                                                                                                final AppCompatTextView textCsPhoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_cs_phone_number);
                                                                                                if (textCsPhoneNumber != null) {
                                                                                                id = R.id.text_cs_sa;
                                                                                                final AppCompatTextView textCsSa = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_cs_sa);
                                                                                                if (textCsSa != null) {
                                                                                                id = R.id.text_cs_sa_time;
                                                                                                final AppCompatTextView textCsSaTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_cs_sa_time);
                                                                                                if (textCsSaTime != null) {
                                                                                                id = R.id.text_dnt_info;
                                                                                                final AppCompatTextView textDntInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_dnt_info);
                                                                                                if (textDntInfo != null) {
                                                                                                id = R.id.text_fingerprint_info;
                                                                                                final AppCompatTextView textFingerprintInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_fingerprint_info);
                                                                                                if (textFingerprintInfo != null) {
                                                                                                id = R.id.text_theme_info;
                                                                                                final AppCompatTextView textThemeInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_theme_info);
                                                                                                if (textThemeInfo != null) {
                                                                                                id = R.id.text_version;
                                                                                                final AppCompatTextView textVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_version);
                                                                                                if (textVersion != null) {
                                                                                                id = R.id.theme_container;
                                                                                                final LinearLayout themeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.theme_container);
                                                                                                if (themeContainer != null) {
                                                                                                // Reached only when every lookup returned a view.
                                                                                                // The root is cast to FrameLayout again for the
                                                                                                // private field, giving the same object as
                                                                                                // rootViewHelp.
                                                                                                return new FragmentHelpBinding((FrameLayout) rootView,
                                                                                                        buttonCall, buttonChat, buttonTheme, cardHelp, cardRightInfo, cardService, cardSettings,
                                                                                                        chatContainer, chatLoadingIndicatorBinding, csVerticalDividerBinding, dntContainer,
                                                                                                        fingerprintContainer, helpSwipeRefreshContainer, helpUserHeaderBinding, llAgb,
                                                                                                        llCancelContract, llCancellationPolicy, llDataSecurity, llFaq, llImprint, llLicences,
                                                                                                        llRoaming, rootViewHelp, switchDnt, switchFingerprint, textChatInfo, textCsCallInfo,
                                                                                                        textCsHeader, textCsMoFr, textCsMoFrTime, textCsPhone, textCsPhoneNumber, textCsSa,
                                                                                                        textCsSaTime, textDntInfo, textFingerprintInfo, textThemeInfo, textVersion,
                                                                                                        themeContainer);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a check fails. getResourceName turns the int id into its full resource
        // name, so the message shows the layout id rather than a number. For example, a missing
        // text_version produces a message ending in the resource name for text_version. The type
        // is NullPointerException even though nothing was dereferenced, so callers catching it
        // cannot tell it apart from a real null access without reading the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent. It delegates with null and false, so the root gets no layout
     * parameters from a parent, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the root typed as View. It is the same object that getRootView and rootViewHelp
     * return.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * z2 decides whether the new root is added to viewGroup. When z2 is true, viewGroup must be
     * non-null, or addView throws NullPointerException. With z2 false, viewGroup may be null or
     * non-null and is used only during inflation.
     */
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean z2) {
        // Always passes attachToRoot false to LayoutInflater. viewGroup, when given, only supplies
        // layout parameters for the root, and attaching is left to the explicit addView below.
        // This way inflate always returns the inflated root itself rather than the parent.
        final View viewInflate = layoutInflater.inflate(R.layout.fragment_help, viewGroup, false);
        if (z2) {
            // Adds the root to viewGroup before bind runs. If a required view is missing, the
            // exception comes after the root has already been added to viewGroup.
            viewGroup.addView(viewInflate);
        }
        // bind runs on the inflated root whether or not it was attached, so the lookups behave the
        // same either way.
        return bind(viewInflate);
    }

    /**
     * Same object as getRoot, typed as FrameLayout so callers can use layout-specific methods
     * without a cast.
     */
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }
}
