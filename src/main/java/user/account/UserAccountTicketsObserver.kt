/*
 * Joins a user account stream with a country config status flow and hands each emission of the
 * result to the caller's action. observeAccountFeature downcasts both arguments to concrete
 * classes, so it works only with those implementations. Stream errors are sent to the shared
 * logger.
 */
package user.account

import android.annotation.SuppressLint
import app.config.AccountConfigProvider
import app.config2.CountryConfigStore
import app.session.UserManagerImpl as UserAccountService
import app.session.UserManager
import io.reactivex.rxjava3.internal.operators.observable.H_2
import io.reactivex.rxjava3.kotlin.Observables
import logging.Logger

class UserAccountTicketsObserver {

    var loadingJob: String? = null

    /** Where the account check was started from (e.g. "withdrawal"), for the analytics. */
    var value: String? = null

    @SuppressLint("CheckResult")
    fun observeAccountFeature(
        userManager: UserManager,
        userFeatureAccountConfigProvider: AccountConfigProvider,
        action: (Any?) -> Unit
    ) {

        // Any other UserManager implementation makes this cast throw ClassCastException before any
        // subscription begins.
        val userAccountService = userManager as UserAccountService
        val userAccount = userAccountService.subscribeOnIo()
        val config = (userFeatureAccountConfigProvider as CountryConfigStore).getStatusFlow()

        H_2(Observables.combineLatest(userAccount, config))
            .subscribe(
                { accountUiModel -> action(accountUiModel) },
                Logger.logger::logError
            )
    }
}
