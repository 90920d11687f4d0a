package viewbinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.makeramen.roundedimageview.RoundedImageView
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

/**
 * View binding of item_social_notification: one social notification row, with the user's avatar
 * (or an image), the text and date, the new-item dot and up to two action buttons. The root layout
 * is both the root and rootLayout.
 */
class ItemSocialNotificationBinding(
    private val rootView: ConstraintLayout,
    @JvmField val compactActionView: ImageView,
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val content: TextView,
    @JvmField val dateTime: TextView,
    @JvmField val firstActionView: TextView,
    @JvmField val avatarClickView: FrameLayout,
    @JvmField val newIndicatorView: View,
    @JvmField val secondActionView: TextView,
    @JvmField val urlImageView: RoundedImageView,
    @JvmField val userImageView: SocialUserImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
