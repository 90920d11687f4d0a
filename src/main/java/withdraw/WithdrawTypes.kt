/*
 * Converts between the screen's withdraw methods (MoneyTransferType) and the withdrawal types a
 * request carries (WithdrawalType). For the six withdraw methods the two functions are inverses,
 * so WithdrawRequestConsumer can map a sent request's type back to the method whose last amount it
 * saves.
 */
package withdraw

import com.norrivia.user.data.model.WithdrawalType
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** The withdrawal type of the withdraw method [type]; null for a deposit method. */
fun withdrawalTypeOf(type: MoneyTransferType): WithdrawalType? = when (type) {
    // Any other MoneyTransferType hits the else branch and gives null; the fragment's submit then
    // sends nothing.
    MoneyTransferType.WITHDRAW_INSTANT -> WithdrawalType.INSTANT
    MoneyTransferType.WITHDRAW_ONLINE -> WithdrawalType.ONLINE
    MoneyTransferType.WITHDRAW_BANK_TRANSFER -> WithdrawalType.BANK_TRANSFER
    MoneyTransferType.WITHDRAW_BETSHOP -> WithdrawalType.BET_SHOP
    MoneyTransferType.WITHDRAW_PAYSAFE -> WithdrawalType.PAYSAFE
    MoneyTransferType.WITHDRAW_PIX -> WithdrawalType.PIX
    else -> null
}

/** The withdraw method of the withdrawal type [type]. */
fun moneyTransferTypeOf(type: WithdrawalType): MoneyTransferType = when (type) {
    // This when has no else and returns a non-null value, so it covers every WithdrawalType; a new
    // type will not compile until it is mapped here.
    WithdrawalType.INSTANT -> MoneyTransferType.WITHDRAW_INSTANT
    WithdrawalType.ONLINE -> MoneyTransferType.WITHDRAW_ONLINE
    WithdrawalType.BANK_TRANSFER -> MoneyTransferType.WITHDRAW_BANK_TRANSFER
    WithdrawalType.BET_SHOP -> MoneyTransferType.WITHDRAW_BETSHOP
    WithdrawalType.PAYSAFE -> MoneyTransferType.WITHDRAW_PAYSAFE
    WithdrawalType.PIX -> MoneyTransferType.WITHDRAW_PIX
}
