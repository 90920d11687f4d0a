package viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.app.widget.SocialActionButton
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

/**
 * View binding of the social profile's header (layout view_user_profile_header, merged into
 * UserProfileHeaderView): the picture, the name with its verified badge, the username and
 * description, the followers and following counts with their titles, and the two action buttons.
 */
class ViewUserProfileHeaderBinding(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val profilePictureView: SocialUserImageView,
    @JvmField val nameView: TextView,
    @JvmField val verifiedIconView: ImageView,
    @JvmField val usernameView: TextView,
    @JvmField val descriptionView: TextView,
    @JvmField val followersContainer: LinearLayout,
    @JvmField val followersCountView: TextView,
    @JvmField val followersTitleView: TextView,
    @JvmField val followingContainer: LinearLayout,
    @JvmField val followingCountView: TextView,
    @JvmField val followingTitleView: TextView,
    @JvmField val primaryActionButton: SocialActionButton,
    @JvmField val secondaryActionButton: SocialActionButton,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
