package deposit.model

import com.norrivia.user.feature.money.expandable.MoneyTransferType
import moneytransfer.ExpandableItem

/**
 * A deposit method that takes an amount in the app (online, pix): the [amount] offered, its
 * [currency], the [buttonText], whether a deposit is being sent ([isLoading]) and the refusal
 * message of the back end's check ([errorMessage]).
 */
class DepositAmountItem(
    override val transferType: MoneyTransferType,
    override val title: CharSequence,
    override val subtitle: CharSequence,
    override val isExpanded: Boolean,
    val amount: Double,
    val currency: String,
    val amountLabel: String,
    val buttonText: String,
    val isLoading: Boolean,
    val errorMessage: String?,
) : ExpandableItem(transferType, title, subtitle, isExpanded)
