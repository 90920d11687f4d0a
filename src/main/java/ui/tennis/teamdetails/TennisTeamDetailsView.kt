package ui.tennis.teamdetails

/**
 * The view of a tennis player's details pager ([TennisTeamDetailsPresenterDefaultImpl]):
 * [TennisTeamDetailsFragment], which draws the state that the presenter binds.
 */
interface TennisTeamDetailsView {
    fun bind(viewModel: Any?)
}
