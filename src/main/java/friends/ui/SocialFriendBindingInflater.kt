/*
 * Wraps ItemSocialFriendBinding.inflate as a three-argument function, so it can be passed as a
 * value, as SocialFriendViewHolder does through parent.inflate.
 */
package friends.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.social.feature.databinding.ItemSocialFriendBinding

internal object SocialFriendBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemSocialFriendBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSocialFriendBinding =
        ItemSocialFriendBinding.inflate(inflater, parent, attachToParent)
}
