package com.norrivia.offer.domain.model

/**
 * Which events of a competition get the super advantage (≈BeltaTix): its prematch events only, or
 * all of them, prematch and live.
 */
enum class BeltaTixType {
    PREMATCH,
    ALL,
}
