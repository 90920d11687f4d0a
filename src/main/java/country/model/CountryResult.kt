package country.model

/** The countries that the user [username] may use the app in (country codes such as "RO"). */
data class CountryResult(
    val username: String,
    val countries: List<String>,
)
