/*
 * Builds a tournament row in code: a clickable, full-width FrameLayout padded 16 dp on each side
 * that holds one title TextView. inflate returns the binding and adds the root to parent only when
 * attachToParent is true and parent is not null.
 */
package databinding

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of a tournament row of a sport's category list: the tournament's [title]. */
class ItemSportTournamentBinding(
    private val rootView: FrameLayout,
    @JvmField val title: TextView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        /** Row padding, in dp. */
        private const val PADDING_DP = 16f

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSportTournamentBinding {
            val context = inflater.context
            // At density 3.0 this gives 48 px; toInt drops any fraction.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, context.resources.displayMetrics).toInt()
            val root = FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                isClickable = true
            }
            val title = TextView(context)
            root.addView(title, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            if (attachToParent) parent?.addView(root)
            return ItemSportTournamentBinding(root, title)
        }
    }
}
