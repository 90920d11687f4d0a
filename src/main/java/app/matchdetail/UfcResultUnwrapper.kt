/*
 * RxJava mapping function that turns a DataResult of EventSource into a DataResult of
 * MatchDetails. Successes are delegated to DomainToUfcResultMapper, while loading and error
 * results are rebuilt.
 */
package app.matchdetail

import app.match.pages.EventSource
import app.match.pages.MatchDetails
import result.DataResult
import result.DataSuccess
import result.ErrorCause
import result.FavoriteToggleData
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the success value of a result, passing error and loading states through
 */
internal class UfcResultUnwrapper : Function<DataResult<EventSource>, DataResult<MatchDetails>> {
    companion object {
        val instance: UfcResultUnwrapper = UfcResultUnwrapper()
    }

    public override fun apply(result: DataResult<EventSource>): DataResult<MatchDetails> {
        // Loading results are recreated rather than cast, errors keep their original error, and
        // any other value type throws. A success whose payload is a LoadingEventSource comes out
        // as a loading result through the domain mapper.
        return when (val value = result.value) {
            is DataSuccess<*> -> DomainToUfcResultMapper.instance.invoke(value.value as EventSource)
            is FavoriteToggleData -> DataResult(FavoriteToggleData())
            is ErrorCause -> DataResult(ErrorCause(value.error))
            else -> throw UnsupportedOperationException("The operation you're trying to perform is not supported.")
        }
    }
}
