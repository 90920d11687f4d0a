package geolocation

/**
 * Whether the app may not be used where the user is: the country that the user was located in
 * ([currentCountry], null when unknown) is not one of [allowedCountries]. An unknown
 * location, or no list of countries, is not blocked.
 */
class IsAppGeoBlockedUseCase(
    private val allowedCountries: suspend () -> Collection<String>,
    private val currentCountry: suspend () -> String?,
) {
    suspend operator fun invoke(): Boolean {
        val country = currentCountry() ?: return false
        val allowed = allowedCountries()
        return allowed.isNotEmpty() && country.uppercase() !in allowed.map(String::uppercase)
    }
}
