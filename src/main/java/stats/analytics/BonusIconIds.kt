package stats.analytics

import com.norrivia.analytics.model.ScreenOpenStatsOpen
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Pairs a stats screen's analytics name with its open state (the combiner of
 * [StatsScreenTracker.start]); [INSTANCE] is the one instance.
 */
class BonusIconIds private constructor() : BiFunction<String, ScreenOpenStatsOpen, Pair<String, ScreenOpenStatsOpen>> {
    override fun apply(t1: String, t2: ScreenOpenStatsOpen): Pair<String, ScreenOpenStatsOpen> = t1 to t2

    companion object {
        @JvmField
        val INSTANCE = BonusIconIds()
    }
}
