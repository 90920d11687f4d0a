/*
 * Turns a team pair's per-season statistics into one view-model section per season, then flattens
 * those sections into a single adapter list. Each section has a header with a country flag, a
 * filter row, a team legend, statistic rows and a show-more row. Two maps in the input state are
 * keyed by season name and decide each section's content. `selectedFilters` picks which stats list
 * is used, and `expandedSections` decides whether all rows are shown or only the first four.
 * `mapToAdapterItems` only reads the sections that `mapToUiState` produced.
 */
package app.zalrazo

import app.async.CommonUtils
import emptystate.EmptyStateModel
import app.headerfilter.HeaderFilterViewModel
import localization.LocalizationManager
import app.mapper.BaseMapper2
import app.oncourt.AllOnCourtFilterState
import app.seldeza.SeldeZaTeamsUi
import app.zalrazo.model.ZalraZoFilterItem
import app.zalrazo.model.ZalraZoInput
import app.zalrazo.model.ZalraZoItem
import app.zalrazo.model.ZalraZoSection
import app.zalrazo.model.ZalraZoViewModel
import app.showmore.ShowMoreInput
import app.showmore.mapper.ShowMoreMapper
import app.ui.adapter.AdapterItemFactory
import app.flag.FlagMapper
import com.ixvavan.ColorSide
import com.ixvavan.ZalraZoSeason
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.R
import com.norrivia.stats.feature.matchdetails.general.zalrazo.adapter.ZalraZoAdapter
import com.norrivia.stats.feature.matchdetails.general.zalrazo.model.ZalraZoHeaderFilter.ZalraZoSectionFilterType
import com.norrivia.stats.feature.matchdetails.general.zalrazo.model.ZalraZoState
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import section.ui.SectionHeaderUiState

