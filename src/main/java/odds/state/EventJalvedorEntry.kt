package odds.state

import com.norrivia.core.analytics.source.JalvedorScreenSource

/**
 * A pick of an offer event that can go on the betslip (≈jalvedor): the event's id, the pick's odd
 * ([selectionId], the odd's uuid) and its market. [isSelected] tells whether it is on the betslip
 * now and [isLocked] whether it can't be played at the moment.
 */
data class EventJalvedorEntry(
    val eventId: Long,
    val selectionId: String,
    val marketId: String?,
    val marketName: String?,
    override val oddName: CharSequence?,
    override val formattedOddValue: CharSequence?,
    override val isSelected: Boolean = false,
    override val isLive: Boolean = false,
    val isLocked: Boolean = false,
    /** The screen that shows the pick, as the betslip records where a pick came from; null: not known. */
    val screenSource: JalvedorScreenSource? = null,
) : BaseSelectionUiState(oddName, formattedOddValue), screenargs.EventDetailsArgs {

    /** The screen the pick was made on, as the betslip's add records it. */
    override val jalvedorSource: JalvedorScreenSource?
        get() = screenSource

    /** The pick's odd uuid, as the betslip toggles read it. */
    val selection: String
        get() = selectionId

    /** The pick's odd uuid, as the fixtures list reads it. */
    val selectionUuid: String
        get() = selectionId
}
