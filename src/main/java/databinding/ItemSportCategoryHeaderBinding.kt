/*
 * Builds a sport category header row in code instead of from a layout file: inflate makes a
 * horizontal, vertically centred, clickable LinearLayout and adds the flag, name and arrow to it,
 * in that order, then wraps all four views in the binding. Padding and the flag's size are turned
 * from dp into pixels with the screen's density. The arrow's drawable depends on the icon's
 * selected state, so setting arrowIcon's selected state flips it between up and down.
 */
package databinding

import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of a category header of a sport's category list: the category's [flag], its
 * [categoryName] and the [arrowIcon] that shows whether the category is open (selected).
 */
class ItemSportCategoryHeaderBinding(
    private val rootView: LinearLayout,
    @JvmField val flag: RemoteFlagView,
    @JvmField val categoryName: TextView,
    @JvmField val arrowIcon: ImageView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** Row padding and the flag's size, in dp. */
        private const val PADDING_DP = 16f
        private const val FLAG_SIZE_DP = 20f

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSportCategoryHeaderBinding {
            val context = inflater.context
            val metrics = context.resources.displayMetrics
            // applyDimension multiplies dp by the density and toInt drops the fraction; at density
            // 2.0 the padding is 32 px and the flag is 40 px square.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, metrics).toInt()
            val flagSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FLAG_SIZE_DP, metrics).toInt()
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                isClickable = true
            }
            val flag = RemoteFlagView(context)
            val categoryName = TextView(context).apply { setPaddingRelative(padding, 0, padding, 0) }
            // The arrow points up while the category is open (the icon selected), down otherwise.
            val arrow = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(context, android.R.drawable.arrow_up_float))
                // The empty state set matches any state, so it has to come after the selected
                // entry; StateListDrawable uses the first entry that matches, so the reverse order
                // would always show the down arrow.
                addState(intArrayOf(), ContextCompat.getDrawable(context, android.R.drawable.arrow_down_float))
            }
            val arrowIcon = ImageView(context).apply { setImageDrawable(arrow) }
            root.addView(flag, LinearLayout.LayoutParams(flagSize, flagSize))
            // Width 0 with weight 1 gives the name all the width the flag and arrow leave, which
            // keeps the arrow at the row's end.
            root.addView(categoryName, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(arrowIcon, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A null parent skips the attach even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return ItemSportCategoryHeaderBinding(root, flag, categoryName, arrowIcon)
        }
    }
}
