package resultsmapper

import adapter.AdapterItemFactory
import app.ui.event.EventStatusUiModel
import com.ixvavan.MatchShort
import com.ixvavan.ScoreType
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.dravania.general.results.adapter.WelriLixAdapter
import competitionmatches.CompetitionMatchesArgs
import competitor.CompetitorResult
import cupcomparator.ScoreTypeComparator
import emptystate.EmptyStateModel
import eventcard.EventCardModel
import localization.LocalizationManager
import mapper.BaseMapper
import model.WelriLixUiState
import scorelist.ScoreCell
import scorelist.ScoreList

/**
 * Maps a competition's results (the loaded com.ixvavan.CompetitionMatches) into the rows of the
 * results list (competition.results.adapter.WelriLixDelegateAdapter): the matches newest first,
 * each day headed by its date row ("12 Apr 2025"), each match an event card with both teams and
 * the match's latest score (overtime and penalties in parentheses); a tap reports the match's
 * platform id. With no matches the list is empty and the results' empty screen shows.
 */
class CompetitionResultsMapper(localizationManager: LocalizationManager) :
    BaseMapper<CompetitionMatchesArgs, List<Any>>(localizationManager) {

    /** The rows of [args]' matches ([CompetitionMatchesArgs.selectedId] marks no row: result rows have no selected look). */
    fun toState(args: CompetitionMatchesArgs): List<Any> {
        val matches = args.matches.matches.sortedByDescending { it.matchDate?.toEpochMilli() ?: 0L }
        val rows = ArrayList<Any>()
        var lastDay: String? = null
        for (match in matches) {
            val day = match.matchDate?.let { T_2.O1(DAY_PATTERN, T_2.n3(it)) }.orEmpty()
            if (day != lastDay) {
                rows += AdapterItemFactory.withId(
                    AdapterItemFactory.createItem(WelriLixAdapter.ViewType.RESULT_DATE, day),
                    "result_date_$day",
                )
                lastDay = day
            }
            rows += AdapterItemFactory.withId(
                AdapterItemFactory.createItem(WelriLixAdapter.ViewType.MATCH, match.toUiState()),
                "result_match_${match.id}",
            )
        }
        return rows
    }

    override fun mapToUiState(input: CompetitionMatchesArgs): List<Any> = toState(input)

    override fun buildListItems(uiStateWrapper: List<Any>): List<Any> = uiStateWrapper

    override fun emptyState(): EmptyStateModel =
        EmptyStateModel(iconAttr = EMPTY_ICON_ATTR, message = localizationManager.getString("empty_screen_results"))

    private fun MatchShort.toUiState(): WelriLixUiState {
        val score = scores.sortedWith(ScoreTypeComparator()).firstOrNull()
        val extended = scores.any { it.type == ScoreType.SCORETYPE_OVERTIME || it.type == ScoreType.SCORETYPE_PENALTIES }
        val home = score?.team1
        val away = score?.team2
        return WelriLixUiState(
            id = platformId.ifEmpty { T_2.p3("br", "match", id) },
            eventUiState = EventCardModel(
                status = EventStatusUiModel(
                    showStreamIcon = false,
                    statusLabel = matchDate?.let { T_2.O1(TIME_PATTERN, T_2.n3(it)) }.orEmpty(),
                ),
                competitor1 = CompetitorResult(name = team1?.name ?: "-", icon = null),
                competitor2 = CompetitorResult(name = team2?.name ?: "-", icon = null),
                score = ScoreList(
                    cells = listOf(
                        ScoreCell(
                            label = null,
                            valueAway = home.scoreText(extended),
                            valueHome = away.scoreText(extended),
                        )
                    )
                ),
                indicators = null,
            ),
        )
    }

    private fun Int?.scoreText(extended: Boolean): String {
        val text = this?.toString() ?: "-"
        return if (extended) "($text)" else text
    }

    private companion object {
        const val DAY_PATTERN = "dd MMM yyyy"
        const val TIME_PATTERN = "HH:mm"

        /** The attribute of the empty screens' icon. */
        const val EMPTY_ICON_ATTR = 2130969963
    }
}
