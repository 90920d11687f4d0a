package app.headtohead

import android.text.SpannableStringBuilder
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

// The head-to-head section mappers build these states by their own parameter names.

/**
 * The scores row: [team1Wins] and [team2Wins] with their legends ([team1Label], [team2Label]), the
 * [draw] count with its legend ([infoText]; both null when draws are not counted), and whether the
 * row is padded below ([isPadBelow]) or above ([isPadAbove]).
 */
fun HeadToHeadScoreUiState(
    team1Wins: Int,
    team2Wins: Int,
    draw: Int?,
    team1Label: CharSequence,
    team2Label: CharSequence,
    infoText: SpannableStringBuilder?,
    isPadBelow: Boolean,
    isPadAbove: Boolean,
): HeadToHeadScoreUiState = HeadToHeadScoreUiState(
    team1WinsCount = team1Wins,
    team2WinsCount = team2Wins,
    drawCount = draw,
    team1LegendLabel = team1Label,
    team2LegendLabel = team2Label,
    drawLegendLabel = infoText,
    isScoreViewModelBottom = isPadBelow,
    isScoreViewModelTop = isPadAbove,
)

/**
 * A team's form row: its [name], the team to open ([data]), its last results ([form]) and whether
 * the row is padded above ([isPadAbove]) or below ([isPadBelow]).
 */
fun HeadToHeadPerformanceTeamUiState(
    name: String,
    data: TeamDetailsArgsData,
    form: List<Any>,
    isPadAbove: Boolean,
    isPadBelow: Boolean,
): HeadToHeadPerformanceTeamUiState = HeadToHeadPerformanceTeamUiState(
    teamName = name,
    teamDetailsArgsData = data,
    formViewModels = form as List<Object>,
    isTop = isPadAbove,
    isBottom = isPadBelow,
)

/**
 * A past match's row ([matchId]): its date or year ([dateAndStatus]), the teams with the winner in
 * bold ([score]), the result ([scoreNumbers]), its form mark (a dot colour [formIdDot] or a mark
 * [formUiState]), the match to open ([argsData]), whether it ends the list ([showBottomLine]), is the
 * shown match ([showIndicator]) and is a coloured row ([isLineColored]).
 */
fun HeadToHeadMatchUiState(
    matchId: String,
    dateAndStatus: CharSequence,
    score: CharSequence,
    scoreNumbers: CharSequence,
    formIdDot: Int?,
    formUiState: formmodel.FormItem?,
    argsData: com.norrivia.stats.feature.match.model.MatchDetailsArgsData,
    showBottomLine: Boolean,
    showIndicator: Boolean,
    isLineColored: Boolean,
): HeadToHeadMatchUiState = HeadToHeadMatchUiState(
    itemId = matchId,
    dateLabel = dateAndStatus,
    teamNamesLabel = score,
    scoreLabel = scoreNumbers,
    dotFormColorAttr = formIdDot,
    formUiState = formUiState,
    matchDetailsArgsData = argsData,
    isLast = showBottomLine,
    isOdd = isLineColored,
    isHighlighted = showIndicator,
)

/**
 * A soccer team's form row (app.matchdetails.headtohead.TeamFormMapper): its [teamName], the team
 * to open, its last results ([resultForms]) and whether it is the section's first ([isTop]) or last
 * ([isBottom]) row.
 */
fun HeadToHeadPerformanceTeamUiState(
    teamName: CharSequence,
    teamDetailsArgsData: TeamDetailsArgsData,
    resultForms: List<formmodel.FormItem>,
    isTop: Boolean,
    isBottom: Boolean,
): HeadToHeadPerformanceTeamUiState = HeadToHeadPerformanceTeamUiState(
    teamName = teamName,
    teamDetailsArgsData = teamDetailsArgsData,
    formViewModels = resultForms as List<Object>,
    isTop = isTop,
    isBottom = isBottom,
)

/**
 * A soccer past match's row (app.matchdetails.headtohead.HeadToHeadMapper, [itemId]): its date or
 * year ([dateTime]), the teams with the winner in bold ([namesWithScore]), the [score], its result
 * mark (a dot [dotResultBackground] or a lettered square [resultForm]), the match to open, whether
 * it ends the list ([isLast]), is a shaded row ([isEven]) and is the page's own match ([isSelected]).
 */
fun HeadToHeadMatchUiState(
    itemId: String,
    dateTime: String,
    namesWithScore: SpannableStringBuilder,
    score: String,
    dotResultBackground: Int?,
    resultForm: formmodel.FormItem?,
    matchDetailsArgsData: com.norrivia.stats.feature.match.model.MatchDetailsArgsData,
    isLast: Boolean,
    isEven: Boolean,
    isSelected: Boolean,
): HeadToHeadMatchUiState = HeadToHeadMatchUiState(
    itemId = itemId,
    dateLabel = dateTime,
    teamNamesLabel = namesWithScore,
    scoreLabel = score,
    dotFormColorAttr = dotResultBackground,
    formUiState = resultForm,
    matchDetailsArgsData = matchDetailsArgsData,
    isLast = isLast,
    isOdd = isEven,
    isHighlighted = isSelected,
)

/**
 * The soccer scores row (app.matchdetails.headtohead.HeadToHeadSectionMapper): each team's wins
 * ([team1Score], [team2Score]) with their titles, the draws ([drawsCount], null when not counted)
 * with theirs ([drawsTitle]); the row is always shown ([isVisible]) and without the teams' icons
 * ([isShowTeamIcon]), which do not change it.
 */
fun HeadToHeadScoreUiState(
    team1Score: Int,
    team2Score: Int,
    drawsCount: Int?,
    team1WinsTitle: CharSequence,
    team2WinsTitle: CharSequence,
    drawsTitle: CharSequence,
    @Suppress("UNUSED_PARAMETER") isVisible: Boolean,
    @Suppress("UNUSED_PARAMETER") isShowTeamIcon: Boolean,
): HeadToHeadScoreUiState = HeadToHeadScoreUiState(
    team1WinsCount = team1Score,
    team2WinsCount = team2Score,
    drawCount = drawsCount,
    team1LegendLabel = team1WinsTitle,
    team2LegendLabel = team2WinsTitle,
    drawLegendLabel = drawsCount?.let { drawsTitle },
    isScoreViewModelBottom = false,
    isScoreViewModelTop = false,
)
