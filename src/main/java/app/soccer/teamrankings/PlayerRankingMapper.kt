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

    /**
     * isFirst is index 0 and isLast is index 2 only, so a list of one or two items has no item
     * marked last. A missing player gives an empty title and id and no flag. The team fields stay
     * null when the overview or its team is absent.
     */
    override fun invoke(dataIndex: Int, ranking: PlayerSeasonRanking) = TopPlayerItemUiState(
        position = ranking.rank.toString(),
        countryFlag = ranking.player?.countryCode?.let { CountryFlag(countryCode = it, sport = sport, true) },
        title = ranking.player?.name.orEmpty(),
        value = ranking.value,
        analyticsData = PlayerDetailsArgsData(
            player = PlayerDetailsArgsData.PlayerInfo(
                id = ranking.player?.id.orEmpty(),
                name = ranking.player?.name.orEmpty()
            ),
            team = PlayerDetailsArgsData.TeamInfo(
                id = teamOverview?.team?.id,
                name = teamOverview?.team?.name,
                sportId = teamOverview?.team?.sportId
            ),
            season = PlayerDetailsArgsData.SeasonInfo(id = seasonId),
            screen = PlayerDetailsArgsData.ScreenInfo(
                sourceType = readOnceProperty("TDOWTP")
            )
        ),
        isFirst = dataIndex == 0,
        isLast = dataIndex == 2,
        isClickable = true,
        showDivider = false
    )
}
