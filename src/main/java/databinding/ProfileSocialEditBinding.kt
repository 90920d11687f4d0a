package databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.user.UserProfileImageView

/** View binding of the profile's row that opens the social profile editor (layout profile_social_edit): picture, name and subtitle. */
class ProfileSocialEditBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val nameView: TextView,
    @JvmField val userProfileImageView: UserProfileImageView,
    @JvmField val subtitleView: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
