/*
 * Defines the Room table of stored postbox documents, each a PDF with its creation date, document
 * id, msisdn and tariff name. A unique index over those four columns makes a second row with the
 * same combination conflict on insert. The top-level helpers build German display text and a
 * file-name prefix from an entity.
 */
package com.lordalin.de.fonic.data.postbox

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.lordalin.de.fonic.getFormattedDate
import com.lordalin.de.fonic.replaceWhitespaceWith
import org.joda.time.DateTime
import java.util.Arrays

const val POST_TABLE_NAME = "postbox_entities"

const val DB_COLUMN_DOCUMENT_ID = "document_id"

@Entity(
    tableName = POST_TABLE_NAME,
    indices = [
        Index(value = ["creation_date", DB_COLUMN_DOCUMENT_ID, "msisdn", "tariff_name"], unique = true)
    ]
)
data class PostEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "creation_date")
    val creationDate: DateTime,
    @ColumnInfo(name = DB_COLUMN_DOCUMENT_ID)
    val documentId: String,
    val msisdn: String,
    @ColumnInfo(name = "tariff_name")
    val tariffName: String,
    val pdf: ByteArray
) {
    /**
     * Equality compares only the four indexed columns and ignores the generated id and the pdf
     * bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PostEntity

        if (creationDate != other.creationDate) return false
        if (documentId != other.documentId) return false
        if (msisdn != other.msisdn) return false
        if (tariffName != other.tariffName) return false
        return true
    }

    /**
     * The hash combines creationDate's hash with the pdf contents through Arrays.hashCode, so it
     * depends on the bytes rather than on array identity.
     */
    override fun hashCode(): Int {
        var result = creationDate.hashCode()
        result = 31 * result + Arrays.hashCode(pdf)
        return result
    }

    /**
     * Shows the pdf's byte count instead of its contents.
     */
    override fun toString(): String {
        return "PostEntity(id=$id, creationDate=$creationDate, documentId='$documentId', msisdn='$msisdn', tariffName='$tariffName', pdf=${pdf.size})"
    }


}

fun getDateText(entity: PostEntity): String = entity.creationDate.getFormattedDate("dd.MM.yyyy")

fun getDescriptionText(entity: PostEntity): String = "Vertragszusammenfassung - " + entity.tariffName

fun getFileName(entity: PostEntity): String {
    val creationDate = entity.creationDate.getFormattedDate("yyyy-MM-dd")
    // The result ends in an underscore and has no extension, for example
    // "Vertragszusammenfassung_<tariff>_yyyy-MM-dd_".
    return "Vertragszusammenfassung_" + entity.tariffName.replaceWhitespaceWith() + "_" + creationDate + "_"
}
