/*
 * Shared base for home-screen mappers that turn a list of match events into an `EventSection` and
 * then into flat adapter rows. Subclasses call `buildSection` on their sorted events. It hashes
 * the TV-channel and article ids, maps the events through `horizontalEventsListMapper`, and adds a
 * localized header. `buildItems` then lays out each section in order: a top spacer, the header,
 * then either one event card or one horizontal list, and an optional match-info block. Every row
 * id is prefixed with the section's id.
 */
package app.home.list

import adapter.AdapterItem
import adapter.asViewItem
import adapter.createSpaceItem
import analytics.EventAnalyticsData
import app.offer.odds.MatchEvent
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.offer.domain.model.PromotedEventsType
import com.norrivia.offer.feature.match.models.MatchListArgsData
import com.norrivia.sport.analytics.HomeEventAnalyticsData.HomeEventSource
import app.flow.HomeListAdapter.ViewType
import extensions.invokeIf
import eventcard.EventCardMapper
import eventcard.HorizontalEventsListMapper
import flag.FlagMapper
import localization.LocalizationManager
import mapper.BaseMapper
import offer.event.ui.EventCardData
import offer.event.ui.EventCardInput
import offer.event.ui.EventMapperData
import offer.event.ui.EventSection
import offer.event.ui.HorizontalEventsList
import offer.event.ui.OfferEventCardUiState
import statsmapper.toAnalyticsData
import util.CharSequenceHasher

abstract class BaseEventSectionMapper(
    localizationManager: LocalizationManager,
    eventCardMapper: EventCardMapper,
    protected val horizontalEventsListMapper: HorizontalEventsListMapper,
    protected val flagMapper: FlagMapper
) : BaseMapper<Any?, Any?>(localizationManager) {

    /**
     * Casts the untyped input to a nullable `EventSection`; a non-null value of any other type
     * throws `ClassCastException`.
     */
    override fun mapItems(input: Any?): List<AdapterItem<*>> = buildItems(input as EventSection?)

    fun buildItems(
        item: EventSection?,
    ): List<AdapterItem<*>> {
        // A null section produces an empty list rather than null, so callers can flatten the
        // results of several sections.
        return item?.let {
            // Positional destructuring depends on `EventSection` declaring `header`, `sectionData`
            // and `matchInfo` as its first three components, in that order.
            val (header, sectionData, matchInfo) = item

            buildList {
                val sectionInfoId = sectionData.id

                // Every id starts with the section id, so rows from different sections stay
                // distinct when their lists are concatenated.
                add(createSpaceItem(CommonAdapterItemType.SPACE_12, id = "${sectionInfoId}_top_space"))
                add(ViewType.HEADER.asViewItem(header, id = "${sectionInfoId}_header"))

                // Exactly one event renders as a single full card, and the cast throws if that
                // event is not an `OfferEventCardUiState`. Any other count, including zero, takes
                // the horizontal-list branch.
                if (sectionData.events.size == 1) {
                    val mainEventData = sectionData.events.first() as OfferEventCardUiState
                    val eventItem = ViewType.EVENT.asViewItem(
                        item = mainEventData,
                        id = "${sectionInfoId}_${mainEventData.offerEventId}",
                    )
                    add(eventItem)
                } else {
                    add(
                        ViewType.HORIZONTAL_EVENT_LIST.asViewItem(
                            item = HorizontalEventsList(horizontalEventsListMapper.createHorizontalList(sectionData)),
                            id = "${sectionInfoId}_horizontal_list",
                        )
                    )
                }

                // Adds a spacer and an info row only when the section carries match info.
                // `buildSection` always sets `matchInfo` to null.
                matchInfo?.let { info ->
                    add(createSpaceItem(CommonAdapterItemType.SPACE_10, id = "${sectionInfoId}_info_top_space"))
                    add(ViewType.MATCH_INFO.asViewItem(info, id = "${sectionInfoId}_info"))
                }
            }
        } ?: emptyList()
    }

    // iconRes defaults to a drawable resource id
    fun List<MatchEvent>.buildSection(
        data: EventMapperData,
        type: MatchListArgsData.Type,
        labelKey: String,
        iconRes: Int? = 2131231899
    ): EventSection? {
        // A fresh list is filled for each call by passing every TV-channel and article id through
        // `CharSequenceHasher.addHash`. Both lists are handed to the card mapper below.
        val eventIdTvChannelsSet = ArrayList<Any?>()
        data.eventIdOnTvChannels.forEach { number -> CharSequenceHasher.addHash(number, eventIdTvChannelsSet) }
        val eventIdsWithArticleSet = ArrayList<Any?>()
        data.eventIdsWithArticle.forEach { number -> CharSequenceHasher.addHash(number, eventIdsWithArticleSet) }
        // When the mapper yields no events, `takeIf` turns the result into null, and the whole
        // section is then dropped.
        val sectionEventList = horizontalEventsListMapper.mapEvents(
            EventCardInput(
                source = type.name.lowercase(),
                events = this,
                eventType = when (type) {
                    // Only the three promoted types carry a `PromotedEventsType`; any other type,
                    // such as LIVE, passes null.
                    MatchListArgsData.Type.SUPER_EXTRA -> PromotedEventsType.SUPER_EXTRA
                    MatchListArgsData.Type.SUPER_KVOTA -> PromotedEventsType.SUPER_KVOTA
                    MatchListArgsData.Type.TOP_TEN -> PromotedEventsType.TOP_TEN
                    else -> null
                },
                eventIdTvChannelsSet = eventIdTvChannelsSet,
                eventIdsWithArticleSet = eventIdsWithArticleSet,
                selectionOnJalvedor = data.selectionOnJalvedor,
                numberFormat = data.numberFormat,
                analyticsDataFactory = { event -> createEventAnalyticsData(event, type) },
                screenSource = data.screenSource,
            )
        )
            .takeIf { it.events.isNotEmpty() }
        // The show-more label and the navigation args share the same `size > 5` condition. For
        // example, six events get both, while five events get neither.
        return sectionEventList?.let {
            val headerTitle = buildText(labelKey)
            EventSection(
                header = EventCardData(
                    title = headerTitle,
                    bottomLabel = invokeIf({ buildText("label_header_show_more") }, sectionEventList.events.size > 5),
                    inputData = invokeIf(
                        { MatchListArgsData(headerTitle, type, null, null) },
                        sectionEventList.events.size > 5
                    ),
                    iconRes = iconRes,
                ),
                sectionData = sectionEventList,
                matchInfo = null,
            )
        }
    }

    /**
     * Wraps an event's analytics data with a home source chosen by list type. A null type, or a
     * type outside the four listed, gives a null source, and `FavoriteCompetitionMapper` always
     * passes null.
     */
    fun createEventAnalyticsData(
        event: MatchEvent,
        type: MatchListArgsData.Type?,
    ): EventAnalyticsData = EventAnalyticsData(
        eventAnalyticsData = event.toAnalyticsData(),
        source = when (type) {
            MatchListArgsData.Type.SUPER_EXTRA -> HomeEventSource.SUPER_EXTRA
            MatchListArgsData.Type.SUPER_KVOTA -> HomeEventSource.SUPER_EXTRA
            MatchListArgsData.Type.TOP_TEN -> HomeEventSource.TOP_10
            MatchListArgsData.Type.LIVE -> HomeEventSource.LIVE
            else -> null
        },
    )
}
