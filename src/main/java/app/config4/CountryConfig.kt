package app.config4

import com.norrivia.core.model.CountryType
import org.joda.time.DateTimeZone

/**
 * The build's country: which country the app serves and the time zone that its offer, bonus and
 * ticket times are shown in.
 */
interface CountryConfig {
    val country: CountryType

    val dateTimeZone: DateTimeZone
}
