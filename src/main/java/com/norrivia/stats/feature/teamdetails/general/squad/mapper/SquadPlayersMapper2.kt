/*
 * Turns a team's squad into sectioned view models and then into a flat list of adapter items.
 * mapToViewModel takes one of two paths: if the squad has seasons, each season becomes a section
 * with a header, a stat filter bar and players sorted by the chosen filter; if it has none, a
 * single headerless section is sorted by shirt number. Stat lookup, localization, flags and
 * per-player row mapping are handed to the injected NBA and general squad mappers.
 * createAdapterItems then walks the sections in order and emits spacers, headers, filters and
 * player rows with stable ids.
 */
package com.norrivia.stats.feature.teamdetails.general.squad.mapper

import adapteritem.ViewItem
import adapteritem.toSpacerItem
import com.ixvavan.ObrariaUSSeason
import com.ixvavan.SquadPlayer
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.teamdetails.general.squad.adapter.SquadTeamDetailsAdapter
import com.norrivia.stats.feature.teamdetails.general.squad.mapper.SquadPlayersNbaMapper.NbaFilter
import emptystate.EmptyStateViewModel
import filterstate.AllOnCourtFilterState
import generictext.localizeGenericText
import app.headerfilter.HeaderFilterViewModel
import localization.LocalizationManager
import mapper.BaseMapper
import section.ui.SectionHeaderUiState
import sorting.SortingUtils
import squadmodel.GeneralSquadInput
import squadmodel.NbaFilterOption
import squadmodel.NbaSquadInput
import squadmodel.SquadPlayerInput
import squadmodel.SquadPlayersInput
import squadmodel.SquadPlayersList
import squadmodel.SquadSection
import squadmodel.SquadViewModelWrapper
import statsmapper.CollectionUtils
import app.util2.NumberUtils
import java.util.Locale

