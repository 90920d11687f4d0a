/*
 * Turns the deposit screen's user, bonus config, deposit state and PaymentIQ flag into one
 * DepositInput, unchanged and in that order.
 */
package deposit.presenter

import app.config.BonusConfig
import app.user.model.User
import com.norrivia.user.config.paymentiq.PaymentIqFeatureFlagConfig
import com.norrivia.user.feature.money.deposit.model.DepositState
import io.reactivex.rxjava3.functions.Function4

/** Combines the deposit screen's four sources into one [DepositInput], as they are. */
class Identity private constructor() : Function4<User, BonusConfig, DepositState, PaymentIqFeatureFlagConfig, DepositInput> {

    override fun apply(
        user: User,
        config: BonusConfig,
        state: DepositState,
        paymentIq: PaymentIqFeatureFlagConfig,
    ): DepositInput = DepositInput(user, config, state, paymentIq)

    companion object {
        @JvmField
        val INSTANCE = Identity()
    }
}
