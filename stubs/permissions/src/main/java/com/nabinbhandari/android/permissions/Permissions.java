// Stand-in written for this project for the Android Permissions library
// (com.nabinbhandari.android.permissions), which is not on Maven Central.
// Only what the app uses is provided.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Checks runtime permissions and, when some are missing, asks for them through the transparent
 * {@link PermissionsActivity}, reporting the result to a {@link PermissionHandler}.
 */
public final class Permissions {

    /** The request the helper activity is working on; only one at a time. */
    static final class Request {
        final int id;
        final Context context;
        final String[] permissions;
        final String rationale;
        final Options options;
        final PermissionHandler handler;

        Request(int id, Context context, String[] permissions, String rationale, Options options,
                PermissionHandler handler) {
            this.id = id;
            this.context = context;
            this.permissions = permissions;
            this.rationale = rationale;
            this.options = options;
            this.handler = handler;
        }
    }

    private static Request pending;
    private static int lastId;

    private Permissions() {
    }

    /**
     * Calls {@code handler.onGranted()} at once when all {@code permissions} are granted.
     * Otherwise asks for the missing ones; {@code rationale} (may be null) is shown first when
     * the user has turned the request down before.
     */
    public static void check(Context context, String[] permissions, String rationale,
                             Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        // A newer request replaces one whose helper activity never reported back.
        pending = new Request(++lastId, context, missing.toArray(new String[0]), rationale,
                options != null ? options : new Options(), handler);
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_REQUEST_ID, pending.id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Forgets any request still in progress; its result will not be delivered. */
    public static void reset() {
        pending = null;
    }

    /** Returns the pending request with this id, or null if it was reset or replaced. */
    static Request pendingRequest(int id) {
        Request request = pending;
        return request != null && request.id == id ? request : null;
    }

    /** Hands the result to the handler, once, and clears the request. */
    static void deliver(Request request, ArrayList<String> denied) {
        if (pending != request) return;
        pending = null;
        if (denied.isEmpty()) {
            request.handler.onGranted();
        } else {
            request.handler.onDenied(request.context, denied);
        }
    }

    /**
     * Texts for the dialogs shown while asking. The settings dialog, offered when a permission
     * can no longer be requested, is only shown once a settings dialog message has been set.
     */
    public static class Options {
        String rationaleDialogTitle;
        String settingsDialogTitle;
        /**
         * Null unless set, and the settings dialog is skipped while it stays null; the library
         * itself falls back to default texts and offers the settings page for blocked permissions
         * by default.
         */
        String settingsDialogMessage;
        String settingsText;

        public Options setRationaleDialogTitle(String rationaleDialogTitle) {
            this.rationaleDialogTitle = rationaleDialogTitle;
            return this;
        }

        public Options setSettingsDialogTitle(String settingsDialogTitle) {
            this.settingsDialogTitle = settingsDialogTitle;
            return this;
        }

        public Options setSettingsDialogMessage(String settingsDialogMessage) {
            this.settingsDialogMessage = settingsDialogMessage;
            return this;
        }

        /** Label of the button that opens the app's page in the system settings. */
        public Options setSettingsText(String settingsText) {
            this.settingsText = settingsText;
            return this;
        }
    }
}
