package app.matchdetails.toolbar

import app.match.pages.MatchContext
import app.match.pages.PeldetoEventSource

/**
 * The toolbar of the match details: the match's competition as its title (the teams while the
 * competition isn't known, nothing while the match loads) and whether its TV icon (the live
 * visualisation) shows.
 */
class ToolbarMapper {

    fun map(detailsWithVisualization: Pair<MatchContext, Boolean>): ToolbarUiState {
        val (details, isVisualizationAvailable) = detailsWithVisualization
        val match = (details.event as? PeldetoEventSource)?.match
        val title = match?.competition?.name?.takeIf { it.isNotEmpty() }
            ?: match?.let { listOfNotNull(it.team1?.name, it.team2?.name).joinToString(" - ") }
            ?: details.offerEvent?.eventName
            ?: ""
        return ToolbarUiState(title = title, isTvVisible = isVisualizationAvailable)
    }
}

/** What the toolbar shows. */
data class ToolbarUiState(
    val title: String,
    val isTvVisible: Boolean,
)
