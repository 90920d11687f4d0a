package app.config

import app.config4.CountryConfig
import com.norrivia.core.model.CountryType

/** The build's country config, with the country under the name that the session checks read. */
interface AppCountryConfig : CountryConfig {

    /** The build's country; the Napoleon licence checks apply only to [CountryType.NAPOLEON]. */
    val countryType: CountryType
        get() = country
}
