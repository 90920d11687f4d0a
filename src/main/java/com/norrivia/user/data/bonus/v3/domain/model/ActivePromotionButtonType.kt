/*
 * Names the button an active promotion offers; beside betting and playing, it adds DEPOSIT.
 */
package com.norrivia.user.data.bonus.v3.domain.model

enum class ActivePromotionButtonType {
    BET_NOW,
    DEPOSIT,
    PLAY_NOW,
}
