package T9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import social.SocialFeatureConfig

/**
 * [source] with each value mapped by the step of [kind], which also reads [flag]:
 * - 1: a social feature config becomes the number format of challenge points: its money (decimal)
 *   format when [flag] (the points are decimal) is set, else its whole-number format.
 * Another kind fails the collection with an UnsupportedOperationException.
 */
class DelayedBooleanFlow(
    private val source: Flow<*>,
    private val flag: Boolean,
    private val kind: Int,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any = when (kind) {
        1 -> (value as SocialFeatureConfig).let { if (flag) it.moneyDecimalFormat else it.wholeNumberFormat }
        else -> throw UnsupportedOperationException("DelayedBooleanFlow kind $kind has no step")
    }
}
