package uimodel

/** A country's flag: its [countryCode], the image address it is drawn from ([flagUrl]) and whether it is [rounded]. */
data class CountryFlagUiState(
    val countryCode: String,
    val flagUrl: String,
    val rounded: Boolean,
)
