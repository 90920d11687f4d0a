/*
 * Builds the home screen's live block, with one full card per live event under a header.
 * `mapInput` maps each raw event through `eventCardMapper` with LIVE analytics and returns a
 * `LiveEventsSection`, or null when there is nothing to show. `mapItems` then turns that section
 * into a spacer, the header, and a row plus bottom spacer for each event.
 */
package app.home.list

import adapter.AdapterItem
import adapter.asViewItem
import adapter.createSpaceItem
import analytics.EventAnalyticsData
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.offer.feature.match.models.MatchListArgsData
import com.norrivia.sport.analytics.HomeEventAnalyticsData.HomeEventSource
import app.flow.HomeListAdapter.ViewType
import eventcard.EventCardMapper
import home.superlive.LiveEventsInput
import home.superlive.LiveEventsSection
import localization.LocalizationManager
import mapper.BaseMapper
import offer.event.ui.EventCardData
import offer.event.ui.OfferEventCardMapperInputData
import statsmapper.toAnalyticsData
import util.CharSequenceHasher

class LiveEventsMapper(
    localizationManager: LocalizationManager,
    private val eventCardMapper: EventCardMapper
) : BaseMapper<Any?, Any?>(localizationManager) {

    override fun mapInput(item: Any?): Any? {
        return buildLiveSection(item as LiveEventsInput)
    }

    /**
     * Accepts null and returns an empty list for it; a value that is neither null nor a
     * `LiveEventsSection` throws on the cast.
     */
    override fun mapItems(input: Any?): List<AdapterItem<*>> = buildItems(
        item = input as LiveEventsSection?
    )

    private fun buildItems(
        item: LiveEventsSection?,
    ): List<AdapterItem<*>> {
        return item?.let {
            val (header, events) = item
            buildList {
                // The fixed "live" prefix keeps the header and event ids apart from other
                // sections. The bottom spacers are keyed by event id alone.
                val sectionInfoId = "live"

                add(createSpaceItem(CommonAdapterItemType.SPACE_12, id = "${sectionInfoId}_top_space"))
                add(ViewType.HEADER.asViewItem(header, id = "${sectionInfoId}_header"))

                // Each event adds two rows, so n events give 2 + 2n rows in total; for example,
                // three events give eight rows.
                events.forEach {
                    add(
                        ViewType.LIVE_EVENT.asViewItem(
                            item = it,
                            id = "${sectionInfoId}_${it.offerEventId}",
                        )
                    )

                    add(
                        createSpaceItem(
                            space = CommonAdapterItemType.SPACE_12,
                            id = "${it.offerEventId}_bottom_space"
                        )
                    )
                }
            }
        } ?: emptyList()
    }

    fun buildLiveSection(
        liveEventsInput: LiveEventsInput
    ): LiveEventsSection? {
        // Null events give a null section, and so no rows.
        return liveEventsInput.events?.let { events ->

            val eventList = buildList {
                events.forEach { event ->
                    val data = liveEventsInput.eventMapperData
                    // The hashed id lists are rebuilt inside the loop for every event, from the
                    // same `eventMapperData` each time.
                    val eventIdOnTvChannels = ArrayList<Any?>()
                    data.eventIdOnTvChannels.forEach { number ->
                        CharSequenceHasher.addHash(number, eventIdOnTvChannels)
                    }
                    val eventIdsWithArticle = ArrayList<Any?>()
                    data.eventIdsWithArticle.forEach { number ->
                        CharSequenceHasher.addHash(number, eventIdsWithArticle)
                    }
                    // Each card carries analytics fixed to the LIVE home source and the input's
                    // screen source.
                    val liveEventData = eventCardMapper.mapEvent(
                        OfferEventCardMapperInputData(
                            liveEventData = event,
                            eventIdOnTvChannels = eventIdOnTvChannels,
                            eventIdsWithArticle = eventIdsWithArticle,
                            selectionOnJalvedor = data.selectionOnJalvedor,
                            numberFormat = data.numberFormat,
                            analytics = EventAnalyticsData(
                                eventAnalyticsData = event.toAnalyticsData(),
                                source = HomeEventSource.LIVE
                            ),
                            screenSource = liveEventsInput.screenSource
                        )
                    )

                    add(liveEventData)
                }
            }.ifEmpty { null }

            eventList?.let {
                val headerTitle = buildText("in_play_title")
                LiveEventsSection(
                    header = EventCardData(
                        title = headerTitle,
                        isItFirstMatch = true,
                        bottomLabel = buildTextWithCount(
                            key = "label_header_events_count",
                            count = liveEventsInput.count
                        ),
                        inputData = MatchListArgsData(
                            headerTitle,
                            MatchListArgsData.Type.LIVE,
                            null,
                            null,
                        )
                    ),
                    events = eventList
                )
            }
        }
    }
}
