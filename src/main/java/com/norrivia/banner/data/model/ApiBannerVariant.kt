package com.norrivia.banner.data.model

/** A banner's look as the banner API names it; each has its BannerVariant in the app. */
enum class ApiBannerVariant {
    PRIMARY,
    PRIMARY_ALT,
    SECONDARY,
    SECONDARY_ALT,
    SECONDARY_ALT_2,
    TERTIARY,
    TERTIARY_ALT,
    NAPOLEON_PRIMARY,
    NAPOLEON_SECONDARY,
}
