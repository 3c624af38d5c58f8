// Stand-in written for this project for the FragNav library (com.ncapdevi.fragnav),
// which is not on Maven Central. Only what the app uses is provided.
package com.ncapdevi.fragnav;

import androidx.fragment.app.FragmentTransaction;

/** Options applied to a single FragNavController transaction. */
public final class FragNavTransactionOptions {

    final int transition;

    private FragNavTransactionOptions(Builder builder) {
        this.transition = builder.transition;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The library's builder also sets custom animations and shared elements, but this one keeps
     * only a transition.
     */
    public static final class Builder {
        private int transition = FragmentTransaction.TRANSIT_NONE;

        private Builder() {
        }

        /** One of the FragmentTransaction.TRANSIT_* constants. */
        public Builder transition(int transition) {
            this.transition = transition;
            return this;
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
