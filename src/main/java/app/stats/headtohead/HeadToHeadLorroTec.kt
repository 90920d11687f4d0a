package app.stats.headtohead

import app.headtohead.HeadToHeadCupUiStateWrapper
import h2hsections.HeadToHeadCupInput

/**
 * The head-to-head page's cup section: builds the cup tree around the match ([buildCup]) and its
 * rows ([buildCupItems]) with the [CupTreeMapper].
 */
class HeadToHeadLorroTec internal constructor(
    private val cupTreeMapper: CupTreeMapper,
) {

    /** The cup section for [input]; null when the match's cup has nothing to show. */
    fun buildCup(input: HeadToHeadCupInput): Any? = cupTreeMapper.mapInput(input)

    /** The rows of a cup section built by [buildCup]; none for null. */
    fun buildCupItems(cupItem: Any?): List<*> =
        cupTreeMapper.toViewItems(cupItem as HeadToHeadCupUiStateWrapper?)
}
