/*
 * Carries a tariff PDF stream with its id and two flags that default to false.
 */
package com.lordalin.de.fonic.data.tariffdetails.api

import java.io.InputStream

data class TariffDocument(val pdf: InputStream?,
                          val documentId: String,
                          val deactivateLogic:Boolean = false,
                          val isErroneous:Boolean = false)
{
    override fun toString(): String {
        // Prints the stream's available() count instead of the stream, or null when there is no
        // PDF.
        return "TariffDocument(pdfavailable=${pdf?.available()}, documentId='$documentId', deactivateLogic=$deactivateLogic, isErroneous=$isErroneous)"
    }
}
