/*
 * Holds one private key constant whose value equals its own name.
 */
package com.lordalin.de.fonic.data.featureflag;

public final class FeatureFlagUseCaseKt {

    private static final String KEY_ROAMING_SHOULD_HIDE = "KEY_ROAMING_SHOULD_HIDE";
}
