package insights

/**
 * The insights (social analyses) section of the match odds screen: hidden, loading, or shown with
 * its [Data.data].
 */
sealed interface InsightsSectionUiState {

    /** The section is off (the feature is off or the match has no insights). */
    data object Hidden : InsightsSectionUiState

    /** The insights are being loaded. */
    data object Loading : InsightsSectionUiState

    /** The insights to show. */
    data class Data(val data: Any) : InsightsSectionUiState

    /** The insights shown, or null while the section is hidden or loading. */
    fun dataOrNull(): Any? = (this as? Data)?.data
}
