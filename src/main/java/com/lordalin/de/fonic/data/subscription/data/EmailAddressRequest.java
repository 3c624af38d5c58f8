/*
 * Request body for SubscriptionApi.updateEmailAddress; the address must not be null.
 */
package com.lordalin.de.fonic.data.subscription.data;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAddressRequest  {

    private final String email;

    public EmailAddressRequest(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    public final String getEmail() {
        return email;
    }
}
