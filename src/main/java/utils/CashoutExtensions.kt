package utils

import com.norrivia.ticket.data.cashout.model.CashoutResponseData

/**
 * True when the cashout calculator offers a cashout for the ticket now, for a positive value.
 */
fun CashoutResponseData.isCashoutAvailable(): Boolean = isAvailable == true && (cashoutValue ?: 0.0) > 0.0
