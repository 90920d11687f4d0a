package app.di.features

import accountmappers.AccountLabelProvider
import accountmappers.ChoiceBinder
import app.session.UserManagerImpl
import app.ui.click.AccountPresenter
import bonususecase.ActiveBonusesUseCase
import org.koin.dsl.module
import rafusecase.IsReferFriendEnabledUseCase
import referafriend.ReferAFriendManager

/**
 * The account hub (ACCOUNT, app.ui.click.AccountFragment): its presenter, one a screen, with the
 * mappers of its header and rows, the player's social side (the social user and the unread counts),
 * the refer-a-friend invitation and the totals of the player's active bonuses (user API).
 */
val accountModule = module {
    factory { AccountLabelProvider(get()) }
    factory { ChoiceBinder(get()) }
    // The social user is the social hub's (app.jalvedor.SocialHubInteractor, socialHubModule); the
    // unread counts are the inbox state's (app.jalvedor.InboxStateCoordinator, inboxStateModule).
    single { ReferAFriendManager(get(), get(), get()) }
    factory { ActiveBonusesUseCase(get()) { get<UserManagerImpl>().userApi() } }
    factory { IsReferFriendEnabledUseCase(get()) }
    factory {
        AccountPresenter(
            userManager = get(),
            configProvider = get(),
            userSocialProvider = get(),
            messagesCountProvider = get(),
            mapper = get(),
            headerMapper = get(),
            rafManager = get(),
            analyticsEventLogger = get(),
            activeBonusesAvailableAmountTotalsUseCase = get(),
            isReferFriendEnabledUseCase = get(),
        )
    }
}
