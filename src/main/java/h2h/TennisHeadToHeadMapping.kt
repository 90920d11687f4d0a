/*
 * Turns a loaded tennis head-to-head into pieces of the page. The whole result is built by a
 * HeadToHeadDispatcher over [presenter], while the methods here map rankings, heights, grounds,
 * matches, scores, footers and headers into view models. [presenter] is lateinit and is set by
 * tennisHeadToHeadModule right after the presenter is built, so [mapToViewModel] and
 * [mapTeamMatchesHeader] work only after that. Match rows take their theme colours through
 * [resourceProvider] and their flags through [flagMapper]. [mapScores] puts the sets-won row first
 * and each set after it.
 */
package h2h

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.async.CommonUtils
import app.matchdetails4.H2hDataWrapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.sport.R
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import flag.FlagMapper
import resources.ResourceProvider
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
 * loaded head-to-head (its [presenter] is set once the presenter is made), its parts are mapped here: the matches'
 * colours by [resourceProvider]'s theme, the players' flags by [flagMapper].
 */
class TennisHeadToHeadMapping(
    override val localizationManager: LocalizationManager,
    private val resourceProvider: ResourceProvider,
    private val flagMapper: FlagMapper,
) : TvNetworkSource {

    /**
     * Reading this before the module's `also` block assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: HeadToHeadPresenter

    override val typefaceProvider: TvNetworkSource.TypefaceProvider = object : TvNetworkSource.TypefaceProvider {
        // Always the platform's bold default typeface.
        override fun getTypeface(): Typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * When folded, [mapMatches] keeps the first 5 matches, so 8 matches give 5 rows and 3 give all
     * 3.
     */
    override val maxMatchesCount: Int = 5

    /**
     * The data and image URL go to the dispatcher as one Pair. Its untyped result is cast, so a
     * result of any other type throws ClassCastException.
     */
    override fun mapToViewModel(h2hData: H2hDataWrapper, imageUrl: String, state: H2hViewModelState): HeadToHeadResult =
        HeadToHeadDispatcher(presenter, 5).apply(Pair(h2hData, imageUrl)) as HeadToHeadResult

    /**
     * Copies only both teams' ids and names plus the competition and match ids.
     */
    override fun mapTeamsHeader(team1: TeamShort, team2: TeamShort, competitionId: String?, matchId: String?, imageUrl: String) =
        TeamsHeaderViewModel(team1.id, team1.name, team2.id, team2.name, competitionId, matchId)

    /** The players' current rankings, the better one in [typefaceHolder]'s typeface. */
    override fun mapRankingRow(player1: TennisPlayerInfo?, typefaceHolder: TypefaceHolder, player2: TennisPlayerInfo?): PlayerInfoSection {
        val ranking1 = player1?.ranking
        val ranking2 = player2?.ranking
        // A missing ranking shows "-". A ranking is emphasized when it is lower (better) than the
        // other one or the other is missing: 3 against 10 emphasizes "3", 5 against none
        // emphasizes "5", and equal rankings emphasize neither.
        fun value(ranking: Int?, other: Int?): CharSequence {
            val text = ranking?.toString() ?: "-"
            val better = ranking != null && (other == null || ranking < other)
            // Falls back to bold when the holder has no typeface.
            val style = typefaceHolder.typeface?.style ?: Typeface.BOLD
            return if (better) SpannableString(text).apply { setSpan(StyleSpan(style), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) } else text
        }
        return PlayerInfoSection(localizationManager.localizeKey("label_ranking"), value(ranking1, ranking2), value(ranking2, ranking1))
    }

    /**
     * A height of 185 shows as "185 cm", and a missing player or height shows "-".
     */
    override fun mapHeightRow(player1: TennisPlayerInfo?, player2: TennisPlayerInfo?) = PlayerInfoSection(
        localizationManager.localizeKey("label_height"),
        player1?.height?.let { "$it cm" } ?: "-",
        player2?.height?.let { "$it cm" } ?: "-",
    )

    /**
     * Null and unknown give null. Any other name drops its prefix, turns underscores into spaces
     * and capitalizes only the first letter, so GROUNDTYPE_RED_CLAY becomes "Red clay".
     */
    override fun mapGroundType(groundType: GroundType?): String? = groundType
        ?.takeIf { it != GroundType.GROUNDTYPE_UNKNOWN }
        ?.name?.removePrefix("GROUNDTYPE_")
        ?.lowercase()?.replace('_', ' ')?.replaceFirstChar { it.uppercase() }

    /**
     * Overall wins default to 0 when the head-to-head has no statistics, while the ground wins
     * stay null.
     */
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
        val topWinner = match.leadingTeam == LeadingTeam.LEADINGTEAM_HOME
        // Only a home or away leading team marks a winner, so any other value marks neither side.
        val bottomWinner = match.leadingTeam == LeadingTeam.LEADINGTEAM_AWAY
        // The date is formatted in the device's time zone and is empty without one. The ground
        // badge appears only when [mapGroundType] gives a name. An empty round name becomes null.
        // A missing player gives an empty name and no flag.
        H2hMatchViewModel(
            id = match.platformId,
            date = match.matchDate?.let { DATE_FORMAT.format(it.atZone(ZoneId.systemDefault())) }.orEmpty(),
            onGround = mapGroundType(match.groundType)?.let { H2hGroundViewModel(it, R.attr.sofaSuperQuaternaryL2) },
            title = match.competition?.name,
            subtitle = match.tournamentRound?.let { CommonUtils.tournamentRoundName(localizationManager, it).toString() }
                ?.takeIf { it.isNotEmpty() },
            topFlag = match.team1?.let { flagMapper.map(RemoteFlagMapperInputModel(it.countryCode, imageUrl)) },
            bottomFlag = match.team2?.let { flagMapper.map(RemoteFlagMapperInputModel(it.countryCode, imageUrl)) },
            topName = match.team1?.name.orEmpty(),
            bottomName = match.team2?.name.orEmpty(),
            topWinner = topWinner,
            bottomWinner = bottomWinner,
            scores = mapScores(match, team, topWinner, bottomWinner),
            argsData = MatchDetailsArgsData(
                matchInfo = MatchDetailsArgsData.MatchInfo(betRadarMatchId = match.id),
                sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = T_2.k3(match.sportId)),
                tournamentInfo = MatchDetailsArgsData.TournamentInfo(tournamentId = match.tournament?.id?.toString()),
            ),
        )
    }

    /**
     * A match's scores: the sets each player won (the match's current score) for its final score column, then each
     * set's games in the order of the sets; null when it has no score (not played). The final score's text is the
     * winner's colour for the side that won; its background is highlighted on the side of the list's player ([team]:
     * the stronger tint when he won, the lighter when he lost), and for the players' meetings on the winner's side.
     */
    private fun mapScores(match: MatchShort, team: TeamShort?, topWinner: Boolean, bottomWinner: Boolean): List<ScoreRowViewModel>? {
        // An empty score list gives null, so the row shows no score at all.
        if (match.scores.isEmpty()) return null
        // The sets-won row is the score of the current type, or the first score when no score has
        // that type.
        val sets = match.scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT } ?: match.scores.first()
        // For a player's own list, the side marked is the one whose id matches [team]. In the
        // players' meetings (team null), the winner's side is marked.
        val topMarked = if (team != null) match.team1?.id == team.id else topWinner
        val bottomMarked = if (team != null) match.team2?.id == team.id else bottomWinner
        fun textColor(won: Boolean) = resourceProvider.getAttrColor(if (won) 2130970927 else 2130970931)
        // An unmarked side gets no background. A marked side gets L3 when it won and L2 when it
        // lost.
        fun background(marked: Boolean, won: Boolean) = if (!marked) null
            else resourceProvider.getAttrColor(if (won) R.attr.sofaSuperQuaternaryL3 else R.attr.sofaSuperQuaternaryL2)
        // Its winner flags come from the match's leading team, not from comparing the two set
        // counts.
        val finalScore = ScoreRowViewModel(
            topPoints = sets.team1.toString(),
            bottomPoints = sets.team2.toString(),
            top = topWinner,
            bottom = bottomWinner,
            visible = true,
            colors = ScoreColors(
                topTextColor = textColor(topWinner),
                topBackgroundColor = background(topMarked, topWinner),
                bottomTextColor = textColor(bottomWinner),
                bottomBackgroundColor = background(bottomMarked, bottomWinner),
            ),
        )
        // Keeps only the five period types and sorts them into set order whatever their order in
        // the list. Each set's winner is the side with more games, so 6-4 marks top and a tie
        // marks neither.
        val setScores = match.scores
            .filter { it.type in SET_TYPES }
            .sortedBy { SET_TYPES.indexOf(it.type) }
            .map { set ->
                ScoreRowViewModel(
                    topPoints = set.team1.toString(),
                    bottomPoints = set.team2.toString(),
                    top = set.team1 > set.team2,
                    bottom = set.team2 > set.team1,
                    visible = false,
                    colors = null,
                )
            }
        // The sets-won row is always at index 0, ahead of the sets.
        return listOf(finalScore) + setScores
    }

    /**
     * An expanded list offers "show less", a folded one "show more".
     */
    override fun mapFooter(expanded: Boolean, visible: Boolean) = FooterViewModel(
        expanded = expanded,
        visible = visible,
        text = localizationManager.localizeKey(if (expanded) "label_show_less" else "label_show_more"),
    )

    /** A player's last matches' title: his name; the home player's list and the away player's are told by their ids. */
    override fun mapTeamMatchesHeader(team: TeamShort, matches: List<MatchShort>, competitionId: String?, matchId: String?): SectionHeaderViewModel {
        // Only team1 of the presenter's loaded head-to-head counts as home. Any other team, or no
        // loaded head-to-head, gets the away header id.
        val isHome = presenter.headToHeadHolder.headToHead?.team1?.id == team.id
        return SectionHeaderViewModel(
            title = team.name,
            id = if (isHome) "h2h_last_home_matches_header" else "h2h_last_away_matches_header",
        )
    }

    private companion object {
        /**
         * Day and month in two digits, then the four-digit year, separated by dots. A
         * DateTimeFormatter is immutable, so one instance serves all rows.
         */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

        /** The score types of a match's sets, in the order of the sets. */
        val SET_TYPES: List<ScoreType> = listOf(
            ScoreType.SCORETYPE_PERIOD1, ScoreType.SCORETYPE_PERIOD2, ScoreType.SCORETYPE_PERIOD3,
            ScoreType.SCORETYPE_PERIOD4, ScoreType.SCORETYPE_PERIOD5,
        )
    }
}
