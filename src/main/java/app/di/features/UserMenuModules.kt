package app.di.features

import accountconfigsource.AccountConfigProviderImpl
import app.config.AccountConfigProvider
import app.config.BonusConfig
import app.api.UserApi
import app.config4.AppConfig3
import app.session.UserManagerImpl
import com.norrivia.core.model.CountryType
import com.norrivia.user.navigation.UserNavigator
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The user feature's screens: its navigator ([UserNavigator]: the login, under the user keys of
 * every feature, and the language chooser), the user API of the signed-in session, and the account
 * feature config that the login and the account screens read
 * ([AccountConfigProviderImpl]), made from the build's country ([AppConfig3]): its currency and
 * language, social sign-in, and the Napoleon licence, which is on in the Napoleon country only.
 */
val userMenuModule = module {
    single { UserNavigator(get()) }

    // The user API at the user endpoint of the last loaded remote config, with the player's
    // session (the licence check of the login calls it).
    factory<UserApi> { get<UserManagerImpl>().userApi() }

    single {
        val country = get<AppConfig3>()
        val config = BonusConfig(
            name = country.countryName,
            currency = country.currencyCode,
            locale = Locale(Locale.getDefault().language, country.countryCode.uppercase()),
            isSocialEnabled = country.enableSocialLogin,
            napoleonEnabled = country.country == CountryType.NAPOLEON,
        )
        AccountConfigProviderImpl(Observable.just(config))
    } bind AccountConfigProvider::class
}
