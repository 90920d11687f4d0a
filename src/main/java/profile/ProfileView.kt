package profile

/** The profile screen as its presenter drives it. */
interface ProfileView {
    /** Shows [state] in place of the profile. */
    fun showEmptyScreen(state: ProfileEmptyState)
}
