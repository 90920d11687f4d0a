package valreto

import ui.ActionData

/**
 * A user action on the basketball lineups screen that its event handler passes on to the
 * presenter: clicks on a player, a team or a table row, and changes of the table filters.
 */
internal abstract class ChatFragment : ActionData
