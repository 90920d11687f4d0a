package editprofile.dialog

import ui.ActionData

/** What the edit-profile confirmation dialog asks of its view model: take the user's answer. */
interface DialogViewModelContract {
    fun dispatchAction(actionData: ActionData)
}
