/*
 * Combines nine or seven untyped values into one screen input model for five different presenters,
 * and each branch casts its arguments back to concrete types. The nine-argument method builds odds
 * input for match odds (variant 0) or ticket-details input (any other variant). The seven-argument
 * method builds a lookup context for the competition offer (0), the match list (1) or the betting
 * room (any other variant). Most branches also write some inputs back onto the presenter before
 * returning, so its fields track the latest combination. The same variant and presenter drive both
 * methods, so an argument order, variant or presenter that doesn't match the branch throws
 * ClassCastException.
 */
package competition.offer.presenter

import betbuilderdata.PellaDexData
import bettingroom.BettingRoomPresenter
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.domain.model.EventType
import com.norrivia.offer.feature.match.odds.model.OddsState
import com.norrivia.offer.feature.match.room.RoomOfferState
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsState
import combining.NineArgFunction
import combining.SevenArgFunction
import torrora.TorroRa2
import app.jalvedor.FeatureConfigHolder
import insights.InsightsSectionUiState
import app.matchlist.MatchListPresenter
import app.match.odds.MatchOddsPresenter
import app.match.odds.ProviderData
import odds.state.OddsInputModel
import offerconfig.OfferFeatureConfig as OfferUiConfig
import offerinput.LookupContext
import app.offer.odds.MatchEvent
import app.offer.odds.MarketGroup
import odds.state.GroupedMarketsLayout
import ticketdetails.presenter.TicketDataWrapper
import ticketdetails.TicketDetailsPresenter
import ticketdetails.presenter.TicketProviderData
import ticket.details.viewmodel.CopySelectionData
import ticketmodels.TicketDetailsInputModel

