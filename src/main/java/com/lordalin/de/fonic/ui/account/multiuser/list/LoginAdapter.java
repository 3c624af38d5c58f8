/*
 * Shows the stored logins as a RecyclerView list, with one row per LoginItem. onCreateViewHolder
 * inflates a row and gives it, together with the shared click listener, to a LoginViewHolder.
 * onBindViewHolder passes the item at that position to bind, which fills in the number, name,
 * active check mark, edit icon tint and avatar. The list is kept by reference, not copied, so
 * callers that change it must notify the adapter themselves. Taps go back to the listener:
 * whole-row taps come only from inactive logins, and edit taps come from every row.
 */
package com.lordalin.de.fonic.ui.account.multiuser.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.databinding.LoginItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginAdapter
extends RecyclerView.Adapter
{
  /**
   * The caller's own list; its size drives getItemCount and its order gives the row positions.
   */
  @NotNull
  private final ArrayList<LoginItem> items;
  @NotNull
  private final LoginItemClickListener ocl;

  public int getItemCount()
  {
    return this.items.size();
  }

  /**
   * Raw-typed entry point from RecyclerView. The cast holds because every holder comes from
   * onCreateViewHolder.
   */
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    this.onBindViewHolder((LoginViewHolder)holder, position);
  }

  public void onBindViewHolder(@NotNull LoginViewHolder holder, int position)
  {
    Intrinsics.checkNotNullParameter(holder, "holder");
    LoginItem item = this.items.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "items[position]");
    holder.bind(item);
  }

  @NotNull
  public LoginViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView attaches the row itself.
    LoginItemBinding binding = LoginItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "LoginItemBinding.inflat….context), parent, false)");
    return new LoginViewHolder(binding, this.ocl);
  }

  public LoginAdapter(@NotNull ArrayList<LoginItem> items, @NotNull LoginItemClickListener ocl)
  {
    super();
    Intrinsics.checkNotNullParameter(items, "items");
    Intrinsics.checkNotNullParameter(ocl, "ocl");
    this.items = items;
    this.ocl = ocl;
  }

  /**
   * Holds one row view and the item it last showed.
   */
  public static final class LoginViewHolder
  extends RecyclerView.ViewHolder
  {
    /**
     * Set only by bind, so getItem throws before the first bind.
     */
    @NotNull
    public LoginItem item;
    private final LoginItemBinding binding;
    private final LoginItemClickListener ocl;

    @NotNull
    public final LoginItem getItem()
    {
      LoginItem currentItem = this.item;
      if(currentItem == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("item");
      }

      return currentItem;
    }

    public final void setItem(@NotNull LoginItem item)
    {
      Intrinsics.checkNotNullParameter(item, "<set-?>");
      this.item = item;
    }

    public final void bind(@NotNull final LoginItem loginItem)
    {
      Intrinsics.checkNotNullParameter(loginItem, "loginItem");
      LoginItemBinding binding = LoginItemBinding.bind(this.itemView);
      Intrinsics.checkNotNullExpressionValue(binding, "LoginItemBinding.bind(itemView)");
      this.setItem( loginItem);
      binding.loginItemMsisdn.setText(this.getItem().getMsisdn());
      AppCompatImageView checkActiveView;
      Context context;
      if(this.getItem().isActive())
      {
        // Clearing the listener matters because rows are recycled: an active row may reuse a view
        // that still carries an inactive row's switch listener. For the same reason the check mark
        // is set visible or gone in both branches.
        binding.getRoot().setOnClickListener(null);
        checkActiveView = binding.loginItemCheckActive;
        Intrinsics.checkNotNullExpressionValue(checkActiveView, "loginItemCheckActive");
        ExtensionsKt.visible(checkActiveView);
      } else {
        // Only inactive logins can be switched to
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
          public final void onClick(View it) {
            ocl.onLoginClicked(loginItem);
          }
       });
        checkActiveView = binding.loginItemCheckActive;
        Intrinsics.checkNotNullExpressionValue(checkActiveView, "loginItemCheckActive");
        ExtensionsKt.gone(checkActiveView);
      }

      // The edit button reacts on every row, active or not.
      binding.loginItemEdit.setOnClickListener(new View.OnClickListener() {
        public final void onClick(View it) {
          ocl.onLoginEditClicked(loginItem);
        }
     });
      Context itemContext = this.itemView.getContext();
      Drawable editDrawable = ContextCompat.getDrawable(itemContext, R.drawable.ic_edit);

      Drawable tintedDrawable;
      // An invalid token tints the edit icon with delete_background; otherwise it gets
      // default_text_color_70. If the drawable cannot be loaded, the button gets no image.
      if(loginItem.isTokenInvalid())
      {
        if(editDrawable != null)
        {
          context = this.itemView.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
          tintedDrawable = ExtensionsKt.tint(editDrawable, context, R.color.delete_background);
        } else {
          tintedDrawable = (Drawable)null;
        }
      } else if(editDrawable != null)
      {
        context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        tintedDrawable = ExtensionsKt.tint(editDrawable, context, R.color.default_text_color_70);
      } else {
        tintedDrawable = (Drawable)null;
      }

      binding.loginItemEdit.setImageDrawable(tintedDrawable);

        String name = this.getItem().getName();
      // A null name and an empty name both hide the name view. Visibility is set in every case, so
      // a recycled row never shows another login's name.
      if(name != null && name.length() != 0)
      {
          AppCompatTextView nameView = binding.loginItemName;
          Intrinsics.checkNotNullExpressionValue(nameView, "loginItemName");
          ExtensionsKt.visible(nameView);
          binding.loginItemName.setText(this.getItem().getName());
      } else {
        AppCompatTextView nameView = binding.loginItemName;
        Intrinsics.checkNotNullExpressionValue(nameView, "loginItemName");
        ExtensionsKt.gone(nameView);
      }

        String imagePath = this.getItem().getImagePath();
        // With a path, Glide loads the image with full disk caching and shows the default account
        // image until it arrives. The return keeps the fallback below from replacing that
        // placeholder.
        if(imagePath != null && imagePath.length() != 0)
        {
            context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(this.getItem().getImagePath());
            RequestOptions options = new RequestOptions();
            RequestOptions cacheOptions = options.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.apply(cacheOptions).placeholder( R.drawable.ic_account_with_background).into(binding.contactProfileImage);
            return;
        }

      // With no path, the default account image is set so the row does not keep the avatar of the
      // login it showed before.
      binding.contactProfileImage.setImageResource(R.drawable.ic_account_with_background);
    }

    @NotNull
    public final LoginItemBinding getBinding()
    {
      return this.binding;
    }

    public LoginViewHolder(@NotNull LoginItemBinding binding, LoginItemClickListener ocl)
    {
      // The binding's root becomes the row view, and bind later reads this same view.
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(ocl, "ocl");
      this.binding = binding;
      this.ocl = ocl;
    }
  }
}
