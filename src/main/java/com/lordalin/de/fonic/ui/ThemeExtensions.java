/*
 * Maps a stored theme choice to a dark-mode flag, a night-mode int and a label string resource.
 * The choice is an int matching Theme's constants: 0 light, 1 dark, 2 system. Unknown values fall
 * back to the system setting in getIsDarkModeEnabled, but throw in the two converters.
 */
package com.lordalin.de.fonic.ui;

import android.content.Context;
import android.os.Build;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeExtensions {
   public static final ThemeExtensions INSTANCE = new ThemeExtensions();

   private ThemeExtensions() {
   }

   public final int getDefaultNightMode() {
      // API level 28 and below give 3, newer levels give -1; fromThemeToNightMode returns this for
      // the system choice.
      return Build.VERSION.SDK_INT <= 28 ? 3 : -1;
   }

   public final boolean getIsDarkModeEnabled(Context context, int theme) {
      Intrinsics.checkNotNullParameter(context, "context");
      boolean darkModeEnabled;
      // 0 and 1 are fixed answers, while 2 and any other value ask the system through
      // isDarkModeSystemWideEnabled.
      switch (theme) {
         case 0:
            darkModeEnabled = false;
            break;
         case 1:
            darkModeEnabled = true;
            break;
         case 2:
         default:
            darkModeEnabled = ExtensionsKt.isDarkModeSystemWideEnabled(context);
      }

      return darkModeEnabled;
   }

   public final int fromThemeToNightMode(int type) {
      int nightMode;
      // For example, 1 maps to 2, and on API level 28 a 2 maps to 3.
      switch (type) {
         case 0:
            nightMode = 1;
            break;
         case 1:
            nightMode = 2;
            break;
         case 2:
            nightMode = this.getDefaultNightMode();
            break;
         default:
            // sneakyThrow throws the Exception itself and never returns, so the throw keyword here
            // only satisfies the compiler.
            throw sneakyThrow(new Exception("from theme " + type + " to nightmode doesnt work"));
      }

      return nightMode;
   }

   public final int fromThemeIdToText(int type) {
      int textId;
      switch (type) {
         case 0:
            textId = R.string.theme_select_light;
            break;
         case 1:
            textId = R.string.theme_select_dark;
            break;
         case 2:
            textId = R.string.theme_select_system;
            break;
         default:
            throw sneakyThrow(new Exception("from theme " + type + " to string doesnt work"));
      }

      return textId;
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the checked exception propagates
      // without a throws clause; the declared RuntimeException is never returned.
      throw (T)thrown;
   }

   public static final class Theme {
      /**
       * Named values for the theme ints that the methods above switch on.
       */
      public static final int LIGHT = 0;
      public static final int DARK = 1;
      public static final int BATTERY_SAVER_OR_SYSTEM_DEFAULT = 2;
      public static final ThemeExtensions.Theme INSTANCE = new ThemeExtensions.Theme();

      private Theme() {
      }
   }
}
