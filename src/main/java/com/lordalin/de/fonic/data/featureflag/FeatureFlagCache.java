/*
 * Process-wide holder for the latest FeatureFlagResponse in a public static field. It reads null
 * until the first set, and the setter rejects null.
 */
package com.lordalin.de.fonic.data.featureflag;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagCache {

    public static final FeatureFlagCache INSTANCE = new FeatureFlagCache();
    public static FeatureFlagResponse featureFlagCache;

    private FeatureFlagCache() {
    }

    public final FeatureFlagResponse getFeatureFlagCache() {
        return featureFlagCache;
    }

    public final void setFeatureFlagCache(FeatureFlagResponse featureFlagResponse) {
        Intrinsics.checkNotNullParameter(featureFlagResponse, "featureFlagResponse");
        featureFlagCache = featureFlagResponse;
    }
}
