/*
 * Names the button an active bonus offers: BET_NOW or PLAY_NOW.
 */
package com.norrivia.user.data.bonus.v3.domain.model

enum class ActiveBonusButtonType {
    BET_NOW,
    PLAY_NOW,
}
