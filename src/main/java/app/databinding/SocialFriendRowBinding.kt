package app.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.ui.common.friend.button.SocialFriendButton
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

/**
 * View binding of social_friend_row: a user's row in the social friends lists (avatar, name and
 * detail lines, badges and the friend action button). [type] tells which row variant was bound.
 */
class SocialFriendRowBinding(
    private val rootView: ConstraintLayout,
    val friendButton: SocialFriendButton,
    val firstTextView: TextView,
    val secondTextView: TextView,
    val thirdTextView: TextView,
    val fourthTextView: TextView,
    val userImageView: SocialUserImageView,
    val firstImageView: ImageView,
    val secondImageView: ImageView,
    val fifthTextView: TextView,
    val type: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
