package adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a list of any kind: what adapters create and bind, whichever base the row extends.
 */
typealias ViewHolder = RecyclerView.ViewHolder
