package betgroup

/**
 * The footer row of a bet group (a market) in a match's odds list: its bet info ([title] and
 * [description], shown while the info is open: [isDescriptionVisible]) and its stats checker
 * (≈ZalsaZo) toggle with its label and animation. A footer click opens or closes the bet info
 * (odds presenter: betgroupstate.BetGroupAction); the toggle turns the stats checker of the
 * market ([id]) on or off.
 */
data class BetGroupFooterUiState(
    val id: String,
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    /** Whether the group has bet info to open. */
    val hasBetInfo: Boolean = false,
    /** Whether the bet info is open now. */
    val isBetInfoExpanded: Boolean = false,
    val isZalsaZoVisible: Boolean = false,
    /** Whether the stats checker toggle can be used now (a tap on it does nothing otherwise). */
    val isZalsaZoEnabled: Boolean = true,
    val isZalsaZoSelected: Boolean = false,
    val zalsaZoLabel: CharSequence? = null,
    /** The raw resource of the stats checker icon's animation (null: no animation, icon hidden). */
    val zalsaZoAnimation: Int? = null,
    val hasBottomDivider: Boolean = true,
) {
    /** The bet info shows only when the group has some and it is open. */
    val isDescriptionVisible: Boolean
        get() = hasBetInfo && isBetInfoExpanded
}
