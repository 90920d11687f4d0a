package viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.app.widget.SocialActionButtonSmall
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

/** View binding of a friend suggestion card in the horizontal list (layout item_social_horizontal_friend): picture, name with badges, description and action button. */
class ItemSocialHorizontalFriendBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val button: SocialActionButtonSmall,
    @JvmField val description: TextView,
    @JvmField val profilePictureView: SocialUserImageView,
    @JvmField val userHotIcon: ImageView,
    @JvmField val userVerifiedIcon: ImageView,
    @JvmField val username: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
