/*
 * Calls the app's Kotlin top-level helpers from Java through the ExtensionsKt facade with fixed
 * inputs and compares their results. The helpers cover phone-number cleaning and validation, euro
 * and date formatting, and sorting errors by HTTP status and ErrorKind. The class has no
 * Robolectric runner, so these helpers are run as plain JVM code.
 */
package com.lordalin.de.fonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lordalin.de.fonic.data.error.RetrofitException;
import com.lordalin.de.fonic.ui.error.ErrorKind;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;
import org.junit.Test;

import retrofit2.Response;
import retrofit2.Retrofit;

public class ExtensionsTest {

    @Test
    public void msisdnIsCleanedCheckedAndFormatted() {
        // Both international prefixes, with spaces or dashes, must come out as the same national
        // number with a leading 0.
        assertEquals("01761234567", ExtensionsKt.cleanMsisdn("+49 176 1234567"));
        assertEquals("01761234567", ExtensionsKt.cleanMsisdn("0049-176-1234567"));
        assertTrue(ExtensionsKt.isMsisdnValid("0176 1234567"));
        // A different prefix and a too-short number fail validation, while an over-long input is
        // caught by its own check.
        assertFalse(ExtensionsKt.isMsisdnValid("030 1234567"));
        assertFalse(ExtensionsKt.isMsisdnValid("0176123"));
        assertTrue(ExtensionsKt.isMsisdnTooLong("0176 123456789"));
        assertEquals("0176 1234567", ExtensionsKt.formatMsisdn("01761234567"));
    }

    @Test
    public void amountsAreFormattedAsEuro() {
        // The expected text uses a comma for decimals, a dot for thousands and a no-break space
        // before the euro sign; float, int and double inputs all give two decimals.
        assertEquals("12,50\u00a0€", ExtensionsKt.formatAsCurrency(12.5f));
        assertEquals("15,00\u00a0€", ExtensionsKt.formatAsCurrency(15));
        assertEquals("1.234,56\u00a0€", ExtensionsKt.formatAsCurrency(1234.56));
    }

    @Test
    public void datesAreFormattedForDisplay() {
        DateTime date = new DateTime(2024, 3, 5, 10, 30);
        assertEquals("05.03.2024", ExtensionsKt.getFormattedDate(date, "dd.MM.yyyy"));
        assertEquals("2024-03-05", ExtensionsKt.getFormattedDate(date, "yyyy-MM-dd"));
        // getAsFormattedDate parses the DateTime's string form and formats it day.month.year; null
        // gives "".
        assertEquals("05.03.2024", ExtensionsKt.getAsFormattedDate(date.toString()));
        assertEquals("", ExtensionsKt.getAsFormattedDate(null));
    }

    private static RetrofitException httpError(int code) {
        // An HTTP error with an empty JSON body, so only the status code differs between cases.
        return new RetrofitException(String.valueOf(code), "http://localhost/",
                Response.error(code, ResponseBody.create(null, "{}")), ErrorKind.HTTP, null,
                new Retrofit.Builder().baseUrl("http://localhost/").build());
    }

    @Test
    public void errorsAreToldApartByStatusAndKind() {
        assertTrue(ExtensionsKt.isUnauthorizedException(httpError(401)));
        assertTrue(ExtensionsKt.is418Exception(httpError(418)));
        assertTrue(ExtensionsKt.isLegalReasonsErrorException(httpError(451)));
        assertTrue(ExtensionsKt.isApiInternalErrorException(httpError(500)));
        // Per these cases, a 500 counts as an internal error but not as unavailable.
        assertFalse(ExtensionsKt.isApiUnavailableException(httpError(500)));
        assertEquals(ErrorKind.MAINTENANCE, ExtensionsKt.getErrorKind(httpError(503)));
        assertEquals(ErrorKind.MIGRATION, ExtensionsKt.getErrorKind(httpError(418)));
        assertEquals(ErrorKind.HTTP, ExtensionsKt.getErrorKind(httpError(404)));
        assertEquals(ErrorKind.UNEXPECTED, ExtensionsKt.getErrorKind(new IllegalStateException()));
        assertTrue(ExtensionsKt.isRetrofitExceptionTypeIoException(
                new RetrofitException(null, null, null, ErrorKind.NETWORK, new IOException(), null)));
    }
}
