package ui.binding

import androidx.viewbinding.ViewBinding
import android.view.View
import android.widget.LinearLayout
import com.norrivia.core.view.NorriviaTextView

/**
 * View binding of the "no lineups" row (layout no_lineups): the message text under a sport icon.
 */
class NoLineupsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val textView: NorriviaTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
