/*
 * A two-argument function object that tells whether two match events carry equal related-content
 * item lists; both kinds give the same result, and the companion holds one shared instance of
 * each.
 */
package app.jalvedor

import app.offer.odds.MatchEvent

class SportListComparator(
    private val kind: Int /* 0..1 */,
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Uses list equality, so null events or missing content on both sides count as equal, while
     * null on one side only counts as different.
     */
    fun compareSportLists(first: MatchEvent?, second: MatchEvent?) : Boolean = when(kind) {
        0 -> {
            val firstList = first?.relatedContent?.items
            val secondList = second?.relatedContent?.items
            firstList == secondList
        }
        else -> {
            val firstList = first?.relatedContent?.items
            val secondList = second?.relatedContent?.items
            firstList == secondList
        }
    }

    override operator fun invoke(o: Any?, o2: Any?) : Any? = when(kind) {
        0 -> {
            val first = o as MatchEvent?
            val second = o2 as MatchEvent?
            this.compareSportLists(first = first, second = second)
        }
        else -> {
            val first = o as MatchEvent?
            val second = o2 as MatchEvent?
            this.compareSportLists(first = first, second = second)
        }
    }

    companion object {
        @JvmField
        val TOP_SPORT_COMPARATOR = SportListComparator(kind = 0)

        @JvmField
        val SECONDARY_SPORT_COMPARATOR = SportListComparator(kind = 1)
    }
}
