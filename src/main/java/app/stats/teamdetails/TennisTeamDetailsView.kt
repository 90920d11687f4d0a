package app.stats.teamdetails

/**
 * The view of a tennis player's stats page ([TennisTeamDetailsPresenterImpl]): [TennisTeamDetailsFragment],
 * which the presenter reaches as the fragment it is (its list data, empty screen and navigation).
 */
interface TennisTeamDetailsView
