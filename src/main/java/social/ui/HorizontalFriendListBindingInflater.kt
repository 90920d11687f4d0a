/*
 * Inflates the horizontal friend list item, whose root must itself be a RecyclerView. It always
 * inflates detached and adds the root to parent only when attachToParent is true, so parent must
 * then be non-null. The same RecyclerView serves as both the binding's root and its recyclerview
 * field.
 */
package social.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.social.feature.R
import inflater.InflaterFunction
import viewbinding.ItemSocialHorizontalFriendListBinding

object HorizontalFriendListBindingInflater : InflaterFunction<ItemSocialHorizontalFriendListBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemSocialHorizontalFriendListBinding {
        val rootView = inflater.inflate(R.layout.item_social_horizontal_friend_list, parent, false)
        if (attachToParent) parent!!.addView(rootView)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        val recyclerView = rootView as RecyclerView
        return ItemSocialHorizontalFriendListBinding(recyclerView, recyclerView)
    }
}
