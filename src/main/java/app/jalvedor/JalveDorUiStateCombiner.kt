/*
 * Combines an event result, the selected pick ids, the odds number format and the expanded
 * bet-group ids into one optional bet-group UI state for a single market. As an RxJava Function4
 * it returns Any, which is the toOptional wrapper of a nullable result. The result is empty when
 * the event data is null, the event has no offer, or no displayable market qualifies. Otherwise
 * the chosen market is mapped by the interactor's betGroupRegularUiStateMapper and reduced to a
 * stats state.
 */
package app.jalvedor

import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.offer.domain.model.OddStatus
import app.offer.odds.MatchEvent
import app.offer.odds.RegularMarket
import app.offer.odds.hasOffer
import app.offer.odds.isHighlighted
import app.offer.odds.isLive
import offer.stats.OfferBetGroupRegularUiStateOnStats
import com.launchdarkly.sdk.android.T_2
import common.isDisplayable
import common.toOptional
import io.reactivex.rxjava3.functions.Function4
import offer.betgroup.ui.BetGroupRegularUiStateInputData
import result.DataResult
import java.text.NumberFormat

class JalveDorUiStateCombiner(
    val interactor: OfferEventsViewModelSource,
    val screenSource: JalvedorScreenSource,
) : Function4<DataResult<MatchEvent>, List<String>, NumberFormat, Set<String>, Any> {
    override fun apply(
        eventResult: DataResult<MatchEvent>,
        selectionsOnJalvedor: List<String>,
        oddsFormat: NumberFormat,
        expandedBetGroups: Set<String>,
    ): Any {
        // Null data or a false hasOffer leaves event null, so the whole result becomes an empty
        // optional.
        val event = eventResult.data
            ?.takeIf {
                it.hasOffer()
            }
        return event?.let { matchEvent ->
            val markets: List<RegularMarket> = T_2.J2(matchEvent.odds)
            // Prefer a market with an active odd, else one whose odds are all blocked
            (markets.firstOrNull { market ->
                market.isDisplayable() && market.odds.any {
                    // For example, a displayable market with odds [BLOCK, ACTIVE] wins this first
                    // pass. A market with [BLOCK, BLOCK] is chosen only when no displayable market
                    // has any ACTIVE odd.
                    it.status == OddStatus.ACTIVE
                }
            }
                ?: markets.firstOrNull { market ->
                    market.isDisplayable() && market.odds.any() && market.odds.all {
                            odd -> odd.status == OddStatus.BLOCK
                    }
                })
                ?.let { market ->
                    val isHighlighted = matchEvent.isHighlighted()
                    val live = matchEvent.isLive()
                    // Expansion is tracked per market id, so the mapped state is expanded only if
                    // this market's id is in expandedBetGroups.
                    val isExpanded = expandedBetGroups.contains(market.id)
                    val inputData = BetGroupRegularUiStateInputData(
                        matchEvent.id,
                        isHighlighted,
                        live,
                        market,
                        false,
                        true,
                        isExpanded,
                        false,
                        oddsFormat,
                        selectionsOnJalvedor,
                        emptyList(),
                        null,
                        null,
                        screenSource = screenSource,
                    )
                    val uiState = interactor.betGroupRegularUiStateMapper.map(inputData)
                    // Only the id, header, picks and footer from the mapped state are carried into
                    // the stats type.
                    OfferBetGroupRegularUiStateOnStats(
                        uiState.id,
                        uiState.header,
                        uiState.picks,
                        uiState.footer,
                    )
                }
        }
            .toOptional()
    }
}
