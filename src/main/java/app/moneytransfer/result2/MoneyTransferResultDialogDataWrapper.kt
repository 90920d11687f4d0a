package app.moneytransfer.result2

import app.config.BonusConfig
import app.user.model.User
import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultDialogArgsData

/**
 * Bundles the bonus config, dialog arguments and user so they travel as one value.
 */
data class MoneyTransferResultDialogDataWrapper(
    val config: BonusConfig,
    val argsData: MoneyTransferResultDialogArgsData,
    val user: User
) {
    /** The transfer's result as the dialog's texts read it (its date and amount): the [argsData]. */
    val result: MoneyTransferResultDialogArgsData
        get() = argsData
}
