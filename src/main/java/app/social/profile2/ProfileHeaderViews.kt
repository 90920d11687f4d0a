package app.social.profile2

import app.error.serial.appKoin
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView
import com.norrivia.social.feature.ui.common.user.SocialUserImageView
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import social.onboarding.JoinSocialFormState
import social.onboarding.JoinSocialInviteFormState
import social.onboarding.LoginFormState
import social.onboarding.OnboardingFormState

/**
 * Shows [user]'s picture at the size [style] (px, as the profile's header state gives it; 0 or
 * less keeps the layout's size).
 */
fun SocialUserImageView.setUser(user: SocialUserUiState?, style: Int) {
    if (style > 0) {
        val params = layoutParams
        if (params != null && (params.width != style || params.height != style)) {
            params.width = style
            params.height = style
            layoutParams = params
        }
    }
    bind(user)
}

/**
 * Shows the social onboarding form [uiState] and hands its actions to the profile's presenter
 * [actions]: the main button logs in (log-in form) or joins social with the signed-in player's
 * e-mail and names (join forms: the presenter's updateDisplayName hands them to the view model's
 * signUp in that order); the form's links open in the in-app browser.
 */
fun DaltaVexView.initForm(uiState: OnboardingFormState, actions: ChatMessageActions) {
    render(uiState, object : DaltaVexView.Listener {
        override fun onItemClick(id: String, type: String?, data: Any?) {}

        override fun onDismiss() {}

        override fun onOpenUrl(url: String) {
            actions.openBrowser(BrowserFragmentArgsData(url))
        }
    })
    onContinue = {
        when (uiState) {
            is LoginFormState -> actions.openLogin()
            is JoinSocialFormState, is JoinSocialInviteFormState -> {
                val player = (appKoin().get<UserManagerImpl>().currentUser as? SuperBetUser)?.profile
                actions.updateDisplayName(player?.email.orEmpty(), player?.firstName, player?.lastName)
            }
            else -> {}
        }
    }
}
