/*
 * Wraps a click callback so it runs at most once per interval. A click is forwarded only when at
 * least defaultInterval milliseconds of elapsedRealtime have passed since the last forwarded
 * click. Ignored clicks do not move that window.
 */
package com.lordalin.de.fonic.ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SafeClickListener implements View.OnClickListener {
   private long lastTimeClicked;
   private int defaultInterval;
   private final Function1 onSafeCLick;

   public SafeClickListener(int defaultInterval, Function1 onSafeCLick) {
      Intrinsics.checkNotNullParameter(onSafeCLick, "onSafeCLick");
      this.defaultInterval = defaultInterval;
      this.onSafeCLick = onSafeCLick;
   }

   // Kotlin default-argument constructor: bit 0 of mask selects the 500 ms default interval
   public SafeClickListener(int defaultInterval, Function1 onSafeCLick, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 500 : defaultInterval, onSafeCLick);
   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // With the 500 ms default, clicks at 1000, 1300 and 1600 ms forward the first and the third;
      // the 1300 click is dropped without resetting the timer.
      if (SystemClock.elapsedRealtime() - this.lastTimeClicked >= (long)this.defaultInterval) {
         this.lastTimeClicked = SystemClock.elapsedRealtime();
         this.onSafeCLick.invoke(v);
      }

   }
}
