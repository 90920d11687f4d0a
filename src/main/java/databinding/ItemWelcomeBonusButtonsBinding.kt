package databinding

import androidx.viewbinding.ViewBinding
import android.view.View
import com.norrivia.core.view.NorriviaSubmitButton

/**
 * View binding of the welcome-bonus button row (layout item_welcome_bonus_buttons): the root is
 * the submit button, so root and submitButton are the same view.
 */
class ItemWelcomeBonusButtonsBinding(
    private val rootView: NorriviaSubmitButton,
    @JvmField val submitButton: NorriviaSubmitButton,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
