package com.lordalin.de.fonic.data.subscription.data;

import g3.m_2;

/**
 * Request body for updating the email; the email must not be null.
 */
public final class EmailAddressRequest  {

    private final String email;

    public EmailAddressRequest(String email) {
        m_2.e(email, "email");
        this.email = email;
    }

    public final String getEmail() {
        return email;
    }
}
