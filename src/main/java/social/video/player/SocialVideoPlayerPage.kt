package social.video.player

import adapters.TabPage
import android.content.Context
import com.norrivia.social.feature.ui.video.player.model.SocialVideoPlayerArgsData

/**
 * Equality compares videoId and argsData together.
 */
data class SocialVideoPlayerPage(val videoId: String, val argsData: SocialVideoPlayerArgsData) : TabPage {
    /** A page of the video pager (rennoria.RennoRiaFragment) has no tab title. */
    override fun title(context: Context): CharSequence? = null
}
