package oddsviews

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The plain rows of the match odds list that have no layout of their own in this build: a vertical
 * row of a bold title, a body text and an action text, each hidden while it has no text.
 */
class SimpleRowViews(parent: ViewGroup) {
    val root: LinearLayout = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    val title: TextView = TextView(parent.context).apply { setTypeface(typeface, Typeface.BOLD) }
    val body: TextView = TextView(parent.context)
    val action: TextView = TextView(parent.context).apply { setTypeface(typeface, Typeface.BOLD) }

    init {
        root.addView(title)
        root.addView(body)
        root.addView(action)
    }

    /** Shows [titleText], [bodyText] and [actionText]; a null or empty one is hidden. */
    fun show(titleText: CharSequence?, bodyText: CharSequence? = null, actionText: CharSequence? = null) {
        title.setTextOrHide(titleText)
        body.setTextOrHide(bodyText)
        action.setTextOrHide(actionText)
    }

    private fun TextView.setTextOrHide(value: CharSequence?) {
        text = value
        visibility = if (value.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
}
