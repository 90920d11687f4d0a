/*
 * Lists the outcomes with which a cashout attempt can end, for analytics.
 */
package com.norrivia.ticket.analytics.model

enum class CashoutIntentEndResultType {
    CANCELLED,
    CASHOUT_INITIALLY_UNAVAILABLE,
    CASHOUT_REJECTED,
    CONFIRMATION_FAILURE,
    SUCCESS,
}
