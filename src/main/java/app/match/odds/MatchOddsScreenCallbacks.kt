package app.match.odds

import com.norrivia.offer.analytics.model.OfferScreenOpenAnalyticsModel
import com.norrivia.offer.domain.model.EventType
import io.reactivex.rxjava3.core.Completable
import odds.state.OddsInputModel

/**
 * The screen callbacks of the odds page, picked by [kind]; [receiver] is the presenter, except for
 * 11 where it is the view. 8 keeps whether the bet builder's filter is selected, 9 builds the
 * screen-open analytics of the loaded data, 10 logs the loaded data, 11 tints the header. [R] is
 * what the callback's caller takes from it (the analytics model for 9, else Unit).
 */
@Suppress("UNCHECKED_CAST")
class MatchOddsScreenCallbacks<R>(
    private val kind: Int,
    private val receiver: Any,
) : (Any?) -> R {
    override fun invoke(value: Any?): R = when (kind) {
        8 -> (receiver as MatchOddsPresenter).isPellaDexMarketGroupFilterSelected(value as Boolean)
        9 -> screenOpenData(value as OddsInputModel)
        10 -> {
            val presenter = receiver as MatchOddsPresenter
            presenter.fireAndForgetAction(app.dispatch4.PresenterAction(value, 5, presenter))
        }
        // The page's own callbacks tint its header (OddsViewModelFunction's view kind).
        else -> OddsViewModelFunction(11, receiver).invoke(value)
    } as R

    private fun screenOpenData(input: OddsInputModel): OfferScreenOpenAnalyticsModel {
        val event = input.event
        val sportOfferId = event.sport?.offerSportId?.toString()
        // An outright is reported by its sport and competition only.
        return when (event.eventType) {
            EventType.REGULAR -> OfferScreenOpenAnalyticsModel(
                eventId = event.id,
                sportId = event.sport?.betRadarSportId?.toString(),
                sportOfferId = sportOfferId,
                sourceId = event.betRadarId,
                competitionId = event.tournamentId?.toString(),
            )
            EventType.OUTRIGHT -> OfferScreenOpenAnalyticsModel(
                sportOfferId = sportOfferId,
                competitionId = event.tournamentId?.toString(),
            )
        }
    }
}

/** Runs [action] off the main thread, its errors logged (the presenter's fire-and-forget). */
internal fun MatchOddsPresenter.fireAndForgetAction(action: io.reactivex.rxjava3.functions.Action) {
    Completable.fromAction(action).fireAndForget()
}
