/*
 * Maps an integer index to one service lookup in the owner's scope, so a single Function0 type can
 * back many lazy properties. Each call asks the scope to resolve a contract class, using a factory
 * chosen for that index. The result comes back untyped and callers cast it, as
 * HistoryBonusesFragment does with index 0 for HistoryViewModelContract.
 */
package app.account.history

import accountbets.AccountBetsContract
import accountpromotions.AccountPromotionsContract
import promotions.available.AvailablePromotionsContract
import balance.BalanceContract
import cards.CardsContract
import com.norrivia.user.feature.money.browser.MoneyBrowserContract
import contactsupport.ContactSupportContract
import deposit.DepositPresenter
import depositcontract.DepositPresenterContract
import featuremapper.FeatureMapper
import forgotpassword.ForgotPasswordContract
import help.HelpContract
import limits.LimitsContract
import login.LoginContract
import moneyresult.MoneyResultContract
import notifications.NotificationsContract
import payment.PaymentContract
import payment.ScopedFactory2
import playback.SetPlaybackAction
import playersettings.PlayerSettingsPresenter
import profile.ProfileContract
import receipt.ReceiptContract
import responsiblegaming.ResponsibleGamingContract
import scope.ServiceScope
import services.ServiceFactory
import settings.ScopedFactory
import settings.SettingsContract
import transactions.TransactionsContract
import verification.VerificationContract
import welcomebonus.WelcomeBonusState
import withdrawal.WithdrawalContract
import brilevio.presenter.BrileVioView
import zone.ZoneContract

// Resolves the service registered for the given index from the owner's scope.
class ServiceResolver(private val owner: ServiceScope, private val index: Int) : Function0<Any?> {
    /**
     * Resolves again on every invocation. When it is wrapped in lazy, as in the fragment, this
     * runs once per property.
     */
    public override operator fun invoke(): Any? {
        var result: Any?
        when (index) {
            // Indices 0 to 7 use ServiceFactory, 8 to 21 use ScopedFactory, and 22 onward use
            // ScopedFactory2. Each factory gets the same owner and its own integer, and the third
            // resolve argument is null in every branch.
            0 -> {
                // HistoryBonusesFragment's coordinator relies on this branch for its cast to
                // HistoryViewModelContract.
                result = owner.scope().resolve(ServiceFactory(owner, 12), HistoryViewModelContract::class, null)
            }
            1 -> {
                result = owner.scope().resolve(ServiceFactory(owner, 16), FeatureMapper::class, null)
            }
            2 -> {
                result = owner.scope().resolve(ServiceFactory(owner, 19), WelcomeBonusState::class, null)
            }
            3 -> {
                result = owner.scope().resolve(ServiceFactory(owner, 21), DepositPresenterContract::class, null)
            }
            4 -> {
                result = owner.scope().resolve(ServiceFactory(owner, 23), AccountPromotionsContract::class, null)
            }
            5 -> {
                result = owner.scope().resolve(ServiceFactory(owner, 25), ContactSupportContract::class, null)
            }
            6 -> {
                result = owner.scope().resolve(ServiceFactory(owner, 27), ForgotPasswordContract::class, null)
            }
            7 -> {
                result = owner.scope().resolve(ServiceFactory(owner, 29), SettingsContract::class, null)
            }
            8 -> {
                // The factory integers restart for each factory class. ServiceFactory(owner, 12)
                // and ScopedFactory(owner, 12) are paired with different contract classes, so a
                // matching number alone does not identify a lookup.
                result = owner.scope().resolve(ScopedFactory(owner, 1), PlayerSettingsPresenter::class, null)
            }
            9 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 3), AccountBetsContract::class, null)
            }
            10 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 5), BalanceContract::class, null)
            }
            11 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 8), LoginContract::class, null)
            }
            12 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 10), LimitsContract::class, null)
            }
            13 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 12), MoneyBrowserContract::class, null)
            }
            14 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 14), DepositPresenter::class, null)
            }
            15 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 16), VerificationContract::class, null)
            }
            16 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 18), ResponsibleGamingContract::class, null)
            }
            17 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 20), MoneyResultContract::class, null)
            }
            18 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 22), BrileVioView::class, null)
            }
            19 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 25), CardsContract::class, null)
            }
            20 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 27), TransactionsContract::class, null)
            }
            21 -> {
                result = owner.scope().resolve(ScopedFactory(owner, 29), WithdrawalContract::class, null)
            }
            22 -> {
                // ScopedFactory2 branches skip integers just as the others do, so the index and
                // the factory integer cannot be derived from each other.
                result = owner.scope().resolve(ScopedFactory2(owner, 1), PaymentContract::class, null)
            }
            23 -> {
                result = owner.scope().resolve(ScopedFactory2(owner, 5), HelpContract::class, null)
            }
            24 -> {
                result = owner.scope().resolve(ScopedFactory2(owner, 8), ReceiptContract::class, null)
            }
            25 -> {
                result = owner.scope().resolve(ScopedFactory2(owner, 10), ProfileContract::class, null)
            }
            26 -> {
                result = owner.scope().resolve(ScopedFactory2(owner, 12), ZoneContract::class, null)
            }
            27 -> {
                result = owner.scope().resolve(ScopedFactory2(owner, 15), AvailablePromotionsContract::class, null)
            }
            28 -> {
                result = owner.scope().resolve(ScopedFactory2(owner, 19), NotificationsContract::class, null)
            }
            else -> {
                // Catches every index not matched above, including negatives and values past 28.
                // An out-of-range index therefore resolves SetPlaybackAction rather than throwing.
                result = owner.scope().resolve(ScopedFactory2(owner, 22), SetPlaybackAction::class, null)
            }
        }

        // Returned as Any? with no type check. An index paired with the wrong contract only shows
        // up as a ClassCastException at the caller's cast.
        return result
    }
}
