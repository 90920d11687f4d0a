package com.norrivia.social.feature.ui.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class SocialDialogScreenType : NavigationKey {
    CHALLENGE_RULES,
    /** The challenges history's selection sheet of the past challenges (a MidaDorArgsData: the picked one), added. */
    CHALLENGES_HISTORY_SELECTION,
    SEARCH,
    SELECTIONS_FRIENDS,
    SHARE_TICKET,
    VIDEO_RECORDER,
}
