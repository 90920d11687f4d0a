package invite

import com.norrivia.link.DynamicLink
import com.norrivia.social.feature.ui.common.user.SocialUserUiState

/**
 * The user who invited (the refer-a-friend referrer of this link) as the onboarding's invite form
 * shows him. The link names him by his id alone, which stands for his name too.
 */
fun DynamicLink.toInviterUiState(): SocialUserUiState {
    val referrerId = rafData?.referrerId.orEmpty()
    return SocialUserUiState(id = referrerId, username = referrerId)
}
