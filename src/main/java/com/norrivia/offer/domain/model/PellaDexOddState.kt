/*
 * Names the six states that a PellaDex odd can be in.
 */
package com.norrivia.offer.domain.model

enum class PellaDexOddState {
    ACTIVE,
    DISABLED,
    ENABLED,
    LOCKED,
    SELECTED,
    UNAVAILABLE,
}
