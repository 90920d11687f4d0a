package withdraw

import com.norrivia.user.data.model.WithdrawBetshop
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import moneytransfer.ExpandableItem

/**
 * A withdrawal method: the [amount] offered with its [currency] and the most that can be withdrawn
 * ([maxAmount]), the betshop chosen for a betshop payout ([betshop], [needsBetshop]), whether a bank
 * account is needed ([needsAccount]), the button, and the screen's loading, refusal and error.
 */
class WithdrawAmountItem(
    override val transferType: MoneyTransferType,
    override val title: CharSequence,
    override val subtitle: CharSequence,
    override val isExpanded: Boolean,
    val amount: Double,
    val currency: String,
    val maxAmount: Double?,
    val amountLabel: String,
    val buttonText: String,
    val needsBetshop: Boolean,
    val betshop: WithdrawBetshop?,
    val betshopLabel: String,
    val needsAccount: Boolean,
    val accountLabel: String,
    val isLoading: Boolean,
    val message: String?,
) : ExpandableItem(transferType, title, subtitle, isExpanded)
