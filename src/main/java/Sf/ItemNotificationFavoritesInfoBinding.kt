package Sf

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of the info row above the favourite teams of the notification settings (layout
 * item_notification_favorites_info): description and its title.
 */
class ItemNotificationFavoritesInfoBinding(
    @JvmField val root: FlexboxLayout,
    @JvmField val tvDescription: NorriviaTextView,
    @JvmField val tvDescriptionTitle: NorriviaTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
