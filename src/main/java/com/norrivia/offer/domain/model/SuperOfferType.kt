package com.norrivia.offer.domain.model

/**
 * The boosted offers that a pick can carry. [modifier] is the key that a special count
 * restriction rule uses for the offer ("modifier=id,id|...").
 */
enum class SuperOfferType(val modifier: String) {
    SUPER_EXTRA("SE"),
    SUPER_KVOTA("SK"),
}
