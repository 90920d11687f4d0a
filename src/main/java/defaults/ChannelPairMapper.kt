package defaults

import com.norrivia.notifications.model.NotificationChannel
import com.norrivia.notifications.model.NotificationSportChannels
import io.reactivex.rxjava3.functions.Function

/**
 * The sports with the player's choices: (the sports with their own channels, the stored choices by
 * sport id and channel) -> the sports, each channel on or off as the player chose it, else as the
 * sport gives it.
 */
@Suppress("UNCHECKED_CAST")
class ChannelPairMapper : Function<Pair<Any, Any>, List<NotificationSportChannels>> {

    override fun apply(value: Pair<Any, Any>): List<NotificationSportChannels> {
        val sports = (value.first as List<*>).filterIsInstance<NotificationSportChannels>()
        val stored = value.second as Map<Int, Map<NotificationChannel, Boolean>>
        return sports.map { sport ->
            val choices = stored[sport.sportId].orEmpty()
            sport.copy(channels = sport.channels.map { state ->
                choices[state.channel]?.let { state.copy(state = it) } ?: state
            })
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ChannelPairMapper()
    }
}
