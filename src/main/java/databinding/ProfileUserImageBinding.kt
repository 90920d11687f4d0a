package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.user.UserProfileImageView

/** View binding of the profile's picture with the label that changes it (layout profile_user_image). */
class ProfileUserImageBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val profileImageLabelView: TextView,
    @JvmField val profileImageView: UserProfileImageView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
