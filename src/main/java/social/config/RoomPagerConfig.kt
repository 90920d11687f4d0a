package social.config

/**
 * What the feature flags say of a betting room's pager (SocialFeatureFlags.roomPagerConfig): whether
 * the room's chat is a page of its own beside the tickets (the split-chat flag was served).
 */
data class RoomPagerConfig(
    val isChatPageShown: Boolean,
)
