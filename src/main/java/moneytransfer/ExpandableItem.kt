package moneytransfer

import com.norrivia.user.feature.money.expandable.MoneyTransferType

/**
 * One method of a money screen (deposit or withdraw): its [transferType], its [title] and
 * [subtitle], and whether it is the chosen one, shown open ([isExpanded]). Each method's item adds
 * what its view shows.
 */
open class ExpandableItem(
    open val transferType: MoneyTransferType,
    open val title: CharSequence,
    open val subtitle: CharSequence,
    open val isExpanded: Boolean,
)
