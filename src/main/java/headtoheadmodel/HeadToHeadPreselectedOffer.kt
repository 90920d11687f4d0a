package headtoheadmodel

import result.DataResult

/**
 * The offer picked for the head-to-head page: the upcoming offer [events] and the match's [odds]
 * (each a result.DataResult, empty when not asked for).
 */
class HeadToHeadPreselectedOffer(
    private val events: Any,
    private val odds: Any,
) {
    /** What the offer row shows: the match's odds when they loaded, else the upcoming offer; null when neither did. */
    fun loadCupState(): Any? =
        (odds as? DataResult<*>)?.dataOrNull()
            ?: (events as? DataResult<*>)?.dataOrNull()
}
