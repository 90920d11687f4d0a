package viewholder

import androidx.recyclerview.widget.RecyclerView

/**
 * Styles the row as a row of a card-like group ([setAutoColorChanging]): rounded top corners when
 * it is the group's first row ([isFirst]), rounded bottom corners when it is its last ([isLast]).
 */
fun RecyclerView.ViewHolder.setupStyle(isFirst: Boolean, isLast: Boolean) {
    setAutoColorChanging(isFirst, isLast)
}
