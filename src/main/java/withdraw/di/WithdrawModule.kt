package withdraw.di

import analytics.AnalyticsLogger
import app.review.InAppReviewProvider
import mapper.WithdrawStateMapper
import org.koin.dsl.module
import user.account.UserAccountTicketsObserver
import withdraw.WithdrawPresenter

/**
 * The withdraw screen (WITHDRAW, withdraw.ui.WithdrawFragment): its presenter, one a screen, with
 * the mapper of its rows, the analytics of the withdrawal requests and the account check of the ID
 * verification, and the money screens' in-app review. The user preferences and SEON come from
 * app.di.features.depositModule.
 */
val withdrawModule = module {
    factory { WithdrawStateMapper(get()) }
    factory { AnalyticsLogger(get()) }
    factory { UserAccountTicketsObserver() }
    single<InAppReviewProvider> { app.jalvedor.InAppReviewProvider(get()) }
    factory {
        WithdrawPresenter(
            mapper = get(),
            userManager = get(),
            userInteractor = get(),
            userPreferencesManager = get(),
            configProvider = get(),
            seonManager = get(),
            analyticsEventLogger = get(),
            kycAnalyticsLogger = get(),
            inAppReviewProvider = get(),
        )
    }
}
