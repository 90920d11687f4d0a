/*
 * Combiner for the presenter's combineLatest. It puts the latest config, args and user into one
 * wrapper without changing any of them, and it is called again on each combined emission.
 */
package app.money.result

import io.reactivex.rxjava3.functions.Function3
import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultDialogArgsData
import app.config.BonusConfig
import app.moneytransfer.result2.MoneyTransferResultDialogDataWrapper
import app.user.model.User

internal object PresenterFactory : Function3<BonusConfig, MoneyTransferResultDialogArgsData, User, MoneyTransferResultDialogDataWrapper> {
    override fun apply(config: BonusConfig, args: MoneyTransferResultDialogArgsData, user: User): MoneyTransferResultDialogDataWrapper {
        return MoneyTransferResultDialogDataWrapper(config, args, user)
    }
}