class ZalraZoMapper(
    localizationManager: LocalizationManager,
    private val flagMapper: FlagMapper,
    private val showMoreMapper: ShowMoreMapper,
) : BaseMapper2<ZalraZoInput, ZalraZoViewModel>(localizationManager) {

    /**
     * Built once per mapper, with one item per filter type in enum order. The `when` has no else
     * branch, so a new filter type fails to compile until it gets a label. The first item is the
     * default for any section with no stored selection.
     */
    private val filterItems = run {
        ZalraZoSectionFilterType.entries.map {
            val text = when (it) {
                ZalraZoSectionFilterType.ALL -> string("label_filter_all")
                ZalraZoSectionFilterType.LAST_10 -> string("label_filter_l10")
            }
            ZalraZoFilterItem(it, text)
        }
    }

    /**
     * The same empty-state image and message are used whatever the input holds.
     */
    override fun mapToEmptyState(input: ZalraZoInput) = EmptyStateModel(
        image = R.attr.ill_empty,
        message = string("stats.basketball.team_details.no_data_found_team"),
    )

    /**
     * Sections keep the order of the input seasons. The section id is the season name, or an empty
     * string when the season or its name is null.
     */
    override fun mapToUiState(input: ZalraZoInput): ZalraZoViewModel {

        return ZalraZoViewModel(

            sections = input.stats.seasons.map { seasons ->

                val sectionId = seasons.seasonName

                // The season's `name`, not its `seasonName`, is formatted for display, and its
                // country code with the input sport selects the flag.
                val header = localizationManager
                    .format(text = seasons.name)
                    .let {
                        SectionHeaderUiState(
                            text = it,
                            imageModel = flagMapper.map(
                                RemoteFlagMapperInputModel(
                                    seasons.countryCode,
                                    input.sport,
                                )
                            ),
                        )
                    }

                // Every section shares the same filter items, and only the active item differs,
                // chosen from that section's stored selection.
                val filter = filterItems.let {
                    HeaderFilterViewModel(
                        filters = it,
                        activeItem = findSelectedFilter(input.state, seasons.seasonName, it),
                    )
                }

                // Wraps the filter row with the section id so that a tap on the filter can be tied
                // back to its season.
                val teamsUi = AllOnCourtFilterState(
                    sectionId = sectionId,
                    header = filter,
                    showTeamName = true,
                )

                // A missing team gives an empty name and an empty id string rather than dropping
                // the legend.
                val teams = SeldeZaTeamsUi(
                    homeName = input.stats.team1?.name.orEmpty(),
                    homeLogoUrl = TeamDetailsArgsData.TeamInfo(input.stats.team1?.id?.toString().orEmpty())
                        .let { TeamDetailsArgsData(it) },
                    awayName = input.stats.team2?.name.orEmpty(),
                    awayLogoUrl = TeamDetailsArgsData.TeamInfo(input.stats.team2?.id?.toString().orEmpty())
                        .let { TeamDetailsArgsData(it) },
                    showTeamName = true,
                )

                // Repeats the lookup from the filter row with the same arguments, so the rows
                // shown always match the active filter.
                val selectedFilterType = findSelectedFilter(input.state, seasons.seasonName, filterItems)
                    .type
                    .name

                // Compares enum names as strings; any name other than the two listed falls back to
                // the all-seasons list.
                val stats = when (selectedFilterType) {
                    ZalraZoSectionFilterType.ALL.name -> seasons.statsAll
                    ZalraZoSectionFilterType.LAST_10.name -> seasons.statsLast10
                    else -> seasons.statsAll
                }.let {
                    // Collapsed sections show only the first four stats.
                    val expandedSectionsList = input.state.expandedSections
                    // With 10 stats, a collapsed section shows 4 rows and an expanded one shows
                    // all 10; a list of 3 shows all 3 either way.
                    if (expandedSectionsList.contains(seasons.seasonName)) {
                        it
                    } else {
                        it.take(4)
                    }
                }.map { statsItem ->
                    ZalraZoItem(
                        value = statsItem.text?.let { CommonUtils.toSpannable(localizationManager, it) }.toString(),
                        valueTeam1 = statsItem.team1,
                        valueTeam2 = statsItem.team2,
                        isHighlightedHome = statsItem.colorSide == ColorSide.COLORSIDE_HOME,
                        isHighlightedAway = statsItem.colorSide == ColorSide.COLORSIDE_AWAY,
                    )
                }

                // The label key flips with the same expansion check used for the rows, so the
                // button offers "less" exactly when all rows are showing.
                val showMoreInput = ShowMoreInput(
                    textId = seasons.name,
                    textKey = if (input.state.expandedSections.contains(seasons.seasonName)) "label_stats_h2h_show_less" else "label_stats_h2h_show_more",
                )
                val showMore = showMoreMapper.map(showMoreInput)

                ZalraZoSection(
                    sectionId = sectionId,
                    header = header,
                    filters = teamsUi,
                    teams = teams,
                    stats = stats,
                    showMore = showMore,
                )
            },
        )
    }

    /**
     * Each section emits, in order: a 12 spacer, the header and a 6 spacer (only with a header),
     * filters, the legend, stat rows and show-more. Ids carry the section id so equal rows in
     * different sections stay distinct.
     */
    override fun mapToAdapterItems(viewModelWrapper: ZalraZoViewModel) = buildList {
        viewModelWrapper.sections.forEach {

            it.header?.let { h ->
                add(AdapterItemFactory.spacer(CommonAdapterItemType.SPACE_12))
                add(AdapterItemFactory.create(ZalraZoAdapter.ViewType.SECTION_HEADER, h, it.sectionId))
                add(AdapterItemFactory.spacer(CommonAdapterItemType.SPACE_6))
            }

            it.filters?.let { f ->
                add(AdapterItemFactory.create(ZalraZoAdapter.ViewType.SECTION_FILTERS, f, "filter_" + it.sectionId))
            }

            add(
                AdapterItemFactory.create(
                    ZalraZoAdapter.ViewType.PREMATCH_STATS_TEAMS,
                    it.teams,
                    "legend_" + it.sectionId
                )
            )

            it.stats.forEach { item ->
                add(AdapterItemFactory.create(ZalraZoAdapter.ViewType.PREMATCH_STATISTIC, item, "item_" + it.sectionId + "_" + item.value))
            }

            it.showMore?.let { f ->
                add(AdapterItemFactory.create(ZalraZoAdapter.ViewType.SHOW_MORE, f, "show_more" + it.sectionId))
            }
        }
        // One closing spacer is added after the last section, and none when there are no sections.
        if (isNotEmpty()) add(AdapterItemFactory.spacer(CommonAdapterItemType.SPACE_12))
    }

    companion object {

        /**
         * A stored name that matches no filter makes `first` throw `NoSuchElementException`.
         * Without a stored entry, the first filter item is returned.
         */
        private fun findSelectedFilter(
            state: ZalraZoState,
            sectionId: String,
            list: List<ZalraZoFilterItem>,
        ) = if (state.selectedFilters.containsKey(sectionId)) {
            list.first { it.type.name == state.selectedFilters[sectionId] }
        } else {
            list.first()
        }

        /**
         * Yields an empty string for a null season or a null name, which is the same key an
         * unnamed season gets in the state maps.
         */
        inline val ZalraZoSeason?.seasonName: String
            get() = this?.name.orEmpty()
    }
}
