package footer

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * The loading footer of a list screen, bound from its root LinearLayout; the screen shows its
 * [getRoot] while the first data loads.
 */
class FooterView(
    private val rootView: LinearLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
