package basefragment

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/**
 * Set on a screen's root: hands the system bar insets of each dispatch to [screen] as a Rect and
 * passes the insets on unchanged. [kind] tells the screens that set it apart (1 the bottom sheet,
 * 3 the view-binding bottom sheet); both are handled alike.
 */
class InsetsListener(
    val kind: Int,
    val screen: BaseFragment,
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val bars = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        screen.onApplyWindowInsets(Rect(bars.left, bars.top, bars.right, bars.bottom))
        return insets
    }
}
