/*
 * Turns one player's season ranking into a row of the top-players list: the rank as text, an
 * optional country flag, the name, the value and analytics data bundling player, team, season and
 * screen details. The caller passes the row's index, which sets the first and last flags.
 */
package app.soccer.teamrankings

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.peldeto.proto.soccer.PlayerSeasonRanking
import com.peldeto.proto.soccer.TeamOverview
import flag.CountryFlag
import topplayers.TopPlayerItemUiState
import utils.readOnceProperty

internal class PlayerRankingMapper(
    private val teamOverview: TeamOverview?,
    private val seasonId: String,
    private val sport: String
) : Function2<Int, PlayerSeasonRanking, TopPlayerItemUiState> {

    override fun invoke(dataIndex: Int, ranking: PlayerSeasonRanking) = TopPlayerItemUiState(
        position = ranking.rank.toString(),
        countryFlag = ranking.player?.countryCode?.let { CountryFlag(countryCode = it, sport = sport, true) },
        title = ranking.player?.name.orEmpty(),
        value = ranking.value,
        analyticsData = PlayerDetailsArgsData(
            playerInfo = PlayerDetailsArgsData.PlayerInfo(
                playerId = ranking.player?.id.orEmpty(),
                playerName = ranking.player?.name.orEmpty()
            ),
            teamInfo = PlayerDetailsArgsData.TeamInfo(
                teamId = teamOverview?.team?.id,
                teamName = teamOverview?.team?.name,
                sportId = teamOverview?.team?.sportId
            ),
            seasonInfo = PlayerDetailsArgsData.SeasonInfo(seasonId = seasonId),
            screenInfo = PlayerDetailsArgsData.ScreenInfo(
                sourceName = readOnceProperty("TDOWTP")
            )
        ),
        isFirst = dataIndex == 0,
        isLast = dataIndex == 2,
        isClickable = true,
        showDivider = false
    )
}
