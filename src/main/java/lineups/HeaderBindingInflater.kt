package lineups

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds a lineups table's header row ([HeaderBinding]) in code (the first commit has no layout for
 * it): (inflater, parent, attachToParent) -> binding.
 */
object HeaderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> HeaderBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HeaderBinding {
        val title = TextView(inflater.context).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (attachToParent) parent!!.addView(title)
        return HeaderBinding(title)
    }
}
