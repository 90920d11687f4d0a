package databinding

import android.view.View
import android.widget.TextView

/**
 * View binding of a welcome-bonus description row (layout item_welcome_bonus_description): the
 * root is the description text itself.
 */
class ItemWelcomeBonusDescriptionBinding(
    @JvmField val descriptionView: TextView,
) : G3.a_2 {
    override fun getRoot(): View = descriptionView
}
