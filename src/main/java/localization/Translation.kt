package localization

/**
 * The labels of one translation domain ("social", "stats"...) in one language: the texts that the
 * back end serves for the domain, by label key. A newer translation of a domain replaces the older.
 */
data class Translation(
    val domain: String,
    val languageCode: String,
    val labels: Map<String, String>,
)
