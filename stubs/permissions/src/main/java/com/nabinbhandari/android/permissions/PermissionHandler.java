// Stand-in written for this project for the Android Permissions library
// (com.nabinbhandari.android.permissions), which is not on Maven Central.
// Only what the app uses is provided.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/** Receives the outcome of {@link Permissions#check}. */
public abstract class PermissionHandler {

    /** Called when every requested permission is granted. */
    public abstract void onGranted();

    /** Called when at least one requested permission is not granted. Does nothing by default. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
