package matchers

import social.video.player.SocialVideoPlayerPage

/**
 * Whether an item has the id [id], by [kind]:
 * - 28: a page of the video pager (SocialVideoPlayerPage) of the video [id].
 */
class IdMatcher(private val id: String, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        28 -> (item as? SocialVideoPlayerPage)?.videoId == id
        else -> throw IllegalArgumentException("No matcher $kind")
    }
}
