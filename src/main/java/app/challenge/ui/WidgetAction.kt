package app.challenge.ui

import league.ActiveLeague
import league.DivisionMembership

/** What a tap on the challenge widget's footer does. */
sealed interface WidgetAction

/** The footer asks to join the challenges. */
data object WidgetActionNone : WidgetAction

/**
 * The footer opens the challenge of [league]: its details for a division member
 * ([enabled]), the list of challenges otherwise.
 */
data class WidgetActionToggle(val league: ActiveLeague) : WidgetAction {

    /** True when the signed-in user has a division in the league. */
    val enabled: Boolean
        get() = league.user is DivisionMembership
}
