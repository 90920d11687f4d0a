package viewmodels

import app.matchdetails4.FooterWrapper
import h2h.H2hMatchViewModel
import iu.FooterViewModel
import listitems.SectionHeaderViewModel

/**
 * The rows of a tennis match's head-to-head page (h2h.HeadToHeadDispatcher), top to bottom: the page's title, the two
 * players, their info rows (ranking, age, height), their wins (overall and on the match's ground), the statistics of
 * their meetings, the meetings with their footer, then each player's last matches with theirs.
 */
class H2hContent(
    val header: SectionHeaderViewModel,
    val teamsHeader: TeamsHeaderViewModel,
    val playerInfo: List<PlayerInfoSection>,
    val groundTypeSection: GroundTypeSection?,
    val statsTitle: String,
    val statRows: List<H2hStatRow>,
    val matchesTitle: String,
    val h2hMatches: List<H2hMatchViewModel>,
    val h2hFooter: FooterViewModel,
    val latestTitle: SectionHeaderViewModel,
    val team1Header: SectionHeaderViewModel,
    val team1Matches: List<H2hMatchViewModel>,
    val team1Footer: FooterWrapper,
    val team2Header: SectionHeaderViewModel,
    val team2Matches: List<H2hMatchViewModel>,
    val team2Footer: FooterWrapper,
)

/** The two players over the page, each opening his details. */
data class TeamsHeaderViewModel(
    val team1Id: Int,
    val team1Name: String,
    val team2Id: Int,
    val team2Name: String,
    val competitionId: String?,
    val matchId: String?,
)

/** A row of the players' info: its label, then each player's value. */
data class PlayerInfoSection(
    val label: CharSequence,
    val player1: CharSequence,
    val player2: CharSequence,
)

/** The players' wins against each other: overall, and on the match's ground ([groundType], when known). */
data class GroundTypeSection(
    val team1Wins: Int,
    val team2Wins: Int,
    val groundType: String?,
    val team1GroundWins: Int?,
    val team2GroundWins: Int?,
)

/** A statistic of the players' meetings: its name and each player's value. */
data class H2hStatRow(
    val team1: String,
    val team2: String,
    val text: String,
)
