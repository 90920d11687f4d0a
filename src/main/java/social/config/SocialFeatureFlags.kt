package social.config

import com.norrivia.social.data.config.ExploreFeedFeatureFlag
import com.norrivia.social.data.config.SplitChatFeatureFlag
import com.norrivia.social.data.config.UserAnalysesFeatureFlag

/**
 * Every Lokalise key except zalroTroHeaderLokaliseKey is nullable, as are the three
 * feature flag objects, so consumers must handle them being absent.
 */
data class SocialFeatureFlags(
    val splitChatFeatureFlag: SplitChatFeatureFlag?,
    val followPrivateUserLokaliseKey: String?,
    val isSocialInboxEnabled: Boolean,
    val areCommunitiesEnabled: Boolean,
    val liveBettingRoomLokaliseKey: String?,
    val userAnalysesFeatureFlag: UserAnalysesFeatureFlag?,
    val isMelbeTorEnabled: Boolean,
    val zalroTroHeaderLokaliseKey: String,
    val eventChatEmptyScreenTitleLokaliseKey: String?,
    val ticketChatEmptyScreenTitleLokaliseKey: String?,
    val eventChatEmptyScreenDescLokaliseKey: String?,
    val ticketChatEmptyScreenDescLokaliseKey: String?,
    val writeACommentLokaliseKey: String?,
    val isCommentsCounterEnabled: Boolean,
    val exploreFeedFeatureFlag: ExploreFeedFeatureFlag?,
    val isKycRequiredForChat: Boolean,
) {
    /** Whether users can write each other in private chats (the "super-social.private-chat" flag). */
    val isPrivateChatEnabled: Boolean
        get() = isSocialInboxEnabled

    /** Whether the communities can be explored from a community chat (the communities feature). */
    val isExploreCommunitiesEnabled: Boolean
        get() = areCommunitiesEnabled

    /** What the flags say of a betting room's pager: its chat page shows when the split-chat flag was served. */
    val roomPagerConfig: RoomPagerConfig
        get() = RoomPagerConfig(isChatPageShown = splitChatFeatureFlag != null)

    /** Whether a betting room's tickets end with the check-communities button (the communities feature). */
    val isEnabled: Boolean
        get() = areCommunitiesEnabled
}
