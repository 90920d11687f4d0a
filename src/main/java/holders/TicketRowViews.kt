package holders

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors

/**
 * The views that the rows of a ticket's details are built of: a card (a vertical list of lines
 * with the list's side margins), its lines of text, and the card decoration that joins the cards
 * of one group (the first rounded on top, the last at the bottom, the middle ones square).
 */
internal object TicketRowViews {

    /** [value] density-independent pixels in pixels on [context]'s screen. */
    fun dp(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    /** A card row of [orientation] with the list's margins, as wide as the list. */
    fun card(context: Context, orientation: Int = LinearLayout.VERTICAL): LinearLayout = LinearLayout(context).apply {
        this.orientation = orientation
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val margin = dp(context, 16)
            setMargins(margin, 0, margin, 0)
        }
        val padding = dp(context, 12)
        setPadding(padding, padding / 2, padding, padding / 2)
        decorate(this, isFirst = true, isLast = true)
    }

    /** A line of text of [sizeSp], bold when [bold]. */
    fun text(context: Context, sizeSp: Float = 14f, bold: Boolean = false): TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }

    /** A line of [weight] in a horizontal row (the label takes the rest, the value its width). */
    fun weighted(view: View, weight: Float): View = view.apply {
        layoutParams = LinearLayout.LayoutParams(if (weight > 0f) 0 else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight)
    }

    /**
     * Gives [view] the card background of its place in a group: rounded on top when [isFirst], at
     * the bottom when [isLast], square in the middle of a group.
     */
    fun decorate(view: View, isFirst: Boolean, isLast: Boolean) {
        val radius = dp(view.context, 8).toFloat()
        val top = if (isFirst) radius else 0f
        val bottom = if (isLast) radius else 0f
        view.background = GradientDrawable().apply {
            setColor(MaterialColors.getColor(view, com.google.android.material.R.attr.colorSurface))
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        }
    }

    /** Shows [text] in [view], or hides the view when there is none. */
    fun setTextOrGone(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
