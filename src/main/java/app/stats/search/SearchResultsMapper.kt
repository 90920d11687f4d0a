/*
 * Turns a search input's results into sport-grouped list sections, then flattens those sections
 * into adapter items for a list. mapSearchResults groups the results by sport id and drops ids
 * that resolve to no Sport. For each group it builds rows whose content depends on whether the
 * results are competitions, teams or players, and each row carries navigation data for its details
 * screen. A group is expanded when its id appears in the results' group keys; a collapsed group
 * shows at most three rows plus a toggle. toAdapterItems reads the resulting state, and emptyState
 * supplies the fixed no-results model.
 */
package app.stats.search

import adapter.AdapterItemFactory
import com.launchdarkly.sdk.android.T_2.d3
import com.launchdarkly.sdk.android.T_2.h3
import com.launchdarkly.sdk.android.T_2.l3
import com.launchdarkly.sdk.android.T_2.p3
import com.ixvavan.SearchCompetition
import com.ixvavan.SearchPlayer
import com.ixvavan.SearchTeam
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.sport.model.Sport
import com.norrivia.sport.ui.search.stats.ui.StatsSearchViewType
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import emptystate.EmptyStateModel
import extensions.invokeIf
import extensions.readOnceNullableProperty
import flags.CountryFlag
import localization.LocalizationManager
import mapper.BaseMapper
import searchinput.SearchInput
import searchresults.CompetitionResults
import searchresults.PlayerResults
import searchresults.TeamResults
import searchresults.ExpandableToggle
import searchviewmodel.SearchResultItem
import searchviewmodel.SearchResultSection
import searchviewmodel.SearchResultsState
import searchviewmodel.SectionTitle
import app.sport.SportUiMapper
import emptystate.EmptyStateUiModel

/**
 * The localization manager is only handed to BaseMapper; the two UI mappers are used per row, for
 * section names and for player jerseys.
 */
