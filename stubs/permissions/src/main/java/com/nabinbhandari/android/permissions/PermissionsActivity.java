// Stand-in written for this project for the Android Permissions library
// (com.nabinbhandari.android.permissions), which is not on Maven Central.
// Only what the app uses is provided.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Transparent helper started by {@link Permissions#check}: shows the rationale if needed, asks
 * the system for the permissions, offers the settings page for permanently denied ones, then
 * reports to the handler and finishes. Must be declared in the app manifest.
 */
public class PermissionsActivity extends Activity {

    static final String EXTRA_REQUEST_ID = "com.nabinbhandari.android.permissions.REQUEST_ID";

    private static final int REQUEST_CODE = 4711;
    private static final String KEY_STAGE = "stage";
    private static final String KEY_DENIED = "denied";
    private static final int STAGE_START = 0;
    private static final int STAGE_ASKED = 1;
    private static final int STAGE_SETTINGS = 2;

    private Permissions.Request request;
    private int stage = STAGE_START;
    private ArrayList<String> denied;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = Permissions.pendingRequest(getIntent().getIntExtra(EXTRA_REQUEST_ID, -1));
        if (request == null) {
            // Reset, replaced, or lost with the process: nobody is waiting for a result.
            finishQuietly();
            return;
        }
        if (savedInstanceState != null) {
            stage = savedInstanceState.getInt(KEY_STAGE, STAGE_START);
            denied = savedInstanceState.getStringArrayList(KEY_DENIED);
        }
        if (stage == STAGE_START) {
            start();
        } else if (stage == STAGE_SETTINGS && denied != null) {
            showSettingsDialog();
        }
        // STAGE_ASKED: the system delivers the pending result to this new instance.
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_STAGE, stage);
        outState.putStringArrayList(KEY_DENIED, denied);
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void start() {
        boolean explain = false;
        if (request.rationale != null) {
            for (String permission : request.permissions) {
                explain |= shouldShowRequestPermissionRationale(permission);
            }
        }
        if (!explain) {
            ask();
            return;
        }
        dialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setTitle(request.options.rationaleDialogTitle)
                .setMessage(request.rationale)
                .setPositiveButton(android.R.string.ok, (d, which) -> ask())
                .setNegativeButton(android.R.string.cancel, (d, which) -> finishWith(allRequested()))
                .setOnCancelListener(d -> finishWith(allRequested()))
                .show();
    }

    private void ask() {
        dialog = null;
        stage = STAGE_ASKED;
        requestPermissions(request.permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || request == null) return;
        denied = new ArrayList<>();
        boolean blocked = false;
        for (String permission : request.permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
                // Denied without the system being willing to ask again: only settings can help.
                blocked |= !shouldShowRequestPermissionRationale(permission);
            }
        }
        // An empty result means the request was interrupted, not answered.
        if (blocked && grantResults.length > 0 && request.options.settingsDialogMessage != null) {
            showSettingsDialog();
        } else {
            // Permissions that can no longer be requested are reported through onDenied like any
            // other denial, because this stub has no separate callback for blocked permissions as
            // the library's handler does.
            finishWith(denied);
        }
    }

    private void showSettingsDialog() {
        stage = STAGE_SETTINGS;
        CharSequence settingsText = request.options.settingsText != null
                ? request.options.settingsText : getText(android.R.string.ok);
        dialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                .setTitle(request.options.settingsDialogTitle)
                .setMessage(request.options.settingsDialogMessage)
                .setPositiveButton(settingsText, (d, which) -> {
                    // The denied list is reported as soon as the settings page opens, without
                    // waiting, whereas the library waits for the user to come back from settings
                    // and checks the permissions again.
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null)));
                    finishWith(denied);
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> finishWith(denied))
                .setOnCancelListener(d -> finishWith(denied))
                .show();
    }

    private ArrayList<String> allRequested() {
        return new ArrayList<>(Arrays.asList(request.permissions));
    }

    private void finishWith(ArrayList<String> deniedPermissions) {
        dialog = null;
        if (isFinishing()) return;
        finishQuietly();
        Permissions.deliver(request, deniedPermissions);
    }

    private void finishQuietly() {
        finish();
        overridePendingTransition(0, 0);
    }
}
