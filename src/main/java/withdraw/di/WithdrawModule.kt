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
    // The paysafe payer form (PAYSAFE_PAYER_FORM, brilevio.BrileVioFragment), one presenter a screen with its args.
    factory { brilevio.mapper.BrileVioMapper(get()) }
    factory { (args: com.norrivia.user.feature.money.paysafe.model.BrileVioArgsData) ->
        brilevio.presenter.BrileVioPresenter(get(), get(), get(), args, get(), get(), get())
    }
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
