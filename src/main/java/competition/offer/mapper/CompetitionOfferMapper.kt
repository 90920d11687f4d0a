/*
 * Turns a LookupContext into the competition offer screen. mapToViewModel builds an optional match
 * info state and a list of date groups holding event cards, and buildAdapterItems flattens that
 * wrapper into the ordered spacer, info, date and event items the adapter shows. createEmptyItem
 * supplies the model for the empty screen. Building each card is left to the injected
 * EventCardMapper, so this mapper only filters, orders, groups and lays out.
 */
package competition.offer.mapper

import localization.LocalizationManager
import mapper.BaseMapper
import competition.CompetitionOfferDate
import competition.CompetitionOfferDateGroup
import competition.CompetitionOfferViewModelWrapper
import eventcard.EventCardMapper
import offer.event.ui.OfferEventCardMapperInputData
import app.offer.odds.MatchEvent
import app.offer.odds.OfferUiUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.offer.feature.competition.offer.adapter.CompetitionOfferAdapter.ViewType
import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import org.joda.time.DateTime
import odds.state.MatchInfoUiState
import offerinput.LookupContext
import adapter.AdapterItemFactory

/**
 * The input type is LookupContext and the output type is CompetitionOfferViewModelWrapper. The
 * localization manager is only handed to BaseMapper and is used here through localize.
 */
class CompetitionOfferMapper(
    localizationManager: LocalizationManager,
    private val eventMapper: EventCardMapper,
) : BaseMapper<LookupContext, CompetitionOfferViewModelWrapper>(localizationManager) {
    override fun createEmptyItem(param: LookupContext): EmptyStateUiModel {
        // The description comes from a localization key, not from literal text.
        return EmptyStateModel(
            imageAttr = 2130969963,
            description = localize("offer.competition.offer.empty_screen.description_no_offer")
        )
    }

    override fun mapToViewModel(param: LookupContext): CompetitionOfferViewModelWrapper {
        // Only the first event is read. An empty event list, missing sources or a blank id all
        // leave infoUiState null, and a null infoUiState later drops the info card.
        val matchRadarId = param.events.firstOrNull()?.sources?.matchRadarId
            ?.takeIf { it.isNotBlank() }
        val infoUiState = matchRadarId?.let { MatchInfoUiState(it) }

        // Events that are neither not started nor live are dropped. Sorting before groupBy matters
        // because groupBy keeps first-appearance order, so groups follow start time and events
        // stay sorted inside each group. compareBy puts null start times first, and all such
        // events share the group with a null key. For every card, the id lists from param are
        // null-filtered and turned into strings again.
        val dateGroups = param.events
            .filter { OfferUiUtils.isNotStarted(it) || OfferUiUtils.isLive(it) }
            .sortedWith(compareBy<MatchEvent> { it.startTime })
            .groupBy { event ->
                event.startTime?.let { T_2.k2(DateTime(it)) }
            }.map { (dateTime, events) ->
                CompetitionOfferDateGroup(
                    date = CompetitionOfferDate(
                        dateText = T_2.O1("EEEE, dd MMM yyyy", dateTime),
                    ),
                    events = events.map { event ->
                        eventMapper.map(
                            OfferEventCardMapperInputData(
                                event = event,
                                eventIdOnTvChannels = param.matchIdsWithEnabledChannels.mapNotNull { it?.toString() },
                                eventIdsWithArticle = param.matchIdsWithArticles.mapNotNull { it?.toString() },
                                selectionOnJalvedor = param.selectionsOnJalvedor.mapNotNull { it?.toString() },
                                oddsFormat = param.offerUiConfig.numberFormat,
                                eventOpenSource = "CDOF",
                                screenSource = param.jalvedorScreenSource,
                            )
                        )
                    }
                )
            }

        // dateGroups is empty when the input had no events or every event was filtered out.
        return CompetitionOfferViewModelWrapper(
            matchInfoUiState = infoUiState,
            dateGroups = dateGroups,
        )
    }

    override fun buildAdapterItems(viewModel: CompetitionOfferViewModelWrapper): List<Any> {
        return buildList {
            // With no date groups the list stays empty even if an info state exists, so the info
            // card never appears on its own.
            val sections = viewModel.dateGroups.takeIf { it.isNotEmpty() } ?: return@buildList

            // When present, the info card comes first with a SPACE_16 spacer above it. The
            // SPACE_12 spacer added next separates it from the first date.
            viewModel.matchInfoUiState?.let { infoState ->
                add(
                    AdapterItemFactory.createSpaceItem(
                        type = CommonAdapterItemType.SPACE_16,
                        key = "competition_info_top_margin",
                    )
                )
                add(
                    AdapterItemFactory.createItem(
                        viewType = ViewType.COMPETITION_INFO,
                        item = infoState,
                        key = "competition_info",
                    )
                )
            }
            add(
                AdapterItemFactory.createSpaceItem(
                    type = CommonAdapterItemType.SPACE_12,
                    key = "competition_offer_top_margin",
                )
            )
            // Each group adds a SPACE_4 spacer keyed as a bottom margin but placed before its date
            // header, then the header, then its events. For example, an info state plus two groups
            // of 3 and 1 events gives 2 + 1 + (2 + 6) + (2 + 2) = 15 items.
            sections.forEach { dateGroup ->
                add(
                    AdapterItemFactory.createSpaceItem(
                        type = CommonAdapterItemType.SPACE_4,
                        key = "competition_offer_date_${dateGroup.date.dateText}_bottom_margin",
                    )
                )
                add(
                    AdapterItemFactory.createItem(
                        viewType = ViewType.OFFER_DATE,
                        item = dateGroup.date,
                        key = "competition_offer_date_${dateGroup.date.dateText}",
                    )
                )
                // Every event card is followed by its own SPACE_12 spacer, the last one in the
                // group included. Both items are keyed by offerEventId.
                dateGroup.events.forEach { event ->
                    add(
                        AdapterItemFactory.createItem(
                            viewType = ViewType.EVENT,
                            item = event,
                            key = "competition_match_${event.offerEventId}",
                        )
                    )
                    add(
                        AdapterItemFactory.createSpaceItem(
                            type = CommonAdapterItemType.SPACE_12,
                            key = "competition_match_${event.offerEventId}_bottom_margin",
                        )
                    )
                }
            }
        }
    }
}
