package deposit.model

import com.norrivia.user.feature.money.expandable.MoneyTransferType
import moneytransfer.ExpandableItem

/**
 * The bank-transfer deposit: the bank account to pay into, each value with its label (the IBAN,
 * the payment reference, which is the player's username, the bank, SWIFT, currency, account holder
 * and city) and the text that the copy buttons put on the clipboard; [moreInfo] carries the
 * "deposit_bank_more_info" link. A blank [bankName] or [swift] hides its row.
 */
class DepositBankTransferItem(
    override val title: CharSequence,
    override val subtitle: CharSequence,
    override val isExpanded: Boolean,
    val moreInfo: CharSequence,
    val copyLabel: CharSequence,
    val iban: CharSequence,
    val ibanCopyText: String,
    val reference: CharSequence,
    val referenceCopyText: String,
    val bankNameValue: CharSequence,
    val bankName: String,
    val swiftValue: CharSequence,
    val swift: String,
    val currencyValue: CharSequence,
    val currency: String?,
    val accountName: CharSequence,
    val accountNameCopy: String,
    val city: CharSequence,
    val cityCopy: String,
) : ExpandableItem(MoneyTransferType.DEPOSIT_BANK_TRANSFER, title, subtitle, isExpanded)
