package viewbinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of the profile's ticket feed (layout fragment_social_user_feed): the list of tickets. */
class FragmentSocialUserFeedBinding(
    @JvmField val rootView: FrameLayout,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
