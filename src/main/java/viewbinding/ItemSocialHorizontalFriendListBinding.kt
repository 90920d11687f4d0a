package viewbinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of the horizontal list of friend suggestions (layout item_social_horizontal_friend_list): the root is the list itself. */
class ItemSocialHorizontalFriendListBinding(
    @JvmField val rootView: RecyclerView,
    @JvmField val recyclerview: RecyclerView,
) : ViewBinding {
    override fun getRoot(): RecyclerView = rootView
}
