/*
 * Lists who a banner is shown to: everyone, only guests, or only logged-in users.
 */
package com.norrivia.banner.domain.model

enum class BannerUserRestriction {
    ALL_USERS,
    ONLY_GUEST,
    ONLY_LOGGED_IN,
}
