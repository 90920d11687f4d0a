package com.norrivia.offer.data.local.model

/** How the offer lists show their tournaments by default: folded to their headers, or open. */
enum class OfferCollapseStateType {
    COLLAPSED,
    EXPANDED,
}
