package deposit.model

import com.norrivia.user.feature.money.expandable.MoneyTransferType
import moneytransfer.ExpandableItem

/**
 * The Payspot deposit (paying in at a Payspot outlet): how it works ([moreInfo], with its
 * "deposit_payspot_more_info" link) and the button that opens it.
 */
class DepositPayspotItem(
    override val title: CharSequence,
    override val subtitle: CharSequence,
    override val isExpanded: Boolean,
    val moreInfo: CharSequence,
    val buttonText: CharSequence,
) : ExpandableItem(MoneyTransferType.DEPOSIT_PAYSPOT, title, subtitle, isExpanded)
