package com.lordalin.de.fonic.data.homeinfo.domain;

/**
 * 5 * 60 = 300 seconds.
 */
public final class HomeInfoUseCaseKt {

    /**
     * Determines how many seconds the result should be cached.
     *
     */
    private static final int CACHE_TTL_IN_SEC = 60 * 5; // 5 minutes
}
