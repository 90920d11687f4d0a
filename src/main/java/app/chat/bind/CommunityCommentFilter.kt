/*
 * Yields true only for COMMUNITY chats while explore communities is off in the given config; every
 * other chat type gives false.
 */
package app.chat.bind

import reactive.Mapper
import social.SocialFeatureConfig
import com.norrivia.social.feature.ui.comments.model.CommentsArgData

class CommunityCommentFilter(val presenter: ChatPresenter) :
    Mapper<SocialFeatureConfig, Boolean> {
    override fun apply(t: SocialFeatureConfig): Boolean =
        !t.featureFlags.isExploreCommunitiesEnabled && presenter.argsData.type == CommentsArgData.Type.COMMUNITY
}
