package social.video.player

import com.norrivia.social.feature.ui.video.player.model.SocialVideoPlayerArgsData

/**
 * Equality compares videoId and argsData together.
 */
data class SocialVideoPlayerPage(val videoId: String, val argsData: SocialVideoPlayerArgsData)
