/*
 * Builds the plain views of the account hub's rows in code. row makes a LinearLayout sized as a
 * list item, and text and button each create a child and add it to the container they are given,
 * so a holder's children appear in the order it calls them.
 */
package accountholders

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The views that the account hub's rows are built of. */
internal object AccountRowViews {

    fun row(parent: ViewGroup, orientation: Int = LinearLayout.VERTICAL): LinearLayout =
        LinearLayout(parent.context).apply {
            this.orientation = orientation
            // Sixteen dp left and right and half of that top and bottom; at density 2.0 that is 32
            // px and 16 px.
            val padding = dp(parent, 16)
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    fun text(container: LinearLayout, sizeSp: Float = 16f, weight: Float = 0f): TextView =
        TextView(container.context).apply {
            textSize = sizeSp
            gravity = Gravity.CENTER_VERTICAL
            // A positive weight sets the width to 0 so the weight alone sizes the view: weight 1
            // takes the room the other children leave, as the row's title does beside its value.
            layoutParams = LinearLayout.LayoutParams(
                if (weight > 0f) 0 else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                weight,
            )
            container.addView(this)
        }

    fun button(container: LinearLayout): Button =
        Button(container.context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            container.addView(this)
        }

    /**
     * The result is truncated, so 16 dp at density 1.5 gives 24 px.
     */
    private fun dp(parent: ViewGroup, value: Int): Int = (value * parent.resources.displayMetrics.density).toInt()
}
