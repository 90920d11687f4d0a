package com.norrivia.sport.ui.home.list.model

/** The games section a home quick link opens; [categoryName] is its casino category. */
enum class HomeQuickLinkGamesType(val categoryName: String) {
    CASINO("quavera"),
    LIVE_CASINO("livecasino"),
    LIVE_DEALER("livedealer"),
    VIRTUALS("virtual"),
    LOTTO("lotto"),
    GAMES("games"),
}
