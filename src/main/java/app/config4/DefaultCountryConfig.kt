package app.config4

/**
 * A country's config as the bonus validation reads it: besides the [CountryConfig], the offset of
 * the country's time zone from UTC in whole hours, now (so with summer time when it applies).
 */
interface DefaultCountryConfig : CountryConfig {

    val timeZoneOffsetHours: Int
        get() = dateTimeZone.getOffset(System.currentTimeMillis()) / MILLIS_PER_HOUR

    private companion object {
        const val MILLIS_PER_HOUR = 3_600_000
    }
}
