package app.feed

import combine.CombineLatestTransform
import combine.CombineStateTransform
import combine.CombineTransform
import kotlinx.coroutines.flow.FlowCollector

/**
 * The suspending steps that flow operators run (the transform of combine, mapLatest,
 * flatMapLatest, scan), selected by [kind]. [receiver] and [owner] are the objects the step works
 * with; which one a kind uses, and its type, go with the kind.
 *
 * As a flatMapLatest step (the challenge details): 24, 26 and 27 give the flow of the
 * ObserveChallengeNameUseCase, ObserveDivisionIdUseCase or ObserveDivisionUseCase [owner] for the
 * leagues flag.
 *
 * As a combine transform (a collector and the latest value of every flow):
 * - 5: emits what the [CombineTransform] [owner] makes of the values.
 * - 6: lets the [CombineLatestTransform] [owner] emit into the collector itself.
 * - 7: emits the state that the [CombineStateTransform] [owner] makes of the values (null for
 *   none).
 *
 * As a scan step (the states so far and a new value): 2, the jackpot feeds' stream of the
 * app.coroutine.JackpotFeedsService [receiver]: the pots' states so far (jackpot.EmptyEvent before
 * the first message, else a jackpot.JackpotFeedResponseState) with a message's states (by jackpot
 * id) merged in.
 */
class SuspendTask(
    private val receiver: Any?,
    private val owner: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any?, suspend (Any?, Any?) -> Any? {

    /** The one-value step (mapLatest, flatMapLatest) of [kind] on [value]. */
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        // The challenge details' flatMapLatest steps: the leagues flag [value] to the flow of the
        // use case [owner].
        24 -> (owner as com.norrivia.social.data.data.leagues.domain.usecase.ObserveChallengeNameUseCase).invoke(value as Boolean)
        26 -> (owner as com.norrivia.social.data.data.leagues.domain.usecase.ObserveDivisionIdUseCase).invoke(value as Boolean)
        27 -> (owner as com.norrivia.social.data.data.leagues.domain.usecase.ObserveDivisionUseCase).invoke(value as Boolean)
        else -> throw IllegalStateException("SuspendTask kind $kind is not a one-value step")
    }

    /**
     * The two-value step of [kind]: for 2, the scan's states so far [first] and the new value
     * [second]; for 5 to 7, [first] is the collector and [second] the values.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            2 -> return ((first as? jackpot.JackpotFeedResponseState) ?: jackpot.JackpotFeedResponseState())
                .merge(second as Map<String, com.norrivia.casino.data.model.jackpot.ApiJackpotFeedsState>)
            5 -> {
                val collector = first as FlowCollector<Any?>
                collector.emit((owner as CombineTransform).invoke(second as Array<Any?>))
            }
            6 -> (owner as CombineLatestTransform).invoke(first as FlowCollector<Any?>, second as Array<Any?>)
            7 -> {
                val collector = first as FlowCollector<Any?>
                collector.emit((owner as CombineStateTransform).invoke(second as Array<Any?>))
            }
            else -> throw IllegalStateException("SuspendTask kind $kind is not a two-value step")
        }
        return Unit
    }
}
