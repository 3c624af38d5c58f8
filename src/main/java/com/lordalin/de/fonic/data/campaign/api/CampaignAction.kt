/*
 * Describes a single campaign action and sorts it into a kind by its type string. Every check
 * ignores case, so "URL" and "url" both count as a URL action.
 */
package com.lordalin.de.fonic.data.campaign.api

/**
 * Data class representing just an action without any parent campaign information
 */
data class CampaignAction(val label: String, val type: String, val value: String) {

    fun isCancelAction() = type.equals(CANCEL_ACTION, ignoreCase = true)

    fun isUrlAction() = type.equals("url", ignoreCase = true)

    /**
     * True for plain tariff and tariff option actions only; the one-click book_tariff and
     * book_tariffoption types are separate and do not count.
     */
    fun isTariffDetailAction() = isTariffAction() || isTariffOptionAction()
    fun isOneClickBookTariff() = type.equals("book_tariff", ignoreCase = true)
    fun isOneClickBookTariffOption() = type.equals("book_tariffoption", ignoreCase = true)
    fun isTariffAction() = type.equals("tariff", ignoreCase = true)
    fun isTariffOptionAction() = type.equals("tariffOption", ignoreCase = true)

    companion object {
        const val CANCEL_ACTION = "cancel"

        /**
         * Creates a dummy [CampaignAction] with [CANCEL_ACTION] type that has no label nor value
         * @return a dummy [CampaignAction] instance
         */
        val dummyCancelAction: CampaignAction
            get() {
                // Builds a new instance on every read, so two reads are equal by data-class
                // equality but are never the same object.
                return CampaignAction("", CANCEL_ACTION, "")
            }
    }
}
