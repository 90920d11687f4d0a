package filterui

/** A header's filters and the one that is selected (always one of [filters]). */
data class FiltersUiState<T>(val filters: List<T>, val selected: T)
