package app.stats.providers

import app.match.pages.MatchContext
import com.norrivia.event.mapper.common.EventStatus
import io.reactivex.rxjava3.core.Observable

/**
 * Whether the match's live visualisation (BetRadar's big match tracker) can be shown: it needs the
 * match's BetRadar id and a live match.
 */
class BigMatchVisualizationProvider {

    fun observeVisualization(details: MatchContext): Observable<Boolean> =
        Observable.just(
            details.status == EventStatus.LIVE && details.offerEvent?.betRadarEventId?.toLongOrNull() != null
        )
}
