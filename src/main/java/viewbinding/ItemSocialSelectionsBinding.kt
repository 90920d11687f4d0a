package viewbinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

/**
 * View binding of the social selections row (layout item_social_selections): the three friend
 * avatars, the highlighted message and the "more" line.
 */
class ItemSocialSelectionsBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val imageUserAvatar1: SocialUserImageView,
    @JvmField val imageUserAvatar2: SocialUserImageView,
    @JvmField val imageUserAvatar3: SocialUserImageView,
    @JvmField val highlightedMessageView: TextView,
    @JvmField val moreMessageView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
