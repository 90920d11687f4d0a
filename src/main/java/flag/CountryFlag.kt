package flag

/** A country's flag in a stats row: the country's code (e.g. "GB"), the sport of the row, and whether it is drawn round. */
data class CountryFlag(
    val countryCode: String,
    val sport: String,
    val isRound: Boolean,
)
