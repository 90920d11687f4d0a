package com.norrivia.stats.navigation

import com.norrivia.core.navigation.NavigationKey

/**
 * Navigation keys of this feature: the screens its navigator opens.
 */
enum class StatsDialogScreenType : NavigationKey {
    TENNIS_RANKINGS,

    /** A match's TV channels (tvchannels.TvChannelsFragment, with a MatchDetailsTvChannelsArgsData); no key of the first commit names it. */
    MATCH_DETAILS_TV_CHANNELS,
}
