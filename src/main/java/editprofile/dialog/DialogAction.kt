package editprofile.dialog

import ui.ActionData

/**
 * An action of the edit-profile confirmation dialog: a button click, or the dialog going away
 * unanswered. The view model passes each one on to the edit-profile screen.
 */
abstract class DialogAction : ActionData
