package quicklinkui

/**
 * The pair of quick links of the social home (app.quicklink2.QuickLinkDoubleViewHolder): the
 * betting rooms on the left, the player search on the right.
 */
data class BettingRoomSearchUsersState(
    val bettingRoomQuickLink: QuickLinkUi,
    val searchUsersQuickLink: QuickLinkUi,
) {
    /** The card on the left: the betting rooms. */
    val leftQuickLink: QuickLinkUi
        get() = bettingRoomQuickLink

    /** The card on the right: the player search. */
    val rightQuickLink: QuickLinkUi
        get() = searchUsersQuickLink
}
