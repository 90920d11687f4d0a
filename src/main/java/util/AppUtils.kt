package util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import theme.getThemeColorOrDefault

/**
 * View helpers of the chat's composer (ChatInputView): a theme colour resolved for a view, showing
 * and hiding views, and the soft keyboard.
 */
object AppUtils {

    /** The colour of the theme attribute [attrRes] in [view]'s theme (black when the theme lacks it). */
    @JvmStatic
    fun resolveColor(view: View, attrRes: Int): Int = getThemeColorOrDefault(attrRes, view.context)

    @JvmStatic
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideGone(view: View) {
        view.visibility = View.GONE
    }

    /** Shows the soft keyboard for [editText] (usually ignored until the view has window focus). */
    @JvmStatic
    fun showKeyboard(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, 0)
    }
}
