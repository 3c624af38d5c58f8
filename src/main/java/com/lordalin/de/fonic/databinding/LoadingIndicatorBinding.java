/*
 * Binds the loading_indicator layout, a RelativeLayout root holding one ProgressBar, into an
 * object with typed fields. bind looks up the progress bar by id and throws, naming it, if it is
 * absent; otherwise it stores the bar together with the root. The inflate overloads create the
 * layout and delegate to bind.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordalin.de.fonic.R;

public final class LoadingIndicatorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicatorProgress;

  /**
   * Same object as rootView; bind takes it from the root argument rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutLoadingIndicator;

  private LoadingIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingIndicatorProgress,
      @NonNull RelativeLayout relativeLayoutLoadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicatorProgress = loadingIndicatorProgress;
    this.relativeLayoutLoadingIndicator = relativeLayoutLoadingIndicator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so a failure message can only name loading_indicator_progress.
      id = R.id.loading_indicator_progress;
      ProgressBar loadingIndicatorProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorProgress == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a RelativeLayout passes the
      // progress bar check and then fails here with ClassCastException.
      RelativeLayout relativeLayoutLoadingIndicator = (RelativeLayout) rootView;

      return new LoadingIndicatorBinding((RelativeLayout) rootView, loadingIndicatorProgress,
          relativeLayoutLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
