/*
 * Checks whether typed bank details look plausible before they are used. It accepts either a
 * national account number of 5 to 12 digits with an 8-digit bank code, or an IBAN checked by
 * iban4j, with the bank identifier checked either as 8 digits or as a BIC. BankUtil's static
 * methods only forward to the single Companion instance. isBankDataValid chooses a path: a
 * German-looking IBAN needs only the IBAN check, and any other input needs both the account check
 * and the bank check.
 */
package com.lordalin.de.fonic.ui.helper;

import android.text.Editable;

import com.lordalin.de.fonic.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.iban4j.BicUtil;
import org.iban4j.IbanUtil;

public final class BankUtil {
    /**
     * Single shared instance that the static methods delegate to; it holds no state.
     */
    public static final Companion Companion = new Companion(null);

    public static boolean couldBeGermanIban(Editable editable) {
        return Companion.couldBeGermanIban(editable);
    }

    public static boolean couldBeIban(Editable editable) {
        return Companion.couldBeIban(editable);
    }

    public static boolean isBankDataValid(String accountId, String bankId) {
        return Companion.isBankDataValid(accountId, bankId);
    }

    public static boolean isIbanAccountIdValid(String accountId) {
        return Companion.isIbanAccountIdValid(accountId);
    }

    public static boolean isBicBlzValid(String bankId) {
        return Companion.isBicBlzValid(bankId);
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean couldBeGermanIban(Editable editable) {
            // A null field is never an IBAN candidate; otherwise the current text is checked as a
            // String.
            return editable == null ? false : couldBeGermanIban(editable.toString());
        }

        public final boolean couldBeIban(Editable editable) {
            return editable != null && couldBeIban(editable.toString());
        }

        /**
         * Only a cheap shape test, with no checksum: after trimming, the text needs at least two
         * characters, and the first two must be ASCII letters.
         */
        public final boolean couldBeIban(String iban) {
            if (iban == null) {
                return false;
            }
            // Trim characters <= ' ' from both ends
            int end = iban.length() - 1;
            // Moves start forward past characters at or below the space character, then moves end
            // back the same way once a visible character is found; for "  de1 " this gives start 2
            // and end 4.
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                int index = startFound ? end : start;
                boolean isWhitespace = Intrinsics.compare(iban.charAt(index), 32) <= 0;
                if (startFound) {
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                } else {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                }
            }
            // Whitespace-only or one-character input is rejected here, so the substring(0, 2)
            // below never goes out of range; for example, " D " trims to "D" and returns false.
            if (iban.subSequence(start, end + 1).toString().length() < 2) {
                return false;
            }
            // Repeats the same trim to obtain the trimmed string itself; the bounds come out
            // identical to the first pass.
            int end2 = iban.length() - 1;
            int start2 = 0;
            boolean startFound2 = false;
            while (start2 <= end2) {
                int index = startFound2 ? end2 : start2;
                boolean isWhitespace = Intrinsics.compare(iban.charAt(index), 32) <= 0;
                if (startFound2) {
                    if (!isWhitespace) {
                        break;
                    }
                    end2--;
                } else {
                    if (!isWhitespace) {
                        startFound2 = true;
                    } else {
                        start2++;
                    }
                }
            }
            String trimmed = iban.subSequence(start2, end2 + 1).toString();
            String countryCode = trimmed.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(countryCode, "substring(...)");
            // An IBAN starts with a two-letter country code
            return new Regex("^[A-Za-z]{2}").matches(countryCode);
        }

        private final boolean couldBeGermanIban(String iban) {
            if (couldBeIban(iban)) {
                // The "de" prefix is tested on the string as passed in, not on its trimmed form,
                // and in any letter case.
                String lowerCase = iban.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (StringsKt.startsWith(lowerCase, "de", false)) {
                    return true;
                }
            }
            return false;
        }

        public final boolean isBankDataValid(String accountId, String bankId) {
            // Both arguments must be non-null, or these checks throw before any validation runs.
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intrinsics.checkNotNullParameter(bankId, "bankId");
            // A blank account id fails at once, whatever the bank id is.
            if (StringsKt.isBlank(accountId)) {
                return false;
            }
            String cleanedAccountId = ExtensionsKt.removeSpecialCharactersWhitespacesAndUppercase(accountId);
            String cleanedBankId = ExtensionsKt.removeSpecialCharactersWhitespacesAndUppercase(bankId);
            // National account number with an 8-digit bank code
            if (new Regex("^[0-9]{5,12}$").matches(cleanedAccountId)) {
                // A numeric account number cannot be judged without a bank id, so a blank one is
                // an immediate failure.
                if (StringsKt.isBlank(cleanedBankId)) {
                    return false;
                }
                // For example, account "1234567" with bank "12345678" is accepted here; a bank id
                // that is not 8 digits falls through to the checks below.
                if (new Regex("^[0-9]{8}$").matches(cleanedBankId)) {
                    return true;
                }
            }
            // A German IBAN is judged on its own, so the bank id is ignored on this path.
            if (couldBeGermanIban(cleanedAccountId)) {
                return isIbanAccountIdValid(cleanedAccountId);
            }
            // For account "1234567" with a BIC as bank id, the account passes the digit rule and
            // the BIC is left for BicUtil to decide.
            return isIbanAccountIdValid(cleanedAccountId)
                    && isBicBlzValid(cleanedBankId);
        }

        public final boolean isBicBlzValid(String bankId) {
            Intrinsics.checkNotNullParameter(bankId, "bankId");
            // Blank input is rejected before the cleaning helper runs.
            if (StringsKt.isBlank(bankId)) {
                return false;
            }
            String cleaned = ExtensionsKt.removeSpecialCharactersWhitespacesAndUppercase(bankId);
            // An 8-digit German bank code is accepted without consulting BicUtil.
            if (new Regex("^[0-9]{8}$").matches(cleaned)) {
                return true;
            }
            try {
                // BicUtil.validate signals an invalid BIC by throwing, so any exception here means
                // the value is invalid.
                BicUtil.validate(cleaned);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        public final boolean isIbanAccountIdValid(String accountId) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            String cleaned = ExtensionsKt.removeSpecialCharactersWhitespacesAndUppercase(accountId);
            // A 5 to 12 digit account number counts as valid without any IBAN check.
            if (new Regex("^[0-9]{5,12}$").matches(cleaned)) {
                return true;
            }
            try {
                // IbanUtil.validate throws on a malformed IBAN or a wrong checksum, and the catch
                // turns that into false.
                IbanUtil.validate(cleaned);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        private Companion() {
        }
    }
}
