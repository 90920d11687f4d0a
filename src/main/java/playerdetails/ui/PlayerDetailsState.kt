package playerdetails.ui

/**
 * The header state of the player details pager: the mapped header ([HeaderState]) or the end of
 * its loading ([LoadingState]).
 */
sealed class PlayerDetailsState
