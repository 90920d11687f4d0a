/*
 * Builds one soccer player-details tab from its index: 0 gives the overview tab, 1 the stats tab,
 * and any other index the match-stats tab. For match stats, the match comes from the screen args
 * when they carry a current match id. Otherwise it comes from the first of the player's latest
 * form matches.
 */
package playerdetails2

import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.model.Sport
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerMatchStatsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import playerdetails.pager.SoccerPlayerDetailsPagerPagesMapperInputData
import playertabs.PlayerMatchStatsTab
import playertabs.DormeRoTab
import playertabs.PlayerStatsTab
import playertabs.PlayerTabItem

internal class PlayerDetailsTabFactory(
    private val stringResolver: SoccerPlayerDetailsPagerPagesMapper,
    private val playerData: SoccerPlayerDetailsPagerPagesMapperInputData,
    private val tabIndex: Int,
) : () -> PlayerTabItem {

    override fun invoke(): PlayerTabItem = with(playerData) {
        when (tabIndex) {
            TAB_INDEX_OVERVIEW -> DormeRoTab(
                title = stringResolver.getString("stats.football.player_details.overview_tab"),
                pageArgs = argsData,
                screenType = StatsScreenType.SOCCER_PLAYER_DETAILS_OVERVIEW,
            )

            TAB_INDEX_STATS -> PlayerStatsTab(
                title = stringResolver.getString("stats.player_details.stats"),
                pageArgs = argsData,
                screenType = StatsScreenType.SOCCER_PLAYER_DETAILS_STATS,
            )

            else -> {
                // Null when the form is missing or has no latest matches, which leaves match id,
                // teams and date null.
                val match = dormeRo.form?.latestMatches?.firstOrNull()?.match
                // Once the args carry a match id, every match field is taken from the args, even
                // null team names, so the two sources are never mixed.
                val isArgsDataMatch = argsData.matchInfo.currentMatchId != null

                val matchId = when {
                    isArgsDataMatch -> argsData.matchInfo.currentMatchId
                    else -> match?.id
                }

                val team1Info = when {
                    isArgsDataMatch -> argsData.matchInfo.run { team1Name to team1Id }
                    else -> match?.team1?.run { name to id }
                }

                val team2Info = when {
                    isArgsDataMatch -> argsData.matchInfo.run { team2Name to team2Id }
                    else -> match?.team2?.run { name to id }
                }

                val dateTime = when {
                    isArgsDataMatch -> argsData.matchInfo.dateTime
                    else -> match?.matchDate?.let { T_2.n3(it) }
                }

                // The player id falls back to the args. The sport id comes from the first non-null
                // team: if that team's sportId is null, the args value is used even when a later
                // team has one, then soccer's id. Example: team infos [no team, team with sportId
                // 5] give 5.
                PlayerMatchStatsTab(
                    title = stringResolver.getString("stats.football.player.match_stats.tab_name"),
                    pageArgs = PlayerMatchStatsArgsData.Soccer(
                        playerId = dormeRo.player?.id ?: argsData.playerInfo.playerId,
                        matchId = matchId,
                        sportId = dormeRo.teamInfos.firstNotNullOfOrNull { it.team }?.sportId
                            ?: argsData.teamInfo.sportId
                            ?: Sport.SOCCER.betRadarSportId,
                        team1Name = team1Info?.first,
                        team1Id = team1Info?.second,
                        team2Name = team2Info?.first,
                        team2Id = team2Info?.second,
                        dateTime = dateTime,
                    ),
                    screenType = StatsScreenType.SOCCER_PLAYER_DETAILS_MATCH_STATS,
                )
            }
        }
    }

    private companion object {
        /**
         * Only 0 and 1 are special, so 2, 7 or -1 all produce the match-stats tab.
         */
        const val TAB_INDEX_OVERVIEW = 0
        const val TAB_INDEX_STATS = 1
    }
}
