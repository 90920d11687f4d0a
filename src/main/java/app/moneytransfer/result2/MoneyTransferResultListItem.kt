/*
 * One name and value pair shown as a row of the money transfer result list.
 */
package app.moneytransfer.result2

internal data class MoneyTransferResultListItem(
    val name: CharSequence,
    val value: CharSequence
)
