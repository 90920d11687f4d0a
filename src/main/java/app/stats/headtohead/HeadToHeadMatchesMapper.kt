/*
 * Turns a list of head-to-head matches for one team into per-match ui rows and an optional
 * show-more control. buildMatches first narrows the list by the selected header filter and caps it
 * at five unless the section is expanded. It then derives each row's date, bolded team line, score
 * text, form indicator and navigation arguments. toRows flattens the result into match rows
 * followed by the show-more row. HeadToHeadLastMatchesMapper calls both methods directly, and
 * MatchFormResolver reaches back into matchFormMapper to build rectangle forms.
 */
package app.stats.headtohead

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import com.launchdarkly.sdk.android.T_2
import com.ixvavan.LeadingTeam
import com.ixvavan.ScoreType
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype.HeadToHeadViewType
import com.norrivia.stats.feature.matchdetails.general.headtohead.model.HeadToHeadMatchesMapperInputModel
import localization.LocalizationManager
import mapper.viewitems.BaseMapper
import viewitems.AdapterItemWrapper
import extensions.invokeIf
import common.pageKeyOf
import numbers.isEven
import textutils.applySpanParts
import h2hsections.HeadToHeadMatchesInput
import matchinput.MatchFormInput
import matchform.MatchFormMapper
import matchform.MatchFormModel
import showmore.ShowMoreMapper
import app.headtohead.HeadToHeadMatchUiState
import app.headtohead.HeadToHeadMatchesUiStateWrapper
import text.spans.SpannablePart
import viewitems.sectionItem
import org.joda.time.DateTime

class HeadToHeadMatchesMapper(
        localizationManager: LocalizationManager,
        private val generalMatchFormMapper: AllOnCourtFilterMapper,
        val matchFormMapper: MatchFormMapper,
        private val showMoreMapper: ShowMoreMapper
) : BaseMapper<HeadToHeadMatchesInput, HeadToHeadMatchesUiStateWrapper, List<AdapterItemWrapper<*>>>(localizationManager) {

    override fun buildUiState(params: HeadToHeadMatchesInput): HeadToHeadMatchesUiStateWrapper = buildMatches(params)

    override fun stateToViewItemsMapper(uiState: HeadToHeadMatchesUiStateWrapper): List<AdapterItemWrapper<*>> = toRows(uiState)

    fun buildMatches(params: HeadToHeadMatchesInput): HeadToHeadMatchesUiStateWrapper {
        var contextMatches = params.matches
        val selectedFilter = params.selectedHeaderFilter
        // HOME keeps matches where the given team was team1, and AWAY keeps those where it was
        // team2; ALL or no selection leaves the list untouched. With team id 7, a HOME filter
        // keeps a match whose team1 id is 7 and drops one where 7 is team2.
        if (selectedFilter != null && selectedFilter != HeadToHeadHeaderFilter.Type.ALL) {
            contextMatches = contextMatches.filter { matchModel ->
                when (selectedFilter) {
                    HeadToHeadHeaderFilter.Type.HOME -> matchModel.team1?.id == params.team?.id
                    HeadToHeadHeaderFilter.Type.AWAY -> matchModel.team2?.id == params.team?.id
                    else -> true
                }
            }
        }
        // The button depends on the filtered count, not on expansion: eight filtered matches show
        // it both collapsed (five rows) and expanded (eight rows), while five or fewer never show
        // it.
        val showShowMoreButton = contextMatches.size > 5
        val visibleMatches = if (params.headerFiltersEnabled) contextMatches else contextMatches.take(5)
        val contextMatchesUiState = visibleMatches.mapIndexed { index, matchModel ->
            val form = generalMatchFormMapper.computeMatchForm(MatchFormInput(matchModel, params.team))
            HeadToHeadMatchUiState(
                    matchId = params.sectionId + "_match_${matchModel.id}",
                    // Same year shows day and month, otherwise only the year value
                    dateAndStatus = matchModel.matchDate?.let {
                        val dateTime = T_2.n3(it)
                        if (dateTime.o() == DateTime().o()) T_2.O1("dd.MM.", dateTime)
                        else dateTime.o().toString()
                    } ?: "",
                    score = SpannableStringBuilder("${matchModel.team1?.name ?: ""} - ${matchModel.team2?.name ?: ""}").apply {
                        val leader = when (matchModel.leadingTeam) {
                            LeadingTeam.LEADINGTEAM_HOME -> matchModel.team1?.name
                            LeadingTeam.LEADINGTEAM_AWAY -> matchModel.team2?.name
                            else -> ""
                        }
                        // The leading team's name is passed as the bold part; with no leader, or a
                        // null name, the bold text is empty.
                        applySpanParts(
                                SpannablePart(
                                        text = leader ?: "",
                                        typeface = Typeface.DEFAULT_BOLD
                                ))
                    },
                    scoreNumbers = matchModel.scores.firstOrNull { it.type == ScoreType.SCORETYPE_NORMALTIME }.let {
                        if (it != null) "${it.team1} - ${it.team2}"
                        else matchModel.scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT }?.let { score -> "${score.team1} - ${score.team2}" }
                    } ?: "",
                    formIdDot = invokeIf(MatchFormResolver(this, form, 0), params.formType == HeadToHeadMatchesMapperInputModel.FormType.DOT) as Int?,
                    formUiState = invokeIf(MatchFormResolver(this, form, 1), params.formType == HeadToHeadMatchesMapperInputModel.FormType.RECTANGLE) as MatchFormModel?,
                    argsData = MatchDetailsArgsData(
                            matchInfo = MatchDetailsArgsData.MatchInfo(sourceMatchId = matchModel.id),
                            sportInfo = MatchDetailsArgsData.SportInfo(sportName = T_2.k3(matchModel.sportId)),
                            tournamentInfo = MatchDetailsArgsData.TournamentInfo(sourceTournamentId = matchModel.tournament?.id),
                            pagerInfo = MatchDetailsArgsData.PagerInfo(pageKey = pageKeyOf("MDHH"))
                    ),
                    showBottomLine = !showShowMoreButton && contextMatches.lastIndex == index,
                    showIndicator = matchModel.id == params.mainMatchId,
                    isLineColored = index.isEven()
            )
        }
        return HeadToHeadMatchesUiStateWrapper(
                contextMatchesUiState,
                invokeIf({ showMoreMapper.map(params.sectionId, params.headerFiltersEnabled) }, showShowMoreButton)
        )
    }

    /**
     * Rows keep match order, and the show-more row, if any, is appended last with a fixed id.
     */
    fun toRows(uiState: HeadToHeadMatchesUiStateWrapper): ArrayList<AdapterItemWrapper<*>> {
        return arrayListOf<AdapterItemWrapper<*>>().apply {
            uiState.matches.forEach {
                add(sectionItem(HeadToHeadViewType.MATCH, it, it.matchId))
            }
            uiState.showMore?.let { add(sectionItem(HeadToHeadViewType.SECTION_SHOW_MORE, it, "score_show_more_button")) }
        }
    }
}
