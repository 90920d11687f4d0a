package competition.results.viewholders

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view of a date row of a competition's results list: one line of text, the date that heads
 * the matches under it.
 */
class ResultDateBinding(val dateView: TextView) : ViewBinding {
    override fun getRoot(): View = dateView
}

/**
 * Builds a [ResultDateBinding] (the row is made in code: a full-width text line with the list's
 * side padding); attached to the parent only when asked.
 */
object ResultDateLayout : (LayoutInflater, ViewGroup, Boolean) -> ResultDateBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ResultDateBinding {
        val metrics = parent.resources.displayMetrics
        val horizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics).toInt()
        val vertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, metrics).toInt()
        val view = TextView(inflater.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(horizontal, vertical, horizontal, vertical)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        if (attachToParent) parent.addView(view)
        return ResultDateBinding(view)
    }
}
