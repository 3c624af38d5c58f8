/*
 * Binds a contact list row made of a ConstraintLayout root, two text views, a circular profile
 * image and an included divider wrapped in ViewVerticalDividerBinding. inflate builds the row from
 * its layout and delegates to bind, which fetches each child by id and throws with the resource
 * name of the first one missing. The root is exposed twice, privately through getRoot and publicly
 * as contactContainer, and both refer to the same object.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordalin.de.fonic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final AppCompatTextView contactItemMsisdn;

  @NonNull
  public final AppCompatTextView contactItemName;

  @NonNull
  public final CircleImageView contactProfileImage;

  /**
   * Binding for the view with id include, so the divider layout's own fields are reached through
   * it.
   */
  @NonNull
  public final ViewVerticalDividerBinding include;

  private ContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactContainer, @NonNull AppCompatTextView contactItemMsisdn,
      @NonNull AppCompatTextView contactItemName, @NonNull CircleImageView contactProfileImage,
      @NonNull ViewVerticalDividerBinding include) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.contactItemMsisdn = contactItemMsisdn;
    this.contactItemName = contactItemName;
    this.contactProfileImage = contactProfileImage;
    this.include = include;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater adds nothing itself; the root joins parent only through the addView call below,
    // when requested.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken directly from rootView instead of being looked up among its children; a root that is
      // not a ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout contactContainer = (ConstraintLayout) rootView;

      id = R.id.contact_item_msisdn;
      AppCompatTextView contactItemMsisdn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactItemMsisdn == null) {
        break missingId;
      }

      id = R.id.contact_item_name;
      AppCompatTextView contactItemName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (contactItemName == null) {
        break missingId;
      }

      id = R.id.contact_profile_image;
      CircleImageView contactProfileImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactProfileImage == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only reached when the include view exists, so the nested bind receives a non-null view.
      ViewVerticalDividerBinding binding_include = ViewVerticalDividerBinding.bind(include);

      return new ContactItemBinding((ConstraintLayout) rootView, contactContainer,
          contactItemMsisdn, contactItemName, contactProfileImage, binding_include);
    }
    // For example, with the msisdn view present but the name view absent, id holds
    // R.id.contact_item_name here, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
