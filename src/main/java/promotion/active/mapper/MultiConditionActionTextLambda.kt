/*
 * Builds the "more" link text, or the flag that decides whether it shows, both from the
 * multi-condition mapper's counter.
 */
package promotion.active.mapper

import app.util2.NumberUtils

class MultiConditionActionTextLambda(
    private val mapper: MultiConditionProgressMapper,
    private val caseIndex: Int
) : () -> Any? {

    override fun invoke(): Any? =
        when (this.caseIndex) {
            // A counter of 2 gives "+2 " followed by the localized more action.
            0 -> "+${mapper.counter} ${mapper.localize("martech.hub.card.action_more")}"
            else -> NumberUtils.isPositiveCount(mapper.counter)
        }
}
