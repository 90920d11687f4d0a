package com.norrivia.banner.domain.model

/** Where banners are shown; [key] is the location the banner API is asked for. */
enum class BannerLocation(val key: String) {
    SPORT_HOME("sport_home"),
    CASINO_HOME("casino_home"),
    PROMO_HUB("promo_hub"),
}
