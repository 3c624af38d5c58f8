/*
 * Binds the children of the home screen widget layout to typed fields, so callers reach each view
 * without repeated lookups. Either inflate method builds the view tree from the layout and passes
 * it to bind. bind looks up every required child by id and throws if any is absent. The root view
 * itself becomes widgetRoot, and a built binding never changes its references.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class WidgetHomescreenBinding {
   /**
    * Returned by getRoot; it is the same object as widgetRoot, since bind passes the cast root
    * view for both.
    */
   private final LinearLayout rootView;
   public final TextView widgetBalance;
   public final TextView widgetBalanceAmount;
   public final LinearLayout widgetBalanceContainer;
   public final TextView widgetData;
   public final TextView widgetDataLeft;
   public final ImageView widgetGauge;
   public final TextView widgetHeader;
   public final ImageView widgetRefresh;
   public final LinearLayout widgetRoot;
   public final TextView widgetSubtext;

   private WidgetHomescreenBinding(LinearLayout rootView, TextView widgetBalance, TextView widgetBalanceAmount, LinearLayout widgetBalanceContainer, TextView widgetData, TextView widgetDataLeft, ImageView widgetGauge, TextView widgetHeader, ImageView widgetRefresh, LinearLayout widgetRoot, TextView widgetSubtext) {
      this.rootView = rootView;
      this.widgetBalance = widgetBalance;
      this.widgetBalanceAmount = widgetBalanceAmount;
      this.widgetBalanceContainer = widgetBalanceContainer;
      this.widgetData = widgetData;
      this.widgetDataLeft = widgetDataLeft;
      this.widgetGauge = widgetGauge;
      this.widgetHeader = widgetHeader;
      this.widgetRefresh = widgetRefresh;
      this.widgetRoot = widgetRoot;
      this.widgetSubtext = widgetSubtext;
   }

   /**
    * Lookups run in a fixed order, and each must succeed before the next is tried, so only the
    * first missing view is reported.
    */
   public static WidgetHomescreenBinding bind(View view) {
      // id is updated before each lookup, so when a lookup yields null the nested ifs fall through
      // with id still naming the missing view.
      int id = R.id.widget_balance;
      TextView widgetBalance = (TextView)ViewBindings.findChildViewById(view, R.id.widget_balance);
      if (widgetBalance != null) {
         id = R.id.widget_balance_amount;
         TextView widgetBalanceAmount = (TextView)ViewBindings.findChildViewById(view, R.id.widget_balance_amount);
         if (widgetBalanceAmount != null) {
            id = R.id.widget_balance_container;
            LinearLayout widgetBalanceContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.widget_balance_container);
            if (widgetBalanceContainer != null) {
               id = R.id.widget_data;
               TextView widgetData = (TextView)ViewBindings.findChildViewById(view, R.id.widget_data);
               if (widgetData != null) {
                  id = R.id.widget_data_left;
                  TextView widgetDataLeft = (TextView)ViewBindings.findChildViewById(view, R.id.widget_data_left);
                  if (widgetDataLeft != null) {
                     id = R.id.widget_gauge;
                     ImageView widgetGauge = (ImageView)ViewBindings.findChildViewById(view, R.id.widget_gauge);
                     if (widgetGauge != null) {
                        id = R.id.widget_header;
                        TextView widgetHeader = (TextView)ViewBindings.findChildViewById(view, R.id.widget_header);
                        if (widgetHeader != null) {
                           id = R.id.widget_refresh;
                           ImageView widgetRefresh = (ImageView)ViewBindings.findChildViewById(view, R.id.widget_refresh);
                           if (widgetRefresh != null) {
                              // The root is not looked up; the passed view itself is cast, so a
                              // root of any other type throws ClassCastException.
                              LinearLayout widgetRoot = (LinearLayout)view;
                              id = R.id.widget_subtext;
                              TextView widgetSubtext = (TextView)ViewBindings.findChildViewById(view, R.id.widget_subtext);
                              if (widgetSubtext != null) {
                                 return new WidgetHomescreenBinding((LinearLayout)view, widgetBalance, widgetBalanceAmount, widgetBalanceContainer, widgetData, widgetDataLeft, widgetGauge, widgetHeader, widgetRefresh, widgetRoot, widgetSubtext);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a null lookup; for example, if widget_gauge is absent, id still holds
      // R.id.widget_gauge and the message ends with that resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static WidgetHomescreenBinding inflate(LayoutInflater inflater) {
      // With no parent, layout params declared on the XML root are not resolved against a
      // container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static WidgetHomescreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, so it returns the inflated root rather than the
      // parent. Attaching happens by hand below, which needs a non-null parent when attachToParent
      // is true.
      View view = inflater.inflate(R.layout.widget_homescreen, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }
}
