package ui.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a stats section title: the layout is the title TextView itself.
 */
class StatsTitleBinding(
    @JvmField val root: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
