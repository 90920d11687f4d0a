/*
 * Handles a failed cup load: it logs the error, shows the tech-issue empty screen, stops the
 * refresh spinner and still reports the screen as opened. The analytics model is built only from
 * the presenter's argsData, because no Cup arrived.
 */
package ui.matchdetails.cup

import fragment.binding
import fragment.BaseFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.stats.legacy.EmptyScreenType
import logging.Logger
import analyticsmapper.CompetitionTableMapper
import io.reactivex.rxjava3.functions.Consumer
import seltato.SeltaToAnalyticsModel

internal class CupErrorConsumer(
    private val presenter: CupDetailsPresenter
) : Consumer<Throwable> {
    /**
     * Reached both from the stream and from observeData's catch, which has already logged the
     * error once.
     */
    override fun accept(e: Throwable) {
            Logger.instance.logError(e)
            (presenter.view as CupStatsFragment).let { view ->
                view.binding?.run {
                    // Nothing is shown when the binding or its empty screen is absent, for example
                    // after the view has been destroyed.
                    emptyScreen?.let {
                        it.show(
                            type = EmptyScreenType.TECH_ISSUE,
                            localizationManager = com.bumptech.glide.e_2.u0().localizationManager
                        )
                    }
                }
                (presenter.view as CupStatsFragment).binding?.refreshView?.run {
                    isRefreshing = false
                }
                (presenter.view as CupDetailsView).run {
                    // Fills the same slots as ScreenOpenConsumer, but takes the sport id and
                    // competition key from argsData instead of the cup.
                    val argsData = presenter.argsData
                    val data = SeltaToAnalyticsModel(
                        T_2.k3(argsData.sportId),
                        null,
                        null,
                        argsData.competitionKey,
                        argsData.matchId,
                        null,
                        CompetitionTableMapper.mapMatchStatus(argsData.matchState),
                        null,
                        argsData.homeTeamName,
                        argsData.awayTeamName
                    )
                    (this as BaseFragment<*>).markScreenOpen(data)
                }
            }
    }
}
