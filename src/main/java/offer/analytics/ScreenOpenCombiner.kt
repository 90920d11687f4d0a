package offer.analytics

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.BiPredicate
import com.norrivia.analytics.model.ScreenOpenOfferOpen

/**
 * A single class plays two roles: apply builds the combined open, and test compares two opens. Each
 * role gets its own companion instance.
 */
class ScreenOpenCombiner : BiFunction<Any, Any, Any>, BiPredicate<Any, Any> {
    override fun apply(
        screenNameValue: Any,
        openValue: Any,
    ): Any {
        val screenName = screenNameValue as String
        val open = openValue as ScreenOpenOfferOpen

        // The fields of the open value are kept as they are, and only the screen name is taken
        // from the other stream.
        return ScreenOpenOfferOpen(
            screenName,
            open.sportId,
            open.categoryId,
            open.competitionId,
            open.tournamentId,
            open.matchId,
            open.competitionStatus,
            open.matchStatus,
            open.offsetIndex,
        )
    }

    override fun test(
        t1: Any,
        t2: Any,
    ): Boolean {
        // Two opens count as equal only when all their fields match, including the match and
        // screen name.
        return (t1 as ScreenOpenOfferOpen) == (t2 as ScreenOpenOfferOpen)
    }

    companion object {
        val combiner: ScreenOpenCombiner = ScreenOpenCombiner()
        val sportIdComparator: ScreenOpenCombiner = ScreenOpenCombiner()
    }
}
