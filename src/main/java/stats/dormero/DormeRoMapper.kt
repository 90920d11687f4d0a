/*
 * Builds the player overview screen from a player's per-competition statistics: it groups them
 * into season labels, picks the season to show, and makes one card per competition with a header,
 * a team section and optional stat sections. buildItems then flattens that model into adapter
 * items. buildOverviewState writes the selected season label and expanded team keys back into the
 * shared input state, so later calls keep the same season and expanded cards. mapInput has to
 * produce the wrapper that toItems later receives.
 */
package stats.dormero

import localization.LocalizationManager
import overviewmodel.AdditionalDetailsUiModel
import overviewmodel.PlayerOverviewInput
import overviewmodel.PlayerOverviewWrapper
import overviewmodel.PositionSwitchMap
import overviewmodel.StatTypeMaps
import overviewmodel.TeamStatsSection
import overviewcommon.BaseOverviewMapper
import overviewcommon.DormeRoTeamStatsHeader
import app.async.CommonUtils
import app.headerfilter.HeaderFilterViewModel
import app.util2.NumberUtils
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.PlayerCompetitionStat
import com.ixvavan.PlayerStatsType
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.stats.feature.playerdetails.general.overview.adapter.ViewType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import emptystate.EmptyStateModel
import emptystate.EmptyStateUiModel
import flag.FlagMapper
import adapter.AdapterItemFactory
import filteritem.FilterItem
import java.util.Locale

