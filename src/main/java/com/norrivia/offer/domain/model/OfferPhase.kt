/*
 * Tells apart the two phases of the offer: live and prematch.
 */
package com.norrivia.offer.domain.model

enum class OfferPhase {
    LIVE,
    PREMATCH,
}
