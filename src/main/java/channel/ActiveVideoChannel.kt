package channel

/**
 * The user's live video channel, once the back end has given one: new recordings are published
 * to [channelId].
 */
data class ActiveVideoChannel(val channelId: String)
