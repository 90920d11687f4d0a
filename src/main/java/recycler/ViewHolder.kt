package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a list of any kind, over its [itemView]: what adapters create and bind, whichever base
 * the row extends.
 */
open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * A row whose view is the layout [layoutRes] inflated for [container]; with
     * [attachToContainer] the view is also added to the container (a row that lives in a fixed
     * header rather than in the list).
     */
    constructor(container: ViewGroup, @LayoutRes layoutRes: Int, attachToContainer: Boolean) :
        this(inflate(container, layoutRes, attachToContainer))

    /**
     * Shows [item] on this row; adapters call it from onBindViewHolder. A row that shows an item
     * overrides it; a row that shows nothing of its own (a fixed header) keeps this default.
     */
    open fun bind(item: Any?) {}

    private companion object {
        fun inflate(container: ViewGroup, layoutRes: Int, attach: Boolean): View =
            LayoutInflater.from(container.context).inflate(layoutRes, container, false)
                .also { if (attach) container.addView(it) }
    }
}
