package withdraw

import app.config.BonusConfig
import app.user.model.User
import com.norrivia.user.data.model.WithdrawalEligibilityData
import com.norrivia.user.feature.money.withdraw.model.WithdrawState

/** What the withdraw screen's rows are made of: the player, his withdrawal check, the config and the state. */
data class WithdrawInput(
    val user: User,
    val eligibility: WithdrawalEligibilityData,
    val config: BonusConfig,
    val state: WithdrawState,
)
