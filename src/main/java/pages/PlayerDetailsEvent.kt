package pages

/** The one-off events of the soccer player details pager (playerdetails.ui.PlayerDetailsPagerFragment). */
sealed class PlayerDetailsEvent {
    /** The pager moves to its page [page]. */
    data class ScrollToPage(val page: Int) : PlayerDetailsEvent()
}
