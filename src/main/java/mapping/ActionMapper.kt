package mapping

import strings.TextAction
import userlistactions.OpenLink
import userlistactions.OpenUserProfile
import userlistactions.UserListUiAction

/** Turns a tapped part of a text into the user list's action: a mention opens the user's profile. */
object ActionMapper {

    fun map(action: TextAction): UserListUiAction = when (action.type) {
        TextAction.Type.USER -> OpenUserProfile(action.value)
        TextAction.Type.URL -> OpenLink(action.value)
    }
}
