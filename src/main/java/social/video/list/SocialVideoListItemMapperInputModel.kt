/*
 * Input for mapping one video list item: video id, type and thumbnail, uploader details, ticket
 * and show-user flags, and the feature config.
 */
package social.video.list

import com.norrivia.social.feature.app.video.common.model.SocialVideoType
import social.SocialFeatureConfig

internal data class SocialVideoListItemMapperInputModel(
    val socialFeatureConfig: SocialFeatureConfig,
    val videoId: String,
    val userId: String,
    val userName: String,
    val userImageUrl: String?,
    val hasTicket: Boolean,
    val thumbnailUrl: String?,
    val shouldShowUser: Boolean,
    val videoType: SocialVideoType,
)
