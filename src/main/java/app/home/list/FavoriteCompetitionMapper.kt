/*
 * Turns the user's favorite competitions into one home section per competition. For each
 * competition it keeps that competition's unfinished events, sorts them, and maps them to cards.
 * The header shows the competition's flag and links to its stats screen. `mapInput` produces the
 * list of sections, and `mapItems` expects that same list and flattens each section's rows through
 * the base class `buildItems`.
 */
package app.home.list

import adapter.AdapterItem
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.analytics.source.JalvedorScreenSource
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.offer.domain.model.EventStatus.EventStatusType
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import eventcard.EventCardMapper
import eventcard.HorizontalEventsListMapper
import flag.FlagMapper
import home.superlive.FavoriteCompetitionInput
import localization.LocalizationManager
import offer.event.ui.EventCardData
import offer.event.ui.EventCardInput
import offer.event.ui.EventSection
import statsmapper.comparator
import statsmapper.hasItems
import util.CharSequenceHasher

class FavoriteCompetitionMapper(
    localizationManager: LocalizationManager,
    eventCardMapper: EventCardMapper,
    horizontalEventsListMapper: HorizontalEventsListMapper,
    flagMapper: FlagMapper,
) : BaseEventSectionMapper(
    localizationManager = localizationManager,
    eventCardMapper = eventCardMapper,
    horizontalEventsListMapper = horizontalEventsListMapper,
    flagMapper = flagMapper,
) {

    /**
     * Returns an empty list when the input has no favorite-section data.
     */
    fun buildFavoriteSections(input: FavoriteCompetitionInput): List<EventSection> {
        return input.favoriteSectionData?.let {
            val data = it
            val competitions = data.competitions
            // `mapNotNull` drops every competition whose filtered events map to nothing, so
            // competitions without live or upcoming matches get no section.
            val result = competitions.mapNotNull { competition ->
                // filter matches for section
                val competitionIds = competition.ids.map { id -> T_2.K1(id) }
                // Excludes finished events and keeps only those belonging to this competition,
                // then orders them with the shared stats comparator.
                val eventList = data.events
                    .filter { event ->
                        event.status.type != EventStatusType.FINISHED &&
                                competitionIds.contains(event.competition.id?.toLongOrNull())
                    }
                    .sortedWith(comparator())

                // build section
                val sectionName = "home_favorite_competition_${competition.id}"
                // The hashed id lists are rebuilt for every competition from the same
                // `eventMapperData`.
                val eventIdTvChannelsSet = ArrayList<Any?>()
                input.eventMapperData.eventIdOnTvChannels.forEach { number ->
                    CharSequenceHasher.addHash(number, eventIdTvChannelsSet)
                }
                val eventIdsWithArticleSet = ArrayList<Any?>()
                input.eventMapperData.eventIdsWithArticle.forEach { number ->
                    CharSequenceHasher.addHash(number, eventIdsWithArticleSet)
                }
                // Events are tagged with the per-competition section name as their source.
                // Analytics get a null type, so their home source is null, and the screen source
                // is always UNKNOWN.
                val favoriteCompetitionEventList = horizontalEventsListMapper.mapEvents(
                    EventCardInput(
                        source = sectionName,
                        events = eventList,
                        eventIdTvChannelsSet = eventIdTvChannelsSet,
                        eventIdsWithArticleSet = eventIdsWithArticleSet,
                        selectionOnJalvedor = input.eventMapperData.selectionOnJalvedor,
                        numberFormat = input.eventMapperData.numberFormat,
                        analyticsDataFactory = { event -> createEventAnalyticsData(event, null) },
                        screenSource = JalvedorScreenSource.UNKNOWN,
                    )
                ).takeIf { list -> list.events.hasItems() }
                // Only a non-empty mapped list, as checked by `hasItems`, becomes a section.
                favoriteCompetitionEventList?.let {
                    // map to view state
                    val url = input.eventMapperData.flagCode
                    EventSection(
                        header = EventCardData(
                            flagData = flagMapper.mapFlag(
                                RemoteFlagMapperInputModel(countryCode = competition.countryCode, staticImageUrl = url)
                            ),
                            title = competition.name,
                            inputData = DravaNiaArgsData(
                                competitionInfo = StatsCompetitionInfo(
                                    competitionId = competition.id,
                                    competitionName = competition.name,
                                    sportId = competition.sportId
                                ),
                                screenInfo = DravaNiaArgsData.ScreenInfo(
                                    source = DravaNiaSource.HOME
                                ),
                            ),
                            bottomLabel = buildText("offer.core.events.label_see_all"),
                        ),
                        sectionData = favoriteCompetitionEventList,
                        matchInfo = null,
                    )
                }
            }
            result
        } ?: emptyList()
    }

    /**
     * The cast throws if the item is not a `FavoriteCompetitionInput`.
     */
    override fun mapInput(item: Any?): Any? {
        return buildFavoriteSections(item as FavoriteCompetitionInput)
    }

    override fun mapItems(input: Any?): List<AdapterItem<*>> = buildItems(
        viewModelWrapper = input as List<EventSection>,
    )

    private fun buildItems(
        viewModelWrapper: List<EventSection>,
    ): List<AdapterItem<*>> {
        // Concatenates each section's rows in order; ids stay unique because each one is prefixed
        // with its section id.
        return viewModelWrapper.map {
            buildItems(it)
        }.flatten()
    }
}
