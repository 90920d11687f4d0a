package com.norrivia.stats.feature.matchdetails.general.zalrazo.model

/** The prematch stats choices: the option chosen per section and the expanded sections. */
data class ZalraZoState(
    val selectedOptions: Map<String, String> = emptyMap(),
    val expandedSections: Set<String> = emptySet(),
) {
    /** The same choices under the name the mapper reads. */
    val selectedFilters: Map<String, String>
        get() = selectedOptions
}
