package S8

import D.FlowTransform
import app.match.odds.MatchOddsPresenter
import kotlinx.coroutines.flow.FlowCollector
import odds.state.GroupedMarketsLayout

/**
 * A suspend step of [presenter]'s flows, picked by [kind]: 16 gives the grouped markets layouts of
 * a sport (its offer id); a failed load gives none, so the odds still show. [initial] is emitted
 * before the first load, where given.
 */
class PresenterSuspendBlock(
    private val initial: List<GroupedMarketsLayout>?,
    private val presenter: MatchOddsPresenter,
    private val kind: Int,
) : FlowTransform<Any?, List<GroupedMarketsLayout>> {
    private var initialEmitted = false

    override suspend fun transform(collector: FlowCollector<List<GroupedMarketsLayout>>, value: Any?) {
        when (kind) {
            16 -> {
                if (!initialEmitted) {
                    initialEmitted = true
                    initial?.let { collector.emit(it) }
                }
                val sportId = value?.toString().orEmpty()
                val layouts = if (sportId.isEmpty()) emptyList() else {
                    runCatching { presenter.getGroupedMarketsLayoutsUseCase(sportId) }.getOrDefault(emptyList())
                }
                collector.emit(layouts)
            }
            else -> throw IllegalArgumentException("No suspend step of kind $kind")
        }
    }
}
