/*
 * Turns a loaded ranking and the screen's args, state and query into list items (map), the column
 * titles (createHeader) and the title's localisation key (titleKey). It keeps no state, so the
 * same input always gives the same rows.
 */
package tennisrankingsmapper

import adapter.AdapterItemFactory
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.dravania.general.ranking.adapter.ViewType
import com.norrivia.stats.feature.rankings.tennis.model.TennisRankingsType
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import localization.LocalizationManager
import rankings.TennisRankingItem
import tennisrankingsmodel.TennisRankingsHeader
import tennisrankingsmodel.TennisRankingsInput
import tennisrankingsmodel.TennisRankingsUiModel

/**
 * Builds the tennis rankings list: one row per player of the ranking whose name matches the
 * search query (all of them without one), at most the state's visible count, with the user's
 * favourites highlighted.
 */
class TennisRankingsMapper(val localizer: LocalizationManager) {

    fun map(input: TennisRankingsInput): TennisRankingsUiModel {
        // A null or blank query becomes empty and keeps every row; trimming lets " nad " match
        // "Nadal".
        val query = input.query?.trim().orEmpty()
        // The name filter runs before take, so visibleCount limits matching rows: with 500 rows,
        // 12 matches and a count of 10, 10 rows remain. A count of 0 gives no rows, and a negative
        // one makes take throw.
        val rows = input.rankings.rankings
            .filter { row -> query.isEmpty() || row.team?.name?.contains(query, ignoreCase = true) == true }
            .take(input.state.visibleCount)
        val items = rows.mapIndexed { index, row ->
            val team = row.team
            // A row with no team gets id 0, sport 0 and an empty name; it passes the filter only
            // when there is no query.
            val teamId = team?.id ?: 0
            val sportId = team?.sportId ?: 0
            // A player is highlighted when the form T_2.J1 gives for its numeric id is among the
            // favourite ids. The details args use the platform id, or the numeric id as text when
            // that is missing.
            val item = TennisRankingItem(
                teamId = teamId,
                sportId = sportId,
                position = row.rank.toString(),
                teamName = team?.name.orEmpty(),
                points = row.points.toString(),
                isHighlighted = input.args.favoriteIds.contains(T_2.J1(teamId)),
                teamDetailsArgsData = TeamDetailsArgsData(
                    TeamDetailsArgsData.TeamInfo(team?.platformId ?: teamId.toString(), team?.name, sportId),
                ),
                flag = null,
                countryCode = team?.countryCode,
                rankMovement = null,
                isLive = false,
            )
            // The index is the row's place in the filtered list, not its rank.
            AdapterItemFactory.createRanking(ViewType.RANKING, item, index)
        }
        return TennisRankingsUiModel(items, input.rankings.date)
    }

    /** The column titles of the ranking table. */
    fun createHeader(): TennisRankingsHeader = TennisRankingsHeader(
        rank = localizer.getText("tennis_rankings_rank"),
        player = localizer.getText("tennis_rankings_player"),
        points = localizer.getText("tennis_rankings_points"),
    )

    companion object {
        /** The localisation key of the screen title of the [type] ranking. */
        @JvmStatic
        fun titleKey(type: TennisRankingsType?): String = when (type) {
            TennisRankingsType.ATP_SINGLES -> "tennis_rankings_atp_singles"
            TennisRankingsType.ATP_DOUBLES -> "tennis_rankings_atp_doubles"
            TennisRankingsType.WTA_SINGLES -> "tennis_rankings_wta_singles"
            TennisRankingsType.WTA_DOUBLES -> "tennis_rankings_wta_doubles"
            // Without a type, the screen gets the general rankings title.
            null -> "tennis_rankings"
        }
    }
}
