package app.bonus.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.promotions.model.WelcomeOfferLabel
import recycler.ViewHolder

/**
 * The welcome offer card's one-line description (its [WelcomeOfferLabel], shown while the bonus
 * details are off): a row without callbacks.
 */
class IntrinsicCallbacks(parent: ViewGroup) : ViewHolder(
    TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    },
) {
    override fun bind(item: Any?) {
        (itemView as TextView).text = (item as? WelcomeOfferLabel)?.label
    }
}
