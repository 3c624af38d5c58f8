/*
 * Keeps at most one AdditionalTargets value in a static field shared by the whole process. It is
 * written by the static set or Companion.set, read by Companion.get and cleared by reset. get
 * returns null until a target is set and again after reset, and no access is synchronized.
 */
package com.lordalin.de.fonic.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkDataHolder {
   public static final DeeplinkDataHolder.Companion Companion = new DeeplinkDataHolder.Companion((DefaultConstructorMarker)null);
   private static AdditionalTargets additionalTarget;

   public static void set(AdditionalTargets target) {
      Companion.set(target);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final AdditionalTargets get() {
         return DeeplinkDataHolder.additionalTarget;
      }

      public final void set(AdditionalTargets target) {
         Intrinsics.checkNotNullParameter(target, "target");
         DeeplinkDataHolder.additionalTarget = target;
      }

      public final void reset() {
         DeeplinkDataHolder.additionalTarget = null;
      }
   }
}
