package offers.merge

import com.norrivia.analytics.model.ScreenOpenStatsOpen
import io.reactivex.rxjava3.functions.Consumer
import stats.analytics.StatsScreenTracker

/**
 * The consumer of a screen tracker's combined (screen name, screen open) pairs; [kind] tells which
 * tracker [owner] is. Kind 28: a [StatsScreenTracker], whose screen-open logger logs the stats
 * screen's open.
 */
class ScreenOpenConsumer(
    private val kind: Int,
    private val owner: Any,
) : Consumer<Pair<String, ScreenOpenStatsOpen>> {
    override fun accept(t: Pair<String, ScreenOpenStatsOpen>) {
        when (kind) {
            28 -> (owner as StatsScreenTracker).screenOpenLogger.logScreenOpen(t.first, t.second)
            else -> throw IllegalArgumentException("Unknown screen open consumer kind $kind")
        }
    }
}
