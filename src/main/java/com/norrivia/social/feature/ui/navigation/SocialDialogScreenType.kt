package com.norrivia.social.feature.ui.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class SocialDialogScreenType : NavigationKey {
    CHALLENGE_RULES,
    SEARCH,
    SELECTIONS_FRIENDS,
    SHARE_TICKET,
    VIDEO_RECORDER,
}
