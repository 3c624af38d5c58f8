/*
 * Checks voucher-code extraction from ML Kit text and the deletion of scan photos. recognised
 * builds a Text with one block whose lines are the given strings, so analyzeText sees each string
 * as a separate recognised line. The expected lists show which line shapes count as a code and in
 * what order codes come back.
 */
package com.lordalin.de.fonic.data.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.text.Text;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanHelperTest {

    private static Text recognised(String... lines) {
        List<Text.Line> textLines = new ArrayList<>();
        for (String line : lines) {
            // Every field but the text is empty or zero, so results depend on the line strings
            // alone.
            textLines.add(new Text.Line(line, new Rect(), Collections.<Point>emptyList(), "und", null,
                    Collections.<Text.Element>emptyList(), 0f, 0f));
        }
        Text.TextBlock block = new Text.TextBlock(String.join("\n", lines), new Rect(),
                Collections.<Point>emptyList(), "und", null, textLines);
        return new Text(block.getText(), Collections.singletonList(block));
    }

    @Test
    public void voucherCodesAreFoundInRecognisedLines() {
        List<String> codes = ScanHelper.INSTANCE.analyzeText(recognised(
                "Guthaben 15 EUR",
                "Code: 1234 5678 9012 3456",
                "1234-5678-9012-3456",
                "Serial 12345678901234567",
                "9876543210987654 gueltig bis 12/2030"));
        // Per this case, 16 digits may be grouped by single spaces or dashes, sit after a prefix
        // or before trailing text, and come back once even when two lines hold them. A 17-digit
        // run gives none.
        assertEquals(Arrays.asList("1234567890123456", "9876543210987654"), codes);
    }

    @Test
    public void textWithoutCodeGivesNoCode() {
        // Twelve grouped digits are too few to be a code.
        assertEquals(Collections.emptyList(), ScanHelper.INSTANCE.analyzeText(recognised("Aufladen", "1234 5678 9012")));
    }

    @Test
    public void codeSplitOverLinesOrByWideGapsIsNoCode() {
        assertEquals(Collections.emptyList(), ScanHelper.INSTANCE.analyzeText(recognised(
                "1234 5678", "9012 3456", "1234  5678 9012 3456", "1234 - 5678 - 9012 - 3456")));
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void onlyScanPhotosAreDeleted() throws IOException {
        File scan = folder.newFile("scan_1.jpg");
        File other = folder.newFile("avatar.jpg");
        ScanHelper.INSTANCE.deleteScanImages(folder.getRoot());
        // A null folder must be accepted without an exception.
        ScanHelper.INSTANCE.deleteScanImages(null);
        assertFalse(scan.exists());
        // Only the file named with the scan_ prefix is removed; the other image stays.
        assertTrue(other.exists());
    }
}
