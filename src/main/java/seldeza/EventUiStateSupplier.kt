/*
 * Defers building the UI state of a period-info or review event until invoked, choosing the center
 * state for index 0 and the video review state for any other index. Both states copy the input's
 * clock and position flags and take their text from the main row converted with the chosen
 * sub-mapper's localization manager.
 */
package seldeza

import app.async.CommonUtils.toSpannable
import uimodel.PlayByPlayEventCenterUiState
import uimodel.PlayByPlayEventInput
import uimodel.PlayByPlayEventUiState
import uimodel.PlayByPlayEventVideoReviewUiState

/**
 * Builds the center UI state (index 0) or the video review UI state of an event.
 */
class EventUiStateSupplier(
    private val presenter: SeldeZaMapper,
    private val input: PlayByPlayEventInput,
    private val index: Int,
) : Function0<PlayByPlayEventUiState> {

    fun build(): PlayByPlayEventUiState {
        if (index == 0) {
            val centerMapper = presenter.seldeZaEventCenterMapper
            val text = input.event.main?.text
            return PlayByPlayEventCenterUiState(
                toSpannable(centerMapper.localizationManager, text),
                input.event.clock,
                input.isNotFirst,
                input.isNotLast,
                input.isLast,
                input.isLeading,
            )
        }
        val videoReviewEventMapper = presenter.seldeZaEventVideoReviewMapper
        val text = input.event.main?.text
        val builder = toSpannable(videoReviewEventMapper.localizationManager, text)
        val event = input.event
        val clock = event.clock
        // A null position is passed, so side-dependent icons would resolve to their away variant;
        // review events map to ic_event_ref either way.
        val iconResId = videoReviewEventMapper.eventIconsMapper.getEventIconResId(event.type, null)
        return PlayByPlayEventVideoReviewUiState(
            builder,
            clock,
            input.isNotFirst,
            input.isNotLast,
            input.isLast,
            input.isLeading,
            iconResId,
        )
    }

    override fun invoke(): PlayByPlayEventUiState = build()
}
