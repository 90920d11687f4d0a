/*
 * Pairs one period label with its amount text inside a status group.
 */
package limitlist.viewmodel

data class LimitListStatusSingleViewModel(
    val periodText: CharSequence,
    val amountText: CharSequence,
)
