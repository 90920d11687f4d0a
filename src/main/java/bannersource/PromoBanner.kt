package bannersource

import com.norrivia.banner.domain.model.BannerUserRestriction
import com.norrivia.banner.domain.model.BannerVariant
import com.norrivia.core.link.DeepLinkData

/**
 * A banner as the home list shows it: what it shows, the link it opens, the period it is shown in
 * (epoch milliseconds, null: open-ended) and who sees it.
 */
data class PromoBanner(
    val id: String,
    val variant: BannerVariant,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val deepLink: DeepLinkData?,
    val validFrom: Long?,
    val validTo: Long?,
    val userRestriction: BannerUserRestriction,
) {
    /** Whether the banner is shown at [now] to a user who is signed in or not ([loggedIn]). */
    fun isShown(now: Long, loggedIn: Boolean): Boolean {
        if (validFrom != null && now < validFrom) return false
        if (validTo != null && now > validTo) return false
        return when (userRestriction) {
            BannerUserRestriction.ALL_USERS -> true
            BannerUserRestriction.ONLY_GUEST -> !loggedIn
            BannerUserRestriction.ONLY_LOGGED_IN -> loggedIn
        }
    }
}
