/*
 * Turns a list of head-to-head matches into list rows. An optional home or away filter narrows the
 * matches first, then only the first five are kept unless isShowAll is set. Each kept match
 * becomes a HeadToHeadMatchUiState holding date text, team names with the leading team's name
 * given Typeface.DEFAULT_BOLD, a score, a form marker and navigation arguments. toUiState builds
 * the whole wrapper, adding a show-more state when more than five matches pass the filter, and
 * toItems then flattens that wrapper into adapter items. The two methods share no state, so
 * toItems works only on what toUiState returned.
 */
package app.matchdetails.headtohead

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import app.headtohead.HeadToHeadMatchUiState
import app.headtohead.HeadToHeadMatchesUiStateWrapper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.common.form.MatchForm
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.adapter.ViewType
import com.norrivia.stats.feature.matchdetails.soccer.headtohead.model.SoccerHeadToHeadMatchesMapperInputData.FormType
import com.peldeto.proto.common.LeadingTeam
import com.peldeto.proto.soccer.ScoreType
import headtoheadmodel.FormMatchesInput
import listitems.AdapterItem
import listitems.createItem
import localization.LocalizationManager
import mappers.BaseItemsMapper
import matchform.MatchFormMapper
import matchform.MatchFormModel
import numbers.isEven
import org.joda.time.DateTime
import showmore.ShowMoreMapper
import soccerform.SoccerMatchFormMapper
import soccerforminput.MatchFormInput
import spanutils.applySpanParts
import text.spans.SpannablePart
import utils.createNullableProperty
import extensions.invokeIf

