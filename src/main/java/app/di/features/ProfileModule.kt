package app.di.features

import org.koin.dsl.bind
import org.koin.dsl.module
import profilemapper.ProfileMapper
import socialprovider.AccountSocialUserProvider
import socialprovider.SocialProvider
import user.profile.ui.ProfilePresenter
import user.profile.ui.UserSocialPresenter

/**
 * The player's profile (PROFILE, user.profile.ui.UserSocialFragment): its presenter, one a screen,
 * with the mapper of its rows and the social user of the account hub.
 */
val profileModule = module {
    factory { ProfileMapper(get()) }
    factory { AccountSocialUserProvider(get()) } bind SocialProvider::class
    factory { ProfilePresenter(get(), get(), get(), get()) } bind UserSocialPresenter::class
}
