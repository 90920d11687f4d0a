/*
 * Holds the videos, their type and the id of the starting video.
 */
package social.video.player

import com.norrivia.social.feature.app.video.common.model.SocialVideoType

data class RennoRiaMapperInputModel(
    val videos: List<Any>,
    val videosType: SocialVideoType,
    val initialVideoId: String,
)