class DormeRoMapper(
    localizationManager: LocalizationManager,
    val remoteFlagMapper: FlagMapper,
) : BaseOverviewMapper(localizationManager) {

    /**
     * Same empty state for any input, with a fixed image attribute and a localized description.
     */
    override fun emptyState(input: Any): EmptyStateUiModel =
        EmptyStateModel(
            imageAttrRes = 2130969841,
            description = localizationManager.getText("empty_screen_player_details"),
        )

    /**
     * The unchecked cast throws ClassCastException if the caller passes anything other than a
     * PlayerOverviewInput.
     */
    override fun mapInput(input: Any): Any = buildOverviewState(input as PlayerOverviewInput)

    /**
     * Same cast rule: toItems only accepts the wrapper that mapInput returns.
     */
    override fun toItems(state: Any): List<Any> = buildItems(state as PlayerOverviewWrapper)

    fun buildOverviewState(input: PlayerOverviewInput): PlayerOverviewWrapper {
        // Stats are grouped by start year and then rekeyed to their labels. The sorted map orders
        // labels as strings, so "2023" < "2023/2024" < "2024", and lastKey() gives the latest
        // four-digit year.
        val statistics = input.details.statistics

        // Group by start year
        val allSeasons = statistics.groupBy { stat -> startYear(stat) }
            .mapKeys { (year, stats) -> seasonLabel(year, stats) }
            .toSortedMap()

        // With no statistics, the header has no filters and no items, and the state is not
        // changed. buildItems then returns an empty list.
        if (allSeasons.isEmpty()) {
            return PlayerOverviewWrapper(
                headerFilter = HeaderFilterViewModel(filters = emptyList(), selectedFilter = FilterItem("", "")),
                items = emptyList()
            )
        }

        val playerDetails = input.details
        val rawStatistics = playerDetails.statistics
        val state = input.state

        val selectedSeasonId = state.selectedSeasonId
        // Label priority: a stored label first, then a label rebuilt from the stored season id,
        // then the latest season. An unknown season id also falls back to the latest season.
        val selectedLabel = when {
            state.selectedSeasonLabel != null -> state.selectedSeasonLabel!!
            selectedSeasonId != null -> {
                // The label is recomputed over every stat with the same start year, so it matches
                // the key that the grouping above gave that group.
                val matchedStat = rawStatistics.firstOrNull { seasonId(it) == selectedSeasonId }
                if (matchedStat != null) seasonLabel(startYear(matchedStat), rawStatistics.filter { startYear(it) == startYear(matchedStat) })
                else allSeasons.lastKey()
            }
            else -> allSeasons.lastKey()
        }

        // Auto-expand card on first load when no season label or season ID was selected
        if (state.selectedSeasonLabel == null && selectedSeasonId == null) {
            // This only runs while neither a label nor a season id is stored. Because the label is
            // saved at the end, auto-expansion happens once per state.
            val seasonEntries = allSeasons[selectedLabel]
            // A single entry is expanded under the pair (season id, team id). Nothing is added if
            // either value is null.
            if (seasonEntries != null && seasonEntries.size == 1) {
                // Exactly one team for this season — auto-expand it
                val stat = seasonEntries.first()
                val key = seasonId(stat)
                val teamId = stat.team?.id
                if (key != null && teamId != null) {
                    state.selectedTeamKeys.add(key to teamId)
                }
            } else if (seasonEntries != null) {
                // Multiple teams: try to match the selected team ID
                val explicitTeamId = state.selectedTeamId
                // With several entries, only the card whose team matches selectedTeamId is
                // expanded. With no stored team id, no card is expanded.
                val explicitTeam = seasonEntries.firstOrNull { explicitTeamId != null && it.team?.id == explicitTeamId }
                if (explicitTeam != null) {
                    val key = seasonId(explicitTeam)
                    if (key != null) {
                        state.selectedTeamKeys.add(key to explicitTeamId!!)
                    }
                }
                // Otherwise no card expanded
            }
            // Saving the label makes later calls take the first branch of the selection above and
            // skip this block.
            state.selectedSeasonLabel = selectedLabel
        }

        // Build items for the selected season, one card per competition
        val teamStats = allSeasons[selectedLabel].orEmpty().map { stat ->
            val key = seasonId(stat)
            // The flag comes from the competition category's country code plus the input's own
            // country code.
            val flagModel = remoteFlagMapper.map(
                RemoteFlagMapperInputModel(stat.category?.countryCode, input.countryCode)
            )
            // A missing season id becomes an empty key and a missing team or competition id
            // becomes 0. isExpanded still compares the raw, possibly null, pair against the stored
            // keys.
            val header = DormeRoTeamStatsHeader(
                flagImageUrl = flagModel,
                key = key.orEmpty(),
                teamId = stat.team?.id ?: 0,
                competitionId = stat.competition?.id ?: 0,
                seasonName = (stat.season?.name ?: stat.obrariaUsSeason?.name),
                isExpanded = (key to stat.team?.id) in state.selectedTeamKeys
            )

            // The player's team entry is matched by team id only to read the position that the
            // football branch below uses.
            val team = playerDetails.teamsInfo.firstOrNull { it.team?.id == stat.team?.id }
            val teamStatsSection = TeamStatsSection(
                teamName = stat.team?.name.orEmpty(),
                analyticsArgs = TeamDetailsArgsData(
                    teamInfo = TeamDetailsArgsData.TeamInfo(
                        teamId = stat.team?.id?.let { T_2.l3(it) }.orEmpty(),
                        teamName = stat.team?.name,
                        sportId = stat.team?.sportId,
                    ),
                    source = CommonUtils.createNullableProperty("PDOWPT")
                ),
                playingFor = localizationManager.getText("label_player_details_playing_for").toString(),
                stats = run {
                    val sportId = stat.category?.sportId
                    val data = stat.data
                    val position = team?.position

                    // Category sport 1 shows tournament matches, goals and assists, but only when
                    // PositionSwitchMap gives 1 or 2 for the position; a null position maps to -1.
                    // Sport 2 uses four average stats. Every other case gives null.
                    val statTypeOrder: List<PlayerStatsType>? = when (sportId) {
                        1 -> when (if (position == null) -1 else PositionSwitchMap.`$SwitchMap$com$ixvavan$PlayerPositionType`[position.ordinal]) {
                            1, 2 -> listOf(
                                PlayerStatsType.PLAYERSTATSTYPE_MATCHES_PLAYED_IN_TOURNAMENT,
                                PlayerStatsType.PLAYERSTATSTYPE_GOALS_IN_TOURNAMENT,
                                PlayerStatsType.PLAYERSTATSTYPE_ASSISTS_IN_TOURNAMENT
                            )
                            else -> null
                        }
                        2 -> listOf(
                            PlayerStatsType.PLAYERSTATSTYPE_NBA_MINUTES_AVG,
                            PlayerStatsType.PLAYERSTATSTYPE_NBA_POINTS_AVG,
                            PlayerStatsType.PLAYERSTATSTYPE_NBA_ASSISTS_AVG,
                            PlayerStatsType.PLAYERSTATSTYPE_NBA_REBOUNDS_AVG
                        )
                        else -> null
                    }

                    // With no order list the section is empty. Otherwise stats are kept in list
                    // order: for example, sport 2 data holding points then minutes comes out as
                    // minutes, points, and the last item gets the true flag.
                    val sortedStats = data.filter { statistic -> statTypeOrder != null && statistic.type in statTypeOrder }
                        .sortedBy { statistic -> statTypeOrder?.indexOf(statistic.type) }
                    sortedStats.mapIndexed { index, statistic ->
                        statItem(statistic, false, index == sortedStats.size - 1)
                    }
                }
            )

            // The extra sections use the team's sportId, while the list above uses the category's
            // sportId, so the two can differ for the same stat.
            val statMap = when (stat.team?.sportId) {
                1 -> StatTypeMaps.football
                2 -> StatTypeMaps.basketball
                else -> null
            }
            // Sections stay null when the team's sport has no map, and the card then shows only
            // its header and team block.
            val stats = statMap?.let { mapStatsMap(it, stat.data) }

            AdditionalDetailsUiModel(header, teamStatsSection, stats)
        }

        // There is one filter per season label, in sorted order, with the label used as both title
        // and key.
        return PlayerOverviewWrapper(
            headerFilter = HeaderFilterViewModel(
                filters = allSeasons.keys.map {
                    FilterItem(
                        title = it
                            ,
                        key = it
                    )
                },
                selectedFilter = FilterItem(
                    title = selectedLabel
                        ,
                    key = selectedLabel
                )
            ),
            items = teamStats
        )
    }

    companion object {
        /**
         * Prefers the numeric season id as a string and falls back to the obrariaUsSeason id. The
         * result is null when neither exists.
         */
        @JvmStatic
        fun seasonId(stat: PlayerCompetitionStat): String? = stat.season?.id?.toString() ?: stat.obrariaUsSeason?.id

        /**
         * Uses the season start date only when a season with a start date exists, otherwise the
         * obrariaUsSeason year. It can return null, which then groups and labels as "null".
         */
        @JvmStatic
        fun startYear(stat: PlayerCompetitionStat): Int? =
            if (stat.season != null && stat.season?.startDate != null) stat.season?.startDate?.let { T_2.n3(it).year }
            else stat.obrariaUsSeason?.year

        /**
         * Gives a two-year label such as "2023/2024" for year 2023 when any stat's end year
         * differs from the year but NumberUtils.matchesYear accepts it, or when any stat has
         * competition id 132. Otherwise it gives just "2023".
         */
        @JvmStatic
        fun seasonLabel(year: Int?, stats: List<PlayerCompetitionStat>): String {
            val hasEndYearMatch = stats.any {
                it.season?.endDate?.let { d -> T_2.n3(d).year } != year &&
                NumberUtils.matchesYear(it.season?.endDate?.let { d -> T_2.n3(d).year }, year)
            }
            val hasEuroCupId = stats.any { it.competition?.id == 132 }
            return if (hasEndYearMatch || hasEuroCupId)
                "%d/%d".format(Locale.getDefault(), year, year?.plus(1))
            else
                year.toString()
        }

        /**
         * Output order is filter row, top space, then per card its header, the team and stat
         * sections if expanded, and a bottom space, then a final space. An empty item list yields
         * an empty result.
         */
        @JvmStatic
        fun buildItems(uiStateWrapper: PlayerOverviewWrapper): ArrayList<Any> {
            val items = arrayListOf<Any>()
            if (uiStateWrapper.items.isNotEmpty()) {
                items += AdapterItemFactory.createItem(ViewType.PULL_FILTER, uiStateWrapper.headerFilter, "pull_filters")
                items += AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_16, "space_top")

                // The item ids join season key and team id, e.g. "2023_45", so the same
                // competition for two teams gets distinct ids.
                uiStateWrapper.items.forEach { item ->
                    val headerKey = "${item.header.key}_${item.header.teamId}"
                    items += AdapterItemFactory.createItem(
                        ViewType.PLAYER_DETAILS_TOURNAMENT_HEADER,
                        item.header,
                        "header_$headerKey"
                    )

                    // Collapsed cards contribute only their header and bottom spacer.
                    if (item.header.isExpanded) {
                        items += AdapterItemFactory.createItem(
                            ViewType.PLAYER_DETAILS_TOURNAMENT_TEAM,
                            item.teamStats,
                            "team_stats_$headerKey"
                        )
                        items += AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_12, "white_section_divider_$headerKey")

                        // Each section emits a title row, one row per stat keyed by stat id, and a
                        // closing spacer.
                        item.sections?.forEach { entry ->
                            items += AdapterItemFactory.createItem(ViewType.PLAYER_DETAILS_STATS_SECTION, entry.key, "section_${entry.key}_$headerKey")
                            entry.value.forEachIndexed { _, stat ->
                                items += AdapterItemFactory.createItem(
                                    ViewType.PLAYER_DETAILS_STATS_ITEM,
                                    stat,
                                    "section_item_${stat.id}_$headerKey"
                                )
                            }
                            items += AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_12, "space_bottom_${entry.key}_$headerKey")
                        }
                    }

                    // The bottom spacer is added for collapsed and expanded cards alike.
                    items += AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_12, "tournament_bottom_space_$headerKey")
                }
                items += AdapterItemFactory.createSpacer(CommonAdapterItemType.SPACE_16, "space_bottom")
            }
            return items
        }
    }
}
