package flags

/**
 * A country's flag as a row shows it: the country's code ([countryCode], e.g. "GB"), the form of
 * the flag ([style]) and whether the code is written beside it ([showCountryCodeLabel]).
 */
data class CountryFlag(
    val countryCode: String,
    val style: Style = Style.ROUND,
    val showCountryCodeLabel: Boolean = true,
) {
    /** The form a flag is drawn in. */
    enum class Style { ROUND, RECTANGLE }
}
