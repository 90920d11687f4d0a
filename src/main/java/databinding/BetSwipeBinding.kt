package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the bet swipe screen: a full-screen [background] image under the swiped cards
 * ([recyclerView], one under the other below the [closeButton]: each is swiped away sideways). The list
 * and the button stay hidden until the background is set.
 */
class BetSwipeBinding(
    private val rootView: FrameLayout,
    val background: ImageView,
    val closeButton: View,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BetSwipeBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            val background = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            val recyclerView = RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                visibility = View.GONE
            }
            val closeButton = ImageButton(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                visibility = View.GONE
            }
            root.addView(background, FrameLayout.LayoutParams(match, match))
            // The cards start under the close button's row, so the button covers none of them.
            val buttonRow = (56 * context.resources.displayMetrics.density).toInt()
            root.addView(recyclerView, FrameLayout.LayoutParams(match, match).apply { topMargin = buttonRow })
            root.addView(closeButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            if (attachToParent) parent?.addView(root)
            return BetSwipeBinding(root, background, closeButton, recyclerView)
        }
    }
}
