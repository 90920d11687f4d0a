package geolocation

/**
 * Whether the app may not be used where the user is: the country that the back end located the
 * user in ([currentCountry], null when unknown) is not one of [allowedCountries]. An unknown
 * location is not blocked.
 */
class IsAppGeoBlockedUseCase(
    private val allowedCountries: Set<String>,
    private val currentCountry: suspend () -> String?,
) {
    suspend operator fun invoke(): Boolean {
        val country = currentCountry() ?: return false
        return allowedCountries.isNotEmpty() && country.uppercase() !in allowedCountries.map(String::uppercase)
    }
}