class HeadToHeadMapper(
    localizationManager: LocalizationManager,
    private val soccerMatchFormMapper: SoccerMatchFormMapper,
    private val matchFormMapper: MatchFormMapper,
    private val showMoreMapper: ShowMoreMapper,
) : BaseItemsMapper<FormMatchesInput, HeadToHeadMatchesUiStateWrapper, List<AdapterItem>>(
    localizationManager,
) {

    override fun toUiState(
        input: FormMatchesInput,
    ): HeadToHeadMatchesUiStateWrapper {
        val teamInput = input.team
        val filter = input.filter
        var mappedMatches = input.matches
        
        // A null filter or ALL keeps every match. HOME keeps matches whose team1 id equals the
        // input team's id, and AWAY keeps those whose team2 id does.
        if (filter != null && filter != HeadToHeadHeaderFilter.Type.ALL) {
            mappedMatches = mappedMatches.filter {
                when (filter) {
                    HeadToHeadHeaderFilter.Type.HOME -> it.team1?.id == teamInput?.id
                    HeadToHeadHeaderFilter.Type.AWAY -> it.team2?.id == teamInput?.id
                    else -> true
                }
            }
        }

        // canBeExpanded is judged on the filtered count, not the visible one. With 7 filtered
        // matches it stays true whether or not isShowAll is set, so the show-more row stays
        // present either way.
        val canBeExpanded = mappedMatches.size > MAX_ITEM_BEFORE_EXPANSION
        val showMore = canBeExpanded
        // With isShowAll false and 7 matches, take(5) keeps indices 0 to 4. With isShowAll true,
        // all 7 are shown.
        val visibleMatches = if (input.isShowAll) mappedMatches else mappedMatches.take(MAX_ITEM_BEFORE_EXPANSION)
        
        val matches = visibleMatches.mapIndexed { index, match ->
            val matchId = "${input.prefix}_match_${match.id}"
            val dateTime = match.matchDate?.let {
                val dateTime = T_2.n3(it)
                
                // A match dated in the current year, as given by DateTime() at call time, passes
                // DATE_FORMAT to T_2.O1. Any other year shows only the year number, and a missing
                // matchDate gives an empty string.
                when (dateTime.year) {
                    DateTime().year -> T_2.O1(DATE_FORMAT, dateTime)
                    else -> dateTime.year.toString()
                }
            }.orEmpty()
            
            val team1Name = match.team1?.name.orEmpty()
            val team2Name = match.team2?.name.orEmpty()

            // Any leadingTeam value other than home or away gives an empty name, so no part of the
            // text is singled out.
            val leadingTeamName = when (match.leadingTeam) {
                LeadingTeam.LEADINGTEAM_HOME -> team1Name
                LeadingTeam.LEADINGTEAM_AWAY -> team2Name
                else -> ""
            }

            val namesWithScore = SpannableStringBuilder("$team1Name - $team2Name")
            namesWithScore.applySpanParts(SpannablePart(leadingTeamName, Typeface.DEFAULT_BOLD))

            // The normal-time score takes priority over the current score. If neither type is
            // present, the score text is empty.
            val score = match.scores.firstOrNull { score ->
                score.type == ScoreType.SCORETYPE_NORMAL_TIME
            } ?: match.scores.firstOrNull { score ->
                score.type == ScoreType.SCORETYPE_CURRENT
            }
            
            // For example, team1 2 and team2 1 give "2 - 1".
            val scoreText = score?.let { "${score.team1} - ${score.team2}" }.orEmpty()
            
            // formType decides which marker is filled: DOT fills only dotResultBackground and
            // RECTANGLE fills only resultForm. Any other type leaves both null.
            val dotMatchForm = if (input.formType == FormType.DOT) match else null
            // Raw resource ids, one per match result
            val dotResultBackground = dotMatchForm?.let {
                // Each outcome is computed relative to teamInput. WIN and WIN_EXTRA share one
                // background, and so do LOSE and LOSE_EXTRA.
                when (soccerMatchFormMapper.toMatchForm(MatchFormInput(dotMatchForm, teamInput))) {
                    MatchForm.WIN, MatchForm.WIN_EXTRA -> 2130970827
                    MatchForm.DRAW -> 2130970829
                    MatchForm.LOSE, MatchForm.LOSE_EXTRA -> 2130970821
                    MatchForm.CANCELLED -> 2130969208
                }
            }
            
            val rectangleMatchForm = if (input.formType == FormType.RECTANGLE) match else null
            val form = rectangleMatchForm?.let {
                val matchForm = soccerMatchFormMapper.toMatchForm(MatchFormInput(rectangleMatchForm, teamInput))
                // Only the first model returned by map is used, so first() needs map to return at
                // least one item.
                matchFormMapper.map(
                    MatchFormModel(
                        matchForm,
                    ),
                ).first()
            }
            
            // The tournament id is null when the match has no tournament. The origin is set to
            // "MDHH" for every row.
            val matchDetailsArgsData = MatchDetailsArgsData(
                MatchDetailsArgsData.MatchInfo(
                    eventId = T_2.K1(match.id),
                ),
                MatchDetailsArgsData.SportInfo(
                    sportId = T_2.k3(match.sportId),
                ),
                MatchDetailsArgsData.TournamentInfo(
                    tournamentId = match.tournament?.id?.let { T_2.K1(it).toInt() },
                ),
                pagerInfo = MatchDetailsArgsData.PagerInfo(origin = createNullableProperty("MDHH")),
            )
            
            HeadToHeadMatchUiState(
                itemId = matchId,
                dateTime = dateTime,
                namesWithScore = namesWithScore,
                score = scoreText,
                dotResultBackground = dotResultBackground,
                resultForm = form,
                matchDetailsArgsData = matchDetailsArgsData,
                isLast = !showMore && index == mappedMatches.lastIndex,
                isEven = index.isEven(),
                isSelected = match.id == input.selectedId
            )
        }

        // The show-more state is created only when more than five matches passed the filter, and
        // it is given isShowAll.
        val showMoreState = invokeIf({ showMoreMapper.toUiModel(input.isShowAll) }, canBeExpanded)
        
        return HeadToHeadMatchesUiStateWrapper(matches, showMoreState)
    }

    /**
     * Emits one MATCH item per match in the same order, then a single SECTION_SHOW_MORE item under
     * a fixed id when a show-more state exists.
     */
    override fun toItems(uiState: HeadToHeadMatchesUiStateWrapper): List<AdapterItem> = mutableListOf<AdapterItem>().apply {
        uiState.matches.forEach { match ->
            add(ViewType.MATCH.createItem(match, match.itemId))
        }
        uiState.showMoreUiState?.let {
            add(ViewType.SECTION_SHOW_MORE.createItem(it, "score_show_more_button"))
        }
    }

    private companion object {
        const val DATE_FORMAT = "dd.MM."

        /**
         * This value is both the collapsed row count and the threshold for offering show-more.
         */
        const val MAX_ITEM_BEFORE_EXPANSION = 5
    }
}
