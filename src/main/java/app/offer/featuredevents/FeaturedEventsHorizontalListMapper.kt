package app.offer.featuredevents

import app.offer.sport.toMatchEvent
import com.norrivia.offer.base.MatchListPullFilterType
import com.norrivia.offer.feature.match.models.MatchListArgsData
import eventcard.EventCardMapper
import localization.LocalizationManager
import offer.event.ui.EventCardData
import offer.event.ui.EventSection
import offer.event.ui.EventSectionData
import offer.event.ui.OfferEventCardMapperInputData

/**
 * Builds the featured (popular) events section of the sports tab: the sport's featured events
 * that have not ended, as event cards, under a header whose "show more" label opens the featured
 * events list when there are more than [MAX_VISIBLE] of them. A resulted day shows no featured
 * events: the section is then empty.
 */
class FeaturedEventsHorizontalListMapper(
    private val localizationManager: LocalizationManager,
    private val eventCardMapper: EventCardMapper,
) {

    fun map(input: FeaturedEventsInput): EventSection {
        val data = input.eventMapperData
        val events = if (input.pullFilter == MatchListPullFilterType.RESULTED) {
            emptyList()
        } else {
            input.featuredEvents.orEmpty().map { it.toMatchEvent() }
        }
        val cards = events.map { event ->
            eventCardMapper.map(
                OfferEventCardMapperInputData(
                    event = event,
                    eventIdOnTvChannels = data.eventIdOnTvChannels,
                    eventIdsWithArticle = data.eventIdsWithArticle,
                    selectionOnJalvedor = data.selectionOnJalvedor,
                    oddsFormat = data.numberFormat,
                    eventOpenSource = input.screenName,
                    screenSource = input.screenSource,
                )
            )
        }
        val title = localizationManager.getString("offer.prematch.calendar.label_popular_events")
        val hasMore = cards.size > MAX_VISIBLE
        return EventSection(
            header = EventCardData(
                title = title,
                bottomLabel = if (hasMore) localizationManager.getString("label_header_show_more") else null,
                inputData = if (hasMore) {
                    MatchListArgsData(title, MatchListArgsData.Type.FEATURED_EVENTS, null, input.sportId, cards.size)
                } else {
                    null
                },
            ),
            sectionData = EventSectionData(id = "featured_events_${input.sportId}", events = cards),
        )
    }

    private companion object {
        const val MAX_VISIBLE = 5
    }
}
