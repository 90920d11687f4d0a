package teamdetails.squad2

/**
 * What the team squad view model does for its screen: it takes each new state of the screen, and
 * shows the loading state while the squad is loaded.
 */
interface TeamDetailsSquadContract {

    /** Takes the screen's new [state]. */
    fun updateUiState(state: Any?)

    /** Shows the loading state until the squad's first state. */
    fun showLoading() = updateUiState(TeamDetailsSquadUiState.Loading)
}
