/*
 * View binding for the activity_sunset layout: a CoordinatorLayout root with a title, body text,
 * an image and two buttons. inflate() creates the layout, attaches it if asked, and passes the
 * root to bind(). bind() looks up the five children in order and builds the binding only when all
 * exist; otherwise it throws, naming the first missing ID.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lordalin.de.fonic.R;

public final class ActivitySunsetBinding {

    /**
     * Field declaration order differs from constructor order, which has no effect, since the
     * constructor assigns each field by name.
     */
    public final TextView sunsetBody;

    private final CoordinatorLayout rootView;

    public final Button sunsetButtonAndroid;

    public final Button sunsetButtonWeb;

    public final ImageView sunsetImg;

    public final TextView sunsetTitle;

    /**
     * Private; bind() is the only caller and passes only views it has checked for null.
     */
    private ActivitySunsetBinding(final CoordinatorLayout rootView,
                                  final TextView sunsetBody,
                                  final Button sunsetButtonAndroid,
                                  final Button sunsetButtonWeb,
                                  final ImageView sunsetImg,
                                  final TextView sunsetTitle) {
        this.rootView = rootView;
        this.sunsetBody = sunsetBody;
        this.sunsetButtonAndroid = sunsetButtonAndroid;
        this.sunsetButtonWeb = sunsetButtonWeb;
        this.sunsetImg = sunsetImg;
        this.sunsetTitle = sunsetTitle;
    }

    public final CoordinatorLayout getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static final ActivitySunsetBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static final ActivitySunsetBinding inflate(final LayoutInflater inflater,
                                                      final ViewGroup parent,
                                                      final boolean attachToParent) {
        // The inflater does not attach here, so it returns the layout root; asking to attach with
        // a null parent makes addView throw NullPointerException.
        final View root = inflater.inflate(R.layout.activity_sunset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActivitySunsetBinding bind(final View rootView) {
        // Every required child view must exist; otherwise the missing ID is reported.
        int id;
        // Checks run body, Android button, web button, image, then title; the first null stores
        // its ID and breaks to the throw below.
        missingId:
        {
            final TextView sunsetBody = (TextView) ViewBindings.findChildViewById(rootView, R.id.sunset_body);
            if (sunsetBody == null) {
                id = R.id.sunset_body;
                break missingId;
            }
            // Both buttons are cast to plain Button, so any Button subclass in the layout is
            // accepted.
            final Button sunsetButtonAndroid = (Button) ViewBindings.findChildViewById(rootView, R.id.sunset_button_android);
            if (sunsetButtonAndroid == null) {
                id = R.id.sunset_button_android;
                break missingId;
            }
            final Button sunsetButtonWeb = (Button) ViewBindings.findChildViewById(rootView, R.id.sunset_button_web);
            if (sunsetButtonWeb == null) {
                id = R.id.sunset_button_web;
                break missingId;
            }
            final ImageView sunsetImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sunset_img);
            if (sunsetImg == null) {
                id = R.id.sunset_img;
                break missingId;
            }
            final TextView sunsetTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.sunset_title);
            if (sunsetTitle == null) {
                id = R.id.sunset_title;
                break missingId;
            }
            // The root cast requires a CoordinatorLayout as the layout's root view.
            return new ActivitySunsetBinding((CoordinatorLayout) rootView, sunsetBody,
                    sunsetButtonAndroid, sunsetButtonWeb, sunsetImg, sunsetTitle);
        }
        // getResourceName gives a readable ID name for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
