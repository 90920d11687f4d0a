package userlist

import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import events.EventPresenter
import events.NavigationEvent
import userlistactions.OpenLink
import userlistactions.OpenUserProfile
import userlistactions.UserListUiAction

/**
 * The presenter of a list of users: a tapped user ([onUiAction]) or a user mentioned in a row's
 * text ([handleEvent]) opens his profile; a link opens in the browser.
 */
class UserListPresenter : EventPresenter<Any>() {

    fun onUiAction(action: UserListUiAction) {
        when (action) {
            is OpenUserProfile ->
                sendEvent(NavigationEvent(SocialScreenType.USER_PROFILE, UserProfileArgData(action.userId)))
            is OpenLink -> sendEvent(NavigationEvent(CoreUiScreenType.BROWSER, action.url))
        }
    }

    /** An action from a tapped part of a row's text; handled as the same action tapped on the row. */
    fun handleEvent(action: UserListUiAction) = onUiAction(action)
}
