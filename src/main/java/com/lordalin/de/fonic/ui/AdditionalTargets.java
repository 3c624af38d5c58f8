/*
 * Lists the targets DeeplinkDataHolder can store; getEntries returns an EnumEntries list built
 * once from values() at class load.
 */
package com.lordalin.de.fonic.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdditionalTargets {
   BOOKABLE_CONTENT_5G;

   private static final EnumEntries<AdditionalTargets> $ENTRIES;

   public static EnumEntries<AdditionalTargets> getEntries() {
      return $ENTRIES;
   }

   static {
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
