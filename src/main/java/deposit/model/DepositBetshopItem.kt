package deposit.model

import com.norrivia.user.feature.money.expandable.MoneyTransferType
import moneytransfer.ExpandableItem

/**
 * The betshop deposit: how to pay in at a betshop ([moreInfo], with its "deposit_betshop_more_info"
 * link) and the button that finds the betshops.
 */
class DepositBetshopItem(
    override val title: CharSequence,
    override val subtitle: CharSequence,
    override val isExpanded: Boolean,
    val moreInfo: CharSequence,
    val buttonText: CharSequence,
) : ExpandableItem(MoneyTransferType.DEPOSIT_BETSHOP, title, subtitle, isExpanded)
