/*
 * Holds a state tag text, a background color int and a date text.
 */
package app.bonus.ui

data class BonusStateUiModel(
    val stateTag: CharSequence,
    val stateBgColor: Int,
    val date: CharSequence,
)
