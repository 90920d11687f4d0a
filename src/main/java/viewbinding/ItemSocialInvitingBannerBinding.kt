package viewbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.app.widget.SocialActionButtonSmall
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

/** View binding of the banner that invites the user to a social action (layout item_social_inviting_banner): icon or friend's picture, title, message and action button. */
class ItemSocialInvitingBannerBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val actionButton: SocialActionButtonSmall,
    @JvmField val iconWrapper: FrameLayout,
    @JvmField val message: TextView,
    @JvmField val icon: ImageView,
    @JvmField val profilePictureView: SocialUserImageView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
