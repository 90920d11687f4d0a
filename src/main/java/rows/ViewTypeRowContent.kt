package rows

import actions.ScreenActions

/**
 * The content of a typed list's rows: the click handler ([clickHandler]) and the screen's actions
 * ([actions]) that each row gets; [kind] tells the list (0 a soccer standings table, 1 a player's
 * overview, 2 a team's overview).
 */
class ViewTypeRowContent(
    val clickHandler: Any,
    val actions: ScreenActions,
    val kind: Int,
)
