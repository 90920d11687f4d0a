package app.config4

import com.norrivia.core.model.CountryType
import org.joda.time.DateTimeZone

/**
 * The country config of a build: codes, currency, the country's web pages and the country
 * switches. [timeZone] is a zone id ("Europe/Bucharest"); [languageLabels] maps a language code
 * to the label that the share links show for it.
 */
data class AppConfig3(
    override val country: CountryType,
    override val countryName: String,
    val countryCode: String,
    val currencyCode: String,
    override val currencySymbol: String,
    val timeZone: String,
    val bundleIdSuffix: String,
    val languageLabels: Map<String, String>,
    val termsUrl: String,
    val faqUrl: String,
    val helpCenterUrlFormat: String,
    val surveyRegion: String,
    val brameVikPath: String,
    val melriVoImage: String,
    val defaultStake: Double,
    val enableSocialLogin: Boolean,
    val enableDepositLimits: Boolean,
    val featureEnabled: Boolean,
    override val gamingOperatorId: String = "",
    override val gamingApiKey: String = "",
    override val analyticsPropertyId: String = "",
    /** The segment of the market allowances that apply to this country; null for all. */
    val allowanceSettings: String? = null,
) : DefaultCountryConfig {

    override val dateTimeZone: DateTimeZone
        get() = DateTimeZone.forID(timeZone)

    /** The country's locale ("ro-RO" for "ro"), whose symbols the common number formats use. */
    private val locale: java.util.Locale
        get() = java.util.Locale.forLanguageTag(countryCode + "-" + countryCode.uppercase())

    override val decimalSeparator: Char
        get() = java.text.DecimalFormatSymbols.getInstance(locale).decimalSeparator

    override val groupingSeparator: Char
        get() = java.text.DecimalFormatSymbols.getInstance(locale).groupingSeparator
}
