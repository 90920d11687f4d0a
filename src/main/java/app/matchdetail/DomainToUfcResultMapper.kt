/*
 * Converts an EventSource into a DataResult. A MatchDetails becomes a success wrapping it, a
 * LoadingEventSource becomes a FavoriteToggleData result, and any other subtype throws
 * NoWhenBranchMatchedException.
 */
package app.matchdetail

import app.match.pages.EventSource
import app.match.pages.LoadingEventSource
import app.match.pages.MatchDetails
import result.DataResult
import result.DataSuccess
import result.FavoriteToggleData

/**
 * Maps the match details domain model to a data result
 */
internal class DomainToUfcResultMapper : (EventSource) -> DataResult<MatchDetails> {
    companion object {
        /**
         * It holds no state, so this single instance is shared, for example by UfcResultUnwrapper.
         */
        val instance: DomainToUfcResultMapper = DomainToUfcResultMapper()
    }

    public override fun invoke(p1: EventSource): DataResult<MatchDetails> {
        val domainModel: EventSource = p1
        if (domainModel is MatchDetails) {
            return DataResult(DataSuccess(domainModel))
        } else if (domainModel is LoadingEventSource) {
            return DataResult(FavoriteToggleData())
        }
        throw NoWhenBranchMatchedException()
    }
}