// The variant selects which presenter's screen state gets combined
@Suppress("UNCHECKED_CAST")
class OfferStateCombiner(
    private val presenter: BasePresenter<*>,
    private val variant: Int,
) : NineArgFunction<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any>,
    SevenArgFunction<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any> {

    /**
     * For variant 0 the arguments are: t1 event, t2 provider data, t3 a triple of market groups,
     * timeline flag and sort text, t4 UI config, t5 odds state, t6 PellaDex data, t7 grouped
     * layouts, t8 a pair of refreshing and stream-reload flags, t9 insights state. For other
     * variants they are: ticket wrapper, selections, ticket events, bets, events by id, selections
     * by id, ticket provider data, state and copy-selection data.
     */
    override fun combineDetails(
        t1: Any?,
        t2: Any?,
        t3: Any?,
        t4: Any?,
        t5: Any?,
        t6: Any?,
        t7: Any?,
        t8: Any?,
        t9: Any?,
    ): Any = when (variant) {
        0 -> {
            val match = t1 as MatchEvent
            val providerData = t2 as ProviderData
            val (pellaDexTypes, isInTimelineMode, availSortTypes) = t3 as Triple<*, *, *>
            val offerUiConfig = t4 as OfferUiConfig
            val oddsState = t5 as OddsState
            val pellaDexData = t6 as PellaDexData
            val groupedMarketsLayouts = t7 as List<GroupedMarketsLayout>
            val (isRefreshing, isStreamReloadRequired) = t8 as Pair<*, *>
            val insightsSectionUiState = t9 as InsightsSectionUiState
            val matchOddsPresenter = presenter as MatchOddsPresenter
            // Stores the event and UI config on the presenter before the model is built, so
            // presenter code reading currentEvent or oddsBannerHelper sees this combination's
            // values.
            matchOddsPresenter.currentEvent = match
            matchOddsPresenter.oddsBannerHelper = offerUiConfig
            // Requires the presenter's themeProvider to be a FeatureConfigHolder; any other
            // provider makes this cast throw.
            val isFeatureEnabled = (matchOddsPresenter.themeProvider as FeatureConfigHolder).config.isEnabled()
            // The third element of the triple must be a CharSequence; it is passed on as plain
            // String sort text.
            val sortText = (availSortTypes as CharSequence).toString()
            // Regular events count as match details for the jalvedor; outrights count as
            // competition outrights.
            val screenSource = when (match.eventType) {
                EventType.REGULAR -> JalvedorScreenSource.MATCH_DETAILS_OFFER
                EventType.OUTRIGHT -> JalvedorScreenSource.COMPETITION_DETAILS_OUTRIGHTS
            }
            val insightsData = insightsSectionUiState.dataOrNull()
            // The arguments are positional. The market-group list taken from the triple is forced
            // non-null, so a null first element throws NullPointerException here. The refreshing,
            // timeline and stream-reload values must be Booleans, or their casts throw.
            OddsInputModel(
                match,
                offerUiConfig,
                oddsState,
                (pellaDexTypes as List<MarketGroup>?)!!,
                providerData.markets,
                providerData.marketGroups,
                providerData.marketTabs,
                pellaDexData,
                providerData.offerConfig,
                providerData.featuredMarkets,
                providerData.playerMarkets,
                isFeatureEnabled,
                groupedMarketsLayouts,
                isRefreshing as Boolean,
                isInTimelineMode as Boolean,
                sortText,
                screenSource,
                insightsData,
                isStreamReloadRequired as Boolean,
            )
        }

        else -> {
            // The four lists and two maps (t2 to t6) may come through the casts as null, but they
            // are forced non-null when the model is built, so a null in any of them throws there.
            val ticketDataWrapper = t1 as TicketDataWrapper
            val selections = t2 as List<*>?
            val ticketEvents = t3 as List<*>?
            val bets = t4 as List<*>?
            val eventsById = t5 as Map<*, *>?
            val selectionsById = t6 as Map<*, *>?
            val providerData = t7 as TicketProviderData
            val state = t8 as TicketDetailsState
            val copySelectionData = t9 as CopySelectionData
            val ticketDetailsPresenter = presenter as TicketDetailsPresenter
            // Writes the wrapper and ticket config onto the presenter first, so its fields stay in
            // step with the model being returned.
            ticketDetailsPresenter.ticketDataWrapper = ticketDataWrapper
            ticketDetailsPresenter.ticketConfig = providerData.ticketConfig
            val ticket = ticketDataWrapper.ticket
            TicketDetailsInputModel(
                ticketDetailsPresenter.argsData,
                ticket,
                ticketDataWrapper.ticketMeta,
                selections!!,
                ticketEvents!!,
                bets!!,
                providerData.ticketConfig,
                providerData.isCopyEnabled,
                providerData.options,
                providerData.promotions,
                state,
                eventsById!!,
                selectionsById!!,
                ticketDataWrapper.betsById,
                copySelectionData,
                ticketDataWrapper.extras,
            )
        }
    }

    /**
     * The argument order differs per branch. Variant 0 takes events, UI config, enabled-channel
     * ids, jalvedor odds, article ids, TorroRa response and image URL. Variant 1 takes events,
     * jalvedor odd ids, article ids, enabled-channel ids, favorite tournament ids, UI config and
     * image URL. Other variants take UI config, events, jalvedor selections, favorite tournament
     * ids, article ids, enabled-channel ids and image URL.
     */
    override fun combineListArgs(
        t1: Any?,
        t2: Any?,
        t3: Any?,
        t4: Any?,
        t5: Any?,
        t6: Any?,
        t7: Any?,
    ): Any = when (variant) {
        0 -> {
            val events = t1 as List<MatchEvent>
            val uiConfig = t2 as OfferUiConfig
            val matchIdsForEnabledChannels = t3 as List<*>
            val oddsOnJalvedor = t4 as List<*>
            val matchIdsForAvailableArticles = t5 as List<*>
            val torroRaResponse = t6 as TorroRa2
            val staticImageUrl = t7 as String
            (presenter as CompetitionOfferPresenter).offerList = events
            // The competition offer passes no filter id, no offer state and an empty favorite
            // list. Its specials come from the TorroRa response, with screen code CDOF.
            LookupContext(
                events = events,
                selectionsOnJalvedor = oddsOnJalvedor,
                matchIdsWithArticles = matchIdsForAvailableArticles,
                matchIdsWithEnabledChannels = matchIdsForEnabledChannels,
                favoriteTournamentIds = emptyList(),
                offerUiConfig = uiConfig,
                specials = torroRaResponse.specials,
                staticImageUrl = staticImageUrl,
                screenCode = "CDOF",
                jalvedorScreenSource = JalvedorScreenSource.COMPETITION_DETAILS_OFFER,
            )
        }

        1 -> {
            val events = t1 as List<MatchEvent>
            val oddIdsOnJalvedor = t2 as List<*>
            val matchIdsForAvailableArticles = t3 as List<*>
            val matchIdsForEnabledChannels = t4 as List<*>
            val favoriteTournamentIds = t5 as List<*>
            val offerUiConfig = t6 as OfferUiConfig
            val staticImageUrl = t7 as String
            val matchListPresenter = presenter as MatchListPresenter
            // Stores the events on the presenter as its items before building the context.
            matchListPresenter.items = events
            val argsData = matchListPresenter.argsData
            // Filter id and filter type are read from the presenter's arguments, and the offer
            // state from its matchState, at the moment of combining.
            LookupContext(
                filterId = argsData.sportId,
                events = events,
                selectionsOnJalvedor = oddIdsOnJalvedor,
                matchIdsWithArticles = matchIdsForAvailableArticles,
                matchIdsWithEnabledChannels = matchIdsForEnabledChannels,
                favoriteTournamentIds = favoriteTournamentIds,
                offerUiConfig = offerUiConfig,
                offerState = matchListPresenter.matchState,
                staticImageUrl = staticImageUrl,
                filterType = argsData.filterType,
                screenCode = "PM",
                jalvedorScreenSource = JalvedorScreenSource.MATCH_LIST_SUPER_OFFER,
            )
        }

        else -> {
            val offerUiConfig = t1 as OfferUiConfig
            val events = t2 as List<MatchEvent>
            val selectionsOnJalvedor = t3 as List<*>
            val favoriteTournamentIds = t4 as List<*>
            val matchIdsWithArticles = t5 as List<*>
            val matchIdsWithEnabledChannels = t6 as List<*>
            val staticImageUrl = t7 as String
            // The betting room uses its room id from the presenter's arguments as the filter id.
            val roomId = (presenter as BettingRoomPresenter).argsData.roomId
            // The offer state in this branch is a fresh RoomOfferState fixed to UPCOMING whatever
            // the inputs are, and no specials or filter type are passed.
            LookupContext(
                filterId = roomId,
                events = events,
                selectionsOnJalvedor = selectionsOnJalvedor,
                matchIdsWithArticles = matchIdsWithArticles,
                matchIdsWithEnabledChannels = matchIdsWithEnabledChannels,
                favoriteTournamentIds = favoriteTournamentIds,
                offerUiConfig = offerUiConfig,
                offerState = RoomOfferState(MatchListPullFilterType.UPCOMING),
                staticImageUrl = staticImageUrl,
                screenCode = "BROF",
                jalvedorScreenSource = JalvedorScreenSource.BETTING_ROOM_OFFER,
            )
        }
    }
}
