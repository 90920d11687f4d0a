/*
 * Turns an event result, the selected selections and the odds format into an optional market
 * summary for the jalvedor. One market of the event is chosen, and its odds are run through the
 * analytics mapper. Its bet offer name is joined with the country and league into a title. With no
 * event data or no qualifying market, the summary stays null before it is wrapped.
 */
package app.jalvedor

import app.marketanalytics.MarketAnalyticsInput
import app.marketsummary.JalveDorMarketSummary
import app.marketsummary.MarketSummaryInput
import app.offer.odds.MatchEvent
import app.offer.odds.MatchEventUtils
import result.DataResult
import app.rx.Transformers2
import com.norrivia.core.analytics.source.JalvedorScreenSource
import java.text.NumberFormat
import io.reactivex.rxjava3.functions.Function3

/**
 * Maps an event result into an optional market summary for the jalvedor.
 */
class JalvedorSummaryMapper(
    private val analytics: OfferEventsViewModelSource,
    private val screenSource: JalvedorScreenSource
) : Function3<DataResult<MatchEvent>, List<Selection?>, NumberFormat, Any> {

    /**
     * Combines an event result, the selected selections and the odds format into an optional market summary.
     */
    override fun apply(
        eventResult: DataResult<MatchEvent>,
        selectedSelections: List<Selection?>,
        oddsFormat: NumberFormat
    ): Any {
        var summary: JalveDorMarketSummary? = null

        val event = eventResult.data
        if (event != null) {
            // Example: market A has one selected and one available odd, and market B has both odds
            // available. No market is all selected, so B is chosen. A market with no odds is never
            // chosen.
            val markets = com.launchdarkly.sdk.android.T_2.J2(event.markets)

            // Prefers a market whose odds are all selected, then one whose odds are all available
            val marketForAnalytics =
                markets.firstOrNull { market -> market.odds.isNotEmpty() && market.odds.all { it.status.isSelected } }
                    ?: markets.firstOrNull { market -> market.odds.isNotEmpty() && market.odds.all { it.status.isAvailable } }

            // Counts every market in the list, including those the choice above skips.
            val numberOfMarkets = markets.size

            if (marketForAnalytics != null) {
                val mapper = analytics.marketSummaryMapper
                val isOfferValid = !MatchEventUtils.isOfferInvalid(event)
                // A missing country or league becomes an empty string, so the title keeps both
                // separators, e.g. "Winner -  - Premier League".
                val countryName = event.country?.name ?: ""
                val leagueName = event.league?.name ?: ""
                val eventId = event.id
                val input = MarketSummaryInput(
                    eventId,
                    marketForAnalytics,
                    oddsFormat,
                    selectedSelections,
                    isOfferValid,
                    numberOfMarkets,
                    countryName,
                    leagueName,
                    screenSource
                )

                val marketDisplayName =
                    listOf(
                        marketForAnalytics.betOfferName,
                        countryName,
                        leagueName
                    )

                // The analytics data uses only the chosen market's odds but the market count of
                // the whole event.
                val analyticsData = mapper.analyticsMapper.map(
                    MarketAnalyticsInput(
                        eventId,
                        marketForAnalytics.odds,
                        numberOfMarkets,
                        oddsFormat,
                        selectedSelections,
                        screenSource
                    )
                )

                summary = JalveDorMarketSummary(
                    marketDisplayName.joinToString(" - "),
                    analyticsData
                )
            }

        }
        return Transformers2.toOptional(summary)
    }
}
