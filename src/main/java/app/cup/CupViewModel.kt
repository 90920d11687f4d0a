/*
 * Pairs an optional cup header with the block of its last match.
 */
package app.cup

data class CupViewModel(
    val headerViewModel: CupHeaderViewModel?,
    val lastMatch: CupBlockViewModel
)