class SquadPlayersMapper2(
    localizationManager: LocalizationManager,
    private val squadPlayersGeneralMapper: SquadPlayersMapper,
    private val squadPlayersNBAMapper: SquadPlayersNbaMapper
) : BaseMapper<SquadPlayersInput, SquadViewModelWrapper>(localizationManager) {
    override fun mapToViewModel(input: SquadPlayersInput): SquadViewModelWrapper =
        with(input) {
            // When the squad carries Obraria US seasons, each season becomes its own section
            // with its own filters; otherwise a single unfiltered list is built.
            if (squad.obrariaUsSeasons.isNotEmpty()) {
                // Each season's saved selection is looked up in filtersState by season id; if the
                // entry is missing or not numeric, that season falls back to NbaFilter.POSITION.
                with(NbaSquadInput(squad, sport, filtersState.seasonFilters)) {
                    SquadViewModelWrapper(
                        squad.obrariaUsSeasons.map { season ->
                            // The stored value is the ordinal of the selected filter
                            val selectedFilter = seasonFilters[season.id]?.toIntOrNull()?.let { NbaFilter.entries[it] }
                                ?: NbaFilter.POSITION
                            // The season id is reused as the section id, which makes the header,
                            // filter and player item ids in createAdapterItems unique per season
                            // even when the same player appears in several seasons.
                            SquadSection(
                                id = season.id,
                                header = createHeader(season),
                                filters = createFilters(season.id, selectedFilter),
                                players = createPlayersList(season.id, selectedFilter)
                            )
                        }
                    )
                }
            } else {
                // compareValues ranks null below any number, so players with a missing or
                // non-numeric shirt number come first. Because sortedWith is stable, ties keep
                // their squad order; for example, shirts "10", null and "7" sort to null, 7, 10.
                with(GeneralSquadInput(squad, sport)) {
                    SquadViewModelWrapper(
                        listOf(
                            SquadSection(
                                id = "single_section",
                                header = null,
                                filters = null,
                                players = createPlayersList(
                                    players = squad.players.sortedWith(
                                        Comparator { first, second ->
                                            compareValues(first.shirtNumber?.toIntOrNull(), second.shirtNumber?.toIntOrNull())
                                        }
                                    ),
                                )
                            )
                        )
                    )
                }
            }
        }

    override fun createNoDataItem(input: SquadPlayersInput) = EmptyStateViewModel(
        imageAttr = 2130969841,
        title = localize("stats.football.team_details.no_data_found_team")
    )

    /**
     * Each section yields a spacer, then its header and filters when present, then one row per
     * player; one more spacer closes the list. For example, two seasons that each have a header,
     * filters and three players give 2 × 6 + 1 = 13 items.
     */
    override fun createAdapterItems(vm: SquadViewModelWrapper) =
        buildList<Any> {
            vm.sections.forEach { section ->
                add(CommonAdapterItemType.SPACE_12.toSpacerItem())
                section.header?.also { header ->
                    add(ViewItem(SquadTeamDetailsAdapter.ViewType.ITEM_GROUP_HEADER, header, "header_${section.id}"))
                }
                section.filters?.also { filters ->
                    add(ViewItem(SquadTeamDetailsAdapter.ViewType.ITEM_GROUP_FILTERS, filters, "filter_${section.id}"))
                }
                section.players.items.forEach { player ->
                    add(ViewItem(SquadTeamDetailsAdapter.ViewType.ITEM_PLAYER, player, "player_${section.id}_${player.id}"))
                }
            }
            // Without this final spacer the last section would have no bottom spacing, because
            // every other spacer is added before its section.
            add(CommonAdapterItemType.SPACE_12.toSpacerItem())
        }

    /**
     * The title is the season name localized by the NBA mapper, and the flag is resolved from the
     * season's country code together with the current sport.
     */
    private fun NbaSquadInput.createHeader(season: ObrariaUSSeason) = SectionHeaderUiState(
        title = squadPlayersNBAMapper.localize(season.name),
        flag = squadPlayersNBAMapper.remoteFlagMapper.map(RemoteFlagMapperInputModel(season.countryCode, sport))
    )

    // Only filters without a stat type or with the stat present for some player are offered
    private fun NbaSquadInput.createFilters(seasonId: String, selectedFilter: NbaFilter) = NbaFilter.entries
        .filter { filter ->
            filter.statType == null || squad.players.any { player ->
                squadPlayersNBAMapper.getSeasonStats(player, seasonId).any { it.type == filter.statType }
            }
        }
        .map { filter ->
            NbaFilterOption(squadPlayersNBAMapper.localize(filter.localizationKey), filter.ordinal.toString())
        }
        .takeIf { CollectionUtils.hasItems(it) }
        ?.let { filterOptions ->
            HeaderFilterViewModel(
                filters = filterOptions,
                selectedItem = filterOptions.firstOrNull { it.id == selectedFilter.ordinal.toString() }
                    ?: filterOptions.first()
            )
        }
        ?.let { filters ->
            AllOnCourtFilterState(
                seasonId = seasonId,
                filters = filters,
                isHighlighted = true
            )
        }

    /**
     * Builds one season's rows: it picks a sort order for the filter, drops players without the
     * stat, decides the decimal format, then maps each player with its label and value.
     */
    private fun NbaSquadInput.createPlayersList(seasonId: String, filter: NbaFilter): SquadPlayersList {
        // POSITION orders players by position short name text, then by numeric shirt number, then
        // by raw shirt string. Any other filter negates the stat value so the highest comes first,
        // then breaks ties by position and shirt number.
        val comparator = when (filter) {
            NbaFilter.POSITION -> SortingUtils.comparatorOf(
                { player: SquadPlayer -> player.positionShortName.toString() },
                { player: SquadPlayer -> player.shirtNumber?.toIntOrNull() },
                { player: SquadPlayer -> player.shirtNumber }
            )
            else -> SortingUtils.comparatorOf(
                { player: SquadPlayer -> -squadPlayersNBAMapper.getStatValue(player, filter.statType, seasonId) },
                { player: SquadPlayer -> player.positionShortName.toString() },
                { player: SquadPlayer -> player.shirtNumber?.toIntOrNull() }
            )
        }
        // When the filter has a stat type, players with no stat of that type for this season are
        // left out, so the row count and the last-row flag reflect only listed players.
        val sortedPlayers = squad.players
            .filter { player ->
                filter.statType == null ||
                    squadPlayersNBAMapper.getSeasonStats(player, seasonId).any { it.type == filter.statType }
            }
            .sortedWith(comparator)
        // One fractional value switches all values to one decimal
        val hasDecimals = sortedPlayers.any { player ->
            val statValue = squadPlayersNBAMapper.getStatValue(player, filter.statType, seasonId)
            // Truncating to Int changes only a fractional value. For example, 12.5 becomes 12.0,
            // which differs, so every row is shown with one decimal and 8.0 prints as "8.0".
            statValue.toInt().toFloat() != statValue
        }
        return SquadPlayersList(
            items = sortedPlayers.mapIndexed { index, player ->
                val value = when (filter) {
                    NbaFilter.POSITION ->
                        squadPlayersNBAMapper.localizationManager.localizeGenericText(player.positionName).toString()
                    else -> {
                        val statValue = squadPlayersNBAMapper.getStatValue(player, filter.statType, seasonId)
                        if (hasDecimals) {
                            // Locale.getDefault() makes the decimal separator follow the device
                            // locale.
                            String.format(Locale.getDefault(), "%.1f", statValue)
                        } else {
                            NumberUtils.formatDecimal(statValue, 2)
                        }
                    }
                }
                // Label and value trade places between modes. POSITION shows the shirt number (or
                // "-") as the label and the position name as the value, while a stat filter shows
                // the short position as the label and the stat as the value.
                val label = when (filter) {
                    NbaFilter.POSITION -> player.shirtNumber ?: "-"
                    else -> squadPlayersNBAMapper.localizationManager.localizeGenericText(player.positionShortName).toString()
                }
                // The flags mark only the last index as last, never mark a row as first, and use
                // index parity for alternating rows. The count passed is the filtered size.
                squadPlayersNBAMapper.playerMapper.map(
                    SquadPlayerInput(
                        player,
                        squad.team,
                        label,
                        value,
                        sortedPlayers.lastIndex == index,
                        false,
                        NumberUtils.isEven(index),
                        sortedPlayers.size,
                        sport
                    )
                )
            }
        )
    }

    /**
     * Rows here show the shirt number as the label, with "-" for null or empty, and the position
     * name as the value. The last-row check and count use squad.players, which matches because
     * players is that same list sorted.
     */
    private fun GeneralSquadInput.createPlayersList(players: List<SquadPlayer>) = SquadPlayersList(
        items = players.mapIndexed { index, player ->
            val shirtNumber = player.shirtNumber
            // Unlike the season rows, index 0 is flagged as first here.
            squadPlayersGeneralMapper.squadPlayerMapper.map(
                SquadPlayerInput(
                    player,
                    squad.team,
                    if (shirtNumber == "" || shirtNumber == null) "-" else shirtNumber,
                    squadPlayersGeneralMapper.localizationManager.localizeGenericText(player.positionName).toString(),
                    index == squad.players.lastIndex,
                    index == 0,
                    NumberUtils.isEven(index),
                    squad.players.size,
                    sport
                )
            )
        }
    )
}
