package com.norrivia.user.data.model

/**
 * How a deposit or withdrawal ended, as the result dialog shows it.
 */
enum class MoneyTransferResultStatus {
    SUCCESS,
    FAILURE,
}
