package Sf

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of a favourite team row of the notification settings (layout
 * item_notification_favorite_team): team image, notification indicator and team name.
 */
class ItemNotificationFavoriteTeamBinding(
    @JvmField val root: FlexboxLayout,
    @JvmField val infoIconView: ImageView,
    @JvmField val notificationIndicatorView: ImageView,
    @JvmField val tvTeamName: NorriviaTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
