package com.lordalin.de.fonic.data.postbox;

import com.lordalin.de.fonic.ExtensionsKt;

public final class PostEntityKt {

    /**
     * Display date such as 05.03.2024.
     */
    public static final String getDateText(PostEntity entity) {
       return ExtensionsKt.getFormattedDate(entity.getCreationDate(), "dd.MM.yyyy");
    }

    /**
     * Titles a contract summary with its tariff name.
     */
    public static final String getDescriptionText(PostEntity entity) {
       return "Vertragszusammenfassung - " + entity.getTariffName();
    }

    /**
     * The tariff name has its whitespace replaced and the date is in sortable yyyy-MM-dd form. The
     * name ends with an underscore, so whatever the caller appends follows it directly.
     */
    public static final String getFileName(PostEntity entity) {
       String creationDate = ExtensionsKt.getFormattedDate(entity.getCreationDate(), "yyyy-MM-dd");
       return "Vertragszusammenfassung_" + ExtensionsKt.replaceWhitespaceWith(entity.getTariffName()) + "_" + creationDate + "_";
    }
}
