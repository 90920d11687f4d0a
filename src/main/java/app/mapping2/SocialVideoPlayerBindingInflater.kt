/*
 * Inflates the social video player layout and builds its binding from five looked-up child views.
 * The lookups are nested, so the first one that returns null stops the chain, and the method
 * throws a NullPointerException naming that view's resource. The binding is only built when every
 * lookup succeeds.
 */
package app.mapping2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.media3.ui.PlayerView
import com.bumptech.glide.c_2
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.FragmentSocialVideoPlayerBinding

object SocialVideoPlayerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSocialVideoPlayerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSocialVideoPlayerBinding {
        // The view is inflated without being attached, so it can be added by hand below; the root
        // must be a FrameLayout, or the cast in the constructor call fails.
        val rootView = inflater.inflate(R.layout.fragment_social_video_player, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or the !! throws.
            parent!!.addView(rootView)
        }

        // Id of the view being looked up, reported when it is missing
        var id = R.id.overlay
        // The overlay and controls results are only null-checked and are not passed to the
        // binding.
        return c_2.C(rootView, id)?.let {
            // id is set before each lookup, so on failure it still holds the view that was
            // missing. For example, a null thumbnail lookup leaves id at R.id.thumbnail_view, and
            // that name goes into the message.
            id = R.id.controls
            c_2.C(rootView, id)?.let {
                id = R.id.player_view
                (c_2.C(rootView, id) as PlayerView?)?.let { playerView ->
                    id = R.id.thumbnail_view
                    (c_2.C(rootView, id) as ImageView?)?.let { thumbnailView ->
                        id = R.id.compose_view
                        (c_2.C(rootView, id) as ComposeView?)?.let { composeView ->
                            id = R.id.alert_compose_view
                            (c_2.C(rootView, id) as ComposeView?)?.let { alertComposeView ->
                                FragmentSocialVideoPlayerBinding(
                                    rootView as FrameLayout,
                                    playerView,
                                    thumbnailView,
                                    composeView,
                                    alertComposeView,
                                )
                            }
                        }
                    }
                }
            }
        } ?: throw NullPointerException(
            "Missing required view with ID: ${rootView.resources.getResourceName(id)}"
        )
    }
}
