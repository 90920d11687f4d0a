/*
 * Turns one lineup table model into a nullable table state, then into the keyed adapter rows of
 * the soccer lineups list. mapInput builds the state: the optional section header, the title, one
 * player row per item and an optional show-more state. mapItems flattens that state in display
 * order: header, title, players, show-more. Each player row comes from toRow, which picks goal and
 * card icons from the player's events, keeps the rating only where the table shows ratings, and
 * adds details arguments when the player has an id. Every item key starts with the table's key.
 */
package app.lineups.ui

import adapter.adapterItem
import app.async.CommonUtils.readOnceNullable
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.matchdetails.soccer.lineups.adapter.SoccerLineupsAdapter.ViewType
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.page.PlayerDetailsPageType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.peldeto.proto.soccer.LineupPlayerEventType
import com.peldeto.proto.soccer.PlayerPosition
import common.isNotStarted
import comparator.LineupPlayerEventComparator
import lineupmodel.LineupPlayerItem
import lineupmodel.LineupSectionHeader
import lineupmodel.LineupTableModel
import lineupmodel.LineupTableState
import localization.LocalizationManager
import mapper.BaseMapper
import model.PlayerTableUiState
import ratingmodel.RatingValue
import showmore.ShowMoreState

/**
 * Maps a lineups table (a team's squad: SquadSectionMapper) into its rows of the soccer lineups
 * list (app.lineups.LineupsAdapter): the section's header (a tap opens the team), the table's
 * title, a row for each player (shirt number, name, position, the line under it, goal and card
 * icons from his match events, his rating where the table shows ratings; a tap opens his details)
 * and the show-more row that unfolds or folds the table ([LineupTableModel.key] names it).
 */
