package JJ

import com.norrivia.user.data.remotemessages.domain.model.RemoteMessageBonusType

/**
 * A popup message for the user as the remote-message mappers read it: the bonus that it is about,
 * if any.
 */
data class RemoteMessage(
    val bonus: RemoteMessageBonus?,
)

/** The bonus of a remote message, by type. */
data class RemoteMessageBonus(
    val type: RemoteMessageBonusType?,
)
