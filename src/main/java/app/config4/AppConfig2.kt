package app.config4

/** The sport app's config as the betslip and bonus code sees it: at least the country config. */
interface AppConfig2 {
    val countryConfig: CountryConfig
}
