package h2h

import android.graphics.Typeface
import app.matchdetails4.H2hDataWrapper
import com.ixvavan.GroundType
import com.ixvavan.HeadToHead
import com.ixvavan.MatchShort
import com.ixvavan.TeamShort
import com.ixvavan.TennisGroundTypeWins
import com.ixvavan.TennisPlayerInfo
import com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.H2hViewModelState
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest
import fonts.TypefaceHolder
import iu.FooterViewModel
import listitems.SectionHeaderViewModel
import localization.LocalizationManager
import viewmodels.GroundTypeSection
import viewmodels.PlayerInfoSection
import viewmodels.TeamsHeaderViewModel
import wrappers.HeadToHeadResult

/**
 * The mapping of a tennis match's head-to-head page ([HeadToHeadPresenter]'s mapper): the loaded head-to-head, the
 * image base URL and the page's state into the page's rows ([mapToViewModel], which [HeadToHeadDispatcher] builds),
 * and the parts of those rows.
 */
interface TvNetworkSource {

    val localizationManager: LocalizationManager

    val typefaceProvider: TypefaceProvider

    /** How many matches a list shows before its "Show more". */
    val maxMatchesCount: Int

    fun mapToViewModel(h2hData: H2hDataWrapper, imageUrl: String, state: H2hViewModelState): HeadToHeadResult

    fun mapTeamsHeader(team1: TeamShort, team2: TeamShort, competitionId: String?, matchId: String?, imageUrl: String): TeamsHeaderViewModel

    fun mapRankingRow(player1: TennisPlayerInfo?, typefaceHolder: TypefaceHolder, player2: TennisPlayerInfo?): PlayerInfoSection

    fun mapHeightRow(player1: TennisPlayerInfo?, player2: TennisPlayerInfo?): PlayerInfoSection

    /** The ground's name, null when unknown. */
    fun mapGroundType(groundType: GroundType?): String?

    fun mapGroundTypeSection(h2h: HeadToHead, groundTypeWins: TennisGroundTypeWins?, groundType: String?): GroundTypeSection

    /** The rows of [matches]: all when [expanded], else the first [maxMatchesCount]; [team] is the player whose list it is. */
    fun mapMatches(
        matches: List<MatchShort>,
        request: MatchDetailsRequest,
        expanded: Boolean,
        count: Int,
        imageUrl: String,
        team: TeamShort?,
    ): List<H2hMatchViewModel>

    fun mapFooter(expanded: Boolean, visible: Boolean): FooterViewModel

    fun mapTeamMatchesHeader(team: TeamShort, matches: List<MatchShort>, competitionId: String?, matchId: String?): SectionHeaderViewModel

    /** The typeface of the page's emphasized values. */
    interface TypefaceProvider {
        fun getTypeface(): Typeface?
    }
}
