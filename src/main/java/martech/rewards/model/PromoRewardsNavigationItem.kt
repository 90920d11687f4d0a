package martech.rewards.model

import com.norrivia.core.navigation.NavigationKey

/** An entry of the navigation that opens the promo rewards: its [title], [screen] and the screen's [args]. */
data class PromoRewardsNavigationItem(
    val title: String,
    val screen: NavigationKey,
    val args: Any?,
)
