package app.transform

import app.config.BonusConfig
import app.config2.CountryConfigStore
import app.config4.AppConfig3
import com.norrivia.core.model.CountryType
import java.util.Locale

/**
 * The config transforms of the config stores, chosen by [kind]: 19 makes the account feature
 * config ([BonusConfig]) of the country config store from the remote config and the sports
 * flags, out of the build's country (its currency and language, social sign-in, and the Napoleon
 * licence, which is on in the Napoleon country only).
 */
class ConfigTransform(private val owner: Any, private val kind: Int) {

    fun invoke(config: Any?, flags: Any?): BonusConfig = when (kind) {
        19 -> accountConfig((owner as CountryConfigStore).countryConfig as AppConfig3)
        else -> throw IllegalArgumentException("ConfigTransform has no kind $kind")
    }

    private fun accountConfig(country: AppConfig3) = BonusConfig(
        name = country.countryName,
        currency = country.currencyCode,
        locale = Locale(Locale.getDefault().language, country.countryCode.uppercase()),
        isSocialEnabled = country.enableSocialLogin,
        napoleonEnabled = country.country == CountryType.NAPOLEON,
    )
}
