/*
 * Binds the login_item layout: a circular profile image, a nested divider binding, a check image,
 * an edit image button and two text views under a ConstraintLayout root. bind looks up the six
 * children by id in declaration order. It wraps the child with id include in
 * ViewVerticalDividerBinding, then either builds the instance or throws, naming the first missing
 * id. The inflate overloads only create the layout and pass its root to bind.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordalin.de.fonic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoginItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the view under contact_profile_image must be that class or the
   * cast in bind fails.
   */
  @NonNull
  public final CircleImageView contactProfileImage;

  /**
   * Wraps the child with id include and is not a view itself; callers reach the divider's views
   * through this binding.
   */
  @NonNull
  public final ViewVerticalDividerBinding include;

  @NonNull
  public final AppCompatImageView loginItemCheckActive;

  @NonNull
  public final AppCompatImageButton loginItemEdit;

  @NonNull
  public final AppCompatTextView loginItemMsisdn;

  @NonNull
  public final AppCompatTextView loginItemName;

  private LoginItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView contactProfileImage, @NonNull ViewVerticalDividerBinding include,
      @NonNull AppCompatImageView loginItemCheckActive,
      @NonNull AppCompatImageButton loginItemEdit, @NonNull AppCompatTextView loginItemMsisdn,
      @NonNull AppCompatTextView loginItemName) {
    this.rootView = rootView;
    this.contactProfileImage = contactProfileImage;
    this.include = include;
    this.loginItemCheckActive = loginItemCheckActive;
    this.loginItemEdit = loginItemEdit;
    this.loginItemMsisdn = loginItemMsisdn;
    this.loginItemName = loginItemName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching, if requested, is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contact_profile_image;
      CircleImageView contactProfileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactProfileImage == null) {
        break missingId;
      }

      // Found as a plain View because it goes to ViewVerticalDividerBinding.bind instead of being
      // cast. A null result still takes the missing-id path with id set to R.id.include.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining four lookups, so any exception it raises surfaces even when
      // later views are also missing.
      ViewVerticalDividerBinding binding_include = ViewVerticalDividerBinding.bind(include);

      id = R.id.login_item_check_active;
      AppCompatImageView loginItemCheckActive = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginItemCheckActive == null) {
        break missingId;
      }

      id = R.id.login_item_edit;
      AppCompatImageButton loginItemEdit = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (loginItemEdit == null) {
        break missingId;
      }

      id = R.id.login_item_msisdn;
      AppCompatTextView loginItemMsisdn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (loginItemMsisdn == null) {
        break missingId;
      }

      id = R.id.login_item_name;
      AppCompatTextView loginItemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (loginItemName == null) {
        break missingId;
      }

      // Built only after all six lookups have passed; the root is cast to ConstraintLayout at this
      // point.
      return new LoginItemBinding((ConstraintLayout) rootView, contactProfileImage,
          binding_include, loginItemCheckActive, loginItemEdit, loginItemMsisdn, loginItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
