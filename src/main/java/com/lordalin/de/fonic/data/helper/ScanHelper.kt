/*
 * Supports voucher scanning in two ways: it removes scan photos from a folder, and it extracts
 * codes from ML Kit recognised text, keeping those that isVoucherValid accepts.
 */
package com.lordalin.de.fonic.data.helper

import com.google.mlkit.vision.text.Text
import com.lordalin.de.fonic.isVoucherValid
import java.io.File

object ScanHelper {

    private const val SCAN_IMAGE_PREFIX = "scan_"

    /**
     * The lookarounds stop a match from lying inside a longer run of digits. A separator may
     * follow each of the first fifteen digits but never the last.
     */
    private val VOUCHER_CODE = Regex("(?<!\\d)(?:\\d[ -]?){15}\\d(?!\\d)")

    /**
     * Deletes the photos taken for voucher scans; other files in the folder stay.
     */
    fun deleteScanImages(dir: File?) {
        // A null dir, or a folder that listFiles cannot read, deletes nothing; the results of
        // delete are ignored.
        dir?.listFiles { file -> file.isFile && file.name.startsWith(SCAN_IMAGE_PREFIX) }
            ?.forEach { it.delete() }
    }

    /**
     * The voucher codes in recognised text: per line, 16 digits that may be split by single spaces
     * or dashes, e.g. "1234 5678 9012 3456", with no further digit right before or after. Each
     * code is listed once.
     */
    fun analyzeText(text: Text): List<String> =
        text.textBlocks
            .flatMap { block -> block.lines }
            .flatMap { line -> VOUCHER_CODE.findAll(line.text).map { it.value.filter(Char::isDigit) }.toList() }
            .filter { it.isVoucherValid() }
            .distinct()
}
