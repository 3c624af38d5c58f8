/*
 * Holds a private timeout constant of 60 seconds.
 */
package com.lordalin.de.fonic.di;

public final class ModulesKt {
   private static final long OAT_TIMEOUT_SEC = 60L;
}
