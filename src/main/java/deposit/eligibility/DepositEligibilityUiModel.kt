package deposit.eligibility

import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** Why the player can't deposit with [type] now, as the deposit screen tells him. */
data class DepositEligibilityUiModel(
    val type: MoneyTransferType,
    val title: String,
    val message: String,
)
