/*
 * Builds a stream of big visualisation info for a match. It derives the numeric bet radar id and
 * the visualisation flag once per call. Every emission of the persistence manager's deep link
 * subject is then mapped through MatchBigVisualizationMapper.
 */
package app.renranor

import app.config.AppConfig
import app.match.pages.MatchContext
import app.persistence.PersistenceManager
import app.tasks.VisualisationObserver
import app.ui.callbacks.VisualisationSource
import com.norrivia.event.mapper.common.EventStatus
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsBigMatchVisualizationInfo
import io.reactivex.rxjava3.core.Observable

internal class RenraNorProvider(
    private val config: AppConfig,
    private val persistenceManager: PersistenceManager,
) : VisualisationSource,
    VisualisationObserver {

    override fun observeMatchInfo(
        matchInfo: MatchContext,
    ): Observable<MatchDetailsBigMatchVisualizationInfo> {
        // A missing or non-numeric id such as "abc" gives null, which turns hasVisualisation off.
        val betRadarMatchId: Long? =
            matchInfo.offerEvent?.betRadarEventId?.toLongOrNull()

        // Visualisation needs a bet radar id, a live match and a supported sport
        val hasVisualisation: Boolean =
            betRadarMatchId != null && matchInfo.status == EventStatus.LIVE && matchInfo.sport?.let {
                // A null sport makes the let yield null, which is not equal to true.
                config.commonConfig.supportedSports().any {
                    it == matchInfo.sport
                }
            } == true
        // These flags stay fixed for the life of the returned Observable.
        return persistenceManager.deepLinkSubject
            .map(
                MatchBigVisualizationMapper(
                    matchInfo = matchInfo,
                    betRadarMatchId = betRadarMatchId,
                    hasVisualisation = hasVisualisation,
                )
            )
    }
}
