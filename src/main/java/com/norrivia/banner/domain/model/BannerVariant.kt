/*
 * Lists the nine looks a banner can take in the app.
 */
package com.norrivia.banner.domain.model

enum class BannerVariant {
    NAPOLEON_PRIMARY,
    NAPOLEON_SECONDARY,
    PRIMARY,
    PRIMARY_ALT,
    SECONDARY,
    SECONDARY_ALT,
    SECONDARY_ALT_2,
    TERTIARY,
    TERTIARY_ALT,
}
