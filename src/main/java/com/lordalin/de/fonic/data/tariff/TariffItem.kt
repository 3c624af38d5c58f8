package com.lordalin.de.fonic.data.tariff

data class TariffItem(val advertisingTitle: String,
                      val id: String,
                      val price: TariffPrice,
                      val rankedFeatures: List<RankedFeature>?,
                      val features: List<String>?,
                      val title: String,
                      val type: String?,
                      val tags: List<String>?,
                      val isRecommended: Boolean,
                      val data: Data?,
                      val networkTechnology: NetworkTechnology?,
                      val legal: Legal?) {
    /**
     * Null when legal is absent.
     */
    fun getFootnoteId() = legal?.footnoteId

    fun isSmartTariff(): Boolean {
        // Null tags count as not smart; the "== true" turns a null from the safe call into false.
        return tags?.contains("smart") == true
    }

    private fun is5gReadyTariff(): Boolean {
        return networkTechnology == NetworkTechnology.FiveGReady
    }

    private fun is5gTariff(): Boolean {
        return networkTechnology == NetworkTechnology.FiveG
    }

    private fun is4gTariff(): Boolean {
        return networkTechnology == NetworkTechnology.FourG
    }

    /**
     * The smart-and-network checks are exclusive per network value, so at most one of the three is
     * true for an item.
     */
    fun isSmartAnd5gReadyTariff(): Boolean {
        return isSmartTariff() && is5gReadyTariff()
    }

    fun isSmartAnd5gTariff(): Boolean {
        return isSmartTariff() && is5gTariff()
    }

    fun isSmartAnd4gTariff(): Boolean {
        return isSmartTariff() && is4gTariff()
    }

    /**
     * Zero or negative prices count as having no price value, so a free tariff returns false.
     */
    fun hasPriceValue(): Boolean {
        return price.value > 0f
    }
}
