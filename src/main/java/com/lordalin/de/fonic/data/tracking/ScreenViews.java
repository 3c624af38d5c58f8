/*
 * Maps screens to their path strings, and in the nested Links enum maps link targets to their
 * strings. Both enums return the stored text from toString and expose a list of their entries
 * built once at initialisation. Several screen paths hold a %s placeholder that toString leaves
 * unfilled.
 */
package com.lordalin.de.fonic.data.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenViews {

    LOGIN("/login"),
    HOME("/home"),
    TOPUP("/aufladen"),
    TARIFFS("/tarife"),
    /**
     * %s is a String.format specifier, and toString returns "/tarife/%s" as is. A caller must
     * substitute the value before use, e.g. formatting with "x" gives "/tarife/x".
     */
    TARIFF("/tarife/%s"),
    TARIFF_BOOKED("/tarife/%s/gebucht"),
    TARIFF_OPTION("/tarifoptionen/%s"),
    TARIFF_OPTION_BOOKED("/tarifoptionen/%s/gebucht"),
    TARIFF_OPTION_CANCELED("/tarifoptionen/%s/abgebucht"),
    ACCOUNT("/konto"),
    ACCOUNT_MULTIUSER("/konto/weitereLogins"),
    HELP("/hilfe"),
    BANKDATA_STEP_1("/bankdatenSchritt1"),
    BANKDATA_STEP_2("/bankdatenSchritt1/bankdatenSchritt2"),
    BANKDATA_MANDAT("bankdatenSchritt1/bankdatenSchritt2/bankdatenMandat"),
    EMAIL_ADDRESS("emailAdresseAktualisieren"),
    /**
     * Also carries a %s placeholder, so it needs the same substitution as the tariff paths.
     */
    CAMPAIGN_SHOW("/vorschaltseite/%s");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String text;

    private ScreenViews(String text) {
        this.text = text;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the path, not the constant name; name() still gives e.g. "TOPUP" where toString
     * gives "/aufladen".
     */
    @Override
    public String toString() {
        return this.text;
    }

    /**
     * Follows the outer enum's pattern: a fixed text per constant that toString returns, plus its
     * own entries list.
     */
    public enum Links {
        ENTGELTNACHWEIS("entgeldnachweis"),
        ERSATZSIM("ersatzSIM"),
        RUFNUMMERUEBERNAHME("rufnummer\u00fcbernahme"),
        KENNTWORTAENDERN("kennwort\u00c4ndern"),
        NUTZUNGSDATEN("nutzungsdaten"),
        SIMKARTESPERREN("simkartesperren"),
        MANAGESESSIONS("sitzungenverwalten"),
        CHANGEOWNER("besitzerwechsel"),
        /**
         * The text starts with digits the constant name lacks, so name() and toString are not
         * interchangeable here.
         */
        NUMMERNSPERREN("0900nummernsperren"),
        GUTHABENAUSBEZAHLEN("guthabenausbezahlen"),
        BANKDATA("bankdaten"),
        PINPUK("pinpuk"),
        DOWNLOADDATA("datenmitnahme"),
        DATAABZUG("datenabzug"),
        UMSATZSTEUERBELEGE("umsatzsteuerbelege"),
        ENTGELTNACHWEISE("entgeltnachweise"),
        DATENVERBRAUCH("datenverbrauch"),
        TELEFONBUCHEINTRAG("telefonbucheintrag"),
        HANDYEINSTELLUNGEN("handyeinstellungen"),
        IMPRESSUM("impressum"),
        RECHTLICHES("rechtliches"),
        DATENSCHUTZ("datenschutz"),
        AGB("agb"),
        ROAMING("roaming"),
        CANCEL_CONTRACT("cancel_contract"),
        WIDERRUFSBELEHRUNG("widerrufsbelehrung"),
        OPENSOURCELIZENZEN("openSourceLizenzen"),
        ACCOUNT_PERSONAL_DATA("persoenlichedaten"),
        FAQ("faq"),
        MORE_SETTINGS("weitereEinstellungen");

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String text;

        private Links(String text) {
            this.text = text;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        @Override
        public String toString() {
            return this.text;
        }
    }
}
