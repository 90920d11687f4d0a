package teamoverview

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/** A soccer team's overview page's state ([TeamDetailsOverviewViewModel.state]). */
sealed class TeamOverviewUiState {
    object Loading : TeamOverviewUiState()

    /** The overview's rows, in page order. */
    data class Content(val rows: List<TeamOverviewRow>) : TeamOverviewUiState()

    /** The overview could not be loaded ([message]: what the page says). */
    data class Error(val message: String) : TeamOverviewUiState()
}

/** One row of a soccer team's overview page. */
sealed class TeamOverviewRow {
    /** A section's title (the team, its next match, its form...). */
    data class Title(val text: String) : TeamOverviewRow()

    /** A plain line of a section. */
    data class Line(val text: String) : TeamOverviewRow()

    /** A line that runs [action] when tapped (the team's matches, its standings). */
    data class Link(val text: String, val action: OverviewAction) : TeamOverviewRow()

    /** A top player of one stat; a tap opens his details ([args]). */
    data class Player(val text: String, val args: PlayerDetailsArgsData) : TeamOverviewRow()
}
