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

    /** The country's name, which the app's User-Agent starts with. */
    val countryName: String

    /**
     * The key and secret of the country's mParticle workspace for the games events; a blank key
     * leaves mParticle games tracking off.
     */
    val gamingOperatorId: String
    val gamingApiKey: String

    /** The id of the mParticle data plan that the country's events are checked against. */
    val analyticsPropertyId: String

    /** The currency sign that amounts are shown with (the betslip's stake and balance). */
    val currencySymbol: String

    /** The decimal separator of the country's amounts, as its number formats write them. */
    val decimalSeparator: Char

    /** The grouping (thousands) separator of the country's amounts. */
    val groupingSeparator: Char
}
