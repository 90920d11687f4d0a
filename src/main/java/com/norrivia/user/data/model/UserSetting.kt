package com.norrivia.user.data.model

/**
 * One player setting (getPlayerSettings/setPlayerSettings): its name and value; the value is null
 * when the player never set it.
 */
data class UserSetting(
    val name: String,
    val value: String? = null,
)
