package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.TextView

/**
 * View binding of a welcome-bonus description row (layout item_welcome_bonus_description): the
 * root is the description text itself.
 */
class ItemWelcomeBonusDescriptionBinding(
    @JvmField val descriptionView: TextView,
) : ViewBinding {
    override fun getRoot(): View = descriptionView
}
