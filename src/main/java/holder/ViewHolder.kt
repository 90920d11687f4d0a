package holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors

/**
 * The card look of rows that together make one card of a list (a Norrivia card's legs and its
 * footer): [setup] gives the row's view the card's surface with its top corners rounded when the
 * row starts the card and its bottom corners rounded when it ends it.
 */
object ViewHolder {
    private const val CORNER_RADIUS_DP = 8f

    @JvmStatic
    fun setup(holder: RecyclerView.ViewHolder, isCardTop: Boolean, isCardBottom: Boolean) {
        val view = holder.itemView
        val radius = CORNER_RADIUS_DP * view.resources.displayMetrics.density
        val top = if (isCardTop) radius else 0f
        val bottom = if (isCardBottom) radius else 0f
        view.background = GradientDrawable().apply {
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
            setColor(MaterialColors.getColor(view, com.google.android.material.R.attr.colorSurface, Color.WHITE))
        }
    }
}
