/*
 * Inflates the welcome-bonus description layout and wraps it in its binding. The root must be a
 * TextView, or the cast throws ClassCastException.
 */
package welcome.bonus

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.norrivia.user.feature_account.R

import databinding.ItemWelcomeBonusDescriptionBinding

internal object WelcomeBonusDescriptionBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemWelcomeBonusDescriptionBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemWelcomeBonusDescriptionBinding {
        val view = layoutInflater.inflate(R.layout.item_welcome_bonus_description, parent, false)
        // Inflation itself never attaches. The root is added only when attachToParent is true, and
        // parent must then be non-null.
        if (attachToParent) parent!!.addView(view)
        if (view == null) throw NullPointerException("rootView")
        return ItemWelcomeBonusDescriptionBinding(view as TextView)
    }
}
