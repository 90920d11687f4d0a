/*
 * Header state with a required name and an optional date text.
 */
package app.bets.groups

data class HeaderInfo(
    val date: CharSequence?,
    val name: CharSequence,
) : HeaderState()
