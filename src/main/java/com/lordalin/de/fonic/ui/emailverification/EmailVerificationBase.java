/*
 * Empty abstract base type in the email verification package, with no members.
 */
package com.lordalin.de.fonic.ui.emailverification;

public abstract class EmailVerificationBase {
}
