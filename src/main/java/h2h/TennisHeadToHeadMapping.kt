package h2h

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.matchdetails4.H2hDataWrapper
import com.ixvavan.GroundType
import com.ixvavan.HeadToHead
import com.ixvavan.LeadingTeam
import com.ixvavan.MatchShort
import com.ixvavan.ScoreType
import com.ixvavan.TeamShort
import com.ixvavan.TennisGroundTypeWins
import com.ixvavan.TennisPlayerInfo
import com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.H2hViewModelState
import com.norrivia.stats.feature.matchdetails.common.model.MatchDetailsRequest
import fonts.TypefaceHolder
import iu.FooterViewModel
import listitems.SectionHeaderViewModel
import localization.LocalizationManager
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import viewmodels.GroundTypeSection
import viewmodels.PlayerInfoSection
import viewmodels.TeamsHeaderViewModel
import wrappers.HeadToHeadResult

/**
 * The tennis head-to-head's mapper ([TvNetworkSource]): the page's rows are [HeadToHeadDispatcher]'s mapping of the
 * loaded head-to-head (its [presenter] is set once the presenter is made), its parts are mapped here.
 */
class TennisHeadToHeadMapping(
    override val localizationManager: LocalizationManager,
) : TvNetworkSource {

    lateinit var presenter: HeadToHeadPresenter

    override val typefaceProvider: TvNetworkSource.TypefaceProvider = object : TvNetworkSource.TypefaceProvider {
        override fun getTypeface(): Typeface = Typeface.DEFAULT_BOLD
    }

    override val maxMatchesCount: Int = 5

    override fun mapToViewModel(h2hData: H2hDataWrapper, imageUrl: String, state: H2hViewModelState): HeadToHeadResult =
        HeadToHeadDispatcher(presenter, 5).apply(Pair(h2hData, imageUrl)) as HeadToHeadResult

    override fun mapTeamsHeader(team1: TeamShort, team2: TeamShort, competitionId: String?, matchId: String?, imageUrl: String) =
        TeamsHeaderViewModel(team1.id, team1.name, team2.id, team2.name, competitionId, matchId)

    /** The players' current rankings, the better one in [typefaceHolder]'s typeface. */
    override fun mapRankingRow(player1: TennisPlayerInfo?, typefaceHolder: TypefaceHolder, player2: TennisPlayerInfo?): PlayerInfoSection {
        val ranking1 = player1?.ranking
        val ranking2 = player2?.ranking
        fun value(ranking: Int?, other: Int?): CharSequence {
            val text = ranking?.toString() ?: "-"
            val better = ranking != null && (other == null || ranking < other)
            val style = typefaceHolder.typeface?.style ?: Typeface.BOLD
            return if (better) SpannableString(text).apply { setSpan(StyleSpan(style), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) } else text
        }
        return PlayerInfoSection(localizationManager.localizeKey("label_ranking"), value(ranking1, ranking2), value(ranking2, ranking1))
    }

    override fun mapHeightRow(player1: TennisPlayerInfo?, player2: TennisPlayerInfo?) = PlayerInfoSection(
        localizationManager.localizeKey("label_height"),
        player1?.height?.let { "$it cm" } ?: "-",
        player2?.height?.let { "$it cm" } ?: "-",
    )

    override fun mapGroundType(groundType: GroundType?): String? = groundType
        ?.takeIf { it != GroundType.GROUNDTYPE_UNKNOWN }
        ?.name?.removePrefix("GROUNDTYPE_")
        ?.lowercase()?.replace('_', ' ')?.replaceFirstChar { it.uppercase() }

    override fun mapGroundTypeSection(h2h: HeadToHead, groundTypeWins: TennisGroundTypeWins?, groundType: String?) = GroundTypeSection(
        team1Wins = h2h.statistics?.team1 ?: 0,
        team2Wins = h2h.statistics?.team2 ?: 0,
        groundType = groundType,
        team1GroundWins = groundTypeWins?.team1,
        team2GroundWins = groundTypeWins?.team2,
    )

    override fun mapMatches(
        matches: List<MatchShort>,
        request: MatchDetailsRequest,
        expanded: Boolean,
        count: Int,
        imageUrl: String,
        team: TeamShort?,
    ): List<H2hMatchViewModel> = (if (expanded) matches else matches.take(maxMatchesCount)).map { match ->
        // The sets each player won (the match's current score), the winner by its leading team.
        val sets = match.scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT } ?: match.scores.firstOrNull()
        H2hMatchViewModel(
            id = match.platformId,
            date = match.matchDate?.let { DATE_FORMAT.format(it.atZone(ZoneId.systemDefault())) }.orEmpty(),
            title = match.competition?.name,
            topName = match.team1?.name.orEmpty(),
            bottomName = match.team2?.name.orEmpty(),
            topWinner = match.leadingTeam == LeadingTeam.LEADINGTEAM_HOME,
            bottomWinner = match.leadingTeam == LeadingTeam.LEADINGTEAM_AWAY,
            score = sets?.let { "${it.team1} - ${it.team2}" } ?: "-",
        )
    }

    override fun mapFooter(expanded: Boolean, visible: Boolean) = FooterViewModel(
        expanded = expanded,
        visible = visible,
        text = localizationManager.localizeKey(if (expanded) "label_show_less" else "label_show_more"),
    )

    /** A player's last matches' title: his name; the home player's list and the away player's are told by their ids. */
    override fun mapTeamMatchesHeader(team: TeamShort, matches: List<MatchShort>, competitionId: String?, matchId: String?): SectionHeaderViewModel {
        val isHome = presenter.headToHeadHolder.headToHead?.team1?.id == team.id
        return SectionHeaderViewModel(
            title = team.name,
            id = if (isHome) "h2h_last_home_matches_header" else "h2h_last_away_matches_header",
        )
    }

    private companion object {
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
