package deposit.presenter

import app.config.BonusConfig
import app.user.model.User
import com.norrivia.user.config.paymentiq.PaymentIqFeatureFlagConfig
import com.norrivia.user.feature.money.deposit.model.DepositState

/** What the deposit screen's rows are made of: the player, the config, the state and the PaymentIQ flag. */
data class DepositInput(
    val user: User,
    val config: BonusConfig,
    val state: DepositState,
    val paymentIq: PaymentIqFeatureFlagConfig,
)
