package search2

import android.view.ViewGroup
import app.stats.legend.LegendEntryView
import app.stats.legend.LegendViewHolder

/**
 * Makes the child view of a container for one of its items, by case ([caseId]) with the object
 * that the case works for ([owner]). Case 1: an entry of a legend's grid ([LegendEntryView]), in
 * the context of the legend row ([LegendViewHolder]) that [owner] is.
 */
class SearchBindingLambda(
    private val caseId: Int,
    private val owner: Any?,
) : HR.InflaterFunction<ViewGroup, Any?, Int, LegendEntryView> {

    override fun invoke(parent: ViewGroup, item: Any?, index: Int): LegendEntryView = when (caseId) {
        1 -> LegendEntryView((owner as LegendViewHolder).context)
        else -> throw IllegalArgumentException("SearchBindingLambda has no case $caseId")
    }
}
