package odds.state

/**
 * The state of one selection (a pick and its odd) as a market row shows it: the odd's name and its
 * formatted value. Kinds of selection that can be picked (live, selected, with an id) extend it
 * and override what they carry; a plain selection, such as a resulted one, is neither selected
 * nor live and has no id.
 */
open class BaseSelectionUiState(
    open val oddName: CharSequence? = null,
    open val formattedOddValue: CharSequence? = null,
) {

    /** The id of the selection, where it has one. */
    open val id: Long?
        get() = null

    /** The name of the selection: its odd's name. */
    open val name: CharSequence?
        get() = oddName

    /** Whether the selection is on the user's betslip. */
    open val isSelected: Boolean
        get() = false

    /** Whether the selection belongs to a live event. */
    open val isLive: Boolean
        get() = false

    /** The label that the row shows: the odd's name. */
    open fun label(): CharSequence = oddName ?: ""

    /** The text under the label: the odd's formatted value. */
    open fun description(): CharSequence = formattedOddValue ?: ""
}
