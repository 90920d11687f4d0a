/*
 * Inflates the usage-title layout and wraps it in its binding. The root must be a TextView, or the
 * cast throws ClassCastException.
 */
package welcome.bonus

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.norrivia.user.feature_account.R

import databinding.ItemWelcomeBonusUsageTitleBinding

internal object WelcomeBonusUsageTitleBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemWelcomeBonusUsageTitleBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemWelcomeBonusUsageTitleBinding {
        val view = layoutInflater.inflate(R.layout.item_welcome_bonus_usage_title, parent, false)
        // Inflation never attaches the view itself. The root is added by hand only when
        // attachToParent is true, and parent must then be non-null.
        if (attachToParent) parent!!.addView(view)
        if (view == null) throw NullPointerException("rootView")
        return ItemWelcomeBonusUsageTitleBinding(view as TextView)
    }
}
