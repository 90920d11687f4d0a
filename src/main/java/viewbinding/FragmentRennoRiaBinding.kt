package viewbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the social video pager (layout fragment_social_video_player_pager): the swipe
 * hint overlay and its text; the layout also holds the toolbar and the pager.
 */
class FragmentRennoRiaBinding(
    @JvmField val root: FrameLayout,
    @JvmField val swipeHintView: FrameLayout,
    @JvmField val swipeHintText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
