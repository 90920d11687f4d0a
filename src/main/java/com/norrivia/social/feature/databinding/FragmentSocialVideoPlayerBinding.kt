package com.norrivia.social.feature.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the social video player (layout fragment_social_video_player): the player, the
 * thumbnail shown before playback, the overlay content and the alert content.
 */
class FragmentSocialVideoPlayerBinding(
    @JvmField val root: FrameLayout,
    @JvmField val playerView: PlayerView,
    @JvmField val thumbnailView: ImageView,
    @JvmField val composeView: ComposeView,
    @JvmField val alertComposeView: ComposeView,
) : ViewBinding {
    override fun getRoot(): View = root
}