internal class LineupTableMapper(
    localizationManager: LocalizationManager,
    private val deps: SquadMapperDeps,
) : BaseMapper<LineupTableModel, LineupTableState?>(localizationManager) {

    override fun mapInput(input: LineupTableModel): LineupTableState? {
        // An empty table maps to null, and mapItems then emits nothing for it, not even the header
        // or title.
        if (input.items.isEmpty()) return null
        return LineupTableState(
            key = input.key,
            sectionHeader = input.sectionHeader?.let {
                // The header keeps its tap target only when the args are team details args. Any
                // other arg type becomes null, and the title still shows.
                LineupSectionHeader(it.sectionTitle, it.seeMoreArgsData as? TeamDetailsArgsData)
            },
            title = input.title,
            rows = input.items.map { it.toRow(input) },
            showMore = if (input.isExpansionNeeded) {
                // The label follows the current state: an expanded table offers "label_show_less",
                // a folded one "label_show_more".
                ShowMoreState(
                    sectionId = input.key,
                    label = localize(if (input.isExpanded) "label_show_less" else "label_show_more"),
                    isExpanded = input.isExpanded,
                )
            } else {
                null
            },
        )
    }

    override fun mapItems(state: LineupTableState?): List<Any> {
        state ?: return emptyList()
        return buildList {
            state.sectionHeader?.let { add(adapterItem(ViewType.SECTION_HEADER, it, "${state.key}_header")) }
            state.title?.let { add(adapterItem(ViewType.TABLE_HEADER, lineupmodel.LineupTableHeader(it), "${state.key}_title")) }
            // A player's key uses his id when details args exist, and falls back to his index
            // otherwise. For example, table key "home" and an empty id at index 3 give "home_3".
            state.rows.forEachIndexed { index, row ->
                add(adapterItem(ViewType.TABLE_PLAYER, row, "${state.key}_${row.playerDetailsArgs?.playerInfo?.playerId ?: index}"))
            }
            state.showMore?.let { add(adapterItem(ViewType.SECTION_SHOW_MORE, it, "${state.key}_show_more")) }
        }
    }

    private fun LineupPlayerItem.toRow(table: LineupTableModel): PlayerTableUiState {
        val types = events.map { it.type }
        // The order of the checks sets priority. A regular goal wins over a penalty, and a penalty
        // over an own goal, so a player with both a penalty goal and an own goal shows the penalty
        // icon.
        val goalIcon = when {
            LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_GOAL in types -> R.drawable.ic_soccer_timeline_regular_goal
            LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_GOAL_PENALTY in types -> R.drawable.ic_soccer_timeline_penalty_goal
            LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_GOAL_OWN in types -> R.drawable.ic_soccer_timeline_own_goal
            else -> null
        }
        // The latest card decides the icon (a second yellow shows as the yellow-red card).
        val cardIcon = when (events.sortedWith(LineupPlayerEventComparator()).firstOrNull { it.type in CARDS }?.type) {
            LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_RED -> R.drawable.ic_soccer_timeline_red_card
            LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_YELLOW_RED -> R.drawable.ic_soccer_timeline_orange_card
            LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_YELLOW -> R.drawable.ic_soccer_timeline_yellow_card
            else -> null
        }
        // The rating is shown only when it is non-null and table.ratings is true. Bottom spacing
        // applies only to bottom-rounded rows without a bottom border. An empty id leaves
        // playerDetailsArgs null, so the row opens nothing and its key falls back to the index.
        return PlayerTableUiState(
            shortName = shirtNumber.orEmpty(),
            name = name,
            positionText = positionLabel(position),
            substitutionInfo = extraInfo,
            goalIcon = goalIcon,
            cardIcon = cardIcon,
            rating = rating?.takeIf { table.ratings }?.let { deps.playerRatingMapper.mapRating(RatingValue(it)) },
            isAway = table.isAway,
            isSelected = isAlternateRow,
            showTopSpacing = isTopRounded,
            showBottomSpacing = isBottomRounded && !hasBottomBorder,
            playerDetailsArgs = id.takeIf { it.isNotEmpty() }?.let { playerArgs(it) },
        )
    }

    /**
     * The team info's jersey comes from the team's sport id and the shirt number. The details
     * screen opens on the overview page before kickoff and on the match page afterwards.
     */
    private fun LineupPlayerItem.playerArgs(playerId: String) = PlayerDetailsArgsData(
        PlayerDetailsArgsData.PlayerInfo(playerId, name, positionLabel(position), shirtNumber),
        PlayerDetailsArgsData.TeamInfo(team?.id, team?.name, team?.sportId, deps.jerseyViewMapper.mapJersey(team?.sportId, shirtNumber)),
        PlayerDetailsArgsData.CompetitionInfo(eventDetail.competition?.id),
        PlayerDetailsArgsData.SeasonInfo(eventDetail.season?.id),
        PlayerDetailsArgsData.MatchInfo(eventDetail.id, eventDetail.team1?.name, eventDetail.team1?.id, eventDetail.team2?.name, eventDetail.team2?.id),
        PlayerDetailsArgsData.ScreenInfo(
            if (eventDetail.isNotStarted()) PlayerDetailsPageType.OVERVIEW else PlayerDetailsPageType.MATCH,
            readOnceNullable(smartechProperties),
        ),
    )

    /**
     * Several positions share one label: wing backs count as defenders, defensive and attacking
     * midfielders as midfielders, and strikers as forwards. Any other position gets no label.
     */
    private fun positionLabel(position: PlayerPosition): String? = when (position) {
        PlayerPosition.PLAYERPOSITION_GOALKEEPER -> getString("label_lineups_position_goalkeeper")
        PlayerPosition.PLAYERPOSITION_DEFENCE,
        PlayerPosition.PLAYERPOSITION_WING_BACK -> getString("label_lineups_position_defender")
        PlayerPosition.PLAYERPOSITION_MIDDLE,
        PlayerPosition.PLAYERPOSITION_DEFENSIVE_MIDFIELDER,
        PlayerPosition.PLAYERPOSITION_ATTACKING_MIDFIELDER -> getString("label_lineups_position_midfielder")
        PlayerPosition.PLAYERPOSITION_FORWARD,
        PlayerPosition.PLAYERPOSITION_STRIKER -> getString("label_lineups_position_forward")
        else -> null
    }

    private companion object {
        /**
         * Only these three event types count when looking for the card icon. The search skips any
         * other events in the sorted list, whatever their order.
         */
        val CARDS = setOf(
            LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_RED,
            LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_YELLOW_RED,
            LineupPlayerEventType.LINEUPPLAYEREVENTTYPE_CARD_YELLOW,
        )
    }
}
