package databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of the profile's banner that invites the user to join social (layout profile_social_banner): two texts and the join button. */
class ProfileSocialBannerBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val joinButton: Button,
    @JvmField val firstTextView: TextView,
    @JvmField val secondTextView: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
