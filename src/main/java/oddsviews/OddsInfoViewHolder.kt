package oddsviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import recycler.ViewHolder

/** The binding of the match odds list's info row: one text. */
class OddsInfoBinding(val textView: TextView) : ViewBinding {
    override fun getRoot(): View = textView
}

/** Makes the info row's binding for a parent (not attached unless asked): a [functions.InflaterFunction]. */
object OddsInfoInflater : functions.InflaterFunction {
    override fun invoke(inflater: Any?, parent: Any?, attachToParent: Any?): Any {
        inflater as LayoutInflater
        parent as ViewGroup?
        val context = parent?.context ?: inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val textView = TextView(context).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (attachToParent == true) parent!!.addView(textView)
        return OddsInfoBinding(textView)
    }
}

/** An info row of the match odds list (e.g. why a market can't be played now): its text. */
class OddsInfoViewHolder(val binding: ViewBinding) : ViewHolder(binding.root) {
    override fun bind(item: Any?) {
        (binding as? OddsInfoBinding)?.textView?.text = item as? CharSequence
    }
}
