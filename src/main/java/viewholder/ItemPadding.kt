package viewholder

import androidx.recyclerview.widget.RecyclerView

/**
 * Sets the row's bottom padding for its place in a timeline list: a [compressed] row (the last of
 * its list, which shows its own padding view) has none, any other row keeps 4dp under its content.
 * The top and side paddings stay as the layout has them. Rows call this on each bind, so a recycled
 * row takes the padding of its current item.
 */
fun RecyclerView.ViewHolder.bindPadding(compressed: Boolean) {
    val view = itemView
    val bottom = if (compressed) 0 else (4 * view.resources.displayMetrics.density).toInt()
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
}
