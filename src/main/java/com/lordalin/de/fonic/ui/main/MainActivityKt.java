/*
 * Holds one constant, the count of root fragments, set to 5.
 */
package com.lordalin.de.fonic.ui.main;

public final class MainActivityKt {
    public static final int NUMBER_OF_ROOT_FRAGMENTS = 5;
}
