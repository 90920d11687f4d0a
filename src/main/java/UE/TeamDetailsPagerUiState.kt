package UE

import teamdetails.pages.TeamDetailsPage

/** A team's details pager's state: its header's [title] (the team's name), its [pages] in tab order and the page to show. */
data class TeamDetailsPagerUiState(
    val title: String,
    val pages: List<TeamDetailsPage>,
    val selectedIndex: Int,
)
