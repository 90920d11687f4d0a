package app.moneytransfer.result2

import app.config.BonusConfig
import app.user.model.User
import com.norrivia.user.feature.money.dialog.result.model.MoneyTransferResultDialogArgsData

/**
 * Bundles the bonus config, dialog arguments and user so they travel as one value.
 */
internal data class MoneyTransferResultDialogDataWrapper(
    val config: BonusConfig,
    val argsData: MoneyTransferResultDialogArgsData,
    val user: User
)
