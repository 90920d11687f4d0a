package app.config4

/**
 * The sport app's config: the country config of the build and the number formats that every
 * country shares. [config] is the country config under the name that the TV guide and HTTP code
 * read.
 */
data class ConfigHolder(
    override val countryConfig: CountryConfig,
    val commonConfig: CommonConfig,
) : AppConfig2 {
    val config: CountryConfig get() = countryConfig
}
