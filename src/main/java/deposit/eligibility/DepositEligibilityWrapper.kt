package deposit.eligibility

import com.norrivia.user.data.rest.model.DepositEligibilityData
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** The back end's deposit check ([data]) for the method the player tried ([type]). */
data class DepositEligibilityWrapper(
    val data: DepositEligibilityData,
    val type: MoneyTransferType,
)
