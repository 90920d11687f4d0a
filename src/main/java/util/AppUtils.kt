package util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import theme.getThemeColorOrDefault

/**
 * View helpers of the chat's composer (ChatInputView) and the stats headers: a theme colour resolved
 * for a view, showing, hiding and sizing views, and the soft keyboard.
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

    /** Shows [view] (the name the stats headers call). */
    @JvmStatic
    fun show(view: View) = showView(view)

    /** Hides [view], taking no space (the name the stats headers call). */
    @JvmStatic
    fun hide(view: View) = hideGone(view)

    /** The layout inflater of [view]'s context. */
    @JvmStatic
    fun layoutInflater(view: View): android.view.LayoutInflater = android.view.LayoutInflater.from(view.context)

    /** Sets [view]'s height in pixels (in its layout params, when it has them). */
    @JvmStatic
    fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    /** Shows the soft keyboard for [editText] (usually ignored until the view has window focus). */
    @JvmStatic
    fun showKeyboard(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, 0)
    }
}
