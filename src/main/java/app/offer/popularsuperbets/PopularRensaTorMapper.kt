package app.offer.popularsuperbets

import app.offer.horizontal.HorizontalEventsSection
import app.offer.list.LookupContext
import app.util.CoreUtils
import betslipitems.JalvedorItemData
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.analytics.model.RensaTorAddToJalvedorAnalyticsModel
import com.norrivia.offer.analytics.model.RensaTorAddToJalvedorLocationAnalyticsType
import com.norrivia.offer.data.remote.model.ApiPopularNorriVia
import com.norrivia.offer.feature.match.rensator.horizontal.item.HorizontalRensaTorItemUiState
import localization.LocalizationManager
import matchargs.MatchDetailsArgsData
import user.TicketUserProvider

/**
 * Builds the popular super bets (≈RensaTor) row of the sports tab: one card
 * ([HorizontalRensaTorItemUiState]) a popular bet whose event is in the sport's offer (the day's or
 * the featured events): its footer (whether the user is logged in, and what adding its picks
 * reports to analytics: the event, its picks' markets and their combined odds), its picks as the
 * jalvedor (≈betslip) takes them, and the event's details args that a tap on the card opens. Bets
 * whose event or picks are not in the offer are left out; none left, no row.
 */
class PopularRensaTorMapper(
    private val localizationManager: LocalizationManager,
    private val userProvider: TicketUserProvider? = null,
) {

    fun buildWidget(lookupInput: LookupContext, wrappers: List<ApiPopularNorriVia>): HorizontalEventsSection? {
        val offerEvents = (lookupInput.dayEvents + lookupInput.featuredEvents.orEmpty()).associateBy { it.id }
        val format = lookupInput.oddsConfig.numberFormat
        val isLoggedIn = isLoggedIn()
        val items = wrappers.mapNotNull { wrapper ->
            val event = wrapper.eventId?.let(offerEvents::get) ?: return@mapNotNull null
            val uuids = wrapper.oddUuids.orEmpty()
            val odds = event.odds.filter { it.uuid in uuids }
                .takeIf { it.isNotEmpty() && uuids.all { uuid -> it.any { odd -> odd.uuid == uuid } } }
                ?: return@mapNotNull null
            HorizontalRensaTorItemUiState(
                id = "popular_${event.id}_${uuids.joinToString("_")}",
                footerModel = HorizontalRensaTorItemUiState.FooterModel(
                    isLoggedIn = isLoggedIn,
                    addToJalvedorAnalyticsModel = RensaTorAddToJalvedorAnalyticsModel(
                        eventId = event.id,
                        eventName = event.name,
                        sportId = event.sportId,
                        tournamentName = event.tournamentName,
                        marketName = odds.mapNotNull { it.marketName }.distinct().joinToString(", ").ifEmpty { null },
                        oddValue = format.format(odds.fold(1.0) { product, odd -> product * odd.value }),
                        location = RensaTorAddToJalvedorLocationAnalyticsType.POPULAR,
                    ),
                ),
                jalvedorFooterEventModel = odds.map { odd ->
                    JalvedorItemData(
                        eventId = event.id,
                        oddIdName = odd.name,
                        marketId = odd.marketId,
                        oddUuid = odd.uuid,
                        source = JalvedorScreenSource.SPORTS_CALENDAR_POPULAR_RENSATOR,
                        sportId = event.sportId,
                        matchId = event.betRadarId,
                    )
                },
                isLiveJalvedor = event.isLive,
                analyticsEventInfo = event.id.toLongOrNull()?.let { eventId ->
                    MatchDetailsArgsData(
                        eventId = eventId,
                        betRadarId = event.betRadarId,
                        sportId = event.sportId.toIntOrNull(),
                    )
                },
            )
        }
        if (items.isEmpty()) return null
        return HorizontalEventsSection(
            title = localizationManager.getString("offer.prematch.calendar.label_popular_rensator"),
            items = items,
        )
    }

    /** Whether a user is signed in now (the user stream starts with the current user). */
    private fun isLoggedIn(): Boolean = userProvider?.let(CoreUtils::isLoggedIn) ?: false
}
