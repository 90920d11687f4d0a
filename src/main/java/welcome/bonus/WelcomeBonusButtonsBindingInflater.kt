/*
 * Builds the binding for the welcome-bonus button item. The layout's root is itself the submit
 * button, so one view fills both binding slots.
 */
package welcome.bonus

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norrivia.core.view.NorriviaSubmitButton
import com.norrivia.user.feature_account.R

import databinding.ItemWelcomeBonusButtonsBinding

internal object WelcomeBonusButtonsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemWelcomeBonusButtonsBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemWelcomeBonusButtonsBinding {
        val view = layoutInflater.inflate(R.layout.item_welcome_bonus_buttons, parent, false)
        // Inflation never attaches the view itself. The view is added by hand only when
        // attachToParent is true, and parent must then be non-null.
        if (attachToParent) parent!!.addView(view)
        if (view == null) throw NullPointerException("rootView")
        val button = view as NorriviaSubmitButton
        return ItemWelcomeBonusButtonsBinding(button, button)
    }
}
