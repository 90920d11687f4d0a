/*
 * Carries everything VideoFeedMapper.map needs in one value: the user, the stream items, the feed
 * type and the flags that decide which rows appear.
 */
package ps

import social.SocialFeatureConfig
import com.norrivia.social.data.User
import com.norrivia.social.feature.app.video.common.model.SocialVideoType
import sn.VideoStreamItem

data class InputModel(
    val socialFeatureConfig: SocialFeatureConfig,
    val currentUser: User?,
    val videoStreams: List<VideoStreamItem>,
    val shouldShowUsers: Boolean,
    val shouldShowNewItem: Boolean,
    val videosType: SocialVideoType,
)
