package app.dorranix.mapper

import androidx.annotation.DrawableRes
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixEventType
import com.norrivia.stats.feature.matchdetails.soccer.stats.model.DorraNixStatisticsHeaderFilter
import app.reportproblem.model.ReportProblemUiState
import model.SimpleStatisticRowItem
import statisticitem.SoccerStatsBallPossessionItem
import teams.PlayByPlayTeamsUi

/**
 * What the soccer match stats screen shows: its rows in order (the statistics section, then the
 * timeline), or that the match is still loading, or that it could not be loaded.
 */
data class DorraNixUiState(
    val rows: List<DorraNixRow>,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
) {
    /** Whether there is nothing to show once the match has loaded. */
    val isEmpty: Boolean
        get() = !isLoading && rows.isEmpty()
}

/** One row of the soccer match stats list; [id] tells rows apart across updates. */
sealed class DorraNixRow(val id: String) {
    /** A section's title, with its subtitle (the competition before kick-off). */
    data class SectionHeader(val sectionId: String, val title: CharSequence, val subtitle: CharSequence?) :
        DorraNixRow("header_$sectionId")

    /** The periods that the statistics can be shown for, and the one shown. */
    data class HeaderFilter(
        val sectionId: String,
        val filters: List<Filter>,
    ) : DorraNixRow("filter_$sectionId") {
        data class Filter(val filter: DorraNixStatisticsHeaderFilter, val title: CharSequence, val isSelected: Boolean)
    }

    /** The two teams above the statistics, each opening its team's details. */
    data class Teams(val teams: PlayByPlayTeamsUi) : DorraNixRow("teams")

    /** One statistic, as the first commit's SimpleStatisticViewHolder binds it ([key]: the content mapper's id). */
    data class Statistic(val key: String, val item: SimpleStatisticRowItem) : DorraNixRow(key)

    /** The ball possession row: its name and the two teams' shares of the ball. */
    data class BallPossession(val key: String, val item: SoccerStatsBallPossessionItem) : DorraNixRow(key)

    /** A section's report-a-problem row, as the first commit's ReportProblemViewHolder binds it. */
    data class ReportProblem(val sectionId: String, val state: ReportProblemUiState) : DorraNixRow("report_problem_$sectionId")

    /** An empty space of [heightDp] between a section's rows. */
    data class Space(val key: String, val heightDp: Int) : DorraNixRow("space_$key")

    /** Shows the section's remaining rows, or folds them again. */
    data class ShowMore(val sectionId: String, val title: CharSequence, val isExpanded: Boolean) :
        DorraNixRow("show_more_$sectionId")

    /** One event of the timeline: its minute, its side (or centred), its icon and its text. */
    data class TimelineEvent(
        val index: Int,
        val type: DorraNixEventType,
        @DrawableRes val iconRes: Int?,
        val minute: CharSequence?,
        val text: CharSequence,
        val secondaryText: CharSequence?,
    ) : DorraNixRow("event_$index")
}
