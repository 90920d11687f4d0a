package app.di.features

import app.session.SeonManager
import com.norrivia.user.feature.money.deposit.model.DepositArgsData
import com.norrivia.user.pref.UserPreferencesManager
import deposit.eligibility.DepositEligibilityMapper
import deposit.mapper.DepositLimitTextFactory
import deposit.paymentiq.PaymentIqFlagUseCase
import deposit.pix.PixDepositInteractor
import deposit.pix.SubmitPixDepositUseCase
import deposit.presenter.DepositEligibilityInteractor
import deposit.presenter.MoneyTransferDepositPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import seon.SeonStandIn

/**
 * The deposit screen (DEPOSIT, deposit.ui.MoneyTransferDepositFragment): its presenter, one a
 * screen, made with the screen's DepositArgsData; the texts and rows, the stored last amounts, the
 * refused-deposit events, the PaymentIQ flag, the pix deposits and SEON's fingerprint (a stand-in).
 */
val depositModule = module {
    single { UserPreferencesManager(androidContext()) }
    single { DepositEligibilityInteractor() }
    single<SeonManager> { SeonStandIn() }
    single { PixDepositInteractor(get()) }
    factory { SubmitPixDepositUseCase(get()) }
    factory { PaymentIqFlagUseCase(get()) }
    factory { DepositEligibilityMapper(get()) }
    factory { DepositLimitTextFactory(get(), get()) }
    factory { (args: DepositArgsData) ->
        MoneyTransferDepositPresenter(
            argsData = args,
            mapper = get(),
            userManager = get(),
            userInteractor = get(),
            userPreferencesManager = get(),
            configProvider = get(),
            depositEligibilityInteractor = get(),
            seonManager = get(),
            analyticsEventLogger = get(),
            submitPixDepositUseCase = get(),
            getPaymentIqFeatureFlagConfigUseCase = get(),
        )
    }
}
