package app.videos.model

import com.norrivia.social.data.VideoStreams

/**
 * What a user's videos list is built from: the user whose videos they are ([userId]), the page of
 * video streams the back end gave ([videos]; null while loading) and the signed-in user's id.
 */
data class UserVideosMapperInput(
    val userId: String,
    val videos: VideoStreams?,
    val currentUserId: String?,
)
