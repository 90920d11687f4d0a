package rafinput

import app.config.BonusConfig

/**
 * What a refer-a-friend share is made from: the inviter, the invitation message or link, the
 * country config and whether the inviter gets the bonus (null when not known).
 */
data class RafShareInput(
    val inviterName: String,
    val inviterNickname: String?,
    val inviterAvatarUrl: String?,
    val message: String?,
    val config: BonusConfig,
    val hasRabbitBonus: Boolean?,
)
