/*
 * Bundles the feed, current user, feature config, profile arguments and dark-theme flag into one
 * value. Equality and copy compare all five fields.
 */
package user.profile.feed

import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import social.SocialFeatureConfig
import social.user.SocialUserWrapper
import belritor.FeedWrapper

data class UserProfileFeedInputWrapper(
    val feedWrapper: FeedWrapper,
    val currentUserWrapper: SocialUserWrapper,
    val socialFeatureConfig: SocialFeatureConfig,
    val userProfileArgsData: UserProfileArgData,
    val isDarkTheme: Boolean,
)
