package showmore

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import challenges2.CasinoViewBase
import recycler.ViewHolder

/**
 * The "Show more" / "Show less" row under a folded lineups table, a plain added view (the first
 * commit has none): the button's label ([ShowMoreState.label]); a tap hands the row's state to
 * [onShowMoreClick], which unfolds or folds the table that the state's section names.
 */
class ShowMoreViewHolder(
    parent: ViewGroup,
    private val onShowMoreClick: CasinoViewBase,
) : ViewHolder(buttonView(parent)) {

    override fun bind(item: Any?) {
        val state = item as ShowMoreState
        (itemView as TextView).text = state.label
        itemView.setOnClickListener { onShowMoreClick(state) }
    }

    private companion object {
        fun buttonView(parent: ViewGroup): TextView = TextView(parent.context).apply {
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
