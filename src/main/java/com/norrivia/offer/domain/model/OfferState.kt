package com.norrivia.offer.domain.model

/**
 * Whether the offer may be bet on. LOCKED while nothing keeps the offer in sync (the sync view
 * model is gone), so the odds it shows are stale and are shown locked.
 */
enum class OfferState {
    UNLOCKED,
    LOCKED,
}