class SearchResultsMapper(
    localizationManager: LocalizationManager,
    private val sportUiMapper: SportUiMapper,
    private val jerseyViewMapper: JerseyViewMapper,
) : BaseMapper<SearchInput, SearchResultsState>(localizationManager) {

    override fun mapSearchResults(modelInput: SearchInput): SearchResultsState = with(modelInput) {
        // A null result skips the whole chain below, and orEmpty at its end turns that into a
        // state with no sections.
        val searchResults = results
        // If two ids resolve to the same Sport, mapKeys keeps only the last group, so each sport
        // yields at most one section.
        val sections = searchResults?.groupedResults()?.mapKeys {
            Sport.fromId(it.key)
        }?.filterKeys {
            // Ids that Sport.fromId cannot resolve become null keys and are removed here, so every
            // later section has a known sport even though the key type stays nullable.
            it != null
        }?.map { entry ->
            val sport = entry.key
            val allItems = entry.value
            // The id is built from the sport's betRadarSportId, for example a sport with id 1
            // gives "group_1". This same string is looked up in groupKeys and reused as the toggle
            // id.
            val groupId = "group_${sport?.betRadarSportId}"
            // This is measured on the full list, not on the shown rows, so it stays true while a
            // group is expanded and the toggle remains available to collapse it again.
            val hasMoreResults = allItems.size > NUMBER_OF_RESULTS_TO_SHOW
            // For example, with 5 items and "group_1" absent from groupKeys, 3 rows show and the
            // toggle reads see more. With the key present, all 5 rows show and the toggle reads
            // see less.
            val toggleExpanded = searchResults.groupKeys().contains(groupId)

            // Collapsed groups show only the first NUMBER_OF_RESULTS_TO_SHOW results
            val displayItems = if (toggleExpanded) allItems else allItems.take(NUMBER_OF_RESULTS_TO_SHOW)

            // If this mapping is missing or has no name, the section title falls back to an empty
            // string.
            val sportUi = sport?.let { sportUiMapper.mapToUiModel(it) }

            // The section's items are built only from displayItems, so a collapsed group never
            // creates rows beyond the cut.
            SearchResultSection(
                groupId = groupId,
                title = SectionTitle(sportUi?.name.orEmpty()),
                items = when (searchResults) {
                    is CompetitionResults -> {
                        // The branch is picked by the runtime type of searchResults, and the
                        // grouped values are then treated as that type's items. The flag label is
                        // hidden only for tennis, judged by the competition's own sportId.
                        // Highlighting and navigation both use d3 of the same id.
                        @Suppress("UNCHECKED_CAST")
                        (displayItems as List<SearchCompetition>).mapIndexed { index, searchCompetition ->
                            SearchResultItem(
                                id = searchCompetition.id.toString(),
                                title = searchCompetition.name,
                                flag = searchCompetition.category?.countryCode?.let { countryCode ->
                                    CountryFlag(
                                        countryCode = countryCode,
                                        style = modelInput.flagStyle,
                                        showCountryCodeLabel = Sport.fromId(searchCompetition.sportId) != Sport.TENNIS
                                    )
                                },
                                isFirstInGroup = index == 0,
                                isLastInGroup = index == displayItems.lastIndex && !hasMoreResults,
                                isHighlighted = modelInput.competitionIds.contains(d3(searchCompetition.id)),
                                linkedScreenData = ScreenData(
                                    screenType = StatsScreenType.COMPETITION_DETAILS,
                                    data = DravaNiaArgsData(
                                        competitionInfo = StatsCompetitionInfo(
                                            competitionId = d3(searchCompetition.id),
                                            competitionName = searchCompetition.name,
                                            sportId = searchCompetition.sportId
                                        ),
                                        screenInfo = DravaNiaArgsData.ScreenInfo(
                                            sourceName = DravaNiaSource.SEARCH_COMPETITIONS_COMPETITION_NAME
                                        )
                                    )
                                )
                            )
                        }
                    }
                    is TeamResults -> {
                        // The subtitle joins season names with ", " and is null rather than blank
                        // when there are none. The sportId comes from the group's sport UI model,
                        // and highlighting and navigation both use l3 of the team id.
                        @Suppress("UNCHECKED_CAST")
                        (displayItems as List<SearchTeam>).mapIndexed { index, searchTeam ->
                            SearchResultItem(
                                id = searchTeam.id.toString(),
                                title = searchTeam.name,
                                subtitle = searchTeam.seasonNames.takeIf { it.isNotEmpty() }?.joinToString(", "),
                                sportId = sportUi?.id,
                                isFirstInGroup = index == 0,
                                isLastInGroup = index == displayItems.lastIndex && !hasMoreResults,
                                isHighlighted = modelInput.teamIds.contains(l3(searchTeam.id)),
                                linkedScreenData = ScreenData(
                                    screenType = StatsScreenType.TEAM_DETAILS,
                                    data = TeamDetailsArgsData(
                                        teamInfo = TeamDetailsArgsData.TeamInfo(
                                            teamId = l3(searchTeam.id),
                                            teamName = searchTeam.name,
                                            sportId = searchTeam.sportId
                                        ),
                                        sourceName = readOnceNullableProperty("SHTMTN")
                                    )
                                )
                            )
                        }
                    }
                    is PlayerResults -> {
                        // Player rows set no highlight, and their flag always shows the country
                        // code label. The jersey uses soccer's sport id when the player has none.
                        // The team id goes through p3 only when present, so a player without a
                        // team navigates with a null teamId.
                        @Suppress("UNCHECKED_CAST")
                        (displayItems as List<SearchPlayer>).mapIndexed { index, searchPlayer ->
                            SearchResultItem(
                                id = searchPlayer.id.toString(),
                                title = searchPlayer.name,
                                subtitle = searchPlayer.teamName,
                                flag = searchPlayer.countryCode?.let { countryCode ->
                                    CountryFlag(
                                        countryCode = countryCode,
                                        style = modelInput.flagStyle,
                                        showCountryCodeLabel = true
                                    )
                                },
                                jersey = jerseyViewMapper.mapToUiState(
                                    (searchPlayer.sportId ?: Sport.SOCCER.betRadarSportId),
                                    searchPlayer.shirtNumber
                                ),
                                isFirstInGroup = index == 0,
                                isLastInGroup = index == displayItems.lastIndex && !hasMoreResults,
                                linkedScreenData = ScreenData(
                                    screenType = StatsScreenType.PLAYER_DETAILS,
                                    data = PlayerDetailsArgsData(
                                        playerInfo = PlayerDetailsArgsData.PlayerInfo(
                                            playerId = h3(searchPlayer.id),
                                            playerName = searchPlayer.name,
                                            jerseyNumber = searchPlayer.jersey?.number
                                        ),
                                        teamInfo = PlayerDetailsArgsData.TeamInfo(
                                            teamId = searchPlayer.teamId?.let { p3("br", "team", it) },
                                            teamName = searchPlayer.teamName,
                                            sportId = searchPlayer.sportId
                                        ),
                                        screenInfo = PlayerDetailsArgsData.ScreenInfo(
                                            sourceName = readOnceNullableProperty("SHPLPN")
                                        )
                                    )
                                )
                            )
                        }
                    }
                },
                toggle = invokeIf(hasMoreResults) {
                    // Created only for groups over the limit. When a group has exactly three
                    // items, the third row is marked last in group and no toggle follows it.
                    ExpandableToggle(
                        id = groupId,
                        text = {
                            translate("common_see_less").takeIf {
                                // The text lambda picks see less when expanded and see more
                                // otherwise, and it translates only when the text is read.
                                toggleExpanded
                            } ?: translate("common_see_more")
                        },
                        isExpanded = toggleExpanded
                    )
                }
            )
        }.orEmpty()

        // Sections keep the iteration order of groupedResults, because mapKeys, filterKeys and map
        // all preserve entry order.
        SearchResultsState(sections)
    }

    /**
     * The model ignores modelInput, so every empty search gets the same resource and the same two
     * translated strings.
     */
    override fun emptyState(modelInput: SearchInput): EmptyStateUiModel = EmptyStateModel(
        resId = 2130969980,
        title = translate("search_no_results"),
        message = translate("search_no_results_description"),
    )

    /**
     * Each section becomes a header, then its rows, then its toggle if it has one. Keys come from
     * the group id, the result id with a "result_" prefix, and the toggle id.
     */
    override fun toAdapterItems(viewModel: SearchResultsState) = viewModel.sections.flatMap { section ->
        listOfNotNull(
            AdapterItemFactory.createItem(
                viewType = StatsSearchViewType.SECTION_HEADER,
                item = section.title,
                key = section.groupId
            )
        ) + listOfNotNull(
            section.items?.map { searchResultItem ->
                AdapterItemFactory.createItem(
                    viewType = StatsSearchViewType.STATS_SEARCH_RESULTS,
                    item = searchResultItem,
                    key = "result_${searchResultItem.id}"
                )
            }
        ).flatten() + listOfNotNull(
            section.toggle?.let {
                // The toggle key is built from the same group id as the header key, but a
                // different prefix keeps the two distinct.
                AdapterItemFactory.createItem(
                    viewType = StatsSearchViewType.EXPANDABLE_TOGGLE_ITEM,
                    item = it,
                    key = "expandable_toggle_${it.id}"
                )
            }
        )
    }.let {
        // The bottom spacer is added only when there is at least one section, so an empty state
        // maps to an empty item list.
        if (viewModel.sections.isNotEmpty()) {
            it + AdapterItemFactory.createSpacer(
                type = CommonAdapterItemType.SPACE_12,
                payload = null,
                id = "bottom_space",
                priority = 1
            )
        } else {
            it
        }
    }

    private companion object {
        /**
         * This is the number of rows a collapsed group shows, and it is also the count a group
         * must exceed before a toggle appears: 4 items give a toggle, 3 items do not.
         */
        const val NUMBER_OF_RESULTS_TO_SHOW = 3
    }
}
