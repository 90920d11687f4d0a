package mapper

import channel.ActiveVideoChannel
import channel.NoVideoChannel
import com.norrivia.social.data.VideoStreamChannel

/** Maps the video back end's models to the states that app.video.VideoStreamRepository keeps. */
class VideoRepositoryMapper {

    /** [channel] as the user's active channel; a missing channel or one without id gives [NoVideoChannel]. */
    fun mapChannel(channel: VideoStreamChannel?): Any =
        if (channel != null && channel.channelId.isNotEmpty()) ActiveVideoChannel(channel.channelId) else NoVideoChannel
}
